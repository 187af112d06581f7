// Stand-in for media3's CronetDataSource.Factory.
package Z1;

public final class c_2 implements X1.x_2 {
    public String m;
    /**
     * Engine and executor are ignored, unlike media3.
     */
    public c_2(org.chromium.net.CronetEngine engine, java.util.concurrent.Executor executor) {}
}
