/*
 * Receives the results of Retrofit calls for a home report screen and either writes what they
 * return into the activity's AppPreferences store or hands it to the activity. One int mode picks
 * the role for the life of the instance. Mode 0 handles a plan-details reply: it maps three counts
 * and a list of keyed features onto preference entries named plan_ plus the key, and resets all
 * forty such entries to "0" when the call fails, is not accepted, or lists no features. Any other
 * mode handles a dashboard reply: it stores an authorization header as USERTOKEN, caches the body
 * as a JSON file, and passes it to displayDashboard, or calls hideLoading when the status is not
 * 2xx. Every write path throws if the activity's appPreferences is null, so the activity must set
 * it before any request using this callback completes.
 */
package app.cart;

import android.os.Build;
import android.os.Environment;

import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.model.DashboardOutput;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.List;

import helpers.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Retrofit Callback, so bodies arrive as Object and are cast here. The mode
 * decides the cast: ShopPlanDetailsOutput for mode 0 and DashboardOutput otherwise. A callback
 * must therefore be attached to a call whose body type matches its mode, or the cast throws
 * ClassCastException once a body is read. The class keeps no mutable state of its own; everything
 * it changes lives in the activity and its preference store. The same instance could serve several
 * calls, and each call is handled independently.
 */
public final class HomeReportCallback implements Callback {
    /**
     * Chooses the branch in both onFailure and onResponse. Exactly 0 selects plan-details
     * handling; every other value, negatives included, falls into the default dashboard branch.
     * Because the field is final and set only in the constructor, one instance always handles one
     * kind of request. A new role would need a new case in both switches, or it would silently be
     * treated as a dashboard request.
     */
    public final int mode;
    /**
     * Target of all side effects: its appPreferences store receives every write, and its
     * hideLoading and displayDashboard methods are called from the default branches. The field is
     * read again before each individual write instead of being cached once. If the store were
     * swapped or cleared while a chain of writes runs, later writes would see the new value.
     */
    public final HomeReportActivity activity;

