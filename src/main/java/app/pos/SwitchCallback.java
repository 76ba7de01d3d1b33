/*
 * One class serves several unrelated roles, chosen by the kind number fixed at construction. It
 * can be a Retrofit callback that caches a category response as JSON on external storage and then
 * hands it to a screen, a growable char buffer that can go back to a shared pool, or a transcoder
 * that compresses a bitmap to bytes. It can also switch a bottom sheet's state or act as an alert
 * dialog builder. The data and position fields are reused by the roles with different meanings,
 * and data is cast without checking, so each method must only be called on an instance of the kind
 * it expects.
 */
package app.pos;

import checks.NullChecks;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;

import access.ViewCommand;
import app.cart.PrinterSizeAdapter;
import app.catalog.ui.SubCategoryListFragment;
import app.databinding.ActivityProductBinding;
import app.databinding.PageListBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabbedListBinding;
import app.stock.ui.CategoryFragment;
import bytes.ByteArrayResource;
import com.google.gson.Gson;
import kotlin.text.Charsets;
import collections.ArrayQueue;
import common.ConnectionOutcome;
import dialog.AlertDialogBuilder;
import dialog.DialogController;
import dialog.ListItemClickListener;
import engine.ResourceHandle;
import internal.Requirements;
import keys.DialogKeyListener;
import load.TranscodeOptions;
import pool.CharBufferPool;
import pool.CharPools;
import pool.PoolLimits;
import transcode.DataTranscoder;

