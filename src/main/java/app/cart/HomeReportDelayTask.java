/*
 * Runnable that carries out one of two actions on the report home screen, chosen by index. Index 0
 * clears the activity's back-pressed flag, and any other value completes the in-app update through
 * the activity's AppUpdateManager.
 */
package app.cart;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeReportDelayTask implements Runnable {

    public final int index;
    public final HomeReportActivity activity;

    public HomeReportDelayTask(HomeReportActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index){
            case 0:
            {
                resetBackPressed(activity);
            }break;
            default:
            {
                startAppUpdate(activity);
            }break;
        }
    }
    /**
     * Sets the flag back to false.
     */
    public static void resetBackPressed(HomeReportActivity activity) {
        activity.backPressedOnce = false;
    }

    /**
     * checkNotNull throws a NullPointerException while appUpdateManager is null. Otherwise Play
     * Core's completeUpdate installs an already downloaded update and restarts the app.
     */
    public static void startAppUpdate(HomeReportActivity activity) {
        AppUpdateManager appUpdater = activity.appUpdateManager;
        Intrinsics.checkNotNull(appUpdater);
        appUpdater.completeUpdate();
    }
}
