/*
 * Copies seven views out of an ActivityOwnerRegisterBinding into fields named for the registration
 * flow. The primary input and layout become the mobile number fields, and the secondary ones
 * become the OTP fields.
 */
package app.dispatch;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalsatro.electronic.billing.databinding.ActivityOwnerRegisterBinding;

/**
 * OwnerRegisterActivity's views under the names OwnerRegisterClickListener reads them by: the
 * register button, the mobile number and OTP fields, the resend-OTP text shown while an OTP is
 * awaited and the switch-to-login text shown otherwise.
 */
public final class ServiceBinding {

    public final AppCompatTextView submitButton;
    public final TextInputEditText mobileNumberInput;
    public final TextInputLayout mobileNumberLayout;
    public final TextInputEditText otpInput;
    public final TextInputLayout otpLayout;
    public final AppCompatTextView otpInfoText;
    public final AppCompatTextView mobileInfoText;

    /**
     * Each field is read once here and never updated, so a ServiceBinding keeps pointing at the
     * views its binding held when it was built.
     */
    public ServiceBinding(ActivityOwnerRegisterBinding binding) {
        this.submitButton = binding.registerButton;
        this.mobileNumberInput = binding.primaryInput;
        this.mobileNumberLayout = binding.primaryInputLayout;
        this.otpInput = binding.secondaryInput;
        this.otpLayout = binding.secondaryInputLayout;
        this.otpInfoText = binding.resendOtpText;
        this.mobileInfoText = binding.secondaryActionText;
    }
}