    /**
     * Stores both arguments without checking them. A null activity is not rejected here; it would
     * only fail when a callback branch first dereferences it. Mode 0 and any non-zero value are
     * the only distinctions the rest of the class makes.
     */
    public HomeReportCallback(HomeReportActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Retrofit calls this when the request could not complete at all, for example on a network
     * error, so no response exists. Mode 0 treats this like a plan with nothing enabled: all three
     * counts and all thirty-seven feature flags are overwritten with "0". Any other mode only
     * dismisses the loading state. Neither branch inspects the Throwable, and the mode 0 branch
     * does not call hideLoading.
     */
    @Override
    public final void onFailure(Call call, Throwable e) {
        // Both fields are copied into locals once. Everything below reads only these locals, so
        // the switch and every write see the same activity.
        int mode = this.mode;
        HomeReportActivity activity = this.activity;
        // Kotlin runtime null checks: a null call or throwable makes the method throw before any
        // preference is touched. The name reported for the throwable is "t", which differs from
        // the Java parameter name e.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "t");
        switch (mode) {
            // Resets the forty plan_ entries in a fixed order: the three counts first, then
            // thirty-seven feature flags in the same order onResponse tests their keys. Each
            // nested if re-reads activity.appPreferences and writes only when it is non-null. A
            // null store at step n throws from the matching else below and leaves entries 1 to n-1
            // already set to "0".
            case 0:
                AppPreferences appPreferences = activity.appPreferences;
                if (appPreferences != null) {
                    // Counts are stored as strings. "0" here matches the fallback onResponse
                    // writes when the server omits a count, so a failure and a missing count leave
                    // the same stored value.
                    appPreferences.setStr("plan_category_count", "0");
                    AppPreferences appPreferences2 = activity.appPreferences;
                    if (appPreferences2 != null) {
                        appPreferences2.setStr("plan_product_count", "0");
                        AppPreferences appPreferences3 = activity.appPreferences;
                        if (appPreferences3 != null) {
                            appPreferences3.setStr("plan_order_count", "0");
                            AppPreferences appPreferences4 = activity.appPreferences;
                            if (appPreferences4 != null) {
                                // From here on each key is plan_ followed by a feature key that
                                // onResponse looks for in the features list; for example, the
                                // feature key category_management feeds plan_category_management.
                                // This is write 4 of 40.
                                appPreferences4.setStr("plan_category_management", "0");
                                AppPreferences appPreferences5 = activity.appPreferences;
                                if (appPreferences5 != null) {
                                    appPreferences5.setStr("plan_subcategory_management", "0");
                                    AppPreferences appPreferences6 = activity.appPreferences;
                                    if (appPreferences6 != null) {
                                        appPreferences6.setStr("plan_item_management", "0");
                                        AppPreferences appPreferences7 = activity.appPreferences;
                                        if (appPreferences7 != null) {
                                            appPreferences7.setStr("plan_billing_type", "0");
                                            AppPreferences appPreferences8 = activity.appPreferences;
                                            if (appPreferences8 != null) {
                                                appPreferences8.setStr("plan_bulk_qty_update", "0");
                                                AppPreferences appPreferences9 = activity.appPreferences;
                                                if (appPreferences9 != null) {
                                                    // Write 9 of 40: plan_cart_screen. The order matters
                                                    // only for how far the chain gets if the store turns
                                                    // null midway; otherwise all forty writes always
                                                    // happen.
                                                    appPreferences9.setStr("plan_cart_screen", "0");
                                                    AppPreferences appPreferences10 = activity.appPreferences;
                                                    if (appPreferences10 != null) {
                                                        appPreferences10.setStr("plan_customer_details", "0");
                                                        AppPreferences appPreferences11 = activity.appPreferences;
                                                        if (appPreferences11 != null) {
                                                            appPreferences11.setStr("plan_discount_method", "0");
                                                            AppPreferences appPreferences12 = activity.appPreferences;
                                                            if (appPreferences12 != null) {
                                                                appPreferences12.setStr("plan_payment_type", "0");
                                                                AppPreferences appPreferences13 = activity.appPreferences;
                                                                if (appPreferences13 != null) {
                                                                    // Write 13 of 40: plan_report_password gets "0" like
                                                                    // every other flag, whatever value a previous
                                                                    // success stored.
                                                                    appPreferences13.setStr("plan_report_password", "0");
                                                                    AppPreferences appPreferences14 = activity.appPreferences;
                                                                    if (appPreferences14 != null) {
                                                                        appPreferences14.setStr("plan_sales_report", "0");
                                                                        AppPreferences appPreferences15 = activity.appPreferences;
                                                                        if (appPreferences15 != null) {
                                                                            appPreferences15.setStr("plan_item_report", "0");
                                                                            AppPreferences appPreferences16 = activity.appPreferences;
                                                                            if (appPreferences16 != null) {
                                                                                appPreferences16.setStr("plan_month_report", "0");
                                                                                AppPreferences appPreferences17 = activity.appPreferences;
                                                                                if (appPreferences17 != null) {
                                                                                    appPreferences17.setStr("plan_date_report", "0");
                                                                                    AppPreferences appPreferences18 = activity.appPreferences;
                                                                                    if (appPreferences18 != null) {
                                                                                        // Write 18 of 40: plan_single_order_detail. The six
                                                                                        // preceding writes cover the keys that the loop in
                                                                                        // onResponse matches against the names ending in
                                                                                        // _report.
                                                                                        appPreferences18.setStr("plan_single_order_detail", "0");
                                                                                        AppPreferences appPreferences19 = activity.appPreferences;
                                                                                        if (appPreferences19 != null) {
                                                                                            appPreferences19.setStr("plan_customized_report", "0");
                                                                                            AppPreferences appPreferences20 = activity.appPreferences;
                                                                                            if (appPreferences20 != null) {
                                                                                                appPreferences20.setStr("plan_edit_profile", "0");
                                                                                                AppPreferences appPreferences21 = activity.appPreferences;
                                                                                                if (appPreferences21 != null) {
                                                                                                    appPreferences21.setStr("plan_tax_status", "0");
                                                                                                    AppPreferences appPreferences22 = activity.appPreferences;
                                                                                                    if (appPreferences22 != null) {
                                                                                                        appPreferences22.setStr("plan_printer_size", "0");
                                                                                                        AppPreferences appPreferences23 = activity.appPreferences;
                                                                                                        if (appPreferences23 != null) {
                                                                                                            // Write 23 of 40: plan_bill_title. It is followed by
                                                                                                            // bill_prefix, header_text and footer_text in the
                                                                                                            // same order as in the other chains.
                                                                                                            appPreferences23.setStr("plan_bill_title", "0");
                                                                                                            AppPreferences appPreferences24 = activity.appPreferences;
                                                                                                            if (appPreferences24 != null) {
                                                                                                                appPreferences24.setStr("plan_bill_prefix", "0");
                                                                                                                AppPreferences appPreferences25 = activity.appPreferences;
                                                                                                                if (appPreferences25 != null) {
                                                                                                                    appPreferences25.setStr("plan_header_text", "0");
                                                                                                                    AppPreferences appPreferences26 = activity.appPreferences;
                                                                                                                    if (appPreferences26 != null) {
                                                                                                                        appPreferences26.setStr("plan_footer_text", "0");
                                                                                                                        AppPreferences appPreferences27 = activity.appPreferences;
                                                                                                                        if (appPreferences27 != null) {
                                                                                                                            appPreferences27.setStr("plan_password_change", "0");
                                                                                                                            AppPreferences appPreferences28 = activity.appPreferences;
                                                                                                                            if (appPreferences28 != null) {
                                                                                                                                appPreferences28.setStr("plan_select_printer", "0");
                                                                                                                                AppPreferences appPreferences29 = activity.appPreferences;
                                                                                                                                if (appPreferences29 != null) {
                                                                                                                                    appPreferences29.setStr("plan_customer_search", "0");
                                                                                                                                    AppPreferences appPreferences30 = activity.appPreferences;
                                                                                                                                    if (appPreferences30 != null) {
                                                                                                                                        // Write 30 of 40: plan_custom_product, the same
                                                                                                                                        // position it holds in the other two reset chains
                                                                                                                                        // and in the key loop.
                                                                                                                                        appPreferences30.setStr("plan_custom_product", "0");
                                                                                                                                        AppPreferences appPreferences31 = activity.appPreferences;
                                                                                                                                        if (appPreferences31 != null) {
                                                                                                                                            appPreferences31.setStr("plan_bill_search", "0");
                                                                                                                                            AppPreferences appPreferences32 = activity.appPreferences;
                                                                                                                                            if (appPreferences32 != null) {
                                                                                                                                                appPreferences32.setStr("plan_arrangement", "0");
                                                                                                                                                AppPreferences appPreferences33 = activity.appPreferences;
                                                                                                                                                if (appPreferences33 != null) {
                                                                                                                                                    appPreferences33.setStr("plan_item_search", "0");
                                                                                                                                                    AppPreferences appPreferences34 = activity.appPreferences;
                                                                                                                                                    if (appPreferences34 != null) {
                                                                                                                                                        appPreferences34.setStr("plan_extra_notes", "0");
                                                                                                                                                        AppPreferences appPreferences35 = activity.appPreferences;
                                                                                                                                                        if (appPreferences35 != null) {
                                                                                                                                                            appPreferences35.setStr("plan_discount_type", "0");
                                                                                                                                                            AppPreferences appPreferences36 = activity.appPreferences;
                                                                                                                                                            if (appPreferences36 != null) {
                                                                                                                                                                // Write 36 of 40: plan_advance_payment. Only
                                                                                                                                                                // quotation_bill, stock_management, low_stock and
                                                                                                                                                                // unit_management remain after it.
                                                                                                                                                                appPreferences36.setStr("plan_advance_payment", "0");
                                                                                                                                                                AppPreferences appPreferences37 = activity.appPreferences;
                                                                                                                                                                if (appPreferences37 != null) {
                                                                                                                                                                    appPreferences37.setStr("plan_quotation_bill", "0");
                                                                                                                                                                    AppPreferences appPreferences38 = activity.appPreferences;
                                                                                                                                                                    if (appPreferences38 != null) {
                                                                                                                                                                        appPreferences38.setStr("plan_stock_management", "0");
                                                                                                                                                                        AppPreferences appPreferences39 = activity.appPreferences;
                                                                                                                                                                        if (appPreferences39 != null) {
                                                                                                                                                                            appPreferences39.setStr("plan_low_stock", "0");
                                                                                                                                                                            AppPreferences appPreferences40 = activity.appPreferences;
                                                                                                                                                                            if (appPreferences40 != null) {
                                                                                                                                                                                appPreferences40.setStr("plan_unit_management", "0");
                                                                                                                                                                                // Normal exit of the mode 0 failure path after the
                                                                                                                                                                                // fortieth write. Every other path out of this case
                                                                                                                                                                                // throws, so mode 0 never falls through to the
                                                                                                                                                                                // default branch and never reaches hideLoading.
                                                                                                                                                                                return;
                                                                                                                                                                            } else {
                                                                                                                                                                                // The store was non-null for the first thirty-nine
                                                                                                                                                                                // writes and null just before the fortieth.
                                                                                                                                                                                // throwUninitializedPropertyAccessException always
                                                                                                                                                                                // throws UninitializedPropertyAccessException, with
                                                                                                                                                                                // a message naming appPreferences as an
                                                                                                                                                                                // uninitialized lateinit property, so the throw null
                                                                                                                                                                                // after it never runs.
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        // Each pair below is the else branch of one nested
                                                                                                                                                                        // null check, from the innermost check outward. This
                                                                                                                                                                        // one fires before write 39, plan_low_stock, with
                                                                                                                                                                        // thirty-eight entries already reset.
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Fires before write 36, plan_advance_payment, with
                                                                                                                                                            // thirty-five entries already "0". All these
                                                                                                                                                            // branches raise the same exception type and
                                                                                                                                                            // message, so the stack trace alone cannot tell
                                                                                                                                                            // which write was reached.
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // Fires before write 31, plan_bill_search; thirty
                                                                                                                                        // entries are already "0" when it throws.
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Fires before write 26, plan_footer_text, with
                                                                                                                    // twenty-five entries reset, including
                                                                                                                    // plan_header_text just above it.
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                throw null;
                                                                                            }
                                                                                            // Fires before write 20, plan_edit_profile; the
                                                                                            // three counts and the first sixteen flags are
                                                                                            // already "0".
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    // Fires before write 14, plan_sales_report; only the
                                                                    // three counts and ten flags have been reset at that
                                                                    // point.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                // Fires before write 9, plan_cart_screen; eight
                                                // entries, the three counts among them, are already
                                                // "0".
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // Fires before write 4, the first feature flag,
                            // plan_category_management. Only the three counts were reset.
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // Fires before write 2: plan_category_count was written and the store vanished
                    // before plan_product_count.
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Outermost branch: appPreferences was already null on entry, so this failure path
                // throws without writing anything.
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            // Every mode other than 0 only hides the loading indicator on failure. No preference
            // entry or cached file is touched, so a token and a JSON cache from an earlier success
            // stay in place.
            default:
                int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                activity.hideLoading();
                return;
        }
    }

    /**
     * Retrofit calls this whenever an HTTP response arrived, successful status or not. Mode 0
     * stores plan limits and feature flags from a ShopPlanDetailsOutput. Any other mode refreshes
     * the stored authorization token, caches a DashboardOutput body as a JSON file and displays
     * it. The two cases share no code; each ends in its own return, or in an exception from a null
     * check or cast.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                // DialogHelper.isSuccessful receives the call and response together with their
                // parameter names. Its result alone chooses between reading the plan body and the
                // full reset in the else branch at the end of this case. A false result therefore
                // stores "0" everywhere, exactly as onFailure does for mode 0.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    HomeReportActivity activity = this.activity;
                    // Once the response is accepted the body must be non-null: checkNotNull throws
                    // otherwise, before any preference is written. The cast to
                    // ShopPlanDetailsOutput just below throws ClassCastException if this instance
                    // was attached to a call with another body type.
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // getLoginDetails must also return a value. A missing details object throws
                    // here and leaves every stored plan_ entry as it was before this response,
                    // neither updated nor reset.
                    PlanDetails loginDetails = ((ShopPlanDetailsOutput) body).getLoginDetails();
                    Intrinsics.checkNotNull(loginDetails);
                    // Each of the three counts is written as its string form, or as "0" when
                    // absent. For example, a category count of 25 is stored as "25" and a null
                    // count as "0". String.valueOf runs only after the null test, so the stored
                    // value is never the text "null".
                    if (loginDetails.getCategory_count() != null) {
                        // This path reaches the store through the activity's static accessor
                        // rather than the field that onFailure and the else branch read. Either
                        // way a null result throws UninitializedPropertyAccessException before the
                        // write.
                        AppPreferences appPreferences = HomeReportActivity.getAppPreferences(activity);
                        if (appPreferences != null) {
                            appPreferences.setStr("plan_category_count", String.valueOf(loginDetails.getCategory_count()));
                        } else {
                            // A null store aborts handling here. Nothing in this response has been
                            // stored yet, and no feature flag is processed.
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        // A missing category count falls back to "0", the same value every reset
                        // chain uses.
                        AppPreferences appPreferences2 = HomeReportActivity.getAppPreferences(activity);
                        if (appPreferences2 != null) {
                            appPreferences2.setStr("plan_category_count", "0");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    }
                    // The product count follows the category count's rule: String.valueOf of the
                    // value, or "0" when it is null. A product count of 100 becomes "100".
                    if (loginDetails.getProduct_count() != null) {
                        AppPreferences appPreferences3 = HomeReportActivity.getAppPreferences(activity);
                        if (appPreferences3 != null) {
                            appPreferences3.setStr("plan_product_count", String.valueOf(loginDetails.getProduct_count()));
                        } else {
                            // Throwing here leaves plan_category_count already updated from this
                            // response while the product count and all flags keep older values.
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        AppPreferences appPreferences4 = HomeReportActivity.getAppPreferences(activity);
                        if (appPreferences4 != null) {
                            appPreferences4.setStr("plan_product_count", "0");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    }
                    // Order count, same rule. After these three writes the counts reflect the
                    // response, but the empty-features branch below may overwrite them again.
                    if (loginDetails.getOrder_count() != null) {
                        AppPreferences appPreferences5 = HomeReportActivity.getAppPreferences(activity);
                        if (appPreferences5 != null) {
                            appPreferences5.setStr("plan_order_count", String.valueOf(loginDetails.getOrder_count()));
                        } else {
                            // Throwing at this point leaves two of the three counts updated and
                            // the rest of the plan state from the previous run.
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        AppPreferences appPreferences6 = HomeReportActivity.getAppPreferences(activity);
                        if (appPreferences6 != null) {
                            appPreferences6.setStr("plan_order_count", "0");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    }
                    // getFeatures must return a non-null list. A null list throws here after the
                    // three counts were already stored, so a reply with counts but no features
                    // field leaves the new counts written and every flag unchanged.
                    Collection features = loginDetails.getFeatures();
                    Intrinsics.checkNotNull(features);
                    // An empty features list is treated like a failed call: all forty entries are
                    // set back to "0", including the three counts just stored from this same
                    // response. For example, a reply with category count 25 and an empty list ends
                    // with plan_category_count equal to "0", not "25".
                    if (features.isEmpty()) {
                        AppPreferences appPreferences7 = HomeReportActivity.getAppPreferences(activity);
                        if (appPreferences7 != null) {
                            // Write 1 of 40 in this chain overwrites the value the count block
                            // above wrote from the response. Writes 2 and 3 do the same for the
                            // product and order counts.
                            appPreferences7.setStr("plan_category_count", "0");
                            AppPreferences appPreferences8 = HomeReportActivity.getAppPreferences(activity);
                            if (appPreferences8 != null) {
                                appPreferences8.setStr("plan_product_count", "0");
                                AppPreferences appPreferences9 = HomeReportActivity.getAppPreferences(activity);
                                if (appPreferences9 != null) {
                                    appPreferences9.setStr("plan_order_count", "0");
                                    AppPreferences appPreferences10 = HomeReportActivity.getAppPreferences(activity);
                                    if (appPreferences10 != null) {
                                        // Write 4 of 40: the thirty-seven feature flags follow, in
                                        // the same order as in onFailure and in the key loop
                                        // below. Each step calls the static accessor again and
                                        // checks the result for null before writing.
                                        appPreferences10.setStr("plan_category_management", "0");
                                        AppPreferences appPreferences11 = HomeReportActivity.getAppPreferences(activity);
                                        if (appPreferences11 != null) {
                                            appPreferences11.setStr("plan_subcategory_management", "0");
                                            AppPreferences appPreferences12 = HomeReportActivity.getAppPreferences(activity);
                                            if (appPreferences12 != null) {
                                                appPreferences12.setStr("plan_item_management", "0");
                                                AppPreferences appPreferences13 = HomeReportActivity.getAppPreferences(activity);
                                                if (appPreferences13 != null) {
                                                    appPreferences13.setStr("plan_billing_type", "0");
                                                    AppPreferences appPreferences14 = HomeReportActivity.getAppPreferences(activity);
                                                    if (appPreferences14 != null) {
                                                        appPreferences14.setStr("plan_bulk_qty_update", "0");
                                                        AppPreferences appPreferences15 = HomeReportActivity.getAppPreferences(activity);
                                                        if (appPreferences15 != null) {
                                                            appPreferences15.setStr("plan_cart_screen", "0");
                                                            AppPreferences appPreferences16 = HomeReportActivity.getAppPreferences(activity);
                                                            if (appPreferences16 != null) {
                                                                appPreferences16.setStr("plan_customer_details", "0");
                                                                AppPreferences appPreferences17 = HomeReportActivity.getAppPreferences(activity);
                                                                if (appPreferences17 != null) {
                                                                    appPreferences17.setStr("plan_discount_method", "0");
                                                                    AppPreferences appPreferences18 = HomeReportActivity.getAppPreferences(activity);
                                                                    if (appPreferences18 != null) {
                                                                        appPreferences18.setStr("plan_payment_type", "0");
                                                                        AppPreferences appPreferences19 = HomeReportActivity.getAppPreferences(activity);
                                                                        if (appPreferences19 != null) {
                                                                            // Write 13 of 40, plan_report_password. As in every
                                                                            // chain, it is forced to "0" with no special
                                                                            // treatment.
                                                                            appPreferences19.setStr("plan_report_password", "0");
                                                                            AppPreferences appPreferences20 = HomeReportActivity.getAppPreferences(activity);
                                                                            if (appPreferences20 != null) {
                                                                                appPreferences20.setStr("plan_sales_report", "0");
                                                                                AppPreferences appPreferences21 = HomeReportActivity.getAppPreferences(activity);
                                                                                if (appPreferences21 != null) {
                                                                                    appPreferences21.setStr("plan_item_report", "0");
                                                                                    AppPreferences appPreferences22 = HomeReportActivity.getAppPreferences(activity);
                                                                                    if (appPreferences22 != null) {
                                                                                        appPreferences22.setStr("plan_month_report", "0");
                                                                                        AppPreferences appPreferences23 = HomeReportActivity.getAppPreferences(activity);
                                                                                        if (appPreferences23 != null) {
                                                                                            appPreferences23.setStr("plan_date_report", "0");
                                                                                            AppPreferences appPreferences24 = HomeReportActivity.getAppPreferences(activity);
                                                                                            if (appPreferences24 != null) {
                                                                                                appPreferences24.setStr("plan_single_order_detail", "0");
                                                                                                AppPreferences appPreferences25 = HomeReportActivity.getAppPreferences(activity);
                                                                                                if (appPreferences25 != null) {
                                                                                                    appPreferences25.setStr("plan_customized_report", "0");
                                                                                                    AppPreferences appPreferences26 = HomeReportActivity.getAppPreferences(activity);
                                                                                                    if (appPreferences26 != null) {
                                                                                                        appPreferences26.setStr("plan_edit_profile", "0");
                                                                                                        AppPreferences appPreferences27 = HomeReportActivity.getAppPreferences(activity);
                                                                                                        if (appPreferences27 != null) {
                                                                                                            // Write 21 of 40, plan_tax_status. It is followed by
                                                                                                            // printer_size and the four bill text entries.
                                                                                                            appPreferences27.setStr("plan_tax_status", "0");
                                                                                                            AppPreferences appPreferences28 = HomeReportActivity.getAppPreferences(activity);
                                                                                                            if (appPreferences28 != null) {
                                                                                                                appPreferences28.setStr("plan_printer_size", "0");
                                                                                                                AppPreferences appPreferences29 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                if (appPreferences29 != null) {
                                                                                                                    appPreferences29.setStr("plan_bill_title", "0");
                                                                                                                    AppPreferences appPreferences30 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                    if (appPreferences30 != null) {
                                                                                                                        appPreferences30.setStr("plan_bill_prefix", "0");
                                                                                                                        AppPreferences appPreferences31 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                        if (appPreferences31 != null) {
                                                                                                                            appPreferences31.setStr("plan_header_text", "0");
                                                                                                                            AppPreferences appPreferences32 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                            if (appPreferences32 != null) {
                                                                                                                                appPreferences32.setStr("plan_footer_text", "0");
                                                                                                                                AppPreferences appPreferences33 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                if (appPreferences33 != null) {
                                                                                                                                    appPreferences33.setStr("plan_password_change", "0");
                                                                                                                                    AppPreferences appPreferences34 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                    if (appPreferences34 != null) {
                                                                                                                                        appPreferences34.setStr("plan_select_printer", "0");
                                                                                                                                        AppPreferences appPreferences35 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                        if (appPreferences35 != null) {
                                                                                                                                            appPreferences35.setStr("plan_customer_search", "0");
                                                                                                                                            AppPreferences appPreferences36 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                            if (appPreferences36 != null) {
                                                                                                                                                // Write 30 of 40, plan_custom_product. Ten writes
                                                                                                                                                // remain after it.
                                                                                                                                                appPreferences36.setStr("plan_custom_product", "0");
                                                                                                                                                AppPreferences appPreferences37 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                if (appPreferences37 != null) {
                                                                                                                                                    appPreferences37.setStr("plan_bill_search", "0");
                                                                                                                                                    AppPreferences appPreferences38 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                    if (appPreferences38 != null) {
                                                                                                                                                        appPreferences38.setStr("plan_arrangement", "0");
                                                                                                                                                        AppPreferences appPreferences39 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                        if (appPreferences39 != null) {
                                                                                                                                                            appPreferences39.setStr("plan_item_search", "0");
                                                                                                                                                            AppPreferences appPreferences40 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                            if (appPreferences40 != null) {
                                                                                                                                                                appPreferences40.setStr("plan_extra_notes", "0");
                                                                                                                                                                AppPreferences appPreferences41 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                                if (appPreferences41 != null) {
                                                                                                                                                                    appPreferences41.setStr("plan_discount_type", "0");
                                                                                                                                                                    AppPreferences appPreferences42 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                                    if (appPreferences42 != null) {
                                                                                                                                                                        appPreferences42.setStr("plan_advance_payment", "0");
                                                                                                                                                                        AppPreferences appPreferences43 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                                        if (appPreferences43 != null) {
                                                                                                                                                                            // Write 37 of 40, plan_quotation_bill, followed by
                                                                                                                                                                            // the three stock and unit entries.
                                                                                                                                                                            appPreferences43.setStr("plan_quotation_bill", "0");
                                                                                                                                                                            AppPreferences appPreferences44 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                                            if (appPreferences44 != null) {
                                                                                                                                                                                appPreferences44.setStr("plan_stock_management", "0");
                                                                                                                                                                                AppPreferences appPreferences45 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                                                if (appPreferences45 != null) {
                                                                                                                                                                                    appPreferences45.setStr("plan_low_stock", "0");
                                                                                                                                                                                    AppPreferences appPreferences46 = HomeReportActivity.getAppPreferences(activity);
                                                                                                                                                                                    if (appPreferences46 != null) {
                                                                                                                                                                                        appPreferences46.setStr("plan_unit_management", "0");
                                                                                                                                                                                        // The only normal exit of the empty-features path,
                                                                                                                                                                                        // after the fortieth write. The lines that follow in
                                                                                                                                                                                        // this block are else branches that throw.
                                                                                                                                                                                        return;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Each else below belongs to one nested null check,
                                                                                                                                                                                        // innermost first. This one fires before write 40
                                                                                                                                                                                        // with thirty-nine entries reset, three of them the
                                                                                                                                                                                        // counts this response had just written. Every
                                                                                                                                                                                        // branch throws UninitializedPropertyAccessException
                                                                                                                                                                                        // through the Kotlin runtime, and the throw null
                                                                                                                                                                                        // after it is never reached.
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // Fires before write 36, plan_advance_payment, with
                                                                                                                                                                        // thirty-five entries already "0".
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    // Fires before write 31, plan_bill_search; thirty
                                                                                                                                                    // entries have been reset.
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            // Fires before write 25, plan_header_text;
                                                                                                                            // twenty-four entries, including the bill title and
                                                                                                                            // prefix, are already "0".
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    // Fires before write 19, plan_customized_report; the
                                                                                                    // three counts and fifteen flags have been reset.
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            // Fires before write 13, plan_report_password;
                                                                            // twelve entries are already "0".
                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                } else {
                                                    // Fires before write 7, plan_billing_type; the three
                                                    // counts and three management flags have been reset.
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                    } else {
                                        // Fires before write 4, the first feature flag. Only the
                                        // three counts were zeroed, each replacing a value written
                                        // moments earlier from this response.
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                        } else {
                            // Outermost branch of the empty-features chain. It is reachable only
                            // if the accessor returned a store for the three count writes above
                            // and then returned null here; in that case the counts hold the
                            // response's values and no flag was reset.
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        // A non-empty list maps entries to flags by key. Flags whose key does not
                        // appear in the list are not written on this path, so they keep whatever
                        // an earlier call stored. Only the empty-list, unaccepted-response and
                        // failure paths force every flag to "0".
                        List<FeaturesList> features2 = loginDetails.getFeatures();
                        Intrinsics.checkNotNull(features2);
                        // Entries are processed in list order. If two entries share a key, both
                        // are passed to applyFeatureFlag with the same preference key, the later
                        // one last.
                        for (FeaturesList featuresList : features2) {
                            // Entries whose key is null or empty are skipped entirely.
                            // Intrinsics.areEqual is null-safe and compares with equals, so
                            // matching is exact and case-sensitive: a key of "Sales_Report" would
                            // match nothing.
                            if (!(featuresList.getKey() == null || Intrinsics.areEqual(featuresList.getKey(), ""))) {
                                // These are independent ifs, not else-ifs, so every entry is
                                // tested against all thirty-seven names. The literals all differ,
                                // so at most one matches. A key outside this set matches none and
                                // is ignored without error.
                                if (Intrinsics.areEqual(featuresList.getKey(), "category_management")) {
                                    // applyFeatureFlag receives the whole entry, the store from
                                    // the static accessor, and the target key, which is the
                                    // feature key with plan_ in front. How the stored value is
                                    // derived from the entry is decided inside DialogHelper, not
                                    // here.
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_category_management");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "subcategory_management")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_subcategory_management");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "item_management")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_item_management");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "billing_type")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_billing_type");
                                }
                                // bulk_qty_update feeds plan_bulk_qty_update. The target key is
                                // always the matched literal with plan_ in front; nothing in this
                                // loop builds it from getKey.
                                if (Intrinsics.areEqual(featuresList.getKey(), "bulk_qty_update")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_bulk_qty_update");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "cart_screen")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_cart_screen");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "customer_details")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_customer_details");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "discount_method")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_discount_method");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "payment_type")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_payment_type");
                                }
                                // report_password is handled like every other feature key; this
                                // loop gives it no special check.
                                if (Intrinsics.areEqual(featuresList.getKey(), "report_password")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_report_password");
                                }
                                // The next four tests cover keys ending in _report, followed by
                                // single_order_detail and customized_report. Each writes only its
                                // own plan_ entry.
                                if (Intrinsics.areEqual(featuresList.getKey(), "sales_report")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_sales_report");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "item_report")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_item_report");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "month_report")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_month_report");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "date_report")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_date_report");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "single_order_detail")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_single_order_detail");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "customized_report")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_customized_report");
                                }
                                // Keys from edit_profile through select_printer map in the same
                                // order as writes 20 to 28 of the reset chains.
                                if (Intrinsics.areEqual(featuresList.getKey(), "edit_profile")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_edit_profile");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "tax_status")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_tax_status");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "printer_size")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_printer_size");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "bill_title")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_bill_title");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "bill_prefix")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_bill_prefix");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "header_text")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_header_text");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "footer_text")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_footer_text");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "password_change")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_password_change");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "select_printer")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_select_printer");
                                }
                                // customer_search, custom_product, bill_search, arrangement and
                                // item_search follow, matching writes 29 to 33 of the reset
                                // chains.
                                if (Intrinsics.areEqual(featuresList.getKey(), "customer_search")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_customer_search");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "custom_product")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_custom_product");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "bill_search")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_bill_search");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "arrangement")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_arrangement");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "item_search")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_item_search");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "extra_notes")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_extra_notes");
                                }
                                // discount_type and discount_method are distinct keys with
                                // distinct preference entries; each is matched by exact string.
                                if (Intrinsics.areEqual(featuresList.getKey(), "discount_type")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_discount_type");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "advance_payment")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_advance_payment");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "quotation_bill")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_quotation_bill");
                                }
                                // stock_management, low_stock and unit_management are the last
                                // three flags, the same as the last three writes of each reset
                                // chain.
                                if (Intrinsics.areEqual(featuresList.getKey(), "stock_management")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_stock_management");
                                }
                                if (Intrinsics.areEqual(featuresList.getKey(), "low_stock")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_low_stock");
                                }
                                // A new feature key has to be added in four places in this file to
                                // behave consistently: this loop, the failure chain, the
                                // empty-list chain and the unaccepted-response chain. Leaving out
                                // one leaves that flag stale on that path.
                                if (Intrinsics.areEqual(featuresList.getKey(), "unit_management")) {
                                    DialogHelper.applyFeatureFlag(featuresList, HomeReportActivity.getAppPreferences(activity), "plan_unit_management");
                                }
                            }
                        }
                        // Leaves onResponse after the loop. Removing it would still reach only the
                        // return that closes this case, so the loop path never enters the default
                        // branch.
                        return;
                    }
                } else {
                    // The response was not accepted by isSuccessful. The same forty entries are
                    // set to "0", here through the activity field directly rather than the static
                    // accessor, and this path does not hide the loading indicator either.
                    HomeReportActivity activity2 = this.activity;
                    AppPreferences appPreferences87 = activity2.appPreferences;
                    if (appPreferences87 != null) {
                        // Counts come first, as in the other reset chains. Because nothing was
                        // read from the body, an unsuccessful reply with counts in its error body
                        // still stores "0".
                        appPreferences87.setStr("plan_category_count", "0");
                        AppPreferences appPreferences88 = activity2.appPreferences;
                        if (appPreferences88 != null) {
                            appPreferences88.setStr("plan_product_count", "0");
                            AppPreferences appPreferences89 = activity2.appPreferences;
                            if (appPreferences89 != null) {
                                appPreferences89.setStr("plan_order_count", "0");
                                AppPreferences appPreferences90 = activity2.appPreferences;
                                if (appPreferences90 != null) {
                                    // Write 4 of 40, the first flag. The thirty-seven flags follow
                                    // in the same fixed order used everywhere in this file.
                                    appPreferences90.setStr("plan_category_management", "0");
                                    AppPreferences appPreferences91 = activity2.appPreferences;
                                    if (appPreferences91 != null) {
                                        appPreferences91.setStr("plan_subcategory_management", "0");
                                        AppPreferences appPreferences92 = activity2.appPreferences;
                                        if (appPreferences92 != null) {
                                            appPreferences92.setStr("plan_item_management", "0");
                                            AppPreferences appPreferences93 = activity2.appPreferences;
                                            if (appPreferences93 != null) {
                                                appPreferences93.setStr("plan_billing_type", "0");
                                                AppPreferences appPreferences94 = activity2.appPreferences;
                                                if (appPreferences94 != null) {
                                                    appPreferences94.setStr("plan_bulk_qty_update", "0");
                                                    AppPreferences appPreferences95 = activity2.appPreferences;
                                                    if (appPreferences95 != null) {
                                                        appPreferences95.setStr("plan_cart_screen", "0");
                                                        AppPreferences appPreferences96 = activity2.appPreferences;
                                                        if (appPreferences96 != null) {
                                                            appPreferences96.setStr("plan_customer_details", "0");
                                                            AppPreferences appPreferences97 = activity2.appPreferences;
                                                            if (appPreferences97 != null) {
                                                                appPreferences97.setStr("plan_discount_method", "0");
                                                                AppPreferences appPreferences98 = activity2.appPreferences;
                                                                if (appPreferences98 != null) {
                                                                    appPreferences98.setStr("plan_payment_type", "0");
                                                                    AppPreferences appPreferences99 = activity2.appPreferences;
                                                                    if (appPreferences99 != null) {
                                                                        // Write 13 of 40, plan_report_password, reset like
                                                                        // all the others.
                                                                        appPreferences99.setStr("plan_report_password", "0");
                                                                        AppPreferences appPreferences100 = activity2.appPreferences;
                                                                        if (appPreferences100 != null) {
                                                                            appPreferences100.setStr("plan_sales_report", "0");
                                                                            AppPreferences appPreferences101 = activity2.appPreferences;
                                                                            if (appPreferences101 != null) {
                                                                                appPreferences101.setStr("plan_item_report", "0");
                                                                                AppPreferences appPreferences102 = activity2.appPreferences;
                                                                                if (appPreferences102 != null) {
                                                                                    appPreferences102.setStr("plan_month_report", "0");
                                                                                    AppPreferences appPreferences103 = activity2.appPreferences;
                                                                                    if (appPreferences103 != null) {
                                                                                        appPreferences103.setStr("plan_date_report", "0");
                                                                                        AppPreferences appPreferences104 = activity2.appPreferences;
                                                                                        if (appPreferences104 != null) {
                                                                                            appPreferences104.setStr("plan_single_order_detail", "0");
                                                                                            AppPreferences appPreferences105 = activity2.appPreferences;
                                                                                            if (appPreferences105 != null) {
                                                                                                appPreferences105.setStr("plan_customized_report", "0");
                                                                                                AppPreferences appPreferences106 = activity2.appPreferences;
                                                                                                if (appPreferences106 != null) {
                                                                                                    appPreferences106.setStr("plan_edit_profile", "0");
                                                                                                    AppPreferences appPreferences107 = activity2.appPreferences;
                                                                                                    if (appPreferences107 != null) {
                                                                                                        // Write 21 of 40, plan_tax_status.
                                                                                                        appPreferences107.setStr("plan_tax_status", "0");
                                                                                                        AppPreferences appPreferences108 = activity2.appPreferences;
                                                                                                        if (appPreferences108 != null) {
                                                                                                            appPreferences108.setStr("plan_printer_size", "0");
                                                                                                            AppPreferences appPreferences109 = activity2.appPreferences;
                                                                                                            if (appPreferences109 != null) {
                                                                                                                appPreferences109.setStr("plan_bill_title", "0");
                                                                                                                AppPreferences appPreferences110 = activity2.appPreferences;
                                                                                                                if (appPreferences110 != null) {
                                                                                                                    appPreferences110.setStr("plan_bill_prefix", "0");
                                                                                                                    AppPreferences appPreferences111 = activity2.appPreferences;
                                                                                                                    if (appPreferences111 != null) {
                                                                                                                        appPreferences111.setStr("plan_header_text", "0");
                                                                                                                        AppPreferences appPreferences112 = activity2.appPreferences;
                                                                                                                        if (appPreferences112 != null) {
                                                                                                                            appPreferences112.setStr("plan_footer_text", "0");
                                                                                                                            AppPreferences appPreferences113 = activity2.appPreferences;
                                                                                                                            if (appPreferences113 != null) {
                                                                                                                                appPreferences113.setStr("plan_password_change", "0");
                                                                                                                                AppPreferences appPreferences114 = activity2.appPreferences;
                                                                                                                                if (appPreferences114 != null) {
                                                                                                                                    appPreferences114.setStr("plan_select_printer", "0");
                                                                                                                                    AppPreferences appPreferences115 = activity2.appPreferences;
                                                                                                                                    if (appPreferences115 != null) {
                                                                                                                                        appPreferences115.setStr("plan_customer_search", "0");
                                                                                                                                        AppPreferences appPreferences116 = activity2.appPreferences;
                                                                                                                                        if (appPreferences116 != null) {
                                                                                                                                            // Write 30 of 40, plan_custom_product.
                                                                                                                                            appPreferences116.setStr("plan_custom_product", "0");
                                                                                                                                            AppPreferences appPreferences117 = activity2.appPreferences;
                                                                                                                                            if (appPreferences117 != null) {
                                                                                                                                                appPreferences117.setStr("plan_bill_search", "0");
                                                                                                                                                AppPreferences appPreferences118 = activity2.appPreferences;
                                                                                                                                                if (appPreferences118 != null) {
                                                                                                                                                    appPreferences118.setStr("plan_arrangement", "0");
                                                                                                                                                    AppPreferences appPreferences119 = activity2.appPreferences;
                                                                                                                                                    if (appPreferences119 != null) {
                                                                                                                                                        appPreferences119.setStr("plan_item_search", "0");
                                                                                                                                                        AppPreferences appPreferences120 = activity2.appPreferences;
                                                                                                                                                        if (appPreferences120 != null) {
                                                                                                                                                            appPreferences120.setStr("plan_extra_notes", "0");
                                                                                                                                                            AppPreferences appPreferences121 = activity2.appPreferences;
                                                                                                                                                            if (appPreferences121 != null) {
                                                                                                                                                                appPreferences121.setStr("plan_discount_type", "0");
                                                                                                                                                                AppPreferences appPreferences122 = activity2.appPreferences;
                                                                                                                                                                if (appPreferences122 != null) {
                                                                                                                                                                    appPreferences122.setStr("plan_advance_payment", "0");
                                                                                                                                                                    AppPreferences appPreferences123 = activity2.appPreferences;
                                                                                                                                                                    if (appPreferences123 != null) {
                                                                                                                                                                        appPreferences123.setStr("plan_quotation_bill", "0");
                                                                                                                                                                        AppPreferences appPreferences124 = activity2.appPreferences;
                                                                                                                                                                        if (appPreferences124 != null) {
                                                                                                                                                                            appPreferences124.setStr("plan_stock_management", "0");
                                                                                                                                                                            AppPreferences appPreferences125 = activity2.appPreferences;
                                                                                                                                                                            if (appPreferences125 != null) {
                                                                                                                                                                                appPreferences125.setStr("plan_low_stock", "0");
                                                                                                                                                                                AppPreferences appPreferences126 = activity2.appPreferences;
                                                                                                                                                                                if (appPreferences126 != null) {
                                                                                                                                                                                    // Last write of this chain. Afterwards control
                                                                                                                                                                                    // leaves the nested ifs and reaches the return that
                                                                                                                                                                                    // closes case 0.
                                                                                                                                                                                    appPreferences126.setStr("plan_unit_management", "0");
                                                                                                                                                                                } else {
                                                                                                                                                                                    // Each else below is the null branch of one nested
                                                                                                                                                                                    // check, innermost first. This one fires before
                                                                                                                                                                                    // write 40 with thirty-nine entries already "0". All
                                                                                                                                                                                    // of them throw UninitializedPropertyAccessException
                                                                                                                                                                                    // naming appPreferences, and the throw null lines
                                                                                                                                                                                    // are never reached.
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // Fires before write 36, plan_advance_payment, with
                                                                                                                                                                    // thirty-five entries reset.
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // Fires before write 31, plan_bill_search; thirty
                                                                                                                                                // entries are "0".
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Fires before write 25, plan_header_text, with
                                                                                                                        // twenty-four entries reset.
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                // Fires before write 19, plan_customized_report;
                                                                                                // eighteen entries are already "0".
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        // Fires before write 13, plan_report_password; the
                                                                        // three counts and nine flags have been reset.
                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                            } else {
                                                // Fires before write 7, plan_billing_type, with six
                                                // entries reset.
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                } else {
                                    // Fires before write 4: only the three counts were reset.
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        // Outermost branch: the field was null when this path started, so nothing
                        // was written before the exception.
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // Ends case 0, so neither a completed plan update nor the unaccepted-response
                // reset ever runs the dashboard branch below.
                return;
            // Every mode except 0 is treated as a dashboard response whose body is a
            // DashboardOutput.
            default:
                // The authorization header is read through DialogHelper.readHeader, which also
                // receives the two parameter names. This runs before the status check, so a token
                // is stored even from a response whose status is not 2xx.
                String headerValue = DialogHelper.readHeader(call, "call", response, "response", "authorization");
                // Kept in a local because the token, cache and display steps below all use the
                // same activity.
                HomeReportActivity activity3 = this.activity;
                // Only a non-null, non-empty value replaces the stored USERTOKEN. A missing or
                // empty header leaves the previous token in place rather than clearing it.
                if (!(headerValue == null || headerValue.equals(""))) {
                    AppPreferences appPreferences127 = activity3.appPreferences;
                    // Unlike the later steps, a null store throws here before the body is read, so
                    // nothing is cached, displayed or hidden for this response.
                    if (appPreferences127 != null) {
                        // Calling toString on a String returns the same string, so the header is
                        // stored exactly as received.
                        appPreferences127.setStr("USERTOKEN", headerValue.toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // This is Retrofit's own status test, a code from 200 to 299, rather than the
                // DialogHelper.isSuccessful check used in case 0.
                if (response.isSuccessful()) {
                    // File caching is wrapped so that any exception, such as a storage permission
                    // or I/O error, only prints a stack trace. The dashboard is still displayed
                    // from the in-memory body afterwards.
                    try {
                        // The target file get_today_sales.json sits in an app folder on shared
                        // external storage: under Android/media on API level 30 and above, under
                        // Android/data below it. getExternalStoragePublicDirectory joins the given
                        // path onto the external storage root, so the leading slash does not make
                        // it an absolute path.
                        File file = new File(Build.VERSION.SDK_INT >= 30 ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/") : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"), "get_today_sales.json");
                        // The same folder as a plain absolute path, chosen by the same API-level
                        // test, so it is always the parent of the file above.
                        File file2 = new File(Build.VERSION.SDK_INT >= 30 ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath() : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath());
                        // Missing folders must be created before the stream opens, because
                        // FileOutputStream does not create parent directories and throws
                        // FileNotFoundException instead. The boolean from mkdirs is not checked,
                        // so a failed creation shows up only as that exception, which the catch
                        // absorbs.
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }
                        // Gson serializes the body object as Retrofit produced it, so the file
                        // holds the DashboardOutput fields re-encoded by Gson, not the raw bytes
                        // of the HTTP payload.
                        String json = new Gson().toJson(response.body());
                        // Opening the stream truncates any existing get_today_sales.json, so each
                        // successful dashboard response replaces the previous cache instead of
                        // appending to it.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        Intrinsics.checkNotNull(json);
                        // The JSON is encoded as UTF-8. The null check on the array comes from the
                        // Kotlin runtime and cannot fail for getBytes with a Charset.
                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        // The whole document is written in a single call; a partial write before
                        // an exception would leave a truncated file behind.
                        fileOutputStream.write(bytes);
                        fileOutputStream.close();
                    } catch (Exception e) {
                        // The exception is only printed, so the caller sees no error and the
                        // dashboard is still shown.
                        e.printStackTrace();
                    }
                    // The body must be non-null: checkNotNull throws otherwise, after the token
                    // and cache steps have already run. The cast below requires this instance to
                    // be attached to a call whose body is a DashboardOutput.
                    Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                    // Hands the deserialized body to the activity for display. This branch does
                    // not call hideLoading itself.
                    activity3.displayDashboard((DashboardOutput) body2);
                } else {
                    int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                    // For a non-2xx dashboard response only the loading state is dismissed. The
                    // stored token may still have been updated above, and the previous cache file
                    // is left as it was.
                    activity3.hideLoading();
                }
                // Ends the default branch; onResponse returns nothing, and the activity receives
                // results only through these calls.
                return;
        }
    }
}
