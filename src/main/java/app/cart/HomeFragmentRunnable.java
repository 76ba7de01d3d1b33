/*
 * Runnable for the POS home screen whose kind picks one of its actions. Kind 0 sets the activity's
 * back-pressed-once flag to false, and kind 1 asks the app update manager to complete an update.
 * Kind 2 and every other kind swap the content container for a new ProductListFragment built from
 * the activity's current stock status value.
 */
package app.cart;

import checks.NullChecks;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import app.billing.dialog.ProductListFragment;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;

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
                this.activity.backPressedOnce = false;
                return;
            case 1:
                AppUpdateManager accountData = this.activity.appUpdateManager;
                // The update manager must already be set on the activity when this runs.
                NullChecks.checkNotNull(accountData);
                accountData.completeUpdate();
                return;
            case 2:
                HomePOSActivity homePOSActivity = this.activity;
                FragmentManager fragmentManager = homePOSActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The fragment receives the activity's stockStatusValue as cat_id and an empty
                // sub_cat_id.
                String str = homePOSActivity.stockStatusValue;
                Fragment productListFragment = new ProductListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("cat_id", str);
                bundle.putString("sub_cat_id", "");
                productListFragment.setArguments(bundle);
                // replace drops whatever fragment is in that container, and commit schedules the
                // change instead of running it at once.
                transaction.replace(2131296822, productListFragment);
                transaction.commit();
                return;
            default:
                // Identical to kind 2, so any kind other than 0 and 1 shows the same product list.
                HomePOSActivity homePOSActivity2 = this.activity;
                FragmentManager fragmentManager2 = homePOSActivity2.getSupportFragmentManager();
                fragmentManager2.getClass();
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                String str2 = homePOSActivity2.stockStatusValue;
                Fragment productListFragment2 = new ProductListFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("cat_id", str2);
                bundle2.putString("sub_cat_id", "");
                productListFragment2.setArguments(bundle2);
                transaction2.replace(2131296822, productListFragment2);
                transaction2.commit();
                return;
        }
    }
}
