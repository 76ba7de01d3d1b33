/*
 * Handles Retrofit results for a report screen in two modes picked by the kind value given at
 * construction. Mode 0 follows a report request: on success it opens HomeReportActivity and closes
 * the screen, and on an HTTP error it shows the server's message. Any other mode takes a fetched
 * order, turns it into a bill title, customer fields, amounts and a list of PrinterProducts, and
 * sends them to one of five printer routines. Preferences decide which routine runs. The callback
 * shares state with the activity: it writes the amount fields and shopTaxPercent there, and it
 * reads the activity's preferences, printerStream, deviceConnection and printerEndpoint.
 */
package app.report.callback;

import android.content.Intent;
import android.widget.Toast;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.model.OrderDetailsOutput;
import com.zalsatro.electronic.billing.model.PrinterProducts;
import com.zalsatro.electronic.billing.model.ProductListDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.text.StringsKt;
import helpers.DialogHelper;
import usbprint.UsbBillPrinter;
import app.receipt.ImageBillPrinter;
import app.printing.BillPrinter;

/**
 * Declared generic, but onResponse uses raw Call and Response, and in every mode except 0 it casts
 * the body to OrderDetailsOutput. A call that gets a non-zero kind must therefore return that
 * type, or the cast throws ClassCastException.
 */
public final class DateMonthReportCallback<T> implements Callback<T> {
    // 0: report request, any other value: order details fetched for printing
    public final int kind;
    /**
     * The screen this callback drives. Both branches start activities, show toasts or hide the
     * overlay through it, and the print branch overwrites its amount fields on each response.
     */
    public final DateMonthReportActivity activity;

