/*
 * Handles Retrofit responses for the profile-edit screen, with the action code picking the
 * handler. Action 0 handles the profile save: on success it sends a subscription update, and a new
 * instance with action 2 handles that reply. Action 1 fills the printer-size spinner from the
 * server list. Any other action opens the plan-details screen, passing new_user "0" after a
 * successful call and "1" after any failure. Every branch reads the activity's views, binding and
 * preferences directly, so the activity must still hold them when the response arrives.
 */
package app.ui.login

import app.cart.PrinterSizeAdapter
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity
import com.zalsatro.electronic.billing.activity.login.EditNewProfileActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.model.PrinterList
import com.zalsatro.electronic.billing.model.PrinterOutput
import com.zalsatro.electronic.billing.model.StatusResponse
import listeners.SpinnerSelectionDispatcher
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The action code is fixed when the callback is built and picks the branch. T is unchecked, so
 * branch 1 expects a PrinterOutput body and the last branch expects a StatusResponse body.
 */
class EditProfileCallback<T>(private val activity: EditNewProfileActivity, private val action: Int) : Callback<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (action) {
            0 -> {
                if (response.isSuccessful) {
                    try {
                        val params = LoginInput()
                        // Every successful profile save requests these fixed plan values. The
                        // status field copies the stored USERTYPE.
                        params.plan_id = "1"
                        params.reseller_status = "0"
                        params.plan_expiry = "12 months"
                        params.status = activity.preferences!!.getStr("USERTYPE")

                        val call1 = ApiUtils.getAPIService(activity)
                            .updateSubscription(activity.preferences!!.getStr("USERTOKEN").toString(), params)

                        // This chains the second request. Its reply goes to the last branch, which
                        // always leaves this screen.
                        call1!!.enqueue(EditProfileCallback(activity, 2))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The toast and the loader reset run even if building the subscription call
                    // threw, because the catch above only logs.
                    EditNewProfileActivity.showToast(Toast(activity), "Registration New Profile Completed", activity)
                    activity.loadingView!!.visibility = View.GONE
                    activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE

                } else {
                    activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                    activity.loadingView!!.visibility = View.GONE

                    try {
                        // The error body must be JSON with a "message" key. A null body, text that
                        // is not JSON, or a missing key throws, and the catch below repeats the
                        // view reset.
                        val error = response.errorBody()!!.string()
                        val result = JSONObject(error)

                        // The toast shows only when the server message is non-empty.
                        if (result.getString("message") != null && result.getString("message") != "") {
                            EditNewProfileActivity.showToast(Toast(activity), result.getString("message").toString(), activity)
                        }
                    } catch (e: Exception) {
                        activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                        activity.loadingView!!.visibility = View.GONE
                    }
                }
            }

            1 -> {
                // A non-empty authorization header replaces the stored USERTOKEN. This branch does
                // not check isSuccessful before doing so.
                val authorization = response.headers().get("authorization")
                if (authorization != null && authorization != "") {
                    activity.preferences!!.setStr("USERTOKEN", authorization)
                }
                if (response.body() != null) {
                    val itemResponse = (response.body()!! as PrinterOutput)

                    // The cast assumes the data field holds PrinterList items. Any other body type
                    // throws here.
                    val mPrinterSize = itemResponse.data as ArrayList<PrinterList>

                    val mPrinterSizeSelect = ArrayList<String>()

                    // The placeholder occupies index 0, so spinner position i+1 maps to
                    // mPrinterSize[i]. For example, with two sizes the list has three entries, and
                    // position 2 refers to mPrinterSize[1].
                    mPrinterSizeSelect.add(0, "Select your printer size")

                    val t = mPrinterSize.size
                    for (i in 0 until t) {
                        mPrinterSizeSelect.add(i + 1, mPrinterSize[i].printerSize.toString())
                    }

                    val printerSizeAdapter = PrinterSizeAdapter(activity, 2131493055, mPrinterSizeSelect, 2)

                    printerSizeAdapter.setDropDownViewResource(2131493055)
                    activity.activityEmpLoginBinding.typeSpinner.adapter = printerSizeAdapter

                    if (mPrinterSize.isNotEmpty())
                        // This selects the placeholder. The item listener is attached only on the
                        // next line, so it is not yet registered for this selection.
                        activity.activityEmpLoginBinding.typeSpinner.setSelection(0, false)

                    // The dispatcher receives both the model list and the display list, whose
                    // indices are offset by one.
                    activity.activityEmpLoginBinding.typeSpinner.onItemSelectedListener = SpinnerSelectionDispatcher(activity, mPrinterSize, mPrinterSizeSelect, 6)

                }
            }

            else -> {
                // Reached for action 2, the reply to the subscription update.
                if (response.isSuccessful) {
                    val result = (response.body()!! as StatusResponse)
                    val message = result.message!!

                    // "0" marks a completed subscription update for the plan-details screen.
                    activity.startActivity(Intent(activity, PlanDetailsActivity::class.java).putExtra("new_user", "0").putExtra("activity", "UserLogin"))
                    activity.finish()
                    activity.overridePendingTransition(2130771993, 2130771994)

                } else {
                    try {
                        val error = response.errorBody()!!.string()
                        val result = JSONObject(error)

                        if (result.getString("message") != null && result.getString("message") != "") {
                            EditNewProfileActivity.showToast(Toast(activity), result.getString("message").toString(), activity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Any unsuccessful reply still leaves the screen, with new_user "1", whether
                    // or not the error message could be shown.
                    activity.startActivity(Intent(activity, PlanDetailsActivity::class.java).putExtra("new_user", "1").putExtra("activity", "UserLogin"))
                    activity.finish()
                    activity.overridePendingTransition(2130771993, 2130771994)
                }
            }
        }
    }

    /**
     * Called when the request never produced an HTTP response.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (action) {
            0 -> {
                activity.activityEmpLoginBinding.captionText.visibility = View.VISIBLE
                activity.loadingView!!.visibility = View.GONE
            }

            // If the printer list cannot be fetched, the spinner is left as it was.
            1 -> {
            }

            else -> {
                // Same navigation as an unsuccessful subscription reply.
                activity.startActivity(Intent(activity, PlanDetailsActivity::class.java).putExtra("new_user", "1").putExtra("activity", "UserLogin"))
                activity.finish()
                activity.overridePendingTransition(2130771993, 2130771994)
            }
        }
    }
}
