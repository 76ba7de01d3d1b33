/*
 * Signs the user out locally or opens the dialer, after dismissing the dialog that offered the
 * choice. Sign-out runs in this order: clear the stored orders, queue a logout request, blank the
 * saved customer fields, delete the app's data folder, clear AppLogin, then replace this screen
 * with IntroActivity. Every read of activity.appPreferences throws
 * UninitializedPropertyAccessException while it is null. Whether a read sits inside or outside the
 * try therefore decides if the action goes on.
 */
package app.cart;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import app.api.BillingApi;
import app.data.OrderPlaceDbHelper;

import com.zalsatro.electronic.billing.activity.IntroActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.service.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

/**
 * Click handler shared by two menu actions. An action of 0 runs the full sign-out sequence; any
 * other value dials the stored customer support number.
 */
public final class HomeReportDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final HomeReportActivity activity;

    public HomeReportDialogClickListener(Dialog dialog, HomeReportActivity activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeReportActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // The fields are final, so the branch a listener takes never changes between clicks.
        switch (action) {
            case 0: {
                int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Local orders are cleared before the logout request is built, so they are gone
                // whether or not the server call later succeeds.
                OrderPlaceDbHelper dataHelper = new OrderPlaceDbHelper(activity);
                dataHelper.clearOrders();

                // Any failure while building or queuing the logout request is only printed, and
                // the local sign-out below still runs.
                try {
                    BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                    AppPreferences appPreferences2 = activity.appPreferences;
                    // This throw is inside the try, so an unset appPreferences here only skips the
                    // logout request and is printed.
                    if (appPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    Call call = apiService.logout(String.valueOf(appPreferences2.getStr("USERTOKEN")));
                    // A null Call throws NullPointerException, which the catch below also absorbs.
                    Intrinsics.checkNotNull(call);
                    // enqueue is asynchronous. This activity finishes a few lines later, usually
                    // before the callback runs.
                    call.enqueue(new ProfileCallback(activity, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // From here on the reads sit outside the try, so an unset appPreferences ends
                // onClick with an exception after the orders are already cleared.
                AppPreferences appPreferences2 = activity.appPreferences;
                if (appPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // The three customer fields are blanked one by one, so a throw between them leaves
                // the later ones as they were.
                appPreferences2.setStr("customer_name", "");

                AppPreferences appPreferences3 = activity.appPreferences;
                if (appPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences3.setStr("customer_number", "");

                AppPreferences appPreferences4 = activity.appPreferences;
                if (appPreferences4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                appPreferences4.setStr("customer_address", "");

                // Below API 30 the app folder sits under Android/data; from API 30 on it sits
                // under Android/media. Only the folder for the running version is deleted.
                String str4 = Build.VERSION.SDK_INT < 30 ? Environment.getExternalStoragePublicDirectory("/Android/data/com.example.shop/.ShopData/").getAbsolutePath() : Environment.getExternalStoragePublicDirectory("/Android/media/com.example.shop/.ShopData/").getAbsolutePath();
                ApiUtils utils = ApiUtils.INSTANCE;
                Intrinsics.checkNotNull(str4);
                utils.deleteFolder(str4);

                AppPreferences appPreferences5 = activity.appPreferences;
                if (appPreferences5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // AppLogin is cleared only after the customer fields and the folder are wiped. If
                // an earlier step throws, the flag stays true.
                appPreferences5.setBool("AppLogin", false);
                activity.startActivity(new Intent(activity.getApplicationContext(), IntroActivity.class));
                // finish() removes this screen, so going back from the intro screen does not
                // return here.
                activity.finish();
                // Passing zero for both animations makes the switch to the intro screen happen
                // without a transition.
                activity.overridePendingTransition(0, 0);
                break;
            }
            default: {

                // Only this branch checks the dialog for null; case 0 calls it directly.
                if (this.dialog != null) {


                    int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                    }
                }

                AppPreferences appPreferences5 = this.activity.appPreferences;
                if (appPreferences5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // This read comes before the try, so an unset appPreferences throws out of onClick
                // instead of being printed; the dialog is already closed by then.
                String supportNumber = appPreferences5.getStr("CUS_SUPPORT");

                try {
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // The stored number is appended as is. getStr returns "" for a missing key,
                    // so an unset number gives a bare "tel:".
                    intent.setData(Uri.parse("tel:" + supportNumber));
                    // If no app handles the intent, ActivityNotFoundException is printed and
                    // nothing else happens.
                    activity.startActivity(intent);
                } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e3) {
                    e3.printStackTrace();
                }

                break;
            }
        }
    }
}
