/*
 * Wraps OrderPlaceDbHelper queries, OrderProducts getters, Bundle puts and TextView setters in
 * static calls that check their inputs with Objects.requireNonNull, so a missing field fails at
 * once with NullPointerException. The field readers supply the values for rebuilding a row, the
 * count helpers report how many stored rows match, and the delete and update helpers act on the
 * row picked by recipe id and price id. Number text is read with Float.parseFloat, so bad text
 * throws NumberFormatException, except in isNumber and isWholeNumber, which turn it into false.
 */
package app.cart;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.data.OrderPlaceDbHelper;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import helpers.DialogHelper;

import java.util.Arrays;
import java.util.Objects;

/**
 * Static helpers of the cart screens: reading cart rows field by field, finding, rewriting and
 * deleting rows of the OrderPlaceTable, analytics price and value entries, and the amount labels.
 * A cart row is keyed by its recipe id together with its price id (or category id for counts).
 * Callers reach several helpers under more than one name; each extra name is a one-line alias.
 */
public final class CartUtils {
    private CartUtils() {
    }

    // Field copies used when a cart row is rebuilt with a new quantity. The first argument is the
    // preceding field, which must be present too.

    public static String getRecipeCategory(String recipeId, OrderProducts p) {
        // A null recipeId throws NullPointerException before the item is read, and a null
        // category_id throws too.
        Objects.requireNonNull(recipeId);
        return Objects.requireNonNull(p.getCategory_id());
    }

    /**
     * These five names all return category_id through getRecipeCategory, with the same null
     * checks.
     */
    public static String getRecipeLabel(String s, OrderProducts p) { return getRecipeCategory(s, p); }
    public static String getRecipeNumber(String s, OrderProducts p) { return getRecipeCategory(s, p); }
    public static String valueAfterRecipeId(String s, OrderProducts p) { return getRecipeCategory(s, p); }
    public static String fieldAfterRecipeId(String s, OrderProducts p) { return getRecipeCategory(s, p); }
    public static String getRecipeDisplayName(String s, OrderProducts p) { return getRecipeCategory(s, p); }

    /** The row's fixed (undiscounted) price, kept beside the price that is shown. */
    public static String getRecipePrice(String recipePrice, OrderProducts p) {
        // Both the given price and the item's recipe_fixed_price must be non-null, but only the
        // latter is returned.
        Objects.requireNonNull(recipePrice);
        return Objects.requireNonNull(p.getRecipe_fixed_price());
    }

    /**
     * Four more names for getRecipePrice; each returns recipe_fixed_price.
     */
    public static String getPriceValue(String s, OrderProducts p) { return getRecipePrice(s, p); }
    public static String getRecipePriceValue(String s, OrderProducts p) { return getRecipePrice(s, p); }
    public static String valueAfterRecipePrice(String s, OrderProducts p) { return getRecipePrice(s, p); }
    public static String fieldAfterPrice(String s, OrderProducts p) { return getRecipePrice(s, p); }

    /** The row's option_select, which follows the unit. */
    public static String getUnitLabel(String unit, OrderProducts p) {
        // unit is only checked for null. The result is option_select, never the unit itself.
        Objects.requireNonNull(unit);
        return Objects.requireNonNull(p.getOption_select());
    }

    /**
     * Three more names for getUnitLabel.
     */
    public static String valueAfterUnit(String s, OrderProducts p) { return getUnitLabel(s, p); }
    public static String fieldAfterUnit(String s, OrderProducts p) { return getUnitLabel(s, p); }
    public static String getUnitValue(String s, OrderProducts p) { return getUnitLabel(s, p); }

    public static String getDiscountAmount(OrderProducts p) {
        // Throws NullPointerException when the discount amount is unset.
        return Objects.requireNonNull(p.getDiscountAmount());
    }

    /**
     * Whatever their names, these five return the discount amount.
     */
    public static String getProductCode(OrderProducts p) { return getDiscountAmount(p); }
    public static String getSubtotal(OrderProducts p) { return getDiscountAmount(p); }
    public static String categoryIdOf(OrderProducts p) { return getDiscountAmount(p); }
    public static String getProductCategory(OrderProducts p) { return getDiscountAmount(p); }
    public static String getItemCode(OrderProducts p) { return getDiscountAmount(p); }

    public static String getDiscountValue(OrderProducts p) {
        // The same rule holds for the discount value: an unset value throws NullPointerException.
        return Objects.requireNonNull(p.getDiscountValue());
    }

