/*
 * Shows the products of one category and sub-category in a list or grid, plus a cart total bar and
 * a custom toast. The category ids come from the fragment arguments in onCreate(). Each time the
 * view is created or resumed, loadFromCacheOrFetch() looks for a cached JSON file for that id
 * pair. If the file exists, it is parsed and passed to showProducts() through a delayed post; if
 * not, or if anything fails, fetchProducts() sends an asynchronous API request. The companion
 * object rebuilds the cart total from the local order database, and other classes call it with the
 * fragment as an argument.
 */
package app.billing.dialog

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.notification.SearchQueryListener
import com.google.gson.Gson
import kotlin.text.Charsets
import androidx.appcompat.app.AppCompatActivity
import helpers.DialogHelper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.cart.CartAdapter
import app.data.OrderPlaceDbHelper
import app.dispatch.ActivityOwnerRegisterBinding
import app.product.category.ProductScrollListener
import app.task.ResponseCallback
import app.task.TaskRunner

import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.NewProductOutput
import com.zalsatro.electronic.billing.model.ProductInput
import com.zalsatro.electronic.billing.service.AppPreferences

import app.click.AddButtonListener
import app.runnable.ShowProductsTask

import java.io.File

class ProductListFragment : Fragment()  {

    @JvmField var adapter: CartAdapter? = null
    private var pageCount: Int = 0
    private var pageSize: Int = 0
    private var viewMode: Int=1
    @JvmField var categoryId: String? = null
    @JvmField var subCategoryId: String? = null
    /**
     * Public so that listeners and callbacks holding this fragment can read and set it; nothing
     * shown here changes it.
     */
    @JvmField var isLoading = false
    /**
     * Set by showProducts() and true only when the response's count is exactly true.
     */
    @JvmField var hasCount=false
    /**
     * The fragment's own handler; onDestroy() removes refreshTask from it.
     */
    @JvmField
    val handler = Handler()
    fun n() = isAdded
    fun q() = isVisible

    @JvmField var binding: ActivityOwnerRegisterBinding? = null
    @JvmField var preferences: AppPreferences? = null
    /**
     * Run once in onCreateView() and removed from the handler in onDestroy().
     */
    private val refreshTask = TaskRunner(20,this)

    /** The preferences and the hosting activity under the names CartAdapter's product rows read. */
    fun getAppPreferences(): AppPreferences? = preferences

    /**
     * Returns the same field as getAppPreferences().
     */
    fun getPreferences(): AppPreferences? = preferences

    fun setPreferences(value: AppPreferences?) {
        preferences = value
    }

    /**
     * Throws if the fragment is not attached, because requireActivity() fails, or if the host is
     * not an AppCompatActivity, because the cast fails.
     */
    fun getHostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
    /**
     * Redraws the current adapter so rows can reflect cart changes made while the fragment was
     * stopped.
     */
    override fun onStart() {
        super.onStart()
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume() // Refresh adapter on resume
        adapter?.notifyDataSetChanged()

        // Reloads only when both ids are known; on first show they come from the arguments read in
        // onCreate().
        if ( categoryId != null &&  subCategoryId != null) {
            loadFromCacheOrFetch( categoryId!!,  subCategoryId!!)
        }
    }

