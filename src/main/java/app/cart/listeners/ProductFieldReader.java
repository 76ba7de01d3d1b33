/*
 * Static helpers that pull single values out of order, product and price models, convert them to
 * floats, ints or text, and pass them to bundles, a database helper, views or toasts. Most getters
 * run the model value through Kotlin's checkNotNull, so a missing field throws
 * NullPointerException at the call instead of later. Numeric strings go through Float.parseFloat,
 * which throws NumberFormatException on text that is not a number. Several methods take a String
 * argument that is only null-checked and then replaced by the model value.
 */
package app.cart.listeners;

import android.os.Bundle;
import android.widget.Toast;

import app.data.OrderPlaceDbHelper;
import app.nav.ProductViewHolder;

import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ProductFieldReader
{
    /**
     * str is the bundle key; a null bundle or null recipe id throws before anything is written.
     */
    public static void putRecipeId(Bundle bundle, OrderProducts products, String str)
    {
        Intrinsics.checkNotNull(bundle);
        String s = products.getRecipe_id();
        Intrinsics.checkNotNull(s);
        bundle.putString(str, s);
    }

    /**
     * Returns the wholesale price as unparsed text, unlike parseWholeSalePrice.
     */
    public static String getWholeSalePrice(String str, OrderProducts products)
    {
        Intrinsics.checkNotNull(str);
        str = products.getWhole_sale_price();
        Intrinsics.checkNotNull(str);

        return str;
    }

    /**
     * The quantity text is parsed before storing: "2.5" is put as 2.5f under key str, while "" or
     * "two" throws NumberFormatException.
     */
    public static void putQuantity(Bundle bundle, OrderProducts products, String str)
    {
        Intrinsics.checkNotNull(bundle);
        String s = products.getNo_quantity();
        Intrinsics.checkNotNull(s);
        bundle.putFloat(str, Float.parseFloat(s));
    }

    public static String getStockStatus(String str, OrderProducts products)
    {
        Intrinsics.checkNotNull(str);
        str = products.getStockStatus();
        Intrinsics.checkNotNull(str);

        return str.toString();
    }

    public static float parseProductPrice(NewProductPrice price)
    {
        String priceStr = price.getProductPrice();
        Intrinsics.checkNotNull(priceStr);

        return Float.parseFloat(priceStr);
    }

    /**
     * Returns the tax value times basePrice, not a total: tax "0.18" with basePrice 100 gives
     * 18.0.
     */
    public static float parseTaxAmount(NewProductPrice price, float basePrice)
    {
        String taxStr = price.getProductTax();
        Intrinsics.checkNotNull(taxStr);

        return Float.parseFloat(taxStr) * basePrice;
    }

    public static float parseQuantity(OrderProducts orderProduct)
    {
        String qtyStr = orderProduct.getNo_quantity();
        Intrinsics.checkNotNull(qtyStr);

        return Float.parseFloat(qtyStr);
    }

    public static int countProductPrices(NewProductList product)
    {
        List<NewProductPrice> ref = product.getProductPrice();
        Intrinsics.checkNotNull(ref);

        return ref.size();
    }

    /**
     * Passes str and the category id as decimal text to countOrders (id 7 becomes "7") and returns
     * the count as it comes back.
     */
    public static int countProductsInCategory(NewProductList product, OrderPlaceDbHelper orderDbHelper, String str)
    {
        Integer categoryId = product.getCategoryId();
        Intrinsics.checkNotNull(categoryId);

        int cnt = orderDbHelper.countOrders(str, String.valueOf(categoryId.intValue()));
        return cnt;
    }

    public static int getStockCount(NewProductPrice productPrice)
    {
        Integer ref = productPrice.getStockCount();
        Intrinsics.checkNotNull(ref);

        return ref.intValue();
    }

    /**
     * The selected position is used directly as a list index, so a position outside the list
     * throws IndexOutOfBoundsException. A null element throws NullPointerException naming str.
     */
    public static Object getSelectedItem(ProductViewHolder holder, ArrayList list, String str)
    {
        Object item = list.get(holder.categorySpinner.getSelectedItemPosition());
        Intrinsics.checkNotNullExpressionValue(item, str);

        return item;
    }

    /**
     * Same lookup, but only the list is checked, so a null element is returned as is.
     */
    public static Object getSelectedListItem(List list, ProductViewHolder holder)
    {
        Intrinsics.checkNotNull(list);

        Object value = list.get(holder.categorySpinner.getSelectedItemPosition());
        return value;
    }

    public static String getProductName(NewProductList product, String str)
    {
        String productName = product.getProductName();
        Intrinsics.checkNotNull(productName);
        Intrinsics.checkNotNull(str);

        return productName;
    }

    public static String getUnitId(NewProductPrice price)
    {
        String unitId = price.getUnitId();
        Intrinsics.checkNotNull(unitId);

        return unitId.toString();
    }

    public static String getPriceName(String str, OrderProducts products)
    {
        Intrinsics.checkNotNull(str);
        str = products.getPrice_name();
        Intrinsics.checkNotNull(str);

        return str;
    }

    /**
     * Values go in order to totalText, quantityPicker and discountPicker.
     */
    public static void setThreeViewVisibility(ProductViewHolder holder, int vis1, int vis2, int vis3)
    {
        holder.totalText.setVisibility(vis1);
        holder.quantityPicker.setVisibility(vis2);
        holder.discountPicker.setVisibility(vis3);
    }

    /**
     * The only bundle writer with no null check on the value, so a null recipe name is stored as
     * null.
     */
    public static void putRecipeName(Bundle bundle, OrderProducts products, String str)
    {
        Intrinsics.checkNotNull(bundle);

        bundle.putString(str, products.getRecipe_name());
    }

    /**
     * A new Toast is built from activity and handed, with the message and activity2, to the static
     * showCenteredToast.
     */
    public static void showEditOrderToast(EditOrderActivity activity, String message, EditOrderActivity activity2)
    {
        EditOrderActivity.showCenteredToast(new Toast(activity), message, activity2);
    }

    public static void showSearchToast(SearchActivity activity, String message, SearchActivity activity2)
    {
        SearchActivity.showCustomToast(new Toast(activity), message, activity2);
    }

    /**
     * Passes the price id as decimal text, together with products and productName, to updateOrder.
     */
    public static void savePriceIdForProduct(NewProductPrice price, OrderPlaceDbHelper db, OrderProducts products, String productName)
    {
        Integer ref = price.getProductPriceId();
        Intrinsics.checkNotNull(ref);
        db.updateOrder(products, productName, String.valueOf(ref.intValue()));
    }

    /**
     * Calls deleteOrder, not an update, with productNameOld and the price id as text.
     */
    public static void savePriceId(NewProductPrice price, OrderPlaceDbHelper db, String productNameOld)
    {
        Integer ref = price.getProductPriceId();
        Intrinsics.checkNotNull(ref);

        db.deleteOrder(productNameOld, String.valueOf(ref.intValue()));
    }

    /**
     * Appending a float always keeps a decimal part: prefix "Qty: " with 2f shows "Qty: 2.0".
     */
    public static void showFloatToast(String prefix, float value, Toast toast, SearchActivity activity)
    {
        SearchActivity.showCustomToast(toast, (new StringBuilder(prefix)).append(value).toString(), activity);
    }

    /**
     * A null price list throws instead of counting as empty.
     */
    public static boolean isProductPriceEmpty(NewProductList product)
    {
        Collection<?> ref = product.getProductPrice();
        Intrinsics.checkNotNull(ref);

        return ref.isEmpty();
    }

    public static float parseWholeSalePrice(NewProductPrice price)
    {
        String wholeSalePrice = price.getWholeSalePrice();
        Intrinsics.checkNotNull(wholeSalePrice);

        return Float.parseFloat(wholeSalePrice);
    }

    public static String getUnitName(NewProductPrice price)
    {
        String unitName = price.getUnitName();
        Intrinsics.checkNotNull(unitName);

        return unitName.toString();
    }

    public static String getRecipeName(String str, OrderProducts products)
    {
        Intrinsics.checkNotNull(str);
        str = products.getRecipe_name();
        Intrinsics.checkNotNull(str);

        return str;
    }

    /**
     * Same as setThreeViewVisibility, except the second value goes to discountPicker and the third
     * to quantityPicker.
     */
    public static void setThreeViewVisibilityReordered(ProductViewHolder holder, int vis1, int vis2, int vis3)
    {
        holder.totalText.setVisibility(vis1);
        holder.discountPicker.setVisibility(vis2);
        holder.quantityPicker.setVisibility(vis3);
    }

    public static void putCategoryId(Bundle bundle, OrderProducts products, String str)
    {
        Intrinsics.checkNotNull(bundle);

        String s = products.getCategory_id();
        Intrinsics.checkNotNull(s);
        bundle.putString(str, s);
    }

    /**
     * Returns the stock count as decimal text (12 becomes "12"); a null count throws.
     */
    public static String getStockCountText(NewProductPrice price)
    {
        Integer ref = price.getStockCount();
        Intrinsics.checkNotNull(ref);

        return String.valueOf(ref.intValue());
    }

    public static String getRecipeTax(String str, OrderProducts products)
    {
        Intrinsics.checkNotNull(str);
        str = products.getRecipe_tax();
        Intrinsics.checkNotNull(str);

        return str;
    }
}
