/*
 * Keeps a settings row's views in public fields that the adapter writes and reads directly;
 * nothing here looks views up.
 */
package app.cart;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a settings_list_item row (MultiViewAdapter view types 0 and 2). The fields
 * stay null until onCreateViewHolder binds them.
 */
public final class SettingsRowHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView badgeText;
    public AppCompatTextView nameText;
    public AppCompatTextView dividerView;
    public AppCompatTextView arrowView;
    public RelativeLayout rowLayout;

    /**
     * itemView must be non-null, since RecyclerView.ViewHolder rejects a null view.
     */
    public SettingsRowHolder(View itemView) {
        super(itemView);
    }
}
