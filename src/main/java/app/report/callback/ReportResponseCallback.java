/*
 * Handles Retrofit replies for the employee report screen, with the mode choosing between two
 * uses. In mode 0, a successful reply moves to `HomeReportActivity`; a failed one shows the
 * "message" field of the JSON error body as a toast. Any other mode fills the screen's list: a
 * non-empty `ReportOutput` data list becomes a new `MultiViewAdapter`. That adapter is laid out as
 * a single column, or as a three-column staggered grid on normal and larger screens in landscape.
 * An empty list, an unsuccessful reply and a network failure all hide `loadingView` and apply the
 * same set of views: `rowSeven` and `containerFive` shown, `containerSix` and `rowEleven` hidden.
 */
package app.report.callback;

import okhttp3.ResponseBody;

import app.cart.MultiViewAdapter;
import app.databinding.DateMonthReportBinding;
import helpers.DialogHelper;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.model.ReportList;
import com.zalsatro.electronic.billing.model.ReportOutput;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Typed as `Callback<T>`, yet the list mode casts the body to `ReportOutput`. In that mode it must
 * therefore be attached to a call whose body has that type, or the cast throws
 * `ClassCastException`.
 */
public final class ReportResponseCallback<T> implements Callback<T> {

    public final EmployeeDateMonthReportActivity activity;
    public final int mode;

