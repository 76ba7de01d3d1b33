/*
 * Packs many unrelated behaviours into one class, and the integer kind chosen at construction
 * decides which ones apply. Each constructor sets kind and builds a matching payload, and every
 * method casts payload to the type its kind expects. Notification bundle readers (getParam and the
 * typed getters built on it) work only on a Bundle payload. The search and Retrofit callbacks
 * drive fragment or activity payloads, and the consent helpers, rope stacker, connection sweeper,
 * logger router and state updater each need their own payload type.
 */
package app.notification;

import android.view.View;
import E9.E_2;

import okhttp3.ResponseBody;

import app.catalog.ui.UnitSequenceFragment;

import X0.LogTask;

import X2.C0_2;
import X2.K1_2;
import X2.O1_2;
import X2.S_2;
import X2.U_2;
import X2.k0_2;
import X2.r0_2;

import Y8.B_2;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import app.datastore.O_2;
import app.datastore.Q_2;
import app.datastore.Z_2;

import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.model.CategoryOutput;
import com.zalsatro.electronic.billing.model.LowStockProductData;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductOutput;
import com.zalsatro.electronic.billing.model.StockProductData;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;
import com.zalsatro.electronic.billing.model.UnitList;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Stack;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import n.I0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import Q1.OtpCallback;

import app.dispatch.ActivityOwnerRegisterBinding;
import kotlin.text.Charsets;
import app.dispatch.OrderActionCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import helpers.DialogHelper;
import listeners.MultiTypeAdapter;

import N0.ConfigBuilder;

import app.product.category.CategoryProductsFragment;
import app.catalog.ui.CategoryListFragment;
import app.catalog.ui.InventorySubCategoryFragment;
import app.stock.ui.LowStockFragment;
import app.stock.ui.ProductListFragment;

import K2.ClipDataHelper;
import b3.ElementStack;
import b4.SetupListener;
import app.cart.CartAdapter;

/**
 * Each interface method branches on kind, or assumes one payload type, so an instance should only
 * be handed to callers matching the kind it was built with.
 */
public final class SearchQueryListener implements R.c_2, Callback, I0, O1_2 {
    // Selects which of the combined behaviours this instance performs.
    public final int kind;
    /**
     * Holds the per-kind state. Kind 1 is a ContentInfo.Builder, 4 a Bundle copy, 12 a
     * ThreadPoolExecutor, 13 a WorkDatabase, 15 an EnumMap keyed by C0_2, 19 a LinkedHashSet, 22 a
     * Stack, 25 another instance of kind 26, 26 an ElementStack, 27 an OrderActionCallback, 28 an
     * E_2 and 29 an unmodifiable map. Any method used with the wrong kind fails with
     * ClassCastException.
     */
    public final Object payload;

