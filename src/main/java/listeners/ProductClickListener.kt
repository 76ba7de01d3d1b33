/*
 * Routes clicks from the product editing screen to behaviour chosen by an action code fixed at
 * construction: going back, opening a password dialog, moving to other home screens, opening a
 * variation dialog, or validating the form and saving. Most branches first check a value in the
 * preferences held by the EditProducts instance. When a check fails, they show a toast through
 * EditProducts.showCustomToast instead of continuing. The save path reads the bound input fields
 * and checks the name, category, sub category (type 1 only), tax and variations in that order, and
 * calls saveProduct only when every check passes.
 */
package listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.DialogConfirmListener
import app.dialog.DismissDialogClickListener
import app.dialog.PasswordEditorActionListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.additems.EditProducts
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.json.ApiUtils
import com.google.android.material.textview.MaterialTextView
import helpers.DialogHelper
import random.RandomIdGenerator

/**
 * One class serves several buttons by switching on action; codes 0 to 7 have their own branches,
 * and any other value, including negatives, falls to the save branch.
 */
class ProductClickListener(val products: EditProducts, val action:Int): View.OnClickListener {

    /**
     * The clicked view is ignored; only the stored action code decides what happens.
     */
    override fun onClick(view: View?) {
        when(action){
            0->{
                products.onBackPressed()
            }
            1->{
                // Code 1 opens the password dialog only when REPORT_STATUS equals "1"; otherwise
                // it shows the restriction toast.
                if (DialogHelper.prefEquals(
                        products.preferences,
                        "REPORT_STATUS",
                        "1"
                    )
                ) {
                    // The dialog is tied to the activity, then sized to full width and content
                    // height; setCancelable(false) means only the close icon or the listeners
                    // below can end it.
                    val dialog: Dialog = Dialog(products)

                    // Set Layout
                    DialogHelper.setupDialog(dialog.window, 0, dialog, 2131492949).setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )

                    // Set Layout To Not Cancelable
                    dialog.setCancelable(false)

                    // Initialize Dialog Elements
                    val closeDialog: AppCompatImageView
                    closeDialog = dialog.findViewById(R.id.close_dialog)


                    val dialogTitle: MaterialTextView
                    dialogTitle = dialog.findViewById(R.id.dialog_title)


                    val secureEditText: AppCompatEditText
                    secureEditText = dialog.findViewById(R.id.secure_edit_text)


                    val confirmButton: MaterialTextView
                    confirmButton = dialog.findViewById(R.id.confirm_button)


                    val window: Window? = dialog.window
                    // Asking for a visible keyboard, focusing the field and calling showSoftInput
                    // together let the user type the password without tapping the field first.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)


                    secureEditText.requestFocus()

                    val imm =
                        products.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        secureEditText,
                        InputMethodManager.SHOW_IMPLICIT
                    )


                    // The close icon only dismisses the dialog, using code 9.
                    closeDialog.setOnClickListener(
                        DismissDialogClickListener(
                            dialog,
                            9
                        )
                    )


                    // The keyboard action and the confirm button get the same field, screen,
                    // dialog and code 6, so either one can submit the entered text.
                    secureEditText.setOnEditorActionListener(
                        PasswordEditorActionListener(
                            secureEditText,
                            products,
                            dialog,
                            6
                        )
                    )


                    confirmButton.setOnClickListener(
                        DialogConfirmListener(
                            secureEditText,
                            products,
                            dialog,
                            6
                        )
                    )


                    // show is skipped if the dialog is already up; any exception while showing,
                    // such as BadTokenException when the activity window is no longer valid, is
                    // printed and swallowed so the click does not crash the screen.
                    try {
                        if (!dialog.isShowing) dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else{
                    EditProducts.showCustomToast(android.widget.Toast(products),"Access Restricted by Admin",products)
                }
            }
            // Codes 2 and 3 run identical steps: if stockStatus is anything but "1", it is set to
            // "2" before going to HomePOSActivity; a null preferences object throws at the !!
            // here.
            2->{
                if (!DialogHelper.prefEquals(products.preferences,"stockStatus","1")) {
                    products.preferences!!.setStr("stockStatus","2")
                }

                products.startActivity(
                    Intent(
                        products,
                        HomePOSActivity::class.java
                    )
                )
                // finish follows startActivity so the editing screen leaves the back stack, and
                // the transition override applies to this switch.
                products.finish()
                products.overridePendingTransition(
                    2130771993,
                    2130771994
                )
            }
            3->{
                if (!DialogHelper.prefEquals(products.preferences,"stockStatus","1")) {
                    products.preferences!!.setStr("stockStatus","2")
                }

                products.startActivity(
                    Intent(
                        products,
                        HomePOSActivity::class.java
                    )
                )
                products.finish()
                products.overridePendingTransition(
                    2130771993,
                    2130771994
                )
            }
            4->{
                // Inventory opens only when INVENTRY_STATUS equals "1".
                if (DialogHelper.prefEquals(products.preferences,"INVENTRY_STATUS","1")) {
                    products.startActivity(
                        Intent(
                            products,
                            InventoryActivity::class.java
                        )
                    )
                    products.finish()
                    products.overridePendingTransition(
                        2130771993,
                        2130771994
                    )

                } else {
                    EditProducts.showCustomToast(android.widget.Toast(products),"Access Restricted by Admin",products)
                }
            }
            5->{
                // The account screen has no preference gate.
                products.startActivity(Intent(products, AccountActivity::class.java))
                products.finish()
                products.overridePendingTransition(
                    2130771993,
                    2130771994
                )
            }
            6->{
                // Stock list needs three checks in order: EMPLOYEE_STOCK_STATUS is "1",
                // stockStatus is "1", then a network; both preference failures show the same
                // restriction toast.
                if (DialogHelper.prefEquals(products.preferences,"EMPLOYEE_STOCK_STATUS","1")) {

                    if (DialogHelper.prefEquals(products.preferences,"stockStatus","1")) {

                        // Comparing with == true makes a false or null result both count as no
                        // connection.
                        if (ApiUtils.hasNetwork(products) == true) {
                            products.startActivity(
                                Intent(
                                    products,
                                    StockProductList::class.java
                                )
                            )
                            products.finish()
                            products.overridePendingTransition(
                                2130771993,
                                2130771994
                            )
                        } else {
                            EditProducts.showCustomToast(android.widget.Toast(products),"Please check your internet connection",products)
                        }

                    } else {
                        EditProducts.showCustomToast(android.widget.Toast(products),"Access Restricted by Admin",products)
                    }

                } else {
                    EditProducts.showCustomToast(android.widget.Toast(products),"Access Restricted by Admin",products)
                }
            }
            7->{
                RandomIdGenerator.shared.nextInt(1, 101)
                // Opens the variation dialog with null first, "0" second, and empty strings for
                // the remaining ten arguments.
                products.showVariationDialog(
                    null, "0",
                    "", "", "", "",
                    "", "", "", "", "", ""
                )
            }
            else->{
                // The form maps firstInput to the item name, nameInput to the variation name,
                // secondInput to price and thirdInput to tax percent; all are read as raw text.
                val productname = products.activityAddProductBinding.firstInput.text.toString()
                val variationName = products.activityAddProductBinding.nameInput.text.toString()
                val price = products.activityAddProductBinding.secondInput.text.toString()
                val taxPer = products.activityAddProductBinding.thirdInput.text.toString()
                // A name that is not blank is always longer than zero, so the name must hold at
                // least one non-space character; "   " gets "Please enter the Item name".
                if (!productname.isBlank() &&
                    productname.length > 0
                ) {
                    // A category counts as chosen only if it is non-null, non-empty and not "0";
                    // for example "0" leads to "Please select category".
                    if (products.categoryId != null &&
                        products.categoryId != "" && products.categoryId != "0"
                    ) {
                        // Product type 1 must also have a sub category, chosen by the same rule.
                        if (products.productType == 1) {
                            if (products.subCategoryId != null &&
                                products.subCategoryId != "" && products.subCategoryId != "0"
                            ) {
                                // Tax is required only when PRODUCT_TAX_STATUS equals "1".
                                if (DialogHelper.prefEquals(
                                        products.preferences,
                                        "PRODUCT_TAX_STATUS",
                                        "1"
                                    )
                                ) {
                                    val tax = products.activityAddProductBinding.thirdInput.text.toString()

                                    // Both conditions hold only for empty text, so "" is stopped
                                    // but a value of only spaces passes on.
                                    if (tax.isBlank() && tax.length <= 0) {
                                        EditProducts.showCustomToast(android.widget.Toast(products),"Please Enter Item Tax (%)",products)
                                        // return leaves onClick entirely, so nothing is saved.
                                        return
                                    }
                                }
                                // At least one entry in products.variations is needed before
                                // saving.
                                if (!products.variations.isEmpty()) {

                                    // productId!! throws if it is null, and toInt throws
                                    // NumberFormatException on non-numeric category text; price
                                    // and tax go through as the strings typed.
                                    products.saveProduct(
                                        products.productId!!,
                                        productname, products.categoryId.toInt(),
                                        products.subCategoryId.toInt(),
                                        variationName,
                                        products.variations, price, taxPer
                                    )
                                } else {
                                    EditProducts.showCustomToast(android.widget.Toast(products),"Please add Item variation",products)
                                }
                            } else {
                                EditProducts.showCustomToast(android.widget.Toast(products),"Please select sub category",products)
                            }

                        } else {
                            // Other product types skip the sub category check; the tax rule, the
                            // variation check and the saveProduct call match the type 1 path.
                            if (DialogHelper.prefEquals(
                                    products.preferences,
                                    "PRODUCT_TAX_STATUS",
                                    "1"
                                )
                            ) {
                                val tax = products.activityAddProductBinding.thirdInput.text.toString()

                                if (tax.isBlank() && tax.length <= 0) {
                                    EditProducts.showCustomToast(android.widget.Toast(products),"Please Enter Item Tax (%)",products)
                                    return
                                }
                            }
                            if (!products.variations.isEmpty()) {

                                products.saveProduct(
                                    products.productId!!,
                                    productname, products.categoryId.toInt(),
                                    products.subCategoryId.toInt(),
                                    variationName,
                                    products.variations, price, taxPer
                                )
                            } else {
                                EditProducts.showCustomToast(android.widget.Toast(products),"Please add Item variation",products)
                            }
                        }

                    } else {
                        EditProducts.showCustomToast(android.widget.Toast(products),"Please select category",products)
                    }

                } else {
                    // Reached only when the name check fails, before any category or tax check
                    // runs.
                    EditProducts.showCustomToast(android.widget.Toast(products),"Please enter the Item name",products)
                }
            }
        }

    }
}
