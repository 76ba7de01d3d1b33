/*
 * Handles the keyboard's Done action on the cart quantity field of the edit-order dialog, checks
 * the typed text, then either removes the line from the local cart database or rewrites it with
 * the new quantity. The listener is built with the adapter that owns the item list, database
 * helper, preferences, analytics bundle and analytics object, plus the row position and view
 * holder. onEditorAction reads all of these at action time and keeps no state of its own. The text
 * is checked against the item's stock figure, or against a float preference under "Cart_Count"
 * when the item has no stock value. A zero quantity deletes the row; a positive one sets the row's
 * picker, updates the stored row and sends analytics, and both paths then reload the activity's
 * cart and close the dialog.
 */
package app.cart.listeners;

import checks.NullChecks;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import helpers.DialogHelper;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.data.OrderPlaceDbHelper;
import app.cart.CartUtils;

import java.util.ArrayList;

/** Editor-action handler for editing cart item quantities */
public final class CartQuantityEditorListener implements TextView.OnEditorActionListener {
    /**
     * Selects the check and the picker the method uses: 0 validates with CartUtils.isNumber and
     * writes floatPicker, and any other value validates with CartUtils.isWholeNumber and writes
     * intPicker.
     */
    public final int quantityType;
    /**
     * Field whose text becomes the new quantity; its length is checked before the text is parsed
     * or validated.
     */
    public final AppCompatEditText quantityInput;
    /**
     * Adapter supplying the shared item list, database helper, preferences, analytics bundle and
     * analytics object; every branch reads these when Done is pressed, not at construction.
     */
    public final OrderItemAdapter cartContext;
    /**
     * Index into cartContext.items for the edited row; it is fixed at construction, so it must
     * still point at the same item when Done is pressed or another row is read and written.
     */
    public final int position;
    /**
     * Activity used for toasts and for loadCartItems after a change; the currency string is read
     * from cartContext.currentActivity instead.
     */
    public final EditOrderActivity activity;
    /**
     * Dialog holding the quantity field; it is dismissed only after a delete or update, so
     * rejected input leaves it open for another try.
     */
    public final Dialog dialog;
    /**
     * Row holder whose floatPicker or intPicker receives the accepted quantity so the row shows
     * the new value.
     */
    public final CartItemViewHolder cartViewModel;


    /**
     * Stores the collaborators as given and checks none of them, so a null argument only surfaces
     * once onEditorAction uses it.
     */
    public CartQuantityEditorListener(AppCompatEditText input, OrderItemAdapter ctx, int pos,
                                      EditOrderActivity act, Dialog d, CartItemViewHolder vm, int type) {
        quantityType = type;
        quantityInput = input;
        cartContext = ctx;
        position = pos;
        activity = act;
        dialog = d;
        cartViewModel = vm;
    }

