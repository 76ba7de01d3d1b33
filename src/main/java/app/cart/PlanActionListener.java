/*
 * Handles clicks on the plan details screen, with the action number fixed at construction picking
 * what a tap does. Actions 0 to 2 share state kept on the activity: actions 1 and 2 choose the
 * plan period, highlight its tab and store the type, and action 0 checks that plan name, id and
 * period are all set before sending an updateSubscription request whose reply goes to
 * PlanResponseCallback. Action 3 goes back, 4 opens an email app addressed to a stored contact,
 * and every other value opens a WhatsApp chat with a stored number. Preferences and view binding
 * are read from the activity and must be set before any click that uses them.
 */
package app.cart;

import checks.NullChecks;
import android.content.Intent;
import kotlin.text.StringsKt;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.LoginInput;
import com.zalsatro.electronic.billing.service.AppPreferences;

import app.api.BillingApi;
import app.databinding.ActivityPlanDetailsBinding;
import androidx.core.content.ContextCompat;

import retrofit2.Call;

/**
 * Keeps no state of its own; every read and write goes to fields of the passed activity, so
 * several listeners on one screen see each other's changes.
 */
public final class PlanActionListener implements View.OnClickListener {
    /**
     * Not range-checked: any number other than 0 to 4, negative ones included, takes the WhatsApp
     * branch.
     */
    public final int action;
    public final PlanDetailsActivity activity;

