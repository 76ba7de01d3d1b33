/*
 * Routes many unrelated callbacks through one class: an integer kind, fixed at construction, picks
 * the branch each method takes, and target holds the object that branch casts and acts on.
 * Retrofit responses and failures for kinds 16 to 23, 26 to 28 and a default update screens, show
 * toasts and write AppPreferences. The plan-detail kinds copy counts and feature flags into plan_
 * keys or reset them to "0". Other methods forward to a lock-guarded h_2, apply window insets,
 * transform key-value pairs or resolve classes by name. A kind paired with the wrong target type
 * fails with ClassCastException on first use.
 */
package app.callbacks;

import F2.F_2;
import F2.h_2;
import F2.w_2;

import F7.z_2;

import K7.s_2;
import K7.t_2;
import K7.u_2;

import N.g;

import Q8.k;

import R.S_2;
import R.q_2;
import R.s0_2;
import R.u0_2;

import com.zalsatro.electronic.billing.databinding.ChangePasswordBinding;
import app.databinding.FormLayoutBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabbedListBinding;

import helpers.DialogHelper;

import listeners.SpinnerSelectionDispatcher;

import app.cart.CartUtils;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import app.callbacks.CoordinatorLayout;

import com.zalsatro.electronic.billing.activity.additems.AddCategory;
import com.zalsatro.electronic.billing.activity.additems.AddSubCategory;
import com.zalsatro.electronic.billing.activity.additems.AddUnit;
import com.zalsatro.electronic.billing.activity.additems.EditCategory;
import com.zalsatro.electronic.billing.activity.additems.EditSubCategory;
import com.zalsatro.electronic.billing.activity.additems.EditUnit;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.ProductSequenceList;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.activity.login.ChangePasswordActivity;
import com.zalsatro.electronic.billing.activity.login.ForgotPasswordActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.CategoryList;
import com.zalsatro.electronic.billing.model.CategoryOutput;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.text.StringsKt;

/**
 * Shared callback and listener implementation; {@code kind} selects the behaviour and
 * {@code target} holds the object it acts on.
 */
public class ApiCallbackDispatcher<T> implements q_2, F_2, s_2, G2.c_2, K3.c_2, b3.c_2, Callback<T>, R3.d_2 {
    /**
     * Shared dispatcher returned by getInstance, built with kind 0, so its target is the
     * DefaultTarget from the single-argument constructor. getInstance assigns it under a
     * class-wide lock, but the field is public and non-final, so other code can replace or clear
     * it; getInstance then builds a new one on the next call when it finds null.
     */
    public static ApiCallbackDispatcher instance;

    /**
     * Chooses the branch in onResponse, onFailure, g and the single-argument constructor. Being
     * final, an instance never changes behaviour after construction. Values handled explicitly in
     * the shown code are 2, 6, 9, 16 to 23 and 25 to 28. Any other value reaches the default
     * branches, which cast target to ForgotPasswordActivity for Retrofit callbacks and to D3.i_2
     * for insets, so an unlisted kind must be paired with one of those types.
     */
    public final int kind;

    /**
     * Untyped receiver for every branch. Each method casts it to the type its kind expects, so a
     * mismatch surfaces as ClassCastException at the first cast, not at construction. It is public
     * and non-final, so a caller may set or swap it after construction. The boolean-flag
     * constructor leaves it null until that happens.
     */
    public Object target;

