package listeners

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.cart.CartAdapter
import com.zalsatro.electronic.billing.activity.additems.EditSubCategory
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sub-category pager and reply handling, chosen by [kind]:
 * 0, 3 = the sub-category pagers (nothing to do on a page change);
 * EditSubCategory: 0 = report password check (opens the reports), 1 = sub-category edit;
 * 10 = sub-category delete from the catalog list ([target] the fragment, [extra] its adapter).
 */
class SubCategoryCallback(private val kind: Int, private val target: Any?, private val extra: Any?) :
    ViewPager.OnPageChangeListener, Callback<Any?> {

    constructor(kind: Int) : this(kind, null, null)

    constructor(activity: EditSubCategory, kind: Int) : this(kind, activity, null)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (kind == 10) {
            val fragment = target as Fragment
            if (!fragment.isAdded) return
            val activity = fragment.requireActivity() as AppCompatActivity
            val adapter = extra as CartAdapter
            if (response.isSuccessful) {
                CartAdapter.showToast(adapter, Toast(activity), "Sub Category Delete Successfully", activity)
                ApiUtils.deleteFolder(appFolder())
            } else {
                serverMessage(response)?.let { CartAdapter.showToast(adapter, Toast(activity), it, activity) }
            }
            return
        }
        val activity = target as EditSubCategory
        val token = response.headers()["authorization"]
        if (token != null && token != "") activity.preferences!!.setStr("USERTOKEN", token)
        if (response.isSuccessful) {
            if (kind == 1) {
                ApiUtils.deleteFolder(appFolder())
                EditSubCategory.showCustomToast(Toast(activity), "Sub Category update successfully", activity)
                activity.onBackPressed()
            } else {
                activity.startActivity(Intent(activity, HomeReportActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(2130771993, 2130771994)
            }
        } else {
            serverMessage(response)?.let { EditSubCategory.showCustomToast(Toast(activity), it, activity) }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {}

    private fun appFolder(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
        else Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath

    /** The server's "message" from the error body, or null when absent or empty. */
    private fun serverMessage(response: Response<Any?>): String? = try {
        JSONObject(response.errorBody()!!.string()).getString("message").takeIf { it != "" }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
