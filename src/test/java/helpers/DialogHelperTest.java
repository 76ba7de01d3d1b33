/*
 * Checks two DialogHelper paths against real AppPreferences. A plan feature's status is written
 * under a plan_ key and read back with prefEquals. A Retrofit response's authorization header is
 * read and saved over USERTOKEN, and a 401 response is not counted as a success.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.service.AppPreferences;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    /**
     * Both tests read and write through this one AppPreferences, which is built on the Robolectric
     * application.
     */
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    /**
     * Gives the tests a real Retrofit Call object to pass to the helpers; its request is never
     * executed.
     */
    interface Api {
        @GET("plan")
        Call<Void> plan();
    }

    /** A plan feature's status lands under its plan_* key, and a later plan replaces it. */
    @Test
    public void planFeatureStatusIsStoredUnderItsPlanKey() {
        FeaturesList feature = new FeaturesList();
        feature.setKey("category_management");
        feature.setStatus("1");
        DialogHelper.applyFeatureFlag(feature, prefs, "plan_category_management");
        assertTrue(DialogHelper.prefEquals(prefs, "plan_category_management", "1"));

        feature.setStatus("0");
        // The status is set to "0" just before this call. The check below requires the plan key to
        // no longer match "1", and the last check covers a plan key this test never writes.
        DialogHelper.r(feature, prefs, "plan_category_management");
        assertFalse(DialogHelper.prefEquals(prefs, "plan_category_management", "1"));
        assertTrue(DialogHelper.prefEquals(prefs, "plan_item_management", ""));
    }

    /** A refreshed token in the authorization header replaces USERTOKEN; a 401 is no success. */
    @Test
    public void refreshedTokenIsSavedAndErrorStatusFails() {
        // plan() only builds the call and nothing executes it, so no request reaches localhost.
        Call<Void> call = new Retrofit.Builder().baseUrl("http://localhost/").build().create(Api.class).plan();
        Response<Void> ok = Response.success(null, Headers.of("authorization", "token-2"));
        // The old token is stored first, so the check on "token-2" proves it was replaced rather
        // than written fresh.
        prefs.setStr("USERTOKEN", "token-1");
        assertTrue(DialogHelper.isSuccessful(call, "call", ok, "response"));
        // The authorization header's value, "token-2", is passed straight to saveString under the
        // USERTOKEN key.
        DialogHelper.saveString(prefs, DialogHelper.readHeader(call, "call", ok, "response", "authorization"), "USERTOKEN");
        assertEquals("token-2", prefs.getStr("USERTOKEN"));

        // Response.error gives status 401 with an empty JSON body; isSuccessful must report this
        // as a failure.
        Response<Void> expired = Response.error(401, ResponseBody.create(MediaType.get("application/json"), "{}"));
        assertFalse(DialogHelper.isSuccessful(call, "call", expired, "response"));
    }
}
