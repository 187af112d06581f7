// Stand-in for media3's Player.
package R1;

public interface g0_2 {
    boolean D();
    int f1();
    android.os.Looper d1();
    void a();
    void s(boolean playWhenReady);
}
