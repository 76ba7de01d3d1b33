/*
 * Fills a list from a cached all-category JSON file, and can build a tabbed pager of one
 * category's sub-categories. Each load falls back to a network request when its file is missing or
 * unreadable. onCreateView passes selectedSubCategoryId to loadCachedAllCategoryItems, which hands
 * the parsed data to populateCategoryItems, or to fetchAllCategoryItems with a SubCartItemList
 * callback holding this fragment. loadCachedSubCategories, also reachable through the companion's
 * static form, reads a per-category file for showSubCategories, or falls back to
 * fetchSubCategories with a SubCategoryResponseCallback. binding and preferences come from
 * onCreateView and must exist before any loader runs.
 */
package app.catalog.ui

import app.ui.login.enqueue
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TabPagerBinding
import app.cart.CategoryAdapter
import app.pos.SwitchCallback
import app.loader.SubCategoryResponseCallback
import app.request.SubCartItemList
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.CategoryList
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.File
import kotlin.text.Charsets

class SubCategoryListFragment : Fragment() {

    /** isAdded and isVisible under the names the Java callbacks call. */
    fun n() = isAdded
    fun q() = isVisible
    /**
     * Return the same values as n and q.
     */
    fun isAttached() = isAdded
    fun isShowing() = isVisible
    lateinit var binding: TabPagerBinding

    /**
     * Null until onCreateView. The loaders dereference it with !!, and only some of them catch the
     * resulting exception.
     */
    var preferences: AppPreferences? = null

    @JvmField
    var categoryId: Int? = null
    @JvmField
    var selectedSubCategoryId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabPagerBinding.inflate(inflater, container)

        val view: View = binding.root

        this.preferences = AppPreferences(requireActivity())
        ApiUtils.hideKeyboard(requireActivity())

        // Created without being attached to the list
        LinearLayoutManager(requireActivity())
        binding.emptyText.text = "No Item Available"

        // The chosen sub-category id travels through the loader into CategoryAdapter, or into the
        // SubCartItemList callback on the network path.
        loadCachedAllCategoryItems(selectedSubCategoryId)


