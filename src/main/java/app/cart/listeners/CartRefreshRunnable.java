/*
 * Runnable that the cart listeners post through a Handler to reload the cart's items and then
 * close the dialog if it is still showing. The mode only selects a switch case, and every case (0,
 * 1 and any other value) runs the same two steps, so callers may pass any mode.
 */
package app.cart.listeners;

import android.app.Dialog;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;

public final class CartRefreshRunnable implements Runnable {

    public final int mode;

    public final CartActivity cart;
    public final Dialog dialog;

    public CartRefreshRunnable(CartActivity cartActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.cart = cartActivity;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        CartActivity cartActivity = this.cart;
        switch (mode) {
            case 0: {
                int zeroValue = CartActivity.ZERO_VALUE;
                cartActivity.loadCartItems();
                // A null dialog or one that is already closed is skipped, so the runnable can run
                // after the dialog was dismissed elsewhere.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                int zeroValue = CartActivity.ZERO_VALUE;
                cartActivity.loadCartItems();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                int zeroValue = CartActivity.ZERO_VALUE;
                cartActivity.loadCartItems();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
