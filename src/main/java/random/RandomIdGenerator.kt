/*
 * Exposes Kotlin's shared default Random as a property and as a static Java field.
 */
package random

/** Kotlin's default random source under the names the product listeners use. */
object RandomIdGenerator {
    val shared: kotlin.random.Random = kotlin.random.Random.Default
    @JvmField
    val instance: kotlin.random.Random = shared
}
