/*
 * Read-only extension properties that return existing fields of the databinding
 * ActivityOwnerRegisterBinding under other names. Each getter reads its field on every access, so
 * they add no state.
 */
package app.dispatch

import com.zalsatro.electronic.billing.databinding.ActivityOwnerRegisterBinding

// OwnerRegisterActivity's views under the names OrderActionCallback's register reply (kind 8)
// switches them by: the register/verify button, the mobile and OTP fields, the resend-OTP text
// and the switch-to-login text.
val ActivityOwnerRegisterBinding.actionButton get() = registerButton
val ActivityOwnerRegisterBinding.inputLayout get() = primaryInputLayout
val ActivityOwnerRegisterBinding.verifyInputLayout get() = secondaryInputLayout
val ActivityOwnerRegisterBinding.resendTextView get() = resendOtpText
val ActivityOwnerRegisterBinding.registerTextView get() = secondaryActionText
