package listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import app.cart.CartUtils;
import app.data.OrderPlaceDbHelper;
import app.cart.listeners.ProductFieldReader;
import app.nav.ProductViewHolder;
import app.nav.UiHelper;
import ui.DialogHelper;
import widget.BaseTask;

import java.util.ArrayList;

/**
 * Handles the quantity typed into a product dialog on the search screen. It checks the quantity
 * against a stock or cart limit and then writes, updates or removes the cart entry for one product
 * row.
 */
public final class ProductAdapter extends BaseTask {

    /**
     * Every accepted quantity casts this to OrderPlaceDbHelper, so it must hold one whenever the
     * quantity dialog can be confirmed. Any other type throws ClassCastException.
     */
    public Object cartStore;

    public Object activity;

    public final int viewType;

    /**
     * Rows are read by the adapter position, so position must be a valid index into this list at
     * the moment the key is pressed.
     */
    public final ArrayList<NewProductList> products;

    /**
     * Editor-action callback for the quantity field. It returns true whenever it handles the
     * action itself: on accepted input, on rejected input and on empty input. It returns false
     * only for other action ids, so those keep their default handling. The five branches below
     * repeat the same add-or-remove steps, and only the limit differs: the selected price's stock,
     * the first price's stock, or the "Cart_Count" preference.
     */
    public static final boolean handleEditorAction(final AppCompatEditText etProductQuantity, final SearchActivity activity, final ProductAdapter adapter, final int position, final ProductViewHolder holder, final NewProductList newProductList, final ArrayList<String> lengthList, final ArrayList<String> sizeList, final ArrayList<String> colorList, final Dialog dialog, final int i) {
        // Local alias of the adapter's list. Every lookup below goes through
        // arrayList.get(position) again rather than caching the row.
        ArrayList<NewProductList> arrayList = adapter.products;
        // 6 is the IME "done" action
        if (i == 6) {
            // An empty field only shows a prompt (see the end of this method). Non-empty text must
            // parse as a float: each Float.parseFloat below throws NumberFormatException on other
            // text, and nothing here catches it.
            if (DialogHelper.textLength(etProductQuantity) > 0) {
                // The quantity is kept as the typed text and stored in the cart as typed. For
                // example, "2.50" is compared as 2.5 but saved as "2.50".
                final String productQuantity = String.valueOf(etProductQuantity.getText());
                // Stock limits apply only when the "stockStatus" preference is exactly "1". Null,
                // empty or any other value falls through to the Cart_Count limit further down.
                if (SearchActivity.getAppPreferences(activity).getStr("stockStatus") != null && !"".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && "1".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus"))) {
                    // The product's own stock_status must also be "1". Otherwise the limit is the
                    // "Cart_Count" preference, not the stock.
                    if (arrayList.get(position).getStock_status() != null && !"".equals(arrayList.get(position).getStock_status()) && "1".equals(arrayList.get(position).getStock_status())) {
                        // A product with no price entries has no stock to check, so it uses the
                        // "Cart_Count" limit.
                        if (!ProductFieldReader.hasNoPrices(arrayList.get(position))) {
                            // With more than one price entry, the entry chosen in the row holder
                            // gives the stock. With one entry, the first entry is used.
                            if (ProductFieldReader.priceCount(arrayList.get(position)) > 1) {
                                // Zero or negative stock only shows "No Stock Available". The
                                // picker and the cart stay as they were.
                                if (ProductFieldReader.getStock((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)) > 0) {
                                    // Quantities above the stock are not stored: the picker is
                                    // clamped and a toast is shown instead. For example, with a
                                    // stock of 3, "2.5" is accepted and "4" is clamped to 3. "NaN"
                                    // parses but fails every comparison, so it also takes the
                                    // clamp path.
                                    if (Float.parseFloat(productQuantity) <= ProductFieldReader.getStock((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder))) {
                                        // Exact float zero. "0", "0.0" and "-0" all land here and
                                        // mean remove from the cart.
                                        if (Float.parseFloat(productQuantity) == 0.0f) {
                                            // The picker gets the typed value before the cart is
                                            // touched, so the row shows the new quantity even if
                                            // no cart row changes.
                                            holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                                            OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                            final String orderPlaceDbKey = UiHelper.cartKey(arrayList.get(position));
                                            final String customerGroup = UiHelper.productId(arrayList.get(position));
                                            // Removal runs only when findInCart reports a match
                                            // for this product. Otherwise only the row's views
                                            // change.
                                            if (UiHelper.findInCart((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0), orderPlaceDbHelper, orderPlaceDbKey, customerGroup) != 0) {
                                                OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cartStore;
                                                final String productVariantKey = UiHelper.cartKey(arrayList.get(position));
                                                ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper1, productVariantKey);
                                            }
                                            // 0 and 8 are the values of View.VISIBLE and
                                            // View.GONE. The zero path and the add path pass
                                            // opposite first two values.
                                            ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                                        } else {
                                            // Non-zero quantity within the limit: update the
                                            // picker, then write the cart entry.
                                            holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                                            OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cartStore;
                                            final String orderPlaceDbKey3 = UiHelper.cartKey(arrayList.get(position));
                                            // The entry is built and written only when cartStatus
                                            // returns non-zero. Otherwise the picker, views,
                                            // reload and dismiss still happen, but no cart row is
                                            // written.
                                            if (ProductFieldReader.cartStatus(arrayList.get(position), orderPlaceDbHelper3, orderPlaceDbKey3) != 0) {
                                                final String productSalePrice;
                                                // When "WHOLESALE_PRICE" is "1", the wholesale price
                                                // of the selected entry is used unless it is null or
                                                // the exact text "0.00". In that case the retail
                                                // price is used.
                                                if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                                    // This is a text comparison. "0" or "0.0" are not
                                                    // equal to "0.00" and are used as the sale price.
                                                    if (((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice())) {
                                                        productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice();
                                                    } else {
                                                        productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getProductPrice();
                                                    }
                                                } else {
                                                    // Without wholesale pricing, the price entry is
                                                    // taken from newProductList rather than from
                                                    // arrayList.get(position).
                                                    productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductPrice();
                                                }
                                                // Declared as Object because one branch stores a
                                                // number and the other the string "0". It is only
                                                // ever used through toString().
                                                final Object diaTaxAmounts;
                                                if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                                    // Tax is computed only when "PRODUCT_TAX_STATUS" is
                                                    // "1" and the entry's tax is neither null nor the
                                                    // exact text "0.00". A tax of "0" therefore still
                                                    // goes through applyTax.
                                                    if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                                        // The wholesale pricing mode takes its tax base from
                                                        // wholesaleTaxBase. The retail mode below uses
                                                        // retailTaxBase instead.
                                                        final float diaTax = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                                        // The result of applyTax is divided by 100, and the
                                                        // quotient's text form becomes productSpecialPrice.
                                                        diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                                    } else {
                                                        // No tax, or tax switched off: the stored tax amount
                                                        // is the text "0".
                                                        diaTaxAmounts = "0";
                                                    }
                                                } else {
                                                    if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                                        // Retail tax base for the selected entry, combined
                                                        // with the entry read from newProductList.
                                                        final float diaTax = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                                        diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                                    } else {
                                                        diaTaxAmounts = "0";
                                                    }
                                                }
                                                OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cartStore;
                                                final String productUniqueId = UiHelper.cartKey(arrayList.get(position));
                                                final String categoryShopId = UiHelper.productId(arrayList.get(position));
                                                final String productImages = arrayList.get(position).getProductImage();
                                                final String productTitle = ProductFieldReader.buildTitle(arrayList.get(position), productSalePrice);
                                                // Both price slots of OrderProducts receive the same
                                                // chosen sale price.
                                                final String productPrice = productSalePrice.toString();
                                                final String productPrice1 = productSalePrice.toString();
                                                // This holds either the computed tax amount or "0",
                                                // depending on the branch above.
                                                final String productSpecialPrice = diaTaxAmounts.toString();
                                                // When the tax flag is on, String.valueOf turns a
                                                // null tax into the text "null". When it is off, "0"
                                                // is stored.
                                                final String productTax = "1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax()) : "0";
                                                // The MRP field follows the same rule, switched by
                                                // "MRP_PRICE_STATUS".
                                                final String mrp_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getMrpPrice()) : "0";
                                                // The wholesale field follows the same rule,
                                                // switched by "WHOLESALE_PRICE_STATUS". It is
                                                // separate from the "WHOLESALE_PRICE" flag that
                                                // chose the sale price.
                                                final String wholesale_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                                final String productVariantKey1 = (String) ProductFieldReader.selectedOption(holder, lengthList, "get(...)");
                                                final String lengthImage = (String) ProductFieldReader.selectedOption(holder, sizeList, "get(...)");
                                                final String lengthName = (String) ProductFieldReader.selectedOption(holder, colorList, "get(...)");
                                                // Inside this branch the stock setting is already
                                                // "1", so the value turns on the price entries.
                                                // Selected-entry stock text is used when there are
                                                // several entries, first-entry stock text when there
                                                // is one, and the "Cart_Count" text when there are
                                                // none. A missing "Cart_Count" becomes "null".
                                                final String minimumQuantity = SearchActivity.getAppPreferences(activity).getStr("stockStatus") != null && !"".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && "1".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ProductFieldReader.stockText(ProductFieldReader.priceCount(arrayList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder) : (NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count"));
                                                // Holds the product's stock_status text. A null
                                                // becomes "null".
                                                final String monthlyLimit = String.valueOf(arrayList.get(position).getStock_status());
                                                // Despite its name, this holds the unit id, and only
                                                // when "unitStatus" is "1" and the product has price
                                                // entries. Otherwise it is "".
                                                final String cartCount = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                                                // The unit name follows the same rule as the unit id
                                                // above: selected entry, first entry, or "".
                                                final String unitName = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                                                // The quantity goes in as the text the user typed.
                                                // The literal "0" and "1" arguments are fixed for
                                                // every entry written from this dialog.
                                                final OrderProducts orderProducts = new OrderProducts(productUniqueId, categoryShopId, productImages, productTitle, productPrice, productPrice1, productSpecialPrice, productTax, mrp_price, wholesale_price, productQuantity, productVariantKey1, lengthImage, "0", lengthName, "0", "1", minimumQuantity, monthlyLimit, "0", "0", "0", cartCount, unitName);
                                                final String orderPlaceDbKeys = UiHelper.cartKey(arrayList.get(position));
                                                // The cart write is keyed by cartKey and takes the
                                                // holder's selected price entry.
                                                ProductFieldReader.addToCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper4, orderProducts, orderPlaceDbKeys);
                                            }
                                            // The add path flips the first two visibilities
                                            // relative to the zero path.
                                            ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                                        }
                                        // The list is reloaded after the cart write so the rows
                                        // reflect the updated cart.
                                        SearchActivity.reloadProducts(activity);
                                        // The dialog closes only on an accepted quantity. Clamped
                                        // or rejected input leaves it open for another try.
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        // Consumed, so the keyboard's default "done" handling does
                                        // not run.
                                        return true;
                                    }
                                    // Over the limit: the picker is reset to the selected entry's
                                    // stock. The cart is not written and the dialog stays open.
                                    holder.getDiscountPicker().setValue(ProductFieldReader.getStock((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)));
                                    Toast toast = new Toast(activity);
                                    // The toast shows the stock that the quantity was clamped to.
                                    ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", ProductFieldReader.getStock((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)), toast, activity);
                                    return true;
                                }
                                // Handled without touching the picker or the cart.
                                ProductFieldReader.showMessage(activity, "No Stock Available", activity);
                                return true;
                            }
                            // Single price entry: the stock check uses the first entry. The add
                            // and remove steps below repeat the multi-entry path.
                            if (ProductFieldReader.getStock((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0)) > 0) {
                                // Same limit rule as the multi-entry path, against the first
                                // entry's stock.
                                if (Float.parseFloat(productQuantity) <= ProductFieldReader.getStock((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) {
                                    // Zero removes the product if it is found in the cart. The
                                    // found check uses the first entry and the removal uses the
                                    // holder's selected entry.
                                    if (Float.parseFloat(productQuantity) == 0.0f) {
                                        holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                        final String orderPlaceDbKey = UiHelper.cartKey(arrayList.get(position));
                                        final String customerGroup = UiHelper.productId(arrayList.get(position));
                                        if (UiHelper.findInCart((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0), orderPlaceDbHelper, orderPlaceDbKey, customerGroup) != 0) {
                                            OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cartStore;
                                            final String productVariantKey = UiHelper.cartKey(arrayList.get(position));
                                            ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper1, productVariantKey);
                                        }
                                        ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                                    } else {
                                        // Non-zero quantity within the first entry's stock.
                                        holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                                        OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cartStore;
                                        final String orderPlaceDbKey3 = UiHelper.cartKey(arrayList.get(position));
                                        // The same cartStatus gate as the multi-entry path applies
                                        // before any write.
                                        if (ProductFieldReader.cartStatus(arrayList.get(position), orderPlaceDbHelper3, orderPlaceDbKey3) != 0) {
                                            final String productSalePrice;
                                            if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                                if (((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice())) {
                                                    productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice();
                                                } else {
                                                    productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getProductPrice();
                                                }
                                            } else {
                                                productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductPrice();
                                            }
                                            final Object diaTaxAmounts;
                                            if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                                if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                                    final float diaTax = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                                    diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                                } else {
                                                    diaTaxAmounts = "0";
                                                }
                                            } else {
                                                if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                                    final float diaTax = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                                    diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                                } else {
                                                    diaTaxAmounts = "0";
                                                }
                                            }
                                            OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cartStore;
                                            final String productUniqueId = UiHelper.cartKey(arrayList.get(position));
                                            final String categoryShopId = UiHelper.productId(arrayList.get(position));
                                            final String productImages = arrayList.get(position).getProductImage();
                                            final String productTitle = ProductFieldReader.buildTitle(arrayList.get(position), productSalePrice);
                                            final String productPrice = productSalePrice.toString();
                                            final String productPrice1 = productSalePrice.toString();
                                            final String productSpecialPrice = diaTaxAmounts.toString();
                                            final String productTax = "1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax()) : "0";
                                            final String mrp_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getMrpPrice()) : "0";
                                            final String wholesale_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                            final String productVariantKey1 = (String) ProductFieldReader.selectedOption(holder, lengthList, "get(...)");
                                            final String lengthImage = (String) ProductFieldReader.selectedOption(holder, sizeList, "get(...)");
                                            final String lengthName = (String) ProductFieldReader.selectedOption(holder, colorList, "get(...)");
                                            final String minimumQuantity = SearchActivity.getAppPreferences(activity).getStr("stockStatus") != null && !"".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && "1".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ProductFieldReader.stockText(ProductFieldReader.priceCount(arrayList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder) : (NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count"));
                                            final String monthlyLimit = String.valueOf(arrayList.get(position).getStock_status());
                                            final String cartCount = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                                            final String unitName = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                                            // Built exactly as in the multi-entry path. Only the
                                            // limit that admitted the quantity differs.
                                            final OrderProducts orderProducts = new OrderProducts(productUniqueId, categoryShopId, productImages, productTitle, productPrice, productPrice1, productSpecialPrice, productTax, mrp_price, wholesale_price, productQuantity, productVariantKey1, lengthImage, "0", lengthName, "0", "1", minimumQuantity, monthlyLimit, "0", "0", "0", cartCount, unitName);
                                            final String orderPlaceDbKeys = UiHelper.cartKey(arrayList.get(position));
                                            ProductFieldReader.addToCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper4, orderProducts, orderPlaceDbKeys);
                                        }
                                        ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                                    }
                                    SearchActivity.reloadProducts(activity);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    return true;
                                }
                                // Over the limit: the picker is clamped to the holder's selected
                                // entry's stock, and no write happens.
                                holder.getDiscountPicker().setValue(ProductFieldReader.getStock((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)));
                                Toast toast = new Toast(activity);
                                ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", ProductFieldReader.getStock((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)), toast, activity);
                                return true;
                            }
                            // A first entry with no stock left is rejected without touching the
                            // cart.
                            ProductFieldReader.showMessage(activity, "No Stock Available", activity);
                            return true;
                        }
                        // A product without price entries is limited by the "Cart_Count"
                        // preference. For example, with Cart_Count 10, "10" is accepted and "11"
                        // is clamped.
                        if (Float.parseFloat(productQuantity) <= CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count")) {
                            // The same zero-means-remove rule as the paths above.
                            if (Float.parseFloat(productQuantity) == 0.0f) {
                                holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                final String orderPlaceDbKey = UiHelper.cartKey(arrayList.get(position));
                                final String customerGroup = UiHelper.productId(arrayList.get(position));
                                if (UiHelper.findInCart((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0), orderPlaceDbHelper, orderPlaceDbKey, customerGroup) != 0) {
                                    OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cartStore;
                                    final String productVariantKey = UiHelper.cartKey(arrayList.get(position));
                                    ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper1, productVariantKey);
                                }
                                ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                            } else {
                                holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                                OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cartStore;
                                final String orderPlaceDbKey3 = UiHelper.cartKey(arrayList.get(position));
                                if (ProductFieldReader.cartStatus(arrayList.get(position), orderPlaceDbHelper3, orderPlaceDbKey3) != 0) {
                                    final String productSalePrice;
                                    if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                        if (((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice())) {
                                            productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice();
                                        } else {
                                            productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getProductPrice();
                                        }
                                    } else {
                                        productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductPrice();
                                    }
                                    final Object diaTaxAmounts;
                                    if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                        if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                            final float diaTax = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                            diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                        } else {
                                            diaTaxAmounts = "0";
                                        }
                                    } else {
                                        if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                            final float diaTax = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                            diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                        } else {
                                            diaTaxAmounts = "0";
                                        }
                                    }
                                    OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cartStore;
                                    final String productUniqueId = UiHelper.cartKey(arrayList.get(position));
                                    final String categoryShopId = UiHelper.productId(arrayList.get(position));
                                    final String productImages = arrayList.get(position).getProductImage();
                                    final String productTitle = ProductFieldReader.buildTitle(arrayList.get(position), productSalePrice);
                                    final String productPrice = productSalePrice.toString();
                                    final String productPrice1 = productSalePrice.toString();
                                    final String productSpecialPrice = diaTaxAmounts.toString();
                                    final String productTax = "1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax()) : "0";
                                    final String mrp_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getMrpPrice()) : "0";
                                    final String wholesale_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                    final String productVariantKey1 = (String) ProductFieldReader.selectedOption(holder, lengthList, "get(...)");
                                    final String lengthImage = (String) ProductFieldReader.selectedOption(holder, sizeList, "get(...)");
                                    final String lengthName = (String) ProductFieldReader.selectedOption(holder, colorList, "get(...)");
                                    // The product has no price entries in this branch, so the
                                    // stock-text part of this condition depends on hasNoPrices.
                                    final String minimumQuantity = SearchActivity.getAppPreferences(activity).getStr("stockStatus") != null && !"".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && "1".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ProductFieldReader.stockText(ProductFieldReader.priceCount(arrayList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder) : (NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count"));
                                    final String monthlyLimit = String.valueOf(arrayList.get(position).getStock_status());
                                    final String cartCount = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                                    final String unitName = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                                    // Same entry layout as the stock-limited paths.
                                    final OrderProducts orderProducts = new OrderProducts(productUniqueId, categoryShopId, productImages, productTitle, productPrice, productPrice1, productSpecialPrice, productTax, mrp_price, wholesale_price, productQuantity, productVariantKey1, lengthImage, "0", lengthName, "0", "1", minimumQuantity, monthlyLimit, "0", "0", "0", cartCount, unitName);
                                    final String orderPlaceDbKeys = UiHelper.cartKey(arrayList.get(position));
                                    ProductFieldReader.addToCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper4, orderProducts, orderPlaceDbKeys);
                                }
                                ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                            }
                            SearchActivity.reloadProducts(activity);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            return true;
                        }
                        // Over the "Cart_Count" limit. The preference text is parsed directly, so
                        // it must hold a number. A missing value makes Float.parseFloat throw.
                        NumberFloatPicker discountPicker = holder.getDiscountPicker();
                        final String cartCountToDiscount = SearchActivity.getAppPreferences(activity).getStr("Cart_Count");
                        // The picker is clamped to the Cart_Count value, and the cart is not
                        // written.
                        discountPicker.setValue(Float.parseFloat(cartCountToDiscount));
                        Toast toast = new Toast(activity);
                        // The toast shows the "Cart_Count" limit as the available stock.
                        ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count"), toast, activity);
                        return true;
                    }
                    // Stock is switched on globally but not for this product, so the "Cart_Count"
                    // preference is the limit.
                    if (Float.parseFloat(productQuantity) <= CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count")) {
                        // The same zero-means-remove rule as the paths above.
                        if (Float.parseFloat(productQuantity) == 0.0f) {
                            holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                            OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                            final String orderPlaceDbKey = UiHelper.cartKey(arrayList.get(position));
                            final String customerGroup = UiHelper.productId(arrayList.get(position));
                            if (UiHelper.findInCart((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0), orderPlaceDbHelper, orderPlaceDbKey, customerGroup) != 0) {
                                OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cartStore;
                                final String productVariantKey = UiHelper.cartKey(arrayList.get(position));
                                ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper1, productVariantKey);
                            }
                            ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                        } else {
                            holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                            OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cartStore;
                            final String orderPlaceDbKey3 = UiHelper.cartKey(arrayList.get(position));
                            // The same cartStatus gate as the paths above applies before any
                            // write.
                            if (ProductFieldReader.cartStatus(arrayList.get(position), orderPlaceDbHelper3, orderPlaceDbKey3) != 0) {
                                final String productSalePrice;
                                if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                    if (((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice())) {
                                        productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice();
                                    } else {
                                        productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getProductPrice();
                                    }
                                } else {
                                    productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductPrice();
                                }
                                final Object diaTaxAmounts;
                                if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                    if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                        final float diaTax = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                        diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                    } else {
                                        diaTaxAmounts = "0";
                                    }
                                } else {
                                    if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                        final float diaTax = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                        diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                    } else {
                                        diaTaxAmounts = "0";
                                    }
                                }
                                OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cartStore;
                                final String productUniqueId = UiHelper.cartKey(arrayList.get(position));
                                final String categoryShopId = UiHelper.productId(arrayList.get(position));
                                final String productImages = arrayList.get(position).getProductImage();
                                final String productTitle = ProductFieldReader.buildTitle(arrayList.get(position), productSalePrice);
                                final String productPrice = productSalePrice.toString();
                                final String productPrice1 = productSalePrice.toString();
                                final String productSpecialPrice = diaTaxAmounts.toString();
                                final String productTax = "1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax()) : "0";
                                final String mrp_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getMrpPrice()) : "0";
                                final String wholesale_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                final String productVariantKey1 = (String) ProductFieldReader.selectedOption(holder, lengthList, "get(...)");
                                final String lengthImage = (String) ProductFieldReader.selectedOption(holder, sizeList, "get(...)");
                                final String lengthName = (String) ProductFieldReader.selectedOption(holder, colorList, "get(...)");
                                // Unlike the stock-limited paths, this tests the product's
                                // stock_status for null or empty together with the "stockStatus"
                                // preference. The fallback is still the "Cart_Count" text.
                                final String minimumQuantity = arrayList.get(position).getStock_status() != null && !"".equals(arrayList.get(position).getStock_status()) && "1".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ProductFieldReader.stockText(ProductFieldReader.priceCount(arrayList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder) : (NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count"));
                                final String monthlyLimit = String.valueOf(arrayList.get(position).getStock_status());
                                final String cartCount = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                                final String unitName = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                                // Same entry layout as the other paths.
                                final OrderProducts orderProducts = new OrderProducts(productUniqueId, categoryShopId, productImages, productTitle, productPrice, productPrice1, productSpecialPrice, productTax, mrp_price, wholesale_price, productQuantity, productVariantKey1, lengthImage, "0", lengthName, "0", "1", minimumQuantity, monthlyLimit, "0", "0", "0", cartCount, unitName);
                                final String orderPlaceDbKeys = UiHelper.cartKey(arrayList.get(position));
                                ProductFieldReader.addToCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper4, orderProducts, orderPlaceDbKeys);
                            }
                            ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                        }
                        SearchActivity.reloadProducts(activity);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        return true;
                    }
                    // Over the Cart_Count limit. The same clamp and toast as the no-price path
                    // apply, and the cart is not written.
                    NumberFloatPicker discountPicker = holder.getDiscountPicker();
                    final String cartCountToDiscount = SearchActivity.getAppPreferences(activity).getStr("Cart_Count");
                    discountPicker.setValue(Float.parseFloat(cartCountToDiscount));
                    Toast toast = new Toast(activity);
                    ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count"), toast, activity);
                    return true;
                }
                // Stock tracking is off (the preference is not "1"), so every product is limited
                // by "Cart_Count".
                if (Float.parseFloat(productQuantity) <= CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count")) {
                    // The same zero-means-remove rule as the paths above.
                    if (Float.parseFloat(productQuantity) == 0.0f) {
                        holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                        final String orderPlaceDbKey = UiHelper.cartKey(arrayList.get(position));
                        final String customerGroup = UiHelper.productId(arrayList.get(position));
                        if (UiHelper.findInCart((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0), orderPlaceDbHelper, orderPlaceDbKey, customerGroup) != 0) {
                            OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cartStore;
                            final String productVariantKey = UiHelper.cartKey(arrayList.get(position));
                            ProductFieldReader.removeFromCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper1, productVariantKey);
                        }
                        ProductFieldReader.setVisibilities(holder, 0, 8, 8);
                    } else {
                        holder.getDiscountPicker().setValue(Float.parseFloat(productQuantity));
                        OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cartStore;
                        final String orderPlaceDbKey3 = UiHelper.cartKey(arrayList.get(position));
                        // The same cartStatus gate as the paths above applies before any write.
                        if (ProductFieldReader.cartStatus(arrayList.get(position), orderPlaceDbHelper3, orderPlaceDbKey3) != 0) {
                            final String productSalePrice;
                            if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                if (((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice())) {
                                    productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getWholeSalePrice();
                                } else {
                                    productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getProductPrice();
                                }
                            } else {
                                productSalePrice = ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductPrice();
                            }
                            final Object diaTaxAmounts;
                            if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE"))) {
                                if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                    final float diaTax = ProductFieldReader.wholesaleTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                    diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                } else {
                                    diaTaxAmounts = "0";
                                }
                            } else {
                                if ("1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) && ((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax() != null && !"0.00".equals(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax())) {
                                    final float diaTax = ProductFieldReader.retailTaxBase((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder));
                                    diaTaxAmounts = ProductFieldReader.applyTax((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder), diaTax) / 100;
                                } else {
                                    diaTaxAmounts = "0";
                                }
                            }
                            OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cartStore;
                            final String productUniqueId = UiHelper.cartKey(arrayList.get(position));
                            final String categoryShopId = UiHelper.productId(arrayList.get(position));
                            final String productImages = arrayList.get(position).getProductImage();
                            final String productTitle = ProductFieldReader.buildTitle(arrayList.get(position), productSalePrice);
                            final String productPrice = productSalePrice.toString();
                            final String productPrice1 = productSalePrice.toString();
                            final String productSpecialPrice = diaTaxAmounts.toString();
                            final String productTax = "1".equals(SearchActivity.getAppPreferences(activity).getStr("PRODUCT_TAX_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getProductTax()) : "0";
                            final String mrp_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("MRP_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getMrpPrice()) : "0";
                            final String wholesale_price = "1".equals(SearchActivity.getAppPreferences(activity).getStr("WHOLESALE_PRICE_STATUS")) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(newProductList.getProductPrice(), holder)).getWholeSalePrice()) : "0";
                            final String productVariantKey1 = (String) ProductFieldReader.selectedOption(holder, lengthList, "get(...)");
                            final String lengthImage = (String) ProductFieldReader.selectedOption(holder, sizeList, "get(...)");
                            final String lengthName = (String) ProductFieldReader.selectedOption(holder, colorList, "get(...)");
                            // This uses the same condition as the product-level path above.
                            // Without a stock-text match, the "Cart_Count" text is stored.
                            final String minimumQuantity = arrayList.get(position).getStock_status() != null && !"".equals(arrayList.get(position).getStock_status()) && "1".equals(SearchActivity.getAppPreferences(activity).getStr("stockStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ProductFieldReader.stockText(ProductFieldReader.priceCount(arrayList.get(position)) > 1 ? (NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder) : (NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0)) : String.valueOf(SearchActivity.getAppPreferences(activity).getStr("Cart_Count"));
                            final String monthlyLimit = String.valueOf(arrayList.get(position).getStock_status());
                            final String cartCount = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.unitIdOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                            final String unitName = "1".equals(SearchActivity.getAppPreferences(activity).getStr("unitStatus")) && !ProductFieldReader.hasNoPrices(arrayList.get(position)) ? ((ProductFieldReader.priceCount(arrayList.get(position)) > 1) ? String.valueOf(((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.unitNameOf((NewProductPrice) UiHelper.priceAt(arrayList.get(position), 0))) : "";
                            // Same entry layout as the other paths.
                            final OrderProducts orderProducts = new OrderProducts(productUniqueId, categoryShopId, productImages, productTitle, productPrice, productPrice1, productSpecialPrice, productTax, mrp_price, wholesale_price, productQuantity, productVariantKey1, lengthImage, "0", lengthName, "0", "1", minimumQuantity, monthlyLimit, "0", "0", "0", cartCount, unitName);
                            final String orderPlaceDbKeys = UiHelper.cartKey(arrayList.get(position));
                            ProductFieldReader.addToCart((NewProductPrice) ProductFieldReader.selectedPrice(arrayList.get(position).getProductPrice(), holder), orderPlaceDbHelper4, orderProducts, orderPlaceDbKeys);
                        }
                        ProductFieldReader.setVisibilities(holder, 8, 0, 8);
                    }
                    SearchActivity.reloadProducts(activity);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return true;
                }
                // Over the Cart_Count limit with stock tracking off. "Cart_Count" must parse as a
                // float here too.
                NumberFloatPicker discountPicker = holder.getDiscountPicker();
                final String cartCountToDiscount = SearchActivity.getAppPreferences(activity).getStr("Cart_Count");
                discountPicker.setValue(Float.parseFloat(cartCountToDiscount));
                Toast toast = new Toast(activity);
                ProductFieldReader.showStockToast("Now In Stock:\u00a0 ", CartUtils.getFloat(SearchActivity.getAppPreferences(activity), "Cart_Count"), toast, activity);
                return true;
            }
            // An empty field shows a prompt and still consumes the action. Nothing is written and
            // the dialog stays open.
            ProductFieldReader.showMessage(activity, "Please enter value", activity);
            return true;
        }
        // Not the "done" action, so the event is left for default handling.
        return false;
    }
}
