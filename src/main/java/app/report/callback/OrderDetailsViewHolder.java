/*
 * Caches the text, image and layout views of one order line, covering product, pricing, discount
 * and tax display, so an adapter can update them without looking them up again. No logic lives
 * here: the constructor only hands the row view to RecyclerView.ViewHolder, and every field is
 * public and assigned by whoever creates the holder.
 */
package app.report.callback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of an order_item_row (MultiViewAdapter default view type). The fields stay null
 * until onCreateViewHolder binds them.
 */
public final class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView productNameText;
    public AppCompatTextView variationText;
    public AppCompatTextView quantityText;
    public AppCompatTextView priceText;
    public AppCompatTextView totalText;
    public AppCompatTextView discountText;
    public AppCompatTextView totalLabelText;
    public AppCompatTextView discountAmountText;
    public AppCompatTextView discountRow;
    public AppCompatTextView mrpText;
    public AppCompatTextView mrpLabel;
    public RoundedImageView productImage;
    public LinearLayout taxRow;
    public LinearLayout taxLabelRow;
    public AppCompatTextView taxAmountText;
    public AppCompatTextView taxLabelText;

    public OrderDetailsViewHolder(View itemView) {
        super(itemView);
    }
}
