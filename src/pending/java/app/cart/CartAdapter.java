package app.cart;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatTextView;

import app.api.BillingApi;
import app.catalog.ui.CategoryListFragment;
import app.catalog.ui.ProductListFragment;
import app.catalog.ui.SubCategoryListFragment2;
import app.catalog.ui.UnitSequenceFragment;
import app.dispatch.OrderActionCallback;
import app.dispatch.UserStatusCallback;
import app.stock.ui.LowStockFragment;
import app.stock.ui.StockListFragment;
import app.ui.DialogHelper;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.service.AppPreferences;

import i.f_2;
import x0.E_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;

public final class CartAdapter extends E_2 {

    // Selects which screen this adapter instance serves; set once per constructor.
    public final int viewType;

    /**
     * Holds the activity or fragment given to the constructor; the fetch methods cast it to their
     * own screen type.
     */
    public final Object host;
    public final Context context;
    public final ArrayList products;
    public Object cart;
    public Object extra;

    public static final void fetchCategoryList(CartAdapter adapter) {
        // 8191 is passed as-is with every other argument null; the status set below is the only
        // value filled in.
        Input input = new Input(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
        // extra is cast to AppPreferences here, yet the list constructors put an ArrayList or
        // nothing there, so extra must be set to preferences before this runs or the cast throws
        // ClassCastException.
        AppPreferences prefs = (AppPreferences) adapter.extra;
        input.setStatus(String.valueOf(prefs.getStr("USERTYPE")));
        // context must be an f_2 here; the constructors for viewType 0 and 1 take a plain Context,
        // so those adapters may fail this cast.
        BillingApi apiService = ApiUtils.INSTANCE.getAPIService((f_2) adapter.context);
        prefs = (AppPreferences) adapter.extra;
        Call call = apiService.categoryList(String.valueOf(prefs.getStr("USERTOKEN")), input);
        // The callback takes host as a CategoryListFragment, so this only works on an adapter
        // built with the viewType 2 constructor; any other host throws ClassCastException.
        call.enqueue(new UserStatusCallback(9, (CategoryListFragment) adapter.host, adapter));
    }

    public static final void fetchSubCategoryList(CartAdapter adapter) {
        try {
            Input input = new Input(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
            AppPreferences prefs = (AppPreferences) adapter.extra;
            input.setStatus(String.valueOf(prefs.getStr("USERTYPE")));
            BillingApi apiService = ApiUtils.INSTANCE.getAPIService((f_2) adapter.context);
            prefs = (AppPreferences) adapter.extra;
            Call call = apiService.subCategoryList(String.valueOf(prefs.getStr("USERTOKEN")), input);
            // Any exception while building or sending the request, including a wrong cast of
            // extra, context or host, is caught and printed here, so the list is never loaded and
            // no error reaches the user.
            call.enqueue(new OrderActionCallback(11, (SubCategoryListFragment2) adapter.host, adapter));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the shared custom_toast layout, puts message in it and shows it for
     * Toast.LENGTH_SHORT, 250 px above the bottom; the adapter argument is not used.
     */
    public static final void showToast(CartAdapter adapter, Toast toast, String message, final f_2 activity) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.layoutToast));
        AppCompatTextView text = (AppCompatTextView) layout.findViewById(R.id.tvToast);
        text.setText(message);
        toast.setGravity(Gravity.BOTTOM, 0, 250);
        DialogHelper.showToast(toast, Toast.LENGTH_SHORT, layout);
    }

    /**
     * Same steps as showToast; changing one does not change the others.
     */
    public static final void showStatusToast(CartAdapter adapter, Toast toast, String message, final f_2 activity) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.layoutToast));
        AppCompatTextView text = (AppCompatTextView) layout.findViewById(R.id.tvToast);
        text.setText(message);
        toast.setGravity(Gravity.BOTTOM, 0, 250);
        DialogHelper.showToast(toast, Toast.LENGTH_SHORT, layout);
    }

    /**
     * Same steps as showToast; changing one does not change the others.
     */
    public static final void showNameToast(CartAdapter adapter, Toast toast, String message, final f_2 activity) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.layoutToast));
        AppCompatTextView text = (AppCompatTextView) layout.findViewById(R.id.tvToast);
        text.setText(message);
        toast.setGravity(Gravity.BOTTOM, 0, 250);
        DialogHelper.showToast(toast, Toast.LENGTH_SHORT, layout);
    }

    /**
     * viewType 0; cart holds the map passed in, and neither the list nor the map is copied.
     */
    public CartAdapter(AccountActivity activity, Context context, ArrayList foundDevices, LinkedHashMap deviceAddressMap) {
        super();
        viewType = 0;
        host = activity;
        this.context = context;
        products = foundDevices;
        cart = deviceAddressMap;
    }

    /**
     * viewType 1; it keeps the same fields as the viewType 0 constructor.
     */
    public CartAdapter(OrderDetailsActivity activity, Context context, ArrayList foundDevices, LinkedHashMap deviceAddressMap) {
        super();
        viewType = 1;
        host = activity;
        this.context = context;
        products = foundDevices;
        cart = deviceAddressMap;
    }

    public CartAdapter(CategoryListFragment category, f_2 activity, ArrayList arr) {
        super();
        viewType = 2;
        host = category;
        context = activity;
        products = arr;
        ArrayList list;
        // The first copy is at once replaced by the second below; cart ends as one list holding
        // every element of arr, separate from it.
        cart = list = new ArrayList();
        list.addAll(arr);
        list = new ArrayList();
        cart = list;
        list.addAll(products);
    }

    public CartAdapter(ProductListFragment product, f_2 activity, ArrayList arr) {
        super();
        viewType = 3;
        host = product;
        context = activity;
        products = arr;
        // Two copies of products are made and only the second stays in cart; each is a separate
        // list, so filtering cart never changes products.
        ArrayList list;
        cart = list = new ArrayList();
        list.addAll(products);
        list = new ArrayList();
        cart = list;
        list.addAll(products);
    }

    public CartAdapter(SubCategoryListFragment2 subCategory, f_2 activity, ArrayList arr) {
        super();
        viewType = 4;
        host = subCategory;
        context = activity;
        products = arr;
        ArrayList list;
        cart = list = new ArrayList();
        list.addAll(products);
        list = new ArrayList();
        cart = list;
        list.addAll(products);
    }

    public CartAdapter(UnitSequenceFragment unitSequence, f_2 activity, ArrayList arr) {
        super();
        viewType = 5;
        host = unitSequence;
        context = activity;
        products = arr;
        ArrayList list;
        cart = list = new ArrayList();
        list.addAll(products);
        list = new ArrayList();
        cart = list;
        list.addAll(products);
    }

    public CartAdapter(app.billing.dialog.ProductListFragment productDialog, f_2 activity, ArrayList products) {
        super();
        viewType = 6;
        host = productDialog;
        context = activity;
        this.products = products;
        ArrayList list;
        // This screen keeps its copy in extra, not cart; cart stays null for viewType 6.
        extra = list = new ArrayList();
        list.addAll(products);
    }

    public CartAdapter(LowStockFragment lowStockFragment, f_2 activity, ArrayList alldevices) {
        super();
        viewType = 7;
        host = lowStockFragment;
        context = activity;
        products = alldevices;
        ArrayList list;
        cart = list = new ArrayList();
        list.addAll(products);
        list = new ArrayList();
        cart = list;
        list.addAll(products);
    }

    public CartAdapter(StockListFragment stockListFragment, f_2 activity, ArrayList arr) {
        super();
        viewType = 8;
        host = stockListFragment;
        context = activity;
        products = arr;
        ArrayList list;
        cart = list = new ArrayList();
        list.addAll(products);
        list = new ArrayList();
        cart = list;
        list.addAll(products);
    }
}
