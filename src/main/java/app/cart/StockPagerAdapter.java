/*
 * Supplies tabs and fragments to a ViewPager, with the tab set chosen by which constructor was
 * used. The inventory host gets three tabs, or four when the "unitStatus" preference matches "1",
 * and the stock-list host gets two. getCount, getPageTitle and getItem each re-check that
 * preference on every call, so all three must keep the same position order and agree on the count.
 */
package app.cart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import helpers.DialogHelper;
import app.catalog.ui.CategoryListFragment;
import app.catalog.ui.SubCategoryListFragment;
import app.catalog.ui.InventorySubCategoryFragment;
import app.catalog.ui.UnitSequenceFragment;
import app.stock.ui.CategoryFragment;
import app.stock.ui.LowStockFragment;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.json.ApiUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager adapter shared by two tabbed hosts.
 * <p>
 * {@link #StockPagerAdapter(InventoryActivity, FragmentManager)} — inventory tabs; a "Unit" tab is added when the
 * preference "unitStatus" is "1".
 * {@link #StockPagerAdapter(StockProductList, FragmentManager)} — "Stock List" and "Low Stock List" tabs.
 * </p>
 */
public final class StockPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Set only by the constructors: 0 for the inventory host and 1 for the stock host. Every
     * switch here except getItemPosition treats any value other than 0 as the stock host.
     */
    public final int kind;
    /**
     * Stored under the common supertype and cast back to the concrete activity in each method. The
     * cast cannot fail, because each constructor sets host and kind together.
     */
    public final AppCompatActivity host;

    public StockPagerAdapter(InventoryActivity activity, FragmentManager fm) {
        super(fm);
        kind = 0;
        host = activity;
        // Throws if fm is null. The check runs after super(fm) has already received the manager.
        Intrinsics.checkNotNull(fm);
    }

    public StockPagerAdapter(StockProductList activity, FragmentManager fm) {
        super(fm);
        kind = 1;
        host = activity;
        Intrinsics.checkNotNull(fm);
    }

    /**
     * Only the stock tabs answer -2. The inventory tabs use the base PagerAdapter answer,
     * POSITION_UNCHANGED, so their pages are kept when notifyDataSetChanged is called.
     */
    @Override
    public int getItemPosition(Object object) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(object, "object");
                // POSITION_NONE: pages are re-created when the data set changes
                return -2;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        switch (kind) {
            case 0:
                InventoryActivity inv = (InventoryActivity) host;
                // When the preference matches "1", the Unit tab adds a fourth page. For example,
                // "1" gives positions 0 to 3, while "0" or a missing value gives 0 to 2.
                if (DialogHelper.matchesPreference(inv.preferences, "unitStatus", "1")) {
                    return 4;
                } else {
                    return 3;
                }
            default:
                return 2;
        }
    }

    @Override
    public String getPageTitle(int position) {
        switch (kind) {
            case 0:
                InventoryActivity inv = (InventoryActivity) host;
                if (DialogHelper.matchesPreference(inv.preferences, "unitStatus", "1")) {
                    if (position == 0) {
                        return "Items";
                    }
                    if (position == 1) {
                        return "Sub-Category";
                    }
                    if (position == 2) {
                        return "Category";
                    }
                    if (position == 3) {
                        return "Unit";
                    }
                    return "Items";
                }
                if (position == 0) {
                    return "Items";
                }
                if (position == 1) {
                    return "Sub-Category";
                }
                if (position == 2) {
                    return "Category";
                }
                return "Items";
            default:
                if (position == 0) {
                    return "Stock List";
                }
                if (position == 1) {
                    return "Low Stock List";
                }
                return "Stock List";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on every call. The "Items" tab is backed by
        // SubCategoryListFragment and the "Sub-Category" tab by InventorySubCategoryFragment, so
        // titles and fragments must be kept in the same order.
        switch (kind) {
            case 0:
                InventoryActivity inv = (InventoryActivity) host;
                // Each branch hides the keyboard through the host before it returns a fresh
                // fragment. A position outside the range returns a SubCategoryListFragment, which
                // matches the "Items" title fallback.
                if (DialogHelper.matchesPreference(inv.preferences, "unitStatus", "1")) {
                    if (position == 0) {
                        ApiUtils.INSTANCE.hideKeyboard(inv);
                        return new SubCategoryListFragment();
                    } else if (position == 1) {
                        ApiUtils.INSTANCE.hideKeyboard(inv);
                        return new InventorySubCategoryFragment();
                    } else if (position == 2) {
                        ApiUtils.INSTANCE.hideKeyboard(inv);
                        return new CategoryListFragment();
                    } else if (position == 3) {
                        ApiUtils.INSTANCE.hideKeyboard(inv);
                        return new UnitSequenceFragment();
                    }
                    ApiUtils.INSTANCE.hideKeyboard(inv);
                    return new SubCategoryListFragment();
                }
                if (position == 0) {
                    ApiUtils.INSTANCE.hideKeyboard(inv);
                    return new SubCategoryListFragment();
                } else if (position == 1) {
                    ApiUtils.INSTANCE.hideKeyboard(inv);
                    return new InventorySubCategoryFragment();
                } else if (position == 2) {
                    ApiUtils.INSTANCE.hideKeyboard(inv);
                    return new CategoryListFragment();
                }
                ApiUtils.INSTANCE.hideKeyboard(inv);
                return new SubCategoryListFragment();
            default:
                // Position 0, "Stock List", is backed by CategoryFragment and position 1, "Low
                // Stock List", by LowStockFragment. Any other position falls back to
                // CategoryFragment.
                StockProductList stock = (StockProductList) host;
                if (position == 0) {
                    ApiUtils.INSTANCE.hideKeyboard(stock);
                    return new CategoryFragment();
                } else if (position == 1) {
                    ApiUtils.INSTANCE.hideKeyboard(stock);
                    return new LowStockFragment();
                }
                ApiUtils.INSTANCE.hideKeyboard(stock);
                return new CategoryFragment();
        }
    }
}
