/*
 * Dispatches an editor action for a single product. Variant 0 calls the product-taking
 * ProductAdapter.handleEditorAction with the host cast to SearchActivity, and any other value
 * calls CartAdapter.handleDoneAction with the host cast to ProductListFragment. The stored fields
 * plus the IME actionId form the argument list. The routine's boolean is returned to the
 * framework, where true consumes the action. Because the casts happen at event time, a wrong host,
 * adapter or holder type surfaces as ClassCastException on the first editor action.
 */
package app.nav;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.model.NewProductList;

import java.util.ArrayList;

import app.cart.CartAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.dialog.ProductListFragment;
import listeners.ProductAdapter;

public final class ItemSearchEditorListener implements TextView.OnEditorActionListener {
    // 0 dispatches to the search adapter, any other value to the cart adapter
    public final int variant;
    public final AppCompatEditText editText;
    public final Object host;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final NewProductList product;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final Dialog dialog;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The TextView and KeyEvent parameters are ignored, so the routines receive the stored
        // editText and actionId, not the view that fired.
        switch (this.variant) {
            case 0:
                return ProductAdapter.handleEditorAction(this.editText, (SearchActivity) this.host, (ProductAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.product, this.firstList, this.secondList, this.thirdList, this.dialog, actionId);
            default:
                return CartAdapter.handleDoneAction(this.editText, (ProductListFragment) this.host, (CartAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.product, this.firstList, this.secondList, this.thirdList, this.dialog, actionId);
        }
    }

    public ItemSearchEditorListener(AppCompatEditText editText, Object obj, RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, NewProductList newProductList, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, Dialog dialog, int variant) {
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
