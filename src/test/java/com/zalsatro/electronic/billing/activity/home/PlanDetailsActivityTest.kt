/*
 * Follows POS home -> Account -> plans and waits until the plan list has its three rows and the
 * screen has the current plan's name. It checks that the first row's badge reads a year from
 * today. Tapping the current plan only shows a toast and selects nothing. Picking row 1 and
 * submitting records a plan request on the server for the shop's mobile, while the subscription
 * read back through the API stays Free.
 */
package com.zalsatro.electronic.billing.activity.home

import android.widget.TextView
import app.cart.PlanRowHolder
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.model.Input
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.FromStart
import java.time.LocalDate

/** J23: Account -> plans lists the plans with the current one's expiry (not selectable again); an upgrade is only requested. */
@RunWith(RobolectricTestRunner::class)
class PlanDetailsActivityTest : FromStart() {
    @Test
    fun upgradeRequestIsRecordedAndThePlanStaysFree() {
        val pos = home(HomePOSActivity::class.java)
        click(pos.activityProductBinding.linearLayoutCategory)
        val account = follow(pos, AccountActivity::class.java)
        click(account, R.id.planLayout)
        val screen = follow(account, PlanDetailsActivity::class.java)
        val list = screen.activityProductBinding.extrasBytes
        // planName starts empty. The last condition makes sure row 0 is bound before its holder is
        // cast below.
        assertTrue(idleUntil { screen.planName != "" && list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null })
        assertNull(ShadowDialog.getLatestDialog()) // no upgrade request pending: nothing to tell
        val current = list.findViewHolderForAdapterPosition(0) as PlanRowHolder
        // The expected text is today plus 365 days in LocalDate's ISO form, so it moves with the
        // date of the run.
        assertEquals("Validity through " + LocalDate.now().plusDays(365), current.badgeView.text.toString())

        click(current.monthlyLayout)
        // The toast uses a custom view, so its text is read from R.id.toast_text. selectedPlanName
        // stays empty to show nothing was picked.
        assertEquals("User already selected this plan", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        assertEquals("", screen.selectedPlanName)

        // Row 1 may lie below the screen, so the list is scrolled to it and given time to bind it.
        list.scrollToPosition(1)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        click((list.findViewHolderForAdapterPosition(1) as PlanRowHolder).monthlyLayout)
        click(screen, R.id.plan_submit_button)
        assertTrue(idleUntil { server.planRequests(mobile).isNotEmpty() })
        val request = server.planRequests(mobile).single()
        // The recorded request's JSON fields are read as strings: plan id "2" and expiry "12
        // months".
        assertEquals("2", request["plan_id"].asString)
        assertEquals("12 months", request["plan_expiry"].asString)
        val plan = api.getShopSubscriptionDetails(token, Input()).execute().body()!!.loginDetails!!
        // Submitting is only a request, so the shop's plan name has not changed.
        assertEquals("Free", plan.name)
    }
}
