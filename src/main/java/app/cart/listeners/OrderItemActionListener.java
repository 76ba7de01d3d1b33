/*
 * Handles one of two click actions on a row of the order-editing cart, picked by the constructor
 * used. Mode 0 sends the activity's discount type with the row's recipe and price ids to
 * updateOptionSelect, then posts a delayed EditOrderDismissRunnable. Mode 1 closes the dialog,
 * deletes the row's cart record when one matches, and reloads the cart. Both read the row from
 * cartHost.items at the stored position, so that index must still be valid when the click arrives.
 */
package app.cart.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;

import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class OrderItemActionListener implements View.OnClickListener {
    // 0: update the item's option selection, 1: remove the item from the cart
    public final int mode;
    public final OrderItemAdapter cartHost;
    public final int position;
    public final EditOrderActivity activity;
    public final Dialog dialog;

    /**
     * Both constructors take the same types, so only the argument order tells them apart: adapter
     * first gives mode 0.
     */
    public OrderItemActionListener(OrderItemAdapter cartAdapter, int i, EditOrderActivity editOrderActivity, Dialog dialog) {
        this.mode = 0;
        this.cartHost = cartAdapter;
        this.position = i;
        this.activity = editOrderActivity;
        this.dialog = dialog;
    }

    /**
     * Dialog first gives mode 1, the removal listener.
     */
    public OrderItemActionListener(Dialog dialog, EditOrderActivity editOrderActivity, int i, OrderItemAdapter cartAdapter) {
        this.mode = 1;
        this.dialog = dialog;
        this.activity = editOrderActivity;
        this.position = i;
        this.cartHost = cartAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OrderPlaceDbHelper dbHelper = this.cartHost.dbHelper;
                String recipeId = this.cartHost.items.get(this.position).getRecipe_id();
                String priceId = this.cartHost.items.get(this.position).getPrice_id();
                String discTypeStr = String.valueOf(this.activity.discountType);

                // The dialog stays open in this branch. It goes, with the activity and the value
                // 2, to EditOrderDismissRunnable, which runs 100 ms later on the thread that
                // handled the click.
                dbHelper.updateOptionSelect(recipeId, priceId, discTypeStr);

                // Call method after 100 millisecond

                (new Handler()).postDelayed(new EditOrderDismissRunnable(this.activity, this.dialog, 2), 100);
                return;
            default:
                // The dialog closes before any database work, and a null dialog is skipped.
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();

                }

                ArrayList<OrderProducts> productList = this.cartHost.items;
                OrderProducts product = productList.get(this.position);
                // As with a zero quantity, an empty price id deletes the row, while a row with a
                // price id is deleted through deletePricedCartItem.
                if (Objects.equals(productList.get(this.position).getPrice_id(), "")) {
                    OrderPlaceDbHelper cartDbHelper = this.cartHost.dbHelper;
                    // The row is removed only when countCartMatches finds a record for the key
                    // from resolveCartKey. A count of 0 deletes nothing.
                    int lastCart = CartUtils.countCartMatches(product, cartDbHelper, CartUtils.resolveCartKey(cartDbHelper, product));
                    if (lastCart != 0) {
                        CartUtils.removeFromCart(this.cartHost.dbHelper, product);
                    }
                } else if (!Objects.equals(productList.get(this.position).getPrice_id(), "")) {
                    // Objects.equals treats a null price id as different from "", so a null id
                    // also takes this branch.
                    OrderPlaceDbHelper cartDbHelper = this.cartHost.dbHelper;
                    int recipeHit = CartUtils.hasRecipeMatch(productList.get(this.position), cartDbHelper,
                            productList.get(this.position).getRecipe_id(), productList.get(this.position).getCategory_id());
                    if (recipeHit != 0) {
                        CartUtils.deletePricedCartItem(product, this.cartHost.dbHelper, CartUtils.resolveCartKey(this.cartHost.dbHelper, product));
                    }
                }
                // The cart list is reloaded whether or not a record was deleted.
                this.activity.loadCartItems();
                return;
        }
    }
}
