/*
 * Runs one of three order actions from a dialog on the order details screen, chosen by the mode
 * field. Mode 0 asks the server to share the invoice, and mode 1 clears locally stored cart and
 * customer data before opening the order for editing. Every other mode asks the server to delete
 * the order. The two-argument constructor always gives mode 2, the delete path. Both server calls
 * read the user type and token from the activity's preferences and enqueue a Retrofit call whose
 * result goes to a callback object that holds the activity. Only mode 1 checks the dialog for null
 * before using it.
 */
package app.report.callback;

import checks.NullChecks;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.api.BillingApi;
import app.data.OrderPlaceDbHelper;
import app.databinding.ActivityOrderDetailsBinding;
import app.dispatch.TaskDispatcher;

import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.InputField;
import com.zalsatro.electronic.billing.model.UpdateOrderInput;
import com.zalsatro.electronic.billing.service.AppPreferences;

import app.notification.SearchQueryListener;
import retrofit2.Call;

public final class OrderDetailsActionListener implements View.OnClickListener {
    /**
     * 0 shares the invoice, 1 opens the edit screen, and any other value deletes the order.
     */
    public final int mode;
    public final Dialog dialog;

    public final OrderDetailsActivity activity;

    /**
     * The activity comes first here, but the two-argument constructor below takes the dialog
     * first.
     */
    public OrderDetailsActionListener(OrderDetailsActivity activity, Dialog dialog, int index) {
        this.mode = index;
        this.activity = activity;
        this.dialog = dialog;

    }

    /**
     * Shortcut for the delete action, because mode 2 falls into the default branch of onClick.
     */
    public OrderDetailsActionListener(Dialog dialog, OrderDetailsActivity activity) {
        this.mode = 2;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                String orderId = this.activity.orderId;
                ActivityOrderDetailsBinding formBinding3 = this.activity.orderDetailsBinding;
                if (formBinding3 != null) {
                    // The fifth row of the details layout is made visible before the share request
                    // is built.
                    formBinding3.fifthRow.setVisibility(View.VISIBLE);
                    try {
                        UpdateOrderInput updateOrderInput = new UpdateOrderInput();
                        updateOrderInput.setOrder_id(orderId.toString());
                        AppPreferences appPreferences = this.activity.preferences;
                        // checkNotNull throws if preferences were never set. The surrounding catch
                        // then hides progress, and the dialog is still dismissed below.
                        NullChecks.checkNotNull(appPreferences);
                        updateOrderInput.setStatus(appPreferences.getStr("USERTYPE"));
                        BillingApi apiService = ApiUtils.INSTANCE.getAPIService(this.activity);
                        AppPreferences appPreferences2 = this.activity.preferences;
                        NullChecks.checkNotNull(appPreferences2);
                        String token = String.valueOf(appPreferences2.getStr("USERTOKEN"));
                        // enqueue returns at once; the TaskDispatcher created with code 9 receives
                        // the response together with the order id.
                        apiService.shareInvoice(token, updateOrderInput).enqueue(new TaskDispatcher(9, this.activity, orderId));
                    } catch (Exception e) {
                        // Any failure while building or sending the request lands here, and the
                        // progress indicator is hidden.
                        e.printStackTrace();
                        this.activity.hideProgress();
                    }
                    // The dialog is dismissed whether or not the request was sent.
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                // Reached only when the activity's binding is null; the branch ends by throwing in
                // that case.
                NullChecks.throwUninitialized("activityOrderDetailsBinding");
                throw null;
            case 1:
                OrderPlaceDbHelper orderPlaceDbHelper = this.activity.printerHelper;
                NullChecks.checkNotNull(orderPlaceDbHelper);
                // Local pending orders are cleared, and the saved customer name, number, address
                // and ORDER_ID are blanked, so none of them carries over into the edit screen.
                orderPlaceDbHelper.clearOrders();
                AppPreferences appPreferences3 = this.activity.preferences;
                NullChecks.checkNotNull(appPreferences3);
                appPreferences3.setStr("customer_name", "");
                AppPreferences appPreferences4 = this.activity.preferences;
                NullChecks.checkNotNull(appPreferences4);
                appPreferences4.setStr("customer_number", "");
                AppPreferences appPreferences5 = this.activity.preferences;
                NullChecks.checkNotNull(appPreferences5);
                appPreferences5.setStr("customer_address", "");
                AppPreferences appPreferences6 = this.activity.preferences;
                NullChecks.checkNotNull(appPreferences6);
                appPreferences6.setStr("ORDER_ID", "");
                // The current order id is passed to EditOrderActivity as the "order_id" extra.
                this.activity.startActivity(new Intent(this.activity, EditOrderActivity.class).putExtra("order_id", this.activity.orderId.toString()));
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                int i = OrderDetailsActivity.DEFAULT_VALUE;
                // Unlike mode 0, the dialog is closed before the delete request is built.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                String currentOrderId = this.activity.orderId;
                InputField inputField = new InputField();
                inputField.setOrder_id(currentOrderId);
                AppPreferences appPreferences7 = this.activity.preferences;
                NullChecks.checkNotNull(appPreferences7);
                // String.valueOf turns a null user type into the text "null" instead of failing.
                inputField.setStatus(String.valueOf(appPreferences7.getStr("USERTYPE")));
                BillingApi deleteApiService = ApiUtils.INSTANCE.getAPIService(this.activity);
                AppPreferences appPreferences8 = this.activity.preferences;
                NullChecks.checkNotNull(appPreferences8);
                String userToken = String.valueOf(appPreferences8.getStr("USERTOKEN"));
                Call deleteOrder = deleteApiService.deleteOrder(userToken, inputField);
                NullChecks.checkNotNull(deleteOrder);
                // SearchQueryListener with code 2 receives the delete response on behalf of the
                // activity.
                deleteOrder.enqueue(new SearchQueryListener(2, this.activity));
                return;
        }
    }
}
