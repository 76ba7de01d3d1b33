/*
 * Handles a click on one of the dialog buttons of OwnerLoginActivity, with mode choosing the
 * action, and closes the dialog first on both paths. Mode 0 logs out: it blanks the session and
 * shop keys in the activity's preferences, sets AppLogin to false, opens IntroActivity and
 * finishes the login screen without a transition. Any other mode sends the mobile number and
 * password typed into the activity's binding back through performLogin. The listener keeps no
 * state beyond its three constructor values and reads the activity's public fields only when
 * clicked.
 */
package app.ui.login;

import checks.NullChecks;
import com.zalsatro.electronic.billing.databinding.ActivityOwnerLoginBinding;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalsatro.electronic.billing.activity.IntroActivity;
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.material.textfield.TextInputEditText;


/**
 * Click handler for the buttons of a dialog on the owner login screen; mode 0 logs out and returns
 * to the intro screen, any other value retries login with the entered credentials.
 */
public final class OwnerLoginDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * The preferences and activityOwnerLoginBinding fields of this activity are read at click
     * time, not at construction, so they must already be set when the button is pressed.
     */
    public final OwnerLoginActivity activity;
    /**
     * 0 selects logout, and every other value, negatives included, selects the login path.
     */
    public final int mode;
    public OwnerLoginDialogClickListener(Dialog dialog, OwnerLoginActivity ownerLoginActivity, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.activity = ownerLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, and only if it is showing, so a dialog that is already
        // closed or null is left alone.
        switch (this.mode) {
            case 0:
                Dialog dialog = this.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                OwnerLoginActivity loginActivity = this.activity;
                AppPreferences appPreferences = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences);
                // Logout clears the stored session by writing empty strings instead of removing
                // keys, so any code reading these keys has to treat "" as not logged in.
                appPreferences.setStr("USERMOBILE", "");
                AppPreferences appPreferences2 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences2);
                appPreferences2.setStr("USERID", "");
                AppPreferences appPreferences3 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences3);
                appPreferences3.setStr("USERTYPE", "");
                AppPreferences appPreferences4 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences4);
                appPreferences4.setStr("USB_CONNECTION", "");
                AppPreferences appPreferences5 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences5);
                appPreferences5.setStr("G_PAY", "");
                AppPreferences appPreferences6 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences6);
                // SHOP_MOBILE, SHOP_GST and DOUBLE_PRINT_STATUS are blanked here, and
                // ShopProfileCallback writes them again from the next user-details reply, using ""
                // or "0" as the fallback.
                appPreferences6.setStr("SHOP_MOBILE", "");
                AppPreferences appPreferences7 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences7);
                appPreferences7.setStr("SHOP_GST", "");
                AppPreferences appPreferences8 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences8);
                appPreferences8.setStr("DOUBLE_PRINT_STATUS", "");
                AppPreferences appPreferences9 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences9);
                // Clearing the token makes later API calls carry an empty token.
                appPreferences9.setStr("USERTOKEN", "");
                AppPreferences appPreferences10 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences10);
                // AppLogin is set to false twice; the second write has no extra effect.
                appPreferences10.setBool("AppLogin", false);
                AppPreferences appPreferences11 = loginActivity.preferences;
                NullChecks.checkNotNull(appPreferences11);
                appPreferences11.setBool("AppLogin", false);
                // The intro screen is started before this activity finishes, and the transition is
                // then disabled so the switch shows no animation.
                loginActivity.startActivity(new Intent(loginActivity.getApplicationContext(), IntroActivity.class));
                loginActivity.finish();
                loginActivity.overridePendingTransition(0, 0);
                return;
            // This path writes no preference. After the dismiss, it only reads the two fields and
            // calls performLogin.
            default:
                Dialog dialog2 = this.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                OwnerLoginActivity ownerLoginActivity = this.activity;
                // The binding is read once for each field. If it is null,
                // NullChecks.throwUninitializedProperty is called with the property name, and the
                // throw after it means performLogin is never reached.
                ActivityOwnerLoginBinding activityOwnerLoginBinding = ownerLoginActivity.activityOwnerLoginBinding;
                if (activityOwnerLoginBinding != null) {
                    // String.valueOf gives the Editable's text, or the text "null" if getText
                    // returns null. The value is passed on untrimmed, even when it is empty.
                    String mobile = String.valueOf(((TextInputEditText) activityOwnerLoginBinding.mobileInput).getText());
                    ActivityOwnerLoginBinding activityOwnerLoginBinding2 = ownerLoginActivity.activityOwnerLoginBinding;
                    if (activityOwnerLoginBinding2 != null) {
                        // The mobile number and password are re-read from the fields at click
                        // time, so edits made while the dialog was open are used; "1" is passed as
                        // the third login argument.
                        ownerLoginActivity.performLogin(mobile, String.valueOf(((TextInputEditText) activityOwnerLoginBinding2.passwordInput).getText()), "1");
                        return;
                    } else {
                        NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
        }
    }
}
