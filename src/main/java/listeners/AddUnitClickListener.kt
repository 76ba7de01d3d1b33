/*
 * Handles clicks on the add-unit screen, with the action code fixed at construction selecting one
 * branch per instance. Navigation branches start the target screen, finish this one and apply a
 * fade. Preference flags checked with DialogHelper.prefEquals gate the stock list, report and
 * inventory branches. Action 1 checks the typed unit name, builds an InputField and enqueues the
 * request with StatusRefreshCallback. Codes 4 and 5 both open the POS home, and any code above 6
 * opens the account page.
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
import callbacks.StatusRefreshCallback
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.additems.AddUnit
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import bindings.ActivityAddUnitBinding as UnitBinding
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * action is compared on every click, so each instance always takes the same branch.
 */
class AddUnitClickListener(val activity: AddUnit, val action : Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action){
            0 -> {
                /* to navigate the user to stock product list page */
                if (DialogHelper.prefEquals(activity.preferences, "EMPLOYEE_STOCK_STATUS", "1")){
                    if (DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                        // Only a result equal to true opens the stock list.
                        if (ApiUtils.hasNetwork(activity) == true){
                            activity.startActivity(Intent(activity, StockProductList::class.java))
                            activity.finish()
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }else{
                            AddUnit.showToast(Toast(activity),"Please check your internet connection",activity)
                        }
                    }else{
                        AddUnit.showToast(Toast(activity),"Access Restricted by Admin",activity)
                    }
                }else{
                    AddUnit.showToast(Toast(activity),"Access Restricted by Admin",activity)
                }
            }
            1 -> {
                /* to upload data to the server */
                val binding : UnitBinding = activity.activityAddUnitBinding
                // unitNameInput is cast to TextInputEditText, so the bound view must be that type.
                val name : String = (binding.unitNameInput as TextInputEditText).text.toString()
                // The name is the only field validated; a blank or empty name stops here with a
                // toast.
                if (name.isBlank() || name.isNullOrEmpty()){
                    AddUnit.showToast(Toast(activity),"Please enter the Unit name",activity)
                }else{
                    val inputField = InputField()
                    inputField.unit_name = name
                    // status is copied from the stored USERTYPE preference.
                    inputField.status = activity.preferences!!.getStr("USERTYPE").toString()

                    val service : AppServices = ApiUtils.getAPIService(activity)
                    // The stored USERTOKEN goes with the request body.
                    val call = service.addUnit(activity.preferences!!.getStr("USERTOKEN").toString(),inputField)
                    // onClick returns immediately after enqueue. StatusRefreshCallback, given code
                    // 19 and this activity, handles the response.
                    call!!.enqueue(StatusRefreshCallback(19,activity))
                }
            }
            2 -> {
                val cursor = AddUnit.DEFAULT_VALUE
                // Leaves through the activity's own back handling.
                activity.onBackPressed()
            }
            3 -> {
                /* to check and navigate the user to report page */
                if (DialogHelper.prefEquals(activity.preferences, "REPORT_STATUS", "1")){
                    val dialog = Dialog(activity)
                    val window = dialog.window
                    // The value returned by setupDialog is sized to full width and wrap-content
                    // height.
                    DialogHelper.setupDialog(window,0,dialog,R.layout.dialog_password).setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Back presses and outside touches cannot close the dialog; the close icon and
                    // password listeners handle that.
                    dialog.setCancelable(false)

                    val closeButton = dialog.findViewById<AppCompatImageView>(R.id.closeIcon)
                    val proceed = dialog.findViewById<MaterialTextView>(R.id.btnAddNew)
                    val enterPassword = dialog.findViewById<AppCompatEditText>(R.id.enterPassword)
                    val txtView = dialog.findViewById<MaterialTextView>(R.id.txtView)

                    // Requesting the visible soft-input state, focusing the field and calling
                    // showSoftInput open the keyboard on the password field.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    enterPassword.requestFocus()
                    val imm  : InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(enterPassword, InputMethodManager.SHOW_IMPLICIT)

                    closeButton.setOnClickListener(DismissDialogClickListener(dialog,6))
                    // The keyboard action and the proceed button share the field, dialog and code
                    // 4, so both submit the password alike.
                    enterPassword.setOnEditorActionListener(PasswordEditorActionListener(enterPassword,activity,dialog,4))
                    proceed.setOnClickListener(DialogConfirmListener(enterPassword,activity,dialog,4))
                    // show runs only if the dialog is not already visible. Exceptions such as
                    // BadTokenException are printed and swallowed rather than crashing the screen.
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
                    AddUnit.showToast(Toast(activity),"Access Restricted by Admin",activity)
                }
            }
            4 -> {
                /* to reset the stock status when it is not active and open the POS home page */
                if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                    // A stockStatus other than "1" is replaced with "2" before opening the POS
                    // home.
                    activity.preferences!!.setStr("stockStatus","2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            // Same effect as action 4.
            5 -> {
                /* to reset the stock status when it is not active and open the POS home page */
                if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")){
                    activity.preferences!!.setStr("stockStatus","2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            6 -> {
                /* to navigate the user to inventory page */
                if (DialogHelper.prefEquals(activity.preferences, "INVENTRY_STATUS", "1")){
                    activity.startActivity(Intent(activity, InventoryActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }else{
                    AddUnit.showToast(Toast(activity),"Access Restricted by Admin",activity)
                }
            }
            else -> {
                /* to navigate the user to user Account page */
                val cursor = AddUnit.DEFAULT_VALUE
                // Reached for any code above 6. Opens the account page and finishes this screen,
                // with the fade applied after both calls.
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }
}
