/*
 * Supplies one pager tab per subcategory for either of two hosts, and the constructor that runs
 * decides which host it is. Tab titles come from each SubCategoryDetails' name. getItem hides the
 * keyboard and builds a new product fragment whose arguments carry the category id, an optional
 * subcategory id and the host's current tab position. getItemPosition always returns
 * POSITION_NONE, so each data change recreates every page from the current list.
 */
package app.cart;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import app.product.category.CategoryProductsFragment;
import app.stock.ui.CategoryFragment;
import app.stock.ui.ProductListFragment;
import com.zalsatro.electronic.billing.activity.home.ProductSequenceList;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;

import java.util.List;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

/**
 * Pager adapter for product subcategory tabs.
 */
public final class SubCategoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Stored as Object and cast back in getItem to the type that mode implies; the two
     * constructors keep host and mode paired.
     */
    public final Object host;
    /**
     * Raw list of SubCategoryDetails read by position. Its size is the tab count, so it must stay
     * in step with what the pager shows.
     */
    public final List subCategories;
    /**
     * Category id copied into the arguments of every page, whatever the tab.
     */
    public final String catId;
    public final int mode;  // 0 = ProductSequenceList host, 1 = CategoryFragment host

    public SubCategoryPagerAdapter(app.stock.ui.CategoryFragment host, FragmentManager fm, List list, String str) {
        super(fm);
        this.mode = 1;
        this.host = host;
        this.subCategories = list;
        this.catId = str;
    }

    public SubCategoryPagerAdapter(com.zalsatro.electronic.billing.activity.home.ProductSequenceList host, FragmentManager fm, List list, String str) {
        super(fm);
        this.mode = 0;
        this.host = host;
        this.subCategories = list;
        this.catId = str;
    }

    @Override
    public final int getCount() {
        // Both modes give the same count; the split only mirrors the other methods.
        switch (mode) {
            case 0: return this.subCategories.size();
            default: return this.subCategories.size();
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        switch (mode) {
            case 0:
                // -2 is POSITION_NONE: no existing page keeps its place, so notifyDataSetChanged
                // rebuilds all pages.
                return -2;
            default:
                return -2;
        }
    }

    @Override
    public final String getPageTitle(int i) {
        switch (mode) {
            case 0: return ((SubCategoryDetails) this.subCategories.get(i)).getSubcategoryName();
            default: return ((SubCategoryDetails) this.subCategories.get(i)).getSubcategoryName();
        }
    }

    @Override
    public final Fragment getItem(int i) {
        switch (mode) {
            case 0: {
                CategoryProductsFragment productsFragment;
                ApiUtils.INSTANCE.hideKeyboard((com.zalsatro.electronic.billing.activity.home.ProductSequenceList) this.host);
                // category_status is compared as text, so a numeric 0 and the string "0" both
                // match, while null becomes "null" and takes the subcategory branch.
                if (String.valueOf(((SubCategoryDetails) this.subCategories.get(i)).getCategory_status()).equals("0")) {
                    // Tab position is read from the host each time a page is built, so pages
                    // created later see the host's newer value.
                    int tabPosition = ((com.zalsatro.electronic.billing.activity.home.ProductSequenceList) this.host).tabPosition;
                    productsFragment = new CategoryProductsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("cat_id", this.catId);
                    // Status 0 sends an empty sub_cat_id instead of this subcategory's id.
                    bundle.putString("sub_cat_id", "");
                    bundle.putInt("tab_position", tabPosition);
                    // M receives the bundle; both branches use the same three keys and differ only
                    // in sub_cat_id.
                    productsFragment.M(bundle);
                } else {
                    // String.valueOf turns a null subcategory id into "null", which is then passed
                    // on as the id.
                    String valueOf = String.valueOf(((SubCategoryDetails) this.subCategories.get(i)).getSubcategoryId());
                    int tabPosition2 = ((com.zalsatro.electronic.billing.activity.home.ProductSequenceList) this.host).tabPosition;
                    productsFragment = new CategoryProductsFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("cat_id", this.catId);
                    bundle2.putString("sub_cat_id", valueOf);
                    bundle2.putInt("tab_position", tabPosition2);
                    productsFragment.M(bundle2);
                }
                return productsFragment;
            }
            default: {
                app.stock.ui.ProductListFragment productListFragment;
                // For the fragment host, the keyboard is hidden through the result of H() rather
                // than through the host itself.
                ApiUtils.INSTANCE.hideKeyboard(((app.stock.ui.CategoryFragment) this.host).H());
                // Same status rule as mode 0, but it builds a ProductListFragment and takes the
                // tab position from the fragment's position field.
                if (String.valueOf(((SubCategoryDetails) this.subCategories.get(i)).getCategory_status()).equals("0")) {
                    int position = ((app.stock.ui.CategoryFragment) this.host).position;
                    productListFragment = new app.stock.ui.ProductListFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("cat_id", this.catId);
                    bundle3.putString("sub_cat_id", "");
                    bundle3.putInt("tab_position", position);
                    productListFragment.M(bundle3);
                } else {
                    String valueOf2 = String.valueOf(((SubCategoryDetails) this.subCategories.get(i)).getSubcategoryId());
                    int position2 = ((app.stock.ui.CategoryFragment) this.host).position;
                    productListFragment = new app.stock.ui.ProductListFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("cat_id", this.catId);
                    bundle4.putString("sub_cat_id", valueOf2);
                    bundle4.putInt("tab_position", position2);
                    productListFragment.M(bundle4);
                }
                return productListFragment;
            }
        }
    }
}
