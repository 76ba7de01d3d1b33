/*
 * Keeps the views of one row in the mobile-number report list so an adapter can fill them without
 * searching the layout again. It adds no behavior and only passes the row view to
 * RecyclerView.ViewHolder.
 */
package app.report.callback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder. The constructor assigns none of these fields, so the adapter must set them before
 * binding data.
 */
public final class MobileNoReportViewHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView orderIdText;
    public AppCompatTextView mobileText;
    public AppCompatTextView nameText;
    public AppCompatTextView phoneText;
    public AppCompatTextView amountText;
    public AppCompatTextView statusText;
    public LinearLayout actionsLayout;
    public LinearLayout detailsLayout;
    public LinearLayout itemLayout;
    public LinearLayout summaryLayout;

    public MobileNoReportViewHolder(View view) {
        super(view);
    }
}
