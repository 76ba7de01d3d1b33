/*
 * Returns whatever ConnectionHolder.source.next() yields, suspending while it does.
 */
package app.attributes

suspend fun StoreFetcher() = ConnectionHolder.source.next()
