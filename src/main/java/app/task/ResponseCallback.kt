/*
 * One callback class serves many requests: kind picks a branch, and the untyped slots first,
 * second and third are cast to whatever that branch expects, so a caller must pass them in that
 * branch's order. Kinds 3 and 23 write a good body to a JSON file in public external storage
 * before showing it. The bill search kinds read the server's error text through serverMessage.
 * onFailure repeats the kind split, and a kind without a branch there changes nothing when a call
 * fails.
 */
package app.task

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.dialog.ProductListFragment
import app.cart.MultiViewAdapter
import com.google.gson.Gson
import com.zalsatro.electronic.billing.activity.additems.EditProducts
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.CustomerDetails
import com.zalsatro.electronic.billing.model.CustomerDetailsOutput
import com.zalsatro.electronic.billing.model.NewProductOutput
import com.zalsatro.electronic.billing.model.StatusResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream

/**
 * Retrofit replies chosen by [kind]:
 * 3 = categories of SubCategorySequenceList (cached, then shown at the given position);
 * 7 = categories of EditProducts (the spinner, keeping the product's category);
 * 11, 15-19 = bill number search from the report screens' dialog (status label, dialog, screen):
 *     a found bill opens its order details;
 * 12 = customer suggestions in the cart, 13 = in the order editor (typed number, screen, list);
 * 23 = products of a category of the POS list (fragment, category id, sub-category id).
 */
