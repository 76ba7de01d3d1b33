/*
 * Holds the views of a list row with a LabeledSwitch toggle and a title; the constructor only
 * passes the item view to RecyclerView.ViewHolder, so every field stays null until it is assigned.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.angads25.toggle.widget.LabeledSwitch;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchItemHolder extends RecyclerView.ViewHolder {
    public LabeledSwitch statusSwitch;

    public AppCompatTextView titleText;

    public LinearLayout headerLayout;
    public LinearLayout contentLayout;

    public RelativeLayout layout;

    public SwitchItemHolder(View itemView) {
        super(itemView);
    }
}
