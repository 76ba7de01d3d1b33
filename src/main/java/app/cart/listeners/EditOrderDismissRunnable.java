/*
 * Runs as a Runnable that reloads the cart items on EditOrderActivity and then closes the given
 * dialog if it is non-null and still showing. All three mode branches do exactly this, in the same
 * order.
 */
package app.cart.listeners;

import android.app.Dialog;

import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;

public final class EditOrderDismissRunnable implements Runnable {
    public final int mode;
    public final EditOrderActivity activity;
    public final Dialog dialog;

    public EditOrderDismissRunnable(EditOrderActivity activity, Dialog dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int defaultFlag = EditOrderActivity.DEFAULT_VALUE;
                // Items are reloaded before the dismiss step, so the list is refreshed even when
                // the dialog is null or already closed.
                activity.loadCartItems();
                Dialog dialog = this.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                int defaultFlag = EditOrderActivity.DEFAULT_VALUE;
                activity.loadCartItems();
                Dialog dialog2 = this.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            default: {
                int defaultFlag = EditOrderActivity.DEFAULT_VALUE;
                activity.loadCartItems();
                Dialog dialog3 = this.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    dialog3.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
