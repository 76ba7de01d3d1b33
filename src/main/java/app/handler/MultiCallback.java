/*
 * Gathers many unrelated callbacks and helpers in one class, built from an int kind fixed at
 * construction and two untyped slots, primary and secondary. What the slots hold depends on which
 * constructor built the instance. Only onResponse, onFailure and toString branch on kind; most
 * other methods cast the slots to the types they need, so each works only on an instance built for
 * its role and fails on one built for another. The Retrofit callbacks take the screen from primary
 * and a request value from secondary, update views and saved preferences, and sometimes cache the
 * response body as a JSON file. The slot helpers keep an int array in primary, where -1 marks an
 * empty slot, and a list of SlotEntry positions in secondary that insertSlots and removeSlots keep
 * in step with the array.
 */
package app.handler;

import checks.NullChecks;
import static android.view.View.GONE;
import kotlin.jvm.JvmClassMappingKt;
import static android.view.View.VISIBLE;

import tasks.CallbackTask;

import listeners.ProductAdapter;
import listeners.SubCategorySpinnerListener;

import app.cart.CartAdapter;

import verification.ConfigHolder;
import verification.ResultHolder;
import verification.ResultWrapper;
import verification.SignatureCheckTask;

import cache.CacheEntry;
import cache.CacheValue;
import cache.ConcurrentCache;
import cache.LazyHolder;

import playstore.PlayCoreConstants;
import playstore.PlayCoreLogger;
import playstore.RegistryState;
import playstore.ResultProvider;
import playstore.ServiceSource;
import playstore.StatusListener;

import okhttp3.ResponseBody;

import core.AppInstance;

import app.dispatch.ApiCallback;

import app.catalog.ui.SubCategoryListFragment;
import app.catalog.ui.UnitSequenceFragment;
import app.stock.ui.CategoryFragment;

import app.api.BillingApi;

import app.task.DelayedAction;

import refresh.DelayedRefresh;

import app.databinding.FormBinding;
import app.databinding.TabPagerBinding;
import app.databinding.ViewBindingMainLayout;

import app.usb.printer.ContextHolder;

import app.callbacks.ListenerHolder;

import status.StatusRefreshCallback;

import appcheck.AppCheckRegistrar;

import androidx.appcompat.app.AppCompatActivity;
import app.printer.KeyProvider;

import escpos.ReceiptPrinter;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import async.BackendDiscovery;
import async.ElementStack;
import async.TaskSource;

import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.activity.login.ForgotPasswordActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.model.LoginDetails;
import com.zalsatro.electronic.billing.model.LoginOutput;
import com.zalsatro.electronic.billing.model.StockProductData;
import com.zalsatro.electronic.billing.model.StockProductOutput;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;
import com.zalsatro.electronic.billing.model.SubCategoryOutput;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.textfield.TextInputLayout;

import load.FileEncoder;
import load.LoadKey;
import load.LoadOptions;

import engine.CacheKey;
import engine.CacheStrategy;
import engine.LoadCallbacks;
import engine.LoadRunner;
import engine.ResourceWrapper;

import text.DynamicLayoutCache;
import text.TextWatcherAdapter;

import loading.LoadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import inject.ObjectMarker;

import resources.ResourceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import instances.EnumAdapterFactory;
import instances.ErrorConstructor;
import instances.InstanceFactory;
import instances.StringKeyMap;
import instances.TypeUtils;

import recycler.SlotEntry;

import helpers.DialogHelper;

import runtime.FunctionRef;

import query.QueryCallback;

import lazy.LazyValue;

import bitmap.BitmapHolder;
import bitmap.BitmapWriter;

import pool.BitmapCache;

import clock.ClockData;
import config.ConfigData;
import composite.CompositeData;
import providers.InstanceSource;

import messages.ConstructorMessages;

import factories.CollectionFactory;

import creators.DirectConstructor;

import types.TypeInfo;

import serial.ObjectJson;

import kotlin.text.Charsets;


