/*
 * Routes clicks on the POS home screen to one of many actions, chosen by the integer code fixed at
 * construction. The actions are clearing a cached folder, opening the search, cart, edit-order,
 * inventory, account or stock screens, going back, and showing dialogs for a custom product and a
 * report PIN. Every branch works through the one HomePOSActivity it holds, reading its
 * sourceActivityName and its appPreferences string flags, where only the value "1" enables a
 * feature. Dialog branches build the view, wire listeners from app.dialog and this package, then
 * show it inside a try that prints any exception instead of letting the click crash.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.dialog.DialogConfirmListener
import app.dialog.DismissDialogClickListener
import app.dialog.PasswordEditorActionListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import kotlin.jvm.internal.Ref
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

/**
 * The function code is the only thing that differs between instances. Codes 0 through 10 have
 * their own branches, and any other value, negative ones included, falls into the stock-list
 * branch at the end.
 */
class HomePosClickListener(private var homePOSActivity: HomePOSActivity, private val function:Int) : View.OnClickListener{
    /**
     * Holds the same reference as the constructor's homePOSActivity, and every branch uses this
     * field.
     */
    private var activity: HomePOSActivity = homePOSActivity
    /**
     * The clicked view is never read, so behaviour depends only on function and on the activity's
     * state at the moment of the click.
     */
    override fun onClick(view: View) {
        when(function){
            0->{
                ApiUtils.hideKeyboard(activity)
                // Build.VERSION_CODES.R is API 30. From that level on, the folder is looked up
                // under Android/media, and on older devices under Android/data, both beneath the
                // public external storage root.
                val exportDir = if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.R) {
                    Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/")
                } else {
                    Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/")
                }.absolutePath
                val folderPath = exportDir
                // Categories are reloaded only after a successful delete, keeping the currently
                // selected category position. On failure only a console line is printed and the
                // screen is left as it was.
                val isDeleted = ApiUtils.deleteFolder(folderPath)
                if (isDeleted) {
                    println("Folder deleted successfully.")
                    activity.loadCategories(activity.selectedCategoryPosition)
                } else {
                    println("Failed to delete folder.")
                }
            }
            1->{
                activity.startActivity(Intent(activity, SearchActivity::class.java))
                activity.overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            2->{
                // Delegates to the activity's own back handling, so any back behaviour the
                // activity defines also applies to this button.
                activity.onBackPressed()
            }
            3->{
                // onClick already runs on the main thread, so runOnUiThread runs the runnable at
                // once rather than queueing it.
                activity.runOnUiThread(HomeFragmentRunnable(activity,1))
            }
            4->{
                // When the home screen was opened from the edit-order flow, a non-empty stored
                // ORDER_ID sends the user to EditOrderActivity. A null or empty id falls back to
                // the cart, tagged with the extra activity=CategoryActivity. Any other source
                // opens the cart with no extra.
                if(activity.sourceActivityName == "EditOrder"){
                    val orderId =activity.appPreferences.getStr("ORDER_ID")
                    if (orderId != null && orderId.isNotEmpty()) {
                        activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                    }else{
                        activity.startActivity(Intent(activity, CartActivity::class.java).putExtra("activity", "CategoryActivity"))
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                    }
                }else{
                    activity.startActivity(Intent(activity, CartActivity::class.java))
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                }
            }
            5->{
                // Builds the custom-product dialog. The transparent background lets the layout's
                // own shape show, the width fills the screen while the height wraps the content,
                // and back presses or outside taps can cancel it.
                val dialog = Dialog(activity)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.setContentView(R.layout.home_scan_custom_product_dialog)
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.setCancelable(true)
                val cancel = dialog.findViewById<TextView>(R.id.txt_full_dialog_btnCancel)
                val add = dialog.findViewById<TextView>(R.id.txt_full_dialog_btnAddToCart)
                val unit = dialog.findViewById<View>(R.id.txt_full_dialog_unit)
                val productName = dialog.findViewById<TextInputEditText>(R.id.et_full_dialog_productName)
                val price = dialog.findViewById<TextInputEditText>(R.id.et_full_dialog_price)
                val quantity = dialog.findViewById<TextInputEditText>(R.id.et_full_dialog_quantity)
                val discount = dialog.findViewById<TextInputEditText>(R.id.et_full_dialog_discount)
                val mrp = dialog.findViewById<TextInputEditText>(R.id.et_full_dialog_mrp)
                val tax = dialog.findViewById<TextInputEditText>(R.id.et_full_dialog_tax)
                val wProductPrice =  dialog.findViewById<TextInputEditText>(R.id.et_full_dialog_WProduct)
                val tilProductTax = dialog.findViewById<TextInputLayout>(R.id.til_full_dialog_tax_value)
                val tilProductMRP = dialog.findViewById<TextInputLayout>(R.id.til_full_dialog_mrp)
                val tilProductWPrice = dialog.findViewById<TextInputLayout>(R.id.til_full_dialog_WProduct)

                val unittitle = dialog.findViewById<AppCompatTextView>(R.id.txt_full_dialog_unit_add)
                val unitlayout = dialog.findViewById<LinearLayout>(R.id.txt_full_dialog_unit_addLayout)
                val unitspinner = dialog.findViewById<Spinner>(R.id.txt_full_dialog_unit_spinner)
                // Only the exact string "1" shows the unit title, layout and spinner. Any other
                // stored value, null included, hides all three.
                if (activity.appPreferences.getStr("unitStatus") == "1"){
                    unittitle.visibility = View.VISIBLE
                    unitlayout.visibility = View.VISIBLE
                    unitspinner.visibility = View.VISIBLE
                }else{
                    unittitle.visibility = View.GONE
                    unitlayout.visibility = View.GONE
                    unitspinner.visibility = View.GONE
                }

                // These Ref.ObjectRef holders are mutable boxes. The same two objects go to
                // BackgroundTask and AddToCartListener, so a value put into element by one is what
                // the other reads later. Both start as empty strings rather than null.
                var unitlist = Ref.ObjectRef<String>()
                unitlist.element = ""
                var unitname = Ref.ObjectRef<String>()
                unitname.element = ""
                // The no-argument Handler binds to the current thread's looper, here the main one.
                // BackgroundTask therefore runs on the main thread 500 ms after the click, after
                // the show call below has already run.
                val handler =  Handler()
                handler.postDelayed( BackgroundTask(activity, unitspinner, unitlist, unitname,0),500)


                // The tax, MRP and wholesale price inputs follow the same "1" rule, each from its
                // own preference key. Hidden fields are still passed to AddToCartListener above
                // the show call.
                if (activity.appPreferences .getStr("PRODUCT_TAX_STATUS") == "1"){
                    tilProductTax.visibility = View.VISIBLE
                }else{
                    tilProductTax.visibility = View.GONE
                }
                if (activity.appPreferences.getStr("MRP_PRICE_STATUS") == "1") {
                    tilProductMRP.visibility = View.VISIBLE
                } else {
                    tilProductMRP.visibility = View.GONE
                }
                if(activity.appPreferences.getStr("WHOLESALE_PRICE_STATUS") == "1"){
                    tilProductWPrice.visibility = View.VISIBLE
                }else{
                    tilProductWPrice.visibility = View.GONE
                }
                // Set click listener to cancel the dialog
                cancel.setOnClickListener(DismissDialogClickListener(dialog,21))
                // Set click listener to add product to the list
                add.setOnClickListener(AddToCartListener(dialog, productName, price, quantity, discount, tax, mrp, wProductPrice,activity,unitlist, unitname,0))

                // The catch clauses run from most specific to Exception, and each one only prints
                // the stack trace. A failed show therefore leaves no dialog and gives the user no
                // message.
                try {
                    dialog.show()
                }catch (e :  WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e : IllegalStateException) {
                    e.printStackTrace()
                }catch (e : RuntimeException) {
                    e.printStackTrace()
                }catch (e : Exception) {
                    e.printStackTrace()
                }
            }
            6->{
                // Same routing as code 4, step for step. A change to one branch has to be copied
                // to the other to keep both buttons alike.
                if(activity.sourceActivityName == "EditOrder"){
                    val orderId =activity.appPreferences.getStr("ORDER_ID")
                    if (orderId != null && orderId.isNotEmpty()) {
                        activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                    }else{
                        activity.startActivity(Intent(activity, CartActivity::class.java).putExtra("activity", "CategoryActivity"))
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                    }
                }else{
                    activity.startActivity(Intent(activity, CartActivity::class.java))
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                }
            }
            7->{
                // The report dialog opens only when REPORT_STATUS is "1". Otherwise a toast
                // reports the restriction.
                if (activity.appPreferences.getStr("REPORT_STATUS") == "1") {
                    val dialog = Dialog(activity)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    dialog.setContentView(R.layout.pincode_dialoge)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The dialog is not cancelable, so back presses and outside taps do nothing.
                    // The close icon's DismissDialogClickListener is the visible way out here.
                    dialog.setCancelable(false)

                    val back: AppCompatImageView = dialog.findViewById(R.id.close_icon)
                    val confirm: MaterialTextView = dialog.findViewById(R.id.btn_dialog_flow_save)
                    val pin: AppCompatEditText = dialog.findViewById(R.id.et_dialog_flow_method)
                    dialog.findViewById<View>(R.id.report_layout_loading)

                    // Set up the window to show the keyboard
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                    // Focus on the EditText and show the keyboard using InputMethodManager
                    pin.requestFocus()
                    // Focus is requested before showSoftInput because the input method only shows
                    // for a view that has focus. The SOFT_INPUT_STATE_VISIBLE mode set above also
                    // asks for the keyboard when the window appears.
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(pin, InputMethodManager.SHOW_IMPLICIT)

                    // Set click listeners
                    back.setOnClickListener(DismissDialogClickListener(dialog, 22))
                    // The keyboard action and the confirm button both get the same pin field,
                    // activity, dialog and code 10, so either way of submitting goes through the
                    // same inputs.
                    pin.setOnEditorActionListener(
                        PasswordEditorActionListener(
                            pin,
                            activity,
                            dialog,
                            10
                        )
                    )
                    confirm.setOnClickListener(
                        DialogConfirmListener(
                            pin,
                            activity,
                            dialog,
                            10
                        )
                    )

                    // Safely show the dialog
                    try {
                        // The isShowing check keeps this dialog from being shown twice, even
                        // though each click builds a new Dialog.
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
                    HomePOSActivity.showCustomToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                }
            }
            8->{
                // Restarts the home screen by starting a fresh HomePOSActivity and finishing this
                // one. The transition is overridden after both calls so that it applies to this
                // switch.
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            9->{
                // Inventory is gated by the INVENTRY_STATUS key, spelled as it is stored. The
                // current activity is finished only when the switch actually happens.
                if (activity.appPreferences.getStr("INVENTRY_STATUS") == "1"){
                    activity.startActivity(Intent(activity, InventoryActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                }else{
                    HomePOSActivity.showCustomToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                }
            }
            10->{
                // Unlike codes 7, 9 and the stock branch, this one checks no preference before
                // opening the account screen.
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            else->{
                // Three checks run in order: the employee stock flag, the stockStatus flag, then
                // the network. A failure on either flag gives the same restriction toast, while a
                // missing network gives a connection message. Comparing hasNetwork with true means
                // only a true result opens the list.
                if (activity.appPreferences.getStr("EMPLOYEE_STOCK_STATUS") == "1") {
                    if (activity.appPreferences.getStr("stockStatus") == "1") {
                        if (ApiUtils.hasNetwork(activity) == true) {
                            activity.startActivity(Intent(activity, StockProductList::class.java))
                            activity.finish()
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                        } else {
                            HomePOSActivity.showCustomToast(
                                Toast(activity),
                                "Please check your internet connection",
                                activity
                            )
                        }
                    } else {
                        HomePOSActivity.showCustomToast(
                            Toast(activity),
                            "Access Restricted by Admin",
                            activity
                        )
                    }
                } else {
                    HomePOSActivity.showCustomToast(
                        Toast(activity),
                        "Access Restricted by Admin",
                        activity
                    )
                }
            }
        }

    }
}
