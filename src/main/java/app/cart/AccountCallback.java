/*
 * Handles the Retrofit replies to the account screen's network calls. The integer mode given at
 * construction picks which request's result is being handled. On success, mode 0 reports back to
 * the activity, mode 1 opens the change-password screen, and mode 2 copies a profile into the
 * activity's preferences and views and then sends a subscription-details request; any other mode
 * clears stored login values. Error bodies are parsed as JSON and their message field is shown
 * through AccountActivity.showToast. All state lives in the AccountActivity passed in: its
 * appPreferences, its public shop fields and its view binding, which this callback writes
 * directly.
 */
package app.cart;

import android.view.View;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import app.api.BillingApi;

import helpers.DialogHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.login.ChangePasswordActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.UserDetails;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type parameter is not used by the overrides below, which take raw Call and Response. So
 * response.body() arrives as Object, and mode 2 casts it to ProfileOutput. A mode-2 instance must
 * therefore be enqueued on a call whose body is a ProfileOutput, or the cast throws
 * ClassCastException.
 */
public final class AccountCallback<T> implements Callback<T> {
    /**
     * Selects the branch in both onFailure and onResponse: 0, 1 and 2 have their own cases, and
     * every other value goes to default.
     */
    public final int mode;
    /**
     * Owner of every side effect: toasts use it as context, and the preferences, shop fields and
     * bindings written in mode 2 are its members.
     */
    public final AccountActivity activity;

    /**
     * The activity comes first and the mode second; both fields are final, so one instance serves
     * one mode for its whole life.
     */
    public AccountCallback(AccountActivity accountActivity, int i) {
        this.mode = i;
        this.activity = accountActivity;
    }

