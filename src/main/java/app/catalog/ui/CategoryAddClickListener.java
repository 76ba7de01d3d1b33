/*
 * Handles clicks on the category list screen by mode. Mode 0 opens AddCategory when the fragment's
 * categoryCount and categoryLimit allow it, and otherwise shows an upgrade dialog built from the
 * fragment's preferences. Any other mode opens CategorySequenceList with tab_position 0. Each
 * navigation plays the same pair of transition animations right after starting the activity.
 */
package app.catalog.ui;

import checks.NullChecks;
import android.content.Intent;
import android.view.View;

import com.zalsatro.electronic.billing.activity.additems.AddCategory;
import com.zalsatro.electronic.billing.activity.home.CategorySequenceList;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.service.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;

public final class CategoryAddClickListener implements View.OnClickListener {
  /**
   * Picks the action in onClick: 0 for adding a category, any other value for the sequence list.
   */
  public final int mode;
  public final CategoryListFragment fragment;

  public CategoryAddClickListener(CategoryListFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (this.mode) {
      case 0:
        // A zero count or zero limit means no limit applies.
        if (this.fragment.categoryCount == 0) {
            this.fragment.startActivity(new Intent(this.fragment.requireActivity(), AddCategory.class));
          } else if (this.fragment.categoryLimit == 0) {
            this.fragment.startActivity(new Intent(this.fragment.requireActivity(), AddCategory.class));
          } else if (this.fragment.categoryCount < this.fragment.categoryLimit) {
            this.fragment.startActivity(new Intent(this.fragment.requireActivity(), AddCategory.class));
          } else {
          AppCompatActivity activity = (AppCompatActivity) this.fragment.requireActivity();
          AppPreferences preferences = this.fragment.preferences;
          NullChecks.checkNotNull(preferences);
          ApiUtils.INSTANCE.sessionUpgradeDialog(activity, preferences);
          // Returns before the transition call because no activity was started.
          return;
        }
        // Reached only from one of the three branches above that started AddCategory.
        this.fragment.requireActivity().overridePendingTransition(2130771993, 2130771994);
        return;
      default:
        CategoryListFragment parent = this.fragment;
        parent.startActivity(new Intent(parent.requireActivity(), CategorySequenceList.class).putExtra("tab_position", 0));
        parent.requireActivity().overridePendingTransition(2130771993, 2130771994);
        return;
    }
  }
}
