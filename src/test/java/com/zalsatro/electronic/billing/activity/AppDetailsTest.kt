package com.zalsatro.electronic.billing.activity

import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J24: the account screen's privacy row opens AppDetails with the page in "web_content". */
@RunWith(RobolectricTestRunner::class)
class AppDetailsTest {
    @Test
    fun webPageOpensWithTheAppsCampaignParameters() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppDetails::class.java)
            .putExtra("web_content", "https://vendor.example/privacy-policy?a=1")
        val screen = Robolectric.buildActivity(AppDetails::class.java, intent).setup().get()
        val web = screen.findViewById<WebView>(2131297336)
        assertEquals("https://vendor.example/privacy-policy?a=1&utm_source=pos&utm_medium=app", shadowOf(web).lastLoadedUrl)
    }
}
