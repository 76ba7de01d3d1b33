/*
 * Packs many unrelated behaviours into one generic class whose integer callbackType, fixed by the
 * constructor, decides what the two untyped slots captureKey and captureFlag hold and which branch
 * the switching methods run. Each constructor fills the slots for one type, and every other method
 * casts those slots back to the types that constructor stored, so a method must only be called on
 * an instance built for it or the cast throws. The Retrofit callbacks branch on callbackType to
 * update the registration, stock search and report screens or to cache category responses as JSON
 * files in external storage. The remaining methods implement a grouped linked map (put, get,
 * poll), per-holder pre/post action bookkeeping, a per-class lazy value cache, an extension-field
 * writer, two window-insets handlers, a status setter that completes a future, and retry handling
 * for trigger registration.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import cardview.CardViewShadow as CardView
import androidx.emoji2.text.o_2
import androidx.fragment.app.Y_2
import androidx.lifecycle.z_2
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import app.catalog.ui.InventorySubCategoryFragment
import app.work.tasks.ErrorResult
import app.work.tasks.StatusConstants
import app.work.tasks.SuccessStatus

import cache.CacheValue
import cache.LazyHolder
import coded.CodedWriter
import collection.IndexedMap
import collection.ListStore
import collection.Sentinels

import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity
import com.zalsatro.electronic.billing.activity.login.OwnerRegisterActivity
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity
import com.zalsatro.electronic.billing.model.LoginOutput
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import sheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import events.AnalyticsEventReceiver
import executor.MainHandlerHolder
import executor.ThreadUtils
import futures.OperationFuture
import graphics.InsetValues
import R.ActionCallback
import R.InsetsCompat
import insets.InsetsImpl
import R.ViewHolderListener
import insets.ViewInsets
import app.cart.CartAdapter as InventoryHolder
import com.google.gson.Gson
import layout.RtlChecker
import measurement.AppMeasurementContext
import measurement.FlagConfig
import measurement.MeasurementConfig
import measurement.MeasurementLogger
import measurement.RetryRunnable
import measurement.TriggerEntry
import measurement.TriggerRegistrar
import messaging.CompatMessenger
import pool.KeyPool
import pool.LinkedNode
import proto.ExtensibleMessage
import proto.FieldKey
import proto.FieldType
import proto.ProtoMessage
import proto.ProtoWriter
import query.RoomStatement
import recycler.CacheEntry
import recycler.ItemHolder
import sheet.BottomSheetHolder
import listeners.ProductAdapter
import support.PaddingInfo
import support.Status2
import values.LazyValue

import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.min
import kotlin.reflect.KClass

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements Retrofit's Callback plus three listener interfaces. The interface methods only act
 * for the callbackType values their branches name: onFailure, for example, reacts to type 8 alone
 * and every other type ignores failures.
 */
class OrderActionCallback<T> : Callback<T>, StatusConstants, LazyHolder, ViewHolderListener {
    // Selects which of the behaviours below this instance serves.
    val callbackType: Int
    /**
     * Primary slot. Depending on the type it holds a screen or fragment, a list of "key=value"
     * strings, the sentinel list head, the holder-info map, a scratch Rect, the factory, the field
     * iterator, a Messenger or the trigger entry. Constructors that don't set it leave it null.
     */
    var captureKey: Any? = null
    /**
     * Secondary slot paired with captureKey. For type 13, writeFields also rewrites it as the
     * entry waiting to be written, and it becomes null once the iterator is exhausted.
     */
    var captureFlag: Any? = null

    /**
     * Any callbackType can be paired here with arbitrary values and nothing is checked. The
     * branches of onResponse, onFailure and onReceived cast the values back, so they must match
     * what the selected branch expects.
     */
    constructor(callbackType: Int, first: Any?, second: Any?) {
        this.callbackType = callbackType
        this.captureKey = first
        this.captureFlag = second
    }

    /**
     * Sets only the type. The Boolean is ignored and both slots stay null, so any method that
     * casts a slot to a non-null type throws on this instance.
     */
    constructor(callbackType: Int, unusedFlag: Boolean) {
        this.callbackType = callbackType
    }

    /**
     * Type 18 keeps the target and the thread that ran the constructor. Every other type keeps the
     * target in captureFlag and starts an empty list in captureKey, which addParam appends to and
     * toString prints for type 2.
     */
    constructor(callbackType: Int, target: Any?) {
        this.callbackType = callbackType
        when (callbackType) {
            18 -> {
                this.captureKey = target
                this.captureFlag = Thread.currentThread()
            }
            else -> {
                this.captureFlag = target
                this.captureKey = ArrayList<Any?>()
            }
        }
    }

    /**
     * Type 12: keeps the entry to register and its registrar. retryAction and notifyUriSources
     * read both back.
     */
    constructor(registrar: TriggerRegistrar, entry: TriggerEntry) {
        this.callbackType = 12
        this.captureKey = entry
        this.captureFlag = registrar
    }

    /**
     * Type 1: the binder's interface descriptor decides the wrapping. A platform Messenger goes
     * into captureKey, or a CompatMessenger into captureFlag, so exactly one slot is non-null
     * after construction. Any other descriptor, including null, is logged and raises
     * RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.callbackType = 1
        val interfaceDescriptor: String? = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            this.captureKey = Messenger(binder)
            this.captureFlag = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            this.captureFlag = CompatMessenger(binder)
            this.captureKey = null
        }
    }

    /**
     * Type 16: a name and its items, which toString prints as the name followed by the
     * comma-joined items.
     */
    constructor(name: String, items: ArrayList<*>) {
        this.callbackType = 16
        this.captureKey = name
        this.captureFlag = items
    }

    /**
     * Type 0: keeps the database for getPrerequisites and builds an EditorActionHandler over the
     * same database in captureFlag.
     */
    constructor(appContext: WorkDatabase_Impl) {
        this.callbackType = 0
        this.captureKey = appContext
        this.captureFlag = EditorActionHandler(appContext, false, 0)
    }

