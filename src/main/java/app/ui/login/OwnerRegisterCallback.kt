/*
 * Handles the reply to the owner registration request when kind is 0. On success it sets AppLogin,
 * opens EditNewProfileActivity with the new-user extras and finishes this screen; otherwise it
 * shows the server's message. Other kinds do nothing in onResponse, but onFailure restores the
 * register button for every kind.
 */
package app.ui.login

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zalsatro.electronic.billing.activity.login.EditNewProfileActivity
import com.zalsatro.electronic.billing.activity.login.OwnerRegisterActivity
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Replies for the owner registration screen. Kind 0 = the OTP check: on success the user is
 * logged in and goes on to complete the new profile (new_user "1"), as the forgot-password OTP
 * reply does for the password change.
 */
class OwnerRegisterCallback<T>(private val kind: Int, private val activity: OwnerRegisterActivity) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                // The spinner is hidden and the button shown before the success check, so the
                // screen is usable again whatever the reply.
                activity.progressSpinner!!.visibility = View.GONE
                activity.activityOwnerLoginBinding.registerButton.visibility = View.VISIBLE
                if (response.isSuccessful) {
                    activity.preferences!!.setBool("AppLogin", true)
                    activity.startActivity(
                        Intent(activity, EditNewProfileActivity::class.java).putExtra("activity", "UserLogin")
                            .putExtra("new_user", "1")
                    )
                    activity.finish()
                    activity.overridePendingTransition(2130771993, 2130771994)
                } else {
                    try {
                        // A null error body or a missing "message" key throws here, and both cases
                        // land in the catch, which only prints the stack trace.
                        val message = JSONObject(response.errorBody()!!.string()).getString("message")
                        if (message != null && message != "") {
                            OwnerRegisterActivity.showCustomToast(Toast(activity), message, activity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        activity.progressSpinner!!.visibility = View.GONE
        activity.activityOwnerLoginBinding.registerButton.visibility = View.VISIBLE
    }
}
