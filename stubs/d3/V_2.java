// Stand-in for media3's disconnect resolver: drops the session's controller.
package d3;

import static com.google.common.base.Preconditions.checkArgument;

public final class V_2 {
    final s0_2 s;
    final A0_2 a;
    final boolean stop;
    public V_2(s0_2 service, A0_2 session, boolean stop) { s = service; a = session; this.stop = stop; }

    public void a(com.google.common.util.concurrent.SettableFuture<Object> completer) {
        checkArgument(s.e(a) != null, "session not added");
        if (stop) s.s.stopSelf();
        completer.set(null);
    }
}
