/*
 * Shows a pop-up dialog for editing one product row's value when a row control is clicked. It is
 * either a quantity dialog or a discount dialog, chosen by which constructor built the listener.
 * Each click reads the row's item from the adapter and seeds the edit field from the row's holder.
 * It then hands the field, the dialog and the three shared lists to a pair of listeners: one for
 * the keyboard action key and one for the done button. The dialog opens with the keyboard up and
 * cannot be cancelled, so the close icon and those listeners decide when it goes away.
 */
package app.nav

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.cart.listeners.DialogDismissClickListener
import app.cart.listeners.QuantityChangeListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.model.NewProductList
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper
import kotlin.jvm.internal.Ref
import listeners.ProductAdapter

class QuantityDialogListener : View.OnClickListener {

    /**
     * Picks the dialog variant. The first constructor sets 1 and the second sets 0; onClick treats
     * 0 as the quantity dialog and every other value as the discount dialog.
     */
    private var mode: Int = 0
    private var adapter: ProductAdapter? = null
    private var position: Int = 0
    /**
     * Row holder whose quantityPicker or discountPicker value seeds the edit field; onClick
     * dereferences it with !!, so it must be non-null by the time of a click.
     */
    private var quantityViewModel: ProductViewHolder? = null
    var activity: SearchActivity? = null
    /**
     * The three lists are passed by reference to every listener that onClick creates, so those
     * listeners and the caller work on the same list instances.
     */
    var firstList = ArrayList<Any>()
    var secondList = ArrayList<Any>()
    var thirdList = ArrayList<Any>()

    /**
     * The parameter order (position before activity) and the nullable adapter and activity let
     * overload resolution tell this constructor from the next one; it selects the discount dialog
     * (mode 1).
     */
    constructor(
        adapter: ProductAdapter?,
        position: Int,
        activity: SearchActivity?,
        quantityViewModel: ProductViewHolder?,
        firstList: ArrayList<Any>,
        secondList: ArrayList<Any>,
        thirdList: ArrayList<Any>
    ) {
        this.adapter = adapter
        this.position = position
        this.quantityViewModel = quantityViewModel
        this.activity = activity
        this.mode = 1
        this.firstList = firstList
        this.secondList = secondList
        this.thirdList = thirdList
    }
    /**
     * The activity comes before position here and the adapter and activity are non-null; this
     * constructor selects the quantity dialog (mode 0).
     */
    constructor(
        adapter: ProductAdapter,
        activity: SearchActivity,
        quantityViewModel: ProductViewHolder?,
        position: Int,
        firstList: ArrayList<Any>,
        secondList: ArrayList<Any>,
        thirdList: ArrayList<Any>
    ) {
        this.adapter = adapter
        this.position = position
        this.quantityViewModel = quantityViewModel
        this.activity = activity
        this.mode = 0
        this.firstList = firstList
        this.secondList = secondList
        this.thirdList = thirdList
    }

    /** ProductAdapter hands in its rows' string lists; they are used as the same lists. */
    @Suppress("UNCHECKED_CAST")
    constructor(adapter: ProductAdapter?, position: Int, activity: SearchActivity?, quantityViewModel: ProductViewHolder?,
                firstList: List<String>, secondList: List<String>, thirdList: List<String>) :
        this(adapter, position, activity, quantityViewModel,
            firstList as ArrayList<Any>, secondList as ArrayList<Any>, thirdList as ArrayList<Any>)

