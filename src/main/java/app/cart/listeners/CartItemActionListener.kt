/*
 * Handles taps on a cart row's action controls by building and showing a confirmation or input
 * dialog, with the mode choosing which. Each branch creates a new Dialog and inflates a layout
 * through DialogHelper. It makes the dialog non-cancelable, wires the dialog's buttons to other
 * listeners that receive the adapter state and the row position, then shows it. The code here only
 * builds and shows dialogs; it changes no cart data itself, and it passes the position and adapter
 * on unchanged to those listeners.
 */
package app.cart.listeners

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.DialogDismissListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper
import androidx.core.content.ContextCompat

// Mode 0 removes a product's discount, mode 1 edits it, any other mode removes the item.
class CartItemActionListener(
    val activity: CartActivity,
    val state: OrderItemAdapter,
    val position: Int,
    val mode: Int
) : View.OnClickListener {

    /**
     * This secondary constructor takes the adapter first and the activity second, and fixes the
     * mode at 2. Because 2 matches neither 0 nor 1, a listener built this way always opens the
     * remove-item dialog.
     */
    constructor(state: OrderItemAdapter, activity: CartActivity, position: Int) : this(activity, state, position, 2)

    override fun onClick(view: View) {

        when (mode) {
            0 -> {
                val deleteModelDialog = Dialog(activity)
                // The -1 and -2 passed to setLayout are the platform's match-parent and
                // wrap-content values, so the dialog spans the full width and its height fits its
                // content.
                DialogHelper.setUpWindow(deleteModelDialog.window, 0, deleteModelDialog, R.layout.dialog_delete).setLayout(-1, -2)
                // With cancel disabled, the back key and taps outside the dialog do not close it,
                // so it stays open until one of its wired views acts.
                deleteModelDialog.setCancelable(false)
                val message = deleteModelDialog.findViewById<MaterialTextView>(R.id.message)
                val delete = deleteModelDialog.findViewById<MaterialTextView>(R.id.delete)
                // The message and button text are set in code, which words the dialog_delete
                // layout as a request to remove the product's discount.
                message.setText("Are you sure want to remove discount for this product?")
                delete.setText("Remove")
                val cancel = deleteModelDialog.findViewById<MaterialTextView>(R.id.iv_cross)
                // Here the arguments come in the order adapter, position, activity, dialog. That
                // order resolves to a different CartItemClickListener constructor from the one
                // used in the remove-item branch below.
                delete.setOnClickListener(
                    CartItemClickListener(
                        state,
                        position,
                        activity,
                        deleteModelDialog))
                // The number is passed through unchanged; each dialog built in this file gives
                // DialogDismissListener its own value.
                cancel.setOnClickListener(DialogDismissListener(deleteModelDialog, 17))
                // show() can throw, for example BadTokenException when the activity's window token
                // is no longer valid. Every catch here only prints the stack trace, so any failure
                // is swallowed and the click returns without showing a dialog.
                try {
                    deleteModelDialog.show()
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
            1 -> {
                val dialogDiscount = Dialog(activity)
                DialogHelper.setUpWindow(dialogDiscount.window, 0, dialogDiscount, R.layout.dialog_discount).setLayout(-1, -2)
                dialogDiscount.setCancelable(false)
                val iv_cross = dialogDiscount.findViewById<AppCompatImageView>(R.id.iv_cross)
                val tv_flat = dialogDiscount.findViewById<MaterialTextView>(R.id.tv_flat)
                val tv_percent = dialogDiscount.findViewById<MaterialTextView>(R.id.tv_percent)
                val tv_done = dialogDiscount.findViewById<MaterialTextView>(R.id.tv_done)
                val et_amount = dialogDiscount.findViewById<AppCompatEditText>(R.id.et_amount)
                val tiEdtLl = dialogDiscount.findViewById<TextInputLayout>(R.id.txt_inp_layout_edt_latitude)
                val discount_layout = dialogDiscount.findViewById<LinearLayout>(R.id.discount_layout)
                val ll_add_product = dialogDiscount.findViewById<RecyclerView>(R.id.rv_item_list)
                // Three steps together aim to open the keyboard on the amount field as soon as the
                // dialog appears: focusing the field, setting SOFT_INPUT_STATE_VISIBLE on the
                // dialog window, and calling showSoftInput.
                et_amount.requestFocus()
                val window = dialogDiscount.window
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et_amount, InputMethodManager.SHOW_IMPLICIT)
                iv_cross.setOnClickListener(DialogDismissListener(dialogDiscount, 16))
                // The toggle's starting look follows the activity's discountMode. A value of 1
                // highlights Flat with white text on likeprimary and shows a flat-amount hint. Any
                // other value, such as 0, highlights Percent and asks for a percentage.
                if (activity.discountMode == 1) {
                    tv_flat.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    tv_flat.setBackgroundColor(ContextCompat.getColor(activity, R.color.likeprimary))
                    tv_percent.setTextColor(ContextCompat.getColor(activity, R.color.likeprimary))
                    tv_percent.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    tiEdtLl.setHint("Enter Flat Discount Amount")
                } else {
                    tv_percent.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    tv_percent.setBackgroundColor(ContextCompat.getColor(activity, R.color.likeprimary))
                    tv_flat.setTextColor(ContextCompat.getColor(activity, R.color.likeprimary))
                    tv_flat.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    tiEdtLl.setHint("Enter Discount Percentage")
                }
                discount_layout.setVisibility(View.GONE)
                // Each type button gets a listener holding itself first, the opposite button
                // second, and the input layout whose hint is set above. Apart from that order, the
                // trailing 2 and 3 are the only difference between the two listeners.
                tv_flat.setOnClickListener(
                    DiscountTypeClickListener(tv_flat,
                        activity,
                        tv_percent,
                        tiEdtLl, 2))
                tv_percent.setOnClickListener(
                    DiscountTypeClickListener(
                        tv_percent,
                        activity,
                        tv_flat,
                        tiEdtLl, 3))
                // The keyboard's editor action and the Done view get listeners built from
                // identical arguments. Confirming from either place therefore hands over the same
                // position, dialog, amount field, activity and adapter.
                et_amount.setOnEditorActionListener(
                    DiscountEditorActionListener(position,
                        0,
                        dialogDiscount,
                        et_amount,
                        activity,
                        state))
                tv_done.setOnClickListener(
                    DiscountClickListener(
                        position,
                        0,
                        dialogDiscount,
                        et_amount,
                        activity,
                        state))
                try {
                    dialogDiscount.show()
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
            else -> {
                // Unlike the other branches, this one builds the dialog on the adapter's
                // currentActivity rather than the activity field. The cast throws
                // ClassCastException if currentActivity is not a CartActivity, and the cast sits
                // outside the try below.
                val deleteModelDialog = Dialog(state.currentActivity as CartActivity)
                DialogHelper.setUpWindow(deleteModelDialog.window, 0, deleteModelDialog, R.layout.dialog_remove_item).setLayout(-1, -2)
                deleteModelDialog.setCancelable(false)
                val cancel = deleteModelDialog.findViewById<AppCompatTextView>(R.id.cancel)
                val delete = deleteModelDialog.findViewById<AppCompatTextView>(R.id.yes)
                val message = deleteModelDialog.findViewById<AppCompatTextView>(R.id.message_text)

                message.setText("Are you sure want to remove this Item?")
                delete.setText("Remove")
                cancel.setText("Cancel")
                // The cancel view's text and visibility are set explicitly before its dismiss
                // listener is attached, so the button shows and works whatever the layout's
                // defaults are.
                cancel.setVisibility(View.VISIBLE)

                cancel.setOnClickListener(DialogDismissListener(deleteModelDialog, 18))
                // The arguments come in the order dialog, activity, position, adapter. This
                // selects the CartItemClickListener constructor for this branch, not the one used
                // by the discount-removal branch.
                delete.setOnClickListener(
                    CartItemClickListener(
                        deleteModelDialog,
                        activity,
                        position,
                        state))
                try {
                    deleteModelDialog.show()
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
        }
    }
}
