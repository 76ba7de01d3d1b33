/*
 * Handles Retrofit replies for the category list screen, or forwards them when built with the
 * four-argument constructor. With a delegate set, onResponse and onFailure pass straight to it and
 * nothing else runs. Otherwise kind 0 treats a successful reply by opening the report screen and
 * closing this one, and shows an error body's message as a toast. Any other kind treats the reply
 * as a category listing: a successful body is cached as JSON on external storage and then shown. A
 * failed call or a non-successful reply hides the list, shows the lower panel and hides the
 * footer.
 */
package app.cart;

import android.view.View;
import checks.NullChecks;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import app.databinding.PageListBinding;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.CategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.model.CategoryOutput;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import helpers.DialogHelper;
import com.google.gson.Gson;
import kotlin.text.Charsets;
import okhttp3.ResponseBody;

public final class CategoryCallback<T> implements Callback<T> {
    // 0 opens the report screen on success; any other value caches and shows the categories
    public final int kind;
    /**
     * The screen whose binding and category display are used. It is null when the delegate
     * constructor is used, and both callback methods return before reading it in that case.
     */
    public final CategorySequenceList list;

    /**
     * Leaves delegate null, so replies are handled by the kind switch against this list.
     */
    public CategoryCallback(CategorySequenceList categorySequenceList, int i) {
        this.kind = i;
        this.list = categorySequenceList;
    }

    /** Set only by the constructor below: the product edit screen's sub-category reply is MultiCallback's kind 3. */
    public Callback delegate;

    /**
     * All four arguments go to the MultiCallback unchanged, and list stays null.
     */
    public CategoryCallback(Object screen, Object selectedId, int kind, boolean flag) {
        this.kind = kind;
        this.list = null;
        this.delegate = new app.handler.MultiCallback(screen, selectedId, kind, flag);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        if (delegate != null) {
            delegate.onFailure(call, th);
            return;
        }
        // Kind 0 does nothing on failure beyond the parameter checks, so the screen stays as it
        // was.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
            default:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                CategorySequenceList categorySequenceList = this.list;
                // Each binding read is checked again; a null binding throws, and nothing in this
                // method catches it, so it leaves onFailure.
                PageListBinding pageListBinding = categorySequenceList.binding;
                if (pageListBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                    throw null;
                }
                // The same three visibility changes as a non-successful response in onResponse:
                // list gone, lower panel visible, footer gone.
                pageListBinding.secondaryList.setVisibility(View.GONE);
                PageListBinding pageListBinding2 = categorySequenceList.binding;
                if (pageListBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                    throw null;
                }
                pageListBinding2.lowerPanel.setVisibility(View.VISIBLE);
                PageListBinding pageListBinding3 = categorySequenceList.binding;
                if (pageListBinding3 != null) {
                    pageListBinding3.footerPanel.setVisibility(View.GONE);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                    throw null;
                }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (delegate != null) {
            delegate.onResponse(call, response);
            return;
        }
        CategorySequenceList categorySequenceList = this.list;
        switch (this.kind) {
            case 0:
                // On success the report screen is started, this screen finishes, and the slide
                // transition is applied after finish.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    categorySequenceList.startActivity(new Intent(categorySequenceList, HomeReportActivity.class));
                    categorySequenceList.finish();
                    categorySequenceList.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
                // The error body is parsed as JSON; unparsable text or a missing message key
                // throws into the catch, which only prints the trace.
                try {
                    ResponseBody errorBody = response.errorBody();
                    NullChecks.checkNotNull(errorBody);
                    String string = errorBody.string();
                    JSONObject jSONObject = new JSONObject(string);
                    // An empty message shows nothing; for example, a body of {"message":"Out of
                    // stock"} shows Out of stock as a custom toast.
                    if (jSONObject.getString("message") == null || NullChecks.areEqual(jSONObject.getString("message"), "")) {
                        return;
                    }
                    String string2 = jSONObject.getString("message");
                    CategorySequenceList.showCustomToast(new Toast(categorySequenceList), string2, categorySequenceList);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    try {
                        // The cache directory depends on the SDK level: API 30 and above use the
                        // media tree and older levels the data tree, both under external public
                        // storage.
                        File externalStoragePublicDirectory = Build.VERSION.SDK_INT >= 30 ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/") : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/");
                        File file = new File(externalStoragePublicDirectory, "get_pos_category.json");
                        // The same directory is resolved again so it can be created when missing;
                        // if creation fails, opening the stream below throws into the catch.
                        String absolutePath = Build.VERSION.SDK_INT >= 30 ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath() : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/").getAbsolutePath();
                        File file2 = new File(absolutePath);
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }
                        // The whole body is serialized with Gson and written as UTF-8 bytes to
                        // get_pos_category.json, replacing any earlier content.
                        String json = new Gson().toJson(response.body());
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        NullChecks.checkNotNull(json);
                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                        NullChecks.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        fileOutputStream.write(bytes);
                        fileOutputStream.close();
                    } catch (Exception e3) {
                        // A caching failure is only printed and does not stop the categories from
                        // being shown below.
                        e3.printStackTrace();
                    }
                    Object obj = response.body();
                    NullChecks.checkNotNull(obj);
                    // The body is cast to CategoryOutput, so this callback has to be attached to a
                    // call that returns that type.
                    CategoryOutput categoryOutput = (CategoryOutput) obj;
                    int i = CategorySequenceList.DEFAULT_TAB;
                    categorySequenceList.showCategories(categoryOutput);
                    return;
                }
                // A non-successful reply gets the same panel changes as a failed call.
                PageListBinding pageListBinding = categorySequenceList.binding;
                if (pageListBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                    throw null;
                }
                pageListBinding.secondaryList.setVisibility(View.GONE);
                PageListBinding pageListBinding2 = categorySequenceList.binding;
                if (pageListBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                    throw null;
                }
                pageListBinding2.lowerPanel.setVisibility(View.VISIBLE);
                PageListBinding pageListBinding3 = categorySequenceList.binding;
                if (pageListBinding3 != null) {
                    pageListBinding3.footerPanel.setVisibility(View.GONE);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                    throw null;
                }
        }
    }
}
