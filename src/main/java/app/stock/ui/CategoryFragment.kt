/*
 * Shows stock categories in a list and, for a chosen category, its sub-categories as tabs in a
 * pager. Both loads read a cached JSON response from shared external storage when the file exists,
 * and otherwise request it from the server. A cached result is posted back after 50 ms, and a
 * network result arrives through a callback object that is given this fragment. Category data ends
 * in showCategories, and sub-category data ends in showSubCategories. Every display method
 * dereferences binding and preferences with !!, so it must run after onCreateView has set them.
 */
package app.stock.ui

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.CategoryAdapter
import listeners.SubCategoryCallback
import app.cart.SubCategoryPagerAdapter
import app.catalog.ui.ResultDispatchRunnable
import app.databinding.TabPagerBinding
import app.pos.SwitchCallback
import handlers.ShowSubCategoriesTask
import callbacks.SubCategoryListCallback
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.File
import kotlin.text.Charsets
import com.google.gson.Gson

class CategoryFragment : Fragment() {

    /** isAdded and isVisible under the names the Java callbacks call. */
    fun n() = isAdded
    fun q() = isVisible
    fun isAttached() = isAdded
    fun isShowing() = isVisible

    /** requireActivity under the name the Java pager adapter calls. */
    fun H() = requireActivity()

    /** The cached-or-fetched sub-category load under the name the category row click uses. */
    fun loadSubCategories(categoryId: String) = loadSubCategoriesCached(this, categoryId)
    /**
     * Set in onCreateView. Its "USERTYPE" value becomes the request status and its "USERTOKEN"
     * value becomes the token for both network loads.
     */
    var preferences: AppPreferences? = null
    @JvmField
    var categoryId: String? = null
    /**
     * Null until onCreateView inflates it, so any display method called before then throws.
     */
    @JvmField
    var binding: TabPagerBinding? = null
    /**
     * Read once in onCreateView as pos, which is passed to both the cached and the network path
     * and then on to CategoryAdapter.
     */
    @JvmField
    var position = 0

    override fun onResume() {
        super.onResume()
    }

