// Stand-in for androidx's LifecycleService: onBind is not abstract.
package androidx.lifecycle;

public class y_2 extends android.app.Service {
    /**
     * Unlike LifecycleService, this dispatches no lifecycle event.
     */
    public android.os.IBinder onBind(android.content.Intent intent) { return null; }
}
