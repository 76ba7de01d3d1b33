/*
 * Handles the confirm click of a cart quantity dialog: the typed text is checked, then compared
 * with the item's stock figure or, when the item has none, with the float read from the
 * "Cart_Count" preference. A quantity of zero removes the item's stored order; any other accepted
 * quantity is set on the row's picker, written into a rebuilt order item, logged through the
 * adapter's reusable analytics bundle, and followed by a cart reload and a dialog dismiss. The
 * mode field selects a decimal tree that uses the float picker or a whole-number tree that uses
 * the integer picker and adds a whole-number check. Every rejection shows a toast and leaves the
 * dialog open with nothing written. The item list, database helper, preferences, bundle and
 * analytics object all come from the adapter and are read at click time.
 */
package app.cart.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.cart.CartUtils;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.google.firebase.analytics.FirebaseAnalytics;
import helpers.DialogHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * All state is held in final fields set once in the constructor, so one instance belongs to one
 * row position, one dialog and one input field.
 */
public final class QuantityClickListener implements View.OnClickListener {

   /**
    * Index into adapter.items, read again at every lookup in onClick; it must still be a valid
    * index when the click happens, or items.get throws IndexOutOfBoundsException.
    */
   public final int position;

   /**
    * Dismissed only at the end of the removal and update paths; after any toast it stays open so
    * the value can be typed again.
    */
   public final Dialog dialog;

   /**
    * Source of the quantity text, read as a String and parsed with Float.parseFloat; the
    * whole-number tree also parses it with Integer.parseInt after isWholeNumber has accepted it.
    */
   public final AppCompatEditText input;

   // 0 edits a decimal quantity, any other value a whole-number quantity
   public final int mode;

   /**
    * Supplies the item list, database helper, preferences, analytics bundle, analytics object and
    * current activity; none of these are copied here, so onClick sees their state at click time.
    */
   public final OrderItemAdapter adapter;
    /**
     * Used to show every toast and to reload the cart with loadCartItems after a removal or an
     * update.
     */
    public final CartActivity activity;

    /**
     * Row holder whose floatPicker (mode 0) or intPicker (any other mode) receives the new
     * quantity before the database is checked.
     */
    public final CartRowViewHolder viewModel;

    /**
     * Stores the arguments as given, with no checks; position1 becomes position and activity2
     * becomes activity.
     */
    public QuantityClickListener(AppCompatEditText input, OrderItemAdapter adapter, int position1, CartActivity activity2, Dialog dialog, CartRowViewHolder viewModel, int mode) {
        this.mode=mode;
        this.input=input;
        this.adapter=adapter;
        this.position=position1;
        this.activity=activity2;
        this.dialog=dialog;
        this.viewModel=viewModel;

    }

