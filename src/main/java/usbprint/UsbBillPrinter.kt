/*
 * Prints receipts over USB. Each call first lays out the whole receipt into a
 * ByteArrayOutputStream, using the same printer classes as other outputs. printBill picks the
 * plain-text layouts and printLocalizedBill the image ones, each by whether PRINTER_TYPE is "2.5".
 * send then pushes the bytes to the given endpoint in bulk transfers. The connection and endpoint
 * come from the caller, and nothing is sent without both.
 */
package usbprint

import android.content.Context
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import app.printing.BillPrinter
import app.receipt.ImageBillPrinter
import com.zalsatro.electronic.billing.model.PrinterProducts
import com.zalsatro.electronic.billing.service.AppPreferences
import escpos.ReceiptPrinter
import narrowprinter.NarrowBillPrinter
import java.io.ByteArrayOutputStream

/**
 * Receipt printing over USB. The receipt is laid out by the same printer classes as over
 * Bluetooth, chosen by PRINTER_TYPE ("2.5" or 3 inch), into memory, and then sent in bulk
 * transfers to the printer's bulk-OUT endpoint claimed by the screen (connectPrinter).
 */
object UsbBillPrinter {

    /** Set by each printing screen when it is created. */
    @JvmStatic
    var usbManager: UsbManager? = null

    /** The plain-text receipt (PRINTER_LANGUAGE "0"). */
    @JvmStatic
    fun printBill(
        context: Context, shopName: String, gstNo: String, shopMobile: String, shopAddress: String,
        upiId: String, customerName: String, customerMobile: String, customerAddress: String,
        items: List<PrinterProducts>, discount: Float, taxAmount: Float, taxPercent: Float,
        acCharge: Float, total: Float, billTitle: String, footer1: String, footer2: String,
        billNumber: String, paid: Float, balance: Float, cashier: String,
        connection: UsbDeviceConnection?, endpoint: UsbEndpoint?, mrpStatus: String,
        unitStatus: String, notes: String
    ) {
        // The receipt is built fully in memory before any USB traffic starts.
        val receipt = ByteArrayOutputStream()
        // Only the exact value "2.5" picks the narrow layout; any other value, including an unset
        // one, gets the 3-inch one.
        if (AppPreferences(context).getStr("PRINTER_TYPE") == "2.5") {
            NarrowBillPrinter.printBill(
                context, shopName, gstNo, shopMobile, shopAddress, upiId, customerName,
                customerMobile, customerAddress, items, receipt, discount, taxAmount, taxPercent,
                acCharge, total, billTitle, footer1, footer2, billNumber, paid, balance, cashier,
                mrpStatus, unitStatus, notes
            )
        } else {
            // A new ArrayList copy of items is passed here.
            BillPrinter.printReceipt(
                context, shopName, gstNo, shopMobile, shopAddress, upiId, customerName,
                customerMobile, customerAddress, ArrayList(items), receipt, discount, taxAmount,
                taxPercent, acCharge, total, billTitle, footer1, footer2, billNumber, paid,
                balance, cashier, mrpStatus, unitStatus, notes
            )
        }
        send(connection, endpoint, receipt.toByteArray())
    }

    /** The receipt with its text drawn as images (any PRINTER_LANGUAGE but "0"). */
    @JvmStatic
    fun printLocalizedBill(
        context: Context, shopName: String, gstNo: String, shopMobile: String, shopAddress: String,
        upiId: String, customerName: String, customerMobile: String, customerAddress: String,
        items: List<PrinterProducts>, discount: Float, taxAmount: Float, taxPercent: Float,
        acCharge: Float, total: Float, billTitle: String, footer1: String, footer2: String,
        billNumber: String, paid: Float, balance: Float, cashier: String,
        connection: UsbDeviceConnection?, endpoint: UsbEndpoint?, mrpStatus: String,
        unitStatus: String, notes: String
    ) {
        val receipt = ByteArrayOutputStream()
        // The preferences are read once here, and used both for the width choice and for
        // SHOP_IMAGE.
        val preferences = AppPreferences(context)
        if (preferences.getStr("PRINTER_TYPE") == "2.5") {
            ReceiptPrinter.printReceipt(
                context, shopName, gstNo, shopMobile, shopAddress, upiId, customerName,
                customerMobile, customerAddress, ArrayList(items), receipt, discount, taxAmount,
                taxPercent, acCharge, total, billTitle, footer1, footer2, billNumber, paid,
                balance, cashier, mrpStatus, unitStatus, notes
            )
        } else {
            // Only the 3-inch image receipt is given the stored shop image.
            ImageBillPrinter.printReceipt(
                context, preferences.getStr("SHOP_IMAGE"), shopName, gstNo, shopMobile,
                shopAddress, upiId, customerName, customerMobile, customerAddress, ArrayList(items),
                receipt, discount, taxAmount, taxPercent, acCharge, total, billTitle, footer1,
                footer2, billNumber, paid, balance, cashier, mrpStatus, unitStatus, notes
            )
        }
        send(connection, endpoint, receipt.toByteArray())
    }

    private fun send(connection: UsbDeviceConnection?, endpoint: UsbEndpoint?, data: ByteArray) {
        // A null connection or endpoint returns silently, so the laid-out receipt is dropped.
        if (connection == null || endpoint == null) return
        var offset = 0
        while (offset < data.size) {
            // The data is sent in pieces of at most 16384 bytes: 40000 bytes go as 16384, 16384
            // and 7232. Empty data sends nothing.
            val length = minOf(16384, data.size - offset)
            // Each transfer waits up to 5000 ms. A negative result stops the rest of the receipt
            // with no retry and no report.
            if (connection.bulkTransfer(endpoint, data, offset, length, 5000) < 0) return
            offset += length
        }
    }
}
