/*
 * Collects the products of one stock search reply into the list the activity handed in, then shows
 * that list. A successful reply with data appends it, and any other reply tries to toast the
 * server's error message. Every path, a failed call included, ends in show, which picks between
 * the list and the empty view.
 */
package app.stock.ui

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity
import com.zalsatro.electronic.billing.model.StockProductOutput
import listeners.ProductAdapter
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The reply of the stock search (StockSearchActivity.searchStock, code 6): the products found fill
 * the list handed in and show in ProductAdapter's stock rows, as the inventory search shows its
 * own; nothing found, an error or no answer shows the empty view, with the server's message.
 */
class StockSearchCallback(
    private val code: Int,
    private val activity: StockSearchActivity,
    private val found: ArrayList<Any>
) : Callback<StockProductOutput> {

    override fun onResponse(call: Call<StockProductOutput>, response: Response<StockProductOutput>) {
        val data = response.body()?.data
        if (response.isSuccessful && data != null) {
            // Appends without clearing, so items already in found stay and are shown alongside the
            // new ones.
            found.addAll(data)
        } else {
            try {
                // A 2xx reply without data has a null errorBody, so the !! throws and the catch
                // only prints the trace. An empty message shows no toast.
                val message = JSONObject(response.errorBody()!!.string()).getString("message")
                if (message != "") StockSearchActivity.showCustomToast(Toast(activity), message, activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        show()
    }

    override fun onFailure(call: Call<StockProductOutput>, t: Throwable) {
        show()
    }

    private fun show() {
        val list = activity.activitySearchBinding.recyclerContainer as RecyclerView
        if (found.isEmpty()) {
            list.visibility = View.GONE
            activity.activitySearchBinding.bodyLayout.visibility = View.VISIBLE
            return
        }
        // A new ProductAdapter over the whole found list is stored in activity.auxBinding before
        // it is set on the list.
        activity.auxBinding = ProductAdapter(activity, activity, found)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = activity.auxBinding
        list.visibility = View.VISIBLE
        activity.activitySearchBinding.bodyLayout.visibility = View.GONE
    }
}
