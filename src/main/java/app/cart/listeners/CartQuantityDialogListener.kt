/*
 * Opens a quantity-entry dialog for one cart row when tapped. Mode 0 seeds the field from the row
 * holder's intPicker, and any other mode seeds it from floatPicker. Both branches build the same
 * dialog_quantity layout, choose the input type from the quantityStatus preference, preselect the
 * current value, show the recipe name when present and raise the keyboard. They then attach the
 * editor-action, radio, close and done listeners. The branches differ only in the picker read, the
 * flag given to those listeners (1 for mode 0, 0 otherwise) and the number given to
 * DialogDismissListener.
 */
package app.cart.listeners

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.cart.DialogDismissListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.model.OrderProducts
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper
import kotlin.jvm.internal.Ref

/**
 * The position indexes state.items and must point at an OrderProducts entry, because both branches
 * cast data[position] to that type.
 */
class CartQuantityDialogListener(
    val state: OrderItemAdapter,
    val item: CartRowViewHolder,
    val position: Int,
    val activity: CartActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The dialog is built on the adapter's currentActivity, which must be a
                // CartActivity or the cast throws before any UI exists. The activity field is used
                // only for the input method service and for the listeners.
                val cartActivity = state.currentActivity as CartActivity
                val data = state.items
                val quantityDialog = Dialog(cartActivity)
                DialogHelper.setUpWindow(quantityDialog.window, 0, quantityDialog, R.layout.dialog_quantity).setLayout(-1, -2)
                // window!! throws NullPointerException if the dialog has no window. Otherwise the
                // DialogTheme style supplies the window's animations.
                quantityDialog.window!!.attributes.windowAnimations = R.style.DialogTheme
                quantityDialog.setCancelable(false)
                val radioGroup = quantityDialog.findViewById<RadioGroup>(R.id.rb_qty_type)
                val radioButtonAdd = quantityDialog.findViewById<RadioButton>(R.id.rb_add)
                val radioButtonRemove = quantityDialog.findViewById<RadioButton>(R.id.rb_remove)
                val iv_cross = quantityDialog.findViewById<AppCompatImageView>(R.id.iv_cross)
                val tv_done = quantityDialog.findViewById<MaterialTextView>(R.id.tv_done)
                val et_amount = quantityDialog.findViewById<AppCompatEditText>(R.id.et_quantity)
                val tv_recipe = quantityDialog.findViewById<MaterialTextView>(R.id.tv_recipe)
                // The add/remove radio group is hidden, but its buttons are still set below, with
                // add checked to match the action holder's starting value.
                radioGroup.setVisibility(View.GONE)
                et_amount.setHint("Enter quantity")
                // When quantityStatus matches 0, the field accepts digits only, so a value like
                // 2.5 cannot be typed. In every other case the decimal flag is added.
                if (DialogHelper.isPreferenceValue(state.prefs, "quantityStatus", "0")) {
                    et_amount.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    et_amount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                // The current picker value is written as text and then fully selected, so typing
                // replaces it. For example, a row at 3 shows 3 highlighted, and pressing 5 leaves
                // 5 in the field.
                et_amount.setText(item.intPicker.value.toString())
                et_amount.setTextIsSelectable(true)
                et_amount.requestFocus()
                et_amount.selectAll()
                // Ref.ObjectRef is a mutable box handed to QuantityChangeListener, which lets that
                // listener replace the string this dialog starts at add.
                val action = Ref.ObjectRef<String>()
                action.element = "add"
                radioButtonAdd.isChecked = true
                radioButtonRemove.isChecked = false
                // The recipe label appears only when recipe_name is non-null. data[position] is
                // cast to OrderProducts on each access, so any other item type at that index
                // throws ClassCastException.
                if ((data[position] as OrderProducts).recipe_name != null) {
                    tv_recipe.setVisibility(View.VISIBLE)
                    tv_recipe.setText((data[position] as OrderProducts).recipe_name.toString())
                } else {
                    tv_recipe.setVisibility(View.GONE)
                }
                val window = quantityDialog.window
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                // Focus is requested again after the window's soft-input mode is set, then
                // showSoftInput asks for the keyboard on the quantity field.
                et_amount.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et_amount, InputMethodManager.SHOW_IMPLICIT)
                // The editor action and the Done view receive the same arguments and the flag 1,
                // so either path submits with the same field, row position, dialog and row holder.
                et_amount.setOnEditorActionListener(
                    CartQuantityDoneListener(
                        et_amount,
                        state,
                        position,
                        activity,
                        quantityDialog,
                        item, 1))
                radioGroup.setOnCheckedChangeListener(QuantityChangeListener(action, 1))
                iv_cross.setOnClickListener(DialogDismissListener(quantityDialog, 15))
                tv_done.setOnClickListener(
                    QuantityClickListener(
                        et_amount,
                        state,
                        position,
                        activity,
                        quantityDialog,
                        item, 1))
                // The isShowing check skips show() when the dialog is already visible. Any
                // exception from show() is printed and dropped, so the tap ends without a dialog
                // rather than a crash.
                try {
                    if (!quantityDialog.isShowing) {
                        quantityDialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // This branch repeats the mode 0 construction step for step. It also casts
                // currentActivity to CartActivity and uses window!!, so it has the same failure
                // cases.
                val cartActivity = state.currentActivity as CartActivity
                val data = state.items
                val quantityDialog = Dialog(cartActivity)
                DialogHelper.setUpWindow(quantityDialog.window, 0, quantityDialog, R.layout.dialog_quantity).setLayout(-1, -2)
                quantityDialog.window!!.attributes.windowAnimations = R.style.DialogTheme
                quantityDialog.setCancelable(false)
                val radioGroup = quantityDialog.findViewById<RadioGroup>(R.id.rb_qty_type)
                val radioButtonAdd = quantityDialog.findViewById<RadioButton>(R.id.rb_add)
                val radioButtonRemove = quantityDialog.findViewById<RadioButton>(R.id.rb_remove)
                val iv_cross = quantityDialog.findViewById<AppCompatImageView>(R.id.iv_cross)
                val tv_done = quantityDialog.findViewById<MaterialTextView>(R.id.tv_done)
                val et_amount = quantityDialog.findViewById<AppCompatEditText>(R.id.et_quantity)
                val tv_recipe = quantityDialog.findViewById<MaterialTextView>(R.id.tv_recipe)
                radioGroup.setVisibility(View.GONE)
                et_amount.setHint("Enter quantity")
                if (DialogHelper.isPreferenceValue(state.prefs, "quantityStatus", "0")) {
                    et_amount.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    et_amount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                // floatPicker seeds this branch, so the field shows whatever that value's toString
                // produces. The input type set above still follows quantityStatus, not the picker.
                et_amount.setText(item.floatPicker.value.toString())
                et_amount.setTextIsSelectable(true)
                et_amount.requestFocus()
                et_amount.selectAll()
                val action = Ref.ObjectRef<String>()
                action.element = "add"
                radioButtonAdd.isChecked = true
                radioButtonRemove.isChecked = false
                if ((data[position] as OrderProducts).recipe_name != null) {
                    tv_recipe.setVisibility(View.VISIBLE)
                    tv_recipe.setText((data[position] as OrderProducts).recipe_name.toString())
                } else {
                    tv_recipe.setVisibility(View.GONE)
                }
                val window = quantityDialog.window
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                et_amount.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(et_amount, InputMethodManager.SHOW_IMPLICIT)
                // The flag 0 here stands against the 1 passed in the mode 0 branch; all the other
                // arguments to CartQuantityDoneListener, QuantityChangeListener and
                // QuantityClickListener are the same in both branches.
                et_amount.setOnEditorActionListener(
                    CartQuantityDoneListener(
                        et_amount,
                        state,
                        position,
                        activity,
                        quantityDialog,
                        item, 0))
                radioGroup.setOnCheckedChangeListener(QuantityChangeListener(action, 0))
                // The close view gets DialogDismissListener with 14 here, against 15 in the mode 0
                // branch.
                iv_cross.setOnClickListener(DialogDismissListener(quantityDialog, 14))
                tv_done.setOnClickListener(
                    QuantityClickListener(
                        et_amount,
                        state,
                        position,
                        activity,
                        quantityDialog,
                        item, 0))
                try {
                    if (!quantityDialog.isShowing) {
                        quantityDialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
