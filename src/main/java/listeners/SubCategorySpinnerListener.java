/*
 * A selection copies one string from ids into the activity, so ids must be at least as long as the
 * spinner, or get throws IndexOutOfBoundsException.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalsatro.electronic.billing.activity.additems.EditProducts;

import java.util.ArrayList;

/**
 * The edit-product screen's sub-category spinner, set by MultiCallback when the sub-categories
 * arrive: the chosen position's id becomes the product's sub-category. ids and names are
 * index-aligned with the spinner.
 */
public final class SubCategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EditProducts activity;
    public final ArrayList<String> ids;
    public final ArrayList<String> names;
    public final int mode;

    public SubCategorySpinnerListener(EditProducts activity, ArrayList<String> ids, ArrayList<String> names, int mode) {
        this.activity = activity;
        this.ids = ids;
        this.names = names;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedSubCategoryId = ids.get(position);
    }

    /**
     * Clearing the selection leaves selectedSubCategoryId at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
