/*
 * Sends every keystroke and every submit of a product SearchView to its host screen's server
 * search, casting the untyped activity by kind. Both callbacks go through search, so typing "ab"
 * sends one request for "a" and another for "ab".
 */
package listener

import androidx.appcompat.widget.SearchView
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity

/**
 * Search box of the product search screens: kind 1 SearchActivity (billing), kind 0
 * InventorySearchActivity, kind 2 StockSearchActivity. Each non-empty text, typed or submitted,
 * asks the server for the matching products; the inventory and stock screens keep it as their
 * searchQuery, which they search again after an update.
 */
class SearchQueryTextListener(private val activity: Any, private val kind: Int) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        search(query)
        // Returning false leaves the SearchView's default submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        search(newText)
        return false
    }

    private fun search(text: String) {
        // Clearing the box gives empty text, which sends no request and keeps the earlier
        // searchQuery and results on screen.
        if (text.isEmpty()) return
        // Any kind other than 1 or 2 is treated as the inventory screen; an activity of another
        // type throws ClassCastException at the cast.
        if (kind == 1) (activity as SearchActivity).fetchInventory(text)
        else if (kind == 2) {
            (activity as StockSearchActivity).searchQuery = text
            StockSearchActivity.searchStock(activity, text)
        } else {
            (activity as InventorySearchActivity).searchQuery = text
            activity.fetchInventory(text)
        }
    }
}