    /**
     * A shared text check runs first, then the mode splits into two nearly identical trees, each
     * with an empty-text toast, a stock-figure branch and a Cart_Count branch, and inside those a
     * zero branch and an update branch. Each lookup calls items.get(position) again, so they all
     * see the same item only while adapter.items is not changed during the click.
     */
    @Override
    public void onClick(View v) {
        // Only non-empty text is run through CartUtils.isNumber here; empty text passes this check
        // and is caught by the length checks inside each mode tree, which show the same prompt.
        if (DialogHelper.getTextLength(input) > 0 && !CartUtils.isNumber(String.valueOf(input.getText()))) {
            // The return right after the toast means no parse below sees text that isNumber
            // rejected.
            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
            return;
        }
        // Mode 0 keeps fractional quantities: text such as "2.5" is set on the float picker and
        // stored exactly as typed.
        if(mode ==0) {


            if (DialogHelper.getTextLength(input) > 0) {
                // Non-empty text that is not a number, such as "." or "-", got the prompt above.
                String tempcount = String.valueOf(input.getText());
                // This is a reference to the adapter's list, not a copy, so each position lookup
                // below reads the row currently held by the adapter.
                ArrayList<OrderProducts>items
                        = adapter.
                        items;
                // The cast throws ClassCastException unless adapter.currentActivity is a
                // CartActivity; mContext is only used to read the currency string resource for
                // analytics.
                CartActivity mContext =
                        (CartActivity) adapter.currentActivity;
                // A null or empty stock string selects the Cart_Count branch; any other stock text
                // is parsed as a float on the next line, so stock text that is not a number throws
                // NumberFormatException there.
                if (items.get(position).getStockAvailable() != null && !Objects.equals(items.get(position).getStockAvailable(), "")) {
                    // Example: stock "10" and input "4" give 4.0 <= 10.0 and continue; input "12"
                    // gives 12.0 > 10.0 and ends at the stock toast. Equality passes, so typing
                    // exactly the stock figure is accepted.
                    if (Float.parseFloat(tempcount) <= Float.parseFloat(Objects.requireNonNull(items.get(position).getStockAvailable()))) {
                        // a quantity of zero removes the item from the cart
                        if (Float.parseFloat(tempcount) == 0.0F) {
                            // The zero test is on the parsed float, so "0.0" takes this removal
                            // branch just as "0" does.
                            OrderProducts cartItem
                                    = items.get(position);
                            // Only an exactly empty price id takes this branch; a null price id is
                            // not equal to "" under Objects.equals and goes to the else branch.
                            if (Objects.equals(items.get(position).getPrice_id(), "")) {
                                // The order id is fetched first and passed to countMatchingOrders,
                                // so the delete below runs only when at least one stored order
                                // matches it.
                                int count
                                        = CartUtils.countMatchingOrders(cartItem,
                                        adapter.dbHelper,
                                                CartUtils.getOrderId(adapter.dbHelper,cartItem));
                                // A count of zero skips the delete without any message; the cart
                                // is still reloaded and the dialog still closes below.
                                if (count != 0) {
                                    CartUtils.deleteOrder(adapter.dbHelper,cartItem);
                                }
                            } else {
                                // With a price id, a zero quantity deletes the stored order matching
                                // its price as well; both lookups require non-null recipe
                                // and category ids.
                                if (!Objects.equals(items.get(position).getPrice_id(), "")) {
                                    int isexit
                                            = CartUtils.countPriceOrders(items.get(position),
                                            adapter.dbHelper,
                                            Objects.requireNonNull(items.get(position).getRecipe_id()),
                                            Objects.requireNonNull(items.get(position).getCategory_id()));
                                    if (isexit != 0) {
                                        // The order id is fetched again at the moment of deletion
                                        // and passed along with the item.
                                        CartUtils.deletePricedCartItem(cartItem, adapter.dbHelper, CartUtils.getOrderId(adapter.dbHelper,cartItem));
                                    }
                                }
                            }
                            // The reload runs after any delete so the screen reflects it; it also
                            // runs when no stored order was found and nothing was deleted.
                            activity.loadCartItems();
                            // The isShowing check means dismiss is called only on a dialog that is
                            // still open.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            OrderProducts cartItem
                                    = items.get(position);
                            // The picker is set before the database count, so it shows the new
                            // value even when no stored order is found and the write is skipped.
                            viewModel.floatPicker.setValue(Float.parseFloat(tempcount));

                            // In the stock-figure branch the update is guarded by
                            // countOrdersByRecipe, keyed on the recipe and category ids;
                            // requireNonNull throws NullPointerException if either is null, before
                            // anything is written.
                            int count
                                    = CartUtils.
                                    countOrdersByRecipe(items.get(position),
                                            adapter.dbHelper,
                                            Objects.requireNonNull(items.get(position).getRecipe_id()),
                                            Objects.requireNonNull(items.get(position).getCategory_id()));
                            // With no matching stored order nothing is written, yet the analytics
                            // event is still logged and the cart reloaded below.
                            if (count != 0) {
                                // The replacement item is built from cartItem's getters and from
                                // helper values derived from the same fields, with the typed text
                                // itself as the quantity (for example "2.5", not a reformatted
                                // float) and two slots filled with the literal "0".
                                CartUtils.updateCartOrder(
                                        cartItem.getRecipe_id(), cartItem,
                                        adapter.dbHelper,
                                        new OrderProducts(cartItem.getRecipe_id(),

                                                CartUtils.getRecipeDisplayName(cartItem.getRecipe_id(),

                                                        cartItem),

                                                cartItem.getRecipe_image(),

                                                ProductFieldReader.getRecipeName(cartItem.getRecipe_image(),

                                                        cartItem),

                                                cartItem.getRecipe_price(),

                                                CartUtils.getRecipePriceValue(cartItem.getRecipe_price(),

                                                        cartItem),

                                                cartItem.getRecipe_tax_price(),

                                                ProductFieldReader.getRecipeTax(cartItem.getRecipe_tax_price(),

                                                        cartItem),

                                                cartItem.getProduct_mrp_price(),

                                                ProductFieldReader.getWholeSalePrice(cartItem.getProduct_mrp_price(),

                                                        cartItem),

                                                tempcount,
                                                cartItem.getPrice_id(),

                                                ProductFieldReader.getPriceName(cartItem.getPrice_id(),

                                                        cartItem),


                                                "0",
                                                cartItem.getUnit(),

                                                "0",

                                                CartUtils.getUnitValue(cartItem.getUnit(),

                                                        cartItem),

                                                cartItem.getStockAvailable(),
                                                ProductFieldReader.getStockStatus(cartItem.getStockAvailable(),

                                                        cartItem),

                                                CartUtils.getProductCategory(cartItem),

                                                CartUtils.getProductTax(cartItem),

                                                CartUtils.getIsCustom(cartItem),

                                                CartUtils.getProductDiscount(cartItem),

                                                CartUtils.getProductNote(cartItem)),
                                        cartItem.getRecipe_id());
                            }


                            // adapter.bundle is reused across clicks rather than created here;
                            // requireNonNull throws if it is null, and the currency entry is read
                            // from the R.string.rupiser resource through mContext.
                            Objects.requireNonNull(adapter.bundle).putString(FirebaseAnalytics.Param.CURRENCY, mContext.getResources().getString(R.string.rupiser));
                            // Category, id, name, price and quantity are written under Firebase's
                            // standard parameter keys by helpers that read them from cartItem, the
                            // list entry fetched before the write.
                            ProductFieldReader.putCategoryId(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_CATEGORY);
                            ProductFieldReader.putRecipeId(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_ID);
                            ProductFieldReader.putRecipeName(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_NAME);
                            CartUtils.putPrice(adapter.bundle, cartItem, FirebaseAnalytics.Param.PRICE);
                            ProductFieldReader.putQuantity(adapter.bundle, cartItem, FirebaseAnalytics.Param.QUANTITY);
                            // getItemValue receives the bundle after the entries above have been
                            // written, so it can read them; its result is stored under the VALUE
                            // key.
                            CartUtils.putItemValue(cartItem, CartUtils.getItemValue(adapter.bundle, cartItem), adapter.bundle, FirebaseAnalytics.Param.VALUE);
                            // The assert only checks when Java assertions are enabled; otherwise a
                            // null analytics object fails on the next line with
                            // NullPointerException.
                            assert adapter.analytics != null;
                            adapter.analytics.a(adapter.bundle);
                            // Reload and dismiss come last, after the database write and the
                            // analytics call, so an exception in either of those leaves the dialog
                            // open.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // Any quantity above the stock figure ends here; nothing is written and
                        // the dialog stays open for a new value.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order",
                                activity);
                    }
                } else {
                    // without a stock figure the quantity is capped by the cart count setting
                    if (Float.parseFloat(tempcount) <= CartUtils.getFloatPref(adapter.prefs, "Cart_Count")) {
                        // Example: with Cart_Count stored as 5, input "6" fails the cap above and
                        // shows the stock toast, while "0" reaches this removal branch.
                        if (Float.parseFloat(tempcount) == 0.0F) {
                            OrderProducts cartItem
                                    = items.get(position);
                            if (Objects.equals(items.get(position).getPrice_id(), "")) {

                                // Same unpriced removal as the stock-figure branch: the order id
                                // is fetched, counted, and deleted only on a non-zero count.
                                int count
                                        = CartUtils.countMatchingOrders(cartItem,
                                        adapter.dbHelper,
                                                CartUtils.getOrderId(adapter.dbHelper,cartItem));
                                if (count != 0) {
                                    CartUtils.deleteOrder(adapter.dbHelper,cartItem);
                                }
                            } else {
                                if (!Objects.equals(items.get(position).getPrice_id(), "")) {

                                    // In this Cart_Count branch a priced removal is guarded by
                                    // countOrdersByRecipe, where the stock-figure branch uses
                                    // countPriceOrders for the same case.
                                    int isexit
                                            = CartUtils
                                            .countOrdersByRecipe(items.
                                                            get(position),
                                                    adapter.dbHelper,
                                                    Objects.requireNonNull(items.get(position).getRecipe_id()),
                                                    Objects.requireNonNull(items.get(position).getCategory_id()));
                                    if (isexit != 0) {
                                        // The order id is fetched again here and passed with the
                                        // item to the priced delete.
                                        CartUtils.deletePricedCartItem(cartItem, adapter.dbHelper, CartUtils.getOrderId(adapter.dbHelper,cartItem));
                                    }
                                }
                            }
                            // As in the stock-figure branch, the reload and dismiss run whether or
                            // not anything was deleted.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            OrderProducts cartItem
                                    = items.get(position);
                            // The float picker is set first here too, so it shows the typed value
                            // whether or not a stored order is found.
                            viewModel.floatPicker
                                    .setValue(Float.parseFloat(tempcount));
                            // Here the update is guarded by countPriceOrders, where the
                            // stock-figure branch uses countOrdersByRecipe; the write happens only
                            // when this count is non-zero, and null recipe or category ids throw
                            // first.
                            int count
                                    = CartUtils.countPriceOrders(items.
                                                    get(position),
                                            adapter.dbHelper,
                                            Objects.requireNonNull(items.get(position).getRecipe_id()),
                                            Objects.requireNonNull(items.get(position).getCategory_id()));
                            if (count != 0) {
                                // Same replacement item as in the stock-figure branch, with the
                                // typed text as the quantity and the same two literal "0" slots.
                                CartUtils.updateCartOrder(
                                        cartItem.getRecipe_id(), cartItem,
                                        adapter.dbHelper,
                                        new OrderProducts(cartItem.getRecipe_id(),

                                                CartUtils.getRecipeDisplayName(cartItem.getRecipe_id(),

                                                        cartItem),

                                                cartItem.getRecipe_image(),

                                                ProductFieldReader.getRecipeName(cartItem.getRecipe_image(),

                                                        cartItem),

                                                cartItem.getRecipe_price(),

                                                CartUtils.getRecipePriceValue(cartItem.getRecipe_price(),

                                                        cartItem),

                                                cartItem.getRecipe_tax_price(),

                                                ProductFieldReader.getRecipeTax(cartItem.getRecipe_tax_price(),

                                                        cartItem),

                                                cartItem.getProduct_mrp_price(),

                                                ProductFieldReader.getWholeSalePrice(cartItem.getProduct_mrp_price(),

                                                        cartItem),

                                                tempcount,
                                                cartItem.getPrice_id(),

                                                ProductFieldReader.getPriceName(cartItem.getPrice_id(),

                                                        cartItem),

                                                "0",
                                                cartItem.getUnit(),

                                                "0",

                                                CartUtils.getUnitValue(cartItem.getUnit(),

                                                        cartItem),

                                                cartItem.getStockAvailable(),
                                                ProductFieldReader.getStockStatus(cartItem.getStockAvailable(),

                                                        cartItem),

                                                CartUtils.getProductCategory(cartItem),

                                                CartUtils.getProductTax(cartItem),

                                                CartUtils.getIsCustom(cartItem),

                                                CartUtils.getProductDiscount(cartItem),

                                                CartUtils.getProductNote(cartItem)),
                                        cartItem.getRecipe_id());
                            }


                            // The analytics block matches the stock-figure branch: the same keys
                            // in the same bundle, then the analytics call, then reload and
                            // dismiss.
                            Objects.requireNonNull(adapter.bundle).putString(FirebaseAnalytics.Param.CURRENCY, mContext.getResources().getString(R.string.rupiser));
                            ProductFieldReader.putCategoryId(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_CATEGORY);
                            ProductFieldReader.putRecipeId(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_ID);
                            ProductFieldReader.putRecipeName(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_NAME);
                            CartUtils.putPrice(adapter.bundle, cartItem, FirebaseAnalytics.Param.PRICE);
                            ProductFieldReader.putQuantity(adapter.bundle, cartItem, FirebaseAnalytics.Param.QUANTITY);
                            CartUtils.putItemValue(cartItem, CartUtils.getItemValue(adapter.bundle, cartItem), adapter.bundle, FirebaseAnalytics.Param.VALUE);
                            // Without enabled assertions this line checks nothing, and a null
                            // analytics object throws on the next call.
                            assert adapter.analytics != null;
                            adapter.analytics.a(adapter.bundle);
                            // The reload happens only after the write and the analytics call have
                            // completed.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // Exceeding the Cart_Count cap gives the same stock message as exceeding a
                        // stock figure, so both limits look alike on screen.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order",
                                activity);
                    }
                }
            } else {
                // Empty input in decimal mode ends here, because the first check in onClick lets
                // empty text through.
                CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value",
                        activity);
            }

        }

