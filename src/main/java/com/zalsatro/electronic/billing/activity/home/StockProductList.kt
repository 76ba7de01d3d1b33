/*
 * Builds a screen with a tab strip over a fragment pager and a set of clickable views, each of
 * which passes its own numeric code to StockProductClickListener; back returns to HomePOSActivity.
 * onCreate styles the system bars, then looks up every required view by ID and either stores them
 * in activityStockBinding or throws, naming the first one absent. After that it clears a working
 * folder on shared storage, wires the listeners, builds the pager through setupPager and enqueues
 * a profile request. onResume clears the folder again and rebuilds the pager with a fresh adapter.
 * The "stockStatus" preference carries a flag from onBackPressed into the next onCreate, and
 * setupPager and verifyPassword both need onCreate to have set the binding and preferences first.
 */
package com.zalsatro.electronic.billing.activity.home

import app.task.TaskRunner
import androidx.core.view.WindowCompat

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.handler.MultiCallback
import helpers.DialogHelper
import app.ui.click.ActionClickListener


import app.cart.PagerListener
import app.cart.StockListCallback
import app.cart.StockPagerAdapter
import app.cart.StockProductClickListener

import androidx.core.view.ViewCompat


import app.databinding.ViewBindingMainLayout

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import keyboard.KeyboardController

import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.tabs.TabLayout


import app.dialog.WindowInsetsApplier


import pl.droidsonroids.gif.GifImageView



import java.util.WeakHashMap

class StockProductList : AppCompatActivity() {
    /**
     * Page index that setupPager scrolls to on every call. It starts at DEFAULT_VALUE, which is 0,
     * the first page. Nothing in this file writes it after its initializer, so any other starting
     * page has to be written here before setupPager runs.
     */
    @JvmField
    var currentPage = DEFAULT_VALUE
    /**
     * Holds the views found in onCreate. Because it is lateinit, reading it before onCreate
     * assigns it throws UninitializedPropertyAccessException, and setupPager reads it on its first
     * line.
     */
    lateinit var activityStockBinding: ViewBindingMainLayout
    /** TaskRunner's name for the binding (its order-count poll), set beside it in onCreate. */
    @JvmField var binding: ViewBindingMainLayout? = null
    /**
     * Created in onCreate only after the layout checks pass. Later reads use !!, so they rely on
     * onCreate having finished its binding step, while DialogHelper.prefEquals receives the
     * nullable value itself.
     */
    @JvmField
    var appPreferences: AppPreferences? = null
    /**
     * Built while the activity is being constructed and given the activity. It is started once
     * from onCreate through run(), and onDestroy removes any runs of it still queued on handler.
     */
    val refreshTask = TaskRunner(12, this)
    /**
     * Handler() without an explicit Looper binds to the looper of the thread that constructs the
     * activity. onDestroy uses it to drop queued runs of refreshTask.
     */
    @JvmField
    val handler = Handler()

