/*
 * Watches text fields on the order-editing screen and, by mode, copies what is typed into state
 * held by EditOrderActivity: the customer mobile number with an optional server lookup, the order
 * note, the customer name or the customer address. Only onTextChanged does work; the before and
 * after callbacks just check their argument. Empty or blank text is never stored, so clearing a
 * field leaves the last saved value in place. The number mode stores only exactly 10 characters,
 * then either queries the customer list in the background or hides that list.
 */
package app.cart.listeners;

import checks.NullChecks;
import android.text.Editable;
import kotlin.text.StringsKt;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.service.AppPreferences;

import app.api.BillingApi;
import app.databinding.CartActivityBinding;
import app.task.ResponseCallback;
import retrofit2.Call;

public final class CartTextWatcher implements TextWatcher {
    /**
     * 0 handles the mobile number, 1 the note, 2 the name, and anything else the address.
     */
    public final int mode;
    public final EditOrderActivity activity;

    public CartTextWatcher(EditOrderActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // This switch has only a default branch, so every mode behaves the same here.
        switch (mode) {
            default:
                NullChecks.checkParameter(s, "s");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
            default:
                NullChecks.checkParameter(s, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charText, int start, int before, int count) {
        switch (mode) {
            case 0: {
                NullChecks.checkParameter(charText, "charText");
                int length = charText.length();
                var activity = this.activity;
                // isBlank also rejects text made only of whitespace, such as three spaces.
                if (length > 0 && !StringsKt.isBlank(charText)) {
                    // The number is saved only at exactly 10 characters; at 9 or 11 the customer
                    // list is hidden and nothing is stored.
                    if (charText.length() == 10) {
                        AppPreferences preferences = activity.appPreferences;
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }

                        // Saved before the lookup, so the preference holds the number even if the
                        // request later fails.
                        preferences.setStr("customer_number", charText.toString());
                        preferences = activity.appPreferences;
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }

                        // The lookup runs only when the cartMobileNumberSearchStatus preference is
                        // "1"; otherwise the list is hidden.
                        if (NullChecks.areEqual(preferences.getStr("cartMobileNumberSearchStatus"), "1")) {
                            CartActivityBinding cartActivityBinding = activity.activityCartBinding;
                            if (cartActivityBinding == null) {
                                NullChecks.throwUninitialized("activityCartBinding");
                                throw null;
                            }

                            RecyclerView lvPeople = cartActivityBinding.customerList;

                            String mobileStr = charText.toString();
                            try {

                                // The request body carries only the user type; the typed number is
                                // not sent but is handed to the ResponseCallback along with the
                                // list view.
                                Input credentials = new Input();

                                preferences = activity.appPreferences;
                                if (preferences == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }

                                credentials.setStatus(preferences.getStr("USERTYPE"));
                                BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                                preferences = activity.appPreferences;
                                if (preferences == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }

                                // The token goes through String.valueOf, so a null token becomes
                                // the text "null" rather than failing here.
                                Call call = apiService.getCustomerList(String.valueOf(preferences.getStr("USERTOKEN")), credentials);
                                NullChecks.checkNotNull(call);
                                // enqueue runs the request in the background and reports to the
                                // callback later, so onTextChanged returns at once.
                                call.enqueue(new ResponseCallback(mobileStr, activity, lvPeople, 13));

                            } catch (Exception e) {
                                // Any exception while building or queuing the request hides the
                                // list instead of propagating.
                                e.printStackTrace();
                                lvPeople.setVisibility(View.GONE);
                            }


                        } else {
                            CartActivityBinding cartActivityBinding = activity.activityCartBinding;
                            if (cartActivityBinding == null) {
                                NullChecks.throwUninitialized("activityCartBinding");
                                throw null;
                            }

                            cartActivityBinding.customerList.setVisibility(View.GONE);
                        }
                    } else {
                        CartActivityBinding cartActivityBinding = activity.activityCartBinding;
                        if (cartActivityBinding == null) {
                            NullChecks.throwUninitialized("activityCartBinding");
                            throw null;
                        }

                        cartActivityBinding.customerList.setVisibility(View.GONE);
                    }
                } else {
                    CartActivityBinding cartActivityBinding = activity.activityCartBinding;
                    if (cartActivityBinding == null) {
                        NullChecks.throwUninitialized("activityCartBinding");
                        throw null;
                    }

                    cartActivityBinding.customerList.setVisibility(View.GONE);
                }

                return;
            }

            case 1:
                NullChecks.checkParameter(charText, "charText");
                if (charText.length() > 0 && !StringsKt.isBlank(charText)) {
                    // Written to a field on the activity, unlike the other modes, which write to
                    // preferences.
                    String note = charText.toString();
                    NullChecks.checkParameter(note, "<set-?>");
                    activity.orderNote = note;
                }

                return;
            case 2:
                NullChecks.checkParameter(charText, "charText");
                if (charText.length() > 0 && !StringsKt.isBlank(charText)) {
                    AppPreferences namePreferences = activity.appPreferences;
                    if (namePreferences == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }

                    // Each change overwrites the stored name with the full current text, not just
                    // the typed character.
                    namePreferences.setStr("customer_name", charText.toString());
                }

                return;
            default:
                NullChecks.checkParameter(charText, "charText");
                if (charText.length() > 0 && !StringsKt.isBlank(charText)) {
                    AppPreferences addressPreferences = activity.appPreferences;
                    if (addressPreferences != null) {
                        // Same pattern as the name: the full text is saved on every non-blank
                        // change.
                        addressPreferences.setStr("customer_address", charText.toString());
                    } else {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                }

        }
    }
}
