// Stand-in for media3's BasePlayer: keeps play/pause and release.
package J1;

public class b_2 implements R1.g0_2 {
    public boolean playing, released;
    public boolean D() { return playing; }
    public int f1() { return 1; }
    public android.os.Looper d1() { return android.os.Looper.getMainLooper(); }
    public void a() { released = true; }
    public void s(boolean playWhenReady) { playing = playWhenReady; }
}
