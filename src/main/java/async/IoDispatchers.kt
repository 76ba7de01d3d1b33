/*
 * Exposes the shared Dispatchers.IO pool as one static field for Java callers.
 */
package async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The name DialogConfirmListener gives kotlinx.coroutines' Dispatchers.IO. */
object IoDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
