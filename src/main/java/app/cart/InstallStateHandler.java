/*
 * Listens for app update install state changes on either the POS home screen (kind 0) or the
 * report screen (any other kind). When the reported install status is 11, it shows an indefinite
 * snackbar on that screen's root layout with a RESTART action tinted with the lightRed colour.
 * Other statuses are ignored.
 */
package app.cart;

import checks.NullChecks;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.databinding.ActivityProductBinding;
import app.databinding.ViewBindingForm;
import androidx.appcompat.app.AppCompatActivity;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;


public final class InstallStateHandler implements InstallStateUpdatedListener {
    public final int kind;
    public final AppCompatActivity target;

    /**
     * hostActivity has to be a HomePOSActivity for kind 0 and a HomeReportActivity otherwise, or
     * onStateUpdate fails its cast.
     */
    public InstallStateHandler(AppCompatActivity hostActivity, int i) {
        this.kind = i;
        this.target = hostActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        switch (this.kind) {
            case 0:
                HomePOSActivity homePOSActivity = (HomePOSActivity) this.target;
                int i = HomePOSActivity.REQUEST_CODE_NOTIFICATION;
                if (state.installStatus() == 11) {
                    // The binding has to be set before a matching state arrives; a null binding
                    // throws out of the listener.
                    ActivityProductBinding productBinding = homePOSActivity.binding;
                    if (productBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    Snackbar row = Snackbar.make((RelativeLayout) productBinding.rootLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
                    // RESTART is handled by HomePosClickListener with kind 3, and the indefinite
                    // duration keeps the snackbar up until it is dismissed or its action is used.
                    row.setAction("RESTART", new HomePosClickListener(homePOSActivity, 3));
                    int color = homePOSActivity.getResources().getColor(R.color.lightRed);
                    ((SnackbarContentLayout) ((ViewGroup) row.getView()).getChildAt(0)).getActionView().setTextColor(color);
                    row.show();
                    return;
                }
                return;
            default:
                HomeReportActivity homeReportActivity = (HomeReportActivity) this.target;
                int i2 = HomeReportActivity.DEFAULT_VALUE;
                if (state.installStatus() == 11) {
                    ViewBindingForm viewBindingForm = homeReportActivity.homeBinding;
                    if (viewBindingForm == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityHomeBinding");
                        throw null;
                    }
                    Snackbar row2 = Snackbar.make(viewBindingForm.rootLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
                    // The report screen routes the same RESTART action to HomeMenuClickListener
                    // with kind 9.
                    row2.setAction("RESTART", new HomeMenuClickListener(homeReportActivity, 9));
                    int color2 = homeReportActivity.getResources().getColor(R.color.lightRed);
                    ((SnackbarContentLayout) ((ViewGroup) row2.getView()).getChildAt(0)).getActionView().setTextColor(color2);
                    row2.show();
                    return;
                }
                return;
        }
    }
}
