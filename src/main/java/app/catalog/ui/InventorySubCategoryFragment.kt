/*
 * Builds the sub-category screen. onCreateView wires the shared layout, the search box and the
 * buttons, then loadSubCategories reads a JSON file kept per user type and posts it to
 * showSubCategories, falling back to fetchSubCategories when the file is absent or unreadable.
 * fetchSubCategories queries the server with the USERTYPE and USERTOKEN preferences and passes a
 * body that has a list to the same showSubCategories. That method builds a CartAdapter over a copy
 * of the list, picks a one- or two-column layout and switches between list and empty state. The
 * search box filters through the subCategoryAdapter field, so it has no effect until a list has
 * been shown.
 */
package app.catalog.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cart.CartAdapter
import app.dispatch.ActivityOwnerRegisterBinding
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import java.io.File

/**
 * Fragment listing sub categories, taken from a cached JSON file when one exists, with
 * pull-to-refresh forcing a server fetch.
 */
class InventorySubCategoryFragment : Fragment() {

    /** The list reload under the name HostRefreshRunnable calls. */
    fun refreshList() = fetchSubCategories()

    /** startActivity under the name SubCategoryClickListener calls. */
    fun O(intent: android.content.Intent) = startActivity(intent)

    /**
     * Replaced each time onCreateView runs, including after the detach and attach in
     * setUserVisibleHint, so a reply to an earlier request updates whichever view is current.
     */
    lateinit var binding: ActivityOwnerRegisterBinding
    /**
     * Created in onCreateView. loadSubCategories and fetchSubCategories read USERTYPE and
     * USERTOKEN through it, so neither can run before the view exists.
     */
    private lateinit var preferences: AppPreferences
    @JvmField
    var subCategoryAdapter: CartAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityOwnerRegisterBinding.inflate(inflater, container, false)
        preferences = AppPreferences(requireActivity())
        binding.arrangeText.visibility = View.VISIBLE
        binding.searchView.visibility = View.VISIBLE
        binding.emptyText.text = "No Subcategory Available Right Now"
        LinearLayoutManager(requireActivity(), 1, false)
        binding.swipeRefresh.isRefreshing = false
        loadSubCategories()
        // Pull-to-refresh always skips the cache and goes to the server. hideLoading resets
        // isRefreshing after the fetch.
        binding.swipeRefresh.setOnRefreshListener { fetchSubCategories() }
        binding.secondaryButton.visibility = View.GONE
        // One listener class serves both controls, told apart by kind 0 for the add button and
        // kind 1 for the arrange text.
        binding.addButton.setOnClickListener(SubCategoryClickListener(this, 0))
        binding.arrangeText.text = "Sub Category Sequence Arrangement"
        binding.arrangeText.setOnClickListener(SubCategoryClickListener(this, 1))
        binding.searchView.queryHint = "Search by name"
        binding.searchView.isSubmitButtonEnabled = true
        binding.searchView.isFocusable = true
        binding.searchView.visibility = View.VISIBLE
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false after filtering leaves the SearchView's default handling in place.
            // Returning true when there is no adapter marks the query as handled, so nothing else
            // happens.
            override fun onQueryTextSubmit(query: String): Boolean {
                if (null != subCategoryAdapter) {
                    subCategoryAdapter!!.getFilter().filter(query)
                    return false
                } else
                    return true
            }

