/*
 * Shows one of three dialogs for an order line on the order-editing screen, chosen by the mode
 * fixed at construction: remove the line's discount (0), enter a discount (1), or remove the item
 * (any other value). Each branch builds a non-cancelable dialog through
 * DialogHelper.prepareWindow, stretches it to full width, looks up its views, and gives the
 * dialog, position, activity and adapter to separate listeners that apply the change. This
 * listener keeps no state between clicks. Every dialog acts on the row position captured when the
 * listener was built, not on the row's current position.
 */
package app.cart.listeners

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.BadTokenException
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.DialogDismissListener
import helpers.DialogHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * Listener class for different dialogs opened in Order Details
 */
class OrderItemDialogListener(
    private val activity: EditOrderActivity,
    private val holder: OrderItemAdapter,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Takes the same arguments in a different order and always passes mode 2, which lands in the
     * else branch and opens the remove-item dialog.
     */
    constructor(holder: OrderItemAdapter, activity: EditOrderActivity, position: Int) : this(activity, holder,position,2)
    override fun onClick(view: View) {
        // Only 0 and 1 are matched explicitly, so 2, negatives and any other value all open the
        // remove-item dialog.
        when (mode) {
            /*To open a dialog for remove discount from the product*/
            0 -> {
                val alertRemoveDiscount = Dialog(activity)
                // prepareWindow returns the dialog's window, so setLayout can be chained. The
                // width fills the screen and the height wraps the inflated content.
                DialogHelper.prepareWindow(alertRemoveDiscount.window, 0, alertRemoveDiscount, 2131492948).setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Back presses and outside taps do not close the dialog; only the button listeners
                // wired below can close it.
                alertRemoveDiscount.setCancelable(false)
                val txtHead1 = alertRemoveDiscount.findViewById<MaterialTextView>(R.id.txtHead1)
                val yesBtn = alertRemoveDiscount.findViewById<MaterialTextView>(R.id.yesBtn)
                val noBtn = alertRemoveDiscount.findViewById<MaterialTextView>(R.id.clsBtn)
                txtHead1.text = "Are you sure want to remove discount for this product?"
                yesBtn.text = "Remove"
                // The action listener gets this dialog so it can close it after removing the
                // discount for the row at position.
                yesBtn.setOnClickListener(
                    OrderItemActionListener(
                        holder, position, activity,
                        alertRemoveDiscount
                    )
                )
                noBtn.setOnClickListener(DialogDismissListener(alertRemoveDiscount, 27))

                // show() throws BadTokenException when the activity's window token is no longer
                // valid, for example after the activity has finished. Every failure is only
                // printed, and no dialog appears.
                try {
                    alertRemoveDiscount.show()
                } catch (e: BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            /*To open a dialog for discount for the product*/
            1 -> {
                val alertDiscount = Dialog(activity)
                DialogHelper.prepareWindow(alertDiscount.window, 0, alertDiscount, 2131492947).setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                alertDiscount.setCancelable(false)
                val clsBtn = alertDiscount.findViewById<AppCompatImageView>(R.id.clsBtn)
                val flatDisc = alertDiscount.findViewById<MaterialTextView>(R.id.flatDisc)
                val precDisc = alertDiscount.findViewById<MaterialTextView>(R.id.precDisc)
                val doneBtn = alertDiscount.findViewById<MaterialTextView>(R.id.doneBtn)
                val etDiscount = alertDiscount.findViewById<AppCompatEditText>(R.id.etDiscount)
                val txDiscount = alertDiscount.findViewById<TextInputLayout>(R.id.txDiscount)
                val parcentDisc = alertDiscount.findViewById<LinearLayout>(R.id.parcentDisc)
                val itemRecycler = alertDiscount.findViewById<RecyclerView>(R.id.itemRecycler)
                // Focus plus SOFT_INPUT_STATE_VISIBLE asks for the keyboard to open with the
                // dialog, so the amount can be typed at once. SHOW_IMPLICIT is only a request that
                // the input method may decline.
                etDiscount.requestFocus()
                val alertDialogwindow = alertDiscount.window
                alertDialogwindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                val imm =
                    activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etDiscount, InputMethodManager.SHOW_IMPLICIT)
                clsBtn.setOnClickListener(DialogDismissListener(alertDiscount, 29))
                /*to set the flat or percentage discount*/
                if (activity.discountType == 1) {
                    flatDisc.setTextColor(ContextCompat.getColor(activity, 2131035025))
                    flatDisc.setBackgroundColor(ContextCompat.getColor(activity, 2131034198))
                    precDisc.setTextColor(ContextCompat.getColor(activity, 2131034198))
                    precDisc.setBackgroundColor(ContextCompat.getColor(activity, 2131035025))
                    txDiscount.hint = "Enter Flat Discount Amount"

                } else {
                    precDisc.setTextColor(ContextCompat.getColor(activity, 2131035025))
                    precDisc.setBackgroundColor(ContextCompat.getColor(activity, 2131034198))
                    flatDisc.setTextColor(ContextCompat.getColor(activity, 2131034198))
                    flatDisc.setBackgroundColor(ContextCompat.getColor(activity, 2131035025))
                    txDiscount.hint = "Enter Discount Percentage"
                }
                // The percentage container stays hidden whichever discount type is active.
                parcentDisc.visibility = View.GONE
                // Each toggle listener gets itself, the opposite toggle and the input layout. A
                // tap can therefore restyle both toggles and update the hint.
                flatDisc.setOnClickListener(
                    DiscountTypeClickListener(flatDisc,activity, precDisc,txDiscount,2
                    )
                )
                precDisc.setOnClickListener(
                    DiscountTypeClickListener(precDisc,activity, flatDisc,txDiscount,3,)
                )
                // The keyboard action and the Done button get listeners built from identical
                // arguments. Both submit paths read the same field for the same position and
                // dialog.
                etDiscount.setOnEditorActionListener(
                    DiscountEditorActionListener(
                        position, 1, alertDiscount, etDiscount, activity, holder
                    )
                )
                doneBtn.setOnClickListener(
                    DiscountClickListener(
                        position, 1, alertDiscount, etDiscount, activity,
                        holder
                    )
                )
                try {
                    alertDiscount.show()
                } catch (e: BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }

            else -> {/*To open a dialog for removing the item from the order*/
                // This branch builds the dialog on the adapter's currentActivity rather than the
                // activity field. The cast throws ClassCastException if that activity is not an
                // EditOrderActivity.
                val alertRemoveDiscount = Dialog(holder.currentActivity as EditOrderActivity)
                DialogHelper.prepareWindow(alertRemoveDiscount.window, 0, alertRemoveDiscount, 2131492951)
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                alertRemoveDiscount.setCancelable(false)
                val cancelTextBotBtn = alertRemoveDiscount.findViewById<AppCompatTextView>(R.id.cancelTextBotBtn)
                val delete = alertRemoveDiscount.findViewById<AppCompatTextView>(R.id.delete)
                val txtHead = alertRemoveDiscount.findViewById<AppCompatTextView>(R.id.txtHead)
                txtHead.text = "Are you sure want to remove this Item?"
                delete.text = "Remove"
                cancelTextBotBtn.text = "Cancel"
                // The cancel button is made visible explicitly for this layout and is given only a
                // dismiss listener.
                cancelTextBotBtn.visibility = View.VISIBLE
                cancelTextBotBtn.setOnClickListener(DialogDismissListener(alertRemoveDiscount, 28))
                // OrderItemActionListener is built here with the dialog first and the adapter
                // last. Under Kotlin overload resolution, this order picks a different constructor
                // from the one used in the discount-removal branch.
                delete.setOnClickListener(
                    OrderItemActionListener(
                        alertRemoveDiscount,
                        activity,
                        position,
                        holder
                    )
                )
                try {
                    alertRemoveDiscount.show()
                } catch (e: BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
