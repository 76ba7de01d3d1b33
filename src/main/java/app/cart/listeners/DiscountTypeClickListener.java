/*
 * Switches a discount dialog between flat and percentage entry, with the branch chosen by action.
 * Each branch recolors the two mode buttons, changes the input hint, and sets the host activity's
 * mode field to 1 for flat or 2 for percentage. It also zeroes the stored discount amount and
 * value. Actions 0 and 1 require the activity to be a CartActivity and any other action an
 * EditOrderActivity; the casts are unchecked, so a wrong type throws ClassCastException on click.
 */
package app.cart.listeners;

import android.view.View;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;

public final class DiscountTypeClickListener implements View.OnClickListener {

    // action 0 (cart) and 2 (edit order): switch to flat discount
    // action 1 (cart) and default (edit order): switch to percentage discount
    public final int action;
    public final MaterialTextView flatButton;
    public final android.app.Activity activity;
    public final MaterialTextView percentButton;
    public final TextInputLayout hintLayout;

    public DiscountTypeClickListener(MaterialTextView flatButton, android.app.Activity activity, MaterialTextView percentButton, TextInputLayout hintLayout, int action) {
        this.action = action;
        this.flatButton = flatButton;
        this.activity = activity;
        this.percentButton = percentButton;
        this.hintLayout = hintLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The cast is unchecked, so a non-CartActivity host fails here with
                // ClassCastException.
                CartActivity paymentBottomSheetDialog = (CartActivity) activity;
                int i = CartActivity.ZERO_VALUE;
                flatButton.setTextColor(ContextCompat.getColor(paymentBottomSheetDialog, 2131035025));
                flatButton.setBackgroundColor(ContextCompat.getColor(activity, 2131034198));
                percentButton.setTextColor(ContextCompat.getColor(activity, 2131034198));
                percentButton.setBackgroundColor(ContextCompat.getColor(activity, 2131035025));
                CartActivity paymentBottomSheetDialog2 = (CartActivity) activity;
                // discountMode 1 marks flat entry; CartDiscountClickListener checks this field
                // only against 2.
                paymentBottomSheetDialog2.discountMode = 1;
                hintLayout.setHint("Enter Flat Discount Amount");
                // Both figures are cleared, so a number entered under the other mode is dropped
                // and must be entered again after switching.
                paymentBottomSheetDialog2.discountAmount = 0.0f;
                paymentBottomSheetDialog2.discountValue = 0.0f;
                return;
            }
            case 1: {
                CartActivity paymentBottomSheetDialog3 = (CartActivity) activity;
                int i2 = CartActivity.ZERO_VALUE;
                flatButton.setTextColor(ContextCompat.getColor(paymentBottomSheetDialog3, 2131035025));
                flatButton.setBackgroundColor(ContextCompat.getColor(activity, 2131034198));
                percentButton.setTextColor(ContextCompat.getColor(activity, 2131034198));
                percentButton.setBackgroundColor(ContextCompat.getColor(activity, 2131035025));
                CartActivity paymentBottomSheetDialog4 = (CartActivity) activity;
                // discountMode 2 marks percentage entry, which is the value
                // CartDiscountClickListener tests for.
                paymentBottomSheetDialog4.discountMode = 2;
                hintLayout.setHint("Enter Discount Percentage");
                paymentBottomSheetDialog4.discountAmount = 0.0f;
                paymentBottomSheetDialog4.discountValue = 0.0f;
                return;
            }
            case 2: {
                flatButton.setTextColor(ContextCompat.getColor(activity, 2131035025));
                flatButton.setBackgroundColor(ContextCompat.getColor(activity, 2131034198));
                percentButton.setTextColor(ContextCompat.getColor(activity, 2131034198));
                percentButton.setBackgroundColor(ContextCompat.getColor(activity, 2131035025));
                // The EditOrderActivity branches write discountType and discount instead of
                // discountMode and discountAmount, using the same coding of 1 for flat and 2 for
                // percentage.
                EditOrderActivity paymentBottomSheetDialog5 = (EditOrderActivity) activity;
                paymentBottomSheetDialog5.discountType = 1;
                hintLayout.setHint("Enter Flat Discount Amount");
                paymentBottomSheetDialog5.discount = 0.0f;
                paymentBottomSheetDialog5.discountValue = 0.0f;
                return;
            }
            // Any action other than 0, 1 or 2 selects percentage mode on an EditOrderActivity.
            default: {
                flatButton.setTextColor(ContextCompat.getColor(activity, 2131035025));
                flatButton.setBackgroundColor(ContextCompat.getColor(activity, 2131034198));
                percentButton.setTextColor(ContextCompat.getColor(activity, 2131034198));
                percentButton.setBackgroundColor(ContextCompat.getColor(activity, 2131035025));
                EditOrderActivity paymentBottomSheetDialog6 = (EditOrderActivity) activity;
                paymentBottomSheetDialog6.discountType = 2;
                hintLayout.setHint("Enter Discount Percentage");
                paymentBottomSheetDialog6.discount = 0.0f;
                paymentBottomSheetDialog6.discountValue = 0.0f;
                return;
            }
        }
    }
}
