/*
 * Each reply first hides the screen's loading view. It then takes the data list out of the typed
 * body and either installs a new adapter or switches to the empty-state container. kind decides
 * both how target is cast and which body type is read; any kind other than 3 or 4 is treated as
 * the employee report. A failure only hides the loading view, leaving the previous content in
 * place. ProductReportAdapter draws the product report's rows with the platform two-line list
 * layout.
 */
package monthreport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.MultiViewAdapter
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity
import com.zalsatro.electronic.billing.model.ProductListDetails
import com.zalsatro.electronic.billing.model.ProductReportOutput
import com.zalsatro.electronic.billing.model.ReportOutput
import com.zalsatro.electronic.billing.model.SaleReportOutput
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit replies of the report screens, by kind: 3 fills the date and month report's order list
 * from order_list (DateMonthReportActivity; the screen names this callback OtpCallback), 4 lists
 * the products sold from product_based_report (ProductReportActivity, also as OtpCallback), 8 fills
 * the employee report from employee_based_sales_report (EmployeeDateMonthReportActivity; month is
 * the month asked for). An empty or failed reply shows the empty state.
 */
class MonthReportCallback<T>(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val month: Any?) :
    Callback<T> {

    /**
     * Leaves month null, for callers that have no month to pass.
     */
    constructor(kind: Int, target: Any?) : this(kind, target, null)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Kind 4 always installs an adapter, even an empty one, so an empty or failed reply clears
        // the old rows before the toast is shown.
        if (kind == 4) {
            val activity = target as ProductReportActivity
            activity.progressView?.visibility = View.GONE
            // A null body, as on an error reply, becomes an empty list.
            val list = (response.body() as ProductReportOutput?)?.data.orEmpty()
            activity.activityReportBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
            activity.activityReportBinding.recyclerView.adapter = ProductReportAdapter(list)
            if (!response.isSuccessful || list.isEmpty()) {
                ProductReportActivity.showCustomToast(Toast(activity), "No products sold", activity)
            }
            return
        }
        if (kind == 3) {
            val activity = target as DateMonthReportActivity
            activity.loader.visibility = View.GONE
            val binding = activity.activityReportBinding
            val list = (response.body() as ReportOutput?)?.data
            // The list is shown only when the reply succeeded and data is non-null and non-empty.
            // rowEleven and containerFive are always switched as a pair, so exactly one of them is
            // visible.
            if (response.isSuccessful && !list.isNullOrEmpty()) {
                binding.rowEleven.visibility = View.VISIBLE
                binding.containerFive.visibility = View.GONE
                binding.itemList.layoutManager = LinearLayoutManager(activity)
                binding.itemList.adapter = MultiViewAdapter(activity, list, 5)
                binding.itemList.isNestedScrollingEnabled = false
            } else {
                binding.rowEleven.visibility = View.GONE
                binding.containerFive.visibility = View.VISIBLE
            }
            return
        }
        // Reached for every kind except 3 and 4, so target must be an
        // EmployeeDateMonthReportActivity.
        val activity = target as EmployeeDateMonthReportActivity
        activity.progress?.visibility = View.GONE
        val binding = activity.activityReportBinding
        val list = (response.body() as SaleReportOutput?)?.data
        // Same visibility rule as kind 3, but the adapter is built with view type 6 from the sales
        // report data.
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

    /**
     * Only the loading view is hidden. The previous list and empty state stay as they were, and no
     * toast is shown.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        if (kind == 4) {
            (target as ProductReportActivity).progressView?.visibility = View.GONE
            return
        }
        if (kind == 3) {
            (target as DateMonthReportActivity).loader.visibility = View.GONE
            return
        }
        (target as EmployeeDateMonthReportActivity).progress?.visibility = View.GONE
    }
}

/** The product report's rows: name and variation, then quantity, unit and amount sold. */
class ProductReportAdapter(private val items: List<ProductListDetails>) : RecyclerView.Adapter<ProductReportAdapter.Row>() {
    /**
     * simple_list_item_2 supplies both TextViews, as text1 and text2.
     */
    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val detail: TextView = view.findViewById(android.R.id.text2)
    }

    /**
     * attachToRoot is false, so the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        // A null or empty variation shows only the name. For example, "Soap" with variation
        // "Large" reads "Soap - Large".
        holder.name.text = if (item.variation.isNullOrEmpty()) item.productName else item.productName + " - " + item.variation
        // A null unit_name shows as empty. For example, quantity 3, unit "kg" and price 120 give
        // "3 kg  ₹ 120", with two spaces before the rupee sign.
        holder.detail.text = "${item.quantity} ${item.unit_name.orEmpty()}  \u20b9 ${item.productPrice}"
    }
}
