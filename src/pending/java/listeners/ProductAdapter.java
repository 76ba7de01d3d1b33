package listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;

import java.util.ArrayList;

import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;
import app.cart.listeners.ProductFieldReader;
import app.nav.ProductViewHolder;
import app.nav.UiHelper;
import text.EditTextUtils;
import util.NullChecks;
import widget.BaseTask;

/**
 * Each constructor records its screen in viewType: 0 AddProducts, 1 EditProducts, 2
 * PlanDetailsActivity, 3 InventorySearchActivity, 4 SearchActivity, 5 StockSearchActivity. Code
 * that branches on viewType must keep these numbers in step with the constructors.
 */
public final class ProductAdapter extends BaseTask {
    /**
     * This is the caller's list itself, not a copy, so changes made by either side are seen by
     * both. updateQuantity indexes it with productIndex, so a removal by the owner shifts what
     * that index points at.
     */
    public final ArrayList products;
    public final Context context;
    public final int viewType;
    /**
     * Set only by the SearchActivity and PlanDetailsActivity constructors; the others leave it
     * null.
     */
    public Object activity;
    /**
     * What this holds depends on the constructor. It is the owning activity for the inventory,
     * stock, edit and add screens, the plan value String for the plan screen, and null for the
     * search screen. updateQuantity casts it to OrderPlaceDbHelper, so by then it must hold one;
     * any other non-null type makes that cast throw ClassCastException.
     */
    public Object cartStore;

    public ProductAdapter(SearchActivity searchActivity, Context context, ArrayList products) {
        super();
        this.viewType = 4;
        activity = searchActivity;
        this.context = context;
        this.products = products;
        ArrayList originalList = new ArrayList();
        originalList.addAll(products);
    }

    /**
     * The inventory, stock, edit and add constructors store their screen in cartStore, not in
     * activity.
     */
    public ProductAdapter(InventorySearchActivity inventoryActivity, Context context, ArrayList products) {
        super();
        this.viewType = 3;
        cartStore = inventoryActivity;
        this.context = context;
        this.products = products;

        ArrayList originalList = new ArrayList();
        originalList.addAll(products);
        ArrayList filteredList = new ArrayList();
        filteredList.addAll(products);
    }

    /**
     * planValue goes into cartStore, so on a plan-screen adapter that field holds a String, not a
     * database helper.
     */
    public ProductAdapter(PlanDetailsActivity planActivity, Context context, ArrayList products, String planValue) {
        super();
        this.viewType = 2;
        activity = planActivity;
        this.context = context;
        this.products = products;
        cartStore = planValue;

        ArrayList originalList = new ArrayList();
        originalList.addAll(products);
        ArrayList filteredList = new ArrayList();
        filteredList.addAll(products);
    }

    /**
     * Both screen arguments are EditProducts. The first goes to cartStore and the second serves as
     * the Context.
     */
    public ProductAdapter(EditProducts editProducts, EditProducts editContext, ArrayList data) {
        super();
        this.viewType = 1;
        NullChecks.checkNotNullParameter(data, "mData");
        cartStore = editProducts;
        context = editContext;
        products = data;
    }

    public ProductAdapter(StockSearchActivity stockActivity, Context context, ArrayList products) {
        super();
        this.viewType = 5;
        cartStore = stockActivity;
        this.context = context;
        this.products = products;

        ArrayList originalList = new ArrayList();
        originalList.addAll(products);
        ArrayList filteredList = new ArrayList();
        filteredList.addAll(products);
    }

    /**
     * Same shape as the EditProducts constructor, but it records viewType 0.
     */
    public ProductAdapter(AddProducts addProducts, AddProducts addContext, ArrayList data) {
        this.viewType = 0;
        NullChecks.checkNotNullParameter(data, "mData");
        cartStore = addProducts;
        context = addContext;
        products = data;
    }

