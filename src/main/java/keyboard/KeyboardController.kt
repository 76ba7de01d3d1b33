package keyboard

/** The window's soft keyboard controller under the name StockProductList imports. */
typealias KeyboardController = androidx.core.view.SoftwareKeyboardControllerCompat