    /**
     * Only stores the two references and checks neither. Any kind other than 0 selects the print
     * branch, so 1, 2 and -5 all behave alike.
     */
    public DateMonthReportCallback(DateMonthReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each response goes through exactly one branch, and each branch ends with its own return.
        switch (kind) {
            case 0: {
                // Success here depends only on the HTTP status. The body is never read in this
                // mode.
                if (response.isSuccessful()) {
                    Intent intent = new Intent(activity, HomeReportActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    // The transition is set after finish(), so this screen leaves with the
                    // slide_down animation and the next screen enters with none.
                    activity.overridePendingTransition(R.anim.nothing, R.anim.slide_down);
                } else {
                    try {
                        // A missing error body, unreadable text, invalid JSON or a missing
                        // "message" key each throws here. Every one lands in the catch below,
                        // which prints the stack trace, so the user sees no message.
                        String errorMessage = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorMessage);
                        // Shows a toast only when the message is non-empty. An empty "message" is
                        // dropped without notice.
                        if (jsonObject.getString("message") != null && !Objects.equals(jsonObject.getString("message"), "")) {
                            Toast customToast = new Toast(activity);
                            DateMonthReportActivity.showCustomToast(customToast, jsonObject.getString("message").toString(), activity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                if (response.isSuccessful()) {
                    // The overlay is hidden before the body is read, so it also goes away when
                    // data is null or the product list is empty. In those cases nothing is printed
                    // and no message is shown.
                    activity.hideOverlay();
                    if (((OrderDetailsOutput) response.body()).getData() != null) {
                        String orderNo = ((OrderDetailsOutput) response.body()).getData().getOrderNumber();
                        String bill_name = "";
                        // Bill type "1" takes its title from the BILL_TITLE preference. If that
                        // preference is null or blank, the title becomes the payment type plus "
                        // BILL": with BILL_TITLE set to "  " and payment type "CASH" the title is
                        // "CASH BILL". Any other bill type, null included, gives "Quotation".
                        if (Objects.equals(((OrderDetailsOutput) response.body()).getData().getBill_type(), "1")) {
                            bill_name = activity.preferences.getStr("BILL_TITLE");
                            if (bill_name != null) {
                                if (StringsKt.isBlank(bill_name)) {
                                    bill_name = null;
                                }
                                if (bill_name == null) {
                                    bill_name = (((OrderDetailsOutput) response.body()).getData().getPaymentType() + " BILL");
                                }
                            } else {
                                // Java string concatenation turns a null payment type into the
                                // text "null", giving "null BILL".
                                bill_name = (((OrderDetailsOutput) response.body()).getData().getPaymentType() + " BILL");
                            }
                        } else {
                            bill_name = "Quotation";
                        }
                        // Objects.toString with a default turns a null customer name, phone or
                        // address into "", so the printers always get non-null strings.
                        String customer_name = Objects.toString(((OrderDetailsOutput) response.body()).getData().getCustomerName(), "");
                        String customer_number = Objects.toString(((OrderDetailsOutput) response.body()).getData().getCustomerPhoneNumber(), "");
                        String customer_address = Objects.toString(((OrderDetailsOutput) response.body()).getData().getCustomerAddress(), "");
                        String notes = "";
                        // Notes stay "" unless the order has non-empty text.
                        if (((OrderDetailsOutput) response.body()).getData().getNotes() != null && !Objects.equals(((OrderDetailsOutput) response.body()).getData().getNotes(), "")) {
                            notes = ((OrderDetailsOutput) response.body()).getData().getNotes();
                        }
                        // These amounts are stored in activity fields that are reused across
                        // calls. They are reset to zero first, so a null amount prints as zero.
                        activity.acCharge = activity.taxAmount = activity.discountAmount = activity.totalAmount = activity.paidAmount = activity.balanceAmount = 0.0F;
                        // A present amount must be numeric text. Float.parseFloat throws
                        // NumberFormatException on anything else, and nothing here catches it,
                        // while a null amount just keeps the 0 set above.
                        if (((OrderDetailsOutput) response.body()).getData().getAc_charge() != null) {
                            activity.acCharge = Float.parseFloat(((OrderDetailsOutput) response.body()).getData().getAc_charge());
                        }
                        if (((OrderDetailsOutput) response.body()).getData().getTaxAmount() != null) {
                            activity.taxAmount = Float.parseFloat(((OrderDetailsOutput) response.body()).getData().getTaxAmount());
                        }
                        if (((OrderDetailsOutput) response.body()).getData().getDiscountAmount() != null) {
                            activity.discountAmount = Float.parseFloat(((OrderDetailsOutput) response.body()).getData().getDiscountAmount());
                        }
                        if (((OrderDetailsOutput) response.body()).getData().getTotalAmount() != null) {
                            activity.totalAmount = Float.parseFloat(((OrderDetailsOutput) response.body()).getData().getTotalAmount());
                        }
                        if (((OrderDetailsOutput) response.body()).getData().getPaid_amount() != null) {
                            activity.paidAmount = Float.parseFloat(((OrderDetailsOutput) response.body()).getData().getPaid_amount());
                        }
                        if (((OrderDetailsOutput) response.body()).getData().getBalance_amount() != null) {
                            activity.balanceAmount = Float.parseFloat(((OrderDetailsOutput) response.body()).getData().getBalance_amount());
                        }
                        // The shop tax is read from preferences on every print and stored in
                        // shopTaxPercent. It is not taken from the order. A null or non-numeric
                        // value is taken as 0.
                        Float shopTax = activity.preferences.getStr("SHOP_TAX") != null ? StringsKt.toFloatOrNull(activity.preferences.getStr("SHOP_TAX")) : null;
                        activity.shopTaxPercent = shopTax != null ? shopTax : 0.0F;
                        // String.valueOf turns a null employee name into the text "null". That
                        // text is not empty, so the CASHIER_NAME fallback in the print calls only
                        // applies when the name is exactly "".
                        String billEmpName = String.valueOf(((OrderDetailsOutput) response.body()).getData().getEmp_name());
                        List<ProductListDetails> productListDetails = ((OrderDetailsOutput) response.body()).getData().getVariation();
                        // A null or empty product list stops here, so no printer is called and no
                        // toast is shown.
                        if (productListDetails != null && !productListDetails.isEmpty()) {
                            ArrayList<PrinterProducts> prodList = new ArrayList<>();
                            for (int i = 0; i < productListDetails.size(); i++) {
                                String productNameVariation = "";
                                // An item with a variation is printed as "name - variation":
                                // product "Tea" with variation "Large" becomes "Tea - Large".
                                // Otherwise only the name is used, and a null name becomes "null".
                                if (productListDetails.get(i).getVariation() != null && !Objects.equals(productListDetails.get(i).getVariation(), "")) {
                                    productNameVariation = (productListDetails.get(i).getProductName() + " - " + productListDetails.get(i).getVariation());
                                } else {
                                    productNameVariation = String.valueOf(productListDetails.get(i).getProductName());
                                }
                                // A missing quantity prints as "1". The value stays text and is
                                // never parsed.
                                String quantity = productListDetails.get(i).getQuantity() != null
                                        ? productListDetails.get(i).getQuantity()
                                        : "1";
                                quantity = quantity.toString();
                                float price;
                                // toFloatOrNull makes bad price text such as "12,50" or "abc"
                                // count as 0.0, where the order totals above would throw instead.
                                if (productListDetails.get(i).getProductPrice() != null) {
                                    Float f = StringsKt.toFloatOrNull(productListDetails.get(i).getProductPrice());
                                    price = f != null ? f : 0.0f;
                                } else {
                                    price = 0.0F;
                                }
                                float mrpPrice;
                                // The MRP price is parsed the same lenient way, so a missing or
                                // bad value gives 0.0.
                                if (productListDetails.get(i).getProduct_mrp_price() != null) {
                                    Float f2 = StringsKt.toFloatOrNull(productListDetails.get(i).getProduct_mrp_price());
                                    mrpPrice = f2 != null ? f2 : 0.0f;
                                } else {
                                    mrpPrice = 0.0F;
                                }
                                // The unit stays "" unless the item has a non-empty unit name.
                                String unit_name = "";
                                if (productListDetails.get(i).getUnit_name() != null && !Objects.equals(productListDetails.get(i).getUnit_name(), "")) {
                                    unit_name = String.valueOf(productListDetails.get(i).getUnit_name());
                                }
                                // The fields are passed in the order name, quantity, price, MRP,
                                // unit. The printers get the list in item order, one entry for
                                // each product.
                                PrinterProducts products = new PrinterProducts(productNameVariation, quantity, price, mrpPrice, unit_name);
                                prodList.add(products);
                            }
                            // Printer chosen by connection type, printer language and printer type
                            if (activity.printerStream != null || activity.deviceConnection != null) {
                                // Printer choice works like this. For USB, a PRINTER_LANGUAGE
                                // other than "0" picks the language printer and "0" picks the
                                // plain one. Without USB, a language other than "0" picks the
                                // ESC/POS receipt printer when PRINTER_TYPE is "2.5", and the
                                // image printer otherwise. With language "0", PRINTER_TYPE "2.5"
                                // picks NarrowBillPrinter and anything else picks
                                // BillPrinter.
                                if (DialogHelper.prefEquals(activity.preferences, "USB_CONNECTION", "USB")) {
                                    if (!DialogHelper.prefEquals(activity.preferences, "PRINTER_LANGUAGE", "0")) {
                                        // The arguments are built the same way for every printer.
                                        // GSTIN and mobile get their "GSTIN : " or "Mobile : "
                                        // label only when the preference is set and not "", and
                                        // become "" otherwise. G_PAY is passed only when
                                        // non-empty. Order number "42" becomes "Bill No : 42", and
                                        // a null or empty number becomes "". The cashier is the
                                        // order's employee name, or CASHIER_NAME when that name is
                                        // "". This USB path uses deviceConnection and
                                        // printerEndpoint, not printerStream.
                                        UsbBillPrinter.printLocalizedBill(activity, DialogHelper.prefString(activity.preferences, "SHOP_NAME"), activity.preferences.getStr("SHOP_GST") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "") ? DialogHelper.labeled("GSTIN : ", activity.preferences.getStr("SHOP_GST")) : "", activity.preferences.getStr("SHOP_MOBILE") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "") ? DialogHelper.labeled("Mobile : ", activity.preferences.getStr("SHOP_MOBILE")) : "", DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS"), activity.preferences.getStr("G_PAY") != null && !DialogHelper.prefEquals(activity.preferences, "G_PAY", "") ? DialogHelper.prefString(activity.preferences, "G_PAY") : "", customer_name, customer_number, customer_address, prodList, activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, bill_name, DialogHelper.prefString(activity.preferences, "FOOTER_TEXT1"), DialogHelper.prefString(activity.preferences, "FOOTER_TEXT2"), orderNo != null && !orderNo.equals("") ? "Bill No : " + orderNo : "", activity.paidAmount, activity.balanceAmount, !billEmpName.equals("") ? billEmpName : DialogHelper.prefString(activity.preferences, "CASHIER_NAME"), activity.deviceConnection, activity.printerEndpoint, DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS"), DialogHelper.prefString(activity.preferences, "unitStatus"), String.valueOf(notes));
                                    } else {
                                        // Gets the same arguments in the same order as the
                                        // localized USB call. It uses the connection and endpoint,
                                        // not the stream.
                                        UsbBillPrinter.printBill(activity, DialogHelper.prefString(activity.preferences, "SHOP_NAME"), activity.preferences.getStr("SHOP_GST") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "") ? DialogHelper.labeled("GSTIN : ", activity.preferences.getStr("SHOP_GST")) : "", activity.preferences.getStr("SHOP_MOBILE") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "") ? DialogHelper.labeled("Mobile : ", activity.preferences.getStr("SHOP_MOBILE")) : "", DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS"), activity.preferences.getStr("G_PAY") != null && !DialogHelper.prefEquals(activity.preferences, "G_PAY", "") ? DialogHelper.prefString(activity.preferences, "G_PAY") : "", customer_name, customer_number, customer_address, prodList, activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, bill_name, DialogHelper.prefString(activity.preferences, "FOOTER_TEXT1"), DialogHelper.prefString(activity.preferences, "FOOTER_TEXT2"), orderNo != null && !orderNo.equals("") ? "Bill No : " + orderNo : "", activity.paidAmount, activity.balanceAmount, !billEmpName.equals("") ? billEmpName : DialogHelper.prefString(activity.preferences, "CASHIER_NAME"), activity.deviceConnection, activity.printerEndpoint, DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS"), DialogHelper.prefString(activity.preferences, "unitStatus"), String.valueOf(notes));
                                    }
                                } else if (!DialogHelper.prefEquals(activity.preferences, "PRINTER_LANGUAGE", "0")) {
                                    if (DialogHelper.prefEquals(activity.preferences, "PRINTER_TYPE", "2.5")) {
                                        // Takes printerStream right after the product list instead
                                        // of the USB connection and endpoint. The other arguments
                                        // follow the same rules as the USB calls.
                                        escpos.ReceiptPrinter.printReceipt(activity, DialogHelper.prefString(activity.preferences, "SHOP_NAME"), activity.preferences.getStr("SHOP_GST") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "") ? DialogHelper.labeled("GSTIN : ", activity.preferences.getStr("SHOP_GST")) : "", activity.preferences.getStr("SHOP_MOBILE") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "") ? DialogHelper.labeled("Mobile : ", activity.preferences.getStr("SHOP_MOBILE")) : "", DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS"), activity.preferences.getStr("G_PAY") != null && !DialogHelper.prefEquals(activity.preferences, "G_PAY", "") ? DialogHelper.prefString(activity.preferences, "G_PAY") : "", customer_name, customer_number, customer_address, prodList, activity.printerStream, activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, bill_name, DialogHelper.prefString(activity.preferences, "FOOTER_TEXT1"), DialogHelper.prefString(activity.preferences, "FOOTER_TEXT2"), orderNo != null && !orderNo.equals("") ? "Bill No : " + orderNo : "", activity.paidAmount, activity.balanceAmount, !billEmpName.equals("") ? billEmpName : DialogHelper.prefString(activity.preferences, "CASHIER_NAME"), DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS"), DialogHelper.prefString(activity.preferences, "unitStatus"), String.valueOf(notes));
                                    } else {
                                        // Matches the ESC/POS call but adds the SHOP_IMAGE
                                        // preference as the second argument, before the shop name.
                                        ImageBillPrinter.printReceipt(activity, DialogHelper.prefString(activity.preferences, "SHOP_IMAGE"), DialogHelper.prefString(activity.preferences, "SHOP_NAME"), activity.preferences.getStr("SHOP_GST") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "") ? DialogHelper.labeled("GSTIN : ", activity.preferences.getStr("SHOP_GST")) : "", activity.preferences.getStr("SHOP_MOBILE") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "") ? DialogHelper.labeled("Mobile : ", activity.preferences.getStr("SHOP_MOBILE")) : "", DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS"), activity.preferences.getStr("G_PAY") != null && !DialogHelper.prefEquals(activity.preferences, "G_PAY", "") ? DialogHelper.prefString(activity.preferences, "G_PAY") : "", customer_name, customer_number, customer_address, prodList, activity.printerStream, activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, bill_name, DialogHelper.prefString(activity.preferences, "FOOTER_TEXT1"), DialogHelper.prefString(activity.preferences, "FOOTER_TEXT2"), orderNo != null && !orderNo.equals("") ? "Bill No : " + orderNo : "", activity.paidAmount, activity.balanceAmount, !billEmpName.equals("") ? billEmpName : DialogHelper.prefString(activity.preferences, "CASHIER_NAME"), DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS"), DialogHelper.prefString(activity.preferences, "unitStatus"), String.valueOf(notes));
                                    }
                                } else if (DialogHelper.prefEquals(activity.preferences, "PRINTER_TYPE", "2.5")) {
                                    // Uses the same argument list and stream position as the
                                    // ESC/POS receipt call.
                                    narrowprinter.NarrowBillPrinter.printBill(activity, DialogHelper.prefString(activity.preferences, "SHOP_NAME"), activity.preferences.getStr("SHOP_GST") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "") ? DialogHelper.labeled("GSTIN : ", activity.preferences.getStr("SHOP_GST")) : "", activity.preferences.getStr("SHOP_MOBILE") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "") ? DialogHelper.labeled("Mobile : ", activity.preferences.getStr("SHOP_MOBILE")) : "", DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS"), activity.preferences.getStr("G_PAY") != null && !DialogHelper.prefEquals(activity.preferences, "G_PAY", "") ? DialogHelper.prefString(activity.preferences, "G_PAY") : "", customer_name, customer_number, customer_address, prodList, activity.printerStream, activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, bill_name, DialogHelper.prefString(activity.preferences, "FOOTER_TEXT1"), DialogHelper.prefString(activity.preferences, "FOOTER_TEXT2"), orderNo != null && !orderNo.equals("") ? "Bill No : " + orderNo : "", activity.paidAmount, activity.balanceAmount, !billEmpName.equals("") ? billEmpName : DialogHelper.prefString(activity.preferences, "CASHIER_NAME"), DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS"), DialogHelper.prefString(activity.preferences, "unitStatus"), String.valueOf(notes));
                                } else {
                                    // This is the fallback when no USB connection is set, the
                                    // language is "0" and the printer type is not "2.5".
                                    BillPrinter.printBill(activity, DialogHelper.prefString(activity.preferences, "SHOP_NAME"), activity.preferences.getStr("SHOP_GST") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "") ? DialogHelper.labeled("GSTIN : ", activity.preferences.getStr("SHOP_GST")) : "", activity.preferences.getStr("SHOP_MOBILE") != null && !DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "") ? DialogHelper.labeled("Mobile : ", activity.preferences.getStr("SHOP_MOBILE")) : "", DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS"), activity.preferences.getStr("G_PAY") != null && !DialogHelper.prefEquals(activity.preferences, "G_PAY", "") ? DialogHelper.prefString(activity.preferences, "G_PAY") : "", customer_name, customer_number, customer_address, prodList, activity.printerStream, activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, bill_name, DialogHelper.prefString(activity.preferences, "FOOTER_TEXT1"), DialogHelper.prefString(activity.preferences, "FOOTER_TEXT2"), orderNo != null && !orderNo.equals("") ? "Bill No : " + orderNo : "", activity.paidAmount, activity.balanceAmount, !billEmpName.equals("") ? billEmpName : DialogHelper.prefString(activity.preferences, "CASHIER_NAME"), DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS"), DialogHelper.prefString(activity.preferences, "unitStatus"), String.valueOf(notes));
                                }
                            } else {
                                // Reached only when both printerStream and deviceConnection are
                                // null, so the bill data is built but never printed.
                                Toast customToast = new Toast(activity);
                                DateMonthReportActivity.showCustomToast(customToast, "Please Connect Printer", activity);
                            }
                        }
                    }
                } else {
                    // An HTTP error while fetching an order only removes the overlay. The error
                    // body is not read and no message is shown.
                    activity.hideOverlay();
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The split by kind matches onResponse. Only the print mode has an overlay to remove after
        // a network failure.
        switch (kind) {
            case 0: {
                // A failed report request is ignored: no toast, no navigation and no logging.
                return;
            }
            default: {
                // Hiding the overlay here, and on every print-mode response, keeps the screen from
                // staying blocked after the order request ends.
                activity.hideOverlay();
                return;
            }
        }
    }
}
