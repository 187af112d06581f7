// Stand-in for media3's MediaSession.Builder.
package d3;

import android.os.Bundle;
import com.google.common.collect.ImmutableList;
import java.util.concurrent.atomic.AtomicReference;

public final class t0_2 {
    public static final AtomicReference o = new AtomicReference();
    public final android.content.Context a_3;
    public final com.valmevia.playback.SessionPlayer b;
    public String c = "";
    public v0_2 d;
    public android.app.PendingIntent e;
    public Bundle f = new Bundle(), g = new Bundle();
    public U1.e_2 h;
    public boolean i, m, n;
    public ImmutableList j, k, l;
    public t0_2(android.content.Context context, com.valmevia.playback.SessionPlayer player) { a_3 = context; b = player; }
}
