package app.ui.login

import retrofit2.Call
import retrofit2.Callback

/**
 * The merged callbacks (MultiCallback, ApiCallbackDispatcher, OrderActionCallback, ...) implement
 * the raw Callback and switch on their kind, so Kotlin does not take them for a typed Callback<T>;
 * this hands such a callback to the call it was written for.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.enqueue(callback: Callback<*>) = enqueue(callback as Callback<T>)
