/*
 * Bound to one row, it reports each change of that row's switch for the product at the stored
 * position.
 */
package app.nav;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.zalsatro.electronic.billing.model.StockProductData;
import listeners.ProductAdapter;

/**
 * Status switch of an inventory product row: sends the new status ("1" on, "0" off) through
 * ProductAdapter.updateProductStatus.
 */
public final class StockToggleListener implements OnToggledListener {
    public final ProductAdapter adapter;
    public final int position;
    public final Object holder;
    public final int kind;

    public StockToggleListener(ProductAdapter adapter, int position, Object holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onSwitched(ToggleableView toggleableView, boolean isOn) {
        // The product is looked up when the switch is flipped, so the list must still hold a
        // StockProductData at that position. Both its id and its productId are sent as strings,
        // together with the switch view itself.
        StockProductData product = (StockProductData) adapter.products.get(position);
        adapter.updateProductStatus(String.valueOf(product.getId()), String.valueOf(product.getProductId()), isOn ? "1" : "0", (LabeledSwitch) toggleableView);
    }
}
