/*
 * Handles two Retrofit replies for the profile editing screen, picked by kind: kind 0 turns a
 * printer list into the printer size spinner, and every other kind unpacks the shop profile. The
 * profile path copies each field into the activity's AppPreferences, writing a fixed default when
 * a field is missing, and fills the form through the activity's binding. Some of those preferences
 * are read back at once, since SELECT_LANGUAGE and DISCOUNT_TYPE choose container backgrounds
 * right after they are stored. The same path sets the activity's pending fields and calls
 * fetchPrinterSizes and fetchDistricts, so those follow-up requests start from inside this reply.
 * Error replies end in a session dialog for 401 and in a toast otherwise.
 */
package app.ui.login;

import android.view.View;
import checks.NullChecks;
import listeners.SpinnerSelectionDispatcher;
import kotlin.text.StringsKt;

import app.cart.PrinterSizeAdapter;

import app.databinding.ViewBindingForm;

import okhttp3.ResponseBody;

import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.login.EditNewProfileActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.PrinterList;
import com.zalsatro.electronic.billing.model.PrinterOutput;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.UserDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.content.ContextCompat;
import helpers.DialogHelper;

/**
 * One instance serves one request. The kind given at construction decides whether the body is cast
 * to PrinterOutput (kind 0) or to ProfileOutput (any other), so it must match the call it is
 * enqueued on or the cast throws ClassCastException.
 */
public final class NewProfileLoadCallback<T> implements Callback<T> {
    public final int kind;
    /**
     * The screen that every reply writes to. Its preferences and binding are read afresh at each
     * step rather than held in locals, so each step sees the activity's current fields.
     */
    public final EditNewProfileActivity activity;

