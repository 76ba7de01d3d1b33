package app.cart;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import holders.BaseViewHolder;

/**
 * Holder for a row that has a title above a nested list.
 */
public final class NestedListHolder extends BaseViewHolder {
    public AppCompatTextView titleView;
    public RecyclerView listView;

    public NestedListHolder(View view) {
        super(view);
    }
}
