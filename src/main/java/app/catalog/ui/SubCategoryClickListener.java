/*
 * Routes clicks on an InventorySubCategoryFragment by mode. Mode 0 builds an intent for
 * AddSubCategory; any other mode builds one for SubCategorySequenceList with tab_position set to
 * 0. Both intents are passed to host.O, and then the host activity applies the fade-in and
 * fade-out animations.
 */
package app.catalog.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.additems.AddSubCategory;
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final InventorySubCategoryFragment host;

    public SubCategoryClickListener(InventorySubCategoryFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                Activity activity = host.requireActivity();
                Intent intent = new Intent(activity, AddSubCategory.class);
                host.O(intent);
                host.requireActivity().overridePendingTransition(R.anim.fadeinanim, R.anim.fadeoutanim);
            }

            break;
            default: {
                Activity activity = host.requireActivity();
                Intent intent = new Intent(activity, SubCategorySequenceList.class);
                // putExtra returns the same Intent, so host.O receives it with tab_position
                // already set to 0.
                host.O(intent.putExtra("tab_position", 0));
                host.requireActivity().overridePendingTransition(R.anim.fadeinanim, R.anim.fadeoutanim);
            }

            break;
        }
    }
}
