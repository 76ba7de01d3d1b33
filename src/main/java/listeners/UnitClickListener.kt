/*
 * Handles clicks on the edit-unit screen, picking the branch by the action code given at
 * construction. Code 1 reads the unit name and puts it, the activity's unitId and the USERTYPE
 * preference into an InputField, then enqueues an edit request whose response goes to
 * StatusRefreshCallback. Code 2 opens the manager password dialog when REPORT_STATUS allows it.
 * The other codes navigate by starting an activity, finishing this one and sliding; some sit
 * behind preference flags and one behind a network check, and any unlisted code goes to the stock
 * list.
 */
package listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.DismissDialogClickListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.additems.EditUnit
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper
import callbacks.StatusRefreshCallback

class UnitClickListener(val activity: EditUnit,val action: Int) : View.OnClickListener {

    /**
     * Only action is read; the clicked view plays no part.
     */
    override fun onClick(view: View) {
        when (action) {
                0 -> activity.onBackPressed()
                1 -> {
                    val taskName: String = activity.activityAddUnitBinding.nameInput.text.toString()
                    // Blank or whitespace-only names stop with a toast, and no request is sent.
                    if (!taskName.isBlank() && taskName.isNotEmpty()) {  // Check input not empty
                        // unitId is passed through as it is, with no null or format check here.
                        val unitId = activity.unitId
                        val inputBuild = InputField()
                        with(inputBuild) {
                            unit_name=taskName
                            unit_id=unitId
                            status = activity.preferences!!.getStr("USERTYPE").toString()
                        }

                        val apiManager = ApiUtils.getAPIService(activity)
                        // preferences must be non-null for both !! reads. USERTOKEN is the first
                        // argument, and the nullable call from editUnit is forced with !!.
                        val call  = apiManager.editUnit(activity.preferences!!.getStr("USERTOKEN").toString(), inputBuild)
                        // enqueue returns at once; StatusRefreshCallback receives code 22 and the
                        // activity for the response.
                        call!!.enqueue(StatusRefreshCallback(22,activity))
                    }
                     else {
                        EditUnit.showCustomToast(Toast(activity), "Please enter the Unit name", activity)
                    }
                }
                2 -> {
                    // The dialog needs REPORT_STATUS "1". It is full width, as tall as its content
                    // and not cancelable, and the keyboard is raised on the password field.
                    if (DialogHelper.prefEquals(activity.preferences,"REPORT_STATUS","1")) {
                        val dialog = Dialog(activity)
                        DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.dialog_manager_authentication).setLayout(-1, -2)
                        dialog.setCancelable(false)
                        val cp: AppCompatImageView = dialog.findViewById<View>(R.id.close_button) as AppCompatImageView
                        val submit: MaterialTextView =
                            dialog.findViewById<View>(R.id.submit_button) as MaterialTextView
                        val editmd: AppCompatEditText =
                            dialog.findViewById<View>(R.id.pass) as AppCompatEditText
                        val title: MaterialTextView =
                            dialog.findViewById<View>(R.id.tv_authorization_title) as MaterialTextView
                        dialog.window?.setSoftInputMode(4)
                        editmd.requestFocus()
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                            editmd,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                        // The close button uses code 12 and both confirm paths use code 8, the
                        // codes this screen passes to the dialog listeners.
                        cp.setOnClickListener(DismissDialogClickListener(dialog, 12))
                        editmd.setOnEditorActionListener(PasswordEditorActionListener(editmd, activity, dialog, 8))
                        submit.setOnClickListener(DialogConfirmListener(editmd, activity, dialog, 8))
                        // Showing is guarded by isShowing, and failures such as a lost window
                        // token are logged rather than crashing the click.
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
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        EditUnit.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)}
                }
                3 -> {
                    // Codes 3 and 4 behave alike: stockStatus other than "1" is set to "2" before
                    // the home screen opens and this one finishes.
                    if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")) {
                        activity.preferences!!.setStr("stockStatus", "2")
                    }

                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                }
                4 -> {
                    if (!DialogHelper.prefEquals(activity.preferences,"stockStatus","1")) {
                        activity.preferences!!.setStr("stockStatus", "2")
                    }

                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                }
                5 -> {
                    // Inventory opens only when INVENTRY_STATUS equals "1"; otherwise the
                    // restriction toast shows.
                    if (DialogHelper.prefEquals(activity.preferences,"INVENTRY_STATUS","1")) {
                        activity.startActivity(Intent(activity, InventoryActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    } else {
                        EditUnit.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }
                6 -> {
                    // Account opens with no preference check.
                    activity.startActivity(
                        Intent(
                            activity,
                            AccountActivity::class.java
                        )
                    )
                    activity.finish()
                    activity.overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                }
                else -> {
                    // Unlisted codes go to the stock list through three gates in order:
                    // EMPLOYEE_STOCK_STATUS "1", stockStatus "1", then a network. Only the network
                    // failure has its own message.
                    if (DialogHelper.prefEquals(activity.preferences,"EMPLOYEE_STOCK_STATUS","1")) {
                        if (DialogHelper.prefEquals(activity.preferences,"stockStatus","1")) {
                            if (ApiUtils.hasNetwork(activity) == true) {
                                activity.startActivity(Intent(activity, StockProductList::class.java))
                                activity.finish()
                                activity.overridePendingTransition(
                                    R.anim.slide_in_left,
                                    R.anim.slide_out_right
                                )
                            }
                            else {
                                EditUnit.showCustomToast(Toast(activity), "Please check your internet connection", activity)
                            }
                        } else {
                            EditUnit.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                        }
                    } else {
                        EditUnit.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }
            }
        }

}
