/*
 * Adapts t to a suspending no-argument function that returns t.invoke()'s result.
 */
package c0

class v_2(@JvmField val t: F_2) : suspend () -> Any? {
    override suspend fun invoke(): Any? = t.invoke()
}
