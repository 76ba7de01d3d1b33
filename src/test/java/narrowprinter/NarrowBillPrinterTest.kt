/*
 * Robolectric tests that render a sample bill into a byte stream and check the plain text that
 * comes out. One helper builds the same two-item bill each time, changing only the tax rate and
 * the balance, so each test checks one part of the layout. The last test sends a long footer
 * through the 3-inch printer and checks that both centering helpers return it unchanged.
 */
package narrowprinter

import android.app.Activity
import app.printing.BillPrinter
import app.receipt.ImageBillPrinter
import escpos.ReceiptPrinter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.zalsatro.electronic.billing.model.PrinterProducts
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class NarrowBillPrinterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The bill is fixed: tax amount 18, grand total 117.5 and 50 paid. Only the rate and the
     * balance vary.
     */
    private fun print(taxPercent: Float, balance: Float): String {
        val out = ByteArrayOutputStream()
        NarrowBillPrinter.printBill(
            context, "Tea Stall", "GSTIN : 33AB", "Mobile : 98765", "Main Road", "tea@upi",
            "", "", "", arrayListOf(PrinterProducts("Masala Tea - Large", "2", 45.5f, 0f, ""),
                PrinterProducts("Bun", "1", 10f, 0f, "")),
            out, 1.5f, 18f, taxPercent, 0f, 117.5f, "CASH BILL", "Thank you", "", "Bill No : 7",
            50f, balance, "Ravi", "0", "0", ""
        )
        // The ESC/POS control bytes stay in the string, so the checks use contains or a regex
        // rather than equality.
        return String(out.toByteArray())
    }

    /** The 2.5-inch text receipt holds the shop header, each line with its amount, and the totals. */
    @Test
    fun receiptHoldsHeaderLinesAndTotals() {
        AppPreferences(context).setStr("quantityStatus", "0")
        val text = print(18f, 0f)
        // ESC @ is the ESC/POS initialize command, so it must come first.
        assertTrue(text.startsWith("\u001B@"))
        assertTrue(text.contains("Tea Stall") && text.contains("GSTIN : 33AB") && text.contains("CASH BILL"))
        // 2 × 45.50 = 91.00. The long name takes its own line, and the number row is right-aligned
        // to 32 columns.
        assertTrue(text.contains("Masala Tea - Large\n" + "   2   45.50    91.00".padStart(32) + "\n"))
        // 91.00 + 10.00 = 101.00. The " +" in the pattern allows any padding before the value.
        assertTrue(Regex("Subtotal : +101.00\n").containsMatchIn(text))
        // SGST gets half of the 18.00 tax amount, labelled with half of the 18% rate.
        assertTrue(Regex("SGST \\(9.0%\\) : +9.00\n").containsMatchIn(text))
        assertTrue(Regex("Grand Total : +117.50\n").containsMatchIn(text))
        assertTrue(text.contains("Bill No : 7") && text.contains("Staff : Ravi"))
        // Fully paid: no paid or balance lines.
        assertFalse(text.contains("Amount Paid"))
    }

    /** A balance due prints both the amount paid and the balance; without a rate tax splits in two. */
    @Test
    fun balanceDueAddsPaidAndBalanceLines() {
        val text = print(0f, 67.5f)
        // With a rate of 0 the labels carry no percentage, but the 18.00 is still split 9.00 and
        // 9.00.
        assertTrue(Regex("SGST : +9.00\nCGST : +9.00\n").containsMatchIn(text))
        assertTrue(Regex("Amount Paid : +50.00\n").containsMatchIn(text))
        // 117.50 − 50.00 = 67.50.
        assertTrue(Regex("Balance Due : +67.50\n").containsMatchIn(text))
    }

    /** A footer wider than the line prints whole on the 3-inch text receipt, and the other printers keep it as it is. */
    @Test
    fun footerWiderThanTheLinePrintsWhole() {
        val footer = "Thank you for shopping with us, please visit us again soon"
        val out = ByteArrayOutputStream()
        BillPrinter.printBill(
            Robolectric.buildActivity(Activity::class.java).setup().get(), "Tea Stall", "", "", "Main Road", "",
            "", "", "", arrayListOf(PrinterProducts("Bun", "1", 10f, 0f, "")), out, 0f, 0f, 0f, 0f, 10f,
            "CASH BILL", footer, "", "", 0f, 0f, "", "0", "0", ""
        )
        // The footer is wider than the line, yet it prints whole between newlines.
        assertTrue(String(out.toByteArray()).contains("\n$footer\n"))
        // A string too wide to center comes back as it is.
        assertEquals(footer, ImageBillPrinter.centerText(footer))
        assertEquals(footer, ReceiptPrinter.centerText(footer))
    }
}
