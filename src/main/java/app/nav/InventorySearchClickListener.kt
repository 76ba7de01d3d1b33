/*
 * Turns taps on the inventory search screen into navigation. One listener is created per tappable
 * control, and the integer action given at construction picks which branch onClick runs. Each
 * branch reads string flags from the activity's appPreferences to decide whether to open another
 * screen or to show the "Access Restricted by Admin" toast through
 * InventorySearchActivity.showToast. Branches that leave the screen call startActivity, usually
 * finish, and then overridePendingTransition so the slide animation applies to that switch. The
 * report branch instead builds a password dialog and hands its input to separate editor-action and
 * confirm listeners.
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
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView

/**
 * Holds the host activity, used for preferences, navigation and toasts, and a fixed action code.
 * The tapped view passed to onClick is never read, so a given action code behaves the same
 * whichever view it is attached to.
 */
class InventorySearchClickListener(
    val activity: InventorySearchActivity,
    val action: Int,
) : View.OnClickListener {

    /**
     * Dispatches on action: 0 opens StockProductList, 1 opens the cart or order editor, 2 goes
     * back, 3 shows the report password dialog, 4 and 5 go home, and 6 opens InventoryActivity.
     * Any other value, negative ones included, opens AccountActivity.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Stock issue click
                if (activity.appPreferences.getStr("USERTYPE") == "1") {
                    // Both USERTYPE and stockStatus must equal "1". A missing preference compares
                    // unequal to "1", so it ends in the restricted toast, like any other value.
                    if (activity.appPreferences.getStr("stockStatus") == "1") {
                        // Comparing with true means only an explicit true result navigates.
                        // Anything else shows the connectivity toast and leaves the user on this
                        // screen.
                        if (ApiUtils.hasNetwork(activity) == true) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    StockProductList::class.java
                                )
                            )
                            // Finishing removes the search screen from the back stack, so back
                            // from StockProductList does not return here.
                            activity.finish()
                            // overridePendingTransition is called right after startActivity and
                            // finish so the right-to-left slide replaces the default transition
                            // for that switch.
                            activity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )

                        } else {
                            InventorySearchActivity.showToast(Toast(activity), "Please check your internet connection", activity)

                        }
                    } else {
                        InventorySearchActivity.showToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                } else {

                    InventorySearchActivity.showToast(Toast(activity), "Access Restricted by Admin", activity)

                }
            }

            1 -> {
                // cart click
                if (activity.appPreferences.getStr("ORDER_ID").isNullOrEmpty()) {
                    // The "activity" extra is set to the fixed string "CategoryActivity", whatever
                    // screen this listener sits on.
                    activity.startActivity(
                        Intent(
                            activity,
                            CartActivity::class.java
                        ).putExtra("activity", "CategoryActivity")
                    )
                    activity.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                } else {
                    activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                    activity.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }

            // Delegates to the activity's own back handling, so any override in
            // InventorySearchActivity applies here.
            2 -> {
                // Back click
                activity.onBackPressed()

            }

            // Unless REPORT_STATUS is exactly "1", no dialog is built and only the restricted
            // toast shows.
            3 -> {
                // Report click
                if (activity.appPreferences.getStr("REPORT_STATUS") == "1") {

                    // A new Dialog is built on every tap. setupDialog is given the window, the
                    // dialog and the dialog_password layout, and setLayout on its result sizes the
                    // dialog to full width and content height.
                    val dialog = Dialog(activity)
                    DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_password).run {
                        setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    // Because the dialog is not cancelable, the back key and outside touches leave
                    // it open, and closing it is left to the listeners wired below.
                    dialog.setCancelable(false)
                    val dialog_close = dialog.findViewById<AppCompatImageView>(R.id.dialog_close)
                    val btncontinue = dialog.findViewById<MaterialTextView>(R.id.btncontinue)
                    val etpassword = dialog.findViewById<AppCompatEditText>(R.id.etpassword)
                    dialog.findViewById<View>(R.id.lyt_parent)
                    // Three steps together bring up the keyboard: the window's soft input mode
                    // asks for it when the dialog shows, focus moves to the password field, and
                    // showSoftInput requests it directly.
                    val window: Window? = dialog.window
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    etpassword.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(etpassword, InputMethodManager.SHOW_IMPLICIT)
                    // The close icon, the keyboard action and the continue button each get their
                    // own listener holding this dialog. The integers passed here (2, 15 and 19)
                    // are forwarded unchanged to those classes.
                    dialog_close.setOnClickListener(
                        DialogDismissClickListener(
                            dialog,
                            2
                        )
                    )

                    etpassword.setOnEditorActionListener(
                        PasswordEditorActionListener(
                            etpassword,
                            activity,
                            dialog,
                            15
                        )
                    )
                    btncontinue.setOnClickListener(
                        DialogConfirmListener(
                            etpassword,
                            activity,
                            dialog,
                            19
                        )
                    )

                    // show can throw if the activity's window token is no longer valid, as with
                    // BadTokenException. Every exception is caught and printed, leaving the user
                    // with no dialog and no message.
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
                    InventorySearchActivity.showToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            // A stockStatus other than "1", a missing one included, is overwritten with "2" before
            // leaving; for example "0" becomes "2" while "1" is kept. Then USERTYPE "3" goes to
            // HomeReportActivity, and any other value, null included, goes to HomePOSActivity.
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

            // Performs exactly the same preference update, home navigation and finish as action 4.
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

            // INVENTRY_STATUS must be exactly "1" to open InventoryActivity. Otherwise the screen
            // stays and the restricted toast shows.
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
                    InventorySearchActivity.showToast(Toast(activity), "Access Restricted by Admin", activity)
                }

            }

            else -> {
                // account click
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                // Opening the account screen needs no preference check, unlike most branches here,
                // and the search screen is finished before the transition is set.
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }


        }

    }


}
