/*
 * Passes a Retrofit list reply to the fragment that asked for it, casting both the fragment and
 * the body by kind. Every kind other than 14 and 24 takes the stock product path through
 * ProductListFragment's static showProducts.
 */
package app.stock.ui

import androidx.fragment.app.Fragment
import app.catalog.ui.UnitSequenceFragment
import com.zalsatro.electronic.billing.model.LowStockProductOutput
import com.zalsatro.electronic.billing.model.StockProductOutput
import com.zalsatro.electronic.billing.model.UnitOutput
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * List replies of the inventory and stock tabs, chosen by kind: 14 = units (UnitSequenceFragment),
 * 24 = low stock (LowStockFragment), 25 = stock products (ProductListFragment). The list is shown
 * only while the fragment is attached; otherwise its loading view is hidden.
 */
class ListReplyCallback<T>(private val kind: Int, private val fragment: Fragment) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // This check runs before the body is read, so a late reply for a fragment that has left
        // its activity changes nothing on screen.
        if (!fragment.isAdded) return
        val body = response.body()
        // Retrofit leaves the body null for non-2xx replies, so an error status and an empty
        // success both end in hideLoading.
        if (!response.isSuccessful || body == null) {
            hideLoading()
            return
        }
        when (kind) {
            14 -> (fragment as UnitSequenceFragment).showUnits(body as UnitOutput)
            24 -> (fragment as LowStockFragment).showLowStockProducts(body as LowStockProductOutput)
            else -> ProductListFragment.showProducts(fragment as ProductListFragment, body as StockProductOutput)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (fragment.isAdded) hideLoading()
    }

    /**
     * Uses the same kind split as onResponse, so the kind and the fragment's class must agree or
     * the cast throws ClassCastException.
     */
    private fun hideLoading() {
        when (kind) {
            14 -> (fragment as UnitSequenceFragment).hideLoading()
            24 -> (fragment as LowStockFragment).hideLoading()
            else -> (fragment as ProductListFragment).R()
        }
    }
}