    /**
     * Returns true for every Done action on either branch, accepted or rejected, so the event
     * counts as handled; for other action ids the switch breaks and false is returned, leaving the
     * editor's default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // type 0 takes a fractional quantity, any other type a whole number
        switch (quantityType) {
            // Fractional branch; the work below runs only for IME_ACTION_DONE.
            case 0:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // An empty field skips all parsing and goes to the "Please enter value" toast
                    // at the end of this branch.
                    if (DialogHelper.textLength(quantityInput) > 0) {
                        final String quantityText = String.valueOf(quantityInput.getText());
                        // Rejected text returns at once, so no Float.parseFloat below ever sees
                        // text that isNumber refused.
                        if (!CartUtils.isNumber(quantityText)) {
                            ProductFieldReader.showEditOrderToast(activity, "Please enter value", activity);
                            return true;
                        }
                        ArrayList<OrderProducts> items = cartContext.items;
                        // Cast of the adapter's activity, used only to read the currency string
                        // resource for analytics; an activity of another type here would throw
                        // ClassCastException.
                        final EditOrderActivity act = (EditOrderActivity) cartContext.currentActivity;

                        // A stock value that is present and non-empty becomes the upper limit;
                        // otherwise the else branch takes the limit from the "Cart_Count"
                        // preference.
                        if (items.get(position).getStockAvailable() != null && !NullChecks.areEqual(items.get(position).getStockAvailable(), "")) {
                            // Example: stock "5" with input "3.5" passes because 3.5 <= 5 and goes
                            // on to the update path; input "7" fails and only shows the stock
                            // toast. Equal values pass, so the whole stock can be ordered.
                            if (Float.parseFloat(quantityText) <= Float.parseFloat(items.get(position).getStockAvailable())) {
                                // Zero means remove: "0" and "0.0" both parse to 0 and take the
                                // delete path instead of storing a zero quantity.
                                if (Float.parseFloat(quantityText) == 0) {
                                    final OrderProducts product = (OrderProducts) items.get(position);
                                    // Rows without a price id are counted by the key from
                                    // cartKeyOf, rows with one by recipe id and category id; each
                                    // delete call is paired with its own kind of count.
                                    if (NullChecks.areEqual(items.get(position).getPrice_id(), "")) {
                                        // Deletes only when at least one matching row is counted,
                                        // so removing an item that is no longer stored changes
                                        // nothing.
                                        if (CartUtils.countCartEntries(product, cartContext.dbHelper, CartUtils.cartKeyOf(cartContext.dbHelper, product)) != 0) {
                                            CartUtils.deleteCartItem(cartContext.dbHelper, product);
                                        }
                                    } else {
                                        // The outer test already found a non-empty price id, so
                                        // this test holds whenever the else is entered.
                                        if (!NullChecks.areEqual(items.get(position).getPrice_id(), "")) {
                                            OrderPlaceDbHelper db = cartContext.dbHelper;
                                            // Each checkNotNull runs before its value reaches
                                            // countPricedCartEntries, so a missing helper, recipe
                                            // id or category id stops here rather than inside the
                                            // database lookup.
                                            NullChecks.checkNotNull(db);
                                            String getRecipeId = items.get(position).getRecipe_id();
                                            NullChecks.checkNotNull(getRecipeId);
                                            String getCatId = items.get(position).getCategory_id();
                                            NullChecks.checkNotNull(getCatId);
                                            if (CartUtils.countPricedCartEntries((OrderProducts) items.get(position), db, getRecipeId, getCatId) != 0) {
                                                OrderPlaceDbHelper db1 = cartContext.dbHelper;
                                                // The priced delete also takes the product's
                                                // cartKeyOf key, computed from the same helper.
                                                CartUtils.deletePricedCartItem(product, db1, CartUtils.cartKeyOf(db1, product));
                                            }
                                        }
                                    }
                                    // The reload runs after the database change so the refreshed
                                    // list no longer has the removed row; only then is the dialog
                                    // closed.
                                    activity.loadCartItems();
                                    // Checking isShowing avoids dismissing a dialog that is
                                    // already closed.
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    final OrderProducts product = (OrderProducts) items.get(position);

                                    // The picker is set before the database update and whether or
                                    // not a stored row is found.
                                    cartViewModel.floatPicker.setValue(Float.parseFloat(quantityText));
                                    // The existence check uses the priced lookup by recipe id and
                                    // category id even when the price id is empty; with no match
                                    // the stored row stays as it was, but analytics, reload and
                                    // dismiss still run.
                                    if (CartUtils.countPricedCartEntries((OrderProducts) items.get(position), cartContext.dbHelper, items.get(position).getRecipe_id(), items.get(position).getCategory_id()) != 0) {
                                        // Replaces the row keyed by recipe id with a new
                                        // OrderProducts copying the product's fields plus the
                                        // typed quantityText; the two "0" literals sit in fixed
                                        // constructor positions and are not read from the product.
                                        CartUtils.updateCartItem(product.getRecipe_id(), product, cartContext.dbHelper,
                                                new OrderProducts(product.getRecipe_id(), CartUtils.valueAfterRecipeId(product.getRecipe_id(), product),
                                                        product.getRecipe_image(), ProductFieldReader.getRecipeName(product.getRecipe_image(), product),
                                                        product.getRecipe_price(), CartUtils.valueAfterRecipePrice(product.getRecipe_price(), product),
                                                        product.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product),
                                                        product.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product),
                                                        quantityText, product.getPrice_id(), ProductFieldReader.getPriceName(product.getPrice_id(), product), "0",
                                                        product.getUnit(), "0", CartUtils.valueAfterUnit(product.getUnit(), product), product.getStockAvailable(), ProductFieldReader.getStockStatus(product.getStockAvailable(), product), CartUtils.categoryIdOf(product), CartUtils.categoryNameOf(product), CartUtils.taxRateOf(product), CartUtils.hsnCodeOf(product), CartUtils.discountOf(product)), product.getRecipe_id());
                                    }


                                    // The adapter's bundle is reused for every event; putString
                                    // replaces the earlier value under each key, so the keys
                                    // written below describe this product.
                                    cartContext.bundle.putString(FirebaseAnalytics.Param.CURRENCY, act.getResources().getString(R.string.ruppe_sign));


                                    // Category, id and name are copied from the product into the
                                    // standard item keys.
                                    ProductFieldReader.putCategoryId(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_CATEGORY);
                                    ProductFieldReader.putRecipeId(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_ID);
                                    ProductFieldReader.putRecipeName(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_NAME);

                                    // Price and quantity are read from the product object, not
                                    // from quantityText.
                                    CartUtils.putPrice(cartContext.bundle, product, FirebaseAnalytics.Param.PRICE);
                                    ProductFieldReader.putQuantity(cartContext.bundle, product, FirebaseAnalytics.Param.QUANTITY);
                                    // computeItemValue reads the bundle just filled, so price and
                                    // quantity must be put before this line for the value to match
                                    // this product.
                                    CartUtils.putItemValue(product, CartUtils.computeItemValue(cartContext.bundle, product), cartContext.bundle, FirebaseAnalytics.Param.VALUE);

                                    // Hands the filled bundle to the adapter's analytics object.
                                    cartContext.analytics.a(cartContext.bundle);

                                    // Same closing order as the delete path: reload the cart, then
                                    // close the dialog.
                                    activity.loadCartItems();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            } else {
                                // Quantity above the stock limit: only a toast, no database
                                // change, and the dialog stays open.
                                ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                            }
                        } else {
                            // Without a stock value the limit is the float stored under
                            // "Cart_Count"; with 10 stored, "10" passes and "10.5" is refused.
                            if (Float.parseFloat(quantityText) <= CartUtils.getFloatPref(cartContext.prefs, "Cart_Count")) {
                                // From here on the steps repeat the stock-backed branch exactly;
                                // only the limit differs.
                                if (Float.parseFloat(quantityText) == 0) {
                                    final OrderProducts product = (OrderProducts) items.get(position);
                                    if (NullChecks.areEqual(items.get(position).getPrice_id(), "")) {
                                        if (CartUtils.countCartEntries(product, cartContext.dbHelper, CartUtils.cartKeyOf(cartContext.dbHelper, product)) != 0) {
                                            CartUtils.deleteCartItem(cartContext.dbHelper, product);
                                        }
                                    } else {
                                        if (!NullChecks.areEqual(items.get(position).getPrice_id(), "")) {
                                            OrderPlaceDbHelper db = cartContext.dbHelper;
                                            NullChecks.checkNotNull(db);
                                            String getRecipeId = items.get(position).getRecipe_id();
                                            NullChecks.checkNotNull(getRecipeId);
                                            String getCatId = items.get(position).getCategory_id();
                                            NullChecks.checkNotNull(getCatId);
                                            if (CartUtils.countPricedCartEntries((OrderProducts) items.get(position), db, getRecipeId, getCatId) != 0) {
                                                OrderPlaceDbHelper db1 = cartContext.dbHelper;
                                                CartUtils.deletePricedCartItem(product, db1, CartUtils.cartKeyOf(db1, product));
                                            }
                                        }
                                    }
                                    activity.loadCartItems();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    final OrderProducts product = (OrderProducts) items.get(position);


                                    // As in the stock-backed branch, the picker is set before the
                                    // existence check and regardless of its result.
                                    cartViewModel.floatPicker.setValue(Float.parseFloat(quantityText));
                                    // Priced lookup again, whatever the price id holds.
                                    if (CartUtils.countPricedCartEntries((OrderProducts) items.get(position), cartContext.dbHelper, items.get(position).getRecipe_id(), items.get(position).getCategory_id()) != 0) {
                                        CartUtils.updateCartItem(product.getRecipe_id(), product, cartContext.dbHelper,
                                                new OrderProducts(product.getRecipe_id(), CartUtils.valueAfterRecipeId(product.getRecipe_id(), product),
                                                        product.getRecipe_image(), ProductFieldReader.getRecipeName(product.getRecipe_image(), product),
                                                        product.getRecipe_price(), CartUtils.valueAfterRecipePrice(product.getRecipe_price(), product),
                                                        product.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product),
                                                        product.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product),
                                                        quantityText, product.getPrice_id(), ProductFieldReader.getPriceName(product.getPrice_id(), product), "0",
                                                        product.getUnit(), "0", CartUtils.valueAfterUnit(product.getUnit(), product), product.getStockAvailable(), ProductFieldReader.getStockStatus(product.getStockAvailable(), product), CartUtils.categoryIdOf(product), CartUtils.categoryNameOf(product), CartUtils.taxRateOf(product), CartUtils.hsnCodeOf(product), CartUtils.discountOf(product)), product.getRecipe_id());
                                    }

                                    // Analytics fill and send follow the same order as above,
                                    // price and quantity before the derived value.
                                    cartContext.bundle.putString(FirebaseAnalytics.Param.CURRENCY, act.getResources().getString(R.string.ruppe_sign));

                                    ProductFieldReader.putCategoryId(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_CATEGORY);
                                    ProductFieldReader.putRecipeId(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_ID);
                                    ProductFieldReader.putRecipeName(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_NAME);

                                    CartUtils.putPrice(cartContext.bundle, product, FirebaseAnalytics.Param.PRICE);
                                    ProductFieldReader.putQuantity(cartContext.bundle, product, FirebaseAnalytics.Param.QUANTITY);
                                    CartUtils.putItemValue(product, CartUtils.computeItemValue(cartContext.bundle, product), cartContext.bundle, FirebaseAnalytics.Param.VALUE);
                                    cartContext.analytics.a(cartContext.bundle);

                                    activity.loadCartItems();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            } else {
                                // Over the "Cart_Count" limit: toast only, nothing stored changes.
                                ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                            }
                        }
                    } else {
                        // Reached only for an empty field; it uses the same message as non-numeric
                        // text.
                        ProductFieldReader.showEditOrderToast(activity, "Please enter value",
                                activity);
                    }
                    // Consumes the Done action whatever happened above.
                    return true;
                }
                // Any action other than Done on the fractional branch leaves the switch and
                // returns false.
                break;
            // Whole-number branch; the steps mirror case 0 except for the validator and the
            // integer picker.
            default: {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (DialogHelper.textLength(quantityInput) > 0) {
                        final String quantityText = String.valueOf(quantityInput.getText());
                        // isWholeNumber is the only check before Integer.parseInt further down, so
                        // it decides which text reaches the integer picker.
                        if (!CartUtils.isWholeNumber(quantityText)) {
                            ProductFieldReader.showEditOrderToast(activity, "Please enter value", activity);
                            return true;
                        }
                        ArrayList<OrderProducts> items = cartContext.items;
                        final EditOrderActivity act = (EditOrderActivity) cartContext.currentActivity;
                        if (items.get(position).getStockAvailable() != null && !NullChecks.areEqual(items.get(position).getStockAvailable(), "")) {
                            // The comparison still uses Float.parseFloat, so stock "4.5" with
                            // input "4" passes because 4 <= 4.5.
                            if (Float.parseFloat(quantityText) <= Float.parseFloat(items.get(position).getStockAvailable())) {
                                // "0" deletes the row exactly as in the fractional branch.
                                if (Float.parseFloat(quantityText) == 0) {
                                    final OrderProducts product = (OrderProducts) items.get(position);
                                    // Same split as case 0: an empty price id uses the cartKeyOf
                                    // count and delete, a non-empty one the priced count and
                                    // delete.
                                    if (NullChecks.areEqual(items.get(position).getPrice_id(), "")) {
                                        if (CartUtils.countCartEntries(product, cartContext.dbHelper, CartUtils.cartKeyOf(cartContext.dbHelper, product)) != 0) {
                                            CartUtils.deleteCartItem(cartContext.dbHelper, product);
                                        }
                                    } else {
                                        if (!NullChecks.areEqual(items.get(position).getPrice_id(), "")) {
                                            OrderPlaceDbHelper db = cartContext.dbHelper;
                                            NullChecks.checkNotNull(db);
                                            String getRecipeId = items.get(position).getRecipe_id();
                                            NullChecks.checkNotNull(getRecipeId);
                                            String getCatId = items.get(position).getCategory_id();
                                            NullChecks.checkNotNull(getCatId);
                                            if (CartUtils.countPricedCartEntries((OrderProducts) items.get(position), db, getRecipeId, getCatId) != 0) {
                                                OrderPlaceDbHelper db1 = cartContext.dbHelper;
                                                CartUtils.deletePricedCartItem(product, db1, CartUtils.cartKeyOf(db1, product));
                                            }
                                        }
                                    }
                                    // Reload after the delete, then close the dialog if it is
                                    // still showing.
                                    activity.loadCartItems();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    final OrderProducts product = (OrderProducts) items.get(position);
                                    // Only whole-number text gets here; input like "2.5" got the
                                    // "Please enter value" prompt at the top of this branch.
                                    cartViewModel.intPicker.setValue(Integer.parseInt(quantityText));
                                    // Priced existence check as in case 0; with no match only the
                                    // picker, analytics, reload and dismiss take effect.
                                    if (CartUtils.countPricedCartEntries((OrderProducts) items.get(position), cartContext.dbHelper, items.get(position).getRecipe_id(), items.get(position).getCategory_id()) != 0) {
                                        // The stored quantity is the typed text itself, so a whole
                                        // number is stored exactly as it was entered.
                                        CartUtils.updateCartItem(product.getRecipe_id(), product, cartContext.dbHelper,
                                                new OrderProducts(product.getRecipe_id(), CartUtils.valueAfterRecipeId(product.getRecipe_id(), product), product.getRecipe_image(),
                                                        ProductFieldReader.getRecipeName(product.getRecipe_image(), product),
                                                        product.getRecipe_price(), CartUtils.valueAfterRecipePrice(product.getRecipe_price(), product),
                                                        product.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product),
                                                        product.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product),
                                                        quantityText, product.getPrice_id(), ProductFieldReader.getPriceName(product.getPrice_id(), product), "0",
                                                        product.getUnit(), "0", CartUtils.valueAfterUnit(product.getUnit(), product), product.getStockAvailable(), ProductFieldReader.getStockStatus(product.getStockAvailable(), product), CartUtils.categoryIdOf(product), CartUtils.categoryNameOf(product), CartUtils.taxRateOf(product), CartUtils.hsnCodeOf(product), CartUtils.discountOf(product)), product.getRecipe_id());

                                    }
                                    // Same analytics sequence as case 0 on the shared bundle.
                                    cartContext.bundle.putString(FirebaseAnalytics.Param.CURRENCY, act.getResources().getString(R.string.ruppe_sign));
                                    ProductFieldReader.putCategoryId(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_CATEGORY);
                                    ProductFieldReader.putRecipeId(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_ID);
                                    ProductFieldReader.putRecipeName(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_NAME);

                                    CartUtils.putPrice(cartContext.bundle, product, FirebaseAnalytics.Param.PRICE);
                                    ProductFieldReader.putQuantity(cartContext.bundle, product, FirebaseAnalytics.Param.QUANTITY);
                                    // Value is derived from the bundle filled just above, so these
                                    // puts must stay before it.
                                    CartUtils.putItemValue(product, CartUtils.computeItemValue(cartContext.bundle, product), cartContext.bundle, FirebaseAnalytics.Param.VALUE);

                                    cartContext.analytics.a(cartContext.bundle);

                                    // Closes with reload then dismiss, as on every path that
                                    // changes the cart.
                                    activity.loadCartItems();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            } else {
                                // Over the stock limit: toast only, dialog stays open.
                                ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                            }
                        } else {
                            // Same "Cart_Count" limit as case 0; with 3 stored, "3" passes and "4"
                            // is refused.
                            if (Float.parseFloat(quantityText) <= CartUtils.getFloatPref(cartContext.prefs, "Cart_Count")) {
                                // Zero again takes the delete path instead of storing a zero
                                // quantity.
                                if (Float.parseFloat(quantityText) == 0) {
                                    final OrderProducts product = (OrderProducts) items.get(position);
                                    if (NullChecks.areEqual(items.get(position).getPrice_id(), "")) {
                                        if (CartUtils.countCartEntries(product, cartContext.dbHelper, CartUtils.cartKeyOf(cartContext.dbHelper, product)) != 0) {
                                            CartUtils.deleteCartItem(cartContext.dbHelper, product);
                                        }
                                    } else {
                                        if (!NullChecks.areEqual(items.get(position).getPrice_id(), "")) {
                                            OrderPlaceDbHelper db = cartContext.dbHelper;
                                            NullChecks.checkNotNull(db);
                                            String getRecipeId = items.get(position).getRecipe_id();
                                            NullChecks.checkNotNull(getRecipeId);
                                            String getCatId = items.get(position).getCategory_id();
                                            NullChecks.checkNotNull(getCatId);
                                            if (CartUtils.countPricedCartEntries((OrderProducts) items.get(position), db, getRecipeId, getCatId) != 0) {
                                                OrderPlaceDbHelper db1 = cartContext.dbHelper;
                                                CartUtils.deletePricedCartItem(product, db1, CartUtils.cartKeyOf(db1, product));
                                            }
                                        }
                                    }
                                    // Reload after the database change, then dismiss.
                                    activity.loadCartItems();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    final OrderProducts product = (OrderProducts) items.get(position);

                                    // Same as the stock-backed branch: only whole-number text
                                    // gets here.
                                    cartViewModel.intPicker.setValue(Integer.parseInt(quantityText));
                                    // Same priced existence check; without a match the stored row
                                    // stays unchanged.
                                    if (CartUtils.countPricedCartEntries((OrderProducts) items.get(position), cartContext.dbHelper, items.get(position).getRecipe_id(), items.get(position).getCategory_id()) != 0) {
                                        CartUtils.updateCartItem(product.getRecipe_id(), product, cartContext.dbHelper,
                                                new OrderProducts(product.getRecipe_id(), CartUtils.valueAfterRecipeId(product.getRecipe_id(), product), product.getRecipe_image(),
                                                        ProductFieldReader.getRecipeName(product.getRecipe_image(), product),
                                                        product.getRecipe_price(), CartUtils.valueAfterRecipePrice(product.getRecipe_price(), product),
                                                        product.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product),
                                                        product.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(
                                                        product.getProduct_mrp_price(), product), quantityText, product.getPrice_id(), ProductFieldReader.getPriceName(product.getPrice_id(), product), "0", product.getUnit(), "0", CartUtils.valueAfterUnit(product.getUnit(), product), product.getStockAvailable(), ProductFieldReader.getStockStatus(product.getStockAvailable(), product),
                                                        CartUtils.categoryIdOf(product), CartUtils.categoryNameOf(product), CartUtils.taxRateOf(product), CartUtils.hsnCodeOf(product), CartUtils.discountOf(product)), product.getRecipe_id());
                                    }
                                    // Analytics for the whole-number, preference-limited path, in
                                    // the same order as the other branches.
                                    cartContext.bundle.putString(FirebaseAnalytics.Param.CURRENCY, act.getResources().getString(R.string.ruppe_sign));
                                    ProductFieldReader.putCategoryId(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_CATEGORY);
                                    ProductFieldReader.putRecipeId(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_ID);
                                    ProductFieldReader.putRecipeName(cartContext.bundle, product, FirebaseAnalytics.Param.ITEM_NAME);

                                    CartUtils.putPrice(cartContext.bundle, product, FirebaseAnalytics.Param.PRICE);
                                    ProductFieldReader.putQuantity(cartContext.bundle, product, FirebaseAnalytics.Param.QUANTITY);
                                    CartUtils.putItemValue(product, CartUtils.computeItemValue(cartContext.bundle, product), cartContext.bundle, FirebaseAnalytics.Param.VALUE);
                                    cartContext.analytics.a(cartContext.bundle);

                                    // Reload, then close the dialog.
                                    activity.loadCartItems();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            } else {
                                // Over the "Cart_Count" limit: toast only.
                                ProductFieldReader.showEditOrderToast(activity, "Stock is not available for this Item to be order", activity);
                            }
                        }
                    } else {
                        // Empty field: the same message as for text that is not a whole number.
                        ProductFieldReader.showEditOrderToast(activity, "Please enter value",
                                activity);
                    }
                    // Consumes the Done action whatever the outcome.
                    return true;
                }
                // Actions other than Done leave the switch here.
                break;
            }
        }

        // Reached only for non-Done actions, letting the editor handle them itself.
        return false;
    }
}
