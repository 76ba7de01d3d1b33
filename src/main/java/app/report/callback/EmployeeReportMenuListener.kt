/*
 * Dispatches clicks on the employee date/month report screen by an integer action code fixed when
 * the listener is built, and never looks at the clicked view. Most branches read flags from the
 * activity's preferences through DialogHelper.isPrefEqual and then either show the activity's
 * custom toast or go on. Navigation branches start another screen, usually finish this one, and
 * apply a transition. Dialog branches inflate a layout into a fresh Dialog, hand its views and
 * shared holders to listener classes from other packages, and show it inside catches. The
 * remaining state it touches is the activity's calendar, its view binding and its
 * loadEmployeeReport call, which the date picker and the fallback reset use.
 */
package app.report.callback

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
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
import app.ui.click.ActionClickListener
import helpers.DialogHelper
import kotlin.jvm.internal.Ref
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

/**
 * One click handler for the employee date/month report screen; the action code picked at
 * construction decides the behaviour, and any code not matched below falls through to the
 * report-mode reset branch.
 */
class EmployeeReportMenuListener(private val activity: EmployeeDateMonthReportActivity, private val action: Int) : View.OnClickListener {

    /**
     * The view argument v is never read, so one instance behaves the same on whatever view it is
     * attached to. The action passed at construction alone picks the branch.
     */
    override fun onClick(v: View) {
        // Codes 0 to 16 have their own branches. Because the when has an else, every other integer
        // reaches the reset branch, and Kotlin never lets one case run on into the next.
        when (action) {
            0 -> {
                // Back is delegated to the activity, so its own back handling decides where the
                // user goes.
                activity.onBackPressed()
                return
            }

            1//setOnClickListener OPEN PASSWORD DIALOG
            -> {
                // USERTYPE "3" is rejected first. Other users get the password dialog only when
                // REPORT_STATUS is "1"; every other value shows the same restriction toast.
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    // Each toast is built from a new Toast object and passed with its text and the
                    // activity to the activity's static showCustomToast helper.
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else if (DialogHelper.isPrefEqual(activity.preferences, "REPORT_STATUS", "1")) {
                    // A new Dialog is created on every click, so its views and listeners are never
                    // shared with a dialog from an earlier click.
                    val dialogPassword = Dialog(activity)
                    //noinspection ConstantConditions,ConstantConditions,ConstantConditions
                    dialogPassword.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The content view must be set before the findViewById calls below, because
                    // they search this inflated layout and find nothing before it exists.
                    dialogPassword.setContentView(2131492949)
                    // setLayout runs after setContentView, so the window is widened to the full
                    // screen width while its height still follows the content.
                    dialogPassword.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    // The dialog is not cancelable, so it closes only through the close icon or
                    // the listeners attached below.
                    dialogPassword.setCancelable(false)
                    val DialogPasswordClose = dialogPassword.findViewById<AppCompatImageView>(R.id.DialogPasswordClose)
                    val DialogPasswordValidate = dialogPassword.findViewById<MaterialTextView>(R.id.DialogPasswordValidate)
                    val DialogPasswordEdit = dialogPassword.findViewById<AppCompatEditText>(R.id.DialogPasswordEdit)
                    dialogPassword.findViewById<View>(R.id.layoutPassword)
                    // The soft-input mode, the focus request and showSoftInput together try to
                    // open the keyboard on the password field as soon as the dialog appears.
                    dialogPassword.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    // requestFocus comes before showSoftInput because showSoftInput acts on the
                    // view that currently holds focus.
                    DialogPasswordEdit.requestFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT marks the request as not started by the user, so the system
                    // may ignore it. The soft-input mode set above is the second route to the
                    // keyboard.
                    imm.showSoftInput(DialogPasswordEdit, InputMethodManager.SHOW_IMPLICIT)

                    // The close icon gets the same dialogPassword instance as the two listeners
                    // below, so all three controls work on this one dialog.
                    DialogPasswordClose.setOnClickListener(DialogDismissClickListener(dialogPassword, 18))
                    // The password field's editor action and the validate button each get their
                    // own listener class. Both hold the same edit field, activity and dialog,
                    // which gives two separate entry points from the keyboard and from the button.
                    DialogPasswordEdit.setOnEditorActionListener(PasswordEditorActionListener(DialogPasswordEdit, activity, dialogPassword, 20))
                    DialogPasswordValidate.setOnClickListener(DialogConfirmListener(DialogPasswordEdit, activity, dialogPassword, 24))

                    try {
                        // The show is guarded against a second show. Show failures such as a
                        // window token gone after the activity finished are printed, not rethrown,
                        // so the click never crashes the screen.
                        if (!dialogPassword.isShowing) dialogPassword.show()
                    } catch (e: WindowManager.BadTokenException) {
                        // The catches run from most specific to most general and each only prints
                        // the trace. Any failure from show therefore leaves the user with no
                        // dialog and no message.
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                return
            }

            2//setOnClickListener OPEN HOME POS ACTIVITY
            -> {
                // This USERTYPE check opens every gated branch with the same toast text, so a user
                // of that type sees one message whichever gated control they tap.
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // Any stockStatus other than "1" is overwritten with "2" before the POS screen
                    // opens. A stored "1" is left untouched.
                    if (!DialogHelper.isPrefEqual(activity.preferences, "stockStatus", "1"))
                        // preferences is dereferenced with !! here, so a null preferences object
                        // throws at this write, even though the check above was given that same
                        // object.
                        activity.preferences!!.setStr("stockStatus", "2")
                    // The order matters. The new screen is started, this one is finished so it
                    // leaves the back stack, and overridePendingTransition is called right after
                    // so its two animation resources apply to this switch instead of the system
                    // default.
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(2130771993, 2130771994)
                }
                return
            }

            // Same behaviour as action 2.
            3//setOnClickListener OPEN HOME POS ACTIVITY
            -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    if (!DialogHelper.isPrefEqual(activity.preferences, "stockStatus", "1"))
                        activity.preferences!!.setStr("stockStatus", "2")
                    activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(2130771993, 2130771994)
                }
                return
            }

            4//setOnClickListener  SELECT DATE
            -> {
                // The picker opens on the date held in the activity's calendar, so it reopens on
                // the last chosen date rather than on today. It throws if that calendar is null.
                val year = activity.calendar!!.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based and DatePickerDialog also takes a zero-based month,
                // so the value passes through unchanged. For example, March is 2 in both.
                val month = activity.calendar!!.get(Calendar.MONTH)
                val day = activity.calendar!!.get(Calendar.DAY_OF_MONTH)
                // The chosen date goes to a ReportDateSetListener built with this activity and
                // code 1. This branch itself neither updates activity.calendar nor reloads the
                // report.
                val dialog = DatePickerDialog(
                    activity,
                    ReportDateSetListener(activity, 1),
                    year, month, day
                )
                // The picker's upper bound is one second before now, so today stays selectable but
                // no future day can be chosen.
                dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
                // This branch has no return. That changes nothing, because the when is the last
                // statement in onClick.
                dialog.show()
            }
            5//setOnClickListener OPEN HOME REPORT ACTIVITY
            -> {
                // Unlike the POS branches, no preference check guards this navigation, so every
                // user type reaches the home report screen.
                activity.startActivity(Intent(activity, HomeReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(2130771993, 2130771994)
                return
            }

            6//setOnClickListener OPEN REPORT ACTIVITY
            -> {
                // Also unguarded: any user reaches the report screen. This screen is finished
                // first, so back from there does not return here.
                activity.startActivity(Intent(activity, ReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(2130771993, 2130771994)
                return
            }
            7//setOnClickListener OPEN INVENTORY ACTIVITY
            -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // Inventory needs both a non-"3" USERTYPE and INVENTRY_STATUS equal to "1";
                    // either failing gives the same toast.
                    if (DialogHelper.isPrefEqual(activity.preferences, "INVENTRY_STATUS", "1")) {
                        // The screen switches only when both checks pass, with the same start,
                        // finish and transition order as the other navigation branches.
                        activity.startActivity(Intent(activity, InventoryActivity::class.java))
                        activity.finish()
                        activity.overridePendingTransition(2130771993, 2130771994)
                    } else
                        EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
                return
            }
            8 -> {
                // Action 8 opens the product report with no preference check and uses the same
                // start, finish and transition sequence.
                activity.startActivity(Intent(activity, ProductReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(2130771993, 2130771994)
                return
            }
            9//setOnClickListener OPEN HELP CENTER DIALOG
            -> {
                val dialogHelp = Dialog(activity)
                //noinspection ConstantConditions,ConstantConditions
                dialogHelp.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The layout is set before the view lookups that follow, because those lookups
                // search only this dialog's content.
                dialogHelp.setContentView(2131492946)
                dialogHelp.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                // Unlike the password dialog, this one is cancelable, so back or a tap outside
                // also closes it, besides the close icon.
                dialogHelp.setCancelable(true)
                val dialogHelpClose = dialogHelp.findViewById<AppCompatImageView>(R.id.dialogHelpClose)
                val layoutAction = dialogHelp.findViewById<LinearLayout>(R.id.layoutAction)
                val labelLLayout = dialogHelp.findViewById<LinearLayout>(R.id.labelLLayout)
                val messageLLayout = dialogHelp.findViewById<LinearLayout>(R.id.messageLLayout)
                val DialogHelpLbl = dialogHelp.findViewById<AppCompatTextView>(R.id.DialogHelpLbl)
                val cloudDynamicText = dialogHelp.findViewById<AppCompatTextView>(R.id.cloudDynamicText)
                // The action row's text is set in code to a fixed string and the DialogHelpLbl
                // text view is hidden. labelLLayout is a different view and keeps the click
                // listener attached below.
                cloudDynamicText.text = "Call Us"
                DialogHelpLbl.visibility = View.GONE
                // Inside the help dialog, the message row reuses action 10 (email) and the label
                // row reuses action 12 (WhatsApp) of this same class.
                messageLLayout.setOnClickListener(EmployeeReportMenuListener(activity, 10))
                // These nested instances are not given the dialog, so their mail and WhatsApp
                // branches leave the help dialog open behind whatever they launch.
                labelLLayout.setOnClickListener(EmployeeReportMenuListener(activity, 12))
                // ActionClickListener is a separate class that receives the dialog and activity.
                // Its 10 is that class's own code, not action 10 of this class.
                layoutAction.setOnClickListener(ActionClickListener(10, dialogHelp, activity))
                // The close icon dismisses through DialogDismissClickListener, which holds this
                // dialogHelp instance.
                dialogHelpClose.setOnClickListener(DialogDismissClickListener(dialogHelp, 19))
                try {
                    // No isShowing guard is used here, because dialogHelp was created a few lines
                    // above on this click.
                    dialogHelp.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return
            }
            10//setOnClickListener  MAIL TO
            -> {
                // ACTION_SENDTO with a bare mailto: URI limits matching apps to email clients, so
                // the resolve check below looks only for those.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")
                // The recipient is whatever "contactMail" holds. A null preferences object throws
                // here before any check runs.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.preferences!!.getStr("contactMail")))
                // Subject and body are fixed strings, the same on every tap. EXTRA_EMAIL above
                // takes a String array, which is why the single address is wrapped in arrayOf.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the email")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body of the email")


                // Starting ACTION_SENDTO with no handler would throw ActivityNotFoundException, so
                // the resolve check guards the start and shows a toast instead.
                if (emailIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(emailIntent)
                } else EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "No Email App Found", activity)
                return
            }
            11//setOnClickListener OPEN ACCOUNT ACTIVITY
            -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // Access needs only a USERTYPE other than "3". No further flag is checked
                    // before switching to the account screen.
                    activity.startActivity(Intent(activity, AccountActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(2130771993, 2130771994)
                }
                return
            }
            12//setOnClickListener  WHATS APP
            -> {
                // getStr yields a nullable value here, which is why the URL line below asserts it
                // with !!.
                val contact = activity.preferences!!.getStr("WHATSAPP")
                try {
                    // Any "+91" already in the stored number is stripped before "+91" is prefixed
                    // once, so "+919876543210" and "9876543210" give the same URL. A null stored
                    // value throws here and is swallowed by the generic catch, so nothing is
                    // shown.
                    val url = "https://api.whatsapp.com/send?phone=+91" + contact!!.replace("+91", "")

                    // Throws NameNotFoundException when WhatsApp is not installed
                    activity.packageManager.getPackageInfo("com.whatsapp", 1)
                    // This is reached only when the package lookup succeeded. If no activity
                    // resolves the intent, the click silently does nothing.
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    // setPackage pins the intent to the WhatsApp package, so the api.whatsapp.com
                    // URL is not handed to a browser or any other app that also handles it.
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.data = Uri.parse(url)
                    if (sendIntent.resolveActivity(activity.packageManager) != null)
                        activity.startActivity(sendIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    // This toast comes only from the package lookup above. Other failures, such as
                    // a null contact, are only printed.
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Whatsapp app not installed in your phone", activity)
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return
            }
            13//setOnClickListener OPEN STOCK LIST ACTIVITY
            -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    // The first gate is the shared USERTYPE check. The later checks only run for
                    // other user types.
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    // Stock list access needs EMPLOYEE_STOCK_STATUS "1", then stockStatus "1",
                    // then a network. Only the network failure has its own message.
                    if (DialogHelper.isPrefEqual(activity.preferences, "EMPLOYEE_STOCK_STATUS", "1")) {
                        // stockStatus is the preference the POS branches rewrite to "2" whenever
                        // it is not "1". A value written there keeps this branch on the
                        // restriction toast.
                        if (DialogHelper.isPrefEqual(activity.preferences, "stockStatus", "1")) {
                            // The explicit comparison with true treats a null result the same as
                            // no network.
                            if (ApiUtils.hasNetwork(activity) == true) {
                                // On success the stock list replaces this screen with the shared
                                // transition, and the report screen is finished.
                                activity.startActivity(Intent(activity, StockProductList::class.java))
                                activity.finish()
                                activity.overridePendingTransition(2130771993, 2130771994)
                            } else
                                EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Please check your internet connection", activity)
                        } else EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    } else
                        EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
                return
            }
            14//setOnClickListener OPEN DATE MONTH REPORT
            -> {
                // No preference check guards this branch. The employee report screen is finished
                // as the date/month report opens.
                activity.startActivity(Intent(activity, DateMonthReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(2130771993, 2130771994)
                return
            }
            15//FLOATING MENU (BILL SEARCH)
            -> {
                // The bill search dialog is cancelable and, like the other dialogs, is built fresh
                // on each tap.
                val dialog = Dialog(activity)
                //noinspection ConstantConditions,ConstantConditions,ConstantConditions
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(2131492952)
                dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)
                val tvDialogBillLbl = dialog.findViewById<AppCompatTextView>(R.id.tvDialogBillLbl)
                dialog.findViewById<View>(R.id.btnNumberBack)
                val tvDialogBillType = dialog.findViewById<AppCompatTextView>(R.id.tvDialogBillType)
                val rgDialogBillType = dialog.findViewById<RadioGroup>(R.id.rgDialogBillType)
                val rbDialogBillCounter = dialog.findViewById<RadioButton>(R.id.rbDialogBillCounter)
                val rbDialogBillMobile = dialog.findViewById<RadioButton>(R.id.rbDialogBillMobile)
                val tvBillNoTextInputLayout = dialog.findViewById<TextInputLayout>(R.id.tvBillNoTextInputLayout)
                val tvDialogBillNo = dialog.findViewById<TextInputEditText>(R.id.tvDialogBillNo)
                val btnNumberEnter = dialog.findViewById<AppCompatTextView>(R.id.btnNumberEnter)
                val btnNumberCancel = dialog.findViewById<AppCompatTextView>(R.id.btnNumberCancel)
                // The label is hidden when the dialog opens, yet the same tvDialogBillLbl is still
                // handed to the Enter listener below.
                tvDialogBillLbl.visibility = View.GONE
                // billType is a shared mutable holder. The radio-group listener and the Enter
                // button both receive the same instance, so the type chosen in the group is the
                // one Enter sees.
                val billType = Ref.ObjectRef<String>()
                // The value "0" is paired with the counter radio button being checked, so the
                // holder and the UI agree before the user touches anything.
                billType.element = "0"
                // Checking the button here happens before the change listener is attached below,
                // so ReportTypeChangeListener does not run for this initial state.
                rbDialogBillCounter.isChecked = true
                rbDialogBillCounter.visibility = View.VISIBLE
                // The hint is fixed at open. The input layout is later passed to
                // ReportTypeChangeListener together with the holder.
                tvBillNoTextInputLayout.hint = "Bill Number *"

                activity.preferences!!.getStr("BILL_PREFIX_TEXT")
                // When a bill prefix is stored, the field is pre-filled as "<prefix>-" so the user
                // types only the number. An empty prefix leaves the field blank.
                if (activity.preferences!!.getStr("BILL_PREFIX_TEXT").toString() != "")
                    // The prefix is read again instead of being reused. For example, a stored
                    // prefix of "INV" fills the field with "INV-", and the cursor work is left to
                    // the user.
                    tvDialogBillNo.setText(activity.preferences!!.getStr("BILL_PREFIX_TEXT") + "-")
                else tvDialogBillNo.setText("")


                // The mobile-number option appears only when MOBILENO_SEARCH_STATUS is "1".
                // Otherwise the counter type "0" is forced and stays checked.
                if (DialogHelper.isPrefEqual(activity.preferences, "MOBILENO_SEARCH_STATUS", "1"))
                    rbDialogBillMobile.visibility = View.VISIBLE
                else {
                    // Setting "0" and the counter check again keeps the holder consistent with the
                    // hidden mobile option, which leaves counter as the only choice the user can
                    // reach.
                    billType.element = "0"
                    rbDialogBillCounter.isChecked = true
                    rbDialogBillMobile.visibility = View.GONE
                }

                // The group listener and the Enter listener are both built with code 2 and the
                // same billType instance created above.
                rgDialogBillType.setOnCheckedChangeListener(ReportTypeChangeListener(tvDialogBillType, tvBillNoTextInputLayout, billType, tvDialogBillNo, activity, 2))
                // Cancel needs only the dialog. Dismissal is handled by
                // DialogDismissClickListener.
                btnNumberCancel.setOnClickListener(DialogDismissClickListener(dialog, 17))
                btnNumberEnter.setOnClickListener(ReportButtonClickListener(tvDialogBillNo, billType, activity, tvDialogBillLbl, dialog, 2))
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

                return
            }
            16//setOnClickListener OPEN EDIT ORDER OR CART ACTIVITY
            -> {
                if (DialogHelper.isPrefEqual(activity.preferences, "USERTYPE", "3")) {
                    EmployeeDateMonthReportActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                } else {
                    val orderId = activity.preferences!!.getStr("ORDER_ID")
                    // A null or empty ORDER_ID opens a new cart; any stored ID opens the order
                    // editor instead. Unlike the other navigation actions, this one does not
                    // finish the report screen.
                    if (!(orderId != null && orderId.isNotEmpty())) {
                        // CartActivity receives a string extra under the key "activity" with the
                        // value "CategoryActivity". EditOrderActivity below is started with no
                        // extras.
                        activity.startActivity(Intent(activity, CartActivity::class.java).putExtra("activity", "CategoryActivity"))
                        // Only the transition is applied. The report screen stays on the back
                        // stack beneath the cart or the editor.
                        activity.overridePendingTransition(2130771993, 2130771994)
                    } else {
                        activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                        activity.overridePendingTransition(2130771993, 2130771994)
                    }
                }
                return
            }

            else -> {
                // Fallback branch, reached for any action code other than 0 to 16. It resets the
                // report to today's date or the current month, depending on which radio button is
                // checked, and reloads the employee report.
                ApiUtils.hideKeyboard(activity)
                // checkedRadioButtonId is -1 when no option is checked. In that case neither
                // branch runs and the click only hides the keyboard.
                if (activity.activityReportBinding.optionGroup.checkedRadioButtonId == R.id.radioInput) {
                    // containerThree and rowTwelve are toggled as a pair: here the date row is
                    // shown and the month row hidden, and the month branch does the reverse.
                    activity.activityReportBinding.containerThree.visibility = View.VISIBLE
                    activity.activityReportBinding.rowTwelve.visibility = View.GONE
                    // The date is formatted as ISO "yyyy-MM-dd", for example "2024-03-05", and
                    // passed with an empty month so that only the date filter applies.
                    val date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    // With the date "2024-03-05", valueTwo shows that date and valueThree reads
                    // "Result (2024-03-05)".
                    activity.activityReportBinding.valueFour.text = "Select Date"
                    activity.activityReportBinding.valueTwo.text = date
                    activity.activityReportBinding.valueThree.text = "Result (" + date + ")"
                    // date is already a String, so toString returns it unchanged. The call uses
                    // the activity's current employeeId.
                    activity.loadEmployeeReport(activity.employeeId, date.toString(), "")
                } else if (activity.activityReportBinding.optionGroup.checkedRadioButtonId == R.id.radioMonth) {
                    activity.activityReportBinding.valueFour.text = "Select Month"
                    activity.activityReportBinding.containerThree.visibility = View.GONE
                    activity.activityReportBinding.rowTwelve.visibility = View.VISIBLE
                    // The month is the full name in the device locale, for example "March". It is
                    // passed with an empty date, and the spinner is matched against it by exact
                    // string.
                    val month: String = LocalDate.now().month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                    // In an English locale during March, this reads "Report - (March)".
                    activity.activityReportBinding.valueThree.text = "Report - ($month)"
                    // The report is requested before the spinner is moved to the matching month.
                    activity.loadEmployeeReport(activity.employeeId, "", month)
                    // firstSpinner.adapter is used without a null check, so the spinner must
                    // already have an adapter when this branch runs.
                    val myAdapter = activity.activityReportBinding.firstSpinner.adapter
                    val spinnerCount = myAdapter.count
                    // The spinner is searched for an item whose text equals the month name, and
                    // the first match is selected. If none matches, the selection is left
                    // unchanged.
                    for (i in 0 until spinnerCount) {
                        // Items are compared through toString. If index 2 holds "March", the loop
                        // selects 2 and stops. A spinner of short or translated names such as
                        // "Mar" never matches, and its selection stays as it was.
                        if (myAdapter.getItem(i).toString() == month) {
                            activity.activityReportBinding.firstSpinner.setSelection(i)
                            break
                        }
                    }
                }

            }

        }
    }

}
