/*
 * Handles clicks from dialogs shown over PlanDetailsActivity, with an action code fixed at
 * construction choosing the outcome. Codes 1, 2, 3, 5 and 6 close the dialog, restyle two layouts
 * and two labels on the activity's binding, clear the selected-plan fields and reload plan details
 * for id "0". Codes 2 and 6 then also open the call dialog. Code 0 opens the dialer with the
 * support number from the activity's preferences, code 4 moves to AccountActivity, and any other
 * code restarts PlanDetailsActivity. The listener works through the activity's public fields
 * directly rather than through callbacks.
 */
package app.cart;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.R.color;
import com.zalsatro.electronic.billing.R.drawable;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;

import androidx.core.content.ContextCompat;

public final class DialogActionListener implements View.OnClickListener {
  /**
   * Activity whose preferences, binding and selected-plan fields the handler reads and rewrites.
   */
  public final PlanDetailsActivity activity;
  public final Dialog dialog;
  /**
   * Never changes after construction; 0 to 6 have their own branches and every other value goes to
   * the default restart.
   */
  public final int action;

    /**
     * The dialog comes first and the activity second. Only codes 0, 4 and the default check the
     * dialog for null before dismissing, so the other codes need a non-null dialog.
     */
    public DialogActionListener(Dialog dialog, PlanDetailsActivity ctx, int x) {
        action = x;
        this.dialog = dialog;
        activity = ctx;
    }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        // The dialog is closed first so it is gone when the dialer appears.
        if ((dialog != null) && (dialog.isShowing())) {
          dialog.dismiss();
        }
        // The stored number is appended to "tel:" unchanged; ACTION_DIAL only fills in the dialer,
        // so the user still confirms before any call is placed.
        String phoneNo = activity.appPreferences.getStr("CUS_SUPPORT");
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNo));
        // A device with no app for ACTION_DIAL throws ActivityNotFoundException, which is logged
        // here so the click simply ends.
        try {
          activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
        }
        break;
      case 1:
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        ((RelativeLayout) activity.binding.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(activity, drawable.free_category_select_bg));

        ((RelativeLayout) activity.binding.extras).setBackgroundColor(activity.getResources().getColor(color.blue_prime_count_bg));
        // With the two background changes above, this puts priorityCode, extras and both labels
        // into one fixed styling; every reset branch applies the same four changes in the same
        // order.
        TextColorHelper.setTextColor(activity, color.black_text, (AppCompatTextView) activity.binding.encodedPayload);
        TextColorHelper.setTextColor(activity, color.blue_dark_text_color, (AppCompatTextView) activity.binding.eventMillis);

        // The selection is reset before loadPlanDetails runs, so the load sees an empty name and
        // id and type "0".
        activity.selectedPlanName = "";
        activity.selectedPlanId = "0";
        activity.selectedPlanType = "0";

        activity.loadPlanDetails("0");
        break;
      case 2:
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        ((RelativeLayout) activity.binding.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(activity, drawable.free_category_select_bg));

        ((RelativeLayout) activity.binding.extras).setBackgroundColor(activity.getResources().getColor(color.blue_prime_count_bg));
        TextColorHelper.setTextColor(activity, color.black_text, (AppCompatTextView) activity.binding.encodedPayload);
        TextColorHelper.setTextColor(activity, color.blue_dark_text_color, (AppCompatTextView) activity.binding.eventMillis);

        activity.selectedPlanName = "";
        activity.selectedPlanId = "0";
        activity.selectedPlanType = "0";

        activity.loadPlanDetails("0");
        // The call dialog opens only after loadPlanDetails has returned, so it appears over the
        // reset screen.
        PlanDetailsActivity.showCallDialog(activity);
        break;
      case 3:
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        ((RelativeLayout) activity.binding.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(activity, drawable.free_category_select_bg));

        ((RelativeLayout) activity.binding.extras).setBackgroundColor(activity.getResources().getColor(color.blue_prime_count_bg));
        TextColorHelper.setTextColor(activity, color.black_text, (AppCompatTextView) activity.binding.encodedPayload);
        TextColorHelper.setTextColor(activity, color.blue_dark_text_color, (AppCompatTextView) activity.binding.eventMillis);

        activity.selectedPlanName = "";
        activity.selectedPlanId = "0";
        activity.selectedPlanType = "0";

        activity.loadPlanDetails("0");
        break;
      case 4:
        if ((dialog != null) && (dialog.isShowing())) {
          dialog.dismiss();
        }

        // finish removes this activity from the back stack, so Back from AccountActivity does not
        // return to it.
        activity.startActivity(new Intent(activity, AccountActivity.class));
        activity.finish();
        // overridePendingTransition takes enter and exit animation resource ids and must come
        // right after startActivity or finish to apply to that switch.
        activity.overridePendingTransition(2130771993, 2130771994);
        break;
      case 5:
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        ((RelativeLayout) activity.binding.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(activity, drawable.free_category_select_bg));

        ((RelativeLayout) activity.binding.extras).setBackgroundColor(activity.getResources().getColor(color.blue_prime_count_bg));
        TextColorHelper.setTextColor(activity, color.black_text, (AppCompatTextView) activity.binding.encodedPayload);
        TextColorHelper.setTextColor(activity, color.blue_dark_text_color, (AppCompatTextView) activity.binding.eventMillis);

        activity.selectedPlanName = "";
        activity.selectedPlanId = "0";
        activity.selectedPlanType = "0";

        activity.loadPlanDetails("0");
        break;
      case 6:
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        ((RelativeLayout) activity.binding.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(activity, drawable.free_category_select_bg));

        ((RelativeLayout) activity.binding.extras).setBackgroundColor(activity.getResources().getColor(color.blue_prime_count_bg));
        TextColorHelper.setTextColor(activity, color.black_text, (AppCompatTextView) activity.binding.encodedPayload);
        TextColorHelper.setTextColor(activity, color.blue_dark_text_color, (AppCompatTextView) activity.binding.eventMillis);

        activity.selectedPlanName = "";
        activity.selectedPlanId = "0";
        activity.selectedPlanType = "0";

        activity.loadPlanDetails("0");
        PlanDetailsActivity.showCallDialog(activity);
        break;
      default:
        if ((dialog != null) && (dialog.isShowing())) {
          dialog.dismiss();
        }

        // The fallback starts a fresh PlanDetailsActivity with screen "HomeScreen" and new_user
        // "0" and finishes this one, which reloads the screen with those extras.
        activity.startActivity(new Intent(activity, PlanDetailsActivity.class).putExtra("screen", "HomeScreen")
            .putExtra("new_user", "0"));
        activity.finish();
        activity.overridePendingTransition(2130771993, 2130771994);
        break;
    }
  }
}
