/*
 * Holds the views of one product row for a RecyclerView adapter; the constructor only passes the
 * item view up to ViewHolder, so every field stays null until it is assigned after construction.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.angads25.toggle.widget.LabeledSwitch;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductItemHolder extends RecyclerView.ViewHolder {
    public LabeledSwitch statusSwitch;

    public AppCompatTextView nameText;
    public AppCompatTextView quantityText;
    public AppCompatTextView priceText;

    public RelativeLayout rootLayout;
    public LinearLayout detailLayout;

    public AppCompatImageView imageView;
    public LinearLayout editLayout;

    public ProductItemHolder(View itemView) {
        super(itemView);
    }
}
