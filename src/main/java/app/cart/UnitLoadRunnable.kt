package app.cart

/** The delayed unit-spinner loader (kind 3 of BackgroundTask: the stock product dialog) under the name its caller uses. */
typealias UnitLoadRunnable = BackgroundTask
