/*
 * Runs one of many deferred actions as a single Runnable, with an integer opcode chosen at
 * construction picking the branch and an untyped payload cast to whatever that branch expects. The
 * actions cover screen setup, scrolling, activity restarts, report spinners, preference writes,
 * API requests and background-work delegation. run switches on the opcode, and every case returns
 * after its own work, so one invocation performs one action. Many network branches read USERTYPE
 * and USERTOKEN from the activity's preferences to build a request and enqueue a Retrofit call
 * whose reply goes to a separate callback object. Opcodes above 0x1c fall into the default branch,
 * which loads a font and reports the outcome to a pending callback.
 */
package app.task;

import android.view.View;
import checks.NullChecks;
import app.runnables.ShowProductsTask;

import listeners.SpinnerSelectionDispatcher;
import listeners.ProductApiCallback;
import listeners.CategoryResponseCallback;

import app.work.tasks.FailureResult;
import app.work.tasks.LoggerFactory;
import app.work.tasks.RetryResult;
import app.work.tasks.ServiceBinding;

import app.work.manager.WorkManagerInstance;

import app.work.constraints.ConstraintWorkerLog;

import app.handlers.ReportClickListener;
import app.handlers.FormSaveListener;

import app.databinding.CartActivityBinding;
import app.databinding.DateMonthReportBinding;
import app.databinding.TabbedListBinding;

import app.dispatch.WorkSpec;
import app.work.constraints.ActivityOwnerRegisterBinding;
import app.fonts.ItemRowBinding;

import app.catalog.ui.UnitSequenceFragment;

import app.futures.CancelledValue;
import app.futures.SimpleArrayMap;

import app.stock.ui.LowStockFragment;
import app.stock.ui.ProductListFragment;

import app.product.category.CategoryProductsFragment;

import app.api.BillingApi;

import app.callbacks.ApiCallbackDispatcher;

import app.report.callback.ReportMenuListener;
import app.report.callback.ReportRadioListener;
import app.report.callback.ReportSpinnerListener;

import app.work.constraints.ResponseCallback;

import callbacks.StatusRefreshCallback;

import app.storage.IntroBinding;


import app.receipt.ImageBillPrinter;

import kotlin.text.StringsKt;

import app.restart.ActivityRestarter;
import app.restart.RecreateCallbacks;

import app.fields.DropdownIconDelegate;
import app.fields.IconAnimator;

import app.concurrent.PostedTask;
import app.concurrent.ResultFuture;

import app.format.TextJoiner;

import app.drag.DragHelper;

import app.jobs.PendingJob;

import app.fonts.FontResult;

import app.tracing.TraceHelper;

import app.fontprovider.FontLoaderHelper;

import app.typeface.TypefaceFactory;

import app.io.BufferUtils;

import androidx.activity.k;
import androidx.work.CoroutineWorker;
import app.work.constraints.ConstraintTrackingWorker;

import com.zalsatro.electronic.billing.activity.IntroActivity;
import com.zalsatro.electronic.billing.activity.SplashActivity;
import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.additems.AddSubCategory;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.additems.EditSubCategory;
import com.zalsatro.electronic.billing.activity.home.CategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.InputField;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.z1_2;
import app.fields.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;

import retrofit2.Call;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

