package com.zalsatro.electronic.billing.activity.order

import android.app.Dialog
import android.widget.TextView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.FromStart

/** J11-J15: the report PIN, the dashboard, the reports, bill search and order details, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest : FromStart() {

    private fun pin(home: HomePOSActivity, code: String): Dialog {
        idleUntil { AppPreferences(home).getStr("REPORT_STATUS") == "1" }
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.activityProductBinding.menuLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.et_dialog_flow_method).text = code
        dialog.findViewById<TextView>(R.id.btn_dialog_flow_save).performClick()
        return dialog
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textView_toast)?.text?.toString()

    @Test
    fun reportPinRefusesAWrongPinAndOpensReportsWithTheRightOne() {
        val home = home(HomePOSActivity::class.java)
        pin(home, "9999")
        assertTrue(idleUntil { toast() == "Invalid report password" })
        assertFalse(home.isFinishing)
        pin(home, "1234")
        follow(home, HomeReportActivity::class.java)
    }
}
