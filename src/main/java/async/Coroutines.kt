/*
 * Wraps two kotlinx.coroutines entry points as static calls, so Java callers can build a scope
 * from a context and launch a job in it.
 */
package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The names DialogConfirmListener gives kotlinx.coroutines' CoroutineScope(context) and
 * launch(context, block), with launch's default-argument mask first as R8 left it.
 */
object Coroutines {

    @JvmStatic
    fun withDispatcher(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * A null context falls back to EmptyCoroutineContext, which adds nothing to the scope's own
     * context.
     */
    @JvmStatic
    fun launch(mask: Int, scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
