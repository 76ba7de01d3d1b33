/*
 * Retrofit callback that copies two server responses into the cart activity's AppPreferences,
 * choosing how to handle them by the mode fixed at construction. In any mode but 0 it stores each
 * profile field under its own key, falling back to an empty string or a default. It then enqueues
 * the shop plan request with a new instance in mode 0. In mode 0 it stores the plan's counts and
 * per-feature flags under plan_ keys. It writes 0 to all forty plan keys when the plan call fails,
 * is unsuccessful or lists no features. Profile errors end in a session dialog for 401 or a toast.
 */
package app.cart.listeners;

import android.widget.Toast;

import app.api.BillingApi;
import app.cart.CartUtils;
import helpers.DialogHelper;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.model.UserDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class is generic only in its declaration. Both response paths take a raw Call and Response
 * and cast body() by mode: ShopPlanDetailsOutput for 0, ProfileOutput otherwise. An instance whose
 * mode does not match the request it was enqueued on therefore throws ClassCastException on its
 * first successful response. The type parameter T plays no part in either path, and the chained
 * request below creates a raw instance.
 */
public final class CartCallback<T> implements Callback<T> {
    // 0: shop plan details response, otherwise: profile response
    public final int mode;
    /**
     * This activity is where every preference is stored. It is also the context for the toasts,
     * the API service and the session dialog. It is passed unchanged to the chained plan callback,
     * so the profile step and the plan step both write into the same activity's preferences. Any
     * change to how preferences are reached must hold for both paths.
     */
    public final CartActivity activity;

    /**
     * The constructor stores i2 as the mode with no range check. 0 routes both callbacks to the
     * plan handling. Every other value, negative ones included, falls to the switch defaults and
     * is treated as a profile response. The only construction with a literal argument in this
     * class is the chained plan request, which passes 0.
     */
    public CartCallback(CartActivity activity, int i2) {
        super();
        this.mode = i2;
        this.activity = activity;
    }

