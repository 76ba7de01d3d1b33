/*
 * Holds two untyped slots, `primary` and `secondary`, plus an integer `typeTag`, and serves many
 * unrelated jobs with them. The jobs are Retrofit response handling for billing screens,
 * annotation and type-bound reading for descriptors, a bucketed class registry, a cross-process
 * file lock, a work-tag query and action-mode callbacks. Each constructor sets a tag and fills the
 * slots with the objects one job needs. Each method casts the slots back to those types. A method
 * therefore works only on an instance built by the matching constructor; any other instance fails
 * with a `ClassCastException`. The `onResponse` and `onFailure` methods choose their branch by
 * `typeTag`, and the remaining methods rely only on the slot layout.
 */
package app.dispatch

import actionmode.SupportActionMode

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.widget.Toast

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import annotations.AnnotationDescriptorImpl

import arraymap.ArrayMapCache

import builtins.BuiltInNames
import builtins.BuiltIns

import bytes.ByteOptions
import bytes.ByteSequence
import bytes.Utf8Buffer

import cancel.CancelListener

import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.gms.internal.measurement.c2_2

import compat.AppCompatDelegateCore
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import compat.FadeEndListener

import constvalues.AnnotationValue
import constvalues.ArrayValue
import constvalues.ByteValue
import constvalues.CharValue
import constvalues.ClassLiteralValue
import constvalues.ConstantValue
import constvalues.EnumValue
import constvalues.ErrorValue
import constvalues.IntValue
import constvalues.LongValue
import constvalues.ShortValue
import constvalues.SimpleValue
import constvalues.StringValue
import constvalues.TypedArrayValue
import constvalues.UnsignedValue

import descriptorimpl.DescriptorLambda
import descriptorimpl.FunctionDescriptorBase
import descriptorimpl.VariableDescriptorBase

import descriptors.ClassDescriptor
import descriptors.ClassLookup
import descriptors.ModuleDescriptor
import descriptors.SourceElements
import descriptors.TypeParameterDescriptor

import enhancement.FunctionEnhancementBuilder
import enhancement.FunctionEnhancementInfo
import enhancement.SignatureEnhancementBuilder
import enhancement.TypeEnhancementInfo

import erasure.ErasureSettings

import errors.ErrorType
import errors.ErrorUtils

import flow.NoBranchMatched

import helpers.DialogHelper as CallHelpers

import listeners.ProductAdapter as InventoryRowHolder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher

import jsonio.JsonStringWriter

import jvmsignature.ParameterFormat

import loading.DescriptorLoader

import app.cart.CartAdapter as StockActionHelper

import menu.MenuModel
import menu.MenuWrapper

import names.NameResolver
import names.NameResolverUtil
import names.ProtoFlags

import notfound.NotFoundClasses

import nullability.NullabilityLambda

import org.json.JSONObject

import proto.ProtoAnnotation
import proto.ProtoValue
import proto.ProtoValueType

import registry.RegistryEntry

import resolve.DescriptorUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import scheduling.ExecutorSource

import app.catalog.ui.RefreshRunnable as FragmentRunnable
import app.catalog.ui.UnitSequenceFragment as InventoryUnitFragment
import app.catalog.ui.CategoryListFragment as StatusUpdateFragment

import com.google.gson.Gson

import sqlite.BoundQuery

import app.stock.ui.LowStockFragment as StockUpdateFragment

import storage.LockBasedStorage
import storage.MemoizedFunction

import app.task.DelayedAction as DeferredRunnable

import typeattrs.ErasureAttributes

import types.ErasureKey
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.StarProjection
import types.TypeFactory
import types.TypeNameFormat
import types.TypeSubstitutor
import types.TypeUtils
import types.TypesLambda
import types.UnwrappedType

import viewcompat.InsetsCompat
import viewcompat.ViewAnimations

/**
 * The three interfaces mean one instance can be passed as a descriptor loader, a Retrofit callback
 * or a cancel listener. Which of these it can actually serve depends on what its constructor put
 * in `primary` and `secondary`.
 */
class ApiCallback : DescriptorLoader, Callback<Any?>, CancelListener {

    /**
     * Set once by a constructor and read by `onResponse`, `onFailure` and `toString` to pick
     * behaviour. For example, 18 is the erasure constructor, 16 the module/annotation constructor,
     * 3 the file lock, 17 the string options and 6 the signature builder.
     */
    @JvmField
    val typeTag: Int

    /**
     * Its runtime type depends entirely on the constructor: a module, an executor, a lazy error
     * type, a bucket list, a database, a file channel, an activity or a fragment. Every reader
     * casts it without checking.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any?

    constructor(typeTag: Int, primary: Any?, secondary: Any?) {
        // The general constructor, used by `createFileLock` (tag 3), by `of` (tag 17) and by
        // callers that build Retrofit callbacks with a screen in `primary` and a helper, dialog or
        // string in `secondary`.
        this.typeTag = typeTag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Tag 18. `primary` becomes a Kotlin `lazy`, so the error type from the lambda is built only
     * when `getDefaultType` first needs it, and at most once per instance. `secondary` is a
     * function memoized in lock-based storage and read by `getErasedUpperBound`.
     */
    constructor(settings: ErasureSettings) {
        typeTag = 18
        val storage = LockBasedStorage("Type parameter upper bound erasure results")
        val errorTypeTask = DescriptorLambda(24, this)
        primary = lazy(errorTypeTask)
        secondary = storage.memoize(TypesLambda(3, this))
    }

