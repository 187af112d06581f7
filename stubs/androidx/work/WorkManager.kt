// Stand-in for androidx.work's WorkManager, ExistingPeriodicWorkPolicy and PeriodicWorkRequest.
package androidx.work

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/** Runs each enqueued unique work once, right away, as WorkManager does when its time comes. */
class WorkManager private constructor(private val context: Context) {
    private val runs = HashMap<String, Deferred<CoroutineWorker.Result>>()

    /** Enqueues [request] as [name]; a name already enqueued is kept. */
    @Synchronized
    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        // A finished run still holds its name, so the work never runs again; WorkManager repeats
        // periodic work each interval.
        runs.getOrPut(name) {
            CoroutineScope(Dispatchers.Default).async {
                request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, WorkerParameters()).doWork()
            }
        }
    }

    /** Waits for the run of the work enqueued as [name] and returns its outcome. */
    fun awaitRun(name: String) = runBlocking { synchronized(this@WorkManager) { runs.getValue(name) }.await() }

    companion object {
        private var instance: WorkManager? = null

        /** The instance of [context]'s application. */
        @Synchronized
        fun getInstance(context: Context) = instance?.takeIf { it.context == context.applicationContext }
            ?: WorkManager(context.applicationContext).also { instance = it }
    }
}

/** KEEP keeps work already enqueued under the name. */
enum class ExistingPeriodicWorkPolicy { KEEP }

/** A request to run [workerClass]; the stand-in runs it once, so the interval is not kept. */
class PeriodicWorkRequest(val workerClass: Class<out CoroutineWorker>) {
    class Builder(private val workerClass: Class<out CoroutineWorker>, interval: Long, unit: TimeUnit) {
        fun build() = PeriodicWorkRequest(workerClass)
    }
}
