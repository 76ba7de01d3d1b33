/*
 * Holds the views of one report list row for RecyclerView; the constructor stores only the root
 * view.
 */
package app.report.callback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ReportRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Left null by the constructor, so each must be assigned before use.
     */
    public LinearLayout container, expandLayout,  actionsLayout, detailsLayout;

    public AppCompatTextView titleText, dateText, amountText, statusText, numberText, detailText;

    public ReportRowViewHolder(View view) {
        super(view);
    }
}
