/*
 * Puts the app into a known state at launch, then hands off to the next screen. onCreate first
 * sets up edge-to-edge drawing and the bar colors before super.onCreate, then inflates the layout
 * and stores appPreferences in the preferences field, where DelayedAction and the companion getter
 * read it. The preference resets, the app-control request, the order table clear and the cached
 * sales file delete all run inside the same onCreate call. The redirect is posted to the main
 * thread's looper, so it fires 2000 ms later, after every reset in onCreate has finished.
 */
package com.zalsatro.electronic.billing.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.data.OrderPlaceDbHelper
import app.dialog.SplashResponseCallback
import app.task.DelayedAction
import app.ui.login.ActivitySplashBinding as OtpCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.service.AppPreferences
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import java.io.File

/**
 * Launch screen: resets per-session preferences and cached data, fires an app-control request,
 * then after a fixed delay routes through DelayedAction opcode 6 (home when logged in, else intro).
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it earlier, for example through getAppPreferences, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPreferences: AppPreferences
    // DelayedAction opcode 6 reads the preferences under this name.
    @JvmField var preferences: AppPreferences? = null
    /**
     * Inflated in onCreate; its root is the content view and takes the system bar padding.
     */
    private lateinit var activitySplashBinding: OtpCallback

    /**
     * Back closes the splash and plays the slide-out-bottom transition; the version check passes
     * on any API level above ECLAIR.
     */
    override fun onBackPressed() {
        finish()
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
            overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightNavigationBars = false
        }
        // On API 35 and up, the decor listener passes insets through unchanged and the bar colors
        // are not set; below that, both bars get main_color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
                windowInsets
            }
        }else{
            window.statusBarColor = ContextCompat.getColor(this, R.color.main_color)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.main_color)
        }
        // From API 29, contrast enforcement is turned off so the system draws no scrim over the
        // dark bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activitySplashBinding = OtpCallback.inflate(layoutInflater)
        setContentView(activitySplashBinding.root)
        appPreferences = AppPreferences(this)
        preferences = appPreferences

        // These four values are rewritten on every launch, whatever the previous session left.
        appPreferences.setStr("Cart_Count", "99999")
        appPreferences.setStr("EGGLESS_AMOUNT", "0")
        appPreferences.setStr("WHOLESALE_PRICE", "0")
        appPreferences.setStr("ORDER_ID", "")
        
        val mLayout = activitySplashBinding.root
        // Padding the root by the system bar insets keeps the content clear of the bars; returning
        // CONSUMED stops child views from padding for them again.
        ViewCompat.setOnApplyWindowInsetsListener(mLayout) { v, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = inset.top,
                bottom = inset.bottom,
                left = inset.left,
                right = inset.right
            )
            WindowInsetsCompat.CONSUMED
        }

        //Load Shop Image
        var imagePath = ""
        // API 30 and up reads from Android/media, earlier levels from Android/data; the sales file
        // delete below makes the same choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
           imagePath = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/Images/shop_image.png").path
        } else {
           imagePath = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/Images/shop_image.png").path
        }
        // Any failure while checking or decoding the image is printed and ignored, so startup goes
        // on.
        try {
            val file = File(imagePath)
            if (file.exists()) {
                BitmapFactory.decodeFile(file.absolutePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The intro texts from app_control land in the preferences (SplashResponseCallback kind 1).
        ApiUtils.getAPIService(this).getAppControl().enqueue(SplashResponseCallback(this, 1))

        //Page Redirection: logged in with a token -> my_profile -> home, else the intro screen
        Handler().postDelayed(DelayedAction(6, this), 2000)

        // Clearing the order table on every launch means no order rows carry over into the new
        // session.
        val db_order = OrderPlaceDbHelper(this)
        db_order.clearOrders()

        //Clear Preferences
        appPreferences.setStr("customer_name", "")
        // The customer fields are emptied here, after the redirect was posted, but still before it
        // can run.
        appPreferences.setStr("customer_number", "")
        appPreferences.setStr("customer_address", "")

        //Delete the cached today sales file
        try {
            var datafile = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                datafile = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").path
            } else {
                datafile = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").path
            }
            // The file is deleted only when it exists and is a regular file; a directory with that
            // name is left alone, and any error is printed.
            val file =  File(datafile, "get_today_sales.json")
            if(file.exists() && file.isFile){
                file.delete()
            }
        }catch (ex:Exception){
            ex.printStackTrace();
        }
    }
    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Static accessor for Java callers; it has the same rule as appPreferences and throws if
         * called before onCreate.
         */
        @JvmStatic
        fun getAppPreferences(activity: SplashActivity) = activity.appPreferences
    }
}
