package touch

/** The drag helper of the product sequence pages under the name its caller uses. */
typealias TouchHelper = androidx.recyclerview.widget.ItemTouchHelper
