/*
 * Handles the results of two Retrofit requests from EditOrderActivity, switching on mode in both
 * onResponse and onFailure. In employee mode, the response refreshes the stored auth token. It
 * then fills the employee spinner with "Admin" followed by each employee name, or hides the
 * spinner when no usable data arrives. In the other mode, a successful save reads the cart orders,
 * shop settings from appPreferences and bill totals from EditOrderActivity's static getters. It
 * maps the orders to PrinterProducts and sends one or two copies to a printer class chosen by
 * USB_CONNECTION, PRINTER_LANGUAGE and PRINTER_TYPE. Both the printed and the printer-less success
 * paths end in showPaymentSuccessDialog, while failures only hide the progress layout and show a
 * retry toast.
 */
package app.cart.listeners

import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.EmpList
import com.zalsatro.electronic.billing.model.EmpOutput
import com.zalsatro.electronic.billing.model.OrderProducts
import com.zalsatro.electronic.billing.model.PrinterProducts
import com.zalsatro.electronic.billing.model.StatusResponse
import app.receipt.ImageBillPrinter
import app.printing.BillPrinter
import narrowprinter.NarrowBillPrinter
import escpos.ReceiptPrinter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import listeners.SpinnerSelectionDispatcher
import usbprint.UsbBillPrinter

/**
 * Retrofit Callback used by [EditOrderActivity] for two distinct requests, chosen by [mode]:
 *   • [MODE_GET_EMPLOYEES] – an [EmpOutput] response that fills the employee spinner.
 *   • any other value      – a [StatusResponse] for a saved bill, which is then printed.
 */
