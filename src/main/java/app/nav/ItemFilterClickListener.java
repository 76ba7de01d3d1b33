/*
 * Forwards a click to one of two static addToCart routines chosen by variant. Variant 0 goes to
 * ProductAdapter with the host cast to SearchActivity, and any other value goes to CartAdapter
 * with the host cast to ProductListFragment. The constructor stores every argument in a final
 * field, and onClick replays them unchanged, including the three lists and the dialog. The casts
 * run only when the click fires, so a host, adapter or holder of the wrong type for the variant
 * throws ClassCastException then, not at construction. The holder must be a ProductViewHolder in
 * both branches.
 */
package app.nav;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;

import java.util.ArrayList;

import app.cart.CartAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.dialog.ProductListFragment;
import listeners.ProductAdapter;

public final class ItemFilterClickListener implements View.OnClickListener {
    // 0 dispatches to the search adapter, any other value to the cart adapter
    public final int variant;
    public final AppCompatEditText editText;
    public final Object host;
    public final RecyclerView.Adapter adapter;
    /**
     * Captured once at construction and passed as is; the click does not re-read the holder's
     * current position.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ProductAdapter.addToCart(this.editText, (SearchActivity) this.host, (ProductAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.firstList, this.secondList, this.thirdList, this.dialog);
                return;
            default:
                CartAdapter.addToCart(this.editText, (ProductListFragment) this.host, (CartAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.firstList, this.secondList, this.thirdList, this.dialog);
                return;
        }
    }

    public ItemFilterClickListener(AppCompatEditText editText, Object obj, RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, Dialog dialog, int variant) {
        this.variant = variant;
        this.editText = editText;
        this.host = obj;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.firstList = arrayList;
        this.secondList = arrayList2;
        this.thirdList = arrayList3;
        this.dialog = dialog;
    }
}
