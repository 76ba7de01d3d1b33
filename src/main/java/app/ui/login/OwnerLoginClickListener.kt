/*
 * Handles clicks from the owner login screen, choosing the action by an integer fixed at
 * construction. That action may log out, open the forgot-password or registration screen, or try a
 * login. Each navigation case starts the next screen, finishes this one, then applies a slide-out
 * animation. The login case needs a non-empty mobile and password. When both are present it hides
 * the keyboard and passes both texts to performLogin. Otherwise it shows the error text and a
 * toast.
 */
package app.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.cart.CartUtils
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.login.ForgotPasswordActivity
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity
import com.zalsatro.electronic.billing.activity.login.OwnerRegisterActivity

/**
 * type 0 logs out, 1 opens forgot password, 2 opens registration, and any other value validates
 * the fields and logs in.
 */
class OwnerLoginClickListener(private val  activity: OwnerLoginActivity, private val  type:Int) : View.OnClickListener {

override fun onClick(view: View) {

    with(activity)
    {
        when(type)
        {
            0-> {
                activity.logout()
            }
            1-> {
                activity.startActivity( Intent(activity,
                    ForgotPasswordActivity::class.java)); //Start the new activity
                activity.finish()
                // This is called right after startActivity and finish, so the given animations
                // replace the default transition.
                activity.overridePendingTransition(R.anim.not_move, R.anim.out_to_right)
            }
            2-> {

                activity.startActivity(Intent(activity, OwnerRegisterActivity::class.java).putExtra("activity", "UserLogin")); //Start the new activity
                activity.finish()
                activity.overridePendingTransition(R.anim.not_move, R.anim.out_to_right)
            }
            else->{
                // Mobile is checked first, so if both fields are empty only the mobile message is
                // shown.
                if (CartUtils.textLength(activity.activityOwnerLoginBinding.mobileInput) > 0){
                    if (CartUtils.textLength(activity.activityOwnerLoginBinding.passwordInput) > 0){
                        val currentFocus = activity.currentFocus
                        // currentFocus is null when no view holds focus, and then hiding the
                        // keyboard is skipped.
                        if (currentFocus != null) {
                            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                        }
                        val mobile = activity.activityOwnerLoginBinding.mobileInput.text.toString();
                        val password = activity.activityOwnerLoginBinding.passwordInput.text.toString();
                        activity.performLogin(mobile,password,"0")
                    }else{
                        activity.activityOwnerLoginBinding.errorText.visibility = View.VISIBLE
                        OwnerLoginActivity.showCustomToast(Toast(activity),"Please Enter Password",activity)
                    }
                }else{
                    activity.activityOwnerLoginBinding.errorText.visibility = View.VISIBLE
                    OwnerLoginActivity.showCustomToast(Toast(activity),"Please enter mobile number",activity)
                }
            }
        }
    }

}
}
