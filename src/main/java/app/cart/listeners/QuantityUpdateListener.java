/*
 * Confirms the quantity typed into a cart row's dialog on the order-editing screen and applies it
 * to that row's cart record. The entered text must be non-empty and numeric. Its upper limit is
 * the row's stock value, or the float stored under the "Cart_Count" preference when the row has no
 * stock. A quantity of exactly zero deletes the record. Any other quantity sets the holder's
 * picker, rewrites the record with the typed text, fills the adapter's shared analytics bundle and
 * passes it to the analytics client, then reloads the cart and closes the dialog. Mode 0 accepts
 * whole numbers only and drives intPicker, while other modes accept decimals and drive
 * floatPicker.
 */
package app.cart.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;
import helpers.DialogHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Every reference is fixed at construction and nothing is cached between clicks. The text, the
 * product list and the preferences are read fresh on each click.
 */
public final class QuantityUpdateListener implements View.OnClickListener {
    // 0: whole-number quantity, otherwise decimal quantity
    public final int mode;
    /**
     * The dialog's input field. Its text is read only when the confirm button is clicked, never
     * while the user types.
     */
    public final AppCompatEditText quantityInput;
    /**
     * The adapter supplies the product list, database helper, preferences, analytics bundle and
     * analytics client used by every branch.
     */
    public final OrderItemAdapter cartHost;
    public final int position;
    public final EditOrderActivity activity;
    public final Dialog dialog;
    /**
     * Holder whose intPicker (mode 0) or floatPicker (other modes) is set to the new quantity.
     */
    public final CartItemViewHolder cartViewModel;