    // Applies the quantity typed in the dialog to the product's cart entry, limited by the available stock.
    public static final void updateQuantity(AppCompatEditText textField, SearchActivity searchActivity, ProductAdapter adapter, int productIndex, ProductViewHolder holder, NewProductList product, ArrayList discounts, ArrayList holderIds, ArrayList taxAmounts, Dialog dialog) {
        ArrayList products = adapter.products;
        // Only empty text is turned away here. Non-numeric text such as "." or "abc" passes this
        // test, and the later Float.parseFloat throws NumberFormatException on it.
        if (EditTextUtils.textLength(textField) > 0) {
            String string = String.valueOf(textField.getText());
            // Stock checking is on only when the stockStatus preference is exactly "1". Null, ""
            // or any other value skips this whole block and falls through to the Cart_Count limit
            // further down.
            String stockStatusPref = SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus");
            if (stockStatusPref != null) {
                if (!NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "")) {
                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "1")) {
                        // With stock checking on, a product whose own stock status is null or
                        // empty is limited by Cart_Count instead of its stock figures; that case
                        // is handled after this block.
                        if (((NewProductList) products.get(productIndex)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) products.get(productIndex)).getStock_status(), "")) {
                            // Only products whose status is "1" are limited by their own stock.
                            // Any other non-empty status uses Cart_Count.
                            if (NullChecks.areEqual(((NewProductList) products.get(productIndex)).getStock_status(), "1")) {
                                // A product without price entries has no per-entry stock figure,
                                // so Cart_Count becomes the limit.
                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                    // With several price entries, the limit is the stock of the
                                    // entry selected in the holder. With exactly one, it is the
                                    // stock of entry 0.
                                    if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                        // A stock of 0 or less rejects every quantity, 0 included,
                                        // with the no-stock toast. Neither the cart nor the picker
                                        // is touched.
                                        if (ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)) > 0) {
                                            // A value equal to the stock count is accepted.
                                            // Example: with stock 5, "5" passes and "5.5" goes to
                                            // the clamp below.
                                            if (Float.parseFloat(string) <= ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder))) {
                                                // A quantity of 0 never builds an OrderProducts. It
                                                // only calls savePriceId when lookupPriceId returns
                                                // non-zero, then shows the first of the three views.
                                                // "-0" and "0.000" parse to values equal to 0.0F and
                                                // land here too.
                                                if (Float.parseFloat(string) == 0.0F) {
                                                    // The picker takes the typed value whether or not a
                                                    // stored row matches this product.
                                                    holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                                    // cartStore must hold an OrderPlaceDbHelper here;
                                                    // see the note on that field.
                                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(db);
                                                    String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                    String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                                    // The match is looked up with price entry 0 plus the
                                                    // product and category ids. A result of 0 skips the
                                                    // write.
                                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0), db, productId, categoryId) != 0) {
                                                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(cartDb);
                                                        String cartProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                        ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, cartProductId);
                                                    }

                                                    // The codes are Android View visibility values, 0
                                                    // for VISIBLE and 8 for GONE, so only the first view
                                                    // shows after a zero quantity. The non-zero path
                                                    // uses 8, 0, 8 so that only the second one shows.
                                                    ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                                                } else {
                                                    holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(db);
                                                    String pID = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                    // When this returns 0, no OrderProducts is built or
                                                    // saved. The views still switch to the non-zero
                                                    // layout, the list reloads and the dialog closes,
                                                    // just as if the write had happened.
                                                    if (ProductFieldReader.countProductsInCategory((NewProductList) products.get(productIndex), db, pID) != 0) {
                                                        String price;
                                                        // Wholesale pricing needs WHOLESALE_PRICE to be
                                                        // exactly "1" and the selected entry's wholesale
                                                        // price to be neither null nor the exact text
                                                        // "0.00". "0" or "0.0" still counts as a real
                                                        // wholesale price and is used.
                                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                                            if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                                price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice();
                                                                NullChecks.checkNotNull(price);
                                                            } else {
                                                                price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getProductPrice();
                                                                NullChecks.checkNotNull(price);
                                                            }
                                                        } else {
                                                            // Outside wholesale mode, the price is read from the
                                                            // product argument rather than
                                                            // products.get(productIndex). Both must be the same
                                                            // item, or the price and the stored ids describe
                                                            // different products.
                                                            price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                                        }

                                                        // Holds either the number from parseTaxAmount
                                                        // divided by 100, or the string "0". Only its
                                                        // toString() is used, so both forms reach the order
                                                        // row as text.
                                                        Object taxAmount;
                                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                float taxBase = ProductFieldReader.getUnitId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                                // The parseTaxAmount result is divided by 100. A
                                                                // return of 1800 is stored as 18; its text form
                                                                // depends on the numeric type returned.
                                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                                            } else {
                                                                taxAmount = "0";
                                                            }
                                                        } else {
                                                            // The tax condition reads the product argument,
                                                            // while the tax base reads
                                                            // products.get(productIndex); both must point at the
                                                            // same item.
                                                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                                            } else {
                                                                taxAmount = "0";
                                                            }
                                                        }

                                                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(cartDb);
                                                        String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                        String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                                        String productImage = ((NewProductList) products.get(productIndex)).getProductImage();
                                                        NullChecks.checkNotNull(productImage);
                                                        // productName is derived with the chosen price as
                                                        // input, so it has to be computed after price is
                                                        // settled.
                                                        String productName = ProductFieldReader.getProductName((NewProductList) products.get(productIndex), price);
                                                        // productPrice and sellingPrice receive the same
                                                        // text; no discount is applied at this point.
                                                        String productPrice = price.toString();
                                                        String sellingPrice = price.toString();
                                                        String tax = taxAmount.toString();
                                                        // When PRODUCT_TAX_STATUS is "1", this holds the
                                                        // entry's tax value, and String.valueOf turns a null
                                                        // tax into the text "null". Otherwise it is "0".
                                                        String taxStatus = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                                        // MRP and wholesale text follow the same pattern:
                                                        // the entry's value when the matching status
                                                        // preference is "1", otherwise "0". A null value
                                                        // becomes the text "null".
                                                        String mrp = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                                        String wholeSaleQuantity = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                                        // The three lists feed unitName, unitNameId and
                                                        // wAlertQuantity, in that order. Passing them in
                                                        // another order swaps those fields in the stored
                                                        // row.
                                                        String unitName = (String) ProductFieldReader.getSelectedItem(holder, discounts, "get(...)");
                                                        String unitNameId = (String) ProductFieldReader.getSelectedItem(holder, holderIds, "get(...)");
                                                        String wAlertQuantity = (String) ProductFieldReader.getSelectedItem(holder, taxAmounts, "get(...)");
                                                        String stockCount;
                                                        // Follows the limit rules above. It uses the
                                                        // per-entry stock text when stock checking is on and
                                                        // the product has prices, and the Cart_Count
                                                        // preference otherwise; that preference becomes
                                                        // "null" if unset.
                                                        if (SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus") != null && !NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "") && NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "1")) {
                                                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                                if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                                } else {
                                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                                }
                                                            } else {
                                                                stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                                            }
                                                        } else {
                                                            stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                                        }

                                                        // String.valueOf stores a null stock status as the
                                                        // text "null", not as an empty string.
                                                        String productStockStatus = String.valueOf(((NewProductList) products.get(productIndex)).getStock_status());
                                                        String selectedUnitId;
                                                        // Unit id and name are filled only when unitStatus
                                                        // is "1" and the product has price entries.
                                                        // Otherwise both are empty strings.
                                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                            if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                                selectedUnitId = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitId());
                                                            } else {
                                                                selectedUnitId = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                            }
                                                        } else {
                                                            selectedUnitId = "";
                                                        }

                                                        String selectedUnitName;
                                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                            if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                                selectedUnitName = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitName());
                                                            } else {
                                                                selectedUnitName = ProductFieldReader.getRecipeName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                            }
                                                        } else {
                                                            selectedUnitName = "";
                                                        }

                                                        // Positional constructor with 24 String arguments,
                                                        // so swapping two of them compiles and silently
                                                        // moves values between fields. The quantity passed
                                                        // is the raw typed text in string, not the parsed
                                                        // float, so "05" or "2.50" is stored exactly as
                                                        // typed.
                                                        OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage, productName, productPrice, sellingPrice, tax, taxStatus, mrp, wholeSaleQuantity, string, unitName, unitNameId, "0", wAlertQuantity, "0", "1", stockCount, productStockStatus, "0", "0", "0", selectedUnitId, selectedUnitName);
                                                        String orderProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, orderProducts, orderProductId);
                                                    }

                                                    ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                                                }

                                                // The list reloads before the dialog closes, on both
                                                // the zero and non-zero paths.
                                                SearchActivity.reloadProducts(searchActivity);
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }

                                                // Without this return, control would fall into the
                                                // clamp-and-toast code below after a successful
                                                // update.
                                                return;
                                            }

                                            // The quantity is above stock. The picker is reset to
                                            // the selected entry's stock and a toast reports it.
                                            // Nothing is written and the dialog stays open for
                                            // another try. Example: stock 5, typed 7, picker shows
                                            // 5.
                                            holder.getDiscountPicker().setValue(ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)));
                                            Toast toast = new Toast(searchActivity);
                                            ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)), toast, searchActivity);
                                            return;
                                        }

                                        ProductFieldReader.showSearchToast(searchActivity, "No Stock Available", searchActivity);
                                        return;
                                    }

                                    // Single price entry: the limit is entry 0's stock, whatever
                                    // the holder has selected.
                                    if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0)) > 0) {
                                        // Same accept, clear or clamp rules as the multi-entry
                                        // path, with entry 0's stock as the bound.
                                        if (Float.parseFloat(string) <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0))) {
                                            // A quantity of 0 takes the same clear path as in the
                                            // multi-entry case: no OrderProducts, an optional
                                            // savePriceId, and the first view shown.
                                            if (Float.parseFloat(string) == 0.0F) {
                                                holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                                OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                                NullChecks.checkNotNull(db);
                                                String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0), db, productId, categoryId) != 0) {
                                                    OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(cartDb);
                                                    String cartProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                    ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, cartProductId);
                                                }

                                                ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                                            } else {
                                                holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                                OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                                NullChecks.checkNotNull(db);
                                                String pID = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                // Same gate as the multi-entry path: a count of 0
                                                // skips the write but not the view switch or the
                                                // dialog close.
                                                if (ProductFieldReader.countProductsInCategory((NewProductList) products.get(productIndex), db, pID) != 0) {
                                                    String price;
                                                    // The wholesale price choice uses the same exact
                                                    // "0.00" test as the multi-entry path.
                                                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                                        if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                            price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice();
                                                            NullChecks.checkNotNull(price);
                                                        } else {
                                                            price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getProductPrice();
                                                            NullChecks.checkNotNull(price);
                                                        }
                                                    } else {
                                                        price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                                    }

                                                    Object taxAmount;
                                                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float taxBase = ProductFieldReader.getUnitId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                                        } else {
                                                            taxAmount = "0";
                                                        }
                                                    } else {
                                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                                        } else {
                                                            taxAmount = "0";
                                                        }
                                                    }

                                                    OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(cartDb);
                                                    String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                    String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                                    String productImage = ((NewProductList) products.get(productIndex)).getProductImage();
                                                    NullChecks.checkNotNull(productImage);
                                                    String productName = ProductFieldReader.getProductName((NewProductList) products.get(productIndex), price);
                                                    String productPrice = price.toString();
                                                    String sellingPrice = price.toString();
                                                    String tax = taxAmount.toString();
                                                    String taxStatus = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                                    String mrp = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                                    String wholeSaleQuantity = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                                    String unitName = (String) ProductFieldReader.getSelectedItem(holder, discounts, "get(...)");
                                                    String unitNameId = (String) ProductFieldReader.getSelectedItem(holder, holderIds, "get(...)");
                                                    String wAlertQuantity = (String) ProductFieldReader.getSelectedItem(holder, taxAmounts, "get(...)");
                                                    String stockCount;
                                                    // Here the product has one price entry, so when
                                                    // stock checking is on, stockCount is entry 0's
                                                    // stock text.
                                                    if (SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus") != null && !NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "") && NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "1")) {
                                                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                            if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                                stockCount = ProductFieldReader.getStockCountText((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                            } else {
                                                                stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                            }
                                                        } else {
                                                            stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                                        }
                                                    } else {
                                                        stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                                    }

                                                    String productStockStatus = String.valueOf(((NewProductList) products.get(productIndex)).getStock_status());
                                                    String selectedUnitId;
                                                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                            selectedUnitId = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitId());
                                                        } else {
                                                            selectedUnitId = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                        }
                                                    } else {
                                                        selectedUnitId = "";
                                                    }

                                                    String selectedUnitName;
                                                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                            selectedUnitName = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitName());
                                                        } else {
                                                            selectedUnitName = ProductFieldReader.getRecipeName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                        }
                                                    } else {
                                                        selectedUnitName = "";
                                                    }

                                                    // Same 24-field row as above, with the raw typed
                                                    // quantity text in place of a parsed number.
                                                    OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage, productName, productPrice, sellingPrice, tax, taxStatus, mrp, wholeSaleQuantity, string, unitName, unitNameId, "0", wAlertQuantity, "0", "1", stockCount, productStockStatus, "0", "0", "0", selectedUnitId, selectedUnitName);
                                                    String orderProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, orderProducts, orderProductId);
                                                }

                                                ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                                            }

                                            // Reload happens before dismiss, as in the other
                                            // accepted paths.
                                            SearchActivity.reloadProducts(searchActivity);
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }

                                            // Stops the single-entry clamp below from running
                                            // after an accepted quantity.
                                            return;
                                        }

                                        holder.getDiscountPicker().setValue(ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)));
                                        Toast toast = new Toast(searchActivity);
                                        ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)), toast, searchActivity);
                                        return;
                                    }

                                    ProductFieldReader.showSearchToast(searchActivity, "No Stock Available", searchActivity);
                                    return;
                                }

                                // No price entries: the Cart_Count preference is the limit, read
                                // as a float through CartUtils.
                                float quantity = Float.parseFloat(string);
                                if (quantity <= CartUtils.getFloat(SearchActivity.appPreferencesOf(searchActivity), "Cart_Count")) {
                                    // A quantity of 0 is accepted even when Cart_Count is 0, since
                                    // 0 <= 0.
                                    if (Float.parseFloat(string) == 0.0F) {
                                        holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                        OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(db);
                                        String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0), db, productId, categoryId) != 0) {
                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                            NullChecks.checkNotNull(cartDb);
                                            String cartProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                            ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, cartProductId);
                                        }

                                        ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                                    } else {
                                        holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                        OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(db);
                                        String pID = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                        // A count of 0 skips building the row, yet the views still
                                        // switch to the non-zero layout.
                                        if (ProductFieldReader.countProductsInCategory((NewProductList) products.get(productIndex), db, pID) != 0) {
                                            String price;
                                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                                if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice();
                                                    NullChecks.checkNotNull(price);
                                                } else {
                                                    price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getProductPrice();
                                                    NullChecks.checkNotNull(price);
                                                }
                                            } else {
                                                price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                            }

                                            Object taxAmount;
                                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                                if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float taxBase = ProductFieldReader.getUnitId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            } else {
                                                if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            }

                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                            NullChecks.checkNotNull(cartDb);
                                            String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                            String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                            String productImage = ((NewProductList) products.get(productIndex)).getProductImage();
                                            NullChecks.checkNotNull(productImage);
                                            String productName = ProductFieldReader.getProductName((NewProductList) products.get(productIndex), price);
                                            String productPrice = price.toString();
                                            String sellingPrice = price.toString();
                                            String tax = taxAmount.toString();
                                            String taxStatus = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                            String mrp = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                            String wholeSaleQuantity = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                            String unitName = (String) ProductFieldReader.getSelectedItem(holder, discounts, "get(...)");
                                            String unitNameId = (String) ProductFieldReader.getSelectedItem(holder, holderIds, "get(...)");
                                            String wAlertQuantity = (String) ProductFieldReader.getSelectedItem(holder, taxAmounts, "get(...)");
                                            String stockCount;
                                            // With no price entries, this test leads to the
                                            // Cart_Count text for stockCount.
                                            if (SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus") != null && !NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "") && NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                        stockCount = ProductFieldReader.getStockCountText((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                    } else {
                                                        stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                    }
                                                } else {
                                                    stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                                }
                                            } else {
                                                stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                            }

                                            String productStockStatus = String.valueOf(((NewProductList) products.get(productIndex)).getStock_status());
                                            String selectedUnitId;
                                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                    selectedUnitId = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitId());
                                                } else {
                                                    selectedUnitId = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                }
                                            } else {
                                                selectedUnitId = "";
                                            }

                                            String selectedUnitName;
                                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                    selectedUnitName = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitName());
                                                } else {
                                                    selectedUnitName = ProductFieldReader.getRecipeName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                }
                                            } else {
                                                selectedUnitName = "";
                                            }

                                            // The quantity field again receives the typed text,
                                            // unchanged.
                                            OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage, productName, productPrice, sellingPrice, tax, taxStatus, mrp, wholeSaleQuantity, string, unitName, unitNameId, "0", wAlertQuantity, "0", "1", stockCount, productStockStatus, "0", "0", "0", selectedUnitId, selectedUnitName);
                                            String orderProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, orderProducts, orderProductId);
                                        }

                                        ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                                    }

                                    SearchActivity.reloadProducts(searchActivity);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    // Keeps the Cart_Count clamp below from running after an
                                    // accepted quantity.
                                    return;
                                }

                                // The quantity is above the Cart_Count limit. The picker is reset
                                // by parsing Cart_Count with Float.parseFloat, so that preference
                                // must be numeric text; otherwise parseFloat throws before the
                                // toast is shown.
                                NumberFloatPicker picker = holder.getDiscountPicker();
                                String cartCount = SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count");
                                NullChecks.checkNotNull(cartCount);
                                picker.setValue(Float.parseFloat(cartCount));
                                Toast toast = new Toast(searchActivity);
                                ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.appPreferencesOf(searchActivity), "Cart_Count"), toast, searchActivity);
                                return;
                            }

                            // Product status is set but is not "1": Cart_Count is the limit even
                            // though stock checking is on.
                            float quantity = Float.parseFloat(string);
                            if (quantity <= CartUtils.getFloat(SearchActivity.appPreferencesOf(searchActivity), "Cart_Count")) {
                                // Same zero handling as the other paths: no row is built and only
                                // savePriceId may run.
                                if (Float.parseFloat(string) == 0.0F) {
                                    holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(db);
                                    String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0), db, productId, categoryId) != 0) {
                                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(cartDb);
                                        String cartProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                        ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, cartProductId);
                                    }

                                    ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                                } else {
                                    holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(db);
                                    String pID = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                    // A count of 0 skips the write; the UI still reports the new
                                    // quantity.
                                    if (ProductFieldReader.countProductsInCategory((NewProductList) products.get(productIndex), db, pID) != 0) {
                                        String price;
                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                            if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice();
                                                NullChecks.checkNotNull(price);
                                            } else {
                                                price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getProductPrice();
                                                NullChecks.checkNotNull(price);
                                            }
                                        } else {
                                            price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                        }

                                        Object taxAmount;
                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float taxBase = ProductFieldReader.getUnitId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                        } else {
                                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                        }

                                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(cartDb);
                                        String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                        String productImage = ((NewProductList) products.get(productIndex)).getProductImage();
                                        NullChecks.checkNotNull(productImage);
                                        String productName = ProductFieldReader.getProductName((NewProductList) products.get(productIndex), price);
                                        String productPrice = price.toString();
                                        String sellingPrice = price.toString();
                                        String tax = taxAmount.toString();
                                        String taxStatus = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                        String mrp = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                        String wholeSaleQuantity = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                        String unitName = (String) ProductFieldReader.getSelectedItem(holder, discounts, "get(...)");
                                        String unitNameId = (String) ProductFieldReader.getSelectedItem(holder, holderIds, "get(...)");
                                        String wAlertQuantity = (String) ProductFieldReader.getSelectedItem(holder, taxAmounts, "get(...)");
                                        String stockCount;
                                        if (SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus") != null && !NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "") && NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "1")) {
                                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                } else {
                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                }
                                            } else {
                                                stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                            }
                                        } else {
                                            stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                        }

                                        String productStockStatus = String.valueOf(((NewProductList) products.get(productIndex)).getStock_status());
                                        String selectedUnitId;
                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                            if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                selectedUnitId = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitId());
                                            } else {
                                                selectedUnitId = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                            }
                                        } else {
                                            selectedUnitId = "";
                                        }

                                        String selectedUnitName;
                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                            if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                selectedUnitName = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitName());
                                            } else {
                                                selectedUnitName = ProductFieldReader.getRecipeName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                            }
                                        } else {
                                            selectedUnitName = "";
                                        }

                                        // stockCount here may be a per-entry stock text even
                                        // though this path was limited by Cart_Count.
                                        OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage, productName, productPrice, sellingPrice, tax, taxStatus, mrp, wholeSaleQuantity, string, unitName, unitNameId, "0", wAlertQuantity, "0", "1", stockCount, productStockStatus, "0", "0", "0", selectedUnitId, selectedUnitName);
                                        String orderProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, orderProducts, orderProductId);
                                    }

                                    ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                                }

                                SearchActivity.reloadProducts(searchActivity);
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                // Keeps the Cart_Count clamp below from running after an accepted
                                // quantity.
                                return;
                            }

                            NumberFloatPicker picker = holder.getDiscountPicker();
                            String cartCount = SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count");
                            NullChecks.checkNotNull(cartCount);
                            picker.setValue(Float.parseFloat(cartCount));
                            Toast toast = new Toast(searchActivity);
                            ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.appPreferencesOf(searchActivity), "Cart_Count"), toast, searchActivity);
                            return;
                        }

                        // Product status is null or empty while stock checking is on: Cart_Count
                        // is the limit.
                        float quantity = Float.parseFloat(string);
                        if (quantity <= CartUtils.getFloat(SearchActivity.appPreferencesOf(searchActivity), "Cart_Count")) {
                            // Zero follows the same clear path used everywhere else in this
                            // method.
                            if (Float.parseFloat(string) == 0.0F) {
                                holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(db);
                                String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0), db, productId, categoryId) != 0) {
                                    OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(cartDb);
                                    String cartProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                    ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, cartProductId);
                                }

                                ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                            } else {
                                holder.getDiscountPicker().setValue(Float.parseFloat(string));
                                OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(db);
                                String pID = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                // A count of 0 skips the write; the views, the reload and the
                                // dismiss still happen.
                                if (ProductFieldReader.countProductsInCategory((NewProductList) products.get(productIndex), db, pID) != 0) {
                                    String price;
                                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                        if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice();
                                            NullChecks.checkNotNull(price);
                                        } else {
                                            price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getProductPrice();
                                            NullChecks.checkNotNull(price);
                                        }
                                    } else {
                                        price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                    }

                                    Object taxAmount;
                                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float taxBase = ProductFieldReader.getUnitId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                    } else {
                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                    }

                                    OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(cartDb);
                                    String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                                    String productImage = ((NewProductList) products.get(productIndex)).getProductImage();
                                    NullChecks.checkNotNull(productImage);
                                    String productName = ProductFieldReader.getProductName((NewProductList) products.get(productIndex), price);
                                    String productPrice = price.toString();
                                    String sellingPrice = price.toString();
                                    String tax = taxAmount.toString();
                                    String taxStatus = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                    String mrp = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                    String wholeSaleQuantity = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                    String unitName = (String) ProductFieldReader.getSelectedItem(holder, discounts, "get(...)");
                                    String unitNameId = (String) ProductFieldReader.getSelectedItem(holder, holderIds, "get(...)");
                                    String wAlertQuantity = (String) ProductFieldReader.getSelectedItem(holder, taxAmounts, "get(...)");
                                    String stockCount;
                                    // On this path stockStatus was "1" and the product's own stock
                                    // status was null or empty when tested above. Unless that
                                    // status changed in between, this test fails and stockCount
                                    // takes the Cart_Count text, not a per-entry stock figure.
                                    if (((NewProductList) products.get(productIndex)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) products.get(productIndex)).getStock_status(), "")) {
                                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "1")) {
                                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                                if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                                } else {
                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                                }
                                            } else {
                                                stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                            }
                                        } else {
                                            stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                        }
                                    } else {
                                        stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                    }

                                    String productStockStatus = String.valueOf(((NewProductList) products.get(productIndex)).getStock_status());
                                    String selectedUnitId;
                                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                        if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                            selectedUnitId = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitId());
                                        } else {
                                            selectedUnitId = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                        }
                                    } else {
                                        selectedUnitId = "";
                                    }

                                    String selectedUnitName;
                                    if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                        if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                            selectedUnitName = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitName());
                                        } else {
                                            selectedUnitName = ProductFieldReader.getRecipeName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                        }
                                    } else {
                                        selectedUnitName = "";
                                    }

                                    // The stored stockCount on this path is the Cart_Count text,
                                    // per the test above.
                                    OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage, productName, productPrice, sellingPrice, tax, taxStatus, mrp, wholeSaleQuantity, string, unitName, unitNameId, "0", wAlertQuantity, "0", "1", stockCount, productStockStatus, "0", "0", "0", selectedUnitId, selectedUnitName);
                                    String orderProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, orderProducts, orderProductId);
                                }

                                ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                            }

                            // Reload happens before dismiss, as in the other accepted paths.
                            SearchActivity.reloadProducts(searchActivity);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            return;
                        }

                        NumberFloatPicker picker = holder.getDiscountPicker();
                        String cartCount = SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        picker.setValue(Float.parseFloat(cartCount));
                        Toast toast = new Toast(searchActivity);
                        ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.appPreferencesOf(searchActivity), "Cart_Count"), toast, searchActivity);
                        return;
                    }
                }
            }

            // Reached when stockStatus is null, empty or not "1". No per-product stock is
            // consulted; Cart_Count is the only bound.
            float quantity = Float.parseFloat(string);
            if (quantity <= CartUtils.getFloat(SearchActivity.appPreferencesOf(searchActivity), "Cart_Count")) {
                // Zero takes the clear path even with stock checking off.
                if (Float.parseFloat(string) == 0.0F) {
                    holder.getDiscountPicker().setValue(Float.parseFloat(string));
                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(db);
                    String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                    String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0), db, productId, categoryId) != 0) {
                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                        NullChecks.checkNotNull(cartDb);
                        String cartProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                        ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, cartProductId);
                    }

                    ProductFieldReader.setThreeViewVisibilityReordered(holder, 0, 8, 8);
                } else {
                    holder.getDiscountPicker().setValue(Float.parseFloat(string));
                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(db);
                    String pID = UiHelper.productIdString((NewProductList) products.get(productIndex));
                    // A count of 0 skips the write; the views, the reload and the dismiss still
                    // happen.
                    if (ProductFieldReader.countProductsInCategory((NewProductList) products.get(productIndex), db, pID) != 0) {
                        String price;
                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                            if (((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getWholeSalePrice();
                                NullChecks.checkNotNull(price);
                            } else {
                                price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getProductPrice();
                                NullChecks.checkNotNull(price);
                            }
                        } else {
                            price = ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                        }

                        Object taxAmount;
                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE"), "1")) {
                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float taxBase = ProductFieldReader.getUnitId((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                            } else {
                                taxAmount = "0";
                            }
                        } else {
                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float taxBase = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder), taxBase) / 100;
                            } else {
                                taxAmount = "0";
                            }
                        }

                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cartStore;
                        NullChecks.checkNotNull(cartDb);
                        String productId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                        String categoryId = UiHelper.categoryIdString((NewProductList) products.get(productIndex));
                        String productImage = ((NewProductList) products.get(productIndex)).getProductImage();
                        NullChecks.checkNotNull(productImage);
                        String productName = ProductFieldReader.getProductName((NewProductList) products.get(productIndex), price);
                        String productPrice = price.toString();
                        String sellingPrice = price.toString();
                        String tax = taxAmount.toString();
                        String taxStatus = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                        String mrp = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                        String wholeSaleQuantity = NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("WHOLESALE_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                        String unitName = (String) ProductFieldReader.getSelectedItem(holder, discounts, "get(...)");
                        String unitNameId = (String) ProductFieldReader.getSelectedItem(holder, holderIds, "get(...)");
                        String wAlertQuantity = (String) ProductFieldReader.getSelectedItem(holder, taxAmounts, "get(...)");
                        String stockCount;
                        // This path is reached only when stockStatus is not "1", so the inner
                        // preference test fails and stockCount takes the Cart_Count text whatever
                        // the product's own status is.
                        if (((NewProductList) products.get(productIndex)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) products.get(productIndex)).getStock_status(), "")) {
                            if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("stockStatus"), "1")) {
                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                                    if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                        stockCount = ProductFieldReader.getStockCountText((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder));
                                    } else {
                                        stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                                    }
                                } else {
                                    stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                                }
                            } else {
                                stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                            }
                        } else {
                            stockCount = String.valueOf(SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count"));
                        }

                        String productStockStatus = String.valueOf(((NewProductList) products.get(productIndex)).getStock_status());
                        String selectedUnitId;
                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                selectedUnitId = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitId());
                            } else {
                                selectedUnitId = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                            }
                        } else {
                            selectedUnitId = "";
                        }

                        String selectedUnitName;
                        if (NullChecks.areEqual(SearchActivity.appPreferencesOf(searchActivity).getStr("unitStatus"), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(productIndex))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) products.get(productIndex)) > 1) {
                                selectedUnitName = String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder)).getUnitName());
                            } else {
                                selectedUnitName = ProductFieldReader.getRecipeName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(productIndex), 0));
                            }
                        } else {
                            selectedUnitName = "";
                        }

                        // The quantity field holds the typed text, and stockCount is the
                        // Cart_Count text on this path.
                        OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage, productName, productPrice, sellingPrice, tax, taxStatus, mrp, wholeSaleQuantity, string, unitName, unitNameId, "0", wAlertQuantity, "0", "1", stockCount, productStockStatus, "0", "0", "0", selectedUnitId, selectedUnitName);
                        String orderProductId = UiHelper.productIdString((NewProductList) products.get(productIndex));
                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) ProductFieldReader.getSelectedListItem(((NewProductList) products.get(productIndex)).getProductPrice(), holder), cartDb, orderProducts, orderProductId);
                    }

                    ProductFieldReader.setThreeViewVisibilityReordered(holder, 8, 0, 8);
                }

                SearchActivity.reloadProducts(searchActivity);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Keeps the clamp-and-toast code below from running after an accepted quantity.
                return;
            }

            // Above the Cart_Count limit: the picker is reset to Cart_Count and a toast is shown.
            // Nothing is written and the dialog stays open.
            NumberFloatPicker picker = holder.getDiscountPicker();
            String cartCount = SearchActivity.appPreferencesOf(searchActivity).getStr("Cart_Count");
            NullChecks.checkNotNull(cartCount);
            picker.setValue(Float.parseFloat(cartCount));
            Toast toast = new Toast(searchActivity);
            ProductFieldReader.showFloatToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.appPreferencesOf(searchActivity), "Cart_Count"), toast, searchActivity);
        } else {
            // Empty input only shows a toast. The picker, the stored cart data and the dialog are
            // left as they were.
            ProductFieldReader.showSearchToast(searchActivity, "Please enter value", searchActivity);
        }
    }

}
