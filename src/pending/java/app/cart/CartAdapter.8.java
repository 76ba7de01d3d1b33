package app.cart;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import app.billing.dialog.ProductListFragment;
import app.billing.dialog.ProductViewHolder;
import app.cart.listeners.ProductFieldReader;
import app.data.OrderPlaceDbHelper;
import app.nav.UiHelper;
import checks.NullChecks;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import helpers.DialogHelper;
import recycler.BaseTask;

import java.util.ArrayList;

/**
 * Static helper that validates a quantity typed into a product dialog and then adds the product to
 * the cart, removes it, or rejects the input. It holds the cart helper in cart and the product
 * rows in products.
 */
public final class CartAdapter extends BaseTask {
    public final int viewType;
    public final Object owner;
    public final Context context;
    public final ArrayList<NewProductList> products;
    public Object cart;
    public Object cartStorage;

    /**
     * Reads the quantity from viewCount and checks it against stock, choosing one of three
     * outcomes. It shows a toast and leaves the dialog open when the quantity exceeds what is
     * available. It clears the cart entry when the quantity is zero. Otherwise it inserts an order
     * line, then refreshes totals and closes purchaseDialog. Position must be a valid index into
     * adapter.products, or the get calls throw.
     */
    public static final void addToCart(
            AppCompatEditText viewCount,
            ProductListFragment fragment,
            CartAdapter adapter,
            int position,
            ProductViewHolder viewHolder,
            ArrayList<String> variationList,
            ArrayList<String> taxList,
            ArrayList<String> weightList,
            Dialog purchaseDialog) {

        // Every branch below indexes this list by position, so the list must not shrink between
        // the dialog opening and this call.
        ArrayList<NewProductList> productListLocal = adapter.products;

        // An empty field never reaches Float.parseFloat, which would throw on an empty string; it
        // gets the "Please enter value" toast instead.
        if (DialogHelper.textLength(viewCount) > 0) {

            // The quantity stays a string because it is passed unchanged into OrderProducts. Text
            // that is not a number makes Float.parseFloat throw below. A decimal such as "2.5"
            // passes the float checks but makes Integer.parseInt throw when the picker is set.
            String quantityStr = String.valueOf(viewCount.getText());

            // Stock status check
            String stockStatus = UiHelper.getPreferenceValue(fragment, "stockStatus");
            // A missing or empty stockStatus preference skips per-product stock checks entirely
            // and falls back to the global Cart_Count limit in the outer else.
            if (stockStatus != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {

                // --- Case 1: stockStatus = "1"
                if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {

                    // Per-price stock is only consulted when the store setting and the product's
                    // own stock_status are both "1". Any other product value falls back to
                    // Cart_Count.
                    NewProductList productAtPos = productListLocal.get(position);

                    if (productAtPos.getStock_status() != null &&
                            !NullChecks.areEqual(productAtPos.getStock_status(), "")) {

                        if (NullChecks.areEqual(productAtPos.getStock_status(), "1")) {

                            NewProductList selectedProduct = productListLocal.get(position);

                            // A product with no price entries cannot be checked per price, so it
                            // is validated against Cart_Count further down.
                            if (!ProductFieldReader.isProductPriceEmpty(selectedProduct)) {

                                // More than one price: check the stock of the selected price
                                if (ProductFieldReader.countProductPrices(selectedProduct) > 1) {

                                    NewProductPrice selectedPriceObj = (NewProductPrice)
                                            UiHelper.getSelectedListItem(selectedProduct.getProductPrice(), viewHolder);

                                    float stockQty =
                                            ProductFieldReader.getStockCount(selectedPriceObj);

                                    // No stock available
                                    if (stockQty <= 0) {
                                        ProductListFragment.showCustomToast(
                                                fragment,
                                                new Toast(fragment.getHostActivity()),
                                                "No Stock Available",
                                                fragment.getHostActivity());
                                    }

                                    // Stock not enough
                                    else if (!(Float.parseFloat(quantityStr) <= stockQty)) {

                                        NumberIntPicker picker = viewHolder.getQuantityPicker();

                                        Integer stockVal = ((NewProductPrice) UiHelper.getSelectedListItem(
                                                selectedProduct.getProductPrice(), viewHolder)).getStockCount();
                                        NullChecks.checkNotNull(stockVal);

                                        // Clamps the picker down to the available stock so the
                                        // user sees the maximum allowed. For example, typing 12
                                        // with 5 in stock resets the picker to 5.
                                        picker.setValue(stockVal);

                                        ProductListFragment.showCustomToast(
                                                fragment,
                                                new Toast(fragment.getHostActivity()),
                                                androidx.fragment.app.m_2.i(ProductFieldReader.getStockCount(
                                                        (NewProductPrice) UiHelper.getSelectedListItem(
                                                                selectedProduct.getProductPrice(), viewHolder)),
                                                        "Now In Stock:\u00a0 "),
                                                fragment.getHostActivity());
                                    }

                                    else {
                                        // Zero quantity entered
                                        if (Float.parseFloat(quantityStr) == 0f) {

                                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;
                                            NullChecks.checkNotNull(cartDb);

                                            String pid = UiHelper.productIdString(productListLocal.get(position));
                                            String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                            NewProductPrice productPrice = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                            // The lookup uses price entry 0 to find an existing
                                            // row, while savePriceId below uses the currently
                                            // selected price. A non-zero result means the product
                                            // already has a cart row.
                                            int stPricePid = UiHelper.lookupPriceId(productPrice, cartDb, pid, cid);

                                            if (stPricePid != 0) {

                                                String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                                cartDb = (OrderPlaceDbHelper) adapter.cart;
                                                NullChecks.checkNotNull(cartDb);

                                                NewProductPrice selectedPrice = (NewProductPrice)
                                                        UiHelper.getSelectedListItem(productListLocal.get(position).getProductPrice(), viewHolder);

                                                ProductFieldReader.savePriceId(selectedPrice, cartDb, productIdString);
                                            }

                                            // Visibility arguments 0, 8, 8 are used for the
                                            // removed state, and 8, 0, x for the added state.
                                            UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                                        } else {

                                            // Add to cart
                                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                            // No null check is made on this cart reference before
                                            // getItemAt, unlike the removal path.
                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                            String pid = UiHelper.productIdString(
                                                    (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                            NullChecks.checkNotNull(productListLocal.get(position));

                                            // The order line is only built when this count is
                                            // non-zero. When it is zero, only the picker and
                                            // visibility change.
                                            if (ProductFieldReader.countProductsInCategory(productListLocal.get(position), cartDb, pid) != 0) {

                                                String productPriceVal;

                                                // Wholesale logic
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    NewProductPrice sel = (NewProductPrice)
                                                            UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(), viewHolder);

                                                    if (sel.getWholeSalePrice() != null &&
                                                            !NullChecks.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                                        productPriceVal = sel.getWholeSalePrice();
                                                        NullChecks.checkNotNull(productPriceVal);

                                                    } else {
                                                        productPriceVal = sel.getProductPrice();
                                                        NullChecks.checkNotNull(productPriceVal);
                                                    }

                                                } else {
                                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(productListLocal.get(position).getProductPrice(), viewHolder);
                                                    productPriceVal = sel.getProductPrice();
                                                }

                                                // Tax
                                                Object taxVal = "0";

                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                                        if (sel.getProductTax() != null &&
                                                                !NullChecks.areEqual(sel.getProductTax(), "0.00"))
                                                        {
                                                            float wholesale = ProductFieldReader.parseWholeSalePrice(sel);

                                                            // The tax is computed on the same base that was
                                                            // chosen for the price, wholesale or regular, and
                                                            // the result is divided by 100. A returned 180.0,
                                                            // for example, is stored as 1.8.
                                                            taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                                        }
                                                    }

                                                } else {

                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                                        if (sel.getProductTax() != null &&
                                                                !NullChecks.areEqual(sel.getProductTax(), "0.00"))
                                                        {
                                                            float baseVal = ProductFieldReader.parseProductPrice(sel);

                                                            taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                                        }
                                                    }
                                                }

                                                OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;
                                                NullChecks.checkNotNull(cartDb2);

                                                NewProductList pObj = productListLocal.get(position);
                                                NullChecks.checkNotNull(pObj);

                                                String productId = UiHelper.productIdString(pObj);
                                                String categoryId = UiHelper.categoryIdString(pObj);
                                                String imagePath = pObj.getProductImage();

                                                String name = ProductFieldReader.getProductName(
                                                        (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                                        productPriceVal);

                                                // The price and the wholesale value passed to
                                                // OrderProducts are the same chosen price string.
                                                String priceVal = productPriceVal.toString();
                                                String wsValue = productPriceVal.toString();

                                                String taxValFinal = taxVal.toString();

                                                // Each optional field is read from the selected
                                                // price only when its preference is "1", and is
                                                // otherwise stored as "0". String.valueOf turns a
                                                // null getter result into the text "null".
                                                String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(
                                                                pObj.getProductPrice(), viewHolder))
                                                                .getProductTax()) : "0";

                                                String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(
                                                                pObj.getProductPrice(), viewHolder))
                                                                .getMrpPrice()) : "0";

                                                String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(
                                                                pObj.getProductPrice(), viewHolder))
                                                                .getWholeSalePrice()) : "0";

                                                // These reads depend on the spinner selections in
                                                // the view holder, so the variation, tax and weight
                                                // lists must be index-aligned with those spinners.
                                                String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                                String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                                String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                                String cartCountStr;
                                                String stockStatusVal;

                                                // The cart count saved with the line is the
                                                // per-price stock when per-price stock applies,
                                                // otherwise the global Cart_Count preference.
                                                if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null &&
                                                        !UiHelper.preferenceEquals(fragment, "stockStatus", "") &&
                                                        UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                                {
                                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                                pObj.getProductPrice(), viewHolder);
                                                        cartCountStr = ProductFieldReader.getStockCountText(sel);
                                                    } else {
                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getProductPriceAt(
                                                                pObj, 0);
                                                        cartCountStr = ProductFieldReader.getStockCountText(sel);
                                                    }

                                                    stockStatusVal = String.valueOf(pObj.getStock_status());

                                                } else {
                                                    cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                    stockStatusVal = String.valueOf(pObj.getStock_status());
                                                }

                                                String unitIdVal = "";
                                                String unitNameVal = "";

                                                // Unit fields stay empty strings unless unitStatus
                                                // is "1" and the product has prices.
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                                {
                                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                                pObj.getProductPrice(), viewHolder);

                                                        unitIdVal = String.valueOf(sel.getUnitId());
                                                        unitNameVal = String.valueOf(sel.getUnitName());

                                                    } else {
                                                        NewProductPrice firstPrice = (NewProductPrice) UiHelper.getProductPriceAt(
                                                                pObj, 0);

                                                        unitIdVal = ProductFieldReader.getUnitId(firstPrice);
                                                        unitNameVal = ProductFieldReader.getUnitName(firstPrice);
                                                    }
                                                }