    /**
     * Slot contents depend on the type. Type 15 sets up the grouped linked map, type 22 the
     * holder-info bookkeeping, and every other value a status holder with its future, which is
     * moved to the fallback status at once.
     */
    constructor(callbackType: Int) {
        this.callbackType = callbackType
        when (callbackType) {
            // The head node is a sentinel. put links new entries just before it (the tail), get
            // moves entries to just after it (the front), and poll walks backwards from it.
            15 -> {
                this.captureKey = LinkedNode(null)
                this.captureFlag = HashMap<KeyPool, LinkedNode>()
            }
            // captureKey maps each holder to its pooled CacheEntry. captureFlag keeps a separate
            // list of holders, which removeItemAndViewHolder clears.
            22 -> {
                this.captureKey = IndexedMap<ItemHolder, CacheEntry>(0)
                this.captureFlag = ListStore<ItemHolder>()
            }
            else -> {
                this.captureKey = z_2<Any?>()
                this.captureFlag = OperationFuture<Any?>()
                // setState must run after both slots are assigned, because it casts captureKey and
                // captureFlag to non-null types; called earlier, those casts would throw on null.
                setState(StatusConstants.fallback)
            }
        }
    }

    /**
     * Type 7: on the first request for a class the factory builds its LazyValue, and the
     * concurrent map caches it under the Java class for getLazy.
     */
    constructor(factory: (KClass<*>) -> LazyValue<*>) {
        this.callbackType = 7
        this.captureKey = factory
        this.captureFlag = ConcurrentHashMap<Class<*>, CacheValue<*>>()
    }

    /**
     * Type 13: keeps the iterator over the message's extension fields and pre-reads the first
     * entry into captureFlag. With no extensions it stays null, which writeFields treats as
     * nothing left to write.
     */
    constructor(callback: ExtensibleMessage) {
        this.callbackType = 13
        val iterator = callback.extensions.fields.entries.iterator()
        this.captureKey = iterator
        if (iterator.hasNext()) {
            this.captureFlag = iterator.next()
        }
    }

    /**
     * Type 14: the Rect is a scratch buffer that every insets pass overwrites, so no Rect is
     * allocated per call.
     */
    constructor(viewPager: ViewPager) {
        this.callbackType = 14
        this.captureFlag = viewPager
        this.captureKey = Rect()
    }

    /**
     * Type 20: only the card is kept, and setShadowPadding reads it.
     */
    constructor(cardView: CardView) {
        this.callbackType = 20
        this.captureFlag = cardView
    }

    /**
     * Returns the lazy value cached for the class and builds it with the factory on a miss. Under
     * contention two threads may both call the factory, so it can run more than once for one
     * class. Only the first stored candidate is ever returned for that class.
     */
    override fun getLazy(oracleEntry: KClass<*>): LazyValue<*> {
        @Suppress("UNCHECKED_CAST")
        val cache = captureFlag as ConcurrentHashMap<Class<*>, CacheValue<*>>
        val jClass = oracleEntry.java
        var existing = cache.get(jClass)
        if (null == existing) {
            @Suppress("UNCHECKED_CAST")
            val factory = captureKey as (KClass<*>) -> LazyValue<*>
            val candidate = CacheValue(factory(oracleEntry))
            // putIfAbsent returns the value another thread stored first, or null when this
            // candidate won. In the null case the candidate itself is used.
            existing = cache.putIfAbsent(jClass, candidate)
            if (null == existing) {
                existing = candidate
            }
        }
        // existing is non-null on both paths here, so every caller gets the value of the one
        // CacheValue stored for the class.
        return existing.value
    }

    /**
     * Appends one "key=value" entry to the list built by the second constructor, rendering value
     * with toString. For example, addParam(5, "count") adds "count=5", and a null value becomes
     * "null".
     */
    fun addParam(value: Any?, key: String) {
        val s = key + "=" + value.toString()
        @Suppress("UNCHECKED_CAST")
        (captureKey as ArrayList<String>).add(s)
    }

    /**
     * Store a post action into the collection.
     *
     * @param key The holder for the active item.
     * @param runnable The info for the post action.
     */
    fun addPost(key: ItemHolder, runnable: ActionCallback) {
        @Suppress("UNCHECKED_CAST")
        val flags = captureKey as IndexedMap<ItemHolder, CacheEntry>
        // A holder seen for the first time gets a CacheEntry from the shared pool. The entry is
        // put in the map before its fields are set.
        var info: CacheEntry? = flags.get(key)
        if (null == info) {
            info = CacheEntry.obtain()
            flags.put(key, info)
        }
        // Setting bit 8 marks postInfo as present; removePost(key, 8) later clears the bit and
        // returns this callback. Any earlier postInfo for the same holder is overwritten.
        info.postInfo = runnable
        info.flags = info.flags or 8
    }

    /**
     * Moves the entry of [key] to the head of the list and returns its last stored value, or null.
     */
    fun get(key: KeyPool): Any? {
        @Suppress("UNCHECKED_CAST")
        val table = captureFlag as HashMap<KeyPool, LinkedNode>
        // An unknown key gets a fresh node, which is linked at the front below even though it has
        // no values, so the call returns null but leaves an entry for poll to discard later. A
        // known key keeps its existing node, and offer() is called on the key object that was
        // passed in.
        var entry: LinkedNode? = table[key]
        if (entry == null) {
            entry = LinkedNode(key)
            table[key] = entry
        } else {
            key.offer()
        }

        // Unlinks the node from its current place and splices it in right after the head. This
        // makes it the first entry, and the last one poll reaches.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev

        val head = captureKey as LinkedNode
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry

        val values = entry.values
        val size = values?.size ?: 0
        // Values are taken from the end of the list, so the most recently put value comes back
        // first. For example, after put(A, x) and put(A, z), get(A) returns z, then x, then null.
        return if (size > 0) values.removeAt(size - 1) else null
    }

