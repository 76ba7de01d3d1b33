/*
 * Walks from POS home through the report PIN to the dashboard, the date and product reports, bill
 * search and order details, checking what each shows against bills seeded by `order` through
 * `api.createOrder`. `pin`, `reports` and `details` each build on the one before, so a test can
 * start at the screen it needs. Printer tests connect `ReceiptPrinter` over Bluetooth and copy the
 * socket's output into a buffer on a daemon thread, then wait for text to appear in it.
 * `forgetPrinter` clears `ReceiptPrinter.outputStream` after every test, since it is static and
 * would otherwise carry a connection into the next test.
 */
package com.zalsatro.electronic.billing.activity.order

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.async.MultiReceiver
import app.report.callback.ReportViewHolder
import app.report.callback.actionButton
import app.report.callback.MobileNoReportViewHolder
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.model.PlaceOrder
import com.zalsatro.electronic.billing.model.PlaceOrderRecipes
import com.zalsatro.electronic.billing.service.AppPreferences
import escpos.ReceiptPrinter
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.FromStart

/** J11-J15: the report PIN, the dashboard, the reports, bill search and order details, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest : FromStart() {

    /**
     * Waits until the `REPORT_STATUS` preference reads "1" before tapping the menu, so the tap
     * opens the PIN dialog; the dialog is returned even when the PIN is refused.
     */
    private fun pin(home: HomePOSActivity, code: String): Dialog {
        idleUntil { AppPreferences(home).getStr("REPORT_STATUS") == "1" }
        // Drains the activities already started, so a later `follow` or `started` sees only the
        // one the PIN opens.
        while (shadowOf(home).nextStartedActivity != null) Unit
        click(home.activityProductBinding.menuLayout)
        val dialog = ShadowDialog.getLatestDialog()
        type(dialog.findViewById<TextView>(R.id.et_dialog_flow_method), code)
        click(dialog.findViewById<TextView>(R.id.btn_dialog_flow_save))
        return dialog
    }

    /** Seeds a one-line bill of [total] through the app's own create_order; returns its order_id. A null [customer] is a walk-in sale. */
    private fun order(total: String, mode: String, customer: String? = "", status: String = "PAID", balance: String = "0.00",
                      cash: String = "0.00", gpay: String = "0.00", discount: String? = null): String {
        // The same `total` fills each price and amount field of the one line, so a bill's line sum
        // equals its subtotal.
        val line = PlaceOrderRecipes("1", "1", "2", "", total, total, total, "0", "0", "1", total, "0", "0", "0",
            total, "0", "Tea", "1", "Cup")
        // The grand total is the subtotal less any discount, to two places: 100.30 − 10.10 gives
        // "90.20"; a null discount leaves the total as it is.
        val grand = "%.2f".format(total.toDouble() - (discount?.toDouble() ?: 0.0))
        // A null `customer` makes the name, mobile and address all null (a walk-in). Any other
        // value, even "", fills them. The paid amount is the grand total less the balance: 120.00
        // − 100.00 gives "20.00".
        val bill = PlaceOrder(bill_type = "1", grandTotal = grand, subTotal = total, discountAmount = discount, paymentMode = mode,
            customerName = customer?.let { "Ravi" }, customerMobile = customer, customerAddress = customer?.let { "" }, order_status = status,
            balance_amount = balance, paid_amount = "%.2f".format(grand.toDouble() - balance.toDouble()), cash_amount = cash, gpay_amount = gpay,
            variation = listOf(line))
        // Returned as a string so it compares directly with the `order_id` extra that screens pass
        // on.
        return api.createOrder(token, bill).execute().body()!!.order_id.toString()
    }

    /**
     * Uses "1234", the PIN the first test expects to be accepted, then drains what the dashboard
     * starts so the caller's `follow` finds the next screen.
     */
    private fun reports(): HomeReportActivity {
        val home = home(HomePOSActivity::class.java)
        pin(home, "1234")
        val board = follow(home, HomeReportActivity::class.java)
        while (shadowOf(board).nextStartedActivity != null) Unit
        return board
    }

    /** Opens the only bill's order details from its row in the date report. */
    private fun details(): OrderDetailsActivity {
        // Needs exactly one bill today, because of the `itemCount == 1` wait below.
        val board = reports()
        click(board.activityHomeBinding.dateContainer)
        val dates = follow(board, DateMonthReportActivity::class.java)
        // The screen opens on this month; Date and Show list today's bills.
        click(dates, R.id.option_date)
        click(dates.activityReportBinding.iconOne)
        val rows = dates.activityReportBinding.itemList
        assertTrue(idleUntil { rows.adapter?.itemCount == 1 })
        click((rows.findViewHolderForAdapterPosition(0) as ReportViewHolder).headerLayout)
        return follow(dates, OrderDetailsActivity::class.java)
    }

    /**
     * Reads the toast's custom view; the default id fits one toast layout, and callers pass
     * `R.id.toast_message` for the other. It is null when no toast has been shown.
     */
    private fun toast(id: Int = R.id.textView_toast) = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun reportPinRefusesAWrongPinAndOpensReportsWithTheRightOne() {
        val home = home(HomePOSActivity::class.java)
        pin(home, "9999")
        // A wrong PIN gives a toast and leaves POS home open; the right one then opens the
        // dashboard.
        assertTrue(idleUntil { toast() == "Invalid report password" })
        assertFalse(home.isFinishing)
        pin(home, "1234")
        follow(home, HomeReportActivity::class.java)
    }

    @Test
    fun dashboardTotalsMatchTheStoredOrders() {
        order("150.00", "Cash")
        order("50.00", "UPI")
        order("30.00", "CASH + UPI", cash = "10.00", gpay = "20.00")
        val board = reports().activityHomeBinding
        // 150 + 50 + 30 = 230 in all. The cash total of 160 is the Cash bill plus the 10.00 cash
        // part of the split bill. The UPI total of 70 is the UPI bill plus the split's 20.00 UPI
        // part.
        assertTrue(idleUntil { board.totalText.text.toString() == "\u20b9 230.00" })
        assertEquals("\u20b9 160.00", (board.statusContainer as TextView).text.toString())
        assertEquals("\u20b9 70.00", (board.footerContainer as TextView).text.toString())
        assertEquals("\u20b9 230.00", board.summaryText.text.toString())
    }

    @Test
    fun dateAndProductReportsMatchTheStoredOrders() {
        order("150.00", "Cash")
        order("50.00", "UPI")
        val board = reports()
        click(board.activityHomeBinding.dateContainer)
        val dates = follow(board, DateMonthReportActivity::class.java).activityReportBinding
        // Opening lists this month's bills; Date and Show bring the date picker, which then asks for a day without bills.
        assertTrue(idleUntil { dates.itemList.adapter?.itemCount == 2 })
        click(dates.optionGroup.findViewById<View>(R.id.option_date))
        click(dates.iconOne)
        click(dates.containerThree)
        // The picker is set to a past day with no seeded bills; month 0 is January in
        // `updateDate`.
        click((ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2020, 0, 5) }.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(idleUntil { dates.containerFive.visibility == View.VISIBLE })
        click(board.activityHomeBinding.footerView)
        val hub = follow(board, ReportActivity::class.java)
        click(hub.activityReportBinding.salesReportLayout)
        val products = follow(hub, ProductReportActivity::class.java).activityReportBinding.recyclerView
        assertTrue(idleUntil { products.adapter?.itemCount == 1 })
        // The list is measured and laid out by hand so that `getChildAt(0)` has a child to read.
        products.measure(0, 0); products.layout(0, 0, 480, 800)
        // Each seeded line counts two cups, so two bills give 4 Cup, and 150 + 50 gives 200.00.
        assertEquals("4 Cup  \u20b9 200.00", products.getChildAt(0).findViewById<TextView>(android.R.id.text2).text.toString())
    }

    @Test
    fun aBillIsFoundByNumberAndByCustomerMobile() {
        api.editProfile(token, LoginInput(bill_number_prefix = "INV")).execute()
        val id = order("80.00", "Cash", "9000000001")
        val board = reports()
        fun search(text: String, byMobile: Boolean) {
            click(board.activityHomeBinding.phoneContainer)
            val dialog = ShadowDialog.getLatestDialog()
            if (byMobile) click(dialog.findViewById<RadioButton>(R.id.typeContact))
            val field = dialog.findViewById<TextView>(R.id.et_bill_search)
            // Both searches must lead to the same `order_id`: by bill number straight from the
            // dashboard, and by mobile through the list row.
            type(field, if (byMobile) text else "${field.text}$text") // the bill field comes filled with the prefix: "INV-"
            click(dialog.findViewById<View>(R.id.btnsubmit))
        }
        search("1", false)
        assertEquals(id, started(board)!!.getStringExtra("order_id"))
        search("9000000001", true)
        val found = follow(board, MobileNoReportActivity::class.java)
        val rows = found.activityReportBinding.recyclerContainer as RecyclerView
        // Also waits for the holder itself, because an adapter can report a count before its row
        // is bound.
        assertTrue(idleUntil { rows.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null })
        click((rows.findViewHolderForAdapterPosition(0) as MobileNoReportViewHolder).itemLayout)
        assertEquals(id, started(found)!!.getStringExtra("order_id"))
    }

    @Test
    fun orderDetailsFromAReportRowShareSettleAndDelete() {
        val id = order("120.00", "Cash", status = "UNPAID", balance = "100.00")
        val details = details()
        val shown = details.activityOrderDetailsBinding
        assertTrue(idleUntil { shown.tenthText.text.toString() == "1" })
        // The balance seeded as unpaid, 100.00, is what the details show.
        assertEquals("100.00", shown.secondText.text.toString())

        click(shown.sixthRow)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.done))
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        // Sharing writes a PDF into the app's Downloads folder; `single()` requires it to be the
        // only file there.
        val pdf = details.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.single()
        assertTrue(pdf.readText().startsWith("%PDF"))

        click(shown.tenthRow)
        // Settling the bill marks it PAID both in storage and on the reloaded screen.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm))
        val stored = { api.getOrderDetail(token, Input().apply { order_id = id }).execute().body()?.data }
        assertTrue(idleUntil { stored()?.order_status == "PAID" })
        assertTrue(idleUntil { shown.thirteenthText.text.toString() == "PAID" })
        // Once paid, the reload hides the settle row, so no user can tap it again: the check calls its listener directly.
        shown.tenthRow.performClick()
        assertEquals("Completed orders cannot be modified.", toast(R.id.toast_message))

        // User type "3" is refused deletion with a toast; type "1" reaches the confirm, after
        // which the stored order is gone and its detail comes back null.
        AppPreferences(details).setStr("USERTYPE", "3")
        click(shown.sixthPanel)
        assertEquals("Access Restricted by Admin", toast(R.id.toast_message))
        AppPreferences(details).setStr("USERTYPE", "1")
        click(shown.sixthPanel)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm))
        assertTrue(idleUntil { stored() == null })
    }

    /** J10/J15: the order details' print button sends the bill again to the connected Bluetooth printer. */
    @Test
    fun reprintFromOrderDetailsSendsTheBillToThePrinter() {
        order("120.00", "Cash")
        val adapter = BluetoothAdapter.getDefaultAdapter()
        assertTrue(ReceiptPrinter.connectBluetooth(adapter.getRemoteDevice("00:11:22:33:44:55"), adapter))
        val printed = ByteArrayOutputStream()
        val sink = shadowOf(ReceiptPrinter.socket).outputStreamSink
        // The copy runs on a daemon thread because `transferTo` blocks while the socket stays
        // open; an `IOException` when the pipe closes is ignored.
        Thread { try { sink.transferTo(printed) } catch (e: IOException) { } }.apply { isDaemon = true }.start()
        val shown = details().activityOrderDetailsBinding
        assertTrue(idleUntil { shown.tenthText.text.toString() == "1" })
        click(shown.actionButton)
        // Waits for the bill's amount to reach the buffer before checking the shop and line text.
        assertTrue(idleUntil { printed.toString().contains("120.00") })
        assertTrue(printed.toString().contains("Corner Shop") && printed.toString().contains("Tea"))
    }

    /** J15: a walk-in sale has no customer name, mobile or address; its details still open, the discounted subtotal to two places. */
    @Test
    fun aWalkInBillWithADiscountShowsItsDetails() {
        // A null `customer` seeds a walk-in bill with a discount, which the details show as 100.30
        // − 10.10 = 90.20.
        order("100.30", "Cash", customer = null, discount = "10.10")
        val shown = details().activityOrderDetailsBinding
        assertTrue(idleUntil { shown.twentyThirdText.text.toString() == "90.20" })
    }

    /** J13: printing from the date report, a bill without a discount does not print the discount of the bill printed before it. */
    @Test
    fun aBillPrintedFromTheDateReportCarriesNoAmountOfTheBillBefore() {
        order("120.00", "Cash", discount = "20.00")
        order("50.00", "Cash", customer = null)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        assertTrue(ReceiptPrinter.connectBluetooth(adapter.getRemoteDevice("00:11:22:33:44:55"), adapter))
        val printed = ByteArrayOutputStream()
        val sink = shadowOf(ReceiptPrinter.socket).outputStreamSink
        Thread { try { sink.transferTo(printed) } catch (e: IOException) { } }.apply { isDaemon = true }.start()
        val board = reports()
        click(board.activityHomeBinding.dateContainer)
        val rows = follow(board, DateMonthReportActivity::class.java).activityReportBinding.itemList
        assertTrue(idleUntil { rows.adapter?.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null })
        val bills = (0..1).map { row ->
            printed.reset()
            click((rows.findViewHolderForAdapterPosition(row) as ReportViewHolder).monthLayout)
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_login))
            assertTrue(idleUntil { printed.toString().contains("Grand Total") })
            printed.toString()
        }
        // The report lists the discounted bill first.
        assertTrue(bills[0].contains("Discount"))
        // The second bill has no discount, so no "Discount" line may appear in its print.
        assertFalse(bills[1].contains("Discount"))
    }

    /** The report home's connection receiver: a headset dropping keeps the selected printer; the printer dropping clears it. */
    @Test
    fun anotherDeviceDisconnectingKeepsTheSelectedPrinter() {
        val board = reports()
        board.appPreferences.setStr("SELECTEDDEVICE", "Printer")
        board.appPreferences.setStr("SELECTEDDEVICEADDRESS", "00:11:22:33:44:55")
        // Feeds a disconnect for the given address straight to the receiver, without a real
        // Bluetooth event.
        fun drop(address: String) = MultiReceiver(2, board).onReceive(board, Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)))
        // A device at another address leaves both the saved printer name and its address as they
        // were.
        drop("AA:BB:CC:DD:EE:FF")
        assertEquals("Printer", board.appPreferences.getStr("SELECTEDDEVICE"))
        assertEquals("00:11:22:33:44:55", board.appPreferences.getStr("SELECTEDDEVICEADDRESS"))
        // The saved printer's own address dropping clears the stored address.
        drop("00:11:22:33:44:55")
        assertEquals("", board.appPreferences.getStr("SELECTEDDEVICEADDRESS"))
    }

    /**
     * Clears the static stream after each test so a later test does not print into this test's
     * socket.
     */
    @After
    fun forgetPrinter() { ReceiptPrinter.outputStream = null }
}
