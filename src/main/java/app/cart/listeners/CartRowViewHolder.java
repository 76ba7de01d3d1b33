/*
 * Holds public references to the views of one cart row. OrderItemAdapter's onCreateViewHolder
 * looks each view up once by id. Its cart-mode bind and the cart listeners then read these fields
 * directly.
 */
package app.cart.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one cart row; the constructor assigns none of them, so they stay null until
 * set from outside.
 */
public final class CartRowViewHolder extends RecyclerView.ViewHolder
{

    /**
     * Made visible while a discount is active. The adapter never sets its text.
     */
    public AppCompatTextView categoryText;

    public RelativeLayout container;

    public AppCompatTextView discountText;

    public ShapeableImageView productImage;

    /**
     * Receives the discount label, "₹ n OFF" or "n% OFF".
     */
    public AppCompatTextView unitText;
    public LinearLayout priceLayout;
    public AppCompatTextView priceText;
    /**
     * Shown and hidden together with priceLayout as the per-item tax row.
     */
    public LinearLayout quantityLayout;
    /**
     * Holds the struck-through MRP line total, not a quantity.
     */
    public AppCompatTextView quantityText;
    public RoundedImageView roundImage;
    public AppCompatTextView taxText;
    public AppCompatTextView taxLabelText;
    public AppCompatTextView totalText;

    public NumberFloatPicker floatPicker;

    public AppCompatTextView nameText;
    public AppCompatTextView recipeText;
    public NumberIntPicker intPicker;
    /**
     * Shows the discounted line total when a discount is active.
     */
    public AppCompatTextView tableText;
    public AppCompatTextView statusText;
    public AppCompatTextView stockText;
    /**
     * Only the item view goes to the base class; every field must be filled in before a bind reads
     * it.
     */
    public CartRowViewHolder(View singleItem)
    {
        super(singleItem);

    }


}