            // Runs on every keystroke through getFilter in ListFilter.kt, so the list is filtered
            // while the user types, not only on submit.
            override fun onQueryTextChange(newText: String): Boolean {
                if (null != subCategoryAdapter) {
                    subCategoryAdapter!!.getFilter().filter(newText)
                    return false
                } else
                    return true
            }
        })
        // The soft input mode asks for the keyboard when the window gains focus, and showSoftInput
        // below asks again for the search view. SHOW_IMPLICIT marks the request as not made by the
        // user, so the system may decline it.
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
     * When the fragment becomes visible, detaching and reattaching it destroys and recreates its
     * view, so onCreateView runs again and so does the list load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val ft = parentFragmentManager.beginTransaction()
            ft.detach(this).attach(this).commit()
        }
    }

    /**
     * Clears both the loading overlay and the pull-to-refresh spinner, whichever of them was
     * showing.
     */
    private fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    // Shows the cached sub category list if present, otherwise asks the server
    private fun loadSubCategories() {
        try {
            val folder: File
            // From Android 11 (API 30) on, the file is read from the media directory, and before
            // that from the data directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) folder =
                Environment.getExternalStoragePublicDirectory("/Android/media/com.example.storeapp/.StoreApp/Inventory/")
            else
                folder =
                    Environment.getExternalStoragePublicDirectory("/Android/data/com.example.storeapp/.StoreApp/Inventory/")


            // The cache is kept per user type, so each USERTYPE value has its own file.
            val file = File(folder, "get_inventory_sub_category_" + preferences.getStr("USERTYPE") + ".json")
            // A directory with that name passes exists but fails isFile, and then the server is
            // asked instead.
            if (file.exists() && file.isFile) {

                // The whole file is read into memory at once and decoded as UTF-8.
                val s1 = String(file.readBytes(), Charsets.UTF_8)
                // A file that cannot be parsed, or that parses to null, throws into the catch
                // below, which falls back to the network.
                val fromJson = Gson().fromJson(s1, SubCategoryOutput::class.java)!!
                // An empty list passes this check and is shown as the empty state instead of being
                // fetched again.
                requireNotNull(fromJson.subCategoryList)
                // Deferred by 50 ms, presumably so the views finish setup first. The callback may
                // run after the view is destroyed.
                Handler().postDelayed({ showSubCategories(fromJson) }, 50)
            } else {
                fetchSubCategories()
            }
        } catch (ex: java.lang.Exception) {
            // Any error reading the cache falls back to the server instead of leaving the list
            // empty.
            fetchSubCategories()
        }
    }


    private fun fetchSubCategories() {
        try {
            // The overlay is shown before the request. Each callback and the catch below call
            // hideLoading, except when a reply arrives after the fragment was removed.
            binding.loadingLayout.visibility = View.VISIBLE
            val input = Input()
            // The user type is sent in the status field. If getStr returns null, the string
            // template sends the text "null".
            input.status = "${preferences.getStr("USERTYPE")}"
            val call: Call<SubCategoryOutput> =
                ApiUtils.getAPIService(requireActivity()).getAllSubCategories(
                    "${preferences.getStr("USERTOKEN")}", input
                )
            // enqueue returns at once. Retrofit on Android delivers these callbacks on the main
            // thread, so they can touch views directly.
            call.enqueue(object : Callback<SubCategoryOutput?> {
                override fun onResponse(
                    call: Call<SubCategoryOutput?>,
                    response: retrofit2.Response<SubCategoryOutput?>
                ) {
                    // A reply that arrives after the fragment was removed is dropped, and its
                    // views are left untouched.
                    if (!isAdded) return
                    hideLoading()
                    // A body without a subCategoryList is treated like an unsuccessful response
                    // and shows the empty state.
                    if (response.isSuccessful && null != response.body() && null != response.body()!!.subCategoryList
                    ) {
                        showSubCategories(response.body()!!)
                    } else {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<SubCategoryOutput?>, t: Throwable) {
                    hideLoading()
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // activity?.let skips the toast when the fragment has no host activity, but
                    // the view updates above still run.
                    activity?.let { ApiUtils.toast(it, "Error: " + t.message, t.stackTrace) }
                }
            })
        } catch (ex: java.lang.Exception) {
            // Reached when building or enqueueing the call throws, for example requireActivity on
            // a fragment with no activity. The isAdded check keeps the view updates from running
            // in that case.
            ex.printStackTrace()
            if (isAdded) {
                hideLoading()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Public so the posted cache callback can reach it. It hides the loading views itself, so the
     * cache path and the network path end in the same state.
     */
    fun showSubCategories(output: SubCategoryOutput) {
        hideLoading()
        val subCategoryList = output.subCategoryList
        binding.titleText.visibility = View.GONE
        // The null list was rejected on the network path, and a cached file without the list is
        // rejected before it is posted.
        if (subCategoryList!!.size > 0) {
            // The adapter gets a new ArrayList copy, so changes it makes to its own list do not
            // reach output.
            subCategoryAdapter = CartAdapter(this@InventorySubCategoryFragment, requireActivity() as androidx.appcompat.app.AppCompatActivity, ArrayList(subCategoryList))
            var mLayoutManager: RecyclerView.LayoutManager? = null
            // Landscape screens of normal size and up get a two column grid
            when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                // Unlike the product list, a staggered grid is used, which allows cells of uneven
                // height in landscape.
                Configuration.SCREENLAYOUT_SIZE_SMALL -> mLayoutManager =
                    LinearLayoutManager(requireActivity(), 1, false)

                // NORMAL, LARGE and XLARGE choose the same way, while SCREENLAYOUT_SIZE_UNDEFINED
                // falls to else and always gets a single column. For example, a large tablet gets
                // one column in portrait and two staggered columns in landscape.
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> mLayoutManager =
                    if (resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE
                    ) StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL
                    ) else LinearLayoutManager(requireActivity(), 1, false)

                Configuration.SCREENLAYOUT_SIZE_LARGE -> mLayoutManager =
                    if (resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE
                    ) StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL
                    ) else LinearLayoutManager(requireActivity(), 1, false)

                Configuration.SCREENLAYOUT_SIZE_XLARGE -> mLayoutManager =
                    if (resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE
                    ) StaggeredGridLayoutManager(
                        2, StaggeredGridLayoutManager.VERTICAL
                    ) else LinearLayoutManager(requireActivity(), 1, false)

                else -> mLayoutManager = LinearLayoutManager(requireActivity(), 1, false)
            }
            binding.recyclerView.layoutManager = mLayoutManager
            binding.recyclerView.adapter = subCategoryAdapter
            binding.recyclerView.isNestedScrollingEnabled = false
            subCategoryAdapter!!.notifyDataSetChanged()
            // Throughout this class the empty state and the list are switched together, so exactly
            // one of them is visible after any load.
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Runs along with onCreateView on first display, so the cache or the server is read twice.
     */
    override fun onResume() {
        super.onResume()
        loadSubCategories()
    }
}
