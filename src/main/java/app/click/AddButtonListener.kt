/*
 * Shows or hides the search box of a ProductListFragment, flipping its visibility on every click.
 */
package app.click

import android.view.View
import app.billing.dialog.ProductListFragment

/**
 * Filter button of the POS product list (kind 5): shows the search box, which the list starts with
 * hidden, and hides it again on the next press.
 */
class AddButtonListener(private val kind: Int, private val fragment: ProductListFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The non-null assertion throws NullPointerException if the fragment's binding is null
        // when the click arrives.
        val searchView = fragment.binding!!.searchView
        // Anything other than VISIBLE counts as hidden, so one press from INVISIBLE or GONE shows
        // the box.
        searchView.visibility = if (searchView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
