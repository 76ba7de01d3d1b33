package listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import app.cart.CartUtils;
import app.cart.listeners.ProductFieldReader;
import app.data.OrderPlaceDbHelper;
import app.nav.ProductViewHolder;
import app.nav.UiHelper;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.util.ArrayList;

import base.BaseTask;
import checks.NullChecks;
import ui.DialogHelper;

/**
 * ProductAdapter carries the product list and the cart store that handleEditorAction reads when
 * the done key is pressed in the quantity field. The method only reads these two fields. It never
 * replaces the list or the store, and every cart change goes through cartStore.
 */
public final class ProductAdapter extends BaseTask {
    public final int mode;
    /**
     * Declared as Object and cast to OrderPlaceDbHelper at every cart lookup, removal and save
     * below. It must hold that type before a done action reaches the cart, or those casts throw
     * ClassCastException.
     */
    public Object cartStore;
    /**
     * A raw list indexed by adapter position. Every element is cast to NewProductList when read,
     * so the list must hold only that type. The position passed to handleEditorAction must also be
     * within its size, or ArrayList.get throws IndexOutOfBoundsException.
     */
    public final ArrayList products;
    public Object owner;

    /**
     * Handles the "done" action of the quantity field: checks the entered quantity against the available
     * stock, removes or saves the cart entry of the product at {@code position} and closes the dialog.
     */
    public static final boolean handleEditorAction(AppCompatEditText editText, SearchActivity activity,
            ProductAdapter adapter, int position, ProductViewHolder holder, ArrayList llCategoryItems,
            ArrayList llUnitItems, ArrayList llTaxItems, Dialog dialog, int actionId) {
        // The method first rejects empty text, then picks the limit for the quantity. A price
        // entry's stock count is the limit only when three things hold: the stockStatus preference
        // is "1", the product's stock_status is "1", and usesCartCount is false. In that case the
        // entry selected in the holder is used when the product has more than one, otherwise the
        // first entry. Every other combination compares the quantity with the Cart_Count
        // preference. Each branch then ends one of three ways: zero removes the cart entry, a
        // positive value within the limit rewrites it, and a value over the limit resets the
        // picker and shows a toast.
        ArrayList productList = adapter.products;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            // Empty text skips every limit check and ends in the "Please enter value" message at
            // the bottom of the method. The cart, the picker and the dialog are left as they are,
            // and true is still returned.
            if (DialogHelper.textLength(editText) > 0) {
                // quantityStr is parsed several times below. It is read as a float for the limit
                // and zero checks, as an int when copied into the picker, and is stored unparsed
                // in the order. Text such as "2" works everywhere. "2.5" passes the float checks
                // but makes Integer.parseInt throw NumberFormatException, and non-numeric text
                // throws at the first Float.parseFloat.
                String quantityStr = String.valueOf(editText.getText());
                AppPreferences preferences = SearchActivity.getAppPreferences(activity);
                // The preferences are fetched from the activity before each read. If none are set,
                // throwUninitialized is called. The throw null that follows ends the branch for
                // the compiler, and raises NullPointerException if throwUninitialized ever
                // returns. Every later read fetches the preferences again and repeats this same
                // guard.
                if (preferences == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // This first read only separates a missing stockStatus from a present one. The
                // empty and "1" tests below read the key again through a fresh fetch.
                String stockStatusPref = preferences.getStr("stockStatus");
                // Declared once here for all branches. wholeSaleValue keeps "0" unless the
                // WHOLESALE_PRICE_STATUS preference is "1" when an order is built.
                String wholeSaleValue = "0";
                if (stockStatusPref != null) {
                    preferences = SearchActivity.getAppPreferences(activity);
                    if (preferences == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    // An empty stockStatus is treated like a missing one. Both leave this block
                    // and are limited by Cart_Count in the last branch of the method.
                    if (!NullChecks.areEqual(preferences.getStr("stockStatus"), "")) {
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        // A stockStatus other than "1" leaves this block for a Cart_Count branch
                        // further down. That branch builds stockValue from the product's own
                        // stock_status.
                        if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                            // Stock tracking is on from here. A product with a null or empty
                            // stock_status is still limited by Cart_Count, in the branch that
                            // follows the one for status "1".
                            if (((NewProductList) productList.get(position)).getStock_status() != null
                                    && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "")) {
                                // Only a product whose stock_status is exactly "1" can be limited
                                // by the stock of its price entries. Any other value, such as "0",
                                // goes to a Cart_Count branch below.
                                if (NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "1")) {
                                    // If usesCartCount returns true, the product is limited by
                                    // Cart_Count even though its own stock_status is "1".
                                    if (!ProductFieldReader.usesCartCount((NewProductList) productList.get(position))) {
                                        // With more than one price entry, the entry chosen in the
                                        // holder sets the limit. With one entry or none, the next
                                        // branch takes the limit from the first entry.
                                        if (ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1) {
                                            // A stock count of zero or below rejects every
                                            // quantity, including zero, with "No Stock Available".
                                            // Nothing is removed from the cart in that case.
                                            if (ProductFieldReader.stockCount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)) > 0) {
                                                // The limit check reads the stock count again
                                                // instead of reusing the value tested above. At a
                                                // count of 5, "5" is accepted and "6" goes to the
                                                // picker reset below. The comparison is in float, so
                                                // "4.5" also counts as within the limit.
                                                if (Float.parseFloat(quantityStr)
                                                        <= ProductFieldReader.stockCount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder))) {
                                                    // Any text that parses to 0.0 takes the removal
                                                    // path, including "00" and "0.0". "0.0" then fails
                                                    // Integer.parseInt on the next line.
                                                    if (Float.parseFloat(quantityStr) == 0.0F) {
                                                        // The picker is set before the cart is touched. It
                                                        // shows 0 even when no cart entry is found to
                                                        // remove.
                                                        holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                                        // The cast runs before the null check, so a field
                                                        // holding another type throws ClassCastException
                                                        // before checkNotNull sees it.
                                                        OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(cartStore);
                                                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                        // The presence check passes the first price entry to
                                                        // lookupPriceId, together with the product and
                                                        // category ids. The removal below passes the entry
                                                        // selected in the holder instead. Removal runs only
                                                        // when lookupPriceId returns a non-zero value.
                                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0),
                                                                cartStore, productId, categoryId) != 0) {
                                                            // The store is cast from the adapter field again for
                                                            // the removal. It is the same field read a few lines
                                                            // above.
                                                            OrderPlaceDbHelper removeStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                            NullChecks.checkNotNull(removeStore);
                                                            String removeId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                            ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                                    removeStore, removeId);
                                                        }
                                                        // 0 and 8 are the values of View.VISIBLE and
                                                        // View.GONE. A zero quantity shows the first view
                                                        // and hides the other two, whether or not a cart
                                                        // entry was removed.
                                                        ProductFieldReader.setThreeViewVisibility(holder, 0, 8, 8);
                                                    } else {
                                                        // This is a positive quantity within the limit. The
                                                        // picker takes the typed value before the cart is
                                                        // read.
                                                        holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                                        OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(cartStore);
                                                        String cartProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        // Only an existing cart entry is rewritten. When
                                                        // cartEntryCount returns 0 nothing is saved, yet the
                                                        // views below still switch and the cart is refreshed
                                                        // as if a save had happened.
                                                        if (ProductFieldReader.cartEntryCount((NewProductList) productList.get(position), cartStore, cartProductId) != 0) {
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            String price;
                                                            // With WHOLESALE_PRICE "1", the selected entry's
                                                            // wholesale price is charged, unless it is null or
                                                            // the exact text "0.00"; then its retail price is
                                                            // charged. Wholesale "45.00" with retail "50.00"
                                                            // gives "45.00", and wholesale "0.00" gives "50.00".
                                                            // The match is on text, so "0" or "0.0" is charged
                                                            // as a wholesale price.
                                                            if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                                                if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                                        && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                                    price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                                    NullChecks.checkNotNull(price);
                                                                } else {
                                                                    price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                                    NullChecks.checkNotNull(price);
                                                                }
                                                            } else {
                                                                // No checkNotNull runs on this path. A null retail
                                                                // price is not caught here; it fails later at
                                                                // price.toString() with NullPointerException, before
                                                                // anything is written.
                                                                price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                            }
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            // tax holds either the value computed from taxFor or
                                                            // the string "0". It is therefore typed Object and
                                                            // turned into text with toString() when the order is
                                                            // built.
                                                            Object tax;
                                                            // The tax base follows the WHOLESALE_PRICE setting
                                                            // alone. If that setting is "1" but the price above
                                                            // fell back to retail because the wholesale price
                                                            // was "0.00", tax is still computed from
                                                            // wholesaleTaxBase.
                                                            if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                                                preferences = SearchActivity.getAppPreferences(activity);
                                                                if (preferences == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                // Tax is computed only when all of these hold:
                                                                // PRODUCT_TAX_STATUS is "1", the entry's tax is
                                                                // present, and that tax is not the exact text
                                                                // "0.00". In every other case "0" is stored.
                                                                if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                                        && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                                        && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                    float taxBase = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                                    // The result of taxFor is divided by 100 before it
                                                                    // is stored, so a result of 900 is stored as 9.
                                                                    tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                                                } else {
                                                                    // A skipped tax is stored as the text "0". A
                                                                    // computed tax is stored as whatever toString()
                                                                    // gives for the divided value.
                                                                    tax = "0";
                                                                }
                                                            } else {
                                                                preferences = SearchActivity.getAppPreferences(activity);
                                                                if (preferences == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                // Retail mode uses the same enable rule as wholesale
                                                                // mode; only the tax base differs.
                                                                if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                                        && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                                        && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                    // retailTaxBase takes the place of wholesaleTaxBase
                                                                    // here, with the same division by 100 on the next
                                                                    // line.
                                                                    float taxBase = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                                    tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                                                } else {
                                                                    tax = "0";
                                                                }
                                                            }
                                                            // The store is cast from the adapter field once more
                                                            // for the save. It is the same field that was
                                                            // checked before cartEntryCount.
                                                            OrderPlaceDbHelper saveStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                            NullChecks.checkNotNull(saveStore);
                                                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                            // The image text goes into OrderProducts unchanged
                                                            // and gets its own null check, like the cart store.
                                                            String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                                            NullChecks.checkNotNull(productImage);
                                                            // productNameFor receives the chosen price as well
                                                            // as the product. The name is therefore built after
                                                            // the wholesale or retail choice above.
                                                            String productName = ProductFieldReader.productNameFor((NewProductList) productList.get(position), price);
                                                            // Purchase price and sale price both receive the
                                                            // same chosen price text.
                                                            String purchasePrice = price.toString();
                                                            String salePrice = price.toString();
                                                            // For a computed tax this is the text of the divided
                                                            // value; otherwise it is "0".
                                                            String taxAmount = tax.toString();
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            // With PRODUCT_TAX_STATUS "1", the entry's tax text
                                                            // is stored as it is, including "0.00".
                                                            // String.valueOf turns a null tax into the text
                                                            // "null". With any other status "0" is stored,
                                                            // matching the "0" tax amount that status produces
                                                            // above.
                                                            String taxValue = NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            // The MRP is stored only when MRP_PRICE_STATUS is
                                                            // "1"; otherwise "0" goes into the order.
                                                            String mrpValue = NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")
                                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            // WHOLESALE_PRICE_STATUS is a different key from
                                                            // WHOLESALE_PRICE, which chose the charged price.
                                                            // This key only decides whether the wholesale price
                                                            // is recorded. A null wholesale price is recorded as
                                                            // the text "null". When the key is not "1", the "0"
                                                            // set at the top remains.
                                                            if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                                                wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                                            }
                                                            // The category, unit and tax selections are resolved
                                                            // from the holder against the lists the caller
                                                            // passed in. Each result is cast to String.
                                                            String categoryItem = (String) ProductFieldReader.selectedItem(holder, llCategoryItems, "get(...)");
                                                            String unitItem = (String) ProductFieldReader.selectedItem(holder, llUnitItems, "get(...)");
                                                            String taxItem = (String) ProductFieldReader.selectedItem(holder, llTaxItems, "get(...)");
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            // stockValue is assigned exactly once on every path
                                                            // through the labelled block below. Each break
                                                            // leaves the block and skips the Cart_Count
                                                            // assignment at its end.
                                                            String stockValue;
                                                            stockLookup: {
                                                                // The stock text of a price entry is stored only
                                                                // when stockStatus is "1" and usesCartCount is
                                                                // false. In every other case the Cart_Count text is
                                                                // stored: stockStatus missing, empty or another
                                                                // value, or a product that uses the cart count.
                                                                if (preferences.getStr("stockStatus") != null) {
                                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                                    if (preferences == null) {
                                                                        NullChecks.throwUninitialized("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    if (!NullChecks.areEqual(preferences.getStr("stockStatus"), "")) {
                                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                                        if (preferences == null) {
                                                                            NullChecks.throwUninitialized("appPreferences");
                                                                            throw null;
                                                                        }
                                                                        if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                                                                            if (!ProductFieldReader.usesCartCount((NewProductList) productList.get(position))) {
                                                                                // With more than one price entry, the selected entry
                                                                                // supplies the stock text; otherwise the first entry
                                                                                // does. This matches how the limit was chosen.
                                                                                stockValue = ProductFieldReader.stockText(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                                                        ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)
                                                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                                                break stockLookup;
                                                                            }
                                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                                            if (preferences == null) {
                                                                                NullChecks.throwUninitialized("appPreferences");
                                                                                throw null;
                                                                            }
                                                                            // String.valueOf turns a missing Cart_Count into the
                                                                            // text "null" rather than a null field.
                                                                            stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                                            break stockLookup;
                                                                        }
                                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                                        if (preferences == null) {
                                                                            NullChecks.throwUninitialized("appPreferences");
                                                                            throw null;
                                                                        }
                                                                        // stockStatus is present and not "1" here, so the
                                                                        // Cart_Count text is stored.
                                                                        stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                                        break stockLookup;
                                                                    }
                                                                }
                                                                // Reached when stockStatus is null or empty at this
                                                                // read.
                                                                preferences = SearchActivity.getAppPreferences(activity);
                                                                if (preferences == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                            }
                                                            // The product's stock_status is stored as text; a
                                                            // null value becomes "null".
                                                            String productStockStatus = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            // Unit fields are filled only when unitStatus is "1"
                                                            // and usesCartCount is false; otherwise an empty
                                                            // string is stored. The selected entry supplies the
                                                            // unit when there is more than one price entry, the
                                                            // first entry otherwise.
                                                            String unitId = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                                    && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                                    ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId())
                                                                    : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                                    : "";
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            // Uses the same conditions as unitId. The unit name
                                                            // therefore comes from the same price entry as the
                                                            // unit id, or is empty along with it, as long as the
                                                            // preferences do not change between the two reads.
                                                            String unitName = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                                    && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                                    ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName())
                                                                    : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                                    : "";
                                                            // The quantity goes into the order as the typed
                                                            // text, not as the parsed number. The fixed string
                                                            // arguments are the same in every branch of this
                                                            // method.
                                                            OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage,
                                                                    productName, purchasePrice, salePrice, taxAmount, taxValue, mrpValue, wholeSaleValue,
                                                                    quantityStr, categoryItem, unitItem, "0", taxItem, "0", "1", stockValue,
                                                                    productStockStatus, "0", "0", "0", unitId, unitName);
                                                            // The id is computed again for the save. It equals
                                                            // productId above.
                                                            String saveProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                            // The save is the last step of the branch and runs
                                                            // after every field has been read. An exception in
                                                            // any read above therefore leaves the cart
                                                            // unchanged.
                                                            ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                                    saveStore, orderProducts, saveProductId);
                                                        }
                                                        // This branch passes 0 for the third view, so that
                                                        // view is shown as well. The single-entry branch and
                                                        // most Cart_Count branches pass 8 there.
                                                        ProductFieldReader.setThreeViewVisibility(holder, 8, 0, 0);
                                                    }
                                                    // The cart is refreshed and the dialog closed only
                                                    // after an accepted quantity; rejected input returns
                                                    // earlier with the dialog still open. The isShowing
                                                    // check keeps dismiss from running on a dialog that
                                                    // is no longer shown.
                                                    SearchActivity.refreshCart(activity);
                                                    if (dialog.isShowing()) {
                                                        dialog.dismiss();
                                                    }
                                                    // Returning true tells the platform the done action
                                                    // was handled, so its default handling does not run.
                                                    return true;
                                                }
                                                // Over the limit, the picker is reset to the
                                                // selected entry's stock count and a toast shows
                                                // that count. The cart is not changed, and the
                                                // dialog stays open for a new value.
                                                NumberIntPicker picker = holder.getQuantityPicker();
                                                Integer availableStock = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getStockCount();
                                                // getStockCount returns a boxed Integer. It must be
                                                // non-null to be unboxed for setValue.
                                                NullChecks.checkNotNull(availableStock);
                                                picker.setValue(availableStock);
                                                SearchActivity.showToast(new Toast(activity),
                                                        "Now In Stock:\u00a0 "
                                                        + ProductFieldReader.stockCount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)),
                                                        activity);
                                                return true;
                                            }
                                            // Reached when the selected entry's stock count is
                                            // zero or less. The message replaces any cart change,
                                            // and the dialog stays open.
                                            ProductFieldReader.showMessage(activity, "No Stock Available", activity);
                                            return true;
                                        }
                                        // Single price entry: the first entry's stock count is
                                        // both the gate and the limit.
                                        if (ProductFieldReader.stockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) > 0) {
                                            // At a first-entry count of 3, "3" is accepted and "4"
                                            // goes to the reset below.
                                            if (Float.parseFloat(quantityStr)
                                                    <= ProductFieldReader.stockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))) {
                                                // Zero takes the removal path as in the multi-entry
                                                // branch, with the same Integer.parseInt requirement
                                                // on the text.
                                                if (Float.parseFloat(quantityStr) == 0.0F) {
                                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                                    OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(cartStore);
                                                    String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                    // Here the presence check and the limit both use the
                                                    // first entry. The removal below passes the entry
                                                    // selected in the holder.
                                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0),
                                                            cartStore, productId, categoryId) != 0) {
                                                        OrderPlaceDbHelper removeStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(removeStore);
                                                        String removeId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                                removeStore, removeId);
                                                    }
                                                    // Zero shows the first view and hides the other two,
                                                    // as in the multi-entry branch.
                                                    ProductFieldReader.setThreeViewVisibility(holder, 0, 8, 8);
                                                } else {
                                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                                    OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                    NullChecks.checkNotNull(cartStore);
                                                    String cartProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    // Only an existing cart entry is rewritten. When
                                                    // cartEntryCount returns 0, the views still switch
                                                    // and the cart is still refreshed.
                                                    if (ProductFieldReader.cartEntryCount((NewProductList) productList.get(position), cartStore, cartProductId) != 0) {
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String price;
                                                        // The price comes from the entry selected in the
                                                        // holder, not the first entry that set the limit.
                                                        // The wholesale and "0.00" rule is the same as in
                                                        // the multi-entry branch.
                                                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                                            if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                                price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                                NullChecks.checkNotNull(price);
                                                            } else {
                                                                price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                                NullChecks.checkNotNull(price);
                                                            }
                                                        } else {
                                                            // As in the multi-entry branch, no null check runs
                                                            // on the retail price here; a null value fails at
                                                            // price.toString().
                                                            price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                        }
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        Object tax;
                                                        // The tax base follows WHOLESALE_PRICE alone, as
                                                        // above. Tax is computed only under
                                                        // PRODUCT_TAX_STATUS "1", for a tax that is present
                                                        // and not "0.00".
                                                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                                    && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                float taxBase = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                                // A taxFor result of 900 is stored as 9 here too.
                                                                tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                                            } else {
                                                                tax = "0";
                                                            }
                                                        } else {
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                                    && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                                float taxBase = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                                tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                                            } else {
                                                                tax = "0";
                                                            }
                                                        }
                                                        OrderPlaceDbHelper saveStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                        NullChecks.checkNotNull(saveStore);
                                                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                        String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                                        NullChecks.checkNotNull(productImage);
                                                        String productName = ProductFieldReader.productNameFor((NewProductList) productList.get(position), price);
                                                        String purchasePrice = price.toString();
                                                        String salePrice = price.toString();
                                                        String taxAmount = tax.toString();
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        // Stores the raw tax text under PRODUCT_TAX_STATUS
                                                        // "1" ("null" for a null tax), and "0" otherwise.
                                                        String taxValue = NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String mrpValue = NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")
                                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        // The wholesale price is recorded only under
                                                        // WHOLESALE_PRICE_STATUS "1"; otherwise the "0" from
                                                        // the top remains.
                                                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                                            wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                                        }
                                                        String categoryItem = (String) ProductFieldReader.selectedItem(holder, llCategoryItems, "get(...)");
                                                        String unitItem = (String) ProductFieldReader.selectedItem(holder, llUnitItems, "get(...)");
                                                        String taxItem = (String) ProductFieldReader.selectedItem(holder, llTaxItems, "get(...)");
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String stockValue;
                                                        // Same stockValue rule as in the multi-entry branch.
                                                        // This branch is entered with stockStatus "1",
                                                        // usesCartCount false and at most one price entry.
                                                        // The stock text therefore comes from the first
                                                        // entry, unless the preferences change between
                                                        // reads.
                                                        stockLookup: {
                                                            if (preferences.getStr("stockStatus") != null) {
                                                                preferences = SearchActivity.getAppPreferences(activity);
                                                                if (preferences == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                if (!NullChecks.areEqual(preferences.getStr("stockStatus"), "")) {
                                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                                    if (preferences == null) {
                                                                        NullChecks.throwUninitialized("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                                                                        if (!ProductFieldReader.usesCartCount((NewProductList) productList.get(position))) {
                                                                            stockValue = ProductFieldReader.stockText(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                                                    ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)
                                                                                    : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                                            break stockLookup;
                                                                        }
                                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                                        if (preferences == null) {
                                                                            NullChecks.throwUninitialized("appPreferences");
                                                                            throw null;
                                                                        }
                                                                        stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                                        break stockLookup;
                                                                    }
                                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                                    if (preferences == null) {
                                                                        NullChecks.throwUninitialized("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                                    break stockLookup;
                                                                }
                                                            }
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                        }
                                                        String productStockStatus = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        // Unit fields follow the same rule here: filled only
                                                        // under unitStatus "1" for a product that does not
                                                        // use the cart count, empty otherwise.
                                                        String unitId = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                                && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                                ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId())
                                                                : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                                : "";
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        String unitName = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                                && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                                ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName())
                                                                : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                                : "";
                                                        // The order is built with the same arguments, in the
                                                        // same order, as in the multi-entry branch.
                                                        OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage,
                                                                productName, purchasePrice, salePrice, taxAmount, taxValue, mrpValue, wholeSaleValue,
                                                                quantityStr, categoryItem, unitItem, "0", taxItem, "0", "1", stockValue,
                                                                productStockStatus, "0", "0", "0", unitId, unitName);
                                                        String saveProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                        // The save is again the last step, so a failing read
                                                        // above leaves the cart as it was.
                                                        ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                                saveStore, orderProducts, saveProductId);
                                                    }
                                                    // Unlike the multi-entry branch, the third view
                                                    // stays hidden after a positive quantity here.
                                                    ProductFieldReader.setThreeViewVisibility(holder, 8, 0, 8);
                                                }
                                                // Refresh and dismiss run only for an accepted
                                                // quantity, as above.
                                                SearchActivity.refreshCart(activity);
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                                return true;
                                            }
                                            // The limit check used the first entry's stock, but
                                            // the reset value and the toast read the entry
                                            // selected in the holder.
                                            NumberIntPicker picker = holder.getQuantityPicker();
                                            Integer availableStock = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getStockCount();
                                            NullChecks.checkNotNull(availableStock);
                                            picker.setValue(availableStock);
                                            SearchActivity.showToast(new Toast(activity),
                                                    "Now In Stock:\u00a0 "
                                                    + ProductFieldReader.stockCount((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)),
                                                    activity);
                                            return true;
                                        }
                                        // Reached when the first entry's stock count is zero or
                                        // less.
                                        ProductFieldReader.showMessage(activity, "No Stock Available", activity);
                                        return true;
                                    }
                                    // A product that uses the cart count is limited by the
                                    // Cart_Count preference even with stock tracking on. With
                                    // Cart_Count "3", "3" is accepted and "4" resets the picker to
                                    // 3.
                                    float quantity = Float.parseFloat(quantityStr);
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    // readCount reads Cart_Count for the comparison. The reset
                                    // below parses the raw text with Integer.parseInt, so the
                                    // preference has to hold integer text for both paths to work.
                                    if (quantity <= CartUtils.readCount(preferences, "Cart_Count")) {
                                        // Any text that parses to 0.0 removes the cart entry.
                                        // Integer.parseInt on the next line still needs integer
                                        // text.
                                        if (Float.parseFloat(quantityStr) == 0.0F) {
                                            holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                            OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                            NullChecks.checkNotNull(cartStore);
                                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                            // Removal runs only when lookupPriceId, asked with the
                                            // first price entry, returns non-zero. The entry
                                            // selected in the holder keys the removal itself.
                                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0),
                                                    cartStore, productId, categoryId) != 0) {
                                                OrderPlaceDbHelper removeStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                NullChecks.checkNotNull(removeStore);
                                                String removeId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                        removeStore, removeId);
                                            }
                                            // Zero shows the first view and hides the other two.
                                            ProductFieldReader.setThreeViewVisibility(holder, 0, 8, 8);
                                        } else {
                                            holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                            OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                            NullChecks.checkNotNull(cartStore);
                                            String cartProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                            // Only an existing cart entry is rewritten; a product
                                            // with no cart entry is not added here.
                                            if (ProductFieldReader.cartEntryCount((NewProductList) productList.get(position), cartStore, cartProductId) != 0) {
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                String price;
                                                // Same price choice as the branches above: wholesale
                                                // unless it is null or "0.00" under WHOLESALE_PRICE
                                                // "1", retail otherwise. The price always comes from
                                                // the entry selected in the holder.
                                                if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                                    if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                            && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                        price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                        NullChecks.checkNotNull(price);
                                                    } else {
                                                        price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                        NullChecks.checkNotNull(price);
                                                    }
                                                } else {
                                                    price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                }
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                Object tax;
                                                // The tax base follows WHOLESALE_PRICE alone. Tax is
                                                // stored as "0" unless PRODUCT_TAX_STATUS is "1" and
                                                // the tax is present and not "0.00".
                                                if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                    if (preferences == null) {
                                                        NullChecks.throwUninitialized("appPreferences");
                                                        throw null;
                                                    }
                                                    if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                            && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                        float taxBase = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                        tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                                    } else {
                                                        tax = "0";
                                                    }
                                                } else {
                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                    if (preferences == null) {
                                                        NullChecks.throwUninitialized("appPreferences");
                                                        throw null;
                                                    }
                                                    if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                            && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                        float taxBase = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                        tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                                    } else {
                                                        tax = "0";
                                                    }
                                                }
                                                OrderPlaceDbHelper saveStore = (OrderPlaceDbHelper) adapter.cartStore;
                                                NullChecks.checkNotNull(saveStore);
                                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                                NullChecks.checkNotNull(productImage);
                                                String productName = ProductFieldReader.productNameFor((NewProductList) productList.get(position), price);
                                                String purchasePrice = price.toString();
                                                String salePrice = price.toString();
                                                String taxAmount = tax.toString();
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                // Stores the raw tax text or "0", depending on
                                                // PRODUCT_TAX_STATUS, as in the other branches.
                                                String taxValue = NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                String mrpValue = NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                                    wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                                }
                                                String categoryItem = (String) ProductFieldReader.selectedItem(holder, llCategoryItems, "get(...)");
                                                String unitItem = (String) ProductFieldReader.selectedItem(holder, llUnitItems, "get(...)");
                                                String taxItem = (String) ProductFieldReader.selectedItem(holder, llTaxItems, "get(...)");
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                String stockValue;
                                                // In this branch the product uses the cart count.
                                                // The lookup therefore ends on the Cart_Count text
                                                // whatever stockStatus reads, as long as
                                                // usesCartCount still returns true.
                                                stockLookup: {
                                                    if (preferences.getStr("stockStatus") != null) {
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        if (!NullChecks.areEqual(preferences.getStr("stockStatus"), "")) {
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                                                                if (!ProductFieldReader.usesCartCount((NewProductList) productList.get(position))) {
                                                                    stockValue = ProductFieldReader.stockText(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                                            ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)
                                                                            : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                                    break stockLookup;
                                                                }
                                                                preferences = SearchActivity.getAppPreferences(activity);
                                                                if (preferences == null) {
                                                                    NullChecks.throwUninitialized("appPreferences");
                                                                    throw null;
                                                                }
                                                                stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                                break stockLookup;
                                                            }
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                            break stockLookup;
                                                        }
                                                    }
                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                    if (preferences == null) {
                                                        NullChecks.throwUninitialized("appPreferences");
                                                        throw null;
                                                    }
                                                    stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                }
                                                String productStockStatus = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                // Because usesCartCount is true in this branch,
                                                // unitId and unitName below are empty strings
                                                // regardless of unitStatus, provided usesCartCount
                                                // returns the same result again.
                                                String unitId = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                        && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                        ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId())
                                                        : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                        : "";
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                String unitName = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                        && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                        ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName())
                                                        : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                        : "";
                                                OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage,
                                                        productName, purchasePrice, salePrice, taxAmount, taxValue, mrpValue, wholeSaleValue,
                                                        quantityStr, categoryItem, unitItem, "0", taxItem, "0", "1", stockValue,
                                                        productStockStatus, "0", "0", "0", unitId, unitName);
                                                String saveProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                        saveStore, orderProducts, saveProductId);
                                            }
                                            // The third view stays hidden after a positive
                                            // quantity here.
                                            ProductFieldReader.setThreeViewVisibility(holder, 8, 0, 8);
                                        }
                                        SearchActivity.refreshCart(activity);
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        return true;
                                    }
                                    // Over the Cart_Count limit, the picker is reset to
                                    // Cart_Count. That value must be present and hold integer
                                    // text: a null value reaches checkNotNull, and any other text
                                    // makes Integer.parseInt throw.
                                    NumberIntPicker picker = holder.getQuantityPicker();
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String cartCount = preferences.getStr("Cart_Count");
                                    NullChecks.checkNotNull(cartCount);
                                    picker.setValue(Integer.parseInt(cartCount));
                                    // The toast is created here and handed to showStockToast with
                                    // the same "Now In Stock:" prefix used by the stock-count
                                    // branches.
                                    Toast toast = new Toast(activity);
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    // The count shown is read by readCount, the same reader used
                                    // for the limit check, not the int parsed for the picker.
                                    ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(preferences, "Cart_Count"), toast,
                                            activity);
                                    return true;
                                }
                                // A product whose stock_status is set but not "1", for example
                                // "0", is limited by Cart_Count. The steps below repeat the
                                // cart-count branch.
                                float quantity = Float.parseFloat(quantityStr);
                                preferences = SearchActivity.getAppPreferences(activity);
                                if (preferences == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                // With Cart_Count "10", any quantity from "0" to "10" is accepted,
                                // and "11" resets the picker to 10.
                                if (quantity <= CartUtils.readCount(preferences, "Cart_Count")) {
                                    if (Float.parseFloat(quantityStr) == 0.0F) {
                                        holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                        OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(cartStore);
                                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0),
                                                cartStore, productId, categoryId) != 0) {
                                            OrderPlaceDbHelper removeStore = (OrderPlaceDbHelper) adapter.cartStore;
                                            NullChecks.checkNotNull(removeStore);
                                            String removeId = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                    removeStore, removeId);
                                        }
                                        // Zero shows the first view and hides the other two.
                                        ProductFieldReader.setThreeViewVisibility(holder, 0, 8, 8);
                                    } else {
                                        holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                        OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(cartStore);
                                        String cartProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        // Only an existing cart entry is rewritten. When none
                                        // exists, the cart is refreshed without a save.
                                        if (ProductFieldReader.cartEntryCount((NewProductList) productList.get(position), cartStore, cartProductId) != 0) {
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String price;
                                            // Same price choice as every branch: wholesale unless
                                            // it is null or "0.00" under WHOLESALE_PRICE "1",
                                            // retail otherwise.
                                            if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                                if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                        && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    NullChecks.checkNotNull(price);
                                                } else {
                                                    price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    NullChecks.checkNotNull(price);
                                                }
                                            } else {
                                                price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            }
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            Object tax;
                                            // The tax base follows WHOLESALE_PRICE, and a taxFor
                                            // result is divided by 100 before it is stored.
                                            if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                        && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float taxBase = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                                } else {
                                                    tax = "0";
                                                }
                                            } else {
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                        && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float taxBase = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                                } else {
                                                    tax = "0";
                                                }
                                            }
                                            OrderPlaceDbHelper saveStore = (OrderPlaceDbHelper) adapter.cartStore;
                                            NullChecks.checkNotNull(saveStore);
                                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                            String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                            NullChecks.checkNotNull(productImage);
                                            String productName = ProductFieldReader.productNameFor((NewProductList) productList.get(position), price);
                                            String purchasePrice = price.toString();
                                            String salePrice = price.toString();
                                            String taxAmount = tax.toString();
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String taxValue = NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String mrpValue = NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                                wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                            }
                                            String categoryItem = (String) ProductFieldReader.selectedItem(holder, llCategoryItems, "get(...)");
                                            String unitItem = (String) ProductFieldReader.selectedItem(holder, llUnitItems, "get(...)");
                                            String taxItem = (String) ProductFieldReader.selectedItem(holder, llTaxItems, "get(...)");
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String stockValue;
                                            // Here the stock text of a price entry can still be
                                            // stored. The product's stock_status is not "1", but
                                            // this lookup tests only the stockStatus preference
                                            // and usesCartCount, not the product's status.
                                            stockLookup: {
                                                if (preferences.getStr("stockStatus") != null) {
                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                    if (preferences == null) {
                                                        NullChecks.throwUninitialized("appPreferences");
                                                        throw null;
                                                    }
                                                    if (!NullChecks.areEqual(preferences.getStr("stockStatus"), "")) {
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                                                            if (!ProductFieldReader.usesCartCount((NewProductList) productList.get(position))) {
                                                                stockValue = ProductFieldReader.stockText(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                                        ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)
                                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                                break stockLookup;
                                                            }
                                                            preferences = SearchActivity.getAppPreferences(activity);
                                                            if (preferences == null) {
                                                                NullChecks.throwUninitialized("appPreferences");
                                                                throw null;
                                                            }
                                                            stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                            break stockLookup;
                                                        }
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.throwUninitialized("appPreferences");
                                                            throw null;
                                                        }
                                                        stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                        break stockLookup;
                                                    }
                                                }
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                            }
                                            String productStockStatus = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            // Unit fields come from a price entry when unitStatus
                                            // is "1" and usesCartCount is false, and are empty
                                            // otherwise.
                                            String unitId = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                    && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                    ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId())
                                                    : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                    : "";
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            String unitName = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                    && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                    ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName())
                                                    : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                    : "";
                                            OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage,
                                                    productName, purchasePrice, salePrice, taxAmount, taxValue, mrpValue, wholeSaleValue,
                                                    quantityStr, categoryItem, unitItem, "0", taxItem, "0", "1", stockValue,
                                                    productStockStatus, "0", "0", "0", unitId, unitName);
                                            String saveProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                    saveStore, orderProducts, saveProductId);
                                        }
                                        // The third view stays hidden after a positive quantity.
                                        ProductFieldReader.setThreeViewVisibility(holder, 8, 0, 8);
                                    }
                                    SearchActivity.refreshCart(activity);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    return true;
                                }
                                // Over the limit, the picker is reset to Cart_Count and the stock
                                // toast is shown; the dialog stays open.
                                NumberIntPicker picker = holder.getQuantityPicker();
                                preferences = SearchActivity.getAppPreferences(activity);
                                if (preferences == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                String cartCount = preferences.getStr("Cart_Count");
                                NullChecks.checkNotNull(cartCount);
                                picker.setValue(Integer.parseInt(cartCount));
                                Toast toast = new Toast(activity);
                                preferences = SearchActivity.getAppPreferences(activity);
                                if (preferences == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(preferences, "Cart_Count"), toast, activity);
                                return true;
                            }
                            // A null or empty stock_status also falls back to the Cart_Count limit
                            // while stock tracking is on.
                            float quantity = Float.parseFloat(quantityStr);
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            // With Cart_Count "2", "2" is accepted and "3" resets the picker to 2.
                            if (quantity <= CartUtils.readCount(preferences, "Cart_Count")) {
                                if (Float.parseFloat(quantityStr) == 0.0F) {
                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                    OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(cartStore);
                                    String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                    // Presence is tested with the first price entry; the removal
                                    // uses the entry selected in the holder.
                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0),
                                            cartStore, productId, categoryId) != 0) {
                                        OrderPlaceDbHelper removeStore = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(removeStore);
                                        String removeId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                removeStore, removeId);
                                    }
                                    // Zero shows the first view and hides the other two.
                                    ProductFieldReader.setThreeViewVisibility(holder, 0, 8, 8);
                                } else {
                                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                    OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(cartStore);
                                    String cartProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    // Only an existing cart entry is rewritten.
                                    if (ProductFieldReader.cartEntryCount((NewProductList) productList.get(position), cartStore, cartProductId) != 0) {
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String price;
                                        // Same wholesale and retail price rule, using the entry
                                        // selected in the holder.
                                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                            if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                NullChecks.checkNotNull(price);
                                            } else {
                                                price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                NullChecks.checkNotNull(price);
                                            }
                                        } else {
                                            price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        }
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        Object tax;
                                        // Same tax rule: the base follows WHOLESALE_PRICE, and tax
                                        // is computed only for a tax that is enabled, present and
                                        // not "0.00".
                                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                    && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float taxBase = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                            } else {
                                                tax = "0";
                                            }
                                        } else {
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                    && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float taxBase = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                            } else {
                                                tax = "0";
                                            }
                                        }
                                        OrderPlaceDbHelper saveStore = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(saveStore);
                                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                        String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                        NullChecks.checkNotNull(productImage);
                                        String productName = ProductFieldReader.productNameFor((NewProductList) productList.get(position), price);
                                        String purchasePrice = price.toString();
                                        String salePrice = price.toString();
                                        String taxAmount = tax.toString();
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        // Stores the raw tax text under PRODUCT_TAX_STATUS "1",
                                        // and "0" otherwise.
                                        String taxValue = NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String mrpValue = NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                            wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                        }
                                        String categoryItem = (String) ProductFieldReader.selectedItem(holder, llCategoryItems, "get(...)");
                                        String unitItem = (String) ProductFieldReader.selectedItem(holder, llUnitItems, "get(...)");
                                        String taxItem = (String) ProductFieldReader.selectedItem(holder, llTaxItems, "get(...)");
                                        // Unlike the labelled lookups above, this lookup tests the
                                        // product's stock_status first. This branch is entered
                                        // only when that status is null or empty, so the final
                                        // else below applies and the Cart_Count text is stored, as
                                        // long as the product's status is unchanged between reads.
                                        String stockValue;
                                        if (((NewProductList) productList.get(position)).getStock_status() != null
                                                && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "")) {
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                                                if (!ProductFieldReader.usesCartCount((NewProductList) productList.get(position))) {
                                                    stockValue = ProductFieldReader.stockText(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                            ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)
                                                            : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                } else {
                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                    if (preferences == null) {
                                                        NullChecks.throwUninitialized("appPreferences");
                                                        throw null;
                                                    }
                                                    stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                                }
                                            } else {
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                            }
                                        } else {
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                        }
                                        // Stored as "null" when the product's stock_status is
                                        // null, which is one of the two ways into this branch.
                                        String productStockStatus = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String unitId = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId())
                                                : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                : "";
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        String unitName = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                                && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                                ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName())
                                                : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                                : "";
                                        // The order takes the same fixed arguments as every other
                                        // branch.
                                        OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage,
                                                productName, purchasePrice, salePrice, taxAmount, taxValue, mrpValue, wholeSaleValue,
                                                quantityStr, categoryItem, unitItem, "0", taxItem, "0", "1", stockValue,
                                                productStockStatus, "0", "0", "0", unitId, unitName);
                                        String saveProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                                saveStore, orderProducts, saveProductId);
                                    }
                                    // The third view stays hidden after a positive quantity.
                                    ProductFieldReader.setThreeViewVisibility(holder, 8, 0, 8);
                                }
                                SearchActivity.refreshCart(activity);
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                return true;
                            }
                            // Over the limit, the picker is reset to Cart_Count, which must be
                            // integer text.
                            NumberIntPicker picker = holder.getQuantityPicker();
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            String cartCount = preferences.getStr("Cart_Count");
                            NullChecks.checkNotNull(cartCount);
                            picker.setValue(Integer.parseInt(cartCount));
                            Toast toast = new Toast(activity);
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(preferences, "Cart_Count"), toast, activity);
                            return true;
                        }
                        // The stockStatus preference is set but not "1", so stock tracking is off.
                        // Cart_Count is the limit for every product, whatever its own
                        // stock_status.
                        float quantity = Float.parseFloat(quantityStr);
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        // With Cart_Count "5", "5" is accepted and "6" resets the picker to 5.
                        if (quantity <= CartUtils.readCount(preferences, "Cart_Count")) {
                            if (Float.parseFloat(quantityStr) == 0.0F) {
                                holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(cartStore);
                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                // Presence is tested with the first price entry; the removal uses
                                // the selected entry.
                                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0),
                                        cartStore, productId, categoryId) != 0) {
                                    OrderPlaceDbHelper removeStore = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(removeStore);
                                    String removeId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                            removeStore, removeId);
                                }
                                // Zero shows the first view and hides the other two.
                                ProductFieldReader.setThreeViewVisibility(holder, 0, 8, 8);
                            } else {
                                holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                                OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(cartStore);
                                String cartProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                // Only an existing cart entry is rewritten; otherwise only the
                                // views and the cart display change.
                                if (ProductFieldReader.cartEntryCount((NewProductList) productList.get(position), cartStore, cartProductId) != 0) {
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String price;
                                    // Same price rule as the other branches. WHOLESALE_PRICE is a
                                    // separate key from stockStatus, so wholesale pricing still
                                    // applies with stock tracking off.
                                    if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                        if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            NullChecks.checkNotNull(price);
                                        } else {
                                            price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            NullChecks.checkNotNull(price);
                                        }
                                    } else {
                                        price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                    }
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    Object tax;
                                    // Tax base and enable rule are the same as in the stock
                                    // branches.
                                    if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float taxBase = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                        } else {
                                            tax = "0";
                                        }
                                    } else {
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                                && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float taxBase = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                                        } else {
                                            tax = "0";
                                        }
                                    }
                                    OrderPlaceDbHelper saveStore = (OrderPlaceDbHelper) adapter.cartStore;
                                    NullChecks.checkNotNull(saveStore);
                                    String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                    String productImage = ((NewProductList) productList.get(position)).getProductImage();
                                    NullChecks.checkNotNull(productImage);
                                    String productName = ProductFieldReader.productNameFor((NewProductList) productList.get(position), price);
                                    String purchasePrice = price.toString();
                                    String salePrice = price.toString();
                                    String taxAmount = tax.toString();
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String taxValue = NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String mrpValue = NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    // The wholesale price is recorded only under
                                    // WHOLESALE_PRICE_STATUS "1".
                                    if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                                        wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                                    }
                                    String categoryItem = (String) ProductFieldReader.selectedItem(holder, llCategoryItems, "get(...)");
                                    String unitItem = (String) ProductFieldReader.selectedItem(holder, llUnitItems, "get(...)");
                                    String taxItem = (String) ProductFieldReader.selectedItem(holder, llTaxItems, "get(...)");
                                    // The stock text needs a present stock_status and stockStatus
                                    // "1". This branch is entered only when stockStatus is not
                                    // "1", so the Cart_Count text is stored unless the preference
                                    // changes between reads.
                                    String stockValue;
                                    if (((NewProductList) productList.get(position)).getStock_status() != null
                                            && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "")) {
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                                            if (!ProductFieldReader.usesCartCount((NewProductList) productList.get(position))) {
                                                stockValue = ProductFieldReader.stockText(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                                        ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)
                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            } else {
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.throwUninitialized("appPreferences");
                                                    throw null;
                                                }
                                                stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                            }
                                        } else {
                                            preferences = SearchActivity.getAppPreferences(activity);
                                            if (preferences == null) {
                                                NullChecks.throwUninitialized("appPreferences");
                                                throw null;
                                            }
                                            stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                        }
                                    } else {
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.throwUninitialized("appPreferences");
                                            throw null;
                                        }
                                        stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                    }
                                    String productStockStatus = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String unitId = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                            && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                            ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId())
                                            : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                            : "";
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    String unitName = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                            && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                            ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                            ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName())
                                            : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                            : "";
                                    OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage,
                                            productName, purchasePrice, salePrice, taxAmount, taxValue, mrpValue, wholeSaleValue,
                                            quantityStr, categoryItem, unitItem, "0", taxItem, "0", "1", stockValue,
                                            productStockStatus, "0", "0", "0", unitId, unitName);
                                    String saveProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                            saveStore, orderProducts, saveProductId);
                                }
                                // The third view stays hidden after a positive quantity.
                                ProductFieldReader.setThreeViewVisibility(holder, 8, 0, 8);
                            }
                            SearchActivity.refreshCart(activity);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            return true;
                        }
                        // Over the limit, the picker is reset to Cart_Count and the stock toast is
                        // shown, with the dialog left open.
                        NumberIntPicker picker = holder.getQuantityPicker();
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        String cartCount = preferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        picker.setValue(Integer.parseInt(cartCount));
                        Toast toast = new Toast(activity);
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(preferences, "Cart_Count"), toast, activity);
                        return true;
                    }
                }
                // Reached when stockStatus is missing or empty, including a present but empty
                // value. The limit check is inverted here: the over-limit reset returns first, and
                // the accepted path follows without further nesting.
                float quantity = Float.parseFloat(quantityStr);
                preferences = SearchActivity.getAppPreferences(activity);
                if (preferences == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // The negated comparison sends every quantity above Cart_Count to the reset. With
                // Cart_Count "4", "5" resets the picker to 4, and "4" goes on to the cart update.
                if (!(quantity <= CartUtils.readCount(preferences, "Cart_Count"))) {
                    NumberIntPicker picker = holder.getQuantityPicker();
                    preferences = SearchActivity.getAppPreferences(activity);
                    if (preferences == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    String cartCount = preferences.getStr("Cart_Count");
                    NullChecks.checkNotNull(cartCount);
                    // Cart_Count must be present and hold integer text for the reset, as in the
                    // other Cart_Count branches.
                    picker.setValue(Integer.parseInt(cartCount));
                    Toast toast = new Toast(activity);
                    preferences = SearchActivity.getAppPreferences(activity);
                    if (preferences == null) {
                        NullChecks.throwUninitialized("appPreferences");
                        throw null;
                    }
                    ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.readCount(preferences, "Cart_Count"), toast, activity);
                    return true;
                }
                // Any text that parses to 0.0 removes the entry; the next line still needs integer
                // text.
                if (Float.parseFloat(quantityStr) == 0.0F) {
                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                    OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(cartStore);
                    String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                    // Presence is tested with the first price entry; the removal uses the entry
                    // selected in the holder.
                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0),
                            cartStore, productId, categoryId) != 0) {
                        OrderPlaceDbHelper removeStore = (OrderPlaceDbHelper) adapter.cartStore;
                        NullChecks.checkNotNull(removeStore);
                        String removeId = UiHelper.productIdString((NewProductList) productList.get(position));
                        ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                removeStore, removeId);
                    }
                    // Zero shows the first view and hides the other two.
                    ProductFieldReader.setThreeViewVisibility(holder, 0, 8, 8);
                } else {
                    holder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));
                    OrderPlaceDbHelper cartStore = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(cartStore);
                    String cartProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                    // Only an existing cart entry is rewritten; when none exists the views still
                    // switch.
                    if (ProductFieldReader.cartEntryCount((NewProductList) productList.get(position), cartStore, cartProductId) != 0) {
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        String price;
                        // Same price rule: wholesale unless it is null or "0.00" under
                        // WHOLESALE_PRICE "1", retail otherwise.
                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                            if (((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                NullChecks.checkNotNull(price);
                            } else {
                                price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                NullChecks.checkNotNull(price);
                            }
                        } else {
                            price = ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                        }
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        Object tax;
                        // The tax base follows WHOLESALE_PRICE alone, and taxFor's result is
                        // divided by 100.
                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                    && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float taxBase = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                            } else {
                                tax = "0";
                            }
                        } else {
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            if (NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                    && ((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null
                                    && !NullChecks.areEqual(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float taxBase = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                tax = ProductFieldReader.taxFor((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder), taxBase) / 100;
                            } else {
                                tax = "0";
                            }
                        }
                        OrderPlaceDbHelper saveStore = (OrderPlaceDbHelper) adapter.cartStore;
                        NullChecks.checkNotNull(saveStore);
                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                        String productImage = ((NewProductList) productList.get(position)).getProductImage();
                        NullChecks.checkNotNull(productImage);
                        String productName = ProductFieldReader.productNameFor((NewProductList) productList.get(position), price);
                        String purchasePrice = price.toString();
                        String salePrice = price.toString();
                        String taxAmount = tax.toString();
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        String taxValue = NullChecks.areEqual(preferences.getStr("PRODUCT_TAX_STATUS"), "1")
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        String mrpValue = NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                            wholeSaleValue = String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice());
                        }
                        String categoryItem = (String) ProductFieldReader.selectedItem(holder, llCategoryItems, "get(...)");
                        String unitItem = (String) ProductFieldReader.selectedItem(holder, llUnitItems, "get(...)");
                        String taxItem = (String) ProductFieldReader.selectedItem(holder, llTaxItems, "get(...)");
                        // Same product-status lookup as the branch above. stockStatus was missing
                        // or empty on entry, so the Cart_Count text is stored unless the
                        // preference changes between reads.
                        String stockValue;
                        if (((NewProductList) productList.get(position)).getStock_status() != null
                                && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "")) {
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                                if (!ProductFieldReader.usesCartCount((NewProductList) productList.get(position))) {
                                    stockValue = ProductFieldReader.stockText(ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                            ? (NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)
                                            : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                } else {
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.throwUninitialized("appPreferences");
                                        throw null;
                                    }
                                    stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                                }
                            } else {
                                preferences = SearchActivity.getAppPreferences(activity);
                                if (preferences == null) {
                                    NullChecks.throwUninitialized("appPreferences");
                                    throw null;
                                }
                                stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                            }
                        } else {
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            stockValue = String.valueOf(preferences.getStr("Cart_Count"));
                        }
                        String productStockStatus = String.valueOf(((NewProductList) productList.get(position)).getStock_status());
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        String unitId = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId())
                                : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                : "";
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.throwUninitialized("appPreferences");
                            throw null;
                        }
                        String unitName = NullChecks.areEqual(preferences.getStr("unitStatus"), "1")
                                && !ProductFieldReader.usesCartCount((NewProductList) productList.get(position))
                                ? ProductFieldReader.priceCount((NewProductList) productList.get(position)) > 1
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName())
                                : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))
                                : "";
                        OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage,
                                productName, purchasePrice, salePrice, taxAmount, taxValue, mrpValue, wholeSaleValue,
                                quantityStr, categoryItem, unitItem, "0", taxItem, "0", "1", stockValue,
                                productStockStatus, "0", "0", "0", unitId, unitName);
                        String saveProductId = UiHelper.productIdString((NewProductList) productList.get(position));
                        ProductFieldReader.saveToCart((NewProductPrice) ProductFieldReader.selectedPrice(((NewProductList) productList.get(position)).getProductPrice(), holder),
                                saveStore, orderProducts, saveProductId);
                    }
                    // This last branch passes 0 for the third view, like the multi-entry stock
                    // branch, while the other Cart_Count branches pass 8.
                    ProductFieldReader.setThreeViewVisibility(holder, 8, 0, 0);
                }
                // Refresh and dismiss run only after an accepted quantity.
                SearchActivity.refreshCart(activity);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return true;
            }
            // Reached only for empty text. The dialog stays open, and true keeps the platform from
            // handling the action.
            ProductFieldReader.showMessage(activity, "Please enter value", activity);
            return true;
        }
        // Any action other than done is not handled here, so false lets the platform process it.
        return false;
    }
}
