package app.nav;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.model.NewProductList;

import java.util.ArrayList;

import app.cart.CartAdapter;
import app.billing.dialog.CartItemViewHolder;
import app.billing.dialog.ProductListFragment;
import listeners.ProductAdapter;
import x0.E_2;
import x0.g0_2;

/**
 * Click counterpart of ItemSearchEditorListener, with the same fields and the same variant rule,
 * for a confirm button beside the edit field.
 */
public final class ItemSearchClickListener implements View.OnClickListener {
    // 0 dispatches to the search adapter, any other value to the cart adapter
    public final int variant;
    public final AppCompatEditText editText;
    /**
     * Must be a SearchActivity when variant is 0 and a ProductListFragment otherwise; the casts
     * run only on click.
     */
    public final Object host;
    public final E_2 adapter;
    public final int position;
    public final g0_2 holder;
    public final NewProductList product;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // onClick has no result, so both branches return right after their handler instead of
        // reporting whether the click was handled.
        switch (this.variant) {
            case 0:
                ProductAdapter.handleSearchClick(this.editText, (SearchActivity) this.host, (ProductAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.product, this.firstList, this.secondList, this.thirdList, this.dialog);
                return;
            default:
                CartAdapter.applyQuantityChange(this.editText, (ProductListFragment) this.host, (CartAdapter) this.adapter, this.position, (CartItemViewHolder) this.holder, this.product, this.firstList, this.secondList, this.thirdList, this.dialog);
                return;
        }
    }

    /**
     * Callers must pass an adapter and holder that match the variant, because the casts in onClick
     * are unchecked until then.
     */
    public ItemSearchClickListener(AppCompatEditText editText, Object obj, E_2 adapter, int position, g0_2 holder, NewProductList newProductList, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, Dialog dialog, int variant) {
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
