// Stand-in for androidx.work's CoroutineWorker (with the Result it returns) and WorkerParameters.
package androidx.work

import android.content.Context

/** What WorkManager hands a worker besides the context; nothing here reads it. */
class WorkerParameters

/** A worker whose work is a suspend function. */
abstract class CoroutineWorker(context: Context, params: WorkerParameters) {
    /** The application context. */
    val applicationContext: Context = context.applicationContext

    /** Does the work and returns its outcome. */
    abstract suspend fun doWork(): Result

    /** The outcome of a run. */
    enum class Result {
        /**
         * There is no failure outcome here, unlike androidx.work's Result.
         */
        SUCCESS,
        RETRY;

        companion object {
            fun success() = SUCCESS
            fun retry() = RETRY
        }
    }
}
