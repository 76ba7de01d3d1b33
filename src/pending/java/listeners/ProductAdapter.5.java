package listeners;

import app.cart.listeners.ProductFieldReader;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import app.data.OrderPlaceDbHelper;
import j8.i_2;
import app.nav.ProductViewHolder;
import app.nav.UiHelper;
import x0.E_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * products must hold NewProductList entries and cartStore an OrderPlaceDbHelper, because
 * addProductToCart casts both on every use.
 */
public final class ProductAdapter extends E_2 {
    public final int viewType;
    public Object cartStore;
    public final ArrayList products;
    public Object activity;

    // Adds the product at the given position to the cart with a quantity of one.
    public static final void addProductToCart(
            AtomicInteger quantity,
            SearchActivity activity,
            ProductViewHolder holder,
            ProductAdapter host,
            int position,
            ArrayList optionValues,
            ArrayList strengthValues,
            ArrayList roomValues) {
        // This resets the caller's counter to one, and the caller, holding the same AtomicInteger,
        // reads 1 afterwards. quantityText is therefore always "1", and it is the quantity written
        // into every order row below.
        quantity.set(1);
        String quantityText = String.valueOf(quantity.get());

        AppPreferences appPreferences = SearchActivity.getAppPreferences(activity);
        // Every preferences read in this method is guarded this way. A null result never carries
        // on: i_2.i is followed by throw null, which raises NullPointerException if reached. Steps
        // already taken, such as the picker value or a saved price id, stay done.
        if (appPreferences == null) {
            i_2.i("appPreferences");
            throw null;
        }
        // The quantityStatus test against "0" chooses between the integer quantity picker and the
        // float discount picker, so "1" becomes 1 or 1.0f. The value is set before any stock
        // check, so the picker shows one even when the product is then refused. The same test
        // decides which picker is made visible at the end.
        if (i_2.a(appPreferences.getStr("quantityStatus"), "0")) {
            holder.getQuantityPicker().setValue(Integer.parseInt(quantityText));
        } else {
            holder.getDiscountPicker().setValue(Float.parseFloat(quantityText));
        }

        // cartStore must hold an OrderPlaceDbHelper. It is cast again at each use below, so any
        // other type raises ClassCastException.
        OrderPlaceDbHelper orderDb = (OrderPlaceDbHelper) host.cartStore;
        // products must hold NewProductList entries, and position indexes it. Every access
        // re-reads the same element, and a position outside the list raises
        // IndexOutOfBoundsException at the first access.
        ArrayList products = host.products;
        i_2.b(orderDb);
        cartBlock: {
            // This splits on whether the cart already holds orders. Both halves apply the same
            // price, tax, stock and unit rules. The only difference is that this half calls
            // savePriceId before every insertOrder, and the other half never does. A rule change
            // has to be made in both halves and in each of their six insert paths.
            if (!orderDb.getAllOrders().isEmpty()) {
                AppPreferences appPreferences1 = SearchActivity.getAppPreferences(activity);
                if (appPreferences1 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                // Stock checking applies only when the stockStatus preference is non-null, is not
                // "" and passes the "1" test. Each level that fails falls through to an insert
                // that skips the stock check and records Cart_Count in the stock slot.
                if (appPreferences1.getStr("stockStatus") != null) {
                    AppPreferences appPreferences2 = SearchActivity.getAppPreferences(activity);
                    if (appPreferences2 == null) {
                        i_2.i("appPreferences");
                        throw null;
                    }
                    if (!i_2.a(appPreferences2.getStr("stockStatus"), "")) {
                        AppPreferences appPreferences3 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences3 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        if (i_2.a(appPreferences3.getStr("stockStatus"), "1")) {
                            // The product's own stock_status must also be non-null, not "" and
                            // pass the "1" test. Products that fail it are inserted without any
                            // stock check.
                            if (((NewProductList) products.get(position)).getStock_status() != null
                                    && !i_2.a(((NewProductList) products.get(position)).getStock_status(), "")) {
                                if (i_2.a(((NewProductList) products.get(position)).getStock_status(), "1")) {
                                    // An empty price list skips both stock checks and the insert,
                                    // as the break after this block shows.
                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))) {
                                        // More than one price means the holder's selection decides
                                        // which entry is stock-checked. A single price is checked
                                        // on its first entry instead.
                                        if (ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1) {
                                            // With several prices, stock is checked on the entry
                                            // the holder has selected. A count of zero or less
                                            // shows the toast and inserts nothing, but the picker
                                            // and reload steps after the block still run.
                                            if (ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)) > 0) {
                                                AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences4 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                String wholeSalePrice;
                                                // The price rule works like this. Under the
                                                // WHOLESALE_PRICE test, the selected entry's
                                                // wholesale price is used unless it is null or tests
                                                // as "0.00". For example, wholesale "100.00" becomes
                                                // the item price, and a wholesale that tests as
                                                // "0.00" falls back to the product price, say
                                                // "120.00". Without the test the product price is
                                                // taken straight.
                                                if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                                                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                        i_2.b(wholeSalePrice);
                                                    } else {
                                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                                        i_2.b(wholeSalePrice);
                                                    }
                                                } else {
                                                    // Unlike the other branches, no i_2.b call follows
                                                    // here. A null product price from this branch raises
                                                    // NullPointerException at the toString() calls below
                                                    // at the latest.
                                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                                }

                                                AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences5 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                Object taxPercent;
                                                // The tax base follows the WHOLESALE_PRICE test
                                                // alone. Under it, parseWholeSalePrice is passed
                                                // even when the wholesale price tested as "0.00" and
                                                // the product price was chosen above.
                                                if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                                                    AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                    if (appPreferences6 == null) {
                                                        i_2.i("appPreferences");
                                                        throw null;
                                                    }
                                                    // taxPercent is the String "0" unless
                                                    // PRODUCT_TAX_STATUS passes and the tax is non-null
                                                    // and not "0.00". Otherwise it is the boxed result
                                                    // of parseTaxAmount divided by 100. If
                                                    // parseTaxAmount returns 18.0f, that gives 0.18 and
                                                    // itemTax "0.18".
                                                    if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                        float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                                                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                                                    } else {
                                                        taxPercent = "0";
                                                    }
                                                } else {
                                                    AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                    if (appPreferences6 == null) {
                                                        i_2.i("appPreferences");
                                                        throw null;
                                                    }
                                                    if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                        float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                                                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                                                    } else {
                                                        taxPercent = "0";
                                                    }
                                                }

                                                // orderDb1 and orderDb2 are the same cartStore read
                                                // twice. The first serves savePriceId and the second
                                                // serves insertOrder.
                                                OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                                                i_2.b(orderDb1);
                                                String savedProductId = UiHelper.productIdString((NewProductList) products.get(position));
                                                // This runs before the order row is built and
                                                // inserted. If a later preferences read returns
                                                // null, or a selection cast fails, the method stops
                                                // after this call and before insertOrder. Whatever
                                                // savePriceId stored is then left without a matching
                                                // row.
                                                ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder), orderDb1, savedProductId);

