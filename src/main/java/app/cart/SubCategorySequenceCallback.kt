/*
 * Retrofit callback that turns a SubCategorySequenceList request result into a UI action. Only a
 * successful HTTP status runs the kind-specific branch and returns; any other status falls through
 * to error-body parsing, and a transport failure is only printed.
 */
package app.cart

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.widget.Toast
import app.task.DelayedAction
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList
import com.zalsatro.electronic.billing.json.ApiUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Replies for SubCategorySequenceList, as CategoryCallback and ServiceBinding are for
 * CategorySequenceList: kind 0 = report password check (open the reports), otherwise =
 * sub_category_seq_update (drop the cache, then DelayedAction 13 opens the sub-category tab).
 */
class SubCategorySequenceCallback<T>(val activity: SubCategorySequenceList, val kind: Int) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            if (kind == 0) {
                activity.startActivity(Intent(activity, HomeReportActivity::class.java))
                activity.finish()
                // overridePendingTransition takes effect only after startActivity or finish, so it
                // stays last.
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
                // The folder path depends on the API level: media directory from R on, data
                // directory before it.
                ApiUtils.deleteFolder(
                    Environment.getExternalStoragePublicDirectory(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/"
                        else "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"
                    ).absolutePath
                )
                // Handler() uses the calling thread's looper, which here is the thread delivering
                // the callback.
                Handler().postDelayed(DelayedAction(13, activity), 200L)
            }
            return
        }
        try {
            // errorBody()!! throws on a null body, and bad JSON or a missing message key also
            // throws; the catch prints the trace and no toast appears.
            val message = JSONObject(response.errorBody()!!.string()).getString("message")
            if (message != "") SubCategorySequenceList.showToast(Toast(activity), message, activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
    }
}
