/*
 * Binds the rows of both the cart screen and the edit-order screen from one list of OrderProducts,
 * with the screen fixed by whichever constructor ran. onCreateViewHolder inflates the same row
 * layout for both and wraps it in CartRowViewHolder or CartItemViewHolder. onBindViewHolder then
 * fills name, price, tax, MRP, discount and quantity from the item, from AppPreferences flags and
 * from saved orders in OrderPlaceDbHelper. Each bind also gives new click and value listeners the
 * adapter, the row position and the activity. Those listeners reach shared state through the
 * adapter's public fields, which the constructors and every bind point at the current list,
 * preferences and analytics objects.
 */
package app.cart.listeners

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText

import app.cart.CartUtils
import app.data.OrderPlaceDbHelper
import com.bumptech.glide.Glide
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.model.OrderProducts
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity

/**
 * One adapter for two screens. The constructor picks the mode: viewType 0 for CartActivity, 1 for
 * EditOrderActivity. viewType is fixed for the adapter's life, and both d and e branch on it, so
 * the holder that e creates always matches the cast in d.
 */
class OrderItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 is cart mode and 1 is edit mode, set once by the constructor. onCreateViewHolder and
     * onBindViewHolder branch on this field, not on RecyclerView's per-item view type.
     */
    val viewType : Int
    /**
     * Stored as AppCompatActivity and cast back in the bind. The constructor that set viewType
     * also fixed this type, so the cast in each branch matches.
     */
    @JvmField
    val activity: AppCompatActivity
    /**
     * The caller's list itself, not a copy. getItemCount and every bind read it live, so a change
     * made by the caller or a listener shows once the adapter is notified.
     */
    @JvmField
    val items : ArrayList<OrderProducts>
    /**
     * Used as the Context for analytics, the database helper, preferences and the row animation.
     * The listeners and Glide take activity instead.
     */
    @JvmField
    val currentActivity: AppCompatActivity
    /**
     * These four are replaced on every bind. analytics, bundle and dbHelper are first assigned
     * there, so reading them before any row has bound throws UninitializedPropertyAccessException.
     */
    lateinit var analytics : FirebaseAnalytics
    lateinit var bundle : Bundle
    lateinit var dbHelper : OrderPlaceDbHelper
    lateinit var prefs : AppPreferences
    /** The same objects under the names the Java quantity listeners read; set with them. */
    @JvmField
    var list: ArrayList<OrderProducts>? = null
    @JvmField
    var preferencesModel: AppPreferences? = null
    /**
     * mFirebaseAnalytics and firebaseBundleItemOrder stay null until the first bind. list and
     * preferencesModel are already set by the constructors.
     */
    @JvmField
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    @JvmField
    var firebaseBundleItemOrder: Bundle? = null

    /**
     * Cart-mode constructor. Taking CartActivity for both arguments is what keeps the casts in the
     * cart branch of onBindViewHolder from failing.
     */
    constructor(
        activity : CartActivity,
        currentActivity : CartActivity,
        data : ArrayList<OrderProducts>
    ) : super() {
        this.viewType = 0
        this.activity = activity
        this.items = data
        this.currentActivity = currentActivity
        // prefs is created here so the field is initialised before any bind. d replaces it again
        // on each call.
        prefs = AppPreferences(currentActivity)
        // list and items are the same object, so a listener that edits or removes through list
        // changes what getItemCount reports.
        list = items
        preferencesModel = prefs
    }
    /**
     * Edit-mode constructor. The wiring is the same, with EditOrderActivity for both arguments and
     * viewType 1.
     */
    constructor(activity: EditOrderActivity, currentActivity : EditOrderActivity,
                data: ArrayList<OrderProducts>):super(){
        viewType = 1
        this.activity = activity
        this.items = data
        this.currentActivity = currentActivity
        prefs = AppPreferences(currentActivity)
        list = items
        preferencesModel = prefs
    }

    /**
     * Both modes report the full item list, one row per OrderProducts entry. An empty list shows
     * no rows.
     */
    override fun getItemCount(): Int {
        return when(viewType) {
            0 -> items.size
            
            else -> {
                items.size
            }
        }
    }

    /**
     * Binds one row. Every visibility and text set here is set on each path, because holders are
     * reused. A branch that skipped resetting a view would show state left over from an earlier
     * row. The holder must be CartRowViewHolder in mode 0 and CartItemViewHolder otherwise, or
     * the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder cast must agree with the holder that onCreateViewHolder built for the same
        // viewType. Nothing chooses between the two holder types per position.
        when(viewType) {
        // Inside run the holder is this, so bare view names refer to holder fields. The listeners
        // below get the adapter as this@OrderItemAdapter and the holder as this.
        0 -> (holder as CartRowViewHolder).run {
        // This local shadows the activity field with a CartActivity-typed value, so taxOffFlag can
        // be read and the listeners receive the concrete type.
        var activity  = activity as CartActivity
        val cartActivity = currentActivity as CartActivity
        // analytics, bundle, dbHelper and prefs are adapter-wide lateinit fields, reassigned on
        // every bind. Any later use through the adapter sees the instances from the most recently
        // bound row, not from a particular position.
        analytics = FirebaseAnalytics.getInstance(cartActivity)
        bundle = Bundle()
        mFirebaseAnalytics = analytics
        firebaseBundleItemOrder = bundle
        // A new helper is made on each bind. The saved-quantity lookup at the end of this branch
        // queries it.
        dbHelper = OrderPlaceDbHelper(cartActivity)

        // A new AppPreferences on each bind, so a pref change such as quantityStatus takes effect
        // the next time a row binds.
        prefs = AppPreferences(cartActivity)
        preferencesModel = prefs
        // The scale-in animation runs on every bind, so rows that scroll back into view animate
        // again.
        val anim = AnimatorInflater.loadAnimator(cartActivity, R.animator.cell_scale_show) as AnimatorSet
        anim.setTarget(container)
        anim.start()
        // A null or empty recipe_image skips the load. Otherwise Glide center-crops the image into
        // roundImage and shows the placeholder drawable until it arrives.
        if (items[position].recipe_image != null && items[position].recipe_image != "") {
            Glide.with(activity)
                .load(items[position].recipe_image)
                .centerCrop()
                .placeholder(2131165311)
                .into(roundImage!!)
        }
        // Variant rows read "name - variant", for example "Tea - Large". Without a price_name only
        // the recipe name is shown.
        if (items[position].price_name != null && items[position].price_name != "") {
            recipeText!!.text = "${items[position].recipe_name} - ${items[position].price_name}"
        } else {
            recipeText!!.text = "" + items[position].recipe_name
        }

        // Any quantityStatus other than "0", including an unset one, selects the decimal picker.
        // The same test is repeated below for the cap and the restored value, so the visible
        // picker and the one that receives a value always agree.
        if (prefs.getStr("quantityStatus") == "0") {
            intPicker.visibility = View.VISIBLE
            floatPicker.visibility = View.GONE
        } else {
            floatPicker.visibility = View.VISIBLE
            intPicker.visibility = View.GONE
        }
        if (items[position].recipe_fixed_price != null && items[position].recipe_fixed_price != "") {
            // Line total = fixed price × quantity, always two decimals. For example, "12.5" × 3
            // shows "37.50". A non-numeric recipe_fixed_price throws NumberFormatException.
            val fixedPrice = ProductFieldReader.parseQuantity(items[position])
            // The format uses the device's default locale, so some locales print a comma, as in
            // "37,50".
            val fixedPriceFormat = "%.2f".format(items[position].recipe_fixed_price!!.toFloat() * fixedPrice)
            priceText!!.text = fixedPriceFormat.toString()
        }
        // The per-item tax row appears only when the tax pref is "1", the activity's taxOffFlag
        // is "0", and the integer part of recipe_tax is non-zero. A rate of "0.5" truncates to 0
        // and hides the row. With recipe_tax "18.0" and recipe_tax_price "9" at quantity 2, the
        // label reads "Item Tax (18%)" and the amount "₹ 18.00".
        if (prefs.getStr("PRODUCT_TAX_STATUS") == "1") {
            if (items[position].recipe_tax_price != null && (items[position].recipe_tax_price != "0.00" || items[position].recipe_tax_price != "0")) {
                // taxOffFlag is read from the activity during the bind, so a change to it shows
                // only on rows bound after the change.
                if (activity.taxOffFlag == "0") {
                    // recipe_tax must be present and numeric by this point. The !! throws on null,
                    // and toFloat throws on text such as "abc".
                    if (items[position].recipe_tax!!.toFloat().toInt() != 0) {
                        val tax_price = ProductFieldReader.parseQuantity(items[position])
                        // The amount is recipe_tax_price times the quantity factor, so
                        // recipe_tax_price acts as tax per unit. For example, "2.25" at quantity 4
                        // shows "₹ 9.00".
                        val tax_f = "%.2f".format(items[position].recipe_tax_price!!.toFloat() * tax_price)
                        quantityLayout.visibility = View.VISIBLE
                        priceLayout.visibility = View.VISIBLE
                        // The label shows the truncated rate, so "12.75" reads "Item Tax (12%)",
                        // while the amount still uses recipe_tax_price unrounded.
                        taxLabelText.text = "Item Tax " + "(" + "${items[position].recipe_tax!!.toFloat().toInt()}%)"
                        taxText.text = "\u20B9 ".plus(tax_f)

                    } else {
                        // Every failed gate hides both layouts, so a reused holder never keeps the
                        // tax row of an earlier item.
                        quantityLayout.visibility = View.GONE
                        priceLayout.visibility = View.GONE
                    }
                } else {
                    quantityLayout.visibility = View.GONE
                    priceLayout.visibility = View.GONE
                }
            } else {
                quantityLayout.visibility = View.GONE
                priceLayout.visibility = View.GONE
            }
        }else{
            quantityLayout.visibility = View.GONE
            priceLayout.visibility = View.GONE
        }
        // MRP is shown struck through only when its pref is "1" and product_mrp_price is not null,
        // "0.00" or "0". It is scaled by quantity: "50" at quantity 2 shows "100.00".
        if (prefs.getStr("MRP_PRICE_STATUS") == "1") {
            // Only these exact strings hide the MRP. "0.0" is not among them and shows as "0.00"
            // struck through.
            if (items[position].product_mrp_price == null || items[position].product_mrp_price == "0.00" || items[position].product_mrp_price == "0") {
                quantityText.visibility = View.GONE
                totalText.visibility = View.GONE
            } else {
                quantityText.visibility = View.VISIBLE
                totalText.visibility = View.VISIBLE
                val mrp_price = ProductFieldReader.parseQuantity(items[position])
                val mrpPriceFormat = "%.2f".format(items[position].product_mrp_price!!.toFloat() * mrp_price)
                quantityText.text = mrpPriceFormat.toString()
                // Strike-through is only ever added to these two views, never cleared. When MRP
                // does not apply the views are hidden instead, so no stale line shows.
                quantityText.paintFlags = quantityText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                totalText.paintFlags = totalText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }else{
            quantityText.visibility = View.GONE
            totalText.visibility = View.GONE
        }
        // Upper bound for the quantity picker. The item's own stockAvailable is the cap only when
        // the global stockStatus pref is non-empty, the item's stockStatus is "1" and
        // stockAvailable is non-empty. Every other case falls back to the Cart_Count pref, which
        // must then be set and numeric. For the integer picker, a value such as "2.5" fails toInt
        // and throws.
        if (prefs.getStr("quantityStatus") == "0") {
            // For example, with the stockStatus pref set, item stockStatus "1" and stockAvailable
            // "5", the integer picker is capped at 5. With item stockStatus "0" the cap is
            // Cart_Count instead, say 10.
            if (prefs.getStr("stockStatus") != null && prefs.getStr("stockStatus") != "") {
                if (items[position].stockStatus != null && items[position].stockStatus != "") {
                    if (items[position].stockStatus == "1") {
                        if (items[position].stockAvailable != null && items[position].stockAvailable != "") {
                            val availableStock = items[position].stockAvailable
                            intPicker.setMax(availableStock!!.toInt())
                        } else {
                            // Cart_Count must be set whenever any of these fallbacks runs; a null
                            // pref throws at the !!.
                            intPicker.setMax(prefs.getStr("Cart_Count")!!.toInt())
                        }

                    } else {
                        intPicker.setMax(prefs.getStr("Cart_Count")!!.toInt())
                    }
                } else {
                    intPicker.setMax(prefs.getStr("Cart_Count")!!.toInt())
                }

            } else {
                intPicker.setMax(prefs.getStr("Cart_Count")!!.toInt())
            }
        } else {
            // Same cap rules for the decimal picker. Here the values are parsed with toFloat, so
            // "2.5" is accepted as a maximum.
            if (prefs.getStr("stockStatus") != null && prefs.getStr("stockStatus") != "") {
                if (items[position].stockStatus != null && items[position].stockStatus != "") {
                    if (items[position].stockStatus == "1") {
                        if (items[position].stockAvailable != null && items[position].stockAvailable != "") {
                            val availableStock = items[position].stockAvailable
                            floatPicker.setMax(availableStock!!.toFloat())
                        } else {
                            floatPicker.setMax(prefs.getStr("Cart_Count")!!.toFloat())
                        }

                    } else {
                        floatPicker.setMax(prefs.getStr("Cart_Count")!!.toFloat())
                    }
                } else {
                    floatPicker.setMax(prefs.getStr("Cart_Count")!!.toFloat())
                }

            } else {
                floatPicker.setMax(prefs.getStr("Cart_Count")!!.toFloat())
            }
        }
        // A discount is shown only when discountAmount is non-empty and not "0", and discountValue
        // is non-empty and not "0.00". The discounted total is fixed price × quantity −
        // discountAmount, printed without rounding. For example, price "100", quantity 2 and
        // discountAmount "20" give "180.0". The original price and name are then struck through.
        priceText!!.paintFlags = priceText!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        nameText!!.paintFlags = nameText!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // The strike-through was cleared just above. A row bound into a holder that last showed a
        // discounted item therefore starts plain, and only the active-discount paths strike it
        // again.
        if (items[position].discountAmount != null &&  items[position].discountAmount != "") {
            // Only the exact string "0" counts as no discount here. "0.00" continues into the
            // checks below, where discountValue decides.
            if (items[position].discountAmount != "0") {
                priceText!!.visibility = View.VISIBLE
                nameText!!.visibility = View.VISIBLE
                // option_select "2" labels the discount as a percentage ("10% OFF"). Any other
                // value labels it as a rupee amount ("₹ 10 OFF"). The subtracted amount is
                // discountAmount in both cases, so discountValue only feeds the label.
                if (items[position].option_select != "2") {
                    // Here "0.00" is treated as no discount, but "0" or "0.0" count as active and
                    // produce a label such as "₹ 0 OFF".
                    if (items[position].discountValue != null && items[position].discountValue != "" &&
                        items[position].discountValue != "0.00"
                    ) {
                        // discountText is the apply-discount view. Hiding it means the row offers
                        // no discount tap while a discount is shown.
                        discountText!!.visibility = View.GONE
                        unitText!!.visibility = View.VISIBLE
                        statusText!!.visibility = View.VISIBLE
                        tableText!!.visibility = View.VISIBLE
                        categoryText!!.visibility = View.VISIBLE
                        // recipe_fixed_price must be present and numeric here. The price line
                        // above skipped it when empty, but this line parses it with !! and
                        // toFloat.
                        val orgPrice = items[position].recipe_fixed_price!!.toFloat() * ProductFieldReader.parseQuantity(items[position])
                        // String concatenation prints the raw Float, so the text is not rounded to
                        // two decimals like the price above.
                        tableText!!.text = "" + (orgPrice - items[position].discountAmount!!.toFloat())
                        // discountValue is inserted as stored: "10.00" yields "₹ 10.00 OFF".
                        unitText!!.text = "\u20B9 " + items[position].discountValue + " OFF"
                        priceText!!.paintFlags = priceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        nameText!!.paintFlags = nameText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        // An empty discountValue or "0.00" falls back to the no-discount layout
                        // even though discountAmount is non-zero, so nothing is subtracted on
                        // screen.
                        priceText!!.visibility = View.VISIBLE
                        nameText!!.visibility = View.VISIBLE
                        tableText!!.visibility = View.GONE
                        categoryText!!.visibility = View.GONE
                        unitText!!.visibility = View.GONE
                        statusText!!.visibility = View.GONE
                        // With no active discount, the discountType pref decides whether the
                        // apply-discount view is offered. "1" hides it, an empty or unset value
                        // hides it, and any other value shows it.
                        if (prefs.getStr(
                                "discountType"
                            ) != null && prefs.getStr("discountType") != ""
                        ) {
                            if (prefs.getStr("discountType") == "1") {
                                discountText!!.visibility = View.GONE
                            } else {
                                discountText!!.visibility = View.VISIBLE
                            }
                        } else {
                            discountText!!.visibility = View.GONE
                        }
                    }
                } else {
                    // Percentage path. Visibility and strike-through match the rupee path; only
                    // the label text differs.
                    if (items[position].discountValue != null && items[position].discountValue != "" &&
                        items[position].discountValue != "0.00"
                    ) {
                        discountText!!.visibility = View.GONE
                        unitText!!.visibility = View.VISIBLE
                        statusText!!.visibility = View.VISIBLE
                        tableText!!.visibility = View.VISIBLE
                        categoryText!!.visibility = View.VISIBLE
                        // "15" yields "15% OFF". No percentage is computed here.
                        unitText!!.text = items[position].discountValue + "% OFF"
                        val orgPrice = items[position].recipe_fixed_price!!.toFloat() * ProductFieldReader.parseQuantity(items[position])
                        tableText!!.text = "" + (orgPrice - items[position].discountAmount!!.toFloat())
                        priceText!!.paintFlags = priceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        nameText!!.paintFlags = nameText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        priceText!!.visibility = View.VISIBLE
                        nameText!!.visibility = View.VISIBLE
                        tableText!!.visibility = View.GONE
                        categoryText!!.visibility = View.GONE
                        unitText!!.visibility = View.GONE
                        statusText!!.visibility = View.GONE
                        if (prefs.getStr(
                                "discountType"
                            ) != null && prefs.getStr("discountType") != ""
                        ) {
                            if (prefs.getStr("discountType") == "1") {
                                discountText!!.visibility = View.GONE
                            } else {
                                discountText!!.visibility = View.VISIBLE
                            }
                        } else {
                            discountText!!.visibility = View.GONE
                        }
                    }
                }
            } else {
                // discountAmount is exactly "0": the same plain layout as the null case below.
                priceText!!.visibility = View.VISIBLE
                nameText!!.visibility = View.VISIBLE
                tableText!!.visibility = View.GONE
                categoryText!!.visibility = View.GONE
                unitText!!.visibility = View.GONE
                statusText!!.visibility = View.GONE
                if (prefs.getStr("discountType") != null && prefs.getStr(
                        "discountType"
                    ) != ""
                ) {
                    if (prefs.getStr("discountType") == "1") {
                        discountText!!.visibility = View.GONE
                    } else {
                        discountText!!.visibility = View.VISIBLE
                    }
                } else {
                    discountText!!.visibility = View.GONE
                }
            }
        } else {
            // discountAmount is null or empty: no discount labels, unstruck price and name, and
            // the apply-discount view decided by discountType.
            priceText!!.visibility = View.VISIBLE
            nameText!!.visibility = View.VISIBLE
            tableText!!.visibility = View.GONE
            categoryText!!.visibility = View.GONE
            unitText!!.visibility = View.GONE
            statusText!!.visibility = View.GONE
            if (prefs.getStr("discountType") != null && prefs.getStr(
                    "discountType"
                ) != ""
            ) {
                if (prefs.getStr("discountType") == "1") {
                    discountText!!.visibility = View.GONE
                } else {
                    discountText!!.visibility = View.VISIBLE
                }
            } else {
                discountText!!.visibility = View.GONE
            }
        }

        // The stored quantity is restored in order of specificity. First comes an order matching
        // this recipe and price pair. Only if none matches does it fall back to any order for the
        // recipe alone. When the count is non-zero, the matching getOrder or getOrderByRecipe
        // result and its no_quantity are assumed present. A null throws NullPointerException, and
        // a non-numeric quantity throws NumberFormatException.
        if (!dbHelper.allOrders.isEmpty()) {
            // The count is keyed by recipe_id and category_id, while the getOrder lookup uses
            // recipe_id and price_id. All three ids must be non-null, or the !! throws before any
            // query.
            if (CartUtils.countPriceOrders(items[position], dbHelper, items[position].recipe_id!!, items[position].category_id!!) != 0) {
                if (prefs.getStr("quantityStatus") == "0") {
                    intPicker.value =  dbHelper.getOrder(
                        items[position].recipe_id!!,
                        items[position].price_id!!
                    )!!.no_quantity!!.toInt()
                    intPicker.visibility = View.VISIBLE
                    floatPicker.visibility = View.GONE
                } else {
                    // The decimal picker takes no_quantity as a Float, so a stored "2.5" restores
                    // as 2.5. The integer path would throw on the same text.
                    floatPicker.value = dbHelper.getOrder(
                        items[position].recipe_id!!,
                        items[position].price_id!!
                    )!!.no_quantity!!.toFloat()
                    floatPicker.visibility = View.VISIBLE
                    intPicker.visibility = View.GONE
                }
            } else {
                if (CartUtils.countRecipeOrders(items[position], dbHelper, items[position].recipe_id!!) != 0) {
                    if (prefs.getStr("quantityStatus") == "0") {
                        intPicker.value =  dbHelper.getOrderByRecipe(items[position].recipe_id!!)!!.no_quantity!!.toInt()
                        intPicker.visibility = View.VISIBLE
                        floatPicker.visibility = View.GONE
                    } else {
                        floatPicker.value =  dbHelper.getOrderByRecipe(items[position].recipe_id!!)!!.no_quantity!!.toFloat()
                        floatPicker.visibility = View.VISIBLE
                        intPicker.visibility = View.GONE
                    }
                }
            }
        }

        // The last argument selects the listener's action: 0 for the status view, 1 for the
        // discount view. Position is captured at bind time, so the listener acts on that index
        // until the row is rebound.
        statusText!!.setOnClickListener(CartItemActionListener(activity, this@OrderItemAdapter,position,0))
        discountText!!.setOnClickListener(CartItemActionListener(activity,this@OrderItemAdapter,position,1))

        // productImage was itself found by R.id.productImage, and View.findViewById matches the
        // view's own id first, so this returns productImage. The three-argument
        // CartItemActionListener, taking the adapter first, handles image taps.
        productImage!!.findViewById<ShapeableImageView>(R.id.productImage).setOnClickListener(
            CartItemActionListener(this@OrderItemAdapter,activity,position))

        // Tapping the picker's text field opens the quantity dialog. The trailing 0 or 1 tells the
        // listener whether it is editing the integer or the decimal picker.
        intPicker.findViewById<AppCompatEditText>(R.id.txtPicker).setOnClickListener(
            CartQuantityDialogListener(this@OrderItemAdapter,this,position,activity,0))
        // Both picker text fields get a dialog listener even while hidden, as the value listeners
        // below do.
        floatPicker.findViewById<AppCompatEditText>(R.id.txtPicker).setOnClickListener(
            CartQuantityDialogListener(this@OrderItemAdapter,this,position,activity,1))
        // Both pickers get a listener even though only one is visible, so switching quantityStatus
        // needs only a rebind, not new listeners.
        intPicker.setValueChangedListener(CartPickerListener(this@OrderItemAdapter,position,activity,this))

        floatPicker.setValueChangedListener(CartPickerListener(this@OrderItemAdapter,position,activity,this))
        }
            else -> (holder as CartItemViewHolder).run {
                // Edit-order mode. It follows the same rules as the cart branch, but reads
                // the edit-order taxOffFlag and uses the edit-order listener classes.
                var activity  = activity as EditOrderActivity
                // The same per-bind reset of the shared adapter fields as in the cart branch, with
                // the edit activity as the Context.
                val cartActivity = currentActivity as EditOrderActivity
                analytics = FirebaseAnalytics.getInstance(cartActivity)
                bundle = Bundle()
                mFirebaseAnalytics = analytics
                firebaseBundleItemOrder = bundle
                dbHelper = OrderPlaceDbHelper(cartActivity)

                prefs = AppPreferences(cartActivity)
                preferencesModel = prefs
                val anim = AnimatorInflater.loadAnimator(cartActivity, R.animator.cell_scale_show) as AnimatorSet
                anim.setTarget(containerLayout)
                anim.start()
                if (items[position].recipe_image != null && items[position].recipe_image != "") {
                    Glide.with(activity)
                        .load(items[position].recipe_image)
                        .centerCrop()
                        .placeholder(2131165311)
                        .into(roundImage!!)
                }
                // titleText is recipe_text, so the "name - variant" text reaches the same view
                // that the cart branch fills through recipeText.
                if (items[position].price_name != null && items[position].price_name != "") {
                    titleText!!.text = "${items[position].recipe_name} - ${items[position].price_name}"
                } else {
                    titleText!!.text = "" + items[position].recipe_name

                }
                if (items[position].recipe_fixed_price != null && items[position].recipe_fixed_price != "") {
                    val fixedPrice = ProductFieldReader.parseQuantity(items[position])
                    // In edit mode the line total is not rounded to two decimals. "12.5" × 3 shows
                    // "37.5".
                    priceText!!.text = "" + (items[position].recipe_fixed_price!!.toFloat() * fixedPrice)
                }
                if (prefs.getStr("PRODUCT_TAX_STATUS") == "1") {
                    // In this mode the tax row is gated on product_mrp_price being non-null rather
                    // than on recipe_tax_price. recipe_tax_price is then parsed with !! and must
                    // be present once recipe_tax is non-zero.
                    if (items[position].product_mrp_price != null && (items[position].product_mrp_price != "0.00" || items[position].product_mrp_price != "0")){
                        // Reads EditOrderActivity.taxOffFlag. DialogActionListener resets this
                        // flag to "0" after a new AC charge or order discount.
                        if (activity.taxOffFlag == "0"){
                            if (items[position].recipe_tax!!.toFloat().toInt() != 0){
                                val tax_price = ProductFieldReader.parseQuantity(items[position])
                                // Kept as a Float and formatted at display with String.format,
                                // which gives the same two-decimal text as the cart branch's
                                // format call.
                                val tax_f = items[position].recipe_tax_price!!.toFloat() * tax_price
                                leftLayout.visibility = View.VISIBLE
                                rightLayout.visibility = View.VISIBLE
                                discountText.text = "Item Tax " + "(" + "${items[position].recipe_tax!!.toFloat().toInt()}%)"
                                unitText.text = "\u20B9 ".plus(String.format("%.2f", tax_f))

                            }else{
                                leftLayout.visibility = View.GONE
                                rightLayout.visibility = View.GONE
                            }
                        }else{
                            leftLayout.visibility = View.GONE
                            rightLayout.visibility = View.GONE
                        }
                    }else{
                        leftLayout.visibility = View.GONE
                        rightLayout.visibility = View.GONE
                    }
                }else{
                    leftLayout.visibility = View.GONE
                    rightLayout.visibility = View.GONE
                }
                // Here the picker choice comes after the tax row; in cart mode it comes before.
                // The order has no effect, because the two steps touch different views.
                if (prefs.getStr("quantityStatus") == "0") {
                    intPicker.visibility = View.VISIBLE
                    floatPicker.visibility = View.GONE
                } else {
                    floatPicker.visibility = View.VISIBLE
                    intPicker.visibility = View.GONE
                }
                if (prefs.getStr("MRP_PRICE_STATUS") == "1"){
                    // Here MRP is hidden only for null or "0.00". A value of "0" is shown as
                    // "0.00" struck through.
                    if (items[position].product_mrp_price != null && items[position].product_mrp_price != "0.00"){
                        quantityText.visibility = View.VISIBLE
                        totalText.visibility = View.VISIBLE
                        val mrp_price = ProductFieldReader.parseQuantity(items[position])
                        val mrpPriceFormat = "%.2f".format(items[position].product_mrp_price!!.toFloat() * mrp_price)
                        quantityText.text = mrpPriceFormat.toString()
                        quantityText.paintFlags = quantityText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        totalText.paintFlags = totalText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }else{
                        quantityText.visibility = View.GONE
                        totalText.visibility = View.GONE
                    }
                }else{
                    quantityText.visibility = View.GONE
                    totalText.visibility = View.GONE
                }
                // stockAvailable is the cap only under the same three conditions as in cart mode.
                // For instance, item stockStatus "1" with an empty stockAvailable uses Cart_Count,
                // since an empty stock string counts as no stock data.
                if (prefs.getStr("quantityStatus") == "0") {
                    if (prefs.getStr("stockStatus") != null && prefs.getStr("stockStatus") != "") {
                        if (items[position].stockStatus != null && items[position].stockStatus != "") {
                            if (items[position].stockStatus == "1") {
                                if (items[position].stockAvailable != null && items[position].stockAvailable != "") {
                                    val avaQuantity = items[position].stockAvailable!!
                                    intPicker.setMax(avaQuantity.toInt()) // max quantity
                                } else {
                                    intPicker.setMax(prefs.getStr("Cart_Count")!!.toInt()) // max quantity
                                }
                            } else {
                                intPicker.setMax(prefs.getStr("Cart_Count")!!.toInt()) // max quantity
                            }
                        } else {
                            intPicker.setMax(prefs.getStr("Cart_Count")!!.toInt()) // max quantity
                        }
                    } else {
                        intPicker.setMax(prefs.getStr("Cart_Count")!!.toInt()) // max quantity
                    }
                } else {
                    if (prefs.getStr("stockStatus") != null && prefs.getStr("stockStatus") != "") {
                        if (items[position].stockStatus != null && items[position].stockStatus != "") {
                            if (items[position].stockStatus == "1") {
                                if (items[position].stockAvailable != null && items[position].stockAvailable != "") {
                                    val avaQuantity = items[position].stockAvailable!!
                                    floatPicker.setMax(avaQuantity.toFloat()) // max quantity
                                } else {
                                    floatPicker.setMax(prefs.getStr("Cart_Count")!!.toFloat()) // max quantity
                                }
                            } else {
                                floatPicker.setMax(prefs.getStr("Cart_Count")!!.toFloat()) // max quantity
                            }
                        } else {
                            floatPicker.setMax(prefs.getStr("Cart_Count")!!.toFloat()) // max quantity
                        }
                    } else {
                        floatPicker.setMax(prefs.getStr("Cart_Count")!!.toFloat()) // max quantity
                    }
                }
                // Strike-through is cleared before the discount checks, so it returns only on the
                // active-discount paths below.
                priceText!!.paintFlags = priceText!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                nameText!!.paintFlags = nameText!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                if (items[position].discountAmount != null && items[position].discountAmount != "") {
                    if (items[position].discountAmount != "0") {
                        priceText!!.visibility = View.VISIBLE
                        nameText!!.visibility = View.VISIBLE
                        // A null option_select also takes this rupee path, because null differs
                        // from "2".
                        if (items[position].option_select != "2") {
                            if (items[position].discountValue != null && items[position].discountValue != "" &&
                                items[position].discountValue != "0.00"
                            ){
                                // codeText is discount_text, the apply-discount view. valueText,
                                // which is status_text, becomes visible along with the discount
                                // labels.
                                codeText!!.visibility = View.GONE
                                statusText!!.visibility = View.VISIBLE
                                valueText!!.visibility = View.VISIBLE
                                labelText!!.visibility = View.VISIBLE
                                subtitleText!!.visibility = View.VISIBLE
                                val  orgPrice = items[position].recipe_fixed_price!!.toFloat() * ProductFieldReader.parseQuantity(items[position])
                                // labelText is table_text and gets the unrounded discounted total.
                                // For example, price "50" at quantity 3 with discountAmount "15"
                                // shows "135.0".
                                labelText!!.text =  "" + (orgPrice - items[position].discountAmount!!.toFloat())
                                // statusText here is unit_text, so this label lands in the same
                                // view that the cart branch fills through unitText.
                                statusText!!.text =  "\u20B9 " + items[position].discountValue  + " OFF"
                                priceText!!.paintFlags = priceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                nameText!!.paintFlags = nameText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else{
                                priceText!!.visibility = View.VISIBLE
                                nameText!!.visibility = View.VISIBLE
                                labelText!!.visibility = View.GONE
                                subtitleText!!.visibility = View.GONE
                                statusText!!.visibility = View.GONE
                                valueText!!.visibility = View.GONE
                                if (prefs.getStr("discountType") != null && prefs.getStr("discountType") != "" ){
                                    if (prefs.getStr("discountType") == "1"){
                                        codeText!!.visibility = View.GONE

                                    }else{
                                        codeText!!.visibility = View.VISIBLE                            }
                                }else{
                                    codeText!!.visibility = View.GONE                            }
                            }
                        } else {
                            // Percentage path of edit mode. It differs from the rupee path above
                            // only in the label text.
                            if (items[position].discountValue != null && items[position].discountValue != "" &&
                                items[position].discountValue != "0.00"
                            ){
                                codeText!!.visibility = View.GONE
                                statusText!!.visibility = View.VISIBLE
                                valueText!!.visibility = View.VISIBLE
                                labelText!!.visibility = View.VISIBLE
                                subtitleText!!.visibility = View.VISIBLE
                                statusText!!.text = items[position].discountValue + "% OFF"
                                val  orgPrice = items[position].recipe_fixed_price!!.toFloat() * ProductFieldReader.parseQuantity(items[position])
                                labelText!!.text =  "" +(orgPrice - items[position].discountAmount!!.toFloat())
                                priceText!!.paintFlags = priceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                nameText!!.paintFlags = nameText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else{
                                priceText!!.visibility = View.VISIBLE
                                nameText!!.visibility = View.VISIBLE
                                labelText!!.visibility = View.GONE
                                subtitleText!!.visibility = View.GONE
                                statusText!!.visibility = View.GONE
                                valueText!!.visibility = View.GONE
                                if (prefs.getStr("discountType") != null && prefs.getStr("discountType") != "" ){
                                    if (prefs.getStr("discountType") == "1"){
                                        codeText!!.visibility = View.GONE

                                    }else{
                                        codeText!!.visibility = View.VISIBLE                            }
                                }else{
                                    codeText!!.visibility = View.GONE                            }

                            }
                        }
                    } else{
                        // discountAmount is exactly "0", so the row resets to the plain layout.
                        // "0.00" would have taken the branches above.
                        priceText!!.visibility = View.VISIBLE
                        nameText!!.visibility = View.VISIBLE
                        labelText!!.visibility = View.GONE
                        subtitleText!!.visibility = View.GONE
                        statusText!!.visibility = View.GONE
                        valueText!!.visibility = View.GONE
                        if (prefs.getStr("discountType") != null && prefs.getStr("discountType") != "" ){
                            if (prefs.getStr("discountType") == "1"){
                                codeText!!.visibility = View.GONE

                            }else{
                                codeText!!.visibility = View.VISIBLE                            }
                        }else{
                            codeText!!.visibility = View.GONE                            }
                    }
                } else{
                    // discountAmount is null or empty: the same plain layout and discountType rule
                    // as the "0" case.
                    priceText!!.visibility = View.VISIBLE
                    nameText!!.visibility = View.VISIBLE
                    labelText!!.visibility = View.GONE
                    subtitleText!!.visibility = View.GONE
                    statusText!!.visibility = View.GONE
                    valueText!!.visibility = View.GONE
                    if (prefs.getStr("discountType") != null && prefs.getStr("discountType") != "" ){
                        if (prefs.getStr("discountType") == "1"){
                            codeText!!.visibility = View.GONE

                        }else{
                            codeText!!.visibility = View.VISIBLE                            }
                    }else{
                        codeText!!.visibility = View.GONE                            }
                }
                // Restores the saved quantity with the same pair-then-recipe fallback as the cart
                // branch. The same non-null assumptions on the stored order apply.
                if (!dbHelper.allOrders.isEmpty()) {
                    // The same id requirements as the cart branch: recipe_id, category_id and
                    // price_id must all be non-null.
                    if (CartUtils.countPriceOrders(items[position], dbHelper, items[position].recipe_id!!, items[position].category_id!!) != 0) {
                        if (prefs.getStr("quantityStatus") == "0"){
                            intPicker.value =   dbHelper.getOrder(items[position].recipe_id!!,
                                items[position].price_id!!)!!.no_quantity!!.toInt() // default value
                            intPicker.visibility = View.VISIBLE
                            floatPicker.visibility = View.GONE
                        } else{
                            floatPicker.value =   dbHelper.getOrder(items[position].recipe_id!!,
                                items[position].price_id!!)!!.no_quantity!!.toFloat() // default value
                            floatPicker.visibility = View.VISIBLE
                            intPicker.visibility = View.GONE
                        }
                    }else{
                        if (CartUtils.countRecipeOrders(items[position], dbHelper, items[position].recipe_id!!) != 0){
                            if (prefs.getStr("quantityStatus") == "0"){
                                intPicker.value =   dbHelper.getOrderByRecipe(items[position].recipe_id!!)!!.no_quantity!!.toInt() // default value
                                intPicker.visibility = View.VISIBLE
                                floatPicker.visibility = View.GONE
                            } else{
                                floatPicker.value =   dbHelper.getOrderByRecipe(items[position].recipe_id!!)!!.no_quantity!!.toFloat() // default value
                                floatPicker.visibility = View.VISIBLE
                                intPicker.visibility = View.GONE
                            }
                        }
                    }

                }
                // The trailing 0 or 1 selects the dialog action for the value view and the code
                // view. Position is captured at bind time.
                valueText!!.setOnClickListener(OrderItemDialogListener(activity,this@OrderItemAdapter,position,0))
                // OrderItemDialogListener kind 0 is wired to status_text and kind 1 to
                // discount_text. These are the same views that CartItemActionListener kinds 0 and
                // 1 serve in cart mode.
                codeText!!.setOnClickListener(OrderItemDialogListener(activity, this@OrderItemAdapter,position,1))

                // The three-argument form, with the adapter first, handles taps on the product
                // image.
                productImage!!.findViewById<ShapeableImageView>(R.id.productImage).setOnClickListener(
                    OrderItemDialogListener(this@OrderItemAdapter,activity,position))

                // Kind 0 edits the integer picker and kind 1 the decimal one, matching the cart
                // branch's CartQuantityDialogListener.
                intPicker.findViewById<AppCompatEditText>(R.id.txtPicker).setOnClickListener(
                    OrderQuantityDialogListener(this@OrderItemAdapter,this,position,activity,0))
                floatPicker.findViewById<AppCompatEditText>(R.id.txtPicker).setOnClickListener(
                    OrderQuantityDialogListener(this@OrderItemAdapter,this,position,activity,1))
                // The listener is shared by both pickers and holds the bound position, mirroring
                // the cart branch with CartQuantityListener.
                intPicker.setValueChangedListener(CartQuantityListener(this@OrderItemAdapter,position,activity,this))

                floatPicker.setValueChangedListener(CartQuantityListener(this@OrderItemAdapter,position,activity,this))
                }
            }
    }

    /**
     * Both modes inflate the same product_cart_grid_item2 layout. The two holder classes name the
     * same view ids differently, so a layout id change affects both branches. For example, edit
     * mode's statusText is the unit_text view, and its codeText is discount_text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The i argument is never read. Both the layout and the holder type come from the
        // adapter's viewType.
        return when(viewType){
            0 -> {
                // attachToRoot false leaves attaching the row to RecyclerView, while parent still
                // supplies the layout parameters.
                val containerView = LayoutInflater.from(parent.context).inflate(R.layout.product_cart_grid_item2, parent, false)

                // Every field except stockText is filled before the holder is returned, because
                // CartRowViewHolder's constructor sets none. The bind never reads stockText.
                CartRowViewHolder(containerView).apply {
                    quantityText = containerView.findViewById(R.id.quantity_text)
                    totalText = containerView.findViewById(R.id.total_text)
                    quantityLayout = containerView.findViewById(R.id.quantity_layout)
                    priceLayout = containerView.findViewById(R.id.price_layout)
                    taxText= containerView.findViewById(R.id.tax_text)
                    taxLabelText= containerView.findViewById(R.id.tax_label_text)
                    // Both pickers are always looked up; the bind shows one and hides the other
                    // according to quantityStatus.
                    floatPicker = containerView.findViewById(R.id.floatPicker)
                    intPicker = containerView.findViewById(R.id.intPicker)
                    container = containerView.findViewById(R.id.container)
                    priceText = containerView.findViewById(R.id.price_text)
                    categoryText = containerView.findViewById(R.id.category_text)
                    tableText = containerView.findViewById(R.id.table_text)
                    nameText = containerView.findViewById(R.id.name_text)
                    statusText = containerView.findViewById(R.id.status_text)
                    discountText = containerView.findViewById(R.id.discount_text)
                    unitText = containerView.findViewById(R.id.unit_text)
                    recipeText = containerView.findViewById(R.id.recipe_text)
                    roundImage = containerView.findViewById(R.id.roundImage)
                    productImage = containerView.findViewById(R.id.productImage)
                }
            }
            else -> {
                // The same layout as cart mode, so both branches work on the same views under
                // different holder names.
                val containerView = LayoutInflater.from(parent.context).inflate(R.layout.product_cart_grid_item2, parent, false)

                // Mapping for edit mode: leftLayout/rightLayout are quantity_layout/price_layout,
                // unitText/discountText are tax_text/tax_label_text, subtitleText/labelText are
                // category_text/table_text, valueText is status_text, codeText is discount_text,
                // statusText is unit_text, and titleText is recipe_text. Code in d that uses these
                // names writes to those ids.
                CartItemViewHolder(containerView).apply {
                    // quantityText and totalText keep the same names in both holders, so the MRP
                    // block reads alike in the two modes.
                    quantityText = containerView.findViewById(R.id.quantity_text)
                    totalText = containerView.findViewById(R.id.total_text)
                    leftLayout = containerView.findViewById(R.id.quantity_layout)
                    rightLayout = containerView.findViewById(R.id.price_layout)
                    unitText= containerView.findViewById(R.id.tax_text)
                    discountText= containerView.findViewById(R.id.tax_label_text)
                    floatPicker = containerView.findViewById(R.id.floatPicker)
                    intPicker = containerView.findViewById(R.id.intPicker)
                    containerLayout = containerView.findViewById(R.id.container)
                    priceText = containerView.findViewById(R.id.price_text)
                    subtitleText = containerView.findViewById(R.id.category_text)
                    labelText = containerView.findViewById(R.id.table_text)
                    nameText = containerView.findViewById(R.id.name_text)
                    valueText = containerView.findViewById(R.id.status_text)
                    codeText = containerView.findViewById(R.id.discount_text)
                    statusText = containerView.findViewById(R.id.unit_text)
                    titleText = containerView.findViewById(R.id.recipe_text)
                    roundImage = containerView.findViewById(R.id.roundImage)
                    productImage = containerView.findViewById(R.id.productImage)
                }
            }

        }
    }


}
