// Stand-in for media3's DataSourceBitmapLoader.
package X1;

public final class j implements U1.e_2 {
    public j(A.a_2 builder) {}
}
