/*
 * Handles the result of a Retrofit call for one InventoryActivity, with behaviour chosen by the
 * integer mode fixed at construction. In mode 0 a successful response replaces the inventory
 * screen with the report screen, and an error response shows the server's "message" text as a
 * toast. Every other mode reads the body as a ProfileOutput and copies each user-detail field into
 * the activity's preferences under a fixed key, using a fallback when the field is missing. It
 * then requests subscription details with the stored USERTYPE and USERTOKEN and hands that result
 * to a StatusRefreshCallback. The non-zero mode also handles error codes: 401 opens a session
 * dialog, while 403 and other codes show the server message, or "Try again later" when the body
 * cannot be parsed.
 */
package app.cart;

import android.content.Intent;
import android.widget.Toast;

import app.api.BillingApi;
import callbacks.StatusRefreshCallback;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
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
 * Callbacks: mode 0 opens the report screen on success, mode 1 stores the {@link ProfileOutput} details in
 * preferences and then requests the status for the current user type.
 */
public final class InventoryApiCallback<T> implements Callback<T> {

    /**
     * Chooses the branch in both callbacks. Only 0 is matched explicitly, so any other value, not
     * just 1, takes the profile path through the default branches.
     */
    public final int mode;
    /**
     * Serves as the Context for toasts, intents and the API service. Its preferences field is read
     * and written throughout the profile path and must be non-null there, or checkNotNull throws.
     */
    public final InventoryActivity activity;

