/*
 * Uses the same dispatch scheme for an editor action on a text field. Variant 0 calls
 * ProductAdapter.handleEditorAction with the host cast to SearchActivity, and any other value
 * calls CartAdapter.applyQuantity with the host cast to ProductListFragment. The IME actionId is
 * appended to the stored arguments. Whatever boolean the chosen routine returns goes back to the
 * framework, where true marks the action as consumed. The casts happen per event, so a mismatched
 * host, adapter or non-ProductViewHolder holder fails with ClassCastException on the first action.
 */
package app.nav;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;

import java.util.ArrayList;

import app.cart.CartAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.dialog.ProductListFragment;
import listeners.ProductAdapter;

public final class ItemFilterEditorListener implements TextView.OnEditorActionListener {
    // 0 dispatches to the search adapter, any other value to the cart adapter
    public final int variant;
    public final AppCompatEditText editText;
    public final Object host;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final Dialog dialog;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only actionId reaches the routines; the TextView and KeyEvent parameters are not
        // forwarded, so the routines get the stored editText rather than the view that fired.
        switch (this.variant) {
            case 0:
                return ProductAdapter.handleEditorAction(this.editText, (SearchActivity) this.host, (ProductAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.firstList, this.secondList, this.thirdList, this.dialog, actionId);
            default:
                return CartAdapter.applyQuantity(this.editText, (ProductListFragment) this.host, (CartAdapter) this.adapter, this.position, (ProductViewHolder) this.holder, this.firstList, this.secondList, this.thirdList, this.dialog, actionId);
        }
    }

    public ItemFilterEditorListener(AppCompatEditText editText, Object obj, RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, Dialog dialog, int variant) {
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
