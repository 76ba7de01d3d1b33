/*
 * Routes the keyboard's Done action to a new DialogActionListener with the same kind, so typing
 * Done and pressing the button share one validation path.
 */
package app.cart.listeners

import android.app.Dialog
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity

/**
 * The keyboard's Done key in the edit-order input dialogs does what their confirm button
 * (DialogActionListener, same kinds) does; other actions keep the keyboard's default.
 */
class EditorActionListener(
    private val input: AppCompatEditText,
    private val activity: EditOrderActivity,
    private val dialog: Dialog,
    private val kind: Int
) : TextView.OnEditorActionListener {

    constructor(activity: EditOrderActivity, input: AppCompatEditText, dialog: Dialog) : this(input, activity, dialog, 3)

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false lets the framework handle every other action, such as moving focus on
        // Next.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        DialogActionListener(input, activity, dialog, kind).onClick(view)
        // Returns true even when validation rejects the text and the dialog stays open.
        return true
    }
}
