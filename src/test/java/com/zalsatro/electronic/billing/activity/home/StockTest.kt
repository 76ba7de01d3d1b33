/*
 * Drives the stock screens from POS home with the `FromStart` helpers (`home`, `click`, `follow`,
 * `type`, `idleUntil`, `settled`), checking each change against the backend through `api` rather
 * than only the screen. The first test seeds one category and one product whose stock sits below
 * its alert level. It tops the product up and draws it down from the low-stock page, then finds it
 * by search. The second test sets the two price flags in preferences before opening the
 * add-to-cart dialog and checks which price fields it shows.
 */
package com.zalsatro.electronic.billing.activity.home

import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import app.cart.StockItemHolder
import app.stock.ui.LowStockFragment
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity
import com.zalsatro.electronic.billing.model.AddProductInput
import com.zalsatro.electronic.billing.model.AddProductPrice
import com.zalsatro.electronic.billing.model.Input
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.FromStart

/** J19: a low-stock product is topped up from the low-stock list ("Stock Updated") and found by stock search. */
@RunWith(RobolectricTestRunner::class)
class StockTest : FromStart() {
    /**
     * Reads the count from the backend, not the screen; `single()` fails unless exactly one active
     * product exists, so only one may be seeded.
     */
    private fun stockCount() = api.getAllProducts(token, Input(status = "1")).execute().body()!!.data!!.single().stockCount

    @Test
    fun lowStockIsToppedUpAndFoundBySearch() {
        // The category goes in first so its id can be read back; `single()` needs it to be the
        // only one.
        api.addCategory(token, emptyList(), "Snacks".toRequestBody(), "1".toRequestBody()).execute()
        val category = api.getStockCategories(token, Input(status = "1")).execute().body()!!.categoryList!!.single().categoryId
        // A stock quantity of 1 under a low-stock alert of 2 is what puts the product on the
        // low-stock page.
        api.addProduct(token, AddProductInput(product_name = "Chips", category_id = category, stock_status = "1", status = "1",
            product_price = listOf(AddProductPrice(product_variation = "Small", product_price = "10", stock_quantity = "1", low_stock_alert = "2")))).execute()
        val pos = home(HomePOSActivity::class.java)
        click(pos.activityProductBinding.lllayout)
        val stock = follow(pos, StockProductList::class.java)
        (stock.activityStockBinding.recyclerContainer as ViewPager).currentItem = 1
        // The low-stock list's first row, as the screen shows it once it has done loading.
        fun list() = stock.supportFragmentManager.fragments.filterIsInstance<LowStockFragment>()
            .firstOrNull { it.isVisible && it.adapter != null && it.view?.getGlobalVisibleRect(android.graphics.Rect()) == true }?.binding?.recyclerView
        fun row(): StockItemHolder {
            var row: StockItemHolder? = null
            // Each poll resets `row`, which stays null until loading has settled and no layout is
            // pending, since a list awaiting layout can hand back stale holders; the lambda's
            // result is whether a row was found.
            idleUntil { row = if (settled()) list()?.takeIf { !it.isLayoutRequested }?.findViewHolderForAdapterPosition(0) as StockItemHolder? else null; row != null }
            return row!!
        }
        click(row().detailLayout)
        val dialog = ShadowDialog.getLatestDialog()
        // With the dialog's default choice, typing 1 takes the count from 1 to 2.
        type(dialog.findViewById<EditText>(R.id.stockQuantity), "1")
        click(dialog.findViewById<android.view.View>(R.id.updateButton))
        // Waits for both the toast and the stored count, so the assertion below sees the update
        // saved.
        idleUntil { ShadowToast.getLatestToast() != null && stockCount() == 2 }
        assertEquals(2, stockCount())
        // The dialog's Remove choice takes stock away (the product, at its alert level, stays on the reloaded list).
        click(row().detailLayout)
        val remove = ShadowDialog.getLatestDialog()
        click(remove.findViewById<android.widget.RadioButton>(R.id.btnRemove))
        type(remove.findViewById<EditText>(R.id.stockQuantity), "1")
        click(remove.findViewById<android.view.View>(R.id.updateButton))
        // Waits for any change from 2 and then asserts exactly 1 (2 − 1), so a wrong change still
        // fails.
        idleUntil { stockCount() != 2 }
        assertEquals(1, stockCount())

        click(stock.activityStockBinding.bottomView)
        val search = follow(stock, StockSearchActivity::class.java)
        (search.activitySearchBinding.actionView as SearchView).setQuery("chi", true)
        // Results count as shown once `auxBinding` is set; `single()` below then requires exactly
        // one match.
        idleUntil { search.auxBinding != null }
        assertEquals("Chips", ((search.auxBinding!!.items as List<Any>).single() as com.zalsatro.electronic.billing.model.StockProductData).productName)
    }

    /** The stock add-to-cart dialog shows the MRP price with its shop's MRP flag and the wholesale price with the wholesale flag. */
    @Test
    fun addToCartDialogShowsPricesByTheirOwnFlags() {
        val pos = home(HomePOSActivity::class.java)
        click(pos.activityProductBinding.lllayout)
        val stock = follow(pos, StockProductList::class.java)
        // The flags are set after the screen opens but before the dialog, so the dialog reads them
        // when it opens: MRP "1" shows its field, wholesale "0" hides its field.
        stock.appPreferences!!.setStr("MRP_PRICE_STATUS", "1")
        stock.appPreferences!!.setStr("WHOLESALE_PRICE_STATUS", "0")
        click(stock.activityStockBinding.subtitleView)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(android.view.View.VISIBLE, dialog.findViewById<android.view.View>(R.id.til_mrpprice).visibility)
        assertEquals(android.view.View.GONE, dialog.findViewById<android.view.View>(R.id.til_wholeprice).visibility)
    }
}
