/*
 * Both callbacks walk the same decision tree over the cart item at the fixed position, differing
 * only in the number type, the picker they set and how the quantity becomes text. The tree first
 * picks a limit: the item's parsed stock when the stockStatus preference is non-empty, the item's
 * status is "1" and its stock text is non-empty, and the Cart_Count setting in every other case. A
 * value above the limit only shows a toast, zero goes to the removal path, and any other value
 * sets the picker, rewrites a stored row and fills the adapter's shared analytics bundle.
 */
package app.cart.listeners;

import checks.NullChecks;
import android.os.Bundle;

import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalsatro.electronic.billing.library.FloatQuantityListener;
import com.zalsatro.electronic.billing.library.IntQuantityListener;

import java.util.ArrayList;

/**
 * Handles quantity changes from the cart row's whole-number and fractional pickers for the item at
 * one adapter position. Each change is checked against a limit, written to the cart database,
 * logged as an analytics item, and the cart is reloaded.
 */
public final class CartPickerListener implements IntQuantityListener, FloatQuantityListener {
    /**
     * Adapter state read on every change: the item list, preferences, database helper, shared
     * analytics bundle, analytics object and currentActivity all come from here, so the listener
     * holds no cart data of its own and always sees whatever the adapter's fields hold at the
     * moment of the change.
     */
    public final OrderItemAdapter state;
    /**
     * Index into state.list. Every branch fetches the item again with get, so if the list has
     * shrunk below this index the first lookup throws IndexOutOfBoundsException before anything is
     * written or any toast is shown.
     */
    public final int position;
    /**
     * Shows every refusal toast and runs loadCartItems at the end of both callbacks; the currency
     * text for the analytics bundle comes from state.currentActivity instead of this field.
     */
    public final CartActivity activity;
    /**
     * Row holder whose intPicker or floatPicker is set only when a non-zero value is accepted;
     * refusals and the zero path leave both pickers as the widget itself left them.
     */
    public final CartRowViewHolder viewModel;

