package listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import app.cart.CartUtils;
import app.cart.listeners.ProductFieldReader;
import app.data.OrderPlaceDbHelper;
import app.nav.ProductViewHolder;
import app.nav.UiHelper;
import base.BaseTask;
import checks.NullChecks;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import helpers.DialogHelper;

import java.util.ArrayList;

/**
 * Holds the product rows in products, the viewType read by getItemCount, and cartStore, the cart
 * database that addToCart casts and writes to.
 */
public final class ProductAdapter extends BaseTask {
    public final int viewType;
    /**
     * cartStore is typed Object, and every use in addToCart casts it to OrderPlaceDbHelper.
     */
    public Object cartStore;
    /**
     * products is a raw list whose elements addToCart casts to NewProductList; getItemCount
     * reports its size.
     */
    public final ArrayList products;
    public Object activity;

    // Checks the entered quantity against the available stock, then adds, updates or removes the cart entry.
    public static final void addToCart(AppCompatEditText quantityInput, SearchActivity activity, ProductAdapter adapter, int position, ProductViewHolder holder, ArrayList categoryItems, ArrayList unitItems, ArrayList taxItems, Dialog dialog) {
        // productList is the adapter's own list, not a copy. position must be valid for it on
        // every one of the many get calls, and each element must be a NewProductList, or the cast
        // fails.
        ArrayList productList = adapter.products;
        // Only a non-empty field continues. The text is not checked for being a number here.
        if (DialogHelper.textLength(quantityInput) > 0) {
            // quantityText is kept exactly as typed. It is parsed again at each comparison and
            // stored unchanged as the quantity in the order row.
            String quantityText = String.valueOf(quantityInput.getText());
            AppPreferences prefs = SearchActivity.getAppPreferences(activity);
            if (prefs == null) {
                // The guard runs before every preference read in this method. The throw null after
                // it ends the branch even if throwUninitialized returns, because throwing null
                // raises a NullPointerException. The compiler can then treat prefs as non-null
                // below.
                NullChecks.throwUninitialized("appPreferences");
                throw null;
            }
            // The global "stockStatus" preference routes the whole method. If it is null or empty,
            // every stock check is skipped and the single "Cart_Count" test at the end of the
            // method runs. If it is "1", the product-level checks that follow run. Any other
            // non-empty value takes the "Cart_Count" branch further down. Each branch ends in its
            // own return, so exactly one of them runs per call.
            String stockStatus = prefs.getStr("stockStatus");
            // The "0" default for wholeSaleValue survives into the saved row unless
            // "WHOLESALE_PRICE_STATUS" is "1" on the save path that runs.
            String wholeSaleValue = "0";
            if (stockStatus != null) {
                // The preferences are fetched again for every read, each with its own null guard.
                // A reference that turns null during the call stops with the same error as at the
                // first read.
                AppPreferences prefs1 = SearchActivity.getAppPreferences(activity);
                if (prefs1 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                if (!NullChecks.areEqual(prefs1.getStr("stockStatus"), "")) {
                    AppPreferences prefs2 = SearchActivity.getAppPreferences(activity);
                    if (prefs2 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    if (NullChecks.areEqual(prefs2.getStr("stockStatus"), "1")) {
                        // The product's own stock_status is read only when the global flag is "1".
                        // If it is null or empty, control drops to the "Cart_Count" branch after
                        // the second return below. A non-empty value other than "1" takes the
                        // "Cart_Count" branch after the first return. Only "1" reaches the
                        // per-price stock checks.
                        if (((NewProductList) productList.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "")) {
                            if (NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "1")) {
                                // With at least one price entry, the stock limit comes from a
                                // price entry and the block returns before the "Cart_Count" test.
                                // An empty price list falls through to the "Cart_Count" test that
                                // follows this block.
                                if (!ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                    // With more than one price, the stock of the price selected in
                                    // the holder is tested. With exactly one price, the stock of
                                    // the entry at index 0 is tested instead, and the holder's
                                    // selection plays no part in the stock test.
                                    if (ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1) {
                                        // Zero or negative stock on the tested price stops here
                                        // with the "No Stock Available" toast. The cart, the
                                        // picker and the dialog are left unchanged, so the user
                                        // can still edit the value.
                                        if (ProductFieldReader.stockOf((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)) > 0) {
                                            // The entered text is compared as a float, and a value
                                            // equal to the stock passes. Example: with stock 5,
                                            // "5" passes, while "6" goes to the reset branch that
                                            // puts the picker back to the stock count.
                                            if (Float.parseFloat(quantityText) <= ProductFieldReader.stockOf((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder))) {
                                                // The test compares floats, so "0", "00", "0.0" and
                                                // "-0" all count as zero, since negative zero equals
                                                // 0.0f. No lower bound is checked. Text such as "-3"
                                                // passes the stock test above, is not zero, and goes
                                                // to the update branch carrying that text.
                                                if (Float.parseFloat(quantityText) == 0.0f) {
                                                    // Integer.parseInt is stricter than the float checks
                                                    // before it. "0", "00" and "-0" parse, but "0.0"
                                                    // throws NumberFormatException here before the cart
                                                    // is touched.
                                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                                    // cartStore must hold an OrderPlaceDbHelper. Any
                                                    // other type fails the cast with ClassCastException,
                                                    // and null stops at checkNotNull.
                                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(db);
                                                    String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    String categoryIdString = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                    // Two different price entries can be involved in a
                                                    // removal. The lookup that decides whether anything
                                                    // is removed uses the index-0 price together with
                                                    // the product and category ids. The removal itself
                                                    // receives the price selected in the holder, so with
                                                    // several prices the two need not be the same entry.
                                                    // A result of 0 means there is nothing to remove.
                                                    int lookupPriceId = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), db, productIdString, categoryIdString);
                                                    // If no cart row is found, nothing is removed, but
                                                    // the picker already shows 0 and the visibilities
                                                    // below still switch.
                                                    if (lookupPriceId != 0) {
                                                        OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(db1);
                                                        String productIdString1 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, productIdString1);
                                                    }
                                                    // A zero quantity passes 0, 8, 8, the reverse of the
                                                    // add and update paths. This happens whether or not
                                                    // a row was removed.
                                                    ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                                                } else {
                                                    // Integer.parseInt throws NumberFormatException on
                                                    // text the float checks accepted, such as "2.5", or
                                                    // " 2" with a leading space: Float.parseFloat
                                                    // ignores surrounding spaces and Integer.parseInt
                                                    // does not. The picker is set before the cart write,
                                                    // so an exception later in this branch leaves the
                                                    // picker at the new value.
                                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(db);
                                                    String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    // The order row is built and saved only when
                                                    // lookupOrderPriceId returns non-zero. When it
                                                    // returns 0, nothing is written, but the
                                                    // visibilities below are still switched and the list
                                                    // is still reloaded.
                                                    int lookupOrderPriceId2 = ProductFieldReader.lookupOrderPriceId((NewProductList) productList.get(position), db, productIdString);
                                                    if (lookupOrderPriceId2 != 0) {
                                                        AppPreferences prefs3 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs3 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String wholeSalePrice;
                                                        // The price is chosen as follows. With
                                                        // "WHOLESALE_PRICE" at "1", the wholesale price is
                                                        // used unless it is null or the exact text "0.00",
                                                        // in which case the product price is used. Example:
                                                        // wholesale "0.00" with product price "120.00" gives
                                                        // "120.00"; wholesale "95.00" gives "95.00".
                                                        if (NullChecks.areEqual(prefs3.getStr("WHOLESALE_PRICE"), "1")) {
                                                            // The zero test compares text, so only "0.00" falls
                                                            // back to the product price. Values such as "0",
                                                            // "0.0" or "" are kept as the wholesale price.
                                                            if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() == null || NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                                // The chosen price must be non-null here. The branch
                                                                // without the wholesale preference has no such
                                                                // check.
                                                                NullChecks.checkNotNull(wholeSalePrice);
                                                            } else {
                                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                                NullChecks.checkNotNull(wholeSalePrice);
                                                            }
                                                        } else {
                                                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                        }
                                                        AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs4 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        Object taxAmount;
                                                        // The tax base depends only on the "WHOLESALE_PRICE"
                                                        // preference. With it at "1", tax is computed from
                                                        // wholeSaleAmount even when the price above fell
                                                        // back to the product price because the wholesale
                                                        // price was missing or "0.00".
                                                        if (NullChecks.areEqual(prefs4.getStr("WHOLESALE_PRICE"), "1")) {
                                                            AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs5 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            // Tax is computed only when "PRODUCT_TAX_STATUS" is
                                                            // "1" and the price has a tax text other than null
                                                            // and the exact "0.00". In every other case the
                                                            // stored tax amount is the text "0".
                                                            if (NullChecks.areEqual(prefs5.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                float wholeSaleTax = ProductFieldReader.wholeSaleAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                                // The float from applyTax is divided by 100 and
                                                                // boxed into taxAmount. Example: a result of 1800.0
                                                                // becomes 18.0 and is stored as the text "18.0". A
                                                                // result of 0 is stored as "0.0", which differs from
                                                                // the "0" written when tax is skipped.
                                                                taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), wholeSaleTax) / 100;
                                                            } else {
                                                                // taxAmount is declared Object so that it can hold
                                                                // either this String or the boxed Float from the
                                                                // taxed branch. Only its toString text reaches the
                                                                // order row.
                                                                taxAmount = "0";
                                                            }
                                                        } else {
                                                            AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs5 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            if (NullChecks.areEqual(prefs5.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                float productPrice = ProductFieldReader.priceAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                                // The non-wholesale base is priceAmount; the
                                                                // division by 100 matches the wholesale branch.
                                                                // Example: 2500.0 from applyTax is stored as "25.0".
                                                                taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                                            } else {
                                                                taxAmount = "0";
                                                            }
                                                        }
                                                        OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(db1);
                                                        String orderProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        String orderCategoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                        String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                                        // A product without an image stops at this check
                                                        // before anything is saved.
                                                        NullChecks.checkNotNull(productImage);
                                                        String productName = ProductFieldReader.productNameOf((NewProductList) productList.get(position), wholeSalePrice);
                                                        // price and netPrice receive the same text, the
                                                        // price chosen above. No discount or tax is applied
                                                        // to either at this point.
                                                        String price = wholeSalePrice.toString();
                                                        String netPrice = wholeSalePrice.toString();
                                                        String taxAmountText = taxAmount.toString();
                                                        AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs5 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String taxPercent;
                                                        // taxPercent depends only on the
                                                        // "PRODUCT_TAX_STATUS" flag, not on the null and
                                                        // "0.00" tests that guard taxAmount. A price with no
                                                        // tax therefore stores the text "null" here, because
                                                        // String.valueOf turns null into that text, while
                                                        // taxAmount stores "0".
                                                        if (NullChecks.areEqual(prefs5.getStr("PRODUCT_TAX_STATUS"), "1")) {
                                                            taxPercent = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax());
                                                        } else {
                                                            taxPercent = "0";
                                                        }
                                                        AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs6 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        // When "MRP_PRICE_STATUS" is not "1", the MRP is
                                                        // stored as "0". Otherwise a missing MRP is stored
                                                        // as the text "null".
                                                        String mrpText = NullChecks.areEqual(prefs6.getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                                        AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs7 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        // This reads "WHOLESALE_PRICE_STATUS", a different
                                                        // key from the "WHOLESALE_PRICE" flag that chose the
                                                        // price, so the two settings can disagree. When this
                                                        // flag is not "1", wholeSaleValue keeps the "0"
                                                        // assigned at the top of the method.
                                                        if (NullChecks.areEqual(prefs7.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                                            wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                                        }
                                                        // Each list is indexed through the holder's current
                                                        // selection, and the result is cast to String. The
                                                        // lists must hold Strings at the chosen positions.
                                                        String categoryItem = (String) ProductFieldReader.itemAt(holder, categoryItems, "get(...)");
                                                        String unitItem = (String) ProductFieldReader.itemAt(holder, unitItems, "get(...)");
                                                        String taxItem = (String) ProductFieldReader.itemAt(holder, taxItems, "get(...)");
                                                        AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs8 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String stockText;
                                                        // The stock text for the order row comes from a
                                                        // price entry only when the global flag is "1" and
                                                        // the price list is non-empty. It uses the holder's
                                                        // choice when there are several prices, otherwise
                                                        // the entry at index 0. Every other case stores the
                                                        // raw "Cart_Count" preference text. In this branch
                                                        // the flag has already been found to be "1", so
                                                        // these repeated reads differ only if the stored
                                                        // value changes during the call.
                                                        if (prefs8.getStr("stockStatus") != null) {
                                                            AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs9 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            if (!NullChecks.areEqual(prefs9.getStr("stockStatus"), "")) {
                                                                AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                                if (prefs10 == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                if (NullChecks.areEqual(prefs10.getStr("stockStatus"), "1")) {
                                                                    if (!ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                                                        // The stock text uses the same price choice as the
                                                                        // stock test: the holder's selection when there are
                                                                        // several prices, index 0 when there is one.
                                                                        stockText = ProductFieldReader.stockTextOf(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                                    } else {
                                                                        AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                                                        if (prefs11 == null) {
                                                                            NullChecks.throwUninitialized("appPreferences");
                                                                            throw null;
                                                                        }
                                                                        // String.valueOf turns a missing "Cart_Count" into
                                                                        // the text "null", which is stored as is.
                                                                        stockText = String.valueOf(prefs11.getStr("Cart_Count"));
                                                                    }
                                                                } else {
                                                                    AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                                                    if (prefs11 == null) {
                                                                        NullChecks.throwUninitialized("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    stockText = String.valueOf(prefs11.getStr("Cart_Count"));
                                                                }
                                                            } else {
                                                                AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                                if (prefs10 == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                stockText = String.valueOf(prefs10.getStr("Cart_Count"));
                                                            }
                                                        } else {
                                                            AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs9 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            stockText = String.valueOf(prefs9.getStr("Cart_Count"));
                                                        }
                                                        // The product stock_status was just checked to be
                                                        // "1" on the way into this branch, and that text is
                                                        // stored.
                                                        String stockStatusText = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                                        AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs9 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String unitIdText;
                                                        // Unit id and name are filled only when "unitStatus"
                                                        // is "1" and the product has price entries.
                                                        // Otherwise both are stored as empty strings rather
                                                        // than "0".
                                                        if (NullChecks.areEqual(prefs9.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                                            unitIdText = ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        } else {
                                                            unitIdText = "";
                                                        }
                                                        AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs10 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        // The unit name follows the same price choice as the
                                                        // unit id above, so the two always come from the
                                                        // same entry.
                                                        String unitNameText = NullChecks.areEqual(prefs10.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "";
                                                        // OrderProducts takes 24 positional strings. The
                                                        // literal "0", "0", "1", "0", "0", "0" values sit in
                                                        // the same fixed slots in all six save paths of this
                                                        // method. A change to the constructor's parameter
                                                        // order must be repeated at each of those calls.
                                                        OrderProducts orderProduct = new OrderProducts(orderProductId, orderCategoryId, productImage, productName, price, netPrice, taxAmountText, taxPercent, mrpText, wholeSaleValue, quantityText, categoryItem, unitItem, "0", taxItem, "0", "1", stockText, stockStatusText, "0", "0", "0", unitIdText, unitNameText);
                                                        String productIdString2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        // The save receives the price selected in the holder
                                                        // and the product id, not the index-0 entry used by
                                                        // the zero-quantity lookup.
                                                        ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, orderProduct, productIdString2);
                                                    }
                                                    // This path and the final one at the end of the
                                                    // method pass 8, 0, 0. The single-price and
                                                    // "Cart_Count" paths pass 8, 0, 8, and the
                                                    // zero-quantity paths pass 0, 8, 8.
                                                    ProductFieldReader.setVisibilities(holder, 8, 0, 0);
                                                }
                                                // The list is reloaded only after the cart write, so
                                                // the reloaded rows show the new quantity.
                                                SearchActivity.reloadProducts(activity);
                                                // The dialog is dismissed only while it is showing,
                                                // so a dialog already closed is not dismissed again.
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                            } else {
                                                // Input above the price's stock is not saved. The
                                                // picker is reset to the stock count and a toast
                                                // shows the stock. The dialog stays open and the
                                                // list is not reloaded.
                                                NumberIntPicker picker = holder.getQuantityPicker();
                                                // getStockCount must be non-null here; checkNotNull
                                                // stops the call before the picker changes. The
                                                // picker gets getStockCount while the toast shows
                                                // stockOf, which are two separate reads of the same
                                                // price entry.
                                                Integer stockCount = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getStockCount();
                                                NullChecks.checkNotNull(stockCount);
                                                picker.setValue(stockCount);
                                                SearchActivity.showMessage(new Toast(activity), "Now In Stock:\u00a0 " + ProductFieldReader.stockOf((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)), activity);
                                            }
                                        } else {
                                            // With no stock, no cart call is made and the dialog
                                            // stays open.
                                            ProductFieldReader.showToast(activity, "No Stock Available", activity);
                                        }
                                    } else {
                                        // A product with a single price entry is checked against
                                        // the entry at index 0, whatever the holder has selected.
                                        if (ProductFieldReader.stockOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) > 0) {
                                            // The limit is the index-0 entry's stock, read again
                                            // for the comparison. Example: stock 3 with "3"
                                            // passes, while "4" resets the picker.
                                            if (Float.parseFloat(quantityText) <= ProductFieldReader.stockOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))) {
                                                if (Float.parseFloat(quantityText) == 0.0f) {
                                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(db);
                                                    String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    String categoryIdString = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                    // The zero-quantity lookup here uses index 0, the
                                                    // same entry the single-price stock test used.
                                                    int lookupPriceId = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), db, productIdString, categoryIdString);
                                                    if (lookupPriceId != 0) {
                                                        OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(db1);
                                                        String productIdString1 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        // The removal still receives the holder's selected
                                                        // price, as in the multi-price branch.
                                                        ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, productIdString1);
                                                    }
                                                    ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                                                } else {
                                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(db);
                                                    String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    // As elsewhere, a 0 from the lookup skips the save
                                                    // but not the visibility switch or the reload.
                                                    int lookupOrderPriceId2 = ProductFieldReader.lookupOrderPriceId((NewProductList) productList.get(position), db, productIdString);
                                                    if (lookupOrderPriceId2 != 0) {
                                                        AppPreferences prefs3 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs3 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String wholeSalePrice;
                                                        // The price choice repeats the rule above: wholesale
                                                        // unless it is null or exactly "0.00".
                                                        if (NullChecks.areEqual(prefs3.getStr("WHOLESALE_PRICE"), "1")) {
                                                            if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() == null || NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                                NullChecks.checkNotNull(wholeSalePrice);
                                                            } else {
                                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                                NullChecks.checkNotNull(wholeSalePrice);
                                                            }
                                                        } else {
                                                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                        }
                                                        AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs4 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        Object taxAmount;
                                                        if (NullChecks.areEqual(prefs4.getStr("WHOLESALE_PRICE"), "1")) {
                                                            AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs5 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            if (NullChecks.areEqual(prefs5.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                float wholeSaleTax = ProductFieldReader.wholeSaleAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                                // The wholesale tax base is used here even when the
                                                                // price fell back to the product price.
                                                                taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), wholeSaleTax) / 100;
                                                            } else {
                                                                taxAmount = "0";
                                                            }
                                                        } else {
                                                            AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs5 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            if (NullChecks.areEqual(prefs5.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                float productPrice = ProductFieldReader.priceAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                                taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                                            } else {
                                                                taxAmount = "0";
                                                            }
                                                        }
                                                        OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(db1);
                                                        String orderProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        String orderCategoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                        String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                                        NullChecks.checkNotNull(productImage);
                                                        String productName = ProductFieldReader.productNameOf((NewProductList) productList.get(position), wholeSalePrice);
                                                        String price = wholeSalePrice.toString();
                                                        String netPrice = wholeSalePrice.toString();
                                                        String taxAmountText = taxAmount.toString();
                                                        AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs5 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        // taxPercent again ignores the null and "0.00" tests
                                                        // that guard taxAmount.
                                                        String taxPercent = NullChecks.areEqual(prefs5.getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                                        AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs6 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String mrpText = NullChecks.areEqual(prefs6.getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                                        AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs7 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        if (NullChecks.areEqual(prefs7.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                                            // This overwrite depends on
                                                            // "WHOLESALE_PRICE_STATUS", not on the price flag.
                                                            wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                                        }
                                                        String categoryItem = (String) ProductFieldReader.itemAt(holder, categoryItems, "get(...)");
                                                        String unitItem = (String) ProductFieldReader.itemAt(holder, unitItems, "get(...)");
                                                        String taxItem = (String) ProductFieldReader.itemAt(holder, taxItems, "get(...)");
                                                        AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs8 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String stockText;
                                                        if (prefs8.getStr("stockStatus") != null) {
                                                            AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs9 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            if (!NullChecks.areEqual(prefs9.getStr("stockStatus"), "")) {
                                                                AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                                if (prefs10 == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                if (NullChecks.areEqual(prefs10.getStr("stockStatus"), "1")) {
                                                                    if (!ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                                                        // Here the global flag is "1" and the price list is
                                                                        // non-empty, so the stock text comes from a price
                                                                        // entry unless the stored flag changes mid-call.
                                                                        stockText = ProductFieldReader.stockTextOf(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                                    } else {
                                                                        AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                                                        if (prefs11 == null) {
                                                                            NullChecks.throwUninitialized("appPreferences");
                                                                            throw null;
                                                                        }
                                                                        stockText = String.valueOf(prefs11.getStr("Cart_Count"));
                                                                    }
                                                                } else {
                                                                    AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                                                    if (prefs11 == null) {
                                                                        NullChecks.throwUninitialized("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    stockText = String.valueOf(prefs11.getStr("Cart_Count"));
                                                                }
                                                            } else {
                                                                AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                                if (prefs10 == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                stockText = String.valueOf(prefs10.getStr("Cart_Count"));
                                                            }
                                                        } else {
                                                            AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs9 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            stockText = String.valueOf(prefs9.getStr("Cart_Count"));
                                                        }
                                                        String stockStatusText = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                                        AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs9 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String unitIdText;
                                                        if (NullChecks.areEqual(prefs9.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                                            unitIdText = ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        } else {
                                                            unitIdText = "";
                                                        }
                                                        AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs10 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String unitNameText = NullChecks.areEqual(prefs10.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "";
                                                        // The argument order matches the other save paths,
                                                        // including the same literal slots.
                                                        OrderProducts orderProduct = new OrderProducts(orderProductId, orderCategoryId, productImage, productName, price, netPrice, taxAmountText, taxPercent, mrpText, wholeSaleValue, quantityText, categoryItem, unitItem, "0", taxItem, "0", "1", stockText, stockStatusText, "0", "0", "0", unitIdText, unitNameText);
                                                        String productIdString2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, orderProduct, productIdString2);
                                                    }
                                                    // The single-price path passes 8, 0, 8, which
                                                    // differs from the 8, 0, 0 of the multi-price path.
                                                    ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                                                }
                                                SearchActivity.reloadProducts(activity);
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                            } else {
                                                // The reset reads the price selected in the holder,
                                                // not the index-0 entry whose stock failed the test
                                                // above. The picker value and the toast therefore
                                                // come from that selected entry.
                                                NumberIntPicker picker = holder.getQuantityPicker();
                                                // getStockCount must be non-null for the picker
                                                // reset; a null value stops the call here.
                                                Integer stockCount = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getStockCount();
                                                NullChecks.checkNotNull(stockCount);
                                                picker.setValue(stockCount);
                                                SearchActivity.showMessage(new Toast(activity), "Now In Stock:\u00a0 " + ProductFieldReader.stockOf((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)), activity);
                                            }
                                        } else {
                                            ProductFieldReader.showToast(activity, "No Stock Available", activity);
                                        }
                                    }
                                    // This return keeps the price-list branches from also running
                                    // the "Cart_Count" test below.
                                    return;
                                }
                                // This point is reached when the product stock_status is "1" but
                                // the price list is empty. The limit is then the number stored
                                // under "Cart_Count" in the preferences instead of a price's
                                // stock.
                                float quantity = Float.parseFloat(quantityText);
                                AppPreferences prefs3 = SearchActivity.getAppPreferences(activity);
                                if (prefs3 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                // The rule is the same as the per-price check. A value equal to
                                // the limit passes, and anything above it, or a NaN, goes to the
                                // reset branch.
                                if (quantity <= CartUtils.readCount(prefs3, "Cart_Count")) {
                                    // A zero-valued entry within the "Cart_Count" limit removes
                                    // the cart row, with the same lookup and removal entries as
                                    // above.
                                    if (Float.parseFloat(quantityText) == 0.0f) {
                                        holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                        OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(db);
                                        String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                        String categoryIdString = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                        int lookupPriceId = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), db, productIdString, categoryIdString);
                                        if (lookupPriceId != 0) {
                                            OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                            NullChecks.checkNotNull(db1);
                                            String productIdString1 = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, productIdString1);
                                        }
                                        ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                                    } else {
                                        holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                        OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(db);
                                        String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                        // The lookup receives the whole product rather than a
                                        // single price entry.
                                        int lookupOrderPriceId2 = ProductFieldReader.lookupOrderPriceId((NewProductList) productList.get(position), db, productIdString);
                                        if (lookupOrderPriceId2 != 0) {
                                            AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                                            if (prefs4 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String wholeSalePrice;
                                            if (NullChecks.areEqual(prefs4.getStr("WHOLESALE_PRICE"), "1")) {
                                                if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() == null || NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    NullChecks.checkNotNull(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    NullChecks.checkNotNull(wholeSalePrice);
                                                }
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            }
                                            AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                            if (prefs5 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            Object taxAmount;
                                            if (NullChecks.areEqual(prefs5.getStr("WHOLESALE_PRICE"), "1")) {
                                                AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                                if (prefs6 == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float wholeSaleTax = ProductFieldReader.wholeSaleAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), wholeSaleTax) / 100;
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            } else {
                                                AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                                if (prefs6 == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float productPrice = ProductFieldReader.priceAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            }
                                            OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                            NullChecks.checkNotNull(db1);
                                            String orderProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                            String orderCategoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                            String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                            NullChecks.checkNotNull(productImage);
                                            // The product name is derived from the product
                                            // together with the chosen price text.
                                            String productName = ProductFieldReader.productNameOf((NewProductList) productList.get(position), wholeSalePrice);
                                            String price = wholeSalePrice.toString();
                                            String netPrice = wholeSalePrice.toString();
                                            String taxAmountText = taxAmount.toString();
                                            AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                            if (prefs6 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String taxPercent;
                                            if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1")) {
                                                taxPercent = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax());
                                            } else {
                                                taxPercent = "0";
                                            }
                                            AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                                            if (prefs7 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String mrpText = NullChecks.areEqual(prefs7.getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                            AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                                            if (prefs8 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            if (NullChecks.areEqual(prefs8.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                                wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                            }
                                            String categoryItem = (String) ProductFieldReader.itemAt(holder, categoryItems, "get(...)");
                                            String unitItem = (String) ProductFieldReader.itemAt(holder, unitItems, "get(...)");
                                            String taxItem = (String) ProductFieldReader.itemAt(holder, taxItems, "get(...)");
                                            AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                            if (prefs9 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String stockText;
                                            // With an empty price list, the inner test below sends
                                            // the stock text to "Cart_Count" even though the
                                            // global flag is "1".
                                            if (prefs9.getStr("stockStatus") != null) {
                                                AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                if (prefs10 == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                if (!NullChecks.areEqual(prefs10.getStr("stockStatus"), "")) {
                                                    AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                                    if (prefs11 == null) {
                                                        NullChecks.throwUninitialized("appPreferences");
                                                        throw null;
                                                    }
                                                    if (NullChecks.areEqual(prefs11.getStr("stockStatus"), "1")) {
                                                        if (!ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                                            // An empty price list was found on the way here, so
                                                            // this price-entry path is taken only if the list
                                                            // changed during the call.
                                                            stockText = ProductFieldReader.stockTextOf(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        } else {
                                                            AppPreferences prefs12 = SearchActivity.getAppPreferences(activity);
                                                            if (prefs12 == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            stockText = String.valueOf(prefs12.getStr("Cart_Count"));
                                                        }
                                                    } else {
                                                        AppPreferences prefs12 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs12 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        stockText = String.valueOf(prefs12.getStr("Cart_Count"));
                                                    }
                                                } else {
                                                    AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                                    if (prefs11 == null) {
                                                        NullChecks.throwUninitialized("appPreferences");
                                                        throw null;
                                                    }
                                                    stockText = String.valueOf(prefs11.getStr("Cart_Count"));
                                                }
                                            } else {
                                                AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                if (prefs10 == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                stockText = String.valueOf(prefs10.getStr("Cart_Count"));
                                            }
                                            String stockStatusText = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                            AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                            if (prefs10 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String unitIdText;
                                            if (NullChecks.areEqual(prefs10.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                                unitIdText = ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            } else {
                                                unitIdText = "";
                                            }
                                            AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                            if (prefs11 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String unitNameText = NullChecks.areEqual(prefs11.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "";
                                            OrderProducts orderProduct = new OrderProducts(orderProductId, orderCategoryId, productImage, productName, price, netPrice, taxAmountText, taxPercent, mrpText, wholeSaleValue, quantityText, categoryItem, unitItem, "0", taxItem, "0", "1", stockText, stockStatusText, "0", "0", "0", unitIdText, unitNameText);
                                            String productIdString2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, orderProduct, productIdString2);
                                        }
                                        // The "Cart_Count" path for an empty price list passes 8,
                                        // 0, 8.
                                        ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                                    }
                                    SearchActivity.reloadProducts(activity);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    // Input above the "Cart_Count" limit is not saved. The picker
                                    // is reset to that count and a toast reports it. The dialog
                                    // stays open and the list is not reloaded.
                                    NumberIntPicker numberIntPicker = holder.getQuantityPicker();
                                    AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                                    if (prefs4 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String cartCount = prefs4.getStr("Cart_Count");
                                    NullChecks.checkNotNull(cartCount);
                                    // The "Cart_Count" text must be non-null for checkNotNull and
                                    // whole-number for Integer.parseInt. Text such as "4.0" throws
                                    // NumberFormatException here.
                                    numberIntPicker.setValue(Integer.parseInt(cartCount));
                                    Toast toast = new Toast(activity);
                                    AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                    if (prefs5 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    // The toast value comes from readCount, which is read
                                    // separately from the text that set the picker.
                                    ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(prefs5, "Cart_Count"), toast, activity);
                                }
                                // The return keeps the later "Cart_Count" branches from running a
                                // second time.
                                return;
                            }
                            // The product stock_status is set but is not "1", so the quantity is
                            // capped by "Cart_Count" rather than by a price entry.
                            float quantity = Float.parseFloat(quantityText);
                            AppPreferences prefs3 = SearchActivity.getAppPreferences(activity);
                            if (prefs3 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            // The same cap as the empty-price-list branch applies: a value equal
                            // to "Cart_Count" passes.
                            if (quantity <= CartUtils.readCount(prefs3, "Cart_Count")) {
                                // Zero-valued text removes the cart row through the same index-0
                                // lookup.
                                if (Float.parseFloat(quantityText) == 0.0f) {
                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(db);
                                    String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String categoryIdString = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                    int lookupPriceId = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), db, productIdString, categoryIdString);
                                    if (lookupPriceId != 0) {
                                        OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(db1);
                                        String productIdString1 = UiHelper.productIdString((NewProductList) productList.get(position));
                                        ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, productIdString1);
                                    }
                                    ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                                } else {
                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                    OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(db);
                                    String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                    int lookupOrderPriceId2 = ProductFieldReader.lookupOrderPriceId((NewProductList) productList.get(position), db, productIdString);
                                    if (lookupOrderPriceId2 != 0) {
                                        AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                                        if (prefs4 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String wholeSalePrice;
                                        if (NullChecks.areEqual(prefs4.getStr("WHOLESALE_PRICE"), "1")) {
                                            if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() == null || NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                NullChecks.checkNotNull(wholeSalePrice);
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                NullChecks.checkNotNull(wholeSalePrice);
                                            }
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        }
                                        AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                        if (prefs5 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        Object taxAmount;
                                        if (NullChecks.areEqual(prefs5.getStr("WHOLESALE_PRICE"), "1")) {
                                            AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                            if (prefs6 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float wholeSaleTax = ProductFieldReader.wholeSaleAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), wholeSaleTax) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                        } else {
                                            AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                            if (prefs6 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float productPrice = ProductFieldReader.priceAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                        }
                                        OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(db1);
                                        String orderProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        String orderCategoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                        String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                        NullChecks.checkNotNull(productImage);
                                        String productName = ProductFieldReader.productNameOf((NewProductList) productList.get(position), wholeSalePrice);
                                        String price = wholeSalePrice.toString();
                                        String netPrice = wholeSalePrice.toString();
                                        String taxAmountText = taxAmount.toString();
                                        AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                        if (prefs6 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String taxPercent;
                                        if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1")) {
                                            taxPercent = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax());
                                        } else {
                                            taxPercent = "0";
                                        }
                                        AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                                        if (prefs7 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String mrpText = NullChecks.areEqual(prefs7.getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                        AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                                        if (prefs8 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        if (NullChecks.areEqual(prefs8.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                            wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                        }
                                        String categoryItem = (String) ProductFieldReader.itemAt(holder, categoryItems, "get(...)");
                                        String unitItem = (String) ProductFieldReader.itemAt(holder, unitItems, "get(...)");
                                        // These lookups use the holder's current selection, not
                                        // the price entry.
                                        String taxItem = (String) ProductFieldReader.itemAt(holder, taxItems, "get(...)");
                                        AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                        if (prefs9 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String stockText;
                                        // The product's stock_status is not "1" in this branch.
                                        // The stock text can still come from a price entry,
                                        // because this test reads the global flag and the price
                                        // list rather than the product's own status.
                                        if (prefs9.getStr("stockStatus") != null) {
                                            AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                            if (prefs10 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            if (!NullChecks.areEqual(prefs10.getStr("stockStatus"), "")) {
                                                AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                                if (prefs11 == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                // This branch can still store a price entry's stock
                                                // text because it tests the global flag, which is
                                                // "1" here.
                                                if (NullChecks.areEqual(prefs11.getStr("stockStatus"), "1")) {
                                                    if (!ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                                        stockText = ProductFieldReader.stockTextOf(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                    } else {
                                                        AppPreferences prefs12 = SearchActivity.getAppPreferences(activity);
                                                        if (prefs12 == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        stockText = String.valueOf(prefs12.getStr("Cart_Count"));
                                                    }
                                                } else {
                                                    AppPreferences prefs12 = SearchActivity.getAppPreferences(activity);
                                                    if (prefs12 == null) {
                                                        NullChecks.throwUninitialized("appPreferences");
                                                        throw null;
                                                    }
                                                    stockText = String.valueOf(prefs12.getStr("Cart_Count"));
                                                }
                                            } else {
                                                AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                                if (prefs11 == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                stockText = String.valueOf(prefs11.getStr("Cart_Count"));
                                            }
                                        } else {
                                            AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                            if (prefs10 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            stockText = String.valueOf(prefs10.getStr("Cart_Count"));
                                        }
                                        String stockStatusText = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                        AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                        if (prefs10 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String unitIdText;
                                        if (NullChecks.areEqual(prefs10.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                            unitIdText = ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                        } else {
                                            unitIdText = "";
                                        }
                                        AppPreferences prefs11 = SearchActivity.getAppPreferences(activity);
                                        if (prefs11 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String unitNameText = NullChecks.areEqual(prefs11.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "";
                                        OrderProducts orderProduct = new OrderProducts(orderProductId, orderCategoryId, productImage, productName, price, netPrice, taxAmountText, taxPercent, mrpText, wholeSaleValue, quantityText, categoryItem, unitItem, "0", taxItem, "0", "1", stockText, stockStatusText, "0", "0", "0", unitIdText, unitNameText);
                                        String productIdString2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                        ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, orderProduct, productIdString2);
                                    }
                                    // The product-status path passes 8, 0, 8.
                                    ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                                }
                                SearchActivity.reloadProducts(activity);
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } else {
                                NumberIntPicker numberIntPicker = holder.getQuantityPicker();
                                AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                                if (prefs4 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                String cartCount = prefs4.getStr("Cart_Count");
                                NullChecks.checkNotNull(cartCount);
                                // The picker is reset to the integer "Cart_Count" text, so
                                // non-whole text throws here.
                                numberIntPicker.setValue(Integer.parseInt(cartCount));
                                Toast toast = new Toast(activity);
                                AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                if (prefs5 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(prefs5, "Cart_Count"), toast, activity);
                            }
                            // The return prevents the later "Cart_Count" branches from running.
                            return;
                        }
                        // The product stock_status is null or empty, so the same "Cart_Count" cap
                        // applies.
                        float quantity = Float.parseFloat(quantityText);
                        AppPreferences prefs3 = SearchActivity.getAppPreferences(activity);
                        if (prefs3 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        // The product stock_status is null or empty here, and "Cart_Count" is the
                        // limit.
                        if (quantity <= CartUtils.readCount(prefs3, "Cart_Count")) {
                            if (Float.parseFloat(quantityText) == 0.0f) {
                                holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(db);
                                String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                String categoryIdString = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                int lookupPriceId = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), db, productIdString, categoryIdString);
                                if (lookupPriceId != 0) {
                                    OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(db1);
                                    String productIdString1 = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, productIdString1);
                                }
                                ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                            } else {
                                holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                                OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(db);
                                String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                                int lookupOrderPriceId2 = ProductFieldReader.lookupOrderPriceId((NewProductList) productList.get(position), db, productIdString);
                                if (lookupOrderPriceId2 != 0) {
                                    AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                                    if (prefs4 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String wholeSalePrice;
                                    if (NullChecks.areEqual(prefs4.getStr("WHOLESALE_PRICE"), "1")) {
                                        if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() == null || NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            NullChecks.checkNotNull(wholeSalePrice);
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            NullChecks.checkNotNull(wholeSalePrice);
                                        }
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                    }
                                    AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                    if (prefs5 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    Object taxAmount;
                                    if (NullChecks.areEqual(prefs5.getStr("WHOLESALE_PRICE"), "1")) {
                                        AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                        if (prefs6 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float wholeSaleTax = ProductFieldReader.wholeSaleAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), wholeSaleTax) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                    } else {
                                        AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                        if (prefs6 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float productPrice = ProductFieldReader.priceAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                    }
                                    OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(db1);
                                    String orderProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String orderCategoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                    String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                    NullChecks.checkNotNull(productImage);
                                    String productName = ProductFieldReader.productNameOf((NewProductList) productList.get(position), wholeSalePrice);
                                    String price = wholeSalePrice.toString();
                                    String netPrice = wholeSalePrice.toString();
                                    String taxAmountText = taxAmount.toString();
                                    AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                    if (prefs6 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String taxPercent = NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                    AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                                    if (prefs7 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String mrpText = NullChecks.areEqual(prefs7.getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                    AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                                    if (prefs8 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    if (NullChecks.areEqual(prefs8.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                        wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                    }
                                    String categoryItem = (String) ProductFieldReader.itemAt(holder, categoryItems, "get(...)");
                                    String unitItem = (String) ProductFieldReader.itemAt(holder, unitItems, "get(...)");
                                    String taxItem = (String) ProductFieldReader.itemAt(holder, taxItems, "get(...)");
                                    String stockText;
                                    // Unlike the branches above, this stock-text test first checks
                                    // the product's own stock_status. That status was found null
                                    // or empty on the way here, so the stock text falls back to
                                    // "Cart_Count" unless the product's value changed in between.
                                    if (((NewProductList) productList.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "")) {
                                        AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                        if (prefs9 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        if (NullChecks.areEqual(prefs9.getStr("stockStatus"), "1")) {
                                            if (!ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                                stockText = ProductFieldReader.stockTextOf(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            } else {
                                                AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                                if (prefs10 == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                stockText = String.valueOf(prefs10.getStr("Cart_Count"));
                                            }
                                        } else {
                                            AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                            if (prefs10 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            stockText = String.valueOf(prefs10.getStr("Cart_Count"));
                                        }
                                    } else {
                                        AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                        if (prefs9 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        stockText = String.valueOf(prefs9.getStr("Cart_Count"));
                                    }
                                    // A null product stock_status is stored as the text "null".
                                    String stockStatusText = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                    AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                    if (prefs9 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String unitIdText;
                                    if (NullChecks.areEqual(prefs9.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                        unitIdText = ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                    } else {
                                        unitIdText = "";
                                    }
                                    AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                    if (prefs10 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String unitNameText = NullChecks.areEqual(prefs10.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "";
                                    OrderProducts orderProduct = new OrderProducts(orderProductId, orderCategoryId, productImage, productName, price, netPrice, taxAmountText, taxPercent, mrpText, wholeSaleValue, quantityText, categoryItem, unitItem, "0", taxItem, "0", "1", stockText, stockStatusText, "0", "0", "0", unitIdText, unitNameText);
                                    String productIdString2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, orderProduct, productIdString2);
                                }
                                // The null-status path passes 8, 0, 8.
                                ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                            }
                            SearchActivity.reloadProducts(activity);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } else {
                            NumberIntPicker numberIntPicker = holder.getQuantityPicker();
                            AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                            if (prefs4 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String cartCount = prefs4.getStr("Cart_Count");
                            NullChecks.checkNotNull(cartCount);
                            numberIntPicker.setValue(Integer.parseInt(cartCount));
                            Toast toast = new Toast(activity);
                            AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                            if (prefs5 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(prefs5, "Cart_Count"), toast, activity);
                        }
                        // The return ends the global-flag-"1" branch.
                        return;
                    }
                    // The global flag is non-empty but not "1". Product stock settings are ignored
                    // and only "Cart_Count" limits the quantity.
                    float quantity = Float.parseFloat(quantityText);
                    AppPreferences prefs3 = SearchActivity.getAppPreferences(activity);
                    if (prefs3 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // The global flag is some other non-empty value here, and "Cart_Count" is the
                    // limit.
                    if (quantity <= CartUtils.readCount(prefs3, "Cart_Count")) {
                        if (Float.parseFloat(quantityText) == 0.0f) {
                            holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                            OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                            NullChecks.checkNotNull(db);
                            String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                            String categoryIdString = UiHelper.categoryIdString((NewProductList) productList.get(position));
                            int lookupPriceId = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), db, productIdString, categoryIdString);
                            if (lookupPriceId != 0) {
                                OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(db1);
                                String productIdString1 = UiHelper.productIdString((NewProductList) productList.get(position));
                                ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, productIdString1);
                            }
                            ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                        } else {
                            holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                            OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                            NullChecks.checkNotNull(db);
                            String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                            int lookupOrderPriceId2 = ProductFieldReader.lookupOrderPriceId((NewProductList) productList.get(position), db, productIdString);
                            if (lookupOrderPriceId2 != 0) {
                                AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                                if (prefs4 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                String wholeSalePrice;
                                if (NullChecks.areEqual(prefs4.getStr("WHOLESALE_PRICE"), "1")) {
                                    if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() == null || NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        NullChecks.checkNotNull(wholeSalePrice);
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                        NullChecks.checkNotNull(wholeSalePrice);
                                    }
                                } else {
                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                }
                                AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                                if (prefs5 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                Object taxAmount;
                                if (NullChecks.areEqual(prefs5.getStr("WHOLESALE_PRICE"), "1")) {
                                    AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                    if (prefs6 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float wholeSaleTax = ProductFieldReader.wholeSaleAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), wholeSaleTax) / 100;
                                    } else {
                                        taxAmount = "0";
                                    }
                                } else {
                                    AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                    if (prefs6 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    if (NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float productPrice = ProductFieldReader.priceAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                                    } else {
                                        taxAmount = "0";
                                    }
                                }
                                OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(db1);
                                String orderProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                String orderCategoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                NullChecks.checkNotNull(productImage);
                                String productName = ProductFieldReader.productNameOf((NewProductList) productList.get(position), wholeSalePrice);
                                String price = wholeSalePrice.toString();
                                String netPrice = wholeSalePrice.toString();
                                String taxAmountText = taxAmount.toString();
                                AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                                if (prefs6 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                String taxPercent = NullChecks.areEqual(prefs6.getStr("PRODUCT_TAX_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                                if (prefs7 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                String mrpText = NullChecks.areEqual(prefs7.getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                                if (prefs8 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                if (NullChecks.areEqual(prefs8.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                    wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                }
                                String categoryItem = (String) ProductFieldReader.itemAt(holder, categoryItems, "get(...)");
                                String unitItem = (String) ProductFieldReader.itemAt(holder, unitItems, "get(...)");
                                String taxItem = (String) ProductFieldReader.itemAt(holder, taxItems, "get(...)");
                                String stockText;
                                // The product status is tested first and the global flag second;
                                // the global flag is known not to be "1" here.
                                if (((NewProductList) productList.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "")) {
                                    AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                    if (prefs9 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    // The global flag was found not to be "1" on the way here.
                                    // This test therefore sends the stock text to "Cart_Count"
                                    // unless the stored value changed during the call.
                                    if (NullChecks.areEqual(prefs9.getStr("stockStatus"), "1")) {
                                        if (!ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                            stockText = ProductFieldReader.stockTextOf(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                        } else {
                                            AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                            if (prefs10 == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            stockText = String.valueOf(prefs10.getStr("Cart_Count"));
                                        }
                                    } else {
                                        AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                        if (prefs10 == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        stockText = String.valueOf(prefs10.getStr("Cart_Count"));
                                    }
                                } else {
                                    AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                    if (prefs9 == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    stockText = String.valueOf(prefs9.getStr("Cart_Count"));
                                }
                                // The product stock_status is stored as is, and a null becomes
                                // "null".
                                String stockStatusText = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                AppPreferences prefs9 = SearchActivity.getAppPreferences(activity);
                                if (prefs9 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                String unitIdText;
                                if (NullChecks.areEqual(prefs9.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                    unitIdText = ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                } else {
                                    unitIdText = "";
                                }
                                AppPreferences prefs10 = SearchActivity.getAppPreferences(activity);
                                if (prefs10 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                String unitNameText = NullChecks.areEqual(prefs10.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "";
                                OrderProducts orderProduct = new OrderProducts(orderProductId, orderCategoryId, productImage, productName, price, netPrice, taxAmountText, taxPercent, mrpText, wholeSaleValue, quantityText, categoryItem, unitItem, "0", taxItem, "0", "1", stockText, stockStatusText, "0", "0", "0", unitIdText, unitNameText);
                                String productIdString2 = UiHelper.productIdString((NewProductList) productList.get(position));
                                ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, orderProduct, productIdString2);
                            }
                            // The path for a global flag with another value passes 8, 0, 8.
                            ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                        }
                        SearchActivity.reloadProducts(activity);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        NumberIntPicker numberIntPicker = holder.getQuantityPicker();
                        AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                        if (prefs4 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        String cartCount = prefs4.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        numberIntPicker.setValue(Integer.parseInt(cartCount));
                        Toast toast = new Toast(activity);
                        AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                        if (prefs5 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(prefs5, "Cart_Count"), toast, activity);
                    }
                    // The return ends the non-empty global-flag branches before the final
                    // "Cart_Count" test.
                    return;
                }
            }
            // The global flag is null or empty. No product or price stock is consulted, and the
            // only limit is "Cart_Count".
            float quantity = Float.parseFloat(quantityText);
            AppPreferences prefs1 = SearchActivity.getAppPreferences(activity);
            if (prefs1 == null) {
                NullChecks.throwUninitialized("appPreferences");
                throw null;
            }
            // This test is written in negated form. Text such as "NaN" parses to a float that
            // fails every <= comparison, so it lands on this reset path. It lands on the reset
            // path in the positive-form tests above as well.
            if (!(quantity <= CartUtils.readCount(prefs1, "Cart_Count"))) {
                NumberIntPicker numberIntPicker = holder.getQuantityPicker();
                AppPreferences prefs2 = SearchActivity.getAppPreferences(activity);
                if (prefs2 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                String cartCount = prefs2.getStr("Cart_Count");
                NullChecks.checkNotNull(cartCount);
                // The picker is reset to "Cart_Count", which must be whole-number text.
                numberIntPicker.setValue(Integer.parseInt(cartCount));
                Toast toast = new Toast(activity);
                AppPreferences prefs3 = SearchActivity.getAppPreferences(activity);
                if (prefs3 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(prefs3, "Cart_Count"), toast, activity);
                // Returning here skips the reload, so the dialog stays open for a new value.
                return;
            }
            // Zero-valued text removes the cart row when the global flag is null or empty.
            if (Float.parseFloat(quantityText) == 0.0f) {
                holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                NullChecks.checkNotNull(db);
                String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                String categoryIdString = UiHelper.categoryIdString((NewProductList) productList.get(position));
                int lookupPriceId = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), db, productIdString, categoryIdString);
                if (lookupPriceId != 0) {
                    OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(db1);
                    String productIdString1 = UiHelper.productIdString((NewProductList) productList.get(position));
                    ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, productIdString1);
                }
                // Zero quantity passes 0, 8, 8, as on every other removal path.
                ProductFieldReader.setVisibilities(holder, 0, 8, 8);
            } else {
                holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
                OrderPlaceDbHelper db = (OrderPlaceDbHelper) adapter.cartStore;
                NullChecks.checkNotNull(db);
                String productIdString = UiHelper.productIdString((NewProductList) productList.get(position));
                // As on the other paths, a 0 from lookupOrderPriceId skips the save.
                int lookupOrderPriceId2 = ProductFieldReader.lookupOrderPriceId((NewProductList) productList.get(position), db, productIdString);
                if (lookupOrderPriceId2 != 0) {
                    AppPreferences prefs2 = SearchActivity.getAppPreferences(activity);
                    if (prefs2 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    String wholeSalePrice;
                    if (NullChecks.areEqual(prefs2.getStr("WHOLESALE_PRICE"), "1")) {
                        if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() == null || NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                            NullChecks.checkNotNull(wholeSalePrice);
                        } else {
                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                            NullChecks.checkNotNull(wholeSalePrice);
                        }
                    } else {
                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                    }
                    AppPreferences prefs3 = SearchActivity.getAppPreferences(activity);
                    if (prefs3 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    Object taxAmount;
                    if (NullChecks.areEqual(prefs3.getStr("WHOLESALE_PRICE"), "1")) {
                        AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                        if (prefs4 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        if (NullChecks.areEqual(prefs4.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                            float wholeSaleTax = ProductFieldReader.wholeSaleAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                            taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), wholeSaleTax) / 100;
                        } else {
                            taxAmount = "0";
                        }
                    } else {
                        AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                        if (prefs4 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        if (NullChecks.areEqual(prefs4.getStr("PRODUCT_TAX_STATUS"), "1") && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                            float productPrice = ProductFieldReader.priceAmount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                            taxAmount = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), productPrice) / 100;
                        } else {
                            taxAmount = "0";
                        }
                    }
                    OrderPlaceDbHelper db1 = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(db1);
                    String orderProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                    String orderCategoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                    String productImage = ((NewProductList) productList.get(position)).getProductImage();
                    NullChecks.checkNotNull(productImage);
                    String productName = ProductFieldReader.productNameOf((NewProductList) productList.get(position), wholeSalePrice);
                    String price = wholeSalePrice.toString();
                    String netPrice = wholeSalePrice.toString();
                    String taxAmountText = taxAmount.toString();
                    AppPreferences prefs4 = SearchActivity.getAppPreferences(activity);
                    if (prefs4 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    String taxPercent;
                    if (NullChecks.areEqual(prefs4.getStr("PRODUCT_TAX_STATUS"), "1")) {
                        taxPercent = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax());
                    } else {
                        taxPercent = "0";
                    }
                    AppPreferences prefs5 = SearchActivity.getAppPreferences(activity);
                    if (prefs5 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    String mrpText = NullChecks.areEqual(prefs5.getStr("MRP_PRICE_STATUS"), "1") ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                    AppPreferences prefs6 = SearchActivity.getAppPreferences(activity);
                    if (prefs6 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    if (NullChecks.areEqual(prefs6.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                        wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                    }
                    String categoryItem = (String) ProductFieldReader.itemAt(holder, categoryItems, "get(...)");
                    String unitItem = (String) ProductFieldReader.itemAt(holder, unitItems, "get(...)");
                    String taxItem = (String) ProductFieldReader.itemAt(holder, taxItems, "get(...)");
                    String stockText;
                    // Only here and in the two branches before it does the stock text depend on
                    // the product's own stock_status.
                    if (((NewProductList) productList.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "")) {
                        AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                        if (prefs7 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        // The global flag was null or empty on the way into this branch. This
                        // comparison is false unless the stored value changed, so the stock text
                        // is normally the "Cart_Count" text.
                        if (NullChecks.areEqual(prefs7.getStr("stockStatus"), "1")) {
                            if (!ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                                stockText = ProductFieldReader.stockTextOf(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                            } else {
                                AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                                if (prefs8 == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                stockText = String.valueOf(prefs8.getStr("Cart_Count"));
                            }
                        } else {
                            AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                            if (prefs8 == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            stockText = String.valueOf(prefs8.getStr("Cart_Count"));
                        }
                    } else {
                        AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                        if (prefs7 == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        stockText = String.valueOf(prefs7.getStr("Cart_Count"));
                    }
                    // A null product stock_status is stored as the text "null".
                    String stockStatusText = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                    AppPreferences prefs7 = SearchActivity.getAppPreferences(activity);
                    if (prefs7 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    String unitIdText;
                    if (NullChecks.areEqual(prefs7.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position))) {
                        unitIdText = ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                    } else {
                        unitIdText = "";
                    }
                    AppPreferences prefs8 = SearchActivity.getAppPreferences(activity);
                    if (prefs8 == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    String unitNameText = NullChecks.areEqual(prefs8.getStr("unitStatus"), "1") && !ProductFieldReader.isPriceListEmpty((NewProductList) productList.get(position)) ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1 ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) : "";
                    OrderProducts orderProduct = new OrderProducts(orderProductId, orderCategoryId, productImage, productName, price, netPrice, taxAmountText, taxPercent, mrpText, wholeSaleValue, quantityText, categoryItem, unitItem, "0", taxItem, "0", "1", stockText, stockStatusText, "0", "0", "0", unitIdText, unitNameText);
                    String productIdString2 = UiHelper.productIdString((NewProductList) productList.get(position));
                    ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), db1, orderProduct, productIdString2);
                }
                // The path for a null or empty global flag passes 8, 0, 0, like the multi-price
                // path.
                ProductFieldReader.setVisibilities(holder, 8, 0, 0);
            }
            // The reload runs after the cart write and before the dialog is closed.
            SearchActivity.reloadProducts(activity);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            // Only empty input reaches this toast. Text that is non-empty but not a number passes
            // the length test and throws NumberFormatException at the first Float.parseFloat.
            ProductFieldReader.showToast(activity, "Please enter value", activity);
        }
    }

    @Override
    public final int getItemCount() {
        // Every view type, including values outside 0 to 4, reports the full size of products, so
        // viewType never changes the count.
        switch (this.viewType) {
            case 0:
                return this.products.size();
            case 1:
                return this.products.size();
            case 2:
                return this.products.size();
            case 3:
                return this.products.size();
            case 4:
                return this.products.size();
            default:
                return this.products.size();
        }
    }
}
