/*
 * Handles the server's reply to an order deletion. Any non-empty authorization header is saved as
 * USERTOKEN first, whether or not the call succeeded. A successful reply reloads the report for
 * the date in data, and a failed one shows the message from its JSON error body.
 */
package network;

import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of delete_order from the date and month report (kind 8; data is the date shown): a stored
 * authorization header replaces USERTOKEN, success reloads that date's report and an error shows
 * the server's message, as the employee report does through OrderActionCallback kind 9.
 */
public final class DeleteOrderCallback<T> implements Callback<T> {
    public final DateMonthReportActivity activity;
    public final String data;
    public final int kind;

    public DeleteOrderCallback(DateMonthReportActivity activity, String data, int kind, boolean flag) {
        this.activity = activity;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        String token = response.headers().get("authorization");
        if (token != null && !token.equals("")) {
            activity.preferences.setStr("USERTOKEN", token);
        }
        if (response.isSuccessful()) {
            // data goes back unchanged as the report's date, and the second argument is always
            // empty here.
            activity.loadMonthlyReport(data, "");
            return;
        }
        try {
            // A missing or non-JSON error body, or one with no message field, throws into the
            // catch and shows nothing.
            JSONObject error = new JSONObject(response.errorBody().string());
            if (!error.getString("message").equals("")) {
                DateMonthReportActivity.showCustomToast(new Toast(activity), error.getString("message"), activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network failures are only logged, and the report is left as it was.
        t.printStackTrace();
    }
}
