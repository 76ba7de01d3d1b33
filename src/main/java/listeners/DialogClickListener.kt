/*
 * Turns one click into one of many screen actions chosen by the integer type, using index as the
 * list position and casting outerObj and innerObj to whatever that action needs. onClick is the
 * only entry point. Each handler reads its adapter, activity, fragment or dialog from those two
 * slots, so the pair given at construction must match the type or a ClassCastException follows.
 * The delete handlers open a confirmation dialog whose Delete button is a second
 * DialogClickListener of type 10, 13 or 15; that listener carries the open Dialog in outerObj and
 * dismisses it before calling the server. The stock dialogs share a Ref holder for the add/remove
 * mode between the radio group, the keyboard action and the submit button.
 */
package listeners

import app.ui.login.enqueue
import app.cart.CartAdapter
import app.cart.CategoryAdapter
import adapters.CategoryRunnable
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.api.BillingApi
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import helpers.DialogHelper
import kotlin.jvm.internal.Ref
import app.nav.StockSearchEditorListener
import androidx.appcompat.app.AppCompatActivity
import callback.UnitCallback
import app.catalog.ui.CategoryListFragment
import app.catalog.ui.ProductListFragment
import app.catalog.ui.SubCategoryListFragment
import app.catalog.ui.InventorySubCategoryFragment
import app.catalog.ui.UnitSequenceFragment
import categorylisteners.CloseDialogClickListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.additems.AddCategory
import com.zalsatro.electronic.billing.activity.additems.EditCategory
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity
import com.zalsatro.electronic.billing.activity.home.ProductSequenceList
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.CategoryList
import com.zalsatro.electronic.billing.model.LowStockProductData
import com.zalsatro.electronic.billing.model.PlanDetails
import com.zalsatro.electronic.billing.model.StatusUpdateInput
import com.zalsatro.electronic.billing.model.StockProductData
import com.zalsatro.electronic.billing.model.SubCategoryDetails
import com.zalsatro.electronic.billing.model.UnitList
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textview.MaterialTextView
import app.cart.listeners.DialogDismissClickListener
import app.cart.listeners.QuantityChangeListener
import app.dialog.DismissDialogClickListener
import listeners.SubCategoryCallback
import app.dispatch.TaskDispatcher
import escpos.ReceiptPrinter
import app.product.category.CategoryProductsFragment
import app.stock.ui.CategoryFragment
import app.stock.ui.LowStockFragment

/**
 * Click listener shared by several screens; [type] selects the action that runs.
 */