    /**
     * Tag 20 sets up the bucket registry used by `getOrCreateEntries` and `getResourceClasses`.
     * Tag 21 creates two `SparseIntArray`s; `clear` empties only the first. Any other tag creates
     * two `AtomicInteger` counters starting at zero.
     */
    constructor(typeTag: Int) {
        this.typeTag = typeTag
        when (typeTag) {
            20 -> {
                primary = ArrayList<String>()
                secondary = HashMap<String, MutableList<RegistryEntry>>()
            }
            21 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            else -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
        }
    }

    /**
     * Tag 0. `primary` keeps the database that `getTagsForWorkSpecId` queries. `secondary` holds
     * an insertion adapter created for the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        typeTag = 0
        primary = database
        secondary = InsertionAdapter(database, false, 6)
        SharedStatement(database, 16)
    }

    /**
     * Tag 16. `readAnnotation`, `isValidArgument` and `readAnnotationValue` read the module from
     * `primary` and the not-found-classes fallback from `secondary`.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses) {
        typeTag = 16
        primary = module
        secondary = notFoundClasses
    }

    /**
     * Tag 14. Only the two executors are stored: the plain executor in `primary` and the scheduled
     * one in `secondary`.
     */
    constructor(source: ExecutorSource, executor: Executor, scheduledExecutor: ScheduledExecutorService) {
        typeTag = 14
        primary = executor
        secondary = scheduledExecutor
    }

    /**
     * Tag 2. `secondary` memoizes a nullable result per key in its own lock-based storage, so
     * repeated lookups of one key reuse the first computed value.
     */
    constructor(states: Map<*, *>) {
        typeTag = 2
        primary = states
        secondary = LockBasedStorage("Java nullability annotation states").memoizeNullable(NullabilityLambda(6, this))
    }

    /**
     * Tag 6, the layout `addFunction` expects. The class name in `primary` becomes the prefix of
     * every signature key, and `secondary` owns the map those keys go into.
     */
    constructor(builder: SignatureEnhancementBuilder, className: String) {
        typeTag = 6
        secondary = builder
        primary = className
    }

    /**
     * Tag 22. `secondary` starts as null and, because it is a `var`, can be filled in later.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        typeTag = 22
        primary = matcher
        secondary = null
    }

    /**
     * Tag 15. `onPrepareActionMode` and `onDestroyActionMode` read the callback wrapper from
     * `primary` and the delegate from `secondary`.
     */
    constructor(delegate: AppCompatDelegateCore, wrapper: ActionModeCallbackWrapper) {
        typeTag = 15
        secondary = delegate
        primary = wrapper
    }

    companion object {

        /**
         * Opens or creates `generatefid.lock` in the app's files directory and blocks in `lock()`
         * until this process holds an exclusive lock on it. This coordinates processes that share
         * the file. On success the caller owns the lock and must later call `releaseLock` on the
         * returned instance. A `null` result means no lock is held.
         */
        @JvmStatic
        fun createFileLock(context: Context): ApiCallback? {
            var sharedFileChannel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // Because the lock file sits in internal storage, every process of the app
                // resolves the same path and contends for the same lock.
                val lockFile = File(context.getFilesDir(), "generatefid.lock")
                sharedFileChannel = RandomAccessFile(lockFile, "rw").getChannel()
                // The file channel can also be used to acquire a lock.
                lock = sharedFileChannel.lock()
                // Channel in `primary` and lock in `secondary` is exactly the layout `releaseLock`
                // casts to. Returning here skips the cleanup below, so the lock stays held.
                return ApiCallback(3, sharedFileChannel, lock)
            } catch (e: IOException) {
                // The three catch blocks log the same message and fall through to cleanup.
                // `OverlappingFileLockException` is thrown when this JVM already holds a lock on
                // the same region, so a second call in the same process ends up here and returns
                // `null`.
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: Error) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            // These lines run only after a caught failure. They release a lock that was acquired
            // and close a channel that was opened, and swallow `IOException` so the method still
            // reaches `return null`.
            lock?.also { try { it.release() } catch (e: IOException) { } }
            sharedFileChannel?.also { try { it.close() } catch (e: IOException) { } }
            return null
        }

