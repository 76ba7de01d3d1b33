/*
 * Handles a spinner selection by copying the chosen entry of categoryNames into the AddProducts
 * activity. In mode 0 it only sets mrpText. In any other mode it sets priceText and position,
 * makes the unit layout, unit spinner and hint visible, and then loads products for the chosen
 * name. The spinner position indexes categoryNames and categoryIds in parallel, so both lists must
 * hold at least as many entries as the spinner shows.
 */
package listeners;

import checks.NullChecks;
import android.view.View;
import android.widget.AdapterView;

import com.zalsatro.electronic.billing.activity.additems.AddProducts;

import java.util.ArrayList;

import app.databinding.FormBinding;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final AddProducts products;
    /**
     * Both lists are indexed by the same spinner position, so an entry in categoryIds must sit at
     * the same index as its name here; a shorter list throws IndexOutOfBoundsException on
     * selection.
     */
    public final ArrayList<String> categoryNames;
    public final ArrayList<String> categoryIds;

    /**
     * Mode 0 sends selections to the MRP handler; every other value, negative included, goes to
     * the category handler.
     */
    public final int mode;

    public SpinnerSelectionListener(AddProducts mActivity, ArrayList<String> categoryNames, ArrayList<String> categoryIds, int mode) {
        this.mode = mode;
        this.products = mActivity;
        this.categoryNames = categoryNames;
        this.categoryIds = categoryIds;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                onItemSelectedMRPPrice(parent, view, position, id);
                break;
            default:
                onItemSelectedCategory(parent, view, position, id);
        }

    }

    private void onItemSelectedMRPPrice(final AdapterView<?> parent, final View view, final int position, final long id) {
        NullChecks.checkNotNull(view, "view");

        // Getting item on the basis of position
        String str = categoryNames.get(position);

        NullChecks.checkNotNull(str, "<set-?>");
        // In mode 0 only mrpText changes; the layout and product list stay as they are.
        products.mrpText = str;

        // The id is only null-checked here; the value itself is not stored.
        NullChecks.checkNotNull(categoryIds.get(position), "<set-?>");
    }

    private void resetFirstSpinner(AdapterView<?> parent) {
    }

    private void resetSecondSpinner(AdapterView<?> adapterView) {
    }

    private void onItemSelectedCategory(AdapterView<?> parent, View view, int position, long id) {
        NullChecks.checkNotNull(view, "view");

        // Getting item on the basis of position
        String text = categoryNames.get(position);
        NullChecks.checkNotNull(text, "<set-?>");
        products.priceText = text;
        NullChecks.checkNotNull(categoryIds.get(position), "<set-?>");
        products.position = 1;

        // The binding is read again before each visibility change, and a null binding calls
        // throwUninitialized; the following throw null makes sure control cannot go on with a null
        // binding.
        FormBinding binding = products.activityAddProductBinding;
        if (binding == null) {
            NullChecks.throwUninitialized("activityAddProductBinding");
            throw null;
        }
        binding.unitLayout.setVisibility(View.VISIBLE);
        binding = products.activityAddProductBinding;
        if (binding == null) {
            NullChecks.throwUninitialized("activityAddProductBinding");
            throw null;
        }
        binding.unitSpinner.setVisibility(View.VISIBLE);
        binding = products.activityAddProductBinding;
        if (binding == null) {
            NullChecks.throwUninitialized("activityAddProductBinding");
            throw null;
        }
        binding.hintText.setVisibility(View.VISIBLE);

        // This must run after priceText is assigned, because it passes that field as the category
        // to load.
        AddProducts.loadProductsByCategory(products, products.priceText);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
