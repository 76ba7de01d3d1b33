/*
 * Handles quantity changes from a cart row's pickers on the order-editing screen by checking the
 * new value against a limit, then rewriting the stored order row, deleting it, or turning the
 * change down with a toast. Both callbacks read their working state from the OrderItemAdapter
 * passed in: its preferences, item list, database helper, analytics bundle and analytics object.
 * The two callbacks follow the same decision tree and differ only in the quantity type and the
 * picker they update. An accepted non-zero quantity sets the picker, may rewrite the row and fills
 * the shared bundle. A zero removes the row. Each callback ends by asking the activity to reload
 * its cart items.
 */
package app.cart.listeners;

import android.os.Bundle;

import app.cart.CartUtils;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalsatro.electronic.billing.library.FloatQuantityListener;
import com.zalsatro.electronic.billing.library.IntQuantityListener;

import java.util.ArrayList;

/**
 * Bound to one cart row and implements both the whole-number and the fractional quantity listener,
 * so a single object serves either picker kind for that row.
 */
public final class CartQuantityListener implements IntQuantityListener, FloatQuantityListener {
    /**
     * Adapter that owns the row; the prefs, items, dbHelper, bundle, analytics and currentActivity
     * fields are read from it at the start of each callback, so the callbacks see whatever values
     * the adapter holds at that moment.
     */
    public final OrderItemAdapter cartHolder;
    /**
     * Index into cartHolder.items, fixed at construction; every lookup uses
     * cartProducts.get(position), so the index must still be in range when a callback fires, or
     * get throws IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Receives the over-limit toasts and the closing loadCartItems call; the currency string is
     * read through cartHolder.currentActivity instead of this reference.
     */
    public final EditOrderActivity activity;
    /**
     * Row holder whose intPicker or floatPicker is set to the accepted quantity, depending on
     * which callback ran.
     */
    public final CartItemViewHolder viewModel;

