/*
 * Builds a 32-column plain-text receipt as one string and writes it to the stream in a single
 * write. The order is shop header, bill details, optional notes and customer block, item table,
 * totals, then footers. Bold parts are wrapped in ESC/POS bold codes. The only preference read is
 * quantityStatus, which chooses whole or two-decimal quantities. center and amountLine do all
 * centering and right alignment against WIDTH. Any exception is caught, logged and reported with a
 * Toast, so callers never see it thrown.
 */
package narrowprinter

import android.content.Context
import android.widget.Toast
import com.zalsatro.electronic.billing.model.PrinterProducts
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The 2.5-inch plain-text receipt (PRINTER_TYPE "2.5", PRINTER_LANGUAGE "0"): the layout of
 * escpos.ReceiptPrinter in 32 text columns, with no rendered images. The 3-inch text receipt is
 * app.printing.BillPrinter.printReceipt, the localized ones are ReceiptPrinter and ImageBillPrinter.
 */
object NarrowBillPrinter {

    /**
     * Characters per printed line; center, the item rows and amountLine all size their output
     * against it.
     */
    private const val WIDTH = 32
    /**
     * Exactly WIDTH dashes plus a newline, so a rule fills one line.
     */
    private const val RULE = "--------------------------------\n"
    /**
     * ESC E 1 and ESC E 0 are the ESC/POS bold on and off commands; every BOLD_ON here is later
     * closed by a BOLD_OFF.
     */
    private const val BOLD_ON = "\u001BE\u0001"
    private const val BOLD_OFF = "\u001BE\u0000"

