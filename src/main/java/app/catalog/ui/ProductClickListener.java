/*
 * Handles clicks on the product list screen by mode. Mode 0 opens ProductSequenceList with
 * tab_position 0. Any other mode opens AddProducts unless the stored productAvailableStatus
 * forbids it; in that case an upgrade dialog is shown using the fragment's preferences. Each
 * navigation plays the same transition animations right after starting the activity.
 */
package app.catalog.ui;

import checks.NullChecks;
import android.content.Intent;
import android.view.View;

import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.home.ProductSequenceList;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.service.AppPreferences;

import helpers.DialogHelper;
import androidx.appcompat.app.AppCompatActivity;

public final class ProductClickListener implements View.OnClickListener {
  public final int mode;
  public final ProductListFragment fragment;

  public ProductClickListener(ProductListFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (this.mode) {
      case 0:
        ProductListFragment parent = this.fragment;
        parent.startActivity(new Intent(parent.requireActivity(), ProductSequenceList.class).putExtra("tab_position", 0));
        parent.requireActivity().overridePendingTransition(2130771993, 2130771994);
        return;
      default:
        // An empty status means no product limit applies.
        if (!DialogHelper.matchesPreference(this.fragment.preferences, "productAvailableStatus", "")) {
          // Status "1" allows adding. Any other non-empty value, such as "0", leads to the upgrade
          // dialog below.
          if (DialogHelper.matchesPreference(this.fragment.preferences, "productAvailableStatus", "1")) {
            this.fragment.startActivity(new Intent(this.fragment.requireActivity(), AddProducts.class));
            this.fragment.requireActivity().overridePendingTransition(2130771993, 2130771994);
            return;
          }
          AppCompatActivity activity = (AppCompatActivity) this.fragment.requireActivity();
          AppPreferences preferences = this.fragment.preferences;
          NullChecks.checkNotNull(preferences);
          // No transition is played here because no activity is started.
          ApiUtils.INSTANCE.sessionUpgradeDialog(activity, preferences);
        } else {
          this.fragment.startActivity(new Intent(this.fragment.requireActivity(), AddProducts.class));
          this.fragment.requireActivity().overridePendingTransition(2130771993, 2130771994);
        }
        return;
    }
  }
}