        return view
    }

    override fun onStart() {
        super.onStart()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Rebuilding the view runs onCreateView again, so the all-category file is read afresh.
        if (isVisibleToUser) {
            // Detach and re-attach to rebuild the view when the page becomes visible
            parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
        }
    }

    fun loadCachedSubCategories(categoryId: Int?) {
        try {
            val directory = when {
                // On Android R and later the media directory is used; earlier versions use the
                // data directory.
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ->
                    android.os.Environment.getExternalStoragePublicDirectory(
                        "/Android/media/com.example.storeapp/.StoreApp/PA/"
                    )
                else ->
                    android.os.Environment.getExternalStoragePublicDirectory(
                        "/Android/data/com.example.storeapp/.StoreApp/PA/"
                    )
            }

            // There is one file per category id. A null id puts the text null into the file name.
            val fileData = File(directory, "get_pos_all_category_$categoryId.json")
            if (fileData.exists() && fileData.isFile) {

                val responseString = String(fileData.readBytes(), Charsets.UTF_8)
                val response: SubCategoryOutput = Gson().fromJson(responseString, SubCategoryOutput::class.java)

                Handler().postDelayed({
                    showSubCategories(response, categoryId!!)
                }, 50)
            }else{
                fetchSubCategories(categoryId)
            }
        }catch (e: Exception) {
            // Reading or parsing failures fall back to a request for this category.
            fetchSubCategories(categoryId)
        }
    }

    /**
     * Each call creates a new adapter and layout manager for the list. The loading layout is
     * hidden on every path.
     */
    fun populateCategoryItems(categoriesResponse: CategoryOutput, subCategoryId: Int) {
        try {
            val categories = categoriesResponse.categoryList!!
            if (categories.isNotEmpty()) {

                // The loading layout is hidden once the list is shown, as on the empty and
                // error paths.
                binding.loadingLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE

                val categoryAdapter = CategoryAdapter(
                    this,
                    requireActivity() as AppCompatActivity,
                    categories as ArrayList<CategoryList>,
                    subCategoryId,
                    3
                )
                binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding.recyclerView.adapter = categoryAdapter
                binding.recyclerView.isNestedScrollingEnabled = false

            } else {
                binding.recyclerView.visibility = View.GONE

                binding.emptyLayout.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE

            }
        } catch (e: Exception){
            e.printStackTrace()
            binding.recyclerView.visibility = View.GONE

            binding.emptyLayout.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE

        }
    }
    /**
     * The request carries only the token and the user type. The sub-category id goes to the
     * SubCartItemList callback, along with 7 and this fragment, not to the server.
     */
    fun fetchAllCategoryItems(subCategoryId: Int) {

        try {

            val input = Input()
            input.status = preferences!!.getStr("USERTYPE")

            ApiUtils.getAPIService(requireActivity())
                .getAllCategoryItems(preferences!!.getStr("USERTOKEN").toString(), input)
                .enqueue(SubCartItemList(subCategoryId, 7, this))

        }catch (e: Exception){
            e.printStackTrace()
            // Views are only changed while the fragment is attached, because the view may
            // already be destroyed.
            if (isAdded){

                binding.recyclerView.visibility = View.GONE
                binding.errorLayout.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
            }
        }
    }

    private fun loadCachedAllCategoryItems(selectedSubCategoryId: Int) {

        try {
            val directory = when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ->
                    android.os.Environment.getExternalStoragePublicDirectory(
                        "/Android/media/com.example.storeapp/.StoreApp/PA/"
                    )
                else ->
                    android.os.Environment.getExternalStoragePublicDirectory(
                        "/Android/data/com.example.storeapp/.StoreApp/PA/"
                    )
            }

            // A single file shared by all categories and not keyed by user type, unlike the
            // category list cache.
            val fileData = File(directory, "get_pos_all_category.json")
            if (fileData.exists() && fileData.isFile) {

                val responseString = String(fileData.readBytes(), Charsets.UTF_8)
                val response: CategoryOutput = Gson().fromJson(responseString, CategoryOutput::class.java)

                // Shown 50 ms later on the current thread's looper, after onCreateView has
                // returned the view.
                Handler().postDelayed({
                    populateCategoryItems(response, selectedSubCategoryId)
                }, 50)
            }else{
                fetchAllCategoryItems(selectedSubCategoryId)
            }
        }catch (e: Exception) {
            fetchAllCategoryItems(selectedSubCategoryId)
        }
    }

    /**
     * Has no try block, so a null categoryId or preferences throws to the caller. That includes
     * the catch branch of loadCachedSubCategories.
     */
    fun fetchSubCategories(categoryId: Int?) {

        val input = Input()
        input.status = preferences!!.getStr("USERTYPE")!!
        input.category_id = categoryId!!.toString()

        ApiUtils.getAPIService(requireActivity()).getAllSubCategoriesOfCategory(preferences!!.getStr("USERTOKEN").toString(), input)
            .enqueue(
                SubCategoryResponseCallback(this, categoryId, 10, false)
            )
    }

    fun showSubCategories(subCategoriesResponse: SubCategoryOutput, subCategoryId: Int) {
        val subCategoryList = subCategoriesResponse.subCategoryList!!
        // Built with childFragmentManager, so the page fragments are children of this fragment.
        val pagerAdapter = SubCategoryPagerAdapter(this, childFragmentManager, subCategoryList, subCategoryId)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        // ViewPager raises any limit below 1 to 1, so a neighbouring page on each side is still
        // kept alive.
        binding.viewPager.offscreenPageLimit = 0
        // Select the tab of the requested sub category
        for (i in 0 until subCategoryList.size) {
            if (subCategoryList[i].subcategoryId == subCategoryId) {
                binding.viewPager.currentItem = i
            }
        }
        // setOnPageChangeListener keeps only one listener, so each call replaces the one set
        // before.
        binding.viewPager.setOnPageChangeListener(listeners.SubCategoryCallback<Any>(3))
    }

    companion object {
        /** The cached-or-fetched sub-category load under the static form CategoryAdapter calls. */
        @JvmStatic
        fun loadCachedSubCategories(fragment: SubCategoryListFragment, categoryId: Int?) = fragment.loadCachedSubCategories(categoryId)
    }
}
