/*
 * Holds view references for one cart list row. The constructor only passes the row view to
 * RecyclerView.ViewHolder, so every field starts null and must be assigned by whatever binds the
 * row before it is read.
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

public final class CartItemViewHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView nameText;
    public AppCompatTextView quantityText;
    public AppCompatTextView priceText;
    public AppCompatTextView subtitleText;
    public ShapeableImageView productImage;
    /**
     * Both a float and an int quantity picker are declared; nothing in this class decides which
     * one a row uses.
     */
    public NumberFloatPicker floatPicker;
    public NumberIntPicker intPicker;
    public AppCompatTextView codeText;
    public AppCompatTextView statusText;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public AppCompatTextView totalText;
    public RelativeLayout containerLayout;
    public AppCompatTextView titleText;
    public AppCompatTextView valueText;
    public AppCompatTextView labelText;
    public RoundedImageView roundImage;
    public AppCompatTextView unitText;
    public AppCompatTextView discountText;

    public CartItemViewHolder(View itemView) {
        super(itemView);
    }

}
