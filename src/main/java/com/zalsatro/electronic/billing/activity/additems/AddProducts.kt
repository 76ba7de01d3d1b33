/*
 * Builds a new product on one screen, from a list of price variations, and sends it to the server.
 * onCreate reads stored preferences to decide which sections show, attaches numbered click
 * listeners and posts a delayed action. Variations live in the shared products list, which is also
 * exposed as productVariationModels. showVariationDialog edits a single variation, and
 * showProductList redraws the list. saveProduct turns every entry into an AddProductPrice and
 * enqueues the add call, while submitPassword and loadProductsByCategory enqueue their own
 * requests; all three need preferences, which is set in onCreate.
 */
package com.zalsatro.electronic.billing.activity.additems

import app.handler.MultiCallback
import androidx.core.view.ViewCompat
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FormBinding
import listeners.CategoryResponseCallback
import helpers.DialogHelper
import androidx.core.content.ContextCompat
import listeners.AddProductsClickListener
import app.task.DelayedAction
import listeners.ProductAdapter
import listeners.ProductStatusTask
import app.ui.click.ActionClickListener
import listeners.VariationSaveClickListener
import listeners.ProductUploadCallback
import listeners.RefreshListener
import app.dialog.WindowInsetsApplier
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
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
import java.util.ArrayList

