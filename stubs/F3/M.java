// Stand-in for androidx's CallbackToFutureAdapter: a throw fails the future.
package F3;

public final class M {
    public static e1.l_2 h0(d3.V_2 resolver) {
        e1.l_2 future = new e1.l_2();
        try {
            resolver.a(future.k.f);
        } catch (RuntimeException e) {
            future.k.f.setException(e);
        }
        return future;
    }
}
