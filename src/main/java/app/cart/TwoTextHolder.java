/*
 * RecyclerView row holder with a title and a value text view; both stay null until assigned after
 * construction.
 */
package app.cart;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TwoTextHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView titleView;
    public AppCompatTextView valueView;

    public TwoTextHolder(View view) {
        super(view);
    }
}
