/*
 * Dispatches one row or dialog click to an action chosen by kind, which is fixed at construction.
 * The three Object fields hold different things for each kind, and onClick casts them back, so
 * pairing a kind with the wrong constructor fails with ClassCastException. Kinds 0 to 3 remove an
 * image or variation from a screen's list and refresh it. Kind 4 and the default branch send a
 * delete request for a product, and kind 5 flips a product's recommended flag. Handlers built with
 * the four-argument constructors forward every click to a DialogClickListener instead.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.api.BillingApi;
import app.callbacks.ApiCallbackDispatcher;
import app.cart.CartAdapter;
import app.catalog.ui.ProductItemHolder;
import app.catalog.ui.ProductListFragment;
import app.catalog.ui.ProductResponseCallback;
import app.databinding.TabbedListBinding;

import com.zalsatro.electronic.billing.activity.additems.AddCategory;
import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.additems.EditCategory;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.ProductVariationModel;
import com.zalsatro.electronic.billing.model.StatusUpdateInput;
import com.zalsatro.electronic.billing.model.StockProductData;
import com.zalsatro.electronic.billing.service.AppPreferences;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;


public final class ClickHandler implements View.OnClickListener {
    /**
     * For most kinds this is the dialog to dismiss. For kind 5 it is the CartAdapter, and for
     * delegating handlers it is null.
     */
    public final Object target;
    /**
     * Row position captured when the listener was made. onClick indexes the list as it stands at
     * click time, so an out-of-range value throws unless a try block around it catches the error.
     */
    public final int position;
    /**
     * The screen, fragment or adapter whose list is changed; which one depends on both kind and
     * constructor.
     */
    public final Object owner;
    public final Object extra;
    public final int kind;

    /**
     * Used for kinds where owner is the screen or fragment and extra is its list adapter (1, 3, 4
     * and 6); the caller's kind decides the casts in onClick.
     */
    public ClickHandler(Dialog dialog, Object owner, RecyclerView.Adapter adapter, int position, int kind) {

        this.kind = kind;
        this.target = dialog;
        this.owner = owner;
        this.extra = adapter;
        this.position = position;
    }

    /**
     * Parameter order differs from the first constructor: here the adapter lands in owner and the
     * activity in extra, matching kinds 0 and 2.
     */
    public ClickHandler(Dialog dialog, RecyclerView.Adapter adapter, int position, AppCompatActivity activity, int kind) {

        this.kind = kind;
        this.target = dialog;
        this.owner = adapter;
        this.position = position;
        this.extra = activity;
    }

    /**
     * Kind 5 has no dialog. target is the cart adapter whose products are read, and the holder's
     * image view is passed on to updateStatus.
     */
    public ClickHandler(CartAdapter cartAdapter, int position, ProductListFragment fragment, ProductItemHolder holder) {

        this.kind = 5;
        this.target = cartAdapter;
        this.position = position;
        this.owner = fragment;
        this.extra = holder;
    }

    /** Set only by the two constructors below; their rows are handled by DialogClickListener. */
    public View.OnClickListener delegate;

    /**
     * The row clicks of CartAdapter (kinds 2, 8, 9, 12, 14, 16, 18) are DialogClickListener's types
     * under the same numbers and argument orders, so they are handed to it.
     */
    public ClickHandler(RecyclerView.Adapter adapter, int position, Object inner, int kind) {
        this(position, kind, adapter, inner);
    }

    /**
     * These fields are set but onClick never reads them, because the non-null delegate returns
     * first.
     */
    public ClickHandler(int position, int kind, Object outer, Object inner) {
        this.kind = kind;
        this.target = null;
        this.position = position;
        this.owner = outer;
        this.extra = inner;
        this.delegate = new DialogClickListener(position, kind, outer, inner);
    }

    @Override
    public final void onClick(View view) {
        // The delegate check comes first so forwarded kinds never reach the switch, where the same
        // numbers mean different actions; delegated kind 2, for example, is not this switch's case
        // 2.
        if (delegate != null) {
            delegate.onClick(view);
            return;
        }

        Dialog dialog = null;
        final int kind = this.kind;
        AppPreferences preferences = null;

        switch (kind) {
            case 0:

                dialog = (Dialog) target;
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                AddCategory category = (AddCategory) extra;

                // The dialog is dismissed only while it is showing; the removal below runs either
                // way.
                if (dialog.isShowing())
                    dialog.dismiss();

                ArrayList<Object> dataList = adapter.items;

                if (!dataList.isEmpty()) {
                    // remove(Object) deletes the first element equal to the one at position. With
                    // items [a, b, a] and position 2, the element at index 0 is removed. The
                    // isEmpty guard keeps an empty list from throwing, but a position past the end
                    // still throws.
                    dataList.remove(dataList.get(position));
                }

                // The screen's own adapter field is refreshed, not this handler's owner; if that
                // field is null, the refresh is skipped.
                RecyclerView.Adapter categoryAdapter = category.adapter;
                if (categoryAdapter != null)
                    categoryAdapter.notifyDataSetChanged();

                // The list area stays visible while any item remains and is hidden once the last
                // is gone. For example, deleting the only image leaves size 0 and sets the area to
                // GONE.
                if (!dataList.isEmpty()) {
                    TabbedListBinding binding = category.binding;
                    if (binding != null) {
                        LinearLayoutCompat linear = (LinearLayoutCompat) binding.listLayout;
                        linear.setVisibility(View.VISIBLE);
                    } else {
                        // A null binding is reported as an uninitialized Kotlin lateinit property
                        // rather than a plain null pointer.
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddCategoryBinding");
                        throw null;
                    }
                } else {
                    TabbedListBinding binding = category.binding;
                    if (binding != null) {
                        LinearLayoutCompat linear = (LinearLayoutCompat) binding.listLayout;
                        linear.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddCategoryBinding");
                        throw null;
                    }
                }
                break;

            case 1:
                dialog = (Dialog) target;

                AddProducts products = (AddProducts) owner;
                ProductAdapter variationAdapter = (ProductAdapter) extra;

                if (dialog != null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }

                // Errors inside the lookup, such as a stale position, are printed and swallowed.
                // The dialog is still dismissed; the screen just is not redrawn.
                try {
                    ArrayList<ProductVariationModel> variations = products.products;

                    for (int i = 0, size = variations.size(); i < size; i++) {
                        // Variations are matched by id using null-safe equality, so two null ids
                        // count as equal.
                        if (Intrinsics.areEqual(((ProductVariationModel) variations.get(i)).getProductVariationId(), ((ProductVariationModel) variationAdapter.products.get(position)).getProductVariationId())) {
                            variations.remove(i);
                            // Stopping after the first match is required. The size was cached
                            // before the loop and remove shifts later entries, so continuing could
                            // skip an entry or index past the end.
                            break;
                        }
                    }

                    // The screen receives the mutated list itself and redraws from it.
                    products.showProductList(variations);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:

                dialog = (Dialog) target;
                MultiTypeAdapter categoryImages = (MultiTypeAdapter) owner;
                EditCategory editCategory = (EditCategory) extra;

                if (dialog.isShowing())
                    dialog.dismiss();

                ArrayList<Object> imageList = categoryImages.items;

                if (!imageList.isEmpty()) {
                    // Uses the same first-equal removal as kind 0, applied to the edit screen's
                    // images.
                    imageList.remove(imageList.get(position));
                }


                // As in kind 0, the screen's adapter field is refreshed, and a null field skips
                // the refresh.
                RecyclerView.Adapter imageAdapter = editCategory.imageAdapter;
                if (imageAdapter != null)
                    imageAdapter.notifyDataSetChanged();

                // Visibility follows the kind 0 rule: shown while images remain, hidden when none
                // are left.
                if (!imageList.isEmpty()) {
                    TabbedListBinding binding = editCategory.binding;
                    if (binding != null) {
                        LinearLayoutCompat linear = (LinearLayoutCompat) binding.listLayout;
                        linear.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddCategoryBinding");
                        throw null;
                    }
                } else {
                    TabbedListBinding binding = editCategory.binding;
                    if (binding != null) {
                        LinearLayoutCompat linear = (LinearLayoutCompat) binding.listLayout;
                        linear.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAddCategoryBinding");
                        throw null;
                    }
                }
                break;
            case 3:
                dialog = (Dialog) target;

                EditProducts editProducts = (EditProducts) owner;
                ProductAdapter productAdapter = (ProductAdapter) extra;

                if (dialog != null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }

                try {
                    // Same id match and single removal as kind 1, applied to the edit screen's
                    // list and redrawn with showVariations.
                    ArrayList<ProductVariationModel> variations = editProducts.productList;

                    for (int i = 0, size = variations.size(); i < size; i++) {
                        if (Intrinsics.areEqual(((ProductVariationModel) variations.get(i)).getProductVariationId(), ((ProductVariationModel) productAdapter.products.get(position)).getProductVariationId())) {
                            variations.remove(i);
                            break;
                        }
                    }

                    editProducts.showVariations(variations);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 4:
                dialog = (Dialog) this.target;
                final InventorySearchActivity activity = (InventorySearchActivity) this.owner;
                final ProductAdapter stockAdapter = (ProductAdapter) this.extra;

                if (dialog.isShowing())
                    dialog.dismiss();

                // The id is read before any network call. A null id throws at checkNotNull, and
                // nothing is sent.
                final Integer productId = ((StockProductData) stockAdapter.products.get(this.position)).getProductId();
                int noSelection = InventorySearchActivity.NO_SELECTION;

                StatusUpdateInput stat = new StatusUpdateInput();
                Intrinsics.checkNotNull(productId);

                // The request carries only the product id as a decimal string; for example, 42 is
                // sent as "42".
                stat.setProduct_id(String.valueOf(productId.intValue()));

                final BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);

                preferences = activity.appPreferences;

                if (preferences != null) {
                    // The stored token authenticates the delete. A null token throws at
                    // checkNotNull before the call is built.
                    String token = preferences.getStr("USERTOKEN");

                    Intrinsics.checkNotNull(token);
                    Call call = apiService.deleteProduct(token, stat);

                    // enqueue returns at once and the request runs asynchronously. Its outcome is
                    // handled by the ApiCallbackDispatcher built with the activity, not here.
                    call.enqueue(new ApiCallbackDispatcher(26, activity));


                } else {
                    // Unset preferences fail as an uninitialized property before any request is
                    // made.
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }

                break;

            case 5:
                final CartAdapter cartAdapter = (CartAdapter) this.target;
                final ProductListFragment fragment = (ProductListFragment) this.owner;
                final ProductItemHolder holder = (ProductItemHolder) this.extra;
                // The flag is read from the adapter's current list at click time, not from a value
                // captured at bind.
                ArrayList<StockProductData> stockList = cartAdapter.products;

                // Toggles the recommended flag; a missing flag counts as not recommended.
                if (stockList.get(this.position).getRecommended_status() != null) {
                    Integer recommendedStatus = ((StockProductData) stockList.get(this.position)).getRecommended_status();

                    // Status 1 is sent as 0, status 0 is sent as 1, and null (the outer else) is
                    // sent as 1. Any other value, such as 2, sends nothing.
                    if (recommendedStatus == null || recommendedStatus.intValue() != 1) {
                        recommendedStatus = ((StockProductData) stockList.get(this.position)).getRecommended_status();


                        if (recommendedStatus != null && recommendedStatus.intValue() == 0)
                            ProductListFragment.updateStatus(fragment, ((StockProductData) stockList.get(this.position)).getProductId(), 1, holder.imageView);

                    } else {
                        ProductListFragment.updateStatus(fragment, ((StockProductData) stockList.get(this.position)).getProductId(), 0, holder.imageView);
                    }

                } else {
                    ProductListFragment.updateStatus(fragment, ((StockProductData) stockList.get(this.position)).getProductId(), 1, holder.imageView);
                }
                break;

            default:

                // Covers kind 6 and any other unlisted number. Here owner is the fragment and
                // extra is its CartAdapter.
                dialog = (Dialog) this.target;

                final ProductListFragment listFragment = (ProductListFragment) this.owner;
                final CartAdapter listAdapter = (CartAdapter) this.extra;

                if (dialog.isShowing()) dialog.dismiss();

                Integer selectedProductId = ((StockProductData) listAdapter.products.get(this.position)).getProductId();

                StatusUpdateInput statusInput = new StatusUpdateInput();
                Intrinsics.checkNotNull(selectedProductId);

                statusInput.setProduct_id(String.valueOf(selectedProductId.intValue()));

                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click after detaching fails here.
                final BillingApi api = ApiUtils.INSTANCE.getAPIService(listFragment.requireActivity());

                preferences = listFragment.preferences;
                // Fragment preferences go through checkNotNull, so a null surfaces as
                // NullPointerException rather than the uninitialized-property error used in kind
                // 4.
                Intrinsics.checkNotNull(preferences);

                String userToken = preferences.getStr("USERTOKEN");

                Intrinsics.checkNotNull(userToken);
                final Call deleteCall = api.deleteProduct(userToken, statusInput);

                Intrinsics.checkNotNull(deleteCall);
                // The fragment's ProductResponseCallback handles the reply; the local list is left
                // unchanged until that reply arrives.
                deleteCall.enqueue(new ProductResponseCallback(listFragment, 0));
                break;


        }

    }
}
