/*
 * Turns the fields of a manually filled product dialog into one OrderProducts line and inserts it
 * into the cart store owned by the host screen. On a click, onClick closes the dialog, reads every
 * text field as a string, picks a unit price from the wholesale or regular price according to the
 * WHOLESALE_PRICE setting, and works out a tax amount when PRODUCT_TAX_STATUS is on. It then
 * checks the required fields and builds the item. Each mode repeats the same steps against a
 * different activity type. The modes differ only in how settings are read, which insert helper is
 * used, whether the cart list is reloaded afterwards, and how strict the check is. The category
 * and sub-category come from shared Ref.ObjectRef holders, so the values current at click time are
 * stored.
 */
package app.cart;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.data.OrderPlaceDbHelper;

import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import helpers.DialogHelper;

// Click listener of the manual add-to-cart dialog; the mode selects the host screen
public final class AddToCartListener
        implements
            View.OnClickListener {
    /**
     * Host screen. onClick downcasts it to the class that matches mode, so an activity of any
     * other class throws ClassCastException on the first click.
     */
    public final AppCompatActivity activity;
    /**
     * Dialog that owns the input fields. It is dismissed at the start of every click, before any
     * check, so the dialog closes even when the entry is refused.
     */
    public final Dialog dialog;
    /**
     * Mutable holder shared with the code that builds the dialog. Its element is read and cast to
     * String only when the click happens, so the latest selection is the one stored. An element
     * that is not a String fails that cast.
     */
    public final Ref.ObjectRef categoryValue;
    /**
     * Same shared-holder arrangement as categoryValue. Its element becomes the last OrderProducts
     * argument.
     */
    public final Ref.ObjectRef subCategoryValue;
    /**
     * Chooses the branch in onClick: 0 is HomePOSActivity, 1 is HomeReportActivity, 2 is
     * InventoryActivity, 3 is StockProductList, 4 is CartActivity, and any other value is
     * EditOrderActivity.
     */
    public final int mode;
    /**
     * Dialog inputs, all read as text. An empty field gives an empty string, which the branches
     * below replace with defaults or reject.
     */
    public final TextInputEditText productName;
    /**
     * Regular price. It is parsed as a float and becomes the unit price unless the wholesale
     * setting is on and wholesalePrice is filled in.
     */
    public final TextInputEditText price;
    public final TextInputEditText quantity;
    public final TextInputEditText barcode;
    /**
     * A percentage, not an amount. For example, 18 on a unit price of 10.0 gives a stored tax
     * amount of 1.8.
     */
    public final TextInputEditText taxPercent;
    /**
     * Stored as typed, or "0" when blank. It takes no part in the price or tax calculation here.
     */
    public final TextInputEditText discount;
    /**
     * Used as the unit price only when the WHOLESALE_PRICE setting equals "1" and this field is
     * not blank. It is also stored in its own slot as typed.
     */
    public final TextInputEditText wholesalePrice;

    /**
     * Only stores references. No field is read until onClick, so the user can still edit the
     * dialog after construction.
     */
    public AddToCartListener(
            Dialog dialog,
            TextInputEditText productName,
            TextInputEditText price,
            TextInputEditText quantity,
            TextInputEditText barcode,
            TextInputEditText taxPercent,
            TextInputEditText discount,
            TextInputEditText wholesalePrice,
            AppCompatActivity activity,
            Ref.ObjectRef categoryValue,
            Ref.ObjectRef subCategoryValue,
            int mode
    ) {
        this.dialog = dialog;
        this.productName = productName;
        this.price = price;
        this.quantity = quantity;
        this.barcode = barcode;
        this.taxPercent = taxPercent;
        this.discount = discount;
        this.wholesalePrice = wholesalePrice;

        this.activity = activity;
        this.categoryValue = categoryValue;
        this.subCategoryValue = subCategoryValue;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Every branch follows the same steps. Only the host cast, the way settings are read, the
        // insert target, the follow-up and the refusal message differ.
        switch (mode) {
            case 0: {
                // Mode 0 requires the host to be the POS screen.
                HomePOSActivity a = ((HomePOSActivity) activity);
                // Dismisses first, so the dialog closes whether or not the entry is accepted
                // below.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // If getText() ever returned null, String.valueOf would give the text "null". That
                // is not empty, so it would pass the length checks below.
                String name = String.valueOf(productName.getText());
                String priceStr = String.valueOf(price.getText());
                String qty = String.valueOf(quantity.getText());
                // This local shadows the barcode field, which is why the field is reached through
                // AddToCartListener.this.
                String barcode = String.valueOf(AddToCartListener.this.barcode.getText());
                String taxPercentStr = String.valueOf(taxPercent.getText());
                String discountStr = String.valueOf(discount.getText());
                String wholesaleStr = String.valueOf(wholesalePrice.getText());

                // Declared as Object because unitPrice always holds a String, while tax holds
                // either a Float from the multiplication or the String "0". Both are turned back
                // into text with toString later.
                Object unitPrice;
                Object tax;

                // Objects.equals treats a null setting as off. Example: with the setting "1",
                // wholesale "12" and price "10", the unit price becomes "12.0". With wholesale
                // blank it falls back to "10.0", and with both blank it is the literal "0". Text
                // that is not a number makes Float.parseFloat throw NumberFormatException after
                // the dialog is already closed.
                if (Objects.equals(a.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
                    unitPrice = wholesaleStr.length() > 0 ? String.valueOf(Float.parseFloat(wholesaleStr))
                            : (priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0");
                } else {
                    // Without the wholesale setting, the wholesale field is ignored for pricing.
                    // Price "7.5" becomes "7.5" and price "10" becomes "10.0".
                    unitPrice = priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0";
                }

                // tax

                if (Objects.equals(a.appPreferences.getStr("PRODUCT_TAX_STATUS"), "1")) {
                    // A blank or zero percentage skips the multiplication and stores "0". Example:
                    // a unit price of "12.0" with percent "18" gives 12.0 * 18 / 100 = 2.16, a
                    // Float.
                    if (taxPercentStr.length() > 0 && Float.parseFloat(taxPercentStr) != 0) {
                        if (Objects.equals(a.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        } else {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        }
                    } else {
                        tax = "0";
                    }
                } else {
                    tax = "0";
                }

                // Only name and quantity are required. A blank price still adds the item, with
                // unit price "0". Quantity is never parsed, so it is stored exactly as typed.
                if (name.length() > 0 && qty.length() > 0) {
                    // The id is a random value from 1000 to 9999 inclusive, since IntRange is
                    // closed. It is not derived from any existing product.
                    String productId = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String unit = unitPrice.toString();
                    // Unit and selling price both carry the same resolved unit price.
                    String selling = unitPrice.toString();
                    String taxAmt = tax.toString();
                    // Blank optional fields are stored as "0" rather than empty. The percentage
                    // keeps the raw text, such as "18", not the normalized float form.
                    String taxPerc = taxPercentStr.length() > 0 ? taxPercentStr : "0";
                    String disc = discountStr.length() > 0 ? discountStr : "0";
                    String wholesale = wholesaleStr.length() > 0 ? wholesaleStr : "0";
                    // The imei slot gets its own random number, drawn separately from the id but
                    // from the same range.
                    String imei = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    // toString on a String returns the same text, so the barcode is stored as
                    // typed, including an empty one.
                    String barc = barcode.toString();
                    // Fixed values for a hand-entered item: no stock, unit, batch, overdue or
                    // serial data, and status and flag both set to "1".
                    String stock = "0";
                    String unitName = "0";
                    String unitId = "0";
                    String status = "1";
                    String note = "";
                    String batchId = "0";
                    String overdue = "0";
                    String serial  = "0";
                    String flag = "1";

                    // Argument order must match the OrderProducts constructor. The two empty
                    // strings fill the second and third slots, between the id and the name.
                    OrderProducts products = new OrderProducts(productId, "", "", name, unit, selling,
                            taxAmt, taxPerc, disc, wholesale, qty, imei, barc, stock, unitName,
                            unitId, status, note, batchId, overdue, serial,
                            flag, (String) categoryValue.element, (String) subCategoryValue.element);

                    // Mode 0 inserts through the POS screen's own posHelper and refreshes nothing
                    // here.
                    a.posHelper.insertOrder(products);
                    Toast.makeText(a, "Item added to cart!", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown for a blank name or quantity. The message mentions price, but price is
                    // not checked.
                    Toast.makeText(a, "Please enter Name, quantity and price details",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 1: {
                // Mode 1 requires the report screen as host. Its settings are read the same way as
                // in mode 0.
                HomeReportActivity a = ((HomeReportActivity) activity);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String name = String.valueOf(productName.getText());
                String priceStr = String.valueOf(price.getText());
                String qty = String.valueOf(quantity.getText());
                String barcode = String.valueOf(AddToCartListener.this.barcode.getText());
                String taxPercentStr = String.valueOf(taxPercent.getText());
                String discountStr = String.valueOf(discount.getText());
                String wholesaleStr = String.valueOf(wholesalePrice.getText());

                Object unitPrice;
                Object tax;

                // Same unit price rule as mode 0, using the report screen's appPreferences.
                if (Objects.equals(a.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
                    unitPrice = wholesaleStr.length() > 0 ? String.valueOf(Float.parseFloat(wholesaleStr))
                            : (priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0");
                } else {
                    unitPrice = priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0";
                }

                //  tax calculate
                if (Objects.equals(a.appPreferences.getStr("PRODUCT_TAX_STATUS"), "1")) {
                    if (taxPercentStr.length() > 0 && Float.parseFloat(taxPercentStr) != 0) {
                        if (Objects.equals(a.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        } else {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        }
                    } else {
                        tax = "0";
                    }
                } else {
                    tax = "0";
                }

                // Same rule as mode 0: name and quantity must be non-empty, and price may be
                // blank.
                if (name.length() > 0 && qty.length() > 0) {
                    String productId = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String unit = unitPrice.toString();
                    String selling = unitPrice.toString();
                    String taxAmt = tax.toString();
                    String taxPerc = taxPercentStr.length() > 0 ? taxPercentStr : "0";
                    String disc = discountStr.length() > 0 ? discountStr : "0";
                    String wholesale = wholesaleStr.length() > 0 ? wholesaleStr : "0";
                    String imei = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String barc = barcode.toString();
                    String stock = "0";
                    String unitName = "0";
                    String unitId = "0";
                    String status = "1";
                    String note = "";
                    String batchId = "0";
                    String overdue = "0";
                    String serial  = "0";
                    String flag = "1";

                    OrderProducts products = new OrderProducts(productId, "", "", name, unit, selling,
                            taxAmt, taxPerc, disc, wholesale, qty, imei, barc, stock, unitName,
                            unitId, status, note, batchId, overdue, serial,
                            flag, (String) categoryValue.element, (String) subCategoryValue.element);

                    // A new OrderPlaceDbHelper is built on this activity for each accepted click,
                    // instead of using a helper held by the screen.
                    OrderPlaceDbHelper cart = new OrderPlaceDbHelper(a);
                    cart.insertOrder(products);
                    Toast.makeText(a, "Item added to cart!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(a, "Please enter Name, quantity and price details", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 2: {
                // Mode 2 requires the inventory screen as host.
                InventoryActivity a = ((InventoryActivity) activity);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String name = String.valueOf(productName.getText());
                String priceStr = String.valueOf(price.getText());
                String qty = String.valueOf(quantity.getText());
                String barcode = String.valueOf(AddToCartListener.this.barcode.getText());
                String taxPercentStr = String.valueOf(taxPercent.getText());
                String discountStr = String.valueOf(discount.getText());
                String wholesaleStr = String.valueOf(wholesalePrice.getText());

                Object unitPrice;
                Object tax;

                // The inventory screen reads settings through DialogHelper.isPreferenceEnabled on
                // its preferences field instead of appPreferences.getStr. The keys and the
                // expected value "1" are the same as in the other branches.
                if (DialogHelper.isPreferenceEnabled(a.preferences, "WHOLESALE_PRICE", "1")) {
                    unitPrice = wholesaleStr.length() > 0 ? String.valueOf(Float.parseFloat(wholesaleStr))
                            : (priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0");
                } else {
                    unitPrice = priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0";
                }

                // tax

                if (DialogHelper.isPreferenceEnabled(a.preferences, "PRODUCT_TAX_STATUS", "1")) {
                    if (taxPercentStr.length() > 0 && Float.parseFloat(taxPercentStr) != 0) {
                        if (DialogHelper.isPreferenceEnabled(a.preferences, "WHOLESALE_PRICE", "1")) {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        } else {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        }
                    } else {
                        tax = "0";
                    }
                } else {
                    tax = "0";
                }

                if (name.length() > 0 && qty.length() > 0) {
                    String productId = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String unit = unitPrice.toString();
                    String selling = unitPrice.toString();
                    String taxAmt = tax.toString();
                    String taxPerc = taxPercentStr.length() > 0 ? taxPercentStr : "0";
                    String disc = discountStr.length() > 0 ? discountStr : "0";
                    String wholesale = wholesaleStr.length() > 0 ? wholesaleStr : "0";
                    String imei = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String barc = barcode.toString();
                    String stock = "0";
                    String unitName = "0";
                    String unitId = "0";
                    String status = "1";
                    String note = "";
                    String batchId = "0";
                    String overdue = "0";
                    String serial  = "0";
                    String flag = "1";

                    OrderProducts products = new OrderProducts(productId, "", "", name, unit, selling,
                            taxAmt, taxPerc, disc, wholesale, qty, imei, barc, stock, unitName,
                            unitId, status, note, batchId, overdue, serial,
                            flag, (String) categoryValue.element, (String) subCategoryValue.element);

                    // Like mode 1, this inserts through a newly created OrderPlaceDbHelper and
                    // does not reload any list.
                    OrderPlaceDbHelper cart = new OrderPlaceDbHelper(a);
                    cart.insertOrder(products);
                    Toast.makeText(a, "Item added to cart!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(a, "Please enter Name, quantity and price details",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 3: {
                // Mode 3 requires the stock product list screen as host.
                StockProductList a = ((StockProductList) activity);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String name = String.valueOf(productName.getText());
                String priceStr = String.valueOf(price.getText());
                String qty = String.valueOf(quantity.getText());
                String barcode = String.valueOf(AddToCartListener.this.barcode.getText());
                String taxPercentStr = String.valueOf(taxPercent.getText());
                String discountStr = String.valueOf(discount.getText());
                String wholesaleStr = String.valueOf(wholesalePrice.getText());

                Object unitPrice;
                Object tax;

                // Uses the same helper as mode 2, but passes StockProductList's appPreferences
                // field.
                if (DialogHelper.isPreferenceEnabled(a.appPreferences, "WHOLESALE_PRICE", "1")) {
                    unitPrice = wholesaleStr.length() > 0 ? String.valueOf(Float.parseFloat(wholesaleStr))
                            : (priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0");
                } else {
                    unitPrice = priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0";
                }

                // tax

                if (DialogHelper.isPreferenceEnabled(a.appPreferences, "PRODUCT_TAX_STATUS", "1")) {
                    if (taxPercentStr.length() > 0 && Float.parseFloat(taxPercentStr) != 0) {
                        if (DialogHelper.isPreferenceEnabled(a.appPreferences, "WHOLESALE_PRICE", "1")) {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        } else {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        }
                    } else {
                        tax = "0";
                    }
                } else {
                    tax = "0";
                }

                if (name.length() > 0 && qty.length() > 0) {
                    String productId = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String unit = unitPrice.toString();
                    String selling = unitPrice.toString();
                    String taxAmt = tax.toString();
                    String taxPerc = taxPercentStr.length() > 0 ? taxPercentStr : "0";
                    String disc = discountStr.length() > 0 ? discountStr : "0";
                    String wholesale = wholesaleStr.length() > 0 ? wholesaleStr : "0";
                    String imei = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String barc = barcode.toString();
                    String stock = "0";
                    String unitName = "0";
                    String unitId = "0";
                    String status = "1";
                    String note = "";
                    String batchId = "0";
                    String overdue = "0";
                    String serial  = "0";
                    String flag = "1";

                    OrderProducts products = new OrderProducts(productId, "", "", name, unit, selling,
                            taxAmt, taxPerc, disc, wholesale, qty, imei, barc, stock, unitName,
                            unitId, status, note, batchId, overdue, serial,
                            flag, (String) categoryValue.element, (String) subCategoryValue.element);

                    // Inserts through a fresh OrderPlaceDbHelper built on this screen, as in modes
                    // 1 and 2.
                    OrderPlaceDbHelper cart = new OrderPlaceDbHelper(a);
                    cart.insertOrder(products);
                    Toast.makeText(a, "Item added to cart!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(a, "Please enter Name, quantity and price details",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 4: {
                // Mode 4 requires the cart screen, which also shows the list the item goes into.
                CartActivity a = ((CartActivity) activity);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String name = String.valueOf(productName.getText());
                String priceStr = String.valueOf(price.getText());
                String qty = String.valueOf(quantity.getText());
                String barcode = String.valueOf(AddToCartListener.this.barcode.getText());
                String taxPercentStr = String.valueOf(taxPercent.getText());
                String discountStr = String.valueOf(discount.getText());
                String wholesaleStr = String.valueOf(wholesalePrice.getText());

                Object unitPrice;
                Object tax;

                if (Objects.equals(a.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
                    unitPrice = wholesaleStr.length() > 0 ? String.valueOf(Float.parseFloat(wholesaleStr))
                            : (priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0");
                } else {
                    unitPrice = priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0";
                }

                // tax

                if (Objects.equals(a.appPreferences.getStr("PRODUCT_TAX_STATUS"), "1")) {
                    if (taxPercentStr.length() > 0 && Float.parseFloat(taxPercentStr) != 0) {
                        if (Objects.equals(a.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        } else {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        }
                    } else {
                        tax = "0";
                    }
                } else {
                    tax = "0";
                }

                // Only name and quantity are checked here too, although the refusal message below
                // asks for all details.
                if (name.length() > 0 && qty.length() > 0) {
                    String productId = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String unit = unitPrice.toString();
                    String selling = unitPrice.toString();
                    String taxAmt = tax.toString();
                    String taxPerc = taxPercentStr.length() > 0 ? taxPercentStr : "0";
                    String disc = discountStr.length() > 0 ? discountStr : "0";
                    String wholesale = wholesaleStr.length() > 0 ? wholesaleStr : "0";
                    String imei = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String barc = barcode.toString();
                    String stock = "0";
                    String unitName = "0";
                    String unitId = "0";
                    String status = "1";
                    String note = "";
                    String batchId = "0";
                    String overdue = "0";
                    String serial  = "0";
                    String flag = "1";

                    OrderProducts products = new OrderProducts(productId, "", "", name, unit, selling,
                            taxAmt, taxPerc, disc, wholesale, qty, imei, barc, stock, unitName,
                            unitId, status, note, batchId, overdue, serial,
                            flag, (String) categoryValue.element, (String) subCategoryValue.element);

                    // Inserts into the cart screen's cartStore. Then loadCartItems is called so
                    // the cart on screen includes the new line.
                    a.cartStore.insertOrder(products);
                    a.loadCartItems();
                    Toast.makeText(a, "Item added to cart!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(a, "Please enter all details", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default: {
                // Any mode other than 0 to 4 lands here, so the host must be an EditOrderActivity.
                EditOrderActivity a = ((EditOrderActivity) activity);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String name = String.valueOf(productName.getText());
                String priceStr = String.valueOf(price.getText());
                String qty = String.valueOf(quantity.getText());
                String barcode = String.valueOf(AddToCartListener.this.barcode.getText());
                String taxPercentStr = String.valueOf(taxPercent.getText());
                String discountStr = String.valueOf(discount.getText());
                String wholesaleStr = String.valueOf(wholesalePrice.getText());

                Object unitPrice;
                Object tax;

                if (Objects.equals(a.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
                    unitPrice = wholesaleStr.length() > 0 ? String.valueOf(Float.parseFloat(wholesaleStr))
                            : (priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0");
                } else {
                    unitPrice = priceStr.length() > 0 ? String.valueOf(Float.parseFloat(priceStr)) : "0";
                }

                // tax

                if (Objects.equals(a.appPreferences.getStr("PRODUCT_TAX_STATUS"), "1")) {
                    if (taxPercentStr.length() > 0 && Float.parseFloat(taxPercentStr) != 0) {
                        if (Objects.equals(a.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        } else {
                            tax = Float.parseFloat(unitPrice.toString()) * Float.parseFloat(taxPercentStr) / 100;
                        }
                    } else {
                        tax = "0";
                    }
                } else {
                    tax = "0";
                }

                // Stricter than the other modes: the unit price must not be the literal "0". Only
                // the fallback for both price fields being blank matches that. A typed 0 is parsed
                // to "0.0" and passes.
                if (name.length() > 0 && !Objects.equals(unitPrice, "0") && qty.length() > 0) {
                    String productId = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String unit = unitPrice.toString();
                    String selling = unitPrice.toString();
                    String taxAmt = tax.toString();
                    String taxPerc = taxPercentStr.length() > 0 ? taxPercentStr : "0";
                    String disc = discountStr.length() > 0 ? discountStr : "0";
                    String wholesale = wholesaleStr.length() > 0 ? wholesaleStr : "0";
                    String imei = String.valueOf(RangesKt.random(new IntRange(1000, 9999), Random.Default));
                    String barc = barcode.toString();
                    String stock = "0";
                    String unitName = "0";
                    String unitId = "0";
                    String status = "1";
                    String note = "";
                    String batchId = "0";
                    String overdue = "0";
                    String serial  = "0";
                    String flag = "1";

                    OrderProducts products = new OrderProducts(productId, "", "", name, unit, selling,
                            taxAmt, taxPerc, disc, wholesale, qty, imei, barc, stock, unitName,
                            unitId, status, note, batchId, overdue, serial,
                            flag, (String) categoryValue.element, (String) subCategoryValue.element);

                    // Inserts through the edit screen's cartHelper, then reloads its cart items so
                    // the edited order shows the new line.
                    a.cartHelper.insertOrder(products);
                    a.loadCartItems();
                    Toast.makeText(a, "Item added to cart!", Toast.LENGTH_SHORT).show();
                } else {
                    // Same refusal path as the cart screen. The dialog has already been dismissed,
                    // so the user must reopen it to try again.
                    Toast.makeText(a, "Please enter all details", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
