/*
 * Serves as one Retrofit callback for several screens: kind decides what target is cast to and how
 * data is used. On an error response, each branch shows the "message" from the error body. On a
 * network failure, only kinds 6, 8 and 9 react. Kinds 11 and 13 ignore replies once their fragment
 * is no longer added. After a successful update they clear the app folder and refetch after a
 * short delay. Any kind not listed is ignored in both callbacks.
 */
package app.callbacks

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.MultiViewAdapter
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.LoginOutput
import com.zalsatro.electronic.billing.model.NewProductOutput
import com.zalsatro.electronic.billing.model.SaleReportOutput
import listeners.ProductAdapter
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit replies whose handling is chosen by [kind]; [target] is the screen that sent the
 * request and [data] what it handed along:
 * 6 = product search (SearchActivity, the list to fill), 8 = owner login (the mobile number),
 * 9 = sales report (DateMonthReportActivity, the month), 11 = catalog product status and
 * 13 = stock update (the fragment, the adapter that sent it).
 */
class ListenerHolder<T>(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val data: Any?) :
    Callback<T> {

    /**
     * On Android, Retrofit delivers this callback on the main thread, so views are changed
     * directly.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            6 -> {
                val activity = target as SearchActivity
                @Suppress("UNCHECKED_CAST")
                val list = data as MutableList<Any?>
                if (response.isSuccessful) {
                    activity.loadingView.visibility = View.GONE
                    val output = response.body() as NewProductOutput
                    output.data?.let { list.addAll(it) }
                    val adapter = ProductAdapter(activity, activity, ArrayList(list))
                    (activity.activitySearchBinding.recyclerContainer as RecyclerView).layoutManager = LinearLayoutManager(activity)
                    (activity.activitySearchBinding.recyclerContainer as RecyclerView).adapter = adapter
                } else {
                    activity.loadingView.visibility = View.GONE
                    showServerMessage(response) { SearchActivity.showCustomToast(Toast(activity), it, activity) }
                }
            }
            8 -> {
                val activity = target as OwnerLoginActivity
                // The spinner is hidden before the outcome is checked, for success and error
                // alike.
                activity.spinKitView!!.visibility = View.GONE
                // A successful reply with no body or no loginDetails takes the error branch.
                val details = (response.body() as LoginOutput?)?.loginDetails
                if (response.isSuccessful && details != null) {
                    // Stored like the sibling replies of register and forgot-password.
                    val preferences = activity.preferences!!
                    // A null or empty token is not stored, so any token saved earlier stays.
                    if (details.token != null && details.token != "") {
                        preferences.setStr("USERTOKEN", details.token.toString())
                    }
                    if (details.userId != null) {
                        preferences.setStr("USERID", details.userId.toString())
                    }
                    if (details.status != null) {
                        preferences.setStr("USERTYPE", details.status.toString())
                    }
                    // data is the mobile number the login screen passed in; it is stored as given.
                    preferences.setStr("USERMOBILE", data as String?)
                    preferences.setBool("AppLogin", true)
                    // User type "3" has no point-of-sale screen and goes to the reports.
                    val next = if (preferences.getStr("USERTYPE") == "3") HomeReportActivity::class.java
                    else HomePOSActivity::class.java
                    activity.startActivity(Intent(activity, next))
                    // Finishing the login screen keeps Back from returning to it.
                    activity.finish()
                    activity.overridePendingTransition(2130771993, 2130771994)
                } else {
                    activity.activityOwnerLoginBinding.errorText.visibility = View.VISIBLE
                    showServerMessage(response) { OwnerLoginActivity.showCustomToast(Toast(activity), it, activity) }
                }
            }
            9 -> {
                val activity = target as DateMonthReportActivity
                activity.loader.visibility = View.GONE
                val binding = activity.activityReportBinding
                val list = (response.body() as SaleReportOutput?)?.data
                // A null or empty report list is shown like an error: rowSeven and containerFive
                // appear, and rowEleven and containerSix are hidden.
                if (response.isSuccessful && !list.isNullOrEmpty()) {
                    binding.rowEleven.visibility = View.VISIBLE
                    binding.containerFive.visibility = View.GONE
                    binding.itemList.layoutManager = LinearLayoutManager(activity)
                    binding.itemList.adapter = MultiViewAdapter(activity, list, 5)
                    binding.itemList.isNestedScrollingEnabled = false
                } else {
                    binding.containerSix.visibility = View.GONE
                    binding.rowEleven.visibility = View.GONE
                    binding.rowSeven.visibility = View.VISIBLE
                    binding.containerFive.visibility = View.VISIBLE
                }
            }
            11 -> {
                val fragment = target as app.catalog.ui.ProductListFragment
                // A reply arriving after the fragment is detached is dropped, since
                // requireActivity would throw then.
                if (!fragment.isAdded) return
                val activity = fragment.requireActivity() as AppCompatActivity
                if (response.isSuccessful) {
                    fragment.showCustomToast(Toast(activity), "Status Updated", activity)
                    ApiUtils.deleteFolder(appFolder())
                    // The no-argument Handler posts to the current thread's looper. The 200 ms
                    // delay is why isAdded is checked again before fetching.
                    Handler().postDelayed({ if (fragment.isAdded) fragment.fetchProducts() }, 200)
                } else {
                    showServerMessage(response) { fragment.showCustomToast(Toast(activity), it, activity) }
                }
            }
            13 -> {
                val fragment = target as app.stock.ui.ProductListFragment
                if (!fragment.isAdded) return
                val activity = fragment.requireActivity() as AppCompatActivity
                if (response.isSuccessful) {
                    app.stock.ui.ProductListFragment.showCustomToast(fragment, Toast(activity), "Stock Updated", activity)
                    ApiUtils.deleteFolder(appFolder())
                    // The same re-check guards the delayed call in the stock branch.
                    Handler().postDelayed({ if (fragment.isAdded) fragment.S() }, 200)
                } else {
                    showServerMessage(response) {
                        app.stock.ui.ProductListFragment.showCustomToast(fragment, Toast(activity), it, activity)
                    }
                }
            }
        }
    }

    /**
     * Kind 8 shows the error text but no toast. Kinds 11 and 13 do nothing on a network failure.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            6 -> {
                val activity = target as SearchActivity
                activity.loadingView.visibility = View.GONE
                // A toast appears only for a non-null, non-empty exception message.
                t.message?.let { if (it != "") SearchActivity.showCustomToast(Toast(activity), it, activity) }
            }
            8 -> {
                val activity = target as OwnerLoginActivity
                activity.spinKitView!!.visibility = View.GONE
                activity.activityOwnerLoginBinding.errorText.visibility = View.VISIBLE
            }
            9 -> (target as DateMonthReportActivity).loader.visibility = View.GONE
        }
    }

    /**
     * From Android 11 (API R) the folder is under Android/media, before that under Android/data,
     * in both cases inside external storage.
     */
    private fun appFolder(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
        else Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath

    /** The server's "message" from the error body, shown only when present and not empty. */
    private fun showServerMessage(response: Response<T>, show: (String) -> Unit) {
        // Any exception while reading the error body or its "message" is printed and nothing is
        // shown. This includes a null body, which !! turns into an exception, non-JSON text and a
        // missing key.
        try {
            val message = JSONObject(response.errorBody()!!.string()).getString("message")
            if (message != null && message != "") show(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
