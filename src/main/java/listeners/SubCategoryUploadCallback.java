/*
 * Receives Retrofit results for requests made from the AddSubCategory screen, and an int passed at
 * construction picks the handling. With mode 0, a successful response replaces the screen with
 * HomeReportActivity, and a network failure is ignored. Any other mode stores a non-empty
 * authorization header as USERTOKEN and re-enables the binding's captionText. On success that mode
 * also deletes the local data folder, shows a toast and goes back. Both modes turn an error
 * response's JSON "message" into a toast.
 */
package listeners;

import okhttp3.ResponseBody;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.additems.AddSubCategory;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.service.AppPreferences;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.FormLayoutBinding;
import databinding.ActivityAddSubcategoryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryUploadCallback<T> implements Callback<T> {
    /**
     * Zero means navigate-home handling; any other value uses the default branches.
     */
    public final int mode;
    public final AddSubCategory activity;

    public SubCategoryUploadCallback(AddSubCategory addSubCategory, int i) {
        this.mode = i;
        this.activity = addSubCategory;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // With mode 0 a failed call is dropped silently; otherwise captionText is re-enabled and a
        // failure toast is shown.
        switch(this.mode) {
            case 0:
                return;
            default:
                AddSubCategory addSubCategory = this.activity;
                ActivityAddSubcategoryBinding formLayoutBinding = addSubCategory.binding;
                ((AppCompatTextView) formLayoutBinding.captionText).setEnabled(true);

                Toast toast = new Toast(addSubCategory);
                String string = "SubCategory upload failed";
                AddSubCategory.showToast(toast, string, addSubCategory);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String bytes;
        // Although default comes first in the source, a mode of 0 still jumps to case 0, so this
        // block serves only non-zero modes.
        switch(this.mode) {
            default:
                String header = response.headers().get("authorization");

                AddSubCategory addSubCategory = this.activity;
                // The header is saved only when present and non-empty; checkNotNull fails fast if
                // preferences is null.
                if(header != null && !header.equals("")) {
                    AppPreferences appPreferences = addSubCategory.preferences;
                    Intrinsics.checkNotNull(appPreferences);
                    appPreferences.setStr("USERTOKEN", header);
                }

                // captionText is re-enabled on both the success and the error path of this mode.
                if(response.isSuccessful()) {
                    ActivityAddSubcategoryBinding formLayoutBinding = addSubCategory.binding;
                    ((AppCompatTextView) formLayoutBinding.captionText).setEnabled(true);

                    // The folder path depends on the platform level: Android/media from API 30,
                    // Android/data before it.
                    if(Build.VERSION.SDK_INT >= 30) {
                        bytes = Environment.getExternalStoragePublicDirectory("/Android/media/com.example.shopapp/.ShopData/").getAbsolutePath();
                    } else {
                        bytes = Environment.getExternalStoragePublicDirectory("/Android/data/com.example.shopapp/.ShopData/").getAbsolutePath();
                    }
                    Intrinsics.checkNotNull(bytes);

                    ApiUtils apiUtils = ApiUtils.INSTANCE;
                    // The cached folder is removed only after the server reports success.
                    apiUtils.deleteFolder(bytes);

                    Toast toast = new Toast(addSubCategory);
                    String string = "SubCategory upload successfully";
                    AddSubCategory.showToast(toast, string, addSubCategory);
                    // Closes this screen, as a back press would, after the toast.
                    addSubCategory.onBackPressed();
                } else {
                    ActivityAddSubcategoryBinding formLayoutBinding = addSubCategory.binding;
                    ((AppCompatTextView) formLayoutBinding.captionText).setEnabled(true);

                    try {
                        // A null body, unparseable JSON or a missing "message" key is caught below
                        // and only logged, so the user sees no toast.
                        ResponseBody responseBody = response.errorBody();
                        Intrinsics.checkNotNull(responseBody);
                        bytes = responseBody.string();

                        JSONObject jSONObject = new JSONObject(bytes);

                        // An empty message string is skipped.
                        if(jSONObject.getString("message") != null && !Intrinsics.areEqual(jSONObject.getString("message"), "")) {
                            Toast toast2 = new Toast(addSubCategory);
                            String string2 = jSONObject.getString("message").toString();
                            AddSubCategory.showToast(toast2, string2, addSubCategory);
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 0:
                // This mode saves no token and does not re-enable captionText.
                AddSubCategory addSubCategory2 = this.activity;
                if(response.isSuccessful()) {
                    // HomeReportActivity is started and this activity finished, and then the
                    // pending transition is overridden with the given animation resources.
                    addSubCategory2.startActivity(new Intent(addSubCategory2, HomeReportActivity.class));
                    addSubCategory2.finish();
                    addSubCategory2.overridePendingTransition(2130771993, 2130771994);
                    return;
                } else {
                    // Error handling matches the default mode: the body's "message" becomes a
                    // toast when it is non-empty.
                    try {
                        ResponseBody responseBody2 = response.errorBody();
                        Intrinsics.checkNotNull(responseBody2);
                        bytes = responseBody2.string();
                        JSONObject jSONObject2 = new JSONObject(bytes);
                        if(jSONObject2.getString("message") != null && !Intrinsics.areEqual(jSONObject2.getString("message"), "")) {
                            Toast toast3 = new Toast(addSubCategory2);
                            String string3 = jSONObject2.getString("message").toString();
                            AddSubCategory.showToast(toast3, string3, addSubCategory2);
                        }
                    } catch(Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
        }
    }
}
