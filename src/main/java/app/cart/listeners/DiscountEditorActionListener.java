/*
 * Applies the amount in a discount dialog when the keyboard's done action is pressed, on the cart
 * screen (mode 0, with CartActivity) or the edit order screen (any other mode, with
 * EditOrderActivity). Only actionId 6, EditorInfo.IME_ACTION_DONE, is acted on: for it the
 * listener returns true, and for any other action it returns false. When the "discountType"
 * preference is "1", it only reports that an overall discount is available and changes nothing.
 * Otherwise it follows the same per-row rules as DiscountClickListener: a flat amount when the
 * discount mode is 1, and a percentage of the row total in other modes. The amount is saved with
 * its tax value through OrderPlaceDbHelper.updateDiscount, and a delayed reload and dismissal
 * follow.
 */
package app.cart.listeners;

import checks.NullChecks;
import android.app.Dialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;

import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import helpers.DialogHelper;

public final class DiscountEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * 0 selects the cart screen and any other value the edit order screen; the activity and
     * adapter are cast to match, so a mismatched pair throws ClassCastException.
     */
    public final int mode;

    public final Dialog dialog;
    public final int position;
    public final AppCompatEditText amountInput;
    public final AppCompatActivity activity;
    public final RecyclerView.Adapter state;

    /**
     * Takes its parameters in the same order as DiscountClickListener's constructor, so both
     * listeners can be built from one set of values.
     */
    public DiscountEditorActionListener(int position, int mode, Dialog dialog, AppCompatEditText amountInput, AppCompatActivity hostActivity, RecyclerView.Adapter baseTask) {
        this.mode = mode;
        this.state = baseTask;
        this.activity = hostActivity;
        this.amountInput = amountInput;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (this.mode) {
            case 0:
                OrderItemAdapter adapter = (OrderItemAdapter) this.state;
                CartActivity cart = (CartActivity) this.activity;
                // Stays false for any action other than done, which lets the editor's default
                // handling run.
                boolean handled = false;
                // 6 is EditorInfo.IME_ACTION_DONE; any other id, including 0 for a plain enter
                // key, skips this block.
                if (actionId == 6) {
                    // While an order-wide discount is set, the editor never applies a row
                    // discount. Only the message is shown, true is returned, and the dialog stays
                    // open.
                    if (DialogHelper.prefEquals(adapter.prefs, "discountType", "1")) {
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Overall discount available", cart);
                    } else if (DialogHelper.textLength(this.amountInput) > 0) {
                        // Text that is not a number, such as "." or "-", only shows a message
                        // and the dialog stays open.
                        try {
                            cart.discountValue = Float.parseFloat(String.valueOf(this.amountInput.getText()));
                        } catch (NumberFormatException e) {
                            CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Invalid amount entered, please check again", cart);
                            // Returns true so the done press counts as handled even though nothing
                            // was saved.
                            return true;
                        }
                        // Flat amount: fixed price 25 times quantity 4 gives a row total of 100.
                        // 15 off passes, and a recipe tax of 18 gives (100 - 15) * 18 = 1530,
                        // saved as 15.3.
                        if (cart.discountMode == 1) {
                            Float quantity = Float.valueOf(ProductFieldReader.parseQuantity((OrderProducts) adapter.items.get(this.position)));
                            String fixedPrice = ((OrderProducts) adapter.items.get(this.position)).getRecipe_fixed_price();
                            NullChecks.checkNotNull(fixedPrice);
                            float parsePriceValue = Float.parseFloat(fixedPrice) * quantity.floatValue();
                            Float discountValue = Float.valueOf(cart.discountValue);
                            // A discount equal to the row total is allowed and leaves a zero tax
                            // base. More than the row total, or NaN, is rejected without a
                            // database write.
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
                                // In flat mode the typed number is sent as both of the first two
                                // text arguments.
                                orderPlaceDbHelper.updateDiscount(recipeId, priceId, String.valueOf(cart.discountValue), String.valueOf(cart.discountValue), String.valueOf(cart.discountMode), String.valueOf(parseBase / 100));
                            } else {
                                CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Invalid amount entered, please check again", cart);
                            }
                        } else {
                            // Percentage mode zeroes taxPercent and taxAmount, and recomputes
                            // taxAmount only when "PRODUCT_TAX_STATUS" is "1".
                            cart.taxPercent = 0.0f;
                            cart.taxAmount = 0.0f;
                            if (DialogHelper.prefEquals(adapter.prefs, "PRODUCT_TAX_STATUS", "1")) {
                                cart.taxPercent = 0.0f;
                                if (!cart.cartProducts.isEmpty()) {
                                    int size = cart.cartProducts.size();
                                    // Sums tax price times quantity over every cart product; an
                                    // empty cart leaves taxAmount at 0.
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
                            // Percentage of the row total: 20 on 100 gives 20 / 100 * 100 = 20.
                            // The result is written to discountAmount before the range check.
                            float discountAmount = (discountValue2.floatValue() / discountRate.floatValue()) * parsePriceValue3;
                            cart.discountAmount = discountAmount;
                            // Only percentages up to 100 pass, since a larger one makes the amount
                            // exceed the row total.
                            if (discountAmount <= parsePriceValue3) {
                                String recipeTax = ((OrderProducts) adapter.items.get(this.position)).getRecipe_tax();
                                NullChecks.checkNotNull(recipeTax);
                                // The tax base comes from the discounted total: (100 - 20) * 18 =
                                // 1440, saved as 14.4.
                                float parseBase2 = (parsePriceValue3 - cart.discountAmount) * Float.parseFloat(recipeTax);
                                OrderPlaceDbHelper orderPlaceDbHelper2 = adapter.dbHelper;
                                NullChecks.checkNotNull(orderPlaceDbHelper2);
                                String recipeId = ((OrderProducts) adapter.items.get(this.position)).getRecipe_id();
                                NullChecks.checkNotNull(recipeId);
                                String priceId = ((OrderProducts) adapter.items.get(this.position)).getPrice_id();
                                NullChecks.checkNotNull(priceId);
                                // Computed amount first, typed percentage second, then the mode
                                // and the tax value.
                                orderPlaceDbHelper2.updateDiscount(recipeId, priceId, String.valueOf(cart.discountAmount), String.valueOf(cart.discountValue), String.valueOf(cart.discountMode), String.valueOf(parseBase2 / 100));
                            } else {
                                CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Invalid amount entered, please check again", cart);
                            }
                        }
                        // The refresh runs even when the amount was rejected, so the list reloads
                        // and the dialog closes about 100 ms later in every case that got past the
                        // empty-input check and parsed as a number.
                        new Handler().postDelayed(new CartRefreshRunnable(cart, this.dialog, 0), 100L);
                    } else {
                        // Empty input: message only, no refresh, and the dialog stays open.
                        CartActivity.Companion.showCustomToast(new android.widget.Toast(cart), "Please enter value", cart);
                    }
                    // Set for every done press that reached this block, whether the discount was
                    // saved, rejected or not attempted.
                    handled = true;
                }
                return handled;
            default:
                // Edit order screen: the same flow, using prefs.getStr, the activity's
                // discountType, discount and cartItems fields, and
                // ProductFieldReader.showEditOrderToast for messages.
                OrderItemAdapter editAdapter = (OrderItemAdapter) this.state;
                EditOrderActivity editOrder = (EditOrderActivity) this.activity;
                boolean editHandled = false;
                if (actionId == 6) {
                    if (NullChecks.areEqual(editAdapter.prefs.getStr("discountType"), "1")) {
                        // An order-wide discount is set: message only, and nothing is saved.
                        ProductFieldReader.showEditOrderToast(editOrder, "Overall discount available", editOrder);
                    } else if (DialogHelper.textLength(this.amountInput) > 0) {
                        try {
                            editOrder.discountValue = Float.parseFloat(String.valueOf(this.amountInput.getText()));
                        } catch (NumberFormatException e) {
                            ProductFieldReader.showEditOrderToast(editOrder, "Invalid amount entered, please check again", editOrder);
                            // Unparseable text ends the press as handled, with no refresh.
                            return true;
                        }
                        // Flat amount: 3 x 40 = 120 with 20 off and a recipe tax of 12 gives (120
                        // - 20) * 12 = 1200, saved as 12.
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
                            // Tax is summed across cartItems only when the preference is "1";
                            // otherwise both fields stay zero.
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
                            // Percentage of the row total, kept in discount even if the check
                            // below fails; 150 on a row total of 120 gives 180 and is rejected.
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
                                // Same argument order as the cart branch: computed amount, typed
                                // percentage, discount type, tax base divided by 100.
                                orderPlaceDbHelper4.updateDiscount(recipeId, priceId, String.valueOf(editOrder.discount), String.valueOf(editOrder.discountValue), String.valueOf(editOrder.discountType), String.valueOf(parseBase4 / 100));
                            } else {
                                ProductFieldReader.showEditOrderToast(editOrder, "Invalid amount entered, please check again", editOrder);
                            }
                        }
                        // Posted after saved and rejected amounts alike; EditOrderDismissRunnable
                        // receives the edit activity, the dialog and mode 1, about 100 ms later.
                        new Handler().postDelayed(new EditOrderDismissRunnable(editOrder, this.dialog, 1), 100L);
                    } else {
                        // Empty input on the edit screen: message only, no refresh.
                        ProductFieldReader.showEditOrderToast(editOrder, "Please enter value", editOrder);
                    }
                    editHandled = true;
                }
                // false for any action other than done; true once the done press has been handled.
                return editHandled;
        }
    }
}
