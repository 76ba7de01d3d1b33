/*
 * Closes a dialog on a button click for several screens, which share this listener and tell their
 * uses apart by an integer type fixed at construction. Types 0 through 13 all do the same thing:
 * they dismiss the dialog if it is non-null and currently showing, and otherwise do nothing. Any
 * other type hands the dialog and the clicked view to ApiUtils.dismissDialogClick instead. Both
 * values are final, so one instance always serves the same dialog in the same way.
 */
package app.report.callback;

import android.app.Dialog;
import android.view.View;

import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 13 dismiss here directly, and any other value goes
     * through ApiUtils.
     */
    public final int type;
    public final Dialog dialog;

    /**
     * Arguments come dialog first, then type. A null dialog is accepted and turns types 0 to 13
     * into no-ops.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Cases 0 to 2 nest the null and showing checks, while cases 3 to 13 join them with
            // &&. Both forms dismiss under exactly the same condition.
            case 0:
                int i = OrderDetailsActivity.DEFAULT_VALUE;
                if (this.dialog != null) {
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = ProductReportActivity.DEFAULT_INDEX;
                if (this.dialog != null) {
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i3 = ProductReportActivity.DEFAULT_INDEX;
                if (this.dialog != null) {
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i4 = ReportActivity.DEFAULT_INDEX;
                // The short-circuit && means isShowing is never called on a null dialog.
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 4:
                int i5 = ReportActivity.DEFAULT_INDEX;
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 5:
                int i6 = ReportActivity.DEFAULT_INDEX;
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            // Cases 6 to 13 do not read any activity constant, but they behave the same as cases 3
            // to 5.
            case 6:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 7:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 8:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 9:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 10:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 11:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 12:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 13:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            // Negative types and types from 14 upward reach this path, which is the only one that
            // also passes on the clicked view.
            default:
                ApiUtils.dismissDialogClick(this.dialog, view);
                return;
        }
    }
}
