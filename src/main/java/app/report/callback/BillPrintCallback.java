/*
 * Handles the responses to MobileNoReportActivity's requests and picks a path from the type given
 * at construction. For type 0 it saves the authorization token read from the response headers into
 * the activity's preferences, then reloads the report through loadReport or shows the server's
 * error message. For every other type it reads one order from an OrderDetailsOutput body and
 * writes its amounts into the activity's fields. It then turns the order's variations into
 * PrinterProducts and sends the bill to one of five printer routines, chosen by the
 * USB_CONNECTION, PRINTER_LANGUAGE and PRINTER_TYPE preferences. Shop details, footers and display
 * flags come from the same preferences, and the connection comes from the activity's outputStream,
 * or from its deviceConnection and outEndpoint.
 */
package app.report.callback;

import static helpers.DialogHelper.concat;
import static helpers.DialogHelper.getPreference;
import static helpers.DialogHelper.preferenceEquals;
import static helpers.DialogHelper.readHeader;
import static helpers.DialogHelper.saveString;

import android.widget.Toast;

import usbprint.UsbBillPrinter;
import app.receipt.ImageBillPrinter;
import app.printing.BillPrinter;

import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.model.Data;
import com.zalsatro.electronic.billing.model.OrderDetailsOutput;
import com.zalsatro.electronic.billing.model.PrinterProducts;
import com.zalsatro.electronic.billing.model.ProductListDetails;

import escpos.ReceiptPrinter;


import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import narrowprinter.NarrowBillPrinter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;



/**
 * Callback of MobileNoReportActivity's requests. Type 0 saves the returned authorization token and
 * calls loadReport on success, or shows the server's message on error; any other type prints the
 * fetched order's bill on the connected printer.
 */
public final class BillPrintCallback<T> implements Callback<T> {

    /**
     * Selects the path for both callbacks: 0 means the token-and-report path and any other value
     * means the print path, so one class serves calls whose bodies have different types.
     */
    public final int type;
    /**
     * The activity whose preferences, amount fields and printer connection this callback reads and
     * writes; toasts and hideInfoView also go through it.
     */
    public final MobileNoReportActivity activity;

