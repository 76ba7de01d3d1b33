/*
 * Walks the account screens the way a user reaches them, from the splash screen or from POS home.
 * Registration and forgotten password each request an OTP, read the real code back from the test
 * server, and continue to the next screen. Password and profile edits are then proved by logging
 * in over the API or by reading preferences after a sync. The refusal tests check that a toast
 * appears and that no next activity starts.
 */
package com.zalsatro.electronic.billing.activity.login

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.activity.SplashActivity
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.FromStart

/** J3 registration with OTP, J4 forgot password, J5 password changes, J21 profile edit: from the launcher. */
@RunWith(RobolectricTestRunner::class)
class AccountSetupTest : FromStart() {

    /** A device has an ANDROID_ID (sent with each profile save); Robolectric's has none. */
    @Before
    fun device() { Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3") }

    /**
     * This goes splash, intro, then login, so each screen is the one the previous screen started
     * rather than one built directly.
     */
    private fun loginScreen(): OwnerLoginActivity {
        val intro = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), IntroActivity::class.java)
        click(intro, 2131296737)
        return follow(intro, OwnerLoginActivity::class.java)
    }

    /**
     * It checks a password over the login API itself and returns only whether the call succeeded;
     * the user defaults to the base's own mobile number.
     */
    private fun loginWorks(password: String, user: String = mobile) =
        api.login(LoginInput(login = user, password = password, status = "0")).execute().isSuccessful

    @Test
    fun newShopRegistersWithOtpCompletesProfileAndAsksTheDefaultPlan() {
        val login = loginScreen()
        click(login, R.id.sign_up_text)
        val register = follow(login, OwnerRegisterActivity::class.java)
        type(register, R.id.first_input, "9000000001")
        click(register, 2131296737)
        // The OTP field is shown only after the server answers the first request, so typing before
        // this would hit a hidden field.
        idleUntil { register.findViewById<View>(R.id.second_input_layout).isShown }
        // The code is read from the test server for this number, so the test does not depend on
        // any fixed OTP.
        type(register, R.id.second_input, server.otpFor("9000000001")!!)
        click(register, 2131296737)
        val profile = follow(register, EditNewProfileActivity::class.java)
        // the district list and the stored profile (its sync writes SHOP_TAX, which the submit reads) have arrived
        idleUntil { profile.findViewById<Spinner>(R.id.spinnerView).count > 1 && AppPreferences(profile).getStr("SHOP_TAX").isNotEmpty() }
        // Selecting index 1 is possible only because the wait above required more than one entry
        // in the district list.
        profile.findViewById<Spinner>(R.id.spinnerView).setSelection(1)
        click(profile, R.id.emailContainer)
        type(profile, R.id.summaryText, "New Shop")
        type(profile, R.id.footerView, "pass1")
        type(profile, R.id.codeInput, "4321")
        click(profile, R.id.captionText)
        // A completed profile ends on the plan screen, not on POS home.
        assertEquals(PlanDetailsActivity::class.java.name, started(profile)!!.component!!.className)
        // single() makes this fail if no plan request or several were sent for the number; the one
        // sent must ask for plan_id 1.
        assertEquals("1", server.planRequests("9000000001").single().get("plan_id").asString)
        // The password typed on the profile screen must now log in for the new number.
        assertTrue(loginWorks("pass1", "9000000001"))
    }

    @Test
    fun forgotPasswordWithOtpSetsANewPasswordThatLogsIn() {
        val login = loginScreen()
        click(login, R.id.help_text)
        val forgot = follow(login, ForgotPasswordActivity::class.java)
        type(forgot, R.id.first_input, mobile)
        click(forgot, 2131296737)
        idleUntil { forgot.findViewById<View>(R.id.second_input_layout).isShown }
        type(forgot, R.id.second_input, server.otpFor(mobile)!!)
        click(forgot, 2131296737)
        val change = follow(forgot, ChangePasswordActivity::class.java)
        type(change, R.id.email_text, "fresh1")
        type(change, R.id.password_text, "fresh1")
        click(change, 2131296737)
        // A password set from the forgot flow lands on the account screen, and the new password
        // must log in for the base's mobile.
        assertEquals(AccountActivity::class.java.name, started(change)!!.component!!.className)
        assertTrue(loginWorks("fresh1"))
    }

    /**
     * This opens the account screen from POS home's menu and prepares it, so that later follow()
     * calls see only what the account screen itself starts.
     */
    private fun account(): AccountActivity {
        val home = home(HomePOSActivity::class.java)
        click(home, 2131296706)
        val account = follow(home, AccountActivity::class.java)
        AppPreferences(account).setStr("owner_status", "1") // as the stock, inventory and report syncs write it
        shadowOf(account).clearNextStartedActivities() // POS home's permission request
        return account
    }

    @Test
    fun accountAndReportPasswordsChangeBehindThePin() {
        val account = account()
        click(account, R.id.changePasswordLayout)
        // Changing passwords first asks for the PIN in a dialog; the flow continues to the change
        // screen only once it is accepted.
        val pin = ShadowDialog.getLatestDialog()
        type(pin.findViewById<TextView>(R.id.et_product_name), "1234")
        click(pin.findViewById<View>(R.id.t_submit))
        val change = follow(account, ChangePasswordActivity::class.java)
        type(change, R.id.email_text, "acct2")
        type(change, R.id.password_text, "acct2")
        // The second pair of fields sets the report PIN to 4321, which checkReportPassword
        // verifies below.
        type(change, R.id.new_password_text, "4321")
        type(change, R.id.view_318, "4321")
        click(change, 2131296737)
        click(change, R.id.back_text)
        // Both new secrets are checked through the API inside idleUntil, because the change is
        // sent in the background and its result is what assertTrue reads.
        assertTrue(idleUntil { loginWorks("acct2") && api.checkReportPassword(token, InputField(password = "4321")).execute().isSuccessful })
    }

    @Test
    fun shopProfileEditReachesTheSettingsOnTheNextSync() {
        // The address is stored on the server before the screen opens, so the test can show it
        // survives a save that never types it.
        api.editProfile(token, LoginInput(address = "1 Main Street")).execute()
        val account = account()
        click(account, R.id.editProfileLayout)
        val edit = follow(account, EditProfileActivity::class.java)
        // The test waits for the stored shop name to fill the field, so the edits below are not
        // overwritten by a late load.
        assertTrue(idleUntil { edit.findViewById<TextView>(R.id.country_input).text.toString() == "Corner Shop" })
        type(edit, R.id.country_input, "Corner Shop Two")
        type(edit, R.id.bio_input, "CS-")
        type(edit, R.id.city_input, "Ravi")
        type(edit, R.id.email_input, "shop@example.com")
        click(edit, R.id.state_text) // the stored mobile number and address fill their own fields, not the GPay one
        follow(edit, AccountActivity::class.java)
        val prefs = AppPreferences(edit)
        // The new name and bill prefix reach preferences only through a later sync, which is why
        // this waits instead of reading at once.
        assertTrue(idleUntil { prefs.getStr("SHOP_NAME") == "Corner Shop Two" && prefs.getStr("BILL_PREFIX_TEXT") == "CS-" })
        // The address is kept, and the GPay preference stays empty rather than taking the mobile
        // number.
        assertEquals("1 Main Street" to "", prefs.getStr("SHOP_ADDRESS") to prefs.getStr("G_PAY"))
    }

    @Test
    fun aDecimalTaxPercentageIsRefusedWithAMessage() {
        val account = account()
        click(account, R.id.editProfileLayout)
        val edit = follow(account, EditProfileActivity::class.java)
        assertTrue(idleUntil { edit.findViewById<TextView>(R.id.country_input).text.toString() == "Corner Shop" })
        type(edit, R.id.city_input, "Ravi")
        type(edit, R.id.email_input, "shop@example.com")
        type(edit, R.id.first_name_input, "1 Main Street")
        click(edit, R.id.notify_switch) // tax on: the percentage is read from its field
        // With tax switched on, a decimal percentage such as 5.5 is refused.
        type(edit, R.id.note_input, "5.5")
        click(edit, R.id.state_text)
        assertTrue(ShadowToast.showedCustomToast("Please enter Tax Percentage", R.id.desc))
        // No started activity means the save stopped at the check and the screen stayed open.
        assertNull(shadowOf(edit).nextStartedActivity)
    }

    @Test
    fun wrongOtpIsRefusedWithTheServersMessage() {
        // The register screen is built directly, since this test needs nothing before it.
        val register = Robolectric.buildActivity(OwnerRegisterActivity::class.java).setup().get()
        type(register, R.id.first_input, "9000000002")
        click(register, 2131296737)
        idleUntil { register.findViewById<View>(R.id.second_input_layout).isShown }
        // The value is certain to differ from the real code: 1111 when the real code is 0000, and
        // 0000 otherwise.
        type(register, R.id.second_input, if (server.otpFor("9000000002") == "0000") "1111" else "0000")
        click(register, 2131296737)
        assertTrue(idleUntil { ShadowToast.showedCustomToast("Invalid OTP", R.id.text) })
        // After the refusal the register screen stays open and does not move on.
        assertNull(shadowOf(register).nextStartedActivity)
    }

    @Test
    fun mismatchedPasswordsAreRefusedBeforeAnyRequest() {
        // The screen is opened on its own, with new_user set to 0.
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, Intent().putExtra("new_user", "0")).setup().get()
        type(change, R.id.email_text, "one")
        type(change, R.id.password_text, "two")
        click(change, 2131296737)
        // The toast is checked at once, without idleUntil, which shows the mismatch is caught
        // before anything is sent.
        assertTrue(ShadowToast.showedCustomToast("Password mismatched,Please Enter Password for Account", 2131297222))
        assertTrue(change.findViewById<View>(R.id.error_text).isShown)
    }
}
