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
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import activity.HostActivity;
import util.NullChecks;
import ui.DialogHelper;
import base.BaseTask;

import java.util.ArrayList;

/**
 * Adapter that turns a quantity typed into a product's quantity dialog into a cart row, checking
 * it against stock before anything is written.
 */
public final class CartAdapter extends BaseTask {

    public final Context context;

    public final ArrayList products;

    public Object cart;
    public Object extra;

    public final Object host;

    public final int viewType;

    // Applies the quantity typed into the dialog when the "done" editor action (6) fires.
    public static final boolean applyQuantity(AppCompatEditText edittext, ProductListFragment frag, CartAdapter adapter,
                                              int position, ProductViewHolder holder, ArrayList productIdArrayString, ArrayList productSubTotalArrayString, ArrayList productTaxArrayString, Dialog folderCard, int actionId) {
        boolean handled = false;
        ArrayList productList = adapter.products;
        // Action id 6 is EditorInfo.IME_ACTION_DONE; every other editor action falls through and
        // the method returns false, so the IME keeps its default handling.
        if (actionId == 6 ? true : false) {

            // An empty field never reaches Float.parseFloat, which would throw on ""; the else
            // branch at the end shows "Please enter value" instead.
            if (DialogHelper.textLength(edittext) > 0) {
                // The raw text is both the compared quantity and the quantity stored in the cart
                // row. Float.parseFloat accepts "2.5" but Integer.parseInt, used later for the
                // picker, throws on it, so only whole numbers complete a save.
                String pickerValue = String.valueOf(edittext.getText());
                // Stock is only checked against per-price counts when the "stockStatus" preference
                // is exactly "1". Null, empty or any other value falls to the last branch, which
                // limits quantity by the "Cart_Count" preference.
                if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", "")) {
                    if (UiHelper.preferenceEquals(frag, "stockStatus", "1")) {

                        NewProductList product = (NewProductList) productList.get(position);
                        NullChecks.checkNotNull(product);
                        // The product's own stock flag must also be "1". A null or empty flag, or
                        // any other value, uses the "Cart_Count" limit at line 467 even when the
                        // shop-wide setting is on.
                        if (product.getStock_status() != null && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "") && NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "1")) {
                            // A product with no price rows cannot give a stock count, so it is
                            // limited by "Cart_Count" like an untracked product.
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                // With more than one price row the stock comes from the row chosen
                                // in the holder's list; with exactly one row, row 0 is used at
                                // line 198.
                                if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                    // Zero or negative stock for the chosen row refuses any
                                    // quantity, even 0, and only shows "No Stock Available".
                                    if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)) > 0) {
                                        // Equal to stock is allowed. Example: stock 5 accepts "5"
                                        // and rejects "6", which resets the picker to 5 and shows
                                        // the count.
                                        if (Float.parseFloat(pickerValue) <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder))) {
                                            // Zero means the product is being removed; the
                                            // ordering below matters because the picker is set
                                            // first, then the stored row is changed, then totals
                                            // are recomputed.
                                            if (Float.parseFloat(pickerValue) == 0.0f) {
                                                // Integer.parseInt is used here because the picker
                                                // holds ints; "0.0" passes the float check but would
                                                // throw here.
                                                holder.getPicker().setValue(Integer.parseInt(pickerValue));
                                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                                NullChecks.checkNotNull(cartDatabase);
                                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                // The lookup uses price row 0 while the save at line
                                                // 69 uses the selected row, so with several price
                                                // rows the two may refer to different rows.
                                                int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                                                // A count of 0 means nothing is stored for this
                                                // product, so there is nothing to clear.
                                                if (cnt != 0) {
                                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                                    NullChecks.checkNotNull(cartDatabase12);
                                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                                }
                                                // Visibility codes follow View constants: 0 is
                                                // VISIBLE and 8 is GONE. A zero quantity shows the
                                                // first form and hides the other two.
                                                UiHelper.setFormVisibility(holder, 0, 8, 8);
                                            } else {
                                                holder.getPicker().setValue(Integer.parseInt(pickerValue));
                                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                                // The product id used for the count comes from this
                                                // lookup, not straight from the list entry at
                                                // position.
                                                NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                                String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                                NullChecks.checkNotNull(productList.get(position));
                                                // A zero count skips building and saving the row,
                                                // but the picker value, the visibility and the
                                                // totals below are still updated.
                                                int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);
                                                if (cnt != 0) {
                                                    String rate = null;
                                                    // With "WHOLESALE_PRICE" set to "1" the wholesale
                                                    // price wins unless it is null or exactly "0.00". A
                                                    // value such as "0" or "0.0" is taken as a real
                                                    // rate.
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                        // This branch reads the selected row through
                                                        // getSelectedListItem while the others use
                                                        // selectedListItem; each read goes through the
                                                        // holder again, so the selection must not change
                                                        // during the call.
                                                        if (((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                            rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                            NullChecks.checkNotNull(rate);
                                                        } else {
                                                            rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                            NullChecks.checkNotNull(rate);
                                                        }
                                                    } else rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    // Tax stays the string "0" unless tax is enabled and
                                                    // the row's tax is present and not "0.00"; it then
                                                    // becomes a number, and only its toString() is
                                                    // stored.
                                                    Object tax = "0";
                                                    // The tax base follows the same wholesale setting as
                                                    // the rate but does not share the rate's "0.00"
                                                    // fallback. A wholesale price of "0.00" gives a
                                                    // retail rate with tax taken from the zero wholesale
                                                    // price.
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                            // The parsed amount is divided by 100. Example: if
                                                            // parseTaxAmount gives 1800 for the base, the stored
                                                            // order tax is 18.
                                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                                        }
                                                    } else {
                                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                                        }
                                                    }
                                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                                    NullChecks.checkNotNull(cartDatabase12);
                                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                    String img = ((NewProductList) productList.get(position)).getProductImage();
                                                    // The list entry is fetched again through the image
                                                    // value, and that entry supplies the name together
                                                    // with the rate.
                                                    NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                                    String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);
                                                    // Unit price and order total both start as the rate,
                                                    // for any quantity; the quantity goes into the row
                                                    // as its own field.
                                                    String productPrice = rate.toString();
                                                    String orderTotal = rate.toString();
                                                    String orderTax = tax.toString();
                                                    String productTax = "0";
                                                    // The product tax is stored only when
                                                    // "PRODUCT_TAX_STATUS" is "1"; String.valueOf turns
                                                    // a null tax into the text "null".
                                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                                        productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                                    } else {
                                                        productTax = "0";
                                                    }
                                                    String productMrpPrice = "0";
                                                    // MRP and special price follow their own preferences
                                                    // and are "0" when those are off; as above, a null
                                                    // getter value is stored as "null".
                                                    if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                                        productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                                    } else {
                                                        productMrpPrice = "0";
                                                    }
                                                    String productSpecialPrice = "0";
                                                    // The special price is keyed by
                                                    // "WHOLESALE_PRICE_STATUS", a different preference
                                                    // from "WHOLESALE_PRICE" used for the rate.
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                                        productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                                    } else {
                                                        productSpecialPrice = "0";
                                                    }
                                                    // These three values are read by the holder's
                                                    // selected index from the arrays passed in, so each
                                                    // array must have an entry for every price row the
                                                    // holder can select.
                                                    String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                                    String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                                    String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                                    String stockCount = "";
                                                    // Repeats the stock check from the top of the
                                                    // method, so the stored stock count is the same
                                                    // count that limited the quantity.
                                                    if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                        } else {
                                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        // Untracked stock stores the "Cart_Count" preference
                                                        // text as the stock count.
                                                        stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");

                                                    }
                                                    // String.valueOf stores a null stock flag as "null".
                                                    String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                                    String unitId = "";
                                                    // Unit id and name are filled only when "unitStatus"
                                                    // is "1" and the product has price rows; otherwise
                                                    // both are empty strings, not "0".
                                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                                        } else {
                                                            unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        unitId = "";
                                                    }

                                                    String unitName = "";
                                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                                        } else {
                                                            unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }


                                                    } else {
                                                        unitName = "";
                                                    }

                                                    // The argument order must match the OrderProducts
                                                    // constructor; the fixed "0" and "1" fields are the
                                                    // same in every branch of this method.
                                                    OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                                    String productId1 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    // The built row is saved against the selected price
                                                    // row and the product id.
                                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, productId1);
                                                }
                                                // This saved-quantity case in the several-price-rows
                                                // branch and the one at line 873 keep the third form
                                                // visible (0, 0). The other branches hide it (0, 8).
                                                UiHelper.setFormVisibility(holder, 8, 0, 0);
                                            }
                                            // Totals are recomputed after every accepted quantity,
                                            // including zero, and the dialog closes only if it is
                                            // still showing.
                                            ProductListFragment.updateTotals((ProductListFragment) frag);
                                            if (folderCard.isShowing()) {
                                                folderCard.dismiss();
                                            }
                                            // Returning true tells the editor the action was
                                            // consumed.
                                            handled = true;
                                        } else {
                                            // Over-stock input is not saved. The picker is clamped
                                            // to the selected row's stock and the count is shown,
                                            // and the dialog stays open.
                                            NewProductPrice productPrice = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder);
                                            Integer result = productPrice.getStockCount();
                                            // A null stock count on the row would fail here rather
                                            // than unbox to 0.
                                            NullChecks.checkNotNull(result);
                                            holder.getPicker().setValue(result);
                                            HostActivity context = ((ProductListFragment) frag).getHostActivity();
                                            // The toast text is built from the stock count and the
                                            // "Now In Stock:" label, which ends in a no-break
                                            // space.
                                            String toastText = androidx.fragment.app.m_2.i(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)), "Now In Stock:\u00a0 ");
                                            ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                                            handled = true;
                                        }
                                    } else {
                                        HostActivity mContext = ((ProductListFragment) frag).getHostActivity();
                                        Toast mToast = new Toast(mContext);
                                        ProductListFragment.showCustomToast((ProductListFragment) frag, mToast, "No Stock Available", ((ProductListFragment) frag).getHostActivity());
                                        handled = true;
                                    }

                                } else {
                                    // Single-price products always read stock from price row 0,
                                    // whatever the holder has selected.
                                    if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) > 0) {
                                        // Same rule as the several-row branch: equal to stock is
                                        // allowed, above it is clamped.
                                        if (Float.parseFloat(pickerValue) <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))) {
                                            if (Float.parseFloat(pickerValue) == 0.0f) {
                                                holder.getPicker().setValue(Integer.parseInt(pickerValue));
                                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                                NullChecks.checkNotNull(cartDatabase);
                                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                // Same removal path as line 64; price row 0 is the
                                                // only row here, so the lookup and the save use the
                                                // same row.
                                                int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                                                if (cnt != 0) {
                                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                                    NullChecks.checkNotNull(cartDatabase12);
                                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    // Writes for the selected row; with one price row
                                                    // the selection can only be row 0.
                                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                                }
                                                // Zero quantity shows the first form and hides the
                                                // other two.
                                                UiHelper.setFormVisibility(holder, 0, 8, 8);
                                            } else {
                                                holder.getPicker().setValue(Integer.parseInt(pickerValue));
                                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                                NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                                String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                                NullChecks.checkNotNull(productList.get(position));
                                                int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);
                                                // A zero count skips the save but still updates the
                                                // picker, visibility and totals.
                                                if (cnt != 0) {
                                                    String rate = null;
                                                    // Same rate rule as the several-row branch:
                                                    // wholesale unless it is null or exactly "0.00".
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                        if (((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                            rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                            NullChecks.checkNotNull(rate);
                                                        } else {
                                                            rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                            NullChecks.checkNotNull(rate);
                                                        }
                                                    } else rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    Object tax = "0";
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                            // Tax is the parsed amount divided by 100, computed
                                                            // on the wholesale price.
                                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                                        }
                                                    } else {
                                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                                        }
                                                    }
                                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                                    NullChecks.checkNotNull(cartDatabase12);
                                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                    String img = ((NewProductList) productList.get(position)).getProductImage();
                                                    NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                                    String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);
                                                    // Unit price and order total are both the rate; the
                                                    // quantity is stored separately.
                                                    String productPrice = rate.toString();
                                                    String orderTotal = rate.toString();
                                                    String orderTax = tax.toString();
                                                    String productTax = "0";
                                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                                        productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                                    } else {
                                                        productTax = "0";
                                                    }
                                                    String productMrpPrice = "0";
                                                    if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                                        productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                                    } else {
                                                        productMrpPrice = "0";
                                                    }
                                                    String productSpecialPrice = "0";
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                                        productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                                    } else {
                                                        productSpecialPrice = "0";
                                                    }
                                                    String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                                    String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                                    String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                                    String stockCount = "";
                                                    // The stored stock count follows the same tracked or
                                                    // untracked choice as the limit check.
                                                    if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                        } else {
                                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                                    }
                                                    String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                                    String unitId = "";
                                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                                        } else {
                                                            unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        unitId = "";
                                                    }
                                                    String unitName = "";
                                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                                        } else {
                                                            unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        unitName = "";
                                                    }
                                                    // Same field order as the several-row branch; keep
                                                    // the two in step when the constructor changes.
                                                    OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                                    String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                                                }
                                                // A saved quantity here leaves the third form
                                                // hidden, unlike the several-row branch at line 173.
                                                UiHelper.setFormVisibility(holder, 8, 0, 8);
                                            }
                                            // Totals are refreshed for both the zero and nonzero
                                            // paths before the dialog closes.
                                            ProductListFragment.updateTotals((ProductListFragment) frag);
                                            if (folderCard.isShowing()) {
                                                folderCard.dismiss();
                                            }
                                            handled = true;
                                        } else {
                                            // Clamps to the selected row's stock although the
                                            // check above used row 0; for a one-row product these
                                            // are the same row.
                                            NewProductPrice productPrice = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder);
                                            Integer result = productPrice.getStockCount();
                                            NullChecks.checkNotNull(result);
                                            holder.getPicker().setValue(result);
                                            HostActivity context = ((ProductListFragment) frag).getHostActivity();
                                            String toastText = androidx.fragment.app.m_2.i(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)), "Now In Stock:\u00a0 ");
                                            ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                                            handled = true;
                                        }
                                    } else {
                                        // No stock on the only price row refuses any quantity.
                                        HostActivity mContext = ((ProductListFragment) frag).getHostActivity();
                                        Toast mToast = new Toast(mContext);
                                        ProductListFragment.showCustomToast((ProductListFragment) frag, mToast, "No Stock Available", ((ProductListFragment) frag).getHostActivity());
                                        handled = true;
                                    }
                                }
                            } else {
                                // Products with no price rows are limited by the "Cart_Count"
                                // preference, read as a float.
                                if (Float.parseFloat(pickerValue) <= UiHelper.getPreferenceFloat(frag, "Cart_Count")) {
                                    if (Float.parseFloat(pickerValue) == 0.0f) {
                                        holder.getPicker().setValue(Integer.parseInt(pickerValue));
                                        OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                        NullChecks.checkNotNull(cartDatabase);
                                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                        // The removal lookup reads price row 0 of a product whose
                                        // price rows were found empty at line 54.
                                        int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                                        if (cnt != 0) {
                                            OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                            NullChecks.checkNotNull(cartDatabase12);
                                            String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                        }
                                        UiHelper.setFormVisibility(holder, 0, 8, 8);
                                    } else {
                                        holder.getPicker().setValue(Integer.parseInt(pickerValue));
                                        OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                        NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                        String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                        NullChecks.checkNotNull(productList.get(position));
                                        int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);
                                        // A zero count skips the save; the picker and totals still
                                        // update.
                                        if (cnt != 0) {
                                            String rate = null;
                                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                if (((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    NullChecks.checkNotNull(rate);
                                                } else {
                                                    rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    NullChecks.checkNotNull(rate);
                                                }
                                            } else rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            Object tax = "0";
                                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                                }
                                            } else {
                                                if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                                }
                                            }
                                            OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                            NullChecks.checkNotNull(cartDatabase12);
                                            String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                            String img = ((NewProductList) productList.get(position)).getProductImage();
                                            NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                            String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);
                                            String productPrice = rate.toString();
                                            String orderTotal = rate.toString();
                                            String orderTax = tax.toString();
                                            String productTax = "0";
                                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                                productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                            } else {
                                                productTax = "0";
                                            }
                                            String productMrpPrice = "0";
                                            if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                                productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                            } else {
                                                productMrpPrice = "0";
                                            }
                                            String productSpecialPrice = "0";
                                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                                productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                            } else {
                                                productSpecialPrice = "0";
                                            }
                                            String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                            String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                            String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                            String stockCount = "";
                                            // The stock count here falls to "Cart_Count" because
                                            // the product has no price rows.
                                            if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                } else {
                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                }
                                            } else {
                                                stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                            }
                                            String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                            String unitId = "";
                                            if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                    unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                                } else {
                                                    unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                }
                                            } else {
                                                unitId = "";
                                            }
                                            String unitName = "";
                                            if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                    unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                                } else {
                                                    unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                }
                                            } else {
                                                unitName = "";
                                            }
                                            OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                            String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                                        }
                                        // A saved quantity leaves the third form hidden.
                                        UiHelper.setFormVisibility(holder, 8, 0, 8);
                                    }
                                    ProductListFragment.updateTotals((ProductListFragment) frag);
                                    if (folderCard.isShowing()) {
                                        folderCard.dismiss();
                                    }
                                    handled = true;
                                } else {
                                    // Over the "Cart_Count" limit, the picker is reset to that
                                    // preference. A null preference fails the check and a
                                    // non-integer value throws at parseInt.
                                    NumberIntPicker picker = holder.getPicker();
                                    AppPreferences mPreferences = ((ProductListFragment) frag).getPreferences();
                                    NullChecks.checkNotNull(mPreferences);
                                    String value = mPreferences.getStr("Cart_Count");
                                    NullChecks.checkNotNull(value);
                                    picker.setValue(Integer.parseInt(value));
                                    HostActivity context = ((ProductListFragment) frag).getHostActivity();
                                    // The message shows the same "Cart_Count" limit, parsed as a
                                    // float.
                                    String toastText = DialogHelper.buildMessage("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(frag, "Cart_Count"));
                                    ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                                    handled = true;
                                }
                            }
                        } else {
                            // A product whose own stock flag is not "1" is limited only by
                            // "Cart_Count", even when the shop-wide stock setting is on.
                            if (Float.parseFloat(pickerValue) <= UiHelper.getPreferenceFloat(frag, "Cart_Count")) {
                                if (Float.parseFloat(pickerValue) == 0.0f) {
                                    holder.getPicker().setValue(Integer.parseInt(pickerValue));

                                    OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                    NullChecks.checkNotNull(cartDatabase);
                                    String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                    // Removal looks up by price row 0 and saves by the selected
                                    // row, as in the tracked branches.
                                    int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);

                                    if (cnt != 0) {
                                        OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                        NullChecks.checkNotNull(cartDatabase12);
                                        String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                    }
                                    // Zero quantity shows the first form and hides the other two.
                                    UiHelper.setFormVisibility(holder, 0, 8, 8);
                                } else {
                                    holder.getPicker().setValue(Integer.parseInt(pickerValue));

                                    OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                    NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                    String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                    NullChecks.checkNotNull(productList.get(position));
                                    int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);

                                    // A zero count skips the save; the rest of the path still
                                    // runs.
                                    if (cnt != 0) {
                                        String rate = null;
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                NullChecks.checkNotNull(rate);
                                            } else {
                                                rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                NullChecks.checkNotNull(rate);
                                            }
                                        } else rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        Object tax = "0";
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                            }
                                        } else {
                                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                            }
                                        }
                                        OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                        NullChecks.checkNotNull(cartDatabase12);
                                        String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));

                                        String img = ((NewProductList) productList.get(position)).getProductImage();
                                        NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                        String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);

                                        String productPrice = rate.toString();
                                        String orderTotal = rate.toString();
                                        String orderTax = tax.toString();
                                        String productTax = "0";
                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                            productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                        } else {
                                            productTax = "0";
                                        }
                                        String productMrpPrice = "0";
                                        if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                            productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                        } else {
                                            productMrpPrice = "0";
                                        }
                                        String productSpecialPrice = "0";
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                            productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                        } else {
                                            productSpecialPrice = "0";
                                        }
                                        String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                        String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                        String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                        String stockCount = "";
                                        // Unlike the tracked branches, this check tests the
                                        // product's own flag for null or empty rather than the
                                        // preference; with the flag not "1", an enabled setting
                                        // and price rows, the row's own count is still stored.
                                        if (((NewProductList) productList.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                            if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            } else {
                                                stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            }
                                        } else {
                                            stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                        }

                                        String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                        String unitId = "";
                                        if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                            if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                            } else {
                                                unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            }
                                        } else {
                                            unitId = "";
                                        }

                                        String unitName = "";
                                        if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                            if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                            } else {
                                                unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            }
                                        } else {
                                            unitName = "";
                                        }
                                        OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                        String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                                    }
                                    // A saved quantity leaves the third form hidden.
                                    UiHelper.setFormVisibility(holder, 8, 0, 8);
                                }

                                // Totals are refreshed for any accepted quantity.
                                ProductListFragment.updateTotals((ProductListFragment) frag);
                                if (folderCard.isShowing()) {
                                    folderCard.dismiss();
                                }
                                handled = true;
                            } else {
                                // Over the limit the picker is reset to "Cart_Count" and nothing
                                // is saved.
                                NumberIntPicker picker = holder.getPicker();
                                AppPreferences mPreferences = ((ProductListFragment) frag).getPreferences();
                                NullChecks.checkNotNull(mPreferences);
                                String value = mPreferences.getStr("Cart_Count");
                                NullChecks.checkNotNull(value);
                                picker.setValue(Integer.parseInt(value));
                                HostActivity context = ((ProductListFragment) frag).getHostActivity();
                                String toastText = DialogHelper.buildMessage("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(frag, "Cart_Count"));
                                ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                                handled = true;
                            }
                        }
                    } else {
                        // Stock tracking is off shop-wide, so the only limit is the "Cart_Count"
                        // preference.
                        if (Float.parseFloat(pickerValue) <= UiHelper.getPreferenceFloat(frag, "Cart_Count")) {

                            if (Float.parseFloat(pickerValue) == 0.0f) {
                                holder.getPicker().setValue(Integer.parseInt(pickerValue));

                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                NullChecks.checkNotNull(cartDatabase);
                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                // Removal lookup by price row 0, save by the selected row.
                                int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                                if (cnt != 0) {
                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                    NullChecks.checkNotNull(cartDatabase12);
                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                }
                                // Zero quantity shows the first form and hides the other two.
                                UiHelper.setFormVisibility(holder, 0, 8, 8);
                            } else {
                                holder.getPicker().setValue(Integer.parseInt(pickerValue));

                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                NullChecks.checkNotNull(productList.get(position));
                                int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);

                                // A zero count skips building the row.
                                if (cnt != 0) {
                                    String rate = null;
                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                        if (((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            NullChecks.checkNotNull(rate);
                                        } else {
                                            rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            NullChecks.checkNotNull(rate);
                                        }
                                    } else {
                                        rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                    }
                                    Object tax = "0";
                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                        }
                                    } else {
                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                        }
                                    }
                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                    NullChecks.checkNotNull(cartDatabase12);
                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));

                                    String img = ((NewProductList) productList.get(position)).getProductImage();
                                    NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                    String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);

                                    String productPrice = rate.toString();
                                    String orderTotal = rate.toString();
                                    String orderTax = tax.toString();
                                    String productTax = "0";
                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                        productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                    } else {
                                        productTax = "0";
                                    }
                                    String productMrpPrice = "0";
                                    if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                        productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                    } else {
                                        productMrpPrice = "0";
                                    }
                                    String productSpecialPrice = "0";
                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                        productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                    } else {
                                        productSpecialPrice = "0";
                                    }
                                    String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                    String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                    String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                    String stockCount = "";
                                    // Stock tracking is off in this branch, so the preference
                                    // check fails and the stored count is always "Cart_Count".
                                    if (((NewProductList) productList.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        } else {
                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                        }
                                    } else {
                                        stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                    }

                                    String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                    String unitId = "";
                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                            unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                        } else {
                                            unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                        }
                                    } else {
                                        unitId = "";
                                    }

                                    String unitName = "";
                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                            unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                        } else {
                                            unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                        }
                                    } else {
                                        unitName = "";
                                    }
                                    OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                    String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                                }

                                // A saved quantity leaves the third form hidden.
                                UiHelper.setFormVisibility(holder, 8, 0, 8);
                            }
                            ProductListFragment.updateTotals((ProductListFragment) frag);
                            if (folderCard.isShowing()) {
                                folderCard.dismiss();
                            }
                            handled = true;
                        } else {
                            // Over-limit input resets the picker to "Cart_Count"; a non-integer
                            // preference value throws at parseInt.
                            NumberIntPicker picker = holder.getPicker();
                            AppPreferences mPreferences = ((ProductListFragment) frag).getPreferences();
                            NullChecks.checkNotNull(mPreferences);
                            String value = mPreferences.getStr("Cart_Count");
                            NullChecks.checkNotNull(value);
                            picker.setValue(Integer.parseInt(value));
                            HostActivity context = ((ProductListFragment) frag).getHostActivity();
                            String toastText = DialogHelper.buildMessage("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(frag, "Cart_Count"));
                            ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                            handled = true;
                        }
                    }
                } else {
                    // A null or empty "stockStatus" preference lands here and uses the
                    // "Cart_Count" limit.
                    if (Float.parseFloat(pickerValue) <= UiHelper.getPreferenceFloat(frag, "Cart_Count")) {

                        if (Float.parseFloat(pickerValue) == 0.0f) {
                            holder.getPicker().setValue(Integer.parseInt(pickerValue));

                            OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                            NullChecks.checkNotNull(cartDatabase);
                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                            // Removal lookup by price row 0, save by the selected row.
                            int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                            if (cnt != 0) {
                                OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                NullChecks.checkNotNull(cartDatabase12);
                                String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                            }
                            // Zero quantity shows the first form and hides the other two.
                            UiHelper.setFormVisibility(holder, 0, 8, 8);
                        } else {
                            holder.getPicker().setValue(Integer.parseInt(pickerValue));

                            OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                            NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                            String pos = UiHelper.productIdString(productManagerDatabasePosition);
                            NullChecks.checkNotNull(productList.get(position));
                            int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);

                            // A zero count skips building the row.
                            if (cnt != 0) {
                                String rate = null;
                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                    if (((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                        rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                        NullChecks.checkNotNull(rate);
                                    } else {
                                        rate = ((NewProductPrice) UiHelper.getSelectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        NullChecks.checkNotNull(rate);
                                    }
                                } else {
                                    rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                }
                                Object tax = "0";
                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                    }
                                } else {
                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                    }
                                }
                                OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                NullChecks.checkNotNull(cartDatabase12);
                                String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));

                                String img = ((NewProductList) productList.get(position)).getProductImage();
                                NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);

                                String productPrice = rate.toString();
                                String orderTotal = rate.toString();
                                String orderTax = tax.toString();
                                String productTax = "0";
                                if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                    productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                } else {
                                    productTax = "0";
                                }
                                String productMrpPrice = "0";
                                if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                    productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                } else {
                                    productMrpPrice = "0";
                                }
                                String productSpecialPrice = "0";
                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                    productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                } else {
                                    productSpecialPrice = "0";
                                }
                                String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                String stockCount = "";
                                // The preference is null or empty in this branch, so this check
                                // fails and the stored count is "Cart_Count".
                                if (((NewProductList) productList.get(position)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) productList.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                    if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                        stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                    } else {
                                        stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                    }
                                } else {
                                    stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                }

                                String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                String unitId = "";
                                if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                    if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                        unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                    } else {
                                        unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                    }
                                } else {
                                    unitId = "";
                                }

                                String unitName = "";
                                if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                    if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                        unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                    } else {
                                        unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                    }
                                } else {
                                    unitName = "";
                                }
                                OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                            }

                            // Like line 173, this keeps the third form visible after a save.
                            UiHelper.setFormVisibility(holder, 8, 0, 0);
                        }
                        ProductListFragment.updateTotals((ProductListFragment) frag);
                        if (folderCard.isShowing()) {
                            folderCard.dismiss();
                        }
                        handled = true;
                    } else {
                        // Over the limit the picker is reset to "Cart_Count" and the limit is
                        // shown; nothing is saved.
                        NumberIntPicker picker = holder.getPicker();
                        AppPreferences mPreferences = ((ProductListFragment) frag).getPreferences();
                        NullChecks.checkNotNull(mPreferences);
                        String value = mPreferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(value);
                        picker.setValue(Integer.parseInt(value));
                        HostActivity context = ((ProductListFragment) frag).getHostActivity();
                        String toastText = DialogHelper.buildMessage("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(frag, "Cart_Count"));
                        ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                        handled = true;
                    }
                }
            } else {
                // An empty field still returns true, so the IME does not run its own done handling
                // and the dialog stays open.
                HostActivity context = ((ProductListFragment) frag).getHostActivity();
                Toast toast = new Toast(context);
                String message = "Please enter value";
                ProductListFragment.showCustomToast((ProductListFragment) frag, toast, message, ((ProductListFragment) frag).getHostActivity());
                handled = true;
            }
        }
        // False only when the editor action was not done.
        return handled;
    }
}
