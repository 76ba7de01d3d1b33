/*
 * Runs the worker's doWork and completes its future with the result, or with any thrown Throwable
 * instead.
 */
package app.work.tasks

import androidx.work.CoroutineWorker

class DoWorkRunner(val worker: CoroutineWorker) {

    suspend fun run() {
        val future = worker.future
        try {
            val result = worker.doWork()
            future.set(result)
        } catch (throwable: Throwable) {
            future.setException(throwable)
        }

    }
}
