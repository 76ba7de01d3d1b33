/*
 * Closes a dialog when a view is clicked. Each of the 29 numbered branches and the default branch
 * does the same thing: it dismisses the stored dialog only when that dialog is non-null and still
 * showing. The mode therefore never changes the result, and any int can be passed.
 */
package app.cart.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity;
import com.zalsatro.electronic.billing.activity.login.EditNewProfileActivity;
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * May be null; every branch checks it before calling it.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    /**
     * The clicked view is ignored; only the stored dialog is acted on.
     */
    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                Dialog dialog = this.dialog;
                // The isShowing test means a repeated click after the dialog has closed does
                // nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    // Returning inside the if or after it ends the click the same way.
                    return;
                }
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2: {
                int defaultStatus = InventorySearchActivity.DEFAULT_STATUS;
                Dialog dialog3 = this.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    dialog3.dismiss();
                    return;
                }
                return;
            }
            case 3:
                Dialog dialog4 = this.dialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    dialog4.dismiss();
                    return;
                }
                return;
            case 4: {
                int defaultStatus = SearchActivity.DEFAULT_STATUS;
                Dialog dialog5 = this.dialog;
                if (dialog5 != null && dialog5.isShowing()) {
                    dialog5.dismiss();
                    return;
                }
                return;
            }
            case 5:
                Dialog dialog6 = this.dialog;
                if (dialog6 != null && dialog6.isShowing()) {
                    dialog6.dismiss();
                    return;
                }
                return;
            case 6:
                Dialog dialog7 = this.dialog;
                if (dialog7 != null && dialog7.isShowing()) {
                    dialog7.dismiss();
                    return;
                }
                return;
            case 7: {
                int defaultSearchMode = StockSearchActivity.DEFAULT_STATUS;
                Dialog dialog8 = this.dialog;
                if (dialog8 != null && dialog8.isShowing()) {
                    dialog8.dismiss();
                    return;
                }
                return;
            }
            case 8:
                Dialog dialog9 = this.dialog;
                if (dialog9 != null && dialog9.isShowing()) {
                    dialog9.dismiss();
                    return;
                }
                return;
            case 9: {
                int noneFlag = EditNewProfileActivity.NONE;
                Dialog dialog10 = this.dialog;
                if (dialog10 != null && dialog10.isShowing()) {
                    dialog10.dismiss();
                    return;
                }
                return;
            }
            case 10: {
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                Dialog dialog11 = this.dialog;
                if (dialog11 != null && dialog11.isShowing()) {
                    dialog11.dismiss();
                    return;
                }
                return;
            }
            case 11: {
                int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                Dialog dialog12 = this.dialog;
                if (dialog12 != null && dialog12.isShowing()) {
                    dialog12.dismiss();
                    return;
                }
                return;
            }
            case 12: {
                int defaultFlag = DateMonthReportActivity.defaultFlag;
                Dialog dialog13 = this.dialog;
                if (dialog13 != null && dialog13.isShowing()) {
                    dialog13.dismiss();
                    return;
                }
                return;
            }
            case 13: {
                int defaultFlag = DateMonthReportActivity.defaultFlag;
                Dialog dialog14 = this.dialog;
                if (dialog14 != null && dialog14.isShowing()) {
                    dialog14.dismiss();
                    return;
                }
                return;
            }
            case 14: {
                int defaultFlag = DateMonthReportActivity.defaultFlag;
                Dialog dialog15 = this.dialog;
                if (dialog15 != null && dialog15.isShowing()) {
                    dialog15.dismiss();
                    return;
                }
                return;
            }
            case 15:
                Dialog dialog16 = this.dialog;
                if (dialog16 != null && dialog16.isShowing()) {
                    dialog16.dismiss();
                    return;
                }
                return;
            case 16:
                Dialog dialog17 = this.dialog;
                if (dialog17 != null && dialog17.isShowing()) {
                    dialog17.dismiss();
                    return;
                }
                return;
            case 17: {
                int defaultIndex = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                Dialog dialog18 = this.dialog;
                if (dialog18 != null && dialog18.isShowing()) {
                    dialog18.dismiss();
                    return;
                }
                return;
            }
            case 18: {
                int defaultIndex = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                Dialog dialog19 = this.dialog;
                if (dialog19 != null && dialog19.isShowing()) {
                    dialog19.dismiss();
                    return;
                }
                return;
            }
            case 19: {
                int defaultIndex = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                Dialog dialog20 = this.dialog;
                if (dialog20 != null && dialog20.isShowing()) {
                    dialog20.dismiss();
                    return;
                }
                return;
            }
            case 20:
                Dialog dialog21 = this.dialog;
                if (dialog21 != null && dialog21.isShowing()) {
                    dialog21.dismiss();
                    return;
                }
                return;
            case 21:
                Dialog dialog22 = this.dialog;
                if (dialog22 != null && dialog22.isShowing()) {
                    dialog22.dismiss();
                    return;
                }
                return;
            case 22: {
                int defaultFlags = MobileNoReportActivity.DEFAULT_FLAGS;
                Dialog dialog23 = this.dialog;
                if (dialog23 != null && dialog23.isShowing()) {
                    dialog23.dismiss();
                    return;
                }
                return;
            }
            case 23: {
                int defaultFlags = MobileNoReportActivity.DEFAULT_FLAGS;
                Dialog dialog24 = this.dialog;
                if (dialog24 != null && dialog24.isShowing()) {
                    dialog24.dismiss();
                    return;
                }
                return;
            }
            case 24:
                Dialog dialog25 = this.dialog;
                if (dialog25 != null && dialog25.isShowing()) {
                    dialog25.dismiss();
                    return;
                }
                return;
            case 25:
                Dialog dialog26 = this.dialog;
                if (dialog26 != null && dialog26.isShowing()) {
                    dialog26.dismiss();
                    return;
                }
                return;
            case 26: {
                int defaultValue = OrderDetailsActivity.DEFAULT_VALUE;
                Dialog dialog27 = this.dialog;
                if (dialog27 != null && dialog27.isShowing()) {
                    dialog27.dismiss();
                    return;
                }
                return;
            }
            case 27: {
                int defaultValue = OrderDetailsActivity.DEFAULT_VALUE;
                Dialog dialog28 = this.dialog;
                if (dialog28 != null && dialog28.isShowing()) {
                    dialog28.dismiss();
                    return;
                }
                return;
            }
            case 28: {
                int defaultValue = OrderDetailsActivity.DEFAULT_VALUE;
                Dialog dialog29 = this.dialog;
                if (dialog29 != null && dialog29.isShowing()) {
                    dialog29.dismiss();
                    return;
                }
                return;
            }
            // Negative modes and any above 28 land here and still close the dialog.
            default: {
                int defaultValue = OrderDetailsActivity.DEFAULT_VALUE;
                Dialog dialog30 = this.dialog;
                if (dialog30 != null && dialog30.isShowing()) {
                    dialog30.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
