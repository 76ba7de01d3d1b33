/*
 * Edits an existing product. onCreate sets up the window, inflates FormBinding, shows or hides
 * sections from AppPreferences flags, and wires listeners that are handed this activity.
 * Variations live in one ArrayList that is exposed under three names. showVariations draws that
 * list, and showVariationDialog collects one variation's fields and passes them, with shared Ref
 * holders, to VariationSaveListener. saveProduct turns the list into AddProductPrice entries and
 * sends an asynchronous edit request, and the companion helpers request categories and
 * sub-categories in the same way. preferences is created in onCreate and every request
 * dereferences it with !!, so those calls must come after onCreate.
 */
package com.zalsatro.electronic.billing.activity.additems

import helpers.DialogHelper
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.task.DelayedAction
import app.ui.click.ActionClickListener
import app.cart.CategoryCallback


import listeners.RefreshListener

import app.dialog.WindowInsetsApplier

import listeners.ProductAdapter
import listeners.ProductApiCallback
import listeners.ProductClickListener
import listeners.ProductStatusTask
import listeners.VariationSaveListener

import R.v0_2


import app.databinding.FormBinding

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.AddProductInput
import com.zalsatro.electronic.billing.model.AddProductPrice
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.ProductVariationModel
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.internal.Ref



import callbacks.StatusRefreshCallback

import app.task.ResponseCallback
import app.handler.MultiCallback as InsetsPaddingListener




class EditProducts : AppCompatActivity() {

    /**
     * Id of the product being edited. saveProduct takes its id as a parameter and does not read
     * this field.
     */
    @JvmField
    var productId: String? = null
    var productStatus = 1
    var defaultSalePrice: String = "0"
    var defaultLowStock: String = "0"
    /**
     * Sent as stock_status by saveProduct and read by showVariationDialog. Only "1" shows the
     * low-stock field; null, empty or any other value hides it.
     */
    @JvmField
    var stockStatus: String? = "0"
    /**
     * The one backing list. variations and productList below point to this same object, so a
     * change through any of the three names is seen through all of them.
     */
    @JvmField
    val variationList = ArrayList<ProductVariationModel>()

    /** The variation list under the names the listeners and callbacks use. */
    @JvmField
    val variations: ArrayList<ProductVariationModel> = variationList
    /**
     * A third reference to variationList, not a copy.
     */
    @JvmField
    val productList: ArrayList<ProductVariationModel> = variationList

    /** The chosen category, kept by fetchProductsByCategory when the category spinner changes. */
    var categoryId: String = ""

    /** 1 when the category has sub-categories; the chosen one is kept by MultiCallback kind 3. */
    @JvmField
    var subCategoryFlag: Int = 0
    /**
     * Starts at "0", which subCategoryId below returns until a selection replaces it.
     */
    @JvmField
    var selectedSubCategoryId: String = "0"
    /**
     * Reads subCategoryFlag again on each access and stores no value of its own.
     */
    val productType: Int
        get() = subCategoryFlag
    val subCategoryId: String
        get() = selectedSubCategoryId

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     * activityAddProductBinding returns this same instance.
     */
    lateinit var binding: FormBinding
    val activityAddProductBinding: FormBinding
        get() = binding
    /**
     * Created in onCreate. Every request method and companion helper uses !! on it, so calling
     * them earlier throws NullPointerException.
     */
    @JvmField
    var preferences: AppPreferences? = null

