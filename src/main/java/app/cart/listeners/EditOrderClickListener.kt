/*
 * Handles every click on the edit-order screen through one listener whose fixed integer action
 * picks what onClick does: restyling payment-mode and paid/unpaid buttons while writing the
 * matching fields on EditOrderActivity, opening dialogs for split payment, paid amount, AC charge,
 * discount, removals, custom products and reports, moving to other screens, or sending the edited
 * order. The dialogs only build views; their buttons are handed to other listeners together with
 * the dialog, the activity and action codes of their own. State flows through the activity's
 * public fields, so values left by earlier clicks (payment mode, split amounts, paid status,
 * taxOffFlag, discount type) decide what action 11 sends. Action 11 rebuilds the item list from
 * the activity's cartHelper rows, wraps it with totals and settings in a PlaceOrder and enqueues
 * an editOrder call answered by EditOrderCallback.
 */
package app.cart.listeners

import app.cart.AddToCartListener
import app.cart.BackgroundTask
import app.cart.CartUtils
import app.cart.DialogDismissListener
import app.dialog.DialogConfirmListener
import app.anim.ProgressUpdateListener
import androidx.core.content.ContextCompat
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.PlaceOrder
import com.zalsatro.electronic.billing.model.PlaceOrderRecipes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * The activity is held for the listener's whole life and action is read on each click; values 0 to
 * 20 have their own branch, and any other value, negative ones included, falls to the else branch,
 * which selects UPI.
 */
class EditOrderClickListener(val activity: EditOrderActivity, val action: Int) : View.OnClickListener {

