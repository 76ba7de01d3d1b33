package app.cart;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import app.billing.dialog.ProductListFragment;
import app.billing.dialog.ProductViewHolder;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import app.data.OrderPlaceDbHelper;
import kotlin.jvm.internal.Intrinsics;
import app.cart.listeners.ProductFieldReader;
import app.nav.UiHelper;
import util.DialogHelper;

import java.util.ArrayList;

public final class CartAdapter extends x0.E_2 {

    public final int viewType;
    public final Object host;

    public final ArrayList products;
    public final Context context;
    public Object cart;
    public Object extra;

    // Checks the quantity typed in the dialog against the stock settings and applies it to the cart row.
    public static final void applyQuantityChange(AppCompatEditText editText, ProductListFragment fragment, CartAdapter adapter, int position,
            ProductViewHolder holder, NewProductList product, ArrayList colorList, ArrayList shareList, ArrayList weightList, Dialog dialog) {
        ArrayList arrayList = adapter.products;
        // Empty input is rejected in the else branch at the bottom with "Please enter value". Any
        // non-empty text must parse as a float. Float.parseFloat throws NumberFormatException on
        // text such as "abc" or "1,5", and nothing in this method catches it.
        if (DialogHelper.inputLength(editText) > 0) {
            String add = String.valueOf(editText.getText());
            String stockStatusPref = UiHelper.getPreferenceValue(fragment, "stockStatus");
            // This is the wholesale column written to the cart row when "WHOLESALE_PRICE_STATUS"
            // is not "1". The last four branches overwrite this same variable instead of using a
            // separate local.
            String wholeSaleValue = "0";
            // A null or empty "stockStatus" preference skips all stock checks and falls to the
            // branch that caps by "Cart_Count".
            if (stockStatusPref != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {
                if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {
                    // A product with a null or empty stock status is also capped by "Cart_Count",
                    // even when the preference is "1".
                    if (((NewProductList) arrayList.get(position)).getStock_status() != null
                            && !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) {
                        if (Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) {
                            // A product with stock status "1" but no price entries has no
                            // per-price stock, so it uses the "Cart_Count" cap as well.
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                // With more than one price entry, the stock comes from the entry
                                // currently selected in the holder. With exactly one entry, the
                                // branch below reads entry 0.
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    // Zero or negative stock blocks any quantity, including 0,
                                    // before the typed value is even compared.
                                    if (ProductFieldReader.stockQuantity((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)) <= 0) {
                                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), "No Stock Available", fragment.getHostActivity());
                                        return;
                                    }
                                    // Written as a negated <= so that a NaN input, which compares
                                    // false, takes this rejection path. The picker snaps back to
                                    // the available stock and the method returns without touching
                                    // the cart. For example, with stock 5 and input "7", the
                                    // picker shows 5 and the toast reads "Now In Stock: 5".
                                    if (!(Float.parseFloat(add) <= ProductFieldReader.stockQuantity((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)))) {
                                        holder.getQuantityPicker().setValue(ProductFieldReader.stockQuantity((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)));
                                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                                DialogHelper.appendValue("Now In Stock:\u00a0 ", ProductFieldReader.stockQuantity((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder))),
                                                fragment.getHostActivity());
                                        return;
                                    }
                                    // A quantity of exactly 0 takes a separate path. It writes no
                                    // OrderProducts row and only calls savePriceId when
                                    // lookupPriceId finds a nonzero match. It then shows the first
                                    // form view and hides the other two: 0 is View.VISIBLE and 8
                                    // is View.GONE.
                                    if (Float.parseFloat(add) == 0.0f) {
                                        holder.getQuantityPicker().setValue(Float.parseFloat(add));
                                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDb);
                                        String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                        // The lookup always uses price entry 0, but the
                                        // savePriceId call below passes the entry selected in the
                                        // holder.
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDb2);
                                            String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                                        }
                                        UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                                    } else {
                                        holder.getQuantityPicker().setValue(Float.parseFloat(add));
                                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                        String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                                        Object item = arrayList.get(position);
                                        Intrinsics.checkNotNull(item);
                                        // The row is written only when countProductsInCategory
                                        // returns nonzero. The visibility switch after this block
                                        // runs either way.
                                        if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                            String wholeSalePrice;
                                            // With "WHOLESALE_PRICE" set to "1", the line price is
                                            // the wholesale price. It falls back to the regular
                                            // product price when the wholesale price is null or
                                            // exactly "0.00". Other zero spellings such as "0" are
                                            // not treated as missing.
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                }
                                            } else {
                                                // Outside wholesale mode the price is read through
                                                // product, the parameter, rather than through
                                                // arrayList.get(position). Both are expected to
                                                // describe the same row.
                                                wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                            }
                                            // Declared as Object because it holds either a numeric
                                            // result or the string "0". Because toString is
                                            // applied later, the row stores text such as "1.8" or
                                            // "0".
                                            Object taxAmount;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                        && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    // The tax base is the wholesale price parsed from
                                                    // the selected entry, while the rate check above
                                                    // reads the product parameter's entry. For example,
                                                    // if parseTaxAmount returns 180.0, the stored tax
                                                    // becomes 1.8 after dividing by 100.
                                                    float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                                } else {
                                                    // A tax status other than "1", or a null or "0.00"
                                                    // product tax, stores a tax of "0".
                                                    taxAmount = "0";
                                                }
                                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                    && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                // Outside wholesale mode the tax base is the regular
                                                // product price, and it is divided by 100 in the
                                                // same way as the wholesale case.
                                                float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDb2);
                                            Object idItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(idItem);
                                            String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                            Object categoryItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(categoryItem);
                                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                            Object imageItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(imageItem);
                                            String productImage = ((NewProductList) imageItem).getProductImage();
                                            // The product name is derived together with the chosen
                                            // line price, so the name can vary with the price
                                            // mode.
                                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                            // Price and base price are both set to the same chosen
                                            // line price.
                                            String price = wholeSalePrice.toString();
                                            String basePrice = wholeSalePrice.toString();
                                            String tax = taxAmount.toString();
                                            // The product tax, MRP price and wholesale columns are
                                            // each stored as "0", or as the wholeSaleValue
                                            // default, when their preference flag is not "1".
                                            // String.valueOf turns a null getter result into the
                                            // text "null".
                                            String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                            String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                            String wholeSale = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : wholeSaleValue;
                                            // The color, share and weight values come from the
                                            // holder's current selections in the three lists
                                            // passed in.
                                            String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                            String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                            String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                            String stockCount;
                                            // The stock count stored on the row is the per-price
                                            // stock text when stock tracking applies. Otherwise it
                                            // is the "Cart_Count" preference text.
                                            if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && (!UiHelper.preferenceEquals(fragment, "stockStatus", "")
                                                    && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                                stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                        ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                            } else {
                                                stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            }
                                            String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                            String unitId;
                                            // The unit id and unit name are filled only when
                                            // "unitStatus" is "1" and price entries exist. In all
                                            // other cases they are empty strings.
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                            } else {
                                                unitId = "";
                                            }
                                            String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                                    ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                                    : "";
                                            // The argument order must match the OrderProducts
                                            // constructor exactly. The typed text add is stored
                                            // as-is as the quantity, for example "2.5", not
                                            // re-formatted.
                                            OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSale, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                            Object keyItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(keyItem);
                                            String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                            Object priceItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(priceItem);
                                            // The row is saved through the selected price entry,
                                            // keyed by the product id string.
                                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                                        }
                                        // After a nonzero quantity, the second form view is shown
                                        // and the first and third are hidden.
                                        UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                                    }
                                    // Totals are recomputed only after an accepted change; the
                                    // early returns above skip this. isShowing guards against
                                    // dismissing a dialog that is already closed.
                                    ProductListFragment.updateTotals(fragment);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    // This is the single-price case. The stock is read from price
                                    // entry 0.
                                    if (ProductFieldReader.stockQuantity((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) <= 0) {
                                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), "No Stock Available", fragment.getHostActivity());
                                        return;
                                    }
                                    if (!(Float.parseFloat(add) <= ProductFieldReader.stockQuantity((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)))) {
                                        // The limit check above used entry 0, but this reset and
                                        // the toast value read the entry selected in the holder.
                                        holder.getQuantityPicker().setValue(ProductFieldReader.stockQuantity((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)));
                                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                                DialogHelper.appendValue("Now In Stock:\u00a0 ", ProductFieldReader.stockQuantity((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder))),
                                                fragment.getHostActivity());
                                        return;
                                    }
                                    if (Float.parseFloat(add) == 0.0f) {
                                        holder.getQuantityPicker().setValue(Float.parseFloat(add));
                                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDb);
                                        String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDb2);
                                            String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                                        }
                                        UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                                    } else {
                                        holder.getQuantityPicker().setValue(Float.parseFloat(add));
                                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                        String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                                        Object item = arrayList.get(position);
                                        Intrinsics.checkNotNull(item);
                                        if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                            String wholeSalePrice;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                }
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                            }
                                            Object taxAmount;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                        && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                    && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDb2);
                                            Object idItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(idItem);
                                            String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                            Object categoryItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(categoryItem);
                                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                            Object imageItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(imageItem);
                                            String productImage = ((NewProductList) imageItem).getProductImage();
                                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                            String price = wholeSalePrice.toString();
                                            String basePrice = wholeSalePrice.toString();
                                            String tax = taxAmount.toString();
                                            String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                            String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                            String wholeSale = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : wholeSaleValue;
                                            String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                            String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                            String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                            String stockCount;
                                            if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && (!UiHelper.preferenceEquals(fragment, "stockStatus", "")
                                                    && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                                stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                        ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                            } else {
                                                stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            }
                                            String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                            String unitId;
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                            } else {
                                                unitId = "";
                                            }
                                            String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                                    ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                                    : "";
                                            OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSale, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                            Object keyItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(keyItem);
                                            String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                            Object priceItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(priceItem);
                                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                                        }
                                        UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                                    }
                                    ProductListFragment.updateTotals(fragment);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            } else {
                                // This is the "Cart_Count" cap. A value above it resets the picker
                                // to the stored count and returns. The stored count must be
                                // present and numeric: checkNotNull throws on null, and
                                // Float.parseFloat throws on non-numeric text.
                                if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                                    NumberFloatPicker picker = holder.getQuantityPicker();
                                    AppPreferences preferences = fragment.getPreferences();
                                    Intrinsics.checkNotNull(preferences);
                                    String cartCount = preferences.getStr("Cart_Count");
                                    Intrinsics.checkNotNull(cartCount);
                                    picker.setValue(Float.parseFloat(cartCount));
                                    ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                            DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                                    return;
                                }
                                // From here the zero and nonzero handling matches the per-price
                                // branch, only under the "Cart_Count" limit.
                                if (Float.parseFloat(add) == 0.0f) {
                                    holder.getQuantityPicker().setValue(Float.parseFloat(add));
                                    OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDb);
                                    String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                        OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDb2);
                                        String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                                    }
                                    UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                                } else {
                                    holder.getQuantityPicker().setValue(Float.parseFloat(add));
                                    OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                    String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                                    Object item = arrayList.get(position);
                                    Intrinsics.checkNotNull(item);
                                    if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                        String wholeSalePrice;
                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            }
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                        }
                                        Object taxAmount;
                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                    && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                        OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDb2);
                                        Object idItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(idItem);
                                        String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                        Object categoryItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(categoryItem);
                                        String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                        Object imageItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(imageItem);
                                        String productImage = ((NewProductList) imageItem).getProductImage();
                                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                        String price = wholeSalePrice.toString();
                                        String basePrice = wholeSalePrice.toString();
                                        String tax = taxAmount.toString();
                                        String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                        String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                        String wholeSale = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : wholeSaleValue;
                                        String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                        String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                        String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                        String stockCount;
                                        if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && (!UiHelper.preferenceEquals(fragment, "stockStatus", "")
                                                && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                                && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                            stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                    ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                                    : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                        } else {
                                            stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                        }
                                        String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                        String unitId;
                                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                            unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                        } else {
                                            unitId = "";
                                        }
                                        String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                                ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                                : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                                : "";
                                        OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSale, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                        Object keyItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(keyItem);
                                        String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                        Object priceItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(priceItem);
                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                                    }
                                    UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                                }
                                ProductListFragment.updateTotals(fragment);
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            // The product stock status is set but is not "1", so the product is
                            // capped by "Cart_Count".
                            if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                                NumberFloatPicker picker = holder.getQuantityPicker();
                                AppPreferences preferences = fragment.getPreferences();
                                Intrinsics.checkNotNull(preferences);
                                String cartCount = preferences.getStr("Cart_Count");
                                Intrinsics.checkNotNull(cartCount);
                                picker.setValue(Float.parseFloat(cartCount));
                                ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                        DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                                return;
                            }
                            if (Float.parseFloat(add) == 0.0f) {
                                holder.getQuantityPicker().setValue(Float.parseFloat(add));
                                OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDb);
                                String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                    OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDb2);
                                    String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                                }
                                UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                            } else {
                                holder.getQuantityPicker().setValue(Float.parseFloat(add));
                                OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                                Object item = arrayList.get(position);
                                Intrinsics.checkNotNull(item);
                                if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                    String wholeSalePrice;
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            Intrinsics.checkNotNull(wholeSalePrice);
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            Intrinsics.checkNotNull(wholeSalePrice);
                                        }
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                    }
                                    Object taxAmount;
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                            && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                    } else {
                                        taxAmount = "0";
                                    }
                                    OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDb2);
                                    Object idItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(idItem);
                                    String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                    Object categoryItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(categoryItem);
                                    String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                    Object imageItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(imageItem);
                                    String productImage = ((NewProductList) imageItem).getProductImage();
                                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                    String price = wholeSalePrice.toString();
                                    String basePrice = wholeSalePrice.toString();
                                    String tax = taxAmount.toString();
                                    String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                    String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                    // From this branch on, the wholesale column is written by
                                    // reassigning wholeSaleValue instead of using a local. The
                                    // default of "0" still applies when the flag is off.
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                        wholeSaleValue = String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice());
                                    }
                                    String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                    String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                    String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                    String stockCount;
                                    if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && (!UiHelper.preferenceEquals(fragment, "stockStatus", "")
                                            && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                            && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                        stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                                : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                    } else {
                                        stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                    }
                                    String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                    String unitId;
                                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                        unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                                : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                    } else {
                                        unitId = "";
                                    }
                                    String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                            ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                            ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                            : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                            : "";
                                    OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSaleValue, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                    Object keyItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(keyItem);
                                    String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                    Object priceItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(priceItem);
                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                                }
                                UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                            }
                            ProductListFragment.updateTotals(fragment);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // The "stockStatus" preference is non-empty but not "1", so stock is not
                        // tracked per price entry.
                        if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                            NumberFloatPicker picker = holder.getQuantityPicker();
                            AppPreferences preferences = fragment.getPreferences();
                            Intrinsics.checkNotNull(preferences);
                            String cartCount = preferences.getStr("Cart_Count");
                            Intrinsics.checkNotNull(cartCount);
                            picker.setValue(Float.parseFloat(cartCount));
                            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                    DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                            return;
                        }
                        if (Float.parseFloat(add) == 0.0f) {
                            holder.getQuantityPicker().setValue(Float.parseFloat(add));
                            OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDb);
                            String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDb2);
                                String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                            }
                            UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                        } else {
                            holder.getQuantityPicker().setValue(Float.parseFloat(add));
                            OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                            String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                            Object item = arrayList.get(position);
                            Intrinsics.checkNotNull(item);
                            if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                String wholeSalePrice;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                        Intrinsics.checkNotNull(wholeSalePrice);
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        Intrinsics.checkNotNull(wholeSalePrice);
                                    }
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                }
                                Object taxAmount;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                            && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                    } else {
                                        taxAmount = "0";
                                    }
                                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                        && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                } else {
                                    taxAmount = "0";
                                }
                                OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDb2);
                                Object idItem = arrayList.get(position);
                                Intrinsics.checkNotNull(idItem);
                                String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                Object categoryItem = arrayList.get(position);
                                Intrinsics.checkNotNull(categoryItem);
                                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                Object imageItem = arrayList.get(position);
                                Intrinsics.checkNotNull(imageItem);
                                String productImage = ((NewProductList) imageItem).getProductImage();
                                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                String price = wholeSalePrice.toString();
                                String basePrice = wholeSalePrice.toString();
                                String tax = taxAmount.toString();
                                String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                    wholeSaleValue = String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice());
                                }
                                String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                String stockCount;
                                // This stock-count check tests the product's own stock status for
                                // null or empty. The earlier branches tested the preference value
                                // instead. The condition still requires the preference to be "1".
                                if (((NewProductList) arrayList.get(position)).getStock_status() != null
                                        && (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")
                                        && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                    stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                            ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                            : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                } else {
                                    stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                }
                                String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                String unitId;
                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                    unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                            ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                            : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                } else {
                                    unitId = "";
                                }
                                String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                        ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                        : "";
                                OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSaleValue, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                Object keyItem = arrayList.get(position);
                                Intrinsics.checkNotNull(keyItem);
                                String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                Object priceItem = arrayList.get(position);
                                Intrinsics.checkNotNull(priceItem);
                                ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                            }
                            UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                        }
                        ProductListFragment.updateTotals(fragment);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    // The "stockStatus" preference is not "1", so only the "Cart_Count" cap
                    // applies.
                    if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                        NumberFloatPicker picker = holder.getQuantityPicker();
                        AppPreferences preferences = fragment.getPreferences();
                        Intrinsics.checkNotNull(preferences);
                        String cartCount = preferences.getStr("Cart_Count");
                        Intrinsics.checkNotNull(cartCount);
                        picker.setValue(Float.parseFloat(cartCount));
                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                        return;
                    }
                    if (Float.parseFloat(add) == 0.0f) {
                        holder.getQuantityPicker().setValue(Float.parseFloat(add));
                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDb);
                        String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                        String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDb2);
                            String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                        }
                        UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                    } else {
                        holder.getQuantityPicker().setValue(Float.parseFloat(add));
                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                        String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                        Object item = arrayList.get(position);
                        Intrinsics.checkNotNull(item);
                        if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                            String wholeSalePrice;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                }
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                            }
                            Object taxAmount;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                        && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                } else {
                                    taxAmount = "0";
                                }
                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                    && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), productRate) / 100;
                            } else {
                                taxAmount = "0";
                            }
                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDb2);
                            Object idItem = arrayList.get(position);
                            Intrinsics.checkNotNull(idItem);
                            String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                            Object categoryItem = arrayList.get(position);
                            Intrinsics.checkNotNull(categoryItem);
                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                            Object imageItem = arrayList.get(position);
                            Intrinsics.checkNotNull(imageItem);
                            String productImage = ((NewProductList) imageItem).getProductImage();
                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                            String price = wholeSalePrice.toString();
                            String basePrice = wholeSalePrice.toString();
                            String tax = taxAmount.toString();
                            String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                            String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                wholeSaleValue = String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice());
                            }
                            String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                            String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                            String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                            String stockCount;
                            if (((NewProductList) arrayList.get(position)).getStock_status() != null
                                    && (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")
                                    && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                        ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            } else {
                                stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                            }
                            String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                            String unitId;
                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            } else {
                                unitId = "";
                            }
                            String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                    ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                    : "";
                            OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSaleValue, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                            Object keyItem = arrayList.get(position);
                            Intrinsics.checkNotNull(keyItem);
                            String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                            Object priceItem = arrayList.get(position);
                            Intrinsics.checkNotNull(priceItem);
                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                        }
                        UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                    }
                    ProductListFragment.updateTotals(fragment);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            } else {
                // The "stockStatus" preference is null or empty, so the "Cart_Count" cap applies.
                if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                    NumberFloatPicker picker = holder.getQuantityPicker();
                    AppPreferences preferences = fragment.getPreferences();
                    Intrinsics.checkNotNull(preferences);
                    String cartCount = preferences.getStr("Cart_Count");
                    Intrinsics.checkNotNull(cartCount);
                    picker.setValue(Float.parseFloat(cartCount));
                    ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                            DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                    return;
                }
                if (Float.parseFloat(add) == 0.0f) {
                    holder.getQuantityPicker().setValue(Float.parseFloat(add));
                    OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDb);
                    String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                    String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                        OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDb2);
                        String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                    }
                    UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                } else {
                    holder.getQuantityPicker().setValue(Float.parseFloat(add));
                    OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                    String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                    Object item = arrayList.get(position);
                    Intrinsics.checkNotNull(item);
                    if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                        String wholeSalePrice;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                Intrinsics.checkNotNull(wholeSalePrice);
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                Intrinsics.checkNotNull(wholeSalePrice);
                            }
                        } else {
                            wholeSalePrice = ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductPrice();
                        }
                        Object taxAmount;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                    && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                            } else {
                                taxAmount = "0";
                            }
                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                && ((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                && !Intrinsics.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                            float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder), productRate) / 100;
                        } else {
                            taxAmount = "0";
                        }
                        OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDb2);
                        Object idItem = arrayList.get(position);
                        Intrinsics.checkNotNull(idItem);
                        String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                        Object categoryItem = arrayList.get(position);
                        Intrinsics.checkNotNull(categoryItem);
                        String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                        Object imageItem = arrayList.get(position);
                        Intrinsics.checkNotNull(imageItem);
                        String productImage = ((NewProductList) imageItem).getProductImage();
                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                        String price = wholeSalePrice.toString();
                        String basePrice = wholeSalePrice.toString();
                        String tax = taxAmount.toString();
                        String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                        String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                            wholeSaleValue = String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(product.getProductPrice(), holder)).getWholeSalePrice());
                        }
                        String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                        String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                        String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                        String stockCount;
                        if (((NewProductList) arrayList.get(position)).getStock_status() != null
                                && (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")
                                && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                            stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                    ? (NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                    : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                        } else {
                            stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                        }
                        String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                        String unitId;
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                        } else {
                            unitId = "";
                        }
                        String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                ? String.valueOf(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                : "";
                        OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSaleValue, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                        Object keyItem = arrayList.get(position);
                        Intrinsics.checkNotNull(keyItem);
                        String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                        Object priceItem = arrayList.get(position);
                        Intrinsics.checkNotNull(priceItem);
                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                    }
                    UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                }
                ProductListFragment.updateTotals(fragment);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else {
            // The dialog is left open so the user can enter a value.
            String message = "Please enter value";
            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), message, fragment.getHostActivity());
        }
    }
}
