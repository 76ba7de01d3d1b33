/*
 * Handles Retrofit replies for several screens in one class, choosing the branch by the kind
 * number fixed at construction. onResponse works through AppPreferences: it may save a refreshed
 * authorization token, store plan limits and feature flags under plan_ keys, or read USERTYPE to
 * pick the next screen. Navigation goes through open, messages go through toast to each screen's
 * own helper, and showServerMessage parses error bodies. Kind 29 also restores the change-password
 * progress views on both success and failure.
 */
package callbacks

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.Toast
import com.zalsatro.electronic.billing.activity.AppDetails
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.activity.SplashActivity
import com.zalsatro.electronic.billing.activity.additems.AddCategory
import com.zalsatro.electronic.billing.activity.additems.AddUnit
import com.zalsatro.electronic.billing.activity.additems.EditCategory
import com.zalsatro.electronic.billing.activity.additems.EditProducts
import com.zalsatro.electronic.billing.activity.additems.EditUnit
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity
import com.zalsatro.electronic.billing.activity.login.ChangePasswordActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import helpers.DialogHelper
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit replies chosen by [kind], for the [activity] that sent the request:
 * 16, 18, 21, 28 = report password check (AppDetails, AddCategory, EditProducts,
 * StockSearchActivity): open the reports; 17 = profile after the splash: route by user type;
 * 19 = add unit, 20 = edit category, 22 = edit unit: toast and back;
 * 23, 25 = shop plan (InventoryActivity, SubCategorySequenceList): store the plan limits;
 * 29 = report password change (ChangePasswordActivity): open the account screen.
 */
class StatusRefreshCallback<T>(private val kind: Int, private val activity: Activity) : Callback<T> {

    /**
     * A fresh AppPreferences is built on the activity for each reply and is shared by the branches
     * that read or write settings.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val preferences = AppPreferences(activity)
        when (kind) {
            16, 18, 21, 28 -> {
                if (response.isSuccessful) {
                    open(HomeReportActivity::class.java)
                } else {
                    // Any non-2xx code, 401 included, only shows the server message here, with no
                    // session handling.
                    showServerMessage(response)
                }
            }
            17 -> {
                if (response.isSuccessful) {
                    // User type "3" has no point-of-sale screen; the POS home loads the profile again.
                    open(if (preferences.getStr("USERTYPE") == "3") HomeReportActivity::class.java else HomePOSActivity::class.java)
                } else if (response.code() == 401) {
                    // A 401 hands over to ApiUtils.sessionDialog instead of navigating.
                    ApiUtils.sessionDialog(activity, preferences)
                } else {
                    // Any other failure code falls back to the intro screen.
                    open(IntroActivity::class.java)
                }
            }
            19, 20, 22 -> {
                // OkHttp matches header names case-insensitively, and this runs before the success
                // check, so a returned token replaces USERTOKEN even when the call failed.
                val token = response.headers()["authorization"]
                if (token != null && token != "") preferences.setStr("USERTOKEN", token)
                if (response.isSuccessful) {
                    // The path passed to ApiUtils.deleteFolder depends on the platform: from API R
                    // onward it is the media directory, and before that the data directory.
                    ApiUtils.deleteFolder(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
                        else Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
                    )
                    // The message follows the kind: 19 reports an upload, 20 a category update,
                    // and 22 falls to the else branch as a unit update.
                    toast(
                        when (kind) {
                            19 -> "Unit upload successfully"
                            20 -> "Category update successfully"
                            else -> "Unit update successfully"
                        }
                    )
                    activity.onBackPressed()
                } else {
                    showServerMessage(response)
                }
            }
            23, 25 -> {
                if (response.isSuccessful) {
                    // A null body or null loginDetails ends the reply with nothing stored.
                    val plan = (response.body() as ShopPlanDetailsOutput?)?.loginDetails ?: return
                    // A null count is stored as "0", so these keys always hold a numeric string
                    // after a successful reply.
                    preferences.setStr("plan_category_count", plan.category_count?.toString() ?: "0")
                    preferences.setStr("plan_product_count", plan.product_count?.toString() ?: "0")
                    preferences.setStr("plan_order_count", plan.order_count?.toString() ?: "0")
                    // Same keys as the splash's plan reply: feature "x" is stored as "plan_x".
                    for (feature in plan.features ?: emptyList()) {
                        val key = feature.key
                        // Only keys listed in FEATURES are stored, and a null or unknown key is
                        // skipped; for example, key "sales_report" is written under
                        // plan_sales_report.
                        if (key != null && key in FEATURES) {
                            DialogHelper.setFeaturePreference(feature, preferences, "plan_$key")
                        }
                    }
                } else if (response.code() == 401) {
                    ApiUtils.sessionDialog(activity, preferences)
                }
            }
            29 -> {
                // Kind 29 must come from a ChangePasswordActivity, or this cast throws.
                val changePassword = activity as ChangePasswordActivity
                // The progress view is hidden and the label restored before the outcome is
                // checked, so both branches leave the same view state; progressView must already
                // be set, or !! throws.
                changePassword.progressView!!.visibility = View.GONE
                changePassword.activityEmpLoginBinding.progressText.visibility = View.VISIBLE
                if (response.isSuccessful) {
                    // Unlike open, this passes an "activity" extra of "UserLogin" to the account
                    // screen.
                    activity.startActivity(Intent(activity, AccountActivity::class.java).putExtra("activity", "UserLogin"))
                    activity.finish()
                    activity.overridePendingTransition(2130771993, 2130771994)
                } else {
                    showServerMessage(response)
                }
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Only kind 29 reacts to a network failure; every other kind drops the error silently.
        if (kind == 29) {
            val changePassword = activity as ChangePasswordActivity
            changePassword.progressView!!.visibility = View.GONE
            changePassword.activityEmpLoginBinding.progressText.visibility = View.VISIBLE
        }
    }

    /**
     * Finishing the caller removes it from the back stack, so Back from the new screen does not
     * return here.
     */
    private fun open(screen: Class<*>) {
        activity.startActivity(Intent(activity, screen))
        activity.finish()
        activity.overridePendingTransition(2130771993, 2130771994)
    }

