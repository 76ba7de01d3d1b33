/*
 * Holds helpers shared across these tests. seed builds a small catalogue through the API,
 * productRows waits for POS home's single sub-category tab and its product list, and row/tap reach
 * a row's view after scrolling it into place. The tests add seeded products from the list, add a
 * custom product through its dialog (with and without product tax) and find a product by search.
 * Each checks the result in the local cart table that OrderPlaceDbHelper reads.
 */
package com.zalsatro.electronic.billing.activity.home

import android.os.Looper
import android.view.View
import app.billing.dialog.ProductListFragment
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.OrderPlaceDbHelper
import com.zalsatro.electronic.billing.model.AddProductInput
import com.zalsatro.electronic.billing.model.AddProductPrice
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.LoginInput
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.service.AppPreferences
import testsupport.FromStart

/** Seeds Snacks > Chips with two products (price 20 and 35, stock 5, unit Pcs) through the app's API; returns a third product's form. */
internal fun FromStart.seed(): AddProductInput {
    // Every multipart field is sent as text/plain.
    val text = "text/plain".toMediaType()
    api.addCategory(token, ArrayList(), "Snacks".toRequestBody(text), "0".toRequestBody(text)).execute()
    // Each new row's id is read back through the list call, because the add replies are not read.
    // On a fresh shop the first category with status "0" is Snacks.
    val cat = api.getCategories(token, Input(status = "0")).execute().body()!!.categoryList!![0].categoryId!!
    api.addSubCategory(token, InputField(status = "0", categoryId = cat, subCategoryName = "Chips")).execute()
    val sub = api.getSubCategories(token, Input(status = "0", category_id = "$cat")).execute().body()!!.subCategoryList!![0].subcategoryId!!
    api.addUnit(token, InputField(status = "0", unit_name = "Pcs")).execute()
    // The unit id goes into the price as a string.
    val unit = "${api.getUnits(token, Input(status = "0")).execute().body()!!.unitList!![0].unitId}"
    // Both products get stock 5 and an alert level of 1, and differ only in name and price.
    for ((name, price) in listOf("Crisps" to "20", "Nachos" to "35"))
        api.addProduct(token, AddProductInput(product_name = name, category_id = cat, sub_categoryid = sub, stock_status = "1", status = "0",
            product_price = listOf(AddProductPrice(product_variation = "Pack", product_price = price, stock_quantity = "5", low_stock_alert = "1", unit_id = unit, unit_name = "Pcs")))).execute()
    // The returned form has the ids but no name or prices. Callers fill those in to add a further
    // product, as ProductRowRulesTest does with Juice.
    return AddProductInput(category_id = cat, sub_categoryid = sub, stock_status = "1", status = "0")
}

/** POS home after login with the seeded shop: the [count] product rows of the first sub-category tab (the first of them laid out; [row] scrolls to the others). */
internal fun FromStart.productRows(home: HomePOSActivity, count: Int = 2): RecyclerView {
    val tabs = home.findViewById<TabLayout>(2131297133)
    // The seed creates exactly one sub-category, so one tab is expected.
    assertTrue(idleUntil { tabs.tabCount == 1 })
    assertEquals("Chips", tabs.getTabAt(0)!!.text)
    // The first ProductListFragment is taken. The list is returned once it has count rows and at
    // least one child laid out.
    val page = home.supportFragmentManager.fragments.filterIsInstance<ProductListFragment>().first()
    val rows = page.binding!!.recyclerView
    // count defaults to 2, the two seeded products; a caller that adds a product passes 3.
    assertTrue(idleUntil { rows.adapter?.itemCount == count && rows.childCount > 0 })
    return rows
}