public final class DelayedAction
        implements Runnable {

    /**
     * The object the chosen branch acts on; each case casts it to its own expected type, so
     * pairing an opcode with the wrong payload type fails with a ClassCastException when run
     * executes.
     */
    public final Object payload;
    
    /**
     * Selects the branch in run; values from 0x0 to 0x1c have their own case, and every other
     * value, negative ones included, reaches the default font-loading branch.
     */
    public final int opcode;

    /**
     * Both values are final, so an instance always performs the same action each time it is run.
     */
    public DelayedAction(int opcode, Object payload) {
        this.opcode = opcode;
        this.payload = payload;
    }

    /**
     * Fills the report spinner with four fixed period labels, shows the first period in the title,
     * requests its report and then attaches the selection listener; any Exception raised along the
     * way is printed and swallowed, so a missing binding never escapes run.
     */
    private final void setupProductReport() {
        ProductReportActivity activity = (ProductReportActivity) this.payload;
        int selected = ProductReportActivity.DEFAULT_INDEX;

        try {
             // The two lists are parallel: the label at index i pairs with the id at index i, so
             // "This Week" at index 2 maps to id "3", and the listener built below receives both
             // lists to keep that pairing.
             ArrayList<String> outer = new ArrayList<>();
             ArrayList<String> ids = new ArrayList<>();
             outer.add("Today");
             outer.add("Yesterday");
             outer.add("This Week");
             outer.add("This Month");
             
             ids.add("1");
             ids.add("2");
             ids.add("3");
             ids.add("4");

             if (!outer.isEmpty()) {
                 // The numeric arguments are layout resource ids for the closed item and the
                 // drop-down rows.
                 ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, 2131493056, outer);
                 adapter.setDropDownViewResource(2131493055);
                 TabbedListBinding binding = activity.reportBinding;
                 if (binding != null) {
                     Spinner spinner = (Spinner) binding.containerLayout;
                     spinner.setAdapter(adapter);
                     // Index 0 starts as the selection, so startDate becomes "1" and endDate
                     // becomes "Today", and the title reads "Report - (Today)".
                     activity.startDate = (String) ids.get(0);
                     String name = activity.endDate = (String) outer.get(0);
                     binding = activity.reportBinding;
                     if (binding != null) {
                         ((MaterialTextView) binding.searchInput).setText("Report - (" + name + ")");
                         // The report is requested with the id, not the label, so the first load
                         // asks for period "1".
                         activity.fetchReportByDate(String.valueOf(activity.startDate));
                     } else {
                         NullChecks.throwUninitialized("activityReportBinding");
                         throw null;
                     }
                 } else {
                     NullChecks.throwUninitialized("activityReportBinding");
                     throw null;
                 }
             }
             // The binding is read again, and the listener is attached after the first report
             // request, so that request comes from this setup alone.
             TabbedListBinding binding2 = activity.reportBinding;
             if (binding2 != null) {
                 Spinner spinner = (Spinner) binding2.containerLayout;
                 spinner.setOnItemSelectedListener(new SpinnerSelectionDispatcher(ids, outer, activity));
             } else {
                 NullChecks.throwUninitialized("activityReportBinding");
                 throw null;
             }
         } catch (Exception ex) {
             // Any exception, including the NullPointerException from throw null, ends up here,
             // which leaves the screen partly set up.
             ex.printStackTrace();
         }
    }

    /**
     * Joins every string in the payload's queue into one value and stores it under the payload's
     * key with a synchronous commit.
     */
    private final void commitJoinedStrings() {
    	IntroBinding holder = (IntroBinding) this.payload;
        // Holding the queue's monitor for the whole build stops other code that locks the same
        // queue from changing it mid-iteration.
        synchronized ((ArrayDeque) holder.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
            String key = (String) holder.key;
            StringBuilder builder = new StringBuilder();
            // The separator follows every element, the last one included, so a queue of "a" and
            // "b" with "," gives "a,b,", and an empty queue stores "".
            for (String str : (ArrayDeque<String>) holder.queue) {
                builder.append(str);
                builder.append((String) holder.separator);
            }
            // commit writes synchronously and blocks the running thread until the preferences are
            // saved.
            editor.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Resolves a delegate worker from a class name in the input data, checks that its stored work
     * spec meets its constraints, and then starts the delegate or settles the future worker.v with
     * a failure or retry result.
     */
    private final void delegateConstrainedWork() {
    	ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
        // A future that already holds a cancellation marker is left alone, and no result is set.
        if (worker.v.value instanceof CancelledValue) return;
        
        String delegateClassName = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        LoggerFactory logger = LoggerFactory.get();
        NullChecks.checkExpressionNotNull(logger, "get()");
        
        // A null or empty class name cannot name a delegate, so the future fails at once.
        if (delegateClassName == null || delegateClassName.length() == 0) {
            String tag = ConstraintWorkerLog.TAG;
            logger.error(tag, "No worker to delegate to.");
            SimpleArrayMap future = worker.v;
            NullChecks.checkExpressionNotNull(future, "future");
            future.set(new FailureResult());
            return;
        }
        else {
           // The factory result is stored in worker.w before the null check, so the later start
           // step reads the same instance.
           worker.w = worker.getWorkerFactory().a(worker.getApplicationContext(), delegateClassName, worker.s);
           if (worker.w == null) {
               String tag = ConstraintWorkerLog.TAG;
               logger.debug(tag, "No worker to delegate to.");
               SimpleArrayMap future = worker.v;
               NullChecks.checkExpressionNotNull(future, "future");
               future.set(new FailureResult());
               return;
           }
           else {
               // The work spec is looked up by this worker's own id in the work database; a null
               // result means no stored spec exists for the id.
               WorkManagerInstance workManager = WorkManagerInstance.getInstance(worker.getApplicationContext());
               ActivityOwnerRegisterBinding dao = workManager.workDatabase.workSpecDao();
               String workId = worker.getId().toString();
               NullChecks.checkExpressionNotNull(workId, "id.toString()");
               WorkSpec workSpec = dao.getWorkSpec(workId);
               // With no spec there are no constraints to check, so the future fails.
               if (workSpec == null) {
                   SimpleArrayMap future = worker.v;
                   NullChecks.checkExpressionNotNull(future, "future");
                   String tag = ConstraintWorkerLog.TAG;
                   future.set(new FailureResult());
                   return;
               }
               else {
                   FormSaveListener trackers = workManager.trackers;
                   NullChecks.checkExpressionNotNull(trackers, "workManagerImpl.trackers");
                   // The tracker is given a one-element list holding only this worker's spec, so
                   // the check below covers that spec alone.
                   ResponseCallback tracker = new ResponseCallback(trackers, worker);
                   tracker.setWorkSpecs(kotlin.collections.CollectionsKt.listOf(workSpec));
                   String workConstraintId = worker.getId().toString();
                   NullChecks.checkExpressionNotNull(workConstraintId, "id.toString()");
                   // Met constraints start the delegate; unmet ones request a retry in the else
                   // branch.
                   boolean allConstraintsMet = tracker.areAllConstraintsMet(workConstraintId);
                   if (allConstraintsMet) {
                       String tag = ConstraintWorkerLog.TAG;
                       logger.debug(tag, "Constraints met for delegate ".concat(delegateClassName));
                       
                       try {
                           ServiceBinding delegate = worker.w;
                           NullChecks.checkNotNull(delegate);
                           // startWork must return a non-null future, since the check would
                           // otherwise throw before a listener is attached.
                           ResultFuture future = delegate.startWork();
                           NullChecks.checkExpressionNotNull(future, "delegate!!.startWork()");
                           Executor backgroundExecutor = worker.getBackgroundExecutor();
                           // The listener runs on the worker's background executor when the
                           // delegate's future finishes, carrying both the worker and that future.
                           future.addListener(new ShowProductsTask(15, worker, future), backgroundExecutor);
                           return;
                       }
                       catch (Throwable t) {
                           tag = ConstraintWorkerLog.TAG;
                           String message = TextJoiner.join("Delegated worker ", delegateClassName, " threw exception in startWork.");
                           // Level 3 matches Android's debug priority, so the stack trace is
                           // logged only when the logger is set to debug or lower.
                           if (logger.level <= 3) {
                               Log.d(tag, message, t);
                           }
                           // The choice is made under the lock on worker.t: a true worker.u gives
                           // RetryResult, and anything else gives FailureResult.
                           synchronized (worker.t) {
                               if (worker.u) {
                                   logger.debug(tag, "Constraints were unmet, Retrying.");
                                   SimpleArrayMap future = worker.v;
                                   NullChecks.checkExpressionNotNull(future, "future");
                                   future.set(new RetryResult());
                               } else {
                                   SimpleArrayMap future = worker.v;
                                   NullChecks.checkExpressionNotNull(future, "future");
                                   future.set(new FailureResult());
                               }
                           }
                           return;
                       }
                   }
                   else {
                       // Unmet constraints give a retry, not a failure, so the work can be
                       // attempted again later.
                       logger.debug(ConstraintWorkerLog.TAG, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
                       SimpleArrayMap future = worker.v;
                       NullChecks.checkExpressionNotNull(future, "future");
                       future.set(new RetryResult());
                       return;
                   }
               }
           }
        }
    }

    /**
     * Dispatches on opcode, where each case casts payload to its own type, performs one action and
     * returns; the three longest actions live in the private helpers above.
     */
    @Override
    @SuppressWarnings("rawtypes")
	public final void run() {

        // Case labels are in hexadecimal, so 0x12 is 18 and 0x1c is 28.
        switch (this.opcode) {

            case 0x0: {
            	// Clears the posted flag first so that another settle step can be posted later.
            	AppUpdateService service = (AppUpdateService) this.payload;
                service.continueSettlingPosted = false;
                SideSheetBehavior sheet = (SideSheetBehavior) service.behavior;
                DragHelper sheetAnimator = sheet.i;
                // While the drag helper reports more motion, settling continues toward the same
                // target state; otherwise, when sheet.h equals 2, the target state is handed to
                // sheet.r.
                if (sheetAnimator != null && sheetAnimator.continueSettling()) {
                    service.continueSettlingToState(service.targetState);
                } else if (sheet.h == 2) {
                    sheet.r(service.targetState);
                }
                return;
            }

            case 0x1: {
                // Recreates the activity; before API 28 this goes through the activity thread by reflection when possible
                Activity activity = (Activity) this.payload;
                // A finishing activity is left alone and is not recreated.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRestarter.mainHandler;
                    Method method = ActivityRestarter.relaunchMethod;
                    int version = Build.VERSION.SDK_INT;
                    // SDK 28 and up always use plain recreate, and SDK 26 or 27 do the same when
                    // no relaunch method was found, so the reflective path only runs below 26 or
                    // on 26/27 with the method present.
                    if (version >= 28) {
                        activity.recreate();
                    } else if ((version == 26 || version == 27) && method == null) {
                        activity.recreate();
                    } else if (ActivityRestarter.performStopMethod != null || ActivityRestarter.performStopLegacyMethod != null) {
                        // Plain recreate is the fallback whenever neither stop method was found,
                        // when either reflected field is null, or when any step throws.
                        try {
                            Object host = ActivityRestarter.tokenField.get(activity);
                            if (host != null) {
                                Object resources = ActivityRestarter.mainThreadField.get(activity);
                                if (resources != null) {
                                    Application application = activity.getApplication();
                                    RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    // The callbacks are registered before the restart so they see
                                    // the new lifecycle events; the first posted task receives the
                                    // callbacks and the value read from tokenField.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    handler.post(new PostedTask(6, callbacks, host));
                                    // Only SDK 26 and 27 call the relaunch method directly; on an
                                    // older SDK this branch still calls activity.recreate, but
                                    // inside the callback registration.
                                    boolean needsRelaunchCall = version == 26 || version == 27;
                                    try {
                                        if (needsRelaunchCall) {
                                            Boolean falseValue = Boolean.FALSE;
                                            // The reflected method is invoked on the
                                            // mainThreadField value with the tokenField value
                                            // first and a fixed set of null, zero and false
                                            // arguments.
                                            method.invoke(resources, host, null, null, 0, falseValue, null, null, falseValue, falseValue);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // This second task is posted in finally, so it is queued
                                        // whether the relaunch call succeeds or throws.
                                        handler.post(new PostedTask(7, application, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        // Reached when a reflected field is null or anything above throws; the
                        // restart still happens through plain recreate.
                        activity.recreate();
                    } else {
                        activity.recreate();
                    }
                }
                return;
            }

            case 0x2: {
            	IconAnimator animator = (IconAnimator) this.payload;
                // Passes true to animateIcon on the payload.
                animator.animateIcon(true);
                return;
            }

            case 0x3: {
            	DropdownIconDelegate delegate = (DropdownIconDelegate) this.payload;
                // The popup's current visibility drives both the icon's checked state and the
                // stored dropdownShown flag, so they stay in step.
                boolean open = delegate.autoCompleteView.isPopupShowing();
                delegate.setEndIconChecked(open);
                delegate.dropdownShown = open;
                return;
            }

            case 0x4: {
                ((TextInputLayout) this.payload).requestLayout();
                return;
            }

            case 0x5: {
                IntroActivity activity = (IntroActivity) this.payload;
                // Clears the back-pressed flag, so a later back press is treated as the first of a
                // pair again.
                activity.backPressedOnce = false;
                return;
            }

            case 0x6: {
                // Routes the splash screen: a user who is logged in with a stored token triggers a
                // profile request; anyone else goes to the intro screen.
                SplashActivity activity = (SplashActivity) this.payload;
                AppPreferences preferences = activity.preferences;
                if (preferences == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // Both a false AppLogin flag and an empty token lead to the same intro navigation.
                if (preferences.getBool("AppLogin")) {
                    AppPreferences preferences2 = activity.preferences;
                    if (preferences2 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // The token is compared after String.valueOf, so only a value that becomes
                    // exactly "" counts as missing.
                    if (!String.valueOf(preferences2.getStr("USERTOKEN")).equals("")) {
                        AppPreferences prefs = activity.preferences;
                        if (prefs == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        prefs.getStr("USERTOKEN");

                        try {
                            Input input = new Input();

                            AppPreferences p = activity.preferences;
                            if (p == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            // The request body carries only the user type as its status.
                            input.setStatus(String.valueOf(p.getStr("USERTYPE")));

                            BillingApi api = ApiUtils.INSTANCE.getAPIService(activity);

                            AppPreferences prefs2 = activity.preferences;
                            if (prefs2 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }

                            Call call = api.getMyProfile(String.valueOf(prefs2.getStr("USERTOKEN")), input);
                            NullChecks.checkNotNull(call);

                            // The reply is handled by the callback built with code 17 and this
                            // activity, so the screen's next step depends on the response.
                            call.enqueue(new StatusRefreshCallback(17, activity));

                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        // finish runs after startActivity so the splash screen leaves the back
                        // stack, and the transition override then replaces the default animation
                        // with the given animation resources.
                        activity.startActivity(new android.content.Intent(activity, IntroActivity.class));
                        activity.finish();
                        activity.overridePendingTransition(2130771993, 2130771994);
                    }
                } else {
                    activity.startActivity(new android.content.Intent(activity, IntroActivity.class));
                    activity.finish();
                    activity.overridePendingTransition(2130771993, 2130771994);
                }
                return;
            }

            case 0x7: {
                // Requests the stock categories for the product form; any exception while building
                // or enqueuing the call is printed and swallowed.
                AddProducts activity = (AddProducts) this.payload;
                int noSelection = AddProducts.NO_SELECTION;

                try {
                    Input input = new Input();

                    AppPreferences p = activity.preferences;
                    NullChecks.checkNotNull(p);
                    input.setStatus(String.valueOf(p.getStr("USERTYPE")));

                    BillingApi api = ApiUtils.INSTANCE.getAPIService(activity);

                    AppPreferences prefs = activity.preferences;
                    NullChecks.checkNotNull(prefs);
                    String token = String.valueOf(prefs.getStr("USERTOKEN"));

                    // Token and user type come from the same preferences; checkNotNull throws when
                    // preferences are null, and that is caught below.
                    Call call = api.getStockCategories(token, input);
                    call.enqueue(new CategoryResponseCallback(activity, 1));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }

            case 0x8: {
                // Makes the same category request as the product form, but routes the reply
                // through the dispatcher with code 17.
                AddSubCategory activity = (AddSubCategory) this.payload;
                int defaultValue = AddSubCategory.DEFAULT_VALUE;
                try {
                    Input input = new Input();

                    AppPreferences p = activity.preferences;
                    NullChecks.checkNotNull(p);
                    input.setStatus(String.valueOf(p.getStr("USERTYPE")));

                    BillingApi api = ApiUtils.INSTANCE.getAPIService(activity);

                    AppPreferences prefs = activity.preferences;
                    NullChecks.checkNotNull(prefs);
                    String token = String.valueOf(prefs.getStr("USERTOKEN"));

                    Call call = api.getStockCategories(token, input);
                    call.enqueue(new ApiCallbackDispatcher(17, activity));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }

            case 0x9: {
                // Loads one product's details when the launching intent carries a productId extra
                // that is neither null nor empty.
                EditProducts activity = (EditProducts) this.payload;
                int defaultState = EditProducts.DEFAULT_STATE;

                Intent intent = activity.getIntent();
                if (intent != null) {
                    // The extra is stored on the activity before validation, so an absent extra
                    // leaves productId null.
                    activity.productId = activity.getIntent().getStringExtra("productId");

                    String productId = activity.productId;
                    // Without a usable id no request is made, and the screen keeps its current
                    // state.
                    if (productId != null && !productId.equals("")) {

                        InputField input = new InputField();

                        NullChecks.checkNotNull(productId);
                        // Parsing and re-formatting normalises the id, so "007" is sent as "7"; a
                        // non-numeric id throws NumberFormatException, and this case has no try
                        // around it.
                        int parsed = Integer.parseInt(productId);
                        input.setProduct_id(String.valueOf(parsed));

                        AppPreferences p = activity.preferences;
                        NullChecks.checkNotNull(p);
                        input.setStatus(String.valueOf(p.getStr("USERTYPE")));

                        BillingApi api = ApiUtils.INSTANCE.getAPIService(activity);

                        AppPreferences prefs = activity.preferences;
                        NullChecks.checkNotNull(prefs);
                        String token = String.valueOf(prefs.getStr("USERTOKEN"));

                        Call call = api.getSingleProductDetail(token, input);
                        NullChecks.checkNotNull(call);

                        // The reply goes to the product callback with code 0 and this activity.
                        call.enqueue(new ProductApiCallback(activity, 0));
                    }
                }
                return;
            }

            case 0xa: {
                // Same category request again, with the reply routed through the dispatcher using
                // code 20.
                EditSubCategory activity = (EditSubCategory) this.payload;
                int defaultCode = EditSubCategory.DEFAULT_CODE;

                try {
                    Input input = new Input();

                    AppPreferences p = activity.preferences;
                    NullChecks.checkNotNull(p);
                    input.setStatus(String.valueOf(p.getStr("USERTYPE")));

                    BillingApi api = ApiUtils.INSTANCE.getAPIService(activity);

                    AppPreferences prefs = activity.preferences;
                    NullChecks.checkNotNull(prefs);
                    String token = String.valueOf(prefs.getStr("USERTOKEN"));

                    Call call = api.getStockCategories(token, input);
                    call.enqueue(new ApiCallbackDispatcher(20, activity));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }

            case 0xb: {
                CoroutineWorker worker = (CoroutineWorker) this.payload;
                // Hands the worker to the static method a on CoroutineWorker.
                CoroutineWorker.a(worker);
                return;
            }

            case 0xc: {
                // Returns to the inventory screen and passes the tab position as the string "2",
                // not as an int.
                CategorySequenceList list = (CategorySequenceList) this.payload;
                Intent intent = new Intent(list, InventoryActivity.class).putExtra("tab_position", "2");
                NullChecks.checkExpressionNotNull(intent, "putExtra(...)");
                // The current screen is finished before the inventory screen starts, so back
                // navigation does not return to it.
                list.finish();
                list.startActivity(intent);
                return;
            }

            case 0xd: {
                SubCategorySequenceList list = (SubCategorySequenceList) this.payload;
                Intent intent = new Intent(list, InventoryActivity.class).putExtra("tab_position", "1");
                NullChecks.checkExpressionNotNull(intent, "putExtra(...)");
                list.finish();
                list.startActivity(intent);
                return;
            }

            case 0xe: {
                // 130 is the downward focus direction for ScrollView.fullScroll, so the cart
                // scrolls to its bottom.
                CartActivity activity = (CartActivity) this.payload;
                CartActivityBinding binding = activity.cartBinding;
                if (binding != null) {
                    // An uninitialised binding throws instead of scrolling.
                    binding.scrollView.fullScroll(130);
                    return;
                } else {
                    NullChecks.throwUninitialized("activityCartBinding");
                    throw null;
                }
            }

            case 0xf: {
                // Same bottom scroll as the cart case, for the order-editing screen.
                EditOrderActivity activity = (EditOrderActivity) this.payload;
                CartActivityBinding binding = activity.cartBinding;
                if (binding != null) {
                    binding.scrollView.fullScroll(130);
                    return;
                } else {
                    NullChecks.throwUninitialized("activityCartBinding");
                    throw null;
                }
            }

            case 0x10: {
            	// Sets up the month report: shows the month picker with the current month selected
            	// and its report loaded, then wires every report control to its listener.
            	DateMonthReportActivity activity = (DateMonthReportActivity) this.payload;
                int flag = DateMonthReportActivity.defaultFlag;
                try {
                    // A fresh calendar is stored on the activity each time this runs.
                    activity.calendar = Calendar.getInstance();
                    ArrayList<String> months = new ArrayList<>();
                    months.add("January");
                    months.add("February");
                    months.add("March");
                    months.add("April");
                    months.add("May");
                    months.add("June");
                    months.add("July");
                    months.add("August");
                    months.add("September");
                    months.add("October");
                    months.add("November");
                    months.add("December");

                    databinding.ActivityReportBinding binding = activity.reportBinding;
                    if (binding != null) {
                        binding.monthLabel.setText("Select Month");
                        binding = activity.reportBinding;
                        if (binding != null) {
                            // 0x8 hides the date layout and 0x0 shows the month layout, so month
                            // mode starts visible and the month radio button is checked to match.
                            binding.dateLayout.setVisibility(0x8);
                            binding = activity.reportBinding;
                            if (binding != null) {
                                binding.monthLayout.setVisibility(0x0);
                                binding = activity.reportBinding;
                                if (binding != null) {
                                    binding.dateRadio.setChecked(false);
                                    binding = activity.reportBinding;
                                    if (binding != null) {
                                        binding.monthRadio.setChecked(true);
                                        binding = activity.reportBinding;
                                        if (binding != null) {
                                            binding.emptyLayout.setVisibility(0x8);
                                            // The list always holds twelve months here, so the
                                            // adapter is always attached.
                                            if (!months.isEmpty()) {
                                                android.widget.ArrayAdapter adapter = new android.widget.ArrayAdapter(activity, 2131493056, months);
                                                adapter.setDropDownViewResource(2131493055);
                                                binding = activity.reportBinding;
                                                if (binding != null) {
                                                    binding.monthSpinner.setAdapter(adapter);
                                                    // January is the default selection, and it is
                                                    // replaced only when the current month name matches
                                                    // below.
                                                    activity.selectedMonth = (String) months.get(0);
                                                    // The month name is formatted in the default locale,
                                                    // so on a device whose month names are not English
                                                    // nothing matches, the spinner stays on January and
                                                    // no report load happens here.
                                                    DateFormat formatter = new SimpleDateFormat("MMMM");
                                                    Date date = new Date();
                                                    int size = months.size();
                                                    // Preselect the current month
                                                    for (int i = 0; i < size; i++) {
                                                        String monthName = formatter.format(date);
                                                        int index = i;
                                                        // The match ignores case; for a date in March,
                                                        // "March" matches index 2, which sets the title,
                                                        // selects index 2 and loads that month's report.
                                                        if (StringsKt.equals(monthName, (String) months.get(i), true)) {
                                                            binding = activity.reportBinding;
                                                            if (binding != null) {
                                                                binding.reportTitle.setText("Report - (" + months.get(i) + ")");
                                                                binding = activity.reportBinding;
                                                                if (binding != null) {
                                                                    binding.emptyLayout.setVisibility(0x8);
                                                                    binding = activity.reportBinding;
                                                                    if (binding != null) {
                                                                        binding.monthSpinner.setSelection(index);
                                                                        Object o = months.get(index);
                                                                        NullChecks.checkExpressionNotNull(o, "get(...)");
                                                                        String selectedMonth = (String) o;
                                                                        // An empty first argument is passed, and only the
                                                                        // month name identifies the period.
                                                                        activity.loadMonthlyReport("", selectedMonth);
                                                                        continue;
                                                                    } else {
                                                                        NullChecks.throwUninitialized("activityReportBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    NullChecks.throwUninitialized("activityReportBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                NullChecks.throwUninitialized("activityReportBinding");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    NullChecks.throwUninitialized("activityReportBinding");
                                                    throw null;
                                                }
                                            }
                                            binding = activity.reportBinding;
                                            if (binding != null) {
                                                // Listeners are attached after the initial
                                                // selection, so the selection made above goes
                                                // through only this setup code.
                                                binding.monthSpinner.setOnItemSelectedListener(
                                                        new ReportSpinnerListener(months, activity, 0)
                                                );
                                                binding = activity.reportBinding;
                                                if (binding != null) {
                                                    binding.reportTypeGroup.setOnCheckedChangeListener(new ReportRadioListener(activity, 0));
                                                    binding = activity.reportBinding;
                                                    if (binding != null) {
                                                        // Each clickable control gets the same listener
                                                        // class with its own code, 5 through 9, so the
                                                        // listener's code decides what each click does.
                                                        binding.dateLayout.setOnClickListener(new ReportMenuListener(activity, 5));
                                                        binding = activity.reportBinding;
                                                        if (binding != null) {
                                                            binding.fromDateButton.setOnClickListener(new ReportMenuListener(activity, 6));
                                                            binding = activity.reportBinding;
                                                            if (binding != null) {
                                                                binding.toDateButton.setOnClickListener(new ReportMenuListener(activity, 7));
                                                                binding = activity.reportBinding;
                                                                if (binding != null) {
                                                                    binding.previousButton.setOnClickListener(new ReportMenuListener(activity, 8));
                                                                    binding = activity.reportBinding;
                                                                    if (binding != null) {
                                                                        binding.nextButton.setOnClickListener(new ReportMenuListener(activity, 9));
                                                                        return;
                                                                    } else {
                                                                        NullChecks.throwUninitialized("activityReportBinding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    NullChecks.throwUninitialized("activityReportBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                NullChecks.throwUninitialized("activityReportBinding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            NullChecks.throwUninitialized("activityReportBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        NullChecks.throwUninitialized("activityReportBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    NullChecks.throwUninitialized("activityReportBinding");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitialized("activityReportBinding");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitialized("activityReportBinding");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitialized("activityReportBinding");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("activityReportBinding");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("activityReportBinding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("activityReportBinding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("activityReportBinding");
                        throw null;
                    }
                } catch (Exception ex) {
                    // Any exception, including an uninitialised binding, is printed, and setup
                    // stops where it failed.
                    ex.printStackTrace();
                    return;
                }
            }

            case 0x11: {
                // The employee list is requested before the month spinner is set up, and a failure
                // in either is printed and swallowed.
                EmployeeDateMonthReportActivity activity = (EmployeeDateMonthReportActivity) this.payload;
                int defaultIndex = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                try {
                    activity.fetchEmployeeList();
                    activity.setupMonthSpinner();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }

            case 0x12: {
                // The body lives in a private helper that reads its activity from payload.
                this.setupProductReport();
                return;
            }

            case 0x13: {
                // The helper locks the payload's queue while it writes.
                this.commitJoinedStrings();
                return;
            }

            case 0x14: {
            	ReportClickListener listener = (ReportClickListener) this.payload;
                // Logs a timeout warning that includes the intent's action, then passes null to
                // completionSource.c.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + listener.intent.getAction() + " finishing.");
                listener.completionSource.c(null);
                return;
            }

            case 0x15: {
            	CategoryProductsFragment fragment = (CategoryProductsFragment) this.payload;
                // The intent is built from fragment.H(), the host is finished from the same call,
                // and the intent is then passed to fragment.O.
                Intent intent = new Intent(fragment.H(), InventoryActivity.class).putExtra("tab_position", "0");
                NullChecks.checkExpressionNotNull(intent, "putExtra(...)");
                fragment.H().finish();
                fragment.O(intent);
                return;
            }

            case 0x16: {
            	UnitSequenceFragment fragment = (UnitSequenceFragment) this.payload;
                // Starts the unit load on the fragment; nothing else happens here.
                fragment.loadUnits();
                return;
            }

            case 0x17: {
            	LowStockFragment fragment = (LowStockFragment) this.payload;
                // Starts the low-stock product load on the fragment.
                fragment.fetchLowStockProducts();
                return;
            }

            case 0x18: {
                ProductListFragment fragment = (ProductListFragment) this.payload;
                // The loading layout is shown before the load starts, so it is visible while
                // products are fetched.
                fragment.binding.loadingLayout.setVisibility(View.VISIBLE);
                fragment.loadProducts();
                return;
            }

            case 0x19: {
                // Passes the payload to the static runPending of PendingJob.
                PendingJob.runPending((PendingJob) this.payload);
                return;
            }

            case 0x1a: {
                // The body lives in a private helper that sets the worker's result future.
                this.delegateConstrainedWork();
                return;
            }

            case 0x1b: {
            	k fragment = (k) this.payload;
                // The stored Runnable runs at most once here and is cleared only after it returns,
                // so if it throws, fragment.t keeps it.
                Runnable callback = fragment.t;
                if (callback != null) {
                    callback.run();
                    fragment.t = null;
                }
                return;
            }

            case 0x1c: {
            	// Passes the payload to the static a of its own class.
            	androidx.activity.o_2 dispatcher = (androidx.activity.o_2) this.payload;
                androidx.activity.o_2.a(dispatcher);
                return;
            }

            default: {
                // Loads the emoji font and hands the result or the failure to the pending callback
                androidx.emoji2.text.p_2 loader = (androidx.emoji2.text.p_2) this.payload;

                // Reading loader.z under the lock on loader.v guards the early exit; when it is
                // null no one is waiting, so no font work is done.
                synchronized (loader.v) {
                    if (loader.z == null) {
                        return;
                    }
                }

                try {
                    // A result code of 0 is the only one that continues; any other code throws,
                    // and the catch below reports that to the callback.
                    FontResult fontRequest = loader.b();
                    int resultCode = fontRequest.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.v) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    ItemRowBinding metadata;
                    try {
                        java.lang.reflect.Method setMonitorTraceEvent;
                        setMonitorTraceEvent = TraceHelper.traceMethod;
                        // Trace sections are nested, and each finally ends one section, so a
                        // failure before the inner section begins ends only the outer one and the
                        // nesting stays balanced.
                        android.os.Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontLoaderHelper fontsLoader = loader.u;
                        Context context = loader.s;
                        fontsLoader.getClass();
                        FontResult[] fonts = new FontResult[]{fontRequest};
                        android.graphics.Typeface typeface = TypefaceFactory.impl.createTypeface(context, fonts, 0);

                        MappedByteBuffer buffer = BufferUtils.mapFile(loader.s, fontRequest.uri);
                        // A null buffer or null typeface stops the load with an exception, which
                        // is delivered as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            android.os.Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new ItemRowBinding(typeface, H1_2.y(buffer));
                        } finally {
                            java.lang.reflect.Method setMonitorTraceEventFinal;
                            setMonitorTraceEventFinal = TraceHelper.traceMethod;
                            android.os.Trace.endSection();
                        }
                    } finally {
                        java.lang.reflect.Method setMonitorTraceEventFinal;
                        setMonitorTraceEventFinal = TraceHelper.traceMethod;
                        android.os.Trace.endSection();
                    }
                    // The callback is read again under the lock, because it may have been cleared
                    // while the font loaded; a null value means nobody receives the metadata.
                    synchronized (loader.v) {
                        z1_2 callback = loader.z;
                        if (callback != null) {
                            callback.p(metadata);
                        }
                    }
                    // loader.a() is called on both the success and the failure paths, after the
                    // callback has been notified.
                    loader.a();
                    return;
                } catch (Throwable t) {
                    // Every Throwable from the load, including a bad result code, goes to the
                    // callback's o method under the same lock.
                    synchronized (loader.v) {
                        z1_2 callback = loader.z;
                        if (callback != null) {
                            callback.o(t);
                        }
                    }
                    loader.a();
                    return;
                }
            }
        }
    }

}
