/*
 * Routes the keyboard's done key through a fresh ClickListener built from the same four values, so
 * both paths share one password check.
 */
package app.cart

import android.app.Dialog
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.zalsatro.electronic.billing.activity.home.AccountActivity

/** The keyboard's done action in the account screen's password prompt: same as its submit button. */
class ApplyInsetsListener(
    private val passwordField: AppCompatEditText,
    private val activity: AccountActivity,
    private val dialog: Dialog,
    private val mode: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the field's default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        ClickListener(passwordField, activity, dialog, mode).onClick(view)
        return true
    }
}
