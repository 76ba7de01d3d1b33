/*
 * Shows low-stock products in a list that can be searched and refreshed by swiping. onCreateView
 * reads a cached response stored per user type and posts it to ShowProductsTask after 50 ms, or
 * else calls fetchLowStockProducts. That method shows the loading layout and enqueues
 * getLowStockList with a callback imported under the alias OtpCallback. The swipe-refresh and
 * search listeners are also given this fragment. showLowStockProducts is where the data lands: it
 * hides the loading layout and either fills the list or shows the empty state. binding and
 * preferences come from onCreateView and are dereferenced with !!, so they must be set first.
 */
package app.stock.ui

import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.BillingApi
import app.cart.CartAdapter
import app.dispatch.ActivityOwnerRegisterBinding
import app.stock.ui.ListReplyCallback as OtpCallback
import listeners.RefreshListener
import app.runnable.ShowProductsTask
import kotlin.text.Charsets
import com.google.gson.Gson
import app.notification.SearchQueryListener
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.LowStockProductOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.File

class LowStockFragment : Fragment() {

    /**
     * Null until the first non-empty result, and replaced by a new CartAdapter on each later one.
     */
    @JvmField
    var adapter: CartAdapter? = null
    var preferences: AppPreferences? = null
    /**
     * Null until onCreateView inflates it, so loading or display calls made before then throw.
     */
    @JvmField
    var binding: ActivityOwnerRegisterBinding? = null

    override fun onResume() {
        super.onResume()
    }

    /**
     * Acts only when the page becomes visible. Re-attaching runs onCreateView again, which reloads
     * from the cache or the server.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Detach and re-attach so the view is rebuilt when the page becomes visible
            val transaction = parentFragmentManager.beginTransaction()
            transaction.detach(this)
            transaction.attach(this)
            transaction.commit()
        }
    }

    fun hideLoading() {
        binding!!.loadingLayout.visibility = View.GONE
    }

    /**
     * The loading layout stays visible until something calls hideLoading. On an exception, the
     * catch hides it only while the fragment is added and visible.
     */
    fun fetchLowStockProducts() {
        try {
            binding!!.loadingLayout.visibility = View.VISIBLE
            val input = Input()
            // String.valueOf turns a missing "USERTYPE" into the text "null" instead of throwing.
            input.status = java.lang.String.valueOf(preferences!!.getStr("USERTYPE"))
            val apiService: BillingApi = ApiUtils.getAPIService(requireActivity())
            val call = apiService.getLowStockList( java.lang.String.valueOf(preferences!!.getStr("USERTOKEN")), input)
            call!!.enqueue(OtpCallback(24, this))
        } catch (e: Exception) {
            // The empty state is only shown while isAdded and isVisible both hold, so nothing touches the
            // binding once the view is gone.
            if (isAdded && isVisible) {
                hideLoading()
                binding!!.emptyLayout.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * A null data list throws at the !! below, and this method has no try. The loading layout is
     * hidden before that check.
     */
    fun showLowStockProducts(output: LowStockProductOutput) {
        hideLoading()
        val outputList = output.data!!
        if (outputList.isNotEmpty()) {
            adapter = CartAdapter(this, requireActivity() as androidx.appcompat.app.AppCompatActivity, ArrayList(outputList))
            // Masking with 15 keeps the screen-size bits of Configuration.screenLayout: 1 small, 2
            // normal, 3 large, 4 xlarge. Orientation 2 is landscape. For example, a normal-size
            // screen (2) in landscape gets a one-span staggered grid. Size 0 (undefined) and any
            // other value fall to the else branch and get a linear list.
            val screenSize = this.resources.configuration.screenLayout and 15
            val orientation = this.resources.configuration.orientation
            var layoutManager: RecyclerView.LayoutManager

            // Staggered layout in landscape, except on small screens
            when (screenSize) {
                1 -> layoutManager = LinearLayoutManager(requireActivity())
                2 -> layoutManager = if (orientation == 2) {
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                } else {
                    LinearLayoutManager(requireActivity())
                }
                3 -> layoutManager = if (orientation == 2) {
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                } else {
                    LinearLayoutManager(requireActivity())
                }
                4 -> layoutManager = if (orientation == 2) {
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                } else {
                    LinearLayoutManager(requireActivity())
                }
                else -> layoutManager = LinearLayoutManager(requireActivity())
            }

            binding!!.recyclerView.layoutManager = layoutManager

            binding!!.recyclerView.adapter = adapter
            binding!!.recyclerView.isNestedScrollingEnabled = false
            // The adapter was attached just above, so this refresh redraws the full list.
            adapter!!.notifyDataSetChanged()
            binding!!.emptyLayout.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        } else {
            binding!!.emptyLayout.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {

        binding = ActivityOwnerRegisterBinding.inflate(inflater, container)
        val root: RelativeLayout = binding!!.rootView

        preferences = AppPreferences(requireActivity())

        // This screen hides both FABs from the shared layout and shows only the search view.
        binding!!.fab.visibility = View.GONE
        binding!!.searchView.visibility = View.VISIBLE

        preferences = AppPreferences(requireActivity())
        LinearLayoutManager(requireActivity())
        binding!!.emptyText.text = "No Item Available"
        binding!!.swipeRefresh.isRefreshing = false

        // Use the cached response when present, otherwise load from the server
        try {
            val fetchLocalAdmin: File = if (Build.VERSION.SDK_INT >= 30) {
                Environment.getExternalStoragePublicDirectory(
                    "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/Stock/"
                )
            } else {
                Environment.getExternalStoragePublicDirectory(
                    "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/Stock/"
                )
            }
            // The cache is stored per user type: "USERTYPE" "admin" reads
            // get_low_stock_products_admin.json. A missing value puts "null" into the name.
            val localAdminFile = "get_low_stock_products_${preferences!!.getStr("USERTYPE")}.json"
            val addLocalAdminObj = File(fetchLocalAdmin, localAdminFile)
            // A read or Gson parse failure throws into the catch, which falls back to the network
            // load.
            if (addLocalAdminObj.exists() && addLocalAdminObj.isFile) {
                val readUTF8 = String(addLocalAdminObj.readBytes(), Charsets.UTF_8)
                val fetchRunDate = Gson()
                val output: LowStockProductOutput = fetchRunDate.fromJson(readUTF8, LowStockProductOutput::class.java)
                val mHandler = Handler()
                // The no-argument Handler posts to the current thread's looper, so the cached
                // result is shown after onCreateView has returned root.
                mHandler.postDelayed(ShowProductsTask(13, this, output), 50)
            } else fetchLowStockProducts()
        } catch (e: Exception) {
            fetchLowStockProducts()
        }

        // Both the refresh and the search listener are given this fragment, together with the code
        // number they were built with.
        binding!!.swipeRefresh.setOnRefreshListener(RefreshListener(15, this))
        binding!!.secondaryFab.visibility = View.GONE
        binding!!.searchView.queryHint = "Search by name."
        binding!!.searchView.isSubmitButtonEnabled = true
        binding!!.searchView.isFocusable = true
        binding!!.searchView.visibility = View.VISIBLE
        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(20, this))

        return root
    }
}
