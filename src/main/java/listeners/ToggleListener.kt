/*
 * Each switch event looks up the row again in adapter.products by position, then passes the row's
 * id, the status string and the switch itself to the adapter's update method for that row type.
 */
package listeners

import app.cart.CartAdapter
import com.github.angads25.toggle.interfaces.OnToggledListener
import com.github.angads25.toggle.model.ToggleableView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.zalsatro.electronic.billing.model.CategoryList
import com.zalsatro.electronic.billing.model.StockProductData
import com.zalsatro.electronic.billing.model.SubCategoryDetails

/**
 * The status switch of a catalog row: sends the new status ("1" on, "0" off) of the row at
 * [position] through the adapter. 1 = category, 2 = product, 3 = sub-category.
 */
class ToggleListener(
    private val adapter: CartAdapter,
    private val position: Int,
    private val holder: Any?,
    private val kind: Int
) : OnToggledListener {

    /**
     * The row at position is cast to the type kind names, so a mismatch throws ClassCastException.
     * Kinds other than 1 to 3 do nothing.
     */
    override fun onSwitched(toggleableView: ToggleableView?, isOn: Boolean) {
        val status = if (isOn) "1" else "0"
        val toggle = toggleableView as LabeledSwitch?
        when (kind) {
            1 -> adapter.updateCategoryStatus((adapter.products[position] as CategoryList).categoryId.toString(), status, toggle)
            2 -> {
                val product = adapter.products[position] as StockProductData
                // Products send both id and productId. For example, switching a product off sends
                // both ids with status "0".
                adapter.updateProductStatus(product.id.toString(), product.productId.toString(), status, toggle)
            }
            3 -> adapter.updateSubcategoryStatus((adapter.products[position] as SubCategoryDetails).subcategoryId.toString(), status, toggle)
        }
    }
}