                                                OrderPlaceDbHelper orderDb2 = (OrderPlaceDbHelper) host.cartStore;
                                                i_2.b(orderDb2);
                                                String productId = UiHelper.productIdString((NewProductList) products.get(position));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                                                String productImage = ((NewProductList) products.get(position)).getProductImage();
                                                i_2.b(productImage);

                                                String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                                                // itemPrice and itemWholePrice both carry the
                                                // resolved price, so the wholesale choice above
                                                // decides both. The raw wholesale figure travels
                                                // separately in wholePrice.
                                                String itemPrice = wholeSalePrice.toString();
                                                String itemWholePrice = wholeSalePrice.toString();
                                                // The no-tax case stores "0", while a computed rate
                                                // stores the number's text, such as "0.18". Readers
                                                // of the row see both forms.
                                                String itemTax = taxPercent.toString();

                                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences6 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                // taxValue depends only on PRODUCT_TAX_STATUS, not
                                                // on the tax itself. A tax of "0.00" is stored as
                                                // "0.00" while taxPercent is "0", and a null tax
                                                // becomes the text "null" through String.valueOf.
                                                String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                                                AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences7 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                // Under the MRP_PRICE_STATUS test the selected
                                                // entry's MRP is stored as text, with a null
                                                // becoming "null". Otherwise the row gets "0".
                                                String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                                                AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences8 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                // wholePrice uses WHOLESALE_PRICE_STATUS, which is a
                                                // different preference from WHOLESALE_PRICE above.
                                                // It stores the raw wholesale value even when that
                                                // value tested as "0.00" and the product price went
                                                // into itemPrice.
                                                String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                                                // Each selection is cast to String, so a non-String
                                                // element raises ClassCastException here. In this
                                                // half that happens after savePriceId has already
                                                // run.
                                                String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                                                String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                                                String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                                                AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences9 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                // Stock-tracked products store their stock count, all others the cart count.
                                                String stockCount;
                                                stockCountBlock: {
                                                    // The outer checks for this path already required a
                                                    // stockStatus of "1", a product stock_status of "1"
                                                    // and a non-empty price list. With unchanged reads
                                                    // this block therefore ends at getStockCountText.
                                                    // The Cart_Count fallbacks here apply only if a
                                                    // fresh read disagrees with what the outer checks
                                                    // saw.
                                                    if (appPreferences9.getStr("stockStatus") != null) {
                                                        AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                        if (appPreferences10 == null) {
                                                            i_2.i("appPreferences");
                                                            throw null;
                                                        }
                                                        if (!i_2.a(appPreferences10.getStr("stockStatus"), "")) {
                                                            AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                                            if (appPreferences11 == null) {
                                                                i_2.i("appPreferences");
                                                                throw null;
                                                            }
                                                            if (i_2.a(appPreferences11.getStr("stockStatus"), "1")) {
                                                                if (((NewProductList) products.get(position)).getStock_status() != null
                                                                        && !i_2.a(((NewProductList) products.get(position)).getStock_status(), "")) {
                                                                    if (i_2.a(((NewProductList) products.get(position)).getStock_status(), "1")) {
                                                                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))) {
                                                                            // The stock text comes from the same entry the stock
                                                                            // check used: the holder's selection when there are
                                                                            // several prices, otherwise the first entry.
                                                                            stockCount = ProductFieldReader.getStockCountText(
                                                                                    ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                                                            ? (NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)
                                                                                            : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0));
                                                                            break stockCountBlock;
                                                                        }
                                                                        AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                        if (appPreferences12 == null) {
                                                                            i_2.i("appPreferences");
                                                                            throw null;
                                                                        }
                                                                        stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                        break stockCountBlock;
                                                                    }
                                                                    AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                    if (appPreferences12 == null) {
                                                                        i_2.i("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                    break stockCountBlock;
                                                                }
                                                                AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                if (appPreferences12 == null) {
                                                                    i_2.i("appPreferences");
                                                                    throw null;
                                                                }
                                                                stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                break stockCountBlock;
                                                            }
                                                            AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                            if (appPreferences12 == null) {
                                                                i_2.i("appPreferences");
                                                                throw null;
                                                            }
                                                            stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                            break stockCountBlock;
                                                        }
                                                    }
                                                    AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                    if (appPreferences10 == null) {
                                                        i_2.i("appPreferences");
                                                        throw null;
                                                    }
                                                    stockCount = String.valueOf(appPreferences10.getStr("Cart_Count"));
                                                }

                                                // This path already required stock_status to pass
                                                // the "1" test, so the row receives that value as
                                                // text.
                                                String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());
                                                AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences10 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                // The unit fields are filled only under the
                                                // unitStatus test and with a non-empty price list;
                                                // otherwise they are "". With several prices the id
                                                // comes from the holder's selection through
                                                // String.valueOf, so a null id becomes "null". With
                                                // one price it comes from the first entry through
                                                // getUnitId.
                                                String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                                        : "";

                                                AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences11 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                // unitName follows the same rule as unitId. It uses
                                                // the selection when there are several prices, the
                                                // first entry when there is one, and "" when
                                                // unitStatus fails or there are no prices.
                                                String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                                        : "";

                                                // Every insert passes the same literals in the same
                                                // slots: "0" after strengthValue, "0" and "1" after
                                                // roomValue, and three "0" after stockStatus. All
                                                // twelve insert sites must keep this argument order
                                                // in step.
                                                orderDb2.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                                        itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                                        strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                                        unitId, unitName));
                                            } else {
                                                // The selected entry has no stock, so no row is
                                                // added. The method still falls through to the
                                                // picker visibility and reload steps.
                                                ProductFieldReader.showSearchToast(activity, "No Stock Available", activity);
                                            }
                                        } else if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt(
                                                (NewProductList) products.get(position), 0)) > 0) {
                                            // This is the single-price path. Stock was checked on
                                            // the first price entry, yet the price, tax, MRP and
                                            // wholesale fields below are still read through
                                            // getSelectedListItem. The stock text and unit fields
                                            // use the first entry.
                                            AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences4 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String wholeSalePrice;
                                            // The price is chosen by the same rule as in the
                                            // multi-price path: wholesale under the
                                            // WHOLESALE_PRICE test unless it is null or "0.00",
                                            // otherwise the product price. Both are read from the
                                            // selected entry even though stock was checked on the
                                            // first.
                                            if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                                                if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    i_2.b(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    i_2.b(wholeSalePrice);
                                                }
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                            }

                                            AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences5 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            Object taxPercent;
                                            // The tax base again depends only on the
                                            // WHOLESALE_PRICE test. The no-tax case leaves the
                                            // String "0", and the taxed case leaves the
                                            // parseTaxAmount result divided by 100.
                                            if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences6 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder));
                                                    taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                                                } else {
                                                    taxPercent = "0";
                                                }
                                            } else {
                                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences6 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder));
                                                    taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                                                } else {
                                                    taxPercent = "0";
                                                }
                                            }

                                            OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                                            i_2.b(orderDb1);
                                            String savedProductId = UiHelper.productIdString((NewProductList) products.get(position));
                                            // savePriceId runs before the insert, as in the
                                            // multi-price path. A later null preferences read
                                            // leaves its effect without a row.
                                            ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder), orderDb1, savedProductId);

                                            OrderPlaceDbHelper orderDb2 = (OrderPlaceDbHelper) host.cartStore;
                                            i_2.b(orderDb2);
                                            String productId = UiHelper.productIdString((NewProductList) products.get(position));
                                            String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                                            String productImage = ((NewProductList) products.get(position)).getProductImage();
                                            i_2.b(productImage);

                                            String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                                            String itemPrice = wholeSalePrice.toString();
                                            String itemWholePrice = wholeSalePrice.toString();
                                            String itemTax = taxPercent.toString();

                                            AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences6 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                                            AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences7 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                                            AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences8 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                                            String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                                            String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                                            String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                                            AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences9 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String stockCount;
                                            // With unchanged reads this ends at getStockCountText
                                            // on the first entry, because this path has one price.
                                            // The Cart_Count fallbacks apply only if a fresh read
                                            // disagrees with the outer checks.
                                            stockCountBlock: {
                                                if (appPreferences9.getStr("stockStatus") != null) {
                                                    AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                    if (appPreferences10 == null) {
                                                        i_2.i("appPreferences");
                                                        throw null;
                                                    }
                                                    if (!i_2.a(appPreferences10.getStr("stockStatus"), "")) {
                                                        AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                                        if (appPreferences11 == null) {
                                                            i_2.i("appPreferences");
                                                            throw null;
                                                        }
                                                        if (i_2.a(appPreferences11.getStr("stockStatus"), "1")) {
                                                            if (((NewProductList) products.get(position)).getStock_status() != null
                                                                    && !i_2.a(((NewProductList) products.get(position)).getStock_status(), "")) {
                                                                if (i_2.a(((NewProductList) products.get(position)).getStock_status(), "1")) {
                                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))) {
                                                                        stockCount = ProductFieldReader.getStockCountText(
                                                                                ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                                                        ? (NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)
                                                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0));
                                                                        break stockCountBlock;
                                                                    }
                                                                    AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                    if (appPreferences12 == null) {
                                                                        i_2.i("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                    break stockCountBlock;
                                                                }
                                                                AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                if (appPreferences12 == null) {
                                                                    i_2.i("appPreferences");
                                                                    throw null;
                                                                }
                                                                stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                break stockCountBlock;
                                                            }
                                                            AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                            if (appPreferences12 == null) {
                                                                i_2.i("appPreferences");
                                                                throw null;
                                                            }
                                                            stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                            break stockCountBlock;
                                                        }
                                                        AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                        if (appPreferences12 == null) {
                                                            i_2.i("appPreferences");
                                                            throw null;
                                                        }
                                                        stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                        break stockCountBlock;
                                                    }
                                                }
                                                AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences10 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                stockCount = String.valueOf(appPreferences10.getStr("Cart_Count"));
                                            }

                                            String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());
                                            AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences10 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            // The unit fields take the first entry here, because
                                            // the price list holds exactly one price. Under a
                                            // failing unitStatus test they are "".
                                            String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                                    ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                                    : "";

                                            AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences11 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                                    ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                                    : "";

                                            // This uses the same fixed literals and argument order
                                            // as every other insert. quantityText is "1".
                                            orderDb2.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                                    itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                                    strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                                    unitId, unitName));
                                        } else {
                                            // The first entry has no stock, so no row is added.
                                            // The picker and reload steps still run.
                                            ProductFieldReader.showSearchToast(activity, "No Stock Available", activity);
                                        }
                                    }
                                    // Both stock checks end here, and so does a stock-tracked
                                    // product whose price list is empty. Such a product gets no
                                    // order row and no message. Control then jumps to the picker
                                    // and reload steps after the block.
                                    break cartBlock;
                                }
                                // Here the product stock_status is set but fails the "1" test. The
                                // product is inserted with no stock check, and stockCount is taken
                                // from Cart_Count.
                                AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences4 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String wholeSalePrice;
                                // Same price rule: wholesale under the WHOLESALE_PRICE test unless
                                // it is null or "0.00", otherwise the product price from the
                                // selected entry.
                                if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                        i_2.b(wholeSalePrice);
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                        i_2.b(wholeSalePrice);
                                    }
                                } else {
                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                }

                                AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences5 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                Object taxPercent;
                                // The tax base follows WHOLESALE_PRICE alone. Without
                                // PRODUCT_TAX_STATUS, or with a null or "0.00" tax, taxPercent is
                                // "0".
                                if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                                    AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                    if (appPreferences6 == null) {
                                        i_2.i("appPreferences");
                                        throw null;
                                    }
                                    if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                                    } else {
                                        taxPercent = "0";
                                    }
                                } else {
                                    AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                    if (appPreferences6 == null) {
                                        i_2.i("appPreferences");
                                        throw null;
                                    }
                                    if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                                    } else {
                                        taxPercent = "0";
                                    }
                                }

                                OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                                i_2.b(orderDb1);
                                String savedProductId = UiHelper.productIdString((NewProductList) products.get(position));
                                // savePriceId precedes insertOrder in this half even when no stock
                                // is tracked.
                                ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder), orderDb1, savedProductId);

                                OrderPlaceDbHelper orderDb2 = (OrderPlaceDbHelper) host.cartStore;
                                i_2.b(orderDb2);
                                String productId = UiHelper.productIdString((NewProductList) products.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                                String productImage = ((NewProductList) products.get(position)).getProductImage();
                                i_2.b(productImage);

                                String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                                String itemPrice = wholeSalePrice.toString();
                                String itemWholePrice = wholeSalePrice.toString();
                                String itemTax = taxPercent.toString();

                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences6 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                                AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences7 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                                AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences8 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                                String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                                String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                                String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                                AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences9 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                // Cart_Count text goes into the stock slot. String.valueOf turns a
                                // missing preference into "null".
                                String stockCount = String.valueOf(appPreferences9.getStr("Cart_Count"));
                                // stock_status is non-empty but not "1" in this path, and it is
                                // stored as given.
                                String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());

                                AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences10 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                        : "";

                                AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences11 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                        : "";

                                // Same literals and argument order as the other inserts.
                                orderDb2.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                        itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                        strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                        unitId, unitName));
                                break cartBlock;
                            }
                            // Here the product stock_status is null or tests as "". The product is
                            // inserted with no stock check.
                            AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences4 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String wholeSalePrice;
                            // Same price rule as the other paths. The selected entry supplies both
                            // the wholesale and the product price.
                            if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                                if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                    i_2.b(wholeSalePrice);
                                } else {
                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                    i_2.b(wholeSalePrice);
                                }
                            } else {
                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                            }

                            AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences5 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            Object taxPercent;
                            // Same tax rule. The base price follows the WHOLESALE_PRICE test, not
                            // the price chosen above.
                            if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences6 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder));
                                    taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                                } else {
                                    taxPercent = "0";
                                }
                            } else {
                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences6 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder));
                                    taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                                } else {
                                    taxPercent = "0";
                                }
                            }

                            OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                            i_2.b(orderDb1);
                            String savedProductId = UiHelper.productIdString((NewProductList) products.get(position));
                            // savePriceId again runs before the insert, as everywhere in the
                            // non-empty-cart half.
                            ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder), orderDb1, savedProductId);

                            OrderPlaceDbHelper orderDb2 = (OrderPlaceDbHelper) host.cartStore;
                            i_2.b(orderDb2);
                            String productId = UiHelper.productIdString((NewProductList) products.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                            String productImage = ((NewProductList) products.get(position)).getProductImage();
                            i_2.b(productImage);

                            String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                            String itemPrice = wholeSalePrice.toString();
                            String itemWholePrice = wholeSalePrice.toString();
                            String itemTax = taxPercent.toString();

                            AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences6 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                            AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences7 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                            AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences8 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                            String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                            String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                            String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                            AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences9 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            // Cart_Count stands in for stock on this path, and a missing value
                            // becomes "null".
                            String stockCount = String.valueOf(appPreferences9.getStr("Cart_Count"));
                            // stock_status is null or "" on this path, so the row receives "null"
                            // or "".
                            String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());

                            AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences10 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                    ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                    : "";

                            AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences11 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                    ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                    : "";

                            // Same literals and argument order as the other inserts.
                            orderDb2.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                    itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                    strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                    unitId, unitName));
                            break cartBlock;
                        }
                        // Here the stockStatus preference is set but fails the "1" test, so no
                        // product is stock-checked.
                        AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences4 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String wholeSalePrice;
                        // Same price rule: wholesale under the WHOLESALE_PRICE test unless it is
                        // null or "0.00", otherwise the product price.
                        if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                            if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                    && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                i_2.b(wholeSalePrice);
                            } else {
                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                i_2.b(wholeSalePrice);
                            }
                        } else {
                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                        }

                        AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences5 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        Object taxPercent;
                        // Same tax rule. The no-tax case stores "0" as a String, and the taxed
                        // case stores the divided result.
                        if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                            AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences6 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                    && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                    && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder));
                                taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                            } else {
                                taxPercent = "0";
                            }
                        } else {
                            AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences6 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                    && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                    && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder));
                                taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                            } else {
                                taxPercent = "0";
                            }
                        }

                        OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                        i_2.b(orderDb1);
                        String savedProductId = UiHelper.productIdString((NewProductList) products.get(position));
                        // savePriceId precedes insertOrder, as in every path of this half.
                        ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder), orderDb1, savedProductId);

                        OrderPlaceDbHelper orderDb2 = (OrderPlaceDbHelper) host.cartStore;
                        i_2.b(orderDb2);
                        String productId = UiHelper.productIdString((NewProductList) products.get(position));
                        String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                        String productImage = ((NewProductList) products.get(position)).getProductImage();
                        i_2.b(productImage);

                        String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                        String itemPrice = wholeSalePrice.toString();
                        String itemWholePrice = wholeSalePrice.toString();
                        String itemTax = taxPercent.toString();

                        AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences6 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                        AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences7 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                        AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences8 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                        String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                        String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                        String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                        AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences9 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        // Cart_Count fills the stock slot, and a missing value becomes "null".
                        String stockCount = String.valueOf(appPreferences9.getStr("Cart_Count"));
                        // stock_status is not checked on this path, so a null becomes "null".
                        String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());

                        AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences10 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                : "";

                        AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences11 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                : "";

                        // Same literals and argument order as the other inserts.
                        orderDb2.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                unitId, unitName));
                        break cartBlock;
                    }
                }
                // Here the stockStatus preference is null or tests as "". The product is inserted
                // with no stock check.
                AppPreferences appPreferences2 = SearchActivity.getAppPreferences(activity);
                if (appPreferences2 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String wholeSalePrice;
                // Same price rule as all other paths, read from the holder's selected entry.
                if (i_2.a(appPreferences2.getStr("WHOLESALE_PRICE"), "1")) {
                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                        i_2.b(wholeSalePrice);
                    } else {
                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                        i_2.b(wholeSalePrice);
                    }
                } else {
                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                }

                AppPreferences appPreferences3 = SearchActivity.getAppPreferences(activity);
                if (appPreferences3 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                Object taxPercent;
                // Same tax rule. The base follows WHOLESALE_PRICE, and a failing
                // PRODUCT_TAX_STATUS, a null tax or a "0.00" tax gives "0".
                if (i_2.a(appPreferences3.getStr("WHOLESALE_PRICE"), "1")) {
                    AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                    if (appPreferences4 == null) {
                        i_2.i("appPreferences");
                        throw null;
                    }
                    if (i_2.a(appPreferences4.getStr("PRODUCT_TAX_STATUS"), "1")
                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                        float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                    } else {
                        taxPercent = "0";
                    }
                } else {
                    AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                    if (appPreferences4 == null) {
                        i_2.i("appPreferences");
                        throw null;
                    }
                    if (i_2.a(appPreferences4.getStr("PRODUCT_TAX_STATUS"), "1")
                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                        float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                    } else {
                        taxPercent = "0";
                    }
                }

                OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                i_2.b(orderDb1);
                String savedProductId = UiHelper.productIdString((NewProductList) products.get(position));
                // savePriceId precedes the insert here too, and only in this half.
                ProductFieldReader.savePriceId((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder), orderDb1, savedProductId);

                OrderPlaceDbHelper orderDb2 = (OrderPlaceDbHelper) host.cartStore;
                i_2.b(orderDb2);
                String productId = UiHelper.productIdString((NewProductList) products.get(position));
                String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                String productImage = ((NewProductList) products.get(position)).getProductImage();
                i_2.b(productImage);

                String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                String itemPrice = wholeSalePrice.toString();
                String itemWholePrice = wholeSalePrice.toString();
                String itemTax = taxPercent.toString();

                AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                if (appPreferences4 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String taxValue = i_2.a(appPreferences4.getStr("PRODUCT_TAX_STATUS"), "1")
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                if (appPreferences5 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String mrpPrice = i_2.a(appPreferences5.getStr("MRP_PRICE_STATUS"), "1")
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                if (appPreferences6 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String wholePrice = i_2.a(appPreferences6.getStr("WHOLESALE_PRICE_STATUS"), "1")
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                if (appPreferences7 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                // Cart_Count fills the stock slot, and a missing value becomes "null".
                String stockCount = String.valueOf(appPreferences7.getStr("Cart_Count"));
                // stock_status is not checked on this path, so a null becomes "null".
                String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());

                AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                if (appPreferences8 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String unitId = i_2.a(appPreferences8.getStr("unitStatus"), "1")
                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                        : "";

                AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                if (appPreferences9 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String unitName = i_2.a(appPreferences9.getStr("unitStatus"), "1")
                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                        : "";

                // Same literals and argument order as the other inserts.
                orderDb2.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                        itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                        strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                        unitId, unitName));
            } else {
                // The cart is empty here. The decision tree matches the half above, but
                // savePriceId is never called, and every insert goes through orderDb1.
                AppPreferences appPreferences1 = SearchActivity.getAppPreferences(activity);
                if (appPreferences1 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                // The stock preference test is the same as in the non-empty-cart half. Each
                // failing level falls through to an unchecked insert with Cart_Count in the stock
                // slot.
                if (appPreferences1.getStr("stockStatus") != null) {
                    AppPreferences appPreferences2 = SearchActivity.getAppPreferences(activity);
                    if (appPreferences2 == null) {
                        i_2.i("appPreferences");
                        throw null;
                    }
                    if (!i_2.a(appPreferences2.getStr("stockStatus"), "")) {
                        AppPreferences appPreferences3 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences3 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        if (i_2.a(appPreferences3.getStr("stockStatus"), "1")) {
                            // The product stock_status must be non-null, not "" and pass the "1"
                            // test before any stock check runs.
                            if (((NewProductList) products.get(position)).getStock_status() != null
                                    && !i_2.a(((NewProductList) products.get(position)).getStock_status(), "")) {
                                if (i_2.a(((NewProductList) products.get(position)).getStock_status(), "1")) {
                                    // An empty price list skips the stock checks and the insert,
                                    // as the break after this block shows.
                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))) {
                                        if (ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1) {
                                            // With several prices, stock is checked on the
                                            // holder's selected entry. Zero or less leads to the
                                            // toast and no row, and the picker and reload steps
                                            // still follow.
                                            if (ProductFieldReader.getStockCount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)) > 0) {
                                                AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences4 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                String wholeSalePrice;
                                                // Same price rule as the other half: wholesale under
                                                // the WHOLESALE_PRICE test unless it is null or
                                                // "0.00", otherwise the product price.
                                                if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                                                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                        i_2.b(wholeSalePrice);
                                                    } else {
                                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                                        i_2.b(wholeSalePrice);
                                                    }
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                                }

                                                AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences5 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                Object taxPercent;
                                                // Same tax rule as the other half. The base follows
                                                // WHOLESALE_PRICE even when the wholesale value was
                                                // rejected above.
                                                if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                                                    AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                    if (appPreferences6 == null) {
                                                        i_2.i("appPreferences");
                                                        throw null;
                                                    }
                                                    if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                        float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                                                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                                                    } else {
                                                        taxPercent = "0";
                                                    }
                                                } else {
                                                    AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                    if (appPreferences6 == null) {
                                                        i_2.i("appPreferences");
                                                        throw null;
                                                    }
                                                    if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                        float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                                                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                                                    } else {
                                                        taxPercent = "0";
                                                    }
                                                }

                                                // In the empty-cart half no savePriceId runs.
                                                // orderDb1 is used directly for insertOrder.
                                                OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                                                i_2.b(orderDb1);
                                                String productId = UiHelper.productIdString((NewProductList) products.get(position));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                                                String productImage = ((NewProductList) products.get(position)).getProductImage();
                                                i_2.b(productImage);

                                                String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                                                String itemPrice = wholeSalePrice.toString();
                                                String itemWholePrice = wholeSalePrice.toString();
                                                String itemTax = taxPercent.toString();

                                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences6 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                                                AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences7 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                                                AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences8 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                                                String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                                                String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                                                String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                                                AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences9 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                String stockCount;
                                                // With unchanged reads this ends at
                                                // getStockCountText on the selected entry. The
                                                // Cart_Count fallbacks apply only if a fresh read
                                                // disagrees with the outer checks.
                                                stockCountBlock: {
                                                    if (appPreferences9.getStr("stockStatus") != null) {
                                                        AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                        if (appPreferences10 == null) {
                                                            i_2.i("appPreferences");
                                                            throw null;
                                                        }
                                                        if (!i_2.a(appPreferences10.getStr("stockStatus"), "")) {
                                                            AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                                            if (appPreferences11 == null) {
                                                                i_2.i("appPreferences");
                                                                throw null;
                                                            }
                                                            if (i_2.a(appPreferences11.getStr("stockStatus"), "1")) {
                                                                if (((NewProductList) products.get(position)).getStock_status() != null
                                                                        && !i_2.a(((NewProductList) products.get(position)).getStock_status(), "")) {
                                                                    if (i_2.a(((NewProductList) products.get(position)).getStock_status(), "1")) {
                                                                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))) {
                                                                            stockCount = ProductFieldReader.getStockCountText(
                                                                                    ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                                                            ? (NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)
                                                                                            : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0));
                                                                            break stockCountBlock;
                                                                        }
                                                                        AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                        if (appPreferences12 == null) {
                                                                            i_2.i("appPreferences");
                                                                            throw null;
                                                                        }
                                                                        stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                        break stockCountBlock;
                                                                    }
                                                                    AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                    if (appPreferences12 == null) {
                                                                        i_2.i("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                    break stockCountBlock;
                                                                }
                                                                AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                if (appPreferences12 == null) {
                                                                    i_2.i("appPreferences");
                                                                    throw null;
                                                                }
                                                                stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                break stockCountBlock;
                                                            }
                                                            AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                            if (appPreferences12 == null) {
                                                                i_2.i("appPreferences");
                                                                throw null;
                                                            }
                                                            stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                            break stockCountBlock;
                                                        }
                                                    }
                                                    AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                    if (appPreferences10 == null) {
                                                        i_2.i("appPreferences");
                                                        throw null;
                                                    }
                                                    stockCount = String.valueOf(appPreferences10.getStr("Cart_Count"));
                                                }

                                                String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());
                                                AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences10 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                // The unit fields follow the same rule as the other
                                                // half: the selection with several prices, the first
                                                // entry with one, and "" otherwise.
                                                String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                                        : "";

                                                AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences11 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                                        : "";

                                                // Same literals and argument order as the inserts in
                                                // the other half.
                                                orderDb1.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                                        itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                                        strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                                        unitId, unitName));
                                            } else {
                                                // The selected entry has no stock, so no row is
                                                // added. The picker and reload steps still follow.
                                                ProductFieldReader.showSearchToast(activity, "No Stock Available", activity);
                                            }
                                        } else if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt(
                                                (NewProductList) products.get(position), 0)) > 0) {
                                            // This is the single-price path for an empty cart.
                                            // Stock was checked on the first entry, while the
                                            // price, tax, MRP and wholesale fields below come from
                                            // getSelectedListItem.
                                            AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences4 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String wholeSalePrice;
                                            // Same price rule. Price fields come from the
                                            // selection even though stock was checked on the first
                                            // entry.
                                            if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                                                if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    i_2.b(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    i_2.b(wholeSalePrice);
                                                }
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                            }

                                            AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences5 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            Object taxPercent;
                                            // Same tax rule: the base follows WHOLESALE_PRICE, and
                                            // the no-tax case is the String "0".
                                            if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences6 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder));
                                                    taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                                                } else {
                                                    taxPercent = "0";
                                                }
                                            } else {
                                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences6 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder));
                                                    taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                            ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                                                } else {
                                                    taxPercent = "0";
                                                }
                                            }

                                            // No savePriceId in this half. The insert uses
                                            // orderDb1.
                                            OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                                            i_2.b(orderDb1);
                                            String productId = UiHelper.productIdString((NewProductList) products.get(position));
                                            String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                                            String productImage = ((NewProductList) products.get(position)).getProductImage();
                                            i_2.b(productImage);

                                            String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                                            String itemPrice = wholeSalePrice.toString();
                                            String itemWholePrice = wholeSalePrice.toString();
                                            String itemTax = taxPercent.toString();

                                            AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences6 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                                            AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences7 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                                            AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences8 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                                            String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                                            String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                                            String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                                            AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences9 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String stockCount;
                                            // With unchanged reads this ends at getStockCountText
                                            // on the first entry.
                                            stockCountBlock: {
                                                if (appPreferences9.getStr("stockStatus") != null) {
                                                    AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                    if (appPreferences10 == null) {
                                                        i_2.i("appPreferences");
                                                        throw null;
                                                    }
                                                    if (!i_2.a(appPreferences10.getStr("stockStatus"), "")) {
                                                        AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                                        if (appPreferences11 == null) {
                                                            i_2.i("appPreferences");
                                                            throw null;
                                                        }
                                                        if (i_2.a(appPreferences11.getStr("stockStatus"), "1")) {
                                                            if (((NewProductList) products.get(position)).getStock_status() != null
                                                                    && !i_2.a(((NewProductList) products.get(position)).getStock_status(), "")) {
                                                                if (i_2.a(((NewProductList) products.get(position)).getStock_status(), "1")) {
                                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))) {
                                                                        stockCount = ProductFieldReader.getStockCountText(
                                                                                ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                                                        ? (NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                                                        ((NewProductList) products.get(position)).getProductPrice(), holder)
                                                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0));
                                                                        break stockCountBlock;
                                                                    }
                                                                    AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                    if (appPreferences12 == null) {
                                                                        i_2.i("appPreferences");
                                                                        throw null;
                                                                    }
                                                                    stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                    break stockCountBlock;
                                                                }
                                                                AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                                if (appPreferences12 == null) {
                                                                    i_2.i("appPreferences");
                                                                    throw null;
                                                                }
                                                                stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                                break stockCountBlock;
                                                            }
                                                            AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                            if (appPreferences12 == null) {
                                                                i_2.i("appPreferences");
                                                                throw null;
                                                            }
                                                            stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                            break stockCountBlock;
                                                        }
                                                        AppPreferences appPreferences12 = SearchActivity.getAppPreferences(activity);
                                                        if (appPreferences12 == null) {
                                                            i_2.i("appPreferences");
                                                            throw null;
                                                        }
                                                        stockCount = String.valueOf(appPreferences12.getStr("Cart_Count"));
                                                        break stockCountBlock;
                                                    }
                                                }
                                                AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                                if (appPreferences10 == null) {
                                                    i_2.i("appPreferences");
                                                    throw null;
                                                }
                                                stockCount = String.valueOf(appPreferences10.getStr("Cart_Count"));
                                            }

                                            String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());
                                            AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences10 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                                    ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                                    : "";

                                            AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                            if (appPreferences11 == null) {
                                                i_2.i("appPreferences");
                                                throw null;
                                            }
                                            String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                                    ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                                    : "";

                                            // Same literals and argument order as the other
                                            // inserts.
                                            orderDb1.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                                    itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                                    strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                                    unitId, unitName));
                                        } else {
                                            // The first entry has no stock, so no row is added.
                                            // The picker and reload steps still run.
                                            ProductFieldReader.showSearchToast(activity, "No Stock Available", activity);
                                        }
                                    }
                                    // Both stock checks end here, and so does a stock-tracked
                                    // product with an empty price list. In this empty-cart half
                                    // that product also gets no row and no message, and the picker
                                    // and reload steps still run.
                                    break cartBlock;
                                }
                                // Here the product stock_status is set but fails the "1" test. The
                                // product is inserted without a stock check.
                                AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences4 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String wholeSalePrice;
                                // Same price rule as the other paths.
                                if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                        i_2.b(wholeSalePrice);
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                        i_2.b(wholeSalePrice);
                                    }
                                } else {
                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                }

                                AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences5 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                Object taxPercent;
                                // Same tax rule as the other paths.
                                if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                                    AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                    if (appPreferences6 == null) {
                                        i_2.i("appPreferences");
                                        throw null;
                                    }
                                    if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                                    } else {
                                        taxPercent = "0";
                                    }
                                } else {
                                    AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                    if (appPreferences6 == null) {
                                        i_2.i("appPreferences");
                                        throw null;
                                    }
                                    if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                                ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                                    } else {
                                        taxPercent = "0";
                                    }
                                }

                                // No savePriceId in this half. The insert uses orderDb1.
                                OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                                i_2.b(orderDb1);
                                String productId = UiHelper.productIdString((NewProductList) products.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                                String productImage = ((NewProductList) products.get(position)).getProductImage();
                                i_2.b(productImage);

                                String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                                String itemPrice = wholeSalePrice.toString();
                                String itemWholePrice = wholeSalePrice.toString();
                                String itemTax = taxPercent.toString();

                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences6 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                                AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences7 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                                AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences8 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                                String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                                String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                                String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                                AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences9 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                // Cart_Count fills the stock slot, and a missing value becomes
                                // "null".
                                String stockCount = String.valueOf(appPreferences9.getStr("Cart_Count"));
                                String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());

                                AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences10 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                        : "";

                                AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences11 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                        : "";

                                // Same literals and argument order as the other inserts.
                                orderDb1.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                        itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                        strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                        unitId, unitName));
                                break cartBlock;
                            }
                            // Here the product stock_status is null or tests as "". The product is
                            // inserted without a stock check.
                            AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences4 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String wholeSalePrice;
                            // Same price rule as the other paths.
                            if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                                if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                    i_2.b(wholeSalePrice);
                                } else {
                                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                    i_2.b(wholeSalePrice);
                                }
                            } else {
                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                            }

                            AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences5 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            Object taxPercent;
                            // Same tax rule as the other paths.
                            if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences6 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder));
                                    taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                                } else {
                                    taxPercent = "0";
                                }
                            } else {
                                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                                if (appPreferences6 == null) {
                                    i_2.i("appPreferences");
                                    throw null;
                                }
                                if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                        && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                        && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder));
                                    taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                            ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                                } else {
                                    taxPercent = "0";
                                }
                            }

                            OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                            i_2.b(orderDb1);
                            String productId = UiHelper.productIdString((NewProductList) products.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                            String productImage = ((NewProductList) products.get(position)).getProductImage();
                            i_2.b(productImage);

                            String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                            String itemPrice = wholeSalePrice.toString();
                            String itemWholePrice = wholeSalePrice.toString();
                            String itemTax = taxPercent.toString();

                            AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences6 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                            AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences7 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                            AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences8 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                            String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                            String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                            String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                            AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences9 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            // Cart_Count fills the stock slot. The stock_status on the next line
                            // may come out as "null" or "".
                            String stockCount = String.valueOf(appPreferences9.getStr("Cart_Count"));
                            String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());

                            AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences10 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                    ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                    : "";

                            AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences11 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                    ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                    : "";

                            // Same literals and argument order as the other inserts.
                            orderDb1.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                    itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                    strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                    unitId, unitName));
                            break cartBlock;
                        }
                        // Here the stockStatus preference is set but fails the "1" test, so there
                        // is no stock check for any product.
                        AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences4 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String wholeSalePrice;
                        // Same price rule as the other paths.
                        if (i_2.a(appPreferences4.getStr("WHOLESALE_PRICE"), "1")) {
                            if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                    && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                i_2.b(wholeSalePrice);
                            } else {
                                wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                                i_2.b(wholeSalePrice);
                            }
                        } else {
                            wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                        }

                        AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences5 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        Object taxPercent;
                        // Same tax rule as the other paths.
                        if (i_2.a(appPreferences5.getStr("WHOLESALE_PRICE"), "1")) {
                            AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences6 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                    && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                    && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder));
                                taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                            } else {
                                taxPercent = "0";
                            }
                        } else {
                            AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                            if (appPreferences6 == null) {
                                i_2.i("appPreferences");
                                throw null;
                            }
                            if (i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                    && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                                    && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                    ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder));
                                taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                        ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                            } else {
                                taxPercent = "0";
                            }
                        }

                        OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                        i_2.b(orderDb1);
                        String productId = UiHelper.productIdString((NewProductList) products.get(position));
                        String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                        String productImage = ((NewProductList) products.get(position)).getProductImage();
                        i_2.b(productImage);

                        String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                        String itemPrice = wholeSalePrice.toString();
                        String itemWholePrice = wholeSalePrice.toString();
                        String itemTax = taxPercent.toString();

                        AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences6 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String taxValue = i_2.a(appPreferences6.getStr("PRODUCT_TAX_STATUS"), "1")
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                        AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences7 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String mrpPrice = i_2.a(appPreferences7.getStr("MRP_PRICE_STATUS"), "1")
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                        AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences8 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String wholePrice = i_2.a(appPreferences8.getStr("WHOLESALE_PRICE_STATUS"), "1")
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                        String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                        String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                        String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                        AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences9 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        // Cart_Count fills the stock slot, and a missing value becomes "null".
                        String stockCount = String.valueOf(appPreferences9.getStr("Cart_Count"));
                        String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());

                        AppPreferences appPreferences10 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences10 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String unitId = i_2.a(appPreferences10.getStr("unitStatus"), "1")
                                && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                                : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                : "";

                        AppPreferences appPreferences11 = SearchActivity.getAppPreferences(activity);
                        if (appPreferences11 == null) {
                            i_2.i("appPreferences");
                            throw null;
                        }
                        String unitName = i_2.a(appPreferences11.getStr("unitStatus"), "1")
                                && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                                ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                                ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                                : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                                : "";

                        // Same literals and argument order as the other inserts.
                        orderDb1.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                                itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                                strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                                unitId, unitName));
                        break cartBlock;
                    }
                }
                // Here the stockStatus preference is null or tests as "". The product is inserted
                // without a stock check.
                AppPreferences appPreferences2 = SearchActivity.getAppPreferences(activity);
                if (appPreferences2 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String wholeSalePrice;
                // Same price rule as the other paths.
                if (i_2.a(appPreferences2.getStr("WHOLESALE_PRICE"), "1")) {
                    if (((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                        i_2.b(wholeSalePrice);
                    } else {
                        wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                        i_2.b(wholeSalePrice);
                    }
                } else {
                    wholeSalePrice = ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductPrice();
                }

                AppPreferences appPreferences3 = SearchActivity.getAppPreferences(activity);
                if (appPreferences3 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                Object taxPercent;
                // Same tax rule as the other paths.
                if (i_2.a(appPreferences3.getStr("WHOLESALE_PRICE"), "1")) {
                    AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                    if (appPreferences4 == null) {
                        i_2.i("appPreferences");
                        throw null;
                    }
                    if (i_2.a(appPreferences4.getStr("PRODUCT_TAX_STATUS"), "1")
                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                        float wholeSaleValue = ProductFieldReader.parseWholeSalePrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder), wholeSaleValue) / 100;
                    } else {
                        taxPercent = "0";
                    }
                } else {
                    AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                    if (appPreferences4 == null) {
                        i_2.i("appPreferences");
                        throw null;
                    }
                    if (i_2.a(appPreferences4.getStr("PRODUCT_TAX_STATUS"), "1")
                            && ((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax() != null
                            && !i_2.a(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                            ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                        float productPriceValue = ProductFieldReader.parseProductPrice((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder));
                        taxPercent = ProductFieldReader.parseTaxAmount((NewProductPrice) ProductFieldReader.getSelectedListItem(
                                ((NewProductList) products.get(position)).getProductPrice(), holder), productPriceValue) / 100;
                    } else {
                        taxPercent = "0";
                    }
                }

                OrderPlaceDbHelper orderDb1 = (OrderPlaceDbHelper) host.cartStore;
                i_2.b(orderDb1);
                String productId = UiHelper.productIdString((NewProductList) products.get(position));
                String categoryId = UiHelper.categoryIdString((NewProductList) products.get(position));
                String productImage = ((NewProductList) products.get(position)).getProductImage();
                i_2.b(productImage);

                String itemName = ProductFieldReader.getProductName((NewProductList) products.get(position), wholeSalePrice);
                String itemPrice = wholeSalePrice.toString();
                String itemWholePrice = wholeSalePrice.toString();
                String itemTax = taxPercent.toString();

                AppPreferences appPreferences4 = SearchActivity.getAppPreferences(activity);
                if (appPreferences4 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String taxValue = i_2.a(appPreferences4.getStr("PRODUCT_TAX_STATUS"), "1")
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";

                AppPreferences appPreferences5 = SearchActivity.getAppPreferences(activity);
                if (appPreferences5 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String mrpPrice = i_2.a(appPreferences5.getStr("MRP_PRICE_STATUS"), "1")
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";

                AppPreferences appPreferences6 = SearchActivity.getAppPreferences(activity);
                if (appPreferences6 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String wholePrice = i_2.a(appPreferences6.getStr("WHOLESALE_PRICE_STATUS"), "1")
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";

                String optionValue = (String) ProductFieldReader.getSelectedItem(holder, optionValues, "get(...)");
                String strengthValue = (String) ProductFieldReader.getSelectedItem(holder, strengthValues, "get(...)");
                String roomValue = (String) ProductFieldReader.getSelectedItem(holder, roomValues, "get(...)");

                AppPreferences appPreferences7 = SearchActivity.getAppPreferences(activity);
                if (appPreferences7 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                // Cart_Count fills the stock slot. The unchecked stock_status on the next line may
                // become "null".
                String stockCount = String.valueOf(appPreferences7.getStr("Cart_Count"));
                String stockStatus = String.valueOf(((NewProductList) products.get(position)).getStock_status());

                AppPreferences appPreferences8 = SearchActivity.getAppPreferences(activity);
                if (appPreferences8 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String unitId = i_2.a(appPreferences8.getStr("unitStatus"), "1")
                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitId())
                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                        : "";

                AppPreferences appPreferences9 = SearchActivity.getAppPreferences(activity);
                if (appPreferences9 == null) {
                    i_2.i("appPreferences");
                    throw null;
                }
                String unitName = i_2.a(appPreferences9.getStr("unitStatus"), "1")
                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) products.get(position))
                        ? ProductFieldReader.countProductPrices((NewProductList) products.get(position)) > 1
                        ? String.valueOf(((NewProductPrice) ProductFieldReader.getSelectedListItem(
                        ((NewProductList) products.get(position)).getProductPrice(), holder)).getUnitName())
                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) products.get(position), 0))
                        : "";

                // Same literals and argument order as the other inserts.
                orderDb1.insertOrder(new OrderProducts(productId, categoryId, productImage, itemName, itemPrice,
                        itemWholePrice, itemTax, taxValue, mrpPrice, wholePrice, quantityText, optionValue,
                        strengthValue, "0", roomValue, "0", "1", stockCount, stockStatus, "0", "0", "0",
                        unitId, unitName));
            }
        }

        AppPreferences appPreferences1 = SearchActivity.getAppPreferences(activity);
        if (appPreferences1 == null) {
            i_2.i("appPreferences");
            throw null;
        }
        // This shows whichever picker the same quantityStatus test chose at the start; 0 and 8 are
        // View.VISIBLE and View.GONE. It runs on every path, including the no-stock and
        // empty-price ones.
        if (i_2.a(appPreferences1.getStr("quantityStatus"), "0")) {
            holder.getQuantityPicker().setVisibility(0);
            holder.getDiscountPicker().setVisibility(8);
        } else {
            holder.getQuantityPicker().setVisibility(8);
            holder.getDiscountPicker().setVisibility(0);
        }

        // The total text is hidden and the product list is reloaded after every attempt, whether
        // or not a row was inserted.
        holder.getTotalText().setVisibility(8);
        SearchActivity.reloadProducts(activity);
    }
}
