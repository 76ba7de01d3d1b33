/*
 * Routes work by an integer kind fixed at construction: each secondary constructor picks a kind
 * and fills primary and secondary with the objects that role later casts back out. As a Retrofit
 * callback, onResponse and onFailure branch on kind to cache a subcategory response on disk,
 * handle a profile image upload, start a PDF save, or refresh catalog lists after a delete or
 * status change. Other members serve one role each without checking kind: review request and
 * launch, emoji span collection, marker file creation, stack trace trimming, annotation lists read
 * from proto extensions, a per-name id cache, a cached version result and a cached hex digest.
 * Each method assumes the matching constructor was used; any other pairing fails with
 * ClassCastException. The only mutable field is primary, which the emoji span path fills lazily.
 */
package app.dispatch

import B9.C_2
import B9.K_2

import G2.A_2

import R4.x_2

import S8.G_2
import S8.W_2

import W0.b_2
import W0.s_2

import app.cart.CartAdapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseIntArray
import android.widget.Toast

import androidx.emoji2.text.u_2
import androidx.emoji2.text.v_2
import androidx.work.impl.WorkDatabase_Impl

import app.catalog.ui.CategoryListFragment as CatalogFragment
import app.catalog.ui.InventorySubCategoryFragment as CatalogFragment2
import app.catalog.ui.HostRefreshRunnable
import app.catalog.ui.RefreshRunnable

import com.zalsatro.electronic.billing.activity.home.ProductSequenceList
import com.zalsatro.electronic.billing.activity.login.EditNewProfileActivity
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.PdfOutput
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.Q_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import k9.t_2

import m5.Z_2
import m5.a0_2

import o9.J_2
import o9.y_2

import org.json.JSONObject

import app.report.callback.DownloadOrderPdf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import t4.u0_2

import y8.w_2

/**
 * Holder whose behaviour is chosen by [kind]; [primary] and [secondary] carry the objects
 * that behaviour works on.
 */
