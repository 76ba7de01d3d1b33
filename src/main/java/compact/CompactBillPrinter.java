/*
 * Forwards a receipt print request unchanged to NarrowBillPrinter, so callers that use this name
 * get the narrow plain-text layout; the class keeps no state of its own.
 */
package compact;

import android.content.Context;

import com.zalsatro.electronic.billing.model.PrinterProducts;

import java.io.OutputStream;
import java.util.List;

import narrowprinter.NarrowBillPrinter;

/**
 * The name ActionClickListener gives the 2.5-inch plain-text receipt, which is
 * narrowprinter.NarrowBillPrinter.
 */
public final class CompactBillPrinter {

    /**
     * Private so the class stays a holder of statics and is never instantiated.
     */
    private CompactBillPrinter() {
    }

    public static void printBill(Context context, String shopName, String gstNo, String shopMobile, String shopAddress,
                                 String upiId, String customerName, String customerMobile, String customerAddress,
                                 List<PrinterProducts> items, OutputStream outputStream, float discount, float taxAmount,
                                 float taxPercent, float acCharge, float total, String billTitle, String footer1,
                                 String footer2, String billNumber, float paid, float balance, String cashier,
                                 String mrpStatus, String unitStatus, String notes) {
        // Every argument goes through in the same order, so any change to
        // NarrowBillPrinter.printBill's parameters has to be mirrored in this signature.
        NarrowBillPrinter.printBill(context, shopName, gstNo, shopMobile, shopAddress, upiId, customerName,
                customerMobile, customerAddress, items, outputStream, discount, taxAmount, taxPercent, acCharge,
                total, billTitle, footer1, footer2, billNumber, paid, balance, cashier, mrpStatus, unitStatus, notes);
    }
}
