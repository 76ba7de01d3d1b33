/*
 * Reacts to text edits according to kind. Kinds 0 to 3 treat the target as a CartActivity and copy
 * a customer mobile number, name, notes or address into its preferences or fields. Any other kind
 * treats the target as a SearchView and refreshes its state. Only onTextChanged does work; the
 * before and after callbacks just null-check their argument. For kind 0, a ten-character number is
 * saved, and when the stored search flag is "1" a customer-list request is queued whose callback
 * gets the number, the activity and the mobile list; every other kind-0 input hides that list.
 */
package app.cart.listeners;

import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import searchview.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.service.AppPreferences;

import app.api.BillingApi;
import app.databinding.CartActivityBinding;
import app.task.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;

public final class CartInputWatcher implements TextWatcher {
    /**
     * Picks the branch in each callback and fixes what target must be: 0 to 3 need a CartActivity,
     * any other value a SearchView. A target of the wrong type fails with ClassCastException on
     * the first text change.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public CartInputWatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noopChange(int a, int b, int c, CharSequence charSequence) {}

    private final void noopEditable(Editable editable) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Kinds 0 to 3 fall through to the default return after the null check, so no kind does
        // anything here.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                Intrinsics.checkNotNullParameter(editable, "s");
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "s");
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // Kind 0: only a non-blank value of exactly ten characters reaches the network
                // path. For example, "98765" (five characters) or "   " (blank) goes to the
                // branches further down, which hide recyclerMobile.
                CartActivity activity = (CartActivity) this.target;
                Intrinsics.checkNotNullParameter(s, "charText");
                if (s.length() > 0 && !StringsKt.isBlank(s)) {
                    if (s.length() == 10) {
                        AppPreferences appPreferences = activity.appPreferences;
                        if (appPreferences != null) {
                            // The number is stored before the search flag is read, so it is kept
                            // even when no lookup runs.
                            appPreferences.setStr("customer_number", s.toString());
                            AppPreferences appPreferences2 = activity.appPreferences;
                            if (appPreferences2 != null) {
                                // Only the exact string "1" enables the lookup; any other value,
                                // null included, makes areEqual false and the list is hidden
                                // instead.
                                if (Intrinsics.areEqual(appPreferences2.getStr("cartMobileNumberSearchStatus"), "1")) {
                                    CartActivityBinding binding = activity.activityCartBinding;
                                    if (binding != null) {
                                        RecyclerView recyclerMobile = binding.recyclerMobile;
                                        String phone = s.toString();
                                        // Anything thrown while building or queuing the request
                                        // lands in the catch below. That includes the
                                        // UninitializedPropertyAccessException raised for a null
                                        // appPreferences inside this block, since it is a
                                        // RuntimeException. The list is then hidden and the error
                                        // does not propagate.
                                        try {
                                            Input input = new Input();
                                            AppPreferences appPreferences3 = activity.appPreferences;
                                            if (appPreferences3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            // The request body carries only the stored USERTYPE
                                            // value as its status.
                                            input.setStatus(appPreferences3.getStr("USERTYPE"));
                                            ApiUtils apiUtils = ApiUtils.INSTANCE;
                                            BillingApi apiService = apiUtils.getAPIService(activity);
                                            AppPreferences appPreferences4 = activity.appPreferences;
                                            if (appPreferences4 != null) {
                                                Call call = apiService.getCustomerList(String.valueOf(appPreferences4.getStr("USERTOKEN")), input);
                                                Intrinsics.checkNotNull(call);
                                                // enqueue is asynchronous: this method returns at
                                                // once, and the callback handles the response with
                                                // the phone, activity and list it was given.
                                                call.enqueue(new ResponseCallback(phone, activity, recyclerMobile, 12));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            recyclerMobile.setVisibility(View.GONE);
                                            return;
                                        }
                                    }
                                    // This throw sits outside the try, so a null
                                    // activityCartBinding escapes to the caller instead of hiding
                                    // the list.
                                    Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                                    throw null;
                                }
                                CartActivityBinding binding2 = activity.activityCartBinding;
                                if (binding2 != null) {
                                    binding2.recyclerMobile.setVisibility(View.GONE);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    CartActivityBinding binding3 = activity.activityCartBinding;
                    if (binding3 != null) {
                        binding3.recyclerMobile.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                    throw null;
                }
                CartActivityBinding binding4 = activity.activityCartBinding;
                if (binding4 != null) {
                    binding4.recyclerMobile.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                throw null;
            // Kind 1 writes only non-blank text, so emptying or blanking the field leaves the
            // previously stored customer_name unchanged.
            case 1:
                Intrinsics.checkNotNullParameter(s, "charText");
                if (s.length() > 0 && !StringsKt.isBlank(s)) {
                    AppPreferences appPreferences5 = ((CartActivity) this.target).appPreferences;
                    if (appPreferences5 != null) {
                        appPreferences5.setStr("customer_name", s.toString());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                return;
            // Kind 2 writes to the activity's notes field, not to preferences; as with the other
            // kinds, blank text keeps the old value.
            case 2:
                Intrinsics.checkNotNullParameter(s, "charText");
                if (s.length() > 0 && !StringsKt.isBlank(s)) {
                    CartActivity cartActivity = (CartActivity) this.target;
                    String value = s.toString();
                    cartActivity.getClass();
                    Intrinsics.checkNotNullParameter(value, "<set-?>");
                    cartActivity.notes = value;
                    return;
                }
                return;
            // Kind 3 mirrors kind 1 but stores under customer_address.
            case 3:
                Intrinsics.checkNotNullParameter(s, "charText");
                if (s.length() > 0 && !StringsKt.isBlank(s)) {
                    AppPreferences appPreferences6 = ((CartActivity) this.target).appPreferences;
                    if (appPreferences6 != null) {
                        appPreferences6.setStr("customer_address", s.toString());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                return;
            // Any other kind: the text of H is read and cached in s0, and the negation of its
            // emptiness is passed to v.
            default:
                SearchView searchView = (SearchView) this.target;
                boolean isEmpty = TextUtils.isEmpty(searchView.s0 = searchView.H.getText());
                searchView.v(!isEmpty);
                // 8 equals View.GONE and 0 equals View.VISIBLE. O is shown and M hidden only when
                // q0 is true, j0 is false and the text is empty. In every other case O is hidden
                // and M is left as it was.
                int visibility = 8;
                if (searchView.q0 && !searchView.j0 && isEmpty) {
                    searchView.M.setVisibility(View.GONE);
                    visibility = 0;
                }
                searchView.O.setVisibility(visibility);
                searchView.r();
                searchView.u();
                // f0 is notified only when s differs from the previous r0, and r0 is updated
                // afterwards, so the same text arriving twice notifies once. Emptiness above was
                // judged from H, not from s.
                if (searchView.f0 != null && !TextUtils.equals(s, searchView.r0)) {
                    searchView.f0.onQueryTextChange(s.toString());
                }
                searchView.r0 = s.toString();
                return;
        }
    }
}
