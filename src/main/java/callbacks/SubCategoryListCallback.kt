package callbacks

import retrofit2.Callback

/**
 * The stock list's sub-category reply (default kind of MultiCallback) under the name its caller uses,
 * handed over as the typed Callback of the call it is enqueued on.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SubCategoryListCallback(primary: Any?, secondary: Any?, kind: Int, flag: Boolean): Callback<T> =
    app.handler.MultiCallback(primary, secondary, kind, flag) as Callback<T>
