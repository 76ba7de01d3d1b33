/*
 * Closes a dialog on a click, but only when that dialog exists and is still showing. The listener
 * keeps the dialog and an integer kind from its constructor; onClick switches on kind, yet every
 * branch, including the default for any value outside 0 to 28, applies the same
 * null-and-visibility test before calling dismiss. Nothing else is changed, so a tap on a null or
 * already-closed dialog does nothing and repeated taps are harmless.
 */
package app.cart;

import android.app.Dialog;
import android.view.View;

import com.zalsatro.electronic.billing.activity.home.ProductSequenceList;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;

/**
 * Holds nothing beyond its two constructor values, so one instance can be set on several views
 * that should all close the same dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Picks a switch branch in onClick; no value is rejected, and numbers outside 0 to 28 fall to
     * the default branch, which behaves like the rest.
     */
    public final int kind;
    /**
     * May be null; onClick tests for that before every use, so a listener built before its dialog
     * exists does nothing when tapped.
     */
    public final Dialog dialog;

    /**
     * Stores both values as given, with no validation; note the argument order is dialog first,
     * kind second.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals once, so every branch reads the same pair.
        int kind = this.kind;
        Dialog dialog = this.dialog;
        // Checked case by case, each branch ends in the same test and dismiss, so changing what
        // one kind does means editing that case alone; the others are unaffected.
        switch (kind) {
            case 0:
                // The null test must come first: && short-circuits, so isShowing is never called
                // on a null dialog. A dialog that is already closed skips dismiss and the click
                // just returns.
                if (dialog != null && dialog.isShowing()) {
                    // Returning right after dismiss keeps each case from running into the next;
                    // the trailing return covers the not-showing path.
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Braces give this case its own scope, letting later cases declare a local with the
            // same name without a clash.
            case 3: {
                int position = ProductSequenceList.DEFAULT_POSITION;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 4: {
                int value = StockProductList.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 5: {
                int value = StockProductList.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 6: {
                int position = SubCategorySequenceList.DEFAULT_POSITION;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            // Cases 7 to 13 share the CartActivity read and the same dismiss sequence.
            case 7: {
                int value = CartActivity.ZERO_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 8: {
                int value = CartActivity.ZERO_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 9: {
                int value = CartActivity.ZERO_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 10: {
                int value = CartActivity.ZERO_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 11: {
                int value = CartActivity.ZERO_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 12: {
                int value = CartActivity.ZERO_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 13: {
                int value = CartActivity.ZERO_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            // Cases 14 to 18 declare no local and go straight to the check.
            case 14:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 15:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 16:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 17:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 18:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Cases 19 to 26 form one run reading from EditOrderActivity; the dialog handling is
            // the same as elsewhere.
            case 19: {
                int value = EditOrderActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 20: {
                int value = EditOrderActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 21: {
                int value = EditOrderActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 22: {
                int value = EditOrderActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 23: {
                int value = EditOrderActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 24: {
                int value = EditOrderActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 25: {
                int value = EditOrderActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 26: {
                int value = EditOrderActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 27:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 28:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Catches every kind not listed above, negative numbers included, with the same
            // dismiss logic, so an unexpected kind still closes the dialog.
            default:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
