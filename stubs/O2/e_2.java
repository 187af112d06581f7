// Stand-in for media3's DefaultHttpDataSource.Factory.
package O2;

public final class e_2 implements X1.x_2 {
    public String n;
    public boolean l;
    public e_2(int kind) {}
}