    /**
     * Like the constructor above, this one casts the lists rather than copying them, then
     * delegates to the mode 0 constructor. Callers must therefore pass lists that are ArrayList
     * instances at runtime, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(adapter: ProductAdapter, activity: SearchActivity, quantityViewModel: ProductViewHolder?, position: Int,
                firstList: List<String>, secondList: List<String>, thirdList: List<String>) :
        this(adapter, activity, quantityViewModel, position,
            firstList as ArrayList<Any>, secondList as ArrayList<Any>, thirdList as ArrayList<Any>)

    /**
     * Builds a fresh dialog on every click; nothing from an earlier dialog is kept in this
     * listener.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 ->{

                // The item is looked up on each click, so position must still be within
                // adapter.items when the row is tapped.
                val mItemsList = adapter!!.items
                val systemSettingsModel = mItemsList.get(position)
                val mContext = adapter!!.context

                    val dialog = Dialog(mContext)
                    // Inflates the dialog layout, then stretches the window to full width while
                    // its height wraps the content.
                    DialogHelper.styleDialog(dialog.window,0, dialog, R.layout.dialog_quantity_adjs).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val window = dialog.window
                    window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation
                    // Back presses and outside taps do not close the dialog, so it is closed by
                    // the close icon's listener or by the done and editor listeners.
                    dialog.setCancelable(false)
                    val radio_group: RadioGroup = dialog.findViewById(R.id.radio_group)
                    val radioAdd: RadioButton = dialog.findViewById(R.id.radio_add)
                    val radioRemove: RadioButton = dialog.findViewById(R.id.radio_remove)
                    val img_close: AppCompatImageView = dialog.findViewById(R.id.img_close)
                    val tvdone: MaterialTextView = dialog.findViewById(R.id.tvdone)
                    val quantityUpdate: AppCompatEditText = dialog.findViewById(R.id.edtRemark)
                    val customer_name: MaterialTextView = dialog.findViewById(R.id.customer_name)
                    // The add/remove choice is hidden, so the field is used only to type a new
                    // value.
                    radio_group.visibility = View.GONE
                    quantityUpdate.hint = "Enter quantity"

                    // A quantityStatus of "0" gives an integers-only keyboard. Any other value
                    // also allows a decimal point; for example "1" lets the user enter 2.5.
                    val keyBoardType = activity!!.appPreferences.getStr("quantityStatus")
                    if (keyBoardType.equals("0")){
                        quantityUpdate.inputType = InputType.TYPE_CLASS_NUMBER
                    }else{
                        quantityUpdate.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }

                    // Seeds the field with the picker's current value and selects all of it, so
                    // the first keystroke replaces it instead of appending.
                    quantityUpdate.setText("" + quantityViewModel!!.quantityPicker.value.toString())
                    quantityUpdate.setTextIsSelectable(true)
                    quantityUpdate.requestFocus()
                    quantityUpdate.selectAll()

                    // Adjustment mode, updated by the radio group listener
                    val dialogMode = Ref.ObjectRef<String>()
                    // A Ref.ObjectRef is a mutable box, so this code and QuantityChangeListener
                    // hold one shared reference. It starts as "add" to match the pre-checked
                    // radioAdd.
                    dialogMode.element = "add"
                    radioAdd.isChecked = true
                    radioRemove.isChecked = false

                    // The header shows the product name when there is one; a null name hides the
                    // header view.
                    if (systemSettingsModel.productName != null) {
                        customer_name.visibility = View.VISIBLE
                        customer_name.setText(
                            systemSettingsModel.productName.toString()
                        )
                    } else {
                        customer_name.visibility = View.GONE
                    }

                    // Asking for a visible soft-input state and also calling showSoftInput opens
                    // the keyboard together with the dialog, focused on the value field.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    quantityUpdate.requestFocus()

                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(quantityUpdate, InputMethodManager.SHOW_IMPLICIT)

                // The keyboard action key and the done button are served by a paired filter editor
                // listener and click listener that get the same field, position, lists, dialog and
                // trailing 0.
                quantityUpdate!!.setOnEditorActionListener(
                        ItemFilterEditorListener(
                            quantityUpdate,
                            activity!!,
                            adapter!!, position, quantityViewModel!!, firstList,
                            secondList,
                            thirdList, dialog,0
                        )
                    )
                    radio_group.setOnCheckedChangeListener(QuantityChangeListener(dialogMode, 5))
                    img_close.setOnClickListener(DialogDismissClickListener(dialog, 6))
                    tvdone.setOnClickListener(
                        ItemFilterClickListener(
                            quantityUpdate,
                            activity!!,
                            adapter!!, position, quantityViewModel!!, firstList, secondList,
                            thirdList, dialog,0
                        )
                    )

                    // The isShowing check prevents a second show(). Failures while showing are
                    // printed instead of rethrown; for example, a BadTokenException when the
                    // activity window is no longer valid will not crash the click.
                    try {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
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
                val mItemsList = adapter!!.items
                // Discount mode casts the row to NewProductList, so the adapter item at this
                // position must be that type or the cast throws.
                val systemSettingsModel = mItemsList.get(position) as NewProductList

                val mContext = adapter!!.context
                    val dialog = Dialog(mContext)
                    DialogHelper.styleDialog(dialog.window,0, dialog, R.layout.dialog_quantity_adjs).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val window = dialog.window
                    window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation
                    dialog.setCancelable(false)
                    val radio_group: RadioGroup = dialog.findViewById(R.id.radio_group)
                    val radioAdd: RadioButton = dialog.findViewById(R.id.radio_add)
                    val radioRemove: RadioButton = dialog.findViewById(R.id.radio_remove)
                    val img_close: AppCompatImageView = dialog.findViewById(R.id.img_close)
                    val tvdone: MaterialTextView = dialog.findViewById(R.id.tvdone)
                    val quantityUpdate: AppCompatEditText = dialog.findViewById(R.id.edtRemark)
                    val customer_name: MaterialTextView = dialog.findViewById(R.id.customer_name)
                    radio_group.visibility = View.GONE
                    quantityUpdate.hint = "Enter quantity"

                    val keyBoardType = activity!!.appPreferences.getStr("quantityStatus")
                    if (keyBoardType.equals("0")){
                        quantityUpdate.inputType = InputType.TYPE_CLASS_NUMBER
                    }else{
                        quantityUpdate.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }

                    // The discount value is shown in full with a dot separator in every locale,
                    // for example 2.25 stays "2.25".
                    quantityUpdate.setText("" + quantityViewModel!!.discountPicker.value.toString())
                    quantityUpdate.setTextIsSelectable(true)
                    quantityUpdate.requestFocus()
                    quantityUpdate.selectAll()

                    // Adjustment mode, updated by the radio group listener
                    val dialogMode = Ref.ObjectRef<String>()
                    dialogMode.element = "add"
                    radioAdd.isChecked = true
                    radioRemove.isChecked = false

                    // Same header rule as the quantity dialog: the name is shown when present and
                    // hidden when null.
                    if (systemSettingsModel.productName != null) {
                        customer_name.visibility = View.VISIBLE
                        customer_name.text = systemSettingsModel.productName.toString()
                    } else {
                        customer_name.visibility = View.GONE
                    }

                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    quantityUpdate.requestFocus()
                    val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(quantityUpdate, InputMethodManager.SHOW_IMPLICIT)

                    // The search-variant editor and click listeners also receive the
                    // NewProductList item, alongside the same field, lists, dialog and trailing 0.
                    quantityUpdate!!.setOnEditorActionListener(
                        ItemSearchEditorListener(
                            quantityUpdate,
                            activity!!,
                            adapter!!, position, quantityViewModel!!,
                            systemSettingsModel, firstList, secondList,
                            thirdList, dialog,0
                        )
                    )
                    radio_group.setOnCheckedChangeListener(QuantityChangeListener(dialogMode, 4))
                    img_close.setOnClickListener(DialogDismissClickListener(dialog, 5))
                    tvdone.setOnClickListener(
                        ItemSearchClickListener(
                            quantityUpdate, activity!!,
                            adapter!!, position, quantityViewModel!!, systemSettingsModel,
                            firstList, secondList, thirdList, dialog,0
                        )
                    )

                    // Guarded and caught the same way as the quantity dialog, so a failed show is
                    // only printed.
                    try {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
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
