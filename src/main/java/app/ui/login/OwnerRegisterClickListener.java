/*
 * Handles clicks on the owner registration screen, where a type code fixed at construction picks
 * the action. Code 0 logs out, and 1 opens the owner login screen and closes this one. Code 2
 * submits the mobile number, or resets the form to the mobile-number step when it is empty. Any
 * other code acts as a two-step submit that sends either the mobile number or the entered OTP,
 * depending on whether the OTP field is shown. All state read or changed lives on the shared
 * activity: its view binding, progress spinner and preferences. OTP verification is sent
 * asynchronously, and its response goes to an OwnerRegisterCallback.
 */
package app.ui.login;

import checks.NullChecks;
import app.api.BillingApi;
import app.dispatch.ServiceBinding;
import helpers.DialogHelper;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity;
import com.zalsatro.electronic.billing.activity.login.OwnerRegisterActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.LoginInput;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;

public final class OwnerRegisterClickListener implements View.OnClickListener {
    /**
     * 0 logout, 1 go to login, 2 mobile submit with form reset, any other value the mobile/OTP
     * submit flow.
     */
    public final int type;
    public final OwnerRegisterActivity activity;

    public OwnerRegisterClickListener(OwnerRegisterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The clicked view is not consulted. Every action works on the stored activity, so one
     * listener class can serve several buttons.
     */
    @Override
    public void onClick(View view) {
        OwnerRegisterActivity activity = this.activity;
        switch(this.type) {
            case 0:
                int i2 = OwnerRegisterActivity.DEFAULT_VALUE;
                activity.logout();
                return;
            case 1:
                int i3 = OwnerRegisterActivity.DEFAULT_VALUE;
                // The extra "activity" = "UserLogin" is handed to the login screen. finish removes
                // this screen so back does not return to it, and overridePendingTransition after
                // finish applies the pop animations to the switch.
                activity.startActivity(new Intent(activity, OwnerLoginActivity.class).putExtra("activity", "UserLogin"));
                activity.finish();
                activity.overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
                return;
            case 2:
                // activityBinding is re-read and null-checked before every use. A null binding
                // stops the click with an exception: throwUninitializedProperty is called, and if
                // it returns, throw null raises a NullPointerException.
                ServiceBinding binding1 = activity.activityBinding;
                if (binding1 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                // Any non-zero length from DialogHelper.textLength sends the text as typed. No
                // format or digit-count check happens in this listener.
                if (DialogHelper.textLength((TextInputEditText) binding1.mobileNumberInput) > 0) {
                    activity.hideKeyboard();
                    ServiceBinding binding2 = activity.activityBinding;
                    if (binding2 == null) {
                        NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                        throw null;
                    }
                    activity.submitMobileNumber(String.valueOf(((TextInputEditText) binding2.mobileNumberInput).getText()));
                    return;
                }
                ServiceBinding binding3 = activity.activityBinding;
                if (binding3 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) binding3.submitButton).setVisibility(View.VISIBLE);
                OwnerRegisterActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                View view2 = activity.progressSpinner;
                NullChecks.checkNotNull(view2);
                view2.setVisibility(View.GONE);
                ServiceBinding binding4 = activity.activityBinding;
                if (binding4 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) binding4.submitButton).setVisibility(View.VISIBLE);
                ServiceBinding binding5 = activity.activityBinding;
                if (binding5 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) binding5.submitButton).setText("REGISTER");
                ServiceBinding binding6 = activity.activityBinding;
                if (binding6 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                TextInputLayout mobileLayout = (TextInputLayout) binding6.mobileNumberLayout;
                NullChecks.checkNotNull(mobileLayout);
                mobileLayout.setVisibility(View.VISIBLE);
                ServiceBinding binding7 = activity.activityBinding;
                if (binding7 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                ((TextInputLayout) binding7.otpLayout).setVisibility(View.GONE);
                ServiceBinding binding8 = activity.activityBinding;
                if (binding8 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) binding8.otpInfoText).setVisibility(View.GONE);
                ServiceBinding binding9 = activity.activityBinding;
                if (binding9 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) binding9.mobileInfoText).setVisibility(View.VISIBLE);
                // Leaving the switch ends onClick, the same as a return.
                break;
            default:
                ServiceBinding binding10 = activity.activityBinding;
                if (binding10 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                // OTP field hidden: still on the mobile number step
                if (((TextInputLayout) binding10.otpLayout).getVisibility() == 8) {
                    ServiceBinding binding11 = activity.activityBinding;
                    if (binding11 == null) {
                        NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                        throw null;
                    }
                    // On the mobile step a filled number goes through submitMobileNumber as in
                    // code 2. An empty number only re-shows the button and a toast, without
                    // resetting the other views as code 2 does.
                    if (DialogHelper.textLength((TextInputEditText) binding11.mobileNumberInput) > 0) {
                        activity.hideKeyboard();
                        ServiceBinding binding12 = activity.activityBinding;
                        if (binding12 == null) {
                            NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                            throw null;
                        }
                        activity.submitMobileNumber(String.valueOf(((TextInputEditText) binding12.mobileNumberInput).getText()));
                        break;
                    }
                    ServiceBinding binding13 = activity.activityBinding;
                    if (binding13 == null) {
                        NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) binding13.submitButton).setVisibility(View.VISIBLE);
                    OwnerRegisterActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                    return;
                }
                // Reached when the OTP field is anything other than 8 (View.GONE), so INVISIBLE
                // counts as the OTP step too.
                ServiceBinding binding14 = activity.activityBinding;
                if (binding14 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                if (DialogHelper.textLength((TextInputEditText) binding14.otpInput) > 0) {
                    activity.hideKeyboard();
                    ServiceBinding binding15 = activity.activityBinding;
                    if (binding15 == null) {
                        NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                        throw null;
                    }
                    String otp = String.valueOf(((TextInputEditText) binding15.otpInput).getText());
                    // The spinner is shown and the submit button hidden while the request is
                    // pending. The success path of this method does not restore them.
                    View view3 = activity.progressSpinner;
                    NullChecks.checkNotNull(view3);
                    view3.setVisibility(View.VISIBLE);
                    ServiceBinding binding16 = activity.activityBinding;
                    if (binding16 == null) {
                        NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) binding16.submitButton).setVisibility(View.GONE);
                    try {
                        // Empty request; only OTP and status are set below
                        LoginInput input = new LoginInput();
                        input.setOtp(otp);
                        input.setStatus("0");
                        BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                        AppPreferences preferences = activity.preferences;
                        NullChecks.checkNotNull(preferences);
                        // The token is read from the USERTOKEN preference through String.valueOf.
                        // If getStr returns null, the literal text "null" is sent as the token.
                        Call call = apiService.verifyOtp(String.valueOf(preferences.getStr("USERTOKEN")), input);
                        NullChecks.checkNotNull(call);
                        // enqueue returns at once. The response or a network failure is delivered
                        // to OwnerRegisterCallback with code 0, not to the catch block below.
                        call.enqueue(new OwnerRegisterCallback(0, activity));
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        View view4 = activity.progressSpinner;
                        NullChecks.checkNotNull(view4);
                        view4.setVisibility(View.GONE);
                        ServiceBinding binding18 = activity.activityBinding;
                        if (binding18 == null) {
                            NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding18.submitButton).setVisibility(View.VISIBLE);
                        ServiceBinding binding19 = activity.activityBinding;
                        if (binding19 == null) {
                            NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding19.submitButton).setText("VERIFY");
                        ServiceBinding binding20 = activity.activityBinding;
                        if (binding20 == null) {
                            NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                            throw null;
                        }
                        TextInputLayout mobileLayout2 = (TextInputLayout) binding20.mobileNumberLayout;
                        NullChecks.checkNotNull(mobileLayout2);
                        mobileLayout2.setVisibility(View.VISIBLE);
                        ServiceBinding binding21 = activity.activityBinding;
                        if (binding21 == null) {
                            NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                            throw null;
                        }
                        ((TextInputLayout) binding21.otpLayout).setVisibility(View.VISIBLE);
                        activity.startResendTimer();
                        ServiceBinding binding22 = activity.activityBinding;
                        if (binding22 == null) {
                            NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding22.otpInfoText).setVisibility(View.VISIBLE);
                        ServiceBinding binding23 = activity.activityBinding;
                        if (binding23 == null) {
                            NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) binding23.mobileInfoText).setVisibility(View.GONE);
                        return;
                    }
                }
                // The OTP field is shown but empty, so no request is sent. The button is re-shown
                // in case an earlier attempt hid it, and the user is prompted.
                ServiceBinding binding17 = activity.activityBinding;
                if (binding17 == null) {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) binding17.submitButton).setVisibility(View.VISIBLE);
                OwnerRegisterActivity.showCustomToast(new Toast(activity), "Please enter OTP received to your mobile number", activity);
                return;
        }
    }
}
