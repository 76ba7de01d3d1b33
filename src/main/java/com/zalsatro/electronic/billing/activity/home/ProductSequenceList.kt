/*
 * Lets the user reorder the products of one sub-category: onCreate checks the subscription and
 * loads the categories, a CategoryAdapter row opens a category's sub-categories through
 * loadSubCategories, and showSubCategories builds one pager tab per sub-category. Categories and
 * sub-categories each come from a cached JSON file when present, or else from the server, whose
 * replies go to SwitchCallback and TaskDispatcher. saveSequence reads the product order from the
 * visible CategoryProductsFragment, sends it, and on success clears the cache and hands control
 * back through DelayedAction. verifyPassword and the back handler leave the screen.
 */
package com.zalsatro.electronic.billing.activity.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.callbacks.ApiCallbackDispatcher
import app.cart.CategoryAdapter
import app.cart.SubCategoryPagerAdapter
import app.databinding.TabbedListBinding
import app.dispatch.TaskDispatcher
import app.pos.SwitchCallback
import app.task.DelayedAction
import app.product.category.CategoryProductsFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.NewProductList
import com.zalsatro.electronic.billing.model.ProductSequence
import com.zalsatro.electronic.billing.model.SequenceInput
import com.zalsatro.electronic.billing.model.StatusResponse
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Display order of the products, in the image of SubCategorySequenceList: categories on the side,
 * sub-category tabs, and the products of the chosen tab dragged into place in
 * CategoryProductsFragment and saved with product_seq_update.
 */
class ProductSequenceList : AppCompatActivity() {
    lateinit var binding: TabbedListBinding
    lateinit var appPreferences: AppPreferences

    /**
     * Read from the tab_position extra and passed to loadCategories as the category row to select.
     */
    @JvmField
    var tabPosition: Int = DEFAULT_POSITION

    @JvmField
    var categoryId: String? = null

    /**
     * Exposes the same binding under the name that outside callers use.
     */
    val activityProductBinding: TabbedListBinding
        get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflateSequence produces the product-sequence form of the shared binding, which is why
        // the pager and tabs sit in fields such as cardView and counterText.
        binding = TabbedListBinding.inflateSequence(layoutInflater)
        setContentView(binding.rootLayout)
        appPreferences = AppPreferences(this)

        val input = Input()
        input.status = appPreferences.getStr("USERTYPE")
        ApiUtils.getAPIService(this).getShopSubscriptionDetails(appPreferences.getStr("USERTOKEN").toString(), input)
            .enqueue(ApiCallbackDispatcher(22, this))