    /**
     * A plan response ends in one of three outcomes. When the result is unsuccessful, all forty
     * plan keys are written as 0. On success with a non-empty feature list, the three counts and
     * the matching feature flags are written and the method returns early. On success with an
     * empty list, the counts are written first and then overwritten by the same forty-key reset.
     * Example: category count 12 with an empty feature list leaves plan_category_count at 0, not
     * 12.
     */
    private final void handlePlanResponse(Call call, Response response) {
        // The call and response go to DialogHelper.isSuccessful together with the strings call and
        // response, and only its boolean is used. A false result skips straight to the reset block
        // at the end of this method. No status code is examined on this path, so unlike the
        // profile path there is no 401 dialog and no message toast for a failed plan response.
        boolean success = DialogHelper.isSuccessful(call, "call", response, "response");
        // The activity is kept in a local because every preference write below looks up the store
        // again through CartActivity.getAppPreferences with it. The store is fetched freshly for
        // each key rather than held once, and each fetch is checked for null on its own.
        CartActivity activity = this.activity;
        if (success) {
            // The cast assumes this instance was built with mode 0 for a plan request. A
            // successful result whose body is null throws NullPointerException at the checkNotNull
            // below instead of taking the reset path. The same happens when the plan body has null
            // login details at the second check.
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            PlanDetails loginDetails = ((ShopPlanDetailsOutput) body).getLoginDetails();
            Intrinsics.checkNotNull(loginDetails);
            // Each count is stored as text when present and as 0 when absent. For example, a
            // product count of 150 becomes the string 150, and a missing order count becomes 0.
            // These writes happen before the feature list is examined, so the empty-list branch
            // further down replaces all three with 0 again.
            if (loginDetails.getCategory_count() != null) {
                AppPreferences preferences = CartActivity.getAppPreferences(activity);
                // Every write in this class repeats this guard. A null preferences object means
                // the activity has not set up its store yet, and
                // throwUninitializedPropertyAccessException then raises
                // UninitializedPropertyAccessException naming appPreferences. The throw null that
                // follows only closes the branch for Java's flow analysis; it is never reached,
                // because the call before it already throws. Nothing written before the throw is
                // rolled back.
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // String.valueOf stores the value's own text form, whatever type the getter
                // returns. For example, a category count of 8 is written as 8 under
                // plan_category_count.
                preferences.setStr("plan_category_count", String.valueOf(loginDetails.getCategory_count()));
            } else {
                AppPreferences preferences = CartActivity.getAppPreferences(activity);
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // An absent category count is written as 0 rather than left alone, so a plan
                // without this field does not keep the count stored from an earlier plan response.
                preferences.setStr("plan_category_count", "0");
            }
            // The product count follows the same rule: a present value is stored through
            // String.valueOf, and an absent one is stored as 0. For example, a null product count
            // makes plan_product_count read 0.
            if (loginDetails.getProduct_count() != null) {
                AppPreferences preferences = CartActivity.getAppPreferences(activity);
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_product_count", String.valueOf(loginDetails.getProduct_count()));
            } else {
                AppPreferences preferences = CartActivity.getAppPreferences(activity);
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_product_count", "0");
            }
            // The order count is the third and last count. Like the other two, it is overwritten
            // with 0 when absent, and overwritten again if the feature list below turns out to be
            // empty.
            if (loginDetails.getOrder_count() != null) {
                AppPreferences preferences = CartActivity.getAppPreferences(activity);
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_order_count", String.valueOf(loginDetails.getOrder_count()));
            } else {
                AppPreferences preferences = CartActivity.getAppPreferences(activity);
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_order_count", "0");
            }
            // The null check runs before the empty check. A missing feature list therefore throws
            // NullPointerException and leaves the three counts written above in place. An empty
            // list instead goes on to the full reset, which sets those counts back to 0.
            Collection features = loginDetails.getFeatures();
            Intrinsics.checkNotNull(features);
            if (!features.isEmpty()) {
                // The list is fetched from the details object again and checked again before the
                // loop. The loop walks it in order, so when two entries carry the same key,
                // saveFeatureFlag runs once for each, and the later entry's call comes last.
                List<FeaturesList> featureItems = loginDetails.getFeatures();
                Intrinsics.checkNotNull(featureItems);
                // Each entry is tested against all thirty-seven recognised keys with independent
                // if statements rather than an else chain. Because the keys are distinct strings,
                // at most one comparison matches per entry. An entry with an unrecognised key
                // matches none and writes nothing. A recognised key missing from the list keeps
                // whatever plan_ value was stored before this response.
                for (FeaturesList featuresList : featureItems) {
                    // Entries with a null or empty key are skipped before any comparison, so they
                    // never reach saveFeatureFlag. Entries with any other key go through all the
                    // comparisons below.
                    if (featuresList.getKey() != null && !Intrinsics.areEqual(featuresList.getKey(), "")) {
                        // Each match passes the entry, the preferences and a target key to
                        // DialogHelper.saveFeatureFlag. The target is the feature key with plan_
                        // in front; for example, category_management goes to
                        // plan_category_management. The same name is reset to 0 in the fallback
                        // blocks of this method and in onFailure.
                        if (Intrinsics.areEqual(featuresList.getKey(), "category_management")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_category_management");
                        }
                        // Subcategory entries go to plan_subcategory_management. The key names are
                        // spelled out separately here, in the two reset blocks below and in
                        // onFailure. A rename has to be made in all four places, or the reset and
                        // the save will touch different keys.
                        if (Intrinsics.areEqual(featuresList.getKey(), "subcategory_management")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_subcategory_management");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "item_management")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_item_management");
                        }
                        // Like every key here, billing_type is matched by exact, case-sensitive
                        // string equality through areEqual. A key such as Billing_Type from the
                        // server matches nothing and leaves plan_billing_type as it was.
                        if (Intrinsics.areEqual(featuresList.getKey(), "billing_type")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_billing_type");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "bulk_qty_update")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_bulk_qty_update");
                        }
                        // A cart_screen entry updates plan_cart_screen. The value written is
                        // whatever saveFeatureFlag derives from the whole entry; this class passes
                        // the entry through and does not compute the value itself.
                        if (Intrinsics.areEqual(featuresList.getKey(), "cart_screen")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_cart_screen");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "customer_details")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_customer_details");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "discount_method")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_discount_method");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "payment_type")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_payment_type");
                        }
                        // report_password and the four report keys after it (sales, item, month
                        // and date) follow the same pattern. Each key adds one more comparison per
                        // entry, so every entry with a non-empty key costs thirty-seven string
                        // comparisons, whether it matches or not.
                        if (Intrinsics.areEqual(featuresList.getKey(), "report_password")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_report_password");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "sales_report")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_sales_report");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "item_report")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_item_report");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "month_report")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_month_report");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "date_report")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_date_report");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "single_order_detail")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_single_order_detail");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "customized_report")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_customized_report");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "edit_profile")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_edit_profile");
                        }
                        // plan_tax_status is a plan flag set from the feature list. It is distinct
                        // from SHOP_TAX_STATUS, which the profile path writes from the user
                        // details, and each key is written by a different response.
                        if (Intrinsics.areEqual(featuresList.getKey(), "tax_status")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_tax_status");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "printer_size")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_printer_size");
                        }
                        // bill_title, bill_prefix, header_text and footer_text each set only their
                        // own plan_ flag. The profile path stores bill and footer text under
                        // BILL_TITLE, BILL_PREFIX_TEXT, FOOTER_TEXT1 and FOOTER_TEXT2, which are
                        // separate keys that none of these writes touch.
                        if (Intrinsics.areEqual(featuresList.getKey(), "bill_title")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_bill_title");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "bill_prefix")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_bill_prefix");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "header_text")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_header_text");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "footer_text")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_footer_text");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "password_change")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_password_change");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "select_printer")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_select_printer");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "customer_search")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_customer_search");
                        }
                        // plan_custom_product comes from the feature list and is kept apart from
                        // CUSTOM_PRODUCT_STATUS, which the profile path writes. The two keys are
                        // never written from the same response.
                        if (Intrinsics.areEqual(featuresList.getKey(), "custom_product")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_custom_product");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "bill_search")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_bill_search");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "arrangement")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_arrangement");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "item_search")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_item_search");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "extra_notes")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_extra_notes");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "discount_type")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_discount_type");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "advance_payment")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_advance_payment");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "quotation_bill")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_quotation_bill");
                        }
                        // plan_stock_management and plan_low_stock are plan flags. They are
                        // separate from stockStatus and EMPLOYEE_STOCK_STATUS, which the profile
                        // path stores from the user details.
                        if (Intrinsics.areEqual(featuresList.getKey(), "stock_management")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_stock_management");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "low_stock")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_low_stock");
                        }
                        // unit_management is the last recognised key. A new feature needs four
                        // things to stay consistent: a comparison here, a reset line in both
                        // fallback blocks of this method, and a reset line in onFailure mode 0.
                        if (Intrinsics.areEqual(featuresList.getKey(), "unit_management")) {
                            AppPreferences preferences = CartActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureFlag(featuresList, preferences, "plan_unit_management");
                        }
                    }
                }
                // This return is what stops the reset block below from running after a non-empty
                // list. Without it, every flag just saved in the loop, and the three counts, would
                // be overwritten with 0.
                return;
            }
            // This block is reached only on success with an empty feature list. It writes 0 to the
            // forty plan keys: three counts, then thirty-seven flags. It uses the same order and
            // spelling as the unsuccessful-result block and onFailure mode 0, and it includes the
            // counts just stored from this same response.
            AppPreferences preferences = CartActivity.getAppPreferences(activity);
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // Example: a response with category count 5 and no features first stores 5 above and
            // then replaces it with 0 here. The counts are never kept when the feature list is
            // empty.
            preferences.setStr("plan_category_count", "0");
            AppPreferences preferences1 = CartActivity.getAppPreferences(activity);
            if (preferences1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences1.setStr("plan_product_count", "0");
            AppPreferences preferences2 = CartActivity.getAppPreferences(activity);
            if (preferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences2.setStr("plan_order_count", "0");
            AppPreferences preferences3 = CartActivity.getAppPreferences(activity);
            if (preferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // From here the thirty-seven feature flags are reset in the same order as the
            // comparisons in the loop above. This makes a key-by-key check against that loop
            // straightforward.
            preferences3.setStr("plan_category_management", "0");
            AppPreferences preferences4 = CartActivity.getAppPreferences(activity);
            if (preferences4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences4.setStr("plan_subcategory_management", "0");
            AppPreferences preferences5 = CartActivity.getAppPreferences(activity);
            if (preferences5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences5.setStr("plan_item_management", "0");
            AppPreferences preferences6 = CartActivity.getAppPreferences(activity);
            if (preferences6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences6.setStr("plan_billing_type", "0");
            AppPreferences preferences7 = CartActivity.getAppPreferences(activity);
            if (preferences7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences7.setStr("plan_bulk_qty_update", "0");
            AppPreferences preferences8 = CartActivity.getAppPreferences(activity);
            if (preferences8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences8.setStr("plan_cart_screen", "0");
            AppPreferences preferences9 = CartActivity.getAppPreferences(activity);
            if (preferences9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences9.setStr("plan_customer_details", "0");
            AppPreferences preferences10 = CartActivity.getAppPreferences(activity);
            if (preferences10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences10.setStr("plan_discount_method", "0");
            AppPreferences preferences11 = CartActivity.getAppPreferences(activity);
            if (preferences11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences11.setStr("plan_payment_type", "0");
            AppPreferences preferences12 = CartActivity.getAppPreferences(activity);
            if (preferences12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences12.setStr("plan_report_password", "0");
            AppPreferences preferences13 = CartActivity.getAppPreferences(activity);
            if (preferences13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences13.setStr("plan_sales_report", "0");
            AppPreferences preferences14 = CartActivity.getAppPreferences(activity);
            if (preferences14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences14.setStr("plan_item_report", "0");
            AppPreferences preferences15 = CartActivity.getAppPreferences(activity);
            if (preferences15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences15.setStr("plan_month_report", "0");
            AppPreferences preferences16 = CartActivity.getAppPreferences(activity);
            if (preferences16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences16.setStr("plan_date_report", "0");
            AppPreferences preferences17 = CartActivity.getAppPreferences(activity);
            if (preferences17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences17.setStr("plan_single_order_detail", "0");
            AppPreferences preferences18 = CartActivity.getAppPreferences(activity);
            if (preferences18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences18.setStr("plan_customized_report", "0");
            AppPreferences preferences19 = CartActivity.getAppPreferences(activity);
            if (preferences19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences19.setStr("plan_edit_profile", "0");
            AppPreferences preferences20 = CartActivity.getAppPreferences(activity);
            if (preferences20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences20.setStr("plan_tax_status", "0");
            AppPreferences preferences21 = CartActivity.getAppPreferences(activity);
            if (preferences21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences21.setStr("plan_printer_size", "0");
            AppPreferences preferences22 = CartActivity.getAppPreferences(activity);
            if (preferences22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences22.setStr("plan_bill_title", "0");
            AppPreferences preferences23 = CartActivity.getAppPreferences(activity);
            if (preferences23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences23.setStr("plan_bill_prefix", "0");
            AppPreferences preferences24 = CartActivity.getAppPreferences(activity);
            if (preferences24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences24.setStr("plan_header_text", "0");
            AppPreferences preferences25 = CartActivity.getAppPreferences(activity);
            if (preferences25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences25.setStr("plan_footer_text", "0");
            AppPreferences preferences26 = CartActivity.getAppPreferences(activity);
            if (preferences26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences26.setStr("plan_password_change", "0");
            AppPreferences preferences27 = CartActivity.getAppPreferences(activity);
            if (preferences27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences27.setStr("plan_select_printer", "0");
            AppPreferences preferences28 = CartActivity.getAppPreferences(activity);
            if (preferences28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences28.setStr("plan_customer_search", "0");
            AppPreferences preferences29 = CartActivity.getAppPreferences(activity);
            if (preferences29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences29.setStr("plan_custom_product", "0");
            AppPreferences preferences30 = CartActivity.getAppPreferences(activity);
            if (preferences30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences30.setStr("plan_bill_search", "0");
            AppPreferences preferences31 = CartActivity.getAppPreferences(activity);
            if (preferences31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences31.setStr("plan_arrangement", "0");
            AppPreferences preferences32 = CartActivity.getAppPreferences(activity);
            if (preferences32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences32.setStr("plan_item_search", "0");
            AppPreferences preferences33 = CartActivity.getAppPreferences(activity);
            if (preferences33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences33.setStr("plan_extra_notes", "0");
            AppPreferences preferences34 = CartActivity.getAppPreferences(activity);
            if (preferences34 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences34.setStr("plan_discount_type", "0");
            AppPreferences preferences35 = CartActivity.getAppPreferences(activity);
            if (preferences35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences35.setStr("plan_advance_payment", "0");
            AppPreferences preferences36 = CartActivity.getAppPreferences(activity);
            if (preferences36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences36.setStr("plan_quotation_bill", "0");
            AppPreferences preferences37 = CartActivity.getAppPreferences(activity);
            if (preferences37 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences37.setStr("plan_stock_management", "0");
            AppPreferences preferences38 = CartActivity.getAppPreferences(activity);
            if (preferences38 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            preferences38.setStr("plan_low_stock", "0");
            AppPreferences preferences39 = CartActivity.getAppPreferences(activity);
            if (preferences39 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // After the last reset the method returns, so the identical block for an unsuccessful
            // result is not run a second time.
            preferences39.setStr("plan_unit_management", "0");
            return;
        }
        // This block is reached when isSuccessful reports false. All forty keys are written as 0,
        // so a rejected plan request leaves zero counts and every plan feature flag at 0, rather
        // than values kept from an earlier plan.
        AppPreferences preferences = CartActivity.getAppPreferences(activity);
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences.setStr("plan_category_count", "0");
        AppPreferences preferences1 = CartActivity.getAppPreferences(activity);
        if (preferences1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences1.setStr("plan_product_count", "0");
        AppPreferences preferences2 = CartActivity.getAppPreferences(activity);
        if (preferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences2.setStr("plan_order_count", "0");
        AppPreferences preferences3 = CartActivity.getAppPreferences(activity);
        if (preferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // The feature flags follow in loop order. This list must match the reset block above and
        // the one in onFailure key for key, or some flags will survive one kind of failure but not
        // another.
        preferences3.setStr("plan_category_management", "0");
        AppPreferences preferences4 = CartActivity.getAppPreferences(activity);
        if (preferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences4.setStr("plan_subcategory_management", "0");
        AppPreferences preferences5 = CartActivity.getAppPreferences(activity);
        if (preferences5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences5.setStr("plan_item_management", "0");
        AppPreferences preferences6 = CartActivity.getAppPreferences(activity);
        if (preferences6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences6.setStr("plan_billing_type", "0");
        AppPreferences preferences7 = CartActivity.getAppPreferences(activity);
        if (preferences7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences7.setStr("plan_bulk_qty_update", "0");
        AppPreferences preferences8 = CartActivity.getAppPreferences(activity);
        if (preferences8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences8.setStr("plan_cart_screen", "0");
        AppPreferences preferences9 = CartActivity.getAppPreferences(activity);
        if (preferences9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences9.setStr("plan_customer_details", "0");
        AppPreferences preferences10 = CartActivity.getAppPreferences(activity);
        if (preferences10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences10.setStr("plan_discount_method", "0");
        AppPreferences preferences11 = CartActivity.getAppPreferences(activity);
        if (preferences11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences11.setStr("plan_payment_type", "0");
        AppPreferences preferences12 = CartActivity.getAppPreferences(activity);
        if (preferences12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences12.setStr("plan_report_password", "0");
        AppPreferences preferences13 = CartActivity.getAppPreferences(activity);
        if (preferences13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences13.setStr("plan_sales_report", "0");
        AppPreferences preferences14 = CartActivity.getAppPreferences(activity);
        if (preferences14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences14.setStr("plan_item_report", "0");
        AppPreferences preferences15 = CartActivity.getAppPreferences(activity);
        if (preferences15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences15.setStr("plan_month_report", "0");
        AppPreferences preferences16 = CartActivity.getAppPreferences(activity);
        if (preferences16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences16.setStr("plan_date_report", "0");
        AppPreferences preferences17 = CartActivity.getAppPreferences(activity);
        if (preferences17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences17.setStr("plan_single_order_detail", "0");
        AppPreferences preferences18 = CartActivity.getAppPreferences(activity);
        if (preferences18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences18.setStr("plan_customized_report", "0");
        AppPreferences preferences19 = CartActivity.getAppPreferences(activity);
        if (preferences19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences19.setStr("plan_edit_profile", "0");
        AppPreferences preferences20 = CartActivity.getAppPreferences(activity);
        if (preferences20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences20.setStr("plan_tax_status", "0");
        AppPreferences preferences21 = CartActivity.getAppPreferences(activity);
        if (preferences21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences21.setStr("plan_printer_size", "0");
        AppPreferences preferences22 = CartActivity.getAppPreferences(activity);
        if (preferences22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences22.setStr("plan_bill_title", "0");
        AppPreferences preferences23 = CartActivity.getAppPreferences(activity);
        if (preferences23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences23.setStr("plan_bill_prefix", "0");
        AppPreferences preferences24 = CartActivity.getAppPreferences(activity);
        if (preferences24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences24.setStr("plan_header_text", "0");
        AppPreferences preferences25 = CartActivity.getAppPreferences(activity);
        if (preferences25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences25.setStr("plan_footer_text", "0");
        AppPreferences preferences26 = CartActivity.getAppPreferences(activity);
        if (preferences26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences26.setStr("plan_password_change", "0");
        AppPreferences preferences27 = CartActivity.getAppPreferences(activity);
        if (preferences27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences27.setStr("plan_select_printer", "0");
        AppPreferences preferences28 = CartActivity.getAppPreferences(activity);
        if (preferences28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences28.setStr("plan_customer_search", "0");
        AppPreferences preferences29 = CartActivity.getAppPreferences(activity);
        if (preferences29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences29.setStr("plan_custom_product", "0");
        AppPreferences preferences30 = CartActivity.getAppPreferences(activity);
        if (preferences30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences30.setStr("plan_bill_search", "0");
        AppPreferences preferences31 = CartActivity.getAppPreferences(activity);
        if (preferences31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences31.setStr("plan_arrangement", "0");
        AppPreferences preferences32 = CartActivity.getAppPreferences(activity);
        if (preferences32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences32.setStr("plan_item_search", "0");
        AppPreferences preferences33 = CartActivity.getAppPreferences(activity);
        if (preferences33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences33.setStr("plan_extra_notes", "0");
        AppPreferences preferences34 = CartActivity.getAppPreferences(activity);
        if (preferences34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences34.setStr("plan_discount_type", "0");
        AppPreferences preferences35 = CartActivity.getAppPreferences(activity);
        if (preferences35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences35.setStr("plan_advance_payment", "0");
        AppPreferences preferences36 = CartActivity.getAppPreferences(activity);
        if (preferences36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences36.setStr("plan_quotation_bill", "0");
        AppPreferences preferences37 = CartActivity.getAppPreferences(activity);
        if (preferences37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences37.setStr("plan_stock_management", "0");
        AppPreferences preferences38 = CartActivity.getAppPreferences(activity);
        if (preferences38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        preferences38.setStr("plan_low_stock", "0");
        AppPreferences preferences39 = CartActivity.getAppPreferences(activity);
        if (preferences39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // This is the last of the forty writes. Nothing else happens on this path: no toast or
        // dialog reports the unsuccessful plan result.
        preferences39.setStr("plan_unit_management", "0");
    }

    /**
     * Retrofit calls this when the request could not complete, for example on a network error or a
     * failure while processing the response. Mode 0 answers with the same forty-key reset as an
     * unsuccessful plan response and shows nothing. Any other mode shows only the Try again later
     * toast and leaves every stored profile value untouched.
     */
    @Override
    public final void onFailure(Call call, Throwable t2) {
        switch (this.mode) {
            case 0: {
                // checkNotNullParameter throws NullPointerException naming call or t when either
                // argument is null, before any preference is touched. The throwable is not
                // inspected after that, so every cause of failure gets the same reset.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t2, "t");
                CartActivity activity = this.activity;
                // This path reads the activity's appPreferences field directly, while
                // handlePlanResponse goes through CartActivity.getAppPreferences. Both guard each
                // write with the same null check and throw UninitializedPropertyAccessException
                // when the store is unset.
                AppPreferences preferences = activity.appPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Example: after a failed plan call, plan_category_count, plan_product_count and
                // plan_order_count all read 0, the same as after an unsuccessful status.
                preferences.setStr("plan_category_count", "0");
                AppPreferences preferences1 = activity.appPreferences;
                if (preferences1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences1.setStr("plan_product_count", "0");
                AppPreferences preferences2 = activity.appPreferences;
                if (preferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences2.setStr("plan_order_count", "0");
                AppPreferences preferences3 = activity.appPreferences;
                if (preferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // The thirty-seven flags follow in the same order as the loop in
                // handlePlanResponse. A key added to that loop needs a matching line here, or a
                // failed call would leave its previous value in place.
                preferences3.setStr("plan_category_management", "0");
                AppPreferences preferences4 = activity.appPreferences;
                if (preferences4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences4.setStr("plan_subcategory_management", "0");
                AppPreferences preferences5 = activity.appPreferences;
                if (preferences5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences5.setStr("plan_item_management", "0");
                AppPreferences preferences6 = activity.appPreferences;
                if (preferences6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences6.setStr("plan_billing_type", "0");
                AppPreferences preferences7 = activity.appPreferences;
                if (preferences7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences7.setStr("plan_bulk_qty_update", "0");
                AppPreferences preferences8 = activity.appPreferences;
                if (preferences8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences8.setStr("plan_cart_screen", "0");
                AppPreferences preferences9 = activity.appPreferences;
                if (preferences9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences9.setStr("plan_customer_details", "0");
                AppPreferences preferences10 = activity.appPreferences;
                if (preferences10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences10.setStr("plan_discount_method", "0");
                AppPreferences preferences11 = activity.appPreferences;
                if (preferences11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences11.setStr("plan_payment_type", "0");
                AppPreferences preferences12 = activity.appPreferences;
                if (preferences12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences12.setStr("plan_report_password", "0");
                AppPreferences preferences13 = activity.appPreferences;
                if (preferences13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences13.setStr("plan_sales_report", "0");
                AppPreferences preferences14 = activity.appPreferences;
                if (preferences14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences14.setStr("plan_item_report", "0");
                AppPreferences preferences15 = activity.appPreferences;
                if (preferences15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences15.setStr("plan_month_report", "0");
                AppPreferences preferences16 = activity.appPreferences;
                if (preferences16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences16.setStr("plan_date_report", "0");
                AppPreferences preferences17 = activity.appPreferences;
                if (preferences17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences17.setStr("plan_single_order_detail", "0");
                AppPreferences preferences18 = activity.appPreferences;
                if (preferences18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences18.setStr("plan_customized_report", "0");
                AppPreferences preferences19 = activity.appPreferences;
                if (preferences19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences19.setStr("plan_edit_profile", "0");
                AppPreferences preferences20 = activity.appPreferences;
                if (preferences20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences20.setStr("plan_tax_status", "0");
                AppPreferences preferences21 = activity.appPreferences;
                if (preferences21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences21.setStr("plan_printer_size", "0");
                AppPreferences preferences22 = activity.appPreferences;
                if (preferences22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences22.setStr("plan_bill_title", "0");
                AppPreferences preferences23 = activity.appPreferences;
                if (preferences23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences23.setStr("plan_bill_prefix", "0");
                AppPreferences preferences24 = activity.appPreferences;
                if (preferences24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences24.setStr("plan_header_text", "0");
                AppPreferences preferences25 = activity.appPreferences;
                if (preferences25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences25.setStr("plan_footer_text", "0");
                AppPreferences preferences26 = activity.appPreferences;
                if (preferences26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences26.setStr("plan_password_change", "0");
                AppPreferences preferences27 = activity.appPreferences;
                if (preferences27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences27.setStr("plan_select_printer", "0");
                AppPreferences preferences28 = activity.appPreferences;
                if (preferences28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences28.setStr("plan_customer_search", "0");
                AppPreferences preferences29 = activity.appPreferences;
                if (preferences29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences29.setStr("plan_custom_product", "0");
                AppPreferences preferences30 = activity.appPreferences;
                if (preferences30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences30.setStr("plan_bill_search", "0");
                AppPreferences preferences31 = activity.appPreferences;
                if (preferences31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences31.setStr("plan_arrangement", "0");
                AppPreferences preferences32 = activity.appPreferences;
                if (preferences32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences32.setStr("plan_item_search", "0");
                AppPreferences preferences33 = activity.appPreferences;
                if (preferences33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences33.setStr("plan_extra_notes", "0");
                AppPreferences preferences34 = activity.appPreferences;
                if (preferences34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences34.setStr("plan_discount_type", "0");
                AppPreferences preferences35 = activity.appPreferences;
                if (preferences35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences35.setStr("plan_advance_payment", "0");
                AppPreferences preferences36 = activity.appPreferences;
                if (preferences36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences36.setStr("plan_quotation_bill", "0");
                AppPreferences preferences37 = activity.appPreferences;
                if (preferences37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences37.setStr("plan_stock_management", "0");
                AppPreferences preferences38 = activity.appPreferences;
                if (preferences38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences38.setStr("plan_low_stock", "0");
                AppPreferences preferences39 = activity.appPreferences;
                if (preferences39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences39.setStr("plan_unit_management", "0");
                // The return stops case 0 from falling through into the default case. Without it,
                // a failed plan call would also show the Try again later toast.
                return;
            }
            default: {
                // Profile failures reach this case for every non-zero mode. The same parameter
                // checks as case 0 run first, and then a single toast is shown.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t2, "t");
                CartActivity activity = this.activity;
                // A new Toast created with the activity is passed to the companion's
                // showCustomToast with the fixed text Try again later. The throwable's own message
                // is never shown.
                CartActivity.Companion.showCustomToast(new Toast(activity), "Try again later", activity);
                return;
            }
        }
    }

    /**
     * Success or failure of the HTTP status is decided by DialogHelper.isSuccessful. Its
     * result splits into the stored-data path, 401, 403 and the remaining codes.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Unlike onFailure, this method runs no null checks on its parameters before dispatching.
        // Mode 0 hands both parameters to the plan handler unchanged; any other mode parses the
        // body as a profile.
        switch (this.mode) {
            case 0:
                handlePlanResponse(call, response);
                // Without this return, a plan response would fall into the default case and be
                // cast to ProfileOutput. That cast throws ClassCastException on a successful plan
                // body.
                return;
            default: {
                // This is the same success test as in the plan handler. Here, though, a false
                // result goes on to the status-code branches below, which the plan handler does
                // not have.
                boolean success = DialogHelper.isSuccessful(call, "call", response, "response");
                CartActivity activity = this.activity;
                if (success) {
                    // body() is fetched again for each read in this block. A successful result
                    // with a null body throws NullPointerException at checkNotNull rather than
                    // reaching any status branch.
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // When the profile has no user details, none of the profile keys is written
                    // and the stored values stay as they were. Control still goes on to request
                    // the plan details after this block closes.
                    if (((ProfileOutput) body).getUserDetails() != null) {
                        Object body1 = response.body();
                        Intrinsics.checkNotNull(body1);
                        UserDetails userDetails = ((ProfileOutput) body1).getUserDetails();
                        Intrinsics.checkNotNull(userDetails);
                        // Each text field follows one rule. A non-null, non-empty value is stored
                        // through String.valueOf; anything else stores a fallback. Every key is
                        // therefore overwritten on each successful profile response that includes
                        // user details. Example: an empty number here writes an empty string,
                        // clearing any number saved before.
                        if (userDetails.getWhatapp_number() != null
                                && !Intrinsics.areEqual(userDetails.getWhatapp_number(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("WHATSAPP", String.valueOf(userDetails.getWhatapp_number()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("WHATSAPP", "");
                        }
                        // This value is a status, yet its fallback is an empty string rather than
                        // 0 as for MOBILENO_SEARCH_STATUS further down. Readers of
                        // cartMobileNumberSearchStatus can therefore see an empty string.
                        if (userDetails.getCart_mobile_number_search_status() != null
                                && !Intrinsics.areEqual(userDetails.getCart_mobile_number_search_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("cartMobileNumberSearchStatus",
                                    String.valueOf(userDetails.getCart_mobile_number_search_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("cartMobileNumberSearchStatus", "");
                        }
                        // The usage limit message is plain text. It is stored as given when
                        // present and as an empty string when absent, so a later profile without a
                        // message clears the previous one.
                        if (userDetails.getUsage_limit_message() != null
                                && !Intrinsics.areEqual(userDetails.getUsage_limit_message(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("usageLimitMessage",
                                    String.valueOf(userDetails.getUsage_limit_message()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("usageLimitMessage", "");
                        }
                        // From here the status flags fall back to 0 instead of an empty string.
                        // Example: an order_available_status of 1 is stored as 1, while a null or
                        // empty value stores 0.
                        if (userDetails.getOrder_available_status() != null
                                && !Intrinsics.areEqual(userDetails.getOrder_available_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("orderAvailableStatus",
                                    String.valueOf(userDetails.getOrder_available_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("orderAvailableStatus", "0");
                        }
                        // The product availability flag uses the same non-null, non-empty test as
                        // the order flag, with 0 as the fallback.
                        if (userDetails.getProduct_available_status() != null
                                && !Intrinsics.areEqual(userDetails.getProduct_available_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("productAvailableStatus",
                                    String.valueOf(userDetails.getProduct_available_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("productAvailableStatus", "0");
                        }
                        // The quantity status and unit status below both fall back to 0, so
                        // readers always find a value they can compare against 0.
                        if (userDetails.getQuantity_status() != null
                                && !Intrinsics.areEqual(userDetails.getQuantity_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("quantityStatus", String.valueOf(userDetails.getQuantity_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("quantityStatus", "0");
                        }
                        if (userDetails.getUnit_status() != null && !Intrinsics.areEqual(userDetails.getUnit_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("unitStatus", String.valueOf(userDetails.getUnit_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("unitStatus", "0");
                        }
                        // The shop image value is stored as given, with no check of its form. An
                        // absent or empty value stores an empty string and replaces any image
                        // value saved earlier.
                        if (userDetails.getShop_image() != null && !Intrinsics.areEqual(userDetails.getShop_image(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_IMAGE", String.valueOf(userDetails.getShop_image()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_IMAGE", "");
                        }
                        // The mobile number search flag falls back to 0. This differs from
                        // cartMobileNumberSearchStatus above, whose fallback is an empty string.
                        if (userDetails.getMobile_no_search_status() != null
                                && !Intrinsics.areEqual(userDetails.getMobile_no_search_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("MOBILENO_SEARCH_STATUS",
                                    String.valueOf(userDetails.getMobile_no_search_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("MOBILENO_SEARCH_STATUS", "0");
                        }
                        // The invoice share flag is copied when present and set to 0 otherwise, so
                        // an absent field turns sharing off rather than keeping an earlier value.
                        if (userDetails.getInvoice_share_status() != null
                                && !Intrinsics.areEqual(userDetails.getInvoice_share_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHARE_INVOICE_STATUS",
                                    String.valueOf(userDetails.getInvoice_share_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHARE_INVOICE_STATUS", "0");
                        }
                        // The tax status is normalised rather than copied. Only the exact string 1
                        // stores 1; every other value, such as 0 or 2, and a null or empty field
                        // all store 0. For example, a tax status of 2 leaves SHOP_TAX_STATUS at 0.
                        if (userDetails.getTax_status() != null && !Intrinsics.areEqual(userDetails.getTax_status(), "")) {
                            if (Intrinsics.areEqual(userDetails.getTax_status(), "1")) {
                                AppPreferences preferences = activity.appPreferences;
                                if (preferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                preferences.setStr("SHOP_TAX_STATUS", "1");
                            } else {
                                AppPreferences preferences = activity.appPreferences;
                                if (preferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                preferences.setStr("SHOP_TAX_STATUS", "0");
                            }
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_TAX_STATUS", "0");
                        }
                        // The custom product status is written here and again, by the same rule,
                        // after the product tax status. Both writes read the same getter, so the
                        // stored value is identical each time.
                        if (userDetails.getCustom_product_status() != null
                                && !Intrinsics.areEqual(userDetails.getCustom_product_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CUSTOM_PRODUCT_STATUS",
                                    String.valueOf(userDetails.getCustom_product_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CUSTOM_PRODUCT_STATUS", "0");
                        }
                        // The bill number prefix is text, so its fallback is an empty string. This
                        // key is separate from plan_bill_prefix, which is set from the plan
                        // feature list.
                        if (userDetails.getBill_number_prefix() != null
                                && !Intrinsics.areEqual(userDetails.getBill_number_prefix(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("BILL_PREFIX_TEXT",
                                    String.valueOf(userDetails.getBill_number_prefix()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("BILL_PREFIX_TEXT", "");
                        }
                        if (userDetails.getGpay_number() != null && !Intrinsics.areEqual(userDetails.getGpay_number(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("G_PAY", String.valueOf(userDetails.getGpay_number()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("G_PAY", "");
                        }
                        // The MRP price flag is copied when present, and 0 is stored when the
                        // field is null or empty.
                        if (userDetails.getMrp_price_status() != null
                                && !Intrinsics.areEqual(userDetails.getMrp_price_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("MRP_PRICE_STATUS",
                                    String.valueOf(userDetails.getMrp_price_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("MRP_PRICE_STATUS", "0");
                        }
                        // Wholesale handling differs by branch. A present status writes only
                        // WHOLESALE_PRICE_STATUS and leaves WHOLESALE_PRICE as it was. An absent
                        // status writes 0 to both keys.
                        if (userDetails.getWhole_sale_price_status() != null
                                && !Intrinsics.areEqual(userDetails.getWhole_sale_price_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("WHOLESALE_PRICE_STATUS",
                                    String.valueOf(userDetails.getWhole_sale_price_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // Example: a profile without the wholesale status sets both
                            // WHOLESALE_PRICE and WHOLESALE_PRICE_STATUS to 0, in that order.
                            preferences.setStr("WHOLESALE_PRICE", "0");
                            AppPreferences preferences1 = activity.appPreferences;
                            if (preferences1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences1.setStr("WHOLESALE_PRICE_STATUS", "0");
                        }
                        // The product tax flag is separate from SHOP_TAX_STATUS above. It is
                        // copied as given rather than normalised to 1 or 0, and 0 is stored only
                        // when the field is absent or empty.
                        if (userDetails.getProduct_tax_status() != null
                                && !Intrinsics.areEqual(userDetails.getProduct_tax_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("PRODUCT_TAX_STATUS",
                                    String.valueOf(userDetails.getProduct_tax_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("PRODUCT_TAX_STATUS", "0");
                        }
                        // This is the second write of CUSTOM_PRODUCT_STATUS. It uses the same
                        // getter and fallback as the first, so the value stored does not change
                        // between the two writes.
                        if (userDetails.getCustom_product_status() != null
                                && !Intrinsics.areEqual(userDetails.getCustom_product_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CUSTOM_PRODUCT_STATUS",
                                    String.valueOf(userDetails.getCustom_product_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CUSTOM_PRODUCT_STATUS", "0");
                        }
                        // discountType is the only profile key whose fallback is 1. A missing or
                        // empty discount type stores 1, not 0.
                        if (userDetails.getDiscount_type() != null && !Intrinsics.areEqual(userDetails.getDiscount_type(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("discountType", String.valueOf(userDetails.getDiscount_type()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("discountType", "1");
                        }
                        // The customised bill title is stored under BILL_TITLE, or an empty string
                        // when absent, so a profile without a title clears the earlier one.
                        if (userDetails.getCustomized_bill_title() != null
                                && !Intrinsics.areEqual(userDetails.getCustomized_bill_title(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("BILL_TITLE", String.valueOf(userDetails.getCustomized_bill_title()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("BILL_TITLE", "");
                        }
                        // The employee name is stored under CASHIER_NAME. It is written as an
                        // empty string when absent or empty, overwriting any name saved before.
                        if (userDetails.getEmp_name() != null && !Intrinsics.areEqual(userDetails.getEmp_name(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CASHIER_NAME", String.valueOf(userDetails.getEmp_name()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CASHIER_NAME", "");
                        }
                        // The employee stock status is checked only for null, not for emptiness,
                        // so any non-null value is stored as its String.valueOf text. The same
                        // null-only rule applies to the inventory, settings, report, shop tax, AC
                        // and stock status values below. Each of them falls back to 0.
                        if (userDetails.getEmployee_stock_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("EMPLOYEE_STOCK_STATUS",
                                    String.valueOf(userDetails.getEmployee_stock_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }
                        // The web link is stored as given under WEBLINK, with an empty string when
                        // it is absent or empty.
                        if (userDetails.getWeb_link() != null && !Intrinsics.areEqual(userDetails.getWeb_link(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("WEBLINK", String.valueOf(userDetails.getWeb_link()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("WEBLINK", "");
                        }
                        // The printer language value uses the full non-null, non-empty test and
                        // falls back to 0.
                        if (userDetails.getPrinter_language_status() != null
                                && !Intrinsics.areEqual(userDetails.getPrinter_language_status(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("PRINTER_LANGUAGE",
                                    String.valueOf(userDetails.getPrinter_language_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("PRINTER_LANGUAGE", "0");
                        }
                        // The inventory status uses the null-only check. The key is spelled
                        // INVENTRY_STATUS, and any reader must use that exact name.
                        if (userDetails.getInventory_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("INVENTRY_STATUS", String.valueOf(userDetails.getInventory_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("INVENTRY_STATUS", "0");
                        }
                        // The settings and report status values below also use the null-only
                        // check, falling back to 0 when null.
                        if (userDetails.getSettings_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SETTING_STATUS", String.valueOf(userDetails.getSettings_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SETTING_STATUS", "0");
                        }
                        if (userDetails.getReport_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("REPORT_STATUS", String.valueOf(userDetails.getReport_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("REPORT_STATUS", "0");
                        }
                        // The customer care number and mail are stored under CUS_SUPPORT and
                        // contactMail. Both fall back to an empty string, so a profile without
                        // them clears the earlier values.
                        if (userDetails.getCustomer_care_mobile() != null
                                && !Intrinsics.areEqual(userDetails.getCustomer_care_mobile(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CUS_SUPPORT", String.valueOf(userDetails.getCustomer_care_mobile()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("CUS_SUPPORT", "");
                        }
                        if (userDetails.getCustomer_care_mail() != null
                                && !Intrinsics.areEqual(userDetails.getCustomer_care_mail(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("contactMail", String.valueOf(userDetails.getCustomer_care_mail()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("contactMail", "");
                        }
                        // The shop identity fields all use the empty-string fallback: name, phone,
                        // email, both footers, address and GST number. A profile that omits one of
                        // them clears the value saved by an earlier response.
                        if (userDetails.getName() != null && !Intrinsics.areEqual(userDetails.getName(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_NAME", String.valueOf(userDetails.getName()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_NAME", "");
                        }
                        if (userDetails.getUserPhoneNumber() != null
                                && !Intrinsics.areEqual(userDetails.getUserPhoneNumber(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_MOBILE", String.valueOf(userDetails.getUserPhoneNumber()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_MOBILE", "");
                        }
                        if (userDetails.getUserEmail() != null && !Intrinsics.areEqual(userDetails.getUserEmail(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_EMAIL", String.valueOf(userDetails.getUserEmail()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_EMAIL", "");
                        }
                        // The two footer lines are written independently. A profile with only
                        // footer_text1 leaves FOOTER_TEXT2 as an empty string.
                        if (userDetails.getFooter_text1() != null && !Intrinsics.areEqual(userDetails.getFooter_text1(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("FOOTER_TEXT1", String.valueOf(userDetails.getFooter_text1()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("FOOTER_TEXT1", "");
                        }
                        if (userDetails.getFooter_text2() != null && !Intrinsics.areEqual(userDetails.getFooter_text2(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("FOOTER_TEXT2", String.valueOf(userDetails.getFooter_text2()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("FOOTER_TEXT2", "");
                        }
                        if (userDetails.getAddress() != null && !Intrinsics.areEqual(userDetails.getAddress(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_ADDRESS", String.valueOf(userDetails.getAddress()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_ADDRESS", "");
                        }
                        if (userDetails.getGst_num() != null && !Intrinsics.areEqual(userDetails.getGst_num(), "")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_GST", String.valueOf(userDetails.getGst_num()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_GST", "");
                        }
                        // The shop tax uses the null-only check and falls back to 0. For example,
                        // a tax value of 18 is stored as 18.
                        if (userDetails.getShop_tax() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_TAX", String.valueOf(userDetails.getShop_tax()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("SHOP_TAX", "0");
                        }
                        // The AC status is copied through String.valueOf when non-null and set to
                        // 0 otherwise.
                        if (userDetails.getAc_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("AC_STATUS", String.valueOf(userDetails.getAc_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("AC_STATUS", "0");
                        }
                        // stockStatus is the last profile key written. After this block closes,
                        // control continues to the plan request whether or not user details were
                        // present.
                        if (userDetails.getStock_status() != null) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("stockStatus", String.valueOf(userDetails.getStock_status()));
                        } else {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            preferences.setStr("stockStatus", "0");
                        }
                    }
                    // Profile stored; now request the shop plan details
                    Input input = new Input();
                    // This builds the plan request body. The Input's status comes from the stored
                    // USERTYPE value. None of the writes above set USERTYPE, so the value read is
                    // whatever was stored before this response.
                    AppPreferences preferences = activity.appPreferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    input.setStatus(preferences.getStr("USERTYPE"));
                    // The API service is obtained from ApiUtils for this activity on every profile
                    // success. The token sent with the request is the stored USERTOKEN read just
                    // below.
                    BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                    AppPreferences preferences1 = activity.appPreferences;
                    if (preferences1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // getShopSubscriptionDetails takes the token text and the Input. If the
                    // service returns a null call, the next check throws NullPointerException
                    // before anything is enqueued.
                    Call call1 = apiService.getShopSubscriptionDetails(String.valueOf(preferences1.getStr("USERTOKEN")), input);
                    Intrinsics.checkNotNull(call1);
                    // enqueue returns at once, and the plan response arrives later through a new
                    // callback in mode 0. The plan_ keys therefore still hold their earlier values
                    // when this method returns. The mode 0 handler casts that later body to
                    // ShopPlanDetailsOutput.
                    call1.enqueue(new CartCallback(activity, 0));
                } else if (response.code() == 401) {
                    ApiUtils utils = ApiUtils.INSTANCE;
                    AppPreferences preferences = activity.appPreferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    utils.sessionDialog(activity, preferences);
                } else if (response.code() == 403) {
                    try {
                        // The error body is read once into errorText, because an OkHttp
                        // ResponseBody can be consumed only once. A null error body throws inside
                        // the try and ends in the retry toast.
                        ResponseBody errorBody = response.errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        String errorText = errorBody.string();
                        // Example: an error body of {"message":"Plan expired"} shows Plan expired.
                        // A body that is not JSON, or JSON without a message key, makes JSONObject
                        // or getString throw JSONException, and control lands in the catch.
                        JSONObject object = new JSONObject(errorText);
                        if (!Intrinsics.areEqual(object.getString("message"), "")) {
                            CartActivity.showCustomToast2(new Toast(activity), object.getString("message").toString(), activity);
                        }
                    } catch (Exception e) {
                        // Every exception in the block ends here, including IO errors from
                        // string(), and the fixed Try again later toast is shown through the
                        // companion's showCustomToast.
                        CartActivity.Companion.showCustomToast(new Toast(activity), "Try again later", activity);
                    }
                } else {
                    // All remaining unsuccessful codes, for example 400 or 500, follow the same
                    // steps as the 403 branch. A non-empty message field is shown, and any reading
                    // or parsing failure shows the fixed retry toast.
                    try {
                        ResponseBody errorBody = response.errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        String errorText = errorBody.string();
                        JSONObject object = new JSONObject(errorText);
                        if (!Intrinsics.areEqual(object.getString("message"), "")) {
                            CartActivity.showCustomToast2(new Toast(activity), object.getString("message").toString(), activity);
                        }
                    } catch (Exception e) {
                        CartActivity.Companion.showCustomToast(new Toast(activity), "Try again later", activity);
                    }
                }
                // No error path makes a plan request. Only the success branch chains to the mode 0
                // callback.
                return;
            }
        }
    }
}
