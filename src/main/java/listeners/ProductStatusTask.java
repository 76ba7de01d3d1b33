/*
 * Requests the list of units from the billing API for a product screen chosen by kind: 0 treats
 * the activity as AddProducts, and anything else treats it as EditProducts. run() builds the
 * request from the stored user type and token, then enqueues it with a ComponentContainer. That
 * callback receives the spinner, key, value and both references, so any spinner update happens
 * there. Nothing is sent until run() is called.
 */
package listeners;

import android.widget.Spinner;

import app.api.BillingApi;

import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.service.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import tasks.ComponentContainer;

public final class ProductStatusTask implements Runnable {

    public final String name;
    /**
     * Kotlin reference holders, handed unchanged to the response callback.
     */
    public final Ref.ObjectRef callback1;
    public final Ref.ObjectRef callback2;
    public final AppCompatActivity activity;
    public final Spinner spinner;
    public final String value;

    /**
     * kind must match the activity's real class; a mismatch fails with ClassCastException in
     * run().
     */
    public ProductStatusTask(AppCompatActivity activity, Spinner spinnerView, String key, String value, Ref.ObjectRef first, Ref.ObjectRef second, int kind) {

        this.kind = kind;
        this.activity = activity;

        this.spinner = spinnerView;
        this.name = key;
        this.value = value;
        this.callback1 = first;
        this.callback2 = second;

    }

    public final int kind;


    @Override
    public final void run() {

        final int kind = this.kind;

        switch (kind) {
            case 0: {
                AddProducts products = (AddProducts) activity;
                Spinner spinnerView = spinner;
                String key = name;
                String value = this.value;
                final Ref.ObjectRef callback1 = this.callback1;
                final Ref.ObjectRef callback2 = this.callback2;
                int pos = AddProducts.NO_SELECTION;

                try {
                    // Only the status field is set, from the stored user type.
                    Input input = new Input();

                    {
                        AppPreferences appPreferences = products.preferences;
                        Intrinsics.checkNotNull(appPreferences);

                        String str = appPreferences.getStr("USERTYPE");

                        // String.valueOf turns a missing stored value into the text "null", which
                        // is then sent as the status.
                        input.setStatus(String.valueOf(str));
                    }


                    BillingApi billingApi = ApiUtils.INSTANCE.getAPIService(products);

                    String str = null;
                    {
                        AppPreferences appPreferences = products.preferences;
                        Intrinsics.checkNotNull(appPreferences);

                        str = appPreferences.getStr("USERTOKEN");
                    }

                    // The token goes through the same conversion, so an absent token is sent as
                    // "null" instead of failing.
                    String userToken = String.valueOf(str);

                    Input data = input;

                    // The call runs asynchronously, and this method returns right away. Responses
                    // and network errors go to the callback.
                    Call call = billingApi.getUnits(userToken, data);
                    // The last argument mirrors this branch: 0 here and 1 in the edit branch.
                    ComponentContainer callBack = new ComponentContainer(products, spinnerView, key, value, callback1, callback2, 0);

                    call.enqueue(callBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Every kind other than 0 lands here and is treated as the edit screen, with the same
            // steps as the add branch.
            default: {
                EditProducts products = (EditProducts) activity;
                Spinner spinnerView = spinner;
                String key = name;
                String value = this.value;
                final Ref.ObjectRef callback1 = this.callback1;
                final Ref.ObjectRef callback2 = this.callback2;
                int pos = EditProducts.NO_SELECTION;

                try {
                    Input input = new Input();
                    {
                        AppPreferences appPreferences = products.preferences;
                        Intrinsics.checkNotNull(appPreferences);
                        String str = appPreferences.getStr("USERTYPE");
                        input.setStatus(String.valueOf(str));
                    }

                    BillingApi billingApi = ApiUtils.INSTANCE.getAPIService(products);

                    String str = null;
                    {
                        AppPreferences appPreferences = products.preferences;
                        Intrinsics.checkNotNull(appPreferences);

                        str = appPreferences.getStr("USERTOKEN");
                    }

                    String userToken = String.valueOf(str);

                    Input data = input;

                    Call call = billingApi.getUnits(userToken, data);
                    ComponentContainer callBack = new ComponentContainer(products, spinnerView, key, value, callback1, callback2, 1);

                    call.enqueue(callBack);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }


                break;
            }
        }



    }



}
