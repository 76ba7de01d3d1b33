/*
 * Wraps a DateMonthReportCallback that the constructor builds once from the same activity and
 * kind. Every Retrofit reply and failure is forwarded to it unchanged, so all handling happens
 * there and this class only gives the same callback a second type.
 */
package app.report.callback;

import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reprint row's name for DateMonthReportCallback: kind 1 prints the order details that
 * order_detail returns for the date and month report.
 */
public final class ReportDateSetListenerCallback<T> implements Callback<T> {
    private final DateMonthReportCallback<T> callback;

    public ReportDateSetListenerCallback(DateMonthReportActivity activity, int kind) {
        this.callback = new DateMonthReportCallback<>(activity, kind);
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
