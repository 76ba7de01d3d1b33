/*
 * Row holder for a plan card, keeping references to the header and features layouts, title,
 * subtitle and price text, one layout per billing period with its label and price, and badge and
 * period text. The constructor stores only the root view, so every field stays null until
 * assigned.
 */
package app.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanRowHolder extends RecyclerView.ViewHolder {
    public RelativeLayout headerLayout;
    public RelativeLayout featuresLayout;
    public AppCompatTextView titleView;
    public AppCompatTextView subtitleView;
    public AppCompatTextView priceView;
    public LinearLayout monthlyLayout;
    public LinearLayout quarterlyLayout;
    public LinearLayout halfYearlyLayout;
    public LinearLayout annualLayout;
    public AppCompatTextView monthlyLabel;
    public AppCompatTextView monthlyPrice;
    /**
     * Only the monthly group has a note view.
     */
    public AppCompatTextView monthlyNote;
    public AppCompatTextView quarterlyLabel;
    public AppCompatTextView quarterlyPrice;
    public AppCompatTextView halfYearlyLabel;
    public AppCompatTextView halfYearlyPrice;
    public AppCompatTextView annualLabel;
    public AppCompatTextView annualPrice;
    /**
     * Unlike the other period layouts, yearlyLayout has no label or price fields of its own.
     */
    public LinearLayout yearlyLayout;
    public AppCompatTextView badgeView;
    public AppCompatTextView periodView;

    public PlanRowHolder(View view) {
        super(view);
    }
}