                                                // OrderProducts is positional. The literal "0" and
                                                // "1" slots and their order must match its
                                                // constructor exactly, and reordering silently
                                                // stores values in the wrong columns.
                                                OrderProducts op = new OrderProducts(
                                                        productId, categoryId, imagePath, name, priceVal,
                                                        wsValue, taxValFinal, prodTax, mrpVal, wsStatus2,
                                                        quantityStr, variation, tax, "0", weight, "0",
                                                        "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                                        unitIdVal, unitNameVal
                                                );

                                                String orderProductId = UiHelper.productIdString(pObj);
                                                // The row is written using the selected price, and
                                                // the product id is taken from the object at
                                                // position.
                                                ProductFieldReader.insertOrderProduct(
                                                        (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder),
                                                        cartDb2, op, orderProductId);
                                            }

                                            // This branch passes 8, 0, 0, while most other add
                                            // branches pass 8, 0, 8.
                                            UiHelper.setFormVisibility(viewHolder, 8, 0, 0);
                                        }

                                        // Totals are refreshed and the dialog is closed for both
                                        // the remove and the add outcome. The over-stock and
                                        // no-stock paths leave the dialog open so the user can
                                        // correct the value.
                                        ProductListFragment.updateTotals(fragment);

                                        if (purchaseDialog.isShowing()) {
                                            purchaseDialog.dismiss();
                                        }
                                    }

                                } else {
                                    // Single price: check the stock of the first price
                                    NewProductPrice selectedPriceObj = (NewProductPrice)
                                            UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                    float stockQty = ProductFieldReader.getStockCount(selectedPriceObj);

                                    if (stockQty <= 0) {
                                        ProductListFragment.showCustomToast(
                                                fragment,
                                                new Toast(fragment.getHostActivity()),
                                                "No Stock Available",
                                                fragment.getHostActivity());
                                    }

                                    else if (!(Float.parseFloat(quantityStr) <= stockQty)) {

                                        NumberIntPicker picker = viewHolder.getQuantityPicker();

                                        // The clamp value and toast still read the selected price
                                        // rather than entry 0, so both assume the selection points
                                        // at the same single entry.
                                        Integer stockVal = ((NewProductPrice) UiHelper.getSelectedListItem(
                                                productListLocal.get(position).getProductPrice(), viewHolder)).getStockCount();
                                        NullChecks.checkNotNull(stockVal);

                                        picker.setValue(stockVal);

                                        ProductListFragment.showCustomToast(
                                                fragment,
                                                new Toast(fragment.getHostActivity()),
                                                androidx.fragment.app.m_2.i(ProductFieldReader.getStockCount(
                                                        (NewProductPrice) UiHelper.getSelectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder)),
                                                        "Now In Stock:\u00a0 "),
                                                fragment.getHostActivity());
                                    }

                                    else {

                                        if (Float.parseFloat(quantityStr) == 0f) {

                                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                            NullChecks.checkNotNull(cartDb);

                                            String pid = UiHelper.productIdString(productListLocal.get(position));
                                            String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                            NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                            int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                                            if (stPricePid != 0) {

                                                String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                                cartDb = (OrderPlaceDbHelper) adapter.cart;

                                                NullChecks.checkNotNull(cartDb);

                                                NewProductPrice selectedPrice = (NewProductPrice)
                                                        UiHelper.getSelectedListItem(productListLocal.get(position).getProductPrice(),
                                                                viewHolder);

                                                ProductFieldReader.savePriceId(selectedPrice, cartDb, productIdString);
                                            }

                                            UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                                        } else {

                                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                            String pid = UiHelper.productIdString(
                                                    (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                            NullChecks.checkNotNull(productListLocal.get(position));

                                            if (ProductFieldReader.countProductsInCategory(
                                                    productListLocal.get(position), cartDb, pid) != 0) {

                                                String productPriceVal;

                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                            productListLocal.get(position).getProductPrice(),
                                                            viewHolder);

                                                    if (sel.getWholeSalePrice() != null &&
                                                            !NullChecks.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                                        productPriceVal = sel.getWholeSalePrice();
                                                        NullChecks.checkNotNull(productPriceVal);

                                                    } else {
                                                        productPriceVal = sel.getProductPrice();
                                                        NullChecks.checkNotNull(productPriceVal);
                                                    }

                                                } else {
                                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                            productListLocal.get(position).getProductPrice(),
                                                            viewHolder);

                                                    productPriceVal = sel.getProductPrice();
                                                }

                                                Object taxVal = "0";

                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                                        if (sel.getProductTax() != null &&
                                                                !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                                            float wholesale =
                                                                    ProductFieldReader.parseWholeSalePrice(sel);

                                                            taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                                        }
                                                    }

                                                } else {

                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                                        if (sel.getProductTax() != null &&
                                                                !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                                            float baseVal =
                                                                    ProductFieldReader.parseProductPrice(sel);

                                                            taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                                        }
                                                    }
                                                }

                                                OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                                NullChecks.checkNotNull(cartDb2);

                                                NewProductList pObj = productListLocal.get(position);

                                                NullChecks.checkNotNull(pObj);

                                                String productId = UiHelper.productIdString(pObj);
                                                String categoryId = UiHelper.categoryIdString(pObj);
                                                String imagePath = pObj.getProductImage();

                                                String name = ProductFieldReader.getProductName(
                                                        (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                                        productPriceVal);

                                                String priceVal = productPriceVal.toString();
                                                String wsValue = productPriceVal.toString();

                                                String taxValFinal = taxVal.toString();

                                                String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                                .getProductTax()) : "0";

                                                String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                                .getMrpPrice()) : "0";

                                                String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                                .getWholeSalePrice()) : "0";

                                                String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                                String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                                String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                                String cartCountStr;
                                                String stockStatusVal;

                                                if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null &&
                                                        !UiHelper.preferenceEquals(fragment, "stockStatus", "") &&
                                                        UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                                {
                                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                                        cartCountStr = ProductFieldReader.getStockCountText(
                                                                (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder));
                                                    } else {
                                                        cartCountStr = ProductFieldReader.getStockCountText(
                                                                (NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                    }

                                                    stockStatusVal = String.valueOf(pObj.getStock_status());

                                                } else {
                                                    cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                    stockStatusVal = String.valueOf(pObj.getStock_status());
                                                }

                                                String unitIdVal = "";
                                                String unitNameVal = "";

                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                                {
                                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                                pObj.getProductPrice(), viewHolder);

                                                        unitIdVal = String.valueOf(sel.getUnitId());
                                                        unitNameVal = String.valueOf(sel.getUnitName());

                                                    } else {
                                                        unitIdVal = ProductFieldReader.getUnitId(
                                                                (NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));

                                                        unitNameVal = ProductFieldReader.getUnitName(
                                                                (NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                    }
                                                }

                                                OrderProducts op = new OrderProducts(
                                                        productId, categoryId, imagePath, name, priceVal, wsValue,
                                                        taxValFinal, prodTax, mrpVal, wsStatus2,
                                                        quantityStr, variation, tax, "0",
                                                        weight, "0", "1",
                                                        cartCountStr, stockStatusVal, "0", "0", "0",
                                                        unitIdVal, unitNameVal
                                                );

                                                String orderProductId = UiHelper.productIdString(pObj);
                                                ProductFieldReader.insertOrderProduct(
                                                        (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder),
                                                        cartDb2, op, orderProductId);
                                            }

                                            UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                                        }

                                        ProductListFragment.updateTotals(fragment);

                                        if (purchaseDialog.isShowing()) {
                                            purchaseDialog.dismiss();
                                        }
                                    }
                                }
                            } else {
                                // Product has no prices: validate against global Cart_Count
                                float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                                if (!(Float.parseFloat(quantityStr) <= available)) {

                                    NumberIntPicker picker = viewHolder.getQuantityPicker();
                                    AppPreferences preferences = fragment.getAppPreferences();
                                    NullChecks.checkNotNull(preferences);
                                    String cartCount = preferences.getStr("Cart_Count");
                                    NullChecks.checkNotNull(cartCount);
                                    // Integer.parseInt requires Cart_Count to be stored as a whole
                                    // number. A value such as "5.0" would throw here, even though
                                    // getPreferenceFloat above accepts it.
                                    picker.setValue(Integer.parseInt(cartCount));

                                    ProductListFragment.showCustomToast(
                                            fragment,
                                            new Toast(fragment.getHostActivity()),
                                            DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                                            fragment.getHostActivity());

                                } else {

                                    if (Float.parseFloat(quantityStr) == 0f) {

                                        viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                        NullChecks.checkNotNull(cartDb);

                                        String pid = UiHelper.productIdString(productListLocal.get(position));
                                        String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                        // Even without price entries this reads entry 0, which
                                        // relies on getProductPriceAt tolerating an empty price
                                        // list.
                                        NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                        int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                                        if (stPricePid != 0) {

                                            String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                            cartDb = (OrderPlaceDbHelper) adapter.cart;

                                            NullChecks.checkNotNull(cartDb);

                                            NewProductPrice selectedPrice = (NewProductPrice)
                                                    UiHelper.getSelectedListItem(productListLocal.get(position).getProductPrice(),
                                                            viewHolder);

                                            ProductFieldReader.savePriceId(selectedPrice, cartDb, productIdString);
                                        }

                                        UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                                    } else {

                                        viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                        String pid = UiHelper.productIdString(
                                                (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                        NullChecks.checkNotNull(productListLocal.get(position));

                                        if (ProductFieldReader.countProductsInCategory(
                                                productListLocal.get(position), cartDb, pid) != 0) {

                                            String productPriceVal;

                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                        productListLocal.get(position).getProductPrice(),
                                                        viewHolder);

                                                if (sel.getWholeSalePrice() != null &&
                                                        !NullChecks.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                                    productPriceVal = sel.getWholeSalePrice();
                                                    NullChecks.checkNotNull(productPriceVal);

                                                } else {
                                                    productPriceVal = sel.getProductPrice();
                                                    NullChecks.checkNotNull(productPriceVal);
                                                }

                                            } else {
                                                NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                        productListLocal.get(position).getProductPrice(),
                                                        viewHolder);

                                                productPriceVal = sel.getProductPrice();
                                            }

                                            Object taxVal = "0";

                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                            productListLocal.get(position).getProductPrice(), viewHolder);

                                                    if (sel.getProductTax() != null &&
                                                            !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                                        float wholesale = ProductFieldReader.parseWholeSalePrice(sel);

                                                        taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                                    }
                                                }

                                            } else {

                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                            productListLocal.get(position).getProductPrice(), viewHolder);

                                                    if (sel.getProductTax() != null &&
                                                            !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                                        float baseVal = ProductFieldReader.parseProductPrice(sel);

                                                        taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                                    }
                                                }
                                            }

                                            OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                            NullChecks.checkNotNull(cartDb2);

                                            NewProductList pObj = productListLocal.get(position);

                                            NullChecks.checkNotNull(pObj);

                                            String productId = UiHelper.productIdString(pObj);
                                            String categoryId = UiHelper.categoryIdString(pObj);
                                            String imagePath = pObj.getProductImage();

                                            String name = ProductFieldReader.getProductName(
                                                    (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                                    productPriceVal);

                                            String priceVal = productPriceVal.toString();
                                            String wsValue = productPriceVal.toString();

                                            String taxValFinal = taxVal.toString();

                                            String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                                    String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(),
                                                            viewHolder)).getProductTax()) : "0";

                                            String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                                    String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(),
                                                            viewHolder)).getMrpPrice()) : "0";

                                            String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                                    String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(),
                                                            viewHolder)).getWholeSalePrice()) : "0";

                                            String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                            String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                            String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                            String cartCountStr;
                                            String stockStatusVal;

                                            if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null &&
                                                    !UiHelper.preferenceEquals(fragment, "stockStatus", "") &&
                                                    UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                                    !ProductFieldReader.isProductPriceEmpty(pObj))
                                            {
                                                if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                                    cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getSelectedListItem(
                                                            pObj.getProductPrice(),
                                                            viewHolder));
                                                } else {
                                                    cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                }

                                                stockStatusVal = String.valueOf(pObj.getStock_status());

                                            } else {
                                                cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                stockStatusVal = String.valueOf(pObj.getStock_status());
                                            }

                                            String unitIdVal = "";
                                            String unitNameVal = "";

                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                                    !ProductFieldReader.isProductPriceEmpty(pObj))
                                            {
                                                if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder);

                                                    unitIdVal = String.valueOf(sel.getUnitId());
                                                    unitNameVal = String.valueOf(sel.getUnitName());

                                                } else {

                                                    unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                    unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                }
                                            }

                                            OrderProducts op = new OrderProducts(
                                                    productId, categoryId, imagePath, name, priceVal, wsValue,
                                                    taxValFinal, prodTax, mrpVal, wsStatus2,
                                                    quantityStr, variation, tax, "0", weight, "0",
                                                    "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                                    unitIdVal, unitNameVal
                                            );

                                            String orderProductId = UiHelper.productIdString(pObj);
                                            ProductFieldReader.insertOrderProduct(
                                                    (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder),
                                                    cartDb2, op, orderProductId);
                                        }

                                        UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                                    }

                                    ProductListFragment.updateTotals(fragment);

                                    if (purchaseDialog.isShowing()) {
                                        purchaseDialog.dismiss();
                                    }
                                }
                            }
                        } else {
                            // stockStatus==1 but product stock_status != 1 → validate against global Cart_Count
                            float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                            if (!(Float.parseFloat(quantityStr) <= available)) {

                                NumberIntPicker picker = viewHolder.getQuantityPicker();
                                AppPreferences preferences = fragment.getAppPreferences();
                                NullChecks.checkNotNull(preferences);
                                String cartCount = preferences.getStr("Cart_Count");
                                NullChecks.checkNotNull(cartCount);
                                picker.setValue(Integer.parseInt(cartCount));

                                ProductListFragment.showCustomToast(
                                        fragment,
                                        new Toast(fragment.getHostActivity()),
                                        DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                                        fragment.getHostActivity());

                            } else {

                                if (Float.parseFloat(quantityStr) == 0f) {

                                    viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                    OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                    NullChecks.checkNotNull(cartDb);

                                    String pid = UiHelper.productIdString(productListLocal.get(position));
                                    String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                    NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                    int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                                    if (stPricePid != 0) {

                                        String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                        cartDb = (OrderPlaceDbHelper) adapter.cart;

                                        NullChecks.checkNotNull(cartDb);

                                        NewProductPrice selectedPriceObj = (NewProductPrice)
                                                UiHelper.getSelectedListItem(productListLocal.get(position).getProductPrice(),
                                                        viewHolder);

                                        ProductFieldReader.savePriceId(selectedPriceObj, cartDb, productIdString);
                                    }

                                    UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                                } else {

                                    viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                    OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                    String pid = UiHelper.productIdString(
                                            (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                    NullChecks.checkNotNull(productListLocal.get(position));

                                    if (ProductFieldReader.countProductsInCategory(
                                            productListLocal.get(position), cartDb, pid) != 0) {

                                        String productPriceVal;

                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                    productListLocal.get(position).getProductPrice(),
                                                    viewHolder);

                                            if (sel.getWholeSalePrice() != null &&
                                                    !NullChecks.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                                productPriceVal = sel.getWholeSalePrice();
                                                NullChecks.checkNotNull(productPriceVal);

                                            } else {
                                                productPriceVal = sel.getProductPrice();
                                                NullChecks.checkNotNull(productPriceVal);
                                            }

                                        } else {
                                            NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                    productListLocal.get(position).getProductPrice(),
                                                    viewHolder);

                                            productPriceVal = sel.getProductPrice();
                                        }

                                        Object taxVal = "0";

                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                        productListLocal.get(position).getProductPrice(), viewHolder);

                                                if (sel.getProductTax() != null &&
                                                        !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                                    float wholesale = ProductFieldReader.parseWholeSalePrice(sel);

                                                    taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                                }
                                            }

                                        } else {

                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                        productListLocal.get(position).getProductPrice(), viewHolder);

                                                if (sel.getProductTax() != null &&
                                                        !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                                    float baseVal = ProductFieldReader.parseProductPrice(sel);

                                                    taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                                }
                                            }
                                        }

                                        OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                        NullChecks.checkNotNull(cartDb2);

                                        NewProductList pObj = productListLocal.get(position);

                                        NullChecks.checkNotNull(pObj);

                                        String productId = UiHelper.productIdString(pObj);
                                        String categoryId = UiHelper.categoryIdString(pObj);
                                        String imagePath = pObj.getProductImage();

                                        String name = ProductFieldReader.getProductName(
                                                (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                                productPriceVal);

                                        String priceVal = productPriceVal.toString();
                                        String wsValue = productPriceVal.toString();

                                        String taxValFinal = taxVal.toString();

                                        String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                                String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(),
                                                        viewHolder)).getProductTax()) : "0";

                                        String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                                String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(),
                                                        viewHolder)).getMrpPrice()) : "0";

                                        String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                                String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(),
                                                        viewHolder)).getWholeSalePrice()) : "0";

                                        String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                        String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                        String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                        String cartCountStr;
                                        String stockStatusVal;

                                        if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null &&
                                                !UiHelper.preferenceEquals(fragment, "stockStatus", "") &&
                                                UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                                !ProductFieldReader.isProductPriceEmpty(pObj))
                                        {
                                            if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                                cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getSelectedListItem(
                                                        pObj.getProductPrice(),
                                                        viewHolder));
                                            } else {
                                                cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                            }

                                            stockStatusVal = String.valueOf(pObj.getStock_status());

                                        } else {
                                            cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            stockStatusVal = String.valueOf(pObj.getStock_status());
                                        }

                                        String unitIdVal = "";
                                        String unitNameVal = "";

                                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                                !ProductFieldReader.isProductPriceEmpty(pObj))
                                        {
                                            if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                                NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder);

                                                unitIdVal = String.valueOf(sel.getUnitId());
                                                unitNameVal = String.valueOf(sel.getUnitName());

                                            } else {

                                                unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                            }
                                        }

                                        OrderProducts op = new OrderProducts(
                                                productId, categoryId, imagePath, name, priceVal, wsValue,
                                                taxValFinal, prodTax, mrpVal, wsStatus2,
                                                quantityStr, variation, tax, "0", weight, "0",
                                                "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                                unitIdVal, unitNameVal
                                        );

                                        String orderProductId = UiHelper.productIdString(pObj);
                                        ProductFieldReader.insertOrderProduct(
                                                (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder),
                                                cartDb2, op, orderProductId);
                                    }

                                    UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                                }

                                ProductListFragment.updateTotals(fragment);

                                if (purchaseDialog.isShowing()) {
                                    purchaseDialog.dismiss();
                                }
                            }
                        }

                    } else {
                        // Product has no stock status → validate by global Cart_Count
                        float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                        if (!(Float.parseFloat(quantityStr) <= available)) {

                            NumberIntPicker picker = viewHolder.getQuantityPicker();
                            AppPreferences preferences = fragment.getAppPreferences();
                            NullChecks.checkNotNull(preferences);
                            String cartCount = preferences.getStr("Cart_Count");
                            NullChecks.checkNotNull(cartCount);
                            picker.setValue(Integer.parseInt(cartCount));

                            ProductListFragment.showCustomToast(
                                    fragment,
                                    new Toast(fragment.getHostActivity()),
                                    DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                                    fragment.getHostActivity());

                        } else {

                            if (Float.parseFloat(quantityStr) == 0f) {

                                viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                NullChecks.checkNotNull(cartDb);

                                String pid = UiHelper.productIdString(productListLocal.get(position));
                                String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                                if (stPricePid != 0) {

                                    String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                    cartDb = (OrderPlaceDbHelper) adapter.cart;

                                    NullChecks.checkNotNull(cartDb);

                                    NewProductPrice selectedPriceObj = (NewProductPrice)
                                            UiHelper.getSelectedListItem(productListLocal.get(position).getProductPrice(),
                                                    viewHolder);

                                    ProductFieldReader.savePriceId(selectedPriceObj, cartDb, productIdString);
                                }

                                UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                            } else {

                                viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                String pid = UiHelper.productIdString(
                                        (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                NullChecks.checkNotNull(productListLocal.get(position));

                                if (ProductFieldReader.countProductsInCategory(
                                        productListLocal.get(position), cartDb, pid) != 0) {

                                    String productPriceVal;

                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                productListLocal.get(position).getProductPrice(),
                                                viewHolder);

                                        if (sel.getWholeSalePrice() != null &&
                                                !NullChecks.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                            productPriceVal = sel.getWholeSalePrice();
                                            NullChecks.checkNotNull(productPriceVal);

                                        } else {
                                            productPriceVal = sel.getProductPrice();
                                            NullChecks.checkNotNull(productPriceVal);
                                        }

                                    } else {
                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                productListLocal.get(position).getProductPrice(),
                                                viewHolder);

                                        productPriceVal = sel.getProductPrice();
                                    }

                                    Object taxVal = "0";

                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                            NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                    productListLocal.get(position).getProductPrice(), viewHolder);

                                            if (sel.getProductTax() != null &&
                                                    !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                                float wholesale = ProductFieldReader.parseWholeSalePrice(sel);
                                                taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                            }
                                        }

                                    } else {

                                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                            NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                    productListLocal.get(position).getProductPrice(), viewHolder);

                                            if (sel.getProductTax() != null &&
                                                    !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                                float baseVal = ProductFieldReader.parseProductPrice(sel);
                                                taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                            }
                                        }
                                    }

                                    OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                    NullChecks.checkNotNull(cartDb2);

                                    NewProductList pObj = productListLocal.get(position);

                                    NullChecks.checkNotNull(pObj);

                                    String productId = UiHelper.productIdString(pObj);
                                    String categoryId = UiHelper.categoryIdString(pObj);
                                    String imagePath = pObj.getProductImage();

                                    String name = ProductFieldReader.getProductName(
                                            (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                            productPriceVal);

                                    String priceVal = productPriceVal.toString();
                                    String wsValue = productPriceVal.toString();

                                    String taxValFinal = taxVal.toString();

                                    String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                            String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                    .getProductTax()) : "0";

                                    String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                            String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                    .getMrpPrice()) : "0";

                                    String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                            String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                    .getWholeSalePrice()) : "0";

                                    String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                    String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                    String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                    String cartCountStr;
                                    String stockStatusVal;

                                    // Here the per-price cart count is keyed on the product's own
                                    // stock_status being non-empty, not on the stockStatus
                                    // preference being present as in the earlier branches.
                                    if (pObj.getStock_status() != null &&
                                            !NullChecks.areEqual(pObj.getStock_status(), "") &&
                                            UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                            !ProductFieldReader.isProductPriceEmpty(pObj))
                                    {
                                        if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                            cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getSelectedListItem(
                                                    pObj.getProductPrice(),
                                                    viewHolder));
                                        } else {
                                            cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                        }

                                        stockStatusVal = String.valueOf(pObj.getStock_status());

                                    } else {
                                        cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                        stockStatusVal = String.valueOf(pObj.getStock_status());
                                    }

                                    String unitIdVal = "";
                                    String unitNameVal = "";

                                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                            !ProductFieldReader.isProductPriceEmpty(pObj))
                                    {
                                        if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                            NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder);

                                            unitIdVal = String.valueOf(sel.getUnitId());
                                            unitNameVal = String.valueOf(sel.getUnitName());

                                        } else {

                                            unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                            unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                        }
                                    }

                                    OrderProducts op = new OrderProducts(
                                            productId, categoryId, imagePath, name, priceVal, wsValue,
                                            taxValFinal, prodTax, mrpVal, wsStatus2,
                                            quantityStr, variation, tax, "0", weight, "0",
                                            "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                            unitIdVal, unitNameVal
                                    );

                                    String orderProductId = UiHelper.productIdString(pObj);
                                    ProductFieldReader.insertOrderProduct(
                                            (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder),
                                            cartDb2, op, orderProductId);
                                }

                                UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                            }

                            ProductListFragment.updateTotals(fragment);

                            if (purchaseDialog.isShowing()) {
                                purchaseDialog.dismiss();
                            }
                        }
                    }

                } else {
                    // stockStatus set to another value → validate by global Cart_Count
                    float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                    if (!(Float.parseFloat(quantityStr) <= available)) {

                        NumberIntPicker picker = viewHolder.getQuantityPicker();
                        AppPreferences preferences = fragment.getAppPreferences();
                        NullChecks.checkNotNull(preferences);
                        String cartCount = preferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        picker.setValue(Integer.parseInt(cartCount));

                        ProductListFragment.showCustomToast(
                                fragment,
                                new Toast(fragment.getHostActivity()),
                                DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                                fragment.getHostActivity());

                    } else {

                        if (Float.parseFloat(quantityStr) == 0f) {

                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                            NullChecks.checkNotNull(cartDb);

                            String pid = UiHelper.productIdString(productListLocal.get(position));
                            String cid = UiHelper.categoryIdString(productListLocal.get(position));

                            NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                            int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                            if (stPricePid != 0) {

                                String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                cartDb = (OrderPlaceDbHelper) adapter.cart;

                                NullChecks.checkNotNull(cartDb);

                                NewProductPrice selectedPriceObj = (NewProductPrice)
                                        UiHelper.getSelectedListItem(productListLocal.get(position).getProductPrice(),
                                                viewHolder);

                                ProductFieldReader.savePriceId(selectedPriceObj, cartDb, productIdString);
                            }

                            UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                        } else {

                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                            String pid = UiHelper.productIdString(
                                    (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                            NullChecks.checkNotNull(productListLocal.get(position));

                            if (ProductFieldReader.countProductsInCategory(
                                    productListLocal.get(position), cartDb, pid) != 0) {

                                String productPriceVal;

                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                            productListLocal.get(position).getProductPrice(),
                                            viewHolder);

                                    if (sel.getWholeSalePrice() != null &&
                                            !NullChecks.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                        productPriceVal = sel.getWholeSalePrice();
                                        NullChecks.checkNotNull(productPriceVal);

                                    } else {
                                        productPriceVal = sel.getProductPrice();
                                        NullChecks.checkNotNull(productPriceVal);
                                    }

                                } else {
                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                            productListLocal.get(position).getProductPrice(),
                                            viewHolder);

                                    productPriceVal = sel.getProductPrice();
                                }

                                Object taxVal = "0";

                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                        if (sel.getProductTax() != null &&
                                                !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                            float wholesale = ProductFieldReader.parseWholeSalePrice(sel);
                                            taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                        }
                                    }

                                } else {

                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                        if (sel.getProductTax() != null &&
                                                !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                            float baseVal = ProductFieldReader.parseProductPrice(sel);
                                            taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                        }
                                    }
                                }

                                OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                NullChecks.checkNotNull(cartDb2);

                                NewProductList pObj = productListLocal.get(position);

                                NullChecks.checkNotNull(pObj);

                                String productId = UiHelper.productIdString(pObj);
                                String categoryId = UiHelper.categoryIdString(pObj);
                                String imagePath = pObj.getProductImage();

                                String name = ProductFieldReader.getProductName(
                                        (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                        productPriceVal);

                                String priceVal = productPriceVal.toString();
                                String wsValue = productPriceVal.toString();

                                String taxValFinal = taxVal.toString();

                                String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                .getProductTax()) : "0";

                                String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                .getMrpPrice()) : "0";

                                String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                        String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                                .getWholeSalePrice()) : "0";

                                String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                String cartCountStr;
                                String stockStatusVal;

                                if (pObj.getStock_status() != null &&
                                        !NullChecks.areEqual(pObj.getStock_status(), "") &&
                                        UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                {
                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                        cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getSelectedListItem(
                                                pObj.getProductPrice(),
                                                viewHolder));
                                    } else {
                                        cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                    }

                                    stockStatusVal = String.valueOf(pObj.getStock_status());

                                } else {
                                    cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                    stockStatusVal = String.valueOf(pObj.getStock_status());
                                }

                                String unitIdVal = "";
                                String unitNameVal = "";

                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                {
                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                        NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder);

                                        unitIdVal = String.valueOf(sel.getUnitId());
                                        unitNameVal = String.valueOf(sel.getUnitName());

                                    } else {

                                        unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                        unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                    }
                                }

                                OrderProducts op = new OrderProducts(
                                        productId, categoryId, imagePath, name, priceVal, wsValue,
                                        taxValFinal, prodTax, mrpVal, wsStatus2,
                                        quantityStr, variation, tax, "0", weight, "0",
                                        "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                        unitIdVal, unitNameVal
                                );

                                String orderProductId = UiHelper.productIdString(pObj);
                                ProductFieldReader.insertOrderProduct(
                                        (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder),
                                        cartDb2, op, orderProductId);
                            }

                            UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                        }

                        ProductListFragment.updateTotals(fragment);

                        if (purchaseDialog.isShowing()) {
                            purchaseDialog.dismiss();
                        }
                    }
                }

            } else {
                // stockStatus not set → validate by global Cart_Count
                float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                if (!(Float.parseFloat(quantityStr) <= available)) {

                    NumberIntPicker picker = viewHolder.getQuantityPicker();
                    AppPreferences preferences = fragment.getAppPreferences();
                    NullChecks.checkNotNull(preferences);
                    String cartCount = preferences.getStr("Cart_Count");
                    NullChecks.checkNotNull(cartCount);
                    picker.setValue(Integer.parseInt(cartCount));

                    ProductListFragment.showCustomToast(
                            fragment,
                            new Toast(fragment.getHostActivity()),
                            DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                            fragment.getHostActivity());

                } else {

                    if (Float.parseFloat(quantityStr) == 0f) {

                        viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                        NullChecks.checkNotNull(cartDb);

                        String pid = UiHelper.productIdString(productListLocal.get(position));
                        String cid = UiHelper.categoryIdString(productListLocal.get(position));

                        NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                        int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                        if (stPricePid != 0) {

                            String productIdString = UiHelper.productIdString(productListLocal.get(position));
                            cartDb = (OrderPlaceDbHelper) adapter.cart;

                            NullChecks.checkNotNull(cartDb);

                            NewProductPrice selectedPriceObj = (NewProductPrice)
                                    UiHelper.getSelectedListItem(productListLocal.get(position).getProductPrice(),
                                            viewHolder);

                            ProductFieldReader.savePriceId(selectedPriceObj, cartDb, productIdString);
                        }

                        UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                    } else {

                        viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                        String pid = UiHelper.productIdString(
                                (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                        NullChecks.checkNotNull(productListLocal.get(position));

                        if (ProductFieldReader.countProductsInCategory(
                                productListLocal.get(position), cartDb, pid) != 0) {

                            String productPriceVal;

                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                        productListLocal.get(position).getProductPrice(),
                                        viewHolder);

                                if (sel.getWholeSalePrice() != null &&
                                        !NullChecks.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                    productPriceVal = sel.getWholeSalePrice();
                                    NullChecks.checkNotNull(productPriceVal);

                                } else {
                                    productPriceVal = sel.getProductPrice();
                                    NullChecks.checkNotNull(productPriceVal);
                                }

                            } else {
                                NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                        productListLocal.get(position).getProductPrice(),
                                        viewHolder);

                                productPriceVal = sel.getProductPrice();
                            }

                            Object taxVal = "0";

                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                            productListLocal.get(position).getProductPrice(), viewHolder);

                                    if (sel.getProductTax() != null &&
                                            !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                        float wholesale = ProductFieldReader.parseWholeSalePrice(sel);
                                        taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                    }
                                }

                            } else {

                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(
                                            productListLocal.get(position).getProductPrice(), viewHolder);

                                    if (sel.getProductTax() != null &&
                                            !NullChecks.areEqual(sel.getProductTax(), "0.00")) {

                                        float baseVal = ProductFieldReader.parseProductPrice(sel);
                                        taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                    }
                                }
                            }

                            OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                            NullChecks.checkNotNull(cartDb2);

                            NewProductList pObj = productListLocal.get(position);

                            NullChecks.checkNotNull(pObj);

                            String productId = UiHelper.productIdString(pObj);
                            String categoryId = UiHelper.categoryIdString(pObj);
                            String imagePath = pObj.getProductImage();

                            String name = ProductFieldReader.getProductName(
                                    (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                    productPriceVal);

                            String priceVal = productPriceVal.toString();
                            String wsValue = productPriceVal.toString();

                            String taxValFinal = taxVal.toString();

                            String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                    String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                            .getProductTax()) : "0";

                            String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                    String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                            .getMrpPrice()) : "0";

                            String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                    String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder))
                                            .getWholeSalePrice()) : "0";

                            String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                            String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                            String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                            String cartCountStr;
                            String stockStatusVal;

                            if (pObj.getStock_status() != null &&
                                    !NullChecks.areEqual(pObj.getStock_status(), "") &&
                                    UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                    !ProductFieldReader.isProductPriceEmpty(pObj))
                            {
                                if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                    cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getSelectedListItem(
                                            pObj.getProductPrice(),
                                            viewHolder));
                                } else {
                                    cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                }

                                stockStatusVal = String.valueOf(pObj.getStock_status());

                            } else {
                                cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                stockStatusVal = String.valueOf(pObj.getStock_status());
                            }

                            String unitIdVal = "";
                            String unitNameVal = "";

                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                    !ProductFieldReader.isProductPriceEmpty(pObj))
                            {
                                if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                    NewProductPrice sel = (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder);

                                    unitIdVal = String.valueOf(sel.getUnitId());
                                    unitNameVal = String.valueOf(sel.getUnitName());

                                } else {

                                    unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                    unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                }
                            }

                            OrderProducts op = new OrderProducts(
                                    productId, categoryId, imagePath, name, priceVal, wsValue,
                                    taxValFinal, prodTax, mrpVal, wsStatus2,
                                    quantityStr, variation, tax, "0", weight, "0",
                                    "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                    unitIdVal, unitNameVal
                            );

                            String orderProductId = UiHelper.productIdString(pObj);
                            ProductFieldReader.insertOrderProduct(
                                    (NewProductPrice) UiHelper.getSelectedListItem(pObj.getProductPrice(), viewHolder),
                                    cartDb2, op, orderProductId);
                        }

                        // This branch passes 8, 0, 0, matching the multi-price branch rather than
                        // the other fallbacks.
                        UiHelper.setFormVisibility(viewHolder, 8, 0, 0);
                    }

                    ProductListFragment.updateTotals(fragment);

                    if (purchaseDialog.isShowing()) {
                        purchaseDialog.dismiss();
                    }
                }
            }

        } else {
            // This is reached only when the quantity field is empty, and nothing is written to the
            // cart.
            ProductListFragment.showCustomToast(
                    fragment,
                    new Toast(fragment.getHostActivity()),
                    "Please enter value",
                    fragment.getHostActivity());
        }
    }
}
