/*
 * Opens POS home without the Play Store and checks that its update-info task ends with an
 * InstallException while the activity stays open. It then passes a hand-built install state
 * straight to the activity's install-state listener and waits for the restart prompt text to
 * appear somewhere in the window's view tree, which texts gathers.
 */
package com.zalsatro.electronic.billing.activity.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.FromStart

/** J26: POS home's Play update check runs without the Play Store and fails quietly; a downloaded update asks for a restart. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest : FromStart() {
    /**
     * Walks the view tree depth first. A ViewGroup yields its children's texts in child order, a
     * TextView (or a subclass such as a button) yields its own text, and any other view yields
     * nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun updateCheckFailsQuietlyAndADownloadedUpdateAsksForRestart() {
        val pos = home(HomePOSActivity::class.java)
        val check = pos.appUpdateManager!!.appUpdateInfo
        // idleUntil returns whether the condition came true, so this fails at once if the task
        // never ends, instead of reading the exception of an unfinished task.
        assertTrue(idleUntil { check.isComplete })
        assertTrue(check.exception is InstallException)
        // Failing quietly means the screen is still usable: the error must not close POS home.
        assertFalse(pos.isFinishing)

        // What Play's install-status broadcast hands the registered listener (its receiver is a process-wide singleton).
        pos.installStateListener.onStateUpdate(object : InstallState() {
            override fun installErrorCode() = 0
            // Only the status code matters for the prompt; the other fields are zeros and the
            // app's own package name.
            override fun installStatus() = 11
            override fun bytesDownloaded() = 0L
            override fun totalBytesToDownload() = 0L
            override fun packageName(): String = pos.packageName
        })
        assertTrue(idleUntil { "An update has just been downloaded." in texts(pos.window.decorView) })
    }
}
