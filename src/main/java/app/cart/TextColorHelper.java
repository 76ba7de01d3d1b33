/*
 * Static pass-through: setTextColor forwards its arguments, reordered, to
 * CartUtils.applyTextColor.
 */
package app.cart;

import android.content.Context;
import android.widget.TextView;

/**
 * The name the plan dialogs' listeners give CartUtils.applyTextColor.
 */
public final class TextColorHelper {

    public static void setTextColor(Context context, int colorRes, TextView view) { CartUtils.applyTextColor(context, colorRes, view); }
}
