// Stand-in for media3's ControllerInfo.
package d3;

public final class y0_2 {
    public y0_2(e3.I_2 user, int version, int interfaceVersion, boolean trusted, Object cb, android.os.Bundle hints) {}
}