    public InventoryApiCallback(InventoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs when the request could not be completed, for example a network error, so no HTTP status
     * is available. Mode 0 only checks its arguments and returns without showing anything, while
     * every other mode shows a retry toast.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                // checkNotNullParameter throws instead of continuing when Retrofit passes null.
                // The same guard repeats at the top of each branch in both callbacks.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                InventoryActivity.showCustomToast(new Toast(activity), "Try again later", activity);
                return;
        }
    }

    /**
     * Retrofit calls this for every HTTP response, including 4xx and 5xx codes, so each branch
     * checks isSuccessful (codes 200 to 299) before it trusts the body.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    // Starts the report screen and then finishes this one, so pressing back does
                    // not return to inventory. overridePendingTransition is called after finish so
                    // the "stay" enter animation and the "slide_down" exit animation apply to this
                    // switch.
                    activity.startActivity(new Intent(activity, HomeReportActivity.class));
                    activity.finish();
                    activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                } else {
                    // A missing error body, non-JSON text or an absent "message" key each throw
                    // here. The catch only prints the stack trace, so in mode 0 such errors show
                    // nothing to the user.
                    try {
                        ResponseBody bdy = response.errorBody();
                        Intrinsics.checkNotNull(bdy);
                        JSONObject jObjError = new JSONObject(bdy.string());
                        // Shows a toast only for a non-empty message. For example, an error body
                        // of {"message":""} is parsed without error but displays no toast.
                        if (jObjError.getString("message") != null
                                && !Intrinsics.areEqual(jObjError.getString("message"), "")) {
                            InventoryActivity.showCustomToast(new Toast(activity), jObjError.getString("message"),
                                    activity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning here keeps mode 0 from reaching the profile handling that follows the
                // switch.
                return;
            default:
                // Leaves the switch so that every non-zero mode continues into the profile
                // handling below.
                break;
        }
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            // The call this callback is attached to must produce a ProfileOutput body, because
            // this cast is not guarded. checkNotNull then rejects an empty successful body by
            // throwing.
            ProfileOutput profileOutput = (ProfileOutput) response.body();
            Intrinsics.checkNotNull(profileOutput);
            // When userDetails is null, every preference write is skipped and the stored values
            // keep their earlier contents. The subscription request after this block is still
            // sent.
            if (profileOutput.getUserDetails() != null) {
                ProfileOutput profileOutput2 = (ProfileOutput) response.body();
                Intrinsics.checkNotNull(profileOutput2);
                UserDetails profileDetail = profileOutput2.getUserDetails();
                Intrinsics.checkNotNull(profileDetail);
                // The image is downloaded only when the value is non-empty. The value is passed
                // with a fixed file name and folder, so each new profile image replaces the same
                // local file.
                if (profileDetail.getShop_image() != null && !Intrinsics.areEqual(profileDetail.getShop_image(), "")) {
                    ApiUtils apiUtils = ApiUtils.INSTANCE;
                    String shop_image = profileDetail.getShop_image();
                    Intrinsics.checkNotNull(shop_image);
                    apiUtils.downloadMapIconStorage(shop_image,
                            "shop_image.png", "Images/");
                }
                // Some fields are checked only for null before String.valueOf turns them into
                // text, and a missing owner_status is stored as "". Fields that are also checked
                // against "" map both a null and an empty value to the same fallback.
                if (profileDetail.getOwner_status() != null) {
                    AppPreferences appPreferences = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences);
                    appPreferences.setStr("owner_status", String.valueOf(profileDetail.getOwner_status()));
                } else {
                    AppPreferences appPreferences2 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences2);
                    appPreferences2.setStr("owner_status", "");
                }
                // Unlike most status flags here, a missing value falls back to "1" instead of "0".
                if (profileDetail.getEmployee_based_report_status() != null) {
                    AppPreferences appPreferences3 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences3);
                    appPreferences3.setStr("employee_based_report_status",
                            String.valueOf(profileDetail.getEmployee_based_report_status()));
                } else {
                    AppPreferences appPreferences4 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences4);
                    appPreferences4.setStr("employee_based_report_status", "1");
                }
                // A null or empty number both store "" under WHATSAPP, so readers of that key
                // cannot tell "not set" from "cleared".
                if (profileDetail.getWhatapp_number() != null && !Intrinsics.areEqual(profileDetail.getWhatapp_number(), "")) {
                    AppPreferences appPreferences5 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences5);
                    appPreferences5.setStr("WHATSAPP", String.valueOf(profileDetail.getWhatapp_number()));
                } else {
                    AppPreferences appPreferences6 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences6);
                    appPreferences6.setStr("WHATSAPP", "");
                }
                if (profileDetail.getCart_mobile_number_search_status() != null && !Intrinsics.areEqual(profileDetail.getCart_mobile_number_search_status(),
                        "")) {
                    AppPreferences appPreferences7 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences7);
                    appPreferences7.setStr("cartMobileNumberSearchStatus",
                            String.valueOf(profileDetail.getCart_mobile_number_search_status()));
                } else {
                    AppPreferences appPreferences8 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences8);
                    appPreferences8.setStr("cartMobileNumberSearchStatus", "");
                }
                // Status flags fall back to "0" when they are null or empty. For example, a
                // quantity_status of "" is stored as "0", and "1" is stored unchanged.
                if (profileDetail.getQuantity_status() != null && !Intrinsics.areEqual(profileDetail.getQuantity_status(), "")) {
                    AppPreferences appPreferences9 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences9);
                    appPreferences9.setStr("quantityStatus", String.valueOf(profileDetail.getQuantity_status()));
                } else {
                    AppPreferences appPreferences10 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences10);
                    appPreferences10.setStr("quantityStatus", "0");
                }
                if (profileDetail.getOrder_available_status() != null && !Intrinsics.areEqual(profileDetail.getOrder_available_status(), "")) {
                    AppPreferences appPreferences11 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences11);
                    appPreferences11.setStr("orderAvailableStatus",
                            String.valueOf(profileDetail.getOrder_available_status()));
                } else {
                    AppPreferences appPreferences12 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences12);
                    appPreferences12.setStr("orderAvailableStatus", "0");
                }
                if (profileDetail.getProduct_available_status() != null && !Intrinsics.areEqual(profileDetail.getProduct_available_status(), "")) {
                    AppPreferences appPreferences13 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences13);
                    appPreferences13.setStr("productAvailableStatus",
                            String.valueOf(profileDetail.getProduct_available_status()));
                } else {
                    AppPreferences appPreferences14 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences14);
                    appPreferences14.setStr("productAvailableStatus", "0");
                }
                if (profileDetail.getUsage_limit_message() != null && !Intrinsics.areEqual(profileDetail.getUsage_limit_message(), "")) {
                    AppPreferences appPreferences15 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences15);
                    appPreferences15.setStr("usageLimitMessage",
                            String.valueOf(profileDetail.getUsage_limit_message()));
                } else {
                    AppPreferences appPreferences16 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences16);
                    appPreferences16.setStr("usageLimitMessage", "");
                }
                if (profileDetail.getUnit_status() != null && !Intrinsics.areEqual(profileDetail.getUnit_status(), "")) {
                    AppPreferences appPreferences17 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences17);
                    appPreferences17.setStr("unitStatus", String.valueOf(profileDetail.getUnit_status()));
                } else {
                    AppPreferences appPreferences18 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences18);
                    appPreferences18.setStr("unitStatus", "0");
                }
                // Uses the same non-empty test as the download above, so SHOP_IMAGE is set exactly
                // when a download was started in this response.
                if (profileDetail.getShop_image() != null && !Intrinsics.areEqual(profileDetail.getShop_image(), "")) {
                    AppPreferences appPreferences19 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences19);
                    appPreferences19.setStr("SHOP_IMAGE", String.valueOf(profileDetail.getShop_image()));
                } else {
                    AppPreferences appPreferences20 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences20);
                    appPreferences20.setStr("SHOP_IMAGE", "");
                }
                // discountType, like employee_based_report_status, falls back to "1" instead of
                // "0".
                if (profileDetail.getDiscount_type() != null && !Intrinsics.areEqual(profileDetail.getDiscount_type(), "")) {
                    AppPreferences appPreferences21 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences21);
                    appPreferences21.setStr("discountType", String.valueOf(profileDetail.getDiscount_type()));
                } else {
                    AppPreferences appPreferences22 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences22);
                    appPreferences22.setStr("discountType", "1");
                }
                if (profileDetail.getMobile_no_search_status() != null && !Intrinsics.areEqual(profileDetail.getMobile_no_search_status(), "")) {
                    AppPreferences appPreferences23 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences23);
                    appPreferences23.setStr("MOBILENO_SEARCH_STATUS",
                            String.valueOf(profileDetail.getMobile_no_search_status()));
                } else {
                    AppPreferences appPreferences24 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences24);
                    appPreferences24.setStr("MOBILENO_SEARCH_STATUS", "0");
                }
                if (profileDetail.getInvoice_share_status() != null && !Intrinsics.areEqual(profileDetail.getInvoice_share_status(), "")) {
                    AppPreferences appPreferences25 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences25);
                    appPreferences25.setStr("SHARE_INVOICE_STATUS",
                            String.valueOf(profileDetail.getInvoice_share_status()));
                } else {
                    AppPreferences appPreferences26 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences26);
                    appPreferences26.setStr("SHARE_INVOICE_STATUS", "0");
                }
                if (profileDetail.getWeb_link() != null && !Intrinsics.areEqual(profileDetail.getWeb_link(), "")) {
                    AppPreferences appPreferences27 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences27);
                    appPreferences27.setStr("WEBLINK", String.valueOf(profileDetail.getWeb_link()));
                } else {
                    AppPreferences appPreferences28 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences28);
                    appPreferences28.setStr("WEBLINK", "");
                }
                if (profileDetail.getCustomer_care_mobile() != null && !Intrinsics.areEqual(profileDetail.getCustomer_care_mobile(),
                        "")) {
                    AppPreferences appPreferences29 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences29);
                    appPreferences29.setStr("CUS_SUPPORT", String.valueOf(profileDetail.getCustomer_care_mobile()));
                } else {
                    AppPreferences appPreferences30 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences30);
                    appPreferences30.setStr("CUS_SUPPORT", "");
                }
                // Like owner_status, this field is only checked for null, so any non-null value,
                // including an empty one, is stored as its String.valueOf text.
                if (profileDetail.getEmployee_stock_status() != null) {
                    AppPreferences appPreferences31 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences31);
                    appPreferences31.setStr("EMPLOYEE_STOCK_STATUS",
                            String.valueOf(profileDetail.getEmployee_stock_status()));
                } else {
                    AppPreferences appPreferences32 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences32);
                    appPreferences32.setStr("EMPLOYEE_STOCK_STATUS", "0");
                }
                if (profileDetail.getMrp_price_status() != null && !Intrinsics.areEqual(profileDetail.getMrp_price_status(), "")) {
                    AppPreferences appPreferences33 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences33);
                    appPreferences33.setStr("MRP_PRICE_STATUS",
                            String.valueOf(profileDetail.getMrp_price_status()));
                } else {
                    AppPreferences appPreferences34 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences34);
                    appPreferences34.setStr("MRP_PRICE_STATUS", "0");
                }
                // A present value updates only WHOLESALE_PRICE_STATUS. A missing or empty one
                // writes "0" to both WHOLESALE_PRICE and WHOLESALE_PRICE_STATUS, so
                // WHOLESALE_PRICE changes only on this fallback path.
                if (profileDetail.getWhole_sale_price_status() != null && !Intrinsics.areEqual(profileDetail.getWhole_sale_price_status(), "")) {
                    AppPreferences appPreferences35 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences35);
                    appPreferences35.setStr("WHOLESALE_PRICE_STATUS",
                            String.valueOf(profileDetail.getWhole_sale_price_status()));
                } else {
                    AppPreferences appPreferences36 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences36);
                    appPreferences36.setStr("WHOLESALE_PRICE", "0");
                    AppPreferences appPreferences37 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences37);
                    appPreferences37.setStr("WHOLESALE_PRICE_STATUS", "0");
                }
                if (profileDetail.getProduct_tax_status() != null && !Intrinsics.areEqual(profileDetail.getProduct_tax_status(), "")) {
                    AppPreferences appPreferences38 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences38);
                    appPreferences38.setStr("PRODUCT_TAX_STATUS", String.valueOf(profileDetail.getProduct_tax_status()));
                } else {
                    AppPreferences appPreferences39 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences39);
                    appPreferences39.setStr("PRODUCT_TAX_STATUS", "0");
                }
                if (profileDetail.getCustomer_care_mail() != null && !Intrinsics.areEqual(profileDetail.getCustomer_care_mail(), "")) {
                    AppPreferences appPreferences40 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences40);
                    appPreferences40.setStr("contactMail", String.valueOf(profileDetail.getCustomer_care_mail()));
                } else {
                    AppPreferences appPreferences41 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences41);
                    appPreferences41.setStr("contactMail", "");
                }
                // The profile's name field is stored as the shop name. An empty name clears any
                // earlier value instead of keeping it.
                if (profileDetail.getName() != null && !Intrinsics.areEqual(profileDetail.getName(), "")) {
                    AppPreferences appPreferences42 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences42);
                    appPreferences42.setStr("SHOP_NAME", String.valueOf(profileDetail.getName()));
                } else {
                    AppPreferences appPreferences43 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences43);
                    appPreferences43.setStr("SHOP_NAME", "");
                }
                // Inventory, settings and report flags, shop tax, ac status and stock status are
                // all checked only for null and fall back to "0".
                if (profileDetail.getInventory_status() != null) {
                    AppPreferences appPreferences44 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences44);
                    appPreferences44.setStr("INVENTRY_STATUS", String.valueOf(profileDetail.getInventory_status()));
                } else {
                    AppPreferences appPreferences45 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences45);
                    appPreferences45.setStr("INVENTRY_STATUS", "0");
                }
                if (profileDetail.getSettings_status() != null) {
                    AppPreferences appPreferences46 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences46);
                    appPreferences46.setStr("SETTING_STATUS", String.valueOf(profileDetail.getSettings_status()));
                } else {
                    AppPreferences appPreferences47 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences47);
                    appPreferences47.setStr("SETTING_STATUS", "0");
                }
                if (profileDetail.getReport_status() != null) {
                    AppPreferences appPreferences48 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences48);
                    appPreferences48.setStr("REPORT_STATUS", String.valueOf(profileDetail.getReport_status()));
                } else {
                    AppPreferences appPreferences49 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences49);
                    appPreferences49.setStr("REPORT_STATUS", "0");
                }
                if (profileDetail.getUserPhoneNumber() != null && !Intrinsics.areEqual(profileDetail.getUserPhoneNumber(), "")) {
                    AppPreferences appPreferences50 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences50);
                    appPreferences50.setStr("SHOP_MOBILE", String.valueOf(profileDetail.getUserPhoneNumber()));
                } else {
                    AppPreferences appPreferences51 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences51);
                    appPreferences51.setStr("SHOP_MOBILE", "");
                }
                if (profileDetail.getUserEmail() != null && !Intrinsics.areEqual(profileDetail.getUserEmail(), "")) {
                    AppPreferences appPreferences52 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences52);
                    appPreferences52.setStr("SHOP_EMAIL", String.valueOf(profileDetail.getUserEmail()));
                } else {
                    AppPreferences appPreferences53 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences53);
                    appPreferences53.setStr("SHOP_EMAIL", "");
                }
                if (profileDetail.getAddress() != null && !Intrinsics.areEqual(profileDetail.getAddress(), "")) {
                    AppPreferences appPreferences54 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences54);
                    appPreferences54.setStr("SHOP_ADDRESS", String.valueOf(profileDetail.getAddress()));
                } else {
                    AppPreferences appPreferences55 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences55);
                    appPreferences55.setStr("SHOP_ADDRESS", "");
                }
                if (profileDetail.getGst_num() != null && !Intrinsics.areEqual(profileDetail.getGst_num(), "")) {
                    AppPreferences appPreferences56 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences56);
                    appPreferences56.setStr("SHOP_GST", String.valueOf(profileDetail.getGst_num()));
                } else {
                    AppPreferences appPreferences57 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences57);
                    appPreferences57.setStr("SHOP_GST", "");
                }
                if (profileDetail.getShop_tax() != null) {
                    AppPreferences appPreferences58 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences58);
                    appPreferences58.setStr("SHOP_TAX", String.valueOf(profileDetail.getShop_tax()));
                } else {
                    AppPreferences appPreferences59 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences59);
                    appPreferences59.setStr("SHOP_TAX", "0");
                }
                if (profileDetail.getAc_status() != null) {
                    AppPreferences appPreferences60 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences60);
                    appPreferences60.setStr("AC_STATUS", String.valueOf(profileDetail.getAc_status()));
                } else {
                    AppPreferences appPreferences61 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences61);
                    appPreferences61.setStr("AC_STATUS", "0");
                }
                if (profileDetail.getStock_status() != null) {
                    AppPreferences appPreferences62 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences62);
                    appPreferences62.setStr("stockStatus", String.valueOf(profileDetail.getStock_status()));
                } else {
                    AppPreferences appPreferences63 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences63);
                    appPreferences63.setStr("stockStatus", "0");
                }
            }
            int i = InventoryActivity.DEFAULT_TAB_POSITION;
            // The request input carries the stored USERTYPE. That key is not among those written
            // above, so it must already be in preferences from an earlier step.
            Input input = new Input();
            AppPreferences appPreferences64 = activity.preferences;
            Intrinsics.checkNotNull(appPreferences64);
            input.setStatus(appPreferences64.getStr("USERTYPE"));
            // Builds the API service from the activity context for each response, not from a
            // shared field of this class.
            BillingApi api = ApiUtils.INSTANCE.getAPIService(activity);
            AppPreferences appPreferences = activity.preferences;
            Intrinsics.checkNotNull(appPreferences);
            // The token comes from the USERTOKEN preference. Preferences are read only after all
            // the writes above, so the request follows this response's profile data.
            Call call2 = api.getShopSubscriptionDetails(String.valueOf(appPreferences.getStr("USERTOKEN")), input);
            Intrinsics.checkNotNull(call2);
            // Chains the next request, so the subscription result is handled by
            // StatusRefreshCallback instead of this class. Only a successful profile response
            // reaches this point.
            call2.enqueue(new StatusRefreshCallback(23, activity));
            return;
        }
        // A 401 hands the activity and its preferences to ApiUtils.sessionDialog and shows no
        // toast.
        if (response.code() == 401) {
            ApiUtils apiUtils2 = ApiUtils.INSTANCE;
            AppPreferences appPreferences2 = activity.preferences;
            Intrinsics.checkNotNull(appPreferences2);
            apiUtils2.sessionDialog(activity, appPreferences2);
            return;
        }
        // For a 403, a non-empty server message is shown. An empty message shows nothing, and any
        // parse failure, such as a missing body or non-JSON text, falls back to "Try again later".
        if (response.code() == 403) {
            try {
                ResponseBody bdy2 = response.errorBody();
                Intrinsics.checkNotNull(bdy2);
                JSONObject jObjError2 = new JSONObject(bdy2.string());
                if (!Intrinsics.areEqual(jObjError2.getString("message"), "")) {
                    InventoryActivity.showCustomToast(new Toast(activity), jObjError2.getString("message"),
                            activity);
                    return;
                }
                return;
            } catch (Exception e2) {
                InventoryActivity.showCustomToast(new Toast(activity), "Try again later",
                        activity);
                return;
            }
        }
        // Codes other than 401 and 403, for example a 500 with {"message":"Server busy"}, show
        // that message. An unparseable body shows the retry toast instead, unlike mode 0, which
        // only prints the error.
        try {
            ResponseBody bdy3 = response.errorBody();
            Intrinsics.checkNotNull(bdy3);
            JSONObject jObjError3 = new JSONObject(bdy3.string());
            if (!Intrinsics.areEqual(jObjError3.getString("message"), "")) {
                InventoryActivity.showCustomToast(new Toast(activity), jObjError3.getString("message"),
                        activity);
            }
        } catch (Exception e3) {
            InventoryActivity.showCustomToast(new Toast(activity), "Try again later", activity);
        }
    }
}
