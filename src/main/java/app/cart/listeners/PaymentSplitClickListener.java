/*
 * Confirms a cash-plus-UPI split payment, or marks an order as partially paid, with the branch
 * chosen by action. For actions 0 and 1 it parses the two amount fields into the host activity. It
 * accepts them only if their sum equals the paid amount once both are rounded to two decimals. On
 * success it dismisses the dialog, records the payment mode as "CASH + UPI", shows the split and
 * restyles the payment buttons through the activity's CartActivityBinding. Any other action sets
 * an order's payment status to "PARTIAL" and restyles three buttons. The four constructor
 * arguments are loosely typed and cast in onClick according to action.
 */
package app.cart.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Locale;

import app.cart.CartUtils;
import app.databinding.CartActivityBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSplitClickListener implements View.OnClickListener {

    // action 0: cash + UPI split payment in CartActivity
    // action 1: cash + UPI split payment in EditOrderActivity
    // action 2: partial payment selection in OrderDetailsActivity
    public final int action;
    // action 0, 1: cash amount field (TextInputEditText)
    // action 2: OrderDetailsActivity
    public final KeyEvent.Callback primaryField;
    // action 0, 1: UPI amount field (TextInputEditText)
    // action 2: AppCompatTextView
    public final TextView secondaryField;
    // action 0: CartActivity
    // action 1: EditOrderActivity
    // action 2: AppCompatTextView
    public final KeyEvent.Callback middleView;
    // action 0, 1: Dialog
    // action 2: AppCompatTextView
    public final KeyEvent.Callback lastView;

    /**
     * Arguments must match the per-action types listed on the fields; a mismatch surfaces only on
     * click, as a ClassCastException in the casts at the top of each branch.
     */
    public PaymentSplitClickListener(KeyEvent.Callback primaryField, TextView secondaryField, KeyEvent.Callback middleView, KeyEvent.Callback lastView, int action) {
        this.action = action;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.middleView = middleView;
        this.lastView = lastView;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Casts follow the field comments for action 0: two input fields, the CartActivity
                // host and the dialog to close.
                TextInputEditText cashInput = (TextInputEditText) primaryField;
                TextInputEditText upiInput = (TextInputEditText) secondaryField;
                CartActivity paymentBottomSheetDialog = (CartActivity) middleView;
                Dialog dialog = (Dialog) lastView;

                int i = CartActivity.ZERO_VALUE;
                // Both fields must be non-empty; if either is empty, a single toast asks for both
                // and nothing is stored.
                if (CartUtils.textLength(cashInput) > 0 && CartUtils.textLength(upiInput) > 0) {
                    try {
                        // cashAmount is assigned before the UPI text is parsed, so if only the UPI
                        // text is non-numeric, the new cash figure stays on the activity even
                        // though the toast reports failure.
                        paymentBottomSheetDialog.cashAmount = Float.parseFloat(String.valueOf(cashInput.getText()));
                        paymentBottomSheetDialog.gpayAmount = Float.parseFloat(String.valueOf(upiInput.getText()));
                    } catch (NumberFormatException e) {
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(paymentBottomSheetDialog), "Please Enter UPI and Cash Amount", paymentBottomSheetDialog);
                        return;
                    }
                    // Both sides are formatted with %.2f and parsed back, which rounds them to two
                    // decimals before the exact float comparison. For example, 33.333 + 66.67 =
                    // 100.003 rounds to 100.00 and matches a paidAmount of 100, while 99.99 + 0.02
                    // gives 100.01 and is rejected. Locale.US keeps the decimal separator a period
                    // so parseFloat can read the formatted text.
                    if (Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(paymentBottomSheetDialog.cashAmount + paymentBottomSheetDialog.gpayAmount)}, 1))) == Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(paymentBottomSheetDialog.paidAmount)}, 1)))) {
                        // The dialog closes before any binding is read, so if a later null check
                        // throws, the dialog is already gone.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        CartActivity paymentBottomSheetDialog3 = paymentBottomSheetDialog;
                        // paymentMode is recorded before the UI updates, so it is set even if a
                        // binding read below throws.
                        paymentBottomSheetDialog3.paymentMode = "CASH + UPI";
                        // Each of the seven view updates re-reads activityCartBinding and checks
                        // it for null. A null binding throws through
                        // Intrinsics.throwUninitializedPropertyAccessException, and the updates
                        // already made stay in place.
                        CartActivityBinding cartActivityBinding = paymentBottomSheetDialog3.activityCartBinding;
                        if (cartActivityBinding != null) {
                            // The label uses Float's default text form, not two decimals, so
                            // amounts 40 and 60 show as "( Cash: 40.0+ UPI: 60.0)".
                            cartActivityBinding.splitPaymentText.setText("( Cash: " + paymentBottomSheetDialog.cashAmount + "+ UPI: " + paymentBottomSheetDialog.gpayAmount + ")");
                            CartActivity paymentBottomSheetDialog4 = paymentBottomSheetDialog;
                            CartActivityBinding cartActivityBinding2 = paymentBottomSheetDialog4.activityCartBinding;
                            if (cartActivityBinding2 != null) {
                                // cashButton and upiButton receive one text color and their own
                                // drawables, while cashUpiButton gets a different color and
                                // drawable; action 2 applies the same three pairings to its three
                                // buttons.
                                cartActivityBinding2.cashButton.setBackgroundDrawable(ContextCompat.getDrawable(paymentBottomSheetDialog4, 2131165429));
                                CartActivity paymentBottomSheetDialog5 = paymentBottomSheetDialog;
                                CartActivityBinding cartActivityBinding3 = paymentBottomSheetDialog5.activityCartBinding;
                                if (cartActivityBinding3 != null) {
                                    cartActivityBinding3.cashButton.setTextColor(ContextCompat.getColor(paymentBottomSheetDialog5, 2131034198));
                                    CartActivity paymentBottomSheetDialog6 = paymentBottomSheetDialog;
                                    CartActivityBinding cartActivityBinding4 = paymentBottomSheetDialog6.activityCartBinding;
                                    if (cartActivityBinding4 != null) {
                                        cartActivityBinding4.upiButton.setBackgroundDrawable(ContextCompat.getDrawable(paymentBottomSheetDialog6, 2131165530));
                                        CartActivity paymentBottomSheetDialog7 = paymentBottomSheetDialog;
                                        CartActivityBinding cartActivityBinding5 = paymentBottomSheetDialog7.activityCartBinding;
                                        if (cartActivityBinding5 != null) {
                                            cartActivityBinding5.upiButton.setTextColor(ContextCompat.getColor(paymentBottomSheetDialog7, 2131034198));
                                            CartActivity paymentBottomSheetDialog8 = paymentBottomSheetDialog;
                                            CartActivityBinding cartActivityBinding6 = paymentBottomSheetDialog8.activityCartBinding;
                                            if (cartActivityBinding6 != null) {
                                                cartActivityBinding6.cashUpiButton.setTextColor(ContextCompat.getColor(paymentBottomSheetDialog8, 2131035025));
                                                CartActivity paymentBottomSheetDialog9 = paymentBottomSheetDialog;
                                                CartActivityBinding cartActivityBinding7 = paymentBottomSheetDialog9.activityCartBinding;
                                                if (cartActivityBinding7 != null) {
                                                    cartActivityBinding7.cashUpiButton.setBackgroundDrawable(ContextCompat.getDrawable(paymentBottomSheetDialog9, 2131165344));
                                                    // Every path in this case returns or throws, which
                                                    // keeps control from falling through into case 1,
                                                    // since there is no break.
                                                    return;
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
                        CartActivity paymentBottomSheetDialog10 = paymentBottomSheetDialog;
                        // On a mismatch the dialog stays open for correction, and the parsed
                        // amounts remain stored on the activity.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(paymentBottomSheetDialog10), "Cash and UPI amount must add up to the billing amount", paymentBottomSheetDialog10);
                        return;
                    }
                } else {
                    CartActivity paymentBottomSheetDialog11 = paymentBottomSheetDialog;
                    // Reached when either field is empty; the activity's amounts are left as they
                    // were.
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(paymentBottomSheetDialog11), "Please Enter UPI and Cash Amount", paymentBottomSheetDialog11);
                    return;
                }
            }
            case 1: {
                // Same flow as action 0 against EditOrderActivity, but the cash entry goes into
                // serviceCharge and the UPI entry into redeemAmount. Those two fields are what the
                // sum check and the split label read.
                TextInputEditText cashInput2 = (TextInputEditText) primaryField;
                TextInputEditText upiInput2 = (TextInputEditText) secondaryField;
                EditOrderActivity paymentBottomSheet3Dialog = (EditOrderActivity) middleView;
                Dialog dialog2 = (Dialog) lastView;

                int i2 = EditOrderActivity.DEFAULT_VALUE;
                if (CartUtils.textLength(cashInput2) > 0 && CartUtils.textLength(upiInput2) > 0) {
                    try {
                        paymentBottomSheet3Dialog.serviceCharge = Float.parseFloat(String.valueOf(cashInput2.getText()));
                        paymentBottomSheet3Dialog.redeemAmount = Float.parseFloat(String.valueOf(upiInput2.getText()));
                    } catch (NumberFormatException e) {
                        // Error toasts in this branch go through
                        // ProductFieldReader.showEditOrderToast instead of the CartActivity
                        // companion.
                        ProductFieldReader.showEditOrderToast(paymentBottomSheet3Dialog, "Please Enter UPI and Cash Amount", paymentBottomSheet3Dialog);
                        return;
                    }
                    // Same two-decimal comparison as in action 0, this time against
                    // EditOrderActivity.paidAmount.
                    if (Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(paymentBottomSheet3Dialog.serviceCharge + paymentBottomSheet3Dialog.redeemAmount)}, 1))) == Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(paymentBottomSheet3Dialog.paidAmount)}, 1)))) {
                        if (dialog2.isShowing()) {
                            dialog2.dismiss();
                        }
                        EditOrderActivity paymentBottomSheet3Dialog3 = paymentBottomSheet3Dialog;
                        paymentBottomSheet3Dialog3.paymentMode = "CASH + UPI";
                        // EditOrderActivity also holds a CartActivityBinding, so the same views
                        // receive the same drawables and colors as in action 0, with the same null
                        // check before each step.
                        CartActivityBinding cartActivityBinding8 = paymentBottomSheet3Dialog3.activityCartBinding;
                        if (cartActivityBinding8 != null) {
                            cartActivityBinding8.splitPaymentText.setText("( Cash: " + paymentBottomSheet3Dialog.serviceCharge + "+ UPI: " + paymentBottomSheet3Dialog.redeemAmount + ")");
                            EditOrderActivity paymentBottomSheet3Dialog4 = paymentBottomSheet3Dialog;
                            CartActivityBinding cartActivityBinding9 = paymentBottomSheet3Dialog4.activityCartBinding;
                            if (cartActivityBinding9 != null) {
                                cartActivityBinding9.cashButton.setBackgroundDrawable(ContextCompat.getDrawable(paymentBottomSheet3Dialog4, 2131165429));
                                EditOrderActivity paymentBottomSheet3Dialog5 = paymentBottomSheet3Dialog;
                                CartActivityBinding cartActivityBinding10 = paymentBottomSheet3Dialog5.activityCartBinding;
                                if (cartActivityBinding10 != null) {
                                    cartActivityBinding10.cashButton.setTextColor(ContextCompat.getColor(paymentBottomSheet3Dialog5, 2131034198));
                                    EditOrderActivity paymentBottomSheet3Dialog6 = paymentBottomSheet3Dialog;
                                    CartActivityBinding cartActivityBinding11 = paymentBottomSheet3Dialog6.activityCartBinding;
                                    if (cartActivityBinding11 != null) {
                                        cartActivityBinding11.upiButton.setBackgroundDrawable(ContextCompat.getDrawable(paymentBottomSheet3Dialog6, 2131165530));
                                        EditOrderActivity paymentBottomSheet3Dialog7 = paymentBottomSheet3Dialog;
                                        CartActivityBinding cartActivityBinding12 = paymentBottomSheet3Dialog7.activityCartBinding;
                                        if (cartActivityBinding12 != null) {
                                            cartActivityBinding12.upiButton.setTextColor(ContextCompat.getColor(paymentBottomSheet3Dialog7, 2131034198));
                                            EditOrderActivity paymentBottomSheet3Dialog8 = paymentBottomSheet3Dialog;
                                            CartActivityBinding cartActivityBinding13 = paymentBottomSheet3Dialog8.activityCartBinding;
                                            if (cartActivityBinding13 != null) {
                                                cartActivityBinding13.cashUpiButton.setTextColor(ContextCompat.getColor(paymentBottomSheet3Dialog8, 2131035025));
                                                EditOrderActivity paymentBottomSheet3Dialog9 = paymentBottomSheet3Dialog;
                                                CartActivityBinding cartActivityBinding14 = paymentBottomSheet3Dialog9.activityCartBinding;
                                                if (cartActivityBinding14 != null) {
                                                    cartActivityBinding14.cashUpiButton.setBackgroundDrawable(ContextCompat.getDrawable(paymentBottomSheet3Dialog9, 2131165344));
                                                    // As in case 0, every path here returns or throws,
                                                    // so nothing falls through into the default branch.
                                                    return;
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
                        EditOrderActivity paymentBottomSheet3Dialog10 = paymentBottomSheet3Dialog;
                        // A mismatch leaves the dialog open, with serviceCharge and redeemAmount
                        // already overwritten by the parsed entries.
                        ProductFieldReader.showEditOrderToast(paymentBottomSheet3Dialog10, "Cash and UPI amount must add up to the billing amount", paymentBottomSheet3Dialog10);
                        return;
                    }
                } else {
                    EditOrderActivity paymentBottomSheet3Dialog11 = paymentBottomSheet3Dialog;
                    ProductFieldReader.showEditOrderToast(paymentBottomSheet3Dialog11, "Please Enter UPI and Cash Amount", paymentBottomSheet3Dialog11);
                    return;
                }
            }
            // Any action other than 0 or 1 lands here and reads the fields as laid out for action
            // 2: primaryField is the OrderDetailsActivity and the other three are buttons.
            default: {
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) primaryField;
                AppCompatTextView btn50pCompat = (AppCompatTextView) secondaryField;
                AppCompatTextView btnFullPCompat = (AppCompatTextView) middleView;
                AppCompatTextView btnFullUCompat = (AppCompatTextView) lastView;
                // Only the status string changes; no amount is read or checked, and no dialog is
                // closed.
                orderDetailsActivity.paymentStatus = "PARTIAL";
                // The first two buttons get the drawables and color that action 0 gives cashButton
                // and upiButton, and the third gets those of cashUpiButton.
                btn50pCompat.setBackgroundDrawable(ContextCompat.getDrawable(orderDetailsActivity, 2131165429));
                btn50pCompat.setTextColor(ContextCompat.getColor(orderDetailsActivity, 2131034198));
                btnFullPCompat.setBackgroundDrawable(ContextCompat.getDrawable(orderDetailsActivity, 2131165530));
                btnFullPCompat.setTextColor(ContextCompat.getColor(orderDetailsActivity, 2131034198));
                btnFullUCompat.setTextColor(ContextCompat.getColor(orderDetailsActivity, 2131035025));
                btnFullUCompat.setBackgroundDrawable(ContextCompat.getDrawable(orderDetailsActivity, 2131165344));
                return;
            }
        }
    }
}
