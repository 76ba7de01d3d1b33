/*
 * Handles the results of Retrofit calls made from HomeReportActivity, and the mode given to the
 * constructor picks one of two behaviours. In mode 0, a successful response carries a
 * ProfileOutput whose UserDetails fields are copied into the activity's appPreferences, each key
 * falling back to a default when its field is absent. A shop subscription request is then enqueued
 * with a HomeReportCallback in mode 0. Any other mode treats success as the end of a session and
 * blanks the stored login keys. Error bodies are parsed as JSON and their message is shown in a
 * custom toast.
 */
package app.cart;

import checks.NullChecks;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.UserDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;

import org.json.JSONObject;

import app.api.BillingApi;
import helpers.DialogHelper;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit invokes either onResponse or onFailure for an enqueued call, and both methods switch on
 * the same mode, so one instance carries one behaviour for its call. The type parameter T is not
 * used inside the methods: they take a raw Call and Response and cast the body where a concrete
 * type is needed.
 */
public final class ProfileCallback<T> implements Callback<T> {
    /**
     * Selects the behaviour. Only the value 0 runs the profile-loading branches. Every other
     * value, such as 1 or -1, falls into the default branches, which clear the session on success
     * and show nothing on network failure.
     */
    public final int mode;
    /**
     * Holds the activity. Its appPreferences field receives every read and write in this class,
     * and it supplies the context for toasts and the session dialog. It is also passed to
     * ApiUtils.getAPIService and to the follow-up HomeReportCallback.
     */
    public final HomeReportActivity activity;