        /**
         * Counts how many full chunks of `chunkSize` fit in `size` items. For a `chunkSize` of at
         * least 1 the counter resets after each full chunk, so the result is `size / chunkSize`
         * rounded down. For example, size 5 and chunkSize 2 count at the 2nd and 4th items, leave
         * 1 over and return 2.
         */
        @JvmStatic
        fun countChunks(size: Int, chunkSize: Int): Int {
            var c = 0
            var countElement: Int = 0
            for (i in 0 until size) {
                countElement++
                if (countElement == chunkSize) {
                    c++
                    countElement = 0
                } else if (countElement > chunkSize) {
                    c++
                    countElement = 1
                }
            }
            // After the loop, `countElement` is the leftover of a partial chunk. Adding one pushes
            // it past `chunkSize` only when the leftover already equalled `chunkSize`.
            countElement++
            if (countElement > chunkSize) {
                c++
            }
            return c
        }

        /**
         * Builds a tag-17 instance pairing a copy of the given strings with byte sequences at
         * matching indices. Index i of `primary` and index i of the options in `secondary`
         * therefore describe the same string. An `IOException` from the buffer is rethrown as
         * `AssertionError`, so callers handle no checked failure.
         */
        @JvmStatic
        fun of(vararg s: String): ApiCallback {
            try {
                val bytes = arrayOfNulls<ByteSequence>(s.size)
                val utf8Buffer = Utf8Buffer()
                // One buffer is reused for every string. Each pass writes one string through
                // `JsonStringWriter`, drops a single leading byte, then reads as many bytes as the
                // buffer reports after that drop.
                for (i in s.indices) {
                    JsonStringWriter.writeString(utf8Buffer, s[i])
                    utf8Buffer.readByte()
                    bytes[i] = utf8Buffer.readByteString(utf8Buffer.size)
                }
                // `s.clone()` copies the array, so later writes to the caller's array do not
                // change the stored strings.
                return ApiCallback(17, s.clone(), ByteOptions.of(bytes))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    /**
     * Builds an annotation descriptor from its serialized form; it needs a tag-16 instance. The
     * class is found through the module with `NotFoundClasses` as the fallback. The descriptor
     * always carries the class's default type, even when arguments are skipped. Arguments are left
     * empty when the proto has none, when the class is an error type, when the class fails the
     * kind check, or when it has no single constructor.
     */
    fun readAnnotation(proto: ProtoAnnotation, nameResolver: NameResolver): AnnotationDescriptorImpl {
        val classId = NameResolverUtil.getClassId(nameResolver, proto.id)
        val annotationClass = ClassLookup.findClass(
            primary as ModuleDescriptor,
            classId,
            secondary as NotFoundClasses
        )

        val arguments =
            if (
                proto.arguments.size == 0 ||
                ErrorUtils.isError(annotationClass) ||
                !DescriptorUtils.isKindOf(annotationClass, 5)
            ) {
                emptyMap()
            } else {
                // `singleOrNull` gives null both when there are no constructors and when there are
                // several, so either case produces an annotation without arguments.
                val constructor = annotationClass.getConstructors().singleOrNull()
                if (constructor == null) {
                    emptyMap()
                } else {
                    val constructorParams = (constructor as FunctionDescriptorBase).getValueParameters()
                    // Arguments are matched to constructor parameters by resolved name, not by
                    // position. So an argument with no matching parameter leaves `argument` null
                    // and is dropped.
                    val parameterByName = constructorParams.associateBy { it.getName() }
                    val valueArguments = mutableListOf<Pair<Any?, Any?>>()
                    for (argumentProto in proto.arguments) {
                        val parameter = parameterByName[NameResolverUtil.getName(nameResolver, argumentProto.nameId)]
                        var argument: Pair<Any?, Any?>? = null
                        if (parameter != null) {
                            val name = NameResolverUtil.getName(nameResolver, argumentProto.nameId)
                            val parameterType = (parameter as VariableDescriptorBase).getType()
                            val valueProto = argumentProto.value
                            val tempValue = readAnnotationValue(parameterType, valueProto, nameResolver)
                            var value: ConstantValue? = null
                            // A value is read against the parameter's type and kept only if
                            // `isValidArgument` accepts it. An `ARRAY` value whose element count
                            // differs throws there instead of returning false.
                            if (isValidArgument(tempValue, parameterType, valueProto)) {
                                value = tempValue
                            }
                            // A rejected value becomes an `ErrorValue` that names the proto kind
                            // and the expected type. The annotation is still built and the
                            // argument stays visible.
                            if (value == null) value = ErrorValue("Unexpected argument value: actual type ${valueProto.type} != expected type $parameterType")
                            argument = Pair(name, value)
                        }
                        argument?.also { valueArguments.add(it) }
                    }
                    // `toMap` keeps the last pair for a repeated name, so a duplicate argument
                    // overwrites the earlier one.
                    valueArguments.toMap()
                }
            }

        val annotationClassType = annotationClass.getDefaultType()

        return AnnotationDescriptorImpl(
            annotationClassType,
            arguments,
            SourceElements.NO_SOURCE
        )
    }

    /**
     * Checks a decoded constant against a parameter type using the module in `primary`. A `CLASS`
     * value passes when the expected type has no class descriptor, or when that class is the
     * built-in class-reference class. All non-array, non-class kinds compare the constant's type
     * in the module with the expected type by equality.
     */
    fun isValidArgument(arg: ConstantValue, expectedType: KotlinType, value: ProtoValue): Boolean {
        val module = primary as ModuleDescriptor
        when (value.type) {
            ProtoValueType.CLASS -> {
                val expectedClass = expectedType.getConstructor().getDeclarationDescriptor() as? ClassDescriptor ?: return true
                return BuiltIns.isClassWithName(expectedClass, BuiltInNames.CLASS_REFERENCE)
            }
            ProtoValueType.ARRAY -> {
                // For example, a proto array of 3 elements and an `ArrayValue` of 3 are checked
                // element by element against the built-in element type of the expected array. If
                // the counts are 2 and 3, or the value is not an `ArrayValue`, the exception below
                // is thrown.
                if (arg is ArrayValue && (arg.value as List<*>).size == value.arrayElements.size) {
                    val componentType = module.getBuiltIns().getArrayElementType(expectedType)
                    val elements = arg.value as List<*>
                    return (0 until elements.size).all { i ->
                        isValidArgument(
                            elements[i] as ConstantValue,
                            componentType,
                            value.arrayElements[i] as ProtoValue
                        )
                    }
                }
                throw IllegalStateException("Deserialized ArrayValue should have the same number of elements as the original array value: $arg")
            }
            else -> return arg.getType(module) == expectedType
        }
    }

    /**
     * Records one enhanced method signature in the builder held in `secondary`; it needs a tag-6
     * instance. The block fills a fresh builder with parameter pairs and a return pair. In each
     * pair the first part is a type descriptor and the second is optional enhancement info.
     * Writing a second function with the same name and descriptors replaces the earlier entry.
     */
    fun addFunction(name: String, block: (FunctionEnhancementBuilder) -> Unit) {
        val signatures = (secondary as SignatureEnhancementBuilder).signatures
        val builder = FunctionEnhancementBuilder(this, name)
        block(builder)
        val className = primary as String
        val parameters = builder.parameters
        val parameterDescriptors = parameters.map { (it as Pair<*, *>).first as String }
        val returnType = builder.returnType.first as String
        // The key is built as name, parenthesized parameter descriptors joined with no separator,
        // then the return descriptor. A return descriptor of one character, such as `V`, is
        // appended as it is; longer ones go through `TypeNameFormat.wrap` with `L` and `;`.
        val jvmDescriptor = name + "(" + parameterDescriptors.joinToString("", transform = ParameterFormat.INSTANCE) + ")" +
            (if (returnType.length > 1) TypeNameFormat.wrap(';', "L", returnType) else returnType)
        val signature = className + "." + jvmDescriptor
        // The return info and the per-parameter infos keep the builder's parameter order, so list
        // index i applies to parameter i of the signature.
        val returnInfo = builder.returnType.second as TypeEnhancementInfo?
        val parameterInfos = parameters.map { (it as Pair<*, *>).second as TypeEnhancementInfo? }
        signatures.put(signature, FunctionEnhancementInfo(returnInfo, parameterInfos))
    }

    /**
     * Needs a tag-18 instance. When the attributes carry a default type and the `c2_2.F` call
     * returns non-null, that result is used. Otherwise the method falls back to the error type in
     * `primary`, which the `lazy` creates on first access and then reuses.
     */
    fun getDefaultType(typeAttr: ErasureAttributes): UnwrappedType {
        val defaultType = typeAttr.defaultType
        if (defaultType != null) {
            val replaced = c2_2.F(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (primary as Lazy<*>).value as ErrorType
    }

    /**
     * Each distinct pair of type parameter and attributes is computed once by the memoized
     * function from the erasure constructor. Later calls with an equal key return the stored
     * bound.
     */
    fun getErasedUpperBound(typeParameter: TypeParameterDescriptor, typeAttr: ErasureAttributes): KotlinType {
        return (secondary as MemoizedFunction<ErasureKey, KotlinType>).invoke(ErasureKey(typeParameter, typeAttr))
    }

    @Synchronized
    fun getOrCreateEntries(bucket: String): MutableList<RegistryEntry> {
        val buckets = primary as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entriesByBucket = secondary as HashMap<String, MutableList<RegistryEntry>>
        var entries = entriesByBucket[bucket]
        if (entries == null) {
            entries = ArrayList()
            entriesByBucket[bucket] = entries
        }
        return entries
    }

    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (bucket in primary as ArrayList<String>) {
            val entries = (secondary as HashMap<String, MutableList<RegistryEntry>>)[bucket] ?: continue
            for (entry in entries) {
                // The entry's data class must be the given class or one of its supertypes, and the
                // entry's resource class must be the requested type or a subtype. For example, an
                // entry registered for `Object` data matches every data class.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * Runs a blocking query for the distinct tags of one work spec; it needs a tag-0 instance. A
     * `null` id is bound as SQL NULL, and `=` never matches NULL, so it yields an empty list. The
     * cursor and the acquired query are released in `finally`, even when reading a row throws.
     */
    fun getTagsForWorkSpecId(id: String?): ArrayList<String?> {
        val database: WorkDatabase = primary as WorkDatabase_Impl
        val query = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        // Room's check that this blocking call is not made inside a suspending transaction runs
        // before the query executes.
        database.assertNotSuspendingTransaction()
        val c: Cursor = database.query(query)
        try {
            // The list is sized from the row count up front. A `NULL` tag column is kept as a
            // `null` element rather than skipped.
            val result = ArrayList<String?>(c.getCount())
            while (c.moveToNext()) {
                result.add(if (c.isNull(0)) null else c.getString(0))
            }
            return result
        } finally {
            c.close()
            query.release()
        }
    }

    /**
     * Empties only the `SparseIntArray` in `primary`, as built for tag 21. The array in
     * `secondary` keeps its contents.
     */
    fun clear() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Needs a tag-15 instance. The wrapped framework callback is told first, with the support mode
     * converted to its wrapper. The delegate's state is torn down after that. Any pending show of
     * the action-mode popup is removed, so it cannot appear once the mode has ended.
     */
    fun onDestroyActionMode(mode: SupportActionMode) {
        val wrapper = primary as ActionModeCallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.getActionModeWrapper(mode))
        val delegate = secondary as AppCompatDelegateCore
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // A running fade is cancelled before the new fade-out replaces it. Storing the new one
            // in `fadeAnim` lets a later call cancel it the same way.
            delegate.fadeAnim?.cancel()
            val fade = ViewAnimations.animate(delegate.actionModeView)
            fade.alpha(0.0f)
            delegate.fadeAnim = fade
            fade.setListener(FadeEndListener(2, this))
        }
        // `actionMode` is cleared before insets are requested and the finish callback runs, so
        // both see that no mode is active.
        delegate.actionMode = null
        InsetsCompat.requestApplyInsets(delegate.subDecor)
        delegate.onActionModeFinished()
    }

    /**
     * Requests insets, then forwards to the wrapped callback with wrapped mode and menu objects.
     * The result of the framework callback decides whether the menu is updated.
     */
    fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        InsetsCompat.requestApplyInsets((secondary as AppCompatDelegateCore).subDecor)
        val wrapper = primary as ActionModeCallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val wrappedMode = wrapper.getActionModeWrapper(mode)
        // Wrapped menus are cached per framework menu in the wrapper's map. The same `Menu`
        // therefore gets the same wrapper on every prepare, and a wrapper is created only the
        // first time.
        val menus = wrapper.menus as ArrayMapCache<Menu, Menu>
        var wrappedMenu = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as MenuModel)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Undoes `createFileLock` on the instance it returned: the lock in `secondary` is released
     * before the channel in `primary` is closed. An `IOException` is logged and not rethrown, so
     * callers cannot tell whether the release succeeded.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * `Animator.end()` jumps the animator in `primary` to its end values instead of leaving it
     * midway. The log line prints `secondary`, the operation the animator belongs to.
     */
    override fun onCancel() {
        (primary as Animator).end()
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager", "Animator from operation $secondary has been canceled."
            )
        }
    }

    /**
     * Only tag 7 reacts to a network failure, by dismissing its dialog if it is still showing. The
     * nullable cast lets a null `secondary` pass without error. Every other tag ignores failures.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when(typeTag)
        {
            7->{
                val dialog = secondary as Dialog?
                if (dialog != null && dialog.isShowing) dialog.dismiss()
            }
        }
    }

    /**
     * Dispatches a completed response by tag. Tags 4, 5, 7, 9, 10 and 11 have their own branches;
     * any other tag goes to the final `else` branch, which casts the slots to a stock fragment and
     * helper. Each branch casts `primary` and `secondary` to the screen objects its creator
     * stored.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when(typeTag)
        {
            4->{
                // Tag 4: the success check comes from `CallHelpers.checkSuccess`. The body is
                // serialized with Gson and cached as JSON in a file named from the string in
                // `primary`. The subcategories are shown afterwards, even when writing the cache
                // failed.
                if (CallHelpers.checkSuccess(call, "call", response, "response")){
                    var responseData = ""
                    try {
                        // Android R and newer use the `media` path and older versions the `data`
                        // path. The same choice is repeated for the directory below, so the file
                        // and the created directory always agree.
                        val sdCard: File = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
                        } else {
                            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
                        }
                        val file = File(sdCard,"get_pos_category_"+(primary as String)+".json")

                        val sdpath: File
                        sdpath = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
                        } else {
                            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
                        }
                        val dir = File(sdpath.absolutePath)
                        // The directory is created before the stream opens, because
                        // `FileOutputStream` throws `FileNotFoundException` when the parent
                        // directory is missing.
                        if (!dir.exists()){
                            dir.mkdirs()
                        }

                        val gson = Gson()
                        responseData = gson.toJson(response.body())
                        val fileOutputStream = FileOutputStream(file)

                        // Kotlin's `toByteArray()` encodes as UTF-8. Any exception here is only
                        // printed, and the branch goes on to show the response.
                        fileOutputStream.write(responseData.toByteArray())
                        fileOutputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    (secondary as SubCategorySequenceList).showSubCategories(response.body() as SubCategoryOutput)

                }
            }5->{
                    // Tag 5: the activity is in `primary`, and the holder in `secondary` supplies
                    // the context used for toasts. On success the inventory is fetched again with
                    // the activity's current search query. On error only the server's message is
                    // shown.
                    val p = (primary as InventorySearchActivity)
                    val s = (secondary as InventoryRowHolder).context
                    if (CallHelpers.checkSuccess(call, "call", response, "response")) {
                        val toast = Toast(s)
                        InventorySearchActivity.showToast(toast, "Status Updated", s as Activity)
                        InventorySearchActivity.fetchInventory(p, p.searchQuery)
                    } else {
                        try {
                            // A null error body makes `!!` throw, and a missing `message` key
                            // makes `getString` throw `JSONException`. Both are caught below, so
                            // the user sees no toast in those cases.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val toast = Toast(s)
                            InventorySearchActivity.showToast(toast, jObjError.getString("message").toString(), s as Activity)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            7->{
                // Tag 7: `secondary` holds a progress dialog and `primary` the profile activity.
                // The dialog is dismissed in both the success and the error path, and the same
                // dialog is also handled by `onFailure`.
                val dialog = secondary as Dialog

                val s =primary as EditProfileActivity

                var responseData: String? = null
                // The header step runs before the success check, so a non-empty authorization
                // value is saved under `USERTOKEN` even when the request itself failed.
                responseData =
                    CallHelpers.readHeader(
                        call,
                        "call",
                        response,
                        "response",
                        "authorization"
                    )
                if (responseData != null && responseData != ""){
                    CallHelpers.saveString(
                        s.preferences,
                        responseData,
                        "USERTOKEN"
                    )
                }
                if (response.isSuccessful) {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    val toast = Toast(s)
                    EditProfileActivity.showCenteredToast( toast,"Shop Image upload successfully",s)
                } else {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    // error case
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())

                        // org.json's `getString` throws on a missing key rather than returning
                        // null, so a missing key goes to the catch. The null test never decides
                        // anything; only an empty message suppresses the toast.
                        if (jObjError.getString("message") != null && jObjError.getString(
                                "message"
                            ) != ""
                        ) {
                            val toast = Toast(s)
                            EditProfileActivity.showCenteredToast(toast,jObjError.getString("message").toString(),s)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            10->{
                // Tag 10: the fragment is in `primary`, the helper in `secondary`, and the
                // helper's activity is used for toasts. Both outcomes act only when the fragment's
                // `n()` and `q()` both return true.
                val e = primary as StatusUpdateFragment
                val m = secondary as StockActionHelper
                val f = m.activity as BaseActivity
                if (CallHelpers.checkSuccess(call, "call", response, "response")) {
                    if (e.n()) {
                        if (e.q()) {
                            val toast = Toast(f)
                            StockActionHelper.showStatusToast(m, toast,"Status Updated", f)
                            val f_name =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath.toString()
                                } else {
                                    Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath.toString()
                                }
                            // The whole cache root is deleted. That root contains the `PA` and
                            // `Inventory` folders written by tags 4 and 11, so every cached JSON
                            // file is gone after a status change.
                            ApiUtils.deleteFolder(f_name)
                            StockActionHelper.fetchCategoryList(m)
                            // `Handler()` binds to the calling thread's looper, so the runnable
                            // runs on that thread about 200 ms later, after the category list
                            // fetch has been started.
                            val handler1 = Handler()
                            handler1.postDelayed(FragmentRunnable(e, 1), 200)
                        }
                    }
                } else {
                    if (e.n()) {
                        if (e.q()) {
                            // error case
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())
                                val toast = Toast(f)
                                StockActionHelper.showStatusToast(m, toast,
                                    jObjError.getString("message").toString(),f)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            11->{
                // Tag 11 only caches the inventory-unit response. The file name includes the
                // stored `USERTYPE`, the branch updates no UI, and error responses are ignored.
                val v = primary as InventoryUnitFragment
                if (CallHelpers.checkSuccess(call, "call", response, "response")) {
                    if (v.n()) {
                        if (v.q()) {
                            var responseData = ""
                            try {

                                val sdCard: File
                                sdCard =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/")
                                    } else {
                                        Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/")
                                    }
                                val n = secondary as StockActionHelper
                                // A null preferences object makes `!!` throw inside the try. The
                                // exception is printed and no file is written.
                                val preferencesService =
                                    n.preferences as AppPreferences?

                                val file = File(
                                    sdCard,
                                    "get_inventory_unit_" + preferencesService!!.getStr("USERTYPE") + ".json"
                                )

                                val sdpath: File
                                sdpath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/")
                                } else {
                                    Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/Inventory/")
                                }
                                val dir = File(sdpath.absolutePath)
                                if (!dir.exists()) {
                                    dir.mkdirs()
                                }

                                val gson = Gson()
                                responseData = gson.toJson(response.body())

                                val fileOutputStream = FileOutputStream(file)

                                fileOutputStream.write(responseData.toByteArray())
                                fileOutputStream.close()
                            } catch (e: Exception) {
                                e.printStackTrace()

                            }
                        }
                    }
                }
            }
            9->{
                // Tag 9 follows tag 7's token handling. On success it refreshes the order using
                // the string in `secondary`; on error it shows the server's non-empty message as a
                // toast.
                val s = primary as OrderDetailsActivity
                var responseData: String? = null
                responseData =
                    CallHelpers.readHeader(
                        call,
                        "call",
                        response,
                        "response",
                        "authorization"
                    )
                if (responseData != null && responseData != ""){
                    CallHelpers.saveString(
                        s.preferences,
                        responseData,
                        "USERTOKEN"
                    )
                }
                if (response.isSuccessful) {
                    val res = secondary as String
                    s.refreshOrder(res)
                } else {
                    // error case
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())

                        if (jObjError.getString("message") != null && jObjError.getString(
                                "message"
                            ) != ""
                        ) {
                            val toast = Toast(s)
                            OrderDetailsActivity.showToast(toast,jObjError.getString("message").toString(),s)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else->{
                // This branch runs for every tag not listed above. It shows `Stock Updated`,
                // clears the cache root like tag 10 and posts the delayed runnable for the
                // fragment, without fetching the category list.
                val h = primary as StockUpdateFragment
                val z = secondary as StockActionHelper
                val f = z.activity as BaseActivity
                if (CallHelpers.checkSuccess(call, "call", response, "response")) {
                    if (h.n()) {
                        if (h.q()) {
                            val toast = Toast(f)
                            StockActionHelper.showToast(z, toast,"Stock Updated", f)
                            val f_name =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath.toString()
                                } else {
                                    Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath.toString()
                                }
                            ApiUtils.deleteFolder(f_name)
                            val handler = Handler()
                            // The 200 ms delay is timed on the looper of the thread that delivered
                            // the response.
                            handler.postDelayed(DeferredRunnable(23, h), 200)
                        }
                    }
                } else {
                    if (h.n()) {
                        if (h.q()) {
                            // error case
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())

                                val toast = Toast(f)

                                StockActionHelper.showToast(
                                    z,
                                    toast,
                                    jObjError.getString("message").toString(),
                                    f
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts one serialized annotation value into a constant, recursing for nested annotations
     * and arrays. Integer kinds are narrowed from the 64-bit `intValue` by truncation; for
     * example, a `BYTE` holding 300 becomes 44. With the unsigned flag the same bits go into
     * `UnsignedValue`, so 255 stored as a byte is -1 inside it. An unknown kind throws
     * `IllegalStateException`.
     */
    fun readAnnotationValue(
        expectedType: KotlinType,
        value: ProtoValue,
        nameResolver: NameResolver
    ): ConstantValue {
        val isUnsigned = ProtoFlags.IS_UNSIGNED.get(value.flags)

        return when (value.type) {
            ProtoValueType.BYTE -> value.intValue.toInt().toByte().let { v ->
                if (isUnsigned) UnsignedValue(v) else ByteValue(v)
            }

            // The low 16 bits become the character, so 65 gives `A`.
            ProtoValueType.CHAR -> CharValue(value.intValue.toInt().toChar())

            ProtoValueType.SHORT -> value.intValue.toInt().toShort().let { v ->
                if (isUnsigned) UnsignedValue(v) else ShortValue(v)
            }

            ProtoValueType.INT -> value.intValue.toInt().let { v ->
                if (isUnsigned) UnsignedValue(v) else IntValue(v)
            }

            ProtoValueType.LONG -> {
                val v = value.intValue
                if (isUnsigned) UnsignedValue(v) else LongValue(v)
            }

            ProtoValueType.FLOAT -> SimpleValue(value.floatValue)

            ProtoValueType.DOUBLE -> SimpleValue(value.doubleValue)

            // Any non-zero value is true, so 2 reads as `true`.
            ProtoValueType.BOOLEAN -> SimpleValue(value.intValue != 0L)

            ProtoValueType.STRING -> StringValue(nameResolver.getString(value.stringId))

            ProtoValueType.CLASS -> ClassLiteralValue(NameResolverUtil.getClassId(nameResolver, value.classId), value.arrayDimensionCount)

            ProtoValueType.ENUM -> EnumValue(
                NameResolverUtil.getClassId(nameResolver, value.classId),
                NameResolverUtil.getName(nameResolver, value.enumValueId)
            )

            ProtoValueType.ANNOTATION -> AnnotationValue(readAnnotation(value.annotation, nameResolver))

            // Elements are read against the built-in `Any` type and only the array carries
            // `expectedType`. Element types are therefore checked later, by `isValidArgument`, not
            // here.
            ProtoValueType.ARRAY -> {
                val elements = value.arrayElements.map {
                    readAnnotationValue((primary as ModuleDescriptor).getBuiltIns().getAnyType(), it, nameResolver)
                }

                TypedArrayValue(elements, expectedType)
            }

            else ->
                throw IllegalStateException("Unsupported annotation argument type: ${value.type} (expected $expectedType)")
        }
    }

    /**
     * Flattens the upper bounds of a type parameter for erasure, taking only the first bound, as
     * the comment below says. An empty list gives an empty set, and a bound whose descriptor is
     * neither a class nor a type parameter adds nothing. Each recursion adds at most one type, so
     * the result holds at most one element.
     */
    fun flattenBounds(substitutor: TypeSubstitutor, bounds: List<KotlinType>, typeAttr: ErasureAttributes): Set<KotlinType> {
        val resultBounds = buildSet<KotlinType> {
            val iterator = bounds.iterator()
            // Only the first upper bound is taken into account.
            if (iterator.hasNext()) {
                val bound = iterator.next()
                when (val descriptor = bound.getConstructor().getDeclarationDescriptor()) {
                    is ClassDescriptor -> {
                        // A class bound keeps an argument only when it exists, its parameter is
                        // not on the visited path, and the substitutor has a mapping for the
                        // argument's type. Otherwise the argument becomes a star projection. For
                        // example, `Map<K, V>` with only `K` mapped becomes `Map<K, *>` before
                        // substitution.
                        val visited = typeAttr.visitedTypeParameters
                        val boundForApproximation = bound.unwrap()
                        val approximation: UnwrappedType = when (boundForApproximation) {
                            is FlexibleType -> {
                                // A flexible bound applies the same rule to its lower and upper
                                // bounds separately and then rebuilds the flexible type. The
                                // arguments are still taken from the original bound.
                                var lower = boundForApproximation.lowerBound
                                if (lower.getConstructor().getParameters().isNotEmpty() && lower.getConstructor().getDeclarationDescriptor() != null) {
                                    lower = TypeUtils.replaceArguments(lower, lower.getConstructor().getParameters().map { param ->
                                        val argument = bound.getArguments().getOrNull(param.getIndex())
                                        val markedVisited = visited != null && visited.contains(param)
                                        if (argument != null && !markedVisited && substitutor.getSubstitution().get(argument.getType()) != null) {
                                            argument
                                        } else {
                                            StarProjection(param)
                                        }
                                    }, null, 2)
                                }

                                var upper = boundForApproximation.upperBound
                                if (upper.getConstructor().getParameters().isNotEmpty() && upper.getConstructor().getDeclarationDescriptor() != null) {
                                    upper = TypeUtils.replaceArguments(upper, upper.getConstructor().getParameters().map { param ->
                                        val argument = bound.getArguments().getOrNull(param.getIndex())
                                        val markedVisited = visited != null && visited.contains(param)
                                        if (argument != null && !markedVisited && substitutor.getSubstitution().get(argument.getType()) != null) {
                                            argument
                                        } else {
                                            StarProjection(param)
                                        }
                                    }, null, 2)
                                }

                                TypeFactory.flexibleType(lower, upper)
                            }

                            is SimpleType -> {
                                if (boundForApproximation.getConstructor().getParameters().isNotEmpty() && boundForApproximation.getConstructor().getDeclarationDescriptor() != null) {
                                    TypeUtils.replaceArguments(boundForApproximation, boundForApproximation.getConstructor().getParameters().map { param ->
                                        val argument = bound.getArguments().getOrNull(param.getIndex())
                                        val markedVisited = visited != null && visited.contains(param)
                                        if (argument != null && !markedVisited && substitutor.getSubstitution().get(argument.getType()) != null) {
                                            argument
                                        } else {
                                            StarProjection(param)
                                        }
                                    }, null, 2)
                                } else {
                                    boundForApproximation
                                }
                            }

                            else ->
                                throw NoBranchMatched(0)
                        }
                        // Enhancement from the unwrapped bound is carried onto the approximation
                        // before the substitutor runs, so it survives the rewrite.
                        add(substitutor.safeSubstitute(3, TypeUtils.inheritEnhancement(approximation, boundForApproximation)))
                    }

                    is TypeParameterDescriptor -> {
                        val visited = typeAttr.visitedTypeParameters
                        // A type parameter already on the visited path is replaced by the default
                        // type from `getDefaultType`. This ends cycles such as `T : U, U : T`;
                        // otherwise the method recurses into that parameter's own bounds.
                        if (visited != null && visited.contains(descriptor)) {
                            add(getDefaultType(typeAttr))
                        } else {
                            addAll(flattenBounds(substitutor, descriptor.getUpperBounds(), typeAttr))
                        }
                    }
                }
            }
        }
        return resultBounds
    }

    /**
     * Tag 8 prints both slots; for example, `primary` a and `secondary` b give `Bounds{lower=a
     * upper=b}`. Every other tag uses the default object string.
     */
    override fun toString(): String {
        return when (typeTag) {
            8 -> "Bounds{lower=" + primary + " upper=" + secondary + "}"
            else -> super.toString()
        }
    }
}
