/*
 * Handles the Retrofit replies for AccountActivity's network calls, and the constructor's mode
 * says which call a reply belongs to. Mode 0 only shows a server error message as a toast. Mode 1
 * opens HomeReportActivity on success and shows the error otherwise. Mode 2 copies the shop's plan
 * limits and feature flags into activity.appPreferences under "plan_" keys, and any other mode
 * stores a refreshed token and fills the account screen's printer spinner. In mode 2, an
 * unsuccessful reply and onFailure both write "0" to every plan key, so readers of those
 * preferences find "0" rather than the last stored value. The activity must already hold
 * appPreferences, because mode 2 and the default branch assert it non-null.
 */
package app.cart

import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.Toast
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.FeaturesList
import com.zalsatro.electronic.billing.model.PrinterList
import com.zalsatro.electronic.billing.model.PrinterOutput
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput
import helpers.DialogHelper
import listeners.SpinnerSelectionDispatcher
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance serves one call. onResponse casts the body to the type each mode expects:
 * ShopPlanDetailsOutput in mode 2 and PrinterOutput in the default branch. The mode and the Call's
 * body type must therefore match, or the cast throws ClassCastException.
 */
class AccountResponseCallback<T>(
    val activity: AccountActivity,
    val mode: Int
) : Callback<T> {

    /**
     * Runs for every HTTP reply that arrived, 4xx and 5xx included. response.isSuccessful is true
     * only for codes 200 to 299, and modes 0 to 2 each test it. The default branch instead relies
     * on Retrofit giving a null body() for non-2xx replies.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (mode) {
            0 -> {
                // Mode 0 handles only error replies; a successful reply has no further effect
                // here.
                if (!response.isSuccessful) {
                    try {
                        // The error body is read as one JSON object. A null errorBody(), text that
                        // is not JSON, or a missing "message" key (org.json's getString throws
                        // JSONException) all land in the catch below, so no toast shows. For
                        // {"message":"Invalid input"} the toast reads "Invalid input"; for
                        // {"message":""} the empty-string test skips the toast.
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        if (jsonObject.getString("message") != null && jsonObject.getString("message") != "") {
                            // showToast is called on AccountActivity itself rather than on the
                            // instance, and a fresh Toast is built for each message.
                            AccountActivity.showToast(
                                Toast(activity),
                                jsonObject.getString("message").toString(),
                                activity
                            )
                        }
                    } catch (t: Exception) {
                        // an unreadable error body is ignored
                    }
                }
            }

            1 -> {
                // Mode 1 treats any 2xx code as success and never reads the body.
                val result = response.isSuccessful
                if (result) {
                    // The new activity is started first, then finish() takes this one off the back
                    // stack, so Back from the report screen does not come back here.
                    activity.startActivity(
                        Intent(
                            activity,
                            HomeReportActivity::class.java
                        )
                    )
                    activity.finish()
                    // Android applies a pending-transition override only when it is called right
                    // after startActivity or finish, which is why it comes last. The pair gives
                    // the enter and exit animations.
                    activity.overridePendingTransition(
                        R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left
                    )
                } else {
                    // Parses the message the same way as mode 0. Here, though, a parse failure is
                    // printed with printStackTrace rather than dropped silently.
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        if (jsonObject.getString("message") != null && jsonObject.getString("message") != "") {
                            AccountActivity.showToast(
                                Toast(activity),
                                jsonObject.getString("message").toString(),
                                activity
                            )
                        }
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }

                }
            }

            // Mode 2 stores everything as strings. Counts are numbers written as text, feature
            // flags are written through applyFeatureFlag, and every reset writes "0".
            2 -> {
                val result = response.isSuccessful
                // Asserted up front because both the success path and the failure path below write
                // to it. A null appPreferences throws before any key changes.
                val appPreferences = activity.appPreferences!!
                if (result) {
                    // A successful reply must carry a body whose loginDetails and features are
                    // non-null. The assertions here and at features throw otherwise, and that
                    // exception leaves onResponse with any keys written before it already stored.
                    val resource = response.body() as ShopPlanDetailsOutput?
                    val loginDetails = resource!!.loginDetails!!

                    // Each count is stored as its string form, so a category_count of 25 becomes
                    // "25". A null count is stored as "0", the same value the reset paths use; the
                    // product and order counts below follow the same rule.
                    if (loginDetails.category_count != null) {
                        appPreferences.setStr("plan_category_count", loginDetails.category_count.toString())
                    } else {
                        appPreferences.setStr("plan_category_count", "0")

                    }

                    if (loginDetails.product_count != null) {
                        appPreferences.setStr("plan_product_count", loginDetails.product_count.toString())
                    } else {
                        appPreferences.setStr("plan_product_count", "0")

                    }

                    if (loginDetails.order_count != null) {
                        appPreferences.setStr("plan_order_count", loginDetails.order_count.toString())
                    } else {
                        appPreferences.setStr("plan_order_count", "0")

                    }

                    // The list itself must be non-null. An empty list is allowed and takes the
                    // reset branch below.
                    val featuresList: List<FeaturesList> = loginDetails.features!!

                    // With one or more features, only keys present in the list are written. Any
                    // plan_ feature key missing from the list keeps whatever value was stored
                    // before this reply.
                    if (featuresList.isNotEmpty()) {
                        // Entries are handled in list order. If a key appears twice,
                        // applyFeatureFlag runs once for each occurrence with the same preference
                        // name, and the later entry runs last.
                        for (i in featuresList.indices) {

                            // Entries with a null or empty key are skipped. A key that matches
                            // none of the 37 names below writes nothing.
                            if (featuresList[i].key != null && featuresList[i].key != "") {


                                // Each feature key maps to a preference named "plan_" plus the
                                // key. For example, "category_management" is stored under
                                // "plan_category_management". How the value is written is left to
                                // DialogHelper.applyFeatureFlag, which stores the feature status.
                                if (featuresList[i].key == "category_management") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_category_management"
                                    )
                                }

                                // These tests are separate ifs, not else-if, so each entry is
                                // compared against all 37 names. At most one can match, because
                                // the names are distinct.
                                if (featuresList[i].key == "subcategory_management") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_subcategory_management"
                                    )
                                }

                                if (featuresList[i].key == "item_management") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_item_management"
                                    )
                                }

                                if (featuresList[i].key == "billing_type") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_billing_type"
                                    )
                                }

                                if (featuresList[i].key == "bulk_qty_update") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_bulk_qty_update"
                                    )
                                }

                                if (featuresList[i].key == "cart_screen") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_cart_screen"
                                    )
                                }

                                if (featuresList[i].key == "customer_details") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_customer_details"
                                    )
                                }

                                if (featuresList[i].key == "discount_method") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_discount_method"
                                    )
                                }

                                if (featuresList[i].key == "payment_type") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_payment_type"
                                    )
                                }

                                if (featuresList[i].key == "report_password") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_report_password"
                                    )
                                }

                                if (featuresList[i].key == "sales_report") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_sales_report"
                                    )
                                }

                                if (featuresList[i].key == "item_report") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_item_report"
                                    )
                                }

                                if (featuresList[i].key == "month_report") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_month_report"
                                    )
                                }

                                if (featuresList[i].key == "date_report") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_date_report"
                                    )
                                }

                                if (featuresList[i].key == "single_order_detail") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_single_order_detail"
                                    )
                                }

                                if (featuresList[i].key == "customized_report") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_customized_report"
                                    )
                                }

                                if (featuresList[i].key == "edit_profile") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_edit_profile"
                                    )
                                }

                                if (featuresList[i].key == "tax_status") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_tax_status"
                                    )
                                }

                                // This sets only the plan flag plan_printer_size. The printer
                                // sizes offered in the spinner come from the PrinterOutput reply
                                // handled in the default branch.
                                if (featuresList[i].key == "printer_size") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_printer_size"
                                    )
                                }

                                if (featuresList[i].key == "bill_title") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_bill_title"
                                    )
                                }

                                if (featuresList[i].key == "bill_prefix") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_bill_prefix"
                                    )
                                }

                                if (featuresList[i].key == "header_text") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_header_text"
                                    )
                                }

                                if (featuresList[i].key == "footer_text") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_footer_text"
                                    )
                                }

                                if (featuresList[i].key == "password_change") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_password_change"
                                    )
                                }

                                if (featuresList[i].key == "select_printer") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_select_printer"
                                    )
                                }

                                if (featuresList[i].key == "customer_search") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_customer_search"
                                    )
                                }

                                if (featuresList[i].key == "custom_product") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_custom_product"
                                    )
                                }

                                if (featuresList[i].key == "bill_search") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_bill_search"
                                    )
                                }

                                if (featuresList[i].key == "arrangement") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_arrangement"
                                    )
                                }

                                if (featuresList[i].key == "item_search") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_item_search"
                                    )
                                }

                                if (featuresList[i].key == "extra_notes") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_extra_notes"
                                    )
                                }

                                if (featuresList[i].key == "discount_type") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_discount_type"
                                    )
                                }

                                if (featuresList[i].key == "advance_payment") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_advance_payment"
                                    )
                                }

                                if (featuresList[i].key == "quotation_bill") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_quotation_bill"
                                    )
                                }

                                if (featuresList[i].key == "stock_management") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_stock_management"
                                    )
                                }

                                if (featuresList[i].key == "low_stock") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_low_stock"
                                    )
                                }

                                // A new feature needs a block like this one, plus a matching "0"
                                // line in each of the three reset lists in this class. That keeps
                                // all four places on the same 37 feature keys.
                                if (featuresList[i].key == "unit_management") {
                                    DialogHelper.applyFeatureFlag(
                                        featuresList[i],
                                        appPreferences,
                                        "plan_unit_management"
                                    )
                                }
                            }

                        }

                    } else {
                        // An empty features list writes "0" to all 40 plan keys. These are the 3
                        // counts, including the ones written just above from loginDetails, and the
                        // 37 feature keys.
                        appPreferences.setStr("plan_category_count", "0")
                        appPreferences.setStr("plan_product_count", "0")
                        appPreferences.setStr("plan_order_count", "0")
                        appPreferences.setStr("plan_category_management", "0")
                        appPreferences.setStr("plan_subcategory_management", "0")
                        appPreferences.setStr("plan_item_management", "0")
                        appPreferences.setStr("plan_billing_type", "0")
                        appPreferences.setStr("plan_bulk_qty_update", "0")
                        appPreferences.setStr("plan_cart_screen", "0")
                        appPreferences.setStr("plan_customer_details", "0")
                        appPreferences.setStr("plan_discount_method", "0")
                        appPreferences.setStr("plan_payment_type", "0")
                        appPreferences.setStr("plan_report_password", "0")
                        appPreferences.setStr("plan_sales_report", "0")
                        appPreferences.setStr("plan_item_report", "0")
                        appPreferences.setStr("plan_month_report", "0")
                        appPreferences.setStr("plan_date_report", "0")
                        appPreferences.setStr("plan_single_order_detail", "0")
                        appPreferences.setStr("plan_customized_report", "0")
                        appPreferences.setStr("plan_edit_profile", "0")
                        appPreferences.setStr("plan_tax_status", "0")
                        appPreferences.setStr("plan_printer_size", "0")
                        appPreferences.setStr("plan_bill_title", "0")
                        appPreferences.setStr("plan_bill_prefix", "0")
                        appPreferences.setStr("plan_header_text", "0")
                        appPreferences.setStr("plan_footer_text", "0")
                        appPreferences.setStr("plan_password_change", "0")
                        appPreferences.setStr("plan_select_printer", "0")
                        appPreferences.setStr("plan_customer_search", "0")
                        appPreferences.setStr("plan_custom_product", "0")
                        appPreferences.setStr("plan_bill_search", "0")
                        appPreferences.setStr("plan_arrangement", "0")
                        appPreferences.setStr("plan_item_search", "0")
                        appPreferences.setStr("plan_extra_notes", "0")
                        appPreferences.setStr("plan_discount_type", "0")
                        appPreferences.setStr("plan_advance_payment", "0")
                        appPreferences.setStr("plan_quotation_bill", "0")
                        appPreferences.setStr("plan_stock_management", "0")
                        appPreferences.setStr("plan_low_stock", "0")
                        appPreferences.setStr("plan_unit_management", "0")
                    }

                } else {
                    // A non-2xx reply in mode 2 first calls ApiUtils.sessionUpgradeDialog with the
                    // activity and preferences. Once that call returns, the same 40 keys are set
                    // to "0".
                    ApiUtils.sessionUpgradeDialog(activity, appPreferences)
                    appPreferences.setStr("plan_category_count", "0")
                    appPreferences.setStr("plan_product_count", "0")
                    appPreferences.setStr("plan_order_count", "0")
                    appPreferences.setStr("plan_category_management", "0")
                    appPreferences.setStr("plan_subcategory_management", "0")
                    appPreferences.setStr("plan_item_management", "0")
                    appPreferences.setStr("plan_billing_type", "0")
                    appPreferences.setStr("plan_bulk_qty_update", "0")
                    appPreferences.setStr("plan_cart_screen", "0")
                    appPreferences.setStr("plan_customer_details", "0")
                    appPreferences.setStr("plan_discount_method", "0")
                    appPreferences.setStr("plan_payment_type", "0")
                    appPreferences.setStr("plan_report_password", "0")
                    appPreferences.setStr("plan_sales_report", "0")
                    appPreferences.setStr("plan_item_report", "0")
                    appPreferences.setStr("plan_month_report", "0")
                    appPreferences.setStr("plan_date_report", "0")
                    appPreferences.setStr("plan_single_order_detail", "0")
                    appPreferences.setStr("plan_customized_report", "0")
                    appPreferences.setStr("plan_edit_profile", "0")
                    appPreferences.setStr("plan_tax_status", "0")
                    appPreferences.setStr("plan_printer_size", "0")
                    appPreferences.setStr("plan_bill_title", "0")
                    appPreferences.setStr("plan_bill_prefix", "0")
                    appPreferences.setStr("plan_header_text", "0")
                    appPreferences.setStr("plan_footer_text", "0")
                    appPreferences.setStr("plan_password_change", "0")
                    appPreferences.setStr("plan_select_printer", "0")
                    appPreferences.setStr("plan_customer_search", "0")
                    appPreferences.setStr("plan_custom_product", "0")
                    appPreferences.setStr("plan_bill_search", "0")
                    appPreferences.setStr("plan_arrangement", "0")
                    appPreferences.setStr("plan_item_search", "0")
                    appPreferences.setStr("plan_extra_notes", "0")
                    appPreferences.setStr("plan_discount_type", "0")
                    appPreferences.setStr("plan_advance_payment", "0")
                    appPreferences.setStr("plan_quotation_bill", "0")
                    appPreferences.setStr("plan_stock_management", "0")
                    appPreferences.setStr("plan_low_stock", "0")
                    appPreferences.setStr("plan_unit_management", "0")
                }
            }

            else -> {
                //Updated auth token
                val authToken: String? = response.headers()["authorization"]

                // Retrofit exposes OkHttp Headers, whose lookup ignores case, so "Authorization"
                // is also found. A missing or empty header leaves USERTOKEN unchanged, and a
                // present value is stored exactly as received.
                if (authToken != null && authToken != "") {
                    // The token is saved before the body is checked, so it is refreshed even by a
                    // reply that has no body.
                    activity.appPreferences!!.setStr("USERTOKEN", authToken)
                }

                // A non-2xx reply has a null body here, so it can only update the token; the
                // spinner keeps its previous adapter.
                if (response.body() != null) {
                    // data must be a non-null ArrayList of PrinterList. A null value or any other
                    // runtime type makes this cast throw.
                    val printerList = (response.body() as PrinterOutput).data as ArrayList<PrinterList>


                    // Creating adapter for spinner
                    val arraySpinner: MutableList<Any?> = ArrayList()
                    // Position 0 holds the saved PRINTER_TYPE text and printers follow from
                    // position 1, so spinner position p maps to printerList[p - 1]. For example, a
                    // saved "A" and two printers with sizes "B" and "C" give ["A", "B", "C"].
                    arraySpinner.add(0, activity.appPreferences!!.getStr("PRINTER_TYPE").toString())
                    for (kk in printerList.indices) {
                        // Index kk + 1 keeps the offset of one. printerSize goes through toString,
                        // so a null size would show as the text "null".
                        arraySpinner.add(kk + 1, printerList[kk].printerSize.toString())
                    }
                    // The adapter gets the combined list, with the saved type at index 0. The same
                    // custom_spinner_item layout serves the closed spinner and, after
                    // setDropDownViewResource, the drop-down rows.
                    val adapter: ArrayAdapter<*> = PrinterSizeAdapter(
                        activity,
                        R.layout.custom_spinner_item,
                        arraySpinner,
                        0
                    )
                    adapter.setDropDownViewResource(R.layout.custom_spinner_item)
                    // Setting the adapter replaces any earlier one, so a repeated reply rebuilds
                    // the entries from scratch instead of adding to them.
                    activity.activityAccountBinding.spinner.adapter = adapter
                    // Selecting position 0 with animate set to false shows the saved type. This is
                    // done before the listener is attached below, so this initial selection is not
                    // delivered to SpinnerSelectionDispatcher. With an empty list, no selection is
                    // set.
                    if (printerList.isNotEmpty()) activity.activityAccountBinding.spinner.setSelection(
                        0,
                        false
                    )
                    // The dispatcher gets both lists: printerList indexed from 0, and arraySpinner
                    // with the saved type at 0 and printers shifted by one.
                    activity.activityAccountBinding.spinner.onItemSelectedListener =
                        SpinnerSelectionDispatcher(activity, printerList, arraySpinner, 2)
                }
            }
        }
    }

    /**
     * Runs when no HTTP reply was received, as on a network error, or when Retrofit raised an
     * exception while handling the call. Modes 0 and 1 ignore failures, so the user sees no
     * message. A mode such as 3 has no branch here, which leaves the token and the spinner as they
     * were.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (mode) {
            0 -> {}
            1 -> {}
            // A failed plan request sets the same 40 keys to "0" as the unsuccessful-reply path,
            // but it does not call ApiUtils.sessionUpgradeDialog.
            2 -> {
                // The same non-null requirement applies here as in onResponse; a null
                // appPreferences throws before any reset.
                val appPreferences = activity.appPreferences!!
                // Keep this list in step with the two reset lists in onResponse. A key left out
                // here would keep its old value after a network failure.
                appPreferences.setStr("plan_category_count", "0")
                appPreferences.setStr("plan_product_count", "0")
                appPreferences.setStr("plan_order_count", "0")
                appPreferences.setStr("plan_category_management", "0")
                appPreferences.setStr("plan_subcategory_management", "0")
                appPreferences.setStr("plan_item_management", "0")
                appPreferences.setStr("plan_billing_type", "0")
                appPreferences.setStr("plan_bulk_qty_update", "0")
                appPreferences.setStr("plan_cart_screen", "0")
                appPreferences.setStr("plan_customer_details", "0")
                appPreferences.setStr("plan_discount_method", "0")
                appPreferences.setStr("plan_payment_type", "0")
                appPreferences.setStr("plan_report_password", "0")
                appPreferences.setStr("plan_sales_report", "0")
                appPreferences.setStr("plan_item_report", "0")
                appPreferences.setStr("plan_month_report", "0")
                appPreferences.setStr("plan_date_report", "0")
                appPreferences.setStr("plan_single_order_detail", "0")
                appPreferences.setStr("plan_customized_report", "0")
                appPreferences.setStr("plan_edit_profile", "0")
                appPreferences.setStr("plan_tax_status", "0")
                appPreferences.setStr("plan_printer_size", "0")
                appPreferences.setStr("plan_bill_title", "0")
                appPreferences.setStr("plan_bill_prefix", "0")
                appPreferences.setStr("plan_header_text", "0")
                appPreferences.setStr("plan_footer_text", "0")
                appPreferences.setStr("plan_password_change", "0")
                appPreferences.setStr("plan_select_printer", "0")
                appPreferences.setStr("plan_customer_search", "0")
                appPreferences.setStr("plan_custom_product", "0")
                appPreferences.setStr("plan_bill_search", "0")
                appPreferences.setStr("plan_arrangement", "0")
                appPreferences.setStr("plan_item_search", "0")
                appPreferences.setStr("plan_extra_notes", "0")
                appPreferences.setStr("plan_discount_type", "0")
                appPreferences.setStr("plan_advance_payment", "0")
                appPreferences.setStr("plan_quotation_bill", "0")
                appPreferences.setStr("plan_stock_management", "0")
                appPreferences.setStr("plan_low_stock", "0")
                appPreferences.setStr("plan_unit_management", "0")
            }
        }
    }

}
