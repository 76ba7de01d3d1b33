/*
 * Carries out one of four cart dialog actions on click, picked by the mode fixed at construction:
 * clearing the AC charge, turning tax off, resetting the discount, or emptying the cart and going
 * back to the home screen. Each action writes fields directly on the owning CartActivity. The
 * first three then call its recalculateTotals with a tax flag, so the shown totals follow the new
 * inputs. The dialog is closed while still showing: before the changes in mode 0 and the default
 * branch, and after them in modes 1 and 2.
 */
package app.cart.listeners;

import checks.NullChecks;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.service.AppPreferences;

import app.data.OrderPlaceDbHelper;
import app.databinding.CartActivityBinding;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Any mode other than 0, 1 or 2 reaches the default branch, so an unexpected number empties the
 * cart rather than doing nothing.
 */
public final class CartDialogClickListener implements View.OnClickListener {
    /**
     * Read only in onClick: 0 resets AC, 1 turns tax off, 2 resets the discount, and anything else
     * clears the cart.
     */
    public final int mode;
    public final Dialog dialog;
    public final CartActivity activity;

    /**
     * Both constructors store the same three values; only the order of the parameters differs.
     */
    public CartDialogClickListener(Dialog dialog, CartActivity activity, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.activity = activity;
    }

    public CartDialogClickListener(CartActivity activity, Dialog dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                Dialog dialog = this.dialog;
                // A null dialog is skipped here, and the AC reset below still runs.
                if (dialog != null) {
                    int zeroValue = CartActivity.ZERO_VALUE;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                // Zeroes the AC amount and restores the button and container backgrounds, then
                // hides the amount row and recalculates the totals.
                activity.acAmount = 0.0F;
                CartActivityBinding binding = activity.activityCartBinding;
                if (binding != null) {
                    // These drawable ids differ from the ones CartEditorActionListener sets when a
                    // nonzero AC amount is entered, so this step undoes that styling.
                    Drawable drawable = ContextCompat.getDrawable(activity, 2131165333);
                    binding.acButton.setBackgroundDrawable(drawable);
                    // The binding field is read again before each use; whenever it is null the
                    // branch throws instead of continuing.
                    binding = activity.activityCartBinding;
                    if (binding != null) {
                        drawable = ContextCompat.getDrawable(activity, 2131165336);
                        binding.acContainer.setBackgroundDrawable(drawable);
                        binding = activity.activityCartBinding;
                        if (binding != null) {
                            binding.acAmountLayout.setVisibility(View.GONE);
                            // Passes the current taxOffFlag, so tax stays off if mode 1 turned it
                            // off earlier.
                            activity.recalculateTotals(activity.taxOffFlag);
                        } else {
                            NullChecks.throwUninitialized("activityCartBinding");
                            // throw null raises a NullPointerException, so execution never carries
                            // on past a missing binding.
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("activityCartBinding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("activityCartBinding");
                    throw null;
                }

                return;
            }
            case 1: {
                // Rate and amount both go to zero, and the preference write below keeps the zero
                // rate as the stored shop tax.
                activity.taxPercent = 0.0F;
                activity.taxAmount = 0.0F;
                AppPreferences preferences = activity.appPreferences;
                if (preferences != null) {
                    preferences.setStr("SHOP_TAX", "0");
                    // Flag "1" marks tax as off; the discount reset in mode 2 sets it back to "0".
                    activity.taxOffFlag = "1";
                    RecyclerView.Adapter adapter = activity.cartAdapter;
                    if (adapter != null) {
                        // Rows are redrawn so they reflect the changed tax; a null adapter is
                        // skipped without error.
                        adapter.notifyDataSetChanged();
                    }

                    activity.recalculateTotals(activity.taxOffFlag);
                    // This dialog is used without a null check, so mode 1 needs a non-null dialog.
                    Dialog shownDialog = dialog;
                    if (shownDialog.isShowing()) {
                        shownDialog.dismiss();
                    }
                } else {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }

                return;
            }
            case 2:
                // Clears both discount fields and sets discountMode back to 1, then turns tax on
                // again with flag "0" before recomputing.
                activity.discountMode = 1;
                activity.discountAmount = 0.0F;
                activity.discountValue = 0.0F;
                activity.taxOffFlag = "0";
                activity.recalculateTotals("0");
                Dialog discountDialog = dialog;
                if (discountDialog != null && discountDialog.isShowing()) {
                    discountDialog.dismiss();
                }

                return;
            default: {
                Dialog clearDialog = dialog;
                if (clearDialog != null) {
                    int zeroValue = CartActivity.ZERO_VALUE;
                    if (clearDialog.isShowing()) {
                        clearDialog.dismiss();
                    }
                }

                // The stored orders are cleared before any preference is touched.
                OrderPlaceDbHelper cartStore = activity.cartStore;
                NullChecks.checkNotNull(cartStore);
                cartStore.clearOrders();
                AppPreferences preferences = activity.appPreferences;
                if (preferences != null) {
                    // Customer name, number and address are overwritten with empty strings rather
                    // than removed.
                    preferences.setStr("customer_name", "");
                    preferences = activity.appPreferences;
                    if (preferences != null) {
                        preferences.setStr("customer_number", "");
                        preferences = activity.appPreferences;
                        if (preferences != null) {
                            preferences.setStr("customer_address", "");
                            // In-memory totals are zeroed as well, just before the activity is
                            // finished.
                            activity.subTotal = 0.0F;
                            activity.discountAmount = 0.0F;
                            activity.discountValue = 0.0F;
                            activity.taxAmount = 0.0F;
                            activity.grandTotal = 0.0F;
                            // Opening the home screen and then calling finish takes the emptied
                            // cart off the back stack.
                            Intent intent = new Intent(activity, HomePOSActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
            }
        }
    }
}
