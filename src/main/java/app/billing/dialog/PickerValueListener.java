/*
 * Forwards quantity changes from one product row's pickers to CartAdapter's static helpers,
 * passing along the row context captured at construction. Whole-number changes go to applyQuantity
 * and fractional ones go to updateCartQuantity. Only the new quantity reaches either helper; the
 * old one is dropped.
 */
package app.billing.dialog;

import app.cart.CartAdapter;
import app.nav.ProductViewHolder;
import com.zalsatro.electronic.billing.library.FloatQuantityListener;
import com.zalsatro.electronic.billing.library.IntQuantityListener;
import java.util.ArrayList;

/**
 * Value listener of the two quantity pickers of one product row in the billing product dialog;
 * hands the stepped quantity to CartAdapter.applyQuantity (whole) or updateCartQuantity (decimal).
 */
public final class PickerValueListener implements IntQuantityListener, FloatQuantityListener {
    /**
     * These fields are stored once and handed through unchanged; this class never reads the three
     * raw lists itself.
     */
    public final CartAdapter adapter;
    public final int position;
    public final ProductListFragment fragment;
    public final ProductViewHolder holder;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;

    public PickerValueListener(CartAdapter adapter, int position, ProductListFragment fragment, ProductViewHolder holder, ArrayList firstList, ArrayList secondList, ArrayList thirdList) {
        this.adapter = adapter;
        this.position = position;
        this.fragment = fragment;
        this.holder = holder;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    @Override
    public void onQuantityChanged(int newQty, int oldQty) {
        CartAdapter.applyQuantity(fragment, adapter, position, holder, firstList, secondList, thirdList, newQty);
    }

    @Override
    public void onFractionalQuantityChanged(int oldQty, float newQty) {
        CartAdapter.updateCartQuantity(fragment, adapter, position, holder, firstList, secondList, thirdList, newQty);
    }
}