    /**
     * Generic form for kinds whose payload is built elsewhere, such as the fragment and activity
     * hosts used by the search and network callbacks. The payload is stored as given, with no
     * check that it suits the kind.
     */
    public SearchQueryListener(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Wraps the clip and its source in a builder from ClipDataHelper. The methods b, c, setExtras
     * and build later cast payload to ContentInfo.Builder and fill it in.
     */
    public SearchQueryListener(final ClipData clipData, final int source) {
        this.kind = 1;
        this.payload = ClipDataHelper.newBuilder(clipData, source);
    }

    /**
     * Copies the bundle, so later changes to the caller's bundle do not alter what getParam reads.
     * The copy is shallow, so values are shared.
     */
    public SearchQueryListener(final Bundle bundle) {
        this.kind = 4;
        if (bundle != null) {
            this.payload = new Bundle(bundle);
            return;
        }
        // A null bundle is rejected here rather than at the first getParam call.
        throw new NullPointerException("data");
    }

    public SearchQueryListener(final io.ktor.utils.io.jvm.javaio.i_2 inputStreamChannel) {
        this.kind = 5;
        // Pairs the channel with UTF-8 in an R9.i_2 object, so no other charset can be chosen
        // through this constructor.
        this.payload = new R9.i_2(inputStreamChannel, Charsets.UTF_8);
    }

    public SearchQueryListener(final OtpCallback otpCallback, final OrderActionCallback orderActionCallback) {
        this.kind = 27;
        this.payload = orderActionCallback;
        // kind and payload are assigned before registration, so a callback fired from inside
        // register already sees a fully set instance.
        otpCallback.register(new SetupListener(1, this));
    }

    public SearchQueryListener(final EnumMap enumMap) {
        this.kind = 15;
        // Builds a fresh EnumMap rather than keeping the argument, so later setStatus calls do not
        // write into the caller's map.
        this.payload = new EnumMap(C0_2.class);
        ((EnumMap)this.payload).putAll(enumMap);
    }

    public SearchQueryListener(final WorkDatabase workDatabase) {
        this.kind = 13;
        // Fails fast with a Kotlin null-parameter error instead of storing a null database.
        Intrinsics.checkNotNullParameter((Object)workDatabase, "workDatabase");
        this.payload = workDatabase;
    }

    public SearchQueryListener(final U9.b_2 threadFactory) {
        this.kind = 12;
        // Core size 0, an unbounded maximum and a SynchronousQueue mean each task is handed
        // straight to a thread. A new thread is created when none is idle, and a thread idle for
        // 60 seconds ends. The given factory makes every thread.
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public SearchQueryListener(final ConfigBuilder configBuilder) {
        this.kind = 29;
        // The builder's values are copied into a new HashMap and wrapped read-only, so later edits
        // to the builder are not seen and callers cannot change the map.
        this.payload = Collections.unmodifiableMap(new HashMap(configBuilder.values));
    }

    public SearchQueryListener(final int kind) {
        this.kind = kind;
        // Picks a default payload for kinds that need no argument. Any kind not listed, including
        // ones never handled elsewhere, gets the X9.m_2 pool that closeIdleConnections expects.
        switch (kind) {
            case 15:
                this.payload = new EnumMap(C0_2.class);
                return;
            case 19:
                this.payload = new LinkedHashSet();
                return;
            case 22:
                this.payload = new Stack();
                return;
            case 25:
                // The payload for kind 25 is itself a kind 26 instance, so it carries its own
                // ElementStack.
                this.payload = new SearchQueryListener(26);
                return;
            case 26:
                this.payload = new ElementStack();
                return;
            case 28:
                // Starts the state holder at Z_2.b, which updateState always replaces on the first
                // call.
                this.payload = new E_2(Z_2.b);
                return;
            default: {
                Intrinsics.checkNotNullParameter((Object)TimeUnit.MINUTES, "timeUnit");
                final X9.m_2 payload = new X9.m_2(W9.c_2.h);
                this.payload = payload;
                return;
            }
        }
    }

    /**
     * Reads the flag under both the short "gcm.n." key and its long "gcm.notification." form.
     * Using "1".equals keeps a missing key, which gives null, from throwing, so absence counts as
     * not set.
     */
    public static boolean isNotificationFlagSet(final Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Strips exactly the six characters of "gcm.n.", for example "gcm.n.title" becomes "title".
     * Keys in the long "gcm.notification." form come back unchanged.
     */
    public static String removePrefix(final String s) {
        if (s.startsWith("gcm.n.")) {
            final String substring = s.substring(6);
            return substring;
        }
        return s;
    }

    /**
     * Needs a K1_2 payload. An empty or null first argument cannot be posted, so it is only
     * logged, with the second argument, through the logger reached from analyticsContext.D. When D
     * is null the event is dropped silently.
     */
    @Override
    public void a(final String s, final String s2, final Bundle bundle) {
        final K1_2 analyticsContext = (K1_2)this.payload;
        if (TextUtils.isEmpty((CharSequence)s)) {
            final r0_2 appContext = analyticsContext.D;
            if (appContext != null) {
                final U_2 logger = appContext.x;
                r0_2.g(logger);
                logger.x.c((Object)s2, (Object)"AppId not known when logging event");
            }
        }
        else {
            // The event and this instance are wrapped in a LogTask and handed to
            // analyticsContext.P().h1 instead of running here.
            analyticsContext.P().h1(new LogTask(this, s, s2, bundle, 9));
        }
    }

    @Override
    public void b(final Uri uri) {
        // Each of b, c and setExtras only fills in the builder held in payload. Nothing becomes
        // visible until build is called.
        ClipDataHelper.setLinkUri((ContentInfo.Builder)this.payload, uri);
    }

    @Override
    public R.f_2 build() {
        // Builds the ContentInfo from the accumulated builder and wraps it twice for the caller.
        return new R.f_2(new OtpCallback(((ContentInfo.Builder)this.payload).build()));
    }

    @Override
    public void c(final int flags) {
        ClipDataHelper.setFlags((ContentInfo.Builder)this.payload, flags);
    }

    // Inserts a piece into the stack of ropes, merging smaller pieces so the rope stays balanced.
    public void pushRope(final Y8.e_2 piece) {
        // When piece.m() is true, the piece goes onto the stack, possibly merged with neighbours.
        // Otherwise it must be a B_2 and is split into its two halves, which are pushed
        // recursively.
        if (piece.m()) {
            final int size = piece.size();
            final int[] z = B_2.z;
            // B_2.z is an ascending table of size thresholds. When size is not an exact entry,
            // binarySearch returns -(insertion point) - 1, and the adjustment below turns that
            // into the index of the largest entry under size. For example, a size between z[3] and
            // z[4] gives -5, then 5 - 2 = 3.
            int binarySearch = Arrays.binarySearch(z, size);
            if (binarySearch < 0) {
                binarySearch = -binarySearch - 2;
            }
            // Either way, limit is the next threshold above the piece's size, so z[binarySearch +
            // 1] must exist for every size pushed.
            final int limit = z[binarySearch + 1];
            final Stack stack = (Stack)this.payload;
            // If the top of the stack is smaller than the next threshold, it is too small to sit
            // below this piece and must be merged first.
            if (!stack.isEmpty() && ((Y8.e_2)stack.peek()).size() < limit) {
                final int smallerLimit = z[binarySearch];
                Y8.e_2 left = (Y8.e_2)stack.pop();
                // Smaller pieces are joined to the left, keeping the original order because
                // earlier pieces sit deeper in the stack.
                while (!stack.isEmpty() && ((Y8.e_2)stack.peek()).size() < smallerLimit) {
                    left = new B_2((Y8.e_2)stack.pop(), left);
                }
                B_2 byteRope = new B_2(left, piece);
                // Keeps folding the growing rope into the pieces below it until the piece
                // underneath is at least the next threshold above the rope's length t. Sizes
                // deeper in the stack therefore stay well above the sizes nearer the top.
                while (!stack.isEmpty()) {
                    final int[] z2 = B_2.z;
                    int binarySearch2 = Arrays.binarySearch(z2, byteRope.t);
                    if (binarySearch2 < 0) {
                        binarySearch2 = -binarySearch2 - 2;
                    }
                    final int ropeLimit = z2[binarySearch2 + 1];
                    if (((Y8.e_2)stack.peek()).size() >= ropeLimit) {
                        break;
                    }
                    byteRope = new B_2((Y8.e_2)stack.pop(), byteRope);
                }
                // Only the merged result is pushed. Every piece it absorbed has already been
                // popped.
                stack.push(byteRope);
                return;
            }
            stack.push(piece);
            return;
        }
        // Anything that fails m() and is not a B_2 has no halves to split, so it is rejected with
        // its class name in the message.
        if (!(piece instanceof B_2)) {
            final String value = String.valueOf(piece.getClass());
            final StringBuilder sb = new StringBuilder(value.length() + 49);
            sb.append("Has a new type of ByteString been created? Found ");
            sb.append(value);
            throw new IllegalArgumentException(sb.toString());
        }
        final B_2 byteRope2 = (B_2)piece;
        // The left half u is pushed before the right half v, which keeps the byte order in the
        // stack.
        this.pushRope(byteRope2.u);
        this.pushRope(byteRope2.v);
    }

    /**
     * Needs the X9.m_2 pool payload from the default int constructor. Removes every connection
     * whose p list is empty, then calls pool.b.a() if no connections remain.
     */
    public void closeIdleConnections() {
        final X9.m_2 pool = (X9.m_2)this.payload;
        // The iterator's own remove is used so entries can be dropped during the walk without a
        // ConcurrentModificationException.
        final Iterator iterator = pool.d.iterator();
        Intrinsics.checkNotNullExpressionValue((Object)iterator, "connections.iterator()");
        while (iterator.hasNext()) {
            final X9.l_2 connection = (X9.l_2)iterator.next();
            Intrinsics.checkNotNullExpressionValue((Object)connection, "connection");
            Socket socket;
            // The emptiness check, the removal and the j_2 flag are done under the connection's
            // lock, so they see one consistent state of p.
            synchronized (connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove();
                    connection.j_2 = true;
                    socket = connection.d;
                    Intrinsics.checkNotNull((Object)socket);
                }
                else {
                    socket = null;
                }
            }
            // The socket is passed to U9.c_2.d only after the lock is released, so that call never
            // runs while the connection is held.
            if (socket != null) {
                U9.c_2.d(socket);
            }
        }
        // Checked after the loop, so pool.b.a() runs only when this sweep has left the pool with
        // no connections at all.
        if (pool.d.isEmpty()) {
            pool.b.a();
        }
    }

    /**
     * Kinds 20, 11 and 10 filter the low-stock, unit and sub-category lists. Every other kind
     * takes the default branch and treats payload as a ProductListFragment.
     */
    @Override
    public boolean onQueryTextChange(final String s) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter((Object)s, "newText");
                // Does nothing until the fragment has created its adapter. In each branch,
                // adapter.cart holds the full list and adapter.products the displayed one.
                final CartAdapter adapter = ((ProductListFragment)this.payload).adapter;
                if (adapter != null) {
                    final ArrayList list = (ArrayList)adapter.cart;
                    final ProductListFragment host = (ProductListFragment)adapter.host;
                    final ArrayList filtered = adapter.products;
                    // The displayed list is rebuilt from scratch on every keystroke, so filters
                    // never stack up.
                    filtered.clear();
                    // An empty query restores the full list, or leaves the view empty if there is
                    // no full list yet.
                    if (s.length() == 0) {
                        if (list != null) {
                            filtered.addAll(list);
                        }
                    }
                    else {
                        // A non-empty query needs the full list and every product name to be
                        // non-null, or the Kotlin check throws.
                        Intrinsics.checkNotNull((Object)list);
                        final Iterator iterator = list.iterator();
                        Intrinsics.checkNotNullExpressionValue((Object)iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            final StockProductData stockProductData = (StockProductData)next;
                            final String productName = stockProductData.getProductName();
                            Intrinsics.checkNotNull((Object)productName);
                            // Case-insensitive substring match, so "ca" keeps both "Cable" and
                            // "SCART".
                            if (StringsKt.contains((CharSequence)productName, (CharSequence)s, true)) {
                                filtered.add(stockProductData);
                            }
                        }
                    }
                    // Exactly one of the empty-state layout and the list is shown, based on
                    // whether any item survived the filter.
                    if (!filtered.isEmpty()) {
                        final ActivityOwnerRegisterBinding binding = host.binding;
                        Intrinsics.checkNotNull((Object)binding);
                        final RelativeLayout relativeLayout = binding.noDataLayout;
                        relativeLayout.setVisibility(View.GONE);
                        final ActivityOwnerRegisterBinding binding2 = host.binding;
                        Intrinsics.checkNotNull((Object)binding2);
                        final RecyclerView recyclerView = binding2.recyclerView;
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    else {
                        final ActivityOwnerRegisterBinding binding = host.binding;
                        Intrinsics.checkNotNull((Object)binding);
                        final RelativeLayout relativeLayout = binding.noDataLayout;
                        relativeLayout.setVisibility(View.VISIBLE);
                        final ActivityOwnerRegisterBinding binding2 = host.binding;
                        Intrinsics.checkNotNull((Object)binding2);
                        final RecyclerView recyclerView = binding2.recyclerView;
                        recyclerView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    // Returning false leaves the SearchView's own default handling of text changes
                    // in place.
                    return false;
                }
                return false;
            }
            // Same filtering over LowStockProductData, matched on product name.
            case 20: {
                Intrinsics.checkNotNullParameter((Object)s, "newText");
                final CartAdapter adapter = ((LowStockFragment)this.payload).adapter;
                if (adapter != null) {
                    final ArrayList list = (ArrayList)adapter.cart;
                    final LowStockFragment host = (LowStockFragment)adapter.host;
                    final ArrayList filtered = adapter.products;
                    filtered.clear();
                    if (s.length() == 0) {
                        if (list != null) {
                            filtered.addAll(list);
                        }
                    }
                    else {
                        Intrinsics.checkNotNull((Object)list);
                        final Iterator iterator = list.iterator();
                        Intrinsics.checkNotNullExpressionValue((Object)iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            final LowStockProductData lowStockProductData = (LowStockProductData)next;
                            final String productName = lowStockProductData.getProductName();
                            Intrinsics.checkNotNull((Object)productName);
                            if (StringsKt.contains((CharSequence)productName, (CharSequence)s, true)) {
                                filtered.add(lowStockProductData);
                            }
                        }
                    }
                    if (!filtered.isEmpty()) {
                        final ActivityOwnerRegisterBinding binding = host.binding;
                        Intrinsics.checkNotNull((Object)binding);
                        final RelativeLayout relativeLayout = binding.noDataLayout;
                        relativeLayout.setVisibility(View.GONE);
                        final ActivityOwnerRegisterBinding binding2 = host.binding;
                        Intrinsics.checkNotNull((Object)binding2);
                        final RecyclerView recyclerView = binding2.recyclerView;
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    else {
                        final ActivityOwnerRegisterBinding binding = host.binding;
                        Intrinsics.checkNotNull((Object)binding);
                        final RelativeLayout relativeLayout = binding.noDataLayout;
                        relativeLayout.setVisibility(View.VISIBLE);
                        final ActivityOwnerRegisterBinding binding2 = host.binding;
                        Intrinsics.checkNotNull((Object)binding2);
                        final RecyclerView recyclerView = binding2.recyclerView;
                        recyclerView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    return false;
                }
                return false;
            }
            // Same filtering over UnitList, matched on unit name.
            case 11: {
                Intrinsics.checkNotNullParameter((Object)s, "newText");
                final CartAdapter unitAdapter = ((UnitSequenceFragment)this.payload).unitAdapter;
                if (unitAdapter != null) {
                    final ArrayList list = (ArrayList)unitAdapter.cart;
                    final UnitSequenceFragment host = (UnitSequenceFragment)unitAdapter.host;
                    final ArrayList filtered = unitAdapter.products;
                    filtered.clear();
                    if (s.length() == 0) {
                        if (list != null) {
                            filtered.addAll(list);
                        }
                    }
                    else {
                        Intrinsics.checkNotNull((Object)list);
                        final Iterator iterator = list.iterator();
                        Intrinsics.checkNotNullExpressionValue((Object)iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            final UnitList unitList = (UnitList)next;
                            final String unitName = unitList.getUnitName();
                            Intrinsics.checkNotNull((Object)unitName);
                            if (StringsKt.contains((CharSequence)unitName, (CharSequence)s, true)) {
                                filtered.add(unitList);
                            }
                        }
                    }
                    if (!filtered.isEmpty()) {
                        final ActivityOwnerRegisterBinding binding = host.binding;
                        Intrinsics.checkNotNull((Object)binding);
                        final RelativeLayout relativeLayout = binding.noDataLayout;
                        relativeLayout.setVisibility(View.GONE);
                        final ActivityOwnerRegisterBinding binding2 = host.binding;
                        Intrinsics.checkNotNull((Object)binding2);
                        final RecyclerView recyclerView = binding2.recyclerView;
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    else {
                        final ActivityOwnerRegisterBinding binding = host.binding;
                        Intrinsics.checkNotNull((Object)binding);
                        final RelativeLayout relativeLayout = binding.noDataLayout;
                        relativeLayout.setVisibility(View.VISIBLE);
                        final ActivityOwnerRegisterBinding binding2 = host.binding;
                        Intrinsics.checkNotNull((Object)binding2);
                        final RecyclerView recyclerView = binding2.recyclerView;
                        recyclerView.setVisibility(View.GONE);
                    }
                    unitAdapter.notifyDataSetChanged();
                    return false;
                }
                return false;
            }
            // Same filtering over SubCategoryDetails, matched on subcategory name.
            case 10: {
                Intrinsics.checkNotNullParameter((Object)s, "newText");
                final CartAdapter subCategoryAdapter = ((InventorySubCategoryFragment)this.payload).subCategoryAdapter;
                if (subCategoryAdapter != null) {
                    final ArrayList list = (ArrayList)subCategoryAdapter.cart;
                    final InventorySubCategoryFragment host = (InventorySubCategoryFragment)subCategoryAdapter.host;
                    final ArrayList filtered = subCategoryAdapter.products;
                    filtered.clear();
                    if (s.length() == 0) {
                        if (list != null) {
                            filtered.addAll(list);
                        }
                    }
                    else {
                        Intrinsics.checkNotNull((Object)list);
                        final Iterator iterator = list.iterator();
                        Intrinsics.checkNotNullExpressionValue((Object)iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            final SubCategoryDetails subCategoryDetails = (SubCategoryDetails)next;
                            final String subcategoryName = subCategoryDetails.getSubcategoryName();
                            Intrinsics.checkNotNull((Object)subcategoryName);
                            if (StringsKt.contains((CharSequence)subcategoryName, (CharSequence)s, true)) {
                                filtered.add(subCategoryDetails);
                            }
                        }
                    }
                    if (!filtered.isEmpty()) {
                        final ActivityOwnerRegisterBinding binding = host.binding;
                        Intrinsics.checkNotNull((Object)binding);
                        final RelativeLayout relativeLayout = binding.noDataLayout;
                        relativeLayout.setVisibility(View.GONE);
                        final ActivityOwnerRegisterBinding binding2 = host.binding;
                        Intrinsics.checkNotNull((Object)binding2);
                        final RecyclerView recyclerView = binding2.recyclerView;
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    else {
                        final ActivityOwnerRegisterBinding binding = host.binding;
                        Intrinsics.checkNotNull((Object)binding);
                        final RelativeLayout relativeLayout = binding.noDataLayout;
                        relativeLayout.setVisibility(View.VISIBLE);
                        final ActivityOwnerRegisterBinding binding2 = host.binding;
                        Intrinsics.checkNotNull((Object)binding2);
                        final RecyclerView recyclerView = binding2.recyclerView;
                        recyclerView.setVisibility(View.GONE);
                    }
                    subCategoryAdapter.notifyDataSetChanged();
                    return false;
                }
                return false;
            }
        }
    }

    /**
     * Submitting only takes focus away from the host's search box. Filtering has already been done
     * by onQueryTextChange, so the query text is not used past the null check.
     */
    @Override
    public boolean onQueryTextSubmit(final String s) {
        switch (this.kind) {
            case 20: {
                Intrinsics.checkNotNullParameter((Object)s, "query");
                final ActivityOwnerRegisterBinding binding = ((LowStockFragment)this.payload).binding;
                Intrinsics.checkNotNull((Object)binding);
                final SearchView searchView = binding.searchView;
                Intrinsics.checkNotNull((Object)searchView);
                searchView.clearFocus();
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Object)s, "query");
                final ActivityOwnerRegisterBinding binding2 = ((UnitSequenceFragment)this.payload).binding;
                Intrinsics.checkNotNull((Object)binding2);
                final SearchView searchView2 = binding2.searchView;
                Intrinsics.checkNotNull((Object)searchView2);
                searchView2.clearFocus();
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((Object)s, "query");
                final ActivityOwnerRegisterBinding binding3 = ((InventorySubCategoryFragment)this.payload).binding;
                Intrinsics.checkNotNull((Object)binding3);
                final SearchView searchView3 = binding3.searchView;
                Intrinsics.checkNotNull((Object)searchView3);
                searchView3.clearFocus();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object)s, "query");
                final ActivityOwnerRegisterBinding binding4 = ((ProductListFragment)this.payload).binding;
                Intrinsics.checkNotNull((Object)binding4);
                final SearchView searchView4 = binding4.searchView;
                Intrinsics.checkNotNull((Object)searchView4);
                searchView4.clearFocus();
                break;
            }
        }
        // Returning false in every case leaves SearchView's default submit handling in place.
        return false;
    }

    /**
     * Reads "gcm.n.vibrate_timings", or its long-key form, as a JSON array of longs, such as
     * "[0,250,250,250]" giving four values.
     */
    public long[] getVibrateTimings() {
        final JSONArray jsonArray = this.getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // A single entry or an empty array is treated as invalid and, like malformed input,
            // yields null with a warning rather than an array.
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            final int length = jsonArray.length();
            final long[] array = new long[length];
            for (int i = 0; i < length; ++i) {
                // optLong gives 0 for an entry it cannot read as a number, so such entries do not
                // fail the whole array.
                array[i] = jsonArray.optLong(i);
            }
            return array;
        }
        catch (NumberFormatException | JSONException ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append("User defined vibrateTimings is invalid: ");
            sb.append(jsonArray);
            sb.append(". Skipping setting vibrateTimings.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    /**
     * Keeps only "from" and keys starting with "google.c.a." from the stored bundle.
     */
    public Bundle getAnalyticsParams() {
        final Bundle bundle = (Bundle)this.payload;
        final Bundle params = new Bundle(bundle);
        // Walks the original bundle's keys and removes from the copy, so the set being iterated is
        // never changed mid-walk.
        for (final String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                params.remove(key);
            }
        }
        return params;
    }

    /**
     * Each branch first applies the Kotlin null checks to call and t. Kinds 2 and 3 then do
     * nothing more on failure.
     */
    @Override
    public void onFailure(final Call call, final Throwable t) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter((Object)call, "call");
                Intrinsics.checkNotNullParameter((Object)t, "t");
                final app.billing.dialog.ProductListFragment productListFragment = (app.billing.dialog.ProductListFragment)this.payload;
                if (productListFragment.n() && productListFragment.q()) {
                    try {
                        throw new InterruptedException("Something went wrong!");
                    }
                    catch (InterruptedException ex) {
                        ((Throwable)ex).printStackTrace();
                        return;
                    }
                }
                break;
            }
            // A network failure shows the empty-state layout instead of the list, but only while
            // both n() and q() return true on the fragment.
            case 9: {
                Intrinsics.checkNotNullParameter((Object)call, "call");
                Intrinsics.checkNotNullParameter((Object)t, "t");
                final CategoryListFragment categoryListFragment = (CategoryListFragment)this.payload;
                if (categoryListFragment.n() && categoryListFragment.q()) {
                    categoryListFragment.hideProgress();
                    final ActivityOwnerRegisterBinding binding = categoryListFragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    final RelativeLayout relativeLayout = binding.noDataLayout;
                    Intrinsics.checkNotNull((Object)relativeLayout);
                    relativeLayout.setVisibility(View.VISIBLE);
                    final ActivityOwnerRegisterBinding binding2 = categoryListFragment.binding;
                    Intrinsics.checkNotNull((Object)binding2);
                    final RecyclerView recyclerView = binding2.recyclerView;
                    Intrinsics.checkNotNull((Object)recyclerView);
                    recyclerView.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Object)call, "call");
                Intrinsics.checkNotNullParameter((Object)t, "t");
                final CategoryProductsFragment categoryProductsFragment = (CategoryProductsFragment)this.payload;
                if (categoryProductsFragment.n() && categoryProductsFragment.q()) {
                    try {
                        throw new InterruptedException("Something went wrong!");
                    }
                    catch (InterruptedException ex2) {
                        ((Throwable)ex2).printStackTrace();
                    }
                    break;
                }
                break;
            }
            case 2:
            case 3: {
                Intrinsics.checkNotNullParameter((Object)call, "call");
                Intrinsics.checkNotNullParameter((Object)t, "t");
                break;
            }
        }
    }

    /**
     * True for "1" or any casing of "true". A missing key gives null, which Boolean.parseBoolean
     * treats as false.
     */
    public boolean getBoolean(final String s) {
        final String param = this.getParam(s);
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    /**
     * Reads the current value from E_2.w on the kind 28 holder. The F9.k.a marker is turned into
     * null, so callers never see it.
     */
    public app.datastore.Y_2 getState() {
        final E_2 flowContext = (E_2)this.payload;
        flowContext.getClass();
        Object obj = E_2.w.get(flowContext);
        if (obj == F9.k.a) {
            obj = null;
        }
        return (app.datastore.Y_2)obj;
    }

    /**
     * Missing or empty values give null. A non-numeric value also gives null, after a warning that
     * names the key without its "gcm.n." prefix.
     */
    public Long getEventTime() {
        final String param = this.getParam("gcm.n.event_time");
        if (!TextUtils.isEmpty((CharSequence)param)) {
            try {
                return Long.parseLong(param);
            }
            catch (NumberFormatException ex) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Couldn't parse value of ");
                sb.append(removePrefix("gcm.n.event_time"));
                sb.append("(");
                sb.append(param);
                sb.append(") into a long");
                Log.w("NotificationParams", sb.toString());
                return null;
            }
        }
        return null;
    }

    /**
     * Same parse-or-null contract as getEventTime, but for any key and as an Integer.
     */
    public Integer getInteger(final String s) {
        final String param = this.getParam(s);
        if (!TextUtils.isEmpty((CharSequence)param)) {
            try {
                return Integer.parseInt(param);
            }
            catch (NumberFormatException ex) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Couldn't parse value of ");
                sb.append(removePrefix(s));
                sb.append("(");
                sb.append(param);
                sb.append(") into an int");
                Log.w("NotificationParams", sb.toString());
                return null;
            }
        }
        return null;
    }

    /**
     * All JSON-valued getters go through here, so a malformed string is logged once and every
     * caller just sees null.
     */
    public JSONArray getJsonArray(final String s) {
        final String param = this.getParam(s);
        if (!TextUtils.isEmpty((CharSequence)param)) {
            try {
                return new JSONArray(param);
            }
            catch (JSONException ex) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Malformed JSON for key ");
                sb.append(removePrefix(s));
                sb.append(": ");
                sb.append(param);
                sb.append(", falling back to default");
                Log.w("NotificationParams", sb.toString());
                return null;
            }
        }
        return null;
    }

    /**
     * Expects exactly three entries: a colour string, then two integers. For example
     * ["#FF0000",100,200] gives {-65536, 100, 200}, since parseColor returns packed ARGB.
     */
    public int[] getLightSettings() {
        final JSONArray jsonArray = this.getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        final int[] array = new int[3];
        try {
            // A wrong length is caught by the JSONException handler below, which logs and falls
            // through to return null.
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int int1;
            // A colour string parseColor cannot read also throws IllegalArgumentException. That
            // handler catches it, as well as the explicit rejection of -16777216, and logs its
            // message.
            if ((int1 = Color.parseColor(jsonArray.optString(0))) != -16777216) {
                array[0] = int1;
                array[1] = jsonArray.optInt(1);
                array[2] = jsonArray.optInt(2);
                return array;
            }
            throw new IllegalArgumentException("Transparent color is invalid");
        }
        catch (JSONException ex) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
        }
        catch (IllegalArgumentException ex2) {
            final StringBuilder sb = new StringBuilder();
            sb.append("LightSettings is invalid: ");
            sb.append(jsonArray);
            sb.append(". ");
            sb.append(((Throwable)ex2).getMessage());
            sb.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        return null;
    }

    /**
     * Arguments live under the key plus "_loc_args". Every entry is turned into a string by
     * optString, so numbers arrive as their text.
     */
    public Object[] getLocArgs(String param) {
        final JSONArray jsonArray = this.getJsonArray(param.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        final int length = jsonArray.length();
        final String[] array = new String[length];
        for (int i = 0; i < length; ++i) {
            array[i] = jsonArray.optString(i);
        }
        return array;
    }

    /**
     * Resource names live under the key plus "_loc_key".
     */
    public String getLocKey(final String s) {
        return this.getParam(s.concat("_loc_key"));
    }

    /**
     * Literal text wins. Only when the key itself has no value is a string resource looked up
     * through the "_loc_key" companion and formatted with the "_loc_args" companion.
     */
    public String getLocalizedString(final Resources resources, final String packageName, final String key) {
        final String param = this.getParam(key);
        if (!TextUtils.isEmpty((CharSequence)param)) {
            return param;
        }
        final String locKey = this.getLocKey(key);
        if (TextUtils.isEmpty((CharSequence)locKey)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource has that name in the given package, so 0
        // means use the default, which is null.
        final int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append(removePrefix(key.concat("_loc_key")));
            sb.append(" resource not found: ");
            sb.append(key);
            sb.append(" Default value will be used.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        // Without arguments the resource is returned as is. With them, for example a resource
        // "%1$s items" and args ["3"], the result is "3 items".
        final Object[] locArgs = this.getLocArgs(key);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, locArgs);
        }
        catch (MissingFormatArgumentException ex) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Missing format argument for ");
            sb2.append(removePrefix(key));
            sb2.append(": ");
            sb2.append(Arrays.toString(locArgs));
            sb2.append(" Default value will be used.");
            Log.w("NotificationParams", sb2.toString(), (Throwable)ex);
            return null;
        }
    }

    /**
     * Exact key first. If a "gcm.n." key is absent, its "gcm.notification." form is tried. For
     * example, missing "gcm.n.title" but present "gcm.notification.title" reads the latter.
     */
    public String getParam(final String s) {
        final Bundle bundle = (Bundle)this.payload;
        String concat = s;
        if (!bundle.containsKey(s)) {
            concat = s;
            if (s.startsWith("gcm.n.")) {
                String replace;
                if (!s.startsWith("gcm.n.")) {
                    replace = s;
                }
                else {
                    replace = s.replace("gcm.n.", "gcm.notification.");
                }
                concat = s;
                // If neither form exists, concat stays the original key, so getString returns
                // null.
                if (bundle.containsKey(replace)) {
                    concat = replace;
                }
            }
        }
        return bundle.getString(concat);
    }

    /**
     * Each kind reacts to a Retrofit response for its own host screen. The branches must not touch
     * views once the host fails n() or q().
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        switch (this.kind) {
            case 9: {
                final CategoryListFragment categoryListFragment = (CategoryListFragment)this.payload;
                // Handles a successful category fetch in two steps: the body is cached to a JSON
                // file, then it is shown.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    try {
                        if (categoryListFragment.n() && categoryListFragment.q()) {
                            try {
                                // From API level 30 the cache lives under the public Android/media
                                // tree, and on older levels under Android/data. The same choice is
                                // repeated for the folder path below.
                                final int sdk = Build.VERSION.SDK_INT;
                                final File directory = sdk >= 30
                                        ? Environment.getExternalStoragePublicDirectory("/Android/media/com.sampleshop.electronic.billing/.SampleShop/Inventory/")
                                        : Environment.getExternalStoragePublicDirectory("/Android/data/com.sampleshop.electronic.billing/.SampleShop/Inventory/");
                                final AppPreferences preferences = categoryListFragment.preferences;
                                Intrinsics.checkNotNull((Object)preferences);
                                final StringBuilder sb = new StringBuilder();
                                sb.append("get_inventory_category_");
                                sb.append(preferences.getStr("USERTYPE"));
                                sb.append(".json");
                                // The cache file name includes the stored USERTYPE, so each user
                                // type keeps its own cached copy.
                                final File file = new File(directory, sb.toString());
                                final String absolutePath = sdk >= 30
                                        ? Environment.getExternalStoragePublicDirectory("/Android/media/com.sampleshop.electronic.billing/.SampleShop/Inventory/")
                                        .getAbsolutePath()
                                        : Environment.getExternalStoragePublicDirectory("/Android/data/com.sampleshop.electronic.billing/.SampleShop/Inventory/")
                                        .getAbsolutePath();
                                final File folder = new File(absolutePath);
                                // The folder must exist before the FileOutputStream is opened, or
                                // opening the file throws.
                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }
                                // The file holds the string that s5.m_2().e produces from the
                                // response body, written as UTF-8 bytes.
                                final String json = new s5.m_2().e(response.body());
                                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                                Intrinsics.checkNotNull((Object)json);
                                final byte[] bytes = json.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue((Object)bytes, "getBytes(...)");
                                fileOutputStream.write(bytes);
                                fileOutputStream.close();
                            }
                            catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                            // If showing the categories throws, the outer handler below falls back
                            // to the empty-state layout.
                            final Object body = response.body();
                            Intrinsics.checkNotNull(body);
                            categoryListFragment.showCategories((CategoryOutput)body);
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        if (categoryListFragment.n() && categoryListFragment.q()) {
                            categoryListFragment.hideProgress();
                            final ActivityOwnerRegisterBinding binding = categoryListFragment.binding;
                            Intrinsics.checkNotNull((Object)binding);
                            final RelativeLayout relativeLayout = binding.noDataLayout;
                            Intrinsics.checkNotNull((Object)relativeLayout);
                            relativeLayout.setVisibility(View.VISIBLE);
                            final ActivityOwnerRegisterBinding binding2 = categoryListFragment.binding;
                            Intrinsics.checkNotNull((Object)binding2);
                            final RecyclerView recyclerView = binding2.recyclerView;
                            Intrinsics.checkNotNull((Object)recyclerView);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                // A non-success response shows the empty-state layout instead of the list.
                if (categoryListFragment.n() && categoryListFragment.q()) {
                    categoryListFragment.hideProgress();
                    final ActivityOwnerRegisterBinding binding3 = categoryListFragment.binding;
                    Intrinsics.checkNotNull((Object)binding3);
                    final RelativeLayout relativeLayout2 = binding3.noDataLayout;
                    Intrinsics.checkNotNull((Object)relativeLayout2);
                    relativeLayout2.setVisibility(View.VISIBLE);
                    final ActivityOwnerRegisterBinding binding4 = categoryListFragment.binding;
                    Intrinsics.checkNotNull((Object)binding4);
                    final RecyclerView recyclerView2 = binding4.recyclerView;
                    Intrinsics.checkNotNull((Object)recyclerView2);
                    recyclerView2.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            // Each successful page is appended to both items and allItems rather than replacing
            // them, so results build up across calls.
            case 7: {
                final CategoryProductsFragment categoryProductsFragment = (CategoryProductsFragment)this.payload;
                if (DialogHelper.isSuccessful(call, "call", response, "response") && categoryProductsFragment.n() && categoryProductsFragment.q()) {
                    final Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    // hasCount is true only when getCount() is exactly Boolean.TRUE. A null count
                    // gives false.
                    categoryProductsFragment.hasCount = Intrinsics.areEqual((Object)((NewProductOutput)body2).getCount(), (Object)Boolean.TRUE);
                    final Object body3 = response.body();
                    Intrinsics.checkNotNull(body3);
                    final List<NewProductList> data = ((NewProductOutput)body3).getData();
                    final MultiTypeAdapter adapter = categoryProductsFragment.adapter;
                    Intrinsics.checkNotNull((Object)adapter);
                    final ArrayList items = adapter.items;
                    // A null data list leaves the adapter untouched and skips the refresh.
                    if (data != null) {
                        Intrinsics.checkNotNull((Object)items);
                        items.addAll(data);
                        final ArrayList allItems = (ArrayList)adapter.allItems;
                        Intrinsics.checkNotNull((Object)allItems);
                        allItems.addAll(data);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
            // On success, opens HomeReportActivity and closes this one. The two numbers passed to
            // overridePendingTransition are resource ids for the enter and exit animations.
            case 3: {
                final ProductReportActivity productReportActivity = (ProductReportActivity)this.payload;
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    productReportActivity.startActivity(new Intent(productReportActivity, HomeReportActivity.class));
                    productReportActivity.finish();
                    productReportActivity.overridePendingTransition(2130771993, 2130771994);
                    return;
                }
                // On failure, the error body is read as JSON. A missing "message" key makes
                // getString throw, which is caught, so no toast is shown.
                try {
                    final ResponseBody errorBody = response.errorBody();
                    Intrinsics.checkNotNull((Object)errorBody);
                    final JSONObject jsonObject = new JSONObject(errorBody.string());
                    // A toast is shown only for a non-empty message.
                    if (jsonObject.getString("message") != null && !Intrinsics.areEqual((Object)jsonObject.getString("message"), (Object)"")) {
                        ProductReportActivity.showErrorToast(new Toast(productReportActivity), jsonObject.getString("message").toString(), productReportActivity);
                    }
                }
                catch (Exception ex3) {
                    ((Throwable)ex3).printStackTrace();
                }
                return;
            }
            // Runs before the success check, so any non-empty authorization header, even on an
            // error response, replaces the stored USERTOKEN.
            case 2: {
                final OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity)this.payload;
                final String token = DialogHelper.readHeader(call, "call", response, "response", "authorization");
                if (token != null && !token.equals("")) {
                    DialogHelper.saveString(orderDetailsActivity.preferences, token, "USERTOKEN");
                }
                // Success just leaves the screen. A failure keeps it open and shows the server's
                // message the same way kind 3 does.
                if (response.isSuccessful()) {
                    orderDetailsActivity.onBackPressed();
                    return;
                }
                try {
                    final ResponseBody errorBody2 = response.errorBody();
                    Intrinsics.checkNotNull((Object)errorBody2);
                    final JSONObject jsonObject2 = new JSONObject(errorBody2.string());
                    if (jsonObject2.getString("message") != null && !Intrinsics.areEqual((Object)jsonObject2.getString("message"), (Object)"")) {
                        OrderDetailsActivity.showErrorToast(new Toast(orderDetailsActivity), jsonObject2.getString("message").toString(), orderDetailsActivity);
                    }
                }
                catch (Exception ex4) {
                    ((Throwable)ex4).printStackTrace();
                }
                return;
            }
            // Other kinds treat payload as the billing-dialog ProductListFragment and append each
            // page to products and allProducts, as kind 7 does.
            default: {
                final app.billing.dialog.ProductListFragment productListFragment = (app.billing.dialog.ProductListFragment)this.payload;
                if (DialogHelper.isSuccessful(call, "call", response, "response") && productListFragment.n() && productListFragment.q()) {
                    final Object body4 = response.body();
                    Intrinsics.checkNotNull(body4);
                    productListFragment.hasCount = Intrinsics.areEqual((Object)((NewProductOutput)body4).getCount(), (Object)Boolean.TRUE);
                    final Object body5 = response.body();
                    Intrinsics.checkNotNull(body5);
                    final List<NewProductList> data2 = ((NewProductOutput)body5).getData();
                    final CartAdapter adapter2 = productListFragment.adapter;
                    Intrinsics.checkNotNull((Object)adapter2);
                    if (data2 != null) {
                        final ArrayList products = adapter2.products;
                        Intrinsics.checkNotNull((Object)products);
                        products.addAll(data2);
                        final ArrayList allProducts = (ArrayList)adapter2.allProducts;
                        Intrinsics.checkNotNull((Object)allProducts);
                        allProducts.addAll(data2);
                        adapter2.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void setExtras(final Bundle bundle) {
        ClipDataHelper.setExtras((ContentInfo.Builder)this.payload, bundle);
    }

    /**
     * Needs the kind 15 EnumMap payload. A later call for the same consent type overwrites the
     * earlier status.
     */
    public void setStatus(final C0_2 consentType, final X2.h_2 consentStatus) {
        ((EnumMap)this.payload).put(consentType, consentStatus);
    }

    /**
     * Maps numeric codes to statuses: -30 gives TCF, -20 and 0 both give API, -10 gives MANIFEST
     * and 30 gives INITIALIZATION. Any other code, for example 15, stores UNSET.
     */
    public void setStatusFromCode(final C0_2 consentType, final int code) {
        X2.h_2 consentStatus;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code != 30) {
                            consentStatus = X2.h_2.UNSET;
                        }
                        else {
                            consentStatus = X2.h_2.INITIALIZATION;
                        }
                    }
                    else {
                        consentStatus = X2.h_2.API;
                    }
                }
                else {
                    consentStatus = X2.h_2.MANIFEST;
                }
            }
            else {
                consentStatus = X2.h_2.API;
            }
        }
        else {
            consentStatus = X2.h_2.TCF;
        }
        ((EnumMap)this.payload).put(consentType, consentStatus);
    }

    /**
     * Only kind 15 has a custom form. All other kinds use Object.toString.
     */
    @Override
    public String toString() {
        if (this.kind != 15) {
            return super.toString();
        }
        // The string is "1" followed by one part per C0_2 constant, in declaration order. Each
        // part is that constant's status field s, so the layout depends only on the enum order and
        // not on insertion order.
        final StringBuilder sb = new StringBuilder("1");
        for (final C0_2 consentType : C0_2.values()) {
            X2.h_2 obj;
            // Consent types never set are written as UNSET, so the string always has one part per
            // constant.
            if ((obj = (X2.h_2)((EnumMap)this.payload).get(consentType)) == null) {
                obj = X2.h_2.UNSET;
            }
            sb.append(obj.s);
        }
        return sb.toString();
    }

    /**
     * Needs a k0_2 payload whose s field is an r0_2. The level and flags choose one of the
     * logger's outputs, and the argument count chooses which output method is called.
     */
    public void logMessage(final int level, final String message, final List args, final boolean primaryFlag, final boolean secondaryFlag) {
        final K7.t_2 owner = (k0_2)this.payload;
        // The level is 1-based. Level 1 goes to E, level 4 to F, and levels 2 and 5 are refined by
        // the flags. Level 3, and any level outside 1 to 5, goes to D.
        final int index = level - 1;
        S_2 target;
        // For levels 2 and 5, primaryFlag wins. Otherwise a false secondaryFlag picks the second
        // choice and a true one the third: y, z, x for level 2 and B, C, A for level 5.
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        final U_2 logger = ((r0_2)owner.s).x;
                        r0_2.g(logger);
                        target = logger.D;
                    }
                    else if (primaryFlag) {
                        final U_2 logger = ((r0_2)owner.s).x;
                        r0_2.g(logger);
                        target = logger.B;
                    }
                    else if (!secondaryFlag) {
                        final U_2 logger = ((r0_2)owner.s).x;
                        r0_2.g(logger);
                        target = logger.C;
                    }
                    else {
                        final U_2 logger = ((r0_2)owner.s).x;
                        r0_2.g(logger);
                        target = logger.A;
                    }
                }
                else {
                    final U_2 logger = ((r0_2)owner.s).x;
                    r0_2.g(logger);
                    target = logger.F;
                }
            }
            else if (primaryFlag) {
                final U_2 logger = ((r0_2)owner.s).x;
                r0_2.g(logger);
                target = logger.y;
            }
            else if (!secondaryFlag) {
                final U_2 logger = ((r0_2)owner.s).x;
                r0_2.g(logger);
                target = logger.z;
            }
            else {
                final U_2 logger = ((r0_2)owner.s).x;
                r0_2.g(logger);
                target = logger.x;
            }
        }
        else {
            final U_2 logger = ((r0_2)owner.s).x;
            r0_2.g(logger);
            target = logger.E;
        }
        // One to three arguments are passed with the message. Zero, or more than three, calls b
        // with the message alone and drops the arguments.
        final int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    target.b(message);
                    return;
                }
                target.e(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            target.d(args.get(0), args.get(1), message);
            return;
        }
        target.c(args.get(0), message);
    }

    // Swaps in the new state unless the current one has to be kept, retrying while another thread changes it.
    public void updateState(final app.datastore.Y_2 state) {
        // Needs the kind 28 E_2 holder. Each pass reads the current value, decides what to keep,
        // and tries to commit with flowContext.c.
        Intrinsics.checkNotNullParameter((Object)state, "newState");
        final E_2 flowContext = (E_2)this.payload;
        Object current;
        Object replacement;
        // If another thread changes the value between the read and the commit, c returns false and
        // the decision is made again from the new value.
        do {
            flowContext.getClass();
            current = E_2.w.get(flowContext);
            replacement = F9.k.a;
            if (current == replacement) {
                current = null;
            }
            app.datastore.Y_2 next = (app.datastore.Y_2)current;
            // A current Q_2, or the starting Z_2.b, is always replaced. A c0.c_2 is kept unless
            // the new state's a is larger, an O_2 is always kept, and any other type throws
            // B9.r_2.
            if (next instanceof Q_2 ? false : !Intrinsics.areEqual((Object)next, (Object)Z_2.b)) {
                if (!(next instanceof c0.c_2)) {
                    if (!(next instanceof O_2)) {
                        throw new B9.r_2(0);
                    }
                }
                else if (state.a > next.a) {
                    // For example, a current c0.c_2 with a = 3 is replaced by a state with a = 5,
                    // but kept against a state with a = 2.
                    next = state;
                }
            }
            else {
                next = state;
            }
            // The null seen by the decision step is mapped back to the F9.k.a marker, since c
            // compares against what the holder actually stores.
            if (current == null) {
                current = replacement;
            }
            // When the current value is kept, the commit writes that same value back, which still
            // fails and retries if the value changed meanwhile.
            if (next != null) {
                replacement = next;
            }
        } while (!flowContext.c(current, replacement));
    }
}