    @JvmStatic
    fun printBill(
        context: Context,
        shopName: String,
        gstNo: String,
        shopMobile: String,
        shopAddress: String,
        upiId: String,
        customerName: String,
        customerMobile: String,
        customerAddress: String,
        items: List<PrinterProducts>,
        outputStream: OutputStream,
        discount: Float,
        taxAmount: Float,
        taxPercent: Float,
        acCharge: Float,
        total: Float,
        billTitle: String,
        footer1: String,
        footer2: String,
        billNumber: String,
        paid: Float,
        balance: Float,
        cashier: String,
        mrpStatus: String,
        unitStatus: String,
        notes: String
    ) {
        try {
            // Only the stored value "0" gives whole-number quantities; any other value, including
            // an unset one, prints two decimals.
            val wholeQuantity = AppPreferences(context).getStr("quantityStatus") == "0"
            val text = StringBuilder()
            // ESC @ resets the printer, so settings left by an earlier job do not carry into this
            // receipt.
            text.append("\u001B@")
            text.append(BOLD_ON).append(center(shopName)).append(BOLD_OFF)
            // Each header line is centered on its own, and empty ones are skipped, so a missing
            // GST number leaves no blank line.
            for (line in listOf(shopAddress, gstNo, shopMobile, upiId)) {
                if (line.isNotEmpty()) text.append(center(line))
            }
            if (billTitle.isNotEmpty()) text.append("\n").append(BOLD_ON).append(center(billTitle)).append(BOLD_OFF)
            text.append(RULE)
            if (cashier.isNotEmpty()) text.append("Staff : $cashier\n")
            text.append("Date : " + SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(Date()) + "\n")
            if (billNumber.isNotEmpty()) text.append(BOLD_ON).append(billNumber).append(BOLD_OFF).append("\n")
            if (notes.isNotEmpty()) text.append(RULE).append("Notes : $notes\n")
            // The customer block and its rule appear only when at least one of the three fields is
            // non-empty.
            if (customerName != "" || customerMobile != "" || customerAddress != "") {
                text.append(RULE).append("Customer Details :\n")
                if (customerName.isNotEmpty()) text.append("Name : $customerName\n")
                if (customerMobile.isNotEmpty()) text.append("Mobile : $customerMobile\n")
                if (customerAddress.isNotEmpty()) text.append("Other Details : $customerAddress\n")
            }

            text.append(RULE).append(BOLD_ON)
            // The MRP column is named only when mrpStatus is "1", which matches the extra field
            // added to each row below.
            text.append(if (mrpStatus == "1") "Items   Qty  MRP  Price  Total\n" else "Items     Qty  Price  Total\n")
            text.append(BOLD_OFF).append(RULE)
            // As in the sibling printers, the subtotal is quantity x price over the lines.
            var subTotal = 0f
            for (item in items) {
                val quantity = item.quantity.toFloat()
                val lineTotal = quantity * item.price
                subTotal += lineTotal
                // A long name wraps onto lines of at most 32 characters, printed above its number
                // row.
                text.append(item.name.chunked(WIDTH).joinToString("\n")).append("\n")
                // Whole mode truncates toward zero, so quantity 2.5 prints as "   2" while the
                // line total still uses 2.5.
                var row = if (wholeQuantity) String.format("%4d", quantity.toInt()) else String.format("%6.2f", quantity)
                if (unitStatus == "1" && !item.unitName.isNullOrEmpty()) row += " " + item.unitName
                if (mrpStatus == "1") row += String.format(" %7.2f", item.mrpPrice)
                // For example, quantity 2 at 12.5 in whole mode gives "   2" + "   12.50" + "
                // 25.00", which is 21 characters.
                row += String.format(" %7.2f %8.2f", item.price, lineTotal)
                // padStart right-aligns the row in 32 columns, adding 11 spaces in the example
                // above; a row that is already longer stays as it is.
                text.append(row.padStart(WIDTH)).append("\n")
            }

            // The subtotal is the sum built in the loop, while Grand Total prints the caller's
            // total exactly as given.
            text.append(RULE).append(amountLine("Subtotal : ", subTotal))
            // Zero amounts are left out. The discount prints negated, so 5 shows as -5.00.
            if (discount != 0f) text.append(amountLine("Discount : ", -discount))
            if (taxAmount != 0f) {
                // With no percentage the tax is split evenly: a tax of 10 prints SGST 5.00, CGST
                // 5.00 and Tax 10.00.
                if (taxPercent == 0f) {
                    text.append(amountLine("SGST : ", taxAmount / 2))
                    text.append(amountLine("CGST : ", taxAmount / 2))
                    text.append(amountLine("Tax : ", taxAmount))
                } else {
                    // The labels use Kotlin's Float text, so taxPercent 18 gives "SGST (9.0%) : ".
                    text.append(amountLine("SGST (" + (taxPercent / 2) + "%) : ", taxAmount / 2))
                    text.append(amountLine("CGST (" + (taxPercent / 2) + "%) : ", taxAmount / 2))
                    text.append(amountLine("Total Tax (" + taxPercent + "%) : ", taxAmount))
                }
            }
            if (acCharge != 0f) text.append(amountLine("Ac Charge : ", acCharge))
            text.append(RULE)
            text.append(BOLD_ON).append(amountLine("Grand Total : ", total))
            // Amount Paid shows only beside a balance due, as on the other receipts.
            if (balance != 0f && paid != 0f) text.append(amountLine("Amount Paid : ", paid))
            if (balance != 0f) text.append(amountLine("Balance Due : ", balance))
            text.append(BOLD_OFF)
            if (footer1.isNotEmpty()) text.append("\n").append(center(footer1))
            if (footer2.isNotEmpty()) text.append(center(footer2))
            text.append("\n\n\n\n")

            // The text is only written once it is complete, so an exception while building it
            // sends nothing. Kotlin's toByteArray encodes in UTF-8.
            outputStream.write(text.toString().toByteArray())
            outputStream.flush()
            // The Toast appears once the bytes are flushed to the stream, not once the printer has
            // finished.
            Toast.makeText(context, "Printing receipt..", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Error during printing: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each 32-character piece is padded on the left by half the free space, so "Tea Shop" (8
     * characters) gets 12 spaces. Every piece ends in a newline, and an empty string yields
     * nothing.
     */
    private fun center(text: String): String =
        text.chunked(WIDTH).joinToString("") { " ".repeat((WIDTH - it.length) / 2) + it + "\n" }

    /**
     * The label fills 22 columns and the amount is right-aligned in the last 10: "Subtotal : "
     * plus 37.5 gives 11 pad spaces, then "     37.50".
     */
    private fun amountLine(label: String, value: Float): String =
        label.padEnd(WIDTH - 10) + String.format("%10.2f", value) + "\n"
}
