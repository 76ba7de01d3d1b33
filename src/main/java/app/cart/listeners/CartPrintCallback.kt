/*
 * Handles Retrofit replies for three different cart requests, chosen by the mode passed in at
 * construction. Mode 0 opens the reports screen on success. Mode 1 stores any refreshed
 * authorization header and fills the employee spinner with "Admin" followed by each employee name.
 * Any other mode turns a successful order reply into a printed bill and then opens the invoice
 * dialog. Bill data is read back from CartActivity's static accessors and app preferences when the
 * reply arrives, so they must still describe the ordered cart at that moment. The printer is
 * picked from the USB_CONNECTION, PRINTER_LANGUAGE and PRINTER_TYPE preferences, and
 * DOUBLE_PRINT_STATUS "1" runs that selection twice.
 */
package app.cart.listeners

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import app.receipt.ImageBillPrinter
import app.printing.BillPrinter
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.EmpList
import com.zalsatro.electronic.billing.model.EmpOutput
import com.zalsatro.electronic.billing.model.OrderProducts
import com.zalsatro.electronic.billing.model.PrinterProducts
import com.zalsatro.electronic.billing.model.StatusResponse
import escpos.ReceiptPrinter
import listeners.SpinnerSelectionDispatcher
import narrowprinter.NarrowBillPrinter
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import usbprint.UsbBillPrinter

/**
 * T is not checked against the mode. The body is cast at use: mode 1 casts to EmpOutput and the
 * print mode casts to StatusResponse. A callback given a mode that does not match its call's body
 * type throws ClassCastException on a successful reply.
 */
