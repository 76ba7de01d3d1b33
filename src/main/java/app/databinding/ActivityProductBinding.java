/*
 * Holds the views of a product screen that its caller has already found and passes in, plus two
 * more that the constructor finds under the root: the loading cover and the order-count badge.
 * Several fields are second names for one view. noDataLayout, subCategoryLayout, subCategoryPager
 * and productContainer each point at a view passed under another parameter, so code using either
 * name acts on the same object. There is no inflate or bind method; building the binding is left
 * entirely to the caller.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout/activity_product.xml, looked up by HomePOSActivity, which passes them in.
 */
public final class ActivityProductBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout relativeLayoutLeft;
    public final AppCompatImageView customProductImage;
    public final LinearLayout headerLayout;
    public final LinearLayout linearLayoutCategory;
    public final ViewPager viewPager;
    public final RelativeLayout rootLayout;
    /** The loading cover (view_246), looked up here since HomePOSActivity passes the product frame in its place. */
    public final RelativeLayout loadingLayout;
    public final RelativeLayout menuLayout;
    public final RelativeLayout appbackLayout;
    public final LinearLayout appbarLayout;
    public final AppCompatImageView theme;
    public final RelativeLayout cartLayout;
    public final RelativeLayout restockLayout;
    public final AppCompatImageView restockImage;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final RelativeLayout relativeLayoutEmpty;
    /** The name the product list screens use for relativeLayoutEmpty. */
    public final RelativeLayout noDataLayout;
    /** DialogClickListener's names: the sub-category tabs and pager, and the product frame. */
    public final TabLayout subCategoryLayout;
    public final ViewPager subCategoryPager;
    public final FrameLayout productContainer;
    /** CategoryAdapter's name for productContainer. */
    public final FrameLayout productFrame;
    public final AppCompatTextView text;
    public final AppCompatImageView searchIcon;
    public final LinearLayout lllayout;
    /** The order-count badge TaskRunner keeps up to date. */
    public AppCompatTextView orderCount;

    /**
     * Every argument is stored as given, with no null checks. productFrame fills both
     * productContainer and productFrame. No parameter exists for loadingLayout, noDataLayout,
     * subCategoryLayout or subCategoryPager, since these are derived here.
     */
    public ActivityProductBinding(RelativeLayout rootView, RelativeLayout relativeLayoutLeft, AppCompatImageView customProductImage, LinearLayout headerLayout, LinearLayout linearLayoutCategory, ViewPager viewPager, RelativeLayout rootLayout, FrameLayout productFrame, RelativeLayout menuLayout, RelativeLayout appbackLayout, LinearLayout appbarLayout, AppCompatImageView theme, RelativeLayout cartLayout, RelativeLayout restockLayout, AppCompatImageView restockImage, RecyclerView recyclerView, TabLayout tabLayout, RelativeLayout relativeLayoutEmpty, AppCompatTextView text, AppCompatImageView searchIcon, LinearLayout lllayout) {
        this.rootView = rootView;
        this.relativeLayoutLeft = relativeLayoutLeft;
        this.customProductImage = customProductImage;
        this.headerLayout = headerLayout;
        this.linearLayoutCategory = linearLayoutCategory;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        // Found under rootView with findViewById, so it is null when the root holds no view with
        // that id. The view found must be a RelativeLayout, or the assignment throws
        // ClassCastException.
        this.loadingLayout = rootView.findViewById(com.zalsatro.electronic.billing.R.id.view_246);
        this.menuLayout = menuLayout;
        this.appbackLayout = appbackLayout;
        this.appbarLayout = appbarLayout;
        this.theme = theme;
        this.cartLayout = cartLayout;
        this.restockLayout = restockLayout;
        this.restockImage = restockImage;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.relativeLayoutEmpty = relativeLayoutEmpty;
        // Alias of relativeLayoutEmpty. Showing or hiding either field changes the same view.
        this.noDataLayout = relativeLayoutEmpty;
        // subCategoryLayout and subCategoryPager reuse tabLayout and viewPager. Attaching the
        // pager to the tabs through one pair of names also affects the other pair.
        this.subCategoryLayout = tabLayout;
        this.subCategoryPager = viewPager;
        this.productContainer = productFrame;
        this.productFrame = productFrame;
        this.text = text;
        this.searchIcon = searchIcon;
        this.lllayout = lllayout;
        // orderCount is not final, so later code may replace it. Until then it holds whatever this
        // lookup returned, which is null when the root has no view with this id.
        this.orderCount = rootView.findViewById(com.zalsatro.electronic.billing.R.id.product_order_count);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
