/*
 * Implements both a ViewPager page listener and a Retrofit callback; the page methods are empty,
 * so only onResponse does any work. The kind chosen at construction decides how target is read: as
 * a Fragment with extra as its CartAdapter for 10, or as an EditSubCategory for every other kind.
 * After a successful edit or delete, the local app folder is deleted. On an error reply, the
 * server's message is shown as a toast when one can be read.
 */
package listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.cart.CartAdapter;

import com.zalsatro.electronic.billing.activity.additems.EditSubCategory;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sub-category pager and reply handling, chosen by kind:
 * 0, 3 = the sub-category pagers (nothing to do on a page change);
 * EditSubCategory: 0 = report password check (opens the reports), 1 = sub-category edit;
 * 10 = sub-category delete from the catalog list (target the fragment, extra its adapter).
 */
public final class SubCategoryCallback<T> implements ViewPager.OnPageChangeListener, Callback<T> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SubCategoryCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Leaves target and extra null. That suits the pager use; onResponse would throw here, because
     * it casts target.
     */
    public SubCategoryCallback(int kind) {
        this(kind, null, null);
    }

    /**
     * Puts the activity in target with no extra, which is the shape the EditSubCategory replies
     * need.
     */
    public SubCategoryCallback(EditSubCategory activity, int kind) {
        this(kind, activity, null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Kind 10 returns early, so the token refresh below applies only to EditSubCategory replies.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (kind == 10) {
            Fragment fragment = (Fragment) target;
            // A reply that arrives after the fragment has been detached is dropped, because
            // requireActivity would throw at that point.
            if (!fragment.isAdded()) {
                return;
            }
            AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
            CartAdapter adapter = (CartAdapter) extra;
            if (response.isSuccessful()) {
                CartAdapter.showToast(adapter, new Toast(activity), "Sub Category Delete Successfully", activity);
                ApiUtils.INSTANCE.deleteFolder(appFolder());
            } else {
                String message = serverMessage(response);
                if (message != null) {
                    CartAdapter.showToast(adapter, new Toast(activity), message, activity);
                }
            }
            return;
        }
        EditSubCategory activity = (EditSubCategory) target;
        // Any non-empty authorization header replaces the stored USERTOKEN, even on an error
        // reply, because this happens before the success check.
        String token = response.headers().get("authorization");
        if (token != null && !token.equals("")) {
            activity.preferences.setStr("USERTOKEN", token);
        }
        if (response.isSuccessful()) {
            // Kind 1 deletes the folder, shows a toast and goes back. Any other successful kind, 0
            // included, opens HomeReportActivity and finishes this screen.
            if (kind == 1) {
                ApiUtils.INSTANCE.deleteFolder(appFolder());
                EditSubCategory.Companion.showCustomToast(new Toast(activity), "Sub Category update successfully", activity);
                activity.onBackPressed();
            } else {
                activity.startActivity(new Intent(activity, HomeReportActivity.class));
                activity.finish();
                activity.overridePendingTransition(2130771993, 2130771994);
            }
        } else {
            String message = serverMessage(response);
            if (message != null) {
                EditSubCategory.Companion.showCustomToast(new Toast(activity), message, activity);
            }
        }
    }

    /**
     * A network failure produces no toast and changes no state.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    /**
     * From Android R onward the media path is used, and the data path before that; both are
     * resolved under the public external storage root.
     */
    private static String appFolder() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath()
                : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath();
    }

    /** The server's "message" from the error body, or null when absent or empty. */
    private static String serverMessage(Response response) {
        // The error body can be read only once. A null body, invalid JSON or a missing message key
        // is logged and returns null, so no toast appears.
        try {
            String message = new JSONObject(response.errorBody().string()).getString("message");
            return message.equals("") ? null : message;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
