/*
 * Handles clicks on the add-subcategory screen, with the action code fixed at construction
 * selecting one branch per instance. Most branches navigate by starting a screen, finishing this
 * one and applying a fade. Preference flags read through DialogHelper.prefEquals gate the stock
 * list, inventory and report branches. Action 2 validates the typed name and the activity's
 * selected category, builds an InputField and enqueues the upload request with
 * SubCategoryUploadCallback. Codes 5 and 6 both open the POS home, and any code above 6 opens
 * inventory.
 */
package listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import api.AppServices
import app.dialog.DialogConfirmListener
import app.dialog.DismissDialogClickListener
import app.dialog.PasswordEditorActionListener
import helpers.DialogHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.additems.AddSubCategory
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import databinding.ActivityAddSubcategoryBinding as AddSubCatBinding
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * action is compared on every click, so one instance always runs the same branch.
 */
class AddSubCategoryClickListener(val activity : AddSubCategory, val action : Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action){
            0 -> {
                val cursor = AddSubCategory.DEFAULT_VALUE
                // Opens the account page and finishes this screen, with the fade applied after
                // both calls.
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            1 -> {
                /* to navigate the user to stock product list page */
                if (DialogHelper.prefEquals(activity.preferences, "EMPLOYEE_STOCK_STATUS", "1")){
                    if (DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                        // Only a result equal to true proceeds; anything else shows the
                        // connectivity toast.
                        if (ApiUtils.hasNetwork(activity) == true){
                            activity.startActivity(Intent(activity, StockProductList::class.java))
                            activity.finish()
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }else{
                            AddSubCategory.showToast(Toast(activity),"Please check your internet connection",activity)
                        }
                    }else{
                        AddSubCategory.showToast(Toast(activity),"Access Restricted by Admin",activity)
                    }
                }else{
                    AddSubCategory.showToast(Toast(activity),"Access Restricted by Admin",activity)
                }
            }
            2 -> {
                val binding : AddSubCatBinding = activity.activityAddSubcategoryBinding
                // inputEdit is cast to TextInputEditText before reading, so the binding's view
                // must be that type or the cast throws.
                val name : String = (binding.inputEdit as TextInputEditText).text.toString()
                // The name is checked first; the category is checked only for a non-blank name.
                if (name.isBlank() || name.isNullOrEmpty()){
                    AddSubCategory.showToast(Toast(activity),"Please enter the subcategory name",activity)
                }else{
                    // activity.text holds the selected category as a string. Only null or empty
                    // counts as missing, so "0" is accepted here, unlike on the product screen.
                    if (activity.text == null || activity.text ==  ""){
                        AddSubCategory.showToast(Toast(activity),"Please select category",activity)
                    }else{
                        // text must be a decimal integer string at this point; for example "7"
                        // gives a categoryId of 7.
                        val catId : Int = activity.text!!.toInt()
                        val inputField = InputField()
                        inputField.subCategoryName = name
                        inputField.categoryId = catId
                        // status is taken from the stored USERTYPE preference, converted with
                        // toString.
                        inputField.status = activity.preferences!!.getStr("USERTYPE").toString()
                        val service : AppServices = ApiUtils.getAPIService(activity)
                        // The stored USERTOKEN is passed with the request body on each upload.
                        val call = service.addSubCategory(activity.preferences!!.getStr("USERTOKEN").toString(),inputField)
                        // onClick returns right after enqueue. SubCategoryUploadCallback, created
                        // with code 1, handles the response; this branch neither waits nor clears
                        // the form.
                        call!!.enqueue(SubCategoryUploadCallback(activity,1))
                    }
                }
            }
            3 -> {
                /* to navigate the user to previous page */
                val cursor = AddSubCategory.DEFAULT_VALUE
                // Leaves through the activity's own back handling instead of starting a screen.
                activity.onBackPressed()
            }
            4 -> {
                /* to check and navigate the user to report page */
                if (DialogHelper.prefEquals(activity.preferences, "REPORT_STATUS", "1")){
                    val dialog = Dialog(activity)
                    val window = dialog.window
                    // The value returned by setupDialog is sized to full width and wrap-content
                    // height.
                    DialogHelper.setupDialog(window,0,dialog,R.layout.dialog_password).setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    // The dialog cannot be cancelled by back or an outside touch; closing is left
                    // to the attached listeners.
                    dialog.setCancelable(false)

                    val closeButton = dialog.findViewById<AppCompatImageView>(R.id.closeIcon)
                    val proceed = dialog.findViewById<MaterialTextView>(R.id.btnAddNew)
                    val enterPassword = dialog.findViewById<AppCompatEditText>(R.id.enterPassword)
                    val txtView = dialog.findViewById<MaterialTextView>(R.id.txtView)

                    // The visible soft-input state, focus and showSoftInput together bring up the
                    // keyboard on the password field.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    enterPassword.requestFocus()
                    val imm  : InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(enterPassword, InputMethodManager.SHOW_IMPLICIT)

                    closeButton.setOnClickListener(DismissDialogClickListener(dialog,5))
                    // The keyboard action and the proceed button share the field, dialog and code
                    // 3, so both submit the same way.
                    enterPassword.setOnEditorActionListener(PasswordEditorActionListener(enterPassword,activity,dialog,3))
                    proceed.setOnClickListener(DialogConfirmListener(enterPassword,activity,dialog,3))
                    // show is skipped when the dialog is already visible. Any exception from show
                    // is printed and swallowed, so a stale window leaves the dialog hidden instead
                    // of crashing.
                    try {
                        if (!dialog.isShowing){
                            dialog.show()
                        }
                    }catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    }catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }catch (e: RuntimeException) {
                        e.printStackTrace()
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else{
                    AddSubCategory.showToast(Toast(activity),"Access Restricted by Admin",activity)
                }
            }
            5 -> {
                /* to reset the stock status when it is not active and open the POS home page */
                if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                    // Any stockStatus not matching "1" is reset to "2" before opening the POS
                    // home; "1" is left as it is.
                    activity.preferences!!.setStr("stockStatus","2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            // Same effect as action 5.
            6 -> {
                /* to reset the stock status when it is not active and open the POS home page */
                if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                    activity.preferences!!.setStr("stockStatus","2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            else -> {
                /* to navigate the user to inventory page */
                if (DialogHelper.prefEquals(activity.preferences, "INVENTRY_STATUS", "1")){
                    activity.startActivity(Intent(activity, InventoryActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }else{
                    AddSubCategory.showToast(Toast(activity),"Access Restricted by Admin",activity)
                }
            }
        }
    }
}