    /**
     * The view argument is only handed on to the private helpers, and none of them reads it, so
     * one instance behaves the same on whichever view it is attached to.
     */
    override fun onClick(view: View) {
        when (action) {

            // Selects cash: both split amounts go back to 0, so action 11 then sends cash_amount
            // and gpay_amount as "0.0", and the amount field is cleared before cash is highlighted
            // and UPI and card are shown unselected.
            0->{
                activity.serviceCharge = 0.0f
                activity.redeemAmount = 0.0f
                var binding = activity.activityCartBinding
                binding.paymentAmountInput.text=""
                activity.paymentMode="CASH"
                binding.cashButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gpay_selected_background2))
                binding.cashButton.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.upiButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gpay_unselected_background))
                binding.upiButton.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                binding.cardButton.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                binding.cardButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_white_bg))
            }

            // Opens the split-payment dialog, hiding the single paid-amount field and leaving the
            // cash and gpay fields for input; Save passes both fields, the activity and the dialog
            // to PaymentSplitClickListener with code 1.
            1->{
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.payment_type_select_layout)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)
                val btnCancel = dialog.findViewById<TextView>(R.id.cancel)
                val btnSave = dialog.findViewById<TextView>(R.id.save)
                val header = dialog.findViewById<TextView>(R.id.header)
                val paidAmountInput = dialog.findViewById<TextInputEditText>(R.id.total)
                val totalLayout = dialog.findViewById<TextInputLayout>(R.id.total_layout)
                val gpay = dialog.findViewById<TextInputEditText>(R.id.gpay)
                val cash = dialog.findViewById<TextInputEditText>(R.id.cash)
                val splitLayout = dialog.findViewById<LinearLayout>(R.id.split_layout)
                totalLayout.visibility = View.VISIBLE
                paidAmountInput.visibility = View.GONE
                // The fields are prefilled only when both amounts are non-zero; for example cash
                // 0.0 with gpay 50.0 leaves both fields empty, while 30.0 and 20.0 shows "30.0"
                // and "20.0" using Float.toString.
                if (activity.serviceCharge != 0.0f && activity.redeemAmount != 0.0f) {
                    cash.setText(activity.serviceCharge.toString())
                    gpay.setText(activity.redeemAmount.toString())
                }
                // Cancel only closes this dialog through DialogDismissListener; the activity's
                // amounts stay as they were.
                btnCancel.setOnClickListener(DialogDismissListener(dialog, 23))
                btnSave.setOnClickListener(PaymentSplitClickListener(cash, gpay, activity, dialog, 1))
                // Any exception from show is printed and swallowed, so a failed show leaves the
                // click with no visible effect and no state changed.
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Marks the order unpaid: nothing is counted as paid and the whole grand total becomes
            // the balance, e.g. a grandTotal of 250.0 shows a balance of "250.0" and paid "0". The
            // summary layouts are made visible and the unpaid button is highlighted.
            2->{
                activity.paymentStatus = "UNPAID"
                activity.paidAmount = 0.0f
                activity.balanceAmount = activity.grandTotal
                var binding = activity.activityCartBinding
                // The screen shows the raw Float text here, while action 11 sends the same value
                // formatted to two decimals.
                binding.balanceAmountTV.text = activity.balanceAmount.toString()
                binding.paidAmountTV.text = "0"
                binding.amountSummaryLayout.visibility = View.VISIBLE
                binding.balanceSummaryLayout.visibility = View.VISIBLE
                binding.unpaidStatusButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gpay_selected_background3))
                binding.unpaidStatusButton.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.paidStatusButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gpay_selected_background))
                binding.paidStatusButton.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                binding.paymentStatusLabel.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                binding.paymentStatusLabel.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_white_bg))
            }

            // Marks the order paid in full: paidAmount takes grandTotal and the balance drops to
            // 0, so a grandTotal of 250.0 shows paid "250.0" and balance "0", and paymentStatus
            // "PAID" is what action 11 sends as order_status.
            3->{
                activity.paidAmount = activity.grandTotal
                activity.balanceAmount = 0.0f
                var binding = activity.activityCartBinding
                binding.balanceAmountTV.text = "0"
                binding.paidAmountTV.text = activity.paidAmount.toString()
                binding.amountSummaryLayout.visibility = View.VISIBLE
                binding.balanceSummaryLayout.visibility = View.VISIBLE
                activity.paymentStatus = "PAID"
                binding.paidStatusButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gpay_selected_background2))
                binding.paidStatusButton.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.unpaidStatusButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gpay_unselected_background))
                binding.unpaidStatusButton.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                binding.paymentStatusLabel.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                binding.paymentStatusLabel.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_white_bg))
            }

            // Opens the same payment layout as action 1 but with the split section hidden, so only
            // a single paid amount is entered; Save hands that field to DialogConfirmListener with
            // code 17.
            4->{
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.payment_type_select_layout)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)
                val btnCancel = dialog.findViewById<TextView>(R.id.cancel)
                val btnSave = dialog.findViewById<TextView>(R.id.save)
                val header = dialog.findViewById<TextView>(R.id.header)
                val paidAmountInput = dialog.findViewById<TextInputEditText>(R.id.total)
                val totalLayout = dialog.findViewById<TextInputLayout>(R.id.total_layout)
                val splitLayout = dialog.findViewById<LinearLayout>(R.id.split_layout)
                totalLayout.visibility = View.VISIBLE
                splitLayout.visibility = View.GONE
                // A zero paidAmount leaves the field empty; any other value is prefilled with two
                // decimals and a dot, e.g. 99.5 becomes "99.50".
                if (activity.paidAmount != 0.0f) {
                    paidAmountInput.setText(String.format(Locale.US, "%.2f", activity.paidAmount))
                }
                btnCancel.setOnClickListener(DialogDismissListener(dialog, 22))
                btnSave.setOnClickListener(DialogConfirmListener(paidAmountInput, activity, dialog, 17))
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Opens inventory only when the INVENTRY_STATUS preference is exactly "1"; any other
            // value, a missing one included, shows the restriction toast and stays on this screen.
            5->{
                if (activity.appPreferences.getStr("INVENTRY_STATUS") == "1") {
                    val intent = Intent(activity, InventoryActivity::class.java)
                    // Finishing right after startActivity removes the edit screen from the back
                    // stack, and overridePendingTransition is called after both so the slide
                    // animation applies to this switch.
                    activity.startActivity(intent)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } else {
                    EditOrderActivity.showCenteredToast(android.widget.Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            // Opens the account screen with no preference check, closing the edit screen.
            6->{
                val intent = Intent(activity, AccountActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }

            // Both USERTYPE and stockStatus must be "1" before the network is even checked; the
            // two toasts differ, so the user can tell a permission refusal from a missing
            // connection.
            7->{
                if (activity.appPreferences.getStr("USERTYPE") == "1" && activity.appPreferences.getStr("stockStatus") == "1") {
                    // Comparing with true means only a true result from hasNetwork opens the stock
                    // list.
                    if (ApiUtils.hasNetwork(activity) == true) {
                        val intent = Intent(activity, StockProductList::class.java)
                        activity.startActivity(intent)
                        activity.finish()
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    } else {
                        EditOrderActivity.showCenteredToast(android.widget.Toast(activity), "Please check your internet connection", activity)
                    }
                } else {
                    EditOrderActivity.showCenteredToast(android.widget.Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            // Clears the extra charge and recalculates totals with "0"; taxOffFlag is also
            // reset, which changes how tax is sent in case 11.
            8->{
                activity.extraCharge = 0.0f
                var binding = activity.activityCartBinding
                // The non-AC button is highlighted and the AC button shown plain, and the
                // extra-charge row is hidden so the cleared charge is not displayed.
                binding.nonAcButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_blue_bg1))
                binding.acButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.edit_text_bg))
                binding.extraChargeLayout.visibility = View.GONE
                activity.taxOffFlag="0"
                activity.recalculateTotals("0")
            }

            // Opens the AC charge dialog; the radio group for percentage or flat is hidden because
            // only one amount is entered, and the dialog is not cancelable, so only the cross or
            // confirm closes it.
            9->{
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.input_bottom_dialog2)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialog.setCancelable(false)
                val radioGroup = dialog.findViewById<RadioGroup>(R.id.SelectionGroup)
                val percentage = dialog.findViewById<RadioButton>(R.id.percentage)
                val flat = dialog.findViewById<RadioButton>(R.id.flatRadio)
                val cross = dialog.findViewById<AppCompatImageView>(R.id.cross)
                val confirm = dialog.findViewById<MaterialTextView>(R.id.confirm)
                val input = dialog.findViewById<AppCompatEditText>(R.id.input)
                val valueInputLayout = dialog.findViewById<TextInputLayout>(R.id.valueTextInputLayout)
                val serviceCharge = dialog.findViewById<MaterialTextView>(R.id.title)
                radioGroup.visibility = View.GONE
                input.hint = "Enter AC Charge"
                valueInputLayout.hint = "Enter AC Charge"
                // A quantityStatus of "0" allows whole numbers only; any other value also allows a
                // decimal point in the charge.
                if (activity.appPreferences.getStr("quantityStatus") == "0") {
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                // The soft-input mode, focus request and showSoftInput together make the keyboard
                // open with the dialog so the amount can be typed at once.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                input.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                // The keyboard action and the confirm button both get the same input, activity,
                // dialog and code 1; the cross goes to ViewBindingUtils with code 3.
                input.setOnEditorActionListener(EditorActionListener(input, activity, dialog, 1))
                cross.setOnClickListener(ViewBindingUtils(dialog, activity, 3))
                confirm.setOnClickListener(DialogActionListener(input, activity, dialog, 1))
                try {
                    // Checking isShowing first keeps the same dialog from being shown twice.
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Returns to the home screen with no extra and without touching stockStatus, unlike
            // actions 19 and 20.
            10->{
                val intent = Intent(activity, HomePOSActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }

            // Sends the edited order; the progress animation and layout start first and run for
            // 5000 ms from 0 to the bar's max, independent of when the network reply arrives.
            11->{
                var binding = activity.activityCartBinding
                val progressBar = binding.orderProgressBar
                val animator = ValueAnimator.ofInt(0, progressBar.max)
                animator.duration = 5000
                // ProgressUpdateListener receives each animated value with code 2 and the
                // activity; NoopAnimatorListener is added with code 1.
                animator.addUpdateListener(ProgressUpdateListener(2, activity))
                animator.addListener(NoopAnimatorListener(1))
                animator.start()
                binding.progressLayout.visibility = View.VISIBLE
                // The address is only replaced when the field has text; an empty field keeps whatever
                // address the activity already held.
                if (CartUtils.textLength(binding.customerAddressET) > 0) {
                    activity.customerAddress = binding.customerAddressET.text.toString()
                }
                // Name and number are always overwritten with the field text, even when empty,
                // unlike the address handled above.
                activity.customerName = binding.customerNameET.text.toString().ifEmpty { "" }
                activity.customerNumber = binding.customerNumberET.text.toString().ifEmpty { "" }
                // The outgoing list is cleared first so repeated taps rebuild it from scratch
                // instead of appending duplicate rows; pendingItems is then replaced with a fresh
                // read of all stored cart rows.
                activity.selectedItems.clear()
                activity.pendingItems.clear()
                // The not-null assertion throws if the activity has no cartHelper.
                val db = activity.cartHelper!!
                activity.pendingItems = db.getAllOrders()
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                // With no stored rows nothing is built or sent.
                if (activity.pendingItems.isNotEmpty()) {
                    for (i in activity.pendingItems.indices) {
                        // Each of these fields is asserted not null, so a single incomplete row
                        // throws and stops the whole submission.
                        val recipeId = activity.pendingItems[i].recipe_id!!
                        val recipePriceId = activity.pendingItems[i].price_id!!
                        val recipeQuantity = activity.pendingItems[i].no_quantity!!
                        val recipePriceName = activity.pendingItems[i].price_name!!
                        val recipePrice = activity.pendingItems[i].recipe_price!!
                        val mrpPrice = activity.pendingItems[i].product_mrp_price!!.toString()
                        val recipeWholeSale = activity.pendingItems[i].whole_sale_price!!.toString()
                        // When taxOffFlag is "1", tax price and tax rate are sent as "0.00" for
                        // every row instead of the stored values. Case 8 sets taxOffFlag to
                        // "0", so after that the stored tax values go out again.
                        val recipeTaxPrice = if (activity.taxOffFlag == "1") {
                            "0.00"
                        } else {
                            activity.pendingItems[i].recipe_tax_price!!.toString()
                        }
                        val recipeTax = if (activity.taxOffFlag == "1") {
                            "0.00"
                        } else {
                            activity.pendingItems[i].recipe_tax!!.toString()
                        }
                        val categoryId = activity.pendingItems[i].category_id!!
                        // The net price is fixed price times quantity minus the row's discount
                        // amount, e.g. 40.0 times 3 minus 10.0 gives "110.0"; the value is Float
                        // text, not two-decimal formatted.
                        val netPriceWithoutTax = (activity.pendingItems[i].recipe_fixed_price!!.toFloat() * activity.pendingItems[i].no_quantity!!.toFloat() - activity.pendingItems[i].discountAmount!!.toFloat()).toString()
                        val stockStatus = activity.pendingItems[i].stockStatus!!
                        val discountAmount = activity.pendingItems[i].discountAmount!!
                        // When option_select is "1" the row's discount value is sent as "0";
                        // otherwise the stored discountValue goes out as is.
                        val discountValue = if (activity.pendingItems[i].option_select == "1") {
                            "0"
                        } else {
                            activity.pendingItems[i].discountValue
                        }
                        // This uses the same formula as netPriceWithoutTax, so for each row the
                        // two strings are identical.
                        val netPriceWithTax = (activity.pendingItems[i].recipe_fixed_price!!.toFloat() * activity.pendingItems[i].no_quantity!!.toFloat() - activity.pendingItems[i].discountAmount!!.toFloat()).toString()
                        val recipevalue = CartUtils.getIsCustom(activity.pendingItems[i])
                        val recipeName = activity.pendingItems[i].recipe_name!!.toString()
                        val stockAvil = CartUtils.getUnitId(activity.pendingItems[i])
                        val priceName = CartUtils.getUnitName(activity.pendingItems[i])
                        // PlaceOrderRecipes is built from positional arguments, so their order
                        // must match its constructor exactly.
                        activity.selectedItems.add(PlaceOrderRecipes(recipeId, recipePriceId, recipeQuantity, recipePriceName, recipePrice, mrpPrice, recipeWholeSale, recipeTaxPrice, recipeTax, categoryId, netPriceWithoutTax, stockStatus, discountAmount, discountValue, netPriceWithTax, recipevalue, recipeName, stockAvil, priceName))
                    }
                    // Empty notes become an empty string; the not-null assertion throws if the
                    // field's text is null.
                    val orderNote = if (binding.notesText.text!!.isNotEmpty()) binding.notesText.text.toString() else ""
                    activity.orderNote = orderNote
                    val postOrder = PlaceOrder().apply {
                        wholesale_status = activity.wholesaleStatus
                        order_id = activity.orderId
                        // USERTYPE and stockStatus are asserted not null, so a missing preference
                        // throws here before any request is made.
                        status = activity.appPreferences.getStr("USERTYPE")!!
                        overall_stock_status = activity.appPreferences.getStr("stockStatus")!!
                        variation = activity.selectedItems
                        // Both branches send discount_type from the preference and discountAmount
                        // from activity.discount; they differ only in discountValue, which is sent
                        // only when the preference is "1" and the activity's discountType is 2,
                        // and is "0" in every other case.
                        if (activity.appPreferences.getStr("discountType") == "1") {
                            discountAmount = activity.discount.toString()
                            discount_type = activity.appPreferences.getStr("discountType").toString()
                            discountValue = if (activity.discountType == 2) activity.discountValue.toString() else "0"
                        } else {
                            discount_type = activity.appPreferences.getStr("discountType").toString()
                            discountAmount = activity.discount.toString()
                            discountValue = "0"
                        }
                        // Money fields are formatted to two decimals, e.g. 118.456f becomes
                        // "118.46". String.format uses Locale.US, so the separator is always a
                        // dot.
                        taxValue = String.format(Locale.US, "%.2f", activity.taxPercent)
                        ac_amount = String.format(Locale.US, "%.2f", activity.extraCharge)
                        taxAmount = String.format(Locale.US, "%.2f", activity.taxAmount)
                        subTotal = String.format(Locale.US, "%.2f", activity.subtotal)
                        grandTotal = String.format(Locale.US, "%.2f", activity.grandTotal)
                        paymentMode = activity.paymentMode
                        bill_type = activity.billType
                        customerName = activity.customerName
                        customerMobile = activity.customerNumber
                        customerAddress = activity.customerAddress
                        notes = activity.orderNote
                        // The split amounts go out as raw Float text, e.g. 50.0f becomes "50.0",
                        // unlike the two-decimal money fields above.
                        cash_amount = activity.serviceCharge.toString()
                        gpay_amount = activity.redeemAmount.toString()
                        // order_status carries whatever paymentStatus actions 2 and 3 last set.
                        order_status = activity.paymentStatus.toString()
                        balance_amount = String.format(Locale.US, "%.2f", activity.balanceAmount)
                        paid_amount = String.format(Locale.US, "%.2f", activity.paidAmount)
                        emp_id = activity.searchText.toString()
                    }
                    // The token is asserted not null; enqueue sends the request asynchronously,
                    // and EditOrderCallback with code 1 handles the reply, so onClick returns
                    // before the server answers.
                    val headerValues = ApiUtils.getAPIService(activity)
                    val token = activity.appPreferences.getStr("USERTOKEN")
                    val call = headerValues.editOrder(token!!, postOrder)
                    call.enqueue(EditOrderCallback(activity, 1))
                }
            }

            // Opens the dialog for adding a custom product; Save passes every input field plus the
            // unit and recipe holders to AddToCartListener with code 5.
            12->{
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.input_bottom_dialog)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)
                val btnCancel = dialog.findViewById<TextView>(R.id.cancel)
                val btnSave = dialog.findViewById<TextView>(R.id.save)
                val header = dialog.findViewById<TextView>(R.id.header)
                val productName = dialog.findViewById<TextInputEditText>(R.id.product_name)
                val productQuantity = dialog.findViewById<TextInputEditText>(R.id.product_quantity)
                val mrpAmount = dialog.findViewById<TextInputEditText>(R.id.mrp_amount)
                val taxAmount = dialog.findViewById<TextInputEditText>(R.id.tax_amount)
                val wholeSaleAmount = dialog.findViewById<TextInputEditText>(R.id.whole_amount)
                val productAmount = dialog.findViewById<TextInputEditText>(R.id.product_amount)
                val unit = dialog.findViewById<TextInputEditText>(R.id.unit)
                val taxAmountLayout = dialog.findViewById<TextInputLayout>(R.id.tax_amount_layout)
                val mrpAmountLayout = dialog.findViewById<TextInputLayout>(R.id.mrp_amount_layout)
                val wholeSaleAmountLayout = dialog.findViewById<TextInputLayout>(R.id.whole_amount_layout)
                val unitType = dialog.findViewById<AppCompatTextView>(R.id.unit_type)
                val spinnerParent = dialog.findViewById<LinearLayout>(R.id.spinner_parent)
                val spinnerChild = dialog.findViewById<Spinner>(R.id.spinner)
                // A unitStatus of "1" shows the unit label and spinner; any other value hides all
                // three views.
                if (activity.appPreferences.getStr("unitStatus") == "1") {
                    unitType.visibility = View.VISIBLE
                    spinnerParent.visibility = View.VISIBLE
                    spinnerChild.visibility = View.VISIBLE
                } else {
                    unitType.visibility = View.GONE
                    spinnerParent.visibility = View.GONE
                    spinnerChild.visibility = View.GONE
                }
                // These Ref holders both start as "" and are the same objects given to
                // BackgroundTask and to AddToCartListener, so a value stored into them by one is
                // seen by the other.
                val unitId1 = Ref.ObjectRef<String>().apply { element = "" }
                val recipeId1 = Ref.ObjectRef<String>().apply { element = "" }
                // The no-argument Handler uses the current thread's looper; onClick runs on the
                // main thread, so the task runs there 500 ms later, after dialog.show below has
                // already been called in this same click.
                val handler = Handler()
                handler.postDelayed(BackgroundTask(activity, spinnerChild, unitId1, recipeId1, 5), 500)
                // Each of the three price fields shows only when its preference is "1"; hidden
                // fields are still passed to AddToCartListener.
                if (activity.appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
                    taxAmountLayout.visibility = View.VISIBLE
                } else {
                    taxAmountLayout.visibility = View.GONE
                }
                if (activity.appPreferences.getStr("MRP_PRICE_STATUS") == "1") {
                    mrpAmountLayout.visibility = View.VISIBLE
                } else {
                    mrpAmountLayout.visibility = View.GONE
                }
                if (activity.appPreferences.getStr("WHOLESALE_PRICE_STATUS") == "1") {
                    wholeSaleAmountLayout.visibility = View.VISIBLE
                } else {
                    wholeSaleAmountLayout.visibility = View.GONE
                }
                btnCancel.setOnClickListener(DialogDismissListener(dialog, 25))
                btnSave.setOnClickListener(AddToCartListener(dialog, productName, mrpAmount, productQuantity, taxAmount, wholeSaleAmount, productAmount, unit, activity, unitId1, recipeId1, 5))
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Delegates to the activity's own back handling rather than starting a screen here.
            13->{
                activity.onBackPressed()
            }

            // Opens the discount dialog; the activity's discountType is read once when it opens,
            // and 1 highlights flat with a flat-amount hint while any other value highlights
            // percent.
            14->{
                val discountType = activity.discountType
                val dialog = Dialog(activity)
                dialog.setContentView(R.layout.discount_type)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Not cancelable, so only the cross, confirm or the keyboard action closes it.
                dialog.setCancelable(false)
                val cross = dialog.findViewById<AppCompatImageView>(R.id.cross)
                val flat = dialog.findViewById<MaterialTextView>(R.id.flat)
                val percent = dialog.findViewById<MaterialTextView>(R.id.percent)
                val confirm = dialog.findViewById<MaterialTextView>(R.id.confirm)
                val discountFlatPercent = dialog.findViewById<AppCompatEditText>(R.id.discount_input)
                val valueInputLayout = dialog.findViewById<TextInputLayout>(R.id.valueTextInputLayout)
                val noteHidTextInputLayout = dialog.findViewById<LinearLayout>(R.id.note)
                val recyclerViewDiscounts = dialog.findViewById<RecyclerView>(R.id.recycler_view_discounts)
                discountFlatPercent.requestFocus()
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(discountFlatPercent, InputMethodManager.SHOW_IMPLICIT)
                cross.setOnClickListener(DialogDismissListener(dialog, 24))
                if (discountType == 1) {
                    flat.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    flat.setBackgroundColor(ContextCompat.getColor(activity, R.color.TextColor))
                    percent.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                    percent.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    valueInputLayout.hint = "Enter Flat Discount Amount"
                } else {
                    percent.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    percent.setBackgroundColor(ContextCompat.getColor(activity, R.color.TextColor))
                    flat.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                    flat.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    valueInputLayout.hint = "Enter Discount Percentage"
                }
                noteHidTextInputLayout.visibility = View.GONE
                // Each type button gets itself first and the other button second, with code 2 for
                // flat and 3 for percent, so the tapped one can be highlighted and the other
                // cleared.
                flat.setOnClickListener(DiscountTypeClickListener(flat, activity, percent, valueInputLayout, 2))
                percent.setOnClickListener(DiscountTypeClickListener(percent, activity, flat, valueInputLayout, 3))
                // Here EditorActionListener and DialogActionListener are built with the activity
                // first and no code, a different form from the one used by actions 9 and 18.
                discountFlatPercent.setOnEditorActionListener(EditorActionListener(activity, discountFlatPercent, dialog))
                confirm.setOnClickListener(DialogActionListener(activity, discountFlatPercent, dialog))
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Asks to confirm removing tax from the order; Remove goes to ViewBindingUtils with
            // code 2 and the back control only dismisses with code 21. The dialog is not
            // cancelable, so one of these two must be tapped.
            15->{
                val removeCategoryDialog = Dialog(activity)
                removeCategoryDialog.setContentView(R.layout.delete_category)
                removeCategoryDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                removeCategoryDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                removeCategoryDialog.setCancelable(false)
                val header = removeCategoryDialog.findViewById<TextView>(R.id.message)
                val remove = removeCategoryDialog.findViewById<MaterialTextView>(R.id.remove_category)
                header.text = "Are you sure want to remove tax for this Order?"
                remove.text = "Remove"
                val back = removeCategoryDialog.findViewById<MaterialTextView>(R.id.cross)
                remove.setOnClickListener(ViewBindingUtils(activity, removeCategoryDialog, 2))
                back.setOnClickListener(DialogDismissListener(removeCategoryDialog, 21))
                try {
                    removeCategoryDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Same confirmation layout as action 15 but for the discount: Remove uses
            // ViewBindingUtils code 1 and back dismisses with code 20.
            16->{
                val removeCategoryDialog = Dialog(activity)
                removeCategoryDialog.setContentView(R.layout.delete_category)
                removeCategoryDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                removeCategoryDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                removeCategoryDialog.setCancelable(false)
                val header = removeCategoryDialog.findViewById<TextView>(R.id.message)
                val remove = removeCategoryDialog.findViewById<MaterialTextView>(R.id.remove_category)
                header.text = "Are you sure want to remove discount for this Order?"
                remove.text = "Remove"
                val back = removeCategoryDialog.findViewById<MaterialTextView>(R.id.cross)
                remove.setOnClickListener(ViewBindingUtils(activity, removeCategoryDialog, 1))
                back.setOnClickListener(DialogDismissListener(removeCategoryDialog, 20))
                try {
                    removeCategoryDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            17->{
                toggleSection(view)
            }

            18->{
                showReportDialog(view)
            }

            // stockStatus is changed to "2" unless it is already "1", so "0" or a missing value
            // becomes "2", and the home screen then opens without an extra.
            19->{
                if (activity.appPreferences.getStr("stockStatus")!= "1") {
                    activity.appPreferences.setStr("stockStatus", "2")
                }
                val intent = Intent(activity, HomePOSActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }

            20->{
                returnToHomePos(view)
            }
            else->{
                // Selects UPI, mirroring action 0: split amounts reset to 0, the amount field is
                // cleared, UPI highlighted and cash and card shown unselected.
                activity.paymentMode = "UPI"
                activity.serviceCharge = 0.0f
                activity.redeemAmount = 0.0f
                var binding = activity.activityCartBinding
                binding.paymentAmountInput.text=""
                binding.upiButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gpay_selected_background3))
                binding.upiButton.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.cashButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gpay_selected_background))
                binding.cashButton.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                binding.cardButton.setTextColor(ContextCompat.getColor(activity, R.color.TextColor))
                binding.cardButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.btn_white_bg))
            }
        }
    }


    /**
     * The button's own label is the toggle state: "Add" shows the three customer fields and
     * relabels to "Hide", and any other label hides them and relabels to "Add".
     */
    private fun toggleSection(view: View) {
        val binding= activity.activityCartBinding
        if (binding.customerToggleButton.text == "Add") {
            binding.customerToggleButton.text = "Hide"
            binding.customerNameLayout.visibility = View.VISIBLE
            binding.customerNumberLayout.visibility = View.VISIBLE
            binding.customerAddressLayout.visibility = View.VISIBLE
        } else {
            binding.customerToggleButton.text = "Add"
            binding.customerNameLayout.visibility = View.GONE
            binding.customerNumberLayout.visibility = View.GONE
            binding.customerAddressLayout.visibility = View.GONE
        }
    }

    /**
     * The report dialog opens only when REPORT_STATUS is "1"; otherwise the restriction toast
     * appears. Its keyboard action and confirm button both receive code 2, and the cross dismisses
     * with code 26.
     */
    private fun showReportDialog(view: View) {
        if (activity.appPreferences.getStr("REPORT_STATUS") == "1") {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.report_layout)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.setCancelable(false)
            val cross = dialog.findViewById<AppCompatImageView>(R.id.cross)
            val confirmButton = dialog.findViewById<MaterialTextView>(R.id.confirm)
            val input = dialog.findViewById<AppCompatEditText>(R.id.input)
            val header = dialog.findViewById<MaterialTextView>(R.id.title)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            input.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            cross.setOnClickListener(DialogDismissListener(dialog, 26))
            input.setOnEditorActionListener(EditorActionListener(input, activity, dialog, 2))
            confirmButton.setOnClickListener(DialogActionListener(input, activity, dialog, 2))
            try {
                // The isShowing check keeps this dialog from being shown twice.
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            EditOrderActivity.showCenteredToast(
                android.widget.Toast(activity),
                "Access Restricted by Admin",
                activity
            )
        }
    }
    /**
     * Applies the same stockStatus rule as action 19, then opens the home screen with an
     * "activity" extra set to "EditOrder", which action 19 does not add, and closes this screen.
     */
    private fun returnToHomePos(view: View) {
        if (activity.appPreferences.getStr("stockStatus") != "1") {
            activity.appPreferences.setStr("stockStatus", "2")
        }
        val intent =
            Intent(activity, HomePOSActivity::class.java).putExtra("activity", "EditOrder")
        activity.startActivity(intent)
        activity.finish()
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }


}
