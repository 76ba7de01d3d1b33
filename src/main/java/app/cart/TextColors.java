/*
 * Two static helpers resolve a colour resource with Resources.getColor(int), apply it to a
 * TextView and return context.getResources() for the caller to pass on.
 */
package app.cart;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

/**
 * Colours the feature texts of a plan row; each call colours its views and hands the context's
 * Resources to the next call in the chain.
 */
public final class TextColors {

    private TextColors() {
    }

    public static Resources applyColor(Resources resources, int color, TextView view, Context context, int nextColor) {
        view.setTextColor(resources.getColor(color));
        return context.getResources();
    }

    /**
     * Both views get the same colour id, the first resolved through the passed Resources and the
     * second through the context's.
     */
    public static Resources applyColors(TextView view, Resources resources, Context context, int color, TextView nextView) {
        view.setTextColor(resources.getColor(color));
        nextView.setTextColor(context.getResources().getColor(color));
        return context.getResources();
    }
}
