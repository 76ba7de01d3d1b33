package app.cart;

import android.database.DataSetObserver;

import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;

/**
 * Selects behaviour by type: 0 and 2 refresh a StockPagerAdapter target, 1 records the tab on an
 * InventoryActivity, and any other value records the page on a StockProductList.
 */
public final class PagerListener implements androidx.viewpager.widget.h_2 {

    public final int type;

    public final Object target;

    public PagerListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void b(int i) {
        // Only types 0 and 2 treat target as an adapter; any other type casts target to an
        // activity, so type and target must be paired when constructing.
        switch (type) {
            case 0:
                try {
                    // tell the adapter's observers that its data changed
                    androidx.viewpager.widget.a_2 adapter = (StockPagerAdapter) target;
                    // The single observer is read under the adapter's lock so it is not swapped
                    // while being notified; the observable set is notified after the lock is
                    // released.
                    synchronized (adapter) {
                        DataSetObserver observer = adapter.b;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    adapter.a.notifyChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                ((InventoryActivity) this.target).tabPosition = i;
                break;
            case 2:
                try {
                    androidx.viewpager.widget.a_2 adapter = (StockPagerAdapter) target;
                    synchronized (adapter) {
                        DataSetObserver observer = adapter.b;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    adapter.a.notifyChanged();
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
    public void c(int i, float f) {
        // Scroll events keep the stored position current while swiping; the adapter types ignore
        // scrolling and refresh only on selection.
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
