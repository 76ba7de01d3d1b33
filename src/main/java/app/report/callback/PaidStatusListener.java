/*
 * Marks the order as fully paid when the Paid tab is clicked. The amount field is filled with the
 * whole amount, the activity's payment status becomes "PAID" and its payment mode is reset to
 * "CASH". Both the status tabs and the payment-mode tabs are restyled so that Paid and Cash look
 * selected, and the split-payment layout is hidden. The shared cash and UPI refs are emptied so a
 * later submit does not pick up old split amounts.
 */
package app.report.callback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Ref;
import androidx.core.content.ContextCompat;

public final class PaidStatusListener implements View.OnClickListener {
    public final TextInputEditText amountField;

    /**
     * Full amount as text; it must parse as a float or onClick throws.
     */
    public final String amount;

    public final OrderDetailsActivity activity;

    public final AppCompatTextView paidTab;

    public final AppCompatTextView partialTab;

    public final AppCompatTextView dueTab;

    public final LinearLayout paymentLayout;

    public final AppCompatTextView cashTab;

    public final AppCompatTextView upiTab;

    public final AppCompatTextView cardTab;

    /**
     * The same kind of shared holder the submit listener fills; it is reset to an empty string
     * here.
     */
    public final Ref.ObjectRef cashAmount;

    public final Ref.ObjectRef upiAmount;

    public PaidStatusListener(TextInputEditText amountField, String amount, OrderDetailsActivity activity, AppCompatTextView paidTab, AppCompatTextView partialTab, AppCompatTextView dueTab, LinearLayout paymentLayout, AppCompatTextView cashTab, AppCompatTextView upiTab, AppCompatTextView cardTab, Ref.ObjectRef cashAmount, Ref.ObjectRef upiAmount) {
        this.amountField = amountField;
        this.amount = amount;
        this.activity = activity;
        this.paidTab = paidTab;
        this.partialTab = partialTab;
        this.dueTab = dueTab;
        this.paymentLayout = paymentLayout;
        this.cashTab = cashTab;
        this.upiTab = upiTab;
        this.cardTab = cardTab;
        this.cashAmount = cashAmount;
        this.upiAmount = upiAmount;
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int i = OrderDetailsActivity.DEFAULT_VALUE;
        // Example: amount "1250.5" becomes "1250.50" after formatting to two decimals.
        String formattedAmount = String.format("%.2f", new Object[]{Float.valueOf(Float.parseFloat(this.amount))}).toString();
        this.amountField.setText(formattedAmount);
        // The submit listener passes this status on to updateOrder.
        this.activity.paymentStatus = "PAID";
        this.paidTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.left_tab_paid_order));
        this.paidTab.setTextColor(ContextCompat.getColor(this.activity, R.color.bg_white));
        this.partialTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.middle_tab_last_order));
        this.partialTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
        // Partial and Due both get gray text, with their own unselected backgrounds.
        this.dueTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
        this.dueTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.due_order_tab));
        this.paymentLayout.setVisibility(View.GONE);
        // Forcing "CASH" means a later submit skips the both-amounts check and sends "0" for cash
        // and for UPI.
        this.activity.paymentMode = "CASH";
        this.cashTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.left_tab_paid_order));
        this.cashTab.setTextColor(ContextCompat.getColor(this.activity, R.color.bg_white));
        this.upiTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.middle_tab_last_order));
        this.upiTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
        this.cardTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
        this.cardTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.due_order_tab));
        this.paymentLayout.setVisibility(View.GONE);
        // The refs are cleared after the layout is hidden, so nothing from an earlier split
        // survives this choice.
        this.cashAmount.element = "";
        this.upiAmount.element = "";
    }
}
