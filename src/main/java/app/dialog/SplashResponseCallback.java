/*
 * Stores the results of two startup requests in the splash activity's preferences, with kind
 * choosing between a shop plan lookup and intro content. Retrofit calls onFailure or onResponse,
 * and both branch on kind and write string values through AppPreferences.setStr. For plans, a
 * usable response copies three counts and each recognised feature into keys prefixed "plan_". A
 * failure, an unusable response or an empty feature list instead writes "0" to all of those keys.
 * For intro content, the two intro keys receive the returned text or an empty string.
 */
package app.dialog;

import checks.NullChecks;
import com.zalsatro.electronic.billing.activity.SplashActivity;
import com.zalsatro.electronic.billing.model.AppControlDetailsOutput;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.POSFeatures;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.service.AppPreferences;

import helpers.DialogHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Implements Retrofit's Callback with a type parameter that neither method uses for typing. Both
 * methods take raw Call and Response and cast the body according to kind, so one class serves
 * requests whose bodies are ShopPlanDetailsOutput or AppControlDetailsOutput. An instance has to
 * be paired with a request whose body type matches its kind, because a mismatched body reaches a
 * cast that throws ClassCastException. Both fields are final, so kind and receiver stay fixed for
 * the life of the instance.
 */
public final class SplashResponseCallback<T> implements Callback<T> {

    // 0 handles the shop plan details, any other value the app intro content
    public final int kind;
    /**
     * Activity whose preferences receive every write. onFailure and the intro branch of onResponse
     * read its appPreferences field directly. The plan branch of onResponse obtains the object
     * through SplashActivity.getAppPreferences(receiver) instead. Either way the reference is
     * fetched anew before each write and checked for null, so the callback relies on the activity
     * having its preferences ready by the time the response or failure arrives.
     */
    public final SplashActivity receiver;

