/*
 * Static helpers used across screens, each a small wrapper over AppPreferences, Android views and
 * dialogs, or a Retrofit response. The preference helpers read and write through whatever
 * AppPreferences instance the caller passes, so this class keeps nothing itself. Every alias
 * forwards its arguments unchanged to one real method, so changing that method changes all of its
 * names at once.
 */
package helpers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.service.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's shared statics: stored-setting compare and save, plan feature flags, dialog window
 * setup, custom toasts, Retrofit response checks, and small text helpers. Callers reach several
 * helpers under more than one name; each extra name is a one-line alias of the real method.
 */
public final class DialogHelper {
    /**
     * Private so the class is only ever used through its statics.
     */
    private DialogHelper() {
    }

    /** True only when the stored string equals value exactly; a missing key reads as "". */
    public static boolean prefEquals(AppPreferences prefs, String key, String value) {
        // Intrinsics.areEqual compares text, not numbers: a stored "1" matches "1" but not "01",
        // and a null value never matches because getStr never returns null.
        return Intrinsics.areEqual(prefs.getStr(key), value);
    }

    /**
     * All ten names compare exactly as prefEquals does; none of them trims or ignores case.
     */
    public static boolean isPrefEqual(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean isPreferenceSet(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean hasValue(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean isPrefValue(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean isPreferenceValue(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean hasPrefValue(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean isPreferenceEqual(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean isPreferenceEnabled(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean matchesPreference(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }
    public static boolean preferenceEquals(AppPreferences p, String k, String v) { return prefEquals(p, k, v); }

    public static String prefString(AppPreferences prefs, String key) {
        // getStr already yields a non-null String, so String.valueOf returns it as it is.
        return String.valueOf(prefs.getStr(key));
    }

    public static String getPreference(AppPreferences p, String k) { return prefString(p, k); }

    /** Stores value under key; note that the value comes before the key. */
    public static void saveString(AppPreferences prefs, String value, String key) {
        // setStr writes through apply(), so a read right after this call already sees the new
        // value.
        prefs.setStr(key, value);
    }

    /**
     * Writes a plan feature's status under its plan_* key, so the stored flag follows the plan the
     * server returned.
     */
    public static void applyFeatureFlag(FeaturesList feature, AppPreferences prefs, String key) {
        // The status is stored through String.valueOf whatever its type, so any comparison against
        // the flag must use its text form.
        prefs.setStr(key, String.valueOf(feature.getStatus()));
    }

    /**
     * These are aliases of applyFeatureFlag; their argument order is feature, prefs, key, unlike
     * saveString.
     */
    public static void setFeaturePreference(FeaturesList f, AppPreferences p, String k) { applyFeatureFlag(f, p, k); }
    public static void saveFeatureStatus(FeaturesList f, AppPreferences p, String k) { applyFeatureFlag(f, p, k); }
    public static void saveFeatureFlag(FeaturesList f, AppPreferences p, String k) { applyFeatureFlag(f, p, k); }
    public static void applyFeature(FeaturesList f, AppPreferences p, String k) { applyFeatureFlag(f, p, k); }
    public static void r(FeaturesList f, AppPreferences p, String k) { applyFeatureFlag(f, p, k); }

    /**
     * Gives the dialog's window a plain background of the given colour (0 = transparent), sets the
     * layout as the dialog's content and returns the window, which the caller then sizes.
     */
    public static Window setupDialog(Window window, int color, Dialog dialog, int layout) {
        // layout is a layout resource id that setContentView inflates into the dialog.
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setContentView(layout);
        return window;
    }

    public static Window setupDialogWindow(Window w, int c, Dialog d, int l) { return setupDialog(w, c, d, l); }
    public static Window prepareWindow(Window w, int c, Dialog d, int l) { return setupDialog(w, c, d, l); }
    public static Window styleDialog(Window w, int c, Dialog d, int l) { return setupDialog(w, c, d, l); }
    public static Window setUpWindow(Window w, int c, Dialog d, int l) { return setupDialog(w, c, d, l); }
    public static Window styleWindow(Window w, int c, Dialog d, int l) { return setupDialog(w, c, d, l); }
    public static Window prepareDialogWindow(Window w, int c, Dialog d, int l) { return setupDialog(w, c, d, l); }

    /** Shows the toast with the caller's custom view for the given duration. */
    public static void showToast(Toast toast, int duration, View view) {
        // duration takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    public static void showToastView(Toast t, int d, View v) { showToast(t, d, v); }
    public static void setToastView(Toast t, int d, View v) { showToast(t, d, v); }

    /**
     * The two checks throw, using the given names, when call or response is null. The result is
     * Retrofit's isSuccessful, which is true only for HTTP codes 200 to 299, so a 404 reply with a
     * body still gives false.
     */
    public static boolean isSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    public static boolean u(Call<?> c, String cn, Response<?> r, String rn) { return isSuccessful(c, cn, r, rn); }
    public static boolean checkSuccess(Call<?> c, String cn, Response<?> r, String rn) { return isSuccessful(c, cn, r, rn); }
    public static boolean isResponseSuccessful(Call<?> c, String cn, Response<?> r, String rn) { return isSuccessful(c, cn, r, rn); }

    /** The named response header, or null when the server sent none. */
    public static String readHeader(Call<?> call, String callName, Response<?> response, String responseName, String header) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        // OkHttp matches the header name without regard to case and, when the header repeats,
        // returns its last value.
        return response.headers().get(header);
    }

    public static String concat(String prefix, Object value) {
        // This is plain Java concatenation: concat("Total: ", 5) gives "Total: 5", and a null
        // value becomes the text "null".
        return prefix + value;
    }

    public static String appendValue(String s, Object v) { return concat(s, v); }
    public static String labeled(String s, Object v) { return concat(s, v); }
    public static String buildMessage(String s, Object v) { return concat(s, v); }

    public static int getTextLength(TextView view) {
        // Counts the UTF-16 chars of the shown text, so a single emoji can count as two.
        return view.getText().length();
    }

    public static int textLength(TextView v) { return getTextLength(v); }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // parent supplies only the Context; with attachToRoot true the result is root, otherwise
        // it is the inflated view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
