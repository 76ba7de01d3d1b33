/*
 * Turns the replies to three EditProfileActivity requests into screen and preference updates, with
 * mode picking the branch in both onResponse and onFailure. A profile save either moves on to
 * AccountActivity or restores the save button and shows the server's message. A plan-details reply
 * goes through savePlanDetails, which stores plan limits and feature flags under "plan_" keys and
 * zeroes them on any failure. A user-details reply copies each field into activity.preferences
 * with a default, restyles and refills the form from those values, then calls
 * EditProfileActivity.fetchSubscriptionDetails. All shared state lives on the activity:
 * preferences, binding, progressView and the firstValue, secondValue and thirdValue fields.
 */
package app.ui.login;

import app.cart.CartUtils;
import kotlin.text.StringsKt;
import helpers.DialogHelper;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.model.UserDetails;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback shared by the requests of EditProfileActivity; the mode selects how a result is handled.
 */
public final class ShopProfileCallback<T> implements Callback<T> {
    /**
     * Every branch reads and writes state through this activity. Retrofit on Android delivers
     * onResponse and onFailure on the main thread, which is what lets each branch touch widgets
     * directly.
     */
    public final EditProfileActivity activity;
    /**
     * Only 0 and 1 are matched by value. 2, -1 or any other number takes the user-details path in
     * both onResponse and onFailure, so a further request type needs its own case, not just a new
     * number.
     */
    public final int mode; // 0 = profile save, 1 = plan details, any other value = user details

