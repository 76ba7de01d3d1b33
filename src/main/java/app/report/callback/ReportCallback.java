/*
 * Handles the results of Retrofit calls made from ReportActivity. An integer chosen at
 * construction decides which of two behaviours runs. In mode 0, a successful reply sends the user
 * to HomeReportActivity and closes the report screen, and an error reply shows the server's JSON
 * message as a toast. In any other mode, a successful reply must carry a ProfileOutput, whose user
 * details are copied key by key into the activity's AppPreferences; a second request for shop
 * subscription details is then queued and handed to SubscriptionDetailsCallback. Error replies in
 * that mode open a session dialog for 401 or show a toast built from the error body.
 */
package app.report.callback;

import android.content.Intent;
import android.widget.Toast;

import app.api.BillingApi;

import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.UserDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type parameter lets one class serve calls with different bodies. The default branch of
 * onResponse casts the body to ProfileOutput, so an instance in any non-zero mode may only be
 * attached to a call whose body is a ProfileOutput, or the cast throws ClassCastException.
 */
public final class ReportCallback<T> implements Callback<T> {
    /**
     * Selects the behaviour in both callbacks. The value 0 gives the navigate-on-success flow;
     * every other value, not only 1, takes the default branches that sync the profile.
     */
    public final int type;
    /**
     * The activity this callback acts on. It supplies the Context for toasts, intents and the API
     * client, and it owns the preferences field that the profile branch writes to and reads from.
     */
    public final ReportActivity activity;

    /**
     * Stores both arguments as given with no check on the mode, so any int is accepted and
     * anything other than 0 behaves as the profile mode.
     */
    public ReportCallback(ReportActivity reportActivity, int i) {
        this.type = i;
        this.activity = reportActivity;
    }

