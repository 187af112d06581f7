// Stand-in for the notification provider builder.
package H4;

public final class l_2 {
    public final android.content.Context a;
    public boolean b;
    public l_2(android.content.Context context) { a = context; }
}
