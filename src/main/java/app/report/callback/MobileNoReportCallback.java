/*
 * Handles the replies to MobileNoReportActivity's Retrofit requests, with the behavior fixed by
 * the mode given at construction. In mode 0 a successful reply replaces the screen with
 * HomeReportActivity, and an error reply may raise a toast from the message field of its JSON
 * body. In any other mode, a successful reply with rows fills the activity's RecyclerView with a
 * MultiViewAdapter, using a list or a grid picked from screen size and orientation. No rows, an
 * error status or a failed call all end in the same empty state. The callback reads the activity's
 * loadingView and activityReportBinding when the reply arrives, so both must be set by then.
 */
package app.report.callback;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.model.ReportOutput;

import java.util.List;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.ViewBindingMainLayout;
import app.cart.MultiViewAdapter;
import helpers.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retrofit callback for MobileNoReportActivity. Mode 0 handles a request whose success leaves for
 * HomeReportActivity. Any other mode loads the report list into the activity's RecyclerView.
 */
public final class MobileNoReportCallback<T> implements Callback<T> {
    /**
     * Fixed per instance: 0 selects the redirect-and-toast branch and every other value the list
     * branch, in both onFailure and onResponse.
     */
    public final int mode;
    /**
     * The reply updates the screen through this reference. Its fields are read when the reply
     * arrives, not when the callback is built, so views assigned after the request was enqueued
     * are still found.
     */
    public final MobileNoReportActivity activity;

    public MobileNoReportCallback(MobileNoReportActivity mobileNoReportActivity, int mode) {
        this.mode = mode;
        this.activity = mobileNoReportActivity;
    }