    /** Returns the ids of the work specs that have `id` as a prerequisite. */
    fun getPrerequisites(id: String?): ArrayList<String?> {
        val db: WorkDatabase = captureKey as WorkDatabase_Impl
        val sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        val statement: RoomStatement = RoomStatement.acquire(1, sql)
        // A null id is bound as SQL NULL. In SQL, prerequisite_id=NULL is never true, so that case
        // returns an empty list.
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }

        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(statement)
        try {
            // The list is presized from the row count. A NULL work_spec_id cell is kept as a null
            // element, not skipped.
            val result: ArrayList<String?> = ArrayList(cursor.getCount())
            while (cursor.moveToNext()) {
                val item: String? = if (cursor.isNull(0)) {
                    null
                } else {
                    cursor.getString(0)
                }
                result.add(item)
            }

            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Stores the new status in the holder in captureKey and posts target.j to the main thread if
     * the previous value was z_2.k. A SuccessStatus or ErrorResult also completes the future in
     * captureFlag; any other status leaves the future pending.
     */
    fun setState(it: Status2) {
        @Suppress("UNCHECKED_CAST")
        val target = captureKey as z_2<Any?>
        var memo = false
        // The check of the old value and the write of the new one happen under one lock, so
        // another setState cannot interleave between them.
        synchronized(target.a) {
            memo = target.f === z_2.k
            target.f = it
        }
        // Posting happens outside the lock. The main-thread handler shared through ThreadUtils is
        // created with a double check, so it is created at most once.
        if (memo) {
            val delegate = ThreadUtils.getInstance().delegate
            // Create the main thread handler lazily.
            if (delegate.mainHandler == null) {
                synchronized(delegate.lock) {
                    if (delegate.mainHandler == null) {
                        delegate.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper())
                    }
                }
            }
            delegate.mainHandler.post(target.j)
        }

        // A success completes the future with the status object itself and returns, so the error
        // check below is skipped.
        if (it is SuccessStatus) {
            @Suppress("UNCHECKED_CAST")
            (captureFlag as OperationFuture<Any?>).set(it)
            return
        }

        // An ErrorResult fails the future with its error; any other status type returns without
        // touching the future.
        if (it is ErrorResult) {
            @Suppress("UNCHECKED_CAST")
            (captureFlag as OperationFuture<Any?>).setException(it.error)
        }
    }

