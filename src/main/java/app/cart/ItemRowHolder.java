/*
 * Keeps a cart row's views in public fields that the adapter writes and reads directly; the
 * constructor only hands the row view to RecyclerView.ViewHolder.
 */
package app.cart;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a name-only row (CartAdapter view types 0 and 1). The fields stay null until
 * onCreateViewHolder binds them.
 */
public final class ItemRowHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView codeText;
    public AppCompatTextView nameText;
    public AppCompatTextView priceText;
    public AppCompatTextView quantityText;
    public AppCompatImageView imageView;
    public RelativeLayout rootLayout;
    public RelativeLayout actionLayout;

    /**
     * itemView must be non-null, since RecyclerView.ViewHolder rejects a null view.
     */
    public ItemRowHolder(View itemView) {
        super(itemView);
    }
}
