/*
 * Handles the Done key on a cart line's quantity dialog by checking the typed quantity and then
 * removing, updating or leaving the stored order line. The checks run in a fixed order: empty
 * text, non-numeric text, the stock ceiling, zero, and then, outside kind 0, a whole-number check.
 * The first check that fails shows a toast and leaves the dialog open. An accepted zero deletes
 * the line through the adapter's dbHelper. Any other accepted value sets the row picker, rewrites
 * the stored line, fills the adapter's shared analytics bundle and logs it. Both outcomes end by
 * reloading the cart and closing the dialog.
 */
package app.cart.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.google.firebase.analytics.FirebaseAnalytics;
import helpers.DialogHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Editor-action listener for the quantity field of a cart line's edit dialog. kind picks how an
 * accepted quantity is pushed back to the row: 0 uses the row's float picker, any other value uses
 * the int picker. All state is fixed at construction, so position must still index the same item
 * in cart.items when the action fires.
 */
public final class CartQuantityDoneListener implements TextView.OnEditorActionListener {
    /**
     * Only 0 is tested. Every other value, including negative ones, takes the default branch and
     * is held to the whole-number rule.
     */
    public final int kind;
    /**
     * Read only when Done fires. The listener never writes to it, so rejected text stays in the
     * field and the user can correct it.
     */
    public final AppCompatEditText quantityInput;
    /**
     * Source of items, prefs, dbHelper, bundle, analytics and currentActivity. These are read
     * through this reference each time the action fires, so changes the adapter makes to them
     * after construction are seen here.
     */
    public final OrderItemAdapter cart;
    /**
     * Index into cart.items, read again at every items.get(position) call. If the list has shrunk
     * below this index, ArrayList.get throws IndexOutOfBoundsException before any check or toast.
     */
    public final int position;
    /**
     * Used for toasts and for loadCartItems after an accepted edit. The currency string is read
     * through cart.currentActivity, not through this field.
     */
    public final CartActivity activity;
    /**
     * Dismissed only after an accepted zero or an accepted update. Every rejection leaves it
     * showing.
     */
    public final Dialog dialog;
    /**
     * Kind 0 writes only floatPicker and the other kinds write only intPicker. The picker is set
     * before the database step, so the row shows the new value even when no stored row matched.
     */
    public final CartRowViewHolder viewModel;