    /**
     * The mode must match the request this callback is enqueued with. A mismatch would make the
     * code cast the response body to the wrong type.
     */
    public ShopProfileCallback(EditProfileActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Call and Response are raw types here, so body() returns Object and each branch casts it to
     * the model its request produces. Nothing checks the type before the cast.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            // This is the profile save reply. Every outcome, including onFailure, ends with the
            // save button shown and the progress view hidden, so the save can be tried again after
            // any error.
            case 0:
                // On success, AccountActivity is started with the extra "activity"="UserLogin" and
                // this screen is finished. The progress and button state are reset afterwards
                // anyway.
                if (response.isSuccessful()) {
                    Intent i = new Intent(activity, AccountActivity.class)
                        .putExtra("activity", "UserLogin");
                    activity.startActivity(i);
                    activity.finish();
                    // The transition override is applied right after finish(), so that the exit
                    // animation uses these resources.
                    activity.overridePendingTransition(2130771993, 2130771994);
                    activity.progressView.setVisibility(View.GONE);
                    activity.binding.saveButton.setVisibility(View.VISIBLE);
                } else {
                    // The button comes back before the error body is read, so the screen recovers
                    // even when reading or parsing throws.
                    activity.binding.saveButton.setVisibility(View.VISIBLE);
                    activity.progressView.setVisibility(View.GONE);
                    try {
                        // errorBody() can only be read once. The text is parsed as JSON, and a
                        // "message" field is expected.
                        String err = response.errorBody().string();
                        JSONObject json = new JSONObject(err);
                        // The message must be non-empty to be shown. A missing key, malformed JSON
                        // or unreadable body lands in the catch below without a toast.
                        if (json.getString("message") != null && !json.getString("message").equals("")) {
                            Toast toast = new Toast(activity);
                            EditProfileActivity.showCenteredToast(toast, json.getString("message").toString(), activity);
                        }
                    } catch (Exception e) {
                        // The catch writes the same two visibilities already set before the try,
                        // so a read or parse failure ends with the button shown, the progress
                        // hidden and no message.
                        activity.binding.saveButton.setVisibility(View.VISIBLE);
                        activity.progressView.setVisibility(View.GONE);
                    }
                }
                break;
            // This is the plan-details reply. All of its handling, success and failure alike, is
            // in savePlanDetails.
            case 1:
                savePlanDetails(call, response);
                break;
            default:
                // This is the user-details reply. Success refreshes preferences and form. 401, 403
                // and every other error code each make the reseller code input editable again, so
                // a failed load never leaves it locked from an earlier reply.
                if (response.isSuccessful()) {
                    // The user-details request must return ProfileOutput. Any other body type
                    // throws a ClassCastException, which nothing here catches.
                    ProfileOutput profileOutput = (ProfileOutput) response.body();
                    // A successful response with a null body throws a NullPointerException here.
                    // Only a null userDetails is tolerated.
                    if (profileOutput.getUserDetails() != null) {
                        // userDetails is fetched once and its getters are read many times below.
                        // When two blocks write the same key, the later write is the value that
                        // remains.
                        UserDetails userDetails = profileOutput.getUserDetails();
                        // Each field follows the same rule: a non-null, non-empty value is stored
                        // as text, and otherwise a fixed default is stored. Many status flags
                        // default to "0", but employee-based report status and discount type
                        // default to "1", the printer connection defaults to "BLUETOOTH", and free
                        // text defaults to "".
                        if (userDetails.getShop_image() != null && !userDetails.getShop_image().equals("")) {
                            // A missing or empty URL stores "" here, but the image view further
                            // down is left as it was, so SHOP_IMAGE can be empty while an earlier
                            // image is still shown.
                            activity.preferences.setStr("SHOP_IMAGE", String.valueOf(userDetails.getShop_image()));
                        } else {
                            activity.preferences.setStr("SHOP_IMAGE", "");
                        }
                        // This check and a few later ones (stock, inventory, settings, report, tax
                        // and AC status) test only for null. An empty string is stored as-is
                        // instead of being replaced by the default.
                        if (userDetails.getOwner_status() != null) {
                            // owner_status falls back to "" rather than "0". Because only null is
                            // checked, a null value and an empty value both end up stored as "".
                            activity.preferences.setStr("owner_status", String.valueOf(userDetails.getOwner_status()));
                        } else {
                            activity.preferences.setStr("owner_status", "");
                        }
                        // This value is also only null-checked. An empty value is stored as "",
                        // and only null reaches the "1" fallback: null stores "1", while "" stores
                        // "".
                        if (userDetails.getEmployee_based_report_status() != null) {
                            activity.preferences.setStr("employee_based_report_status", String.valueOf(userDetails.getEmployee_based_report_status()));
                        } else {
                            activity.preferences.setStr("employee_based_report_status", "1");
                        }
                        // Unlike most status flags, this one falls back to "" rather than "0", so
                        // readers see "" for a missing value.
                        if (userDetails.getCart_mobile_number_search_status() != null && !userDetails.getCart_mobile_number_search_status().equals("")) {
                            activity.preferences.setStr("cartMobileNumberSearchStatus", String.valueOf(userDetails.getCart_mobile_number_search_status()));
                        } else {
                            activity.preferences.setStr("cartMobileNumberSearchStatus", "");
                        }
                        // This is the common pattern: a reply value of "1" stores "1", while null
                        // or "" both store "0". For a non-null value, String.valueOf only gives
                        // its text form.
                        if (userDetails.getOrder_available_status() != null && !userDetails.getOrder_available_status().equals("")) {
                            activity.preferences.setStr("orderAvailableStatus", String.valueOf(userDetails.getOrder_available_status()));
                        } else {
                            activity.preferences.setStr("orderAvailableStatus", "0");
                        }
                        if (userDetails.getProduct_available_status() != null && !userDetails.getProduct_available_status().equals("")) {
                            activity.preferences.setStr("productAvailableStatus", String.valueOf(userDetails.getProduct_available_status()));
                        } else {
                            activity.preferences.setStr("productAvailableStatus", "0");
                        }
                        if (userDetails.getUsage_limit_message() != null && !userDetails.getUsage_limit_message().equals("")) {
                            activity.preferences.setStr("usageLimitMessage", String.valueOf(userDetails.getUsage_limit_message()));
                        } else {
                            activity.preferences.setStr("usageLimitMessage", "");
                        }
                        if (userDetails.getWhatapp_number() != null && !userDetails.getWhatapp_number().equals("")) {
                            activity.preferences.setStr("WHATSAPP", String.valueOf(userDetails.getWhatapp_number()));
                        } else {
                            activity.preferences.setStr("WHATSAPP", "");
                        }
                        // quantityStatus and unitStatus are camel-case keys next to upper-case
                        // ones such as MOBILENO_SEARCH_STATUS, so each must be read back with
                        // exactly the spelling written here.
                        if (userDetails.getQuantity_status() != null && !userDetails.getQuantity_status().equals("")) {
                            activity.preferences.setStr("quantityStatus", String.valueOf(userDetails.getQuantity_status()));
                        } else {
                            activity.preferences.setStr("quantityStatus", "0");
                        }
                        if (userDetails.getUnit_status() != null && !userDetails.getUnit_status().equals("")) {
                            activity.preferences.setStr("unitStatus", String.valueOf(userDetails.getUnit_status()));
                        } else {
                            activity.preferences.setStr("unitStatus", "0");
                        }
                        if (userDetails.getMobile_no_search_status() != null && !userDetails.getMobile_no_search_status().equals("")) {
                            activity.preferences.setStr("MOBILENO_SEARCH_STATUS", String.valueOf(userDetails.getMobile_no_search_status()));
                        } else {
                            activity.preferences.setStr("MOBILENO_SEARCH_STATUS", "0");
                        }
                        if (userDetails.getAdvance_payment_status() != null && !userDetails.getAdvance_payment_status().equals("")) {
                            activity.preferences.setStr("ADVANCE_PAYMENT_STATUS", String.valueOf(userDetails.getAdvance_payment_status()));
                        } else {
                            activity.preferences.setStr("ADVANCE_PAYMENT_STATUS", "0");
                        }
                        if (userDetails.getWeb_link() != null && !userDetails.getWeb_link().equals("")) {
                            activity.preferences.setStr("WEBLINK", String.valueOf(userDetails.getWeb_link()));
                        } else {
                            activity.preferences.setStr("WEBLINK", "");
                        }
                        if (userDetails.getCustom_product_status() != null && !userDetails.getCustom_product_status().equals("")) {
                            activity.preferences.setStr("CUSTOM_PRODUCT_STATUS", String.valueOf(userDetails.getCustom_product_status()));
                        } else {
                            activity.preferences.setStr("CUSTOM_PRODUCT_STATUS", "0");
                        }
                        // The same getter feeds discountType here and DISCOUNT_TYPE later. Only
                        // DISCOUNT_TYPE is read back in this method, to style the discount
                        // buttons.
                        if (userDetails.getDiscount_type() != null && !userDetails.getDiscount_type().equals("")) {
                            activity.preferences.setStr("discountType", String.valueOf(userDetails.getDiscount_type()));
                        } else {
                            activity.preferences.setStr("discountType", "1");
                        }
                        // The cashier name comes from getEmp_name. An empty value clears
                        // CASHIER_NAME instead of keeping the previous name.
                        if (userDetails.getEmp_name() != null && !userDetails.getEmp_name().equals("")) {
                            activity.preferences.setStr("CASHIER_NAME", String.valueOf(userDetails.getEmp_name()));
                        } else {
                            activity.preferences.setStr("CASHIER_NAME", "");
                        }
                        if (userDetails.getMrp_price_status() != null && !userDetails.getMrp_price_status().equals("")) {
                            activity.preferences.setStr("MRP_PRICE_STATUS", String.valueOf(userDetails.getMrp_price_status()));
                        } else {
                            activity.preferences.setStr("MRP_PRICE_STATUS", "0");
                        }
                        if (userDetails.getWhole_sale_price_status() != null && !userDetails.getWhole_sale_price_status().equals("")) {
                            activity.preferences.setStr("WHOLESALE_PRICE_STATUS", String.valueOf(userDetails.getWhole_sale_price_status()));
                        } else {
                            // With no wholesale status, both "WHOLESALE_PRICE" and
                            // "WHOLESALE_PRICE_STATUS" are reset to "0". With a status present,
                            // only the status key is written and "WHOLESALE_PRICE" keeps its
                            // stored value.
                            activity.preferences.setStr("WHOLESALE_PRICE", "0");
                            activity.preferences.setStr("WHOLESALE_PRICE_STATUS", "0");
                        }
                        if (userDetails.getProduct_tax_status() != null && !userDetails.getProduct_tax_status().equals("")) {
                            activity.preferences.setStr("PRODUCT_TAX_STATUS", String.valueOf(userDetails.getProduct_tax_status()));
                        } else {
                            activity.preferences.setStr("PRODUCT_TAX_STATUS", "0");
                        }
                        // A non-empty printer size also stores the printer size id and calls
                        // loadPrinterSizes(). When the size is empty, only "PRINTER_TYPE" is cleared,
                        // and "PRINTER_ID" is set later from its own field.
                        if (userDetails.getPrinter_size() != null && !userDetails.getPrinter_size().equals("")) {
                            // PRINTER_TYPE is written twice in this block, here and again from
                            // secondValue at its end. Both writes carry the same text.
                            activity.preferences.setStr("PRINTER_TYPE", String.valueOf(userDetails.getPrinter_size()));
                            // firstValue and secondValue keep the id and the size on the activity
                            // as well as in preferences. They are updated only when a size is
                            // present, so an empty size leaves whatever an earlier reply set.
                            activity.secondValue = String.valueOf(userDetails.getPrinter_size());
                            // String.valueOf turns a null id into the text "null", which is then
                            // stored as "PRINTER_ID". The check at line 255 overwrites it in the
                            // same pass.
                            activity.firstValue = String.valueOf(userDetails.getPrinter_size_id());
                            activity.preferences.setStr("PRINTER_ID", activity.firstValue);
                            activity.preferences.setStr("PRINTER_TYPE", activity.secondValue);
                            // loadPrinterSizes is called only after both keys hold this reply's
                            // values, so any later read of PRINTER_TYPE or PRINTER_ID sees them.
                            // PasswordPrinterCallback places the stored PRINTER_TYPE in the first
                            // slot of the size spinner.
                            activity.loadPrinterSizes();
                        } else {
                            // With no size, loadPrinterSizes is not called from this callback.
                            activity.preferences.setStr("PRINTER_TYPE", "");
                        }
                        if (userDetails.getShop_language() != null && !userDetails.getShop_language().equals("")) {
                            activity.preferences.setStr("SELECT_LANGUAGE", String.valueOf(userDetails.getShop_language()));
                        } else {
                            activity.preferences.setStr("SELECT_LANGUAGE", "0");
                        }
                        // The language buttons are styled from the stored preference, not straight
                        // from the response, so they show the value that was just saved. Only "1"
                        // selects the second style pair; any other value, including the "0"
                        // fallback, selects the first.
                        if (DialogHelper.isPrefValue(activity.preferences, "SELECT_LANGUAGE", "1")) {
                            // These raw drawable ids are the same four used for the discount
                            // buttons below, in the same pairings. Changing one pair without the
                            // other makes the language and discount options look different in the
                            // same state.
                            activity.binding.languageOptionZero.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165334));
                            activity.binding.languageOptionOne.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165335));
                        } else {
                            activity.binding.languageOptionZero.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165333));
                            activity.binding.languageOptionOne.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165336));
                        }
                        // A non-empty title goes to both the input and BILL_TITLE. An empty one
                        // clears BILL_TITLE but leaves the input's current text, so the preference
                        // and the input can differ.
                        if (userDetails.getCustomized_bill_title() != null && !userDetails.getCustomized_bill_title().equals("")) {
                            activity.binding.billTitleInput.setText(String.valueOf(userDetails.getCustomized_bill_title()));
                            activity.preferences.setStr("BILL_TITLE", String.valueOf(userDetails.getCustomized_bill_title()));
                        } else {
                            activity.preferences.setStr("BILL_TITLE", "");
                        }
                        if (userDetails.getEmployee_stock_status() != null) {
                            activity.preferences.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(userDetails.getEmployee_stock_status()));
                        } else {
                            activity.preferences.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }
                        if (userDetails.getInventory_status() != null) {
                            // The key is spelled INVENTRY_STATUS, and reads must use exactly that
                            // spelling.
                            activity.preferences.setStr("INVENTRY_STATUS", String.valueOf(userDetails.getInventory_status()));
                        } else {
                            activity.preferences.setStr("INVENTRY_STATUS", "0");
                        }
                        // EMPLOYEE_STOCK_STATUS is written a second time with the same value and
                        // the same fallback as at line 200.
                        if (userDetails.getEmployee_stock_status() != null) {
                            activity.preferences.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(userDetails.getEmployee_stock_status()));
                        } else {
                            activity.preferences.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }
                        if (userDetails.getSettings_status() != null) {
                            activity.preferences.setStr("SETTING_STATUS", String.valueOf(userDetails.getSettings_status()));
                        } else {
                            activity.preferences.setStr("SETTING_STATUS", "0");
                        }
                        if (userDetails.getReport_status() != null) {
                            activity.preferences.setStr("REPORT_STATUS", String.valueOf(userDetails.getReport_status()));
                        } else {
                            activity.preferences.setStr("REPORT_STATUS", "0");
                        }
                        // Any tax status other than "1" turns the switch off and stores "0". Null
                        // or empty input leaves activity.taxStatus unchanged; other values copy
                        // it.
                        if (userDetails.getTax_status() == null || userDetails.getTax_status().equals("")) {
                            activity.binding.taxSwitch.setOn(false);
                            activity.binding.taxInputLayout.setVisibility(View.GONE);
                            activity.preferences.setStr("SHOP_TAX_STATUS", "0");
                        } else if (userDetails.getTax_status().equals("1")) {
                            activity.thirdValue = String.valueOf(userDetails.getTax_status());
                            activity.binding.taxSwitch.setOn(true);
                            activity.binding.taxInputLayout.setVisibility(View.VISIBLE);
                            activity.preferences.setStr("SHOP_TAX_STATUS", "1");
                        } else {
                            activity.thirdValue = String.valueOf(userDetails.getTax_status());
                            activity.binding.taxSwitch.setOn(false);
                            activity.binding.taxInputLayout.setVisibility(View.GONE);
                            activity.preferences.setStr("SHOP_TAX_STATUS", "0");
                        }
                        // This reads the "SHOP_TAX_STATUS" value written just above, so it must
                        // stay after the tax block.
                        if (DialogHelper.isPrefValue(activity.preferences, "SHOP_TAX_STATUS", "1")) {
                            // taxStatusLayout follows the stored SHOP_TAX_STATUS, while
                            // taxInputLayout is set inside the tax block itself. Both end up
                            // visible only when the reply's tax status is exactly "1".
                            activity.binding.taxStatusLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.taxStatusLayout.setVisibility(View.GONE);
                        }
                        if (userDetails.getEstimation_bill_status() != null && !userDetails.getEstimation_bill_status().equals("")) {
                            activity.preferences.setStr("ESTIMATION_BILL", String.valueOf(userDetails.getEstimation_bill_status()));
                        } else {
                            activity.preferences.setStr("ESTIMATION_BILL", "0");
                        }
                        // Logout in OwnerLoginDialogClickListener writes "" to USB_CONNECTION, but
                        // this block stores either the reply's non-empty value or "BLUETOOTH", so
                        // the key is never empty after a profile load.
                        if (userDetails.getPrinter_connection() != null && !userDetails.getPrinter_connection().equals("")) {
                            activity.preferences.setStr("USB_CONNECTION", String.valueOf(userDetails.getPrinter_connection()));
                        } else {
                            activity.preferences.setStr("USB_CONNECTION", "BLUETOOTH");
                        }
                        // This runs after the printer-size block, so this value always wins for
                        // "PRINTER_ID". When the id is missing or empty, it falls back to "1" even
                        // if line 176 stored something else.
                        if (userDetails.getPrinter_size_id() != null && !userDetails.getPrinter_size_id().equals("")) {
                            // firstValue is not touched here. With a size present and a null id,
                            // firstValue keeps the text "null" while PRINTER_ID ends up as "1".
                            activity.preferences.setStr("PRINTER_ID", String.valueOf(userDetails.getPrinter_size_id()));
                        } else {
                            activity.preferences.setStr("PRINTER_ID", "1");
                        }
                        // The discount type is written to two keys, "discountType" at line 146 and
                        // "DISCOUNT_TYPE" here, and both use the same "1" fallback.
                        if (userDetails.getDiscount_type() != null && !userDetails.getDiscount_type().equals("")) {
                            activity.preferences.setStr("DISCOUNT_TYPE", String.valueOf(userDetails.getDiscount_type()));
                        } else {
                            activity.preferences.setStr("DISCOUNT_TYPE", "1");
                        }
                        // "2" is the only value that picks the second discount style. The fallback
                        // "1" stored just above selects the first.
                        if (DialogHelper.isPrefValue(activity.preferences, "DISCOUNT_TYPE", "2")) {
                            activity.binding.discountOptionOne.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165334));
                            activity.binding.discountOptionTwo.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165335));
                        } else {
                            activity.binding.discountOptionOne.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165333));
                            activity.binding.discountOptionTwo.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165336));
                        }
                        if (userDetails.getDouble_print_status() != null && !userDetails.getDouble_print_status().equals("")) {
                            // DOUBLE_PRINT_STATUS is one of the keys logout blanks to "". A
                            // profile load replaces that "" with the reply's value or "0".
                            activity.preferences.setStr("DOUBLE_PRINT_STATUS", String.valueOf(userDetails.getDouble_print_status()));
                        } else {
                            activity.preferences.setStr("DOUBLE_PRINT_STATUS", "0");
                        }
                        if (userDetails.getCustomer_care_mobile() != null && !userDetails.getCustomer_care_mobile().equals("")) {
                            activity.preferences.setStr("CUS_SUPPORT", String.valueOf(userDetails.getCustomer_care_mobile()));
                        } else {
                            activity.preferences.setStr("CUS_SUPPORT", "");
                        }
                        if (userDetails.getCustomer_care_mail() != null && !userDetails.getCustomer_care_mail().equals("")) {
                            activity.preferences.setStr("contactMail", String.valueOf(userDetails.getCustomer_care_mail()));
                        } else {
                            activity.preferences.setStr("contactMail", "");
                        }
                        if (userDetails.getName() != null && !userDetails.getName().equals("")) {
                            activity.preferences.setStr("SHOP_NAME", String.valueOf(userDetails.getName()));
                        } else {
                            activity.preferences.setStr("SHOP_NAME", "");
                        }
                        if (userDetails.getUserPhoneNumber() != null && !userDetails.getUserPhoneNumber().equals("")) {
                            // SHOP_MOBILE and SHOP_GST are also blanked at logout and rewritten
                            // here with "" as their fallback, so an empty value after a load means
                            // the reply carried none.
                            activity.preferences.setStr("SHOP_MOBILE", String.valueOf(userDetails.getUserPhoneNumber()));
                        } else {
                            activity.preferences.setStr("SHOP_MOBILE", "");
                        }
                        if (userDetails.getUserEmail() != null && !userDetails.getUserEmail().equals("")) {
                            activity.preferences.setStr("SHOP_EMAIL", String.valueOf(userDetails.getUserEmail()));
                        } else {
                            activity.preferences.setStr("SHOP_EMAIL", "");
                        }
                        if (userDetails.getAddress() != null && !userDetails.getAddress().equals("")) {
                            activity.preferences.setStr("SHOP_ADDRESS", String.valueOf(userDetails.getAddress()));
                        } else {
                            activity.preferences.setStr("SHOP_ADDRESS", "");
                        }
                        if (userDetails.getGst_num() != null && !userDetails.getGst_num().equals("")) {
                            activity.preferences.setStr("SHOP_GST", String.valueOf(userDetails.getGst_num()));
                        } else {
                            activity.preferences.setStr("SHOP_GST", "");
                        }
                        // The shop tax is only null-checked. A present value is stored through
                        // String.valueOf, and the same value is shown in the tax input at line
                        // 358.
                        if (userDetails.getShop_tax() != null) {
                            // String.valueOf gives the text form of the shop tax whatever its
                            // type, and "0" is stored only for null. The tax input below uses the
                            // same null check, so the preference and the input get the same text.
                            activity.preferences.setStr("SHOP_TAX", String.valueOf(userDetails.getShop_tax()));
                        } else {
                            activity.preferences.setStr("SHOP_TAX", "0");
                        }
                        if (userDetails.getAc_status() != null) {
                            activity.preferences.setStr("AC_STATUS", String.valueOf(userDetails.getAc_status()));
                        } else {
                            activity.preferences.setStr("AC_STATUS", "0");
                        }
                        if (userDetails.getStock_status() != null) {
                            // stockStatus is a camel-case key separate from EMPLOYEE_STOCK_STATUS,
                            // and both fall back to "0".
                            activity.preferences.setStr("stockStatus", String.valueOf(userDetails.getStock_status()));
                        } else {
                            activity.preferences.setStr("stockStatus", "0");
                        }
                        // The image is loaded only when a URL is present. An empty value leaves
                        // whatever the shop image view already shows.
                        if (userDetails.getShop_image() != null && !userDetails.getShop_image().equals("")) {
                            ((RequestBuilder) Glide.with(activity)
                                .load(userDetails.getShop_image())
                                .placeholder(2131623938))
                                .into(activity.binding.shopImage);
                        }
                        // A reseller code that is already set locks the input so it cannot be
                        // edited, and the "ACMERS-" prefix is removed before display. Without a
                        // code, the field stays editable.
                        if (userDetails.getReseller_code() != null && !userDetails.getReseller_code().equals("")) {
                            // Focusable, clickable and focusable-in-touch-mode are always set as a
                            // group. They are locked here and unlocked in every other branch and
                            // in onFailure, so the three flags never disagree.
                            activity.binding.resellerCodeInput.setFocusable(false);
                            activity.binding.resellerCodeInput.setClickable(false);
                            activity.binding.resellerCodeInput.setFocusableInTouchMode(false);
                            // With ignoreCase false, StringsKt.replace removes every
                            // case-sensitive occurrence of the prefix, not only a leading one. The
                            // reseller code itself is not written to preferences in this callback.
                            activity.binding.resellerCodeInput.setText(StringsKt.replace(String.valueOf(userDetails.getReseller_code()), "ACMERS-", "", false));
                        } else {
                            activity.binding.resellerCodeInput.setFocusable(true);
                            activity.binding.resellerCodeInput.setClickable(true);
                            activity.binding.resellerCodeInput.setFocusableInTouchMode(true);
                        }
                        // The form fields below are filled only for non-empty values. Empty values
                        // leave the current input text unchanged, unlike the footer fields, which
                        // are explicitly cleared.
                        if (userDetails.getName() != null && !userDetails.getName().equals("")) {
                            // SHOP_NAME was already stored from this same value above, and this
                            // only mirrors it into the input.
                            activity.binding.shopNameInput.setText(String.valueOf(userDetails.getName()));
                        }
                        if (userDetails.getInchargeName() != null && !userDetails.getInchargeName().equals("")) {
                            activity.binding.inchargeNameInput.setText(String.valueOf(userDetails.getInchargeName()));
                        }
                        if (userDetails.getUserEmail() != null && !userDetails.getUserEmail().equals("")) {
                            activity.binding.emailInput.setText(String.valueOf(userDetails.getUserEmail()));
                        }
                        if (userDetails.getUserPhoneNumber() != null && !userDetails.getUserPhoneNumber().equals("")) {
                            // The mobile input is filled from getUserPhoneNumber, the same value
                            // stored as SHOP_MOBILE.
                            activity.binding.mobileNumberInput.setText(String.valueOf(userDetails.getUserPhoneNumber()));
                        }
                        if (userDetails.getShop_tax() != null) {
                            // This is only null-checked, so an empty shop tax clears the input
                            // text, unlike the neighbouring fields, which keep their text.
                            activity.binding.shopTaxInput.setText(String.valueOf(userDetails.getShop_tax()));
                        }
                        if (userDetails.getAddress() != null && !userDetails.getAddress().equals("")) {
                            activity.binding.shopAddressInput.setText(String.valueOf(userDetails.getAddress()));
                        }
                        if (userDetails.getBill_number_prefix() != null && !userDetails.getBill_number_prefix().equals("")) {
                            // The bill prefix follows the bill title rule: a non-empty value goes
                            // to the input and to BILL_PREFIX_TEXT, and an empty value clears only
                            // the preference.
                            activity.binding.billPrefixInput.setText(String.valueOf(userDetails.getBill_number_prefix()));
                            activity.preferences.setStr("BILL_PREFIX_TEXT", String.valueOf(userDetails.getBill_number_prefix()));
                        } else {
                            activity.preferences.setStr("BILL_PREFIX_TEXT", "");
                        }
                        if (userDetails.getGpay_number() != null && !userDetails.getGpay_number().equals("")) {
                            // The GPay number only fills the input. This callback writes no
                            // preference for it, and the G_PAY key that logout blanks is left
                            // untouched here.
                            activity.binding.gpayNumberInput.setText(String.valueOf(userDetails.getGpay_number()));
                        }
                        // Both footer inputs are always overwritten, and an empty value clears
                        // them.
                        if (userDetails.getFooter_text1() != null && !userDetails.getFooter_text1().equals("")) {
                            activity.binding.footerText1Input.setText(String.valueOf(userDetails.getFooter_text1()));
                        } else {
                            activity.binding.footerText1Input.setText("");
                        }
                        if (userDetails.getFooter_text2() != null && !userDetails.getFooter_text2().equals("")) {
                            activity.binding.footerText2Input.setText(String.valueOf(userDetails.getFooter_text2()));
                        } else {
                            activity.binding.footerText2Input.setText("");
                        }
                    }
                    // This runs on every successful response, even when getUserDetails() is null
                    // and nothing above was applied.
                    EditProfileActivity.fetchSubscriptionDetails(activity);
                } else if (response.code() == 401) {
                    // A 401 reads no error body and shows no toast. The activity and its
                    // preferences are handed to ApiUtils.INSTANCE.sessionDialog.
                    ApiUtils.INSTANCE.sessionDialog(activity, activity.preferences);
                    activity.binding.resellerCodeInput.setFocusable(true);
                    activity.binding.resellerCodeInput.setClickable(true);
                    activity.binding.resellerCodeInput.setFocusableInTouchMode(true);
                } else if (response.code() == 403) {
                    // The 403 branch and the final else run identical code, so only 401 is handled
                    // apart from the other error codes.
                    activity.binding.resellerCodeInput.setFocusable(true);
                    activity.binding.resellerCodeInput.setClickable(true);
                    activity.binding.resellerCodeInput.setFocusableInTouchMode(true);
                    try {
                        // errorBody() is read once into err. A null body throws inside the try and
                        // ends in the fallback toast.
                        String err = response.errorBody().string();
                        JSONObject json = new JSONObject(err);
                        // Unlike mode 0, there is no null check on the message here. A missing key
                        // throws a JSONException, so the generic toast is shown instead.
                        if (!json.getString("message").equals("")) {
                            Toast toast = new Toast(activity);
                            EditProfileActivity.showCenteredToast(toast, json.getString("message").toString(), activity);
                        }
                    } catch (Exception e) {
                        // Any failure to read or parse the error body falls back to a fixed "Try
                        // again later" message.
                        Toast toast = new Toast(activity);
                        EditProfileActivity.showCenteredToast(toast, "Try again later", activity);
                    }
                } else {
                    activity.binding.resellerCodeInput.setFocusable(true);
                    activity.binding.resellerCodeInput.setClickable(true);
                    activity.binding.resellerCodeInput.setFocusableInTouchMode(true);
                    try {
                        String err = response.errorBody().string();
                        JSONObject json = new JSONObject(err);
                        if (!json.getString("message").equals("")) {
                            Toast toast = new Toast(activity);
                            EditProfileActivity.showCenteredToast(toast, json.getString("message").toString(), activity);
                        }
                    } catch (Exception e) {
                        // This is the same fallback as for 403: any code other than 401 shows the
                        // server's message or, when that cannot be read, the fixed text.
                        Toast toast = new Toast(activity);
                        EditProfileActivity.showCenteredToast(toast, "Try again later", activity);
                    }
                }
                break;
        }
    }

    /**
     * Retrofit calls this for network errors and for exceptions while creating the request or
     * processing the response, with no Response available. Each mode restores its own part of the
     * screen or preferences.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                // This gives the same end state as a failed save reply, with the button shown and
                // progress hidden, but it shows no message.
                activity.binding.saveButton.setVisibility(View.VISIBLE);
                activity.progressView.setVisibility(View.GONE);
                break;
            case 1:
                // This list of keys must match the keys handled in savePlanDetails. A key added
                // there but not here would keep a stale value after a failure.
                activity.preferences.setStr("plan_category_count", "0");
                activity.preferences.setStr("plan_product_count", "0");
                activity.preferences.setStr("plan_order_count", "0");
                activity.preferences.setStr("plan_category_management", "0");
                activity.preferences.setStr("plan_subcategory_management", "0");
                activity.preferences.setStr("plan_item_management", "0");
                activity.preferences.setStr("plan_billing_type", "0");
                activity.preferences.setStr("plan_bulk_qty_update", "0");
                activity.preferences.setStr("plan_cart_screen", "0");
                activity.preferences.setStr("plan_customer_details", "0");
                activity.preferences.setStr("plan_discount_method", "0");
                activity.preferences.setStr("plan_payment_type", "0");
                activity.preferences.setStr("plan_report_password", "0");
                activity.preferences.setStr("plan_sales_report", "0");
                activity.preferences.setStr("plan_item_report", "0");
                activity.preferences.setStr("plan_month_report", "0");
                activity.preferences.setStr("plan_date_report", "0");
                activity.preferences.setStr("plan_single_order_detail", "0");
                activity.preferences.setStr("plan_customized_report", "0");
                activity.preferences.setStr("plan_edit_profile", "0");
                activity.preferences.setStr("plan_tax_status", "0");
                activity.preferences.setStr("plan_printer_size", "0");
                activity.preferences.setStr("plan_bill_title", "0");
                activity.preferences.setStr("plan_bill_prefix", "0");
                activity.preferences.setStr("plan_header_text", "0");
                activity.preferences.setStr("plan_footer_text", "0");
                activity.preferences.setStr("plan_password_change", "0");
                activity.preferences.setStr("plan_select_printer", "0");
                activity.preferences.setStr("plan_customer_search", "0");
                activity.preferences.setStr("plan_custom_product", "0");
                activity.preferences.setStr("plan_bill_search", "0");
                activity.preferences.setStr("plan_arrangement", "0");
                activity.preferences.setStr("plan_item_search", "0");
                activity.preferences.setStr("plan_extra_notes", "0");
                activity.preferences.setStr("plan_discount_type", "0");
                activity.preferences.setStr("plan_advance_payment", "0");
                activity.preferences.setStr("plan_quotation_bill", "0");
                activity.preferences.setStr("plan_stock_management", "0");
                activity.preferences.setStr("plan_low_stock", "0");
                activity.preferences.setStr("plan_unit_management", "0");
                break;
            default:
                // A network failure while loading user details leaves the form as it was and makes
                // only the reseller code editable again.
                activity.binding.resellerCodeInput.setFocusable(true);
                activity.binding.resellerCodeInput.setClickable(true);
                activity.binding.resellerCodeInput.setFocusableInTouchMode(true);
                break;
        }
    }

    /**
     * Stores the plan limits and the feature flags. Every failure path writes "0" to the same set
     * of keys, so callers can treat "0" as not allowed.
     */
    private void savePlanDetails(Call call, Response response) {
        // Success means a 2xx code. A 2xx whose body fails to convert goes to onFailure instead
        // and never reaches this method.
        if (response.isSuccessful()) {
            // The body must be a ShopPlanDetailsOutput, and the counts and the features all come
            // from its getLoginDetails().
            ShopPlanDetailsOutput plan = (ShopPlanDetailsOutput) response.body();
            // A null body or null login details on a successful response throws here. Nothing is
            // caught.
            PlanDetails planDetails = plan.getLoginDetails();
            // Null counts become "0". Present counts are stored as text.
            if (planDetails.getCategory_count() != null) {
                activity.preferences.setStr("plan_category_count", String.valueOf(planDetails.getCategory_count()));
            } else {
                activity.preferences.setStr("plan_category_count", "0");
            }
            if (planDetails.getProduct_count() != null) {
                activity.preferences.setStr("plan_product_count", String.valueOf(planDetails.getProduct_count()));
            } else {
                activity.preferences.setStr("plan_product_count", "0");
            }
            if (planDetails.getOrder_count() != null) {
                activity.preferences.setStr("plan_order_count", String.valueOf(planDetails.getOrder_count()));
            } else {
                activity.preferences.setStr("plan_order_count", "0");
            }
            // getFeatures() must not be null. An empty list resets all plan keys to "0", including
            // the counts that were just stored above.
            if (!planDetails.getFeatures().isEmpty()) {
                // Features are matched by exact key. Unknown or empty keys are ignored, and
                // feature keys absent from the list keep their previously stored values. If a key
                // repeats, the last entry wins.
                for (FeaturesList featureList : planDetails.getFeatures()) {
                    // The null check comes before equals is called on the key, so entries with no
                    // key are skipped without an exception.
                    if (featureList.getKey() != null && !featureList.getKey().equals("")) {
                        // These are separate ifs, not else-ifs, so every entry is compared with
                        // all 37 keys. Since the keys all differ, at most one saveFeature call
                        // runs per entry.
                        if (featureList.getKey().equals("category_management")) {
                            // Each matching key is saved under the same name with a "plan_"
                            // prefix. For example, "category_management" is saved as
                            // "plan_category_management".
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_category_management");
                        }
                        if (featureList.getKey().equals("subcategory_management")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_subcategory_management");
                        }
                        if (featureList.getKey().equals("item_management")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_item_management");
                        }
                        if (featureList.getKey().equals("billing_type")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_billing_type");
                        }
                        if (featureList.getKey().equals("bulk_qty_update")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_bulk_qty_update");
                        }
                        if (featureList.getKey().equals("cart_screen")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_cart_screen");
                        }
                        if (featureList.getKey().equals("customer_details")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_customer_details");
                        }
                        if (featureList.getKey().equals("discount_method")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_discount_method");
                        }
                        if (featureList.getKey().equals("payment_type")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_payment_type");
                        }
                        if (featureList.getKey().equals("report_password")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_report_password");
                        }
                        if (featureList.getKey().equals("sales_report")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_sales_report");
                        }
                        if (featureList.getKey().equals("item_report")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_item_report");
                        }
                        if (featureList.getKey().equals("month_report")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_month_report");
                        }
                        if (featureList.getKey().equals("date_report")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_date_report");
                        }
                        if (featureList.getKey().equals("single_order_detail")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_single_order_detail");
                        }
                        if (featureList.getKey().equals("customized_report")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_customized_report");
                        }
                        if (featureList.getKey().equals("edit_profile")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_edit_profile");
                        }
                        if (featureList.getKey().equals("tax_status")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_tax_status");
                        }
                        if (featureList.getKey().equals("printer_size")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_printer_size");
                        }
                        if (featureList.getKey().equals("bill_title")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_bill_title");
                        }
                        if (featureList.getKey().equals("bill_prefix")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_bill_prefix");
                        }
                        if (featureList.getKey().equals("header_text")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_header_text");
                        }
                        if (featureList.getKey().equals("footer_text")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_footer_text");
                        }
                        if (featureList.getKey().equals("password_change")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_password_change");
                        }
                        if (featureList.getKey().equals("select_printer")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_select_printer");
                        }
                        if (featureList.getKey().equals("customer_search")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_customer_search");
                        }
                        if (featureList.getKey().equals("custom_product")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_custom_product");
                        }
                        if (featureList.getKey().equals("bill_search")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_bill_search");
                        }
                        if (featureList.getKey().equals("arrangement")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_arrangement");
                        }
                        if (featureList.getKey().equals("item_search")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_item_search");
                        }
                        if (featureList.getKey().equals("extra_notes")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_extra_notes");
                        }
                        if (featureList.getKey().equals("discount_type")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_discount_type");
                        }
                        if (featureList.getKey().equals("advance_payment")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_advance_payment");
                        }
                        if (featureList.getKey().equals("quotation_bill")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_quotation_bill");
                        }
                        if (featureList.getKey().equals("stock_management")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_stock_management");
                        }
                        if (featureList.getKey().equals("low_stock")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_low_stock");
                        }
                        // unit_management is the last feature checked. A new feature needs a check
                        // here plus a "plan_" key in both reset lists below and in the mode-1 list
                        // of onFailure, and those lists also reset the three counts.
                        if (featureList.getKey().equals("unit_management")) {
                            CartUtils.saveFeature(featureList, activity.preferences, "plan_unit_management");
                        }
                    }
                }
            } else {
                // This reset also overwrites the three counts read from the response, so an empty
                // feature list stores 0 for all of them.
                activity.preferences.setStr("plan_category_count", "0");
                activity.preferences.setStr("plan_product_count", "0");
                activity.preferences.setStr("plan_order_count", "0");
                activity.preferences.setStr("plan_category_management", "0");
                activity.preferences.setStr("plan_subcategory_management", "0");
                activity.preferences.setStr("plan_item_management", "0");
                activity.preferences.setStr("plan_billing_type", "0");
                activity.preferences.setStr("plan_bulk_qty_update", "0");
                activity.preferences.setStr("plan_cart_screen", "0");
                activity.preferences.setStr("plan_customer_details", "0");
                activity.preferences.setStr("plan_discount_method", "0");
                activity.preferences.setStr("plan_payment_type", "0");
                activity.preferences.setStr("plan_report_password", "0");
                activity.preferences.setStr("plan_sales_report", "0");
                activity.preferences.setStr("plan_item_report", "0");
                activity.preferences.setStr("plan_month_report", "0");
                activity.preferences.setStr("plan_date_report", "0");
                activity.preferences.setStr("plan_single_order_detail", "0");
                activity.preferences.setStr("plan_customized_report", "0");
                activity.preferences.setStr("plan_edit_profile", "0");
                activity.preferences.setStr("plan_tax_status", "0");
                activity.preferences.setStr("plan_printer_size", "0");
                activity.preferences.setStr("plan_bill_title", "0");
                activity.preferences.setStr("plan_bill_prefix", "0");
                activity.preferences.setStr("plan_header_text", "0");
                activity.preferences.setStr("plan_footer_text", "0");
                activity.preferences.setStr("plan_password_change", "0");
                activity.preferences.setStr("plan_select_printer", "0");
                activity.preferences.setStr("plan_customer_search", "0");
                activity.preferences.setStr("plan_custom_product", "0");
                activity.preferences.setStr("plan_bill_search", "0");
                activity.preferences.setStr("plan_arrangement", "0");
                activity.preferences.setStr("plan_item_search", "0");
                activity.preferences.setStr("plan_extra_notes", "0");
                activity.preferences.setStr("plan_discount_type", "0");
                activity.preferences.setStr("plan_advance_payment", "0");
                activity.preferences.setStr("plan_quotation_bill", "0");
                activity.preferences.setStr("plan_stock_management", "0");
                activity.preferences.setStr("plan_low_stock", "0");
                activity.preferences.setStr("plan_unit_management", "0");
            }
        } else {
            // A non-success response resets every plan key to "0", just like a network failure in
            // onFailure.
            activity.preferences.setStr("plan_category_count", "0");
            activity.preferences.setStr("plan_product_count", "0");
            activity.preferences.setStr("plan_order_count", "0");
            activity.preferences.setStr("plan_category_management", "0");
            activity.preferences.setStr("plan_subcategory_management", "0");
            activity.preferences.setStr("plan_item_management", "0");
            activity.preferences.setStr("plan_billing_type", "0");
            activity.preferences.setStr("plan_bulk_qty_update", "0");
            activity.preferences.setStr("plan_cart_screen", "0");
            activity.preferences.setStr("plan_customer_details", "0");
            activity.preferences.setStr("plan_discount_method", "0");
            activity.preferences.setStr("plan_payment_type", "0");
            activity.preferences.setStr("plan_report_password", "0");
            activity.preferences.setStr("plan_sales_report", "0");
            activity.preferences.setStr("plan_item_report", "0");
            activity.preferences.setStr("plan_month_report", "0");
            activity.preferences.setStr("plan_date_report", "0");
            activity.preferences.setStr("plan_single_order_detail", "0");
            activity.preferences.setStr("plan_customized_report", "0");
            activity.preferences.setStr("plan_edit_profile", "0");
            activity.preferences.setStr("plan_tax_status", "0");
            activity.preferences.setStr("plan_printer_size", "0");
            activity.preferences.setStr("plan_bill_title", "0");
            activity.preferences.setStr("plan_bill_prefix", "0");
            activity.preferences.setStr("plan_header_text", "0");
            activity.preferences.setStr("plan_footer_text", "0");
            activity.preferences.setStr("plan_password_change", "0");
            activity.preferences.setStr("plan_select_printer", "0");
            activity.preferences.setStr("plan_customer_search", "0");
            activity.preferences.setStr("plan_custom_product", "0");
            activity.preferences.setStr("plan_bill_search", "0");
            activity.preferences.setStr("plan_arrangement", "0");
            activity.preferences.setStr("plan_item_search", "0");
            activity.preferences.setStr("plan_extra_notes", "0");
            activity.preferences.setStr("plan_discount_type", "0");
            activity.preferences.setStr("plan_advance_payment", "0");
            activity.preferences.setStr("plan_quotation_bill", "0");
            activity.preferences.setStr("plan_stock_management", "0");
            activity.preferences.setStr("plan_low_stock", "0");
            activity.preferences.setStr("plan_unit_management", "0");
        }
    }
}
