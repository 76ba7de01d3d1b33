/*
 * Runs the same teardown for every kind. The dialog closes first, then the shared cart store and
 * the saved customer preferences are cleared, and only then does the home screen start, so the
 * cart is already empty when it opens.
 */
package app.cart.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity

/**
 * Edit-order dialogs that end the edit, as CartDialogClickListener's last branch ends a cart: kind
 * 0 "Discard" changes, kind 4 "Done" on the saved-bill dialog. Both close the dialog, empty the
 * local cart and the customer fields, and go back to the POS home.
 */
class DialogClickListener(
    private val dialog: Dialog,
    private val activity: EditOrderActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (dialog.isShowing) dialog.dismiss()
        // cartHelper must be set by now; the !! throws on null.
        activity.cartHelper!!.clearOrders()
        activity.appPreferences.setStr("customer_name", "")
        activity.appPreferences.setStr("customer_number", "")
        activity.appPreferences.setStr("customer_address", "")
        // The edit is over: the next cart is a new bill, not this order (ORDER_ID sends it to the editor).
        activity.appPreferences.setStr("ORDER_ID", "")
        // finish after startActivity takes the editor off the back stack, so Back from the home
        // screen does not return to it.
        activity.startActivity(Intent(activity, HomePOSActivity::class.java))
        activity.finish()
    }
}