        tabPosition = intent.getIntExtra("tab_position", DEFAULT_POSITION)
        // The save is bound to bottomLayout, so it always acts on whichever page is visible when
        // tapped.
        binding.bottomLayout.setOnClickListener { saveSequence() }
        loadCategories(tabPosition)
    }

    /** The cached get_pos_category.json is shown when present, else the server is asked. */
    fun loadCategories(categoryPosition: Int) {
        try {
            // As with sub-categories, a cached file that fails to read or parse is logged and the
            // server is asked.
            val file = File(folder("/.ZalsaTro/PA/"), "get_pos_category.json")
            if (file.exists() && file.isFile) {
                showCategories(Gson().fromJson(String(file.readBytes(), Charsets.UTF_8), CategoryOutput::class.java), categoryPosition)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val input = Input()
        input.status = appPreferences.getStr("USERTYPE")
        // The reply callback carries categoryPosition so the row can still be selected once the
        // server answers.
        ApiUtils.getAPIService(this).getStockCategories(appPreferences.getStr("USERTOKEN").toString(), input)
            .enqueue(SwitchCallback(categoryPosition, 2, this))
    }

    fun showCategories(output: CategoryOutput, categoryPosition: Int) {
        val categoryList = output.categoryList
        // A null or empty list shows emptyLayout and leaves any existing adapter in place.
        if (categoryList.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        // Mode 1 of the adapter selects the row at categoryPosition and opens its products.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The list is copied, so later changes to output do not reach the adapter.
        binding.recyclerView.adapter = CategoryAdapter(this, this, ArrayList(categoryList), categoryPosition, 1)
    }

    /** The cached get_pos_category_<id>.json is shown when present, else the server is asked. */
    fun loadSubCategories(categoryId: String) {
        try {
            // The cache file name includes the id, so each category is cached separately; an id of
            // 12, for example, reads get_pos_category_12.json.
            val file = File(folder("/.ZalsaTro/PA/"), "get_pos_category_$categoryId.json")
            if (file.exists() && file.isFile) {
                showSubCategories(Gson().fromJson(String(file.readBytes(), Charsets.UTF_8), SubCategoryOutput::class.java), categoryId)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val input = Input()
        input.status = appPreferences.getStr("USERTYPE")
        input.category_id = categoryId
        // The reply goes to TaskDispatcher kind 4 together with categoryId, so that the right
        // category's tabs are built.
        ApiUtils.getAPIService(this).getAllSubCategoriesOfCategory(appPreferences.getStr("USERTOKEN").toString(), input)
            .enqueue(TaskDispatcher(4, categoryId, this))
    }

    /** One tab per sub-category; each page is a CategoryProductsFragment of that sub-category. */
    fun showSubCategories(output: SubCategoryOutput, categoryId: String) {
        // A null list leaves the current pager and tabs unchanged.
        val subCategoryList = output.subCategoryList ?: return
        // The product-sequence form of the binding holds the pager in cardView and the tabs in counterText.
        val viewPager = binding.cardView as? ViewPager ?: return
        viewPager.adapter = SubCategoryPagerAdapter(this, supportFragmentManager, subCategoryList, categoryId)
        (binding.counterText as? TabLayout)?.setupWithViewPager(viewPager)
    }

    /** Saves the order of the products shown on the visible page; positions are 1-based. */
    fun saveSequence() {
        // isVisible can match several pages the pager keeps alive, so isMenuVisible is also
        // required; lastOrNull picks the most recently added match, and nothing is saved when no
        // page matches.
        val page = supportFragmentManager.fragments.lastOrNull { it is CategoryProductsFragment && it.isVisible && it.isMenuVisible }
                as CategoryProductsFragment? ?: return
        // A page with a null or empty product list sends nothing.
        val products: List<NewProductList?> = page.products ?: return
        if (products.isEmpty()) return
        val sequence = ArrayList<ProductSequence>()
        for (i in products.indices) {
            // A null product keeps its slot and sends a null id, so the later products still get
            // their true positions; for example, products P, Q, R give P→"1", Q→"2", R→"3".
            sequence.add(ProductSequence(products[i]?.productId, (i + 1).toString()))
        }
        val input = SequenceInput()
        input.status = appPreferences.getStr("USERTYPE")
        input.sequence = sequence
        ApiUtils.getAPIService(this).updateProductSequence(appPreferences.getStr("USERTOKEN")!!, input)
            .enqueue(object : Callback<StatusResponse> {
                override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                    if (response.isSuccessful) {
                        // As for categories and sub-categories: drop the cache, then DelayedAction 21
                        // returns to the inventory's items tab.
                        ApiUtils.deleteFolder(folder("/.ZalsaTro/"))
                        // The cache is cleared before the 200 ms delay, so the inventory screen
                        // reached through DelayedAction 21 loads the new order from the server.
                        Handler().postDelayed(DelayedAction(21, page), 200L)
                    } else {
                        // A response that is not successful shows its HTTP status message and
                        // keeps the cache.
                        showToast(Toast(this@ProductSequenceList), response.message(), this@ProductSequenceList)
                    }
                }

                override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                    // A network failure is only logged: no toast is shown and the cache is kept.
                    t.printStackTrace()
                }
            })
    }

    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        val inputField = InputField()
        inputField.password = password
        inputField.status = appPreferences.getStr("USERTYPE")
        ApiUtils.getAPIService(this).checkReportPassword(appPreferences.getStr("USERTOKEN").toString(), inputField)
            .enqueue(object : Callback<StatusResponse> {
                override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                    if (response.isSuccessful) {
                        // A successful check opens HomeReportActivity and finishes this screen; a
                        // failed one only shows the server message.
                        startActivity(Intent(this@ProductSequenceList, HomeReportActivity::class.java))
                        finish()
                    } else {
                        showToast(Toast(this@ProductSequenceList), response.message(), this@ProductSequenceList)
                    }
                }

                override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    fun clearCacheAndReload() {
        // The reload runs only when deleteFolder reports success, using the stored tabPosition as
        // the category to select.
        if (ApiUtils.deleteFolder(folder("/.ZalsaTro/"))) {
            loadCategories(tabPosition)
        }
    }

    private fun folder(name: String): String = Environment.getExternalStoragePublicDirectory(
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "/Android/media/" else "/Android/data/") +
                "com.zalsatro.electronic.billing" + name
    ).absolutePath

    override fun onBackPressed() {
        // Any stockStatus other than "1" is set to "2" before returning to InventoryActivity.
        if (appPreferences.getStr("stockStatus") != "1") {
            appPreferences.setStr("stockStatus", "2")
        }
        startActivity(Intent(this, InventoryActivity::class.java))
        finish()
        overridePendingTransition(R.anim.translate_in, R.anim.translate_out)
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        @JvmStatic
        fun loadSubCategoryCache(activity: ProductSequenceList, categoryId: String) = activity.loadSubCategories(categoryId)

        @JvmStatic
        fun showToast(toast: Toast, message: String?, activity: Activity) {
            val layout = activity.layoutInflater.inflate(
                R.layout.custom_toast_layout,
                activity.findViewById<ViewGroup>(R.id.llt_container)
            )
            layout.findViewById<AppCompatTextView>(R.id.tvToast).text = message
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        }
    }
}
