/*
 * Handles the submit button of a billing dialog. It reads the typed billing amount and checks it
 * against the outstanding balance, then passes the new balance, the billed amount and the cash/UPI
 * split to the activity's updateOrder. The two Ref.ObjectRef holders are shared with the code that
 * built this listener, so whatever the cash and UPI fields hold at click time becomes visible
 * there. Each rejected input shows a toast and leaves the dialog open; only a completed update
 * closes it.
 */
package app.report.callback;

import checks.NullChecks;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.cart.CartUtils;
import kotlin.jvm.internal.Ref;

public final class BillingSubmitListener implements View.OnClickListener {
    /**
     * Shared holder whose element is overwritten with the cash field's text on every click, before
     * any validation runs.
     */
    public final Ref.ObjectRef cashAmount;

    public final TextInputEditText cashInput;

    public final Ref.ObjectRef upiAmount;

    public final TextInputEditText upiInput;

    public final TextInputEditText billingInput;

    /**
     * Outstanding balance as text; it is parsed with Float.parseFloat, so it must hold a plain
     * number.
     */
    public final String balance;

    public final OrderDetailsActivity activity;

    public final String orderId;

    public final Dialog dialog;

    public BillingSubmitListener(Ref.ObjectRef cashAmount, TextInputEditText cashInput, Ref.ObjectRef upiAmount, TextInputEditText upiInput, TextInputEditText billingInput, String balance, OrderDetailsActivity activity, String orderId, Dialog dialog) {
        this.cashAmount = cashAmount;
        this.cashInput = cashInput;
        this.upiAmount = upiAmount;
        this.upiInput = upiInput;
        this.billingInput = billingInput;
        this.balance = balance;
        this.activity = activity;
        this.orderId = orderId;
        this.dialog = dialog;
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int i = OrderDetailsActivity.DEFAULT_VALUE;
        // Both amounts are captured first, so the shared refs mirror the fields even when the
        // click is then rejected.
        this.cashAmount.element = String.valueOf(this.cashInput.getText());
        this.upiAmount.element = String.valueOf(this.upiInput.getText());
        if (CartUtils.textLength(this.billingInput) > 0) {
            // Text that is not a number makes parseFloat throw NumberFormatException, and this
            // method does not catch it.
            float billingAmount = Float.parseFloat(String.valueOf(this.billingInput.getText()));
            // Only a strictly greater amount is refused. For example, with balance "500" a billing
            // of 500 passes and 500.01 is rejected.
            if (billingAmount > Float.parseFloat(this.balance)) {
                OrderDetailsActivity orderDetailsActivity = this.activity;
                OrderDetailsActivity.showCustomToast(new Toast(orderDetailsActivity), "Billing amount should not be greater than balance amount", orderDetailsActivity);
                return;
            }
            // Example: balance "500" and billing 200 give 300.0, which String.valueOf sends on as
            // "300.0".
            float remainingBalance = Float.parseFloat(this.balance) - billingAmount;
            // Only the split mode needs both amounts; every other payment mode sends "0" for cash
            // and for UPI.
            if (NullChecks.areEqual(this.activity.paymentMode, "CASH + UPI")) {
                // This checks only that both fields are non-empty; their sum is not compared with
                // the billing amount.
                if (((CharSequence) this.cashAmount.element).length() > 0 && ((CharSequence) this.upiAmount.element).length() > 0) {
                    // formatted totals are computed but not used
                    String.format("%.2f", new Object[]{Float.valueOf(Float.parseFloat((String) this.cashAmount.element) + Float.parseFloat((String) this.upiAmount.element))});
                    String.format("%.2f", new Object[]{Float.valueOf(this.activity.taxAmount)});
                    this.activity.updateOrder(this.orderId, String.valueOf(remainingBalance), String.valueOf(billingAmount), (String) this.cashAmount.element, (String) this.upiAmount.element, this.activity.paymentStatus);
                } else {
                    OrderDetailsActivity orderDetailsActivity2 = this.activity;
                    OrderDetailsActivity.showCustomToast(new Toast(orderDetailsActivity2), "Please enter both cash and UPI amounts", orderDetailsActivity2);
                    return;
                }
            } else {
                this.activity.updateOrder(this.orderId, String.valueOf(remainingBalance), String.valueOf(billingAmount), "0", "0", this.activity.paymentStatus);
            }
            // The dialog is closed only after updateOrder has been called on one of the two paths
            // above.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
                return;
            }
            return;
        }
        // Reached when the billing field is empty.
        OrderDetailsActivity orderDetailsActivity3 = this.activity;
        OrderDetailsActivity.showCustomToast(new Toast(orderDetailsActivity3), "Please enter billing amount", orderDetailsActivity3);
    }
}
