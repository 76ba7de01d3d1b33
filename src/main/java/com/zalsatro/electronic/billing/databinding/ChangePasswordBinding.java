/*
 * Keeps the change-password screen's views, passed in by the caller, under two sets of names. The
 * four TextInputEditText parameters are stored once, then again under alias names, each alias
 * being the same object. errorText is the one view looked up here, and progressText is another
 * name for it.
 */
package com.zalsatro.electronic.billing.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import com.zalsatro.electronic.billing.R;

/**
 * Views of layout/change_password.xml, looked up by ChangePasswordActivity, which passes them in.
 */
public final class ChangePasswordBinding implements ViewBinding {

    private final View rootView;

    public final View rootLayout;
    public final View forgotText;
    public final View backText;
    public final View submitLayout;
    public final TextInputEditText emailText;
    public final TextInputEditText passwordText;
    public final TextInputEditText newPasswordText;
    public final TextInputEditText confirmPasswordText;
    /** The names ChangePasswordClickListener reads the same four fields under. */
    public final TextInputEditText password;
    public final TextInputEditText confirmPassword;
    public final TextInputEditText reportPassword;
    public final TextInputEditText confirmReportPassword;
    public final AppCompatTextView errorText;
    /** The name ApiCallbackDispatcher shows errorText under. */
    public final AppCompatTextView progressText;

    /**
     * The four text fields map in order: emailText to password, passwordText to confirmPassword,
     * newPasswordText to reportPassword, confirmPasswordText to confirmReportPassword.
     */
    public ChangePasswordBinding(View rootView, View rootLayout, View forgotText, View backText, View submitLayout, TextInputEditText emailText, TextInputEditText passwordText, TextInputEditText newPasswordText, TextInputEditText confirmPasswordText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.forgotText = forgotText;
        this.backText = backText;
        this.submitLayout = submitLayout;
        this.emailText = emailText;
        this.passwordText = passwordText;
        this.newPasswordText = newPasswordText;
        this.confirmPasswordText = confirmPasswordText;
        this.password = emailText;
        this.confirmPassword = passwordText;
        this.reportPassword = newPasswordText;
        this.confirmReportPassword = confirmPasswordText;
        // Looked up under rootView, so it is null when the layout has no view with this id, and
        // progressText is then null too.
        this.errorText = rootView.findViewById(R.id.error_text);
        // Must come after errorText is set, since Java rejects reading a final field before its
        // assignment.
        this.progressText = errorText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
