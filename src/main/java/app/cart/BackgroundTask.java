/*
 * Runs one of eight jobs chosen by the constructor's int, casting the four object slots to what
 * that job needs. Kinds 0 to 5 fetch the unit list for one screen each: they build an Input
 * carrying the stored user type, call getUnits on that screen's API service with the stored user
 * token, and enqueue the call with a callback that receives the spinner and both Ref holders. Kind
 * 6 writes a session's user id, key map and list data through the session's metadata store. Any
 * other kind decorates a log event with its registered transport backend, persists it inside the
 * store's critical section and reports the outcome to a completion callback.
 */
package app.cart;

import checks.NullChecks;
import android.util.Log;
import android.widget.Spinner;

import app.api.BillingApi;
import app.dispatch.ItemRowBinding;
import app.dispatch.UnitSpinnerCallback;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import backend.TransportBackend;
import callback.ScheduleCallback;
import common.IoUtils;
import persistence.MetaDataStore;
import persistence.UserIdJson;
import kotlin.jvm.internal.Ref;
import scheduling.EventScheduler;
import session.UserSession;
import store.EventStore;
import sync.SyncGuard;
import tasks.PersistEventTask;
import tasks.UnitListCallback;
import transport.LogEvent;
import transport.TransportContext;
import uploader.EventUploader;

