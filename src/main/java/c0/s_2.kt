/*
 * Passes each emitted value on to the collector t after adapting it, and the constructor used sets
 * s to choose the adaptation. Mode 0 unwraps Y_2 states. Mode 1 reads a String? from a g0.b_2 and
 * wraps it in m5.w_2.
 */
package c0

import kotlinx.coroutines.flow.FlowCollector

class s_2 private constructor(@JvmField val s: Int, @JvmField val t: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    constructor(t: FlowCollector<Any?>) : this(0, t)
    constructor(t: FlowCollector<Any?>, preferences: m5.I_2) : this(1, t)

    override suspend fun emit(value: Any?) {
        if (s == 0) {
            when (val state = value as Y_2) {
                is Q_2 -> throw state.b
                is c_2 -> t.emit(state.b)
                is O_2, is Z_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw B9.r_2(0)
            }
        } else {
            t.emit(m5.w_2((value as g0.b_2).c(m5.u_2.c) as String?))
        }
    }
}