    /** Each screen's own toast. */
    private fun toast(message: String) {
        // An activity not listed here gets no toast, since this when has no else branch.
        when (activity) {
            is AppDetails -> AppDetails.showToast(Toast(activity), message, activity)
            is AddCategory -> AddCategory.showToast(Toast(activity), message, activity)
            is AddUnit -> AddUnit.showToast(Toast(activity), message, activity)
            is EditCategory -> EditCategory.showCustomToast(Toast(activity), message, activity)
            is EditProducts -> EditProducts.showCustomToast(Toast(activity), message, activity)
            is EditUnit -> EditUnit.showCustomToast(Toast(activity), message, activity)
            is StockSearchActivity -> StockSearchActivity.showCustomToast(Toast(activity), message, activity)
            is ChangePasswordActivity -> ChangePasswordActivity.showCustomToast(Toast(activity), message, activity)
        }
    }

    /** The server's "message" from the error body, shown only when present and not empty. */
    private fun showServerMessage(response: Response<T>) {
        try {
            // A null error body fails the !! and a missing "message" key makes getString throw;
            // both land in the catch, which only prints the stack trace.
            val message = JSONObject(response.errorBody()!!.string()).getString("message")
            if (message != null && message != "") toast(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The feature keys accepted from the plan reply; each is stored under its name with the
         * plan_ prefix.
         */
        private val FEATURES = setOf(
            "category_management", "subcategory_management", "item_management", "billing_type",
            "bulk_qty_update", "cart_screen", "customer_details", "discount_method", "payment_type",
            "report_password", "sales_report", "item_report", "month_report", "date_report",
            "single_order_detail", "customized_report", "edit_profile", "tax_status", "printer_size",
            "bill_title", "bill_prefix", "header_text", "footer_text", "password_change",
            "select_printer", "customer_search", "custom_product", "bill_search", "arrangement",
            "item_search", "extra_notes", "discount_type", "advance_payment", "quotation_bill",
            "stock_management", "low_stock", "unit_management"
        )
    }
}
