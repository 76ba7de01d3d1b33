/*
 * Handles Retrofit results for uploads started from the AddProducts screen, and the constructor's
 * int picks one of two behaviours. Mode 0 opens HomeReportActivity on success and ignores network
 * failures. Any other mode saves a refreshed authorization token and re-enables the form's
 * summaryText; on success it also clears the local data folder and goes back. In both modes an
 * unsuccessful HTTP response is parsed as JSON, and its "message" is shown in a custom toast.
 */
package listeners;

import okhttp3.ResponseBody;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.service.AppPreferences;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.FormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProductUploadCallback<T> implements Callback<T> {
    /**
     * 0 selects the navigate-home behaviour; every other value falls to the default branches.
     */
    public final int mode;
    public final AddProducts activity;

    public ProductUploadCallback(AddProducts addProducts, int i) {
        this.mode = i;
        this.activity = addProducts;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Mode 0 does nothing on a failed call; other modes re-enable summaryText and report the
        // failure in a toast.
        switch(this.mode) {
            case 0:
                return;
            default:
                AddProducts addProducts = this.activity;
                FormBinding formBinding = addProducts.binding;
                formBinding.summaryText.setEnabled(true);

                Toast toast = new Toast(addProducts);
                String string = "SubCategory upload failed";
                AddProducts.showCustomToast(toast, string, activity);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String bytes;
        switch(this.mode) {
            default:
                // Java still matches case 0 below even though default is written first, so this
                // branch runs only for non-zero modes.
                String header = response.headers().get("authorization");

                AddProducts addProducts = this.activity;
                // A missing or empty authorization header leaves the stored USERTOKEN as it was;
                // otherwise the header replaces it, and checkNotNull throws if the activity has no
                // preferences.
                if(header != null && !header.equals("")) {
                    AppPreferences appPreferences = addProducts.preferences;
                    Intrinsics.checkNotNull(appPreferences);
                    appPreferences.setStr("USERTOKEN", header);
                }

                if(response.isSuccessful()) {
                    FormBinding formBinding = addProducts.binding;
                    formBinding.summaryText.setEnabled(true);

                    // On API 30 and above the data folder is resolved under Android/media, below
                    // that under Android/data, both from the public external storage directory.
                    if(Build.VERSION.SDK_INT >= 30) {
                        bytes = Environment.getExternalStoragePublicDirectory("/Android/media/com.example.shopapp/.ShopData/").getAbsolutePath();
                    } else {
                        bytes = Environment.getExternalStoragePublicDirectory("/Android/data/com.example.shopapp/.ShopData/").getAbsolutePath();
                    }

                    ApiUtils apiUtils = ApiUtils.INSTANCE;
                    Intrinsics.checkNotNull(bytes);
                    // The local data folder is deleted only after the server has accepted the
                    // upload.
                    apiUtils.deleteFolder(bytes);

                    Toast toast = new Toast(addProducts);
                    String string = "Item upload successfully";
                    AddProducts.showCustomToast(toast, string, addProducts);
                    // Returns to the previous screen once the success toast is queued.
                    addProducts.onBackPressed();
                } else {
                    FormBinding formBinding = addProducts.binding;
                    formBinding.summaryText.setEnabled(true);

                    try {
                        // A null error body, non-JSON text or a missing "message" key throws here
                        // and lands in the catch, so no toast appears.
                        ResponseBody errorBody = response.errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        bytes = errorBody.string();
                        JSONObject jSONObject = new JSONObject(bytes);
                        // Only a non-empty message reaches the toast.
                        if(jSONObject.getString("message") != null && !Intrinsics.areEqual(jSONObject.getString("message"), "")) {
                            Toast toast2 = new Toast(addProducts);
                            String string2 = jSONObject.getString("message").toString();
                            AddProducts.showCustomToast(toast2, string2, addProducts);
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            // Mode 0 neither stores the token nor touches summaryText.
            case 0:
                AddProducts addProducts2 = this.activity;
                if(response.isSuccessful()) {
                    // The home screen is started before this activity finishes, and the pending
                    // transition is then overridden with the given animation resources.
                    addProducts2.startActivity(new Intent(addProducts2, HomeReportActivity.class));
                    addProducts2.finish();
                    addProducts2.overridePendingTransition(2130771993, 2130771994);
                    return;
                } else {
                    // Uses the same error-message parsing as the other mode, with any exception
                    // only printed.
                    try {
                        ResponseBody errorBody2 = response.errorBody();
                        Intrinsics.checkNotNull(errorBody2);
                        bytes = errorBody2.string();
                        JSONObject jSONObject2 = new JSONObject(bytes);
                        if(jSONObject2.getString("message") != null && !Intrinsics.areEqual(jSONObject2.getString("message"), "")) {
                            Toast toast3 = new Toast(addProducts2);
                            String string3 = jSONObject2.getString("message").toString();
                            AddProducts.showCustomToast(toast3, string3, addProducts2);
                        }
                    } catch(Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
        }
    }
}