class ResponseCallback<T>(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Callback<T> {

    /**
     * Takes the position before the activity but stores the activity as first and the position as
     * second, the order the kind 3 branch reads; third stays null.
     */
    constructor(categoryPosition: Int, kind: Int, activity: SubCategorySequenceList) :
        this(activity, categoryPosition, null, kind)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            3 -> {
                val activity = first as SubCategorySequenceList
                val output = response.body() as CategoryOutput?
                if (response.isSuccessful && output != null) {
                    // The folder depends on the Android version: the media folder from API 30
                    // (VERSION_CODES.R), the data folder before it, both resolved under public
                    // external storage. The file is written before the categories are shown, and a
                    // failed write is only printed.
                    writeCache(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/"
                        else "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/",
                        "get_pos_category.json", output
                    )
                    activity.showCategories(output, second as Int)
                } else {
                    activity.activityProductBinding.secondaryList.visibility = View.GONE
                }
            }
            7 -> {
                val activity = first as EditProducts
                val categories = (response.body() as CategoryOutput?)?.categoryList
                // A failed reply, a null body or an empty category list hides the whole type
                // layout, and the spinner keeps whatever it held before.
                if (!response.isSuccessful || categories.isNullOrEmpty()) {
                    activity.binding.typeLayout.visibility = View.GONE
                    return
                }
                val names = ArrayList<String>()
                val ids = ArrayList<String>()
                // Categories without an id are skipped in both lists, which keeps names and ids
                // aligned. With categories A (id 5), B (no id) and C (id 9), the spinner shows A
                // and C, and picking row 1 sends id 9.
                for (category in categories) {
                    if (category.categoryId != null) {
                        names.add(category.categoryName.toString())
                        ids.add(category.categoryId.toString())
                    }
                }
                activity.binding.typeLayout.visibility = View.VISIBLE
                activity.binding.typeSpinner.visibility = View.VISIBLE
                val adapter = ArrayAdapter(activity, 2131493056, names)
                adapter.setDropDownViewResource(2131493055)
                activity.binding.typeSpinner.adapter = adapter
                // second is the product's category id. indexOf gives -1 when it is null or not
                // among the ids, and then no selection is set.
                val selected = ids.indexOf(second?.toString())
                if (selected >= 0) activity.binding.typeSpinner.setSelection(selected)
                activity.binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        EditProducts.fetchProductsByCategory(activity, ids[position], third as Int?)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            11, 15, 16, 17, 18, 19 -> {
                val statusLabel = first as AppCompatTextView
                val dialog = second as Dialog
                val activity = third as Activity
                val output = response.body() as StatusResponse?
                if (response.isSuccessful && output?.order_id != null) {
                    statusLabel.visibility = View.GONE
                    if (dialog.isShowing) dialog.dismiss()
                    activity.startActivity(
                        Intent(activity, OrderDetailsActivity::class.java).putExtra("order_id", output.order_id.toString())
                    )
                    activity.overridePendingTransition(2130771993, 2130771994)
                } else {
                    statusLabel.visibility = View.VISIBLE
                    // On a 2xx reply errorBody is null, so the !! in serverMessage throws, the
                    // catch returns null and the label reads No bill found. On an error reply, the
                    // server's non-empty message is shown instead.
                    statusLabel.text = serverMessage(response) ?: "No bill found"
                }
            }
            12, 13 -> {
                val typed = first as String
                val list = third as RecyclerView
                val customers = (response.body() as CustomerDetailsOutput?)?.data
                    ?.filter { it.customer_number?.contains(typed) == true } ?: emptyList()
                if (!response.isSuccessful || customers.isEmpty()) {
                    list.visibility = View.GONE
                    return
                }
                // Row type 3 picks a customer for the cart, 4 for the order editor.
                val adapter = if (kind == 12) MultiViewAdapter(second as CartActivity, second, ArrayList<CustomerDetails>(customers), 3)
                else MultiViewAdapter(second as EditOrderActivity, second, ArrayList<CustomerDetails>(customers), 4)
                list.layoutManager = LinearLayoutManager(second)
                list.adapter = adapter
                list.visibility = View.VISIBLE
            }
            // second and third are the category and sub-category ids and become part of the cache
            // file name. Ids 4 and 12 write get_pos_category_products_4_12.json, so each pair
            // keeps its own file.
            23 -> {
                val fragment = first as ProductListFragment
                val output = response.body() as NewProductOutput?
                if (response.isSuccessful && output != null) {
                    // Read back by the fragment before it asks the server again.
                    writeCache(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "/Android/media/com.example.tillapp/.TillApp/POS/"
                        else "/Android/data/com.example.tillapp/.TillApp/POS/",
                        "get_pos_category_products_" + second + "_" + third + ".json", output
                    )
                    if (fragment.isAdded) fragment.showProducts(output)
                } else if (fragment.isAdded) {
                    // An empty NewProductOutput is passed in place of the failed body, so
                    // showProducts never receives null here.
                    fragment.showProducts(NewProductOutput())
                }
            }
        }
    }

    /**
     * Kind 7 has no branch here, so a failed category request leaves the type layout and spinner
     * as they were.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            3 -> (first as SubCategorySequenceList).activityProductBinding.secondaryList.visibility = View.GONE
            11, 15, 16, 17, 18, 19 -> {
                val statusLabel = first as AppCompatTextView
                statusLabel.visibility = View.VISIBLE
                statusLabel.text = "Something went wrong,Please Try again later"
            }
            12, 13 -> (third as RecyclerView).visibility = View.GONE
            23 -> (first as ProductListFragment).let { if (it.isAdded) it.showProducts(NewProductOutput()) }
        }
    }

    /**
     * Creates the folder on first use, replaces any earlier file of the same name because
     * FileOutputStream truncates it, and closes the stream through use. Every exception, from
     * storage access to Gson, is printed and swallowed, so the caller still shows the data.
     */
    private fun writeCache(folder: String, name: String, body: Any) {
        try {
            val directory = Environment.getExternalStoragePublicDirectory(folder)
            if (!directory.exists()) directory.mkdirs()
            FileOutputStream(File(directory, name)).use { it.write(Gson().toJson(body).toByteArray(Charsets.UTF_8)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The server's "message" from the error body, or null when absent or empty. */
    private fun serverMessage(response: Response<T>): String? = try {
        // A body that is not JSON, has no message key or is missing altogether throws
        // JSONException or NullPointerException, and the catch turns each of these cases into
        // null.
        JSONObject(response.errorBody()!!.string()).getString("message").takeIf { it != "" }
    } catch (e: Exception) {
        null
    }
}
