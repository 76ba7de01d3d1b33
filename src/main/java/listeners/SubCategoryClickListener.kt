/*
 * Routes clicks on the edit-subcategory screen by the action code fixed when the listener is
 * built, in the same way as the add-category listener but with its own numbering. Navigation codes
 * start an activity, finish this one and slide, and some sit behind preference flags equal to "1";
 * the stock list also needs a network. Code 2 builds an InputField from the name field, the
 * activity's extraValue and subcategoryId, and the USERTYPE preference, then enqueues an edit
 * request handled by SubCategoryCallback. Code 4 opens the manager password dialog, and any
 * unlisted code opens inventory.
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
import com.zalsatro.electronic.billing.activity.additems.EditSubCategory
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper

class SubCategoryClickListener(val activity: EditSubCategory, val action: Int) : View.OnClickListener {
    /**
     * Only action decides the branch; the clicked view is ignored.
     */
    override fun onClick(view: View) {
        when (action) {
                // Account opens with no preference check.
                0 -> {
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
                1 -> {
                    // The stock list gates run in order: EMPLOYEE_STOCK_STATUS must be "1",
                    // stockStatus must be "1", then a network is needed. Only the network failure
                    // gets its own message.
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
                                EditSubCategory.showCustomToast(Toast(activity), "Please check your internet connection", activity)
                            }
                        } else {
                            EditSubCategory.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                        }
                    } else {
                        EditSubCategory.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }
                2 -> {
                    val taskName: String = activity.activityAddSubcategoryBinding.inputEdit.text.toString()
                    // Blank or whitespace-only names stop here with a toast, before the category
                    // is checked.
                    if (!taskName.isBlank() && taskName.isNotEmpty()) {  // Check input not empty
                        // extraValue holds the selected category id as text. If it is null or
                        // empty, a toast shows and return leaves onClick with nothing sent.
                        // Otherwise the text must parse as an integer ("12" gives 12), or toInt
                        // throws.
                        val categoryId = if (activity.extraValue != null && activity.extraValue != "") {
                            activity.extraValue!!.toInt()
                        } else {
                            EditSubCategory.showCustomToast(Toast(activity), "Please select category", activity)
                            return
                        }
                        // subcategoryId must be non-null and numeric, or !! or toInt throws.
                        val subCategoryId = activity.subcategoryId!!.toInt()
                        val inputBuild = InputField()
                        // this.categoryId names the InputField property, because inside with the
                        // local val categoryId would otherwise take precedence.
                        with(inputBuild) {
                            (subCategoryName) = taskName
                            (this.categoryId) = categoryId
                            (sub_category_id) = subCategoryId
                            (status) = activity.preferences!!.getStr("USERTYPE").toString()
                        }

                        val apiManager = ApiUtils.getAPIService(activity)
                        // preferences must be non-null for both !! reads. editSubCategory returns
                        // a nullable call, which is forced with !! before enqueueing.
                        val call  = apiManager.editSubCategory(activity.preferences!!.getStr("USERTOKEN").toString(), inputBuild)
                        // The response is handled asynchronously by SubCategoryCallback, built
                        // with the activity and code 1.
                        call!!.enqueue(SubCategoryCallback(activity,1))
                    } else {
                        EditSubCategory.showCustomToast(Toast(activity), "Please enter the subcategory name", activity)
                    }
                }
                3 -> activity.onBackPressed()
                4 -> {
                    // The password dialog opens only when REPORT_STATUS equals "1". setLayout(-1,
                    // -2) makes it full width and as tall as its content, and it cannot be
                    // cancelled by Back or outside taps.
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
                        // The close button uses code 11, while the editor action and the submit
                        // button share code 7. These differ from the codes the add-category
                        // listener passes.
                        cp.setOnClickListener(DismissDialogClickListener(dialog, 11))
                        editmd.setOnEditorActionListener(PasswordEditorActionListener(editmd, activity, dialog, 7))
                        submit.setOnClickListener(DialogConfirmListener(editmd, activity, dialog, 7))
                        // Showing is guarded by isShowing, and a lost window token or any other
                        // failure is logged rather than crashing the click.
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
                        EditSubCategory.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }
                5 -> {
                    // Codes 5 and 6 do the same thing: stockStatus other than "1" becomes "2",
                    // then the home screen opens and this screen finishes.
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
                6 -> {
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
                else -> {
                    // Any code not listed above opens inventory when INVENTRY_STATUS equals "1";
                    // otherwise the restriction toast shows.
                    if (DialogHelper.prefEquals(activity.preferences,"INVENTRY_STATUS","1")) {
                        activity.startActivity(Intent(activity, InventoryActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    } else {
                        EditSubCategory.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }
            }
        }

}
