package app.cart;

import checks.NullChecks;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import account.AccountData;
import app.billing.dialog.ProductListFragment;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;

/**
 * Posted work for the home POS screen; kind picks the action.
 */
public final class HomeFragmentRunnable implements Runnable {
    public final int kind;
    public final HomePOSActivity activity;

    public HomeFragmentRunnable(HomePOSActivity homePOSActivity, int i) {
        this.kind = i;
        this.activity = homePOSActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Clears the flag so a later back press is treated as the first one again.
                this.activity.backPressedOnce = false;
                return;
            case 1:
                AccountData accountData = this.activity.appUpdateManager;
                // The update manager has to be set before this runs or the check throws.
                NullChecks.checkNotNull(accountData);
                accountData.update();
                return;
            case 2:
                HomePOSActivity homePOSActivity = this.activity;
                FragmentManager fragmentManager = homePOSActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                String str = homePOSActivity.stockStatusValue;
                Fragment productListFragment = new ProductListFragment();
                Bundle bundle = new Bundle();
                // The product list opens on the category held in stockStatusValue with no sub
                // category, given as an empty string.
                bundle.putString("cat_id", str);
                bundle.putString("sub_cat_id", "");
                productListFragment.setArguments(bundle);
                transaction.j(productListFragment);
                // Cases 2 and the default do the same thing: commit the product list fragment
                // without allowing state loss.
                transaction.commitInternal(false);
                return;
            default:
                HomePOSActivity homePOSActivity2 = this.activity;
                FragmentManager fragmentManager2 = homePOSActivity2.getSupportFragmentManager();
                fragmentManager2.getClass();
                BackStackRecord transaction2 = new BackStackRecord(fragmentManager2);
                String str2 = homePOSActivity2.stockStatusValue;
                Fragment productListFragment2 = new ProductListFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("cat_id", str2);
                bundle2.putString("sub_cat_id", "");
                productListFragment2.setArguments(bundle2);
                transaction2.j(productListFragment2);
                transaction2.commitInternal(false);
                return;
        }
    }
}
