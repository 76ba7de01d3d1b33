/*
 * When the task runs, it casts the stored fragment and output by kind and hands the output to that
 * fragment's show method. A kind other than 12 or 13 does nothing, and a fragment or output of the
 * wrong type throws ClassCastException.
 */
package app.runnable

import app.billing.dialog.ProductListFragment
import app.stock.ui.LowStockFragment
import com.zalsatro.electronic.billing.model.LowStockProductOutput
import com.zalsatro.electronic.billing.model.NewProductOutput

/**
 * Shows a cached product list once the fragment's view is in place (posted with a short delay):
 * 12 = the POS product list, 13 = the low-stock list.
 */
class ShowProductsTask(private val kind: Int, private val fragment: Any, private val output: Any) : Runnable {

    override fun run() {
        when (kind) {
            12 -> (fragment as ProductListFragment).showProducts(output as NewProductOutput)
            13 -> (fragment as LowStockFragment).showLowStockProducts(output as LowStockProductOutput)
        }
    }
}
