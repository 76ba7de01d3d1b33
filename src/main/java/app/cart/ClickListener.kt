/*
 * Reads the password field once per click and either hands the text on or shows a toast;
 * ApplyInsetsListener reuses it for the keyboard's done key.
 */
package app.cart

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.zalsatro.electronic.billing.activity.home.AccountActivity

/**
 * Submit button of the account screen's password prompt: a typed password goes to the screen's
 * check for this mode (see AccountActivity.verifyPassword) and closes the prompt; an empty one
 * leaves it open with a toast.
 */
class ClickListener(
    private val passwordField: AppCompatEditText,
    private val activity: AccountActivity,
    private val dialog: Dialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val password = passwordField.text.toString()
        // Only an empty string is refused; a password made of spaces counts as typed and is passed
        // on.
        if (password.isNotEmpty()) {
            activity.verifyPassword(password, mode)
            if (dialog.isShowing) dialog.dismiss()
        } else {
            AccountActivity.showToast(Toast(activity), "Please Enter Password", activity)
        }
    }
}
