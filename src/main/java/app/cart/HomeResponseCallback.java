/*
 * Handles the two outcomes of a Retrofit call made from the point-of-sale home screen, and does
 * one of two jobs depending on the integer passed in at construction. With kind 0, a successful
 * response opens the report screen and closes the current one; a failed response shows the
 * server's "message" text in a toast. With any other kind, a successful response is a profile
 * whose user details are copied one by one into the activity's AppPreferences under fixed string
 * keys, and a default value is written when a field is null or empty. Failures of the call itself
 * only have their arguments null-checked in both modes. The callback reads the activity's
 * appPreferences field each time it writes, so that field must be set before a profile response
 * arrives.
 */
package app.cart;

import android.content.Intent;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.model.ProfileOutput;
import com.zalsatro.electronic.billing.model.UserDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;

import org.json.JSONObject;

import helpers.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit calls onFailure or onResponse on this one object, and the kind field picks which branch
 * runs. A caller makes one instance per request, passing the activity it needs, because the
 * callback itself holds no other state.
 */
public final class HomeResponseCallback implements Callback {
    // 0: open the report screen on success; otherwise: store the fetched profile settings
    public final int kind;
    /**
     * This is the screen the callback acts on. The kind 0 path starts and finishes it, and the
     * profile path reads its appPreferences field for every write.
     */
    public final HomePOSActivity activity;

    /**
     * The constructor stores both arguments without checking them. A null activity only fails
     * later, at the first point where a branch uses it.
     */
    public HomeResponseCallback(HomePOSActivity activity, int markerArg) {
        this.kind = markerArg;
        this.activity = activity;
    }

