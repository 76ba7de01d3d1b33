/*
 * Lets the user change an existing order: the screen loads the order's lines either from the local
 * order database or, on first entry, by fetching the order from the billing API. It then shows
 * subtotal, discount, tax, grand total, paid and balance amounts, and finds a USB printer.
 * onCreate sets up the window, the binding, the preferences and the database helper before it
 * calls loadCartItems or recalculateTotals, because both read those fields. loadCartItems rebuilds
 * the subtotal from the stored rows and hands off to recalculateTotals, which writes every amount
 * field and label. The amount and customer fields are public JvmFields, and the companion has
 * static getters, so that callback and listener classes (chosen by integer codes) can read and
 * change the shared order state.
 */
package com.zalsatro.electronic.billing.activity.home.cart

import app.pos.UsbPermissionReceiver
import app.dialog.WindowInsetsApplier
import app.dialog.DialogConfirmListener
import app.cart.CallbackDispatcher
import app.cart.CartUtils
import app.cart.DialogDismissListener
import androidx.appcompat.app.AppCompatActivity
import helpers.DialogHelper
import androidx.core.content.ContextCompat
import app.handler.MultiCallback
import usbprint.UsbBillPrinter
import app.task.DelayedAction
import app.cart.ResetAction
import app.cart.listeners.CartOrderCallback
import app.cart.listeners.CartTextWatcher
import app.cart.listeners.DialogClickListener
import app.cart.listeners.EditOrderCallback
import app.cart.listeners.EditOrderClickListener
import app.cart.listeners.OrderItemAdapter
import app.cart.listeners.ProductFieldReader
import app.data.OrderPlaceDbHelper
import app.databinding.CartActivityBinding
import app.api.BillingApi
import escpos.ReceiptPrinter

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.OrderProducts
import com.zalsatro.electronic.billing.model.ProductListDetails
import com.zalsatro.electronic.billing.model.PlaceOrderRecipes
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textview.MaterialTextView

import java.io.OutputStream

class EditOrderActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate right after super.onCreate; any read before that, including from
     * recalculateTotals or hideLoader, throws UninitializedPropertyAccessException.
     */
    lateinit var activityCartBinding: CartActivityBinding
    /** The binding under the name the Java dialogs read; set with activityCartBinding. */
    @JvmField
    var cartBinding: CartActivityBinding? = null

    /**
     * Assigned in onCreate before any preference read; showPaymentSuccessDialog also reads it
     * through the activity it is given.
     */
    lateinit var appPreferences: AppPreferences
    /**
     * Created in onCreate before loadCartItems can run; loadCartItems and the per-product discount
     * path of recalculateTotals dereference it with !!, so calling them earlier throws.
     */
    @JvmField var cartHelper: OrderPlaceDbHelper? = null
    @JvmField var cartAdapter: OrderItemAdapter? = null
    /**
     * Sum of quantity times fixed price over the stored rows; only loadCartItems resets it to zero
     * and rebuilds it.
     */
    @JvmField var subtotal: Float = 0f
    /**
     * Order-level discount as a money amount, derived by recalculateTotals from discountValue and
     * discountType, or from the rows' own discount amounts.
     */
    @JvmField var discount: Float = 0f
    @JvmField var taxAmount: Float = 0f
    @JvmField var taxPercent: Float = 0f
    /**
     * Raw discount input: a money amount when discountType is 1, a percentage of the subtotal when
     * it is 2.
     */
    @JvmField var discountValue: Float = 0f
    /**
     * Set at the end of recalculateTotals: equal to grandTotal for a paid bill, zero otherwise.
     */
    @JvmField var paidAmount: Float = 0f
    /**
     * Set at the end of recalculateTotals: zero for a paid bill, grandTotal otherwise.
     */
    @JvmField var balanceAmount: Float = 0f
    /**
     * subtotal - discount + taxAmount + extraCharge, as computed in every branch of
     * recalculateTotals.
     */
    @JvmField var grandTotal: Float = 0f
    /**
     * Added unchanged to the grand total; onCreate uses a zero value to show the non-AC button as
     * selected and hide the charge field.
     */
    @JvmField var extraCharge: Float = 0f
    @JvmField var serviceCharge: Float = 0f
    @JvmField var redeemAmount: Float = 0f
    /**
     * Taken from ReceiptPrinter in onCreate; when it and usbConnection are both null, the print
     * button is hidden.
     */
    @JvmField var outputStream: OutputStream? = null
    /**
     * Set by connectPrinter to a bulk OUT endpoint of a printer-class interface; when several
     * match, the last one found is kept.
     */
    @JvmField var printerEndpoint: UsbEndpoint? = null
    /**
     * Opened by connectPrinter and closed and cleared in onDestroy.
     */
    @JvmField var usbConnection: UsbDeviceConnection? = null
    lateinit var usbManager: UsbManager
    /**
     * Replaced by a new list from getAllOrders rather than refilled, so an adapter built earlier
     * keeps the list it was given.
     */
    @JvmField var cartItems = ArrayList<OrderProducts>()
    @JvmField val selectedItems = ArrayList<PlaceOrderRecipes>()
    @JvmField var pendingItems: ArrayList<OrderProducts> = ArrayList()
    lateinit var usbReceiver: UsbPermissionReceiver
    /**
     * Passed to recalculateTotals: "1" clears tax and saves SHOP_TAX as "0"; any other value lets
     * tax be computed.
     */
    @JvmField var taxOffFlag: String = DEFAULT_VALUE.toString()
    /**
     * 1 means a flat discount amount, 2 a percentage, and any other value adds no new discount; it
     * is only consulted when the "discountType" preference is "1".
     */
    @JvmField var discountType = 1
    /**
     * Shown on the success dialog; recalculateTotals restyles the payment buttons but does not
     * change this value.
     */
    @JvmField var paymentMode = "CASH"
    @JvmField val billType = "1" // 0 for Unpaid and 1 for paid
    @JvmField var customerName = ""
    @JvmField var customerNumber = ""
    @JvmField var customerAddress = ""
    /**
     * Rewritten by every recalculateTotals call from billType.
     */
    @JvmField var paymentStatus = "PAID"
    /**
     * Comes from the ORDER_ID preference when one is stored, otherwise from the "order_id" intent
     * extra.
     */
    @JvmField var orderId = ""
    @JvmField var searchText = ""
    @JvmField var invoiceNumber = ""
    @JvmField var orderLines = ArrayList<ProductListDetails>()
    @JvmField var wholesaleStatus = DEFAULT_VALUE.toString()
    @JvmField var orderNote = ""

    companion object {
        /**
         * Used as the text "0" for taxOffFlag and wholesaleStatus.
         */
        const val DEFAULT_VALUE = 0

        // Static reads of the activity's state for the callbacks (EditOrderCallback, CartOrderCallback).
        @JvmStatic fun getCartHelper(a: EditOrderActivity) = a.cartHelper
        @JvmStatic fun getPrinterStream(a: EditOrderActivity) = a.outputStream
        @JvmStatic fun getPaymentMode(a: EditOrderActivity) = a.paymentMode
        @JvmStatic fun getBillType(a: EditOrderActivity) = a.billType
        @JvmStatic fun getCustomerName(a: EditOrderActivity) = a.customerName
        @JvmStatic fun getCustomerNumber(a: EditOrderActivity) = a.customerNumber
        @JvmStatic fun getCustomerAddress(a: EditOrderActivity) = a.customerAddress
        /**
         * Returns invoiceNumber; there is no separate field behind this getter.
         */
        @JvmStatic fun getEmployeeName(a: EditOrderActivity) = a.invoiceNumber
        @JvmStatic fun getDiscount(a: EditOrderActivity) = a.discount
        @JvmStatic fun getTaxAmount(a: EditOrderActivity) = a.taxAmount
        @JvmStatic fun getTaxPercent(a: EditOrderActivity) = a.taxPercent
        @JvmStatic fun getExtraCharge(a: EditOrderActivity) = a.extraCharge
        @JvmStatic fun getGrandTotal(a: EditOrderActivity) = a.grandTotal
        @JvmStatic fun getPaidAmount(a: EditOrderActivity) = a.paidAmount
        @JvmStatic fun getBalanceAmount(a: EditOrderActivity) = a.balanceAmount

        @JvmStatic
        fun showPaymentSuccessDialog(activity: EditOrderActivity, orderInfo: String, shareInfo: String) {
            val dialog = Dialog(activity)
            DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.payment_success_dialog).setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.setCancelable(false)
            val paymentModeTV = dialog.findViewById<AppCompatTextView>(R.id.paymentModeTV)
            val amountTV = dialog.findViewById<AppCompatTextView>(R.id.amountTV)
            val doneTV = dialog.findViewById<AppCompatTextView>(R.id.doneTV)
            val shareTV = dialog.findViewById<AppCompatTextView>(R.id.shareTV)
            if (activity.appPreferences.getStr("SHARE_INVOICE_STATUS") == "1")
                shareTV.visibility = View.VISIBLE
            else
                shareTV.visibility = View.GONE
            paymentModeTV.text = activity.paymentMode
            amountTV.text = "\u20b9 " + String.format("%.2f", activity.grandTotal)
            shareTV.setOnClickListener(DialogConfirmListener(activity, orderInfo, shareInfo, 18))
            doneTV.setOnClickListener(DialogClickListener(dialog, activity, 4))
            // The narrower catches come first because each one is a RuntimeException; any failure
            // here is only printed and the dialog stays hidden.
            try {
                dialog.show()
            } catch (ignored: WindowManager.BadTokenException) {
                ignored.printStackTrace()
            } catch (ignored: IllegalStateException) {
                ignored.printStackTrace()
            } catch (ignored: RuntimeException) {
                ignored.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showCenteredToast(toast: Toast, message: String, activity: Activity) {
            // With a non-null root, LayoutInflater attaches the new layout to it and returns the
            // root; when the activity has no view with that id, the root is null and the new
            // layout itself is returned.
            val view = activity.layoutInflater.inflate(
                R.layout.custom_toast,
                activity.findViewById<ViewGroup>(R.id.custom_toast_container)
            )
            view.findViewById<AppCompatTextView>(R.id.toastTV).text = message
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToastView(toast, 0, view)
        }
    }

    /**
     * Derives discount, tax, grand total, paid and balance from subtotal and the order's rows, and
     * writes them to the bill views. When the "discountType" preference is "1", the discountType
     * field picks a flat, percentage or no order discount; otherwise the discount is the sum of
     * the rows' stored discounts. Tax is zero when taxOff is "1". Otherwise it is either the sum
     * of per-item tax prices or the shop tax percentage of subtotal minus discount. Example:
     * subtotal 500, flat discount 50, shop tax 5, no extra charge gives tax 22.50, grand total
     * 472.50, and SGST and CGST of 11.25 each.
     */
    fun recalculateTotals(taxOff:String) {
        if(appPreferences.getStr("discountType") == "1") {
            when (discountType) {
                1 -> {
                    // Flat mode: the entered value is the discount amount itself, e.g. 50 off a
                    // subtotal of 500.
                    discount = discountValue
                    // A flat discount larger than the subtotal shows a toast and is dropped to zero,
                    // and the totals are rebuilt without it.
                    if(discount > subtotal) {
                        ProductFieldReader.showEditOrderToast(this,"Invalid amount entered, please check again",this@EditOrderActivity)
                        discount = 0f
                    }
                    if(discount <= subtotal) {
                        // Clearing tax also saves SHOP_TAX as "0", so later shop-tax reads in this
                        // and other calls get zero until that preference is set again.
                        if (taxOff == "1") {
                            taxPercent = 0f
                            taxAmount = 0f
                            appPreferences.setStr("SHOP_TAX","0")
                        }
                        else {
                            taxPercent = 0f
                            taxAmount = 0f
                            // Per-item tax mode: taxPercent stays zero and tax is the sum of each
                            // row's tax price times its parsed quantity, e.g. 9 × 2 + 5 × 1 = 23;
                            // a null tax price throws at the !!.
                            if(appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                                taxPercent = 0f
                                if(cartItems.isNotEmpty()) {
                                    for(i in 0 until cartItems.size) {
                                        val quantity = ProductFieldReader.parseQuantity(cartItems[i])
                                        val taxPrice = cartItems[i].recipe_tax_price
                                        taxAmount += taxPrice!!.toFloat() * quantity
                                    }
                                }
                            }
                            else {
                                // Shop tax mode: the SHOP_TAX percentage is applied to the
                                // discounted amount, e.g. 10 % of (400 - 40) = 36.
                                val shopTax = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                                taxPercent = shopTax
                                val taxPercentage = shopTax / 100
                                taxAmount = (subtotal - discount) * taxPercentage
                            }
                        }
                        // Extra charge is added after tax, so it is never taxed here.
                        grandTotal = subtotal - discount + taxAmount + extraCharge
                        CartUtils.setFormattedText(arrayOf(subtotal - discount), 1, "%.2f", activityCartBinding.netAmountTV)
                        CartUtils.setFormattedText(arrayOf(subtotal), 1, "%.2f", activityCartBinding.subtotalTV)
                        CartUtils.setFormattedText(arrayOf(discount), 1, "%.2f", activityCartBinding.discountAmountTV)
                        CartUtils.setFormattedText(arrayOf(taxAmount), 1, "%.2f", activityCartBinding.taxAmountTV)
                        // Tax is split evenly into the two halves, e.g. a tax of 23 shows 11.50 as
                        // SGST and 11.50 as CGST.
                        CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.sgstAmountTV)
                        CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.cgstAmountTV)
                        // Tax rows are shown only when there is a non-zero tax, whatever the
                        // SHOP_TAX_STATUS setting used in onCreate.
                        if (taxAmount == 0f) {
                            activityCartBinding.taxLayout.visibility = View.GONE
                            activityCartBinding.sgstLayout.visibility = View.GONE
                            activityCartBinding.cgstLayout.visibility = View.GONE
                        } else {
                            activityCartBinding.taxLayout.visibility = View.VISIBLE
                            activityCartBinding.sgstLayout.visibility = View.VISIBLE
                            activityCartBinding.cgstLayout.visibility = View.VISIBLE
                        }
                        // The discount row shows only for a non-zero discount, and its edit button
                        // also needs the separate "DISCOUNT_TYPE" preference to be "1", not the
                        // "discountType" key checked at the top.
                        if (discount == 0f) {
                            activityCartBinding.discountEditButton.visibility = View.GONE
                            activityCartBinding.discountLayout.visibility = View.GONE
                        } else {
                            activityCartBinding.discountLayout.visibility = View.VISIBLE
                            if (appPreferences.getStr("DISCOUNT_TYPE") == "1")
                                activityCartBinding.discountEditButton.visibility = View.VISIBLE
                            else
                                activityCartBinding.discountEditButton.visibility = View.GONE
                        }
                    }
                    else {
                        // Total discount exceeds the total item price
                        ProductFieldReader.showEditOrderToast(this,"Invalid amount entered, please check again",this@EditOrderActivity)
                    }
                }
                2 -> {
                    // Percentage mode: e.g. 10 % of a subtotal of 800 gives a discount of 80. Tax
                    // is computed before the subtotal check, from this uncapped discount.
                    discount = ((discountValue / 100) * subtotal)
                    if (taxOff == "1") {
                        taxPercent = 0f
                        taxAmount = 0f
                        appPreferences.setStr("SHOP_TAX", "0")
                    }
                    else {
                        taxPercent = 0f
                        taxAmount = 0f
                        if (appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                            taxPercent = 0f
                            if (cartItems.isNotEmpty()) {
                                for (i in 0 until cartItems.size) {
                                    val quantity = ProductFieldReader.parseQuantity(cartItems[i])
                                    val taxPrice = cartItems[i].recipe_tax_price
                                    taxAmount += taxPrice!!.toFloat() * quantity
                                }
                            }
                        } else {
                            val shopTax = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                            taxPercent = shopTax
                            val taxPercentage = shopTax / 100
                            taxAmount = (subtotal - discount) * taxPercentage
                        }
                    }
                    // A percentage above 100 makes the discount exceed the subtotal and falls to
                    // the else branch, which drops the discount to zero.
                    if(discount <= subtotal) {
                        grandTotal = subtotal - discount + taxAmount + extraCharge
                        CartUtils.setFormattedText(
                            arrayOf(subtotal - discount),
                            1,
                            "%.2f",
                            activityCartBinding.netAmountTV
                        )
                        CartUtils.setFormattedText(
                            arrayOf(subtotal),
                            1,
                            "%.2f",
                            activityCartBinding.subtotalTV
                        )
                        CartUtils.setFormattedText(
                            arrayOf(discount),
                            1,
                            "%.2f",
                            activityCartBinding.discountAmountTV
                        )
                        CartUtils.setFormattedText(
                            arrayOf(taxAmount),
                            1,
                            "%.2f",
                            activityCartBinding.taxAmountTV
                        )
                        CartUtils.setFormattedText(
                            arrayOf(taxAmount / 2),
                            1,
                            "%.2f",
                            activityCartBinding.sgstAmountTV
                        )
                        CartUtils.setFormattedText(
                            arrayOf(taxAmount / 2),
                            1,
                            "%.2f",
                            activityCartBinding.cgstAmountTV
                        )
                        if (taxAmount == 0f) {
                            activityCartBinding.taxLayout.visibility = View.GONE
                            activityCartBinding.sgstLayout.visibility = View.GONE
                            activityCartBinding.cgstLayout.visibility = View.GONE
                        } else {
                            activityCartBinding.taxLayout.visibility = View.VISIBLE
                            activityCartBinding.sgstLayout.visibility = View.VISIBLE
                            activityCartBinding.cgstLayout.visibility = View.VISIBLE
                        }
                        if (discount == 0f) {
                            activityCartBinding.discountEditButton.visibility = View.GONE
                            activityCartBinding.discountLayout.visibility = View.GONE
                        } else {
                            activityCartBinding.discountLayout.visibility = View.VISIBLE
                            if (appPreferences.getStr("DISCOUNT_TYPE") == "1")
                                activityCartBinding.discountEditButton.visibility = View.VISIBLE
                            else
                                activityCartBinding.discountEditButton.visibility = View.GONE
                        }
                        // With a shop percentage the labels carry it, e.g. 18 gives "Total Tax (18
                        // %)" and 9 % for each half; in per-item mode only "Total Tax" is shown.
                        if (taxAmount == 0f) {
                            activityCartBinding.taxLabelTV.text = "Tax"
                            activityCartBinding.taxEditButton.visibility = View.GONE
                        } else {
                            if (taxPercent == 0f) {
                                activityCartBinding.taxLabelTV.text = "Total Tax"
                            } else {
                                CartUtils.setAmountLabel(
                                    "Total Tax (",
                                    taxPercent,
                                    " %)",
                                    activityCartBinding.taxLabelTV
                                )
                                CartUtils.setAmountLabel(
                                    "SGST (",
                                    taxPercent / 2,
                                    " %)",
                                    activityCartBinding.sgstLabelTV
                                )
                                CartUtils.setAmountLabel(
                                    "CGST (",
                                    taxPercent / 2,
                                    " %)",
                                    activityCartBinding.cgstLabelTV
                                )
                            }
                            activityCartBinding.taxEditButton.visibility = View.VISIBLE
                        }
                    }
                    else {
                        // Total discount exceeds the total item price
                        ProductFieldReader.showEditOrderToast(this,"Invalid amount entered, please check again",this@EditOrderActivity)
                        // As in the flat case, an excessive percentage discount is dropped to
                        // zero and the totals are rebuilt without it.
                        discount = 0.00f
                        // Tax is computed again because the first pass used the oversized
                        // discount: in shop-tax mode the base changes from subtotal minus that
                        // discount to the full subtotal.
                        if (taxOff == "1") {
                            taxPercent = 0f
                            taxAmount = 0f
                            appPreferences.setStr("SHOP_TAX","0")
                        }
                        else {
                            taxPercent = 0f
                            taxAmount = 0f
                            if(appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                                taxPercent = 0f
                                if(cartItems.isNotEmpty()) {
                                    for(i in 0 until cartItems.size) {
                                        val quantity = ProductFieldReader.parseQuantity(cartItems[i])
                                        val taxPrice = cartItems[i].recipe_tax_price
                                        taxAmount += taxPrice!!.toFloat() * quantity
                                    }
                                }
                            }
                            else {
                                val shopTax = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                                taxPercent = shopTax
                                val taxPercentage = shopTax / 100
                                taxAmount = (subtotal - discount) * taxPercentage
                            }
                        }
                        grandTotal = subtotal - discount + taxAmount + extraCharge
                        CartUtils.setFormattedText(arrayOf(subtotal - discount), 1, "%.2f", activityCartBinding.netAmountTV)
                        CartUtils.setFormattedText(arrayOf(subtotal), 1, "%.2f", activityCartBinding.subtotalTV)
                        CartUtils.setFormattedText(arrayOf(discount), 1, "%.2f", activityCartBinding.discountAmountTV)
                        CartUtils.setFormattedText(arrayOf(taxAmount), 1, "%.2f", activityCartBinding.taxAmountTV)
                        CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.sgstAmountTV)
                        CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.cgstAmountTV)
                        if(taxAmount == 0f) {
                            activityCartBinding.taxLayout.visibility = View.GONE
                            activityCartBinding.sgstLayout.visibility = View.GONE
                            activityCartBinding.cgstLayout.visibility = View.GONE
                        }
                        else {
                            activityCartBinding.taxLayout.visibility = View.VISIBLE
                            activityCartBinding.sgstLayout.visibility = View.VISIBLE
                            activityCartBinding.cgstLayout.visibility = View.VISIBLE
                        }
                        if(discount == 0f) {
                            activityCartBinding.discountEditButton.visibility = View.GONE
                            activityCartBinding.discountLayout.visibility = View.GONE
                        }
                        else {
                            activityCartBinding.discountLayout.visibility = View.VISIBLE
                            if(appPreferences.getStr("DISCOUNT_TYPE") == "1")
                                activityCartBinding.discountEditButton.visibility = View.VISIBLE
                            else
                                activityCartBinding.discountEditButton.visibility = View.GONE
                        }
                        if (taxAmount == 0f) {
                            activityCartBinding.taxLabelTV.text = "Tax"
                            activityCartBinding.taxEditButton.visibility = View.GONE
                        } else {
                            if (taxPercent == 0f) {
                                activityCartBinding.taxLabelTV.text = "Total Tax"
                            } else {
                                CartUtils.setAmountLabel("Total Tax (", taxPercent, " %)", activityCartBinding.taxLabelTV)
                                CartUtils.setAmountLabel("SGST (", taxPercent / 2, " %)", activityCartBinding.sgstLabelTV)
                                CartUtils.setAmountLabel("CGST (", taxPercent / 2, " %)", activityCartBinding.cgstLabelTV)
                            }
                            activityCartBinding.taxEditButton.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    // No new order discount is applied here: discount is not assigned in this
                    // branch, so it keeps whatever value it already held.
                    if (taxOff == "1") {
                        taxPercent = 0f
                        taxAmount = 0f
                        appPreferences.setStr("SHOP_TAX","0")
                    }
                    else {
                        taxPercent = 0f
                        taxAmount = 0f
                        if(appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                            taxPercent = 0f
                            if(cartItems.isNotEmpty()) {
                                for(i in 0 until cartItems.size) {
                                    val quantity = ProductFieldReader.parseQuantity(cartItems[i])
                                    val taxPrice = cartItems[i].recipe_tax_price
                                    taxAmount += taxPrice!!.toFloat() * quantity
                                }
                            }
                        }
                        else {
                            val shopTax = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                            taxPercent = shopTax
                            val taxPercentage = shopTax / 100
                            taxAmount = (subtotal - discount) * taxPercentage
                        }
                    }
                    grandTotal = subtotal - discount + taxAmount + extraCharge
                    CartUtils.setFormattedText(arrayOf(subtotal - discount), 1, "%.2f", activityCartBinding.netAmountTV)
                    CartUtils.setFormattedText(arrayOf(subtotal), 1, "%.2f", activityCartBinding.subtotalTV)
                    CartUtils.setFormattedText(arrayOf(discount), 1, "%.2f", activityCartBinding.discountAmountTV)
                    CartUtils.setFormattedText(arrayOf(taxAmount), 1, "%.2f", activityCartBinding.taxAmountTV)
                    CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.sgstAmountTV)
                    CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.cgstAmountTV)
                    if(taxAmount == 0f) {
                        activityCartBinding.taxLayout.visibility = View.GONE
                        activityCartBinding.sgstLayout.visibility = View.GONE
                        activityCartBinding.cgstLayout.visibility = View.GONE
                    }
                    else {
                        activityCartBinding.taxLayout.visibility = View.VISIBLE
                        activityCartBinding.sgstLayout.visibility = View.VISIBLE
                        activityCartBinding.cgstLayout.visibility = View.VISIBLE
                    }
                    if(discount == 0f) {
                        activityCartBinding.discountEditButton.visibility = View.GONE
                        activityCartBinding.discountLayout.visibility = View.GONE
                    }
                    else {
                        activityCartBinding.discountLayout.visibility = View.VISIBLE
                        if(appPreferences.getStr("DISCOUNT_TYPE") == "1")
                            activityCartBinding.discountEditButton.visibility = View.VISIBLE
                        else
                            activityCartBinding.discountEditButton.visibility = View.GONE
                    }
                    if (taxAmount == 0f) {
                        activityCartBinding.taxLabelTV.text = "Tax"
                        activityCartBinding.taxEditButton.visibility = View.GONE
                    } else {
                        if (taxPercent == 0f) {
                            activityCartBinding.taxLabelTV.text = "Total Tax"
                        } else {
                            CartUtils.setAmountLabel("Total Tax (", taxPercent, " %)", activityCartBinding.taxLabelTV)
                            CartUtils.setAmountLabel("SGST (", taxPercent / 2, " %)", activityCartBinding.sgstLabelTV)
                            CartUtils.setAmountLabel("CGST (", taxPercent / 2, " %)", activityCartBinding.cgstLabelTV)
                        }
                        activityCartBinding.taxEditButton.visibility = View.VISIBLE
                    }
                }
            }
        }
        else {
            // Per-product discount mode: sums each stored row's non-empty discountAmount, e.g.
            // rows "10", "" and "5.5" give 15.5. It reads the database directly rather than
            // cartItems.
            var productDiscount = 0.00f
            val dbProducts = cartHelper!!.getAllOrders()
            if(dbProducts.isNotEmpty()) {
                for (products in dbProducts) {
                    if (products.discountAmount != null && products.discountAmount != "")
                        productDiscount += products.discountAmount?.toFloat()!!
                }
                discount = productDiscount
                // When the summed discount exceeds the subtotal, only the toast is shown; discount
                // already holds the sum, but grandTotal and the amount views keep their previous
                // values.
                if(discount <= subtotal) {
                    if (taxOff == "1") {
                        taxPercent = 0f
                        taxAmount = 0f
                        appPreferences.setStr("SHOP_TAX","0")
                    }
                    else {
                        taxPercent = 0f
                        taxAmount = 0f
                        if(appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                            taxPercent = 0f
                            if(dbProducts.isNotEmpty()) {
                                for(i in 0 until dbProducts.size) {
                                    val quantity = ProductFieldReader.parseQuantity(dbProducts[i])
                                    val taxPrice = dbProducts[i].recipe_tax_price
                                    // Per-item tax here is summed over the database rows instead
                                    // of cartItems.
                                    taxAmount += taxPrice!!.toFloat() * quantity
                                }
                            }
                        }
                        else {
                            val shopTax = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                            taxPercent = shopTax
                            val taxPercentage = shopTax / 100
                            taxAmount = (subtotal - discount) * taxPercentage
                        }
                    }
                    grandTotal = subtotal - discount + taxAmount + extraCharge
                    CartUtils.setFormattedText(arrayOf(subtotal - discount), 1, "%.2f", activityCartBinding.netAmountTV)
                    CartUtils.setFormattedText(arrayOf(subtotal), 1, "%.2f", activityCartBinding.subtotalTV)
                    CartUtils.setFormattedText(arrayOf(discount), 1, "%.2f", activityCartBinding.discountAmountTV)
                    CartUtils.setFormattedText(arrayOf(taxAmount), 1, "%.2f", activityCartBinding.taxAmountTV)
                    CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.sgstAmountTV)
                    CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.cgstAmountTV)
                    if(taxAmount == 0f) {
                        activityCartBinding.taxLayout.visibility = View.GONE
                        activityCartBinding.sgstLayout.visibility = View.GONE
                        activityCartBinding.cgstLayout.visibility = View.GONE
                    }
                    else {
                        activityCartBinding.taxLayout.visibility = View.VISIBLE
                        activityCartBinding.sgstLayout.visibility = View.VISIBLE
                        activityCartBinding.cgstLayout.visibility = View.VISIBLE
                    }
                    if(discount == 0f) {
                        activityCartBinding.discountEditButton.visibility = View.GONE
                        activityCartBinding.discountLayout.visibility = View.GONE
                    }
                    else {
                        activityCartBinding.discountLayout.visibility = View.VISIBLE
                        if(appPreferences.getStr("DISCOUNT_TYPE") == "1")
                            activityCartBinding.discountEditButton.visibility = View.VISIBLE
                        else
                            activityCartBinding.discountEditButton.visibility = View.GONE
                    }
                    if (taxAmount == 0f) {
                        activityCartBinding.taxLabelTV.text = "Tax"
                        activityCartBinding.taxEditButton.visibility = View.GONE
                    } else {
                        if (taxPercent == 0f) {
                            activityCartBinding.taxLabelTV.text = "Total Tax"
                        } else {
                            CartUtils.setAmountLabel("Total Tax (", taxPercent, " %)", activityCartBinding.taxLabelTV)
                            CartUtils.setAmountLabel("SGST (", taxPercent / 2, " %)", activityCartBinding.sgstLabelTV)
                            CartUtils.setAmountLabel("CGST (", taxPercent / 2, " %)", activityCartBinding.cgstLabelTV)
                        }
                        activityCartBinding.taxEditButton.visibility = View.VISIBLE
                    }
                }
                else {
                    // Total discount exceeds the total item price
                    ProductFieldReader.showEditOrderToast(this,"Invalid amount entered, please check again",this@EditOrderActivity)
                }
            }
            else {
                // With no stored rows, discount is not reassigned. Per-item tax sums nothing and
                // stays zero; shop tax still applies to subtotal minus the current discount.
                if(taxOff == "1") {
                    taxPercent = 0f
                    taxAmount = 0f
                    appPreferences.setStr("SHOP_TAX","0")
                }
                else {
                    taxPercent = 0f
                    taxAmount = 0f
                    if(appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                        taxPercent = 0f
                        if(dbProducts.isNotEmpty()) {
                            for(i in 0 until dbProducts.size) {
                                val quantity = ProductFieldReader.parseQuantity(dbProducts[i])
                                val taxPrice = dbProducts[i].recipe_tax_price
                                taxAmount += taxPrice!!.toFloat() * quantity
                            }
                        }
                    }
                    else {
                        val shopTax = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                        taxPercent = shopTax
                        val taxPercentage = shopTax / 100
                        taxAmount = (subtotal - discount) * taxPercentage
                    }
                }
                grandTotal = subtotal - discount + taxAmount + extraCharge
                CartUtils.setFormattedText(arrayOf(subtotal - discount), 1, "%.2f", activityCartBinding.netAmountTV)
                CartUtils.setFormattedText(arrayOf(subtotal), 1, "%.2f", activityCartBinding.subtotalTV)
                CartUtils.setFormattedText(arrayOf(discount), 1, "%.2f", activityCartBinding.discountAmountTV)
                CartUtils.setFormattedText(arrayOf(taxAmount), 1, "%.2f", activityCartBinding.taxAmountTV)
                CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.sgstAmountTV)
                CartUtils.setFormattedText(arrayOf(taxAmount / 2), 1, "%.2f", activityCartBinding.cgstAmountTV)
                if(taxAmount == 0f) {
                    activityCartBinding.taxLayout.visibility = View.GONE
                    activityCartBinding.sgstLayout.visibility = View.GONE
                    activityCartBinding.cgstLayout.visibility = View.GONE
                }
                else {
                    activityCartBinding.taxLayout.visibility = View.VISIBLE
                    activityCartBinding.sgstLayout.visibility = View.VISIBLE
                    activityCartBinding.cgstLayout.visibility = View.VISIBLE
                }
                if(discount == 0f) {
                    activityCartBinding.discountEditButton.visibility = View.GONE
                    activityCartBinding.discountLayout.visibility = View.GONE
                }
                else {
                    activityCartBinding.discountLayout.visibility = View.VISIBLE
                    if(appPreferences.getStr("DISCOUNT_TYPE") == "1")
                        activityCartBinding.discountEditButton.visibility = View.VISIBLE
                    else
                        activityCartBinding.discountEditButton.visibility = View.GONE
                }
            }
        }
        // Runs after every branch, so the flat and per-product paths get their tax labels here;
        // the branches that already set them get the same values set again.
        if (taxAmount == 0f) {
            activityCartBinding.taxLabelTV.text = "Tax"
            activityCartBinding.taxEditButton.visibility = View.GONE
        } else {
            if (taxPercent == 0f)
                activityCartBinding.taxLabelTV.text = "Total Tax"
            else {
                CartUtils.setAmountLabel("Total Tax (", taxPercent, " %)", activityCartBinding.taxLabelTV)
                CartUtils.setAmountLabel("SGST (", taxPercent / 2, " %)", activityCartBinding.sgstLabelTV)
                CartUtils.setAmountLabel("CGST (", taxPercent / 2, " %)", activityCartBinding.cgstLabelTV)
            }
            activityCartBinding.taxEditButton.visibility = View.VISIBLE
        }
        // A paid bill counts the whole grand total as paid with zero balance; otherwise nothing is
        // paid and the full grand total is the balance.
        if (billType == "1") {
            paidAmount = grandTotal
            CartUtils.setFormattedText(arrayOf(paidAmount), 1, "%.2f", activityCartBinding.paidAmountTV)
            activityCartBinding.balanceAmountTV.text = "0.00"
            balanceAmount = 0.00f
            paymentStatus = "PAID"
        } else {
            paymentStatus = "UNPAID"
            paidAmount = 0.00f
            CartUtils.setFormattedText(arrayOf(paidAmount), 1, "%.2f", activityCartBinding.paidAmountTV)
            CartUtils.setFormattedText(arrayOf(grandTotal), 1, "%.2f", activityCartBinding.balanceAmountTV)
            balanceAmount = grandTotal
        }
        // Every recalculation restyles the payment buttons with cash highlighted (dark background,
        // white text) and UPI and card in their plain styles, without changing paymentMode.
        activityCartBinding.cashButton.setBackgroundDrawable(ContextCompat.getDrawable(this@EditOrderActivity, R.drawable.button_bg_dark))
        activityCartBinding.cashButton.setTextColor(
            ContextCompat.getColor(this@EditOrderActivity, R.color.whiteColor)
        )
        activityCartBinding.upiButton.background =
            ContextCompat.getDrawable(this@EditOrderActivity, R.drawable.button_bg)
        activityCartBinding.upiButton.setTextColor(
            ContextCompat.getColor(this@EditOrderActivity, R.color.appBlackColor)
        )
        activityCartBinding.cardButton.setTextColor(ContextCompat.getColor(this@EditOrderActivity, R.color.appBlackColor))
        activityCartBinding.cardButton.background = ContextCompat.getDrawable(this@EditOrderActivity, R.drawable.borderline_grey)
    }

    /**
     * Hides the keyboard, then sends the password and USERTYPE with the USERTOKEN to
     * checkReportPassword; the response goes to CartOrderCallback with code 0. Any exception while
     * building or enqueuing the call, including a null call at the !!, is only printed.
     */
    fun checkPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val field = InputField()
            field.password = password
            field.status = appPreferences.getStr("USERTYPE")
            val apiService = ApiUtils.getAPIService(this@EditOrderActivity)
            val call = apiService.checkReportPassword(appPreferences.getStr("USERTOKEN").toString(), field)
            call!!.enqueue(CartOrderCallback(this@EditOrderActivity, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoader() {
        // The binding exposes loaderLayout as nullable; the !! makes this throw if the layout
        // lacks that view.
        activityCartBinding.loaderLayout!!.visibility = View.GONE
    }

    /**
     * Reloads the stored rows, rebuilds the list view and the subtotal, then calls
     * recalculateTotals. Example: rows of 2 × 120 and 1.5 × 40 give a subtotal of 300. When no
     * rows are stored, it opens the home POS screen and finishes this one instead.
     */
    fun loadCartItems() {
        subtotal = 0f
        // clear empties the previous list object, which an earlier adapter may still hold, before
        // the reference is replaced by a fresh list.
        cartItems.clear()
        cartItems = cartHelper!!.getAllOrders()
        if(cartItems.isNotEmpty()) {
            // A new layout manager and adapter are created on every call, so the view always shows
            // the list just read.
            activityCartBinding.cartRecyclerView.layoutManager = LinearLayoutManager(this@EditOrderActivity)
            cartAdapter = OrderItemAdapter(this,this, cartItems)
            activityCartBinding.cartRecyclerView.adapter = cartAdapter
            cartAdapter!!.notifyDataSetChanged()

            if(cartItems.isNotEmpty()) {
                for (i in 0 until cartItems.size) {
                    // Throws early when the stored quantity is not a number
                    cartItems[i].no_quantity!!.toFloat()
                    if (cartItems[i].unit != null && cartItems[i].unit != "") {
                        subtotal += ProductFieldReader.parseQuantity(cartItems[i]) * cartItems[i].recipe_fixed_price!!.toFloat()
                    } else {
                        subtotal += ProductFieldReader.parseQuantity(cartItems[i]) * cartItems[i].recipe_fixed_price!!.toFloat()
                    }
                }
                // recalculateTotals at the end of this method sets taxAmount and taxPercent again
                // on its own from the same inputs.
                taxPercent = 0f
                taxAmount = 0f
                if(appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                    taxPercent = 0f
                    if(cartItems.isNotEmpty()) {
                        for(i in 0 until cartItems.size) {
                            val quantity = ProductFieldReader.parseQuantity(cartItems[i])
                            val taxPrice = cartItems[i].recipe_tax_price
                            taxAmount += taxPrice!!.toFloat() * quantity
                        }
                    }
                }
                else {
                    val shopTax = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")
                    taxPercent = shopTax
                    val taxPercentage = shopTax / 100
                    taxAmount = (subtotal - discount) * taxPercentage
                }
            }
            // Resetting the flag to "0" makes the recalculation compute tax instead of clearing
            // it.
            taxOffFlag = DEFAULT_VALUE.toString()
            recalculateTotals(taxOffFlag)
        }
        else {
            // overridePendingTransition after finish applies these animations to the close of this
            // screen.
            val intent = Intent(this@EditOrderActivity, HomePOSActivity::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.hold, R.anim.anim_up)
        }
    }

    /**
     * Opens the device and claims each printer-class interface with force set to true, which
     * detaches any kernel driver bound to it. It keeps a bulk OUT endpoint for sending print data.
     * A null connection, as when permission is missing or the open fails, shows a toast and stops.
     * A device without a matching endpoint leaves the connection open with printerEndpoint
     * unchanged and shows no message.
     */
    fun connectPrinter(device: UsbDevice) {
        usbConnection = usbManager.openDevice(device)
        if (usbConnection == null) {
            Toast.makeText(this, "Failed to connect to printer", Toast.LENGTH_SHORT).show()
            return
        }

        for (i in 0 until device.interfaceCount) {
            val usbInterface = device.getInterface(i)
            if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_PRINTER) {
                if (usbConnection!!.claimInterface(usbInterface, true)) {
                    for (j in 0 until usbInterface.endpointCount) {
                        val endpoint = usbInterface.getEndpoint(j)
                        if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.direction == UsbConstants.USB_DIR_OUT) {
                            printerEndpoint = endpoint
                            // A toast is shown for each matching endpoint found.
                            Toast.makeText(this, "Printer Connected!", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects right away when permission is already granted; otherwise it asks the system, whose
     * reply comes back as a broadcast with the same action that onCreate registers usbReceiver
     * for. The receiver must be registered before this request, or the reply goes unheard.
     */
    fun requestUsbPermission(device: UsbDevice) {
        if (usbManager.hasPermission(device)) {
            connectPrinter(device) // Already has permission, connect directly
        } else {
            // The intent names this package explicitly, and the PendingIntent is mutable so the
            // system can add the device and the answer.
            val permissionIntent = PendingIntent.getBroadcast(
                this, 0, Intent("com.example.USB_PERMISSION").setPackage(packageName), PendingIntent.FLAG_MUTABLE
            )
            usbManager.requestPermission(device, permissionIntent)
        }
    }

    /**
     * Back never closes the screen directly because super is not called: it opens a confirm dialog
     * whose discard button goes to DialogClickListener with code 0 and whose cancel button goes to
     * DialogDismissListener with code 19. Show failures are only printed, as in
     * showPaymentSuccessDialog.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.delete_cart_item).setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)
        val warningTV = dialog.findViewById<MaterialTextView>(R.id.warningTV)
        val clearTV = dialog.findViewById<MaterialTextView>(R.id.clearTV)
        warningTV.text = "Are you sure want to Discard this Order Changes?"
        clearTV.text = "Discard"
        val cancelTV = dialog.findViewById<MaterialTextView>(R.id.cancelTV)
        clearTV.setOnClickListener(DialogClickListener(dialog,this@EditOrderActivity,0))
        cancelTV.setOnClickListener(DialogDismissListener(dialog, 19))
        try {
            dialog.show()
        } catch (ignored: WindowManager.BadTokenException) {
            ignored.printStackTrace()
        } catch (ignored: IllegalStateException) {
            ignored.printStackTrace()
        } catch (ignored: RuntimeException) {
            ignored.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Releases the USB connection opened by connectPrinter and clears the field.
        usbConnection?.close()
        usbConnection = null
        super.onDestroy()
    }

    /**
     * Builds the window and views, loads the order locally or from the API, finds a USB printer,
     * and wires every control to listeners chosen by integer code. It calls recalculateTotals once
     * the database helper and cart rows are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is configured before super.onCreate. setDecorFitsSystemWindows(true) turns
        // system-window fitting back on after enableEdgeToEdge turned it off, and both bar
        // appearances are set for light icons on dark bars.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(this@EditOrderActivity.window, true)
        WindowCompat.getInsetsController(this@EditOrderActivity.window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }
        WindowCompat.getInsetsController(this@EditOrderActivity.window, window.decorView).apply {
            isAppearanceLightNavigationBars = false
        }
        // From API 35 the window bar colour setters no longer take effect for edge-to-edge apps,
        // so an insets listener handles the bars; on older versions the bars are coloured
        // directly.
        if (SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this,21))
        } else {
            window.statusBarColor =
                ContextCompat.getColor(this@EditOrderActivity, R.color.appBlackColor)
            window.navigationBarColor =
                ContextCompat.getColor(this@EditOrderActivity, R.color.appBlackColor)
        }
        // From API 29 this stops the system from drawing its own contrast scrim over the bars.
        if (SDK_INT >= VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activityCartBinding = CartActivityBinding.inflate(layoutInflater)
        cartBinding = activityCartBinding
        setContentView(activityCartBinding.root)
        activityCartBinding.titleTV.text = "Edit Order"

        // Applies window insets to the main layout through MultiCallback with code 5.
        ViewCompat.setOnApplyWindowInsetsListener(activityCartBinding.mainLayout, MultiCallback(5))
        appPreferences = AppPreferences(this@EditOrderActivity)
        // The employee list loads asynchronously into EditOrderCallback with code 0; if building
        // or enqueuing the request throws, the employee picker is replaced by its error text.
        var apiService: BillingApi
        try {
            apiService = ApiUtils.getAPIService(this@EditOrderActivity)
            val call = apiService.getEmployeeList(appPreferences.getStr("USERTOKEN").toString())
            call.enqueue(EditOrderCallback(this@EditOrderActivity,0))
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            activityCartBinding.employeeLayout.visibility = View.GONE
            activityCartBinding.employeeErrorTV.visibility = View.VISIBLE
        }

        if (appPreferences.getStr("CUSTOM_PRODUCT_STATUS").toString() == "1") //VISIBLE
            activityCartBinding.customProductButton.visibility = View.VISIBLE
        else
            activityCartBinding.customProductButton.visibility = View.GONE
        if (appPreferences.getStr("ADVANCE_PAYMENT_STATUS") == "1") { //VISIBLE
            activityCartBinding.advancePaymentLabel.visibility = View.VISIBLE
            activityCartBinding.advancePaymentLayout.visibility = View.VISIBLE
        } else {
            activityCartBinding.advancePaymentLabel.visibility = View.GONE
            activityCartBinding.advancePaymentLayout.visibility = View.GONE
        }
        // Initial tax row visibility from settings; recalculateTotals later shows or hides these
        // rows again by whether tax is zero.
        if (appPreferences.getStr("SHOP_TAX_STATUS") == "1") {
            // show all tax
            activityCartBinding.taxLayout.visibility = View.VISIBLE
            activityCartBinding.sgstLayout.visibility = View.VISIBLE
            activityCartBinding.cgstLayout.visibility = View.VISIBLE
        } else {
            if (appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                // show all tax
                activityCartBinding.taxLayout.visibility = View.VISIBLE
                activityCartBinding.sgstLayout.visibility = View.VISIBLE
                activityCartBinding.cgstLayout.visibility = View.VISIBLE
            } else {
                // hide all tax
                activityCartBinding.taxLayout.visibility = View.GONE
                activityCartBinding.sgstLayout.visibility = View.GONE
                activityCartBinding.cgstLayout.visibility = View.GONE
            }
        }
        BluetoothAdapter.getDefaultAdapter()
        // The print stream is shared through ReceiptPrinter, so this screen sees whatever that
        // class already holds.
        outputStream = ReceiptPrinter.outputStream
        // The helper must exist before loadCartItems and recalculateTotals, both of which use it.
        cartHelper = OrderPlaceDbHelper(this)
        // A stored ORDER_ID means the order's rows are already in the local database, so they are
        // loaded directly. Otherwise the order is fetched and CartOrderCallback with code 1
        // receives it while the loader is shown.
        if (appPreferences.getStr("ORDER_ID") != "" && appPreferences.getStr("ORDER_ID") != null) {
            loadCartItems()
            orderId = appPreferences.getStr("ORDER_ID").toString()
        }
        else {
            // A missing extra becomes the text "null" through toString, and that text is then sent
            // and saved like any other id.
            orderId = (intent.getStringExtra("order_id") as String?).toString()
            activityCartBinding.loaderLayout!!.visibility = View.VISIBLE
            try {
                val input  = Input()
                input.status  =appPreferences.getStr("USERTYPE")
                input.order_id  = orderId
                val apiService = ApiUtils.getAPIService(this@EditOrderActivity)
                val call = apiService.getOrderDetail(appPreferences.getStr("USERTOKEN").toString(),input)
                call.enqueue(CartOrderCallback(this@EditOrderActivity,1))
            } catch (ignored: Exception) {
                ignored.printStackTrace()
                activityCartBinding.errorLayout!!.visibility = View.VISIBLE
                hideLoader()
            }
            // Saving the id makes the next creation of this screen take the local-database path.
            appPreferences.setStr("ORDER_ID", orderId)
        }
        if (appPreferences.getStr("ADVANCE_PAYMENT_STATUS") == "1") {
            activityCartBinding.advancePaymentLabel.visibility = View.VISIBLE
            activityCartBinding.advancePaymentLayout.visibility = View.VISIBLE
        } else {
            activityCartBinding.advancePaymentLabel.visibility = View.GONE
            activityCartBinding.advancePaymentLayout.visibility = View.GONE
        }
        // Both this screen and UsbBillPrinter hold the same system USB manager.
        usbManager = getSystemService(USB_SERVICE) as UsbManager
        UsbBillPrinter.usbManager = getSystemService(USB_SERVICE) as UsbManager
        // The receiver is built from ResetAction code 2 and CallbackDispatcher code 4 bound to
        // this screen.
        usbReceiver = UsbPermissionReceiver(ResetAction(2),CallbackDispatcher(4, this@EditOrderActivity))

        // The filter's action string matches the PendingIntent in requestUsbPermission; detach
        // events are delivered to the same receiver.
        val filter = IntentFilter("com.example.USB_PERMISSION")
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app and the system.
        registerReceiver(usbReceiver, filter, RECEIVER_NOT_EXPORTED)

        // Only in USB mode: the first device whose own class, or any interface's class, is printer
        // gets a permission request, and the labelled return ends the search there. A toast tells
        // the user when no printer or no device is found.
        if (appPreferences.getStr("USB_CONNECTION") == "USB") {
            val deviceList = usbManager.deviceList
            if (deviceList.isNotEmpty()) {
                run findPrinter@{
                    for (device in deviceList.values) {
                        if (device.deviceClass == UsbConstants.USB_CLASS_PRINTER) {
                            requestUsbPermission(device)
                            return@findPrinter
                        }
                        for (i in 0 until device.interfaceCount) {
                            val usbInterface = device.getInterface(i)
                            if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_PRINTER) {
                                requestUsbPermission(device)
                                return@findPrinter
                            }
                        }
                    }
                    Toast.makeText(this, "No USB printer detected", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "No USB devices found", Toast.LENGTH_SHORT).show()
            }
        }

        if (appPreferences.getStr("ESTIMATION_BILL") == "1")
            activityCartBinding.estimationButton.visibility = View.GONE
        else
            activityCartBinding.estimationButton.visibility = View.GONE

        activityCartBinding.discountEditButton.visibility = View.GONE

        if (appPreferences.getStr("AC_STATUS") == "1") { //VISIBLE
            activityCartBinding.acOptionLayout.visibility = View.VISIBLE
            activityCartBinding.acChargeLayout.visibility = View.VISIBLE
        } else {
            activityCartBinding.acOptionLayout.visibility = View.GONE
            activityCartBinding.acChargeLayout.visibility = View.GONE
        }

        // Rows are read again here, so the recalculation below has the stored rows in both the
        // local and the fetched path.
        cartItems = cartHelper!!.getAllOrders()
        taxPercent = CartUtils.getFloatPref(appPreferences, "SHOP_TAX")

        activityCartBinding.backButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,13))

        // The discount button is shown only when the "discountType" preference is exactly "1"; a
        // null or empty value hides it.
        if(appPreferences.getStr("discountType") != null && appPreferences.getStr("discountType") != "") {
            if(appPreferences.getStr("discountType") == "1")
                activityCartBinding.discountButton.visibility = View.VISIBLE
            else
                activityCartBinding.discountButton.visibility = View.GONE
        }
        else
            activityCartBinding.discountButton.visibility = View.GONE

        activityCartBinding.discountButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,14))

        // The AC toggle's initial state follows extraCharge: zero selects non-AC and hides the
        // charge field, while any other value selects AC and shows the amount. Both paths then
        // recalculate with tax enabled.
        if (extraCharge == 0f) {
            extraCharge = 0f
            activityCartBinding.nonAcButton.background = ContextCompat.getDrawable(this@EditOrderActivity, R.drawable.button_left_selected)
            activityCartBinding.acButton.background = ContextCompat.getDrawable(this@EditOrderActivity, R.drawable.button_right_unselected)
            activityCartBinding.acChargeLayout.visibility = View.GONE
            taxOffFlag = DEFAULT_VALUE.toString()
            recalculateTotals(taxOffFlag)
        } else {
            activityCartBinding.nonAcButton.background = ContextCompat.getDrawable(this@EditOrderActivity, R.drawable.button_left_unselected)
            activityCartBinding.acButton.background = ContextCompat.getDrawable(this@EditOrderActivity, R.drawable.button_right_selected)
            activityCartBinding.acChargeLayout.visibility = View.VISIBLE
            activityCartBinding.acChargeET.setText(extraCharge.toString())
            taxOffFlag = DEFAULT_VALUE.toString()
            recalculateTotals(taxOffFlag)
        }
        activityCartBinding.taxEditButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,15))
        activityCartBinding.discountEditButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,16))
        // DelayedAction with code 15 runs once the bill summary layout has been posted to its
        // message queue.
        activityCartBinding.billSummaryLayout.post(DelayedAction(15, this@EditOrderActivity))
        activityCartBinding.customerToggleButton.text = "Add"
        activityCartBinding.customerNumberLayout.visibility = View.GONE
        activityCartBinding.customerNameLayout.visibility = View.GONE
        activityCartBinding.customerAddressLayout.visibility = View.GONE
        activityCartBinding.customerToggleButton.setOnClickListener (EditOrderClickListener(this@EditOrderActivity,17))
        // Saved customer details are prefilled; a saved number alone decides whether the customer
        // fields start expanded with "Hide", or collapsed with "Add".
        if (appPreferences.getStr("customer_name") != "") {
            activityCartBinding.customerNameET.setText(appPreferences.getStr("customer_name"))
        }
        if (appPreferences.getStr("customer_number") != "") {
            activityCartBinding.customerToggleButton.setText("Hide")
            activityCartBinding.customerNumberLayout.visibility = View.VISIBLE
            activityCartBinding.customerNameLayout.visibility = View.VISIBLE
            activityCartBinding.customerAddressLayout.visibility = View.VISIBLE
            activityCartBinding.customerNumberET.setText(appPreferences.getStr("customer_number"))
        } else {
            activityCartBinding.customerToggleButton.setText("Add")
            activityCartBinding.customerNumberLayout.visibility = View.GONE
            activityCartBinding.customerNameLayout.visibility = View.GONE
            activityCartBinding.customerAddressLayout.visibility = View.GONE
        }
        if (appPreferences.getStr("customer_address") != "") {
            activityCartBinding.customerAddressET.setText(appPreferences.getStr("customer_address"))
        }
        // Each watcher gets its own code: 0 number, 1 remarks, 2 name, 3 address.
        activityCartBinding.customerNumberET.addTextChangedListener (CartTextWatcher(this@EditOrderActivity,0))
        activityCartBinding.customerRemarksET.addTextChangedListener (CartTextWatcher(this@EditOrderActivity,1))
        activityCartBinding.customerNameET.addTextChangedListener (CartTextWatcher(this@EditOrderActivity,2))
        activityCartBinding.customerAddressET.addTextChangedListener (CartTextWatcher(this@EditOrderActivity,3))
        activityCartBinding.addProductButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,20))
        // Save, save-and-print, update and payment all use code 11.
        activityCartBinding.saveButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,11))
        activityCartBinding.savePrintButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,11))
        activityCartBinding.updateButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,11))
        // Clear cart and cash share code 0, and customer search and card share code 1, on the same
        // listener class.
        activityCartBinding.clearCartButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,0))
        activityCartBinding.customerSearchButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,1))
        activityCartBinding.upiButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,21))
        activityCartBinding.cashButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,0))
        activityCartBinding.cardButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,1))
        // Unpaid, paid and partial on the same buttons as the cart's (13, 14, 15 there).
        activityCartBinding.gpayModeButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,2))
        activityCartBinding.cashModeButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,3))
        activityCartBinding.splitModeButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,4))
        activityCartBinding.holdButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,5))
        activityCartBinding.printPreviewButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,6))
        activityCartBinding.shareButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,7))
        activityCartBinding.nonAcButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,8))
        activityCartBinding.acButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,9))
        activityCartBinding.addMoreButton.visibility = View.VISIBLE
        activityCartBinding.addMoreButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,10))
        activityCartBinding.paymentButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,11))
        // usbConnection is set here only if permission was already granted during the scan above;
        // when permission had to be asked, the print button is hidden and the toast shows even if
        // a printer connects later.
        if (outputStream == null && usbConnection == null) {
            activityCartBinding.printButton.visibility = View.GONE
            val androidToast = Toast(this@EditOrderActivity)
            showCenteredToast(androidToast, "Please Connect Printer",this@EditOrderActivity)
        }
        activityCartBinding.customProductButton.setOnClickListener(EditOrderClickListener(this@EditOrderActivity,12))
        // The admin section is shown only when USERTYPE is "1".
        if (appPreferences.getStr("USERTYPE").toString() == "1") {
            activityCartBinding.adminLayout.visibility = View.VISIBLE
        } else {
            activityCartBinding.adminLayout.visibility = View.GONE
        }
    }
}
