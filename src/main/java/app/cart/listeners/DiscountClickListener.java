/*
 * Applies the amount typed into a discount dialog when its button is tapped, either on the cart
 * screen (mode 0, with CartActivity) or on the edit order screen (any other mode, with
 * EditOrderActivity). When the "discountType" preference is "1", the amount becomes an order-wide
 * discount: it is stored on the activity, totals are recalculated at once, and the dialog closes.
 * Otherwise it is a discount on the single row at position. It is a flat amount when the screen's
 * discount mode is 1 and a percentage of the row total in other modes. If it does not exceed the
 * row total, it is written to the database with the tax left on the discounted total. The per-row
 * path then posts a delayed runnable that reloads the list and closes the dialog.
 */
package app.cart.listeners;

import checks.NullChecks;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import helpers.DialogHelper;

public final class DiscountClickListener implements View.OnClickListener {

    /**
     * 0 selects the cart screen and any other value the edit order screen; the activity and
     * adapter are cast to match, so a mismatched pair throws ClassCastException on the first
     * click.
     */
    public final int mode;

    public final Dialog dialog;
    public final int position;
    public final AppCompatEditText amountInput;
    public final AppCompatActivity activity;
    /**
     * Cast to OrderItemAdapter in both modes; its items, prefs and dbHelper supply the row, the
     * settings and the database.
     */
    public final RecyclerView.Adapter state;

