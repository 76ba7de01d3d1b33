/*
 * Handles Retrofit replies for the stock product list screen with one generic class whose int
 * kind, fixed at construction, picks a flow in both onResponse and onFailure. Kind 0 treats a
 * successful reply as the signal to move on to the report screen, and otherwise shows the server's
 * message. Every other kind casts the body to ProfileOutput, copies its UserDetails fields into
 * the activity's AppPreferences with a fallback when a field is null or blank, then reads USERTYPE
 * and USERTOKEN from the same preferences to enqueue the shop subscription request, whose reply
 * goes to ApiCallbackDispatcher with code 23. Error statuses become toasts through
 * StockProductList.showCustomToast, except 401, which goes to the session dialog.
 */
package app.cart;

import android.content.Intent;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.UserDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.BillingApi;
import app.callbacks.ApiCallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import helpers.DialogHelper;

// Retrofit callback for StockProductList. Kind 0 opens the report screen on success;
// any other kind stores the returned profile details in the preferences and then
// fires the follow-up request with the user type and token.
public final class StockListCallback<T> implements Callback<T> {

    /**
     * Selects the flow: 0 is the report-screen flow and any other value is the profile flow. Both
     * callbacks read it, and it never changes after construction.
     */
    private final int kind;
    /**
     * Screen that receives the results. Its appPreferences field is the store written below, and
     * the activity itself is the context for toasts, intents and the API service.
     */
    private final StockProductList activity;

