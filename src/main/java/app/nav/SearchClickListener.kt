/*
 * Routes clicks on SearchActivity controls to other screens or to a password dialog, with the
 * branch chosen by the action integer fixed when the listener is constructed. Branch conditions
 * come from string preferences read through activity.appPreferences. A failed condition calls
 * SearchActivity.showCustomToast with a message instead of navigating. Navigating branches start
 * the target activity, mostly finish this one, and then call overridePendingTransition for the
 * slide animation. For reports, the password dialog is built here, while handling the entry is
 * delegated to PasswordEditorActionListener and DialogConfirmListener.
 */
package app.nav

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.cart.listeners.DialogDismissClickListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import helpers.DialogHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView

/**
 * v is never read in onClick. The outcome depends only on action and on the preference values at
 * tap time, since they are read on each click rather than cached.
 */
class SearchClickListener(
    val activity: SearchActivity,
    val action: Int,
) : View.OnClickListener {

    /**
     * Action values 0 through 6 each have a branch, and anything else falls to the AccountActivity
     * branch.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Stock issue click
                if (activity.appPreferences.getStr("USERTYPE") == "1") {
                    // The stock product list needs USERTYPE "1" and stockStatus "1". Failing
                    // either check gives the same restricted message, so the two cases look
                    // identical on screen.
                    if (activity.appPreferences.getStr("stockStatus") == "1") {
                        // The network check comes last, so a user without permission sees the
                        // restriction message even when offline.
                        if (ApiUtils.hasNetwork(activity) == true) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    StockProductList::class.java
                                )
                            )
                            // finish follows startActivity so this screen leaves the back stack,
                            // and the transition call comes after both so it takes effect.
                            activity.finish()
                            activity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )

                        } else {
                            SearchActivity.showCustomToast(
                                Toast(activity),
                                "Please check your internet connection",
                                activity
                            )

                        }
                    } else {
                        SearchActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                } else {

                    SearchActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)

                }
            }

            1 -> {
                // cart click
                if (activity.appPreferences.getStr("ORDER_ID").isNullOrEmpty()){
                    activity.startActivity(Intent(activity, CartActivity::class.java).
                    putExtra("activity", "CategoryActivity"))
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }else{
                    activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                }
            }

            // Back behaviour is whatever SearchActivity's onBackPressed does.
            2 -> {
                // Back click
                activity.onBackPressed()

            }

            // The dialog is only built after REPORT_STATUS is found to be exactly "1".
            3 -> {
                // Report click
                if (activity.appPreferences.getStr("REPORT_STATUS") == "1") {

                    // A fresh dialog is made on each tap, and setLayout sizes it to match the
                    // parent's width and wrap its content height.
                    val dialog = Dialog(activity)
                    DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_password).run {
                        setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    // With cancelling disabled, the back key and outside taps do not close the
                    // dialog.
                    dialog.setCancelable(false)
                    val dialog_close = dialog.findViewById<AppCompatImageView>(R.id.dialog_close)
                    val btncontinue = dialog.findViewById<MaterialTextView>(R.id.btncontinue)
                    val etpassword = dialog.findViewById<AppCompatEditText>(R.id.etpassword)
                    dialog.findViewById<View>(R.id.lyt_parent)
                    // The keyboard is requested in two ways: through the window's
                    // SOFT_INPUT_STATE_VISIBLE mode for when the dialog appears, and through
                    // showSoftInput after the password field takes focus.
                    val window: Window? = dialog.window
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    etpassword.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(etpassword, InputMethodManager.SHOW_IMPLICIT)
                    // This file passes codes 4, 16 and 20 to the dismiss, editor-action and
                    // confirm listeners, where InventorySearchClickListener passes 2, 15 and 19.
                    // The values are handed over unchanged.
                    dialog_close.setOnClickListener(
                        DialogDismissClickListener(
                            dialog,
                            4
                        )
                    )

                    etpassword.setOnEditorActionListener(
                        PasswordEditorActionListener(
                            etpassword,
                            activity,
                            dialog,
                            16
                        )
                    )
                    btncontinue.setOnClickListener(
                        DialogConfirmListener(
                            etpassword,
                            activity,
                            dialog,
                            20
                        )
                    )

                    // Any exception from show, such as a BadTokenException once the activity's
                    // window is gone, is printed and swallowed, so a failed show ends silently.
                    try {
                        if (!dialog.isShowing) dialog.show()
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
                    SearchActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            // Normalises stockStatus: any value but "1", a missing key included, is stored as "2";
            // for example null becomes "2" and "1" stays "1". USERTYPE "3" then picks
            // HomeReportActivity, all other values pick HomePOSActivity, and this screen is
            // finished.
            4 -> {
                // back to home screen

                if (activity.appPreferences.getStr("stockStatus") != "1") {
                    activity.appPreferences.setStr("stockStatus", "2")
                }
                if (activity.appPreferences.getStr("USERTYPE") != "3") {
                    activity.startActivity(
                        Intent(
                            activity,
                            HomePOSActivity::class.java
                        )
                    )
                } else {
                    activity.startActivity(Intent(activity, HomeReportActivity::class.java))
                }
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }

            // Runs the same steps as action 4 line for line, so both codes lead to the same home
            // screen and the same stockStatus result.
            5 -> {
                // back to home screen
                if (activity.appPreferences.getStr("stockStatus") != "1") {
                    activity.appPreferences.setStr("stockStatus", "2")
                }
                if (activity.appPreferences.getStr("USERTYPE") != "3") {
                    activity.startActivity(
                        Intent(
                            activity,
                            HomePOSActivity::class.java
                        )
                    )
                } else {
                    activity.startActivity(Intent(activity, HomeReportActivity::class.java))
                }
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }

            // INVENTRY_STATUS "1" opens InventoryActivity and finishes this screen. Any other
            // value keeps the user here with the restricted message.
            6 -> {
                // Inventory click

                if (activity.appPreferences.getStr("INVENTRY_STATUS") == "1") {
                    activity.startActivity(Intent(activity, InventoryActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                } else {
                    SearchActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }

            }

            else -> {
                // account click
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                // No preference is checked before opening the account screen, and this screen is
                // finished so back does not return to it.
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }


        }

    }


}
