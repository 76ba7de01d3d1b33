/*
 * Handles a tap in a cart row's dialog in one of two ways, chosen by which constructor built the
 * listener. Mode 0 stores the cart activity's current discount mode against the row's recipe and
 * price ids in the order database. It then posts a CartRefreshRunnable that reloads the cart and
 * closes the dialog about 100 ms later. Mode 1 closes the dialog at once, removes the row's order
 * from the database through CartUtils, and then reloads the cart items.
 */
package app.cart.listeners;

import checks.NullChecks;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;


public final class CartItemClickListener implements View.OnClickListener {

    /**
     * Set to 0 or 1 by the constructor; onClick switches on it, and any value other than 0 takes
     * the delete path.
     */
    public final int mode;

    public final OrderItemAdapter state;

    public final CartActivity cart;
    public final int position;
    public final Dialog dialog;

    /**
     * Builds a mode 0 listener. The parameter order (adapter, position, activity, dialog) is the
     * only thing that separates this constructor from the mode 1 one below, so swapping the
     * arguments changes the behaviour.
     */
    public CartItemClickListener(OrderItemAdapter orderItemAdapter, int position, CartActivity cartActivity, Dialog dialog) {
        this.mode = 0;
        this.state = orderItemAdapter;
        this.position = position;
        this.cart = cartActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int mode = this.mode;
        OrderItemAdapter orderItemAdapter = this.state;
        int position = this.position;
        final CartActivity cartActivity = this.cart;
        final Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                OrderItemAdapter adapter = orderItemAdapter;
                OrderPlaceDbHelper orderPlaceDbHelper = adapter.dbHelper;
                NullChecks.checkNotNull(orderPlaceDbHelper);
                // The row is read from the adapter's items by position at click time, so the
                // position must still point at the row the dialog was opened for.
                String recipeId = ((OrderProducts) adapter.items.get(position)).getRecipe_id();
                NullChecks.checkNotNull(recipeId);
                String priceId = ((OrderProducts) adapter.items.get(position)).getPrice_id();
                NullChecks.checkNotNull(priceId);
                // Records the activity's discountMode as text, for example 2 becomes "2", for the
                // row identified by its recipe id and price id.
                orderPlaceDbHelper.updateOptionSelect(recipeId, priceId, String.valueOf(cartActivity.discountMode));
                // The reload and the dismissal run about 100 ms later on the current thread's
                // looper, after this handler has returned.
                new Handler().postDelayed(new CartRefreshRunnable(cartActivity, dialog, 1), 100L);
                return;
            default:
                // Mode 1 closes the dialog before any database work, so the dialog is gone even if
                // the deletion below throws.
                Dialog dialog2 = this.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                CartActivity cartActivity2 = this.cart;
                int zeroValue = CartActivity.ZERO_VALUE;
                cartActivity2.getClass();
                Object obj = this.state.items.get(this.position);
                NullChecks.checkNotNullExpressionValue(obj, "get(...)");
                OrderProducts orderProducts = (OrderProducts) obj;
                // Rows with an empty price id are located by the item key and removed. All other
                // rows are counted by recipe, category and price, and removed only if that count is not
                // zero.
                if (NullChecks.areEqual(((OrderProducts) this.state.items.get(this.position)).getPrice_id(), "")) {
                    OrderPlaceDbHelper orderPlaceDbHelper2 = this.state.dbHelper;
                    if (CartUtils.countRecipeOrders(orderProducts, orderPlaceDbHelper2, CartUtils.getOrderId(orderPlaceDbHelper2, orderProducts)) != 0) {
                        CartUtils.deleteOrder(this.state.dbHelper, orderProducts);
                    }
                } else if (!NullChecks.areEqual(((OrderProducts) this.state.items.get(this.position)).getPrice_id(), "")) {
                    OrderPlaceDbHelper orderPlaceDbHelper3 = this.state.dbHelper;
                    NullChecks.checkNotNull(orderPlaceDbHelper3);
                    String itemRecipeId = ((OrderProducts) this.state.items.get(this.position)).getRecipe_id();
                    NullChecks.checkNotNull(itemRecipeId);
                    String categoryId = ((OrderProducts) this.state.items.get(this.position)).getCategory_id();
                    NullChecks.checkNotNull(categoryId);
                    if (CartUtils.countPriceOrders((OrderProducts) this.state.items.get(this.position), orderPlaceDbHelper3, itemRecipeId, categoryId) != 0) {
                        CartUtils.deletePricedCartItem(orderProducts, orderPlaceDbHelper3, CartUtils.getOrderId(orderPlaceDbHelper3, orderProducts));
                    }
                }
                // Called directly rather than posted with a delay as in mode 0, and reached after
                // either deletion branch or when neither count matched.
                this.cart.loadCartItems();
                return;
        }
    }

    /**
     * Builds a mode 1 (delete) listener from the same four values as the other constructor, with
     * the arguments in reverse order.
     */
    public CartItemClickListener(Dialog dialog, CartActivity cartActivity, int position, OrderItemAdapter orderItemAdapter) {
        this.mode = 1;
        this.dialog = dialog;
        this.cart = cartActivity;
        this.position = position;
        this.state = orderItemAdapter;
    }
}