// Shared implementation behind several callbacks and helpers; `kind` selects which behaviour applies.
public class MultiCallback implements BackendDiscovery, Callback, StatusListener, LazyHolder,
        androidx.core.view.OnApplyWindowInsetsListener,
        com.bumptech.glide.load.data.d_2, FileEncoder, ObjectMarker {
    /**
     * Set by the constructor and never changed. Only onResponse, onFailure and toString branch on
     * it, so the remaining methods behave the same for every kind and rely on what the slots hold
     * instead. Kinds 3, 5, 7, 8, 10 and 11 have their own response cases, and any other value runs
     * the default case of onResponse.
     */
    public final int kind;
    /**
     * Main slot. It holds the screen for the network kinds, the executor for kind 0, the int array
     * of stops for kind 2, the int slot array for the slot helpers, and a provider, holder or map
     * in the other roles. Its type is known only from the constructor and kind that filled it.
     */
    public Object primary;
    /**
     * Second slot, paired with primary. It holds the request value for network kinds (an id, a
     * text value or a result list), the float positions for kind 2, the text watcher for kind 15,
     * the cache for kind 6, or the SlotEntry list for the slot helpers. Some methods replace it:
     * findBackendFactory caches its name table here and resetIndexes clears it.
     */
    public Object secondary;

    /**
     * Leaves both slots null. The slot helpers accept that state: ensureCapacity allocates the
     * array on first use, while insertSlots and removeSlots do nothing until an array exists.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Fills only primary; secondary is null, so any role that later reads secondary receives null
     * from it.
     */
    public MultiCallback(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = null;
    }

    /**
     * The argument order is secondary before primary, the reverse of the field order. Swapping
     * them makes the later casts fail, for example onResponse of kind 3 casting the screen to
     * Integer.
     */
    public MultiCallback(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Fills the same two slots as the three-argument form, but in primary-then-secondary argument
     * order.
     */
    public MultiCallback(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 6, serving lookupLazy. The query callback is kept as a FunctionRef, so a callback that
     * is not one fails here with ClassCastException. A fresh ConcurrentCache goes in secondary,
     * and lookupLazy reads its entries keyed by Java class.
     */
    public MultiCallback(QueryCallback queryCallback) {
        this.kind = 6;
        this.primary = (FunctionRef) queryCallback;
        this.secondary = new ConcurrentCache();
    }

    // Detects the development platform (Unity or Flutter) from the app's resources and assets.
    public MultiCallback(ListenerHolder holder) {
        // Kind 17. When a marker is found, primary becomes the platform name and secondary its
        // version string, or null when there is none. Both slots stay null when no marker is
        // found. Resources are checked before assets, so an app carrying both markers reports the
        // resource one.
        this.kind = 17;
        Context context = (Context) holder.target;
        // A resource id of 0 means the string resource is absent, which sends the search on to the
        // asset check.
        int resourceId = ResourceUtils.resourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (resourceId != 0) {
            this.primary = "Unity";
            String version = context.getResources().getString(resourceId);
            this.secondary = version;
            String message = DialogHelper.concat("Unity Editor version is: ", version);
            // Level 2 is Log.VERBOSE, so the message is written only when the tag is enabled at
            // verbose level.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        } else {
            // Without an AssetManager the asset probe is skipped, and both slots end up null.
            if (context.getAssets() != null) {
                boolean hasFlutterAssets;
                try {
                    // The asset is opened only to prove it exists and is closed at once. An
                    // IOException, which open throws for a missing asset, counts as not found.
                    InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    hasFlutterAssets = true;
                } catch (IOException e) {
                    hasFlutterAssets = false;
                }
                if (hasFlutterAssets) {
                    this.primary = "Flutter";
                    this.secondary = null;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                    // Returning here keeps the null reset below from overwriting the platform just
                    // recorded.
                    return;
                }
            }
            // Reached when neither marker was found, leaving both slots null.
            this.primary = null;
            this.secondary = null;
        }
    }

    /**
     * Kind 0. ensureAlive is called before each read from firebaseApp. A StatusRefreshCallback is
     * obtained from ConfigHolder, or first stored there, before the AppCheckRegistrar is built.
     * The two executors go to primary and secondary in argument order.
     */
    public MultiCallback(AppInstance firebaseApp, Executor executorService, Executor executorService2) {
        this.kind = 0;
        firebaseApp.ensureAlive();
        String identifier = firebaseApp.options.identifier;
        firebaseApp.ensureAlive();
        Context appContext = firebaseApp.context;
        StatusRefreshCallback statusCallback;
        // Lazy creation runs under the ConfigHolder class lock, so concurrent constructors share
        // one StatusRefreshCallback instead of each making its own. The application context is
        // preferred, and the given context is used only when getApplicationContext returns null.
        synchronized (ConfigHolder.class) {
            if (ConfigHolder.callback == null) {
                Context applicationContext = appContext.getApplicationContext();
                Context context = applicationContext != null ? applicationContext : appContext;
                ConfigHolder.callback = new StatusRefreshCallback(context);
            }
            statusCallback = ConfigHolder.callback;
        }
        ResultWrapper resultWrapper = (ResultWrapper) ((ServiceSource) statusCallback.service).obtain();
        new AppCheckRegistrar(firebaseApp);
        this.primary = executorService;
        this.secondary = executorService2;
    }

    /**
     * Kind 13: the animator sits in secondary and primary stays null.
     */
    public MultiCallback(Animator animator) {
        this.kind = 13;
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * Kind 2 with parallel arrays: ints in primary and float positions in secondary, with index i
     * of each forming one stop. The second list must hold at least as many elements as the first,
     * and every element must unbox; a null or wrongly typed element throws. Example: lists [5, 9]
     * and [0.0, 1.0] give int[]{5, 9} and float[]{0.0, 1.0}.
     */
    public MultiCallback(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 2;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) arrayList.get(i);
            ((float[]) this.secondary)[i] = (Float) arrayList2.get(i);
        }
    }

    /**
     * Two stops placed at positions 0 and 1, the same arrays the list constructor would build from
     * [startColor, endColor] and [0.0, 1.0].
     */
    public MultiCallback(int startColor, int endColor) {
        this.kind = 2;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three evenly spaced stops; the middle value sits at 0.5, halfway between the ends.
     */
    public MultiCallback(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 15: the EditText goes in primary and its new TextWatcherAdapter in secondary. The
     * watcher is attached before the editable factory is replaced.
     */
    public MultiCallback(EditText editText) {
        this.kind = 15;
        this.primary = editText;
        TextWatcherAdapter watcher = new TextWatcherAdapter(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked initialisation of the shared factory. The unlocked test skips the lock
        // once the factory is set, and the second test inside the lock stops two threads from both
        // creating one. The factory is stored even when the reflective class lookup fails, because
        // that Throwable is swallowed and only watcherClass is left unset.
        if (DynamicLayoutCache.factory == null) {
            synchronized (DynamicLayoutCache.lock) {
                if (DynamicLayoutCache.factory == null) {
                    DynamicLayoutCache cache = new DynamicLayoutCache();
                    try {
                        DynamicLayoutCache.watcherClass = Class.forName(
                                "android.text.DynamicLayout$ChangeWatcher", false, DynamicLayoutCache.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    DynamicLayoutCache.factory = cache;
                }
            }
        }
        // Every EditText set up through this constructor gets the same shared factory instance.
        editText.setEditableFactory(DynamicLayoutCache.factory);
    }

    /**
     * Returns null for a concrete class, and otherwise a message saying why the type cannot be
     * created. The interface test has to come first, because Class.getModifiers reports interfaces
     * as abstract too; reversing the checks would give interfaces the abstract-class message.
     */
    public static String describeUninstantiable(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    .concat(cls.getName());
        }
        if (!Modifier.isAbstract(modifiers)) {
            return null;
        }
        return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
                + cls.getName()
                + "\nSee "
                + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
    }

    /**
     * Response handler for kind 11, reached from onResponse. primary is the units screen and
     * secondary its CartAdapter, whose extra, context and host fields supply the preferences, the
     * activity and the fragment for the reload. Both branches return early unless n() and q() are
     * both true on the screen, and in that case the response changes nothing.
     */
    private void handleDeleteResponse(Call<Object> call, Response<Object> response) {
        CartAdapter unitsAdapter = (CartAdapter) this.secondary;
        UnitSequenceFragment unitsFragment = (UnitSequenceFragment) this.primary;
        if (DialogHelper.checkSuccess(call, "call", response, "response")) {
            if (!unitsFragment.n() || !unitsFragment.q()) {
                return;
            }
            // On success the order is: toast, delete the local units folder, request the unit list
            // again, then post a delayed action. The reload request goes out only after the folder
            // deletion call has returned.
            AppCompatActivity requireActivity = unitsFragment.H();
            CartAdapter.showNameToast(unitsAdapter, new Toast(requireActivity), "Unit Delete Successfully",
                    unitsFragment.H());
            // SDK 30 and above use the media directory and older versions the data directory. The
            // caching cases of onResponse use the same split.
            String unitsFolderPath = Build.VERSION.SDK_INT >= 30
                    ? Environment.getExternalStoragePublicDirectory("/Android/media/com.sampleshop.app/.SampleShop/")
                            .getAbsolutePath()
                    : Environment.getExternalStoragePublicDirectory("/Android/data/com.sampleshop.app/.SampleShop/")
                            .getAbsolutePath();
            ApiUtils apiUtils = ApiUtils.INSTANCE;
            NullChecks.notNull(unitsFolderPath);
            apiUtils.deleteFolder(unitsFolderPath);
            Input input = new Input();
            AppPreferences appPreferences = (AppPreferences) unitsAdapter.extra;
            NullChecks.notNull(appPreferences);
            // The request body carries the saved USERTYPE value as its status, and the call sends
            // the saved USERTOKEN. String.valueOf turns a missing value into the text "null"
            // rather than failing.
            input.setStatus(String.valueOf(appPreferences.getStr("USERTYPE")));
            BillingApi apiService = apiUtils.getAPIService((AppCompatActivity) unitsAdapter.context);
            AppPreferences appPreferences2 = (AppPreferences) unitsAdapter.extra;
            NullChecks.notNull(appPreferences2);
            Call call2 = apiService.getUnits(String.valueOf(appPreferences2.getStr("USERTOKEN")), input);
            NullChecks.notNull(call2);
            // The reload response is handled by a new ApiCallback built from the adapter's host
            // fragment and the adapter.
            call2.enqueue(new ApiCallback(11, (UnitSequenceFragment) unitsAdapter.host, unitsAdapter));
            // The DelayedAction runs 200 ms later, posted through a Handler bound to the current
            // thread's Looper.
            new Handler().postDelayed(new DelayedAction(22, unitsFragment), 200L);
            return;
        }
        if (!unitsFragment.n() || !unitsFragment.q()) {
            return;
        }
        // Error path: the toast text comes from the message field of the server's JSON error body.
        // A missing body, text that is not JSON or an absent message key throws, and the exception
        // is only printed, so the user sees no message.
        try {
            ResponseBody errorBody = response.errorBody();
            NullChecks.notNull(errorBody);
            JSONObject jsonObject = new JSONObject(errorBody.string());
            AppCompatActivity requireActivity2 = unitsFragment.H();
            String jSONObject = jsonObject.getString("message").toString();
            CartAdapter.showNameToast(unitsAdapter, new Toast(requireActivity2), jSONObject, unitsFragment.H());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the cache entry for the Java class of key; the entry must already exist, because a
     * null lookup is rejected by notNullValue. When the entry's reference is empty, getOrSet
     * receives a CallbackTask of kind 6 holding this object and the key to produce the value.
     * Either way, the value field of the resulting CacheValue is returned.
     */
    @Override
    public LazyValue lookupLazy(KeyProvider key) {
        Object cached = ((ConcurrentCache) this.secondary).get(JvmClassMappingKt.getJavaClass(key));
        NullChecks.notNullValue(cached, "get(key)");
        CacheEntry entry = (CacheEntry) cached;
        Object obj = entry.reference.get();
        if (obj == null) {
            obj = entry.getOrSet(new CallbackTask(6, this, key));
        }
        return ((CacheValue) obj).value;
    }

    // Checks that the Play Store is installed and signed with a known certificate.
    @Override
    public Object verifyStore() {
        // primary must be a ContextHolder, and secondary a ResultProvider that yields the
        // PlayCoreLogger used for the error log.
        Context context = ((ContextHolder) this.primary).context;
        PlayCoreLogger logger = (PlayCoreLogger) ((ResultProvider) this.secondary).resolve();
        ResultHolder result = new ResultHolder();
        context.getPackageName();
        PlayCoreLogger defaultLogger = PlayCoreConstants.logger;
        storeCheck:
        {
            Signature[] signatures;
            try {
                // A disabled store app is treated as absent: the block is left and the
                // not-installed error is logged, just as when the package is missing.
                if (!context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled) {
                    break storeCheck;
                }
                // Flag 64 is PackageManager.GET_SIGNATURES, without which the signatures array is
                // not filled in.
                signatures = context.getPackageManager().getPackageInfo("com.android.vending", 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                break storeCheck;
            }
            if (signatures != null && signatures.length != 0) {
                for (Signature signature : signatures) {
                    byte[] bytes = signature.toByteArray();
                    String digest = "";
                    try {
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        instance.update(bytes);
                        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING (8 + 2 + 1). The
                        // result is a single-line, unpadded, URL-safe string, the form the
                        // constants below are compared in.
                        digest = Base64.encodeToString(instance.digest(), 11);
                    } catch (NoSuchAlgorithmException e) {
                        // the digest stays empty and matches no known certificate
                    }
                    // The first digest is accepted on any device, the second only on builds whose
                    // Build.TAGS contain dev-keys or test-keys. One matching signature is enough.
                    if ("8P1sW0EPJcslw7UzRsiXL64w-O50Ed-RBICtay1g24M".equals(digest)
                            || ((Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys"))
                                    && "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA".equals(digest))) {
                        // Success returns at once, skipping the error log below. The same kind of
                        // new, unfilled ResultHolder is returned on every path, so constructing
                        // RegistryState is the only difference between the outcomes.
                        new RegistryState(context, logger, SignatureCheckTask.instance);
                        return result;
                    }
                }
            } else {
                // An unsigned package logs a warning at level 5 (WARN) and then still falls out of
                // the block into the level 6 (ERROR) message below. The warning uses the tag of
                // PlayCoreConstants.logger, while the error uses the tag of the resolved logger.
                Object[] warningArgs = new Object[0];
                if (Log.isLoggable("PlayCore", 5)) {
                    Log.w("PlayCore", PlayCoreLogger.format(defaultLogger.tag,
                            "Phonesky package is not signed -- possibly self-built package. Could not verify.", warningArgs));
                }
            }
        }
        // Reached when the app is missing or disabled, has no signatures, or has no matching
        // signature.
        Object[] errorArgs = new Object[0];
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Phonesky is not installed.", errorArgs));
        }
        return result;
    }

    /**
     * Failure callback for one load attempt: primary is the LoadRequest it belongs to and
     * secondary the LoadRunner. The identity test drops a failure from a request that is no longer
     * runner.activeLoad, so a superseded attempt cannot report into the current one. Otherwise the
     * exception is forwarded with the runner's sourceKey, the request's fetcher and the value of
     * fetcher.d().
     */
    @Override
    public void c(Exception exc) {
        LoadRunner runner = (LoadRunner) this.secondary;
        LoadRequest request = (LoadRequest) this.primary;
        LoadRequest activeLoad = runner.activeLoad;
        if (activeLoad == null || activeLoad != request) {
            return;
        }
        LoadRunner runner2 = (LoadRunner) this.secondary;
        LoadRequest request2 = (LoadRequest) this.primary;
        LoadCallbacks callbacks = runner2.callbacks;
        CacheKey sourceKey = runner2.sourceKey;
        com.bumptech.glide.load.data.e_2 fetcher = request2.fetcher;
        callbacks.onFailed(sourceKey, exc, fetcher, fetcher.d());
    }

    /**
     * Writes a bitmap resource by delegating to the BitmapWriter in secondary. The resource must
     * wrap a BitmapDrawable; its Bitmap is paired with the BitmapCache from primary in a
     * BitmapHolder, and the writer's boolean is returned unchanged.
     */
    @Override
    public boolean encode(Object resource, File file, LoadOptions options) {
        BitmapCache bitmapPool = (BitmapCache) this.primary;
        Bitmap bitmap = ((BitmapDrawable) ((ResourceWrapper) resource).get()).getBitmap();
        return ((BitmapWriter) this.secondary).encode(new BitmapHolder(bitmap, bitmapPool), file, options);
    }

    /**
     * Data-ready callback, with the same active-request guard as c. Non-null data whose
     * fetcher.d() the cache strategy accepts is parked in pendingData, and the runner is asked to
     * reschedule with 2 instead of delivering it now. All other data, null included, goes to
     * onFetched with the request key, the data, the fetcher, fetcher.d() and the runner's
     * sourceKey.
     */
    @Override
    public void f(Object obj) {
        LoadRunner runner = (LoadRunner) this.secondary;
        LoadRequest request = (LoadRequest) this.primary;
        LoadRequest activeLoad = runner.activeLoad;
        if (activeLoad == null || activeLoad != request) {
            return;
        }
        LoadRunner runner2 = (LoadRunner) this.secondary;
        LoadRequest request2 = (LoadRequest) this.primary;
        CacheStrategy cacheStrategy = runner2.helper.cacheStrategy;
        if (obj != null && cacheStrategy.isCacheable(request2.fetcher.d())) {
            runner2.pendingData = obj;
            runner2.callbacks.reschedule(2);
            return;
        }
        LoadCallbacks callbacks = runner2.callbacks;
        LoadKey key = request2.key;
        com.bumptech.glide.load.data.e_2 fetcher = request2.fetcher;
        callbacks.onFetched(key, obj, fetcher, fetcher.d(), runner2.sourceKey);
    }

    /**
     * Marks every slot empty but keeps the array length, then drops the entry list. After this,
     * insertSlots and removeSlots still shift the array but have no entries to adjust. A null
     * array stays null.
     */
    public void resetIndexes() {
        if (((int[]) this.primary) != null) {
            Arrays.fill((int[]) this.primary, -1);
        }
        this.secondary = null;
    }

    /**
     * Builds a new CompositeData on every call. The ClockData provider in primary is asked first
     * and the ConfigData provider in secondary second.
     */
    @Override
    public Object get() {
        ClockData clockData = (ClockData) ((InstanceSource) this.primary).get();
        ConfigData configData = (ConfigData) ((InstanceSource) this.secondary).get();
        return new CompositeData(clockData, configData);
    }

    // Grows the slot array (doubling) so that `index` is valid; new slots are -1.
    public void ensureCapacity(int index) {
        int[] current = (int[]) this.primary;
        if (current == null) {
            // The first allocation holds at least 11 slots and always covers index: index 3 gives
            // max(3, 10) + 1 = 11 slots, and index 25 gives 26.
            int[] created = new int[Math.max(index, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
            return;
        }
        // An index already inside the array leaves it untouched.
        if (index >= current.length) {
            int length = current.length;
            // The length doubles until it exceeds index. With 11 slots and index 30 it goes 11,
            // 22, 44, so the new array has 44 slots.
            while (length <= index) {
                length *= 2;
            }
            int[] grown = new int[length];
            System.arraycopy(current, 0, grown, 0, current.length);
            this.primary = grown;
            // Only the new tail is set to -1; the copied prefix keeps its values.
            Arrays.fill((int[]) this.primary, current.length, ((int[]) this.primary).length, -1);
        }
    }

    /**
     * Maps a backend name to a new factory instance. primary must be a Context. The name table is
     * built once from the TransportBackendDiscovery service metadata and kept in secondary. An
     * unknown name returns null silently, and a reflection failure returns null after a warning.
     */
    public CctBackendFactory findBackendFactory(String str) {
        // The table is built only while secondary is null. A failed metadata read stores the empty
        // map, so the metadata is not read again and every lookup then returns null.
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA; without it serviceInfo.metaData is
                    // not filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(
                            new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backendFactories;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backendFactories = Collections.EMPTY_MAP;
            } else {
                HashMap backendFactories2 = new HashMap();
                // Each metadata key starting with "backend:" holds a comma-separated list of
                // names. Each trimmed, non-empty name maps to the key minus its 8-character
                // prefix. Example: key "backend:pkg.MyFactory" with value "alpha, beta," maps
                // alpha and beta to "pkg.MyFactory"; the trailing empty piece, kept by split with
                // limit -1, is skipped. A name listed under two keys keeps whichever key the loop
                // reaches last.
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        for (String entry : ((String) obj).split(",", -1)) {
                            String trim = entry.trim();
                            if (!trim.isEmpty()) {
                                backendFactories2.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                backendFactories = backendFactories2;
            }
            this.secondary = backendFactories;
        }
        // A name missing from the table returns null without logging.
        String className = (String) ((Map) this.secondary).get(str);
        if (className == null) {
            return null;
        }
        try {
            // The class needs a no-argument declared constructor. asSubclass throws
            // ClassCastException for a class that is not a CctBackendFactory, and that exception
            // is not among those caught, so it reaches the caller. Each of the five caught
            // reflection failures logs a warning and returns null.
            return Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        }
    }

    /**
     * Chooses how to create instances of typeInfo; primary is a map keyed by type and secondary a
     * filter list. The order of preference is: EnumSet and EnumMap factories, then the class's own
     * no-argument constructor, then a standard collection or map implementation, then an error for
     * interfaces and abstract classes, then unsafe allocation when allowUnsafe is set, and
     * otherwise an error. Errors are returned as an ErrorConstructor carrying the message, not
     * thrown.
     */
    public InstanceFactory createConstructor(TypeInfo typeInfo, boolean allowUnsafe) {
        Type type = typeInfo.type;
        Class rawType = typeInfo.rawType;
        Map map = (Map) this.primary;
        if (map.get(type) != null) {
            throw new ClassCastException();
        }
        if (map.get(rawType) != null) {
            throw new ClassCastException();
        }
        EnumAdapterFactory enumFactory;
        // EnumSet is matched by assignability, so its subclasses count, while EnumMap needs the
        // exact raw type. The factory receives the full generic type, not the raw class.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            enumFactory = new EnumAdapterFactory(0, type);
        } else if (rawType == EnumMap.class) {
            enumFactory = new EnumAdapterFactory(1, type);
        } else {
            enumFactory = null;
        }
        if (enumFactory != null) {
            return enumFactory;
        }
        TypeUtils.inspectFilters((List) this.secondary);
        InstanceFactory defaultConstructor = null;
        // Abstract classes skip the constructor lookup. A class without a no-argument declared
        // constructor throws NoSuchMethodException, which leaves defaultConstructor null and moves
        // on to the collection rules.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                Constructor declaredConstructor = rawType.getDeclaredConstructor(new Class[0]);
                ReceiptPrinter printer = (ReceiptPrinter) ConstructorMessages.shared;
                String failure;
                try {
                    // A failure to make the constructor accessible is not thrown; its message,
                    // with the constructor's description and the exception text, is kept and
                    // returned inside an ErrorConstructor.
                    declaredConstructor.setAccessible(true);
                    failure = null;
                } catch (Exception e) {
                    failure = "Failed making constructor '" + ConstructorMessages.describe(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage() + ConstructorMessages.troubleshootingSuffix(e);
                }
                if (failure != null) {
                    defaultConstructor = new ErrorConstructor(failure, 1);
                } else {
                    defaultConstructor = new DirectConstructor(1, declaredConstructor);
                }
            } catch (NoSuchMethodException unused) {
                defaultConstructor = null;
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        CollectionFactory collectionFactory = null;
        if (Collection.class.isAssignableFrom(rawType)) {
            // Each test asks whether the declared type is a supertype of a concrete class, and the
            // first match wins. Collection or List takes the ArrayList choice, code 5. Set, which
            // ArrayList does not implement, reaches LinkedHashSet, code 6. SortedSet reaches
            // TreeSet, code 7, and Queue or Deque reaches ArrayDeque, code 8. A collection type
            // matching none of these gets no factory here.
            if (rawType.isAssignableFrom(ArrayList.class)) {
                collectionFactory = new CollectionFactory(5);
            } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                collectionFactory = new CollectionFactory(6);
            } else if (rawType.isAssignableFrom(TreeSet.class)) {
                collectionFactory = new CollectionFactory(7);
            } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                collectionFactory = new CollectionFactory(8);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // The string-keyed map is used unless the declared key type is something other than String.
            boolean stringKeys = false;
            if (rawType.isAssignableFrom(StringKeyMap.class)) {
                stringKeys = true;
                if (type instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                    if (actualTypeArguments.length == 0 || TypeUtils.rawTypeOf(actualTypeArguments[0]) != String.class) {
                        stringKeys = false;
                    }
                }
            }
            // Example for a plain Map that StringKeyMap satisfies: with key type String or no type
            // arguments it takes code 9, and with key type Integer the flag is cleared and the
            // LinkedHashMap test gives code 1. Types that StringKeyMap does not satisfy go
            // straight to the LinkedHashMap, TreeMap, ConcurrentHashMap and ConcurrentSkipListMap
            // tests, codes 1 to 4 in that order.
            if (stringKeys) {
                collectionFactory = new CollectionFactory(9);
            } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                collectionFactory = new CollectionFactory(1);
            } else if (rawType.isAssignableFrom(TreeMap.class)) {
                collectionFactory = new CollectionFactory(2);
            } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                collectionFactory = new CollectionFactory(3);
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                collectionFactory = new CollectionFactory(4);
            }
        }
        if (collectionFactory != null) {
            return collectionFactory;
        }
        // Last resort. Interfaces and abstract classes get an error with code 0 whatever
        // allowUnsafe says. A concrete class reaching this point gets code 2: an error when
        // allowUnsafe is false, or a DirectConstructor built from the raw class when it is true.
        String describeUninstantiable = describeUninstantiable(rawType);
        return describeUninstantiable != null
                ? new ErrorConstructor(describeUninstantiable, 0)
                : !allowUnsafe
                        ? new ErrorConstructor("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", 2)
                        : new DirectConstructor(2, rawType);
    }

    /**
     * Removes the TaskSource held in primary from the map in the data field of the ListenerHolder
     * in secondary.
     */
    @Override
    public void removeTask(ElementStack task) {
        ((Map) ((ListenerHolder) this.secondary).data).remove((TaskSource) this.primary);
    }

    // Shifts slots from `start` up by `count` and moves tracked entries along.
    public void insertSlots(int start, int count) {
        // With no array, or with start at or past its end, nothing changes, entry positions
        // included.
        if (((int[]) this.primary) == null || start >= ((int[]) this.primary).length) {
            return;
        }
        int end = start + count;
        // Growing to end first leaves room to shift: with 11 slots, start 9 and count 5, end 14
        // grows the array to 22 before any copy.
        ensureCapacity(end);
        int[] slots = (int[]) this.primary;
        // Example with 11 slots, start 2 and count 3: 11 - 2 - 3 = 6 values move from 2..7 to
        // 5..10. The three values that were in 8..10 fall off the end, and slots 2..4 are then
        // cleared to -1.
        System.arraycopy(slots, start, slots, end, (slots.length - start) - count);
        Arrays.fill((int[]) this.primary, start, end, -1);
        List<SlotEntry> list = (ArrayList<SlotEntry>) this.secondary;
        if (list != null) {
            for (int index = list.size() - 1; index >= 0; index--) {
                SlotEntry entry = ((ArrayList<SlotEntry>) this.secondary).get(index);
                int position = entry.position;
                // Entries at or after start move up by count; for example, position 4 becomes 7
                // when 3 slots are inserted at 2. Earlier entries keep their place.
                if (position >= start) {
                    entry.position = position + count;
                }
            }
        }
    }

    // Removes `count` slots at `start`; tracked entries inside the range are dropped, later ones move down.
    public void removeSlots(int start, int count) {
        // Same guard as insertSlots: no array, or a start beyond its end, means nothing changes.
        if (((int[]) this.primary) != null && start < ((int[]) this.primary).length) {
            int end = start + count;
            // ensureCapacity(end) makes sure the removed range lies inside the array before the
            // copy reads from end.
            ensureCapacity(end);
            int[] slots = (int[]) this.primary;
            // Example with 11 slots, start 2 and count 3: end is 5, six values move from 5..10 to
            // 2..7, and the last three slots, 8..10, are reset to -1.
            System.arraycopy(slots, end, slots, start, (slots.length - start) - count);
            int[] slots2 = (int[]) this.primary;
            Arrays.fill(slots2, slots2.length - count, slots2.length, -1);
            List<SlotEntry> list = (ArrayList<SlotEntry>) this.secondary;
            if (list != null) {
                // Walking from the back keeps index valid after remove(index), since only later
                // items shift. Entries inside the removed range are dropped and later ones move
                // down: with start 2 and count 3, position 3 is dropped and position 6 becomes 3.
                for (int index = list.size() - 1; index >= 0; index--) {
                    SlotEntry entry = ((ArrayList<SlotEntry>) this.secondary).get(index);
                    int position = entry.position;
                    if (position >= start) {
                        if (position < end) {
                            ((ArrayList<SlotEntry>) this.secondary).remove(index);
                        } else {
                            entry.position = position - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a failed network call. Kinds 5, 7 and 3 put their screen back into an idle state.
     * Kinds 8, 10, 11 and every other kind only pass the arguments to NullChecks.notNullParam and
     * leave their screens as they were.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 5: {
                // Kind 5: shows the body layout and hides the result list and the loading view. A
                // null binding leads to NullChecks.uninitialized followed by throw null, so it
                // never passes silently.
                InventorySearchActivity inventorySearchActivity = (InventorySearchActivity) this.primary;
                ViewBindingMainLayout searchBinding = inventorySearchActivity.activityBinding;
                if (searchBinding != null) {
                    searchBinding.bodyLayout.setVisibility(VISIBLE);
                    ViewBindingMainLayout searchBinding2 = inventorySearchActivity.activityBinding;
                    if (searchBinding2 != null) {
                        ((RecyclerView) searchBinding2.recyclerContainer).setVisibility(GONE);
                        View loadingView = inventorySearchActivity.loadingView;
                        NullChecks.notNull(loadingView);
                        loadingView.setVisibility(GONE);
                        return;
                    }
                    NullChecks.uninitialized("activitySearchBinding");
                } else {
                    NullChecks.uninitialized("activitySearchBinding");
                }
                throw null;
            }
            case 7: {
                // Kind 7: hides the loading view and restores the submit state. uptimeMillis is
                // shown with the text SUBMIT, extras is shown, and extrasBytes and autoMetadata
                // are hidden. A null binding at any step ends in an exception.
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.primary;
                View loadingView = forgotPasswordActivity.loadingView;
                NullChecks.notNull(loadingView);
                loadingView.setVisibility(GONE);
                TabPagerBinding tabPagerBinding = forgotPasswordActivity.loginBinding;
                if (tabPagerBinding != null) {
                    ((AppCompatTextView) tabPagerBinding.uptimeMillis).setVisibility(VISIBLE);
                    TabPagerBinding tabPagerBinding2 = forgotPasswordActivity.loginBinding;
                    if (tabPagerBinding2 != null) {
                        ((AppCompatTextView) tabPagerBinding2.uptimeMillis).setText("SUBMIT");
                        TabPagerBinding tabPagerBinding3 = forgotPasswordActivity.loginBinding;
                        if (tabPagerBinding3 != null) {
                            ((TextInputLayout) tabPagerBinding3.extras).setVisibility(VISIBLE);
                            TabPagerBinding tabPagerBinding4 = forgotPasswordActivity.loginBinding;
                            if (tabPagerBinding4 != null) {
                                ((TextInputLayout) tabPagerBinding4.extrasBytes).setVisibility(GONE);
                                TabPagerBinding tabPagerBinding5 = forgotPasswordActivity.loginBinding;
                                if (tabPagerBinding5 != null) {
                                    ((AppCompatTextView) tabPagerBinding5.autoMetadata).setVisibility(GONE);
                                    return;
                                }
                                NullChecks.uninitialized("activityEmpLoginBinding");
                            } else {
                                NullChecks.uninitialized("activityEmpLoginBinding");
                            }
                        } else {
                            NullChecks.uninitialized("activityEmpLoginBinding");
                        }
                        throw null;
                    }
                    NullChecks.uninitialized("activityEmpLoginBinding");
                    throw null;
                }
                NullChecks.uninitialized("activityEmpLoginBinding");
                throw null;
            }
            case 3: {
                // Kind 3: resets the sub-category choice to flag 0 and id "0", the values
                // onResponse uses when nothing can be chosen, and hides hintText and unitLayout.
                EditProducts editProducts = (EditProducts) this.primary;
                editProducts.subCategoryFlag = 0;
                editProducts.selectedSubCategoryId = "0";
                FormBinding formBinding = editProducts.binding;
                if (formBinding != null) {
                    formBinding.hintText.setVisibility(GONE);
                    FormBinding formBinding2 = editProducts.binding;
                    if (formBinding2 != null) {
                        formBinding2.unitLayout.setVisibility(GONE);
                        return;
                    }
                    NullChecks.uninitialized("activityAddProductBinding");
                    throw null;
                }
                NullChecks.uninitialized("activityAddProductBinding");
                throw null;
            }
            // For these kinds and the default, a failed request changes no views.
            case 8:
            case 10:
            case 11:
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(th, "t");
                return;
            default:
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(th, "t");
                return;
        }
    }

    /**
     * Handles a completed network call. Each case reads its screen from primary and its request
     * value from secondary. DialogHelper.checkSuccess gates most cases, but kind 8 reads the
     * authorization header before any success check, and kind 11 passes the whole response to
     * handleDeleteResponse.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 3: {
                // Kind 3: secondary is the sub-category id to pre-select, with null or 0 meaning
                // none, and primary is the product editing screen.
                Integer subCategoryId = (Integer) this.secondary;
                EditProducts editProducts = (EditProducts) this.primary;
                if (DialogHelper.checkSuccess(call, "call", response, "response")) {
                    // Any Exception inside this try is printed and swallowed, including the
                    // NullPointerException from throw null after a missing binding. A failure here
                    // leaves the views as they were at that point.
                    try {
                        Object body = response.body();
                        NullChecks.notNull(body);
                        List<SubCategoryDetails> subCategoryList = ((SubCategoryOutput) body).getSubCategoryList();
                        // A null or empty list gets the same reset as a failed call: flag 0, id
                        // "0", and the hint and unit layout hidden.
                        if (subCategoryList != null && !subCategoryList.isEmpty()) {
                            FormBinding formBinding = editProducts.binding;
                            if (formBinding == null) {
                                NullChecks.uninitialized("activityAddProductBinding");
                                throw null;
                            }
                            formBinding.unitLayout.setVisibility(VISIBLE);
                            FormBinding formBinding2 = editProducts.binding;
                            if (formBinding2 == null) {
                                NullChecks.uninitialized("activityAddProductBinding");
                                throw null;
                            }
                            formBinding2.subCategorySpinner.setVisibility(VISIBLE);
                            ArrayList<String> names = new ArrayList<>();
                            ArrayList<String> ids = new ArrayList<>();
                            int size = subCategoryList.size();
                            // Builds parallel lists of names and ids, skipping entries whose id is
                            // null or 0 or whose name is null. Example: ids 0, 7 and null with
                            // names A, B and C keep only B, giving names [B] and ids ["7"].
                            for (int i = 0; i < size; i++) {
                                if (subCategoryList.get(i).getSubcategoryId() != null) {
                                    Integer subcategoryId = subCategoryList.get(i).getSubcategoryId();
                                    if ((subcategoryId == null || subcategoryId.intValue() != 0)
                                            && subCategoryList.get(i).getSubcategoryName() != null) {
                                        String subcategoryName = subCategoryList.get(i).getSubcategoryName();
                                        NullChecks.notNull(subcategoryName);
                                        names.add(subcategoryName.toString());
                                        Integer subcategoryId2 = subCategoryList.get(i).getSubcategoryId();
                                        NullChecks.notNull(subcategoryId2);
                                        ids.add(String.valueOf(subcategoryId2.intValue()));
                                    }
                                }
                            }
                            // A non-empty name list sets flag 1 and fills the spinner. If every
                            // entry was filtered out, the same reset as for an empty list applies.
                            if (!names.isEmpty()) {
                                editProducts.subCategoryFlag = 1;
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(editProducts, 2131493056, names);
                                adapter.setDropDownViewResource(2131493055);
                                FormBinding formBinding3 = editProducts.binding;
                                if (formBinding3 == null) {
                                    NullChecks.uninitialized("activityAddProductBinding");
                                    throw null;
                                }
                                formBinding3.subCategorySpinner.setAdapter(adapter);
                                // Pre-selection compares each stored id with the wanted one. The
                                // loop does not stop at a match, so with duplicate ids the last
                                // match is selected and recorded in selectedSubCategoryId. An id
                                // not in the list leaves selectedSubCategoryId unchanged.
                                if (subCategoryId != null && subCategoryId.intValue() != 0) {
                                    int idCount = ids.size();
                                    for (int i = 0; i < idCount; i++) {
                                        if (Integer.parseInt(ids.get(i)) == subCategoryId.intValue()) {
                                            FormBinding formBinding4 = editProducts.binding;
                                            if (formBinding4 == null) {
                                                NullChecks.uninitialized("activityAddProductBinding");
                                                throw null;
                                            }
                                            formBinding4.subCategorySpinner.setSelection(i, true);
                                            editProducts.selectedSubCategoryId = ids.get(i);
                                        }
                                    }
                                }
                                FormBinding formBinding5 = editProducts.binding;
                                if (formBinding5 == null) {
                                    NullChecks.uninitialized("activityAddProductBinding");
                                    throw null;
                                }
                                // The listener receives the same ids and names lists, so one
                                // spinner position indexes both.
                                formBinding5.subCategorySpinner.setOnItemSelectedListener(
                                        new SubCategorySpinnerListener(editProducts, ids, names, 0));
                            } else {
                                editProducts.subCategoryFlag = 0;
                                editProducts.selectedSubCategoryId = "0";
                                FormBinding formBinding3 = editProducts.binding;
                                if (formBinding3 == null) {
                                    NullChecks.uninitialized("activityAddProductBinding");
                                    throw null;
                                }
                                formBinding3.hintText.setVisibility(GONE);
                                FormBinding formBinding4 = editProducts.binding;
                                if (formBinding4 == null) {
                                    NullChecks.uninitialized("activityAddProductBinding");
                                    throw null;
                                }
                                formBinding4.unitLayout.setVisibility(GONE);
                            }
                        } else {
                            editProducts.subCategoryFlag = 0;
                            editProducts.selectedSubCategoryId = "0";
                            FormBinding formBinding = editProducts.binding;
                            if (formBinding == null) {
                                NullChecks.uninitialized("activityAddProductBinding");
                                throw null;
                            }
                            formBinding.hintText.setVisibility(GONE);
                            FormBinding formBinding2 = editProducts.binding;
                            if (formBinding2 == null) {
                                NullChecks.uninitialized("activityAddProductBinding");
                                throw null;
                            }
                            formBinding2.unitLayout.setVisibility(GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    editProducts.subCategoryFlag = 0;
                    editProducts.selectedSubCategoryId = "0";
                    FormBinding formBinding = editProducts.binding;
                    if (formBinding == null) {
                        NullChecks.uninitialized("activityAddProductBinding");
                        throw null;
                    }
                    formBinding.hintText.setVisibility(GONE);
                    FormBinding formBinding2 = editProducts.binding;
                    if (formBinding2 == null) {
                        NullChecks.uninitialized("activityAddProductBinding");
                        throw null;
                    }
                    formBinding2.unitLayout.setVisibility(GONE);
                }
                return;
            }
            case 5: {
                // Kind 5: secondary is the result list the data is appended to. Items already in
                // it are kept, so a list reused across responses keeps growing.
                ArrayList<StockProductData> arrayList = (ArrayList) this.secondary;
                InventorySearchActivity inventorySearchActivity = (InventorySearchActivity) this.primary;
                // On success the loading view is hidden and the list shown before the body is
                // read. A null body or data list then fails in NullChecks.notNull, outside any
                // try.
                if (DialogHelper.checkSuccess(call, "call", response, "response")) {
                    ViewBindingMainLayout searchBinding = inventorySearchActivity.activityBinding;
                    if (searchBinding != null) {
                        searchBinding.bodyLayout.setVisibility(GONE);
                        ViewBindingMainLayout searchBinding2 = inventorySearchActivity.activityBinding;
                        if (searchBinding2 != null) {
                            ((RecyclerView) searchBinding2.recyclerContainer).setVisibility(VISIBLE);
                            View loadingView = inventorySearchActivity.loadingView;
                            NullChecks.notNull(loadingView);
                            loadingView.setVisibility(GONE);
                            Object body = response.body();
                            NullChecks.notNull(body);
                            StockProductOutput stockProductOutput = (StockProductOutput) body;
                            List<StockProductData> data = stockProductOutput.getData();
                            NullChecks.notNull(data);
                            int dataSize = data.size();
                            for (int i = 0; i < dataSize; i++) {
                                arrayList.add(data.get(i));
                            }
                            // A non-empty list gets a new ProductAdapter and a layout manager; an
                            // empty one shows the body layout in place of the list.
                            if (!arrayList.isEmpty()) {
                                try {
                                    inventorySearchActivity.adapter = new ProductAdapter(inventorySearchActivity, inventorySearchActivity, arrayList);
                                    RecyclerView.LayoutManager manager;
                                    // Layout choice: normal, large and extra-large screens in
                                    // orientation 2 (landscape) get a two-column staggered grid.
                                    // Everything else, including small and undefined sizes, gets a
                                    // vertical list. The value 1 is VERTICAL for both managers.
                                    int screenSize = inventorySearchActivity.getResources().getConfiguration().screenLayout
                                            & Configuration.SCREENLAYOUT_SIZE_MASK;
                                    int orientation = inventorySearchActivity.getResources().getConfiguration().orientation;
                                    int vertical = 1;
                                    if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                                        manager = new LinearLayoutManager(inventorySearchActivity, vertical, false);
                                    } else if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                                        if (orientation == 2) {
                                            manager = new StaggeredGridLayoutManager(2, vertical);
                                        } else {
                                            manager = new LinearLayoutManager(inventorySearchActivity, vertical, false);
                                        }
                                    } else if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                                        if (orientation == 2) {
                                            manager = new StaggeredGridLayoutManager(2, vertical);
                                        } else {
                                            manager = new LinearLayoutManager(inventorySearchActivity, vertical, false);
                                        }
                                    } else if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                                        if (orientation == 2) {
                                            manager = new StaggeredGridLayoutManager(2, vertical);
                                        } else {
                                            manager = new LinearLayoutManager(inventorySearchActivity, vertical, false);
                                        }
                                    } else {
                                        manager = new LinearLayoutManager(inventorySearchActivity, vertical, false);
                                    }
                                    ViewBindingMainLayout searchBinding3 = inventorySearchActivity.activityBinding;
                                    if (searchBinding3 != null) {
                                        ((RecyclerView) searchBinding3.recyclerContainer).setLayoutManager(manager);
                                        ViewBindingMainLayout searchBinding4 = inventorySearchActivity.activityBinding;
                                        if (searchBinding4 != null) {
                                            ((RecyclerView) searchBinding4.recyclerContainer).setAdapter(inventorySearchActivity.adapter);
                                            ViewBindingMainLayout searchBinding5 = inventorySearchActivity.activityBinding;
                                            if (searchBinding5 != null) {
                                                ((RecyclerView) searchBinding5.recyclerContainer).setNestedScrollingEnabled(false);
                                                RecyclerView.Adapter productAdapter = inventorySearchActivity.adapter;
                                                NullChecks.notNull(productAdapter);
                                                productAdapter.notifyDataSetChanged();
                                                ViewBindingMainLayout searchBinding6 = inventorySearchActivity.activityBinding;
                                                if (searchBinding6 != null) {
                                                    searchBinding6.bodyLayout.setVisibility(GONE);
                                                    return;
                                                }
                                                NullChecks.uninitialized("activitySearchBinding");
                                            } else {
                                                NullChecks.uninitialized("activitySearchBinding");
                                            }
                                        } else {
                                            NullChecks.uninitialized("activitySearchBinding");
                                        }
                                        throw null;
                                    }
                                    NullChecks.uninitialized("activitySearchBinding");
                                    throw null;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            } else {
                                ViewBindingMainLayout searchBinding7 = inventorySearchActivity.activityBinding;
                                if (searchBinding7 != null) {
                                    ((RecyclerView) searchBinding7.recyclerContainer).setVisibility(GONE);
                                    ViewBindingMainLayout searchBinding8 = inventorySearchActivity.activityBinding;
                                    if (searchBinding8 != null) {
                                        searchBinding8.bodyLayout.setVisibility(VISIBLE);
                                        return;
                                    }
                                    NullChecks.uninitialized("activitySearchBinding");
                                } else {
                                    NullChecks.uninitialized("activitySearchBinding");
                                }
                                throw null;
                            }
                        } else {
                            NullChecks.uninitialized("activitySearchBinding");
                            throw null;
                        }
                    } else {
                        NullChecks.uninitialized("activitySearchBinding");
                        throw null;
                    }
                } else {
                    // Error response: a non-empty message from the JSON error body is shown as a
                    // toast, then the body layout is shown and the list and loading view are
                    // hidden. If reading or parsing the error body throws, the catch sets the same
                    // views without the toast.
                    try {
                        ResponseBody errorBody2 = response.errorBody();
                        NullChecks.notNull(errorBody2);
                        JSONObject jsonObject2 = new JSONObject(errorBody2.string());
                        if (jsonObject2.getString("message") != null && !NullChecks.equal(jsonObject2.getString("message"), "")) {
                            InventorySearchActivity.showToast(new Toast(inventorySearchActivity), jsonObject2.getString("message").toString(), inventorySearchActivity);
                        }
                        ViewBindingMainLayout searchBinding9 = inventorySearchActivity.activityBinding;
                        if (searchBinding9 != null) {
                            searchBinding9.bodyLayout.setVisibility(VISIBLE);
                            ViewBindingMainLayout searchBinding10 = inventorySearchActivity.activityBinding;
                            if (searchBinding10 != null) {
                                ((RecyclerView) searchBinding10.recyclerContainer).setVisibility(View.GONE);
                                View loadingView3 = inventorySearchActivity.loadingView;
                                NullChecks.notNull(loadingView3);
                                loadingView3.setVisibility(GONE);
                                return;
                            }
                            NullChecks.uninitialized("activitySearchBinding");
                            throw null;
                        }
                        NullChecks.uninitialized("activitySearchBinding");
                        throw null;
                    } catch (Exception unused) {
                        View loadingView4 = inventorySearchActivity.loadingView;
                        NullChecks.notNull(loadingView4);
                        loadingView4.setVisibility(View.GONE);
                        ViewBindingMainLayout searchBinding11 = inventorySearchActivity.activityBinding;
                        if (searchBinding11 != null) {
                            searchBinding11.bodyLayout.setVisibility(View.VISIBLE);
                            ViewBindingMainLayout searchBinding12 = inventorySearchActivity.activityBinding;
                            if (searchBinding12 != null) {
                                ((RecyclerView) searchBinding12.recyclerContainer).setVisibility(View.GONE);
                                return;
                            }
                            NullChecks.uninitialized("activitySearchBinding");
                            throw null;
                        }
                        NullChecks.uninitialized("activitySearchBinding");
                        throw null;
                    }
                }
            }
            case 7: {
                // Kind 7: secondary holds the text saved as USERMOBILE on success.
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.primary;
                if (DialogHelper.checkSuccess(call, "call", response, "response")) {
                    Object body2 = response.body();
                    NullChecks.notNull(body2);
                    // Fields are saved only when present: a non-empty token as USERTOKEN, the user
                    // id as USERID and the status as USERTYPE, the last two through
                    // String.valueOf. USERMOBILE is written unconditionally from secondary.
                    if (((LoginOutput) body2).getLoginDetails() != null) {
                        Object body3 = response.body();
                        NullChecks.notNull(body3);
                        LoginDetails loginDetails = ((LoginOutput) body3).getLoginDetails();
                        NullChecks.notNull(loginDetails);
                        String jSONObject = loginDetails.getToken();
                        if (jSONObject != null && !jSONObject.equals("")) {
                            DialogHelper.saveString(forgotPasswordActivity.preferences, jSONObject, "USERTOKEN");
                        }
                        Object body4 = response.body();
                        NullChecks.notNull(body4);
                        LoginDetails loginDetails2 = ((LoginOutput) body4).getLoginDetails();
                        NullChecks.notNull(loginDetails2);
                        if (loginDetails2.getUserId() != null) {
                            AppPreferences appPreferences = forgotPasswordActivity.preferences;
                            NullChecks.notNull(appPreferences);
                            Object body5 = response.body();
                            NullChecks.notNull(body5);
                            LoginDetails loginDetails3 = ((LoginOutput) body5).getLoginDetails();
                            NullChecks.notNull(loginDetails3);
                            appPreferences.setStr("USERID", String.valueOf(loginDetails3.getUserId()));
                        }
                        Object body6 = response.body();
                        NullChecks.notNull(body6);
                        LoginDetails loginDetails4 = ((LoginOutput) body6).getLoginDetails();
                        NullChecks.notNull(loginDetails4);
                        if (loginDetails4.getStatus() != null) {
                            AppPreferences appPreferences2 = forgotPasswordActivity.preferences;
                            NullChecks.notNull(appPreferences2);
                            Object body7 = response.body();
                            NullChecks.notNull(body7);
                            LoginDetails loginDetails5 = ((LoginOutput) body7).getLoginDetails();
                            NullChecks.notNull(loginDetails5);
                            appPreferences2.setStr("USERTYPE", String.valueOf(loginDetails5.getStatus()));
                        }
                        AppPreferences appPreferences3 = forgotPasswordActivity.preferences;
                        NullChecks.notNull(appPreferences3);
                        appPreferences3.setStr("USERMOBILE", (String) this.secondary);
                        View loadingView5 = forgotPasswordActivity.loadingView;
                        NullChecks.notNull(loadingView5);
                        loadingView5.setVisibility(GONE);
                        // The screen then moves to the verify step: uptimeMillis reads VERIFY,
                        // extras and extrasBytes are both shown, the resend countdown starts, and
                        // autoMetadata is shown.
                        TabPagerBinding tabPagerBinding6 = forgotPasswordActivity.loginBinding;
                        if (tabPagerBinding6 != null) {
                            ((AppCompatTextView) tabPagerBinding6.uptimeMillis).setVisibility(VISIBLE);
                            TabPagerBinding tabPagerBinding16 = forgotPasswordActivity.loginBinding;
                            if (tabPagerBinding16 != null) {
                                ((AppCompatTextView) tabPagerBinding16.uptimeMillis).setText("VERIFY");
                                TabPagerBinding tabPagerBinding17 = forgotPasswordActivity.loginBinding;
                                if (tabPagerBinding17 != null) {
                                    ((TextInputLayout) tabPagerBinding17.extras).setVisibility(VISIBLE);
                                    TabPagerBinding tabPagerBinding18 = forgotPasswordActivity.loginBinding;
                                    if (tabPagerBinding18 != null) {
                                        ((TextInputLayout) tabPagerBinding18.extrasBytes).setVisibility(VISIBLE);
                                        forgotPasswordActivity.startResendCountdown();
                                        TabPagerBinding tabPagerBinding7 = forgotPasswordActivity.loginBinding;
                                        if (tabPagerBinding7 != null) {
                                            ((AppCompatTextView) tabPagerBinding7.autoMetadata).setVisibility(VISIBLE);
                                            return;
                                        }
                                        NullChecks.uninitialized("activityEmpLoginBinding");
                                    } else {
                                        NullChecks.uninitialized("activityEmpLoginBinding");
                                    }
                                } else {
                                    NullChecks.uninitialized("activityEmpLoginBinding");
                                }
                                throw null;
                            }
                            NullChecks.uninitialized("activityEmpLoginBinding");
                            throw null;
                        }
                        NullChecks.uninitialized("activityEmpLoginBinding");
                        throw null;
                    }
                    // A successful response without login details is handled like an error
                    // response: the submit state returns, and the message from the error body is
                    // shown if there is one.
                    TabPagerBinding tabPagerBinding8 = forgotPasswordActivity.loginBinding;
                    if (tabPagerBinding8 != null) {
                        ((AppCompatTextView) tabPagerBinding8.uptimeMillis).setVisibility(VISIBLE);
                        TabPagerBinding tabPagerBinding9 = forgotPasswordActivity.loginBinding;
                        if (tabPagerBinding9 != null) {
                            ((AppCompatTextView) tabPagerBinding9.uptimeMillis).setText("SUBMIT");
                            TabPagerBinding tabPagerBinding10 = forgotPasswordActivity.loginBinding;
                            if (tabPagerBinding10 != null) {
                                ((TextInputLayout) tabPagerBinding10.extras).setVisibility(VISIBLE);
                                TabPagerBinding tabPagerBinding11 = forgotPasswordActivity.loginBinding;
                                if (tabPagerBinding11 != null) {
                                    ((TextInputLayout) tabPagerBinding11.extrasBytes).setVisibility(GONE);
                                    TabPagerBinding tabPagerBinding12 = forgotPasswordActivity.loginBinding;
                                    if (tabPagerBinding12 != null) {
                                        ((AppCompatTextView) tabPagerBinding12.autoMetadata).setVisibility(GONE);
                                        View loadingView6 = forgotPasswordActivity.loadingView;
                                        NullChecks.notNull(loadingView6);
                                        loadingView6.setVisibility(GONE);
                                        try {
                                            ResponseBody errorBody;
                                            errorBody = response.errorBody();
                                            NullChecks.notNull(errorBody);
                                            JSONObject jsonObject = new JSONObject(errorBody.string());
                                            if (jsonObject.getString("message") != null && !NullChecks.equal(jsonObject.getString("message"), "")) {
                                                ForgotPasswordActivity.showCustomToast(new Toast(forgotPasswordActivity), jsonObject.getString("message").toString(), forgotPasswordActivity);
                                                return;
                                            }
                                            return;
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                            return;
                                        }
                                    }
                                    NullChecks.uninitialized("activityEmpLoginBinding");
                                } else {
                                    NullChecks.uninitialized("activityEmpLoginBinding");
                                }
                            } else {
                                NullChecks.uninitialized("activityEmpLoginBinding");
                            }
                            throw null;
                        }
                        NullChecks.uninitialized("activityEmpLoginBinding");
                        throw null;
                    }
                    NullChecks.uninitialized("activityEmpLoginBinding");
                    throw null;
                } else {
                    // Error response: the submit state is restored and the loading view hidden
                    // before the error message is read, so the UI is reset even if parsing fails.
                    // The catch then sets the same state again.
                    TabPagerBinding tabPagerBinding13 = forgotPasswordActivity.loginBinding;
                    if (tabPagerBinding13 != null) {
                        ((AppCompatTextView) tabPagerBinding13.uptimeMillis).setVisibility(VISIBLE);
                        TabPagerBinding tabPagerBinding19 = forgotPasswordActivity.loginBinding;
                        if (tabPagerBinding19 != null) {
                            ((AppCompatTextView) tabPagerBinding19.uptimeMillis).setText("SUBMIT");
                            TabPagerBinding tabPagerBinding20 = forgotPasswordActivity.loginBinding;
                            if (tabPagerBinding20 != null) {
                                ((TextInputLayout) tabPagerBinding20.extras).setVisibility(VISIBLE);
                                TabPagerBinding tabPagerBinding21 = forgotPasswordActivity.loginBinding;
                                if (tabPagerBinding21 != null) {
                                    ((TextInputLayout) tabPagerBinding21.extrasBytes).setVisibility(GONE);
                                    TabPagerBinding tabPagerBinding22 = forgotPasswordActivity.loginBinding;
                                    if (tabPagerBinding22 != null) {
                                        ((AppCompatTextView) tabPagerBinding22.autoMetadata).setVisibility(GONE);
                                        View loadingView7 = forgotPasswordActivity.loadingView;
                                        NullChecks.notNull(loadingView7);
                                        loadingView7.setVisibility(GONE);
                                        try {
                                            ResponseBody errorBody3 = response.errorBody();
                                            NullChecks.notNull(errorBody3);
                                            JSONObject jsonObject2 = new JSONObject(errorBody3.string());
                                            if (jsonObject2.getString("message") != null && !NullChecks.equal(jsonObject2.getString("message"), "")) {
                                                ForgotPasswordActivity.showCustomToast(new Toast(forgotPasswordActivity), jsonObject2.getString("message").toString(), forgotPasswordActivity);
                                                return;
                                            }
                                            return;
                                        } catch (Exception unused2) {
                                            View loadingView8 = forgotPasswordActivity.loadingView;
                                            NullChecks.notNull(loadingView8);
                                            loadingView8.setVisibility(View.GONE);
                                            TabPagerBinding tabPagerBinding23 = forgotPasswordActivity.loginBinding;
                                            if (tabPagerBinding23 != null) {
                                                ((AppCompatTextView) tabPagerBinding23.uptimeMillis).setVisibility(View.VISIBLE);
                                                TabPagerBinding tabPagerBinding24 = forgotPasswordActivity.loginBinding;
                                                if (tabPagerBinding24 != null) {
                                                    ((AppCompatTextView) tabPagerBinding24.uptimeMillis).setText("SUBMIT");
                                                    TabPagerBinding tabPagerBinding25 = forgotPasswordActivity.loginBinding;
                                                    if (tabPagerBinding25 != null) {
                                                        ((TextInputLayout) tabPagerBinding25.extras).setVisibility(View.VISIBLE);
                                                        TabPagerBinding tabPagerBinding26 = forgotPasswordActivity.loginBinding;
                                                        if (tabPagerBinding26 != null) {
                                                            ((TextInputLayout) tabPagerBinding26.extrasBytes).setVisibility(GONE);
                                                            TabPagerBinding tabPagerBinding27 = forgotPasswordActivity.loginBinding;
                                                            if (tabPagerBinding27 != null) {
                                                                ((AppCompatTextView) tabPagerBinding27.autoMetadata).setVisibility(GONE);
                                                                return;
                                                            }
                                                            NullChecks.uninitialized("activityEmpLoginBinding");
                                                            throw null;
                                                        }
                                                        NullChecks.uninitialized("activityEmpLoginBinding");
                                                        throw null;
                                                    }
                                                    NullChecks.uninitialized("activityEmpLoginBinding");
                                                    throw null;
                                                }
                                                NullChecks.uninitialized("activityEmpLoginBinding");
                                                throw null;
                                            }
                                            NullChecks.uninitialized("activityEmpLoginBinding");
                                            throw null;
                                        }
                                    }
                                    NullChecks.uninitialized("activityEmpLoginBinding");
                                } else {
                                    NullChecks.uninitialized("activityEmpLoginBinding");
                                }
                            } else {
                                NullChecks.uninitialized("activityEmpLoginBinding");
                            }
                            throw null;
                        }
                        NullChecks.uninitialized("activityEmpLoginBinding");
                        throw null;
                    }
                    NullChecks.uninitialized("activityEmpLoginBinding");
                    throw null;
                }
            }
            case 8: {
                // Kind 8: secondary is the text passed on to loadMonthlyReport, and primary the
                // report screen.
                String mobileNumberString = (String) this.secondary;
                DateMonthReportActivity dateMonthReportActivity = (DateMonthReportActivity) this.primary;
                // A non-empty value from DialogHelper.readHeader is saved as USERTOKEN before the
                // success check, so a token is kept even from an error response.
                String str = DialogHelper.readHeader(call, "call", response, "response", "authorization");
                if (str != null && !str.equals("")) {
                    DialogHelper.saveString(dateMonthReportActivity.preferences, str, "USERTOKEN");
                }
                if (response.isSuccessful()) {
                    // The report reloads only when the secondary text is non-empty; the second
                    // argument is always an empty string.
                    if (mobileNumberString != null && !mobileNumberString.equals("")) {
                        String monthString = mobileNumberString.toString();
                        int flag = DateMonthReportActivity.defaultFlag;
                        dateMonthReportActivity.loadMonthlyReport(monthString, "");
                    }
                } else {
                    try {
                        ResponseBody errorBody4 = response.errorBody();
                        NullChecks.notNull(errorBody4);
                        JSONObject jsonObject3 = new JSONObject(errorBody4.string());
                        if (jsonObject3.getString("message") != null && !NullChecks.equal(jsonObject3.getString("message"), "")) {
                            DateMonthReportActivity.showCustomToast(new Toast(dateMonthReportActivity), jsonObject3.getString("message").toString(), dateMonthReportActivity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 10: {
                // Kind 10: secondary is the category id and primary the sub-category list screen.
                // An error response does nothing at all.
                Integer categoryId = (Integer) this.secondary;
                SubCategoryListFragment subCategoryListFragment = (SubCategoryListFragment) this.primary;
                if (DialogHelper.checkSuccess(call, "call", response, "response")) {
                    if (!subCategoryListFragment.n() || !subCategoryListFragment.q()) {
                        return;
                    }
                    try {
                        // The cache file name embeds the id: id 12 gives
                        // get_pos_all_category_12.json, and a null id gives
                        // get_pos_all_category_null.json. The folder is created, if missing,
                        // before the file stream is opened.
                        File file = new File((Build.VERSION.SDK_INT >= 30
                                        ? Environment.getExternalStoragePublicDirectory("/Android/media/com.sampleshop.app/.SampleShop/PA/")
                                        : Environment.getExternalStoragePublicDirectory("/Android/data/com.sampleshop.app/.SampleShop/PA/")),
                                "get_pos_all_category_" + categoryId + ".json");
                        String subCategoryFolderPath = Build.VERSION.SDK_INT >= 30
                                ? Environment.getExternalStoragePublicDirectory("/Android/media/com.sampleshop.app/.SampleShop/PA/")
                                        .getAbsolutePath()
                                : Environment.getExternalStoragePublicDirectory("/Android/data/com.sampleshop.app/.SampleShop/PA/")
                                        .getAbsolutePath();
                        File file2 = new File(subCategoryFolderPath);
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }
                        // The whole body is serialized with ObjectJson and written as UTF-8 bytes,
                        // replacing any earlier file of that name.
                        String strJson = new ObjectJson().serialize(response.body());
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        NullChecks.notNull(strJson);
                        byte[] bArrGetBytes = strJson.getBytes(Charsets.UTF_8);
                        NullChecks.notNullValue(bArrGetBytes, "getBytes(...)");
                        fileOutputStream.write(bArrGetBytes);
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The refresh runs 50 ms later through a DelayedRefresh of kind 3, which
                    // receives the screen, the response and the category id.
                    new Handler().postDelayed(new DelayedRefresh(subCategoryListFragment, response, categoryId, 3), 50L);
                    return;
                }
                return;
            }
            // Kind 11 is handled in handleDeleteResponse.
            case 11:
                handleDeleteResponse(call, response);
                return;
            default: {
                // Every kind without its own case lands here and expects a CategoryFragment in
                // primary and a String id in secondary.
                String productId = (String) this.secondary;
                CategoryFragment categoryFragment = (CategoryFragment) this.primary;
                if (DialogHelper.checkSuccess(call, "call", response, "response")) {
                    if (!categoryFragment.n() || !categoryFragment.q()) {
                        return;
                    }
                    try {
                        // Same caching as kind 10, but under get_pos_category_<id>.json; for
                        // example, id "55" gives get_pos_category_55.json.
                        File file3 = new File((Build.VERSION.SDK_INT >= 30
                                        ? Environment.getExternalStoragePublicDirectory("/Android/media/com.sampleshop.app/.SampleShop/PA/")
                                        : Environment.getExternalStoragePublicDirectory("/Android/data/com.sampleshop.app/.SampleShop/PA/")),
                                "get_pos_category_" + productId + ".json");
                        String categoryFolderPath = Build.VERSION.SDK_INT >= 30
                                ? Environment.getExternalStoragePublicDirectory("/Android/media/com.sampleshop.app/.SampleShop/PA/")
                                        .getAbsolutePath()
                                : Environment.getExternalStoragePublicDirectory("/Android/data/com.sampleshop.app/.SampleShop/PA/")
                                        .getAbsolutePath();
                        File file4 = new File(categoryFolderPath);
                        if (!file4.exists()) {
                            file4.mkdirs();
                        }
                        String strJson2 = new ObjectJson().serialize(response.body());
                        FileOutputStream fileOutputStream2 = new FileOutputStream(file3);
                        NullChecks.notNull(strJson2);
                        byte[] bArrGetBytes2 = strJson2.getBytes(Charsets.UTF_8);
                        NullChecks.notNullValue(bArrGetBytes2, "getBytes(...)");
                        fileOutputStream2.write(bArrGetBytes2);
                        fileOutputStream2.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Unlike kind 10, the screen is updated at once from the body, after the cache
                    // write has been attempted. A null body throws from NullChecks.notNull here.
                    Object body8 = response.body();
                    NullChecks.notNull(body8);
                    SubCategoryOutput subCategoryOutput = (SubCategoryOutput) body8;
                    categoryFragment.showSubCategories(subCategoryOutput, productId);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 20 has its own text, the string form of the map in primary; every other kind
        // uses Object's class-name-and-hash form.
        switch (this.kind) {
            case 20:
                return ((Map) this.primary).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public int getEncodeStrategy(LoadOptions options) {
        // Returns 2 whatever options are passed.
        return 2;
    }

    /**
     * The screens that hand a kind to ViewCompat.setOnApplyWindowInsetsListener (report, cart,
     * search, login and list screens) pad that view clear of the system bars, whatever the kind.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        // Takes the system bar insets, which on Android cover the status and navigation bars.
        androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        // setPadding replaces all four padding values, so any padding set in the layout is lost.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unchanged and are passed on without being consumed.
        return insets;
    }
}