    public PlanActionListener(PlanDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PlanDetailsActivity activity = this.activity;
        switch (action) {
            case 0:
                // Plan name and id are tested before the period, so a missing plan is reported
                // first. After case 1 runs the name is empty, and this test fails until a plan is
                // chosen again.
                if (!NullChecks.areEqual(activity.selectedPlanName, "") && !NullChecks.areEqual(activity.selectedPlanId, "")) {
                    if (!NullChecks.areEqual(activity.selectedPlanType, "")) {
                        try {
                            // Every field starts null; the setters below fill only what this
                            // request needs.
                            LoginInput input = new LoginInput();
                            input.setPlan_id(activity.selectedPlanName);
                            input.setReseller_status(activity.selectedPlanId);
                            // Type "0", as set by case 1, becomes "12 months"; any other type,
                            // such as "1" from case 2, becomes "6 months".
                            input.setPlan_expiry(NullChecks.areEqual(activity.selectedPlanType, "0") ? "12 months" : "6 months");
                            AppPreferences sharedPreferences = activity.appPreferences;
                            // If appPreferences was never set, throwUninitialized is called with
                            // its name, and the throw null after it keeps the branch from falling
                            // through to the use below.
                            if (sharedPreferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            // Status carries the stored USERTYPE; the token for the call below is
                            // read from the same preferences.
                            input.setStatus(sharedPreferences.getStr("USERTYPE"));
                            BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                            sharedPreferences = activity.appPreferences;
                            if (sharedPreferences == null) {
                                NullChecks.throwUninitialized("appPreferences");
                                throw null;
                            }
                            // String.valueOf turns a missing token into the text "null" rather
                            // than failing here.
                            Call call = apiService.updateSubscription(String.valueOf(sharedPreferences.getStr("USERTOKEN")), input);
                            NullChecks.checkNotNull(call);
                            // The reply goes to PlanResponseCallback with kind 1, whose non-zero
                            // branch shows the server message in a dialog.
                            call.enqueue(new PlanResponseCallback(activity, 1));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    PlanDetailsActivity.showCustomToast(new Toast(activity), "Please select plan period to submit request", activity);
                    return;
                }
                PlanDetailsActivity.showCustomToast(new Toast(activity), "Please select plan to submit request", activity);
                return;
            case 1:
                // Case 1 highlights the first period tab (priorityCode) and dims the second
                // (extras), swaps the two text colours, then resets the selection: name empty, id
                // and type "0".
                ActivityPlanDetailsBinding activityPlanDetailsBinding = activity.binding;
                if (activityPlanDetailsBinding == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                ((RelativeLayout) activityPlanDetailsBinding.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_active_plan_btn));
                ActivityPlanDetailsBinding activityPlanDetailsBinding2 = activity.binding;
                if (activityPlanDetailsBinding2 == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                ((RelativeLayout) activityPlanDetailsBinding2.extras).setBackgroundColor(activity.getResources().getColor(R.color.colorTransparent));
                ActivityPlanDetailsBinding activityPlanDetailsBinding3 = activity.binding;
                if (activityPlanDetailsBinding3 == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                TextColorHelper.setTextColor(activity, R.color.dark, (AppCompatTextView) activityPlanDetailsBinding3.encodedPayload);
                ActivityPlanDetailsBinding activityPlanDetailsBinding4 = activity.binding;
                if (activityPlanDetailsBinding4 == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                TextColorHelper.setTextColor(activity, R.color.tomato, (AppCompatTextView) activityPlanDetailsBinding4.eventMillis);
                activity.selectedPlanName = "";
                activity.selectedPlanId = "0";
                activity.selectedPlanType = "0";
                // The period passed here matches the type just stored.
                activity.loadPlanDetails("0");
                return;
            case 2:
                // Mirror of case 1 for the second tab, except that only the type changes; the
                // chosen plan name and id are kept.
                ActivityPlanDetailsBinding activityPlanDetailsBinding5 = activity.binding;
                if (activityPlanDetailsBinding5 == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                ((RelativeLayout) activityPlanDetailsBinding5.priorityCode).setBackgroundColor(activity.getResources().getColor(R.color.colorTransparent));
                ActivityPlanDetailsBinding activityPlanDetailsBinding6 = activity.binding;
                if (activityPlanDetailsBinding6 == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                ((RelativeLayout) activityPlanDetailsBinding6.extras).setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_active_plan_btn));
                ActivityPlanDetailsBinding activityPlanDetailsBinding7 = activity.binding;
                if (activityPlanDetailsBinding7 == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                TextColorHelper.setTextColor(activity, R.color.tomato, (AppCompatTextView) activityPlanDetailsBinding7.encodedPayload);
                ActivityPlanDetailsBinding activityPlanDetailsBinding8 = activity.binding;
                if (activityPlanDetailsBinding8 == null) {
                    NullChecks.throwUninitialized("activityProductBinding");
                    throw null;
                }
                TextColorHelper.setTextColor(activity, R.color.dark, (AppCompatTextView) activityPlanDetailsBinding8.eventMillis);
                activity.selectedPlanType = "1";
                activity.loadPlanDetails("1");
                return;
            case 3:
                int initialMode = PlanDetailsActivity.initialMode;
                activity.onBackPressed();
                return;
            case 4:
                AppPreferences sharedPreferences2 = activity.appPreferences;
                if (sharedPreferences2 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                // EXTRA_EMAIL expects a String array, so the single stored contactMail is wrapped
                // in one.
                String[] emailIds = {sharedPreferences2.getStr("contactMail")};
                Intent intent = new Intent("android.intent.action.SENDTO");
                // A bare mailto: URI with SENDTO limits the match to mail apps; the recipients
                // come from the extra.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", emailIds);
                intent.putExtra("android.intent.extra.SUBJECT", "Subject of the email");
                intent.putExtra("android.intent.extra.TEXT", "Body of the email");
                // resolveActivity returns null when no app can take the intent, and startActivity
                // would then throw ActivityNotFoundException, so the toast covers that case.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                }
                PlanDetailsActivity.showCustomToast(new Toast(activity), "No Email App Found", activity);
                return;
            default:
                AppPreferences sharedPreferences3 = activity.appPreferences;
                if (sharedPreferences3 == null) {
                    NullChecks.throwUninitialized("appPreferences");
                    throw null;
                }
                String whatsappNumber = sharedPreferences3.getStr("WHATSAPP");
                try {
                    NullChecks.checkNotNull(whatsappNumber);
                    // The stored number may already carry the country code; it is stripped before prefixing it again
                    String url = "https://api.whatsapp.com/send?phone=+91".concat(StringsKt.replace(whatsappNumber, "+91", "", false));
                    PackageManager packageManager = activity.getPackageManager();
                    NullChecks.checkExpressionNotNull(packageManager, "getPackageManager(...)");
                    // Throws NameNotFoundException when WhatsApp is not installed
                    packageManager.getPackageInfo("com.whatsapp", 1);
                    Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.setData(Uri.parse(url));
                    // If WhatsApp is installed but cannot open the link, the click returns with no
                    // message.
                    if (whatsappIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(whatsappIntent);
                        return;
                    }
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    PlanDetailsActivity.showCustomToast(new Toast(activity), "Whatsapp app not installed in your phone", activity);
                    e.printStackTrace();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