    /**
     * Stores each reference as given, with no checks. A null argument surfaces only when Done is
     * pressed and that field is first used.
     */
    public CartQuantityDoneListener(AppCompatEditText quantityInput, OrderItemAdapter cart, int position, CartActivity activity, Dialog dialog, CartRowViewHolder viewModel, int kind) {
        this.kind = kind;
        this.quantityInput = quantityInput;
        this.cart = cart;
        this.position = position;
        this.activity = activity;
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    /**
     * Returns false only for actions other than Done, and true for every Done, accepted or not.
     * The result therefore tells the framework whether the key was handled, not whether the
     * quantity was saved.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Both branches run the same stock checks, deletions, database updates and analytics
        // logging. They differ only in which picker is set and how the text is parsed, so a change
        // to one branch normally has to be made in the other as well.
        switch (this.kind) {
            // Float mode. Accepted quantities may be fractional and go to floatPicker, for example
            // 1.5 from the text "1.5".
            case 0: {
                // The fields are final, so these locals hold the same values the fields do for the
                // whole call.
                AppCompatEditText quantityInput = this.quantityInput;
                OrderItemAdapter cart = this.cart;
                int position = this.position;
                CartActivity activity = this.activity;
                Dialog dialog = this.dialog;
                CartRowViewHolder viewModel = this.viewModel;
                // 6 is EditorInfo.IME_ACTION_DONE
                if (actionId != 6) {
                    // Nothing below runs for other actions such as Next, and no toast is shown.
                    return false;
                }
                // An empty field never reaches the parsers below. It falls through to the "Please
                // enter value" message and the dialog stays open.
                if (DialogHelper.textLength(quantityInput) > 0) {
                    // Non-empty text that Float.parseFloat cannot read, such as "." or "-",
                    // gets the same "Please enter value" message and the dialog stays open.
                    String quantityText = String.valueOf(quantityInput.getText());
                    // Every later Float.parseFloat(quantityText) in this branch depends on this
                    // check having passed. Text that reached those calls unparsed would throw
                    // NumberFormatException instead of showing a toast.
                    if (!CartUtils.isNumber(quantityText)) {
                        // The early return skips the stock and zero checks and leaves the dialog
                        // open.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                        return true;
                    }
                    // The list is a raw ArrayList, so each element is cast to OrderProducts on
                    // use. A non-OrderProducts element would throw ClassCastException at the first
                    // cast.
                    ArrayList items = cart.items;
                    // The adapter's activity is cast to CartActivity. It is used only to read the
                    // currency string for analytics.
                    CartActivity hostActivity = (CartActivity) cart.currentActivity;
                    // Used only for the null half of the stock test. The empty-string half reads
                    // the item from the list again.
                    OrderProducts currentProduct = (OrderProducts) items.get(position);
                    // A null or empty stock value means the item has no per-item stock. In that
                    // case the limit comes from the "Cart_Count" preference instead of the item's
                    // own stock.
                    if (currentProduct.getStockAvailable() == null || Objects.equals(((OrderProducts) items.get(position)).getStockAvailable(), "")) {
                        // The comparison is written as "not <=" so that a NaN quantity also counts
                        // as over the limit and is rejected. Any quantity above the limit shows
                        // the stock message and leaves the dialog open for correction.
                        if (!(Float.parseFloat(quantityText) <= CartUtils.readCount(cart.prefs, "Cart_Count"))) {
                            // No return here. Control falls through to the final return true, so
                            // the Done key is consumed and the dialog stays open.
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                        } else if (Float.parseFloat(quantityText) == 0.0f) {
                            // Reached when the entry equals 0.0f. Text such as "0", "0.00" or "-0"
                            // parses to a value equal to 0.0f, so each one removes the line rather
                            // than setting a zero quantity.
                            int zeroValue = CartActivity.ZERO_VALUE;
                            Object item = items.get(position);
                            OrderProducts product = (OrderProducts) item;
                            // Products with an empty price id are found and deleted by key.
                            // Products with a price id are found by recipe id and category id,
                            // then deleted by key. The count check keeps a delete from running for
                            // a row that is not stored.
                            if (Objects.equals(((OrderProducts) items.get(position)).getPrice_id(), "")) {
                                // The key comes from keyFor with the same helper and product that
                                // are later passed to countByKey and deleteProduct.
                                OrderPlaceDbHelper dbHelper = cart.dbHelper;
                                if (CartUtils.countByKey(product, dbHelper, CartUtils.keyFor(dbHelper, product)) != 0) {
                                    CartUtils.deleteProduct(cart.dbHelper, product);
                                }
                            } else if (!Objects.equals(((OrderProducts) items.get(position)).getPrice_id(), "")) {
                                // Here the count uses recipe id and category id, while the delete
                                // below uses the key from keyFor. A row can therefore match the
                                // count by recipe and category and still be removed by its key.
                                OrderPlaceDbHelper dbHelper = cart.dbHelper;
                                // These ids are read from the list element at position, which is
                                // the same object as product.
                                String recipe_id = ((OrderProducts) items.get(position)).getRecipe_id();
                                String category_id = ((OrderProducts) items.get(position)).getCategory_id();
                                if (CartUtils.countByRecipe((OrderProducts) items.get(position), dbHelper, recipe_id, category_id) != 0) {
                                    OrderPlaceDbHelper helper = cart.dbHelper;
                                    // The key is computed from the same helper that performs the
                                    // delete.
                                    CartUtils.deleteByKey(product, helper, CartUtils.keyFor(helper, product));
                                }
                            }
                            // The cart is reloaded before the dialog is dismissed, so the list
                            // already reflects the deletion when the dialog closes. The isShowing
                            // check avoids dismissing a dialog that has already gone.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            // Reached for a quantity that is non-zero and not above the
                            // "Cart_Count" ceiling, for example 3 with a ceiling of 10.
                            int zeroValue = CartActivity.ZERO_VALUE;
                            Object item = items.get(position);
                            OrderProducts product = (OrderProducts) item;
                            // The float picker accepts fractional quantities, so a value such as
                            // 1.5 is kept as entered.
                            viewModel.floatPicker.setValue(Float.parseFloat(quantityText));
                            // The count below uses the same recipe id and category id lookup as
                            // the zero path, so a row is updated only where it could also have
                            // been deleted.
                            OrderPlaceDbHelper dbHelper = cart.dbHelper;
                            String recipe_id = ((OrderProducts) items.get(position)).getRecipe_id();
                            String category_id = ((OrderProducts) items.get(position)).getCategory_id();
                            // When the count is 0, the update is skipped, but analytics, the
                            // reload and the dismiss below still run.
                            if (CartUtils.countByRecipe((OrderProducts) items.get(position), dbHelper, recipe_id, category_id) != 0) {
                                OrderPlaceDbHelper helper = cart.dbHelper;
                                // The stored row is rebuilt with every field copied from the
                                // current product except the quantity, which takes the entered
                                // text. Two of the fields are set to the literal "0". The update
                                // only happens when a matching row exists, so a product missing
                                // from the database is not inserted here.
                                OrderProducts updatedProduct = new OrderProducts(product.getRecipe_id(), CartUtils.fieldAfterRecipeId(product.getRecipe_id(), product), product.getRecipe_image(), ProductFieldReader.getRecipeName(product.getRecipe_image(), product), product.getRecipe_price(), CartUtils.fieldAfterPrice(product.getRecipe_price(), product), product.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product), product.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product), quantityText, product.getPrice_id(), ProductFieldReader.getPriceName(product.getPrice_id(), product), "0", product.getUnit(), "0", CartUtils.fieldAfterUnit(product.getUnit(), product), product.getStockAvailable(), ProductFieldReader.getStockStatus(product.getStockAvailable(), product), CartUtils.getDiscountAmount(product), CartUtils.taxAmountOf(product), CartUtils.getIsCustom(product), CartUtils.hsnCodeOf(product), CartUtils.serialNumberOf(product));
                                // The recipe id is passed twice, alongside the old product and the
                                // rebuilt one. The in-memory product in items is left unchanged,
                                // and only the stored row gets quantityText.
                                CartUtils.updateProduct(product.getRecipe_id(), product, helper, updatedProduct, product.getRecipe_id());
                            }
                            // The analytics bundle is shared through the adapter and written in
                            // place. Each key set here overwrites the value left by the previous
                            // edit.
                            Bundle bundle = cart.bundle;
                            // The currency text comes from a resource of the adapter's host
                            // activity, not from the dialog's activity.
                            bundle.putString("currency", hostActivity.getResources().getString(2131820572));
                            Bundle categoryBundle = cart.bundle;
                            // Each put goes into the same cart.bundle, whichever local name it is
                            // reached through, so the keys build up in one object.
                            ProductFieldReader.putCategoryId(categoryBundle, product, "item_category");
                            Bundle idBundle = cart.bundle;
                            ProductFieldReader.putRecipeId(idBundle, product, "item_id");
                            Bundle nameBundle = cart.bundle;
                            ProductFieldReader.putRecipeName(nameBundle, product, "item_name");
                            Bundle priceBundle = cart.bundle;
                            CartUtils.putPrice(priceBundle, product, "price");
                            Bundle quantityBundle = cart.bundle;
                            // The product passed here is the in-memory item, not updatedProduct.
                            // Whatever the put reads, it reads from the object the rebuild copied
                            // from.
                            ProductFieldReader.putQuantity(quantityBundle, product, "quantity");
                            Bundle valueBundle = cart.bundle;
                            // The "value" entry is computed from the bundle after price and
                            // quantity have been put into it. Moving this line above those two
                            // would compute it from the previous edit's figures.
                            CartUtils.putValue(product, CartUtils.lineValueOf(valueBundle, product), valueBundle, "value");
                            // The analytics object is taken from the adapter, so every line's
                            // edits log through the same instance and the same bundle.
                            FirebaseAnalytics analytics = cart.analytics;
                            // The event is sent after the database update and before the cart
                            // reload. Analytics is logged even when no stored row matched and
                            // nothing was updated.
                            analytics.a(cart.bundle);
                            // The reload runs before the dismiss, as on the zero path, so both
                            // accepted outcomes leave the list in the same state before the dialog
                            // closes.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else if (!(Float.parseFloat(quantityText) <= Float.parseFloat(((OrderProducts) items.get(position)).getStockAvailable()))) {
                        // Here the ceiling is the item's own stock parsed as a float. With stock
                        // "5", an entry of "6" reaches this toast and "5" moves on to the zero
                        // check. Stock text that Float.parseFloat cannot read throws
                        // NumberFormatException in the comparison above.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                    } else if (Float.parseFloat(quantityText) == 0.0f) {
                        // This zero path is the same as the one for items without stock, and is
                        // reached only after the entry passed the item's own stock ceiling.
                        int zeroValue = CartActivity.ZERO_VALUE;
                        Object item = items.get(position);
                        OrderProducts product = (OrderProducts) item;
                        // An empty price id selects the key-based count and delete. Any other
                        // price id, including null, selects the recipe and category lookup.
                        if (Objects.equals(((OrderProducts) items.get(position)).getPrice_id(), "")) {
                            OrderPlaceDbHelper dbHelper = cart.dbHelper;
                            if (CartUtils.countByKey(product, dbHelper, CartUtils.keyFor(dbHelper, product)) != 0) {
                                CartUtils.deleteProduct(cart.dbHelper, product);
                            }
                        } else if (!Objects.equals(((OrderProducts) items.get(position)).getPrice_id(), "")) {
                            OrderPlaceDbHelper dbHelper = cart.dbHelper;
                            String recipe_id = ((OrderProducts) items.get(position)).getRecipe_id();
                            String category_id = ((OrderProducts) items.get(position)).getCategory_id();
                            if (CartUtils.countByRecipe((OrderProducts) items.get(position), dbHelper, recipe_id, category_id) != 0) {
                                OrderPlaceDbHelper helper = cart.dbHelper;
                                CartUtils.deleteByKey(product, helper, CartUtils.keyFor(helper, product));
                            }
                        }
                        // The reload runs whether or not a stored row was found and deleted.
                        activity.loadCartItems();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        // Reached for a non-zero quantity within the item's own stock, for example
                        // 2.5 with stock "4".
                        int zeroValue = CartActivity.ZERO_VALUE;
                        Object item = items.get(position);
                        OrderProducts product = (OrderProducts) item;
                        // Fractional values are kept here, so 2.5 is set on the picker as 2.5.
                        viewModel.floatPicker.setValue(Float.parseFloat(quantityText));
                        OrderPlaceDbHelper dbHelper = cart.dbHelper;
                        String recipe_id = ((OrderProducts) items.get(position)).getRecipe_id();
                        String category_id = ((OrderProducts) items.get(position)).getCategory_id();
                        // The same recipe and category count as the unlimited-stock path decides
                        // whether the stored row is rewritten.
                        if (CartUtils.countByRecipe((OrderProducts) items.get(position), dbHelper, recipe_id, category_id) != 0) {
                            OrderPlaceDbHelper helper = cart.dbHelper;
                            // This rebuild matches the unlimited-stock path field for field,
                            // including the two literal "0" values and quantityText as the
                            // quantity.
                            OrderProducts updatedProduct = new OrderProducts(product.getRecipe_id(), CartUtils.fieldAfterRecipeId(product.getRecipe_id(), product), product.getRecipe_image(), ProductFieldReader.getRecipeName(product.getRecipe_image(), product), product.getRecipe_price(), CartUtils.fieldAfterPrice(product.getRecipe_price(), product), product.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product), product.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product), quantityText, product.getPrice_id(), ProductFieldReader.getPriceName(product.getPrice_id(), product), "0", product.getUnit(), "0", CartUtils.fieldAfterUnit(product.getUnit(), product), product.getStockAvailable(), ProductFieldReader.getStockStatus(product.getStockAvailable(), product), CartUtils.getDiscountAmount(product), CartUtils.taxAmountOf(product), CartUtils.getIsCustom(product), CartUtils.hsnCodeOf(product), CartUtils.serialNumberOf(product));
                            CartUtils.updateProduct(product.getRecipe_id(), product, helper, updatedProduct, product.getRecipe_id());
                        }
                        // The bundle is filled in place, so keys from earlier edits that this path
                        // does not overwrite stay in it.
                        Bundle bundle = cart.bundle;
                        bundle.putString("currency", hostActivity.getResources().getString(2131820572));
                        Bundle categoryBundle = cart.bundle;
                        ProductFieldReader.putCategoryId(categoryBundle, product, "item_category");
                        Bundle idBundle = cart.bundle;
                        ProductFieldReader.putRecipeId(idBundle, product, "item_id");
                        Bundle nameBundle = cart.bundle;
                        ProductFieldReader.putRecipeName(nameBundle, product, "item_name");
                        Bundle priceBundle = cart.bundle;
                        CartUtils.putPrice(priceBundle, product, "price");
                        Bundle quantityBundle = cart.bundle;
                        ProductFieldReader.putQuantity(quantityBundle, product, "quantity");
                        Bundle valueBundle = cart.bundle;
                        CartUtils.putValue(product, CartUtils.lineValueOf(valueBundle, product), valueBundle, "value");
                        FirebaseAnalytics analytics = cart.analytics;
                        // Logging happens after the database step and does not depend on the count
                        // having found a row.
                        analytics.a(cart.bundle);
                        // The dialog closes only after the cart has been reloaded.
                        activity.loadCartItems();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                }
                // The action is consumed whenever it was Done, whether the input was accepted,
                // rejected or empty. The keyboard therefore does not perform its default Done
                // handling.
                return true;
            }
            // Integer mode for every kind other than 0. After the stock and zero checks, the entry
            // must pass isWholeNumber before it reaches intPicker.
            default: {
                // These locals mirror the final fields, exactly as in branch 0.
                AppCompatEditText quantityInput = this.quantityInput;
                OrderItemAdapter cart = this.cart;
                int position = this.position;
                CartActivity activity = this.activity;
                Dialog dialog = this.dialog;
                CartRowViewHolder viewModel = this.viewModel;
                // 6 is EditorInfo.IME_ACTION_DONE
                if (actionId != 6) {
                    // Any action other than Done is not consumed, so the framework applies its
                    // default behaviour.
                    return false;
                }
                // Empty text goes straight to the "Please enter value" toast below and is never
                // parsed.
                if (DialogHelper.textLength(quantityInput) > 0) {
                    String quantityText = String.valueOf(quantityInput.getText());
                    // The later Float.parseFloat calls in this branch depend on this check, just
                    // as they do in branch 0.
                    if (!CartUtils.isNumber(quantityText)) {
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                        return true;
                    }
                    // The same raw list as in branch 0, indexed by the captured position.
                    ArrayList items = cart.items;
                    CartActivity hostActivity = (CartActivity) cart.currentActivity;
                    OrderProducts currentProduct = (OrderProducts) items.get(position);
                    // As in branch 0, a null or empty stock value selects the "Cart_Count" ceiling
                    // instead of the item's stock.
                    if (currentProduct.getStockAvailable() == null || Objects.equals(((OrderProducts) items.get(position)).getStockAvailable(), "")) {
                        // This is the same "Cart_Count" ceiling as branch 0. The float comparison
                        // passes a fractional entry such as 2.5, which is then turned back by the
                        // whole-number check below.
                        if (!(Float.parseFloat(quantityText) <= CartUtils.readCount(cart.prefs, "Cart_Count"))) {
                            // Falls through to return true with the dialog still open.
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                        } else if (Float.parseFloat(quantityText) == 0.0f) {
                            // Zero is handled before the whole-number check, so "0.0" deletes the
                            // line even though it is not written as an integer.
                            int zeroValue = CartActivity.ZERO_VALUE;
                            Object item = items.get(position);
                            OrderProducts product = (OrderProducts) item;
                            if (Objects.equals(((OrderProducts) items.get(position)).getPrice_id(), "")) {
                                OrderPlaceDbHelper dbHelper = cart.dbHelper;
                                if (CartUtils.countByKey(product, dbHelper, CartUtils.keyFor(dbHelper, product)) != 0) {
                                    CartUtils.deleteProduct(cart.dbHelper, product);
                                }
                            } else if (!Objects.equals(((OrderProducts) items.get(position)).getPrice_id(), "")) {
                                OrderPlaceDbHelper dbHelper = cart.dbHelper;
                                String recipe_id = ((OrderProducts) items.get(position)).getRecipe_id();
                                String category_id = ((OrderProducts) items.get(position)).getCategory_id();
                                if (CartUtils.countByRecipe((OrderProducts) items.get(position), dbHelper, recipe_id, category_id) != 0) {
                                    OrderPlaceDbHelper helper = cart.dbHelper;
                                    CartUtils.deleteByKey(product, helper, CartUtils.keyFor(helper, product));
                                }
                            }
                            // The cart is reloaded before the dismiss, as in the other accepted
                            // paths.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else if (!CartUtils.isWholeNumber(quantityText)) {
                            // Shows the same message as for empty text, and the dialog stays open.
                            // For example, "2.5" within the ceiling ends here in this branch,
                            // while branch 0 would accept it.
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                        } else {
                            // Reached only for a non-zero whole number within the "Cart_Count"
                            // ceiling, for example "3" with a ceiling of 10.
                            int zeroValue = CartActivity.ZERO_VALUE;
                            Object item = items.get(position);
                            OrderProducts product = (OrderProducts) item;
                            // Fractional text such as "2.5" passes the stock checks above as a
                            // float but is turned back by the whole-number check. Zero never
                            // gets here because the zero case is handled earlier.
                            viewModel.intPicker.setValue(Integer.parseInt(quantityText));
                            // The same recipe and category lookup as branch 0 decides whether the
                            // stored row is rewritten.
                            OrderPlaceDbHelper dbHelper = cart.dbHelper;
                            String recipe_id = ((OrderProducts) items.get(position)).getRecipe_id();
                            String category_id = ((OrderProducts) items.get(position)).getCategory_id();
                            // A count of 0 skips only the database update. The picker has already
                            // been set, and analytics still runs.
                            if (CartUtils.countByRecipe((OrderProducts) items.get(position), dbHelper, recipe_id, category_id) != 0) {
                                OrderPlaceDbHelper helper = cart.dbHelper;
                                OrderProducts updatedProduct = new OrderProducts(product.getRecipe_id(), CartUtils.fieldAfterRecipeId(product.getRecipe_id(), product), product.getRecipe_image(), ProductFieldReader.getRecipeName(product.getRecipe_image(), product), product.getRecipe_price(), CartUtils.fieldAfterPrice(product.getRecipe_price(), product), product.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product), product.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product), quantityText, product.getPrice_id(), ProductFieldReader.getPriceName(product.getPrice_id(), product), "0", product.getUnit(), "0", CartUtils.fieldAfterUnit(product.getUnit(), product), product.getStockAvailable(), ProductFieldReader.getStockStatus(product.getStockAvailable(), product), CartUtils.getDiscountAmount(product), CartUtils.taxAmountOf(product), CartUtils.getIsCustom(product), CartUtils.hsnCodeOf(product), CartUtils.serialNumberOf(product));
                                CartUtils.updateProduct(product.getRecipe_id(), product, helper, updatedProduct, product.getRecipe_id());
                            }
                            // Analytics is filled exactly as in branch 0. The quantity written
                            // into the stored row is quantityText, not the parsed int.
                            Bundle bundle = cart.bundle;
                            bundle.putString("currency", hostActivity.getResources().getString(2131820572));
                            Bundle categoryBundle = cart.bundle;
                            ProductFieldReader.putCategoryId(categoryBundle, product, "item_category");
                            Bundle idBundle = cart.bundle;
                            ProductFieldReader.putRecipeId(idBundle, product, "item_id");
                            Bundle nameBundle = cart.bundle;
                            ProductFieldReader.putRecipeName(nameBundle, product, "item_name");
                            Bundle priceBundle = cart.bundle;
                            CartUtils.putPrice(priceBundle, product, "price");
                            Bundle quantityBundle = cart.bundle;
                            ProductFieldReader.putQuantity(quantityBundle, product, "quantity");
                            Bundle valueBundle = cart.bundle;
                            CartUtils.putValue(product, CartUtils.lineValueOf(valueBundle, product), valueBundle, "value");
                            FirebaseAnalytics analytics = cart.analytics;
                            // The same shared bundle is logged for both kinds, so a key left by an
                            // earlier edit of either kind can still be present.
                            analytics.a(cart.bundle);
                            // The reload comes after logging, so the list is rebuilt from the
                            // updated database.
                            activity.loadCartItems();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else if (!(Float.parseFloat(quantityText) <= Float.parseFloat(((OrderProducts) items.get(position)).getStockAvailable()))) {
                        // The item's stock is parsed as a float even in integer mode. With stock
                        // "3", the entry "4" is rejected here, and "3" moves on to the zero and
                        // whole-number checks.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Stock is not available for this Item to be order", activity);
                    } else if (Float.parseFloat(quantityText) == 0.0f) {
                        // Deletion for items with their own stock follows the same
                        // count-then-delete steps as every other zero path.
                        int zeroValue = CartActivity.ZERO_VALUE;
                        Object item = items.get(position);
                        OrderProducts product = (OrderProducts) item;
                        // The choice between key-based and recipe-based lookup depends only on
                        // whether the price id is empty.
                        if (Objects.equals(((OrderProducts) items.get(position)).getPrice_id(), "")) {
                            OrderPlaceDbHelper dbHelper = cart.dbHelper;
                            if (CartUtils.countByKey(product, dbHelper, CartUtils.keyFor(dbHelper, product)) != 0) {
                                CartUtils.deleteProduct(cart.dbHelper, product);
                            }
                        } else if (!Objects.equals(((OrderProducts) items.get(position)).getPrice_id(), "")) {
                            OrderPlaceDbHelper dbHelper = cart.dbHelper;
                            String recipe_id = ((OrderProducts) items.get(position)).getRecipe_id();
                            String category_id = ((OrderProducts) items.get(position)).getCategory_id();
                            if (CartUtils.countByRecipe((OrderProducts) items.get(position), dbHelper, recipe_id, category_id) != 0) {
                                OrderPlaceDbHelper helper = cart.dbHelper;
                                CartUtils.deleteByKey(product, helper, CartUtils.keyFor(helper, product));
                            }
                        }
                        // The reload and dismiss run whether or not a row was deleted.
                        activity.loadCartItems();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else if (!CartUtils.isWholeNumber(quantityText)) {
                        // A fractional entry within the item's stock, such as "1.5" with stock
                        // "4", is rejected here and the dialog stays open.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                    } else {
                        // Reached for a non-zero whole number within the item's own stock, for
                        // example "2" with stock "4".
                        int zeroValue = CartActivity.ZERO_VALUE;
                        Object item = items.get(position);
                        OrderProducts product = (OrderProducts) item;
                        // This is the same integer parse as above, for items that carry their own
                        // stock. A fractional quantity within stock passes the float check and
                        // is turned back by the whole-number check.
                        viewModel.intPicker.setValue(Integer.parseInt(quantityText));
                        // The update lookup again uses recipe id and category id read from the
                        // list element at position.
                        OrderPlaceDbHelper dbHelper = cart.dbHelper;
                        String recipe_id = ((OrderProducts) items.get(position)).getRecipe_id();
                        String category_id = ((OrderProducts) items.get(position)).getCategory_id();
                        // Only a matching stored row is rewritten. Nothing is inserted when the
                        // count is 0.
                        if (CartUtils.countByRecipe((OrderProducts) items.get(position), dbHelper, recipe_id, category_id) != 0) {
                            OrderPlaceDbHelper helper = cart.dbHelper;
                            // The rebuilt row stores quantityText, so the stored quantity keeps
                            // the text as typed.
                            OrderProducts updatedProduct = new OrderProducts(product.getRecipe_id(), CartUtils.fieldAfterRecipeId(product.getRecipe_id(), product), product.getRecipe_image(), ProductFieldReader.getRecipeName(product.getRecipe_image(), product), product.getRecipe_price(), CartUtils.fieldAfterPrice(product.getRecipe_price(), product), product.getRecipe_tax_price(), ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product), product.getProduct_mrp_price(), ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product), quantityText, product.getPrice_id(), ProductFieldReader.getPriceName(product.getPrice_id(), product), "0", product.getUnit(), "0", CartUtils.fieldAfterUnit(product.getUnit(), product), product.getStockAvailable(), ProductFieldReader.getStockStatus(product.getStockAvailable(), product), CartUtils.getDiscountAmount(product), CartUtils.taxAmountOf(product), CartUtils.getIsCustom(product), CartUtils.hsnCodeOf(product), CartUtils.serialNumberOf(product));
                            CartUtils.updateProduct(product.getRecipe_id(), product, helper, updatedProduct, product.getRecipe_id());
                        }
                        // The currency, id, name, price, quantity and value keys are written in
                        // the same order as in the other update paths, with value last.
                        Bundle bundle = cart.bundle;
                        bundle.putString("currency", hostActivity.getResources().getString(2131820572));
                        Bundle categoryBundle = cart.bundle;
                        ProductFieldReader.putCategoryId(categoryBundle, product, "item_category");
                        Bundle idBundle = cart.bundle;
                        ProductFieldReader.putRecipeId(idBundle, product, "item_id");
                        Bundle nameBundle = cart.bundle;
                        ProductFieldReader.putRecipeName(nameBundle, product, "item_name");
                        Bundle priceBundle = cart.bundle;
                        CartUtils.putPrice(priceBundle, product, "price");
                        Bundle quantityBundle = cart.bundle;
                        ProductFieldReader.putQuantity(quantityBundle, product, "quantity");
                        Bundle valueBundle = cart.bundle;
                        CartUtils.putValue(product, CartUtils.lineValueOf(valueBundle, product), valueBundle, "value");
                        FirebaseAnalytics analytics = cart.analytics;
                        // The event is logged before the reload, matching the order of the other
                        // update paths.
                        analytics.a(cart.bundle);
                        // The cart is reloaded after logging and before the dialog is dismissed.
                        activity.loadCartItems();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    // Empty text shows the same message as non-numeric and fractional text, so the
                    // user cannot tell these cases apart from the toast alone.
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(activity), "Please enter value", activity);
                }
                // The Done action is consumed on every path, matching branch 0.
                return true;
            }
        }
    }
}
