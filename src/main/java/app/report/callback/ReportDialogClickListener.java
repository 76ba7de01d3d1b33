/*
 * Carries out the confirmed action from a report row's confirmation dialog. It closes the dialog,
 * looks up the order behind the row in the adapter's list and sends either an order-detail request
 * for printing or a delete request, each authorised with the stored user token. Kind 0 deletes and
 * any other kind prints. The row position is captured when the dialog is built, so the adapter
 * list must still hold the same item at that index when the button is pressed.
 */
package app.report.callback;

import android.app.Dialog;
import android.view.View;

import app.api.BillingApi;

import app.cart.MultiViewAdapter;

import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.InputField;
import com.zalsatro.electronic.billing.model.ReportList;
import com.zalsatro.electronic.billing.service.AppPreferences;

import databinding.ActivityReportBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import network.DeleteOrderCallback;

import retrofit2.Call;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int kind; // 0: delete, otherwise: print
    public final Dialog dialog;
    public final DateMonthReportActivity activity;
    public final MultiViewAdapter adapter;
    public final int position;

    public ReportDialogClickListener(Dialog dialog, DateMonthReportActivity activity, MultiViewAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Java matches case 0 by value even though default is written first. The default block
        // must therefore end in a return, or a print would fall through into the delete code.
        switch (this.kind) {
            default: { // print order
                Dialog dialog = this.dialog;
                // Closing the dialog first means it is gone whether or not the request below
                // succeeds.
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
                Object item = ((List) this.adapter.source).get(this.position);
                Intrinsics.checkNotNull(item);
                Integer orderId = ((ReportList) item).getId();
                DateMonthReportActivity activity = this.activity;
                ActivityReportBinding r = activity.reportBinding;
                if (r == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }

                // The loading row goes visible before the request; in this method only the catch
                // below hides the overlay again.
                r.rowSix.setVisibility(View.VISIBLE);   // loading
                // A null preference store or a null order id makes a checkNotNull inside this try
                // throw NullPointerException. That lands in the catch, which logs it and hides the
                // overlay instead of crashing.
                try {
                    Input input = new Input();
                    AppPreferences p = activity.preferences;
                    Intrinsics.checkNotNull(p);
                    input.setStatus(p.getStr("USERTYPE"));
                    Intrinsics.checkNotNull(orderId);
                    // The order id travels as decimal text, so id 42 becomes "42", and the stored
                    // user type is sent as the status.
                    input.setOrder_id(String.valueOf(orderId.intValue()));      // ReportList→Input
                    ApiUtils apiService = ApiUtils.INSTANCE;    //Singleton instance
                    BillingApi apiService2 = apiService.getAPIService(activity);
                    AppPreferences p2 = activity.preferences;
                    Intrinsics.checkNotNull(p2);
                    // The detail response is handled asynchronously by
                    // ReportDateSetListenerCallback with kind 1; this method returns right after
                    // queuing the request.
                    apiService2.getOrderDetail(String.valueOf(p2.getStr("USERTOKEN")), input).enqueue(new ReportDateSetListenerCallback(activity, 1));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    activity.hideOverlay();
                }
                return;
            }

            // Unlike printing, deleting shows no loading row and has no try block, so a null
            // preference store or a missing selected date throws out of the click handler.
            case 0: { // delete order

                Dialog dialog = this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                MultiViewAdapter adapter = this.adapter;
                Object item = ((List) adapter.source).get(this.position);
                Intrinsics.checkNotNull(item);

                Integer orderId = ((ReportList) item).getId();
                DateMonthReportActivity activity = this.activity;
                // The item listener copies the date field into the selected date just before
                // showing this dialog. checkNotNull throws if it is still null.
                String selectedDate = activity.selectedDate;
                Intrinsics.checkNotNull(selectedDate);

                InputField input = new InputField();
                // String.valueOf on the boxed id would turn a null into the text "null", but the
                // item listener only builds this dialog for rows whose id is non-null.
                input.setOrder_id(String.valueOf(orderId));
                AppPreferences p = activity.preferences;
                Intrinsics.checkNotNull(p);
                input.setStatus(String.valueOf(p.getStr("USERTYPE")));

                ApiUtils apiService = ApiUtils.INSTANCE;    // Singleton instance
                BillingApi api = apiService.getAPIService(activity);
                AppPreferences p2 = activity.preferences;
                Intrinsics.checkNotNull(p2);
                Call callback = api.deleteOrder(String.valueOf(p2.getStr("USERTOKEN")), input);
                Intrinsics.checkNotNull(callback);
                // DeleteOrderCallback gets the saved date, presumably so it can refresh that day after
                // the delete, with code 8 and false.
                callback.enqueue(new DeleteOrderCallback(activity, selectedDate, 8, false));
            }
        }
    }
}