    /**
     * Stores the selector and target without validation. Only the exact value 0 selects plan
     * handling; 1, 2 or -1 all reach the default branches and are treated as intro content
     * requests. A null receiver is not rejected here. It would surface only later, as a
     * NullPointerException in the branches that read receiver.appPreferences.
     */
    public SplashResponseCallback(SplashActivity receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Runs when the call produced no HTTP response at all, for example a network error, a timeout
     * or a cancelled call. It writes fallback values so the stored plan or intro data does not
     * keep whatever an earlier run left there. The plan branch and the intro branch each end in
     * their own return, so only one set of keys is touched per call.
     */
    @Override
    // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        // Dispatches on the selector fixed at construction. Case 0 resets the plan keys, and every
        // other value reaches default, which clears the two intro keys instead.
        switch (kind) {
            case 0:
                // Both parameters are passed with their names to NullChecks before anything is
                // written, so a check that rejects a null argument stops the method with no
                // preference changed.
                NullChecks.checkParameterIsNotNull(call, "call");
                NullChecks.checkParameterIsNotNull(t, "t");
                // Here the activity field is read directly. If it is still null,
                // NullChecks.throwUninitialized is called with the field name, and the following
                // throw null makes sure the method cannot continue. If that helper ever returned
                // normally, throw null itself would raise a NullPointerException. The same guard
                // precedes every write in this class.
                AppPreferences preferences = receiver.appPreferences;
                if (preferences == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // The three count keys come first. The value is the string "0" because setStr
                // takes strings. On the success path the same keys hold String.valueOf of the
                // returned counts, so a count of 12 is stored there as "12".
                preferences.setStr("plan_category_count", "0");
                // The field is read again rather than reusing the previous local, so each key gets
                // its own null check. Writes happen one at a time, so an exception partway through
                // leaves the keys already written at "0" and the rest at their earlier values, for
                // instance plan_category_count reset but plan_product_count untouched.
                AppPreferences preferences2 = receiver.appPreferences;
                if (preferences2 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences2.setStr("plan_product_count", "0");
                AppPreferences preferences3 = receiver.appPreferences;
                if (preferences3 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // plan_order_count completes the count group. These three are the only keys filled
                // from plain fields of the response rather than from the features list.
                preferences3.setStr("plan_order_count", "0");
                AppPreferences preferences4 = receiver.appPreferences;
                if (preferences4 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // From here on each key is "plan_" followed by a feature key name that onResponse
                // looks for, so category_management becomes plan_category_management. The matching
                // chain in onResponse and both reset lists there follow this same order, so the
                // four lists can be compared line by line.
                preferences4.setStr("plan_category_management", "0");
                AppPreferences preferences5 = receiver.appPreferences;
                if (preferences5 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences5.setStr("plan_subcategory_management", "0");
                AppPreferences preferences6 = receiver.appPreferences;
                if (preferences6 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences6.setStr("plan_item_management", "0");
                AppPreferences preferences7 = receiver.appPreferences;
                if (preferences7 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences7.setStr("plan_billing_type", "0");
                AppPreferences preferences8 = receiver.appPreferences;
                if (preferences8 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // No branch here inspects call or t. The same defaults are written whatever caused
                // the failure, whether a timeout, an unreachable host or a cancelled call.
                preferences8.setStr("plan_bulk_qty_update", "0");
                AppPreferences preferences9 = receiver.appPreferences;
                if (preferences9 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences9.setStr("plan_cart_screen", "0");
                AppPreferences preferences10 = receiver.appPreferences;
                if (preferences10 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Apart from the parameter checks and the null guards, setStr is the only call
                // this method makes. It does not touch the activity's views and does not start
                // another request.
                preferences10.setStr("plan_customer_details", "0");
                AppPreferences preferences11 = receiver.appPreferences;
                if (preferences11 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences11.setStr("plan_discount_method", "0");
                AppPreferences preferences12 = receiver.appPreferences;
                if (preferences12 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Every value in this list is the same "0", including plan_bill_title and
                // plan_header_text. onResponse fills those through setFeaturePreference like every
                // other feature, and the reset treats them no differently.
                preferences12.setStr("plan_payment_type", "0");
                AppPreferences preferences13 = receiver.appPreferences;
                if (preferences13 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences13.setStr("plan_report_password", "0");
                AppPreferences preferences14 = receiver.appPreferences;
                if (preferences14 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences14.setStr("plan_sales_report", "0");
                AppPreferences preferences15 = receiver.appPreferences;
                if (preferences15 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences15.setStr("plan_item_report", "0");
                AppPreferences preferences16 = receiver.appPreferences;
                if (preferences16 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences16.setStr("plan_month_report", "0");
                AppPreferences preferences17 = receiver.appPreferences;
                if (preferences17 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences17.setStr("plan_date_report", "0");
                AppPreferences preferences18 = receiver.appPreferences;
                if (preferences18 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences18.setStr("plan_single_order_detail", "0");
                AppPreferences preferences19 = receiver.appPreferences;
                if (preferences19 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences19.setStr("plan_customized_report", "0");
                AppPreferences preferences20 = receiver.appPreferences;
                if (preferences20 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences20.setStr("plan_edit_profile", "0");
                AppPreferences preferences21 = receiver.appPreferences;
                if (preferences21 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences21.setStr("plan_tax_status", "0");
                AppPreferences preferences22 = receiver.appPreferences;
                if (preferences22 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences22.setStr("plan_printer_size", "0");
                AppPreferences preferences23 = receiver.appPreferences;
                if (preferences23 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences23.setStr("plan_bill_title", "0");
                AppPreferences preferences24 = receiver.appPreferences;
                if (preferences24 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Each key is overwritten with "0" rather than removed, so the reset is a sequence
                // of plain setStr calls with no other preference operation involved.
                preferences24.setStr("plan_bill_prefix", "0");
                AppPreferences preferences25 = receiver.appPreferences;
                if (preferences25 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences25.setStr("plan_header_text", "0");
                AppPreferences preferences26 = receiver.appPreferences;
                if (preferences26 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences26.setStr("plan_footer_text", "0");
                AppPreferences preferences27 = receiver.appPreferences;
                if (preferences27 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Each name appears once in this list, so every one of the forty plan keys is
                // written exactly once per failure.
                preferences27.setStr("plan_password_change", "0");
                AppPreferences preferences28 = receiver.appPreferences;
                if (preferences28 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences28.setStr("plan_select_printer", "0");
                AppPreferences preferences29 = receiver.appPreferences;
                if (preferences29 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences29.setStr("plan_customer_search", "0");
                AppPreferences preferences30 = receiver.appPreferences;
                if (preferences30 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences30.setStr("plan_custom_product", "0");
                AppPreferences preferences31 = receiver.appPreferences;
                if (preferences31 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences31.setStr("plan_bill_search", "0");
                AppPreferences preferences32 = receiver.appPreferences;
                if (preferences32 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences32.setStr("plan_arrangement", "0");
                AppPreferences preferences33 = receiver.appPreferences;
                if (preferences33 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences33.setStr("plan_item_search", "0");
                AppPreferences preferences34 = receiver.appPreferences;
                if (preferences34 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences34.setStr("plan_extra_notes", "0");
                AppPreferences preferences35 = receiver.appPreferences;
                if (preferences35 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences35.setStr("plan_discount_type", "0");
                AppPreferences preferences36 = receiver.appPreferences;
                if (preferences36 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences36.setStr("plan_advance_payment", "0");
                AppPreferences preferences37 = receiver.appPreferences;
                if (preferences37 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences37.setStr("plan_quotation_bill", "0");
                AppPreferences preferences38 = receiver.appPreferences;
                if (preferences38 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences38.setStr("plan_stock_management", "0");
                AppPreferences preferences39 = receiver.appPreferences;
                if (preferences39 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences39.setStr("plan_low_stock", "0");
                AppPreferences preferences40 = receiver.appPreferences;
                if (preferences40 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // This is the last key of the list. A feature key added to the response handling
                // has to be added in four places to stay consistent: this list, the matching chain
                // in onResponse, and the two reset lists there. If it is missing from this list, a
                // failure leaves its old value in place.
                preferences40.setStr("plan_unit_management", "0");
                // This return is required. Without it, execution would fall through into the
                // default label and also clear the intro keys, which belong to a different
                // request.
                return;
            // Any kind other than 0 lands here. The intro keys are reset to an empty string rather
            // than "0". onResponse writes the same empty string when the server returns no intro
            // text, so a failure and an absent text leave the same stored value.
            default:
                NullChecks.checkParameterIsNotNull(call, "call");
                NullChecks.checkParameterIsNotNull(t, "t");
                // As in the plan branch, the field is read and null-checked before each of the two
                // writes, so a null field stops the method before intro_content_1 is touched.
                AppPreferences preferences41 = receiver.appPreferences;
                if (preferences41 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences41.setStr("intro_content_1", "");
                AppPreferences preferences42 = receiver.appPreferences;
                if (preferences42 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Unless a null guard stops the method, both intro keys are written as a pair, so
                // neither keeps text from an earlier successful response.
                preferences42.setStr("intro_content_2", "");
                // Ends the default branch. There is no later label it could fall into, so this
                // return only mirrors the plan branch.
                return;
        }
    }

    /**
     * Retrofit calls this for every HTTP response, including error statuses such as 404 or 500, so
     * the method decides for itself whether the response counts as usable. The plan branch has
     * three outcomes: usable with features, usable with an empty features list, and unusable. The
     * intro branch has three as well, depending on success and on whether login details are
     * present.
     */
    @Override
    // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Uses the same selector as onFailure: 0 handles the shop plan body, and any other value
        // handles the app control body.
        switch (kind) {
            case 0:
                // Only a response accepted by DialogHelper.isSuccessful reaches the parsing
                // below. Any other response falls through to reset every plan key to "0", the same
                // reset onFailure does.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    // The body is read once and passed to NullChecks.checkNotNull before use, then
                    // cast to ShopPlanDetailsOutput. A body of any other type makes the cast throw
                    // ClassCastException, and no key is written.
                    Object body = response.body();
                    NullChecks.checkNotNull(body);
                    // The plan data sits under getLoginDetails, and it is passed to checkNotNull
                    // as well. The intro branch falls back to empty strings when its login details
                    // are null, but this branch has no else path that writes defaults for absent
                    // plan data.
                    PlanDetails loginDetails = ((ShopPlanDetailsOutput) body).getLoginDetails();
                    NullChecks.checkNotNull(loginDetails);
                    // Each count is written as its text form when present and as "0" when the
                    // field is null. For example, a category_count of 25 becomes "25", while a
                    // null category_count yields "0", the same value the failure path writes.
                    if (loginDetails.getCategory_count() != null) {
                        // This branch obtains the preferences through the static
                        // SplashActivity.getAppPreferences accessor rather than the field used by
                        // onFailure and the intro branch. The result is still null-checked before
                        // each write.
                        AppPreferences preferences = SplashActivity.getAppPreferences(receiver);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences.setStr("plan_category_count", String.valueOf(loginDetails.getCategory_count()));
                    } else {
                        AppPreferences preferences2 = SplashActivity.getAppPreferences(receiver);
                        if (preferences2 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences2.setStr("plan_category_count", "0");
                    }
                    // Product count follows the same present-or-"0" rule as the category count.
                    if (loginDetails.getProduct_count() != null) {
                        AppPreferences preferences3 = SplashActivity.getAppPreferences(receiver);
                        if (preferences3 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences3.setStr("plan_product_count", String.valueOf(loginDetails.getProduct_count()));
                    } else {
                        AppPreferences preferences4 = SplashActivity.getAppPreferences(receiver);
                        if (preferences4 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences4.setStr("plan_product_count", "0");
                    }
                    // Order count is the last of the three counts. Whatever is written here may
                    // still be replaced by "0" below if the features list turns out to be empty.
                    if (loginDetails.getOrder_count() != null) {
                        AppPreferences preferences5 = SplashActivity.getAppPreferences(receiver);
                        if (preferences5 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences5.setStr("plan_order_count", String.valueOf(loginDetails.getOrder_count()));
                    } else {
                        AppPreferences preferences6 = SplashActivity.getAppPreferences(receiver);
                        if (preferences6 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences6.setStr("plan_order_count", "0");
                    }
                    // The features list decides the rest of the method. It is passed to
                    // checkNotNull. A non-empty list is applied feature by feature and the method
                    // returns, while an empty list falls through to the full reset after this
                    // block.
                    List<FeaturesList> features = loginDetails.getFeatures();
                    NullChecks.checkNotNull(features);
                    if (!features.isEmpty()) {
                        // The list is fetched a second time for the loop and checked again.
                        // Iteration uses this second reference, so the features applied are
                        // whatever getFeatures returns at this point.
                        List<FeaturesList> features2 = loginDetails.getFeatures();
                        NullChecks.checkNotNull(features2);
                        // Each feature is tested against every name below with separate if
                        // statements, not else-if, so it is compared to all 37 names even after a
                        // match. The names are distinct, so at most one helper call happens per
                        // feature. A list with two entries for the same key leads to two calls for
                        // that preference key, in list order.
                        for (FeaturesList feature : features2) {
                            // Features with a null or empty key are skipped without any write. A
                            // list containing only such entries still takes the early return below
                            // and writes no feature key at all.
                            if (feature.getKey() != null && !NullChecks.areEqual(feature.getKey(), "")) {
                                // One mapping rule covers the whole chain: feature key K is stored
                                // under plan_K, so category_management goes to
                                // plan_category_management. A key that matches none of the names
                                // in the chain is ignored without any write.
                                if (NullChecks.areEqual(feature.getKey(), "category_management")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    // DialogHelper.setFeaturePreference receives the whole feature
                                    // object along with the target key. Which field of the feature
                                    // is stored, and in what form, is decided there rather than
                                    // here.
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_category_management");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "subcategory_management")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_subcategory_management");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "item_management")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_item_management");
                                }
                                // The preferences are fetched inside each matching if, so the null
                                // check runs once per matched feature, not once per comparison.
                                // Features that match nothing never touch the preferences at all.
                                if (NullChecks.areEqual(feature.getKey(), "billing_type")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_billing_type");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "bulk_qty_update")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_bulk_qty_update");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "cart_screen")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_cart_screen");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "customer_details")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_customer_details");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "discount_method")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_discount_method");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "payment_type")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_payment_type");
                                }
                                // Every comparison calls feature.getKey() again instead of using a
                                // local. A feature with a non-empty key therefore has getKey
                                // called 39 times: two for the null and empty checks and one for
                                // each of the 37 names.
                                if (NullChecks.areEqual(feature.getKey(), "report_password")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_report_password");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "sales_report")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_sales_report");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "item_report")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_item_report");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "month_report")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_month_report");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "date_report")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_date_report");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "single_order_detail")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_single_order_detail");
                                }
                                // Features are processed in the order of the response list, not
                                // the order of this chain. For a list [month_report,
                                // category_management], the plan_month_report call happens before
                                // the plan_category_management call.
                                if (NullChecks.areEqual(feature.getKey(), "customized_report")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_customized_report");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "edit_profile")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_edit_profile");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "tax_status")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_tax_status");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "printer_size")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_printer_size");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "bill_title")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_bill_title");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "bill_prefix")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_bill_prefix");
                                }
                                // header_text goes through the same helper call as every other
                                // feature name. The chain treats all names alike and differs
                                // between them only in the target key.
                                if (NullChecks.areEqual(feature.getKey(), "header_text")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_header_text");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "footer_text")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_footer_text");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "password_change")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_password_change");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "select_printer")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_select_printer");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "customer_search")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_customer_search");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "custom_product")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_custom_product");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "bill_search")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_bill_search");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "arrangement")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_arrangement");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "item_search")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_item_search");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "extra_notes")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_extra_notes");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "discount_type")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_discount_type");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "advance_payment")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_advance_payment");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "quotation_bill")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_quotation_bill");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "stock_management")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_stock_management");
                                }
                                if (NullChecks.areEqual(feature.getKey(), "low_stock")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_low_stock");
                                }
                                // This is the last name in the chain. After it the loop moves to
                                // the next feature. There is no catch-all branch, so unmatched
                                // keys produce neither a write nor any other effect.
                                if (NullChecks.areEqual(feature.getKey(), "unit_management")) {
                                    AppPreferences featurePreferences = SplashActivity.getAppPreferences(receiver);
                                    if (featurePreferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    DialogHelper.setFeaturePreference(feature, featurePreferences, "plan_unit_management");
                                }
                            }
                        }
                        // This is the return for a non-empty list. Plan keys whose feature is not
                        // in the list are not reset here, so they keep values from an earlier run
                        // or an earlier failure's "0". For example, if plan_stock_management was
                        // written before but stock_management is absent now, the old value stays.
                        return;
                    }
                    // Reached only when the features list is empty. Every plan key is set to "0",
                    // including the three counts written just above. A response with
                    // category_count 25 and no features therefore ends with plan_category_count at
                    // "0", the same state as a failed request.
                    AppPreferences preferences7 = SplashActivity.getAppPreferences(receiver);
                    if (preferences7 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences7.setStr("plan_category_count", "0");
                    AppPreferences preferences8 = SplashActivity.getAppPreferences(receiver);
                    if (preferences8 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences8.setStr("plan_product_count", "0");
                    AppPreferences preferences9 = SplashActivity.getAppPreferences(receiver);
                    if (preferences9 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences9.setStr("plan_order_count", "0");
                    AppPreferences preferences10 = SplashActivity.getAppPreferences(receiver);
                    if (preferences10 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // This list and the one after the success check match each other and follow
                    // onFailure's order. They differ from onFailure's list only in obtaining the
                    // preferences through the static accessor instead of the field.
                    preferences10.setStr("plan_category_management", "0");
                    AppPreferences preferences11 = SplashActivity.getAppPreferences(receiver);
                    if (preferences11 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences11.setStr("plan_subcategory_management", "0");
                    AppPreferences preferences12 = SplashActivity.getAppPreferences(receiver);
                    if (preferences12 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences12.setStr("plan_item_management", "0");
                    AppPreferences preferences13 = SplashActivity.getAppPreferences(receiver);
                    if (preferences13 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences13.setStr("plan_billing_type", "0");
                    AppPreferences preferences14 = SplashActivity.getAppPreferences(receiver);
                    if (preferences14 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences14.setStr("plan_bulk_qty_update", "0");
                    AppPreferences preferences15 = SplashActivity.getAppPreferences(receiver);
                    if (preferences15 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences15.setStr("plan_cart_screen", "0");
                    AppPreferences preferences16 = SplashActivity.getAppPreferences(receiver);
                    if (preferences16 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences16.setStr("plan_customer_details", "0");
                    AppPreferences preferences17 = SplashActivity.getAppPreferences(receiver);
                    if (preferences17 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences17.setStr("plan_discount_method", "0");
                    AppPreferences preferences18 = SplashActivity.getAppPreferences(receiver);
                    if (preferences18 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences18.setStr("plan_payment_type", "0");
                    AppPreferences preferences19 = SplashActivity.getAppPreferences(receiver);
                    if (preferences19 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences19.setStr("plan_report_password", "0");
                    AppPreferences preferences20 = SplashActivity.getAppPreferences(receiver);
                    if (preferences20 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences20.setStr("plan_sales_report", "0");
                    AppPreferences preferences21 = SplashActivity.getAppPreferences(receiver);
                    if (preferences21 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences21.setStr("plan_item_report", "0");
                    AppPreferences preferences22 = SplashActivity.getAppPreferences(receiver);
                    if (preferences22 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences22.setStr("plan_month_report", "0");
                    AppPreferences preferences23 = SplashActivity.getAppPreferences(receiver);
                    if (preferences23 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences23.setStr("plan_date_report", "0");
                    AppPreferences preferences24 = SplashActivity.getAppPreferences(receiver);
                    if (preferences24 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences24.setStr("plan_single_order_detail", "0");
                    AppPreferences preferences25 = SplashActivity.getAppPreferences(receiver);
                    if (preferences25 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences25.setStr("plan_customized_report", "0");
                    AppPreferences preferences26 = SplashActivity.getAppPreferences(receiver);
                    if (preferences26 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences26.setStr("plan_edit_profile", "0");
                    AppPreferences preferences27 = SplashActivity.getAppPreferences(receiver);
                    if (preferences27 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences27.setStr("plan_tax_status", "0");
                    AppPreferences preferences28 = SplashActivity.getAppPreferences(receiver);
                    if (preferences28 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences28.setStr("plan_printer_size", "0");
                    AppPreferences preferences29 = SplashActivity.getAppPreferences(receiver);
                    if (preferences29 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences29.setStr("plan_bill_title", "0");
                    AppPreferences preferences30 = SplashActivity.getAppPreferences(receiver);
                    if (preferences30 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences30.setStr("plan_bill_prefix", "0");
                    AppPreferences preferences31 = SplashActivity.getAppPreferences(receiver);
                    if (preferences31 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences31.setStr("plan_header_text", "0");
                    AppPreferences preferences32 = SplashActivity.getAppPreferences(receiver);
                    if (preferences32 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences32.setStr("plan_footer_text", "0");
                    AppPreferences preferences33 = SplashActivity.getAppPreferences(receiver);
                    if (preferences33 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences33.setStr("plan_password_change", "0");
                    AppPreferences preferences34 = SplashActivity.getAppPreferences(receiver);
                    if (preferences34 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences34.setStr("plan_select_printer", "0");
                    AppPreferences preferences35 = SplashActivity.getAppPreferences(receiver);
                    if (preferences35 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences35.setStr("plan_customer_search", "0");
                    AppPreferences preferences36 = SplashActivity.getAppPreferences(receiver);
                    if (preferences36 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences36.setStr("plan_custom_product", "0");
                    AppPreferences preferences37 = SplashActivity.getAppPreferences(receiver);
                    if (preferences37 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences37.setStr("plan_bill_search", "0");
                    AppPreferences preferences38 = SplashActivity.getAppPreferences(receiver);
                    if (preferences38 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences38.setStr("plan_arrangement", "0");
                    AppPreferences preferences39 = SplashActivity.getAppPreferences(receiver);
                    if (preferences39 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences39.setStr("plan_item_search", "0");
                    AppPreferences preferences40 = SplashActivity.getAppPreferences(receiver);
                    if (preferences40 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences40.setStr("plan_extra_notes", "0");
                    AppPreferences preferences41 = SplashActivity.getAppPreferences(receiver);
                    if (preferences41 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences41.setStr("plan_discount_type", "0");
                    AppPreferences preferences42 = SplashActivity.getAppPreferences(receiver);
                    if (preferences42 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences42.setStr("plan_advance_payment", "0");
                    AppPreferences preferences43 = SplashActivity.getAppPreferences(receiver);
                    if (preferences43 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences43.setStr("plan_quotation_bill", "0");
                    AppPreferences preferences44 = SplashActivity.getAppPreferences(receiver);
                    if (preferences44 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences44.setStr("plan_stock_management", "0");
                    AppPreferences preferences45 = SplashActivity.getAppPreferences(receiver);
                    if (preferences45 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences45.setStr("plan_low_stock", "0");
                    AppPreferences preferences46 = SplashActivity.getAppPreferences(receiver);
                    if (preferences46 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences46.setStr("plan_unit_management", "0");
                    // Returns after the empty-list reset, so control does not continue into the
                    // unusable-response block, which would write the same forty values a second
                    // time.
                    return;
                }
                // Reached when DialogHelper.isSuccessful rejects the response. The values written
                // are the same forty "0" entries as in onFailure, so an error status and a lost
                // connection leave the plan keys in the same state.
                AppPreferences preferences47 = SplashActivity.getAppPreferences(receiver);
                if (preferences47 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences47.setStr("plan_category_count", "0");
                AppPreferences preferences48 = SplashActivity.getAppPreferences(receiver);
                if (preferences48 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences48.setStr("plan_product_count", "0");
                AppPreferences preferences49 = SplashActivity.getAppPreferences(receiver);
                if (preferences49 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences49.setStr("plan_order_count", "0");
                AppPreferences preferences50 = SplashActivity.getAppPreferences(receiver);
                if (preferences50 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // The feature keys are reset along with the counts. No feature value from an
                // earlier response survives an unusable one.
                preferences50.setStr("plan_category_management", "0");
                AppPreferences preferences51 = SplashActivity.getAppPreferences(receiver);
                if (preferences51 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences51.setStr("plan_subcategory_management", "0");
                AppPreferences preferences52 = SplashActivity.getAppPreferences(receiver);
                if (preferences52 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences52.setStr("plan_item_management", "0");
                AppPreferences preferences53 = SplashActivity.getAppPreferences(receiver);
                if (preferences53 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences53.setStr("plan_billing_type", "0");
                AppPreferences preferences54 = SplashActivity.getAppPreferences(receiver);
                if (preferences54 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences54.setStr("plan_bulk_qty_update", "0");
                AppPreferences preferences55 = SplashActivity.getAppPreferences(receiver);
                if (preferences55 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences55.setStr("plan_cart_screen", "0");
                AppPreferences preferences56 = SplashActivity.getAppPreferences(receiver);
                if (preferences56 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences56.setStr("plan_customer_details", "0");
                AppPreferences preferences57 = SplashActivity.getAppPreferences(receiver);
                if (preferences57 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences57.setStr("plan_discount_method", "0");
                AppPreferences preferences58 = SplashActivity.getAppPreferences(receiver);
                if (preferences58 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences58.setStr("plan_payment_type", "0");
                AppPreferences preferences59 = SplashActivity.getAppPreferences(receiver);
                if (preferences59 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences59.setStr("plan_report_password", "0");
                AppPreferences preferences60 = SplashActivity.getAppPreferences(receiver);
                if (preferences60 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences60.setStr("plan_sales_report", "0");
                AppPreferences preferences61 = SplashActivity.getAppPreferences(receiver);
                if (preferences61 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences61.setStr("plan_item_report", "0");
                AppPreferences preferences62 = SplashActivity.getAppPreferences(receiver);
                if (preferences62 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences62.setStr("plan_month_report", "0");
                AppPreferences preferences63 = SplashActivity.getAppPreferences(receiver);
                if (preferences63 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences63.setStr("plan_date_report", "0");
                AppPreferences preferences64 = SplashActivity.getAppPreferences(receiver);
                if (preferences64 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences64.setStr("plan_single_order_detail", "0");
                AppPreferences preferences65 = SplashActivity.getAppPreferences(receiver);
                if (preferences65 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences65.setStr("plan_customized_report", "0");
                AppPreferences preferences66 = SplashActivity.getAppPreferences(receiver);
                if (preferences66 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences66.setStr("plan_edit_profile", "0");
                AppPreferences preferences67 = SplashActivity.getAppPreferences(receiver);
                if (preferences67 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences67.setStr("plan_tax_status", "0");
                AppPreferences preferences68 = SplashActivity.getAppPreferences(receiver);
                if (preferences68 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences68.setStr("plan_printer_size", "0");
                AppPreferences preferences69 = SplashActivity.getAppPreferences(receiver);
                if (preferences69 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences69.setStr("plan_bill_title", "0");
                AppPreferences preferences70 = SplashActivity.getAppPreferences(receiver);
                if (preferences70 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences70.setStr("plan_bill_prefix", "0");
                AppPreferences preferences71 = SplashActivity.getAppPreferences(receiver);
                if (preferences71 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences71.setStr("plan_header_text", "0");
                AppPreferences preferences72 = SplashActivity.getAppPreferences(receiver);
                if (preferences72 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences72.setStr("plan_footer_text", "0");
                AppPreferences preferences73 = SplashActivity.getAppPreferences(receiver);
                if (preferences73 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences73.setStr("plan_password_change", "0");
                AppPreferences preferences74 = SplashActivity.getAppPreferences(receiver);
                if (preferences74 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences74.setStr("plan_select_printer", "0");
                AppPreferences preferences75 = SplashActivity.getAppPreferences(receiver);
                if (preferences75 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences75.setStr("plan_customer_search", "0");
                AppPreferences preferences76 = SplashActivity.getAppPreferences(receiver);
                if (preferences76 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences76.setStr("plan_custom_product", "0");
                AppPreferences preferences77 = SplashActivity.getAppPreferences(receiver);
                if (preferences77 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences77.setStr("plan_bill_search", "0");
                AppPreferences preferences78 = SplashActivity.getAppPreferences(receiver);
                if (preferences78 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences78.setStr("plan_arrangement", "0");
                AppPreferences preferences79 = SplashActivity.getAppPreferences(receiver);
                if (preferences79 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences79.setStr("plan_item_search", "0");
                AppPreferences preferences80 = SplashActivity.getAppPreferences(receiver);
                if (preferences80 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences80.setStr("plan_extra_notes", "0");
                AppPreferences preferences81 = SplashActivity.getAppPreferences(receiver);
                if (preferences81 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences81.setStr("plan_discount_type", "0");
                AppPreferences preferences82 = SplashActivity.getAppPreferences(receiver);
                if (preferences82 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences82.setStr("plan_advance_payment", "0");
                AppPreferences preferences83 = SplashActivity.getAppPreferences(receiver);
                if (preferences83 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences83.setStr("plan_quotation_bill", "0");
                AppPreferences preferences84 = SplashActivity.getAppPreferences(receiver);
                if (preferences84 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences84.setStr("plan_stock_management", "0");
                AppPreferences preferences85 = SplashActivity.getAppPreferences(receiver);
                if (preferences85 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                preferences85.setStr("plan_low_stock", "0");
                AppPreferences preferences86 = SplashActivity.getAppPreferences(receiver);
                if (preferences86 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // This is the final plan key. After it, every one of the forty plan keys holds
                // "0", provided no null guard stopped the sequence earlier.
                preferences86.setStr("plan_unit_management", "0");
                // Without this return the switch would fall through into default, run the intro
                // handling for this plan response and rewrite the intro keys.
                return;
            // Any kind other than 0 stores the two intro texts from the app control response. Like
            // the plan branch, it first asks DialogHelper.isSuccessful, passing the parameter
            // names along with call and response.
            default:
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    // The body is passed to checkNotNull and cast to AppControlDetailsOutput.
                    // Pairing this kind with a request of another body type makes the cast throw
                    // ClassCastException before any key is written.
                    Object body2 = response.body();
                    NullChecks.checkNotNull(body2);
                    // Login details are allowed to be null here. That case is handled below by
                    // clearing both keys, not by a check that stops the method.
                    POSFeatures loginDetails2 = ((AppControlDetailsOutput) body2).getLoginDetails();
                    if (loginDetails2 != null) {
                        // A null or empty intro_content_1 is stored as an empty string, so both
                        // absent forms collapse to one value. Any other text, including a single
                        // space, is stored unchanged: "abc" is written as "abc", while null and ""
                        // both become "".
                        if (loginDetails2.getIntro_content_1() == null || NullChecks.areEqual(loginDetails2.getIntro_content_1(), "")) {
                            AppPreferences preferences87 = receiver.appPreferences;
                            if (preferences87 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences87.setStr("intro_content_1", "");
                        } else {
                            AppPreferences preferences88 = receiver.appPreferences;
                            if (preferences88 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            // The getter is called again for the value rather than reusing the
                            // result tested above, so the stored text is whatever it returns at
                            // this point.
                            preferences88.setStr("intro_content_1", loginDetails2.getIntro_content_1());
                        }
                        // intro_content_2 follows the same rule independently. One key can hold
                        // text while the other is cleared by the same response.
                        if (loginDetails2.getIntro_content_2() == null || NullChecks.areEqual(loginDetails2.getIntro_content_2(), "")) {
                            AppPreferences preferences89 = receiver.appPreferences;
                            if (preferences89 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences89.setStr("intro_content_2", "");
                        } else {
                            AppPreferences preferences90 = receiver.appPreferences;
                            if (preferences90 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            preferences90.setStr("intro_content_2", loginDetails2.getIntro_content_2());
                        }
                    } else {
                        // When an otherwise usable response has no login details, both intro keys
                        // are cleared, giving the same result as a failed request.
                        AppPreferences preferences91 = receiver.appPreferences;
                        if (preferences91 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences91.setStr("intro_content_1", "");
                        AppPreferences preferences92 = receiver.appPreferences;
                        if (preferences92 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        preferences92.setStr("intro_content_2", "");
                    }
                } else {
                    // An unusable response clears both intro keys, matching onFailure's default
                    // branch. Earlier intro text therefore does not outlive a request that
                    // returned an error status.
                    AppPreferences preferences93 = receiver.appPreferences;
                    if (preferences93 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences93.setStr("intro_content_1", "");
                    AppPreferences preferences94 = receiver.appPreferences;
                    if (preferences94 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    preferences94.setStr("intro_content_2", "");
                }
                // This is the single return for all three intro outcomes. Each path above writes
                // both keys before reaching it unless a null guard stops the method.
                return;
        }
    }
}
