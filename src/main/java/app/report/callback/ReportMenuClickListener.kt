/*
 * Handles taps on the report screen's menu. Each instance is bound to one integer action at
 * construction, and onClick branches on it to open another screen, show a dialog, fire an email or
 * WhatsApp intent, or send a profile request. Most branches first read flags from
 * activity.preferences and refuse with the same "Access Restricted by Admin" toast when USERTYPE
 * is "3" or a feature flag is not "1". The contact dialog wires its rows to new instances of this
 * same class with actions 7 and 8, so one class serves both the menu and its sub-actions. Every
 * branch dereferences preferences with !!, so it must be set before any click arrives.
 */
package app.report.callback

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity
import com.zalsatro.electronic.billing.activity.order.ReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import app.cart.ReportButtonClickListener
import app.cart.ReportTypeChangeListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import app.ui.click.ActionClickListener
import kotlin.jvm.internal.Ref

/**
 * The listener keeps no state of its own beyond the activity and the action code. The action code
 * picks the branch, and an unmatched code falls through to the contact dialog in the else branch.
 */
class ReportMenuClickListener(val activity: ReportActivity,
    val action: Int) : View.OnClickListener {
    /**
     * The clicked view is never read, so the same instance can be attached to any number of views.
     * The outcome depends only on action and the current preference values.
     */
    override fun onClick(view: View?) {
        when (action) {
            4 -> {
                // The USERTYPE check runs before INVENTRY_STATUS, so a type "3" user gets the
                // toast even when inventory is enabled. Both refusals show the same text, so the
                // user cannot tell which check failed.
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                    ReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    when {
                        activity.preferences!!.getStr("INVENTRY_STATUS") == "1" -> {
                            activity.startActivity(Intent(activity, InventoryActivity::class.java))
                            activity.finish()
                            // overridePendingTransition takes effect only after startActivity or
                            // finish has been called, so it has to stay after them.
                            activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
                        }

                        else -> ReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }
            }

            12 -> {
                // The keyboard is hidden before the request so it does not cover whatever
                // loadDashboard shows.
                ApiUtils.hideKeyboard(activity)
                try {
                    val input = Input()
                    // The stored USERTYPE goes into the request body as status. Because toString
                    // is called on it, a missing value is sent as the text "null" rather than
                    // causing a failure.
                    input.status = activity.preferences!!.getStr("USERTYPE").toString()
                    val authenticationAPIService =
                        ApiUtils.getAPIService(activity)
                    val call = authenticationAPIService.getMyProfile(
                    activity.preferences!!.getStr("USERTOKEN").toString(), input
                    )
                    // The response is delivered to ReportCallback with mode 1. Any exception
                    // thrown while building or enqueueing the call is only logged.
                    call!!.enqueue(ReportCallback(activity, 1))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // This line sits outside the try, so loadDashboard runs right after the request is
                // handed off, even when setting up the request threw. It does not wait for the
                // profile response.
                activity.loadDashboard()
            }

            3 -> {
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                 ReportActivity.showCustomToast(Toast(activity),
                        "Access Restricted by Admin",activity)
                } else {
                    when {
                        // After this check, stockStatus holds either "1" or "2". A missing (null)
                        // value is also not equal to "1", so it is written as "2" before
                        // HomePOSActivity opens.
                        activity.preferences!!.getStr(
                            "stockStatus"
                        ) != "1" -> activity.preferences!!.setStr("stockStatus", "2")
                    }
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
                }
            }

            7 -> {
                // The recipient array has one entry taken from contactMail. If that preference is
                // absent, the array holds a single null.
                val addresses = arrayOf(activity.preferences!!.getStr("contactMail"))
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:") // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, addresses)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the email")
                intent.putExtra(Intent.EXTRA_TEXT, "Body of the email")
                // resolveActivity returns null when no installed app handles mailto. In that case
                // the user gets a toast instead of startActivity throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else  ReportActivity.showCustomToast(
                    Toast(activity),
                    "No Email App Found",activity
                )
            }

            8 -> {
                // A null WHATSAPP value fails at the !! below. That exception is caught by the
                // generic catch and only logged, so nothing is shown to the user.
                val whatsappNumber = activity.preferences!!.getStr("WHATSAPP")
                try {
                    // the stored number may already carry the +91 prefix, so it is stripped before being added again
                    val contact = whatsappNumber!!.replace("+91", "")
                    // Example: a stored value of "+9112345" becomes "12345", and the URL ends in
                    // "phone=+9112345"; a stored "12345" gives the same URL. replace removes every
                    // occurrence of the prefix, not just a leading one.
                    val url = "https://api.whatsapp.com/send?phone=+91" + contact
                    val pm = activity.packageManager
                    // The result is discarded. The call is only a probe: getPackageInfo throws
                    // NameNotFoundException when the package is not installed, which jumps to the
                    // "not installed" toast.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setPackage("com.whatsapp")
                    i.data = Uri.parse(url)
                    // If WhatsApp is installed but no activity in it resolves the URL, nothing
                    // happens and no message is shown.
                    if (i.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(i)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    ReportActivity.showCustomToast(
                        Toast(activity),
                        "Whatsapp app not installed in your phone",activity)
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            2 ->{
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                   ReportActivity.showCustomToast(Toast(activity),"Access Restricted by Admin",activity)
                } else {
                    when {
                        activity.preferences!!.getStr(
                            "stockStatus"
                        ) != "1" -> activity.preferences!!.setStr("stockStatus", "2")
                    }
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
                }
            }


            6 -> {
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                   ReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin",activity)
                } else {
                    // The checks run in order: EMPLOYEE_STOCK_STATUS, then stockStatus, then
                    // network. The first failing check wins, and both flag failures give the same
                    // toast. StockProductList opens only when both flags are "1" and
                    // ApiUtils.hasNetwork returns true.
                    when {
                        activity.preferences!!.getStr(
                            "EMPLOYEE_STOCK_STATUS"
                        ) != "1" -> ReportActivity.showCustomToast(Toast(activity),
                            "Access Restricted by Admin",activity)

                        activity.preferences!!.getStr(
                            "stockStatus"
                        ) != "1" -> ReportActivity.showCustomToast(Toast(activity),
                            "Access Restricted by Admin",activity)

                        else -> when (ApiUtils.hasNetwork(activity)) {
                            true -> {
                                activity.startActivity(Intent(activity, StockProductList::class.java))
                                activity.finish()
                                activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
                            }
                            else -> {
                               ReportActivity.showCustomToast(Toast(activity),
                                    "Please check your internet connection",activity)
                            }
                        }
                    }
                }
            }


            5 -> {
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                    ReportActivity.showCustomToast(Toast(activity),"Access Restricted by Admin",activity)
                } else {
                    activity.startActivity(Intent(activity, AccountActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
                }
            }


            // Actions 13, 14, 10 and 15 skip the USERTYPE check and open their report screens
            // unconditionally.
            13 -> {
                activity.startActivity(Intent(activity, HomeReportActivity::class.java))
               activity.finish()
                activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
            }

            14 -> {
                activity.startActivity(Intent(activity, ProductReportActivity::class.java))
                    activity.finish()
                activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
            }

            10 -> {
                activity.startActivity(Intent(activity, EmployeeDateMonthReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
            }

            1 -> {
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                    ReportActivity.showCustomToast(Toast(activity),"Access Restricted by Admin",activity)
                } else {
                    when {
                        activity.preferences!!.getStr(
                            "REPORT_STATUS"
                        ) == "1" -> {

                            // The password dialog opens only when REPORT_STATUS is "1". Its close
                            // button, editor action and submit button each get their own listener,
                            // and none of them is handled here.
                            val dialog = Dialog(activity)
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.setContentView(R.layout.dialog_viewreports)
                            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // The dialog is not cancelable, so back presses and outside taps do
                            // not close it. Only the listeners wired below can dismiss it.
                            dialog.setCancelable(false)
                            val imgviewClose = dialog.findViewById<AppCompatImageView>(R.id.backBtn)
                            val submitBtn = dialog.findViewById<MaterialTextView>(R.id.submitBtn)
                            val edtxtPassword = dialog.findViewById<AppCompatEditText>(R.id.password)
                            val progressBar = dialog.findViewById<View>(R.id.progressBar)

                            val window = dialog.window
                            // The visible-keyboard soft input mode, the focus request and the
                            // showSoftInput call together make the keyboard appear with the
                            // password field focused as soon as the dialog shows.
                            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)


                            edtxtPassword.requestFocus()
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(edtxtPassword, InputMethodManager.SHOW_IMPLICIT)

                            imgviewClose.setOnClickListener(DialogDismissListener(dialog, 3))
                            // The editor-action listener and the submit listener both receive the
                            // same field, activity and dialog, but with different mode numbers, 24
                            // and 28.
                            edtxtPassword.setOnEditorActionListener(
                                PasswordEditorActionListener(
                                    edtxtPassword,
                                    activity,
                                    dialog,
                                    24
                                )
                            )
                            submitBtn.setOnClickListener(
                                DialogConfirmListener(
                                    edtxtPassword,
                                    activity,
                                    dialog,
                                    28
                                )
                            )


                            try {
                                when {
                                    // The isShowing guard keeps a repeated tap from calling show
                                    // on a dialog that is already visible.
                                    !dialog.isShowing -> dialog.show()
                                }
                            } catch (bade: WindowManager.BadTokenException) {
                                bade.printStackTrace()
                            } catch (ise: IllegalStateException) {
                                ise.printStackTrace()
                            } catch (re: RuntimeException) {
                                re.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> ReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin",activity)
                    }
                }
            }

            0 -> {
                // Action 0 behaves exactly like the system back button.
                activity.onBackPressed()
            }


            9 -> {
                if (activity.preferences!!.getStr("USERTYPE") == "3") {
                    ReportActivity.showCustomToast(Toast(activity),
                        "Access Restricted by Admin",activity)
                } else {
                    when {
                        // An empty or missing ORDER_ID opens a new cart tagged with the extra
                        // activity=CategoryActivity; any other value opens EditOrderActivity.
                        // Neither path calls finish, so going back returns to the report screen.
                        activity.preferences!!.getStr("ORDER_ID").isNullOrEmpty() -> {
                            activity.startActivity(
                                Intent(activity, CartActivity::class.java)
                                    .putExtra("activity", "CategoryActivity")
                            )
                            activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
                        }
                        else -> {
                            activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                            activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
                        }
                    }
                }
            }

            15 -> {
                activity.startActivity(Intent(activity, DateMonthReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
            }


            11 ->{
                val dialog = Dialog(activity)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_date_filter)
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)


                val cancel = dialog.findViewById<AppCompatTextView>(R.id.cancel)
                val dateLayout = dialog.findViewById<View>(R.id.dateLayout)
                val txtvFrom = dialog.findViewById<AppCompatTextView>(R.id.txtvFrom)
                val iv1 = dialog.findViewById<RadioGroup>(R.id.iv1)
                val dfrom = dialog.findViewById<RadioButton>(R.id.dfrom)
                val dto = dialog.findViewById<RadioButton>(R.id.dto)
                val til1 = dialog.findViewById<TextInputLayout>(R.id.til1)
                val editTextl = dialog.findViewById<TextInputEditText>(R.id.editTextl)
                val btn_submit = dialog.findViewById<AppCompatTextView>(R.id.btn_submit)
                val cancelBtn = dialog.findViewById<AppCompatTextView>(R.id.cancelBtn)


                cancel.visibility = View.GONE
                // reportType is a mutable holder shared by ReportTypeChangeListener and
                // ReportButtonClickListener. The radio-group listener can change its value, and
                // the submit listener reads it, so both must receive this same instance. It starts
                // at "0" to match the preselected dfrom button.
                val reportType = Ref.ObjectRef<String>()
                reportType.element = "0"
                dfrom.isChecked = true
                dfrom.visibility = View.VISIBLE
                til1.hint = "Bill Number *"

                activity.preferences!!.getStr("BILL_PREFIX_TEXT")
                // The field is prefilled with the bill prefix and a hyphen so the user only has to
                // type the rest. For example, a prefix of "INV" gives "INV-", and an empty prefix
                // gives an empty field.
                editTextl.setText( if(activity.preferences!!.getStr("BILL_PREFIX_TEXT").toString().equals("")){""
                    }else{ "${activity.preferences!!.getStr("BILL_PREFIX_TEXT")}-"
                })


                // The dto radio option is shown only when MOBILENO_SEARCH_STATUS is "1". Otherwise
                // it is hidden, so dfrom with type "0" is the only choice.
                if (activity.preferences!!.getStr("MOBILENO_SEARCH_STATUS") == "1")
                    dto.visibility = View.VISIBLE
                else {
                    reportType.element = "0"
                    dfrom.isChecked = true
                    dto.visibility = View.GONE
                }
                iv1.setOnCheckedChangeListener(
                    ReportTypeChangeListener(
                        txtvFrom, til1, reportType, editTextl, activity, 5
                    )
                )
                cancelBtn.setOnClickListener(DialogDismissListener(dialog, 5))
                // The hidden cancel view and the dialog are handed to the submit listener along
                // with the field and the shared reportType.
                btn_submit.setOnClickListener(
                    ReportButtonClickListener(
                        editTextl, reportType, activity, cancel, dialog, 6
                    )
                )

                try {
                    // Unlike the password dialog, this branch calls show without an isShowing
                    // guard. Each tap builds a fresh dialog, so the guard would have nothing to
                    // check.
                    dialog.show()
                } catch (bade: WindowManager.BadTokenException) {
                    bade.printStackTrace()
                } catch (ise: IllegalStateException) {
                    ise.printStackTrace()
                } catch (re: RuntimeException) {
                    re.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            else -> {
                 val dialog = Dialog(activity)
                 dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                 // This contact dialog is cancelable and offers three rows: phone, WhatsApp and
                 // email. The email text label is hidden, but its row stays clickable.
                 dialog.setContentView(R.layout.dialog_call_us_menus)
                 dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                 dialog.setCancelable(true)

                 val imgviewClose = dialog.findViewById<AppCompatImageView>(R.id.closeBtn)
                 imgviewClose.setOnClickListener(
                     DialogDismissListener(
                         dialog,
                         4
                     )
                 )

                 val callPhone = dialog.findViewById<LinearLayout>(R.id.cllTelephone)
                 val waPhone = dialog.findViewById<LinearLayout>(R.id.callWA)
                 val emailId = dialog.findViewById<LinearLayout>(R.id.callEmail)
                 val emailTxt = dialog.findViewById<AppCompatTextView>(R.id.emailTxt)
                 val menuTitle = dialog.findViewById<AppCompatTextView>(R.id.menuTitle)

                 menuTitle.text = "Call Us"
                 emailTxt.visibility = View.GONE
                 // The email and WhatsApp rows get new listeners of this class with actions 7 and
                 // 8. Those listeners hold no reference to the dialog, so the dialog stays open
                 // behind the launched app.
                 emailId.setOnClickListener(
                     ReportMenuClickListener(
                         activity,
                         7
                     )
                 )

                 waPhone.setOnClickListener(
                     ReportMenuClickListener(
                         activity,
                         8
                     )
                 )

                 // The phone row is handled by ActionClickListener, which is given this dialog
                 // along with code 12 and the activity.
                 callPhone.setOnClickListener(
                     ActionClickListener(
                         12,
                         dialog,
                         activity
                     )
                 )
                 try {
                     dialog.show()
                 } catch (bade: WindowManager.BadTokenException) {
                     bade.printStackTrace()
                 } catch (ise: IllegalStateException) {
                     ise.printStackTrace()
                 } catch (re: RuntimeException) {
                     re.printStackTrace()
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }
            }
        }
    }
}
