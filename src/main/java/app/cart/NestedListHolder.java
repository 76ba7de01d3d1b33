/*
 * RecyclerView row holder with a title text and an inner list; both fields stay null until
 * assigned after construction.
 */
package app.cart;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


public final class NestedListHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView titleView;
    public RecyclerView listView;

    public NestedListHolder(View view) {
        super(view);
    }
}
