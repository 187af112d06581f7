// Stand-in for androidx's NotificationCompat.Builder.
package g1;

import android.app.Notification;

public final class f_2 {
    final android.content.Context a;
    final String c;
    public int t, r;
    public final Notification v = new Notification();
    public f_2(android.content.Context context, String channelId) { a = context; c = channelId; }

    public void d(int flag, boolean on) { v.flags = on ? v.flags | flag : v.flags & ~flag; }

    public Notification b() {
        // Only icon, priority, foreground behavior and flags carry over.
        Notification n = new Notification.Builder(a, c).setSmallIcon(v.icon).setPriority(r).setForegroundServiceBehavior(t).build();
        n.flags |= v.flags;
        return n;
    }
}
