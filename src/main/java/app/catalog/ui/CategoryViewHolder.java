/*
 * Holds the views of one category row for a RecyclerView adapter; the constructor only passes the
 * row view up, and the five public view fields stay null until the adapter assigns them.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.angads25.toggle.widget.LabeledSwitch;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public LinearLayout detailLayout;
    public AppCompatTextView nameText;
    public LinearLayout rowLayout;
    public LabeledSwitch toggleSwitch;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
