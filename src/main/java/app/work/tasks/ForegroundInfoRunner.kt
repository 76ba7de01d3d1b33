/*
 * Awaits the worker's getForegroundInfo and hands the result to the holder's completer.
 */
package app.work.tasks

import androidx.work.CoroutineWorker

class ForegroundInfoRunner(val resultCompleter: CompleterHolder, val worker: CoroutineWorker) {

    suspend fun run() {

        resultCompleter.completer.set(worker.getForegroundInfo())
    }
}
