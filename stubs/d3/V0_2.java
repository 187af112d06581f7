// Stand-in for media3's add/remove session Runnable.
package d3;

import com.valmevia.playback.PlaybackService;

public final class V0_2 implements Runnable {
    final PlaybackService s;
    final A0_2 a;
    final int k;
    public V0_2(PlaybackService service, A0_2 session, int kind) { s = service; a = session; k = kind; }

    public void run() {
        if (k == 0) s.getSessionService(null).d(a);
        else s.getSessionService(null).e(a);
    }
}
