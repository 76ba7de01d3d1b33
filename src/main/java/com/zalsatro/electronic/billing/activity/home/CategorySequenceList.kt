/*
 * Lets the user reorder the stock categories: onCreate checks the shop subscription, then
 * loadCategories reads the cached category file or asks the server, and showCategories binds the
 * list to a MultiViewAdapter that the drag helper also works on. The categories field is the
 * single list that both the adapter and saveSequence read. saveSequence turns its current order
 * into 1-based sequence numbers, clears the local cache and sends the update. Replies come back
 * through ServiceBinding and CategoryCallback, which receive this activity.
 */
package com.zalsatro.electronic.billing.activity.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.CategoryCallback
import app.cart.MultiViewAdapter
import app.cart.SwipeReorderCallback
import app.databinding.PageListBinding
import callbacks.ServiceBinding
import com.google.gson.Gson
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.CategoryList
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.CategorySequence
import com.zalsatro.electronic.billing.model.CategorySequenceInput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.File

/**
 * Display order of the categories, in the image of SubCategorySequenceList: the rows are dragged
 * into place and saved with category_seq_update.
 */
class CategorySequenceList : AppCompatActivity() {
    lateinit var binding: PageListBinding
    lateinit var appPreferences: AppPreferences

    @JvmField
    var categories = ArrayList<CategoryList>()
    /**
     * Taken from the tab_position extra and left at 0 when the extra is absent.
     */
    var tabPosition: Int = DEFAULT_TAB

    /**
     * Created once with the activity and attached to the list only when showCategories has rows to
     * show.
     */
    private val itemTouchHelper = ItemTouchHelper(SwipeReorderCallback(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PageListBinding.inflate(layoutInflater)
        setContentView(binding.topPanel)
        appPreferences = AppPreferences(this)

        val input = Input()
        input.status = appPreferences.getStr("USERTYPE")
        // The subscription check goes out before the categories load, and its reply is handled by
        // ServiceBinding mode 0.
        ApiUtils.getAPIService(this).getShopSubscriptionDetails(appPreferences.getStr("USERTOKEN").toString(), input)
            .enqueue(ServiceBinding(this, 0))

        tabPosition = intent.getIntExtra("tab_position", DEFAULT_TAB)
        binding.trailingIcon.setOnClickListener { saveSequence() }
        binding.leadingIcon.setOnClickListener { onBackPressed() }
        loadCategories()
    }

    /** The cached get_pos_category.json is shown when present, else the server is asked. */
    fun loadCategories() {
        // If the cached file is present but cannot be read or parsed, the exception is logged and
        // the return is skipped, so the server is asked instead.
        try {
            val file = File(folder("/.ZalsaTro/PA/"), "get_pos_category.json")
            if (file.exists() && file.isFile) {
                showCategories(Gson().fromJson(String(file.readBytes(), Charsets.UTF_8), CategoryOutput::class.java))
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val input = Input()
        input.status = appPreferences.getStr("USERTYPE")
        ApiUtils.getAPIService(this).getStockCategories(appPreferences.getStr("USERTOKEN").toString(), input)
            .enqueue(CategoryCallback(this, 1))
    }

    fun showCategories(output: CategoryOutput) {
        val categoryList = output.categoryList
        // A null or empty list shows lowerPanel in place of the list and hides the footer that
        // holds the save action.
        if (categoryList.isNullOrEmpty()) {
            binding.secondaryList.visibility = View.GONE
            binding.lowerPanel.visibility = View.VISIBLE
            binding.footerPanel.visibility = View.GONE
            return
        }
        // The adapter and the drag helper share this list, so a drag reorders what is saved.
        categories = ArrayList(categoryList)
        binding.secondaryList.layoutManager = LinearLayoutManager(this)
        // Attaching to the same RecyclerView again is a no-op in ItemTouchHelper, so repeated
        // calls to showCategories are harmless.
        itemTouchHelper.attachToRecyclerView(binding.secondaryList)
        binding.secondaryList.adapter = MultiViewAdapter(this, categories as ArrayList<*>)
        binding.secondaryList.visibility = View.VISIBLE
        binding.lowerPanel.visibility = View.GONE
        binding.footerPanel.visibility = View.VISIBLE
    }

    /** Sequence numbers are the 1-based list positions, as for the sub-categories. */
    fun saveSequence() {
        // Nothing is sent when no categories were loaded.
        if (categories.isEmpty()) return
        // Deleting the whole cache folder also removes the cached category file, so the next
        // loadCategories fetches the saved order from the server.
        ApiUtils.deleteFolder(folder("/.ZalsaTro/"))
        val sequence = ArrayList<CategorySequence>()
        // For example, rows dragged into the order C, A, B are sent as C→"1", A→"2", B→"3".
        for (i in categories.indices) {
            sequence.add(CategorySequence(categories[i].categoryId, (i + 1).toString()))
        }
        val input = CategorySequenceInput()
        input.status = appPreferences.getStr("USERTYPE")
        input.sequence = sequence
        ApiUtils.getAPIService(this).updateCategorySequence(appPreferences.getStr("USERTOKEN")!!, input)
            .enqueue(ServiceBinding(this, 1))
    }

    /**
     * The password is checked with the same report-password endpoint, and CategoryCallback mode 0
     * handles the reply.
     */
    fun submitPassword(password: String?) {
        ApiUtils.hideKeyboard(this)
        val inputField = InputField()
        inputField.password = password
        inputField.status = appPreferences.getStr("USERTYPE")
        ApiUtils.getAPIService(this).checkReportPassword(appPreferences.getStr("USERTOKEN").toString(), inputField)
            .enqueue(CategoryCallback(this, 0))
    }

    /**
     * Builds the path under public external storage for this package, in the media area on API R
     * and later and in the data area before that; name is the cache subfolder.
     */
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
        const val DEFAULT_TAB: Int = 0

        @JvmStatic
        fun getAppPreferences(activity: CategorySequenceList): AppPreferences = activity.appPreferences

        @JvmStatic
        fun showCustomToast(toast: Toast, message: String?, activity: Activity) {
            val layout = activity.layoutInflater.inflate(
                R.layout.custom_toast_layout,
                activity.findViewById<ViewGroup>(R.id.llt_container)
            )
            // The inflated layout takes the message before being set as the toast's view.
            layout.findViewById<AppCompatTextView>(R.id.tvToast).text = message
            // The toast sits at the bottom, raised by a 250-pixel offset.
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        }
    }
}
