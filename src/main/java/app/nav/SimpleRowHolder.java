/*
 * Adds no behaviour to RecyclerView.ViewHolder. It only carries mutable public references to one
 * row's views so the adapter can reach them without repeated lookups. trackSwitch is a
 * LabeledSwitch, the class StockToggleListener casts the toggled view to.
 */
package app.nav;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Holds the views of an inventory product row (ProductAdapter view type 3). The fields stay null
 * until onCreateViewHolder binds them.
 */
public final class SimpleRowHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView codeText;
    public AppCompatTextView priceText;
    public AppCompatTextView amountText;
    public AppCompatImageView iconView;
    public LabeledSwitch trackSwitch;
    public LinearLayout quantityLayout;
    public LinearLayout discountLayout;
    public RelativeLayout detailLayout;

    public SimpleRowHolder(View itemView) {
        super(itemView);
    }
}
