package app.cart;

import android.view.View;
import android.widget.Toast;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import app.data.OrderPlaceDbHelper;
import app.billing.dialog.ProductListFragment;
import app.billing.dialog.ProductViewHolder;
import host.HostActivity;
import app.cart.listeners.ProductFieldReader;
import app.nav.UiHelper;
import recycler.RecyclerAdapter;
import util.NullChecks;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CartAdapter extends RecyclerAdapter {
    public final int itemType;
    public final Object source;
    public final ArrayList productList;
    public Object extra;
    public Object holderData;

    // Resets the quantity to one and adds the product at the given position to the current order.
    public static final void addToCart(AtomicInteger quantityInt, ProductListFragment fragment,
                                       ProductViewHolder productHolder, CartAdapter adapter,
                                       int position, ArrayList checkedSettingsPrice,
                                       ArrayList getCheckedSettingsDisocunt,
                                       ArrayList taxArrayList) {
        // The quantity always starts at 1 here. Any earlier picker value is dropped, and the same
        // "1" is passed to every insertOrder call below.
        quantityInt.set(1);
        String qunatity = String.valueOf(quantityInt.get());
        // A "quantityStatus" of "0" selects the integer picker. Any other value, including a
        // missing one, selects the decimal picker. The same test chooses which picker is shown at
        // the end.
        if (UiHelper.preferenceEquals(fragment, "quantityStatus", "0")) {
            productHolder.getQuantityPicker().setValue(Integer.parseInt(qunatity));
        } else {
            productHolder.getDecimalQuantityPicker().setValue(Float.parseFloat(qunatity));
        }
        OrderPlaceDbHelper databaseHandler = (OrderPlaceDbHelper) adapter.extra;
        ArrayList arrayList = adapter.productList;
        // Fails here, before anything is written, if the adapter has no database helper in extra.
        NullChecks.checkNotNull(databaseHandler);
        // Every path that inserts or shows the toast leaves this block through a "break exit1" or
        // by reaching its end. This keeps the fallback inserts further down from running a second
        // time.
        exit1:
        {
            // When orders already exist, each insert is preceded by savePriceId for the selected
            // price. The branch for an empty order list (the else-if further down) never calls
            // savePriceId.
            if (!databaseHandler.getAllOrders().isEmpty()) {
                // The stock check runs only when the "stockStatus" preference is exactly "1". A
                // null or empty value falls through to the plain insert near the end of this
                // branch, and so does any other value.
                if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {
                    if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {
                        Object objectItem = arrayList.get(position);
                        NullChecks.checkNotNull(objectItem);
                        // The product's own stock_status must also be exactly "1". A null value,
                        // an empty value or any other value jumps to the insert after the nested
                        // block, which skips the stock count check.
                        if (((NewProductList) objectItem).getStock_status() != null) {
                            Object objectItem1 = arrayList.get(position);
                            NullChecks.checkNotNull(objectItem1);
                            if (!NullChecks.areEqual(((NewProductList) objectItem1).getStock_status(), "")) {
                                Object objectItem2 = arrayList.get(position);
                                NullChecks.checkNotNull(objectItem2);
                                if (NullChecks.areEqual(((NewProductList) objectItem2).getStock_status(), "1")) {
                                    Object objectItem3 = arrayList.get(position);
                                    NullChecks.checkNotNull(objectItem3);
                                    // A product with no price entries skips the stock check. It
                                    // reaches "break exit1" without inserting anything and without
                                    // showing a toast.
                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) objectItem3)) {
                                        Object objectItem4 = arrayList.get(position);
                                        NullChecks.checkNotNull(objectItem4);
                                        // With more than one price, the stock count is read from
                                        // the price chosen in the holder. With exactly one price,
                                        // it is read from the entry at index 0.
                                        if (ProductFieldReader.countProductPrices((NewProductList) objectItem4) > 1) {
                                            Object objectItem5 = arrayList.get(position);
                                            NullChecks.checkNotNull(objectItem5);
                                            // A count of 0 or below shows "No Stock Available" and
                                            // nothing is inserted.
                                            if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem5).getProductPrice(), productHolder)) > 0) {
                                                String actualPrice;
                                                // With "WHOLESALE_PRICE" set to "1", the wholesale
                                                // price is used. It falls back to the retail price
                                                // when the wholesale value is null or the exact
                                                // string "0.00". Other zero spellings, such as "0"
                                                // or "0.0", are kept as the price.
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    Object wholesaleItem = arrayList.get(position);
                                                    NullChecks.checkNotNull(wholesaleItem);
                                                    if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                                        Object retailItem = arrayList.get(position);
                                                        NullChecks.checkNotNull(retailItem);
                                                        actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                                        NullChecks.checkNotNull(actualPrice);
                                                    } else {
                                                        Object wholesalePriceItem = arrayList.get(position);
                                                        NullChecks.checkNotNull(wholesalePriceItem);
                                                        actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                                        NullChecks.checkNotNull(actualPrice);
                                                    }
                                                } else {
                                                    // Without wholesale pricing, the retail price is
                                                    // taken as is. It is not null-checked, unlike the
                                                    // two branches above.
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                                }
                                                // Tax is worked out only when "PRODUCT_TAX_STATUS"
                                                // is "1" and the selected price has a tax other than
                                                // null or "0.00". Otherwise it is the string "0".
                                                // The float from parseTaxAmount is divided by 100
                                                // before it becomes text. For example, a returned
                                                // 3600.0 is stored as "36.0".
                                                String taxAmount;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    // In wholesale mode, tax is based on the parsed
                                                    // wholesale price. This holds even when the price
                                                    // above fell back to retail because the wholesale
                                                    // value was null or "0.00".
                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                        float wholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), wholeSalePrice) / 100);
                                                    } else {
                                                        taxAmount = "0";
                                                    }
                                                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                    float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), price) / 100);
                                                } else {
                                                    taxAmount = "0";
                                                }
                                                // Must run before insertOrder so that the selected
                                                // price id is stored for this product alongside the
                                                // new row.
                                                OrderPlaceDbHelper saveProductHandler = (OrderPlaceDbHelper) adapter.extra;
                                                String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(saveProductHandler, arrayList, position));
                                                Object savedItem = arrayList.get(position);
                                                NullChecks.checkNotNull(savedItem);
                                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) savedItem).getProductPrice(), productHolder), saveProductHandler, savedProductId);
                                                OrderPlaceDbHelper insertOrderPlaceHandler = (OrderPlaceDbHelper) adapter.extra;
                                                NullChecks.checkNotNull(insertOrderPlaceHandler);
                                                Object idItem = arrayList.get(position);
                                                NullChecks.checkNotNull(idItem);
                                                String productId = UiHelper.productIdString((NewProductList) idItem);
                                                Object categoryItem = arrayList.get(position);
                                                NullChecks.checkNotNull(categoryItem);
                                                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                                Object objectItem7 = arrayList.get(position);
                                                NullChecks.checkNotNull(objectItem7);
                                                String imageUrl = ((NewProductList) objectItem7).getProductImage();

                                                String productImage = imageUrl;

                                                // The display name is built from the product and the
                                                // chosen price string. The insert therefore reflects
                                                // whichever price the wholesale rule picked.
                                                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                                // The original and actual price columns both receive
                                                // the same chosen price. No discount is applied at
                                                // this point.
                                                String originalPrice = actualPrice.toString();
                                                String actualPrices = actualPrice.toString();
                                                String taxAmounts = taxAmount.toString();

                                                String productTax;
                                                // Each optional column (tax rate, MRP, wholesale) is
                                                // written as "0" when its preference is not "1". If
                                                // it is "1", the column is written as String.valueOf
                                                // of the field, so a null field is stored as the
                                                // text "null".
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                                    productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                                } else {
                                                    productTax = "0";
                                                }
                                                String productMRP;
                                                if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                                    productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                                } else {
                                                    productMRP = "0";
                                                }
                                                String productWholeSale;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                                    productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                                } else {
                                                    productWholeSale = "0";
                                                }
                                                // The discount value, the discount type and the tax
                                                // type are read from these lists at the holder's
                                                // selected index. The lists must line up with the
                                                // holder's selection.
                                                String selectedDiscountValue = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                                String selectedDiscountType = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");

                                                String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");

                                                // On this path the outer checks already passed, so
                                                // the stock-count text of the selected or first
                                                // price is stored as the cart count. The
                                                // "Cart_Count" preference is used only when those
                                                // checks fail.
                                                String cartCount;
                                                if ((UiHelper.getPreferenceValue(fragment, "stockStatus") == null) || (UiHelper.preferenceEquals(fragment, "stockStatus", "")) || (!UiHelper.preferenceEquals(fragment, "stockStatus", "1"))) {
                                                    cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                } else {
                                                    Object objectItem8 = arrayList.get(position);
                                                    NullChecks.checkNotNull(objectItem8);
                                                    if ((((NewProductList) objectItem8).getStock_status() == null) || (NullChecks.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) || (!NullChecks.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) || ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                    } else if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    } else {
                                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                }

                                                Object objectItem9 = arrayList.get(position);
                                                NullChecks.checkNotNull(objectItem9);
                                                // String.valueOf turns a null stock_status into the
                                                // text "null".
                                                String stockStatus = String.valueOf(((NewProductList) objectItem9).getStock_status());

                                                // The unit id and unit name stay "" unless
                                                // "unitStatus" is "1" and the product has at least
                                                // one price. With several prices, the selected
                                                // price's unit is used. With exactly one, the unit
                                                // of index 0 is used.
                                                String weightClassId = "";
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                            weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                                        } else {
                                                            weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                        }
                                                    }
                                                }
                                                String weightClass;
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                            weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                                        } else {
                                                            weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                        }
                                                    } else {
                                                        weightClass = "";
                                                    }
                                                } else {
                                                    weightClass = "";
                                                }
                                                // The argument order must match the OrderProducts
                                                // constructor. The literal "0" and "1" values fill
                                                // fixed columns, and the quantity is always "1" from
                                                // the reset above.
                                                insertOrderPlaceHandler.insertOrder(new OrderProducts(productId, categoryId, productImage, productName, originalPrice, actualPrices, taxAmounts, productTax, productMRP, productWholeSale, qunatity, selectedDiscountValue, selectedDiscountType, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                            } else {
                                                HostActivity activity = fragment.getHostActivity();
                                                ProductListFragment.showCustomToast(fragment, new Toast(activity), "No Stock Available", fragment.getHostActivity());
                                            }
                                        } else {
                                            // This is the single-price case: only the price at
                                            // index 0 is checked for stock. The price, tax and
                                            // other fields are still read through the holder's
                                            // selection, as on the multi-price path.
                                            Object objectItem5 = arrayList.get(position);
                                            NullChecks.checkNotNull(objectItem5);
                                            if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) objectItem5, 0)) > 0) {
                                                String actualPrice;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    Object objectItem11 = arrayList.get(position);
                                                    NullChecks.checkNotNull(objectItem11);
                                                    if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem11).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                                        Object objectItem12 = arrayList.get(position);
                                                        NullChecks.checkNotNull(objectItem12);
                                                        actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem12).getProductPrice(), productHolder)).getProductPrice());
                                                        NullChecks.checkNotNull(actualPrice);
                                                    } else {
                                                        Object objectItem13 = arrayList.get(position);
                                                        NullChecks.checkNotNull(objectItem13);
                                                        actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem13).getProductPrice(), productHolder)).getWholeSalePrice());
                                                        NullChecks.checkNotNull(actualPrice);
                                                    }
                                                } else {
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                                }
                                                String taxAmount;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                        float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                                    } else {
                                                        taxAmount = "0";
                                                    }
                                                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                    float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                                                } else {
                                                    taxAmount = "0";
                                                }
                                                OrderPlaceDbHelper databaseHandlerCartVAl3 = (OrderPlaceDbHelper) adapter.extra;
                                                String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(databaseHandlerCartVAl3, arrayList, position));
                                                Object savedItem = arrayList.get(position);
                                                NullChecks.checkNotNull(savedItem);
                                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) savedItem).getProductPrice(), productHolder), databaseHandlerCartVAl3, savedProductId);
                                                OrderPlaceDbHelper insertOrderPlaceHandler2 = (OrderPlaceDbHelper) adapter.extra;
                                                NullChecks.checkNotNull(insertOrderPlaceHandler2);
                                                Object idItem = arrayList.get(position);
                                                NullChecks.checkNotNull(idItem);
                                                String productId = UiHelper.productIdString((NewProductList) idItem);
                                                Object categoryItem = arrayList.get(position);
                                                NullChecks.checkNotNull(categoryItem);
                                                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                                Object objectItemChecked = arrayList.get(position);
                                                NullChecks.checkNotNull(objectItemChecked);
                                                String imageUrl = ((NewProductList) objectItemChecked).getProductImage();
                                                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                                String originalValue = actualPrice.toString();
                                                String inclusivePrice = actualPrice.toString();
                                                String taxValue = taxAmount.toString();
                                                String productTax;
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                                    productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                                } else {
                                                    productTax = "0";
                                                }
                                                String productMRP;
                                                if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                                    productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                                } else {
                                                    productMRP = "0";
                                                }
                                                String productWholeSale;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                                    productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                                } else {
                                                    productWholeSale = "0";
                                                }
                                                String selectedDiscountValue = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                                String selectedDiscountType = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                                                String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");

                                                String cartCount;
                                                if ((UiHelper.getPreferenceValue(fragment, "stockStatus") == null) || (UiHelper.preferenceEquals(fragment, "stockStatus", "")) || (!UiHelper.preferenceEquals(fragment, "stockStatus", "1"))) {
                                                    cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                } else {
                                                    Object objectItem14 = arrayList.get(position);
                                                    NullChecks.checkNotNull(objectItem14);
                                                    if ((((NewProductList) objectItem14).getStock_status() == null) || (NullChecks.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) || (!NullChecks.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) || ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                    } else if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    } else {
                                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                }

                                                Object objectItem15 = arrayList.get(position);
                                                NullChecks.checkNotNull(objectItem15);
                                                String stockStatus = String.valueOf(((NewProductList) objectItem15).getStock_status());

                                                String weightClassId = "";
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                            weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                                        } else {
                                                            weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                        }
                                                    }
                                                }
                                                String weightClass;
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                            weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                                        } else {
                                                            weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                        }
                                                    } else {
                                                        weightClass = "";
                                                    }
                                                } else {
                                                    weightClass = "";
                                                }
                                                insertOrderPlaceHandler2.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, selectedDiscountValue, selectedDiscountType, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                            } else {
                                                HostActivity activity1 = fragment.getHostActivity();
                                                ProductListFragment.showCustomToast(fragment, new Toast(activity1), "No Stock Available", fragment.getHostActivity());
                                            }
                                        }
                                    }
                                    // Reached after any stock-checked insert, after the toast, or
                                    // after the no-prices case. This skips the unchecked insert
                                    // that follows.
                                    break exit1;
                                }
                                // The product's stock_status is not "1", so the row is inserted
                                // with no stock count check. The cart count comes from the
                                // "Cart_Count" preference.
                                String actualPrice;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    Object objectItem20 = arrayList.get(position);
                                    NullChecks.checkNotNull(objectItem20);
                                    if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem20).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                        Object objectItem21 = arrayList.get(position);
                                        NullChecks.checkNotNull(objectItem21);
                                        actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem21).getProductPrice(), productHolder)).getProductPrice());
                                        NullChecks.checkNotNull(actualPrice);
                                    } else {
                                        Object objectItem22 = arrayList.get(position);
                                        NullChecks.checkNotNull(objectItem22);
                                        actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem22).getProductPrice(), productHolder)).getWholeSalePrice());
                                        NullChecks.checkNotNull(actualPrice);
                                    }
                                } else {
                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                }
                                String taxAmount;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                        float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                    } else {
                                        taxAmount = "0";
                                    }
                                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                    float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                                } else {
                                    taxAmount = "0";
                                }
                                OrderPlaceDbHelper databaseHandlerCartVAl4 = (OrderPlaceDbHelper) adapter.extra;
                                String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(databaseHandlerCartVAl4, arrayList, position));
                                Object savedItem = arrayList.get(position);
                                NullChecks.checkNotNull(savedItem);
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) savedItem).getProductPrice(), productHolder), databaseHandlerCartVAl4, savedProductId);

                                OrderPlaceDbHelper insertOrderPlaceHandler3 = (OrderPlaceDbHelper) adapter.extra;
                                NullChecks.checkNotNull(insertOrderPlaceHandler3);
                                Object idItem = arrayList.get(position);
                                NullChecks.checkNotNull(idItem);
                                String productId = UiHelper.productIdString((NewProductList) idItem);
                                Object categoryItem = arrayList.get(position);
                                NullChecks.checkNotNull(categoryItem);
                                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                Object objectItemChecked5 = arrayList.get(position);
                                NullChecks.checkNotNull(objectItemChecked5);
                                String imageUrl = ((NewProductList) objectItemChecked5).getProductImage();
                                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                String originalValue = actualPrice.toString();
                                String inclusivePrice = actualPrice.toString();
                                String taxValue = taxAmount.toString();
                                String productTax;
                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                    productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                } else {
                                    productTax = "0";
                                }
                                String productMRP;
                                if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                    productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                } else {
                                    productMRP = "0";
                                }
                                String productWholeSale;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                    productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                } else {
                                    productWholeSale = "0";
                                }
                                String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                                String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                                // The cart count comes from the preference here because this row
                                // has no checked stock count.
                                String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                Object objectItem24 = arrayList.get(position);
                                NullChecks.checkNotNull(objectItem24);
                                String stockStatus = String.valueOf(((NewProductList) objectItem24).getStock_status());

                                String weightClassId = "";
                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                            weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                        } else {
                                            weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                        }
                                    }
                                }
                                String weightClass;
                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                            weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                        } else {
                                            weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                        }
                                    } else {
                                        weightClass = "";
                                    }
                                } else {
                                    weightClass = "";
                                }
                                insertOrderPlaceHandler3.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                // Leaves the block so the insert written for a missing or empty
                                // product stock_status does not run as well.
                                break exit1;
                            }
                        }
                        // Reached when the product's stock_status is null or empty, and inserted
                        // without a stock check.
                        String actualPrice;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            Object objectItem16 = arrayList.get(position);
                            NullChecks.checkNotNull(objectItem16);
                            if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem16).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                Object objectItem17 = arrayList.get(position);
                                NullChecks.checkNotNull(objectItem17);
                                actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem17).getProductPrice(), productHolder)).getProductPrice());
                                NullChecks.checkNotNull(actualPrice);
                            } else {
                                Object objectItem18 = arrayList.get(position);
                                NullChecks.checkNotNull(objectItem18);
                                actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem18).getProductPrice(), productHolder)).getWholeSalePrice());
                                NullChecks.checkNotNull(actualPrice);
                            }
                        } else {
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                        }
                        String taxAmount;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                            } else {
                                taxAmount = "0";
                            }
                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                        OrderPlaceDbHelper productDatabaseHandler1 = (OrderPlaceDbHelper) adapter.extra;
                        String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(productDatabaseHandler1, arrayList, position));
                        Object objectItem25 = arrayList.get(position);
                        NullChecks.checkNotNull(objectItem25);
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) objectItem25).getProductPrice(), productHolder), productDatabaseHandler1, savedProductId);

                        OrderPlaceDbHelper insertOrderPlaceHandler4 = (OrderPlaceDbHelper) adapter.extra;
                        NullChecks.checkNotNull(insertOrderPlaceHandler4);
                        Object idItem = arrayList.get(position);
                        NullChecks.checkNotNull(idItem);
                        String productId = UiHelper.productIdString((NewProductList) idItem);
                        Object categoryItem = arrayList.get(position);
                        NullChecks.checkNotNull(categoryItem);
                        String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                        Object objectItemChecked9 = arrayList.get(position);
                        NullChecks.checkNotNull(objectItemChecked9);
                        String imageUrl = ((NewProductList) objectItemChecked9).getProductImage();
                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                        String originalValue = actualPrice.toString();
                        String inclusivePrice = actualPrice.toString();
                        String taxValue = taxAmount.toString();
                        String productTax;
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                            productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                        } else {
                            productTax = "0";
                        }
                        String productMRP;
                        if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                            productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                        } else {
                            productMRP = "0";
                        }
                        String productWholeSale;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                            productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                        } else {
                            productWholeSale = "0";
                        }
                        String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                        String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                        String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                        String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");

                        Object objectItem26 = arrayList.get(position);
                        NullChecks.checkNotNull(objectItem26);
                        String stockStatus = String.valueOf(((NewProductList) objectItem26).getStock_status());

                        String weightClassId = "";
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                } else {
                                    weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                }
                            }
                        }
                        String weightClass;
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                } else {
                                    weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                }
                            } else {
                                weightClass = "";
                            }
                        } else {
                            weightClass = "";
                        }
                        insertOrderPlaceHandler4.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                    } else {
                        // The "stockStatus" preference is set but is not "1". The row is inserted
                        // without any stock check.
                        String actualPrice;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            Object wholesaleItem = arrayList.get(position);
                            NullChecks.checkNotNull(wholesaleItem);
                            if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                Object retailItem = arrayList.get(position);
                                NullChecks.checkNotNull(retailItem);
                                actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                NullChecks.checkNotNull(actualPrice);
                            } else {
                                Object wholesalePriceItem = arrayList.get(position);
                                NullChecks.checkNotNull(wholesalePriceItem);
                                actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                NullChecks.checkNotNull(actualPrice);
                            }
                        } else {
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                        }
                        String taxAmount;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                            } else {
                                taxAmount = "0";
                            }
                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                        OrderPlaceDbHelper saveHandler = (OrderPlaceDbHelper) adapter.extra;
                        String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(saveHandler, arrayList, position));
                        Object savedItem = arrayList.get(position);
                        NullChecks.checkNotNull(savedItem);
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) savedItem).getProductPrice(), productHolder), saveHandler, savedProductId);
                        OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.extra;
                        NullChecks.checkNotNull(insertHandler);
                        Object idItem = arrayList.get(position);
                        NullChecks.checkNotNull(idItem);
                        String productId = UiHelper.productIdString((NewProductList) idItem);
                        Object categoryItem = arrayList.get(position);
                        NullChecks.checkNotNull(categoryItem);
                        String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                        Object imageItem = arrayList.get(position);
                        NullChecks.checkNotNull(imageItem);
                        String imageUrl = ((NewProductList) imageItem).getProductImage();
                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                        String originalValue = actualPrice.toString();
                        String inclusivePrice = actualPrice.toString();
                        String taxValue = taxAmount.toString();
                        String productTax;
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                            productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                        } else {
                            productTax = "0";
                        }
                        String productMRP;
                        if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                            productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                        } else {
                            productMRP = "0";
                        }
                        String productWholeSale;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                            productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                        } else {
                            productWholeSale = "0";
                        }
                        String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                        String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                        String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                        String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                        Object statusItem = arrayList.get(position);
                        NullChecks.checkNotNull(statusItem);
                        String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                        String weightClassId = "";
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                } else {
                                    weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                }
                            }
                        }
                        String weightClass;
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                } else {
                                    weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                }
                            } else {
                                weightClass = "";
                            }
                        } else {
                            weightClass = "";
                        }
                        insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                    }
                } else {
                    // The "stockStatus" preference is null or empty. The row is inserted without
                    // any stock check.
                    String actualPrice;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        Object wholesaleItem = arrayList.get(position);
                        NullChecks.checkNotNull(wholesaleItem);
                        if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                            Object retailItem = arrayList.get(position);
                            NullChecks.checkNotNull(retailItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                            NullChecks.checkNotNull(actualPrice);
                        } else {
                            Object wholesalePriceItem = arrayList.get(position);
                            NullChecks.checkNotNull(wholesalePriceItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                            NullChecks.checkNotNull(actualPrice);
                        }
                    } else {
                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                    }
                    String taxAmount;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                        float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                    } else {
                        taxAmount = "0";
                    }
                    OrderPlaceDbHelper saveHandler = (OrderPlaceDbHelper) adapter.extra;
                    String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(saveHandler, arrayList, position));
                    Object savedItem = arrayList.get(position);
                    NullChecks.checkNotNull(savedItem);
                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) savedItem).getProductPrice(), productHolder), saveHandler, savedProductId);
                    OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.extra;
                    NullChecks.checkNotNull(insertHandler);
                    Object idItem = arrayList.get(position);
                    NullChecks.checkNotNull(idItem);
                    String productId = UiHelper.productIdString((NewProductList) idItem);
                    Object categoryItem = arrayList.get(position);
                    NullChecks.checkNotNull(categoryItem);
                    String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                    Object imageItem = arrayList.get(position);
                    NullChecks.checkNotNull(imageItem);
                    String imageUrl = ((NewProductList) imageItem).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                    String originalValue = actualPrice.toString();
                    String inclusivePrice = actualPrice.toString();
                    String taxValue = taxAmount.toString();
                    String productTax;
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                        productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                    } else {
                        productTax = "0";
                    }
                    String productMRP;
                    if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                        productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                    } else {
                        productMRP = "0";
                    }
                    String productWholeSale;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                        productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                    } else {
                        productWholeSale = "0";
                    }
                    String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                    String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                    String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                    String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                    Object statusItem = arrayList.get(position);
                    NullChecks.checkNotNull(statusItem);
                    String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                    String weightClassId = "";
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                            } else {
                                weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        }
                    }
                    String weightClass;
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                            } else {
                                weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        } else {
                            weightClass = "";
                        }
                    } else {
                        weightClass = "";
                    }
                    insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                }
            } else if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {
                if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {
                    Object objectItem = arrayList.get(position);
                    NullChecks.checkNotNull(objectItem);
                    if (((NewProductList) objectItem).getStock_status() != null) {
                        Object objectItem1 = arrayList.get(position);
                        NullChecks.checkNotNull(objectItem1);
                        if (!NullChecks.areEqual(((NewProductList) objectItem1).getStock_status(), "")) {
                            Object objectItem2 = arrayList.get(position);
                            NullChecks.checkNotNull(objectItem2);
                            if (NullChecks.areEqual(((NewProductList) objectItem2).getStock_status(), "1")) {
                                Object objectItem3 = arrayList.get(position);
                                NullChecks.checkNotNull(objectItem3);
                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) objectItem3)) {
                                    Object objectItem4 = arrayList.get(position);
                                    NullChecks.checkNotNull(objectItem4);
                                    if (ProductFieldReader.countProductPrices((NewProductList) objectItem4) > 1) {
                                        Object objectItem5 = arrayList.get(position);
                                        NullChecks.checkNotNull(objectItem5);
                                        // As above, a count of 0 or below shows the toast and
                                        // skips the insert.
                                        if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem5).getProductPrice(), productHolder)) > 0) {
                                            String actualPrice;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                Object wholesaleItem = arrayList.get(position);
                                                NullChecks.checkNotNull(wholesaleItem);
                                                if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                                    Object retailItem = arrayList.get(position);
                                                    NullChecks.checkNotNull(retailItem);
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                                    NullChecks.checkNotNull(actualPrice);
                                                } else {
                                                    Object wholesalePriceItem = arrayList.get(position);
                                                    NullChecks.checkNotNull(wholesalePriceItem);
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                                    NullChecks.checkNotNull(actualPrice);
                                                }
                                            } else {
                                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                            }
                                            String taxAmount;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                    float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                                            } else {
                                                taxAmount = "0";
                                            }
                                            OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.extra;
                                            NullChecks.checkNotNull(insertHandler);
                                            Object idItem = arrayList.get(position);
                                            NullChecks.checkNotNull(idItem);
                                            String productId = UiHelper.productIdString((NewProductList) idItem);
                                            Object categoryItem = arrayList.get(position);
                                            NullChecks.checkNotNull(categoryItem);
                                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                            Object imageItem = arrayList.get(position);
                                            NullChecks.checkNotNull(imageItem);
                                            String imageUrl = ((NewProductList) imageItem).getProductImage();
                                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                            String originalValue = actualPrice.toString();
                                            String inclusivePrice = actualPrice.toString();
                                            String taxValue = taxAmount.toString();
                                            String productTax;
                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                                productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                            } else {
                                                productTax = "0";
                                            }
                                            String productMRP;
                                            if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                                productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                            } else {
                                                productMRP = "0";
                                            }
                                            String productWholeSale;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                                productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                            } else {
                                                productWholeSale = "0";
                                            }
                                            String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                            String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                                            String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                                            String cartCount;
                                            if ((UiHelper.getPreferenceValue(fragment, "stockStatus") == null) || (UiHelper.preferenceEquals(fragment, "stockStatus", "")) || (!UiHelper.preferenceEquals(fragment, "stockStatus", "1"))) {
                                                cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            } else {
                                                Object stockItem = arrayList.get(position);
                                                NullChecks.checkNotNull(stockItem);
                                                if ((((NewProductList) stockItem).getStock_status() == null) || (NullChecks.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) || (!NullChecks.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) || ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                } else if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                } else {
                                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                }
                                            }
                                            Object statusItem = arrayList.get(position);
                                            NullChecks.checkNotNull(statusItem);
                                            String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                                            String weightClassId = "";
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                                    } else {
                                                        weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                }
                                            }
                                            String weightClass;
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                                    } else {
                                                        weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                } else {
                                                    weightClass = "";
                                                }
                                            } else {
                                                weightClass = "";
                                            }
                                            insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                        } else {
                                            HostActivity activity = fragment.getHostActivity();
                                            ProductListFragment.showCustomToast(fragment, new Toast(activity), "No Stock Available", fragment.getHostActivity());
                                        }
                                    } else {
                                        Object objectItem5 = arrayList.get(position);
                                        NullChecks.checkNotNull(objectItem5);
                                        // For a single price, stock is read from index 0 only.
                                        if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) objectItem5, 0)) > 0) {
                                            String actualPrice;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                Object wholesaleItem = arrayList.get(position);
                                                NullChecks.checkNotNull(wholesaleItem);
                                                if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                                    Object retailItem = arrayList.get(position);
                                                    NullChecks.checkNotNull(retailItem);
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                                    NullChecks.checkNotNull(actualPrice);
                                                } else {
                                                    Object wholesalePriceItem = arrayList.get(position);
                                                    NullChecks.checkNotNull(wholesalePriceItem);
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                                    NullChecks.checkNotNull(actualPrice);
                                                }
                                            } else {
                                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                            }
                                            String taxAmount;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                    float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                                            } else {
                                                taxAmount = "0";
                                            }
                                            OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.extra;
                                            NullChecks.checkNotNull(insertHandler);
                                            Object idItem = arrayList.get(position);
                                            NullChecks.checkNotNull(idItem);
                                            String productId = UiHelper.productIdString((NewProductList) idItem);
                                            Object categoryItem = arrayList.get(position);
                                            NullChecks.checkNotNull(categoryItem);
                                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                            Object imageItem = arrayList.get(position);
                                            NullChecks.checkNotNull(imageItem);
                                            String imageUrl = ((NewProductList) imageItem).getProductImage();
                                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                            String originalValue = actualPrice.toString();
                                            String inclusivePrice = actualPrice.toString();
                                            String taxValue = taxAmount.toString();
                                            String productTax;
                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                                productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                            } else {
                                                productTax = "0";
                                            }
                                            String productMRP;
                                            if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                                productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                            } else {
                                                productMRP = "0";
                                            }
                                            String productWholeSale;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                                productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                            } else {
                                                productWholeSale = "0";
                                            }
                                            String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                            String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                                            String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                                            String cartCount;
                                            if ((UiHelper.getPreferenceValue(fragment, "stockStatus") == null) || (UiHelper.preferenceEquals(fragment, "stockStatus", "")) || (!UiHelper.preferenceEquals(fragment, "stockStatus", "1"))) {
                                                cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            } else {
                                                Object stockItem = arrayList.get(position);
                                                NullChecks.checkNotNull(stockItem);
                                                if ((((NewProductList) stockItem).getStock_status() == null) || (NullChecks.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) || (!NullChecks.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) || ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                } else if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                } else {
                                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                }
                                            }
                                            Object statusItem = arrayList.get(position);
                                            NullChecks.checkNotNull(statusItem);
                                            String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                                            String weightClassId = "";
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                                    } else {
                                                        weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                }
                                            }
                                            String weightClass;
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                                    } else {
                                                        weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                } else {
                                                    weightClass = "";
                                                }
                                            } else {
                                                weightClass = "";
                                            }
                                            insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                        } else {
                                            HostActivity activity1 = fragment.getHostActivity();
                                            ProductListFragment.showCustomToast(fragment, new Toast(activity1), "No Stock Available", fragment.getHostActivity());
                                        }
                                    }
                                }
                                // Leaves the block after any stock-checked outcome here, so the
                                // unchecked insert below does not also run.
                                break exit1;
                            }
                            // The product's stock_status is not "1". The row is inserted without a
                            // stock check, and the cart count comes from the "Cart_Count"
                            // preference.
                            String actualPrice;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                Object wholesaleItem = arrayList.get(position);
                                NullChecks.checkNotNull(wholesaleItem);
                                if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                    Object retailItem = arrayList.get(position);
                                    NullChecks.checkNotNull(retailItem);
                                    actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                    NullChecks.checkNotNull(actualPrice);
                                } else {
                                    Object wholesalePriceItem = arrayList.get(position);
                                    NullChecks.checkNotNull(wholesalePriceItem);
                                    actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                    NullChecks.checkNotNull(actualPrice);
                                }
                            } else {
                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                            }
                            String taxAmount;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                    float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                } else {
                                    taxAmount = "0";
                                }
                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                            } else {
                                taxAmount = "0";
                            }
                            OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.extra;
                            NullChecks.checkNotNull(insertHandler);
                            Object idItem = arrayList.get(position);
                            NullChecks.checkNotNull(idItem);
                            String productId = UiHelper.productIdString((NewProductList) idItem);
                            Object categoryItem = arrayList.get(position);
                            NullChecks.checkNotNull(categoryItem);
                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                            Object imageItem = arrayList.get(position);
                            NullChecks.checkNotNull(imageItem);
                            String imageUrl = ((NewProductList) imageItem).getProductImage();
                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                            String originalValue = actualPrice.toString();
                            String inclusivePrice = actualPrice.toString();
                            String taxValue = taxAmount.toString();
                            String productTax;
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                            } else {
                                productTax = "0";
                            }
                            String productMRP;
                            if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                            } else {
                                productMRP = "0";
                            }
                            String productWholeSale;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                            } else {
                                productWholeSale = "0";
                            }
                            String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                            String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                            String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                            String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                            Object statusItem = arrayList.get(position);
                            NullChecks.checkNotNull(statusItem);
                            String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                            String weightClassId = "";
                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                        weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                    } else {
                                        weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                    }
                                }
                            }
                            String weightClass;
                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                        weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                    } else {
                                        weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                    }
                                } else {
                                    weightClass = "";
                                }
                            } else {
                                weightClass = "";
                            }
                            insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                            // Leaves the block so the insert for a missing or empty stock_status
                            // does not also run.
                            break exit1;
                        }
                    }
                    // Reached when the product's stock_status is null or empty.
                    String actualPrice;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        Object wholesaleItem = arrayList.get(position);
                        NullChecks.checkNotNull(wholesaleItem);
                        if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                            Object retailItem = arrayList.get(position);
                            NullChecks.checkNotNull(retailItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                            NullChecks.checkNotNull(actualPrice);
                        } else {
                            Object wholesalePriceItem = arrayList.get(position);
                            NullChecks.checkNotNull(wholesalePriceItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                            NullChecks.checkNotNull(actualPrice);
                        }
                    } else {
                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                    }
                    String taxAmount;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                        float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                    } else {
                        taxAmount = "0";
                    }
                    OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.extra;
                    NullChecks.checkNotNull(insertHandler);
                    Object idItem = arrayList.get(position);
                    NullChecks.checkNotNull(idItem);
                    String productId = UiHelper.productIdString((NewProductList) idItem);
                    Object categoryItem = arrayList.get(position);
                    NullChecks.checkNotNull(categoryItem);
                    String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                    Object imageItem = arrayList.get(position);
                    NullChecks.checkNotNull(imageItem);
                    String imageUrl = ((NewProductList) imageItem).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                    String originalValue = actualPrice.toString();
                    String inclusivePrice = actualPrice.toString();
                    String taxValue = taxAmount.toString();
                    String productTax;
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                        productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                    } else {
                        productTax = "0";
                    }
                    String productMRP;
                    if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                        productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                    } else {
                        productMRP = "0";
                    }
                    String productWholeSale;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                        productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                    } else {
                        productWholeSale = "0";
                    }
                    String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                    String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                    String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                    String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                    Object statusItem = arrayList.get(position);
                    NullChecks.checkNotNull(statusItem);
                    String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                    String weightClassId = "";
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                            } else {
                                weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        }
                    }
                    String weightClass;
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                            } else {
                                weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        } else {
                            weightClass = "";
                        }
                    } else {
                        weightClass = "";
                    }
                    insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                } else {
                    // The "stockStatus" preference is set but is not "1". The row is inserted
                    // unchecked.
                    String actualPrice;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        Object wholesaleItem = arrayList.get(position);
                        NullChecks.checkNotNull(wholesaleItem);
                        if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                            Object retailItem = arrayList.get(position);
                            NullChecks.checkNotNull(retailItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                            NullChecks.checkNotNull(actualPrice);
                        } else {
                            Object wholesalePriceItem = arrayList.get(position);
                            NullChecks.checkNotNull(wholesalePriceItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                            NullChecks.checkNotNull(actualPrice);
                        }
                    } else {
                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                    }
                    String taxAmount;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                        float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                    } else {
                        taxAmount = "0";
                    }
                    OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.extra;
                    NullChecks.checkNotNull(insertHandler);
                    Object idItem = arrayList.get(position);
                    NullChecks.checkNotNull(idItem);
                    String productId = UiHelper.productIdString((NewProductList) idItem);
                    Object categoryItem = arrayList.get(position);
                    NullChecks.checkNotNull(categoryItem);
                    String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                    Object imageItem = arrayList.get(position);
                    NullChecks.checkNotNull(imageItem);
                    String imageUrl = ((NewProductList) imageItem).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                    String originalValue = actualPrice.toString();
                    String inclusivePrice = actualPrice.toString();
                    String taxValue = taxAmount.toString();
                    String productTax;
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                        productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                    } else {
                        productTax = "0";
                    }
                    String productMRP;
                    if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                        productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                    } else {
                        productMRP = "0";
                    }
                    String productWholeSale;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                        productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                    } else {
                        productWholeSale = "0";
                    }
                    String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                    String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                    String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                    String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                    Object statusItem = arrayList.get(position);
                    NullChecks.checkNotNull(statusItem);
                    String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                    String weightClassId = "";
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                            } else {
                                weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        }
                    }
                    String weightClass;
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                            } else {
                                weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        } else {
                            weightClass = "";
                        }
                    } else {
                        weightClass = "";
                    }
                    insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                }
            } else {
                // The order list is empty and "stockStatus" is null or empty. The row is inserted
                // unchecked.
                String actualPrice;
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                    Object wholesaleItem = arrayList.get(position);
                    NullChecks.checkNotNull(wholesaleItem);
                    if ((((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (NullChecks.areEqual(((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                        Object retailItem = arrayList.get(position);
                        NullChecks.checkNotNull(retailItem);
                        actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                        NullChecks.checkNotNull(actualPrice);
                    } else {
                        Object wholesalePriceItem = arrayList.get(position);
                        NullChecks.checkNotNull(wholesalePriceItem);
                        actualPrice = (((NewProductPrice) UiHelper.selectedPriceItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                        NullChecks.checkNotNull(actualPrice);
                    }
                } else {
                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                }
                String taxAmount;
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                        float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                    } else {
                        taxAmount = "0";
                    }
                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!NullChecks.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                    float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                } else {
                    taxAmount = "0";
                }
                OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.extra;
                NullChecks.checkNotNull(insertHandler);
                Object idItem = arrayList.get(position);
                NullChecks.checkNotNull(idItem);
                String productId = UiHelper.productIdString((NewProductList) idItem);
                Object categoryItem = arrayList.get(position);
                NullChecks.checkNotNull(categoryItem);
                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                Object imageItem = arrayList.get(position);
                NullChecks.checkNotNull(imageItem);
                String imageUrl = ((NewProductList) imageItem).getProductImage();
                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                String originalValue = actualPrice.toString();
                String inclusivePrice = actualPrice.toString();
                String taxValue = taxAmount.toString();
                String productTax;
                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                    productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                } else {
                    productTax = "0";
                }
                String productMRP;
                if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                    productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                } else {
                    productMRP = "0";
                }
                String productWholeSale;
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                    productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                } else {
                    productWholeSale = "0";
                }
                String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                Object statusItem = arrayList.get(position);
                NullChecks.checkNotNull(statusItem);
                String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                String weightClassId = "";
                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                            weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                        } else {
                            weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                        }
                    }
                }
                String weightClass;
                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                            weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                        } else {
                            weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                        }
                    } else {
                        weightClass = "";
                    }
                } else {
                    weightClass = "";
                }
                insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
            }
        }

        // Runs on every path, including after the no-stock toast. The picker that matches
        // "quantityStatus" is shown and the other is hidden.
        if (UiHelper.preferenceEquals(fragment, "quantityStatus", "0")) {
            productHolder.getQuantityPicker().setVisibility(View.VISIBLE);
            productHolder.getDecimalQuantityPicker().setVisibility(View.GONE);
        } else {
            productHolder.getQuantityPicker().setVisibility(View.GONE);
            productHolder.getDecimalQuantityPicker().setVisibility(View.VISIBLE);
        }
        // The add button is hidden even when nothing was inserted.
        productHolder.getAddButton().setVisibility(View.GONE);
        // Totals are recomputed after the insert, so they include the new row.
        ProductListFragment.updateTotals(fragment);
    }

}
