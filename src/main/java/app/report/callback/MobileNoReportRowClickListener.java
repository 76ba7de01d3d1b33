/*
 * Handles a tap on one row of the mobile-number report list, choosing by mode among printing,
 * deleting and opening the order. Mode 0 asks the user to confirm a print, mode 1 asks the user to
 * confirm a delete, and any other mode opens the order details screen for the row's id. Confirmed
 * actions go to `MobileNoReportDialogClickListener` with the same adapter and position. Print
 * passes that listener mode 1 and delete passes mode 0, the reverse of the numbering used here. A
 * row whose id is null opens nothing.
 */
package app.report.callback;

import app.cart.MultiViewAdapter;
import app.cart.listeners.DialogDismissClickListener;
import helpers.DialogHelper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.model.ReportList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The row index is fixed at construction and looked up in `adapter.source` only when the tap
 * arrives.
 */
public final class MobileNoReportRowClickListener implements View.OnClickListener {

    public final MobileNoReportActivity activity;
    public final MultiViewAdapter adapter;
    public final int position;
    public final int mode;

    /**
     * Shorthand constructor for mode 0, the print confirmation.
     */
    public MobileNoReportRowClickListener(MultiViewAdapter adapter, int position, MobileNoReportActivity activity) {
        mode = 0;
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
    }

    /**
     * Takes an explicit mode: 0 for print, 1 for delete, any other value for opening the order
     * details.
     */
    public MobileNoReportRowClickListener(MobileNoReportActivity activity, MultiViewAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Object elements2 = this.adapter.source;
                MobileNoReportActivity reportActivity = this.activity;
                // If the list has shrunk below `position` since this listener was made, this
                // throws `IndexOutOfBoundsException`, and nothing here catches it.
                Object reportItem2 = ((List) elements2).get(this.position);
                Intrinsics.checkNotNull(reportItem2);
                if (((ReportList) reportItem2).getId() != null) {
                    final Dialog dialog2 = new Dialog(reportActivity);
                    Window window2 = dialog2.getWindow();
                    // The result is sized to full width (-1) and to the height of its content
                    // (-2). The view lookups below need the layout this call gives the dialog.
                    DialogHelper.prepareDialogWindow(window2, 0, dialog2, 2131492951).setLayout(-1, -2);
                    // Back presses and touches outside the dialog do not close it, so the user
                    // must choose Cancel or Print.
                    dialog2.setCancelable(false);
                    AppCompatTextView cancelButton2 = (AppCompatTextView) dialog2.findViewById(2131296836);
                    AppCompatTextView btn_ok2 = (AppCompatTextView) dialog2.findViewById(2131297355);
                    AppCompatTextView tt_title2 = (AppCompatTextView) dialog2.findViewById(2131297029);
                    tt_title2.setText("Are you sure want to print this order?");
                    btn_ok2.setText("Print");
                    cancelButton2.setText("Cancel");
                    cancelButton2.setVisibility(View.VISIBLE);
                    cancelButton2.setOnClickListener(new DialogDismissClickListener(dialog2, 25));
                    // Print hands over with mode 1, and the delete dialog below hands over with
                    // mode 0. These values must stay paired with that listener's cases.
                    btn_ok2.setOnClickListener(new MobileNoReportDialogClickListener(dialog2, reportActivity, this.adapter, this.position, 1));
                    // `show()` can fail when the activity window is gone. Failures are printed and
                    // the tap then shows nothing.
                    try {
                        dialog2.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1:
                MobileNoReportActivity mobileReportActivity = this.activity;
                // Only `USERTYPE` "1" reaches the delete dialog. "3" and every other value get the
                // V3 refusal toast.
                if (DialogHelper.prefEquals(mobileReportActivity.preferences, "USERTYPE", "3")) {
                    MultiViewAdapter.showAccessRestrictedToastV3(new Toast(mobileReportActivity), mobileReportActivity);
                } else if (DialogHelper.prefEquals(mobileReportActivity.preferences, "USERTYPE", "1")) {
                    MultiViewAdapter cartItemAdapter4 = this.adapter;
                    Object items11 = cartItemAdapter4.source;
                    MobileNoReportActivity confirmActivity = this.activity;
                    Object reportItem1 = ((List) items11).get(this.position);
                    Intrinsics.checkNotNull(reportItem1);
                    // As with print, a row with a null id gets no dialog.
                    if (((ReportList) reportItem1).getId() != null) {
                        final Dialog dialog = new Dialog(confirmActivity);
                        Window window = dialog.getWindow();
                        DialogHelper.prepareDialogWindow(window, 0, dialog, 2131492951).setLayout(-1, -2);
                        dialog.setCancelable(false);
                        AppCompatTextView cancelButton = (AppCompatTextView) dialog.findViewById(2131296836);
                        AppCompatTextView btn_ok = (AppCompatTextView) dialog.findViewById(2131297355);
                        AppCompatTextView tt_title = (AppCompatTextView) dialog.findViewById(2131297029);
                        tt_title.setText("Are you sure want to delete this order?");
                        btn_ok.setText("Delete");
                        cancelButton.setText("Cancel");
                        cancelButton.setVisibility(View.VISIBLE);
                        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 24));
                        // Mode 0 of the dialog listener is the delete side of this pairing. Unlike
                        // the employee report, no comment text is captured from the screen first.
                        btn_ok.setOnClickListener(new MobileNoReportDialogClickListener(dialog, confirmActivity, cartItemAdapter4, position, 0));
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    MultiViewAdapter.showAccessRestrictedToastV3(new Toast(mobileReportActivity), mobileReportActivity);
                }
                return;
            // Any mode other than 0 or 1 opens the order details screen, denied only to `USERTYPE`
            // "3".
            default:
                Object elements = this.adapter.source;
                MobileNoReportActivity mainActivity2 = this.activity;
                if (!DialogHelper.prefEquals(mainActivity2.preferences, "USERTYPE", "3")) {
                    Object reportItem = ((List) elements).get(this.position);
                    Intrinsics.checkNotNull(reportItem);
                    if (((ReportList) reportItem).getId() != null) {
                        Intent intent = new Intent(mainActivity2, OrderDetailsActivity.class);
                        Object selectedItem = ((List) elements).get(this.position);
                        Intrinsics.checkNotNull(selectedItem);
                        Integer order_id = ((ReportList) selectedItem).getId();
                        Intrinsics.checkNotNull(order_id);
                        // An id of 42 is sent as the string "42" under "order_id".
                        intent.putExtra("order_id", String.valueOf(order_id.intValue()));
                        mainActivity2.startActivity(intent);
                        // Must come right after `startActivity` so that the two animation
                        // resources apply to this launch.
                        mainActivity2.overridePendingTransition(2130771993, 2130771994);
                    }
                    return;
                }
                // Reached only when `USERTYPE` is "3".
                MultiViewAdapter.showAccessRestrictedToastV3(new Toast(mainActivity2), mainActivity2);
                return;
        }
    }
}
