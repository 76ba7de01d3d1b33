package W0

/** The stock search's reply handler under the name StockSearchActivity imports. */
typealias ApplyInsetsListener = app.stock.ui.StockSearchCallback
