/*
 * Handles Retrofit replies for the plan details screen, with kind choosing one of two behaviours.
 * Kind 0 takes a PosFeaturesDetailsOutput body and fills the extrasBytes RecyclerView with its
 * loginDetails through a MultiTypeAdapter, hiding that view on network failure, HTTP error or an
 * empty list. Every other kind takes a StatusResponse: on success it shows the server message in a
 * non-cancelable two-button dialog, and on an HTTP error it pulls the message field from the JSON
 * error body into a similar dialog. Both paths work through the activity's binding, resources and
 * window.
 */
package app.cart;

import android.view.View;
import checks.NullChecks;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;
import com.zalsatro.electronic.billing.model.PosFeaturesDetailsOutput;
import com.zalsatro.electronic.billing.model.StatusResponse;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

import app.databinding.ActivityPlanDetailsBinding;
import listeners.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * The type parameter does not shape the handlers; onResponse casts the body to the model each
 * branch expects, so a callback must be paired with a call returning that model.
 */
public final class PlanResponseCallback<T> implements Callback<T> {
    /**
     * 0 selects the plan-list handler; every other value, including 1 from PlanActionListener,
     * selects the status-message handler.
     */
    public final int kind;
    public final PlanDetailsActivity activity;

    public PlanResponseCallback(PlanDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Kind 0 hides the list when the request fails outright; other kinds only check
        // parameters, so a failed subscription update shows nothing.
        switch (kind) {
            case 0:
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(throwable, "t");
                ActivityPlanDetailsBinding activityPlanDetailsBinding = activity.binding;
                if (activityPlanDetailsBinding == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                ((RecyclerView) activityPlanDetailsBinding.extrasBytes).setVisibility(View.GONE);
                return;
            default:
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(throwable, "t");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(response, "response");
                PlanDetailsActivity activity = this.activity;
                // Error responses, missing lists and empty lists all end with the list hidden;
                // only a non-empty list is shown.
                if (response.isSuccessful()) {
                    Object obj = response.body();
                    NullChecks.checkNotNull(obj);
                    Collection loginDetails = ((PosFeaturesDetailsOutput) obj).getLoginDetails();
                    // loginDetails may be null; the null test comes first so isEmpty is never
                    // called on null.
                    if (loginDetails != null && !loginDetails.isEmpty()) {
                        ActivityPlanDetailsBinding activityPlanDetailsBinding = activity.binding;
                        if (activityPlanDetailsBinding == null) {
                            NullChecks.throwUninitialized("activityProductBinding");
                            throw null;
                        }
                        ((RecyclerView) activityPlanDetailsBinding.extrasBytes).setVisibility(View.VISIBLE);
                        // Two-column grid on normal and larger screens in landscape, a single list otherwise
                        int screenSize = activity.getResources().getConfiguration().screenLayout & 15;
                        int orientation = activity.getResources().getConfiguration().orientation;
                        // GridLayoutManager extends LinearLayoutManager, so one variable holds
                        // either. Example: screen size 3 (large) with orientation 2 (landscape)
                        // gets a 2-span grid; size 3 in portrait, size 1 in any orientation, or an
                        // undefined size 0 gets a vertical, non-reversed list.
                        LinearLayoutManager linearLayoutManager = screenSize != 1 ? screenSize != 2 ? screenSize != 3 ? screenSize != 4 ? new LinearLayoutManager(activity, 1, false) : orientation == 2 ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity, 1, false) : orientation == 2 ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity, 1, false) : orientation == 2 ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity, 1, false) : new LinearLayoutManager(activity, 1, false);
                        if (!loginDetails.isEmpty()) {
                            ActivityPlanDetailsBinding activityPlanDetailsBinding2 = activity.binding;
                            if (activityPlanDetailsBinding2 == null) {
                                NullChecks.throwUninitialized("activityProductBinding");
                                throw null;
                            }
                            ((RecyclerView) activityPlanDetailsBinding2.extrasBytes).setVisibility(View.VISIBLE);
                            // The cast requires getLoginDetails to return an ArrayList; another
                            // Collection type would throw ClassCastException here.
                            ArrayList arrayList = (ArrayList) loginDetails;
                            // A new adapter and layout manager are built for each response,
                            // replacing whatever the list showed before.
                            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(activity, activity, arrayList);
                            ActivityPlanDetailsBinding activityPlanDetailsBinding3 = activity.binding;
                            if (activityPlanDetailsBinding3 == null) {
                                NullChecks.throwUninitialized("activityProductBinding");
                                throw null;
                            }
                            ((RecyclerView) activityPlanDetailsBinding3.extrasBytes).setLayoutManager(linearLayoutManager);
                            ActivityPlanDetailsBinding activityPlanDetailsBinding4 = activity.binding;
                            if (activityPlanDetailsBinding4 == null) {
                                NullChecks.throwUninitialized("activityProductBinding");
                                throw null;
                            }
                            ((RecyclerView) activityPlanDetailsBinding4.extrasBytes).setAdapter(multiTypeAdapter);
                        } else {
                            ActivityPlanDetailsBinding activityPlanDetailsBinding5 = activity.binding;
                            if (activityPlanDetailsBinding5 == null) {
                                NullChecks.throwUninitialized("activityProductBinding");
                                throw null;
                            }
                            ((RecyclerView) activityPlanDetailsBinding5.extrasBytes).setVisibility(View.GONE);
                        }
                    } else {
                        ActivityPlanDetailsBinding activityPlanDetailsBinding6 = activity.binding;
                        if (activityPlanDetailsBinding6 == null) {
                            NullChecks.throwUninitialized("activityProductBinding");
                            throw null;
                        }
                        ((RecyclerView) activityPlanDetailsBinding6.extrasBytes).setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx reply for the list hides it too, without reading the error body.
                    ActivityPlanDetailsBinding activityPlanDetailsBinding7 = activity.binding;
                    if (activityPlanDetailsBinding7 == null) {
                        NullChecks.throwUninitialized("activityProductBinding");
                        throw null;
                    }
                    ((RecyclerView) activityPlanDetailsBinding7.extrasBytes).setVisibility(View.GONE);
                }
                return;
            default:
                NullChecks.checkParameterNotNull(call, "call");
                NullChecks.checkParameterNotNull(response, "response");
                PlanDetailsActivity activity2 = this.activity;
                if (response.isSuccessful()) {
                    Object obj = response.body();
                    NullChecks.checkNotNull(obj);
                    // The message must be non-null; checkNotNull stops here otherwise, before any
                    // dialog is built.
                    String message = ((StatusResponse) obj).getMessage();
                    NullChecks.checkNotNull(message);
                    // A fresh dialog is created for each reply, with the activity as its context.
                    Dialog dialog = new Dialog(activity2);
                    Window window = dialog.getWindow();
                    NullChecks.checkNotNull(window);
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows around the content.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.dialog_title_two_btn);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted
                    // to the content.
                    dialog.getWindow().setLayout(-1, -2);
                    // Back presses and outside taps do not close it, so only the buttons'
                    // listeners can end it.
                    dialog.setCancelable(false);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.cancel);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialog.findViewById(R.id.submit);
                    ((AppCompatTextView) dialog.findViewById(R.id.message)).setText(message);
                    appCompatTextView2.setText("Ok,Proceed");
                    appCompatTextView.setText(activity2.getResources().getString(R.string.view_feature));
                    appCompatTextView.setVisibility(View.VISIBLE);
                    // Both buttons get the dialog and activity, told apart by kinds 3 and 4; the
                    // error dialog below uses 5 and 6.
                    appCompatTextView.setOnClickListener(new DialogActionListener(dialog, activity2, 3));
                    appCompatTextView2.setOnClickListener(new DialogActionListener(dialog, activity2, 4));
                    try {
                        // show() throws WindowManager.BadTokenException when the activity's window
                        // is gone, for instance if it finished before the reply came; each listed
                        // exception is printed and the dialog is simply not shown. The narrower
                        // catches must precede RuntimeException and Exception, as Java requires
                        // for subclasses.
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
                } else {
                    try {
                        ResponseBody responseBody = response.errorBody();
                        NullChecks.checkNotNull(responseBody);
                        // string() reads the whole error body, which can be consumed only once, so
                        // it is kept in a local.
                        String string = responseBody.string();
                        JSONObject jSONObject = new JSONObject(string);
                        // getString throws JSONException when the key is missing, which lands in
                        // the outer catch; an empty message also shows no dialog. This dialog
                        // matches the success one, but its submit button reads Customer Care.
                        if (jSONObject.getString("message") != null && !NullChecks.areEqual(jSONObject.getString("message"), "")) {
                            Dialog dialog2 = new Dialog(activity2);
                            Window window2 = dialog2.getWindow();
                            NullChecks.checkNotNull(window2);
                            window2.setBackgroundDrawable(new ColorDrawable(0));
                            dialog2.setContentView(R.layout.dialog_title_two_btn);
                            dialog2.getWindow().setLayout(-1, -2);
                            dialog2.setCancelable(false);
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) dialog2.findViewById(R.id.cancel);
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) dialog2.findViewById(R.id.submit);
                            ((AppCompatTextView) dialog2.findViewById(R.id.message)).setText(jSONObject.getString("message").toString());
                            appCompatTextView4.setText("Customer Care");
                            appCompatTextView3.setText(activity2.getResources().getString(R.string.view_feature));
                            appCompatTextView3.setVisibility(View.VISIBLE);
                            appCompatTextView3.setOnClickListener(new DialogActionListener(dialog2, activity2, 5));
                            appCompatTextView4.setOnClickListener(new DialogActionListener(dialog2, activity2, 6));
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
