/*
 * Shows a searchable list of units, read first from a JSON cache file on external storage and,
 * when that file is missing or unreadable, requested from the server. onCreateView sets up the
 * binding, preferences, search and add-button listeners and then calls loadUnitsFromCache.
 * onResume, swipe-to-refresh and becoming visible repeat that load. The cache path hands the
 * parsed UnitOutput to showUnits after a short delay, while the server path enqueues a call whose
 * callback is given this fragment. binding and preferences are lateinit, so every load method
 * needs onCreateView to have run first.
 */
package app.catalog.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.UnitOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import app.cart.CartAdapter
import app.dispatch.ActivityOwnerRegisterBinding
import com.google.gson.Gson
import androidx.appcompat.app.AppCompatActivity
import app.stock.ui.ListReplyCallback as OtpCallback
import java.io.File

class UnitSequenceFragment : Fragment() {

    /** isAdded and isVisible under the names the Java callbacks call. */
    fun n() = isAdded
    fun q() = isVisible
    /**
     * Throws if the fragment is not attached, or if the host activity is not an AppCompatActivity.
     */
    fun H() = requireActivity() as AppCompatActivity
    /**
     * Goes straight to the server and skips the cache file.
     */
    fun loadUnits() = loadUnitsFromServer()

    lateinit var binding: ActivityOwnerRegisterBinding
    @JvmField
    var unitAdapter: CartAdapter? = null
    lateinit var preferences: AppPreferences
    override fun onResume() {
        super.onResume()
        // Rereads the cache each time the fragment returns to the foreground, for example after
        // coming back from the add-unit screen.
        loadUnitsFromCache()
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // Detaching and reattaching destroys and rebuilds the view, so onCreateView runs again
            // and reloads the list. requireFragmentManager throws if no manager holds the
            // fragment.
            requireFragmentManager().beginTransaction()
                .detach(this)
                .attach(this)
                .commit()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityOwnerRegisterBinding.inflate(inflater, container, false)
        val root = binding.root

        // Must be set before loadUnitsFromCache below, which reads USERTYPE from it to build the
        // cache file name.
        preferences = AppPreferences(requireActivity())
        binding.searchView.visibility=View.VISIBLE
        preferences= AppPreferences(requireActivity())


        binding.emptyText.text = "No Unit Available right now"



        binding.swipeRefresh.isRefreshing =false
        loadUnitsFromCache()

        binding.swipeRefresh.setOnRefreshListener {

            // Pull-to-refresh rereads the cache as well; the server is reached only when the file
            // is missing or cannot be parsed.
            loadUnitsFromCache()
        }

        // Hidden here, so the title set further down is not visible unless this visibility is
        // changed.
        binding.titleText.visibility= View.GONE

        binding.searchView.queryHint="Search by name"
        binding.searchView.isSubmitButtonEnabled=true
        binding.searchView.isFocusable=true
        binding.searchView.visibility=View.VISIBLE


        binding.titleText.text="Unit Sequence Arrangement"
        binding.secondaryFab.visibility=View.GONE
        binding.addButton.setOnClickListener {
            startActivity(android.content.Intent(requireActivity(), com.zalsatro.electronic.billing.activity.additems.AddUnit::class.java))
        }
        binding.searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {


                // Queries typed before showUnits has built an adapter are dropped.
                if (unitAdapter !=null){
                    unitAdapter?.applyFilter(query.toString())
                }
                // Returning false leaves SearchView to carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {

                // A null query is ignored; any non-null text, including an empty string, is passed
                // to the filter.
                query?.let {

                    if (unitAdapter !=null){

                        unitAdapter?.applyFilter(query.toString())
                    }


                }
                return false
            }

        })
        // Asks for the keyboard as soon as the view is created, aimed at the search field.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT)

        return root
    }


    // Shows the cached unit list; falls back to the server when it is missing or unreadable.
    fun loadUnitsFromCache() {
        try {

            // From API 30 (R) the file is read under Android/media, and on older versions under
            // Android/data.
            var rootFile: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                Environment.getExternalStoragePublicDirectory(
                    "/Android/media/com.example.electronic.billing/.ExampleApp/Inventory/"
                ) else
                Environment.getExternalStoragePublicDirectory(
                    "/Android/data/com.example.electronic.billing/.ExampleApp/Inventory/"
                )



            // For example, USERTYPE "admin" gives get_inventory_unit_admin.json. If getStr returns
            // null, the name contains "null".
            val fileName = ("get_inventory_unit_").plus(preferences.getStr("USERTYPE")).plus(".json")
            val file = File(rootFile, fileName)



            if (file.exists() && file.isFile) {

                // Reads the whole file into memory as UTF-8.
                val json = file.readBytes().toString(charset("UTF-8"))

                // Malformed JSON throws and lands in the catch below, which falls back to the
                // server. An empty file makes fromJson return null, which fails this non-null
                // declaration and lands there too.
                val jsonObj: UnitOutput = Gson().fromJson(json, UnitOutput::class.java)
                // showUnits runs 50 ms later on the current looper, outside this try. Exceptions
                // it throws therefore do not trigger the server fallback.
                android.os.Handler().postDelayed({ showUnits(jsonObj) }, 50)

            } else {


                loadUnitsFromServer()
            }


        }
        catch (e: Exception){loadUnitsFromServer()}

    }

    fun loadUnitsFromServer(){
        try {
            // Stays visible until hideLoading runs, either in showUnits or in the catch below.
            binding.loadingLayout.visibility = View.VISIBLE

            val input = Input()
            // The user type goes in the request body and the token as a separate argument.
            input.status=preferences.getStr("USERTYPE").toString()
            val apiClient =
                ApiUtils.getAPIService(requireActivity())
            val call = apiClient.getUnits(preferences.getStr("USERTOKEN").toString(),input )
            // The request runs asynchronously; its result is handled by the callback, which
            // receives 14 and this fragment.
            call.enqueue(OtpCallback(14, this))
        }
        catch (e: Exception){
            // The error views are only touched while the fragment is attached, so a late failure
            // does not update a detached view.
            if (isAdded) {
                hideLoading()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }

    }

    fun hideLoading() {
        binding.loadingLayout.visibility =  View.GONE
    }



    fun showUnits(jsonObj: UnitOutput) {
        hideLoading()
        // Throws NullPointerException when the response carries no unit list. On the cache path
        // this happens inside the delayed runnable.
        val units = jsonObj.unitList!!



        binding.statusText.visibility = View.GONE

        if (units.isNotEmpty()) {

            unitAdapter= app.cart.CartAdapter(
                this,
                requireActivity() as AppCompatActivity,
                units as ArrayList<Unit>
            )
            // Masking keeps only the size bits of screenLayout, so the cases below match against
            // size alone.
            val screenLayout = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

            // Landscape on normal and larger screens shows a grid, everything else a list.
            val layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager =  when (screenLayout) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> LinearLayoutManager(requireActivity())
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> {
                    // For example, a normal-size phone in landscape gets a two-column staggered
                    // grid, while the same phone in portrait gets a single list.
                    when (resources.configuration.orientation) { android.content.res.Configuration.ORIENTATION_LANDSCAPE ->  androidx.recyclerview.widget.StaggeredGridLayoutManager(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL) else ->  LinearLayoutManager(requireActivity()) }
                }
                Configuration.SCREENLAYOUT_SIZE_LARGE -> {
                    when (resources.configuration.orientation) { android.content.res.Configuration.ORIENTATION_LANDSCAPE ->  androidx.recyclerview.widget.StaggeredGridLayoutManager(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL) else -> LinearLayoutManager(requireActivity()) }
                }
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                    when (resources.configuration.orientation) { android.content.res.Configuration.ORIENTATION_LANDSCAPE ->androidx.recyclerview.widget.StaggeredGridLayoutManager(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL) else ->  LinearLayoutManager(requireActivity()) }
                }
                else -> LinearLayoutManager(requireActivity())
            }

            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = unitAdapter
            // Scrolling is not passed on to nested-scrolling parents.
            binding.recyclerView.isNestedScrollingEnabled = false
            unitAdapter!!.notifyDataSetChanged()

            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            // An empty result leaves unitAdapter as it was, so the search listeners keep filtering
            // any earlier adapter.
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }



}
