/*
 * Holds the views of a text-only list row; it stores no views at construction, so each field stays
 * null until it is set later.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rootLayout;

    public AppCompatTextView titleText;

    public LinearLayout headerLayout;
    public LinearLayout contentLayout;

    public TextItemHolder(View itemView) {
        super(itemView);
    }
}
