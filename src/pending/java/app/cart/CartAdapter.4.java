package app.cart;

import android.content.Context;
import android.view.View;
import android.widget.Toast;
import base.BaseTask;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import app.data.OrderPlaceDbHelper;
import app.billing.dialog.ProductListFragment;
import app.billing.dialog.ProductViewHolder;
import app.nav.UiHelper;
import app.cart.listeners.ProductFieldReader;
import text.StringHelper;
import util.NullChecks;

import java.util.ArrayList;

/**
 * Holds one product list for a cart screen; applyQuantity reads products and cart from it, and
 * casts cart to OrderPlaceDbHelper on every cart read or write.
 */
public final class CartAdapter extends BaseTask {

    public final Context context;
    public final ArrayList products;
    public final int viewType;
    public final Object host;
    /**
     * Cast to OrderPlaceDbHelper by applyQuantity before each cart call; a value of another type
     * throws ClassCastException there, and null fails the checkNotNull that follows.
     */
    public Object cart;
    public Object extra;

    // ===== method's =====

    public static final void applyQuantity(
            final ProductListFragment frag,
            final CartAdapter adapter,
            final int clickedIndex,
            final ProductViewHolder holder,
            final ArrayList<String> oldQuantitiesList,
            final ArrayList<String> selectedQuantityList,
            final ArrayList<String> selectionList,
            final int quantity
    ) {
        // Applies a picker quantity to the product at clickedIndex: zero removes it from the cart,
        // a positive quantity within the limit writes a fresh cart row, and a quantity over the
        // limit snaps the picker back to the limit and shows a toast. The limit is the selected
        // price's stock when stock tracking is on for both the store and the product and the
        // product is not exempt; otherwise it is the "Cart_Count" preference. Every branch that
        // changes the cart ends with updateTotals, so the displayed totals follow the cart.
        final String EMPTY_PRICE_TEXT = "0",
                POINT_TEXT = "0.00",
                EMPTY_TEXT = "";

        // Raw ArrayList from the adapter, so any element that is not a NewProductList fails at the
        // first products.get(clickedIndex) use. clickedIndex must be a valid index, since nothing
        // here checks its range.
        ArrayList<NewProductList> products = adapter.products;
        String finalProductPrice;
        final String taxValue;
        String id;
        String cat_id;
        String image;
        String name;
        String productPriceStrVal;
        String taxStr;
        String taxStatus;
        String mrpStr;
        String wholesaleStr;
        String totalQuantityStr;
        String extra_cat;
        String extra_product;
        String cartCount;
        String select_variant_pro_id;
        String select_variant_id;
        String stock_status;
        String unit_id;
        String unit_name;

        final String NUM0 = "0",
                NUM1 = "1";
        // Assigned only on the quantity == 0 paths: true when the cart already holds an entry for
        // this product, so removal runs only for products actually in the cart.
        final boolean allowCartModification;
        // Store-level stock tracking counts as on only when "stockStatus" is present and
        // non-empty; if it is absent or empty, the final else-if applies the "Cart_Count" limit to
        // every product.
        if (UiHelper.readPreference(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", EMPTY_TEXT)) {
            // Per-product tracking also needs the store flag to be exactly "1" and the product's
            // own stock_status to be non-empty; otherwise control falls to the plain "Cart_Count"
            // branch at 567.
            if (UiHelper.preferenceEquals(frag, "stockStatus", NUM1) && products.get(clickedIndex).getStock_status() != null && !NullChecks.areEqual(products.get(clickedIndex).getStock_status(), "")) {
                // A product with stock_status "1" that isStockExempt reports as exempt skips the
                // stock checks and goes to the "Cart_Count" limit at 446.
                if (NullChecks.areEqual(products.get(clickedIndex).getStock_status(), NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                    // With more than one price row, stock comes from the row selected in the
                    // holder; with one row, from row 0, see 201.
                    if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                        // Zero or negative stock on the selected row blocks every change,
                        // including setting the quantity to 0, and shows "No Stock Available" at
                        // 199.
                        if (ProductFieldReader.stockAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)) > 0) {
                            // The int quantity is widened to float to compare with stockAmount.
                            // For example, stock 5.0 allows 0 through 5, and 6 snaps the picker to
                            // the stock count at 195.
                            if ((float) quantity <= ProductFieldReader.stockAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder))) {
                                // Zero means the item is removed: the picker stays at 0, the add
                                // buttons come back and the picker hides.
                                if (quantity == 0) {
                                    holder.getPicker().setValue(quantity);

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cart;
                                    NullChecks.checkNotNull(orderPlaceDbHelper);
                                    // The entry count is looked up with price row 0 even though
                                    // removal at 88 uses the selected row, so a multi-price
                                    // product is judged present by its first row. The inline
                                    // assignments set id and cat_id only for this lookup.
                                    allowCartModification = UiHelper.cartEntryCount((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0), orderPlaceDbHelper, id = UiHelper.productId(products.get(clickedIndex)), cat_id = UiHelper.categoryId(products.get(clickedIndex))) != 0;
                                    if (allowCartModification) {
                                        OrderPlaceDbHelper orderPlaceDbHelper1;
                                        orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cart;
                                        NullChecks.checkNotNull(orderPlaceDbHelper1);
                                        ProductFieldReader.removeFromCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper1, UiHelper.productId(products.get(clickedIndex)));
                                    }
                                    holder.getButtonsView().setVisibility(View.VISIBLE);
                                    holder.getPicker().setVisibility(View.GONE);
                                } else {
                                    holder.getPicker().setValue(quantity);
                                    // The id is taken from the element that productAt returns for
                                    // this cart and index, which may differ from
                                    // products.get(clickedIndex), used for the row itself.
                                    String id_string = UiHelper.productId((NewProductList) UiHelper.productAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cart;
                                    NullChecks.checkNotNull(products.get(clickedIndex));
                                    int checkCart = ProductFieldReader.findInCart(products.get(clickedIndex), orderPlaceDbHelper, id_string);
                                    // When findInCart returns 0, nothing is written to the cart,
                                    // but the picker still shows, and stays visible through 188,
                                    // and totals are still refreshed.
                                    if (checkCart != 0) {
                                        // In wholesale mode the unit price is the selected row's
                                        // wholesale price, unless it is null or exactly "0.00", in
                                        // which case the retail price is used. A value such as "0"
                                        // or "0.0" is not caught by that test and is used as the
                                        // price.
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                            NullChecks.checkNotNull(products.get(clickedIndex));
                                            String wholesale_price_status_on_value;
                                            // selectedPrice is used for the price, but
                                            // priceAtPosition for tax, MRP and the cart write;
                                            // both take the holder.
                                            if (((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                                NullChecks.checkNotNull(products.get(clickedIndex));
                                                wholesale_price_status_on_value = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                                NullChecks.checkNotNull(wholesale_price_status_on_value);

                                            } else {
                                                NullChecks.checkNotNull(products.get(clickedIndex));
                                                wholesale_price_status_on_value = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                                NullChecks.checkNotNull(wholesale_price_status_on_value);

                                            }
                                            // finalProductPrice must be non-null here, or the
                                            // toString calls at 138 and 139 throw
                                            // NullPointerException.
                                            finalProductPrice = wholesale_price_status_on_value;
                                        } else {
                                            finalProductPrice = ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                        }

                                        // Tax is computed only when "PRODUCT_TAX_STATUS" is "1"
                                        // and the row's tax is neither null nor exactly "0.00";
                                        // otherwise it is the string "0".
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                                // The wholesale base is used in wholesale mode and
                                                // the retail base at 126 otherwise, even when 113
                                                // fell back to the retail price.
                                                float wholesale_value = ProductFieldReader.wholesaleBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                                // taxAmount divided by 100 then turned into a
                                                // string, so float formatting applies. For example,
                                                // a taxAmount of 1800.0 gives "18.0", not "18.00".
                                                taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                                            } else {
                                                taxValue = EMPTY_PRICE_TEXT;
                                            }
                                        } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                            float tax_on_value = ProductFieldReader.retailBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                            taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                                        } else {
                                            taxValue = EMPTY_PRICE_TEXT;
                                        }


                                        // Recomputed here because the assignments inside 83 are on
                                        // the quantity == 0 path and never run on this one.
                                        id = UiHelper.productId(products.get(clickedIndex));

                                        cat_id = UiHelper.categoryId(products.get(clickedIndex));
                                        image = products.get(clickedIndex).getProductImage();
                                        // The name depends on finalProductPrice, so a different
                                        // price, wholesale or retail, can give a different stored
                                        // name.
                                        name = ProductFieldReader.productName((NewProductList) UiHelper.productAtIndex(clickedIndex, image, products), finalProductPrice);
                                        productPriceStrVal = finalProductPrice.toString();
                                        // extra_cat stores the unit price, the same value as
                                        // productPriceStrVal.
                                        extra_cat = finalProductPrice.toString();
                                        taxStr = taxValue.toString();
                                        // When a status flag is "1", the null check is skipped, so
                                        // a null tax, MRP or wholesale value is stored as the text
                                        // "null".
                                        taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                                        mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                                        wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                                        // The stored quantity is the picker value itself. The cart
                                        // row is written afresh with that quantity, not added to
                                        // an existing one.
                                        totalQuantityStr = quantity + "";

                                        // These three values are read at the holder's position
                                        // from the caller's lists; each list must be at least as
                                        // long as that position, and non-String elements throw
                                        // ClassCastException.
                                        select_variant_pro_id = (String) UiHelper.valueAtPosition(holder, oldQuantitiesList, "get(...)");
                                        select_variant_id = (String) UiHelper.valueAtPosition(holder, selectedQuantityList, "get(...)");
                                        extra_product = (String) UiHelper.valueAtPosition(holder, selectionList, "get(...)");

                                        // The stock string stored in the row comes from the
                                        // selected price row (or row 0 for a single-price product)
                                        // when tracking applies; otherwise it is the "Cart_Count"
                                        // preference.
                                        if (UiHelper.readPreference(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", EMPTY_TEXT) && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                            if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                                cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                            } else {
                                                cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                            }
                                        } else {
                                            // requirePreference is given "Cart_Count", so when
                                            // tracking is off the stored stock figure is the cart
                                            // cap.
                                            cartCount = UiHelper.requirePreference(frag, "Cart_Count");
                                        }
                                        String productTotalStock2 = cartCount;
                                        // String.valueOf turns a null stock_status into the text
                                        // "null"; this path has already checked that it is
                                        // non-empty, so it is not null here.
                                        stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                                        // Unit id and name are filled only when "unitStatus" is
                                        // "1" and the product is not exempt; otherwise both are
                                        // empty strings.
                                        if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                            if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                                unit_id = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                                            } else {
                                                unit_id = ProductFieldReader.unitId((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                            }
                                        } else {
                                            unit_id = EMPTY_TEXT;
                                        }

                                        if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                            if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                                unit_name = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                                            } else {
                                                unit_name = ProductFieldReader.unitName((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                            }
                                        } else {
                                            unit_name = EMPTY_TEXT;
                                        }


                                        // Positional constructor with 24 arguments; the fixed "0"
                                        // and "1" values stand in specific slots, so the order
                                        // must match OrderProducts exactly.
                                        OrderProducts order_products = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock2, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                                        OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cart;
                                        NullChecks.checkNotNull(orderPlaceDbHelper1);
                                        // The cart write uses the selected price row and the
                                        // product id; the same row is used for removal at 88.
                                        ProductFieldReader.addToCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper1, order_products, UiHelper.productId(products.get(clickedIndex)));
                                    }

                                    // The picker stays visible after any positive quantity, even
                                    // when 98 skipped the write.
                                    holder.getButtonsView().setVisibility(View.GONE);
                                    holder.getPicker().setVisibility(View.VISIBLE);
                                }
                                // Runs after both the zero and the positive path, so totals
                                // reflect removals as well as writes.
                                ProductListFragment.updateTotals(frag);
                            } else {
                                // Over stock: the picker is set back to the integer stock count,
                                // while the toast shows the float stockAmount. A null
                                // getStockCount fails checkNotNull before any UI change.
                                Integer stockCount = ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getStockCount();
                                NullChecks.checkNotNull(stockCount);
                                holder.getPicker().setValue(stockCount);
                                // The toast text is built by m_2.i from the stock amount and the
                                // "Now In Stock:" label.
                                ProductListFragment.showCustomToast(frag, new Toast(frag.getHost()), androidx.fragment.app.m_2.i(ProductFieldReader.stockAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)), "Now In Stock:\u00a0 "), frag.getHost());
                            }
                        } else {
                            ProductListFragment.showCustomToast(frag, new Toast(frag.getHost()), "No Stock Available", frag.getHost());
                        }
                    } else if (ProductFieldReader.stockAmount((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0)) > 0) {
                        if ((float) quantity <= ProductFieldReader.stockAmount((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0))) {
                            if (quantity == 0) {
                                holder.getPicker().setValue(quantity);
                                OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cart;
                                NullChecks.checkNotNull(orderPlaceDbHelper1);
                                allowCartModification = UiHelper.cartEntryCount((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0), orderPlaceDbHelper1, id = UiHelper.productId(products.get(clickedIndex)), cat_id = UiHelper.categoryId(products.get(clickedIndex))) != 0;
                                if (allowCartModification) {
                                    OrderPlaceDbHelper orderPlaceDbHelper2;
                                    orderPlaceDbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                    NullChecks.checkNotNull(orderPlaceDbHelper2);
                                    ProductFieldReader.removeFromCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper2, UiHelper.productId(products.get(clickedIndex)));
                                }
                                holder.getButtonsView().setVisibility(View.VISIBLE);
                                holder.getPicker().setVisibility(View.GONE);
                            } else {
                                holder.getPicker().setValue(quantity);
                                String id_string = UiHelper.productId((NewProductList) UiHelper.productAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                                OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cart;
                                NullChecks.checkNotNull(products.get(clickedIndex));
                                int checkCart = ProductFieldReader.findInCart(products.get(clickedIndex), orderPlaceDbHelper1, id_string);
                                if (checkCart != 0) {
                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                        NullChecks.checkNotNull(products.get(clickedIndex));
                                        String wholesale_price_status_on_value2;
                                        if (((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                            NullChecks.checkNotNull(products.get(clickedIndex));
                                            wholesale_price_status_on_value2 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                            NullChecks.checkNotNull(wholesale_price_status_on_value2);

                                        } else {
                                            NullChecks.checkNotNull(products.get(clickedIndex));
                                            wholesale_price_status_on_value2 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                            NullChecks.checkNotNull(wholesale_price_status_on_value2);

                                        }
                                        finalProductPrice = wholesale_price_status_on_value2;
                                    } else {
                                        finalProductPrice = ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                    }

                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                            float wholesale_value = ProductFieldReader.wholesaleBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                            taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                                        } else {
                                            taxValue = EMPTY_PRICE_TEXT;
                                        }
                                    } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                        float tax_on_value = ProductFieldReader.retailBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                        taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                                    } else {
                                        taxValue = EMPTY_PRICE_TEXT;
                                    }


                                    id = UiHelper.productId(products.get(clickedIndex));

                                    cat_id = UiHelper.categoryId(products.get(clickedIndex));
                                    image = products.get(clickedIndex).getProductImage();
                                    name = ProductFieldReader.productName((NewProductList) UiHelper.productAtIndex(clickedIndex, image, products), finalProductPrice);
                                    productPriceStrVal = finalProductPrice.toString();
                                    extra_cat = finalProductPrice.toString();
                                    taxStr = taxValue.toString();
                                    taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                                    mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                                    wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                                    totalQuantityStr = String.valueOf(quantity);

                                    select_variant_pro_id = (String) UiHelper.valueAtPosition(holder, oldQuantitiesList, "get(...)");
                                    select_variant_id = (String) UiHelper.valueAtPosition(holder, selectedQuantityList, "get(...)");
                                    extra_product = (String) UiHelper.valueAtPosition(holder, selectionList, "get(...)");

                                    // Repeats the store flag checks from 72 and 73, so on this
                                    // path the stock-based value is always chosen unless the
                                    // product is exempt.
                                    if (UiHelper.readPreference(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", EMPTY_TEXT) && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                        if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                            cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                        } else {
                                            cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                        }
                                    } else {
                                        cartCount = UiHelper.requirePreference(frag, "Cart_Count");
                                    }
                                    String productTotalStock1 = cartCount;
                                    stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                                    if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                        if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                            unit_id = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                                        } else {
                                            unit_id = ProductFieldReader.unitId((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                        }
                                    } else {
                                        unit_id = EMPTY_TEXT;
                                    }

                                    if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                        if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                            unit_name = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                                        } else {
                                            unit_name = ProductFieldReader.unitName((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                        }
                                    } else {
                                        unit_name = EMPTY_TEXT;
                                    }

                                    OrderProducts order_products1 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock1, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                                    OrderPlaceDbHelper orderPlaceDbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                    NullChecks.checkNotNull(orderPlaceDbHelper2);
                                    ProductFieldReader.addToCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper2, order_products1, UiHelper.productId(products.get(clickedIndex)));
                                }

                                holder.getButtonsView().setVisibility(View.GONE);
                                holder.getPicker().setVisibility(View.VISIBLE);
                            }
                            ProductListFragment.updateTotals(frag);
                        } else {
                            Integer stockCount = ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getStockCount();
                            NullChecks.checkNotNull(stockCount);
                            holder.getPicker().setValue(stockCount);
                            ProductListFragment.showCustomToast(frag, new Toast(frag.getHost()), androidx.fragment.app.m_2.i(ProductFieldReader.stockAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)), "Now In Stock:\u00a0 "), frag.getHost());
                        }
                    } else {
                        ProductListFragment.showCustomToast(frag, new Toast(frag.getHost()), "No Stock Available", frag.getHost());
                    }
                } else if (!ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                    // preferenceInt reads the same "Cart_Count" that requirePreference stores and
                    // that the over-limit branch parses, so all three must hold the same integer.
                    if (quantity <= UiHelper.preferenceInt(frag, "Cart_Count")) {
                        if (quantity == 0) {
                            holder.getPicker().setValue(quantity);
                            OrderPlaceDbHelper orderPlaceDbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                            NullChecks.checkNotNull(orderPlaceDbHelper2);
                            allowCartModification = UiHelper.cartEntryCount((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0), orderPlaceDbHelper2, id = UiHelper.productId(products.get(clickedIndex)), cat_id = UiHelper.categoryId(products.get(clickedIndex))) != 0;
                            if (allowCartModification) {
                                OrderPlaceDbHelper orderPlaceDbHelper3;
                                orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cart;
                                NullChecks.checkNotNull(orderPlaceDbHelper3);
                                ProductFieldReader.removeFromCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper3, UiHelper.productId(products.get(clickedIndex)));
                            }
                            holder.getButtonsView().setVisibility(View.VISIBLE);
                            holder.getPicker().setVisibility(View.GONE);
                        } else {
                            holder.getPicker().setValue(quantity);
                            String id_string = UiHelper.productId((NewProductList) UiHelper.productAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                            OrderPlaceDbHelper orderPlaceDbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                            NullChecks.checkNotNull(products.get(clickedIndex));
                            int checkCart = ProductFieldReader.findInCart(products.get(clickedIndex), orderPlaceDbHelper2, id_string);
                            if (checkCart != 0) {
                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                    NullChecks.checkNotNull(products.get(clickedIndex));
                                    String wholesale_price_status_on_value3;
                                    if (((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                        NullChecks.checkNotNull(products.get(clickedIndex));
                                        wholesale_price_status_on_value3 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                        NullChecks.checkNotNull(wholesale_price_status_on_value3);

                                    } else {
                                        NullChecks.checkNotNull(products.get(clickedIndex));
                                        wholesale_price_status_on_value3 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                        NullChecks.checkNotNull(wholesale_price_status_on_value3);

                                    }
                                    finalProductPrice = wholesale_price_status_on_value3;
                                } else {
                                    finalProductPrice = ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                }

                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                        float wholesale_value = ProductFieldReader.wholesaleBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                        taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                                    } else {
                                        taxValue = EMPTY_PRICE_TEXT;
                                    }
                                } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                    float tax_on_value = ProductFieldReader.retailBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                    taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                                } else {
                                    taxValue = EMPTY_PRICE_TEXT;
                                }


                                id = UiHelper.productId(products.get(clickedIndex));

                                cat_id = UiHelper.categoryId(products.get(clickedIndex));
                                image = products.get(clickedIndex).getProductImage();
                                name = ProductFieldReader.productName((NewProductList) UiHelper.productAtIndex(clickedIndex, image, products), finalProductPrice);
                                productPriceStrVal = finalProductPrice.toString();
                                extra_cat = finalProductPrice.toString();
                                taxStr = taxValue.toString();
                                taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                                mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                                wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                                totalQuantityStr = String.valueOf(quantity);

                                select_variant_pro_id = (String) UiHelper.valueAtPosition(holder, oldQuantitiesList, "get(...)");
                                select_variant_id = (String) UiHelper.valueAtPosition(holder, selectedQuantityList, "get(...)");
                                extra_product = (String) UiHelper.valueAtPosition(holder, selectionList, "get(...)");

                                // Unlike 150, this checks the product's stock_status is non-empty
                                // and the store flag is "1", but not that the product's own status
                                // is "1". So a stored stock figure can come from price rows here
                                // even though the cap was "Cart_Count".
                                if (products.get(clickedIndex).getStock_status() != null && !NullChecks.areEqual(products.get(clickedIndex).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                    if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                        cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                    } else {
                                        cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                    }
                                } else {
                                    cartCount = UiHelper.requirePreference(frag, "Cart_Count");
                                }
                                String productTotalStock4 = cartCount;
                                stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                                if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                    if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                        unit_id = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                                    } else {
                                        unit_id = ProductFieldReader.unitId((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                    }
                                } else {
                                    unit_id = EMPTY_TEXT;
                                }

                                if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                    if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                        unit_name = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                                    } else {
                                        unit_name = ProductFieldReader.unitName((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                    }
                                } else {
                                    unit_name = EMPTY_TEXT;
                                }


                                OrderProducts order_products2 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock4, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                                OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cart;
                                NullChecks.checkNotNull(orderPlaceDbHelper3);
                                ProductFieldReader.addToCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper3, order_products2, UiHelper.productId(products.get(clickedIndex)));
                            }
                            holder.getButtonsView().setVisibility(View.GONE);
                            holder.getPicker().setVisibility(View.VISIBLE);
                        }
                        ProductListFragment.updateTotals(frag);
                    } else {
                        // Over the "Cart_Count" cap: the picker resets to that cap. A missing
                        // preference fails checkNotNull, and non-numeric text throws
                        // NumberFormatException from parseInt.
                        AppPreferences preferences = frag.getPreferences();
                        NullChecks.checkNotNull(preferences);
                        String cartCountText = preferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCountText);
                        holder.getPicker().setValue(Integer.parseInt(cartCountText));
                        // The toast shows the cap with the same "Now In Stock:" wording used for
                        // real stock.
                        ProductListFragment.showCustomToast(frag, new Toast(frag.getHost()), StringHelper.concat("Now In Stock:\u00a0 ", UiHelper.preferenceInt(frag, "Cart_Count")), frag.getHost());
                    }
                } else if (quantity <= UiHelper.preferenceInt(frag, "Cart_Count")) {
                    if (quantity == 0) {
                        holder.getPicker().setValue(quantity);
                        OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cart;
                        NullChecks.checkNotNull(orderPlaceDbHelper3);
                        allowCartModification = UiHelper.cartEntryCount((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0), orderPlaceDbHelper3, id = UiHelper.productId(products.get(clickedIndex)), cat_id = UiHelper.categoryId(products.get(clickedIndex))) != 0;
                        if (allowCartModification) {
                            OrderPlaceDbHelper orderPlaceDbHelper4;
                            orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cart;
                            NullChecks.checkNotNull(orderPlaceDbHelper4);
                            ProductFieldReader.removeFromCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper4, UiHelper.productId(products.get(clickedIndex)));
                        }
                        holder.getButtonsView().setVisibility(View.VISIBLE);
                        holder.getPicker().setVisibility(View.GONE);
                    } else {
                        holder.getPicker().setValue(quantity);
                        String id_string = UiHelper.productId((NewProductList) UiHelper.productAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                        OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cart;
                        NullChecks.checkNotNull(products.get(clickedIndex));
                        int checkCart = ProductFieldReader.findInCart(products.get(clickedIndex), orderPlaceDbHelper3, id_string);
                        if (checkCart != 0) {
                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                NullChecks.checkNotNull(products.get(clickedIndex));
                                String wholesale_price_status_on_value4;
                                if (((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                    NullChecks.checkNotNull(products.get(clickedIndex));
                                    wholesale_price_status_on_value4 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                    NullChecks.checkNotNull(wholesale_price_status_on_value4);

                                } else {
                                    NullChecks.checkNotNull(products.get(clickedIndex));
                                    wholesale_price_status_on_value4 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                    NullChecks.checkNotNull(wholesale_price_status_on_value4);

                                }
                                finalProductPrice = wholesale_price_status_on_value4;
                            } else {
                                finalProductPrice = ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                            }

                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                    float wholesale_value = ProductFieldReader.wholesaleBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                    taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                                } else {
                                    taxValue = EMPTY_PRICE_TEXT;
                                }
                            } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                float tax_on_value = ProductFieldReader.retailBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                            } else {
                                taxValue = EMPTY_PRICE_TEXT;
                            }


                            id = UiHelper.productId(products.get(clickedIndex));

                            cat_id = UiHelper.categoryId(products.get(clickedIndex));
                            image = products.get(clickedIndex).getProductImage();
                            name = ProductFieldReader.productName((NewProductList) UiHelper.productAtIndex(clickedIndex, image, products), finalProductPrice);
                            productPriceStrVal = finalProductPrice.toString();
                            extra_cat = finalProductPrice.toString();
                            taxStr = taxValue.toString();
                            taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                            mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                            wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                            totalQuantityStr = String.valueOf(quantity);

                            select_variant_pro_id = (String) UiHelper.valueAtPosition(holder, oldQuantitiesList, "get(...)");
                            select_variant_id = (String) UiHelper.valueAtPosition(holder, selectedQuantityList, "get(...)");
                            extra_product = (String) UiHelper.valueAtPosition(holder, selectionList, "get(...)");

                            if (products.get(clickedIndex).getStock_status() != null && !NullChecks.areEqual(products.get(clickedIndex).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                    cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                } else {
                                    cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                }
                            } else {
                                cartCount = UiHelper.requirePreference(frag, "Cart_Count");
                            }
                            String productTotalStock5 = cartCount;
                            stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                            if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                    unit_id = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                                } else {
                                    unit_id = ProductFieldReader.unitId((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                }
                            } else {
                                unit_id = EMPTY_TEXT;
                            }

                            if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                                if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                    unit_name = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                                } else {
                                    unit_name = ProductFieldReader.unitName((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                                }
                            } else {
                                unit_name = EMPTY_TEXT;
                            }


                            OrderProducts order_products3 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock5, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                            OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cart;
                            NullChecks.checkNotNull(orderPlaceDbHelper4);
                            ProductFieldReader.addToCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper4, order_products3, UiHelper.productId(products.get(clickedIndex)));
                        }
                        holder.getButtonsView().setVisibility(View.GONE);
                        holder.getPicker().setVisibility(View.VISIBLE);
                    }
                    ProductListFragment.updateTotals(frag);
                } else {
                    AppPreferences preferences = frag.getPreferences();
                    NullChecks.checkNotNull(preferences);
                    String cartCountText = preferences.getStr("Cart_Count");
                    NullChecks.checkNotNull(cartCountText);
                    holder.getPicker().setValue(Integer.parseInt(cartCountText));
                    ProductListFragment.showCustomToast(frag, new Toast(frag.getHost()), StringHelper.concat("Now In Stock:\u00a0 ", UiHelper.preferenceInt(frag, "Cart_Count")), frag.getHost());
                }
            } else if (quantity <= UiHelper.preferenceInt(frag, "Cart_Count")) {
                if (quantity == 0) {
                    holder.getPicker().setValue(quantity);

                    OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cart;
                    NullChecks.checkNotNull(orderPlaceDbHelper4);
                    allowCartModification = UiHelper.cartEntryCount((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0), orderPlaceDbHelper4, id = UiHelper.productId(products.get(clickedIndex)), cat_id = UiHelper.categoryId(products.get(clickedIndex))) != 0;
                    if (allowCartModification) {
                        OrderPlaceDbHelper orderPlaceDbHelper5;
                        orderPlaceDbHelper5 = (OrderPlaceDbHelper) adapter.cart;
                        NullChecks.checkNotNull(orderPlaceDbHelper5);
                        ProductFieldReader.removeFromCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper5, UiHelper.productId(products.get(clickedIndex)));
                    }
                    holder.getButtonsView().setVisibility(View.VISIBLE);
                    holder.getPicker().setVisibility(View.GONE);
                } else {
                    holder.getPicker().setValue(quantity);
                    String id_string = UiHelper.productId((NewProductList) UiHelper.productAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                    OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cart;
                    NullChecks.checkNotNull(products.get(clickedIndex));
                    int checkCart = ProductFieldReader.findInCart(products.get(clickedIndex), orderPlaceDbHelper4, id_string);
                    if (checkCart != 0) {
                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                            NullChecks.checkNotNull(products.get(clickedIndex));
                            String wholesale_price_status_on_value5;
                            if (((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                NullChecks.checkNotNull(products.get(clickedIndex));
                                wholesale_price_status_on_value5 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                NullChecks.checkNotNull(wholesale_price_status_on_value5);

                            } else {
                                NullChecks.checkNotNull(products.get(clickedIndex));
                                wholesale_price_status_on_value5 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                NullChecks.checkNotNull(wholesale_price_status_on_value5);

                            }
                            finalProductPrice = wholesale_price_status_on_value5;
                        } else {
                            finalProductPrice = ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                        }

                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                float wholesale_value = ProductFieldReader.wholesaleBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                                taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                            } else {
                                taxValue = EMPTY_PRICE_TEXT;
                            }
                        } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                            float tax_on_value = ProductFieldReader.retailBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                            taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                        } else {
                            taxValue = EMPTY_PRICE_TEXT;
                        }


                        id = UiHelper.productId(products.get(clickedIndex));

                        cat_id = UiHelper.categoryId(products.get(clickedIndex));
                        image = products.get(clickedIndex).getProductImage();
                        name = ProductFieldReader.productName((NewProductList) UiHelper.productAtIndex(clickedIndex, image, products), finalProductPrice);
                        productPriceStrVal = finalProductPrice.toString();
                        extra_cat = finalProductPrice.toString();
                        taxStr = taxValue.toString();
                        taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                        mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                        wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                        totalQuantityStr = String.valueOf(quantity);

                        select_variant_pro_id = (String) UiHelper.valueAtPosition(holder, oldQuantitiesList, "get(...)");
                        select_variant_id = (String) UiHelper.valueAtPosition(holder, selectedQuantityList, "get(...)");
                        extra_product = (String) UiHelper.valueAtPosition(holder, selectionList, "get(...)");

                        // Here the stored stock figure depends on the product's stock_status being
                        // "1", not on the store flag.
                        if (products.get(clickedIndex).getStock_status() != null && !NullChecks.areEqual(products.get(clickedIndex).getStock_status(), "") && NullChecks.areEqual(products.get(clickedIndex).getStock_status(), NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                            if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                            } else {
                                cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                            }
                        } else {
                            cartCount = UiHelper.requirePreference(frag, "Cart_Count");
                        }
                        String productTotalStock3 = cartCount;
                        stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                        if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                            if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                unit_id = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                            } else {
                                unit_id = ProductFieldReader.unitId((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                            }
                        } else {
                            unit_id = EMPTY_TEXT;
                        }

                        if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                            if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                                unit_name = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                            } else {
                                unit_name = ProductFieldReader.unitName((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                            }
                        } else {
                            unit_name = EMPTY_TEXT;
                        }

                        OrderProducts order_products4 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock3, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                        OrderPlaceDbHelper orderPlaceDbHelper5 = (OrderPlaceDbHelper) adapter.cart;
                        NullChecks.checkNotNull(orderPlaceDbHelper5);
                        ProductFieldReader.addToCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper5, order_products4, UiHelper.productId(products.get(clickedIndex)));
                    }

                    holder.getButtonsView().setVisibility(View.GONE);
                    holder.getPicker().setVisibility(View.VISIBLE);
                }
                ProductListFragment.updateTotals(frag);
            } else {
                AppPreferences preferences = frag.getPreferences();
                NullChecks.checkNotNull(preferences);
                String cartCountText = preferences.getStr("Cart_Count");
                NullChecks.checkNotNull(cartCountText);
                holder.getPicker().setValue(Integer.parseInt(cartCountText));
                ProductListFragment.showCustomToast(frag, new Toast(frag.getHost()), StringHelper.concat("Now In Stock:\u00a0 ", UiHelper.preferenceInt(frag, "Cart_Count")), frag.getHost());
            }
        } else if (quantity <= UiHelper.preferenceInt(frag, "Cart_Count")) {
            if (quantity == 0) {
                holder.getPicker().setValue(quantity);

                OrderPlaceDbHelper orderPlaceDbHelper5 = (OrderPlaceDbHelper) adapter.cart;
                NullChecks.checkNotNull(orderPlaceDbHelper5);
                allowCartModification = UiHelper.cartEntryCount((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0), orderPlaceDbHelper5, id = UiHelper.productId(products.get(clickedIndex)), cat_id = UiHelper.categoryId(products.get(clickedIndex))) != 0;
                if (allowCartModification) {
                    OrderPlaceDbHelper orderPlaceDbHelper6;
                    orderPlaceDbHelper6 = (OrderPlaceDbHelper) adapter.cart;
                    NullChecks.checkNotNull(orderPlaceDbHelper6);
                    ProductFieldReader.removeFromCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper6, UiHelper.productId(products.get(clickedIndex)));
                }
                holder.getButtonsView().setVisibility(View.VISIBLE);
                holder.getPicker().setVisibility(View.GONE);
            } else {
                holder.getPicker().setValue(quantity);
                String id_string = UiHelper.productId((NewProductList) UiHelper.productAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                OrderPlaceDbHelper orderPlaceDbHelper5 = (OrderPlaceDbHelper) adapter.cart;
                NullChecks.checkNotNull(products.get(clickedIndex));
                int checkCart = ProductFieldReader.findInCart(products.get(clickedIndex), orderPlaceDbHelper5, id_string);
                if (checkCart != 0) {
                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                        NullChecks.checkNotNull(products.get(clickedIndex));
                        String wholesale_price_status_on_value6;
                        if (((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                            NullChecks.checkNotNull(products.get(clickedIndex));
                            wholesale_price_status_on_value6 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                            NullChecks.checkNotNull(wholesale_price_status_on_value6);

                        } else {
                            NullChecks.checkNotNull(products.get(clickedIndex));
                            wholesale_price_status_on_value6 = ((NewProductPrice) UiHelper.selectedPrice(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                            NullChecks.checkNotNull(wholesale_price_status_on_value6);

                        }
                        finalProductPrice = wholesale_price_status_on_value6;
                    } else {
                        finalProductPrice = ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                    }

                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                            float wholesale_value = ProductFieldReader.wholesaleBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                            taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                        } else {
                            taxValue = EMPTY_PRICE_TEXT;
                        }
                    } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                        float tax_on_value = ProductFieldReader.retailBase((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                        taxValue = ProductFieldReader.taxAmount((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                    } else {
                        taxValue = EMPTY_PRICE_TEXT;
                    }


                    id = UiHelper.productId(products.get(clickedIndex));

                    cat_id = UiHelper.categoryId(products.get(clickedIndex));
                    image = products.get(clickedIndex).getProductImage();
                    name = ProductFieldReader.productName((NewProductList) UiHelper.productAtIndex(clickedIndex, image, products), finalProductPrice);
                    productPriceStrVal = finalProductPrice.toString();
                    extra_cat = finalProductPrice.toString();
                    taxStr = taxValue.toString();
                    taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                    mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                    wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                    totalQuantityStr = String.valueOf(quantity);

                    select_variant_pro_id = (String) UiHelper.valueAtPosition(holder, oldQuantitiesList, "get(...)");
                    select_variant_id = (String) UiHelper.valueAtPosition(holder, selectedQuantityList, "get(...)");
                    extra_product = (String) UiHelper.valueAtPosition(holder, selectionList, "get(...)");

                    // Even with store tracking off, a product whose own stock_status is "1" stores
                    // its price-row stock figure in the cart row.
                    if (products.get(clickedIndex).getStock_status() != null && !NullChecks.areEqual(products.get(clickedIndex).getStock_status(), "") && NullChecks.areEqual(products.get(clickedIndex).getStock_status(), NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                        if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                            cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder));
                        } else {
                            cartCount = ProductFieldReader.stockText((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                        }
                    } else {
                        cartCount = UiHelper.requirePreference(frag, "Cart_Count");
                    }
                    String productTotalStock = cartCount;
                    stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                    if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                        if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                            unit_id = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                        } else {
                            unit_id = ProductFieldReader.unitId((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                        }
                    } else {
                        unit_id = EMPTY_TEXT;
                    }

                    if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isStockExempt(products.get(clickedIndex))) {
                        if (ProductFieldReader.priceCount(products.get(clickedIndex)) > 1) {
                            unit_name = String.valueOf(((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                        } else {
                            unit_name = ProductFieldReader.unitName((NewProductPrice) UiHelper.priceAt(products.get(clickedIndex), 0));
                        }
                    } else {
                        unit_name = EMPTY_TEXT;
                    }


                    OrderProducts order_products5 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                    OrderPlaceDbHelper orderPlaceDbHelper6 = (OrderPlaceDbHelper) adapter.cart;
                    NullChecks.checkNotNull(orderPlaceDbHelper6);
                    ProductFieldReader.addToCart((NewProductPrice) UiHelper.priceAtPosition(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper6, order_products5, UiHelper.productId(products.get(clickedIndex)));
                }

                holder.getButtonsView().setVisibility(View.GONE);
                holder.getPicker().setVisibility(View.VISIBLE);
            }
            ProductListFragment.updateTotals(frag);
        } else {
            // The same snap-back as 439: the picker returns to the parsed "Cart_Count" and no cart
            // change or totals update occurs.
            AppPreferences preferences = frag.getPreferences();
            NullChecks.checkNotNull(preferences);
            String cartCountText = preferences.getStr("Cart_Count");
            NullChecks.checkNotNull(cartCountText);
            holder.getPicker().setValue(Integer.parseInt(cartCountText));
            ProductListFragment.showCustomToast(frag, new Toast(frag.getHost()), StringHelper.concat("Now In Stock:\u00a0 ", UiHelper.preferenceInt(frag, "Cart_Count")), frag.getHost());
        }
    }



}