class DialogClickListener(
    @JvmField val index: Int,
    @JvmField val type: Int,
    @JvmField val outerObj: Any?,
    @JvmField val innerObj: Any?
) : View.OnClickListener {

    /**
     * Puts the adapter into outerObj and moves type to the last argument. For example,
     * DialogClickListener(adapter, 3, activity, 5) gives index 3, type 5, outerObj adapter and
     * innerObj activity.
     */
    constructor(task: RecyclerView.Adapter<*>, index: Int, innerObj: Any?, type: Int) : this(index, type, task, innerObj)

    /**
     * Handles printer selection on the order-details screen. It reads the device name at index
     * from the adapter's products and looks up its address in the adapter's cart map. It then
     * resolves the remote device and stores it on the activity before the permission check. On a
     * successful connect it saves the name and address in preferences and switches the printer
     * rows to the selected state. Any exception thrown along the way is printed and dropped, so
     * the screen stays as it was.
     */
    private fun selectPrinterOrder(view: View) {
        val cartAdapter = outerObj as CartAdapter
        val position = index
        val homeActivity = innerObj as OrderDetailsActivity
        try {
            // products holds the display names, and cart maps each name to its address. This name
            // must be a key of that map for the lookup below to return an address.
            val productName = cartAdapter.products[position] as String
            val deviceAddress = (cartAdapter.cart as Map<*, *>)[productName] as String?
            val bluetoothDevice = homeActivity.bluetoothAdapter.getRemoteDevice(deviceAddress)
            // The device is stored even if the permission request below ends this tap without
            // connecting.
            homeActivity.selectedBluetoothDevice = bluetoothDevice
            // BLUETOOTH_CONNECT was added in Android 12 (API 31). On older versions a denied
            // result skips the request and goes straight to the connect attempt.
            if (ContextCompat.checkSelfPermission(
                    homeActivity,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_DENIED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(
                        homeActivity,
                        arrayOf<String?>(Manifest.permission.BLUETOOTH_CONNECT),
                        1001
                    )
                    // Nothing is connected or saved on this tap. The user has to tap the device
                    // again once the permission is granted.
                    return
                } else {
                    // The `!!` and the connect call both use the device resolved above. A failed
                    // connect shows a toast and leaves the preferences unchanged.
                    if (ReceiptPrinter.connectBluetooth(bluetoothDevice!!, homeActivity.bluetoothAdapter)) {
                        val binding = homeActivity.activityOrderDetailsBinding
                        binding.secondRow.visibility = View.GONE
                        binding.sixteenthText.text = bluetoothDevice.getName()
                        // The adapter's extra slot must hold AppPreferences. If it is null, the
                        // `!!` throws, and the generic catch below swallows it after the
                        // connection has already been made.
                        val appPreferences = cartAdapter.extra as AppPreferences?
                        appPreferences!!.setStr("SELECTEDDEVICE", bluetoothDevice.getName())
                        appPreferences.setStr("SELECTEDDEVICEADDRESS", bluetoothDevice.getAddress())
                        // This reads back the name just written. The else branch runs only when
                        // the device reports an empty name, which blanks the label and asks the
                        // user to pick a printer.
                        if (appPreferences.getStr("SELECTEDDEVICE") != "") {
                            binding.sixthText.visibility = View.VISIBLE
                            binding.sixteenthText.visibility = View.VISIBLE
                            binding.seventeenthText.text = "Selected Printer :"
                            binding.sixteenthText.text = appPreferences.getStr("SELECTEDDEVICE")
                        } else {
                            binding.sixthText.visibility = View.GONE
                            binding.sixteenthText.visibility = View.GONE
                            binding.sixteenthText.text = ""
                            binding.seventeenthText.text = "Please Select Your Printer"
                        }
                    } else {
                        // Leaves the previously saved printer and the layout untouched.
                        CartAdapter.showConnectionFailedToast(Toast(homeActivity), homeActivity)
                    }
                    return
                }
            } else {
                // Bluetooth connect permission granted
                if (ReceiptPrinter.connectBluetooth(bluetoothDevice!!, homeActivity.bluetoothAdapter)) {
                    // This branch repeats the pre-Android-12 branch above. A change to either one
                    // must be mirrored in the other.
                    val binding = homeActivity.activityOrderDetailsBinding
                    binding.secondRow.visibility = View.GONE
                    binding.sixteenthText.text = bluetoothDevice.getName()
                    val appPreferences = cartAdapter.extra as AppPreferences?
                    appPreferences!!.setStr("SELECTEDDEVICE", bluetoothDevice.getName())
                    appPreferences.setStr("SELECTEDDEVICEADDRESS", bluetoothDevice.getAddress())
                    if (appPreferences.getStr("SELECTEDDEVICE") != "") {
                        binding.sixthText.visibility = View.VISIBLE
                        binding.sixteenthText.visibility = View.VISIBLE
                        binding.seventeenthText.text = "Selected Printer :"
                        binding.sixteenthText.text = appPreferences.getStr("SELECTEDDEVICE")
                    } else {
                        binding.sixthText.visibility = View.GONE
                        binding.sixteenthText.visibility = View.GONE
                        binding.sixteenthText.text = ""
                        binding.seventeenthText.text = "Please Select Your Printer"
                    }
                } else {
                    CartAdapter.showConnectionFailedToast(Toast(homeActivity), homeActivity)
                }
                // Returning here and in the branches above keeps control out of the catch blocks
                // on success.
                return
            }
        } catch (e: IllegalStateException) {
            // Both catches only log, so a bad index, a missing address or a cast failure just
            // leaves the screen unchanged.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the selected tab on the sub-category ordering screen by writing the position to both
     * the adapter and the activity. When the category's subCategoryStatus is the string "1", it
     * loads that category's sub-categories through loadSubCategoriesFromFile and shows mainList.
     * Any other value, null included, hides mainList and shows middlePanel instead.
     */
    private fun selectSubCategory(view: View) {
        val categoryAdapter = outerObj as CategoryAdapter
        val subCatSeqList = innerObj as SubCategorySequenceList

        val position = index
        // The adapter's selectedPosition drives which tab is drawn highlighted. The activity's
        // tabPosition keeps the same value for its own use.
        categoryAdapter.selectedPosition = position
        subCatSeqList.tabPosition = position

        val categoryList = categoryAdapter.categories

        if ((categoryList[position]).subCategoryStatus == "1") {
            val categoryId = (categoryList[position]).categoryId
            val defaultPosition: Int = SubCategorySequenceList.DEFAULT_POSITION
            subCatSeqList.loadSubCategoriesFromFile((categoryList[position]).categoryId.toString())
            subCatSeqList.activityProductBinding.mainList.visibility = View.VISIBLE
            subCatSeqList.activityProductBinding.middlePanel.visibility = View.GONE
        } else {
            val categoryId = (categoryList[position]).categoryId
            val defaultPosition: Int = SubCategorySequenceList.DEFAULT_POSITION
            subCatSeqList.activityProductBinding.mainList.visibility = View.GONE
            subCatSeqList.activityProductBinding.middlePanel.visibility = View.VISIBLE
        }
        // Runs after both branches so the old and new highlighted tabs are both redrawn.
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Handles a category tab on the product ordering screen. A category with sub-categories loads
     * them and shows the list and card. A category without them hides those, shows the search
     * input and puts a CategoryProductsFragment for the whole category into the container.
     */
    private fun selectProductCategory(view: View) {
        val productSeqList = innerObj as ProductSequenceList
        val position = index
        val categoryAdapter = outerObj as CategoryAdapter
        categoryAdapter.selectedPosition = position
        productSeqList.tabPosition = position
        val categoryList = categoryAdapter.categories

        if ((categoryList[position]).subCategoryStatus == "1") {
            // The id is stored on the activity first, because the fragment arguments below read it
            // back from there.
            productSeqList.categoryId = (categoryList[position]).categoryId.toString()
            productSeqList.loadSubCategories((categoryList[position]).categoryId.toString())
            productSeqList.activityProductBinding.listLayout.visibility = View.VISIBLE
            productSeqList.activityProductBinding.cardView.visibility = View.VISIBLE
            productSeqList.activityProductBinding.searchInput.visibility = View.GONE
        } else {
            productSeqList.categoryId = (categoryList[position]).categoryId.toString()
            productSeqList.activityProductBinding.listLayout.visibility = View.GONE
            productSeqList.activityProductBinding.cardView.visibility = View.GONE
            productSeqList.activityProductBinding.searchInput.visibility = View.VISIBLE
            val fragManager = productSeqList.supportFragmentManager
            val fragTransaction = fragManager.beginTransaction()
            // Worked example: tapping position 2 whose categoryId is 7 gives cat_id "7", an empty
            // sub_cat_id meaning no sub-category, and tab_position 2.
            val catId: String? = productSeqList.categoryId
            val tabPos = productSeqList.tabPosition
            val fragment: Fragment = CategoryProductsFragment()
            val args = Bundle()
            args.putString("cat_id", catId)
            args.putString("sub_cat_id", "")
            args.putInt("tab_position", tabPos)
            fragment.setArguments(args)

            // replace drops whatever product fragment was in the container before. The commit is
            // scheduled by the fragment manager rather than run on this line.
            fragTransaction.replace(2131296822, fragment)
            fragTransaction.commit()
        }
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the stock-adjust dialog on the stock search screen, only when the USERTYPE preference
     * equals "1"; other users get a restricted-access toast. The dialog starts in "add" mode. It
     * allows whole or decimal quantities depending on quantityStatus and shows the item's current
     * stock when known. The keyboard action and the update button get listeners built from
     * identical arguments, so both submit the same field, mode and position.
     */
    private fun showStockDialog(view: View) {
        val productAdapter = outerObj as ProductAdapter
        val stockSearchActivity = innerObj as StockSearchActivity
        val appPreferences = productAdapter.preferences as AppPreferences?
        val productList = productAdapter.items

        // isPrefEqual is compared with true, so any other result sends the user to the toast.
        if (DialogHelper.isPrefEqual(
                appPreferences,
                "USERTYPE",
                "1"
            ) == true
        ) {
            val dialog = Dialog(productAdapter.context)
            DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_custom_quantity).setLayout(-1, -2)
            // Back and outside taps are ignored. The dialog closes through the close button's
            // listener or through the listeners below that receive it.
            dialog.setCancelable(false)
            val btnCancel = dialog.findViewById<AppCompatImageView>(R.id.closeButton)
            val btnUpdate = dialog.findViewById<MaterialTextView>(R.id.updateButton)
            val stockQuantity = dialog.findViewById<AppCompatEditText>(R.id.stockQuantity)
            val stockCount = dialog.findViewById<MaterialTextView>(R.id.stockCount)
            val tabLayout = dialog.findViewById<RadioGroup>(R.id.tabLayout)
            val addRadio = dialog.findViewById<RadioButton>(R.id.btnAdd)
            val removeRadio = dialog.findViewById<RadioButton>(R.id.btnRemove)

            tabLayout.visibility = View.VISIBLE
            // This mutable box is shared by reference. QuantityChangeListener overwrites it when
            // the radio choice changes, and the editor and submit listeners read it when they
            // fire. Its start value "add" matches the radio checked next.
            val functionName = Ref.ObjectRef<String>()
            functionName.element = "add"
            addRadio.setChecked(true)
            removeRadio.setChecked(false)

            // The 6 is this caller's code for QuantityChangeListener. The low-stock dialog passes
            // 9 and the product-list dialog passes 10.
            tabLayout.setOnCheckedChangeListener(QuantityChangeListener(functionName, 6))
            val window = dialog.window
            if (window != null) {
                window.setSoftInputMode(4)
            }
            // Focus is requested before showSoftInput below, which targets this field.
            stockQuantity.requestFocus()

            if (DialogHelper.isPrefEqual(
                    productAdapter.preferences as AppPreferences?,
                    "quantityStatus",
                    "0"
                ) == true
            ) {
                // quantityStatus "0" allows whole numbers only. Any other value also allows a
                // decimal point, so a quantity such as 2.5 can be typed.
                stockQuantity.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                stockQuantity.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            (stockSearchActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).showSoftInput(stockQuantity, InputMethodManager.SHOW_IMPLICIT)
            val position = index
            // A stockCount of 12 shows "Stock Available (12)". A null stockCount hides the label.
            if ((productList[position] as StockProductData).stockCount != null) {
                stockCount.visibility = View.VISIBLE
                stockCount.setText("Stock Available (" + (productList[position] as StockProductData).stockCount + ")")
            } else {
                stockCount.visibility = View.GONE
            }

            // The 8 is this caller's code for DialogDismissClickListener. Other dialogs in this
            // class pass different codes.
            btnCancel.setOnClickListener(DialogDismissClickListener(dialog, 8))

            // The trailing number differs by caller: 0 here with StockSearchActivity as host, 1 in
            // showLowStockDialog and 2 in showStockDialogProductList.
            stockQuantity.setOnEditorActionListener(
                StockSearchEditorListener(
                    stockQuantity,
                    productAdapter,
                    position,
                    functionName,
                    dialog,
                    stockSearchActivity,
                    0
                )
            )
            btnUpdate.setOnClickListener(
                SubmitClickListener(
                    stockQuantity,
                    productAdapter,
                    position,
                    functionName,
                    dialog,
                    stockSearchActivity,
                    0
                )
            )
            try {
                // Showing can fail when the activity's window is no longer valid, for example
                // while it finishes. Every failure is only logged, so the user sees no dialog and
                // no message.
                if (dialog.isShowing == false) {
                    dialog.show()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } else {
            // Non-admin users get this toast and no dialog is built.
            StockSearchActivity.showCustomToast(
                Toast(stockSearchActivity),
                "Access Restricted by Admin",
                stockSearchActivity
            )
        }
    }

    /**
     * Asks the user to confirm removing the category image on the add-category screen.
     */
    private fun removeCategoryImage(view: View) {
        val imageAdapter = outerObj as ApplyInsetsListener
        val addCategory = innerObj as AddCategory
        // The adapter's activity must be an AddCategory, or this cast throws before any dialog
        // appears.
        val dialog = Dialog(imageAdapter.activity as AddCategory)
        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_delete_product_new_two_btn).setLayout(-1, -2)
        // Unlike the delete dialogs, this one can be dismissed with back or an outside tap.
        dialog.setCancelable(true)
        val cancelText = dialog.findViewById<TextView>(R.id.cancelText)
        val okText = dialog.findViewById<TextView>(R.id.okBtnText)
        dialog.findViewById<TextView>(R.id.line2Txt).text = "Are you sure want to remove the image?"
        cancelText.setOnClickListener(CloseDialogClickListener(dialog, 2))
        // The index of the image to remove travels with the listener. Mode 0 marks the add screen,
        // and the edit screen passes 2.
        okText.setOnClickListener(ConfirmRemoveImageListener(dialog, imageAdapter, index, addCategory, 0))
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e2: IllegalStateException) {
            e2.printStackTrace()
        } catch (e3: RuntimeException) {
            e3.printStackTrace()
        } catch (e4: Exception) {
            e4.printStackTrace()
        }
    }

    /**
     * Shows a confirmation dialog for deleting a category; "Delete" runs [deleteCategory].
     */
    private fun showDeleteProductDialog(view: View) {
        val categoryListFragment = outerObj as CategoryListFragment
        val cartAdapter = innerObj as CartAdapter
        // The dialog uses the fragment's context, so requireContext throws if the fragment is no
        // longer attached.
        val dialog = Dialog(categoryListFragment.requireContext())
        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_delete_product_new_two_btn).setLayout(-1, -2)
        dialog.setCancelable(false)
        val cancelTV = dialog.findViewById<AppCompatTextView>(R.id.cancelText)
        val deleteTV = dialog.findViewById<AppCompatTextView>(R.id.okBtnText)
        val productName = dialog.findViewById<AppCompatTextView>(R.id.line2Txt)
        productName.text = "Are you sure want to delete this product?"
        deleteTV.text = "Delete"
        cancelTV.text = "Cancel"
        cancelTV.visibility = View.VISIBLE
        cancelTV.setOnClickListener(DismissDialogClickListener(dialog, 6))
        // Delete is a new listener of type 10 with the same index, this dialog as outerObj and the
        // adapter as innerObj. That is exactly the pair deleteCategory casts back.
        deleteTV.setOnClickListener(DialogClickListener(index, 10, dialog, cartAdapter))

        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e2: IllegalStateException) {
            e2.printStackTrace()
        } catch (e3: RuntimeException) {
            e3.printStackTrace()
        } catch (e4: Exception) {
            e4.printStackTrace()
        }
    }

    /**
     * The stock-module version of the category tab handler. It keeps the adapter and fragment
     * position in step and either loads sub-categories or places the stock ProductListFragment in
     * the fragment's own child container. binding is dereferenced with `!!`, so this must run
     * while the fragment's view exists.
     */
    private fun selectProductCategoryTab(view: View) {
        val categoryAdapter = outerObj as CategoryAdapter
        val categoryFragment = innerObj as CategoryFragment
        val position = index
        categoryAdapter.selectedPosition = position
        categoryFragment.position = position
        val categoryList = categoryAdapter.categories

        if ((categoryList[position]).subCategoryStatus == "1") {
            categoryFragment.categoryId = (categoryList[position]).categoryId.toString()
            categoryFragment.loadSubCategories((categoryList[position]).categoryId.toString())
            categoryFragment.binding!!.extrasBytes.visibility = View.VISIBLE
            categoryFragment.binding!!.eventMillis.visibility = View.VISIBLE
            categoryFragment.binding!!.uptimeMillis.visibility = View.GONE
        } else {
            categoryFragment.categoryId = (categoryList[position]).categoryId.toString()
            categoryFragment.binding!!.extrasBytes.visibility = View.GONE
            categoryFragment.binding!!.eventMillis.visibility = View.GONE
            categoryFragment.binding!!.uptimeMillis.visibility = View.VISIBLE
            // The child fragment manager keeps the product list inside this fragment's view and
            // ties it to this fragment's lifecycle.
            val fragManager = categoryFragment.childFragmentManager
            val fragTransaction = fragManager.beginTransaction()
            val catId: String? = categoryFragment.categoryId
            val tabPos = categoryFragment.position
            val newFragment: Fragment = app.stock.ui.ProductListFragment()
            val args = Bundle()
            args.putString("cat_id", catId)
            args.putString("sub_cat_id", "")
            args.putInt("tab_position", tabPos)
            newFragment.setArguments(args)
            fragTransaction.replace(2131296822, newFragment)
            fragTransaction.commit()
        }
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Catalog-screen tab handler. It writes the tapped position into selectedSubCategoryId and
     * keeps the category id as an Int. Both slots are nullable casts followed by `!!`, so a null
     * slot throws at the first use.
     */
    private fun selectCategoryTab(view: View) {
        val categoryAdapter = outerObj as CategoryAdapter?
        val subCategoryFragment = innerObj as SubCategoryListFragment?
        val position = index
        categoryAdapter!!.selectedPosition = position
        subCategoryFragment!!.selectedSubCategoryId = position
        val categoryList = categoryAdapter.categories

        if ((categoryList[position]).subCategoryStatus == "1") {
            subCategoryFragment.categoryId = (categoryList[position]).categoryId
            // This variant loads cached sub-categories and passes the Int id without converting it
            // to a string.
            subCategoryFragment.loadCachedSubCategories((categoryList[position]).categoryId)
            subCategoryFragment.binding!!.extrasBytes.visibility = View.VISIBLE
            subCategoryFragment.binding!!.eventMillis.visibility = View.VISIBLE
            subCategoryFragment.binding!!.uptimeMillis.visibility = View.GONE
        } else {
            subCategoryFragment.categoryId = (categoryList[position]).categoryId
            subCategoryFragment.binding!!.extrasBytes.visibility = View.GONE
            subCategoryFragment.binding!!.eventMillis.visibility = View.GONE
            subCategoryFragment.binding!!.uptimeMillis.visibility = View.VISIBLE
            val fragManager = subCategoryFragment.childFragmentManager
            val fragTransaction = fragManager.beginTransaction()
            // Unlike the other tab handlers, cat_id goes in as an Int with putInt. A null
            // categoryId becomes 0, so a fragment reading cat_id as a String would not find it.
            val catId: Int = subCategoryFragment.categoryId ?: 0
            val tabPos = subCategoryFragment.selectedSubCategoryId
            val newFragment: Fragment = ProductListFragment()
            val args = Bundle()
            args.putInt("cat_id", catId)
            args.putString("sub_cat_id", "")
            args.putInt("tab_position", tabPos)
            newFragment.setArguments(args)
            fragTransaction.replace(2131296822, newFragment)
            fragTransaction.commit()
        }
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the quantity dialog for a low-stock item in LowStockFragment. Unlike the other two
     * stock dialogs it doesn't check USERTYPE. The label shows the item's low_stock_alert instead
     * of its stock count. The keyboard action and the update button share the adapter, position,
     * mode box and dialog, with 1 as their trailing number.
     */
    private fun showLowStockDialog(view: View) {
        val productAdapter = outerObj as CartAdapter
        val lowStockFragment = innerObj as LowStockFragment
        // The adapter's context must be an AppCompatActivity for this cast to succeed.
        val dialog = Dialog(productAdapter.context as AppCompatActivity)
        DialogHelper.setupDialog(
            dialog.window,
            0,
            dialog,
            R.layout.dialog_custom_quantity
        ).setLayout(-1, -2)
        dialog.setCancelable(false)
        val btnCancel = dialog.findViewById<AppCompatImageView>(R.id.closeButton)
        val btnUpdate = dialog.findViewById<MaterialTextView>(R.id.updateButton)
        val stockQuantity = dialog.findViewById<AppCompatEditText>(R.id.stockQuantity)
        val stockCount = dialog.findViewById<MaterialTextView>(R.id.stockCount)
        val tabLayout = dialog.findViewById<RadioGroup>(R.id.tabLayout)
        val addRadio = dialog.findViewById<RadioButton>(R.id.btnAdd)
        val removeRadio = dialog.findViewById<RadioButton>(R.id.btnRemove)

        tabLayout.visibility = View.VISIBLE
        val functionName = Ref.ObjectRef<String>()
        functionName.element = "add"
        addRadio.setChecked(true)
        removeRadio.setChecked(false)

        tabLayout.setOnCheckedChangeListener(QuantityChangeListener(functionName, 9))
        val products = productAdapter.products
        val position = index
        // A low_stock_alert of 5 shows "Low Stock Alert (5)". A null value hides the label.
        if ((products[position] as LowStockProductData).low_stock_alert != null) {
            stockCount.visibility = View.VISIBLE
            stockCount.setText("Low Stock Alert (" + (products[position] as LowStockProductData).low_stock_alert + ")")
        } else {
            stockCount.visibility = View.GONE
        }
        val window = dialog.window
        if (window != null) {
            window.setSoftInputMode(4)
        }
        stockQuantity.requestFocus()
        // quantityStatus comes from the adapter's extra slot here, read the same way as in the
        // other stock dialogs.
        if (DialogHelper.isPrefEqual(
                productAdapter.extra as AppPreferences?,
                "quantityStatus",
                "0"
            ) == true
        ) {
            stockQuantity.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            stockQuantity.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        (lowStockFragment.requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            stockQuantity,
            InputMethodManager.SHOW_IMPLICIT
        )
        btnCancel.setOnClickListener(DismissDialogClickListener(dialog, 12))
        // The host passed is the fragment, not an activity. The trailing 1 tells the listeners
        // which caller this is.
        stockQuantity.setOnEditorActionListener(
            StockSearchEditorListener(
                stockQuantity,
                productAdapter,
                position,
                functionName,
                dialog,
                lowStockFragment,
                1
            )
        )
        btnUpdate.setOnClickListener(
            SubmitClickListener(
                stockQuantity,
                productAdapter,
                position,
                functionName,
                dialog,
                lowStockFragment,
                1
            )
        )
        try {
            // Guards against showing the dialog twice; a failed show is only logged, as in the
            // other dialogs.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Confirmation dialog for deleting a unit. Cancel closes it with code 9. Delete hands the same
     * index and adapter to a new listener of type 15, which runs deleteUnit.
     */
    private fun showDeleteUnitDialog(view: View) {
        val unitSequenceFragment = outerObj as UnitSequenceFragment
        val cartAdapter = innerObj as CartAdapter
        // Built on the fragment's context, so the fragment must still be attached when the icon is
        // tapped.
        val dialog = Dialog(unitSequenceFragment.requireContext())
        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_delete_product_new_two_btn).setLayout(-1, -2)
        dialog.setCancelable(false)
        val cancelTV = dialog.findViewById<AppCompatTextView>(R.id.cancelText)
        val deleteTV = dialog.findViewById<AppCompatTextView>(R.id.okBtnText)
        val productName = dialog.findViewById<AppCompatTextView>(R.id.line2Txt)
        productName.text = "Are you sure want to delete this unit?"
        deleteTV.text = "Delete"
        cancelTV.text = "Cancel"
        cancelTV.visibility = View.VISIBLE
        cancelTV.setOnClickListener(DismissDialogClickListener(dialog, 9))
        deleteTV.setOnClickListener(DialogClickListener(index, 15, dialog, cartAdapter))

        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e2: IllegalStateException) {
            e2.printStackTrace()
        } catch (e3: RuntimeException) {
            e3.printStackTrace()
        } catch (e4: Exception) {
            e4.printStackTrace()
        }
    }

    /**
     * Runs when the unit delete is confirmed. It closes the dialog, reads the unit at index from
     * the adapter's products and sends its id as a string in a StatusUpdateInput along with the
     * USERTOKEN preference. For example, unitId 42 is sent as "42". The call is queued on the
     * network client, and UnitCallback handles the reply.
     */
    private fun deleteUnit(view: View) {
        val dialog = outerObj as Dialog
        val cartAdapter = innerObj as CartAdapter

        // The dialog is closed before the request starts, so a failure later in this method leaves
        // no dialog on screen.
        if (dialog.isShowing()) {
            dialog.dismiss()
        }
        // The item at index must be a UnitList with a non-null unitId, and the adapter's extra
        // slot must hold AppPreferences with a token. Otherwise the `!!` below throws out of
        // onClick.
        val unitId: Int? = (cartAdapter.products.get(index) as UnitList).unitId
        val statusUpdateInput = StatusUpdateInput()
        statusUpdateInput.unitId = unitId!!.toString()

        // The adapter's host must be the UnitSequenceFragment. It supplies the context for the API
        // service and is passed to the callback.
        val unitSequenceFragment = (cartAdapter.host as UnitSequenceFragment)
        val apiService: BillingApi =
            ApiUtils.getAPIService(unitSequenceFragment.requireContext())
        val authToken: String? = (cartAdapter.extra as AppPreferences?)!!.getStr("USERTOKEN")
        val call = apiService.deleteUnit(
            authToken!!,
            statusUpdateInput
        )
        // enqueue returns at once. Any refresh of the list or message to the user depends on
        // UnitCallback once the response arrives.
        call!!.enqueue(
            UnitCallback(unitSequenceFragment, cartAdapter, 11, false)
        )
    }

    /**
     * Confirmed sub-category delete. It dismisses the dialog, sends the sub-category id at index
     * as sub_category_id with the saved token, and queues the call with SubCategoryCallback code
     * 10. The adapter's host must be an InventorySubCategoryFragment, and the id and token must be
     * non-null.
     */
    private fun deleteSubCategory(view: View) {
        val dialog = outerObj as Dialog
        val cartAdapter = innerObj as CartAdapter

        if (dialog.isShowing()) {
            dialog.dismiss()
        }
        val subcategoryId: Int? =
            (cartAdapter.products.get(index) as SubCategoryDetails).subcategoryId
        val statusUpdateInput = StatusUpdateInput()
        // The id is sent as a string; for example 15 becomes "15".
        statusUpdateInput.sub_category_id = subcategoryId!!.toString()
        val subCategoryListFragment2 = (cartAdapter.host as InventorySubCategoryFragment)
        val apiService: BillingApi =
            ApiUtils.getAPIService(subCategoryListFragment2.requireContext())
        val authToken: String? = (cartAdapter.extra as AppPreferences?)!!.getStr("USERTOKEN")
        val call = apiService.deleteSubCategory(
            authToken!!,
            statusUpdateInput
        )
        // The callback receives the same fragment and adapter, so it can act on the list the user
        // deleted from.
        call!!.enqueue(
            SubCategoryCallback(
                10,
                subCategoryListFragment2,
                cartAdapter
            )
        )
    }

    /**
     * Confirmation dialog for deleting a sub-category. Cancel uses dismiss code 8. Delete runs
     * type 13 with this dialog and adapter, which calls deleteSubCategory.
     */
    private fun showDeleteSubCategoryDialog(view: View) {
        val subCategoryListFragment2 = outerObj as InventorySubCategoryFragment
        val cartAdapter = innerObj as CartAdapter
        val dialog = Dialog(
            subCategoryListFragment2.requireContext()
        )
        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_delete_product_new_two_btn).setLayout(-1, -2)
        dialog.setCancelable(false)
        val cancelTV = dialog.findViewById<AppCompatTextView>(R.id.cancelText)
        val deleteTV = dialog.findViewById<AppCompatTextView>(R.id.okBtnText)
        val productName = dialog.findViewById<AppCompatTextView>(R.id.line2Txt)
        productName.text = "Are you sure want to delete this product?"
        deleteTV.text = "Delete"
        cancelTV.text = "Cancel"
        cancelTV.visibility = View.VISIBLE
        cancelTV.setOnClickListener(DismissDialogClickListener(dialog, 8))
        // The index stays the same, so deleteSubCategory reads the same row the user tapped.
        deleteTV.setOnClickListener(DialogClickListener(index, 13, dialog, cartAdapter))

        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e2: IllegalStateException) {
            e2.printStackTrace()
        } catch (e3: RuntimeException) {
            e3.printStackTrace()
        } catch (e4: Exception) {
            e4.printStackTrace()
        }
    }

    /**
     * Confirmed category delete. It dismisses the dialog, reads the CategoryList at index and
     * sends its id as categoryId with the USERTOKEN preference. The call goes through
     * TaskDispatcher code 10, together with the CategoryListFragment taken from the adapter's
     * host.
     */
    private fun deleteCategory(view: View) {
        val dialog = outerObj as Dialog
        val adapter = innerObj as CartAdapter

        if (dialog.isShowing()) {
            dialog.dismiss()
        }
        // The row must be a CategoryList with a non-null categoryId, or the `!!` below throws
        // before any request is made.
        val categoryId: Int? = (adapter.products.get(index) as CategoryList).categoryId
        val statusUpdateInput = StatusUpdateInput()
        statusUpdateInput.categoryId = categoryId!!.toString()

        val categoryListFragment: CategoryListFragment =
            (adapter.host as CategoryListFragment)
        val apiService: BillingApi =
            ApiUtils.getAPIService(categoryListFragment.requireContext())
        val authToken: String? = (adapter.extra as AppPreferences?)!!.getStr("USERTOKEN")
        val call = apiService.deleteCategory(
            authToken!!,
            statusUpdateInput
        )
        // The reply is handled by TaskDispatcher, which receives both the fragment and the
        // adapter.
        call!!.enqueue(
            TaskDispatcher(10, categoryListFragment, adapter)
        )
    }

    /**
     * Maps type to a handler. Types 0 to 17 each have their own case, and every other value,
     * negative or above 17, opens showStockDialogProductList. The view is passed along, but the
     * handlers read only index, outerObj and innerObj.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> removeCategoryImage(view)
            1 -> removeEditCategoryImage(view)
            2 -> selectPrinter(view)
            3 -> selectCategory(view)
            4 -> selectPlan(view)
            5 -> selectProductCategory(view)
            6 -> selectSubCategory(view)
            7 -> showStockDialog(view)
            8 -> selectPrinterOrder(view)
            9 -> showDeleteProductDialog(view)
            // Types 10, 13 and 15 are created only by the confirmation dialogs in this class, with
            // a Dialog in outerObj.
            10 -> deleteCategory(view)
            11 -> selectCategoryTab(view)
            12 -> showDeleteSubCategoryDialog(view)
            13 -> deleteSubCategory(view)
            14 -> showDeleteUnitDialog(view)
            15 -> deleteUnit(view)
            16 -> showLowStockDialog(view)
            17 -> selectProductCategoryTab(view)
            else -> showStockDialogProductList(view)
        }
    }

    /**
     * Asks the user to confirm removing the category image on the edit-category screen.
     */
    private fun removeEditCategoryImage(view: View) {
        val imageAdapter = outerObj as ApplyInsetsListener
        val editCategory = innerObj as EditCategory
        // The adapter's activity must be an EditCategory here, mirroring the AddCategory cast of
        // the add screen.
        val dialog = Dialog(imageAdapter.activity as EditCategory)
        DialogHelper.setupDialog(dialog.window, 0, dialog, R.layout.dialog_delete_product_new_two_btn).setLayout(-1, -2)
        dialog.setCancelable(true)
        val cancelText = dialog.findViewById<TextView>(R.id.cancelText)
        val okText = dialog.findViewById<TextView>(R.id.okBtnText)
        dialog.findViewById<TextView>(R.id.line2Txt).text = "Are you sure want to remove the image?"
        // The add screen passes 2 and this screen passes 8 as the CloseDialogClickListener code.
        cancelText.setOnClickListener(CloseDialogClickListener(dialog, 8))
        // Mode 2 marks the edit screen for ConfirmRemoveImageListener, and index names the image
        // to remove.
        okText.setOnClickListener(ConfirmRemoveImageListener(dialog, imageAdapter, index, editCategory, 2))
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e2: IllegalStateException) {
            e2.printStackTrace()
        } catch (e3: RuntimeException) {
            e3.printStackTrace()
        } catch (e4: Exception) {
            e4.printStackTrace()
        }
    }

    /**
     * Connects to the Bluetooth printer picked in the account screen and stores it in the preferences.
     */
    private fun selectPrinter(view: View) {
        // Looks up the device the same way as selectPrinterOrder: name from products at index,
        // then address from the cart map.
        val cartAdapter = outerObj as CartAdapter
        val position = index
        val accountActivity = innerObj as AccountActivity
        try {
            val deviceName = cartAdapter.products[position] as String
            val deviceAddress = (cartAdapter.cart as Map<*, *>)[deviceName] as String?
            val bluetoothDevice = accountActivity.bluetoothAdapter.getRemoteDevice(deviceAddress)
            // The device is stored on the activity before the permission check, even if this tap
            // only requests permission.
            accountActivity.selectedBluetoothDevice = bluetoothDevice
            if (ContextCompat.checkSelfPermission(
                    accountActivity,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // On Android 12 and later a denied permission only starts the request with code
                // 1001. Control then leaves the try block with nothing connected or saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(
                        accountActivity,
                        arrayOf<String?>(Manifest.permission.BLUETOOTH_CONNECT),
                        1001
                    )
                } else {
                    // This branch repeats the granted branch below. A change to either one must be
                    // mirrored in the other.
                    if (ReceiptPrinter.connectBluetooth(bluetoothDevice!!, accountActivity.bluetoothAdapter)) {
                        // The account screen hides its device list and fills the selected-printer
                        // name. The same preference keys are written as on the order-details
                        // screen, so both screens share one saved printer.
                        val binding = accountActivity.activityAccountBinding
                        binding.deviceListLayout.visibility = View.GONE
                        binding.selectedPrinterName.text = bluetoothDevice.getName()
                        val appPreferences = cartAdapter.extra as AppPreferences?
                        appPreferences!!.setStr("SELECTEDDEVICE", bluetoothDevice.getName())
                        appPreferences.setStr("SELECTEDDEVICEADDRESS", bluetoothDevice.getAddress())
                        if (appPreferences.getStr("SELECTEDDEVICE") != "") {
                            binding.selectedPrinterLayout.visibility = View.VISIBLE
                            binding.selectedPrinterName.visibility = View.VISIBLE
                            binding.printerTitle.text = "Selected Printer :"
                            binding.selectedPrinterName.text = appPreferences.getStr("SELECTEDDEVICE")
                        } else {
                            binding.selectedPrinterLayout.visibility = View.GONE
                            binding.selectedPrinterName.visibility = View.GONE
                            binding.selectedPrinterName.text = ""
                            binding.printerTitle.text = "Please Select Your Printer"
                        }
                    } else {
                        // The account screen uses showConnectionFailedMessage, while the
                        // order-details screen calls showConnectionFailedToast.
                        CartAdapter.showConnectionFailedMessage(Toast(accountActivity), accountActivity)
                    }
                }
            } else {
                if (ReceiptPrinter.connectBluetooth(bluetoothDevice!!, accountActivity.bluetoothAdapter)) {
                    val binding = accountActivity.activityAccountBinding
                    binding.deviceListLayout.visibility = View.GONE
                    binding.selectedPrinterName.text = bluetoothDevice.getName()
                    val appPreferences = cartAdapter.extra as AppPreferences?
                    appPreferences!!.setStr("SELECTEDDEVICE", bluetoothDevice.getName())
                    appPreferences.setStr("SELECTEDDEVICEADDRESS", bluetoothDevice.getAddress())
                    if (appPreferences.getStr("SELECTEDDEVICE") != "") {
                        binding.selectedPrinterLayout.visibility = View.VISIBLE
                        binding.selectedPrinterName.visibility = View.VISIBLE
                        binding.printerTitle.text = "Selected Printer :"
                        binding.selectedPrinterName.text = appPreferences.getStr("SELECTEDDEVICE")
                    } else {
                        binding.selectedPrinterLayout.visibility = View.GONE
                        binding.selectedPrinterName.visibility = View.GONE
                        binding.selectedPrinterName.text = ""
                        binding.printerTitle.text = "Please Select Your Printer"
                    }
                } else {
                    CartAdapter.showConnectionFailedMessage(Toast(accountActivity), accountActivity)
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks a plan on the plan screen. The tapped item's id string goes into selectedPlanName and
     * its reseller_status string into selectedPlanId. The adapter is redrawn, and uptimeMillis is
     * shown when the name is non-empty. One case stops early: mobileNumber equals the tapped id
     * string and the activity's planId equals the adapter's selectedPlanId. That case shows the
     * "already selected" toast and changes nothing.
     */
    private fun selectPlan(view: View) {
        val planDetailsActivity = outerObj as PlanDetailsActivity
        val productAdapter = innerObj as ProductAdapter
        val planList = productAdapter.items
        // An empty mobileNumber skips both comparisons and selects the tapped plan directly.
        val noMobileNumber = planDetailsActivity.mobileNumber == ""
        val position = index
        if (!noMobileNumber) {
            // Worked example: with mobileNumber "3" and a tapped plan whose id is 3, the planId
            // comparison below decides between the toast and a normal selection. A tapped id of 4
            // takes the else branch and selects it.
            if (planDetailsActivity.mobileNumber == (planList[position] as PlanDetails).id.toString()) {
                if (planDetailsActivity.planId == productAdapter.selectedPlanId as String?) {
                    PlanDetailsActivity.showCustomToast(
                        Toast(planDetailsActivity),
                        "User already selected this plan",
                        planDetailsActivity
                    )
                } else {
                    planDetailsActivity.selectedPlanName = (planList[position] as PlanDetails).id.toString()
                    planDetailsActivity.selectedPlanId = (planList[position] as PlanDetails).reseller_status.toString()
                    // Redrawn after both fields are set, so the list shows the new choice.
                    productAdapter.notifyDataSetChanged()
                    if (planDetailsActivity.selectedPlanName != "") {
                        planDetailsActivity.activityProductBinding.uptimeMillis.visibility = View.VISIBLE
                    } else {
                        planDetailsActivity.activityProductBinding.uptimeMillis.visibility = View.GONE
                    }
                }
            } else {
                planDetailsActivity.selectedPlanName = (planList[position] as PlanDetails).id.toString()
                planDetailsActivity.selectedPlanId = (planList[position] as PlanDetails).reseller_status.toString()
                productAdapter.notifyDataSetChanged()
                if (planDetailsActivity.selectedPlanName != "") {
                    planDetailsActivity.activityProductBinding.uptimeMillis.visibility = View.VISIBLE
                } else {
                    planDetailsActivity.activityProductBinding.uptimeMillis.visibility = View.GONE
                }
            }
        } else {
            planDetailsActivity.selectedPlanName = (planList[position] as PlanDetails).id.toString()
            planDetailsActivity.selectedPlanId = (planList[position] as PlanDetails).reseller_status.toString()
            productAdapter.notifyDataSetChanged()
            if (planDetailsActivity.selectedPlanName != "") {
                planDetailsActivity.activityProductBinding.uptimeMillis.visibility = View.VISIBLE
            } else {
                planDetailsActivity.activityProductBinding.uptimeMillis.visibility = View.GONE
            }
        }
    }

    /**
     * POS home tab handler. It writes the position to the adapter and the activity and stores the
     * category id as a string. A category with sub-categories loads them and shows the
     * sub-category layout and pager. One without them shows productContainer and posts
     * CategoryRunnable code 3 with a 200 ms delay.
     */
    private fun selectCategory(view: View) {
        val categoryAdapter = outerObj as CategoryAdapter
        val homePOSActivity = innerObj as HomePOSActivity
        val position = index
        categoryAdapter.selectedPosition = position
        homePOSActivity.tabPosition = position
        val categoryList = categoryAdapter.categories

        if ((categoryList[position]).subCategoryStatus == "1") {
            homePOSActivity.categoryId = (categoryList[position]).categoryId.toString()
            homePOSActivity.loadSubCategories((categoryList[position]).categoryId.toString())
            homePOSActivity.activityProductBinding.subCategoryLayout.visibility = View.VISIBLE
            homePOSActivity.activityProductBinding.subCategoryPager.visibility = View.VISIBLE
            homePOSActivity.activityProductBinding.productContainer.visibility = View.GONE
        } else {
            homePOSActivity.categoryId = (categoryList[position]).categoryId.toString()
            homePOSActivity.activityProductBinding.subCategoryLayout.visibility = View.GONE
            homePOSActivity.activityProductBinding.subCategoryPager.visibility = View.GONE
            homePOSActivity.activityProductBinding.productContainer.visibility = View.VISIBLE
            // Handler() binds to the looper of the thread running this click. The runnable
            // therefore runs later on that thread, after this handler and the notifyDataSetChanged
            // below have returned.
            Handler().postDelayed(CategoryRunnable(homePOSActivity, 3), 200L)
        }
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the stock-adjust dialog for an item in the stock ProductListFragment. It also runs for
     * any onClick type above 17. Only USERTYPE "1" gets the dialog, and other users get the
     * fragment's restricted toast. It uses QuantityChangeListener code 10, dismiss code 13 and
     * trailing number 2 for the editor and submit listeners. Otherwise it matches showStockDialog
     * step by step.
     */
    fun showStockDialogProductList(view: View) {
        val productsFragment = outerObj as CartAdapter
        val productListFragment = innerObj as app.stock.ui.ProductListFragment
        // The adapter's extra slot is read as AppPreferences for both the USERTYPE gate and the
        // quantityStatus choice below.
        val appPreferences = productsFragment.extra as AppPreferences?
        val productList = productsFragment.products

        if (DialogHelper.isPrefEqual(
                appPreferences,
                "USERTYPE",
                "1"
            ) == true
        ) {
            // The adapter's context must be an AppCompatActivity for this cast to succeed.
            val dialog = Dialog(productsFragment.context as AppCompatActivity)
            DialogHelper.setupDialog(
                dialog.window,
                0,
                dialog,
                R.layout.dialog_custom_quantity
            ).setLayout(-1, -2)
            dialog.setCancelable(false)
            val btnClose = dialog.findViewById<AppCompatImageView>(R.id.closeButton)
            val btnUpdate = dialog.findViewById<MaterialTextView>(R.id.updateButton)
            val stockQuantity = dialog.findViewById<AppCompatEditText>(R.id.stockQuantity)
            val stockCount = dialog.findViewById<MaterialTextView>(R.id.stockCount)
            val tabLayout = dialog.findViewById<RadioGroup>(R.id.tabLayout)
            val addRadio = dialog.findViewById<RadioButton>(R.id.btnAdd)
            val removeRadio = dialog.findViewById<RadioButton>(R.id.btnRemove)

            tabLayout.visibility = View.VISIBLE
            // Shared mode box, started as "add" to match the checked radio. The radio listener
            // writes it, and the editor and submit listeners read it when they fire.
            val functionName = Ref.ObjectRef<String>()
            functionName.element = "add"
            addRadio.setChecked(true)
            removeRadio.setChecked(false)
            tabLayout.setOnCheckedChangeListener(QuantityChangeListener(functionName, 10))
            val window = dialog.window
            if (window != null) {
                window.setSoftInputMode(4)
            }
            stockQuantity.requestFocus()

            if (DialogHelper.isPrefEqual(
                    productsFragment.extra as AppPreferences?,
                    "quantityStatus",
                    "0"
                ) == true
            ) {
                stockQuantity.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                stockQuantity.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            (productListFragment.requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                stockQuantity, InputMethodManager.SHOW_IMPLICIT
            )
            val position = index
            // The row at index must be a StockProductData. A stock count of 12 shows "Stock
            // Available (12)", and a null count hides the label.
            if ((productList[position] as StockProductData).stockCount != null) {
                stockCount.visibility = View.VISIBLE
                stockCount.setText("Stock Available (" + (productList[position] as StockProductData).stockCount + ")")
            } else {
                stockCount.visibility = View.GONE
            }
            btnClose.setOnClickListener(DismissDialogClickListener(dialog, 13))
            stockQuantity.setOnEditorActionListener(
                StockSearchEditorListener(
                    stockQuantity,
                    productsFragment,
                    position,
                    functionName,
                    dialog,
                    productListFragment,
                    2
                )
            )
            btnUpdate.setOnClickListener(
                SubmitClickListener(
                    stockQuantity,
                    productsFragment,
                    position,
                    functionName,
                    dialog,
                    productListFragment,
                    2
                )
            )
            try {
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e2: IllegalStateException) {
                e2.printStackTrace()
            } catch (e3: RuntimeException) {
                e3.printStackTrace()
            } catch (e4: Exception) {
                e4.printStackTrace()
            }
        } else {
            // The fragment's companion helper takes the fragment itself plus a toast and context
            // built from it, so the fragment must be attached.
            app.stock.ui.ProductListFragment.showCustomToast(
                productListFragment,
                Toast(productListFragment.requireContext()),
                "Access Restricted by Admin",
                productListFragment.requireContext()
            )
        }
    }
}