    /**
     * Both fields are final, so the path chosen here cannot change for the life of the callback.
     */
    public BillPrintCallback(MobileNoReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The raw Call and Response types let one class handle any body type; the print path casts the
     * body itself. Both switch branches end in return, so nothing runs after the switch.
     */
    @Override public void onResponse(Call call, Response response) {
        // Only two paths exist: case 0, and default for every other type value.
        switch (type) {
            case 0: {
                // The header is read before the success check, so a token sent with an error
                // response is still saved.
                String token = readHeader(call, "call", response, "response", "authorization");
                // A null or empty header leaves the stored USERTOKEN unchanged.
                if (token != null && !token.equals("")) {
                    saveString(activity.preferences, token, "USERTOKEN");
                }
                if (response.isSuccessful()) {
                    // The report is reloaded with whatever query is in activity.reportQuery when
                    // the response arrives.
                    activity.loadReport(activity.reportQuery);
                } else {
                    // Any exception below is caught, such as one from a body that is not JSON or
                    // from JSON without a "message" key; the user then sees no message.
                    try {
                        ResponseBody errorBody = response.errorBody();
                        // string() reads the whole error body as text; an OkHttp ResponseBody can
                        // be read only once.
                        String errorJson = errorBody.string();
                        JSONObject object = new JSONObject(errorJson);
                        // An empty message shows no toast.
                        if (object.getString("message") != null && !object.getString("message").equals("")) {
                            MobileNoReportActivity.showCustomToast(new Toast(activity), object.getString("message").toString(), activity);
                        }
                    } catch (Exception e) {
                        // Only a stack trace is printed; the activity is not told about the
                        // failure.
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                // hideInfoView runs on the success path, the unsuccessful path and in onFailure,
                // so the info view is hidden however a print request ends.
                if (response.isSuccessful()) {
                    activity.hideInfoView();
                    // The cast requires a call whose body is OrderDetailsOutput; a call of another
                    // body type built with a non-zero type would throw ClassCastException here.
                    OrderDetailsOutput orderDetailsOutput = (OrderDetailsOutput) response.body();
                    // With no data nothing else happens: no bill and no toast.
                    if (orderDetailsOutput.getData() != null) {
                        Data billHistoryDetails = orderDetailsOutput.getData();
                        // Notes stay "" unless the order has non-empty notes; the value goes to
                        // every printer routine as its last argument.
                        String notes = "";
                        if (billHistoryDetails.getNotes() != null && !billHistoryDetails.getNotes().equals("")) {
                            notes = billHistoryDetails.getNotes();
                        }
                        // orderNumber may be null; that case is handled where the "Bill No" text
                        // is built.
                        String orderNumber = billHistoryDetails.getOrderNumber();
                        String mInvoiceStatus;
                        // Only bill_type "1" counts as a bill; any other value, null included,
                        // gives "Quotation". For a bill, a non-blank BILL_TITLE preference wins;
                        // otherwise the payment type is used, so "CASH" gives "CASH BILL".
                        if ("1".equals(billHistoryDetails.getBill_type())) {
                            // isBlank treats a whitespace-only title as missing, so a BILL_TITLE
                            // of "  " falls back to the payment-type label.
                            if (activity.preferences.getStr("BILL_TITLE") != null && !StringsKt.isBlank(activity.preferences.getStr("BILL_TITLE"))) {
                                mInvoiceStatus = activity.preferences.getStr("BILL_TITLE");
                            } else {
                                mInvoiceStatus = (billHistoryDetails.getPaymentType() + " BILL");
                            }
                        } else {
                            mInvoiceStatus = "Quotation";
                        }
                        String strInvoiceStatus = mInvoiceStatus;
                        // Missing customer fields become "", so the printer routines get non-null
                        // strings for name, phone and address.
                        String strCustomerName = billHistoryDetails.getCustomerName() != null ? billHistoryDetails.getCustomerName() : "";
                        String strMobileNumber = billHistoryDetails.getCustomerPhoneNumber() != null ? billHistoryDetails.getCustomerPhoneNumber() : "";
                        String strCustomerAddress = billHistoryDetails.getCustomerAddress() != null ? billHistoryDetails.getCustomerAddress() : "";
                        // The six order amounts are parsed into activity fields rather than
                        // locals, so every printer branch below reads the same values. When a
                        // getter returns null, the field is set to 0.
                        activity.acCharge = billHistoryDetails.getAc_charge() != null ? Float.parseFloat(billHistoryDetails.getAc_charge()) : 0f;
                        activity.taxAmount = billHistoryDetails.getTaxAmount() != null ? Float.parseFloat(billHistoryDetails.getTaxAmount()) : 0f;
                        activity.discountAmount = billHistoryDetails.getDiscountAmount() != null ? Float.parseFloat(billHistoryDetails.getDiscountAmount()) : 0f;
                        activity.totalAmount = billHistoryDetails.getTotalAmount() != null ? Float.parseFloat(billHistoryDetails.getTotalAmount()) : 0f;
                        // Paid and balance are taken as the response gives them; no balance is
                        // computed from total and paid here.
                        activity.paidAmount = billHistoryDetails.getPaid_amount() != null ? Float.parseFloat(billHistoryDetails.getPaid_amount()) : 0f;
                        activity.balanceAmount = billHistoryDetails.getBalance_amount() != null ? Float.parseFloat(billHistoryDetails.getBalance_amount()) : 0f;
                        // The shop tax rate is read from preferences on every print, unlike the
                        // six order amounts above, which come from the response. A null or
                        // non-numeric value is taken as 0.
                        String shopTax = activity.preferences.getStr("SHOP_TAX");
                        // For example, a SHOP_TAX of "18" becomes 18.0, while "18%" becomes 0.
                        Float parsedShopTax = shopTax != null ? StringsKt.toFloatOrNull(shopTax) : null;
                        activity.shopTaxPercent = parsedShopTax != null ? parsedShopTax : 0f;
                        // The cashier fallback further on applies only when this string is exactly
                        // "".
                        String billEmpName = String.valueOf(orderDetailsOutput.getData().getEmp_name());
                        List<ProductListDetails> itemList = orderDetailsOutput.getData().getVariation();
                        // A null or empty item list ends the handler with nothing printed and no
                        // "Please Connect Printer" toast, even when no printer is connected.
                        if (itemList != null && !itemList.isEmpty()) {
                            // A new list is built for each response and handed to the chosen
                            // printer routine.
                            ArrayList<PrinterProducts> productList = new ArrayList<>();
                            for (ProductListDetails item : itemList) {
                                // An item with a non-empty variation prints as name and variation
                                // joined by " - ", so product "Tea" with variation "Large" becomes
                                // "Tea - Large"; otherwise only the product name is used.
                                String itemName = item.getVariation() != null && !item.getVariation().equals("")
                                        ? (item.getProductName() + " - " + item.getVariation())
                                        : String.valueOf(item.getProductName());
                                // A missing quantity prints as "1"; a present one is passed on as
                                // text through toString and is not parsed.
                                String qty = item.getQuantity() != null ? item.getQuantity().toString() : "1";
                                // Item prices use toFloatOrNull, unlike the order amounts, so a
                                // price of "abc" becomes 0 and "45.50" becomes 45.5.
                                Float parsedPrice = item.getProductPrice() != null
                                        ? StringsKt.toFloatOrNull(item.getProductPrice())
                                        : null;
                                float itemPrice = parsedPrice != null ? parsedPrice : 0f;
                                // The MRP price follows the same rule, so a missing or non-numeric
                                // value becomes 0.
                                Float parsedMrpPrice = item.getProduct_mrp_price() != null
                                        ? StringsKt.toFloatOrNull(item.getProduct_mrp_price())
                                        : null;
                                float mrpPrice = parsedMrpPrice != null ? parsedMrpPrice : 0f;
                                // Null and empty unit names both become "".
                                String unitName = item.getUnit_name() != null && !item.getUnit_name().equals("")
                                        ? String.valueOf(item.getUnit_name()) : "";
                                // PrinterProducts takes its arguments in the order name, quantity
                                // text, price, MRP price, unit.
                                productList.add(new PrinterProducts(itemName, qty, itemPrice, mrpPrice, unitName));
                            }
                            // An output stream, or a USB device connection while USB_CONNECTION is
                            // "USB", enables printing. The USB branch is picked by the
                            // USB_CONNECTION preference, not by which of the two is non-null.
                            if (activity.outputStream != null || (activity.deviceConnection != null && preferenceEquals(activity.preferences, "USB_CONNECTION", "USB"))) {
                                // This repeats the USB_CONNECTION test from the enclosing
                                // condition. When it holds, output goes through deviceConnection
                                // and outEndpoint even if outputStream is also set, and
                                // outputStream is not passed.
                                if (preferenceEquals(activity.preferences, "USB_CONNECTION", "USB")) {
                                    // A PRINTER_LANGUAGE other than "0" selects
                                    // printLocalizedBill, and "0" selects printBill; both calls
                                    // take the same arguments in the same order.
                                    if (!preferenceEquals(activity.preferences, "PRINTER_LANGUAGE", "0")) {
                                        // The shop header values are read from preferences on each
                                        // print, so changed shop details appear on the next bill.
                                        String shopName = getPreference(activity.preferences, "SHOP_NAME");
                                        String shopGst = "";
                                        // The GSTIN text is built only when SHOP_GST is set and
                                        // not empty; otherwise "" is passed.
                                        if (activity.preferences.getStr("SHOP_GST") != null && !preferenceEquals(activity.preferences, "SHOP_GST", ""))
                                            shopGst = concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                                        String shopNumber = "";
                                        // Same rule for SHOP_MOBILE, with the "Mobile : " prefix.
                                        if (activity.preferences.getStr("SHOP_MOBILE") != null && !preferenceEquals(activity.preferences, "SHOP_MOBILE", ""))
                                            shopNumber = concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                                        String shopAddress = getPreference(activity.preferences, "SHOP_ADDRESS");
                                        String upi = "";
                                        // upi stays "" unless the G_PAY preference is set and not
                                        // empty.
                                        if (activity.preferences.getStr("G_PAY") != null && !preferenceEquals(activity.preferences, "G_PAY", ""))
                                            upi = getPreference(activity.preferences, "G_PAY");
                                        // The amounts are passed in the order discount, tax, shop
                                        // tax percent, ac charge, total, then paid and balance
                                        // further on. All five printer calls share this order, so a
                                        // change to one call must be repeated in the others.
                                        UsbBillPrinter.printLocalizedBill(activity, shopName, shopGst, shopNumber, shopAddress, upi,
                                                strCustomerName, strMobileNumber, strCustomerAddress, productList,
                                                activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, strInvoiceStatus,
                                                getPreference(activity.preferences, "FOOTER_TEXT1"), getPreference(activity.preferences, "FOOTER_TEXT2"),
                                                orderNumber != null && !orderNumber.equals("") ? "Bill No : " + orderNumber : "",
                                                activity.paidAmount, activity.balanceAmount, billEmpName.equals("") ? getPreference(activity.preferences, "CASHIER_NAME") : billEmpName,
                                                activity.deviceConnection, activity.outEndpoint,
                                                getPreference(activity.preferences, "MRP_PRICE_STATUS"),
                                                getPreference(activity.preferences, "unitStatus"),
                                                String.valueOf(notes));
                                    } else {
                                        // Builds the same header strings as the localized USB
                                        // branch.
                                        String shopName = getPreference(activity.preferences, "SHOP_NAME");
                                        String shopGst = "";
                                        if (activity.preferences.getStr("SHOP_GST") != null && !preferenceEquals(activity.preferences, "SHOP_GST", ""))
                                            shopGst = concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                                        String shopNumber = "";
                                        if (activity.preferences.getStr("SHOP_MOBILE") != null && !preferenceEquals(activity.preferences, "SHOP_MOBILE", ""))
                                            shopNumber = concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                                        String shopAddress = getPreference(activity.preferences, "SHOP_ADDRESS");
                                        String upi = "";
                                        if (activity.preferences.getStr("G_PAY") != null && !preferenceEquals(activity.preferences, "G_PAY", ""))
                                            upi = getPreference(activity.preferences, "G_PAY");
                                        // In both USB calls an order number of "105" is passed as
                                        // "Bill No : 105", and a null or empty one as "". The
                                        // cashier is billEmpName unless that is "", in which case
                                        // CASHIER_NAME is used.
                                        UsbBillPrinter.printBill(activity, shopName, shopGst, shopNumber, shopAddress, upi,
                                                strCustomerName, strMobileNumber, strCustomerAddress, productList,
                                                activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, strInvoiceStatus,
                                                getPreference(activity.preferences, "FOOTER_TEXT1"), getPreference(activity.preferences, "FOOTER_TEXT2"),
                                                orderNumber != null && !orderNumber.equals("") ? "Bill No : " + orderNumber : "",
                                                activity.paidAmount, activity.balanceAmount, billEmpName.equals("") ? getPreference(activity.preferences, "CASHIER_NAME") : billEmpName,
                                                activity.deviceConnection, activity.outEndpoint,
                                                getPreference(activity.preferences, "MRP_PRICE_STATUS"),
                                                getPreference(activity.preferences, "unitStatus"),
                                                String.valueOf(notes));
                                    }
                                } else if (!preferenceEquals(activity.preferences, "PRINTER_LANGUAGE", "0")) {
                                    // Reaching here means USB_CONNECTION is not "USB", so the
                                    // outer condition held because outputStream is non-null. With
                                    // PRINTER_LANGUAGE other than "0", a PRINTER_TYPE of "2.5"
                                    // picks ReceiptPrinter and any other value picks
                                    // ImageBillPrinter.
                                    if (preferenceEquals(activity.preferences, "PRINTER_TYPE", "2.5")) {
                                        String shopName = getPreference(activity.preferences, "SHOP_NAME");
                                        String gstin = "";
                                        if (activity.preferences.getStr("SHOP_GST") != null && !preferenceEquals(activity.preferences, "SHOP_GST", ""))
                                            gstin = concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                                        String mobileNumber = "";
                                        if (activity.preferences.getStr("SHOP_MOBILE") != null && !preferenceEquals(activity.preferences, "SHOP_MOBILE", ""))
                                            mobileNumber = concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                                        String shopAddress = getPreference(activity.preferences, "SHOP_ADDRESS");
                                        String upiId = "";
                                        if (activity.preferences.getStr("G_PAY") != null && !preferenceEquals(activity.preferences, "G_PAY", ""))
                                            upiId = getPreference(activity.preferences, "G_PAY");
                                        // Same cashier fallback as in the USB calls.
                                        String employeeName = billEmpName.equals("") ? getPreference(activity.preferences, "CASHIER_NAME") : billEmpName;
                                        // The stream-based routines take activity.outputStream
                                        // right after the product list and take no device
                                        // connection or endpoint.
                                        ReceiptPrinter.printReceipt(activity, shopName, gstin, mobileNumber, shopAddress, upiId,
                                                strCustomerName, strMobileNumber, strCustomerAddress, productList, activity.outputStream,
                                                activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, strInvoiceStatus,
                                                getPreference(activity.preferences, "FOOTER_TEXT1"), getPreference(activity.preferences, "FOOTER_TEXT2"),
                                                orderNumber != null && !orderNumber.equals("") ? "Bill No : " + orderNumber : "",
                                                activity.paidAmount, activity.balanceAmount, employeeName,
                                                getPreference(activity.preferences, "MRP_PRICE_STATUS"),
                                                getPreference(activity.preferences, "unitStatus"),
                                                String.valueOf(notes));
                                    } else {
                                        // Only this route uses the SHOP_IMAGE preference, passed
                                        // ahead of the shop name.
                                        String shopLogo = getPreference(activity.preferences, "SHOP_IMAGE");
                                        String shopName = getPreference(activity.preferences, "SHOP_NAME");
                                        String gstin = "";
                                        if (activity.preferences.getStr("SHOP_GST") != null && !preferenceEquals(activity.preferences, "SHOP_GST", ""))
                                            gstin = concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                                        String mobileNumber = "";
                                        if (activity.preferences.getStr("SHOP_MOBILE") != null && !preferenceEquals(activity.preferences, "SHOP_MOBILE", ""))
                                            mobileNumber = concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                                        String shopAddress = getPreference(activity.preferences, "SHOP_ADDRESS");
                                        String upiId = "";
                                        if (activity.preferences.getStr("G_PAY") != null && !preferenceEquals(activity.preferences, "G_PAY", ""))
                                            upiId = getPreference(activity.preferences, "G_PAY");
                                        String employeeName = billEmpName.equals("") ? getPreference(activity.preferences, "CASHIER_NAME") : billEmpName;
                                        // ImageBillPrinter.printReceipt takes one more leading
                                        // argument than the other stream routines, so each later
                                        // argument sits one place further on.
                                        ImageBillPrinter.printReceipt(activity, shopLogo, shopName, gstin, mobileNumber, shopAddress, upiId,
                                                strCustomerName, strMobileNumber, strCustomerAddress, productList, activity.outputStream,
                                                activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, strInvoiceStatus,
                                                getPreference(activity.preferences, "FOOTER_TEXT1"), getPreference(activity.preferences, "FOOTER_TEXT2"),
                                                orderNumber != null && !orderNumber.equals("") ? "Bill No : " + orderNumber : "",
                                                activity.paidAmount, activity.balanceAmount, employeeName,
                                                getPreference(activity.preferences, "MRP_PRICE_STATUS"),
                                                getPreference(activity.preferences, "unitStatus"),
                                                String.valueOf(notes));
                                    }
                                } else if (preferenceEquals(activity.preferences, "PRINTER_TYPE", "2.5")) {
                                    // PRINTER_LANGUAGE is "0" here; a PRINTER_TYPE of "2.5"
                                    // selects NarrowBillPrinter and any other value falls through
                                    // to BillPrinter.
                                    String shopName = getPreference(activity.preferences, "SHOP_NAME");
                                    String gstin = "";
                                    if (activity.preferences.getStr("SHOP_GST") != null && !preferenceEquals(activity.preferences, "SHOP_GST", ""))
                                        gstin = concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                                    String mobileNumber = "";
                                    if (activity.preferences.getStr("SHOP_MOBILE") != null && !preferenceEquals(activity.preferences, "SHOP_MOBILE", ""))
                                        mobileNumber = concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                                    String shopAddress = getPreference(activity.preferences, "SHOP_ADDRESS");
                                    String upiId = "";
                                    if (activity.preferences.getStr("G_PAY") != null && !preferenceEquals(activity.preferences, "G_PAY", ""))
                                        upiId = getPreference(activity.preferences, "G_PAY");
                                    String employeeName = billEmpName.equals("") ? getPreference(activity.preferences, "CASHIER_NAME") : billEmpName;
                                    // Takes the same arguments, in the same order, as
                                    // ReceiptPrinter.printReceipt in the "2.5" branch above.
                                    NarrowBillPrinter.printBill(activity, shopName, gstin, mobileNumber, shopAddress, upiId,
                                            strCustomerName, strMobileNumber, strCustomerAddress, productList, activity.outputStream,
                                            activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, strInvoiceStatus,
                                            getPreference(activity.preferences, "FOOTER_TEXT1"), getPreference(activity.preferences, "FOOTER_TEXT2"),
                                            orderNumber != null && !orderNumber.equals("") ? "Bill No : " + orderNumber : "",
                                            activity.paidAmount, activity.balanceAmount, employeeName,
                                            getPreference(activity.preferences, "MRP_PRICE_STATUS"),
                                            getPreference(activity.preferences, "unitStatus"),
                                            String.valueOf(notes));
                                } else {
                                    // The remaining stream route: PRINTER_LANGUAGE "0" with any
                                    // PRINTER_TYPE other than "2.5".
                                    String shopName = getPreference(activity.preferences, "SHOP_NAME");
                                    String gstin = "";
                                    if (activity.preferences.getStr("SHOP_GST") != null && !preferenceEquals(activity.preferences, "SHOP_GST", ""))
                                        gstin = concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                                    String mobileNumber = "";
                                    if (activity.preferences.getStr("SHOP_MOBILE") != null && !preferenceEquals(activity.preferences, "SHOP_MOBILE", ""))
                                        mobileNumber = concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                                    String shopAddress = getPreference(activity.preferences, "SHOP_ADDRESS");
                                    String upiId = "";
                                    if (activity.preferences.getStr("G_PAY") != null && !preferenceEquals(activity.preferences, "G_PAY", ""))
                                        upiId = getPreference(activity.preferences, "G_PAY");
                                    String employeeName = billEmpName.equals("") ? getPreference(activity.preferences, "CASHIER_NAME") : billEmpName;
                                    BillPrinter.printReceipt(activity, shopName, gstin, mobileNumber, shopAddress, upiId,
                                            strCustomerName, strMobileNumber, strCustomerAddress, productList, activity.outputStream,
                                            activity.discountAmount, activity.taxAmount, activity.shopTaxPercent, activity.acCharge, activity.totalAmount, strInvoiceStatus,
                                            getPreference(activity.preferences, "FOOTER_TEXT1"), getPreference(activity.preferences, "FOOTER_TEXT2"),
                                            orderNumber != null && !orderNumber.equals("") ? "Bill No : " + orderNumber : "",
                                            activity.paidAmount, activity.balanceAmount, employeeName,
                                            getPreference(activity.preferences, "MRP_PRICE_STATUS"),
                                            getPreference(activity.preferences, "unitStatus"),
                                            String.valueOf(notes));
                                }
                            } else {
                                // Reached when there is no output stream and either no device
                                // connection or USB_CONNECTION is not "USB"; nothing is printed.
                                MobileNoReportActivity.showCustomToast(new Toast(activity), "Please Connect Printer", activity);
                            }
                        }
                    }
                } else {
                    // An unsuccessful print response only hides the info view and shows no
                    // message, unlike the type 0 error path.
                    activity.hideInfoView();
                }
                return;
            }
        }
    }

    /**
     * Retrofit calls this when no response is received, for example on a network error.
     */
    @Override public void onFailure(Call call, Throwable t) {
        switch (type) {
            // Type 0 ignores failures, so neither a report reload nor a toast follows.
            case 0:
                break;
            default:
                // The print path hides the info view here as well, matching both of its onResponse
                // outcomes.
                activity.hideInfoView();
                break;
        }
    }
}