import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.ProductSequenceList;
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList;
import com.zalsatro.electronic.billing.model.CategoryOutput;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SwitchCallback<T> implements Callback<T>, ViewCommand, DataTranscoder {

    /*
     * 0 = connection result holder
     * 1 = HomePOSActivity
     * 2 = ProductSequenceList
     * 3 = SubCategorySequenceList
     * 6 = char buffer
     * 7 = SubCategoryListFragment
     * 10 = dialog builder
     * 12 = bitmap encoder
     * any other callback kind = CategoryFragment
     */
    public final int kind;
    /**
     * Holds the host screen or fragment for callback kinds, the char array for kind 6, the
     * compress format for kind 12 and the dialog parameters for kind 10; every method casts it
     * without a type check.
     */
    public Object data;
    /**
     * Second slot shared the same way: it is the position forwarded to the host's display method,
     * the number of filled chars in the buffer, the JPEG quality, the dialog theme, or the int
     * given with a connection result; onClick reads it as a bottom-sheet state.
     */
    public int position;

    /**
     * Leaves data null and position zero, so the caller must fill data before any method that
     * casts it runs.
     */
    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    // dialog builder
    public SwitchCallback(Context context) {
        this.kind = 10;
        // The theme is resolved from zero first, and that result is resolved again for the themed
        // context wrapper; the once-resolved value is kept in position and later passed to
        // AlertDialogBuilder by createDialog.
        int theme = AlertDialogBuilder.resolveTheme(context, 0);
        data = new AlertParams(new ContextThemeWrapper(context,
                AlertDialogBuilder.resolveTheme(context, theme)));
        position = theme;
    }

    // connection result
    public SwitchCallback(ConnectionOutcome connectionResult, int i10) {
        this.kind = 0;
        // Fails up front on a null result instead of storing it; i10 is kept unchanged in
        // position.
        Requirements.ensureNotNull(connectionResult);
        data = connectionResult;
        position = i10;
    }


    // JPEG bitmap encoder
    public SwitchCallback() {
        // Quality 100 is the top of Bitmap.compress's 0 to 100 range.
        this.kind = 12;
        data = Bitmap.CompressFormat.JPEG;
        position = 100;
    }

    /**
     * Generic constructor with the kind as the middle argument; for example (5, 6, new char[16])
     * makes a kind 6 buffer whose first 5 chars count as filled.
     */
    public SwitchCallback(int length, int i, Object outChar) {
        this.kind = i;
        data = outChar;
        position = length;
    }

    /**
     * Sets the same fields as the other generic constructor, but with the kind last and the
     * payload typed Serializable; the kind still decides how onResponse and onFailure cast data.
     */
    public SwitchCallback(int length, Serializable inChar, int i) {
        this.kind = i;
        position = length;
        data = inChar;
    }


    /**
     * Compresses the bitmap held by resource into memory using the format in data and the quality
     * in position, then releases the source and wraps the bytes in a new resource; release comes
     * after compress so the bitmap is not released while it is still being read.
     */
    @Override
    public ResourceHandle transform(ResourceHandle resource, TranscodeOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) data, position, byteArrayOutputStream);
        resource.release();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Grows the char array in data so that used plus extra chars fit, replacing it with a larger
     * copy; callers pass the filled count as used.
     */
    public void ensureCapacity(int used, int extra) {
        char[] buffer = (char[]) data;
        int required = used + extra;
        // The array is kept only when it is strictly longer than required, so a 10-char array
        // asked to hold exactly 10 chars still grows.
        if (buffer.length > required) {
            return;
        }

        // The new size is the larger of the exact need and double the used count. For example,
        // used 10, extra 3 and length 12 give required 13 and a new length of 20, which leaves
        // room for later appends.
        int max = Math.max(required, used * 2);
        // Arrays.copyOf keeps the existing chars and pads the rest with zero chars, so content
        // before position survives the resize.
        char[] copyOf = Arrays.copyOf(buffer, max);
        NullChecks.notNullValue(copyOf, "copyOf(this, newSize)");
        data = copyOf;
    }

    /**
     * Copies text onto the end of the filled part of the buffer and advances position; data must
     * already hold a char array, as for kind 6.
     */
    public void append(String text) {
        NullChecks.notNullParam(text, "text");
        int length = text.length();
        // An empty string returns before the capacity check, so it never triggers a resize.
        if (length == 0) {
            return;
        }
        // Capacity is measured from position, the filled count, not from the array length, so
        // chars past position are free to overwrite.
        ensureCapacity(position, length);
        // The buffer is read after ensureCapacity because that call may have replaced data with a
        // larger array.
        char[] buffer = (char[]) data;
        int offset = position;
        // With position 3 and text "abc", the chars land at indices 3 to 5 and position becomes 6
        // on the next line.
        text.getChars(0, text.length(), buffer, offset);
        position += length;
    }

    /**
     * Only kind 6 renders its content, as the first position chars of the buffer with any spare
     * capacity left out; every other kind falls back to Object's default identity string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 6:
                return new String((char[]) data, 0, position);
            default:
                return super.toString();
        }
    }

    // Hands the buffer back to the shared pool while the pool stays under its limit.
    public void recycle() {
        // The pool is reached through a static field and shared by all callers, so its running
        // total and queue are updated under the pool's own monitor.
        CharBufferPool pool = CharPools.shared;
        char[] buffer = (char[]) data;
        NullChecks.notNullParam(buffer, "array");
        synchronized (pool) {
            int total = pool.totalChars;
            // A buffer that would bring the pooled total to the limit or past it is not queued;
            // the total grows by the array's full length, not by position.
            if (buffer.length + total < PoolLimits.MAX_CHARS) {
                pool.totalChars = total + buffer.length;
                ((ArrayQueue) pool.arrays).addLast(buffer);
            }
        }
    }

    /**
     * Routes a Retrofit response to the host stored in data according to kind: a successful body
     * is cached as JSON and then shown, while an unsuccessful HTTP status switches the host to its
     * empty-state views. Java matches case labels by value, so kind 7 reaches its own case even
     * though it is written after default.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {

            // HomePOSActivity
            case 1: {
                // The host must be the activity; a wrong type in data fails here with a
                // ClassCastException before call and response are checked.
                final HomePOSActivity homePOSActivity = ((HomePOSActivity) data);
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(response, "response");
                // isSuccessful covers HTTP codes 200 to 299; any other code takes the empty-state
                // branch below without reading the body.
                if (response.isSuccessful()) {
                    // The write is wrapped in a catch-all, so a storage or serialization failure
                    // is only logged and the category list is still shown afterwards.
                    try {
                        File file = null;
                        int i10 = Build.VERSION.SDK_INT;
                        // API 30 and above stores under the public media folder, older releases
                        // under the public data folder; the same choice is made again below for
                        // the directory path.
                        if (i10 >= 30) {
                            file = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/POS/");
                        } else {
                            file = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/POS/");
                        }
                        // Each successful response overwrites this file, so it holds the last
                        // category list fetched for this screen.
                        File file1 = new File(file, "get_pos_category.json");
                        String publicStorage = null;
                        if (i10 >= 30) {
                            publicStorage = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/POS/").getAbsolutePath();
                        } else {
                            publicStorage = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/POS/").getAbsolutePath();
                        }
                        File timeFile = new File(publicStorage);
                        // The directory is created before the stream opens, because
                        // FileOutputStream does not create missing parent folders; if mkdirs
                        // fails, the open below throws and the catch logs it.
                        if (!timeFile.exists()) {
                            timeFile.mkdirs();
                        }
                        // Gson serializes the already parsed body back to JSON, so the cached text
                        // follows the model's fields rather than the raw server bytes.
                        Gson gson = new Gson();
                        String jsonObject = gson.toJson(response.body());
                        // The text is written as UTF-8 bytes whatever the platform's default
                        // charset is.
                        FileOutputStream writer = new FileOutputStream(file1);
                        writer.write(jsonObject.getBytes(Charsets.UTF_8));
                        writer.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The body is read again after caching and checked non-null before display;
                    // the position given at construction is handed back to the host unchanged.
                    CategoryOutput result = (CategoryOutput) response.body();
                    NullChecks.notNull(result);
                    homePOSActivity.setupCategoryList(result, this.position);
                } else {
                    // On an error status the list is hidden, the empty-state layout shown and the
                    // loading layout hidden, in that order; a null binding at any step ends the
                    // callback with an exception, leaving the views changed so far as they are.
                    ActivityProductBinding activityProductBinding = homePOSActivity.binding;
                    if (activityProductBinding == null) {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                    ((RecyclerView) activityProductBinding.recyclerView).setVisibility(View.GONE);
                    ActivityProductBinding activityProductBinding2 = homePOSActivity.binding;
                    if (activityProductBinding2 == null) {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                    ((RelativeLayout) activityProductBinding2.noDataLayout).setVisibility(View.VISIBLE);
                    ActivityProductBinding activityProductBinding3 = homePOSActivity.binding;
                    if (activityProductBinding3 != null) {
                        ((RelativeLayout) activityProductBinding3.loadingLayout).setVisibility(View.GONE);
                    } else {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                }
                return;
            }

            // ProductSequenceList
            case 2: {
                // Same flow as the activity case, but the cache goes to the PA folder and the
                // result is shown through showCategories.
                final ProductSequenceList productSequenceList = (ProductSequenceList) data;
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(response, "response");
                if (response.isSuccessful()) {
                    try {
                        File file = null;
                        int i10 = Build.VERSION.SDK_INT;
                        if (i10 >= 30) {
                            file = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                        } else {
                            file = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                        }
                        // Kinds 2, 3 and the default case all write this same file name in the
                        // same PA folder, so whichever response arrives last replaces the others.
                        File file1 = new File(file, "get_pos_category.json");
                        String publicStorage = null;
                        if (i10 >= 30) {
                            publicStorage = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                        } else {
                            publicStorage = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                        }
                        File timeFile = new File(publicStorage);
                        if (!timeFile.exists()) {
                            timeFile.mkdirs();
                        }
                        Gson gson = new Gson();
                        String jsonObject = gson.toJson(response.body());
                        FileOutputStream writer = new FileOutputStream(file1);
                        writer.write(jsonObject.getBytes(Charsets.UTF_8));
                        writer.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CategoryOutput result = (CategoryOutput) response.body();
                    NullChecks.notNull(result);
                    productSequenceList.showCategories(result, position);
                } else {
                    // An error status uses the tabbed list binding with the same hide, show, hide
                    // sequence and null handling as the activity case.
                    TabbedListBinding binding = productSequenceList.binding;
                    if (binding == null) {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    TabbedListBinding binding2 = productSequenceList.binding;
                    if (binding2 == null) {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                    binding2.noDataLayout.setVisibility(View.VISIBLE);
                    TabbedListBinding binding3 = productSequenceList.binding;
                    if (binding3 != null) {
                        binding3.loadingLayout.setVisibility(View.GONE);
                    } else {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                }
                return;
            }

            // SubCategorySequenceList
            case 3: {
                // Identical to kind 2 apart from the host type and its page list binding.
                final SubCategorySequenceList subCategorySequenceList = (SubCategorySequenceList) data;
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(response, "response");
                if (response.isSuccessful()) {
                    try {
                        File file = null;
                        int i10 = Build.VERSION.SDK_INT;
                        if (i10 >= 30) {
                            file = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                        } else {
                            file = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                        }
                        File file1 = new File(file, "get_pos_category.json");
                        String publicStorage = null;
                        if (i10 >= 30) {
                            publicStorage = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                        } else {
                            publicStorage = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                        }
                        File timeFile = new File(publicStorage);
                        if (!timeFile.exists()) {
                            timeFile.mkdirs();
                        }
                        Gson gson = new Gson();
                        String jsonObject = gson.toJson(response.body());
                        FileOutputStream writer = new FileOutputStream(file1);
                        writer.write(jsonObject.getBytes(Charsets.UTF_8));
                        writer.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CategoryOutput result = (CategoryOutput) response.body();
                    NullChecks.notNull(result);
                    subCategorySequenceList.showCategories(result, position);
                } else {
                    // Same three view changes as the other activity-style hosts, on the page list
                    // binding.
                    PageListBinding binding = subCategorySequenceList.binding;
                    if (binding == null) {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    PageListBinding binding2 = subCategorySequenceList.binding;
                    if (binding2 == null) {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                    binding2.noDataLayout.setVisibility(View.VISIBLE);
                    PageListBinding binding3 = subCategorySequenceList.binding;
                    if (binding3 != null) {
                        binding3.loadingLayout.setVisibility(View.GONE);
                    } else {
                        NullChecks.uninitialized("activityProductBinding");
                        throw null;
                    }
                }
                return;
            }

            // CategoryFragment
            default: {
                // Fragment hosts are checked for attachment and visibility first; a response
                // arriving after the fragment is detached or hidden is dropped without caching or
                // touching any view.
                final CategoryFragment categoryFragment = (CategoryFragment) data;
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(response, "response");
                if (response.isSuccessful()) {
                    if (categoryFragment.isAttached() && categoryFragment.isShowing()) {
                        try {
                            File file = null;
                            int i10 = Build.VERSION.SDK_INT;
                            if (i10 >= 30) {
                                file = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                            } else {
                                file = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                            }
                            File file1 = new File(file, "get_pos_category.json");
                            String publicStorage = null;
                            if (i10 >= 30) {
                                publicStorage = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                            } else {
                                publicStorage = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                            }
                            File timeFile = new File(publicStorage);
                            if (!timeFile.exists()) {
                                timeFile.mkdirs();
                            }
                            Gson gson = new Gson();
                            String jsonObject = gson.toJson(response.body());
                            FileOutputStream writer = new FileOutputStream(file1);
                            writer.write(jsonObject.getBytes(Charsets.UTF_8));
                            writer.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CategoryOutput result = (CategoryOutput) response.body();
                        NullChecks.notNull(result);
                        // Display happens in the same guarded block as the cache write, so both
                        // are skipped together for a fragment that is gone.
                        categoryFragment.showCategories(result, position);
                    }
                } else {
                    // Error views change only under the same attached-and-showing check; here a
                    // null binding goes through NullChecks.notNull instead of the uninitialized
                    // path.
                    if (categoryFragment.isAttached() && categoryFragment.isShowing()) {
                        TabPagerBinding binding = categoryFragment.binding;
                        NullChecks.notNull(binding);
                        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                        TabPagerBinding binding2 = categoryFragment.binding;
                        NullChecks.notNull(binding2);
                        ((RelativeLayout) binding2.noDataLayout).setVisibility(View.VISIBLE);
                        TabPagerBinding binding3 = categoryFragment.binding;
                        NullChecks.notNull(binding3);
                        ((RelativeLayout) binding3.loadingLayout).setVisibility(View.GONE);
                    }
                }
                return;
            }

            // SubCategoryListFragment
            case 7: {
                // Same guarded flow as the default fragment case, with its own cache file name and
                // populateCategoryItems as the display call.
                SubCategoryListFragment subCategoryListFragment = (SubCategoryListFragment) data;
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(response, "response");
                if (response.isSuccessful()) {
                    if (subCategoryListFragment.isAttached() && subCategoryListFragment.isShowing()) {
                        try {
                            File file = null;
                            int i10 = Build.VERSION.SDK_INT;
                            if (i10 >= 30) {
                                file = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                            } else {
                                file = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                            }
                            // This file name differs from the one the other kinds use, so this
                            // cache is never overwritten by kinds 2, 3 or the default case.
                            File file1 = new File(file, "get_pos_all_category.json");
                            String publicStorage = null;
                            if (i10 >= 30) {
                                publicStorage = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                            } else {
                                publicStorage = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                            }
                            File timeFile = new File(publicStorage);
                            if (!timeFile.exists()) {
                                timeFile.mkdirs();
                            }
                            Gson gson = new Gson();
                            String jsonObject = gson.toJson(response.body());
                            FileOutputStream writer = new FileOutputStream(file1);
                            writer.write(jsonObject.getBytes(Charsets.UTF_8));
                            writer.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CategoryOutput result = (CategoryOutput) response.body();
                        NullChecks.notNull(result);
                        subCategoryListFragment.populateCategoryItems(result, position);
                    }
                } else {
                    if (subCategoryListFragment.isAttached() && subCategoryListFragment.isShowing()) {
                        TabPagerBinding binding = subCategoryListFragment.binding;
                        NullChecks.notNull(binding);
                        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                        TabPagerBinding binding2 = subCategoryListFragment.binding;
                        NullChecks.notNull(binding2);
                        ((RelativeLayout) binding2.noDataLayout).setVisibility(View.VISIBLE);
                        TabPagerBinding binding3 = subCategoryListFragment.binding;
                        NullChecks.notNull(binding3);
                        ((RelativeLayout) binding3.loadingLayout).setVisibility(View.GONE);
                    }
                }
                return;
            }
        }

    }

    /**
     * Retrofit calls this instead of onResponse when the call ends with an exception; with no
     * body, every kind skips caching and only switches its host to the empty-state views, using
     * the same kind dispatch as onResponse.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (kind) {

            // HomePOSActivity
            case 1: {
                final HomePOSActivity homePOSActivity = ((HomePOSActivity) data);
                NullChecks.notNullParam(call, "call");
                // The throwable is checked non-null but not otherwise used, so the error is
                // neither logged nor shown here.
                NullChecks.notNullParam(th, "t");


                // Hide the list, show the empty layout, hide loading: the same three steps as an
                // error status in onResponse, with a null binding again ending in an exception.
                ActivityProductBinding binding = homePOSActivity.binding;
                if (binding == null) {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                ActivityProductBinding binding2 = homePOSActivity.binding;
                if (binding2 == null) {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                ((RelativeLayout) binding2.noDataLayout).setVisibility(View.VISIBLE);
                ActivityProductBinding binding3 = homePOSActivity.binding;
                if (binding3 != null) {
                    ((RelativeLayout) binding3.loadingLayout).setVisibility(View.GONE);
                } else {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                return;
            }

            // ProductSequenceList
            case 2: {
                // Mirrors kind 1 with the tabbed list binding.
                final ProductSequenceList productSequenceList = (ProductSequenceList) data;
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(th, "t");


                TabbedListBinding binding = productSequenceList.binding;
                if (binding == null) {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                binding.recyclerView.setVisibility(View.GONE);
                TabbedListBinding binding2 = productSequenceList.binding;
                if (binding2 == null) {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                binding2.noDataLayout.setVisibility(View.VISIBLE);
                TabbedListBinding binding3 = productSequenceList.binding;
                if (binding3 != null) {
                    binding3.loadingLayout.setVisibility(View.GONE);
                } else {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                return;
            }

            // SubCategorySequenceList
            case 3: {
                // Mirrors kind 1 with the page list binding.
                final SubCategorySequenceList subCategorySequenceList = (SubCategorySequenceList) data;
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(th, "t");


                PageListBinding binding = subCategorySequenceList.binding;
                if (binding == null) {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                binding.recyclerView.setVisibility(View.GONE);
                PageListBinding binding2 = subCategorySequenceList.binding;
                if (binding2 == null) {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                binding2.noDataLayout.setVisibility(View.VISIBLE);
                PageListBinding binding3 = subCategorySequenceList.binding;
                if (binding3 != null) {
                    binding3.loadingLayout.setVisibility(View.GONE);
                } else {
                    NullChecks.uninitialized("activityProductBinding");
                    throw null;
                }
                return;
            }

            // CategoryFragment
            default: {
                final CategoryFragment categoryFragment = (CategoryFragment) data;
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(th, "t");

                // As in onResponse, a detached or hidden fragment ignores the failure, so the
                // views of a screen that is gone are never touched.
                if (categoryFragment.isAttached() && categoryFragment.isShowing()) {
                    TabPagerBinding binding = categoryFragment.binding;
                    NullChecks.notNull(binding);
                    ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                    TabPagerBinding binding2 = categoryFragment.binding;
                    NullChecks.notNull(binding2);
                    ((RelativeLayout) binding2.noDataLayout).setVisibility(View.VISIBLE);
                    TabPagerBinding binding3 = categoryFragment.binding;
                    NullChecks.notNull(binding3);
                    ((RelativeLayout) binding3.loadingLayout).setVisibility(View.GONE);
                }
                return;
            }

            // SubCategoryListFragment
            case 7: {
                SubCategoryListFragment subCategoryListFragment = (SubCategoryListFragment) data;
                NullChecks.notNullParam(call, "call");
                NullChecks.notNullParam(th, "t");

                // Same guard as the default case, applied to the sub-category fragment and its
                // pager binding.
                if (subCategoryListFragment.isAttached() && subCategoryListFragment.isShowing()) {
                    TabPagerBinding binding = subCategoryListFragment.binding;
                    NullChecks.notNull(binding);
                    ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                    TabPagerBinding binding2 = subCategoryListFragment.binding;
                    NullChecks.notNull(binding2);
                    ((RelativeLayout) binding2.noDataLayout).setVisibility(View.VISIBLE);
                    TabPagerBinding binding3 = subCategoryListFragment.binding;
                    NullChecks.notNull(binding3);
                    ((RelativeLayout) binding3.loadingLayout).setVisibility(View.GONE);
                }
                return;
            }
        }

    }


    /**
     * Moves the bottom sheet held in data to the state stored in position and returns true to
     * report the command as handled.
     */
    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior<View>) data).setState(position);
        return true;
    }

    /**
     * Builds the dialog from the parameters in data and the theme in position. A custom title view
     * takes precedence over the plain title and icon, which are then ignored even if set.
     */
    public AlertDialogBuilder createDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder((ContextThemeWrapper) ((AlertParams) data).context, position);
        AlertParams params = ((AlertParams) data);
        DialogController controller = builder.controller;
        View view = (View) params.customTitleView;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = (CharSequence) params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                // The title view may not exist yet; when it does, its text is updated now as well
                // as stored on the controller.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = (Drawable) params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                // The icon follows the same pattern: it is always stored, and the view is only
                // made visible and filled if it already exists.
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }

        // A list is added only when an adapter was given; the list view is inflated from the
        // controller's list layout with no parent.
        if (params.adapter != null) {
            ListView recycleListView = (ListView) ((LayoutInflater) params.inflater)
                    .inflate(controller.listLayout, null);
            int itemLayout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listAdapter = (ListAdapter) params.adapter;
            if (listAdapter == null) {
                listAdapter = new android.widget.ArrayAdapter((ContextThemeWrapper) params.context, itemLayout, android.R.id.text1, new java.util.ArrayList());
            }
            controller.adapter = listAdapter;
            // The checked item is copied whether or not single choice is on.
            controller.checkedItem = params.checkedItem;
            // Item clicks are wired only when a listener was given; ListItemClickListener receives
            // both the params and the controller.
            if (params.onClickListener != null) {
                recycleListView.setOnItemClickListener(new ListItemClickListener(params, controller));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so at most one row shows as checked.
                recycleListView.setChoiceMode(1);
            }
            controller.listView = recycleListView;
        }
        // These four settings do not depend on the parameters: the builder is always made
        // cancelable, including on outside touch, and null cancel and dismiss listeners are
        // passed.
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setOnCancelListener(null);
        builder.setOnDismissListener(null);
        // Only the key listener comes from the parameters; without one, setOnKeyListener is not
        // called.
        DialogKeyListener dialogKeyListener = (DialogKeyListener) ((AlertParams) data).onKeyListener;
        if (dialogKeyListener != null) {
            builder.setOnKeyListener(dialogKeyListener);
        }
        return builder;
    }
}