    /**
     * Kind is not validated, so every value other than 0 falls to the default branches; for
     * example, 1 and 5 behave exactly alike.
     */
    public StockListCallback(StockProductList activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Retrofit calls this when the request could not be made or its reply could not be read. An
     * HTTP error status does not come here; it arrives in onResponse.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
                // Kind 0 only checks its arguments and shows nothing to the user. The Kotlin
                // non-null checks throw if either argument is ever null.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A fresh Toast is created for each message and handed, with the fixed text and
                // the activity, to the screen's static helper.
                Toast temp = new Toast(activity);
                StockProductList.showCustomToast(temp, "Try again later", activity);
                return;
        }
    }

    /**
     * Retrofit calls this for every HTTP reply, successful or not, so each branch first asks
     * DialogHelper.isSuccessful whether to take its success path.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // The fields are copied into locals, and the switch below uses only these locals.
        int kind = this.kind;
        StockProductList activity = this.activity;
        switch (kind) {
        case 0: {
            // On success no body is read at all; the reply alone decides that the screen moves on
            // to the report screen.
            if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                activity.startActivity(new Intent(activity, HomeReportActivity.class));
                // finish() removes StockProductList from the back stack, so Back from the report
                // screen does not return here. The transition call follows finish and replaces the
                // default animation with the two resource ids passed.
                activity.finish();
                activity.overridePendingTransition(2130771993, 2130771994);
            } else {
                // An error reply's JSON body is parsed and its message field is shown. Any failure
                // here, such as a null error body, a body that is not JSON, or a missing message
                // key (getString throws JSONException), is caught and only logged, so the user
                // sees nothing.
                try {
                    ResponseBody errorBody = response.errorBody();
                    Intrinsics.checkNotNull(errorBody);
                    String strResponse = errorBody.string();
                    JSONObject json = new JSONObject(strResponse);
                    // getString either returns a String or throws, so in effect only the
                    // empty-string test filters. Example: {"message":""} shows no toast, while
                    // {"message":"Out of stock"} shows that text.
                    if (json.getString("message") != null && !Intrinsics.areEqual(json.getString("message"), "")) {
                        Toast temp = new Toast(activity);
                        StockProductList.showCustomToast(temp, json.getString("message").toString(), activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        default: {
            // For every non-0 kind, a successful reply's body is cast to ProfileOutput. A null
            // body throws at the check before the cast, and a body of any other type would throw
            // ClassCastException.
            if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                // Without user details the whole preference copy is skipped, and the stored keys
                // keep whatever they held before. The subscription request below is still sent in
                // that case.
                if (((ProfileOutput) body).getUserDetails() != null) {
                    Object profileBody = response.body();
                    Intrinsics.checkNotNull(profileBody);
                    // The body is fetched a second time; Response.body() hands back the same
                    // parsed object, so both reads see the same details.
                    UserDetails userDetails = ((ProfileOutput) profileBody).getUserDetails();
                    Intrinsics.checkNotNull(userDetails);
                    // The shop image is downloaded under the given file name and folder before any
                    // preference is written. The same value is stored again as text under
                    // SHOP_IMAGE further down.
                    if (userDetails.getShop_image() != null && !Intrinsics.areEqual(userDetails.getShop_image(), "")) {
                        ApiUtils apiUtils = ApiUtils.INSTANCE;
                        String shopImage = userDetails.getShop_image();
                        Intrinsics.checkNotNull(shopImage);
                        apiUtils.downloadMapIconStorage(shopImage, "shop_image.png", "Images/");
                    }
                    // Every block below keeps one rule: a present value is stored as its
                    // String.valueOf text, and an absent one as a fixed fallback. Fields like this
                    // one are tested for null only, so any non-null value is stored as is, while
                    // string fields also treat "" as absent.
                    if (userDetails.getOwner_status() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        // String.valueOf gives the text form of a value of any type; for example,
                        // an Integer 1 would be stored as "1".
                        preferences.setStr("owner_status", String.valueOf(userDetails.getOwner_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        // An absent owner status is stored as the empty string, not "0", so a
                        // reader of this key sees "" rather than a flag value.
                        preferences.setStr("owner_status", "");
                    }
                    if (userDetails.getEmployee_based_report_status() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("employee_based_report_status", String.valueOf(userDetails.getEmployee_based_report_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        // Unlike most status flags here, this one falls back to "1" when absent.
                        preferences.setStr("employee_based_report_status", "1");
                    }
                    if (userDetails.getWhatapp_number() != null && !Intrinsics.areEqual(userDetails.getWhatapp_number(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        // Stored under the WHATSAPP key; a missing or blank number clears the key
                        // to "".
                        preferences.setStr("WHATSAPP", String.valueOf(userDetails.getWhatapp_number()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("WHATSAPP", "");
                    }
                    if (userDetails.getCart_mobile_number_search_status() != null && !Intrinsics.areEqual(userDetails.getCart_mobile_number_search_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("cartMobileNumberSearchStatus", String.valueOf(userDetails.getCart_mobile_number_search_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("cartMobileNumberSearchStatus", "");
                    }
                    // Like most flags below, a missing or blank value falls back to "0". Because
                    // the whole value is overwritten each time, a stale value from an earlier
                    // login cannot survive a reply whose details exist.
                    if (userDetails.getOrder_available_status() != null && !Intrinsics.areEqual(userDetails.getOrder_available_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("orderAvailableStatus", String.valueOf(userDetails.getOrder_available_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("orderAvailableStatus", "0");
                    }
                    if (userDetails.getProduct_available_status() != null && !Intrinsics.areEqual(userDetails.getProduct_available_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("productAvailableStatus", String.valueOf(userDetails.getProduct_available_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("productAvailableStatus", "0");
                    }
                    if (userDetails.getUsage_limit_message() != null && !Intrinsics.areEqual(userDetails.getUsage_limit_message(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        // A missing or blank message is stored as "", so this key always holds
                        // text after a reply with user details.
                        preferences.setStr("usageLimitMessage", String.valueOf(userDetails.getUsage_limit_message()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("usageLimitMessage", "");
                    }
                    if (userDetails.getQuantity_status() != null && !Intrinsics.areEqual(userDetails.getQuantity_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("quantityStatus", String.valueOf(userDetails.getQuantity_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("quantityStatus", "0");
                    }
                    if (userDetails.getUnit_status() != null && !Intrinsics.areEqual(userDetails.getUnit_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("unitStatus", String.valueOf(userDetails.getUnit_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("unitStatus", "0");
                    }
                    // Second test of the shop image: this time only its text is stored, because
                    // the download already started above.
                    if (userDetails.getShop_image() != null && !Intrinsics.areEqual(userDetails.getShop_image(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_IMAGE", String.valueOf(userDetails.getShop_image()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_IMAGE", "");
                    }
                    if (userDetails.getDiscount_type() != null && !Intrinsics.areEqual(userDetails.getDiscount_type(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("discountType", String.valueOf(userDetails.getDiscount_type()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        // The discount type falls back to "1" rather than "0" when missing or
                        // blank.
                        preferences.setStr("discountType", "1");
                    }
                    if (userDetails.getMobile_no_search_status() != null && !Intrinsics.areEqual(userDetails.getMobile_no_search_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("MOBILENO_SEARCH_STATUS", String.valueOf(userDetails.getMobile_no_search_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("MOBILENO_SEARCH_STATUS", "0");
                    }
                    if (userDetails.getInvoice_share_status() != null && !Intrinsics.areEqual(userDetails.getInvoice_share_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHARE_INVOICE_STATUS", String.valueOf(userDetails.getInvoice_share_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHARE_INVOICE_STATUS", "0");
                    }
                    if (userDetails.getWeb_link() != null && !Intrinsics.areEqual(userDetails.getWeb_link(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("WEBLINK", String.valueOf(userDetails.getWeb_link()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("WEBLINK", "");
                    }
                    if (userDetails.getCustomer_care_mobile() != null && !Intrinsics.areEqual(userDetails.getCustomer_care_mobile(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("CUS_SUPPORT", String.valueOf(userDetails.getCustomer_care_mobile()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("CUS_SUPPORT", "");
                    }
                    // Only null counts as absent here, so an empty string from the server would be
                    // stored as "" instead of the "0" fallback.
                    if (userDetails.getEmployee_stock_status() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(userDetails.getEmployee_stock_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("EMPLOYEE_STOCK_STATUS", "0");
                    }
                    if (userDetails.getMrp_price_status() != null && !Intrinsics.areEqual(userDetails.getMrp_price_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("MRP_PRICE_STATUS", String.valueOf(userDetails.getMrp_price_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("MRP_PRICE_STATUS", "0");
                    }
                    if (userDetails.getWhole_sale_price_status() != null && !Intrinsics.areEqual(userDetails.getWhole_sale_price_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("WHOLESALE_PRICE_STATUS", String.valueOf(userDetails.getWhole_sale_price_status()));
                    } else {
                        // When the wholesale status is missing or blank, two keys are written,
                        // WHOLESALE_PRICE and WHOLESALE_PRICE_STATUS, both as "0". When it is
                        // present, only WHOLESALE_PRICE_STATUS is written.
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("WHOLESALE_PRICE", "0");
                        AppPreferences statusPreferences = activity.appPreferences;
                        Intrinsics.checkNotNull(statusPreferences);
                        statusPreferences.setStr("WHOLESALE_PRICE_STATUS", "0");
                    }
                    if (userDetails.getProduct_tax_status() != null && !Intrinsics.areEqual(userDetails.getProduct_tax_status(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("PRODUCT_TAX_STATUS", String.valueOf(userDetails.getProduct_tax_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("PRODUCT_TAX_STATUS", "0");
                    }
                    if (userDetails.getCustomer_care_mail() != null && !Intrinsics.areEqual(userDetails.getCustomer_care_mail(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("contactMail", String.valueOf(userDetails.getCustomer_care_mail()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("contactMail", "");
                    }
                    // The profile name is stored as the shop name under SHOP_NAME.
                    if (userDetails.getName() != null && !Intrinsics.areEqual(userDetails.getName(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_NAME", String.valueOf(userDetails.getName()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_NAME", "");
                    }
                    // This value is written under the exact key INVENTRY_STATUS, with "0" when the
                    // value is null.
                    if (userDetails.getInventory_status() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("INVENTRY_STATUS", String.valueOf(userDetails.getInventory_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("INVENTRY_STATUS", "0");
                    }
                    if (userDetails.getSettings_status() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SETTING_STATUS", String.valueOf(userDetails.getSettings_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SETTING_STATUS", "0");
                    }
                    if (userDetails.getReport_status() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("REPORT_STATUS", String.valueOf(userDetails.getReport_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("REPORT_STATUS", "0");
                    }
                    // The phone number and e-mail below become SHOP_MOBILE and SHOP_EMAIL, with ""
                    // when missing or blank.
                    if (userDetails.getUserPhoneNumber() != null && !Intrinsics.areEqual(userDetails.getUserPhoneNumber(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_MOBILE", String.valueOf(userDetails.getUserPhoneNumber()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_MOBILE", "");
                    }
                    if (userDetails.getUserEmail() != null && !Intrinsics.areEqual(userDetails.getUserEmail(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_EMAIL", String.valueOf(userDetails.getUserEmail()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_EMAIL", "");
                    }
                    if (userDetails.getAddress() != null && !Intrinsics.areEqual(userDetails.getAddress(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_ADDRESS", String.valueOf(userDetails.getAddress()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_ADDRESS", "");
                    }
                    if (userDetails.getGst_num() != null && !Intrinsics.areEqual(userDetails.getGst_num(), "")) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_GST", String.valueOf(userDetails.getGst_num()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_GST", "");
                    }
                    // Only null counts as absent for the tax. A value is stored as String.valueOf
                    // gives it; for example, a Double 18.0 would be stored as "18.0", not "18".
                    if (userDetails.getShop_tax() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_TAX", String.valueOf(userDetails.getShop_tax()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("SHOP_TAX", "0");
                    }
                    if (userDetails.getAc_status() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("AC_STATUS", String.valueOf(userDetails.getAc_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("AC_STATUS", "0");
                    }
                    // Last of the copied fields. From here on the preferences hold the new profile
                    // values, before the next request starts.
                    if (userDetails.getStock_status() != null) {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("stockStatus", String.valueOf(userDetails.getStock_status()));
                    } else {
                        AppPreferences preferences = activity.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        preferences.setStr("stockStatus", "0");
                    }
                }
                // Reached after every successful profile reply, whether or not it had user
                // details. The input's status comes from USERTYPE, which this callback never
                // writes, so it holds whatever was stored there earlier.
                Input input = new Input();
                AppPreferences typePreferences = activity.appPreferences;
                Intrinsics.checkNotNull(typePreferences);
                input.setStatus(typePreferences.getStr("USERTYPE"));
                // The API service is obtained with the activity as its argument, and the token is
                // read just before the call is built.
                BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                AppPreferences tokenPreferences = activity.appPreferences;
                Intrinsics.checkNotNull(tokenPreferences);
                // The token is wrapped in String.valueOf, so a null stored token is sent as the
                // text "null" instead of failing here.
                Call call1 = apiService.getShopSubscriptionDetails(String.valueOf(tokenPreferences.getStr("USERTOKEN")), input);
                Intrinsics.checkNotNull(call1);
                // The subscription reply is handled by ApiCallbackDispatcher with code 23, not by
                // this class. enqueue returns at once, and that callback runs later.
                call1.enqueue(new ApiCallbackDispatcher(23, activity));
                return;
            }
            // A 401 ends the flow in the session dialog, which also receives the preferences, and
            // no toast is shown.
            if (response.code() == 401) {
                ApiUtils apiUtils = ApiUtils.INSTANCE;
                AppPreferences sessionPreferences = activity.appPreferences;
                Intrinsics.checkNotNull(sessionPreferences);
                apiUtils.sessionDialog(activity, sessionPreferences);
                return;
            }
            // A 403 shows the server's message, or "Try again later" if the body cannot be read or
            // parsed. An empty message shows nothing.
            if (response.code() == 403) {
                try {
                    ResponseBody errorBody = response.errorBody();
                    Intrinsics.checkNotNull(errorBody);
                    String strResponse = errorBody.string();
                    JSONObject json = new JSONObject(strResponse);
                    // Unlike kind 0, there is no null test here, and a parse failure shows the
                    // fallback toast instead of only logging.
                    if (!Intrinsics.areEqual(json.getString("message"), "")) {
                        Toast temp = new Toast(activity);
                        StockProductList.showCustomToast(temp, json.getString("message").toString(), activity);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Toast temp = new Toast(activity);
                    StockProductList.showCustomToast(temp, "Try again later", activity);
                    return;
                }
            }
            // Every other error status takes the same path as 403. The separate 403 branch differs
            // only in returning early.
            try {
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                String strResponse = errorBody.string();
                JSONObject json = new JSONObject(strResponse);
                if (!Intrinsics.areEqual(json.getString("message"), "")) {
                    Toast temp = new Toast(activity);
                    StockProductList.showCustomToast(temp, json.getString("message").toString(), activity);
                }
            } catch (Exception e) {
                // Example: a 500 reply with an HTML body fails in the JSONObject constructor and
                // lands here, so the user sees "Try again later".
                Toast temp = new Toast(activity);
                StockProductList.showCustomToast(temp, "Try again later", activity);
            }
            return;
        }
        }
    }
}
