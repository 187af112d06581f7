// Stand-in for media3's MediaSession: the id -> session registry.
package d3;

import android.os.Bundle;
import com.google.common.collect.ImmutableList;
import static com.google.common.base.Preconditions.checkArgument;

public final class A0_2 {
    public static final Object b = new Object();
    public static final java.util.HashMap<String, A0_2> c = new java.util.HashMap<>();
    public final H0_2 a;

    public A0_2(android.content.Context context, String id, com.valmevia.playback.SessionPlayer player, android.app.PendingIntent activity, ImmutableList j, ImmutableList k,
            ImmutableList l, v0_2 callback, Bundle f, Bundle g, U1.e_2 h, boolean i, boolean m) {
        synchronized (b) {
            checkArgument(!c.containsKey(id), "Session ID must be unique. ID=%s", id);
            c.put(id, this);
        }
        // Only id, player, activity and callback reach H0_2; media3 passes the rest on too.
        a = new H0_2(id, player, activity, callback);
    }
}
