/*
 * Receives Retrofit replies for a ProductListFragment and acts only while that fragment is added
 * and visible, so replies that arrive after the screen has gone are dropped. After a successful
 * delete it shows a toast, removes the cache folder on shared storage, requests the products again
 * and posts a reload for 200 ms later. A delete error shows the server's "message" text instead. A
 * successful page is appended to both of the adapter's lists, and a page failure shows a generic
 * toast.
 */
package app.catalog.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import app.cart.CartAdapter;

import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.StockProductData;
import com.zalsatro.electronic.billing.model.StockProductOutput;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Mode 0 handles a product deletion; other modes append a loaded page of products.
public final class ProductResponseCallback implements Callback {
    public final int mode;
    public final ProductListFragment fragment;

    public ProductResponseCallback(ProductListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: {
                // Intrinsics checks throw NullPointerException on a null argument, which matches
                // the non-null parameters Kotlin expects here.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                if (response.isSuccessful()) {
                    // Requiring isAdded means the fragment has a host, so the requireActivity
                    // calls below cannot fail for lack of an activity.
                    if (fragment.isAdded() && fragment.isVisible()) {
                        Activity activity = fragment.requireActivity();
                        ProductListFragment.showFragmentToast(fragment, new Toast(activity), "Item Delete Successfully", fragment.requireActivity());

                        String cacheFolder = null;
                        // SDK 30 and above use the Android/media root and lower levels use
                        // Android/data; the folder removed here is the parent of the Inventory
                        // folder where StockProductCallback writes its JSON cache.
                        if (Build.VERSION.SDK_INT >= 30) {
                            cacheFolder = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath();
                        } else {
                            cacheFolder = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath();
                        }
                        ApiUtils.INSTANCE.deleteFolder(cacheFolder);
                        ProductListFragment.requestProducts(fragment);
                        // new Handler() binds to the calling thread's Looper, so the delayed
                        // loadProducts runs on the thread that delivered this callback, after
                        // requestProducts has already been issued.
                        Handler handler = new Handler();
                        handler.postDelayed(new FragmentRefreshRunnable(fragment, 1), 200);
                    }
                } else if (fragment.isAdded() && fragment.isVisible()) {
                    // The error body is read once as text and parsed as JSON; a null body,
                    // non-JSON text or a missing "message" key throws, and the exception is
                    // printed with no toast shown.
                    try {
                        ResponseBody responseBody = response.errorBody();
                        Intrinsics.checkNotNull(responseBody);
                        String str = responseBody.string();
                        JSONObject obj = new JSONObject(str);
                        Activity activity = fragment.requireActivity();
                        ProductListFragment.showFragmentToast(fragment, new Toast(activity), obj.getString("message").toString(), fragment.requireActivity());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                if (response.isSuccessful()) {
                    if (fragment.isAdded() && fragment.isVisible()) {
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        StockProductOutput output = (StockProductOutput) body;
                        // loaded is true only when getCount() equals Boolean true; null or any
                        // other value sets it to false.
                        fragment.loaded = Intrinsics.areEqual(output.getCount(), true);
                        body = response.body();
                        Intrinsics.checkNotNull(body);
                        List<StockProductData> newItems = ((StockProductOutput) body).getData();
                        CartAdapter adapter = fragment.productAdapter;
                        Intrinsics.checkNotNull(adapter);

                        // A null data list leaves the adapter untouched. Otherwise the same items
                        // go into products, which rows are read from by position, and into cart,
                        // which the search filter copies from. Keeping both lists in step lets an
                        // empty query restore every page loaded so far.
                        if (newItems != null) {
                            ArrayList<StockProductData> products = adapter.products;
                            Intrinsics.checkNotNull(products);
                            products.addAll(newItems);
                            ArrayList<StockProductData> allProducts = (ArrayList<StockProductData>) adapter.cart;
                            Intrinsics.checkNotNull(allProducts);
                            allProducts.addAll(newItems);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        switch (this.mode) {
            // For mode 0 only the arguments are checked; a failed delete request changes nothing
            // on screen.
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
            }

            break;
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                if (fragment.isAdded() && fragment.isVisible()) {
                    // The failure is logged and a message is shown. The screen keeps its current
                    // state and its loading indicator.
                    throwable.printStackTrace();
                    Activity activity = fragment.requireActivity();
                    ProductListFragment.showFragmentToast(fragment, new Toast(activity), "Something went wrong!", fragment.requireActivity());
                }
            }

            break;
        }
    }
}
