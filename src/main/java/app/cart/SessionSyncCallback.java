/*
 * Keeps the POS screen's cached shop settings in step with the server by handling two different
 * Retrofit replies in one callback class, chosen by the mode given to the constructor. With any
 * mode other than 0 it reads a profile reply and copies each user-detail field into an
 * AppPreferences string key, using a default when a field is null or empty. It then sends a shop
 * subscription request whose callback is a new instance in mode 0. Mode 0 reads that plan reply
 * and stores three usage counts and a status for each listed feature under keys prefixed plan_. It
 * writes "0" to the same forty keys when the feature list is empty, when the reply is not
 * successful or when the request fails. Preferences and the view binding come from the
 * HomePOSActivity in the activity field, and when either is null the handler stops with
 * UninitializedPropertyAccessException.
 */
package app.cart;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.api.BillingApi;
import app.databinding.ActivityProductBinding;
import helpers.DialogHelper;

import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.model.UserDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Retrofit's Callback for two different body classes, ShopPlanDetailsOutput and
 * ProfileOutput, so the type parameter T is never used to type the body. Each handler casts
 * response.body() to the class its mode expects. If an instance with the wrong mode were enqueued
 * on a call, the cast would throw ClassCastException on the first successful reply. Callers must
 * therefore pair mode 0 with a plan-details call and any other mode with a profile call.
 */
public final class SessionSyncCallback<T> implements Callback<T> {
    /**
     * The screen every branch works through: its preferences receive every write, its binding
     * holds the custom product image, and it is the context for toasts and dialogs and for
     * building the follow-up API service.
     */
    public final HomePOSActivity activity;
    /**
     * Selects the handler. A value of 0 means the reply is plan details, and every other value is
     * treated as a profile reply. The profile handler creates the mode 0 instance itself, so a
     * chain that starts with a profile request needs a non-zero value here.
     */
    public final int mode;

