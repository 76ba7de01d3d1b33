/*
 * Shows the products of one category and sub-category pair as a list or grid. The ids come from
 * the arguments read in onCreate. loadProducts first tries a cached JSON response on shared
 * external storage; if there is none, fetchProducts sends a network request whose successful body
 * also goes to showProducts. showProducts picks a layout manager from screen size and orientation,
 * binds a MultiTypeAdapter to the returned list, and adds a scroll listener that reloads near the
 * end of the list when the response set count. binding and prefs are assigned in onCreateView, so
 * every loading path needs the view to exist first.
 */
package app.product.category

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.SwipeReorderCallback
import app.dispatch.ActivityOwnerRegisterBinding
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.NewProductList
import com.zalsatro.electronic.billing.model.NewProductOutput
import com.zalsatro.electronic.billing.model.ProductInput
import com.zalsatro.electronic.billing.service.AppPreferences
import kotlin.text.Charsets
import com.google.gson.Gson
import listeners.MultiTypeAdapter
import listeners.getItems
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import touch.TouchHelper
import java.io.File

class CategoryProductsFragment : Fragment() {

    /** isAdded and isVisible under the names the Java callbacks call. */
    fun n() = isAdded
    fun q() = isVisible
    fun H() = requireActivity()
    fun O(intent: android.content.Intent) = startActivity(intent)

    /** setArguments under the name the Java pager adapters call. */
    fun M(bundle: Bundle?) {
        // Arguments must be set before onCreate, because onCreate reads them with
        // requireArguments, which throws when none were set.
        arguments = bundle
    }

    private lateinit var binding: ActivityOwnerRegisterBinding
    private var categoryId: String? = null
    private var subCategoryId: String? = null
    /**
     * Each showProducts call replaces both products and adapter; JvmField exposes them as plain
     * fields to Java callers.
     */
    @JvmField var products: ArrayList<NewProductList?>? = ArrayList<NewProductList?>()
    @JvmField var adapter: MultiTypeAdapter? = null
    /**
     * Holds the adapter item count at the last scroll-triggered reload, so the listener fires only
     * once for each list size.
     */
    private var loadedCount = 0
    private var currentPage = 1
    /**
     * Copied from the response's count flag; scrolling triggers another load only while this is
     * true.
     */
    @JvmField
    var hasCount: Boolean = false

    private var retryCount = 0
    private lateinit var prefs: AppPreferences

    /**
     * Runs on every start when both ids are present, on top of the load in onCreateView, so the
     * first display can load twice.
     */
    override fun onStart() {
        super.onStart()
        if (categoryId != null && subCategoryId != null) {
            loadProducts()
        }
    }

    /**
     * Detaching and attaching in one transaction rebuilds the view, so onCreateView runs again and
     * calls loadProducts. This happens only when menu visibility turns true.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Detach and re-attach to refresh the fragment when it becomes visible
            val fm: FragmentManager = parentFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()

            ft.detach(this)
            ft.attach(this)

            ft.commit()
        }
    }

    fun hideLoading() {
        binding.progressLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives null. That skips the onStart load, and fetchProducts then hits its
        // own catch on the non-null assertion and shows the empty state.
        categoryId = requireArguments().getString("cat_id")
        subCategoryId = requireArguments().getString("sub_cat_id")
        val position = requireArguments().getInt("tab_position", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding must be assigned before loadProducts runs, because every result path writes to
        // its views.
        binding = ActivityOwnerRegisterBinding.inflate(inflater, container)
        val view = binding.root

        prefs = AppPreferences(requireActivity())

        binding.searchView.visibility = View.GONE

        prefs = AppPreferences(requireActivity())
        binding.emptyText.text = "No Item Available"

        loadProducts()
        binding.actionText.visibility = View.VISIBLE
        // Replaces R.id.container in the grandparent's manager with the form and adds it to the
        // back stack, so Back returns here; requireParentFragment throws unless this fragment is
        // nested two levels deep.
        binding.actionText.setOnClickListener { View ->
            requireParentFragment().requireParentFragment().parentFragmentManager.beginTransaction().replace(
                R.id.container,
                ProductFormFragment()
            ).setReorderingAllowed(true).addToBackStack(null).commit()

        }

        return view
    }

    /**
     * Created once per fragment and attached again to each RecyclerView that showProducts binds.
     */
    private val itemTouchHelper =
        TouchHelper(SwipeReorderCallback(2, this))


