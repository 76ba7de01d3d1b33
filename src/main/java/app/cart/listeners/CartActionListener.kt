/*
 * Handles taps on the cart screen, with each instance bound to one integer action code that picks
 * the handler on every click. Some handlers open another screen and finish the cart, some
 * depending on an admin preference in activity.appPreferences where "1" means allowed. Others
 * change shared CartActivity state (billType, orderStatus, paidAmount, balanceAmount, paymentMode,
 * cashAmount, gpayAmount, acAmount, taxOffFlag) and restyle the matching binding views. The rest
 * build a Dialog whose views are wired to other listeners, given codes, that finish the work.
 * Placing an order turns every saved cart item into a PlaceOrderRecipes line in
 * activity.variations before submitOrder is called.
 */
package app.cart.listeners

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.InputType
import android.view.View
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
import app.anim.ProgressUpdateListener
import app.cart.AddToCartListener
import app.cart.BackgroundTask
import app.cart.CartUtils
import app.cart.DialogDismissListener
import app.dialog.DialogConfirmListener
import androidx.core.content.ContextCompat
import helpers.DialogHelper
import app.ui.click.ActionClickListener
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.PlaceOrderRecipes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * The action code is fixed when the listener is built and read again on each click, so one
 * instance always runs the same handler.
 */
class CartActionListener(private val activity: CartActivity, private val action: Int) : View.OnClickListener {

    /**
     * Codes 0 to 22 each select one handler, and any other value, negative ones included, falls
     * through to handleReport.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> handleProductsTab()
            1 -> handleItemsTab()
            2 -> handleInventoryTab()
            3 -> handleAccountTab()
            4 -> handleScanTab()
            5 -> handleAcAmountReset()
            6 -> handleAcAmountDialog()
            7 -> handleViewOrder()
            8 -> handlePayAmount()
            9 -> handleUnpaidAmount()
            10 -> handleUpiPayment()
            11 -> handleNeoPayment()
            12 -> handleSplitPayment()
            13 -> handleBackFromPartialPayment()
            14 -> handleCashPayment()
            15 -> handlePartialPayment()
            16 -> handlePlaceOrder(view)
            17 -> handlePriceSettings(view)
            18 -> handleBackPress()
            19 -> handleDiscount()
            20 -> handleTax(view)
            21 -> showRemoveDiscountDialog(view)
            22 -> handleSummaryVisibility(view)
            else -> handleReport()
        }
    }

    /**
     * Any stockStatus other than "1" is overwritten with "2" before leaving, so "1" is the only
     * value that survives. finish() takes the cart off the back stack, and the transition override
     * is applied after the start and finish calls.
     */
    private fun handleProductsTab() {
        if (activity.appPreferences.getStr("stockStatus") != "1") {
            activity.appPreferences.setStr("stockStatus", "2")
        }
        activity.startActivity(Intent(activity, HomePOSActivity::class.java))
        activity.finish()
        activity.overridePendingTransition(2130771993, 2130771994)
    }

    /**
     * Does the same as handleProductsTab: it rewrites stockStatus the same way and opens
     * HomePOSActivity.
     */
    private fun handleItemsTab() {
        if (activity.appPreferences.getStr("stockStatus") != "1") {
            activity.appPreferences.setStr("stockStatus", "2")
        }
        activity.startActivity(Intent(activity, HomePOSActivity::class.java))
        activity.finish()
        activity.overridePendingTransition(2130771993, 2130771994)
    }

    /**
     * Only an INVENTRY_STATUS of exactly "1" opens the inventory screen. Any other value shows the
     * restriction toast and leaves the cart open.
     */
    private fun handleInventoryTab() {
        if (activity.appPreferences.getStr("INVENTRY_STATUS") == "1") {
            activity.startActivity(Intent(activity, InventoryActivity::class.java))
            activity.finish()
            activity.overridePendingTransition(2130771993, 2130771994)
        } else {
            CartActivity.showCustomToast(android.widget.Toast(activity), "Access Restricted by Admin", activity)
        }
    }

    /**
     * Opens the account screen with no preference check and closes the cart.
     */
    private fun handleAccountTab() {
        val amount = CartActivity.ZERO_VALUE
        activity.startActivity(Intent(activity, AccountActivity::class.java))
        activity.finish()
        activity.overridePendingTransition(2130771993, 2130771994)
    }

    /**
     * Two gates apply in order: USERTYPE and stockStatus must both be "1", and then the network
     * must be reported available. Each failure shows its own toast and stays on the cart.
     */
    private fun handleScanTab() {
        if (activity.appPreferences.getStr("USERTYPE") == "1" &&
            activity.appPreferences.getStr("stockStatus") == "1") {
            // Comparing with true means only a true result opens the stock list.
            if (ApiUtils.hasNetwork(activity) == true) {
                activity.startActivity(Intent(activity, StockProductList::class.java))
                activity.finish()
                activity.overridePendingTransition(2130771993, 2130771994)
            } else {
                CartActivity.showCustomToast(android.widget.Toast(activity), "Please check your internet connection", activity)
            }
        } else {
            CartActivity.showCustomToast(android.widget.Toast(activity), "Access Restricted by Admin", activity)
        }
    }

