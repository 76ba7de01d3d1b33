/*
 * Reacts to taps on a report row, choosing by mode between a print confirmation, a delete
 * confirmation and the order's detail screen. The print and delete paths build a confirmation
 * dialog from a shared layout. They hand its confirm button to ReportDialogClickListener with the
 * same adapter and position, so the actual request runs only after the user confirms. Access
 * depends on the stored user type: type "3" is refused deletion and details, only type "1" may
 * delete, and printing has no check.
 */
package app.report.callback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.MultiViewAdapter;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.model.ReportList;

import databinding.ActivityReportBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.cart.listeners.DialogDismissClickListener;

import helpers.DialogHelper;

public final class ReportItemClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final int position;
    public final DateMonthReportActivity activity;
    public final int mode;

    /**
     * The short form fixes mode 0, the print confirmation.
     */
    public ReportItemClickListener(MultiViewAdapter adapter, int position, DateMonthReportActivity activity) {
        this(activity, adapter, position, 0);
    }

    public ReportItemClickListener(DateMonthReportActivity activity, MultiViewAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Mode 1 deletes, mode 0 prints and every other value opens details. Because default sits
        // between the two cases, the returns that end the delete and details blocks keep control
        // from falling through.
        switch (this.mode) {
            case 1: { // delete order
                DateMonthReportActivity activity = this.activity;
                // Type "3" is refused first. Of the rest, only type "1" reaches the dialog, and
                // every other type gets the same restricted toast in the else below.
                if (DialogHelper.isPreferenceValue(activity.preferences, "USERTYPE", "3")) {
                    MultiViewAdapter.showAccessRestrictedToast(new Toast(activity), activity);
                } else {
                    if (DialogHelper.isPreferenceValue(activity.preferences, "USERTYPE", "1")) {
                        MultiViewAdapter adapter = this.adapter;
                        int position = this.position;
                        List source = (List) adapter.source;
                        Object item = source.get(position);
                        Intrinsics.checkNotNull(item);
                        Integer orderId = ((ReportList) item).getId();
                        // Rows without an order id do nothing, which is what lets the confirm
                        // listener treat the id as non-null.
                        if (orderId != null) {
                            Dialog dialog = new Dialog(activity);
                            // The window is sized to MATCH_PARENT width (-1) and WRAP_CONTENT
                            // height (-2). The dialog cannot be cancelled by back or outside taps,
                            // so it closes only through its buttons.
                            DialogHelper.setupDialogWindow(dialog.getWindow(), 0, dialog, R.layout.delete_confirmation_cart).setLayout(-1, -2);
                            dialog.setCancelable(false);
                            // 準備 UI
                            AppCompatTextView btnCancel  = dialog.findViewById(R.id.tv_cancel);
                            AppCompatTextView btnConfirm = dialog.findViewById(R.id.tv_login);
                            AppCompatTextView title = dialog.findViewById(R.id.txt_dialog_title);

                            // The shared layout's title and button texts are overwritten here, so
                            // one layout serves both print and delete, and the cancel button is
                            // made visible explicitly.
                            title.setText("Are you sure want to delete this order?");
                            btnConfirm.setText("Delete");
                            btnCancel.setText("Cancel");
                            btnCancel.setVisibility(View.VISIBLE);

                            ActivityReportBinding binding = activity.reportBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                                throw null;
                            }
                            // The text of the date field becomes the screen's selected date before
                            // the dialog opens. The delete branch of ReportDialogClickListener
                            // requires it to be non-null and sends it along with the delete
                            // request's callback.
                            activity.selectedDate = binding.valueTwo.getText().toString();
                            // Cancel button:dismiss
                            btnCancel.setOnClickListener(new DialogDismissClickListener(dialog,15));
                            // Delete button
                            btnConfirm.setOnClickListener(new ReportDialogClickListener(dialog,activity,adapter,position,0));
                            // Showing can throw, for example when the activity's window token is
                            // no longer valid. Every failure is only logged, so the dialog simply
                            // does not appear.
                            try {
                                dialog.show();
                            } catch (WindowManager.BadTokenException badTokenException) {
                                badTokenException.printStackTrace();
                            } catch (IllegalStateException illegalStateException) {
                                illegalStateException.printStackTrace();
                            } catch (RuntimeException runtimeException) {
                                runtimeException.printStackTrace();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    } else {
                        MultiViewAdapter.showAccessRestrictedToast(new Toast(activity), activity);
                    }
                }
                return;
            }

            default: { // open order details
                List source = (List) this.adapter.source;
                DateMonthReportActivity activity = this.activity;
                // Details are refused only for type "3"; this path makes no check for type "1".
                if (DialogHelper.isPreferenceValue(activity.preferences, "USERTYPE", "3")) {
                    MultiViewAdapter.showAccessRestrictedToast(new Toast(activity), activity);

                } else {
                    int position = this.position;
                    Object first = source.get(position);
                    Intrinsics.checkNotNull(first);
                    // A null id means nothing happens. Otherwise the id is passed as decimal text
                    // under the extra "order_id", for example 42 as "42".
                    if (((ReportList) first).getId() != null) {
                        Intent intent = new Intent(activity, OrderDetailsActivity.class);
                        Object item = source.get(position);
                        Intrinsics.checkNotNull(item);
                        Integer orderId = ((ReportList) item).getId();
                        Intrinsics.checkNotNull(orderId);
                        activity.startActivity(intent.putExtra("order_id", String.valueOf(orderId.intValue())));
                        // The slide animation replaces the default transition and has to follow
                        // startActivity directly to apply to this launch.
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                }
                return;
            }

            // Printing has no user-type check, so any user who can tap the row reaches the
            // confirmation.
            case 0: { // print order
                MultiViewAdapter adapter = this.adapter;
                int position = this.position;
                List source = (List) adapter.source;
                Object item = source.get(position);
                Intrinsics.checkNotNull(item);

                Integer orderId = ((ReportList) item).getId();
                if (orderId != null) {
                    DateMonthReportActivity activity = this.activity;
                    Dialog dialog = new Dialog(activity);
                    DialogHelper.setupDialogWindow(dialog.getWindow(), 0, dialog, R.layout.delete_confirmation_cart).setLayout(-1, -2);
                    dialog.setCancelable(false);

                    AppCompatTextView btnCancel  = dialog.findViewById(R.id.tv_cancel);
                    AppCompatTextView btnConfirm = dialog.findViewById(R.id.tv_login);
                    AppCompatTextView title = dialog.findViewById(R.id.txt_dialog_title);

                    title.setText("Are you sure want to print this order?");
                    btnConfirm.setText("Print");
                    btnCancel.setText("Cancel");
                    btnCancel.setVisibility(View.VISIBLE);

                    btnCancel.setOnClickListener(new DialogDismissClickListener(dialog, 16));
                    // Kind 1 makes the confirm button print. The selected date is not refreshed
                    // here, because the print request in that listener does not read it.
                    btnConfirm.setOnClickListener(new ReportDialogClickListener(dialog,activity,adapter,position,1));

                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException badTokenException) {
                        badTokenException.printStackTrace();
                    } catch (IllegalStateException illegalStateException) {
                        illegalStateException.printStackTrace();
                    } catch (RuntimeException runtimeException) {
                        runtimeException.printStackTrace();
                    } catch (Exception exception) {
                        // As in the delete path, a failed show is only logged.
                        exception.printStackTrace();
                    }
                }
            }
         }
    }
}
