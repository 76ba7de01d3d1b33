/*
 * Handles two kinds of replies for ReportActivity, picked by the mode given at construction. Mode
 * 0 copies a shop plan into string preferences named plan_...: three counts taken from the plan
 * and thirty-seven feature entries written through CartUtils.copyFeatureStatus. A failed call, an
 * error response or an empty feature list writes "0" to all forty keys instead. Any other mode
 * treats the reply as dashboard data: it stores a non-empty authorization header as USERTOKEN,
 * caches the body as JSON in get_today_sales.json on external storage, and hands it to
 * showDashboard, or calls hideLoading when no usable reply came.
 */
package app.report.callback;

import android.os.Build;
import android.os.Environment;

import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.zalsatro.electronic.billing.model.DashboardOutput;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.gson.Gson;

import app.cart.CartUtils;
import helpers.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for ReportActivity: mode 0 stores the shop plan details,
 * any other mode handles the dashboard sales response.
 */
public final class ReportDashboardCallback<T> implements Callback<T> {
    /**
     * Fixed per instance: 0 picks the plan branch in both callbacks, and every other value picks
     * the dashboard branch.
     */
    public final int mode;
    /**
     * Its preferences, showDashboard and hideLoading are used when a reply arrives. Nothing is
     * read from it at construction.
     */
    public final ReportActivity activity;

    public ReportDashboardCallback(ReportActivity instance, int mode) {
        this.mode = mode;
        activity = instance;
    }

