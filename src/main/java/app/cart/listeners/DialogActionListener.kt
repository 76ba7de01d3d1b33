/*
 * Reads the dialog's EditText when the user confirms, checks the text for the given kind, and
 * writes it into EditOrderActivity state before asking it to recalculate. The three-argument
 * constructor fixes the kind at 3 and takes activity and input in the opposite order to the
 * primary one.
 */
package app.cart.listeners

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity

/**
 * Confirm button of the edit-order input dialogs, as CartDiscountClickListener is for the cart:
 * kind 1 the AC charge, kind 2 the report password, kind 3 (the three-argument form) the order
 * discount. Empty input only shows a message and keeps the dialog open.
 */
class DialogActionListener(
    private val input: AppCompatEditText,
    private val activity: EditOrderActivity,
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Callers must match this argument order, activity then input, or the call will not compile
     * against either constructor.
     */
    constructor(activity: EditOrderActivity, input: AppCompatEditText, dialog: Dialog) : this(input, activity, dialog, 3)

    override fun onClick(view: View?) {
        val text = input.text.toString()
        // Kind 2 accepts any non-empty text. Kinds 1 and 3 also need toFloatOrNull to succeed, so
        // "12.5" passes and "abc" shows the prompt.
        if (text.isEmpty() || (kind != 2 && text.toFloatOrNull() == null)) {
            val message = if (kind == 2) "Please Enter Password" else "Please enter value"
            EditOrderActivity.showCenteredToast(Toast(activity), message, activity)
            return
        }
        when (kind) {
            1 -> {
                activity.extraCharge = text.toFloat()
                // Resets taxOffFlag to "0", the value the edit-mode bind in OrderItemAdapter needs
                // before it shows per-item tax rows.
                activity.taxOffFlag = "0"
                activity.recalculateTotals("0")
            }
            2 -> activity.checkPassword(text)
            else -> {
                // Unless the discountType pref is "1", no order-wide discount is stored. The toast
                // points to per-item discounts, and the early return leaves the dialog open.
                if (activity.appPreferences.getStr("discountType") != "1") {
                    EditOrderActivity.showCenteredToast(Toast(activity), "Individual Item discount available", activity)
                    return
                }
                activity.discountValue = text.toFloat()
                activity.taxOffFlag = "0"
                activity.recalculateTotals("0")
            }
        }
        // Reached only after valid input. For kind 2 the dialog closes once checkPassword returns.
        if (dialog.isShowing) dialog.dismiss()
    }
}
