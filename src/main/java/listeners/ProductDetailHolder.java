/*
 * A plain view holder that finds none of its own views. The adapter both assigns and reads the
 * public fields, so the layout lookup and the binding stay together in the adapter. The
 * constructor only hands the row view to RecyclerView.ViewHolder.
 */
package listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a product variation row (ProductAdapter view types 0 and 1). The fields stay
 * null until onCreateViewHolder binds them; type 1 leaves priceText and taxText unset.
 */
public final class ProductDetailHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView nameText;
    public AppCompatTextView codeText;
    public AppCompatTextView stockText;
    public AppCompatTextView priceText;
    public AppCompatTextView taxText;
    public AppCompatTextView totalText;
    public AppCompatTextView statusText;
    public AppCompatTextView unitText;
    public AppCompatTextView tagText;
    public AppCompatTextView noteText;
    public View dividerA;
    public View dividerB;
    public View dividerC;
    public View dividerD;
    public View dividerE;
    public View dividerF;
    public View dividerG;
    public View dividerH;
    public View dividerI;
    public LinearLayout actionLayout;
    public LinearLayout cartLayout;
    public LinearLayout buttonLayout;
    public LinearLayout priceLayout;
    public LinearLayout quantityLayout;
    public LinearLayout discountLayout;
    public LinearLayout taxLayout;
    public LinearLayout detailLayout;
    public LinearLayout infoLayout;
    public LinearLayout footerLayout;
    public LinearLayout contentLayout;

    /**
     * itemView must be the inflated row. No field is set here, so a field read before the adapter
     * fills it returns null.
     */
    public ProductDetailHolder(View itemView) {
        super(itemView);
    }
}
