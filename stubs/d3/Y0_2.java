// Stand-in for media3's per-session browser service: one binder.
package d3;

import android.os.Binder;

public final class Y0_2 {
    final Binder d = new Binder();
    e3.G_2 t;
    public Y0_2(H0_2 impl) {}
    public void a(e3.G_2 token) { t = token; }
    public android.os.IBinder onBind(android.content.Intent intent) { return d; }
}