    /**
     * Type 14 merges the insets of a ViewPager's children. Every other type treats the slots as a
     * bottom sheet holder and the padding recorded for it.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: InsetsCompat): InsetsCompat {
        when (callbackType) {
            14 -> {
                val viewPager: ViewPager = captureFlag as ViewPager

                // The pager applies the insets to itself first. If that consumes them, the
                // children are not visited and that result is returned as it is.
                var newPadding: InsetsCompat = ViewInsets.applyInsets(v, windowInsets)
                if (!newPadding.impl.isConsumed()) {
                    val drawableOverlayInsets: Rect = captureKey as Rect
                    drawableOverlayInsets.left = newPadding.insetLeft()
                    drawableOverlayInsets.top = newPadding.insetTop()
                    drawableOverlayInsets.right = newPadding.insetRight()
                    drawableOverlayInsets.bottom = newPadding.insetBottom()

                    // Each child receives the pager's remaining insets, and the Rect keeps, per
                    // side, the smallest value any child returned, starting from the pager's own
                    // values. For example, with a top of 48 and two children returning 0 and 48,
                    // the final top is 0.
                    val childCount: Int = viewPager.childCount
                    for (i in 0 until childCount) {
                        val child: View = viewPager.getChildAt(i)
                        val oldPadding: InsetsCompat = ViewInsets.dispatchInsets(child, newPadding)
                        drawableOverlayInsets.left = min(oldPadding.insetLeft(), drawableOverlayInsets.left)
                        drawableOverlayInsets.top = min(oldPadding.insetTop(), drawableOverlayInsets.top)
                        drawableOverlayInsets.right = min(oldPadding.insetRight(), drawableOverlayInsets.right)
                        drawableOverlayInsets.bottom = min(oldPadding.insetBottom(), drawableOverlayInsets.bottom)
                    }

                    // The returned insets carry those per-side minimums, so each side keeps only
                    // what every child left unconsumed.
                    newPadding = newPadding.replaceInsets(drawableOverlayInsets.left, drawableOverlayInsets.top, drawableOverlayInsets.right, drawableOverlayInsets.bottom)
                }

                return newPadding
            }
            else -> {
                // Other types: captureKey is the sheet holder and captureFlag the recorded
                // padding. The recorded padding, not the view's current padding, is added to the
                // insets, so repeated passes don't accumulate.
                val boolean = captureKey as BottomSheetHolder
                val preferredDimension: PaddingInfo = captureFlag as PaddingInfo

                val start: Int = preferredDimension.start
                val end: Int = preferredDimension.end
                val bottom: Int = preferredDimension.bottom
                val initialWindowInsets: InsetsImpl = windowInsets.impl

                // 7 selects the system bars, 32 the mandatory system gestures.
                val systemInsets: InsetValues = initialWindowInsets.getInsets(7)
                val keyboardInsets: InsetValues = initialWindowInsets.getInsets(32)
                val savedProgress = boolean.behavior as BottomSheetBehavior<*>
                // The system-bar top inset is copied into savedProgress.w on every pass, whatever
                // the flags below say.
                savedProgress.w = systemInsets.top

                // Start and end are swapped under RTL because setPadding takes physical left and
                // right. With start 16, end 8 and a left inset of 24, the left padding is 40 in
                // LTR and 32 in RTL.
                val isRtl: Boolean = RtlChecker.isRtl(v)
                // Each padding side is replaced only when its flag is set; otherwise the view's
                // current padding on that side is passed back unchanged.
                var paddingBottomOffset: Int = v.paddingBottom
                var paddingStartOffset: Int = v.paddingLeft
                var paddingEndOffset: Int = v.paddingRight
                val fitsBottom: Boolean = savedProgress.o
                // When savedProgress.o is set, the bottom inset is also stored in savedProgress.v
                // and added to the recorded bottom padding. For example, an inset of 24 plus a
                // recorded 16 gives 40.
                if (fitsBottom) {
                    val insetBottom: Int = windowInsets.insetBottom()
                    savedProgress.v = insetBottom
                    paddingBottomOffset = insetBottom + bottom
                }

                if (savedProgress.p) {
                    paddingStartOffset = (if (isRtl) end else start) + systemInsets.left
                }

                if (savedProgress.q) {
                    paddingEndOffset = (if (isRtl) start else end) + systemInsets.right
                }

                var paddingChanged: Boolean = false
                val viewScope: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams

                // Margins follow the system-bar insets only where flags s, t and u allow it.
                // paddingChanged records whether any margin actually differed.
                if (savedProgress.s && viewScope.leftMargin != systemInsets.left) {
                    viewScope.leftMargin = systemInsets.left
                    paddingChanged = true
                }

                if (savedProgress.t && viewScope.rightMargin != systemInsets.right) {
                    viewScope.rightMargin = systemInsets.right
                    paddingChanged = true
                }

                if (savedProgress.u && viewScope.topMargin != systemInsets.top) {
                    viewScope.topMargin = systemInsets.top
                    paddingChanged = true
                }

                // Layout params are reassigned only on a real change, since assigning them
                // requests a new layout.
                if (paddingChanged) {
                    v.layoutParams = viewScope
                }

                v.setPadding(paddingStartOffset, v.paddingTop, paddingEndOffset, paddingBottomOffset)
                // With updateGestureInsets set, the bottom of the mandatory gesture insets is
                // stored in savedProgress.m.
                val updateGestureInsets: Boolean = boolean.updateGestureInsets
                if (updateGestureInsets) {
                    savedProgress.m = keyboardInsets.bottom
                }

                // savedProgress.I() runs once if either the bottom padding or the gesture inset
                // was refreshed above.
                if (fitsBottom || updateGestureInsets) {
                    savedProgress.I()
                }

                // The incoming insets are returned unchanged and unconsumed.
                return windowInsets
            }
        }
    }

    /**
     * Handles a failed trigger registration. It first sorts the throwable into one of three
     * outcomes: requeue with doubling backoff (1), requeue with the delay reset (2), or drop the
     * entry (3).
     */
    fun retryAction(t: Throwable) {
        val remoteConfig: TriggerEntry = captureKey as TriggerEntry
        val client: TriggerRegistrar = captureFlag as TriggerRegistrar
        client.checkReady()
        client.registering = false

        val appMeasurementContext: AppMeasurementContext = client.host as AppMeasurementContext
        val clientApp: MeasurementConfig = appMeasurementContext.config
        val meta: MeasurementLogger = appMeasurementContext.logger

        // Without the CLASSIFY_ERRORS flag, or with a null message, every failure stays outcome 1.
        var retry: Int = 1
        val trigger = FlagConfig.CLASSIFY_ERRORS
        val localFlag: Boolean = clientApp.isEnabled(null, trigger)
        if (localFlag) {
            val message: String? = t.message
            // backgroundBlocked is cleared on each classified failure and set again only by the
            // retriable branch below.
            client.backgroundBlocked = false
            if (message != null) {
                // These count as retriable (2): an IllegalStateException, a message mentioning
                // "garbage collected", or a class simply named ServiceUnavailableException;
                // "Background" in the message also sets backgroundBlocked. A SecurityException
                // whose message doesn't end with READ_DEVICE_CONFIG is dropped (3).
                if ((t is IllegalStateException || message.contains("garbage collected")) || t.javaClass.simpleName == "ServiceUnavailableException") {
                    retry = 2
                    if (message.contains("Background")) {
                        client.backgroundBlocked = true
                    }

                } else if (t is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    retry = 3
                }

            }

        }

        when (retry) {
            1 -> {
                client.pendingTriggers().add(remoteConfig)
                // Once the delay exceeds the configured maximum, the entry stays queued but no
                // retry is scheduled. The delay resets to 1 and a warning is logged instead.
                if (client.retryDelaySeconds > (FlagConfig.MAX_RETRY_DELAY.get(null) as Int)) {
                    client.retryDelaySeconds = 1
                    AppMeasurementContext.checkLogger(meta)
                    meta.warning.logWithArgs(MeasurementLogger.safeArg(appMeasurementContext.identity().appId()), MeasurementLogger.safeArg(t.toString()), "registerTriggerAsync failed. May try later. App ID, throwable")
                    return
                }

                AppMeasurementContext.checkLogger(meta)
                meta.warning.logMessage("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLogger.safeArg(appMeasurementContext.identity().appId()), MeasurementLogger.safeArg(client.retryDelaySeconds.toString()), MeasurementLogger.safeArg(t.toString()))
                // Otherwise a retry is scheduled after the current delay, and the delay then
                // doubles: 1 s, 2 s, 4 s and so on. A delay equal to the maximum still schedules,
                // because the check above uses a strict greater-than.
                val backoffSeconds: Long = client.retryDelaySeconds.toLong()
                if (client.retryRunnable == null) {
                    // The RetryRunnable is created once and reused for every later schedule.
                    client.retryRunnable = RetryRunnable(client, appMeasurementContext, 1)
                }

                client.retryRunnable.schedule(backoffSeconds * 1000L)
                client.retryDelaySeconds = client.retryDelaySeconds + client.retryDelaySeconds
                return
            }
            // Retriable errors requeue the entry and reset the backoff to 1 without scheduling
            // anything here.
            2 -> {
                AppMeasurementContext.checkLogger(meta)
                meta.warning.logWithArgs(MeasurementLogger.safeArg(appMeasurementContext.identity().appId()), MeasurementLogger.safeArg(t.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
                client.retryDelaySeconds = 1
                client.pendingTriggers().add(remoteConfig)
                return
            }
            else -> {
                AppMeasurementContext.checkLogger(meta)
                meta.error.logWithArgs(MeasurementLogger.safeArg(appMeasurementContext.identity().appId()), t, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                notifyUriSources()
                client.retryDelaySeconds = 1
                client.processNextTrigger()
            }
        }
    }

    /**
     * Routes an analytics event bundle to one of two receivers. Events whose params carry _o equal
     * to "clx" go to captureKey; all others go to captureFlag.
     */
    fun onReceived(id: Int, payload: Bundle) {
        val msg: String = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, payload)
        // The message is formatted on every call but logged only when verbose logging (level 2) is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }

        val registry: String? = payload.getString("name")
        // A payload without a name is ignored. Missing params become an empty Bundle, so the
        // receiver never gets null.
        if (registry != null) {
            val aggregator2: Bundle = payload.getBundle("params") ?: Bundle()
            val receiver: AnalyticsEventReceiver? = if ("clx" == aggregator2.getString("_o")) {
                captureKey as o_2?
            } else {
                captureFlag as Y_2?
            }
            // If the chosen slot is null, the event is dropped silently.
            receiver?.onEvent(registry, aggregator2)
        }

    }

    /**
     * Clears the pre (4) or post (8) flag recorded for the holder and returns the matching info.
     *
     * @param key The holder for the active item.
     */
    fun removePost(key: ItemHolder, flag: Int): ActionCallback? {
        @Suppress("UNCHECKED_CAST")
        val flags = captureKey as IndexedMap<ItemHolder, CacheEntry>
        // A holder with no entry, or whose entry lacks the requested bit, returns null and nothing
        // changes.
        val index: Int = flags.indexOfKey(key)
        if (index >= 0) {
            val info: CacheEntry? = flags.valueAt(index)
            if (info != null && 0 != (info.flags and flag)) {
                // The bit is cleared before the result is chosen. For example, with flags 12,
                // removePost(key, 4) leaves 8 and returns preInfo; a later removePost(key, 8)
                // leaves 0, returns postInfo and recycles the entry.
                info.flags = info.flags and flag.inv()

                val r: ActionCallback? = when (flag) {
                    4 -> info.preInfo
                    8 -> info.postInfo
                    else -> throw IllegalArgumentException("Must provide flag PRE or POST")
                }

                // Recycle the info once neither pre nor post flag is left.
                if ((info.flags and (4 or 8)) == 0) {
                    // The index found above is still valid because the map has not changed since.
                    // Any other bit, such as bit 1, is discarded along with the entry.
                    flags.removeAt(index)
                    info.flags = 0
                    info.preInfo = null
                    info.postInfo = null
                    CacheEntry.pool.release(info)
                }

                // r was read before the fields were nulled, so recycling the entry does not lose
                // the returned callback.
                return r
            }

        }

        return null
    }

    /**
     * Adds a value under key. An unseen key is appended at the tail, so poll, which starts at the
     * tail, reaches keys that were put but never fetched with get before keys that get moved to
     * the front.
     */
    fun put(key: KeyPool, s: Any?) {
        @Suppress("UNCHECKED_CAST")
        val table = captureFlag as HashMap<KeyPool, LinkedNode>
        var entry: LinkedNode? = table[key]
        if (entry == null) {
            entry = LinkedNode(key)
            entry.prev = entry
            // Append the new entry at the tail of the list.
            val anchor: LinkedNode = captureKey as LinkedNode
            // Splices the node between the current tail (anchor.prev) and the sentinel head. The
            // four assignments keep both directions of the ring consistent.
            entry.prev = anchor.prev
            entry.next = anchor
            anchor.prev = entry
            entry.prev.next = entry
            table[key] = entry
        } else {
            // An existing key keeps its node, and offer() is called on the duplicate key object
            // passed in.
            key.offer()
        }

        // The value list is created on first use. get and poll handle a list that was never
        // created by treating its size as 0.
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }

        // Values accumulate in insertion order, and get and poll remove from the end, so each key
        // behaves last-in-first-out.
        entry.values.add(s)
    }

    /**
     * Clears flag bit 1 recorded for the holder.
     *
     * @param key The holder for the active item.
     */
    fun setActionExecuted(key: ItemHolder) {
        @Suppress("UNCHECKED_CAST")
        val flags = captureKey as IndexedMap<ItemHolder, CacheEntry>
        // A holder with no entry is ignored. Only bit 1 is cleared, and the entry stays in the map
        // even if no bits remain.
        val info: CacheEntry = flags.get(key) ?: return
        info.flags = info.flags and 1.inv()
    }

    /**
     * Returns a value from the entry nearest the tail that still has one, pruning empty entries on
     * the way, and returns null when none is left. For example, after put(A, x), put(B, y) and
     * put(A, z), poll gives y, then z (removing the empty B first), then x.
     */
    fun poll(): Any? {
        val head = captureKey as LinkedNode
        var lastEntry: LinkedNode = head.prev
        // here we are trying to loop in reverse
        while (lastEntry != head) {
            val key: Any? = lastEntry.key
            val values = lastEntry.values
            val size = values?.size ?: 0
            val polledValue: Any? = if (size > 0) values.removeAt(size - 1) else null
            if (polledValue != null) {
                return polledValue
            }

            // Remove empty entries.
            val prev = lastEntry.prev
            prev.next = lastEntry.next
            lastEntry.next.prev = prev

            // Pruning also drops the key from the lookup table and calls offer() on the stored
            // key, so a later put for that key starts a new node at the tail.
            @Suppress("UNCHECKED_CAST")
            (captureFlag as HashMap<Any?, LinkedNode>).remove(key)
            (key as KeyPool).offer()
            // Reading prev from the unlinked node still works, because unlinking changed only its
            // neighbours' pointers.
            lastEntry = lastEntry.prev
        }

        return null
    }

    /**
     * Remove the item and view holder from the collection
     *
     * @param key The holder for the active item.
     */
    fun removeItemAndViewHolder(key: ItemHolder) {
        // Scans the holder list from the end and marks only the first identical (===) match as
        // DELETED. It sets garbage instead of shifting the array.
        val activeViewHolders: ListStore<*> = captureFlag as ListStore<*>
        var i: Int = activeViewHolders.size() - 1
        while (i >= 0) {
            if (key === activeViewHolders.valueAt(i)) {
                val values: Array<Any?> = activeViewHolders.values
                val value: Any? = values[i]
                val deleted: Any? = Sentinels.DELETED
                if (value !== deleted) {
                    values[i] = deleted
                    activeViewHolders.garbage = true
                }

                break
            }

            i--
        }

        @Suppress("UNCHECKED_CAST")
        val info: CacheEntry? = (captureKey as IndexedMap<ItemHolder, CacheEntry>).remove(key)
        if (info != null) {
            info.flags = 0
            info.preInfo = null
            info.postInfo = null
            CacheEntry.pool.release(info)
        }
    }

    // Records the shadow bounds and pads the card by them plus its content padding.
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView: CardView = captureFlag as CardView
        cardView.v.set(left, top, right, bottom)
        val contentPadding: Rect = cardView.u
        // Each side's padding is the shadow plus the matching content padding. For example, a left
        // shadow of 4 and left content padding of 8 give a left padding of 12.
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom)
    }