class EditOrderCallback<T>(
    val activity: EditOrderActivity,
    /** [MODE_GET_EMPLOYEES], or any other value for bill printing. */
    val mode: Int,
) : Callback<T> {

    /**
     * onFailure mirrors the error branches of onResponse for the same mode, so the screen reaches
     * the same end state whether the call failed in transport or returned an error status. Nothing
     * is retried here; a new request has to be sent by the caller.
     */
    override fun onFailure(call: Call<T>, throwable: Throwable) {
        // Any mode other than MODE_GET_EMPLOYEES falls into the printing branch, not only one
        // specific bill constant.
        when (mode) {
            MODE_GET_EMPLOYEES -> {
                // A failed employee request leaves the spinner hidden and noEmployeeView shown, the same state as an
                // error or empty response.
                activity.activityCartBinding.employeeSpinner.visibility = View.GONE
                activity.activityCartBinding.noEmployeeView.visibility = View.VISIBLE
            }
            else -> { // bill printing
                // For a bill request, a network failure ends the same way as an error response: the progress layout
                // is hidden and a retry toast is shown.
                activity.activityCartBinding.progressLayout.visibility = View.GONE
                // A new Toast instance is built for each message and handed to showCenteredToast
                // together with the activity.
                EditOrderActivity.showCenteredToast(
                    Toast(activity), "Please try again later", activity
                )
            }
        }
    }

    /**
     * The body is cast to EmpOutput or StatusResponse according to mode, so each mode must be
     * paired with the matching Call type. T is not bound here, so a mismatched pair fails at the
     * cast at run time, not at compile time.
     */
    override fun onResponse(call: Call<T>, response: Response<T>): Unit {
        when (mode) {
            MODE_GET_EMPLOYEES -> {
                // Pick up the refreshed auth token, then show the employee spinner.
                val authToken = response.headers()["authorization"]
                // A null or empty header leaves the saved USERTOKEN unchanged; only a non-empty
                // value overwrites it.
                if (authToken != null && authToken != "") {
                    activity.appPreferences.setStr("USERTOKEN", authToken)
                }
                // There are three outcomes. Success with a body fills the spinner. Success with a
                // null body, and any non-success status, both hide the spinner and show
                // noEmployeeView.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        activity.activityCartBinding.employeeSpinner.visibility = View.VISIBLE
                        activity.activityCartBinding.noEmployeeView.visibility = View.GONE

                        // The cast expects data to be an ArrayList of EmpList, and this same list
                        // object is later handed to SpinnerSelectionDispatcher together with
                        // employeeNames.
                        val employees = (response.body()!! as EmpOutput).data as ArrayList<EmpList>
                        val employeeNames = ArrayList<String>()
                        // "Admin" is fixed at position 0, so every employee sits one place later
                        // in employeeNames than in employees. With employees [A, B], employeeNames
                        // becomes [Admin, A, B], and spinner position 2 shows employees[1].
                        employeeNames.add(0, "Admin")
                        var i = 0
                        val itemCount = employees.size
                        // Each pass inserts employees[i] at index i + 1, which is always the
                        // current end of the list, so the loop appends the names in order. empName
                        // goes through toString(), so a null name appears as the text "null".
                        while (i < itemCount) {
                            val index = i + 1
                            employeeNames.add(index, employees[i].empName.toString())
                            i = index
                        }
                        // selected_spinner_empname_item styles the closed spinner and
                        // spinner_dropdown_emp_item the open list; both show the same
                        // employeeNames entries.
                        val dataAdapter2 = ArrayAdapter(
                            activity,
                            R.layout.selected_spinner_empname_item,
                            employeeNames
                        )
                        dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_emp_item)
                        activity.activityCartBinding.employeeSpinner.setAdapter(dataAdapter2)
                        if (!employees.isEmpty()) {
                        }
                        // The listener is attached after the adapter and receives both lists, so a
                        // spinner position in employeeNames can be related to an entry of
                        // employees; the last argument 4 is passed through as is.
                        activity.activityCartBinding.employeeSpinner.setOnItemSelectedListener(
                            SpinnerSelectionDispatcher(activity, employees, employeeNames, 4)
                        )
                    } else {
                        // A successful response without a body is treated like a failure: the
                        // spinner is hidden rather than filled with Admin alone.
                        activity.activityCartBinding.employeeSpinner.visibility = View.GONE
                        activity.activityCartBinding.noEmployeeView.visibility = View.VISIBLE
                    }
                } else {
                    activity.activityCartBinding.employeeSpinner.visibility = View.GONE
                    activity.activityCartBinding.noEmployeeView.visibility = View.VISIBLE
                }
            }
            else -> { // bill printing – the full bill-printing response handling.

        // Only the HTTP success status is tested here. The body is then force-unwrapped and cast
        // to StatusResponse, so a successful response must carry a body.
        if (response.isSuccessful()) {
            // Print the bill, then hand the PDF link and bill number back to the activity.
            val dbHelper = EditOrderActivity.getCartHelper(activity)
            // allOrders is read from the cart helper when the response arrives, so the printed
            // items are whatever the local cart holds at that moment.
            val orders = dbHelper!!.allOrders
            // bill_no and pdf are converted to strings once. They are reused for the bill-number
            // line and for showPaymentSuccessDialog on both the early-return path and the printed
            // path.
            val ordresult = (response.body()!! as StatusResponse).bill_no.toString()
            val pdfurl = (response.body()!! as StatusResponse).pdf.toString()
            val gPayLink: String
            val printer_name: String
            // printer_name is the label of the copy printed on every save. For bill type "1", a
            // non-blank BILL_TITLE wins, and a null or blank one falls back to the payment mode
            // plus " BILL": payment mode "CASH" gives "CASH BILL". Any other bill type gives
            // "Quotation".
            printer_name = if (EditOrderActivity.getBillType(activity) == "1") {
                val billtitle =
                    activity.appPreferences.getStr("BILL_TITLE")
                if (billtitle != null) {
                    if (billtitle.isBlank()) {
                        EditOrderActivity.getPaymentMode(activity) + " BILL"
                    } else {
                        billtitle
                    }
                } else {
                    EditOrderActivity.getPaymentMode(activity) + " BILL"
                }
            } else {
                "Quotation"
            }
            // Each cart row becomes one PrinterProducts, kept in cart order. With recipe_name
            // "Tea", price_name "Large", no_quantity 2, recipe_price "12.5", product_mrp_price
            // "abc" and unit_name null, the row is ("Tea - Large", "2", 12.5f, 0.0f, ""). A
            // missing quantity prints as "1", and a missing or unparsable price becomes 0.0f.
            val printerproducts = orders.mapTo(ArrayList()) {
                it as OrderProducts
                PrinterProducts(
                    if (it.price_name != null && it.price_name != "") {
                        "${it.recipe_name} - ${it.price_name}"
                    } else {
                        it.recipe_name.toString()
                    },
                    (if (it.no_quantity != null) it.no_quantity else 1).toString(),
                    it.recipe_price?.toFloatOrNull() ?: 0.0f,
                    it.product_mrp_price?.toFloatOrNull() ?: 0.0f,
                    if (it.unit_name != null && it.unit_name != "") it.unit_name.toString() else ""
                )
            }
            // Printer connection check
            if (EditOrderActivity.getPrinterStream(activity) == null && (activity.usbConnection == null ||
                        activity.appPreferences.getStr("USB_CONNECTION") != "USB")) {
                // Printing goes ahead only when a printer stream exists, or when a USB connection
                // exists and USB_CONNECTION is "USB". Otherwise the sale is already saved, so the
                // success dialog is still shown, and the return skips the folder cleanup and every
                // printer call.
                activity.activityCartBinding.progressLayout.visibility = View.GONE
                val toast = Toast(activity)
                EditOrderActivity.showCenteredToast(
                        toast, "Please Connect Printer", activity
                )
                EditOrderActivity.showPaymentSuccessDialog(activity, pdfurl, ordresult)
                return
            }
            // Delete the stored image folder before printing the bill
            val folderPath: String
            // From Android R onward, the folder is looked up under Android/media. Earlier versions
            // use Android/data. Both paths end in the same .ZalsaTro folder name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                folderPath = Environment.getExternalStoragePublicDirectory(
                        "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/"
                ).absolutePath
            } else {
                folderPath = Environment.getExternalStoragePublicDirectory(
                        "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"
                ).absolutePath
            }
            // This cleanup runs on every successful save that passed the printer check, whichever
            // printer class is chosen below.
            ApiUtils.deleteFolder(folderPath)
            // MRP_PRICE_STATUS and unitStatus are read as strings and passed unchanged to every
            // printer call as bmrpPrice and unitStatus.
            val bmrpPrice = activity.appPreferences.getStr("MRP_PRICE_STATUS").toString()
            val unitStatus = activity.appPreferences.getStr("unitStatus").toString()
            val shopName = activity.appPreferences.getStr("SHOP_NAME").toString()
            val shopImage = activity.appPreferences.getStr("SHOP_IMAGE").toString()
            val temp = activity.appPreferences.getStr("SHOP_GST")
            // Optional header lines get their label only when a value exists. A SHOP_GST of "X1"
            // becomes "GSTIN : X1", while an empty or missing one gives "". SHOP_MOBILE follows
            // the same rule with "Mobile : ".
            var gstPin: String = if (temp != null && temp != "") {
                "GSTIN : $temp"
            } else {
                ""
            }
            val temp2 = activity.appPreferences.getStr("SHOP_MOBILE")
           val  mobileNo: String = if (temp2 != null && temp2 != "") {
                "Mobile : $temp2"
            } else {
                ""
            }
            val shopAddress = activity.appPreferences.getStr("SHOP_ADDRESS").toString()
            // A non-empty G_PAY value is passed through as stored, otherwise "". gPayLink is a val
            // assigned exactly once in either branch.
            val temp4 = activity.appPreferences.getStr("G_PAY")
            if (temp4 != null && temp4 != "") {
                gPayLink = temp4.toString()
            } else {
                gPayLink = ""
            }
            // Customer details and totals come from EditOrderActivity's static getters, so they
            // are whatever those getters return when the response arrives.
            val custName = EditOrderActivity.getCustomerName(activity)
            val custPhNo = EditOrderActivity.getCustomerNumber(activity)
            val orderNote = EditOrderActivity.getCustomerAddress(activity)
            // printerSocket is read again after the connection check, and every socket printer
            // call below force-unwraps it.
            val printerSocket =
                EditOrderActivity.getPrinterStream(activity)
            val discountAmount = EditOrderActivity.getDiscount(activity)
            val taxAmount = EditOrderActivity.getTaxAmount(activity)
            val taxpercent = EditOrderActivity.getTaxPercent(activity)
            val extraCharge = EditOrderActivity.getExtraCharge(activity)
            val amt = EditOrderActivity.getGrandTotal(activity)
            val recieved = EditOrderActivity.getPaidAmount(activity)
            val balance = EditOrderActivity.getBalanceAmount(activity)
            val footer1: String = activity.appPreferences.getStr("FOOTER_TEXT1").toString()
            val footer2 : String = activity.appPreferences.getStr("FOOTER_TEXT2").toString()
            // An ordresult of "42" gives "Bill No : 42"; an empty string gives "", so no
            // bill-number label is printed.
            val billNo: String = if (ordresult != "") {
                "Bill No : $ordresult"
            } else
                ""
            // The employee name is printed in the employee slot. When it is null or
            // empty, CASHIER_NAME is used instead.
            var employeename = EditOrderActivity.getEmployeeName(activity)
            if (employeename == null || employeename == "") {
                val cashierName = activity.appPreferences.getStr("CASHIER_NAME").toString()
                employeename = cashierName
            }
            // The USB connection and endpoint are passed only to the UsbBillPrinter calls; the
            // socket printers use printerSocket instead.
            val usbConnection: UsbDeviceConnection? = activity.usbConnection
            val printerEndpoint: UsbEndpoint? = activity.printerEndpoint

            // activity.orderNote goes as the last argument to every printer call. It is separate
            // from orderNote, which holds the value of getCustomerAddress.
            val orderNote2 = activity.orderNote
            // When DOUBLE_PRINT_STATUS is "1", this block prints a first copy. The block after it
            // then prints a second copy labelled printer_name. Any other value, including null,
            // prints only that second copy.
            if (activity.appPreferences.getStr("DOUBLE_PRINT_STATUS") == "1") {
                // The same three settings route both copies. USB_CONNECTION "USB" picks
                // UsbBillPrinter, and anything else picks a socket printer. A PRINTER_LANGUAGE
                // other than "0" picks the localized or receipt variant, and PRINTER_TYPE "2.5"
                // chooses between the two socket classes of each language group.
                if (activity.appPreferences.getStr("USB_CONNECTION") == "USB") {
                    if (activity.appPreferences.getStr("PRINTER_LANGUAGE") != "0") {
                        // Localized USB output is used for any PRINTER_LANGUAGE other than "0",
                        // null included, because the test is an inequality.
                        UsbBillPrinter.printLocalizedBill(
                                activity,
                                shopName,
                                gstPin,
                                mobileNo,
                                shopAddress,
                                gPayLink,
                                custName,
                                custPhNo,
                                orderNote,
                                printerproducts,
                                discountAmount,
                                taxAmount,
                                taxpercent,
                                extraCharge,
                                amt,
                                "Owner Copy",
                                footer1,
                                footer2,
                                billNo,
                                recieved,
                                balance,
                                employeename,
                                usbConnection,
                                printerEndpoint,
                            bmrpPrice,
                            unitStatus,
                                orderNote2
                        )
                    } else {
                        // A PRINTER_LANGUAGE of exactly "0" uses UsbBillPrinter.printBill with the
                        // same argument list as the localized call.
                        UsbBillPrinter.printBill(
                                activity,
                                shopName,
                                gstPin,
                                mobileNo,
                                shopAddress,
                                gPayLink,
                                custName,
                                custPhNo,
                                orderNote,
                                printerproducts,
                                discountAmount,
                                taxAmount,
                                taxpercent,
                                extraCharge,
                                amt,
                                "Owner Copy",
                                footer1,
                                footer2,
                                billNo,
                                recieved,
                                balance,
                                employeename,
                                usbConnection,
                                printerEndpoint,
                            bmrpPrice,
                            unitStatus,
                                orderNote2
                        )
                    }
                } else {
                    if (activity.appPreferences.getStr("PRINTER_LANGUAGE") != "0") {
                        if (activity.appPreferences.getStr("PRINTER_TYPE") == "2.5") {
                            // This is the socket path with a non-"0" language and PRINTER_TYPE
                            // "2.5": ReceiptPrinter writes to printerSocket with the "Owner Copy"
                            // label.
                            ReceiptPrinter.printReceipt(
                                    activity,
                                    shopName,
                                    gstPin,
                                    mobileNo,
                                    shopAddress,
                                    gPayLink,
                                    custName,
                                    custPhNo,
                                    orderNote,
                                    printerproducts,
                                    printerSocket!!,
                                    discountAmount,
                                    taxAmount,
                                    taxpercent,
                                    extraCharge,
                                    amt,
                                    "Owner Copy",
                                    footer1,
                                    footer2,
                                    billNo,
                                    recieved,
                                    balance,
                                    employeename,
                                bmrpPrice,
                                unitStatus,
                                    orderNote2

                            )
                        } else {
                            // ImageBillPrinter is the only printer given shopImage, placed before
                            // shopName. In this first-copy block it receives printer_name as its
                            // label, as in the second copy.
                            ImageBillPrinter.printReceipt(
                                    activity,
                                    shopImage,
                                    shopName,
                                    gstPin,
                                    mobileNo,
                                    shopAddress,
                                    gPayLink,
                                    custName,
                                    custPhNo,
                                    orderNote,
                                    printerproducts,
                                    printerSocket!!,
                                    discountAmount,
                                    taxAmount,
                                    taxpercent,
                                    extraCharge,
                                    amt,
                                    printer_name,
                                    footer1,
                                    footer2,
                                    billNo,
                                    recieved,
                                    balance,
                                    employeename,
                                bmrpPrice,
                                unitStatus,
                                    orderNote2

                            )
                        }
                    } else {
                        // PRINTER_TYPE is compared as the exact string "2.5"; any other value,
                        // null included, takes the else branch.
                        if (activity.appPreferences.getStr("PRINTER_TYPE") == "2.5") {
                            // Language "0" with PRINTER_TYPE "2.5" sends the first copy through
                            // NarrowBillPrinter.printBill.
                            NarrowBillPrinter.printBill(
                                    activity,
                                    shopName,
                                    gstPin,
                                    mobileNo,
                                    shopAddress,
                                    gPayLink,
                                    custName,
                                    custPhNo,
                                    orderNote,
                                    printerproducts,
                                    printerSocket!!,
                                    discountAmount,
                                    taxAmount,
                                    taxpercent,
                                    extraCharge,
                                    amt,
                                    "Owner Copy",
                                    footer1,
                                    footer2,
                                    billNo,
                                    recieved,
                                    balance,
                                    employeename,
                                bmrpPrice,
                                unitStatus,
                                    orderNote2

                            )
                        } else {
                            // Language "0" with any other PRINTER_TYPE sends the first copy
                            // through BillPrinter.printReceipt.
                            BillPrinter.printReceipt(
                                    activity,
                                    shopName,
                                    gstPin,
                                    mobileNo,
                                    shopAddress,
                                    gPayLink,
                                    custName,
                                    custPhNo,
                                    orderNote,
                                    printerproducts,
                                    printerSocket!!,
                                    discountAmount,
                                    taxAmount,
                                    taxpercent,
                                    extraCharge,
                                    amt,
                                    "Owner Copy",
                                    footer1,
                                    footer2,
                                    billNo,
                                    recieved,
                                    balance,
                                    employeename,
                                bmrpPrice,
                                unitStatus,
                                    orderNote2

                            )
                        }
                    }
                }
            }
            // This copy is printed on every save that reaches this point, whatever
            // DOUBLE_PRINT_STATUS holds. It carries printer_name as its label, for example "CASH
            // BILL" or "Quotation".
            if (activity.appPreferences.getStr("USB_CONNECTION") == "USB") {
                if (activity.appPreferences.getStr("PRINTER_LANGUAGE") != "0") {
                    // The argument order matches the first-copy USB calls, with printer_name in
                    // place of "Owner Copy".
                    UsbBillPrinter.printLocalizedBill(
                            activity,
                            shopName,
                            gstPin,
                            mobileNo,
                            shopAddress,
                            gPayLink,
                            custName,
                            custPhNo,
                            orderNote,
                            printerproducts,
                            discountAmount,
                            taxAmount,
                            taxpercent,
                            extraCharge,
                            amt,
                            printer_name,
                            footer1,
                            footer2,
                            billNo,
                            recieved,
                            balance,
                            employeename,
                            usbConnection,
                            printerEndpoint,
                        bmrpPrice,
                        unitStatus,
                            orderNote2

                        )
                } else {
                    UsbBillPrinter.printBill(
                            activity,
                            shopName,
                            gstPin,
                            mobileNo,
                            shopAddress,
                            gPayLink,
                            custName,
                            custPhNo,
                            orderNote,
                            printerproducts,
                            discountAmount,
                            taxAmount,
                            taxpercent,
                            extraCharge,
                            amt,
                            printer_name,
                            footer1,
                            footer2,
                            billNo,
                            recieved,
                            balance,
                            employeename,
                            usbConnection,
                            printerEndpoint,
                        bmrpPrice,
                        unitStatus,
                            orderNote2

                        )
                }
            } else {
                // The socket branches use the same language and type tests as the first copy, so a
                // given setting always sends both copies through the same class.
                if (activity.appPreferences.getStr("PRINTER_LANGUAGE") != "0") {
                    if (activity.appPreferences.getStr("PRINTER_TYPE") == "2.5") {
                        // A non-"0" language with PRINTER_TYPE "2.5" prints the second copy
                        // through ReceiptPrinter.
                        ReceiptPrinter.printReceipt(
                                activity,
                                shopName,
                                gstPin,
                                mobileNo,
                                shopAddress,
                                gPayLink,
                                custName,
                                custPhNo,
                                orderNote,
                                printerproducts,
                                printerSocket!!,
                                discountAmount,
                                taxAmount,
                                taxpercent,
                                extraCharge,
                                amt,
                                printer_name,
                                footer1,
                                footer2,
                                billNo,
                                recieved,
                                balance,
                                employeename,
                            bmrpPrice,
                            unitStatus,
                                orderNote2

                            )
                    } else {
                        // A non-"0" language with any PRINTER_TYPE other than "2.5" prints the
                        // second copy as an image receipt, with shopImage.
                        ImageBillPrinter.printReceipt(
                                activity,
                                shopImage,
                                shopName,
                                gstPin,
                                mobileNo,
                                shopAddress,
                                gPayLink,
                                custName,
                                custPhNo,
                                orderNote,
                                printerproducts,
                                printerSocket!!,
                                discountAmount,
                                taxAmount,
                                taxpercent,
                                extraCharge,
                                amt,
                                printer_name,
                                footer1,
                                footer2,
                                billNo,
                                recieved,
                                balance,
                                employeename,
                            bmrpPrice,
                            unitStatus,
                                orderNote2

                            )
                    }
                } else {
                    if (activity.appPreferences.getStr("PRINTER_TYPE") == "2.5") {
                        // Language "0" with PRINTER_TYPE "2.5" prints the second copy through
                        // NarrowBillPrinter.
                        NarrowBillPrinter.printBill(
                                activity,
                                shopName,
                                gstPin,
                                mobileNo,
                                shopAddress,
                                gPayLink,
                                custName,
                                custPhNo,
                                orderNote,
                                printerproducts,
                                printerSocket!!,
                                discountAmount,
                                taxAmount,
                                taxpercent,
                                extraCharge,
                                amt,
                                printer_name,
                                footer1,
                                footer2,
                                billNo,
                                recieved,
                                balance,
                                employeename,
                            bmrpPrice,
                            unitStatus,
                                orderNote2

                            )
                    } else {
                        // Language "0" with any other PRINTER_TYPE prints the second copy through
                        // BillPrinter.
                        BillPrinter.printReceipt(
                                activity,
                                shopName,
                                gstPin,
                                mobileNo,
                                shopAddress,
                                gPayLink,
                                custName,
                                custPhNo,
                                orderNote,
                                printerproducts,
                                printerSocket!!,
                                discountAmount,
                                taxAmount,
                                taxpercent,
                                extraCharge,
                                amt,
                                printer_name,
                                footer1,
                                footer2,
                                billNo,
                                recieved,
                                balance,
                                employeename,
                            bmrpPrice,
                            unitStatus,
                                orderNote2

                            )
                    }
                }
            }
            // This is reached only after the second-copy call returns. The dialog gets the same
            // PDF link and bill number as on the printer-less path.
            EditOrderActivity.showPaymentSuccessDialog(activity, pdfurl, ordresult)
        } else {
            // A non-successful bill response prints nothing. The progress layout is hidden and the user is asked to
            // retry, with no invoice dialog.
            activity.activityCartBinding.progressLayout.visibility = View.GONE
            val toast = Toast(activity)
            EditOrderActivity.showCenteredToast(
                    toast, "Please try again later", activity
            )
        }
            }
        }
    }

    /**
     * MODE_GET_EMPLOYEES is the only named mode; any other Int passed as mode selects bill
     * printing.
     */
    companion object {
        const val MODE_GET_EMPLOYEES = 0
    }
}