    /**
     * Retrofit calls this when the request could not be carried out at all, such as an I/O error.
     * A server reply with an error status goes to onResponse instead.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        Toast toast;
        String str;
        // The switch matches the one in onResponse. Mode 0 stays silent on a transport failure,
        // while any other mode tells the user to retry.
        switch (this.type) {
            case 0:
                // The Kotlin Intrinsics checks throw if a null argument is handed in. In mode 0
                // they are the only work done, so a failed request leaves the user on the current
                // screen with no message.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // A fresh Toast is built for each failure and passed, with the fixed text and the
                // activity as context, to the static helper on ReportActivity.
                toast = new Toast(this.activity);
                str = "Try again later";
                ReportActivity.showCustomToast(toast, str, this.activity);
                return;
        }
    }

    /**
     * Retrofit calls this for every HTTP reply, including 4xx and 5xx codes. In both modes,
     * isSuccessful (a status from 200 to 299) is what separates the success path from the
     * error-body handling.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Only the status code is checked here. The body of a successful reply is never
                // read in this mode.
                if (response.isSuccessful()) {
                    ReportActivity reportActivity = this.activity;
                    // The home report screen is started first and the current one is then
                    // finished, so pressing back does not return to the report.
                    // overridePendingTransition comes right after startActivity and finish because
                    // it applies to the transition those calls just began.
                    reportActivity.startActivity(new Intent(reportActivity, (Class<?>) HomeReportActivity.class));
                    reportActivity.finish();
                    reportActivity.overridePendingTransition(2130771993, 2130771994);
                    return;
                }
                try {
                    ReportActivity reportActivity2 = this.activity;
                    // errorBody is filled only for unsuccessful replies. checkNotNull turns a
                    // missing body into an exception that the catch below swallows.
                    ResponseBody errorBody = response.errorBody();
                    Intrinsics.checkNotNull(errorBody);
                    // ResponseBody.string reads the whole stream and can be consumed only once, so
                    // the text is kept in a local before parsing.
                    String string = errorBody.string();
                    JSONObject jSONObject = new JSONObject(string);
                    // JSONObject.getString throws JSONException when the key is absent, which
                    // lands in the catch. An empty message returns without showing anything. For
                    // example, a body of {"message":"Invalid range"} shows that text, while
                    // {"message":""} returns silently.
                    if (jSONObject.getString("message") == null || Intrinsics.areEqual(jSONObject.getString("message"), "")) {
                        return;
                    }
                    ReportActivity.showCustomToast(new Toast(reportActivity2), jSONObject.getString("message").toString(), reportActivity2);
                    return;
                } catch (Exception e) {
                    // In mode 0 any read or parse failure is only logged, so a malformed error
                    // reply gives the user no feedback. The profile branch below falls back to a
                    // generic toast instead.
                    e.printStackTrace();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Profile mode. On success the body must be a non-null ProfileOutput. checkNotNull
                // runs outside any try, so a null body throws out of onResponse before any
                // preference is written and before the follow-up request.
                if (response.isSuccessful()) {
                    // Response.body returns the same converted object each time it is called, so
                    // this read and the one a few lines down see the same data.
                    ProfileOutput profileOutput = (ProfileOutput) response.body();
                    Intrinsics.checkNotNull(profileOutput);
                    // When the profile has no user details, the whole copy block is skipped and
                    // existing preferences keep their earlier values. The subscription request
                    // further down is still sent.
                    if (profileOutput.getUserDetails() != null) {
                        ProfileOutput profileOutput2 = (ProfileOutput) response.body();
                        Intrinsics.checkNotNull(profileOutput2);
                        UserDetails userDetails = profileOutput2.getUserDetails();
                        Intrinsics.checkNotNull(userDetails);
                        // Most fields follow one pattern. A null or empty value stores a fixed
                        // default; otherwise the String.valueOf text of the value is stored under
                        // the key. Defaults differ per key: text fields like this one fall back to
                        // "", flag-like fields to "0", and two keys to "1".
                        if (userDetails.getWhatapp_number() == null || Intrinsics.areEqual(userDetails.getWhatapp_number(), "")) {
                            // The preferences field is read again from the activity before every
                            // write and checked each time. If it were null, the first write would
                            // throw, the rest of the block and the follow-up request would not
                            // run, and the exception would leave onResponse.
                            AppPreferences appPreferences = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences);
                            appPreferences.setStr("WHATSAPP", "");
                        } else {
                            AppPreferences appPreferences2 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences2);
                            appPreferences2.setStr("WHATSAPP", String.valueOf(userDetails.getWhatapp_number()));
                        }
                        if (userDetails.getCart_mobile_number_search_status() == null || Intrinsics.areEqual(userDetails.getCart_mobile_number_search_status(), "")) {
                            AppPreferences appPreferences3 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences3);
                            appPreferences3.setStr("cartMobileNumberSearchStatus", "");
                        } else {
                            AppPreferences appPreferences4 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences4);
                            appPreferences4.setStr("cartMobileNumberSearchStatus", String.valueOf(userDetails.getCart_mobile_number_search_status()));
                        }
                        // This key and several later ones (employee report, employee stock,
                        // inventory, settings, report, shop tax, AC and stock statuses) are tested
                        // only for null. An empty string from the server is therefore stored as ""
                        // rather than replaced by the default.
                        if (userDetails.getOwner_status() != null) {
                            AppPreferences appPreferences5 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences5);
                            appPreferences5.setStr("owner_status", String.valueOf(userDetails.getOwner_status()));
                        } else {
                            AppPreferences appPreferences6 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences6);
                            appPreferences6.setStr("owner_status", "");
                        }
                        // Unlike the other status flags, a missing value here defaults to "1"
                        // rather than "0".
                        if (userDetails.getEmployee_based_report_status() != null) {
                            AppPreferences appPreferences7 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences7);
                            appPreferences7.setStr("employee_based_report_status", String.valueOf(userDetails.getEmployee_based_report_status()));
                        } else {
                            AppPreferences appPreferences8 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences8);
                            appPreferences8.setStr("employee_based_report_status", "1");
                        }
                        // The usage limit message is stored as text and defaults to "", so readers
                        // can treat "" as no message to show.
                        if (userDetails.getUsage_limit_message() == null || Intrinsics.areEqual(userDetails.getUsage_limit_message(), "")) {
                            AppPreferences appPreferences9 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences9);
                            appPreferences9.setStr("usageLimitMessage", "");
                        } else {
                            AppPreferences appPreferences10 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences10);
                            appPreferences10.setStr("usageLimitMessage", String.valueOf(userDetails.getUsage_limit_message()));
                        }
                        // The order, product, quantity and unit availability flags that follow all
                        // default to "0" when null or empty.
                        if (userDetails.getOrder_available_status() == null || Intrinsics.areEqual(userDetails.getOrder_available_status(), "")) {
                            AppPreferences appPreferences11 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences11);
                            appPreferences11.setStr("orderAvailableStatus", "0");
                        } else {
                            AppPreferences appPreferences12 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences12);
                            appPreferences12.setStr("orderAvailableStatus", String.valueOf(userDetails.getOrder_available_status()));
                        }
                        if (userDetails.getProduct_available_status() == null || Intrinsics.areEqual(userDetails.getProduct_available_status(), "")) {
                            AppPreferences appPreferences13 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences13);
                            appPreferences13.setStr("productAvailableStatus", "0");
                        } else {
                            AppPreferences appPreferences14 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences14);
                            appPreferences14.setStr("productAvailableStatus", String.valueOf(userDetails.getProduct_available_status()));
                        }
                        if (userDetails.getQuantity_status() == null || Intrinsics.areEqual(userDetails.getQuantity_status(), "")) {
                            AppPreferences appPreferences15 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences15);
                            appPreferences15.setStr("quantityStatus", "0");
                        } else {
                            AppPreferences appPreferences16 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences16);
                            appPreferences16.setStr("quantityStatus", String.valueOf(userDetails.getQuantity_status()));
                        }
                        if (userDetails.getUnit_status() == null || Intrinsics.areEqual(userDetails.getUnit_status(), "")) {
                            AppPreferences appPreferences17 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences17);
                            appPreferences17.setStr("unitStatus", "0");
                        } else {
                            AppPreferences appPreferences18 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences18);
                            appPreferences18.setStr("unitStatus", String.valueOf(userDetails.getUnit_status()));
                        }
                        // The shop image value is stored verbatim when present and as ""
                        // otherwise. No fetching or decoding happens here.
                        if (userDetails.getShop_image() == null || Intrinsics.areEqual(userDetails.getShop_image(), "")) {
                            AppPreferences appPreferences19 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences19);
                            appPreferences19.setStr("SHOP_IMAGE", "");
                        } else {
                            AppPreferences appPreferences20 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences20);
                            appPreferences20.setStr("SHOP_IMAGE", String.valueOf(userDetails.getShop_image()));
                        }
                        // discountType is the second key whose default is "1". Any non-empty value
                        // is stored as its String.valueOf text, unchanged.
                        if (userDetails.getDiscount_type() == null || Intrinsics.areEqual(userDetails.getDiscount_type(), "")) {
                            AppPreferences appPreferences21 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences21);
                            appPreferences21.setStr("discountType", "1");
                        } else {
                            AppPreferences appPreferences22 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences22);
                            appPreferences22.setStr("discountType", String.valueOf(userDetails.getDiscount_type()));
                        }
                        if (userDetails.getMobile_no_search_status() == null || Intrinsics.areEqual(userDetails.getMobile_no_search_status(), "")) {
                            AppPreferences appPreferences23 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences23);
                            appPreferences23.setStr("MOBILENO_SEARCH_STATUS", "0");
                        } else {
                            AppPreferences appPreferences24 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences24);
                            appPreferences24.setStr("MOBILENO_SEARCH_STATUS", String.valueOf(userDetails.getMobile_no_search_status()));
                        }
                        // The mobile number search flag above and the invoice share flag here both
                        // default to "0".
                        if (userDetails.getInvoice_share_status() == null || Intrinsics.areEqual(userDetails.getInvoice_share_status(), "")) {
                            AppPreferences appPreferences25 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences25);
                            appPreferences25.setStr("SHARE_INVOICE_STATUS", "0");
                        } else {
                            AppPreferences appPreferences26 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences26);
                            appPreferences26.setStr("SHARE_INVOICE_STATUS", String.valueOf(userDetails.getInvoice_share_status()));
                        }
                        // The web link and the customer care phone below are plain text values
                        // with an empty-string default.
                        if (userDetails.getWeb_link() == null || Intrinsics.areEqual(userDetails.getWeb_link(), "")) {
                            AppPreferences appPreferences27 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences27);
                            appPreferences27.setStr("WEBLINK", "");
                        } else {
                            AppPreferences appPreferences28 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences28);
                            appPreferences28.setStr("WEBLINK", String.valueOf(userDetails.getWeb_link()));
                        }
                        if (userDetails.getCustomer_care_mobile() == null || Intrinsics.areEqual(userDetails.getCustomer_care_mobile(), "")) {
                            AppPreferences appPreferences29 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences29);
                            appPreferences29.setStr("CUS_SUPPORT", "");
                        } else {
                            AppPreferences appPreferences30 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences30);
                            appPreferences30.setStr("CUS_SUPPORT", String.valueOf(userDetails.getCustomer_care_mobile()));
                        }
                        if (userDetails.getEmployee_stock_status() != null) {
                            AppPreferences appPreferences31 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences31);
                            appPreferences31.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(userDetails.getEmployee_stock_status()));
                        } else {
                            AppPreferences appPreferences32 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences32);
                            appPreferences32.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }
                        // The MRP price flag defaults to "0" like the other price-related flags
                        // that follow.
                        if (userDetails.getMrp_price_status() == null || Intrinsics.areEqual(userDetails.getMrp_price_status(), "")) {
                            AppPreferences appPreferences33 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences33);
                            appPreferences33.setStr("MRP_PRICE_STATUS", "0");
                        } else {
                            AppPreferences appPreferences34 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences34);
                            appPreferences34.setStr("MRP_PRICE_STATUS", String.valueOf(userDetails.getMrp_price_status()));
                        }
                        // This key pair is handled asymmetrically. A null or empty status resets
                        // both WHOLESALE_PRICE and WHOLESALE_PRICE_STATUS to "0". A present status
                        // updates only WHOLESALE_PRICE_STATUS and leaves WHOLESALE_PRICE holding
                        // whatever was stored before.
                        if (userDetails.getWhole_sale_price_status() == null || Intrinsics.areEqual(userDetails.getWhole_sale_price_status(), "")) {
                            AppPreferences appPreferences35 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences35);
                            appPreferences35.setStr("WHOLESALE_PRICE", "0");
                            AppPreferences appPreferences36 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences36);
                            appPreferences36.setStr("WHOLESALE_PRICE_STATUS", "0");
                        } else {
                            AppPreferences appPreferences37 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences37);
                            appPreferences37.setStr("WHOLESALE_PRICE_STATUS", String.valueOf(userDetails.getWhole_sale_price_status()));
                        }
                        // The product tax flag defaults to "0", while the support mail that
                        // follows defaults to "" under the key contactMail.
                        if (userDetails.getProduct_tax_status() == null || Intrinsics.areEqual(userDetails.getProduct_tax_status(), "")) {
                            AppPreferences appPreferences38 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences38);
                            appPreferences38.setStr("PRODUCT_TAX_STATUS", "0");
                        } else {
                            AppPreferences appPreferences39 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences39);
                            appPreferences39.setStr("PRODUCT_TAX_STATUS", String.valueOf(userDetails.getProduct_tax_status()));
                        }
                        if (userDetails.getCustomer_care_mail() == null || Intrinsics.areEqual(userDetails.getCustomer_care_mail(), "")) {
                            AppPreferences appPreferences40 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences40);
                            appPreferences40.setStr("contactMail", "");
                        } else {
                            AppPreferences appPreferences41 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences41);
                            appPreferences41.setStr("contactMail", String.valueOf(userDetails.getCustomer_care_mail()));
                        }
                        // The shop identity keys from here on (name, phone, email, address, GST
                        // number) all default to "". When the profile omits them, they read back
                        // as "" rather than as a missing key.
                        if (userDetails.getName() == null || Intrinsics.areEqual(userDetails.getName(), "")) {
                            AppPreferences appPreferences42 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences42);
                            appPreferences42.setStr("SHOP_NAME", "");
                        } else {
                            AppPreferences appPreferences43 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences43);
                            appPreferences43.setStr("SHOP_NAME", String.valueOf(userDetails.getName()));
                        }
                        // Inventory, settings and report statuses are tested only for null and
                        // default to "0". The key is stored under the spelling INVENTRY_STATUS,
                        // and readers must use that exact spelling.
                        if (userDetails.getInventory_status() != null) {
                            AppPreferences appPreferences44 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences44);
                            appPreferences44.setStr("INVENTRY_STATUS", String.valueOf(userDetails.getInventory_status()));
                        } else {
                            AppPreferences appPreferences45 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences45);
                            appPreferences45.setStr("INVENTRY_STATUS", "0");
                        }
                        if (userDetails.getSettings_status() != null) {
                            AppPreferences appPreferences46 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences46);
                            appPreferences46.setStr("SETTING_STATUS", String.valueOf(userDetails.getSettings_status()));
                        } else {
                            AppPreferences appPreferences47 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences47);
                            appPreferences47.setStr("SETTING_STATUS", "0");
                        }
                        if (userDetails.getReport_status() != null) {
                            AppPreferences appPreferences48 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences48);
                            appPreferences48.setStr("REPORT_STATUS", String.valueOf(userDetails.getReport_status()));
                        } else {
                            AppPreferences appPreferences49 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences49);
                            appPreferences49.setStr("REPORT_STATUS", "0");
                        }
                        if (userDetails.getUserPhoneNumber() == null || Intrinsics.areEqual(userDetails.getUserPhoneNumber(), "")) {
                            AppPreferences appPreferences50 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences50);
                            appPreferences50.setStr("SHOP_MOBILE", "");
                        } else {
                            AppPreferences appPreferences51 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences51);
                            appPreferences51.setStr("SHOP_MOBILE", String.valueOf(userDetails.getUserPhoneNumber()));
                        }
                        if (userDetails.getUserEmail() == null || Intrinsics.areEqual(userDetails.getUserEmail(), "")) {
                            AppPreferences appPreferences52 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences52);
                            appPreferences52.setStr("SHOP_EMAIL", "");
                        } else {
                            AppPreferences appPreferences53 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences53);
                            appPreferences53.setStr("SHOP_EMAIL", String.valueOf(userDetails.getUserEmail()));
                        }
                        if (userDetails.getAddress() == null || Intrinsics.areEqual(userDetails.getAddress(), "")) {
                            AppPreferences appPreferences54 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences54);
                            appPreferences54.setStr("SHOP_ADDRESS", "");
                        } else {
                            AppPreferences appPreferences55 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences55);
                            appPreferences55.setStr("SHOP_ADDRESS", String.valueOf(userDetails.getAddress()));
                        }
                        if (userDetails.getGst_num() == null || Intrinsics.areEqual(userDetails.getGst_num(), "")) {
                            AppPreferences appPreferences56 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences56);
                            appPreferences56.setStr("SHOP_GST", "");
                        } else {
                            AppPreferences appPreferences57 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences57);
                            appPreferences57.setStr("SHOP_GST", String.valueOf(userDetails.getGst_num()));
                        }
                        // Shop tax, AC status and stock status close the block. All three are
                        // tested only for null and fall back to "0".
                        if (userDetails.getShop_tax() != null) {
                            AppPreferences appPreferences58 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences58);
                            appPreferences58.setStr("SHOP_TAX", String.valueOf(userDetails.getShop_tax()));
                        } else {
                            AppPreferences appPreferences59 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences59);
                            appPreferences59.setStr("SHOP_TAX", "0");
                        }
                        if (userDetails.getAc_status() != null) {
                            AppPreferences appPreferences60 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences60);
                            appPreferences60.setStr("AC_STATUS", String.valueOf(userDetails.getAc_status()));
                        } else {
                            AppPreferences appPreferences61 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences61);
                            appPreferences61.setStr("AC_STATUS", "0");
                        }
                        // This is the last key written. Control then leaves the details block and
                        // reaches the subscription request, whether or not user details were
                        // present.
                        if (userDetails.getStock_status() != null) {
                            AppPreferences appPreferences62 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences62);
                            appPreferences62.setStr("stockStatus", String.valueOf(userDetails.getStock_status()));
                        } else {
                            AppPreferences appPreferences63 = this.activity.preferences;
                            Intrinsics.checkNotNull(appPreferences63);
                            appPreferences63.setStr("stockStatus", "0");
                        }
                    }
                    int i2 = ReportActivity.DEFAULT_INDEX;
                    // The follow-up request is built from preferences rather than from the profile
                    // body: USERTYPE becomes the status field of the Input, and USERTOKEN is the
                    // first argument. It depends on those keys having been stored before this
                    // callback runs.
                    try {
                        ReportActivity reportActivity3 = this.activity;
                        Input input = new Input();
                        AppPreferences appPreferences64 = reportActivity3.preferences;
                        Intrinsics.checkNotNull(appPreferences64);
                        input.setStatus(appPreferences64.getStr("USERTYPE"));
                        // The API service comes from ApiUtils with this activity as context. Any
                        // exception while getting it or building the call ends in the catch below.
                        BillingApi apiService = ApiUtils.INSTANCE.getAPIService(reportActivity3);
                        AppPreferences appPreferences65 = reportActivity3.preferences;
                        Intrinsics.checkNotNull(appPreferences65);
                        // String.valueOf is applied to the stored token, so a null token is passed
                        // as the text "null" rather than causing a throw.
                        String strValueOf = String.valueOf(appPreferences65.getStr("USERTOKEN"));
                        Call shopSubscriptionDetails = apiService.getShopSubscriptionDetails(strValueOf, input);
                        Intrinsics.checkNotNull(shopSubscriptionDetails);
                        // The new call is handled by SubscriptionDetailsCallback in its mode 0
                        // with the same activity, which chains the two requests: profile first,
                        // then subscription. enqueue returns at once, and the result arrives later
                        // on that callback.
                        shopSubscriptionDetails.enqueue(new SubscriptionDetailsCallback(reportActivity3, 0));
                        return;
                    } catch (Exception e2) {
                        // Failures while building or queuing the follow-up call are only logged.
                        // The preferences already written in this pass are kept.
                        e2.printStackTrace();
                        return;
                    }
                }
                ApiUtils apiUtils2 = ApiUtils.INSTANCE;
                // Unsuccessful replies in profile mode split three ways. A 401 opens the session
                // dialog, and both 403 and every other code try to show the server's message.
                int iCode = response.code();
                ReportActivity reportActivity5 = this.activity;
                if (iCode == 401) {
                    AppPreferences appPreferences66 = reportActivity5.preferences;
                    Intrinsics.checkNotNull(appPreferences66);
                    // The dialog helper receives the activity and its preferences. Nothing else
                    // runs for a 401: the error body is not read and no toast appears.
                    apiUtils2.sessionDialog(reportActivity5, appPreferences66);
                    return;
                } else if (response.code() == 403) {
                    // For 403, the error body is parsed as JSON and its message is shown. A
                    // missing body, an unreadable stream, invalid JSON or an absent message key
                    // all land in the catch and show the generic toast instead.
                    try {
                        ResponseBody responseBodyErrorBody = response.errorBody();
                        Intrinsics.checkNotNull(responseBodyErrorBody);
                        JSONObject jSONObject2 = new JSONObject(responseBodyErrorBody.string());
                        // An empty message shows nothing at all; only a non-empty one becomes a
                        // toast.
                        if (!Intrinsics.areEqual(jSONObject2.getString("message"), "")) {
                            ReportActivity.showCustomToast(new Toast(reportActivity5), jSONObject2.getString("message").toString(), reportActivity5);
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        ReportActivity.showCustomToast(new Toast(reportActivity5), "Try again later", reportActivity5);
                        return;
                    }
                } else {
                    // Every other status code, for example 404 or 500, goes through the same
                    // parse-and-toast steps as 403, with the same fallback.
                    try {
                        ResponseBody responseBodyErrorBody2 = response.errorBody();
                        Intrinsics.checkNotNull(responseBodyErrorBody2);
                        JSONObject jSONObject3 = new JSONObject(responseBodyErrorBody2.string());
                        if (!Intrinsics.areEqual(jSONObject3.getString("message"), "")) {
                            ReportActivity.showCustomToast(new Toast(reportActivity5), jSONObject3.getString("message").toString(), reportActivity5);
                            return;
                        }
                        return;
                    } catch (Exception unused2) {
                        // The fallback text is the same one onFailure uses in profile mode, so a
                        // transport failure and an unreadable error reply look the same to the
                        // user.
                        ReportActivity.showCustomToast(new Toast(reportActivity5), "Try again later", reportActivity5);
                        return;
                    }
                }
        }
    }
}
