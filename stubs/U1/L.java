// Stand-in for media3's Util: handler posting and foreground start.
package U1;

import android.os.Handler;

public final class L {
    public static final String a_3 = android.os.Build.DEVICE;

    public static boolean V(Handler handler, Runnable runnable) {
        if (!handler.getLooper().isCurrentThread()) return handler.post(runnable);
        runnable.run();
        return true;
    }

    public static void b0(android.app.Service service, int id, android.app.Notification notification) { service.startForeground(id, notification); }
}