    /**
     * Only type 8 reacts to a network failure, and it restores the registration form: spinner
     * hidden, button reading REGISTER, verification field and resend link hidden, register link
     * shown.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (callbackType) {
            8 -> {
                val activity2: OwnerRegisterActivity = captureKey as OwnerRegisterActivity

                activity2.progressSpinner!!.visibility = View.GONE

                (activity2.activityOwnerLoginBinding.actionButton as AppCompatTextView).also {
                    it.visibility = View.VISIBLE
                    it.text = "REGISTER"
                }

                (activity2.activityOwnerLoginBinding.inputLayout as TextInputLayout).visibility = View.VISIBLE
                (activity2.activityOwnerLoginBinding.verifyInputLayout as TextInputLayout).visibility = View.GONE
                (activity2.activityOwnerLoginBinding.resendTextView as AppCompatTextView).visibility = View.GONE
                (activity2.activityOwnerLoginBinding.registerTextView as AppCompatTextView).visibility = View.VISIBLE

            }
        }
    }

    /**
     * Branches that read the error body wrap that work in a try/catch that only prints the stack
     * trace. A missing body, invalid JSON or an absent message key therefore never reaches the
     * caller.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (callbackType) {
            6 -> {
                val activity: StockSearchActivity = captureKey as StockSearchActivity
                val context: Context = (captureFlag as ProductAdapter).context

                // On success a "Stock Updated" toast is shown and the search is rerun with the
                // activity's current query to refresh the results. The adapter's context must be
                // an Activity for the cast to succeed.
                if (response.isSuccessful) {
                    val toast: Toast = Toast(context)
                    StockSearchActivity.showCustomToast(toast, "Stock Updated", context as Activity)
                    StockSearchActivity.searchStock(activity, activity.searchQuery)
                } else {
                    // An error response shows the server's "message" field as a toast. getString
                    // throws when that field is missing, and the catch absorbs it.
                    try {
                        val errorBody: String? = response.errorBody()!!.string()
                        val jObjError: JSONObject = JSONObject(errorBody)
                        val toast: Toast = Toast(context)
                        val toastMessage: String = jObjError.getString("message").toString()
                        StockSearchActivity.showCustomToast(toast, toastMessage, context as Activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            8 -> {
                val activity2: OwnerRegisterActivity = captureKey as OwnerRegisterActivity

                // A success that carries loginDetails moves the screen to the verification step. A
                // success without them, and every HTTP error, return the screen to the
                // registration step and show the server message.
                if (response.isSuccessful) {
                    val output: LoginOutput = response.body() as LoginOutput
                    // The token is saved only when it is non-empty, and userId and status only
                    // when they are non-null. The mobile number from captureFlag is always passed
                    // to setStr, even when it is null.
                    if (output.loginDetails != null) {
                        if ((response.body() as LoginOutput).loginDetails!!.token != null && (response.body() as LoginOutput).loginDetails!!.token != "") {
                            activity2.preferences!!.setStr("USERTOKEN", (response.body() as LoginOutput).loginDetails!!.token.toString())
                        }
                        if ((response.body() as LoginOutput).loginDetails!!.userId != null) {
                            activity2.preferences!!.setStr("USERID", (response.body() as LoginOutput).loginDetails!!.userId.toString())
                        }
                        if ((response.body() as LoginOutput).loginDetails!!.status != null) {
                            activity2.preferences!!.setStr("USERTYPE", (response.body() as LoginOutput).loginDetails!!.status.toString())
                        }
                        activity2.preferences!!.setStr("USERMOBILE", captureFlag as String?)

                        activity2.progressSpinner!!.visibility = View.GONE

                        (activity2.activityOwnerLoginBinding.actionButton as AppCompatTextView).also {
                            it.visibility = View.VISIBLE
                            it.text = "VERIFY"
                        }

                        (activity2.activityOwnerLoginBinding.inputLayout as TextInputLayout).visibility = View.VISIBLE
                        (activity2.activityOwnerLoginBinding.verifyInputLayout as TextInputLayout).visibility = View.VISIBLE
                        // The resend timer starts when the verification field is shown, before the
                        // resend link appears.
                        activity2.startResendTimer()
                        (activity2.activityOwnerLoginBinding.resendTextView as AppCompatTextView).visibility = View.VISIBLE
                        (activity2.activityOwnerLoginBinding.registerTextView as AppCompatTextView).visibility = View.GONE
                    } else {
                        (activity2.activityOwnerLoginBinding.actionButton as AppCompatTextView).also {
                            it.visibility = View.VISIBLE
                            it.text = "REGISTER"
                        }

                        (activity2.activityOwnerLoginBinding.inputLayout as TextInputLayout).visibility = View.VISIBLE
                        (activity2.activityOwnerLoginBinding.verifyInputLayout as TextInputLayout).visibility = View.GONE
                        (activity2.activityOwnerLoginBinding.resendTextView as AppCompatTextView).visibility = View.GONE
                        (activity2.activityOwnerLoginBinding.registerTextView as AppCompatTextView).visibility = View.VISIBLE

                        // The spinner is hidden before the error body is parsed, so it doesn't
                        // stay visible if parsing throws.
                        activity2.progressSpinner!!.visibility = View.GONE
                        try {
                            val errorBody: String? = response.errorBody()!!.string()
                            val jObjError: JSONObject = JSONObject(errorBody)
                            if (jObjError.getString("message") != null && jObjError.getString("message") != "") {
                                OwnerRegisterActivity.showCustomToast(Toast(activity2), jObjError.getString("message").toString(), activity2)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {

                    (activity2.activityOwnerLoginBinding.actionButton as AppCompatTextView).also {
                        it.visibility = View.VISIBLE
                        it.text = "REGISTER"
                    }

                    (activity2.activityOwnerLoginBinding.inputLayout as TextInputLayout).visibility = View.VISIBLE
                    (activity2.activityOwnerLoginBinding.verifyInputLayout as TextInputLayout).visibility = View.GONE
                    (activity2.activityOwnerLoginBinding.resendTextView as AppCompatTextView).visibility = View.GONE
                    (activity2.activityOwnerLoginBinding.registerTextView as AppCompatTextView).visibility = View.VISIBLE

                    activity2.progressSpinner!!.visibility = View.GONE
                    try {
                        val errorBody: String? = response.errorBody()!!.string()
                        val jObjError: JSONObject = JSONObject(errorBody)
                        if (jObjError.getString("message") != null && jObjError.getString("message") != "") {
                            OwnerRegisterActivity.showCustomToast(Toast(activity2), jObjError.getString("message").toString(), activity2)
                        }
                    } catch (e: Exception) {
                        activity2.progressSpinner!!.visibility = View.GONE
                        (activity2.activityOwnerLoginBinding.actionButton as AppCompatTextView).also {
                            it.visibility = View.VISIBLE
                            it.text = "REGISTER"
                        }

                        (activity2.activityOwnerLoginBinding.inputLayout as TextInputLayout).visibility = View.VISIBLE
                        (activity2.activityOwnerLoginBinding.verifyInputLayout as TextInputLayout).visibility = View.GONE
                        (activity2.activityOwnerLoginBinding.resendTextView as AppCompatTextView).visibility = View.GONE
                        (activity2.activityOwnerLoginBinding.registerTextView as AppCompatTextView).visibility = View.VISIBLE
                    }

                }
            }
            // Type 9: captureFlag holds the user's mobile number and captureKey the report screen.
            9 -> {

                val userMobile: String? = captureFlag as String?
                val activity3: EmployeeDateMonthReportActivity = captureKey as EmployeeDateMonthReportActivity

                // A non-empty authorization header replaces the stored token on any response,
                // successful or not.
                val authorizationToken: String? = response.headers()["authorization"]
                if (authorizationToken != null && authorizationToken != "") {
                    activity3.preferences!!.setStr("USERTOKEN", authorizationToken)
                }

                // On success the report is reloaded for the same employee, but only when the
                // mobile number is non-empty; otherwise nothing happens.
                if (response.isSuccessful) {
                    if (userMobile != null && userMobile != "") {
                        activity3.loadEmployeeReport(activity3.employeeId, userMobile.toString(), "")
                    }
                } else {
                    try {
                        val errorBody: String? = response.errorBody()!!.string()
                        val jObjError: JSONObject = JSONObject(errorBody)
                        if (jObjError.getString("message") != null && jObjError.getString("message") != "") {
                            EmployeeDateMonthReportActivity.showCustomToast(Toast(activity3), jObjError.getString("message").toString(), activity3)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Type 4 caches the body as JSON and then builds the sub-category tabs. A failed
            // response does neither.
            4 -> {
                val categoryId: String? = captureKey as String?
                val context: HomePOSActivity = captureFlag as HomePOSActivity

                if (response.isSuccessful) {
                    try {
                        // Get the path to the external storage directory
                        val directory: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // For Android 11 or later
                            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/POS/")
                        } else {
                            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/POS/")

                        }

                        // The cache file is named after the category id: "7" gives
                        // get_pos_category_7.json, and a null id gives get_pos_category_null.json.
                        val fileName: String = "get_pos_category_${categoryId}.json"
                        val file: File = File(directory, fileName)

                        val directoryPath: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // For Android 11 or later
                            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/POS/")
                        } else {
                            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/POS/")

                        }


                        // Create folder if it does not exist
                        val folder: File = File(directoryPath.absolutePath)
                        // The folder must exist before FileOutputStream opens the file; otherwise
                        // opening fails and the catch skips the write.
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }

                        // Gson serializes the whole body. Each successful response overwrites the
                        // file rather than appending to it.
                        val json: String = Gson().toJson(response.body())
                        val fileOutputStream: FileOutputStream = FileOutputStream(file)
                        fileOutputStream.write(json.toByteArray(Charsets.UTF_8))
                        fileOutputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The tabs are set up after the cache attempt, whether or not that attempt
                    // succeeded.
                    context.setupSubCategoryTabs(response.body() as SubCategoryOutput, categoryId)
                }


            }
            else -> {
                // Any other type caches an inventory sub-category response. This happens only when
                // the call succeeded and both n() and q() return true on the fragment.
                val context: InventorySubCategoryFragment = captureKey as InventorySubCategoryFragment

                if (response.isSuccessful && context.n() && context.q()) {
                    try {
                        // Get the path to the external storage directory
                        val directory: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // For Android 11 or later
                            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/")
                        } else {
                            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/")

                        }

                        val preferences: AppPreferences = (captureFlag as InventoryHolder).preferences as AppPreferences
                        // The file name comes from the USERTYPE preference held by the adapter in
                        // captureFlag, so each user type keeps its own cache file.
                        val fileName: String = "get_inventory_sub_category_${preferences.getStr("USERTYPE")}.json"
                        val file: File = File(directory, fileName)

                        val directoryPath: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // For Android 11 or later
                            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/")
                        } else {
                            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/")

                        }


                        // Create folder if it does not exist
                        val folder: File = File(directoryPath.absolutePath)
                        // As in the category branch, the folder is created before the stream is
                        // opened so the write can succeed.
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }

                        val json: String = Gson().toJson(response.body())
                        val fileOutputStream: FileOutputStream = FileOutputStream(file)
                        fileOutputStream.write(json.toByteArray(Charsets.UTF_8))
                        fileOutputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }
        }
    }

    /**
     * Writes the pending fields whose number is below [fromField] to [writer].
     */
    fun writeFields(fromField: Int, writer: CodedWriter) {
        // Writes pending entries in iterator order and stops at the first one whose field number
        // is not below fromField, leaving it in captureFlag for the next call. For example, with
        // pending fields 2, 5 and 9, writeFields(6, w) writes 2 and 5, and a later writeFields(10,
        // w) writes 9.
        @Suppress("UNCHECKED_CAST")
        val iterator = captureKey as Iterator<Map.Entry<*, *>>

        while (true) {
            val entry: Map.Entry<*, *>? = captureFlag as Map.Entry<*, *>?
            if (entry == null || (entry.key as FieldKey).number >= fromField) {
                return
            }
            val fieldKey: FieldKey = entry.key as FieldKey
            val value: Any? = entry.value
            val type: FieldType = fieldKey.type
            val number: Int = fieldKey.number

            // Groups are framed by start (3) and end (4) tags.
            if (fieldKey.isRepeated) {
                // A repeated field writes one tag per element, each followed by that element. A
                // repeated group wraps every element in its own start and end tags.
                for (element in value as List<*>) {
                    if (type == FieldType.GROUP) {
                        val message = element as ProtoMessage
                        writer.writeTag(number, 3)
                        message.writeTo(writer)
                        writer.writeTag(number, 4)
                        continue
                    }
                    // A non-group value gets a tag with its field type's wire type, and then
                    // ProtoWriter.writeElement encodes the value.
                    writer.writeTag(number, type.wireType)
                    ProtoWriter.writeElement(writer, type, element)
                }
            } else if (type == FieldType.GROUP) {
                val message = value as ProtoMessage
                writer.writeTag(number, 3)
                message.writeTo(writer)
                writer.writeTag(number, 4)
            } else {
                writer.writeTag(number, type.wireType)
                ProtoWriter.writeElement(writer, type, value)
            }

            // The next entry is read ahead so the loop's check sees it. After the last entry,
            // captureFlag becomes null and any further call returns at once.
            if (iterator.hasNext()) {
                captureFlag = iterator.next()
                continue
            }
            captureFlag = null
        }
    }

