/*
 * Adds no behaviour to RecyclerView.ViewHolder. It only carries public references to one stock
 * row's name, stock and price texts and its action layout, so the adapter can fill them.
 */
package app.nav;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a stock row (ProductAdapter default view type). The fields stay null until
 * onCreateViewHolder binds them.
 */
public final class StockRowViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView nameText;
    public AppCompatTextView stockText;
    public AppCompatTextView priceText;
    public LinearLayout actionLayout;

    public StockRowViewHolder(View itemView) {
        super(itemView);
    }
}
