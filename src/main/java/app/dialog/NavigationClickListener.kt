/*
 * Handles clicks with a branch picked by the type given at construction. Types 0, 1 and 5 open
 * HomePOSActivity, 2 opens InventoryActivity and 3 opens AccountActivity. Type 4 opens
 * StockProductList only when two preferences and the network check all pass, and otherwise shows a
 * toast. Any other type opens a password dialog whose close, editor-action and confirm listeners
 * all share that dialog. Every branch that starts an activity then finishes details and sets a
 * slide animation.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import helpers.DialogHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.AppDetails
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView

class NavigationClickListener(private val details: AppDetails, private val type: Int): View.OnClickListener {
    
    /**
     * The type is fixed per instance, so one listener takes the same branch on every click.
     */
    override fun onClick(view: View) { when(type) {
        
        0 -> {
            // A stockStatus of "1" is kept, and any other value is overwritten with "2" before
            // going home.
            if (!DialogHelper.isPreferenceEqual(details.preferences, "stockStatus", "1")) {
                // The !! throws NullPointerException if details.preferences is null.
                details.preferences!!.setStr( "stockStatus", "2")
            }
            details.startActivity(Intent(details, HomePOSActivity::class.java))
            // Finishing after starting the next activity takes the details screen off the back
            // stack, so Back does not return to it.
            details.finish()
            details.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        // Type 1 does exactly what type 0 does.
        1 -> {
            if (!DialogHelper.isPreferenceEqual(details.preferences, "stockStatus", "1")) {
                details.preferences!!.setStr("stockStatus", "2")
            }
            details.startActivity(Intent(details, HomePOSActivity::class.java))
            details.finish()
            details.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        
        2 -> {
            
            details.startActivity(Intent(details, InventoryActivity::class.java))
            details.finish()
            details.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            
        }
        
        3 -> {
            
            details.startActivity(Intent(details, AccountActivity::class.java))
            details.finish()
            details.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            
        }
        
        4 -> {
            
            // Checks run in order: EMPLOYEE_STOCK_STATUS, then stockStatus, then network. For
            // example, EMPLOYEE_STOCK_STATUS "1" with stockStatus "2" shows "Access Restricted by
            // Admin".
            if (DialogHelper.isPreferenceEqual(details.preferences, "EMPLOYEE_STOCK_STATUS", "1")) {
                
                if (DialogHelper.isPreferenceEqual(details.preferences, "stockStatus", "1")) {
                    
                    // Comparing with true makes any non-true result count as no network.
                    if (ApiUtils.hasNetwork(details) == true) {
                        
                        details.startActivity(Intent(details, StockProductList::class.java))
                        details.finish()
                        details.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                        
                    } else
                        AppDetails.showToast(Toast(details), "Please check your internet connection", details)
                    
                } else
                    AppDetails.showToast(Toast(details), "Access Restricted by Admin", details)
                
            } else
                AppDetails.showToast(Toast(details), "Access Restricted by Admin", details)
            
        }
        
        5 -> {
            
            details.startActivity(Intent(details, HomePOSActivity::class.java))
            details.finish()
            // Type 5 uses the opposite pair of slide animations from the other branches.
            details.overridePendingTransition(R.anim.slide_left_out, R.anim.slide_right_in)
            
        }
        
        else -> {
            
            val dialog = Dialog(details)
            DialogHelper.styleWindow(dialog.window, 0, dialog, R.layout.password_dialog).setLayout(-1, -2)
            // The dialog is not cancelable, so it closes only through its own listeners, such as
            // the one on imgClose.
            dialog.setCancelable(false)
            val imgClose = dialog.findViewById<AppCompatImageView>(R.id.imgClose)
            val btnConfirm = dialog.findViewById<MaterialTextView>(R.id.btnConfirm)
            val editPassword = dialog.findViewById<AppCompatEditText>(R.id.editPassword)
            dialog.findViewById<MaterialTextView>(R.id.txtTitle)
            dialog.window?.setSoftInputMode(4)
            // Focus is requested first so showSoftInput has a view to send typed input to.
            editPassword.requestFocus()
            (details.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editPassword, 1)
            imgClose.setOnClickListener(DismissDialogClickListener(dialog, 0))
            // Pressing the keyboard action and tapping confirm each get the same field, activity
            // and dialog, so both paths can submit the password.
            editPassword.setOnEditorActionListener(PasswordEditorActionListener(editPassword, details, dialog, 0))
            btnConfirm.setOnClickListener(DialogConfirmListener(editPassword, details, dialog, 0))
            try {
                // The isShowing check keeps a second show() call off a dialog that is already
                // visible.
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e2: IllegalStateException) {
                e2.printStackTrace()
            } catch (e3: RuntimeException) {
                e3.printStackTrace()
            } catch (e4: Exception) {
                e4.printStackTrace()
            }
            
        }
        
    } }
    
}
