/*
 * Opens a quantity-entry dialog for one cart line when its quantity is tapped. Type 0 seeds the
 * field from the row's intPicker. Any other type seeds it from floatPicker and flips the numeric
 * flags passed to the editor, radio, close and Done listeners. Apart from that, both branches do
 * the same work. They inflate the same layout with a custom animation and open the keyboard. They
 * hide the add/subtract group while still presetting it to add, and show the recipe name when one
 * exists. The editor, Done and close handlers all receive the same field, dialog, adapter, row
 * holder and position.
 */
package app.cart.listeners

import android.app.Dialog
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import helpers.DialogHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Ref

/**
 * Listener class for dialog opened when quantity for a product details is tapped
 */
class OrderQuantityDialogListener(
    private val holder: OrderItemAdapter,
    private val item: CartItemViewHolder,
    private val position: Int,
    private val activity: EditOrderActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 is matched, so every other type value takes the float branch.
        when (type) {
            0 -> {
                val alertforquantity =
                    Dialog(holder.currentActivity as EditOrderActivity)
                DialogHelper.prepareWindow(alertforquantity.window, 0, alertforquantity, 2131492943)
                    .setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // The window animation style must be set before show() so the dialog opens with
                // it.
                alertforquantity.window!!.attributes.windowAnimations =
                    2131886372
                alertforquantity.setCancelable(false)
                val radioGroup =
                    alertforquantity.findViewById<RadioGroup>(R.id.radioGroup)
                val additionButton =
                    alertforquantity.findViewById<RadioButton>(R.id.add)
                val subraction =
                    alertforquantity.findViewById<RadioButton>(R.id.subraction)
                val crdialougeclose =
                    alertforquantity.findViewById<AppCompatImageView>(R.id.clsBtn)
                val crAddBtn =
                    alertforquantity.findViewById<MaterialTextView>(R.id.doneBtn)
                val quantity =
                    alertforquantity.findViewById<AppCompatEditText>(R.id.quantity)
                val descriptionTv =
                    alertforquantity.findViewById<MaterialTextView>(R.id.descriptionTv)
                radioGroup.visibility = View.GONE
                quantity.hint = "Enter quantity"
                // When the stored quantityStatus string is exactly "0", the keyboard accepts whole
                // numbers only. Any other value also allows a decimal point.
                if (holder.prefs.getStr("quantityStatus") == "0") {  //0  whole number
                    quantity.inputType = InputType.TYPE_CLASS_NUMBER
                } else {   //1 Decimal
                    quantity.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                // The field starts with the integer picker's current value. selectAll below
                // selects it, so the first keystroke replaces the whole text.
                quantity.setText(
                    item.intPicker.value.toString()
                )
                quantity.setTextIsSelectable(true)
                quantity.requestFocus()
                quantity.selectAll()
                // A mutable box holds the chosen operation, and the same box is handed to
                // QuantityChangeListener. It starts as "add" to match the radio button checked
                // just below.
                val itemOperationType = Ref.ObjectRef<String>()
                itemOperationType.element = "add"
                additionButton.isChecked = true
                subraction.isChecked = false

                // The recipe name is shown as a description only when it is non-null. An empty
                // name still leaves a visible but blank line. holder.items[position] throws if the
                // list has shrunk below position.
                if (holder.items[position].recipe_name != null) {
                    descriptionTv.visibility = View.VISIBLE
                    descriptionTv.text =
                        holder.items[position].recipe_name.toString()
                } else {
                    descriptionTv.visibility = View.GONE
                }

                // Same keyboard request as the discount dialog: a visible soft-input state, focus,
                // then an implicit showSoftInput.
                alertforquantity.window
                    ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                quantity.requestFocus()
                val inputMethodManager =
                    activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    quantity,
                    InputMethodManager.SHOW_IMPLICIT
                )

                // In this branch the keyboard action submits with flag 1 and the Done button with
                // 0. The float branch swaps these two values.
                quantity.setOnEditorActionListener(
                    CartQuantityEditorListener( quantity,

                        holder,
                        position,
                        activity,
                        alertforquantity,
                        item,
                        1,
                    )
                )

                // The radio group is hidden above, so the user cannot change the operation from
                // this dialog.
                radioGroup.setOnCheckedChangeListener(
                    QuantityChangeListener(

                        itemOperationType,
                        3
                    )
                )

                // The close listener gets 1 here and 0 in the float branch. The value is passed
                // through as given.
                crdialougeclose.setOnClickListener(
                    DialogDismissClickListener( alertforquantity,1)
                )
                crAddBtn.setOnClickListener(
                    QuantityUpdateListener(

                        quantity,
                        holder,
                        position,
                        activity,
                        alertforquantity,
                        item,
                        0
                    )
                )
                try {
                    // A failure from show(), such as an invalid window token, is only printed, and
                    // the user sees no dialog.
                    if (!alertforquantity.isShowing) {
                        alertforquantity.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val alertforquantity =
                    Dialog(holder.currentActivity as EditOrderActivity)
                // Uses the same layout and animation as the integer branch, so both dialogs look
                // the same.
                DialogHelper.prepareWindow(alertforquantity.window, 0, alertforquantity, 2131492943)
                    .setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                alertforquantity.window!!.attributes.windowAnimations =
                    2131886372
                alertforquantity.setCancelable(false)
                val radioGroup =
                    alertforquantity.findViewById<RadioGroup>(R.id.radioGroup)
                val additionButton =
                    alertforquantity.findViewById<RadioButton>(R.id.add)
                val subraction =
                    alertforquantity.findViewById<RadioButton>(R.id.subraction)
                val crdialougeclose =
                    alertforquantity.findViewById<AppCompatImageView>(R.id.clsBtn)
                val crAddBtn =
                    alertforquantity.findViewById<MaterialTextView>(R.id.doneBtn)
                val quantity =
                    alertforquantity.findViewById<AppCompatEditText>(R.id.quantity)
                val descriptionTv =
                    alertforquantity.findViewById<MaterialTextView>(R.id.descriptionTv)
                radioGroup.visibility = View.GONE
                quantity.hint = "Enter quantity"
                if (holder.prefs.getStr("quantityStatus") == "0") {  //0  whole number
                    quantity.inputType = InputType.TYPE_CLASS_NUMBER
                } else {   //1 Decimal
                    quantity.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                // This branch starts the field from floatPicker's value instead of intPicker's.
                // The text may therefore carry a decimal part even when quantityStatus allows
                // whole numbers only.
                quantity.setText(
                    item.floatPicker.value.toString()
                )
                quantity.setTextIsSelectable(true)
                quantity.requestFocus()
                quantity.selectAll()
                val itemOperationType = Ref.ObjectRef<String>()
                itemOperationType.element = "add"
                additionButton.isChecked = true
                subraction.isChecked = false

                if (holder.items[position].recipe_name != null) {
                    descriptionTv.visibility = View.VISIBLE
                    descriptionTv.text =
                        holder.items[position].recipe_name.toString()
                } else {
                    descriptionTv.visibility = View.GONE
                }

                alertforquantity.window
                    ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                quantity.requestFocus()
                val inputMethodManager =
                    activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    quantity,
                    InputMethodManager.SHOW_IMPLICIT
                )

                // This editor listener gets flag 0, the mirror of the integer branch's 1.
                quantity.setOnEditorActionListener(
                    CartQuantityEditorListener( quantity,

                        holder,
                        position,
                        activity,
                        alertforquantity,
                        item,
                        0,
                    )
                )

                // The radio listener gets 2 here where the integer branch passes 3. It shares the
                // same "add"-initialised box.
                radioGroup.setOnCheckedChangeListener(
                    QuantityChangeListener(

                        itemOperationType,
                        2
                    )
                )

                crdialougeclose.setOnClickListener(
                    DialogDismissClickListener( alertforquantity,0)
                )
                // Done gets flag 1 here, against 0 in the integer branch, so the two submit paths
                // stay distinguishable downstream.
                crAddBtn.setOnClickListener(
                    QuantityUpdateListener(

                        quantity,
                        holder,
                        position,
                        activity,
                        alertforquantity,
                        item,
                        1
                    )
                )
                // As in the integer branch, any exception from show() is printed and swallowed.
                try {
                    if (!alertforquantity.isShowing) {
                        alertforquantity.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
