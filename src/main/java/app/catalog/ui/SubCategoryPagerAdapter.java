/*
 * Supplies one ProductListFragment page for each entry of a subcategory list, to a state-saving
 * fragment pager, and titles each page with the subcategory name. Each page gets the category id,
 * the owner's selectedSubCategoryId as tab_position, and a sub_cat_id. The sub_cat_id is empty
 * when the entry's status is "0" and is the subcategory id otherwise. Building a page also hides
 * the keyboard on the owner's activity.
 */
package app.catalog.ui;

import checks.NullChecks;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;

import java.util.List;
import java.util.Objects;


public final class SubCategoryPagerAdapter extends FragmentStatePagerAdapter {
  public final SubCategoryListFragment owner;
  public final List subCategories;
  public final int categoryId;

  public SubCategoryPagerAdapter(SubCategoryListFragment owner, FragmentManager fragmentManager, List subCategories, int categoryId) {
    super(Objects.requireNonNull(fragmentManager));
    this.owner = owner;
    this.subCategories = subCategories;
    this.categoryId = categoryId;
  }

  @Override
  public int getCount() {
    return this.subCategories.size();
  }

  // Always reports the page as changed so pages are rebuilt.
  @Override
  public int getItemPosition(Object object) {
    NullChecks.checkNotNullParameter(object, "object");
    // -2 equals PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the pager drops each page
    // and calls getItem again.
    return -2;
  }

  @Override
  public String getPageTitle(int position)  {
    return ((SubCategoryDetails) this.subCategories.get(position)).getSubcategoryName();
  }

  @Override
  public Fragment getItem(int position){
    ApiUtils.INSTANCE.hideKeyboard(this.owner.requireActivity());
    // Example: status 0 gives sub_cat_id "", while status 1 with subcategory id 12 gives "12".
    if (String.valueOf(((SubCategoryDetails) this.subCategories.get(position)).getCategory_status()).equals("0")) {
      // tab_position comes from the owner's field at build time, not from this page's position.
      int tabPosition = this.owner.selectedSubCategoryId;
      Fragment fragment = new ProductListFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("cat_id", this.categoryId);
      bundle.putString("sub_cat_id", "");
      bundle.putInt("tab_position", tabPosition);
      fragment.setArguments(bundle);
      return fragment;
    }
    String subcategoryId = String.valueOf(((SubCategoryDetails) this.subCategories.get(position)).getSubcategoryId());
    int tabPosition = this.owner.selectedSubCategoryId;
    Fragment fragment = new ProductListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("cat_id", this.categoryId);
    bundle.putString("sub_cat_id", subcategoryId);
    bundle.putInt("tab_position", tabPosition);
    fragment.setArguments(bundle);
    return fragment;
  }
}
