/*
 * Shows a list of categories, taken first from a JSON file cached on external storage and
 * otherwise from a network request. loadCachedCategories reads and parses the file for the stored
 * user type and posts showCategories. If the file is missing or reading it throws, it falls back
 * to fetchCategories, which enqueues the request with a CategoryResponseCallback that holds this
 * fragment. showCategories builds the adapter, picks a layout manager from screen size and
 * orientation, and switches between the list and the empty view. binding and preferences are set
 * in onCreateView, and every loader needs them.
 */
package app.catalog.ui

import android.content.Context
import com.google.gson.Gson
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.text.Charsets
import listeners.CategoryResponseCallback
import helpers.DialogHelper
import app.cart.CartAdapter
import app.dispatch.ActivityOwnerRegisterBinding
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.CategoryList
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.File

class CategoryListFragment : Fragment() {

    /** isAdded and isVisible under the names the Java callbacks call. */
    fun n() = isAdded
    fun q() = isVisible
    /**
     * Goes straight to the network and skips the cached file.
     */
    fun refresh() = fetchCategories()

    @JvmField
    var preferences: AppPreferences? = null
    /**
     * Replaced each time showCategories gets a non-empty list. It stays null before that, so a
     * search submitted earlier reaches no filter.
     */
    var categoryAdapter: CartAdapter? = null

    @JvmField
    var categoryCount : Int = 0
    @JvmField
    var categoryLimit : Int = 0
    lateinit var binding: ActivityOwnerRegisterBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = ActivityOwnerRegisterBinding.inflate(inflater, container)

        val view: View = binding.root

        preferences = AppPreferences(requireActivity())

        binding.searchView.visibility = View.VISIBLE

        preferences = AppPreferences(requireActivity())

        binding.emptyText.text = "No Category Available right now"

        binding.swipeRefresh.isRefreshing = false

        // onStart also calls this, so on first display the cache is read twice.
        loadCachedCategories()

        // Pull-to-refresh bypasses the cache and always asks the server.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = true
            fetchCategories()
        }

        binding.titleText.isVisible = true
        binding.searchView.queryHint = "Search by name"
        binding.searchView.isSubmitButtonEnabled = true
        binding.searchView.isFocusable = true
        binding.searchView.isVisible = true
        binding.titleText.text = "Category Sequence Arrangement"
        binding.addButton.isVisible = false
        binding.fab.setOnClickListener {
            // The floating button and the title share one listener type, told apart only by the
            // integer passed: 0 here and 1 for the title.
            CategoryAddClickListener(this, 0).onClick(it)
        }

        binding.titleText.setOnClickListener {
            CategoryAddClickListener(this, 1).onClick(it)
        }

        change()


        val window: Window? = requireActivity().window
        // Asks for the soft keyboard to be visible and shown for the search view. SHOW_IMPLICIT is
        // only a hint, so the system may leave the keyboard hidden.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val m : InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        m.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT)

        return view
    }

    /**
     * Only submitted queries reach the adapter's filter; typing alone changes nothing. An empty
     * submission is not passed on, and nothing happens until an adapter exists.
     */
    private fun change() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                if (query.isNotEmpty()) {
                    categoryAdapter?.filter?.filter(query)
                }
                // Returning false leaves the SearchView to run its own submit handling afterwards.
                return false
            }
        })
    }
    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so coming back to it redraws from the file without a
        // network call.
        loadCachedCategories()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Detaching and reattaching destroys the view and runs onCreateView again, which rebinds
        // the views and reloads the cache.
        if (isVisibleToUser) {
            // Detach and re-attach to rebuild the view when the page becomes visible
            parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
        }
    }

    fun loadCachedCategories() {

        try {
            // On Android R (API 30) and later the media directory is used; earlier versions use
            // the data directory.
            val directory = when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ->
                    android.os.Environment.getExternalStoragePublicDirectory("/Android/media/com.example.storeapp/.StoreApp/Inventory/")
                else ->
                    android.os.Environment.getExternalStoragePublicDirectory("/Android/data/com.example.storeapp/.StoreApp/Inventory/")
            }
            // Each user type gets its own file. If getStr returns null, string concatenation puts
            // the text null into the name.
            val fileData = File(
                directory,
                "get_inventory_category_" + preferences!!.getStr("USERTYPE") + ".json"
            )
            if (fileData.exists() && fileData.isFile) {

                val responseString = String(fileData.readBytes(), Charsets.UTF_8)
                val response: CategoryOutput = Gson().fromJson(responseString, CategoryOutput::class.java)

                // The parsed response is shown 50 ms later on the current thread's looper, so
                // showCategories runs after the calling lifecycle method has returned.
                Handler().postDelayed({
                    showCategories(response)
                }, 50)

            }else{
                fetchCategories()
            }
        }catch (e:Exception){
            // Any failure while reading or parsing falls back to the network, including malformed
            // JSON or a null preferences.
            fetchCategories()
        }

    }
    /**
     * Shows the progress layout, which showCategories or the catch branch hides again. The reply
     * is handed to CategoryResponseCallback together with 9 and this fragment.
     */
    fun fetchCategories() {
        try {
            binding.progressLayout.visibility = View.VISIBLE

            val input = Input()
            input.status = preferences!!.getStr("USERTYPE").toString()

            // toString turns a null token into the text null instead of throwing.
            ApiUtils.getAPIService(requireActivity()).getStockCategories(preferences!!.getStr("USERTOKEN").toString(), input)
                .enqueue(CategoryResponseCallback(9, this))
        } catch (e: Exception) {
            // Views are touched only while the fragment is attached, since binding may belong to
            // a destroyed view.
            if (isAdded) {
                hideProgress()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    fun hideProgress() {
        binding.progressLayout.visibility = View.GONE
    }
    // Show categories and set up adapter
    fun showCategories(response: CategoryOutput) {
        hideProgress()
        val categories = response.categoryList

        // When DialogHelper.isPrefEqual says plan_category_count is not "0", the label shows used
        // over allowed. For example, 8 categories with a stored "25" give "Count - 8/25".
        // Otherwise the label is hidden.
        if (!DialogHelper.isPrefEqual(
                preferences, "plan_category_count",
                "0"
            )
        ){
            categoryCount = response.categoryList!!.size
            categoryLimit= Integer.parseInt(preferences!!.getStr("plan_category_count")!!)
            binding.countText.isVisible = true
            binding.countText.text="Count - $categoryCount/$categoryLimit"
        }else{
            binding.countText.isVisible = false
        }

        // A null category list throws here; an empty one shows the empty layout.
        if (categories!!.isNotEmpty()) {

            // Gson fills List fields with ArrayList, which is what this cast relies on. The
            // activity cast throws if the host is not an AppCompatActivity.
            categoryAdapter = CartAdapter(this, requireActivity() as androidx.appcompat.app.AppCompatActivity, categories as ArrayList<CategoryList>)

            // Detect screen size
            val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            val orientation = resources.configuration.orientation
            // Small and unrecognised screen sizes get one column. Normal, large and xlarge screens
            // get a two-column staggered grid in landscape and one column in portrait.
            when (screenSize) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> {
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                }

                Configuration.SCREENLAYOUT_SIZE_NORMAL,
                Configuration.SCREENLAYOUT_SIZE_LARGE,
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                    // Staggered grid only in landscape
                    if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
                            2,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                    }else{
                        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                    }
                }
                else -> {
                    // Default to linear for other sizes
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                }
            }

            binding.recyclerView.adapter = categoryAdapter
            binding.recyclerView.isNestedScrollingEnabled = false
            categoryAdapter!!.notifyDataSetChanged()

            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }
}