    public NewProfileLoadCallback(EditNewProfileActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    
    /**
     * A failed kind 0 request is silent and leaves the spinner as it was. A failed profile request
     * shows the fixed retry toast and changes no preference.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (kind) {
            case 0:
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(th, "t");
                return;
            default:
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(th, "t");
                EditNewProfileActivity activity = this.activity;
                EditNewProfileActivity.showToast(new Toast(activity), "Try again later", activity);
                
        }
    }
    
    /**
     * Kind 0 expects a PrinterOutput body and every other kind a ProfileOutput. Because the
     * Response is raw, the casts inside are checked only at run time, when the branch reads the
     * body.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0: {
                // The header is read before the body is checked, so a non-empty authorization
                // value replaces USERTOKEN even when the reply carries no printer list.
                String str = DialogHelper.readHeader(call, "call", response, "response", "authorization");
                EditNewProfileActivity activity = this.activity;
                if (str != null && !str.equals("")) {
                    DialogHelper.saveString(activity.preferences, str, "USERTOKEN");
                }
                // Retrofit keeps the body null for non-2xx replies, so an error reply here leaves
                // the spinner without a new adapter and shows nothing to the user.
                if (response.body() == null) {
                    break;
                }
                // The body is read again and cast to PrinterOutput; a reply of another shape fails
                // here with ClassCastException before the spinner is touched.
                Object data = response.body();
                NullChecks.checkNotNull(data);
                List<PrinterList> list = ((PrinterOutput) data).getData();
                ArrayList<String> lstValues = new ArrayList<>();
                // First entry is the placeholder shown before a choice is made
		lstValues.add(0, "Select your district");
                NullChecks.checkNotNull(list);
                // Sizes go in after the placeholder, one slot above their list index. Printers of
                // sizes 58 and 80 give the labels placeholder, 58, 80, so spinner position p
                // stands for printer list item p minus 1, and position 0 stands for the
                // placeholder.
                int printerCount = list.size();
                for (int index = 0; index < printerCount; ++index) {
                    // The loop adds exactly one label per printer, so the label list is always one
                    // entry longer than the printer list.
                    lstValues.add(index + 1, String.valueOf(list.get(index).getPrinterSize()));
                }
                // The same layout resource serves both the closed spinner and its drop-down rows;
                // the adapter also receives the activity and mode 1.
                ArrayAdapter printerSizeAdapter = new PrinterSizeAdapter(activity, 2131493055, lstValues, 1);
                printerSizeAdapter.setDropDownViewResource(2131493055);
                ViewBindingForm binding = activity.binding;
                // activity.binding is read again at every use. While it is null,
                // throwUninitialized is called and throw null raises a NullPointerException, so
                // this reply must not arrive before the activity has set its binding. The same
                // guard comes before every later use of the binding in this class.
                if (binding == null) {
                    NullChecks.throwUninitialized("activityEmpLoginBinding");
                    throw null;
                }
                ((Spinner) binding.spinnerView).setAdapter(printerSizeAdapter);
                // With an empty list, no selection is made and the spinner holds only the
                // placeholder. Otherwise it starts on position 0, the placeholder, without
                // animation.
                if (!list.isEmpty()) {
                    binding = activity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("activityEmpLoginBinding");
                        throw null;
                    }
                    ((Spinner) binding.spinnerView).setSelection(0, false);
                }
                binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("activityEmpLoginBinding");
                    throw null;
                }
                ((Spinner) binding.spinnerView).setOnItemSelectedListener(new SpinnerSelectionDispatcher(list, lstValues, activity, 5));
                break;
            }
            default: {
                // Any status the helper does not count as success lands here. A 401 hands the
                // session to ApiUtils, and every other code looks for a server message in the
                // error body.
                if (!DialogHelper.isSuccessful(call, "call", response, "response")) {
                    if (response.code() == 401) {
                        ApiUtils utils = ApiUtils.INSTANCE;
                        EditNewProfileActivity activity = this.activity;
                        AppPreferences preferences = activity.preferences;
                        NullChecks.checkNotNull(preferences);
                        // sessionDialog receives the activity and its preferences; on a 401 this
                        // reply writes no preference and fills no form field.
                        utils.sessionDialog(activity, preferences);
                    } else if (response.code() == 403) {
                        try {
                            // The error body text is read once into a local before parsing, since
                            // an OkHttp response body can be consumed only once.
                            ResponseBody errorBody = response.errorBody();
                            NullChecks.checkNotNull(errorBody);
                            String httpStatus = errorBody.string();
                            JSONObject jsonobject = new JSONObject(httpStatus);
                            // Example: an error body of {"message":"Plan expired"} shows that
                            // text, and {"message":""} shows nothing. A body that is missing, is
                            // not JSON or has no message key throws into the catch and shows Try
                            // again later.
                            if (!NullChecks.areEqual(jsonobject.getString("message"), "")) {
                                EditNewProfileActivity activity = this.activity;
                                EditNewProfileActivity.showToast(new Toast(activity), jsonobject.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            EditNewProfileActivity activity = this.activity;
                            EditNewProfileActivity.showToast(new Toast(activity), "Try again later", activity);
                        }
                    } else {
                        // Handled exactly like the 403 branch, with the same three outcomes for a
                        // message, an empty message and an unreadable body.
                        try {
                            ResponseBody errorBody = response.errorBody();
                            NullChecks.checkNotNull(errorBody);
                            String httpStatus = errorBody.string();
                            JSONObject jsonobject = new JSONObject(httpStatus);
                            if (!NullChecks.areEqual(jsonobject.getString("message"), "")) {
                                EditNewProfileActivity activity = this.activity;
                                EditNewProfileActivity.showToast(new Toast(activity), jsonobject.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            EditNewProfileActivity activity = this.activity;
                            EditNewProfileActivity.showToast(new Toast(activity), "Try again later", activity);
                        }
                    }
                } else {
                    // On success, a profile without user details writes no preference and leaves
                    // the form as it was.
                    Object response_ = response.body();
                    NullChecks.checkNotNull(response_);
                    // The body is cast to ProfileOutput here; a reply of another shape fails with
                    // ClassCastException before anything is written.
                    if (((ProfileOutput) response_).getUserDetails() != null) {
                        Object response1 = response.body();
                        NullChecks.checkNotNull(response1);
                        UserDetails userDetails = ((ProfileOutput) response1).getUserDetails();
                        NullChecks.checkNotNull(userDetails);
                        // A missing or empty shop image is stored as an empty string rather than
                        // left unchanged, so an image from an earlier profile does not survive
                        // this reply.
                        if (userDetails.getShop_image() == null || NullChecks.areEqual(userDetails.getShop_image(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_IMAGE", "");
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_IMAGE", String.valueOf(userDetails.getShop_image()));
                        }
                        // Only null counts as missing here, so an empty owner_status from the
                        // server is stored as an empty string. The same null-only test is used for
                        // employee_based_report_status and for the employee stock, inventory,
                        // settings, report, shop tax, AC and stock status fields further down.
                        if (userDetails.getOwner_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("owner_status", String.valueOf(userDetails.getOwner_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("owner_status", "");
                        }
                        // Unlike most flags, a missing employee_based_report_status defaults to 1,
                        // not 0. Example: null stores 1, while a value of 0 stores 0.
                        if (userDetails.getEmployee_based_report_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("employee_based_report_status", String.valueOf(userDetails.getEmployee_based_report_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("employee_based_report_status", "1");
                        }
                        // Unlike the other flags, a missing or empty cart mobile number search
                        // status is stored as an empty string, not 0.
                        if (userDetails.getCart_mobile_number_search_status() != null && !NullChecks.areEqual(userDetails.getCart_mobile_number_search_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("cartMobileNumberSearchStatus", String.valueOf(userDetails.getCart_mobile_number_search_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("cartMobileNumberSearchStatus", "");
                        }
                        // From here, most fields treat both null and an empty string as missing.
                        // Example: an order_available_status of 1 is stored as 1, while null or an
                        // empty string stores 0; productAvailableStatus follows the same rule.
                        if (userDetails.getOrder_available_status() != null && !NullChecks.areEqual(userDetails.getOrder_available_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("orderAvailableStatus", String.valueOf(userDetails.getOrder_available_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("orderAvailableStatus", "0");
                        }
                        if (userDetails.getProduct_available_status() != null && !NullChecks.areEqual(userDetails.getProduct_available_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("productAvailableStatus", String.valueOf(userDetails.getProduct_available_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("productAvailableStatus", "0");
                        }
                        // The usage limit message is stored as text, so its fallback is an empty
                        // string rather than 0.
                        if (userDetails.getUsage_limit_message() != null && !NullChecks.areEqual(userDetails.getUsage_limit_message(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("usageLimitMessage", String.valueOf(userDetails.getUsage_limit_message()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("usageLimitMessage", "");
                        }
                        // The number is stored as given. When it is absent, the key is set to an
                        // empty string, so no number from an earlier profile remains.
                        if (userDetails.getWhatapp_number() != null && !NullChecks.areEqual(userDetails.getWhatapp_number(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("WHATSAPP", String.valueOf(userDetails.getWhatapp_number()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("WHATSAPP", "");
                        }
                        // Quantity and unit status default to 0 when missing, as do the mobile
                        // number search and advance payment flags after them.
                        if (userDetails.getQuantity_status() != null && !NullChecks.areEqual(userDetails.getQuantity_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("quantityStatus", String.valueOf(userDetails.getQuantity_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("quantityStatus", "0");
                        }
                        // Example: a unit_status of 1 stores 1, and an empty string or null stores
                        // 0, so unitStatus never holds an empty value after this reply.
                        if (userDetails.getUnit_status() != null && !NullChecks.areEqual(userDetails.getUnit_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("unitStatus", String.valueOf(userDetails.getUnit_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("unitStatus", "0");
                        }
                        // MOBILENO_SEARCH_STATUS is a separate key from
                        // cartMobileNumberSearchStatus above, and each takes its own server field
                        // and default.
                        if (userDetails.getMobile_no_search_status() != null && !NullChecks.areEqual(userDetails.getMobile_no_search_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("MOBILENO_SEARCH_STATUS", String.valueOf(userDetails.getMobile_no_search_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("MOBILENO_SEARCH_STATUS", "0");
                        }
                        if (userDetails.getAdvance_payment_status() != null && !NullChecks.areEqual(userDetails.getAdvance_payment_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("ADVANCE_PAYMENT_STATUS", String.valueOf(userDetails.getAdvance_payment_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("ADVANCE_PAYMENT_STATUS", "0");
                        }
                        // The web link is text and falls back to an empty string, so WEBLINK never
                        // keeps a link from an earlier profile.
                        if (userDetails.getWeb_link() != null && !NullChecks.areEqual(userDetails.getWeb_link(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("WEBLINK", String.valueOf(userDetails.getWeb_link()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("WEBLINK", "");
                        }
                        // Custom product status follows the same text-or-0 rule, so
                        // CUSTOM_PRODUCT_STATUS is never left empty by this reply.
                        if (userDetails.getCustom_product_status() != null && !NullChecks.areEqual(userDetails.getCustom_product_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("CUSTOM_PRODUCT_STATUS", String.valueOf(userDetails.getCustom_product_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("CUSTOM_PRODUCT_STATUS", "0");
                        }
                        // The discount type is written to discountType here and again to
                        // DISCOUNT_TYPE further down, both from the same field with default 1. The
                        // later key is the one read back to choose the discount backgrounds.
                        if (userDetails.getDiscount_type() != null && !NullChecks.areEqual(userDetails.getDiscount_type(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("discountType", String.valueOf(userDetails.getDiscount_type()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("discountType", "1");
                        }
                        // The cashier name preference comes from the profile's emp_name field and
                        // is set to an empty string when that field is missing.
                        if (userDetails.getEmp_name() != null && !NullChecks.areEqual(userDetails.getEmp_name(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("CASHIER_NAME", String.valueOf(userDetails.getEmp_name()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("CASHIER_NAME", "");
                        }
                        // MRP price status follows the plain flag rule: the value as text, or 0
                        // when null or empty.
                        if (userDetails.getMrp_price_status() != null && !NullChecks.areEqual(userDetails.getMrp_price_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("MRP_PRICE_STATUS", String.valueOf(userDetails.getMrp_price_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("MRP_PRICE_STATUS", "0");
                        }
                        // When the wholesale flag is missing, WHOLESALE_PRICE is reset to 0 as
                        // well as the flag. When the flag is present, WHOLESALE_PRICE is left as
                        // it was.
                        if (userDetails.getWhole_sale_price_status() != null && !NullChecks.areEqual(userDetails.getWhole_sale_price_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("WHOLESALE_PRICE_STATUS", String.valueOf(userDetails.getWhole_sale_price_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("WHOLESALE_PRICE", "0");
                            AppPreferences preferences1 = this.activity.preferences;
                            NullChecks.checkNotNull(preferences1);
                            preferences1.setStr("WHOLESALE_PRICE_STATUS", "0");
                        }
                        // Product tax status is kept apart from SHOP_TAX_STATUS, which the tax
                        // switch block further down writes from a different field.
                        if (userDetails.getProduct_tax_status() != null && !NullChecks.areEqual(userDetails.getProduct_tax_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("PRODUCT_TAX_STATUS", String.valueOf(userDetails.getProduct_tax_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("PRODUCT_TAX_STATUS", "0");
                        }
                        // A present printer size is written to PRINTER_TYPE and copied, with the
                        // size id, into the activity's pendingEmail and pendingFirstName. Both are
                        // stored again under PRINTER_ID and PRINTER_TYPE, and only then is
                        // fetchPrinterSizes called, so those fields already hold the profile's
                        // values when that call starts.
                        if (userDetails.getPrinter_size() != null && !NullChecks.areEqual(userDetails.getPrinter_size(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("PRINTER_TYPE", String.valueOf(userDetails.getPrinter_size()));
                            this.activity.pendingEmail = String.valueOf(userDetails.getPrinter_size());
                            // The PRINTER_ID block further down writes this preference again, so
                            // the stored id ends up as that block leaves it: the size id, or 1.
                            this.activity.pendingFirstName = String.valueOf(userDetails.getPrinter_size_id());
                            AppPreferences preferences1 = this.activity.preferences;
                            NullChecks.checkNotNull(preferences1);
                            // PRINTER_ID and PRINTER_TYPE are written from the pending fields just
                            // set, so at this point they hold the same text as those fields.
                            preferences1.setStr("PRINTER_ID", this.activity.pendingFirstName);
                            AppPreferences preferences2 = this.activity.preferences;
                            NullChecks.checkNotNull(preferences2);
                            preferences2.setStr("PRINTER_TYPE", this.activity.pendingEmail);
                            this.activity.fetchPrinterSizes();
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("PRINTER_TYPE", "");
                        }
                        // A present city id is put into pendingLastName before fetchDistricts is
                        // called, so the id is in place when that request starts. Without one,
                        // pendingLastName is emptied and no district request starts here.
                        if (userDetails.getCity_id() != null && !NullChecks.areEqual(userDetails.getCity_id(), "")) {
                            userDetails.getCity_name();
                            this.activity.pendingLastName = String.valueOf(userDetails.getCity_id());
                            this.activity.fetchDistricts();
                        } else {
                            this.activity.pendingLastName = "";
                        }
                        // The custom bill title fills its form field and the BILL_TITLE preference
                        // together. When it is absent, only the preference is emptied and the
                        // field keeps its text.
                        if (userDetails.getCustomized_bill_title() != null && !NullChecks.areEqual(userDetails.getCustomized_bill_title(), "")) {
                            ViewBindingForm binding = this.activity.binding;
                            if (binding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) binding.iconView).setText(String.valueOf(userDetails.getCustomized_bill_title()));
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("BILL_TITLE", String.valueOf(userDetails.getCustomized_bill_title()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("BILL_TITLE", "");
                        }
                        // Employee stock, inventory, settings and report status check only for
                        // null, so an empty value from the server is stored empty instead of 0.
                        if (userDetails.getEmployee_stock_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(userDetails.getEmployee_stock_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }
                        if (userDetails.getInventory_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("INVENTRY_STATUS", String.valueOf(userDetails.getInventory_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("INVENTRY_STATUS", "0");
                        }
                        if (userDetails.getEmployee_stock_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(userDetails.getEmployee_stock_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }
                        // Settings and report status store any non-null value as its text, and 0
                        // when the field is null.
                        if (userDetails.getSettings_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SETTING_STATUS", String.valueOf(userDetails.getSettings_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SETTING_STATUS", "0");
                        }
                        if (userDetails.getReport_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("REPORT_STATUS", String.valueOf(userDetails.getReport_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("REPORT_STATUS", "0");
                        }
                        // The tax switch, the tax field's visibility and SHOP_TAX_STATUS always
                        // change together. Exactly 1 turns the switch on, shows errorLayout and
                        // stores 1; any other value, such as 0 or 2, turns it off, hides
                        // errorLayout and stores 0.
                        if (userDetails.getTax_status() != null && !NullChecks.areEqual(userDetails.getTax_status(), "")) {
                            if (NullChecks.areEqual(userDetails.getTax_status(), "1")) {
                                userDetails.getTax_status();
                                ViewBindingForm binding = this.activity.binding;
                                if (binding == null) {
                                    NullChecks.throwUninitialized("activityEmpLoginBinding");
                                    throw null;
                                }

                                ((LabeledSwitch) binding.switchView).setOn(true);
                                ViewBindingForm binding1 = this.activity.binding;
                                if (binding1 == null) {
                                    NullChecks.throwUninitialized("activityEmpLoginBinding");
                                    throw null;
                                }

                                ((TextInputLayout) binding1.errorLayout).setVisibility(View.VISIBLE);
                                AppPreferences preferences = this.activity.preferences;
                                NullChecks.checkNotNull(preferences);
                                preferences.setStr("SHOP_TAX_STATUS", "1");
                            }
                            else {
                                userDetails.getTax_status();
                                ViewBindingForm binding = this.activity.binding;
                                if (binding == null) {
                                    NullChecks.throwUninitialized("activityEmpLoginBinding");
                                    throw null;
                                }

                                ((LabeledSwitch) binding.switchView).setOn(false);
                                ViewBindingForm binding1 = this.activity.binding;
                                if (binding1 == null) {
                                    NullChecks.throwUninitialized("activityEmpLoginBinding");
                                    throw null;
                                }

                                ((TextInputLayout) binding1.errorLayout).setVisibility(View.GONE);
                                AppPreferences preferences = this.activity.preferences;
                                NullChecks.checkNotNull(preferences);
                                preferences.setStr("SHOP_TAX_STATUS", "0");
                            }
                        } else {
                            ViewBindingForm binding = this.activity.binding;
                            if (binding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((LabeledSwitch) binding.switchView).setOn(false);
                            ViewBindingForm binding1 = this.activity.binding;
                            if (binding1 == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputLayout) binding1.errorLayout).setVisibility(View.GONE);
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_TAX_STATUS", "0");
                        }
                        // Estimation bill status is a plain flag: its text, or 0 when null or
                        // empty.
                        if (userDetails.getEstimation_bill_status() != null && !NullChecks.areEqual(userDetails.getEstimation_bill_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("ESTIMATION_BILL", String.valueOf(userDetails.getEstimation_bill_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("ESTIMATION_BILL", "0");
                        }
                        // A missing printer connection falls back to BLUETOOTH rather than an
                        // empty string or 0, so USB_CONNECTION holds either the server's value or
                        // that name.
                        if (userDetails.getPrinter_connection() != null && !NullChecks.areEqual(userDetails.getPrinter_connection(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("USB_CONNECTION", String.valueOf(userDetails.getPrinter_connection()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("USB_CONNECTION", "BLUETOOTH");
                        }
                        // This is the last write of PRINTER_ID in this reply. It stores the size
                        // id, or 1 when the id is missing, and overwrites what the printer size
                        // block stored.
                        if (userDetails.getPrinter_size_id() != null && !NullChecks.areEqual(userDetails.getPrinter_size_id(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("PRINTER_ID", String.valueOf(userDetails.getPrinter_size_id()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("PRINTER_ID", "1");
                        }
                        if (userDetails.getDiscount_type() != null && !NullChecks.areEqual(userDetails.getDiscount_type(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("DISCOUNT_TYPE", String.valueOf(userDetails.getDiscount_type()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("DISCOUNT_TYPE", "1");
                        }
                        // A missing shop language defaults to 1. The check just below reads this
                        // preference back, so this write must stay before it.
                        if (userDetails.getShop_language() != null && !NullChecks.areEqual(userDetails.getShop_language(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SELECT_LANGUAGE", String.valueOf(userDetails.getShop_language()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SELECT_LANGUAGE", "1");
                        }
                        // Language 1 gives emailContainer and statusContainer one pair of
                        // drawables, and any other language gives them the other pair. Both
                        // containers are set on either path, so neither keeps a background from an
                        // earlier reply.
                        if (!DialogHelper.prefEquals(this.activity.preferences, "SELECT_LANGUAGE", "1")) {
                            ViewBindingForm binding = this.activity.binding;
                            if (binding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            // The drawables are loaded through ContextCompat.getDrawable on the
                            // activity, so they resolve against the activity's own resources and
                            // theme.
                            binding.emailContainer.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, 2131165334));
                            ViewBindingForm binding1 = this.activity.binding;
                            if (binding1 == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((RelativeLayout) binding1.statusContainer).setBackgroundDrawable(ContextCompat.getDrawable(this.activity, 2131165335));
                        } else {
                            ViewBindingForm binding = this.activity.binding;
                            if (binding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            binding.emailContainer.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, 2131165333));
                            ViewBindingForm binding1 = this.activity.binding;
                            if (binding1 == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((RelativeLayout) binding1.statusContainer).setBackgroundDrawable(ContextCompat.getDrawable(this.activity, 2131165336));
                        }
                        // DISCOUNT_TYPE was stored just above, so this reads the profile's
                        // discount type or its default 1. Type 2 gives footerContainer and
                        // phoneContainer one pair of drawables, and any other value gives them the
                        // other pair.
                        if (DialogHelper.prefEquals(this.activity.preferences, "DISCOUNT_TYPE", "2")) {
                            ViewBindingForm binding = this.activity.binding;
                            if (binding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((RelativeLayout) binding.footerContainer).setBackgroundDrawable(ContextCompat.getDrawable(this.activity, 2131165334));
                            ViewBindingForm binding1 = this.activity.binding;
                            if (binding1 == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            binding1.phoneContainer.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, 2131165335));
                        } else {
                            ViewBindingForm binding = this.activity.binding;
                            if (binding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((RelativeLayout) binding.footerContainer).setBackgroundDrawable(ContextCompat.getDrawable(this.activity, 2131165333));
                            ViewBindingForm binding1 = this.activity.binding;
                            if (binding1 == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            binding1.phoneContainer.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, 2131165336));
                        }
                        // Double print status follows the plain flag rule, storing 0 when the
                        // field is null or empty.
                        if (userDetails.getDouble_print_status() != null && !NullChecks.areEqual(userDetails.getDouble_print_status(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("DOUBLE_PRINT_STATUS", String.valueOf(userDetails.getDouble_print_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("DOUBLE_PRINT_STATUS", "0");
                        }
                        // Customer care phone and mail are set to empty strings when missing, so
                        // contact details from an earlier profile are not kept.
                        if (userDetails.getCustomer_care_mobile() != null && !NullChecks.areEqual(userDetails.getCustomer_care_mobile(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("CUS_SUPPORT", String.valueOf(userDetails.getCustomer_care_mobile()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("CUS_SUPPORT", "");
                        }
                        if (userDetails.getCustomer_care_mail() != null && !NullChecks.areEqual(userDetails.getCustomer_care_mail(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("contactMail", String.valueOf(userDetails.getCustomer_care_mail()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("contactMail", "");
                        }
                        // Shop name, mobile, email, address and GST number are stored as text and
                        // emptied when missing. The name, email, phone number and address are also
                        // put into the form further down.
                        if (userDetails.getName() != null && !NullChecks.areEqual(userDetails.getName(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_NAME", String.valueOf(userDetails.getName()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_NAME", "");
                        }
                        if (userDetails.getUserPhoneNumber() != null && !NullChecks.areEqual(userDetails.getUserPhoneNumber(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_MOBILE", String.valueOf(userDetails.getUserPhoneNumber()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_MOBILE", "");
                        }
                        if (userDetails.getUserEmail() != null && !NullChecks.areEqual(userDetails.getUserEmail(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_EMAIL", String.valueOf(userDetails.getUserEmail()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_EMAIL", "");
                        }
                        if (userDetails.getAddress() != null && !NullChecks.areEqual(userDetails.getAddress(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_ADDRESS", String.valueOf(userDetails.getAddress()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_ADDRESS", "");
                        }
                        if (userDetails.getGst_num() != null && !NullChecks.areEqual(userDetails.getGst_num(), "")) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_GST", String.valueOf(userDetails.getGst_num()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_GST", "");
                        }
                        // Shop tax checks only for null, so any non-null value, even an empty one,
                        // is stored as its text; a null value stores 0.
                        if (userDetails.getShop_tax() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_TAX", String.valueOf(userDetails.getShop_tax()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("SHOP_TAX", "0");
                        }
                        // AC status is a null-only flag with default 0, like stock status after
                        // it.
                        if (userDetails.getAc_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("AC_STATUS", String.valueOf(userDetails.getAc_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("AC_STATUS", "0");
                        }
                        if (userDetails.getStock_status() != null) {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("stockStatus", String.valueOf(userDetails.getStock_status()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("stockStatus", "0");
                        }
                        // From here the form is filled. A field is set only when its value is
                        // present and otherwise keeps whatever text it already has, except the two
                        // footer fields, which are emptied.
                        ViewBindingForm formBinding;
                        if (userDetails.getName() != null && !NullChecks.areEqual(userDetails.getName(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.summaryText).setText(String.valueOf(userDetails.getName()));
                        }

                        // Each profile value has its own field in the binding: the password goes
                        // into footerView, and the report password after it into codeInput.
                        if (userDetails.getPassword() != null && !NullChecks.areEqual(userDetails.getPassword(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.footerView).setText(String.valueOf(userDetails.getPassword()));
                        }

                        if (userDetails.getReport_password() != null && !NullChecks.areEqual(userDetails.getReport_password(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.codeInput).setText(String.valueOf(userDetails.getReport_password()));
                        }

                        // In-charge name, user name, email and phone number fill countryInput,
                        // memoInput, phoneInput and notesInput, in that order.
                        if (userDetails.getInchargeName() != null && !NullChecks.areEqual(userDetails.getInchargeName(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.countryInput).setText(String.valueOf(userDetails.getInchargeName()));
                        }

                        if (userDetails.getUserName() != null && !NullChecks.areEqual(userDetails.getUserName(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.memoInput).setText(String.valueOf(userDetails.getUserName()));
                        }

                        if (userDetails.getUserEmail() != null && !NullChecks.areEqual(userDetails.getUserEmail(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.phoneInput).setText(String.valueOf(userDetails.getUserEmail()));
                        }

                        if (userDetails.getUserPhoneNumber() != null && !NullChecks.areEqual(userDetails.getUserPhoneNumber(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.notesInput).setText(String.valueOf(userDetails.getUserPhoneNumber()));
                        }

                        // The shop tax is shown whenever it is non-null, using the same null-only
                        // test as its preference above.
                        if (userDetails.getShop_tax() != null) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.totalText).setText(String.valueOf(userDetails.getShop_tax()));
                        }

                        // Kotlin's replace removes every case-sensitive occurrence of the fixed
                        // prefix. A code made of that prefix followed by 123 shows as 123, and a
                        // code without the prefix shows unchanged.
                        if (userDetails.getReseller_code() != null && !NullChecks.areEqual(userDetails.getReseller_code(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            // The reseller code is shown without its prefix
                            ((TextInputEditText) formBinding.amountInput).setText(StringsKt.replace(String.valueOf(userDetails.getReseller_code()), "ACMERS-", "", false));
                        }

                        if (userDetails.getAddress() != null && !NullChecks.areEqual(userDetails.getAddress(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.titleText).setText(String.valueOf(userDetails.getAddress()));
                        }

                        // The bill number prefix is both shown and stored. When it is missing, the
                        // preference is emptied but the field keeps its text.
                        if (userDetails.getBill_number_prefix() != null && !NullChecks.areEqual(userDetails.getBill_number_prefix(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.priceInput).setText(String.valueOf(userDetails.getBill_number_prefix()));
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("BILL_PREFIX_TEXT", String.valueOf(userDetails.getBill_number_prefix()));
                        } else {
                            AppPreferences preferences = this.activity.preferences;
                            NullChecks.checkNotNull(preferences);
                            preferences.setStr("BILL_PREFIX_TEXT", "");
                        }

                        // The payment number only fills zipInput and is not stored in the
                        // preferences by this reply.
                        if (userDetails.getGpay_number() != null && !NullChecks.areEqual(userDetails.getGpay_number(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.zipInput).setText(String.valueOf(userDetails.getGpay_number()));
                        }

                        // The footer texts are the only form fields emptied when missing, so a
                        // footer from an earlier load never stays in addressInput.
                        if (userDetails.getFooter_text1() != null && !NullChecks.areEqual(userDetails.getFooter_text1(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.addressInput).setText(String.valueOf(userDetails.getFooter_text1()));
                        } else {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.addressInput).setText("");
                        }

                        // The second footer follows the same rule for cityInput.
                        if (userDetails.getFooter_text2() != null && !NullChecks.areEqual(userDetails.getFooter_text2(), "")) {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.cityInput).setText(String.valueOf(userDetails.getFooter_text2()));
                        } else {
                            formBinding = this.activity.binding;
                            if (formBinding == null) {
                                NullChecks.throwUninitialized("activityEmpLoginBinding");
                                throw null;
                            }

                            ((TextInputEditText) formBinding.cityInput).setText("");
                        }

                    }

                }
                // The error and success paths both end here, and the callback keeps no state of
                // its own between replies.
                break;
            }
        }
    }
}