class AddProducts : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var activityAddProductBinding: FormBinding
    @JvmField
    val products = ArrayList<ProductVariationModel>()


    @JvmField
    var preferences: AppPreferences? = null
    @JvmField
    var position = 1
    @JvmField
    var priceText = "0"
    @JvmField
    var mrpText = "0"
    /**
     * Assigning stockStatus also copies the value into productSubId. Writing productSubId directly
     * leaves stockStatus unchanged. Both start as "0".
     */
    var stockStatus: String? = "0"
        set(value) { field = value; productSubId = value }

    // The same state under the names the Java listeners and callbacks read.
    @JvmField
    var productSubId: String? = "0"
    @JvmField
    val productVariationModels: ArrayList<ProductVariationModel> = products
    /**
     * Null until onCreate, which points it at the same object as preferences.
     */
    @JvmField
    var sharedPreferences: AppPreferences? = null
    /**
     * Null until onCreate, which points it at the same binding as activityAddProductBinding.
     */
    @JvmField
    var binding: FormBinding? = null

    companion object {
        const val NO_SELECTION = 0

        @JvmStatic
        fun loadProductsByCategory(activity: AddProducts, catId: String?) {
            val input = Input().also { req ->
                req.status = activity.preferences!!.getStr("USERTYPE")!!
                req.category_id = catId
            }
            val call = ApiUtils.getAPIService(activity).getSubCategoriesOfCategory(
                activity.preferences!!.getStr("USERTOKEN").toString(), input
            )
            call!!.enqueue(CategoryResponseCallback(activity, 0))
        }

        @JvmStatic
        fun showCustomToast(toast: Toast, message: String?, activity: Activity) {
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(
                R.layout.custom_toast,
                activity.findViewById(R.id.custom_toast_container)
            )
            val toastMessage = layout.findViewById<MaterialTextView>(R.id.message)
            toastMessage.text = message
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToastView(toast, 0, layout)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        this.finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // All window setup runs before super.onCreate. Setting decor-fits to true after
        // enableEdgeToEdge lays the content out inside the system bars again.
        enableEdgeToEdge()

        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Both flags false ask for light bar icons on a dark background.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        // From API 35, bar colors set on the window no longer take effect, so the insets listener
        // is attached there. Older versions get the background color directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 4))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.background_color)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.background_color)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29, turning off contrast enforcement stops the system from adding its own
            // scrim behind the bars.
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activityAddProductBinding = FormBinding.inflate(layoutInflater)
        binding = activityAddProductBinding
        setContentView(activityAddProductBinding.getRoot())
        preferences = AppPreferences(this)
        sharedPreferences = preferences


        activityAddProductBinding.errorText.setText("Add Product")
        // A stored, non-empty stockStatus replaces the "0" default. "1" turns the switch on and
        // shows optionsLayout; any other value, say "0", turns it off and hides it. A missing or
        // empty value only hides the options and keeps "0".
        if (preferences!!.getStr("stockStatus") != null && !DialogHelper.prefEquals(
                preferences,
                "stockStatus",
                ""
            )
        ) {
            this.stockStatus = DialogHelper.prefString(preferences, "stockStatus")
            if (DialogHelper.prefEquals(preferences, "stockStatus", "1")) {
                activityAddProductBinding.enabledSwitch.setOn(true)
                activityAddProductBinding.optionsLayout.setVisibility(View.VISIBLE)
            } else {
                activityAddProductBinding.enabledSwitch.setOn(false)
                activityAddProductBinding.optionsLayout.setVisibility(View.GONE)
            }
        } else {
            activityAddProductBinding.optionsLayout.setVisibility(View.GONE)
        }


        ViewCompat.setOnApplyWindowInsetsListener(activityAddProductBinding.containerLayout, MultiCallback(14))

        // Each listener gets an integer code alongside the activity; the code selects which action
        // the shared listener class performs for that view.
        activityAddProductBinding.enabledSwitch.setOnToggledListener(RefreshListener(1, this))
        activityAddProductBinding.sectionLayout.setOnClickListener(AddProductsClickListener(this, 8))

        // The nameLayout section shows only when PRODUCT_TAX_STATUS is stored as "1".
        if (DialogHelper.prefEquals(preferences, "PRODUCT_TAX_STATUS", "1")) {
            activityAddProductBinding.nameLayout.setVisibility(View.VISIBLE)
        } else {
            activityAddProductBinding.nameLayout.setVisibility(View.GONE)
        }

        activityAddProductBinding.footerLayout.setOnClickListener(AddProductsClickListener(this, 0))
        activityAddProductBinding.actionLayout.setOnClickListener(AddProductsClickListener(this, 1))
        activityAddProductBinding.detailsLayout.setOnClickListener(AddProductsClickListener(this, 2))
        activityAddProductBinding.itemsLayout.setOnClickListener(AddProductsClickListener(this, 3))
        activityAddProductBinding.buttonLayout.setOnClickListener(AddProductsClickListener(this, 4))
        activityAddProductBinding.headerLayout.setOnClickListener(AddProductsClickListener(this, 5))
        activityAddProductBinding.titleText.setOnClickListener(AddProductsClickListener(this, 6))
        // A no-argument Handler uses the current thread's looper, here the main thread, so
        // DelayedAction runs 250 ms after onCreate posts it.
        Handler().postDelayed(DelayedAction(7, this), 250)

        activityAddProductBinding.summaryText.setOnClickListener(AddProductsClickListener(this, 7))
    }

    /**
     * An empty list hides itemList and shows switchLayout instead. A non-empty list gets a new
     * adapter on every call, with the activity passed twice, and replaces whatever was shown
     * before.
     */
    fun showProductList(products: ArrayList<out Any?>) {
        if (!products.isEmpty()) {
            val adapter =
                ProductAdapter(
                    this,
                    this@AddProducts,
                    products
                )
            val screenLayout = resources.configuration.screenLayout
            val orientation = resources.configuration.orientation
            val screenSize =
                screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            // For example, a normal-size phone turned to landscape gets two staggered columns. A
            // small screen in landscape, or any screen in portrait, gets a single linear column.
            val layoutManager: RecyclerView.LayoutManager
            // Grid on normal and larger screens in landscape, single column otherwise
            if ((screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                        screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE ||
                        screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) &&
                orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                layoutManager = StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL
                )
            } else {
                layoutManager = LinearLayoutManager(this)
            }
            activityAddProductBinding.itemList.setLayoutManager(layoutManager)
            activityAddProductBinding.itemList.setAdapter(adapter)
            activityAddProductBinding.itemList.setNestedScrollingEnabled(false)
            adapter.notifyDataSetChanged()
            activityAddProductBinding.switchLayout.setVisibility(View.GONE)
            activityAddProductBinding.itemList.setVisibility(View.VISIBLE)
        } else {
            activityAddProductBinding.switchLayout.setVisibility(View.VISIBLE)
            activityAddProductBinding.itemList.setVisibility(View.GONE)
        }
    }


    /** Shows the variation list again after the save listener changed it. */
    fun updateVariations(variations: ArrayList<ProductVariationModel>) = showProductList(variations)


    /**
     * Pre-fills a dialog for one variation from the given strings and wires its save and close
     * actions. position, packageUnit and packageValue are not shown in the dialog and are only
     * handed to the save listener.
     */
    fun showVariationDialog(
        position: Int?,
        purchasePrice: String?,
        sellingPrice: String?,
        quantity: String?,
        lowQuantity: String?,
        packageUnit: String?,
        productMRPPrice: String?,
        productWholeSalePrice: String?,
        packageValue: String?,
        style: String?,
        style2: String?
    ) {
        val dialog = Dialog(this)
        val window = dialog.window
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and takes
        // the height of its content.
        DialogHelper.setupDialog(window, 0, dialog, R.layout.required_fields)
            .setLayout(-1, -2)
        // Not cancelable, so a back press or a tap outside does not dismiss it.
        dialog.setCancelable(false)

        val alertVariation =
            dialog.findViewById<AppCompatImageView>(R.id.btn_close)
        val cancel = dialog.findViewById<MaterialTextView>(R.id.cancel)
        val unitHeader =
            dialog.findViewById<AppCompatTextView>(R.id.unitHeader)
        val unitsLayout =
            dialog.findViewById<LinearLayout>(R.id.unitsLayout)
        val unitsSpinner = dialog.findViewById<Spinner>(R.id.units_spinner)
        // Mutable holders shared by ProductStatusTask and VariationSaveClickListener, so a unit
        // value stored by one is seen by the other. Both start empty.
        val unitStr = Ref.ObjectRef<String>().apply { element = "" }
        val unitPosition = Ref.ObjectRef<String>().apply { element = "" }
        // The three unit views show only when unitStatus is stored as "1".
        if (DialogHelper.prefEquals(preferences, "unitStatus", "1")) {
            unitHeader.setVisibility(View.VISIBLE)
            unitsLayout.setVisibility(View.VISIBLE)
            unitsSpinner.setVisibility(View.VISIBLE)
        } else {
            unitHeader.setVisibility(View.GONE)
            unitsLayout.setVisibility(View.GONE)
            unitsSpinner.setVisibility(View.GONE)
        }
        // Runs 500 ms later, after dialog.show below has returned, with the spinner, both style
        // values and the two unit holders.
        Handler().postDelayed(
            ProductStatusTask(
                this@AddProducts,
                unitsSpinner,
                style,
                style2,
                unitStr,
                unitPosition,
                0
            ), 500
        )
        val inputPrice =
            dialog.findViewById<AppCompatEditText>(R.id.input_price)
        val sellingPriceInput =
            dialog.findViewById<AppCompatEditText>(2131296983)
        val newQuantity =
            dialog.findViewById<AppCompatEditText>(2131296978)
        val atQuantity = dialog.findViewById<TextInputLayout>(R.id.quantityLayout)
        val newLowQuantity =
            dialog.findViewById<AppCompatEditText>(R.id.input_lowQuantity)
        val alQuantity = dialog.findViewById<TextInputLayout>(R.id.aquantityLayout)
        val productMRP =
            dialog.findViewById<AppCompatEditText>(R.id.product_mrp)
        val mrpLayout =
            dialog.findViewById<TextInputLayout>(R.id.mrpLayout)
        val productWholesalePrice =
            dialog.findViewById<AppCompatEditText>(R.id.product_wholesale_price)
        val wholesaleLayout =
            dialog.findViewById<TextInputLayout>(R.id.wholesaleLayout)

        // Wholesale price field visibility
        if (DialogHelper.prefEquals(preferences, "WHOLESALE_PRICE_STATUS", "1")) {
            wholesaleLayout.setVisibility(View.VISIBLE)
        } else {
            wholesaleLayout.setVisibility(View.GONE)
        }
        // MRP field visibility
        if (DialogHelper.prefEquals(preferences, "MRP_PRICE_STATUS", "1")) {
            mrpLayout.setVisibility(View.VISIBLE)
        } else {
            mrpLayout.setVisibility(View.GONE)
        }
        // Focuses the purchase price and asks for the keyboard, so typing can begin at once when
        // the dialog opens.
        inputPrice.requestFocus()
        val mWindow = dialog.window
        mWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val imgr =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imgr.showSoftInput(inputPrice, InputMethodManager.SHOW_IMPLICIT)
        // Purchase price is also skipped when it is "0", so the field stays empty instead of
        // showing 0. The other fields are skipped only when null or empty, so a selling price of
        // "0" is shown.
        if (purchasePrice != null && !purchasePrice.equals("")
            && !purchasePrice.equals("0")
        ) {
            inputPrice.setText(purchasePrice)
        }
        if (sellingPrice != null && !sellingPrice.equals("")) {
            sellingPriceInput.setText(sellingPrice)
        }
        if (quantity != null && !quantity.equals("")) {
            newQuantity.setText(quantity)
        }
        if (lowQuantity != null && !lowQuantity.equals("")) {
            newLowQuantity.setText(lowQuantity)
        }
        if (productMRPPrice != null && !productMRPPrice.equals("")) {
            productMRP.setText(productMRPPrice)
        }
        if (productWholeSalePrice != null && !productWholeSalePrice.equals("")) {
            productWholesalePrice.setText(productWholeSalePrice)
        }
        // The quantity and low-quantity fields show only when stockStatus is exactly "1". Null,
        // empty or any other value hides both.
        if (stockStatus == "" || stockStatus == null) {
            atQuantity.setVisibility(View.GONE)
            alQuantity.setVisibility(View.GONE)
        } else if (stockStatus == "1") {
            atQuantity.setVisibility(View.VISIBLE)
            alQuantity.setVisibility(View.VISIBLE)
        } else {
            atQuantity.setVisibility(View.GONE)
            alQuantity.setVisibility(View.GONE)
        }

        // The close icon gets code 1 together with the dialog.
        alertVariation.setOnClickListener(ActionClickListener(1, dialog, this))

        // The listener keeps references to the edit fields and holders, not their current text, so
        // it reads whatever is in them at the moment of the tap.
        cancel.setOnClickListener(
            VariationSaveClickListener(
                this,
                inputPrice,
                sellingPriceInput,
                newQuantity,
                newLowQuantity,
                productMRP,
                productWholesalePrice,
                unitStr,
                unitPosition,
                position,
                packageUnit,
                packageValue,
                dialog
            )
        )
        // If show throws, the stack trace is printed and the method returns with the dialog not
        // shown. The ProductStatusTask posted above still runs.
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
    }


    /**
     * Hides the keyboard, then sends the password and user type to the report password check. The
     * reply goes to ProductUploadCallback with code 0. Anything thrown while building or enqueuing
     * the call, such as a null preferences, is printed and swallowed.
     */
    fun submitPassword(password: String?) {
        ApiUtils.hideKeyboard(this)
        try {
            val input = InputField()
            input.password = password
            input.status = preferences!!.getStr("USERTYPE")

            val call = ApiUtils.getAPIService(this).checkReportPassword(
                preferences!!.getStr("USERTOKEN").toString(), input
            )

            call!!.enqueue(ProductUploadCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each entry must be a ProductVariationModel, or the cast throws. Its price, stock quantity
     * and low stock alert must be non-null, or the !! throws before anything is sent.
     */
    fun saveProduct(
        productName: String?,
        categoryId: Int,
        subCategoryId: Int,
        productDescription: String?,
        products: ArrayList<out Any?>,
        productSKU: String?,
        productTax: String?,
    ) {
        val productPrice = ArrayList<AddProductPrice>()
        for (data in products) {
            val productDetails = data as ProductVariationModel
            // Every variation is sent with product id 0.
            val productID = 0
            val productVariations = productDetails.productVariation
            val productPrices = productDetails.productPrice!!.toString()
            val productQuantity = productDetails.productStockQuantity!!.toString()
            val productAlert = productDetails.productLowStockAlert!!.toString()
            val productMRP = productDetails.productMRPPrice
            val productWholesalePrice = productDetails.productWholeSalePrice
            // The loop's productTax and productSKU hide the parameters of the same names. Each
            // AddProductPrice gets the variation's own values, while the request below gets the
            // parameters.
            val productTax = productDetails.productTax
            val productsUnitId = productDetails.productUnitId
            val productUnitName = productDetails.productUnitName
            val productSKU = productDetails.productSKU
            productPrice.add(
                AddProductPrice(
                    productID, productVariations, productPrices,
                    productQuantity, productAlert, productMRP, productWholesalePrice,
                    productTax, productsUnitId, productUnitName, productSKU
                )
            )
        }
        val req = AddProductInput().apply {
            this.product_name = productName
            this.product_tax = productTax
            this.sku = productSKU
            // A zero id is sent as null. For example, categoryId 0 with subCategoryId 7 sends
            // category_id null and sub_categoryid 7.
            this.sub_categoryid = if (subCategoryId != 0) subCategoryId else null
            this.category_id = if (categoryId != 0) categoryId else null
            this.description = productDescription
            // Comes from the activity field: "0" by default, or the stored value loaded in
            // onCreate, or whatever was set later.
            this.stock_status = stockStatus
            this.product_price = productPrice
            this.status = preferences!!.getStr("USERTYPE").toString()

        }

        val call = ApiUtils.getAPIService(this).addProduct(
            preferences!!.getStr("USERTOKEN").toString(), req
        )

        // Uses code 1, which keeps this reply apart from submitPassword's code 0 in the same
        // callback class.
        call!!.enqueue(ProductUploadCallback(this, 1))
    }

}
