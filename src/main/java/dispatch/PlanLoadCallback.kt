/*
 * Turns the get_plans reply into the plan list on PlanDetailsActivity, or into a retry toast when
 * the call fails or returns no data.
 */
package dispatch

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity
import com.zalsatro.electronic.billing.model.PlanDetailsOutput
import listeners.ProductAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply of get_plans (kind 4): the plans are listed as ProductAdapter plan cards in the plan
 * screen's list; [select] is the chosen duration tab, handed to the adapter.
 */
class PlanLoadCallback<T>(private val kind: Int, private val activity: PlanDetailsActivity, private val select: String) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val plans = (response.body() as PlanDetailsOutput?)?.data
        // An HTTP error and a missing data field end the same way; an empty list still installs an
        // adapter, which then shows no cards.
        if (response.isSuccessful && plans != null) {
            val list = activity.activityProductBinding.extrasBytes
            list.layoutManager = LinearLayoutManager(activity)
            // The plans are copied into a new ArrayList, and both the adapter and the layout
            // manager are replaced on every reply.
            list.adapter = ProductAdapter(activity, activity, ArrayList(plans), select)
        } else {
            PlanDetailsActivity.showCustomToast(Toast(activity), "Try again later", activity)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        PlanDetailsActivity.showCustomToast(Toast(activity), "Try again later", activity)
    }
}
