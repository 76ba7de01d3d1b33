/*
 * Holds every argument an add-to-cart call needs and forwards them unchanged on click, so one
 * listener type serves either host screen.
 */
package app.cart;

import android.view.View;

import app.billing.dialog.ProductListFragment;
import app.nav.ProductViewHolder;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import listeners.ProductAdapter;

/**
 * Add button of a product row: kind 0 adds the search screen's row through
 * ProductAdapter.addProductToCart, any other kind the billing dialog's row through
 * CartAdapter.addToCart; both start the quantity at 1.
 */
public final class AddToCartClickListener implements View.OnClickListener {
    /**
     * This is the same AtomicInteger object the caller passed in, so the add call reads its value
     * at click time rather than at construction.
     */
    public final AtomicInteger quantity;
    public final Object host;
    public final ProductViewHolder holder;
    public final Object adapter;
    /**
     * The row index is captured when the listener is made and is final, so it does not follow the
     * row if the list shifts afterwards.
     */
    public final int position;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final int kind;

    public AddToCartClickListener(AtomicInteger quantity, Object host, ProductViewHolder holder, Object adapter, int position, ArrayList firstList, ArrayList secondList, ArrayList thirdList, int kind) {
        this.quantity = quantity;
        this.host = host;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind must match the real types of host and adapter. Otherwise the casts below throw
        // ClassCastException, e.g. kind 0 with a ProductListFragment host.
        switch (kind) {
            case 0:
                ProductAdapter.addProductToCart(quantity, (SearchActivity) host, holder, (ProductAdapter) adapter, position, firstList, secondList, thirdList);
                return;
            default:
                CartAdapter.addToCart(quantity, (ProductListFragment) host, holder, (CartAdapter) adapter, position, firstList, secondList, thirdList);
                return;
        }
    }
}