    /**
     * Retrofit calls onFailure when no HTTP response was obtained, for example on a network error.
     * The argument checks run before the switch, so they apply in both modes.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        int currentMode = mode;
        ReportActivity localReportActivity = activity;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        switch (currentMode) {
            case 0:
                // Mode 0 with no reply: all forty plan keys are set to "0", in the same list and
                // order as the two reset blocks in onResponse. preferences is re-read and checked
                // before every write. If it is null, the first check throws NullPointerException
                // and no key is written.
                AppPreferences appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                // A count reset here cannot be told apart from a plan count of 0, since
                // String.valueOf(0) in onResponse also stores "0".
                appPrefs.setStr("plan_category_count", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_product_count", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_order_count", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                // From here on, the keys are the feature names matched in onResponse's loop with
                // the plan_ prefix added. A feature added there needs its key here too, or a
                // failed call leaves its old value in place.
                appPrefs.setStr("plan_category_management", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_subcategory_management", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_item_management", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_billing_type", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_bulk_qty_update", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_cart_screen", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_customer_details", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_discount_method", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_payment_type", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_report_password", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_sales_report", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_item_report", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_month_report", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_date_report", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_single_order_detail", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_customized_report", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_edit_profile", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_tax_status", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_printer_size", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_bill_title", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_bill_prefix", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_header_text", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_footer_text", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_password_change", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_select_printer", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_customer_search", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_custom_product", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_bill_search", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_arrangement", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_item_search", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_extra_notes", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_discount_type", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_advance_payment", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_quotation_bill", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_stock_management", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_low_stock", "0");
                appPrefs = localReportActivity.preferences;
                Intrinsics.checkNotNull(appPrefs);
                appPrefs.setStr("plan_unit_management", "0");
                // Mode 0 ends here without touching any view, so this callback leaves any loading
                // state on the activity unchanged.
                return;
            // Dashboard mode without a reply: only hideLoading runs, and USERTOKEN and the cached
            // file keep their previous contents.
            default:
                int index = ReportActivity.DEFAULT_INDEX;
                localReportActivity.hideLoading();
                return;
        }
    }

    /**
     * Called for every HTTP response, error codes included. Mode 0 lets DialogHelper.isSuccessful
     * separate success from error. Dashboard mode uses response.isSuccessful after reading the
     * header.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        int currentMode = mode;
        ReportActivity localReportActivity = activity;
        switch (currentMode) {
            case 0:
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    // A successful reply must carry a ShopPlanDetailsOutput with non-null login
                    // details. Otherwise the cast or a checkNotNull throws here, nothing catches
                    // it, and no key is written.
                    Object obj = response.body();
                    Intrinsics.checkNotNull(obj);
                    PlanDetails planDetails = ((ShopPlanDetailsOutput) obj).getLoginDetails();
                    Intrinsics.checkNotNull(planDetails);
                    // Counts are stored as text through String.valueOf: a category_count of 25 is
                    // saved as "25", and a missing count as "0". Each count is checked on its own,
                    // so one missing value does not affect the others.
                    if (planDetails.getCategory_count() != null) {
                        AppPreferences appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_category_count", String.valueOf(planDetails.getCategory_count()));
                    } else {
                        AppPreferences appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_category_count", "0");
                    }
                    if (planDetails.getProduct_count() != null) {
                        AppPreferences appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_product_count", String.valueOf(planDetails.getProduct_count()));
                    } else {
                        AppPreferences appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_product_count", "0");
                    }
                    if (planDetails.getOrder_count() != null) {
                        AppPreferences appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_order_count", String.valueOf(planDetails.getOrder_count()));
                    } else {
                        AppPreferences appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_order_count", "0");
                    }
                    // The three counts are already written at this point. If getFeatures returns
                    // null, checkNotNull throws and the feature keys keep their previous values.
                    Collection features = planDetails.getFeatures();
                    Intrinsics.checkNotNull(features);
                    // Only a non-empty list runs the loop. An empty one falls through to the full
                    // reset further down.
                    if (!features.isEmpty()) {
                        // getFeatures is called and checked again for the loop, which walks the
                        // list in its stored order.
                        List<FeaturesList> list = planDetails.getFeatures();
                        Intrinsics.checkNotNull(list);
                        // Keys are compared exactly and case-sensitively by separate ifs rather
                        // than else-ifs, so each feature is tested against all thirty-seven names
                        // and at most one matches. A key that matches none writes nothing. A plan
                        // key whose feature is missing from the list keeps whatever an earlier run
                        // stored, because this branch resets nothing.
                        for (FeaturesList feature : list) {
                            // Features with a null or empty key are skipped before any comparison.
                            if (feature.getKey() != null && !Intrinsics.areEqual(feature.getKey(), "")) {
                                if (Intrinsics.areEqual(feature.getKey(), "category_management")) {
                                    // copyFeatureStatus receives the feature, the activity's
                                    // preferences (not null-checked here) and the target key. That
                                    // method decides what value is stored.
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_category_management");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "subcategory_management")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_subcategory_management");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "item_management")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_item_management");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "billing_type")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_billing_type");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "bulk_qty_update")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_bulk_qty_update");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "cart_screen")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_cart_screen");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "customer_details")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_customer_details");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "discount_method")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_discount_method");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "payment_type")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_payment_type");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "report_password")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_report_password");
                                }
                                // If the same key appears twice in the list, copyFeatureStatus
                                // runs once for each occurrence, in list order.
                                if (Intrinsics.areEqual(feature.getKey(), "sales_report")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_sales_report");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "item_report")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_item_report");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "month_report")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_month_report");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "date_report")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_date_report");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "single_order_detail")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_single_order_detail");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "customized_report")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_customized_report");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "edit_profile")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_edit_profile");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "tax_status")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_tax_status");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "printer_size")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_printer_size");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "bill_title")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_bill_title");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "bill_prefix")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_bill_prefix");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "header_text")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_header_text");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "footer_text")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_footer_text");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "password_change")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_password_change");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "select_printer")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_select_printer");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "customer_search")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_customer_search");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "custom_product")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_custom_product");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "bill_search")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_bill_search");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "arrangement")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_arrangement");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "item_search")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_item_search");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "extra_notes")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_extra_notes");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "discount_type")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_discount_type");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "advance_payment")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_advance_payment");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "quotation_bill")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_quotation_bill");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "stock_management")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_stock_management");
                                }
                                if (Intrinsics.areEqual(feature.getKey(), "low_stock")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_low_stock");
                                }
                                // Last name checked. A new feature needs a branch like this, plus
                                // a key in onFailure and in both reset blocks below, or it is
                                // never reset to "0".
                                if (Intrinsics.areEqual(feature.getKey(), "unit_management")) {
                                    CartUtils.copyFeatureStatus(feature, localReportActivity.preferences, "plan_unit_management");
                                }
                            }
                        }
                    } else {
                        // An empty feature list resets every key, including the three counts just
                        // stored from the plan. For example, a category_count of 25 written above
                        // becomes "0" again here.
                        AppPreferences appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_category_count", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_product_count", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_order_count", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_category_management", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_subcategory_management", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_item_management", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_billing_type", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_bulk_qty_update", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_cart_screen", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_customer_details", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_discount_method", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_payment_type", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_report_password", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_sales_report", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_item_report", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_month_report", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_date_report", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_single_order_detail", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_customized_report", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_edit_profile", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_tax_status", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_printer_size", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_bill_title", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_bill_prefix", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_header_text", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_footer_text", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_password_change", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_select_printer", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_customer_search", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_custom_product", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_bill_search", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_arrangement", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_item_search", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_extra_notes", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_discount_type", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_advance_payment", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_quotation_bill", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_stock_management", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_low_stock", "0");
                        appPrefs = localReportActivity.preferences;
                        Intrinsics.checkNotNull(appPrefs);
                        appPrefs.setStr("plan_unit_management", "0");
                    }
                } else {
                    // Error response in mode 0: the same forty keys get "0", as in onFailure, so
                    // none of these keys keeps a value from an earlier plan.
                    AppPreferences appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_category_count", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_product_count", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_order_count", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_category_management", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_subcategory_management", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_item_management", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_billing_type", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_bulk_qty_update", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_cart_screen", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_customer_details", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_discount_method", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_payment_type", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_report_password", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_sales_report", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_item_report", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_month_report", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_date_report", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_single_order_detail", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_customized_report", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_edit_profile", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_tax_status", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_printer_size", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_bill_title", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_bill_prefix", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_header_text", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_footer_text", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_password_change", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_select_printer", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_customer_search", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_custom_product", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_bill_search", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_arrangement", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_item_search", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_extra_notes", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_discount_type", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_advance_payment", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_quotation_bill", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_stock_management", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_low_stock", "0");
                    appPrefs = localReportActivity.preferences;
                    Intrinsics.checkNotNull(appPrefs);
                    appPrefs.setStr("plan_unit_management", "0");
                }
                return;
            default:
                // Dashboard mode reads the authorization header before checking success, so a
                // token sent with an error response is stored as well.
                String str3 = DialogHelper.readHeader(call, "call", response, "response", "authorization");
                // A null or empty header value leaves the stored USERTOKEN unchanged.
                if (str3 != null && !str3.equals("")) {
                    // saveString takes the value before the key.
                    DialogHelper.saveString(localReportActivity.preferences, str3, "USERTOKEN");
                }
                // Here Retrofit's response.isSuccessful decides, meaning a status code from 200 to
                // 299, not DialogHelper.isSuccessful as in mode 0.
                if (response.isSuccessful()) {
                    try {
                        int sdk;
                        // Android 11 is API 30. From that version on, the file goes under
                        // Android/media, and before it under Android/data, both resolved through
                        // getExternalStoragePublicDirectory. sdk is assigned inside this
                        // expression and reused for the directory below.
                        File file = new File((sdk = Build.VERSION.SDK_INT) >= 30
                                ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/")
                                : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"),
                                "get_today_sales.json");
                        // Same path as the file's parent. It is created with mkdirs before
                        // FileOutputStream opens the file, because opening fails when a folder on
                        // the path is missing.
                        File directory = new File(sdk >= 30
                                ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath()
                                : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath());
                        // mkdirs also creates any missing parent folders. Its result is not read,
                        // and a creation failure shows up when the stream is opened.
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        // Gson serializes the whole response body, so the cache holds the same
                        // fields the dashboard receives.
                        String json = new Gson().toJson(response.body());
                        // Opening without append creates the file or truncates it, so each
                        // successful reply replaces the previous cache.
                        FileOutputStream fos = new FileOutputStream(file);
                        Intrinsics.checkNotNull(json);
                        // The JSON text is encoded as UTF-8. The byte count can exceed the
                        // character count when the text has non-ASCII characters.
                        byte[] fileContents = json.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(fileContents, "getBytes(...)");
                        fos.write(fileContents);
                        fos.close();
                    } catch (Exception e) {
                        // A storage or serialization error is only printed. The dashboard below is
                        // still shown from the body in memory.
                        e.printStackTrace();
                    }
                    // A null body throws NullPointerException here, after the cache step, and
                    // nothing catches it.
                    Object bodyObj2 = response.body();
                    Intrinsics.checkNotNull(bodyObj2);
                    // The body must be a DashboardOutput. Any other type throws ClassCastException
                    // at this cast.
                    DashboardOutput bodyObj = (DashboardOutput) bodyObj2;
                    int index = ReportActivity.DEFAULT_INDEX;
                    // Reached only when the request succeeded, after the token update and the
                    // cache write.
                    localReportActivity.showDashboard(bodyObj);
                } else {
                    // An error status ends the same way as onFailure in this mode: the loading
                    // indicator is hidden and no dashboard is shown, though the token may already
                    // have been updated above.
                    int index = ReportActivity.DEFAULT_INDEX;
                    localReportActivity.hideLoading();
                }
                return;
        }
    }
}
