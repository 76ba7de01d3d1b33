/*
 * Row holder for MultiViewAdapter built from an ItemRowBinding. The binding's root becomes the row
 * view, and its name, price and details views are cast and kept in final fields, along with the
 * adapter passed in.
 */
package app.cart.listeners;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import app.cart.MultiViewAdapter;
import app.dispatch.ItemRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final MaterialTextView nameText;
    public final MaterialTextView priceText;
    public final LinearLayoutCompat detailsLayout;
    public final MultiViewAdapter adapter;

    public ItemViewHolder(MultiViewAdapter adapter, ItemRowBinding binding) {

        // The root is cast to RelativeLayout, so a row layout with any other root type makes
        // construction throw ClassCastException.
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        nameText = (MaterialTextView) binding.nameText;
        priceText = (MaterialTextView) binding.priceText;
        detailsLayout = (LinearLayoutCompat) binding.detailsLayout;

    }

}
