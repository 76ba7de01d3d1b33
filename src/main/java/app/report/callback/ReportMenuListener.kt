/*
 * Handles the clicks on the date-and-month report screen through one View.OnClickListener. The
 * integer action, fixed when the listener is built, picks the branch in onClick. Most actions open
 * another screen and close this one with a slide animation. Several actions first compare stored
 * preferences such as USERTYPE and per-feature status flags, and show an "Access Restricted by
 * Admin" toast when the check fails. Other actions build dialogs (password entry, contact options,
 * bill search) whose controls are wired to further listener classes; the contact dialog reuses
 * this class with actions 11 and 12. The fallback action refreshes the report for today or for the
 * current month.
 */
package app.report.callback

import app.cart.ReportButtonClickListener
import app.cart.ReportTypeChangeListener
import app.cart.listeners.DialogDismissClickListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import app.ui.click.ActionClickListener
import helpers.DialogHelper
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * One instance serves one view. The activity is the Context for intents, dialogs and toasts, and
 * it also supplies the preferences, calendar and view binding, so it must still be alive when the
 * click arrives. Action values 0 to 16 have their own branch; every other value falls into the
 * report refresh branch.
 */
class ReportMenuListener internal constructor(val activity: DateMonthReportActivity, val action: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored, and the result depends only on action. Each branch ends with
     * return, so exactly one branch runs per click.
     */
    override fun onClick(v: View?) {
        when (action) {

            0 -> {
                val atomicInteger = DateMonthReportActivity.defaultFlag
                // Opens the employee variant of this report. finish removes this screen from the
                // back stack. overridePendingTransition must come right after startActivity and
                // finish so that the slide animation applies to this switch instead of the default
                // animation.
                activity.startActivity(Intent(activity, EmployeeDateMonthReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                return
            }

            1 -> {
                val atomicInteger = DateMonthReportActivity.defaultFlag
                // Delegates to the activity's own back handling, so anything that activity
                // overrides for back also applies here.
                activity.onBackPressed()
                return
            }

            2 -> {
                // A USERTYPE of "3" is refused outright. The same gate comes first in actions 3,
                // 4, 10, 13, 14 and 16.
                if (DialogHelper.prefEquals(activity.preferences, "USERTYPE", "3")) {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // The password dialog opens only when REPORT_STATUS compares equal to "1";
                    // otherwise the same restricted toast is shown.
                    if (DialogHelper.prefEquals(activity.preferences, "REPORT_STATUS", "1")) {
                        val dialog = Dialog(activity)
                        // The value returned by setupDialog is sized to the full width and to the
                        // height of its content.
                        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_password).setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Not cancelable, so the back key and touches outside the dialog do not
                        // close it. Only the cancel icon and the password listeners are wired to
                        // it here.
                        dialog.setCancelable(false)
                        val cross = dialog.findViewById<View>(R.id.cancel) as AppCompatImageView
                        val done = dialog.findViewById<View>(R.id.ok) as MaterialTextView
                        val edAmount = dialog.findViewById<View>(R.id.ed_amount) as AppCompatEditText
                        dialog.findViewById<View>(R.id.check)
                        if (dialog.window != null) {
                            dialog.window!!.setSoftInputMode(4)
                        }
                        // Focus moves to the password field before the keyboard is requested,
                        // because showSoftInput acts on the view that holds focus.
                        edAmount.requestFocus()

                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(edAmount, 1)

                        cross.setOnClickListener(DialogDismissClickListener(dialog, 12))
                        // Both the keyboard's editor action and the ok button are wired, so the
                        // password can be submitted either way. Each listener receives the field,
                        // the activity and the dialog.
                        edAmount.setOnEditorActionListener(PasswordEditorActionListener(edAmount, activity, dialog, 19))
                        done.setOnClickListener(DialogConfirmListener(edAmount, activity, dialog, 23))
                        // BadTokenException and IllegalStateException are RuntimeException
                        // subclasses, so they are listed before it. Any failure to show the dialog
                        // is only printed, and the click never crashes the screen. The isShowing
                        // check stops a second show of the same dialog instance.
                        try {
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        } catch (ignored: WindowManager.BadTokenException) {
                            ignored.printStackTrace()
                        } catch (ignored: IllegalStateException) {
                            ignored.printStackTrace()
                        } catch (ignored: RuntimeException) {
                            ignored.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }


                return
            }

            3 -> {

                if (DialogHelper.prefEquals(activity.preferences, "USERTYPE", "3")) {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    if (!DialogHelper.prefEquals(activity.preferences, "stockStatus", "1")) {
                        // Any stockStatus other than "1" is overwritten with "2" before the POS
                        // screen opens, so that screen sees either "1" or "2".
                        activity.preferences!!.setStr("stockStatus", "2")
                    }
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                return
            }

            4 -> {
                if (DialogHelper.prefEquals(activity.preferences, "USERTYPE", "3")) {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // Same steps as action 3: stockStatus becomes "2" unless the comparison with
                    // "1" matches, and then the POS screen replaces this one.
                    if (!DialogHelper.prefEquals(activity.preferences, "stockStatus", "1")) {
                        activity.preferences!!.setStr("stockStatus", "2")
                    }
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                return
            }

            5 -> {
                val atomicInteger = DateMonthReportActivity.defaultFlag
                // The picker opens on the date held in the activity's calendar, which must be
                // non-null or the !! throws. The chosen date goes to ReportDateSetListener with
                // mode 0.
                val datePickerDialog = DatePickerDialog(
                    activity,
                    ReportDateSetListener(activity, 0),
                    activity.calendar!!.get(Calendar.YEAR),
                    activity.calendar!!.get(Calendar.MONTH),
                    activity.calendar!!.get(Calendar.DAY_OF_MONTH)
                )
                // Caps the picker one second before the current time, so today stays selectable
                // and every later day is disabled. For example, a click at 12:00:00 sets the limit
                // to 11:59:59 of the same day.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
                datePickerDialog.show()
                return
            }

            6 -> {
                val atomicInteger = DateMonthReportActivity.defaultFlag
                // Actions 6, 7 and 8 differ only in their target screen: HomeReportActivity,
                // ReportActivity and ProductReportActivity. Each one replaces this screen with the
                // same slide animation.
                activity.startActivity(Intent(activity, HomeReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                return
            }

            7 -> {
                val atomicInteger = DateMonthReportActivity.defaultFlag
                activity.startActivity(Intent(activity, ReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                return
            }

            8 -> {
                val atomicInteger = DateMonthReportActivity.defaultFlag
                activity.startActivity(Intent(activity, ProductReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                return
            }

            9 -> {
                val atomicInteger = DateMonthReportActivity.defaultFlag
                val callingDialog = Dialog(activity)
                DialogHelper.setupDialog(callingDialog.window, 0, callingDialog, R.layout.contact_us_dialog).setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Unlike the password dialog, this one is cancelable, so the back key or a touch
                // outside it closes it, as does the close icon.
                callingDialog.setCancelable(true)


                val btClose = callingDialog.findViewById<View>(R.id.bt_close) as AppCompatImageView
                btClose.setOnClickListener(DialogDismissClickListener(callingDialog, 14))
                // openEmail is the view with id ll_call_us, and openCall is the view with id
                // ll_get_direction. The wiring below follows these ids, so check the layout before
                // changing either one.
                val openCall = callingDialog.findViewById<View>(R.id.ll_get_direction) as LinearLayout
                val openWhatsApp = callingDialog.findViewById<View>(R.id.btn_whatsapp) as LinearLayout
                val openEmail = callingDialog.findViewById<View>(R.id.ll_call_us) as LinearLayout
                val tv_email = callingDialog.findViewById<View>(R.id.tv_email) as AppCompatTextView
                val tv_value = callingDialog.findViewById<View>(R.id.tv_value) as AppCompatTextView
                // The shared contact layout is relabelled "Call Us", and its email line is hidden.
                tv_value.text = "Call Us"
                tv_email.visibility = View.GONE
                // Email and WhatsApp clicks come back into this class as actions 11 and 12. The
                // call row goes to ActionClickListener, which is also given the dialog.
                openEmail.setOnClickListener(ReportMenuListener(activity, 11))
                openWhatsApp.setOnClickListener(ReportMenuListener(activity, 12))
                openCall.setOnClickListener(ActionClickListener(9, callingDialog, activity))
                try {
                    callingDialog.show()
                } catch (ignored: WindowManager.BadTokenException) {
                    ignored.printStackTrace()
                } catch (ignored: IllegalStateException) {
                    ignored.printStackTrace()
                } catch (ignored: RuntimeException) {
                    ignored.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                return
            }

            10 -> {
                if (DialogHelper.prefEquals(activity.preferences, "USERTYPE", "3")) {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // Inventory opens only when INVENTRY_STATUS compares equal to "1".
                    if (DialogHelper.prefEquals(activity.preferences, "INVENTRY_STATUS", "1")) {

                        activity.startActivity(Intent(activity, InventoryActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    } else {
                        DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }

                return
            }

            11 -> {
                // The recipient is the stored contactMail. EXTRA_EMAIL takes an array of
                // addresses, hence the one-element array.
                val to = arrayOf<String?>(activity.preferences!!.getStr("contactMail"))
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a bare mailto: URI limits the matching apps to email clients.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, to)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the email")
                intent.putExtra(Intent.EXTRA_TEXT, "Body of the email")
                // resolveActivity returns null when no installed app handles the intent.
                // startActivity would otherwise throw ActivityNotFoundException, so that case
                // shows a toast instead.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "No Email App Found", activity)
                }
                return
            }

            12 -> {
                // A null WHATSAPP value fails the !! below. The generic catch then prints the
                // exception, and no toast is shown.
                val contactNumber = activity.preferences!!.getStr("WHATSAPP")
                try {
                    // Every "+91" in the stored number is removed and then a single one is
                    // prefixed. For example, a stored "+9112345" and a stored "12345" both give
                    // phone=+9112345.
                    val url = "https://api.whatsapp.com/send?phone=+91" + contactNumber!!.replace("+91", "")
                    val pm = activity.packageManager
                    // The result is discarded, so this call serves only as an install check. It
                    // throws NameNotFoundException when WhatsApp is absent, which jumps to the
                    // toast below.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // setPackage sends the link to the WhatsApp app and not to a browser. If the
                    // intent still cannot be resolved, nothing happens.
                    intent.setPackage("com.whatsapp")
                    intent.data = Uri.parse(url)
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "Whatsapp app not installed in your phone", activity)
                    e.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                return
            }

            13 -> {
                if (DialogHelper.prefEquals(activity.preferences, "USERTYPE", "3")) {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // The account screen is gated only by USERTYPE.
                    activity.startActivity(Intent(activity, AccountActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }

                return
            }

            14 -> {
                if (DialogHelper.prefEquals(activity.preferences, "USERTYPE", "3")) {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // The stock list needs three checks in this order: EMPLOYEE_STOCK_STATUS "1",
                    // stockStatus "1", and a network. Only a failed network check gets its own
                    // message. The == true comparison treats anything but true as offline.
                    if (DialogHelper.prefEquals(activity.preferences, "EMPLOYEE_STOCK_STATUS", "1")) {
                        if (DialogHelper.prefEquals(activity.preferences, "stockStatus", "1")) {
                            if (ApiUtils.hasNetwork(activity) == true) {

                                activity.startActivity(Intent(activity, StockProductList::class.java))
                                activity.finish()
                                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                            } else {
                                DateMonthReportActivity.showCustomToast(Toast(activity), "Please check your internet connection", activity)
                            }
                        } else {
                            DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                        }
                    } else {
                        DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }

                }

                return
            }

            15 -> {
                val atomicInteger = DateMonthReportActivity.defaultFlag
                val providedDialog = Dialog(activity)
                DialogHelper.setupDialog(providedDialog.window, 0, providedDialog, R.layout.provide_dialog).setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                providedDialog.setCancelable(true)
                val tvTitle = providedDialog.findViewById<View>(R.id.tv_title) as AppCompatTextView
                providedDialog.findViewById<View>(R.id.title_amount)
                val header = providedDialog.findViewById<View>(R.id.title_name) as AppCompatTextView
                val fieldGroup = providedDialog.findViewById<View>(R.id.field_group) as RadioGroup
                val typeCash = providedDialog.findViewById<View>(R.id.typeBill) as RadioButton
                val typePhone = providedDialog.findViewById<View>(R.id.typeContact) as RadioButton
                val textInput = providedDialog.findViewById<View>(R.id.text_input) as TextInputLayout
                val editorInputText = providedDialog.findViewById<View>(R.id.editor_input_text) as TextInputEditText
                val acchCredit = providedDialog.findViewById<View>(R.id.btn_search) as AppCompatTextView
                val acchCancel = providedDialog.findViewById<View>(R.id.btn_cancel) as AppCompatTextView
                // tvTitle is hidden, but the same view is still handed to the search button
                // listener below.
                tvTitle.visibility = View.GONE
                // Search type shared with the listeners: "0" searches by bill number
                val mSpinnerType = Ref.ObjectRef<String>()
                mSpinnerType.element = "0"

                typeCash.isChecked = true
                typeCash.visibility = View.VISIBLE
                textInput.hint = "Bill Number *"
                activity.preferences!!.getStr("BILL_PREFIX_TEXT")
                // A non-empty BILL_PREFIX_TEXT pre-fills the field with the prefix and a hyphen,
                // so "INV" gives "INV-" and the user types only the number.
                if (activity.preferences!!.getStr("BILL_PREFIX_TEXT").toString() != "") {
                    editorInputText.setText(activity.preferences!!.getStr("BILL_PREFIX_TEXT") + "-")
                } else {
                    editorInputText.setText("")
                }
                // The phone search option shows only when MOBILENO_SEARCH_STATUS is "1". Otherwise
                // bill search is forced, both in the radio state and in the shared type.
                if (DialogHelper.prefEquals(activity.preferences, "MOBILENO_SEARCH_STATUS", "1")) {
                    typePhone.visibility = View.VISIBLE
                } else {
                    typeCash.isChecked = true
                    mSpinnerType.element = "0"
                    typePhone.visibility = View.GONE
                }

                // mSpinnerType is passed as the same Ref.ObjectRef object to both listeners. A
                // type chosen in the radio group is therefore what the search button later reads,
                // even after onClick has returned. Both listeners get mode 1.
                fieldGroup.setOnCheckedChangeListener(ReportTypeChangeListener(header, textInput, mSpinnerType, editorInputText, activity, 1))

                acchCancel.setOnClickListener(DialogDismissClickListener(providedDialog, 13))


                acchCredit.setOnClickListener(ReportButtonClickListener(editorInputText, mSpinnerType, activity, tvTitle, providedDialog, 1))


                try {
                    providedDialog.show()
                } catch (ignored: WindowManager.BadTokenException) {
                    ignored.printStackTrace()
                } catch (ignored: IllegalStateException) {
                    ignored.printStackTrace()
                } catch (ignored: RuntimeException) {
                    ignored.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return
            }

            16 -> {
                if (DialogHelper.prefEquals(activity.preferences, "USERTYPE", "3")) {
                    DateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // A null or empty ORDER_ID opens the cart with an "activity" extra of
                    // "CategoryActivity"; any stored id opens the order editor. Neither path calls
                    // finish, so this report stays beneath on the back stack.
                    if (activity.preferences!!.getStr("ORDER_ID").isNullOrEmpty()) {
                        activity.startActivity(Intent(activity, CartActivity::class.java).putExtra("activity", "CategoryActivity"))
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                    } else {
                        activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }

                return
            }

            else -> {
                // Reached for every action value outside 0 to 16. It hides the keyboard and then
                // rebuilds the report for today or for the current month, based on the checked
                // option. With neither option checked, only the keyboard is hidden.
                val atomicInteger = DateMonthReportActivity.defaultFlag

                ApiUtils.hideKeyboard(activity)
                if (activity.activityReportBinding.optionGroup.checkedRadioButtonId == R.id.option_date) {
                    activity.activityReportBinding.containerThree.visibility = View.VISIBLE
                    activity.activityReportBinding.rowTwelve.visibility = View.GONE
                    val current = LocalDate.now()
                    // yyyy-MM-dd gives a zero-padded year-month-day string. The same string fills
                    // two labels and is passed as the date argument, together with an empty month.
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    val formattedDate = current.format(formatter)
                    activity.activityReportBinding.valueFour.text = "Select Date"
                    activity.activityReportBinding.valueTwo.text = formattedDate
                    activity.activityReportBinding.valueThree.text = "Result ($formattedDate)"


                    activity.loadMonthlyReport(formattedDate.toString(), "")
                } else if (activity.activityReportBinding.optionGroup.checkedRadioButtonId == R.id.option_month) {
                    activity.activityReportBinding.valueFour.text = "Select Month"
                    activity.activityReportBinding.containerThree.visibility = View.GONE
                    activity.activityReportBinding.rowTwelve.visibility = View.VISIBLE
                    val markCurrentMonthForSpinner = LocalDate.now().month
                    // The full month name follows the device locale, so the spinner match below
                    // succeeds only when the spinner items use the same language and spelling.
                    val element = markCurrentMonthForSpinner.getDisplayName(TextStyle.FULL, Locale.getDefault())
                    activity.activityReportBinding.valueThree.text = "Report - ($element)"

                    // Month mode passes an empty date and the month name, the reverse of date
                    // mode.
                    activity.loadMonthlyReport("", element.toString())


                    val mySpinner = activity.activityReportBinding.firstSpinner
                    val adapter = mySpinner.adapter
                    // Selects the first spinner item whose text equals the month name and then
                    // stops. With no match, the spinner keeps its current selection.
                    for (i in 0 until adapter.count) {
                        if (adapter.getItem(i).toString() == element) {
                            mySpinner.setSelection(i)
                            break
                        }
                    }


                }
                return
            }
        }
    }
}
