/*
 * Dispatches clicks from the inventory screen's buttons using an integer action fixed at
 * construction, so each button gets its own listener instance. Most branches check string flags in
 * the activity's appPreferences through DialogHelper.isPrefEqual. They then either start another
 * activity with a left-slide transition or show an "Access Restricted by Admin" custom toast. Two
 * branches build dialogs instead: a non-cancelable password prompt whose confirmation is handled
 * by the app.dialog listeners, and an add-product form. That form's unit spinner is filled by a
 * delayed BackgroundTask and read back by AddToCartListener through shared Ref holders.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.DialogConfirmListener
import app.dialog.DismissDialogClickListener
import app.dialog.PasswordEditorActionListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Ref
import helpers.DialogHelper

class InventoryClickListener : View.OnClickListener {

    /**
     * Host screen; every branch starts activities, reads preferences and shows toasts or dialogs
     * through it.
     */
    val activity: InventoryActivity

    /**
     * Branch selector for onClick; values 0 through 8 have their own branches, and any other value
     * falls through to the back-press branch.
     */
    val action: Int

    constructor(activity: InventoryActivity, i: Int) {
        this.activity = activity
        action = i
    }

    /**
     * The clicked view is not used; behaviour depends only on action and on preference values read
     * at click time, so a changed flag takes effect on the next click without rebuilding the
     * listener.
     */
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                InventoryActivity.DEFAULT_TAB_POSITION
                // Opens search on top without finishing, so back returns here; it uses fade
                // animations instead of the left slide used by the other branches.
                val intent = Intent(activity, InventorySearchActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            // The password prompt appears only when REPORT_STATUS matches "1"; what a correct
            // password leads to is decided by the confirm listeners built with selector 11.
            1 -> if (DialogHelper.isPrefEqual(activity.appPreferences, "REPORT_STATUS", "1")) {
                val dialog = Dialog(activity)
                DialogHelper.styleWindow(dialog.window, 0, dialog, R.layout.userpasswordconfirm_dialog)
                        .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                // Non-cancelable: back presses and outside touches do not close it, so it ends
                // only through the close image or the confirm path.
                dialog.setCancelable(false)
                val imgClose = dialog.findViewById<AppCompatImageView>(R.id.img_close_parent)
                val txtUserPasswordConfirm = dialog.findViewById<MaterialTextView>(R.id.user_ok_button)
                val editTextPasswordConfirm = dialog.findViewById<AppCompatEditText>(R.id.user_password_confirm)
                dialog.findViewById<View>(R.id.RelativeLayout5)
                // Soft input mode, focus and showSoftInput together raise the keyboard on the
                // password field as the dialog appears.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                editTextPasswordConfirm.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editTextPasswordConfirm, InputMethodManager.SHOW_IMPLICIT)    // Show soft keyboard immediately upon start
                imgClose.setOnClickListener(DismissDialogClickListener(dialog, 28))
                // The keyboard action on the field and the OK text receive identical arguments, so
                // both routes run the confirmation with the same field, activity, dialog and
                // selector.
                editTextPasswordConfirm.setOnEditorActionListener(PasswordEditorActionListener(editTextPasswordConfirm, activity, dialog, 11))
                txtUserPasswordConfirm.setOnClickListener(DialogConfirmListener(editTextPasswordConfirm, activity, dialog, 11))
                // show can throw, for example BadTokenException when the activity window is no
                // longer valid; every failure is printed and swallowed, leaving the dialog unshown
                // while the screen keeps running.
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
            } else {
                val toast = Toast(activity)
                InventoryActivity.showCustomToast(toast, "Access Restricted by Admin", activity)
            }
            // The stock list needs both EMPLOYEE_STOCK_STATUS and stockStatus to match "1", and
            // then a network check; each failed step shows its own toast, and only a true network
            // result finishes this screen.
            2 -> if (DialogHelper.isPrefEqual(activity.appPreferences, "EMPLOYEE_STOCK_STATUS", "1")) {
                if (DialogHelper.isPrefEqual(activity.appPreferences, "stockStatus", "1")) {
                    val networkUtil = ApiUtils.hasNetwork(activity)
                    if (networkUtil == true) {
                        activity.startActivity(Intent(activity, StockProductList::class.java))
                        activity.finish()
                        activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
                    } else {
                        val toast = Toast(activity)
                        InventoryActivity.showCustomToast(toast, "Please check your internet connection", activity)
                    }
                } else {
                    val toast = Toast(activity)
                    InventoryActivity.showCustomToast(toast, "Access Restricted by Admin", activity)
                }
            } else {
                val toast = Toast(activity)
                InventoryActivity.showCustomToast(toast, "Access Restricted by Admin", activity)
            }
            // Restarts InventoryActivity itself, a fresh instance replacing the finished current
            // one, when INVENTRY_STATUS matches "1".
            3 -> if (DialogHelper.isPrefEqual(activity.appPreferences, "INVENTRY_STATUS", "1")) {
                activity.startActivity(Intent(activity, InventoryActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
            } else {
                val toast = Toast(activity)
                InventoryActivity.showCustomToast(toast, "Access Restricted by Admin", activity)
            }
            // Branches 4 and 5 run identical code: before returning home, any stockStatus not
            // matching "1" is overwritten with "2".
            4 -> {
                if (!DialogHelper.isPrefEqual(activity.appPreferences, "stockStatus", "1")) {
                    // Requires appPreferences to be non-null here; the !! throws otherwise, while
                    // isPrefEqual above receives it unchecked.
                    activity.appPreferences!!.setStr("stockStatus", "2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
            }
            5 -> {
                if (!DialogHelper.isPrefEqual(activity.appPreferences, "stockStatus", "1")) {
                    activity.appPreferences!!.setStr("stockStatus", "2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
            }
            6 -> {
                InventoryActivity.DEFAULT_TAB_POSITION
                // The account screen replaces this one; because this activity is finished, back
                // from there does not return here.
                val intent = Intent(activity, AccountActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
            }
            7 -> {
                InventoryActivity.DEFAULT_TAB_POSITION
                // Add-product form; it is cancelable, so back or an outside touch dismisses it
                // without the add listener running.
                val dialog = Dialog(activity)
                DialogHelper.styleWindow(dialog.window, 0, dialog, R.layout.addinventory_dialog)
                        .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)
                val textViewCancel = dialog.findViewById<TextView>(R.id.close)
                val textViewAdd = dialog.findViewById<TextView>(R.id.add)
                dialog.findViewById<View>(R.id.RelativeLayout2)
                val etAddProductName = dialog.findViewById<TextInputEditText>(R.id.add_Product_name)
                val etAddPrice = dialog.findViewById<TextInputEditText>(R.id.add_Price_name)
                val etAddQuantity = dialog.findViewById<TextInputEditText>(R.id.add_Quantity)
                val etAddTax = dialog.findViewById<TextInputEditText>(R.id.add_tax_name)
                val etAddMPR = dialog.findViewById<TextInputEditText>(R.id.add_price2_name)
                val etAddWholeSalePrice = dialog.findViewById<TextInputEditText>(R.id.add_price3_name)
                val etAddCostPrice = dialog.findViewById<TextInputEditText>(R.id.add_price4_name)
                val tiAddTax = dialog.findViewById<TextInputLayout>(R.id.add_tax_layout)
                val tiAddMPR = dialog.findViewById<TextInputLayout>(R.id.add_price2_layout)
                val tiAddWholeSalePrice = dialog.findViewById<TextInputLayout>(R.id.add_price3_layout)
                val unitTitle = dialog.findViewById<AppCompatTextView>(R.id.txtUnitTitle)
                val unitLayout = dialog.findViewById<LinearLayout>(R.id.unitLayout)
                val spinner = dialog.findViewById<Spinner>(R.id.unitSpinner)
                // Unit title, row and spinner are shown or hidden together based on unitStatus;
                // the unit loader below still runs when they are hidden.
                if (DialogHelper.isPrefEqual(activity.appPreferences, "unitStatus", "1")) {
                    unitTitle.visibility = View.VISIBLE
                    unitLayout.visibility = View.VISIBLE
                    spinner.visibility = View.VISIBLE
                } else {
                    unitTitle.visibility = View.GONE
                    unitLayout.visibility = View.GONE
                    spinner.visibility = View.GONE
                }
                // Shared between the unit loader and the add listener
                val unitName = Ref.ObjectRef<String>()
                unitName.element = ""
                val unitCode = Ref.ObjectRef<String>()
                unitCode.element = ""
                // The loader receives the spinner and both holders; the holders start non-null, so
                // readers never see a null unit name or code.
                val backgroundTask = BackgroundTask(activity, spinner, unitName, unitCode, 2)
                // Handler() binds to the current thread's looper, the main thread during a click;
                // the load runs 500 ms later, after dialog.show below has already returned in this
                // same call.
                Handler().postDelayed(backgroundTask, 500)
                // Tax, MRP and wholesale fields each follow their own flag; hidden fields are
                // still passed to AddToCartListener.
                if (DialogHelper.isPrefEqual(activity.appPreferences, "PRODUCT_TAX_STATUS", "1")) {
                    tiAddTax.visibility = View.VISIBLE
                } else {
                    tiAddTax.visibility = View.GONE
                }
                if (DialogHelper.isPrefEqual(activity.appPreferences, "MRP_PRICE_STATUS", "1")) {
                    tiAddMPR.visibility = View.VISIBLE
                } else {
                    tiAddMPR.visibility = View.GONE
                }
                if (DialogHelper.isPrefEqual(activity.appPreferences, "WHOLESALE_PRICE_STATUS", "1")) {
                    tiAddWholeSalePrice.visibility = View.VISIBLE
                } else {
                    tiAddWholeSalePrice.visibility = View.GONE
                }
                textViewCancel.setOnClickListener(DismissDialogClickListener(dialog, 27))
                // AddToCartListener gets every field, hidden or not, plus the same unit holders
                // the loader writes, so whatever unit is stored when Add is tapped is the one it
                // reads.
                textViewAdd.setOnClickListener(AddToCartListener(dialog, etAddProductName, etAddQuantity, etAddPrice, etAddTax, etAddMPR, etAddWholeSalePrice, etAddCostPrice, activity, unitName, unitCode, 2))
                // Show failures are swallowed as in the password branch; unlike there, no
                // isShowing check comes first.
                try {
                    dialog.show()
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
            8 -> {
                val prefs = activity.appPreferences!!
                // A null or empty ORDER_ID opens the cart with an "activity" extra of
                // "CategoryActivity"; any other value opens the order editor. Neither path
                // finishes this screen, so back returns here.
                val orderId = prefs.getStr("ORDER_ID")

                if (orderId == null || orderId.isEmpty()) {
                    activity.startActivity(
                        Intent(activity, CartActivity::class.java)
                            .putExtra("activity", "CategoryActivity")
                    )
                    activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
                } else {
                    activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                    activity.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
                }
            }
            else -> {
                // Any action not listed above, including negative values, behaves as a system back
                // press.
                InventoryActivity.DEFAULT_TAB_POSITION
                activity.onBackPressed()
            }
        }
    }
}
