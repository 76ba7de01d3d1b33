/*
 * Handles the confirm button of three edit-order dialogs: it clears fields on EditOrderActivity
 * and then asks the activity to recalculate. Each branch passes recalculateTotals the same flag
 * string it has just stored in taxOffFlag, so the two always agree.
 */
package app.cart.listeners

import android.app.Dialog
import android.view.View
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity

/**
 * Buttons of the edit-order confirm dialogs, as CartDialogClickListener is for the cart: kind 1
 * removes the order discount, kind 2 removes the tax, kind 3 closes the AC charge dialog and clears
 * the charge. Each closes its dialog.
 */
class ViewBindingUtils(
    private val activity: EditOrderActivity,
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Takes the dialog first and only reorders the arguments for the primary constructor.
     */
    constructor(dialog: Dialog, activity: EditOrderActivity, kind: Int) : this(activity, dialog, kind)

    override fun onClick(view: View?) {
        // Dismissal comes before the branch, so the dialog is already gone even if the
        // recalculation throws.
        if (dialog.isShowing) dialog.dismiss()
        when (kind) {
            1 -> {
                activity.discountType = 1
                activity.discount = 0f
                activity.discountValue = 0f
                activity.taxOffFlag = "0"
                activity.recalculateTotals("0")
            }
            2 -> {
                activity.taxPercent = 0f
                activity.taxAmount = 0f
                // Unlike the other branches, this one also writes "0" to the SHOP_TAX preference,
                // not just to the activity's fields.
                activity.appPreferences.setStr("SHOP_TAX", "0")
                activity.taxOffFlag = "1"
                activity.recalculateTotals("1")
            }
            else -> {
                activity.extraCharge = 0f
                activity.taxOffFlag = "0"
                activity.recalculateTotals("0")
            }
        }
    }
}