    /**
     * requireArguments() throws when the fragment has no arguments bundle; a missing key leaves
     * that id null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        categoryId = requireArguments().getString("cat_id")
        subCategoryId = requireArguments().getString("sub_cat_id")

    }
    override fun onCreateView(
            inflater:LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = ActivityOwnerRegisterBinding.inflate(inflater,container)
        val view = binding!!.root

        // Must be set before any load runs, because fetchProducts() reads the user type and token
        // from it.
        preferences=AppPreferences(requireActivity())

        refreshTask.run()

        // Filter button click listener
        binding!!.filterLayout.setOnClickListener(AddButtonListener(5, this))

        // On first show this call and the one in onResume() both load the same pair.
        loadFromCacheOrFetch(
                categoryId,
                subCategoryId
        )


        binding!!.searchView.queryHint = "Search by name or number."
        binding!!.searchView.isSubmitButtonEnabled = true
        binding!!.searchView.isFocusable= true
        // The search view starts hidden, with its hint and submit button already set up for when
        // it is shown.
        binding!!.searchView.visibility=View.GONE

        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(18, this))

        return view
    }

    fun hideLoading(){
        // hide loading
        binding!!.loadingLayout.visibility = View.GONE
    }

    override fun onDestroy() {
            super.onDestroy()
            // Removes pending posts of refreshTask from this fragment's handler so that it does
            // not run after onDestroy().
            handler.removeCallbacks(refreshTask)
    }


    /**
     * The cache file name joins both ids; for example, "3" and "7" give
     * get_pos_category_products_3_7.json, and a null id becomes the text "null". Any exception,
     * including a failed read, bad JSON or a null parse result, falls back to the network fetch.
     */
    fun loadFromCacheOrFetch(categoryId: String?, subCategoryId: String?) {
        try {
            // The base path under public external storage depends on whether the device runs
            // Android 11 (R) or later.
            val PUBLIC_DIRECTORY = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/POS/"
            } else {
                "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/POS/"

            }

            var file = File(Environment.getExternalStoragePublicDirectory(PUBLIC_DIRECTORY), "get_pos_category_products_" + categoryId + "_" + subCategoryId + ".json")

            if (file.exists() && file.isFile) {
                val je = Gson()
                val jsonString = String(file.readBytes(), Charsets.UTF_8)
                // Gson returns null for an empty file, so the !! throws and the catch below
                // fetches from the network instead.
                var newProductOutput: NewProductOutput? = je.fromJson(jsonString, NewProductOutput::class.java)
                // The post goes to a new Handler, not to the handler field, so the removeCallbacks
                // in onDestroy() does not cancel it.
                Handler().postDelayed(ShowProductsTask(12,this,newProductOutput!!), 50)
            } else {
                fetchProducts(categoryId, subCategoryId)
            }

        } catch (e: Exception) {
            fetchProducts(categoryId, subCategoryId)
        }
    }

    /**
     * Shows the loading layout and then enqueues the request. A null id throws at the !! below,
     * and that failure lands in the catch, which shows the empty state.
     */
    fun fetchProducts(categoryId: String?, subCategoryId: String?) {
        try {
            binding!!.loadingLayout.visibility = View.VISIBLE
            val newProductInput = ProductInput()
            newProductInput.status=preferences!!.getStr("USERTYPE")

            newProductInput.categoryId = categoryId!!
            newProductInput.subCategoryId = subCategoryId!!

            val call = ApiUtils.getAPIService(requireActivity()).getPosProduct(
                preferences!!.getStr("USERTOKEN").toString(),
                newProductInput
            )
            // enqueue() returns at once; the response is handled later by ResponseCallback on this
            // fragment.
            call.enqueue(ResponseCallback(this,categoryId,  subCategoryId, 23))
        } catch (e: Exception) {
            e.printStackTrace();
            // The view is touched only when the fragment is added and the binding exists, so a failure after
            // the fragment is detached does not also fail on the binding.
            if (isAdded && binding != null) {
                hideLoading()
                binding!!.recyclerView.visibility = View.GONE
                binding!!.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    fun showProducts(newProductOutput: NewProductOutput) {
        hideLoading()
        try {
            // Comparing with true makes a null count give false instead of throwing.
            hasCount = true==newProductOutput.count
            val products = newProductOutput.data

            if (products != null && products.isNotEmpty()) {
                // Masking leaves only the size class bits of screenLayout.
                val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                val orientation = resources.configuration.orientation
                // Grid on normal, large and xlarge screens in landscape, list otherwise
                val useGrid = (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
                        || screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
                        || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) &&
                        orientation == Configuration.ORIENTATION_LANDSCAPE
                // For example, a large tablet in landscape gets a two-column grid, while a normal
                // phone in portrait or a small screen in landscape gets a single list.
                val layoutManager = if (useGrid) GridLayoutManager(requireActivity(), 2) else LinearLayoutManager(requireActivity())

                // A new adapter is built on every call, replacing any earlier one, and notifyDataSetChanged()
                // then runs against this new instance.
                adapter = CartAdapter(this, requireActivity(), products!!)
                binding!!.recyclerView.layoutManager = layoutManager
                binding!!.recyclerView.adapter = adapter
                binding!!.recyclerView.isNestedScrollingEnabled = false

                adapter!!.notifyDataSetChanged()
                binding!!.emptyLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
                // addOnScrollListener adds to the listeners already on the RecyclerView, so every
                // call to this method registers one more listener.
                binding!!.recyclerView.addOnScrollListener(ProductScrollListener(this,layoutManager,2))

            } else {
                hideLoading()
                binding!!.emptyLayout.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure while binding rows falls back to the empty state.
            hideLoading()
            binding!!.recyclerView.visibility = View.GONE
            binding!!.emptyLayout.visibility = View.VISIBLE
        }
    }










    companion object {
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun updateTotals(fragment: ProductListFragment) {
            // Sums quantity times fixed price over all stored orders, then shows the item count
            // and the total. Any exception stops the update and is only printed.
            try {
                val orders = OrderPlaceDbHelper(fragment.context).allOrders

                if (orders.isNotEmpty()) {
                    fragment.binding!!.totalLayout.visibility=View.VISIBLE
                    var totalPrice = 0.0f

                    // Calculate total price
                    for (i in orders.indices) {
                        // Rows whose quantity or price is the empty string add nothing.
                        if (orders[i].no_quantity != ""
                            && orders[i].recipe_fixed_price != ""
                        ) {
                            // Rows with option_select "1", "0", null or empty add quantity times
                            // price; any other option value adds 0. For example, quantity "2" and
                            // price "12.50" add 25.0. Text that cannot be parsed throws
                            // NumberFormatException, which ends the whole update.
                            totalPrice += if (orders[i].option_select != null && orders[i].option_select != "") {
                                if (orders[i].option_select == "1") {
                                    val value_ = orders[i].no_quantity!!.toFloat()
                                    if (orders[i].unit != null && orders[i].unit != "") {
                                        (orders[i].no_quantity!!.toFloat() * orders[i].recipe_fixed_price!!.toFloat())
                                    } else {
                                        (orders[i].no_quantity!!.toFloat() * orders[i].recipe_fixed_price!!.toFloat())
                                    }
                                } else if (orders[i].option_select == "0") {
                                    val value_ = orders[i].no_quantity!!.toFloat()
                                    (orders[i].no_quantity!!.toFloat() * orders[i].recipe_fixed_price!!.toFloat())
                                } else {
                                    0.0f
                                }
                            } else {
                                (orders[i].no_quantity!!.toFloat() * orders[i].recipe_fixed_price!!.toFloat())
                            }
                        }
                    }




                    // Uses the singular string only when there is exactly one order.
                    if (orders.size == 1) {
                        fragment.binding!!.itemCountText.text =
                            "${orders.size} ${fragment.resources.getString(R.string.item_in_cart)}"
                    } else {
                        fragment.binding!!.itemCountText.text =
                            "${orders.size} ${fragment.resources.getString(R.string.items_in_cart)}"
                    }
                    // Rounds to two decimals using the default locale, so 25.0 shows as "25.00"
                    // and the decimal separator can differ by locale.
                    fragment.binding!!.totalText.text = String.format("%.2f", totalPrice)


                } else {
                    // With no orders the total bar is hidden and its old text is left as it was.
                    fragment.binding!!.totalLayout.visibility=View.GONE
                }
            } catch (b: WindowManager.BadTokenException) {
                // BadTokenException and IllegalStateException are also RuntimeExceptions, so the
                // narrower handlers must come first to be reached.
                b.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /** The same toast for callers that hold the fragment's activity as a Context. */
        @JvmStatic
        fun showCustomToast(fragment: ProductListFragment, toast: Toast, message: String, context: android.content.Context) =
            showCustomToast(fragment, toast, message, context as AppCompatActivity)

        /**
         * Inflates the custom toast layout, puts the message in its text view and places the toast
         * at the bottom.
         */
        @JvmStatic
        fun showCustomToast(fragment: ProductListFragment,toast: Toast, message: String, context: AppCompatActivity) {
            val inflater = context.layoutInflater
            // When the activity contains toast_layout, inflate() attaches the new view to it and
            // returns that root; otherwise it returns the inflated view itself. Either way
            // toast_text is looked up inside the returned view.
            val layout: View = inflater.inflate(
                R.layout.custom_toast,
                context.findViewById(R.id.toast_layout)
            )
            val textView = layout.findViewById<View>(R.id.toast_text) as AppCompatTextView
            textView.text = message as CharSequence?

            toast.setGravity(Gravity.BOTTOM, 0, 250)

            DialogHelper.setToastView(toast, 0, layout)
        }







    }

}
