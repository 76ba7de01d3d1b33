/*
 * Installs a decor-view insets listener that hands back the insets it receives, untouched.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.view.WindowInsets

/**
 * The decor-view insets listener each screen sets from API 35 on, where the bar colours no longer
 * apply; [kind] names the screen. As in SplashActivity's own listener, the insets pass through
 * unchanged and the screen's root listener pads its content.
 */
class WindowInsetsApplier(private val activity: Activity, private val kind: Int) : View.OnApplyWindowInsetsListener {

    /**
     * Returning the same insets, not a consumed copy, lets them reach the views below.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets = insets
}
