/*
 * One object serves as a swipe-refresh, toggle and task-success listener. Each callback acts only
 * for the kinds it handles and ignores all others. target is cast to the type its kind expects
 * only when an event arrives, so a mismatched kind and target throws ClassCastException on the
 * first event, not at construction.
 */
package listeners

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.stock.ui.LowStockFragment
import app.stock.ui.ProductListFragment
import com.github.angads25.toggle.interfaces.OnToggledListener
import com.github.angads25.toggle.model.ToggleableView
import com.google.android.gms.tasks.OnSuccessListener
import com.zalsatro.electronic.billing.activity.additems.AddProducts
import com.zalsatro.electronic.billing.activity.additems.EditProducts
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity

/**
 * Small listeners chosen by [kind] for [target]:
 * 1, 2 = the stock switch of AddProducts / EditProducts, 3 = an update-info success handed to a
 * function, 7 = the tax switch of EditProfileActivity, 15 = pull-to-refresh of the low-stock list,
 * 16 = pull-to-refresh of the stock product list.
 */
class RefreshListener(private val kind: Int, private val target: Any?) :
    SwipeRefreshLayout.OnRefreshListener, OnToggledListener, OnSuccessListener<Any?> {

    /**
     * Any kind other than 15 or 16 does nothing on refresh.
     */
    override fun onRefresh() {
        when (kind) {
            15 -> (target as LowStockFragment).fetchLowStockProducts()
            16 -> (target as ProductListFragment).S()
        }
    }

    /**
     * toggleableView is not needed, because isOn alone decides the stored string. For example,
     * turning kind 1 on sets stockStatus to "1" and makes optionsLayout visible.
     */
    override fun onSwitched(toggleableView: ToggleableView?, isOn: Boolean) {
        when (kind) {
            // The stock quantity fields show only while stock is tracked ("1").
            1 -> {
                val activity = target as AddProducts
                activity.stockStatus = if (isOn) "1" else "0"
                activity.activityAddProductBinding.optionsLayout.visibility = if (isOn) View.VISIBLE else View.GONE
            }
            2 -> {
                val activity = target as EditProducts
                activity.stockStatus = if (isOn) "1" else "0"
                activity.binding.optionsLayout.visibility = if (isOn) View.VISIBLE else View.GONE
            }
            // The profile update reads thirdValue "1" as "tax on".
            7 -> (target as EditProfileActivity).thirdValue = if (isOn) "1" else "0"
        }
    }

    /**
     * For kind 3, target must be a one-argument function. result, which may be null, is passed to
     * it unchanged, and its return value is discarded. Other kinds ignore success.
     */
    override fun onSuccess(result: Any?) {
        if (kind == 3) {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?) -> Any?).invoke(result)
        }
    }
}
