/*
 * Closes a dialog when a view is clicked, using an integer action code that the creator stores
 * alongside the dialog. The constructor stores both values once, and onClick switches on the code.
 * Every case, including the default, ends in the same guarded dismiss, so the visible result does
 * not depend on which code was passed. The cases differ only in which screen class's static field
 * they read before closing. Codes 0 through 28 each have their own case, and any other value,
 * negative or larger, falls to the default.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.zalsatro.electronic.billing.activity.AppDetails;
import com.zalsatro.electronic.billing.activity.additems.AddCategory;
import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.additems.AddSubCategory;
import com.zalsatro.electronic.billing.activity.additems.AddUnit;
import com.zalsatro.electronic.billing.activity.additems.EditCategory;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.additems.EditSubCategory;
import com.zalsatro.electronic.billing.activity.additems.EditUnit;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.home.CategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;

/**
 * Dismisses the given dialog when clicked; the action index tells which screen created it.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Action code fixed at construction. Values 0 to 28 pick a dedicated case and every other
     * value takes the default branch. Several codes share one screen class; for example, 13 to 19
     * all read AccountActivity.
     */
    public final int action;

    /**
     * Dialog to close. It may be null, because each branch checks for null before touching it.
     */
    public final Dialog dialog;

    /**
     * Stores the pair without validation, so any int and a null dialog are both accepted; the
     * checks happen later, in onClick.
     */
    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * The clicked view is never consulted; only the stored dialog is acted on. Example: a listener
     * built with action 14 and a showing dialog reads AccountActivity.DEFAULT_VALUE and then
     * dismisses the dialog.
     */
    @Override
    public final void onClick(View view) {
        // Both final fields are read once per click into locals, so each branch works on the same
        // pair.
        int action = this.action;
        Dialog dialog = this.dialog;
        // Each case reads its screen's static field, then closes the dialog if it is open.
        switch (action) {
            // Code 0 is tied to AppDetails and is the only code that reads from that class.
            case 0: {
                int defaultValue = AppDetails.DEFAULT_VALUE;
                // A null dialog turns the click into a no-op. The isShowing check keeps a second
                // tap from calling dismiss on a dialog that has already closed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Each case returns straight away, so no branch falls through into the next one.
                return;
            }
            case 1: {
                int unusedCode = AddCategory.UNUSED_CODE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            // Codes 2, 4, 8 and 10 read no static field and go directly to the guarded dismiss.
            case 2:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            case 3: {
                int noSelection = AddProducts.NO_SELECTION;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 4:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            case 5: {
                int defaultValue = AddSubCategory.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 6: {
                int defaultValue = AddUnit.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 7: {
                int defaultZero = EditCategory.DEFAULT_ZERO;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 8:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            case 9: {
                int defaultValue = EditProducts.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 10:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            case 11: {
                int defaultCode = EditSubCategory.DEFAULT_CODE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 12: {
                int defaultCode = EditUnit.DEFAULT_CODE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            // Codes 13 through 19 are seven separate entries that all read
            // AccountActivity.DEFAULT_VALUE and behave identically, so any of them can be passed
            // for that screen.
            case 13: {
                int defaultValue = AccountActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 14: {
                int defaultValue = AccountActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 15: {
                int defaultValue = AccountActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 16: {
                int defaultValue = AccountActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 17: {
                int defaultValue = AccountActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 18: {
                int defaultValue = AccountActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 19: {
                int defaultValue = AccountActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 20: {
                int defaultTab = CategorySequenceList.DEFAULT_TAB;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            // Codes 21 and 22 share HomePOSActivity. The value read is its notification
            // request-code constant, but no request is made here, only the dismiss.
            case 21: {
                int requestCode = HomePOSActivity.REQUEST_CODE_NOTIFICATION;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 22: {
                int requestCode = HomePOSActivity.REQUEST_CODE_NOTIFICATION;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            // Codes 23 to 26 all map to HomeReportActivity and behave alike.
            case 23: {
                int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 24: {
                int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 25: {
                int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 26: {
                int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            // Codes 27 and 28 both map to InventoryActivity.
            case 27: {
                int defaultTabPosition = InventoryActivity.DEFAULT_TAB_POSITION;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 28: {
                int defaultTabPosition = InventoryActivity.DEFAULT_TAB_POSITION;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            // Catches code 29 and above as well as any negative code, for example 35 or -1. It
            // reads PlanDetailsActivity.initialMode and then still dismisses the dialog if it is
            // open, so no code value leaves a showing dialog untouched.
            default: {
                int initialMode = PlanDetailsActivity.initialMode;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
