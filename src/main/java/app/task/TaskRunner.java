/*
 * Runs one of many unrelated jobs, picked by `taskId`, on the object held in `target`, so that a
 * single `Runnable` type can be posted to handlers, executors, threads and views. `run()` switches
 * on the id and casts `target` to the type that branch expects; a different type fails with
 * `ClassCastException` when the job runs, not when it is built. Ids 8 to 17 and 20 refresh a
 * screen badge and re-post themselves on the owner's `Handler` every 2000 ms, so they keep polling
 * for as long as that handler exists. Id 18 drains a task runner and id 19 drives list
 * auto-scrolling frame by frame. Ids outside 0 to 28 fall through to the wake-lock timeout branch.
 */
package app.task;

import F2.K_2;
import F2.N_2;
import F2.P_2;

import G2.A_2;

import app.databinding.DateMonthReportBinding;
import app.databinding.ViewBindingForm;
import app.databinding.FormLayoutBinding;
import app.databinding.ActivityPlanDetailsBinding;
import app.databinding.ActivityProductBinding;
import app.databinding.TabbedListBinding;
import app.databinding.ViewBindingMainLayout;
import com.zalsatro.electronic.billing.databinding.ActivityReportBinding;

import X2.A1_2;
import X2.B_2;
import X2.C_2;
import X2.H0_2;
import X2.K1_2;
import X2.P1_2;
import X2.Q0_2;
import X2.R1_2;
import X2.T0_2;
import X2.U_2;
import X2.Y_2;
import X2.a0_2;
import X2.c0_2;
import X2.e0_2;
import X2.g0_2;
import X2.i1_2;
import X2.k0_2;
import X2.l1_2;
import X2.m1_2;
import X2.n1;
import X2.o0_2;
import X2.p1;
import X2.r0_2;
import X2.s1;
import X2.u1_2;
import X2.v1_2;

import app.data.OrderPlaceDbHelper;
import app.billing.dialog.ProductListFragment;
import b3.TaskCompletionSource;
import D2.ConnectionResult;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import workers.Worker;

