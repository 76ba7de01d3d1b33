package app.cart;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import holders.BaseViewHolder;

/**
 * Holder for a row that shows a title next to a value.
 */
public final class TwoTextHolder extends BaseViewHolder {
    public AppCompatTextView titleView;
    public AppCompatTextView valueView;

    public TwoTextHolder(View view) {
        super(view);
    }
}
