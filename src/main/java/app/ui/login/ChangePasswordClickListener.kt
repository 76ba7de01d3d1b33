/*
 * Handles clicks on the change-password screen, with the mode given at construction choosing one
 * of three behaviours. Mode 0 handles back navigation but keeps a user whose new-user flag is "1"
 * on the screen. Mode 1 checks the account password against its confirmation, then sends a
 * change-password request with the token stored in preferences. Every other mode does the same for
 * the report password and sends a profile edit that resends the stored shop details. Both request
 * paths show the progress view before enqueueing the call, and hide it here only if building or
 * enqueueing throws, leaving the response to the callback object.
 */
package app.ui.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.callbacks.ApiCallbackDispatcher
import com.zalsatro.electronic.billing.activity.login.ChangePasswordActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.LoginInput
import callbacks.StatusRefreshCallback
import helpers.DialogHelper

// mode 0: back navigation, 1: account password change, otherwise: report password change
class ChangePasswordClickListener(@JvmField val activity: ChangePasswordActivity,
                                  @JvmField val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // When the flag is null or empty the click does nothing; when it is "1" a toast is
                // shown instead of navigating back, and any other value goes back.
                if (!activity.newUserFlag.isNullOrEmpty()) {
                    if (activity.newUserFlag == "1") {
                        ChangePasswordActivity.showCustomToast(Toast(activity), "Please update the account password", activity)
                    } else {
                        activity.onBackPressed()
                    }
                }
            }
            1 -> {
                val binding = this.activity.activityEmpLoginBinding
                // Checks run in a fixed order: password present, keyboard hidden, confirmation
                // present, then equality. Each failure shows the error text and a toast and
                // returns before any request is built.
                if (DialogHelper.getTextLength(binding.password) <= 0) {
                    binding.errorText.visibility = View.VISIBLE
                    ChangePasswordActivity.showCustomToast(Toast(activity), "Please Enter Password for Account", activity)
                    return
                }
                // currentFocus is null when no view has focus, so the keyboard is dismissed only
                // when there is a focused view whose window token can be used.
                val view = this.activity.currentFocus
                if (view != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                if (DialogHelper.getTextLength(binding.confirmPassword) <= 0) {
                    binding.errorText.visibility = View.VISIBLE
                    ChangePasswordActivity.showCustomToast(Toast(activity), "Password mismatched,Please Enter Password for Account", activity)
                    return
                }
                val str = binding.password.text.toString()
                val str2 = binding.confirmPassword.text.toString()
                // This is exact string equality, so "abc" and "abc " count as a mismatch.
                if (str != str2) {
                    binding.errorText.visibility = View.VISIBLE
                    ChangePasswordActivity.showCustomToast(Toast(activity), "Password mismatched,Please Enter Password for Account", activity)
                    return
                }
                val pass = binding.password.text.toString()
                // The error text is cleared and progress shown before the request starts; hiding
                // progress after a response is left to the callback.
                binding.errorText.visibility = View.GONE
                activity.progressView!!.visibility = View.VISIBLE
                try {
                    val loginInput = LoginInput()
                    loginInput.password = pass
                    val apiService = ApiUtils.getAPIService(activity)
                    val call = apiService.changePassword(activity.preferences!!.getStr("USERTOKEN")
                            .toString(), loginInput)

                    // The call runs asynchronously; ApiCallbackDispatcher is given the code 28 and
                    // the activity, and handles the result there.
                    call!!.enqueue(
                            ApiCallbackDispatcher(28,
                                    activity)
                    )
                } catch (ex: Exception) {
                    // Any exception while building or enqueueing the request is printed, the error
                    // text is shown and progress is hidden, so the screen is not left spinning.
                    ex.printStackTrace()
                    binding.errorText.visibility = View.VISIBLE
                    activity.progressView!!.visibility = View.GONE
                }
            }
            else -> {
                // Mirrors the account branch step for step, but reads the report password and its
                // confirmation field.
                val binding = this.activity.activityEmpLoginBinding
                if (DialogHelper.getTextLength(binding.reportPassword) <= 0) {
                    binding.errorText.visibility = View.VISIBLE
                    ChangePasswordActivity.showCustomToast(Toast(activity), "Please Enter Password for report", activity)
                    return
                }
                val view = this.activity.currentFocus
                if (view != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                if (DialogHelper.getTextLength(binding.confirmReportPassword) <= 0) {
                    binding.errorText.visibility = View.VISIBLE
                    ChangePasswordActivity.showCustomToast(Toast(activity), "Password mismatched,Please Enter Password for report", activity)
                    return
                }
                val str = binding.reportPassword.text.toString()
                val str2 = binding.confirmReportPassword.text.toString()
                if (str != str2) {
                    binding.errorText.visibility = View.VISIBLE
                    ChangePasswordActivity.showCustomToast(Toast(activity), "Password mismatched,Please Enter Password for report", activity)
                    return
                }
                val pass = binding.reportPassword.text.toString()
                binding.errorText.visibility = View.GONE
                activity.progressView!!.visibility = View.VISIBLE
                try {
                    val loginInput = LoginInput()
                    // editProfile takes a whole profile, so the shop name, email, mobile and
                    // address stored in preferences are sent again alongside the new report
                    // password.
                    loginInput.name = activity.preferences!!.getStr("SHOP_NAME")
                    loginInput.email_address = activity.preferences!!.getStr("SHOP_EMAIL")
                    loginInput.mobile_number = activity.preferences!!.getStr("SHOP_MOBILE")
                    loginInput.address = activity.preferences!!.getStr("SHOP_ADDRESS")
                    loginInput.report_password = pass
                    val apiService = ApiUtils.getAPIService(activity)
                    val call = apiService.editProfile(activity.preferences!!.getStr("USERTOKEN")
                            .toString(), loginInput)

                    // The response goes to StatusRefreshCallback with the code 29 rather than to
                    // the dispatcher used by the account branch.
                    call!!.enqueue(
                            StatusRefreshCallback(29, this.activity))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    binding.errorText.visibility = View.VISIBLE
                    activity.progressView!!.visibility = View.GONE
                }
            }
        }
    }
}