    /**
     * Configures the window before super.onCreate and setContentView, then applies the preference
     * flags and attaches every click listener. Nothing is loaded here directly; loading starts
     * through the delayed task.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        enableEdgeToEdge()
        // This call comes after enableEdgeToEdge and asks the decor view to fit system windows
        // again, which keeps the content clear of the bars.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        val bridge = SoftwareKeyboardControllerCompat(window.decorView)
        val statusController: WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        // Passing false asks for light icons, which suit the dark bar colour used below.
        statusController.setAppearanceLightStatusBars(false)

        val navigationBridge = SoftwareKeyboardControllerCompat(window.decorView)
        val navigationController: WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        navigationController.setAppearanceLightNavigationBars(false)

        val sdkInt = Build.VERSION.SDK_INT
        // From API 35 the system ignores bar colours set on the window for edge-to-edge apps, so
        // an insets listener is installed instead. Older versions colour both bars directly.
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 8))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, 2131034198)
            window.navigationBarColor = ContextCompat.getColor(this, 2131034198)
        }

        // These contrast setters exist from API 29. Turning them off stops the system from drawing
        // a scrim behind the bars.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)

        this.binding = FormBinding.inflate(layoutInflater)
        setContentView(this.binding.rootLayout)

        this.preferences = AppPreferences(this)

        // InsetsPaddingListener is an import alias for MultiCallback.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerLayout, InsetsPaddingListener(18))

        binding.errorText.text = "Edit Product"

        // The options section appears only when the stored stockStatus is exactly "1". A missing
        // key, "" or, for example, "0" all hide it.
        if (preferences!!.getStr("stockStatus") != null && !DialogHelper.prefEquals(
                preferences,
                "stockStatus",
                ""
            )
        ) {
            if (DialogHelper.prefEquals(preferences, "stockStatus", "1")) {
                binding.optionsLayout.visibility = View.VISIBLE
            } else {
                binding.optionsLayout.visibility = View.GONE
            }
        } else {
            binding.optionsLayout.visibility = View.GONE
        }
        binding.enabledSwitch.setOnToggledListener(RefreshListener(2, this))

        // The no-argument Handler binds to the calling thread's looper, here the main thread.
        // DelayedAction therefore runs on the UI thread 250 ms after onCreate has set the content
        // view.
        Handler().postDelayed(DelayedAction(9, this), 250L)

        // The index selects which action ProductClickListener performs
        binding.headerLayout.setOnClickListener(ProductClickListener(this, 0))

        // The name section is shown only when the PRODUCT_TAX_STATUS preference is "1".
        if (DialogHelper.prefEquals(preferences, "PRODUCT_TAX_STATUS", "1")) {
            binding.nameLayout.visibility = View.VISIBLE
        } else {
            binding.nameLayout.visibility = View.GONE
        }

        binding.sectionLayout.setOnClickListener(ProductClickListener(this, 1))

        binding.footerLayout.setOnClickListener(ProductClickListener(this, 2))

        binding.actionLayout.setOnClickListener(ProductClickListener(this, 3))

        binding.detailsLayout.setOnClickListener(ProductClickListener(this, 4))

        binding.itemsLayout.setOnClickListener(ProductClickListener(this, 5))

        binding.buttonLayout.setOnClickListener(ProductClickListener(this, 6))

        binding.titleText.setOnClickListener(ProductClickListener(this, 7))

        binding.summaryText.setOnClickListener(ProductClickListener(this, 8))
    }

    /**
     * Renders the given list, or shows switchLayout in place of the list when it is empty. The
     * adapter receives this activity twice, as context and as owner.
     */
    fun showVariations(variations: ArrayList<ProductVariationModel>) {
        if (!variations.isEmpty()) {
            val productVariationAdapter = ProductAdapter(this, this, variations)

            // Check screen configuration
            val screenLayout = resources.configuration.screenLayout
            // The mask keeps only the size class from screenLayout. For example, a normal phone
            // gives SCREENLAYOUT_SIZE_NORMAL here, while a small one gives
            // SCREENLAYOUT_SIZE_SMALL.
            val size = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            val orientation = resources.configuration.orientation

            val layoutManager: RecyclerView.LayoutManager

            // A normal, large or xlarge screen in landscape gets a two-column staggered grid.
            // Portrait on any size, or a small screen in either orientation, gets a single-column
            // linear list.
            if ((size == Configuration.SCREENLAYOUT_SIZE_NORMAL
                        || size == Configuration.SCREENLAYOUT_SIZE_LARGE
                        || size == Configuration.SCREENLAYOUT_SIZE_XLARGE)
                && orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                val spanCount = 2
                layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            } else {
                layoutManager = LinearLayoutManager(this)
            }

            binding.itemList.layoutManager = layoutManager
            binding.itemList.adapter = productVariationAdapter
            // With this off, the list no longer sends nested-scroll events to scrolling parents.
            binding.itemList.isNestedScrollingEnabled = false
            productVariationAdapter.notifyDataSetChanged()

            binding.switchLayout.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
        } else {
            binding.switchLayout.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        }
    }