    /**
     * Only stores the screen and the mode. No request is made and no preference is touched until
     * Retrofit calls onResponse or onFailure.
     */
    public SessionSyncCallback(HomePOSActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Handles the body of a mode 0 reply. On a successful reply it copies the plan's category,
     * product and order counts, then passes each listed feature to DialogHelper.saveFeatureStatus
     * under its plan_ key. When the feature list is empty, or when DialogHelper.isSuccessful
     * rejects the reply, it writes "0" to all forty plan_ keys, and the rejected case first calls
     * ApiUtils.sessionUpgradeDialog. A null body or null login details throws NullPointerException
     * before any write. A null feature list throws after the three counts are already stored.
     */
    private final void applyPlanDetails(Call call, Response response) {
        // Local alias for the activity field, passed to the static
        // HomePOSActivity.getAppPreferences accessor before every write below rather than fetched
        // once.
        HomePOSActivity homePOSActivity = this.activity;
        // The success test is left to DialogHelper.isSuccessful, which also receives the parameter
        // names "call" and "response". Everything after this if block, starting at the ApiUtils
        // lookup, runs only when it returns false.
        if (DialogHelper.isSuccessful(call, "call", response, "response")) {
            Object body = response.body();
            // Intrinsics.checkNotNull throws NullPointerException for a null body. A successful
            // reply with no content therefore stops here with nothing written, and every plan_ key
            // keeps its previous value.
            Intrinsics.checkNotNull(body);
            // The cast relies on this instance having been enqueued on a request typed for
            // ShopPlanDetailsOutput, which is what the profile handler does when it creates the
            // mode 0 instance.
            PlanDetails loginDetails = ((ShopPlanDetailsOutput) body).getLoginDetails();
            Intrinsics.checkNotNull(loginDetails);
            // Each count is stored as text through String.valueOf, so a count of 25 is saved as
            // "25". A null count is saved as "0", so code that reads the key back cannot tell a
            // missing count from a zero count.
            if (loginDetails.getCategory_count() != null) {
                AppPreferences appPreferences = HomePOSActivity.getAppPreferences(homePOSActivity);
                // Throws UninitializedPropertyAccessException naming appPreferences when the
                // screen has not set its preferences. The throw null after it is never reached,
                // because that call always throws. Every write in this class is guarded this way.
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Stored under plan_category_count. The plan_ prefix is shared by all forty keys
                // that the reset paths zero, which keeps them apart from the profile keys written
                // in onResponse.
                appPreferences.setStr("plan_category_count", String.valueOf(loginDetails.getCategory_count()));
            } else {
                // Null-count branch: the key is still written, so a value stored for an earlier
                // plan cannot outlive a reply that leaves the field out.
                AppPreferences appPreferences2 = HomePOSActivity.getAppPreferences(homePOSActivity);
                if (appPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences2.setStr("plan_category_count", "0");
            }
            // The product count follows the same rule as the category count: its text form when
            // present, "0" when null.
            if (loginDetails.getProduct_count() != null) {
                AppPreferences appPreferences3 = HomePOSActivity.getAppPreferences(homePOSActivity);
                if (appPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // The counts are written in the order category, product, order. The reset blocks
                // use the same order, but no step in this class depends on that order.
                appPreferences3.setStr("plan_product_count", String.valueOf(loginDetails.getProduct_count()));
            } else {
                AppPreferences appPreferences4 = HomePOSActivity.getAppPreferences(homePOSActivity);
                if (appPreferences4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences4.setStr("plan_product_count", "0");
            }
            // The order count uses the same null-to-"0" rule. All three counts are written before
            // the feature list is checked, so they are kept even when that list is null and the
            // following checkNotNull throws.
            if (loginDetails.getOrder_count() != null) {
                AppPreferences appPreferences5 = HomePOSActivity.getAppPreferences(homePOSActivity);
                if (appPreferences5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences5.setStr("plan_order_count", String.valueOf(loginDetails.getOrder_count()));
            } else {
                AppPreferences appPreferences6 = HomePOSActivity.getAppPreferences(homePOSActivity);
                if (appPreferences6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences6.setStr("plan_order_count", "0");
            }
            // The feature list must not be null: checkNotNull throws NullPointerException
            // otherwise. At that point the three counts are saved but no feature key has changed,
            // so the stored plan is half updated.
            List<FeaturesList> features = loginDetails.getFeatures();
            Intrinsics.checkNotNull(features);
            // A non-empty list is applied entry by entry and the method returns after the loop. An
            // empty list falls through to the block that writes "0" to every plan_ key, including
            // the three counts just stored. With no features, the counts read "0" whatever the
            // reply held.
            if (!features.isEmpty()) {
                List<FeaturesList> features2 = loginDetails.getFeatures();
                Intrinsics.checkNotNull(features2);
                // Each entry is compared with a fixed set of thirty-seven keys. Features that the
                // reply does not name are not touched, so a plan that leaves out a feature keeps
                // whatever was stored for it earlier; only the empty-list and failure paths reset
                // them. If a key appears twice in the list, saveFeatureStatus is called twice for
                // it, in list order.
                for (FeaturesList featuresList : features2) {
                    // Entries with a null or empty key are skipped. The separate null test is
                    // needed because Intrinsics.areEqual is a null-safe equals: areEqual(null, "")
                    // is false, so the empty-string test alone would let a null key through. Keys
                    // are compared case-sensitively, so "Item_Report" matches nothing.
                    if (featuresList.getKey() != null && !Intrinsics.areEqual(featuresList.getKey(), "")) {
                        // Each key maps to a preference named plan_ followed by the same key, here
                        // plan_category_management. DialogHelper.saveFeatureStatus receives the
                        // whole entry, the preferences and that name, and decides what value is
                        // written. The checks are separate ifs rather than else-ifs, so every
                        // comparison runs for each entry, but because the keys differ at most one
                        // of them can match.
                        if (Intrinsics.areEqual(featuresList.getKey(), "category_management")) {
                            AppPreferences appPreferences7 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // saveFeatureStatus receives the preferences fetched just above, not a
                            // copy cached before the loop, so each branch uses whatever object the
                            // screen holds at that moment.
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences7, "plan_category_management");
                        }
                        // subcategory_management has its own plan_ key, separate from
                        // category_management, so a reply can list one without the other and each
                        // is saved on its own.
                        if (Intrinsics.areEqual(featuresList.getKey(), "subcategory_management")) {
                            AppPreferences appPreferences8 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences8, "plan_subcategory_management");
                        }
                        // Adding a feature means adding a branch here and a matching "0" write in
                        // the empty-list block, in the unsuccessful-reply block and in onFailure
                        // mode 0. Otherwise the new key is never reset when the plan is cleared.
                        if (Intrinsics.areEqual(featuresList.getKey(), "item_management")) {
                            AppPreferences appPreferences9 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences9, "plan_item_management");
                        }
                        // The comparison is exact: a server key such as billing_type with trailing
                        // spaces falls through every branch and is ignored without any error or
                        // log.
                        if (Intrinsics.areEqual(featuresList.getKey(), "billing_type")) {
                            AppPreferences appPreferences10 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences10, "plan_billing_type");
                        }
                        // Like every branch, this one fetches the preferences again and checks
                        // them for null. If they are null, the exception stops the loop at this
                        // entry: entries already handled stay saved and the rest are never saved.
                        if (Intrinsics.areEqual(featuresList.getKey(), "bulk_qty_update")) {
                            AppPreferences appPreferences11 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences11, "plan_bulk_qty_update");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "cart_screen")) {
                            AppPreferences appPreferences12 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // This branch differs from its neighbours only in the two key strings.
                            // A typo in either string means the feature is never saved, and
                            // nothing reports it.
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences12, "plan_cart_screen");
                        }
                        // customer_details and customer_search further down are separate features
                        // with separate plan_ keys. Listing one has no effect on the other.
                        if (Intrinsics.areEqual(featuresList.getKey(), "customer_details")) {
                            AppPreferences appPreferences13 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences13, "plan_customer_details");
                        }
                        // plan_discount_method is distinct from plan_discount_type further down
                        // and from the discountType key that the profile handler writes, so three
                        // separate keys around discounts exist side by side.
                        if (Intrinsics.areEqual(featuresList.getKey(), "discount_method")) {
                            AppPreferences appPreferences14 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences14, "plan_discount_method");
                        }
                        // The feature is saved under plan_payment_type. The profile handler writes
                        // no payment-type key, so in this class this plan key is the only one for
                        // that feature.
                        if (Intrinsics.areEqual(featuresList.getKey(), "payment_type")) {
                            AppPreferences appPreferences15 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences15, "plan_payment_type");
                        }
                        // The seven branches from report_password to customized_report are
                        // independent. Saving one never sets another, so the reply must list each
                        // one it covers.
                        if (Intrinsics.areEqual(featuresList.getKey(), "report_password")) {
                            AppPreferences appPreferences16 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences16, "plan_report_password");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "sales_report")) {
                            AppPreferences appPreferences17 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences17, "plan_sales_report");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "item_report")) {
                            AppPreferences appPreferences18 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences18, "plan_item_report");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "month_report")) {
                            AppPreferences appPreferences19 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences19, "plan_month_report");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "date_report")) {
                            AppPreferences appPreferences20 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences20, "plan_date_report");
                        }
                        // Only the exact key matches. There is no prefix matching, so a key such
                        // as single_order_detail_v2 is ignored.
                        if (Intrinsics.areEqual(featuresList.getKey(), "single_order_detail")) {
                            AppPreferences appPreferences21 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences21, "plan_single_order_detail");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "customized_report")) {
                            AppPreferences appPreferences22 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences22, "plan_customized_report");
                        }
                        // The feature is stored under plan_edit_profile. The profile fields copied
                        // in onResponse are written whatever this key's value is, because that
                        // handler never reads any plan_ key.
                        if (Intrinsics.areEqual(featuresList.getKey(), "edit_profile")) {
                            AppPreferences appPreferences23 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences23, "plan_edit_profile");
                        }
                        // plan_tax_status from the plan is a different key from SHOP_TAX_STATUS,
                        // which the profile handler writes. The plan's feature entry and the
                        // shop's own tax flag are stored side by side, and neither overwrites the
                        // other.
                        if (Intrinsics.areEqual(featuresList.getKey(), "tax_status")) {
                            AppPreferences appPreferences24 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences24, "plan_tax_status");
                        }
                        // printer_size goes to plan_printer_size. The separate PRINTER_LANGUAGE
                        // key is set by the profile handler, not here.
                        if (Intrinsics.areEqual(featuresList.getKey(), "printer_size")) {
                            AppPreferences appPreferences25 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences25, "plan_printer_size");
                        }
                        // plan_bill_title is filled from the feature entry, while BILL_TITLE holds
                        // the custom title text from the profile. Changing either handler leaves
                        // the other key as it is.
                        if (Intrinsics.areEqual(featuresList.getKey(), "bill_title")) {
                            AppPreferences appPreferences26 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences26, "plan_bill_title");
                        }
                        // In the same way, plan_bill_prefix comes from the feature entry and
                        // BILL_PREFIX_TEXT comes from the profile's bill number prefix, and no
                        // code here copies one into the other.
                        if (Intrinsics.areEqual(featuresList.getKey(), "bill_prefix")) {
                            AppPreferences appPreferences27 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences27, "plan_bill_prefix");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "header_text")) {
                            AppPreferences appPreferences28 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences28, "plan_header_text");
                        }
                        // The plan has one footer_text feature key, while the profile stores
                        // footer text in two keys, FOOTER_TEXT1 and FOOTER_TEXT2, which this
                        // branch does not touch.
                        if (Intrinsics.areEqual(featuresList.getKey(), "footer_text")) {
                            AppPreferences appPreferences29 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences29, "plan_footer_text");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "password_change")) {
                            AppPreferences appPreferences30 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences30 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences30, "plan_password_change");
                        }
                        // select_printer is independent of printer_size above. Each has its own
                        // plan_ key, and a reply may list either one alone.
                        if (Intrinsics.areEqual(featuresList.getKey(), "select_printer")) {
                            AppPreferences appPreferences31 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences31 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences31, "plan_select_printer");
                        }
                        // customer_search is a plan feature. The profile handler separately stores
                        // MOBILENO_SEARCH_STATUS and cartMobileNumberSearchStatus, which this key
                        // does not change.
                        if (Intrinsics.areEqual(featuresList.getKey(), "customer_search")) {
                            AppPreferences appPreferences32 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences32, "plan_customer_search");
                        }
                        // plan_custom_product is filled here. The profile handler separately
                        // stores CUSTOM_PRODUCT_STATUS and makes the custom product image visible
                        // without reading this plan key.
                        if (Intrinsics.areEqual(featuresList.getKey(), "custom_product")) {
                            AppPreferences appPreferences33 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences33, "plan_custom_product");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "bill_search")) {
                            AppPreferences appPreferences34 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences34, "plan_bill_search");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "arrangement")) {
                            AppPreferences appPreferences35 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences35, "plan_arrangement");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "item_search")) {
                            AppPreferences appPreferences36 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences36, "plan_item_search");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "extra_notes")) {
                            AppPreferences appPreferences37 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences37, "plan_extra_notes");
                        }
                        // discount_type is a different feature from discount_method above. Both
                        // may appear in one reply, and each is saved under its own key.
                        if (Intrinsics.areEqual(featuresList.getKey(), "discount_type")) {
                            AppPreferences appPreferences38 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences38 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences38, "plan_discount_type");
                        }
                        // advance_payment and quotation_bill go to plan_advance_payment and
                        // plan_quotation_bill. Neither has a matching profile key in this class.
                        if (Intrinsics.areEqual(featuresList.getKey(), "advance_payment")) {
                            AppPreferences appPreferences39 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences39 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences39, "plan_advance_payment");
                        }
                        if (Intrinsics.areEqual(featuresList.getKey(), "quotation_bill")) {
                            AppPreferences appPreferences40 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences40, "plan_quotation_bill");
                        }
                        // plan_stock_management comes from the plan, while stockStatus,
                        // EMPLOYEE_STOCK_STATUS and INVENTRY_STATUS come from the profile. None of
                        // those profile keys is derived from this one.
                        if (Intrinsics.areEqual(featuresList.getKey(), "stock_management")) {
                            AppPreferences appPreferences41 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences41 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences41, "plan_stock_management");
                        }
                        // low_stock is a separate entry from stock_management, so a reply may list
                        // either one without the other.
                        if (Intrinsics.areEqual(featuresList.getKey(), "low_stock")) {
                            AppPreferences appPreferences42 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences42 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences42, "plan_low_stock");
                        }
                        // unit_management is the last of the thirty-seven keys.
                        // plan_unit_management is also the last write in each reset block, so the
                        // lists can be compared line by line when keys change.
                        if (Intrinsics.areEqual(featuresList.getKey(), "unit_management")) {
                            AppPreferences appPreferences43 = HomePOSActivity.getAppPreferences(homePOSActivity);
                            if (appPreferences43 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.saveFeatureStatus(featuresList, appPreferences43, "plan_unit_management");
                        }
                    }
                }
                // Returning here skips the reset block below, which runs only for a successful
                // reply whose feature list is empty.
                return;
            }
            // Empty feature list: every plan_ key, counts included, is set to "0" in the same
            // order as the feature branches above. For example, a reply with category_count 10 and
            // no features ends with plan_category_count "0", because this write replaces the "10"
            // stored a few lines earlier.
            AppPreferences appPreferences44 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences44.setStr("plan_category_count", "0");
            AppPreferences appPreferences45 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences45.setStr("plan_product_count", "0");
            AppPreferences appPreferences46 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences46 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences46.setStr("plan_order_count", "0");
            AppPreferences appPreferences47 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences47 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // From here the thirty-seven feature keys are zeroed. There is no feature entry to
            // pass to saveFeatureStatus, so setStr writes "0" directly.
            appPreferences47.setStr("plan_category_management", "0");
            AppPreferences appPreferences48 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences48 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences48.setStr("plan_subcategory_management", "0");
            AppPreferences appPreferences49 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences49 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences49.setStr("plan_item_management", "0");
            AppPreferences appPreferences50 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences50 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences50.setStr("plan_billing_type", "0");
            AppPreferences appPreferences51 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences51 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences51.setStr("plan_bulk_qty_update", "0");
            AppPreferences appPreferences52 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences52 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences52.setStr("plan_cart_screen", "0");
            AppPreferences appPreferences53 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences53 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences53.setStr("plan_customer_details", "0");
            AppPreferences appPreferences54 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences54 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences54.setStr("plan_discount_method", "0");
            AppPreferences appPreferences55 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences55 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // The writes are not grouped: each setStr is a separate call. If a later write throws,
            // the earlier setStr calls have already been made and the remaining keys are never
            // reached.
            appPreferences55.setStr("plan_payment_type", "0");
            AppPreferences appPreferences56 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences56 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences56.setStr("plan_report_password", "0");
            AppPreferences appPreferences57 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences57 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences57.setStr("plan_sales_report", "0");
            AppPreferences appPreferences58 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences58 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences58.setStr("plan_item_report", "0");
            AppPreferences appPreferences59 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences59 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences59.setStr("plan_month_report", "0");
            AppPreferences appPreferences60 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences60 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences60.setStr("plan_date_report", "0");
            AppPreferences appPreferences61 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences61 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences61.setStr("plan_single_order_detail", "0");
            AppPreferences appPreferences62 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences62 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences62.setStr("plan_customized_report", "0");
            AppPreferences appPreferences63 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences63 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences63.setStr("plan_edit_profile", "0");
            AppPreferences appPreferences64 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences64 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences64.setStr("plan_tax_status", "0");
            AppPreferences appPreferences65 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences65 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences65.setStr("plan_printer_size", "0");
            AppPreferences appPreferences66 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences66 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // plan_bill_title and plan_bill_prefix are reset here, while BILL_TITLE and
            // BILL_PREFIX_TEXT from the profile keep their values.
            appPreferences66.setStr("plan_bill_title", "0");
            AppPreferences appPreferences67 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences67 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences67.setStr("plan_bill_prefix", "0");
            AppPreferences appPreferences68 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences68 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences68.setStr("plan_header_text", "0");
            AppPreferences appPreferences69 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences69 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences69.setStr("plan_footer_text", "0");
            AppPreferences appPreferences70 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences70 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences70.setStr("plan_password_change", "0");
            AppPreferences appPreferences71 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences71 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences71.setStr("plan_select_printer", "0");
            AppPreferences appPreferences72 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences72 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences72.setStr("plan_customer_search", "0");
            AppPreferences appPreferences73 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences73 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences73.setStr("plan_custom_product", "0");
            AppPreferences appPreferences74 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences74 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences74.setStr("plan_bill_search", "0");
            AppPreferences appPreferences75 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences75 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences75.setStr("plan_arrangement", "0");
            AppPreferences appPreferences76 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences76 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences76.setStr("plan_item_search", "0");
            AppPreferences appPreferences77 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences77 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences77.setStr("plan_extra_notes", "0");
            AppPreferences appPreferences78 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences78 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences78.setStr("plan_discount_type", "0");
            AppPreferences appPreferences79 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences79 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences79.setStr("plan_advance_payment", "0");
            AppPreferences appPreferences80 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences80 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences80.setStr("plan_quotation_bill", "0");
            AppPreferences appPreferences81 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences81 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // Only the plan stock keys are reset. Profile stock keys such as stockStatus,
            // EMPLOYEE_STOCK_STATUS and INVENTRY_STATUS are left untouched.
            appPreferences81.setStr("plan_stock_management", "0");
            AppPreferences appPreferences82 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences82 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences82.setStr("plan_low_stock", "0");
            AppPreferences appPreferences83 = HomePOSActivity.getAppPreferences(homePOSActivity);
            if (appPreferences83 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            appPreferences83.setStr("plan_unit_management", "0");
            // Ends the successful path. The code after this if block handles replies that
            // DialogHelper.isSuccessful rejected.
            return;
        }
        // Rejected reply: ApiUtils.sessionUpgradeDialog is called with the screen and its
        // preferences before any key is reset.
        ApiUtils apiUtils = ApiUtils.INSTANCE;
        AppPreferences appPreferences84 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences84 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // Because the dialog call comes first, an exception thrown inside it would skip all forty
        // resets below, leaving the old plan values in place.
        apiUtils.sessionUpgradeDialog(homePOSActivity, appPreferences84);
        AppPreferences appPreferences85 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences85 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // Same forty keys in the same order as the empty-list block and the mode 0 branch of
        // onFailure. All three blocks must change together when a key is added or removed.
        appPreferences85.setStr("plan_category_count", "0");
        AppPreferences appPreferences86 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences86 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences86.setStr("plan_product_count", "0");
        AppPreferences appPreferences87 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences87 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences87.setStr("plan_order_count", "0");
        AppPreferences appPreferences88 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences88 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // Only plan_ keys are reset on this path. Profile keys such as SHOP_NAME, stored by the
        // profile reply that started this request, keep their values.
        appPreferences88.setStr("plan_category_management", "0");
        AppPreferences appPreferences89 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences89 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences89.setStr("plan_subcategory_management", "0");
        AppPreferences appPreferences90 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences90 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences90.setStr("plan_item_management", "0");
        AppPreferences appPreferences91 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences91 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences91.setStr("plan_billing_type", "0");
        AppPreferences appPreferences92 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences92 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences92.setStr("plan_bulk_qty_update", "0");
        AppPreferences appPreferences93 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences93 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences93.setStr("plan_cart_screen", "0");
        AppPreferences appPreferences94 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences94 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences94.setStr("plan_customer_details", "0");
        AppPreferences appPreferences95 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences95 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences95.setStr("plan_discount_method", "0");
        AppPreferences appPreferences96 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences96 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences96.setStr("plan_payment_type", "0");
        AppPreferences appPreferences97 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences97 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences97.setStr("plan_report_password", "0");
        AppPreferences appPreferences98 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences98 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences98.setStr("plan_sales_report", "0");
        AppPreferences appPreferences99 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences99 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences99.setStr("plan_item_report", "0");
        AppPreferences appPreferences100 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences100 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences100.setStr("plan_month_report", "0");
        AppPreferences appPreferences101 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences101 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences101.setStr("plan_date_report", "0");
        AppPreferences appPreferences102 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences102 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences102.setStr("plan_single_order_detail", "0");
        AppPreferences appPreferences103 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences103 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences103.setStr("plan_customized_report", "0");
        AppPreferences appPreferences104 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences104 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences104.setStr("plan_edit_profile", "0");
        AppPreferences appPreferences105 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences105 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // plan_tax_status is zeroed, and SHOP_TAX_STATUS from the profile keeps its value.
        appPreferences105.setStr("plan_tax_status", "0");
        AppPreferences appPreferences106 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences106 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences106.setStr("plan_printer_size", "0");
        AppPreferences appPreferences107 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences107 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences107.setStr("plan_bill_title", "0");
        AppPreferences appPreferences108 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences108 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences108.setStr("plan_bill_prefix", "0");
        AppPreferences appPreferences109 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences109 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences109.setStr("plan_header_text", "0");
        AppPreferences appPreferences110 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences110 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences110.setStr("plan_footer_text", "0");
        AppPreferences appPreferences111 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences111 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences111.setStr("plan_password_change", "0");
        AppPreferences appPreferences112 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences112 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences112.setStr("plan_select_printer", "0");
        AppPreferences appPreferences113 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences113 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences113.setStr("plan_customer_search", "0");
        AppPreferences appPreferences114 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences114 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // plan_custom_product is zeroed. CUSTOM_PRODUCT_STATUS and the visibility of the custom
        // product image are not changed on this path.
        appPreferences114.setStr("plan_custom_product", "0");
        AppPreferences appPreferences115 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences115 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences115.setStr("plan_bill_search", "0");
        AppPreferences appPreferences116 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences116 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences116.setStr("plan_arrangement", "0");
        AppPreferences appPreferences117 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences117 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences117.setStr("plan_item_search", "0");
        AppPreferences appPreferences118 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences118 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences118.setStr("plan_extra_notes", "0");
        AppPreferences appPreferences119 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences119 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences119.setStr("plan_discount_type", "0");
        AppPreferences appPreferences120 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences120 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences120.setStr("plan_advance_payment", "0");
        AppPreferences appPreferences121 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences121 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences121.setStr("plan_quotation_bill", "0");
        AppPreferences appPreferences122 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences122 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences122.setStr("plan_stock_management", "0");
        AppPreferences appPreferences123 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences123 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        appPreferences123.setStr("plan_low_stock", "0");
        AppPreferences appPreferences124 = HomePOSActivity.getAppPreferences(homePOSActivity);
        if (appPreferences124 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // Last of the forty resets. Nothing else changes on this path, so the counts and feature
        // keys all read "0" afterwards until a later plan reply changes them.
        appPreferences124.setStr("plan_unit_management", "0");
    }

    /**
     * Called when the request produced no usable reply, for example a network error. Mode 0 treats
     * this like an empty plan and zeroes every plan_ key without a message. Any other mode only
     * shows a "Try again later" toast and leaves the stored profile keys as they were.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            case 0:
                // Kotlin parameter null checks that stop the handler with an exception if either
                // argument is null. They come before every other step in both branches.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                HomePOSActivity homePOSActivity = this.activity;
                // Reads the activity's appPreferences field directly rather than through the
                // static getAppPreferences accessor used in applyPlanDetails. Each read is checked
                // for null, and a null field throws before the first reset.
                AppPreferences appPreferences = homePOSActivity.appPreferences;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Writes the same forty keys as the rejected-reply path in applyPlanDetails, but
                // without calling sessionUpgradeDialog, so a failed plan request clears the plan
                // without that dialog.
                appPreferences.setStr("plan_category_count", "0");
                AppPreferences appPreferences2 = homePOSActivity.appPreferences;
                if (appPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences2.setStr("plan_product_count", "0");
                AppPreferences appPreferences3 = homePOSActivity.appPreferences;
                if (appPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences3.setStr("plan_order_count", "0");
                AppPreferences appPreferences4 = homePOSActivity.appPreferences;
                if (appPreferences4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // The thirty-seven feature keys follow in the same order as in applyPlanDetails.
                // setStr writes them directly because there is no feature entry to pass to
                // saveFeatureStatus.
                appPreferences4.setStr("plan_category_management", "0");
                AppPreferences appPreferences5 = homePOSActivity.appPreferences;
                if (appPreferences5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences5.setStr("plan_subcategory_management", "0");
                AppPreferences appPreferences6 = homePOSActivity.appPreferences;
                if (appPreferences6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences6.setStr("plan_item_management", "0");
                AppPreferences appPreferences7 = homePOSActivity.appPreferences;
                if (appPreferences7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences7.setStr("plan_billing_type", "0");
                AppPreferences appPreferences8 = homePOSActivity.appPreferences;
                if (appPreferences8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences8.setStr("plan_bulk_qty_update", "0");
                AppPreferences appPreferences9 = homePOSActivity.appPreferences;
                if (appPreferences9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences9.setStr("plan_cart_screen", "0");
                AppPreferences appPreferences10 = homePOSActivity.appPreferences;
                if (appPreferences10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences10.setStr("plan_customer_details", "0");
                AppPreferences appPreferences11 = homePOSActivity.appPreferences;
                if (appPreferences11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences11.setStr("plan_discount_method", "0");
                AppPreferences appPreferences12 = homePOSActivity.appPreferences;
                if (appPreferences12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences12.setStr("plan_payment_type", "0");
                AppPreferences appPreferences13 = homePOSActivity.appPreferences;
                if (appPreferences13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences13.setStr("plan_report_password", "0");
                AppPreferences appPreferences14 = homePOSActivity.appPreferences;
                if (appPreferences14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences14.setStr("plan_sales_report", "0");
                AppPreferences appPreferences15 = homePOSActivity.appPreferences;
                if (appPreferences15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences15.setStr("plan_item_report", "0");
                AppPreferences appPreferences16 = homePOSActivity.appPreferences;
                if (appPreferences16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences16.setStr("plan_month_report", "0");
                AppPreferences appPreferences17 = homePOSActivity.appPreferences;
                if (appPreferences17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences17.setStr("plan_date_report", "0");
                AppPreferences appPreferences18 = homePOSActivity.appPreferences;
                if (appPreferences18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences18.setStr("plan_single_order_detail", "0");
                AppPreferences appPreferences19 = homePOSActivity.appPreferences;
                if (appPreferences19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences19.setStr("plan_customized_report", "0");
                AppPreferences appPreferences20 = homePOSActivity.appPreferences;
                if (appPreferences20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // plan_edit_profile and the keys after it get "0" on every failure. Only a later
                // plan reply changes them again.
                appPreferences20.setStr("plan_edit_profile", "0");
                AppPreferences appPreferences21 = homePOSActivity.appPreferences;
                if (appPreferences21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences21.setStr("plan_tax_status", "0");
                AppPreferences appPreferences22 = homePOSActivity.appPreferences;
                if (appPreferences22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences22.setStr("plan_printer_size", "0");
                AppPreferences appPreferences23 = homePOSActivity.appPreferences;
                if (appPreferences23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences23.setStr("plan_bill_title", "0");
                AppPreferences appPreferences24 = homePOSActivity.appPreferences;
                if (appPreferences24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences24.setStr("plan_bill_prefix", "0");
                AppPreferences appPreferences25 = homePOSActivity.appPreferences;
                if (appPreferences25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences25.setStr("plan_header_text", "0");
                AppPreferences appPreferences26 = homePOSActivity.appPreferences;
                if (appPreferences26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences26.setStr("plan_footer_text", "0");
                AppPreferences appPreferences27 = homePOSActivity.appPreferences;
                if (appPreferences27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences27.setStr("plan_password_change", "0");
                AppPreferences appPreferences28 = homePOSActivity.appPreferences;
                if (appPreferences28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences28.setStr("plan_select_printer", "0");
                AppPreferences appPreferences29 = homePOSActivity.appPreferences;
                if (appPreferences29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences29.setStr("plan_customer_search", "0");
                AppPreferences appPreferences30 = homePOSActivity.appPreferences;
                if (appPreferences30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences30.setStr("plan_custom_product", "0");
                AppPreferences appPreferences31 = homePOSActivity.appPreferences;
                if (appPreferences31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences31.setStr("plan_bill_search", "0");
                AppPreferences appPreferences32 = homePOSActivity.appPreferences;
                if (appPreferences32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences32.setStr("plan_arrangement", "0");
                AppPreferences appPreferences33 = homePOSActivity.appPreferences;
                if (appPreferences33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences33.setStr("plan_item_search", "0");
                AppPreferences appPreferences34 = homePOSActivity.appPreferences;
                if (appPreferences34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences34.setStr("plan_extra_notes", "0");
                AppPreferences appPreferences35 = homePOSActivity.appPreferences;
                if (appPreferences35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences35.setStr("plan_discount_type", "0");
                AppPreferences appPreferences36 = homePOSActivity.appPreferences;
                if (appPreferences36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences36.setStr("plan_advance_payment", "0");
                AppPreferences appPreferences37 = homePOSActivity.appPreferences;
                if (appPreferences37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences37.setStr("plan_quotation_bill", "0");
                AppPreferences appPreferences38 = homePOSActivity.appPreferences;
                if (appPreferences38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences38.setStr("plan_stock_management", "0");
                AppPreferences appPreferences39 = homePOSActivity.appPreferences;
                if (appPreferences39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences39.setStr("plan_low_stock", "0");
                AppPreferences appPreferences40 = homePOSActivity.appPreferences;
                if (appPreferences40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // The last reset. This branch then returns without any message, unlike the default
                // branch, so the user is not told that the plan request failed.
                appPreferences40.setStr("plan_unit_management", "0");
                return;
            // The profile request failed. Nothing is written, so the stored shop details stay in
            // place. The plan request is not sent either, because only onResponse chains it.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // The toast goes through HomePOSActivity.showCustomToast with a new Toast built on
                // the activity. The text is fixed and does not include the Throwable's message.
                HomePOSActivity.showCustomToast(new Toast(this.activity), "Try again later", this.activity);
                return;
        }
    }

    /**
     * Dispatches on mode: 0 goes to applyPlanDetails and every other value to the profile handling
     * below. The profile path ends by requesting plan details, so the plan keys are refreshed only
     * after a profile reply that DialogHelper.isSuccessful accepts.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                applyPlanDetails(call, response);
                return;
            default:
                // Only read below, including as the screen passed to the chained mode 0 callback.
                final HomePOSActivity homePOSActivity = this.activity;
                // On success, the fields are copied and the plan request is chained. Otherwise,
                // after this if block, 401 and all other codes are handled separately, and neither
                // the profile keys nor the plan keys are written.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    Object body = response.body();
                    // A successful reply with no body throws NullPointerException here, before any
                    // key is written or the plan request is made.
                    Intrinsics.checkNotNull(body);
                    // A null userDetails skips every profile write but still reaches the plan
                    // request below, so the plan keys are refreshed even when the profile carries
                    // no details.
                    if (((ProfileOutput) body).getUserDetails() != null) {
                        Object body2 = response.body();
                        Intrinsics.checkNotNull(body2);
                        UserDetails userDetails = ((ProfileOutput) body2).getUserDetails();
                        Intrinsics.checkNotNull(userDetails);
                        // A non-empty shop image value is passed to
                        // ApiUtils.downloadMapIconStorage with the file name shop_image.png and
                        // the folder Images/. A null or empty value passes nothing. The same value
                        // is saved under SHOP_IMAGE further down, where an empty one clears that
                        // key to "".
                        if (userDetails.getShop_image() != null && !Intrinsics.areEqual(userDetails.getShop_image(), "")) {
                            ApiUtils apiUtils = ApiUtils.INSTANCE;
                            String shop_image = userDetails.getShop_image();
                            Intrinsics.checkNotNull(shop_image);
                            apiUtils.downloadMapIconStorage(shop_image, "shop_image.png", "Images/");
                        }
                        // Most fields here follow one rule: a non-null, non-empty value is stored
                        // through String.valueOf, and anything else stores a default. Contact and
                        // free-text keys default to "", while status keys default to "0". Check
                        // the else branch for each key when adding a field, because the default
                        // differs from key to key.
                        if (userDetails.getWhatapp_number() != null && !Intrinsics.areEqual(userDetails.getWhatapp_number(), "")) {
                            AppPreferences appPreferences = homePOSActivity.appPreferences;
                            if (appPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences.setStr("WHATSAPP", String.valueOf(userDetails.getWhatapp_number()));
                        } else {
                            AppPreferences appPreferences2 = homePOSActivity.appPreferences;
                            if (appPreferences2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences2.setStr("WHATSAPP", "");
                        }
                        // cartMobileNumberSearchStatus defaults to "" rather than "0", unlike
                        // MOBILENO_SEARCH_STATUS further down. Code reading this key must accept
                        // an empty string.
                        if (userDetails.getCart_mobile_number_search_status() != null && !Intrinsics.areEqual(userDetails.getCart_mobile_number_search_status(), "")) {
                            AppPreferences appPreferences3 = homePOSActivity.appPreferences;
                            if (appPreferences3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences3.setStr("cartMobileNumberSearchStatus", String.valueOf(userDetails.getCart_mobile_number_search_status()));
                        } else {
                            AppPreferences appPreferences4 = homePOSActivity.appPreferences;
                            if (appPreferences4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences4.setStr("cartMobileNumberSearchStatus", "");
                        }
                        // The usage limit message is stored as text and cleared to "" when absent,
                        // so an old message does not remain once the server stops sending one.
                        if (userDetails.getUsage_limit_message() != null && !Intrinsics.areEqual(userDetails.getUsage_limit_message(), "")) {
                            AppPreferences appPreferences5 = homePOSActivity.appPreferences;
                            if (appPreferences5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences5.setStr("usageLimitMessage", String.valueOf(userDetails.getUsage_limit_message()));
                        } else {
                            AppPreferences appPreferences6 = homePOSActivity.appPreferences;
                            if (appPreferences6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences6.setStr("usageLimitMessage", "");
                        }
                        // orderAvailableStatus and productAvailableStatus default to "0". A value
                        // such as "1" is stored as sent, with no check that it is a digit.
                        if (userDetails.getOrder_available_status() != null && !Intrinsics.areEqual(userDetails.getOrder_available_status(), "")) {
                            AppPreferences appPreferences7 = homePOSActivity.appPreferences;
                            if (appPreferences7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences7.setStr("orderAvailableStatus", String.valueOf(userDetails.getOrder_available_status()));
                        } else {
                            AppPreferences appPreferences8 = homePOSActivity.appPreferences;
                            if (appPreferences8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences8.setStr("orderAvailableStatus", "0");
                        }
                        if (userDetails.getProduct_available_status() != null && !Intrinsics.areEqual(userDetails.getProduct_available_status(), "")) {
                            AppPreferences appPreferences9 = homePOSActivity.appPreferences;
                            if (appPreferences9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences9.setStr("productAvailableStatus", String.valueOf(userDetails.getProduct_available_status()));
                        } else {
                            AppPreferences appPreferences10 = homePOSActivity.appPreferences;
                            if (appPreferences10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences10.setStr("productAvailableStatus", "0");
                        }
                        // quantityStatus and unitStatus also default to "0". These profile keys
                        // are separate from the plan_ feature keys that the chained mode 0
                        // callback writes later.
                        if (userDetails.getQuantity_status() != null && !Intrinsics.areEqual(userDetails.getQuantity_status(), "")) {
                            AppPreferences appPreferences11 = homePOSActivity.appPreferences;
                            if (appPreferences11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences11.setStr("quantityStatus", String.valueOf(userDetails.getQuantity_status()));
                        } else {
                            AppPreferences appPreferences12 = homePOSActivity.appPreferences;
                            if (appPreferences12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences12.setStr("quantityStatus", "0");
                        }
                        if (userDetails.getUnit_status() != null && !Intrinsics.areEqual(userDetails.getUnit_status(), "")) {
                            AppPreferences appPreferences13 = homePOSActivity.appPreferences;
                            if (appPreferences13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences13.setStr("unitStatus", String.valueOf(userDetails.getUnit_status()));
                        } else {
                            AppPreferences appPreferences14 = homePOSActivity.appPreferences;
                            if (appPreferences14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences14.setStr("unitStatus", "0");
                        }
                        // Second check of the shop image. This one stores the value, while the
                        // earlier check only passed it to the download call.
                        if (userDetails.getShop_image() != null && !Intrinsics.areEqual(userDetails.getShop_image(), "")) {
                            AppPreferences appPreferences15 = homePOSActivity.appPreferences;
                            if (appPreferences15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences15.setStr("SHOP_IMAGE", String.valueOf(userDetails.getShop_image()));
                        } else {
                            AppPreferences appPreferences16 = homePOSActivity.appPreferences;
                            if (appPreferences16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences16.setStr("SHOP_IMAGE", "");
                        }
                        // MOBILENO_SEARCH_STATUS and SHARE_INVOICE_STATUS below default to "0",
                        // like most status keys here.
                        if (userDetails.getMobile_no_search_status() != null && !Intrinsics.areEqual(userDetails.getMobile_no_search_status(), "")) {
                            AppPreferences appPreferences17 = homePOSActivity.appPreferences;
                            if (appPreferences17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences17.setStr("MOBILENO_SEARCH_STATUS", String.valueOf(userDetails.getMobile_no_search_status()));
                        } else {
                            AppPreferences appPreferences18 = homePOSActivity.appPreferences;
                            if (appPreferences18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences18.setStr("MOBILENO_SEARCH_STATUS", "0");
                        }
                        if (userDetails.getInvoice_share_status() != null && !Intrinsics.areEqual(userDetails.getInvoice_share_status(), "")) {
                            AppPreferences appPreferences19 = homePOSActivity.appPreferences;
                            if (appPreferences19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences19.setStr("SHARE_INVOICE_STATUS", String.valueOf(userDetails.getInvoice_share_status()));
                        } else {
                            AppPreferences appPreferences20 = homePOSActivity.appPreferences;
                            if (appPreferences20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences20.setStr("SHARE_INVOICE_STATUS", "0");
                        }
                        // The tax status is reduced to exactly "1" or "0". Only the string "1"
                        // stores "1". For example, "2", "yes" or "true" store "0", and so do null
                        // and empty values.
                        if (userDetails.getTax_status() != null && !Intrinsics.areEqual(userDetails.getTax_status(), "")) {
                            if (Intrinsics.areEqual(userDetails.getTax_status(), "1")) {
                                AppPreferences appPreferences21 = homePOSActivity.appPreferences;
                                if (appPreferences21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                appPreferences21.setStr("SHOP_TAX_STATUS", "1");
                            } else {
                                AppPreferences appPreferences22 = homePOSActivity.appPreferences;
                                if (appPreferences22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                appPreferences22.setStr("SHOP_TAX_STATUS", "0");
                            }
                        } else {
                            AppPreferences appPreferences23 = homePOSActivity.appPreferences;
                            if (appPreferences23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences23.setStr("SHOP_TAX_STATUS", "0");
                        }
                        // A non-empty custom product status is stored, and the custom product
                        // image in the product binding is made visible. The empty branch only
                        // writes "0" and does not change the image's visibility. The same check,
                        // write and visibility change run again after PRODUCT_TAX_STATUS below.
                        if (userDetails.getCustom_product_status() != null && !Intrinsics.areEqual(userDetails.getCustom_product_status(), "")) {
                            AppPreferences appPreferences24 = homePOSActivity.appPreferences;
                            if (appPreferences24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences24.setStr("CUSTOM_PRODUCT_STATUS", String.valueOf(userDetails.getCustom_product_status()));
                            // A null binding throws UninitializedPropertyAccessException naming
                            // activityProductBinding. By then CUSTOM_PRODUCT_STATUS has been
                            // written, but none of the later profile keys are written and the plan
                            // request is not sent.
                            ActivityProductBinding activityProductBinding = homePOSActivity.binding;
                            if (activityProductBinding != null) {
                                ((AppCompatImageView) activityProductBinding.customProductImage).setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityProductBinding");
                                throw null;
                            }
                        } else {
                            AppPreferences appPreferences25 = homePOSActivity.appPreferences;
                            if (appPreferences25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences25.setStr("CUSTOM_PRODUCT_STATUS", "0");
                        }
                        // BILL_PREFIX_TEXT holds the profile's bill number prefix and is cleared
                        // to "" when absent.
                        if (userDetails.getBill_number_prefix() != null && !Intrinsics.areEqual(userDetails.getBill_number_prefix(), "")) {
                            AppPreferences appPreferences26 = homePOSActivity.appPreferences;
                            if (appPreferences26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences26.setStr("BILL_PREFIX_TEXT", String.valueOf(userDetails.getBill_number_prefix()));
                        } else {
                            AppPreferences appPreferences27 = homePOSActivity.appPreferences;
                            if (appPreferences27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences27.setStr("BILL_PREFIX_TEXT", "");
                        }
                        // Like the other contact numbers, an absent value is stored as "", so a
                        // removed number does not remain in preferences.
                        if (userDetails.getGpay_number() != null && !Intrinsics.areEqual(userDetails.getGpay_number(), "")) {
                            AppPreferences appPreferences28 = homePOSActivity.appPreferences;
                            if (appPreferences28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences28.setStr("G_PAY", String.valueOf(userDetails.getGpay_number()));
                        } else {
                            AppPreferences appPreferences29 = homePOSActivity.appPreferences;
                            if (appPreferences29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences29.setStr("G_PAY", "");
                        }
                        if (userDetails.getMrp_price_status() != null && !Intrinsics.areEqual(userDetails.getMrp_price_status(), "")) {
                            AppPreferences appPreferences30 = homePOSActivity.appPreferences;
                            if (appPreferences30 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences30.setStr("MRP_PRICE_STATUS", String.valueOf(userDetails.getMrp_price_status()));
                        } else {
                            AppPreferences appPreferences31 = homePOSActivity.appPreferences;
                            if (appPreferences31 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences31.setStr("MRP_PRICE_STATUS", "0");
                        }
                        // When the wholesale price status is null or empty, both WHOLESALE_PRICE
                        // and WHOLESALE_PRICE_STATUS are set to "0". When it is present, only the
                        // status key is written and WHOLESALE_PRICE keeps its earlier value.
                        if (userDetails.getWhole_sale_price_status() != null && !Intrinsics.areEqual(userDetails.getWhole_sale_price_status(), "")) {
                            AppPreferences appPreferences32 = homePOSActivity.appPreferences;
                            if (appPreferences32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences32.setStr("WHOLESALE_PRICE_STATUS", String.valueOf(userDetails.getWhole_sale_price_status()));
                        } else {
                            AppPreferences appPreferences33 = homePOSActivity.appPreferences;
                            if (appPreferences33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences33.setStr("WHOLESALE_PRICE", "0");
                            AppPreferences appPreferences34 = homePOSActivity.appPreferences;
                            if (appPreferences34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences34.setStr("WHOLESALE_PRICE_STATUS", "0");
                        }
                        // PRODUCT_TAX_STATUS is stored as sent, unlike SHOP_TAX_STATUS above,
                        // which is reduced to "1" or "0". A value of "2" is kept as "2" here.
                        if (userDetails.getProduct_tax_status() != null && !Intrinsics.areEqual(userDetails.getProduct_tax_status(), "")) {
                            AppPreferences appPreferences35 = homePOSActivity.appPreferences;
                            if (appPreferences35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences35.setStr("PRODUCT_TAX_STATUS", String.valueOf(userDetails.getProduct_tax_status()));
                        } else {
                            AppPreferences appPreferences36 = homePOSActivity.appPreferences;
                            if (appPreferences36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences36.setStr("PRODUCT_TAX_STATUS", "0");
                        }
                        // Repeats the custom product block above with the same input. It writes
                        // the same CUSTOM_PRODUCT_STATUS value and sets the same visibility a
                        // second time, and a null binding throws here just as it would above.
                        if (userDetails.getCustom_product_status() != null && !Intrinsics.areEqual(userDetails.getCustom_product_status(), "")) {
                            AppPreferences appPreferences37 = homePOSActivity.appPreferences;
                            if (appPreferences37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences37.setStr("CUSTOM_PRODUCT_STATUS", String.valueOf(userDetails.getCustom_product_status()));
                            ActivityProductBinding activityProductBinding2 = homePOSActivity.binding;
                            if (activityProductBinding2 != null) {
                                ((AppCompatImageView) activityProductBinding2.customProductImage).setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityProductBinding");
                                throw null;
                            }
                        } else {
                            AppPreferences appPreferences38 = homePOSActivity.appPreferences;
                            if (appPreferences38 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences38.setStr("CUSTOM_PRODUCT_STATUS", "0");
                        }
                        // discountType is the only key in this block whose default is "1" instead
                        // of "0" or "". A missing discount type therefore reads back as "1".
                        if (userDetails.getDiscount_type() != null && !Intrinsics.areEqual(userDetails.getDiscount_type(), "")) {
                            AppPreferences appPreferences39 = homePOSActivity.appPreferences;
                            if (appPreferences39 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences39.setStr("discountType", String.valueOf(userDetails.getDiscount_type()));
                        } else {
                            AppPreferences appPreferences40 = homePOSActivity.appPreferences;
                            if (appPreferences40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences40.setStr("discountType", "1");
                        }
                        // Cleared to "" when absent, so an earlier custom bill title does not
                        // remain. It is separate from plan_bill_title, which the plan reply fills.
                        if (userDetails.getCustomized_bill_title() != null && !Intrinsics.areEqual(userDetails.getCustomized_bill_title(), "")) {
                            AppPreferences appPreferences41 = homePOSActivity.appPreferences;
                            if (appPreferences41 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences41.setStr("BILL_TITLE", String.valueOf(userDetails.getCustomized_bill_title()));
                        } else {
                            AppPreferences appPreferences42 = homePOSActivity.appPreferences;
                            if (appPreferences42 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences42.setStr("BILL_TITLE", "");
                        }
                        // The employee name is stored under CASHIER_NAME, and an absent name
                        // clears it.
                        if (userDetails.getEmp_name() != null && !Intrinsics.areEqual(userDetails.getEmp_name(), "")) {
                            AppPreferences appPreferences43 = homePOSActivity.appPreferences;
                            if (appPreferences43 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences43.setStr("CASHIER_NAME", String.valueOf(userDetails.getEmp_name()));
                        } else {
                            AppPreferences appPreferences44 = homePOSActivity.appPreferences;
                            if (appPreferences44 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences44.setStr("CASHIER_NAME", "");
                        }
                        // Only null is tested here, not the empty string, so any non-null value
                        // goes through String.valueOf as it is. The same null-only test is used
                        // for INVENTRY_STATUS, SETTING_STATUS, REPORT_STATUS, SHOP_TAX, AC_STATUS
                        // and stockStatus below.
                        if (userDetails.getEmployee_stock_status() != null) {
                            AppPreferences appPreferences45 = homePOSActivity.appPreferences;
                            if (appPreferences45 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences45.setStr("EMPLOYEE_STOCK_STATUS", String.valueOf(userDetails.getEmployee_stock_status()));
                        } else {
                            AppPreferences appPreferences46 = homePOSActivity.appPreferences;
                            if (appPreferences46 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences46.setStr("EMPLOYEE_STOCK_STATUS", "0");
                        }
                        if (userDetails.getWeb_link() != null && !Intrinsics.areEqual(userDetails.getWeb_link(), "")) {
                            AppPreferences appPreferences47 = homePOSActivity.appPreferences;
                            if (appPreferences47 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences47.setStr("WEBLINK", String.valueOf(userDetails.getWeb_link()));
                        } else {
                            AppPreferences appPreferences48 = homePOSActivity.appPreferences;
                            if (appPreferences48 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences48.setStr("WEBLINK", "");
                        }
                        if (userDetails.getPrinter_language_status() != null && !Intrinsics.areEqual(userDetails.getPrinter_language_status(), "")) {
                            AppPreferences appPreferences49 = homePOSActivity.appPreferences;
                            if (appPreferences49 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences49.setStr("PRINTER_LANGUAGE", String.valueOf(userDetails.getPrinter_language_status()));
                        } else {
                            AppPreferences appPreferences50 = homePOSActivity.appPreferences;
                            if (appPreferences50 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences50.setStr("PRINTER_LANGUAGE", "0");
                        }
                        // The key is spelled INVENTRY_STATUS, and code reading it must use exactly
                        // that spelling.
                        if (userDetails.getInventory_status() != null) {
                            AppPreferences appPreferences51 = homePOSActivity.appPreferences;
                            if (appPreferences51 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences51.setStr("INVENTRY_STATUS", String.valueOf(userDetails.getInventory_status()));
                        } else {
                            AppPreferences appPreferences52 = homePOSActivity.appPreferences;
                            if (appPreferences52 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences52.setStr("INVENTRY_STATUS", "0");
                        }
                        // SETTING_STATUS and REPORT_STATUS below use the null-only test. If the
                        // value is a string, an empty one is stored as "" rather than the "0"
                        // default.
                        if (userDetails.getSettings_status() != null) {
                            AppPreferences appPreferences53 = homePOSActivity.appPreferences;
                            if (appPreferences53 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences53.setStr("SETTING_STATUS", String.valueOf(userDetails.getSettings_status()));
                        } else {
                            AppPreferences appPreferences54 = homePOSActivity.appPreferences;
                            if (appPreferences54 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences54.setStr("SETTING_STATUS", "0");
                        }
                        if (userDetails.getReport_status() != null) {
                            AppPreferences appPreferences55 = homePOSActivity.appPreferences;
                            if (appPreferences55 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences55.setStr("REPORT_STATUS", String.valueOf(userDetails.getReport_status()));
                        } else {
                            AppPreferences appPreferences56 = homePOSActivity.appPreferences;
                            if (appPreferences56 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences56.setStr("REPORT_STATUS", "0");
                        }
                        // Support phone and mail are stored under CUS_SUPPORT and contactMail, and
                        // both are cleared to "" when absent.
                        if (userDetails.getCustomer_care_mobile() != null && !Intrinsics.areEqual(userDetails.getCustomer_care_mobile(), "")) {
                            AppPreferences appPreferences57 = homePOSActivity.appPreferences;
                            if (appPreferences57 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences57.setStr("CUS_SUPPORT", String.valueOf(userDetails.getCustomer_care_mobile()));
                        } else {
                            AppPreferences appPreferences58 = homePOSActivity.appPreferences;
                            if (appPreferences58 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences58.setStr("CUS_SUPPORT", "");
                        }
                        if (userDetails.getCustomer_care_mail() != null && !Intrinsics.areEqual(userDetails.getCustomer_care_mail(), "")) {
                            AppPreferences appPreferences59 = homePOSActivity.appPreferences;
                            if (appPreferences59 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences59.setStr("contactMail", String.valueOf(userDetails.getCustomer_care_mail()));
                        } else {
                            AppPreferences appPreferences60 = homePOSActivity.appPreferences;
                            if (appPreferences60 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences60.setStr("contactMail", "");
                        }
                        // Shop name, phone, email, footer lines, address and tax number are plain
                        // text and all follow the store-or-clear rule: an empty value replaces any
                        // earlier text with "".
                        if (userDetails.getName() != null && !Intrinsics.areEqual(userDetails.getName(), "")) {
                            AppPreferences appPreferences61 = homePOSActivity.appPreferences;
                            if (appPreferences61 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences61.setStr("SHOP_NAME", String.valueOf(userDetails.getName()));
                        } else {
                            AppPreferences appPreferences62 = homePOSActivity.appPreferences;
                            if (appPreferences62 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences62.setStr("SHOP_NAME", "");
                        }
                        if (userDetails.getUserPhoneNumber() != null && !Intrinsics.areEqual(userDetails.getUserPhoneNumber(), "")) {
                            AppPreferences appPreferences63 = homePOSActivity.appPreferences;
                            if (appPreferences63 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences63.setStr("SHOP_MOBILE", String.valueOf(userDetails.getUserPhoneNumber()));
                        } else {
                            AppPreferences appPreferences64 = homePOSActivity.appPreferences;
                            if (appPreferences64 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences64.setStr("SHOP_MOBILE", "");
                        }
                        if (userDetails.getUserEmail() != null && !Intrinsics.areEqual(userDetails.getUserEmail(), "")) {
                            AppPreferences appPreferences65 = homePOSActivity.appPreferences;
                            if (appPreferences65 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences65.setStr("SHOP_EMAIL", String.valueOf(userDetails.getUserEmail()));
                        } else {
                            AppPreferences appPreferences66 = homePOSActivity.appPreferences;
                            if (appPreferences66 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences66.setStr("SHOP_EMAIL", "");
                        }
                        // The profile provides two footer lines, stored separately as FOOTER_TEXT1
                        // and FOOTER_TEXT2. One can be cleared while the other keeps its text.
                        if (userDetails.getFooter_text1() != null && !Intrinsics.areEqual(userDetails.getFooter_text1(), "")) {
                            AppPreferences appPreferences67 = homePOSActivity.appPreferences;
                            if (appPreferences67 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences67.setStr("FOOTER_TEXT1", String.valueOf(userDetails.getFooter_text1()));
                        } else {
                            AppPreferences appPreferences68 = homePOSActivity.appPreferences;
                            if (appPreferences68 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences68.setStr("FOOTER_TEXT1", "");
                        }
                        if (userDetails.getFooter_text2() != null && !Intrinsics.areEqual(userDetails.getFooter_text2(), "")) {
                            AppPreferences appPreferences69 = homePOSActivity.appPreferences;
                            if (appPreferences69 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences69.setStr("FOOTER_TEXT2", String.valueOf(userDetails.getFooter_text2()));
                        } else {
                            AppPreferences appPreferences70 = homePOSActivity.appPreferences;
                            if (appPreferences70 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences70.setStr("FOOTER_TEXT2", "");
                        }
                        if (userDetails.getAddress() != null && !Intrinsics.areEqual(userDetails.getAddress(), "")) {
                            AppPreferences appPreferences71 = homePOSActivity.appPreferences;
                            if (appPreferences71 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences71.setStr("SHOP_ADDRESS", String.valueOf(userDetails.getAddress()));
                        } else {
                            AppPreferences appPreferences72 = homePOSActivity.appPreferences;
                            if (appPreferences72 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences72.setStr("SHOP_ADDRESS", "");
                        }
                        // SHOP_GST is cleared to "" when absent, while SHOP_TAX below is checked
                        // for null only and defaults to "0".
                        if (userDetails.getGst_num() != null && !Intrinsics.areEqual(userDetails.getGst_num(), "")) {
                            AppPreferences appPreferences73 = homePOSActivity.appPreferences;
                            if (appPreferences73 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences73.setStr("SHOP_GST", String.valueOf(userDetails.getGst_num()));
                        } else {
                            AppPreferences appPreferences74 = homePOSActivity.appPreferences;
                            if (appPreferences74 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences74.setStr("SHOP_GST", "");
                        }
                        // SHOP_TAX is written through String.valueOf, so a numeric value such as
                        // 18 becomes "18", and a null gives "0".
                        if (userDetails.getShop_tax() != null) {
                            AppPreferences appPreferences75 = homePOSActivity.appPreferences;
                            if (appPreferences75 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences75.setStr("SHOP_TAX", String.valueOf(userDetails.getShop_tax()));
                        } else {
                            AppPreferences appPreferences76 = homePOSActivity.appPreferences;
                            if (appPreferences76 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences76.setStr("SHOP_TAX", "0");
                        }
                        // AC_STATUS also uses the null-only test and defaults to "0".
                        if (userDetails.getAc_status() != null) {
                            AppPreferences appPreferences77 = homePOSActivity.appPreferences;
                            if (appPreferences77 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences77.setStr("AC_STATUS", String.valueOf(userDetails.getAc_status()));
                        } else {
                            AppPreferences appPreferences78 = homePOSActivity.appPreferences;
                            if (appPreferences78 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences78.setStr("AC_STATUS", "0");
                        }
                        // stockStatus is the last profile key. After this block the plan details
                        // request is built, whether or not userDetails was present.
                        if (userDetails.getStock_status() != null) {
                            AppPreferences appPreferences79 = homePOSActivity.appPreferences;
                            if (appPreferences79 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences79.setStr("stockStatus", String.valueOf(userDetails.getStock_status()));
                        } else {
                            AppPreferences appPreferences80 = homePOSActivity.appPreferences;
                            if (appPreferences80 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            appPreferences80.setStr("stockStatus", "0");
                        }
                    }
                    int notificationRequestCode = HomePOSActivity.REQUEST_CODE_NOTIFICATION;
                    // The plan request body is an Input whose status is the stored USERTYPE value.
                    // None of the profile writes above touch USERTYPE, so it holds the value it
                    // had before this reply.
                    Input input = new Input();
                    AppPreferences appPreferences81 = homePOSActivity.appPreferences;
                    if (appPreferences81 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    input.setStatus(appPreferences81.getStr("USERTYPE"));
                    // ApiUtils builds the service from the activity. The token is read from
                    // USERTOKEN, converted with String.valueOf and sent together with the Input.
                    BillingApi apiService = ApiUtils.INSTANCE.getAPIService(homePOSActivity);
                    AppPreferences appPreferences82 = homePOSActivity.appPreferences;
                    if (appPreferences82 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    Call<ShopPlanDetailsOutput> shopSubscriptionDetails = apiService.getShopSubscriptionDetails(String.valueOf(appPreferences82.getStr("USERTOKEN")), input);
                    // checkNotNull throws NullPointerException if the service returns no Call, and
                    // in that case nothing is enqueued.
                    Intrinsics.checkNotNull(shopSubscriptionDetails);
                    // Chains the second request. enqueue returns at once, and Retrofit later calls
                    // a new instance in mode 0, whose onResponse runs applyPlanDetails and whose
                    // onFailure zeroes the plan keys. This instance's work ends here.
                    shopSubscriptionDetails.enqueue(new SessionSyncCallback(homePOSActivity, 0));
                    return;
                }
                // The profile reply was not successful: 401 calls ApiUtils.sessionDialog, and 403
                // and every other code show the server's message. In none of these cases is the
                // plan request sent or any key written.
                if (response.code() == 401) {
                    ApiUtils apiUtils = ApiUtils.INSTANCE;
                    AppPreferences appPreferences83 = homePOSActivity.appPreferences;
                    if (appPreferences83 != null) {
                        // The dialog receives the screen and its preferences, and the method
                        // returns right after without a toast.
                        apiUtils.sessionDialog(homePOSActivity, appPreferences83);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else if (response.code() == 403) {
                    // The error body is parsed as a JSON object and its message field is shown in
                    // a toast. ResponseBody.string() consumes the body, so it can be read only
                    // once here.
                    try {
                        ResponseBody errorBody = response.errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        JSONObject jSONObject = new JSONObject(errorBody.string());
                        // An empty message shows nothing. A missing message field makes getString
                        // throw JSONException, as does a body that is not a JSON object, and both
                        // end in the catch.
                        if (!Intrinsics.areEqual(jSONObject.getString("message"), "")) {
                            HomePOSActivity.showCustomToast(new Toast(homePOSActivity), String.valueOf(jSONObject.getString("message")), homePOSActivity);
                        }
                    } catch (Exception e) {
                        // Any failure while reading the error, including the NullPointerException
                        // from checkNotNull on a null error body, shows the fixed "Try again
                        // later" text instead.
                        HomePOSActivity.showCustomToast(new Toast(homePOSActivity), "Try again later", homePOSActivity);
                    }
                } else {
                    // Codes other than 401 and 403 go through the same parse-and-toast steps as
                    // 403, so the two branches behave the same.
                    try {
                        ResponseBody errorBody2 = response.errorBody();
                        Intrinsics.checkNotNull(errorBody2);
                        JSONObject jSONObject2 = new JSONObject(errorBody2.string());
                        if (!Intrinsics.areEqual(jSONObject2.getString("message"), "")) {
                            HomePOSActivity.showCustomToast(new Toast(homePOSActivity), String.valueOf(jSONObject2.getString("message")), homePOSActivity);
                        }
                    } catch (Exception e) {
                        HomePOSActivity.showCustomToast(new Toast(homePOSActivity), "Try again later", homePOSActivity);
                    }
                }
                // Reached after either toast branch. For a rejected profile reply, no preference
                // is written and no follow-up request is made.
                return;
        }
    }
}
