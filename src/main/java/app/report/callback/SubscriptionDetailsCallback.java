package app.report.callback;

import com.zalsatro.electronic.billing.activity.order.ReportActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The report screen's name for ReportCallback2 when it asks for shop_subscription_details: mode 0
 * stores the shop plan's limits and features in the preferences.
 */
public final class SubscriptionDetailsCallback<T> implements Callback<T> {
    private final ReportCallback2<T> callback;

    public SubscriptionDetailsCallback(ReportActivity activity, int mode) {
        this.callback = new ReportCallback2<>(activity, mode);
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
