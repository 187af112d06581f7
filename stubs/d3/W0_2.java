// Stand-in for media3's disconnect fallback: logs the failure.
package d3;

public final class W0_2 implements com.google.common.base.Function<Throwable, Object> {
    public W0_2(int kind, Object service) {}
    public Object apply(Throwable failure) { U1.b_2.m("MSessionService", "Session disconnect failed: " + failure); return null; }
}