class CartPrintCallback<T>(
    val activity: CartActivity,
    val mode: Int // 0 = open reports on success, 1 = load employee list, else = print bill
) : Callback<T> {

    /**
     * Retrofit calls onResponse for every HTTP reply, 4xx and 5xx included, so each branch checks
     * isSuccessful itself. A reply with no network error never reaches onFailure.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (mode) {

            0 -> { // open reports
                if (response.isSuccessful) {
                    // overridePendingTransition takes effect only when it comes straight after
                    // startActivity or finish, so it stays after finish here.
                    activity.startActivity(Intent(activity, HomeReportActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(
                        R.anim.pull_in_right, R.anim.push_out_left
                    )
                } else {
                    try {
                        // A null error body, text that is not JSON, or a reply with no "message"
                        // key all throw here. Each lands in the catch below, so the user sees no
                        // toast in those cases.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        // The toast is shown only for a non-empty message, so an error such as
                        // {"message":""} stays silent.
                        if (jObjError.getString("message") != null && jObjError.getString("message") != "") {
                            CartActivity.showCustomToast2(
                                Toast(activity),
                                jObjError.getString("message").toString(), activity
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> { // load employee list
                // The header is read before the success check, so a token sent with an error reply
                // is still saved. An absent or empty header leaves the stored USERTOKEN as it was.
                val getAuthToken = response.headers()["authorization"]
                if (getAuthToken != null && getAuthToken != "") {
                    activity.appPreferences.setStr("USERTOKEN", getAuthToken.toString())
                }
                if (response.isSuccessful) {
                    // A successful reply with no body is handled the same as a failed call: the
                    // spinner is hidden and the no-employee view is shown.
                    if (response.body() != null) {
                        activity.activityCartBinding.employeeSpinner.visibility = View.VISIBLE
                        activity.activityCartBinding.noEmployeeView.visibility = View.GONE
                        val outputApi = response.body() as EmpOutput
                        // The cast needs data to be an ArrayList at runtime. Any other list type
                        // throws here.
                        val listresult = outputApi.data as ArrayList<EmpList>
                        val list_spinner: MutableList<String?> = ArrayList()
                        // "Admin" takes position 0, so each employee sits one place later than in
                        // listresult. With employees A and B the spinner reads Admin, A, B, and
                        // spinner position 2 is listresult[1]. Any code that maps a spinner
                        // position back to listresult has to subtract one.
                        list_spinner.add(0, "Admin")
                        for (i in listresult.indices) {
                            // At this point list_spinner holds i + 1 items, so inserting at i + 1
                            // appends. A null empName becomes the text "null" through toString.
                            list_spinner.add(i + 1, listresult[i].empName.toString())
                        }
                        // spinner_list_item2 lays out the closed spinner, and the layout set on
                        // the next line lays out the open drop-down rows.
                        val dataAdapter =
                            ArrayAdapter(activity, R.layout.spinner_list_item2, list_spinner)
                        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
                        activity.activityCartBinding.employeeSpinner.adapter = dataAdapter
                        if (listresult.isNotEmpty()) {
                        }
                        // The listener gets both the employee list and the displayed list, so it
                        // can see the "Admin" entry at the front.
                        activity.activityCartBinding.employeeSpinner.onItemSelectedListener =
                            SpinnerSelectionDispatcher(
                                activity,
                                listresult,
                                list_spinner,
                                3
                            )
                    } else {
                        activity.activityCartBinding.employeeSpinner.visibility = View.GONE
                        activity.activityCartBinding.noEmployeeView.visibility = View.VISIBLE
                    }
                } else {
                    // An HTTP error leaves the same view state as a failed call in onFailure.
                    activity.activityCartBinding.employeeSpinner.visibility = View.GONE
                    activity.activityCartBinding.noEmployeeView.visibility = View.VISIBLE
                }
            }

            else -> { // print bill
                if (response.isSuccessful) {
                    // The printed rows come from the local cart store. The reply supplies only the
                    // bill number and PDF link. The !! throws if CartActivity has no cart store.
                    val cartRows: ArrayList<OrderProducts> =
                        CartActivity.getCartStore(activity)!!.allOrders
                    val orderStatus = response.body()!! as StatusResponse
                    val billno = orderStatus.bill_no.toString()
                    val pdf_link = orderStatus.pdf.toString()

                    // Bill type "1" prints the BILL_TITLE preference unless it is null or blank.
                    // Otherwise it prints the payment mode plus " BILL", so a payment mode of
                    // "CASH" gives "CASH BILL". Any other bill type prints "Quotation".
                    val bill_title = if (CartActivity.getBillType(activity) == "1")
                        (CartActivity.getAppPreferences(activity).getStr("BILL_TITLE")
                            ?.takeUnless { it.isBlank() } ?: (CartActivity.getPaymentMode(activity) + " BILL"))
                    else "Quotation"

                    // Each cart row becomes one PrinterProducts. The name is "recipe - price name"
                    // when price_name is set, for example "Tea - Large", and the bare recipe name
                    // otherwise. A null quantity prints as "1". A null or unparsable price or MRP
                    // becomes 0.0. A missing unit becomes an empty string.
                    val products: ArrayList<PrinterProducts> = ArrayList()
                    for (pro in cartRows) {
                        products.add(
                            PrinterProducts(
                                if (pro.price_name != null && pro.price_name != "") pro.recipe_name + " - " + pro.price_name else pro.recipe_name.toString(),
                                if (pro.no_quantity != null) pro.no_quantity.toString() else "1",
                                pro.recipe_price?.toFloatOrNull() ?: 0.0f,
                                pro.product_mrp_price?.toFloatOrNull() ?: 0.0f,
                                if (pro.unit_name != null && pro.unit_name != "") pro.unit_name.toString() else ""
                            )
                        )
                    }

                    // Printing only goes ahead if a printer stream exists, or a USB connection
                    // exists while USB_CONNECTION is "USB". The non-USB printers below force the
                    // stream with !!.
                    if (CartActivity.getPrinterStream(activity) != null || (activity.usbConnection != null &&
                                CartActivity.getAppPreferences(activity).getStr("USB_CONNECTION") == "USB")) {
                        val path: String =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                Environment.getExternalStoragePublicDirectory(
                                    "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/"
                                ).absolutePath
                            } else {
                                Environment.getExternalStoragePublicDirectory(
                                    "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"
                                ).absolutePath
                            }
                        // The app's .ZalsaTro folder is deleted before every print. From Android
                        // 11 (API R) on it lives under Android/media; before that it lives under
                        // Android/data.
                        ApiUtils.deleteFolder(path)

                        // SHOP_NAME and SHOP_ADDRESS are passed on as they are. GSTIN, mobile and
                        // G_PAY are used only when set, so an unset value prints nothing rather
                        // than a bare label. For example, SHOP_GST "ABC" gives "GSTIN : ABC", and
                        // an empty SHOP_GST gives "".
                        val companyName =
                            CartActivity.getAppPreferences(activity).getStr("SHOP_NAME").toString()
                        val ginNo = if (CartActivity.getAppPreferences(activity)
                                .getStr("SHOP_GST") != null && CartActivity.getAppPreferences(activity)
                                .getStr("SHOP_GST") != ""
                        ) "GSTIN : " + CartActivity.getAppPreferences(activity).getStr("SHOP_GST") else ""
                        val phoneNo = if (CartActivity.getAppPreferences(activity)
                                .getStr("SHOP_MOBILE") != null && CartActivity.getAppPreferences(activity)
                                .getStr("SHOP_MOBILE") != ""
                        ) "Mobile : " + CartActivity.getAppPreferences(activity)
                            .getStr("SHOP_MOBILE") else ""
                        val shopLocation =
                            CartActivity.getAppPreferences(activity).getStr("SHOP_ADDRESS").toString()
                        val gpay = if (CartActivity.getAppPreferences(activity)
                                .getStr("G_PAY") != null && CartActivity.getAppPreferences(activity)
                                .getStr("G_PAY") != ""
                        ) CartActivity.getAppPreferences(activity).getStr("G_PAY").toString() else ""
                        // Customer details and amounts are read from CartActivity when the reply
                        // arrives, not when the request was sent. A cart changed in between would
                        // print the new values.
                        val customerName = CartActivity.getCustomerName(activity)
                        val mobileNo = CartActivity.getCustomerMobile(activity)
                        val customerAddress = CartActivity.getCustomerAddress(activity)
                        val discount_amt = CartActivity.getDiscountAmount(activity)
                        val tax_amt = CartActivity.getTaxAmount(activity)
                        val tax_per_amt = CartActivity.getTaxPercent(activity)
                        val withAc_amt = CartActivity.getAcAmount(activity)
                        val totalAmt = CartActivity.getGrandTotal(activity)
                        val footer1 =
                            CartActivity.getAppPreferences(activity).getStr("FOOTER_TEXT1").toString()
                        val footer2 =
                            CartActivity.getAppPreferences(activity).getStr("FOOTER_TEXT2").toString()
                        // The label is added only when the reply carried a bill number, so an
                        // empty bill number prints no "Bill No" line.
                        val billNo = if (billno != "") "Bill No : $billno" else ""
                        val paidAmount = CartActivity.getPaidAmount(activity)
                        val balanceAmount = CartActivity.getBalanceAmount(activity)
                        // A non-empty value from getDiscountCode is printed as the cashier name.
                        // When it is null or empty, the CASHIER_NAME preference is used instead.
                        val cashierName = CartActivity.getDiscountCode(activity).let {
                            if (it == null || it == "") CartActivity.getAppPreferences(activity)
                                .getStr("CASHIER_NAME").toString() else it
                        }
                        // Only UsbBillPrinter uses the USB connection and endpoint. Every other
                        // printer writes to CartActivity's printer stream.
                        val usbConnection = activity.usbConnection
                        val usbEndpoint = activity.printerEndpoint
                        val mrp_price_status =
                            CartActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS").toString()
                        val unitStatus = CartActivity.getAppPreferences(activity).getStr("unitStatus").toString()
                        val notes = activity.notes

                        // When DOUBLE_PRINT_STATUS is "1", this block prints one copy. The
                        // unconditional block after it then prints a second copy with the same
                        // selection. Any other value gives a single print.
                        if (CartActivity.getAppPreferences(activity).getStr("DOUBLE_PRINT_STATUS") == "1") {
                            // USB_CONNECTION "USB" sends the bill to UsbBillPrinter. Any other
                            // value, including unset, uses one of the stream printers.
                            if (CartActivity.getAppPreferences(activity)
                                    .getStr("USB_CONNECTION") == "USB"
                            ) {
                                // Only PRINTER_LANGUAGE "0" picks the plain print. Any other
                                // value, including an unset preference (null is not "0"), picks
                                // the localized print.
                                if (CartActivity.getAppPreferences(activity)
                                        .getStr("PRINTER_LANGUAGE") != "0"
                                ) {
                                    UsbBillPrinter.printLocalizedBill(
                                        activity, companyName, ginNo, phoneNo, shopLocation, gpay,
                                        customerName, mobileNo, customerAddress, products,
                                        discount_amt, tax_amt, tax_per_amt, withAc_amt,
                                        totalAmt, bill_title, footer1, footer2, billNo,
                                        paidAmount, balanceAmount, cashierName, usbConnection,
                                        usbEndpoint, mrp_price_status, unitStatus, notes
                                    )
                                } else {
                                    // This is the same argument list as the localized call, sent
                                    // to the plain USB printer.
                                    UsbBillPrinter.printBill(
                                        activity, companyName, ginNo, phoneNo, shopLocation, gpay,
                                        customerName, mobileNo, customerAddress, products,
                                        discount_amt, tax_amt, tax_per_amt, withAc_amt,
                                        totalAmt, bill_title, footer1, footer2, billNo,
                                        paidAmount, balanceAmount, cashierName, usbConnection,
                                        usbEndpoint, mrp_price_status, unitStatus, notes
                                    )
                                }
                            } else {
                                // For stream printers, PRINTER_LANGUAGE picks between the
                                // ReceiptPrinter and ImageBillPrinter pair and the
                                // NarrowBillPrinter and BillPrinter pair. PRINTER_TYPE then picks
                                // within the pair.
                                if (CartActivity.getAppPreferences(activity)
                                        .getStr("PRINTER_LANGUAGE") != "0"
                                ) {
                                    // With a non-zero language, PRINTER_TYPE "2.5" uses
                                    // ReceiptPrinter. Any other type, including unset, uses
                                    // ImageBillPrinter.
                                    if (CartActivity.getAppPreferences(activity)
                                            .getStr("PRINTER_TYPE") == "2.5"
                                    ) {
                                        ReceiptPrinter.printReceipt(
                                            activity, companyName, ginNo, phoneNo, shopLocation,
                                            gpay, customerName, mobileNo, customerAddress,
                                            products, CartActivity.getPrinterStream(activity)!!, discount_amt,
                                            tax_amt, tax_per_amt, withAc_amt, totalAmt,
                                            bill_title, footer1, footer2, billNo, paidAmount,
                                            balanceAmount, cashierName, mrp_price_status,
                                            unitStatus, notes
                                        )
                                    } else {
                                        // SHOP_IMAGE is read only on this path, because
                                        // ImageBillPrinter is the only printer here that takes a
                                        // shop image.
                                        val shopImage =
                                            CartActivity.getAppPreferences(activity).getStr("SHOP_IMAGE")
                                                .toString()
                                        ImageBillPrinter.printReceipt(
                                            activity, shopImage, companyName, ginNo, phoneNo,
                                            shopLocation, gpay, customerName, mobileNo,
                                            customerAddress, products, CartActivity.getPrinterStream(activity)!!,
                                            discount_amt, tax_amt, tax_per_amt, withAc_amt,
                                            totalAmt, bill_title, footer1, footer2, billNo,
                                            paidAmount, balanceAmount, cashierName,
                                            mrp_price_status, unitStatus, notes
                                        )
                                    }
                                } else {
                                    // For plain bills, a PRINTER_TYPE of "2.5" uses NarrowBillPrinter
                                    // and any other value uses BillPrinter.
                                    if (CartActivity.getAppPreferences(activity)
                                            .getStr("PRINTER_TYPE") == "2.5"
                                    ) {
                                        // Every stream printer call forces getPrinterStream with
                                        // !!. The outer check allows USB without a stream, but
                                        // that case never reaches this branch, because
                                        // USB_CONNECTION "USB" takes the USB branch.
                                        NarrowBillPrinter.printBill(
                                            activity, companyName, ginNo, phoneNo, shopLocation,
                                            gpay, customerName, mobileNo, customerAddress,
                                            products, CartActivity.getPrinterStream(activity)!!, discount_amt,
                                            tax_amt, tax_per_amt, withAc_amt, totalAmt,
                                            bill_title, footer1, footer2, billNo, paidAmount,
                                            balanceAmount, cashierName, mrp_price_status,
                                            unitStatus, notes
                                        )
                                    } else {
                                        BillPrinter.printReceipt(
                                            activity, companyName, ginNo, phoneNo, shopLocation,
                                            gpay, customerName, mobileNo, customerAddress,
                                            products, CartActivity.getPrinterStream(activity)!!, discount_amt,
                                            tax_amt, tax_per_amt, withAc_amt, totalAmt,
                                            bill_title, footer1, footer2, billNo, paidAmount,
                                            balanceAmount, cashierName, mrp_price_status,
                                            unitStatus, notes
                                        )
                                    }
                                }
                            }
                        }

                        // This is the single print when double printing is off, or the second copy
                        // when it is on. Its selection rules match the block above, so a change to
                        // one block must be made to both.
                        if (CartActivity.getAppPreferences(activity)
                                .getStr("USB_CONNECTION") == "USB"
                        ) {
                            // As in the first pass, any PRINTER_LANGUAGE other than "0", including
                            // unset, prints the localized USB bill.
                            if (CartActivity.getAppPreferences(activity)
                                    .getStr("PRINTER_LANGUAGE") != "0"
                            ) {
                                UsbBillPrinter.printLocalizedBill(
                                    activity, companyName, ginNo, phoneNo, shopLocation, gpay,
                                    customerName, mobileNo, customerAddress, products,
                                    discount_amt, tax_amt, tax_per_amt, withAc_amt,
                                    totalAmt, bill_title, footer1, footer2, billNo,
                                    paidAmount, balanceAmount, cashierName, usbConnection,
                                    usbEndpoint, mrp_price_status, unitStatus, notes
                                )
                            } else {
                                // The plain USB print runs only when PRINTER_LANGUAGE is exactly
                                // "0".
                                UsbBillPrinter.printBill(
                                    activity, companyName, ginNo, phoneNo, shopLocation, gpay,
                                    customerName, mobileNo, customerAddress, products,
                                    discount_amt, tax_amt, tax_per_amt, withAc_amt,
                                    totalAmt, bill_title, footer1, footer2, billNo,
                                    paidAmount, balanceAmount, cashierName, usbConnection,
                                    usbEndpoint, mrp_price_status, unitStatus, notes
                                )
                            }
                        } else {
                            // Without a USB connection setting, the bill goes to the printer
                            // stream, chosen by language and then by PRINTER_TYPE.
                            if (CartActivity.getAppPreferences(activity)
                                    .getStr("PRINTER_LANGUAGE") != "0"
                            ) {
                                // A non-zero language with PRINTER_TYPE "2.5" goes to
                                // ReceiptPrinter. Any other type goes to the image printer.
                                if (CartActivity.getAppPreferences(activity)
                                        .getStr("PRINTER_TYPE") == "2.5"
                                ) {
                                    ReceiptPrinter.printReceipt(
                                        activity, companyName, ginNo, phoneNo, shopLocation, gpay,
                                        customerName, mobileNo, customerAddress, products,
                                        CartActivity.getPrinterStream(activity)!!, discount_amt, tax_amt,
                                        tax_per_amt, withAc_amt, totalAmt, bill_title,
                                        footer1, footer2, billNo, paidAmount, balanceAmount,
                                        cashierName, mrp_price_status, unitStatus, notes
                                    )
                                } else {
                                    // The shop image is read again here because the first pass's
                                    // value is scoped to its own block.
                                    val shopImage = CartActivity.getAppPreferences(activity)
                                        .getStr("SHOP_IMAGE").toString()
                                    ImageBillPrinter.printReceipt(
                                        activity, shopImage, companyName, ginNo, phoneNo,
                                        shopLocation, gpay, customerName, mobileNo,
                                        customerAddress, products, CartActivity.getPrinterStream(activity)!!,
                                        discount_amt, tax_amt, tax_per_amt, withAc_amt,
                                        totalAmt, bill_title, footer1, footer2, billNo,
                                        paidAmount, balanceAmount, cashierName, mrp_price_status,
                                        unitStatus, notes
                                    )
                                }
                            } else {
                                // A plain-language bill on type "2.5" goes to NarrowBillPrinter.
                                // Every other type goes to BillPrinter.
                                if (CartActivity.getAppPreferences(activity)
                                        .getStr("PRINTER_TYPE") == "2.5"
                                ) {
                                    NarrowBillPrinter.printBill(
                                        activity, companyName, ginNo, phoneNo, shopLocation,
                                        gpay, customerName, mobileNo, customerAddress,
                                        products, CartActivity.getPrinterStream(activity)!!, discount_amt,
                                        tax_amt, tax_per_amt, withAc_amt, totalAmt, bill_title,
                                        footer1, footer2, billNo, paidAmount, balanceAmount,
                                        cashierName, mrp_price_status, unitStatus, notes
                                    )
                                } else {
                                    BillPrinter.printReceipt(
                                        activity, companyName, ginNo, phoneNo, shopLocation,
                                        gpay, customerName, mobileNo, customerAddress,
                                        products, CartActivity.getPrinterStream(activity)!!, discount_amt,
                                        tax_amt, tax_per_amt, withAc_amt, totalAmt, bill_title,
                                        footer1, footer2, billNo, paidAmount, balanceAmount,
                                        cashierName, mrp_price_status, unitStatus, notes
                                    )
                                }
                            }
                        }
                    } else {
                        // This runs when there is neither a printer stream nor a USB connection
                        // with USB_CONNECTION set to "USB". No bill is printed, and the user is
                        // asked to connect a printer.
                        activity.activityCartBinding.loadingView.visibility = View.GONE
                        CartActivity.showCustomToast(
                            Toast(activity), "Please Connect Printer", activity
                        )
                    }
                    // This call sits outside the printer check, so after any successful order
                    // reply the invoice dialog opens with the PDF link and bill number, whether or
                    // not anything was printed.
                    CartActivity.showInvoiceDialog(activity, pdf_link, billno)
                } else {
                    // On an unsuccessful order reply nothing is printed and no dialog opens. The
                    // loading view is hidden so the user can retry.
                    activity.activityCartBinding.loadingView.visibility = View.GONE
                    CartActivity.showCustomToast(Toast(activity), "Please try again later", activity)
                }
            }
        }
    }

    /**
     * Retrofit calls this when the call fails without any HTTP reply, such as a network error, or
     * when building the request or reading the reply throws. Server error codes arrive in
     * onResponse instead.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (mode) {
            0 -> { // open reports: no action on failure
            }

            1 -> { // load employee list
                // A failed employee call leaves the same view state as an empty or unsuccessful
                // reply: the spinner is hidden and the no-employee view is shown.
                activity.activityCartBinding.employeeSpinner.visibility = View.GONE
                activity.activityCartBinding.noEmployeeView.visibility = View.VISIBLE
            }

            else -> { // print bill
                // The loading view is hidden so the cart is usable again. No invoice dialog opens,
                // because no bill number or PDF link arrived.
                activity.activityCartBinding.loadingView.visibility = View.GONE
                CartActivity.showCustomToast2(Toast(activity), "Please try again later", activity)
            }
        }
    }
}
