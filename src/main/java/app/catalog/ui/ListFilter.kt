/*
 * Sends a search text to the right filter for a CartAdapter, based on the adapter's host. For the
 * unit and sub-category fragments the work goes to SearchQueryListener; for any other host, the
 * adapter's products list is rebuilt from cart. ListFilter, the filter property and getFilter each
 * wrap the same adapter in a new, stateless ListFilter, so they behave alike.
 */
package app.catalog.ui

import app.cart.CartAdapter
import app.notification.SearchQueryListener
import com.zalsatro.electronic.billing.model.CategoryList
import com.zalsatro.electronic.billing.model.StockProductData

/**
 * The name search of the catalogue lists. As SearchQueryListener does for the unit (kind 11) and
 * sub-category (kind 10) lists, the shown list (products) is rebuilt from the full copy in cart:
 * the entries whose name holds the text, ignoring case, or all of them for an empty text.
 */
class ListFilter(private val adapter: CartAdapter) {
    /**
     * toString on a null text gives "null", so a null query searches for that word instead of
     * clearing the filter.
     */
    fun filter(text: CharSequence?) = adapter.applyFilter(text.toString())
}

/**
 * The getter is renamed filterOf for Java. Otherwise it would compile to getFilter and clash with
 * the extension function below.
 */
@get:JvmName("filterOf")
val CartAdapter.filter: ListFilter get() = ListFilter(this)

fun CartAdapter.getFilter(): ListFilter = ListFilter(this)

fun CartAdapter.applyFilter(text: String) {
    when (val list = host) {
        is UnitSequenceFragment -> SearchQueryListener(11, list).onQueryTextChange(text)
        is InventorySubCategoryFragment -> SearchQueryListener(10, list).onQueryTextChange(text)
        else -> {
            // If cart is not an ArrayList the call returns early, and products and the display
            // stay as they were.
            val all = (cart as? ArrayList<*>) ?: return
            products.clear()
            products.addAll(all.filter {
                val name = when (it) {
                    is CategoryList -> it.categoryName
                    is StockProductData -> it.productName
                    else -> null
                }
                // Example: with text "tea", an entry named "Green Tea" matches and an entry with a
                // null name never does. An empty text keeps every entry, including those of other
                // types.
                text.isEmpty() || name.orEmpty().contains(text, true)
            })
            notifyDataSetChanged()
        }
    }
}