    private fun handleAcAmountReset() {
        // Resetting the AC charge zeroes acAmount and taxOffFlag, then recomputes totals from
        // "0". The remove button is hidden because there is no charge left to remove.
        activity.acAmount = 0.0f
        // The reset and charge buttons get new backgrounds so the styling shows that no AC charge
        // is applied.
        activity.activityCartBinding.acResetButton.background = ContextCompat.getDrawable(activity, 2131165333)
        activity.activityCartBinding.acChargeButton.background = ContextCompat.getDrawable(activity, 2131165336)
        activity.activityCartBinding.acRemoveButton.visibility = View.GONE
        // With taxOffFlag at "0", handlePlaceOrder sends each item's own tax values again, since
        // it zeroes tax only when the flag is "1".
        activity.taxOffFlag = "0"
        activity.recalculateTotals(activity.taxOffFlag)
    }

    /**
     * Opens the AC charge entry dialog. It reuses a number-entry layout, with its radio choice
     * hidden and both hints replaced. The keyboard action and the apply view both submit through
     * listeners built with mode 0, and the close icon uses CartDialogClickListener mode 0.
     */
    private fun handleAcAmountDialog() {
        val prefix = CartActivity.ZERO_VALUE
        val dialog = Dialog(activity)
        DialogHelper.setupDialog(dialog.window, 0, dialog, 2131492943)
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The window is force-unwrapped here. The safe-call form is used on the same window a few
        // lines below.
        dialog.window!!.attributes.windowAnimations = 2131886372
        // Back and outside taps do not close it, so the listeners wired below are the only way
        // out.
        dialog.setCancelable(false)

        val radioGroup = dialog.findViewById<RadioGroup>(2131297032)
        val radioPercentage = dialog.findViewById<RadioButton>(2131296698)
        val radioFlat = dialog.findViewById<RadioButton>(2131296537)
        val frame_cut = dialog.findViewById<AppCompatImageView>(2131296443)
        val discount_red = dialog.findViewById<MaterialTextView>(2131296613)
        val number_vale = dialog.findViewById<AppCompatEditText>(2131297303)
        val temp_quant = dialog.findViewById<TextInputLayout>(2131296666)
        val quant_rate = dialog.findViewById<MaterialTextView>(2131297162)
        radioGroup.visibility = View.GONE
        number_vale.hint = "Enter AC Charge"
        temp_quant.hint = "Enter AC Charge"

        val inputmethod: InputMethodManager

        // A quantityStatus of "0" allows whole numbers only. Any other value also allows a decimal
        // point.
        if (activity.appPreferences.getStr("quantityStatus") == "0") {
            number_vale.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            number_vale.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        // Asking for a visible soft input on the dialog window, and focusing the field first,
        // makes the keyboard come up as the dialog appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        number_vale.requestFocus()
        inputmethod = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputmethod.showSoftInput(number_vale, InputMethodManager.SHOW_IMPLICIT)

        number_vale.setOnEditorActionListener(CartEditorActionListener(
                number_vale,
                activity,
                dialog, 0))

        frame_cut.setOnClickListener(
                CartDialogClickListener(
                        dialog,
                        activity, 0))

        discount_red.setOnClickListener(
                CartDiscountClickListener(
                        number_vale,
                        activity,
                        dialog, 0))

        // A failure while showing, for example when the activity window is no longer valid, is
        // printed, and the cart stays as it was.
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns to HomePOSActivity like the products tab, but leaves stockStatus untouched.
     */
    private fun handleViewOrder() {
        val amount = CartActivity.ZERO_VALUE
        activity.startActivity(Intent(activity, HomePOSActivity::class.java))
        activity.finish()
        activity.overridePendingTransition(2130771993, 2130771994)
    }

    /**
     * Marks the bill as fully paid. The whole grandTotal becomes paidAmount, so the balance is
     * always zero; for a grandTotal of 250.5 that gives a paidAmount of 250.5 and a balance text
     * of "0.00".
     */
    private fun handlePayAmount() {
        // billType "1" is paid here, and handleUnpaidAmount sets "2".
        activity.billType = "1"
        activity.activityCartBinding.paymentModeLayout.visibility = View.VISIBLE

        // The paid and unpaid bill buttons are styled as a pair, and every handler that changes
        // the status swaps which one looks selected. The status buttons below follow the same
        // pattern.
        activity.activityCartBinding.paidBillButton.background = ContextCompat.getDrawable(activity, 2131165430)
        activity.activityCartBinding.paidBillButton.setTextColor(ContextCompat.getColor(activity, 2131035025))

        activity.activityCartBinding.unpaidBillButton.background = ContextCompat.getDrawable(activity, 2131165530)
        activity.activityCartBinding.unpaidBillButton.setTextColor(ContextCompat.getColor(activity, 2131034198))

        activity.paidAmount = activity.grandTotal
        activity.balanceAmount = 0.00f
        activity.activityCartBinding.balanceAmountText.text = "0.00"

        // The paid amount is passed with the "%.2f" pattern, while the balance text is set
        // directly to the literal "0.00".
        CartUtils.setFormattedText(arrayOf<Any>(activity.paidAmount), 1, "%.2f",
            activity.activityCartBinding.paidAmountText)
        activity.activityCartBinding.amountSummaryLayout.visibility = View.VISIBLE
        activity.activityCartBinding.balanceSummaryLayout.visibility = View.VISIBLE

        activity.orderStatus = "PAID"
        activity.activityCartBinding.paidStatusButton.background = ContextCompat.getDrawable(activity, 2131165430)
        activity.activityCartBinding.paidStatusButton.setTextColor(ContextCompat.getColor(activity, 2131035025))
        activity.activityCartBinding.unpaidStatusButton.background = ContextCompat.getDrawable(activity, 2131165530)
        activity.activityCartBinding.unpaidStatusButton.setTextColor(ContextCompat.getColor(activity, 2131034198))

        activity.activityCartBinding.paymentStatusLabel.setTextColor(ContextCompat.getColor(activity, 2131034198))
        activity.activityCartBinding.paymentStatusLabel.background = ContextCompat.getDrawable(activity, 2131165343)
        activity.activityCartBinding.paidDetailsLayout.visibility = View.VISIBLE

        activity.activityCartBinding.paymentModeLayout.visibility = View.VISIBLE
    }

    /**
     * Mirror of handlePayAmount. Nothing counts as paid, the full grandTotal is owed, and the
     * payment mode and paid details sections are hidden.
     */
    private fun handleUnpaidAmount() {
        activity.billType = "2"
        activity.activityCartBinding.paymentModeLayout.visibility = View.GONE

        activity.activityCartBinding.unpaidBillButton.background = ContextCompat.getDrawable(activity, 2131165531)
        activity.activityCartBinding.unpaidBillButton.setTextColor(ContextCompat.getColor(activity, 2131035025))

        activity.activityCartBinding.paidBillButton.background = ContextCompat.getDrawable(activity, 2131165429)
        activity.activityCartBinding.paidBillButton.setTextColor(ContextCompat.getColor(activity, 2131034198))

        activity.orderStatus = "UNPAID"

        // For a grandTotal of 250.5, paidAmount becomes 0 and balanceAmount becomes 250.5.
        activity.paidAmount = 0.00f
        activity.balanceAmount = activity.grandTotal
        CartUtils.setFormattedText(arrayOf<Any>(activity.balanceAmount), 1, "%.2f",
            activity.activityCartBinding.balanceAmountText)
        activity.activityCartBinding.paidAmountText.text = "0.00"
        activity.activityCartBinding.amountSummaryLayout.visibility = View.VISIBLE
        activity.activityCartBinding.balanceSummaryLayout.visibility = View.VISIBLE

        activity.activityCartBinding.paidDetailsLayout.visibility = View.GONE
        activity.activityCartBinding.paymentModeLayout.visibility = View.GONE

        activity.activityCartBinding.unpaidStatusButton.background = ContextCompat.getDrawable(activity, 2131165531)
        activity.activityCartBinding.unpaidStatusButton.setTextColor(ContextCompat.getColor(activity, 2131035025))

        activity.activityCartBinding.paidStatusButton.background = ContextCompat.getDrawable(activity, 2131165429)
        activity.activityCartBinding.paidStatusButton.setTextColor(ContextCompat.getColor(activity, 2131034198))

        activity.activityCartBinding.paymentStatusLabel.setTextColor(ContextCompat.getColor(activity, 2131034198))
        activity.activityCartBinding.paymentStatusLabel.background = ContextCompat.getDrawable(activity, 2131165343)
    }

    /**
     * Choosing UPI clears both split amounts and the typed amount, so a split saved earlier is
     * dropped. It also stops the split dialog from prefilling next time, because that dialog
     * prefills only when both amounts are nonzero.
     */
    private fun handleUpiPayment() {
        activity.paymentMode = "UPI"
        activity.cashAmount = 0.00f
        activity.gpayAmount = 0.00f
        activity.activityCartBinding.paymentAmountInput.setText("")
        activity.activityCartBinding.upiButton.background = ContextCompat.getDrawable(activity, 2131165531)
        activity.activityCartBinding.upiButton.setTextColor(ContextCompat.getColor(activity, 2131035025))

        activity.activityCartBinding.cashButton.background = ContextCompat.getDrawable(activity, 2131165429)
        activity.activityCartBinding.cashButton.setTextColor(ContextCompat.getColor(activity, 2131034198))

        activity.activityCartBinding.paymentModeLabel.setTextColor(ContextCompat.getColor(activity, 2131034198))
        activity.activityCartBinding.paymentModeLabel.background = ContextCompat.getDrawable(activity, 2131165343)
    }

    /**
     * Sets paymentMode to "CASH" and styles the cash button as selected. Like the UPI handler, it
     * first clears the split amounts and the amount input.
     */
    private fun handleNeoPayment() {
        activity.cashAmount = 0.00f
        activity.gpayAmount = 0.00f
        activity.activityCartBinding.paymentAmountInput.setText("")
        activity.paymentMode = "CASH"
        activity.activityCartBinding.cashButton.background = ContextCompat.getDrawable(activity, 2131165430)
        activity.activityCartBinding.cashButton.setTextColor(ContextCompat.getColor(activity, 2131035025))

        activity.activityCartBinding.upiButton.background = ContextCompat.getDrawable(activity, 2131165530)
        activity.activityCartBinding.upiButton.setTextColor(ContextCompat.getColor(activity, 2131034198))
        activity.activityCartBinding.paymentModeLabel.setTextColor(ContextCompat.getColor(activity, 2131034198))
        activity.activityCartBinding.paymentModeLabel.background = ContextCompat.getDrawable(activity, 2131165343)
    }

    /**
     * Opens the split payment dialog, which can be cancelled with back or an outside tap. Apply
     * hands the cash and GPay fields to PaymentSplitClickListener mode 0, and close uses
     * DialogDismissListener code 12.
     */
    private fun handleSplitPayment() {
        val zeroValue = CartActivity.ZERO_VALUE
        val splitPaymentDialog = Dialog(activity)
        DialogHelper.setupDialog(splitPaymentDialog.window, 0, splitPaymentDialog, 2131492950)
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        splitPaymentDialog.setCancelable(true)

        val closeDialogButton = splitPaymentDialog.findViewById<TextView>(2131296836)
        val applyPaymentBtn = splitPaymentDialog.findViewById<TextView>(2131297355)

        val title = splitPaymentDialog.findViewById<TextView>(2131297029)
        val numberEditText = splitPaymentDialog.findViewById<TextInputEditText>(2131296416)
        val textInputLayout = splitPaymentDialog.findViewById<TextInputLayout>(2131296379)
        val gPayEt = splitPaymentDialog.findViewById<TextInputEditText>(2131297296)
        val cashEt = splitPaymentDialog.findViewById<TextInputEditText>(2131296452)
        val splitPaymentLay = splitPaymentDialog.findViewById<LinearLayout>(2131296455)

        textInputLayout.visibility = View.VISIBLE
        numberEditText.visibility = View.GONE

        // Prefill happens only when both stored amounts are nonzero. Cash 100 with GPay 0 leaves
        // both fields empty, while cash 100 with GPay 50 fills them with "100.0" and "50.0", the
        // Float toString form.
        if (activity.cashAmount != 0.0f && activity.gpayAmount != 0.0f) {
            cashEt.setText(activity.cashAmount.toString())
            gPayEt.setText(activity.gpayAmount.toString())
        }

        closeDialogButton.setOnClickListener(
                DialogDismissListener(
                        splitPaymentDialog, 12))

        applyPaymentBtn.setOnClickListener(
                PaymentSplitClickListener(
                        cashEt,
                        gPayEt,
                        activity,
                        splitPaymentDialog, 0))

        // The narrower exception types are caught before RuntimeException and Exception. Every
        // branch only prints the trace, so a failed show leaves no dialog and no state change.
        try {
            splitPaymentDialog.show()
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

    /**
     * Resets to an unpaid state with the full grandTotal owed. Unlike handleUnpaidAmount, it
     * leaves billType, the bill buttons and the payment mode sections as they are.
     */
    private fun handleBackFromPartialPayment() {
        activity.orderStatus = "UNPAID"

        activity.paidAmount = 0.00f
        activity.balanceAmount = activity.grandTotal
        CartUtils.setFormattedText(arrayOf<Any>(activity.balanceAmount), 1, "%.2f",
            activity.activityCartBinding.balanceAmountText)
        activity.activityCartBinding.paidAmountText.text = "0.00"
        activity.activityCartBinding.amountSummaryLayout.visibility = View.VISIBLE
        activity.activityCartBinding.balanceSummaryLayout.visibility = View.VISIBLE

        activity.activityCartBinding.unpaidStatusButton.background = ContextCompat.getDrawable(activity, 2131165531)
        activity.activityCartBinding.unpaidStatusButton.setTextColor(ContextCompat.getColor(activity, 2131035025))
        activity.activityCartBinding.paidStatusButton.background = ContextCompat.getDrawable(activity, 2131165429)
        activity.activityCartBinding.paidStatusButton.setTextColor(ContextCompat.getColor(activity, 2131034198))
        activity.activityCartBinding.paymentStatusLabel.setTextColor(ContextCompat.getColor(activity, 2131034198))
        activity.activityCartBinding.paymentStatusLabel.background = ContextCompat.getDrawable(activity, 2131165343)
    }

    /**
     * Settles the full grandTotal as paid, as handlePayAmount does, but changes neither billType
     * nor the payment mode section visibility.
     */
    private fun handleCashPayment() {
        activity.paidAmount = activity.grandTotal
        activity.balanceAmount = 0.00f
        activity.activityCartBinding.balanceAmountText.text = "0.00"

        CartUtils.setFormattedText(arrayOf<Any>(activity.paidAmount), 1, "%.2f",
            activity.activityCartBinding.paidAmountText)
        activity.activityCartBinding.amountSummaryLayout.visibility = View.VISIBLE
        activity.activityCartBinding.balanceSummaryLayout.visibility = View.VISIBLE

        activity.orderStatus = "PAID"
        activity.activityCartBinding.paidStatusButton.background = ContextCompat.getDrawable(activity, 2131165430)
        activity.activityCartBinding.paidStatusButton.setTextColor(ContextCompat.getColor(activity, 2131035025))
        activity.activityCartBinding.unpaidStatusButton.background = ContextCompat.getDrawable(activity, 2131165530)
        activity.activityCartBinding.unpaidStatusButton.setTextColor(ContextCompat.getColor(activity, 2131034198))

        activity.activityCartBinding.paymentStatusLabel.setTextColor(ContextCompat.getColor(activity, 2131034198))
        activity.activityCartBinding.paymentStatusLabel.background = ContextCompat.getDrawable(activity, 2131165343)
    }

    /**
     * Opens a single-amount dialog built from the same layout as the split dialog, with the split
     * section hidden. Apply passes the field to DialogConfirmListener code 15, and close uses
     * DialogDismissListener code 7.
     */
    private fun handlePartialPayment() {
        val zeroValue = CartActivity.ZERO_VALUE
        val partialPaymentDialog = Dialog(activity)
        DialogHelper.setupDialog(partialPaymentDialog.window, 0, partialPaymentDialog, 2131492950)
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        partialPaymentDialog.setCancelable(true)

        val close_Dialog = partialPaymentDialog.findViewById<TextView>(2131296836)
        val Apply = partialPaymentDialog.findViewById<TextView>(2131297355)

        val title = partialPaymentDialog.findViewById<TextView>(2131297029)
        val numberEditText = partialPaymentDialog.findViewById<TextInputEditText>(2131296416)
        val textInputLayout = partialPaymentDialog.findViewById<TextInputLayout>(2131296379)
        val splitPaymentLay = partialPaymentDialog.findViewById<LinearLayout>(2131296455)

        textInputLayout.visibility = View.VISIBLE
        splitPaymentLay.visibility = View.GONE

        // A previous partial amount is prefilled with two decimals, for example 12.5 becomes
        // "12.50". A zero amount leaves the field empty.
        if (activity.paidAmount != 0.0f) {
            // Locale.US keeps the decimal separator a dot whatever the device locale is.
            numberEditText.setText(String.format(Locale.US, "%.2f", activity.paidAmount).toString())
        }

        close_Dialog.setOnClickListener(
                DialogDismissListener(
                        partialPaymentDialog, 7))

        Apply.setOnClickListener(
                DialogConfirmListener(
                        numberEditText,
                        activity,
                        partialPaymentDialog, 15))

        try {
            partialPaymentDialog.show()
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

    /**
     * Gathers customer fields and cart lines into activity state, then either submits or stops.
     */
    private fun handlePlaceOrder(view: View?) {
        // The progress bar animates from 0 to its max over 5000 ms. The progress overlay is shown
        // before any checks and is hidden again only on the empty-cart and blocked-session paths
        // below; submitOrder is left to handle it otherwise.
        val valueAnimator = ValueAnimator.ofInt(0, activity.activityCartBinding.orderProgressBar.max)
        valueAnimator.duration = 5000

        // ProgressUpdateListener mode 1 receives each animated value and is given the activity.
        valueAnimator.addUpdateListener(ProgressUpdateListener(1, activity))
        valueAnimator.addListener(NoopAnimatorListener(0))
        valueAnimator.start()
        activity.activityCartBinding.progressLayout.visibility = View.VISIBLE

        // An empty address field leaves the earlier customerAddress in place. Name and mobile, by
        // contrast, are always overwritten with the current field text, even when it is empty.
        if (CartUtils.textLength(activity.activityCartBinding.customerAddressInput) > 0) {
            activity.customerAddress = activity.activityCartBinding.customerAddressInput.text.toString()
        }
        val customerNameText = activity.activityCartBinding.customerNameInput.text.toString()

        activity.customerName = if (customerNameText.length == 0) "" else customerNameText
        val customerMobileText = activity.activityCartBinding.customerMobileInput.text.toString()

        activity.customerMobile = if (customerMobileText.length == 0) "" else customerMobileText

        // Clearing variations first keeps a second tap from adding the same lines twice.
        // savedItems is then replaced with a fresh list from the cart store.
        activity.variations.clear()
        activity.savedItems.clear()

        // cartStore must be set before an order is placed, because the force-unwrap throws
        // otherwise.
        activity.savedItems = activity.cartStore!!.getAllOrders()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        if (!activity.savedItems.isEmpty()) {
            // Build one order line per saved cart item
            val variationSize = activity.savedItems.size
            // Every field read with !! must be non-null. A null one throws, and no order is
            // submitted.
            for (i in 0 until variationSize) {
                val recipeId = activity.savedItems[i].recipe_id!!
                val priceId = activity.savedItems[i].price_id!!
                val quantity = activity.savedItems[i].no_quantity!!
                val priceName = activity.savedItems[i].price_name!!
                val recipePrice = activity.savedItems[i].recipe_price!!

                val MRPPricePER = activity.savedItems[i].product_mrp_price!!.toString()
                val WholeSalePricePER = activity.savedItems[i].whole_sale_price!!.toString()

                // When taxOffFlag is "1", the tax price and tax percentage are sent as "0.00"
                // for every line. Otherwise each item's own tax values are used.
                val TaxPricePER = if (activity.taxOffFlag == "1")
                    "0.00"
                else
                    activity.savedItems[i].recipe_tax_price!!.toString()

                val TaxPERCENTAGE = if (activity.taxOffFlag == "1")
                    "0.00"
                else
                    activity.savedItems[i].recipe_tax!!.toString()
                val CATEGORYID = activity.savedItems[i].category_id!!
                val PRICE_PER = activity.savedItems[i].recipe_fixed_price!!

                // The line amount is quantity times fixed price minus the line discount, computed
                // as Float and turned into a String. Quantity 3, price 40 and discount 10 give
                // "110.0". There is no floor, so a discount of 150 on a total of 120 gives
                // "-30.0".
                val amountPerOrder = ((activity.savedItems[i].no_quantity!!.toFloat() * PRICE_PER.toFloat()) -
                        activity.savedItems[i].discountAmount!!.toFloat()).toString()
                val PRODUCTSTOCK = activity.savedItems[i].stockStatus!!
                val DISCOUNT_AMOUNT = activity.savedItems[i].discountAmount!!
                // An option_select of "1" sends "0" as the percentage. Any other value sends the
                // item's discountValue as it is.
                val DISCOUNT_PERCENTAGE = if (activity.savedItems[i].option_select == "1")
                    "0"
                else
                    activity.savedItems[i].discountValue
                // This uses the same recipe_fixed_price, quantity and discount as amountPerOrder,
                // so both amounts come out equal for each line.
                val rate = activity.savedItems[i].recipe_fixed_price!!
                val amountPerMRP = ((activity.savedItems[i].no_quantity!!.toFloat() * rate.toFloat()) -
                        activity.savedItems[i].discountAmount!!.toFloat()).toString()
                val Image_list = CartUtils.getIsCustom(activity.savedItems[i])
                val recipeName = activity.savedItems[i].recipe_name!!.toString()
                val EXTRA_ITEM_DETAILS = CartUtils.getUnitId(activity.savedItems[i])
                val EXTRA_ITEM_LIST = CartUtils.getUnitName(activity.savedItems[i])

                // Arguments are positional, and most are strings, so putting two of them in the
                // wrong order still compiles but sends wrong values.
                activity.variations.add(
                        PlaceOrderRecipes(
                                recipeId,
                                priceId,
                                quantity,
                                priceName, recipePrice,
                                MRPPricePER,
                                WholeSalePricePER,
                                TaxPricePER,
                                TaxPERCENTAGE,
                                CATEGORYID,
                                amountPerOrder,
                                PRODUCTSTOCK,
                                DISCOUNT_AMOUNT,
                                DISCOUNT_PERCENTAGE,
                                amountPerMRP,
                                Image_list,
                                recipeName,
                                EXTRA_ITEM_DETAILS,
                                EXTRA_ITEM_LIST
                        )
                )
            }
            // An empty orderAvailableStatus or "1" submits the order. Any other value, such as
            // "0", hides the overlay and shows the session upgrade dialog instead.
            if (activity.appPreferences.getStr("orderAvailableStatus") != "") {
                if (activity.appPreferences.getStr("orderAvailableStatus") == "1") {
                    activity.submitOrder()
                } else {
                    activity.activityCartBinding.progressLayout.visibility = View.GONE
                    ApiUtils.sessionUpgradeDialog(activity, activity.appPreferences)
                }
            } else {
                activity.submitOrder()
            }
        } else {
            // With an empty cart, the overlay is hidden and nothing is sent, but the progress
            // animation keeps running for its full duration.
            activity.activityCartBinding.progressLayout.visibility = View.GONE
        }
    }

    /**
     * Forwards to showPriceSettingsDialog.
     */
    private fun handlePriceSettings(view: View?) {
        showPriceSettingsDialog(view)
    }

    /**
     * Leaves by the activity's own back handling rather than opening a specific screen.
     */
    private fun handleBackPress() {
        val amount = CartActivity.ZERO_VALUE
        activity.onBackPressed()
    }

    /**
     * Opens the order discount dialog. The activity is used as the context and is also passed to
     * every listener.
     */
    private fun handleDiscount() {
        val discountApplyBtn = activity

        val partialDiscountDialog = Dialog(discountApplyBtn)
        DialogHelper.setupDialog(partialDiscountDialog.window,
            0, partialDiscountDialog, 2131492947)
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        partialDiscountDialog.setCancelable(false)

        val frameCut = partialDiscountDialog.findViewById<AppCompatImageView>(2131296443)
        val flatDisc = partialDiscountDialog.findViewById<MaterialTextView>(2131296637)
        val perDisc = partialDiscountDialog.findViewById<MaterialTextView>(2131296934)
        val applyRed = partialDiscountDialog.findViewById<MaterialTextView>(2131296613)
        val tempNumber = partialDiscountDialog.findViewById<AppCompatEditText>(2131296567)
        val tempQuant = partialDiscountDialog.findViewById<TextInputLayout>(2131296666)
        val discList = partialDiscountDialog.findViewById<LinearLayout>(2131296566)
        val rvDiscItems = partialDiscountDialog.findViewById<RecyclerView>(2131296451)
        val inputmethod: InputMethodManager

        tempNumber.requestFocus()
        partialDiscountDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        inputmethod = discountApplyBtn.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputmethod.showSoftInput(tempNumber, InputMethodManager.SHOW_IMPLICIT)

        frameCut.setOnClickListener(DialogDismissListener(partialDiscountDialog, 10))

        // A discountMode of 1 highlights the flat option with the flat hint. Any other value
        // highlights the percentage option.
        if (discountApplyBtn.discountMode == 1) {
            flatDisc.setTextColor(ContextCompat.getColor(discountApplyBtn, 2131035025))
            flatDisc.setBackgroundColor(ContextCompat.getColor(discountApplyBtn, 2131034198))

            perDisc.setTextColor(ContextCompat.getColor(discountApplyBtn, 2131034198))
            perDisc.setBackgroundColor(ContextCompat.getColor(discountApplyBtn, 2131035025))
            tempQuant.hint = "Enter Flat Discount Amount"
        } else {
            perDisc.setTextColor(ContextCompat.getColor(discountApplyBtn, 2131035025))
            perDisc.setBackgroundColor(ContextCompat.getColor(discountApplyBtn, 2131034198))

            flatDisc.setTextColor(ContextCompat.getColor(discountApplyBtn, 2131034198))
            flatDisc.setBackgroundColor(ContextCompat.getColor(discountApplyBtn, 2131035025))
            tempQuant.hint = "Enter Discount Percentage"
        }
        discList.visibility = View.GONE
        // The two type buttons get codes 0 and 1, and each is given the other button and the input
        // layout so it can swap the highlight and the hint.
        flatDisc.setOnClickListener(DiscountTypeClickListener(flatDisc, discountApplyBtn, perDisc, tempQuant, 0))

        perDisc.setOnClickListener(DiscountTypeClickListener(perDisc, discountApplyBtn, flatDisc, tempQuant, 1))

        // These use the activity-first, three-argument constructors, not the four-argument ones
        // with mode codes used by the AC and report dialogs.
        tempNumber.setOnEditorActionListener(CartEditorActionListener(discountApplyBtn, tempNumber, partialDiscountDialog))

        applyRed.setOnClickListener(CartDiscountClickListener(discountApplyBtn, tempNumber, partialDiscountDialog))

        try {
            partialDiscountDialog.show()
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

    /**
     * Forwards to showRemoveTaxDialog.
     */
    private fun handleTax(view: View?) {
        showRemoveTaxDialog(view)
    }

    /**
     * Forwards to toggleSummaryVisibility.
     */
    private fun handleSummaryVisibility(view: View?) {
        toggleSummaryVisibility(view)
    }

    /**
     * Only a REPORT_STATUS of "1" opens the report entry dialog. Its keyboard action and apply
     * view use mode 2, and its close icon uses dismiss code 13.
     */
    private fun handleReport() {
        if (activity.appPreferences.getStr("REPORT_STATUS") == "1") {
            val reportDialog = Dialog(activity)
            DialogHelper.setupDialog(reportDialog.window, 0, reportDialog, 2131492949)
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            reportDialog.setCancelable(false)

            val frameCut = reportDialog.findViewById<AppCompatImageView>(2131296443)
            val applyRed = reportDialog.findViewById<MaterialTextView>(2131296613)
            val tempNumber = reportDialog.findViewById<AppCompatEditText>(2131297303)
            val tempQuant = reportDialog.findViewById<MaterialTextView>(2131297162)
            val inputmethod: InputMethodManager
            reportDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            tempNumber.requestFocus()
            inputmethod = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmethod.showSoftInput(tempNumber, InputMethodManager.SHOW_IMPLICIT)

            frameCut.setOnClickListener(DialogDismissListener(reportDialog, 13))

            tempNumber.setOnEditorActionListener(CartEditorActionListener(tempNumber, activity, reportDialog, 2))

            applyRed.setOnClickListener(CartDiscountClickListener(tempNumber, activity, reportDialog, 2))

            if (!reportDialog.isShowing) {
                try {
                    reportDialog.show()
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
        } else {
            CartActivity.showCustomToast(android.widget.Toast(activity), "Access Restricted by Admin", activity)
        }
    }

    // Helper to show price settings dialog
    private fun showPriceSettingsDialog(parentView: View?) {
        // Opens the price settings dialog. It can be cancelled, and Apply passes every input field
        // to AddToCartListener mode 4.
        val prefix = CartActivity.ZERO_VALUE
        val saveDialog = Dialog(activity)
        DialogHelper.setupDialog(saveDialog.window, 0,
            saveDialog, 2131492944)
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        saveDialog.setCancelable(true)

        val close_Dialog = saveDialog.findViewById<TextView>(2131296836)
        val Apply = saveDialog.findViewById<TextView>(2131297355)
        val title = saveDialog.findViewById<TextView>(2131297029)
        val addPrice = saveDialog.findViewById<TextInputEditText>(2131296820)
        val discMount = saveDialog.findViewById<TextInputEditText>(2131297025)
        val addTaxAmt = saveDialog.findViewById<TextInputEditText>(2131296959)
        val ed_qyuan = saveDialog.findViewById<TextInputEditText>(2131297305)
        val addGst = saveDialog.findViewById<TextInputEditText>(2131296960)
        val addMRPAmt = saveDialog.findViewById<TextInputEditText>(2131296793)
        val etWholeSale = saveDialog.findViewById<TextInputEditText>(2131297000)
        val addGstLay = saveDialog.findViewById<TextInputLayout>(2131296961)
        val addMRPAmtLay = saveDialog.findViewById<TextInputLayout>(2131296794)
        val etWholeSaleLay = saveDialog.findViewById<TextInputLayout>(2131297001)
        val ll_qyuan = saveDialog.findViewById<AppCompatTextView>(2131297289)
        val unit_spinner_layout = saveDialog.findViewById<LinearLayout>(2131297288)
        val unit_spinner = saveDialog.findViewById<Spinner>(2131297287)

        // A unitStatus of "1" shows the unit label and spinner. Any other value hides all three
        // views.
        if (activity.appPreferences.getStr("unitStatus") == "1") {
            ll_qyuan.visibility = View.VISIBLE
            unit_spinner_layout.visibility = View.VISIBLE
            unit_spinner.visibility = View.VISIBLE
        } else {
            ll_qyuan.visibility = View.GONE
            unit_spinner_layout.visibility = View.GONE
            unit_spinner.visibility = View.GONE
        }

        // These shared holders start empty and are given to both BackgroundTask and
        // AddToCartListener, so a unit chosen after the dialog opens is what Apply sees.
        val modelProductUnit = Ref.ObjectRef<String>()
        modelProductUnit.element = ""
        val modelProductUnitId = Ref.ObjectRef<String>()
        modelProductUnitId.element = ""
        // show() runs later in this same call, so the task posted on the current thread's looper
        // runs about half a second after the dialog is on screen.
        Handler().postDelayed(
                BackgroundTask(activity, unit_spinner, modelProductUnit, modelProductUnitId, 4), 500)

        // Each optional field is shown only when its preference is "1". Hidden fields are still
        // passed to AddToCartListener.
        if (activity.appPreferences.getStr("PRODUCT_TAX_STATUS") == "1") {
            addGstLay.visibility = View.VISIBLE
        } else {
            addGstLay.visibility = View.GONE
        }

        if (activity.appPreferences.getStr("MRP_PRICE_STATUS") == "1") {
            addMRPAmtLay.visibility = View.VISIBLE
        } else {
            addMRPAmtLay.visibility = View.GONE
        }

        if (activity.appPreferences.getStr("WHOLESALE_PRICE_STATUS") == "1") {
            etWholeSaleLay.visibility = View.VISIBLE
        } else {
            etWholeSaleLay.visibility = View.GONE
        }

        close_Dialog.setOnClickListener(
                DialogDismissListener(
                        saveDialog,
                        11))

        Apply.setOnClickListener(
                AddToCartListener(
                        saveDialog,
                        addPrice,
                        addTaxAmt,
                        discMount,
                        ed_qyuan,
                        addGst,
                        addMRPAmt,
                        etWholeSale,
                        activity,
                        modelProductUnit,
                        modelProductUnitId, 4))

        try {
            saveDialog.show()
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

    // Helper to show remove tax dialog
    private fun showRemoveTaxDialog(parentView: View?) {
        // Asks for confirmation before removing tax from the order. The confirm view uses
        // CartDialogClickListener mode 1 and cancel uses dismiss code 8, and back or outside taps
        // do not close it.
        val prefix = CartActivity.ZERO_VALUE
        val taxRemoveDialog = Dialog(activity)
        DialogHelper.setupDialog(taxRemoveDialog.window, 0, taxRemoveDialog, 2131492948)
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        taxRemoveDialog.setCancelable(false)

        val textView: TextView = taxRemoveDialog.findViewById<MaterialTextView>(2131297027)
        val textViewDilog = taxRemoveDialog.findViewById<MaterialTextView>(2131296741)

        textView.text = "Are you sure want to remove tax for this Order?"
        textViewDilog.text = "Remove"

        val cancelBtn = taxRemoveDialog.findViewById<MaterialTextView>(2131296443)

        textViewDilog.setOnClickListener(
                CartDialogClickListener(
                        activity,
                        taxRemoveDialog,
                        1))

        cancelBtn.setOnClickListener(
                DialogDismissListener(
                        taxRemoveDialog,
                        8))

        try {
            taxRemoveDialog.show()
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

    // Helper to show remove discount dialog
    private fun showRemoveDiscountDialog(parentView: View?) {
        // Builds the same confirmation layout as the tax dialog, with different text. The confirm
        // view uses CartDialogClickListener mode 2 and cancel uses dismiss code 9.
        val prefix = CartActivity.ZERO_VALUE
        val discountRemoveDialog = Dialog(activity)
        DialogHelper.setupDialog(discountRemoveDialog.window, 0, discountRemoveDialog, 2131492948)
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        discountRemoveDialog.setCancelable(false)

        val textView: TextView = discountRemoveDialog.findViewById<MaterialTextView>(2131297027)
        val textViewDilog = discountRemoveDialog.findViewById<MaterialTextView>(2131296741)

        textView.text = "Are you sure want to remove discount for this Order?"
        textViewDilog.text = "Remove"

        val cancelBtn = discountRemoveDialog.findViewById<MaterialTextView>(2131296443)

        textViewDilog.setOnClickListener(
                CartDialogClickListener(
                        activity,
                        discountRemoveDialog,
                        2))

        cancelBtn.setOnClickListener(
                DialogDismissListener(
                        discountRemoveDialog,
                        9))

        try {
            discountRemoveDialog.show()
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

    // Helper to toggle summary visibility
    private fun toggleSummaryVisibility(parentView: View?) {
        // The button text itself holds the state. Only an exact "Add" shows the three customer
        // fields and switches the label to "Hide", and any other text hides them and restores
        // "Add".
        if (activity.activityCartBinding.customerToggleButton.text == "Add") {
            activity.activityCartBinding.customerToggleButton.text = "Hide"
            activity.activityCartBinding.customerNameLayout.visibility = View.VISIBLE
            activity.activityCartBinding.customerMobileLayout.visibility = View.VISIBLE
            activity.activityCartBinding.customerAddressLayout.visibility = View.VISIBLE

        } else {
            activity.activityCartBinding.customerToggleButton.text = "Add"
            activity.activityCartBinding.customerNameLayout.visibility = View.GONE
            activity.activityCartBinding.customerMobileLayout.visibility = View.GONE
            activity.activityCartBinding.customerAddressLayout.visibility = View.GONE
        }
    }
}
