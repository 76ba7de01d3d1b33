/*
 * Handles Retrofit replies for the employee date and month report screen in one of two modes fixed
 * at construction. Mode 0 stores any refreshed token, then fills the staff spinner from an
 * EmpOutput body and attaches SpinnerSelectionDispatcher to it. Every other mode reads an
 * OrderDetailsOutput and writes the order amounts and the shop tax into seven float fields of the
 * activity. It then turns the order's variations into PrinterProducts and sends one bill to one of
 * six print routines, chosen by the printer preferences. The callback keeps no state of its own;
 * everything it reads or writes lives on the activity and its preferences.
 */
package app.report.callback

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import usbprint.UsbBillPrinter
import app.receipt.ImageBillPrinter
import narrowprinter.NarrowBillPrinter
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity
import com.zalsatro.electronic.billing.model.EmpList
import com.zalsatro.electronic.billing.model.EmpOutput
import com.zalsatro.electronic.billing.model.OrderDetailsOutput
import com.zalsatro.electronic.billing.model.PrinterProducts
import escpos.ReceiptPrinter
import helpers.DialogHelper
import listeners.SpinnerSelectionDispatcher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.printing.BillPrinter as StandardBillPrinter

// Mode 0 loads the staff list into the spinner; any other mode loads an order and prints its bill.
class EmployeeBillPrintCallback<T>(
    @JvmField val activity: EmployeeDateMonthReportActivity,
    @JvmField val mode: Int
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // MODE_EMPLOYEES is 0, so modes 1, 2 or -1 all take the else branch.
        when (mode) {
            MODE_EMPLOYEES -> {
                // The refreshed token from the authorization header is stored before the success
                // check, so it is kept even when the staff list request itself fails.
                val authToken = DialogHelper.readHeader(call, "call", response, "response", "authorization")
                // A null or empty header leaves the stored USERTOKEN unchanged.
                if (authToken != null && authToken != "") {
                    // The header value is stored exactly as read, with no trimming or change of
                    // prefix, and it replaces the earlier USERTOKEN.
                    DialogHelper.saveString(activity.preferences, authToken, "USERTOKEN")
                }

                if (response.isSuccessful) {
                    // containerTwo is shown on any successful reply, even one with a null body;
                    // only the spinner and the label switch between the two cases below.
                    activity.activityReportBinding.containerTwo.visibility = View.VISIBLE
                    if (response.body() != null) {
                        activity.activityReportBinding.secondSpinner.visibility = View.VISIBLE
                        activity.activityReportBinding.labelText.visibility = View.GONE

                        // This cast assumes the call for mode 0 was made for an EmpOutput body;
                        // any other body type throws ClassCastException here.
                        val empList = (response.body()!! as EmpOutput).data as ArrayList<EmpList>
                        // The list the spinner shows. It has one entry more than empList because
                        // of the placeholder.
                        val spnCategoryArray = ArrayList<String>()
                        // The placeholder sits at index 0, so spinner position n maps to empList[n
                        // - 1]; the listener gets both lists and must keep that offset.
                        spnCategoryArray.add(0, "Select Staff")
                        // empName.toString() turns a null name into the text null in the spinner
                        // instead of skipping that staff member, so the one-slot offset to empList
                        // is always kept.
                        for (i in empList.indices) {
                            // Inserting at i + 1 keeps each name one slot after the placeholder.
                            // For three staff the array is placeholder, name0, name1, name2.
                            spnCategoryArray.add(i + 1, empList[i].empName.toString())
                        }

                        // A new ArrayAdapter replaces any earlier one, so a repeated reply
                        // rebuilds the list instead of appending to it.
                        val adapter = ArrayAdapter(activity, R.layout.layout_spinner_item, spnCategoryArray)
                        // ArrayAdapter uses the closed-spinner row layout for the open list as
                        // well unless a dropdown layout is set, as it is here.
                        adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item)
                        activity.activityReportBinding.secondSpinner.adapter = adapter

                        // The last argument selects the listener's behaviour and must match what
                        // SpinnerSelectionDispatcher expects for this screen.
                        activity.activityReportBinding.secondSpinner.onItemSelectedListener =
                            SpinnerSelectionDispatcher(activity, empList, spnCategoryArray, 8)
                    } else {
                        // A successful reply with no body keeps the container visible but swaps
                        // the spinner for the label.
                        activity.activityReportBinding.secondSpinner.visibility = View.GONE
                        activity.activityReportBinding.labelText.visibility = View.VISIBLE
                    }
                } else {
                    // These are the same three visibilities as in onFailure, so a failed status
                    // and a network failure look alike on screen.
                    activity.activityReportBinding.containerTwo.visibility = View.GONE
                    activity.activityReportBinding.secondSpinner.visibility = View.GONE
                    activity.activityReportBinding.labelText.visibility = View.VISIBLE
                }
            }

            else -> {
                // Any mode other than 0 is treated as an order details request whose body is an
                // OrderDetailsOutput.
                val ok = DialogHelper.isSuccessful(call, "call", response, "response")

                // Both outcomes call hideLoadingView before any of the casts or number parsing
                // below, so a bad body or amount string still leaves the loading view hidden.
                if (ok) {
                    // The loading view is hidden before any early return below, so it never stays
                    // on screen for an order with no products.
                    activity.hideLoadingView()

                    // A null data ends the callback silently: the loading view is already hidden
                    // and nothing is printed or shown.
                    if ((response.body()!! as OrderDetailsOutput).data != null) {
                        val orderData = (response.body()!! as OrderDetailsOutput).data
                        // orderData is non-null here because of the check above; orderNumber
                        // itself may still be null and is handled when billNo is built.
                        val orderNo = orderData!!.orderNumber

                        // Only bill_type "1" reads BILL_TITLE and paymentType. The title is
                        // nullable only while it is being chosen, and every path leaves it
                        // non-null before any print call.
                        var shopBillTitle: String?
                        if (orderData.bill_type == "1") {
                            val paymentTypeTitle = activity.preferences!!.getStr("BILL_TITLE")
                            // A blank stored BILL_TITLE counts as unset, so whitespace never
                            // becomes the printed title.
                            shopBillTitle = if (paymentTypeTitle != null) {
                                // isBlank treats "", spaces and tabs alike. A title with text in
                                // it, such as " Tax Invoice ", is not blank and is passed on
                                // untrimmed.
                                if (paymentTypeTitle.isBlank()) {
                                    null
                                } else {
                                    paymentTypeTitle
                                }
                            } else {
                                null
                            }

                            if (shopBillTitle == null) {
                                // With no usable BILL_TITLE the title comes from the payment type,
                                // for example "Cash" gives "Cash BILL". A null paymentType gives
                                // "null BILL".
                                shopBillTitle = orderData.paymentType + " BILL"
                            }
                        } else {
                            // Any bill_type other than "1", null included, gets this fixed title.
                            shopBillTitle = "Quotation"
                        }

                        // The elvis makes customerName a non-null String, so the customerName!! in
                        // every print call below cannot throw. The same holds for customerPhone.
                        val customerName = orderData.customerName ?: ""
                        val customerPhone = orderData.customerPhoneNumber ?: ""
                        // A missing customer name, phone or address is printed as "".
                        val customerAddress = orderData.customerAddress ?: ""
                        // A null or empty note becomes "", so the printers always receive a
                        // string.
                        val notes = if (orderData.notes == null || orderData.notes == "") {
                            ""
                        } else {
                            orderData.notes
                        }

                        // The order amounts are stored on the activity fields and passed to the
                        // printers from there. A null amount sets the field to 0, so no figure
                        // from a previous order carries over.
                        if (orderData.ac_charge != null) {
                            // toFloat throws NumberFormatException on a non-numeric amount string.
                            activity.paddingBottom = orderData.ac_charge!!.toFloat()
                        } else {
                            activity.paddingBottom = 0f
                        }
                        // The field mapping used by every print call is: paddingTop is the
                        // discount, paddingRight the tax, paddingLeft the shop tax, paddingBottom
                        // the AC charge, marginLeft the total, marginTop the paid amount and
                        // marginRight the balance.
                        if (orderData.taxAmount != null) {
                            activity.paddingRight = orderData.taxAmount!!.toFloat()
                        } else {
                            activity.paddingRight = 0f
                        }
                        if (orderData.discountAmount != null) {
                            activity.paddingTop = orderData.discountAmount!!.toFloat()
                        } else {
                            activity.paddingTop = 0f
                        }
                        if (orderData.totalAmount != null) {
                            activity.marginLeft = orderData.totalAmount!!.toFloat()
                        } else {
                            activity.marginLeft = 0f
                        }

                        // Like the amounts above, paid and balance are written before the product
                        // check below, so an order with no products still changes these activity
                        // fields.
                        if (orderData.paid_amount != null) {
                                activity.marginTop = orderData.paid_amount!!.toFloat()
                        } else {
                            activity.marginTop = 0f
                        }

                        if (orderData.balance_amount != null) {
                            activity.marginRight = orderData.balance_amount!!.toFloat()
                        } else {
                            activity.marginRight = 0f
                        }

                        // A missing or non-numeric SHOP_TAX is taken as 0.
                        activity.paddingLeft = activity.preferences!!.getStr("SHOP_TAX")?.toFloatOrNull() ?: 0f

                        // toString turns a null emp_name into the text "null", which is not "", so
                        // the cashier name fallback below is not used for a null name.
                        var employeeName = ((response.body()!! as OrderDetailsOutput)
                            .data!!.emp_name.toString())

                        // The emp_name read above and this variation read cast response.body()
                        // afresh instead of reusing orderData. Retrofit returns the same body
                        // object each time, so the values agree.
                        val variations = (response.body()!! as OrderDetailsOutput).data!!.variation
                        // Both null and an empty list become null, which the check after this
                        // block turns into an early return.
                        val productList =
                            if (variations == null) {
                                null
                            } else if (variations.isEmpty()) {
                                null
                            } else {
                                val convertedList = ArrayList<PrinterProducts>()

                                // One PrinterProducts is added per variation, in list order, so
                                // the printed lines follow the order of the reply.
                                for (tableData in variations) {
                                    // Example: productName Tea with variation Large gives "Tea -
                                    // Large". A null or empty variation gives "Tea", and a null
                                    // productName gives the text null in either form.
                                    val productName =
                                        if (tableData.variation != null && tableData.variation != "") {
                                            "${tableData.productName} - ${tableData.variation}"
                                        } else {
                                            tableData.productName.toString()
                                        }

                                    // A null quantity is printed as 1. Any other value goes
                                    // through toString, so 2 gives "2".
                                    val qty =
                                        tableData.quantity?.toString() ?: "1"

                                    // toFloatOrNull never throws. "12.50" gives 12.5, and "" or
                                    // "abc" gives 0, unlike the order amounts above, which use
                                    // toFloat.
                                    val unitPrice =
                                        tableData.productPrice?.toFloatOrNull() ?: 0f

                                    val mrpPrice =
                                        tableData.product_mrp_price?.toFloatOrNull() ?: 0f

                                    // A null unit_name always ends as "": the inner test compares
                                    // null with "", which is true, so its first branch is taken.
                                    // Any non-null name, "" included, goes through toString
                                    // unchanged.
                                    val unitName =
                                        if (tableData.unit_name == null) {
                                            if (tableData.unit_name != "") "" else tableData.unit_name.toString()
                                        } else {
                                            tableData.unit_name.toString()
                                        }

                                    convertedList.add(
                                        PrinterProducts(productName, qty, unitPrice, mrpPrice, unitName)
                                    )
                                }

                                // The filled list is the value of this else branch, and it is
                                // never empty because variations was not empty.
                                convertedList
                            }

                        // An order without products is not printed.
                        if (productList == null) return

                        // A printer counts as connected if there is either a stream or a USB
                        // device connection. The branches below use the matching one, and the
                        // stream paths assert printerStream with !!.
                        if (activity.printerStream == null &&  activity.deviceConnection == null) {
                            // With no connection of either kind the user gets only this toast. The
                            // amounts written above stay stored on the activity.
                            EmployeeDateMonthReportActivity.showCustomToast(
                                Toast(activity),
                                "Please Connect Printer",
                                activity
                            )
                        } else {
                            // The USB branch is checked first, so a USB setting overrides
                            // PRINTER_LANGUAGE and PRINTER_TYPE for the stream printers.
                            if (DialogHelper.prefEquals(
                                    activity.preferences,
                                    "USB_CONNECTION",
                                    "USB"
                                )) {
                                // Any PRINTER_LANGUAGE other than "0" uses printUsbReceipt. Only
                                // "0" uses printUsbReceiptAlt.
                                if (!DialogHelper.prefEquals(activity.preferences, "PRINTER_LANGUAGE", "0")) {
                                    // This branch ends in UsbBillPrinter.printLocalizedBill, which
                                    // takes the USB deviceConnection and printerEndpoint after the
                                    // employee name instead of a stream.
                                    val shopName = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_NAME"
                                    )
                                    // GSTIN is printed only when SHOP_GST is stored and not empty.
                                    // Otherwise the line is "" so the printer can leave it out.
                                    val gst =
                                        if (activity.preferences!!.getStr("SHOP_GST") == null) {
                                            ""
                                        } else {
                                            if (DialogHelper.prefEquals(
                                                    activity.preferences,
                                                    "SHOP_GST",
                                                    "")
                                            ) ""
                                            else "GSTIN : ${activity.preferences!!.getStr("SHOP_GST")}"
                                        }

                                    // The mobile line follows the same rule as GSTIN, with the
                                    // "Mobile : " prefix added only for a non-empty value.
                                    val mobile = (if (activity.preferences!!.getStr("SHOP_MOBILE") == null ){
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", ""))
                                            ""
                                        else "Mobile : ${activity.preferences!!.getStr("SHOP_MOBILE")}"
                                            } ).toString()
                                    // shopAddress is passed as prefString returns it, with no
                                    // label and no empty check, unlike the GSTIN and mobile lines.
                                    val shopAddress = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_ADDRESS"
                                    )
                                    // The G_PAY value is passed as stored, with no prefix. Missing
                                    // or empty becomes "".
                                    val upiId = if (activity.preferences!!.getStr("G_PAY") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "G_PAY",
                                                ""
                                            )) ""
                                        else {
                                            DialogHelper.prefString(activity.preferences, "G_PAY")
                                        }
                                    }
                                    // FOOTER_TEXT1 is passed in the first footer parameter
                                    // position. The printer signatures depend on this order.
                                    val footerText1 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT1"
                                    )
                                    // footerText2 fills the second footer position, right after
                                    // footerText1 and before billNo.
                                    val footerText2 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT2"
                                    )
                                    // A null or empty order number gives "", so no empty "Bill No
                                    // :" line is printed.
                                    val billNo = if (orderNo == null ) {
                                        ""
                                    } else {
                                        if (orderNo != "") "Bill No : $orderNo" else ""
                                    }

                                    // An empty employee name falls back to the stored
                                    // CASHIER_NAME.
                                    var empName = (if (employeeName == "") {
                                            DialogHelper.prefString(
                                                activity.preferences,
                                                "CASHIER_NAME")
                                        }
                                        else {
                                        employeeName
                                    })
                                    // MRP_PRICE_STATUS and unitStatus are read as stored and
                                    // passed as the last settings before notes; this callback does
                                    // not interpret them.
                                    val mrpPriceStatus =
                                        DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS")
                                    val unitStatus =
                                        DialogHelper.prefString(activity.preferences, "unitStatus")

                                    // The amounts go in parameter order: discount, tax, shop tax,
                                    // AC charge, total, then paid and balance after the bill
                                    // number. Swapping them changes the printed figures.
                                    UsbBillPrinter.printLocalizedBill(
                                        activity,
                                        shopName,
                                        gst,
                                        mobile,
                                        shopAddress,
                                        upiId,
                                        customerName!!,
                                        customerPhone!!,
                                        customerAddress,
                                        productList,
                                        activity.paddingTop,
                                        activity.paddingRight,
                                        activity.paddingLeft,
                                        activity.paddingBottom,
                                        activity.marginLeft,
                                        shopBillTitle,
                                        footerText1,
                                        footerText2,
                                        billNo,
                                        activity.marginTop,
                                        activity.marginRight,
                                        empName,
                                        activity.deviceConnection,
                                        activity.printerEndpoint,
                                        mrpPriceStatus,
                                        unitStatus,
                                        notes.toString()
                                    )
                                } else {
                                    // This branch builds the same header fields as the branch
                                    // above and differs only in the print call.
                                    val shopName = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_NAME"
                                    )
                                    // Example: a stored SHOP_GST of "ABC123" gives "GSTIN :
                                    // ABC123", while a missing or empty value gives "".
                                    val gst =
                                        if (activity.preferences!!.getStr("SHOP_GST") == null) {
                                            ""
                                        } else {
                                            if (DialogHelper.prefEquals(
                                                    activity.preferences,
                                                    "SHOP_GST",
                                                    ""
                                                )) ""
                                            else {"GSTIN : ${activity.preferences!!.getStr("SHOP_GST")}"}
                                        }

                                    // Example: a stored SHOP_MOBILE of "12345" gives "Mobile :
                                    // 12345". This form has no outer parentheses or toString, but
                                    // the value is the same as in the branch above.
                                    val mobile = if(activity.preferences!!.getStr("SHOP_MOBILE") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "")) ""
                                        else {"Mobile : ${activity.preferences!!.getStr("SHOP_MOBILE")}"}
                                    }
                                    val shopAddress = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_ADDRESS"
                                    )
                                    // Example: a stored G_PAY of "x@y" is passed on as "x@y", with
                                    // no label.
                                    val upiId = if (activity.preferences!!.getStr("G_PAY") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "G_PAY",
                                                ""
                                            )) ""
                                        else {
                                            DialogHelper.prefString(activity.preferences, "G_PAY")
                                        }
                                    }
                                    val footerText1 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT1"
                                    )
                                    val footerText2 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT2"
                                    )
                                    val billNo = if (orderNo == null) {
                                        ""
                                    } else {
                                        if (orderNo != "") "Bill No : $orderNo" else ""
                                    }

                                    // Example: an emp_name of "Staff 1" prints Staff 1 and an
                                    // empty emp_name prints the stored CASHIER_NAME. A null
                                    // emp_name prints the text null, because toString ran earlier.
                                    val empName = if (employeeName != "") employeeName
                                    else {
                                        DialogHelper.prefString(
                                            activity.preferences,
                                            "CASHIER_NAME"
                                        )
                                    }
                                    val mrpPriceStatus =
                                        DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS")
                                    // This branch ends in UsbBillPrinter.printBill, used only when
                                    // USB_CONNECTION is USB and PRINTER_LANGUAGE is "0". Its
                                    // argument list is identical to that of printLocalizedBill.
                                    val unitStatus =
                                        DialogHelper.prefString(activity.preferences, "unitStatus")

                                    // Same arguments and order as printUsbReceipt; only the
                                    // receipt routine differs.
                                    UsbBillPrinter.printBill(
                                        activity,
                                        shopName,
                                        gst,
                                        mobile,
                                        shopAddress,
                                        upiId,
                                        customerName!!,
                                        customerPhone!!,
                                        customerAddress,
                                        productList,
                                        activity.paddingTop,
                                        activity.paddingRight,
                                        activity.paddingLeft,
                                        activity.paddingBottom,
                                        activity.marginLeft,
                                        shopBillTitle,
                                        footerText1,
                                        footerText2,
                                        billNo,
                                        activity.marginTop,
                                        activity.marginRight,
                                        empName,
                                        activity.deviceConnection,
                                        activity.printerEndpoint,
                                        mrpPriceStatus,
                                        unitStatus,
                                        notes.toString()
                                    )
                                }
                            } else if (!DialogHelper.prefEquals(activity.preferences, "PRINTER_LANGUAGE", "0")) {
                                // A PRINTER_TYPE of "2.5" chooses ReceiptPrinter. Any other value,
                                // including unset, falls to the image receipt.
                                if (DialogHelper.prefEquals(
                                        activity.preferences,
                                        "PRINTER_TYPE",
                                        "2.5"
                                    )) {
                                    // Path to ReceiptPrinter: USB_CONNECTION is not USB,
                                    // PRINTER_LANGUAGE is not "0" and PRINTER_TYPE is "2.5". The
                                    // bill goes out over printerStream.
                                    val shopName = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_NAME"
                                    )
                                    val gst =
                                        if (activity.preferences!!.getStr("SHOP_GST") == null) {
                                            ""
                                        } else {
                                            if (DialogHelper.prefEquals(
                                                    activity.preferences,
                                                    "SHOP_GST",
                                                    "")
                                            ) ""
                                            else {
                                                "GSTIN : ${activity.preferences!!.getStr("SHOP_GST")}"
                                            }
                                        }

                                    val mobile = if (activity.preferences!!.getStr("SHOP_MOBILE") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "SHOP_MOBILE",
                                                "")
                                        ) ""
                                        else {
                                            "Mobile : ${activity.preferences!!.getStr("SHOP_MOBILE")}"
                                        }
                                    }
                                    val shopAddress = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_ADDRESS"
                                    )
                                    val upiId = if (activity.preferences!!.getStr("G_PAY") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "G_PAY",
                                                "")
                                        ) ""
                                        else {
                                            DialogHelper.prefString(activity.preferences, "G_PAY")
                                        }
                                    }
                                    val footerText1 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT1"
                                    )
                                    val footerText2 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT2"
                                    )
                                    // Example: an orderNumber of "A17" gives "Bill No : A17", and
                                    // both null and "" give "".
                                    val billNo = if (orderNo == null) {
                                        ""
                                    } else {
                                        if (orderNo != "") "Bill No : $orderNo"
                                        else ""
                                    }

                                    val empName = if (employeeName == "") {
                                        DialogHelper.prefString(
                                            activity.preferences,
                                            "CASHIER_NAME"
                                        )
                                    } else {
                                        employeeName
                                    }
                                    val mrpPriceStatus =
                                        DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS")
                                    val unitStatus =
                                        DialogHelper.prefString(activity.preferences, "unitStatus")

                                    // The stream printers take printerStream right after the
                                    // product list, and the USB arguments are left out. The
                                    // remaining parameter order matches the USB calls.
                                    ReceiptPrinter.printReceipt(
                                        activity,
                                        shopName,
                                        gst,
                                        mobile,
                                        shopAddress,
                                        upiId,
                                        customerName!!,
                                        customerPhone!!,
                                        customerAddress,
                                        productList,
                                        activity.printerStream!!,
                                        activity.paddingTop,
                                        activity.paddingRight,
                                        activity.paddingLeft,
                                        activity.paddingBottom,
                                        activity.marginLeft,
                                        shopBillTitle,
                                        footerText1,
                                        footerText2,
                                        billNo,
                                        activity.marginTop,
                                        activity.marginRight,
                                        empName,
                                        mrpPriceStatus,
                                        unitStatus,
                                        notes.toString()
                                    )
                                } else {
                                    // Path to ImageBillPrinter: USB_CONNECTION is not USB,
                                    // PRINTER_LANGUAGE is not "0" and PRINTER_TYPE is anything but
                                    // "2.5".
                                    val shopName = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_NAME"
                                    )
                                    // Only the image receipt prints the shop logo, read from
                                    // SHOP_IMAGE.
                                    val shopLogo = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_IMAGE"
                                    )
                                    val gst =
                                        if (activity.preferences!!.getStr("SHOP_GST") == null) {
                                            ""
                                        } else {
                                            if (DialogHelper.prefEquals(
                                                    activity.preferences,
                                                    "SHOP_GST",
                                                    "")
                                            ) ""
                                            else {
                                                "GSTIN : ${activity.preferences!!.getStr("SHOP_GST")}"
                                            }
                                        }

                                    val mobile = if (activity.preferences!!.getStr("SHOP_MOBILE") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "SHOP_MOBILE",
                                                "")
                                        ) ""
                                        else {
                                            "Mobile : ${activity.preferences!!.getStr("SHOP_MOBILE")}"
                                        }
                                    }
                                    val shopAddress = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_ADDRESS"
                                    )
                                    val upiId = if (activity.preferences!!.getStr("G_PAY") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "G_PAY",
                                                "")
                                        ) ""
                                        else {
                                            DialogHelper.prefString(activity.preferences, "G_PAY")
                                        }
                                    }
                                    val footerText1 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT1"
                                    )
                                    val footerText2 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT2"
                                    )
                                    val billNo = if (orderNo == null) {
                                        ""
                                    } else {
                                        if (orderNo != "")  "Bill No : $orderNo"
                                        else ""
                                    }

                                    val empName = if (employeeName != ""){
                                        employeeName
                                    } else {
                                        DialogHelper.prefString(
                                            activity.preferences,
                                            "CASHIER_NAME"
                                        )
                                    }
                                    val mrpPriceStatus =
                                        DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS")
                                    val unitStatus =
                                        DialogHelper.prefString(activity.preferences, "unitStatus")

                                    // The shop logo is the first data argument, ahead of shopName.
                                    // The other arguments follow the ReceiptPrinter order.
                                    ImageBillPrinter.printReceipt(
                                        activity,
                                        shopLogo,
                                        shopName,
                                        gst,
                                        mobile,
                                        shopAddress,
                                        upiId,
                                        customerName!!,
                                        customerPhone!!,
                                        customerAddress,
                                        productList,
                                        activity.printerStream!!,
                                        activity.paddingTop,
                                        activity.paddingRight,
                                        activity.paddingLeft,
                                        activity.paddingBottom,
                                        activity.marginLeft,
                                        shopBillTitle,
                                        footerText1,
                                        footerText2,
                                        billNo,
                                        activity.marginTop,
                                        activity.marginRight,
                                        empName,
                                        mrpPriceStatus,
                                        unitStatus,
                                        notes.toString()
                                    )
                                }
                            } else {
                                // Reached for a setting other than USB with PRINTER_LANGUAGE "0".
                                // A PRINTER_TYPE of "2.5" picks NarrowBillPrinter, and any other
                                // value picks StandardBillPrinter.
                                if (DialogHelper.prefEquals(
                                        activity.preferences,
                                        "PRINTER_TYPE",
                                        "2.5"
                                    )) {
                                    // Each of the six print branches rebuilds the header fields
                                    // from preferences by the same rules. A change to one rule,
                                    // such as the GSTIN label, has to be made in all six to keep
                                    // the printers alike.
                                    val shopName = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_NAME"
                                    )
                                    val gst =
                                        if (activity.preferences!!.getStr("SHOP_GST") == null) {
                                            ""
                                        } else {
                                            if (DialogHelper.prefEquals(
                                                    activity.preferences,
                                                    "SHOP_GST",
                                                    "")
                                            ) ""
                                            else {
                                                "GSTIN : ${activity.preferences!!.getStr("SHOP_GST")}"
                                            }
                                        }

                                    val mobile = if (activity.preferences!!.getStr("SHOP_MOBILE") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "SHOP_MOBILE",
                                                "")
                                        ) ""
                                        else {
                                            "Mobile : ${activity.preferences!!.getStr("SHOP_MOBILE")}"
                                        }
                                    }
                                    val shopAddress = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_ADDRESS"
                                    )
                                    val upiId = if (activity.preferences!!.getStr("G_PAY") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "G_PAY",
                                                "")
                                        ) ""
                                        else {
                                            DialogHelper.prefString(activity.preferences, "G_PAY")
                                        }
                                    }
                                    val footerText1 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT1"
                                    )
                                    val footerText2 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT2"
                                    )
                                    val billNo = if (orderNo == null) {
                                        ""
                                    } else {
                                        if (orderNo != "") "Bill No : $orderNo"
                                        else ""
                                    }

                                    val empName = if (employeeName != "") {
                                        employeeName
                                    } else {
                                        DialogHelper.prefString(
                                            activity.preferences,
                                            "CASHIER_NAME"
                                        )
                                    }
                                    val mrpPriceStatus =
                                        DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS")
                                    val unitStatus =
                                        DialogHelper.prefString(activity.preferences, "unitStatus")

                                    // The arguments are the same as ReceiptPrinter.printReceipt,
                                    // in the same order.
                                    NarrowBillPrinter.printBill(
                                        activity,
                                        shopName,
                                        gst,
                                        mobile,
                                        shopAddress,
                                        upiId,
                                        customerName!!,
                                        customerPhone!!,
                                        customerAddress,
                                        productList,
                                        activity.printerStream!!,
                                        activity.paddingTop,
                                        activity.paddingRight,
                                        activity.paddingLeft,
                                        activity.paddingBottom,
                                        activity.marginLeft,
                                        shopBillTitle,
                                        footerText1,
                                        footerText2,
                                        billNo,
                                        activity.marginTop,
                                        activity.marginRight,
                                        empName,
                                        mrpPriceStatus,
                                        unitStatus,
                                        notes.toString()
                                    )
                                } else {
                                    // StandardBillPrinter is app.printing.BillPrinter, renamed at
                                    // import to tell it apart from the other printer classes.
                                    val shopName = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_NAME"
                                    )
                                    val gst =
                                        if (activity.preferences!!.getStr("SHOP_GST") == null) {
                                            ""
                                        } else {
                                            if (DialogHelper.prefEquals(
                                                    activity.preferences,
                                                    "SHOP_GST",
                                                    "")
                                            ) ""
                                            else {
                                                "GSTIN : ${activity.preferences!!.getStr("SHOP_GST")}"
                                            }
                                        }

                                    val mobile = if (activity.preferences!!.getStr("SHOP_MOBILE") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "SHOP_MOBILE",
                                                "")
                                        ) ""
                                        else {
                                            "Mobile : ${activity.preferences!!.getStr("SHOP_MOBILE")}"
                                        }
                                    }
                                    val shopAddress = DialogHelper.prefString(
                                        activity.preferences,
                                        "SHOP_ADDRESS"
                                    )
                                    val upiId = if (activity.preferences!!.getStr("G_PAY") == null) {
                                        ""
                                    } else {
                                        if (DialogHelper.prefEquals(
                                                activity.preferences,
                                                "G_PAY",
                                                "")
                                        ) ""
                                        else {
                                            DialogHelper.prefString(activity.preferences, "G_PAY")
                                        }
                                    }
                                    val footerText1 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT1"
                                    )
                                    val footerText2 = DialogHelper.prefString(
                                        activity.preferences,
                                        "FOOTER_TEXT2"
                                    )
                                    val billNo = if (orderNo == null) {
                                        ""
                                    } else {
                                        if (orderNo != "") "Bill No : $orderNo"
                                        else ""
                                    }

                                    val empName = if (employeeName != "") {
                                        employeeName
                                    } else {
                                        DialogHelper.prefString(
                                            activity.preferences,
                                            "CASHIER_NAME"
                                        )
                                    }
                                    val mrpPriceStatus =
                                        DialogHelper.prefString(activity.preferences, "MRP_PRICE_STATUS")
                                    val unitStatus =
                                        DialogHelper.prefString(activity.preferences, "unitStatus")

                                    // This branch is used for language "0" with any PRINTER_TYPE
                                    // other than "2.5", including unset.
                                    StandardBillPrinter.printBill(
                                        activity,
                                        shopName,
                                        gst,
                                        mobile,
                                        shopAddress,
                                        upiId,
                                        customerName!!,
                                        customerPhone!!,
                                        customerAddress,
                                        productList,
                                        activity.printerStream!!,
                                        activity.paddingTop,
                                        activity.paddingRight,
                                        activity.paddingLeft,
                                        activity.paddingBottom,
                                        activity.marginLeft,
                                        shopBillTitle,
                                        footerText1,
                                        footerText2,
                                        billNo,
                                        activity.marginTop,
                                        activity.marginRight,
                                        empName,
                                        mrpPriceStatus,
                                        unitStatus,
                                        notes.toString()
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // A response that is not OK only hides the loading view and gives no feedback
                    // here, and DialogHelper.isSuccessful shows none either.
                    activity.hideLoadingView()
                }
            }
        }
    }

    /**
     * A network failure in mode 0 matches the unsuccessful response case: the staff container is
     * hidden and the label is shown.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        // Unlike onResponse, a failure reads no headers, so no token is stored. In the order modes
        // the only effect is hiding the loading view, with no message.
        when (mode) {
            MODE_EMPLOYEES -> {
                activity.activityReportBinding.containerTwo.visibility = View.GONE
                activity.activityReportBinding.secondSpinner.visibility = View.GONE
                activity.activityReportBinding.labelText.visibility = View.VISIBLE
            }
            else -> activity.hideLoadingView()
        }
    }

    companion object {
        /**
         * Only 0 is named. Every other mode value goes through the order printing path.
         */
        private const val MODE_EMPLOYEES = 0
    }
}
