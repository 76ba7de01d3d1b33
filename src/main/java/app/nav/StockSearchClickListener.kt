/*
 * Handles the clicks on the stock search screen, using one integer mode fixed when the listener is
 * built. Each mode checks stored preference flags and then either opens another activity, goes
 * back, shows a password dialog, or shows a short custom toast saying access is restricted. The
 * preference values are read at click time, so changes made elsewhere apply on the next tap. Most
 * navigation branches finish the stock search activity after starting the next one and play the
 * same slide-in/slide-out animation. The cart branches keep it on the back stack.
 */
package app.nav

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.cart.listeners.DialogDismissClickListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper

/**
 * Mode values 0–6 each select a branch in onClick, and any other value opens the account screen.
 */
class StockSearchClickListener(
    private val activity: StockSearchActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // Opening the stock product list needs three things: USERTYPE "1", stockStatus "1" and
            // a network connection. Each failed check shows its own toast.
            0 -> {
                if (activity.appPreferences!!.getStr("USERTYPE").equals("1")){
                    if (activity.appPreferences!!.getStr("stockStatus").equals("1")){

                        // Any result other than true, including null for a nullable Boolean, takes
                        // the offline branch.
                        if (ApiUtils.hasNetwork(activity) == true) {
                            val intent = Intent(activity, StockProductList::class.java)
                            activity.startActivity(intent)
                            activity.finish()
                            activity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        } else {
                            // The toast uses the toast_view layout with its own text view, placed
                            // at the bottom with a vertical offset of 100.
                            val toast = Toast(activity)
                            val layout = activity.layoutInflater.inflate(
                                R.layout.toast_view,
                                activity.findViewById(R.id.layout_toast)
                            )
                            val text = layout.findViewById<View>(R.id.text) as MaterialTextView
                            text.text = "Please check your internet connection"
                            toast.view = layout
                            toast.setGravity(Gravity.BOTTOM, 0, 100)
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }

                    } else {
                        // A stockStatus other than "1" blocks the stock list even for USERTYPE
                        // "1".
                        val toast = Toast(activity)
                        val layout = activity.layoutInflater.inflate(
                            R.layout.toast_view,
                            activity.findViewById(R.id.layout_toast)
                        )
                        val text = layout.findViewById<View>(R.id.text) as MaterialTextView
                        text.text = "Access Restricted by Admin"
                        toast.view = layout
                        toast.setGravity(Gravity.BOTTOM, 0, 100)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }else{
                    // Any USERTYPE other than "1" gets the same restriction message, whatever
                    // stockStatus holds.
                    val toast = Toast(activity)
                    val layout = activity.layoutInflater.inflate(
                        R.layout.toast_view,
                        activity.findViewById(R.id.layout_toast)
                    )
                    val text = layout.findViewById<View>(R.id.text) as MaterialTextView
                    text.text = "Access Restricted by Admin"
                    toast.view = layout
                    toast.setGravity(Gravity.BOTTOM, 0, 100)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
            1 -> {

                // A non-empty ORDER_ID opens the order editor; a null or empty ID opens the cart,
                // tagged with an "activity" extra. Neither path calls finish(), so back returns to
                // this screen.
                val s: String? = activity.appPreferences!!.getStr("ORDER_ID")
                if (s != null && !s.isEmpty()) {
                    val i = Intent(activity, EditOrderActivity::class.java)
                    activity.startActivity(i)
                    activity.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                } else {
                    val intent = Intent(activity, CartActivity::class.java)
                        .putExtra("activity", "CategoryActivity")
                    activity.startActivity(intent)
                    activity.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }
            // Delegates to the activity's own back handling, so the result depends on that
            // activity.
            2 -> activity.onBackPressed()
            // The report password dialog opens only when REPORT_STATUS is exactly "1"; any other
            // value, or a missing one, shows the restriction toast.
            3 -> if (activity.appPreferences!!.getStr("REPORT_STATUS").equals("1")) {
                    val dialog = Dialog(activity)
                    DialogHelper.styleDialog(dialog.window, 0, dialog, R.layout.dialog_password).setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The dialog is not cancellable, so it is closed through the close icon or the
                    // password listeners.
                    dialog.setCancelable(false)
                    val img_close = dialog.findViewById<AppCompatImageView>(R.id.img_close)
                    val tvdone = dialog.findViewById<MaterialTextView>(R.id.tvdone)
                    val etPassword = dialog.findViewById<AppCompatEditText>(R.id.edtRemark)
                    dialog.findViewById<MaterialTextView>(R.id.customer_name)
                    val window = dialog.window
                    // The keyboard is opened right away on the password field, so the user can
                    // type without tapping it first.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    etPassword.requestFocus()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(etPassword, InputMethodManager.SHOW_IMPLICIT)
                    img_close.setOnClickListener(
                        DialogDismissClickListener(
                            dialog,
                            7
                        )
                    )
                    // The keyboard action key and the done button both pass the typed password and
                    // the dialog to paired listeners; each gets its own numeric mode code.
                    etPassword.setOnEditorActionListener(
                        PasswordEditorActionListener(
                            etPassword, activity, dialog, 17
                        )
                    )
                    tvdone.setOnClickListener(
                        DialogConfirmListener(
                            etPassword,
                            activity,
                            dialog,
                            21
                        )
                    )
                    // The isShowing check avoids a second show(), and failures while showing are
                    // printed instead of crashing the click.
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
                    val toast = Toast(activity)
                    val layout = activity.layoutInflater.inflate(
                        R.layout.toast_view,
                        activity.findViewById(R.id.layout_toast)
                    )
                    val text = layout.findViewById<View>(R.id.text) as MaterialTextView
                    text.text = "Access Restricted by Admin"
                    toast.view = layout
                    toast.setGravity(Gravity.BOTTOM, 0, 100)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            // Before leaving, stockStatus is set to "2" unless it is already "1"; for example, "0"
            // becomes "2". USERTYPE "3" then goes to the report home screen and every other type
            // to the POS home screen.
            4 -> {
                if (!activity.appPreferences!!.getStr("stockStatus").equals("1")) {
                    activity.appPreferences!!.setStr("stockStatus", "2")
                }
                if (!activity.appPreferences!!.getStr("USERTYPE").equals("3")) {
                    val intent = Intent(activity, HomePOSActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, HomeReportActivity::class.java)
                    activity.startActivity(intent)
                }
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            // Same behaviour as mode 4: the same stockStatus rewrite, the same USERTYPE choice of
            // home screen, and finish().
            5 -> {
                if (!activity.appPreferences!!.getStr("stockStatus").equals("1")) {
                    activity.appPreferences!!.setStr("stockStatus", "2")
                }
                if (!activity.appPreferences!!.getStr("USERTYPE").equals("3")) {
                    val intent = Intent(activity, HomePOSActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, HomeReportActivity::class.java)
                    activity.startActivity(intent)
                }
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            // The inventory screen needs INVENTRY_STATUS "1"; on success this activity is
            // finished, and otherwise the restriction toast is shown.
            6 -> if (activity.appPreferences!!.getStr("INVENTRY_STATUS").equals("1")) {
                    val intent = Intent(activity, InventoryActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    val toast = Toast(activity)
                    val layout = activity.layoutInflater.inflate(
                        R.layout.toast_view,
                        activity.findViewById(R.id.layout_toast)
                    )
                    val text = layout.findViewById<View>(R.id.text) as MaterialTextView
                    text.text = "Access Restricted by Admin"
                    toast.view = layout
                    toast.setGravity(Gravity.BOTTOM, 0, 100)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            else -> {
                // Every unmatched mode, such as 7 or a negative value, opens the account screen
                // and finishes this activity.
                val intent = Intent(activity, AccountActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

}
