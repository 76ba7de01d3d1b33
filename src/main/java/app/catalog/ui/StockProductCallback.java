/*
 * Handles the inventory reply for a ProductListFragment and filters its product list when the
 * query text changes. In mode 0 a successful body is written as UTF-8 JSON to a per-user-type file
 * in the Inventory folder on shared storage. In other modes the body goes to
 * ProductListFragment.showProducts. An error reply, a thrown exception or a network failure
 * instead hides loading and shows the empty layout in place of the list. Reply handling is skipped
 * unless the fragment is added and visible.
 */
package app.catalog.ui;

import android.view.View;
import android.os.Build;
import com.google.gson.Gson;
import android.os.Environment;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.CartAdapter;
import app.databinding.ActivityOwnerLoginBinding;

import com.zalsatro.electronic.billing.model.StockProductData;
import com.zalsatro.electronic.billing.model.StockProductOutput;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import n.I0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

// Mode 0 caches the inventory response as JSON on storage; other modes show the loaded products.
public final class StockProductCallback implements Callback, I0 {
    public final int mode;
    public final ProductListFragment fragment;

    public StockProductCallback(ProductListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Rebuilds adapter.products from adapter.cart on each change. An empty query copies every item
     * back; otherwise the items whose name contains the text, ignoring case, are kept in cart
     * order. Example: for cart names "Apple Juice", "Grape", "pineapple", the text "APPLE" keeps
     * the first and third.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // Before productAdapter is set, the call changes nothing and returns false.
        CartAdapter adapter = fragment.productAdapter;

        if (adapter != null) {
            ArrayList<StockProductData> cart = (ArrayList<StockProductData>) adapter.cart;
            // The adapter's host is cast to ProductListFragment for its binding, so an adapter
            // built with any other host makes this throw ClassCastException.
            ProductListFragment host = (ProductListFragment) adapter.host;
            ArrayList<StockProductData> products = adapter.products;
            // Clearing first removes leftover rows from the previous query before the matches are
            // added.
            products.clear();

            if (newText.length() == 0) {
                if (cart != null)
                    products.addAll(cart);
            } else {
                // A non-empty query needs a non-null cart and a non-null name on every item;
                // otherwise checkNotNull throws NullPointerException part-way through the filter.
                Intrinsics.checkNotNull(cart);
                Iterator<StockProductData> iterator = cart.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    StockProductData stockProductData = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(stockProductData, "next(...)");
                    StockProductData stockProductOutput = stockProductData;
                    String productName = stockProductOutput.getProductName();
                    Intrinsics.checkNotNull(productName);
                    if (StringsKt.contains(productName, newText, true))
                        products.add(stockProductOutput);
                }
            }

            // No matches hide the RecyclerView and show emptyLayout, and any match does the
            // reverse.
            if (!products.isEmpty()) {
                ActivityOwnerLoginBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                ((RelativeLayout) binding.emptyLayout).setVisibility(View.GONE);
                ActivityOwnerLoginBinding binding2 = host.binding;
                Intrinsics.checkNotNull(binding2);
                ((RecyclerView) binding2.recyclerView).setVisibility(View.VISIBLE);
            } else {
                ActivityOwnerLoginBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
                ActivityOwnerLoginBinding binding2 = host.binding;
                Intrinsics.checkNotNull(binding2);
                ((RecyclerView) binding2.recyclerView).setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return false;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                if (response.isSuccessful()) {
                    try {
                        if (fragment.isAdded() && fragment.isVisible()) {
                            String filePath = null;
                            // filePath and path name the same folder, one as a String for the
                            // mkdirs check and one as a File for the target file.
                            if (Build.VERSION.SDK_INT >= 30) {
                                filePath = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/").getAbsolutePath();
                            } else {
                                filePath = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/").getAbsolutePath();
                            }

                            AppPreferences preferences = fragment.preferences;
                            Intrinsics.checkNotNull(preferences);
                            // The USERTYPE preference becomes part of the file name, so each user
                            // type keeps its own cache; a value of "admin" gives
                            // get_inventory_products_admin.json, and a null value gives
                            // "..._null.json".
                            String userType = preferences.getStr("USERTYPE");
                            File path = null;
                            if (Build.VERSION.SDK_INT >= 30) {
                                path = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/");
                            } else {
                                path = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/");
                            }
                            File file = new File(path, "get_inventory_products_" + userType + ".json");
                            File dir = new File(filePath);
                            // If the folder cannot be created, opening the FileOutputStream throws
                            // and the catch below prints the exception.
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            Gson parser = new Gson();
                            // Gson re-serializes the parsed body, so the file holds the model's
                            // fields rather than the raw server bytes.
                            String productJson = parser.toJson(response.body());
                            // Opening without append replaces any earlier content of the file.
                            FileOutputStream out = new FileOutputStream(file);
                            Intrinsics.checkNotNull(productJson);
                            byte[] bytes = productJson.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            out.write(bytes);
                            out.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            break;

            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                // Any exception from showProducts is caught here and falls back to the empty
                // screen.
                if (response.isSuccessful()) {
                    try {
                        if (fragment.isAdded() && fragment.isVisible()) {
                            Object body = response.body();
                            Intrinsics.checkNotNull(body);
                            ProductListFragment.showProducts(fragment, (StockProductOutput) body);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        if (fragment.isAdded() && fragment.isVisible()) {
                            // Hiding loading, showing emptyLayout and hiding the RecyclerView is
                            // the same fallback used for an error reply and for a network failure.
                            fragment.hideLoading();
                            ActivityOwnerLoginBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
                            ActivityOwnerLoginBinding binding2 = fragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((RecyclerView) binding2.recyclerView).setVisibility(View.GONE);
                        }
                    }
                } else if (fragment.isAdded() && fragment.isVisible()) {
                    fragment.hideLoading();
                    ActivityOwnerLoginBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
                    ActivityOwnerLoginBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((RecyclerView) binding2.recyclerView).setVisibility(View.GONE);
                }
            }

            break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            // A failed cache request leaves both the screen and storage unchanged.
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
            }

            break;
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                if (fragment.isAdded() && fragment.isVisible()) {
                    fragment.hideLoading();
                    ActivityOwnerLoginBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
                    ActivityOwnerLoginBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((RecyclerView) binding2.recyclerView).setVisibility(View.GONE);
                }
            }

            break;
        }
    }
}