    /**
     * These five likewise return the discount value.
     */
    public static String getProductDescription(OrderProducts p) { return getDiscountValue(p); }
    public static String categoryNameOf(OrderProducts p) { return getDiscountValue(p); }
    public static String taxAmountOf(OrderProducts p) { return getDiscountValue(p); }
    public static String getProductTax(OrderProducts p) { return getDiscountValue(p); }
    public static String getItemSku(OrderProducts p) { return getDiscountValue(p); }

    public static String getIsCustom(OrderProducts p) {
        return Objects.requireNonNull(p.isCustom());
    }

    /**
     * These four return the isCustom text.
     */
    public static String getProductType(OrderProducts p) { return getIsCustom(p); }
    public static String getTaxValue(OrderProducts p) { return getIsCustom(p); }
    public static String taxRateOf(OrderProducts p) { return getIsCustom(p); }
    public static String getItemDiscount(OrderProducts p) { return getIsCustom(p); }

    public static String getUnitId(OrderProducts p) {
        return Objects.requireNonNull(p.getUnit_id());
    }

    /**
     * These five return unit_id.
     */
    public static String getProductSku(OrderProducts p) { return getUnitId(p); }
    public static String getNetValue(OrderProducts p) { return getUnitId(p); }
    public static String hsnCodeOf(OrderProducts p) { return getUnitId(p); }
    public static String getProductDiscount(OrderProducts p) { return getUnitId(p); }
    public static String getItemTax(OrderProducts p) { return getUnitId(p); }

    public static String getUnitName(OrderProducts p) {
        return Objects.requireNonNull(p.getUnit_name());
    }

    /**
     * These six return unit_name.
     */
    public static String getProductStatus(OrderProducts p) { return getUnitName(p); }
    public static String getExtraValue(OrderProducts p) { return getUnitName(p); }
    public static String discountOf(OrderProducts p) { return getUnitName(p); }
    public static String serialNumberOf(OrderProducts p) { return getUnitName(p); }
    public static String getProductNote(OrderProducts p) { return getUnitName(p); }
    public static String getItemExtra(OrderProducts p) { return getUnitName(p); }

    // Cart rows in the OrderPlaceTable.

    /** The key a cart row is looked up by: its recipe id. */
    public static String getOrderId(OrderPlaceDbHelper db, OrderProducts p) {
        // The helper is only checked for null and is not queried; the key comes wholly from the
        // item.
        Objects.requireNonNull(db);
        return Objects.requireNonNull(p.getRecipe_id());
    }

    /**
     * Four more names for getOrderId; each returns recipe_id.
     */
    public static String findPriceEntry(OrderPlaceDbHelper db, OrderProducts p) { return getOrderId(db, p); }
    public static String resolveCartKey(OrderPlaceDbHelper db, OrderProducts p) { return getOrderId(db, p); }
    public static String cartKeyOf(OrderPlaceDbHelper db, OrderProducts p) { return getOrderId(db, p); }
    public static String keyFor(OrderPlaceDbHelper db, OrderProducts p) { return getOrderId(db, p); }

    /** Stored rows for this recipe in the item's category, whatever their price. */
    public static int countRecipeOrders(OrderProducts p, OrderPlaceDbHelper db, String recipeId) {
        // recipeId comes from the caller, while the category comes from the item.
        return db.countOrders(recipeId, Objects.requireNonNull(p.getCategory_id()));
    }

    /**
     * Five more names for countRecipeOrders.
     */
    public static int countOrderItems(OrderProducts p, OrderPlaceDbHelper db, String s) { return countRecipeOrders(p, db, s); }
    public static int countCartMatches(OrderProducts p, OrderPlaceDbHelper db, String s) { return countRecipeOrders(p, db, s); }
    public static int countCartEntries(OrderProducts p, OrderPlaceDbHelper db, String s) { return countRecipeOrders(p, db, s); }
    public static int countByKey(OrderProducts p, OrderPlaceDbHelper db, String s) { return countRecipeOrders(p, db, s); }
    public static int countMatchingOrders(OrderProducts p, OrderPlaceDbHelper db, String s) { return countRecipeOrders(p, db, s); }
    /**
     * Runs the same query, but the category is passed in rather than taken from the item.
     */
    public static int countOrdersByRecipe(OrderProducts p, OrderPlaceDbHelper db, String recipeId, String categoryId) { return db.countOrders(recipeId, categoryId); }

    /** Stored rows for this recipe and category at the item's own price. */
    public static int countPriceOrders(OrderProducts p, OrderPlaceDbHelper db, String recipeId, String categoryId) {
        // Only the price id comes from the item; the recipe id and category come from the caller.
        return db.countOrdersByPrice(recipeId, categoryId, Objects.requireNonNull(p.getPrice_id()));
    }