    fun loadProducts() {
        try {
            // Cached response written for this category/sub-category pair
            val rootDir: File = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
            } else {
                Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
            }

            // For example, ids "5" and "12" give get_pos_category_products_5_12.json; a null id
            // puts "null" into the name.
            val cacheFile =
                File(rootDir, "get_pos_category_products_" + categoryId + "_" + subCategoryId + ".json")

            if (cacheFile.exists() && cacheFile.isFile()) {
                val jsonString =
                    String(cacheFile.readBytes(), charset = Charsets.UTF_8)
                // Any read or parse failure, including a null result hitting the assertion, falls
                // to the catch and goes to the network.
                val cachedData = Gson().fromJson(jsonString, NewProductOutput::class.java)!!

                // showProducts is posted 50 ms later on the current thread's looper instead of
                // running inline. The return means a cached file stops any network request from
                // this method.
                Handler().postDelayed({ showProducts(cachedData) }, 50)
                return
            }

            fetchProducts(categoryId, subCategoryId)
        } catch (e: Exception) {
            fetchProducts(categoryId, subCategoryId)
        }
    }

    fun fetchProducts(categoryId: String?, subCategoryId: String?) {
        try {
            // The progress layout is shown here, and every outcome below hides it again.
            binding.progressLayout.visibility = View.VISIBLE

            val req = ProductInput()
            // The user type goes in as status and the token is passed separately as the first call
            // argument.
            req.status = prefs.getStr("USERTYPE")
            req.categoryId = categoryId!!
            req.subCategoryId = subCategoryId!!

            val api = ApiUtils.getAPIService(requireActivity())
            api.getProduct(prefs.getStr("USERTOKEN").toString(), req)!!
                .enqueue(object : Callback<NewProductOutput?> {
                    override fun onResponse(
                        call: Call<NewProductOutput?>,
                        response: Response<NewProductOutput?>
                    ) {
                        // The callback can arrive after the fragment is detached, so it returns
                        // before touching binding or the activity.
                        if (!isAdded) return
                        val body = response.body()

                        // Only a non-null body whose status equals "success" is displayed;
                        // anything else shows the empty layout.
                        if (body != null && body.status.equals("success")) {
                            showProducts(body)
                        } else {
                            hideLoading()
                            binding.emptyLayout.setVisibility(View.VISIBLE)
                            binding.recyclerView.setVisibility(View.GONE)
                        }
                    }

                    override fun onFailure(call: Call<NewProductOutput?>, t: Throwable) {
                        hideLoading()
                        if (!isAdded) return
                        // Errors are matched by simple class name. Any other name, for example
                        // ConnectException, is shown as the toast text itself.
                        val title: String = t.javaClass.getSimpleName()

                        if ("SocketTimeoutException".contentEquals(title)) {
                            Toast.makeText(
                                requireActivity(),
                                "Slow Internet detected,please reconnect to a better network",
                                Toast.LENGTH_LONG
                            ).show()
                        } else if ("UnknownHostException".contentEquals(title)) {
                            Toast.makeText(requireActivity(), "No Internet access", Toast.LENGTH_LONG)
                                .show()
                        } else if ("JsonSyntaxException".contentEquals(title)) {
                            Toast.makeText(
                                requireActivity(),
                                "Issue in parsing data",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(requireActivity(), title, Toast.LENGTH_LONG).show()
                        }

                        hideLoading()
                        binding.emptyLayout.setVisibility(View.VISIBLE)
                        binding.recyclerView.setVisibility(View.GONE)
                    }
                })
        } catch (e: Exception) {
            // Reached when building or sending the request throws, such as a null id; the empty
            // state is shown only while the fragment is added and visible.
            if (isAdded && isVisible) {
                hideLoading()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    fun showProducts(body: NewProductOutput) {

        hideLoading()
        // A null count and a false count both give false.
        hasCount = body.count == true

        val data = body.data!!

        if (!data.isEmpty()) {

            val columns = 2
            val size =
                getResources().getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            val orientation: Int = getResources().getConfiguration().orientation
            val isLandscape =
                orientation == Configuration.ORIENTATION_LANDSCAPE

            val layoutManager: LinearLayoutManager

            // Normal, large and xlarge screens get a two-column grid in landscape. Portrait and
            // every other size class get a single-column list. A GridLayoutManager is a
            // LinearLayoutManager, so one variable holds either one and
            // findLastVisibleItemPosition works on both.
            when (size) {
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> layoutManager =
                    if (isLandscape) {
                        GridLayoutManager(requireActivity(), columns)
                    } else LinearLayoutManager(requireActivity())

                Configuration.SCREENLAYOUT_SIZE_LARGE -> layoutManager =
                    if (isLandscape) {
                        GridLayoutManager(requireActivity(), columns)
                    } else LinearLayoutManager(requireActivity())

                Configuration.SCREENLAYOUT_SIZE_XLARGE -> layoutManager =
                    if (isLandscape) {
                        GridLayoutManager(requireActivity(), columns)
                    } else LinearLayoutManager(requireActivity())

                else -> layoutManager = LinearLayoutManager(requireActivity())
            }

            // The cast requires data to be an ArrayList; products and the adapter receive the same
            // list reference.
            val list = data as ArrayList<NewProductList?>
            products = list
            adapter = MultiTypeAdapter(requireActivity() as AppCompatActivity, list)

            binding.recyclerView.layoutManager = layoutManager
            itemTouchHelper.attachToRecyclerView(binding.recyclerView)

            binding.recyclerView.adapter = adapter

            binding.emptyLayout.setVisibility(View.GONE)
            binding.recyclerView.setVisibility(View.VISIBLE)

            // Clears the old listeners first, so repeated showProducts calls don't stack reload
            // listeners.
            binding.recyclerView.clearOnScrollListeners()
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && hasCount == true) {
                        val total = adapter!!.getItems().size
                        val last = layoutManager.findLastVisibleItemPosition()
                        // With total 20, loadedCount 0 and last visible position 17, 17 >= 17
                        // triggers a reload and sets loadedCount to 20. No reload follows until
                        // the total grows past 20.
                        if (loadedCount < total && last >= total - 3) {
                            loadedCount = total
                            loadProducts()
                        }
                    }
                }
            })
        } else {
            // An empty data list shows the empty layout in place of the list.
            hideLoading()
            binding.emptyLayout.setVisibility(View.VISIBLE)
            binding.recyclerView.setVisibility(View.GONE)
        }
    }


}
