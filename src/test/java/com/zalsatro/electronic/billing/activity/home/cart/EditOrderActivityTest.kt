package com.zalsatro.electronic.billing.activity.home.cart

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.PlaceOrder
import com.zalsatro.electronic.billing.model.PlaceOrderRecipes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.FromStart

/** J16: an existing order opened for editing (as order details opens it) takes a new quantity, a note and "unpaid", and saves them on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditOrderActivityTest : FromStart() {

    @Test
    fun changedQuantityIsSavedOnTheStandIn() {
        val line = PlaceOrderRecipes("7", "8", "1", "", "20", "20", "0", "0", "0", "0", "20", "0", "0", "0", "20", "0", "Tea", "", "")
        val id = api.createOrder(token, PlaceOrder(variation = listOf(line), subTotal = "20.00",
            grandTotal = "20.00", customerName = "", customerMobile = "98", customerAddress = "12 Main St", wholesale_status = "0", paymentMode = "CASH", bill_type = "1")).execute().body()!!.order_id
        val home = home(HomePOSActivity::class.java)
        val edit = Robolectric.buildActivity(EditOrderActivity::class.java, Intent(home, EditOrderActivity::class.java)
            .putExtra("order_id", "$id")).setup().get()
        val list = edit.activityCartBinding.cartRecyclerView
        idleUntil { edit.cartItems.isNotEmpty() && list.childCount > 0 }
        // The row shows the whole-number or the decimal picker, as the shop's quantity setting says; its value opens the dialog.
        val picker = listOf(R.id.intPicker, R.id.floatPicker).map { list.getChildAt(0).findViewById<View>(it) }.first { it.visibility == View.VISIBLE }
        click(picker.findViewById<View>(R.id.txtPicker))
        val dialog = ShadowDialog.getLatestDialog()
        type(dialog.findViewById<TextView>(R.id.quantity), "3")
        click(dialog.findViewById<View>(R.id.doneBtn))
        type(edit.activityCartBinding.notesText, "Deliver by 5")
        click(edit.activityCartBinding.gpayModeButton)
        click(edit.activityCartBinding.saveButton)
        idleUntil { api.getOrderDetail(token, Input(order_id = "$id")).execute().body()!!.data!!.variation!![0].quantity == "3" }
        val order = api.getOrderDetail(token, Input(order_id = "$id")).execute().body()!!.data!!
        assertEquals("3", order.variation!![0].quantity)
        assertEquals(listOf("60.00", "UNPAID", "60.00"), listOf(order.totalAmount, order.order_status, order.balance_amount))
        // The address stays the order's own; the note goes to notes only.
        assertEquals(listOf("12 Main St", "Deliver by 5"), listOf(order.customerAddress, order.notes))
        // Done ends the edit: the next cart (from search, stock, menus) is a new bill, not this order.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.doneTV) != null }
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.doneTV))
        assertEquals("", edit.appPreferences.getStr("ORDER_ID"))
    }

    /** A walk-in order, saved without customer details, still opens for editing with its lines. */
    @Test
    fun walkInOrderOpensForEditing() {
        val edit = openWalkInOrder()
        idleUntil { settled() }
        assertEquals(listOf("Tea"), edit.cartItems.map { it.recipe_name })
    }

    /** A partial amount at or above the total is refused and leaves the paid and balance amounts as they were. */
    @Test
    fun refusedPartialAmountKeepsTheAmounts() {
        val edit = openWalkInOrder()
        idleUntil { edit.cartItems.isNotEmpty() && edit.grandTotal == 20f }
        for (amount in listOf("5", "25")) {
            click(edit.activityCartBinding.splitModeButton)
            type(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.total), amount)
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.save))
        }
        assertEquals(listOf(5f, 15f), listOf(edit.paidAmount, edit.balanceAmount))
    }

    /** A walk-in order of one Tea at 20.00, saved without customer details, opened for editing. */
    private fun openWalkInOrder(): EditOrderActivity {
        val line = PlaceOrderRecipes("7", "8", "1", "", "20", "20", "0", "0", "0", "0", "20", "0", "0", "0", "20", "0", "Tea", "", "")
        val id = api.createOrder(token, PlaceOrder(variation = listOf(line), subTotal = "20.00", grandTotal = "20.00",
            paymentMode = "CASH", bill_type = "1")).execute().body()!!.order_id
        val home = home(HomePOSActivity::class.java)
        return Robolectric.buildActivity(EditOrderActivity::class.java, Intent(home, EditOrderActivity::class.java)
            .putExtra("order_id", "$id")).setup().get()
    }
}
