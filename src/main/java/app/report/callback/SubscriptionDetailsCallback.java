/*
 * Holds a ReportDashboardCallback made once from the report activity and mode, and passes each
 * Retrofit reply and failure straight through to it. The type parameter is handed on as it is, so
 * the call's body type must be the one that callback expects.
 */
package app.report.callback;

import com.zalsatro.electronic.billing.activity.order.ReportActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The report screen's name for ReportDashboardCallback when it asks for shop_subscription_details: mode 0
 * stores the shop plan's limits and features in the preferences.
 */
public final class SubscriptionDetailsCallback<T> implements Callback<T> {
    private final ReportDashboardCallback<T> callback;

    public SubscriptionDetailsCallback(ReportActivity activity, int mode) {
        this.callback = new ReportDashboardCallback<>(activity, mode);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callback.onFailure(call, t);
    }
}
