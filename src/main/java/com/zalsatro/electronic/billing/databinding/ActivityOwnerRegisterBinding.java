/*
 * Holds the owner register screen's views as final fields for the caller that builds it, because
 * this class has no inflate or bind of its own. The constructor stores twelve views and then
 * points a second set of fields at those same objects, so one view can be reached under several
 * names. For example, registerButton, actionButton and submitButton are one button. Text or an
 * error set through any alias shows under every other name.
 */
package com.zalsatro.electronic.billing.databinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout/activity_owner_register.xml, looked up by OwnerRegisterActivity, which passes them in.
 */
public final class ActivityOwnerRegisterBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is not among the public fields.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout actionLayout;
    public final AppCompatTextView introContentText1;
    public final AppCompatTextView introContentText2;
    public final AppCompatTextView registerButton;
    public final AppCompatTextView secondaryActionText;
    public final RelativeLayout mainLayout;
    public final TextInputEditText primaryInput;
    public final TextInputLayout primaryInputLayout;
    public final TextInputEditText secondaryInput;
    public final TextInputLayout secondaryInputLayout;
    public final AppCompatTextView resendOtpText;
    /** The names OrderActionCallback and OwnerRegisterClickListener use for the same views. */
    public final AppCompatTextView actionButton;
    public final TextInputLayout inputLayout;
    public final TextInputLayout verifyInputLayout;
    public final AppCompatTextView resendTextView;
    public final AppCompatTextView registerTextView;
    public final AppCompatTextView submitButton;
    public final TextInputEditText mobileNumberInput;
    public final TextInputLayout mobileNumberLayout;
    public final TextInputEditText otpInput;
    public final TextInputLayout otpLayout;
    public final AppCompatTextView mobileInfoText;
    public final AppCompatTextView otpInfoText;

    /**
     * Arguments are positional and several share a type, so swapping two AppCompatTextView or
     * TextInputLayout arguments compiles but misroutes every alias built from them.
     */
    public ActivityOwnerRegisterBinding(RelativeLayout rootView, RelativeLayout actionLayout, AppCompatTextView introContentText1, AppCompatTextView introContentText2, AppCompatTextView registerButton, AppCompatTextView secondaryActionText, RelativeLayout mainLayout, TextInputEditText primaryInput, TextInputLayout primaryInputLayout, TextInputEditText secondaryInput, TextInputLayout secondaryInputLayout, AppCompatTextView resendOtpText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.introContentText1 = introContentText1;
        this.introContentText2 = introContentText2;
        this.registerButton = registerButton;
        this.secondaryActionText = secondaryActionText;
        this.mainLayout = mainLayout;
        this.primaryInput = primaryInput;
        this.primaryInputLayout = primaryInputLayout;
        this.secondaryInput = secondaryInput;
        this.secondaryInputLayout = secondaryInputLayout;
        this.resendOtpText = resendOtpText;
        // No new view is stored from here on: each alias is the same object as a parameter
        // assigned above. primaryInput pairs with mobileNumberInput, secondaryInput with otpInput,
        // and the two intro texts with the info texts. primaryInputLayout and secondaryInputLayout
        // each carry two further names.
        this.actionButton = registerButton;
        this.inputLayout = primaryInputLayout;
        this.verifyInputLayout = secondaryInputLayout;
        this.resendTextView = resendOtpText;
        this.registerTextView = secondaryActionText;
        this.submitButton = registerButton;
        this.mobileNumberInput = primaryInput;
        this.mobileNumberLayout = primaryInputLayout;
        this.otpInput = secondaryInput;
        this.otpLayout = secondaryInputLayout;
        this.mobileInfoText = introContentText1;
        this.otpInfoText = introContentText2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