    /**
     * Retrofit calls onFailure when no HTTP response was obtained, such as on a network error.
     * Responses with error status codes go to onResponse instead.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.mode) {

            // In mode 0 a failed call only checks its arguments. No view changes and no message is
            // shown.
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                break;

            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A failed list load ends in the empty state: loader hidden, divider hidden,
                // footer shown. An empty result and an unsuccessful response reach the same state.
                MobileNoReportActivity mobileNoReportActivity = this.activity;

                // If the activity has not set loadingView, checkNotNull throws
                // NullPointerException here, and the divider and footer keep their current
                // visibility.
                View view = mobileNoReportActivity.loadingView;
                Intrinsics.checkNotNull(view);
                view.setVisibility(View.GONE);

                ViewBindingMainLayout activityReportBinding = mobileNoReportActivity.activityReportBinding;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. The same guard comes before every binding read below.
                if (activityReportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                ((LinearLayout) activityReportBinding.dividerView).setVisibility(View.GONE);

                ViewBindingMainLayout activityReportBinding2 = mobileNoReportActivity.activityReportBinding;
                if (activityReportBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                // The footer is made visible only in the empty state. The branch in onResponse
                // that shows rows hides it again.
                activityReportBinding2.footerLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Retrofit calls this for every HTTP response, error codes included. In each mode,
     * DialogHelper.isSuccessful is given the call and response and picks the branch.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        JSONObject jSONObject;
        // Every path of the size and orientation checks below assigns this, so it is always set
        // before it is handed to the RecyclerView.
        RecyclerView.LayoutManager layoutManager;
        int i = this.mode;
        MobileNoReportActivity activity = this.activity;
        switch (i) {

            case 0:
                // On success the activity opens HomeReportActivity and finishes itself.
                // overridePendingTransition comes right after, so the slide animation applies to
                // this switch.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    activity.startActivity(new Intent(activity, (Class<?>) HomeReportActivity.class));
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    try {
                        // The error body is read as JSON. If there is no body, checkNotNull
                        // throws, and the catch below swallows it without showing anything.
                        // string() consumes the body, so it can be read only once.
                        ResponseBody errorBody = response.errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        // string() can throw IOException, and the JSONObject constructor throws
                        // JSONException when the body is not a JSON object. Both land in the catch
                        // below.
                        jSONObject = new JSONObject(errorBody.string());

                        // getString throws JSONException when "message" is absent, and the catch
                        // handles it. A toast appears only for a non-empty message.
                        if (jSONObject.getString("message") != null && !Intrinsics.areEqual(jSONObject.getString("message"), "")) {
                            // A new Toast object is built for each error message and passed with
                            // the text to MobileNoReportActivity.showCustomToast, which decides
                            // how it is shown.
                            Toast toast = new Toast(activity);
                            String string = jSONObject.getString("message");
                            MobileNoReportActivity.showCustomToast(toast, string.toString(), activity);
                        }
                    } catch (Exception e) {
                        // A read or parse failure only prints the stack trace. The user sees no
                        // message and the screen stays as it was.
                        e.printStackTrace();
                    }
                }
                break;

            default:
                // In list mode the success check splits the work: a successful reply shows either
                // rows or the empty state, and a failed one always shows the empty state.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {

                    // The loader is hidden before the body is checked, so it does not stay on
                    // screen even if the null checks that follow throw.
                    View view = activity.loadingView;
                    Intrinsics.checkNotNull(view);

                    view.setVisibility(View.GONE);

                    // A null body or null data list throws here. This code has no catch, so the
                    // exception escapes the callback.
                    ReportOutput reportOutput = (ReportOutput) response.body();
                    // ReportOutput is the expected body type. A body of any other type throws
                    // ClassCastException at the cast above.
                    Intrinsics.checkNotNull(reportOutput);
                    // getData returns a raw List that goes unchanged to MultiViewAdapter below.
                    // Its element type is not checked here.
                    List reportListList = reportOutput.getData();
                    Intrinsics.checkNotNull(reportListList);

                    // An empty list gives the same screen state as a failed call: divider hidden,
                    // footer shown.
                    if (reportListList.isEmpty()) {

                        View view2 = activity.loadingView;
                        Intrinsics.checkNotNull(view2);
                        view2.setVisibility(View.GONE);

                        ViewBindingMainLayout activityReportBinding2 = activity.activityReportBinding;
                        if (activityReportBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        ((LinearLayout) activityReportBinding2.dividerView).setVisibility(View.GONE);

                        ViewBindingMainLayout activityReportBinding3 = activity.activityReportBinding;
                        if (activityReportBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        activityReportBinding3.footerLayout.setVisibility(View.VISIBLE);

                    } else {
                        // With rows present, the divider is shown and the footer hidden. This is
                        // the reverse of the empty state.
                        ViewBindingMainLayout activityReportBinding4 = activity.activityReportBinding;
                        if (activityReportBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        ((LinearLayout) activityReportBinding4.dividerView).setVisibility(View.VISIBLE);

                        ViewBindingMainLayout activityReportBinding5 = activity.activityReportBinding;
                        if (activityReportBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        activityReportBinding5.footerLayout.setVisibility(View.GONE);

                        // Screen size class: normal, large and xlarge screens in landscape get a grid, the rest a list
                        int i2 = activity.getResources().getConfiguration().screenLayout;
                        // The low four bits of screenLayout are the size class: 1 small, 2 normal,
                        // 3 large, 4 xlarge. For example, 0x13 & 15 = 3, which is large. Small and
                        // undefined (0) sizes always get a list.
                        int i9 = i2 & 15;
                        // Column count for every StaggeredGridLayoutManager built below.
                        int i10 = 3;
                        // Traced: screenLayout 0x12 gives size 2. In portrait (orientation 1) that
                        // becomes a LinearLayoutManager, and in landscape (2) a three-column
                        // staggered grid. Size 1 goes straight to the list at the end of this
                        // chain.
                        if (i9 != 1) {
                            if (i9 != 2) {
                                if (i9 != 3) {
                                    if (i9 != 4) {
                                        // Only sizes outside 1 to 4 reach this list. Size 4 is
                                        // handled in the else branch just below.
                                        layoutManager = new LinearLayoutManager(activity);
                                    } else {
                                        // Orientation 2 is landscape. Only landscape switches to
                                        // the grid; portrait stays a list.
                                        int i11 = activity.getResources().getConfiguration().orientation;
                                        if (i11 != 2) {
                                            layoutManager = new LinearLayoutManager(activity);
                                        } else {
                                            // Three columns in vertical orientation (1).
                                            layoutManager = new StaggeredGridLayoutManager(i10, 1);
                                        }
                                    }
                                } else {
                                    int i12 = activity.getResources().getConfiguration().orientation;
                                    if (i12 != 2) {
                                        layoutManager = new LinearLayoutManager(activity);
                                    } else {
                                        // Size 3 follows the same landscape rule and gets the same
                                        // three-column grid as sizes 2 and 4.
                                        layoutManager = new StaggeredGridLayoutManager(i10, 1);
                                    }
                                }
                            } else {
                                int i13 = activity.getResources().getConfiguration().orientation;
                                if (i13 != 2) {
                                    layoutManager = new LinearLayoutManager(activity);
                                } else {
                                    layoutManager = new StaggeredGridLayoutManager(i10, 1);
                                }
                            }
                        } else {
                            // Size 1 skips the orientation check entirely, so even a small screen
                            // in landscape gets a single-column list.
                            layoutManager = new LinearLayoutManager(activity);
                        }

                        ViewBindingMainLayout activityReportBinding6 = activity.activityReportBinding;
                        if (activityReportBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        // recyclerContainer is cast to RecyclerView at each use. If the binding
                        // holds any other view type there, the cast throws ClassCastException.
                        RecyclerView recyclerListView = (RecyclerView) activityReportBinding6.recyclerContainer;
                        // The layout manager is set before the adapter, so the first layout pass
                        // already uses the chosen list or grid.
                        recyclerListView.setLayoutManager(layoutManager);

                        // Each successful response builds a new adapter over the returned list.
                        // Any adapter from an earlier load is replaced.
                        MultiViewAdapter adapter = new MultiViewAdapter(activity, reportListList, 7);


                        ViewBindingMainLayout activityReportBinding7 = activity.activityReportBinding;
                        if (activityReportBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        RecyclerView recyclerListView2 = (RecyclerView) activityReportBinding7.recyclerContainer;
                        recyclerListView2.setAdapter(adapter);

                        ViewBindingMainLayout activityReportBinding8 = activity.activityReportBinding;
                        if (activityReportBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        RecyclerView recyclerListView3 = (RecyclerView) activityReportBinding8.recyclerContainer;
                        // With nested scrolling off, an enclosing scrolling parent handles the
                        // scroll instead of this list.
                        recyclerListView3.setNestedScrollingEnabled(false);

                        // setHasFixedSize(true) tells RecyclerView that adapter changes do not
                        // change its own size, so it can skip relaying out its bounds when items
                        // change.
                        ViewBindingMainLayout activityReportBinding9 = activity.activityReportBinding;
                        if (activityReportBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        ((RecyclerView) activityReportBinding9.recyclerContainer).setHasFixedSize(true);
                        // A new DefaultItemAnimator is installed on each successful load and
                        // replaces the previous one.
                        ViewBindingMainLayout activityReportBinding10 = activity.activityReportBinding;
                        if (activityReportBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        ((RecyclerView) activityReportBinding10.recyclerContainer).setItemAnimator(new DefaultItemAnimator());

                        // Asks every visible row to rebind from reportListList. It runs after the
                        // adapter is attached, so it acts on the RecyclerView set up above.
                        adapter.notifyDataSetChanged();
                    }
                } else {

                    // A non-success response in list mode shows the same empty state as onFailure.
                    View view3 = activity.loadingView;
                    Intrinsics.checkNotNull(view3);
                    view3.setVisibility(View.GONE);

                    ViewBindingMainLayout activityReportBinding11 = activity.activityReportBinding;
                    if (activityReportBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    ((LinearLayout) activityReportBinding11.dividerView).setVisibility(View.GONE);

                    ViewBindingMainLayout activityReportBinding12 = activity.activityReportBinding;
                    if (activityReportBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    activityReportBinding12.footerLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
