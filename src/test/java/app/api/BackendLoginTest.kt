/*
 * Runs the app's Retrofit API against an in-process BackendServer under Robolectric, with a fresh
 * server for each test. registerShop takes a shop through register, verifyOtp and editNewProfile
 * before any login. Every call goes through send, which enqueues it as the app does and pumps the
 * main looper until its callback has run. One test stores the login token and user type in
 * AppPreferences and reads the categories back. The other checks that a wrong password and a
 * "null" token are refused.
 */
package app.api

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import android.content.Context
import backend.BackendServer
import com.zalsatro.electronic.billing.json.RetrofitClient
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.service.AppPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BackendLoginTest {
    private lateinit var server: BackendServer
    private val context: Context = RuntimeEnvironment.getApplication()
    private val mobile = "9876543210"

    @Before
    fun start() {
        server = BackendServer.start()
        // The base URL property is set before api() builds any client, and stop clears it so that
        // later tests start without it.
        System.setProperty("billing.base_url", server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("billing.base_url")
        server.stop()
    }

    /**
     * Builds a new client and service on every call.
     */
    private fun api(): BillingApi = RetrofitClient.getClient(context)!!.create(BillingApi::class.java)

    /** Enqueues like the app does and runs the main looper until the callback has run there. */
    private fun <T> send(call: Call<T>): Response<T> {
        var result: Response<T>? = null
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Checks that the callback runs on the main thread, as the app's callbacks expect.
                assertTrue(Looper.myLooper() == Looper.getMainLooper())
                result = response
            }
            // The AssertionError is thrown on the main looper while idle() runs it, so the test
            // fails from inside send.
            override fun onFailure(call: Call<T>, t: Throwable) = throw AssertionError(t)
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // The paused main looper runs the posted callback only when idle() is called, so the
            // loop polls every 10 ms for up to 10 seconds.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A call that never answered within the deadline leaves result null, and the !! then fails
        // the test.
        return result!!
    }

    private fun registerShop(password: String) {
        // The token from register has to be sent with verifyOtp and editNewProfile, so these three
        // calls must run in this order.
        val token = send(api().register(LoginInput(mobile_number = mobile, status = "0"))).body()!!.loginDetails!!.token!!
        assertTrue(send(api().verifyOtp(token, LoginInput(otp = server.otpFor(mobile), status = "0"))).isSuccessful)
        assertTrue(send(api().editNewProfile(token, LoginInput(name = "Corner Shop", password = password, report_password = "1234"))).isSuccessful)
    }

    @Test
    fun loginThenReadTheCategoriesTheShopCreated() {
        registerShop("secret")
        val login = send(api().login(LoginInput(login = mobile, password = "secret", status = "0"))).body()!!.loginDetails!!
        val prefs = AppPreferences(context)
        // Storing the token and user type in AppPreferences, and reading them back for each call,
        // follows the same path the app uses.
        prefs.setStr("USERTOKEN", login.token)
        prefs.setStr("USERTYPE", login.status)
        val text = "text/plain".toMediaType()
        for (name in listOf("Snacks", "Drinks")) {
            val added = send(api().addCategory(prefs.getStr("USERTOKEN"), ArrayList(), name.toRequestBody(text), "1".toRequestBody(text)))
            assertTrue(added.isSuccessful)
        }
        val categories = send(api().getCategories(prefs.getStr("USERTOKEN"), Input(status = prefs.getStr("USERTYPE")))).body()!!.categoryList!!
        // The categories must come back in the order they were created.
        assertEquals(listOf("Snacks", "Drinks"), categories.map { it.categoryName })
    }

    @Test
    fun wrongPasswordAndMissingTokenAreRefused() {
        registerShop("secret")
        val login = send(api().login(LoginInput(login = mobile, password = "wrong", status = "0")))
        assertFalse(login.isSuccessful)
        // A refused login gives no parsed body, so its details cannot be read.
        assertEquals(null, login.body())
        // The app sends String.valueOf(a missing token), i.e. "null".
        assertEquals(401, send(api().getCategories("null", Input(status = "0"))).code())
    }
}
