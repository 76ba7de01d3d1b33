package listeners;

import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;

import app.cart.CartUtils;
import app.cart.listeners.ProductFieldReader;
import app.data.OrderPlaceDbHelper;
import app.nav.ProductViewHolder;
import app.nav.UiHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Row adapter for the search screen's product list. Every element of products is cast to
 * NewProductList and cartStore to OrderPlaceDbHelper in updateQuantity, so either holding any
 * other type fails there with a ClassCastException.
 */
public final class ProductAdapter extends x0.E_2 {

    /**
     * Indexed by the adapter position handed to updateQuantity. A position outside 0..size-1
     * throws IndexOutOfBoundsException on the first get.
     */
    public final ArrayList products;
    public Object activity;
    /**
     * Held as Object, but updateQuantity casts it to OrderPlaceDbHelper without a check before
     * every lookup and write.
     */
    public Object cartStore;
    public final int viewType;

    // Applies a quantity picked for a product row: checks it against the available stock,
    // then updates the cart and the row's views.
    public static final void updateQuantity(SearchActivity activity, ProductAdapter adapter, int position, ProductViewHolder holder, ArrayList firstItems, ArrayList secondItems, ArrayList thirdItems, float quantity) {
        // Every branch below reads productList.get(position) again instead of keeping one
        // reference. The row is the one at position at the moment of each read, so the list must
        // not change while this method runs.
        ArrayList productList = adapter.products;
        // The shop-wide "stockStatus" preference is the outer gate. Null or "" skips all
        // per-product stock checks and falls through to the "Cart_Count" limit at the end of the
        // method. The same happens for any non-empty value other than "1".
        if (SearchActivity.getAppPreferences(activity).getStr("stockStatus") != null && !SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("")) {
            // With "1", the limit depends on the product's own stock_status. Null or empty goes to
            // the Cart_Count branch further down, "1" uses per-price stock, and any other value
            // uses Cart_Count.
            if (SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("1")) {
                // A product whose stock_status is null or "" skips the next two levels and is
                // handled by the Cart_Count check that follows the stock_status != "1" branch.
                if (((NewProductList) productList.get(position)).getStock_status() != null && !((NewProductList) productList.get(position)).getStock_status().equals("")) {
                    // Only the exact text "1" turns on per-price stock limits. Any other non-empty
                    // value is limited by the "Cart_Count" preference instead.
                    if (((NewProductList) productList.get(position)).getStock_status().equals("1")) {
                        // A product with no price entries has no per-price stock, so the branch
                        // after the two price-stock blocks uses "Cart_Count" as the ceiling.
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                            // With more than one price entry, stock is read from the entry
                            // selected in this row's holder. With exactly one entry, the block
                            // after this one reads entry 0.
                            if (ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1) {
                                // Zero or negative stock on the selected price rejects any
                                // quantity, including 0. The picker is left as it was and only the
                                // "No Stock Available" toast is shown.
                                if (ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)) > 0) {
                                    // The limit is inclusive. With stock 5, a quantity of 5 is
                                    // accepted, while 5.5 is rejected and the picker is pulled
                                    // back to 5.
                                    if (quantity <= ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder))) {
                                        // Exactly 0 takes the removal path. Any other accepted
                                        // value, however small (0.5, for example), takes the
                                        // add-or-update path below.
                                        if (quantity == 0.0f) {
                                            // The picker is set to the accepted value before the
                                            // store is touched, so the row shows it even when no
                                            // store write follows.
                                            holder.getDiscountPicker().setValue(quantity);
                                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                            // The existence check reads price entry 0, but the
                                            // write that follows passes the holder's selected
                                            // entry. The two can differ for multi-price products.
                                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), dbHelper, UiHelper.productIdString((NewProductList) productList.get(position)), UiHelper.categoryIdString((NewProductList) productList.get(position))) != 0) {
                                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, productId);
                                            }
                                            // 0 and 8 are View.VISIBLE and View.GONE. At quantity
                                            // 0, only the first of the three views is shown.
                                            ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                                        } else {
                                            holder.getDiscountPicker().setValue(quantity);
                                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                            // The store write happens only when this count is
                                            // non-zero. When it is 0, nothing is written, but the
                                            // picker value and view switch below still apply.
                                            if (ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), dbHelper, productId) != 0) {
                                                String wholeSaleSelected;
                                                // The wholesale price is used only when the
                                                // "WHOLESALE_PRICE" preference is "1" and the
                                                // selected entry's wholesale text is neither null
                                                // nor exactly "0.00". The match is on text, so "0"
                                                // or "0.0" still counts as a wholesale price.
                                                if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice().equals("0.00")) {
                                                        String wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                        wholeSaleSelected = wholeSalePrice;
                                                    } else {
                                                        String productPrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                        wholeSaleSelected = productPrice;
                                                    }
                                                } else {
                                                    wholeSaleSelected = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                }
                                                // Held as Object because it is either a boxed 0 or
                                                // the divided tax value. The untaxed case therefore
                                                // reaches OrderProducts as the text "0".
                                                Object taxAmount;
                                                float productPrice;
                                                // The tax base depends only on the "WHOLESALE_PRICE"
                                                // preference, not on which price was picked above.
                                                // If the wholesale text is "0.00", the unit price
                                                // falls back to the product price, but the tax is
                                                // still computed from the wholesale value.
                                                if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                                    // Tax is applied only when "PRODUCT_TAX_STATUS" is
                                                    // "1" and the entry's tax is neither null nor the
                                                    // exact text "0.00". Otherwise taxAmount stays a
                                                    // boxed 0.
                                                    if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                                        productPrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                        // Whatever parseTaxAmount returns is divided by 100
                                                        // before it is stored. A returned 1800 becomes 18.
                                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                                    } else {
                                                        taxAmount = 0;
                                                    }
                                                } else {
                                                    if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                                        productPrice = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                                    } else {
                                                        taxAmount = 0;
                                                    }
                                                }
                                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                                String productId2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                                String productName = ProductFieldReader.getProductName((NewProductList) productList.get(position), wholeSaleSelected);
                                                // The positional layout of OrderProducts must be
                                                // kept. In order it takes: product id, category id,
                                                // image, name, the chosen price twice, and
                                                // taxAmount. Then come the tax, MRP and wholesale
                                                // values, each replaced by "0" when its own
                                                // preference is not "1". Note that the wholesale
                                                // column is gated by "WHOLESALE_PRICE_STATUS", not
                                                // "WHOLESALE_PRICE". Next are the quantity as
                                                // String.valueOf(float), so 2f is stored as "2.0",
                                                // and the three holder selections with fixed "0",
                                                // "0", "1" between them. After those come the stock
                                                // text, the product stock_status, three "0"s, and
                                                // the unit id and unit name. The unit fields are ""
                                                // unless "unitStatus" is "1" and the product has
                                                // prices. String.valueOf turns a null tax, MRP,
                                                // wholesale or stock_status into the text "null".
                                                ProductFieldReader.lookupProductCategory((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, new OrderProducts(productId2, categoryId, productImage, productName, wholeSaleSelected.toString(), wholeSaleSelected.toString(), taxAmount.toString(), Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0", String.valueOf(quantity), (String) ProductFieldReader.getSelectedItem(holder, firstItems, "get(...)"), (String) ProductFieldReader.getSelectedItem(holder, secondItems, "get(...)"), "0", (String) ProductFieldReader.getSelectedItem(holder, thirdItems, "get(...)"), "0", "1", SearchActivity.getAppPreferences(activity).getStr("stockStatus") != null && !SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("") && SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("1") ? !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")), String.valueOf(((NewProductList) productList.get(position)).getStock_status()), "0", "0", "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : ""), UiHelper.productIdString((NewProductList) productList.get(position)));
                                            }
                                            // For a non-zero quantity, only the second of the
                                            // three views is shown. This happens even when the
                                            // count above was 0 and nothing was written.
                                            ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                                        }
                                        // The product list is reloaded only after an accepted
                                        // quantity. Rejected quantities return without reloading,
                                        // so the row keeps the clamped picker value.
                                        SearchActivity.reloadProducts(activity);
                                        return;
                                    }
                                    // An over-limit quantity is not applied. The picker is pulled
                                    // back to the selected entry's stock, and the cart is left
                                    // unchanged.
                                    holder.getDiscountPicker().setValue(ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)));
                                    ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)), new Toast(activity), activity);
                                    return;
                                }
                                // Reached when the selected price entry has no positive stock. The
                                // picker and cart are left as they were.
                                ProductFieldReader.showSearchToast(activity, "No Stock Available", activity);
                                return;
                            }
                            // Single-price products check stock against entry 0 rather than the
                            // holder's selection.
                            if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) > 0) {
                                // The comparison is inclusive, as in the multi-price block. With
                                // entry 0 stock of 3, a quantity of 3 passes and 4 is clamped.
                                if (quantity <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))) {
                                    if (quantity == 0.0f) {
                                        // The removal path is the same as for multi-price
                                        // products. The existence check reads entry 0, and the
                                        // write passes the selected entry.
                                        holder.getDiscountPicker().setValue(quantity);
                                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), dbHelper, UiHelper.productIdString((NewProductList) productList.get(position)), UiHelper.categoryIdString((NewProductList) productList.get(position))) != 0) {
                                            OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, productId);
                                        }
                                        ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                                    } else {
                                        // The add path matches the multi-price block. The price,
                                        // tax and stored columns below are still read from the
                                        // holder's selected entry.
                                        holder.getDiscountPicker().setValue(quantity);
                                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        if (ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), dbHelper, productId) != 0) {
                                            String wholeSaleSelected;
                                            if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                                if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice().equals("0.00")) {
                                                    String wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    wholeSaleSelected = wholeSalePrice;
                                                } else {
                                                    String productPrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    wholeSaleSelected = productPrice;
                                                }
                                            } else {
                                                wholeSaleSelected = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            }
                                            Object taxAmount;
                                            float productPrice;
                                            if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                                if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                                    productPrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                                } else {
                                                    taxAmount = 0;
                                                }
                                            } else {
                                                if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                                    productPrice = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                                } else {
                                                    taxAmount = 0;
                                                }
                                            }
                                            OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                            String productId2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                            String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                            String productName = ProductFieldReader.getProductName((NewProductList) productList.get(position), wholeSaleSelected);
                                            // Same column layout as the multi-price block. The
                                            // stock text picks entry 0 here, because this product
                                            // has at most one price entry.
                                            ProductFieldReader.lookupProductCategory((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, new OrderProducts(productId2, categoryId, productImage, productName, wholeSaleSelected.toString(), wholeSaleSelected.toString(), taxAmount.toString(), Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0", String.valueOf(quantity), (String) ProductFieldReader.getSelectedItem(holder, firstItems, "get(...)"), (String) ProductFieldReader.getSelectedItem(holder, secondItems, "get(...)"), "0", (String) ProductFieldReader.getSelectedItem(holder, thirdItems, "get(...)"), "0", "1", SearchActivity.getAppPreferences(activity).getStr("stockStatus") != null && !SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("") && SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("1") ? !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")), String.valueOf(((NewProductList) productList.get(position)).getStock_status()), "0", "0", "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : ""), UiHelper.productIdString((NewProductList) productList.get(position)));
                                        }
                                        ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                                    }
                                    SearchActivity.reloadProducts(activity);
                                    return;
                                }
                                // Clamping reads stock through the holder's selected item, while
                                // the check above read entry 0.
                                holder.getDiscountPicker().setValue(ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)));
                                ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)), new Toast(activity), activity);
                                return;
                            }
                            // Entry 0 has zero or negative stock, so every quantity is refused and
                            // the picker keeps its value.
                            ProductFieldReader.showSearchToast(activity, "No Stock Available", activity);
                            return;
                        }
                        // With no price entries there is no per-price stock. The "Cart_Count"
                        // preference read as a float is the ceiling, for example 10 allows 0..10.
                        if (quantity <= CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count")) {
                            if (quantity == 0.0f) {
                                holder.getDiscountPicker().setValue(quantity);
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), dbHelper, UiHelper.productIdString((NewProductList) productList.get(position)), UiHelper.categoryIdString((NewProductList) productList.get(position))) != 0) {
                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                    String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, productId);
                                }
                                // Same zero-quantity view state as the priced branches: the first
                                // view is shown, the other two are hidden.
                                ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                            } else {
                                holder.getDiscountPicker().setValue(quantity);
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                if (ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), dbHelper, productId) != 0) {
                                    String wholeSaleSelected;
                                    if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                        if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice().equals("0.00")) {
                                            String wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            wholeSaleSelected = wholeSalePrice;
                                        } else {
                                            String productPrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            wholeSaleSelected = productPrice;
                                        }
                                    } else {
                                        wholeSaleSelected = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                    }
                                    Object taxAmount;
                                    float productPrice;
                                    if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                        if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                            productPrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                        } else {
                                            taxAmount = 0;
                                        }
                                    } else {
                                        if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                            productPrice = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                        } else {
                                            taxAmount = 0;
                                        }
                                    }
                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                    String productId2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                    String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                    String productName = ProductFieldReader.getProductName((NewProductList) productList.get(position), wholeSaleSelected);
                                    // Same column layout. Because the product has no price
                                    // entries, the stock text is the raw "Cart_Count" preference
                                    // text and the unit fields are "".
                                    ProductFieldReader.lookupProductCategory((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, new OrderProducts(productId2, categoryId, productImage, productName, wholeSaleSelected.toString(), wholeSaleSelected.toString(), taxAmount.toString(), Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0", String.valueOf(quantity), (String) ProductFieldReader.getSelectedItem(holder, firstItems, "get(...)"), (String) ProductFieldReader.getSelectedItem(holder, secondItems, "get(...)"), "0", (String) ProductFieldReader.getSelectedItem(holder, thirdItems, "get(...)"), "0", "1", SearchActivity.getAppPreferences(activity).getStr("stockStatus") != null && !SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("") && SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("1") ? !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")), String.valueOf(((NewProductList) productList.get(position)).getStock_status()), "0", "0", "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : ""), UiHelper.productIdString((NewProductList) productList.get(position)));
                                }
                                ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                            }
                            SearchActivity.reloadProducts(activity);
                            return;
                        }
                        // Clamping in the Cart_Count branches parses the preference directly.
                        // Float.parseFloat throws NullPointerException when it is null and
                        // NumberFormatException when it is not numeric, even if the check above
                        // treated it as a number.
                        NumberFloatPicker discountPicker = holder.getDiscountPicker();
                        String orderCountStr = SearchActivity.getAppPreferences(activity).getStr("Cart_Count");
                        discountPicker.setValue(Float.parseFloat(orderCountStr));
                        Toast toast2 = new Toast(activity);
                        // The toast shows the float read through CartUtils.getFloat, which can
                        // differ from the text parsed for the picker if the preference is not a
                        // plain number.
                        ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count"), toast2, activity);
                        return;
                    }
                    // The product's stock_status is set but is not "1", so per-price stock is
                    // ignored and "Cart_Count" is the only ceiling.
                    if (quantity <= CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count")) {
                        if (quantity == 0.0f) {
                            holder.getDiscountPicker().setValue(quantity);
                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), dbHelper, UiHelper.productIdString((NewProductList) productList.get(position)), UiHelper.categoryIdString((NewProductList) productList.get(position))) != 0) {
                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, productId);
                            }
                            // Quantity 0 again shows the first view and hides the other two.
                            ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                        } else {
                            holder.getDiscountPicker().setValue(quantity);
                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                            if (ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), dbHelper, productId) != 0) {
                                String wholeSaleSelected;
                                if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice().equals("0.00")) {
                                        String wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                        wholeSaleSelected = wholeSalePrice;
                                    } else {
                                        String productPrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        wholeSaleSelected = productPrice;
                                    }
                                } else {
                                    wholeSaleSelected = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                }
                                Object taxAmount;
                                float productPrice;
                                if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                    if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                        productPrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                    } else {
                                        taxAmount = 0;
                                    }
                                } else {
                                    if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                        productPrice = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                    } else {
                                        taxAmount = 0;
                                    }
                                }
                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                String productId2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                String productName = ProductFieldReader.getProductName((NewProductList) productList.get(position), wholeSaleSelected);
                                // In this branch, the stock text depends on the product
                                // stock_status being non-empty and the "stockStatus" preference
                                // being "1". The preference is not null-checked here. It is
                                // non-null on this path because the outer checks already compared
                                // it with "1".
                                ProductFieldReader.lookupProductCategory((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, new OrderProducts(productId2, categoryId, productImage, productName, wholeSaleSelected.toString(), wholeSaleSelected.toString(), taxAmount.toString(), Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0", String.valueOf(quantity), (String) ProductFieldReader.getSelectedItem(holder, firstItems, "get(...)"), (String) ProductFieldReader.getSelectedItem(holder, secondItems, "get(...)"), "0", (String) ProductFieldReader.getSelectedItem(holder, thirdItems, "get(...)"), "0", "1", ((NewProductList) productList.get(position)).getStock_status() != null && !((NewProductList) productList.get(position)).getStock_status().equals("") && SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("1") ? !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")), String.valueOf(((NewProductList) productList.get(position)).getStock_status()), "0", "0", "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : ""), UiHelper.productIdString((NewProductList) productList.get(position)));
                            }
                            ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                        }
                        SearchActivity.reloadProducts(activity);
                        return;
                    }
                    // The quantity exceeded "Cart_Count", so the picker is reset to that
                    // preference. It is parsed with Float.parseFloat, which throws on null or
                    // non-numeric text.
                    NumberFloatPicker discountPicker = holder.getDiscountPicker();
                    String orderCountStr = SearchActivity.getAppPreferences(activity).getStr("Cart_Count");
                    discountPicker.setValue(Float.parseFloat(orderCountStr));
                    Toast toast3 = new Toast(activity);
                    ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count"), toast3, activity);
                    return;
                }
                // The product's stock_status is null or "". The limit is "Cart_Count", the same as
                // for a non-"1" status.
                if (quantity <= CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count")) {
                    if (quantity == 0.0f) {
                        holder.getDiscountPicker().setValue(quantity);
                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), dbHelper, UiHelper.productIdString((NewProductList) productList.get(position)), UiHelper.categoryIdString((NewProductList) productList.get(position))) != 0) {
                            OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                            ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), dbHelper2, productId);
                        }
                        // The quantity-0 view state is the same in every branch: first view
                        // visible, second and third gone.
                        ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                    } else {
                        holder.getDiscountPicker().setValue(quantity);
                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                        if (ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), dbHelper, productId) != 0) {
                            String wholeSaleSelected;
                            if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice().equals("0.00")) {
                                    String wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                    wholeSaleSelected = wholeSalePrice;
                                } else {
                                    String productPrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                    wholeSaleSelected = productPrice;
                                }
                            } else {
                                wholeSaleSelected = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                            }
                            Object taxAmount;
                            float productPrice;
                            if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                                if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                    productPrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                } else {
                                    taxAmount = 0;
                                }
                            } else {
                                if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                                    productPrice = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                } else {
                                    taxAmount = 0;
                                }
                            }
                            OrderPlaceDbHelper dbHelper3 = (OrderPlaceDbHelper) adapter.cartStore;
                            String productId2 = UiHelper.productIdString((NewProductList) productList.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                            String productImage = ((NewProductList) productList.get(position)).getProductImage();
                            String productName = ProductFieldReader.getProductName((NewProductList) productList.get(position), wholeSaleSelected);
                            // This uses the same stock-text rule as the non-"1" branch. Since
                            // stock_status is null or "" here, the condition is false and the raw
                            // "Cart_Count" text is stored.
                            ProductFieldReader.lookupProductCategory((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), dbHelper3, new OrderProducts(productId2, categoryId, productImage, productName, wholeSaleSelected.toString(), wholeSaleSelected.toString(), taxAmount.toString(), Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0", String.valueOf(quantity), (String) ProductFieldReader.getSelectedItem(holder, firstItems, "get(...)"), (String) ProductFieldReader.getSelectedItem(holder, secondItems, "get(...)"), "0", (String) ProductFieldReader.getSelectedItem(holder, thirdItems, "get(...)"), "0", "1", ((NewProductList) productList.get(position)).getStock_status() != null && !((NewProductList) productList.get(position)).getStock_status().equals("") && SearchActivity.getAppPreferences(activity).getStr("stockStatus").equals("1") ? !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")), String.valueOf(((NewProductList) productList.get(position)).getStock_status()), "0", "0", "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : ""), UiHelper.productIdString((NewProductList) productList.get(position)));
                        }
                        ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                    }
                    SearchActivity.reloadProducts(activity);
                    return;
                }
                // The clamp is the same as in the other Cart_Count branches. A null or non-numeric
                // "Cart_Count" throws from Float.parseFloat.
                NumberFloatPicker discountPicker = holder.getDiscountPicker();
                String orderCountStr = SearchActivity.getAppPreferences(activity).getStr("Cart_Count");
                discountPicker.setValue(Float.parseFloat(orderCountStr));
                Toast toast4 = new Toast(activity);
                ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count"), toast4, activity);
                return;
            }
        }
        // Reached when the "stockStatus" preference is null, "", or anything other than "1".
        // Per-product and per-price stock are not checked, and "Cart_Count" is the ceiling.
        if (quantity <= CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count")) {
            if (quantity == 0.0f) {
                holder.getDiscountPicker().setValue(quantity);
                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), dbHelper, UiHelper.productIdString((NewProductList) productList.get(position)), UiHelper.categoryIdString((NewProductList) productList.get(position))) != 0) {
                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                    String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                    ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), orderPlaceDbHelper, productId);
                }
                // As elsewhere, quantity 0 leaves only the first of the three views visible.
                ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
            } else {
                holder.getDiscountPicker().setValue(quantity);
                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                if (ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), dbHelper, productId) != 0) {
                    String wholeSaleSelected;
                    if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                        if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice().equals("0.00")) {
                            String wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                            wholeSaleSelected = wholeSalePrice;
                        } else {
                            String productPrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                            wholeSaleSelected = productPrice;
                        }
                    } else {
                        wholeSaleSelected = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                    }
                    Object taxAmount;
                    float productPrice;
                    if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"), "1")) {
                        if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                            productPrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                        } else {
                            taxAmount = 0;
                        }
                    } else {
                        if (Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax().equals("0.00")) {
                            productPrice = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                        } else {
                            taxAmount = 0;
                        }
                    }
                    OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                    String productId2 = UiHelper.productIdString((NewProductList) productList.get(position));
                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                    String productImage = ((NewProductList) productList.get(position)).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) productList.get(position), wholeSaleSelected);
                    // Here the stock text depends on the product's own stock_status being "1",
                    // because the shop-wide preference may be unset on this path. When it is not
                    // "1", the raw "Cart_Count" text is stored.
                    ProductFieldReader.lookupProductCategory((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), dbHelper2, new OrderProducts(productId2, categoryId, productImage, productName, wholeSaleSelected.toString(), wholeSaleSelected.toString(), taxAmount.toString(), Objects.equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0", String.valueOf(quantity), (String) ProductFieldReader.getSelectedItem(holder, firstItems, "get(...)"), (String) ProductFieldReader.getSelectedItem(holder, secondItems, "get(...)"), "0", (String) ProductFieldReader.getSelectedItem(holder, thirdItems, "get(...)"), "0", "1", ((NewProductList) productList.get(position)).getStock_status() != null && !((NewProductList) productList.get(position)).getStock_status().equals("") && ((NewProductList) productList.get(position)).getStock_status().equals("1") ? !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count")), String.valueOf(((NewProductList) productList.get(position)).getStock_status()), "0", "0", "0", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "", Objects.equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.countProductPrices((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : ""), UiHelper.productIdString((NewProductList) productList.get(position)));
                }
                // A non-zero quantity shows the second view even when no OrderProducts row was
                // written above.
                ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
            }
            // Reload happens after every accepted change in this branch too, including a quantity
            // of 0.
            SearchActivity.reloadProducts(activity);
            return;
        }
        // This is the last fallback when the quantity exceeds "Cart_Count". The picker is reset to
        // that value and nothing is written to the store.
        NumberFloatPicker discountPicker = holder.getDiscountPicker();
        String orderCountStr = SearchActivity.getAppPreferences(activity).getStr("Cart_Count");
        // Float.parseFloat throws NullPointerException or NumberFormatException when "Cart_Count"
        // is null or not numeric, before any toast is shown.
        discountPicker.setValue(Float.parseFloat(orderCountStr));
        Toast toast5 = new Toast(activity);
        ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count"), toast5, activity);
    }
}