    /**
     * The last argument becomes the mode and i is the row index. The remaining arguments are
     * stored as given.
     */
    public QuantityUpdateListener(AppCompatEditText appCompatEditText, OrderItemAdapter cartAdapter, int i, EditOrderActivity editOrderActivity, Dialog dialog, CartItemViewHolder cartViewModel, int i2) {
        this.mode = i2;
        this.quantityInput = appCompatEditText;
        this.cartHost = cartAdapter;
        this.position = i;
        this.activity = editOrderActivity;
        this.dialog = dialog;
        this.cartViewModel = cartViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and default run the same steps. They differ only in the whole-number check and
        // in which picker is set.
        switch (this.mode) {
            case 0:
                // An empty field only shows a prompt and leaves the dialog open. Non-empty text
                // that is not a number also only shows a prompt.
                if (DialogHelper.getTextLength(this.quantityInput) > 0) {
                    String quantityText = String.valueOf(this.quantityInput.getText());
                    // Any non-numeric text is rejected here, before the code parses it for the
                    // stock comparison.
                    if (!CartUtils.isNumber(quantityText)) {
                        ProductFieldReader.showEditOrderToast(this.activity, "Please enter a valid value", this.activity);
                        return;
                    }
                    ArrayList<OrderProducts> productList = this.cartHost.items;
                    // This cast is used only to read the currency string resource. The adapter's
                    // activity must be an EditOrderActivity or the cast throws ClassCastException.
                    EditOrderActivity editActivity = (EditOrderActivity) this.cartHost.activity;
                    // The limit depends on the row's stock. A non-null, non-empty stock value is
                    // parsed and used as the limit. Otherwise the branch at the Cart_Count check
                    // below applies.
                    if (productList.get(this.position).getStockAvailable() != null && !Objects.equals(productList.get(this.position).getStockAvailable(), "")) {
                        // The check is inclusive. With stock "5", the inputs "5" and "5.0" pass,
                        // while "6" shows the stock prompt and leaves the dialog open.
                        if (Float.parseFloat(quantityText) <= Float.parseFloat(productList.get(this.position).getStockAvailable())) {
                            // "0", "0.0" and "00" all parse to 0.0f and take the delete path.
                            // Because this test comes before the whole-number check, "0.0" deletes
                            // the row even in mode 0.
                            if (Float.parseFloat(quantityText) == 0.0f) {
                                OrderProducts product = productList.get(this.position);
                                // An empty price id takes the remove path. A row with a price id
                                // is matched by its price too and deleted through deletePricedCartItem.
                                if (Objects.equals(productList.get(this.position).getPrice_id(), "")) {
                                    OrderPlaceDbHelper dbHelper = this.cartHost.dbHelper;
                                    // Deletion happens only if countCartMatches finds a record for
                                    // the key from resolveCartKey.
                                    int lastCart = CartUtils.countCartMatches(product, dbHelper, CartUtils.resolveCartKey(dbHelper, product));
                                    if (lastCart != 0) {
                                        CartUtils.removeFromCart(this.cartHost.dbHelper, product);
                                    }
                                } else if (!Objects.equals(productList.get(this.position).getPrice_id(), "")) {
                                    OrderPlaceDbHelper dbHelper = this.cartHost.dbHelper;
                                    // A priced row is matched by its recipe id and category id
                                    // before deletePricedCartItem runs with the resolved key.
                                    int recipeHit = CartUtils.hasRecipeMatch(productList.get(this.position), dbHelper, productList.get(this.position).getRecipe_id(),
                                            productList.get(this.position).getCategory_id());
                                    if (recipeHit != 0) {
                                        CartUtils.deletePricedCartItem(product, this.cartHost.dbHelper, CartUtils.resolveCartKey(this.cartHost.dbHelper, product));
                                    }
                                }
                                // The cart is reloaded and the dialog closed even when no matching
                                // record was found to delete.
                                this.activity.loadCartItems();
                                if (this.dialog.isShowing()) {
                                    this.dialog.dismiss();
                                }
                            } else {
                                OrderProducts product = productList.get(this.position);
                                // Integer.parseInt is used here while the stock check above used
                                // parseFloat. Input such as "2.5" passes the check and is then
                                // rejected with a prompt before this parse.
                                if (!CartUtils.isWholeNumber(quantityText)) {
                                    ProductFieldReader.showEditOrderToast(this.activity, "Please enter a whole number", this.activity);
                                    return;
                                }
                                // The picker is set before the record lookup. If hasRecipeMatch
                                // then returns 0, the picker shows the new value but no record is
                                // rewritten.
                                this.cartViewModel.intPicker.setValue(Integer.parseInt(quantityText));
                                OrderPlaceDbHelper dbHelper = this.cartHost.dbHelper;
                                int recipeHit = CartUtils.hasRecipeMatch(productList.get(this.position), dbHelper,
                                        productList.get(this.position).getRecipe_id(),
                                        productList.get(this.position).getCategory_id());
                                if (recipeHit != 0) {
                                    OrderPlaceDbHelper castedDb = this.cartHost.dbHelper;
                                    // The replacement copies each field of the current product
                                    // through getters and the CartUtils or ProductFieldReader
                                    // helpers. It changes only the quantity slot, which holds
                                    // quantityText exactly as typed, and sets the two slots given
                                    // the literal "0" to that value.
                                    OrderProducts newProduct = new OrderProducts(
                                            product.getRecipe_id(),
                                            CartUtils.getRecipeNumber(product.getRecipe_id(), product),
                                            product.getRecipe_image(),
                                            ProductFieldReader.getRecipeName(product.getRecipe_image(), product),
                                            product.getRecipe_price(),
                                            CartUtils.getRecipePriceValue(product.getRecipe_price(), product),
                                            product.getRecipe_tax_price(),
                                            ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product),
                                            product.getProduct_mrp_price(),
                                            ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product),
                                            quantityText,
                                            product.getPrice_id(),
                                            ProductFieldReader.getPriceName(product.getPrice_id(), product),
                                            "0",
                                            product.getUnit(),
                                            "0",
                                            CartUtils.getUnitLabel(product.getUnit(), product),
                                            product.getStockAvailable(),
                                            ProductFieldReader.getStockStatus(product.getStockAvailable(), product),
                                            CartUtils.getItemCode(product),
                                            CartUtils.getItemSku(product),
                                            CartUtils.getItemDiscount(product),
                                            CartUtils.getItemTax(product),
                                            CartUtils.getItemExtra(product)
                                    );
                                    // The old product and its replacement go in together with the
                                    // recipe id, passed twice.
                                    CartUtils.updateRecipeRecord(product.getRecipe_id(), product, castedDb, newProduct, product.getRecipe_id());
                                }
                                // The bundle belongs to the adapter and is reused on every click.
                                // Each putString with the same key overwrites the value from the
                                // previous update, so no entries from earlier items remain under
                                // these keys.
                                Bundle bundle = this.cartHost.bundle;
                                bundle.putString("currency", editActivity.getResources().getString(R.string.root_currency_code));
                                // These fields are read from product, the list entry, not from the
                                // rebuilt newProduct.
                                ProductFieldReader.putCategoryId(this.cartHost.bundle, product,"item_category");
                                ProductFieldReader.putRecipeId( this.cartHost.bundle, product,"item_id");
                                ProductFieldReader.putRecipeName( this.cartHost.bundle, product,"item_name");
                                CartUtils.putPrice(this.cartHost.bundle,product, "price");
                                ProductFieldReader.putQuantity(this.cartHost.bundle, product,"quantity");
                                Bundle bundle7 = this.cartHost.bundle;


                                // getValueAmount is given the bundle only after price and quantity
                                // have been put into it, so moving this call above those puts
                                // changes what it receives.
                                CartUtils.putValue(
                                        product,
                                        CartUtils.getValueAmount(bundle7, product),
                                        bundle7,
                                        "value"
                                );
                                FirebaseAnalytics analyticsClient = this.cartHost.analytics;
                                // The bundle is passed to the analytics client only after every
                                // key is in place. This happens even when no record matched.
                                analyticsClient.a(this.cartHost.bundle);
                                // The dialog closes only here and on the delete path. Every prompt
                                // path returns with the dialog still open so the user can correct
                                // the value.
                                this.activity.loadCartItems();
                                if (this.dialog.isShowing()) {
                                    this.dialog.dismiss();
                                }
                            }
                        } else {
                            // Over the stock limit, the code shows a prompt and changes neither
                            // the database nor the picker.
                            ProductFieldReader.showEditOrderToast(this.activity, "Stock is not available for this Item to be order", this.activity);
                        }
                    } else if (Float.parseFloat(quantityText) <= CartUtils.getFloatPref(this.cartHost.prefs, "Cart_Count")) {
                        if (Float.parseFloat(quantityText) == 0.0f) {
                            OrderProducts product = productList.get(this.position);
                            // Same delete rules as the stock branch: an empty price id goes
                            // through countCartMatches and removeFromCart, while any other id,
                            // null included, goes through hasRecipeMatch and deletePricedCartItem.
                            if (Objects.equals(productList.get(this.position).getPrice_id(), "")) {
                                OrderPlaceDbHelper dbHelper = this.cartHost.dbHelper;
                                int lastCart = CartUtils.countCartMatches(product, dbHelper, CartUtils.resolveCartKey(dbHelper, product));
                                if (lastCart != 0) {
                                    CartUtils.removeFromCart(this.cartHost.dbHelper, product);
                                }
                            } else if (!Objects.equals(productList.get(this.position).getPrice_id(), "")) {
                                OrderPlaceDbHelper dbHelper = this.cartHost.dbHelper;
                                int recipeHit2 = CartUtils.hasRecipeMatch(productList.get(this.position), dbHelper,
                                        productList.get(this.position).getRecipe_id(),
                                        productList.get(this.position).getCategory_id());
                                if (recipeHit2 != 0) {
                                    CartUtils.deletePricedCartItem(product, this.cartHost.dbHelper, CartUtils.resolveCartKey(this.cartHost.dbHelper, product));
                                }
                            }
                            this.activity.loadCartItems();
                            if (this.dialog.isShowing()) {
                                this.dialog.dismiss();
                            }
                        } else {
                            OrderProducts product = productList.get(this.position);
                            // Same integer parse as in the stock branch, so decimal input is
                            // rejected here as well.
                            if (!CartUtils.isWholeNumber(quantityText)) {
                                ProductFieldReader.showEditOrderToast(this.activity, "Please enter a whole number", this.activity);
                                return;
                            }
                            // Only whole-number text reaches this parse, so the intPicker value
                            // equals the typed quantity. For example, "3" gives 3.
                            this.cartViewModel.intPicker.setValue(Integer.parseInt(quantityText));
                            OrderPlaceDbHelper dbHelper = this.cartHost.dbHelper;
                            int recipeHit2 = CartUtils.hasRecipeMatch(productList.get(this.position), dbHelper,
                                    productList.get(this.position).getRecipe_id(),
                                    productList.get(this.position).getCategory_id());
                            if (recipeHit2 != 0) {
                                OrderPlaceDbHelper castedDb = this.cartHost.dbHelper;
                                // The rebuilt record is the same as in the stock branch. Only the
                                // limit that admitted the quantity differs.
                                OrderProducts newProduct = new OrderProducts(
                                        product.getRecipe_id(),
                                        CartUtils.getRecipeNumber(product.getRecipe_id(), product),
                                        product.getRecipe_image(),
                                        ProductFieldReader.getRecipeName(product.getRecipe_image(), product),
                                        product.getRecipe_price(),
                                        CartUtils.getRecipePriceValue(product.getRecipe_price(), product),
                                        product.getRecipe_tax_price(),
                                        ProductFieldReader.getRecipeTax(product.getRecipe_tax_price(), product),
                                        product.getProduct_mrp_price(),
                                        ProductFieldReader.getWholeSalePrice(product.getProduct_mrp_price(), product),
                                        quantityText,
                                        product.getPrice_id(),
                                        ProductFieldReader.getPriceName(product.getPrice_id(), product),
                                        "0",
                                        product.getUnit(),
                                        "0",
                                        CartUtils.getUnitLabel(product.getUnit(), product),
                                        product.getStockAvailable(),
                                        ProductFieldReader.getStockStatus(product.getStockAvailable(), product),
                                        CartUtils.getItemCode(product),
                                        CartUtils.getItemSku(product),
                                        CartUtils.getItemDiscount(product),
                                        CartUtils.getItemTax(product),
                                        CartUtils.getItemExtra(product)
                                );
                                CartUtils.updateRecipeRecord(product.getRecipe_id(), product, castedDb, newProduct, product.getRecipe_id());
                            }
                            // Same analytics fill as the stock branch, again writing into the
                            // shared adapter bundle.
                            Bundle bundle9 = this.cartHost.bundle;
                            bundle9.putString("currency", editActivity.getResources().getString(R.string.root_currency_code));
                            ProductFieldReader.putCategoryId(this.cartHost.bundle, product,"item_category");
                            ProductFieldReader.putRecipeId( this.cartHost.bundle, product,"item_id");
                            ProductFieldReader.putRecipeName( this.cartHost.bundle, product,"item_name");
                            CartUtils.putPrice(this.cartHost.bundle,product, "price");
                            ProductFieldReader.putQuantity(this.cartHost.bundle, product,"quantity");
                            Bundle bundle10 = this.cartHost.bundle;
                            CartUtils.putValue(
                                    product,
                                    CartUtils.getValueAmount(bundle10, product),
                                    bundle10,
                                    "value"
                            );
                            FirebaseAnalytics analyticsClient2 = this.cartHost.analytics;
                            analyticsClient2.a(this.cartHost.bundle);
                            this.activity.loadCartItems();
                            if (this.dialog.isShowing()) {
                                this.dialog.dismiss();
                            }
                        }
                    } else {
                        // Over the Cart_Count limit, the code shows the same stock prompt and
                        // makes no change.
                        ProductFieldReader.showEditOrderToast(this.activity, "Stock is not available for this Item to be order", this.activity);
                    }
                    // Each outcome for non-empty input, whether update, delete or prompt, ends
                    // here without reaching the empty-field prompt below.
                    return;
                }
                // Reached only when the field is empty. The dialog stays open.
                ProductFieldReader.showEditOrderToast(this.activity, "Please enter value", this.activity);
                return;
            // Any mode other than 0 accepts decimals. No whole-number check is made, so "2.5" is
            // applied as typed.
            default:
                if (DialogHelper.getTextLength(this.quantityInput) > 0) {
                    String quantityText2 = String.valueOf(this.quantityInput.getText());
                    if (!CartUtils.isNumber(quantityText2)) {
                        ProductFieldReader.showEditOrderToast(this.activity, "Please enter a valid value", this.activity);
                        return;
                    }
                    ArrayList<OrderProducts> productList2 = this.cartHost.items;
                    EditOrderActivity editActivity2 = (EditOrderActivity) this.cartHost.activity;
                    if (productList2.get(this.position).getStockAvailable() != null && !Objects.equals(productList2.get(this.position).getStockAvailable(), "")) {
                        // The same inclusive stock comparison as mode 0. With stock "4.5", the
                        // input "4.5" passes.
                        if (Float.parseFloat(quantityText2) <= Float.parseFloat(productList2.get(this.position).getStockAvailable())) {
                            if (Float.parseFloat(quantityText2) == 0.0f) {
                                OrderProducts product2 = productList2.get(this.position);
                                // Zero deletes the row here too, with the same split on an empty
                                // price id.
                                if (Objects.equals(productList2.get(this.position).getPrice_id(), "")) {
                                    OrderPlaceDbHelper dbHelper2 = this.cartHost.dbHelper;
                                    int lastCart = CartUtils.countCartMatches(product2, dbHelper2, CartUtils.resolveCartKey(dbHelper2, product2));
                                    if (lastCart != 0) {
                                        CartUtils.removeFromCart(this.cartHost.dbHelper, product2);
                                    }
                                } else if (!Objects.equals(productList2.get(this.position).getPrice_id(), "")) {
                                    OrderPlaceDbHelper dbHelper2 = this.cartHost.dbHelper;
                                    int recipeHit3 = CartUtils.hasRecipeMatch(productList2.get(this.position), dbHelper2, productList2.get(this.position).getRecipe_id(),
                                            productList2.get(this.position).getCategory_id());
                                    if (recipeHit3 != 0) {
                                        CartUtils.deletePricedCartItem(product2, this.cartHost.dbHelper, CartUtils.resolveCartKey(this.cartHost.dbHelper, product2));
                                    }
                                }
                                this.activity.loadCartItems();
                                if (this.dialog.isShowing()) {
                                    this.dialog.dismiss();
                                }
                            } else {
                                OrderProducts product2 = productList2.get(this.position);
                                // floatPicker takes the parsed float, while the record below keeps
                                // the original text. For "2.50" the picker gets 2.5f and the
                                // stored quantity is "2.50".
                                this.cartViewModel.floatPicker.setValue(Float.parseFloat(quantityText2));
                                OrderPlaceDbHelper dbHelper2 = this.cartHost.dbHelper;
                                int recipeHit3 = CartUtils.hasRecipeMatch(productList2.get(this.position), dbHelper2,
                                        productList2.get(this.position).getRecipe_id(),
                                        productList2.get(this.position).getCategory_id());
                                // As in mode 0, the record is rewritten only when hasRecipeMatch
                                // returns a non-zero value. The picker has already changed by
                                // then.
                                if (recipeHit3 != 0) {
                                    OrderPlaceDbHelper caster = this.cartHost.dbHelper;
                                    OrderProducts updatedProduct = new OrderProducts(
                                            product2.getRecipe_id(),
                                            CartUtils.getRecipeNumber(product2.getRecipe_id(), product2),
                                            product2.getRecipe_image(),
                                            ProductFieldReader.getRecipeName(product2.getRecipe_image(), product2),
                                            product2.getRecipe_price(),
                                            CartUtils.getRecipePriceValue(product2.getRecipe_price(), product2),
                                            product2.getRecipe_tax_price(),
                                            ProductFieldReader.getRecipeTax(product2.getRecipe_tax_price(), product2),
                                            product2.getProduct_mrp_price(),
                                            ProductFieldReader.getWholeSalePrice(product2.getProduct_mrp_price(), product2),
                                            quantityText2,
                                            product2.getPrice_id(),
                                            ProductFieldReader.getPriceName(product2.getPrice_id(), product2),
                                            "0",
                                            product2.getUnit(),
                                            "0",
                                            CartUtils.getUnitLabel(product2.getUnit(), product2),
                                            product2.getStockAvailable(),
                                            ProductFieldReader.getStockStatus(product2.getStockAvailable(), product2),
                                            CartUtils.getItemCode(product2),
                                            CartUtils.getItemSku(product2),
                                            CartUtils.getItemDiscount(product2),
                                            CartUtils.getItemTax(product2),
                                            CartUtils.getItemExtra(product2)
                                    );
                                    CartUtils.updateRecipeRecord(product2.getRecipe_id(), product2, caster, updatedProduct, product2.getRecipe_id());
                                }
                                // The analytics bundle is filled in the same order as in mode 0,
                                // so value is still computed after price and quantity are put.
                                Bundle bundle11 = this.cartHost.bundle;
                                bundle11.putString("currency", editActivity2.getResources().getString(R.string.root_currency_code));
                                ProductFieldReader.putCategoryId(this.cartHost.bundle, product2,"item_category");
                                ProductFieldReader.putRecipeId( this.cartHost.bundle, product2,"item_id");
                                ProductFieldReader.putRecipeName( this.cartHost.bundle, product2,"item_name");
                                CartUtils.putPrice(this.cartHost.bundle,product2, "price");
                                ProductFieldReader.putQuantity(this.cartHost.bundle, product2,"quantity");
                                Bundle bundle12 = this.cartHost.bundle;
                                CartUtils.putValue(
                                        product2,
                                        CartUtils.getValueAmount(bundle12, product2),
                                        bundle12,
                                        "value"
                                );
                                FirebaseAnalytics analyticsClient3 = this.cartHost.analytics;
                                analyticsClient3.a(this.cartHost.bundle);
                                // The cart is reloaded and the dialog closed only on this success
                                // path and the delete path.
                                this.activity.loadCartItems();
                                if (this.dialog.isShowing()) {
                                    this.dialog.dismiss();
                                }
                            }
                        } else {
                            // Quantity above the row's stock: prompt only.
                            ProductFieldReader.showEditOrderToast(this.activity, "Stock is not available for this Item to be order", this.activity);
                        }
                    } else if (Float.parseFloat(quantityText2) <= CartUtils.getFloatPref(this.cartHost.prefs, "Cart_Count")) {
                        if (Float.parseFloat(quantityText2) == 0.0f) {
                            OrderProducts product2 = productList2.get(this.position);
                            if (Objects.equals(productList2.get(this.position).getPrice_id(), "")) {
                                OrderPlaceDbHelper dbHelper2 = this.cartHost.dbHelper;
                                int lastCart = CartUtils.countCartMatches(product2, dbHelper2, CartUtils.resolveCartKey(dbHelper2, product2));
                                if (lastCart != 0) {
                                    CartUtils.removeFromCart(this.cartHost.dbHelper, product2);
                                }

                            } else if (!Objects.equals(productList2.get(this.position).getPrice_id(), "")) {
                                OrderPlaceDbHelper dbHelper2 = this.cartHost.dbHelper;
                                int recipeHit4 = CartUtils.hasRecipeMatch(productList2.get(this.position), dbHelper2,
                                        productList2.get(this.position).getRecipe_id(),
                                        productList2.get(this.position).getCategory_id());
                                if (recipeHit4 != 0) {
                                    CartUtils.deletePricedCartItem(product2, this.cartHost.dbHelper, CartUtils.resolveCartKey(this.cartHost.dbHelper, product2));
                                }
                            }
                            this.activity.loadCartItems();
                            if (this.dialog.isShowing()) {
                                this.dialog.dismiss();
                            }
                        } else {
                            OrderProducts product2 = productList2.get(this.position);
                            // A decimal such as "1.25" is applied here without a whole-number
                            // check, unlike mode 0.
                            this.cartViewModel.floatPicker.setValue(Float.parseFloat(quantityText2));
                            OrderPlaceDbHelper dbHelper2 = this.cartHost.dbHelper;
                            int recipeHit4 = CartUtils.hasRecipeMatch(productList2.get(this.position), dbHelper2,
                                    productList2.get(this.position).getRecipe_id(),
                                    productList2.get(this.position).getCategory_id());
                            if (recipeHit4 != 0) {
                                OrderPlaceDbHelper caster = this.cartHost.dbHelper;
                                // The record is rebuilt the same way: every field is copied except
                                // the typed quantity and the two fixed "0" slots.
                                OrderProducts updatedProduct = new OrderProducts(
                                        product2.getRecipe_id(),
                                        CartUtils.getRecipeNumber(product2.getRecipe_id(), product2),
                                        product2.getRecipe_image(),
                                        ProductFieldReader.getRecipeName(product2.getRecipe_image(), product2),
                                        product2.getRecipe_price(),
                                        CartUtils.getRecipePriceValue(product2.getRecipe_price(), product2),
                                        product2.getRecipe_tax_price(),
                                        ProductFieldReader.getRecipeTax(product2.getRecipe_tax_price(), product2),
                                        product2.getProduct_mrp_price(),
                                        ProductFieldReader.getWholeSalePrice(product2.getProduct_mrp_price(), product2),
                                        quantityText2,
                                        product2.getPrice_id(),
                                        ProductFieldReader.getPriceName(product2.getPrice_id(), product2),
                                        "0",
                                        product2.getUnit(),
                                        "0",
                                        CartUtils.getUnitLabel(product2.getUnit(), product2),
                                        product2.getStockAvailable(),
                                        ProductFieldReader.getStockStatus(product2.getStockAvailable(), product2),
                                        CartUtils.getItemCode(product2),
                                        CartUtils.getItemSku(product2),
                                        CartUtils.getItemDiscount(product2),
                                        CartUtils.getItemTax(product2),
                                        CartUtils.getItemExtra(product2)
                                );
                                CartUtils.updateRecipeRecord(product2.getRecipe_id(), product2, caster, updatedProduct, product2.getRecipe_id());
                            }
                            // Shared-bundle analytics fill, identical to the other success paths.
                            Bundle bundle14 = this.cartHost.bundle;
                            bundle14.putString("currency", editActivity2.getResources().getString(R.string.root_currency_code));
                            ProductFieldReader.putCategoryId(this.cartHost.bundle, product2,"item_category");
                            ProductFieldReader.putRecipeId( this.cartHost.bundle, product2,"item_id");
                            ProductFieldReader.putRecipeName( this.cartHost.bundle, product2,"item_name");
                            CartUtils.putPrice(this.cartHost.bundle,product2, "price");
                            ProductFieldReader.putQuantity(this.cartHost.bundle, product2,"quantity");
                            Bundle bundle15 = this.cartHost.bundle;
                            CartUtils.putValue(
                                    product2,
                                    CartUtils.getValueAmount(bundle15, product2),
                                    bundle15,
                                    "value"
                            );
                            FirebaseAnalytics analyticsClient4 = this.cartHost.analytics;
                            // The analytics client receives the bundle before the cart reload, so
                            // the reload cannot change these values.
                            analyticsClient4.a(this.cartHost.bundle);
                            this.activity.loadCartItems();
                            if (this.dialog.isShowing()) {
                                this.dialog.dismiss();
                            }
                        }
                    } else {
                        // Over the Cart_Count limit: prompt only, with the dialog left open.
                        ProductFieldReader.showEditOrderToast(this.activity, "Stock is not available for this Item to be order", this.activity);
                    }
                    return;
                }
                // Empty field in decimal mode: prompt, no change.
                ProductFieldReader.showEditOrderToast(this.activity, "Please enter value", this.activity);
                return;
        }
    }
}
