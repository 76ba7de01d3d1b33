/*
 * Routes every broadcast through one receiver whose kind picks the job and the type that target is
 * cast to. Kind 0 turns install-status broadcasts into InstallState updates for a
 * ListenerRegistry's listeners; 1 and 3 gather named Bluetooth devices found during discovery into
 * an activity's list and show them; 2 toasts on Bluetooth connect and clears the saved device on
 * its disconnect; 4 turns power, battery or storage broadcasts into a BatteryState's boolean; 5
 * posts measurement work when batches or triggers are announced; any other kind resets a
 * Resettable target. Each case reads and writes only its own target.
 */
package app.async;

import checks.NullChecks;
import app.work.tasks.LoggerFactory;

import app.cart.CartAdapter;
import app.cart.InstallStateHandler;

import app.databinding.AccountBinding;
import app.databinding.ActivityOrderDetailsBinding;

import measurement.FlagConfig;
import measurement.MeasurementLogger;
import measurement.AppMeasurementService;
import measurement.AppMeasurementContext;

import app.task.TaskRunner;


import registry.ListenerRegistry;

import constraints.BatteryState;
import constraints.PowerTag;
import constraints.BatteryLowTag;
import constraints.StorageTag;

import common.Resettable;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Broadcast receiver whose behaviour is chosen by {@code kind}; {@code target} is the object it reports to.
 */
public final class MultiReceiver extends BroadcastReceiver
{
    /**
     * Read only in onReceive; there is no range check, so any value other than 0 to 5 reaches the
     * Resettable branch.
     */
    public final int kind;
    public final Object target;