    /**
     * Builds one dialog for adding a variation (action "0") or updating one (any other action,
     * including null). Passed-in values prefill the fields. VariationSaveListener receives the
     * fields, both Ref holders, the ids and the dialog.
     */
    fun showVariationDialog(
        variationId: Int?,
        action: String?,
        variationName: String?,
        salePrice: String?,
        lowStock: String?,
        purchasePrice: String?,
        variationSku: String?,
        mrpPrice: String?,
        wholesalePrice: String?,
        variationTax: String?,
        unitId: String?,
        unitName: String?
    ) {
        val dialogVariation = Dialog(this@EditProducts)
        val defdialog_heightwidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        val defdialog_heightwidth1: Int = ViewGroup.LayoutParams.MATCH_PARENT

        // The window that setupDialog returns is sized to full width and to the height of its
        // content.
        DialogHelper.setupDialog(
            dialogVariation.window, 0, dialogVariation, 2131492941
        ).setLayout(defdialog_heightwidth1, defdialog_heightwidth)

        // Back presses and outside touches do not close the dialog. It closes only through the
        // listeners attached below.
        dialogVariation.setCancelable(false)

        val imgClose = dialogVariation.findViewById<AppCompatImageView>(R.id.closeImage)
        val save_text = dialogVariation.findViewById<MaterialTextView>(R.id.save_text)

        val u = dialogVariation.findViewById<AppCompatTextView>(R.id.u)
        val u_linear = dialogVariation.findViewById<LinearLayout>(R.id.u_linear)
        val unitSpinner = dialogVariation.findViewById<Spinner>(R.id.unit_spinner)

        // Shared with the unit loader and the save listener
        val stringHolder = Ref.ObjectRef<String>()
        // Both holders start empty. ProductStatusTask and VariationSaveListener receive the same
        // Ref objects, so any value one writes is visible to the other.
        stringHolder.element = ""
        val arrayList2 = Ref.ObjectRef<String>()
        arrayList2.element = ""

        // The unit label, row and spinner are shown only when unitStatus is "1", but the unit task
        // is scheduled either way.
        if (!DialogHelper.prefEquals(preferences, "unitStatus", "1")) {
            u.visibility = View.GONE
            u_linear.visibility = View.GONE
            unitSpinner.visibility = View.GONE
        } else {
            u.visibility = View.VISIBLE
            u_linear.visibility = View.VISIBLE
            unitSpinner.visibility = View.VISIBLE
        }

        // Fills the unit spinner 500 ms later, using the passed unitId and unitName to select the
        // current unit.
        Handler().postDelayed(
            ProductStatusTask(this, unitSpinner, unitId, unitName, stringHolder, arrayList2, 1),
            500L
        )

        val variantInputEditText =
            dialogVariation.findViewById<AppCompatEditText>(R.id.variant_item_edittext)
        val variantInputLayout =
            dialogVariation.findViewById<TextInputLayout>(R.id.variant_item_layout)

        val salePriceInputEditText =
            dialogVariation.findViewById<AppCompatEditText>(R.id.sale_price_edittext)
        val salePriceInputLayout =
            dialogVariation.findViewById<TextInputLayout>(R.id.sale_price_layout)
        val lowStockInputEditText =
            dialogVariation.findViewById<AppCompatEditText>(R.id.lowstock_edittext)
        val lowStockInputLayout =
            dialogVariation.findViewById<TextInputLayout>(R.id.lowstock_layout)
        val purchasePriceInputEditText =
            dialogVariation.findViewById<AppCompatEditText>(R.id.purchase_price_edittext)
        val purchasePriceInputLayout =
            dialogVariation.findViewById<TextInputLayout>(R.id.purchase_price_layout)
        val mrpPriceInputEditText =
            dialogVariation.findViewById<AppCompatEditText>(R.id.mrp_price_edittext)
        val mrpPriceInputLayout = dialogVariation.findViewById<TextInputLayout>(R.id.mrp_price_layout)
        val wholesalePriceInputEditText =
            dialogVariation.findViewById<AppCompatEditText>(R.id.wholesale_price_edittext)
        val wholesalePriceInputLayout =
            dialogVariation.findViewById<TextInputLayout>(R.id.wholesale_price_layout)


        // The wholesale and MRP price fields each appear only when their own preference is "1".
        if (DialogHelper.prefEquals(preferences, "WHOLESALE_PRICE_STATUS", "1")) {
            wholesalePriceInputLayout.visibility = View.VISIBLE
        } else {
            wholesalePriceInputLayout.visibility = View.GONE
        }

        if (DialogHelper.prefEquals(preferences, "MRP_PRICE_STATUS", "1")) {
            mrpPriceInputLayout.visibility = View.VISIBLE
        } else {
            mrpPriceInputLayout.visibility = View.GONE
        }

        variantInputEditText.requestFocus()
        val window = dialogVariation.window
        // The soft input mode asks for the keyboard when the dialog window opens. showSoftInput
        // also requests it for the focused name field right away.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(variantInputEditText, InputMethodManager.SHOW_IMPLICIT)
        // Only prefill fields that have a value
        if (variationName != null && variationName != "" && variationName != "0") {
            // A name of "0" counts as no name, so the field stays blank.
            variantInputEditText.setText(variationName)
        }

        // Prices are skipped only when null or empty. A sale price of "0", for example, is still
        // prefilled as 0, unlike the name.
        if (salePrice != null && salePrice != "") {
            salePriceInputEditText.setText(salePrice)
        }
        if (lowStock != null && lowStock != "") {
            lowStockInputEditText.setText(lowStock)
        }
        if (purchasePrice != null && purchasePrice != "") {
            purchasePriceInputEditText.setText(purchasePrice)
        }
        if (mrpPrice != null && mrpPrice != "") {
            mrpPriceInputEditText.setText(mrpPrice)
        }
        if (wholesalePrice != null && wholesalePrice != "") {
            wholesalePriceInputEditText.setText(wholesalePrice)
        }


        // Both the add and the update branch apply the same stock-status rule, and only the button
        // label differs. In every branch the purchase-price field ends up hidden.
        if (action == "0") {
            save_text.text = "Add"
            if (stockStatus == null || stockStatus == "") {
                lowStockInputLayout.visibility = View.GONE
                purchasePriceInputLayout.visibility = View.GONE
            } else {
                if (stockStatus == "1") {
                    lowStockInputLayout.visibility = View.VISIBLE
                    purchasePriceInputLayout.visibility = View.GONE
                } else {
                    lowStockInputLayout.visibility = View.GONE
                    purchasePriceInputLayout.visibility = View.GONE
                }
            }
        } else {
            save_text.text = "Update"
            if (stockStatus == null || stockStatus == "") {
                lowStockInputLayout.visibility = View.GONE
                purchasePriceInputLayout.visibility = View.GONE
            } else {
                if (stockStatus == "1") {
                    lowStockInputLayout.visibility = View.VISIBLE
                    purchasePriceInputLayout.visibility = View.GONE
                } else {
                    lowStockInputLayout.visibility = View.GONE
                    purchasePriceInputLayout.visibility = View.GONE
                }
            }
        }
        imgClose.setOnClickListener(ActionClickListener(2, dialogVariation, this))
        save_text.setOnClickListener(
            VariationSaveListener(
                variantInputEditText,
                salePriceInputEditText,
                lowStockInputEditText,
                purchasePriceInputEditText,
                mrpPriceInputEditText,
                wholesalePriceInputEditText,
                this,
                stringHolder,
                arrayList2,
                variationId,
                action,
                variationSku,
                variationTax,
                dialogVariation
            )
        )

        // show() can throw BadTokenException when the activity's window is gone, for example while
        // the activity is finishing. Any exception is printed and the dialog is simply not shown.
        try {
            dialogVariation.show()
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


    /**
     * Builds an AddProductInput from the arguments and the variation list, then sends it with the
     * USERTOKEN preference. ProductApiCallback receives the response asynchronously.
     */
    fun saveProduct(
        productId: String,
        productName: String?,
        categoryId: Int,
        subCategoryId: Int,
        description: String?,
        variations: ArrayList<ProductVariationModel>,
        sku: String?,
        tax: String?
    ) {
        val productPrice: ArrayList<AddProductPrice> = ArrayList()

        // Each variation becomes one AddProductPrice, keeping list order. A null id, price, stock
        // quantity or low-stock alert throws NullPointerException at the !! before any request is
        // sent.
        for (variation in variations) {
            productPrice.add(
                AddProductPrice(
                    variation.productVariationId!!,
                    variation.productVariation,
                    variation.productPrice!!.toString(),
                    variation.productStockQuantity!!.toString(),
                    variation.productLowStockAlert!!.toString(),
                    variation.productMRPPrice,
                    variation.productWholeSalePrice,
                    variation.productTax,
                    variation.productUnitId,
                    variation.productUnitName,
                    variation.productSKU
                )
            )
        }
        val addProductInput = AddProductInput()
        // A non-numeric productId throws NumberFormatException here, and no request is made.
        addProductInput.product_id = productId.toInt()
        addProductInput.product_name = productName
        addProductInput.product_tax = tax
        addProductInput.sku = sku
        // A zero id means no selection and is sent as null. For example, subCategoryId 0 is sent
        // as null and 5 is sent as 5.
        addProductInput.sub_categoryid = if (subCategoryId != 0) subCategoryId else null
        addProductInput.category_id = if (categoryId != 0) categoryId else null
        addProductInput.description = description
        addProductInput.product_price = productPrice
        addProductInput.stock_status = stockStatus
        // If USERTYPE is missing, toString on null produces the text "null", which is what gets
        // sent.
        addProductInput.status = preferences!!.getStr("USERTYPE").toString()
        val call = ApiUtils.getAPIService(this)
            .editProduct(preferences!!.getStr("USERTOKEN").toString(), addProductInput)
        call!!.enqueue(ProductApiCallback(this, 1))
    }

    /**
     * Closes the screen with a custom transition instead of the default back handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130771992, 2130771995)
    }

    /**
     * Hides the keyboard, then checks the given password against the server using the user type
     * and token. StatusRefreshCallback receives the result. Any exception while building or
     * sending the request is printed and ignored.
     */
    fun verifyPassword(password: String?) {
        ApiUtils.hideKeyboard(this)
        try {
            val passwordInput = InputField()
            passwordInput.password = password
            passwordInput.status = preferences!!.getStr("USERTYPE")
            val call = ApiUtils.getAPIService(this)
                .checkReportPassword(preferences!!.getStr("USERTOKEN").toString(), passwordInput)
            call!!.enqueue(StatusRefreshCallback(21, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * All four constants share the value 0.
         */
        const val INITIAL_STATE = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
        const val NO_SELECTION = 0

        /**
         * Stores the chosen category on the activity before the request, with null stored as "",
         * so the callback can read it. The sub-category list is then fetched, and CategoryCallback
         * receives selectedId to restore a selection.
         */
        @JvmStatic
        fun fetchProductsByCategory(
            activity: EditProducts,
            categoryId: String?,
            selectedId: Int?
        ) {
            val input = Input()
            // A missing USERTYPE throws NullPointerException here, before the request is built.
            val userType = activity.preferences!!.getStr("USERTYPE")!!
            input.status = userType
            input.category_id = categoryId
            activity.categoryId = categoryId ?: ""
            val call = ApiUtils.getAPIService(activity).getSubCategoriesOfCategory(
                activity.preferences!!.getStr("USERTOKEN").toString(),
                input
            )
            call!!.enqueue(CategoryCallback(activity, selectedId, 3, false))
        }


        /**
         * Fetches the stock categories. ResponseCallback receives both preselected ids so it can
         * restore the category and sub-category choice. Any exception thrown while building the
         * request is printed and ignored.
         */
        @JvmStatic
        fun loadCategories(
            activity: EditProducts,
            selectedCategory: Int?,
            selectedSubCategory: Int?
        ) {
            try {
                val input = Input()
                input.status = activity.preferences!!.getStr("USERTYPE").toString()
                ApiUtils.getAPIService(activity).getStockCategories(
                    activity.preferences!!.getStr("USERTOKEN").toString(), input
                ).enqueue(ResponseCallback(activity, selectedCategory, selectedSubCategory, 7))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Shows the message in an inflated custom layout placed at an offset from the bottom of
         * the screen.
         */
        @JvmStatic
        fun showCustomToast(
            toast: Toast,
            message: String?,
            activity: Activity
        ) {
            // With a non-null root, inflate attaches the layout to the view with id container and
            // returns that root, so the message view is looked up inside it. When no such view
            // exists, the inflated layout itself is returned.
            val toastView = activity.layoutInflater.inflate(
                2131492925,
                activity.findViewById<ViewGroup>(R.id.container)
            )
            toastView.findViewById<MaterialTextView>(R.id.toast_message).text = message
            // The second and third arguments are offsets in pixels, 0 horizontally and 250
            // vertically.
            toast.setGravity(80, 0, 250)
            DialogHelper.showToast(toast, 0, toastView)
        }
    }
}
