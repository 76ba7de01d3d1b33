package app.cart;

import activity.HostActivity;
import android.content.Context;
import app.api.BillingApi;
import app.catalog.ui.CategoryListFragment;
import catalog.ProductListFragment2;
import app.catalog.ui.SubCategoryListFragment2;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.StatusUpdateInput;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.github.angads25.toggle.widget.LabeledSwitch;
import app.dispatch.ApiCallback;
import app.dispatch.TaskDispatcher;
import listener.ListenerHolder;
import app.stock.ui.LowStockFragment;
import stock.ProductListFragment;

import retrofit2.Call;

// Sends stock and status updates to the billing API.
public final class CartAdapter extends x0.E_2 {

    /**
     * Each method casts this to a different fragment type, so a call only works when host matches
     * that method's fragment; otherwise the cast throws ClassCastException.
     */
    public final Object host;
    /**
     * Every method casts this to HostActivity, so the adapter must be built with a HostActivity
     * context.
     */
    public final Context context;
    public Object prefs;


    /**
     * Sends the same request body as sendStockAdjustment; only the callback differs, and here the
     * reply goes to a LowStockFragment host.
     */
    public void sendStockUpdate(String string, String stringExtra, String str) {
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput(null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, 16383, null);
        AppPreferences appPreferences = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        j8.i_2.b(str2);

        // The status field carries the stored USERTYPE value, not a stock state.
        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setStock_id(string);
        statusUpdateInput5.setStock_quantity(stringExtra);
        statusUpdateInput5.setOperation(str);


        // The request is built before the token is read, so a missing token only surfaces after
        // the API service has been created.
        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((HostActivity) context);
        AppPreferences appPreferences2 = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        j8.i_2.b(str3);
        // Both stock methods hit updateStockProduct; string is the stock id, stringExtra the
        // quantity and str the operation, passed through unchecked.
        Call liveStocksMobileApi = apiService1.updateStockProduct(str3, statusUpdateInput5);
        j8.i_2.b(liveStocksMobileApi);
        // enqueue is asynchronous, so this method returns before the server replies; code 12 tells
        // the callback which request finished.
        liveStocksMobileApi.enqueue(new ApiCallback(12, (LowStockFragment) this.host, this));
    }

    public void sendStockAdjustment(String string, String stringExtra, String str) {
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput(null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, 16383, null);
        AppPreferences appPreferences = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        j8.i_2.b(str2);

        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setStock_id(string);
        statusUpdateInput5.setStock_quantity(stringExtra);
        statusUpdateInput5.setOperation(str);


        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((HostActivity) context);
        AppPreferences appPreferences2 = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        j8.i_2.b(str3);
        Call liveStocksMobileApi = apiService1.updateStockProduct(str3, statusUpdateInput5);
        j8.i_2.b(liveStocksMobileApi);
        // Code 13 with a ProductListFragment host routes this reply apart from sendStockUpdate's,
        // even though the request is identical.
        liveStocksMobileApi.enqueue(new ListenerHolder(13, (ProductListFragment) this.host, this));
    }


    /**
     * isChecked must be non-null, or equals throws before any request is sent.
     */
    public void updateCategoryStatus(String id, String isChecked, LabeledSwitch toggle){
        HostActivity hostActivity1 = (HostActivity) context;

        // Recolour the switch for the new status (colour resource ids)
        if (isChecked.equals("1")){
            j8.i_2.b(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }else if (isChecked.equals("0")){
            j8.i_2.b(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput(null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, 16383, null);
        AppPreferences appPreferences = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        j8.i_2.b(str2);
        // As in the stock methods, status is the user type; the toggle state travels in the
        // category status field.
        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setCategoryId(id);
        statusUpdateInput5.setCategoryStatus(isChecked);


        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((HostActivity) hostActivity1);
        AppPreferences appPreferences2 = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        j8.i_2.b(str3);
        Call liveStocksMobileApi = apiService1.updateCategoryStatus(str3, statusUpdateInput5);
        j8.i_2.b(liveStocksMobileApi);
        // Code 10 marks a category reply for the CategoryListFragment host.
        liveStocksMobileApi.enqueue(new ApiCallback(10, (CategoryListFragment) host, this));
    }

    /**
     * Same flow as updateCategoryStatus, but for subcategory fields and endpoint; isChecked must
     * be non-null.
     */
    public void updateSubcategoryStatus(String id, String isChecked, LabeledSwitch toggle) {
        HostActivity hostActivity1 = (HostActivity) context;

        // Recolour the switch for the new status (colour resource ids)
        if (isChecked.equals("1")){
            j8.i_2.b(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }else if (isChecked.equals("0")){
            j8.i_2.b(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput(null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, 16383, null);
        AppPreferences appPreferences = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        j8.i_2.b(str2);
        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setSubcategory_id(id);
        statusUpdateInput5.setSubcategory_status(isChecked);


        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((HostActivity) hostActivity1);
        AppPreferences appPreferences2 = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        j8.i_2.b(str3);
        Call liveStocksMobileApi = apiService1.updateSubCategoryStatus(str3, statusUpdateInput5);
        j8.i_2.b(liveStocksMobileApi);
        // Code 11 is also used by updateProductStatus, but that reply goes through ListenerHolder
        // rather than TaskDispatcher, so the two do not share a handler.
        liveStocksMobileApi.enqueue(new TaskDispatcher(11, (SubCategoryListFragment2) host, this));
    }

    /**
     * productVariationsId and id are both sent, so the server receives the variation and its
     * product together; isChecked must be non-null.
     */
    public void updateProductStatus(String productVariationsId, String id, String isChecked, LabeledSwitch toggle){
        HostActivity hostActivity1 = (HostActivity) context;

        // Recolour the switch for the new status (colour resource ids)
        if (isChecked.equals("1")){
            j8.i_2.b(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }else if (isChecked.equals("0")){
            j8.i_2.b(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput(null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, 16383, null);
        AppPreferences appPreferences = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        j8.i_2.b(str2);
        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setProduct_variation_id(productVariationsId);
        statusUpdateInput5.setProduct_id(id);
        // The product status is the raw toggle string, including values that skipped the
        // recolouring above.
        statusUpdateInput5.setProduct_status(isChecked);


        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((HostActivity) hostActivity1);
        AppPreferences appPreferences2 = (AppPreferences) this.prefs;
        j8.i_2.b(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        j8.i_2.b(str3);
        Call liveStocksMobileApi = apiService1.updateProductStatus(str3, statusUpdateInput5);
        j8.i_2.b(liveStocksMobileApi);
        // The host must be a ProductListFragment2 here, not the stock ProductListFragment used by
        // sendStockAdjustment.
        liveStocksMobileApi.enqueue(new ListenerHolder(11, (ProductListFragment2) this.host, this));
    }

}