public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch of run(): 0 to 5 are the unit fetches for the POS, report, inventory, stock
     * list, cart and edit order screens, 6 is the session metadata write, and every other value is
     * the event scheduling branch.
     */
    public final int kind;
    /**
     * The owner for the branch: an activity for kinds 0 to 5, a UserSession for 6 and an
     * EventScheduler otherwise.
     */
    public final Object context;
    /**
     * A Spinner for kinds 0 to 5, the session id String for 6 and the TransportContext otherwise.
     */
    public final Object view;
    /**
     * A Ref holder passed on to the unit callback for kinds 0 to 5, the key Map for 6 and the
     * ScheduleCallback otherwise.
     */
    public final Object arg1;
    /**
     * The second Ref holder for kinds 0 to 5, the List of entries to persist for 6 and the
     * LogEvent otherwise.
     */
    public final Object arg2;

    /**
     * The int comes last but selects the kind; obj to obj4 fill context, view, arg1 and arg2 in
     * that order. Nothing is checked here, so a kind that does not match the argument types first
     * fails when run() casts them, and those casts sit outside the try blocks, so the
     * ClassCastException leaves run().
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.context = obj;
        this.view = obj2;
        this.arg1 = obj3;
        this.arg2 = obj4;
    }

    @Override
    public final void run() {
        BufferedWriter bufferedWriter;
        switch (this.kind) {
            case 0:
                HomePOSActivity homePosActivity = (HomePOSActivity) this.context;
                Spinner spinner = (Spinner) this.view;
                Ref.ObjectRef size = (Ref.ObjectRef) this.arg1;
                Ref.ObjectRef Category = (Ref.ObjectRef) this.arg2;
                int i = HomePOSActivity.REQUEST_CODE_NOTIFICATION;
                try {
                    // Every field of the request input is left unset, and only the status is
                    // filled from USERTYPE.
                    Input input = new Input();
                    AppPreferences appPreferences = homePosActivity.appPreferences;
                    // A missing preference store throws before any request is built; the catch
                    // below only prints the trace, so the screen gets no unit list.
                    if (appPreferences == null) {
                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    input.setStatus(String.valueOf(appPreferences.getStr("USERTYPE")));
                    BillingApi apiService = ApiUtils.INSTANCE.getAPIService(homePosActivity);
                    // The field is read a second time for the token and checked again, so it must
                    // still be set at this point.
                    AppPreferences appPreferences2 = homePosActivity.appPreferences;
                    if (appPreferences2 != null) {
                        // The call is enqueued, so the reply reaches UnitSpinnerCallback later;
                        // the final 2 is that callback's own kind, passed through unchanged.
                        apiService.getUnits(String.valueOf(appPreferences2.getStr("USERTOKEN")), input).enqueue(new UnitSpinnerCallback(homePosActivity, spinner, size, Category, 2));
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } catch (Exception e) {
                    // Any exception from the preference reads, the service lookup or enqueueing
                    // ends the task here after the stack trace is printed.
                    e.printStackTrace();
                    return;
                }
            // Same steps as kind 0 for the report screen, but the reply goes to UnitListCallback
            // with kind 3.
            case 1:
                HomeReportActivity homeReportActivity = (HomeReportActivity) this.context;
                Spinner spinner2 = (Spinner) this.view;
                Ref.ObjectRef size2 = (Ref.ObjectRef) this.arg1;
                Ref.ObjectRef Category2 = (Ref.ObjectRef) this.arg2;
                int i2 = HomeReportActivity.DEFAULT_VALUE;
                try {
                    Input input2 = new Input();
                    AppPreferences appPreferences3 = homeReportActivity.appPreferences;
                    if (appPreferences3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    input2.setStatus(String.valueOf(appPreferences3.getStr("USERTYPE")));
                    BillingApi apiService2 = ApiUtils.INSTANCE.getAPIService(homeReportActivity);
                    AppPreferences appPreferences4 = homeReportActivity.appPreferences;
                    if (appPreferences4 != null) {
                        apiService2.getUnits(String.valueOf(appPreferences4.getStr("USERTOKEN")), input2).enqueue(new UnitListCallback(homeReportActivity, spinner2, size2, Category2, 3));
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 2:
                InventoryActivity inventoryActivity = (InventoryActivity) this.context;
                Spinner spinner3 = (Spinner) this.view;
                Ref.ObjectRef size3 = (Ref.ObjectRef) this.arg1;
                Ref.ObjectRef Category3 = (Ref.ObjectRef) this.arg2;
                int i3 = InventoryActivity.DEFAULT_TAB_POSITION;
                try {
                    Input input3 = new Input();
                    AppPreferences appPreferences5 = inventoryActivity.preferences;
                    // Inventory uses checkNotNull rather than the named uninitialized-property
                    // check; if it throws, the catch below handles it like the other branches.
                    NullChecks.checkNotNull(appPreferences5);
                    input3.setStatus(String.valueOf(appPreferences5.getStr("USERTYPE")));
                    BillingApi apiService3 = ApiUtils.INSTANCE.getAPIService(inventoryActivity);
                    AppPreferences appPreferences6 = inventoryActivity.preferences;
                    NullChecks.checkNotNull(appPreferences6);
                    // ItemRowBinding here is the nested subclass, so the reply is handled as a
                    // UnitListCallback with kind 3.
                    apiService3.getUnits(String.valueOf(appPreferences6.getStr("USERTOKEN")), input3).enqueue(new ItemRowBinding(inventoryActivity, spinner3, size3, Category3, 3));
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Stock product list: the same checks as inventory, with the reply going to
            // UnitSpinnerCallback with kind 3.
            case 3:
                StockProductList stockProductList = (StockProductList) this.context;
                Spinner spinner4 = (Spinner) this.view;
                Ref.ObjectRef size4 = (Ref.ObjectRef) this.arg1;
                Ref.ObjectRef Category4 = (Ref.ObjectRef) this.arg2;
                int i4 = StockProductList.DEFAULT_VALUE;
                try {
                    Input input4 = new Input();
                    AppPreferences appPreferences7 = stockProductList.appPreferences;
                    NullChecks.checkNotNull(appPreferences7);
                    input4.setStatus(String.valueOf(appPreferences7.getStr("USERTYPE")));
                    BillingApi apiService4 = ApiUtils.INSTANCE.getAPIService(stockProductList);
                    AppPreferences appPreferences8 = stockProductList.appPreferences;
                    NullChecks.checkNotNull(appPreferences8);
                    apiService4.getUnits(String.valueOf(appPreferences8.getStr("USERTOKEN")), input4).enqueue(new UnitSpinnerCallback(stockProductList, spinner4, size4, Category4, 3));
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            // Cart screen: the same named null checks as kind 0, with the reply going to
            // UnitListCallback with kind 4.
            case 4:
                CartActivity cartActivity = (CartActivity) this.context;
                Spinner spinner5 = (Spinner) this.view;
                Ref.ObjectRef size5 = (Ref.ObjectRef) this.arg1;
                Ref.ObjectRef Category5 = (Ref.ObjectRef) this.arg2;
                int i5 = CartActivity.ZERO_VALUE;
                try {
                    Input input5 = new Input();
                    AppPreferences appPreferences9 = cartActivity.appPreferences;
                    if (appPreferences9 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    input5.setStatus(String.valueOf(appPreferences9.getStr("USERTYPE")));
                    BillingApi apiService5 = ApiUtils.INSTANCE.getAPIService(cartActivity);
                    AppPreferences appPreferences10 = cartActivity.appPreferences;
                    if (appPreferences10 != null) {
                        apiService5.getUnits(String.valueOf(appPreferences10.getStr("USERTOKEN")), input5).enqueue(new UnitListCallback(cartActivity, spinner5, size5, Category5, 4));
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            // Edit order screen: the reply goes to the nested ItemRowBinding, so it is handled by
            // UnitListCallback with kind 4.
            case 5:
                EditOrderActivity editOrderActivity = (EditOrderActivity) this.context;
                Spinner spinner6 = (Spinner) this.view;
                Ref.ObjectRef size6 = (Ref.ObjectRef) this.arg1;
                Ref.ObjectRef Category6 = (Ref.ObjectRef) this.arg2;
                int i6 = EditOrderActivity.DEFAULT_VALUE;
                try {
                    Input input6 = new Input();
                    AppPreferences appPreferences11 = editOrderActivity.appPreferences;
                    if (appPreferences11 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    input6.setStatus(String.valueOf(appPreferences11.getStr("USERTYPE")));
                    BillingApi apiService6 = ApiUtils.INSTANCE.getAPIService(editOrderActivity);
                    AppPreferences appPreferences12 = editOrderActivity.appPreferences;
                    if (appPreferences12 != null) {
                        apiService6.getUnits(String.valueOf(appPreferences12.getStr("USERTOKEN")), input6).enqueue(new ItemRowBinding(editOrderActivity, spinner6, size6, Category6, 4));
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
            // Writes three pieces in order: the user id only when one is set, then the key map and
            // the list only when each is non-empty, so empty inputs leave their files untouched.
            case 6:
                UserSession userSession = (UserSession) this.context;
                String sessionId = (String) this.view;
                Map keysFile = (Map) this.arg1;
                List eventsToPersist = (List) this.arg2;
                MetaDataStore userMetadata = (MetaDataStore) userSession.store;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) userSession.userId;
                // Only the reference of the AtomicMarkableReference is read and its mark is
                // ignored; a null reference skips the user-data file entirely.
                if ((String) userIdReference.getReference() != null) {
                    String userId = (String) userIdReference.getReference();
                    // The file is opened only after the JSON string is built, so a serialization
                    // failure leaves it as it was; opening it truncates any earlier content.
                    File userDataFile = userMetadata.fileStore.getSessionFile(sessionId, "user-data");
                    // Starts null so the finally block has a value to hand to closeOrLog even when
                    // the writer was never created.
                    bufferedWriter = null;
                    try {
                        JSONObject jsonObject = new UserIdJson();
                        jsonObject.put("userId", userId);
                        String jsonString = jsonObject.toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetaDataStore.UTF_8));
                        bufferedWriter.write(jsonString);
                        bufferedWriter.flush();
                    } catch (Exception e7) {
                        // A failure here is only logged as a warning; the key and list writes
                        // below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e7);
                    } finally {
                        IoUtils.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                if (!keysFile.isEmpty()) {
                    userMetadata.writeKeyData(sessionId, keysFile, false);
                }
                if (!eventsToPersist.isEmpty()) {
                    userMetadata.writeListData(sessionId, eventsToPersist);
                }
                return;
            // The backend is looked up by the context's backend name. An unregistered name is
            // logged, and the completer receives an IllegalArgumentException without the store
            // being touched.
            default:
                EventScheduler scheduler = (EventScheduler) this.context;
                TransportContext transportContext = (TransportContext) this.view;
                String backendName = transportContext.backendName;
                ScheduleCallback completer = (ScheduleCallback) this.arg1;
                LogEvent event = (LogEvent) this.arg2;
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend transport = scheduler.backendRegistry.get(backendName);
                    if (transport == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        completer.onSchedule(new IllegalArgumentException(message));
                        return;
                    }
                    // The backend is cast to EventUploader. The value returned by decorate, not
                    // the original event, is what gets persisted.
                    LogEvent decorated = ((EventUploader) transport).decorate(event);
                    SyncGuard guard = scheduler.guard;
                    ((EventStore) guard).runCriticalSection(new PersistEventTask(scheduler, transportContext, decorated, 5));
                    // Success is signalled with a null error only after the critical section
                    // returns. An exception from the lookup, decoration or persistence instead
                    // goes to the catch, which logs its message and passes it to the completer.
                    completer.onSchedule(null);
                    return;
                } catch (Exception e8) {
                    logger.warning("Error scheduling event " + e8.getMessage());
                    completer.onSchedule(e8);
                    return;
                }
        }
    }

    /**
     * The unit list reply under the name cases 2 and 5 give it (Inventory, EditOrder); it shadows
     * the imported view binding of the same name inside this class.
     */
    static final class ItemRowBinding extends tasks.UnitListCallback {
        /**
         * Adds no behavior: all five arguments go straight to the UnitListCallback constructor.
         */
        ItemRowBinding(android.content.Context activity, Spinner spinner, Ref.ObjectRef unitId, Ref.ObjectRef unitName, int kind) {
            super(activity, spinner, unitId, unitName, kind);
        }
    }
}
