/*
 * Shows a searchable list of products for one category and optional subcategory, fetched from the
 * server with the user type and token kept in AppPreferences. onCreate reads the category ids from
 * the arguments. onCreateView sets up the search box and buttons and starts loadProducts, and
 * onResume loads again. A good reply goes to showProducts, which builds a CartAdapter, picks a
 * one-column list or a two-column grid, and installs a new ProductScrollListener; the search box
 * then filters that adapter. updateStatus sends a recommended flag for one product and swaps its
 * star icon when the server accepts it.
 */
package app.catalog.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.CartAdapter
import app.databinding.ActivityOwnerLoginBinding
import app.product.category.ProductScrollListener
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.StatusResponse
import com.zalsatro.electronic.billing.model.StatusUpdateInput
import com.zalsatro.electronic.billing.model.StockProductOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import retrofit2.Call
import retrofit2.Callback

class ProductListFragment : Fragment() {

    /** startActivity under the name ProductActionListener calls. */
    fun O(intent: android.content.Intent) = startActivity(intent)

    /**
     * Set in onCreateView, so anything touching views must run after that; the network callbacks
     * check isAdded before using it.
     */
    lateinit var binding: ActivityOwnerLoginBinding
    /**
     * Assigned in onCreateView and read by every request builder, so a request built before
     * onCreateView would find it uninitialized.
     */
    lateinit var preferences: AppPreferences
    /**
     * getInt returns 0 when "cat_id" is missing, so this is never null after onCreate and is then
     * sent as "0".
     */
    private var categoryId: Int? = null
    private var subCategoryId: String? = null
    var scrollPosition: Int = 0
    @JvmField
    var productAdapter: CartAdapter? = null
    var listState = 0
    @JvmField
    var loaded = false
    /**
     * Starts at 1 and goes up by one after each successful loadProducts reply; fetchProducts
     * leaves it alone, so two good loads leave it at 3.
     */
    var pageIndex = 1
    private var scrollListener: ProductScrollListener? = null