    /**
     * position indexes the adapter's items and is read again on every access, so the list must not
     * shift while the dialog is open.
     */
    public DiscountClickListener(int position, int mode, Dialog dialog, AppCompatEditText amountInput, AppCompatActivity hostActivity, RecyclerView.Adapter baseTask) {
        this.mode = mode;
        this.state = baseTask;
        this.amountInput = amountInput;
        this.activity = hostActivity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OrderItemAdapter adapter = (OrderItemAdapter) this.state;
                CartActivity cart = (CartActivity) this.activity;
                // Order-wide discount path; an empty input here skips the per-row branches and
                // falls through to the "Please enter value" toast at the end of the case.
                if (DialogHelper.prefEquals(adapter.prefs, "discountType", "1")) {
                    if (DialogHelper.textLength(this.amountInput) > 0) {
                        if (cart.discountMode == 2) {
                            Float.parseFloat(String.valueOf(this.amountInput.getText()));
                        }
                        // The typed number is stored unchanged in discountValue before the totals
                        // are recalculated.
                        cart.discountValue = Float.parseFloat(String.valueOf(this.amountInput.getText()));
                        // taxOffFlag is reset to "0" in step with the "0" passed to
                        // recalculateTotals.
                        cart.taxOffFlag = "0";
                        cart.recalculateTotals("0");
                        // Closed directly, without the delayed refresh of the per-row path; there
                        // is no null check here, unlike in CartRefreshRunnable, so the dialog must
                        // be non-null.
                        if (this.dialog.isShowing()) {
                            this.dialog.dismiss();
                            return;
                        }
                        return;
                    }
                } else if (DialogHelper.textLength(this.amountInput) <= 0) {
                    CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Please enter value", cart);
                    return;
                } else {
                    try {
                        // Text that Float.parseFloat rejects ends the click here with a message
                        // and no refresh, which leaves the dialog open for another try.
                        cart.discountValue = Float.parseFloat(String.valueOf(this.amountInput.getText()));
                    } catch (NumberFormatException e) {
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Invalid amount entered, please check again", cart);
                        return;
                    }
                    // Mode 1 is a flat amount. The row total is fixed price times quantity: price
                    // 50 and quantity 2 give 100. A discount of 10 passes the check, and with a
                    // recipe tax of 5 the tax base is (100 - 10) * 5 = 450, stored as 450 / 100 =
                    // 4.5.
                    if (cart.discountMode == 1) {
                        Float quantity = Float.valueOf(ProductFieldReader.parseQuantity((OrderProducts) adapter.items.get(this.position)));
                        String fixedPrice = ((OrderProducts) adapter.items.get(this.position)).getRecipe_fixed_price();
                        NullChecks.checkNotNull(fixedPrice);
                        float parsePriceValue = Float.parseFloat(fixedPrice) * quantity.floatValue();
                        Float discountValue = Float.valueOf(cart.discountValue);
                        // Amounts up to and including the row total pass. A larger amount, or NaN
                        // (which fails every comparison), gets the rejection message and the
                        // database is left unchanged.
                        if (discountValue.floatValue() <= parsePriceValue) {
                            String recipeTax = ((OrderProducts) adapter.items.get(this.position)).getRecipe_tax();
                            NullChecks.checkNotNull(recipeTax);
                            float parseBase = (parsePriceValue - discountValue.floatValue()) * Float.parseFloat(recipeTax);
                            OrderPlaceDbHelper orderPlaceDbHelper = adapter.dbHelper;
                            NullChecks.checkNotNull(orderPlaceDbHelper);
                            String recipeId = ((OrderProducts) adapter.items.get(this.position)).getRecipe_id();
                            NullChecks.checkNotNull(recipeId);
                            String priceId = ((OrderProducts) adapter.items.get(this.position)).getPrice_id();
                            NullChecks.checkNotNull(priceId);
                            // In flat mode the first two text arguments carry the same typed
                            // number, followed by the mode and the tax on the discounted total.
                            orderPlaceDbHelper.updateDiscount(recipeId, priceId, String.valueOf(cart.discountValue), String.valueOf(cart.discountValue), String.valueOf(cart.discountMode), String.valueOf(parseBase / 100));
                        } else {
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Invalid amount entered, please check again", cart);
                        }
                    } else {
                        // Percentage mode first zeroes the activity's tax fields, then rebuilds
                        // taxAmount across every cart product, but only when the
                        // "PRODUCT_TAX_STATUS" preference is "1".
                        cart.taxPercent = 0.0f;
                        cart.taxAmount = 0.0f;
                        if (DialogHelper.prefEquals(adapter.prefs, "PRODUCT_TAX_STATUS", "1")) {
                            cart.taxPercent = 0.0f;
                            if (!cart.cartProducts.isEmpty()) {
                                int size = cart.cartProducts.size();
                                // taxAmount is a running sum of tax price times quantity. Rows
                                // with tax price 2.5 x 2 and 1.0 x 3 give 5 + 3 = 8, and an empty
                                // cart leaves it at 0. The sum stays on the activity and the
                                // discount below does not read it.
                                for (int i = 0; i < size; i++) {
                                    float previousTaxAmount = cart.taxAmount;
                                    float itemQuantity = ProductFieldReader.parseQuantity((OrderProducts) cart.cartProducts.get(i));
                                    String taxPrice = ((OrderProducts) cart.cartProducts.get(i)).getRecipe_tax_price();
                                    NullChecks.checkNotNull(taxPrice);
                                    cart.taxAmount = (Float.parseFloat(taxPrice) * itemQuantity) + previousTaxAmount;
                                }
                            }
                        } else {
                            cart.taxPercent = 0.0f;
                            cart.taxAmount = 0.0f;
                        }
                        Float discountValue2 = Float.valueOf(cart.discountValue);
                        Float discountRate = Float.valueOf(100.0f);
                        Float quantity2 = Float.valueOf(ProductFieldReader.parseQuantity((OrderProducts) adapter.items.get(this.position)));
                        String fixedPrice = ((OrderProducts) adapter.items.get(this.position)).getRecipe_fixed_price();
                        NullChecks.checkNotNull(fixedPrice);
                        float parsePriceValue3 = Float.parseFloat(fixedPrice) * quantity2.floatValue();
                        // The typed value is a percentage of the row total: 10 on a row total of
                        // 100 gives 10 / 100 * 100 = 10. The result is stored in discountAmount
                        // before the check, so a rejected value still remains there.
                        float discountAmount = (discountValue2.floatValue() / discountRate.floatValue()) * parsePriceValue3;
                        cart.discountAmount = discountAmount;
                        // A percentage above 100 gives an amount above the row total (150 on 100
                        // gives 150), so it is rejected.
                        if (discountAmount <= parsePriceValue3) {
                            String recipeTax = ((OrderProducts) adapter.items.get(this.position)).getRecipe_tax();
                            NullChecks.checkNotNull(recipeTax);
                            // The tax base uses the stored discountAmount: (100 - 10) * 5 = 450,
                            // saved as 4.5.
                            float parseBase2 = (parsePriceValue3 - cart.discountAmount) * Float.parseFloat(recipeTax);
                            OrderPlaceDbHelper orderPlaceDbHelper2 = adapter.dbHelper;
                            NullChecks.checkNotNull(orderPlaceDbHelper2);
                            String recipeId = ((OrderProducts) adapter.items.get(this.position)).getRecipe_id();
                            NullChecks.checkNotNull(recipeId);
                            String priceId = ((OrderProducts) adapter.items.get(this.position)).getPrice_id();
                            NullChecks.checkNotNull(priceId);
                            // Passes the computed amount first and the typed percentage second,
                            // then the mode and the tax value divided by 100.
                            orderPlaceDbHelper2.updateDiscount(recipeId, priceId, String.valueOf(cart.discountAmount), String.valueOf(cart.discountValue), String.valueOf(cart.discountMode), String.valueOf(parseBase2 / 100));
                        } else {
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Invalid amount entered, please check again", cart);
                        }
                    }
                    // Posted whether the discount was saved or rejected, so about 100 ms later the
                    // list reloads and the dialog closes either way; mode 2 takes
                    // CartRefreshRunnable's default case.
                    new Handler().postDelayed(new CartRefreshRunnable(cart, this.dialog, 2), 100L);
                    return;
                }
                // Reached only from the order-wide path when the input is empty.
                CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Please enter value", cart);
                return;
            default:
                // Edit order screen. The rules are the same as in the cart case, but the
                // preferences are read through prefs.getStr. It uses the activity's discountType,
                // discount and cartItems fields and shows messages through
                // ProductFieldReader.showEditOrderToast.
                OrderItemAdapter editAdapter = (OrderItemAdapter) this.state;
                EditOrderActivity editOrder = (EditOrderActivity) this.activity;
                if (NullChecks.areEqual(editAdapter.prefs.getStr("discountType"), "1")) {
                    if (DialogHelper.textLength(this.amountInput) > 0) {
                        if (editOrder.discountType == 2) {
                            Float.parseFloat(String.valueOf(this.amountInput.getText()));
                        }
                        // Stored unchanged before the edit screen's totals are recalculated; the
                        // dialog is then closed directly and must be non-null.
                        editOrder.discountValue = Float.parseFloat(String.valueOf(this.amountInput.getText()));
                        // taxOffFlag on the edit order screen is reset in the same way
                        // as on the cart.
                        editOrder.taxOffFlag = "0";
                        editOrder.recalculateTotals("0");
                        if (this.dialog.isShowing()) {
                            this.dialog.dismiss();
                            return;
                        }
                        return;
                    }
                } else if (DialogHelper.textLength(this.amountInput) <= 0) {
                    ProductFieldReader.showEditOrderToast(editOrder, "Please enter value", editOrder);
                    return;
                } else {
                    try {
                        editOrder.discountValue = Float.parseFloat(String.valueOf(this.amountInput.getText()));
                    } catch (NumberFormatException e) {
                        ProductFieldReader.showEditOrderToast(editOrder, "Invalid amount entered, please check again", editOrder);
                        return;
                    }
                    // Flat amount, checked against fixed price times quantity as in the cart case:
                    // 20 off a row of 3 x 40 = 120 leaves 100, and a recipe tax of 12 gives 1200 /
                    // 100 = 12.
                    if (editOrder.discountType == 1) {
                        Float quantity3 = Float.valueOf(ProductFieldReader.parseQuantity((OrderProducts) editAdapter.items.get(this.position)));
                        String fixedPrice = ((OrderProducts) editAdapter.items.get(this.position)).getRecipe_fixed_price();
                        NullChecks.checkNotNull(fixedPrice);
                        float parsePriceValue4 = Float.parseFloat(fixedPrice) * quantity3.floatValue();
                        Float discountValue3 = Float.valueOf(editOrder.discountValue);
                        if (discountValue3.floatValue() <= parsePriceValue4) {
                            String recipeTax = ((OrderProducts) editAdapter.items.get(this.position)).getRecipe_tax();
                            NullChecks.checkNotNull(recipeTax);
                            float parseBase3 = (parsePriceValue4 - discountValue3.floatValue()) * Float.parseFloat(recipeTax);
                            OrderPlaceDbHelper orderPlaceDbHelper3 = editAdapter.dbHelper;
                            NullChecks.checkNotNull(orderPlaceDbHelper3);
                            String recipeId = ((OrderProducts) editAdapter.items.get(this.position)).getRecipe_id();
                            NullChecks.checkNotNull(recipeId);
                            String priceId = ((OrderProducts) editAdapter.items.get(this.position)).getPrice_id();
                            NullChecks.checkNotNull(priceId);
                            orderPlaceDbHelper3.updateDiscount(recipeId, priceId, String.valueOf(editOrder.discountValue), String.valueOf(editOrder.discountValue), String.valueOf(editOrder.discountType), String.valueOf(parseBase3 / 100));
                        } else {
                            ProductFieldReader.showEditOrderToast(editOrder, "Invalid amount entered, please check again", editOrder);
                        }
                    } else {
                        editOrder.taxPercent = 0.0f;
                        editOrder.taxAmount = 0.0f;
                        // Tax is rebuilt from every item in cartItems only when the preference is
                        // "1"; otherwise both tax fields stay zero.
                        if (NullChecks.areEqual(editAdapter.prefs.getStr("PRODUCT_TAX_STATUS"), "1")) {
                            editOrder.taxPercent = 0.0f;
                            if (!editOrder.cartItems.isEmpty()) {
                                int size2 = editOrder.cartItems.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    float previousTaxAmount = editOrder.taxAmount;
                                    float itemQuantity2 = ProductFieldReader.parseQuantity((OrderProducts) editOrder.cartItems.get(i2));
                                    String taxPrice = ((OrderProducts) editOrder.cartItems.get(i2)).getRecipe_tax_price();
                                    NullChecks.checkNotNull(taxPrice);
                                    editOrder.taxAmount = (Float.parseFloat(taxPrice) * itemQuantity2) + previousTaxAmount;
                                }
                            }
                        } else {
                            editOrder.taxPercent = 0.0f;
                            editOrder.taxAmount = 0.0f;
                        }
                        Float discountValue4 = Float.valueOf(editOrder.discountValue);
                        Float discountRate2 = Float.valueOf(100.0f);
                        Float quantity4 = Float.valueOf(ProductFieldReader.parseQuantity((OrderProducts) editAdapter.items.get(this.position)));
                        String fixedPrice = ((OrderProducts) editAdapter.items.get(this.position)).getRecipe_fixed_price();
                        NullChecks.checkNotNull(fixedPrice);
                        float parsePriceValue6 = Float.parseFloat(fixedPrice) * quantity4.floatValue();
                        // Percentage of the row total: 25 on 3 x 40 = 120 gives 30. The result is
                        // kept in discount even when the check below rejects it.
                        float discountAmount = (discountValue4.floatValue() / discountRate2.floatValue()) * parsePriceValue6;
                        editOrder.discount = discountAmount;
                        if (discountAmount <= parsePriceValue6) {
                            String recipeTax = ((OrderProducts) editAdapter.items.get(this.position)).getRecipe_tax();
                            NullChecks.checkNotNull(recipeTax);
                            float parseBase4 = (parsePriceValue6 - editOrder.discount) * Float.parseFloat(recipeTax);
                            OrderPlaceDbHelper orderPlaceDbHelper4 = editAdapter.dbHelper;
                            NullChecks.checkNotNull(orderPlaceDbHelper4);
                            String recipeId = ((OrderProducts) editAdapter.items.get(this.position)).getRecipe_id();
                            NullChecks.checkNotNull(recipeId);
                            String priceId = ((OrderProducts) editAdapter.items.get(this.position)).getPrice_id();
                            NullChecks.checkNotNull(priceId);
                            // Same argument order as the cart case: computed amount, typed
                            // percentage, discount type, then the tax base divided by 100.
                            orderPlaceDbHelper4.updateDiscount(recipeId, priceId, String.valueOf(editOrder.discount), String.valueOf(editOrder.discountValue), String.valueOf(editOrder.discountType), String.valueOf(parseBase4 / 100));
                        } else {
                            ProductFieldReader.showEditOrderToast(editOrder, "Invalid amount entered, please check again", editOrder);
                        }
                    }
                    // Posted after both saved and rejected discounts; EditOrderDismissRunnable
                    // receives the edit activity, the dialog and mode 0.
                    new Handler().postDelayed(new EditOrderDismissRunnable(editOrder, this.dialog, 0), 100L);
                    return;
                }
                // Reached only from the order-wide path when the input is empty.
                ProductFieldReader.showEditOrderToast(editOrder, "Please enter value", editOrder);
                return;
        }
    }
}
