package random

/** Kotlin's default random source under the name the product edit listener uses. */
object RandomIdGenerator {
    val shared: kotlin.random.Random = kotlin.random.Random.Default
}