    /**
     * All window flags are set before super.onCreate. The method then either completes the whole
     * setup and returns early, or throws NullPointerException naming the first view not found, so
     * no half-bound binding is ever stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // enableEdgeToEdge switches decor fitting off. Turning it back on right after keeps
        // content laid out inside the system bars, while the rest of the edge-to-edge bar styling
        // stays in place.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val keyboardController = KeyboardController(window.decorView)
        val statusBarController: WindowInsetsControllerCompat
        statusBarController = WindowInsetsControllerCompat(window, window.decorView)
        // Passing false asks for light-colored status bar icons, which suits a dark bar
        // background.
        statusBarController.setAppearanceLightStatusBars(false)
        val navigationKeyboardController = KeyboardController(window.decorView)
        val navigationBarController: WindowInsetsControllerCompat
        navigationBarController = WindowInsetsControllerCompat(window, window.decorView)
        // The same choice for the navigation bar, so its buttons are drawn light as well.
        navigationBarController.setAppearanceLightNavigationBars(false)
        // From API 35 the decor view gets a WindowInsetsApplier as its insets listener. Earlier
        // versions instead color both bars directly from one color resource.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(
                    this,
                    18
                )
            )
        } else {
            window.statusBarColor = ContextCompat.getColor(this, 2131034198)
            window.navigationBarColor = ContextCompat.getColor(this, 2131034198)
        }
        // Contrast enforcement exists only from API 29. Turning it off stops the system from
        // drawing its own translucent scrim behind the bars, so the chosen colors appear as set.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // super.onCreate runs after the window setup above and before any use of the layout
        // inflater result or of supportFragmentManager below.
        super.onCreate(savedInstanceState)
        // Inflated with no parent and with attachToRoot set to false, so the root view is returned
        // detached. It only becomes the content through setContentView further down.
        val root: View = layoutInflater.inflate(2131492920, null, false)
        // Bind the layout's views; a missing one is reported by its resource name
        var missingId = 2131296397
        // Each step first stores in missingId the ID it is about to look up. When a lookup returns
        // null, every enclosing if falls through with missingId naming that view. For example, if
        // the first lookup succeeds and the second returns null, missingId still holds the second
        // ID when control reaches the throw.
        val addLayout = ViewBindings.findChildViewById(root, 2131296397) as RelativeLayout?
        if (addLayout != null) {
            missingId = 2131296424
            // This view is only checked for presence and is not kept for the binding. The same
            // applies to every other lookup here whose result is not assigned to a variable.
            if ((ViewBindings.findChildViewById(root, 2131296424) as RelativeLayout?) != null) {
                missingId = 2131296449
                val backView = ViewBindings.findChildViewById(root, 2131296449) as AppCompatImageView?
                if (backView != null) {
                    missingId = 2131296678
                    val categoryLayout = ViewBindings.findChildViewById(root, 2131296678) as LinearLayout?
                    if (categoryLayout != null) {
                        missingId = 2131296677
                        if ((ViewBindings.findChildViewById(root, 2131296677) as AppCompatTextView?) != null) {
                            missingId = 2131296706
                            val listLayout = ViewBindings.findChildViewById(root, 2131296706) as LinearLayout?
                            if (listLayout != null) {
                                missingId = 2131296721
                                val detailLayout = ViewBindings.findChildViewById(root, 2131296721) as RelativeLayout?
                                if (detailLayout != null) {
                                    missingId = 2131296744
                                    if ((ViewBindings.findChildViewById(root, 2131296744) as AppCompatTextView?) != null) {
                                        missingId = 2131296745
                                        if ((ViewBindings.findChildViewById(root, 2131296745) as AppCompatImageView?) != null) {
                                            // The root itself is cast here rather than looked up
                                            // by ID. A layout whose root is not a RelativeLayout
                                            // fails at this cast with ClassCastException instead
                                            // of the missing-view exception.
                                            val screenLayout = root as RelativeLayout
                                            missingId = 2131296749
                                            if ((ViewBindings.findChildViewById(root, 2131296749) as AppCompatTextView?) != null) {
                                                missingId = 2131296795
                                                if ((ViewBindings.findChildViewById(root, 2131296795) as AppCompatTextView?) != null) {
                                                    missingId = 2131297020
                                                    val mainLayout = ViewBindings.findChildViewById(root, 2131297020) as LinearLayout?
                                                    if (mainLayout != null) {
                                                        missingId = 2131297019
                                                        if ((ViewBindings.findChildViewById(root, 2131297019) as AppCompatTextView?) != null) {
                                                            missingId = 2131297042
                                                            val logoView = ViewBindings.findChildViewById(root, 2131297042) as AppCompatImageView?
                                                            if (logoView != null) {
                                                                missingId = 2131297075
                                                                val shiftLayout = ViewBindings.findChildViewById(root, 2131297075) as RelativeLayout?
                                                                if (shiftLayout != null) {
                                                                    missingId = 2131297076
                                                                    val shiftActionLayout = ViewBindings.findChildViewById(root, 2131297076) as RelativeLayout?
                                                                    if (shiftActionLayout != null) {
                                                                        missingId = 2131297077
                                                                        if ((ViewBindings.findChildViewById(root, 2131297077) as AppCompatImageView?) != null) {
                                                                            missingId = 2131297093
                                                                            val shiftIconView = ViewBindings.findChildViewById(root, 2131297093) as AppCompatImageView?
                                                                            if (shiftIconView != null) {
                                                                                missingId = 2131297094
                                                                                if ((ViewBindings.findChildViewById(root, 2131297094) as AppCompatTextView?) != null) {
                                                                                    missingId = 2131297144
                                                                                    if ((ViewBindings.findChildViewById(root, 2131297144) as GifImageView?) != null) {
                                                                                        missingId = 2131297190
                                                                                        val tabLayout = ViewBindings.findChildViewById(root, 2131297190) as TabLayout?
                                                                                        if (tabLayout != null) {
                                                                                            missingId = 2131297255
                                                                                            if ((ViewBindings.findChildViewById(root, 2131297255) as RelativeLayout?) != null) {
                                                                                                missingId = 2131297295
                                                                                                if ((ViewBindings.findChildViewById(root, 2131297295) as GifImageView?) != null) {
                                                                                                    missingId = 2131297318
                                                                                                    val titleView = ViewBindings.findChildViewById(root, 2131297318) as AppCompatTextView?
                                                                                                    if (titleView != null) {
                                                                                                        missingId = 2131297319
                                                                                                        val titleIconView = ViewBindings.findChildViewById(root, 2131297319) as AppCompatImageView?
                                                                                                        if (titleIconView != null) {
                                                                                                            missingId = 2131297320
                                                                                                            if ((ViewBindings.findChildViewById(root, 2131297320) as RelativeLayout?) != null) {
                                                                                                                missingId = 2131297321
                                                                                                                val viewPager = ViewBindings.findChildViewById(root, 2131297321) as ViewPager?
                                                                                                                if (viewPager != null) {
                                                                                                                    missingId = 2131297335
                                                                                                                    val topLayout = ViewBindings.findChildViewById(root, 2131297335) as LinearLayout?
                                                                                                                    if (topLayout != null) {
                                                                                                                        // Only views that passed every null check reach this
                                                                                                                        // point, so no constructor argument is null. The
                                                                                                                        // root screenLayout fills two of the parameter
                                                                                                                        // slots.
                                                                                                                        activityStockBinding =
                                                                                                                            ViewBindingMainLayout(
                                                                                                                                screenLayout,
                                                                                                                                addLayout,
                                                                                                                                backView,
                                                                                                                                categoryLayout,
                                                                                                                                listLayout,
                                                                                                                                detailLayout,
                                                                                                                                screenLayout,
                                                                                                                                mainLayout,
                                                                                                                                logoView,
                                                                                                                                shiftLayout,
                                                                                                                                shiftActionLayout,
                                                                                                                                shiftIconView,
                                                                                                                                tabLayout,
                                                                                                                                titleView,
                                                                                                                                titleIconView,
                                                                                                                                viewPager,
                                                                                                                                topLayout
                                                                                                                            )
                                                                                                                        // Assigned before refreshTask.run() further down, so
                                                                                                                        // the task already finds a non-null binding on its
                                                                                                                        // first run.
                                                                                                                        binding = activityStockBinding
                                                                                                                        // The validated root becomes the activity's content
                                                                                                                        // only now, after every required child has been
                                                                                                                        // found.
                                                                                                                        setContentView(
                                                                                                                            screenLayout
                                                                                                                        )
                                                                                                                        val toolbar =
                                                                                                                            activityStockBinding.toolbarLayout
                                                                                                                        // The MultiCallback installed on the toolbar below
                                                                                                                        // replaces that view's own onApplyWindowInsets
                                                                                                                        // handling, so the toolbar's reaction to system bar
                                                                                                                        // insets is decided by this listener.
                                                                                                                        val marginsListener =
                                                                                                                            MultiCallback(
                                                                                                                                2
                                                                                                                            )
                                                                                                                        val weakHashMap: WeakHashMap<*, *> =
                                                                                                                            WeakHashMap<Any, Any>()
                                                                                                                        ViewCompat.setOnApplyWindowInsetsListener(toolbar, marginsListener)
                                                                                                                        // Created only after the layout checks pass. Every
                                                                                                                        // preference read and write below, and in
                                                                                                                        // onBackPressed and verifyPassword, goes through
                                                                                                                        // this instance.
                                                                                                                        appPreferences =
                                                                                                                            AppPreferences(
                                                                                                                                this
                                                                                                                            )
                                                                                                                        // Remove the app's working folder from shared storage
                                                                                                                        val absolutePath: String
                                                                                                                        // The folder location depends on the API level:
                                                                                                                        // under Android/media from API 30, and under
                                                                                                                        // Android/data before that. The same choice appears
                                                                                                                        // again in the stockStatus branch and in onResume.
                                                                                                                        if (Build.VERSION.SDK_INT >= 30) {
                                                                                                                            absolutePath =
                                                                                                                                Environment.getExternalStoragePublicDirectory(
                                                                                                                                    "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/"
                                                                                                                                ).absolutePath
                                                                                                                        } else {
                                                                                                                            absolutePath =
                                                                                                                                Environment.getExternalStoragePublicDirectory(
                                                                                                                                    "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"
                                                                                                                                ).absolutePath
                                                                                                                        }
                                                                                                                        ApiUtils.deleteFolder(
                                                                                                                            absolutePath
                                                                                                                        )
                                                                                                                        // 0 is View.VISIBLE, so the content area is shown
                                                                                                                        // whatever visibility the layout file gives it.
                                                                                                                        activityStockBinding.contentLayout.visibility =
                                                                                                                            0
                                                                                                                        // One adapter instance is shared by both setupPager
                                                                                                                        // calls in onCreate and by the action view's
                                                                                                                        // listener, so all three act on the same set of
                                                                                                                        // pages.
                                                                                                                        val stockPagerAdapter =
                                                                                                                            StockPagerAdapter(
                                                                                                                                this,
                                                                                                                                supportFragmentManager
                                                                                                                            )
                                                                                                                        // Click codes are handed out one per view, and
                                                                                                                        // across onCreate the codes 0 to 9 are each used
                                                                                                                        // exactly once. Here, for example, 7 goes to this
                                                                                                                        // view, 8 to iconView and 9 to bottomView.
                                                                                                                        activityStockBinding.subtitleView.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                7
                                                                                                                            )
                                                                                                                        )
                                                                                                                        // Calling run() directly executes the task once,
                                                                                                                        // right away, on the thread running onCreate. Any
                                                                                                                        // later runs depend on how TaskRunner schedules
                                                                                                                        // itself.
                                                                                                                        refreshTask.run()
                                                                                                                        activityStockBinding.iconView.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                8
                                                                                                                            )
                                                                                                                        )
                                                                                                                        activityStockBinding.bottomView.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                9
                                                                                                                            )
                                                                                                                        )
                                                                                                                        activityStockBinding.rootLayout.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                0
                                                                                                                            )
                                                                                                                        )
                                                                                                                        // This branch is taken only when "stockStatus" holds
                                                                                                                        // "1" or "2". Trace: onBackPressed stores "2", and
                                                                                                                        // the next onCreate enters the branch and clears the
                                                                                                                        // value to "". A value of "1" is never cleared here
                                                                                                                        // or overwritten by onBackPressed, so every later
                                                                                                                        // onCreate takes this branch again.
                                                                                                                        if (DialogHelper.prefEquals(
                                                                                                                                appPreferences,
                                                                                                                                "stockStatus",
                                                                                                                                "1"
                                                                                                                            ) || DialogHelper.prefEquals(
                                                                                                                                appPreferences,
                                                                                                                                "stockStatus",
                                                                                                                                "2"
                                                                                                                            )
                                                                                                                        ) {
                                                                                                                            if (DialogHelper.prefEquals(
                                                                                                                                    appPreferences,
                                                                                                                                    "stockStatus",
                                                                                                                                    "2"
                                                                                                                                )
                                                                                                                            ) {
                                                                                                                                // Clearing "2" makes that flag one-shot: the
                                                                                                                                // following onCreate skips this branch unless
                                                                                                                                // onBackPressed sets the flag again.
                                                                                                                                appPreferences!!.setStr(
                                                                                                                                    "stockStatus",
                                                                                                                                    ""
                                                                                                                                )
                                                                                                                            }
                                                                                                                            // Same API-level choice of folder as above, so the
                                                                                                                            // same location is deleted again before the pager is
                                                                                                                            // set up in this branch.
                                                                                                                            val stockPath: String
                                                                                                                            if (Build.VERSION.SDK_INT >= 30) {
                                                                                                                                stockPath =
                                                                                                                                    Environment.getExternalStoragePublicDirectory(
                                                                                                                                        "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/"
                                                                                                                                    ).absolutePath
                                                                                                                            } else {
                                                                                                                                stockPath =
                                                                                                                                    Environment.getExternalStoragePublicDirectory(
                                                                                                                                        "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"
                                                                                                                                    ).absolutePath
                                                                                                                            }
                                                                                                                            ApiUtils.deleteFolder(
                                                                                                                                stockPath
                                                                                                                            )
                                                                                                                            // The keyboard is hidden before the pager is built,
                                                                                                                            // so a keyboard left open from a previous screen
                                                                                                                            // does not cover the pages.
                                                                                                                            ApiUtils.hideKeyboard(
                                                                                                                                this
                                                                                                                            )
                                                                                                                            // In this branch setupPager runs here and again just
                                                                                                                            // below, both times with the same adapter.
                                                                                                                            setupPager(
                                                                                                                                stockPagerAdapter
                                                                                                                            )
                                                                                                                        }
                                                                                                                        // Unlike the other click listeners,
                                                                                                                        // ActionClickListener receives the shared adapter as
                                                                                                                        // well as the activity.
                                                                                                                        activityStockBinding.actionView.setOnClickListener(
                                                                                                                            ActionClickListener(
                                                                                                                                4,
                                                                                                                                this,
                                                                                                                                stockPagerAdapter
                                                                                                                            )
                                                                                                                        )
                                                                                                                        // This call runs on every successful onCreate,
                                                                                                                        // whatever "stockStatus" holds.
                                                                                                                        setupPager(
                                                                                                                            stockPagerAdapter
                                                                                                                        )
                                                                                                                        // ViewPager.setOnPageChangeListener keeps a single
                                                                                                                        // listener. This call therefore replaces the
                                                                                                                        // PagerListener(2, adapter) that setupPager has just
                                                                                                                        // installed, and the next setupPager call, as in
                                                                                                                        // onResume, replaces it again.
                                                                                                                        activityStockBinding.recyclerContainer.setOnPageChangeListener(
                                                                                                                            PagerListener(
                                                                                                                                3,
                                                                                                                                this
                                                                                                                            )
                                                                                                                        )
                                                                                                                        activityStockBinding.firstRowLayout.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                1
                                                                                                                            )
                                                                                                                        )
                                                                                                                        activityStockBinding.footerLayout.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                2
                                                                                                                            )
                                                                                                                        )
                                                                                                                        try {
                                                                                                                            val responseInput =
                                                                                                                                Input()
                                                                                                                            // The request body carries the stored user type,
                                                                                                                            // while the stored token is passed as a separate
                                                                                                                            // argument to getMyProfile.
                                                                                                                            responseInput.status =
                                                                                                                                appPreferences!!.getStr(
                                                                                                                                    "USERTYPE"
                                                                                                                                ).toString()
                                                                                                                            // enqueue sends the request asynchronously, and
                                                                                                                            // StockListCallback with code 1 receives its
                                                                                                                            // outcome. This catch only sees exceptions thrown
                                                                                                                            // while building or enqueuing the call, after which
                                                                                                                            // onCreate still goes on to wire the remaining
                                                                                                                            // listeners.
                                                                                                                            ApiUtils.getAPIService(
                                                                                                                                this
                                                                                                                            ).getMyProfile(
                                                                                                                                appPreferences!!.getStr(
                                                                                                                                    "USERTOKEN"
                                                                                                                                ).toString(), responseInput
                                                                                                                            ).enqueue(
                                                                                                                                StockListCallback(
                                                                                                                                    this,
                                                                                                                                    1
                                                                                                                                )
                                                                                                                            )
                                                                                                                        } catch (e: Exception) {
                                                                                                                            e.printStackTrace()
                                                                                                                        }
                                                                                                                        // These last four listeners are attached after the
                                                                                                                        // profile request is enqueued, whether or not that
                                                                                                                        // step threw.
                                                                                                                        activityStockBinding.secondRowLayout.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                3
                                                                                                                            )
                                                                                                                        )
                                                                                                                        activityStockBinding.headerView.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                4
                                                                                                                            )
                                                                                                                        )
                                                                                                                        activityStockBinding.bodyLayout.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                5
                                                                                                                            )
                                                                                                                        )
                                                                                                                        activityStockBinding.thirdRowLayout.setOnClickListener(
                                                                                                                            StockProductClickListener(
                                                                                                                                this,
                                                                                                                                6
                                                                                                                            )
                                                                                                                        )
                                                                                                                        // The only normal exit. Returning here skips the
                                                                                                                        // throw below, which is reached only when some
                                                                                                                        // lookup returned null.
                                                                                                                        return
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric ID into its "package:type/name" form, so the
        // exception message names the view in readable form.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * After the base class teardown, removes any queued runs of refreshTask.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null && refreshTask != null) {
            // Only runs of refreshTask posted on this handler are dropped. Runs posted through any
            // other Handler are not affected.
            handler!!.removeCallbacks(refreshTask!!)
        }
    }

    /**
     * Unless "stockStatus" is already "1", leaving the screen stores "2". For example, a value of
     * "" or "2" becomes "2", which the next onCreate reads, acts on and clears, while "1" is kept
     * as it is.
     */
    override fun onBackPressed() {
        if (!DialogHelper.prefEquals(appPreferences, "stockStatus", "1")) {
            appPreferences!!.setStr("stockStatus", "2")
        }
        // A new HomePOSActivity is started and this activity finishes, so pressing back there does
        // not return to this instance.
        startActivity(Intent(this, HomePOSActivity::class.java))
        finish()
        // Called right after finish so the given enter and exit animation resources replace the
        // default transition.
        overridePendingTransition(2130771992, 2130771995)
    }

