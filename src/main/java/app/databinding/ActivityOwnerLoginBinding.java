/*
 * Wraps an inflated product-list layout whose root is a RelativeLayout and keeps direct references
 * to nine of its child views, so callers do not repeat lookups. Both inflate overloads end in
 * bind. bind casts the root and finds each child by id. The one-argument form inflates with no
 * parent and never attaches. Every field is set once in the private constructor and never changes,
 * so a binding always describes the one view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/fragment_product_list.xml: the root and the views its callers use.
 */
public final class ActivityOwnerLoginBinding implements ViewBinding {

    /**
     * The root exactly as bind received it, cast to RelativeLayout. getRoot returns this same
     * object, so adding it to a container adds the whole tree the public fields point into.
     */
    private final RelativeLayout rootView;

    public final MaterialTextView addButton;
    public final MaterialTextView arrangeText;
    public final RelativeLayout emptyLayout;
    public final MaterialTextView emptyText;
    public final RelativeLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final MaterialTextView secondaryButton;
    public final MaterialTextView statusText;

    private ActivityOwnerLoginBinding(RelativeLayout rootView, MaterialTextView addButton, MaterialTextView arrangeText, RelativeLayout emptyLayout, MaterialTextView emptyText, RelativeLayout loadingLayout, RecyclerView recyclerView, SearchView searchView, MaterialTextView secondaryButton, MaterialTextView statusText) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.arrangeText = arrangeText;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityOwnerLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOwnerLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself afterward. The
        // returned root is then the inflated layout, not the parent, which inflate would return if
        // it were asked to attach.
        View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOwnerLoginBinding bind(View rootView) {
        // Uses plain findViewById with no null checks, so a child missing from the layout leaves
        // its field null instead of failing here. A child of another type, or a root that is not a
        // RelativeLayout, throws ClassCastException at once.
        return new ActivityOwnerLoginBinding((RelativeLayout) rootView,
                (MaterialTextView) rootView.findViewById(R.id.add_button),
                (MaterialTextView) rootView.findViewById(R.id.arrange_text),
                (RelativeLayout) rootView.findViewById(R.id.empty_layout),
                (MaterialTextView) rootView.findViewById(R.id.empty_text),
                (RelativeLayout) rootView.findViewById(R.id.loading_layout),
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (SearchView) rootView.findViewById(R.id.search_view),
                (MaterialTextView) rootView.findViewById(R.id.secondary_button),
                (MaterialTextView) rootView.findViewById(R.id.status_text));
    }
}
