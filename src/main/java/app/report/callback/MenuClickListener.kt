/*
 * Dispatches menu clicks on the mobile-number report screen, choosing what to do from the integer
 * action fixed when the listener is built rather than from the clicked view. Most branches first
 * reject user type "3" with a toast. They then check feature flags stored in the activity's
 * preferences, start another screen and finish this one with a slide animation. Two branches build
 * dialogs (an admin PIN prompt and a bill or mobile number search) and hand their buttons to
 * separate listener classes, each given its own numeric code. The activity's preferences are the
 * state every branch reads, and the POS branches also write to them.
 */
package app.report.callback

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.cart.ReportButtonClickListener
import app.cart.ReportTypeChangeListener
import app.cart.listeners.DialogDismissClickListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import helpers.DialogHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Ref

/**
 * One instance is attached per view; any action outside 0 to 8 falls through to the report reload
 * at the end of onClick.
 */
class MenuClickListener(
    val activity: MobileNoReportActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The view argument is never read, so two views given listeners with the same action behave
     * identically.
     */
    override fun onClick(view: View) {
        when (action) {
            // back
            0 -> {
                activity.onBackPressed()
            }

            // admin pin dialog for reports
            1 -> {
                // User type "3" is checked before REPORT_STATUS, so that user is refused even when
                // reports are switched on; both refusals show the same message.
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    MobileNoReportActivity.showToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                } else if (DialogHelper.isPrefEqual(activity.preferences, "REPORT_STATUS", "1")) {
                    val dialog = Dialog(activity)
                    // The -1 and -2 passed to setLayout match the platform's MATCH_PARENT and
                    // WRAP_CONTENT values, giving a full-width dialog sized to its content.
                    DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.dialog_admin_pin)
                        .setLayout(-1, -2)
                    // With cancelling off, back presses and outside touches do not close the PIN
                    // dialog; only the close icon or the listeners below can dismiss it.
                    dialog.setCancelable(false)
                    val img_close = dialog.findViewById<AppCompatImageView>(R.id.img_close)
                    val txt_admin_login =
                        dialog.findViewById<MaterialTextView>(R.id.txt_admin_login)
                    val edt_password =
                        dialog.findViewById<AppCompatEditText>(R.id.edt_password)
                    dialog.findViewById<View>(R.id.txt_error_password)
                    // The soft input mode, focus request and showSoftInput call are all made so
                    // the keyboard opens together with the dialog; the flag value 1 is
                    // InputMethodManager.SHOW_IMPLICIT.
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    edt_password.requestFocus()
                    val imm: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(edt_password, 1)

                    // The numbers 23, 21 and 25 select behaviour inside listener classes shared
                    // with other screens, so they must stay in step with those classes.
                    img_close.setOnClickListener(DialogDismissClickListener(dialog, 23))
                    edt_password.setOnEditorActionListener(
                        PasswordEditorActionListener(
                            edt_password,
                            activity,
                            dialog,
                            21
                        )
                    )
                    txt_admin_login.setOnClickListener(
                        DialogConfirmListener(
                            edt_password,
                            activity,
                            dialog,
                            25
                        )
                    )

                    try {
                        // The isShowing check keeps a repeated click from showing the same dialog
                        // a second time.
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
                    MobileNoReportActivity.showToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                }
            }

            // POS screen
            2 -> {
                // This branch and the next one run identical code, so both actions open the POS
                // screen.
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    MobileNoReportActivity.showToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                } else {
                    // Any stockStatus other than "1", including a missing one, is overwritten with
                    // "2" before the POS screen opens. Because "2" is still not "1", the stock
                    // list branch (action 7) keeps refusing access after this.
                    if (!DialogHelper.isPrefEqual(activity.preferences, "stockStatus", "1")) {
                        activity.preferences!!.setStr("stockStatus", "2")
                    }
                    // The report screen is finished after the new one starts, so back from POS
                    // does not return here. The transition is applied after both calls so that the
                    // slide animation replaces the default one.
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // POS screen
            3 -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    MobileNoReportActivity.showToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                } else {
                    if (!DialogHelper.isPrefEqual(activity.preferences, "stockStatus", "1")) {
                        activity.preferences!!.setStr("stockStatus", "2")
                    }
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // bill number / mobile number search dialog
            4 -> {
                // Unlike the other branches, the search dialog has no user type check, so every
                // user can open it.
                val dialog = Dialog(activity)
                DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.dialog_report_filter)
                    .setLayout(-1, -2)
                // This dialog can be cancelled, because closing it without searching leaves
                // nothing half done.
                dialog.setCancelable(true)
                val lay_report_type =
                    dialog.findViewById<AppCompatTextView>(R.id.lay_report_type)
                dialog.findViewById<View>(R.id.lay_report_amt)
                val txt_report_amt =
                    dialog.findViewById<AppCompatTextView>(R.id.txt_report_amt)
                val staff_search =
                    dialog.findViewById<RadioGroup>(R.id.staff_search)
                val rbtn_comp = dialog.findViewById<RadioButton>(R.id.rbtn_comp)
                val rdbt_mobileNo =
                    dialog.findViewById<RadioButton>(R.id.rdbt_mobileNo)
                val edtSearchBillNo =
                    dialog.findViewById<TextInputLayout>(R.id.edtSearchBillNo)
                val edt_mobileNo =
                    dialog.findViewById<TextInputEditText>(R.id.edt_mobileNo)

                val tvGoReport =
                    dialog.findViewById<AppCompatTextView>(R.id.tvGoReport)

                val tvClose =
                    dialog.findViewById<AppCompatTextView>(R.id.tvClose)
                lay_report_type.visibility = View.GONE
                // The same mutable box is passed to both the type change listener and the search
                // button listener, so a value stored by one is visible to the other. It starts at
                // "0" to match the pre-checked rbtn_comp.
                val selectedType = Ref.ObjectRef<String>()
                selectedType.element = "0"
                rbtn_comp.isChecked = true
                rbtn_comp.visibility = View.VISIBLE
                edtSearchBillNo.hint = "Bill Number *"
                activity.preferences!!.getStr("BILL_PREFIX_TEXT")
                // When a bill prefix is stored, the field is prefilled with that prefix followed
                // by a dash (prefix "INV" gives "INV-"), leaving the user to type only the number.
                if (activity.preferences!!.getStr("BILL_PREFIX_TEXT").toString() != "") {
                    edt_mobileNo.setText(
                        "${activity.preferences!!.getStr("BILL_PREFIX_TEXT")}-"
                    )
                } else {
                    edt_mobileNo.setText("")
                }

                // Mobile number search is offered only when MOBILENO_SEARCH_STATUS is "1".
                // Otherwise the type is forced back to "0" and the radio button is hidden, leaving
                // only bill number search.
                if (DialogHelper.isPrefEqual(
                        activity.preferences,
                        "MOBILENO_SEARCH_STATUS",
                        "1"
                    )
                ) {
                    rdbt_mobileNo.visibility = View.VISIBLE
                } else {
                    selectedType.element = "0"
                    rbtn_comp.isChecked = true
                    rdbt_mobileNo.visibility = View.GONE
                }
                // Code 3 tells the shared change listener which screen it is serving. It receives
                // the hint layout and amount label, so it can relabel them when the type changes.
                staff_search.setOnCheckedChangeListener(
                    ReportTypeChangeListener(
                        txt_report_amt,
                        edtSearchBillNo,
                        selectedType,
                        edt_mobileNo,
                        activity,
                        3
                    )
                )
                tvClose.setOnClickListener(DialogDismissClickListener(dialog, 22))
                // The search button gets the dialog and the type box, so on submit it can read the
                // chosen type, and the dialog can be closed from there.
                tvGoReport.setOnClickListener(
                    ReportButtonClickListener(
                        edt_mobileNo,
                        selectedType,
                        activity,
                        lay_report_type,
                        dialog,
                        3
                    )
                )
                // No isShowing check is needed here because the dialog was just created on this
                // click.
                try {
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // inventory
            5 -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    MobileNoReportActivity.showToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                } else {
                    // Inventory needs INVENTRY_STATUS equal to "1" in addition to a non-restricted
                    // user type.
                    if (DialogHelper.isPrefEqual(activity.preferences, "INVENTRY_STATUS", "1")) {
                        activity.startActivity(Intent(activity, InventoryActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    } else {
                        MobileNoReportActivity.showToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }
                }
            }

            // account settings
            6 -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    MobileNoReportActivity.showToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                } else {
                    // Account settings only require a user type other than "3"; no feature flag is
                    // consulted.
                    activity.startActivity(Intent(activity, AccountActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }

            // stock product list
            7 -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    MobileNoReportActivity.showToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                } else {
                    // Three conditions must hold in order: EMPLOYEE_STOCK_STATUS "1", stockStatus
                    // "1", then a network connection. Only the last one gives a different message.
                    // Failing either flag gives the generic restriction toast.
                    if (DialogHelper.isPrefEqual(activity.preferences, "EMPLOYEE_STOCK_STATUS", "1")) {
                        if (DialogHelper.isPrefEqual(activity.preferences, "stockStatus", "1")) {
                            val hasNetwork = ApiUtils.hasNetwork(activity)
                            // Comparing with true treats any result other than true as offline,
                            // including null if the call can return it.
                            if (hasNetwork == true) {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        StockProductList::class.java
                                    )
                                )
                                activity.finish()
                                activity.overridePendingTransition(
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_left
                                )
                            } else {
                                MobileNoReportActivity.showToast(
                                    Toast(activity),
                                    "Please check your internet connection",
                                    activity
                                )
                            }
                        } else {
                            MobileNoReportActivity.showToast(
                                Toast(activity),
                                "Access Restricted by Admin",
                                activity
                            )
                        }
                    } else {
                        MobileNoReportActivity.showToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }
                }
            }

            // cart, or the open order when one is being edited
            8 -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    MobileNoReportActivity.showToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                } else {
                    // An empty or missing ORDER_ID opens a fresh cart tagged with the
                    // "CategoryActivity" origin. Any stored id opens the order editor instead.
                    val orderid = activity.preferences!!.getStr("ORDER_ID")
                    if (orderid == null || orderid.length == 0) {
                        // Neither cart path finishes this activity, so back from the cart or
                        // editor returns to the report screen, unlike the other navigation
                        // branches.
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
            }

            else -> {
                // The keyboard is hidden first so it does not cover the results. The reports are
                // then reloaded for whatever mobile number the activity currently holds.
                ApiUtils.hideKeyboard(activity)
                activity.loadReports(activity.mobileNo)
            }
        }
    }
}
