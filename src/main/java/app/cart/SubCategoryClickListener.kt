/*
 * Handles clicks on the subcategory ordering screen, choosing the behaviour from the integer
 * action code given at construction. Most branches read flag strings with appPreferences.getStr
 * and compare them to "1". They then either start another activity and finish this one, or show an
 * "Access Restricted by Admin" toast. Action 5 deletes a folder on external storage, builds a
 * numbered sequence from the activity's current subcategory list and sends it with
 * updateSubCategorySequence, leaving the response to SubCategorySequenceCallback. Any code without
 * its own branch asks the activity to clear its cache and reload.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import helpers.DialogHelper
import app.cart.SubCategorySequenceCallback as ApiCallback
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.SubCategorySequence
import com.zalsatro.electronic.billing.model.SubCategorySequenceInput
import com.google.android.material.textview.MaterialTextView

/**
 * Follows the same pattern as StockProductClickListener: one instance per view, with state limited
 * to the activity and the fixed action code.
 */
class SubCategoryClickListener(val activity: SubCategorySequenceList, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Action 0 shows the password dialog only when REPORT_STATUS equals "1"; any other
                // value gets the restricted toast.
                if (activity.appPreferences.getStr("REPORT_STATUS") == "1") {
                    val dialog = Dialog(activity)
                    DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_email_verification)
                        .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.setCancelable(false)

                    val imgBack = dialog.findViewById<AppCompatImageView>(R.id.img_close)
                    val txtConfirm = dialog.findViewById<MaterialTextView>(R.id.txt_confirm)
                    val edtPass = dialog.findViewById<AppCompatEditText>(R.id.et_password)
                    dialog.findViewById<View>(R.id.view)

                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                    edtPass.requestFocus()

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(edtPass, InputMethodManager.SHOW_IMPLICIT)


                    // The shared listeners receive codes 6 and 14 here, which differ from the 5
                    // and 13 used on the stock list screen.
                    imgBack.setOnClickListener(DialogDismissListener(dialog, 6))
                    edtPass.setOnEditorActionListener(PasswordEditorActionListener(edtPass, activity, dialog, 14))
                    txtConfirm.setOnClickListener(DialogConfirmListener(edtPass, activity, dialog, 14))

                    // Show failures, such as an invalid window token, are printed and swallowed,
                    // so the click cannot crash.
                    try {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    } catch (e: WindowManager.BadTokenException) {

                        e.printStackTrace()
                    } catch (e: IllegalStateException) {

                        e.printStackTrace()
                    } catch (e: java.lang.RuntimeException) {

                        e.printStackTrace()
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }

                } else {
                    SubCategorySequenceList.showToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            1 -> {
                // Action 1 rewrites stockStatus to "2" unless it is "1", then goes home in both
                // cases; the indented lines below run whether or not the rewrite happened.
                if (activity.appPreferences.getStr("stockStatus")!="1") {
                    activity.appPreferences.setStr("stockStatus","2")
                }
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)

            }

            2 -> {
                // Action 2 opens the inventory screen only when INVENTRY_STATUS equals "1".
                if (activity.appPreferences.getStr("INVENTRY_STATUS")=="1") {
                activity.startActivity(Intent(activity, InventoryActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }else{
                    SubCategorySequenceList.showToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            3 -> {
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }

            4 -> {
                // Action 4 checks USERTYPE "1", then stockStatus "1", then a true network result,
                // in that order. The first check that fails decides which toast is shown.
                if (activity.appPreferences.getStr("USERTYPE")=="1") {

                    if (activity.appPreferences.getStr("stockStatus")=="1") {
                        if (ApiUtils.hasNetwork(activity) == true){
                            activity.startActivity(Intent(activity, StockProductList::class.java))
                            activity.finish()
                            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                        }else{
                            SubCategorySequenceList.showToast(Toast(activity), "Please check your internet connection", activity)
                        }

                    }else{
                        SubCategorySequenceList.showToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }else{
                    SubCategorySequenceList.showToast(Toast(activity), "Access Restricted by Admin", activity)
                }

            }

            5 -> {
                val path: String
                // API 30 and above (Build.VERSION_CODES.R) uses the media directory path, and
                // older releases use the data directory path. The folder is deleted even when no
                // sequence is sent afterwards.
                path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.getExternalStoragePublicDirectory("/Android/media/com.example.billing/.ExampleBilling/").absolutePath
                } else {
                    Environment.getExternalStoragePublicDirectory("/Android/data/com.example.billing/.ExampleBilling/").absolutePath
                }
                ApiUtils.deleteFolder(path)
                val subCategories = activity.subCategories
                // A null or empty list sends nothing and shows no message.
                if (subCategories != null && !subCategories.isEmpty()) {
                    val data = activity.subCategories
                    ApiUtils.hideKeyboard(activity)
                    val subCategorySequence: ArrayList<SubCategorySequence> =
                        ArrayList<SubCategorySequence>()
                    data.let {
                            // Positions become 1-based strings in list order: three subcategories
                            // with ids a, b and c yield (a,"1"), (b,"2") and (c,"3"). Each element
                            // is cast to SubCategoryDetails, so any other element type throws
                            // ClassCastException here.
                            for (i in data.indices) {
                                subCategorySequence.add(
                                    SubCategorySequence(
                                        (data[i] as com.zalsatro.electronic.billing.model.SubCategoryDetails).subcategoryId,
                                        (i + 1).toString()
                                    )
                                )
                            }
                    }

                    val subCategorySequenceInput=SubCategorySequenceInput()
                    subCategorySequenceInput.sequence=subCategorySequence

                    val billingApi = ApiUtils.getAPIService(activity)
                    // The !! throws NullPointerException when USERTOKEN is missing, before the
                    // request is built.
                    val userToken = activity.appPreferences.getStr("USERTOKEN")!!

                    val call = billingApi.updateSubCategorySequence(
                        userToken,  subCategorySequenceInput
                    )
                    // enqueue returns at once and the result arrives later on
                    // SubCategorySequenceCallback with code 1, so nothing after this line can rely
                    // on the update having finished.
                    call.enqueue(ApiCallback(activity, 1))
                }
            }

            6 -> {
                // Action 6 opens the search screen without finishing this one, so back returns
                // here.
                activity.startActivity(Intent(activity, SearchActivity::class.java))
               activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }

            7 -> {
                // Action 7 defers to the activity's own back handling.
                activity.onBackPressed()
            }

            8 -> {
                // Action 8 reaches the same home screen on both branches; only when stockStatus is
                // not "1" is it first set to "2".
                if (activity.appPreferences.getStr("stockStatus")=="1") {
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }else{
                    activity.appPreferences.setStr("stockStatus","2")
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }

            }

            else -> {
                // Any other code, negatives included, hands over to the activity's
                // clearCacheAndReload.
                activity.clearCacheAndReload()
            }
        }
    }
}
