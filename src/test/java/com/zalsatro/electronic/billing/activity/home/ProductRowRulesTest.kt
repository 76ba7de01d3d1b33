/*
 * Exercises CartAdapter's rules on POS home's product rows, using the seeded catalogue. The tests
 * add a product, then raise its quantity with the decimal picker up to the stock limit. They type
 * a decimal quantity in the picker's dialog and confirm it again unchanged, and choose a second
 * price of a product before adding it. Each test waits for the profile sync to store the stock
 * flag before it touches the rows, then reads the cart table.
 */
package com.zalsatro.electronic.billing.activity.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import app.data.OrderPlaceDbHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.model.AddProductPrice
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.FromStart

/** The POS product rows' cart rules (app.cart.CartAdapter), through the rows' own buttons and pickers. */
@RunWith(RobolectricTestRunner::class)
class ProductRowRulesTest : FromStart() {
    @Test
    fun quantityPickerStopsAtTheStock() {
        seed()
        val home = home(HomePOSActivity::class.java)
        // The rows follow the stock limit only after the sync has stored stockStatus "1".
        assertTrue(idleUntil { AppPreferences(home).getStr("stockStatus") == "1" })
        val rows = productRows(home)
        tap(rows, 0, 2131296366)
        assertEquals("1", OrderPlaceDbHelper(home).allOrders.single().no_quantity)
        // quantityStatus 1 (the shop sells loose quantities): the row shows its decimal picker; stock is 5.
        val picker = rows.row<ViewGroup>(0, 2131296858)
        assertEquals(View.VISIBLE, picker.visibility)
        // Child 2 of the picker is tapped five times starting from 1. With stock 5 the quantity
        // stops at 5.0 instead of reaching 6.
        repeat(5) { click(picker.getChildAt(2)) }
        assertEquals("5.0", OrderPlaceDbHelper(home).allOrders.single().no_quantity)
    }

    @Test
    fun typedDecimalQuantityStaysWhenConfirmedAgain() {
        seed()
        val home = home(HomePOSActivity::class.java)
        assertTrue(idleUntil { AppPreferences(home).getStr("stockStatus") == "1" })
        val rows = productRows(home)
        tap(rows, 0, 2131296366)
        // The picker is looked up again on every call, since the row can be rebound after the
        // dialog changes the quantity.
        fun value() = rows.row<ViewGroup>(0, 2131296858).findViewById<View>(R.id.txtPicker)
        click(value())
        type(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.itemQtytEt), "2.25")
        // Sets the quantity to 2.25 through the dialog.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveTv))
        // Opened again, the dialog offers the quantity as it stands; confirming it keeps it.
        click(value())
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveTv))
        // The comparison is done as a float, so the text's exact formatting does not matter.
        assertEquals(2.25f, OrderPlaceDbHelper(home).allOrders.single().no_quantity!!.toFloat())
    }

    @Test
    fun chosenPriceAndUnitGoToTheCart() {
        val juice = seed()
        api.addUnit(token, InputField(status = "0", unit_name = "Litre")).execute()
        // In the API's listing order, units[0] is Pcs from seed and units[1] is Litre.
        val units = api.getUnits(token, Input(status = "0")).execute().body()!!.unitList!!.map { it.unitId.toString() }
        juice.product_name = "Juice"
        juice.product_price = listOf(AddProductPrice(product_variation = "Small", product_price = "10", stock_quantity = "9", unit_id = units[0], unit_name = "Pcs"),
            AddProductPrice(product_variation = "Large", product_price = "18", stock_quantity = "9", unit_id = units[1], unit_name = "Litre"))
        api.addProduct(token, juice).execute()
        val home = home(HomePOSActivity::class.java)
        // Juice is a third row, at position 2.
        val rows = productRows(home, 3)
        val prices = rows.row<Spinner>(2, 2131296380)
        // The selection is made only once the spinner has built its selected view.
        assertTrue(idleUntil { prices.selectedView != null })
        // Selects the second price without animation; idling the looper delivers the selection
        // before the tap.
        prices.setSelection(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        tap(rows, 2, 2131296366)
        val row = OrderPlaceDbHelper(home).allOrders.single()
        // The cart line takes the Large price 18 and its unit Litre.
        assertEquals(listOf("Juice", "18", "Litre"), listOf(row.recipe_name, row.recipe_fixed_price, row.unit_name))
    }
}
