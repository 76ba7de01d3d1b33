/*
 * Opens POS home and taps its category layout to reach the account hub. It then taps the privacy
 * row and checks the URL, query string included, that the next screen's web view last loaded.
 */
package com.zalsatro.electronic.billing.activity

import android.webkit.WebView
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.FromStart

/** J24: from POS home's account hub, the privacy row opens AppDetails with the page in "web_content". */
@RunWith(RobolectricTestRunner::class)
class AppDetailsTest : FromStart() {
    @Test
    fun webPageOpensWithTheAppsCampaignParameters() {
        val pos = home(HomePOSActivity::class.java)
        click(pos.activityProductBinding.linearLayoutCategory)
        val account = follow(pos, AccountActivity::class.java)
        click(account.activityAccountBinding.privacyLayout)
        val screen = follow(account, AppDetails::class.java)
        // The web view is found by a raw resource id. lastLoadedUrl is the last URL the shadow
        // recorded for it, so a later redirect inside the page would not show up here.
        val web = screen.findViewById<WebView>(2131297336)
        assertEquals("https://vendor.example/privacy-policy?utm_source=pos&utm_medium=app", shadowOf(web).lastLoadedUrl)
    }
}