    /**
     * The position is fixed when the listener is built, so the listener must be rebuilt whenever
     * the row is rebound to another index. Otherwise a later change reads and writes a different
     * cart item.
     */
    public CartPickerListener(
            OrderItemAdapter state,
            int position,
            CartActivity activity,
            CartRowViewHolder viewModel) {
        this.state = state;
        this.position = position;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * Whole-number callback, called with the new value first. With the stockStatus preference set,
     * an item status of "1" and stock text "5", a new value of 4 sets the picker and rewrites the
     * stored row with quantity "4", a 6 shows the toast and writes nothing, and a 0 goes to the
     * removal path.
     */
    @Override
    public void onQuantityChanged(int newQuantity, int oldQuantity) {
        final OrderItemAdapter adapterState = state;
        final AppPreferences preferencesModel = adapterState.preferencesModel;
        // The cast throws ClassCastException if the adapter's currentActivity is some other
        // activity type. This reference is used only to read the currency string for the analytics
        // bundle; toasts and the reload use the listener's own activity.
        final CartActivity cartActivity = (CartActivity) adapterState.currentActivity;
        // Raw list, so every read below casts its element to OrderProducts; an element of another
        // type fails at that cast rather than here.
        final ArrayList cartItems = adapterState.list;
        // Read once for the null test; the emptiness test in the next condition reads the
        // preference again from the adapter instead of using this local.
        final String stockStatus = preferencesModel.getStr("stockStatus");

        // The item's available stock limits the quantity when stock tracking applies to it; otherwise the cart count setting does
        if (stockStatus != null && !NullChecks.areEqual(adapterState.preferencesModel.getStr("stockStatus"), "")) {
            // Reached only when the stockStatus preference is non-empty. The preference's value is
            // never compared with anything; its presence alone decides that the item's own status
            // is consulted. A null or empty item status takes the Cart_Count branch near the end
            // of this block.
            if (((OrderProducts) cartItems.get(position)).getStockStatus() != null
                    && !NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getStockStatus(), "")) {
                // Only the exact text "1" enables the stock limit. Any other non-empty status,
                // such as "0" or "2", falls to the Cart_Count branch that follows this block.
                if (NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getStockStatus(), "1")) {
                    // With status "1" but null or empty stock text, the change is not refused
                    // outright; the Cart_Count setting becomes the limit in the branch right after
                    // this one.
                    if (((OrderProducts) cartItems.get(position)).getStockAvailable() != null
                            && !NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getStockAvailable(), "")) {
                        // Fetched into a local once so that the null check and the parse below
                        // both see the same string.
                        String availableStock = ((OrderProducts) cartItems.get(position)).getStockAvailable();
                        NullChecks.checkNotNull(availableStock);
                        // Throws NumberFormatException if the stored stock text is not numeric.
                        // The int quantity is widened to float for the comparison, so stock "2.5"
                        // allows 2 but refuses 3.
                        float available = Float.parseFloat(availableStock);
                        // Stock equal to the new quantity is accepted; only a value strictly above
                        // it is refused.
                        if (newQuantity <= available) {
                            // A zero quantity is routed to the price/removal branch, so the update
                            // below always writes a positive count.
                            if (newQuantity != 0) {
                                // Captured once for the rebuild and the analytics puts; the
                                // existence test and the id reads below still call get(position)
                                // themselves, and all of them return the same list element.
                                OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                                // The picker is set before the database write. The row shows the
                                // accepted value even when no stored cart row exists and nothing
                                // is written.
                                viewModel.intPicker.setValue(newQuantity);

                                // checkCartItemExists needs the helper and the item's recipe and
                                // category ids, each read straight from the list element just
                                // before the test.
                                OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                                NullChecks.checkNotNull(dbHelper);
                                String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                                NullChecks.checkNotNull(recipeId);
                                String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                                NullChecks.checkNotNull(categoryId);
                                // Only a cart item that already has a stored row is rewritten. A
                                // non-zero result means a match was found for this recipe and
                                // category.
                                if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                                    // Read from the adapter again for the write; it is the same
                                    // field the existence test just used.
                                    OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                                    NullChecks.checkNotNull(cartDbHelper);
                                    // Each helper call below takes a raw field just read plus the
                                    // item, and its result fills the constructor slot that
                                    // directly follows that raw field, so the constructor's
                                    // argument order mirrors these pairs.
                                    String itemRecipeId = selectedCartItem.getRecipe_id();
                                    String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                                    String recipeImage = selectedCartItem.getRecipe_image();
                                    String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                                    String recipePrice = selectedCartItem.getRecipe_price();
                                    String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                                    String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                                    String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                                    String mrpPrice = selectedCartItem.getProduct_mrp_price();
                                    String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                                    // String.valueOf(int) gives plain digits, so 3 becomes "3".
                                    // This is the only constructor argument taken from the picker
                                    // rather than from the current item.
                                    String quantityText = String.valueOf(newQuantity);
                                    String priceId = selectedCartItem.getPrice_id();
                                    String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                                    String unit = selectedCartItem.getUnit();
                                    String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                                    // The stock text is carried over unchanged, so accepting a
                                    // quantity here does not lower the item's stock in the rebuilt
                                    // row.
                                    String stockAvailable = selectedCartItem.getStockAvailable();
                                    // Rebuilds the whole item with the new quantity text and "0"
                                    // in two fixed slots. Every other field is copied from the
                                    // current item through the helper getters, so the stored row
                                    // keeps its prices, unit and stock.
                                    OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                                    String updatedRecipeId = selectedCartItem.getRecipe_id();
                                    // The recipe id is passed twice, once as the lookup key and
                                    // once as the value, so the row is replaced in place under the
                                    // same id.
                                    CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                                }

                                // The shared bundle is reused across calls. Each put overwrites
                                // the previous item's keys, so values from an earlier event remain
                                // only for keys this call does not set.
                                Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                                NullChecks.checkNotNull(firebaseBundleItemOrder);
                                // The currency text is a string resource read through the
                                // adapter's currentActivity, not this listener's activity field;
                                // putString replaces whatever currency an earlier event left in
                                // the shared bundle.
                                firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                                // These helpers receive selectedCartItem, the list element, not
                                // updatedItem, and this method calls no setter on that element.
                                ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                                ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                                ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                                CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                                ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                                Bundle itemValue = adapterState.firebaseBundleItemOrder;
                                // The "value" entry is derived from the bundle after price and
                                // quantity are put, so it must stay after those puts.
                                CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                                // Reached whether or not the existence test above found a stored
                                // row, so the bundle is passed on even when the rewrite was
                                // skipped.
                                FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                                NullChecks.checkNotNull(analytics);
                                analytics.a(adapterState.firebaseBundleItemOrder);
                            } else {
                                // Zero path of the stock-limited branch. The int picker is not set
                                // here, so what the row shows next depends on the loadCartItems
                                // call at the end of the method.
                                OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                                // An item with a price id has its stored row deleted when
                                // its cart row exists. An item without a price id is handled by
                                // the else-branch, which removes it the same way.
                                if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                                    // Repeats the outer test, so it is always true here.
                                    if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                                        OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                                        NullChecks.checkNotNull(dbHelper);
                                        // Same match as the update path: a stored row for this
                                        // recipe and category must exist before anything is handed
                                        // to deletePricedCartItem.
                                        String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                                        NullChecks.checkNotNull(recipeId);
                                        String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                                        NullChecks.checkNotNull(categoryId);
                                        if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                                            // findPriceEntry is evaluated as an argument, so it
                                            // runs only once the row is known to exist, and its
                                            // result goes to deletePricedCartItem with the item
                                            // and the helper.
                                            CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                                        }
                                    }
                                } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                                    // Reached when the price id equals the empty string. The match
                                    // here uses countRecipeOrders with the findPriceEntry result
                                    // instead of checkCartItemExists, so the category id is not
                                    // read; removeCartItem runs only for a non-zero count.
                                    CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                                }
                            }
                        } else {
                            // Reached when the new quantity is above the applicable limit. Nothing
                            // is written, and the picker keeps its own value.
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                        }
                    } else if (newQuantity <= CartUtils.getCartCountValue(adapterState.preferencesModel, "Cart_Count")) {
                        // Status "1" with no stock text lands here, and the Cart_Count setting is
                        // the limit. If that setting reads as 10, a 10 is accepted and an 11 shows
                        // the stock toast; the zero test on this line then picks update or
                        // removal.
                        if (newQuantity != 0) {
                            OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                            // Set before the database work, as in the stock-limited branch;
                            // loadCartItems still runs afterwards whatever the existence test
                            // decides.
                            viewModel.intPicker.setValue(newQuantity);

                            OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                            NullChecks.checkNotNull(dbHelper);
                            String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                            NullChecks.checkNotNull(recipeId);
                            String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                            NullChecks.checkNotNull(categoryId);
                            // With no stored row for this recipe and category, nothing is
                            // rewritten, yet the analytics bundle below is still filled and passed
                            // on.
                            if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                                OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                                NullChecks.checkNotNull(cartDbHelper);
                                String itemRecipeId = selectedCartItem.getRecipe_id();
                                String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                                String recipeImage = selectedCartItem.getRecipe_image();
                                String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                                String recipePrice = selectedCartItem.getRecipe_price();
                                String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                                String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                                String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                                String mrpPrice = selectedCartItem.getProduct_mrp_price();
                                String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                                // For example 7 becomes "7"; this callback never adds a decimal
                                // part to the stored quantity.
                                String quantityText = String.valueOf(newQuantity);
                                String priceId = selectedCartItem.getPrice_id();
                                String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                                String unit = selectedCartItem.getUnit();
                                String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                                String stockAvailable = selectedCartItem.getStockAvailable();
                                // A new OrderProducts is built for each rewrite; this method calls
                                // no setter on selectedCartItem, which is passed to
                                // updateRecipeInCart alongside it.
                                OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                                String updatedRecipeId = selectedCartItem.getRecipe_id();
                                CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                            }

                            Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                            NullChecks.checkNotNull(firebaseBundleItemOrder);
                            // Currency is put first; its value is read from resources on each
                            // event, so it never depends on what the shared bundle held before.
                            firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                            ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                            ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                            ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                            CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                            ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                            Bundle itemValue = adapterState.firebaseBundleItemOrder;
                            CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                            FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                            NullChecks.checkNotNull(analytics);
                            analytics.a(adapterState.firebaseBundleItemOrder);
                        } else {
                            // Zero under the Cart_Count limit: the same two removal routes as the
                            // stock-limited branch apply, chosen by whether the price id equals
                            // the empty string.
                            OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                            if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                                if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                                    OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                                    NullChecks.checkNotNull(dbHelper);
                                    String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                                    NullChecks.checkNotNull(recipeId);
                                    String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                                    NullChecks.checkNotNull(categoryId);
                                    if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                                        // Handed to deletePricedCartItem only after
                                        // checkCartItemExists reports a stored row; with none,
                                        // this callback writes nothing before the reload.
                                        CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                                    }
                                }
                            } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                                // Empty price id: the count from countRecipeOrders alone decides,
                                // and a zero count leaves the stored cart unchanged.
                                CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                            }
                        }
                    } else {
                        // The Cart_Count refusal reuses the stock message, so going over the cart
                        // count shows the same toast as going over stock, and nothing is written.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                    }
                } else if (newQuantity <= CartUtils.getCartCountValue(adapterState.preferencesModel, "Cart_Count")) {
                    // Item status present but not "1", for example "0": any stock text the item
                    // carries is ignored, and the Cart_Count setting limits the value exactly as
                    // in the branch above.
                    if (newQuantity != 0) {
                        OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                        // Only the int picker is set by this callback; the float picker is never
                        // touched on the whole-number path.
                        viewModel.intPicker.setValue(newQuantity);

                        OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                        NullChecks.checkNotNull(dbHelper);
                        String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                        NullChecks.checkNotNull(recipeId);
                        String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                        NullChecks.checkNotNull(categoryId);
                        // The rewrite is skipped entirely when no stored row matches both ids; the
                        // analytics puts below run either way.
                        if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                            OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                            NullChecks.checkNotNull(cartDbHelper);
                            String itemRecipeId = selectedCartItem.getRecipe_id();
                            String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                            String recipeImage = selectedCartItem.getRecipe_image();
                            String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                            String recipePrice = selectedCartItem.getRecipe_price();
                            String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                            String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                            String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                            String mrpPrice = selectedCartItem.getProduct_mrp_price();
                            String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                            // Whole-number text again: 12 becomes "12", the same format every
                            // branch of this callback writes.
                            String quantityText = String.valueOf(newQuantity);
                            String priceId = selectedCartItem.getPrice_id();
                            String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                            String unit = selectedCartItem.getUnit();
                            String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                            String stockAvailable = selectedCartItem.getStockAvailable();
                            // The last five arguments come from CartUtils helpers that take only
                            // the item, after the stock status that ProductFieldReader derives
                            // from the stock text just read.
                            OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                            String updatedRecipeId = selectedCartItem.getRecipe_id();
                            // updateRecipeInCart receives the old item, the helper, the rebuilt
                            // item and the recipe id twice, the same call the stock-limited branch
                            // makes.
                            CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                        }

                        // Analytics runs for every accepted non-zero value whether or not a row
                        // was stored; a zero or refused value never touches this bundle in this
                        // callback.
                        Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                        NullChecks.checkNotNull(firebaseBundleItemOrder);
                        firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                        ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                        ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                        ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                        CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                        ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                        Bundle itemValue = adapterState.firebaseBundleItemOrder;
                        CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                        FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                        NullChecks.checkNotNull(analytics);
                        analytics.a(adapterState.firebaseBundleItemOrder);
                    } else {
                        // Zero under the Cart_Count limit for an item whose status is not "1";
                        // removal follows the same two routes as in the other branches.
                        OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                        if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                            if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                                OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                                NullChecks.checkNotNull(dbHelper);
                                String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                                NullChecks.checkNotNull(recipeId);
                                String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                                NullChecks.checkNotNull(categoryId);
                                if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                                    // findPriceEntry is only evaluated here, after the row is
                                    // found, as an argument of deletePricedCartItem.
                                    CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                                }
                            }
                        } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                            // Reached with an empty price id and a non-zero countRecipeOrders
                            // result; the category id is never consulted on this route.
                            CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                        }
                    }
                } else {
                    // Refusal for an item whose status is neither empty nor "1"; nothing is
                    // written and control goes straight to loadCartItems.
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                }
            } else if (newQuantity <= CartUtils.getCartCountValue(adapterState.preferencesModel, "Cart_Count")) {
                // The item status is null or empty while the preference is set, so this item is
                // limited by Cart_Count just as every item is when the preference itself is empty.
                // With Cart_Count at 5, a 5 passes and a 6 is refused.
                if (newQuantity != 0) {
                    OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                    // The accepted value is shown first; whether storage changes depends on the
                    // stored match below.
                    viewModel.intPicker.setValue(newQuantity);

                    OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                    NullChecks.checkNotNull(dbHelper);
                    String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                    NullChecks.checkNotNull(recipeId);
                    String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                    NullChecks.checkNotNull(categoryId);
                    // Rewrite only for a stored match on recipe and category ids; an item present
                    // only in the in-memory list gets no write.
                    if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                        OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                        NullChecks.checkNotNull(cartDbHelper);
                        String itemRecipeId = selectedCartItem.getRecipe_id();
                        String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                        String recipeImage = selectedCartItem.getRecipe_image();
                        String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                        String recipePrice = selectedCartItem.getRecipe_price();
                        String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                        String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                        String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                        String mrpPrice = selectedCartItem.getProduct_mrp_price();
                        String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                        // Digits only, so 1 becomes "1".
                        String quantityText = String.valueOf(newQuantity);
                        String priceId = selectedCartItem.getPrice_id();
                        String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                        String unit = selectedCartItem.getUnit();
                        String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                        String stockAvailable = selectedCartItem.getStockAvailable();
                        // Same rebuild as the branches above; the stock status slot is filled by
                        // ProductFieldReader from the stock text just read.
                        OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                        String updatedRecipeId = selectedCartItem.getRecipe_id();
                        CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                    }

                    // The shared bundle is filled even when the rewrite above was skipped, since
                    // this code sits outside the existence test.
                    Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                    NullChecks.checkNotNull(firebaseBundleItemOrder);
                    firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                    ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                    ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                    ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                    CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                    ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                    Bundle itemValue = adapterState.firebaseBundleItemOrder;
                    CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                    FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                    NullChecks.checkNotNull(analytics);
                    analytics.a(adapterState.firebaseBundleItemOrder);
                } else {
                    // Zero value: the removal route depends on the price id, as in every other
                    // branch of this callback.
                    OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                    if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                        if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                            OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                            NullChecks.checkNotNull(dbHelper);
                            String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                            NullChecks.checkNotNull(recipeId);
                            String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                            NullChecks.checkNotNull(categoryId);
                            if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                                // Runs only when checkCartItemExists reports the stored row.
                                CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                            }
                        }
                    } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                        // Empty price id and a non-zero order count from countRecipeOrders.
                        CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                    }
                }
            } else {
                // Over the Cart_Count limit for an item with no status of its own; only the toast
                // appears before the reload.
                CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
            }
        } else if (newQuantity <= CartUtils.getCartCountValue(adapterState.preferencesModel, "Cart_Count")) {
            // stockStatus preference null or empty: the item's status and stock text are never
            // read, and Cart_Count alone limits the value. If the setting reads as 3, a 3 is
            // written and a 4 is refused.
            if (newQuantity != 0) {
                OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                // The picker shows the accepted value before storage is touched.
                viewModel.intPicker.setValue(newQuantity);

                OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                NullChecks.checkNotNull(dbHelper);
                String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                NullChecks.checkNotNull(recipeId);
                String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                NullChecks.checkNotNull(categoryId);
                // Skips the rewrite, but not the analytics, when storage has no match for this
                // recipe and category.
                if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                    OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                    NullChecks.checkNotNull(cartDbHelper);
                    String itemRecipeId = selectedCartItem.getRecipe_id();
                    String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                    String recipeImage = selectedCartItem.getRecipe_image();
                    String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                    String recipePrice = selectedCartItem.getRecipe_price();
                    String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                    String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                    String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                    String mrpPrice = selectedCartItem.getProduct_mrp_price();
                    String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                    // Plain digits, so 3 becomes "3".
                    String quantityText = String.valueOf(newQuantity);
                    String priceId = selectedCartItem.getPrice_id();
                    String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                    String unit = selectedCartItem.getUnit();
                    String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                    String stockAvailable = selectedCartItem.getStockAvailable();
                    OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                    String updatedRecipeId = selectedCartItem.getRecipe_id();
                    CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                }

                Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                NullChecks.checkNotNull(firebaseBundleItemOrder);
                firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                Bundle itemValue = adapterState.firebaseBundleItemOrder;
                CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                NullChecks.checkNotNull(analytics);
                analytics.a(adapterState.firebaseBundleItemOrder);
            } else {
                // Zero with the preference unset: the same removal routes as everywhere else in
                // this callback.
                OrderProducts selectedCartItem = (OrderProducts) cartItems.get(position);
                if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                    if (!NullChecks.areEqual(((OrderProducts) cartItems.get(position)).getPrice_id(), "")) {
                        OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                        NullChecks.checkNotNull(dbHelper);
                        String recipeId = ((OrderProducts) cartItems.get(position)).getRecipe_id();
                        NullChecks.checkNotNull(recipeId);
                        String categoryId = ((OrderProducts) cartItems.get(position)).getCategory_id();
                        NullChecks.checkNotNull(categoryId);
                        if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(position), dbHelper, recipeId, categoryId) != 0) {
                            // Handed on only after the stored row is confirmed.
                            CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                        }
                    }
                } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                    // Empty price id: removal needs a non-zero countRecipeOrders result.
                    CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                }
            }
        } else {
            // Last refusal branch of this callback; like every other path it continues to
            // loadCartItems.
            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
        }

        // Runs on every path, including refusals and removals, so the list is redrawn from stored
        // data after each change.
        activity.loadCartItems();
    }

    /**
     * Fractional callback; unlike onQuantityChanged, the new value arrives second and as a float.
     * With the stock limit active and stock text "2.5", 2.5 is written as "2.5", 2.75 shows the
     * toast, and 0.0 goes to the removal path. The tree and its branches otherwise match the
     * whole-number callback.
     */
    @Override
    public void onFractionalQuantityChanged(int oldQuantity, float newQuantity) {
        final OrderItemAdapter adapterState = state;
        final AppPreferences preferencesModel = adapterState.preferencesModel;
        final CartActivity cartActivity = (CartActivity) adapterState.currentActivity;
        final ArrayList cartItems = adapterState.list;
        final String stockStatus = preferencesModel.getStr("stockStatus");
        // Locals with the field names: index holds position, and activity and viewModel hold the
        // same objects as the fields, so the branches below read these locals.
        int index = position;
        CartActivity activity = this.activity;
        CartRowViewHolder viewModel = this.viewModel;

        // The item's available stock limits the quantity when stock tracking applies to it; otherwise the cart count setting does
        if (stockStatus != null && !NullChecks.areEqual(adapterState.preferencesModel.getStr("stockStatus"), "")) {
            // Item-level status test, reached only with the preference set; a null or empty item
            // status uses the Cart_Count branch near the end of this block.
            if (((OrderProducts) cartItems.get(index)).getStockStatus() != null
                    && !NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getStockStatus(), "")) {
                // Exact text "1" enables the stock limit; "2" or any other non-empty status falls
                // to Cart_Count.
                if (NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getStockStatus(), "1")) {
                    // Status "1" without stock text uses the Cart_Count setting rather than
                    // refusing the change.
                    if (((OrderProducts) cartItems.get(index)).getStockAvailable() != null
                            && !NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getStockAvailable(), "")) {
                        String availableStock = ((OrderProducts) cartItems.get(index)).getStockAvailable();
                        NullChecks.checkNotNull(availableStock);
                        // Throws NumberFormatException if the stored stock text is not numeric,
                        // for example "10 pcs". In that case neither the database nor the picker
                        // is touched.
                        float available = Float.parseFloat(availableStock);
                        // The picker value is compared to the parsed stock, so with stock "2.5", a
                        // value of 2.5 passes and 3 is refused with the toast.
                        if (newQuantity <= available) {
                            // Zero means the item is being cleared, so it takes the price/removal
                            // path instead of the update path. Only an exact 0.0 counts as zero; a
                            // tiny value like 0.001 is written as a real quantity.
                            if ((double) newQuantity != 0.0) {
                                // One reference for the rebuild and the analytics puts; the
                                // existence test and id reads still call cartItems.get(index).
                                OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                                // The fractional picker is set before the database write. The row
                                // shows the accepted value even if no stored cart row exists.
                                viewModel.floatPicker.setValue(newQuantity);

                                // The existence test below needs the helper and both ids from the
                                // list element.
                                OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                                NullChecks.checkNotNull(dbHelper);
                                String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                                NullChecks.checkNotNull(recipeId);
                                String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                                NullChecks.checkNotNull(categoryId);
                                // Only an item already stored for this recipe and category is
                                // rewritten.
                                if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                                    // Same helper field, read again for the write.
                                    OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                                    NullChecks.checkNotNull(cartDbHelper);
                                    // As in the whole-number path, each helper takes the raw field
                                    // just read plus the item and fills the next constructor slot.
                                    String itemRecipeId = selectedCartItem.getRecipe_id();
                                    String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                                    String recipeImage = selectedCartItem.getRecipe_image();
                                    String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                                    String recipePrice = selectedCartItem.getRecipe_price();
                                    String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                                    String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                                    String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                                    String mrpPrice = selectedCartItem.getProduct_mrp_price();
                                    String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                                    // String.valueOf(float) always keeps a decimal part, so 2 is
                                    // stored as "2.0" and 2.5 as "2.5". The int path stores the
                                    // plain text "2" instead.
                                    String quantityText = String.valueOf(newQuantity);
                                    String priceId = selectedCartItem.getPrice_id();
                                    String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                                    String unit = selectedCartItem.getUnit();
                                    String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                                    // Stock text is copied into the rebuilt item unchanged, so a
                                    // fractional quantity does not reduce it here.
                                    String stockAvailable = selectedCartItem.getStockAvailable();
                                    // Same rebuild as the whole-number path, except that the
                                    // quantity text carries a decimal part.
                                    OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                                    String updatedRecipeId = selectedCartItem.getRecipe_id();
                                    // Replaced under the recipe id of the list element, passed
                                    // both as key and as value.
                                    CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                                }

                                // Filled after the optional rewrite, so an accepted value for an
                                // item with no stored row still reaches the bundle.
                                Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                                NullChecks.checkNotNull(firebaseBundleItemOrder);
                                // Currency is read from the adapter activity's resources, then the
                                // item fields are put from selectedCartItem.
                                firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                                ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                                ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                                ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                                CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                                ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                                Bundle itemValue = adapterState.firebaseBundleItemOrder;
                                CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                                FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                                NullChecks.checkNotNull(analytics);
                                analytics.a(adapterState.firebaseBundleItemOrder);
                            } else {
                                // Zero path of the stock-limited branch; the float picker keeps
                                // its own value until loadCartItems runs.
                                OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                                // With a price id, the stored price entry is updated. Without one,
                                // the item may be removed.
                                if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                                    // Repeats the outer price-id test; the row goes to
                                    // deletePricedCartItem only when checkCartItemExists finds it.
                                    if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                                        OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                                        NullChecks.checkNotNull(dbHelper);
                                        String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                                        NullChecks.checkNotNull(recipeId);
                                        String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                                        NullChecks.checkNotNull(categoryId);
                                        if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                                            // findPriceEntry is evaluated only on this route,
                                            // after the row is found.
                                            CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                                        }
                                    }
                                } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                                    // With an empty price id, removeCartItem runs only when
                                    // countRecipeOrders, given the findPriceEntry result, is
                                    // non-zero.
                                    CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                                }
                            }
                        } else {
                            // The quantity is above the item's stock, so nothing is written.
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                        }
                    } else if (newQuantity <= CartUtils.getCartCountValue(adapterState.preferencesModel, "Cart_Count")) {
                        // Status "1" without stock text lands here with Cart_Count as the limit;
                        // if it reads as 4, 3.5 and 4.0 pass and 4.25 is refused. The zero test
                        // compares exactly, and -0.0 equals 0.0 under IEEE comparison, so a
                        // negative zero also takes the removal path.
                        if ((double) newQuantity != 0.0) {
                            OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                            // The float picker is set before storage is touched.
                            viewModel.floatPicker.setValue(newQuantity);

                            OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                            NullChecks.checkNotNull(dbHelper);
                            String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                            NullChecks.checkNotNull(recipeId);
                            String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                            NullChecks.checkNotNull(categoryId);
                            // Rewrite only for a stored recipe and category match.
                            if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                                OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                                NullChecks.checkNotNull(cartDbHelper);
                                String itemRecipeId = selectedCartItem.getRecipe_id();
                                String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                                String recipeImage = selectedCartItem.getRecipe_image();
                                String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                                String recipePrice = selectedCartItem.getRecipe_price();
                                String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                                String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                                String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                                String mrpPrice = selectedCartItem.getProduct_mrp_price();
                                String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                                // String.valueOf(float) gives the shortest text that reads back as
                                // the same float, so 1.25f is stored as "1.25" and 0.1f as "0.1".
                                String quantityText = String.valueOf(newQuantity);
                                String priceId = selectedCartItem.getPrice_id();
                                String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                                String unit = selectedCartItem.getUnit();
                                String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                                String stockAvailable = selectedCartItem.getStockAvailable();
                                // Same rebuild as every other accepted branch, differing only in
                                // the quantity text.
                                OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                                String updatedRecipeId = selectedCartItem.getRecipe_id();
                                CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                            }

                            // Outside the existence test, so it runs for every accepted non-zero
                            // value.
                            Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                            NullChecks.checkNotNull(firebaseBundleItemOrder);
                            firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                            ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                            ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                            ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                            CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                            ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                            Bundle itemValue = adapterState.firebaseBundleItemOrder;
                            CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                            FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                            NullChecks.checkNotNull(analytics);
                            analytics.a(adapterState.firebaseBundleItemOrder);
                        } else {
                            // Zero under the Cart_Count limit: neither picker is changed and the
                            // removal route follows the price id.
                            OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                            if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                                if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                                    OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                                    NullChecks.checkNotNull(dbHelper);
                                    String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                                    NullChecks.checkNotNull(recipeId);
                                    String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                                    NullChecks.checkNotNull(categoryId);
                                    if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                                        // Handed to deletePricedCartItem only once the stored row
                                        // is found.
                                        CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                                    }
                                }
                            } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                                // Empty price id: only a non-zero countRecipeOrders result removes
                                // the item.
                                CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                            }
                        }
                    } else {
                        // A float over the Cart_Count limit gets the stock message as well;
                        // nothing is written.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                    }
                } else if (newQuantity <= CartUtils.getCartCountValue(adapterState.preferencesModel, "Cart_Count")) {
                    // Item status present but not "1": any stock text is ignored and Cart_Count
                    // limits the float value. If it reads as 2, then 2.0 passes and 2.5 is
                    // refused.
                    if ((double) newQuantity != 0.0) {
                        OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                        // Only the float picker is set on this path; the int picker is never
                        // touched by this callback.
                        viewModel.floatPicker.setValue(newQuantity);

                        OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                        NullChecks.checkNotNull(dbHelper);
                        String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                        NullChecks.checkNotNull(recipeId);
                        String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                        NullChecks.checkNotNull(categoryId);
                        // The rewrite needs the stored match; the analytics puts after it do not.
                        if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                            OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                            NullChecks.checkNotNull(cartDbHelper);
                            String itemRecipeId = selectedCartItem.getRecipe_id();
                            String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                            String recipeImage = selectedCartItem.getRecipe_image();
                            String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                            String recipePrice = selectedCartItem.getRecipe_price();
                            String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                            String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                            String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                            String mrpPrice = selectedCartItem.getProduct_mrp_price();
                            String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                            // A value of 0.5f is stored as "0.5".
                            String quantityText = String.valueOf(newQuantity);
                            String priceId = selectedCartItem.getPrice_id();
                            String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                            String unit = selectedCartItem.getUnit();
                            String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                            String stockAvailable = selectedCartItem.getStockAvailable();
                            OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                            String updatedRecipeId = selectedCartItem.getRecipe_id();
                            // Same in-place replacement under the item's own recipe id as in the
                            // branches above.
                            CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                        }

                        // Bundle filled whether or not a row was rewritten.
                        Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                        NullChecks.checkNotNull(firebaseBundleItemOrder);
                        firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                        ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                        ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                        ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                        CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                        ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                        Bundle itemValue = adapterState.firebaseBundleItemOrder;
                        CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                        FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                        NullChecks.checkNotNull(analytics);
                        analytics.a(adapterState.firebaseBundleItemOrder);
                    } else {
                        // Zero value for an item whose status is not "1": the price id picks the
                        // removal route.
                        OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                        if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                            if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                                OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                                NullChecks.checkNotNull(dbHelper);
                                String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                                NullChecks.checkNotNull(recipeId);
                                String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                                NullChecks.checkNotNull(categoryId);
                                if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                                    // Runs only after checkCartItemExists reports a stored row.
                                    CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                                }
                            }
                        } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                            // Empty price id with a non-zero countRecipeOrders result.
                            CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                        }
                    }
                } else {
                    // Refusal for an item whose status is neither empty nor "1".
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                }
            } else if (newQuantity <= CartUtils.getCartCountValue(adapterState.preferencesModel, "Cart_Count")) {
                // Item status null or empty while the preference is set; the float is limited by
                // Cart_Count exactly as when the preference is empty.
                if ((double) newQuantity != 0.0) {
                    OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                    // The accepted float is shown before any database call.
                    viewModel.floatPicker.setValue(newQuantity);

                    OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                    NullChecks.checkNotNull(dbHelper);
                    String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                    NullChecks.checkNotNull(recipeId);
                    String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                    NullChecks.checkNotNull(categoryId);
                    // A stored match is required before the rebuilt item is written.
                    if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                        OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                        NullChecks.checkNotNull(cartDbHelper);
                        String itemRecipeId = selectedCartItem.getRecipe_id();
                        String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                        String recipeImage = selectedCartItem.getRecipe_image();
                        String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                        String recipePrice = selectedCartItem.getRecipe_price();
                        String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                        String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                        String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                        String mrpPrice = selectedCartItem.getProduct_mrp_price();
                        String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                        // 2.5f gives "2.5", a decimal text the whole-number callback never stores.
                        String quantityText = String.valueOf(newQuantity);
                        String priceId = selectedCartItem.getPrice_id();
                        String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                        String unit = selectedCartItem.getUnit();
                        String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                        String stockAvailable = selectedCartItem.getStockAvailable();
                        OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                        String updatedRecipeId = selectedCartItem.getRecipe_id();
                        CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                    }

                    // Shared bundle filled after the optional write, for every accepted non-zero
                    // value.
                    Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                    NullChecks.checkNotNull(firebaseBundleItemOrder);
                    firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                    ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                    ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                    ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                    CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                    ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                    Bundle itemValue = adapterState.firebaseBundleItemOrder;
                    CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                    FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                    NullChecks.checkNotNull(analytics);
                    analytics.a(adapterState.firebaseBundleItemOrder);
                } else {
                    // Zero value for an item with no status: the same two removal routes.
                    OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                    if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                        if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                            OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                            NullChecks.checkNotNull(dbHelper);
                            String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                            NullChecks.checkNotNull(recipeId);
                            String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                            NullChecks.checkNotNull(categoryId);
                            if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                                // Reached only once the stored row is confirmed.
                                CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                            }
                        }
                    } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                        // Empty price id: removal depends on the countRecipeOrders result.
                        CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                    }
                }
            } else {
                // Over the Cart_Count limit for an item with no status; only the toast appears.
                CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
            }
        } else if (newQuantity <= CartUtils.getCartCountValue(adapterState.preferencesModel, "Cart_Count")) {
            // Preference null or empty: the item's status and stock are never read, and Cart_Count
            // alone is the limit. A NaN value fails every <= comparison, so it always ends at the
            // toast.
            if ((double) newQuantity != 0.0) {
                OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                // The picker shows the accepted float before storage is touched.
                viewModel.floatPicker.setValue(newQuantity);

                OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                NullChecks.checkNotNull(dbHelper);
                String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                NullChecks.checkNotNull(recipeId);
                String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                NullChecks.checkNotNull(categoryId);
                // Skips the rewrite, but not the analytics, when storage has no match.
                if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                    OrderPlaceDbHelper cartDbHelper = adapterState.dbHelper;
                    NullChecks.checkNotNull(cartDbHelper);
                    String itemRecipeId = selectedCartItem.getRecipe_id();
                    String recipeLabel = CartUtils.getRecipeLabel(itemRecipeId, selectedCartItem);
                    String recipeImage = selectedCartItem.getRecipe_image();
                    String recipeName = ProductFieldReader.getRecipeName(recipeImage, selectedCartItem);
                    String recipePrice = selectedCartItem.getRecipe_price();
                    String priceValue = CartUtils.getPriceValue(recipePrice, selectedCartItem);
                    String recipeTaxPrice = selectedCartItem.getRecipe_tax_price();
                    String recipeTax = ProductFieldReader.getRecipeTax(recipeTaxPrice, selectedCartItem);
                    String mrpPrice = selectedCartItem.getProduct_mrp_price();
                    String wholeSalePrice = ProductFieldReader.getWholeSalePrice(mrpPrice, selectedCartItem);
                    // Float text, so 3f is written with a decimal part.
                    String quantityText = String.valueOf(newQuantity);
                    String priceId = selectedCartItem.getPrice_id();
                    String priceName = ProductFieldReader.getPriceName(priceId, selectedCartItem);
                    String unit = selectedCartItem.getUnit();
                    String unitLabel = CartUtils.getUnitLabel(unit, selectedCartItem);
                    String stockAvailable = selectedCartItem.getStockAvailable();
                    OrderProducts updatedItem = new OrderProducts(itemRecipeId, recipeLabel, recipeImage, recipeName, recipePrice, priceValue, recipeTaxPrice, recipeTax, mrpPrice, wholeSalePrice, quantityText, priceId, priceName, "0", unit, "0", unitLabel, stockAvailable, ProductFieldReader.getStockStatus(stockAvailable, selectedCartItem), CartUtils.getSubtotal(selectedCartItem), CartUtils.getDiscountValue(selectedCartItem), CartUtils.getTaxValue(selectedCartItem), CartUtils.getNetValue(selectedCartItem), CartUtils.getExtraValue(selectedCartItem));
                    String updatedRecipeId = selectedCartItem.getRecipe_id();
                    CartUtils.updateRecipeInCart(updatedRecipeId, selectedCartItem, cartDbHelper, updatedItem, updatedRecipeId);
                }

                // The bundle keys for this event are filled after the optional rewrite.
                Bundle firebaseBundleItemOrder = adapterState.firebaseBundleItemOrder;
                NullChecks.checkNotNull(firebaseBundleItemOrder);
                firebaseBundleItemOrder.putString("currency", cartActivity.getResources().getString(2131820572));
                ProductFieldReader.putCategoryId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_category");
                ProductFieldReader.putRecipeId(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_id");
                ProductFieldReader.putRecipeName(adapterState.firebaseBundleItemOrder, selectedCartItem, "item_name");
                CartUtils.putPriceParam(adapterState.firebaseBundleItemOrder, selectedCartItem, "price");
                ProductFieldReader.putQuantity(adapterState.firebaseBundleItemOrder, selectedCartItem, "quantity");

                Bundle itemValue = adapterState.firebaseBundleItemOrder;
                CartUtils.putItemValue(selectedCartItem, CartUtils.getItemValue(itemValue, selectedCartItem), itemValue, "value");
                FirebaseAnalytics analytics = adapterState.mFirebaseAnalytics;
                NullChecks.checkNotNull(analytics);
                analytics.a(adapterState.firebaseBundleItemOrder);
            } else {
                // Zero with the preference unset: the same removal routes as the other branches.
                OrderProducts selectedCartItem = (OrderProducts) cartItems.get(index);
                if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                    if (!NullChecks.areEqual(((OrderProducts) cartItems.get(index)).getPrice_id(), "")) {
                        OrderPlaceDbHelper dbHelper = adapterState.dbHelper;
                        NullChecks.checkNotNull(dbHelper);
                        String recipeId = ((OrderProducts) cartItems.get(index)).getRecipe_id();
                        NullChecks.checkNotNull(recipeId);
                        String categoryId = ((OrderProducts) cartItems.get(index)).getCategory_id();
                        NullChecks.checkNotNull(categoryId);
                        if (CartUtils.checkCartItemExists((OrderProducts) cartItems.get(index), dbHelper, recipeId, categoryId) != 0) {
                            // Handed on only after the stored row is confirmed.
                            CartUtils.deletePricedCartItem(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem));
                        }
                    }
                } else if (CartUtils.countRecipeOrders(selectedCartItem, adapterState.dbHelper, CartUtils.findPriceEntry(adapterState.dbHelper, selectedCartItem)) != 0) {
                    // Empty price id: removal needs a non-zero countRecipeOrders result.
                    CartUtils.removeCartItem(adapterState.dbHelper, selectedCartItem);
                }
            }
        } else {
            // Last refusal branch; control continues to loadCartItems as on every other path.
            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
        }

        // Runs on every path, so the list always reflects the stored cart after a fractional
        // change.
        activity.loadCartItems();
    }
}
