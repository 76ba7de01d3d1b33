/*
 * Supplies one ProductListFragment per subcategory to a view pager. Each fragment gets the
 * category id and a subcategory id through its arguments, and the tab title is the subcategory
 * name.
 */
package app.cart;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.billing.dialog.ProductListFragment;

import com.zalsatro.electronic.billing.model.SubCategoryDetails;

import java.util.List;

// Pager adapter for swiping between subcategories
public final class HomePosPagerAdapter
        extends FragmentStatePagerAdapter {
    /**
     * A raw list whose elements are cast to SubCategoryDetails on every access; any other element
     * type throws ClassCastException.
     */
    public final List subCategories;
    public final String categoryId;

    public HomePosPagerAdapter(FragmentManager fm, List subCategories, String categoryId) {
        super(fm);
        this.subCategories = subCategories;
        this.categoryId = categoryId;
    }

    @Override
    public Fragment getItem(int position) {
        String subCategoryId;
        // The status is turned into text before comparing, so only a status that prints as "0"
        // sends an empty sub_cat_id. Both branches otherwise build the same fragment.
        if (String.valueOf(((SubCategoryDetails) this.subCategories.get(position)).getCategory_status()).equals("0")) {
            subCategoryId = "";
            ProductListFragment productFragment1 = new ProductListFragment();
            Bundle productsBundle = new Bundle();
            productsBundle.putString("cat_id", this.categoryId);
            productsBundle.putString("sub_cat_id", subCategoryId);
            // Ensure each sub-tab created on-demand also has proper args for categories
            productFragment1.setArguments(productsBundle);
            return productFragment1;
        } else {
            subCategoryId = String.valueOf(((SubCategoryDetails) this.subCategories.get(position)).getSubcategoryId());
            ProductListFragment productFragment = new ProductListFragment();
            Bundle productsBundle = new Bundle();
            productsBundle.putString("cat_id", this.categoryId);
            productsBundle.putString("sub_cat_id", subCategoryId);
            // Ensure each sub-tab created on-demand also has proper args
            productFragment.setArguments(productsBundle);
            return productFragment;
        }
    }

    @Override
    public String getPageTitle(int position) {
        return ((SubCategoryDetails) this.subCategories.get(position)).getSubcategoryName();
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return this.subCategories.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is treated as
        // gone and rebuilt through getItem.
        return -2;
    }
}
