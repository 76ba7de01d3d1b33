/*
 * Routes clicks on the product sequence screen using an action fixed at construction, reading
 * string flags from productList.appPreferences with plain getStr comparisons. Each branch does one
 * of three things: starts another activity with a left-slide transition (usually finishing this
 * one), reloads the list through clearCacheAndReload, or shows an "Access Restricted by Admin"
 * toast via ProductSequenceList.showToast. Any action outside 0 through 7 opens a non-cancelable
 * password dialog when REPORT_STATUS is "1", handing confirmation to the app.dialog listeners with
 * selector 12.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.ProductSequenceList
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper

class ProductSequenceClickListener : View.OnClickListener {

    val productList: ProductSequenceList

    /**
     * Selector for onClick; values 0 through 7 have dedicated branches, and every other value
     * reaches the password branch.
     */
    val action: Int

    constructor(productList: ProductSequenceList, action: Int) {
        this.productList = productList
        this.action = action
    }

    override fun onClick(v: View) {

        when (action) {
            // Branches 0 and 6 are identical: any stockStatus other than "1" is rewritten to "2"
            // before going home, and a null from getStr also differs from "1", so it is rewritten
            // too.
            0 -> {
                if (productList.appPreferences.getStr("stockStatus") != "1") {
                    productList.appPreferences.setStr("stockStatus", "2")
                }
                productList.startActivity(Intent(productList, HomePOSActivity::class.java))
                productList.finish()
                productList.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
            }
            1 -> {
                // Inventory opens only when INVENTRY_STATUS is exactly "1"; otherwise this screen
                // stays and a toast is shown.
                if (productList.appPreferences.getStr("INVENTRY_STATUS") == "1") {
                    productList.startActivity(Intent(productList, InventoryActivity::class.java))
                    productList.finish()
                    productList.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
                } else {
                    val toast = Toast(productList)
                    ProductSequenceList.showToast(toast, "Access Restricted by Admin", productList)
                }
            }
            2 -> {
                ProductSequenceList.DEFAULT_POSITION
                productList.startActivity(Intent(productList, AccountActivity::class.java))
                productList.finish()
                productList.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
            }
            // The stock list requires USERTYPE "1", then stockStatus "1", then a true network
            // result; unlike InventoryClickListener, the first check is on USERTYPE rather than
            // EMPLOYEE_STOCK_STATUS. Each failure shows a toast and leaves this screen open.
            3 -> if (productList.appPreferences.getStr("USERTYPE") == "1") {
                if (productList.appPreferences.getStr("stockStatus") == "1") {
                    val networkUtil = ApiUtils.hasNetwork(productList)
                    if (networkUtil == true) {
                        productList.startActivity(Intent(productList, StockProductList::class.java))
                        productList.finish()
                        productList.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
                    } else {
                        val toast = Toast(productList)
                        ProductSequenceList.showToast(toast, "Please check your internet connection", productList)
                    }
                } else {
                    val toast = Toast(productList)
                    ProductSequenceList.showToast(toast, "Access Restricted by Admin", productList)
                }
            } else {
                val toast = Toast(productList)
                ProductSequenceList.showToast(toast, "Access Restricted by Admin", productList)
            }
            4 -> {
                ProductSequenceList.DEFAULT_POSITION
                // Search opens on top without finishing, so back returns to this list.
                val searchIntent = Intent(productList, SearchActivity::class.java)
                productList.startActivity(searchIntent)
                productList.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
            }
            5 -> {
                ProductSequenceList.DEFAULT_POSITION
                productList.onBackPressed()
            }
            6 -> {
                if (productList.appPreferences.getStr("stockStatus") != "1") {
                    productList.appPreferences.setStr("stockStatus", "2")
                }
                productList.startActivity(Intent(productList, HomePOSActivity::class.java))
                productList.finish()
                productList.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_left_out_activity)
            }
            7 -> {
                ProductSequenceList.DEFAULT_POSITION
                // Stays on this screen and rebuilds its content through the activity's own
                // clearCacheAndReload.
                productList.clearCacheAndReload()
            }
            else -> if (productList.appPreferences.getStr("REPORT_STATUS") == "1") {
                // The dialog is built as in InventoryClickListener's password branch, but here the
                // close image uses DialogDismissListener with argument 3 and the confirm listeners
                // get selector 12.
                val dialog = Dialog(productList)
                DialogHelper.styleWindow(dialog.window, 0, dialog, R.layout.userpasswordconfirm_dialog)
                        .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                // Non-cancelable, so only the close image or the confirm path can end it.
                dialog.setCancelable(false)
                val imgClose = dialog.findViewById<AppCompatImageView>(R.id.img_close_parent)
                val txtUserPasswordConfirm = dialog.findViewById<MaterialTextView>(R.id.user_ok_button)
                val editTextPasswordConfirm = dialog.findViewById<AppCompatEditText>(R.id.user_password_confirm)
                dialog.findViewById<View>(R.id.RelativeLayout5)
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                editTextPasswordConfirm.requestFocus()
                val imm = productList.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editTextPasswordConfirm, InputMethodManager.SHOW_IMPLICIT)    // Show soft keyboard immediately upon start
                imgClose.setOnClickListener(DialogDismissListener(dialog, 3))
                editTextPasswordConfirm.setOnEditorActionListener(PasswordEditorActionListener(editTextPasswordConfirm, productList, dialog, 12))
                txtUserPasswordConfirm.setOnClickListener(DialogConfirmListener(editTextPasswordConfirm, productList, dialog, 12))
                // Show failures, such as BadTokenException on an activity whose window is gone,
                // are printed and swallowed, leaving no dialog shown.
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
                val toast = Toast(productList)
                ProductSequenceList.showToast(toast, "Access Restricted by Admin", productList)
            }
        }

    }

}
