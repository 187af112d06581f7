// Stand-in for media3's DataSourceBitmapLoader builder.
package A;

public final class a_2 {
    public int b;
    public boolean a;
    public a_2(android.content.Context context) {}
}
