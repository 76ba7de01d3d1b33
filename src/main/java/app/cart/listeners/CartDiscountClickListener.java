/*
 * Handles the confirm button of three cart dialogs, with the branch chosen by action. It reads the
 * dialog's text field and stores a parsed amount or discount on the CartActivity. It then asks the
 * activity to recalculate totals and closes the dialog. Empty or non-numeric input shows a toast
 * and leaves the dialog open. The activity's binding, and its preferences for action 1, must be
 * set before a click, because a null one ends the click with an exception.
 */
package app.cart.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.cart.CartUtils;
import app.databinding.CartActivityBinding;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.service.AppPreferences;

import helpers.DialogHelper;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one dialog; its fields are fixed at construction and are read only in
 * onClick.
 */
public final class CartDiscountClickListener implements View.OnClickListener {

    // action 0: apply the entered amount to the cart
    // action 1: apply the entered bill discount
    // action 2: verify the entered password
    public final int action;
    public final CartActivity activity;
    public final AppCompatEditText amountField;
    public final Dialog dialog;

    public CartDiscountClickListener(AppCompatEditText amountField, CartActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.amountField = amountField;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Convenience constructor that fixes action to 1, the bill-discount path; the activity comes
     * first here but second in the four-argument constructor, so the argument order matters.
     */
    public CartDiscountClickListener(CartActivity activity, AppCompatEditText amountField, Dialog dialog) {
        this.action = 1;
        this.activity = activity;
        this.amountField = amountField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = CartActivity.ZERO_VALUE;
                // An empty field goes to the else branch, which shows the "Please enter value"
                // toast and leaves the activity untouched.
                if (DialogHelper.textLength(amountField) > 0) {
                    CartActivity paymentBottomSheetDialog2 = activity;
                    // Float.parseFloat throws NumberFormatException on text that is not a number,
                    // so such text only shows a message and the dialog stays open.
                    try {
                        paymentBottomSheetDialog2.acAmount = Float.parseFloat(String.valueOf(amountField.getText()));
                    } catch (NumberFormatException e) {
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                        return;
                    }
                    // A parsed zero is stored in acAmount but nothing else happens: no toast, no
                    // recalculation, and the dialog stays open.
                    if (paymentBottomSheetDialog2.acAmount != 0.0f) {
                        // Each step re-reads activityCartBinding and checks it for null. A null
                        // binding makes Intrinsics.throwUninitializedPropertyAccessException
                        // throw, so the click ends in an exception and any styling already applied
                        // stays.
                        CartActivityBinding cartActivityBinding = activity.activityCartBinding;
                        if (cartActivityBinding != null) {
                            cartActivityBinding.acAmountButton.setBackgroundDrawable(ContextCompat.getDrawable(paymentBottomSheetDialog2, 2131165334));
                            CartActivity paymentBottomSheetDialog3 = activity;
                            CartActivityBinding cartActivityBinding2 = paymentBottomSheetDialog3.activityCartBinding;
                            if (cartActivityBinding2 != null) {
                                cartActivityBinding2.acAmountBadge.setBackgroundDrawable(ContextCompat.getDrawable(paymentBottomSheetDialog3, 2131165335));
                                CartActivity paymentBottomSheetDialog4 = activity;
                                CartActivityBinding cartActivityBinding3 = paymentBottomSheetDialog4.activityCartBinding;
                                if (cartActivityBinding3 != null) {
                                    cartActivityBinding3.acAmountLayout.setVisibility(View.VISIBLE);
                                    CartActivity paymentBottomSheetDialog5 = activity;
                                    CartActivityBinding cartActivityBinding4 = paymentBottomSheetDialog5.activityCartBinding;
                                    if (cartActivityBinding4 != null) {
                                        AppCompatTextView aCTotalAmount = cartActivityBinding4.acTotalAmount;
                                        Float valueOf = Float.valueOf(paymentBottomSheetDialog5.acAmount);
                                        // The amount is formatted with the %.2f pattern, which
                                        // under String.format turns 125.5 into "125.50".
                                        CartUtils.setFormattedText(new Object[]{valueOf}, 1, "%.2f", aCTotalAmount);
                                        // taxOffFlag is set to "0" before recalculateTotals is
                                        // called with the same "0", so the two agree during the
                                        // recomputation. The dialog is dismissed only after that
                                        // call returns.
                                        paymentBottomSheetDialog5.taxOffFlag = "0";
                                        paymentBottomSheetDialog5.recalculateTotals("0");
                                        // The isShowing guard avoids dismissing a dialog that is
                                        // already closed.
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                            throw null;
                        }
                    }
                } else {
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                }
                return;
            }
            case 1: {
                // The bill discount applies only when the stored discountType equals "1". areEqual
                // treats any other value, null included, as a mismatch, which leads to the
                // individual-item toast.
                AppPreferences appPreferences = activity.appPreferences;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                } else if (Intrinsics.areEqual(appPreferences.getStr("discountType"), "1")) {
                    if (DialogHelper.textLength(amountField) > 0) {
                        CartActivity paymentBottomSheetDialog6 = activity;
                        // This parse only validates the text: non-numeric text shows a toast and
                        // returns before any field changes, so the later parses of the same text
                        // cannot throw.
                        try {
                            Float.parseFloat(String.valueOf(amountField.getText()));
                        } catch (NumberFormatException e) {
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                            return;
                        }
                        if (paymentBottomSheetDialog6.discountMode == 2) {
                            // value is parsed but not used
                            Float.parseFloat(String.valueOf(amountField.getText()));
                        }
                        CartActivity paymentBottomSheetDialog7 = activity;
                        // The entry is stored as typed in both modes, so 10 stays 10.0; how it is
                        // interpreted is left to the rest of CartActivity.
                        paymentBottomSheetDialog7.discountValue = Float.parseFloat(String.valueOf(amountField.getText()));
                        paymentBottomSheetDialog7.taxOffFlag = "0";
                        paymentBottomSheetDialog7.recalculateTotals("0");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                    }
                } else {
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Individual Item discount available", activity);
                }
                return;
            }
            // Any action other than 0 or 1 lands here.
            default: {
                int i2 = CartActivity.ZERO_VALUE;
                if (DialogHelper.textLength(amountField) > 0) {
                    // The password text goes to verifyPassword as is, and the dialog is dismissed
                    // right after the call whatever its outcome; an empty field shows a toast and
                    // keeps the dialog open.
                    activity.verifyPassword(String.valueOf(amountField.getText()));
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please Enter Password", activity);
                }
                return;
            }
        }
    }
}
