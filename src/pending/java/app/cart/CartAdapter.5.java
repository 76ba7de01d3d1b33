package app.cart;

import android.content.Context;
import android.widget.Toast;

import app.base.BaseTask;
import app.billing.dialog.ProductListFragment;
import app.billing.dialog.ProductViewHolder;
import app.cart.listeners.ProductFieldReader;
import app.data.OrderPlaceDbHelper;
import app.nav.UiHelper;
import app.text.StringConcat;
import app.util.NullChecks;

import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;

import java.util.ArrayList;

/**
 * Adapter state read by updateCartQuantity. The products list holds NewProductList items, and cart
 * is cast to OrderPlaceDbHelper wherever the cart is read or written.
 */
public final class CartAdapter extends BaseTask {
    public final int mode;
    public final Object owner;
    public final Context context;
    public final ArrayList products;
    public Object cart;
    public Object tag;

    // Applies the quantity picked for the product at the given position to the cart, bounded by the available stock.
    public static final void updateCartQuantity(final ProductListFragment fragment, final CartAdapter adapter, final int position, final ProductViewHolder holder, final ArrayList arrayList, final ArrayList arrayList2, final ArrayList arrayList3, final float quantity) {
        Object productPrice;
        Object obj;

        // A null or empty "stockStatus" preference skips every stock check, and control falls
        // through to the "Cart_Count" limit at the end of the method.
        if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {
            if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {
                // The product's stock status must be exactly "1" for per-price stock to apply. Any
                // other non-empty value, or null, falls back to the "Cart_Count" limit.
                if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && NullChecks.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "1")) {
                    // A product with no price entries is treated as not stock-tracked and uses the
                    // "Cart_Count" limit below.
                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                        // With more than one price entry, the entry chosen in the holder's
                        // selector supplies the stock. With exactly one entry, entry 0 is used in
                        // the branch further down.
                        if (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1) {
                            // A stock count of zero or less means nothing can be added. The user
                            // sees "No Stock Available" and the picker is left as it is.
                            if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)) > 0) {
                                // The comparison is inclusive, so picking exactly the stock count
                                // is accepted. For example, with a stock of 5, a quantity of 5.0
                                // passes and 5.5 is capped.
                                if (quantity <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder))) {
                                    // A quantity of zero is treated as removal. Nothing new is
                                    // built for the cart, and only an existing entry is touched.
                                    if (quantity == 0.0f) {
                                        NumberFloatPicker picker = holder.getPicker();
                                        picker.setValue(quantity);
                                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper)adapter.cart;
                                        NullChecks.requireNotNull(orderPlaceDbHelper);
                                        // A price-id lookup result of 0 means the product is not
                                        // in the cart, so there is nothing to update. The lookup
                                        // always uses price entry 0, while the update below uses
                                        // the selected entry.
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                                            OrderPlaceDbHelper orderPlaceDbHelper2 = (OrderPlaceDbHelper)adapter.cart;
                                            NullChecks.requireNotNull(orderPlaceDbHelper2);
                                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper2, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                                        }
                                        // The arguments 0 and 8 match Android's View.VISIBLE and
                                        // View.GONE. This call shows the first view of the group
                                        // and hides the other two; the non-zero path uses the
                                        // opposite pattern (8, 0, 8).
                                        UiHelper.setFormGroup(holder, 0, 8, 8);
                                        // Totals are recomputed after the cart change so the
                                        // displayed sum includes this product's new quantity.
                                        ProductListFragment.updateTotals(fragment);
                                        return;
                                    }
                                    // The picker is updated before the cart write. If that write
                                    // fails, the picker still shows the new quantity.
                                    NumberFloatPicker picker2 = holder.getPicker();
                                    picker2.setValue(quantity);
                                    // The cart row is written only when this count is non-zero.
                                    // When it is 0, the picker and form group are still updated,
                                    // but no OrderProducts is saved.
                                    if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                                        // With "WHOLESALE_PRICE" set to "1", the wholesale price
                                        // is used unless it is null or the literal "0.00". Any
                                        // other zero spelling, such as "0" or "0.0", is taken as a
                                        // real price.
                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                NullChecks.requireNotNull(productPrice);
                                            } else {
                                                productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                                NullChecks.requireNotNull(productPrice);
                                            }
                                        } else {
                                            productPrice = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                        }
                                        // The tax amount is stored as a Float divided by 100, or
                                        // as the string "0" when tax is off or the product's tax
                                        // is null or "0.00". For example, if parseTaxAmount
                                        // returns 180.0, obj becomes 1.8 and is stored as "1.8".
                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            // Under wholesale pricing, tax is computed on the
                                            // parsed wholesale price, even when the unit price
                                            // above fell back to the product price.
                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                                obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                                            }
                                            else {
                                                obj = "0";
                                            }
                                        }
                                        else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                            obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                                        }
                                        else {
                                            obj = "0";
                                        }
                                        OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper)adapter.cart;
                                        NullChecks.requireNotNull(orderPlaceDbHelper3);
                                        String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                                        String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                                        // The name is resolved with the chosen unit price as a
                                        // String. The cast requires productPrice to hold a String
                                        // here.
                                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                                        // The same price string is passed twice to OrderProducts,
                                        // once as the price and once as a second copy of it.
                                        String productPriceStr = productPrice.toString();
                                        String productPriceCopyStr = productPrice.toString();
                                        String taxAmountStr = obj.toString();
                                        // Tax, MRP and wholesale fields are written as "0" when
                                        // their preference is not "1". Otherwise the raw value is
                                        // converted with String.valueOf, so a null becomes the
                                        // text "null".
                                        String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                        String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                        String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                        // The quantity is stored in Float text form, so 3 is
                                        // stored as "3.0".
                                        String quantityStr = String.valueOf(quantity);
                                        // The three extra values are read from the holder's
                                        // selections in the three passed lists. Their order in the
                                        // constructor below must match the OrderProducts
                                        // parameters.
                                        String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                                        String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                                        String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                                        String stockCount;
                                        // The stored stock text follows the same entry choice as
                                        // the limit check: the selected entry when there are
                                        // several prices, otherwise entry 0. Without per-price
                                        // stock, the "Cart_Count" preference text is stored
                                        // instead.
                                        if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "") && UiHelper.preferenceEquals(fragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                                            stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                                        }
                                        else {
                                            stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                        }
                                        // The stock status is stored as text, so a null status
                                        // becomes "null".
                                        String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                                        // Unit id and name are filled only when "unitStatus" is
                                        // "1" and price entries exist. Otherwise they are empty
                                        // strings.
                                        String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                                        String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                                        // The positional literal "0" and "1" arguments are fixed
                                        // for every quantity update. Keep them in step with the
                                        // OrderProducts constructor if its parameters change.
                                        OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper3, orderProducts, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                                    }
                                    // A non-zero quantity shows the second view of the group and
                                    // hides the others.
                                    UiHelper.setFormGroup(holder, 8, 0, 8);
                                    ProductListFragment.updateTotals(fragment);
                                    return;
                                }

                                // An over-limit quantity is clamped to the stock count, and the
                                // user is told how much is in stock. The cart is not written in
                                // this case, so the stored quantity stays as it was until the next
                                // change.
                                NumberFloatPicker picker3 = holder.getPicker();
                                picker3.setValue(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)));
                                // The message uses a no-break space after the colon, so the label
                                // and the number stay on one line.
                                ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), StringConcat.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder))), fragment.getHostActivity());
                                return;
                            }

                            // This message is reached only when the selected entry's stock is zero
                            // or below.
                            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), "No Stock Available", fragment.getHostActivity());
                            return;
                        }

                        // Single-price product: the limits and writes below mirror the multi-price
                        // branch, but the limit is read from price entry 0.
                        if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0)) > 0) {
                            // Inclusive limit against entry 0's stock.
                            if (quantity <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) {
                                // Zero means removal, as in the multi-price branch.
                                if (quantity == 0.0f) {
                                    NumberFloatPicker picker5 = holder.getPicker();
                                    picker5.setValue(quantity);
                                    OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper)adapter.cart;
                                    NullChecks.requireNotNull(orderPlaceDbHelper4);
                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper4, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                                        OrderPlaceDbHelper orderPlaceDbHelper5 = (OrderPlaceDbHelper)adapter.cart;
                                        NullChecks.requireNotNull(orderPlaceDbHelper5);
                                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper5, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                                    }
                                    UiHelper.setFormGroup(holder, 0, 8, 8);
                                    ProductListFragment.updateTotals(fragment);
                                    return;
                                }

                                // The picker is set before the conditional cart write.
                                NumberFloatPicker picker6 = holder.getPicker();
                                picker6.setValue(quantity);
                                // Cart write is skipped when the count is 0.
                                if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                                    // Same price choice rule: wholesale unless it is null or
                                    // "0.00".
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            NullChecks.requireNotNull(productPrice);
                                        } else {
                                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                            NullChecks.requireNotNull(productPrice);
                                        }
                                    } else {
                                        productPrice = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                    }

                                    // Same tax rule: the amount is divided by 100, or "0" when tax
                                    // is off, null or "0.00".
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                            float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                            obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                                        } else {
                                            obj = "0";
                                        }
                                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                        float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                        obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                                    } else {
                                        obj = "0";
                                    }
                                    OrderPlaceDbHelper orderPlaceDbHelper6 = (OrderPlaceDbHelper)adapter.cart;
                                    NullChecks.requireNotNull(orderPlaceDbHelper6);
                                    String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                                    String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();

                                    // The cast requires productPrice to be a String.
                                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                                    String productPriceStr = productPrice.toString();
                                    String productPriceCopyStr = productPrice.toString();
                                    String taxAmountStr = obj.toString();
                                    String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                    String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                    String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                    String quantityStr = String.valueOf(quantity);
                                    String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                                    String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                                    String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                                    // Stock text comes from the selected entry or entry 0, or
                                    // falls back to "Cart_Count".
                                    String stockCount;
                                    if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "") && UiHelper.preferenceEquals(fragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                                        stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                                    }
                                    else {
                                        stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                    }
                                    String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                                    String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                                    String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                                    // Same positional layout as the other OrderProducts builds.
                                    OrderProducts orderProducts2 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper6, orderProducts2, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                                }
                                // Non-zero quantity layout.
                                UiHelper.setFormGroup(holder, 8, 0, 8);
                                ProductListFragment.updateTotals(fragment);
                                return;
                            }

                            // Clamp to the stock count and show it. The value is read from the
                            // selected entry.
                            NumberFloatPicker picker7 = holder.getPicker();
                            picker7.setValue(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)));
                            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), StringConcat.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder))), fragment.getHostActivity());
                            return;
                        }
                        // Entry 0's stock is zero or below, so nothing is added.
                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), "No Stock Available", fragment.getHostActivity());
                        return;
                    }
                    // Stock is not tracked for this product, so "Cart_Count" is the upper bound,
                    // inclusive.
                    if (quantity <= UiHelper.getPreferenceFloat(fragment, "Cart_Count")) {
                        // Zero quantity removes the product's cart entry if one exists.
                        if (quantity == 0.0f) {
                            NumberFloatPicker picker9 = holder.getPicker();
                            picker9.setValue(quantity);
                            OrderPlaceDbHelper orderPlaceDbHelper7 = (OrderPlaceDbHelper)adapter.cart;
                            NullChecks.requireNotNull(orderPlaceDbHelper7);
                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper7, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                                OrderPlaceDbHelper orderPlaceDbHelper8 = (OrderPlaceDbHelper)adapter.cart;
                                NullChecks.requireNotNull(orderPlaceDbHelper8);
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper8, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                            }
                            UiHelper.setFormGroup(holder, 0, 8, 8);
                            ProductListFragment.updateTotals(fragment);
                            return;
                        }

                        NumberFloatPicker picker10 = holder.getPicker();
                        picker10.setValue(quantity);
                        // The cart is written only when the count is non-zero.
                        if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                            // This variable holds the chosen unit price, which is the wholesale or
                            // product price. It is not always the wholesale price.
                            String wholeSalePrice = "";
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                    NullChecks.requireNotNull(wholeSalePrice);
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                    NullChecks.requireNotNull(wholeSalePrice);
                                }
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                            }

                            // Tax rule, same as the other branches.
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                    float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                    obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                                } else {
                                    obj = "0";
                                }
                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                            } else {
                                obj = "0";
                            }
                            OrderPlaceDbHelper orderPlaceDbHelper9 = (OrderPlaceDbHelper)adapter.cart;
                            NullChecks.requireNotNull(orderPlaceDbHelper9);
                            String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                            String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), wholeSalePrice);
                            String productPriceStr = wholeSalePrice.toString();
                            String productPriceCopyStr = wholeSalePrice.toString();
                            String taxAmountStr = obj.toString();
                            String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                            String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                            String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                            String quantityStr = String.valueOf(quantity);
                            String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                            String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                            String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                            // This condition checks the product's stock status and the
                            // "stockStatus" preference. It does not require the product's status
                            // to be "1".
                            String stockCount;
                            if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(fragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                                stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                            } else {
                                stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                            }
                            String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                            String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                            String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                            // Same positional layout.
                            OrderProducts orderProducts3 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper9, orderProducts3, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                        }
                        // Non-zero quantity layout.
                        UiHelper.setFormGroup(holder, 8, 0, 8);
                        ProductListFragment.updateTotals(fragment);
                        return;
                    }
                    // The "Cart_Count" text is parsed directly. A non-numeric value throws
                    // NumberFormatException, and a null throws NullPointerException.
                    NumberFloatPicker picker11 = holder.getPicker();
                    picker11.setValue(Float.parseFloat(fragment.getPreferences().getStr("Cart_Count")));
                    ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), StringConcat.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                    return;
                }
                // The "stockStatus" preference is set but not "1", so only the "Cart_Count" cap
                // applies.
                if (quantity <= UiHelper.getPreferenceFloat(fragment, "Cart_Count")) {
                    // Zero quantity removes the product's cart entry if present.
                    if (quantity == 0.0f) {
                        NumberFloatPicker picker12 = holder.getPicker();
                        picker12.setValue(quantity);
                        OrderPlaceDbHelper orderPlaceDbHelper10 = (OrderPlaceDbHelper)adapter.cart;
                        NullChecks.requireNotNull(orderPlaceDbHelper10);
                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper10, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                            OrderPlaceDbHelper orderPlaceDbHelper11 = (OrderPlaceDbHelper)adapter.cart;
                            NullChecks.requireNotNull(orderPlaceDbHelper11);
                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper11, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                        }
                        UiHelper.setFormGroup(holder, 0, 8, 8);
                        ProductListFragment.updateTotals(fragment);
                        return;
                    }

                    NumberFloatPicker picker13 = holder.getPicker();
                    picker13.setValue(quantity);
                    // The cart is written only when the count is non-zero.
                    if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                NullChecks.requireNotNull(productPrice);
                            } else {
                                productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                NullChecks.requireNotNull(productPrice);
                            }
                        } else {
                            productPrice = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                        }

                        // Tax rule, same as the other branches.
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                            } else {
                                obj = "0";
                            }
                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                            float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                            obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                        } else {
                            obj = "0";
                        }
                        OrderPlaceDbHelper orderPlaceDbHelper12 = (OrderPlaceDbHelper)adapter.cart;
                        NullChecks.requireNotNull(orderPlaceDbHelper12);
                        String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                        String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                        String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                        String productPriceStr = productPrice.toString();
                        String productPriceCopyStr = productPrice.toString();
                        String taxAmountStr = obj.toString();
                        String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                        String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                        String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                        String quantityStr = String.valueOf(quantity);
                        String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                        String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                        String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                        String stockCount;
                        // Stock text uses the price entry only when the preference is "1".
                        // Otherwise it falls back to "Cart_Count".
                        if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(fragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                            stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                        }
                        else {
                            stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                        }
                        String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                        String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                        String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                        // Same positional layout.
                        OrderProducts orderProducts4 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper12, orderProducts4, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                    }
                    // Non-zero quantity layout.
                    UiHelper.setFormGroup(holder, 8, 0, 8);
                    ProductListFragment.updateTotals(fragment);
                    return;
                }

                // Clamp to "Cart_Count". Parsing fails on non-numeric text.
                NumberFloatPicker picker14 = holder.getPicker();
                picker14.setValue(Float.parseFloat(fragment.getPreferences().getStr("Cart_Count")));
                ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), StringConcat.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                return;
            }

            // Reached when the "stockStatus" preference is set but not "1". The "Cart_Count" cap
            // is inclusive.
            if (quantity <= UiHelper.getPreferenceFloat(fragment, "Cart_Count")) {
                // Zero quantity removes the product's cart entry if present.
                if (quantity == 0.0f) {
                    NumberFloatPicker picker15 = holder.getPicker();
                    picker15.setValue(quantity);
                    OrderPlaceDbHelper orderPlaceDbHelper13 = (OrderPlaceDbHelper)adapter.cart;
                    NullChecks.requireNotNull(orderPlaceDbHelper13);
                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper13, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                        OrderPlaceDbHelper orderPlaceDbHelper14 = (OrderPlaceDbHelper)adapter.cart;
                        NullChecks.requireNotNull(orderPlaceDbHelper14);
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper14, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                    }
                    UiHelper.setFormGroup(holder, 0, 8, 8);
                    ProductListFragment.updateTotals(fragment);
                    return;
                }

                NumberFloatPicker picker16 = holder.getPicker();
                picker16.setValue(quantity);
                // The cart is written only when the count is non-zero.
                if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                            NullChecks.requireNotNull(productPrice);
                        } else {
                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                            NullChecks.requireNotNull(productPrice);
                        }
                    } else {
                        productPrice = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                    }

                    // The cart helper is fetched and null-checked in each tax branch before the
                    // write below.
                    OrderPlaceDbHelper orderPlaceDbHelper15;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                            float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                            obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                            orderPlaceDbHelper15 = (OrderPlaceDbHelper)adapter.cart;
                            NullChecks.requireNotNull(orderPlaceDbHelper15);
                        } else {
                            obj = "0";
                            orderPlaceDbHelper15 = (OrderPlaceDbHelper)adapter.cart;
                            NullChecks.requireNotNull(orderPlaceDbHelper15);
                        }
                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                        float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                        obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                        orderPlaceDbHelper15 = (OrderPlaceDbHelper)adapter.cart;
                        NullChecks.requireNotNull(orderPlaceDbHelper15);
                    } else {
                        obj = "0";
                        orderPlaceDbHelper15 = (OrderPlaceDbHelper)adapter.cart;
                        NullChecks.requireNotNull(orderPlaceDbHelper15);
                    }
                    String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                    String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                    String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                    String productPriceStr = productPrice.toString();
                    String productPriceCopyStr = productPrice.toString();
                    String taxAmountStr = obj.toString();
                    String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                    String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                    String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                    String quantityStr = String.valueOf(quantity);
                    String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                    String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                    String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                    String stockCount;
                    // Here the stock text uses the price entry when the product's own status is
                    // "1", independent of the preference.
                    if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && NullChecks.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                        stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                    }
                    else {
                        stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                    }
                    String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                    String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                    String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                    // Same positional layout.
                    OrderProducts orderProducts5 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper15, orderProducts5, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                }
                // Non-zero quantity layout.
                UiHelper.setFormGroup(holder, 8, 0, 8);
                ProductListFragment.updateTotals(fragment);
                return;
            }

            // Clamp to "Cart_Count" and report it.
            NumberFloatPicker picker17 = holder.getPicker();
            picker17.setValue(Float.parseFloat(fragment.getPreferences().getStr("Cart_Count")));
            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), StringConcat.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
            return;
        }

        // The "stockStatus" preference is null or empty, so "Cart_Count" alone caps the quantity,
        // inclusive.
        if (quantity <= UiHelper.getPreferenceFloat(fragment, "Cart_Count")) {
            // Zero quantity removes the product's cart entry if present.
            if (quantity == 0.0f) {
                NumberFloatPicker picker18 = holder.getPicker();
                picker18.setValue(quantity);
                OrderPlaceDbHelper orderPlaceDbHelper16 = (OrderPlaceDbHelper)adapter.cart;
                NullChecks.requireNotNull(orderPlaceDbHelper16);
                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper16, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                    OrderPlaceDbHelper orderPlaceDbHelper17 = (OrderPlaceDbHelper)adapter.cart;
                    NullChecks.requireNotNull(orderPlaceDbHelper17);
                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper17, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                }
                UiHelper.setFormGroup(holder, 0, 8, 8);
                ProductListFragment.updateTotals(fragment);
                return;
            }

            NumberFloatPicker picker19 = holder.getPicker();
            picker19.setValue(quantity);
            // The cart is written only when the count is non-zero.
            if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                    if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                        productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                        NullChecks.requireNotNull(productPrice);
                    } else {
                        productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                        NullChecks.requireNotNull(productPrice);
                    }
                } else {
                    productPrice = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                }

                // The cart helper is null-checked in every tax branch before the write.
                OrderPlaceDbHelper orderPlaceDbHelper18;
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                        float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                        obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                        orderPlaceDbHelper18 = (OrderPlaceDbHelper)adapter.cart;
                        NullChecks.requireNotNull(orderPlaceDbHelper18);
                    } else {
                        obj = "0";
                        orderPlaceDbHelper18 = (OrderPlaceDbHelper)adapter.cart;
                        NullChecks.requireNotNull(orderPlaceDbHelper18);
                    }
                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                    float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                    obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                    orderPlaceDbHelper18 = (OrderPlaceDbHelper)adapter.cart;
                    NullChecks.requireNotNull(orderPlaceDbHelper18);
                } else {
                    obj = "0";
                    orderPlaceDbHelper18 = (OrderPlaceDbHelper)adapter.cart;
                    NullChecks.requireNotNull(orderPlaceDbHelper18);
                }
                String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                String productPriceStr = productPrice.toString();
                String productPriceCopyStr = productPrice.toString();
                String taxAmountStr = obj.toString();
                String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                String quantityStr = String.valueOf(quantity);
                String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                String stockCount;
                // Stock text comes from the price entry when the product's status is "1",
                // otherwise from "Cart_Count".
                if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && NullChecks.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                    stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                }
                else {
                    stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                }
                String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                // Same positional layout.
                OrderProducts orderProducts6 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper18, orderProducts6, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
            }
            // Non-zero quantity layout.
            UiHelper.setFormGroup(holder, 8, 0, 8);
            ProductListFragment.updateTotals(fragment);
            return;
        }

        // Over the "Cart_Count" cap: the picker is clamped and the user is notified. The cart is
        // left unchanged.
        NumberFloatPicker picker20 = holder.getPicker();
        picker20.setValue(Float.parseFloat(fragment.getPreferences().getStr("Cart_Count")));
        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), StringConcat.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
    }
}
