package app.cart;

import android.widget.RelativeLayout;

import app.databinding.ActivityProductBinding;
import app.databinding.ViewBindingForm;
import app.ui.click.CheckableRow;
import base.HostActivity;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

import runtime.NullChecks;

/**
 * Handles install state updates for the home POS and home report screens; kind 0 expects a
 * HomePOSActivity, any other kind a HomeReportActivity.
 */
public final class InstallStateHandler {
    public final int kind;
    public final HostActivity target;

    public InstallStateHandler(HostActivity hostActivity, int i) {
        this.kind = i;
        this.target = hostActivity;
    }

    public final void showInstallStatus(zza state) {
        switch (this.kind) {
            case 0:
                HomePOSActivity homePOSActivity = (HomePOSActivity) this.target;
                int i = HomePOSActivity.REQUEST_CODE_NOTIFICATION;
                // Only state code 11 brings up the prompt row; every other state is ignored.
                if (state.a == 11) {
                    ActivityProductBinding productBinding = homePOSActivity.binding;
                    if (productBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    CheckableRow row = CheckableRow.make((RelativeLayout) productBinding.rootLayout);
                    // The row's action is a click listener bound to the same activity, kind 3 here
                    // and kind 9 on the report screen.
                    row.setAction(new HomePosClickListener(homePOSActivity, 3));
                    int color = homePOSActivity.getResources().getColor(R.color.lightRed);
                    ((SnackbarContentLayout) row.view.getChildAt(0)).getActionView().setTextColor(color);
                    row.show();
                    return;
                }
                return;
            default:
                HomeReportActivity homeReportActivity = (HomeReportActivity) this.target;
                int i2 = HomeReportActivity.DEFAULT_VALUE;
                if (state.a == 11) {
                    ViewBindingForm viewBindingForm = homeReportActivity.homeBinding;
                    if (viewBindingForm == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityHomeBinding");
                        throw null;
                    }
                    CheckableRow row2 = CheckableRow.make(viewBindingForm.rootLayout);
                    row2.setAction(new HomeMenuClickListener(homeReportActivity, 9));
                    int color2 = homeReportActivity.getResources().getColor(R.color.lightRed);
                    ((SnackbarContentLayout) row2.view.getChildAt(0)).getActionView().setTextColor(color2);
                    row2.show();
                    return;
                }
                return;
        }
    }
}
