/*
 * Routes one click to a fixed behaviour chosen by the action code given at construction, so each
 * button on the add-product screen gets its own instance. Navigation branches start another
 * screen, finish the current one and apply a fade. Several branches are gated by preference flags
 * read through DialogHelper.prefEquals and show an "Access Restricted by Admin" toast when the
 * flag is not "1". Action 7 validates the product form against the activity's fields and hands it
 * to activity.saveProduct. Any code not listed opens a password dialog for the report page.
 */
package listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.DialogConfirmListener
import app.dialog.DismissDialogClickListener
import app.dialog.PasswordEditorActionListener
import helpers.DialogHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.additems.AddProducts
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import app.databinding.FormBinding as ActivityAddProductBinding
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView

/**
 * action is checked on every click rather than once, so the same instance always takes the same
 * branch. Codes 0 and 1 behave identically.
 */
class AddProductsClickListener(val activity : AddProducts, val action : Int) :
    View.OnClickListener {
    /**
     * v is never read; the branch depends only on action and on the activity's current state.
     */
    override fun onClick(v: View?) {
        when (action){
            0 -> {
                /* to reset the stock status when it is not active and open the POS home page */
                if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                    // Any stockStatus that prefEquals does not match to "1" is overwritten with
                    // "2" before leaving, so "1" is the only value that survives the trip to the
                    // POS home. For example, "0" becomes "2".
                    activity.preferences!!.setStr("stockStatus","2")
                }
                // finish follows startActivity so this screen leaves the back stack.
                // overridePendingTransition comes right after both so the fade replaces the
                // default animation.
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            // Same effect as action 0.
            1 -> {
                /* to reset the stock status when it is not active and open the POS home page */
                if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                    activity.preferences!!.setStr("stockStatus","2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            2 -> {
               /* to navigate the user to inventory page */
                if (DialogHelper.prefEquals(activity.preferences, "INVENTRY_STATUS", "1")){
                    // Inventory opens only when INVENTRY_STATUS equals "1"; otherwise the user
                    // stays here and sees the restriction toast.
                    activity.startActivity(Intent(activity, InventoryActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }else{
                    AddProducts.showCustomToast(android.widget.Toast(activity),"Access Restricted by Admin",activity)
                }
            }
            3 -> {
                /* to navigate the user to user Account page */
                val cursor = AddProducts.NO_SELECTION
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            4 -> {
                /* to navigate the user to stock product list page */
                if (DialogHelper.prefEquals(activity.preferences, "EMPLOYEE_STOCK_STATUS", "1")){
                    // Three gates run in order: the employee stock permission, then stockStatus
                    // being "1", then network availability. The first failing check decides the
                    // toast, so a user without permission sees the restriction message even when
                    // offline.
                    if (DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                        // Only a result equal to true opens the list; any other result shows the
                        // connectivity toast.
                        if (ApiUtils.hasNetwork(activity) == true){
                            activity.startActivity(Intent(activity, StockProductList::class.java))
                            activity.finish()
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }else{
                            AddProducts.showCustomToast(android.widget.Toast(activity),"Please check your internet connection",activity)
                        }
                    }else{
                        AddProducts.showCustomToast(android.widget.Toast(activity),"Access Restricted by Admin",activity)
                    }
                }else{
                    AddProducts.showCustomToast(android.widget.Toast(activity),"Access Restricted by Admin",activity)
                }
            }
            5 -> {
                /* to go to back page */
                val cursor = AddProducts.NO_SELECTION
                // Delegates to the activity's own back handling instead of starting a screen.
                activity.onBackPressed()
            }
            6 -> {
                val cursor = AddProducts.NO_SELECTION
                // Passes null and ten empty strings as the initial values of the variation dialog.
                activity.showVariationDialog(null,"","","","","","","","","","")
            }
            7 -> {
                /* to check and proceed for data upload */
                val binding : ActivityAddProductBinding = activity.activityAddProductBinding
                // The toasts below call these entries item variations, and saving requires at
                // least one.
                val list = activity.products
                // The item name comes from firstInput, code from nameInput and uses from
                // secondInput. unit comes from thirdInput, the field the tax check below reads.
                val name = binding.firstInput.text.toString()
                val code = binding.nameInput.text.toString()
                val uses = binding.secondInput.text.toString()
                var unit = binding.thirdInput.text.toString()

                // Checks run in a fixed order and stop at the first failure: name, category
                // (priceText), sub category (mrpText, only when position is 1), tax when enabled,
                // then a non-empty variation list.
                if (name.isBlank() || name.isNullOrEmpty()){
                    AddProducts.showCustomToast(android.widget.Toast(activity),"Please enter the Item name",activity)
                }else{
                    // priceText counts as unselected when it is null, empty or "0", so a selection
                    // whose value is "0" is treated as none.
                    if (activity.priceText.isNullOrEmpty() || activity.priceText == "" || activity.priceText == "0"){
                        AddProducts.showCustomToast(android.widget.Toast(activity),"Please select category",activity)
                    }else{
                        // A sub category is required only when position is 1. For any other
                        // position, mrpText goes to saveProduct without the sub-category check.
                        if (activity.position != 1){

                            // Tax is mandatory only while PRODUCT_TAX_STATUS is "1"; otherwise
                            // unit is sent as typed, possibly empty.
                            if (DialogHelper.prefEquals(activity.preferences,"PRODUCT_TAX_STATUS","1")){
                                unit = binding.thirdInput.text.toString()
                                // The combined condition is true only for an empty string, so
                                // whitespace such as " " passes. return leaves onClick without
                                // saving.
                                if (unit.isBlank() && unit.isNullOrEmpty()){
                                    AddProducts.showCustomToast(android.widget.Toast(activity),"Please Enter Item Tax (%)",activity)
                                    return
                                }
                            }

                            if (list.isNotEmpty()){
                                // priceText and mrpText are parsed to Int here. For example,
                                // priceText "12" and mrpText "3" call saveProduct(name, 12, 3,
                                // code, list, uses, unit).
                                activity.saveProduct(name, Integer.parseInt(activity.priceText), Integer.parseInt(activity.mrpText), code, list, uses, unit)
                            }else{
                                AddProducts.showCustomToast(android.widget.Toast(activity),"Please add Item variation",activity)
                            }
                        }else{
                            // Same emptiness rule as priceText: null, empty or "0" means no sub
                            // category is chosen.
                            if (activity.mrpText.isNullOrEmpty() || activity.mrpText == "" || activity.mrpText == "0"){
                                AddProducts.showCustomToast(android.widget.Toast(activity),"Please select sub category",activity)
                            }else{

                                // Same tax and variation checks as the other branch, so both paths
                                // reach saveProduct with the same arguments.
                                if (DialogHelper.prefEquals(activity.preferences,"PRODUCT_TAX_STATUS","1")){
                                    unit = binding.thirdInput.text.toString()
                                    if (unit.isBlank() && unit.isNullOrEmpty()){
                                        AddProducts.showCustomToast(android.widget.Toast(activity),"Please Enter Item Tax (%)",activity)
                                        return
                                    }
                                }

                                if (list.isNotEmpty()){
                                    activity.saveProduct(name, Integer.parseInt(activity.priceText), Integer.parseInt(activity.mrpText), code, list, uses, unit)
                                }else{
                                    AddProducts.showCustomToast(android.widget.Toast(activity),"Please add Item variation",activity)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                /* to check and navigate the user to report page */
                if (DialogHelper.prefEquals(activity.preferences, "REPORT_STATUS", "1")){
                    // Any action code outside 0 to 7 lands in this branch. The dialog is built
                    // only after REPORT_STATUS matches "1".
                    val dialog : Dialog = Dialog(activity)
                    val window = dialog.window
                    // The value returned by setupDialog is sized to full width and wrap-content
                    // height.
                    DialogHelper.setupDialog(window,0,dialog,R.layout.dialog_password).setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Back presses and outside touches cannot dismiss it; closing is left to the
                    // listeners attached below.
                    dialog.setCancelable(false)

                    val closeButton = dialog.findViewById<AppCompatImageView>(R.id.closeIcon)
                    val proceed = dialog.findViewById<MaterialTextView>(R.id.btnAddNew)
                    val enterPassword = dialog.findViewById<AppCompatEditText>(R.id.enterPassword)
                    val txtView = dialog.findViewById<MaterialTextView>(R.id.txtView)

                    // Asking for the visible soft-input state, focusing the field and calling
                    // showSoftInput together open the keyboard on the password field as the dialog
                    // appears.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    enterPassword.requestFocus()
                    val imm  : InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(enterPassword, InputMethodManager.SHOW_IMPLICIT)

                    closeButton.setOnClickListener(DismissDialogClickListener(dialog,3))
                    // The keyboard action and the proceed button both get the same field,
                    // activity, dialog and code 2, so either path submits the password the same
                    // way.
                    enterPassword.setOnEditorActionListener(PasswordEditorActionListener(enterPassword,activity,dialog,2))
                    proceed.setOnClickListener(DialogConfirmListener(enterPassword,activity,dialog,2))
                    // show is skipped if the dialog is already visible. Any exception from it,
                    // such as a BadTokenException when the activity window is no longer valid, is
                    // printed and swallowed, so the dialog stays hidden without crashing the
                    // screen.
                    try {
                        if (!dialog.isShowing){
                            dialog.show()
                        }
                    }catch (e:WindowManager.BadTokenException) {
                        e.printStackTrace()
                    }catch (e:IllegalStateException) {
                        e.printStackTrace()
                    }catch (e:RuntimeException) {
                        e.printStackTrace()
                    }catch (e:Exception) {
                        e.printStackTrace()
                    }


                }else{
                    // Shown when REPORT_STATUS is not "1"; no dialog is created.
                    AddProducts.showCustomToast(android.widget.Toast(activity),"Access Restricted by Admin",activity)
                }
            }
        }
    }
}
