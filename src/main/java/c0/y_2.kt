/*
 * Calls v() on t.i's u, then suspends while collecting the flow from E9.F_2.b(t.h().c, -1) into an
 * E9.x_2 bound to t.
 */
package c0

import kotlinx.coroutines.CoroutineScope

class y_2(@JvmField val t: N_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val initializer = t.i
        (initializer.u as B9.m_2).v()
        val updates = E9.F_2.b(t.h().c, -1)
        val collector = E9.x_2(1, t)
        updates.collect(collector)
    }
}
