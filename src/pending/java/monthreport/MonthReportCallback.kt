package monthreport

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.MultiViewAdapter
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity
import com.zalsatro.electronic.billing.model.SaleReportOutput
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply of employee_based_sales_report on the employee report screen (kind 8; data is the month
 * asked for): the rows fill the report list, an empty or failed reply shows the empty state. The
 * date and month report does the same through ListenerHolder kind 9.
 */
class MonthReportCallback<T>(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val data: Any?) :
    Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val activity = target as EmployeeDateMonthReportActivity
        activity.progress?.visibility = View.GONE
        val binding = activity.activityReportBinding
        val list = (response.body() as SaleReportOutput?)?.data
        if (response.isSuccessful && !list.isNullOrEmpty()) {
            binding.rowEleven.visibility = View.VISIBLE
            binding.containerFive.visibility = View.GONE
            binding.itemList.layoutManager = LinearLayoutManager(activity)
            binding.itemList.adapter = MultiViewAdapter(activity, list, 6)
            binding.itemList.isNestedScrollingEnabled = false
        } else {
            binding.rowEleven.visibility = View.GONE
            binding.containerFive.visibility = View.VISIBLE
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        (target as EmployeeDateMonthReportActivity).progress?.visibility = View.GONE
    }
}