    /**
     * Stores the four references as given; nothing is checked here, so a null adapter or holder
     * fails only later, inside a callback.
     */
    public CartQuantityListener(OrderItemAdapter cartHolder, int position, EditOrderActivity activity, CartItemViewHolder viewModel) {
        this.cartHolder = cartHolder;
        this.position = position;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * Whole-number callback. Worked example with the stock setting on, item status "1" and stock
     * "5": newQty 3 passes 3 <= 5.0 and is saved, newQty 6 fails and shows the toast, and newQty 0
     * removes the row.
     */
    @Override
    public void onQuantityChanged(int newQty, int oldQty) {
        // Holds the stockStatus setting and, through getCartCount, the Cart_Count limit that
        // applies on every branch except the stock one.
        AppPreferences prefs = cartHolder.prefs;
        // Used only to read the currency resource; the cast requires cartHolder.currentActivity to
        // be an EditOrderActivity, otherwise ClassCastException is thrown before any check runs.
        EditOrderActivity editOrderActivity = (EditOrderActivity) cartHolder.currentActivity;
        // The adapter's own list; the entry at position is what every branch reads and hands to
        // CartUtils.
        ArrayList<OrderProducts> cartProducts = cartHolder.items;
        // Assigned on every path that reaches the database; the toast paths leave it unassigned.
        OrderProducts ordered;
        // The item's own stock limits the quantity only when stock tracking is on and the item has a stock value; otherwise the cart limit applies.
        if (prefs.getStr("stockStatus") != null && !prefs.getStr("stockStatus").equals("")) {
            // Per-item gate: a null or empty item status skips the stock checks and uses the
            // cart-count limit in the outer else.
            if (cartProducts.get(position).getStockStatus() != null && !cartProducts.get(position).getStockStatus().equals("")) {

                // Only the exact string "1" turns on stock limiting for this item; any other
                // non-empty status, such as "0", falls to the cart count.
                if (cartProducts.get(position).getStockStatus().equals("1")) {
                    // Status "1" with a null or empty stock value falls back to the cart count
                    // rather than refusing the change.
                    if (cartProducts.get(position).getStockAvailable() != null && !cartProducts.get(position).getStockAvailable().equals("")) {
                        // The int is widened to float for the comparison. With stock "4.5", newQty
                        // 4 passes (4.0 <= 4.5) and 5 fails; an exact match passes, so a quantity
                        // equal to the stock is accepted.
                        if (newQty <= Float.parseFloat(cartProducts.get(position).getStockAvailable())) {
                            // Only exactly zero means removal; every other value within the limit,
                            // smaller or larger than before, is saved as the new quantity.
                            if (newQty != 0) {
                                // A reference to the list entry; the rebuilt OrderProducts below
                                // takes its fields from it.
                                ordered = cartProducts.get(position);
                                // The picker is updated before the database write, so the UI shows
                                // newQty even if countPriceOrders finds no stored row.
                                viewModel.intPicker.setValue(newQty);
                                // The lookup keys are the entry's recipe id and category id; the
                                // result only decides whether the rewrite happens and is never
                                // used as a quantity.
                                int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                // The order row is only rewritten when countPriceOrders returns
                                // non-zero. The analytics event below is still logged when it
                                // returns zero.
                                if (res != 0) {
                                    // Copies the entry into a new object with the quantity slot
                                    // set to String.valueOf(newQty), so 3 is stored as "3". Two
                                    // slots are fixed at "0", and the rest come from ordered,
                                    // either directly through getters or through CartUtils and
                                    // ProductFieldReader helpers that receive the getter's value
                                    // together with ordered.
                                    OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                                    // The recipe id is passed as both the first and the last
                                    // argument, along with the old entry and its replacement; no
                                    // new element is assigned into cartProducts here.
                                    CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                                }
                                // The bundle lives on the adapter and is reused from call to call;
                                // putString replaces any earlier value under the same key instead
                                // of adding a second one.
                                Bundle bundle = cartHolder.bundle;
                                assert bundle != null;
                                // The currency text comes from a string resource of the adapter's
                                // activity, not from the item.
                                bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                                // Category, id and name are taken from ordered, the list entry,
                                // not from the rebuilt OrderProducts.
                                ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                                ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                                ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                                // Price and then quantity go in before the value line, so
                                // computeItemValue receives a bundle that already holds both.
                                CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                                // The quantity is read from ordered, not from newQty, so the
                                // bundle gets whatever quantity the entry holds at this point.
                                ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                                // The value is computed first and then stored under VALUE through
                                // putValue; both calls also take the entry itself.
                                CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                                // The filled bundle is handed to this object's a method only on
                                // accepted non-zero paths; zero and over-limit quantities pass
                                // nothing to it.
                                FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                                assert firebaseAnalytics != null;
                                firebaseAnalytics.a(cartHolder.bundle);
                            } else {
                                // Removal path for a zero quantity in the stock-limited branch.
                                ordered = cartProducts.get(position);
                                // Any price id that is not the empty string goes to the priced
                                // delete, including null, because "".equals(null) is false; only
                                // an empty id reaches the order-level check in the else.
                                if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                    if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                        // On zero, the row is looked up by recipe, category and price
                                        // and deleted only when that lookup reports
                                        // a non-zero result.
                                        int ex = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                        if (ex != 0) {
                                            // getOrderId is evaluated only inside this if, so the
                                            // order lookup and the priced delete both run only
                                            // after the count above came back non-zero.
                                            CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                        }
                                    }

                                } else {
                                    // Without a price id, the existence check is made by order id
                                    // through countOrderItems, not by recipe and category.
                                    int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                    if (c != 0) {
                                        // deleteOrder takes only the helper and the entry; a zero
                                        // count skips it, so an entry with no stored items causes
                                        // no delete call.
                                        CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                                    }
                                }
                            }
                        } else {
                            // Reached when newQty is above the parsed stock; nothing is written
                            // and setValue is not called on either picker.
                            ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                        }
                    } else {
                        // Status "1" but no stock value: the limit becomes getCartCount for the
                        // key Cart_Count, compared against newQty.
                        if (newQty <= CartUtils.getCartCount(prefs, "Cart_Count")) {
                            // From here the body matches the stock-limited one: a non-zero value
                            // is saved and zero removes the row.
                            if (newQty != 0) {
                                ordered = cartProducts.get(position);
                                viewModel.intPicker.setValue(newQty);
                                // Same recipe and category lookup as in the stock branch; a zero
                                // result leaves the stored row untouched, while the bundle is
                                // still filled below.
                                int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                if (res != 0) {
                                    OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                                    // Writes the replacement built just above, keyed by the recipe
                                    // id, only when the lookup found a row.
                                    CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                                }
                                Bundle bundle = cartHolder.bundle;
                                assert bundle != null;
                                bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                                ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                                ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                                ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                                CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                                ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                                CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                                FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                                assert firebaseAnalytics != null;
                                firebaseAnalytics.a(cartHolder.bundle);
                            } else {
                                // Zero under the cart-count fallback for an item flagged "1"
                                // removes the row with the same price-id split used under the
                                // stock limit.
                                ordered = cartProducts.get(position);
                                if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                    if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                        // Checks for a stored priced row before any delete, so a
                                        // zero on an unsaved entry changes nothing in the
                                        // database.
                                        int check = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                        if (check != 0) {
                                            // The order id is looked up only when the priced row
                                            // exists.
                                            CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                        }
                                    }

                                } else {
                                    // Entries with an empty price id are checked by order id
                                    // instead.
                                    int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                    if (c != 0) {
                                        CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                                    }
                                }
                            }
                        } else {
                            // Same message as the stock branch, even though the check that failed
                            // here is against the cart count.
                            ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                        }
                    }
                } else {
                    // Item status is non-empty but not "1", for example "0": stock is ignored and
                    // the cart count is the limit. If getCartCount yields 10, newQty 10 passes and
                    // 11 is turned down.
                    if (newQty <= CartUtils.getCartCount(prefs, "Cart_Count")) {
                        if (newQty != 0) {
                            ordered = cartProducts.get(position);
                            // Only the int picker is set in this callback; the float picker keeps
                            // its value.
                            viewModel.intPicker.setValue(newQty);
                            // The count keys on recipe and category ids even though the item's
                            // stock fields were skipped on this branch.
                            int check = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                            if (check != 0) {
                                OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                                // The rebuilt object still carries the entry's stock value and
                                // status, copied from ordered, although neither limited the
                                // quantity here.
                                CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                            }
                            Bundle bundle = cartHolder.bundle;
                            assert bundle != null;
                            bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                            ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                            ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                            ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                            CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                            ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                            CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                            FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                            assert firebaseAnalytics != null;
                            firebaseAnalytics.a(cartHolder.bundle);
                        } else {
                            // Removal for an item whose status leaves stock limiting off.
                            ordered = cartProducts.get(position);
                            if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                    // A non-empty or null price id takes this priced check.
                                    int ex = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                    if (ex != 0) {
                                        // Deletes the priced line only after the check above found
                                        // it.
                                        CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                    }
                                }

                            } else {
                                // The order-level count and delete apply when the price id is
                                // exactly the empty string.
                                int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                if (c != 0) {
                                    CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                                }
                            }
                        }
                    } else {
                        // Over the cart count for a non-"1" item; no database call is made on this
                        // path.
                        ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                    }

                }
            } else {
                // The stock setting is on but the item has no status, so the cart count is the
                // limit.
                if (newQty <= CartUtils.getCartCount(prefs, "Cart_Count")) {
                    if (newQty != 0) {
                        ordered = cartProducts.get(position);
                        viewModel.intPicker.setValue(newQty);
                        // Reached only within the cart count; the lookup decides whether the saved
                        // row is replaced.
                        int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                        if (res != 0) {
                            OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                            // Replaces the stored row with the newQty copy; the analytics fill
                            // below follows either way.
                            CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                        }
                        Bundle bundle = cartHolder.bundle;
                        assert bundle != null;
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                        ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                        ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                        ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                        CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                        ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                        CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                        FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                        assert firebaseAnalytics != null;
                        firebaseAnalytics.a(cartHolder.bundle);
                    } else {
                        // A zero here removes the row by the same price-id split as the other
                        // branches.
                        ordered = cartProducts.get(position);
                        if (!"".equals(cartProducts.get(position).getPrice_id())) {
                            if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                // Recipe and category ids identify the priced row to check.
                                int ex = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                if (ex != 0) {
                                    CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                }
                            }
                        } else {
                            // The order id from getOrderId feeds the count for entries without a
                            // price id.
                            int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                            if (c != 0) {
                                CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                            }
                        }
                    }
                } else {
                    // Over the cart count for an item with no status; only the toast and the
                    // reload follow.
                    ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                }
            }
        } else {
            // Stock setting null or empty: no per-item field is checked, and every change is
            // compared against the cart count alone.
            if (newQty <= CartUtils.getCartCount(prefs, "Cart_Count")) {
                // Example: if getCartCount yields 5, newQty 2 saves "2", newQty 0 removes the row,
                // and newQty 7 shows the toast.
                if (newQty != 0) {
                    ordered = cartProducts.get(position);
                    viewModel.intPicker.setValue(newQty);
                    // Same lookup as in every other accepted branch; only its non-zero result
                    // leads to the rewrite.
                    int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                    if (res != 0) {
                        OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                        // The replacement differs from the entry only in the quantity slot and the
                        // two fixed "0" slots.
                        CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                    }
                    Bundle bundle = cartHolder.bundle;
                    assert bundle != null;
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                    ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                    ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                    ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                    CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                    ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                    CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                    FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                    assert firebaseAnalytics != null;
                    firebaseAnalytics.a(cartHolder.bundle);
                } else {
                    // The removal lookups use the entry's recipe, category and price ids exactly
                    // as they stand in the list.
                    ordered = cartProducts.get(position);
                    if (!"".equals(cartProducts.get(position).getPrice_id())) {
                        if (!"".equals(cartProducts.get(position).getPrice_id())) {
                            // A zero count means no stored priced row, and nothing is deleted.
                            int ex = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                            if (ex != 0) {
                                CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                            }
                        }
                    } else {
                        // Non-zero means the order still has stored items, so the order-level
                        // delete runs.
                        int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                        if (c != 0) {
                            CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                        }
                    }
                }
            } else {
                ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
            }
        }
        // Runs after every branch, including the toast paths, so the activity reloads its cart
        // items whether the change was saved, removed or turned down.
        activity.loadCartItems();
    }

    /**
     * Fractional counterpart of onQuantityChanged; the arguments arrive as oldQty first, then the
     * float newQty. Example with the stock setting on, status "1" and stock "2.5": 2.5 is saved,
     * 2.75 is turned down, 0.0 removes the row, and 0.5 is kept as a quantity.
     */
    @Override
    public void onFractionalQuantityChanged(int oldQty, float newQty) {
        // Read from the adapter at each call, like in the whole-number callback.
        AppPreferences prefs = cartHolder.prefs;
        // Only supplies the currency resource; the cast carries the same precondition as in the
        // whole-number callback.
        EditOrderActivity editOrderActivity = (EditOrderActivity) cartHolder.currentActivity;
        ArrayList<OrderProducts> cartProducts = cartHolder.items;
        OrderProducts ordered;
        // Same checks as onQuantityChanged, for fractional quantities.
        if (prefs.getStr("stockStatus") != null && !prefs.getStr("stockStatus").equals("")) {
            // A null or empty item status uses the cart count here too.
            if (cartProducts.get(position).getStockStatus() != null && !cartProducts.get(position).getStockStatus().equals("")) {

                // Only "1" enables the stock comparison for fractional quantities as well.
                if (cartProducts.get(position).getStockStatus().equals("1")) {
                    // Status "1" without a stock value drops to the cart count.
                    if (cartProducts.get(position).getStockAvailable() != null && !cartProducts.get(position).getStockAvailable().equals("")) {
                        // Both sides are float here, so no widening occurs: with stock "1.5", 1.5
                        // passes and 1.6 fails.
                        if (newQty <= Float.parseFloat(cartProducts.get(position).getStockAvailable())) {
                            // 0.0f goes to removal, and so does -0.0f because it compares equal to
                            // zero; any other accepted value, such as 0.25, is saved.
                            if (newQty != 0) {
                                ordered = cartProducts.get(position);
                                // Sets floatPicker, not intPicker, before the database lookup.
                                viewModel.floatPicker.setValue(newQty);
                                // The same recipe and category lookup as in the int version gates
                                // the rewrite.
                                int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                if(res != 0) {
                                    // String.valueOf on a float writes 2.5f as "2.5" and a whole
                                    // 2f as "2.0", whereas the int callback stores "2" for the
                                    // same amount.
                                    OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                                    CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                                }
                                Bundle bundle = cartHolder.bundle;
                                assert bundle != null;
                                // Currency, category, id, name, price and quantity are filled the
                                // same way as for whole numbers; none of them reads newQty.
                                bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                                ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                                ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                                ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                                CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                                // The quantity comes from ordered, so a fractional newQty reaches
                                // the bundle only through whatever the entry holds at this point.
                                ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                                CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                                FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                                assert firebaseAnalytics != null;
                                firebaseAnalytics.a(cartHolder.bundle);
                            } else {
                                // Removal for a zero float under the stock limit; once the value
                                // is known to be zero it plays no further part.
                                ordered = cartProducts.get(position);
                                if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                    if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                        // Checks the priced row by recipe and category before
                                        // deleting.
                                        int ex = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                        if (ex != 0) {
                                            // The order lookup and the delete both wait on the
                                            // non-zero check.
                                            CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                        }
                                    }

                                } else {
                                    // Entries with an empty price id are counted by order id.
                                    int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                    if (c != 0) {
                                        CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                                    }
                                }
                            }
                        } else {
                            // Above the parsed stock: the row and the pickers are left as they
                            // were.
                            ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                        }
                    } else {
                        // Compares the float to the result of getCartCount for the Cart_Count key,
                        // with no parsing of an item field.
                        if (newQty <= CartUtils.getCartCount(prefs, "Cart_Count")) {
                            if (newQty != 0) {
                                ordered = cartProducts.get(position);
                                // The float picker takes the accepted value on this fallback as
                                // well.
                                viewModel.floatPicker.setValue(newQty);
                                // A zero lookup result skips the rewrite but not the analytics
                                // fill below.
                                int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                if(res != 0) {
                                    OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                                    // The replacement is keyed by recipe id, as on every other
                                    // path.
                                    CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                                }
                                Bundle bundle = cartHolder.bundle;
                                assert bundle != null;
                                bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                                ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                                ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                                ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                                CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                                ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                                CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                                FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                                assert firebaseAnalytics != null;
                                firebaseAnalytics.a(cartHolder.bundle);
                            } else {
                                // Zero removal under the cart-count fallback for a "1" item with
                                // no stock value.
                                ordered = cartProducts.get(position);
                                if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                    if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                        // This res is declared inside the else block, so it does
                                        // not clash with the res in the non-zero block above.
                                        int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                        if (res != 0) {
                                            CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                        }
                                    }

                                } else {
                                    // Order-level count for an empty price id; zero means nothing
                                    // stored and no delete.
                                    int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                    if (c != 0) {
                                        CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                                    }
                                }
                            }
                        } else {
                            ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                        }
                    }
                } else {
                    // Non-"1" item status: fractional quantities up to the cart count are
                    // accepted, for example 9.5 when the count is 10.
                    if (newQty <= CartUtils.getCartCount(prefs, "Cart_Count")) {
                        if (newQty != 0) {
                            ordered = cartProducts.get(position);
                            viewModel.floatPicker.setValue(newQty);
                            // Lookup by the entry's recipe and category ids, as in the other
                            // accepted branches.
                            int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                            if(res != 0) {
                                OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                                CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                            }
                            Bundle bundle = cartHolder.bundle;
                            assert bundle != null;
                            bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                            ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                            ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                            ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                            CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                            ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                            CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                            FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                            assert firebaseAnalytics != null;
                            firebaseAnalytics.a(cartHolder.bundle);
                        } else {
                            // Zero for a non-"1" item: priced entries are checked by recipe and
                            // category, the others by order id.
                            ordered = cartProducts.get(position);
                            if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                    // Declared in this block only, separate from the res used by
                                    // the non-zero path.
                                    int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                    if (res != 0) {
                                        CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                    }
                                }

                            } else {
                                // Order id from getOrderId feeds the count for entries with an
                                // empty price id.
                                int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                if (c != 0) {
                                    CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                                }
                            }
                        }

                    } else {
                        ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                    }
                }
            } else {
                // The item has no status while the stock setting is on, so the cart count applies.
                if (newQty <= CartUtils.getCartCount(prefs, "Cart_Count")) {
                    if (newQty != 0) {
                        ordered = cartProducts.get(position);
                        viewModel.floatPicker.setValue(newQty);
                        // The result only gates the rewrite of the stored row.
                        int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                        if(res != 0) {
                            OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                            // Writes the newQty copy over the row found by the lookup.
                            CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                        }
                        Bundle bundle = cartHolder.bundle;
                        assert bundle != null;
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                        ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                        ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                        ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                        CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                        ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                        CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                        FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                        assert firebaseAnalytics != null;
                        firebaseAnalytics.a(cartHolder.bundle);
                    } else {
                        // Zero removal for an item with no status follows the same split as
                        // everywhere else.
                        ordered = cartProducts.get(position);
                        if (!"".equals(cartProducts.get(position).getPrice_id())) {
                            if (!"".equals(cartProducts.get(position).getPrice_id())) {
                                // Looks for the priced row before deleting it.
                                int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                                if (res != 0) {
                                    CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                                }
                            }

                        } else {
                            // Counts by order id when the price id is empty.
                            int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                            if (c != 0) {
                                CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                            }
                        }
                    }
                } else {
                    ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                }
            }
        } else {
            // With no stockStatus setting, the cart count is the only limit: 3.75 passes against
            // 4, and 4.25 is turned down.
            if (newQty <= CartUtils.getCartCount(prefs, "Cart_Count")) {
                if (newQty != 0) {
                    ordered = cartProducts.get(position);
                    // The float picker shows the accepted value before the stored row is checked.
                    viewModel.floatPicker.setValue(newQty);
                    // Same recipe and category lookup; a zero result leaves the row unchanged.
                    int res = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                    if (res != 0) {
                        OrderProducts orderProducts = new OrderProducts(ordered.getRecipe_id(), CartUtils.getRecipeCategory(ordered.getRecipe_id(), ordered), ordered.getRecipe_image(), ProductFieldReader.getRecipeName(ordered.getRecipe_image(), ordered), ordered.getRecipe_price(), CartUtils.getRecipePrice(ordered.getRecipe_price(), ordered), ordered.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(ordered.getRecipe_tax_price(), ordered), ordered.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(ordered.getProduct_mrp_price(), ordered), String.valueOf(newQty), ordered.getPrice_id(), ProductFieldReader.getPriceName(ordered.getPrice_id(), ordered), "0", ordered.getUnit(), "0", CartUtils.getUnitLabel(ordered.getUnit(), ordered), ordered.getStockAvailable(), ProductFieldReader.getStockStatus(ordered.getStockAvailable(), ordered), CartUtils.getProductCode(ordered), CartUtils.getProductDescription(ordered), CartUtils.getProductType(ordered), CartUtils.getProductSku(ordered), CartUtils.getProductStatus(ordered));
                        // The stored quantity is the float text, such as "3.75".
                        CartUtils.updateCartOrder(ordered.getRecipe_id(), ordered, cartHolder.dbHelper, orderProducts, ordered.getRecipe_id());
                    }
                    Bundle bundle = cartHolder.bundle;
                    assert bundle != null;
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, editOrderActivity.getResources().getString(2131820572));
                    ProductFieldReader.putCategoryId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_CATEGORY);
                    ProductFieldReader.putRecipeId(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_ID);
                    ProductFieldReader.putRecipeName(cartHolder.bundle, ordered, FirebaseAnalytics.Param.ITEM_NAME);
                    CartUtils.putPrice(cartHolder.bundle, ordered, FirebaseAnalytics.Param.PRICE);
                    ProductFieldReader.putQuantity(cartHolder.bundle, ordered, FirebaseAnalytics.Param.QUANTITY);
                    CartUtils.putValue(ordered, CartUtils.computeItemValue(bundle, ordered), bundle, FirebaseAnalytics.Param.VALUE);
                    FirebaseAnalytics firebaseAnalytics = cartHolder.analytics;
                    assert firebaseAnalytics != null;
                    firebaseAnalytics.a(cartHolder.bundle);
                } else {
                    // Zero with no stock setting removes the row; an entry with no stored row
                    // triggers no delete.
                    ordered = cartProducts.get(position);
                    if (!"".equals(cartProducts.get(position).getPrice_id())) {
                        if (!"".equals(cartProducts.get(position).getPrice_id())) {
                            // The priced check runs for any price id other than the empty string.
                            int ex = CartUtils.countPriceOrders(cartProducts.get(position), cartHolder.dbHelper, cartProducts.get(position).getRecipe_id(), cartProducts.get(position).getCategory_id());
                            if (ex != 0) {
                                CartUtils.deletePricedCartItem(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                            }
                        }

                    } else {
                        // Order-level count for entries with an empty price id.
                        int c = CartUtils.countOrderItems(ordered, cartHolder.dbHelper, CartUtils.getOrderId(cartHolder.dbHelper, ordered));
                        if (c != 0) {
                            CartUtils.deleteOrder(cartHolder.dbHelper, ordered);
                        }
                    }
                }
            } else {
                // Over the cart count with no stock setting; only the toast and the reload follow.
                ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
            }
        }
        // Closes every fractional path, so the reload follows saves, removals and rejections
        // alike.
        activity.loadCartItems();
    }
}
