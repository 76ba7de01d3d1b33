/*
 * Holds the views of one item row built from an ItemRowBinding. The row root becomes the holder's
 * itemView, and the name text, price text and content layout are cached for binding.
 */
package app.cart.listeners;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import app.cart.MultiViewAdapter;
import app.dispatch.ItemRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PriceRowViewHolder extends RecyclerView.ViewHolder
{
    public final MaterialTextView nameView;
    public final MaterialTextView priceView;
    public final LinearLayoutCompat layoutView;

    public final MultiViewAdapter adapter;

    public PriceRowViewHolder(MultiViewAdapter multiViewAdapter, ItemRowBinding binding)
    {
        // The casts require the binding's root, name, price and layout fields to be exactly these
        // view types, or construction throws ClassCastException.
        super((RelativeLayout) binding.rootView);
        this.adapter = multiViewAdapter;
        this.nameView = (MaterialTextView) binding.nameText;
        this.priceView = (MaterialTextView) binding.priceText;
        this.layoutView = (LinearLayoutCompat) binding.contentLayout;
    }
}