        else   {
            // The whole-number tree mirrors mode 0 but ends on the integer picker, and its
            // isWholeNumber check comes only in the two non-zero update branches.
            if (DialogHelper.getTextLength(input) > 0) {
                // The text is kept as a String; it is parsed again at each comparison and stored
                // unparsed as the quantity.
                String tempcount = String.valueOf(input.getText());
                ArrayList<OrderProducts>items
                        = adapter.items;
                // As in mode 0, the cast requires a CartActivity and mContext only feeds the
                // currency resource lookup.
                CartActivity mContext =
                        (CartActivity) adapter.currentActivity;
                // Same stock choice as mode 0: a null or empty stock string falls to the
                // Cart_Count cap.
                if (items.get(position).getStockAvailable() != null && !Objects.equals(items.get(position).getStockAvailable(), "")) {
                    // The stock limit is still compared as a float, so decimal text can pass this
                    // check and is turned back later.
                    if (Float.parseFloat(tempcount) <= Float.parseFloat(Objects.requireNonNull(items.get(position).getStockAvailable()))) {
                        // Zero is tested on the float before any whole-number check, so "0.0"
                        // removes the item in this mode too.
                        if (Float.parseFloat(tempcount) == 0.0F) {
                            OrderProducts cartItem
                                    = items.get(position);
                            if (Objects.equals(items.get(position).getPrice_id(), "")) {
                                // The unpriced removal matches mode 0: order id, count, then
                                // delete only on a non-zero count.
                                int count
                                        = CartUtils.countMatchingOrders(cartItem,
                                        adapter.dbHelper,
                                                CartUtils.getOrderId(adapter.dbHelper,cartItem));
                                if (count != 0) {
                                    CartUtils.deleteOrder(adapter.dbHelper,cartItem);
                                }
                            } else {
                                if (!Objects.equals(items.get(position).getPrice_id(), "")) {
                                    // A priced removal in this stock-figure branch is guarded by
                                    // countPriceOrders, as in mode 0's stock-figure branch.
                                    int isexit
                                            = CartUtils.countPriceOrders(items.get(position),
                                            adapter.dbHelper,
                                            Objects.requireNonNull(items.get(position).getRecipe_id()),
                                            Objects.requireNonNull(items.get(position).getCategory_id()));
                                    if (isexit != 0) {
                                        CartUtils.deletePricedCartItem(cartItem, adapter.dbHelper, CartUtils.getOrderId(adapter.dbHelper,cartItem));
                                    }
                                }
                            }
                            // The reload and dismiss run even when no stored order matched and
                            // nothing was deleted.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            OrderProducts cartItem
                                    = items.get(position);
                            // Decimal text such as "3.5" only gets the "Please enter value"
                            // prompt here, after the stock check has passed.
                            if (!CartUtils.isWholeNumber(tempcount)) {
                                CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                                // Returning here leaves the picker, database, analytics bundle and
                                // dialog as they were.
                                return;
                            }
                            // Integer.parseInt runs only after isWholeNumber accepted the text;
                            // the same unparsed text is stored as the quantity below.
                            viewModel.intPicker.setValue(Integer.parseInt(tempcount));
                            // As in mode 0's stock-figure branch, the update is guarded by
                            // countOrdersByRecipe, and null recipe or category ids throw before
                            // any write.
                            int count
                                    = CartUtils.
                                    countOrdersByRecipe(items.get(position),
                                            adapter.dbHelper,
                                            Objects.requireNonNull(items.get(position).getRecipe_id()),
                                            Objects.requireNonNull(items.get(position).getCategory_id()));
                            if (count != 0) {
                                // Same replacement item as in mode 0, with the typed whole-number
                                // text, for example "3", as the quantity.
                                CartUtils.updateCartOrder(
                                        cartItem.getRecipe_id(), cartItem,
                                        adapter.dbHelper,
                                        new OrderProducts(cartItem.getRecipe_id(),

                                                CartUtils.getRecipeDisplayName(cartItem.getRecipe_id(),

                                                        cartItem),

                                                cartItem.getRecipe_image(),

                                                ProductFieldReader.getRecipeName(cartItem.getRecipe_image(),

                                                        cartItem),

                                                cartItem.getRecipe_price(),

                                                CartUtils.getRecipePriceValue(cartItem.getRecipe_price(),

                                                        cartItem),

                                                cartItem.getRecipe_tax_price(),

                                                ProductFieldReader.getRecipeTax(cartItem.getRecipe_tax_price(),

                                                        cartItem),

                                                cartItem.getProduct_mrp_price(),

                                                ProductFieldReader.getWholeSalePrice(cartItem.getProduct_mrp_price(),

                                                        cartItem),

                                                tempcount,
                                                cartItem.getPrice_id(),

                                                ProductFieldReader.getPriceName(cartItem.getPrice_id(),

                                                        cartItem),


                                                "0",
                                                cartItem.getUnit(),

                                                "0",

                                                CartUtils.getUnitValue(cartItem.getUnit(),

                                                        cartItem),

                                                cartItem.getStockAvailable(),
                                                ProductFieldReader.getStockStatus(cartItem.getStockAvailable(),

                                                        cartItem),

                                                CartUtils.getProductCategory(cartItem),

                                                CartUtils.getProductTax(cartItem),

                                                CartUtils.getIsCustom(cartItem),

                                                CartUtils.getProductDiscount(cartItem),

                                                CartUtils.getProductNote(cartItem)),
                                        cartItem.getRecipe_id());
                            }


                            // Analytics are written exactly as in mode 0, into the same reused
                            // bundle.
                            Objects.requireNonNull(adapter.bundle).putString(FirebaseAnalytics.Param.CURRENCY, mContext.getResources().getString(R.string.rupiser));
                            ProductFieldReader.putCategoryId(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_CATEGORY);
                            ProductFieldReader.putRecipeId(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_ID);
                            ProductFieldReader.putRecipeName(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_NAME);
                            CartUtils.putPrice(adapter.bundle, cartItem, FirebaseAnalytics.Param.PRICE);
                            ProductFieldReader.putQuantity(adapter.bundle, cartItem, FirebaseAnalytics.Param.QUANTITY);
                            CartUtils.putItemValue(cartItem, CartUtils.getItemValue(adapter.bundle, cartItem), adapter.bundle, FirebaseAnalytics.Param.VALUE);
                            assert adapter.analytics != null;
                            adapter.analytics.a(adapter.bundle);
                            // The cart reload and the dismiss come after the write and the
                            // analytics call.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // Quantities above the stock figure end here, with nothing written and the
                        // dialog left open.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order",
                                activity);
                    }
                } else {
                    // Cart_Count is compared as a float here as well, so with a cap of 5, "2.5"
                    // passes this test and is rejected later by isWholeNumber.
                    if (Float.parseFloat(tempcount) <= CartUtils.getFloatPref(adapter.prefs, "Cart_Count")) {
                        if (Float.parseFloat(tempcount) == 0.0F) {
                            OrderProducts cartItem
                                    = items.get(position);
                            if (Objects.equals(items.get(position).getPrice_id(), "")) {
                                // The unpriced removal follows the same order id, count and delete
                                // sequence as the other branches.
                                int count = CartUtils.countMatchingOrders(cartItem,
                                        adapter.dbHelper,
                                                CartUtils.getOrderId(adapter.dbHelper,cartItem));
                                if (count != 0) {
                                    CartUtils.deleteOrder(adapter.dbHelper,cartItem);
                                }
                            } else {
                                if (!Objects.equals(items.get(position).getPrice_id(), "")) {
                                    // In this Cart_Count branch a priced removal is guarded by
                                    // countOrdersByRecipe, matching mode 0's Cart_Count branch.
                                    int isexit = CartUtils
                                            .countOrdersByRecipe(items.get(position),
                                                    adapter.dbHelper,
                                                    Objects.requireNonNull(items.get(position).getRecipe_id()),
                                                    Objects.requireNonNull(items.get(position).getCategory_id()));
                                    if (isexit != 0) {
                                        CartUtils.deletePricedCartItem(cartItem, adapter.dbHelper, CartUtils.getOrderId(adapter.dbHelper,cartItem));
                                    }
                                }
                            }
                            // Reload and dismiss follow the removal path whether or not a delete
                            // ran.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            OrderProducts cartItem
                                    = items.get(position);
                            // The whole-number check sits at the same point as in the stock-figure
                            // branch: after the cap and zero tests, before any state is changed.
                            if (!CartUtils.isWholeNumber(tempcount)) {
                                CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                                return;
                            }
                            // The integer picker receives the parsed value before the database
                            // check, so it changes even if no stored order is found.
                            viewModel.intPicker.setValue(Integer.parseInt(tempcount));
                            // Unlike mode 0's Cart_Count branch, which uses countPriceOrders, this
                            // update is guarded by countOrdersByRecipe.
                            int count = CartUtils
                                    .countOrdersByRecipe(items.get(position),
                                            adapter.dbHelper,
                                            Objects.requireNonNull(items.get(position).getRecipe_id()),
                                            Objects.requireNonNull(items.get(position).getCategory_id()));
                            if (count != 0) {
                                // Same replacement item as the other update branches, with the
                                // typed whole-number text as the quantity.
                                CartUtils.updateCartOrder(
                                        cartItem.getRecipe_id(), cartItem,
                                        adapter.dbHelper,
                                        new OrderProducts(cartItem.getRecipe_id(),

                                                CartUtils.getRecipeDisplayName(cartItem.getRecipe_id(),

                                                        cartItem),

                                                cartItem.getRecipe_image(),

                                                ProductFieldReader.getRecipeName(cartItem.getRecipe_image(),

                                                        cartItem),

                                                cartItem.getRecipe_price(),

                                                CartUtils.getRecipePriceValue(cartItem.getRecipe_price(),

                                                        cartItem),

                                                cartItem.getRecipe_tax_price(),

                                                ProductFieldReader.getRecipeTax(cartItem.getRecipe_tax_price(),

                                                        cartItem),

                                                cartItem.getProduct_mrp_price(),

                                                ProductFieldReader.getWholeSalePrice(cartItem.getProduct_mrp_price(),

                                                        cartItem),

                                                tempcount,
                                                cartItem.getPrice_id(),

                                                ProductFieldReader.getPriceName(cartItem.getPrice_id(),

                                                        cartItem),

                                                "0",
                                                cartItem.getUnit(),

                                                "0",

                                                CartUtils.getUnitValue(cartItem.getUnit(),

                                                        cartItem),

                                                cartItem.getStockAvailable(),
                                                ProductFieldReader.getStockStatus(cartItem.getStockAvailable(),

                                                        cartItem),

                                                CartUtils.getProductCategory(cartItem),

                                                CartUtils.getProductTax(cartItem),

                                                CartUtils.getIsCustom(cartItem),

                                                CartUtils.getProductDiscount(cartItem),

                                                CartUtils.getProductNote(cartItem)),
                                        cartItem.getRecipe_id());
                            }


                            // The analytics entries and call match every other update branch,
                            // using the same reused bundle.
                            Objects.requireNonNull(adapter.bundle).putString(FirebaseAnalytics.Param.CURRENCY, mContext.getResources().getString(R.string.rupiser));
                            ProductFieldReader.putCategoryId(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_CATEGORY);
                            ProductFieldReader.putRecipeId(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_ID);
                            ProductFieldReader.putRecipeName(adapter.bundle, cartItem, FirebaseAnalytics.Param.ITEM_NAME);
                            CartUtils.putPrice(adapter.bundle, cartItem, FirebaseAnalytics.Param.PRICE);
                            ProductFieldReader.putQuantity(adapter.bundle, cartItem, FirebaseAnalytics.Param.QUANTITY);
                            CartUtils.putItemValue(cartItem, CartUtils.getItemValue(adapter.bundle, cartItem), adapter.bundle, FirebaseAnalytics.Param.VALUE);
                            assert adapter.analytics != null;
                            adapter.analytics.a(adapter.bundle);
                            // Reload and dismiss come last, so they are reached only if the write
                            // and the analytics call did not throw.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // Exceeding the Cart_Count cap shows the stock message here too.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order",
                                activity);
                    }
                }
            } else {
                // Empty input in whole-number mode ends here, with the dialog left open.
                CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value",
                        activity);
            }


        }
    }
}
