package com.zalsatro.electronic.billing.activity.home.cart

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.cart.listeners.CartRowViewHolder
import app.data.OrderPlaceDbHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.model.AddProductInput
import com.zalsatro.electronic.billing.model.AddProductPrice
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.model.OrderProducts
import com.zalsatro.electronic.billing.model.PlaceOrder
import com.zalsatro.electronic.billing.model.PlaceOrderRecipes
import com.zalsatro.electronic.billing.model.ProductInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import escpos.ReceiptPrinter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.IUsbSerialReader
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalsatro.electronic.billing.service.AppPreferences
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.FromStart

/** J9: the cart reached from POS home places the order on the stand-in, or stops on an empty cart or a used-up plan. */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest : FromStart() {

    /** Puts a product the stand-in holds into the cart table as the POS list does. */
    private fun seedCart(home: HomePOSActivity, name: String, price: String, qty: String) {
        api.addProduct(token, AddProductInput(product_name = name, stock_status = "0", status = "1",
            product_price = listOf(AddProductPrice(product_variation = "", product_price = price, mrp_price = price,
                whole_sale_price = "0", product_tax = "0", stock_quantity = "0", low_stock_alert = "0")))).execute()
        val p = api.getProduct(token, ProductInput()).execute().body()!!.data!!.first { it.productName == name }
        OrderPlaceDbHelper(home).insertOrder(OrderProducts("${p.productId}", "${p.categoryId}", "", name, price, price, "0", "0",
            price, "0", qty, "${p.productPrice!![0].productPriceId}", "", "0", "", "0", "1", "0", "0", "0", "0", "0", "", ""))
    }

    private fun openCart(home: HomePOSActivity): CartActivity {
        click(home.activityProductBinding.text)
        val cart = follow(home, CartActivity::class.java)
        idleUntil { cart.appPreferences.getStr("orderAvailableStatus") != "" }
        return cart
    }

    @Test
    fun placedOrderIsStoredWithLinesAndTotals() {
        api.editNewProfile(token, LoginInput(tax_status = "1", shop_tax = 5)).execute()
        val home = home(HomePOSActivity::class.java)
        seedCart(home, "Tea", "20", "2")
        val cart = openCart(home)
        click(cart.activityCartBinding.discountButton)
        val discount = ShadowDialog.getLatestDialog()
        type(discount.findViewById<TextView>(2131296567), "4")
        click(discount.findViewById<View>(2131296613))
        click(cart.activityCartBinding.upiButton)
        click(cart.activityCartBinding.placeOrderButton)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.totalA) != null }
        assertEquals("\u20B9 37.80", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.totalA).text.toString())
        val id = api.searchOrder(token, Input(bill_number = "1")).execute().body()!!.order_id
        val order = api.getOrderDetail(token, Input(order_id = "$id")).execute().body()!!.data!!
        assertEquals(listOf("UPI", "PAID", "40.00", "4.0", "1.80", "37.80"), listOf(order.paymentType, order.order_status,
            order.subTotalAmount, order.discountAmount, order.taxAmount, order.totalAmount))
        assertEquals(listOf("Tea", "2"), order.variation!!.map { it.productName } + order.variation!!.map { it.quantity })
    }

    /** Connects a Bluetooth printer (SPP socket), places a two-tea order from POS home's cart and returns what it printed. */
    private fun printOverBluetooth(): String {
        val home = home(HomePOSActivity::class.java)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        assertTrue(ReceiptPrinter.connectBluetooth(adapter.getRemoteDevice("00:11:22:33:44:55"), adapter))
        val printed = drain(shadowOf(ReceiptPrinter.socket).outputStreamSink)
        seedCart(home, "Tea", "20", "2")
        click(openCart(home).activityCartBinding.placeOrderButton)
        assertTrue(idleUntil { printed.toString().contains("Grand Total") })
        return printed.toString()
    }

    /** J10: with a Bluetooth printer connected, placing the order prints the shop, the lines and the total. */
    @Test
    fun placedOrderPrintsTheReceiptOverBluetooth() {
        val text = printOverBluetooth()
        assertTrue(text.contains("Corner Shop") && text.contains("Tea") && Regex("Grand Total : +40.00").containsMatchIn(text))
    }

    /** J10 on the 3-inch printer the profile names: the wide text receipt goes to the same socket with the shop, the lines and the bill number. */
    @Test
    fun threeInchPrinterGetsTheWideReceipt() {
        api.editNewProfile(token, LoginInput(printer_size = "2")).execute()
        val text = printOverBluetooth()
        assertEquals("3", AppPreferences(RuntimeEnvironment.getApplication()).getStr("PRINTER_TYPE"))
        // Its amount columns stay blank: their format strings are empty in the first commit (README).
        assertTrue(text.contains("Mobile : 9876543210") && text.contains("Tea") && text.contains("Bill No : 1"))
    }

    /** J10 over USB: the cart asks for the printer the USB manager lists; on the system's "allow" it claims it and sends the receipt to its bulk-OUT endpoint. */
    @Test
    fun placedOrderPrintsTheReceiptOverUsb() {
        // The shop's printer connection is a profile setting; POS home's sync brings it in.
        api.editNewProfile(token, LoginInput(Printer_connection = "USB")).execute()
        val home = home(HomePOSActivity::class.java)
        assertTrue(idleUntil { home.appPreferences.getStr("USB_CONNECTION") == "USB" })
        val port = UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2)
        port.setEndpoints(arrayOf(UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
        val config = UsbConfiguration(1, "", 0, 0).apply { setInterfaces(arrayOf(port)) }
        val device = UsbDevice.Builder("/dev/bus/usb/001/002", 1, 2,
            UsbConstants.USB_CLASS_PRINTER, 0, 0, "", "Printer", "1", arrayOf(config), "", false, false, false, false, false).build(IUsbSerialReader.Default())
        val usb = shadowOf(home.getSystemService(UsbManager::class.java))
        usb.addOrUpdateUsbDevice(device, false)
        seedCart(home, "Tea", "20", "2")
        val cart = openCart(home)
        // The system's permission dialog answers through the cart's PendingIntent, adding the device and the answer.
        usb.addOrUpdateUsbDevice(device, true)
        PendingIntent.getBroadcast(home, 0, Intent("com.example.USB_PERMISSION").setPackage(home.packageName), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
            .send(home, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        assertTrue(idleUntil { cart.usbConnection != null })
        val printed = drain(shadowOf(cart.usbConnection).outgoingDataStream)
        click(cart.activityCartBinding.placeOrderButton)
        assertTrue(idleUntil { Regex("Grand Total : +40.00").containsMatchIn(printed.toString()) })
        assertTrue(printed.toString().contains("Corner Shop"))
    }

    /** Collects what the app writes to a printer pipe. */
    private fun drain(sink: InputStream) = ByteArrayOutputStream().also { out ->
        Thread { try { sink.transferTo(out) } catch (e: IOException) { } }.apply { isDaemon = true }.start()
    }

    @After
    fun forgetPrinter() { ReceiptPrinter.outputStream = null }

    @Test
    fun emptyCartGoesBackHome() {
        val home = home(HomePOSActivity::class.java)
        click(home.activityProductBinding.text)
        val cart = follow(home, CartActivity::class.java)
        assertEquals(HomePOSActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
        assertTrue(cart.isFinishing)
    }

    @Test
    fun planWithNoBillsLeftOpensTheUpgradeDialog() {
        val line = PlaceOrderRecipes("1", "1", "1", "", "20", "20", "0", "0", "0", "0", "20", "0", "0", "0", "20", "0", "Tea", "", "")
        repeat(50) { api.createOrder(token, PlaceOrder(variation = listOf(line), grandTotal = "20")).execute() }
        val home = home(HomePOSActivity::class.java)
        seedCart(home, "Tea", "20", "1")
        val cart = openCart(home)
        assertEquals("0", cart.appPreferences.getStr("orderAvailableStatus"))
        click(cart.activityCartBinding.placeOrderButton)
        assertEquals("Upgrade", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSessionOk).text)
    }

    /** A flat discount above the subtotal is refused: the order is placed without it, at the full total. */
    @Test
    fun discountAboveSubtotalIsNotPlaced() {
        val home = home(HomePOSActivity::class.java)
        seedCart(home, "Tea", "20", "2")
        val cart = openCart(home)
        click(cart.activityCartBinding.discountButton)
        val discount = ShadowDialog.getLatestDialog()
        type(discount.findViewById<TextView>(2131296567), "50")
        click(discount.findViewById<View>(2131296613))
        click(cart.activityCartBinding.upiButton)
        click(cart.activityCartBinding.placeOrderButton)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.totalA) != null }
        val id = api.searchOrder(token, Input(bill_number = "1")).execute().body()!!.order_id
        val order = api.getOrderDetail(token, Input(order_id = "$id")).execute().body()!!.data!!
        assertEquals(listOf("40.00", "0.0", "40.00"), listOf(order.subTotalAmount, order.discountAmount, order.totalAmount))
    }

    /** Taking the AC charge off again in its dialog takes it off the total the order is placed with. */
    @Test
    fun removedAcChargeLeavesThePlacedTotal() {
        val home = home(HomePOSActivity::class.java)
        seedCart(home, "Tea", "20", "2")
        // A shop with AC billing; the stand-in's profile has no such field.
        home.appPreferences.setStr("AC_STATUS", "1")
        val cart = openCart(home)
        click(cart.activityCartBinding.acAddButton)
        val ac = ShadowDialog.getLatestDialog()
        type(ac.findViewById<TextView>(R.id.number_vale), "10")
        click(ac.findViewById<View>(R.id.apply_red))
        click(cart.activityCartBinding.acAddButton)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.frame_cut))
        click(cart.activityCartBinding.placeOrderButton)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.totalA) != null }
        assertEquals("\u20B9 40.00", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.totalA).text.toString())
    }

    /** A lone "." as a line's quantity or as the bill discount only gets a prompt; each dialog stays open for a number. */
    @Test
    fun loneDecimalPointIsTurnedBack() {
        val home = home(HomePOSActivity::class.java)
        seedCart(home, "Tea", "20", "2")
        val cart = openCart(home)
        val row = cart.activityCartBinding.cartRecyclerView.findViewHolderForAdapterPosition(0) as CartRowViewHolder
        click(row.floatPicker.findViewById<View>(R.id.txtPicker))
        val quantity = ShadowDialog.getLatestDialog()
        type(quantity.findViewById<TextView>(R.id.et_quantity), ".")
        click(quantity.findViewById<View>(R.id.tv_done))
        assertTrue(quantity.isShowing)
        quantity.dismiss()
        click(cart.activityCartBinding.discountButton)
        val discount = ShadowDialog.getLatestDialog()
        type(discount.findViewById<TextView>(R.id.temp_number), ".")
        click(discount.findViewById<View>(R.id.apply_red))
        assertTrue(discount.isShowing)
    }

    /** In a decimal-comma locale the partial amount prefilled on reopening its dialog is applied again. */
    @Test
    fun partialAmountReappliesInACommaLocale() {
        val home = home(HomePOSActivity::class.java)
        seedCart(home, "Tea", "20", "2")
        val cart = openCart(home)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            click(cart.activityCartBinding.splitModeButton)
            type(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.number_edit_text), "15.5")
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok_44b))
            click(cart.activityCartBinding.splitModeButton)
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok_44b))
            assertEquals(15.5f, cart.paidAmount)
        } finally { Locale.setDefault(locale) }
    }

    /** A partial amount at or above the total is refused and leaves the paid and balance amounts as they were. */
    @Test
    fun refusedPartialAmountKeepsTheAmounts() {
        val home = home(HomePOSActivity::class.java)
        seedCart(home, "Tea", "20", "2")
        val cart = openCart(home)
        for (amount in listOf("15", "40")) {
            click(cart.activityCartBinding.splitModeButton)
            type(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.number_edit_text), amount)
            click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok_44b))
        }
        assertEquals(listOf(15f, 25f), listOf(cart.paidAmount, cart.balanceAmount))
    }
}