class TaskDispatcher<T>(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField val secondary: Any?
) :
    b3.c_2,
    Callback<T>,
    k9.e_2,
    androidx.emoji2.text.m_2,
    k9.a_2,
    p5.b_2,
    z4.c_2 {

    /**
     * Kind 5 keeps a Handler bound to the main looper in secondary; launchReviewDialog passes it
     * to the result receiver it builds.
     */
    constructor(reviewManager: O3.g) : this(5, reviewManager, Handler(Looper.getMainLooper()))

    /**
     * Kind 12 stores the listener in primary and the service in secondary, the reverse of the
     * parameter order.
     */
    constructor(service: AppMeasurementDynamiteService, listener: Q_2) : this(12, listener, service)

    /**
     * Kind 2 starts with an empty SparseIntArray that resolveErrorCode uses as its cache;
     * availability goes through A_2.g before it is stored.
     */
    constructor(availability: D2.f_2) : this(2, SparseIntArray(), availability.also { A_2.g(it) })

    /**
     * Both fields depend on kind: 18 gives the name-to-id map read by getClassIndex, 20 an
     * AtomicReference, and every other kind the A7.j cache and z1.g.a pool that computeDigestHex
     * casts them to.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            18 -> ConcurrentHashMap<String, Int>()
            20 -> AtomicReference<Any?>()
            else -> A7.j(1000L)
        },
        when (kind) {
            18 -> AtomicInteger(0)
            20 -> t.e_2(0)
            else -> z1.g.a(10, G2.l_2(24))
        }
    )

    /**
     * Kind 0 keeps the database in primary and a b_2 built from it in secondary.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, b_2(database, false, 3))

    constructor(deserializer: l9.d_2) : this(14, HashMap<Any?, Any?>(), deserializer)

    /**
     * Kind 22 keeps the ordered trimming strategies in primary and a z4.a_2 fallback in secondary;
     * a() relies on both.
     */
    constructor(strategies: Array<z4.c_2>) : this(22, strategies, z4.a_2())

    /**
     * Kind 16 keeps the protocol whose extension fields choose which annotation list each loader
     * reads; secondary turns each read entry into a result.
     */
    constructor(module: w_2, x: x_2, protocol: j9.a_2) : this(16, protocol, s_2(module, x))

    constructor(row: w.d_2) : this(21, null, row)

    /**
     * Finds class data for classId through O2.h_2.h and, when some is found, hands it to the
     * deserializer's f.
     */
    override fun A(classId: X8.b_2): k9.d_2? {
        val classFinder = primary as B1.a_2
        val deserializer = secondary as Q8.d_2
        deserializer.c().c as k9.i_2
        // A missing lookup result ends the call with null, so the deserializer never sees a null
        // input.
        val classData = O2.h_2.h(classFinder, classId, W8.f_2.g) ?: return null
        E8.c_2.a(classData.a).equals(classId)
        return deserializer.f(classData)
    }

    /**
     * Completion listener: removes the finished source from its owner's collection while holding
     * owner.f's monitor. Kind 3 expects a K3.q_2 owner and every other kind a P3.h_2.
     */
    override fun k(task: b3.n_2) {
        when (kind) {
            3 -> {
                val owner = primary as K3.q_2
                val source = secondary as b3.h_2
                synchronized(owner.f) {
                    owner.e.remove(source)
                }
            }

            else -> {
                val owner = primary as P3.h_2
                val source = secondary as b3.h_2
                synchronized(owner.f) {
                    owner.e.remove(source)
                }
            }
        }
    }

    /**
     * Kinds 4, 7 and 9 and 10 have their own branches; any other kind is handled as a subcategory
     * status update.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            4 -> {
                val subcategory = primary as String
                // Only a successful response is cached and shown; a failed one is dropped silently
                // for this kind.
                if (response.isSuccessful) {
                    try {
                        // On API 30 (R) and above the cache lives under the Android/media tree,
                        // below that under Android/data.
                        val sdk = Build.VERSION.SDK_INT
                        val directory =
                            if (sdk >= Build.VERSION_CODES.R) Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
                            else Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
                        // The subcategory is part of the file name, so each subcategory has its
                        // own file and a later fetch for it overwrites the earlier one.
                        val file = File(directory, "get_pos_category_" + subcategory + ".json")

                        val directory2 =
                            if (sdk >= Build.VERSION_CODES.R) Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/").absolutePath
                            else Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/").absolutePath
                        val dir = File(directory2)
                        // The directory has to exist before FileOutputStream opens the file, or
                        // opening throws.
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        // A null serialized string throws at the !! below and is caught like any
                        // write failure.
                        val json = s5.m_2().e(response.body())
                        val fos = FileOutputStream(file)
                        fos.write(json!!.toByteArray(charset("UTF-8")))
                        fos.close()
                    } catch (e: Exception) {
                        // Exceptions are only printed, so the subcategories are still shown even
                        // when caching fails.
                        e.printStackTrace()
                    }

                    (secondary as ProductSequenceList).showSubCategories(
                        response.body() as SubCategoryOutput,
                        subcategory
                    )
                }
            }

            7 -> {
                val progressDialog = secondary as Dialog
                val activity = primary as EditNewProfileActivity
                // The authorization header is read before success is checked, so a token arriving
                // on an error response is stored too; a missing or empty header keeps the stored
                // one.
                val token = response.headers().get("authorization")
                if (token != null && token != "") {
                    activity.preferences!!.setStr("USERTOKEN", token)
                }
                if (response.isSuccessful) {
                    // The dialog is dismissed only if it is still showing, on both the success and
                    // error paths.
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    EditNewProfileActivity.showToast(Toast(activity), "Shop Image upload successfully", activity)
                } else {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    try {
                        // A missing error body, text that is not JSON, or a missing "message" key
                        // throws here and is only printed, so no toast appears.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        if (jObjError.getString("message") != null && jObjError.getString("message") != "") {
                            EditNewProfileActivity.showToast(
                                Toast(activity),
                                jObjError.getString("message").toString(),
                                activity
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            9 -> {
                val activity = primary as OrderDetailsActivity
                if (response.isSuccessful) {
                    // All four checks must hold: pdf and fileName both present and non-empty;
                    // anything else shows "File Not Found".
                    if ((response.body() as PdfOutput).pdf != null && (response.body() as PdfOutput).pdf != "" && (response.body() as PdfOutput).fileName != null && (response.body() as PdfOutput).fileName != "") {
                        val pdfBase64 = java.lang.String.valueOf((response.body() as PdfOutput).pdf)
                        val fileName = (response.body() as PdfOutput).fileName
                        val pdfDirectoryPath = secondary as String
                        activity.hideProgress()
                        // The save runs on the IO dispatcher so base64 decoding and file writing
                        // stay off the main thread; progress is hidden before it starts.
                        CoroutineScope(Dispatchers.IO).launch(block = DownloadOrderPdf(pdfBase64, pdfDirectoryPath, activity, activity, null))
                    } else {
                        activity.hideProgress()
                        OrderDetailsActivity.showCustomToast(Toast(activity), "File Not Found", activity)
                    }
                } else {
                    activity.hideProgress()
                    try {
                        // Error handling matches kind 7: only a JSON body with a non-empty message
                        // produces a toast, anything else is printed.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        if (jObjError.getString("message") != null && jObjError.getString("message") != "") {
                            OrderDetailsActivity.showCustomToast(
                                Toast(activity),
                                jObjError.getString("message").toString(),
                                activity
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // After a successful delete, and only while the fragment is attached and visible:
            // toast, clear the cache root, reload categories, then refresh 200 ms later.
            10 -> {
                val catalogFragment = primary as CatalogFragment
                val adapter = secondary as CartAdapter
                if (response.isSuccessful) {
                    if (catalogFragment.isAdded && catalogFragment.isVisible) {
                        CartAdapter.showToast(adapter, Toast(catalogFragment.requireActivity()), "Category Delete Successfully", catalogFragment.requireActivity())
                        // This is the parent of the PA folder kind 4 writes to, so those cached
                        // subcategory files sit under the folder handed to deleteFolder.
                        val path =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
                            else Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
                        ApiUtils.deleteFolder(path)
                        CartAdapter.fetchCategoryList(adapter)
                        // Handler() binds to the calling thread's looper, so RefreshRunnable runs
                        // on that thread after the 200 ms delay.
                        Handler().postDelayed(RefreshRunnable(catalogFragment, 0), 200)
                    }
                } else if (catalogFragment.isAdded && catalogFragment.isVisible) {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        CartAdapter.showToast(adapter, Toast(catalogFragment.requireActivity()), jObjError.getString("message").toString(), catalogFragment.requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                // Every kind without its own branch lands here, so any such object must hold a
                // CatalogFragment2 and a CartAdapter.
                val catalogFragment = primary as CatalogFragment2
                val adapter = secondary as CartAdapter
                // The adapter's context is cast to Activity for the toast, so it must be an
                // Activity or the cast throws.
                val context = adapter.context
                if (response.isSuccessful) {
                    if (catalogFragment.isAdded && catalogFragment.isVisible) {
                        val toast = Toast(context)
                        CartAdapter.showStatusToast(adapter, toast, "Status Updated", context as Activity)
                        val path =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
                            else Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
                        ApiUtils.deleteFolder(path)
                        CartAdapter.fetchSubCategoryList(adapter)
                        // Same sequence as kind 10, but subcategories are reloaded and
                        // HostRefreshRunnable is posted with 1.
                        Handler().postDelayed(HostRefreshRunnable(catalogFragment, 1), 200)
                    }
                } else if (catalogFragment.isAdded && catalogFragment.isVisible) {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val toast = Toast(context)
                        val message = jObjError.getString("message").toString()
                        CartAdapter.showStatusToast(adapter, toast, message, context as Activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Kind 4 ignores failures, kind 7 dismisses its dialog if shown, kind 9 hides progress; every
     * other kind does nothing because the when has no else.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            4 -> {}
            7 -> {
                val progressDialog = secondary as Dialog?
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }

            9 -> (primary as OrderDetailsActivity).hideProgress()
        }
    }

    /** Asks the review service for review info; fails with a review error when the service is missing. */
    fun requestReview(): b3.n_2 {
        val reviewManager = primary as O3.g
        val logger = O3.g.c
        // The request is logged with reviewManager.b before the service is checked.
        logger.e("requestInAppReview (%s)", reviewManager.b)
        val service = reviewManager.a
        // With no service, no request is sent; a task built from a status with code -1 is returned
        // at once.
        if (service == null) {
            // The error line goes to the PlayCore tag only when that tag is loggable at the given
            // level.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    C0.a_2.g(logger.t, "Play Store app is either not installed or not the official version")
                )
            }
            val locale = Locale.getDefault()
            val errorMessages = Q3.a_2.a
            // The detail part is filled only if errorMessages has an entry for -1; without one the
            // text ends right after "Review Error(-1): ".
            val message = String.format(
                locale, "Review Error(%d): %s", -1,
                if (!errorMessages.containsKey(-1)) ""
                else (errorMessages[-1] as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (Q3.a_2.b[-1] as String) + ")"
            )
            val status = Status(-1, message, null)
            // The status is wrapped in O3.a_2 and passed to u0_2.p, and that result goes to the
            // caller.
            return u0_2.p(O3.a_2(status))
        }
        // One completion source is passed to both slots of the request and to the posted runnable;
        // its task is returned right after posting, without waiting for the work.
        val taskCompletionSource = b3.h_2()
        val request = O3.e_2(reviewManager, taskCompletionSource, taskCompletionSource)
        service.a().post(P3.f_2(service, taskCompletionSource, taskCompletionSource, request))
        return taskCompletionSource.a
    }

    /**
     * Opens the wrapper activity for the review flow and returns a task completed through the
     * result receiver; the cast requires reviewInfo to be an O3.c_2.
     */
    fun launchReviewDialog(activity: Activity, reviewInfo: O3.b_2): b3.n_2 {
        val reviewInfo2 = reviewInfo as O3.c_2
        // When the info's t flag is set, the call returns u0_2.q(null) at once and starts nothing.
        if (reviewInfo2.t) {
            return u0_2.q(null)
        }
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", reviewInfo2.s)
        val window = activity.window
        // The decor view's current system UI visibility flags go along under "window_flags".
        intent.putExtra("window_flags", window.decorView.windowSystemUiVisibility)
        val taskCompletionSource = b3.h_2()
        // The receiver gets the Handler from the kind 5 constructor and the completion source
        // whose task this method returns.
        intent.putExtra("result_receiver", O3.d_2(secondary as Handler?, taskCompletionSource))
        activity.startActivity(intent)
        return taskCompletionSource.a
    }

    /**
     * Collects a span for each reported emoji range and always returns true; when bit 4 of the
     * helper's c is set, no span is added.
     */
    override fun b(charSequence: CharSequence, spanStart: Int, spanEnd: Int, emoji2ViewHelper: u_2): Boolean {
        if ((emoji2ViewHelper.c and 4) > 0) {
            return true
        }
        // The wrapper is created on the first call only; an already Spannable sequence is reused,
        // anything else is copied into a SpannableString, and later calls' charSequence is
        // ignored.
        if (primary == null) {
            primary = androidx.emoji2.text.x_2(
                if (charSequence is Spannable) charSequence else SpannableString(charSequence)
            )
        }
        // Each call adds a new v_2 span over [spanStart, spanEnd) on the same wrapper, which
        // getResult hands back.
        val span = v_2(emoji2ViewHelper)
        (primary as androidx.emoji2.text.x_2).setSpan(span, spanStart, spanEnd, 33)
        return true
    }

    /**
     * Creates an empty file named by primary in the directory held by secondary's v.
     */
    fun createMarkerFile() {
        val str = primary as String
        try {
            val fileStore = secondary as w4.c_2
            // createNewFile returns false and leaves the file as is when it already exists, so
            // repeated calls are harmless.
            File(fileStore.v as File, str).createNewFile()
        } catch (e: IOException) {
            // Only IOException is caught and logged; other exceptions reach the caller.
            Log.e("FirebaseCrashlytics", "Error creating marker: $str", e)
        }
    }

    /**
     * Traces of up to 1024 elements come back as the same array. For a 3000-element trace the
     * first strategy runs, and if its result is still over 1024 the fallback in secondary trims
     * that result.
     */
    override fun a(array: Array<StackTraceElement>): Array<StackTraceElement> {
        if (array.size <= 1024) {
            return array
        }
        val strategies = primary as Array<z4.c_2>
        var stackTraceElementArr = array
        // Only the first strategy is consulted; each works on the untrimmed trace.
        for (index in 0 until 1) {
            val strategy = strategies[index]
            if (stackTraceElementArr.size <= 1024) {
                break
            }
            stackTraceElementArr = strategy.a(array)
        }
        if (stackTraceElementArr.size > 1024) {
            return (secondary as z4.a_2).a(stackTraceElementArr)
        }
        return stackTraceElementArr
    }

    /**
     * Reads both providers on every call and returns a new m5.Q_2 each time; nothing is cached.
     */
    override fun get(): Any {
        val first = (primary as U7.a_2).get() as Z_2
        val second = (secondary as U7.a_2).get() as a0_2
        return m5.Q_2(first, second)
    }

    /**
     * Null until b has added at least one span.
     */
    override fun getResult(): Any? {
        return primary as androidx.emoji2.text.x_2?
    }

    /**
     * Chooses the annotation extension by proto type: l_2 reads b, y_2 reads d, and G_2 reads e, f
     * or g for mapped callable kinds 1, 2 or 3; an absent extension gives an empty list.
     */
    override fun r(container: t_2, proto: Y8.b_2, callableKind: Int): List<Any?> {
        val protocol = primary as j9.a_2
        val list: List<S8.g> = when (proto) {
            is S8.l_2 -> {
                proto.k(protocol.b) as List<S8.g>? ?: emptyList()
            }
            is S8.y_2 -> {
                proto.k(protocol.d) as List<S8.g>? ?: emptyList()
            }
            is G_2 -> {
                // A G_2 proto whose callable kind does not map to 1, 2 or 3 is rejected with an
                // exception.
                when (w.e_2.d(callableKind)) {
                    1 -> {
                        proto.k(protocol.e) as List<S8.g>? ?: emptyList()
                    }
                    2 -> {
                        proto.k(protocol.f) as List<S8.g>? ?: emptyList()
                    }
                    3 -> {
                        proto.k(protocol.g) as List<S8.g>? ?: emptyList()
                    }
                    else -> throw IllegalStateException("Unsupported callable kind with property proto")
                }
            }
            else -> throw IllegalStateException("Unknown message: $proto")
        }
        // Each entry is converted with the container's name resolver, so the result has one
        // element per annotation in the same order.
        return list.map { (secondary as s_2).b(it, container.b as U8.f_2) }
    }

    override fun c(container: t_2, proto: G_2, expectedType: y_2): Any? {
        // Returns null when extension i is absent; otherwise s_2.p converts the value to
        // expectedType.
        val value = a.a_2.q(proto, (primary as j9.a_2).i) as S8.d_2? ?: return null
        return (secondary as s_2).p(expectedType, value, container.b as U8.f_2)
    }

    override fun d(container: t_2, proto: S8.t_2): List<Any?> {
        // Reads extension h of the proto; absent means an empty result.
        val list = proto.k((primary as j9.a_2).h) as List<S8.g>? ?: emptyList()
        return list.map { (secondary as s_2).b(it, container.b as U8.f_2) }
    }

    /**
     * The result is always an empty list; the checks only decide whether it throws: a proto that
     * is neither y_2 nor G_2 throws, and so does a G_2 whose mapped kind is outside 1 to 3.
     */
    override fun m(container: t_2, enumEntryProto: Y8.b_2, callableKind: Int): List<Any?> {
        if (enumEntryProto !is S8.y_2) {
            if (enumEntryProto !is G_2) {
                throw IllegalStateException("Unknown message: $enumEntryProto")
            }
            val e = w.e_2.d(callableKind)
            if (e != 1 && e != 2 && e != 3) {
                // The message names the raw callableKind, not the mapped value; kinds outside 1 to
                // 4 print "null".
                val kindName = when (callableKind) {
                    1 -> {
                        "FUNCTION"
                    }
                    2 -> {
                        "PROPERTY"
                    }
                    3 -> {
                        "PROPERTY_GETTER"
                    }
                    4 -> {
                        "PROPERTY_SETTER"
                    }
                    else -> "null"
                }
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: "
                    + kindName
                )
            }
        }
        val list = emptyList<S8.g>()
        return list.map { (secondary as s_2).b(it, container.b as U8.f_2) }
    }

    /**
     * Returns an empty list for any input.
     */
    override fun g(container: t_2, proto: G_2): List<Any?> {
        val list = emptyList<S8.g>()
        return list.map { (secondary as s_2).b(it, container.b as U8.f_2) }
    }

    override fun n(container: t_2, callableProto: Y8.b_2, callableKind: Int, parameterIndex: Int, proto: S8.Z_2): List<Any?> {
        // The annotations come only from the parameter proto's extension j.
        val list = proto.k((primary as j9.a_2).j) as List<S8.g>? ?: emptyList()
        return list.map { (secondary as s_2).b(it, container.b as U8.f_2) }
    }

    override fun i(container: k9.r_2): ArrayList<Any?> {
        // Class annotations come from extension c of container.e, collected into an ArrayList
        // sized to the list.
        val list = container.e.k((primary as j9.a_2).c) as List<S8.g>? ?: emptyList()
        return list.mapTo(ArrayList<Any?>(list.size)) { (secondary as s_2).b(it, container.b as U8.f_2) }
    }

    override fun o(container: t_2, proto: G_2, expectedType: y_2): Any? {
        // Always null, whatever the input.
        return null
    }

    /**
     * Unlike the container-based loaders, these two convert with the nameResolver passed in.
     */
    override fun h(proto: W_2, nameResolver: U8.f_2): ArrayList<Any?> {
        val list = proto.k((primary as j9.a_2).l) as List<S8.g>? ?: emptyList()
        return list.mapTo(ArrayList<Any?>(list.size)) { (secondary as s_2).b(it, nameResolver) }
    }

    override fun j(proto: S8.Q_2, nameResolver: U8.f_2): ArrayList<Any?> {
        val list = proto.k((primary as j9.a_2).k) as List<S8.g>? ?: emptyList()
        return list.mapTo(ArrayList<Any?>(list.size)) { (secondary as s_2).b(it, nameResolver) }
    }

    /**
     * Returns an empty list for any input.
     */
    override fun p(container: t_2, proto: G_2): List<Any?> {
        val list = emptyList<S8.g>()
        return list.map { (secondary as s_2).b(it, container.b as U8.f_2) }
    }

    override fun toString(): String {
        // For kind 21 nine values from primary.z come first, each fed through w.e_2.c and followed
        // by a space; with primary null the text is "[ ] null".
        return if (kind == 21) {
            var text = "[ "
            if (primary as w.f_2? != null) {
                for (i in 0 until 9) {
                    text = w.e_2.c(text).append((primary as w.f_2).z[i]).append(" ").toString()
                }
            }
            text + "] " + (primary as w.f_2?)
        } else super.toString()
    }

    /** Returns the id registered for the class name of [kClass], creating one on first use. */
    fun getClassIndex(kClass: p8.d_2): Int {
        val map = primary as ConcurrentHashMap<String, Int>
        val name = kClass.n()!!
        val idFactory = o9.h_2(8, this)
        return map[name] ?: synchronized(map) {
            map[name] ?: (idFactory.invoke(name) as Number).toInt().also { map.putIfAbsent(name, it) }
        }
    }

    /** Returns the cached result for the client's minimum version, resolving and caching it when absent. */
    fun resolveErrorCode(context: Context, apiKeyStatus: E2.a_2): Int {
        // The cache key is apiKeyStatus.j(); -1 is the absent marker, since SparseIntArray returns
        // the given default for missing keys.
        val apiKeyCache = primary as SparseIntArray
        A_2.g(context)
        A_2.g(apiKeyStatus)
        val apiKeyStatusCode = apiKeyStatus.j()
        val cachedCode = apiKeyCache.get(apiKeyStatusCode, -1)
        if (cachedCode != -1) {
            return cachedCode
        }
        var clientVersion = -1
        // SparseIntArray keeps keys sorted, and any larger key already cached as 0 settles the
        // result: with {20: 0} cached, a request for 15 gives 0 without calling the availability
        // object.
        for (apiKeyCacheIndex in 0 until apiKeyCache.size()) {
            val apiKeyMask = apiKeyCache.keyAt(apiKeyCacheIndex)
            if (apiKeyMask > apiKeyStatusCode && apiKeyCache.get(apiKeyMask) == 0) {
                clientVersion = 0
                break
            }
        }
        if (clientVersion == -1) {
            // Only without such a shortcut is the availability object asked; its answer is cached
            // under the key either way.
            clientVersion = (secondary as D2.f_2).b(context, apiKeyStatusCode)
        }
        apiKeyCache.put(apiKeyStatusCode, clientVersion)
        return clientVersion
    }

    /** Returns the hex digest string for [stringBuilder], using the cache when it already holds one. */
    fun computeDigestHex(stringBuilder: d1.e_2): String {
        // The cache is locked only for the lookup and the store, so two threads missing at once
        // may both compute the digest; the later store wins.
        var sha256Digest: String?
        synchronized(primary as A7.j) {
            sha256Digest = (primary as A7.j).b(stringBuilder) as String?
        }
        if (sha256Digest == null) {
            // The digest holder is borrowed from the pool and handed back in the finally block
            // even if hashing throws.
            val messageDigest = (secondary as androidx.emoji2.text.o_2).b() as h1.e_2?
            try {
                stringBuilder.a(messageDigest!!.s)
                val digestBytes = messageDigest.s.digest()
                val hexChars = y1.l_2.b
                // The hex buffer is shared, so it is locked while it is filled and copied.
                synchronized(hexChars) {
                    for (index in digestBytes.indices) {
                        // Bytes are signed: 0xAB becomes -85, the 0xff mask gives 171, ushr 4
                        // gives 10 and the low nibble 11, so hexDigits[10] then hexDigits[11] are
                        // written.
                        val value = digestBytes[index].toInt()
                        val charIndex = index * 2
                        val hexDigits = y1.l_2.a
                        hexChars[charIndex] = hexDigits[(value and 0xff) ushr 4]
                        hexChars[charIndex + 1] = hexDigits[value and 0xf]
                    }
                    // String copies the chars while the lock is still held, so a later writer
                    // cannot change this result.
                    sha256Digest = String(hexChars)
                }
            } finally {
                (secondary as androidx.emoji2.text.o_2).a(messageDigest)
            }
        }
        // The value is stored again even when it came from the cache.
        synchronized(primary as A7.j) {
            (primary as A7.j).f(stringBuilder, sha256Digest)
            return sha256Digest!!
        }
    }

    companion object {
        /** Wraps [list], using the shared empty instance when the list is empty. */
        @JvmStatic
        fun fromList(list: List<Any?>): J_2 {
            // Empty input returns the shared J_2.u, so callers must not expect a new instance for
            // an empty list.
            if (list.isEmpty()) {
                return J_2.u
            }
            return J_2(list)
        }
    }
}
