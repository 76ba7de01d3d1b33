/*
 * Sends the intro screen on to the owner login and closes the intro, so Back from the login does
 * not return to it.
 */
package app.dialog

import android.content.Intent
import android.view.View
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity

/**
 * The intro screen's two buttons: 0 = Next, 1 = Skip. Both lead to the owner login, with the
 * same forward transition the splash uses when it opens the intro.
 */
class IntroClickListener(private val activity: IntroActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Any other kind matches no branch, and the click does nothing.
            0, 1 -> {
                activity.startActivity(Intent(activity, OwnerLoginActivity::class.java))
                activity.finish()
                // Coming straight after startActivity and finish, this replaces the default
                // transition.
                activity.overridePendingTransition(2130771993, 2130771994)
            }
        }
    }
}