    /**
     * Four more names for countPriceOrders. Each returns the count itself, not a yes or no.
     */
    public static int checkCartItemExists(OrderProducts p, OrderPlaceDbHelper db, String r, String c) { return countPriceOrders(p, db, r, c); }
    public static int hasRecipeMatch(OrderProducts p, OrderPlaceDbHelper db, String r, String c) { return countPriceOrders(p, db, r, c); }
    public static int countPricedCartEntries(OrderProducts p, OrderPlaceDbHelper db, String r, String c) { return countPriceOrders(p, db, r, c); }
    public static int countByRecipe(OrderProducts p, OrderPlaceDbHelper db, String r, String c) { return countPriceOrders(p, db, r, c); }

    /** Removes the item's row (its recipe id at its price id). */
    public static void deleteOrder(OrderPlaceDbHelper db, OrderProducts p) {
        // Both ids come from the same item, so only the row at its own price is removed. A null in
        // either id throws before the helper is called.
        db.deleteOrder(Objects.requireNonNull(p.getRecipe_id()), Objects.requireNonNull(p.getPrice_id()));
    }

    /**
     * Four more names for deleteOrder.
     */
    public static void removeCartItem(OrderPlaceDbHelper db, OrderProducts p) { deleteOrder(db, p); }
    public static void removeFromCart(OrderPlaceDbHelper db, OrderProducts p) { deleteOrder(db, p); }
    public static void deleteCartItem(OrderPlaceDbHelper db, OrderProducts p) { deleteOrder(db, p); }
    public static void deleteProduct(OrderPlaceDbHelper db, OrderProducts p) { deleteOrder(db, p); }

    /** Removes the row stored under recipeId at the item's price id. */
    public static void deletePricedCartItem(OrderProducts p, OrderPlaceDbHelper db, String recipeId) {
        // Lets the caller name the recipe id while the price id still comes from the item.
        db.deleteOrder(recipeId, Objects.requireNonNull(p.getPrice_id()));
    }

    public static void deleteByKey(OrderProducts p, OrderPlaceDbHelper db, String s) { deletePricedCartItem(p, db, s); }

    /** Replaces the row stored under recipeId at the old item's price id with the rebuilt item. */
    public static void updateCartItem(String oldRecipeId, OrderProducts old, OrderPlaceDbHelper db, OrderProducts updated, String recipeId) {
        Objects.requireNonNull(oldRecipeId);
        // The row is found by recipeId and old's price id, then overwritten with updated, so the
        // old item supplies only the price id. A null old price id throws before the helper is
        // called.
        db.updateOrder(updated, recipeId, Objects.requireNonNull(old.getPrice_id()));
    }

    /**
     * Four more names for updateCartItem.
     */
    public static void updateCartOrder(String s, OrderProducts o, OrderPlaceDbHelper db, OrderProducts u, String r) { updateCartItem(s, o, db, u, r); }
    public static void updateRecipeInCart(String s, OrderProducts o, OrderPlaceDbHelper db, OrderProducts u, String r) { updateCartItem(s, o, db, u, r); }
    public static void updateProduct(String s, OrderProducts o, OrderPlaceDbHelper db, OrderProducts u, String r) { updateCartItem(s, o, db, u, r); }
    public static void updateRecipeRecord(String s, OrderProducts o, OrderPlaceDbHelper db, OrderProducts u, String r) { updateCartItem(s, o, db, u, r); }

    // Analytics entries of a cart change.

    public static void putPrice(Bundle bundle, OrderProducts p, String key) {
        Objects.requireNonNull(bundle);
        // The price text must parse as a float, e.g. "45.50" stores 45.5f under key. A null price
        // throws NullPointerException, and other non-numeric text throws NumberFormatException.
        bundle.putFloat(key, Float.parseFloat(Objects.requireNonNull(p.getRecipe_price())));
    }

    public static void putPriceParam(Bundle b, OrderProducts p, String k) { putPrice(b, p, k); }

    /** The unit price that the line value is computed from. */
    public static float computeItemValue(Bundle bundle, OrderProducts p) {
        Objects.requireNonNull(bundle);
        // The bundle is only checked for null. The value comes from recipe_price, e.g. "40" gives
        // 40.0f.
        return Float.parseFloat(Objects.requireNonNull(p.getRecipe_price()));
    }

