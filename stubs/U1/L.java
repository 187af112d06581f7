// Stand-in for media3's Util.
package U1;

public final class L {
    public static boolean V(android.os.Handler handler, Runnable runnable) {
        // No dead-thread check; media3 returns false then.
        if (!handler.getLooper().isCurrentThread()) return handler.post(runnable);
        runnable.run();
        return true;
    }

    public static void b0(android.app.Service service, int id, android.app.Notification n) { service.startForeground(id, n); }
}
