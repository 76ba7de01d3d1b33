/*
 * Extension members that expose adapter fields under the names other code expects; each getter
 * returns the underlying field itself and adds no state.
 */
package listeners

/**
 * Adapter members under the names the Kotlin listeners and fragments use: ProductAdapter keeps its
 * preferences in activity and its rows in products, MultiTypeAdapter its rows in items.
 */
val ProductAdapter.preferences: Any?
    get() = activity

val ProductAdapter.items: java.util.ArrayList<*>
    get() = products

fun MultiTypeAdapter.getItems(): java.util.ArrayList<*> = items

val MultiTypeAdapter.activity: Any?
    get() = host
