/*
 * Drives the OTP resend countdown: a 60-second timer ticking once per second writes the seconds
 * left into the host screen's resend text, and when it expires it changes that text to Resend OTP.
 * The mode picks the host: 0 casts the activity to ForgotPasswordActivity and any other value
 * casts it to OwnerRegisterActivity, so a host of the wrong class fails with ClassCastException on
 * the first tick.
 */
package app.ui.login;

import checks.NullChecks;
import app.databinding.TabPagerBinding;
import com.zalsatro.electronic.billing.databinding.ActivityOwnerRegisterBinding;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.login.ForgotPasswordActivity;
import com.zalsatro.electronic.billing.activity.login.OwnerRegisterActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ResendOtpTimer extends CountDownTimer {

    public final AppCompatActivity activity;
    public final int mode;
    public ResendOtpTimer(AppCompatActivity hostActivity, int i) {
        // A one-minute total with one-second ticks; CountDownTimer runs no callback until start()
        // is called.
        super(60000L, 1000L);
        this.mode = i;
        this.activity = hostActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                // An unset binding when the timer finishes ends in an exception, as in onTick.
                TabPagerBinding tabPagerBinding = ((ForgotPasswordActivity) this.activity).loginBinding;
                if (tabPagerBinding != null) {
                    ((AppCompatTextView) tabPagerBinding.resendOtpText).setText("Resend OTP");
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
            default:
                ActivityOwnerRegisterBinding activityOwnerRegisterBinding = ((OwnerRegisterActivity) this.activity).activityOwnerLoginBinding;
                if (activityOwnerRegisterBinding != null) {
                    ((AppCompatTextView) activityOwnerRegisterBinding.resendOtpText).setText("Resend OTP");
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.mode) {
            case 0:
                // Integer division drops the partial second, so 42,999 ms remaining shows as
                // Seconds remaining: 42.
                long j2 = j / ((long) 1000);
                TabPagerBinding tabPagerBinding = ((ForgotPasswordActivity) this.activity).loginBinding;
                if (tabPagerBinding != null) {
                    ((AppCompatTextView) tabPagerBinding.resendOtpText).setText("Seconds remaining: " + j2);
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("activityEmpLoginBinding");
                    throw null;
                }
            default:
                long j3 = j / ((long) 1000);
                ActivityOwnerRegisterBinding activityOwnerRegisterBinding = ((OwnerRegisterActivity) this.activity).activityOwnerLoginBinding;
                if (activityOwnerRegisterBinding != null) {
                    ((AppCompatTextView) activityOwnerRegisterBinding.resendOtpText).setText("Seconds remaining: " + j3);
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("activityOwnerLoginBinding");
                    throw null;
                }
        }
    }
}
