/*
 * A single click listener drives the report screen's navigation and dialogs, choosing its behavior
 * from the integer action fixed at construction. Most branches first test preference flags through
 * DialogHelper.hasValue on activity.preferences. They then either start another screen with a
 * right-to-left slide or show the "Access Restricted by Admin" toast. Action 3 builds a bill
 * search dialog whose radio group and search button share one Ref.ObjectRef holding the selected
 * search type. Action 8 builds a password dialog that hands verification to separate listeners,
 * while action 6 reloads the report and 7 goes back.
 */
package app.report.callback

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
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
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Ref

/**
 * Holds the report activity, whose preferences, binding and date fields the branches read,
 * together with the action code. An instance serves one button and is reused for every click, so
 * the dialogs in actions 3 and 8 are built anew on each click.
 */
class ProductReportClickListener(private val activity: ProductReportActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Codes 0 to 8 have their own branches; any other code falls to else, which repeats the
        // behavior of 0.
        when (action) {
            0 -> {
                // A USERTYPE equal to "3" is refused here and in actions 1, 2, 4, 5 and 8, always
                // with the same toast.
                if (!DialogHelper.hasValue(activity.preferences, "USERTYPE", "3")) {
                    // Before going home, stockStatus is overwritten with "2" unless hasValue
                    // already reports it as "1", so a home screen reading it sees one of those two
                    // values.
                    if (!DialogHelper.hasValue(activity.preferences, "stockStatus", "1")) {
                        activity.preferences!!.setStr("stockStatus", "2")
                    }
                    // The report screen is finished after the start, so back from the home screen
                    // does not return here; the transition call follows both so the slide applies
                    // to this switch.
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.from_right_anim, R.anim.to_left_anim)
                } else {
                    ProductReportActivity.showCustomToast(
                        Toast(activity), "Access Restricted by Admin", activity
                    )
                }
            }



            1 -> {
                // Inventory needs both a USERTYPE other than "3" and INVENTRY_STATUS "1"; failing
                // either gives the same toast, so the user cannot tell which check stopped them.
                if (!DialogHelper.hasValue(activity.preferences, "USERTYPE", "3")) {
                    if (DialogHelper.hasValue(activity.preferences, "INVENTRY_STATUS", "1")) {
                        activity.startActivity(Intent(activity, InventoryActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(R.anim.from_right_anim, R.anim.to_left_anim)
                    } else {
                        ProductReportActivity.showCustomToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }
                } else {
                    ProductReportActivity.showCustomToast(
                        Toast(activity), "Access Restricted by Admin", activity
                    )
                }
            }



            2 -> {
                if (!DialogHelper.hasValue(activity.preferences, "USERTYPE", "3")) {
                    activity.startActivity(Intent(activity, AccountActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.from_right_anim, R.anim.to_left_anim)
                } else {
                    ProductReportActivity.showCustomToast(
                        Toast(activity), "Access Restricted by Admin", activity
                    )
                }
            }



            3 -> {
                val dialog = Dialog(activity)
                // The object styleDialog returns is sized to full width and content height after
                // the search layout is set on the dialog.
                DialogHelper.styleDialog(dialog.window, 0, dialog, R.layout.dialog_search_bill)
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)

                val erroText = dialog.findViewById<AppCompatTextView>(R.id.erroText)
                val relerror = dialog.findViewById<View>(R.id.relerror)
                val errorDeepInfo =
                    dialog.findViewById<AppCompatTextView>(R.id.relerrorNote)
                val rgroup = dialog.findViewById<RadioGroup>(R.id.rgroup)
                val rbill_number =
                    dialog.findViewById<RadioButton>(R.id.rbill_number)
                val rmobileno = dialog.findViewById<RadioButton>(R.id.rmobileno)
                val tinlParticular =
                    dialog.findViewById<TextInputLayout>(R.id.tinlParticular)
                val tiedtParticular =
                    dialog.findViewById<TextInputEditText>(R.id.tiedtParticular)
                val custom_alert_search =
                    dialog.findViewById<AppCompatTextView>(R.id.custom_alert_search)
                val custom_cancel =
                    dialog.findViewById<AppCompatTextView>(R.id.custom_alert_cancel)


                erroText.visibility = View.GONE
                // The Ref.ObjectRef wrapper lets the radio group listener and the search button
                // listener hold the same mutable cell, so the search reads whichever type was last
                // stored. It starts at "0", which is paired here with the bill number button being
                // checked.
                val selectedValue = Ref.ObjectRef<String>()
                selectedValue.element = "0"
                rbill_number.isChecked = true
                rbill_number.visibility = View.VISIBLE
                tinlParticular.hint = "Bill Number *"
                activity.preferences!!.getStr("BILL_PREFIX_TEXT")
                // The field is prefilled with the stored prefix plus a dash, so a prefix of "INV"
                // shows "INV-" and the user types only the number; an empty prefix leaves the
                // field blank.
                if (activity.preferences!!.getStr("BILL_PREFIX_TEXT").toString() != "") {
                    tiedtParticular.setText(activity.preferences!!.getStr("BILL_PREFIX_TEXT") + "-")
                } else {
                    tiedtParticular.setText("")
                }

                // Mobile number search is offered only when MOBILENO_SEARCH_STATUS is "1".
                // Otherwise the button is hidden and the selection is reset to "0" with bill
                // number checked, so no mobile mode can be chosen.
                if (DialogHelper.hasValue(activity.preferences, "MOBILENO_SEARCH_STATUS", "1")) {
                    rmobileno.visibility = View.VISIBLE
                } else {
                    selectedValue.element = "0"
                    rbill_number.isChecked = true
                    rmobileno.visibility = View.GONE
                }

                // The same views and shared selection go to the change listener with code 4, and
                // the search button gets its own listener with code 5.
                rgroup.setOnCheckedChangeListener(ReportTypeChangeListener(
                    errorDeepInfo,
                    tinlParticular,
                    selectedValue,
                    tiedtParticular,
                    activity,
                    4
                ))

                custom_cancel.setOnClickListener(DialogDismissListener(dialog, 1))

                custom_alert_search.setOnClickListener(ReportButtonClickListener(
                    tiedtParticular,
                    selectedValue,
                    activity,
                    erroText,
                    dialog,
                    5
                ))

                // Each exception from show, for instance BadTokenException when the activity
                // window is no longer valid, is only printed, so the click then does nothing
                // visible instead of crashing.
                try {
                    dialog.show()
                } catch (ex: WindowManager.BadTokenException) {
                    ex.printStackTrace()
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                } catch (ex: RuntimeException) {
                    ex.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }



            // The stock list has four gates in order: USERTYPE not "3", EMPLOYEE_STOCK_STATUS "1",
            // stockStatus "1", then network. Only the last gives a different message, the internet
            // connection toast.
            4 -> {
                if (!DialogHelper.hasValue(activity.preferences, "USERTYPE", "3")) {
                    if (DialogHelper.hasValue(activity.preferences, "EMPLOYEE_STOCK_STATUS", "1")) {
                        if (DialogHelper.hasValue(activity.preferences, "stockStatus", "1")) {
                            if (ApiUtils.hasNetwork(activity) == true) {
                                activity.startActivity(Intent(activity, StockProductList::class.java))
                                // Like the other navigation branches, the report is finished
                                // before the slide transition is set.
                                activity.finish()
                                activity.overridePendingTransition(
                                    R.anim.from_right_anim, R.anim.to_left_anim
                                )
                            } else {
                                ProductReportActivity.showCustomToast(
                                    Toast(activity),
                                    "Please check your internet connection",
                                    activity
                                )
                            }
                        } else {
                            ProductReportActivity.showCustomToast(
                                Toast(activity), "Access Restricted by Admin", activity
                            )
                        }
                    } else {
                        ProductReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                } else {
                    ProductReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }



            5 -> {
                if (!DialogHelper.hasValue(activity.preferences, "USERTYPE", "3")) {
                    // ORDER_ID decides between a new cart and editing: missing or empty opens
                    // CartActivity with the extra "activity" set to "CategoryActivity", and any
                    // other value opens EditOrderActivity.
                    val orderId = activity.preferences!!.getStr("ORDER_ID")
                    if (orderId.isNullOrEmpty()) {
                        activity.startActivity(
                            Intent(
                                activity,
                                CartActivity::class.java
                            ).putExtra("activity", "CategoryActivity")
                        )
                        // Neither cart branch finishes the report screen, so back from the cart or
                        // edit screen returns here, unlike actions 0, 1, 2 and 4.
                        activity.overridePendingTransition(R.anim.from_right_anim, R.anim.to_left_anim)
                    } else {
                        activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                        activity.overridePendingTransition(R.anim.from_right_anim, R.anim.to_left_anim)
                    }
                } else {
                    ProductReportActivity.showCustomToast(
                        Toast(activity), "Access Restricted by Admin", activity
                    )
                }
            }



            6 -> {
                // The keyboard is hidden first so the refreshed report is not covered.
                ApiUtils.hideKeyboard(activity)
                // The title shows activity.endDate, while fetchReportByDate receives only
                // startDate as a string; endDate is not passed to the fetch here.
                activity.activityReportBinding.searchInput.text = "Report - (" + activity.endDate + ")"
                activity.fetchReportByDate(activity.startDate.toString())
            }



            7 -> {
                // Back handling is left entirely to the activity's own onBackPressed.
                activity.onBackPressed()
            }



            8 -> {
                if (!DialogHelper.hasValue(activity.preferences, "USERTYPE", "3")) {
                    // The password dialog opens only for a USERTYPE other than "3" with
                    // REPORT_STATUS "1"; otherwise the restriction toast is shown.
                    if (DialogHelper.hasValue(activity.preferences, "REPORT_STATUS", "1")) {
                        val dialog = Dialog(activity)
                        DialogHelper.styleDialog(dialog.window, 0, dialog, R.layout.pwd_layout)
                            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Because the dialog is not cancelable, back presses and outside touches
                        // leave it open. It closes through the close icon's DialogDismissListener
                        // with code 2 or through whatever the verification listeners do.
                        dialog.setCancelable(false)

                        val close =
                            dialog.findViewById<AppCompatImageView>(R.id.imgClose)
                        val btnVerify =
                            dialog.findViewById<MaterialTextView>(R.id.btnVerify)
                        val etPassword =
                            dialog.findViewById<AppCompatEditText>(R.id.etPassword)
                        dialog.findViewById<View>(R.id.etLayout)

                        val window = dialog.window
                        // Asking for a visible soft input state, focusing the field and then
                        // calling showSoftInput together bring the keyboard up for the password as
                        // soon as the dialog appears.
                        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                        etPassword.requestFocus()

                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(etPassword, InputMethodManager.SHOW_IMPLICIT)

                        close.setOnClickListener(DialogDismissListener(dialog, 2))

                        // The keyboard's editor action and the verify button both hand the same
                        // field, activity and dialog to verification listeners, under codes 23 and
                        // 27 respectively.
                        etPassword.setOnEditorActionListener(PasswordEditorActionListener(etPassword, activity, dialog, 23))

                        btnVerify.setOnClickListener(DialogConfirmListener(etPassword, activity, dialog, 27))

                        // As with the search dialog, any failure to show is only printed, and the
                        // click then has no visible effect.
                        try {
                            if (!dialog.isShowing) dialog.show()
                        } catch (ex: WindowManager.BadTokenException) {
                            ex.printStackTrace()
                        } catch (ex: IllegalStateException) {
                            ex.printStackTrace()
                        } catch (ex: RuntimeException) {
                            ex.printStackTrace()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        ProductReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                } else {
                    ProductReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }



            else -> {
                // This fallback is identical to action 0, so an unknown code behaves as a home
                // button: stockStatus is adjusted, then HomePOSActivity replaces the report
                // screen.
                if (!DialogHelper.hasValue(activity.preferences, "USERTYPE", "3")) {
                    if (!DialogHelper.hasValue(activity.preferences, "stockStatus", "1")) {
                        activity.preferences!!.setStr("stockStatus", "2")
                    }
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.from_right_anim, R.anim.to_left_anim)
                } else {
                    ProductReportActivity.showCustomToast(
                        Toast(activity), "Access Restricted by Admin", activity
                    )
                }
            }
        }
    }
}

// TabbedListBinding holds the report title field as plain View (a text input in this layout).
private var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) { (this as TextView).text = value }
