// Stand-in for media3's per-session browser service: one binder.
package d3;

public final class Y0_2 {
    final android.os.Binder d = new android.os.Binder();
    public Y0_2(H0_2 impl) {}
    public void a(e3.G_2 token) {}
    public android.os.IBinder onBind(android.content.Intent intent) { return d; }
}
