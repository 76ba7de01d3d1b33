/*
 * Handles the Retrofit replies of InventorySearchActivity's server calls, with kind choosing what
 * a success means. A success either opens the reports and closes the search screen, or toasts and
 * reruns the search with the activity's stored searchQuery. A non-success reply shows the server's
 * message field. Network failures are only logged.
 */
package listener

import android.content.Intent
import android.widget.Toast
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Replies for InventorySearchActivity: kind 0 = report password check (open the reports),
 * otherwise = recommended_status_update (toast, then search again with the current text).
 */
class ApiResponseCallback<T>(val activity: InventorySearchActivity, val kind: Int) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            if (kind == 0) {
                activity.startActivity(Intent(activity, HomeReportActivity::class.java))
                activity.finish()
            } else {
                InventorySearchActivity.showToast(Toast(activity), "Status Updated", activity)
                activity.fetchInventory(activity.searchQuery)
            }
            // Returning here keeps the error handling below for non-success replies only.
            return
        }
        try {
            // A missing error body, text that is not JSON or a reply with no "message" key throws,
            // and the exception is only logged; an empty message shows no toast.
            val message = JSONObject(response.errorBody()!!.string()).getString("message")
            if (message != "") InventorySearchActivity.showToast(Toast(activity), message, activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The user sees nothing on a network failure, and no retry is made.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
    }
}
