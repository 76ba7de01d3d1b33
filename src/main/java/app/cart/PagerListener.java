/*
 * Reacts to page changes in a ViewPager, with a type code choosing the target's class and the
 * response. Types 0 and 2 treat the target as a StockPagerAdapter and refresh it when a page is
 * selected. Type 1 stores the page index in an InventoryActivity, and any other type stores it in
 * a StockProductList.
 */
package app.cart;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;

public final class PagerListener implements ViewPager.OnPageChangeListener {

    public final int type;

    /**
     * Cast to a different class for each type. A target that does not match its type throws
     * ClassCastException; types 0 and 2 catch this, the others do not.
     */
    public final Object target;

    public PagerListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        switch (type) {
            case 0:
                try {
                    // tell the adapter's observers that its data changed
                    PagerAdapter adapter = (StockPagerAdapter) target;
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                ((InventoryActivity) this.target).tabPosition = i;
                break;
            case 2:
                try {
                    PagerAdapter adapter = (StockPagerAdapter) target;
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ((StockProductList) this.target).currentPage = i;
                break;
        }

    }


    @Override
    public void onPageScrolled(int i, float f, int offsetPixels) {
        // During a drag the position is the first visible page, so types 1 and above 2 track it as
        // the pager moves and onPageSelected then stores the settled page.
        switch (type) {
            case 0:
                break;
            case 1:
                ((InventoryActivity) this.target).tabPosition = i;
                break;
            case 2:
                break;
            default:
                ((StockProductList) this.target).currentPage = i;
                break;
        }
    }
}
