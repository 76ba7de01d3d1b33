/*
 * Opens a modal quantity dialog for one cart row when a product view is clicked, and passes the
 * typed value to commit listeners. Parameter order picks the mode: position right after the
 * adapter gives mode 1, and position after the view holder gives mode 0. The List<String>
 * overloads cast their lists and forward to those two constructors. onClick builds a new Dialog on
 * every click and fills it from the view holder's picker. It hands the editor, adapter, row,
 * dialog and the three variation lists to ItemFilter* listeners in mode 0, and to ItemSearch*
 * listeners in any other mode, which also receive the product.
 */
package app.billing.dialog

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
import app.cart.CartAdapter
import app.cart.listeners.QuantityChangeListener
import app.nav.ItemFilterClickListener
import app.nav.ItemFilterEditorListener
import app.nav.ItemSearchClickListener
import app.nav.ItemSearchEditorListener
import app.report.callback.DialogDismissListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.model.NewProductList
import com.google.android.material.textview.MaterialTextView
import app.nav.ProductViewHolder
import androidx.appcompat.app.AppCompatActivity
import helpers.DialogHelper
import kotlin.jvm.internal.Ref

// CartAdapter.products is a raw list; on the POS product rows it holds NewProductList.
private val Any?.productName: String? get() = (this as NewProductList).productName