    /**
     * Pairs a kind with an object the caller already has, which is how the activity-bound Retrofit
     * kinds get their screens. Nothing checks that target suits kind: kind 16 needs an
     * AddCategory, 22 a ProductSequenceList, 28 a ChangePasswordActivity, and an unlisted kind a
     * ForgotPasswordActivity, or the first callback throws ClassCastException.
     */
    public ApiCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores only kind and leaves target null. Until a caller assigns target, any method that
     * casts and dereferences it throws NullPointerException. The boolean parameter is accepted but
     * not stored.
     */
    public ApiCallbackDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Builds its own target from kind. Kind 6 gets a fresh C2.s_2, kind 9 a thread-safe set that
     * holds its elements weakly, kind 25 a Handler on the main looper, and every other value a
     * DefaultTarget. Each case ends in return, so no case falls through into the next one.
     * getInstance relies on the default branch by passing 0.
     */
    public ApiCallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                // Kind 6 is the object detachFrameListener expects. That method reads this
                // object's c field as a list of WeakReferences and its d field as the
                // frame-metrics listener to remove.
                target = new C2.s_2();
                return;
            case 9:
                // newSetFromMap over a WeakHashMap drops an element once nothing else strongly
                // references it, so stored objects are not kept alive by this set. The
                // synchronized wrapper makes each single call atomic. The Collections contract
                // still requires code that iterates the set to hold the set's own monitor.
                target = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
                return;
            case 25:
                {
                    // Main-thread handler that posts asynchronously where the platform allows it
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler;
                    // From API 28 the handler comes from g.a, given the main looper. Below that,
                    // the three-argument Handler constructor is looked up by reflection, because
                    // it is not part of the public API on those releases.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = g.a(mainLooper);
                    } else {
                        try {
                            // The parameter types must match the declared constructor exactly,
                            // including the primitive boolean.class rather than Boolean.class.
                            // Otherwise getDeclaredConstructor throws NoSuchMethodException and
                            // the catch below falls back to a plain Handler.
                            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                            // A null callback leaves message dispatch to the Handler itself.
                            // Boolean.TRUE fills the primitive boolean parameter through
                            // autoboxing, which newInstance unwraps.
                            handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                                    .newInstance(mainLooper, null, Boolean.TRUE);
                        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                            // Reflection failures are logged as warnings and degrade to an
                            // ordinary main-looper Handler. Construction therefore still succeeds,
                            // and posted messages keep their normal ordering.
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                            handler = new Handler(mainLooper);
                        } catch (InvocationTargetException e) {
                            // InvocationTargetException means the constructor itself threw. Its
                            // cause is unwrapped so callers see the real exception type. Unchecked
                            // exceptions and Errors are rethrown as they are. A checked cause is
                            // wrapped in RuntimeException, so this constructor needs no throws
                            // clause.
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            throw new RuntimeException(cause);
                        }
                    }
                    // Both paths above assign handler before this line, so target is never left
                    // null for kind 25; the early return keeps control out of the default case.
                    target = handler;
                    return;
                }
            default:
                // Kind 0 from getInstance and every unlisted kind land here. That includes the
                // Retrofit kinds if this constructor is mistakenly used for them; their later
                // casts of a DefaultTarget would throw ClassCastException.
                target = new DefaultTarget();
                return;
        }
    }

    /**
     * Returns the process-wide kind-0 dispatcher, creating it on the first call. The outer null
     * test skips locking once the instance exists. The inner test, run while holding the class
     * monitor, stops two threads that both saw null from each building and assigning their own
     * instance.
     */
    public static ApiCallbackDispatcher getInstance() {
        if (instance == null) { // Check if instance is already created
            synchronized (ApiCallbackDispatcher.class) {
                // Double-checked locking principle
                if (instance == null) {
                    instance = new ApiCallbackDispatcher(0);
                }
            }
        }
        return instance;
    }

    /**
     * Handles kind 22 responses for a ProductSequenceList. When DialogHelper.u returns true, it
     * stores the three plan counts and then the feature entries in the activity's AppPreferences.
     * When u returns false, or the feature list is empty, it writes "0" to all 40 plan keys: three
     * counts and 37 feature flags. Every read of appPreferences throws
     * UninitializedPropertyAccessException if the activity has not set it yet.
     */
    private final void applyPlanDetails(Call call, Response response) {
        ProductSequenceList activity = (ProductSequenceList) target;
        if (DialogHelper.u(call, "call", response, "response")) {
            // The body is cast to ShopPlanDetailsOutput without an instanceof check. checkNotNull
            // then throws NullPointerException for an empty body. Nothing in this method or in
            // onResponse catches it, so it propagates to the Retrofit callback executor instead of
            // taking a reset path.
            ShopPlanDetailsOutput shopPlanDetailsOutput = (ShopPlanDetailsOutput) response.body();
            Intrinsics.checkNotNull(shopPlanDetailsOutput);
            // The plan data comes from getLoginDetails. A null result throws here instead of
            // falling through to the zero reset at the end of the method.
            PlanDetails data = shopPlanDetailsOutput.getLoginDetails();
            Intrinsics.checkNotNull(data);
            // Each count is stored as the decimal text of its value, so a category count of 25
            // becomes "25". A null count is stored as "0", which replaces any value left over from
            // an earlier response rather than keeping it.
            if (data.getCategory_count() != null) {
                AppPreferences preferences = activity.appPreferences;
                if (preferences == null) {
                    // throwUninitializedPropertyAccessException always throws, naming the missing
                    // property, so the throw null after it never runs. The throw null only lets
                    // this branch end without falling through to a null dereference, and the same
                    // pair recurs at every appPreferences read in this class.
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_category_count", String.valueOf(data.getCategory_count()));
            } else {
                AppPreferences preferences = activity.appPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_category_count", "0");
            }
            // The product count follows the same rule: 7 becomes "7" and null becomes "0".
            if (data.getProduct_count() != null) {
                AppPreferences preferences = activity.appPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_product_count", String.valueOf(data.getProduct_count()));
            } else {
                AppPreferences preferences = activity.appPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_product_count", "0");
            }
            // The order count is written last of the three. All three counts are stored before the
            // features are examined. This matters because an empty feature list leads to the reset
            // block below, which overwrites these three keys with "0" again.
            if (data.getOrder_count() != null) {
                AppPreferences preferences = activity.appPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_order_count", String.valueOf(data.getOrder_count()));
            } else {
                AppPreferences preferences = activity.appPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                preferences.setStr("plan_order_count", "0");
            }
            // The features list must not be null, or checkNotNull throws. A non-empty list is
            // walked here. An empty one skips to the reset block after this if, which zeroes every
            // plan key, including the counts stored just above.
            Collection featureCollection = data.getFeatures();
            Intrinsics.checkNotNull(featureCollection);
            if (!featureCollection.isEmpty()) {
                List<FeaturesList> featureList = data.getFeatures();
                Intrinsics.checkNotNull(featureList);
                // Each entry is compared with 37 fixed keys by exact, case-sensitive String
                // equality. An entry that matches none, such as one keyed "Cart_Screen", is
                // skipped. A flag whose key does not appear in the list is not written at all and
                // keeps whatever value an earlier response stored.
                for (FeaturesList features : featureList) {
                    // A null or empty key is rejected before any comparison, so such an entry
                    // cannot reach DialogHelper.r even if other fields carry values.
                    if (features.getKey() != null && !Intrinsics.areEqual(features.getKey(), "")) {
                        // The branches are separate if statements, not else-if, so every
                        // comparison runs for each entry. Since the 37 literals are distinct, at
                        // most one branch fires per entry. Listing the same key twice in the
                        // response makes DialogHelper.r run once per occurrence, in list order.
                        if (Intrinsics.areEqual(features.getKey(), "category_management")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // DialogHelper.r receives the whole entry, the preferences and the
                            // destination key, so how an entry becomes a stored value is decided
                            // there. Across all 37 branches the destination key is the feature key
                            // with a plan_ prefix.
                            DialogHelper.r(features, preferences, "plan_category_management");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "subcategory_management")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_subcategory_management");
                        }
                        // item_management maps to plan_item_management. The mapping is repeated
                        // literally in applyStockPlanDetails, so renaming a key here alone would
                        // make the two screens store it under different names.
                        if (Intrinsics.areEqual(features.getKey(), "item_management")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_item_management");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "billing_type")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_billing_type");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "bulk_qty_update")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_bulk_qty_update");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "cart_screen")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_cart_screen");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "customer_details")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_customer_details");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "discount_method")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_discount_method");
                        }
                        // payment_type sits in the middle of the list. Branch order does not
                        // affect results, because each entry matches at most one key.
                        if (Intrinsics.areEqual(features.getKey(), "payment_type")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_payment_type");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "report_password")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_report_password");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "sales_report")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_sales_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "item_report")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_item_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "month_report")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_month_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "date_report")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_date_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "single_order_detail")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_single_order_detail");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "customized_report")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_customized_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "edit_profile")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_edit_profile");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "tax_status")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_tax_status");
                        }
                        // printer_size, bill_title, bill_prefix, header_text and footer_text
                        // follow the same plan_ mapping. The value stored for each is whatever
                        // DialogHelper.r derives from the entry; this method never inspects it.
                        if (Intrinsics.areEqual(features.getKey(), "printer_size")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_printer_size");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "bill_title")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_bill_title");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "bill_prefix")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_bill_prefix");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "header_text")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_header_text");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "footer_text")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_footer_text");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "password_change")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_password_change");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "select_printer")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_select_printer");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "customer_search")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_customer_search");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "custom_product")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_custom_product");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "bill_search")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_bill_search");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "arrangement")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_arrangement");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "item_search")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_item_search");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "extra_notes")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_extra_notes");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "discount_type")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_discount_type");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "advance_payment")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_advance_payment");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "quotation_bill")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_quotation_bill");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "stock_management")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_stock_management");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "low_stock")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_low_stock");
                        }
                        // unit_management is the last of the 37 keys. A new feature needs a branch
                        // here, a matching branch in applyStockPlanDetails, and a "0" write in
                        // each of the six reset sequences: two in each apply method and two in
                        // onFailure. Without those writes, some failure or empty-list path would
                        // leave the new key at a stale value.
                        if (Intrinsics.areEqual(features.getKey(), "unit_management")) {
                            AppPreferences preferences = activity.appPreferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            DialogHelper.r(features, preferences, "plan_unit_management");
                        }
                    }
                }
                // Returning here skips the reset block. That block runs only when DialogHelper.u
                // succeeded but the feature list was empty.
                return;
            }
            // Empty feature list: all 40 keys are set to "0", replacing the counts written above.
            // For example, counts 25, 7 and 3 with no features end as "0", "0" and "0", so the
            // stored state matches a failed request.
            AppPreferences preferences = activity.appPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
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
            // After the three counts, the 37 feature flags are cleared in the same order as the
            // branches in the loop above. Keeping the two lists aligned makes a missing key easy
            // to spot.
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
            return;
        }
        // Reached when DialogHelper.u returns false. The body is never read, and the same 40 keys
        // are set to "0" as on the empty-features path. Any screen that reads these keys
        // afterwards sees zero counts and every feature flag at "0".
        AppPreferences preferences = activity.appPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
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
    }

    /**
     * Kind 23 counterpart of applyPlanDetails for a StockProductList, with the same keys, order
     * and reset rules. Two things differ. A missing appPreferences throws NullPointerException
     * from checkNotNull instead of UninitializedPropertyAccessException. Feature entries go to
     * CartUtils.q instead of DialogHelper.r.
     */
    private final void applyStockPlanDetails(Call call, Response response) {
        StockProductList activity = (StockProductList) target;
        if (DialogHelper.u(call, "call", response, "response")) {
            ShopPlanDetailsOutput shopPlanDetailsOutput = (ShopPlanDetailsOutput) response.body();
            Intrinsics.checkNotNull(shopPlanDetailsOutput);
            PlanDetails data = shopPlanDetailsOutput.getLoginDetails();
            Intrinsics.checkNotNull(data);
            if (data.getCategory_count() != null) {
                AppPreferences preferences = activity.appPreferences;
                // checkNotNull throws NullPointerException if the activity has no preferences yet.
                // Every count and reset write in this method uses this same check before setStr.
                Intrinsics.checkNotNull(preferences);
                preferences.setStr("plan_category_count", String.valueOf(data.getCategory_count()));
            } else {
                AppPreferences preferences = activity.appPreferences;
                Intrinsics.checkNotNull(preferences);
                preferences.setStr("plan_category_count", "0");
            }
            if (data.getProduct_count() != null) {
                AppPreferences preferences = activity.appPreferences;
                Intrinsics.checkNotNull(preferences);
                preferences.setStr("plan_product_count", String.valueOf(data.getProduct_count()));
            } else {
                AppPreferences preferences = activity.appPreferences;
                Intrinsics.checkNotNull(preferences);
                preferences.setStr("plan_product_count", "0");
            }
            if (data.getOrder_count() != null) {
                AppPreferences preferences = activity.appPreferences;
                Intrinsics.checkNotNull(preferences);
                preferences.setStr("plan_order_count", String.valueOf(data.getOrder_count()));
            } else {
                AppPreferences preferences = activity.appPreferences;
                Intrinsics.checkNotNull(preferences);
                preferences.setStr("plan_order_count", "0");
            }
            // As in applyPlanDetails, a null features list throws, and an empty one falls through
            // to the 40-key reset after this if block.
            Collection featureCollection = data.getFeatures();
            Intrinsics.checkNotNull(featureCollection);
            if (!featureCollection.isEmpty()) {
                List<FeaturesList> featureList = data.getFeatures();
                Intrinsics.checkNotNull(featureList);
                // Matching is the same exact, case-sensitive comparison against the 37 keys.
                // Unknown keys are ignored, and keys missing from the list keep their stored
                // values.
                for (FeaturesList features : featureList) {
                    if (features.getKey() != null && !Intrinsics.areEqual(features.getKey(), "")) {
                        if (Intrinsics.areEqual(features.getKey(), "category_management")) {
                            // activity.appPreferences is passed straight through, without the
                            // checkNotNull the count writes use. Whether a null value is tolerated
                            // therefore depends on CartUtils.q.
                            CartUtils.q(features, activity.appPreferences, "plan_category_management");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "subcategory_management")) {
                            CartUtils.q(features, activity.appPreferences, "plan_subcategory_management");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "item_management")) {
                            CartUtils.q(features, activity.appPreferences, "plan_item_management");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "billing_type")) {
                            CartUtils.q(features, activity.appPreferences, "plan_billing_type");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "bulk_qty_update")) {
                            CartUtils.q(features, activity.appPreferences, "plan_bulk_qty_update");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "cart_screen")) {
                            CartUtils.q(features, activity.appPreferences, "plan_cart_screen");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "customer_details")) {
                            CartUtils.q(features, activity.appPreferences, "plan_customer_details");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "discount_method")) {
                            CartUtils.q(features, activity.appPreferences, "plan_discount_method");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "payment_type")) {
                            CartUtils.q(features, activity.appPreferences, "plan_payment_type");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "report_password")) {
                            CartUtils.q(features, activity.appPreferences, "plan_report_password");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "sales_report")) {
                            CartUtils.q(features, activity.appPreferences, "plan_sales_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "item_report")) {
                            CartUtils.q(features, activity.appPreferences, "plan_item_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "month_report")) {
                            CartUtils.q(features, activity.appPreferences, "plan_month_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "date_report")) {
                            CartUtils.q(features, activity.appPreferences, "plan_date_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "single_order_detail")) {
                            CartUtils.q(features, activity.appPreferences, "plan_single_order_detail");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "customized_report")) {
                            CartUtils.q(features, activity.appPreferences, "plan_customized_report");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "edit_profile")) {
                            CartUtils.q(features, activity.appPreferences, "plan_edit_profile");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "tax_status")) {
                            CartUtils.q(features, activity.appPreferences, "plan_tax_status");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "printer_size")) {
                            CartUtils.q(features, activity.appPreferences, "plan_printer_size");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "bill_title")) {
                            CartUtils.q(features, activity.appPreferences, "plan_bill_title");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "bill_prefix")) {
                            CartUtils.q(features, activity.appPreferences, "plan_bill_prefix");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "header_text")) {
                            CartUtils.q(features, activity.appPreferences, "plan_header_text");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "footer_text")) {
                            CartUtils.q(features, activity.appPreferences, "plan_footer_text");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "password_change")) {
                            CartUtils.q(features, activity.appPreferences, "plan_password_change");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "select_printer")) {
                            CartUtils.q(features, activity.appPreferences, "plan_select_printer");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "customer_search")) {
                            CartUtils.q(features, activity.appPreferences, "plan_customer_search");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "custom_product")) {
                            CartUtils.q(features, activity.appPreferences, "plan_custom_product");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "bill_search")) {
                            CartUtils.q(features, activity.appPreferences, "plan_bill_search");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "arrangement")) {
                            CartUtils.q(features, activity.appPreferences, "plan_arrangement");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "item_search")) {
                            CartUtils.q(features, activity.appPreferences, "plan_item_search");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "extra_notes")) {
                            CartUtils.q(features, activity.appPreferences, "plan_extra_notes");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "discount_type")) {
                            CartUtils.q(features, activity.appPreferences, "plan_discount_type");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "advance_payment")) {
                            CartUtils.q(features, activity.appPreferences, "plan_advance_payment");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "quotation_bill")) {
                            CartUtils.q(features, activity.appPreferences, "plan_quotation_bill");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "stock_management")) {
                            CartUtils.q(features, activity.appPreferences, "plan_stock_management");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "low_stock")) {
                            CartUtils.q(features, activity.appPreferences, "plan_low_stock");
                        }
                        if (Intrinsics.areEqual(features.getKey(), "unit_management")) {
                            CartUtils.q(features, activity.appPreferences, "plan_unit_management");
                        }
                    }
                }
                // Returning skips the reset, which runs only for an empty feature list after a
                // successful DialogHelper.u check.
                return;
            }
            // Empty feature list: the 40 keys, counts included, are overwritten with "0". This
            // mirrors the matching block in applyPlanDetails, but checks with checkNotNull.
            AppPreferences preferences = activity.appPreferences;
            Intrinsics.checkNotNull(preferences);
            preferences.setStr("plan_category_count", "0");
            AppPreferences preferences1 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences1);
            preferences1.setStr("plan_product_count", "0");
            AppPreferences preferences2 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences2);
            preferences2.setStr("plan_order_count", "0");
            AppPreferences preferences3 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences3);
            preferences3.setStr("plan_category_management", "0");
            AppPreferences preferences4 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences4);
            preferences4.setStr("plan_subcategory_management", "0");
            AppPreferences preferences5 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences5);
            preferences5.setStr("plan_item_management", "0");
            AppPreferences preferences6 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences6);
            preferences6.setStr("plan_billing_type", "0");
            AppPreferences preferences7 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences7);
            preferences7.setStr("plan_bulk_qty_update", "0");
            AppPreferences preferences8 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences8);
            preferences8.setStr("plan_cart_screen", "0");
            AppPreferences preferences9 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences9);
            preferences9.setStr("plan_customer_details", "0");
            AppPreferences preferences10 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences10);
            preferences10.setStr("plan_discount_method", "0");
            AppPreferences preferences11 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences11);
            preferences11.setStr("plan_payment_type", "0");
            AppPreferences preferences12 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences12);
            preferences12.setStr("plan_report_password", "0");
            AppPreferences preferences13 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences13);
            preferences13.setStr("plan_sales_report", "0");
            AppPreferences preferences14 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences14);
            preferences14.setStr("plan_item_report", "0");
            AppPreferences preferences15 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences15);
            preferences15.setStr("plan_month_report", "0");
            AppPreferences preferences16 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences16);
            preferences16.setStr("plan_date_report", "0");
            AppPreferences preferences17 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences17);
            preferences17.setStr("plan_single_order_detail", "0");
            AppPreferences preferences18 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences18);
            preferences18.setStr("plan_customized_report", "0");
            AppPreferences preferences19 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences19);
            preferences19.setStr("plan_edit_profile", "0");
            AppPreferences preferences20 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences20);
            preferences20.setStr("plan_tax_status", "0");
            AppPreferences preferences21 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences21);
            preferences21.setStr("plan_printer_size", "0");
            AppPreferences preferences22 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences22);
            preferences22.setStr("plan_bill_title", "0");
            AppPreferences preferences23 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences23);
            preferences23.setStr("plan_bill_prefix", "0");
            AppPreferences preferences24 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences24);
            preferences24.setStr("plan_header_text", "0");
            AppPreferences preferences25 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences25);
            preferences25.setStr("plan_footer_text", "0");
            AppPreferences preferences26 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences26);
            preferences26.setStr("plan_password_change", "0");
            AppPreferences preferences27 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences27);
            preferences27.setStr("plan_select_printer", "0");
            AppPreferences preferences28 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences28);
            preferences28.setStr("plan_customer_search", "0");
            AppPreferences preferences29 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences29);
            preferences29.setStr("plan_custom_product", "0");
            AppPreferences preferences30 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences30);
            preferences30.setStr("plan_bill_search", "0");
            AppPreferences preferences31 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences31);
            preferences31.setStr("plan_arrangement", "0");
            AppPreferences preferences32 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences32);
            preferences32.setStr("plan_item_search", "0");
            AppPreferences preferences33 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences33);
            preferences33.setStr("plan_extra_notes", "0");
            AppPreferences preferences34 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences34);
            preferences34.setStr("plan_discount_type", "0");
            AppPreferences preferences35 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences35);
            preferences35.setStr("plan_advance_payment", "0");
            AppPreferences preferences36 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences36);
            preferences36.setStr("plan_quotation_bill", "0");
            AppPreferences preferences37 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences37);
            preferences37.setStr("plan_stock_management", "0");
            AppPreferences preferences38 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences38);
            preferences38.setStr("plan_low_stock", "0");
            AppPreferences preferences39 = activity.appPreferences;
            Intrinsics.checkNotNull(preferences39);
            preferences39.setStr("plan_unit_management", "0");
            return;
        }
        // DialogHelper.u returned false: the same 40 zero writes run without reading the body. The
        // result matches what onFailure writes for kind 23.
        AppPreferences preferences = activity.appPreferences;
        Intrinsics.checkNotNull(preferences);
        preferences.setStr("plan_category_count", "0");
        AppPreferences preferences1 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences1);
        preferences1.setStr("plan_product_count", "0");
        AppPreferences preferences2 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences2);
        preferences2.setStr("plan_order_count", "0");
        AppPreferences preferences3 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences3);
        preferences3.setStr("plan_category_management", "0");
        AppPreferences preferences4 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences4);
        preferences4.setStr("plan_subcategory_management", "0");
        AppPreferences preferences5 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences5);
        preferences5.setStr("plan_item_management", "0");
        AppPreferences preferences6 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences6);
        preferences6.setStr("plan_billing_type", "0");
        AppPreferences preferences7 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences7);
        preferences7.setStr("plan_bulk_qty_update", "0");
        AppPreferences preferences8 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences8);
        preferences8.setStr("plan_cart_screen", "0");
        AppPreferences preferences9 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences9);
        preferences9.setStr("plan_customer_details", "0");
        AppPreferences preferences10 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences10);
        preferences10.setStr("plan_discount_method", "0");
        AppPreferences preferences11 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences11);
        preferences11.setStr("plan_payment_type", "0");
        AppPreferences preferences12 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences12);
        preferences12.setStr("plan_report_password", "0");
        AppPreferences preferences13 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences13);
        preferences13.setStr("plan_sales_report", "0");
        AppPreferences preferences14 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences14);
        preferences14.setStr("plan_item_report", "0");
        AppPreferences preferences15 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences15);
        preferences15.setStr("plan_month_report", "0");
        AppPreferences preferences16 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences16);
        preferences16.setStr("plan_date_report", "0");
        AppPreferences preferences17 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences17);
        preferences17.setStr("plan_single_order_detail", "0");
        AppPreferences preferences18 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences18);
        preferences18.setStr("plan_customized_report", "0");
        AppPreferences preferences19 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences19);
        preferences19.setStr("plan_edit_profile", "0");
        AppPreferences preferences20 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences20);
        preferences20.setStr("plan_tax_status", "0");
        AppPreferences preferences21 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences21);
        preferences21.setStr("plan_printer_size", "0");
        AppPreferences preferences22 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences22);
        preferences22.setStr("plan_bill_title", "0");
        AppPreferences preferences23 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences23);
        preferences23.setStr("plan_bill_prefix", "0");
        AppPreferences preferences24 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences24);
        preferences24.setStr("plan_header_text", "0");
        AppPreferences preferences25 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences25);
        preferences25.setStr("plan_footer_text", "0");
        AppPreferences preferences26 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences26);
        preferences26.setStr("plan_password_change", "0");
        AppPreferences preferences27 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences27);
        preferences27.setStr("plan_select_printer", "0");
        AppPreferences preferences28 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences28);
        preferences28.setStr("plan_customer_search", "0");
        AppPreferences preferences29 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences29);
        preferences29.setStr("plan_custom_product", "0");
        AppPreferences preferences30 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences30);
        preferences30.setStr("plan_bill_search", "0");
        AppPreferences preferences31 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences31);
        preferences31.setStr("plan_arrangement", "0");
        AppPreferences preferences32 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences32);
        preferences32.setStr("plan_item_search", "0");
        AppPreferences preferences33 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences33);
        preferences33.setStr("plan_extra_notes", "0");
        AppPreferences preferences34 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences34);
        preferences34.setStr("plan_discount_type", "0");
        AppPreferences preferences35 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences35);
        preferences35.setStr("plan_advance_payment", "0");
        AppPreferences preferences36 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences36);
        preferences36.setStr("plan_quotation_bill", "0");
        AppPreferences preferences37 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences37);
        preferences37.setStr("plan_stock_management", "0");
        AppPreferences preferences38 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences38);
        preferences38.setStr("plan_low_stock", "0");
        AppPreferences preferences39 = activity.appPreferences;
        Intrinsics.checkNotNull(preferences39);
        preferences39.setStr("plan_unit_management", "0");
    }

    /**
     * Implements U by transforming the name and values before handing them to the target, so the
     * target only ever receives the transformed forms. The name goes through F7.b_2.f with false
     * and each value with true. The output list keeps the input's order and length: two values
     * give a two-element list with each result at its original position.
     */
    @Override
    public void U(String key, List values) {
        Intrinsics.checkNotNullParameter(key, "name");
        Intrinsics.checkNotNullParameter(values, "values");
        // The cast is to z_2, but the variable is typed t_2, so the target must be a z_2 that is
        // also usable as a t_2. The forwarded U call at the end goes through the t_2 type.
        t_2 keyValueList = (z_2) target;
        String encodedKey = F7.b_2.f(key, false);
        // collectionSizeOrDefault returns the list's own size, because values is a Collection. The
        // ArrayList is therefore created at its final size and never has to grow. The 10 applies
        // only to iterables that are not collections.
        ArrayList encodedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        // The enhanced for loop casts each element to String, so a non-String element throws
        // ClassCastException. Because the call to the target comes after the loop, nothing is
        // forwarded in that case.
        for (String value : (List<String>) values) {
            Intrinsics.checkNotNullParameter(value, "<this>");
            encodedValues.add(F7.b_2.f(value, true));
        }
        // The target is called once, with the full transformed list, never once per value.
        keyValueList.U(encodedKey, encodedValues);
    }

    /**
     * Delegates to a() on the target, viewed as K3.c_2. A null result is rejected with
     * NullPointerException instead of being returned, and a non-null result of another type fails
     * the J3.e_2 cast first.
     */
    @Override
    public Object a() {
        J3.e_2 provided = (J3.e_2) ((K3.c_2) target).a();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Calls b() on the target, viewed as R3.e_2, and casts the result to N3.b_2, so a result of
     * another type throws ClassCastException. The caller receives a newly created N3.e_2 on each
     * call.
     */
    @Override
    public Object b() {
        N3.b_2 result = (N3.b_2) ((R3.e_2) target).b();
        return new N3.e_2();
    }

    /**
     * Looks up a class for classId through the ClassLoader held in target, and wraps the reference
     * M2.a_2.g produces for it in a k with first argument 0. It returns null when J3.b_2.V finds
     * no class, or when M2.a_2.g yields null for the class found.
     */
    public k c(X8.b_2 classId, W8.f_2 jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // Dots in the relative name become dollar signs, the separator the JVM uses in binary
        // names of nested classes. For example, Outer.Inner becomes Outer$Inner.
        final String expectedPath = StringsKt.replace(classId.h().b(), '.', '$', false);
        // The prefix from classId.g() is joined with a dot unless g().d() is true, in which case
        // the relative path is used alone. For example, prefix a.b with relative Outer.Inner
        // yields a.b.Outer$Inner.
        String className = !classId.g().d() ? classId.g() + "." + expectedPath : expectedPath;
        // target must be a ClassLoader for this kind. A null from J3.b_2.V skips the wrapping and
        // leads to the null return at the end.
        Class targetClass = J3.b_2.V((ClassLoader) target, className);
        if (targetClass != null) {
            D8.b_2 targetRef = M2.a_2.g(targetClass);
            if (targetRef != null) {
                return new k(0, targetRef);
            }
        }
        return null;
    }

    /**
     * Runs under the Lock in the target's l field and alternates on its c flag. When c is false,
     * it sets c and forwards i to onConnectionSuspended on the f field. When c is true, it clears
     * c and calls h_2.g with i instead. Starting from false, with nothing else touching c, calls
     * 1, 3 and 5 reach f, and calls 2 and 4 reach h_2.g.
     */
    @Override
    public void d(int i) {
        h_2 that = (h_2) target;
        Lock semaphore = (Lock) that.l;
        // Taking the lock before reading c keeps the test and the flip atomic with respect to e, f
        // and other code that uses the same lock. The finally block releases it even if a callee
        // throws.
        semaphore.lock();
        try {
            if (that.c) {
                that.c = false;
                h_2.g(that, i);
            } else {
                that.c = true;
                ((w_2) that.f).onConnectionSuspended(i);
            }
        } finally {
            semaphore.unlock();
        }
    }

    /**
     * Stores the supplied result in the target's k field and then calls h_2.h. Both steps run
     * under the shared lock, so h_2.h sees k together with any other state guarded by that lock.
     */
    @Override
    public void e(D2.b_2 result) {
        h_2 that = (h_2) target;
        ((Lock) that.l).lock();
        try {
            that.k = result;
            h_2.h(that);
        } finally {
            ((Lock) that.l).unlock();
        }
    }

    /**
     * Counterpart of e for a connection that succeeded. It stores the constant D2.b_2.w in k
     * instead of a supplied result, then calls h_2.h under the same lock. The bundle is not read.
     */
    @Override
    public void f(Bundle bundle) {
        h_2 that = (h_2) target;
        ((Lock) that.l).lock();
        try {
            that.k = D2.b_2.w;
            h_2.h(that);
        } finally {
            ((Lock) that.l).unlock();
        }
    }

    /**
     * Handles inset dispatch for kind 2 and for the default, and returns the incoming insets
     * object in both cases. Kind 2 expects a CoordinatorLayout target; any other kind treats the
     * target as D3.i_2.
     */
    @Override
    public u0_2 g(View view, u0_2 insets) {
        switch (kind) {
            case 2:
                {
                    // insets.a is read once into topInset, and the m() checks below use this local
                    // copy.
                    s0_2 topInset = insets.a;
                    CoordinatorLayout that = (CoordinatorLayout) target;
                    // Insets equal to the stored F skip all work, including requestLayout, so
                    // repeated delivery of the same value does not trigger a new layout. F keeps
                    // the last insets that were applied.
                    if (!Objects.equals(that.F, insets)) {
                        that.F = insets;
                        int top = insets.d();
                        int i = 0;
                        boolean willNotDraw = true;
                        boolean hasTopInset;
                        // hasTopInset is true only when insets.d() is positive. For example, 24
                        // gives true, while 0 gives false.
                        if (top > 0) {
                            hasTopInset = true;
                        } else {
                            hasTopInset = false;
                        }
                        that.G_3 = hasTopInset;
                        // The view is told to draw when it has that inset or a background. d() of
                        // 24 gives setWillNotDraw(false). d() of 0 with no background gives
                        // setWillNotDraw(true), which lets the framework skip this view's onDraw.
                        that.setWillNotDraw(hasTopInset || that.getBackground() != null ? false : willNotDraw);
                        if (!topInset.m()) {
                            int childCount = that.getChildCount();
                            for (; i < childCount; i++) {
                                View child = that.getChildAt(i);
                                WeakHashMap animatorMap = S_2.a;
                                if (child.getFitsSystemWindows() && ((D.f_2) child.getLayoutParams()).a != null
                                        && topInset.m()) {
                                    break;
                                }
                            }
                        }
                        // The layout request comes after F and G_3 are updated, so the next layout
                        // pass reads the new values.
                        that.requestLayout();
                    }
                    return insets;
                }
            default:
                {
                    // The default kind copies insets.a(), b() and c() into the target's m, n and o
                    // fields before calling its e(), so e() works with the values just received.
                    D3.i_2 that2 = (D3.i_2) target;
                    that2.m = insets.a();
                    that2.n = insets.b();
                    that2.o = insets.c();
                    that2.e();
                    return insets;
                }
        }
    }

    @Override
    public Set j() {
        // Passes the target, which must be a z_2, to J3.b_2.f and returns j() of the result viewed
        // as u_2. No copy of the returned set is made here.
        return ((u_2) J3.b_2.f((z_2) target)).j();
    }

    /**
     * Converts a finished b3.n_2 into exactly one call on the B9.g target. With no exception, a
     * true d flag leads to l(null); otherwise the value from i() goes to resumeWith. When h()
     * reports an exception, resumeWith receives a failure wrapping it via ResultKt.createFailure,
     * so the exception travels as a failed result instead of being thrown here.
     */
    @Override
    public void k(b3.n_2 result) {
        Exception exception = result.h();
        if (exception == null) {
            // The d flag is checked only when h() returned no exception, so a result with both an
            // exception and d set takes the failure path.
            if (result.d) {
                ((B9.g) target).l(null);
                return;
            }
            ((B9.g) target).resumeWith(result.i());
            return;
        }
        ((B9.g) target).resumeWith(ResultKt.createFailure(exception));
    }

    /**
     * Meant for kind 6, whose target is the C2.s_2 made by the single-argument constructor. It
     * drops the first weak reference to this exact activity from the c list. It then removes the d
     * listener from the activity's window, whether or not a reference was found.
     * removeOnFrameMetricsAvailableListener exists only from API 24.
     */
    public void detachFrameListener(Activity activity) {
        C2.s_2 that = (C2.s_2) target;
        ArrayList activities = (ArrayList) that.c;
        Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            // References are compared by identity, so only a reference to this very activity
            // matches. A cleared reference returns null and never matches, so it stays in the
            // list.
            if (reference.get() == activity) {
                activities.remove(reference);
                // The loop breaks right after removing through the list, so the iterator is not
                // advanced again; advancing it would throw ConcurrentModificationException. remove
                // by object finds the right entry because WeakReference keeps Object's identity
                // equals.
                break;
            }
        }
        // The listener passed must be the same object that was registered, or the window keeps
        // calling it. Here that object is read from the target's d field.
        activity.getWindow().removeOnFrameMetricsAvailableListener((F.k) that.d);
    }

    /**
     * Passes the connection result unchanged to the target, which must be an E2.h_2.
     */
    @Override
    public void onConnectionFailed(D2.b_2 connectionResult) {
        ((E2.h_2) target).onConnectionFailed(connectionResult);
    }

    /**
     * Retrofit calls this when no HTTP response was received, for example on a network error or a
     * cancelled call. Kinds 17 to 21, 26 and 27 only check their arguments. Kinds 16, 22, 23, 28
     * and the default restore screen state or plan preferences. An unlisted kind goes to the
     * default branch and must have a ForgotPasswordActivity target.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 16:
                {
                    // AddCategory re-enables badgeText here, as both onResponse branches do, so
                    // every outcome of the request leaves it enabled. An uninitialized binding
                    // throws UninitializedPropertyAccessException.
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    TabbedListBinding binding = ((AddCategory) target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddCategoryBinding");
                        throw null;
                    }
                    ((AppCompatTextView) binding.badgeText).setEnabled(true);
                    return;
                }
            case 17:
                // For kinds 17 to 21, 26 and 27, a failure changes nothing on screen; only the
                // Kotlin-style null checks on call and t run.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            case 18:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            case 19:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            case 20:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            case 21:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            case 22:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Kind 22: a failed plan request clears the same 40 keys that applyPlanDetails
                    // clears when DialogHelper.u returns false. A network error and a rejected
                    // response therefore leave identical stored state.
                    ProductSequenceList activity = (ProductSequenceList) target;
                    AppPreferences preferences = activity.appPreferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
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
                    // After the counts, the feature flags are cleared in the same order as in
                    // applyPlanDetails. A new plan key must be added here too.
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
                    return;
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Kind 23 runs the same 40-key reset for a StockProductList. As in
                    // applyStockPlanDetails, it uses checkNotNull, so missing preferences throw
                    // NullPointerException.
                    StockProductList activity = (StockProductList) target;
                    AppPreferences preferences = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences);
                    preferences.setStr("plan_category_count", "0");
                    AppPreferences preferences1 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences1);
                    preferences1.setStr("plan_product_count", "0");
                    AppPreferences preferences2 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences2);
                    preferences2.setStr("plan_order_count", "0");
                    AppPreferences preferences3 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences3);
                    preferences3.setStr("plan_category_management", "0");
                    AppPreferences preferences4 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences4);
                    preferences4.setStr("plan_subcategory_management", "0");
                    AppPreferences preferences5 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences5);
                    preferences5.setStr("plan_item_management", "0");
                    AppPreferences preferences6 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences6);
                    preferences6.setStr("plan_billing_type", "0");
                    AppPreferences preferences7 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences7);
                    preferences7.setStr("plan_bulk_qty_update", "0");
                    AppPreferences preferences8 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences8);
                    preferences8.setStr("plan_cart_screen", "0");
                    AppPreferences preferences9 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences9);
                    preferences9.setStr("plan_customer_details", "0");
                    AppPreferences preferences10 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences10);
                    preferences10.setStr("plan_discount_method", "0");
                    AppPreferences preferences11 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences11);
                    preferences11.setStr("plan_payment_type", "0");
                    AppPreferences preferences12 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences12);
                    preferences12.setStr("plan_report_password", "0");
                    AppPreferences preferences13 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences13);
                    preferences13.setStr("plan_sales_report", "0");
                    AppPreferences preferences14 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences14);
                    preferences14.setStr("plan_item_report", "0");
                    AppPreferences preferences15 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences15);
                    preferences15.setStr("plan_month_report", "0");
                    AppPreferences preferences16 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences16);
                    preferences16.setStr("plan_date_report", "0");
                    AppPreferences preferences17 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences17);
                    preferences17.setStr("plan_single_order_detail", "0");
                    AppPreferences preferences18 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences18);
                    preferences18.setStr("plan_customized_report", "0");
                    AppPreferences preferences19 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences19);
                    preferences19.setStr("plan_edit_profile", "0");
                    AppPreferences preferences20 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences20);
                    preferences20.setStr("plan_tax_status", "0");
                    AppPreferences preferences21 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences21);
                    preferences21.setStr("plan_printer_size", "0");
                    AppPreferences preferences22 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences22);
                    preferences22.setStr("plan_bill_title", "0");
                    AppPreferences preferences23 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences23);
                    preferences23.setStr("plan_bill_prefix", "0");
                    AppPreferences preferences24 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences24);
                    preferences24.setStr("plan_header_text", "0");
                    AppPreferences preferences25 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences25);
                    preferences25.setStr("plan_footer_text", "0");
                    AppPreferences preferences26 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences26);
                    preferences26.setStr("plan_password_change", "0");
                    AppPreferences preferences27 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences27);
                    preferences27.setStr("plan_select_printer", "0");
                    AppPreferences preferences28 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences28);
                    preferences28.setStr("plan_customer_search", "0");
                    AppPreferences preferences29 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences29);
                    preferences29.setStr("plan_custom_product", "0");
                    AppPreferences preferences30 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences30);
                    preferences30.setStr("plan_bill_search", "0");
                    AppPreferences preferences31 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences31);
                    preferences31.setStr("plan_arrangement", "0");
                    AppPreferences preferences32 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences32);
                    preferences32.setStr("plan_item_search", "0");
                    AppPreferences preferences33 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences33);
                    preferences33.setStr("plan_extra_notes", "0");
                    AppPreferences preferences34 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences34);
                    preferences34.setStr("plan_discount_type", "0");
                    AppPreferences preferences35 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences35);
                    preferences35.setStr("plan_advance_payment", "0");
                    AppPreferences preferences36 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences36);
                    preferences36.setStr("plan_quotation_bill", "0");
                    AppPreferences preferences37 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences37);
                    preferences37.setStr("plan_stock_management", "0");
                    AppPreferences preferences38 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences38);
                    preferences38.setStr("plan_low_stock", "0");
                    AppPreferences preferences39 = activity.appPreferences;
                    Intrinsics.checkNotNull(preferences39);
                    preferences39.setStr("plan_unit_management", "0");
                    return;
                }
            case 26:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            case 27:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            case 28:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // ChangePasswordActivity: shows progressText and hides progressView, the same
                    // end state the error branch of onResponse produces. A null progressView
                    // throws from checkNotNull after progressText has already been made visible.
                    ChangePasswordActivity activity = (ChangePasswordActivity) target;
                    ChangePasswordBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) binding.progressText).setVisibility(View.VISIBLE);
                    View progressView = activity.progressView;
                    Intrinsics.checkNotNull(progressView);
                    progressView.setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Default kind, ForgotPasswordActivity: hides loadingView and returns the form
                    // to its verify state. uptimeMillis shows VERIFY, both input layouts become
                    // visible, the resend countdown restarts and autoMetadata is shown. The
                    // non-success branch of onResponse applies this same state, so both failure
                    // routes look alike to the user.
                    ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                    View loadingView = activity.loadingView;
                    Intrinsics.checkNotNull(loadingView);
                    loadingView.setVisibility(View.GONE);
                    TabPagerBinding binding = activity.loginBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) binding.uptimeMillis).setVisibility(View.VISIBLE);
                    TabPagerBinding binding1 = activity.loginBinding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) binding1.uptimeMillis).setText("VERIFY");
                    TabPagerBinding binding2 = activity.loginBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                        throw null;
                    }
                    ((TextInputLayout) binding2.extras).setVisibility(View.VISIBLE);
                    TabPagerBinding binding3 = activity.loginBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                        throw null;
                    }
                    ((TextInputLayout) binding3.extrasBytes).setVisibility(View.VISIBLE);
                    // The countdown restarts after both input layouts are visible and before
                    // autoMetadata is shown. Any change here should be mirrored in the two
                    // matching blocks of onResponse.
                    activity.startResendCountdown();
                    TabPagerBinding binding4 = activity.loginBinding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) binding4.autoMetadata).setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    /**
     * Retrofit calls this for every HTTP response received, whether successful or not. Each kind
     * casts target to its activity. Kind 16 decides success with response.isSuccessful(); the
     * others use DialogHelper.u. On failure, most kinds show the message field of the JSON error
     * body. Kinds 22 and 23 delegate to the plan helpers, and an unlisted kind is handled as
     * ForgotPasswordActivity.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 16:
                {
                    AddCategory activity = (AddCategory) target;
                    // The header is read before success is checked, so a non-empty value is passed
                    // to DialogHelper.saveString under USERTOKEN even when the response is an
                    // error. A null or empty value leaves the stored token as it was.
                    String authtoken = DialogHelper.readHeader(call, "call", response, "response", "authorization");
                    if (authtoken != null && !authtoken.equals("")) {
                        DialogHelper.saveString(activity.preferences, authtoken, "USERTOKEN");
                    }
                    // For this kind, success means response.isSuccessful(), that is an HTTP status
                    // from 200 to 299. The other kinds test DialogHelper.u instead.
                    if (response.isSuccessful()) {
                        TabbedListBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityAddCategoryBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding.badgeText).setEnabled(true);
                        String folderPath;
                        // From API 30 the folder under Android/media is used; before that, the one
                        // under Android/data. The chosen folder is deleted through
                        // ApiUtils.deleteFolder only after a successful upload.
                        if (Build.VERSION.SDK_INT >= 30) {
                            folderPath = Environment.getExternalStoragePublicDirectory("/Android/media/com.example.electronic.billing/.BillingData/")
                                    .getAbsolutePath();
                        } else {
                            folderPath = Environment.getExternalStoragePublicDirectory("/Android/data/com.example.electronic.billing/.BillingData/")
                                    .getAbsolutePath();
                        }
                        ApiUtils utils = ApiUtils.INSTANCE;
                        Intrinsics.checkNotNull(folderPath);
                        utils.deleteFolder(folderPath);
                        AddCategory.showToast(new Toast(activity), "Category upload successfully", activity);
                        // onBackPressed runs right after the toast is shown, so this screen closes
                        // on success while the toast stays on screen.
                        activity.onBackPressed();
                    } else {
                        // badgeText is re-enabled before the error body is parsed, so it is
                        // enabled again even if parsing throws.
                        TabbedListBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityAddCategoryBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding.badgeText).setEnabled(true);
                        // A null error body, malformed JSON or a missing message key all land in
                        // the catch, which only prints a stack trace, so no toast appears.
                        // JSONObject.getString throws JSONException when the key is absent,
                        // instead of returning null. An empty message is also not shown.
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            JSONObject jObjError = new JSONObject(errorBody.string());
                            if (jObjError.getString("message") != null && !Intrinsics.areEqual(jObjError.getString("message"), "")) {
                                AddCategory.showToast(new Toast(activity), jObjError.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 17:
                {
                    // AddSubCategory fills the category spinner from the response. Entries with a
                    // null id are skipped, so categoryName and categoryId stay parallel lists
                    // whose same index names and identifies one category. A null name on an entry
                    // that has an id throws from checkNotNull. The catch below takes it after the
                    // form and spinner were already made visible, leaving no adapter set.
                    AddSubCategory activity = (AddSubCategory) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        ArrayList categoryName = new ArrayList<>();
                        ArrayList categoryId = new ArrayList<>();
                        try {
                            Object body = response.body();
                            Intrinsics.checkNotNull(body);
                            List<CategoryList> category = ((CategoryOutput) body).getCategoryList();
                            if (category != null && !category.isEmpty()) {
                                FormLayoutBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                    throw null;
                                }
                                binding.formLayout.setVisibility(View.VISIBLE);
                                FormLayoutBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                    throw null;
                                }
                                ((Spinner) binding1.spinner).setVisibility(View.VISIBLE);
                                int size = category.size();
                                for (int i = 0; i < size; i++) {
                                    // For example, entries (5, "A"), (null, "B") and (9, "C") give
                                    // names [A, C] and ids ["5", "9"]. Ids are stored as decimal
                                    // strings, not Integers.
                                    if (category.get(i).getCategoryId() != null) {
                                        String name = category.get(i).getCategoryName();
                                        Intrinsics.checkNotNull(name);
                                        categoryName.add(name.toString());
                                        Integer id = category.get(i).getCategoryId();
                                        Intrinsics.checkNotNull(id);
                                        categoryId.add(String.valueOf(id.intValue()));
                                    }
                                }
                                if (!categoryName.isEmpty()) {
                                    FormLayoutBinding binding2 = activity.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                        throw null;
                                    }
                                    binding2.titleText.setVisibility(View.VISIBLE);
                                    FormLayoutBinding binding3 = activity.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                        throw null;
                                    }
                                    binding3.formLayout.setVisibility(View.VISIBLE);
                                    // The first id becomes activity.text before any selection
                                    // event fires, so it holds a value even if the user never
                                    // touches the spinner. With the example above it is "5".
                                    activity.text = (String) categoryId.get(0);
                                    String mSelectedText = (String) categoryName.get(0);
                                    // The adapter lists categoryName. Its positions line up with
                                    // categoryId because both lists were filled in the same loop,
                                    // and SpinnerSelectionDispatcher receives both lists.
                                    ArrayAdapter adapter = new ArrayAdapter<>(activity, 2131493056, categoryName);
                                    adapter.setDropDownViewResource(2131493055);
                                    FormLayoutBinding binding4 = activity.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                        throw null;
                                    }
                                    ((Spinner) binding4.spinner).setAdapter(adapter);
                                } else {
                                    // If every entry lacked an id, the title and form are hidden
                                    // here, even though the form was made visible above.
                                    FormLayoutBinding binding2 = activity.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                        throw null;
                                    }
                                    binding2.titleText.setVisibility(View.GONE);
                                    FormLayoutBinding binding3 = activity.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                        throw null;
                                    }
                                    binding3.formLayout.setVisibility(View.GONE);
                                }
                                // The selection listener is attached even when both lists are
                                // empty, with 0 as its last argument; the edit screen passes 1.
                                FormLayoutBinding binding5 = activity.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                    throw null;
                                }
                                ((Spinner) binding5.spinner).setOnItemSelectedListener(new SpinnerSelectionDispatcher(activity, categoryId, categoryName, 0));
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or building the spinner is printed and
                            // otherwise ignored. Visibility changes that already ran stay in
                            // place.
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 18:
                {
                    // AddUnit: on success, opens HomeReportActivity and finishes this screen with
                    // a custom transition. Otherwise, a non-empty message from the JSON error body
                    // is shown with AddUnit.showToast.
                    AddUnit activity = (AddUnit) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        activity.startActivity(new Intent(activity, HomeReportActivity.class));
                        activity.finish();
                        // overridePendingTransition must follow startActivity or finish to take
                        // effect for that transition. The two resource arguments are used
                        // unchanged on every success path in this method.
                        activity.overridePendingTransition(2130771993, 2130771994);
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            JSONObject jObjError = new JSONObject(errorBody.string());
                            if (jObjError.getString("message") != null && !Intrinsics.areEqual(jObjError.getString("message"), "")) {
                                AddUnit.showToast(new Toast(activity), jObjError.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 19:
                {
                    // EditCategory handles success and errors the same way as AddUnit, showing the
                    // message through EditCategory.showCustomToast.
                    EditCategory activity = (EditCategory) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        activity.startActivity(new Intent(activity, HomeReportActivity.class));
                        activity.finish();
                        activity.overridePendingTransition(2130771993, 2130771994);
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            JSONObject jObjError = new JSONObject(errorBody.string());
                            if (jObjError.getString("message") != null && !Intrinsics.areEqual(jObjError.getString("message"), "")) {
                                EditCategory.showCustomToast(new Toast(activity), jObjError.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 20:
                {
                    // EditSubCategory builds the same parallel lists as kind 17, then preselects
                    // the spinner row whose id equals activity.categoryId. Unlike kind 17, it does
                    // not set titleText, and it leaves the form visible when no entry has an id.
                    EditSubCategory activity = (EditSubCategory) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        ArrayList categoryName = new ArrayList<>();
                        ArrayList categoryId = new ArrayList<>();
                        try {
                            Object body = response.body();
                            Intrinsics.checkNotNull(body);
                            List<CategoryList> category = ((CategoryOutput) body).getCategoryList();
                            if (category != null && !category.isEmpty()) {
                                FormLayoutBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                    throw null;
                                }
                                View formLayout = binding.formLayout;
                                int i = 0;
                                formLayout.setVisibility(View.VISIBLE);
                                FormLayoutBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                    throw null;
                                }
                                ((Spinner) binding1.spinner).setVisibility(View.VISIBLE);
                                int size = category.size();
                                for (int index = 0; index < size; index++) {
                                    if (category.get(index).getCategoryId() != null) {
                                        String name = category.get(index).getCategoryName();
                                        Intrinsics.checkNotNull(name);
                                        categoryName.add(name.toString());
                                        Integer id = category.get(index).getCategoryId();
                                        Intrinsics.checkNotNull(id);
                                        categoryId.add(String.valueOf(id.intValue()));
                                    }
                                }
                                if (!categoryName.isEmpty()) {
                                    ArrayAdapter adapter = new ArrayAdapter<>(activity, 2131493056, categoryName);
                                    adapter.setDropDownViewResource(2131493055);
                                    FormLayoutBinding binding2 = activity.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                        throw null;
                                    }
                                    ((Spinner) binding2.spinner).setAdapter(adapter);
                                    // The scan covers every entry in the response and never
                                    // breaks, so if two entries shared the target id, the later
                                    // one would be selected last. For example, categoryId "9" with
                                    // ids [5, 9] selects position 1 and sets extraValue to "9".
                                    int categoryCount = category.size();
                                    for (; i < categoryCount; i++) {
                                        String selectedId = activity.categoryId;
                                        // A null or empty categoryId skips preselection, leaving
                                        // the spinner on its first row and extraValue unchanged.
                                        if (selectedId != null && !selectedId.equals("")) {
                                            Integer id = category.get(i).getCategoryId();
                                            String selectedId1 = activity.categoryId;
                                            Intrinsics.checkNotNull(selectedId1);
                                            // Integer.parseInt throws NumberFormatException for
                                            // non-numeric text. The outer catch prints it, and the
                                            // listener setup below is then skipped.
                                            int parsedId = Integer.parseInt(selectedId1);
                                            if (id != null && id.intValue() == parsedId) {
                                                FormLayoutBinding binding3 = activity.binding;
                                                if (binding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                                    throw null;
                                                }
                                                ((Spinner) binding3.spinner).setSelection(i, true);
                                                // extraValue takes the id string at the same index
                                                // used for setSelection, so it matches the row
                                                // shown.
                                                activity.extraValue = (String) categoryId.get(i);
                                                String selectedName = (String) categoryName.get(i);
                                            }
                                        }
                                    }
                                }
                                // The listener is attached with 1 as its last argument; the add
                                // screen passes 0, and the other arguments are built the same way.
                                FormLayoutBinding binding4 = activity.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityAddSubcategoryBinding");
                                    throw null;
                                }
                                ((Spinner) binding4.spinner).setOnItemSelectedListener(new SpinnerSelectionDispatcher(activity, categoryId, categoryName, 1));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 21:
                {
                    // EditUnit navigates the same way on success and shows the error message the
                    // same way as kinds 18 and 19, using EditUnit.showCustomToast.
                    EditUnit activity = (EditUnit) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        activity.startActivity(new Intent(activity, HomeReportActivity.class));
                        activity.finish();
                        activity.overridePendingTransition(2130771993, 2130771994);
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            JSONObject jObjError = new JSONObject(errorBody.string());
                            if (jObjError.getString("message") != null && !Intrinsics.areEqual(jObjError.getString("message"), "")) {
                                EditUnit.showCustomToast(new Toast(activity), jObjError.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 22:
                // Kinds 22 and 23 are handled by the plan-detail helpers. Their resets store the
                // same values that onFailure writes for these kinds.
                applyPlanDetails(call, response);
                return;
            case 23:
                applyStockPlanDetails(call, response);
                return;
            case 26:
                {
                    // InventorySearchActivity: after a successful delete, a toast is shown and the
                    // inventory is fetched again with the current searchQuery.
                    InventorySearchActivity activity = (InventorySearchActivity) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        InventorySearchActivity.showToast(new Toast(activity), "Item Delete Successfully", activity);
                        InventorySearchActivity.fetchInventory(activity, activity.searchQuery);
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            JSONObject jObjError = new JSONObject(errorBody.string());
                            // Unlike the other kinds, the message is shown without an emptiness
                            // check, so an empty message string still produces a toast. A missing
                            // key throws and is only printed.
                            InventorySearchActivity.showToast(new Toast(activity), jObjError.getString("message").toString(), activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 27:
                {
                    // SearchActivity uses the same success navigation and error toast as the edit
                    // screens, through SearchActivity.showCustomToast.
                    SearchActivity activity = (SearchActivity) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        activity.startActivity(new Intent(activity, HomeReportActivity.class));
                        activity.finish();
                        activity.overridePendingTransition(2130771993, 2130771994);
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            JSONObject jObjError = new JSONObject(errorBody.string());
                            if (jObjError.getString("message") != null && !Intrinsics.areEqual(jObjError.getString("message"), "")) {
                                SearchActivity.showCustomToast(new Toast(activity), jObjError.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 28:
                {
                    // ChangePasswordActivity: success opens AccountActivity with the extra
                    // activity=UserLogin and finishes this screen. On every path, including the
                    // catch below, progressView is hidden and progressText shown, so the screen
                    // never stays in its loading state.
                    ChangePasswordActivity activity = (ChangePasswordActivity) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        activity.startActivity(new Intent(activity, AccountActivity.class).putExtra("activity", "UserLogin"));
                        activity.finish();
                        activity.overridePendingTransition(2130771993, 2130771994);
                        // These view updates run after finish(), on a screen that is already
                        // closing. They still complete, because finish only schedules destruction.
                        View progressView = activity.progressView;
                        Intrinsics.checkNotNull(progressView);
                        progressView.setVisibility(View.GONE);
                        ChangePasswordBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding.progressText).setVisibility(View.VISIBLE);
                    } else {
                        ChangePasswordBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding.progressText).setVisibility(View.VISIBLE);
                        View progressView = activity.progressView;
                        Intrinsics.checkNotNull(progressView);
                        progressView.setVisibility(View.GONE);
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            JSONObject jObjError = new JSONObject(errorBody.string());
                            if (jObjError.getString("message") != null && !Intrinsics.areEqual(jObjError.getString("message"), "")) {
                                ChangePasswordActivity.showCustomToast(new Toast(activity), jObjError.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            // When the error body cannot be parsed, the same progress reset runs
                            // again and no toast appears.
                            ChangePasswordBinding binding1 = activity.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                                throw null;
                            }
                            ((AppCompatTextView) binding1.progressText).setVisibility(View.VISIBLE);
                            View progressView1 = activity.progressView;
                            Intrinsics.checkNotNull(progressView1);
                            progressView1.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
            default:
                {
                    // ForgotPasswordActivity, the default for any unlisted kind. Success hides
                    // loading, sets AppLogin to true, and opens ChangePasswordActivity with
                    // activity=UserLogin and new_user=1, then switches the form to its submit
                    // state. Failure restores the verify state and shows the server's message.
                    ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                    if (DialogHelper.u(call, "call", response, "response")) {
                        View loadingView = activity.loadingView;
                        Intrinsics.checkNotNull(loadingView);
                        loadingView.setVisibility(View.GONE);
                        AppPreferences preferences = activity.preferences;
                        Intrinsics.checkNotNull(preferences);
                        // checkNotNull throws NullPointerException if preferences were never set.
                        // In that case the flag is not written and the next screen is not opened.
                        preferences.setBool("AppLogin", true);
                        activity.startActivity(new Intent(activity, ChangePasswordActivity.class).putExtra("activity", "UserLogin")
                                .putExtra("new_user", "1"));
                        activity.finish();
                        activity.overridePendingTransition(2130771993, 2130771994);
                        // After finish, the button text becomes SUBMIT, extras stays visible, and
                        // extrasBytes and autoMetadata are hidden. This is the reverse of the
                        // verify state set on failure.
                        TabPagerBinding binding = activity.loginBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding.uptimeMillis).setVisibility(View.VISIBLE);
                        TabPagerBinding binding1 = activity.loginBinding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding1.uptimeMillis).setText("SUBMIT");
                        TabPagerBinding binding2 = activity.loginBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((TextInputLayout) binding2.extras).setVisibility(View.VISIBLE);
                        TabPagerBinding binding3 = activity.loginBinding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((TextInputLayout) binding3.extrasBytes).setVisibility(View.GONE);
                        TabPagerBinding binding4 = activity.loginBinding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding4.autoMetadata).setVisibility(View.GONE);
                    } else {
                        // Rejected response: the form returns to the verify state and the resend
                        // countdown restarts before the error body is read, so the view updates
                        // run even if parsing fails.
                        TabPagerBinding binding = activity.loginBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding.uptimeMillis).setVisibility(View.VISIBLE);
                        TabPagerBinding binding1 = activity.loginBinding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding1.uptimeMillis).setText("VERIFY");
                        TabPagerBinding binding2 = activity.loginBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((TextInputLayout) binding2.extras).setVisibility(View.VISIBLE);
                        TabPagerBinding binding3 = activity.loginBinding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((TextInputLayout) binding3.extrasBytes).setVisibility(View.VISIBLE);
                        activity.startResendCountdown();
                        TabPagerBinding binding4 = activity.loginBinding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding4.autoMetadata).setVisibility(View.VISIBLE);
                        View loadingView = activity.loadingView;
                        Intrinsics.checkNotNull(loadingView);
                        loadingView.setVisibility(View.GONE);
                        // Message parsing comes last in this branch. A non-empty message is shown
                        // with ForgotPasswordActivity.showCustomToast.
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Intrinsics.checkNotNull(errorBody);
                            JSONObject jObjError = new JSONObject(errorBody.string());
                            if (jObjError.getString("message") != null && !Intrinsics.areEqual(jObjError.getString("message"), "")) {
                                ForgotPasswordActivity.showCustomToast(new Toast(activity), jObjError.getString("message").toString(), activity);
                            }
                        } catch (Exception e) {
                            // When the error body cannot be parsed, the verify-state view updates
                            // are applied again, including the countdown call, and no toast is
                            // shown.
                            View loadingView1 = activity.loadingView;
                            Intrinsics.checkNotNull(loadingView1);
                            loadingView1.setVisibility(View.GONE);
                            TabPagerBinding binding5 = activity.loginBinding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                                throw null;
                            }
                            ((AppCompatTextView) binding5.uptimeMillis).setVisibility(View.VISIBLE);
                            TabPagerBinding binding6 = activity.loginBinding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                                throw null;
                            }
                            ((AppCompatTextView) binding6.uptimeMillis).setText("VERIFY");
                            TabPagerBinding binding7 = activity.loginBinding;
                            if (binding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                                throw null;
                            }
                            ((TextInputLayout) binding7.extras).setVisibility(View.VISIBLE);
                            TabPagerBinding binding8 = activity.loginBinding;
                            if (binding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                                throw null;
                            }
                            ((TextInputLayout) binding8.extrasBytes).setVisibility(View.VISIBLE);
                            activity.startResendCountdown();
                            TabPagerBinding binding9 = activity.loginBinding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityEmpLoginBinding");
                                throw null;
                            }
                            ((AppCompatTextView) binding9.autoMetadata).setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
        }
    }
}
