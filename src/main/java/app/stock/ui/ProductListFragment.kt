/*
 * Fetches stock products for a category and subcategory taken from the fragment arguments and
 * shows them in a RecyclerView through a CartAdapter. onCreate reads the filter ids, onCreateView
 * sets up the binding, preferences and search box and then calls S. S sends the request with the
 * stored user type and token and hands this fragment to the callback object. The static
 * showProducts fills or empties the list, choosing a layout manager from screen size and
 * orientation. showCustomToast shows an error message in a custom toast layout.
 */
package app.stock.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.BillingApi
import app.notification.SearchQueryListener
import androidx.appcompat.app.AppCompatActivity
import helpers.DialogHelper
import app.cart.CartAdapter
import app.dispatch.ActivityOwnerRegisterBinding
import listeners.RefreshListener
import app.stock.ui.ListReplyCallback as OtpCallback
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.StockProductOutput
import com.zalsatro.electronic.billing.service.AppPreferences

/**
 * Keeps the two category filter ids read from the arguments, plus the binding and adapter that the
 * static companion helpers reach through the fragment instance.
 */
class ProductListFragment : Fragment() {

    /** The list reload under the name DelayedAction calls. */
    fun loadProducts() = S()

    /** setArguments under the name the Java pager adapters call. */
    fun M(bundle: Bundle?) {
        arguments = bundle
    }

    /**
     * This is public and lateinit because showProducts and the catch block in S use it. It is
     * assigned only in onCreateView, so any access before that throws.
     */
    lateinit var binding: ActivityOwnerRegisterBinding
    private lateinit var appPreferences: AppPreferences
    private var categoryId: String? = null
    private var subCategoryId: String? = null
    /**
     * This is exposed to Java as a plain field. showProducts replaces it with a new CartAdapter on
     * every non-empty reply and leaves it unchanged on an empty one.
     */
    @JvmField
    var adapter: CartAdapter? = null

    override fun onResume() {
        super.onResume()
        S()
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        if (isVisibleToUser) {
            // Detach and re-attach to reload the list
            val ft: FragmentManager = parentFragmentManager
            // The same fragment is passed to both detach and attach in one transaction, so it is taken down
            // and rebuilt in place and the list reloads on each visible switch.
            val fragTransaction = ft.beginTransaction()
            fragTransaction.detach(this)
            fragTransaction.attach(this)
            // The transaction is committed (not allowing state loss).
            fragTransaction.commit()
        }
    }

    /**
     * Hides the loading overlay; both the success path in showProducts and the failure path in S
     * call it.
     */
    fun R() {
        binding.loadingLayout.visibility = View.GONE
    }

