/*
 * Row holder for a RecyclerView stock row. It only passes the row view to ViewHolder and exposes
 * four public view fields for the adapter to fill and read.
 */
package app.cart;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a stock row (CartAdapter view type 7 and the default type). The fields stay
 * null until onCreateViewHolder binds them.
 */
public final class StockItemHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView nameText;
    public AppCompatTextView priceText;
    public AppCompatTextView quantityText;
    public LinearLayout detailLayout;

    public StockItemHolder(View itemView) {
        super(itemView);
    }
}
