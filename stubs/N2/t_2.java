// Stand-in for media3's CacheDataSource.Factory.
package N2;

public final class t_2 {
    public X1.t_2 l;
    public Object k;
    public X1.x_2 m;
    public int j;
}
