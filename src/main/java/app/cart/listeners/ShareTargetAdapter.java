/*
 * Turns two parallel lists into dialog rows. The stock select_dialog_item layout shows the label
 * at each position, and getView then draws the icon resource at the same index before the text.
 */
package app.cart.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the invoice share chooser (ShareChooserCoroutine from the cart, WhatsAppChooserTask from
 * edit order, told apart by kind): each row is an app's label with its icon at the start.
 */
public final class ShareTargetAdapter extends ArrayAdapter<String> {

    /**
     * Read by index for every row, so it must be at least as long as the labels list or getView
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList<Integer> icons;
    public final int kind;

    public ShareTargetAdapter(Context context, ArrayList<String> labels, ArrayList<Integer> icons, int kind) {
        super(context, android.R.layout.select_dialog_item, android.R.id.text1, labels);
        this.icons = icons;
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row and puts the label in android.R.id.text1. The
        // icon is set again on every call, which also replaces any icon left on a recycled row.
        View view = super.getView(position, convertView, parent);
        TextView label = view.findViewById(android.R.id.text1);
        label.setCompoundDrawablesWithIntrinsicBounds(icons.get(position), 0, 0, 0);
        // The padding argument is in pixels, so the gap to the icon does not scale with screen
        // density.
        label.setCompoundDrawablePadding(24);
        return view;
    }
}
