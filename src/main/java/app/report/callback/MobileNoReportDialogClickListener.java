/*
 * Carries out the action chosen in a report row's dialog for the order at one fixed position,
 * using the dialog, activity, adapter and position captured when the listener is built. Both
 * actions dismiss the dialog, read the ReportList at that position from adapter.source, and fill a
 * request object with the order id and the USERTYPE preference. Each then enqueues a BillingApi
 * call from ApiUtils, with the USERTOKEN preference as its first argument. Action 0 sends
 * deleteOrder with an InputField. Any other action shows thirdRowLayout and sends getOrderDetail
 * with an Input. The replies go to BillPrintCallback in modes 0 and 1.
 */
package app.report.callback;

import android.app.Dialog;
import android.view.View;

import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.InputField;
import com.zalsatro.electronic.billing.model.ReportList;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.util.List;

import app.api.BillingApi;
import app.cart.MultiViewAdapter;
import app.databinding.ViewBindingMainLayout;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Click handler for one action on a report row. Action 0 deletes the order at position; any other
 * value requests that order's detail.
 */
public final class MobileNoReportDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final MobileNoReportActivity activity;
    public final MultiViewAdapter adapter;
    /**
     * Captured when the listener is built. If adapter.source changes before the tap, this index
     * may name a different order or fall past the end of the list.
     */
    public final int position;

    public MobileNoReportDialogClickListener(Dialog dialog, MobileNoReportActivity mobileNoReportActivity, MultiViewAdapter adapter, int position, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = mobileNoReportActivity;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Requests are only enqueued here, so onClick returns before any reply arrives.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        MultiViewAdapter adapter = this.adapter;
        MobileNoReportActivity activity = this.activity;
        Dialog dialog = this.dialog;

        switch (action) {

            case 0:
            {
                // The dialog is closed before the request is sent, so it does not stay open while
                // the call runs. Only a showing dialog is dismissed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // position must be a valid index into adapter.source, or this throws
                // IndexOutOfBoundsException. The entry must be a ReportList, or the cast fails.
                Object reportLists1 = ((List) adapter.source).get(position);
                Intrinsics.checkNotNull(reportLists1);
                Integer order_id2 = ((ReportList) reportLists1).getId();

                InputField inputField = new InputField();

                // A null id is not rejected on this path. String.valueOf turns it into the text
                // "null".
                inputField.setOrder_id(String.valueOf(order_id2));
                AppPreferences appPreferences002 = activity.preferences;
                Intrinsics.checkNotNull(appPreferences002);
                // USERTYPE goes through String.valueOf, so a missing preference is sent as the
                // text "null" rather than as null.
                inputField.setStatus(String.valueOf(appPreferences002.getStr("USERTYPE")));

                // A BillingApi instance is requested from ApiUtils on every click rather than kept
                // in a field.
                BillingApi orderDetails2 = ApiUtils.INSTANCE.getAPIService(activity);

                AppPreferences appPreferences = activity.preferences;
                Intrinsics.checkNotNull(appPreferences);

                // The token goes in the first argument. BillPrintCallback mode 0 handles the
                // reply.
                Call callBack2 = orderDetails2.deleteOrder(String.valueOf(appPreferences.getStr("USERTOKEN")), inputField);
                Intrinsics.checkNotNull(callBack2);
                callBack2.enqueue(new BillPrintCallback(activity, 0));
                break;
            }

            default:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // This lookup is outside the try below, so on this path too a bad position or an
                // entry that is not a ReportList throws out of onClick.
                Object reportLists = ((List) adapter.source).get(position);
                Intrinsics.checkNotNull(reportLists);
                Integer order_id = ((ReportList) reportLists).getId();

                ViewBindingMainLayout activityReportBinding = activity.activityReportBinding;
                // This throws if the activity has not set its binding yet.
                if (activityReportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                // The third row is shown before the request, so the detail area is visible while
                // loading.
                activityReportBinding.thirdRowLayout.setVisibility(View.VISIBLE);


                try {

                    Input input = new Input();
                    AppPreferences appPreferences2 = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences2);

                    // Here USERTYPE is passed as returned, without the String.valueOf conversion
                    // used on the delete path.
                    input.setStatus(appPreferences2.getStr("USERTYPE"));

                    // On this path a null id throws. The catch below handles it, and no request is
                    // sent.
                    Intrinsics.checkNotNull(order_id);
                    input.setOrder_id(String.valueOf(order_id.intValue()));
                    BillingApi orderDetails1 = ApiUtils.INSTANCE.getAPIService(activity);
                    AppPreferences appPreferences = activity.preferences;
                    Intrinsics.checkNotNull(appPreferences);

                    Call callBack_new1 = orderDetails1.getOrderDetail(String.valueOf(appPreferences.getStr("USERTOKEN")), input);
                    // Only building and enqueueing the request are inside the try. Anything that
                    // goes wrong with the reply itself is left to BillPrintCallback.
                    callBack_new1.enqueue(new BillPrintCallback(activity, 1));

                } catch (Exception e) {
                    // Any failure while building or sending the request hides the info view, so
                    // the screen is not left waiting.
                    e.printStackTrace();
                    activity.hideInfoView();
                }
                break;
        }
    }
}
