/*
 * Runs the order details screen's clicks through one listener class; the constructor's action
 * index picks the branch taken on each tap. Some branches build a dialog from a layout, fill its
 * text and attach further listeners from elsewhere. Others check string flags in the activity's
 * preferences, then open another screen and finish this one. The rest turn Bluetooth off, start a
 * printer scan, or build the update dialog for an unpaid order. All state is read from and written
 * to the activity: its preferences, order fields, Bluetooth adapter and view binding.
 */
package app.report.callback

import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.BadTokenException
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.cart.ReportButtonClickListener
import app.cart.listeners.DialogDismissClickListener
import app.cart.listeners.PaymentSplitClickListener
import app.dialog.DialogConfirmListener
import app.dialog.PasswordEditorActionListener
import helpers.DialogHelper
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import kotlin.jvm.internal.Ref
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import app.databinding.ActivityOrderDetailsBinding
// The settle dialog's listeners under the names this file uses.
import app.report.callback.DialogDismissListener as WaitDialogDismissListener
import app.report.callback.PaidStatusListener as EditOrderOptionListener
import app.report.callback.PaymentModeListener as PaymentModeToggleListener
import app.report.callback.BillingSubmitListener as UpdateOrderListener

/**
 * Click handler for the order details screen; [actionIndex] selects which action runs.
 */
