/*
 * Closes the dialog first and then runs one action chosen by kind. The kind is fixed when the
 * listener is built, so one class serves every confirm button of the account screen.
 */
package app.cart

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.data.OrderPlaceDbHelper
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.json.ApiUtils

/**
 * Confirm buttons of the account screen's dialogs: 0 logs out (the server's answer is handled by
 * AccountCallback's logout branch), 1 and 3 empty the cart, 2 dials customer support.
 */
class ActivityAddSubcategoryBinding(
    private val dialog: Dialog,
    private val activity: AccountActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (dialog.isShowing) dialog.dismiss()
        // The !! throws NullPointerException when the screen's preferences are unset. By then the
        // dialog is already closed, and no branch has run yet.
        val preferences = activity.appPreferences!!
        when (kind) {
            0 -> {
                try {
                    // A failure while building or queuing the request is only printed, and the
                    // local sign-out below runs either way.
                    ApiUtils.getAPIService(activity).logout(preferences.getStr("USERTOKEN")).enqueue(AccountCallback(activity, 3))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Orders are cleared without waiting for the server's answer.
                OrderPlaceDbHelper(activity).clearOrders()
                activity.startActivity(Intent(activity, IntroActivity::class.java))
                activity.finish()
            }
            2 -> try {
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + preferences.getStr("CUS_SUPPORT"))))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            else -> {
                // Every kind other than 0 and 2 lands here, not just 1 and 3. The cart and the
                // three stored customer fields are wiped together before the toast shows.
                OrderPlaceDbHelper(activity).clearOrders()
                preferences.setStr("customer_name", "")
                preferences.setStr("customer_number", "")
                preferences.setStr("customer_address", "")
                AccountActivity.showToast(Toast(activity), "Cart cleared", activity)
            }
        }
    }
}