import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;
import textfields.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in `run()`: 0 to 28 are handled by their own cases, and any other value,
     * negative ones included, reaches the default wake-lock branch.
     */
    public final int taskId;
    /**
     * The object the selected branch works on; it must be of the type that branch casts to, for
     * example a `TaskCompletionSource` for id 0 or a `HomeReportActivity` for id 9.
     */
    public final Object target;

    /**
     * General constructor: the caller pairs any id with a matching target, and nothing here checks
     * that the two agree.
     */
    public TaskRunner(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Fixes the id at 5; the `source` argument is not stored, and `run()` does nothing for id 5
     * but leave the switch.
     */
    public TaskRunner(P_2 source, N_2 target) {
        this.taskId = 5;
        this.target = target;
    }

    /**
     * Fixes the id at 21, so that `run()` calls `H()` on the `a` field of this `a0_2` target; the
     * boolean argument is not stored.
     */
    public TaskRunner(a0_2 target, boolean flag) {
        this.taskId = 21;
        this.target = target;
    }

    /**
     * Fixes the id at 25, so that `run()` goes to `initUploadController` for this controller; the
     * options argument is not stored.
     */
    public TaskRunner(K1_2 target, M2.b_2 options) {
        this.taskId = 25;
        this.target = target;
    }

    // Shows the number of stored order items and polls again every two seconds
    private final void refreshHomeBadge() {
        // The cast sits outside the try block, so a wrong target type propagates to the caller
        // instead of being printed and re-posted.
        HomeReportActivity activity = (HomeReportActivity) target;
        try {
            // Builds a new helper and reads every stored order on each poll, so the badge reflects
            // rows added or removed since the last tick.
            ArrayList orders = new OrderPlaceDbHelper(activity).getAllOrders();
            if (!orders.isEmpty()) {
                ViewBindingForm binding = activity.binding;
                // A binding that was never set makes `throwUninitializedPropertyAccessException`
                // throw an `UninitializedPropertyAccessException`, which is a `RuntimeException`;
                // the catch clauses below take it and the poll is still re-posted, while the
                // `throw null` that follows is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityHomeBinding");
                    throw null;
                }
                View badge = (AppCompatTextView) binding.orderCount;
                int i = 0;
                // The badge is made visible before the loop, so if the loop later throws, the
                // badge stays visible with whatever text it showed before.
                badge.setVisibility(View.VISIBLE);
                if (!orders.isEmpty()) {
                    int size = orders.size();
                    // `i` starts at 0 from the declaration above, so every stored order is visited
                    // once, in list order.
                    for (; i < size; i++) {
                        // Only orders whose quantity is not the empty string go on to be parsed; a
                        // null quantity passes this test because `areEqual(null, "")` is false,
                        // and `checkNotNull` then throws `NullPointerException`.
                        if (!Intrinsics.areEqual(((OrderProducts) orders.get(i)).getNo_quantity(), "")
                                && ((OrderProducts) orders.get(i)).getRecipe_fixed_price() != "") {
                            // A null or empty option goes to the final else branch, `"1"` and
                            // `"0"` get their own branches, and any other non-empty option parses
                            // nothing.
                            if (((OrderProducts) orders.get(i)).getOption_select() != null
                                    && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "")) {
                                if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "1")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    // The parsed value is not kept, so the only effect on the
                                    // outcome is a throw: a quantity such as `"abc"` raises
                                    // `NumberFormatException`, which leaves the loop and skips the
                                    // count update below.
                                    Float.parseFloat(no_quantity);
                                    // With or without a unit, both sub-branches parse the same two
                                    // fields, quantity and fixed price, so the unit changes no
                                    // result here.
                                    if (((OrderProducts) orders.get(i)).getUnit() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getUnit(), "")) {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    } else {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                } else if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "0")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    Float.parseFloat(no_quantity);
                                    String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity1);
                                    Float.parseFloat(no_quantity1);
                                    String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                    Intrinsics.checkNotNull(recipe_fixed_price);
                                    Float.parseFloat(recipe_fixed_price);
                                }
                            } else {
                                String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity);
                                Float.parseFloat(no_quantity);
                                String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity1);
                                Float.parseFloat(no_quantity1);
                                String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                Intrinsics.checkNotNull(recipe_fixed_price);
                                Float.parseFloat(recipe_fixed_price);
                            }
                        }
                    }
                }
                // The binding is read again instead of reusing the earlier local, and the same
                // uninitialized check applies to it.
                ViewBindingForm binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityHomeBinding");
                    throw null;
                }
                ((AppCompatTextView) binding1.orderCount).setText("" + orders.size());
            } else {
                // With no stored orders the badge is hidden and its old text is left in place; for
                // example, going from 3 orders to 0 hides a badge that still holds "3".
                ViewBindingForm binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityHomeBinding");
                    throw null;
                }
                ((AppCompatTextView) binding.orderCount).setVisibility(View.GONE);
            }
        } catch (WindowManager.BadTokenException e1) {
            // `BadTokenException` and `IllegalStateException` are both subclasses of
            // `RuntimeException`, so they must come before the broader clauses; every clause only
            // prints the stack trace, so no failure stops the polling.
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (RuntimeException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The re-post sits after the try block, so it happens whether or not the refresh failed; a
        // null handler ends the polling chain.
        Handler handler = activity.handler;
        if (handler != null) {
            // Posting `this` again means the same instance runs every 2000 ms; for example, 3
            // stored orders show "3" on the badge within about two seconds of being saved.
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Polls the stored orders for the inventory screen in the same way as the home badge: visible
     * with the count when there are rows, hidden when there are none, and re-posted every 2000 ms.
     */
    private final void refreshInventoryBadge() {
        // As in every badge method, the cast runs before the try block, so a target of another
        // type throws straight out of `run()`.
        InventoryActivity activity = (InventoryActivity) target;
        try {
            ArrayList orders = new OrderPlaceDbHelper(activity).getAllOrders();
            if (!orders.isEmpty()) {
                FormLayoutBinding binding = activity.binding;
                // A missing inventory binding throws an exception that the clauses below catch, so
                // the 2000 ms re-post still happens.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityInventoryBinding");
                    throw null;
                }
                View badge = binding.orderCount;
                int i = 0;
                // The badge is shown before any row is parsed; if a later row throws, it stays
                // visible with its earlier count text.
                badge.setVisibility(View.VISIBLE);
                if (!orders.isEmpty()) {
                    int size = orders.size();
                    for (; i < size; i++) {
                        // The empty-quantity test is the only row filter that can skip parsing;
                        // rows that pass must hold numeric quantity and price strings, or the tick
                        // ends in the catch clauses.
                        if (!Intrinsics.areEqual(((OrderProducts) orders.get(i)).getNo_quantity(), "")
                                && ((OrderProducts) orders.get(i)).getRecipe_fixed_price() != "") {
                            if (((OrderProducts) orders.get(i)).getOption_select() != null
                                    && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "")) {
                                if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "1")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    // The parse result is not kept; `"2.5"` parses without effect,
                                    // while `"2,5"` throws `NumberFormatException` and skips the
                                    // `setText` below.
                                    Float.parseFloat(no_quantity);
                                    if (((OrderProducts) orders.get(i)).getUnit() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getUnit(), "")) {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    } else {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                } else if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "0")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    Float.parseFloat(no_quantity);
                                    String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity1);
                                    Float.parseFloat(no_quantity1);
                                    String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                    Intrinsics.checkNotNull(recipe_fixed_price);
                                    Float.parseFloat(recipe_fixed_price);
                                }
                            } else {
                                String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity);
                                Float.parseFloat(no_quantity);
                                String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity1);
                                Float.parseFloat(no_quantity1);
                                String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                Intrinsics.checkNotNull(recipe_fixed_price);
                                Float.parseFloat(recipe_fixed_price);
                            }
                        }
                    }
                }
                // The count text is set from the size of the whole list, not from the rows that
                // passed the filter; for example, 4 rows with one empty quantity still show "4".
                FormLayoutBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityInventoryBinding");
                    throw null;
                }
                binding1.orderCount.setText("" + orders.size());
            } else {
                // An empty table hides the badge.
                FormLayoutBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityInventoryBinding");
                    throw null;
                }
                binding.orderCount.setVisibility(View.GONE);
            }
        } catch (WindowManager.BadTokenException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (RuntimeException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Re-posts even after an exception, so a single bad row makes every later tick fail the
        // same way until that row changes.
        Handler handler = activity.handler;
        if (handler != null) {
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Same polling refresh for the stock product list, through its `orderCount` view.
     */
    private final void refreshStockBadge() {
        StockProductList activity = (StockProductList) target;
        try {
            // Reads the order table on whichever thread the handler runs on; the helper is created
            // fresh on each call.
            ArrayList orders = new OrderPlaceDbHelper(activity).getAllOrders();
            if (!orders.isEmpty()) {
                ViewBindingMainLayout binding = activity.binding;
                // The uninitialized check names the stock binding; the thrown exception is caught
                // below like any other runtime failure.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityStockBinding");
                    throw null;
                }
                View badge = binding.orderCount;
                int i = 0;
                // The badge becomes visible as soon as at least one stored order exists, whatever
                // the parse results.
                badge.setVisibility(View.VISIBLE);
                if (!orders.isEmpty()) {
                    int size = orders.size();
                    for (; i < size; i++) {
                        // A null price passes the price test, and `checkNotNull` then throws
                        // `NullPointerException` when the price is read.
                        if (!Intrinsics.areEqual(((OrderProducts) orders.get(i)).getNo_quantity(), "")
                                && ((OrderProducts) orders.get(i)).getRecipe_fixed_price() != "") {
                            if (((OrderProducts) orders.get(i)).getOption_select() != null
                                    && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "")) {
                                if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "1")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    // Parses only for its chance to throw; the value goes nowhere.
                                    Float.parseFloat(no_quantity);
                                    if (((OrderProducts) orders.get(i)).getUnit() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getUnit(), "")) {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    } else {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                } else if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "0")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    Float.parseFloat(no_quantity);
                                    String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity1);
                                    Float.parseFloat(no_quantity1);
                                    String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                    Intrinsics.checkNotNull(recipe_fixed_price);
                                    Float.parseFloat(recipe_fixed_price);
                                }
                            } else {
                                String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity);
                                Float.parseFloat(no_quantity);
                                String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity1);
                                Float.parseFloat(no_quantity1);
                                String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                Intrinsics.checkNotNull(recipe_fixed_price);
                                Float.parseFloat(recipe_fixed_price);
                            }
                        }
                    }
                }
                // The count is written only if every row parsed without throwing.
                ViewBindingMainLayout binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityStockBinding");
                    throw null;
                }
                binding1.orderCount.setText("" + orders.size());
            } else {
                // With no rows the badge is hidden, and its text is not cleared.
                ViewBindingMainLayout binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityStockBinding");
                    throw null;
                }
                binding.orderCount.setVisibility(View.GONE);
            }
        } catch (WindowManager.BadTokenException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (RuntimeException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Polling keeps going until the activity's handler reference is null.
        Handler handler = activity.handler;
        if (handler != null) {
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Same refresh for the date/month report screen, using the `orderCount` view of its
     * `DateMonthReportBinding`.
     */
    private final void refreshDateMonthBadge() {
        DateMonthReportActivity activity = (DateMonthReportActivity) target;
        try {
            ArrayList orders = new OrderPlaceDbHelper(activity).getAllOrders();
            if (!orders.isEmpty()) {
                // The date/month and employee report screens use the same binding type and the
                // same property name in their uninitialized checks.
                DateMonthReportBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                View view = binding.orderCount;
                int i = 0;
                // Shown before parsing, so a failure later in the loop leaves it visible with
                // stale text.
                view.setVisibility(View.VISIBLE);
                if (!orders.isEmpty()) {
                    int size = orders.size();
                    for (; i < size; i++) {
                        // The filter and branches match the other badge methods, so a change to
                        // the row rules must be copied to every one of them.
                        if (!Intrinsics.areEqual(((OrderProducts) orders.get(i)).getNo_quantity(), "")
                                && ((OrderProducts) orders.get(i)).getRecipe_fixed_price() != "") {
                            if (((OrderProducts) orders.get(i)).getOption_select() != null
                                    && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "")) {
                                if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "1")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    // Throws on null or malformed input; nothing else depends on
                                    // the value.
                                    Float.parseFloat(no_quantity);
                                    if (((OrderProducts) orders.get(i)).getUnit() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getUnit(), "")) {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    } else {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                } else if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "0")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    Float.parseFloat(no_quantity);
                                    String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity1);
                                    Float.parseFloat(no_quantity1);
                                    String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                    Intrinsics.checkNotNull(recipe_fixed_price);
                                    Float.parseFloat(recipe_fixed_price);
                                }
                            } else {
                                String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity);
                                Float.parseFloat(no_quantity);
                                String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity1);
                                Float.parseFloat(no_quantity1);
                                String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                Intrinsics.checkNotNull(recipe_fixed_price);
                                Float.parseFloat(recipe_fixed_price);
                            }
                        }
                    }
                }
                // Writes the full list size, for example "7" for 7 stored rows.
                DateMonthReportBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                binding1.orderCount.setText("" + orders.size());
            } else {
                // An empty list hides the view.
                DateMonthReportBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                binding.orderCount.setVisibility(View.GONE);
            }
        } catch (WindowManager.BadTokenException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (RuntimeException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Re-posted on the activity's handler at 2000 ms, like the other badge jobs.
        Handler handler = activity.handler;
        if (handler != null) {
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Same refresh for the employee date/month report screen; it shares the binding type with the
     * date/month report.
     */
    private final void refreshEmployeeBadge() {
        // The cast throws `ClassCastException` outside the try block if the target is not this
        // activity.
        EmployeeDateMonthReportActivity activity = (EmployeeDateMonthReportActivity) target;
        try {
            ArrayList orders = new OrderPlaceDbHelper(activity).getAllOrders();
            if (!orders.isEmpty()) {
                DateMonthReportBinding binding = activity.binding;
                // A null binding is reported as an uninitialized property, caught below, and the
                // poll continues.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                View view = binding.orderCount;
                int i = 0;
                // Visible first, then validated, so a parse failure leaves the earlier text
                // showing.
                view.setVisibility(View.VISIBLE);
                if (!orders.isEmpty()) {
                    int size = orders.size();
                    for (; i < size; i++) {
                        // Rows with an empty quantity are skipped; every other row must parse
                        // cleanly for the count to update.
                        if (!Intrinsics.areEqual(((OrderProducts) orders.get(i)).getNo_quantity(), "")
                                && ((OrderProducts) orders.get(i)).getRecipe_fixed_price() != "") {
                            if (((OrderProducts) orders.get(i)).getOption_select() != null
                                    && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "")) {
                                if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "1")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    // The parsed float is not stored; only an exception changes
                                    // what happens next.
                                    Float.parseFloat(no_quantity);
                                    if (((OrderProducts) orders.get(i)).getUnit() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getUnit(), "")) {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    } else {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                } else if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "0")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    Float.parseFloat(no_quantity);
                                    String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity1);
                                    Float.parseFloat(no_quantity1);
                                    String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                    Intrinsics.checkNotNull(recipe_fixed_price);
                                    Float.parseFloat(recipe_fixed_price);
                                }
                            } else {
                                String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity);
                                Float.parseFloat(no_quantity);
                                String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity1);
                                Float.parseFloat(no_quantity1);
                                String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                Intrinsics.checkNotNull(recipe_fixed_price);
                                Float.parseFloat(recipe_fixed_price);
                            }
                        }
                    }
                }
                // Written from the size of the list read at the start of this tick.
                DateMonthReportBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                binding1.orderCount.setText("" + orders.size());
            } else {
                // No rows: the view is hidden, with its last text still set.
                DateMonthReportBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                binding.orderCount.setVisibility(View.GONE);
            }
        } catch (WindowManager.BadTokenException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (RuntimeException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Keeps polling while a handler is present.
        Handler handler = activity.handler;
        if (handler != null) {
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Same refresh for the mobile-number report screen, which uses the `ViewBindingMainLayout`
     * type like the stock list.
     */
    private final void refreshMobileNoBadge() {
        // A target of another type fails here, before the try block.
        MobileNoReportActivity activity = (MobileNoReportActivity) target;
        try {
            ArrayList orders = new OrderPlaceDbHelper(activity).getAllOrders();
            if (!orders.isEmpty()) {
                ViewBindingMainLayout binding = activity.binding;
                // Caught below like any other runtime failure, so the badge keeps being polled.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                View badge = binding.orderCount;
                int i = 0;
                // Made visible before the row checks run.
                badge.setVisibility(View.VISIBLE);
                if (!orders.isEmpty()) {
                    int size = orders.size();
                    for (; i < size; i++) {
                        // The empty-string test on the quantity is the only filter; null values go
                        // on to `checkNotNull` and throw.
                        if (!Intrinsics.areEqual(((OrderProducts) orders.get(i)).getNo_quantity(), "")
                                && ((OrderProducts) orders.get(i)).getRecipe_fixed_price() != "") {
                            if (((OrderProducts) orders.get(i)).getOption_select() != null
                                    && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "")) {
                                if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "1")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    // Validation by parse only; the value is not used afterwards.
                                    Float.parseFloat(no_quantity);
                                    if (((OrderProducts) orders.get(i)).getUnit() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getUnit(), "")) {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    } else {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                } else if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "0")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    Float.parseFloat(no_quantity);
                                    String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity1);
                                    Float.parseFloat(no_quantity1);
                                    String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                    Intrinsics.checkNotNull(recipe_fixed_price);
                                    Float.parseFloat(recipe_fixed_price);
                                }
                            } else {
                                String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity);
                                Float.parseFloat(no_quantity);
                                String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity1);
                                Float.parseFloat(no_quantity1);
                                String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                Intrinsics.checkNotNull(recipe_fixed_price);
                                Float.parseFloat(recipe_fixed_price);
                            }
                        }
                    }
                }
                // The count covers every stored row, the filtered ones included.
                ViewBindingMainLayout binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                binding1.orderCount.setText("" + orders.size());
            } else {
                // Hidden when the table is empty.
                ViewBindingMainLayout binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                binding.orderCount.setVisibility(View.GONE);
            }
        } catch (WindowManager.BadTokenException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (RuntimeException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Reschedules itself every 2000 ms.
        Handler handler = activity.handler;
        if (handler != null) {
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Same refresh for the product report screen; here `orderCount` is cast to `AppCompatTextView`
     * before use.
     */
    private final void refreshProductBadge() {
        // The target cast sits outside the try block, as in the other badge methods.
        ProductReportActivity activity = (ProductReportActivity) target;
        try {
            ArrayList orders = new OrderPlaceDbHelper(activity).getAllOrders();
            if (!orders.isEmpty()) {
                TabbedListBinding binding = activity.binding;
                // A null binding is turned into a caught runtime exception, and the re-post still
                // follows.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                View badge = (AppCompatTextView) binding.orderCount;
                int i = 0;
                // Shown before the loop can fail.
                badge.setVisibility(View.VISIBLE);
                if (!orders.isEmpty()) {
                    int size = orders.size();
                    for (; i < size; i++) {
                        // Only rows whose quantity is not the empty string are checked further.
                        if (!Intrinsics.areEqual(((OrderProducts) orders.get(i)).getNo_quantity(), "")
                                && ((OrderProducts) orders.get(i)).getRecipe_fixed_price() != "") {
                            if (((OrderProducts) orders.get(i)).getOption_select() != null
                                    && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "")) {
                                if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "1")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    // A malformed quantity throws here and skips the count update
                                    // for this tick.
                                    Float.parseFloat(no_quantity);
                                    if (((OrderProducts) orders.get(i)).getUnit() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getUnit(), "")) {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    } else {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                } else if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "0")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    Float.parseFloat(no_quantity);
                                    String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity1);
                                    Float.parseFloat(no_quantity1);
                                    String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                    Intrinsics.checkNotNull(recipe_fixed_price);
                                    Float.parseFloat(recipe_fixed_price);
                                }
                            } else {
                                String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity);
                                Float.parseFloat(no_quantity);
                                String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity1);
                                Float.parseFloat(no_quantity1);
                                String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                Intrinsics.checkNotNull(recipe_fixed_price);
                                Float.parseFloat(recipe_fixed_price);
                            }
                        }
                    }
                }
                // Fetched again for the final `setText`, with the same null check.
                TabbedListBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                ((AppCompatTextView) binding1.orderCount).setText("" + orders.size());
            } else {
                // An empty list hides the badge.
                TabbedListBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                ((AppCompatTextView) binding.orderCount).setVisibility(View.GONE);
            }
        } catch (WindowManager.BadTokenException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (RuntimeException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The poll continues while the activity holds a handler.
        Handler handler = activity.handler;
        if (handler != null) {
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Same refresh for the report screen, using an `ActivityReportBinding`.
     */
    private final void refreshReportBadge() {
        // Cast before the try block; a mismatch is not caught.
        ReportActivity activity = (ReportActivity) target;
        try {
            ArrayList orders = new OrderPlaceDbHelper(activity).getAllOrders();
            if (!orders.isEmpty()) {
                ActivityReportBinding binding = activity.binding;
                // Thrown and then caught below, so a screen whose binding is not yet set keeps
                // polling until it is.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                View badge = binding.orderCount;
                int i = 0;
                // Visible before validation.
                badge.setVisibility(View.VISIBLE);
                if (!orders.isEmpty()) {
                    int size = orders.size();
                    for (; i < size; i++) {
                        // The row filter is identical in all eight badge refreshers, the inline
                        // case 8 included.
                        if (!Intrinsics.areEqual(((OrderProducts) orders.get(i)).getNo_quantity(), "")
                                && ((OrderProducts) orders.get(i)).getRecipe_fixed_price() != "") {
                            if (((OrderProducts) orders.get(i)).getOption_select() != null
                                    && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "")) {
                                if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "1")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    // The parse exists only to throw on bad data.
                                    Float.parseFloat(no_quantity);
                                    if (((OrderProducts) orders.get(i)).getUnit() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orders.get(i)).getUnit(), "")) {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    } else {
                                        String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orders.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                } else if (Intrinsics.areEqual(((OrderProducts) orders.get(i)).getOption_select(), "0")) {
                                    String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity);
                                    Float.parseFloat(no_quantity);
                                    String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                    Intrinsics.checkNotNull(no_quantity1);
                                    Float.parseFloat(no_quantity1);
                                    String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                    Intrinsics.checkNotNull(recipe_fixed_price);
                                    Float.parseFloat(recipe_fixed_price);
                                }
                            } else {
                                String no_quantity = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity);
                                Float.parseFloat(no_quantity);
                                String no_quantity1 = ((OrderProducts) orders.get(i)).getNo_quantity();
                                Intrinsics.checkNotNull(no_quantity1);
                                Float.parseFloat(no_quantity1);
                                String recipe_fixed_price = ((OrderProducts) orders.get(i)).getRecipe_fixed_price();
                                Intrinsics.checkNotNull(recipe_fixed_price);
                                Float.parseFloat(recipe_fixed_price);
                            }
                        }
                    }
                }
                // Sets the text to the total row count.
                ActivityReportBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                binding1.orderCount.setText("" + orders.size());
            } else {
                // No rows hides the badge.
                ActivityReportBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
                binding.orderCount.setVisibility(View.GONE);
            }
        } catch (WindowManager.BadTokenException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (RuntimeException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The final step re-posts the job every 2000 ms.
        Handler handler = activity.handler;
        if (handler != null) {
            handler.postDelayed(this, 2000L);
        }
    }

    /**
     * Handles the move to the background: it logs the event, records a flag in preferences, may
     * hand the elapsed time to a tracker, and may submit work to a client and schedule a batch
     * upload, depending on config checks.
     */
    private final void onAppBackgrounded() {
        s1 backgroundTask = (s1) target;
        // The service is reached through two `u` fields of the target.
        v1_2 service = (v1_2) backgroundTask.u.u;
        service.Y0();
        r0_2 measurement = (r0_2) service.s;
        U_2 logger = measurement.x;
        Context context = measurement.s;
        r0_2.g(logger);
        // Logs the text "Application going to the background" through logger `E`.
        logger.E.b("Application going to the background");
        e0_2 prefs = measurement.w;
        r0_2.e(prefs);
        // Stores `true` in preference `K` before anything else depends on it.
        prefs.K.b(true);
        service.Y0();
        // Sets the service's `v` field to true after the `Y0()` call on the line above.
        service.v = true;
        X2.g config = measurement.v;
        // When `m1()` on the config is false, the target's `t` value is passed to the tracker's
        // `a(false, false, ...)` and `c.c()` is called after it.
        if (!config.m1()) {
            long elapsed = backgroundTask.t;
            u1_2 tracker = service.x;
            tracker.a(false, false, elapsed);
            tracker.c.c();
        }
        // The target's `s` value is logged as "Application backgrounded at: timestamp_millis".
        long timestamp = backgroundTask.s;
        r0_2.g(logger);
        logger.D.c(timestamp, "Application backgrounded at: timestamp_millis");
        T0_2 trigger = measurement.E;
        r0_2.f(trigger);
        trigger.Y0();
        r0_2 triggerMeasurement = (r0_2) trigger.s;
        trigger.Z0();
        n1 client = triggerMeasurement.j();
        client.Y0();
        client.Z0();
        // The labelled block lets the version test skip the `i1_2` submission without nesting; the
        // submission runs when `f1()` is false, or when `E1()` is at least 242600.
        versionCheck: {
            if (client.f1()) {
                P1_2 utils = ((r0_2) client.s).A;
                r0_2.e(utils);
                if (utils.E1() < 242600) {
                    break versionCheck;
                }
            }
            n1 client2 = triggerMeasurement.j();
            client2.Y0();
            client2.Z0();
            // `o1(true)` produces the `R1_2` value that is passed, with `client2` and the number
            // 2, to the `i1_2` handed to `m1`.
            R1_2 app = client2.o1(true);
            client2.m1(new i1_2(client2, app, 2));
        }
        // The batch upload is scheduled only when this config check passes for `C_2.N0`.
        if (config.i1(null, C_2.N0)) {
            P1_2 utils = measurement.A;
            r0_2.e(utils);
            long latency;
            // When `y1` holds for this package, the latency is a fixed 1000 ms; otherwise it is
            // read from config for the package under key `C_2.E`.
            if (utils.y1(context.getPackageName(), config.u)) {
                latency = 1000L;
            } else {
                latency = config.f1(context.getPackageName(), C_2.E);
            }
            r0_2.g(logger);
            // Logs the chosen latency before passing it to `c1` on `M`.
            logger.F.c(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
            r0_2.d(measurement.M);
            measurement.M.c1(latency);
        }
    }

    /**
     * Builds and attaches the controller's parts in a fixed order, marks it initialized, prunes
     * stale `trigger_uris` rows when allowed, stores a first-run time if none is stored, and then
     * calls `H()`.
     */
    private final void initUploadController() {
        K1_2 controller = (K1_2) this.target;
        controller.P().Y0();
        // Each part below is created with the controller, has `a1()` called on it and is then
        // assigned; the check against `J` and `K` after them only logs a mismatch and does not
        // stop initialization.
        controller.C = new g0_2(controller);
        X2.n_2 uploadStore = new X2.n_2(controller);
        uploadStore.a1();
        controller.u = uploadStore;
        k0_2 source = controller.s;
        X2.g config = controller.a0();
        A_2.g(source);
        // The config's `v` field is set to the controller's source after the `A_2.g` call on that
        // source.
        config.v = source;
        p1 p = new p1(controller);
        p.a1();
        controller.A = p;
        X2.c_2 component = new X2.c_2(controller);
        component.a1();
        controller.x = component;
        Y_2 y = new Y_2(controller, 1);
        y.a1();
        controller.z = y;
        A1_2 a1 = new A1_2(controller);
        a1.a1();
        controller.w = a1;
        controller.v = new a0_2(controller);
        // A `J` different from `K` produces the warning "Not all upload components initialized"
        // with both counts; initialization still goes on.
        if (controller.J != controller.K) {
            controller.C().x.d(Integer.valueOf(controller.J), Integer.valueOf(controller.K), "Not all upload components initialized");
        }
        // `E` is set only after every part is assigned, so code that checks it sees all of them in
        // place.
        controller.E.set(true);
        controller.C().F.b("UploadController is now fully initialized");
        controller.P().Y0();
        X2.n_2 store = controller.u;
        K1_2.O(store);
        store.i1();
        X2.n_2 store2 = controller.u;
        K1_2.O(store2);
        store2.Y0();
        store2.Z0();
        // Pruning runs only when `J1()` on the store is true and the `C_2.v0` value is not zero.
        if (store2.J1()) {
            B_2 flag = C_2.v0;
            if (((Long) flag.a(null)).longValue() != 0L) {
                SQLiteDatabase database = store2.P1();
                r0_2 measurement = (r0_2) store2.s;
                // Deletes rows whose timestamp is further from now than the configured value in
                // either direction; for example, with 86400000, a row 2 days old (172800000 ms
                // away) is deleted, and so is one more than a day in the future.
                int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flag.a(null))});
                // The deleted count is logged only when at least one row was removed.
                if (delete > 0) {
                    U_2 logger = measurement.x;
                    r0_2.g(logger);
                    logger.F.c(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                }
            }
        }
        // A stored value of 0 is replaced by the current time, so the first run records when it
        // happened.
        if (controller.A.z.a() == 0L) {
            c0_2 lastRun = controller.A.z;
            lastRun.b(System.currentTimeMillis());
        }
        controller.H();
    }

    /**
     * Registers a trigger only when `t1()` returns 1; otherwise it logs that the app is not
     * eligible.
     */
    private final void registerTrigger() {
        r0_2 measurement = (r0_2) this.target;
        P1_2 utils = measurement.A;
        T0_2 trigger = measurement.E;
        r0_2.e(utils);
        utils.Y0();
        if (utils.t1() == 1L) {
            r0_2.f(trigger);
            trigger.Y0();
            // A pending `D_3` is signalled with `c()` before the new thread starts; a null one is
            // skipped.
            X2.o_2 pending = trigger.D_3;
            if (pending != null) {
                pending.c();
            }
            r0_2.f(trigger);
            // `H0_2` runs on a new, unpooled thread, so this method returns without waiting for
            // it.
            new Thread(new H0_2(trigger, 3)).start();
            return;
        }
        U_2 logger = measurement.x;
        r0_2.g(logger);
        logger.A.b("registerTrigger called but app not eligible");
    }

    /**
     * Sets `J` to true only while `A` is still null, and leaves it alone once `A` has been set.
     */
    private final void updateAppStartTrace() {
        AppStartTrace appStartTrace = (AppStartTrace) this.target;
        if (appStartTrace.A == null) {
            appStartTrace.J = true;
        }
    }

    @Override
    public final void run() {
        // Dispatches on the id fixed at construction; cases that end in `break` simply fall out of
        // the switch and return.
        switch (taskId) {
            case 0: {
                IOException e = new IOException("TIMEOUT");
                // `trySetException` succeeds only if the source was not already completed, so "No
                // response" is logged only when the timeout actually completes the task.
                if (((TaskCompletionSource) target).trySetException(e)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }

            case 1: {
                F2.q_2 availability = (F2.q_2) target;
                Context context = availability.u;
                // `getAndSet(true)` lets only the first run that finds the flag false cancel the
                // notification; later runs do nothing.
                if (!D2.g.a.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            // Cancels the notification with id 10436 when the system returns a
                            // `NotificationManager`.
                            notificationManager.cancel(10436);
                        }
                    } catch (SecurityException e) {
                        // A `SecurityException` from the system service is logged at debug level
                        // and not rethrown.
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                    }
                }
                return;
            }

            case 2:
                ((F2.A_2) target).e();
                return;

            case 3: {
                // Reaches the client through the `t` field of the target, cast to `F2.A_2`, and
                // passes `c` a message built from the client's class name.
                E2.a_2 client = ((F2.A_2) ((g5.c_2) target).t).d;
                client.c(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }

            // Passes a `ConnectionResult` built with code 4 to `i.b`.
            case 4:
                ((K_2) target).i.b(new ConnectionResult(4));
                return;

            // Id 5, set by the `P_2` constructor, runs nothing.
            case 5:
                break;

            case 6: {
                // Performs a click on view `y` and then calls `jumpDrawablesToCurrentState`, so
                // its drawables show their final state at once instead of animating.
                View view = ((TextInputLayout) target).u.y;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                break;
            }

            case 7: {
                Worker worker = (Worker) target;
                // Any `Throwable` from `a()`, errors included, goes to `s.j`; a normal result goes
                // to `s.i`, so exactly one of the two is called.
                try {
                    N0.o_2 result = worker.a();
                    worker.s.i(result);
                } catch (Throwable th) {
                    worker.s.j(th);
                }
                return;
            }

            // The home POS badge refresh is written out inline, with the same rules as the helper
            // methods: visible with the count for stored orders, hidden for none, re-posted every
            // 2000 ms.
            case 8: {
                // Cast outside the try block, so a wrong target type escapes `run()`.
                HomePOSActivity activity = (HomePOSActivity) target;
                try {
                    ArrayList orderProductsList = new OrderPlaceDbHelper(activity).getAllOrders();
                    if (!orderProductsList.isEmpty()) {
                        ActivityProductBinding b = activity.binding;
                        // A null binding throws an uninitialized-property exception, which the
                        // catch clauses below take.
                        if (b == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityProductBinding");
                            throw null;
                        }
                        ((AppCompatTextView) b.orderCount).setVisibility(View.VISIBLE);
                        if (!orderProductsList.isEmpty()) {
                            int size = orderProductsList.size();
                            for (int i = 0; i < size; i++) {
                                // Same filter as the helpers: a non-empty quantity sends the row
                                // on to parsing, where null or malformed strings throw.
                                if (!Intrinsics.areEqual(((OrderProducts) orderProductsList.get(i)).getNo_quantity(), "")
                                        && ((OrderProducts) orderProductsList.get(i)).getRecipe_fixed_price() != "") {
                                    if (((OrderProducts) orderProductsList.get(i)).getOption_select() != null
                                            && !Intrinsics.areEqual(((OrderProducts) orderProductsList.get(i)).getOption_select(), "")) {
                                        if (Intrinsics.areEqual(((OrderProducts) orderProductsList.get(i)).getOption_select(), "1")) {
                                            String no_quantity = ((OrderProducts) orderProductsList.get(i)).getNo_quantity();
                                            Intrinsics.checkNotNull(no_quantity);
                                            // The parsed value is discarded; only a throw changes
                                            // the outcome, by skipping the `setText`.
                                            Float.parseFloat(no_quantity);
                                            if (((OrderProducts) orderProductsList.get(i)).getUnit() != null
                                                    && !Intrinsics.areEqual(((OrderProducts) orderProductsList.get(i)).getUnit(), "")) {
                                                String no_quantity1 = ((OrderProducts) orderProductsList.get(i)).getNo_quantity();
                                                Intrinsics.checkNotNull(no_quantity1);
                                                Float.parseFloat(no_quantity1);
                                                String recipe_fixed_price = ((OrderProducts) orderProductsList.get(i))
                                                        .getRecipe_fixed_price();
                                                Intrinsics.checkNotNull(recipe_fixed_price);
                                                Float.parseFloat(recipe_fixed_price);
                                            } else {
                                                String no_quantity1 = ((OrderProducts) orderProductsList.get(i)).getNo_quantity();
                                                Intrinsics.checkNotNull(no_quantity1);
                                                Float.parseFloat(no_quantity1);
                                                String recipe_fixed_price = ((OrderProducts) orderProductsList.get(i))
                                                        .getRecipe_fixed_price();
                                                Intrinsics.checkNotNull(recipe_fixed_price);
                                                Float.parseFloat(recipe_fixed_price);
                                            }
                                        } else if (Intrinsics.areEqual(((OrderProducts) orderProductsList.get(i)).getOption_select(), "0")) {
                                            String no_quantity = ((OrderProducts) orderProductsList.get(i)).getNo_quantity();
                                            Intrinsics.checkNotNull(no_quantity);
                                            Float.parseFloat(no_quantity);
                                            String no_quantity1 = ((OrderProducts) orderProductsList.get(i)).getNo_quantity();
                                            Intrinsics.checkNotNull(no_quantity1);
                                            Float.parseFloat(no_quantity1);
                                            String recipe_fixed_price = ((OrderProducts) orderProductsList.get(i))
                                                    .getRecipe_fixed_price();
                                            Intrinsics.checkNotNull(recipe_fixed_price);
                                            Float.parseFloat(recipe_fixed_price);
                                        }
                                    } else {
                                        String no_quantity = ((OrderProducts) orderProductsList.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity);
                                        Float.parseFloat(no_quantity);
                                        String no_quantity1 = ((OrderProducts) orderProductsList.get(i)).getNo_quantity();
                                        Intrinsics.checkNotNull(no_quantity1);
                                        Float.parseFloat(no_quantity1);
                                        String recipe_fixed_price = ((OrderProducts) orderProductsList.get(i))
                                                .getRecipe_fixed_price();
                                        Intrinsics.checkNotNull(recipe_fixed_price);
                                        Float.parseFloat(recipe_fixed_price);
                                    }
                                }
                            }
                        }
                        // Sets the text to the size of the whole list.
                        ActivityProductBinding b1 = activity.binding;
                        if (b1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityProductBinding");
                            throw null;
                        }
                        ((AppCompatTextView) b1.orderCount).setText("" + orderProductsList.size());
                    } else {
                        // Hides the badge when no orders are stored.
                        ActivityProductBinding b = activity.binding;
                        if (b == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityProductBinding");
                            throw null;
                        }
                        ((AppCompatTextView) b.orderCount).setVisibility(View.GONE);
                    }
                } catch (WindowManager.BadTokenException e2) {
                    e2.printStackTrace();
                } catch (IllegalStateException e3) {
                    e3.printStackTrace();
                } catch (RuntimeException e4) {
                    e4.printStackTrace();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                // Re-posted after the try block, so an exception does not end the polling.
                Handler handler = activity.handler;
                if (handler != null) {
                    handler.postDelayed(this, 2000L);
                }
                return;
            }

            case 9:
                refreshHomeBadge();
                return;

            case 10:
                refreshInventoryBadge();
                return;

            case 11: {
                PlanDetailsActivity planDetailsActivity = (PlanDetailsActivity) target;
                // `areEqual` with a null name returns false, so a null plan name shows the badge
                // too; only the exact empty string hides it.
                if (!Intrinsics.areEqual(planDetailsActivity.selectedPlanName, "")) {
                    ActivityPlanDetailsBinding activityProductBinding = planDetailsActivity.binding;
                    // This branch has no try block, so an unset binding throws out of `run()` and
                    // the re-post below does not happen.
                    if (activityProductBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ((AppCompatTextView) activityProductBinding.planBadge).setVisibility(View.VISIBLE);
                } else {
                    ActivityPlanDetailsBinding activityProductBinding2 = planDetailsActivity.binding;
                    if (activityProductBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ((AppCompatTextView) activityProductBinding2.planBadge).setVisibility(View.GONE);
                }
                // Keeps checking the plan name every 2000 ms while the handler exists.
                Handler handler = planDetailsActivity.handler;
                if (handler != null) {
                    handler.postDelayed(this, 2000L);
                }
                return;
            }

            case 12:
                refreshStockBadge();
                return;

            case 13:
                refreshDateMonthBadge();
                return;

            case 14:
                refreshEmployeeBadge();
                return;

            case 15:
                refreshMobileNoBadge();
                return;

            case 16:
                refreshProductBadge();
                return;

            case 17:
                refreshReportBadge();
                return;

            case 18:
                // Runs ready tasks until none is left
                while (true) {
                    // The target is cast again on each pass; taking the next task is synchronized
                    // on the runner, so concurrent drainers never take the same task.
                    W9.c_2 runner = (W9.c_2) target;
                    W9.a_2 task;
                    synchronized (runner) {
                        task = runner.c();
                    }
                    // A null task means nothing is ready, and the drain loop ends.
                    if (task == null) {
                        return;
                    }
                    W9.b_2 queue = task.c;
                    Intrinsics.checkNotNull(queue);
                    W9.c_2 current = (W9.c_2) target;
                    // Timing is measured only when FINE logging is on; -1 marks that no start time
                    // was taken.
                    boolean loggable = W9.c_2.i.isLoggable(Level.FINE);
                    long nanoTime;
                    if (loggable) {
                        nanoTime = System.nanoTime();
                        V3.b_2.a(task, queue, "starting");
                    } else {
                        nanoTime = -1L;
                    }
                    try {
                        // Runs the task through the runner's static `a` outside the lock, so other
                        // threads can take tasks while it runs.
                        W9.c_2.a(current, task);
                    } catch (Throwable th) {
                        try {
                            ((ThreadPoolExecutor) current.a.t).execute(this);
                            throw th;
                        } finally {
                            // The `finally` logs the failure time even though the rethrow ends
                            // this call.
                            if (loggable) {
                                V3.b_2.a(task, queue, "failed a run in ".concat(V3.b_2.t(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    // Successful runs are logged with their elapsed time, and the loop then looks
                    // for the next task.
                    if (loggable) {
                        V3.b_2.a(task, queue, "finished run in ".concat(V3.b_2.t(System.nanoTime() - nanoTime)));
                    }
                }

            case 19: {
                X.g scrollHelper = (X.g) target;
                n.k0_2 listView = scrollHelper.u;
                X.a_2 scroller = scrollHelper.s;
                // Nothing happens while `G` is false, and this runnable is not re-posted then, so
                // the animation stops.
                if (scrollHelper.G) {
                    // The first frame after `E` is set restarts the scroller: start and last-frame
                    // times become now, `g_2` becomes -1 and `h` becomes 0.5.
                    if (scrollHelper.E) {
                        scrollHelper.E = false;
                        long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g_2 = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5F;
                    }
                    // Stops when the timed end `g_2 + i` has passed (only when `g_2` is positive)
                    // or when `e()` is false, clearing `G` so later frames do nothing.
                    if (scroller.g_2 > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g_2 + scroller.i || !scrollHelper.e()) {
                        scrollHelper.G = false;
                    } else {
                        if (scrollHelper.F) {
                            scrollHelper.F = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Sends an `ACTION_CANCEL` event (action 3) to the list once, after
                            // `F` is cleared, and recycles the event after it is delivered.
                            MotionEvent motionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            listView.onTouchEvent(motionEvent);
                            motionEvent.recycle();
                        }
                        // A zero last-frame time means the scroller was never started, so the
                        // delta cannot be computed and the code throws.
                        if (scroller.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float interpolation = scroller.a(currentTime);
                        long elapsedTime = currentTime - scroller.f;
                        // The last-frame time moves to now, so each delta covers only the time
                        // since the previous frame.
                        scroller.f = currentTime;
                        // The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 at v = 0.5;
                        // for example, 16 ms at v = 0.5 gives 16 × 1 × `d`, cast to int.
                        int delta = (int) (elapsedTime * (interpolation * 4.0F + -4.0F * interpolation * interpolation) * scroller.d);
                        scrollHelper.I.scrollListBy(delta);
                        // Re-posts itself for the next animation frame, so scrolling goes on until
                        // the stop test above clears `G`.
                        listView.postOnAnimation(this);
                    }
                }
                return;
            }

            case 20: {
                ProductListFragment productListFragment = (ProductListFragment) target;
                // Recomputes the fragment's totals and then re-posts every 2000 ms while the
                // fragment keeps a handler; an exception from the update escapes, because there is
                // no try block.
                ProductListFragment.updateTotals(productListFragment);
                Handler handler = productListFragment.handler;
                if (handler != null) {
                    handler.postDelayed(this, 2000L);
                }
                return;
            }

            case 21:
                ((a0_2) target).a.H();
                return;

            case 22: {
                // Passes `j1` a `ComponentName` built from the context in the client's `s` field
                // and the `AppMeasurementService` class name.
                n1 client = ((m1_2) target).u;
                client.j1(new ComponentName(((r0_2) client.s).s, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }

            case 23: {
                // Takes the client through two `u` fields and submits an `l1_2` to scheduler `y`
                // with `h1`.
                n1 client = ((m1_2) ((Q0_2) target).u).u;
                o0_2 scheduler = ((r0_2) client.s).y;
                r0_2.g(scheduler);
                scheduler.h1(new l1_2(client, 0));
                return;
            }

            case 24:
                onAppBackgrounded();
                return;

            case 25:
                initUploadController();
                return;

            case 26: {
                // Passes the `C_2.D` value, unboxed from `Long`, to `c1` on `M`.
                r0_2 measurement = (r0_2) ((K3.k) target).b;
                r0_2.d(measurement.M);
                measurement.M.c1((Long) C_2.D.a(null));
                return;
            }

            case 27:
                registerTrigger();
                return;

            case 28:
                updateAppStartTrace();
                return;

            default: {
                // Any id not handled above treats the target as a wake-lock object; the lock `a`
                // is held while it is checked and released.
                a3.a_2 wakeLock = (a3.a_2) target;
                Object lock = wakeLock.a;
                synchronized (lock) {
                    // Only a wake lock for which `b()` holds is force-released; the name `j` is
                    // logged with the message "IS FORCE-RELEASED ON TIMEOUT".
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        // If `b()` still holds after `d()`, the count field `c` is set to 1 and
                        // `e()` is called once more.
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            }
        }
    }
}