    /**
     * requireArguments throws IllegalStateException if the fragment was created without an
     * arguments bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = requireArguments().getInt("cat_id")
        subCategoryId = requireArguments().getString("sub_cat_id")
        val tabPosition = requireArguments().getInt("tab_position", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActivityOwnerLoginBinding.inflate(inflater, container, false)
        AppPreferences(requireActivity()).also { this.preferences = it }
        ApiUtils.hideKeyboard(requireActivity())
        binding.arrangeText.text = "Arrange"
        binding.arrangeText.visibility = View.VISIBLE
        binding.searchView.visibility = View.VISIBLE
        AppPreferences(requireActivity()).also { this.preferences = it }
        LinearLayoutManager(requireActivity(), 1, false)
        binding.emptyText.text = "No Item Available"
        // The request only enqueues here; its reply arrives after onCreateView has returned, when
        // binding is already set.
        loadProducts()
        binding.arrangeText.setOnClickListener(ProductClickListener(this, 0))
        binding.secondaryButton.visibility = View.GONE
        binding.addButton.setOnClickListener(ProductClickListener(this, 1))
        binding.searchView.queryHint = "Search by name."
        binding.searchView.isSubmitButtonEnabled = true
        binding.searchView.isFocusable = true
        binding.searchView.visibility = View.VISIBLE
        // Submit and every text change both pass the text to the adapter's filter. Returning false
        // lets SearchView run its default action; returning true when no adapter exists yet marks
        // the event as handled with nothing filtered.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                if (null != productAdapter) {
                    productAdapter!!.getFilter().filter(query)
                    return false
                } else
                    return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (null != productAdapter) {
                    productAdapter!!.getFilter().filter(newText)
                    return false
                } else
                    return true
            }
        })
        if (requireActivity().getWindow() != null) {
            requireActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT)
        return binding.root
    }

    /**
     * Detaching and reattaching rebuilds the view when the page becomes visible, which runs
     * onCreateView again and so starts another loadProducts.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val ft = parentFragmentManager.beginTransaction()
            ft.detach(this).attach(this).commit()
        }
    }

    fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
    }

    // Requests the product list again without the error handling of loadProducts
    fun fetchProducts() {
        val input = Input()
        // A string template turns a missing preference into the text "null" rather than a null
        // value.
        input.status = "${preferences.getStr("USERTYPE")}"
        input.category_id = categoryId?.toString()
        // Both an empty value and the literal text "null" mean no subcategory: "" and "null"
        // become null, while "12" is sent as "12".
        input.sub_category_id = if (
            subCategoryId.isNullOrEmpty() || subCategoryId == "null"
        ) null else subCategoryId
        val call: Call<StockProductOutput> =
            ApiUtils.getAPIService(requireActivity()).getAllProducts(
                "${preferences.getStr("USERTOKEN")}", input
            )
        call.enqueue(object : Callback<StockProductOutput?> {
            override fun onResponse(
                call: Call<StockProductOutput?>,
                response: retrofit2.Response<StockProductOutput?>
            ) {
                // The reply may arrive after the fragment has left its activity, when binding and
                // requireActivity must not be used.
                if (!isAdded) return
                if (response.isSuccessful && null != response.body()) {
                    // Unlike loadProducts, this leaves loaded and pageIndex unchanged and shows
                    // nothing on an unsuccessful reply.
                    showProducts(response.body()!!)
                }
            }

            override fun onFailure(call: Call<StockProductOutput?>, t: Throwable) {
                hideLoading()
            }
        })
    }

    /**
     * Each call builds a new CartAdapter over a copy of the data and replaces the previous one, so
     * the search listeners filter the latest list. output.data must not be null, or the !! throws.
     */
    fun showProducts(output: StockProductOutput) {
        hideLoading()
        val data = output.data!!
        binding.statusText.visibility = View.GONE
        // An empty list shows the empty layout but keeps the previous productAdapter, so search
        // still filters the old items.
        if (data.size > 0) {
            productAdapter = CartAdapter(
                this@ProductListFragment,
                requireActivity() as AppCompatActivity,
                ArrayList(data)
            )

            var mLayoutManager: LinearLayoutManager? = null

            // Landscape screens of normal size and up get two columns
            when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> mLayoutManager =
                    LinearLayoutManager(requireActivity(), 1, false)

                Configuration.SCREENLAYOUT_SIZE_NORMAL -> mLayoutManager =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) GridLayoutManager(
                        requireActivity(),
                        2
                    ) else LinearLayoutManager(requireActivity(), 1, false)

                Configuration.SCREENLAYOUT_SIZE_LARGE -> mLayoutManager =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) GridLayoutManager(
                        requireActivity(),
                        2
                    ) else LinearLayoutManager(requireActivity(), 1, false)