    /**
     * General constructor; kind picks the onReceive branch and target must have the type that
     * branch casts to.
     */
    public MultiReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as new MultiReceiver(5, target), wiring the receiver to the measurement branch.
     */
    public MultiReceiver(AppMeasurementContext target) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: { // install state updates
                final ListenerRegistry registry = (ListenerRegistry) target;
                // A broadcast naming another package, or no package at all, is logged and dropped,
                // so listeners only hear about this app's own installs.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    registry.logger.info("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                registry.logger.info("List of extras in received intent:");
                // getExtras() cannot be null here, because passing the check above needed a
                // package.name extra; every extra is logged before the update is built.
                for (final String key : intent.getExtras().keySet()) {
                    registry.logger.info("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                registry.logger.info("List of extras in received intent needed by fromUpdateIntent:");
                // install.status and error.code are logged again on their own, read with the same
                // default of 0 used to build the update.
                registry.logger.info("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                registry.logger.info("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                // Absent extras default to 0, so an intent carrying only install.status 2 and the
                // package name yields an update with 0 bytes downloaded, 0 total and error code 0.
                final InstallState update = InstallState.zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name"));
                registry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", update);
                synchronized (registry) {
                    // The loop walks a copy of the listener set, so a listener that registers or
                    // unregisters during onStateUpdate cannot disturb the iteration; the registry
                    // monitor is held for the whole pass.
                    for (final InstallStateHandler listener : new HashSet<InstallStateHandler>(registry.listeners)) {
                        listener.onStateUpdate(update);
                    }
                    return;
                }
            }
            case 1: { // AccountActivity device discovery
                final AccountActivity activity = (AccountActivity) target;
                // deviceNames keeps discovery order and decides duplicates, while deviceMap links
                // each name to the address first seen for it.
                LinkedHashMap deviceMap = activity.deviceAddresses;
                ArrayList deviceNames = activity.discoveredDevices;
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(intent, "intent");
                try {
                    if ("android.bluetooth.device.action.FOUND".equals(intent.getAction())) {
                        // A missing device extra ends in an exception that the catch blocks below
                        // only print, so one bad broadcast doesn't stop later ones.
                        Parcelable parcelableExtra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        NullChecks.checkNotNull(parcelableExtra);
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) parcelableExtra;
                        String name = bluetoothDevice.getName();
                        String address = bluetoothDevice.getAddress();
                        // Unnamed devices are skipped, and a name already listed is ignored even
                        // when its address differs, so two devices sharing a name appear once with
                        // the first address.
                        if (name != null && !deviceNames.contains(name)) {
                            deviceNames.add(name);
                            deviceMap.put(name, address);
                            AccountBinding binding = activity.activityAccountBinding;
                            // An unset binding throws here rather than continuing with null.
                            if (binding == null) { NullChecks.throwUninitializedPropertyAccess("activityAccountBinding"); throw null; }
                            binding.deviceLayout.setVisibility(View.VISIBLE);
                            // Orientation 1 is vertical and false keeps the order unreversed; a
                            // new layout manager and adapter are installed for each newly found
                            // name rather than updating an existing adapter.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                            AccountBinding binding1 = activity.activityAccountBinding;
                            if (binding1 == null) { NullChecks.throwUninitializedPropertyAccess("activityAccountBinding"); throw null; }
                            binding1.deviceList.setLayoutManager(linearLayoutManager);
                            CartAdapter adapter = new CartAdapter(activity, activity, deviceNames, deviceMap);
                            AccountBinding binding2 = activity.activityAccountBinding;
                            if (binding2 == null) { NullChecks.throwUninitializedPropertyAccess("activityAccountBinding"); throw null; }
                            binding2.deviceList.setAdapter(adapter);
                        }
                    }
                } catch (WindowManager.BadTokenException e) { e.printStackTrace(); }
                catch (IllegalStateException e2) { e2.printStackTrace(); }
                catch (RuntimeException e3) { e3.printStackTrace(); }
                catch (Exception e4) { e4.printStackTrace(); }
                return;
            }
            case 2: { // HomeReportActivity connection state
                final HomeReportActivity activity = (HomeReportActivity) target;
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(intent, "intent");
                // The device extra may be absent on either action, so both branches check it for
                // null before using it.
                String str = intent.getAction();
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // A connect shows a custom toast built from the name, e.g. a device named "P1"
                // gives "P1 - is connected now", and a device without a name gives "null - is
                // connected now".
                if (NullChecks.areEqual(str, "android.bluetooth.device.action.ACL_CONNECTED")) {
                    if (bluetoothDevice != null) {
                        String name = bluetoothDevice.getName();
                        Toast toast = new Toast(activity);
                        // A new Toast bound to the activity is created for each connect.
                        HomeReportActivity.showCustomToast(toast, name + " - is connected now", activity);
                    }
                } else if (NullChecks.areEqual(str, "android.bluetooth.device.action.ACL_DISCONNECTED")) {
                    // An unset appPreferences throws before any comparison is made.
                    AppPreferences preferences = activity.appPreferences;
                    if (preferences == null) { NullChecks.throwUninitializedPropertyAccess("appPreferences"); throw null; }
                    // On disconnect the stored device name and address are cleared only when the
                    // device that dropped is the selected one.
                    if (bluetoothDevice != null && preferences.getStr("SELECTEDDEVICEADDRESS").equals(bluetoothDevice.getAddress())) {
                        // Both stored values are overwritten with the empty string rather than
                        // removed.
                        preferences.setStr("SELECTEDDEVICE", "");
                        AppPreferences preferences1 = activity.appPreferences;
                        if (preferences1 == null) { NullChecks.throwUninitializedPropertyAccess("appPreferences"); throw null; }
                        preferences1.setStr("SELECTEDDEVICEADDRESS", "");
                    }
                }
                return;
            }
            case 3: { // OrderDetailsActivity device discovery
                final OrderDetailsActivity activity = (OrderDetailsActivity) target;
                // Same discovery flow as kind 1, but names go to the order screen's
                // discoveredDevices with addresses in itemMap, shown in its second row and list.
                LinkedHashMap deviceMap = activity.itemMap;
                ArrayList deviceNames = activity.discoveredDevices;
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(intent, "intent");
                try {
                    if ("android.bluetooth.device.action.FOUND".equals(intent.getAction())) {
                        Parcelable parcelableExtra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        NullChecks.checkNotNull(parcelableExtra);
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) parcelableExtra;
                        String name = bluetoothDevice.getName();
                        String address = bluetoothDevice.getAddress();
                        if (name != null && !deviceNames.contains(name)) {
                            deviceNames.add(name);
                            deviceMap.put(name, address);
                            ActivityOrderDetailsBinding binding = activity.orderDetailsBinding;
                            if (binding == null) { NullChecks.throwUninitializedPropertyAccess("activityOrderDetailsBinding"); throw null; }
                            binding.secondRow.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                            ActivityOrderDetailsBinding binding1 = activity.orderDetailsBinding;
                            if (binding1 == null) { NullChecks.throwUninitializedPropertyAccess("activityOrderDetailsBinding"); throw null; }
                            binding1.secondList.setLayoutManager(linearLayoutManager);
                            CartAdapter adapter = new CartAdapter(activity, activity, deviceNames, deviceMap);
                            ActivityOrderDetailsBinding binding2 = activity.orderDetailsBinding;
                            if (binding2 == null) { NullChecks.throwUninitializedPropertyAccess("activityOrderDetailsBinding"); throw null; }
                            binding2.secondList.setAdapter(adapter);
                        }
                    }
                } catch (WindowManager.BadTokenException e) { e.printStackTrace(); }
                catch (IllegalStateException e2) { e2.printStackTrace(); }
                catch (RuntimeException e3) { e3.printStackTrace(); }
                catch (Exception e4) { e4.printStackTrace(); }
                return;
            }
            case 4: { // state trackers
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(intent, "intent");
                final BatteryState tracker = (BatteryState) target;
                // The tracker type selects power, battery level or storage handling
                switch (tracker.trackerType) {
                    case 0: {
                        String str = intent.getAction();
                        // A null action is ignored without even being logged.
                        if (str == null) break;
                        LoggerFactory.get().log(PowerTag.TAG, "Received ".concat(str));
                        // Power connected and charging both set true, power disconnected and
                        // discharging set false; any other action is logged but leaves the state
                        // as it was.
                        boolean val = true;
                        switch (str) {
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.valueOf(val));
                                break;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.valueOf(val));
                                break;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        // A null action breaks out before logging; the action is then read again
                        // for the comparison.
                        if (intent.getAction() == null) break;
                        LoggerFactory.get().log(BatteryLowTag.TAG, "Received " + intent.getAction());
                        String str = intent.getAction();
                        if (str != null) {
                            // An action counts only when both its hash code and the equals check
                            // match: BATTERY_LOW sets false, BATTERY_OKAY sets true, and anything
                            // else leaves the state unchanged after logging.
                            int hash = str.hashCode();
                            if (hash != -1980154005) {
                                if (hash != 490310653 || !str.equals("android.intent.action.BATTERY_LOW")) {
                                    break;
                                }
                                tracker.setState(Boolean.FALSE);
                                break;
                            }
                            if (!str.equals("android.intent.action.BATTERY_OKAY")) {
                                break;
                            }
                            tracker.setState(Boolean.TRUE);
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) break;
                        LoggerFactory.get().log(StorageTag.TAG, "Received " + intent.getAction());
                        String str = intent.getAction();
                        if (str != null) {
                            // Same pattern for storage: DEVICE_STORAGE_OK sets true,
                            // DEVICE_STORAGE_LOW sets false, and any other action is only logged.
                            int hash = str.hashCode();
                            if (hash != -1181163412) {
                                if (hash != -730838620 || !str.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    break;
                                }
                                tracker.setState(Boolean.TRUE);
                                break;
                            }
                            if (!str.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                break;
                            }
                            tracker.setState(Boolean.FALSE);
                        }
                        break;
                    }
                }
                return;
            }
            case 5: { // measurement app receiver
                final AppMeasurementContext measurement = (AppMeasurementContext) target;
                // A null intent or action is logged as a warning and otherwise ignored.
                if (intent == null) {
                    MeasurementLogger logger = measurement.logger;
                    // Each use of logger or service in this case first goes through
                    // AppMeasurementContext.ensureInitialized.
                    AppMeasurementContext.ensureInitialized(logger);
                    logger.warning.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementLogger logger = measurement.logger;
                        AppMeasurementContext.ensureInitialized(logger);
                        logger.warning.log("App receiver called with null action");
                    } else {
                        int hashCode = action.hashCode();
                        // actionType is 0 for TRIGGERS_AVAILABLE and 1 for BATCHES_AVAILABLE, each
                        // confirmed with equals after its hash matches, and -1 for anything else,
                        // which only draws a warning.
                        int actionType;
                        if (hashCode != -1928239649) {
                            if (hashCode == 1279883384
                                    && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                actionType = 1;
                            } else {
                                actionType = -1;
                            }
                        } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            actionType = 0;
                        } else {
                            actionType = -1;
                        }
                        if (actionType != 0) {
                            if (actionType != 1) {
                                MeasurementLogger logger = measurement.logger;
                                AppMeasurementContext.ensureInitialized(logger);
                                logger.warning.log("App receiver called with unknown action");
                            } else {
                                MeasurementLogger logger = measurement.logger;
                                AppMeasurementContext.ensureInitialized(logger);
                                logger.verbose.log("[sgtm] App Receiver notified batches are available");
                                // The batch work is posted to the measurement service as a
                                // TaskRunner of type 26 carrying this receiver, so onReceive
                                // returns without doing it inline.
                                AppMeasurementService service = measurement.service;
                                AppMeasurementContext.ensureInitialized(service);
                                service.post(new TaskRunner(26, (Object) this));
                            }
                        } else {
                            // Trigger work is posted, as a TaskRunner of type 27 carrying the
                            // measurement context, only when the TRIGGER_NOTIFICATIONS flag is
                            // enabled; otherwise the broadcast is dropped without a log.
                            K3_2.a();
                            if (measurement.config.isEnabled(null, FlagConfig.TRIGGER_NOTIFICATIONS)) {
                                MeasurementLogger logger = measurement.logger;
                                AppMeasurementContext.ensureInitialized(logger);
                                logger.verbose.log("App receiver notified triggers are available");
                                AppMeasurementService service = measurement.service;
                                AppMeasurementContext.ensureInitialized(service);
                                service.post(new TaskRunner(27, (Object) measurement));
                            }
                        }
                    }
                }
                return;
            }
            // Any other kind ignores context and intent and just calls reset on target, which must
            // be Resettable.
            default:
                ((Resettable) target).reset();
                return;
        }
    }
}
