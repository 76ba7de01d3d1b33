/*
 * Checks each scroll of a list and calls fetchProducts on a ProductListFragment when every
 * condition below holds. Scrolls of any other fragment are ignored.
 */
package app.product.category

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ui.ProductListFragment

/**
 * Scroll listener of the product lists, chosen by kind: 0 = the inventory's product list, which
 * asks for more once a downward scroll reaches its last row; the POS list (kind 2) loads every
 * product at once, so it has nothing to ask for.
 */
class ProductScrollListener(
    private val fragment: Fragment,
    private val layoutManager: LinearLayoutManager,
    private val kind: Int = 0
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val list = fragment as? ProductListFragment ?: return
        // Example: with 20 rows, itemCount - 1 is 19, so a downward scroll (dy > 0) that shows row
        // 19 fetches, but only while loaded is true. Upward scrolls, and any kind other than 0,
        // never fetch.
        if (kind == 0 && dy > 0 && list.loaded && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            list.fetchProducts()
        }
    }
}
