/*
 * Wraps one inflated fragment_master_list view tree and exposes its child views as final fields,
 * each looked up once by id. Every inflate overload ends in the three-argument form, which
 * inflates the layout and hands the root to bind. bind does every findViewById and passes the
 * results to the private constructor, the only place the fields are set. noDataLayout and
 * fabFilter get the same instances as emptyLayout and secondaryFab, so either name acts on one
 * view. Nothing is looked up again later, so a view added to the tree after binding is not seen.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/fragment_master_list.xml: the root and the views its callers use.
 */
public final class ActivityOwnerRegisterBinding implements ViewBinding {

    /**
     * The same object getRoot returns. bind casts the inflated root to RelativeLayout, so a layout
     * with a root of another class throws ClassCastException in bind.
     */
    public final RelativeLayout rootView;

    public final MaterialTextView actionText;
    public final MaterialTextView addButton;
    public final MaterialTextView arrangeText;
    public final MaterialTextView countText;
    public final RelativeLayout emptyLayout;
    /** emptyLayout under the name the stock list's search filter (SearchQueryListener) uses. */
    public final RelativeLayout noDataLayout;
    public final MaterialTextView emptyText;
    /**
     * fab, fabAdd and secondaryFab are typed as plain View, so the layout may use any view class
     * for them; a caller that needs a particular type must cast.
     */
    public final View fab;
    public final View fabAdd;
    public final RelativeLayout filterLayout;
    public final MaterialTextView itemCountText;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout progressLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final MaterialTextView secondaryButton;
    public final View secondaryFab;
    /** The secondary (filter) fab under the name ProductListFragment uses. */
    public final View fabFilter;
    public final MaterialTextView statusText;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * These two come from two different ids, swipe_refresh and swipe_refresh_layout, so they are
     * never the same view unless both lookups return null.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialTextView titleText;
    public final RelativeLayout totalLayout;
    public final MaterialTextView totalText;

    /**
     * The parameters follow the order of the findViewById calls in bind. A new view must go in at
     * the same position in both places, because the types alone would not catch two
     * MaterialTextView arguments being swapped.
     */
    private ActivityOwnerRegisterBinding(RelativeLayout rootView, MaterialTextView actionText, MaterialTextView addButton, MaterialTextView arrangeText, MaterialTextView countText, RelativeLayout emptyLayout, MaterialTextView emptyText, View fab, View fabAdd, RelativeLayout filterLayout, MaterialTextView itemCountText, RelativeLayout loadingLayout, RelativeLayout progressLayout, RecyclerView recyclerView, SearchView searchView, MaterialTextView secondaryButton, View secondaryFab, MaterialTextView statusText, SwipeRefreshLayout swipeRefresh, SwipeRefreshLayout swipeRefreshLayout, MaterialTextView titleText, RelativeLayout totalLayout, MaterialTextView totalText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.addButton = addButton;
        this.arrangeText = arrangeText;
        this.countText = countText;
        this.emptyLayout = emptyLayout;
        this.noDataLayout = emptyLayout;
        this.emptyText = emptyText;
        this.fab = fab;
        this.fabAdd = fabAdd;
        this.filterLayout = filterLayout;
        this.itemCountText = itemCountText;
        this.loadingLayout = loadingLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.secondaryButton = secondaryButton;
        this.secondaryFab = secondaryFab;
        // Like noDataLayout above, fabFilter takes the very same secondaryFab reference rather
        // than a lookup of its own, so both names always refer to one view.
        this.fabFilter = secondaryFab;
        this.statusText = statusText;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.totalLayout = totalLayout;
        this.totalText = totalText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityOwnerRegisterBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build layout params from, so the root
        // element's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityOwnerRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityOwnerRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach set to false, so it returns the root rather
        // than the parent. A given parent is used only to build layout params, and the separate
        // addView attaches the root. With attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_master_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOwnerRegisterBinding bind(View rootView) {
        // A view missing from the layout makes findViewById return null, and its field stays null
        // instead of failing here. A view of another class throws ClassCastException at its cast.
        return new ActivityOwnerRegisterBinding((RelativeLayout) rootView,
                (MaterialTextView) rootView.findViewById(R.id.action_text),
                (MaterialTextView) rootView.findViewById(R.id.add_button),
                (MaterialTextView) rootView.findViewById(R.id.arrange_text),
                (MaterialTextView) rootView.findViewById(R.id.count_text),
                (RelativeLayout) rootView.findViewById(R.id.empty_layout),
                (MaterialTextView) rootView.findViewById(R.id.empty_text),
                (View) rootView.findViewById(R.id.fab),
                (View) rootView.findViewById(R.id.fab_add),
                (RelativeLayout) rootView.findViewById(R.id.filter_layout),
                (MaterialTextView) rootView.findViewById(R.id.item_count_text),
                (RelativeLayout) rootView.findViewById(R.id.loading_layout),
                (RelativeLayout) rootView.findViewById(R.id.progress_layout),
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (SearchView) rootView.findViewById(R.id.search_view),
                (MaterialTextView) rootView.findViewById(R.id.secondary_button),
                (View) rootView.findViewById(R.id.secondary_fab),
                (MaterialTextView) rootView.findViewById(R.id.status_text),
                (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh),
                (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout),
                (MaterialTextView) rootView.findViewById(R.id.title_text),
                (RelativeLayout) rootView.findViewById(R.id.total_layout),
                (MaterialTextView) rootView.findViewById(R.id.total_text));
    }
}
