/*
 * A Robolectric test on a 360 x 740 dp screen with native graphics starts at the splash screen and
 * moves by clicks and typing through the intro, the owner login, POS home and each screen opened
 * from home, including the report PIN dialog. At every stop, controls walks the shown view tree
 * and adds to the shared misses list each clickable or text-bearing view that fails seen or whose
 * text cannot fit. For screens with tabs, tabs runs that walk again after each tab click. Problems
 * are collected instead of failing at the first one, and the one assertion at the end reports them
 * all.
 */
package com.zalsatro.electronic.billing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalsatro.electronic.billing.activity.home.InventoryActivity
import com.zalsatro.electronic.billing.activity.home.AccountActivity
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.StockProductList
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity
import com.zalsatro.electronic.billing.activity.home.productRows
import com.zalsatro.electronic.billing.activity.home.seed
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity
import com.zalsatro.electronic.billing.activity.home.tap
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.activity.SplashActivity
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.FromStart
import testsupport.seen

/**
 * On a phone of 360 x 740 dp, drawn natively, a user reaches by touch from the launcher the intro, the login, POS home
 * and each of its ways in (cart, search, inventory and stock with each of their tabs, account, the report PIN and the
 * report home), and on each every control and text shows with a size inside the window (scrolled to if below).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallPhoneTest : FromStart() {

    /**
     * Shared by every screen of the run; only controls appends to it and only the final assertion
     * reads it.
     */
    private val misses = ArrayList<String>()

    /**
     * Notes each shown control (a view that takes a tap) or text of [screen] that a user could not use: not seen with
     * a size inside the window once scrolled to, or a text whose longest word or one line does not fit its view.
     */
    private fun controls(screen: Activity) = controls(screen.window.decorView, screen.javaClass.simpleName)

    private fun controls(root: View, name: String) {
        fun walk(v: View) {
            // isShown is false if this view or any ancestor is not visible, so a hidden view's
            // whole subtree is skipped.
            if (!v.isShown) return
            // seen fails with an AssertionError; catching it records the screen name, message and
            // text, and the walk goes on.
            if (v.hasOnClickListeners() || v is TextView && v.text.isNotBlank()) try { seen(v) } catch (e: AssertionError) { misses.add("$name: ${e.message} ${(v as? TextView)?.text ?: ""}") }
            if (v is TextView && v.text.isNotBlank()) {
                // Measures what is drawn, such as a password's masked characters, not the raw
                // text.
                val shown = v.transformationMethod?.getTransformation(v.text, v) ?: v.text
                // The widest word is chosen by measured pixels, not by letter count.
                val word = shown.split(Regex("\\s+")).maxBy { v.paint.measureText(it) }
                // Usable width leaves out all padding, compound drawables included, and allows 1
                // px for rounding: with a 100 px view and 8 px padding on each side, 84 px is
                // free, so an 84.5 px word passes and an 85.5 px word fails; a view shorter than
                // one line always fails.
                if (v.width - v.totalPaddingLeft - v.totalPaddingRight < v.paint.measureText(word) - 1 || v.height < v.lineHeight)
                    misses.add("$name: '${v.text}' does not fit its ${v.width}x${v.height} px")
            }
            // a pager lays out the pages beside the shown one; a user reaches them by its tabs
            if (v is ViewPager) (0 until v.childCount).map { v.getChildAt(it) }.filter { it.left == v.scrollX }.forEach { walk(it) }
            else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** [controls] of [screen], then of each page its tabs open by touch. */
    private fun tabs(screen: Activity) {
        controls(screen)
        // Depth-first search that collects TabLayouts and does not look inside one.
        fun find(v: View): List<TabLayout> = if (v is TabLayout) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList()
        // Throws if no TabLayout is shown, so tabs suits only screens that have one.
        val bar = find(screen.window.decorView).first { it.isShown }
        for (i in 0 until bar.tabCount) {
            click(bar.getTabAt(i)!!.view)
            // The pager walk keeps only the page whose left equals scrollX, so walking before the
            // switch ends could check the old page.
            idleUntil { settled() }
            controls(screen)
        }
    }

    @Test
    fun eachWayInIsReachedByTouchOnAPhone() {
        seed()
        // setup takes the activity through create, start and resume, as a launch would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intro = follow(splash, IntroActivity::class.java)
        controls(intro)
        click(intro, 2131296737)
        val login = follow(intro, OwnerLoginActivity::class.java)
        controls(login)
        type(login, R.id.mobile_number, mobile)
        type(login, R.id.password, "secret")
        click(login, R.id.login_layout)
        val home = follow(login, HomePOSActivity::class.java)
        tap(productRows(home), 0, 2131296366)
        controls(home)
        click(home.activityProductBinding.text)
        controls(follow(home, CartActivity::class.java))
        // Consumes every intent still queued on home, so only intents started after this point are
        // left for the next follow.
        while (shadowOf(home).nextStartedActivity != null) Unit // the cart's printer permission request: the system's screen
        click(home, 2131297319)
        controls(follow(home, SearchActivity::class.java))
        click(home.activityProductBinding.appbackLayout)
        tabs(follow(home, InventoryActivity::class.java))
        click(home.activityProductBinding.lllayout)
        tabs(follow(home, StockProductList::class.java))
        click(home.activityProductBinding.linearLayoutCategory)
        controls(follow(home, AccountActivity::class.java))
        click(home.activityProductBinding.menuLayout)
        // The PIN prompt is a dialog rather than an activity, so its own decor view is walked
        // under a fixed name.
        val pin = ShadowDialog.getLatestDialog()
        controls(pin.window!!.decorView, "report PIN")
        type(pin.findViewById<TextView>(R.id.et_dialog_flow_method), "1234")
        click(pin.findViewById<TextView>(R.id.btn_dialog_flow_save))
        controls(follow(home, HomeReportActivity::class.java))
        // The failure message puts each miss on its own line; the test passes only when no screen
        // recorded one.
        assertTrue(misses.joinToString("\n"), misses.isEmpty())
    }
}