    /**
     * Acts only when the page becomes visible. Re-attaching runs onCreateView again, which repeats
     * the cache-or-network category load.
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

    /**
     * A null categoryList throws inside the try, and the catch shows the same empty layout as an
     * empty list does. A list that is not an ArrayList fails the cast below and lands in the same
     * catch.
     */
    fun showCategories(output: CategoryOutput, position: Int) {
        try {
            val outputList = output.categoryList!!
            if (outputList.isEmpty()) {
                binding!!.recyclerView.visibility = View.GONE
                binding!!.emptyLayout.visibility = View.VISIBLE
                binding!!.contentLayout.visibility = View.GONE
            } else {
                binding!!.contentLayout.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.VISIBLE
                binding!!.emptyLayout.visibility = View.GONE
                val adapter = CategoryAdapter(this, requireActivity() as AppCompatActivity, outputList as ArrayList, position, 4)
                binding!!.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                binding!!.recyclerView.adapter = adapter
                binding!!.recyclerView.isNestedScrollingEnabled = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding!!.recyclerView.visibility = View.GONE
            binding!!.emptyLayout.visibility = View.VISIBLE
            binding!!.contentLayout.visibility = View.GONE
        }
    }

    /**
     * The result is handled by SwitchCallback, which is given pos and this fragment. Exceptions
     * raised while building or enqueuing the request, such as requireActivity on a detached
     * fragment, end in the catch.
     */
    fun fetchCategories(pos: Int) {
        try {
            val input = Input()
            input.status = preferences!!.getStr("USERTYPE")
            // String.valueOf on a missing token yields the text "null" instead of throwing.
            ApiUtils.getAPIService(requireActivity()).getStockCategories( java.lang.String.valueOf(preferences!!.getStr("USERTOKEN")), input)
                .enqueue(SwitchCallback(pos, 8, this))
        } catch (e: Exception) {
            e.printStackTrace()
            // The error state is only shown while isAdded and isVisible both hold, so a failure after the
            // view is gone changes nothing.
            if (isAdded && isVisible) {
                binding!!.recyclerView.visibility = View.GONE
                binding!!.errorLayout.visibility = View.VISIBLE
                binding!!.contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * A null subCategoryList throws here, and this method has no try. The pager adapter uses
     * childFragmentManager, so its page fragments are nested under this one.
     */
    fun showSubCategories(output: SubCategoryOutput, categoryId: String) {
        val subCategoryData = output.subCategoryList!!

        val adapter = SubCategoryPagerAdapter(this, childFragmentManager, subCategoryData, categoryId)

        binding!!.viewPager.setAdapter(adapter)
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager, false)
        binding!!.viewPager.offscreenPageLimit = 0

        // Selects the page whose subcategoryId, as text, equals categoryId. For ids [3, 7, 9] and
        // categoryId "7", page 1 is shown. If no id matches, the pager stays on its first page,
        // and if several match, the last one wins.
        for (i in subCategoryData.indices) {
            if (java.lang.String.valueOf(subCategoryData[i].subcategoryId).equals(categoryId)) binding!!.viewPager.setCurrentItem(i)
        }

        binding!!.viewPager.setOnPageChangeListener(SubCategoryCallback<Any>(3))
    }

    /**
     * A missing "USERTYPE" throws at the !! below, and this method has no try. That includes the
     * calls made from the catch in loadSubCategoriesCached.
     */
    fun fetchSubCategories(categoryId: String) {
        val input = Input()
        input.status = preferences!!.getStr("USERTYPE")!!
        input.category_id = categoryId
        val apiService = ApiUtils.getAPIService(requireActivity())
        val call = (apiService.getAllSubCategoriesOfCategory( java.lang.String.valueOf(preferences!!.getStr("USERTOKEN")), input))
        // The callback receives this fragment and categoryId so the response can be routed back
        // for this category.
        call!!.enqueue(SubCategoryListCallback(this, categoryId, 12, false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {

        binding = TabPagerBinding.inflate(inflater, container)
        val root: RelativeLayout = binding!!.root

        preferences = AppPreferences(requireActivity())

        ApiUtils.hideKeyboard(requireActivity())
        LinearLayoutManager(requireActivity())
        binding!!.emptyText.text = "No Item Available"

        val pos = position
        // Use the cached response when present, otherwise load from the server
        try {
            // On API 30 and above the folder is under Android/media, and below that it is under
            // Android/data. loadSubCategoriesCached uses the same folder.
            val loadFromCache: File = if (Build.VERSION.SDK_INT >= 30) {
                Environment.getExternalStoragePublicDirectory(
                    "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/"
                )
            } else {
                Environment.getExternalStoragePublicDirectory(
                    "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/"
                )
            }
            val loadCacheObj = File(loadFromCache, "get_pos_category.json")
            // Any read or Gson parse failure throws into the catch, which falls back to the
            // network load.
            if (loadCacheObj.exists() && loadCacheObj.isFile) {
                val readUTF8 = String(loadCacheObj.readBytes(), Charsets.UTF_8)
                val fetchRunDate = Gson()
                val output: CategoryOutput = fetchRunDate.fromJson(readUTF8, CategoryOutput::class.java)
                val mHandler = Handler()
                // The no-argument Handler posts to the current thread's looper. This means the
                // cached result is dispatched only after onCreateView has returned root.
                mHandler.postDelayed(ResultDispatchRunnable(this, output, pos, 1), 50)
            } else {
                fetchCategories(pos)
            }
        } catch (e: Exception) {
            fetchCategories(pos)
        }

        return root
    }

    companion object {
        @JvmStatic
        fun loadSubCategoriesCached(categoryFragment: CategoryFragment, categoryId: String) {
            try {
                val loadFromCache: File = if (Build.VERSION.SDK_INT >= 30) {
                    Environment.getExternalStoragePublicDirectory(
                        "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/"
                    )
                } else {
                    Environment.getExternalStoragePublicDirectory(
                        "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/"
                    )
                }
                val loadCacheObj = File(loadFromCache, "get_pos_category_$categoryId.json")
                if (loadCacheObj.exists() && loadCacheObj.isFile) {
                    val readUTF8 = String(loadCacheObj.readBytes(), Charsets.UTF_8)
                    val fetchRunDate = Gson()
                    val output: SubCategoryOutput = fetchRunDate.fromJson(readUTF8, SubCategoryOutput::class.java)
                    val mHandler = Handler()
                    mHandler.postDelayed(ShowSubCategoriesTask(categoryFragment, output, categoryId, 4), 50)
                } else {
                    categoryFragment.fetchSubCategories(categoryId)
                }
            } catch (e: Exception) {
                categoryFragment.fetchSubCategories(categoryId)
            }
        }
    }
}
