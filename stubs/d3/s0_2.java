// Stand-in for media3's MediaNotificationManager: a controller per session.
package d3;

import android.app.NotificationManager;
import java.util.HashMap;

public final class s0_2 {
    final android.app.Service s;
    public final l_2 r;
    public final NotificationManager l;
    public final String p = java.util.UUID.randomUUID().toString();
    final HashMap<A0_2, y_2> m = new HashMap<>();

    public s0_2(android.app.Service service, l_2 provider, v0_2 listener) {
        s = service;
        r = provider;
        l = service.getSystemService(NotificationManager.class);
    }

    public void a() { m.clear(); }
    public y_2 b(A0_2 session) { return m.get(session); }

    public boolean c(boolean stop) {
        for (A0_2 session : m.keySet()) if (session.a.t.D()) return false;
        return stop;
    }

    void d(A0_2 session) {
        if (m.containsKey(session)) return;
        // Controller made at once here; media3 builds a MediaController asynchronously.
        y_2 c = new y_2();
        m.put(session, c);
        session.a.w.add(c);
    }

    y_2 e(A0_2 session) {
        y_2 c = m.remove(session);
        session.a.w.remove(c);
        return c;
    }
}
