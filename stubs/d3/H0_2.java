// Stand-in for media3's MediaSessionImpl: keeps what the service reads back.
package d3;

import android.view.KeyEvent;
import java.util.ArrayList;

public final class H0_2 {
    public static final java.util.function.Supplier<Integer> F = () -> 1024;
    public final Object a_3 = new Object();
    public final String i;
    public final android.net.Uri b;
    public final F0.b_2 t;
    public final android.app.PendingIntent u;
    public final v0_2 v;
    /**
     * Main looper here; media3 uses the player's application looper.
     */
    public final android.os.Handler l = new android.os.Handler(android.os.Looper.getMainLooper());
    public final T0_2 h = new T0_2();
    public final ArrayList<y_2> w = new ArrayList<>();
    public Y0_2 x;
    public com.google.common.collect.ImmutableList C;
    boolean r;

    H0_2(String id, F0.b_2 player, android.app.PendingIntent activity, v0_2 callback) {
        i = id;
        b = android.net.Uri.parse("androidx://media3.session/" + id);
        t = player;
        u = activity;
        v = callback;
    }

    public boolean k() { return r; }
    public void t() { r = true; }
    public void e(java.util.function.Consumer<y_2> task) { w.forEach(task); }

    /**
     * Only play and pause keys act here; media3 also handles skip and stop keys.
     */
    public void m(android.content.Intent intent) {
        KeyEvent key = intent.getParcelableExtra(android.content.Intent.EXTRA_KEY_EVENT);
        if (key == null || key.getAction() != KeyEvent.ACTION_DOWN) return;
        int c = key.getKeyCode();
        if (c == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) t.s(!t.D());
        else if (c == KeyEvent.KEYCODE_MEDIA_PLAY || c == KeyEvent.KEYCODE_MEDIA_PAUSE) t.s(c == KeyEvent.KEYCODE_MEDIA_PLAY);
    }
}
