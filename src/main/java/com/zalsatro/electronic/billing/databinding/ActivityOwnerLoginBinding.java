/*
 * Holds the owner login screen's views, which the caller has already looked up, as public final
 * fields, and returns the top layout from getRoot.
 */
package com.zalsatro.electronic.billing.databinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout/activity_owner_login.xml, looked up by OwnerLoginActivity, which passes them in.
 */
public final class ActivityOwnerLoginBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot, which ViewBinding requires.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout loginLayout;
    public final AppCompatTextView signUpText;
    public final AppCompatTextView intro1Text;
    public final AppCompatTextView intro2Text;
    public final AppCompatTextView errorText;
    public final RelativeLayout rootLayout;
    public final TextInputEditText mobileInput;
    public final TextInputEditText passwordInput;
    public final AppCompatTextView helpText;

    /**
     * Arguments are taken in order with no null checks, and each field keeps exactly the view that
     * was passed in, so the caller must pass views in the constructor's order.
     */
    public ActivityOwnerLoginBinding(RelativeLayout rootView, RelativeLayout loginLayout, AppCompatTextView signUpText, AppCompatTextView intro1Text, AppCompatTextView intro2Text, AppCompatTextView errorText, RelativeLayout rootLayout, TextInputEditText mobileInput, TextInputEditText passwordInput, AppCompatTextView helpText) {
        this.rootView = rootView;
        this.loginLayout = loginLayout;
        this.signUpText = signUpText;
        this.intro1Text = intro1Text;
        this.intro2Text = intro2Text;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
        this.mobileInput = mobileInput;
        this.passwordInput = passwordInput;
        this.helpText = helpText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