    /**
     * Three more names for computeItemValue.
     */
    public static float getItemValue(Bundle b, OrderProducts p) { return computeItemValue(b, p); }
    public static float getValueAmount(Bundle b, OrderProducts p) { return computeItemValue(b, p); }
    public static float lineValueOf(Bundle b, OrderProducts p) { return computeItemValue(b, p); }

    /** Stores the line value: unit price times the item's quantity. */
    public static void putItemValue(OrderProducts p, float price, Bundle bundle, String key) {
        // Quantity is parsed as a float, so "2" and "2.5" both work: price 40.0f with quantity
        // "2.5" stores 100.0f.
        bundle.putFloat(key, price * Float.parseFloat(Objects.requireNonNull(p.getNo_quantity())));
    }

    public static void putValue(OrderProducts p, float v, Bundle b, String k) { putItemValue(p, v, b, k); }

    // Settings, labels and text.

    /** A stored number such as SHOP_TAX or Cart_Count; text that is not a number throws. */
    public static float getFloatPref(AppPreferences prefs, String key) {
        // A null preferences object throws NullPointerException before the key is read.
        return Float.parseFloat(Objects.requireNonNull(prefs).getStr(key));
    }

    /**
     * Five more names for getFloatPref.
     */
    public static float readCount(AppPreferences p, String k) { return getFloatPref(p, k); }
    public static float getFloat(AppPreferences p, String k) { return getFloatPref(p, k); }
    public static float getCartValue(AppPreferences p, String k) { return getFloatPref(p, k); }
    public static float getCartCountValue(AppPreferences p, String k) { return getFloatPref(p, k); }
    public static float getCartCount(AppPreferences p, String k) { return getFloatPref(p, k); }

    /**
     * These three names make the same DialogHelper.applyFeatureFlag call with the arguments
     * unchanged.
     */
    public static void q(FeaturesList f, AppPreferences p, String k) { DialogHelper.applyFeatureFlag(f, p, k); }
    public static void saveFeature(FeaturesList f, AppPreferences p, String k) { DialogHelper.applyFeatureFlag(f, p, k); }
    public static void copyFeatureStatus(FeaturesList f, AppPreferences p, String k) { DialogHelper.applyFeatureFlag(f, p, k); }

    /** Formats the first count arguments with format, e.g. "%.2f" of 12.5f gives "12.50". */
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        // Only the first count arguments reach String.format. String.format uses the default
        // locale, so the decimal separator can be a comma.
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    /** Sets prefix + value + suffix, e.g. "SGST (", 9.0f, " %)" gives "SGST (9.0 %)". */
    public static void setLabelText(String prefix, float value, String suffix, TextView view) {
        // The float goes through string concatenation, so whole values keep a trailing ".0", as in
        // 9.0.
        view.setText(prefix + value + suffix);
    }

    /**
     * Another name for setLabelText.
     */
    public static void setAmountLabel(String s, float v, String e, TextView t) { setLabelText(s, v, e, t); }

    public static void setJoinedText(String prefix, int value, String suffix, TextView view) {
        // The int overload prints no decimal part: "Items: ", 3, "" gives "Items: 3".
        view.setText(prefix + value + suffix);
    }

    /**
     * The float overload defers to setLabelText, so 3.0f gives "3.0" where the int overload gives
     * "3".
     */
    public static void setJoinedText(String p, float v, String s, TextView t) { setLabelText(p, v, s, t); }

    public static void applyTextColor(Context context, int colorRes, TextView view) {
        // colorRes is a color resource id resolved against context; an unknown id throws
        // Resources.NotFoundException.
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static String concat(String a, String b, String c, String d) {
        // Java string concatenation turns a null part into the text "null".
        return a + b + c + d;
    }

    public static int textLength(TextView v) { return DialogHelper.getTextLength(v); }

    /** For form slots typed as plain View (ViewBindingForm); the view must be a TextView. */
    public static int textLength(android.view.View v) { return textLength((TextView) v); }

    /** Whether Float.parseFloat reads the text; the quantity and discount dialogs turn other text back. */
    public static boolean isNumber(String text) {
        try {
            // Float.parseFloat trims surrounding spaces and accepts forms such as "1e3", "NaN" and
            // "Infinity", so all of those count as numbers. An empty string does not count, and
            // null throws NullPointerException instead of returning false.
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Whether Integer.parseInt reads the text, as a whole-number quantity must be. */
    public static boolean isWholeNumber(String text) {
        try {
            // Integer.parseInt accepts a leading sign but no spaces or decimal point, and it
            // rejects values past the int range. So "-4" is true, while "2.0" and "2147483648" are
            // false; null also gives false.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