// mode 0 edits the whole-number quantity, mode 1 the decimal quantity of the selected product
class QuantityDialogClickListener private constructor(
    val mode: Int,
    val adapter: CartAdapter,
    val position: Int,
    val productListFragment: ProductListFragment,
    val viewHolder: ProductViewHolder,
    val productVariationPriceId: ArrayList<Any>,
    val productVariation: ArrayList<Any>,
    val currencyVariant: ArrayList<Any>
) : View.OnClickListener {

    /**
     * Puts position straight after the adapter, which fixes mode 1, so onClick takes its else
     * branch, reads discountPicker and uses the ItemSearch listeners.
     */
    constructor(
        adapter: CartAdapter,
        position: Int,
        productListFragment: ProductListFragment,
        viewHolder: ProductViewHolder,
        productVariationPriceId: ArrayList<Any>,
        productVariation: ArrayList<Any>,
        currencyVariant: ArrayList<Any>
    ) : this(
        1,
        adapter,
        position,
        productListFragment,
        viewHolder,
        productVariationPriceId,
        productVariation,
        currencyVariant
    )

    /**
     * Has the same parameter types as the constructor above, but with position after the view
     * holder; that order alone gives mode 0 and the ItemFilter listeners.
     */
    constructor(
        adapter: CartAdapter,
        productListFragment: ProductListFragment,
        viewHolder: ProductViewHolder,
        position: Int,
        productVariationPriceId: ArrayList<Any>,
        productVariation: ArrayList<Any>,
        currencyVariant: ArrayList<Any>
    ) : this(
        0,
        adapter,
        position,
        productListFragment,
        viewHolder,
        productVariationPriceId,
        productVariation,
        currencyVariant
    )

    /** CartAdapter hands in its rows' string lists; they are used as the same lists. */
    @Suppress("UNCHECKED_CAST")
    constructor(adapter: CartAdapter, position: Int, productListFragment: ProductListFragment, viewHolder: ProductViewHolder,
                productVariationPriceId: List<String>, productVariation: List<String>, currencyVariant: List<String>) :
        this(adapter, position, productListFragment, viewHolder, productVariationPriceId as ArrayList<Any>,
            productVariation as ArrayList<Any>, currencyVariant as ArrayList<Any>)

    /**
     * Forwards to the position-after-viewHolder constructor, so it gives mode 0. Each cast
     * succeeds only if the runtime list really is an ArrayList; any other List implementation
     * throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(adapter: CartAdapter, productListFragment: ProductListFragment, viewHolder: ProductViewHolder, position: Int,
                productVariationPriceId: List<String>, productVariation: List<String>, currencyVariant: List<String>) :
        this(adapter, productListFragment, viewHolder, position, productVariationPriceId as ArrayList<Any>,
            productVariation as ArrayList<Any>, currencyVariant as ArrayList<Any>)

    /**
     * The clicked view is not read, and no dialog is stored on the listener. Each click inflates
     * and wires a new dialog, so nothing carries over between clicks.
     */
    override fun onClick(view: View?) {
        // Initial value for the shared msg holder that QuantityChangeListener receives.
        val msg1 = "add"
        // Only 0 selects the whole-quantity branch; 1 and any other value fall through to else.
        when (mode) {
            0 -> {
                // Throws ClassCastException if the adapter's context is not an AppCompatActivity.
                val adapterContext = adapter.context as AppCompatActivity
                // The dialog uses the activity as its context, so a window token is needed when
                // show() runs further down.
                val dialog = Dialog(adapterContext)
                // The helper's return value is sized to full screen width and content height, so
                // the dialog spans the row list.
                DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.cart_item_qty_update)
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // window is dereferenced with !!, so a dialog without a window throws
                // NullPointerException before any view is looked up.
                dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                // Back press and outside touches do not close the dialog. Only the handlers
                // attached below are given the dialog to close it.
                dialog.setCancelable(false)

                // These lookups rely on cart_item_qty_update holding each id. A missing id returns
                // null, and the first use of it throws.
                val inOutGroup = dialog.findViewById<RadioGroup>(R.id.valueQtyUpdateTV)
                val inItemRbt = dialog.findViewById<RadioButton>(R.id.inItemRbt)
                val outItemRbt = dialog.findViewById<RadioButton>(R.id.outItemRbt)
                val cancelDialog = dialog.findViewById<AppCompatImageView>(R.id.cancelDialog)
                val positiveTv = dialog.findViewById<MaterialTextView>(R.id.positiveTv)
                val etQtyOnBoard = dialog.findViewById<AppCompatEditText>(R.id.itemQtytEt)
                val productNameText = dialog.findViewById<MaterialTextView>(R.id.itemIngredientTv)
                // The in/out radio group is hidden, so its checked state and msg keep the values
                // set below unless code changes them.
                inOutGroup.visibility = View.GONE
                etQtyOnBoard.hint = "Enter quantity"
                // The check is true only when the stored "quantityStatus" preference equals "0".
                // Then the field accepts digits only, for example 3. Any other stored value also
                // allows a decimal point, for example 2.5.
                val quantityStatus = DialogHelper.isPreferenceEqual(
                    productListFragment.preferences,
                    "quantityStatus",
                    "0"
                )
                if (quantityStatus) {
                    etQtyOnBoard.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    etQtyOnBoard.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                // Prefills the current whole quantity from the row's quantityPicker. For example,
                // a picker at 4 shows "4".
                etQtyOnBoard.setText(viewHolder.quantityPicker.value.toString())
                etQtyOnBoard.setTextIsSelectable(true);
                etQtyOnBoard.requestFocus()
                // Selecting the prefilled text lets the first keystroke replace it. With "4"
                // selected, typing 6 leaves "6".
                etQtyOnBoard.selectAll()
                // A mutable reference is used so QuantityChangeListener can overwrite msg.element
                // after this method returns.
                val msg = Ref.ObjectRef<String>()
                msg.element = msg1
                inItemRbt.isChecked = true
                outItemRbt.isChecked = false
                // The productName extension casts the row to NewProductList. A row of another type
                // throws ClassCastException, and a null row fails the cast too. A null name hides
                // the label.
                if (adapter.products[position].productName != null) {
                    productNameText.visibility = View.VISIBLE
                    productNameText.text = adapter.products[position].productName.toString()
                } else {
                    productNameText.visibility = View.GONE
                }

                val wind = dialog.window
                // The window requests a visible keyboard once shown, because the showSoftInput
                // call below runs before the dialog is on screen.
                wind?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                etQtyOnBoard.requestFocus()
                val imm = productListFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT is a soft request that the input method may decline. The window
                // mode set above is the second route to the keyboard.
                imm.showSoftInput(etQtyOnBoard, InputMethodManager.SHOW_IMPLICIT)

                // The keyboard's action key commits through the same editor, row, lists and dialog
                // as the confirm button. The final 1 is passed identically to both.
                etQtyOnBoard.setOnEditorActionListener(
                    ItemFilterEditorListener(
                        etQtyOnBoard,
                        productListFragment,
                        adapter,
                        position,
                        viewHolder,
                        productVariationPriceId,
                        productVariation,
                        currencyVariant,
                        dialog,
                        1
                    )
                )

                // The code 7 passed here is 8 in the other branch, so the listener can tell which
                // mode attached it.
                inOutGroup.setOnCheckedChangeListener(QuantityChangeListener(msg, 7))

                // The close icon's listener gets this dialog with code 10; the other branch passes
                // 11.
                cancelDialog.setOnClickListener(DialogDismissListener(dialog, 10))

                // The confirm text gets the same arguments as the editor listener, so tapping it
                // and pressing the action key lead to the same handler type.
                positiveTv.setOnClickListener(
                    ItemFilterClickListener(
                        etQtyOnBoard,
                        productListFragment,
                        adapter,
                        position,
                        viewHolder,
                        productVariationPriceId,
                        productVariation,
                        currencyVariant,
                        dialog,
                        1
                    )
                )

                // isShowing is false for a newly built dialog, so show() runs each time. The
                // catches go from specific to general, so a bad window token or a wrong state is
                // only logged, and the method returns normally.
                try {
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                } catch (e1: WindowManager.BadTokenException) {
                    e1.printStackTrace()
                } catch (e2: IllegalStateException) {
                    e2.printStackTrace()
                } catch (e3: RuntimeException) {
                    e3.printStackTrace()
                } catch (e4: Exception) {
                    e4.printStackTrace()
                }
            }
            else -> {
                // The product is read once at click time and handed to both listeners. A later
                // reorder of adapter.products does not change which product is committed.
                val product: NewProductList = adapter.products[position] as NewProductList
                // Casts to AppCompatActivity as in the first branch, so a context of another type
                // throws ClassCastException here.
                val adapterContext = adapter.context as AppCompatActivity
                val dialog = Dialog(adapterContext)
                // Builds the same layout, size, animation and non-cancelable setup as mode 0; only
                // the data source and listeners differ below.
                DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.cart_item_qty_update)
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialog.setCancelable(false)

                val inOutGroup = dialog.findViewById<RadioGroup>(R.id.valueQtyUpdateTV)
                val inItemRbt = dialog.findViewById<RadioButton>(R.id.inItemRbt)
                val outItemRbt = dialog.findViewById<RadioButton>(R.id.outItemRbt)
                val cancelDialog = dialog.findViewById<AppCompatImageView>(R.id.cancelDialog)
                val positiveTv = dialog.findViewById<MaterialTextView>(R.id.positiveTv)
                val etQtyOnBoard = dialog.findViewById<AppCompatEditText>(R.id.itemQtytEt)
                val productNameText = dialog.findViewById<MaterialTextView>(R.id.itemIngredientTv)
                inOutGroup.visibility = View.GONE
                etQtyOnBoard.hint = "Enter quantity"
                // Applies the same preference rule as mode 0: "0" means digits only, and anything
                // else allows a decimal point.
                val quantityStatus = DialogHelper.isPreferenceEqual(
                    productListFragment.preferences,
                    "quantityStatus",
                    "0"
                )
                if (quantityStatus) {
                    etQtyOnBoard.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    etQtyOnBoard.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                // Shows the full decimal quantity with a dot separator in every locale, for
                // example 2.25 stays "2.25".
                etQtyOnBoard.setText(viewHolder.discountPicker.value.toString())
                etQtyOnBoard.setTextIsSelectable(true);
                etQtyOnBoard.requestFocus()
                etQtyOnBoard.selectAll()
                val msg = Ref.ObjectRef<String>()
                msg.element = msg1
                inItemRbt.isChecked = true
                outItemRbt.isChecked = false
                // Reads the row through the list again rather than using product, with the same
                // cast rule as mode 0.
                if (adapter.products[position].productName != null) {
                    productNameText.visibility = View.VISIBLE
                    productNameText.text = adapter.products[position].productName.toString()
                } else {
                    productNameText.visibility = View.GONE
                }

                val wind = dialog.window
                wind?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                etQtyOnBoard.requestFocus()
                val imm = productListFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etQtyOnBoard, InputMethodManager.SHOW_IMPLICIT)

                // Unlike mode 0, the captured product goes to the listener along with the
                // position.
                etQtyOnBoard.setOnEditorActionListener(
                    ItemSearchEditorListener(
                        etQtyOnBoard,
                        productListFragment,
                        adapter,
                        position,
                        viewHolder,
                        product,
                        productVariationPriceId,
                        productVariation,
                        currencyVariant,
                        dialog,
                        1
                    )
                )

                // Code 8 marks this branch to QuantityChangeListener; msg starts as "add" here
                // too.
                inOutGroup.setOnCheckedChangeListener(QuantityChangeListener(msg, 8))

                // Code 11 separates this close handler from mode 0's 10.
                cancelDialog.setOnClickListener(DialogDismissListener(dialog, 11))

                // Uses the same arguments as the ItemSearchEditorListener above, so the button and
                // the action key commit the same captured product.
                positiveTv.setOnClickListener(
                    ItemSearchClickListener(
                        etQtyOnBoard,
                        productListFragment,
                        adapter,
                        position,
                        viewHolder,
                        product,
                        productVariationPriceId,
                        productVariation,
                        currencyVariant,
                        dialog,
                        1
                    )
                )

                // Same guarded show as mode 0: a failure is printed, no dialog appears, and the
                // click does nothing further.
                try {
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                } catch (e1: WindowManager.BadTokenException) {
                    e1.printStackTrace()
                } catch (e2: IllegalStateException) {
                    e2.printStackTrace()
                } catch (e3: RuntimeException) {
                    e3.printStackTrace()
                } catch (e4: Exception) {
                    e4.printStackTrace()
                }
            }
        }
    }
}
