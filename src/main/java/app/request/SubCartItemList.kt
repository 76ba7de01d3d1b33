package app.request

/** The catalog's reply for the whole-category items (kind 7 of SwitchCallback) under the name its caller uses. */
typealias SubCartItemList<T> = app.pos.SwitchCallback<T>
