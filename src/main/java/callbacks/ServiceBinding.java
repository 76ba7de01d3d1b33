/*
 * Handles Retrofit replies for the CategorySequenceList screen in two modes, chosen by the integer
 * given to the constructor. Mode 0 copies a shop plan's three counts and its feature entries into
 * the screen's AppPreferences under keys starting with "plan_". It writes "0" to all forty such
 * keys when the reply is unsuccessful, the call fails, or the plan lists no features. Any other
 * mode deletes a hidden ShopData folder on shared storage after a successful reply and then
 * schedules a DelayedAction on the activity, or toasts the HTTP status message otherwise. Each
 * preference write re-reads the screen's AppPreferences, which must be set.
 */
package callbacks;

import checks.NullChecks;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import app.task.DelayedAction;

import com.zalsatro.electronic.billing.activity.home.CategorySequenceList;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.service.AppPreferences;

import helpers.DialogHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type parameter only satisfies Callback<T>. Both handlers take a raw Call and Response, so T
 * is never enforced and mode 0 casts the body to ShopPlanDetailsOutput itself. The object keeps no
 * state besides its two final fields, so nothing in it changes between calls; whatever a reply
 * changes lives in the screen's preferences or on storage.
 */
public final class ServiceBinding<T> implements Callback<T> {
    // 0: shop plan details request, otherwise: request that clears local data on success
    public final int variant;
    /**
     * The screen whose AppPreferences every mode-0 write targets. It is also the Context for the
     * toast and the target of the DelayedAction in the other mode. It stays referenced for as long
     * as this callback object lives.
     */
    public final CategorySequenceList activity;

    /**
     * Stores both arguments without checking them. Only the value 0 is singled out later: new
     * ServiceBinding<>(screen, 0) handles plan details, while 1, 7 or -3 all take the
     * folder-clearing path. A null screen is not rejected here.
     */
    public ServiceBinding(CategorySequenceList categorySequenceList, int i) {
        this.variant = i;
        this.activity = categorySequenceList;
    }