    /**
     * Stores both values unchanged. Nothing is validated here, so a null activity is not rejected
     * at construction.
     */
    public ProfileCallback(HomeReportActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable e) {
        // Mode 0 reports the failure to the user, while other modes stay silent, so a failed
        // request never changes any stored preference.
        switch (mode) {
            case 0:
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(e, "t");
                // Builds a new Toast for each failure and hands it to the activity's static
                // showCustomToast with fixed text. The throwable's own message is not shown.
                HomeReportActivity.showCustomToast(new Toast(activity), "Try again later", activity);
                break;
            // Any mode other than 0 only passes the call and the throwable to NullChecks, so the
            // user sees nothing and no stored value changes.
            default:
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(e, "t");
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // These locals shadow the two final fields with the same values, so the branches below
        // read the same mode and activity the constructor stored.
        int mode = this.mode;
        HomeReportActivity activity = this.activity;
        // In mode 0 the body is expected to be a ProfileOutput. A body of any other type would
        // fail the casts below with a ClassCastException.
        switch (mode) {
            case 0:
                // Profile loaded: store the shop settings, then request the next details
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    // The body is checked before each cast. getUserDetails() is called twice, once
                    // for the test and once to fetch the value, so it is expected to return the
                    // same object both times.
                    NullChecks.checkNotNull(response.body());
                    // When the profile has no user details, none of the keys below are written and
                    // earlier stored values stay as they were. Control still falls through to the
                    // subscription request at the end of this success branch.
                    if (((ProfileOutput) response.body()).getUserDetails() != null) {
                        NullChecks.checkNotNull(response.body());
                        UserDetails details = ((ProfileOutput) response.body()).getUserDetails();
                        NullChecks.checkNotNull(details);
                        // A shop image counts as present only when it is neither null nor the
                        // empty string. For example, "" skips the download here, and the second
                        // check further down then stores SHOP_IMAGE as "".
                        if (details.getShop_image() != null && !NullChecks.areEqual(details.getShop_image(), "")) {
                            ApiUtils apiUtils = ApiUtils.INSTANCE;
                            String shop_image = details.getShop_image();
                            NullChecks.checkNotNull(shop_image);
                            // The image is fetched through ApiUtils under the fixed name
                            // shop_image.png in the Images/ folder. This happens before any
                            // preference write, so it runs even if a later step throws.
                            apiUtils.downloadMapIconStorage(shop_image, "shop_image.png", "Images/");
                        }
                        // Each setting below follows one pattern: a present value is written under
                        // its key, otherwise a default is written. As a result, every key in this
                        // chain is rewritten on each successful load instead of keeping an older
                        // value. The WhatsApp number treats null or empty as absent and falls back
                        // to "".
                        if (details.getWhatapp_number() != null && !NullChecks.areEqual(details.getWhatapp_number(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            // Guards the appPreferences field. throwUninitialized receives the
                            // field name, and the throw null after it raises a
                            // NullPointerException if that call returns. This guard also lets the
                            // compiler treat preferences as non-null below, and the same guard
                            // repeats before every access to appPreferences in this class.
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String whatapp_number = details.getWhatapp_number();
                            // String.valueOf on a non-null string keeps its text unchanged, so the
                            // number is stored exactly as the server sent it.
                            preferences.setStr("WHATSAPP", String.valueOf(whatapp_number));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("WHATSAPP", "");
                        }

                        // Owner status is tested only for null, unlike the string fields that also
                        // reject "", so an empty value is stored as it is. String.valueOf turns
                        // whatever the getter returns into text, and the fallback here is ""
                        // rather than "0".
                        if (details.getOwner_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("owner_status", String.valueOf(details.getOwner_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("owner_status", "");
                        }

                        // Employee-based report status uses the same null-only test as owner
                        // status and also falls back to the empty string.
                        if (details.getEmployee_based_report_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }

                            preferences.setStr("employee_based_report_status", String.valueOf(details.getEmployee_based_report_status()));

                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("employee_based_report_status", "");
                        }

                        // Cart mobile number search status falls back to "", whereas
                        // MOBILENO_SEARCH_STATUS further down falls back to "0". Code that reads
                        // either key must accept that key's own default.
                        if (details.getCart_mobile_number_search_status() != null && !NullChecks.areEqual(details.getCart_mobile_number_search_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String cart_mobile_number_search_status = details.getCart_mobile_number_search_status();
                            preferences.setStr("cartMobileNumberSearchStatus", String.valueOf(cart_mobile_number_search_status));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("cartMobileNumberSearchStatus", "");
                        }

                        // A non-empty usage limit message is stored verbatim. An absent message
                        // clears the key to "", so text from an earlier load does not linger.
                        if (details.getUsage_limit_message() != null && !NullChecks.areEqual(details.getUsage_limit_message(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String usage_limit_message = details.getUsage_limit_message();
                            preferences.setStr("usageLimitMessage", String.valueOf(usage_limit_message));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("usageLimitMessage", "");
                        }

                        // Order availability treats null or empty as absent and then stores "0"
                        // rather than "". For example, an empty status from the server leaves
                        // orderAvailableStatus equal to "0".
                        if (details.getOrder_available_status() != null && !NullChecks.areEqual(details.getOrder_available_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("orderAvailableStatus", String.valueOf(details.getOrder_available_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("orderAvailableStatus", "0");
                        }

                        // Product availability follows the same rule as order availability: when
                        // null or empty, it is stored as "0".
                        if (details.getProduct_available_status() != null && !NullChecks.areEqual(details.getProduct_available_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("productAvailableStatus", String.valueOf(details.getProduct_available_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("productAvailableStatus", "0");

                        }

                        // Quantity status here, and unit status right after it, both treat null or
                        // empty as absent and store "0" in that case.
                        if (details.getQuantity_status() != null && !NullChecks.areEqual(details.getQuantity_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String quantity_status = details.getQuantity_status();
                            preferences.setStr("quantityStatus", String.valueOf(quantity_status));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("quantityStatus", "0");
                        }

                        if (details.getUnit_status() != null && !NullChecks.areEqual(details.getUnit_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String unit_status = details.getUnit_status();
                            preferences.setStr("unitStatus", String.valueOf(unit_status));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("unitStatus", "0");
                        }

                        // The shop image is tested a second time, now to store its value under
                        // SHOP_IMAGE. Because both tests use the same getter and the same
                        // condition, the download above and this key agree on whether an image
                        // exists.
                        if (details.getShop_image() != null && !NullChecks.areEqual(details.getShop_image(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String shop_image = details.getShop_image();
                            preferences.setStr("SHOP_IMAGE", String.valueOf(shop_image));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_IMAGE", "");
                        }

                        // Discount type is the only key in this chain whose fallback is "1". For
                        // example, an empty discount type from the server stores discountType as
                        // "1", not "0".
                        if (details.getDiscount_type() != null && !NullChecks.areEqual(details.getDiscount_type(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String discount_type = details.getDiscount_type();
                            preferences.setStr("discountType", String.valueOf(discount_type));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("discountType", "1");
                        }

                        // The mobile number search status falls back to "0", unlike
                        // cartMobileNumberSearchStatus, which falls back to "".
                        if (details.getMobile_no_search_status() != null && !NullChecks.areEqual(details.getMobile_no_search_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String mobile_no_search_status = details.getMobile_no_search_status();
                            preferences.setStr("MOBILENO_SEARCH_STATUS", String.valueOf(mobile_no_search_status));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("MOBILENO_SEARCH_STATUS", "0");
                        }

                        // Invoice share status treats null or empty as absent and stores "0" in
                        // that case.
                        if (details.getInvoice_share_status() != null && !NullChecks.areEqual(details.getInvoice_share_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }

                            preferences.setStr("SHARE_INVOICE_STATUS", String.valueOf(details.getInvoice_share_status()));

                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHARE_INVOICE_STATUS", "0");
                        }

                        // The web link and the customer support number that follows both fall back
                        // to "" when null or empty.
                        if (details.getWeb_link() != null && !NullChecks.areEqual(details.getWeb_link(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String web_link = details.getWeb_link();
                            preferences.setStr("WEBLINK", String.valueOf(web_link));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("WEBLINK", "");
                        }
                        if (details.getCustomer_care_mobile() != null && !NullChecks.areEqual(details.getCustomer_care_mobile(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String customer_care_mobile = details.getCustomer_care_mobile();
                            preferences.setStr("CUS_SUPPORT", String.valueOf(customer_care_mobile));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CUS_SUPPORT", "");
                        }

                        // Employee stock status uses the null-only test like owner status, but
                        // defaults to "0" instead of "".
                        if (details.getEmployee_stock_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(details.getEmployee_stock_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }

                        // MRP price status treats null or empty as absent and stores "0" in that
                        // case.
                        if (details.getMrp_price_status() != null && !NullChecks.areEqual(details.getMrp_price_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }

                            preferences.setStr("MRP_PRICE_STATUS", String.valueOf(details.getMrp_price_status()));

                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("MRP_PRICE_STATUS", "0");
                        }

                        // When the wholesale price status is present, only WHOLESALE_PRICE_STATUS
                        // is written. The fallback branch writes WHOLESALE_PRICE as well, so after
                        // a load with a present status, WHOLESALE_PRICE keeps whatever value it
                        // held before.
                        if (details.getWhole_sale_price_status() != null && !NullChecks.areEqual(details.getWhole_sale_price_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }

                            preferences.setStr("WHOLESALE_PRICE_STATUS", String.valueOf(details.getWhole_sale_price_status()));

                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            // Two separately guarded reads of the same appPreferences field
                            // precede the two writes. Both write "0", one under WHOLESALE_PRICE
                            // and one under WHOLESALE_PRICE_STATUS.
                            preferences.setStr("WHOLESALE_PRICE", "0");

                            AppPreferences preferences1 = activity.appPreferences;
                            if (preferences1 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }

                            preferences1.setStr("WHOLESALE_PRICE_STATUS", "0");
                        }

                        // Product tax status treats null or empty as absent and stores "0" in that
                        // case.
                        if (details.getProduct_tax_status() != null && !NullChecks.areEqual(details.getProduct_tax_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String status = details.getProduct_tax_status();
                            preferences.setStr("PRODUCT_TAX_STATUS", String.valueOf(status));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("PRODUCT_TAX_STATUS", "0");
                        }

                        // The customer care mail is stored under contactMail, and is cleared to ""
                        // when null or empty.
                        if (details.getCustomer_care_mail() != null && !NullChecks.areEqual(details.getCustomer_care_mail(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String mail = details.getCustomer_care_mail();
                            preferences.setStr("contactMail", String.valueOf(mail));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("contactMail", "");
                        }

                        // Shop name, phone, email, address and GST number, in the blocks from here
                        // down, all treat null or empty as absent and fall back to "". A field
                        // left empty on the server therefore blanks the stored copy.
                        if (details.getName() != null && !NullChecks.areEqual(details.getName(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String name = details.getName();
                            preferences.setStr("SHOP_NAME", String.valueOf(name));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_NAME", "");
                        }


                        // Inventory, settings and report status, like shop tax, AC status and
                        // stock status after them, use only a null test and default to "0".
                        // Readers must use the key INVENTRY_STATUS exactly as written here.
                        if (details.getInventory_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("INVENTRY_STATUS", String.valueOf(details.getInventory_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("INVENTRY_STATUS", "0");
                        }

                        if (details.getSettings_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SETTING_STATUS", String.valueOf(details.getSettings_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SETTING_STATUS", "0");
                        }

                        if (details.getReport_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("REPORT_STATUS", String.valueOf(details.getReport_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("REPORT_STATUS", "0");
                        }

                        // The user's phone number is stored as SHOP_MOBILE, the same key that the
                        // default mode blanks when a session ends.
                        if (details.getUserPhoneNumber() != null && !NullChecks.areEqual(details.getUserPhoneNumber(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String userPhoneNumber = details.getUserPhoneNumber();
                            preferences.setStr("SHOP_MOBILE", String.valueOf(userPhoneNumber));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_MOBILE", "");
                        }

                        if (details.getUserEmail() != null && !NullChecks.areEqual(details.getUserEmail(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String userEmail = details.getUserEmail();
                            preferences.setStr("SHOP_EMAIL", String.valueOf(userEmail));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_EMAIL", "");
                        }

                        if (details.getAddress() != null && !NullChecks.areEqual(details.getAddress(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String userAddress = details.getAddress();
                            preferences.setStr("SHOP_ADDRESS", String.valueOf(userAddress));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_ADDRESS", "");
                        }

                        if (details.getGst_num() != null && !NullChecks.areEqual(details.getGst_num(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String gstNumber = details.getGst_num();
                            preferences.setStr("SHOP_GST", String.valueOf(gstNumber));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_GST", "");
                        }

                        // Shop tax goes through String.valueOf, so a numeric value would be stored
                        // as its decimal text, for example 18 as "18". An absent value stores "0".
                        if (details.getShop_tax() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_TAX", String.valueOf(details.getShop_tax()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_TAX", "0");
                        }

                        if (details.getAc_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("AC_STATUS", String.valueOf(details.getAc_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("AC_STATUS", "0");
                        }

                        // Stock status is the last setting written. After it, control leaves the
                        // details block and continues to the follow-up request.
                        if (details.getStock_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("stockStatus", String.valueOf(details.getStock_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences.setStr("stockStatus", "0");
                        }

                    }

                    // Runs for every successful profile response, with or without user details. An
                    // Input whose status is the stored USERTYPE is sent to
                    // getShopSubscriptionDetails, and this request is built only after all the
                    // preference writes above have been issued.
                    Input input = new Input();
                    AppPreferences preferences = activity.appPreferences;
                    if (preferences == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // USERTYPE is read back from the same preferences, so its value comes from
                    // whatever was stored there before this response arrived.
                    input.setStatus(preferences.getStr("USERTYPE"));
                    // A service is obtained from ApiUtils with the activity on each response
                    // rather than reused from a field.
                    BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);

                    AppPreferences preferences1 = activity.appPreferences;
                    if (preferences1 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // The token goes through String.valueOf, so a null returned by getStr would be
                    // sent as the text "null" instead of failing here.
                    Call call1 = apiService.getShopSubscriptionDetails(String.valueOf(preferences1.getStr("USERTOKEN")), input);
                    NullChecks.checkNotNull(call1);
                    // The subscription response is handled by HomeReportCallback in mode 0, which
                    // chains the profile step to the subscription step.
                    call1.enqueue(new HomeReportCallback(activity, 0));
                } else if (response.code() == 401) {
                    ApiUtils apiUtils = ApiUtils.INSTANCE;
                    AppPreferences preferences = activity.appPreferences;
                    if (preferences == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    apiUtils.sessionDialog(activity, preferences);
                } else if (response.code() == 403) {
                    try {
                        ResponseBody responseBody = response.errorBody();
                        NullChecks.checkNotNull(responseBody);
                        // ResponseBody.string() consumes the body, so it is read once into a local
                        // and parsed from that string.
                        String jsonObjectError = responseBody.string();
                        JSONObject jsonObject = new JSONObject(jsonObjectError);
                        // An empty message shows nothing. For example, {"message":""} leaves the
                        // screen unchanged, while {"message":"Invalid input"} shows that text.
                        if (!NullChecks.areEqual(jsonObject.getString("message"), ""))
                            HomeReportActivity.showCustomToast(new Toast(activity), jsonObject.getString("message").toString(), activity);
                    } catch (Exception e) {
                        // Any exception in the steps above falls back to the fixed retry toast. A
                        // 403 therefore shows the server text, shows the fallback, or shows
                        // nothing when the message is empty.
                        HomeReportActivity.showCustomToast(new Toast(activity), "Try again later", activity);
                    }
                } else {
                    // Every other unsuccessful code, such as 404 or 500, follows the same
                    // parse-and-toast steps as 403. The two branches differ only in their local
                    // variable names.
                    try {
                        ResponseBody apiError = response.errorBody();
                        NullChecks.checkNotNull(apiError);
                        String jsonObjectError = apiError.string();
                        JSONObject jsonObject = new JSONObject(jsonObjectError);
                        if (!NullChecks.areEqual(jsonObject.getString("message"), ""))
                            HomeReportActivity.showCustomToast(new Toast(activity), jsonObject.getString("message").toString(), activity);
                    } catch (Exception e) {
                        HomeReportActivity.showCustomToast(new Toast(activity), "Try again later", activity);
                    }
                }
                // Leaves the switch so that mode 0 never reaches the default branch.
                break;
            default:
                // Success clears the stored session data
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    // Blanks the login and shop keys one at a time, each after its own guard on
                    // appPreferences. Keys that mode 0 writes, such as SHOP_NAME, SHOP_EMAIL and
                    // SHOP_ADDRESS, are not touched here, while SHOP_MOBILE and SHOP_GST are.
                    AppPreferences preferences = activity.appPreferences;
                    if (preferences == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences.setStr("USERMOBILE", "");
                    AppPreferences preferences1 = activity.appPreferences;
                    if (preferences1 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences1.setStr("USERID", "");

                    AppPreferences preferences2 = activity.appPreferences;
                    if (preferences2 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences2.setStr("USERTYPE", "");
                    AppPreferences preferences3 = activity.appPreferences;
                    if (preferences3 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences3.setStr("USB_CONNECTION", "");
                    AppPreferences preferences4 = activity.appPreferences;
                    if (preferences4 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // Payment and printing related keys, G_PAY here and DOUBLE_PRINT_STATUS below,
                    // are cleared along with the user identity keys.
                    preferences4.setStr("G_PAY", "");

                    AppPreferences preferences5 = activity.appPreferences;
                    if (preferences5 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences5.setStr("SHOP_MOBILE", "");
                    AppPreferences preferences6 = activity.appPreferences;
                    if (preferences6 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences6.setStr("SHOP_GST", "");

                    AppPreferences preferences9 = activity.appPreferences;
                    if (preferences9 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences9.setStr("DOUBLE_PRINT_STATUS", "");
                    AppPreferences preferences10 = activity.appPreferences;
                    if (preferences10 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // USERTOKEN is set to "". The mode 0 subscription call reads this key through
                    // String.valueOf, so it would then send an empty token.
                    preferences10.setStr("USERTOKEN", "");
                    AppPreferences preferences11 = activity.appPreferences;
                    if (preferences11 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // AppLogin is set to false as the last step, after every string key has been
                    // cleared. It is the only boolean written in this class.
                    preferences11.setBool("AppLogin", false);
                } else {
                    // On an unsuccessful response in these modes, the error body's message is
                    // shown when it is non-empty. Unlike mode 0, there is no 401 or 403 case and
                    // no fallback toast.
                    try {
                        ResponseBody apiError = response.errorBody();
                        NullChecks.checkNotNull(apiError);
                        String jsonObjectError = apiError.string();
                        JSONObject jsonObject = new JSONObject(jsonObjectError);
                        // A missing message key makes getString throw a JSONException, which lands
                        // in the catch below together with read errors and non-JSON text.
                        if (jsonObject.getString("message") != null && !NullChecks.areEqual(jsonObject.getString("message"), ""))
                            HomeReportActivity.showCustomToast(new Toast(activity), jsonObject.getString("message").toString(), activity);
                    } catch (Exception e) {
                        // Read and parse errors are only printed as a stack trace, so the user
                        // sees no message and the stored session keys stay as they were.
                        e.printStackTrace();
                    }
                }
                // Ends the default branch. The session keys are cleared only when
                // DialogHelper.isSuccessful accepted the response.
                break;
        }
    }
}
