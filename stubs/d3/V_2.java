// Stand-in for media3's disconnect resolver: the notification manager lets go of the session.
package d3;

public final class V_2 {
    final s0_2 s;
    final A0_2 a;
    final boolean stop;
    public V_2(s0_2 service, A0_2 session, boolean stop) { s = service; a = session; this.stop = stop; }

    public void a(com.google.common.util.concurrent.SettableFuture<Object> completer) {
        com.google.common.base.Preconditions.checkArgument(s.e(a) != null, "session not added");
        if (stop) s.s.stopSelf();
        completer.set(null);
    }
}
