/*
 * Switches the payment mode on the order details screen for one of three tabs, chosen by the mode
 * given at construction. Mode 0 selects the cash-plus-UPI split, mode 1 selects plain cash, and
 * any other value selects UPI. Each branch writes its mode text into the activity's paymentMode,
 * which the submit listener compares with "CASH + UPI". The split-amount layout is shown only for
 * the split mode, and all three tab views are restyled so the chosen one stands out.
 */
package app.report.callback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;

import androidx.core.content.ContextCompat;

public final class PaymentModeListener implements View.OnClickListener {
    /**
     * 0 is the split mode, 1 is cash, and any other value is UPI.
     */
    public final int mode;
    /**
     * Container for the separate cash and UPI amount fields; it is visible only in split mode.
     */
    public final LinearLayout splitLayout;

    public final OrderDetailsActivity activity;

    public final AppCompatTextView cashTab;

    public final AppCompatTextView upiTab;

    public final AppCompatTextView cardTab;

    public PaymentModeListener(LinearLayout splitLayout, OrderDetailsActivity activity, AppCompatTextView cashTab, AppCompatTextView upiTab, AppCompatTextView cardTab, int mode) {
        this.mode = mode;
        this.splitLayout = splitLayout;
        this.activity = activity;
        this.cashTab = cashTab;
        this.upiTab = upiTab;
        this.cardTab = cardTab;
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = OrderDetailsActivity.DEFAULT_VALUE;
                this.splitLayout.setVisibility(View.VISIBLE);
                // This text must match the comparison in the submit listener exactly, or that
                // listener would not ask for both amounts.
                this.activity.paymentMode = "CASH + UPI";
                this.cashTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.left_tab_current_order));
                this.cashTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                this.upiTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.middle_tab_last_order));
                this.upiTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                // In split mode the view held in cardTab gets white text and the right-tab
                // background, while the other two turn gray.
                this.cardTab.setTextColor(ContextCompat.getColor(this.activity, R.color.bg_white));
                this.cardTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.right_tab_current_order));
                return;
            case 1:
                int i2 = OrderDetailsActivity.DEFAULT_VALUE;
                this.splitLayout.setVisibility(View.GONE);
                // Same mode text and tab styling that the Paid tab listener applies when it resets
                // to cash.
                this.activity.paymentMode = "CASH";
                this.cashTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.left_tab_paid_order));
                this.cashTab.setTextColor(ContextCompat.getColor(this.activity, R.color.bg_white));
                this.upiTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.middle_tab_last_order));
                this.upiTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                this.cardTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                this.cardTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.due_order_tab));
                return;
            // Any mode other than 0 or 1 lands here.
            default:
                int i3 = OrderDetailsActivity.DEFAULT_VALUE;
                this.splitLayout.setVisibility(View.GONE);
                this.activity.paymentMode = "UPI";
                // Here the view held in cashTab gets the selected-partial background and white
                // text, and the views in upiTab and cardTab are drawn gray.
                this.cashTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.partial_order_tab_selected));
                this.cashTab.setTextColor(ContextCompat.getColor(this.activity, R.color.bg_white));
                this.upiTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.left_tab_current_order));
                this.upiTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                this.cardTab.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                this.cardTab.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.due_order_tab));
                return;
        }
    }
}