    /**
     * Transport or conversion failures arrive here instead of onResponse. Only mode 2 tells the
     * user; modes 0, 1 and the default drop the failure with no message and no log.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                AccountActivity.showToast(new Toast(this.activity), "Try again later", this.activity);
                return;
            default:
                return;
        }
    }

    /**
     * Non-2xx HTTP replies also arrive here, so each mode checks isSuccessful or the status code
     * before touching the body. The error body is read with OkHttp's ResponseBody.string(), which
     * consumes it, so each branch reads it only once.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // The mode fixed at construction decides how the response is read; case 2 is the only one
        // that looks at specific status codes beyond isSuccessful.
        switch (this.mode) {
            case 0:
                if (response.isSuccessful()) {
                    // unused static read
                    int initFlag = AccountActivity.initFlag;
                    // The body is not read on success; the activity's own onRequestSuccess decides
                    // what happens next.
                    this.activity.onRequestSuccess();
                } else {
                    try {
                        // A body that is not JSON, or one without a message key, makes JSONObject
                        // throw. In mode 0 the catch swallows that without logging, so the user
                        // sees nothing.
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        // In org.json, getString throws when the key is missing instead of
                        // returning null. The empty-string test is what filters a present but
                        // blank message; for example {"message":""} shows no toast.
                        if (errorJson.getString("message") != null && !"".equals(errorJson.getString("message"))) {
                            AccountActivity.showToast(new Toast(this.activity), errorJson.getString("message").toString(), this.activity);
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    // The extras carry activity=UserLogin and new_user=0, both as strings, so the
                    // receiving screen has to read them with getStringExtra.
                    this.activity.startActivity(new Intent(this.activity, ChangePasswordActivity.class).putExtra("activity", "UserLogin").putExtra("new_user", "0"));
                    // Called straight after startActivity so that Android applies the two given
                    // resource ids to this screen change; placed elsewhere, it would not affect
                    // this transition.
                    this.activity.overridePendingTransition(2130771993, 2130771994);
                } else {
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        if (errorJson.getString("message") != null && !"".equals(errorJson.getString("message"))) {
                            AccountActivity.showToast(new Toast(this.activity), errorJson.getString("message").toString(), this.activity);
                        }
                    } catch (Exception e) {
                        // Unlike mode 0, an unreadable error body here is logged, but it is still
                        // not shown to the user.
                        e.printStackTrace();
                    }
                }
                return;
            case 2:
                // Success means a 2xx status. The body is then applied in a fixed order: image
                // download, preferences, activity fields, views, and finally the follow-up
                // request.
                if (response.isSuccessful()) {
                    ProfileOutput body = (ProfileOutput) response.body();
                    // When the profile carries no user details, nothing is stored or shown, but
                    // the subscription-details request below is still sent.
                    if (body.getUserDetails() != null) {
                        ProfileOutput profile = (ProfileOutput) response.body();
                        UserDetails userDetails = profile.getUserDetails();
                        // The image is fetched only when its URL is non-empty. The local file name
                        // and folder are fixed, so every profile load targets the same
                        // shop_image.png; the same URL is also stored under SHOP_IMAGE further
                        // down.
                        if (!(userDetails.getShop_image() == null || "".equals(userDetails.getShop_image()))) {
                            ApiUtils apiUtils = ApiUtils.INSTANCE;
                            String shop_image = userDetails.getShop_image();
                            apiUtils.downloadMapIconStorage(shop_image, "shop_image.png", "Images/");
                        }
                        // Each block below follows one pattern. A null or empty value stores a
                        // default; anything else stores String.valueOf of the value, which turns
                        // whatever type the getter returns into text. Defaults differ per key:
                        // empty text for names and contact fields, "0" for most status flags, "1"
                        // for discount type and printer id, "2.5" for printer size and BLUETOOTH
                        // for the connection. Every block writes its key, so a value cleared on
                        // the server replaces the stored one with the default.
                        if (userDetails.getWhatapp_number() == null || "".equals(userDetails.getWhatapp_number())) {
                            this.activity.appPreferences.setStr("WHATSAPP", "");
                        } else {
                            this.activity.appPreferences.setStr("WHATSAPP", String.valueOf(userDetails.getWhatapp_number()));
                        }
                        if (userDetails.getCart_mobile_number_search_status() == null || "".equals(userDetails.getCart_mobile_number_search_status())) {
                            this.activity.appPreferences.setStr("cartMobileNumberSearchStatus", "");
                        } else {
                            this.activity.appPreferences.setStr("cartMobileNumberSearchStatus", String.valueOf(userDetails.getCart_mobile_number_search_status()));
                        }
                        if (userDetails.getUsage_limit_message() == null || "".equals(userDetails.getUsage_limit_message())) {
                            this.activity.appPreferences.setStr("usageLimitMessage", "");
                        } else {
                            this.activity.appPreferences.setStr("usageLimitMessage", String.valueOf(userDetails.getUsage_limit_message()));
                        }
                        if (userDetails.getQuantity_status() == null || "".equals(userDetails.getQuantity_status())) {
                            this.activity.appPreferences.setStr("quantityStatus", "0");
                        } else {
                            this.activity.appPreferences.setStr("quantityStatus", String.valueOf(userDetails.getQuantity_status()));
                        }
                        if (userDetails.getOrder_available_status() == null || "".equals(userDetails.getOrder_available_status())) {
                            this.activity.appPreferences.setStr("orderAvailableStatus", "0");
                        } else {
                            this.activity.appPreferences.setStr("orderAvailableStatus", String.valueOf(userDetails.getOrder_available_status()));
                        }
                        if (userDetails.getProduct_available_status() == null || "".equals(userDetails.getProduct_available_status())) {
                            this.activity.appPreferences.setStr("productAvailableStatus", "0");
                        } else {
                            this.activity.appPreferences.setStr("productAvailableStatus", String.valueOf(userDetails.getProduct_available_status()));
                        }
                        if (userDetails.getUnit_status() == null || "".equals(userDetails.getUnit_status())) {
                            this.activity.appPreferences.setStr("unitStatus", "0");
                        } else {
                            this.activity.appPreferences.setStr("unitStatus", String.valueOf(userDetails.getUnit_status()));
                        }
                        if (userDetails.getShop_image() == null || "".equals(userDetails.getShop_image())) {
                            this.activity.appPreferences.setStr("SHOP_IMAGE", "");
                        } else {
                            this.activity.appPreferences.setStr("SHOP_IMAGE", String.valueOf(userDetails.getShop_image()));
                        }
                        if (userDetails.getMobile_no_search_status() == null || "".equals(userDetails.getMobile_no_search_status())) {
                            this.activity.appPreferences.setStr("MOBILENO_SEARCH_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("MOBILENO_SEARCH_STATUS", String.valueOf(userDetails.getMobile_no_search_status()));
                        }
                        if (userDetails.getInvoice_share_status() == null || "".equals(userDetails.getInvoice_share_status())) {
                            this.activity.appPreferences.setStr("SHARE_INVOICE_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("SHARE_INVOICE_STATUS", String.valueOf(userDetails.getInvoice_share_status()));
                        }
                        // Tax status is narrowed to two values. Only an exact "1" is kept, while
                        // null, empty or any other text, such as "2" or "yes", is stored as "0".
                        if (userDetails.getTax_status() == null || "".equals(userDetails.getTax_status())) {
                            this.activity.appPreferences.setStr("SHOP_TAX_STATUS", "0");
                        } else if ("1".equals(userDetails.getTax_status())) {
                            this.activity.appPreferences.setStr("SHOP_TAX_STATUS", "1");
                        } else {
                            this.activity.appPreferences.setStr("SHOP_TAX_STATUS", "0");
                        }
                        if (userDetails.getBill_number_prefix() == null || "".equals(userDetails.getBill_number_prefix())) {
                            this.activity.appPreferences.setStr("BILL_PREFIX_TEXT", "");
                        } else {
                            this.activity.appPreferences.setStr("BILL_PREFIX_TEXT", String.valueOf(userDetails.getBill_number_prefix()));
                        }
                        if (userDetails.getCustom_product_status() == null || "".equals(userDetails.getCustom_product_status())) {
                            this.activity.appPreferences.setStr("CUSTOM_PRODUCT_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("CUSTOM_PRODUCT_STATUS", String.valueOf(userDetails.getCustom_product_status()));
                        }
                        if (userDetails.getAdvance_payment_status() == null || "".equals(userDetails.getAdvance_payment_status())) {
                            this.activity.appPreferences.setStr("ADVANCE_PAYMENT_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("ADVANCE_PAYMENT_STATUS", String.valueOf(userDetails.getAdvance_payment_status()));
                        }
                        if (userDetails.getCustomized_bill_title() == null || "".equals(userDetails.getCustomized_bill_title())) {
                            this.activity.appPreferences.setStr("BILL_TITLE", "");
                        } else {
                            this.activity.appPreferences.setStr("BILL_TITLE", String.valueOf(userDetails.getCustomized_bill_title()));
                        }
                        // This uses the same key and getter as the earlier share-invoice block,
                        // and the later write is the one that stays. Both blocks must change
                        // together.
                        if (userDetails.getInvoice_share_status() == null || "".equals(userDetails.getInvoice_share_status())) {
                            this.activity.appPreferences.setStr("SHARE_INVOICE_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("SHARE_INVOICE_STATUS", String.valueOf(userDetails.getInvoice_share_status()));
                        }
                        // Discount type is stored under two keys, discountType here and
                        // DISCOUNT_TYPE below, both defaulting to "1", so readers of either key
                        // get the same value.
                        if (userDetails.getDiscount_type() == null || "".equals(userDetails.getDiscount_type())) {
                            this.activity.appPreferences.setStr("discountType", "1");
                        } else {
                            this.activity.appPreferences.setStr("discountType", String.valueOf(userDetails.getDiscount_type()));
                        }
                        if (userDetails.getEmp_name() == null || "".equals(userDetails.getEmp_name())) {
                            this.activity.appPreferences.setStr("CASHIER_NAME", "");
                        } else {
                            this.activity.appPreferences.setStr("CASHIER_NAME", String.valueOf(userDetails.getEmp_name()));
                        }
                        if (userDetails.getPrinter_language_status() == null || "".equals(userDetails.getPrinter_language_status())) {
                            this.activity.appPreferences.setStr("PRINTER_LANGUAGE", "0");
                        } else {
                            this.activity.appPreferences.setStr("PRINTER_LANGUAGE", String.valueOf(userDetails.getPrinter_language_status()));
                        }
                        if (userDetails.getWeb_link() == null || "".equals(userDetails.getWeb_link())) {
                            this.activity.appPreferences.setStr("WEBLINK", "");
                        } else {
                            this.activity.appPreferences.setStr("WEBLINK", String.valueOf(userDetails.getWeb_link()));
                        }
                        // These four flags, and the shop tax, AC and stock flags further down, are
                        // tested for null only. An empty string is therefore stored as empty text
                        // rather than "0"; for example, an inventory status of "" is saved as "".
                        if (userDetails.getEmployee_stock_status() != null) {
                            this.activity.appPreferences.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(userDetails.getEmployee_stock_status()));
                        } else {
                            this.activity.appPreferences.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }
                        if (userDetails.getInventory_status() != null) {
                            this.activity.appPreferences.setStr("INVENTRY_STATUS", String.valueOf(userDetails.getInventory_status()));
                        } else {
                            this.activity.appPreferences.setStr("INVENTRY_STATUS", "0");
                        }
                        if (userDetails.getSettings_status() != null) {
                            this.activity.appPreferences.setStr("SETTING_STATUS", String.valueOf(userDetails.getSettings_status()));
                        } else {
                            this.activity.appPreferences.setStr("SETTING_STATUS", "0");
                        }
                        if (userDetails.getReport_status() != null) {
                            this.activity.appPreferences.setStr("REPORT_STATUS", String.valueOf(userDetails.getReport_status()));
                        } else {
                            this.activity.appPreferences.setStr("REPORT_STATUS", "0");
                        }
                        if (userDetails.getGpay_number() == null || "".equals(userDetails.getGpay_number())) {
                            this.activity.appPreferences.setStr("G_PAY", "");
                        } else {
                            this.activity.appPreferences.setStr("G_PAY", String.valueOf(userDetails.getGpay_number()));
                        }
                        // The printer size default is the text "2.5", not a number; readers of
                        // PRINTER_TYPE get that string when the server sends nothing.
                        if (userDetails.getPrinter_size() == null || "".equals(userDetails.getPrinter_size())) {
                            this.activity.appPreferences.setStr("PRINTER_TYPE", "2.5");
                        } else {
                            this.activity.appPreferences.setStr("PRINTER_TYPE", String.valueOf(userDetails.getPrinter_size()));
                        }
                        if (userDetails.getMrp_price_status() == null || "".equals(userDetails.getMrp_price_status())) {
                            this.activity.appPreferences.setStr("MRP_PRICE_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("MRP_PRICE_STATUS", String.valueOf(userDetails.getMrp_price_status()));
                        }
                        // WHOLESALE_PRICE is written only in the empty case, where it is set to
                        // "0" beside the status. When the status is non-empty, WHOLESALE_PRICE
                        // keeps whatever was stored before.
                        if (userDetails.getWhole_sale_price_status() == null || "".equals(userDetails.getWhole_sale_price_status())) {
                            this.activity.appPreferences.setStr("WHOLESALE_PRICE", "0");
                            this.activity.appPreferences.setStr("WHOLESALE_PRICE_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("WHOLESALE_PRICE_STATUS", String.valueOf(userDetails.getWhole_sale_price_status()));
                        }
                        if (userDetails.getProduct_tax_status() == null || "".equals(userDetails.getProduct_tax_status())) {
                            this.activity.appPreferences.setStr("PRODUCT_TAX_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("PRODUCT_TAX_STATUS", String.valueOf(userDetails.getProduct_tax_status()));
                        }
                        if (userDetails.getEstimation_bill_status() == null || "".equals(userDetails.getEstimation_bill_status())) {
                            this.activity.appPreferences.setStr("ESTIMATION_BILL", "0");
                        } else {
                            this.activity.appPreferences.setStr("ESTIMATION_BILL", String.valueOf(userDetails.getEstimation_bill_status()));
                        }
                        if (userDetails.getDiscount_type() == null || "".equals(userDetails.getDiscount_type())) {
                            this.activity.appPreferences.setStr("DISCOUNT_TYPE", "1");
                        } else {
                            this.activity.appPreferences.setStr("DISCOUNT_TYPE", String.valueOf(userDetails.getDiscount_type()));
                        }
                        // The connection key falls back to the text BLUETOOTH. A value from the
                        // server is stored as given, with no check against a set of allowed
                        // values.
                        if (userDetails.getPrinter_connection() == null || "".equals(userDetails.getPrinter_connection())) {
                            this.activity.appPreferences.setStr("USB_CONNECTION", "BLUETOOTH");
                        } else {
                            this.activity.appPreferences.setStr("USB_CONNECTION", String.valueOf(userDetails.getPrinter_connection()));
                        }
                        if (userDetails.getPrinter_size_id() == null || "".equals(userDetails.getPrinter_size_id())) {
                            this.activity.appPreferences.setStr("PRINTER_ID", "1");
                            // unused static read
                            int initFlag = AccountActivity.initFlag;
                        } else {
                            this.activity.appPreferences.setStr("PRINTER_ID", String.valueOf(userDetails.getPrinter_size_id()));
                            userDetails.getPrinter_size_id();
                            // unused static read
                            int initFlag = AccountActivity.initFlag;
                        }
                        if (userDetails.getDouble_print_status() == null || "".equals(userDetails.getDouble_print_status())) {
                            this.activity.appPreferences.setStr("DOUBLE_PRINT_STATUS", "0");
                        } else {
                            this.activity.appPreferences.setStr("DOUBLE_PRINT_STATUS", String.valueOf(userDetails.getDouble_print_status()));
                        }
                        if (userDetails.getCustomer_care_mobile() == null || "".equals(userDetails.getCustomer_care_mobile())) {
                            this.activity.appPreferences.setStr("CUS_SUPPORT", "");
                        } else {
                            this.activity.appPreferences.setStr("CUS_SUPPORT", String.valueOf(userDetails.getCustomer_care_mobile()));
                        }
                        if (userDetails.getCustomer_care_mail() == null || "".equals(userDetails.getCustomer_care_mail())) {
                            this.activity.appPreferences.setStr("contactMail", "");
                        } else {
                            this.activity.appPreferences.setStr("contactMail", String.valueOf(userDetails.getCustomer_care_mail()));
                        }
                        // For name, phone, email and address, the activity's public shop field is
                        // updated only in the non-empty branch. An empty server value therefore
                        // blanks the preference but leaves the field holding its earlier value.
                        if (userDetails.getName() == null || "".equals(userDetails.getName())) {
                            this.activity.appPreferences.setStr("SHOP_NAME", "");
                        } else {
                            this.activity.appPreferences.setStr("SHOP_NAME", String.valueOf(userDetails.getName()));
                            this.activity.shopName = String.valueOf(userDetails.getName());
                        }
                        if (userDetails.getUserPhoneNumber() == null || "".equals(userDetails.getUserPhoneNumber())) {
                            this.activity.appPreferences.setStr("SHOP_MOBILE", "");
                        } else {
                            this.activity.appPreferences.setStr("SHOP_MOBILE", String.valueOf(userDetails.getUserPhoneNumber()));
                            this.activity.shopMobile = String.valueOf(userDetails.getUserPhoneNumber());
                        }
                        if (userDetails.getUserEmail() == null || "".equals(userDetails.getUserEmail())) {
                            this.activity.appPreferences.setStr("SHOP_EMAIL", "");
                        } else {
                            this.activity.appPreferences.setStr("SHOP_EMAIL", String.valueOf(userDetails.getUserEmail()));
                            this.activity.shopEmail = String.valueOf(userDetails.getUserEmail());
                        }
                        if (userDetails.getAddress() == null || "".equals(userDetails.getAddress())) {
                            this.activity.appPreferences.setStr("SHOP_ADDRESS", "");
                        } else {
                            this.activity.appPreferences.setStr("SHOP_ADDRESS", String.valueOf(userDetails.getAddress()));
                            this.activity.shopAddress = String.valueOf(userDetails.getAddress());
                        }
                        if (userDetails.getGst_num() == null || "".equals(userDetails.getGst_num())) {
                            this.activity.appPreferences.setStr("SHOP_GST", "");
                        } else {
                            this.activity.appPreferences.setStr("SHOP_GST", String.valueOf(userDetails.getGst_num()));
                        }
                        if (userDetails.getFooter_text1() == null || "".equals(userDetails.getFooter_text1())) {
                            this.activity.appPreferences.setStr("FOOTER_TEXT1", "");
                        } else {
                            this.activity.appPreferences.setStr("FOOTER_TEXT1", String.valueOf(userDetails.getFooter_text1()));
                        }
                        if (userDetails.getFooter_text2() == null || "".equals(userDetails.getFooter_text2())) {
                            this.activity.appPreferences.setStr("FOOTER_TEXT2", "");
                        } else {
                            this.activity.appPreferences.setStr("FOOTER_TEXT2", String.valueOf(userDetails.getFooter_text2()));
                        }
                        if (userDetails.getShop_tax() != null) {
                            this.activity.appPreferences.setStr("SHOP_TAX", String.valueOf(userDetails.getShop_tax()));
                        } else {
                            this.activity.appPreferences.setStr("SHOP_TAX", "0");
                        }
                        if (userDetails.getAc_status() != null) {
                            this.activity.appPreferences.setStr("AC_STATUS", String.valueOf(userDetails.getAc_status()));
                        } else {
                            this.activity.appPreferences.setStr("AC_STATUS", "0");
                        }
                        if (userDetails.getStock_status() != null) {
                            this.activity.appPreferences.setStr("stockStatus", String.valueOf(userDetails.getStock_status()));
                        } else {
                            this.activity.appPreferences.setStr("stockStatus", "0");
                        }
                        // View updates start here and use the values just received rather than the
                        // preferences. An empty name leaves shopNameTV showing whatever text it
                        // had.
                        if (!(userDetails.getName() == null || "".equals(userDetails.getName()))) {
                            this.activity.activityAccountBinding.shopNameTV.setText(String.valueOf(userDetails.getName()));
                        }
                        if (userDetails.getInchargeName() == null || "".equals(userDetails.getInchargeName())) {
                            this.activity.activityAccountBinding.inchargeNameTV.setVisibility(View.GONE);
                        } else {
                            this.activity.activityAccountBinding.inchargeNameTV.setText(String.valueOf(userDetails.getInchargeName()));
                        }
                        // Glide loads the image URL into profileImage asynchronously, showing the
                        // same resource id both while loading and on error. Glide.with throws
                        // IllegalArgumentException for an activity that is already destroyed; each
                        // catch only logs, so the rest of the profile is still applied.
                        if (!(userDetails.getUserImage() == null || "".equals(userDetails.getUserImage()))) {
                            try {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity).load(userDetails.getUserImage()).placeholder(2131623938).error(2131623938);
                                requestBuilder.into(this.activity.activityAccountBinding.profileImage);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // USERTYPE comes from preferences, not from this profile. Type "1" shows
                        // the account's own phone number, and any other type shows the employee
                        // phone; the view is hidden when the chosen number is empty.
                        if ("1".equals(this.activity.appPreferences.getStr("USERTYPE"))) {
                            if (userDetails.getUserPhoneNumber() == null || "".equals(userDetails.getUserPhoneNumber())) {
                                this.activity.activityAccountBinding.mobileNumberTV.setVisibility(View.GONE);
                            } else {
                                this.activity.activityAccountBinding.mobileNumberTV.setVisibility(View.VISIBLE);
                                this.activity.activityAccountBinding.mobileNumberTV.setText(userDetails.getUserPhoneNumber());
                            }
                        } else if (userDetails.getEmployee_phone_number() == null || "".equals(userDetails.getEmployee_phone_number())) {
                            this.activity.activityAccountBinding.mobileNumberTV.setVisibility(View.GONE);
                        } else {
                            this.activity.activityAccountBinding.mobileNumberTV.setVisibility(View.VISIBLE);
                            this.activity.activityAccountBinding.mobileNumberTV.setText(userDetails.getEmployee_phone_number());
                        }
                        // The cashier row is never shown for USERTYPE "1"; for other types it
                        // appears only when an employee name is present.
                        if ("1".equals(this.activity.appPreferences.getStr("USERTYPE"))) {
                            this.activity.activityAccountBinding.cashierNameView.setVisibility(View.GONE);
                        } else if (userDetails.getEmp_name() == null || "".equals(userDetails.getEmp_name())) {
                            this.activity.activityAccountBinding.cashierNameView.setVisibility(View.GONE);
                        } else {
                            this.activity.activityAccountBinding.cashierNameView.setVisibility(View.VISIBLE);
                            this.activity.activityAccountBinding.cashierNameTV.setText(userDetails.getEmp_name());
                        }
                    }
                    // Runs on every successful profile response, even when user details were
                    // missing, and chains the next request. Its result is handled by
                    // AccountResponseCallback in mode 2, and the preferences above are already
                    // written before this request is sent.
                    try {
                        Input input = new Input();
                        // The stored USERTYPE is sent as the request status, and the stored
                        // USERTOKEN is passed as the first argument of getShopSubscriptionDetails.
                        input.setStatus(this.activity.appPreferences.getStr("USERTYPE"));
                        BillingApi apiService = ApiUtils.INSTANCE.getAPIService(this.activity);
                        Call subscriptionDetails = apiService.getShopSubscriptionDetails(String.valueOf(this.activity.appPreferences.getStr("USERTOKEN")), input);
                        subscriptionDetails.enqueue(new AccountResponseCallback(this.activity, 2));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (response.code() == 401) {
                    // On HTTP 401 (unauthorized), ApiUtils.sessionDialog takes over with the
                    // activity and its preferences, and the error body is not read.
                    ApiUtils.INSTANCE.sessionDialog(this.activity, this.activity.appPreferences);
                    return;
                } else if (response.code() == 403) {
                    // 403 is handled just like the final else branch. A non-empty message is shown
                    // as a toast and an empty one shows nothing; an unreadable body or a missing
                    // key shows the generic "Try again later" text.
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        if (!"".equals(errorJson.getString("message"))) {
                            AccountActivity.showToast(new Toast(this.activity), errorJson.getString("message").toString(), this.activity);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        AccountActivity.showToast(new Toast(this.activity), "Try again later", this.activity);
                        return;
                    }
                } else {
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        if (!"".equals(errorJson.getString("message"))) {
                            AccountActivity.showToast(new Toast(this.activity), errorJson.getString("message").toString(), this.activity);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        AccountActivity.showToast(new Toast(this.activity), "Try again later", this.activity);
                        return;
                    }
                }
            // Reached only for modes other than 0, 1 and 2. Every path through case 2 ends in
            // return, so nothing falls through into this branch.
            default:
                if (response.isSuccessful()) {
                    // On success, the login-related keys are blanked and AppLogin is set to false.
                    // Other stored keys, such as shop name, address and tax settings, keep their
                    // values, and no screen change happens here.
                    this.activity.appPreferences.setStr("USERMOBILE", "");
                    this.activity.appPreferences.setStr("USERID", "");
                    this.activity.appPreferences.setStr("USERTYPE", "");
                    this.activity.appPreferences.setStr("USB_CONNECTION", "");
                    this.activity.appPreferences.setStr("G_PAY", "");
                    this.activity.appPreferences.setStr("SHOP_MOBILE", "");
                    this.activity.appPreferences.setStr("SHOP_GST", "");
                    this.activity.appPreferences.setStr("DOUBLE_PRINT_STATUS", "");
                    this.activity.appPreferences.setStr("USERTOKEN", "");
                    // AppLogin is the only boolean written; the other keys are set to empty
                    // strings, so code reading them must treat "" as absent.
                    this.activity.appPreferences.setBool("AppLogin", false);
                    return;
                }
                // A failed request leaves all stored login data in place and shows the server's
                // message if one is given; parse errors are only logged.
                try {
                    JSONObject errorJson = new JSONObject(response.errorBody().string());
                    if (errorJson.getString("message") != null && !"".equals(errorJson.getString("message"))) {
                        AccountActivity.showToast(new Toast(this.activity), errorJson.getString("message").toString(), this.activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
