// Stand-in for a Cast context builder.
package K;

public final class K_2 {
    public boolean k;
    public K_2(android.content.Context context) {}
}
