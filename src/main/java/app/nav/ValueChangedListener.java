/*
 * One instance serves both quantity picker interfaces of a row. It carries all the context that
 * ProductAdapter's static helpers need: the adapter, position, activity, holder and the three
 * lists, all passed on each change.
 */
package app.nav;

import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.library.FloatQuantityListener;
import com.zalsatro.electronic.billing.library.IntQuantityListener;
import java.util.ArrayList;
import listeners.ProductAdapter;

/**
 * Value listener of the two quantity pickers of one product row on the search screen; hands the
 * stepped quantity to ProductAdapter.updateCartItem (whole) or updateQuantity (decimal).
 */
public final class ValueChangedListener implements IntQuantityListener, FloatQuantityListener {
    public final ProductAdapter adapter;
    public final int position;
    public final SearchActivity activity;
    public final ProductViewHolder holder;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;

    public ValueChangedListener(ProductAdapter adapter, int position, SearchActivity activity, ProductViewHolder holder, ArrayList firstList, ArrayList secondList, ArrayList thirdList) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
        this.holder = holder;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    @Override
    public void onQuantityChanged(int newQty, int oldQty) {
        // Only the new whole quantity goes on; oldQty is not used. Here newQty is the first
        // parameter.
        ProductAdapter.updateCartItem(activity, adapter, position, holder, firstList, secondList, thirdList, newQty);
    }

    @Override
    public void onFractionalQuantityChanged(int oldQty, float newQty) {
        // The fractional callback has the opposite order, oldQty first and the float newQty
        // second. Only newQty goes on to updateQuantity, so swapping the parameter names would
        // send the old value.
        ProductAdapter.updateQuantity(activity, adapter, position, holder, firstList, secondList, thirdList, newQty);
    }
}
