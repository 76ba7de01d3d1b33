package app.catalog.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import x0.g0_2;

/**
 * Holds the views of a text-only row. The fields stay null until they are bound.
 */
public final class TextItemHolder extends g0_2 {
    public RelativeLayout rootLayout;

    public AppCompatTextView titleText;

    public LinearLayout headerLayout;
    public LinearLayout contentLayout;

    public TextItemHolder(View itemView) {
        super(itemView);
    }
}