    /**
     * Attaches the adapter to the pager, links the tab strip to the pager, then scrolls to
     * currentPage and installs a page listener. The adapter has to be set before
     * setupWithViewPager so that the tabs are built from its pages.
     */
    fun setupPager(adapter: StockPagerAdapter) {
        activityStockBinding.recyclerContainer.setAdapter(adapter)
        // false turns off auto-refresh, so the tab strip does not track later changes to the
        // adapter's contents. A new adapter is still picked up when setupPager runs again.
        activityStockBinding.dividerView.setupWithViewPager(activityStockBinding.recyclerContainer, false)
        // ViewPager treats any limit below 1 as 1, so passing DEFAULT_VALUE (0) keeps one page on
        // each side of the current page alive.
        activityStockBinding.recyclerContainer.setOffscreenPageLimit(DEFAULT_VALUE)
        // Smooth-scrolls to currentPage. With its starting value of 0, this is the first page.
        activityStockBinding.recyclerContainer.setCurrentItem(currentPage, true)
        // Each call replaces any earlier page listener, including the PagerListener(3, this) set
        // in onCreate, and this listener is tied to the adapter just attached.
        activityStockBinding.recyclerContainer.setOnPageChangeListener(PagerListener(2, adapter))
    }

    /**
     * Runs after onCreate on first start and again on every return to the foreground. Each time it
     * deletes the working folder, hides the keyboard and gives the pager a brand-new
     * StockPagerAdapter built on supportFragmentManager.
     */
    override fun onResume() {
        super.onResume()
        // Any exception in folder deletion, keyboard hiding or pager setup is printed and
        // swallowed, leaving the screen resumed with whatever pager state it had before.
        try {
            val absolutePath: String
            if (Build.VERSION.SDK_INT >= 30) {
                absolutePath =
                    Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
            } else {
                absolutePath =
                    Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
            }
            ApiUtils.deleteFolder(absolutePath)
            ApiUtils.hideKeyboard(this)
            // The adapter created here is not the one held by the action view's
            // ActionClickListener from onCreate, so after a resume that listener refers to an
            // earlier adapter instance.
            setupPager(StockPagerAdapter(this, supportFragmentManager))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the given password with the stored user type and token to checkReportPassword.
     * StockListCallback with code 0 receives the reply, a different code from the profile
     * request's 1. The keyboard is hidden first, even when building the request then fails, and
     * the password is sent as given, with no check for an empty value here.
     */
    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val inputField = InputField()
            inputField.password = password
            // Assigned from getStr directly, unlike onCreate, which converts the same value with
            // toString().
            inputField.status = appPreferences!!.getStr("USERTYPE")
            ApiUtils.getAPIService(this).checkReportPassword(
                appPreferences!!.getStr("USERTOKEN").toString(), inputField
            ).enqueue(StockListCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Serves as both the starting page index and the offscreen page limit, the latter being
         * raised to 1 by ViewPager.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showCustomToast(toast: Toast?, message: String?, context: Activity?) {
            val layout = context!!.layoutInflater
            val view = layout.inflate(
                2131492925,
                context.findViewById<View>(2131296524) as ViewGroup?
            )
            // The inflated layout must contain this text view. The cast is non-nullable, so an
            // absent view fails here instead of producing an empty toast.
            val tv = view.findViewById<View>(2131297222) as AppCompatTextView
            tv.text = message
            // Places the toast at the bottom edge with no horizontal offset, raised 250 pixels
            // above the bottom.
            toast!!.setGravity(Gravity.BOTTOM, 0, 250)
            // The prepared view and the configured toast are passed to DialogHelper.showToast
            // together with the code 0.
            DialogHelper.showToast(toast, 0, view)
        }
    }
}
