package app.cart;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.dialog.ProductListFragment;
import app.billing.dialog.ProductViewHolder;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import app.data.OrderPlaceDbHelper;
import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import app.cart.listeners.ProductFieldReader;
import app.nav.UiHelper;
import ui.DialogHelper;

import java.util.ArrayList;

/**
 * This Adapter is used to display the product list.
 */
public final class CartAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final Object owner;
    public final Context context;
    public final ArrayList products;
    public Object cart;
    public Object state;

    /**
     * Handles the done action (6) of the quantity field: checks the entered quantity against the
     * available stock, then removes the product from the cart or stores it there.
     */
    public static final boolean handleDoneAction(AppCompatEditText appCompatEditText, ProductListFragment productListFragment, CartAdapter cartAdapter, int position, ProductViewHolder productNewPriceViewHolder, NewProductList productNewListResponse, ArrayList productWholeSalePriceIds, ArrayList productsMrpPrice, ArrayList productsWholeSalePrice, Dialog quantityDialog, int actionId) {
        // All reads below go through this adapter's list, so position must be a valid index into
        // it when the action fires.
        ArrayList arrayList = cartAdapter.products;

        // 6 is the value of the Android done action for a text field.
        if (actionId != 6) {
            return false;
        }
        String content;
        // An empty field never reaches Float.parseFloat; it falls through to the "Please enter
        // value" message at the end instead.
        if (DialogHelper.textLength(appCompatEditText) > 0) {

            // Fallback for the wholesale field of the cart row when the WHOLESALE_PRICE_STATUS
            // preference is not "1".
            String wholeSaleValue = "0";
            NewProductPrice itemList;

            // Text that is not a number makes each later Float.parseFloat throw
            // NumberFormatException; only emptiness is checked first.
            content = String.valueOf(appCompatEditText.getText());
            // Per-price stock limits apply only when this preference is non-null, non-empty and
            // "1". In every other case the Cart_Count preference is the upper limit.
            String stockStatus = UiHelper.getPreferenceValue(productListFragment, "stockStatus");

            // A null or empty stockStatus preference goes straight to the Cart_Count check at the
            // outer else.
            if (stockStatus != null && !UiHelper.preferenceEquals(productListFragment, "stockStatus", "")) {

                // A stockStatus other than "1" also uses the Cart_Count limit, in the else branch
                // below.
                if (UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) {
                    //logic for out of stock and add to cart
                    if (((NewProductList) arrayList.get(position)).getStock_status() != null &&
                            !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) {

                        // Only a product whose own stock_status is "1" is checked against its
                        // per-price stock. Any other non-empty value uses Cart_Count.
                        if (Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) {

                            // A product with no prices cannot be checked per price, so it falls
                            // back to the Cart_Count limit.
                            if (!ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position))) {

                                // here condition means check if the product has different price then do logics
                                if (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1) {

                                    // With several prices, the stock limit comes from the price
                                    // the holder currently has selected, not from the first one.
                                    itemList = (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);

                                    // Here Check The valid qty
                                    if (ProductFieldReader.getStockQuantity(itemList) <= 0) {
                                        HostActivity activity = productListFragment.getHostActivity();
                                        ProductListFragment.showCustomToast(productListFragment, new Toast(activity), "No Stock Available", productListFragment.getHostActivity());
                                        return true;
                                    }

                                    // The negated form also rejects NaN, because every comparison
                                    // with NaN is false.
                                    if (!(Float.parseFloat(content) <= ProductFieldReader.getStockQuantity(itemList))) {

                                        // Clamps the picker to the available stock so the shown
                                        // value stays within range. Nothing is written to the cart
                                        // on this path.
                                        productNewPriceViewHolder.getQuantityPicker().setValue(ProductFieldReader.getStockQuantity(itemList));

                                        HostActivity activity = (HostActivity) productListFragment.getHostActivity();
                                        // The non-breaking space keeps the label and the number on
                                        // one line in the toast.
                                        ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockQuantity(itemList)), productListFragment.getHostActivity());
                                        return true;
                                    }

                                    // A quantity of exactly 0 means the item is removed from the
                                    // cart, not stored with zero quantity.
                                    if (Float.parseFloat(content) == 0.0f) {


                                        // The picker is reset to 0 before the cart row is removed.
                                        productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDbHelper);
                                        String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                                        String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                                        NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                                        // The lookup uses the first price, while the removal below
                                        // uses the selected price. A result of 0 means nothing to
                                        // remove, and the cart stays untouched.
                                        int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                                        if (priceCount != 0) {

                                            // Delete the Cart Values using product_id
                                            OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                            Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                            String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                            itemList = (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                            // Removal is keyed by the product id and the selected
                                            // price entry.
                                            ProductFieldReader.removeFromCart(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                                        }

                                        // Here For On Qty Add Button Visible
                                        UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                                    } else {
                                        //Here Some Qty Added And Insert Values In DbHelperTable
                                        productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                        // The id used for the cart lookup comes through getItemAt
                                        // with the cart helper. The row's own id is read again
                                        // further down for the stored record.
                                        String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                                        Intrinsics.checkNotNull(arrayList.get(position));

                                        int priceCount = ProductFieldReader.findInCart(
                                                (NewProductList) arrayList.get(position),
                                                orderPlaceDbHelper,
                                                productIdTxt);

                                        // The record is built and inserted only when findInCart
                                        // returns non-zero. On 0 the picker keeps the new value,
                                        // but the cart is not written.
                                        if (priceCount != 0) {

                                            String wholeSalePrice;
                                            // With wholesale pricing on, the wholesale price is
                                            // used unless it is null or exactly "0.00"; then the
                                            // regular product price replaces it. The match is on
                                            // the exact text, so "0" or "0.0" still count as a
                                            // wholesale price.
                                            if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                }
                                            } else {
                                                // Without wholesale pricing, the price comes from
                                                // productNewListResponse rather than from the
                                                // adapter's list entry. Both are expected to
                                                // describe the same product.
                                                wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                            }

                                            // obj is either a Float tax amount or the String "0".
                                            // It is only ever used through toString(), giving, for
                                            // example, "10.0" against "0".
                                            Object obj;
                                            float f;
                                            if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                                // Tax is computed only when PRODUCT_TAX_STATUS is
                                                // "1" and the selected price carries a tax other
                                                // than null or "0.00". Otherwise the stored tax
                                                // amount is "0".
                                                if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                        ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                                    f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                                    // The result of applyTax is divided by 100. For
                                                    // example, a result of 1000.0 stores a tax amount of
                                                    // 10.0.
                                                    obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                                } else {
                                                    obj = "0";
                                                }

                                            } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                    ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                                // The same tax rule as the wholesale branch, but
                                                // based on the regular product price.
                                                f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                                obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                            } else {
                                                obj = "0";
                                            }

                                            // Get the OrderPlaceDbHelper Object
                                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                            Intrinsics.checkNotNull(dbHelper);

                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                            // The selling price is always the same string as the
                                            // unit price chosen above, so both columns of the
                                            // record carry the same value.
                                            String sellingPrice = wholeSalePrice;
                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                            String productShortDescVal = (ProductFieldReader.buildShortDescription(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                            // The record arguments are positional; their order
                                            // must match the OrderProducts constructor exactly,
                                            // and several slots are fixed at "0" or "1".
                                            OrderProducts itemApp = new OrderProducts(
                                                    productIdCheckDBHelper, // Get Id From ProductId
                                                    categoryIdProductDBHelper,
                                                    productImageVal,
                                                    productShortDescVal,
                                                    wholeSalePrice.toString(),
                                                    sellingPrice.toString(),
                                                    obj.toString(),
                                                    UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                                    UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                                    UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                                    content,
                                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                                    "0",
                                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                                    "0",
                                                    "1",
                                                    (UiHelper.getPreferenceValue(productListFragment, "stockStatus") != null && !(UiHelper.preferenceEquals(productListFragment, "stockStatus", "") ||
                                                            (!UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) || (ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position))))) ? ProductFieldReader.stockQuantityText(ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                                    String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                                    "0",
                                                    "0",
                                                    "0",
                                                    ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.unitIdText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                                    ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.unitNameText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            // Insertion is keyed by the selected price entry, so
                                            // each selected price of a product gets its own cart
                                            // entry.
                                            ProductFieldReader.insertIntoCart(
                                                    (NewProductPrice) UiHelper.getSelectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                                    dbHelper,
                                                    itemApp,
                                                    productIdProductPriceValAppell
                                            );


                                        }


                                        // Here For On Qty Add Button gone And Add Qty Group Button Visible
                                        UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);


                                    }
                                    // Totals are recalculated after every accepted change, before
                                    // the dialog closes.
                                    ProductListFragment.updateTotals(productListFragment);
                                    // The dialog is dismissed only if it is still showing; the
                                    // return value is true either way.
                                    if (quantityDialog.isShowing()) {
                                        quantityDialog.dismiss();
                                        return true;
                                    }
                                    return true;
                                }


                                // Here the product has a single product price
                                if (ProductFieldReader.getStockQuantity((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) <= 0) {
                                    HostActivity activity = productListFragment.getHostActivity();
                                    ProductListFragment.showCustomToast(productListFragment, new Toast(activity), "No Stock Available", productListFragment.getHostActivity());
                                    return true;
                                }

                                // The limit test uses the first price, while the picker and toast
                                // below read the selected price.
                                if (!(Float.parseFloat(content) <= ProductFieldReader.getStockQuantity((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)))) {

                                    productNewPriceViewHolder.getQuantityPicker().setValue(ProductFieldReader.getStockQuantity((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)));

                                    HostActivity activity = (HostActivity) productListFragment.getHostActivity();
                                    ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockQuantity((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder))), productListFragment.getHostActivity());
                                    return true;
                                }

                                // Removes the item when the quantity is 0, as in the multi-price
                                // path.
                                if (Float.parseFloat(content) == 0.0f) {


                                    productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper);
                                    String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                                    String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                                    NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                                    int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                                    if (priceCount != 0) {

                                        // Delete the Cart Values using product_id
                                        OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                        String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                        itemList = (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                        ProductFieldReader.removeFromCart(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                                    }

                                    // Here For On Qty Add Button Visible
                                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                                } else {
                                    //Here Some Qty Added And Insert Values In DbHelperTable
                                    productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    // The insert below follows the same rules as the multi-price
                                    // path; see the comments there.
                                    String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                                    Intrinsics.checkNotNull(arrayList.get(position));

                                    int priceCount = ProductFieldReader.findInCart(
                                            (NewProductList) arrayList.get(position),
                                            orderPlaceDbHelper,
                                            productIdTxt);

                                    if (priceCount != 0) {

                                        String wholeSalePrice;
                                        // With wholesale pricing on, the wholesale price is used
                                        // unless it is null or "0.00".
                                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            }
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                        }

                                        Object obj;
                                        float f;
                                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                            // The tax amount is the applyTax result divided by
                                            // 100, or "0" when tax does not apply.
                                            if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                    ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                                f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                                obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                            } else {
                                                obj = "0";
                                            }

                                        } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                            f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                            obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                        } else {
                                            obj = "0";
                                        }

                                        // Get the OrderPlaceDbHelper Object
                                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(dbHelper);

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                        String sellingPrice = wholeSalePrice;
                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                        String productShortDescVal = (ProductFieldReader.buildShortDescription(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                        // The same positional record layout as in the multi-price
                                        // path.
                                        OrderProducts itemApp = new OrderProducts(
                                                productIdCheckDBHelper, // Get Id From ProductId
                                                categoryIdProductDBHelper,
                                                productImageVal,
                                                productShortDescVal,
                                                wholeSalePrice.toString(),
                                                sellingPrice.toString(),
                                                obj.toString(),
                                                UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                                UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                                UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                                content,
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                                "0",
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                                "0",
                                                "1",
                                                (UiHelper.getPreferenceValue(productListFragment, "stockStatus") != null && !(UiHelper.preferenceEquals(productListFragment, "stockStatus", "") ||
                                                        (!UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) || (ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position))))) ? ProductFieldReader.stockQuantityText(ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                                String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                                "0",
                                                "0",
                                                "0",
                                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.unitIdText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.unitNameText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        ProductFieldReader.insertIntoCart(
                                                (NewProductPrice) UiHelper.getSelectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                                dbHelper,
                                                itemApp,
                                                productIdProductPriceValAppell
                                        );


                                    }


                                    // Here For On Qty Add Button gone And Add Qty Group Button Visible
                                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);


                                }

                                // Totals are updated whether the item was removed or inserted.
                                ProductListFragment.updateTotals(productListFragment);

                                if (quantityDialog.isShowing()) {
                                    quantityDialog.dismiss();
                                    return true;
                                }

                            } else {

                                // Here the quantity is checked against the stored cart count
                                if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                                    NumberFloatPicker picker = productNewPriceViewHolder.getQuantityPicker();
                                    AppPreferences preferences = productListFragment.getAppPreferences();
                                    Intrinsics.checkNotNull(preferences);
                                    // Both checkNotNull calls throw NullPointerException if the
                                    // preferences or the Cart_Count entry is missing. A
                                    // non-numeric Cart_Count makes parseFloat throw.
                                    String cartCount = preferences.getStr("Cart_Count");
                                    Intrinsics.checkNotNull(cartCount);
                                    // Clamps the picker to the Cart_Count limit. Nothing is
                                    // written to the cart.
                                    picker.setValue(Float.parseFloat(cartCount));
                                    HostActivity activity = productListFragment.getHostActivity();
                                    ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                                    return true;
                                }

                                // A quantity of 0 removes the item, keyed the same way as in the
                                // stock paths.
                                if (Float.parseFloat(content) == 0.0f) {


                                    productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper);
                                    String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                                    String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                                    NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                                    int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                                    if (priceCount != 0) {

                                        // Delete the Cart Values using product_id
                                        OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                        String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                        itemList = (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                        ProductFieldReader.removeFromCart(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                                    }

                                    // Here For On Qty Add Button Visible
                                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                                } else {
                                    //Here Some Qty Added And Insert Values In DbHelperTable
                                    productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    // From here the insert follows the same rules as the stock
                                    // paths.
                                    String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                                    Intrinsics.checkNotNull(arrayList.get(position));

                                    int priceCount = ProductFieldReader.findInCart(
                                            (NewProductList) arrayList.get(position),
                                            orderPlaceDbHelper,
                                            productIdTxt);

                                    if (priceCount != 0) {

                                        String wholeSalePrice;
                                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            }
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                        }

                                        Object obj;
                                        float f;
                                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                            if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                    ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                                f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                                obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                            } else {
                                                obj = "0";
                                            }

                                        } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                            f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                            obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                        } else {
                                            obj = "0";
                                        }

                                        // Get the OrderPlaceDbHelper Object
                                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(dbHelper);

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                        String sellingPrice = wholeSalePrice;
                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                        String productShortDescVal = (ProductFieldReader.buildShortDescription(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                        // The same positional record layout; the stock column
                                        // falls back to Cart_Count here because the product has no
                                        // prices.
                                        OrderProducts itemApp = new OrderProducts(
                                                productIdCheckDBHelper, // Get Id From ProductId
                                                categoryIdProductDBHelper,
                                                productImageVal,
                                                productShortDescVal,
                                                wholeSalePrice.toString(),
                                                sellingPrice.toString(),
                                                obj.toString(),
                                                UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                                UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                                UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                                content,
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                                "0",
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                                "0",
                                                "1",
                                                (UiHelper.getPreferenceValue(productListFragment, "stockStatus") != null && !(UiHelper.preferenceEquals(productListFragment, "stockStatus", "") ||
                                                        (!UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) || (ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position))))) ? ProductFieldReader.stockQuantityText(ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                                String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                                "0",
                                                "0",
                                                "0",
                                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.unitIdText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.unitNameText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        ProductFieldReader.insertIntoCart(
                                                (NewProductPrice) UiHelper.getSelectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                                dbHelper,
                                                itemApp,
                                                productIdProductPriceValAppell
                                        );


                                    }


                                    // Here For On Qty Add Button gone And Add Qty Group Button Visible
                                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                                }

                                // Totals are refreshed before the dialog is closed.
                                ProductListFragment.updateTotals(productListFragment);
                                if (quantityDialog.isShowing()) {
                                    quantityDialog.dismiss();
                                    return true;
                                }

                            }
                        } else {


                            // A product stock_status other than "1" limits the quantity by
                            // Cart_Count.
                            if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                                NumberFloatPicker picker = productNewPriceViewHolder.getQuantityPicker();
                                AppPreferences preferences = productListFragment.getAppPreferences();
                                Intrinsics.checkNotNull(preferences);
                                String cartCount = preferences.getStr("Cart_Count");
                                Intrinsics.checkNotNull(cartCount);
                                picker.setValue(Float.parseFloat(cartCount));
                                HostActivity activity = productListFragment.getHostActivity();
                                ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                                return true;
                            }

                            // A quantity of 0 removes the item from the cart.
                            if (Float.parseFloat(content) == 0.0f) {


                                productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDbHelper);
                                String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                                String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                                NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                                int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                                if (priceCount != 0) {

                                    // Delete the Cart Values using product_id
                                    OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                    Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                    String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                    itemList = (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                    ProductFieldReader.removeFromCart(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                                }

                                // Here For On Qty Add Button Visible
                                UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                            } else {
                                //Here Some Qty Added And Insert Values In DbHelperTable
                                productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                // The insert below follows the same price and tax rules as above.
                                String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                                Intrinsics.checkNotNull(arrayList.get(position));

                                int priceCount = ProductFieldReader.findInCart(
                                        (NewProductList) arrayList.get(position),
                                        orderPlaceDbHelper,
                                        productIdTxt);

                                if (priceCount != 0) {

                                    String wholeSalePrice;
                                    if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                            Intrinsics.checkNotNull(wholeSalePrice);
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                            Intrinsics.checkNotNull(wholeSalePrice);
                                        }
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                    }

                                    Object obj;
                                    float f;
                                    if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                        if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                            f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                            obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                        } else {
                                            obj = "0";
                                        }

                                    } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                            ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                            !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                        f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                        obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                    } else {
                                        obj = "0";
                                    }

                                    // Get the OrderPlaceDbHelper Object
                                    OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    Intrinsics.checkNotNull(dbHelper);

                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                    String sellingPrice = wholeSalePrice;
                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                    String productShortDescVal = (ProductFieldReader.buildShortDescription(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                    // The same positional record layout as above.
                                    OrderProducts itemApp = new OrderProducts(
                                            productIdCheckDBHelper, // Get Id From ProductId
                                            categoryIdProductDBHelper,
                                            productImageVal,
                                            productShortDescVal,
                                            wholeSalePrice.toString(),
                                            sellingPrice.toString(),
                                            obj.toString(),
                                            UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                            UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                            UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                            content,
                                            (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                            (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                            "0",
                                            (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                            "0",
                                            "1",
                                            (UiHelper.getPreferenceValue(productListFragment, "stockStatus") != null && !(UiHelper.preferenceEquals(productListFragment, "stockStatus", "") ||
                                                    (!UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) || (ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position))))) ? ProductFieldReader.stockQuantityText(ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                            String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                            "0",
                                            "0",
                                            "0",
                                            ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.unitIdText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                            ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.unitNameText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    ProductFieldReader.insertIntoCart(
                                            (NewProductPrice) UiHelper.getSelectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                            dbHelper,
                                            itemApp,
                                            productIdProductPriceValAppell
                                    );


                                }


                                // Here For On Qty Add Button gone And Add Qty Group Button Visible
                                UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                            }

                            // Totals are refreshed after the change.
                            ProductListFragment.updateTotals(productListFragment);
                            if (quantityDialog.isShowing()) {
                                quantityDialog.dismiss();
                                return true;
                            }

                        }
                    } else {

                        // A null or empty product stock_status also limits the quantity by
                        // Cart_Count.
                        if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                            NumberFloatPicker picker = productNewPriceViewHolder.getQuantityPicker();
                            AppPreferences preferences = productListFragment.getAppPreferences();
                            Intrinsics.checkNotNull(preferences);
                            String cartCount = preferences.getStr("Cart_Count");
                            Intrinsics.checkNotNull(cartCount);
                            picker.setValue(Float.parseFloat(cartCount));
                            HostActivity activity = productListFragment.getHostActivity();
                            ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                            return true;
                        }

                        // A quantity of 0 removes the item from the cart.
                        if (Float.parseFloat(content) == 0.0f) {


                            productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                            OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper);
                            String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                            String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                            NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                            int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                            if (priceCount != 0) {

                                // Delete the Cart Values using product_id
                                OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                itemList = (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                ProductFieldReader.removeFromCart(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                            }

                            // Here For On Qty Add Button Visible
                            UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                        } else {
                            //Here Some Qty Added And Insert Values In DbHelperTable
                            productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                            OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                            // The insert below follows the same price and tax rules as above.
                            String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                            Intrinsics.checkNotNull(arrayList.get(position));

                            int priceCount = ProductFieldReader.findInCart(
                                    (NewProductList) arrayList.get(position),
                                    orderPlaceDbHelper,
                                    productIdTxt);

                            if (priceCount != 0) {

                                String wholeSalePrice;
                                if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                    if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                            !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                        Intrinsics.checkNotNull(wholeSalePrice);
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                        Intrinsics.checkNotNull(wholeSalePrice);
                                    }
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                }

                                Object obj;
                                float f;
                                if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                    if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                            ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                            !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                        f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                        obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                    } else {
                                        obj = "0";
                                    }

                                } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                        ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                    f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                    obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                } else {
                                    obj = "0";
                                }

                                // Get the OrderPlaceDbHelper Object
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                Intrinsics.checkNotNull(dbHelper);

                                Intrinsics.checkNotNull(arrayList.get(position));
                                String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                Intrinsics.checkNotNull(arrayList.get(position));
                                String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                String sellingPrice = wholeSalePrice;
                                Intrinsics.checkNotNull(arrayList.get(position));
                                String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                String productShortDescVal = (ProductFieldReader.buildShortDescription(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                // Here the stock column tests the product's stock_status instead
                                // of the stockStatus preference being non-null and non-empty.
                                OrderProducts itemApp = new OrderProducts(
                                        productIdCheckDBHelper, // Get Id From ProductId
                                        categoryIdProductDBHelper,
                                        productImageVal,
                                        productShortDescVal,
                                        wholeSalePrice.toString(),
                                        sellingPrice.toString(),
                                        obj.toString(),
                                        UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                        UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                        UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                        content,
                                        (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                        (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                        "0",
                                        (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                        "0",
                                        "1",
                                        (((NewProductList) arrayList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "") &&
                                                UiHelper.preferenceEquals(productListFragment, "stockStatus", "1") && !ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position))) ? ProductFieldReader.stockQuantityText(ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                        String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                        "0",
                                        "0",
                                        "0",
                                        ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.unitIdText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                        ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.unitNameText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                Intrinsics.checkNotNull(arrayList.get(position));
                                String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                Intrinsics.checkNotNull(arrayList.get(position));
                                ProductFieldReader.insertIntoCart(
                                        (NewProductPrice) UiHelper.getSelectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                        dbHelper,
                                        itemApp,
                                        productIdProductPriceValAppell
                                );

                            }


                            // Here For On Qty Add Button gone And Add Qty Group Button Visible
                            UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                        }

                        // Totals are refreshed after the change.
                        ProductListFragment.updateTotals(productListFragment);
                        if (quantityDialog.isShowing()) {
                            quantityDialog.dismiss();
                            return true;
                        }

                    }
                } else {

                    // A stockStatus preference other than "1" limits the quantity by Cart_Count
                    // for every product.
                    if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                        NumberFloatPicker picker = productNewPriceViewHolder.getQuantityPicker();
                        AppPreferences preferences = productListFragment.getAppPreferences();
                        Intrinsics.checkNotNull(preferences);
                        String cartCount = preferences.getStr("Cart_Count");
                        Intrinsics.checkNotNull(cartCount);
                        picker.setValue(Float.parseFloat(cartCount));
                        HostActivity activity = productListFragment.getHostActivity();
                        ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                        return true;
                    }

                    // A quantity of 0 removes the item from the cart.
                    if (Float.parseFloat(content) == 0.0f) {


                        productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper);
                        String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                        String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                        NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                        int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                        if (priceCount != 0) {

                            // Delete the Cart Values using product_id
                            OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                            Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                            String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                            itemList = (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                            ProductFieldReader.removeFromCart(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                        }

                        // Here For On Qty Add Button Visible
                        UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                    } else {
                        //Here Some Qty Added And Insert Values In DbHelperTable
                        productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                        // The insert below follows the same price and tax rules as above.
                        String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                        Intrinsics.checkNotNull(arrayList.get(position));

                        int priceCount = ProductFieldReader.findInCart(
                                (NewProductList) arrayList.get(position),
                                orderPlaceDbHelper,
                                productIdTxt);

                        if (priceCount != 0) {

                            String wholeSalePrice;
                            if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                }
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                            }

                            Object obj;
                            float f;
                            if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                        ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                    f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                    obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                } else {
                                    obj = "0";
                                }

                            } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                    ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                            } else {
                                obj = "0";
                            }

                            // Get the OrderPlaceDbHelper Object
                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                            Intrinsics.checkNotNull(dbHelper);

                            Intrinsics.checkNotNull(arrayList.get(position));
                            String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                            Intrinsics.checkNotNull(arrayList.get(position));
                            String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                            String sellingPrice = wholeSalePrice;
                            Intrinsics.checkNotNull(arrayList.get(position));
                            String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                            String productShortDescVal = (ProductFieldReader.buildShortDescription(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                            // The same positional record layout as above.
                            OrderProducts itemApp = new OrderProducts(
                                    productIdCheckDBHelper, // Get Id From ProductId
                                    categoryIdProductDBHelper,
                                    productImageVal,
                                    productShortDescVal,
                                    wholeSalePrice.toString(),
                                    sellingPrice.toString(),
                                    obj.toString(),
                                    UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                    UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                    UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                    content,
                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                    "0",
                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                    "0",
                                    "1",
                                    (((NewProductList) arrayList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "") &&
                                            UiHelper.preferenceEquals(productListFragment, "stockStatus", "1") && !ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position))) ? ProductFieldReader.stockQuantityText(ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                    String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                    "0",
                                    "0",
                                    "0",
                                    ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.unitIdText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                    ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.unitNameText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                            Intrinsics.checkNotNull(arrayList.get(position));
                            String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                            Intrinsics.checkNotNull(arrayList.get(position));
                            ProductFieldReader.insertIntoCart(
                                    (NewProductPrice) UiHelper.getSelectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                    dbHelper,
                                    itemApp,
                                    productIdProductPriceValAppell
                            );

                        }


                        // Here For On Qty Add Button gone And Add Qty Group Button Visible
                        UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                    }

                    // Totals are refreshed after the change.
                    ProductListFragment.updateTotals(productListFragment);
                    if (quantityDialog.isShowing()) {
                        quantityDialog.dismiss();
                        return true;
                    }

                }
            } else {

                // A null or empty stockStatus preference limits the quantity by Cart_Count.
                if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                    NumberFloatPicker picker = productNewPriceViewHolder.getQuantityPicker();
                    AppPreferences preferences = productListFragment.getAppPreferences();
                    Intrinsics.checkNotNull(preferences);
                    String cartCount = preferences.getStr("Cart_Count");
                    Intrinsics.checkNotNull(cartCount);
                    picker.setValue(Float.parseFloat(cartCount));
                    HostActivity activity = productListFragment.getHostActivity();
                    ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                    return true;
                }

                // A quantity of 0 removes the item from the cart.
                if (Float.parseFloat(content) == 0.0f) {


                    productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper);
                    String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                    String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                    NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                    int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                    if (priceCount != 0) {

                        // Delete the Cart Values using product_id
                        OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                        Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                        String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                        itemList = (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                        ProductFieldReader.removeFromCart(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                    }

                    // Here For On Qty Add Button Visible
                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                } else {
                    //Here Some Qty Added And Insert Values In DbHelperTable
                    productNewPriceViewHolder.getQuantityPicker().setValue(Float.parseFloat(content));

                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                    // The insert below follows the same price and tax rules as above.
                    String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                    Intrinsics.checkNotNull(arrayList.get(position));

                    int priceCount = ProductFieldReader.findInCart(
                            (NewProductList) arrayList.get(position),
                            orderPlaceDbHelper,
                            productIdTxt);

                    if (priceCount != 0) {

                        String wholeSalePrice;
                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                Intrinsics.checkNotNull(wholeSalePrice);
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                Intrinsics.checkNotNull(wholeSalePrice);
                            }
                        } else {
                            wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                        }

                        Object obj;
                        float f;
                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                            if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                    ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                            } else {
                                obj = "0";
                            }

                        } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                ((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                            f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                            obj = (ProductFieldReader.applyTax((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                        } else {
                            obj = "0";
                        }

                        // Get the OrderPlaceDbHelper Object
                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                        Intrinsics.checkNotNull(dbHelper);

                        Intrinsics.checkNotNull(arrayList.get(position));
                        String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                        Intrinsics.checkNotNull(arrayList.get(position));
                        String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                        String sellingPrice = wholeSalePrice;
                        Intrinsics.checkNotNull(arrayList.get(position));
                        String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                        String productShortDescVal = (ProductFieldReader.buildShortDescription(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                        // The same positional record layout as above.
                        OrderProducts itemApp = new OrderProducts(
                                productIdCheckDBHelper, // Get Id From ProductId
                                categoryIdProductDBHelper,
                                productImageVal,
                                productShortDescVal,
                                wholeSalePrice.toString(),
                                sellingPrice.toString(),
                                obj.toString(),
                                UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                content,
                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                "0",
                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                "0",
                                "1",
                                (((NewProductList) arrayList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "") &&
                                        UiHelper.preferenceEquals(productListFragment, "stockStatus", "1") && !ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position))) ? ProductFieldReader.stockQuantityText(ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                "0",
                                "0",
                                "0",
                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.unitIdText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.hasNoPrices((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.getPriceCount((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.unitNameText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                        Intrinsics.checkNotNull(arrayList.get(position));
                        String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                        Intrinsics.checkNotNull(arrayList.get(position));
                        ProductFieldReader.insertIntoCart(
                                (NewProductPrice) UiHelper.getSelectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                dbHelper,
                                itemApp,
                                productIdProductPriceValAppell
                        );

                    }


                    // Here For On Qty Add Button gone And Add Qty Group Button Visible
                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                }

                // Totals are refreshed after the change; the shared return below follows.
                ProductListFragment.updateTotals(productListFragment);
                if (quantityDialog.isShowing()) {
                    quantityDialog.dismiss();
                }
            }

            // Every non-empty input that was not rejected earlier ends here, whether or not the
            // cart changed.
            return true;

        } else {
            // The event is still consumed on empty input, so the dialog stays open showing the
            // message.
            String entry = "Please enter value";
            HostActivity activity = productListFragment.getHostActivity();
            ProductListFragment.showCustomToast(productListFragment, new Toast(activity), entry, productListFragment.getHostActivity());
            return true;
        }
    }
}
