// Stand-in for a media3 Runnable: 9 hands on the provider, 8 a media button.
package d2;

public final class y_2 implements Runnable {
    final Object a, b;
    final int k;
    public y_2(Object a, Object b, int kind) { this.a = a; this.b = b; k = kind; }

    public void run() {
        if (k == 9) ((com.valmevia.playback.PlaybackService) a).getSessionService((d3.l_2) b);
        else ((d3.H0_2) a).m((android.content.Intent) b);
    }
}
