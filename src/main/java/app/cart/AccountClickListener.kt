/*
 * Routes every tap on the account screen and its pop-up dialogs through one listener, and the
 * actionId given to the constructor picks the action in a single when block. Actions open other
 * screens, gate features on preference flags that must equal "1", switch the printer link between
 * USB and Bluetooth, clear a cache folder, or build dialogs. Those dialogs wire their controls to
 * further listeners, including new AccountClickListener instances with other ids. All state the
 * listener reads or changes lives on the AccountActivity passed in: its preferences, view binding,
 * printer connection and Bluetooth adapter. onClick reads actionId on each tap but actionId never
 * changes, so one instance always performs the same action.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.AppDetails
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView
import app.dialog.DismissDialogClickListener
import helpers.DialogHelper
import androidx.core.content.ContextCompat

/**
 * Holds the screen it acts on and a fixed action number, so each view gets its own instance.
 * Adding an action means adding a when branch and creating an instance with that id where the view
 * is set up. Any id not matched by a branch, including negative ones, falls through to the logout
 * dialog in the else branch.
 */
class AccountClickListener(val activity: AccountActivity,val actionId:Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val CLASS_NAME = AccountActivity.accountFlag
        // each actionId belongs to one control of the account screen or its dialogs
        when (actionId) {

            // Opens the in-app web page screen with a fixed page address under the "web_content"
            // extra. The account screen is not finished, so back returns here.
            0 -> {

                activity?.run {
                    startActivity(
                        Intent(
                            this@run,
                            AppDetails::class.java
                        ).putExtra("web_content", "https://vendor.example/privacy-policy")
                    )
                    // Called right after startActivity so the slide-in animation replaces the
                    // default transition for this launch.
                    this@run.overridePendingTransition(
                        R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                    )
                }
            }

            // Works like action 0 but passes a different page address under the same "web_content"
            // key.
            1 -> {

                activity?.run {
                    startActivity(
                        Intent(
                            this@run,
                            AppDetails::class.java
                        ).putExtra("web_content", "https://vendor.example/terms-conditions")
                    )
                    this@run.overridePendingTransition(
                        R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                    )
                }
            }

            // Builds a contact dialog from dialog_feedback with call, messaging and mail rows,
            // each handing off to another listener.
            2 -> {

                activity?.run {
                    var dialog = Dialog(this@run)
                    dialog.apply {
                        // The value returned by setupDialog gets setLayout with full width and
                        // wrap-content height, so the dialog spans the screen width and grows only
                        // as tall as its content.
                        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_feedback)
                            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Cancelable, so back or an outside touch closes it, unlike the input
                        // dialogs further down, which set false.
                        setCancelable(true)

                        // The close icon is given DismissDialogClickListener with the dialog and
                        // number 16.
                        dialog.findViewById<AppCompatImageView>(R.id.ivFeedbackClose).setOnClickListener(DismissDialogClickListener(dialog, 16))
                        var llCallAbout = dialog.findViewById<LinearLayout>(R.id.llCallAbout)
                        var llWaAbout = dialog.findViewById<LinearLayout>(R.id.llWaAbout)
                        var llMailAbout = dialog.findViewById<LinearLayout>(R.id.llMailAbout)
                        var txtMail = dialog.findViewById<AppCompatTextView>(R.id.txtMail)


                        var txtTitle = dialog.findViewById<AppCompatTextView>(R.id.txtTitle)
                        // The shared layout's title is overwritten here and its mail text view is
                        // hidden, so this dialog shows only the rows.
                        txtTitle.text = "Call Us"
                        txtMail.visibility = View.GONE

                        // The mail and messaging rows reuse this class with ids 15 and 16. Those
                        // instances get no dialog reference, so the dialog stays open behind the
                        // external app.
                        llMailAbout.setOnClickListener(AccountClickListener(activity, 15))
                        llWaAbout.setOnClickListener(AccountClickListener(activity, 16))
                        // The call row goes to ActivityAddSubcategoryBinding with the dialog, the
                        // screen and number 2.
                        llCallAbout.setOnClickListener(ActivityAddSubcategoryBinding(dialog,activity,2))


                        // show can throw when the activity's window is no longer valid, for
                        // example a BadTokenException. Every exception is caught and printed, so
                        // the tap does not crash the screen; the dialog simply does not appear.
                        try {
                            show()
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
                }
            }

            // Opens a text-input dialog, but only when the REPORT_STATUS preference holds "1". Any
            // other outcome of the check shows the restriction toast instead.
            3 -> {

                activity?.run {

                    if (DialogHelper.hasPrefValue(activity.appPreferences, "REPORT_STATUS", "1")) {


                        activity?.run {

                            var dialog = Dialog(activity)
                            dialog.apply {
                                // Uses the dialog_name_input layout, which actions 20 and 22 also
                                // use with a different mode number.
                                DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_name_input)
                                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                // Not cancelable, so back and outside touches are ignored. The
                                // dialog closes only through the close icon (number 17) or
                                // whatever the submit handlers do.
                                setCancelable(false)

                                var editName =
                                    dialog.findViewById<AppCompatEditText>(R.id.et_product_name)
                                var txtTitle = dialog.findViewById<MaterialTextView>(R.id.t_submit)
                                var txt_message = dialog.findViewById<MaterialTextView>(R.id.tv_message)

                                var ivClose = dialog.findViewById<AppCompatImageView>(R.id.ivClose)
                                ivClose.setOnClickListener(DismissDialogClickListener(dialog, 17))
                                // The window asks for a visible keyboard when it gains focus.
                                // Focus is requested on the field first, so the explicit
                                // showSoftInput call below targets that field.
                                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                                editName.requestFocus()

                                // The system service is cast to InputMethodManager; the cast is
                                // needed because getSystemService returns a general object type.
                                val imm =
                                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                                imm.showSoftInput(editName, InputMethodManager.SHOW_IMPLICIT)
                                // The keyboard's editor action and the submit view both get the
                                // same field, dialog and mode 1. Finishing input from the keyboard
                                // or tapping submit therefore hands the same values to the next
                                // step. Changing the mode in only one place would make the two
                                // paths diverge.
                                editName?.setOnEditorActionListener(
                                    ApplyInsetsListener(
                                        editName,
                                        activity,
                                        dialog,
                                        1
                                    )
                                )
                                txtTitle.setOnClickListener(ClickListener(editName, activity, dialog, 1))
                                try {
                                    // The dialog was just created, so the isShowing guard passes
                                    // here and show is reached.
                                    if (!dialog.isShowing)
                                        show()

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
                        }


                    } else {
                        // Shown when the preference check fails; the same restriction toast is
                        // used by actions 4, 17, 18 and 20.
                        AccountActivity.showToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }
                }
            }
            // Opens the inventory screen only when INVENTRY_STATUS holds "1"; otherwise the
            // restriction toast is shown.
            4 -> {


                activity?.run {
                    if (DialogHelper.hasPrefValue(activity.appPreferences, "INVENTRY_STATUS", "1")) {
                        startActivity(Intent(this@run, InventoryActivity::class.java))
                        // Finishing the account screen after starting the next one removes it from
                        // the back stack, so back from inventory does not return here.
                        finish()
                        this.overridePendingTransition(
                            R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                        )
                    } else {
                        AccountActivity.showToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }

                }
            }
            // Returns to the home POS screen and finishes this one; this action has no permission
            // check.
            5 -> {


                activity?.run {
                    startActivity(Intent(this@run, HomePOSActivity::class.java))
                    finish()
                    this.overridePendingTransition(
                        R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                    )
                }
            }
            // Performs the same navigation as action 5 for a different control.
            6 -> {


                activity?.run {
                    startActivity(Intent(this@run, HomePOSActivity::class.java))
                    finish()
                    overridePendingTransition(
                        R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                    )
                }
            }
            // Starts a fresh account screen and finishes the current one, so only the new instance
            // remains on the back stack.
            7 -> {


                activity?.run {
                    startActivity(Intent(this@run, AccountActivity::class.java))
                    finish()
                    overridePendingTransition(
                        R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                    )
                }
            }
            // Switches the printer link to USB, both in memory on the screen and in preferences.
            8 -> {


                activity?.run {
                    var CONNECTION_TYPE_USB = "USB"
                    // connectionType is set before resetPrinterState is called, so the reset runs
                    // with USB already selected.
                    activity.connectionType = CONNECTION_TYPE_USB
                    activity.resetPrinterState()
                    // Persisted under USB_CONNECTION; action 9 writes "BLUETOOTH" to the same key,
                    // so the key holds whichever type was chosen last.
                    activity.appPreferences!!.setStr("USB_CONNECTION", CONNECTION_TYPE_USB)

                    // The two option backgrounds are swapped so the USB option shows as selected
                    // and Bluetooth as unselected.
                    activityAccountBinding.USB.background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.checkbox_selected
                    )
                    activityAccountBinding.BLUETOOTH.background =
                        ContextCompat.getDrawable(activity, R.drawable.checkbox_unselected)
                }
            }
            // Switches the printer link to Bluetooth and forgets any previously chosen device.
            9 -> {


                activity?.run {
                    var CONNECTION_TYPE_BLUETOOTH = "BLUETOOTH"
                    // The saved device name and address are blanked and selectedDevice is cleared
                    // before the new type is stored. The screen therefore keeps no earlier printer
                    // choice.
                    activity.appPreferences!!.setStr("SELECTEDDEVICE", "")
                    activity.appPreferences!!.setStr("SELECTEDDEVICEADDRESS", "")
                    activity.selectedDevice = null
                    activity.connectionType = CONNECTION_TYPE_BLUETOOTH
                    activity.appPreferences!!.setStr("USB_CONNECTION", CONNECTION_TYPE_BLUETOOTH)

                    // Marks the Bluetooth option as selected and USB as unselected, the reverse of
                    // action 8.
                    activityAccountBinding.USB.background =
                        ContextCompat.getDrawable(activity, R.drawable.checkbox_usb_unselected)
                    activityAccountBinding.BLUETOOTH.background =
                        ContextCompat.getDrawable(activity, R.drawable.checkbox_bluetooth_selected)

                    // A connection attempt starts only when there is no printer connection. An
                    // existing connection is left in place, even though the saved device keys were
                    // just blanked.
                    if (activity.printerConnection == null) {
                        activity.appPreferences!!.setStr("SELECTEDDEVICE", "")
                        activity.appPreferences!!.setStr("SELECTEDDEVICEADDRESS", "")
                        activity.connectPrinter()
                    }
                }
            }
            // Asks for confirmation before removing all cart items. The dialog is not cancelable,
            // so the user must pick one of the two buttons.
            10 -> {

                activity?.run {
                    var dialog = Dialog(this@run)
                    dialog.apply {
                        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_alert_new)
                            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setCancelable(false)
                        var tvDismiss = dialog.findViewById<AppCompatTextView>(R.id.tv_dismiss)
                        var tvSubmit = dialog.findViewById<AppCompatTextView>(R.id.tv_submit)
                        var tvError = dialog.findViewById<AppCompatTextView>(R.id.tv_error)

                        tvError.setText("Are you sure want to remove all items in this cart?")
                        tvSubmit.setText("Remove Cart")
                        tvDismiss.setText("Cancel")
                        tvDismiss.setVisibility(View.VISIBLE)


                        // Cancel is given DismissDialogClickListener with number 15.
                        tvDismiss.setOnClickListener(DismissDialogClickListener(dialog, 15))
                        // The confirm button hands the dialog and screen to
                        // ActivityAddSubcategoryBinding with mode 1.
                        tvSubmit.setOnClickListener(ActivityAddSubcategoryBinding(dialog,activity,1))

                        try {
                            show()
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
                }
            }
            // Shows the same confirmation text as action 10. Only the numbers differ: dismiss gets
            // 18 and confirm gets mode 3, so the two paths differ only in what those listeners do.
            11 -> {

                activity?.run {

                    var dialog = Dialog(this@run)
                    dialog.apply {
                        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_alert_new)
                            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setCancelable(false)
                        var tvDismiss = dialog.findViewById<AppCompatTextView>(R.id.tv_dismiss)
                        var tvSubmit = dialog.findViewById<AppCompatTextView>(R.id.tv_submit)
                        var tvError = dialog.findViewById<AppCompatTextView>(R.id.tv_error)

                        tvError.setText("Are you sure want to remove all items in this cart?")
                        tvSubmit.setText("Remove Cart")
                        tvDismiss.setText("Cancel")
                        tvDismiss.setVisibility(
                            View.VISIBLE)


                        tvDismiss.setOnClickListener(DismissDialogClickListener(dialog, 18))
                        // The confirm button passes mode 3 to ActivityAddSubcategoryBinding here,
                        // where action 10 passes mode 1.
                        tvSubmit.setOnClickListener(ActivityAddSubcategoryBinding(dialog,activity,3))

                        try {
                            show()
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
                }
            }
            // Deletes the app's cache folder and refreshes the cache size shown on the screen.
            12 -> {

                activity?.run {


                    // The path depends on the platform version; both choices are absolute paths
                    // taken from the public external storage directory.
                    var filePath = ""
                    // Android 11 and above use the media directory
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        filePath =
                            Environment.getExternalStoragePublicDirectory("/Android/media/com.vendor.app/.VendorApp/").absolutePath
                    } else {
                        // Versions below that level use the data directory path instead.
                        filePath =
                            Environment.getExternalStoragePublicDirectory("/Android/data/com.vendor.app/.VendorApp/").absolutePath
                    }
                    val folderPath = filePath

                    // delete the folder, then show its remaining size
                    if (ApiUtils.deleteFolder(folderPath)) {
                        // On success, the size is measured again from the same path after
                        // deletion, formatted, and written to txtCacheSize, so the label reflects
                        // whatever remains.
                        println("Folder deleted successfully.")
                        val folderSizeInBytes = calculateFolderSize(folderPath)
                        val humanReadableSize = formatSize(folderSizeInBytes)

                        activityAccountBinding.txtCacheSize.text = humanReadableSize
                    } else {
                        // On failure the message is only printed to standard output, and the cache
                        // size label keeps its old text.
                        println("Failed to delete folder.")
                    }
                }
            }
            // Turns Bluetooth off and resets the printer section of the screen to its unconnected
            // state.
            13 -> {

                activity?.run {
                    val bluetoothAdapter = activity.bluetoothAdapter
                    // When the adapter is on, the printer connection is dropped first and then the
                    // adapter is disabled, followed by a centered toast. When it is already off,
                    // only a plain toast is shown.
                    if (bluetoothAdapter.isEnabled) {
                        activity.printerConnection = null
                        bluetoothAdapter.disable()
                        activity.showCenteredToast(Toast(activity), "Bluetooth is now disconnected",activity)
                    } else {
                        AccountActivity.showToast(Toast(activity), "Bluetooth is already off",activity)

                    }
                    // The saved device name and address are cleared in both branches, so no
                    // printer stays remembered after this action.
                    activity.appPreferences!!.setStr("SELECTEDDEVICE", "")
                    activity.appPreferences!!.setStr("SELECTEDDEVICEADDRESS", "")

                    // The status and info lines are hidden and their text emptied, and the connect
                    // prompt is shown asking the user to pick a printer.
                    activityAccountBinding.txtBluetoothStatus.visibility = View.GONE
                    activityAccountBinding.txtBluetoothInfo.visibility = View.GONE
                    activityAccountBinding.txtConnect.visibility = View.VISIBLE
                    activityAccountBinding.txtBluetoothInfo.text = ""
                    activityAccountBinding.txtConnect.text = "Please Select Your Printer"


                }
            }
            // Delegates to the screen's own back handling.
            14 -> {

                activity.onBackPressed()
            }
            // Opens an email draft addressed to the contact address stored in preferences.
            15 -> {

                activity?.run {
                    // EXTRA_EMAIL expects a String array, so the single stored address is wrapped
                    // in a one-element array.
                    val mail = arrayOf(activity.appPreferences!!.getStr("contactMail"))

                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:") // only email apps should handle this
                        putExtra(Intent.EXTRA_EMAIL, mail)
                        putExtra(Intent.EXTRA_SUBJECT, "Subject of the email")
                        putExtra(Intent.EXTRA_TEXT, "Body of the email")
                    }

                    // resolveActivity returns null when no installed app handles the intent.
                    // Checking it first avoids an ActivityNotFoundException and shows a toast
                    // instead.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        AccountActivity.showToast(Toast(activity), "No Email App Found",activity)

                    }
                }
            }
            // Opens a chat with the number stored under the WHATSAPP preference.
            16 -> {

                activity?.run {
                    
                    var phnNo = activity.appPreferences!!.getStr("WHATSAPP")

                    try {
                        var url = ""
                        // Every "+91" is removed from the stored number and the prefix is put back
                        // once, so both "+9112345" and "12345" give phone=+9112345. If the
                        // preference is null, the !! throws a NullPointerException, which the
                        // general catch prints.
                        url = "https://api.whatsapp.com/send?phone=+91" + phnNo!!.replace("+91", "")

                        // Check if WhatsApp App exists in the device
                        val packageManager = packageManager
                        val i = Intent(Intent.ACTION_VIEW)
                        // getPackageInfo is used only as an existence check. It throws
                        // NameNotFoundException when the package is missing, which leads to the
                        // not-installed toast.
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)

                        i.setPackage("com.whatsapp")
                        i.data = Uri.parse(url)

                        // If no activity resolves the intent, nothing happens and no toast is
                        // shown.
                        if (i.resolveActivity(packageManager) != null) {
                            startActivity(i)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {

                        activity.showCenteredToast(Toast(activity), "Whatsapp app not installed in your phone",activity)
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Opens the stock product list only when both EMPLOYEE_STOCK_STATUS and stockStatus
            // hold "1" and a network is available.
            17 -> {

                activity?.run {
                    if (DialogHelper.hasPrefValue(
                            activity.appPreferences, "EMPLOYEE_STOCK_STATUS", "1"
                        ) && DialogHelper.hasPrefValue(activity.appPreferences, "stockStatus", "1")
                    ) {
                        // Comparing with true lets only an explicit true pass; any other result
                        // shows the connection toast.
                        if (ApiUtils.hasNetwork(activity) == true) {
                            startActivity(Intent(activity, StockProductList::class.java))
                            // The account screen is finished after launch, as in actions 4 to 7.
                            finish()
                            overridePendingTransition(
                                R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                            )
                        } else {
                            AccountActivity.showToast(
                                Toast(activity),
                                "Please check your internet connection",
                                activity
                            )
                        }
                    } else {
                        AccountActivity.showToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }
                }
            }
            // Opens profile editing only when owner_status holds "1". The new_user extra is "0",
            // and this screen is not finished, so back returns here.
            18 -> {

                activity?.run {
                    if (DialogHelper.hasPrefValue(activity.appPreferences, "owner_status", "1"

                        )) {
                            activity.startActivity(Intent(activity, EditProfileActivity::class.java).putExtra("new_user","0"))
                            activity.overridePendingTransition(
                                R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                            )

                    } else {
                        AccountActivity.showToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }


                }
            }

            // Opens the plan details screen with new_user "0". Unlike most actions, this one has
            // no permission check.
            19 -> {

                activity?.startActivity(Intent(activity,PlanDetailsActivity::class.java).putExtra("new_user","0"))
                activity.overridePendingTransition(
                    R.anim.animate_slide_in_left, R.anim.animate_slide_out_left
                )

            }
            // Opens a password prompt, gated on the same owner_status flag as action 18.
            20 -> {

                activity?.run {
                    if (DialogHelper.hasPrefValue(activity.appPreferences, "owner_status", "1")) {

                        activity?.run {
                            var dialog = Dialog(this@run)
                            dialog.apply {
                                DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_name_input)
                                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                setCancelable(false)

                                var editName =
                                    dialog.findViewById<AppCompatEditText>(R.id.et_product_name)
                                var txtTitle = dialog.findViewById<MaterialTextView>(R.id.t_submit)
                                var txt_message = dialog.findViewById<MaterialTextView>(R.id.tv_message)
                                // Of the three dialogs built from dialog_name_input, this is the
                                // only one that sets the message text.
                                txt_message.text =
                                "Please enter the password to access this option"
                                var ivClose = dialog.findViewById<AppCompatImageView>(R.id.ivClose)
                                // The close icon uses DismissDialogClickListener number 19.
                                ivClose.setOnClickListener(DismissDialogClickListener(dialog, 19))
                                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                                editName.requestFocus()

                                val imm =
                                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                                imm.showSoftInput(editName, InputMethodManager.SHOW_IMPLICIT)
                                // The editor action and the submit view share mode 2, so both ways
                                // of confirming are handled alike.
                                editName?.setOnEditorActionListener(
                                    ApplyInsetsListener(
                                        editName,
                                        activity,
                                        dialog,
                                        2
                                    )
                                )
                                txtTitle.setOnClickListener(ClickListener(editName, activity, dialog, 2))
                                try {
                                    if (!dialog.isShowing)
                                        show()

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
                        }


                    } else {
                        AccountActivity.showToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }


                }
            }
            // Starts a printer connection only when none exists. Before that, it clears the saved
            // device name and address, as action 9 does.
            21 -> {

                activity?.run {
                    if (activity.printerConnection == null) {
                        activity.appPreferences!!.setStr("SELECTEDDEVICE", "")
                        activity.appPreferences!!.setStr("SELECTEDDEVICEADDRESS", "")
                        activity.connectPrinter()
                    } else {
                        // An existing connection is left untouched, and the user is told it is
                        // already connected.
                        AccountActivity.showToast(
                            Toast(activity),
                            "Printer is already connected",
                            activity
                        )
                    }
                }
            }
            // Opens the dialog_name_input dialog with no permission check. The close icon uses
            // number 14 and both confirm paths use mode 0.
            22 -> {

                activity?.run {

                        var dialog = Dialog(this@run)
                        dialog.apply {
                            DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_name_input)
                                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            setCancelable(false)

                            var editName =
                                dialog.findViewById<AppCompatEditText>(R.id.et_product_name)
                            var txtTitle = dialog.findViewById<MaterialTextView>(R.id.t_submit)
                            var txt_message = dialog.findViewById<MaterialTextView>(R.id.tv_message)

                            var ivClose = dialog.findViewById<AppCompatImageView>(R.id.ivClose)
                            ivClose.setOnClickListener(DismissDialogClickListener(dialog, 14
                            ))
                            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                            editName.requestFocus()

                            val imm =
                                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                            imm.showSoftInput(editName, InputMethodManager.SHOW_IMPLICIT)
                            editName?.setOnEditorActionListener(
                                ApplyInsetsListener(
                                    editName,
                                    activity,
                                    dialog,
                                    0
                                )
                            )
                            txtTitle.setOnClickListener(ClickListener(editName, activity, dialog, 0))
                            try {
                                if (!dialog.isShowing)
                                    show()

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
                    }
            }
            else -> {

                // Shows a logout confirmation. The logout view hands the dialog and screen to
                // ActivityAddSubcategoryBinding with mode 0, and the close view dismisses the
                // dialog with number 13.
                activity?.run {
                    var dialog = Dialog(this@run)
                    dialog.apply {
                        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_logout)
                            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setCancelable(false)
                        var tvSubmit = dialog.findViewById<MaterialTextView>(R.id.tv_logout)
                        val dismiss = dialog.findViewById<MaterialTextView>(R.id.ivClose)
                        tvSubmit.setOnClickListener(ActivityAddSubcategoryBinding(dialog,activity,0))
                        dismiss.setOnClickListener(DismissDialogClickListener(dialog,13))
                        try {
                            show()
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
                }
            }
        }
    }
}
