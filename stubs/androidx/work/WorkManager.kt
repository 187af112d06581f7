// Stand-in for androidx.work's WorkManager, ExistingPeriodicWorkPolicy and PeriodicWorkRequest.
package androidx.work

import android.content.Context
import java.util.UUID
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
        runs.getOrPut(name) {
            CoroutineScope(Dispatchers.Default).async {
                request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, WorkerParameters(request.id)).doWork()
            }
        }
    }

    /** Waits for the run of the work enqueued as [name] and returns its outcome. */
    fun awaitRun(name: String) = runBlocking { synchronized(this@WorkManager) { runs.getValue(name) }.await() }

    companion object {
        private var instance: WorkManager? = null

        /** The instance of [context]'s application. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instance?.takeIf { it.context === context.applicationContext }
                ?: WorkManager(context.applicationContext).also { instance = it }
    }
}

/** What to do when a unique name is already enqueued; KEEP keeps the enqueued work. */
enum class ExistingPeriodicWorkPolicy { KEEP }

/** A request to run [workerClass] periodically. */
class PeriodicWorkRequest private constructor(val workerClass: Class<out CoroutineWorker>, val id: UUID) {
    /** Builds a request; the stand-in runs it once, so the interval is not kept. */
    class Builder(
        private val workerClass: Class<out CoroutineWorker>,
        repeatInterval: Long,
        repeatIntervalTimeUnit: TimeUnit,
    ) {
        fun build() = PeriodicWorkRequest(workerClass, UUID.randomUUID())
    }
}
