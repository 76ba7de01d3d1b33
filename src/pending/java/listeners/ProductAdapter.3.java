package listeners;

import android.view.View;
import android.widget.Toast;
import app.cart.listeners.ProductFieldReader;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import app.data.OrderPlaceDbHelper;
import kotlin.jvm.internal.Intrinsics;
import app.cart.CartUtils;
import ui.BaseTask;
import app.nav.ProductViewHolder;
import app.nav.UiHelper;

import java.util.ArrayList;

/**
 * Carries the product list and the cart store that updateCartItem reads and writes through its
 * adapter argument. cartStore must hold an OrderPlaceDbHelper before any quantity change reaches a
 * cart branch.
 */
public final class ProductAdapter extends BaseTask {
    public final int viewType;
    /**
     * Typed as Object, but every cart read and write casts it to OrderPlaceDbHelper and
     * null-checks it. Any other type fails with ClassCastException, and null fails with
     * NullPointerException, once a branch reaches the cart.
     */
    public Object cartStore;
    /**
     * Indexed by the position handed to updateCartItem, and every step re-reads
     * products.get(position). The list must keep its order while a change is handled, and an
     * out-of-range position throws IndexOutOfBoundsException.
     */
    public final ArrayList<NewProductList> products;
    public Object activity;

    /**
     * Applies a quantity picked for a product: at zero the item is taken out of the cart, otherwise it is
     * stored in the cart, as long as the quantity stays within the available stock.
     */
    public static final void updateCartItem(
            SearchActivity activity, ProductAdapter adapter,
            int position, ProductViewHolder holder,
            ArrayList<String> taxIds, ArrayList<String> mrpIds,
            ArrayList<String> wholeSaleIds, int value) {
        // Alias to the adapter's list. The method never replaces or edits it; entries are looked
        // up again at each use.
        ArrayList<NewProductList> products = adapter.products;
        // Every preference read below goes through this getter and repeats the same check. A null
        // result throws UninitializedPropertyAccessException naming appPreferences. The throw null
        // after it is never reached and only marks the branch as ending for Java's flow rules.
        AppPreferences appPreferences = SearchActivity.getAppPreferences(activity);
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // The limit a quantity is checked against is chosen here. Per-price stock is the limit
        // only when the stockStatus setting is exactly "1", the product's stock_status is exactly
        // "1" and the product has at least one price entry. With two or more entries, the one
        // selected in the holder supplies the stock. With one entry, index 0 supplies it. In every
        // other case the Cart_Count setting is the limit: setting null, empty or not "1"; product
        // status null, empty or not "1"; or no price entries.
        String stockStatusSetting = appPreferences.getStr("stockStatus");
        // Stored as the wholesale price field only when WHOLESALE_PRICE_STATUS is not "1". The
        // other optional fields fall back to their own literals.
        String defaultValue = "0";
        // A null stockStatus setting skips all per-product checks and drops to the Cart_Count
        // limit at the end of the method.
        if (stockStatusSetting != null) {
            AppPreferences appPreferences1 = SearchActivity.getAppPreferences(activity);
            if (appPreferences1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // areEqual is null-safe, and null was already ruled out above. This test sends an
            // empty setting down the same Cart_Count path as a null one.
            if (!Intrinsics.areEqual(appPreferences1.getStr("stockStatus"), "")) {
                AppPreferences appPreferences2 = SearchActivity.getAppPreferences(activity);
                if (appPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Only the exact text "1" turns on per-price stock limits. Any other setting, such
                // as "0", uses Cart_Count for every product.
                if (Intrinsics.areEqual(appPreferences2.getStr("stockStatus"), "1")) {
                    // The product's own stock_status must also be present and non-empty. Otherwise
                    // Cart_Count is the limit, even with the setting on.
                    if (products.get(position).getStock_status() != null
                            && !Intrinsics.areEqual(products.get(position).getStock_status(), "")) {
                        // Both the setting and the product flag must be "1" for a price entry's
                        // stock count to bound the quantity.
                        if (Intrinsics.areEqual(products.get(position).getStock_status(), "1")) {
                            // A product with no price entries has no stock count to check, so it
                            // falls back to Cart_Count further down.
                            if (!ProductFieldReader.isProductPriceEmpty(products.get(position))) {
                                // With two or more price entries, the one selected in the holder
                                // decides the stock limit. With exactly one, the stock check uses
                                // the entry at index 0.
                                if (ProductFieldReader.countProductPrices(products.get(position)) > 1) {
                                    // A stock count of zero or less ends here before value is
                                    // looked at. Even a request for 0 therefore shows the No Stock
                                    // Available toast, and no cart or picker call is made.
                                    if (ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader
                                            .getSelectedListItem(products.get(position).getProductPrice(), holder)) > 0) {
                                        // The comparison is floating point and inclusive. With a
                                        // stock count of 5, a value of 5 is accepted and 6 is
                                        // refused and reset below.
                                        if ((float) value <= ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader
                                                .getSelectedListItem(products.get(position).getProductPrice(), holder))) {
                                            // Zero quantity: the picker is set to 0, a match for
                                            // the first price entry leads to savePriceId, and the
                                            // row switches from the picker to the total text.
                                            if (value == 0) {
                                                holder.getQuantityPicker().setValue(value);
                                                OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                Intrinsics.checkNotNull(cartStore);
                                                String productId = UiHelper.productIdString(products.get(position));
                                                String categoryId = UiHelper.categoryIdString(products.get(position));
                                                // The lookup uses the first price entry plus the
                                                // product and category ids. Only a nonzero result
                                                // leads to the savePriceId call; on zero, only the
                                                // view changes.
                                                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0),
                                                        cartStore, productId, categoryId) != 0) {
                                                    OrderPlaceDbHelper priceStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                    Intrinsics.checkNotNull(priceStore);
                                                    String storedProductId = UiHelper.productIdString(products.get(position));
                                                    // This save is keyed on the holder's selected entry
                                                    // and the product id.
                                                    ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            products.get(position).getProductPrice(), holder), priceStore, storedProductId);
                                                }
                                                // Zero shows the total text and hides the picker;
                                                // the nonzero branch does the reverse.
                                                holder.getTotalText().setVisibility(View.VISIBLE);
                                                holder.getQuantityPicker().setVisibility(View.GONE);
                                            } else {
                                                // Nonzero quantity within the limit: the picker
                                                // takes the new value before the cart row is built.
                                                holder.getQuantityPicker().setValue(value);
                                                OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                Intrinsics.checkNotNull(cartStore);
                                                String productId = UiHelper.productIdString(products.get(position));
                                                // A cart row is built and saved only when this count
                                                // is nonzero. On zero the picker is still shown with
                                                // the new value, but nothing is written to the
                                                // store.
                                                if (ProductFieldReader.countProductsInCategory(products.get(position), cartStore, productId) != 0) {
                                                    AppPreferences wholesalePrefs = SearchActivity.getAppPreferences(activity);
                                                    if (wholesalePrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    String salePrice;
                                                    // WHOLESALE_PRICE decides which price is charged and
                                                    // which price is the tax base.
                                                    if (Intrinsics.areEqual(wholesalePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                                        // The wholesale price is charged only when it is
                                                        // present and is not the exact text "0.00". The test
                                                        // compares text, so "0" or "0.0" would still be
                                                        // charged as a wholesale price.
                                                        if (((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                .getProductPrice(), holder)).getWholeSalePrice() != null
                                                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                products.get(position).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                            salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                    .getProductPrice(), holder)).getWholeSalePrice();
                                                            Intrinsics.checkNotNull(salePrice);
                                                        } else {
                                                            salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                    .getProductPrice(), holder)).getProductPrice();
                                                            // Fallback to the regular price, which must be
                                                            // non-null or checkNotNull throws
                                                            // NullPointerException.
                                                            Intrinsics.checkNotNull(salePrice);
                                                        }
                                                    } else {
                                                        // With WHOLESALE_PRICE off, the regular price is
                                                        // used without a null check here, and it reaches
                                                        // salePrice.toString() below.
                                                        salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                .getProductPrice(), holder)).getProductPrice();
                                                    }
                                                    AppPreferences taxModePrefs = SearchActivity.getAppPreferences(activity);
                                                    if (taxModePrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    // This holds either a boxed number from the division
                                                    // or the literal text "0", and only its toString()
                                                    // is stored. The no-tax case therefore always stores
                                                    // "0", while a taxed amount takes the text form of
                                                    // the boxed number.
                                                    Object taxAmount;
                                                    // The tax base follows the WHOLESALE_PRICE flag
                                                    // alone, not which price salePrice ended up with.
                                                    // With the flag on, the wholesale price is parsed as
                                                    // the base even when salePrice fell back to the
                                                    // regular price.
                                                    if (Intrinsics.areEqual(taxModePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                                        AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                                        if (taxPrefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                        // Tax is computed only when PRODUCT_TAX_STATUS is
                                                        // "1" and the selected entry's tax is present and
                                                        // not the exact text "0.00". Any other combination
                                                        // stores "0".
                                                        if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                                && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                .getProductPrice(), holder)).getProductTax() != null
                                                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float taxBase = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader
                                                                    .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                                            // The helper's result is divided by 100 before it is
                                                            // stored; a helper result of 1800 gives an amount of
                                                            // 18.
                                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                                    .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                                        } else {
                                                            taxAmount = "0";
                                                        }
                                                    } else {
                                                        AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                                        if (taxPrefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                        if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                                && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                .getProductPrice(), holder)).getProductTax() != null
                                                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            // With WHOLESALE_PRICE off, the regular price is the
                                                            // tax base, matching the price charged.
                                                            float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader
                                                                    .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                                    .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                                        } else {
                                                            taxAmount = "0";
                                                        }
                                                    }
                                                    // Same store as cartStore above, cast and
                                                    // null-checked again. The new row is saved through
                                                    // this reference.
                                                    OrderPlaceDbHelper orderStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                    Intrinsics.checkNotNull(orderStore);
                                                    String itemProductId = UiHelper.productIdString(products.get(position));
                                                    String itemCategoryId = UiHelper.categoryIdString(products.get(position));
                                                    // A product without an image throws
                                                    // NullPointerException here, after the picker
                                                    // already shows the new value.
                                                    String productImage = products.get(position).getProductImage();
                                                    Intrinsics.checkNotNull(productImage);
                                                    String productName = ProductFieldReader.getProductName(products.get(position), salePrice);
                                                    // Price and sale price carry the same text, both
                                                    // taken from the chosen sale price.
                                                    String itemPrice = salePrice.toString();
                                                    String itemSalePrice = salePrice.toString();
                                                    String taxAmountText = taxAmount.toString();
                                                    AppPreferences taxStatusPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (taxStatusPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    // The raw tax field is stored whenever
                                                    // PRODUCT_TAX_STATUS is "1", even when it is "0.00".
                                                    // String.valueOf turns a null tax into the text
                                                    // "null".
                                                    String productTax = Intrinsics.areEqual(taxStatusPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getProductTax()) : "0";
                                                    AppPreferences mrpPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (mrpPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    // MRP is stored only when MRP_PRICE_STATUS is "1",
                                                    // else "0". A null MRP becomes the text "null".
                                                    String mrpPrice = Intrinsics.areEqual(mrpPrefs.getStr("MRP_PRICE_STATUS"), "1")
                                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getMrpPrice()) : "0";
                                                    AppPreferences wholeSaleStatusPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (wholeSaleStatusPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    // The stored wholesale field follows
                                                    // WHOLESALE_PRICE_STATUS, a different key from the
                                                    // WHOLESALE_PRICE flag that chose salePrice. A row
                                                    // can therefore carry a wholesale figure that was
                                                    // not charged. It can also be charged the wholesale
                                                    // price while this field holds "0".
                                                    String wholeSalePrice = Intrinsics.areEqual(wholeSaleStatusPrefs.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getWholeSalePrice()) : defaultValue;
                                                    // The stored quantity is the requested value,
                                                    // already checked against the limit.
                                                    String quantity = String.valueOf(value);
                                                    // Each id list is read at the holder's current
                                                    // selection. The cast throws ClassCastException if
                                                    // the helper yields anything other than a String.
                                                    String selectedTaxId = (String) ProductFieldReader.getSelectedItem(holder, taxIds, "get(...)");
                                                    String selectedMrpId = (String) ProductFieldReader.getSelectedItem(holder, mrpIds, "get(...)");
                                                    String selectedWholeSaleId = (String) ProductFieldReader.getSelectedItem(holder, wholeSaleIds, "get(...)");
                                                    AppPreferences stockPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (stockPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    // emptyText is the empty string on every path below
                                                    // and only feeds the unitName fallback.
                                                    String emptyText;
                                                    String availableStock;
                                                    // availableStock stores a stock figure with the row.
                                                    // When the stockStatus setting is "1" and the
                                                    // product has prices, it is the price entry's stock
                                                    // text; otherwise it is the Cart_Count setting as
                                                    // text.
                                                    if (stockPrefs.getStr("stockStatus") != null) {
                                                        AppPreferences stockSettingPrefs = SearchActivity.getAppPreferences(activity);
                                                        if (stockSettingPrefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                        String stockSetting = stockSettingPrefs.getStr("stockStatus");
                                                        emptyText = "";
                                                        if (!Intrinsics.areEqual(stockSetting, "")) {
                                                            AppPreferences stockFlagPrefs = SearchActivity.getAppPreferences(activity);
                                                            if (stockFlagPrefs == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                throw null;
                                                            }
                                                            if (Intrinsics.areEqual(stockFlagPrefs.getStr("stockStatus"), "1")) {
                                                                if (!ProductFieldReader.isProductPriceEmpty(products.get(position))) {
                                                                    // Two or more prices take the selected entry's stock
                                                                    // text and one price takes index 0, the same choice
                                                                    // the limit check made.
                                                                    availableStock = ProductFieldReader.getStockCountText(
                                                                            ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                                            ? (NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                            .getProductPrice(), holder)
                                                                            : (NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0));
                                                                } else {
                                                                    AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                                    if (cartCountPrefs == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    // String.valueOf stores an unset Cart_Count as the
                                                                    // text "null" instead of failing.
                                                                    availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                                }
                                                            } else {
                                                                AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                                if (cartCountPrefs == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                    throw null;
                                                                }
                                                                availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                            }
                                                        } else {
                                                            AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                            if (cartCountPrefs == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                throw null;
                                                            }
                                                            availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                        }
                                                    } else {
                                                        emptyText = "";
                                                        AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                        if (cartCountPrefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                        availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                    }
                                                    // Stored as text; a null product status becomes
                                                    // "null".
                                                    String stockStatus = String.valueOf(products.get(position).getStock_status());
                                                    AppPreferences unitIdPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (unitIdPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    // && binds tighter than ?:, so the outer condition
                                                    // is unitStatus being "1" together with at least one
                                                    // price entry. Only then does the inner test pick
                                                    // the selected entry (two or more prices) or the
                                                    // entry at index 0 (one price). Otherwise the unit
                                                    // id is the empty string.
                                                    String unitId = Intrinsics.areEqual(unitIdPrefs.getStr("unitStatus"), "1")
                                                            && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                                            ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getUnitId())
                                                            : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                                            : "";
                                                    AppPreferences unitNamePrefs = SearchActivity.getAppPreferences(activity);
                                                    if (unitNamePrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    // Same selection as the unit id. The fallback is
                                                    // emptyText, which is always "" here.
                                                    String unitName = Intrinsics.areEqual(unitNamePrefs.getStr("unitStatus"), "1")
                                                            && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                                            ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getUnitName())
                                                            : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                                            : emptyText;
                                                    // All 24 arguments are strings passed by position,
                                                    // so two swapped arguments still compile. Quantity
                                                    // is the eleventh argument, availableStock the
                                                    // eighteenth and stockStatus the nineteenth. The
                                                    // literal "0" and "1" arguments are passed as they
                                                    // stand.
                                                    OrderProducts orderProduct = new OrderProducts(itemProductId, itemCategoryId, productImage,
                                                            productName, itemPrice, itemSalePrice, taxAmountText, productTax, mrpPrice, wholeSalePrice,
                                                            quantity, selectedTaxId, selectedMrpId, "0", selectedWholeSaleId, "0", "1",
                                                            availableStock, stockStatus, "0", "0", "0", unitId, unitName);
                                                    String savedProductId = UiHelper.productIdString(products.get(position));
                                                    // The row is saved against the holder's selected
                                                    // price entry and the product id.
                                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            products.get(position).getProductPrice(), holder), orderStore, orderProduct, savedProductId);
                                                }
                                                // The picker stays visible for a nonzero quantity
                                                // even when the count check above kept the row from
                                                // being saved.
                                                holder.getTotalText().setVisibility(View.GONE);
                                                holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                            }
                                            // The list reloads after both the zero and nonzero
                                            // branches, but not after a refused request.
                                            SearchActivity.reloadProducts(activity);
                                            return;
                                        }
                                        // Over the limit: the picker is reset to the selected
                                        // entry's stock count and a toast shows it. The cart is
                                        // not touched and the list is not reloaded.
                                        NumberIntPicker picker = holder.getQuantityPicker();
                                        Integer stockCount = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getStockCount();
                                        // The entry's stock count must be non-null or checkNotNull
                                        // throws NullPointerException.
                                        Intrinsics.checkNotNull(stockCount);
                                        picker.setValue(stockCount);
                                        SearchActivity.showMessage(new Toast(activity),
                                                "Now In Stock:\u00a0 "
                                                + ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                products.get(position).getProductPrice(), holder)), activity);
                                        return;
                                    }
                                    // The selected entry has a stock count of zero or less; no
                                    // cart or picker change is made.
                                    ProductFieldReader.showSearchToast(activity, "No Stock Available", activity);
                                    return;
                                }
                                // Exactly one price entry: its stock count at index 0 is the
                                // limit, and zero or less refuses every value.
                                if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0)) > 0) {
                                    // Inclusive floating-point compare against the single entry's
                                    // stock. With stock 3, values 0 to 3 pass and 4 is refused.
                                    if ((float) value
                                            <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))) {
                                        // Zero handling is the same as in the multi-price case:
                                        // picker to 0, a savePriceId call on a lookup match, total
                                        // text shown.
                                        if (value == 0) {
                                            holder.getQuantityPicker().setValue(value);
                                            OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                            Intrinsics.checkNotNull(cartStore);
                                            String productId = UiHelper.productIdString(products.get(position));
                                            String categoryId = UiHelper.categoryIdString(products.get(position));
                                            // The lookup again uses the entry at index 0 together
                                            // with the product and category ids; a zero result
                                            // skips the save.
                                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0),
                                                    cartStore, productId, categoryId) != 0) {
                                                OrderPlaceDbHelper priceStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                Intrinsics.checkNotNull(priceStore);
                                                String storedProductId = UiHelper.productIdString(products.get(position));
                                                ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        products.get(position).getProductPrice(), holder), priceStore, storedProductId);
                                            }
                                            holder.getTotalText().setVisibility(View.VISIBLE);
                                            holder.getQuantityPicker().setVisibility(View.GONE);
                                        } else {
                                            // Nonzero quantity: the picker takes the value first,
                                            // then the count check below decides whether a row is
                                            // written.
                                            holder.getQuantityPicker().setValue(value);
                                            OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                            Intrinsics.checkNotNull(cartStore);
                                            String productId = UiHelper.productIdString(products.get(position));
                                            // No row is written when this count is zero, though
                                            // the picker is still shown.
                                            if (ProductFieldReader.countProductsInCategory(products.get(position), cartStore, productId) != 0) {
                                                AppPreferences wholesalePrefs = SearchActivity.getAppPreferences(activity);
                                                if (wholesalePrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                String salePrice;
                                                // The sale price follows the WHOLESALE_PRICE flag
                                                // and the textual "0.00" test, as in the multi-price
                                                // case.
                                                if (Intrinsics.areEqual(wholesalePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getWholeSalePrice() != null
                                                            && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            products.get(position).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                        salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                .getProductPrice(), holder)).getWholeSalePrice();
                                                        Intrinsics.checkNotNull(salePrice);
                                                    } else {
                                                        salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                .getProductPrice(), holder)).getProductPrice();
                                                        Intrinsics.checkNotNull(salePrice);
                                                    }
                                                } else {
                                                    salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getProductPrice();
                                                }
                                                AppPreferences taxModePrefs = SearchActivity.getAppPreferences(activity);
                                                if (taxModePrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                Object taxAmount;
                                                // The tax base again follows WHOLESALE_PRICE alone,
                                                // and "0.00" or null tax stores "0".
                                                if (Intrinsics.areEqual(taxModePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                                    AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (taxPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getProductTax() != null
                                                            && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                        float taxBase = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader
                                                                .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                                        // The helper result is divided by 100, so 1800 gives
                                                        // 18.
                                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                                .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                                    } else {
                                                        taxAmount = "0";
                                                    }
                                                } else {
                                                    AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (taxPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)).getProductTax() != null
                                                            && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                        float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader
                                                                .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                                .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                                    } else {
                                                        taxAmount = "0";
                                                    }
                                                }
                                                OrderPlaceDbHelper orderStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                Intrinsics.checkNotNull(orderStore);
                                                String itemProductId = UiHelper.productIdString(products.get(position));
                                                String itemCategoryId = UiHelper.categoryIdString(products.get(position));
                                                // A null image throws NullPointerException here,
                                                // with the picker already changed.
                                                String productImage = products.get(position).getProductImage();
                                                Intrinsics.checkNotNull(productImage);
                                                String productName = ProductFieldReader.getProductName(products.get(position), salePrice);
                                                String itemPrice = salePrice.toString();
                                                String itemSalePrice = salePrice.toString();
                                                String taxAmountText = taxAmount.toString();
                                                AppPreferences taxStatusPrefs = SearchActivity.getAppPreferences(activity);
                                                if (taxStatusPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                // Tax, MRP and wholesale fields follow their own
                                                // status keys, independent of the price actually
                                                // charged.
                                                String productTax = Intrinsics.areEqual(taxStatusPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                        .getProductPrice(), holder)).getProductTax()) : "0";
                                                AppPreferences mrpPrefs = SearchActivity.getAppPreferences(activity);
                                                if (mrpPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                String mrpPrice = Intrinsics.areEqual(mrpPrefs.getStr("MRP_PRICE_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                        .getProductPrice(), holder)).getMrpPrice()) : "0";
                                                AppPreferences wholeSaleStatusPrefs = SearchActivity.getAppPreferences(activity);
                                                if (wholeSaleStatusPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                // The stored wholesale field falls back to
                                                // defaultValue "0" when WHOLESALE_PRICE_STATUS is
                                                // off.
                                                String wholeSalePrice = Intrinsics.areEqual(wholeSaleStatusPrefs.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                        .getProductPrice(), holder)).getWholeSalePrice()) : defaultValue;
                                                String quantity = String.valueOf(value);
                                                String selectedTaxId = (String) ProductFieldReader.getSelectedItem(holder, taxIds, "get(...)");
                                                String selectedMrpId = (String) ProductFieldReader.getSelectedItem(holder, mrpIds, "get(...)");
                                                String selectedWholeSaleId = (String) ProductFieldReader.getSelectedItem(holder, wholeSaleIds, "get(...)");
                                                AppPreferences stockPrefs = SearchActivity.getAppPreferences(activity);
                                                if (stockPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                // availableStock follows the stockStatus setting and
                                                // whether the product has prices, as in the
                                                // multi-price case.
                                                String availableStock;
                                                if (stockPrefs.getStr("stockStatus") != null) {
                                                    AppPreferences stockSettingPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (stockSettingPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    if (!Intrinsics.areEqual(stockSettingPrefs.getStr("stockStatus"), "")) {
                                                        AppPreferences stockFlagPrefs = SearchActivity.getAppPreferences(activity);
                                                        if (stockFlagPrefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                        if (Intrinsics.areEqual(stockFlagPrefs.getStr("stockStatus"), "1")) {
                                                            if (!ProductFieldReader.isProductPriceEmpty(products.get(position))) {
                                                                // With one price entry, the index 0 entry gives the
                                                                // stock text.
                                                                availableStock = ProductFieldReader.getStockCountText(
                                                                        ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                                        ? (NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                        .getProductPrice(), holder)
                                                                        : (NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0));
                                                            } else {
                                                                AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                                if (cartCountPrefs == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                    throw null;
                                                                }
                                                                availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                            }
                                                        } else {
                                                            AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                            if (cartCountPrefs == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                                throw null;
                                                            }
                                                            availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                        }
                                                    } else {
                                                        AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                        if (cartCountPrefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                        availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                    }
                                                } else {
                                                    AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (cartCountPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                }
                                                String stockStatus = String.valueOf(products.get(position).getStock_status());
                                                AppPreferences unitIdPrefs = SearchActivity.getAppPreferences(activity);
                                                if (unitIdPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                // Unit id and name are filled only when unitStatus
                                                // is "1" and the product has prices, else "".
                                                String unitId = Intrinsics.areEqual(unitIdPrefs.getStr("unitStatus"), "1")
                                                        && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                                        ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                        .getProductPrice(), holder)).getUnitId())
                                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                                        : "";
                                                AppPreferences unitNamePrefs = SearchActivity.getAppPreferences(activity);
                                                if (unitNamePrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                String unitName = Intrinsics.areEqual(unitNamePrefs.getStr("unitStatus"), "1")
                                                        && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                                        ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                        .getProductPrice(), holder)).getUnitName())
                                                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                                        : "";
                                                // Same 24 positional strings as the multi-price row;
                                                // the order must match the OrderProducts
                                                // constructor.
                                                OrderProducts orderProduct = new OrderProducts(itemProductId, itemCategoryId, productImage,
                                                        productName, itemPrice, itemSalePrice, taxAmountText, productTax, mrpPrice, wholeSalePrice,
                                                        quantity, selectedTaxId, selectedMrpId, "0", selectedWholeSaleId, "0", "1",
                                                        availableStock, stockStatus, "0", "0", "0", unitId, unitName);
                                                String savedProductId = UiHelper.productIdString(products.get(position));
                                                // Saved against the selected price entry and the
                                                // product id.
                                                ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        products.get(position).getProductPrice(), holder), orderStore, orderProduct, savedProductId);
                                            }
                                            // Nonzero quantity keeps the picker visible even if no
                                            // row was saved.
                                            holder.getTotalText().setVisibility(View.GONE);
                                            holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                        }
                                        // Reload follows the zero and nonzero branches only.
                                        SearchActivity.reloadProducts(activity);
                                        return;
                                    }
                                    // Refused: the picker is reset to a stock count and a toast
                                    // shows it. Nothing is stored and the list is not reloaded.
                                    NumberIntPicker picker = holder.getQuantityPicker();
                                    Integer stockCount = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getStockCount();
                                    // A null stock count throws NullPointerException before the
                                    // picker changes.
                                    Intrinsics.checkNotNull(stockCount);
                                    picker.setValue(stockCount);
                                    SearchActivity.showMessage(new Toast(activity),
                                            "Now In Stock:\u00a0 "
                                            + ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            products.get(position).getProductPrice(), holder)), activity);
                                    return;
                                }
                                // The single entry has stock zero or less; value is not checked
                                // and nothing changes.
                                ProductFieldReader.showSearchToast(activity, "No Stock Available", activity);
                                return;
                            }
                            // Stock tracking is on for this product but it has no price entries,
                            // so the Cart_Count setting is the limit.
                            float requested = value;
                            AppPreferences cartPrefs = SearchActivity.getAppPreferences(activity);
                            if (cartPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // The limit comes from CartUtils.getCartValue for Cart_Count, compared
                            // inclusively as floating point. If it yields 10, values 0 to 10 pass
                            // and 11 is refused.
                            if (requested <= CartUtils.getCartValue(cartPrefs, "Cart_Count")) {
                                // Zero quantity uses the same lookup-then-savePriceId steps as the
                                // stock-tracked paths.
                                if (value == 0) {
                                    holder.getQuantityPicker().setValue(value);
                                    OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                    Intrinsics.checkNotNull(cartStore);
                                    String productId = UiHelper.productIdString(products.get(position));
                                    String categoryId = UiHelper.categoryIdString(products.get(position));
                                    // The lookup reads the entry at index 0. That read depends on
                                    // UiHelper.getProductPriceAt accepting a product with no price
                                    // entries, which is the state that led here.
                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0),
                                            cartStore, productId, categoryId) != 0) {
                                        OrderPlaceDbHelper priceStore = (OrderPlaceDbHelper) adapter.cartStore;
                                        Intrinsics.checkNotNull(priceStore);
                                        String storedProductId = UiHelper.productIdString(products.get(position));
                                        ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                products.get(position).getProductPrice(), holder), priceStore, storedProductId);
                                    }
                                    holder.getTotalText().setVisibility(View.VISIBLE);
                                    holder.getQuantityPicker().setVisibility(View.GONE);
                                } else {
                                    // Nonzero quantity within Cart_Count: the picker takes the
                                    // value before the row is built.
                                    holder.getQuantityPicker().setValue(value);
                                    OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                    Intrinsics.checkNotNull(cartStore);
                                    String productId = UiHelper.productIdString(products.get(position));
                                    // A zero count skips the row but still shows the picker.
                                    if (ProductFieldReader.countProductsInCategory(products.get(position), cartStore, productId) != 0) {
                                        AppPreferences wholesalePrefs = SearchActivity.getAppPreferences(activity);
                                        if (wholesalePrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        String salePrice;
                                        // The sale price still reads the holder's selected price
                                        // entry, although the stock check in this path used
                                        // Cart_Count.
                                        if (Intrinsics.areEqual(wholesalePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                            if (((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                    .getProductPrice(), holder)).getWholeSalePrice() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    products.get(position).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                        .getProductPrice(), holder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(salePrice);
                                            } else {
                                                salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                        .getProductPrice(), holder)).getProductPrice();
                                                Intrinsics.checkNotNull(salePrice);
                                            }
                                        } else {
                                            salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                    .getProductPrice(), holder)).getProductPrice();
                                        }
                                        AppPreferences taxModePrefs = SearchActivity.getAppPreferences(activity);
                                        if (taxModePrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        Object taxAmount;
                                        // The tax base follows WHOLESALE_PRICE; a null or "0.00"
                                        // tax stores "0".
                                        if (Intrinsics.areEqual(taxModePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                            AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                            if (taxPrefs == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                    && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                    .getProductPrice(), holder)).getProductTax() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float taxBase = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader
                                                        .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                                // The helper result is divided by 100, so 1800 gives
                                                // 18.
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                        .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                        } else {
                                            AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                            if (taxPrefs == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                    && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                    .getProductPrice(), holder)).getProductTax() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader
                                                        .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                        .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                        }
                                        OrderPlaceDbHelper orderStore = (OrderPlaceDbHelper) adapter.cartStore;
                                        Intrinsics.checkNotNull(orderStore);
                                        String itemProductId = UiHelper.productIdString(products.get(position));
                                        String itemCategoryId = UiHelper.categoryIdString(products.get(position));
                                        // A null image throws NullPointerException after the
                                        // picker was set.
                                        String productImage = products.get(position).getProductImage();
                                        Intrinsics.checkNotNull(productImage);
                                        String productName = ProductFieldReader.getProductName(products.get(position), salePrice);
                                        String itemPrice = salePrice.toString();
                                        String itemSalePrice = salePrice.toString();
                                        String taxAmountText = taxAmount.toString();
                                        AppPreferences taxStatusPrefs = SearchActivity.getAppPreferences(activity);
                                        if (taxStatusPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        // The tax text is stored whenever PRODUCT_TAX_STATUS is
                                        // "1", even for "0.00", and a null becomes "null".
                                        String productTax = Intrinsics.areEqual(taxStatusPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getProductTax()) : "0";
                                        AppPreferences mrpPrefs = SearchActivity.getAppPreferences(activity);
                                        if (mrpPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        String mrpPrice = Intrinsics.areEqual(mrpPrefs.getStr("MRP_PRICE_STATUS"), "1")
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getMrpPrice()) : "0";
                                        AppPreferences wholeSaleStatusPrefs = SearchActivity.getAppPreferences(activity);
                                        if (wholeSaleStatusPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        // The stored wholesale field follows
                                        // WHOLESALE_PRICE_STATUS; otherwise it is defaultValue
                                        // "0".
                                        String wholeSalePrice = Intrinsics.areEqual(wholeSaleStatusPrefs.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getWholeSalePrice()) : defaultValue;
                                        String quantity = String.valueOf(value);
                                        String selectedTaxId = (String) ProductFieldReader.getSelectedItem(holder, taxIds, "get(...)");
                                        String selectedMrpId = (String) ProductFieldReader.getSelectedItem(holder, mrpIds, "get(...)");
                                        String selectedWholeSaleId = (String) ProductFieldReader.getSelectedItem(holder, wholeSaleIds, "get(...)");
                                        // emptyText is "" on every branch below and only feeds the
                                        // unitName fallback.
                                        String emptyText;
                                        String availableStock;
                                        // In this path availableStock checks the product's
                                        // stock_status first, then the setting, then whether
                                        // prices exist. With the values seen above unchanged, it
                                        // ends as the Cart_Count text because the product has no
                                        // prices.
                                        if (products.get(position).getStock_status() != null) {
                                            String productStockStatus = products.get(position).getStock_status();
                                            emptyText = "";
                                            if (!Intrinsics.areEqual(productStockStatus, "")) {
                                                AppPreferences stockFlagPrefs = SearchActivity.getAppPreferences(activity);
                                                if (stockFlagPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                if (Intrinsics.areEqual(stockFlagPrefs.getStr("stockStatus"), "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty(products.get(position))) {
                                                        // Taken only when the product has prices: two or
                                                        // more give the selected entry's stock text, one
                                                        // gives index 0.
                                                        availableStock = ProductFieldReader.getStockCountText(
                                                                ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                                ? (NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                                .getProductPrice(), holder)
                                                                : (NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0));
                                                    } else {
                                                        AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                        if (cartCountPrefs == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                        availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                    }
                                                } else {
                                                    AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (cartCountPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                }
                                            } else {
                                                AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                if (cartCountPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                            }
                                        } else {
                                            emptyText = "";
                                            AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                            if (cartCountPrefs == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                        }
                                        String stockStatus = String.valueOf(products.get(position).getStock_status());
                                        AppPreferences unitIdPrefs = SearchActivity.getAppPreferences(activity);
                                        if (unitIdPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        // Unit fields need unitStatus "1" and at least one price;
                                        // with no prices they are "".
                                        String unitId = Intrinsics.areEqual(unitIdPrefs.getStr("unitStatus"), "1")
                                                && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                                ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getUnitId())
                                                : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                                : "";
                                        AppPreferences unitNamePrefs = SearchActivity.getAppPreferences(activity);
                                        if (unitNamePrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        String unitName = Intrinsics.areEqual(unitNamePrefs.getStr("unitStatus"), "1")
                                                && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                                ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getUnitName())
                                                : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                                : emptyText;
                                        // The 24 positional strings must keep the constructor's
                                        // order; availableStock is the eighteenth.
                                        OrderProducts orderProduct = new OrderProducts(itemProductId, itemCategoryId, productImage,
                                                productName, itemPrice, itemSalePrice, taxAmountText, productTax, mrpPrice, wholeSalePrice,
                                                quantity, selectedTaxId, selectedMrpId, "0", selectedWholeSaleId, "0", "1",
                                                availableStock, stockStatus, "0", "0", "0", unitId, unitName);
                                        String savedProductId = UiHelper.productIdString(products.get(position));
                                        // Saved against the selected price entry and the product
                                        // id.
                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                products.get(position).getProductPrice(), holder), orderStore, orderProduct, savedProductId);
                                    }
                                    // The picker stays visible for a nonzero quantity, saved or
                                    // not.
                                    holder.getTotalText().setVisibility(View.GONE);
                                    holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                }
                                // Reload follows only the accepted branches.
                                SearchActivity.reloadProducts(activity);
                                return;
                            }
                            // Refused over the Cart_Count limit: the picker is reset to Cart_Count
                            // parsed as an int. checkNotNull throws NullPointerException when the
                            // key is unset. Integer.parseInt throws NumberFormatException for text
                            // such as "" or "10.5".
                            NumberIntPicker picker = holder.getQuantityPicker();
                            AppPreferences pickerPrefs = SearchActivity.getAppPreferences(activity);
                            if (pickerPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // A null Cart_Count throws NullPointerException at the check below
                            // before the picker changes.
                            String cartCount = pickerPrefs.getStr("Cart_Count");
                            Intrinsics.checkNotNull(cartCount);
                            // Integer.parseInt accepts only whole-number text; "10" works, while
                            // "10.5" or "" throws NumberFormatException.
                            picker.setValue(Integer.parseInt(cartCount));
                            Toast toast = new Toast(activity);
                            AppPreferences toastPrefs = SearchActivity.getAppPreferences(activity);
                            if (toastPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // The toast shows the value from getCartValue, while the picker used
                            // parseInt on the raw text. Both must agree for the toast to match the
                            // picker.
                            ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getCartValue(toastPrefs, "Cart_Count"), toast, activity);
                            return;
                        }
                        // The product's stock_status is present but not "1": its price stock is
                        // not checked, and Cart_Count is the limit.
                        float requested = value;
                        AppPreferences cartPrefs = SearchActivity.getAppPreferences(activity);
                        if (cartPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        // Inclusive floating-point compare against Cart_Count; if it yields 10,
                        // values 0 to 10 pass.
                        if (requested <= CartUtils.getCartValue(cartPrefs, "Cart_Count")) {
                            // Zero handling matches the other paths: picker to 0, savePriceId on a
                            // nonzero lookup, total text shown.
                            if (value == 0) {
                                holder.getQuantityPicker().setValue(value);
                                OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                Intrinsics.checkNotNull(cartStore);
                                String productId = UiHelper.productIdString(products.get(position));
                                String categoryId = UiHelper.categoryIdString(products.get(position));
                                // The lookup reads the entry at index 0 with both ids; a zero
                                // result only changes the view.
                                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0),
                                        cartStore, productId, categoryId) != 0) {
                                    OrderPlaceDbHelper priceStore = (OrderPlaceDbHelper) adapter.cartStore;
                                    Intrinsics.checkNotNull(priceStore);
                                    String storedProductId = UiHelper.productIdString(products.get(position));
                                    ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            products.get(position).getProductPrice(), holder), priceStore, storedProductId);
                                }
                                holder.getTotalText().setVisibility(View.VISIBLE);
                                holder.getQuantityPicker().setVisibility(View.GONE);
                            } else {
                                // Nonzero quantity: the picker takes the value before the count
                                // gate below.
                                holder.getQuantityPicker().setValue(value);
                                OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                Intrinsics.checkNotNull(cartStore);
                                String productId = UiHelper.productIdString(products.get(position));
                                // No row is saved when this count is zero.
                                if (ProductFieldReader.countProductsInCategory(products.get(position), cartStore, productId) != 0) {
                                    AppPreferences wholesalePrefs = SearchActivity.getAppPreferences(activity);
                                    if (wholesalePrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    String salePrice;
                                    // WHOLESALE_PRICE and the textual "0.00" test choose the sale
                                    // price.
                                    if (Intrinsics.areEqual(wholesalePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                        if (((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getWholeSalePrice() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                products.get(position).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                    .getProductPrice(), holder)).getWholeSalePrice();
                                            Intrinsics.checkNotNull(salePrice);
                                        } else {
                                            salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                    .getProductPrice(), holder)).getProductPrice();
                                            Intrinsics.checkNotNull(salePrice);
                                        }
                                    } else {
                                        salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getProductPrice();
                                    }
                                    AppPreferences taxModePrefs = SearchActivity.getAppPreferences(activity);
                                    if (taxModePrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    Object taxAmount;
                                    // The tax base follows WHOLESALE_PRICE alone; a null or "0.00"
                                    // tax stores "0".
                                    if (Intrinsics.areEqual(taxModePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                        AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                        if (taxPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getProductTax() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float taxBase = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader
                                                    .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                    .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                    } else {
                                        AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                        if (taxPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                                && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getProductTax() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            // With WHOLESALE_PRICE off, the regular price is the
                                            // tax base.
                                            float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader
                                                    .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                    .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                    }
                                    OrderPlaceDbHelper orderStore = (OrderPlaceDbHelper) adapter.cartStore;
                                    Intrinsics.checkNotNull(orderStore);
                                    String itemProductId = UiHelper.productIdString(products.get(position));
                                    String itemCategoryId = UiHelper.categoryIdString(products.get(position));
                                    // A product without an image throws NullPointerException here.
                                    String productImage = products.get(position).getProductImage();
                                    Intrinsics.checkNotNull(productImage);
                                    String productName = ProductFieldReader.getProductName(products.get(position), salePrice);
                                    String itemPrice = salePrice.toString();
                                    String itemSalePrice = salePrice.toString();
                                    String taxAmountText = taxAmount.toString();
                                    AppPreferences taxStatusPrefs = SearchActivity.getAppPreferences(activity);
                                    if (taxStatusPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    String productTax = Intrinsics.areEqual(taxStatusPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getProductTax()) : "0";
                                    AppPreferences mrpPrefs = SearchActivity.getAppPreferences(activity);
                                    if (mrpPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    String mrpPrice = Intrinsics.areEqual(mrpPrefs.getStr("MRP_PRICE_STATUS"), "1")
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getMrpPrice()) : "0";
                                    AppPreferences wholeSaleStatusPrefs = SearchActivity.getAppPreferences(activity);
                                    if (wholeSaleStatusPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    // The wholesale field follows WHOLESALE_PRICE_STATUS,
                                    // independent of the price charged.
                                    String wholeSalePrice = Intrinsics.areEqual(wholeSaleStatusPrefs.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getWholeSalePrice()) : defaultValue;
                                    String quantity = String.valueOf(value);
                                    String selectedTaxId = (String) ProductFieldReader.getSelectedItem(holder, taxIds, "get(...)");
                                    String selectedMrpId = (String) ProductFieldReader.getSelectedItem(holder, mrpIds, "get(...)");
                                    String selectedWholeSaleId = (String) ProductFieldReader.getSelectedItem(holder, wholeSaleIds, "get(...)");
                                    // emptyText is "" on every branch below.
                                    String emptyText;
                                    String availableStock;
                                    // Here availableStock follows the stockStatus setting, not the
                                    // product flag. With the setting "1" and the product having
                                    // prices, a price entry's stock text is stored even though the
                                    // limit used Cart_Count.
                                    if (products.get(position).getStock_status() != null) {
                                        String productStockStatus = products.get(position).getStock_status();
                                        emptyText = "";
                                        if (!Intrinsics.areEqual(productStockStatus, "")) {
                                            AppPreferences stockFlagPrefs = SearchActivity.getAppPreferences(activity);
                                            if (stockFlagPrefs == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            // Re-reads the setting that was "1" on entry to this
                                            // path.
                                            if (Intrinsics.areEqual(stockFlagPrefs.getStr("stockStatus"), "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty(products.get(position))) {
                                                    // Two or more prices give the selected entry's stock
                                                    // text, one gives index 0.
                                                    availableStock = ProductFieldReader.getStockCountText(
                                                            ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                            ? (NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                            .getProductPrice(), holder)
                                                            : (NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0));
                                                } else {
                                                    AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                    if (cartCountPrefs == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                    availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                                }
                                            } else {
                                                AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                if (cartCountPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                            }
                                        } else {
                                            AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                            if (cartCountPrefs == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                        }
                                    } else {
                                        emptyText = "";
                                        AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                        if (cartCountPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                    }
                                    String stockStatus = String.valueOf(products.get(position).getStock_status());
                                    AppPreferences unitIdPrefs = SearchActivity.getAppPreferences(activity);
                                    if (unitIdPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    // Unit fields need unitStatus "1" and at least one price, else
                                    // "".
                                    String unitId = Intrinsics.areEqual(unitIdPrefs.getStr("unitStatus"), "1")
                                            && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                            ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getUnitId())
                                            : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                            : "";
                                    AppPreferences unitNamePrefs = SearchActivity.getAppPreferences(activity);
                                    if (unitNamePrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    String unitName = Intrinsics.areEqual(unitNamePrefs.getStr("unitStatus"), "1")
                                            && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                            ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getUnitName())
                                            : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                            : emptyText;
                                    // The same 24 positional strings as the other rows.
                                    OrderProducts orderProduct = new OrderProducts(itemProductId, itemCategoryId, productImage,
                                            productName, itemPrice, itemSalePrice, taxAmountText, productTax, mrpPrice, wholeSalePrice,
                                            quantity, selectedTaxId, selectedMrpId, "0", selectedWholeSaleId, "0", "1",
                                            availableStock, stockStatus, "0", "0", "0", unitId, unitName);
                                    String savedProductId = UiHelper.productIdString(products.get(position));
                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            products.get(position).getProductPrice(), holder), orderStore, orderProduct, savedProductId);
                                }
                                // The picker stays visible after any nonzero request, saved or
                                // not.
                                holder.getTotalText().setVisibility(View.GONE);
                                holder.getQuantityPicker().setVisibility(View.VISIBLE);
                            }
                            // Reload follows the accepted branches only.
                            SearchActivity.reloadProducts(activity);
                            return;
                        }
                        // Refused over Cart_Count: the picker is reset and a toast shown, with no
                        // cart change and no reload.
                        NumberIntPicker picker = holder.getQuantityPicker();
                        AppPreferences pickerPrefs = SearchActivity.getAppPreferences(activity);
                        if (pickerPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        // A null Cart_Count throws NullPointerException at the check below.
                        String cartCount = pickerPrefs.getStr("Cart_Count");
                        Intrinsics.checkNotNull(cartCount);
                        // parseInt throws NumberFormatException for non-integer text such as
                        // "10.5".
                        picker.setValue(Integer.parseInt(cartCount));
                        Toast toast = new Toast(activity);
                        AppPreferences toastPrefs = SearchActivity.getAppPreferences(activity);
                        if (toastPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        // The toast value comes from getCartValue, not from the parsed int used
                        // for the picker.
                        ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getCartValue(toastPrefs, "Cart_Count"), toast, activity);
                        return;
                    }
                    // The setting is "1" but the product's stock_status is null or empty, so
                    // Cart_Count is the limit.
                    float requested = value;
                    AppPreferences cartPrefs = SearchActivity.getAppPreferences(activity);
                    if (cartPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // Inclusive compare against Cart_Count; if it yields 10, values 0 to 10 pass.
                    if (requested <= CartUtils.getCartValue(cartPrefs, "Cart_Count")) {
                        // Zero quantity: picker to 0, savePriceId on a nonzero lookup, total text
                        // shown.
                        if (value == 0) {
                            holder.getQuantityPicker().setValue(value);
                            OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                            Intrinsics.checkNotNull(cartStore);
                            String productId = UiHelper.productIdString(products.get(position));
                            String categoryId = UiHelper.categoryIdString(products.get(position));
                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0),
                                    cartStore, productId, categoryId) != 0) {
                                OrderPlaceDbHelper priceStore = (OrderPlaceDbHelper) adapter.cartStore;
                                Intrinsics.checkNotNull(priceStore);
                                String storedProductId = UiHelper.productIdString(products.get(position));
                                ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        products.get(position).getProductPrice(), holder), priceStore, storedProductId);
                            }
                            holder.getTotalText().setVisibility(View.VISIBLE);
                            holder.getQuantityPicker().setVisibility(View.GONE);
                        } else {
                            holder.getQuantityPicker().setValue(value);
                            OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                            Intrinsics.checkNotNull(cartStore);
                            String productId = UiHelper.productIdString(products.get(position));
                            // A zero count keeps the row out of the store but still shows the
                            // picker.
                            if (ProductFieldReader.countProductsInCategory(products.get(position), cartStore, productId) != 0) {
                                AppPreferences wholesalePrefs = SearchActivity.getAppPreferences(activity);
                                if (wholesalePrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                String salePrice;
                                // The sale price follows WHOLESALE_PRICE and the textual "0.00"
                                // test.
                                if (Intrinsics.areEqual(wholesalePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getWholeSalePrice() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            products.get(position).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                        salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getWholeSalePrice();
                                        Intrinsics.checkNotNull(salePrice);
                                    } else {
                                        salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                .getProductPrice(), holder)).getProductPrice();
                                        Intrinsics.checkNotNull(salePrice);
                                    }
                                } else {
                                    salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getProductPrice();
                                }
                                AppPreferences taxModePrefs = SearchActivity.getAppPreferences(activity);
                                if (taxModePrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                Object taxAmount;
                                // The tax base follows WHOLESALE_PRICE alone; a null or "0.00" tax
                                // stores "0".
                                if (Intrinsics.areEqual(taxModePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                    AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                    if (taxPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getProductTax() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float taxBase = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader
                                                .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                    } else {
                                        taxAmount = "0";
                                    }
                                } else {
                                    AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                    if (taxPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getProductTax() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader
                                                .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                                .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                    } else {
                                        taxAmount = "0";
                                    }
                                }
                                OrderPlaceDbHelper orderStore = (OrderPlaceDbHelper) adapter.cartStore;
                                Intrinsics.checkNotNull(orderStore);
                                String itemProductId = UiHelper.productIdString(products.get(position));
                                String itemCategoryId = UiHelper.categoryIdString(products.get(position));
                                // A null image throws NullPointerException with the picker already
                                // changed.
                                String productImage = products.get(position).getProductImage();
                                Intrinsics.checkNotNull(productImage);
                                String productName = ProductFieldReader.getProductName(products.get(position), salePrice);
                                String itemPrice = salePrice.toString();
                                String itemSalePrice = salePrice.toString();
                                String taxAmountText = taxAmount.toString();
                                AppPreferences taxStatusPrefs = SearchActivity.getAppPreferences(activity);
                                if (taxStatusPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                String productTax = Intrinsics.areEqual(taxStatusPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getProductTax()) : "0";
                                AppPreferences mrpPrefs = SearchActivity.getAppPreferences(activity);
                                if (mrpPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                String mrpPrice = Intrinsics.areEqual(mrpPrefs.getStr("MRP_PRICE_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getMrpPrice()) : "0";
                                AppPreferences wholeSaleStatusPrefs = SearchActivity.getAppPreferences(activity);
                                if (wholeSaleStatusPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                // The wholesale field follows WHOLESALE_PRICE_STATUS, else
                                // defaultValue "0".
                                String wholeSalePrice = Intrinsics.areEqual(wholeSaleStatusPrefs.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getWholeSalePrice()) : defaultValue;
                                String quantity = String.valueOf(value);
                                String selectedTaxId = (String) ProductFieldReader.getSelectedItem(holder, taxIds, "get(...)");
                                String selectedMrpId = (String) ProductFieldReader.getSelectedItem(holder, mrpIds, "get(...)");
                                String selectedWholeSaleId = (String) ProductFieldReader.getSelectedItem(holder, wholeSaleIds, "get(...)");
                                // emptyText is "" on every branch below.
                                String emptyText;
                                String availableStock;
                                // From here the check uses the product's own stock_status rather
                                // than the setting. In this path it is null or empty, so
                                // availableStock ends as the Cart_Count text.
                                if (products.get(position).getStock_status() != null) {
                                    String productStockStatus = products.get(position).getStock_status();
                                    emptyText = "";
                                    if (!Intrinsics.areEqual(productStockStatus, "")) {
                                        // The product flag is tested directly here, unlike the
                                        // setting-based test in the stock-tracked paths.
                                        if (Intrinsics.areEqual(products.get(position).getStock_status(), "1")) {
                                            if (!ProductFieldReader.isProductPriceEmpty(products.get(position))) {
                                                availableStock = ProductFieldReader.getStockCountText(
                                                        ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                        ? (NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                        .getProductPrice(), holder)
                                                        : (NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0));
                                            } else {
                                                AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                                if (cartCountPrefs == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                                availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                            }
                                        } else {
                                            AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                            if (cartCountPrefs == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                        }
                                    } else {
                                        AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                        if (cartCountPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                    }
                                } else {
                                    emptyText = "";
                                    AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                    if (cartCountPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                }
                                String stockStatus = String.valueOf(products.get(position).getStock_status());
                                AppPreferences unitIdPrefs = SearchActivity.getAppPreferences(activity);
                                if (unitIdPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                // Unit fields need unitStatus "1" and at least one price, else "".
                                String unitId = Intrinsics.areEqual(unitIdPrefs.getStr("unitStatus"), "1")
                                        && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                        ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getUnitId())
                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                        : "";
                                AppPreferences unitNamePrefs = SearchActivity.getAppPreferences(activity);
                                if (unitNamePrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                String unitName = Intrinsics.areEqual(unitNamePrefs.getStr("unitStatus"), "1")
                                        && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                        ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getUnitName())
                                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                        : emptyText;
                                // The same 24 positional strings; availableStock here is the
                                // Cart_Count text.
                                OrderProducts orderProduct = new OrderProducts(itemProductId, itemCategoryId, productImage,
                                        productName, itemPrice, itemSalePrice, taxAmountText, productTax, mrpPrice, wholeSalePrice,
                                        quantity, selectedTaxId, selectedMrpId, "0", selectedWholeSaleId, "0", "1",
                                        availableStock, stockStatus, "0", "0", "0", unitId, unitName);
                                String savedProductId = UiHelper.productIdString(products.get(position));
                                ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        products.get(position).getProductPrice(), holder), orderStore, orderProduct, savedProductId);
                            }
                            holder.getTotalText().setVisibility(View.GONE);
                            holder.getQuantityPicker().setVisibility(View.VISIBLE);
                        }
                        // Reload follows the accepted branches only.
                        SearchActivity.reloadProducts(activity);
                        return;
                    }
                    // Refused over Cart_Count: the picker is reset and a toast shown; nothing is
                    // stored.
                    NumberIntPicker picker = holder.getQuantityPicker();
                    AppPreferences pickerPrefs = SearchActivity.getAppPreferences(activity);
                    if (pickerPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // A null Cart_Count throws NullPointerException at the check below.
                    String cartCount = pickerPrefs.getStr("Cart_Count");
                    Intrinsics.checkNotNull(cartCount);
                    picker.setValue(Integer.parseInt(cartCount));
                    Toast toast = new Toast(activity);
                    AppPreferences toastPrefs = SearchActivity.getAppPreferences(activity);
                    if (toastPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getCartValue(toastPrefs, "Cart_Count"), toast, activity);
                    return;
                }
                // The stockStatus setting is present but not "1": Cart_Count is the limit for
                // every product.
                float requested = value;
                AppPreferences cartPrefs = SearchActivity.getAppPreferences(activity);
                if (cartPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Inclusive floating-point compare against Cart_Count; if it yields 10, values 0
                // to 10 pass.
                if (requested <= CartUtils.getCartValue(cartPrefs, "Cart_Count")) {
                    // Zero quantity: picker to 0, savePriceId on a nonzero lookup, total text
                    // shown.
                    if (value == 0) {
                        holder.getQuantityPicker().setValue(value);
                        OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                        Intrinsics.checkNotNull(cartStore);
                        String productId = UiHelper.productIdString(products.get(position));
                        String categoryId = UiHelper.categoryIdString(products.get(position));
                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0),
                                cartStore, productId, categoryId) != 0) {
                            OrderPlaceDbHelper priceStore = (OrderPlaceDbHelper) adapter.cartStore;
                            Intrinsics.checkNotNull(priceStore);
                            String storedProductId = UiHelper.productIdString(products.get(position));
                            ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    products.get(position).getProductPrice(), holder), priceStore, storedProductId);
                        }
                        holder.getTotalText().setVisibility(View.VISIBLE);
                        holder.getQuantityPicker().setVisibility(View.GONE);
                    } else {
                        holder.getQuantityPicker().setValue(value);
                        OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                        Intrinsics.checkNotNull(cartStore);
                        String productId = UiHelper.productIdString(products.get(position));
                        // A zero count skips the row but still shows the picker.
                        if (ProductFieldReader.countProductsInCategory(products.get(position), cartStore, productId) != 0) {
                            AppPreferences wholesalePrefs = SearchActivity.getAppPreferences(activity);
                            if (wholesalePrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            String salePrice;
                            // The sale price follows WHOLESALE_PRICE and the textual "0.00" test.
                            if (Intrinsics.areEqual(wholesalePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                if (((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getWholeSalePrice() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        products.get(position).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                    salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getWholeSalePrice();
                                    Intrinsics.checkNotNull(salePrice);
                                } else {
                                    salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)).getProductPrice();
                                    Intrinsics.checkNotNull(salePrice);
                                }
                            } else {
                                salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getProductPrice();
                            }
                            AppPreferences taxModePrefs = SearchActivity.getAppPreferences(activity);
                            if (taxModePrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            Object taxAmount;
                            // The tax base follows WHOLESALE_PRICE alone; a null or "0.00" tax
                            // stores "0".
                            if (Intrinsics.areEqual(taxModePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                                AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                if (taxPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getProductTax() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float taxBase = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader
                                            .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                            .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                } else {
                                    taxAmount = "0";
                                }
                            } else {
                                AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                                if (taxPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                        .getProductPrice(), holder)).getProductTax() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader
                                            .getSelectedListItem(products.get(position).getProductPrice(), holder));
                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                            .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                                } else {
                                    taxAmount = "0";
                                }
                            }
                            OrderPlaceDbHelper orderStore = (OrderPlaceDbHelper) adapter.cartStore;
                            Intrinsics.checkNotNull(orderStore);
                            String itemProductId = UiHelper.productIdString(products.get(position));
                            String itemCategoryId = UiHelper.categoryIdString(products.get(position));
                            // A null image throws NullPointerException after the picker was set.
                            String productImage = products.get(position).getProductImage();
                            Intrinsics.checkNotNull(productImage);
                            String productName = ProductFieldReader.getProductName(products.get(position), salePrice);
                            String itemPrice = salePrice.toString();
                            String itemSalePrice = salePrice.toString();
                            String taxAmountText = taxAmount.toString();
                            AppPreferences taxStatusPrefs = SearchActivity.getAppPreferences(activity);
                            if (taxStatusPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            String productTax = Intrinsics.areEqual(taxStatusPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                    .getProductPrice(), holder)).getProductTax()) : "0";
                            AppPreferences mrpPrefs = SearchActivity.getAppPreferences(activity);
                            if (mrpPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            String mrpPrice = Intrinsics.areEqual(mrpPrefs.getStr("MRP_PRICE_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                    .getProductPrice(), holder)).getMrpPrice()) : "0";
                            AppPreferences wholeSaleStatusPrefs = SearchActivity.getAppPreferences(activity);
                            if (wholeSaleStatusPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // The wholesale field follows WHOLESALE_PRICE_STATUS, else
                            // defaultValue "0".
                            String wholeSalePrice = Intrinsics.areEqual(wholeSaleStatusPrefs.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                    .getProductPrice(), holder)).getWholeSalePrice()) : defaultValue;
                            String quantity = String.valueOf(value);
                            String selectedTaxId = (String) ProductFieldReader.getSelectedItem(holder, taxIds, "get(...)");
                            String selectedMrpId = (String) ProductFieldReader.getSelectedItem(holder, mrpIds, "get(...)");
                            String selectedWholeSaleId = (String) ProductFieldReader.getSelectedItem(holder, wholeSaleIds, "get(...)");
                            // emptyText is "" on every branch below.
                            String emptyText;
                            String availableStock;
                            // availableStock here follows the product's stock_status. A value of
                            // "1" with prices gives the price entry's stock text, even though the
                            // setting kept the limit at Cart_Count. Anything else gives the
                            // Cart_Count text.
                            if (products.get(position).getStock_status() != null) {
                                String productStockStatus = products.get(position).getStock_status();
                                emptyText = "";
                                if (!Intrinsics.areEqual(productStockStatus, "")) {
                                    // The product flag is tested directly; the setting plays no
                                    // part in this choice.
                                    if (Intrinsics.areEqual(products.get(position).getStock_status(), "1")) {
                                        if (!ProductFieldReader.isProductPriceEmpty(products.get(position))) {
                                            availableStock = ProductFieldReader.getStockCountText(
                                                    ProductFieldReader.countProductPrices(products.get(position)) > 1
                                                    ? (NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                                    .getProductPrice(), holder)
                                                    : (NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0));
                                        } else {
                                            AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                            if (cartCountPrefs == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                            availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                        }
                                    } else {
                                        AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                        if (cartCountPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                        availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                    }
                                } else {
                                    AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                    if (cartCountPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                }
                            } else {
                                emptyText = "";
                                AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                if (cartCountPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                            }
                            String stockStatus = String.valueOf(products.get(position).getStock_status());
                            AppPreferences unitIdPrefs = SearchActivity.getAppPreferences(activity);
                            if (unitIdPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // Unit fields need unitStatus "1" and at least one price, else "".
                            String unitId = Intrinsics.areEqual(unitIdPrefs.getStr("unitStatus"), "1")
                                    && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                    ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                    .getProductPrice(), holder)).getUnitId())
                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                    : "";
                            AppPreferences unitNamePrefs = SearchActivity.getAppPreferences(activity);
                            if (unitNamePrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            String unitName = Intrinsics.areEqual(unitNamePrefs.getStr("unitStatus"), "1")
                                    && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                                    ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                    .getProductPrice(), holder)).getUnitName())
                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                                    : emptyText;
                            // The same 24 positional strings as every other row.
                            OrderProducts orderProduct = new OrderProducts(itemProductId, itemCategoryId, productImage,
                                    productName, itemPrice, itemSalePrice, taxAmountText, productTax, mrpPrice, wholeSalePrice,
                                    quantity, selectedTaxId, selectedMrpId, "0", selectedWholeSaleId, "0", "1",
                                    availableStock, stockStatus, "0", "0", "0", unitId, unitName);
                            String savedProductId = UiHelper.productIdString(products.get(position));
                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    products.get(position).getProductPrice(), holder), orderStore, orderProduct, savedProductId);
                        }
                        holder.getTotalText().setVisibility(View.GONE);
                        holder.getQuantityPicker().setVisibility(View.VISIBLE);
                    }
                    // Reload follows the accepted branches only.
                    SearchActivity.reloadProducts(activity);
                    return;
                }
                // Refused over Cart_Count: the picker is reset and a toast shown, with no cart
                // change and no reload.
                NumberIntPicker picker = holder.getQuantityPicker();
                AppPreferences pickerPrefs = SearchActivity.getAppPreferences(activity);
                if (pickerPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // A null Cart_Count throws NullPointerException at the check below.
                String cartCount = pickerPrefs.getStr("Cart_Count");
                Intrinsics.checkNotNull(cartCount);
                picker.setValue(Integer.parseInt(cartCount));
                Toast toast = new Toast(activity);
                AppPreferences toastPrefs = SearchActivity.getAppPreferences(activity);
                if (toastPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getCartValue(toastPrefs, "Cart_Count"), toast, activity);
                return;
            }
        }
        // Reached when the stockStatus setting is null or empty; Cart_Count is the limit, as in
        // the other paths without stock tracking.
        float requested = value;
        AppPreferences cartPrefs = SearchActivity.getAppPreferences(activity);
        if (cartPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // Inclusive floating-point compare against getCartValue for Cart_Count; if it yields 10,
        // values 0 to 10 pass and 11 is refused.
        if (requested <= CartUtils.getCartValue(cartPrefs, "Cart_Count")) {
            // Zero quantity: picker to 0, savePriceId when the lookup on the first price entry is
            // nonzero, total text shown.
            if (value == 0) {
                holder.getQuantityPicker().setValue(value);
                OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                Intrinsics.checkNotNull(cartStore);
                String productId = UiHelper.productIdString(products.get(position));
                String categoryId = UiHelper.categoryIdString(products.get(position));
                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0),
                        cartStore, productId, categoryId) != 0) {
                    OrderPlaceDbHelper priceStore = (OrderPlaceDbHelper) adapter.cartStore;
                    Intrinsics.checkNotNull(priceStore);
                    String storedProductId = UiHelper.productIdString(products.get(position));
                    ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            products.get(position).getProductPrice(), holder), priceStore, storedProductId);
                }
                holder.getTotalText().setVisibility(View.VISIBLE);
                holder.getQuantityPicker().setVisibility(View.GONE);
            } else {
                holder.getQuantityPicker().setValue(value);
                OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                Intrinsics.checkNotNull(cartStore);
                String productId = UiHelper.productIdString(products.get(position));
                // Only a nonzero count leads to a saved row; on zero the picker is still shown.
                if (ProductFieldReader.countProductsInCategory(products.get(position), cartStore, productId) != 0) {
                    AppPreferences wholesalePrefs = SearchActivity.getAppPreferences(activity);
                    if (wholesalePrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    String salePrice;
                    // WHOLESALE_PRICE and the textual "0.00" test choose the sale price.
                    if (Intrinsics.areEqual(wholesalePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                        if (((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                .getProductPrice(), holder)).getWholeSalePrice() != null
                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                products.get(position).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                            salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                    .getProductPrice(), holder)).getWholeSalePrice();
                            Intrinsics.checkNotNull(salePrice);
                        } else {
                            salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                    .getProductPrice(), holder)).getProductPrice();
                            Intrinsics.checkNotNull(salePrice);
                        }
                    } else {
                        salePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                .getProductPrice(), holder)).getProductPrice();
                    }
                    AppPreferences taxModePrefs = SearchActivity.getAppPreferences(activity);
                    if (taxModePrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    Object taxAmount;
                    // The tax base follows WHOLESALE_PRICE alone; a null or "0.00" tax stores "0".
                    if (Intrinsics.areEqual(taxModePrefs.getStr("WHOLESALE_PRICE"), "1")) {
                        AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                        if (taxPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                .getProductPrice(), holder)).getProductTax() != null
                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                            float taxBase = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader
                                    .getSelectedListItem(products.get(position).getProductPrice(), holder));
                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                    .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                        } else {
                            taxAmount = "0";
                        }
                    } else {
                        AppPreferences taxPrefs = SearchActivity.getAppPreferences(activity);
                        if (taxPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        if (Intrinsics.areEqual(taxPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                                && ((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                .getProductPrice(), holder)).getProductTax() != null
                                && !Intrinsics.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                products.get(position).getProductPrice(), holder)).getProductTax(), "0.00")) {
                            float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader
                                    .getSelectedListItem(products.get(position).getProductPrice(), holder));
                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader
                                    .getSelectedListItem(products.get(position).getProductPrice(), holder), taxBase) / 100;
                        } else {
                            taxAmount = "0";
                        }
                    }
                    OrderPlaceDbHelper orderStore = (OrderPlaceDbHelper) adapter.cartStore;
                    Intrinsics.checkNotNull(orderStore);
                    String itemProductId = UiHelper.productIdString(products.get(position));
                    String itemCategoryId = UiHelper.categoryIdString(products.get(position));
                    // A null image throws NullPointerException with the picker already changed.
                    String productImage = products.get(position).getProductImage();
                    Intrinsics.checkNotNull(productImage);
                    String productName = ProductFieldReader.getProductName(products.get(position), salePrice);
                    String itemPrice = salePrice.toString();
                    String itemSalePrice = salePrice.toString();
                    String taxAmountText = taxAmount.toString();
                    AppPreferences taxStatusPrefs = SearchActivity.getAppPreferences(activity);
                    if (taxStatusPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    String productTax = Intrinsics.areEqual(taxStatusPrefs.getStr("PRODUCT_TAX_STATUS"), "1")
                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                            .getProductPrice(), holder)).getProductTax()) : "0";
                    AppPreferences mrpPrefs = SearchActivity.getAppPreferences(activity);
                    if (mrpPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    String mrpPrice = Intrinsics.areEqual(mrpPrefs.getStr("MRP_PRICE_STATUS"), "1")
                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                            .getProductPrice(), holder)).getMrpPrice()) : "0";
                    AppPreferences wholeSaleStatusPrefs = SearchActivity.getAppPreferences(activity);
                    if (wholeSaleStatusPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // The wholesale field follows WHOLESALE_PRICE_STATUS, else defaultValue "0".
                    String wholeSalePrice = Intrinsics.areEqual(wholeSaleStatusPrefs.getStr("WHOLESALE_PRICE_STATUS"), "1")
                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                            .getProductPrice(), holder)).getWholeSalePrice()) : defaultValue;
                    String quantity = String.valueOf(value);
                    String selectedTaxId = (String) ProductFieldReader.getSelectedItem(holder, taxIds, "get(...)");
                    String selectedMrpId = (String) ProductFieldReader.getSelectedItem(holder, mrpIds, "get(...)");
                    String selectedWholeSaleId = (String) ProductFieldReader.getSelectedItem(holder, wholeSaleIds, "get(...)");
                    String emptyText;
                    String availableStock;
                    // availableStock follows the product's stock_status. A value of "1" with
                    // prices gives the price entry's stock text; anything else gives the
                    // Cart_Count text.
                    if (products.get(position).getStock_status() != null) {
                        String productStockStatus = products.get(position).getStock_status();
                        emptyText = "";
                        if (!Intrinsics.areEqual(productStockStatus, "")) {
                            // The product flag is tested directly, since the setting is null or
                            // empty on this path.
                            if (Intrinsics.areEqual(products.get(position).getStock_status(), "1")) {
                                if (!ProductFieldReader.isProductPriceEmpty(products.get(position))) {
                                    availableStock = ProductFieldReader.getStockCountText(
                                            ProductFieldReader.countProductPrices(products.get(position)) > 1
                                            ? (NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                                            .getProductPrice(), holder)
                                            : (NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0));
                                } else {
                                    AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                    if (cartCountPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                    availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                                }
                            } else {
                                AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                                if (cartCountPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                            }
                        } else {
                            AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                            if (cartCountPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                        }
                    } else {
                        emptyText = "";
                        AppPreferences cartCountPrefs = SearchActivity.getAppPreferences(activity);
                        if (cartCountPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        availableStock = String.valueOf(cartCountPrefs.getStr("Cart_Count"));
                    }
                    String stockStatus = String.valueOf(products.get(position).getStock_status());
                    AppPreferences unitIdPrefs = SearchActivity.getAppPreferences(activity);
                    if (unitIdPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // Unit fields need unitStatus "1" and at least one price, else "".
                    String unitId = Intrinsics.areEqual(unitIdPrefs.getStr("unitStatus"), "1")
                            && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                            ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                            .getProductPrice(), holder)).getUnitId())
                            : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                            : "";
                    AppPreferences unitNamePrefs = SearchActivity.getAppPreferences(activity);
                    if (unitNamePrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    String unitName = Intrinsics.areEqual(unitNamePrefs.getStr("unitStatus"), "1")
                            && !ProductFieldReader.isProductPriceEmpty(products.get(position))
                            ? ProductFieldReader.countProductPrices(products.get(position)) > 1
                            ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(products.get(position)
                            .getProductPrice(), holder)).getUnitName())
                            : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(position), 0))
                            : emptyText;
                    // The same 24 positional strings; their order must match the OrderProducts
                    // constructor.
                    OrderProducts orderProduct = new OrderProducts(itemProductId, itemCategoryId, productImage,
                            productName, itemPrice, itemSalePrice, taxAmountText, productTax, mrpPrice, wholeSalePrice,
                            quantity, selectedTaxId, selectedMrpId, "0", selectedWholeSaleId, "0", "1",
                            availableStock, stockStatus, "0", "0", "0", unitId, unitName);
                    String savedProductId = UiHelper.productIdString(products.get(position));
                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            products.get(position).getProductPrice(), holder), orderStore, orderProduct, savedProductId);
                }
                holder.getTotalText().setVisibility(View.GONE);
                holder.getQuantityPicker().setVisibility(View.VISIBLE);
            }
            // Reload follows both accepted branches but not the refusal below.
            SearchActivity.reloadProducts(activity);
            return;
        }
        // Refused over Cart_Count: the picker is reset to the parsed limit and a toast shows it,
        // with no cart change and no reload.
        NumberIntPicker picker = holder.getQuantityPicker();
        AppPreferences pickerPrefs = SearchActivity.getAppPreferences(activity);
        if (pickerPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // A null Cart_Count throws NullPointerException at the check below.
        String cartCount = pickerPrefs.getStr("Cart_Count");
        Intrinsics.checkNotNull(cartCount);
        // parseInt needs whole-number text; "10" works, while "" or "10.5" throws
        // NumberFormatException.
        picker.setValue(Integer.parseInt(cartCount));
        Toast toast = new Toast(activity);
        AppPreferences toastPrefs = SearchActivity.getAppPreferences(activity);
        if (toastPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // The toast shows the value from getCartValue, while the picker shows the parseInt result
        // of the same key.
        ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getCartValue(toastPrefs, "Cart_Count"), toast, activity);
    }
}
