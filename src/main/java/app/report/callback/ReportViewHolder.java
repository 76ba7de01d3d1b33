/*
 * Holds a report row's views for RecyclerView reuse, with public fields for its layouts and text
 * views.
 */
package app.report.callback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class
ReportViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout headerLayout, detailsLayout, dateLayout, monthLayout;
    public AppCompatTextView titleText, subtitleText, valueText, statusText, amountText, totalText;

    /**
     * The constructor binds nothing; every field stays null until other code assigns it.
     */
    public ReportViewHolder(View view) {
        super(view);
    }
}