class OrderActionListener(
    private val activity: OrderDetailsActivity,
    private val actionIndex: Int
) : View.OnClickListener {
    /**
     * Each branch does all its work on the click that triggers it. Nothing is kept between clicks,
     * so the same instance can be reused, and each tap builds a new dialog.
     */
    override fun onClick(view: View) {
        when (actionIndex) {
            // Asks for confirmation before editing. Only the Yes button carries the follow-up
            // action, through the edit-confirm listener with index 1; Cancel only closes the
            // dialog.
            0 -> { // Confirm editing the order
                val dialog = Dialog(activity)
                // The window is set up and its content inflated first, so the findViewById calls
                // below find the views in the exit_pop layout. The width is then widened to match
                // the screen.
                DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.exit_pop)
                    .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                // Non-cancelable, so Back or an outside touch cannot close the dialog; one of its
                // two buttons must be used.
                dialog.setCancelable(false)
                val txt = dialog.findViewById<MaterialTextView>(R.id.txt)
                val done = dialog.findViewById<MaterialTextView>(R.id.done)
                txt.text = "Are you sure want edit this Order?"
                done.text = "Yes"
                val cancel = dialog.findViewById<MaterialTextView>(R.id.cancel)
                done.setOnClickListener(OrderDetailsActionListener(activity, dialog, 1))
                cancel.setOnClickListener(DialogDismissClickListener(dialog, 27))
                // BadTokenException and IllegalStateException are both RuntimeExceptions, and the
                // last clause catches any other Exception. A failed show is only printed to the
                // log: the dialog never appears and the click has no other effect.
                try { dialog.show() } catch (e: BadTokenException) { e.printStackTrace() } catch (e: IllegalStateException) { e.printStackTrace() } catch (e: RuntimeException) { e.printStackTrace() } catch (e: Exception) { e.printStackTrace() }
            }
            // The password dialog opens only when REPORT_STATUS is "1"; any other value, or no
            // helper, shows the restriction toast instead.
            1 -> { // Report access: ask for the password first
                val sharedPreferencesHelper = activity.preferences
                if (DialogHelper.prefEquals(sharedPreferencesHelper, "REPORT_STATUS", "1")) {
                    val dialog = Dialog(activity)
                    DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.dialog_verify_otp)
                        .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    dialog.setCancelable(false)

                    val cancel = dialog.findViewById<AppCompatImageView>(R.id.cancel)
                    val done = dialog.findViewById<MaterialTextView>(R.id.submit)
                    val password = dialog.findViewById<AppCompatEditText>(R.id.password)
                    dialog.findViewById<View>(R.id.text_forgot)
                    // The keyboard is requested twice: through the window's soft-input mode for
                    // when the dialog shows, and through InputMethodManager on the focused
                    // password field.
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    password.requestFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(password, InputMethodManager.SHOW_IMPLICIT)
                    cancel.setOnClickListener(DialogDismissClickListener(dialog, 29))
                    // The password can be submitted in two ways: the keyboard's editor action, or
                    // the submit button. Each path has its own listener and index, and both get
                    // the same field, activity and dialog.
                    password.setOnEditorActionListener(PasswordEditorActionListener(password, activity, dialog, 22))
                    done.setOnClickListener(DialogConfirmListener(password, activity, dialog, 26))
                    try { if (!dialog.isShowing) { dialog.show() } } catch (e: BadTokenException) { e.printStackTrace() } catch (e: IllegalStateException) { e.printStackTrace() } catch (e: RuntimeException) { e.printStackTrace() } catch (e: Exception) { e.printStackTrace() }
                } else {
                    OrderDetailsActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }
            // Both indexes lead home. Any stockStatus other than "1" is first overwritten with
            // "2", so the POS screen starts with stockStatus at either "1" or "2".
            2, 3 -> { // Back to the POS home screen
                val sharedPreferencesHelper = activity.preferences
                if (!DialogHelper.prefEquals(sharedPreferencesHelper, "stockStatus", "1")) {
                    val sharedPreferencesHelper1 = activity.preferences
                    // The !! throws NullPointerException when the activity has no preferences
                    // helper.
                    sharedPreferencesHelper1!!.setStr("stockStatus", "2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                // overridePendingTransition only applies to the transition started just before it,
                // so it must stay right after startActivity and finish.
                activity.overridePendingTransition(R.anim.enter_transition, R.anim.exit_transition)
            }
            4 -> { // Inventory
                val sharedPreferencesHelper = activity.preferences
                // Inventory opens only when INVENTRY_STATUS is exactly "1"; every other case just
                // shows the toast and stays on this screen.
                if (DialogHelper.prefEquals(sharedPreferencesHelper, "INVENTRY_STATUS", "1")) {
                    activity.startActivity(Intent(activity, InventoryActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.enter_transition, R.anim.exit_transition)
                } else {
                    OrderDetailsActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }
            5 -> { // Account
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.enter_transition, R.anim.exit_transition)
            }
            // Three checks guard the stock list, in order: EMPLOYEE_STOCK_STATUS must be "1", then
            // stockStatus must be "1", then the network check must pass. The first two failures
            // give the same restriction toast, and only the last has its own message.
            6 -> { // Stock product list
                val sharedPreferencesHelper = activity.preferences
                if (DialogHelper.prefEquals(sharedPreferencesHelper, "EMPLOYEE_STOCK_STATUS", "1")) {
                    val sharedPreferencesHelper1 = activity.preferences
                    if (DialogHelper.prefEquals(sharedPreferencesHelper1, "stockStatus", "1")) {
                        // The comparison with true means only a true result opens the list; any
                        // other result counts as offline.
                        if (ApiUtils.hasNetwork(activity) == true) {
                            activity.startActivity(Intent(activity, StockProductList::class.java))
                            activity.finish()
                            activity.overridePendingTransition(R.anim.enter_transition, R.anim.exit_transition)
                        } else {
                            OrderDetailsActivity.showCustomToast(Toast(activity), "Please check your internet connection", activity)
                        }
                    } else {
                        OrderDetailsActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                } else {
                    OrderDetailsActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }
            7 -> { // Back
                // Goes through the activity's own back handling, so it behaves like the system
                // Back button.
                activity.onBackPressed()
            }
            8 -> { // Delete order (with user type check)
                val sharedPreferencesHelper = activity.preferences
                // Only USERTYPE "1" may delete. When orderId is null, nothing happens and no
                // message is shown.
                if (DialogHelper.prefEquals(sharedPreferencesHelper, "USERTYPE", "1")) {
                    if (activity.orderId != null) {
                        val dialog = Dialog(activity)
                        DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.exit_dual)
                            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        dialog.setCancelable(false)
                        val cancel = dialog.findViewById<AppCompatTextView>(R.id.dismiss)
                        val done = dialog.findViewById<AppCompatTextView>(R.id.confirm)
                        val txt = dialog.findViewById<AppCompatTextView>(R.id.title)
                        txt.text = "Are you sure want to delete this order?"
                        done.text = "Delete"
                        cancel.text = "Cancel"
                        cancel.visibility = View.VISIBLE
                        cancel.setOnClickListener(DialogDismissClickListener(dialog, 28))
                        // This uses the two-argument constructor, unlike the edit and share
                        // dialogs, which pass an action index.
                        done.setOnClickListener(OrderDetailsActionListener(dialog, activity))
                        try { dialog.show() } catch (e: BadTokenException) { e.printStackTrace() } catch (e: IllegalStateException) { e.printStackTrace() } catch (e: RuntimeException) { e.printStackTrace() } catch (e: Exception) { e.printStackTrace() }
                    }
                } else {
                    OrderDetailsActivity.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }
            // The toast reflects the adapter state at the moment of the click. Either way, both
            // stored printer keys are then blanked, and the printer row is refreshed from the
            // stored name.
            9 -> { // Disconnect bluetooth
                if (activity.bluetoothAdapter.isEnabled) {
                    activity.bluetoothAdapter.disable()
                    OrderDetailsActivity.showCustomToast(Toast(activity), "Bluetooth is now disconnected", activity)
                } else {
                    OrderDetailsActivity.showCustomToast(Toast(activity), "Bluetooth is already off", activity)
                }
                val sharedPreferencesHelper = activity.preferences
                sharedPreferencesHelper!!.setStr("SELECTEDDEVICE", "")
                val sharedPreferencesHelper1 = activity.preferences
                sharedPreferencesHelper1!!.setStr("SELECTEDDEVICEADDRESS", "")
                val sharedPreferencesHelper2 = activity.preferences
                // The row is shown with the stored device name when SELECTEDDEVICE does not match
                // the empty string. Otherwise it is hidden, its name is cleared and its status
                // asks the user to pick a printer.
                if (!DialogHelper.prefEquals(sharedPreferencesHelper2, "SELECTEDDEVICE", "")) {
                    activity.activityOrderDetailsBinding.printerLayout.visibility = View.VISIBLE
                    val deviceSelection = activity.activityOrderDetailsBinding.printerStatusText
                    deviceSelection.text = "Selected Printer :"
                    val devicename = activity.activityOrderDetailsBinding.printerNameText
                    val sharedPreferencesHelper3 = activity.preferences
                    devicename.setText(sharedPreferencesHelper3!!.getStr("SELECTEDDEVICE"))
                } else {
                    activity.activityOrderDetailsBinding.printerLayout.visibility = View.GONE
                    activity.activityOrderDetailsBinding.printerNameText.setText("")
                    activity.activityOrderDetailsBinding.printerStatusText.text = "Please select your printer"
                }
            }
            // The scan has two stages. While the adapter is off, this tap only asks the system to
            // enable Bluetooth, with request code 100, and starts no discovery.
            10 -> { // Scan for bluetooth printers
                if (!activity.bluetoothAdapter.isEnabled) {
                    activity.startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 100)
                } else {
                    // A checkSelfPermission result of -1 means not granted. Location is checked
                    // first: while it is missing, both location permissions are requested with
                    // code 1002, and no scan starts on this tap.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == -1) {
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), 1002)
                    } else if (ContextCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_SCAN") == -1) {
                        // BLUETOOTH_SCAN is only requested on Android S and above, with code 1000.
                        // Below S, the scan starts even though the check did not pass.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            ActivityCompat.requestPermissions(activity, arrayOf("android.permission.BLUETOOTH_SCAN"), 1000)
                        } else {
                            activity.showToast("Scanning for devices...")
                            // The list is cleared before discovery, so it holds only devices found
                            // by this scan. The activity's discovery receiver is registered for
                            // ACTION_FOUND broadcasts to fill it.
                            activity.discoveredDevices.clear()
                            activity.bluetoothAdapter.startDiscovery()
                            activity.registerReceiver(activity.discoveryReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
                        }
                    } else {
                        activity.showToast("Scanning for devices...")
                        activity.discoveredDevices.clear()
                        activity.bluetoothAdapter.startDiscovery()
                        activity.registerReceiver(activity.discoveryReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
                    }
                }
            }
            11 -> { // Update an unpaid order
                // The status is compared against three spellings of Paid. Any other value,
                // including a mixed case such as "pAid", counts as unpaid and lets the dialog
                // open.
                if (activity.paymentStatus != "Paid" && activity.paymentStatus != "PAID" && activity.paymentStatus != "paid") {
                    val id = activity.orderId
                    // The amounts are turned into strings here and back into floats below, for
                    // formatting. For example, billTotal 250.0 becomes "250.0", then 250.0f, which
                    // shows as "250.00".
                    val billTotal = activity.billTotal.toString()
                    val balanceDue = activity.balanceDue.toString()
                    val paidAmount = activity.paidAmount.toString()

                    val dialog = Dialog(activity)
                    DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.edit_order)
                        .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    dialog.setCancelable(false)

                    val title = dialog.findViewById<AppCompatTextView>(R.id.title)
                    val subTotalLayout = dialog.findViewById<RelativeLayout>(R.id.layout_sub_total)
                    val totalLayout = dialog.findViewById<RelativeLayout>(R.id.layout_total)
                    val discountLayout = dialog.findViewById<RelativeLayout>(R.id.layout_discount)
                    val subTotalText = dialog.findViewById<AppCompatTextView>(R.id.text_sub_total)
                    val totalText = dialog.findViewById<AppCompatTextView>(R.id.text_total)
                    val discountText = dialog.findViewById<AppCompatTextView>(R.id.text_discount)
                    val firstOptionTab = dialog.findViewById<AppCompatTextView>(R.id.option_first)
                    val secondOptionTab = dialog.findViewById<AppCompatTextView>(R.id.option_second)
                    val thirdOptionTab = dialog.findViewById<AppCompatTextView>(R.id.option_third)
                    val thirdModeTab = dialog.findViewById<AppCompatTextView>(R.id.mode_third)
                    val secondModeTab = dialog.findViewById<AppCompatTextView>(R.id.mode_second)
                    val firstModeTab = dialog.findViewById<AppCompatTextView>(R.id.mode_first)
                    val amountInput = dialog.findViewById<TextInputEditText>(R.id.input_amount)
                    val modeDetailsLayout = dialog.findViewById<LinearLayout>(R.id.layout_mode_details)
                    val secondChoiceInput = dialog.findViewById<TextInputEditText>(R.id.input_second)
                    val firstChoiceInput = dialog.findViewById<TextInputEditText>(R.id.input_first)
                    val done = dialog.findViewById<AppCompatTextView>(R.id.confirm)
                    val cancel = dialog.findViewById<AppCompatTextView>(R.id.dismiss)

                    // Each time the dialog opens, the payment mode is reset to "CASH", so a mode
                    // picked in an earlier dialog does not carry over.
                    activity.paymentMode = "CASH"
                    title.text = "Update Order #$id"
                    cancel.text = "Cancel"
                    done.text = "Update"
                    // The sub-total row shows the bill total, the discount row shows the balance
                    // due and the total row shows the amount already paid. With bill 500, paid 200
                    // and balance 300, the rows read 500.00, 300.00 and 200.00.
                    subTotalText.text = String.format("%.2f", billTotal.toFloat())
                    discountText.text = String.format("%.2f", balanceDue.toFloat())
                    // The amount field is filled with the balance due, not the bill total; the Paid
                    // tab fills in the same amount.
                    amountInput.setText(String.format("%.2f", balanceDue.toFloat()))
                    totalText.text = String.format("%.2f", paidAmount.toFloat())

                    // Ref.ObjectRef makes a mutable holder, and the same holders are given to the
                    // first option listener and to the Update listener. Both therefore work on one
                    // shared value, not on copies taken when the dialog was built. Both start as
                    // empty strings.
                    val firstChoice = Ref.ObjectRef<String>()
                    firstChoice.element = ""
                    val secondChoice = Ref.ObjectRef<String>()
                    secondChoice.element = ""

                    // Cancel goes through the wait-dialog dismiss listener with index 0, not the
                    // DialogDismissClickListener used by the other dialogs.
                    cancel.setOnClickListener(WaitDialogDismissListener(dialog, 0))
                    firstOptionTab.setOnClickListener(EditOrderOptionListener(
                        amountInput, balanceDue, activity, firstOptionTab, secondOptionTab, thirdOptionTab,
                        modeDetailsLayout, secondModeTab, thirdModeTab, firstModeTab, firstChoice, secondChoice
                    ))
                    // Each option tab gets the other two tabs as well. The second tab gets the
                    // paid amount, while the first gets the balance due and the amount field.
                    secondOptionTab.setOnClickListener(ReportButtonClickListener(activity, secondOptionTab, firstOptionTab, thirdOptionTab, paidAmount))
                    thirdOptionTab.setOnClickListener(PaymentSplitClickListener(activity, firstOptionTab, secondOptionTab, thirdOptionTab, 2))

                    // Payment mode tabs; the last argument is the mode index
                    firstModeTab.setOnClickListener(PaymentModeToggleListener(modeDetailsLayout, activity, secondModeTab, thirdModeTab, firstModeTab, 0))
                    // The second and third mode tabs list their tabs in different orders, while
                    // both still get the details layout and the activity.
                    secondModeTab.setOnClickListener(PaymentModeToggleListener(modeDetailsLayout, activity, secondModeTab, thirdModeTab, firstModeTab, 1))
                    thirdModeTab.setOnClickListener(PaymentModeToggleListener(modeDetailsLayout, activity, thirdModeTab, secondModeTab, firstModeTab, 2))

                    // done button
                    done.setOnClickListener(UpdateOrderListener(
                        firstChoice, firstChoiceInput, secondChoice, secondChoiceInput, amountInput, balanceDue, activity, id, dialog
                    ))
                    try { dialog.show() } catch (e: BadTokenException) { e.printStackTrace() } catch (e: IllegalStateException) { e.printStackTrace() } catch (e: RuntimeException) { e.printStackTrace() } catch (e: Exception) { e.printStackTrace() }
                } else {
                    // Paid orders never reach the dialog; the toast is the only response.
                    OrderDetailsActivity.showCustomToast(Toast(activity), "Completed orders cannot be modified.", activity)
                }
            }
            else -> { // Share invoice
                // Any index not matched above, whether negative or above 11, ends here and asks
                // whether to share the invoice. Yes goes to the edit-confirm listener with index
                // 0, the counterpart of index 1 in the edit dialog.
                val dialog = Dialog(activity)
                DialogHelper.setupDialogWindow(dialog.window, 0, dialog, R.layout.exit_pop)
                    .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(false)
                val txt = dialog.findViewById<MaterialTextView>(R.id.txt)
                val done = dialog.findViewById<MaterialTextView>(R.id.done)
                txt.text = "Are You Want Share The Invoice?"
                done.text = "Yes"
                val cancel = dialog.findViewById<MaterialTextView>(R.id.cancel)
                done.setOnClickListener(OrderDetailsActionListener(activity, dialog, 0))
                cancel.setOnClickListener(DialogDismissClickListener(dialog, 26))
                try { dialog.show() } catch (e: BadTokenException) { e.printStackTrace() } catch (e: IllegalStateException) { e.printStackTrace() } catch (e: RuntimeException) { e.printStackTrace() } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }
}

// The printer row of the details screen, the same views DialogClickListener sets on connect.
val ActivityOrderDetailsBinding.printerLayout get() = sixthText
/**
 * The status text shows "Selected Printer :" while a device is stored, and the prompt to pick a
 * printer when none is.
 */
val ActivityOrderDetailsBinding.printerStatusText get() = seventeenthText
/**
 * The name text shows the stored SELECTEDDEVICE value, or is blanked along with the hidden row.
 */
val ActivityOrderDetailsBinding.printerNameText get() = sixteenthText