    /**
     * Neither branch reports or records a network failure. All that happens is a non-null check on
     * each parameter, which throws if Retrofit ever passed null.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        // The switch only splits off kind 0. All other kinds break out and reach the identical
        // checks after it, so the two paths behave the same here.
        int k = this.kind;
        switch (k) {
            case 0: 
                // checkNotNullParameter throws when the argument is null and otherwise returns.
                // The string gives the parameter name that is reported in the exception message.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                return;
            default: break;
        }
        // This is the path for every nonzero kind. It does the same two checks and then returns,
        // with no effect on the activity.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }

    /**
     * The response is handled in one of two ways. Kind 0 handles both the success case and the
     * error case. Other kinds do nothing unless DialogHelper reports success, and then they
     * persist the profile fields.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int k = this.kind;
        boolean res;
        switch (k) {
            case 0: 
                // DialogHelper.isSuccessful receives the call and the response together with their
                // parameter names. Its boolean result alone decides between changing screens and
                // reading the error body.
                res = DialogHelper.isSuccessful(call, "call", response, "response");
                // A local copy of the activity is used for the screen change in one branch and for
                // the toast in the other.
                HomePOSActivity homeActivity = this.activity;
                if (res) {
                    // The explicit intent names HomeReportActivity as its target. No extras are
                    // attached, so the report screen gets nothing from this response.
                    Intent intent = new Intent(homeActivity, HomeReportActivity.class);
                    homeActivity.startActivity(intent);
                    // finish() takes the POS screen off the back stack. Pressing back from the
                    // report screen therefore does not return to it.
                    homeActivity.finish();
                    // overridePendingTransition takes an enter animation resource and an exit
                    // animation resource. It must come after startActivity and finish so that it
                    // applies to this transition.
                    homeActivity.overridePendingTransition(2130771993, 2130771994);
                } else {
                    try {
                        // Everything that reads the error body sits inside one try block. A
                        // missing body, an unreadable stream or malformed JSON each end up in the
                        // catch below, and no toast is shown.
                        ResponseBody errorBody = response.errorBody();
                        // checkNotNull throws NullPointerException when errorBody() returned null.
                        // The catch below handles that exception, so a response with no error body
                        // is silently skipped.
                        Intrinsics.checkNotNull(errorBody);
                        // string() reads the whole body into memory. The ResponseBody can only be
                        // consumed once, so this call is its one read.
                        String jsonStringBody = errorBody.string();
                        // The JSONObject constructor throws JSONException when the text is not a
                        // JSON object, for example for an HTML error page. The catch below handles
                        // that case too.
                        JSONObject jsonObject = new JSONObject(jsonStringBody);
                        // getString throws when the "message" key is absent, so such a body also
                        // ends in the catch. A present but empty message, such as {"message":""},
                        // fails the areEqual test and shows nothing.
                        if (jsonObject.getString("message") != null && !Intrinsics.areEqual(jsonObject.getString("message"), "")) {
                            // A new Toast is created for the activity and handed to the static
                            // helper together with the message text. For {"message":"Invalid
                            // user"} the text passed on is "Invalid user".
                            HomePOSActivity.showCustomToast(new Toast(homeActivity), jsonObject.getString("message").toString(), homeActivity);
                        }
                    } catch (Exception e) {
                        // The exception is only printed to the log. The user sees no feedback when
                        // the error body can't be read.
                        e.printStackTrace();
                    }
                }
                // Returning here keeps kind 0 from falling through into the profile handling
                // below.
                return;
            default: break;
        }
        // When this check is false, the method ends without writing anything. The preferences
        // saved earlier then stay exactly as they were.
        if (DialogHelper.isSuccessful(call, "call", response, "response")) {
            // The body is cast to ProfileOutput with no check. This call must therefore have been
            // declared with that response type, or a ClassCastException is thrown here.
            ProfileOutput profileOutput01 = (ProfileOutput) response.body();
            // This sits outside any try block. A successful response with an empty body throws out
            // of onResponse before any preference is written.
            Intrinsics.checkNotNull(profileOutput01);
            // When user details are missing, the whole block is skipped and every stored setting
            // keeps its earlier value. Fields are not reset to their defaults in that case.
            if (profileOutput01.getUserDetails() != null) {
                // body() is read a second time here. It returns the same converted object, so this
                // check repeats the one above.
                ProfileOutput profileOutput02 = (ProfileOutput) response.body();
                Intrinsics.checkNotNull(profileOutput02);
                UserDetails userDetails = profileOutput02.getUserDetails();
                // This non-null check always passes, because the condition above already confirmed
                // getUserDetails() is non-null.
                Intrinsics.checkNotNull(userDetails);
                // Each block below follows the same rule: a value that is non-null and not equal
                // to "" is stored through String.valueOf, and otherwise the key gets a fixed
                // default. areEqual uses equals after a null check. Example: "98xxxxxx" is stored
                // as is, while both null and "" store "".
                if (userDetails.getWhatapp_number() != null && !Intrinsics.areEqual(userDetails.getWhatapp_number(), "")) {
                    // appPreferences is re-read for every single write. A null value makes the
                    // callback throw part-way through, and any keys already written stay set.
                    AppPreferences appPreferences = this.activity.appPreferences;
                    if (appPreferences != null) {
                        appPreferences.setStr("WHATSAPP", String.valueOf(userDetails.getWhatapp_number()));
                    } else {
                        // This throws UninitializedPropertyAccessException naming appPreferences.
                        // The field is a Kotlin lateinit property that was read before it had been
                        // assigned.
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        // This line is never reached, because the call above always throws. It
                        // only tells Java that this branch cannot continue.
                        throw null;
                    }
                } else {
                    // A missing or empty number clears the key to "" instead of leaving the old
                    // value. An account that removes its number therefore stops showing the stale
                    // one.
                    AppPreferences appPreferences2 = this.activity.appPreferences;
                    if (appPreferences2 != null) {
                        appPreferences2.setStr("WHATSAPP", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The cart mobile number search status falls back to "", not to "0" like most of
                // the status flags further down.
                if (userDetails.getCart_mobile_number_search_status() != null && !Intrinsics.areEqual(userDetails.getCart_mobile_number_search_status(), "")) {
                    AppPreferences appPreferences3 = this.activity.appPreferences;
                    if (appPreferences3 != null) {
                        appPreferences3.setStr("cartMobileNumberSearchStatus", String.valueOf(userDetails.getCart_mobile_number_search_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences4 = this.activity.appPreferences;
                    if (appPreferences4 != null) {
                        appPreferences4.setStr("cartMobileNumberSearchStatus", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // A null or empty usage limit message clears the stored text to "".
                if (userDetails.getUsage_limit_message() != null && !Intrinsics.areEqual(userDetails.getUsage_limit_message(), "")) {
                    AppPreferences appPreferences5 = this.activity.appPreferences;
                    if (appPreferences5 != null) {
                        appPreferences5.setStr("usageLimitMessage", String.valueOf(userDetails.getUsage_limit_message()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences6 = this.activity.appPreferences;
                    if (appPreferences6 != null) {
                        appPreferences6.setStr("usageLimitMessage", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // Status flags from here on default to "0" when they are null or empty. A value of
                // "1" is stored as "1", and a missing one as "0".
                if (userDetails.getOrder_available_status() != null && !Intrinsics.areEqual(userDetails.getOrder_available_status(), "")) {
                    AppPreferences appPreferences7 = this.activity.appPreferences;
                    if (appPreferences7 != null) {
                        appPreferences7.setStr("orderAvailableStatus", String.valueOf(userDetails.getOrder_available_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences8 = this.activity.appPreferences;
                    if (appPreferences8 != null) {
                        appPreferences8.setStr("orderAvailableStatus", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The product availability flag follows the same rule as the order flag, with a
                // default of "0".
                if (userDetails.getProduct_available_status() != null && !Intrinsics.areEqual(userDetails.getProduct_available_status(), "")) {
                    AppPreferences appPreferences9 = this.activity.appPreferences;
                    if (appPreferences9 != null) {
                        appPreferences9.setStr("productAvailableStatus", String.valueOf(userDetails.getProduct_available_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences10 = this.activity.appPreferences;
                    if (appPreferences10 != null) {
                        appPreferences10.setStr("productAvailableStatus", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The quantity status is stored as received, and a missing or empty value becomes
                // "0".
                if (userDetails.getQuantity_status() != null && !Intrinsics.areEqual(userDetails.getQuantity_status(), "")) {
                    AppPreferences appPreferences11 = this.activity.appPreferences;
                    if (appPreferences11 != null) {
                        appPreferences11.setStr("quantityStatus", String.valueOf(userDetails.getQuantity_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences12 = this.activity.appPreferences;
                    if (appPreferences12 != null) {
                        appPreferences12.setStr("quantityStatus", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The unit status defaults to "0" when it is null or empty.
                if (userDetails.getUnit_status() != null && !Intrinsics.areEqual(userDetails.getUnit_status(), "")) {
                    AppPreferences appPreferences13 = this.activity.appPreferences;
                    if (appPreferences13 != null) {
                        appPreferences13.setStr("unitStatus", String.valueOf(userDetails.getUnit_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences14 = this.activity.appPreferences;
                    if (appPreferences14 != null) {
                        appPreferences14.setStr("unitStatus", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // Empty shop image text clears SHOP_IMAGE to "", so any image saved earlier is not
                // kept.
                if (userDetails.getShop_image() != null && !Intrinsics.areEqual(userDetails.getShop_image(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("SHOP_IMAGE", String.valueOf(userDetails.getShop_image()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("SHOP_IMAGE", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The invoice share status is written to SHARE_INVOICE_STATUS, with "0" when it is
                // missing.
                if (userDetails.getInvoice_share_status() != null && !Intrinsics.areEqual(userDetails.getInvoice_share_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("SHARE_INVOICE_STATUS", String.valueOf(userDetails.getInvoice_share_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("SHARE_INVOICE_STATUS", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The mobile number search status is stored under MOBILENO_SEARCH_STATUS. This key
                // is separate from the cart search key written earlier.
                if (userDetails.getMobile_no_search_status() != null && !Intrinsics.areEqual(userDetails.getMobile_no_search_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("MOBILENO_SEARCH_STATUS", String.valueOf(userDetails.getMobile_no_search_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("MOBILENO_SEARCH_STATUS", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The advance payment status defaults to "0".
                if (userDetails.getAdvance_payment_status() != null && !Intrinsics.areEqual(userDetails.getAdvance_payment_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("ADVANCE_PAYMENT_STATUS", String.valueOf(userDetails.getAdvance_payment_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("ADVANCE_PAYMENT_STATUS", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // Printer size is stored under PRINTER_TYPE. When the value is missing or empty,
                // the default is the text "2.5", not a number, so readers of this key get a
                // String.
                if (userDetails.getPrinter_size() != null && !Intrinsics.areEqual(userDetails.getPrinter_size(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("PRINTER_TYPE", String.valueOf(userDetails.getPrinter_size()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("PRINTER_TYPE", "2.5");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // SHARE_INVOICE_STATUS is written a second time, by the same rule as the block at
                // the invoice share status above. Both writes therefore leave the same value.
                if (userDetails.getInvoice_share_status() != null && !Intrinsics.areEqual(userDetails.getInvoice_share_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("SHARE_INVOICE_STATUS", String.valueOf(userDetails.getInvoice_share_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("SHARE_INVOICE_STATUS", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The estimation bill status is stored under ESTIMATION_BILL and defaults to "0".
                if (userDetails.getEstimation_bill_status() != null && !Intrinsics.areEqual(userDetails.getEstimation_bill_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("ESTIMATION_BILL", String.valueOf(userDetails.getEstimation_bill_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("ESTIMATION_BILL", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The printer connection value goes to USB_CONNECTION. When it is missing or
                // empty, the stored default is the text "BLUETOOTH".
                if (userDetails.getPrinter_connection() != null && !Intrinsics.areEqual(userDetails.getPrinter_connection(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("USB_CONNECTION", String.valueOf(userDetails.getPrinter_connection()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("USB_CONNECTION", "BLUETOOTH");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The discount type is stored under "discountType" with a default of "1". It is
                // written again later under "DISCOUNT_TYPE" by the same rule, so both keys always
                // hold the same value.
                if (userDetails.getDiscount_type() != null && !Intrinsics.areEqual(userDetails.getDiscount_type(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("discountType", String.valueOf(userDetails.getDiscount_type()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("discountType", "1");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The double print status defaults to "0".
                if (userDetails.getDouble_print_status() != null && !Intrinsics.areEqual(userDetails.getDouble_print_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("DOUBLE_PRINT_STATUS", String.valueOf(userDetails.getDouble_print_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("DOUBLE_PRINT_STATUS", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The MRP price status defaults to "0".
                if (userDetails.getMrp_price_status() != null && !Intrinsics.areEqual(userDetails.getMrp_price_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("MRP_PRICE_STATUS", String.valueOf(userDetails.getMrp_price_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("MRP_PRICE_STATUS", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // When a wholesale status is present, only WHOLESALE_PRICE_STATUS is written.
                // WHOLESALE_PRICE then keeps whatever value it had before.
                if (userDetails.getWhole_sale_price_status() != null && !Intrinsics.areEqual(userDetails.getWhole_sale_price_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("WHOLESALE_PRICE_STATUS", String.valueOf(userDetails.getWhole_sale_price_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    // When the wholesale status is null or empty, two keys are written in order.
                    // WHOLESALE_PRICE is set to "0" first, and then WHOLESALE_PRICE_STATUS is set
                    // to "0".
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        // appPreferences is checked again before the second write. If it were null
                        // at that point, WHOLESALE_PRICE would already be "0" and the status key
                        // would be left unchanged.
                        preferences.setStr("WHOLESALE_PRICE", "0");
                        AppPreferences statusPreferences = this.activity.appPreferences;
                        if (statusPreferences != null) {
                            statusPreferences.setStr("WHOLESALE_PRICE_STATUS", "0");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The product tax status defaults to "0".
                if (userDetails.getProduct_tax_status() != null && !Intrinsics.areEqual(userDetails.getProduct_tax_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("PRODUCT_TAX_STATUS", String.valueOf(userDetails.getProduct_tax_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("PRODUCT_TAX_STATUS", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The printer size id is stored under PRINTER_ID and defaults to "1" when missing.
                // It is stored separately from the PRINTER_TYPE size text.
                if (userDetails.getPrinter_size_id() != null && !Intrinsics.areEqual(userDetails.getPrinter_size_id(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("PRINTER_ID", String.valueOf(userDetails.getPrinter_size_id()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("PRINTER_ID", "1");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The same discount type is written to "DISCOUNT_TYPE", with the same default of
                // "1" as the "discountType" key above. For a value of "2", both keys end up
                // holding "2".
                if (userDetails.getDiscount_type() != null && !Intrinsics.areEqual(userDetails.getDiscount_type(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("DISCOUNT_TYPE", String.valueOf(userDetails.getDiscount_type()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("DISCOUNT_TYPE", "1");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The printer language status defaults to "0".
                if (userDetails.getPrinter_language_status() != null && !Intrinsics.areEqual(userDetails.getPrinter_language_status(), "")) {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("PRINTER_LANGUAGE", String.valueOf(userDetails.getPrinter_language_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences preferences = this.activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("PRINTER_LANGUAGE", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // A null or empty web link clears WEBLINK to "".
                if (userDetails.getWeb_link() != null && !Intrinsics.areEqual(userDetails.getWeb_link(), "")) {
                    AppPreferences appPreferences15 = this.activity.appPreferences;
                    if (appPreferences15 != null) {
                        appPreferences15.setStr("WEBLINK", String.valueOf(userDetails.getWeb_link()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences16 = this.activity.appPreferences;
                    if (appPreferences16 != null) {
                        appPreferences16.setStr("WEBLINK", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The customer care number goes to CUS_SUPPORT and is cleared to "" when missing.
                if (userDetails.getCustomer_care_mobile() != null && !Intrinsics.areEqual(userDetails.getCustomer_care_mobile(), "")) {
                    AppPreferences appPreferences17 = this.activity.appPreferences;
                    if (appPreferences17 != null) {
                        appPreferences17.setStr("CUS_SUPPORT", String.valueOf(userDetails.getCustomer_care_mobile()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences18 = this.activity.appPreferences;
                    if (appPreferences18 != null) {
                        appPreferences18.setStr("CUS_SUPPORT", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The customer care mail goes to "contactMail" and is cleared to "" when missing.
                if (userDetails.getCustomer_care_mail() != null && !Intrinsics.areEqual(userDetails.getCustomer_care_mail(), "")) {
                    AppPreferences appPreferences19 = this.activity.appPreferences;
                    if (appPreferences19 != null) {
                        appPreferences19.setStr("contactMail", String.valueOf(userDetails.getCustomer_care_mail()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences20 = this.activity.appPreferences;
                    if (appPreferences20 != null) {
                        appPreferences20.setStr("contactMail", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The user's name is stored as SHOP_NAME. An empty name clears it to "".
                if (userDetails.getName() != null && !Intrinsics.areEqual(userDetails.getName(), "")) {
                    AppPreferences appPreferences21 = this.activity.appPreferences;
                    if (appPreferences21 != null) {
                        appPreferences21.setStr("SHOP_NAME", String.valueOf(userDetails.getName()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences22 = this.activity.appPreferences;
                    if (appPreferences22 != null) {
                        appPreferences22.setStr("SHOP_NAME", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The user's phone number is stored as SHOP_MOBILE, separately from WHATSAPP and
                // CUS_SUPPORT.
                if (userDetails.getUserPhoneNumber() != null && !Intrinsics.areEqual(userDetails.getUserPhoneNumber(), "")) {
                    AppPreferences appPreferences23 = this.activity.appPreferences;
                    if (appPreferences23 != null) {
                        appPreferences23.setStr("SHOP_MOBILE", String.valueOf(userDetails.getUserPhoneNumber()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences24 = this.activity.appPreferences;
                    if (appPreferences24 != null) {
                        appPreferences24.setStr("SHOP_MOBILE", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The G_PAY key holds the number as received, or "" when it is missing.
                if (userDetails.getGpay_number() != null && !Intrinsics.areEqual(userDetails.getGpay_number(), "")) {
                    AppPreferences appPreferences25 = this.activity.appPreferences;
                    if (appPreferences25 != null) {
                        appPreferences25.setStr("G_PAY", String.valueOf(userDetails.getGpay_number()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences26 = this.activity.appPreferences;
                    if (appPreferences26 != null) {
                        appPreferences26.setStr("G_PAY", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The user's email is stored as SHOP_EMAIL, separately from "contactMail".
                if (userDetails.getUserEmail() != null && !Intrinsics.areEqual(userDetails.getUserEmail(), "")) {
                    AppPreferences appPreferences27 = this.activity.appPreferences;
                    if (appPreferences27 != null) {
                        appPreferences27.setStr("SHOP_EMAIL", String.valueOf(userDetails.getUserEmail()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences28 = this.activity.appPreferences;
                    if (appPreferences28 != null) {
                        appPreferences28.setStr("SHOP_EMAIL", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The first footer line is stored as FOOTER_TEXT1, or "" when it is missing.
                if (userDetails.getFooter_text1() != null && !Intrinsics.areEqual(userDetails.getFooter_text1(), "")) {
                    AppPreferences appPreferences29 = this.activity.appPreferences;
                    if (appPreferences29 != null) {
                        appPreferences29.setStr("FOOTER_TEXT1", String.valueOf(userDetails.getFooter_text1()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences30 = this.activity.appPreferences;
                    if (appPreferences30 != null) {
                        appPreferences30.setStr("FOOTER_TEXT1", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The second footer line is stored as FOOTER_TEXT2, or "" when it is missing.
                if (userDetails.getFooter_text2() != null && !Intrinsics.areEqual(userDetails.getFooter_text2(), "")) {
                    AppPreferences appPreferences31 = this.activity.appPreferences;
                    if (appPreferences31 != null) {
                        appPreferences31.setStr("FOOTER_TEXT2", String.valueOf(userDetails.getFooter_text2()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences32 = this.activity.appPreferences;
                    if (appPreferences32 != null) {
                        appPreferences32.setStr("FOOTER_TEXT2", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The address is stored as SHOP_ADDRESS and cleared to "" when missing.
                if (userDetails.getAddress() != null && !Intrinsics.areEqual(userDetails.getAddress(), "")) {
                    AppPreferences appPreferences33 = this.activity.appPreferences;
                    if (appPreferences33 != null) {
                        appPreferences33.setStr("SHOP_ADDRESS", String.valueOf(userDetails.getAddress()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences34 = this.activity.appPreferences;
                    if (appPreferences34 != null) {
                        appPreferences34.setStr("SHOP_ADDRESS", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The GST number is stored as SHOP_GST and cleared to "" when missing.
                if (userDetails.getGst_num() != null && !Intrinsics.areEqual(userDetails.getGst_num(), "")) {
                    AppPreferences appPreferences35 = this.activity.appPreferences;
                    if (appPreferences35 != null) {
                        appPreferences35.setStr("SHOP_GST", String.valueOf(userDetails.getGst_num()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences36 = this.activity.appPreferences;
                    if (appPreferences36 != null) {
                        appPreferences36.setStr("SHOP_GST", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // Only null is tested here, not "". String.valueOf turns any non-null value into
                // text, so an empty tax value is stored as "" and only null falls back to "0".
                if (userDetails.getShop_tax() != null) {
                    AppPreferences appPreferences37 = this.activity.appPreferences;
                    if (appPreferences37 != null) {
                        appPreferences37.setStr("SHOP_TAX", String.valueOf(userDetails.getShop_tax()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences38 = this.activity.appPreferences;
                    if (appPreferences38 != null) {
                        appPreferences38.setStr("SHOP_TAX", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The AC status uses the same null-only test as SHOP_TAX. Any non-null value,
                // including an empty one, is stored through String.valueOf, and null becomes "0".
                if (userDetails.getAc_status() != null) {
                    AppPreferences appPreferences39 = this.activity.appPreferences;
                    if (appPreferences39 != null) {
                        appPreferences39.setStr("AC_STATUS", String.valueOf(userDetails.getAc_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences40 = this.activity.appPreferences;
                    if (appPreferences40 != null) {
                        appPreferences40.setStr("AC_STATUS", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
                // The stock status is the last key written, again with a null-only test and a
                // default of "0". It is reached only if every earlier write found appPreferences
                // set.
                if (userDetails.getStock_status() != null) {
                    AppPreferences appPreferences41 = this.activity.appPreferences;
                    if (appPreferences41 != null) {
                        appPreferences41.setStr("stockStatus", String.valueOf(userDetails.getStock_status()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } else {
                    AppPreferences appPreferences42 = this.activity.appPreferences;
                    if (appPreferences42 != null) {
                        appPreferences42.setStr("stockStatus", "0");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                }
            }
        }
    }
}
