/*
 * Handles clicks on the OTP screen of ForgotPasswordActivity, with behavior chosen by the mode
 * given at construction: going back, requesting an OTP for the entered mobile number, or a
 * two-stage submit that either requests the OTP or verifies the one typed in. All UI changes go
 * through the activity's loginBinding and loadingView. Network work goes through
 * activity.requestOtp or a Retrofit call enqueued with an ApiCallbackDispatcher, so results arrive
 * later on that callback rather than in onClick. Any click other than back reads the binding
 * first, and an unset binding ends that click in an exception.
 */
package app.ui.login;

import checks.NullChecks;
import app.api.BillingApi;
import app.callbacks.ApiCallbackDispatcher;
import app.cart.CartUtils;
import app.databinding.TabPagerBinding;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.login.ForgotPasswordActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.LoginInput;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;

/**
 * The mode fixed at construction picks the behavior: 0 goes back, 1 requests an OTP, and any other
 * value runs the submit that either requests or verifies depending on the OTP field's visibility.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {

    /**
     * Source of the binding, loading view and preferences read on each click, and the target of
     * hideKeyboard, requestOtp and the other screen actions.
     */
    public final ForgotPasswordActivity activity;
    public final int mode;
    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.mode = i;
        this.activity = forgotPasswordActivity;
    }

    /**
     * Reads the binding fresh from the activity before each use rather than holding one reference,
     * so every access repeats the same unset-binding guard.
     */
    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ForgotPasswordActivity activity = this.activity;
        switch (i) {
            // Going back touches no binding, so this path works even while loginBinding is unset.
            case 0:
                int i2 = ForgotPasswordActivity.DEFAULT_INT;
                activity.onBackPressed();
                return;
            case 1:
                TabPagerBinding tabPagerBinding = activity.loginBinding;
                // If throwUninitializedProperty returns, throw null still raises a
                // NullPointerException, so an unset binding ends the click in an exception either
                // way; the same guard recurs before every binding access below.
                if (tabPagerBinding == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                TextInputEditText textInputEditText = (TextInputEditText) tabPagerBinding.mobileInput;
                // A positive length from CartUtils.textLength is the only check made on the number
                // here; no format or digit-count check happens in this method.
                if (CartUtils.textLength(textInputEditText) > 0) {
                    activity.hideKeyboard();
                    TabPagerBinding tabPagerBinding2 = activity.loginBinding;
                    if (tabPagerBinding2 == null) {
                        NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                        throw null;
                    }
                    // String.valueOf turns the field's Editable into a String snapshot before it
                    // is handed to requestOtp.
                    activity.requestOtp(String.valueOf(((TextInputEditText) tabPagerBinding2.mobileInput).getText()));
                    return;
                }
                // With an empty number, a toast asks for it and the screen is reset to the
                // mobile-entry state: loader hidden, submit visible and labelled SUBMIT, mobile
                // field shown, OTP field and resend text hidden.
                TabPagerBinding tabPagerBinding3 = activity.loginBinding;
                if (tabPagerBinding3 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) tabPagerBinding3.submitButton).setVisibility(View.VISIBLE);
                ForgotPasswordActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                View view2 = activity.loadingView;
                NullChecks.checkNotNull(view2);
                view2.setVisibility(View.GONE);
                TabPagerBinding tabPagerBinding4 = activity.loginBinding;
                if (tabPagerBinding4 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) tabPagerBinding4.submitButton).setVisibility(View.VISIBLE);
                TabPagerBinding tabPagerBinding5 = activity.loginBinding;
                if (tabPagerBinding5 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) tabPagerBinding5.submitButton).setText("SUBMIT");
                TabPagerBinding tabPagerBinding6 = activity.loginBinding;
                if (tabPagerBinding6 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                ((TextInputLayout) tabPagerBinding6.mobileInputLayout).setVisibility(View.VISIBLE);
                TabPagerBinding tabPagerBinding7 = activity.loginBinding;
                if (tabPagerBinding7 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                ((TextInputLayout) tabPagerBinding7.otpInputLayout).setVisibility(View.GONE);
                TabPagerBinding tabPagerBinding8 = activity.loginBinding;
                if (tabPagerBinding8 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) tabPagerBinding8.resendOtpText).setVisibility(View.GONE);
                return;
            // Default is a two-stage submit whose stage is read from the OTP layout's visibility
            // rather than from a stored flag, so whatever code shows or hides that layout also
            // switches the stage.
            default:
                TabPagerBinding tabPagerBinding9 = activity.loginBinding;
                if (tabPagerBinding9 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                // 8 is View.GONE; a hidden OTP field sends the click down the request path, which
                // mirrors mode 1.
                if (((TextInputLayout) tabPagerBinding9.otpInputLayout).getVisibility() == 8) {
                    TabPagerBinding tabPagerBinding10 = activity.loginBinding;
                    if (tabPagerBinding10 == null) {
                        NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                        throw null;
                    }
                    TextInputEditText textInputEditText2 = (TextInputEditText) tabPagerBinding10.mobileInput;
                    if (CartUtils.textLength(textInputEditText2) > 0) {
                        activity.hideKeyboard();
                        TabPagerBinding tabPagerBinding11 = activity.loginBinding;
                        if (tabPagerBinding11 == null) {
                            NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                            throw null;
                        }
                        activity.requestOtp(String.valueOf(((TextInputEditText) tabPagerBinding11.mobileInput).getText()));
                        return;
                    }
                    // Unlike mode 1, an empty number here only re-shows submit and shows the
                    // toast; the loader, labels and other fields are left as they are.
                    TabPagerBinding tabPagerBinding12 = activity.loginBinding;
                    if (tabPagerBinding12 == null) {
                        NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) tabPagerBinding12.submitButton).setVisibility(View.VISIBLE);
                    ForgotPasswordActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                    return;
                }
                TabPagerBinding tabPagerBinding13 = activity.loginBinding;
                if (tabPagerBinding13 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                TextInputEditText textInputEditText3 = (TextInputEditText) tabPagerBinding13.otpInput;
                // Any non-empty OTP is sent, because its length is not checked here, so an
                // incomplete code is still queued for verification.
                if (CartUtils.textLength(textInputEditText3) > 0) {
                    activity.hideKeyboard();
                    TabPagerBinding tabPagerBinding14 = activity.loginBinding;
                    if (tabPagerBinding14 == null) {
                        NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                        throw null;
                    }
                    String otp = String.valueOf(((TextInputEditText) tabPagerBinding14.otpInput).getText());
                    View view3 = activity.loadingView;
                    NullChecks.checkNotNull(view3);
                    // The loader is shown and submit hidden before the call is queued, so a second
                    // tap cannot queue another verification meanwhile; within this method only the
                    // catch below restores them.
                    view3.setVisibility(View.VISIBLE);
                    TabPagerBinding tabPagerBinding15 = activity.loginBinding;
                    if (tabPagerBinding15 == null) {
                        NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                        throw null;
                    }
                    ((AppCompatTextView) tabPagerBinding15.submitButton).setVisibility(View.GONE);
                    try {
                        LoginInput input = new LoginInput();
                        input.setOtp(otp);
                        // The request body carries only the OTP and a status of "0"; the token
                        // read from preferences under USERTOKEN goes as a separate argument to
                        // verifyOtp.
                        input.setStatus("0");
                        BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                        AppPreferences preferences = activity.preferences;
                        NullChecks.checkNotNull(preferences);
                        Call call = apiService.verifyOtp(String.valueOf(preferences.getStr("USERTOKEN")), input);
                        NullChecks.checkNotNull(call);
                        // enqueue returns at once and Retrofit later delivers the response or
                        // network failure to the dispatcher, so onClick never sees the result.
                        call.enqueue(new ApiCallbackDispatcher(29, activity));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        View view4 = activity.loadingView;
                        NullChecks.checkNotNull(view4);
                        view4.setVisibility(View.GONE);
                        TabPagerBinding tabPagerBinding16 = activity.loginBinding;
                        if (tabPagerBinding16 == null) {
                            NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) tabPagerBinding16.submitButton).setVisibility(View.VISIBLE);
                        TabPagerBinding tabPagerBinding17 = activity.loginBinding;
                        if (tabPagerBinding17 == null) {
                            NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) tabPagerBinding17.submitButton).setText("VERIFY");
                        TabPagerBinding tabPagerBinding18 = activity.loginBinding;
                        if (tabPagerBinding18 == null) {
                            NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                            throw null;
                        }
                        ((TextInputLayout) tabPagerBinding18.mobileInputLayout).setVisibility(View.VISIBLE);
                        TabPagerBinding tabPagerBinding19 = activity.loginBinding;
                        if (tabPagerBinding19 == null) {
                            NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                            throw null;
                        }
                        ((TextInputLayout) tabPagerBinding19.otpInputLayout).setVisibility(View.VISIBLE);
                        activity.startResendCountdown();
                        TabPagerBinding tabPagerBinding20 = activity.loginBinding;
                        if (tabPagerBinding20 == null) {
                            NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                            throw null;
                        }
                        ((AppCompatTextView) tabPagerBinding20.resendOtpText).setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // An empty OTP leaves the loader and fields as they are and asks for the code with
                // a toast.
                TabPagerBinding tabPagerBinding21 = activity.loginBinding;
                if (tabPagerBinding21 == null) {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
                ((AppCompatTextView) tabPagerBinding21.submitButton).setVisibility(View.VISIBLE);
                ForgotPasswordActivity.showCustomToast(new Toast(activity), "Please enter OTP received to your mobile number", activity);
                return;
        }
    }
}