    /**
     * Records this entry's source and timestamp in the store's source map. It then saves the whole
     * map as two parallel arrays, uriSources and uriTimestamps, where index i of each describes
     * the same source.
     */
    fun notifyUriSources() {
        val capturedTriggerUris = captureFlag as TriggerRegistrar
        val capturedContext = capturedTriggerUris.host as AppMeasurementContext

        val store = capturedContext.uriStore
        AppMeasurementContext.checkUriStore(store)
        val appAndUriSources = store.uriSources()
        val remoteConfig = captureKey as TriggerEntry
        appAndUriSources.put(remoteConfig.source, remoteConfig.timestamp)

        val targetStore = capturedContext.uriStore
        AppMeasurementContext.checkUriStore(targetStore)
        // Both arrays are sized from the map after the put. Each valueAt must hold a Long, or the
        // cast throws.
        val uriSources: IntArray = IntArray(appAndUriSources.size())
        val uriTimestamps: LongArray = LongArray(appAndUriSources.size())
        for (i in 0 until appAndUriSources.size()) {
            uriSources[i] = appAndUriSources.keyAt(i)
            uriTimestamps[i] = appAndUriSources.valueAt(i) as Long
        }

        val broadcastExtras: Bundle = Bundle()
        broadcastExtras.putIntArray("uriSources", uriSources)
        broadcastExtras.putLongArray("uriTimestamps", uriTimestamps)

        targetStore.sourcesPref.save(broadcastExtras)
    }