                Configuration.SCREENLAYOUT_SIZE_XLARGE -> mLayoutManager =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) GridLayoutManager(
                        requireActivity(),
                        2
                    ) else LinearLayoutManager(requireActivity(), 1, false)

                else -> mLayoutManager = LinearLayoutManager(requireActivity(), 1, false)
            }
            binding.recyclerView.layoutManager = mLayoutManager
            binding.recyclerView.adapter = productAdapter
            binding.recyclerView.isNestedScrollingEnabled = false
            productAdapter!!.notifyDataSetChanged()
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // Replaces the scroll listener from the previous load with one for the new layout
            // manager.
            scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            // Every branch of the when assigns mLayoutManager, so the !! holds; GridLayoutManager
            // extends LinearLayoutManager, so either kind fits.
            scrollListener = ProductScrollListener(
                this@ProductListFragment,
                mLayoutManager!!
            )
            binding.recyclerView.addOnScrollListener(scrollListener!!)
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Called from onCreateView, onResume and requestProducts. It sends the user type as status and
     * the token with the request, then shows the reply through showProducts.
     */
    fun loadProducts() {
        try {
            val input = Input()
            input.status = "${preferences.getStr("USERTYPE")}"
            input.category_id = categoryId?.toString()
            input.sub_category_id = if (
                subCategoryId.isNullOrEmpty() || subCategoryId == "null"
            ) null else subCategoryId
            val call: Call<StockProductOutput> =
                ApiUtils.getAPIService(requireActivity()).getAllProducts(
                    "${preferences.getStr("USERTOKEN")}", input
                )
            call.enqueue(object : Callback<StockProductOutput?> {
                override fun onResponse(
                    call: Call<StockProductOutput?>,
                    response: retrofit2.Response<StockProductOutput?>
                ) {
                    // A category tap loads its pages twice, so a page can be gone when its reply comes.
                    if (!isAdded) return
                    // The loading layout is hidden for every reply, good or bad.
                    hideLoading()
                    if (response.isSuccessful && null != response.body()) {
                        // Both counters change only when a body is present: the first good reply
                        // sets loaded and moves pageIndex from 1 to 2.
                        loaded = true
                        showProducts(response.body()!!)
                        pageIndex += 1
                    } else {
                        // An error status or an empty body shows the empty layout, but
                        // productAdapter keeps whatever an earlier reply left.
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<StockProductOutput?>, t: Throwable) {
                    if (!isAdded) return
                    hideLoading()
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // Falls back to the Throwable's text when it has no message.
                    ApiUtils.toast(requireActivity(), t.message ?: t.toString(), t.stackTrace)
                }
            })
        } catch (ex: Exception) {
            // Only errors thrown while building or enqueuing the call land here. The empty state
            // is shown only if the fragment is still attached.
            if (isAdded) {
                hideLoading()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }

    }

    /**
     * Inflates custom_toast, puts the message into toastText and shows it briefly at the bottom,
     * lifted 250 pixels by the y offset.
     */
    fun showCustomToast(toast: Toast, message: String, activity: AppCompatActivity) {
        val inflater = activity.layoutInflater
        val layout = inflater.inflate(
            R.layout.custom_toast, activity.findViewById<ViewGroup>(
                R.id.toastLayoutRoot
            )
        )
        val text = layout.findViewById<AppCompatTextView>(R.id.toastText)
        text.text = message
        toast.setGravity(Gravity.BOTTOM, 0, 250)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(layout)
        toast.show()
    }

    /**
     * id must not be null, or the !! throws before any request is sent. The status goes out as
     * text, so 1 becomes "1".
     */
    fun updateStatus(id: Int?, status: Int, imageView: AppCompatImageView?) {
        val input = StatusUpdateInput()
        input.product_id = "${id!!}"
        input.status = "$status"

        val call: retrofit2.Call<StatusResponse> =
            ApiUtils.getAPIService(requireActivity()).updateRecommendedStatus(
                preferences.getStr("USERTOKEN")!!, input
            )
        call.enqueue(object : Callback<StatusResponse?> {
            override fun onResponse(call: Call<StatusResponse?>, response: retrofit2.Response<StatusResponse?>) {
                if (!isAdded) return
                // Only a reply whose body has status 1 changes the icon: the filled star when the
                // sent status was 1, the outlined star for any other value. imageView is
                // dereferenced only in this case.
                if (response.isSuccessful && null != response.body() && response.body()!!.status == 1) {
                    if (status == 1)
                        imageView!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_baseline_star_rate_24
                            )
                        )
                    else
                        imageView!!.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_baseline_star_border_24
                            )
                        )

                }
            }

            // A failed request changes nothing, so the icon keeps its previous look.
            override fun onFailure(call: Call<StatusResponse?>, t: Throwable) {

            }
        })
    }

    /**
     * This also runs right after the first onCreateView, so a first showing sends two requests and
     * the later reply's adapter wins; if both succeed, pageIndex ends at 3.
     */
    override fun onResume() {
        super.onResume()
        loadProducts()
    }

    /** Entry points under the names the Java callbacks and ClickHandler call. */
    companion object {
        /**
         * activity must be an AppCompatActivity, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun showFragmentToast(fragment: ProductListFragment, toast: Toast, message: String, activity: android.app.Activity) =
            fragment.showCustomToast(toast, message, activity as AppCompatActivity)

        /**
         * Delegates to loadProducts, so a Java caller gets the same reply handling and counter
         * updates.
         */
        @JvmStatic
        fun requestProducts(fragment: ProductListFragment) = fragment.loadProducts()

        /**
         * Delegates to showProducts, which replaces the adapter and the scroll listener for the
         * given output.
         */
        @JvmStatic
        fun showProducts(fragment: ProductListFragment, output: StockProductOutput) = fragment.showProducts(output)

        /**
         * Delegates to updateStatus with the same arguments, so a null id throws there.
         */
        @JvmStatic
        fun updateStatus(fragment: ProductListFragment, id: Int?, status: Int, imageView: AppCompatImageView?) =
            fragment.updateStatus(id, status, imageView)
    }
}