    /**
     * Builds the request from the stored user type and token plus the two filter ids, then queues
     * it with a callback object that holds this fragment; the reply is not awaited here.
     */
    fun S() {
        try {
            val input = Input()
            input.status = appPreferences.getStr("USERTYPE").toString()
            // Null, empty and the literal text "null" all mean no filter and are sent as null; for
            // example "null" is sent as null, while "12" is sent unchanged.
            input.category_id = if (categoryId == null || categoryId == "" || categoryId == "null") null else categoryId
            input.sub_category_id = if (subCategoryId == null || subCategoryId == "" || subCategoryId == "null") null else subCategoryId
            val apiService: BillingApi = ApiUtils.getAPIService(requireActivity())
            val call = apiService.getStockProduct(appPreferences.getStr("USERTOKEN").toString(), input)
            // A null call throws here and lands in the catch block, like any other exception
            // raised while building the request.
            call!!.enqueue(OtpCallback(25,this))
        } catch (ex: Exception) {
            // Views are touched only while the fragment is added and visible. Before onCreateView
            // both appPreferences and binding are unset, so an early call ends here without any
            // change on screen.
            if (this.isAdded && this.isVisible) {
                R()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if M was never called; a missing key gives null, which S treats
        // as no filter.
        categoryId = requireArguments().getString("cat_id")
        subCategoryId =
            requireArguments().getString("sub_cat_id")

        val tabPosition = requireArguments().getInt("tab_position", 0)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding and appPreferences must both be set before the S call below, since S reads them.
        binding = ActivityOwnerRegisterBinding.inflate(inflater, container)
        val root: RelativeLayout = binding.getRoot()

        appPreferences = AppPreferences(requireActivity())
        binding.titleText.visibility = View.GONE
        binding.searchView.visibility = View.VISIBLE
        appPreferences = AppPreferences(requireActivity())

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireActivity())
        binding.emptyText.setText("No Item Available")


        binding.swipeRefreshLayout.setRefreshing(false)
        // First load of the list; onResume calls S again.
        S()
        // Pull-to-refresh events go to a listener object that holds this fragment.
        binding.swipeRefreshLayout.setOnRefreshListener(
            RefreshListener(16,this))

        binding.fabAdd.visibility = View.GONE

        binding. fabFilter.visibility = View.GONE
        binding.searchView .setQueryHint("Search by name.")
        binding.searchView.setSubmitButtonEnabled(true)
        binding.searchView.isFocusable = true
        binding.searchView.setVisibility(View.VISIBLE)

        // Query text events go to a listener object that holds this fragment.
        binding.searchView.setOnQueryTextListener(
          SearchQueryListener(21,this)
        )


        return root
    }

    companion object {
        @JvmStatic
        fun showProducts(
            f: ProductListFragment, resp: StockProductOutput
        ) {

             // The loading overlay is hidden before data is checked; a null data field throws on
             // the next line and leaves the list views as they were.
             f.R()
            val data = resp.data!!
            if (!data.isEmpty()) {
                // ArrayList(data) copies the reply's list, so the adapter works on its own copy.
                f.adapter = CartAdapter(f, f.requireActivity() as AppCompatActivity, ArrayList(data))
                val screenSize: Int = (f.resources.getConfiguration().screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK)
                val orientation = f.resources.getConfiguration().orientation
                val layoutManager: RecyclerView.LayoutManager
                // Large, normal and extra-large screens in landscape get a two-column staggered
                // grid; small screens, portrait and undefined sizes get one vertical list. For
                // example, a normal-size phone in landscape has SCREENLAYOUT_SIZE_NORMAL and
                // ORIENTATION_LANDSCAPE, so it gets two columns.
                when (screenSize) {
                    Configuration.SCREENLAYOUT_SIZE_LARGE -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        layoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    } else {
                        layoutManager = LinearLayoutManager(f.requireActivity(), RecyclerView.VERTICAL, false)
                    }

                    Configuration.SCREENLAYOUT_SIZE_NORMAL -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        layoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    } else {
                        layoutManager = LinearLayoutManager(f.requireActivity(), RecyclerView.VERTICAL, false)
                    }

                    Configuration.SCREENLAYOUT_SIZE_SMALL -> layoutManager =
                        LinearLayoutManager(f.requireActivity(), RecyclerView.VERTICAL, false)

                    Configuration.SCREENLAYOUT_SIZE_XLARGE -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        layoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    } else {
                        layoutManager = LinearLayoutManager(f.requireActivity(), RecyclerView.VERTICAL, false)
                    }

                    else -> layoutManager = LinearLayoutManager(f.requireActivity(), RecyclerView.VERTICAL, false)
                }

                f.binding.recyclerView.layoutManager = layoutManager
                f.binding.recyclerView.adapter =  f.adapter
                f.binding.recyclerView.isNestedScrollingEnabled = false
                f.adapter!!.notifyDataSetChanged()
                f.binding.emptyLayout.visibility = View.GONE
                f.binding.recyclerView.visibility = View.VISIBLE
            } else {
                // An empty reply shows the empty message instead of the list.
                f.binding.emptyLayout.visibility = View.VISIBLE
                f.binding.recyclerView.visibility = View.GONE
            }
        }

        /** The same toast for callers that hold only the fragment's context (its activity). */
        @JvmStatic
        fun showCustomToast(fragment: ProductListFragment, resp: Toast, errMsg: String, context: android.content.Context) =
            showCustomToast(fragment, resp, errMsg, context as AppCompatActivity)

        /**
         * Shows errMsg in the custom toast layout, placed at the bottom of the screen and 250
         * pixels up, through the Toast object passed in.
         */
        @JvmStatic
        fun showCustomToast(
            fragment: ProductListFragment,
            resp: Toast,
            errMsg: String,
            f: AppCompatActivity
        ) {
            val inflater: LayoutInflater = f.layoutInflater
            // When the activity has a view with id custom_toast_container, inflate attaches the
            // layout to it and returns that container. Otherwise it returns the new layout itself.
            // In both cases toast_message is looked up under the returned view.
            val layout: View =
                inflater.inflate(
                    R.layout.custom_toast_layout, f.findViewById<ViewGroup>( R.id.custom_toast_container)
                )

            val textView = layout.findViewById<AppCompatTextView>(R.id.toast_message )
            textView.text = errMsg

            val toast = resp
            toast.setGravity( Gravity.BOTTOM, 0,250)  // Set position

            DialogHelper.showToast(toast, 0, layout)
        }

    }

}