    /**
     * The text form depends on the type. Types without a branch fall back to the default Object
     * string.
     */
    override fun toString(): String {
        when (callbackType) {
            // Type 2 prints the target's simple class name and the added parameters, for example
            // Request{count=5, page=2}, or Request{} with none. The target must be non-null.
            2 -> {
                val string: StringBuilder = StringBuilder(100)
                string.append(captureFlag!!.javaClass.simpleName)
                string.append('{')

                val strings: List<*> = captureKey as List<*>

                val size = strings.size
                for (i in 0 until size) {
                    string.append(strings[i] as String?)
                    if (i < size - 1) {
                        string.append(", ")
                    }

                }
                string.append('}')
                return string.toString()
            }
            // Lists each key with its number of stored values, from the front to the tail, for
            // example GroupedLinkedMap( {A:2}, {B:1} ). An empty map prints GroupedLinkedMap(  ).
            15 -> {
                val builder: StringBuilder = StringBuilder("GroupedLinkedMap( ")
                val head = captureKey as LinkedNode
                var current: LinkedNode = head.next
                var hasAtLeastOneItem = false

                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(current.values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasAtLeastOneItem = true
                }

                // The ", " after the last item is cut off; with no items there is nothing to cut.
                if (hasAtLeastOneItem) {
                    builder.delete(builder.length - 2, builder.length)
                }

                builder.append(" )")
                return builder.toString()
            }
            // Prints the name and a space, then ", " and the comma-joined items if there are any.
            // Name "x" with items a and b gives "x , a,b"; with no items it gives "x ".
            16 -> {
                val builder = StringBuilder()
                builder.append(captureKey as String?).append(' ')
                val captureFlag = captureFlag as List<*>
                builder.append(if (captureFlag.isEmpty()) "" else ", " + captureFlag.joinToString(","))
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