/** The view [id] of row [position], scrolling the list to the row first if it is not laid out (as a user scrolls a phone-size list). */
internal fun <T : View> RecyclerView.row(position: Int, id: Int): T {
    // A row that is not laid out has no holder. Scrolling and idling the main looper lays it out,
    // and the !! below fails the test if it is still missing.
    if (findViewHolderForAdapterPosition(position) == null) {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}

/** Taps a row's view as a user does (strict: it must be shown, scrolled to if it lies below). */
internal fun FromStart.tap(rows: RecyclerView, position: Int, id: Int) = click(rows.row<View>(position, id))

/** J6 POS home, J7 custom product, J8 search: from the launcher, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PosHomeTest : FromStart() {
    @Test
    fun browseCategoriesAndAddTwoProducts() {
        seed()
        val home = home(HomePOSActivity::class.java)
        // The seed has one category, so the category list must show exactly one entry.
        val categories = home.findViewById<RecyclerView>(2131297111)
        assertTrue(idleUntil { categories.adapter?.itemCount == 1 })
        val rows = productRows(home)
        // The same view id is tapped on both rows. Each tap adds one of that product, so the cart
        // gets two lines of quantity 1.
        tap(rows, 0, 2131296366)
        tap(rows, 1, 2131296366)
        val cart = OrderPlaceDbHelper(home).allOrders
        // Lines come out in tap order with their fixed prices: Crisps 20, Nachos 35.
        assertEquals(listOf("Crisps" to "20", "Nachos" to "35"), cart.map { it.recipe_name to it.recipe_fixed_price })
        assertEquals(listOf("1", "1"), cart.map { it.no_quantity })
    }

    @Test
    fun customProductGoesToTheCartAsALocalRow() {
        val first = home(HomePOSActivity::class.java)
        val prefs = AppPreferences(first)
        // The flag arrives through the profile sync that POS home starts. The button's visibility
        // is read from it only by the next POS home.
        assertTrue(idleUntil { prefs.getStr("CUSTOM_PRODUCT_STATUS") == "1" })
        // The button shows from the next opening of POS home, once the profile sync allowed it.
        val home = Robolectric.buildActivity(HomePOSActivity::class.java).setup().get()
        val button = home.findViewById<View>(2131297075)
        assertEquals(View.VISIBLE, button.visibility)
        // Without a name the dialog refuses with its message and stores nothing.
        click(button)
        // Add to cart is tapped with every field empty.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_full_dialog_btnAddToCart))
        assertEquals("Please enter Name, quantity and price details", ShadowToast.getTextOfLatestToast())
        assertTrue(OrderPlaceDbHelper(home).allOrders.isEmpty())
        click(button)
        val dialog = ShadowDialog.getLatestDialog()
        type(dialog.findViewById<TextView>(R.id.et_full_dialog_productName), "Gift wrap")
        type(dialog.findViewById<TextView>(R.id.et_full_dialog_price), "15")
        type(dialog.findViewById<TextView>(R.id.et_full_dialog_quantity), "2")
        click(dialog.findViewById<View>(R.id.txt_full_dialog_btnAddToCart))
        val row = OrderPlaceDbHelper(home).allOrders.single()
        // The price is stored as a float string ("15" becomes "15.0"), the quantity as typed, and
        // the last field is "1" for a custom row.
        assertEquals(listOf("Gift wrap", "15.0", "2", "1"), listOf(row.recipe_name, row.recipe_price, row.no_quantity, row.isCustom))
    }

    @Test
    fun customProductWithTaxOnAndNoTaxPercentGoesToTheCart() {
        // Turns product tax on in the profile before POS home syncs it.
        api.editProfile(token, LoginInput(product_tax_status = "1")).execute()
        val prefs = AppPreferences(home(HomePOSActivity::class.java))
        // Both flags must have been synced before the second POS home builds its button and
        // dialog.
        assertTrue(idleUntil { prefs.getStr("CUSTOM_PRODUCT_STATUS") == "1" && prefs.getStr("PRODUCT_TAX_STATUS") == "1" })
        val home = Robolectric.buildActivity(HomePOSActivity::class.java).setup().get()
        click(home.findViewById<View>(2131297075))
        val dialog = ShadowDialog.getLatestDialog()
        type(dialog.findViewById<TextView>(R.id.et_full_dialog_productName), "Gift wrap")
        type(dialog.findViewById<TextView>(R.id.et_full_dialog_price), "15")
        type(dialog.findViewById<TextView>(R.id.et_full_dialog_quantity), "2")
        click(dialog.findViewById<View>(R.id.txt_full_dialog_btnAddToCart))
        val row = OrderPlaceDbHelper(home).allOrders.single()
        // With tax on but no percent entered, the row's tax price and tax are both "0" and the row
        // is still added.
        assertEquals(listOf("Gift wrap", "15.0", "0", "0"), listOf(row.recipe_name, row.recipe_price, row.recipe_tax_price, row.recipe_tax))
    }

    @Test
    fun searchFindsAProductAndAddsIt() {
        seed()
        val home = home(HomePOSActivity::class.java)
        click(home, 2131297319)
        val search = follow(home, SearchActivity::class.java)
        // A lowercase part of "Nachos"; the result list must narrow to exactly one laid-out row.
        type(search.findViewById<TextView>(R.id.search_src_text), "nach")
        val rows = search.activitySearchBinding.recyclerContainer as RecyclerView
        assertTrue(idleUntil { rows.childCount == 1 })
        tap(rows, 0, 2131296366)
        // The search screen writes to the same cart table as POS home.
        assertEquals(listOf("Nachos"), OrderPlaceDbHelper(search).allOrders.map { it.recipe_name })
        assertEquals(View.VISIBLE, search.activitySearchBinding.containerBottom.visibility)
        // One Nachos at 35 gives a total of 35.00 with two decimals, and the bottom bar shows once
        // the cart has a line.
        assertEquals("35.00", search.activitySearchBinding.tvtotalPrice.text.toString())
    }
}
