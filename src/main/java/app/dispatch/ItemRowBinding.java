/*
 * Binds one item_row view tree. inflate creates the row, and bind looks up the content and details
 * layouts and the name and price texts once by id. The private constructor stores them in final
 * fields. root and rootView are set from the same argument, so both names always give the view
 * that getRoot returns.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/item_row.xml: the root and the views its callers use.
 */
public final class ItemRowBinding implements ViewBinding {

    public final RelativeLayout rootView;
    /** The name the cart row holders use for rootView. */
    public final RelativeLayout root;

    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat detailsLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;

    private ItemRowBinding(RelativeLayout rootView, LinearLayoutCompat contentLayout, LinearLayoutCompat detailsLayout, MaterialTextView nameText, MaterialTextView priceText) {
        this.rootView = rootView;
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row itself, and addView attaches it only
        // when the caller asks. With attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRowBinding bind(View rootView) {
        // The root must be a RelativeLayout or the cast throws. A child id missing from the layout
        // leaves its field null, and a child of another class throws ClassCastException.
        return new ItemRowBinding((RelativeLayout) rootView,
                (LinearLayoutCompat) rootView.findViewById(R.id.content_layout),
                (LinearLayoutCompat) rootView.findViewById(R.id.details_layout),
                (MaterialTextView) rootView.findViewById(R.id.name_text),
                (MaterialTextView) rootView.findViewById(R.id.price_text));
    }
}