    /**
     * Mode 0 handles a reply that leads back to the home report screen; any other value handles a
     * report list reply.
     */
    public ReportResponseCallback(EmployeeDateMonthReportActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                EmployeeDateMonthReportActivity mainActivity4 = this.activity;
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    mainActivity4.startActivity(new Intent(mainActivity4, HomeReportActivity.class));
                    // `finish` removes this screen, so pressing Back from the home screen does not
                    // return here. The transition override follows the launch so that it applies
                    // to it.
                    mainActivity4.finish();
                    mainActivity4.overridePendingTransition(2130771993, 2130771994);
                } else {
                    try {
                        // A missing error body throws here; the catch below absorbs it and no
                        // toast appears.
                        Object obj = response.errorBody();
                        Intrinsics.checkNotNull(obj);
                        // `ResponseBody.string()` consumes the body stream, so the body cannot be
                        // read a second time.
                        JSONObject jsonObject = new JSONObject(((ResponseBody) obj).string());
                        // `getString` throws `JSONException` when "message" is absent, and that is
                        // caught below. For example, `{"message":"x"}` shows the toast "x", while
                        // `{"message":""}` shows nothing.
                        if (jsonObject.getString("message") != null && !Intrinsics.areEqual(jsonObject.getString("message"), "")) {
                            EmployeeDateMonthReportActivity.showCustomToast(new Toast(mainActivity4), jsonObject.getString("message").toString(), mainActivity4);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            default:
                EmployeeDateMonthReportActivity mainActivity22 = this.activity;
                // Every outcome of this mode hides `loadingView` first, whether the list is
                // filled, empty or the reply failed.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    View view2 = mainActivity22.loadingView;
                    Intrinsics.checkNotNull(view2);
                    view2.setVisibility(View.GONE);
                    Object obj2 = response.body();
                    Intrinsics.checkNotNull(obj2);
                    // A null body or null data list throws here. Nothing in this method catches
                    // it, so the views stay as they were.
                    List<ReportList> list2 = ((ReportOutput) obj2).getData();
                    Intrinsics.checkNotNull(list2);
                    if (!list2.isEmpty()) {
                        DateMonthReportBinding formBinding2 = mainActivity22.activityBinding;
                        if (formBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        // `rowEleven` shown and `containerFive` hidden: the reverse of what the
                        // empty-list branch does.
                        formBinding2.rowEleven.setVisibility(View.VISIBLE);
                        DateMonthReportBinding formBinding22 = mainActivity22.activityBinding;
                        if (formBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        formBinding22.containerFive.setVisibility(View.GONE);
                        // Masking with 15 keeps only the screen-size bits of `screenLayout`. For
                        // example, `0x24 & 0x0F` gives 4, an xlarge screen.
                        int screenSize = mainActivity22.getResources().getConfiguration().screenLayout & 15;
                        int orientation = mainActivity22.getResources().getConfiguration().orientation;
                        // Normal, large and xlarge screens in landscape get a staggered grid.
                        RecyclerView.LayoutManager layoutManager;
                        // Size 1 is a small screen, which always gets a single column.
                        if (screenSize == 1) {
                            layoutManager = new LinearLayoutManager(1);
                        } else if (screenSize == 2) {
                            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                layoutManager = new StaggeredGridLayoutManager();
                            } else {
                                layoutManager = new LinearLayoutManager(1);
                            }
                        } else if (screenSize == 3) {
                            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                layoutManager = new StaggeredGridLayoutManager();
                            } else {
                                layoutManager = new LinearLayoutManager(1);
                            }
                        } else if (screenSize != 4) {
                            layoutManager = new LinearLayoutManager(1);
                        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            layoutManager = new StaggeredGridLayoutManager();
                        } else {
                            layoutManager = new LinearLayoutManager(1);
                        }
                        // Each access reads `activityBinding` again and throws
                        // `UninitializedPropertyAccessException` if it is null. The list is only
                        // set up when every read succeeds.
                        DateMonthReportBinding formBinding23 = mainActivity22.activityBinding;
                        if (formBinding23 != null) {
                            formBinding23.itemList.setLayoutManager(layoutManager);
                            // A fresh adapter is built for each non-empty reply and replaces
                            // whatever the list showed before.
                            MultiViewAdapter cartItemAdapter2 = new MultiViewAdapter(mainActivity22, list2, 6);
                            DateMonthReportBinding formBinding24 = mainActivity22.activityBinding;
                            if (formBinding24 != null) {
                                formBinding24.itemList.setAdapter(cartItemAdapter2);
                                DateMonthReportBinding formBinding25 = mainActivity22.activityBinding;
                                if (formBinding25 != null) {
                                    formBinding25.itemList.setNestedScrollingEnabled(false);
                                    DateMonthReportBinding formBinding26 = mainActivity22.activityBinding;
                                    if (formBinding26 != null) {
                                        // Tells RecyclerView that changes to the adapter's
                                        // contents do not change the list's own size, so it can
                                        // skip resizing itself when items change.
                                        formBinding26.itemList.setHasFixedSize(true);
                                        DateMonthReportBinding formBinding27 = mainActivity22.activityBinding;
                                        if (formBinding27 != null) {
                                            formBinding27.itemList.setItemAnimator(new DefaultItemAnimator());
                                            cartItemAdapter2.notifyDataSetChanged();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                    } else {
                        View view6 = mainActivity22.loadingView;
                        Intrinsics.checkNotNull(view6);
                        view6.setVisibility(View.GONE);
                        DateMonthReportBinding formBinding6 = mainActivity22.activityBinding;
                        if (formBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        formBinding6.containerSix.setVisibility(View.GONE);
                        DateMonthReportBinding formBinding62 = mainActivity22.activityBinding;
                        if (formBinding62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        formBinding62.rowEleven.setVisibility(View.GONE);
                        DateMonthReportBinding formBinding63 = mainActivity22.activityBinding;
                        if (formBinding63 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        formBinding63.rowSeven.setVisibility(View.VISIBLE);
                        DateMonthReportBinding formBinding64 = mainActivity22.activityBinding;
                        if (formBinding64 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        formBinding64.containerFive.setVisibility(View.VISIBLE);
                    }
                } else {
                    View view3 = mainActivity22.loadingView;
                    Intrinsics.checkNotNull(view3);
                    view3.setVisibility(View.GONE);
                    DateMonthReportBinding formBinding3 = mainActivity22.activityBinding;
                    if (formBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    formBinding3.containerSix.setVisibility(View.GONE);
                    DateMonthReportBinding formBinding4 = mainActivity22.activityBinding;
                    if (formBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    formBinding4.rowEleven.setVisibility(View.GONE);
                    DateMonthReportBinding formBinding5 = mainActivity22.activityBinding;
                    if (formBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    formBinding5.rowSeven.setVisibility(View.VISIBLE);
                    DateMonthReportBinding formBinding66 = mainActivity22.activityBinding;
                    if (formBinding66 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    formBinding66.containerFive.setVisibility(View.VISIBLE);
                }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // Mode 0 shows nothing on a network failure and leaves the user on this screen.
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");

                // A network failure in the list mode produces the same views as an empty list or
                // an unsuccessful reply.
                EmployeeDateMonthReportActivity activity5 = this.activity;
                View view = activity5.loadingView;
                Intrinsics.checkNotNull(view);
                view.setVisibility(View.GONE);
                DateMonthReportBinding formBinding6 = activity5.activityBinding;
                if (formBinding6 != null) {
                    formBinding6.containerSix.setVisibility(View.GONE);
                    DateMonthReportBinding formBinding7 = activity5.activityBinding;
                    if (formBinding7 != null) {
                        formBinding7.rowEleven.setVisibility(View.GONE);
                        DateMonthReportBinding formBinding10 = activity5.activityBinding;
                        if (formBinding10 != null) {
                            formBinding10.rowSeven.setVisibility(View.VISIBLE);
                            DateMonthReportBinding formBinding11 = activity5.activityBinding;
                            if (formBinding11 != null) {
                                formBinding11.containerFive.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
        }
    }

    /** The list manager in the form the report rows are laid out with: (orientation), no context needed. */
    private static final class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
        LinearLayoutManager(int orientation) {
            // `reverseLayout` is false, so rows run from top to bottom in list order.
            super(null, orientation, false);
        }
    }

    /** The landscape grid of the report rows: three vertical columns, as the mobile number report has. */
    private static final class StaggeredGridLayoutManager extends androidx.recyclerview.widget.StaggeredGridLayoutManager {
        StaggeredGridLayoutManager() {
            // The arguments are the span count and then the orientation. 1 is VERTICAL, so items
            // spread across three spans and the grid scrolls up and down.
            super(3, 1);
        }
    }
}
