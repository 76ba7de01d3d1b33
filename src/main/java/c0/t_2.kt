/*
 * Emits the current state's value to u, then collects a staged flow of later updates into it. The
 * state returned by B9.C_2.B decides how it starts: c_2 emits its b and continues, Z_2 and Q_2
 * throw, and O_2 ends without emitting anything.
 */
package c0

import kotlinx.coroutines.flow.FlowCollector

class t_2(@JvmField val v: N_2) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(u: FlowCollector<Any?>) {
        val s = B9.C_2.B(v.c.s, G_2(v, null)) as Y_2
        if (s is c_2) {
            u.emit(s.b)
        } else {
            if (s is Z_2) {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            if (s is Q_2) {
                throw s.b
            }
            if (s is O_2) {
                return
            }
        }
        val updates = v.h.t as E9.E_2
        val firstStage = E9.n_2(0, n_2(v, null), updates)
        val secondStage = E9.n_2(2, firstStage, o_2(2, null))
        val thirdStage = E9.n_2(1, secondStage, p_2(s, null))
        val fourthStage = E9.g(2, thirdStage)
        val resultFlow = E9.l_2(fourthStage, q_2(v, null))
        // When u is an E9.H_2, its s is thrown and nothing is collected into u.
        if (u is E9.H_2) {
            throw u.s
        }
        resultFlow.collect(u)
    }
}
