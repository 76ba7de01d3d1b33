/*
 * Groups small static helpers used by product-row and billing code. They read AppPreferences
 * values from a ProductListFragment in raw, string, int, float or compared form, and pick list
 * elements by index or by a row's spinner selection. Others build strings with StringBuilder,
 * toggle row widgets, and create Paint and Canvas objects for drawing. The methods keep no state
 * and none calls another, so they can be used in any order.
 */
package app.nav;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.billing.dialog.ProductListFragment;
import app.data.OrderPlaceDbHelper;

/**
 * Static helpers for list rows and preferences; most null-check through Intrinsics before use, so a
 * missing value throws instead of propagating.
 */
public abstract class UiHelper {

    /**
     * Appends all five arguments in order, so ("a","b","c","d","e") gives "abcde". A null s1
     * throws NullPointerException from the constructor, while a null later argument is appended as
     * "null". The builder is returned unfinished so callers can keep appending.
     */
    public static StringBuilder buildFourStrings(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

    public static Object selectedListItem(List list, ProductViewHolder holder) {
        Intrinsics.checkNotNull(list);
        // With nothing selected the spinner reports -1 and List.get(-1) throws
        // IndexOutOfBoundsException; a null element throws NullPointerException on the next check.
        Object item = list.get(holder.categorySpinner.getSelectedItemPosition());
        Intrinsics.checkNotNull(item);
        return item;
    }

    public static String getPreferenceString(ProductListFragment fragment, String key) {
        AppPreferences prefs = fragment.preferences;
        Intrinsics.checkNotNull(prefs);
        String value = prefs.getStr(key);
        // If getStr returns null, String.valueOf turns it into the text "null", so unlike
        // getPreferenceValue this never returns null.
        return String.valueOf(value);
    }

    public static String productIdString(NewProductList product) {
        Integer id = product.getProductId();
        Intrinsics.checkNotNull(id);
        int intValue = id.intValue();
        return String.valueOf(intValue);
    }

    /**
     * Applies v2 to quantityPicker and v3 to discountPicker. setFormVisibilityAlt takes the last
     * two in the opposite order, so moving a caller between them swaps which picker each value
     * reaches.
     */
    public static void setFormVisibility(ProductViewHolder holder, int v1, int v2, int v3) {
        holder.totalText.setVisibility(v1);
        holder.quantityPicker.setVisibility(v2);
        holder.discountPicker.setVisibility(v3);
    }

    // Types 1 and 3 open with a brace, 2 and 4 with a bracket; any other type is rejected
    public static char openingBracket(int type) {
        switch (type) {
            case 1:
            case 3:
                return '{';
            case 2:
            case 4:
                return '[';
            default:
                // throw null raises a NullPointerException, so an unknown type fails instead of
                // returning a default character.
                throw null;
        }
    }

    // Types 1 and 3 close with a brace, 2 and 4 with a bracket; any other type is rejected
    public static char closingBracket(int type) {
        switch (type) {
            case 1:
            case 3:
                return '}';
            case 2:
            case 4:
                return ']';
            default:
                throw null;
        }
    }

    public static float getPreferenceFloat(ProductListFragment fragment, String key) {
        AppPreferences prefs = fragment.preferences;
        Intrinsics.checkNotNull(prefs);
        String value = prefs.getStr(key);
        Intrinsics.checkNotNull(value);
        // A stored "2.5" gives 2.5f. Text that is not a number throws NumberFormatException, and a
        // null value throws NullPointerException one line earlier.
        float result = Float.parseFloat(value);
        return result;
    }

    /**
     * A null value reaches Integer.parseInt, which throws NumberFormatException rather than the
     * NullPointerException getPreferenceFloat gives.
     */
    public static int preferenceInt(ProductListFragment fragment, String key) {
        AppPreferences prefs = fragment.preferences;
        Intrinsics.checkNotNull(prefs);
        // Throws NumberFormatException for non-numeric text, as getPreferenceFloat does.
        return Integer.parseInt(prefs.getStr(key));
    }

    public static float measureTextOffset(Paint paint, float divisor, float offset) {
        // Text size 30 with divisor 2 and offset 4 gives 19; float division means a zero divisor
        // yields Infinity instead of throwing.
        float result = paint.getTextSize() / divisor + offset;
        return result;
    }

    public static int lookupPriceId(NewProductPrice entry, OrderPlaceDbHelper helper, String tag, String medicineRowID) {
        Integer id = entry.getProductPriceId();
        Intrinsics.checkNotNull(id);
        int priceId = id.intValue();
        // Returns the count from countOrdersByPrice, not an id; price id 12 is passed as "12"
        // along with tag and medicineRowID.
        return helper.countOrdersByPrice(tag, medicineRowID, String.valueOf(priceId));
    }

    public static Canvas createCanvas(Bitmap base, String tag, Bitmap scaledBitmap, int color) {
        // base is only null-checked, with tag as the failure message. Drawing goes to
        // scaledBitmap, which drawColor fills entirely with color, and the returned canvas keeps
        // drawing on it.
        Intrinsics.checkNotNullExpressionValue(base, tag);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawColor(color);
        return canvas;
    }

    public static Paint createTextPaint(int textColor, float textSize) {
        Paint paint = new Paint();
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        return paint;
    }

    public static Object getItemChecked(int index, String tag, ArrayList list) {
        Intrinsics.checkNotNull(tag);
        Object item = list.get(index);
        Intrinsics.checkNotNull(item);
        return item;
    }

    public static Object getItemAt(OrderPlaceDbHelper helper, ArrayList list, int index) {
        Intrinsics.checkNotNull(helper);
        Object item = list.get(index);
        Intrinsics.checkNotNull(item);
        return item;
    }

    public static Object getSelectedItemChecked(ProductViewHolder holder, ArrayList list, String tag) {
        Object item = list.get(holder.categorySpinner.getSelectedItemPosition());
        // Unlike selectedListItem, the list itself is not null-checked first, and a null element's
        // failure message names tag.
        Intrinsics.checkNotNullExpressionValue(item, tag);
        return item;
    }

    public static NewProductPrice getProductPriceAt(NewProductList product, int index) {
        List prices = product.getProductPrice();
        Intrinsics.checkNotNull(prices);
        // A null element is returned as is; getProductPriceChecked rejects it instead.
        return (NewProductPrice) prices.get(index);
    }

    public static Object selectedListItemOrNull(List list, ProductViewHolder holder) {
        Intrinsics.checkNotNull(list);
        // The element may be null, and a missing selection (-1) still throws
        // IndexOutOfBoundsException.
        return list.get(holder.categorySpinner.getSelectedItemPosition());
    }

    public static String joinIntPair(int first, int second, String separator, String emptyValue) {
        // Output starts with separator, then first, emptyValue and second: (3, 4, "x=", ",") gives
        // "x=3,4".
        return new StringBuilder(separator).append(first).append(emptyValue).append(second).toString();
    }

    public static String getPreferenceValue(ProductListFragment fragment, String key) {
        AppPreferences prefs = fragment.preferences;
        Intrinsics.checkNotNull(prefs);
        return prefs.getStr(key);
    }

    public static String categoryIdString(NewProductList product) {
        Integer id = product.getCategoryId();
        Intrinsics.checkNotNull(id);
        int intValue = id.intValue();
        return String.valueOf(intValue);
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char separator) {
        builder.append(value);
        builder.append(separator);
        // Mutates builder and returns its whole contents, not just the added part: a builder
        // holding "a" with 5 and ',' gives "a5,".
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static void setFormVisibilityAlt(ProductViewHolder holder, int v1, int v2, int v3) {
        holder.totalText.setVisibility(v1);
        holder.discountPicker.setVisibility(v2);
        holder.quantityPicker.setVisibility(v3);
    }

    public static void transferValue(e5.h_2 provider, Y4.f_2 primary, Y4.f_2 secondary) {
        primary.i(provider.b());
        a5.g.c(secondary);
    }

    public static void throwIfNotNull(Object value) {
        // Null passes silently; any other value, whatever its type, throws ClassCastException.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static boolean preferenceEquals(ProductListFragment fragment, String key, String expected) {
        AppPreferences prefs = fragment.preferences;
        Intrinsics.checkNotNull(prefs);
        String value = prefs.getStr(key);
        // areEqual is null-safe, so a null from getStr matches only a null expected; otherwise it
        // compares with equals.
        return Intrinsics.areEqual(value, expected);
    }

    public static boolean contextPreferenceEquals(Context context, String key, String expected) {
        // A fresh AppPreferences is built from context on each call instead of reusing a
        // fragment's instance.
        AppPreferences prefs = new AppPreferences(context);
        String value = prefs.getStr(key);
        return Intrinsics.areEqual(value, expected);
    }

    public static NewProductPrice getProductPriceChecked(NewProductList product, int index) {
        List prices = product.getProductPrice();
        Intrinsics.checkNotNull(prices);
        Object item = prices.get(index);
        Intrinsics.checkNotNull(item);
        return (NewProductPrice) item;
    }
}
