/*
 * Routes clicks on the stock product list screen to navigation, dialogs and toasts, choosing the
 * behaviour from the integer action code fixed when each listener is built. Most branches check a
 * flag string in the activity's appPreferences through DialogHelper.isPrefValue. If the check
 * passes, the branch opens another activity and usually finishes this one; otherwise it shows an
 * "Access Restricted by Admin" toast. Two branches build dialogs and attach further listener
 * classes to their controls. The add-to-cart dialog shares two string holders between a delayed
 * unit loader and its OK listener, so a chosen unit can reach that listener without fields on this
 * class.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Ref

/**
 * Holds no state beyond the screen it acts on and the action code. Each view that needs different
 * behaviour gets its own instance with its own code, and the code never changes after
 * construction.
 */
class StockProductClickListener(val activity: StockProductList, val action: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored: the result depends only on action, and any value without its
     * own branch falls through to the search screen at the end.
     */
    override fun onClick(v: View) {
        when (action) {
            // Action 0 hands control to the activity's own back handling instead of starting or
            // finishing anything here.
            0 -> activity.onBackPressed()

            1 -> {
                // Action 1 opens the password dialog only when REPORT_STATUS is "1" as judged by
                // DialogHelper.isPrefValue; any other result shows the restricted toast.
                if (DialogHelper.isPrefValue(activity.appPreferences, "REPORT_STATUS", "1")) {
                    val dialog = Dialog(activity)
                    DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_email_verification)
                        .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Back press and outside touches cannot close this dialog, so the close image
                    // is the dismiss path wired here.
                    dialog.setCancelable(false)

                    val imgBack = dialog.findViewById<AppCompatImageView>(R.id.img_close)
                    val txtConfirm = dialog.findViewById<MaterialTextView>(R.id.txt_confirm)
                    val edtPass = dialog.findViewById<AppCompatEditText>(R.id.et_password)
                    dialog.findViewById<View>(R.id.view)

                    // Asking the window for a visible keyboard, focusing the password field and
                    // calling showSoftInput together make the keyboard appear with the dialog;
                    // showSoftInput acts on the focused field, so the focus request must come
                    // first.
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                    edtPass.requestFocus()

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(edtPass, InputMethodManager.SHOW_IMPLICIT)


                    // The shared listener classes receive code 5 for closing and code 13 for both
                    // the keyboard action and the confirm button, so both password paths are given
                    // the same code.
                    imgBack.setOnClickListener(DialogDismissListener(dialog, 5))
                    edtPass.setOnEditorActionListener(PasswordEditorActionListener(edtPass, activity, dialog, 13))
                    txtConfirm.setOnClickListener(DialogConfirmListener(edtPass, activity, dialog, 13))

                    // Showing can fail when the activity's window is no longer valid, for example
                    // after the screen has finished. Every failure is only printed, so the click
                    // never crashes and the dialog simply stays hidden.
                    try {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    } catch (e: WindowManager.BadTokenException) {

                        e.printStackTrace()
                    } catch (e: IllegalStateException) {

                        e.printStackTrace()
                    } catch (e: java.lang.RuntimeException) {

                        e.printStackTrace()
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }

                } else {
                    StockProductList.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            2 -> {
                // Action 2 needs EMPLOYEE_STOCK_STATUS and stockStatus both to be "1" and a
                // network. Each failed check shows its own toast and nothing else happens.
                if (DialogHelper.isPrefValue(activity.appPreferences, "EMPLOYEE_STOCK_STATUS", "1")) {
                    if (DialogHelper.isPrefValue(activity.appPreferences, "stockStatus", "1")) {
                        // Comparing with true lets only an exact true result through; anything
                        // else goes to the connection toast.
                        if (ApiUtils.hasNetwork(activity) == true){
                            // A fresh StockProductList is started and this one is finished, so the
                            // list reloads in place instead of stacking a second copy.
                            activity.startActivity(Intent(activity, StockProductList::class.java))
                            activity.finish()
                            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                        }else{
                            StockProductList.showCustomToast(Toast(activity), "Please check your internet connection", activity)
                        }

                    }else{
                        StockProductList.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                    }
                }else{
                    StockProductList.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            3 -> {
                // Action 3 opens the inventory screen only when INVENTRY_STATUS is "1".
                if (DialogHelper.isPrefValue(activity.appPreferences, "INVENTRY_STATUS", "1")) {
                    activity.startActivity(Intent(activity, InventoryActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }else{
                    StockProductList.showCustomToast(Toast(activity), "Access Restricted by Admin", activity)
                }
            }

            4 -> {
                // Before going home, any stockStatus other than "1" is rewritten to "2", while "1"
                // is kept. The !! on appPreferences throws if the activity has none.
                if (!DialogHelper.isPrefValue(activity.appPreferences, "stockStatus", "1")) {
                    activity.appPreferences!!.setStr("stockStatus","2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }

            5 -> {
                // Same steps as action 4: stockStatus is forced to "2" unless it is "1", then the
                // home screen opens and this one finishes.
                if (!DialogHelper.isPrefValue(activity.appPreferences, "stockStatus", "1")) {
                    activity.appPreferences!!.setStr("stockStatus","2")
                }
                activity.startActivity(Intent(activity, HomePOSActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }

            6 -> {
                // Action 6 opens the account screen without checking any preference.
                activity.startActivity(Intent(activity, AccountActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }

            7 -> {

                val dialog = Dialog(activity)
                // Action 7 builds the add-to-cart dialog. Unlike the password dialog, back press
                // or an outside touch can cancel it.
                DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_add_to_cart)
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)

                val txtCancel = dialog.findViewById<TextView>(R.id.txt_cancel)
                val txtOk = dialog.findViewById<TextView>(R.id.txt_ok)
                dialog.findViewById<View>(R.id.view)
                val edtMrpPrice = dialog.findViewById<TextInputEditText>(R.id.et_mrpprice)
                val edtVarPrice = dialog.findViewById<TextInputEditText>(R.id.et_varprice)
                val edtPrice = dialog.findViewById<TextInputEditText>(R.id.et_price)
                val edtPurchasePrice = dialog.findViewById<TextInputEditText>(R.id.et_purchaseprice)
                val edtQuantity = dialog.findViewById<TextInputEditText>(R.id.et_quantity)
                val edtWholeSaleQuantity = dialog.findViewById<TextInputEditText>(R.id.et_wholequantity)
                val edtWholeSalePrice = dialog.findViewById<TextInputEditText>(R.id.et_wholeprice)
                val tilMrpPrice = dialog.findViewById<TextInputLayout>(R.id.til_mrpprice)
                val tilWholeSalePrice = dialog.findViewById<TextInputLayout>(R.id.til_wholeprice)
                val tilVarPrice = dialog.findViewById<TextInputLayout>(R.id.til_varprice)
                val txtUnit = dialog.findViewById<AppCompatTextView>(R.id.txt_unit)
                val llUnit = dialog.findViewById<LinearLayout>(R.id.ll_unit)
                val spnrUnit = dialog.findViewById<Spinner>(R.id.spnr_unit)
                // The unit label, its row and the spinner are shown or hidden together by
                // unitStatus; the delayed unit loader below is scheduled either way.
                if (DialogHelper.isPrefValue(activity.appPreferences, "unitStatus", "1")){
                    txtUnit.visibility = View.VISIBLE
                    llUnit.visibility = View.VISIBLE
                    spnrUnit.visibility = View.VISIBLE
                }else{
                    txtUnit.visibility = View.GONE
                    llUnit.visibility = View.GONE
                    spnrUnit.visibility = View.GONE
                }

                // Each Ref.ObjectRef box gives the delayed unit loader and the OK listener one
                // shared, mutable slot, one for the unit name and one for the unit id. Both start
                // as empty strings, which is what AddToCartListener receives if nothing writes
                // them first.
                val selectedUnit = Ref.ObjectRef<String>()
                selectedUnit.element=""

                val selectedUnitId = Ref.ObjectRef<String>()
                selectedUnitId.element=""

                // Fill the unit spinner shortly after the dialog has been set up
                Handler().postDelayed(UnitLoadRunnable(activity, spnrUnit, selectedUnit, selectedUnitId, 3), 500L)

                // The MRP and wholesale price fields follow their own flags, as in the other add
                // dialogs; the variation price takes the remaining, product tax, flag.
                if (DialogHelper.isPrefValue(activity.appPreferences, "MRP_PRICE_STATUS", "1")){
                    tilMrpPrice.visibility = View.VISIBLE
                }else{
                    tilMrpPrice.visibility = View.GONE
                }

                if (DialogHelper.isPrefValue(activity.appPreferences, "WHOLESALE_PRICE_STATUS", "1")){
                    tilWholeSalePrice.visibility = View.VISIBLE
                }else{
                    tilWholeSalePrice.visibility = View.GONE
                }

                if (DialogHelper.isPrefValue(activity.appPreferences, "PRODUCT_TAX_STATUS", "1")){
                    tilVarPrice.visibility = View.VISIBLE
                }else{
                    tilVarPrice.visibility = View.GONE
                }

                // Cancel gets dismiss code 4. OK hands every price and quantity field, the two
                // unit holders and code 3 to AddToCartListener.
                txtCancel.setOnClickListener(DialogDismissListener(dialog, 4))

                txtOk.setOnClickListener(
                    AddToCartListener(
                        dialog, edtMrpPrice, edtPrice, edtVarPrice,
                        edtPurchasePrice, edtQuantity,
                        edtWholeSaleQuantity, edtWholeSalePrice, activity, selectedUnit, selectedUnitId,
                        3
                    )
                )

                try {
                    // The dialog was just created, so no isShowing check is made; show failures
                    // are printed and swallowed as in action 1.
                    dialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: java.lang.RuntimeException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            8 -> {
                // Action 8 picks the cart screen by ORDER_ID. A null or empty value opens
                // CartActivity with the extra "activity" set to "CategoryActivity", and any other
                // value opens EditOrderActivity. This screen is not finished in either case, so
                // back returns to it.
                val orderId = activity.appPreferences!!.getStr("ORDER_ID")
                if (orderId.isNullOrEmpty()) {
                    activity.startActivity(
                        Intent(
                            activity,
                            CartActivity::class.java
                        ).putExtra("activity", "CategoryActivity")
                    )
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                } else {
                    activity.startActivity(Intent(activity, EditOrderActivity::class.java))
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }

            }

            else -> {
                // Any other action, negatives included, opens the stock search with a fade and
                // keeps this screen in the back stack.
                activity.startActivity(Intent(activity, StockSearchActivity::class.java))
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }
}
