package L1

/** The decor-view insets listener under the name AddProducts and StockSearchActivity import. */
typealias WindowInsetsApplier = app.dialog.WindowInsetsApplier
