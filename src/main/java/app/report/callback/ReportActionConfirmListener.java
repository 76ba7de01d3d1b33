/*
 * Runs the action a user confirmed in the employee report's print or delete dialog, after first
 * closing that dialog. Mode 0 looks up the order at `position` and asks the billing API for its
 * details, passing the reply to `EmployeeBillPrintCallback`. Any other mode sends a delete request
 * for that order and passes the reply to `OrderActionCallback` together with the activity's
 * `savedText`. Both requests carry the `USERTYPE` preference as the status and the `USERTOKEN`
 * preference as the token argument. Both are sent asynchronously through Retrofit's `enqueue`, so
 * this method returns before any reply arrives.
 */
package app.report.callback;

import app.api.BillingApi;
import app.cart.MultiViewAdapter;
import app.databinding.DateMonthReportBinding;
import app.dispatch.OrderActionCallback;

import android.app.Dialog;
import android.view.View;

import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.InputField;
import com.zalsatro.electronic.billing.model.ReportList;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

/**
 * The dialog is kept so it can be closed before the request is built.
 */
public final class ReportActionConfirmListener implements View.OnClickListener {
    
    public final Dialog dialog;
    public final EmployeeDateMonthReportActivity activity;
    public final MultiViewAdapter adapter;
    public final int position;
    public final int mode;

    /**
     * Mode 0 prints; any other value deletes.
     */
    public ReportActionConfirmListener(Dialog dialog, EmployeeDateMonthReportActivity activity, MultiViewAdapter multiViewAdapter, int position, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.adapter = multiViewAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog12 = this.dialog;
                if (dialog12.isShowing()) {
                    dialog12.dismiss();
                }
                Object elements12 = this.adapter.source;
                Object reportItem12 = ((List) elements12).get(this.position);
                Intrinsics.checkNotNull(reportItem12);
                Integer order_id12 = ((ReportList) reportItem12).getId();
                EmployeeDateMonthReportActivity mainActivity12 = this.activity;
                DateMonthReportBinding formBinding12 = mainActivity12.activityBinding;
                if (formBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                // `rowSix` is shown before the request is built. This method hides nothing on
                // success; only a thrown exception below leads to `hideLoadingView`.
                formBinding12.rowSix.setVisibility(View.VISIBLE);
                try {
                    Input input12 = new Input();
                    AppPreferences preferences12 = mainActivity12.preferences;
                    Intrinsics.checkNotNull(preferences12);
                    input12.setStatus(preferences12.getStr("USERTYPE"));
                    // A null id throws here. Because this is inside the try, the exception is
                    // caught, printed, and `hideLoadingView` runs.
                    Intrinsics.checkNotNull(order_id12);
                    input12.setOrder_id(String.valueOf(order_id12.intValue()));
                    BillingApi billingApi12 = ApiUtils.INSTANCE.getAPIService(mainActivity12);
                    AppPreferences tokenPreferences12 = mainActivity12.preferences;
                    Intrinsics.checkNotNull(tokenPreferences12);
                    // `String.valueOf` turns a missing token into the text "null" instead of
                    // throwing.
                    billingApi12.getOrderDetail(String.valueOf(tokenPreferences12.getStr("USERTOKEN")), input12)
                            .enqueue(new EmployeeBillPrintCallback(mainActivity12, 1));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    mainActivity12.hideLoadingView();
                    return;
                }
            // The delete path has no try block, so any exception here reaches the click dispatcher
            // uncaught.
            default:
                Dialog dialog = this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Object elements = this.adapter.source;
                Object reportItem = ((List) elements).get(position);
                Intrinsics.checkNotNull(reportItem);
                Integer order_id = ((ReportList) reportItem).getId();
                EmployeeDateMonthReportActivity mainActivity = this.activity;

                String comments = mainActivity.savedText;
                // `savedText` must already be set. `EmployeeReportRowClickListener` copies it from
                // the screen when it opens the delete dialog.
                Intrinsics.checkNotNull(comments);

                InputField input = new InputField();
                // Unlike mode 0, a null id is not checked here: `String.valueOf` sends the text
                // "null" as the order id.
                input.setOrder_id(String.valueOf(order_id));
                AppPreferences preferences = mainActivity.preferences;
                Intrinsics.checkNotNull(preferences);
                input.setStatus(String.valueOf(preferences.getStr("USERTYPE")));

                BillingApi apiService = ApiUtils.INSTANCE.getAPIService(mainActivity);
                AppPreferences tokenPreferences = mainActivity.preferences;
                Intrinsics.checkNotNull(tokenPreferences);
                String str = tokenPreferences.getStr("USERTOKEN");
                Call call = apiService.deleteOrder(String.valueOf(str), input);
                Intrinsics.checkNotNull(call);

                // The comment text captured earlier is passed to the reply handler together with 9
                // and the activity.
                call.enqueue(new OrderActionCallback(9, mainActivity, comments));
        }
    }
}