    /**
     * Retrofit calls this whenever the server answered, whatever the HTTP status, and the
     * DialogHelper test in each branch decides what follows. Each branch ends in an explicit
     * return, so nothing runs after the switch.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Declared ahead of the switch, so it is in scope for both cases. It is assigned and read
        // only in the default branch; mode 0 never touches it.
        String absolutePath;
        // Only 0 has a case of its own. Every other value, negative ones included, drops to
        // default.
        switch (this.variant) {
            case 0:
                // The string arguments travel with call and response into DialogHelper; only the
                // boolean result is used here. It chooses between copying the plan below and the
                // full reset further down, which runs when the reply is not successful.
                boolean isResponseSuccessful = DialogHelper.isResponseSuccessful(call, "call", response, "response");
                CategorySequenceList categorySequenceList = this.activity;
                if (isResponseSuccessful) {
                    // The body arrives as Object because the callback is raw. It goes through
                    // NullChecks and is then cast, so a reply body of any other class throws
                    // ClassCastException here, before a single preference has changed.
                    Object body = response.body();
                    NullChecks.checkNotNull(body);
                    PlanDetails loginDetails = ((ShopPlanDetailsOutput) body).getLoginDetails();
                    // Every later read goes through this PlanDetails object, so it is run through
                    // NullChecks before its first use.
                    NullChecks.checkNotNull(loginDetails);
                    // The three counts are copied the same way. A present value is stored in its
                    // text form and a missing one as "0", so the key receives a value either way.
                    // A category count of 12 makes "plan_category_count" "12", and a null one
                    // makes it "0".
                    if (loginDetails.getCategory_count() != null) {
                        // The accessor is called again for every write instead of once up front.
                        // Each write therefore sees whatever AppPreferences the screen holds at
                        // that moment, and each write is preceded by its own null test.
                        AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                        if (preferences == null) {
                            // throwUninitialized reports the missing field by name. The throw null
                            // after it ends the branch for the Java compiler; were it ever
                            // reached, Java would raise a NullPointerException.
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences.setStr("plan_category_count", String.valueOf(loginDetails.getCategory_count()));
                    } else {
                        // This branch lets a plan with no category count still overwrite a count
                        // left from an earlier plan, instead of keeping the old text.
                        AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences.setStr("plan_category_count", "0");
                    }
                    // Written independently of the category count, so a plan may report products
                    // while leaving categories null. None of the three keys depends on the others.
                    if (loginDetails.getProduct_count() != null) {
                        AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences.setStr("plan_product_count", String.valueOf(loginDetails.getProduct_count()));
                    } else {
                        AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences.setStr("plan_product_count", "0");
                    }
                    // Last of the three counts. From here they stay as written unless the feature
                    // list turns out empty; in that case the reset below overwrites all three with
                    // "0" again.
                    if (loginDetails.getOrder_count() != null) {
                        AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        // Same text form as the other counts: an order count of 250 is stored as
                        // "250".
                        preferences.setStr("plan_order_count", String.valueOf(loginDetails.getOrder_count()));
                    } else {
                        AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences.setStr("plan_order_count", "0");
                    }
                    // The list itself must be present, and its size then picks one of two exits. A
                    // non-empty list is walked entry by entry and the method returns. An empty one
                    // falls through to a reset of all forty keys.
                    List<FeaturesList> features = loginDetails.getFeatures();
                    NullChecks.checkNotNull(features);
                    if (!features.isEmpty()) {
                        // The getter is called a second time for the loop, and the loop walks the
                        // list from this second call.
                        List<FeaturesList> features2 = loginDetails.getFeatures();
                        NullChecks.checkNotNull(features2);
                        // Entries are handled in list order. Each entry is compared with every key
                        // below, because the checks are separate ifs rather than else-ifs. The
                        // keys are distinct, so at most one block fires per entry. A key listed
                        // twice reaches DialogHelper once per occurrence, in list order.
                        for (FeaturesList featuresList : features2) {
                            // Entries whose key is null or empty are skipped outright. So are keys
                            // matching none of the thirty-seven names below; neither kind writes
                            // any preference.
                            if (featuresList.getKey() != null && !NullChecks.areEqual(featuresList.getKey(), "")) {
                                // Every block follows one pattern: the server key k maps to the
                                // preference key "plan_" + k, so "category_management" lands in
                                // "plan_category_management". A new feature needs a block here and
                                // the same key added to the three reset sequences, or the new key
                                // would not be cleared with the rest.
                                if (NullChecks.areEqual(featuresList.getKey(), "category_management")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    // applyFeatureFlag receives the whole entry, not just its key,
                                    // along with the preferences and the target key. What value
                                    // gets stored is decided inside that helper, not here.
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_category_management");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "subcategory_management")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_subcategory_management");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "item_management")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_item_management");
                                }
                                // From here on the blocks differ only in the compared key and the
                                // target key. Their order does not affect the outcome, since any
                                // entry matches at most one block.
                                if (NullChecks.areEqual(featuresList.getKey(), "billing_type")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_billing_type");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "bulk_qty_update")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_bulk_qty_update");
                                }
                                // Trace for an entry keyed "cart_screen": it passes the null and
                                // empty test, fails the five comparisons above, and matches here.
                                // applyFeatureFlag then receives it with "plan_cart_screen", and
                                // the thirty-one comparisons after this one all fail.
                                if (NullChecks.areEqual(featuresList.getKey(), "cart_screen")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_cart_screen");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "customer_details")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_customer_details");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "discount_method")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_discount_method");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "payment_type")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_payment_type");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "report_password")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_report_password");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "sales_report")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_sales_report");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "item_report")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_item_report");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "month_report")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_month_report");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "date_report")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_date_report");
                                }
                                // Matching uses NullChecks.areEqual against each literal key. An
                                // entry whose key equals none of the literals is passed over
                                // without any write.
                                if (NullChecks.areEqual(featuresList.getKey(), "single_order_detail")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_single_order_detail");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "customized_report")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_customized_report");
                                }
                                // An entry is still compared with every later key after it has
                                // matched. A list of n entries therefore costs about 37 × n
                                // comparisons, each match preceded by a fresh preferences lookup.
                                if (NullChecks.areEqual(featuresList.getKey(), "edit_profile")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_edit_profile");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "tax_status")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_tax_status");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "printer_size")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_printer_size");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "bill_title")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_bill_title");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "bill_prefix")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_bill_prefix");
                                }
                                // Text-like keys such as header_text and footer_text go through
                                // the same applyFeatureFlag call as every other key. This class
                                // treats all thirty-seven alike.
                                if (NullChecks.areEqual(featuresList.getKey(), "header_text")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_header_text");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "footer_text")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_footer_text");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "password_change")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_password_change");
                                }
                                // Entries are written one at a time as the loop meets them. If the
                                // screen's preferences became null partway through, entries
                                // handled earlier would keep their new values and the walk would
                                // stop at the next write.
                                if (NullChecks.areEqual(featuresList.getKey(), "select_printer")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_select_printer");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "customer_search")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_customer_search");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "custom_product")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_custom_product");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "bill_search")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_bill_search");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "arrangement")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_arrangement");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "item_search")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_item_search");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "extra_notes")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_extra_notes");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "discount_type")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_discount_type");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "advance_payment")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_advance_payment");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "quotation_bill")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_quotation_bill");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "stock_management")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_stock_management");
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "low_stock")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_low_stock");
                                }
                                // Last of the thirty-seven known keys; after it the loop moves on
                                // to the next entry.
                                if (NullChecks.areEqual(featuresList.getKey(), "unit_management")) {
                                    AppPreferences preferences = CategorySequenceList.getAppPreferences(categorySequenceList);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.applyFeatureFlag(featuresList, preferences, "plan_unit_management");
                                }
                            }
                        }
                        // Returning here skips the reset below, so a non-empty list updates only
                        // the keys it mentions. Omitted features keep their earlier values. A list
                        // holding just "cart_screen" rewrites "plan_cart_screen" and leaves the
                        // other thirty-six feature keys, and the three counts written above, as
                        // they were.
                        return;
                    }
                    // Reached only after a successful reply whose feature list is empty. All forty
                    // keys are set to "0", including the three counts stored a few lines above.
                    // Counts of 5, 20 and 100 are first written and then replaced by "0".
                    AppPreferences preferences1 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences1 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences1.setStr("plan_category_count", "0");
                    AppPreferences preferences2 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences2 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // Counts are cleared with the same literal "0" used when the plan omitted
                    // them. A later reader of these keys cannot tell an omitted count from this
                    // reset.
                    preferences2.setStr("plan_product_count", "0");
                    AppPreferences preferences3 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences3 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences3.setStr("plan_order_count", "0");
                    AppPreferences preferences4 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences4 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // The thirty-seven feature keys follow in the same order as the matching
                    // blocks in the loop, so both lists can be checked against each other key by
                    // key.
                    preferences4.setStr("plan_category_management", "0");
                    AppPreferences preferences5 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences5 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences5.setStr("plan_subcategory_management", "0");
                    AppPreferences preferences6 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences6 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences6.setStr("plan_item_management", "0");
                    AppPreferences preferences7 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences7 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences7.setStr("plan_billing_type", "0");
                    AppPreferences preferences8 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences8 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences8.setStr("plan_bulk_qty_update", "0");
                    AppPreferences preferences9 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences9 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences9.setStr("plan_cart_screen", "0");
                    AppPreferences preferences10 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences10 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences10.setStr("plan_customer_details", "0");
                    AppPreferences preferences11 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences11 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences11.setStr("plan_discount_method", "0");
                    AppPreferences preferences12 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences12 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences12.setStr("plan_payment_type", "0");
                    AppPreferences preferences13 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences13 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences13.setStr("plan_report_password", "0");
                    AppPreferences preferences14 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences14 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences14.setStr("plan_sales_report", "0");
                    AppPreferences preferences15 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences15 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences15.setStr("plan_item_report", "0");
                    AppPreferences preferences16 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences16 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences16.setStr("plan_month_report", "0");
                    AppPreferences preferences17 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences17 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences17.setStr("plan_date_report", "0");
                    AppPreferences preferences18 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences18 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences18.setStr("plan_single_order_detail", "0");
                    AppPreferences preferences19 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences19 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences19.setStr("plan_customized_report", "0");
                    AppPreferences preferences20 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences20 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences20.setStr("plan_edit_profile", "0");
                    AppPreferences preferences21 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences21 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences21.setStr("plan_tax_status", "0");
                    AppPreferences preferences22 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences22 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences22.setStr("plan_printer_size", "0");
                    AppPreferences preferences23 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences23 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences23.setStr("plan_bill_title", "0");
                    AppPreferences preferences24 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences24 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences24.setStr("plan_bill_prefix", "0");
                    AppPreferences preferences25 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences25 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences25.setStr("plan_header_text", "0");
                    AppPreferences preferences26 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences26 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences26.setStr("plan_footer_text", "0");
                    AppPreferences preferences27 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences27 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences27.setStr("plan_password_change", "0");
                    AppPreferences preferences28 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences28 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences28.setStr("plan_select_printer", "0");
                    AppPreferences preferences29 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences29 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences29.setStr("plan_customer_search", "0");
                    AppPreferences preferences30 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences30 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences30.setStr("plan_custom_product", "0");
                    AppPreferences preferences31 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences31 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences31.setStr("plan_bill_search", "0");
                    AppPreferences preferences32 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences32 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences32.setStr("plan_arrangement", "0");
                    AppPreferences preferences33 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences33 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences33.setStr("plan_item_search", "0");
                    AppPreferences preferences34 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences34 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences34.setStr("plan_extra_notes", "0");
                    AppPreferences preferences35 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences35 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences35.setStr("plan_discount_type", "0");
                    AppPreferences preferences36 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences36 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences36.setStr("plan_advance_payment", "0");
                    AppPreferences preferences37 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences37 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences37.setStr("plan_quotation_bill", "0");
                    AppPreferences preferences38 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences38 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences38.setStr("plan_stock_management", "0");
                    AppPreferences preferences39 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences39 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences39.setStr("plan_low_stock", "0");
                    AppPreferences preferences40 = CategorySequenceList.getAppPreferences(categorySequenceList);
                    if (preferences40 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // Final key of the forty. After it, every "plan_" key this class writes holds
                    // "0".
                    preferences40.setStr("plan_unit_management", "0");
                    // Ends mode 0 for the empty-list case. Without it, control would run on into
                    // the unsuccessful-reply reset and write the same forty zeros a second time.
                    return;
                }
                // Unsuccessful reply in mode 0: nothing from the body is read. The same forty keys
                // are set to "0", in the same order as the empty-list reset above.
                AppPreferences preferences1 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences1 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences1.setStr("plan_category_count", "0");
                // Writes are sequential, each behind its own null test. If throwUninitialized ever
                // stopped the sequence partway, keys written before that point would hold "0" and
                // later ones their previous text.
                AppPreferences preferences2 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences2 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences2.setStr("plan_product_count", "0");
                AppPreferences preferences3 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences3 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences3.setStr("plan_order_count", "0");
                AppPreferences preferences4 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences4 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // The feature keys start here: the same thirty-seven as the loop, cleared in the
                // same order.
                preferences4.setStr("plan_category_management", "0");
                AppPreferences preferences5 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences5 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences5.setStr("plan_subcategory_management", "0");
                AppPreferences preferences6 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences6 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences6.setStr("plan_item_management", "0");
                AppPreferences preferences7 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences7 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences7.setStr("plan_billing_type", "0");
                AppPreferences preferences8 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences8 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences8.setStr("plan_bulk_qty_update", "0");
                AppPreferences preferences9 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences9 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences9.setStr("plan_cart_screen", "0");
                AppPreferences preferences10 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences10 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences10.setStr("plan_customer_details", "0");
                AppPreferences preferences11 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences11 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences11.setStr("plan_discount_method", "0");
                AppPreferences preferences12 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences12 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences12.setStr("plan_payment_type", "0");
                AppPreferences preferences13 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences13 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences13.setStr("plan_report_password", "0");
                AppPreferences preferences14 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences14 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences14.setStr("plan_sales_report", "0");
                AppPreferences preferences15 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences15 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences15.setStr("plan_item_report", "0");
                AppPreferences preferences16 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences16 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences16.setStr("plan_month_report", "0");
                AppPreferences preferences17 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences17 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences17.setStr("plan_date_report", "0");
                AppPreferences preferences18 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences18 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences18.setStr("plan_single_order_detail", "0");
                AppPreferences preferences19 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences19 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences19.setStr("plan_customized_report", "0");
                AppPreferences preferences20 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences20 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences20.setStr("plan_edit_profile", "0");
                AppPreferences preferences21 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences21 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences21.setStr("plan_tax_status", "0");
                AppPreferences preferences22 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences22 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences22.setStr("plan_printer_size", "0");
                AppPreferences preferences23 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences23 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences23.setStr("plan_bill_title", "0");
                AppPreferences preferences24 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences24 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences24.setStr("plan_bill_prefix", "0");
                AppPreferences preferences25 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences25 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences25.setStr("plan_header_text", "0");
                AppPreferences preferences26 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences26 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences26.setStr("plan_footer_text", "0");
                AppPreferences preferences27 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences27 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences27.setStr("plan_password_change", "0");
                AppPreferences preferences28 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences28 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences28.setStr("plan_select_printer", "0");
                AppPreferences preferences29 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences29 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences29.setStr("plan_customer_search", "0");
                AppPreferences preferences30 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences30 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences30.setStr("plan_custom_product", "0");
                AppPreferences preferences31 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences31 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences31.setStr("plan_bill_search", "0");
                AppPreferences preferences32 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences32 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences32.setStr("plan_arrangement", "0");
                AppPreferences preferences33 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences33 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences33.setStr("plan_item_search", "0");
                AppPreferences preferences34 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences34 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences34.setStr("plan_extra_notes", "0");
                AppPreferences preferences35 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences35 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences35.setStr("plan_discount_type", "0");
                AppPreferences preferences36 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences36 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences36.setStr("plan_advance_payment", "0");
                AppPreferences preferences37 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences37 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences37.setStr("plan_quotation_bill", "0");
                AppPreferences preferences38 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences38 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences38.setStr("plan_stock_management", "0");
                AppPreferences preferences39 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences39 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences39.setStr("plan_low_stock", "0");
                AppPreferences preferences40 = CategorySequenceList.getAppPreferences(categorySequenceList);
                if (preferences40 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Last key of this reset. The plan state is now identical to that left by an empty
                // feature list or by a failed call.
                preferences40.setStr("plan_unit_management", "0");
                // Needed because Java switch cases fall through. Without this return, a failed
                // plan-details reply would run on into the default case and delete the ShopData
                // folder.
                return;
            // Every mode other than 0 lands here.
            default:
                // Same DialogHelper test as mode 0, applied to a reply whose body this branch
                // never reads. Only success or failure matters.
                boolean isResponseSuccessful2 = DialogHelper.isResponseSuccessful(call, "call", response, "response");
                CategorySequenceList categorySequenceList2 = this.activity;
                if (isResponseSuccessful2) {
                    // Picks the parent folder by API level. From 30 up the path sits under
                    // Android/media, below 30 under Android/data, both inside the app's package
                    // folder and ending in the hidden .ShopData folder.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // getExternalStoragePublicDirectory resolves the argument under shared
                        // external storage and returns a File. It is deprecated from API 29 on but
                        // still returns a path, and nothing here checks that the folder exists.
                        absolutePath = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ShopData/").getAbsolutePath();
                    } else {
                        absolutePath = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ShopData/").getAbsolutePath();
                    }
                    // getAbsolutePath on a File returns a non-null String, so this check passes
                    // whenever the call above returned a File.
                    NullChecks.checkNotNull(absolutePath);
                    // The path goes to ApiUtils.INSTANCE.deleteFolder before the delayed action is
                    // scheduled. Whatever that call does directly has finished by the time the 200
                    // ms timer starts.
                    ApiUtils.INSTANCE.deleteFolder(absolutePath);
                    // The no-argument Handler binds to the Looper of the current thread, so this
                    // thread must have one; Retrofit's default Android setup delivers callbacks on
                    // the main thread. The DelayedAction, built with 12 and the screen, runs 200
                    // milliseconds later on that thread, even if the screen has closed meanwhile.
                    new Handler().postDelayed(new DelayedAction(12, categorySequenceList2), 200L);
                    return;
                }
                // Unsuccessful reply in the other modes: response.message() is the HTTP status
                // text, for example "Not Found" for a 404. It is shown through the screen's
                // showCustomToast, which gets a fresh Toast built on the screen. No files are
                // touched on this path.
                CategorySequenceList.showCustomToast(new Toast(categorySequenceList2), response.message().toString(), categorySequenceList2);
                return;
        }
    }

    /**
     * Retrofit calls this when no usable HTTP reply arrived, for example on a network error or
     * when the body could not be converted. The Throwable is checked for null but never inspected,
     * so its cause is neither shown nor logged here.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Same mode split as in onResponse. Mode 0 gets the full reset, and any other value only
        // the parameter checks.
        switch (this.variant) {
            case 0:
                // The names "call" and "t" label the two arguments for NullChecks. Both checks run
                // before any preference is touched.
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                CategorySequenceList categorySequenceList = this.activity;
                // Reads the screen's appPreferences field directly, where onResponse calls
                // CategorySequenceList.getAppPreferences. The null rule is the same: a missing
                // value stops through throwUninitialized.
                AppPreferences preferences1 = categorySequenceList.appPreferences;
                if (preferences1 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // A failed call leaves the plan exactly as an unsuccessful reply does, with all
                // forty keys at "0". Code reading these keys sees no difference between the two
                // cases.
                preferences1.setStr("plan_category_count", "0");
                AppPreferences preferences2 = categorySequenceList.appPreferences;
                if (preferences2 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences2.setStr("plan_product_count", "0");
                AppPreferences preferences3 = categorySequenceList.appPreferences;
                if (preferences3 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences3.setStr("plan_order_count", "0");
                AppPreferences preferences4 = categorySequenceList.appPreferences;
                if (preferences4 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // The three counts are done; the feature keys follow in the same order as in
                // onResponse.
                preferences4.setStr("plan_category_management", "0");
                AppPreferences preferences5 = categorySequenceList.appPreferences;
                if (preferences5 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences5.setStr("plan_subcategory_management", "0");
                AppPreferences preferences6 = categorySequenceList.appPreferences;
                if (preferences6 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences6.setStr("plan_item_management", "0");
                AppPreferences preferences7 = categorySequenceList.appPreferences;
                if (preferences7 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences7.setStr("plan_billing_type", "0");
                AppPreferences preferences8 = categorySequenceList.appPreferences;
                if (preferences8 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences8.setStr("plan_bulk_qty_update", "0");
                AppPreferences preferences9 = categorySequenceList.appPreferences;
                if (preferences9 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences9.setStr("plan_cart_screen", "0");
                AppPreferences preferences10 = categorySequenceList.appPreferences;
                if (preferences10 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences10.setStr("plan_customer_details", "0");
                AppPreferences preferences11 = categorySequenceList.appPreferences;
                if (preferences11 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences11.setStr("plan_discount_method", "0");
                AppPreferences preferences12 = categorySequenceList.appPreferences;
                if (preferences12 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences12.setStr("plan_payment_type", "0");
                AppPreferences preferences13 = categorySequenceList.appPreferences;
                if (preferences13 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences13.setStr("plan_report_password", "0");
                AppPreferences preferences14 = categorySequenceList.appPreferences;
                if (preferences14 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences14.setStr("plan_sales_report", "0");
                AppPreferences preferences15 = categorySequenceList.appPreferences;
                if (preferences15 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences15.setStr("plan_item_report", "0");
                AppPreferences preferences16 = categorySequenceList.appPreferences;
                if (preferences16 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences16.setStr("plan_month_report", "0");
                AppPreferences preferences17 = categorySequenceList.appPreferences;
                if (preferences17 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Report-related keys are cleared alongside every other feature. No key is singled
                // out or kept on failure.
                preferences17.setStr("plan_date_report", "0");
                AppPreferences preferences18 = categorySequenceList.appPreferences;
                if (preferences18 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences18.setStr("plan_single_order_detail", "0");
                AppPreferences preferences19 = categorySequenceList.appPreferences;
                if (preferences19 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences19.setStr("plan_customized_report", "0");
                AppPreferences preferences20 = categorySequenceList.appPreferences;
                if (preferences20 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences20.setStr("plan_edit_profile", "0");
                AppPreferences preferences21 = categorySequenceList.appPreferences;
                if (preferences21 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences21.setStr("plan_tax_status", "0");
                AppPreferences preferences22 = categorySequenceList.appPreferences;
                if (preferences22 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences22.setStr("plan_printer_size", "0");
                AppPreferences preferences23 = categorySequenceList.appPreferences;
                if (preferences23 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences23.setStr("plan_bill_title", "0");
                AppPreferences preferences24 = categorySequenceList.appPreferences;
                if (preferences24 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences24.setStr("plan_bill_prefix", "0");
                AppPreferences preferences25 = categorySequenceList.appPreferences;
                if (preferences25 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences25.setStr("plan_header_text", "0");
                AppPreferences preferences26 = categorySequenceList.appPreferences;
                if (preferences26 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences26.setStr("plan_footer_text", "0");
                AppPreferences preferences27 = categorySequenceList.appPreferences;
                if (preferences27 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences27.setStr("plan_password_change", "0");
                AppPreferences preferences28 = categorySequenceList.appPreferences;
                if (preferences28 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences28.setStr("plan_select_printer", "0");
                AppPreferences preferences29 = categorySequenceList.appPreferences;
                if (preferences29 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences29.setStr("plan_customer_search", "0");
                AppPreferences preferences30 = categorySequenceList.appPreferences;
                if (preferences30 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences30.setStr("plan_custom_product", "0");
                AppPreferences preferences31 = categorySequenceList.appPreferences;
                if (preferences31 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences31.setStr("plan_bill_search", "0");
                AppPreferences preferences32 = categorySequenceList.appPreferences;
                if (preferences32 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences32.setStr("plan_arrangement", "0");
                AppPreferences preferences33 = categorySequenceList.appPreferences;
                if (preferences33 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences33.setStr("plan_item_search", "0");
                AppPreferences preferences34 = categorySequenceList.appPreferences;
                if (preferences34 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences34.setStr("plan_extra_notes", "0");
                AppPreferences preferences35 = categorySequenceList.appPreferences;
                if (preferences35 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences35.setStr("plan_discount_type", "0");
                AppPreferences preferences36 = categorySequenceList.appPreferences;
                if (preferences36 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences36.setStr("plan_advance_payment", "0");
                AppPreferences preferences37 = categorySequenceList.appPreferences;
                if (preferences37 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences37.setStr("plan_quotation_bill", "0");
                AppPreferences preferences38 = categorySequenceList.appPreferences;
                if (preferences38 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences38.setStr("plan_stock_management", "0");
                AppPreferences preferences39 = categorySequenceList.appPreferences;
                if (preferences39 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences39.setStr("plan_low_stock", "0");
                AppPreferences preferences40 = categorySequenceList.appPreferences;
                if (preferences40 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Last of the forty keys. A failed plan request now leaves every "plan_" key this
                // class writes at "0".
                preferences40.setStr("plan_unit_management", "0");
                return;
            // In the other modes a failed call changes nothing. No folder is deleted, no
            // DelayedAction is posted, and this class shows no toast.
            default:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
        }
    }
}
