/*
 * Dispatches a click like the filter listeners but also carries one NewProductList product.
 * Variant 0 calls ProductAdapter.updateQuantity with the host cast to SearchActivity, and any
 * other value calls CartAdapter.applyQuantityChange with the host cast to ProductListFragment. The
 * constructor fixes all state in final fields, and both calls pass the product between the holder
 * and the three lists. A host, adapter or holder of the wrong runtime type for the chosen variant
 * throws ClassCastException when the view is clicked.
 */
package app.nav;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.model.NewProductList;

import java.util.ArrayList;

import app.cart.CartAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.dialog.ProductListFragment;
import listeners.ProductAdapter;

public final class ItemSearchClickListener implements View.OnClickListener {
    // 0 dispatches to the search adapter, any other value to the cart adapter
    public final int variant;
    public final AppCompatEditText editText;
    public final Object host;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    /**
     * Kept as given, so every click hands over this same product object rather than looking one up
     * by position.
     */
    public final NewProductList product;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ProductAdapter.updateQuantity(this.editText, (SearchActivity) this.host, (ProductAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.product, this.firstList, this.secondList, this.thirdList, this.dialog);
                return;
            default:
                CartAdapter.applyQuantityChange(this.editText, (ProductListFragment) this.host, (CartAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.product, this.firstList, this.secondList, this.thirdList, this.dialog);
                return;
        }
    }

    /**
     * Arguments arrive in the same order the dispatch calls use them, with variant appended last.
     */
    public ItemSearchClickListener(AppCompatEditText editText, Object obj, RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, NewProductList newProductList, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, Dialog dialog, int variant) {
        this.variant = variant;
        this.editText = editText;
        this.host = obj;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.product = newProductList;
        this.firstList = arrayList;
        this.secondList = arrayList2;
        this.thirdList = arrayList3;
        this.dialog = dialog;
    }
}
