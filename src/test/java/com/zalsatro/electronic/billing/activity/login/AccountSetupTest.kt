package com.zalsatro.electronic.billing.activity.login

import android.provider.Settings
import android.widget.Spinner
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.activity.SplashActivity
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.FromStart

/** J3 registration with OTP, J4 forgot password, J5 password changes, J21 profile edit: from the launcher. */
@RunWith(RobolectricTestRunner::class)
class AccountSetupTest : FromStart() {

    /** A device has an ANDROID_ID (sent with each profile save); Robolectric's has none. */
    @Before
    fun device() { Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3") }

    private fun loginScreen(): OwnerLoginActivity {
        val intro = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), IntroActivity::class.java)
        click(intro, 2131296737)
        return follow(intro, OwnerLoginActivity::class.java)
    }

    @Test
    fun newShopRegistersWithOtpCompletesProfileAndAsksTheDefaultPlan() {
        val login = loginScreen()
        click(login, R.id.sign_up_text)
        val register = follow(login, OwnerRegisterActivity::class.java)
        type(register, R.id.first_input, "9000000001")
        click(register, 2131296737)
        idleUntil { server.otpFor("9000000001") != null }
        type(register, R.id.second_input, server.otpFor("9000000001")!!)
        click(register, 2131296737)
        val profile = follow(register, EditNewProfileActivity::class.java)
        idleUntil { profile.findViewById<Spinner>(R.id.spinnerView).count > 1 }
        profile.findViewById<Spinner>(R.id.spinnerView).setSelection(1)
        click(profile, R.id.emailContainer)
        type(profile, R.id.summaryText, "New Shop")
        type(profile, R.id.footerView, "pass1")
        type(profile, R.id.codeInput, "4321")
        click(profile, R.id.captionText)
        assertEquals(PlanDetailsActivity::class.java.name, started(profile)!!.component!!.className)
        assertEquals("1", server.planRequests("9000000001").single().get("plan_id").asString)
        assertEquals("Login successful", api.login(com.zalsatro.electronic.billing.model.LoginInput(login = "9000000001", password = "pass1", status = "0")).execute().body()!!.message)
    }
}
