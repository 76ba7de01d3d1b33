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
import app.catalog.ui.InventorySubCategoryFragment;
import app.catalog.ui.UnitSequenceFragment;
import app.dispatch.OrderActionCallback;
import app.dispatch.UserStatusCallback;
import app.stock.ui.LowStockFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import helpers.DialogHelper;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.service.AppPreferences;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import retrofit2.Call;
import android.app.Dialog;
import androidx.appcompat.widget.AppCompatEditText;
import app.billing.dialog.ProductListFragment;
import app.nav.ProductViewHolder;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import app.data.OrderPlaceDbHelper;
import kotlin.jvm.internal.Intrinsics;
import app.cart.listeners.ProductFieldReader;
import app.nav.UiHelper;
import java.util.concurrent.atomic.AtomicInteger;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import android.app.Activity;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import app.catalog.ui.CategoryViewHolder;
import app.catalog.ui.EditItemClickListener;
import app.catalog.ui.ProductActionListener;
import app.catalog.ui.ProductItemHolder;
import app.catalog.ui.SwitchItemHolder;
import app.catalog.ui.TextItemHolder;
import com.zalsatro.electronic.billing.model.CategoryList;
import com.zalsatro.electronic.billing.model.LowStockProductData;
import com.zalsatro.electronic.billing.model.StockProductData;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;
import com.zalsatro.electronic.billing.model.UnitList;
import com.github.angads25.toggle.widget.LabeledSwitch;
import listeners.ClickHandler;
import listeners.ToggleListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.graphics.Paint;
import android.widget.ArrayAdapter;
import app.billing.dialog.PickerValueListener;
import androidx.core.content.ContextCompat;
import app.billing.dialog.QuantityDialogClickListener;
import app.nav.ServiceBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalsatro.electronic.billing.model.StatusUpdateInput;
import app.dispatch.ApiCallback;
import app.dispatch.TaskDispatcher;
import app.callbacks.ListenerHolder;

public final class CartAdapter extends RecyclerView.Adapter {

    // Selects which screen this adapter instance serves; set once per constructor.
    public final int viewType;

    /**
     * Holds the activity or fragment given to the constructor; the fetch methods cast it to their
     * own screen type.
     */
    /**
     * Korean note: outside state needed when creating view holders (ProductListFragment). Only
     * viewType 6 uses it.
     */
    /**
     * Each method casts this to a different fragment type, so a call only works when host matches
     * that method's fragment; otherwise the cast throws ClassCastException.
     */
    public final Object host; // 뷰홀더 생성 시 외부 상태가 필요한 경우 (ProductListFragment)
    /**
     * Every method casts this to AppCompatActivity, so the adapter must be built with a AppCompatActivity
     * context.
     */
    public final Context context;
    /**
     * Raw list. The element type depends on viewType: String for 0 and 1, CategoryList for 2,
     * StockProductData for 3 and the default, SubCategoryDetails for 4, UnitList for 5,
     * LowStockProductData for 7.
     */
    public final ArrayList products;
    /**
     * Cast to OrderPlaceDbHelper by applyQuantity before each cart call; a value of another type
     * throws ClassCastException there, and null fails the checkNotNull that follows.
     */
    public Object cart;
    /**
     * Overwritten with a fresh AppPreferences on every bind except type 6, so it holds whatever
     * the most recent bind created.
     */
    public Object extra;
    /** viewType 6: the copy kept in extra, under the name the paging callback appends to. */
    public ArrayList allProducts;

    public static final void fetchCategoryList(CartAdapter adapter) {
        // The status set below is the only value filled in.
        Input input = new Input();
        // extra is cast to AppPreferences here, yet the list constructors put an ArrayList or
        // nothing there, so extra must be set to preferences before this runs or the cast throws
        // ClassCastException.
        AppPreferences prefs = (AppPreferences) adapter.extra;
        input.setStatus(String.valueOf(prefs.getStr("USERTYPE")));
        // context must be an AppCompatActivity here; the constructors for viewType 0 and 1 take a plain Context,
        // so those adapters may fail this cast.
        BillingApi apiService = ApiUtils.INSTANCE.getAPIService((AppCompatActivity) adapter.context);
        prefs = (AppPreferences) adapter.extra;
        Call call = apiService.getStockCategories(String.valueOf(prefs.getStr("USERTOKEN")), input);
        // The callback takes host as a CategoryListFragment, so this only works on an adapter
        // built with the viewType 2 constructor; any other host throws ClassCastException.
        call.enqueue(new UserStatusCallback(9, (CategoryListFragment) adapter.host, adapter));
    }

    public static final void fetchSubCategoryList(CartAdapter adapter) {
        try {
            Input input = new Input();
            AppPreferences prefs = (AppPreferences) adapter.extra;
            input.setStatus(String.valueOf(prefs.getStr("USERTYPE")));
            BillingApi apiService = ApiUtils.INSTANCE.getAPIService((AppCompatActivity) adapter.context);
            prefs = (AppPreferences) adapter.extra;
            Call call = apiService.getAllSubCategories(String.valueOf(prefs.getStr("USERTOKEN")), input);
            // Any exception while building or sending the request, including a wrong cast of
            // extra, context or host, is caught and printed here, so the list is never loaded and
            // no error reaches the user.
            call.enqueue(new OrderActionCallback(11, (InventorySubCategoryFragment) adapter.host, adapter));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the shared custom_toast layout, puts message in it and shows it for
     * Toast.LENGTH_SHORT, 250 px above the bottom; the adapter argument is not used.
     */
    public static final void showToast(CartAdapter adapter, Toast toast, String message, final Activity activity) {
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
    public static final void showStatusToast(CartAdapter adapter, Toast toast, String message, final Activity activity) {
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
    public static final void showNameToast(CartAdapter adapter, Toast toast, String message, final Activity activity) {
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

    public CartAdapter(CategoryListFragment category, AppCompatActivity activity, ArrayList arr) {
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

    public CartAdapter(app.catalog.ui.ProductListFragment product, AppCompatActivity activity, ArrayList arr) {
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

    public CartAdapter(InventorySubCategoryFragment subCategory, AppCompatActivity activity, ArrayList arr) {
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

    public CartAdapter(UnitSequenceFragment unitSequence, AppCompatActivity activity, ArrayList arr) {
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

    public CartAdapter(app.billing.dialog.ProductListFragment productDialog, AppCompatActivity activity, ArrayList products) {
        super();
        viewType = 6;
        host = productDialog;
        context = activity;
        this.products = products;
        ArrayList list;
        // This screen keeps its copy in extra, not cart; cart stays null for viewType 6.
        extra = list = new ArrayList();
        list.addAll(products);
        allProducts = list;
    }

    /**
     * The POS product list hands in requireActivity() (a FragmentActivity) and the reply's product
     * list, which the JSON readers build as an ArrayList.
     */
    public CartAdapter(app.billing.dialog.ProductListFragment productDialog, androidx.fragment.app.FragmentActivity activity, java.util.List products) {
        this(productDialog, (AppCompatActivity) activity, (ArrayList) products);
    }

    public CartAdapter(LowStockFragment lowStockFragment, AppCompatActivity activity, ArrayList alldevices) {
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

    public CartAdapter(app.stock.ui.ProductListFragment stockListFragment, AppCompatActivity activity, ArrayList arr) {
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

    // Checks the quantity typed in the dialog against the stock settings and applies it to the cart row.
    public static final void applyQuantityChange(AppCompatEditText editText, ProductListFragment fragment, CartAdapter adapter, int position,
            ProductViewHolder holder, NewProductList product, ArrayList colorList, ArrayList shareList, ArrayList weightList, Dialog dialog) {
        ArrayList arrayList = adapter.products;
        // Empty input is rejected in the else branch at the bottom with "Please enter value". Any
        // non-empty text must parse as a float. Float.parseFloat throws NumberFormatException on
        // text such as "abc" or "1,5", and nothing in this method catches it.
        if (DialogHelper.getTextLength(editText) > 0) {
            String add = String.valueOf(editText.getText());
            String stockStatusPref = UiHelper.getPreferenceValue(fragment, "stockStatus");
            // This is the wholesale column written to the cart row when "WHOLESALE_PRICE_STATUS"
            // is not "1". The last four branches overwrite this same variable instead of using a
            // separate local.
            String wholeSaleValue = "0";
            // A null or empty "stockStatus" preference skips all stock checks and falls to the
            // branch that caps by "Cart_Count".
            if (stockStatusPref != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {
                if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {
                    // A product with a null or empty stock status is also capped by "Cart_Count",
                    // even when the preference is "1".
                    if (((NewProductList) arrayList.get(position)).getStock_status() != null
                            && !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) {
                        if (Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) {
                            // A product with stock status "1" but no price entries has no
                            // per-price stock, so it uses the "Cart_Count" cap as well.
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                // With more than one price entry, the stock comes from the entry
                                // currently selected in the holder. With exactly one entry, the
                                // branch below reads entry 0.
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    // Zero or negative stock blocks any quantity, including 0,
                                    // before the typed value is even compared.
                                    if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)) <= 0) {
                                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), "No Stock Available", fragment.getHostActivity());
                                        return;
                                    }
                                    // Written as a negated <= so that a NaN input, which compares
                                    // false, takes this rejection path. The picker snaps back to
                                    // the available stock and the method returns without touching
                                    // the cart. For example, with stock 5 and input "7", the
                                    // picker shows 5 and the toast reads "Now In Stock: 5".
                                    if (!(Float.parseFloat(add) <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)))) {
                                        holder.getDiscountPicker().setValue(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)));
                                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                                DialogHelper.appendValue("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder))),
                                                fragment.getHostActivity());
                                        return;
                                    }
                                    // A quantity of exactly 0 takes a separate path. It writes no
                                    // OrderProducts row and only calls savePriceId when
                                    // lookupPriceId finds a nonzero match. It then shows the first
                                    // form view and hides the other two: 0 is View.VISIBLE and 8
                                    // is View.GONE.
                                    if (Float.parseFloat(add) == 0.0f) {
                                        holder.getDiscountPicker().setValue(Float.parseFloat(add));
                                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDb);
                                        String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                        // The lookup always uses price entry 0, but the
                                        // savePriceId call below passes the entry selected in the
                                        // holder.
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDb2);
                                            String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                                        }
                                        UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                                    } else {
                                        holder.getDiscountPicker().setValue(Float.parseFloat(add));
                                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                        String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                                        Object item = arrayList.get(position);
                                        Intrinsics.checkNotNull(item);
                                        // The row is written only when countProductsInCategory
                                        // returns nonzero. The visibility switch after this block
                                        // runs either way.
                                        if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                            String wholeSalePrice;
                                            // With "WHOLESALE_PRICE" set to "1", the line price is
                                            // the wholesale price. It falls back to the regular
                                            // product price when the wholesale price is null or
                                            // exactly "0.00". Other zero spellings such as "0" are
                                            // not treated as missing.
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                }
                                            } else {
                                                // Outside wholesale mode the price is read through
                                                // product, the parameter, rather than through
                                                // arrayList.get(position). Both are expected to
                                                // describe the same row.
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                            }
                                            // Declared as Object because it holds either a numeric
                                            // result or the string "0". Because toString is
                                            // applied later, the row stores text such as "1.8" or
                                            // "0".
                                            Object taxAmount;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                        && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    // The tax base is the wholesale price parsed from
                                                    // the selected entry, while the rate check above
                                                    // reads the product parameter's entry. For example,
                                                    // if parseTaxAmount returns 180.0, the stored tax
                                                    // becomes 1.8 after dividing by 100.
                                                    float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                                } else {
                                                    // A tax status other than "1", or a null or "0.00"
                                                    // product tax, stores a tax of "0".
                                                    taxAmount = "0";
                                                }
                                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                    && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                // Outside wholesale mode the tax base is the regular
                                                // product price, and it is divided by 100 in the
                                                // same way as the wholesale case.
                                                float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDb2);
                                            Object idItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(idItem);
                                            String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                            Object categoryItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(categoryItem);
                                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                            Object imageItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(imageItem);
                                            String productImage = ((NewProductList) imageItem).getProductImage();
                                            // The product name is derived together with the chosen
                                            // line price, so the name can vary with the price
                                            // mode.
                                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                            // Price and base price are both set to the same chosen
                                            // line price.
                                            String price = wholeSalePrice.toString();
                                            String basePrice = wholeSalePrice.toString();
                                            String tax = taxAmount.toString();
                                            // The product tax, MRP price and wholesale columns are
                                            // each stored as "0", or as the wholeSaleValue
                                            // default, when their preference flag is not "1".
                                            // String.valueOf turns a null getter result into the
                                            // text "null".
                                            String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                            String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                            String wholeSale = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : wholeSaleValue;
                                            // The color, share and weight values come from the
                                            // holder's current selections in the three lists
                                            // passed in.
                                            String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                            String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                            String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                            String stockCount;
                                            // The stock count stored on the row is the per-price
                                            // stock text when stock tracking applies. Otherwise it
                                            // is the "Cart_Count" preference text.
                                            if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && (!UiHelper.preferenceEquals(fragment, "stockStatus", "")
                                                    && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                                stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                        ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                            } else {
                                                stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            }
                                            String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                            String unitId;
                                            // The unit id and unit name are filled only when
                                            // "unitStatus" is "1" and price entries exist. In all
                                            // other cases they are empty strings.
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                            } else {
                                                unitId = "";
                                            }
                                            String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                                    ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                                    : "";
                                            // The argument order must match the OrderProducts
                                            // constructor exactly. The typed text add is stored
                                            // as-is as the quantity, for example "2.5", not
                                            // re-formatted.
                                            OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSale, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                            Object keyItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(keyItem);
                                            String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                            Object priceItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(priceItem);
                                            // The row is saved through the selected price entry,
                                            // keyed by the product id string.
                                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                                        }
                                        // After a nonzero quantity, the second form view is shown
                                        // and the first and third are hidden.
                                        UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                                    }
                                    // Totals are recomputed only after an accepted change; the
                                    // early returns above skip this. isShowing guards against
                                    // dismissing a dialog that is already closed.
                                    ProductListFragment.updateTotals(fragment);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    // This is the single-price case. The stock is read from price
                                    // entry 0.
                                    if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) <= 0) {
                                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), "No Stock Available", fragment.getHostActivity());
                                        return;
                                    }
                                    if (!(Float.parseFloat(add) <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)))) {
                                        // The limit check above used entry 0, but this reset and
                                        // the toast value read the entry selected in the holder.
                                        holder.getDiscountPicker().setValue(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)));
                                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                                DialogHelper.appendValue("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder))),
                                                fragment.getHostActivity());
                                        return;
                                    }
                                    if (Float.parseFloat(add) == 0.0f) {
                                        holder.getDiscountPicker().setValue(Float.parseFloat(add));
                                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDb);
                                        String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDb2);
                                            String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                                        }
                                        UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                                    } else {
                                        holder.getDiscountPicker().setValue(Float.parseFloat(add));
                                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                        String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                                        Object item = arrayList.get(position);
                                        Intrinsics.checkNotNull(item);
                                        if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                            String wholeSalePrice;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                }
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                            }
                                            Object taxAmount;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                        && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                    && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDb2);
                                            Object idItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(idItem);
                                            String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                            Object categoryItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(categoryItem);
                                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                            Object imageItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(imageItem);
                                            String productImage = ((NewProductList) imageItem).getProductImage();
                                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                            String price = wholeSalePrice.toString();
                                            String basePrice = wholeSalePrice.toString();
                                            String tax = taxAmount.toString();
                                            String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                            String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                            String wholeSale = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : wholeSaleValue;
                                            String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                            String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                            String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                            String stockCount;
                                            if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && (!UiHelper.preferenceEquals(fragment, "stockStatus", "")
                                                    && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                                stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                        ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                            } else {
                                                stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            }
                                            String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                            String unitId;
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                        ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                            } else {
                                                unitId = "";
                                            }
                                            String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                                    ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                                    : "";
                                            OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSale, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                            Object keyItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(keyItem);
                                            String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                            Object priceItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(priceItem);
                                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                                        }
                                        UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                                    }
                                    ProductListFragment.updateTotals(fragment);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            } else {
                                // This is the "Cart_Count" cap. A value above it resets the picker
                                // to the stored count and returns. The stored count must be
                                // present and numeric: checkNotNull throws on null, and
                                // Float.parseFloat throws on non-numeric text.
                                if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                                    NumberFloatPicker picker = holder.getDiscountPicker();
                                    AppPreferences preferences = fragment.getPreferences();
                                    Intrinsics.checkNotNull(preferences);
                                    String cartCount = preferences.getStr("Cart_Count");
                                    Intrinsics.checkNotNull(cartCount);
                                    picker.setValue(Float.parseFloat(cartCount));
                                    ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                            DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                                    return;
                                }
                                // From here the zero and nonzero handling matches the per-price
                                // branch, only under the "Cart_Count" limit.
                                if (Float.parseFloat(add) == 0.0f) {
                                    holder.getDiscountPicker().setValue(Float.parseFloat(add));
                                    OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDb);
                                    String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                        OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDb2);
                                        String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                                    }
                                    UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                                } else {
                                    holder.getDiscountPicker().setValue(Float.parseFloat(add));
                                    OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                    String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                                    Object item = arrayList.get(position);
                                    Intrinsics.checkNotNull(item);
                                    if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                        String wholeSalePrice;
                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            }
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                        }
                                        Object taxAmount;
                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                    && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                            } else {
                                                taxAmount = "0";
                                            }
                                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                        OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDb2);
                                        Object idItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(idItem);
                                        String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                        Object categoryItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(categoryItem);
                                        String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                        Object imageItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(imageItem);
                                        String productImage = ((NewProductList) imageItem).getProductImage();
                                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                        String price = wholeSalePrice.toString();
                                        String basePrice = wholeSalePrice.toString();
                                        String tax = taxAmount.toString();
                                        String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                        String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                        String wholeSale = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getWholeSalePrice()) : wholeSaleValue;
                                        String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                        String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                        String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                        String stockCount;
                                        if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && (!UiHelper.preferenceEquals(fragment, "stockStatus", "")
                                                && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                                && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                            stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                    ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                                    : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                        } else {
                                            stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                        }
                                        String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                        String unitId;
                                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                            unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                    ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                        } else {
                                            unitId = "";
                                        }
                                        String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                                ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                                : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                                : "";
                                        OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSale, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                        Object keyItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(keyItem);
                                        String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                        Object priceItem = arrayList.get(position);
                                        Intrinsics.checkNotNull(priceItem);
                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                                    }
                                    UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                                }
                                ProductListFragment.updateTotals(fragment);
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            // The product stock status is set but is not "1", so the product is
                            // capped by "Cart_Count".
                            if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                                NumberFloatPicker picker = holder.getDiscountPicker();
                                AppPreferences preferences = fragment.getPreferences();
                                Intrinsics.checkNotNull(preferences);
                                String cartCount = preferences.getStr("Cart_Count");
                                Intrinsics.checkNotNull(cartCount);
                                picker.setValue(Float.parseFloat(cartCount));
                                ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                        DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                                return;
                            }
                            if (Float.parseFloat(add) == 0.0f) {
                                holder.getDiscountPicker().setValue(Float.parseFloat(add));
                                OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDb);
                                String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                    OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDb2);
                                    String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                                }
                                UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                            } else {
                                holder.getDiscountPicker().setValue(Float.parseFloat(add));
                                OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                                String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                                Object item = arrayList.get(position);
                                Intrinsics.checkNotNull(item);
                                if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                    String wholeSalePrice;
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            Intrinsics.checkNotNull(wholeSalePrice);
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            Intrinsics.checkNotNull(wholeSalePrice);
                                        }
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                    }
                                    Object taxAmount;
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                                && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                                && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                        } else {
                                            taxAmount = "0";
                                        }
                                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                            && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                    } else {
                                        taxAmount = "0";
                                    }
                                    OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDb2);
                                    Object idItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(idItem);
                                    String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                    Object categoryItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(categoryItem);
                                    String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                    Object imageItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(imageItem);
                                    String productImage = ((NewProductList) imageItem).getProductImage();
                                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                    String price = wholeSalePrice.toString();
                                    String basePrice = wholeSalePrice.toString();
                                    String tax = taxAmount.toString();
                                    String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                    String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                    // From this branch on, the wholesale column is written by
                                    // reassigning wholeSaleValue instead of using a local. The
                                    // default of "0" still applies when the flag is off.
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                        wholeSaleValue = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getWholeSalePrice());
                                    }
                                    String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                    String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                    String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                    String stockCount;
                                    if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && (!UiHelper.preferenceEquals(fragment, "stockStatus", "")
                                            && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                            && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                        stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                                : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                    } else {
                                        stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                    }
                                    String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                    String unitId;
                                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                        unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                                ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                                : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                    } else {
                                        unitId = "";
                                    }
                                    String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                            ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                            ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                            : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                            : "";
                                    OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSaleValue, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                    Object keyItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(keyItem);
                                    String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                    Object priceItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(priceItem);
                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                                }
                                UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                            }
                            ProductListFragment.updateTotals(fragment);
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // The "stockStatus" preference is non-empty but not "1", so stock is not
                        // tracked per price entry.
                        if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                            NumberFloatPicker picker = holder.getDiscountPicker();
                            AppPreferences preferences = fragment.getPreferences();
                            Intrinsics.checkNotNull(preferences);
                            String cartCount = preferences.getStr("Cart_Count");
                            Intrinsics.checkNotNull(cartCount);
                            picker.setValue(Float.parseFloat(cartCount));
                            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                    DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                            return;
                        }
                        if (Float.parseFloat(add) == 0.0f) {
                            holder.getDiscountPicker().setValue(Float.parseFloat(add));
                            OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDb);
                            String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                                OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDb2);
                                String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                            }
                            UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                        } else {
                            holder.getDiscountPicker().setValue(Float.parseFloat(add));
                            OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                            String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                            Object item = arrayList.get(position);
                            Intrinsics.checkNotNull(item);
                            if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                                String wholeSalePrice;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                        Intrinsics.checkNotNull(wholeSalePrice);
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        Intrinsics.checkNotNull(wholeSalePrice);
                                    }
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductPrice();
                                }
                                Object taxAmount;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                            && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                            && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                        taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                    } else {
                                        taxAmount = "0";
                                    }
                                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                        && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), productRate) / 100;
                                } else {
                                    taxAmount = "0";
                                }
                                OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDb2);
                                Object idItem = arrayList.get(position);
                                Intrinsics.checkNotNull(idItem);
                                String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                                Object categoryItem = arrayList.get(position);
                                Intrinsics.checkNotNull(categoryItem);
                                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                Object imageItem = arrayList.get(position);
                                Intrinsics.checkNotNull(imageItem);
                                String productImage = ((NewProductList) imageItem).getProductImage();
                                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                                String price = wholeSalePrice.toString();
                                String basePrice = wholeSalePrice.toString();
                                String tax = taxAmount.toString();
                                String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                                String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                    wholeSaleValue = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getWholeSalePrice());
                                }
                                String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                                String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                                String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                                String stockCount;
                                // This stock-count check tests the product's own stock status for
                                // null or empty. The earlier branches tested the preference value
                                // instead. The condition still requires the preference to be "1".
                                if (((NewProductList) arrayList.get(position)).getStock_status() != null
                                        && (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")
                                        && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                        && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                    stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                            ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                            : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                } else {
                                    stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                }
                                String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                                String unitId;
                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                    unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                            ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                            : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                } else {
                                    unitId = "";
                                }
                                String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                        ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                        : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                        : "";
                                OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSaleValue, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                Object keyItem = arrayList.get(position);
                                Intrinsics.checkNotNull(keyItem);
                                String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                                Object priceItem = arrayList.get(position);
                                Intrinsics.checkNotNull(priceItem);
                                ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                            }
                            UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                        }
                        ProductListFragment.updateTotals(fragment);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    // The "stockStatus" preference is not "1", so only the "Cart_Count" cap
                    // applies.
                    if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                        NumberFloatPicker picker = holder.getDiscountPicker();
                        AppPreferences preferences = fragment.getPreferences();
                        Intrinsics.checkNotNull(preferences);
                        String cartCount = preferences.getStr("Cart_Count");
                        Intrinsics.checkNotNull(cartCount);
                        picker.setValue(Float.parseFloat(cartCount));
                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                                DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                        return;
                    }
                    if (Float.parseFloat(add) == 0.0f) {
                        holder.getDiscountPicker().setValue(Float.parseFloat(add));
                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDb);
                        String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                        String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDb2);
                            String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                        }
                        UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                    } else {
                        holder.getDiscountPicker().setValue(Float.parseFloat(add));
                        OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                        String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                        Object item = arrayList.get(position);
                        Intrinsics.checkNotNull(item);
                        if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                            String wholeSalePrice;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                }
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductPrice();
                            }
                            Object taxAmount;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                        && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                        && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                    float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                    taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                                } else {
                                    taxAmount = "0";
                                }
                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                    && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), productRate) / 100;
                            } else {
                                taxAmount = "0";
                            }
                            OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDb2);
                            Object idItem = arrayList.get(position);
                            Intrinsics.checkNotNull(idItem);
                            String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                            Object categoryItem = arrayList.get(position);
                            Intrinsics.checkNotNull(categoryItem);
                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                            Object imageItem = arrayList.get(position);
                            Intrinsics.checkNotNull(imageItem);
                            String productImage = ((NewProductList) imageItem).getProductImage();
                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                            String price = wholeSalePrice.toString();
                            String basePrice = wholeSalePrice.toString();
                            String tax = taxAmount.toString();
                            String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                            String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                wholeSaleValue = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getWholeSalePrice());
                            }
                            String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                            String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                            String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                            String stockCount;
                            if (((NewProductList) arrayList.get(position)).getStock_status() != null
                                    && (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")
                                    && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                    && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                                stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                        ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                        : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            } else {
                                stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                            }
                            String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                            String unitId;
                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                        ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                        : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            } else {
                                unitId = "";
                            }
                            String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                    ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                    : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                    : "";
                            OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSaleValue, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                            Object keyItem = arrayList.get(position);
                            Intrinsics.checkNotNull(keyItem);
                            String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                            Object priceItem = arrayList.get(position);
                            Intrinsics.checkNotNull(priceItem);
                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                        }
                        UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                    }
                    ProductListFragment.updateTotals(fragment);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            } else {
                // The "stockStatus" preference is null or empty, so the "Cart_Count" cap applies.
                if (!(Float.parseFloat(add) <= UiHelper.getPreferenceFloat(fragment, "Cart_Count"))) {
                    NumberFloatPicker picker = holder.getDiscountPicker();
                    AppPreferences preferences = fragment.getPreferences();
                    Intrinsics.checkNotNull(preferences);
                    String cartCount = preferences.getStr("Cart_Count");
                    Intrinsics.checkNotNull(cartCount);
                    picker.setValue(Float.parseFloat(cartCount));
                    ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()),
                            DialogHelper.appendValue("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                    return;
                }
                if (Float.parseFloat(add) == 0.0f) {
                    holder.getDiscountPicker().setValue(Float.parseFloat(add));
                    OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDb);
                    String productId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                    String categoryId = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0), orderPlaceDb, productId, categoryId) != 0) {
                        OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDb2);
                        String cartProductId = UiHelper.productIdString((NewProductList) arrayList.get(position));
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder), orderPlaceDb2, cartProductId);
                    }
                    UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                } else {
                    holder.getDiscountPicker().setValue(Float.parseFloat(add));
                    OrderPlaceDbHelper orderPlaceDb = (OrderPlaceDbHelper) adapter.cart;
                    String productId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDb, arrayList, position));
                    Object item = arrayList.get(position);
                    Intrinsics.checkNotNull(item);
                    if (ProductFieldReader.countProductsInCategory((NewProductList) item, orderPlaceDb, productId) != 0) {
                        String wholeSalePrice;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null
                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                Intrinsics.checkNotNull(wholeSalePrice);
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getProductPrice();
                                Intrinsics.checkNotNull(wholeSalePrice);
                            }
                        } else {
                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductPrice();
                        }
                        Object taxAmount;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                    && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                    && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                                float wholeSaleRate = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                                taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), wholeSaleRate) / 100;
                            } else {
                                taxAmount = "0";
                            }
                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")
                                && ((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax() != null
                                && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax(), "0.00")) {
                            float productRate = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder));
                            taxAmount = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder), productRate) / 100;
                        } else {
                            taxAmount = "0";
                        }
                        OrderPlaceDbHelper orderPlaceDb2 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDb2);
                        Object idItem = arrayList.get(position);
                        Intrinsics.checkNotNull(idItem);
                        String cartProductId = UiHelper.productIdString((NewProductList) idItem);
                        Object categoryItem = arrayList.get(position);
                        Intrinsics.checkNotNull(categoryItem);
                        String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                        Object imageItem = arrayList.get(position);
                        Intrinsics.checkNotNull(imageItem);
                        String productImage = ((NewProductList) imageItem).getProductImage();
                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, arrayList), wholeSalePrice);
                        String price = wholeSalePrice.toString();
                        String basePrice = wholeSalePrice.toString();
                        String tax = taxAmount.toString();
                        String productTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getProductTax()) : "0";
                        String mrpPrice = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getMrpPrice()) : "0";
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                            wholeSaleValue = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(product.getProductPrice(), holder)).getWholeSalePrice());
                        }
                        String color = (String) UiHelper.getSelectedItemChecked(holder, colorList, "get(...)");
                        String share = (String) UiHelper.getSelectedItemChecked(holder, shareList, "get(...)");
                        String weight = (String) UiHelper.getSelectedItemChecked(holder, weightList, "get(...)");
                        String stockCount;
                        if (((NewProductList) arrayList.get(position)).getStock_status() != null
                                && (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")
                                && UiHelper.preferenceEquals(fragment, "stockStatus", "1")
                                && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) {
                            stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                    ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)
                                    : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                        } else {
                            stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                        }
                        String stockStatus = String.valueOf(((NewProductList) arrayList.get(position)).getStock_status());
                        String unitId;
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            unitId = ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                    ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitId())
                                    : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                        } else {
                            unitId = "";
                        }
                        String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))
                                ? ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1
                                ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), holder)).getUnitName())
                                : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))
                                : "";
                        OrderProducts orderProducts = new OrderProducts(cartProductId, categoryId, productImage, productName, price, basePrice, tax, productTax, mrpPrice, wholeSaleValue, add, color, share, "0", weight, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                        Object keyItem = arrayList.get(position);
                        Intrinsics.checkNotNull(keyItem);
                        String savedProductId = UiHelper.productIdString((NewProductList) keyItem);
                        Object priceItem = arrayList.get(position);
                        Intrinsics.checkNotNull(priceItem);
                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) priceItem).getProductPrice(), holder), orderPlaceDb2, orderProducts, savedProductId);
                    }
                    UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                }
                ProductListFragment.updateTotals(fragment);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else {
            // The dialog is left open so the user can enter a value.
            String message = "Please enter value";
            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), message, fragment.getHostActivity());
        }
    }

    /**
     * This Adapter is used to display the product list.
     */
    /**
     * Handles the done action (6) of the quantity field: checks the entered quantity against the
     * available stock, then removes the product from the cart or stores it there.
     */
    public static final boolean handleDoneAction(AppCompatEditText appCompatEditText, ProductListFragment productListFragment, CartAdapter cartAdapter, int position, ProductViewHolder productNewPriceViewHolder, NewProductList productNewListResponse, ArrayList productWholeSalePriceIds, ArrayList productsMrpPrice, ArrayList productsWholeSalePrice, Dialog quantityDialog, int actionId) {
        // All reads below go through this adapter's list, so position must be a valid index into
        // it when the action fires.
        ArrayList arrayList = cartAdapter.products;

        // 6 is the value of the Android done action for a text field.
        if (actionId != 6) {
            return false;
        }
        String content;
        // An empty field never reaches Float.parseFloat; it falls through to the "Please enter
        // value" message at the end instead.
        if (DialogHelper.textLength(appCompatEditText) > 0) {

            // Fallback for the wholesale field of the cart row when the WHOLESALE_PRICE_STATUS
            // preference is not "1".
            String wholeSaleValue = "0";
            NewProductPrice itemList;

            // Text that is not a number makes each later Float.parseFloat throw
            // NumberFormatException; only emptiness is checked first.
            content = String.valueOf(appCompatEditText.getText());
            // Per-price stock limits apply only when this preference is non-null, non-empty and
            // "1". In every other case the Cart_Count preference is the upper limit.
            String stockStatus = UiHelper.getPreferenceValue(productListFragment, "stockStatus");

            // A null or empty stockStatus preference goes straight to the Cart_Count check at the
            // outer else.
            if (stockStatus != null && !UiHelper.preferenceEquals(productListFragment, "stockStatus", "")) {

                // A stockStatus other than "1" also uses the Cart_Count limit, in the else branch
                // below.
                if (UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) {
                    //logic for out of stock and add to cart
                    if (((NewProductList) arrayList.get(position)).getStock_status() != null &&
                            !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) {

                        // Only a product whose own stock_status is "1" is checked against its
                        // per-price stock. Any other non-empty value uses Cart_Count.
                        if (Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) {

                            // A product with no prices cannot be checked per price, so it falls
                            // back to the Cart_Count limit.
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {

                                // here condition means check if the product has different price then do logics
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {

                                    // With several prices, the stock limit comes from the price
                                    // the holder currently has selected, not from the first one.
                                    itemList = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);

                                    // Here Check The valid qty
                                    if (ProductFieldReader.getStockCount(itemList) <= 0) {
                                        AppCompatActivity activity = productListFragment.getHostActivity();
                                        ProductListFragment.showCustomToast(productListFragment, new Toast(activity), "No Stock Available", productListFragment.getHostActivity());
                                        return true;
                                    }

                                    // The negated form also rejects NaN, because every comparison
                                    // with NaN is false.
                                    if (!(Float.parseFloat(content) <= ProductFieldReader.getStockCount(itemList))) {

                                        // Clamps the picker to the available stock so the shown
                                        // value stays within range. Nothing is written to the cart
                                        // on this path.
                                        productNewPriceViewHolder.getDiscountPicker().setValue(ProductFieldReader.getStockCount(itemList));

                                        AppCompatActivity activity = (AppCompatActivity) productListFragment.getHostActivity();
                                        // The non-breaking space keeps the label and the number on
                                        // one line in the toast.
                                        ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount(itemList)), productListFragment.getHostActivity());
                                        return true;
                                    }

                                    // A quantity of exactly 0 means the item is removed from the
                                    // cart, not stored with zero quantity.
                                    if (Float.parseFloat(content) == 0.0f) {


                                        // The picker is reset to 0 before the cart row is removed.
                                        productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDbHelper);
                                        String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                                        String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                                        NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                                        // The lookup uses the first price, while the removal below
                                        // uses the selected price. A result of 0 means nothing to
                                        // remove, and the cart stays untouched.
                                        int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                                        if (priceCount != 0) {

                                            // Delete the Cart Values using product_id
                                            OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                            Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                            String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                            itemList = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                            // Removal is keyed by the product id and the selected
                                            // price entry.
                                            ProductFieldReader.savePriceId(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                                        }

                                        // Here For On Qty Add Button Visible
                                        UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                                    } else {
                                        //Here Some Qty Added And Insert Values In DbHelperTable
                                        productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                        // The id used for the cart lookup comes through getItemAt
                                        // with the cart helper. The row's own id is read again
                                        // further down for the stored record.
                                        String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                                        Intrinsics.checkNotNull(arrayList.get(position));

                                        int priceCount = ProductFieldReader.countProductsInCategory(
                                                (NewProductList) arrayList.get(position),
                                                orderPlaceDbHelper,
                                                productIdTxt);

                                        // The record is built and inserted only when findInCart
                                        // returns non-zero. On 0 the picker keeps the new value,
                                        // but the cart is not written.
                                        if (priceCount != 0) {

                                            String wholeSalePrice;
                                            // With wholesale pricing on, the wholesale price is
                                            // used unless it is null or exactly "0.00"; then the
                                            // regular product price replaces it. The match is on
                                            // the exact text, so "0" or "0.0" still count as a
                                            // wholesale price.
                                            if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                } else {
                                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                                    Intrinsics.checkNotNull(wholeSalePrice);
                                                }
                                            } else {
                                                // Without wholesale pricing, the price comes from
                                                // productNewListResponse rather than from the
                                                // adapter's list entry. Both are expected to
                                                // describe the same product.
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                            }

                                            // obj is either a Float tax amount or the String "0".
                                            // It is only ever used through toString(), giving, for
                                            // example, "10.0" against "0".
                                            Object obj;
                                            float f;
                                            if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                                // Tax is computed only when PRODUCT_TAX_STATUS is
                                                // "1" and the selected price carries a tax other
                                                // than null or "0.00". Otherwise the stored tax
                                                // amount is "0".
                                                if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                        ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                                    f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                                    // The result of applyTax is divided by 100. For
                                                    // example, a result of 1000.0 stores a tax amount of
                                                    // 10.0.
                                                    obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                                } else {
                                                    obj = "0";
                                                }

                                            } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                    ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                                // The same tax rule as the wholesale branch, but
                                                // based on the regular product price.
                                                f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                                obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                            } else {
                                                obj = "0";
                                            }

                                            // Get the OrderPlaceDbHelper Object
                                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                            Intrinsics.checkNotNull(dbHelper);

                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                            // The selling price is always the same string as the
                                            // unit price chosen above, so both columns of the
                                            // record carry the same value.
                                            String sellingPrice = wholeSalePrice;
                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                            String productShortDescVal = (ProductFieldReader.getProductName(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                            // The record arguments are positional; their order
                                            // must match the OrderProducts constructor exactly,
                                            // and several slots are fixed at "0" or "1".
                                            OrderProducts itemApp = new OrderProducts(
                                                    productIdCheckDBHelper, // Get Id From ProductId
                                                    categoryIdProductDBHelper,
                                                    productImageVal,
                                                    productShortDescVal,
                                                    wholeSalePrice.toString(),
                                                    sellingPrice.toString(),
                                                    obj.toString(),
                                                    UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                                    UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                                    UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                                    content,
                                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                                    "0",
                                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                                    "0",
                                                    "1",
                                                    (UiHelper.getPreferenceValue(productListFragment, "stockStatus") != null && !(UiHelper.preferenceEquals(productListFragment, "stockStatus", "") ||
                                                            (!UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) || (ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))))) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                                    String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                                    "0",
                                                    "0",
                                                    "0",
                                                    ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                                    ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                            Intrinsics.checkNotNull(arrayList.get(position));
                                            // Insertion is keyed by the selected price entry, so
                                            // each selected price of a product gets its own cart
                                            // entry.
                                            ProductFieldReader.savePriceIdForProduct(
                                                    (NewProductPrice) UiHelper.selectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                                    dbHelper,
                                                    itemApp,
                                                    productIdProductPriceValAppell
                                            );


                                        }


                                        // Here For On Qty Add Button gone And Add Qty Group Button Visible
                                        UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);


                                    }
                                    // Totals are recalculated after every accepted change, before
                                    // the dialog closes.
                                    ProductListFragment.updateTotals(productListFragment);
                                    // The dialog is dismissed only if it is still showing; the
                                    // return value is true either way.
                                    if (quantityDialog.isShowing()) {
                                        quantityDialog.dismiss();
                                        return true;
                                    }
                                    return true;
                                }


                                // Here the product has a single product price
                                if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) <= 0) {
                                    AppCompatActivity activity = productListFragment.getHostActivity();
                                    ProductListFragment.showCustomToast(productListFragment, new Toast(activity), "No Stock Available", productListFragment.getHostActivity());
                                    return true;
                                }

                                // The limit test uses the first price, while the picker and toast
                                // below read the selected price.
                                if (!(Float.parseFloat(content) <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)))) {

                                    productNewPriceViewHolder.getDiscountPicker().setValue(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)));

                                    AppCompatActivity activity = (AppCompatActivity) productListFragment.getHostActivity();
                                    ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder))), productListFragment.getHostActivity());
                                    return true;
                                }

                                // Removes the item when the quantity is 0, as in the multi-price
                                // path.
                                if (Float.parseFloat(content) == 0.0f) {


                                    productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper);
                                    String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                                    String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                                    NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                                    int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                                    if (priceCount != 0) {

                                        // Delete the Cart Values using product_id
                                        OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                        String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                        itemList = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                        ProductFieldReader.savePriceId(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                                    }

                                    // Here For On Qty Add Button Visible
                                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                                } else {
                                    //Here Some Qty Added And Insert Values In DbHelperTable
                                    productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    // The insert below follows the same rules as the multi-price
                                    // path; see the comments there.
                                    String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                                    Intrinsics.checkNotNull(arrayList.get(position));

                                    int priceCount = ProductFieldReader.countProductsInCategory(
                                            (NewProductList) arrayList.get(position),
                                            orderPlaceDbHelper,
                                            productIdTxt);

                                    if (priceCount != 0) {

                                        String wholeSalePrice;
                                        // With wholesale pricing on, the wholesale price is used
                                        // unless it is null or "0.00".
                                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            }
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                        }

                                        Object obj;
                                        float f;
                                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                            // The tax amount is the applyTax result divided by
                                            // 100, or "0" when tax does not apply.
                                            if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                    ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                                f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                                obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                            } else {
                                                obj = "0";
                                            }

                                        } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                            f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                            obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                        } else {
                                            obj = "0";
                                        }

                                        // Get the OrderPlaceDbHelper Object
                                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(dbHelper);

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                        String sellingPrice = wholeSalePrice;
                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                        String productShortDescVal = (ProductFieldReader.getProductName(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                        // The same positional record layout as in the multi-price
                                        // path.
                                        OrderProducts itemApp = new OrderProducts(
                                                productIdCheckDBHelper, // Get Id From ProductId
                                                categoryIdProductDBHelper,
                                                productImageVal,
                                                productShortDescVal,
                                                wholeSalePrice.toString(),
                                                sellingPrice.toString(),
                                                obj.toString(),
                                                UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                                UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                                UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                                content,
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                                "0",
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                                "0",
                                                "1",
                                                (UiHelper.getPreferenceValue(productListFragment, "stockStatus") != null && !(UiHelper.preferenceEquals(productListFragment, "stockStatus", "") ||
                                                        (!UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) || (ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))))) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                                String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                                "0",
                                                "0",
                                                "0",
                                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        ProductFieldReader.savePriceIdForProduct(
                                                (NewProductPrice) UiHelper.selectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                                dbHelper,
                                                itemApp,
                                                productIdProductPriceValAppell
                                        );


                                    }


                                    // Here For On Qty Add Button gone And Add Qty Group Button Visible
                                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);


                                }

                                // Totals are updated whether the item was removed or inserted.
                                ProductListFragment.updateTotals(productListFragment);

                                if (quantityDialog.isShowing()) {
                                    quantityDialog.dismiss();
                                    return true;
                                }

                            } else {

                                // Here the quantity is checked against the stored cart count
                                if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                                    NumberFloatPicker picker = productNewPriceViewHolder.getDiscountPicker();
                                    AppPreferences preferences = productListFragment.getAppPreferences();
                                    Intrinsics.checkNotNull(preferences);
                                    // Both checkNotNull calls throw NullPointerException if the
                                    // preferences or the Cart_Count entry is missing. A
                                    // non-numeric Cart_Count makes parseFloat throw.
                                    String cartCount = preferences.getStr("Cart_Count");
                                    Intrinsics.checkNotNull(cartCount);
                                    // Clamps the picker to the Cart_Count limit. Nothing is
                                    // written to the cart.
                                    picker.setValue(Float.parseFloat(cartCount));
                                    AppCompatActivity activity = productListFragment.getHostActivity();
                                    ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                                    return true;
                                }

                                // A quantity of 0 removes the item, keyed the same way as in the
                                // stock paths.
                                if (Float.parseFloat(content) == 0.0f) {


                                    productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper);
                                    String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                                    String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                                    NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                                    int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                                    if (priceCount != 0) {

                                        // Delete the Cart Values using product_id
                                        OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                        String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                        itemList = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                        ProductFieldReader.savePriceId(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                                    }

                                    // Here For On Qty Add Button Visible
                                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                                } else {
                                    //Here Some Qty Added And Insert Values In DbHelperTable
                                    productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    // From here the insert follows the same rules as the stock
                                    // paths.
                                    String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                                    Intrinsics.checkNotNull(arrayList.get(position));

                                    int priceCount = ProductFieldReader.countProductsInCategory(
                                            (NewProductList) arrayList.get(position),
                                            orderPlaceDbHelper,
                                            productIdTxt);

                                    if (priceCount != 0) {

                                        String wholeSalePrice;
                                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            } else {
                                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                                Intrinsics.checkNotNull(wholeSalePrice);
                                            }
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                        }

                                        Object obj;
                                        float f;
                                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                            if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                    ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                                f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                                obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                            } else {
                                                obj = "0";
                                            }

                                        } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                            f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                            obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                        } else {
                                            obj = "0";
                                        }

                                        // Get the OrderPlaceDbHelper Object
                                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                        Intrinsics.checkNotNull(dbHelper);

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                        String sellingPrice = wholeSalePrice;
                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                        String productShortDescVal = (ProductFieldReader.getProductName(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                        // The same positional record layout; the stock column
                                        // falls back to Cart_Count here because the product has no
                                        // prices.
                                        OrderProducts itemApp = new OrderProducts(
                                                productIdCheckDBHelper, // Get Id From ProductId
                                                categoryIdProductDBHelper,
                                                productImageVal,
                                                productShortDescVal,
                                                wholeSalePrice.toString(),
                                                sellingPrice.toString(),
                                                obj.toString(),
                                                UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                                UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                                UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                                content,
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                                "0",
                                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                                "0",
                                                "1",
                                                (UiHelper.getPreferenceValue(productListFragment, "stockStatus") != null && !(UiHelper.preferenceEquals(productListFragment, "stockStatus", "") ||
                                                        (!UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) || (ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))))) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                                String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                                "0",
                                                "0",
                                                "0",
                                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                        Intrinsics.checkNotNull(arrayList.get(position));
                                        ProductFieldReader.savePriceIdForProduct(
                                                (NewProductPrice) UiHelper.selectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                                dbHelper,
                                                itemApp,
                                                productIdProductPriceValAppell
                                        );


                                    }


                                    // Here For On Qty Add Button gone And Add Qty Group Button Visible
                                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                                }

                                // Totals are refreshed before the dialog is closed.
                                ProductListFragment.updateTotals(productListFragment);
                                if (quantityDialog.isShowing()) {
                                    quantityDialog.dismiss();
                                    return true;
                                }

                            }
                        } else {


                            // A product stock_status other than "1" limits the quantity by
                            // Cart_Count.
                            if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                                NumberFloatPicker picker = productNewPriceViewHolder.getDiscountPicker();
                                AppPreferences preferences = productListFragment.getAppPreferences();
                                Intrinsics.checkNotNull(preferences);
                                String cartCount = preferences.getStr("Cart_Count");
                                Intrinsics.checkNotNull(cartCount);
                                picker.setValue(Float.parseFloat(cartCount));
                                AppCompatActivity activity = productListFragment.getHostActivity();
                                ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                                return true;
                            }

                            // A quantity of 0 removes the item from the cart.
                            if (Float.parseFloat(content) == 0.0f) {


                                productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDbHelper);
                                String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                                String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                                NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                                int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                                if (priceCount != 0) {

                                    // Delete the Cart Values using product_id
                                    OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                    Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                    String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                    itemList = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                    ProductFieldReader.savePriceId(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                                }

                                // Here For On Qty Add Button Visible
                                UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                            } else {
                                //Here Some Qty Added And Insert Values In DbHelperTable
                                productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                                OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                // The insert below follows the same price and tax rules as above.
                                String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                                Intrinsics.checkNotNull(arrayList.get(position));

                                int priceCount = ProductFieldReader.countProductsInCategory(
                                        (NewProductList) arrayList.get(position),
                                        orderPlaceDbHelper,
                                        productIdTxt);

                                if (priceCount != 0) {

                                    String wholeSalePrice;
                                    if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                            Intrinsics.checkNotNull(wholeSalePrice);
                                        } else {
                                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                            Intrinsics.checkNotNull(wholeSalePrice);
                                        }
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                    }

                                    Object obj;
                                    float f;
                                    if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                        if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                                ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                            f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                            obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                        } else {
                                            obj = "0";
                                        }

                                    } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                            ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                            !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                        f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                        obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                    } else {
                                        obj = "0";
                                    }

                                    // Get the OrderPlaceDbHelper Object
                                    OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                    Intrinsics.checkNotNull(dbHelper);

                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                    String sellingPrice = wholeSalePrice;
                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                    String productShortDescVal = (ProductFieldReader.getProductName(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                    // The same positional record layout as above.
                                    OrderProducts itemApp = new OrderProducts(
                                            productIdCheckDBHelper, // Get Id From ProductId
                                            categoryIdProductDBHelper,
                                            productImageVal,
                                            productShortDescVal,
                                            wholeSalePrice.toString(),
                                            sellingPrice.toString(),
                                            obj.toString(),
                                            UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                            UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                            UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                            content,
                                            (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                            (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                            "0",
                                            (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                            "0",
                                            "1",
                                            (UiHelper.getPreferenceValue(productListFragment, "stockStatus") != null && !(UiHelper.preferenceEquals(productListFragment, "stockStatus", "") ||
                                                    (!UiHelper.preferenceEquals(productListFragment, "stockStatus", "1")) || (ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))))) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                            String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                            "0",
                                            "0",
                                            "0",
                                            ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                            ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                    Intrinsics.checkNotNull(arrayList.get(position));
                                    ProductFieldReader.savePriceIdForProduct(
                                            (NewProductPrice) UiHelper.selectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                            dbHelper,
                                            itemApp,
                                            productIdProductPriceValAppell
                                    );


                                }


                                // Here For On Qty Add Button gone And Add Qty Group Button Visible
                                UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                            }

                            // Totals are refreshed after the change.
                            ProductListFragment.updateTotals(productListFragment);
                            if (quantityDialog.isShowing()) {
                                quantityDialog.dismiss();
                                return true;
                            }

                        }
                    } else {

                        // A null or empty product stock_status also limits the quantity by
                        // Cart_Count.
                        if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                            NumberFloatPicker picker = productNewPriceViewHolder.getDiscountPicker();
                            AppPreferences preferences = productListFragment.getAppPreferences();
                            Intrinsics.checkNotNull(preferences);
                            String cartCount = preferences.getStr("Cart_Count");
                            Intrinsics.checkNotNull(cartCount);
                            picker.setValue(Float.parseFloat(cartCount));
                            AppCompatActivity activity = productListFragment.getHostActivity();
                            ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                            return true;
                        }

                        // A quantity of 0 removes the item from the cart.
                        if (Float.parseFloat(content) == 0.0f) {


                            productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                            OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper);
                            String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                            String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                            NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                            int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                            if (priceCount != 0) {

                                // Delete the Cart Values using product_id
                                OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                                Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                                String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                itemList = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                                ProductFieldReader.savePriceId(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                            }

                            // Here For On Qty Add Button Visible
                            UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                        } else {
                            //Here Some Qty Added And Insert Values In DbHelperTable
                            productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                            OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                            // The insert below follows the same price and tax rules as above.
                            String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                            Intrinsics.checkNotNull(arrayList.get(position));

                            int priceCount = ProductFieldReader.countProductsInCategory(
                                    (NewProductList) arrayList.get(position),
                                    orderPlaceDbHelper,
                                    productIdTxt);

                            if (priceCount != 0) {

                                String wholeSalePrice;
                                if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                    if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                            !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                        Intrinsics.checkNotNull(wholeSalePrice);
                                    } else {
                                        wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                        Intrinsics.checkNotNull(wholeSalePrice);
                                    }
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                }

                                Object obj;
                                float f;
                                if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                    if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                            ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                            !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                        f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                        obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                    } else {
                                        obj = "0";
                                    }

                                } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                        ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                    f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                    obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                } else {
                                    obj = "0";
                                }

                                // Get the OrderPlaceDbHelper Object
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                                Intrinsics.checkNotNull(dbHelper);

                                Intrinsics.checkNotNull(arrayList.get(position));
                                String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                                Intrinsics.checkNotNull(arrayList.get(position));
                                String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                                String sellingPrice = wholeSalePrice;
                                Intrinsics.checkNotNull(arrayList.get(position));
                                String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                                String productShortDescVal = (ProductFieldReader.getProductName(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                                // Here the stock column tests the product's stock_status instead
                                // of the stockStatus preference being non-null and non-empty.
                                OrderProducts itemApp = new OrderProducts(
                                        productIdCheckDBHelper, // Get Id From ProductId
                                        categoryIdProductDBHelper,
                                        productImageVal,
                                        productShortDescVal,
                                        wholeSalePrice.toString(),
                                        sellingPrice.toString(),
                                        obj.toString(),
                                        UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                        UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                        UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                        content,
                                        (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                        (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                        "0",
                                        (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                        "0",
                                        "1",
                                        (((NewProductList) arrayList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "") &&
                                                UiHelper.preferenceEquals(productListFragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                        String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                        "0",
                                        "0",
                                        "0",
                                        ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                        ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                                Intrinsics.checkNotNull(arrayList.get(position));
                                String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                                Intrinsics.checkNotNull(arrayList.get(position));
                                ProductFieldReader.savePriceIdForProduct(
                                        (NewProductPrice) UiHelper.selectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                        dbHelper,
                                        itemApp,
                                        productIdProductPriceValAppell
                                );

                            }


                            // Here For On Qty Add Button gone And Add Qty Group Button Visible
                            UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                        }

                        // Totals are refreshed after the change.
                        ProductListFragment.updateTotals(productListFragment);
                        if (quantityDialog.isShowing()) {
                            quantityDialog.dismiss();
                            return true;
                        }

                    }
                } else {

                    // A stockStatus preference other than "1" limits the quantity by Cart_Count
                    // for every product.
                    if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                        NumberFloatPicker picker = productNewPriceViewHolder.getDiscountPicker();
                        AppPreferences preferences = productListFragment.getAppPreferences();
                        Intrinsics.checkNotNull(preferences);
                        String cartCount = preferences.getStr("Cart_Count");
                        Intrinsics.checkNotNull(cartCount);
                        picker.setValue(Float.parseFloat(cartCount));
                        AppCompatActivity activity = productListFragment.getHostActivity();
                        ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                        return true;
                    }

                    // A quantity of 0 removes the item from the cart.
                    if (Float.parseFloat(content) == 0.0f) {


                        productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper);
                        String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                        String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                        NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                        int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                        if (priceCount != 0) {

                            // Delete the Cart Values using product_id
                            OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                            Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                            String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                            itemList = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                            ProductFieldReader.savePriceId(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                        }

                        // Here For On Qty Add Button Visible
                        UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                    } else {
                        //Here Some Qty Added And Insert Values In DbHelperTable
                        productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                        // The insert below follows the same price and tax rules as above.
                        String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                        Intrinsics.checkNotNull(arrayList.get(position));

                        int priceCount = ProductFieldReader.countProductsInCategory(
                                (NewProductList) arrayList.get(position),
                                orderPlaceDbHelper,
                                productIdTxt);

                        if (priceCount != 0) {

                            String wholeSalePrice;
                            if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                }
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                            }

                            Object obj;
                            float f;
                            if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                                if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                        ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                        !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                    f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                    obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                                } else {
                                    obj = "0";
                                }

                            } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                    ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                            } else {
                                obj = "0";
                            }

                            // Get the OrderPlaceDbHelper Object
                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                            Intrinsics.checkNotNull(dbHelper);

                            Intrinsics.checkNotNull(arrayList.get(position));
                            String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                            Intrinsics.checkNotNull(arrayList.get(position));
                            String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                            String sellingPrice = wholeSalePrice;
                            Intrinsics.checkNotNull(arrayList.get(position));
                            String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                            String productShortDescVal = (ProductFieldReader.getProductName(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                            // The same positional record layout as above.
                            OrderProducts itemApp = new OrderProducts(
                                    productIdCheckDBHelper, // Get Id From ProductId
                                    categoryIdProductDBHelper,
                                    productImageVal,
                                    productShortDescVal,
                                    wholeSalePrice.toString(),
                                    sellingPrice.toString(),
                                    obj.toString(),
                                    UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                    UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                    UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                    content,
                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                    "0",
                                    (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                    "0",
                                    "1",
                                    (((NewProductList) arrayList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "") &&
                                            UiHelper.preferenceEquals(productListFragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                    String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                    "0",
                                    "0",
                                    "0",
                                    ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                    ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                            Intrinsics.checkNotNull(arrayList.get(position));
                            String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                            Intrinsics.checkNotNull(arrayList.get(position));
                            ProductFieldReader.savePriceIdForProduct(
                                    (NewProductPrice) UiHelper.selectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                    dbHelper,
                                    itemApp,
                                    productIdProductPriceValAppell
                            );

                        }


                        // Here For On Qty Add Button gone And Add Qty Group Button Visible
                        UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                    }

                    // Totals are refreshed after the change.
                    ProductListFragment.updateTotals(productListFragment);
                    if (quantityDialog.isShowing()) {
                        quantityDialog.dismiss();
                        return true;
                    }

                }
            } else {

                // A null or empty stockStatus preference limits the quantity by Cart_Count.
                if (!(Float.parseFloat(content) <= UiHelper.getPreferenceFloat(productListFragment, "Cart_Count"))) {
                    NumberFloatPicker picker = productNewPriceViewHolder.getDiscountPicker();
                    AppPreferences preferences = productListFragment.getAppPreferences();
                    Intrinsics.checkNotNull(preferences);
                    String cartCount = preferences.getStr("Cart_Count");
                    Intrinsics.checkNotNull(cartCount);
                    picker.setValue(Float.parseFloat(cartCount));
                    AppCompatActivity activity = productListFragment.getHostActivity();
                    ProductListFragment.showCustomToast(productListFragment, new Toast(activity), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(productListFragment, "Cart_Count")), productListFragment.getHostActivity());
                    return true;
                }

                // A quantity of 0 removes the item from the cart.
                if (Float.parseFloat(content) == 0.0f) {


                    productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper);
                    String productIdTxt = (UiHelper.productIdString((NewProductList) arrayList.get(position)));
                    String categoryIdTxt = (UiHelper.categoryIdString((NewProductList) arrayList.get(position)));
                    NewProductPrice mrpData = (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0);

                    int priceCount = UiHelper.lookupPriceId(mrpData, orderPlaceDbHelper, productIdTxt, categoryIdTxt);
                    if (priceCount != 0) {

                        // Delete the Cart Values using product_id
                        OrderPlaceDbHelper propertyDetailsDbHelpertemp = (OrderPlaceDbHelper) cartAdapter.cart;
                        Intrinsics.checkNotNull(propertyDetailsDbHelpertemp);
                        String productIdTxtTemp = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                        itemList = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder);
                        ProductFieldReader.savePriceId(itemList, propertyDetailsDbHelpertemp, productIdTxtTemp);
                    }

                    // Here For On Qty Add Button Visible
                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, 0, 8, 8);


                } else {
                    //Here Some Qty Added And Insert Values In DbHelperTable
                    productNewPriceViewHolder.getDiscountPicker().setValue(Float.parseFloat(content));

                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                    // The insert below follows the same price and tax rules as above.
                    String productIdTxt = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(orderPlaceDbHelper, arrayList, position));

                    Intrinsics.checkNotNull(arrayList.get(position));

                    int priceCount = ProductFieldReader.countProductsInCategory(
                            (NewProductList) arrayList.get(position),
                            orderPlaceDbHelper,
                            productIdTxt);

                    if (priceCount != 0) {

                        String wholeSalePrice;
                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {
                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice() != null &&
                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice(), "0.00")) {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice();
                                Intrinsics.checkNotNull(wholeSalePrice);
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                                Intrinsics.checkNotNull(wholeSalePrice);
                            }
                        } else {
                            wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductPrice();
                        }

                        Object obj;
                        float f;
                        if (UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE", "1")) {

                            if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                    ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                    !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                                f = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                                obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                            } else {
                                obj = "0";
                            }

                        } else if (UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") &&
                                ((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax() != null &&
                                !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax(), "0.00")) {

                            f = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder));
                            obj = (ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder), f) / 100);
                        } else {
                            obj = "0";
                        }

                        // Get the OrderPlaceDbHelper Object
                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) cartAdapter.cart;
                        Intrinsics.checkNotNull(dbHelper);

                        Intrinsics.checkNotNull(arrayList.get(position));
                        String productIdCheckDBHelper = UiHelper.productIdString((NewProductList) arrayList.get(position)); // Get Id From ProductId
                        Intrinsics.checkNotNull(arrayList.get(position));
                        String categoryIdProductDBHelper = UiHelper.categoryIdString((NewProductList) arrayList.get(position));
                        String sellingPrice = wholeSalePrice;
                        Intrinsics.checkNotNull(arrayList.get(position));
                        String productImageVal = ((NewProductList) arrayList.get(position)).getProductImage();

                        String productShortDescVal = (ProductFieldReader.getProductName(((NewProductList) UiHelper.getItemChecked(position, productImageVal, arrayList)), sellingPrice));


                        // The same positional record layout as above.
                        OrderProducts itemApp = new OrderProducts(
                                productIdCheckDBHelper, // Get Id From ProductId
                                categoryIdProductDBHelper,
                                productImageVal,
                                productShortDescVal,
                                wholeSalePrice.toString(),
                                sellingPrice.toString(),
                                obj.toString(),
                                UiHelper.preferenceEquals(productListFragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getProductTax()) : "0",
                                UiHelper.preferenceEquals(productListFragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getMrpPrice()) : "0",
                                UiHelper.preferenceEquals(productListFragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(productNewListResponse.getProductPrice(), productNewPriceViewHolder)).getWholeSalePrice()) : wholeSaleValue,
                                content,
                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productWholeSalePriceIds, "get(...)"),
                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsMrpPrice, "get(...)"),
                                "0",
                                (String) UiHelper.getSelectedItemChecked(productNewPriceViewHolder, productsWholeSalePrice, "get(...)"),
                                "0",
                                "1",
                                (((NewProductList) arrayList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "") &&
                                        UiHelper.preferenceEquals(productListFragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) ? ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0)) : UiHelper.getPreferenceString(productListFragment, "Cart_Count"),
                                String.valueOf(((NewProductList) arrayList.get(position)).getStock_status()),
                                "0",
                                "0",
                                "0",
                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""),
                                ((UiHelper.preferenceEquals(productListFragment, "unitStatus", "1") && !(ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position)))) ? (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productNewPriceViewHolder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0))) : ""));

                        Intrinsics.checkNotNull(arrayList.get(position));
                        String productIdProductPriceValAppell = (UiHelper.productIdString((NewProductList) arrayList.get(position)));

                        Intrinsics.checkNotNull(arrayList.get(position));
                        ProductFieldReader.savePriceIdForProduct(
                                (NewProductPrice) UiHelper.selectedListItem((((NewProductList) arrayList.get(position)).getProductPrice()), productNewPriceViewHolder),
                                dbHelper,
                                itemApp,
                                productIdProductPriceValAppell
                        );

                    }


                    // Here For On Qty Add Button gone And Add Qty Group Button Visible
                    UiHelper.setFormVisibilityAlt(productNewPriceViewHolder, View.GONE, View.VISIBLE, View.GONE);

                }

                // Totals are refreshed after the change; the shared return below follows.
                ProductListFragment.updateTotals(productListFragment);
                if (quantityDialog.isShowing()) {
                    quantityDialog.dismiss();
                }
            }

            // Every non-empty input that was not rejected earlier ends here, whether or not the
            // cart changed.
            return true;

        } else {
            // The event is still consumed on empty input, so the dialog stays open showing the
            // message.
            String entry = "Please enter value";
            AppCompatActivity activity = productListFragment.getHostActivity();
            ProductListFragment.showCustomToast(productListFragment, new Toast(activity), entry, productListFragment.getHostActivity());
            return true;
        }
    }

    /**
     * Holds one product list for a cart screen; applyQuantity reads products and cart from it, and
     * casts cart to OrderPlaceDbHelper on every cart read or write.
     */
    // ===== method's =====

    public static final void applyQuantity(
            final ProductListFragment frag,
            final CartAdapter adapter,
            final int clickedIndex,
            final ProductViewHolder holder,
            final ArrayList<String> oldQuantitiesList,
            final ArrayList<String> selectedQuantityList,
            final ArrayList<String> selectionList,
            final int quantity
    ) {
        // Applies a picker quantity to the product at clickedIndex: zero removes it from the cart,
        // a positive quantity within the limit writes a fresh cart row, and a quantity over the
        // limit snaps the picker back to the limit and shows a toast. The limit is the selected
        // price's stock when stock tracking is on for both the store and the product and the
        // product is not exempt; otherwise it is the "Cart_Count" preference. Every branch that
        // changes the cart ends with updateTotals, so the displayed totals follow the cart.
        final String EMPTY_PRICE_TEXT = "0",
                POINT_TEXT = "0.00",
                EMPTY_TEXT = "";

        // Raw ArrayList from the adapter, so any element that is not a NewProductList fails at the
        // first products.get(clickedIndex) use. clickedIndex must be a valid index, since nothing
        // here checks its range.
        ArrayList<NewProductList> products = adapter.products;
        String finalProductPrice;
        final String taxValue;
        String id;
        String cat_id;
        String image;
        String name;
        String productPriceStrVal;
        String taxStr;
        String taxStatus;
        String mrpStr;
        String wholesaleStr;
        String totalQuantityStr;
        String extra_cat;
        String extra_product;
        String cartCount;
        String select_variant_pro_id;
        String select_variant_id;
        String stock_status;
        String unit_id;
        String unit_name;

        final String NUM0 = "0",
                NUM1 = "1";
        // Assigned only on the quantity == 0 paths: true when the cart already holds an entry for
        // this product, so removal runs only for products actually in the cart.
        final boolean allowCartModification;
        // Store-level stock tracking counts as on only when "stockStatus" is present and
        // non-empty; if it is absent or empty, the final else-if applies the "Cart_Count" limit to
        // every product.
        if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", EMPTY_TEXT)) {
            // Per-product tracking also needs the store flag to be exactly "1" and the product's
            // own stock_status to be non-empty; otherwise control falls to the plain "Cart_Count"
            // branch at 567.
            if (UiHelper.preferenceEquals(frag, "stockStatus", NUM1) && products.get(clickedIndex).getStock_status() != null && !Intrinsics.areEqual(products.get(clickedIndex).getStock_status(), "")) {
                // A product with stock_status "1" that isStockExempt reports as exempt skips the
                // stock checks and goes to the "Cart_Count" limit at 446.
                if (Intrinsics.areEqual(products.get(clickedIndex).getStock_status(), NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                    // With more than one price row, stock comes from the row selected in the
                    // holder; with one row, from row 0, see 201.
                    if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                        // Zero or negative stock on the selected row blocks every change,
                        // including setting the quantity to 0, and shows "No Stock Available" at
                        // 199.
                        if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)) > 0) {
                            // The int quantity is widened to float to compare with stockAmount.
                            // For example, stock 5.0 allows 0 through 5, and 6 snaps the picker to
                            // the stock count at 195.
                            if ((float) quantity <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder))) {
                                // Zero means the item is removed: the picker stays at 0, the add
                                // buttons come back and the picker hides.
                                if (quantity == 0) {
                                    holder.getQuantityPicker().setValue(quantity);

                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper);
                                    // The entry count is looked up with price row 0 even though
                                    // removal at 88 uses the selected row, so a multi-price
                                    // product is judged present by its first row. The inline
                                    // assignments set id and cat_id only for this lookup.
                                    allowCartModification = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0), orderPlaceDbHelper, id = UiHelper.productIdString(products.get(clickedIndex)), cat_id = UiHelper.categoryIdString(products.get(clickedIndex))) != 0;
                                    if (allowCartModification) {
                                        OrderPlaceDbHelper orderPlaceDbHelper1;
                                        orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDbHelper1);
                                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper1, UiHelper.productIdString(products.get(clickedIndex)));
                                    }
                                    holder.getTotalText().setVisibility(View.VISIBLE);
                                    holder.getQuantityPicker().setVisibility(View.GONE);
                                } else {
                                    holder.getQuantityPicker().setValue(quantity);
                                    // The id is taken from the element that productAt returns for
                                    // this cart and index, which may differ from
                                    // products.get(clickedIndex), used for the row itself.
                                    String id_string = UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                                    OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(products.get(clickedIndex));
                                    int checkCart = ProductFieldReader.countProductsInCategory(products.get(clickedIndex), orderPlaceDbHelper, id_string);
                                    // When findInCart returns 0, nothing is written to the cart,
                                    // but the picker still shows, and stays visible through 188,
                                    // and totals are still refreshed.
                                    if (checkCart != 0) {
                                        // In wholesale mode the unit price is the selected row's
                                        // wholesale price, unless it is null or exactly "0.00", in
                                        // which case the retail price is used. A value such as "0"
                                        // or "0.0" is not caught by that test and is used as the
                                        // price.
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                            Intrinsics.checkNotNull(products.get(clickedIndex));
                                            String wholesale_price_status_on_value;
                                            // selectedPrice is used for the price, but
                                            // priceAtPosition for tax, MRP and the cart write;
                                            // both take the holder.
                                            if (((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                                Intrinsics.checkNotNull(products.get(clickedIndex));
                                                wholesale_price_status_on_value = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(wholesale_price_status_on_value);

                                            } else {
                                                Intrinsics.checkNotNull(products.get(clickedIndex));
                                                wholesale_price_status_on_value = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                                Intrinsics.checkNotNull(wholesale_price_status_on_value);

                                            }
                                            // finalProductPrice must be non-null here, or the
                                            // toString calls at 138 and 139 throw
                                            // NullPointerException.
                                            finalProductPrice = wholesale_price_status_on_value;
                                        } else {
                                            finalProductPrice = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                        }

                                        // Tax is computed only when "PRODUCT_TAX_STATUS" is "1"
                                        // and the row's tax is neither null nor exactly "0.00";
                                        // otherwise it is the string "0".
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                                // The wholesale base is used in wholesale mode and
                                                // the retail base at 126 otherwise, even when 113
                                                // fell back to the retail price.
                                                float wholesale_value = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                                // taxAmount divided by 100 then turned into a
                                                // string, so float formatting applies. For example,
                                                // a taxAmount of 1800.0 gives "18.0", not "18.00".
                                                taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                                            } else {
                                                taxValue = EMPTY_PRICE_TEXT;
                                            }
                                        } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                            float tax_on_value = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                            taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                                        } else {
                                            taxValue = EMPTY_PRICE_TEXT;
                                        }


                                        // Recomputed here because the assignments inside 83 are on
                                        // the quantity == 0 path and never run on this one.
                                        id = UiHelper.productIdString(products.get(clickedIndex));

                                        cat_id = UiHelper.categoryIdString(products.get(clickedIndex));
                                        image = products.get(clickedIndex).getProductImage();
                                        // The name depends on finalProductPrice, so a different
                                        // price, wholesale or retail, can give a different stored
                                        // name.
                                        name = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(clickedIndex, image, products), finalProductPrice);
                                        productPriceStrVal = finalProductPrice.toString();
                                        // extra_cat stores the unit price, the same value as
                                        // productPriceStrVal.
                                        extra_cat = finalProductPrice.toString();
                                        taxStr = taxValue.toString();
                                        // When a status flag is "1", the null check is skipped, so
                                        // a null tax, MRP or wholesale value is stored as the text
                                        // "null".
                                        taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                                        mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                                        wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                                        // The stored quantity is the picker value itself. The cart
                                        // row is written afresh with that quantity, not added to
                                        // an existing one.
                                        totalQuantityStr = quantity + "";

                                        // These three values are read at the holder's position
                                        // from the caller's lists; each list must be at least as
                                        // long as that position, and non-String elements throw
                                        // ClassCastException.
                                        select_variant_pro_id = (String) UiHelper.getSelectedItemChecked(holder, oldQuantitiesList, "get(...)");
                                        select_variant_id = (String) UiHelper.getSelectedItemChecked(holder, selectedQuantityList, "get(...)");
                                        extra_product = (String) UiHelper.getSelectedItemChecked(holder, selectionList, "get(...)");

                                        // The stock string stored in the row comes from the
                                        // selected price row (or row 0 for a single-price product)
                                        // when tracking applies; otherwise it is the "Cart_Count"
                                        // preference.
                                        if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", EMPTY_TEXT) && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                            if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                                cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                            } else {
                                                cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                            }
                                        } else {
                                            // requirePreference is given "Cart_Count", so when
                                            // tracking is off the stored stock figure is the cart
                                            // cap.
                                            cartCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                        }
                                        String productTotalStock2 = cartCount;
                                        // String.valueOf turns a null stock_status into the text
                                        // "null"; this path has already checked that it is
                                        // non-empty, so it is not null here.
                                        stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                                        // Unit id and name are filled only when "unitStatus" is
                                        // "1" and the product is not exempt; otherwise both are
                                        // empty strings.
                                        if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                            if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                                unit_id = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                                            } else {
                                                unit_id = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                            }
                                        } else {
                                            unit_id = EMPTY_TEXT;
                                        }

                                        if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                            if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                                unit_name = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                                            } else {
                                                unit_name = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                            }
                                        } else {
                                            unit_name = EMPTY_TEXT;
                                        }


                                        // Positional constructor with 24 arguments; the fixed "0"
                                        // and "1" values stand in specific slots, so the order
                                        // must match OrderProducts exactly.
                                        OrderProducts order_products = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock2, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                                        OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDbHelper1);
                                        // The cart write uses the selected price row and the
                                        // product id; the same row is used for removal at 88.
                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper1, order_products, UiHelper.productIdString(products.get(clickedIndex)));
                                    }

                                    // The picker stays visible after any positive quantity, even
                                    // when 98 skipped the write.
                                    holder.getTotalText().setVisibility(View.GONE);
                                    holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                }
                                // Runs after both the zero and the positive path, so totals
                                // reflect removals as well as writes.
                                ProductListFragment.updateTotals(frag);
                            } else {
                                // Over stock: the picker is set back to the integer stock count,
                                // while the toast shows the float stockAmount. A null
                                // getStockCount fails checkNotNull before any UI change.
                                Integer stockCount = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getStockCount();
                                Intrinsics.checkNotNull(stockCount);
                                holder.getQuantityPicker().setValue(stockCount);
                                // The toast text is built by DialogHelper.concat from the stock amount and the
                                // "Now In Stock:" label.
                                ProductListFragment.showCustomToast(frag, new Toast(frag.requireActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder))), frag.requireActivity());
                            }
                        } else {
                            ProductListFragment.showCustomToast(frag, new Toast(frag.requireActivity()), "No Stock Available", frag.requireActivity());
                        }
                    } else if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0)) > 0) {
                        if ((float) quantity <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0))) {
                            if (quantity == 0) {
                                holder.getQuantityPicker().setValue(quantity);
                                OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDbHelper1);
                                allowCartModification = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0), orderPlaceDbHelper1, id = UiHelper.productIdString(products.get(clickedIndex)), cat_id = UiHelper.categoryIdString(products.get(clickedIndex))) != 0;
                                if (allowCartModification) {
                                    OrderPlaceDbHelper orderPlaceDbHelper2;
                                    orderPlaceDbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper2);
                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper2, UiHelper.productIdString(products.get(clickedIndex)));
                                }
                                holder.getTotalText().setVisibility(View.VISIBLE);
                                holder.getQuantityPicker().setVisibility(View.GONE);
                            } else {
                                holder.getQuantityPicker().setValue(quantity);
                                String id_string = UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                                OrderPlaceDbHelper orderPlaceDbHelper1 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(products.get(clickedIndex));
                                int checkCart = ProductFieldReader.countProductsInCategory(products.get(clickedIndex), orderPlaceDbHelper1, id_string);
                                if (checkCart != 0) {
                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                        Intrinsics.checkNotNull(products.get(clickedIndex));
                                        String wholesale_price_status_on_value2;
                                        if (((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                            Intrinsics.checkNotNull(products.get(clickedIndex));
                                            wholesale_price_status_on_value2 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                            Intrinsics.checkNotNull(wholesale_price_status_on_value2);

                                        } else {
                                            Intrinsics.checkNotNull(products.get(clickedIndex));
                                            wholesale_price_status_on_value2 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                            Intrinsics.checkNotNull(wholesale_price_status_on_value2);

                                        }
                                        finalProductPrice = wholesale_price_status_on_value2;
                                    } else {
                                        finalProductPrice = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                    }

                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                            float wholesale_value = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                            taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                                        } else {
                                            taxValue = EMPTY_PRICE_TEXT;
                                        }
                                    } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                        float tax_on_value = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                        taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                                    } else {
                                        taxValue = EMPTY_PRICE_TEXT;
                                    }


                                    id = UiHelper.productIdString(products.get(clickedIndex));

                                    cat_id = UiHelper.categoryIdString(products.get(clickedIndex));
                                    image = products.get(clickedIndex).getProductImage();
                                    name = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(clickedIndex, image, products), finalProductPrice);
                                    productPriceStrVal = finalProductPrice.toString();
                                    extra_cat = finalProductPrice.toString();
                                    taxStr = taxValue.toString();
                                    taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                                    mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                                    wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                                    totalQuantityStr = String.valueOf(quantity);

                                    select_variant_pro_id = (String) UiHelper.getSelectedItemChecked(holder, oldQuantitiesList, "get(...)");
                                    select_variant_id = (String) UiHelper.getSelectedItemChecked(holder, selectedQuantityList, "get(...)");
                                    extra_product = (String) UiHelper.getSelectedItemChecked(holder, selectionList, "get(...)");

                                    // Repeats the store flag checks from 72 and 73, so on this
                                    // path the stock-based value is always chosen unless the
                                    // product is exempt.
                                    if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", EMPTY_TEXT) && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                        if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                            cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                        } else {
                                            cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                        }
                                    } else {
                                        cartCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                    }
                                    String productTotalStock1 = cartCount;
                                    stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                                    if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                        if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                            unit_id = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                                        } else {
                                            unit_id = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                        }
                                    } else {
                                        unit_id = EMPTY_TEXT;
                                    }

                                    if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                        if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                            unit_name = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                                        } else {
                                            unit_name = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                        }
                                    } else {
                                        unit_name = EMPTY_TEXT;
                                    }

                                    OrderProducts order_products1 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock1, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                                    OrderPlaceDbHelper orderPlaceDbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper2);
                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper2, order_products1, UiHelper.productIdString(products.get(clickedIndex)));
                                }

                                holder.getTotalText().setVisibility(View.GONE);
                                holder.getQuantityPicker().setVisibility(View.VISIBLE);
                            }
                            ProductListFragment.updateTotals(frag);
                        } else {
                            Integer stockCount = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getStockCount();
                            Intrinsics.checkNotNull(stockCount);
                            holder.getQuantityPicker().setValue(stockCount);
                            ProductListFragment.showCustomToast(frag, new Toast(frag.requireActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder))), frag.requireActivity());
                        }
                    } else {
                        ProductListFragment.showCustomToast(frag, new Toast(frag.requireActivity()), "No Stock Available", frag.requireActivity());
                    }
                } else if (!ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                    // preferenceInt reads the same "Cart_Count" that requirePreference stores and
                    // that the over-limit branch parses, so all three must hold the same integer.
                    if (quantity <= UiHelper.preferenceInt(frag, "Cart_Count")) {
                        if (quantity == 0) {
                            holder.getQuantityPicker().setValue(quantity);
                            OrderPlaceDbHelper orderPlaceDbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper2);
                            allowCartModification = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0), orderPlaceDbHelper2, id = UiHelper.productIdString(products.get(clickedIndex)), cat_id = UiHelper.categoryIdString(products.get(clickedIndex))) != 0;
                            if (allowCartModification) {
                                OrderPlaceDbHelper orderPlaceDbHelper3;
                                orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDbHelper3);
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper3, UiHelper.productIdString(products.get(clickedIndex)));
                            }
                            holder.getTotalText().setVisibility(View.VISIBLE);
                            holder.getQuantityPicker().setVisibility(View.GONE);
                        } else {
                            holder.getQuantityPicker().setValue(quantity);
                            String id_string = UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                            OrderPlaceDbHelper orderPlaceDbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(products.get(clickedIndex));
                            int checkCart = ProductFieldReader.countProductsInCategory(products.get(clickedIndex), orderPlaceDbHelper2, id_string);
                            if (checkCart != 0) {
                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                    Intrinsics.checkNotNull(products.get(clickedIndex));
                                    String wholesale_price_status_on_value3;
                                    if (((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                        Intrinsics.checkNotNull(products.get(clickedIndex));
                                        wholesale_price_status_on_value3 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                        Intrinsics.checkNotNull(wholesale_price_status_on_value3);

                                    } else {
                                        Intrinsics.checkNotNull(products.get(clickedIndex));
                                        wholesale_price_status_on_value3 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                        Intrinsics.checkNotNull(wholesale_price_status_on_value3);

                                    }
                                    finalProductPrice = wholesale_price_status_on_value3;
                                } else {
                                    finalProductPrice = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                }

                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                        float wholesale_value = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                        taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                                    } else {
                                        taxValue = EMPTY_PRICE_TEXT;
                                    }
                                } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                    float tax_on_value = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                    taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                                } else {
                                    taxValue = EMPTY_PRICE_TEXT;
                                }


                                id = UiHelper.productIdString(products.get(clickedIndex));

                                cat_id = UiHelper.categoryIdString(products.get(clickedIndex));
                                image = products.get(clickedIndex).getProductImage();
                                name = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(clickedIndex, image, products), finalProductPrice);
                                productPriceStrVal = finalProductPrice.toString();
                                extra_cat = finalProductPrice.toString();
                                taxStr = taxValue.toString();
                                taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                                mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                                wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                                totalQuantityStr = String.valueOf(quantity);

                                select_variant_pro_id = (String) UiHelper.getSelectedItemChecked(holder, oldQuantitiesList, "get(...)");
                                select_variant_id = (String) UiHelper.getSelectedItemChecked(holder, selectedQuantityList, "get(...)");
                                extra_product = (String) UiHelper.getSelectedItemChecked(holder, selectionList, "get(...)");

                                // Unlike 150, this checks the product's stock_status is non-empty
                                // and the store flag is "1", but not that the product's own status
                                // is "1". So a stored stock figure can come from price rows here
                                // even though the cap was "Cart_Count".
                                if (products.get(clickedIndex).getStock_status() != null && !Intrinsics.areEqual(products.get(clickedIndex).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                    if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                    } else {
                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                    }
                                } else {
                                    cartCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                }
                                String productTotalStock4 = cartCount;
                                stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                                if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                    if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                        unit_id = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                                    } else {
                                        unit_id = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                    }
                                } else {
                                    unit_id = EMPTY_TEXT;
                                }

                                if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                    if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                        unit_name = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                                    } else {
                                        unit_name = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                    }
                                } else {
                                    unit_name = EMPTY_TEXT;
                                }


                                OrderProducts order_products2 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock4, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                                OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDbHelper3);
                                ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper3, order_products2, UiHelper.productIdString(products.get(clickedIndex)));
                            }
                            holder.getTotalText().setVisibility(View.GONE);
                            holder.getQuantityPicker().setVisibility(View.VISIBLE);
                        }
                        ProductListFragment.updateTotals(frag);
                    } else {
                        // Over the "Cart_Count" cap: the picker resets to that cap. A missing
                        // preference fails checkNotNull, and non-numeric text throws
                        // NumberFormatException from parseInt.
                        AppPreferences preferences = frag.getPreferences();
                        Intrinsics.checkNotNull(preferences);
                        String cartCountText = preferences.getStr("Cart_Count");
                        Intrinsics.checkNotNull(cartCountText);
                        holder.getQuantityPicker().setValue(Integer.parseInt(cartCountText));
                        // The toast shows the cap with the same "Now In Stock:" wording used for
                        // real stock.
                        ProductListFragment.showCustomToast(frag, new Toast(frag.requireActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.preferenceInt(frag, "Cart_Count")), frag.requireActivity());
                    }
                } else if (quantity <= UiHelper.preferenceInt(frag, "Cart_Count")) {
                    if (quantity == 0) {
                        holder.getQuantityPicker().setValue(quantity);
                        OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper3);
                        allowCartModification = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0), orderPlaceDbHelper3, id = UiHelper.productIdString(products.get(clickedIndex)), cat_id = UiHelper.categoryIdString(products.get(clickedIndex))) != 0;
                        if (allowCartModification) {
                            OrderPlaceDbHelper orderPlaceDbHelper4;
                            orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper4);
                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper4, UiHelper.productIdString(products.get(clickedIndex)));
                        }
                        holder.getTotalText().setVisibility(View.VISIBLE);
                        holder.getQuantityPicker().setVisibility(View.GONE);
                    } else {
                        holder.getQuantityPicker().setValue(quantity);
                        String id_string = UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                        OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(products.get(clickedIndex));
                        int checkCart = ProductFieldReader.countProductsInCategory(products.get(clickedIndex), orderPlaceDbHelper3, id_string);
                        if (checkCart != 0) {
                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                Intrinsics.checkNotNull(products.get(clickedIndex));
                                String wholesale_price_status_on_value4;
                                if (((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                    Intrinsics.checkNotNull(products.get(clickedIndex));
                                    wholesale_price_status_on_value4 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                    Intrinsics.checkNotNull(wholesale_price_status_on_value4);

                                } else {
                                    Intrinsics.checkNotNull(products.get(clickedIndex));
                                    wholesale_price_status_on_value4 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                    Intrinsics.checkNotNull(wholesale_price_status_on_value4);

                                }
                                finalProductPrice = wholesale_price_status_on_value4;
                            } else {
                                finalProductPrice = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                            }

                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                                if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                    float wholesale_value = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                    taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                                } else {
                                    taxValue = EMPTY_PRICE_TEXT;
                                }
                            } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                float tax_on_value = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                            } else {
                                taxValue = EMPTY_PRICE_TEXT;
                            }


                            id = UiHelper.productIdString(products.get(clickedIndex));

                            cat_id = UiHelper.categoryIdString(products.get(clickedIndex));
                            image = products.get(clickedIndex).getProductImage();
                            name = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(clickedIndex, image, products), finalProductPrice);
                            productPriceStrVal = finalProductPrice.toString();
                            extra_cat = finalProductPrice.toString();
                            taxStr = taxValue.toString();
                            taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                            mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                            wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                            totalQuantityStr = String.valueOf(quantity);

                            select_variant_pro_id = (String) UiHelper.getSelectedItemChecked(holder, oldQuantitiesList, "get(...)");
                            select_variant_id = (String) UiHelper.getSelectedItemChecked(holder, selectedQuantityList, "get(...)");
                            extra_product = (String) UiHelper.getSelectedItemChecked(holder, selectionList, "get(...)");

                            if (products.get(clickedIndex).getStock_status() != null && !Intrinsics.areEqual(products.get(clickedIndex).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                } else {
                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                }
                            } else {
                                cartCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                            }
                            String productTotalStock5 = cartCount;
                            stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                            if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                    unit_id = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                                } else {
                                    unit_id = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                }
                            } else {
                                unit_id = EMPTY_TEXT;
                            }

                            if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                                if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                    unit_name = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                                } else {
                                    unit_name = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                                }
                            } else {
                                unit_name = EMPTY_TEXT;
                            }


                            OrderProducts order_products3 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock5, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                            OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper4);
                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper4, order_products3, UiHelper.productIdString(products.get(clickedIndex)));
                        }
                        holder.getTotalText().setVisibility(View.GONE);
                        holder.getQuantityPicker().setVisibility(View.VISIBLE);
                    }
                    ProductListFragment.updateTotals(frag);
                } else {
                    AppPreferences preferences = frag.getPreferences();
                    Intrinsics.checkNotNull(preferences);
                    String cartCountText = preferences.getStr("Cart_Count");
                    Intrinsics.checkNotNull(cartCountText);
                    holder.getQuantityPicker().setValue(Integer.parseInt(cartCountText));
                    ProductListFragment.showCustomToast(frag, new Toast(frag.requireActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.preferenceInt(frag, "Cart_Count")), frag.requireActivity());
                }
            } else if (quantity <= UiHelper.preferenceInt(frag, "Cart_Count")) {
                if (quantity == 0) {
                    holder.getQuantityPicker().setValue(quantity);

                    OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper4);
                    allowCartModification = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0), orderPlaceDbHelper4, id = UiHelper.productIdString(products.get(clickedIndex)), cat_id = UiHelper.categoryIdString(products.get(clickedIndex))) != 0;
                    if (allowCartModification) {
                        OrderPlaceDbHelper orderPlaceDbHelper5;
                        orderPlaceDbHelper5 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper5);
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper5, UiHelper.productIdString(products.get(clickedIndex)));
                    }
                    holder.getTotalText().setVisibility(View.VISIBLE);
                    holder.getQuantityPicker().setVisibility(View.GONE);
                } else {
                    holder.getQuantityPicker().setValue(quantity);
                    String id_string = UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                    OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(products.get(clickedIndex));
                    int checkCart = ProductFieldReader.countProductsInCategory(products.get(clickedIndex), orderPlaceDbHelper4, id_string);
                    if (checkCart != 0) {
                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                            Intrinsics.checkNotNull(products.get(clickedIndex));
                            String wholesale_price_status_on_value5;
                            if (((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                                Intrinsics.checkNotNull(products.get(clickedIndex));
                                wholesale_price_status_on_value5 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                                Intrinsics.checkNotNull(wholesale_price_status_on_value5);

                            } else {
                                Intrinsics.checkNotNull(products.get(clickedIndex));
                                wholesale_price_status_on_value5 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                                Intrinsics.checkNotNull(wholesale_price_status_on_value5);

                            }
                            finalProductPrice = wholesale_price_status_on_value5;
                        } else {
                            finalProductPrice = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                        }

                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                                float wholesale_value = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                                taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                            } else {
                                taxValue = EMPTY_PRICE_TEXT;
                            }
                        } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                            float tax_on_value = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                            taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                        } else {
                            taxValue = EMPTY_PRICE_TEXT;
                        }


                        id = UiHelper.productIdString(products.get(clickedIndex));

                        cat_id = UiHelper.categoryIdString(products.get(clickedIndex));
                        image = products.get(clickedIndex).getProductImage();
                        name = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(clickedIndex, image, products), finalProductPrice);
                        productPriceStrVal = finalProductPrice.toString();
                        extra_cat = finalProductPrice.toString();
                        taxStr = taxValue.toString();
                        taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                        mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                        wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                        totalQuantityStr = String.valueOf(quantity);

                        select_variant_pro_id = (String) UiHelper.getSelectedItemChecked(holder, oldQuantitiesList, "get(...)");
                        select_variant_id = (String) UiHelper.getSelectedItemChecked(holder, selectedQuantityList, "get(...)");
                        extra_product = (String) UiHelper.getSelectedItemChecked(holder, selectionList, "get(...)");

                        // Here the stored stock figure depends on the product's stock_status being
                        // "1", not on the store flag.
                        if (products.get(clickedIndex).getStock_status() != null && !Intrinsics.areEqual(products.get(clickedIndex).getStock_status(), "") && Intrinsics.areEqual(products.get(clickedIndex).getStock_status(), NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                            if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                            } else {
                                cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                            }
                        } else {
                            cartCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                        }
                        String productTotalStock3 = cartCount;
                        stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                        if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                            if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                unit_id = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                            } else {
                                unit_id = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                            }
                        } else {
                            unit_id = EMPTY_TEXT;
                        }

                        if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                            if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                                unit_name = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                            } else {
                                unit_name = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                            }
                        } else {
                            unit_name = EMPTY_TEXT;
                        }

                        OrderProducts order_products4 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock3, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                        OrderPlaceDbHelper orderPlaceDbHelper5 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper5);
                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper5, order_products4, UiHelper.productIdString(products.get(clickedIndex)));
                    }

                    holder.getTotalText().setVisibility(View.GONE);
                    holder.getQuantityPicker().setVisibility(View.VISIBLE);
                }
                ProductListFragment.updateTotals(frag);
            } else {
                AppPreferences preferences = frag.getPreferences();
                Intrinsics.checkNotNull(preferences);
                String cartCountText = preferences.getStr("Cart_Count");
                Intrinsics.checkNotNull(cartCountText);
                holder.getQuantityPicker().setValue(Integer.parseInt(cartCountText));
                ProductListFragment.showCustomToast(frag, new Toast(frag.requireActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.preferenceInt(frag, "Cart_Count")), frag.requireActivity());
            }
        } else if (quantity <= UiHelper.preferenceInt(frag, "Cart_Count")) {
            if (quantity == 0) {
                holder.getQuantityPicker().setValue(quantity);

                OrderPlaceDbHelper orderPlaceDbHelper5 = (OrderPlaceDbHelper) adapter.cart;
                Intrinsics.checkNotNull(orderPlaceDbHelper5);
                allowCartModification = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0), orderPlaceDbHelper5, id = UiHelper.productIdString(products.get(clickedIndex)), cat_id = UiHelper.categoryIdString(products.get(clickedIndex))) != 0;
                if (allowCartModification) {
                    OrderPlaceDbHelper orderPlaceDbHelper6;
                    orderPlaceDbHelper6 = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper6);
                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper6, UiHelper.productIdString(products.get(clickedIndex)));
                }
                holder.getTotalText().setVisibility(View.VISIBLE);
                holder.getQuantityPicker().setVisibility(View.GONE);
            } else {
                holder.getQuantityPicker().setValue(quantity);
                String id_string = UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) adapter.cart, products, clickedIndex));
                OrderPlaceDbHelper orderPlaceDbHelper5 = (OrderPlaceDbHelper) adapter.cart;
                Intrinsics.checkNotNull(products.get(clickedIndex));
                int checkCart = ProductFieldReader.countProductsInCategory(products.get(clickedIndex), orderPlaceDbHelper5, id_string);
                if (checkCart != 0) {
                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                        Intrinsics.checkNotNull(products.get(clickedIndex));
                        String wholesale_price_status_on_value6;
                        if (((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice(), POINT_TEXT)) {
                            Intrinsics.checkNotNull(products.get(clickedIndex));
                            wholesale_price_status_on_value6 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice();
                            Intrinsics.checkNotNull(wholesale_price_status_on_value6);

                        } else {
                            Intrinsics.checkNotNull(products.get(clickedIndex));
                            wholesale_price_status_on_value6 = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                            Intrinsics.checkNotNull(wholesale_price_status_on_value6);

                        }
                        finalProductPrice = wholesale_price_status_on_value6;
                    } else {
                        finalProductPrice = ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductPrice();
                    }

                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", NUM1)) {
                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                            float wholesale_value = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                            taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), wholesale_value) / 100 + "";
                        } else {
                            taxValue = EMPTY_PRICE_TEXT;
                        }
                    } else if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) && ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax(), POINT_TEXT)) {
                        float tax_on_value = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                        taxValue = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), tax_on_value) / 100 + "";
                    } else {
                        taxValue = EMPTY_PRICE_TEXT;
                    }


                    id = UiHelper.productIdString(products.get(clickedIndex));

                    cat_id = UiHelper.categoryIdString(products.get(clickedIndex));
                    image = products.get(clickedIndex).getProductImage();
                    name = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(clickedIndex, image, products), finalProductPrice);
                    productPriceStrVal = finalProductPrice.toString();
                    extra_cat = finalProductPrice.toString();
                    taxStr = taxValue.toString();
                    taxStatus = UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getProductTax() + "" : EMPTY_PRICE_TEXT;
                    mrpStr = UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getMrpPrice() + "" : EMPTY_PRICE_TEXT;
                    wholesaleStr = UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", NUM1) ? ((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getWholeSalePrice() + "" : EMPTY_PRICE_TEXT;
                    totalQuantityStr = String.valueOf(quantity);

                    select_variant_pro_id = (String) UiHelper.getSelectedItemChecked(holder, oldQuantitiesList, "get(...)");
                    select_variant_id = (String) UiHelper.getSelectedItemChecked(holder, selectedQuantityList, "get(...)");
                    extra_product = (String) UiHelper.getSelectedItemChecked(holder, selectionList, "get(...)");

                    // Even with store tracking off, a product whose own stock_status is "1" stores
                    // its price-row stock figure in the cart row.
                    if (products.get(clickedIndex).getStock_status() != null && !Intrinsics.areEqual(products.get(clickedIndex).getStock_status(), "") && Intrinsics.areEqual(products.get(clickedIndex).getStock_status(), NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                        if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                            cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder));
                        } else {
                            cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                        }
                    } else {
                        cartCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                    }
                    String productTotalStock = cartCount;
                    stock_status = String.valueOf(products.get(clickedIndex).getStock_status());
                    if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                        if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                            unit_id = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitId());
                        } else {
                            unit_id = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                        }
                    } else {
                        unit_id = EMPTY_TEXT;
                    }

                    if (UiHelper.preferenceEquals(frag, "unitStatus", NUM1) && !ProductFieldReader.isProductPriceEmpty(products.get(clickedIndex))) {
                        if (ProductFieldReader.countProductPrices(products.get(clickedIndex)) > 1) {
                            unit_name = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder)).getUnitName());
                        } else {
                            unit_name = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(products.get(clickedIndex), 0));
                        }
                    } else {
                        unit_name = EMPTY_TEXT;
                    }


                    OrderProducts order_products5 = new OrderProducts(id, cat_id, image, name, productPriceStrVal, extra_cat, taxStr, taxStatus, mrpStr, wholesaleStr, totalQuantityStr, select_variant_pro_id, select_variant_id, NUM0, extra_product, NUM0, NUM1, productTotalStock, stock_status, NUM0, NUM0, NUM0, unit_id, unit_name);
                    OrderPlaceDbHelper orderPlaceDbHelper6 = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper6);
                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(products.get(clickedIndex).getProductPrice(), holder), orderPlaceDbHelper6, order_products5, UiHelper.productIdString(products.get(clickedIndex)));
                }

                holder.getTotalText().setVisibility(View.GONE);
                holder.getQuantityPicker().setVisibility(View.VISIBLE);
            }
            ProductListFragment.updateTotals(frag);
        } else {
            // The same snap-back as 439: the picker returns to the parsed "Cart_Count" and no cart
            // change or totals update occurs.
            AppPreferences preferences = frag.getPreferences();
            Intrinsics.checkNotNull(preferences);
            String cartCountText = preferences.getStr("Cart_Count");
            Intrinsics.checkNotNull(cartCountText);
            holder.getQuantityPicker().setValue(Integer.parseInt(cartCountText));
            ProductListFragment.showCustomToast(frag, new Toast(frag.requireActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.preferenceInt(frag, "Cart_Count")), frag.requireActivity());
        }
    }




    /**
     * Adapter state read by updateCartQuantity. The products list holds NewProductList items, and cart
     * is cast to OrderPlaceDbHelper wherever the cart is read or written.
     */
    // Applies the quantity picked for the product at the given position to the cart, bounded by the available stock.
    public static final void updateCartQuantity(final ProductListFragment fragment, final CartAdapter adapter, final int position, final ProductViewHolder holder, final ArrayList arrayList, final ArrayList arrayList2, final ArrayList arrayList3, final float quantity) {
        Object productPrice;
        Object obj;

        // A null or empty "stockStatus" preference skips every stock check, and control falls
        // through to the "Cart_Count" limit at the end of the method.
        if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {
            if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {
                // The product's stock status must be exactly "1" for per-price stock to apply. Any
                // other non-empty value, or null, falls back to the "Cart_Count" limit.
                if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && Intrinsics.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "1")) {
                    // A product with no price entries is treated as not stock-tracked and uses the
                    // "Cart_Count" limit below.
                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                        // With more than one price entry, the entry chosen in the holder's
                        // selector supplies the stock. With exactly one entry, entry 0 is used in
                        // the branch further down.
                        if (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1) {
                            // A stock count of zero or less means nothing can be added. The user
                            // sees "No Stock Available" and the picker is left as it is.
                            if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)) > 0) {
                                // The comparison is inclusive, so picking exactly the stock count
                                // is accepted. For example, with a stock of 5, a quantity of 5.0
                                // passes and 5.5 is capped.
                                if (quantity <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder))) {
                                    // A quantity of zero is treated as removal. Nothing new is
                                    // built for the cart, and only an existing entry is touched.
                                    if (quantity == 0.0f) {
                                        NumberFloatPicker picker = holder.getDiscountPicker();
                                        picker.setValue(quantity);
                                        OrderPlaceDbHelper orderPlaceDbHelper = (OrderPlaceDbHelper)adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDbHelper);
                                        // A price-id lookup result of 0 means the product is not
                                        // in the cart, so there is nothing to update. The lookup
                                        // always uses price entry 0, while the update below uses
                                        // the selected entry.
                                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                                            OrderPlaceDbHelper orderPlaceDbHelper2 = (OrderPlaceDbHelper)adapter.cart;
                                            Intrinsics.checkNotNull(orderPlaceDbHelper2);
                                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper2, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                                        }
                                        // The arguments 0 and 8 match Android's View.VISIBLE and
                                        // View.GONE. This call shows the first view of the group
                                        // and hides the other two; the non-zero path uses the
                                        // opposite pattern (8, 0, 8).
                                        UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                                        // Totals are recomputed after the cart change so the
                                        // displayed sum includes this product's new quantity.
                                        ProductListFragment.updateTotals(fragment);
                                        return;
                                    }
                                    // The picker is updated before the cart write. If that write
                                    // fails, the picker still shows the new quantity.
                                    NumberFloatPicker picker2 = holder.getDiscountPicker();
                                    picker2.setValue(quantity);
                                    // The cart row is written only when this count is non-zero.
                                    // When it is 0, the picker and form group are still updated,
                                    // but no OrderProducts is saved.
                                    if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                                        // With "WHOLESALE_PRICE" set to "1", the wholesale price
                                        // is used unless it is null or the literal "0.00". Any
                                        // other zero spelling, such as "0" or "0.0", is taken as a
                                        // real price.
                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(productPrice);
                                            } else {
                                                productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                                Intrinsics.checkNotNull(productPrice);
                                            }
                                        } else {
                                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                        }
                                        // The tax amount is stored as a Float divided by 100, or
                                        // as the string "0" when tax is off or the product's tax
                                        // is null or "0.00". For example, if parseTaxAmount
                                        // returns 180.0, obj becomes 1.8 and is stored as "1.8".
                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            // Under wholesale pricing, tax is computed on the
                                            // parsed wholesale price, even when the unit price
                                            // above fell back to the product price.
                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                                obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                                            }
                                            else {
                                                obj = "0";
                                            }
                                        }
                                        else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                            obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                                        }
                                        else {
                                            obj = "0";
                                        }
                                        OrderPlaceDbHelper orderPlaceDbHelper3 = (OrderPlaceDbHelper)adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDbHelper3);
                                        String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                                        String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                                        // The name is resolved with the chosen unit price as a
                                        // String. The cast requires productPrice to hold a String
                                        // here.
                                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                                        // The same price string is passed twice to OrderProducts,
                                        // once as the price and once as a second copy of it.
                                        String productPriceStr = productPrice.toString();
                                        String productPriceCopyStr = productPrice.toString();
                                        String taxAmountStr = obj.toString();
                                        // Tax, MRP and wholesale fields are written as "0" when
                                        // their preference is not "1". Otherwise the raw value is
                                        // converted with String.valueOf, so a null becomes the
                                        // text "null".
                                        String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                        String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                        String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                        // The quantity is stored in Float text form, so 3 is
                                        // stored as "3.0".
                                        String quantityStr = String.valueOf(quantity);
                                        // The three extra values are read from the holder's
                                        // selections in the three passed lists. Their order in the
                                        // constructor below must match the OrderProducts
                                        // parameters.
                                        String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                                        String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                                        String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                                        String stockCount;
                                        // The stored stock text follows the same entry choice as
                                        // the limit check: the selected entry when there are
                                        // several prices, otherwise entry 0. Without per-price
                                        // stock, the "Cart_Count" preference text is stored
                                        // instead.
                                        if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "") && UiHelper.preferenceEquals(fragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                                            stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                                        }
                                        else {
                                            stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                        }
                                        // The stock status is stored as text, so a null status
                                        // becomes "null".
                                        String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                                        // Unit id and name are filled only when "unitStatus" is
                                        // "1" and price entries exist. Otherwise they are empty
                                        // strings.
                                        String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                                        String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                                        // The positional literal "0" and "1" arguments are fixed
                                        // for every quantity update. Keep them in step with the
                                        // OrderProducts constructor if its parameters change.
                                        OrderProducts orderProducts = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper3, orderProducts, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                                    }
                                    // A non-zero quantity shows the second view of the group and
                                    // hides the others.
                                    UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                                    ProductListFragment.updateTotals(fragment);
                                    return;
                                }

                                // An over-limit quantity is clamped to the stock count, and the
                                // user is told how much is in stock. The cart is not written in
                                // this case, so the stored quantity stays as it was until the next
                                // change.
                                NumberFloatPicker picker3 = holder.getDiscountPicker();
                                picker3.setValue(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)));
                                // The message uses a no-break space after the colon, so the label
                                // and the number stay on one line.
                                ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder))), fragment.getHostActivity());
                                return;
                            }

                            // This message is reached only when the selected entry's stock is zero
                            // or below.
                            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), "No Stock Available", fragment.getHostActivity());
                            return;
                        }

                        // Single-price product: the limits and writes below mirror the multi-price
                        // branch, but the limit is read from price entry 0.
                        if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0)) > 0) {
                            // Inclusive limit against entry 0's stock.
                            if (quantity <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) {
                                // Zero means removal, as in the multi-price branch.
                                if (quantity == 0.0f) {
                                    NumberFloatPicker picker5 = holder.getDiscountPicker();
                                    picker5.setValue(quantity);
                                    OrderPlaceDbHelper orderPlaceDbHelper4 = (OrderPlaceDbHelper)adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper4);
                                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper4, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                                        OrderPlaceDbHelper orderPlaceDbHelper5 = (OrderPlaceDbHelper)adapter.cart;
                                        Intrinsics.checkNotNull(orderPlaceDbHelper5);
                                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper5, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                                    }
                                    UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                                    ProductListFragment.updateTotals(fragment);
                                    return;
                                }

                                // The picker is set before the conditional cart write.
                                NumberFloatPicker picker6 = holder.getDiscountPicker();
                                picker6.setValue(quantity);
                                // Cart write is skipped when the count is 0.
                                if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                                    // Same price choice rule: wholesale unless it is null or
                                    // "0.00".
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            Intrinsics.checkNotNull(productPrice);
                                        } else {
                                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                            Intrinsics.checkNotNull(productPrice);
                                        }
                                    } else {
                                        productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                    }

                                    // Same tax rule: the amount is divided by 100, or "0" when tax
                                    // is off, null or "0.00".
                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                            float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                            obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                                        } else {
                                            obj = "0";
                                        }
                                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                        float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                        obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                                    } else {
                                        obj = "0";
                                    }
                                    OrderPlaceDbHelper orderPlaceDbHelper6 = (OrderPlaceDbHelper)adapter.cart;
                                    Intrinsics.checkNotNull(orderPlaceDbHelper6);
                                    String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                                    String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();

                                    // The cast requires productPrice to be a String.
                                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                                    String productPriceStr = productPrice.toString();
                                    String productPriceCopyStr = productPrice.toString();
                                    String taxAmountStr = obj.toString();
                                    String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                                    String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                                    String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                                    String quantityStr = String.valueOf(quantity);
                                    String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                                    String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                                    String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                                    // Stock text comes from the selected entry or entry 0, or
                                    // falls back to "Cart_Count".
                                    String stockCount;
                                    if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "") && UiHelper.preferenceEquals(fragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                                        stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                                    }
                                    else {
                                        stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                    }
                                    String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                                    String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                                    String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                                    // Same positional layout as the other OrderProducts builds.
                                    OrderProducts orderProducts2 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper6, orderProducts2, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                                }
                                // Non-zero quantity layout.
                                UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                                ProductListFragment.updateTotals(fragment);
                                return;
                            }

                            // Clamp to the stock count and show it. The value is read from the
                            // selected entry.
                            NumberFloatPicker picker7 = holder.getDiscountPicker();
                            picker7.setValue(ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)));
                            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder))), fragment.getHostActivity());
                            return;
                        }
                        // Entry 0's stock is zero or below, so nothing is added.
                        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), "No Stock Available", fragment.getHostActivity());
                        return;
                    }
                    // Stock is not tracked for this product, so "Cart_Count" is the upper bound,
                    // inclusive.
                    if (quantity <= UiHelper.getPreferenceFloat(fragment, "Cart_Count")) {
                        // Zero quantity removes the product's cart entry if one exists.
                        if (quantity == 0.0f) {
                            NumberFloatPicker picker9 = holder.getDiscountPicker();
                            picker9.setValue(quantity);
                            OrderPlaceDbHelper orderPlaceDbHelper7 = (OrderPlaceDbHelper)adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper7);
                            if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper7, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                                OrderPlaceDbHelper orderPlaceDbHelper8 = (OrderPlaceDbHelper)adapter.cart;
                                Intrinsics.checkNotNull(orderPlaceDbHelper8);
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper8, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                            }
                            UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                            ProductListFragment.updateTotals(fragment);
                            return;
                        }

                        NumberFloatPicker picker10 = holder.getDiscountPicker();
                        picker10.setValue(quantity);
                        // The cart is written only when the count is non-zero.
                        if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                            // This variable holds the chosen unit price, which is the wholesale or
                            // product price. It is not always the wholesale price.
                            String wholeSalePrice = "";
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                } else {
                                    wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                    Intrinsics.checkNotNull(wholeSalePrice);
                                }
                            } else {
                                wholeSalePrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                            }

                            // Tax rule, same as the other branches.
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                    float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                    obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                                } else {
                                    obj = "0";
                                }
                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                            } else {
                                obj = "0";
                            }
                            OrderPlaceDbHelper orderPlaceDbHelper9 = (OrderPlaceDbHelper)adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper9);
                            String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                            String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), wholeSalePrice);
                            String productPriceStr = wholeSalePrice.toString();
                            String productPriceCopyStr = wholeSalePrice.toString();
                            String taxAmountStr = obj.toString();
                            String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                            String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                            String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                            String quantityStr = String.valueOf(quantity);
                            String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                            String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                            String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                            // This condition checks the product's stock status and the
                            // "stockStatus" preference. It does not require the product's status
                            // to be "1".
                            String stockCount;
                            if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(fragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                                stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                            } else {
                                stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                            }
                            String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                            String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                            String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                            // Same positional layout.
                            OrderProducts orderProducts3 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper9, orderProducts3, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                        }
                        // Non-zero quantity layout.
                        UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                        ProductListFragment.updateTotals(fragment);
                        return;
                    }
                    // The "Cart_Count" text is parsed directly. A non-numeric value throws
                    // NumberFormatException, and a null throws NullPointerException.
                    NumberFloatPicker picker11 = holder.getDiscountPicker();
                    picker11.setValue(Float.parseFloat(fragment.getPreferences().getStr("Cart_Count")));
                    ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                    return;
                }
                // The "stockStatus" preference is set but not "1", so only the "Cart_Count" cap
                // applies.
                if (quantity <= UiHelper.getPreferenceFloat(fragment, "Cart_Count")) {
                    // Zero quantity removes the product's cart entry if present.
                    if (quantity == 0.0f) {
                        NumberFloatPicker picker12 = holder.getDiscountPicker();
                        picker12.setValue(quantity);
                        OrderPlaceDbHelper orderPlaceDbHelper10 = (OrderPlaceDbHelper)adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper10);
                        if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper10, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                            OrderPlaceDbHelper orderPlaceDbHelper11 = (OrderPlaceDbHelper)adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper11);
                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper11, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                        }
                        UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                        ProductListFragment.updateTotals(fragment);
                        return;
                    }

                    NumberFloatPicker picker13 = holder.getDiscountPicker();
                    picker13.setValue(quantity);
                    // The cart is written only when the count is non-zero.
                    if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                Intrinsics.checkNotNull(productPrice);
                            } else {
                                productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                                Intrinsics.checkNotNull(productPrice);
                            }
                        } else {
                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                        }

                        // Tax rule, same as the other branches.
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                                float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                                obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                            } else {
                                obj = "0";
                            }
                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                            float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                            obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                        } else {
                            obj = "0";
                        }
                        OrderPlaceDbHelper orderPlaceDbHelper12 = (OrderPlaceDbHelper)adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper12);
                        String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                        String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                        String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                        String productPriceStr = productPrice.toString();
                        String productPriceCopyStr = productPrice.toString();
                        String taxAmountStr = obj.toString();
                        String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                        String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                        String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                        String quantityStr = String.valueOf(quantity);
                        String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                        String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                        String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                        String stockCount;
                        // Stock text uses the price entry only when the preference is "1".
                        // Otherwise it falls back to "Cart_Count".
                        if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(fragment, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                            stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                        }
                        else {
                            stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                        }
                        String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                        String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                        String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                        // Same positional layout.
                        OrderProducts orderProducts4 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper12, orderProducts4, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                    }
                    // Non-zero quantity layout.
                    UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                    ProductListFragment.updateTotals(fragment);
                    return;
                }

                // Clamp to "Cart_Count". Parsing fails on non-numeric text.
                NumberFloatPicker picker14 = holder.getDiscountPicker();
                picker14.setValue(Float.parseFloat(fragment.getPreferences().getStr("Cart_Count")));
                ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
                return;
            }

            // Reached when the "stockStatus" preference is set but not "1". The "Cart_Count" cap
            // is inclusive.
            if (quantity <= UiHelper.getPreferenceFloat(fragment, "Cart_Count")) {
                // Zero quantity removes the product's cart entry if present.
                if (quantity == 0.0f) {
                    NumberFloatPicker picker15 = holder.getDiscountPicker();
                    picker15.setValue(quantity);
                    OrderPlaceDbHelper orderPlaceDbHelper13 = (OrderPlaceDbHelper)adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper13);
                    if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper13, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                        OrderPlaceDbHelper orderPlaceDbHelper14 = (OrderPlaceDbHelper)adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper14);
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper14, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                    }
                    UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                    ProductListFragment.updateTotals(fragment);
                    return;
                }

                NumberFloatPicker picker16 = holder.getDiscountPicker();
                picker16.setValue(quantity);
                // The cart is written only when the count is non-zero.
                if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                            Intrinsics.checkNotNull(productPrice);
                        } else {
                            productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                            Intrinsics.checkNotNull(productPrice);
                        }
                    } else {
                        productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                    }

                    // The cart helper is fetched and null-checked in each tax branch before the
                    // write below.
                    OrderPlaceDbHelper orderPlaceDbHelper15;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                            float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                            obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                            orderPlaceDbHelper15 = (OrderPlaceDbHelper)adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper15);
                        } else {
                            obj = "0";
                            orderPlaceDbHelper15 = (OrderPlaceDbHelper)adapter.cart;
                            Intrinsics.checkNotNull(orderPlaceDbHelper15);
                        }
                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                        float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                        obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                        orderPlaceDbHelper15 = (OrderPlaceDbHelper)adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper15);
                    } else {
                        obj = "0";
                        orderPlaceDbHelper15 = (OrderPlaceDbHelper)adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper15);
                    }
                    String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                    String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                    String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                    String productPriceStr = productPrice.toString();
                    String productPriceCopyStr = productPrice.toString();
                    String taxAmountStr = obj.toString();
                    String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                    String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                    String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                    String quantityStr = String.valueOf(quantity);
                    String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                    String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                    String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                    String stockCount;
                    // Here the stock text uses the price entry when the product's own status is
                    // "1", independent of the preference.
                    if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && Intrinsics.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                        stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                    }
                    else {
                        stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                    }
                    String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                    String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                    String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                    // Same positional layout.
                    OrderProducts orderProducts5 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper15, orderProducts5, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                }
                // Non-zero quantity layout.
                UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
                ProductListFragment.updateTotals(fragment);
                return;
            }

            // Clamp to "Cart_Count" and report it.
            NumberFloatPicker picker17 = holder.getDiscountPicker();
            picker17.setValue(Float.parseFloat(fragment.getPreferences().getStr("Cart_Count")));
            ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
            return;
        }

        // The "stockStatus" preference is null or empty, so "Cart_Count" alone caps the quantity,
        // inclusive.
        if (quantity <= UiHelper.getPreferenceFloat(fragment, "Cart_Count")) {
            // Zero quantity removes the product's cart entry if present.
            if (quantity == 0.0f) {
                NumberFloatPicker picker18 = holder.getDiscountPicker();
                picker18.setValue(quantity);
                OrderPlaceDbHelper orderPlaceDbHelper16 = (OrderPlaceDbHelper)adapter.cart;
                Intrinsics.checkNotNull(orderPlaceDbHelper16);
                if (UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0), orderPlaceDbHelper16, UiHelper.productIdString((NewProductList) adapter.products.get(position)), UiHelper.categoryIdString((NewProductList) adapter.products.get(position))) != 0) {
                    OrderPlaceDbHelper orderPlaceDbHelper17 = (OrderPlaceDbHelper)adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper17);
                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper17, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
                }
                UiHelper.setFormVisibilityAlt(holder, 0, 8, 8);
                ProductListFragment.updateTotals(fragment);
                return;
            }

            NumberFloatPicker picker19 = holder.getDiscountPicker();
            picker19.setValue(quantity);
            // The cart is written only when the count is non-zero.
            if (ProductFieldReader.countProductsInCategory((NewProductList) adapter.products.get(position), (OrderPlaceDbHelper)adapter.cart, UiHelper.productIdString((NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper)adapter.cart, adapter.products, position))) != 0) {
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                    if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                        productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                        Intrinsics.checkNotNull(productPrice);
                    } else {
                        productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                        Intrinsics.checkNotNull(productPrice);
                    }
                } else {
                    productPrice = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductPrice();
                }

                // The cart helper is null-checked in every tax branch before the write.
                OrderPlaceDbHelper orderPlaceDbHelper18;
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                        float wholeSaleAmount = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                        obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), wholeSaleAmount) / 100;
                        orderPlaceDbHelper18 = (OrderPlaceDbHelper)adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper18);
                    } else {
                        obj = "0";
                        orderPlaceDbHelper18 = (OrderPlaceDbHelper)adapter.cart;
                        Intrinsics.checkNotNull(orderPlaceDbHelper18);
                    }
                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {

                    float priceAmount = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder));
                    obj = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), priceAmount) / 100;
                    orderPlaceDbHelper18 = (OrderPlaceDbHelper)adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper18);
                } else {
                    obj = "0";
                    orderPlaceDbHelper18 = (OrderPlaceDbHelper)adapter.cart;
                    Intrinsics.checkNotNull(orderPlaceDbHelper18);
                }
                String productId = UiHelper.productIdString((NewProductList) adapter.products.get(position));
                String categoryId = UiHelper.categoryIdString((NewProductList) adapter.products.get(position));
                String productImage = ((NewProductList) adapter.products.get(position)).getProductImage();
                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, productImage, adapter.products), (String) productPrice);
                String productPriceStr = productPrice.toString();
                String productPriceCopyStr = productPrice.toString();
                String taxAmountStr = obj.toString();
                String productTaxStr = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getProductTax()) : "0";
                String mrpPriceStr = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getMrpPrice()) : "0";
                String wholeSalePriceStr = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getWholeSalePrice()) : "0";
                String quantityStr = String.valueOf(quantity);
                String orderValueObj1 = (String) UiHelper.getSelectedItemChecked(holder, arrayList, "get(...)");
                String orderValueObj2 = (String) UiHelper.getSelectedItemChecked(holder, arrayList2, "get(...)");
                String orderValueObj3 = (String) UiHelper.getSelectedItemChecked(holder, arrayList3, "get(...)");

                String stockCount;
                // Stock text comes from the price entry when the product's status is "1",
                // otherwise from "Cart_Count".
                if (((NewProductList) adapter.products.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "") && Intrinsics.areEqual(((NewProductList) adapter.products.get(position)).getStock_status(), "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position))) {
                    stockCount = ProductFieldReader.getStockCountText(ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? (NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder) : (NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0));
                }
                else {
                    stockCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                }
                String stockStatus = String.valueOf(((NewProductList) adapter.products.get(position)).getStock_status());
                String unitId = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitId()) : ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                String unitName = UiHelper.preferenceEquals(fragment, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) adapter.products.get(position)) ? (ProductFieldReader.countProductPrices((NewProductList) adapter.products.get(position)) > 1 ? String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder)).getUnitName()) : ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) adapter.products.get(position), 0))) : "";
                // Same positional layout.
                OrderProducts orderProducts6 = new OrderProducts(productId, categoryId, productImage, productName, productPriceStr, productPriceCopyStr, taxAmountStr, productTaxStr, mrpPriceStr, wholeSalePriceStr, quantityStr, orderValueObj1, orderValueObj2, "0", orderValueObj3, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);

                ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) adapter.products.get(position)).getProductPrice(), holder), orderPlaceDbHelper18, orderProducts6, UiHelper.productIdString((NewProductList) adapter.products.get(position)));
            }
            // Non-zero quantity layout.
            UiHelper.setFormVisibilityAlt(holder, 8, 0, 8);
            ProductListFragment.updateTotals(fragment);
            return;
        }

        // Over the "Cart_Count" cap: the picker is clamped and the user is notified. The cart is
        // left unchanged.
        NumberFloatPicker picker20 = holder.getDiscountPicker();
        picker20.setValue(Float.parseFloat(fragment.getPreferences().getStr("Cart_Count")));
        ProductListFragment.showCustomToast(fragment, new Toast(fragment.getHostActivity()), DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")), fragment.getHostActivity());
    }

    // Resets the quantity to one and adds the product at the given position to the current order.
    public static final void addToCart(AtomicInteger quantityInt, ProductListFragment fragment,
                                       ProductViewHolder productHolder, CartAdapter adapter,
                                       int position, ArrayList checkedSettingsPrice,
                                       ArrayList getCheckedSettingsDisocunt,
                                       ArrayList taxArrayList) {
        // The quantity always starts at 1 here. Any earlier picker value is dropped, and the same
        // "1" is passed to every insertOrder call below.
        quantityInt.set(1);
        String qunatity = String.valueOf(quantityInt.get());
        // A "quantityStatus" of "0" selects the integer picker. Any other value, including a
        // missing one, selects the decimal picker. The same test chooses which picker is shown at
        // the end.
        if (UiHelper.preferenceEquals(fragment, "quantityStatus", "0")) {
            productHolder.getQuantityPicker().setValue(Integer.parseInt(qunatity));
        } else {
            productHolder.getDiscountPicker().setValue(Float.parseFloat(qunatity));
        }
        OrderPlaceDbHelper databaseHandler = (OrderPlaceDbHelper) adapter.cart;
        ArrayList arrayList = adapter.products;
        // Fails here, before anything is written, if the adapter has no database helper in extra.
        Intrinsics.checkNotNull(databaseHandler);
        // Every path that inserts or shows the toast leaves this block through a "break exit1" or
        // by reaching its end. This keeps the fallback inserts further down from running a second
        // time.
        exit1:
        {
            // When orders already exist, each insert is preceded by savePriceId for the selected
            // price. The branch for an empty order list (the else-if further down) never calls
            // savePriceId.
            if (!databaseHandler.getAllOrders().isEmpty()) {
                // The stock check runs only when the "stockStatus" preference is exactly "1". A
                // null or empty value falls through to the plain insert near the end of this
                // branch, and so does any other value.
                if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {
                    if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {
                        Object objectItem = arrayList.get(position);
                        Intrinsics.checkNotNull(objectItem);
                        // The product's own stock_status must also be exactly "1". A null value,
                        // an empty value or any other value jumps to the insert after the nested
                        // block, which skips the stock count check.
                        if (((NewProductList) objectItem).getStock_status() != null) {
                            Object objectItem1 = arrayList.get(position);
                            Intrinsics.checkNotNull(objectItem1);
                            if (!Intrinsics.areEqual(((NewProductList) objectItem1).getStock_status(), "")) {
                                Object objectItem2 = arrayList.get(position);
                                Intrinsics.checkNotNull(objectItem2);
                                if (Intrinsics.areEqual(((NewProductList) objectItem2).getStock_status(), "1")) {
                                    Object objectItem3 = arrayList.get(position);
                                    Intrinsics.checkNotNull(objectItem3);
                                    // A product with no price entries skips the stock check. It
                                    // reaches "break exit1" without inserting anything and without
                                    // showing a toast.
                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) objectItem3)) {
                                        Object objectItem4 = arrayList.get(position);
                                        Intrinsics.checkNotNull(objectItem4);
                                        // With more than one price, the stock count is read from
                                        // the price chosen in the holder. With exactly one price,
                                        // it is read from the entry at index 0.
                                        if (ProductFieldReader.countProductPrices((NewProductList) objectItem4) > 1) {
                                            Object objectItem5 = arrayList.get(position);
                                            Intrinsics.checkNotNull(objectItem5);
                                            // A count of 0 or below shows "No Stock Available" and
                                            // nothing is inserted.
                                            if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem5).getProductPrice(), productHolder)) > 0) {
                                                String actualPrice;
                                                // With "WHOLESALE_PRICE" set to "1", the wholesale
                                                // price is used. It falls back to the retail price
                                                // when the wholesale value is null or the exact
                                                // string "0.00". Other zero spellings, such as "0"
                                                // or "0.0", are kept as the price.
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    Object wholesaleItem = arrayList.get(position);
                                                    Intrinsics.checkNotNull(wholesaleItem);
                                                    if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                                        Object retailItem = arrayList.get(position);
                                                        Intrinsics.checkNotNull(retailItem);
                                                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                                        Intrinsics.checkNotNull(actualPrice);
                                                    } else {
                                                        Object wholesalePriceItem = arrayList.get(position);
                                                        Intrinsics.checkNotNull(wholesalePriceItem);
                                                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                                        Intrinsics.checkNotNull(actualPrice);
                                                    }
                                                } else {
                                                    // Without wholesale pricing, the retail price is
                                                    // taken as is. It is not null-checked, unlike the
                                                    // two branches above.
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                                }
                                                // Tax is worked out only when "PRODUCT_TAX_STATUS"
                                                // is "1" and the selected price has a tax other than
                                                // null or "0.00". Otherwise it is the string "0".
                                                // The float from parseTaxAmount is divided by 100
                                                // before it becomes text. For example, a returned
                                                // 3600.0 is stored as "36.0".
                                                String taxAmount;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    // In wholesale mode, tax is based on the parsed
                                                    // wholesale price. This holds even when the price
                                                    // above fell back to retail because the wholesale
                                                    // value was null or "0.00".
                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                        float wholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), wholeSalePrice) / 100);
                                                    } else {
                                                        taxAmount = "0";
                                                    }
                                                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                    float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), price) / 100);
                                                } else {
                                                    taxAmount = "0";
                                                }
                                                // Must run before insertOrder so that the selected
                                                // price id is stored for this product alongside the
                                                // new row.
                                                OrderPlaceDbHelper saveProductHandler = (OrderPlaceDbHelper) adapter.cart;
                                                String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(saveProductHandler, arrayList, position));
                                                Object savedItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(savedItem);
                                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) savedItem).getProductPrice(), productHolder), saveProductHandler, savedProductId);
                                                OrderPlaceDbHelper insertOrderPlaceHandler = (OrderPlaceDbHelper) adapter.cart;
                                                Intrinsics.checkNotNull(insertOrderPlaceHandler);
                                                Object idItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(idItem);
                                                String productId = UiHelper.productIdString((NewProductList) idItem);
                                                Object categoryItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(categoryItem);
                                                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                                Object objectItem7 = arrayList.get(position);
                                                Intrinsics.checkNotNull(objectItem7);
                                                String imageUrl = ((NewProductList) objectItem7).getProductImage();

                                                String productImage = imageUrl;

                                                // The display name is built from the product and the
                                                // chosen price string. The insert therefore reflects
                                                // whichever price the wholesale rule picked.
                                                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                                // The original and actual price columns both receive
                                                // the same chosen price. No discount is applied at
                                                // this point.
                                                String originalPrice = actualPrice.toString();
                                                String actualPrices = actualPrice.toString();
                                                String taxAmounts = taxAmount.toString();

                                                String productTax;
                                                // Each optional column (tax rate, MRP, wholesale) is
                                                // written as "0" when its preference is not "1". If
                                                // it is "1", the column is written as String.valueOf
                                                // of the field, so a null field is stored as the
                                                // text "null".
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                                    productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                                } else {
                                                    productTax = "0";
                                                }
                                                String productMRP;
                                                if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                                    productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                                } else {
                                                    productMRP = "0";
                                                }
                                                String productWholeSale;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                                    productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                                } else {
                                                    productWholeSale = "0";
                                                }
                                                // The discount value, the discount type and the tax
                                                // type are read from these lists at the holder's
                                                // selected index. The lists must line up with the
                                                // holder's selection.
                                                String selectedDiscountValue = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                                String selectedDiscountType = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");

                                                String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");

                                                // On this path the outer checks already passed, so
                                                // the stock-count text of the selected or first
                                                // price is stored as the cart count. The
                                                // "Cart_Count" preference is used only when those
                                                // checks fail.
                                                String cartCount;
                                                if ((UiHelper.getPreferenceValue(fragment, "stockStatus") == null) || (UiHelper.preferenceEquals(fragment, "stockStatus", "")) || (!UiHelper.preferenceEquals(fragment, "stockStatus", "1"))) {
                                                    cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                } else {
                                                    Object objectItem8 = arrayList.get(position);
                                                    Intrinsics.checkNotNull(objectItem8);
                                                    if ((((NewProductList) objectItem8).getStock_status() == null) || (Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) || (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) || ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                    } else if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    } else {
                                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                }

                                                Object objectItem9 = arrayList.get(position);
                                                Intrinsics.checkNotNull(objectItem9);
                                                // String.valueOf turns a null stock_status into the
                                                // text "null".
                                                String stockStatus = String.valueOf(((NewProductList) objectItem9).getStock_status());

                                                // The unit id and unit name stay "" unless
                                                // "unitStatus" is "1" and the product has at least
                                                // one price. With several prices, the selected
                                                // price's unit is used. With exactly one, the unit
                                                // of index 0 is used.
                                                String weightClassId = "";
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                            weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                                        } else {
                                                            weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                        }
                                                    }
                                                }
                                                String weightClass;
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                            weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                                        } else {
                                                            weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                        }
                                                    } else {
                                                        weightClass = "";
                                                    }
                                                } else {
                                                    weightClass = "";
                                                }
                                                // The argument order must match the OrderProducts
                                                // constructor. The literal "0" and "1" values fill
                                                // fixed columns, and the quantity is always "1" from
                                                // the reset above.
                                                insertOrderPlaceHandler.insertOrder(new OrderProducts(productId, categoryId, productImage, productName, originalPrice, actualPrices, taxAmounts, productTax, productMRP, productWholeSale, qunatity, selectedDiscountValue, selectedDiscountType, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                            } else {
                                                AppCompatActivity activity = fragment.getHostActivity();
                                                ProductListFragment.showCustomToast(fragment, new Toast(activity), "No Stock Available", fragment.getHostActivity());
                                            }
                                        } else {
                                            // This is the single-price case: only the price at
                                            // index 0 is checked for stock. The price, tax and
                                            // other fields are still read through the holder's
                                            // selection, as on the multi-price path.
                                            Object objectItem5 = arrayList.get(position);
                                            Intrinsics.checkNotNull(objectItem5);
                                            if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) objectItem5, 0)) > 0) {
                                                String actualPrice;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    Object objectItem11 = arrayList.get(position);
                                                    Intrinsics.checkNotNull(objectItem11);
                                                    if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem11).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                                        Object objectItem12 = arrayList.get(position);
                                                        Intrinsics.checkNotNull(objectItem12);
                                                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem12).getProductPrice(), productHolder)).getProductPrice());
                                                        Intrinsics.checkNotNull(actualPrice);
                                                    } else {
                                                        Object objectItem13 = arrayList.get(position);
                                                        Intrinsics.checkNotNull(objectItem13);
                                                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem13).getProductPrice(), productHolder)).getWholeSalePrice());
                                                        Intrinsics.checkNotNull(actualPrice);
                                                    }
                                                } else {
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                                }
                                                String taxAmount;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                        float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                                    } else {
                                                        taxAmount = "0";
                                                    }
                                                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                    float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                                                } else {
                                                    taxAmount = "0";
                                                }
                                                OrderPlaceDbHelper databaseHandlerCartVAl3 = (OrderPlaceDbHelper) adapter.cart;
                                                String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(databaseHandlerCartVAl3, arrayList, position));
                                                Object savedItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(savedItem);
                                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) savedItem).getProductPrice(), productHolder), databaseHandlerCartVAl3, savedProductId);
                                                OrderPlaceDbHelper insertOrderPlaceHandler2 = (OrderPlaceDbHelper) adapter.cart;
                                                Intrinsics.checkNotNull(insertOrderPlaceHandler2);
                                                Object idItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(idItem);
                                                String productId = UiHelper.productIdString((NewProductList) idItem);
                                                Object categoryItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(categoryItem);
                                                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                                Object objectItemChecked = arrayList.get(position);
                                                Intrinsics.checkNotNull(objectItemChecked);
                                                String imageUrl = ((NewProductList) objectItemChecked).getProductImage();
                                                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                                String originalValue = actualPrice.toString();
                                                String inclusivePrice = actualPrice.toString();
                                                String taxValue = taxAmount.toString();
                                                String productTax;
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                                    productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                                } else {
                                                    productTax = "0";
                                                }
                                                String productMRP;
                                                if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                                    productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                                } else {
                                                    productMRP = "0";
                                                }
                                                String productWholeSale;
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                                    productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                                } else {
                                                    productWholeSale = "0";
                                                }
                                                String selectedDiscountValue = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                                String selectedDiscountType = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                                                String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");

                                                String cartCount;
                                                if ((UiHelper.getPreferenceValue(fragment, "stockStatus") == null) || (UiHelper.preferenceEquals(fragment, "stockStatus", "")) || (!UiHelper.preferenceEquals(fragment, "stockStatus", "1"))) {
                                                    cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                } else {
                                                    Object objectItem14 = arrayList.get(position);
                                                    Intrinsics.checkNotNull(objectItem14);
                                                    if ((((NewProductList) objectItem14).getStock_status() == null) || (Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) || (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) || ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                    } else if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    } else {
                                                        cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                }

                                                Object objectItem15 = arrayList.get(position);
                                                Intrinsics.checkNotNull(objectItem15);
                                                String stockStatus = String.valueOf(((NewProductList) objectItem15).getStock_status());

                                                String weightClassId = "";
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                            weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                                        } else {
                                                            weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                        }
                                                    }
                                                }
                                                String weightClass;
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                            weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                                        } else {
                                                            weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                        }
                                                    } else {
                                                        weightClass = "";
                                                    }
                                                } else {
                                                    weightClass = "";
                                                }
                                                insertOrderPlaceHandler2.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, selectedDiscountValue, selectedDiscountType, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                            } else {
                                                AppCompatActivity activity1 = fragment.getHostActivity();
                                                ProductListFragment.showCustomToast(fragment, new Toast(activity1), "No Stock Available", fragment.getHostActivity());
                                            }
                                        }
                                    }
                                    // Reached after any stock-checked insert, after the toast, or
                                    // after the no-prices case. This skips the unchecked insert
                                    // that follows.
                                    break exit1;
                                }
                                // The product's stock_status is not "1", so the row is inserted
                                // with no stock count check. The cart count comes from the
                                // "Cart_Count" preference.
                                String actualPrice;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    Object objectItem20 = arrayList.get(position);
                                    Intrinsics.checkNotNull(objectItem20);
                                    if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem20).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                        Object objectItem21 = arrayList.get(position);
                                        Intrinsics.checkNotNull(objectItem21);
                                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem21).getProductPrice(), productHolder)).getProductPrice());
                                        Intrinsics.checkNotNull(actualPrice);
                                    } else {
                                        Object objectItem22 = arrayList.get(position);
                                        Intrinsics.checkNotNull(objectItem22);
                                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem22).getProductPrice(), productHolder)).getWholeSalePrice());
                                        Intrinsics.checkNotNull(actualPrice);
                                    }
                                } else {
                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                }
                                String taxAmount;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                        float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                    } else {
                                        taxAmount = "0";
                                    }
                                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                    float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                                } else {
                                    taxAmount = "0";
                                }
                                OrderPlaceDbHelper databaseHandlerCartVAl4 = (OrderPlaceDbHelper) adapter.cart;
                                String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(databaseHandlerCartVAl4, arrayList, position));
                                Object savedItem = arrayList.get(position);
                                Intrinsics.checkNotNull(savedItem);
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) savedItem).getProductPrice(), productHolder), databaseHandlerCartVAl4, savedProductId);

                                OrderPlaceDbHelper insertOrderPlaceHandler3 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(insertOrderPlaceHandler3);
                                Object idItem = arrayList.get(position);
                                Intrinsics.checkNotNull(idItem);
                                String productId = UiHelper.productIdString((NewProductList) idItem);
                                Object categoryItem = arrayList.get(position);
                                Intrinsics.checkNotNull(categoryItem);
                                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                Object objectItemChecked5 = arrayList.get(position);
                                Intrinsics.checkNotNull(objectItemChecked5);
                                String imageUrl = ((NewProductList) objectItemChecked5).getProductImage();
                                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                String originalValue = actualPrice.toString();
                                String inclusivePrice = actualPrice.toString();
                                String taxValue = taxAmount.toString();
                                String productTax;
                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                    productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                } else {
                                    productTax = "0";
                                }
                                String productMRP;
                                if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                    productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                } else {
                                    productMRP = "0";
                                }
                                String productWholeSale;
                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                    productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                } else {
                                    productWholeSale = "0";
                                }
                                String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                                String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                                // The cart count comes from the preference here because this row
                                // has no checked stock count.
                                String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                Object objectItem24 = arrayList.get(position);
                                Intrinsics.checkNotNull(objectItem24);
                                String stockStatus = String.valueOf(((NewProductList) objectItem24).getStock_status());

                                String weightClassId = "";
                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                            weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                        } else {
                                            weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                        }
                                    }
                                }
                                String weightClass;
                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                            weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                        } else {
                                            weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                        }
                                    } else {
                                        weightClass = "";
                                    }
                                } else {
                                    weightClass = "";
                                }
                                insertOrderPlaceHandler3.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                // Leaves the block so the insert written for a missing or empty
                                // product stock_status does not run as well.
                                break exit1;
                            }
                        }
                        // Reached when the product's stock_status is null or empty, and inserted
                        // without a stock check.
                        String actualPrice;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            Object objectItem16 = arrayList.get(position);
                            Intrinsics.checkNotNull(objectItem16);
                            if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem16).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                Object objectItem17 = arrayList.get(position);
                                Intrinsics.checkNotNull(objectItem17);
                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem17).getProductPrice(), productHolder)).getProductPrice());
                                Intrinsics.checkNotNull(actualPrice);
                            } else {
                                Object objectItem18 = arrayList.get(position);
                                Intrinsics.checkNotNull(objectItem18);
                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem18).getProductPrice(), productHolder)).getWholeSalePrice());
                                Intrinsics.checkNotNull(actualPrice);
                            }
                        } else {
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                        }
                        String taxAmount;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                            } else {
                                taxAmount = "0";
                            }
                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                        OrderPlaceDbHelper productDatabaseHandler1 = (OrderPlaceDbHelper) adapter.cart;
                        String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(productDatabaseHandler1, arrayList, position));
                        Object objectItem25 = arrayList.get(position);
                        Intrinsics.checkNotNull(objectItem25);
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem25).getProductPrice(), productHolder), productDatabaseHandler1, savedProductId);

                        OrderPlaceDbHelper insertOrderPlaceHandler4 = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(insertOrderPlaceHandler4);
                        Object idItem = arrayList.get(position);
                        Intrinsics.checkNotNull(idItem);
                        String productId = UiHelper.productIdString((NewProductList) idItem);
                        Object categoryItem = arrayList.get(position);
                        Intrinsics.checkNotNull(categoryItem);
                        String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                        Object objectItemChecked9 = arrayList.get(position);
                        Intrinsics.checkNotNull(objectItemChecked9);
                        String imageUrl = ((NewProductList) objectItemChecked9).getProductImage();
                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                        String originalValue = actualPrice.toString();
                        String inclusivePrice = actualPrice.toString();
                        String taxValue = taxAmount.toString();
                        String productTax;
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                            productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                        } else {
                            productTax = "0";
                        }
                        String productMRP;
                        if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                            productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                        } else {
                            productMRP = "0";
                        }
                        String productWholeSale;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                            productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                        } else {
                            productWholeSale = "0";
                        }
                        String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                        String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                        String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                        String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");

                        Object objectItem26 = arrayList.get(position);
                        Intrinsics.checkNotNull(objectItem26);
                        String stockStatus = String.valueOf(((NewProductList) objectItem26).getStock_status());

                        String weightClassId = "";
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                } else {
                                    weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                }
                            }
                        }
                        String weightClass;
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                } else {
                                    weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                }
                            } else {
                                weightClass = "";
                            }
                        } else {
                            weightClass = "";
                        }
                        insertOrderPlaceHandler4.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                    } else {
                        // The "stockStatus" preference is set but is not "1". The row is inserted
                        // without any stock check.
                        String actualPrice;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            Object wholesaleItem = arrayList.get(position);
                            Intrinsics.checkNotNull(wholesaleItem);
                            if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                Object retailItem = arrayList.get(position);
                                Intrinsics.checkNotNull(retailItem);
                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                Intrinsics.checkNotNull(actualPrice);
                            } else {
                                Object wholesalePriceItem = arrayList.get(position);
                                Intrinsics.checkNotNull(wholesalePriceItem);
                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                Intrinsics.checkNotNull(actualPrice);
                            }
                        } else {
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                        }
                        String taxAmount;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                            } else {
                                taxAmount = "0";
                            }
                        } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                        OrderPlaceDbHelper saveHandler = (OrderPlaceDbHelper) adapter.cart;
                        String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(saveHandler, arrayList, position));
                        Object savedItem = arrayList.get(position);
                        Intrinsics.checkNotNull(savedItem);
                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) savedItem).getProductPrice(), productHolder), saveHandler, savedProductId);
                        OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.cart;
                        Intrinsics.checkNotNull(insertHandler);
                        Object idItem = arrayList.get(position);
                        Intrinsics.checkNotNull(idItem);
                        String productId = UiHelper.productIdString((NewProductList) idItem);
                        Object categoryItem = arrayList.get(position);
                        Intrinsics.checkNotNull(categoryItem);
                        String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                        Object imageItem = arrayList.get(position);
                        Intrinsics.checkNotNull(imageItem);
                        String imageUrl = ((NewProductList) imageItem).getProductImage();
                        String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                        String originalValue = actualPrice.toString();
                        String inclusivePrice = actualPrice.toString();
                        String taxValue = taxAmount.toString();
                        String productTax;
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                            productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                        } else {
                            productTax = "0";
                        }
                        String productMRP;
                        if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                            productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                        } else {
                            productMRP = "0";
                        }
                        String productWholeSale;
                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                            productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                        } else {
                            productWholeSale = "0";
                        }
                        String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                        String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                        String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                        String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                        Object statusItem = arrayList.get(position);
                        Intrinsics.checkNotNull(statusItem);
                        String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                        String weightClassId = "";
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                } else {
                                    weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                }
                            }
                        }
                        String weightClass;
                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                    weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                } else {
                                    weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                }
                            } else {
                                weightClass = "";
                            }
                        } else {
                            weightClass = "";
                        }
                        insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                    }
                } else {
                    // The "stockStatus" preference is null or empty. The row is inserted without
                    // any stock check.
                    String actualPrice;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        Object wholesaleItem = arrayList.get(position);
                        Intrinsics.checkNotNull(wholesaleItem);
                        if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                            Object retailItem = arrayList.get(position);
                            Intrinsics.checkNotNull(retailItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                            Intrinsics.checkNotNull(actualPrice);
                        } else {
                            Object wholesalePriceItem = arrayList.get(position);
                            Intrinsics.checkNotNull(wholesalePriceItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                            Intrinsics.checkNotNull(actualPrice);
                        }
                    } else {
                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                    }
                    String taxAmount;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                        float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                    } else {
                        taxAmount = "0";
                    }
                    OrderPlaceDbHelper saveHandler = (OrderPlaceDbHelper) adapter.cart;
                    String savedProductId = UiHelper.productIdString((NewProductList) UiHelper.getItemAt(saveHandler, arrayList, position));
                    Object savedItem = arrayList.get(position);
                    Intrinsics.checkNotNull(savedItem);
                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) savedItem).getProductPrice(), productHolder), saveHandler, savedProductId);
                    OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(insertHandler);
                    Object idItem = arrayList.get(position);
                    Intrinsics.checkNotNull(idItem);
                    String productId = UiHelper.productIdString((NewProductList) idItem);
                    Object categoryItem = arrayList.get(position);
                    Intrinsics.checkNotNull(categoryItem);
                    String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                    Object imageItem = arrayList.get(position);
                    Intrinsics.checkNotNull(imageItem);
                    String imageUrl = ((NewProductList) imageItem).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                    String originalValue = actualPrice.toString();
                    String inclusivePrice = actualPrice.toString();
                    String taxValue = taxAmount.toString();
                    String productTax;
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                        productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                    } else {
                        productTax = "0";
                    }
                    String productMRP;
                    if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                        productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                    } else {
                        productMRP = "0";
                    }
                    String productWholeSale;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                        productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                    } else {
                        productWholeSale = "0";
                    }
                    String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                    String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                    String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                    String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                    Object statusItem = arrayList.get(position);
                    Intrinsics.checkNotNull(statusItem);
                    String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                    String weightClassId = "";
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                            } else {
                                weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        }
                    }
                    String weightClass;
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                            } else {
                                weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        } else {
                            weightClass = "";
                        }
                    } else {
                        weightClass = "";
                    }
                    insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                }
            } else if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {
                if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {
                    Object objectItem = arrayList.get(position);
                    Intrinsics.checkNotNull(objectItem);
                    if (((NewProductList) objectItem).getStock_status() != null) {
                        Object objectItem1 = arrayList.get(position);
                        Intrinsics.checkNotNull(objectItem1);
                        if (!Intrinsics.areEqual(((NewProductList) objectItem1).getStock_status(), "")) {
                            Object objectItem2 = arrayList.get(position);
                            Intrinsics.checkNotNull(objectItem2);
                            if (Intrinsics.areEqual(((NewProductList) objectItem2).getStock_status(), "1")) {
                                Object objectItem3 = arrayList.get(position);
                                Intrinsics.checkNotNull(objectItem3);
                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) objectItem3)) {
                                    Object objectItem4 = arrayList.get(position);
                                    Intrinsics.checkNotNull(objectItem4);
                                    if (ProductFieldReader.countProductPrices((NewProductList) objectItem4) > 1) {
                                        Object objectItem5 = arrayList.get(position);
                                        Intrinsics.checkNotNull(objectItem5);
                                        // As above, a count of 0 or below shows the toast and
                                        // skips the insert.
                                        if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) objectItem5).getProductPrice(), productHolder)) > 0) {
                                            String actualPrice;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                Object wholesaleItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(wholesaleItem);
                                                if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                                    Object retailItem = arrayList.get(position);
                                                    Intrinsics.checkNotNull(retailItem);
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                                    Intrinsics.checkNotNull(actualPrice);
                                                } else {
                                                    Object wholesalePriceItem = arrayList.get(position);
                                                    Intrinsics.checkNotNull(wholesalePriceItem);
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                                    Intrinsics.checkNotNull(actualPrice);
                                                }
                                            } else {
                                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                            }
                                            String taxAmount;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                    float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                                            } else {
                                                taxAmount = "0";
                                            }
                                            OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(insertHandler);
                                            Object idItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(idItem);
                                            String productId = UiHelper.productIdString((NewProductList) idItem);
                                            Object categoryItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(categoryItem);
                                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                            Object imageItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(imageItem);
                                            String imageUrl = ((NewProductList) imageItem).getProductImage();
                                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                            String originalValue = actualPrice.toString();
                                            String inclusivePrice = actualPrice.toString();
                                            String taxValue = taxAmount.toString();
                                            String productTax;
                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                                productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                            } else {
                                                productTax = "0";
                                            }
                                            String productMRP;
                                            if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                                productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                            } else {
                                                productMRP = "0";
                                            }
                                            String productWholeSale;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                                productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                            } else {
                                                productWholeSale = "0";
                                            }
                                            String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                            String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                                            String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                                            String cartCount;
                                            if ((UiHelper.getPreferenceValue(fragment, "stockStatus") == null) || (UiHelper.preferenceEquals(fragment, "stockStatus", "")) || (!UiHelper.preferenceEquals(fragment, "stockStatus", "1"))) {
                                                cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            } else {
                                                Object stockItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(stockItem);
                                                if ((((NewProductList) stockItem).getStock_status() == null) || (Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) || (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) || ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                } else if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                } else {
                                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                }
                                            }
                                            Object statusItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(statusItem);
                                            String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                                            String weightClassId = "";
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                                    } else {
                                                        weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                }
                                            }
                                            String weightClass;
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                                    } else {
                                                        weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                } else {
                                                    weightClass = "";
                                                }
                                            } else {
                                                weightClass = "";
                                            }
                                            insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                        } else {
                                            AppCompatActivity activity = fragment.getHostActivity();
                                            ProductListFragment.showCustomToast(fragment, new Toast(activity), "No Stock Available", fragment.getHostActivity());
                                        }
                                    } else {
                                        Object objectItem5 = arrayList.get(position);
                                        Intrinsics.checkNotNull(objectItem5);
                                        // For a single price, stock is read from index 0 only.
                                        if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) objectItem5, 0)) > 0) {
                                            String actualPrice;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                Object wholesaleItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(wholesaleItem);
                                                if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                                    Object retailItem = arrayList.get(position);
                                                    Intrinsics.checkNotNull(retailItem);
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                                    Intrinsics.checkNotNull(actualPrice);
                                                } else {
                                                    Object wholesalePriceItem = arrayList.get(position);
                                                    Intrinsics.checkNotNull(wholesalePriceItem);
                                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                                    Intrinsics.checkNotNull(actualPrice);
                                                }
                                            } else {
                                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                                            }
                                            String taxAmount;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                    float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                                } else {
                                                    taxAmount = "0";
                                                }
                                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                                float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                                            } else {
                                                taxAmount = "0";
                                            }
                                            OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(insertHandler);
                                            Object idItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(idItem);
                                            String productId = UiHelper.productIdString((NewProductList) idItem);
                                            Object categoryItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(categoryItem);
                                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                                            Object imageItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(imageItem);
                                            String imageUrl = ((NewProductList) imageItem).getProductImage();
                                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                                            String originalValue = actualPrice.toString();
                                            String inclusivePrice = actualPrice.toString();
                                            String taxValue = taxAmount.toString();
                                            String productTax;
                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                                productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                                            } else {
                                                productTax = "0";
                                            }
                                            String productMRP;
                                            if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                                productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                                            } else {
                                                productMRP = "0";
                                            }
                                            String productWholeSale;
                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                                productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                                            } else {
                                                productWholeSale = "0";
                                            }
                                            String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                                            String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                                            String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                                            String cartCount;
                                            if ((UiHelper.getPreferenceValue(fragment, "stockStatus") == null) || (UiHelper.preferenceEquals(fragment, "stockStatus", "")) || (!UiHelper.preferenceEquals(fragment, "stockStatus", "1"))) {
                                                cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            } else {
                                                Object stockItem = arrayList.get(position);
                                                Intrinsics.checkNotNull(stockItem);
                                                if ((((NewProductList) stockItem).getStock_status() == null) || (Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "")) || (!Intrinsics.areEqual(((NewProductList) arrayList.get(position)).getStock_status(), "1")) || ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                } else if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                                } else {
                                                    cartCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                }
                                            }
                                            Object statusItem = arrayList.get(position);
                                            Intrinsics.checkNotNull(statusItem);
                                            String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                                            String weightClassId = "";
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                                    } else {
                                                        weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                }
                                            }
                                            String weightClass;
                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                                        weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                                    } else {
                                                        weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                                    }
                                                } else {
                                                    weightClass = "";
                                                }
                                            } else {
                                                weightClass = "";
                                            }
                                            insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                                        } else {
                                            AppCompatActivity activity1 = fragment.getHostActivity();
                                            ProductListFragment.showCustomToast(fragment, new Toast(activity1), "No Stock Available", fragment.getHostActivity());
                                        }
                                    }
                                }
                                // Leaves the block after any stock-checked outcome here, so the
                                // unchecked insert below does not also run.
                                break exit1;
                            }
                            // The product's stock_status is not "1". The row is inserted without a
                            // stock check, and the cart count comes from the "Cart_Count"
                            // preference.
                            String actualPrice;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                Object wholesaleItem = arrayList.get(position);
                                Intrinsics.checkNotNull(wholesaleItem);
                                if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                                    Object retailItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(retailItem);
                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                                    Intrinsics.checkNotNull(actualPrice);
                                } else {
                                    Object wholesalePriceItem = arrayList.get(position);
                                    Intrinsics.checkNotNull(wholesalePriceItem);
                                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                                    Intrinsics.checkNotNull(actualPrice);
                                }
                            } else {
                                actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                            }
                            String taxAmount;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                    float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                                } else {
                                    taxAmount = "0";
                                }
                            } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                                float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                                taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                            } else {
                                taxAmount = "0";
                            }
                            OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(insertHandler);
                            Object idItem = arrayList.get(position);
                            Intrinsics.checkNotNull(idItem);
                            String productId = UiHelper.productIdString((NewProductList) idItem);
                            Object categoryItem = arrayList.get(position);
                            Intrinsics.checkNotNull(categoryItem);
                            String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                            Object imageItem = arrayList.get(position);
                            Intrinsics.checkNotNull(imageItem);
                            String imageUrl = ((NewProductList) imageItem).getProductImage();
                            String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                            String originalValue = actualPrice.toString();
                            String inclusivePrice = actualPrice.toString();
                            String taxValue = taxAmount.toString();
                            String productTax;
                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                                productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                            } else {
                                productTax = "0";
                            }
                            String productMRP;
                            if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                                productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                            } else {
                                productMRP = "0";
                            }
                            String productWholeSale;
                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                                productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                            } else {
                                productWholeSale = "0";
                            }
                            String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                            String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                            String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                            String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                            Object statusItem = arrayList.get(position);
                            Intrinsics.checkNotNull(statusItem);
                            String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                            String weightClassId = "";
                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                        weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                                    } else {
                                        weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                    }
                                }
                            }
                            String weightClass;
                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                                if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                                    if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                        weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                                    } else {
                                        weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                                    }
                                } else {
                                    weightClass = "";
                                }
                            } else {
                                weightClass = "";
                            }
                            insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                            // Leaves the block so the insert for a missing or empty stock_status
                            // does not also run.
                            break exit1;
                        }
                    }
                    // Reached when the product's stock_status is null or empty.
                    String actualPrice;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        Object wholesaleItem = arrayList.get(position);
                        Intrinsics.checkNotNull(wholesaleItem);
                        if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                            Object retailItem = arrayList.get(position);
                            Intrinsics.checkNotNull(retailItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                            Intrinsics.checkNotNull(actualPrice);
                        } else {
                            Object wholesalePriceItem = arrayList.get(position);
                            Intrinsics.checkNotNull(wholesalePriceItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                            Intrinsics.checkNotNull(actualPrice);
                        }
                    } else {
                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                    }
                    String taxAmount;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                        float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                    } else {
                        taxAmount = "0";
                    }
                    OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(insertHandler);
                    Object idItem = arrayList.get(position);
                    Intrinsics.checkNotNull(idItem);
                    String productId = UiHelper.productIdString((NewProductList) idItem);
                    Object categoryItem = arrayList.get(position);
                    Intrinsics.checkNotNull(categoryItem);
                    String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                    Object imageItem = arrayList.get(position);
                    Intrinsics.checkNotNull(imageItem);
                    String imageUrl = ((NewProductList) imageItem).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                    String originalValue = actualPrice.toString();
                    String inclusivePrice = actualPrice.toString();
                    String taxValue = taxAmount.toString();
                    String productTax;
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                        productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                    } else {
                        productTax = "0";
                    }
                    String productMRP;
                    if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                        productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                    } else {
                        productMRP = "0";
                    }
                    String productWholeSale;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                        productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                    } else {
                        productWholeSale = "0";
                    }
                    String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                    String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                    String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                    String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                    Object statusItem = arrayList.get(position);
                    Intrinsics.checkNotNull(statusItem);
                    String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                    String weightClassId = "";
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                            } else {
                                weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        }
                    }
                    String weightClass;
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                            } else {
                                weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        } else {
                            weightClass = "";
                        }
                    } else {
                        weightClass = "";
                    }
                    insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                } else {
                    // The "stockStatus" preference is set but is not "1". The row is inserted
                    // unchecked.
                    String actualPrice;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        Object wholesaleItem = arrayList.get(position);
                        Intrinsics.checkNotNull(wholesaleItem);
                        if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                            Object retailItem = arrayList.get(position);
                            Intrinsics.checkNotNull(retailItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                            Intrinsics.checkNotNull(actualPrice);
                        } else {
                            Object wholesalePriceItem = arrayList.get(position);
                            Intrinsics.checkNotNull(wholesalePriceItem);
                            actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                            Intrinsics.checkNotNull(actualPrice);
                        }
                    } else {
                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                    }
                    String taxAmount;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                            float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                            taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                        } else {
                            taxAmount = "0";
                        }
                    } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                        float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                    } else {
                        taxAmount = "0";
                    }
                    OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.cart;
                    Intrinsics.checkNotNull(insertHandler);
                    Object idItem = arrayList.get(position);
                    Intrinsics.checkNotNull(idItem);
                    String productId = UiHelper.productIdString((NewProductList) idItem);
                    Object categoryItem = arrayList.get(position);
                    Intrinsics.checkNotNull(categoryItem);
                    String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                    Object imageItem = arrayList.get(position);
                    Intrinsics.checkNotNull(imageItem);
                    String imageUrl = ((NewProductList) imageItem).getProductImage();
                    String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                    String originalValue = actualPrice.toString();
                    String inclusivePrice = actualPrice.toString();
                    String taxValue = taxAmount.toString();
                    String productTax;
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                        productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                    } else {
                        productTax = "0";
                    }
                    String productMRP;
                    if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                        productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                    } else {
                        productMRP = "0";
                    }
                    String productWholeSale;
                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                        productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                    } else {
                        productWholeSale = "0";
                    }
                    String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                    String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                    String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                    String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                    Object statusItem = arrayList.get(position);
                    Intrinsics.checkNotNull(statusItem);
                    String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                    String weightClassId = "";
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                            } else {
                                weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        }
                    }
                    String weightClass;
                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                        if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                            if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                                weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                            } else {
                                weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                            }
                        } else {
                            weightClass = "";
                        }
                    } else {
                        weightClass = "";
                    }
                    insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
                }
            } else {
                // The order list is empty and "stockStatus" is null or empty. The row is inserted
                // unchecked.
                String actualPrice;
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                    Object wholesaleItem = arrayList.get(position);
                    Intrinsics.checkNotNull(wholesaleItem);
                    if ((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesaleItem).getProductPrice(), productHolder)).getWholeSalePrice() == null) || (Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice(), "0.00"))) {
                        Object retailItem = arrayList.get(position);
                        Intrinsics.checkNotNull(retailItem);
                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) retailItem).getProductPrice(), productHolder)).getProductPrice());
                        Intrinsics.checkNotNull(actualPrice);
                    } else {
                        Object wholesalePriceItem = arrayList.get(position);
                        Intrinsics.checkNotNull(wholesalePriceItem);
                        actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) wholesalePriceItem).getProductPrice(), productHolder)).getWholeSalePrice());
                        Intrinsics.checkNotNull(actualPrice);
                    }
                } else {
                    actualPrice = (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductPrice());
                }
                String taxAmount;
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                        float parseWholeSalePrice = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                        taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseWholeSalePrice) / 100);
                    } else {
                        taxAmount = "0";
                    }
                } else if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") && (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax() != null) && (!Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax(), "0.00"))) {
                    float parseProductPrice = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder));
                    taxAmount = String.valueOf(ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder), parseProductPrice) / 100);
                } else {
                    taxAmount = "0";
                }
                OrderPlaceDbHelper insertHandler = (OrderPlaceDbHelper) adapter.cart;
                Intrinsics.checkNotNull(insertHandler);
                Object idItem = arrayList.get(position);
                Intrinsics.checkNotNull(idItem);
                String productId = UiHelper.productIdString((NewProductList) idItem);
                Object categoryItem = arrayList.get(position);
                Intrinsics.checkNotNull(categoryItem);
                String categoryId = UiHelper.categoryIdString((NewProductList) categoryItem);
                Object imageItem = arrayList.get(position);
                Intrinsics.checkNotNull(imageItem);
                String imageUrl = ((NewProductList) imageItem).getProductImage();
                String productName = ProductFieldReader.getProductName((NewProductList) UiHelper.getItemChecked(position, imageUrl, arrayList), actualPrice);
                String originalValue = actualPrice.toString();
                String inclusivePrice = actualPrice.toString();
                String taxValue = taxAmount.toString();
                String productTax;
                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {
                    productTax = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getProductTax());
                } else {
                    productTax = "0";
                }
                String productMRP;
                if (UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1")) {
                    productMRP = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getMrpPrice());
                } else {
                    productMRP = "0";
                }
                String productWholeSale;
                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1")) {
                    productWholeSale = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getWholeSalePrice());
                } else {
                    productWholeSale = "0";
                }
                String checkedSettingsPriceVal = (String) UiHelper.getSelectedItemChecked(productHolder, checkedSettingsPrice, "get(...)");
                String getCheckedSettingsDisocuntVs = (String) UiHelper.getSelectedItemChecked(productHolder, getCheckedSettingsDisocunt, "get(...)");
                String taxType = (String) UiHelper.getSelectedItemChecked(productHolder, taxArrayList, "get(...)");
                String cartCount = UiHelper.getPreferenceString(fragment, "Cart_Count");
                Object statusItem = arrayList.get(position);
                Intrinsics.checkNotNull(statusItem);
                String stockStatus = String.valueOf(((NewProductList) statusItem).getStock_status());

                String weightClassId = "";
                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                            weightClassId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitId());
                        } else {
                            weightClassId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                        }
                    }
                }
                String weightClass;
                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1")) {
                    if (!ProductFieldReader.isProductPriceEmpty((NewProductList) arrayList.get(position))) {
                        if (ProductFieldReader.countProductPrices((NewProductList) arrayList.get(position)) > 1) {
                            weightClass = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) arrayList.get(position)).getProductPrice(), productHolder)).getUnitName());
                        } else {
                            weightClass = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) arrayList.get(position), 0));
                        }
                    } else {
                        weightClass = "";
                    }
                } else {
                    weightClass = "";
                }
                insertHandler.insertOrder(new OrderProducts(productId, categoryId, imageUrl, productName, originalValue, inclusivePrice, taxValue, productTax, productMRP, productWholeSale, qunatity, checkedSettingsPriceVal, getCheckedSettingsDisocuntVs, "0", taxType, "0", "1", cartCount, stockStatus, "0", "0", "0", weightClassId, weightClass));
            }
        }

        // Runs on every path, including after the no-stock toast. The picker that matches
        // "quantityStatus" is shown and the other is hidden.
        if (UiHelper.preferenceEquals(fragment, "quantityStatus", "0")) {
            productHolder.getQuantityPicker().setVisibility(View.VISIBLE);
            productHolder.getDiscountPicker().setVisibility(View.GONE);
        } else {
            productHolder.getQuantityPicker().setVisibility(View.GONE);
            productHolder.getDiscountPicker().setVisibility(View.VISIBLE);
        }
        // The add button is hidden even when nothing was inserted.
        productHolder.getTotalText().setVisibility(View.GONE);
        // Totals are recomputed after the insert, so they include the new row.
        ProductListFragment.updateTotals(fragment);
    }


    /**
     * Adapter that turns a quantity typed into a product's quantity dialog into a cart row, checking
     * it against stock before anything is written.
     */
    // Applies the quantity typed into the dialog when the "done" editor action (6) fires.
    public static final boolean applyQuantity(AppCompatEditText edittext, ProductListFragment frag, CartAdapter adapter,
                                              int position, ProductViewHolder holder, ArrayList productIdArrayString, ArrayList productSubTotalArrayString, ArrayList productTaxArrayString, Dialog folderCard, int actionId) {
        boolean handled = false;
        ArrayList productList = adapter.products;
        // Action id 6 is EditorInfo.IME_ACTION_DONE; every other editor action falls through and
        // the method returns false, so the IME keeps its default handling.
        if (actionId == 6 ? true : false) {

            // An empty field never reaches Float.parseFloat, which would throw on ""; the else
            // branch at the end shows "Please enter value" instead.
            if (DialogHelper.textLength(edittext) > 0) {
                // The raw text is both the compared quantity and the quantity stored in the cart
                // row. Float.parseFloat accepts "2.5" but Integer.parseInt, used later for the
                // picker, throws on it, so only whole numbers complete a save.
                String pickerValue = String.valueOf(edittext.getText());
                // Stock is only checked against per-price counts when the "stockStatus" preference
                // is exactly "1". Null, empty or any other value falls to the last branch, which
                // limits quantity by the "Cart_Count" preference.
                if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", "")) {
                    if (UiHelper.preferenceEquals(frag, "stockStatus", "1")) {

                        NewProductList product = (NewProductList) productList.get(position);
                        Intrinsics.checkNotNull(product);
                        // The product's own stock flag must also be "1". A null or empty flag, or
                        // any other value, uses the "Cart_Count" limit at line 467 even when the
                        // shop-wide setting is on.
                        if (product.getStock_status() != null && !Intrinsics.areEqual(((NewProductList) productList.get(position)).getStock_status(), "") && Intrinsics.areEqual(((NewProductList) productList.get(position)).getStock_status(), "1")) {
                            // A product with no price rows cannot give a stock count, so it is
                            // limited by "Cart_Count" like an untracked product.
                            if (!ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                // With more than one price row the stock comes from the row chosen
                                // in the holder's list; with exactly one row, row 0 is used at
                                // line 198.
                                if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                    // Zero or negative stock for the chosen row refuses any
                                    // quantity, even 0, and only shows "No Stock Available".
                                    if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)) > 0) {
                                        // Equal to stock is allowed. Example: stock 5 accepts "5"
                                        // and rejects "6", which resets the picker to 5 and shows
                                        // the count.
                                        if (Float.parseFloat(pickerValue) <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder))) {
                                            // Zero means the product is being removed; the
                                            // ordering below matters because the picker is set
                                            // first, then the stored row is changed, then totals
                                            // are recomputed.
                                            if (Float.parseFloat(pickerValue) == 0.0f) {
                                                // Integer.parseInt is used here because the picker
                                                // holds ints; "0.0" passes the float check but would
                                                // throw here.
                                                holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));
                                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                                Intrinsics.checkNotNull(cartDatabase);
                                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                // The lookup uses price row 0 while the save at line
                                                // 69 uses the selected row, so with several price
                                                // rows the two may refer to different rows.
                                                int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                                                // A count of 0 means nothing is stored for this
                                                // product, so there is nothing to clear.
                                                if (cnt != 0) {
                                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                                    Intrinsics.checkNotNull(cartDatabase12);
                                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                                }
                                                // Visibility codes follow View constants: 0 is
                                                // VISIBLE and 8 is GONE. A zero quantity shows the
                                                // first form and hides the other two.
                                                UiHelper.setFormVisibility(holder, 0, 8, 8);
                                            } else {
                                                holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));
                                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                                // The product id used for the count comes from this
                                                // lookup, not straight from the list entry at
                                                // position.
                                                NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                                String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                                Intrinsics.checkNotNull(productList.get(position));
                                                // A zero count skips building and saving the row,
                                                // but the picker value, the visibility and the
                                                // totals below are still updated.
                                                int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);
                                                if (cnt != 0) {
                                                    String rate = null;
                                                    // With "WHOLESALE_PRICE" set to "1" the wholesale
                                                    // price wins unless it is null or exactly "0.00". A
                                                    // value such as "0" or "0.0" is taken as a real
                                                    // rate.
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                        // This branch reads the selected row through
                                                        // getSelectedListItem while the others use
                                                        // selectedListItem; each read goes through the
                                                        // holder again, so the selection must not change
                                                        // during the call.
                                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                            rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                            Intrinsics.checkNotNull(rate);
                                                        } else {
                                                            rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                            Intrinsics.checkNotNull(rate);
                                                        }
                                                    } else rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    // Tax stays the string "0" unless tax is enabled and
                                                    // the row's tax is present and not "0.00"; it then
                                                    // becomes a number, and only its toString() is
                                                    // stored.
                                                    Object tax = "0";
                                                    // The tax base follows the same wholesale setting as
                                                    // the rate but does not share the rate's "0.00"
                                                    // fallback. A wholesale price of "0.00" gives a
                                                    // retail rate with tax taken from the zero wholesale
                                                    // price.
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                            // The parsed amount is divided by 100. Example: if
                                                            // parseTaxAmount gives 1800 for the base, the stored
                                                            // order tax is 18.
                                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                                        }
                                                    } else {
                                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                                        }
                                                    }
                                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                                    Intrinsics.checkNotNull(cartDatabase12);
                                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                    String img = ((NewProductList) productList.get(position)).getProductImage();
                                                    // The list entry is fetched again through the image
                                                    // value, and that entry supplies the name together
                                                    // with the rate.
                                                    NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                                    String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);
                                                    // Unit price and order total both start as the rate,
                                                    // for any quantity; the quantity goes into the row
                                                    // as its own field.
                                                    String productPrice = rate.toString();
                                                    String orderTotal = rate.toString();
                                                    String orderTax = tax.toString();
                                                    String productTax = "0";
                                                    // The product tax is stored only when
                                                    // "PRODUCT_TAX_STATUS" is "1"; String.valueOf turns
                                                    // a null tax into the text "null".
                                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                                        productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                                    } else {
                                                        productTax = "0";
                                                    }
                                                    String productMrpPrice = "0";
                                                    // MRP and special price follow their own preferences
                                                    // and are "0" when those are off; as above, a null
                                                    // getter value is stored as "null".
                                                    if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                                        productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                                    } else {
                                                        productMrpPrice = "0";
                                                    }
                                                    String productSpecialPrice = "0";
                                                    // The special price is keyed by
                                                    // "WHOLESALE_PRICE_STATUS", a different preference
                                                    // from "WHOLESALE_PRICE" used for the rate.
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                                        productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                                    } else {
                                                        productSpecialPrice = "0";
                                                    }
                                                    // These three values are read by the holder's
                                                    // selected index from the arrays passed in, so each
                                                    // array must have an entry for every price row the
                                                    // holder can select.
                                                    String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                                    String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                                    String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                                    String stockCount = "";
                                                    // Repeats the stock check from the top of the
                                                    // method, so the stored stock count is the same
                                                    // count that limited the quantity.
                                                    if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                        } else {
                                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        // Untracked stock stores the "Cart_Count" preference
                                                        // text as the stock count.
                                                        stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");

                                                    }
                                                    // String.valueOf stores a null stock flag as "null".
                                                    String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                                    String unitId = "";
                                                    // Unit id and name are filled only when "unitStatus"
                                                    // is "1" and the product has price rows; otherwise
                                                    // both are empty strings, not "0".
                                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                                        } else {
                                                            unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        unitId = "";
                                                    }

                                                    String unitName = "";
                                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                                        } else {
                                                            unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }


                                                    } else {
                                                        unitName = "";
                                                    }

                                                    // The argument order must match the OrderProducts
                                                    // constructor; the fixed "0" and "1" fields are the
                                                    // same in every branch of this method.
                                                    OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                                    String productId1 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    // The built row is saved against the selected price
                                                    // row and the product id.
                                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, productId1);
                                                }
                                                // This saved-quantity case in the several-price-rows
                                                // branch and the one at line 873 keep the third form
                                                // visible (0, 0). The other branches hide it (0, 8).
                                                UiHelper.setFormVisibility(holder, 8, 0, 0);
                                            }
                                            // Totals are recomputed after every accepted quantity,
                                            // including zero, and the dialog closes only if it is
                                            // still showing.
                                            ProductListFragment.updateTotals((ProductListFragment) frag);
                                            if (folderCard.isShowing()) {
                                                folderCard.dismiss();
                                            }
                                            // Returning true tells the editor the action was
                                            // consumed.
                                            handled = true;
                                        } else {
                                            // Over-stock input is not saved. The picker is clamped
                                            // to the selected row's stock and the count is shown,
                                            // and the dialog stays open.
                                            NewProductPrice productPrice = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder);
                                            Integer result = productPrice.getStockCount();
                                            // A null stock count on the row would fail here rather
                                            // than unbox to 0.
                                            Intrinsics.checkNotNull(result);
                                            holder.getQuantityPicker().setValue(result);
                                            AppCompatActivity context = ((ProductListFragment) frag).getHostActivity();
                                            // The toast text is built from the stock count and the
                                            // "Now In Stock:" label, which ends in a no-break
                                            // space.
                                            String toastText = DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)));
                                            ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                                            handled = true;
                                        }
                                    } else {
                                        AppCompatActivity mContext = ((ProductListFragment) frag).getHostActivity();
                                        Toast mToast = new Toast(mContext);
                                        ProductListFragment.showCustomToast((ProductListFragment) frag, mToast, "No Stock Available", ((ProductListFragment) frag).getHostActivity());
                                        handled = true;
                                    }

                                } else {
                                    // Single-price products always read stock from price row 0,
                                    // whatever the holder has selected.
                                    if (ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0)) > 0) {
                                        // Same rule as the several-row branch: equal to stock is
                                        // allowed, above it is clamped.
                                        if (Float.parseFloat(pickerValue) <= ProductFieldReader.getStockCount((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0))) {
                                            if (Float.parseFloat(pickerValue) == 0.0f) {
                                                holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));
                                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                                Intrinsics.checkNotNull(cartDatabase);
                                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                // Same removal path as line 64; price row 0 is the
                                                // only row here, so the lookup and the save use the
                                                // same row.
                                                int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                                                if (cnt != 0) {
                                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                                    Intrinsics.checkNotNull(cartDatabase12);
                                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    // Writes for the selected row; with one price row
                                                    // the selection can only be row 0.
                                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                                }
                                                // Zero quantity shows the first form and hides the
                                                // other two.
                                                UiHelper.setFormVisibility(holder, 0, 8, 8);
                                            } else {
                                                holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));
                                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                                NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                                String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                                Intrinsics.checkNotNull(productList.get(position));
                                                int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);
                                                // A zero count skips the save but still updates the
                                                // picker, visibility and totals.
                                                if (cnt != 0) {
                                                    String rate = null;
                                                    // Same rate rule as the several-row branch:
                                                    // wholesale unless it is null or exactly "0.00".
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                            rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                            Intrinsics.checkNotNull(rate);
                                                        } else {
                                                            rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                            Intrinsics.checkNotNull(rate);
                                                        }
                                                    } else rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    Object tax = "0";
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                            // Tax is the parsed amount divided by 100, computed
                                                            // on the wholesale price.
                                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                                        }
                                                    } else {
                                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                            float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                                        }
                                                    }
                                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                                    Intrinsics.checkNotNull(cartDatabase12);
                                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                                    String img = ((NewProductList) productList.get(position)).getProductImage();
                                                    NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                                    String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);
                                                    // Unit price and order total are both the rate; the
                                                    // quantity is stored separately.
                                                    String productPrice = rate.toString();
                                                    String orderTotal = rate.toString();
                                                    String orderTax = tax.toString();
                                                    String productTax = "0";
                                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                                        productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                                    } else {
                                                        productTax = "0";
                                                    }
                                                    String productMrpPrice = "0";
                                                    if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                                        productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                                    } else {
                                                        productMrpPrice = "0";
                                                    }
                                                    String productSpecialPrice = "0";
                                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                                        productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                                    } else {
                                                        productSpecialPrice = "0";
                                                    }
                                                    String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                                    String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                                    String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                                    String stockCount = "";
                                                    // The stored stock count follows the same tracked or
                                                    // untracked choice as the limit check.
                                                    if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                        } else {
                                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                                    }
                                                    String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                                    String unitId = "";
                                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                                        } else {
                                                            unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        unitId = "";
                                                    }
                                                    String unitName = "";
                                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                            unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                                        } else {
                                                            unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                        }
                                                    } else {
                                                        unitName = "";
                                                    }
                                                    // Same field order as the several-row branch; keep
                                                    // the two in step when the constructor changes.
                                                    OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                                    String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                                                }
                                                // A saved quantity here leaves the third form
                                                // hidden, unlike the several-row branch at line 173.
                                                UiHelper.setFormVisibility(holder, 8, 0, 8);
                                            }
                                            // Totals are refreshed for both the zero and nonzero
                                            // paths before the dialog closes.
                                            ProductListFragment.updateTotals((ProductListFragment) frag);
                                            if (folderCard.isShowing()) {
                                                folderCard.dismiss();
                                            }
                                            handled = true;
                                        } else {
                                            // Clamps to the selected row's stock although the
                                            // check above used row 0; for a one-row product these
                                            // are the same row.
                                            NewProductPrice productPrice = (NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder);
                                            Integer result = productPrice.getStockCount();
                                            Intrinsics.checkNotNull(result);
                                            holder.getQuantityPicker().setValue(result);
                                            AppCompatActivity context = ((ProductListFragment) frag).getHostActivity();
                                            String toastText = DialogHelper.concat("Now In Stock:\u00a0 ", ProductFieldReader.getStockCount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)));
                                            ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                                            handled = true;
                                        }
                                    } else {
                                        // No stock on the only price row refuses any quantity.
                                        AppCompatActivity mContext = ((ProductListFragment) frag).getHostActivity();
                                        Toast mToast = new Toast(mContext);
                                        ProductListFragment.showCustomToast((ProductListFragment) frag, mToast, "No Stock Available", ((ProductListFragment) frag).getHostActivity());
                                        handled = true;
                                    }
                                }
                            } else {
                                // Products with no price rows are limited by the "Cart_Count"
                                // preference, read as a float.
                                if (Float.parseFloat(pickerValue) <= UiHelper.getPreferenceFloat(frag, "Cart_Count")) {
                                    if (Float.parseFloat(pickerValue) == 0.0f) {
                                        holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));
                                        OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(cartDatabase);
                                        String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                        // The removal lookup reads price row 0 of a product whose
                                        // price rows were found empty at line 54.
                                        int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                                        if (cnt != 0) {
                                            OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(cartDatabase12);
                                            String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                        }
                                        UiHelper.setFormVisibility(holder, 0, 8, 8);
                                    } else {
                                        holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));
                                        OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                        NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                        String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                        Intrinsics.checkNotNull(productList.get(position));
                                        int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);
                                        // A zero count skips the save; the picker and totals still
                                        // update.
                                        if (cnt != 0) {
                                            String rate = null;
                                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                    rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                    Intrinsics.checkNotNull(rate);
                                                } else {
                                                    rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                    Intrinsics.checkNotNull(rate);
                                                }
                                            } else rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            Object tax = "0";
                                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                                if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                                }
                                            } else {
                                                if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                    float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                    tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                                }
                                            }
                                            OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(cartDatabase12);
                                            String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                            String img = ((NewProductList) productList.get(position)).getProductImage();
                                            NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                            String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);
                                            String productPrice = rate.toString();
                                            String orderTotal = rate.toString();
                                            String orderTax = tax.toString();
                                            String productTax = "0";
                                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                                productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                            } else {
                                                productTax = "0";
                                            }
                                            String productMrpPrice = "0";
                                            if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                                productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                            } else {
                                                productMrpPrice = "0";
                                            }
                                            String productSpecialPrice = "0";
                                            if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                                productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                            } else {
                                                productSpecialPrice = "0";
                                            }
                                            String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                            String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                            String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                            String stockCount = "";
                                            // The stock count here falls to "Cart_Count" because
                                            // the product has no price rows.
                                            if (UiHelper.getPreferenceValue(frag, "stockStatus") != null && !UiHelper.preferenceEquals(frag, "stockStatus", "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                } else {
                                                    stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                }
                                            } else {
                                                stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                            }
                                            String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                            String unitId = "";
                                            if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                    unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                                } else {
                                                    unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                }
                                            } else {
                                                unitId = "";
                                            }
                                            String unitName = "";
                                            if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                                if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                    unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                                } else {
                                                    unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                                }
                                            } else {
                                                unitName = "";
                                            }
                                            OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                            String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                            ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                                        }
                                        // A saved quantity leaves the third form hidden.
                                        UiHelper.setFormVisibility(holder, 8, 0, 8);
                                    }
                                    ProductListFragment.updateTotals((ProductListFragment) frag);
                                    if (folderCard.isShowing()) {
                                        folderCard.dismiss();
                                    }
                                    handled = true;
                                } else {
                                    // Over the "Cart_Count" limit, the picker is reset to that
                                    // preference. A null preference fails the check and a
                                    // non-integer value throws at parseInt.
                                    NumberIntPicker picker = holder.getQuantityPicker();
                                    AppPreferences mPreferences = ((ProductListFragment) frag).getPreferences();
                                    Intrinsics.checkNotNull(mPreferences);
                                    String value = mPreferences.getStr("Cart_Count");
                                    Intrinsics.checkNotNull(value);
                                    picker.setValue(Integer.parseInt(value));
                                    AppCompatActivity context = ((ProductListFragment) frag).getHostActivity();
                                    // The message shows the same "Cart_Count" limit, parsed as a
                                    // float.
                                    String toastText = DialogHelper.buildMessage("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(frag, "Cart_Count"));
                                    ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                                    handled = true;
                                }
                            }
                        } else {
                            // A product whose own stock flag is not "1" is limited only by
                            // "Cart_Count", even when the shop-wide stock setting is on.
                            if (Float.parseFloat(pickerValue) <= UiHelper.getPreferenceFloat(frag, "Cart_Count")) {
                                if (Float.parseFloat(pickerValue) == 0.0f) {
                                    holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));

                                    OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(cartDatabase);
                                    String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                    // Removal looks up by price row 0 and saves by the selected
                                    // row, as in the tracked branches.
                                    int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);

                                    if (cnt != 0) {
                                        OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(cartDatabase12);
                                        String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                        ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                    }
                                    // Zero quantity shows the first form and hides the other two.
                                    UiHelper.setFormVisibility(holder, 0, 8, 8);
                                } else {
                                    holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));

                                    OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                    NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                    String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                    Intrinsics.checkNotNull(productList.get(position));
                                    int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);

                                    // A zero count skips the save; the rest of the path still
                                    // runs.
                                    if (cnt != 0) {
                                        String rate = null;
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                            if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                                rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                                Intrinsics.checkNotNull(rate);
                                            } else {
                                                rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                                Intrinsics.checkNotNull(rate);
                                            }
                                        } else rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        Object tax = "0";
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                            }
                                        } else {
                                            if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                                float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                                tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                            }
                                        }
                                        OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                        Intrinsics.checkNotNull(cartDatabase12);
                                        String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                        String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));

                                        String img = ((NewProductList) productList.get(position)).getProductImage();
                                        NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                        String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);

                                        String productPrice = rate.toString();
                                        String orderTotal = rate.toString();
                                        String orderTax = tax.toString();
                                        String productTax = "0";
                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                            productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                        } else {
                                            productTax = "0";
                                        }
                                        String productMrpPrice = "0";
                                        if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                            productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                        } else {
                                            productMrpPrice = "0";
                                        }
                                        String productSpecialPrice = "0";
                                        if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                            productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                        } else {
                                            productSpecialPrice = "0";
                                        }
                                        String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                        String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                        String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                        String stockCount = "";
                                        // Unlike the tracked branches, this check tests the
                                        // product's own flag for null or empty rather than the
                                        // preference; with the flag not "1", an enabled setting
                                        // and price rows, the row's own count is still stored.
                                        if (((NewProductList) productList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) productList.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                            if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            } else {
                                                stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            }
                                        } else {
                                            stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                        }

                                        String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                        String unitId = "";
                                        if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                            if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                            } else {
                                                unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            }
                                        } else {
                                            unitId = "";
                                        }

                                        String unitName = "";
                                        if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                            if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                                unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                            } else {
                                                unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                            }
                                        } else {
                                            unitName = "";
                                        }
                                        OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                        String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                        ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                                    }
                                    // A saved quantity leaves the third form hidden.
                                    UiHelper.setFormVisibility(holder, 8, 0, 8);
                                }

                                // Totals are refreshed for any accepted quantity.
                                ProductListFragment.updateTotals((ProductListFragment) frag);
                                if (folderCard.isShowing()) {
                                    folderCard.dismiss();
                                }
                                handled = true;
                            } else {
                                // Over the limit the picker is reset to "Cart_Count" and nothing
                                // is saved.
                                NumberIntPicker picker = holder.getQuantityPicker();
                                AppPreferences mPreferences = ((ProductListFragment) frag).getPreferences();
                                Intrinsics.checkNotNull(mPreferences);
                                String value = mPreferences.getStr("Cart_Count");
                                Intrinsics.checkNotNull(value);
                                picker.setValue(Integer.parseInt(value));
                                AppCompatActivity context = ((ProductListFragment) frag).getHostActivity();
                                String toastText = DialogHelper.buildMessage("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(frag, "Cart_Count"));
                                ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                                handled = true;
                            }
                        }
                    } else {
                        // Stock tracking is off shop-wide, so the only limit is the "Cart_Count"
                        // preference.
                        if (Float.parseFloat(pickerValue) <= UiHelper.getPreferenceFloat(frag, "Cart_Count")) {

                            if (Float.parseFloat(pickerValue) == 0.0f) {
                                holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));

                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(cartDatabase);
                                String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                                // Removal lookup by price row 0, save by the selected row.
                                int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                                if (cnt != 0) {
                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(cartDatabase12);
                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                                }
                                // Zero quantity shows the first form and hides the other two.
                                UiHelper.setFormVisibility(holder, 0, 8, 8);
                            } else {
                                holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));

                                OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                                NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                                String pos = UiHelper.productIdString(productManagerDatabasePosition);
                                Intrinsics.checkNotNull(productList.get(position));
                                int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);

                                // A zero count skips building the row.
                                if (cnt != 0) {
                                    String rate = null;
                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                        if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                            rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                            Intrinsics.checkNotNull(rate);
                                        } else {
                                            rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                            Intrinsics.checkNotNull(rate);
                                        }
                                    } else {
                                        rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                    }
                                    Object tax = "0";
                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                        }
                                    } else {
                                        if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                            float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                            tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                        }
                                    }
                                    OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                    Intrinsics.checkNotNull(cartDatabase12);
                                    String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                    String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));

                                    String img = ((NewProductList) productList.get(position)).getProductImage();
                                    NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                    String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);

                                    String productPrice = rate.toString();
                                    String orderTotal = rate.toString();
                                    String orderTax = tax.toString();
                                    String productTax = "0";
                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                        productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                    } else {
                                        productTax = "0";
                                    }
                                    String productMrpPrice = "0";
                                    if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                        productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                    } else {
                                        productMrpPrice = "0";
                                    }
                                    String productSpecialPrice = "0";
                                    if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                        productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                    } else {
                                        productSpecialPrice = "0";
                                    }
                                    String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                    String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                    String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                    String stockCount = "";
                                    // Stock tracking is off in this branch, so the preference
                                    // check fails and the stored count is always "Cart_Count".
                                    if (((NewProductList) productList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) productList.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        } else {
                                            stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                        }
                                    } else {
                                        stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                    }

                                    String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                    String unitId = "";
                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                            unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                        } else {
                                            unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                        }
                                    } else {
                                        unitId = "";
                                    }

                                    String unitName = "";
                                    if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                        if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                            unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                        } else {
                                            unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                        }
                                    } else {
                                        unitName = "";
                                    }
                                    OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                    String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                    ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                                }

                                // A saved quantity leaves the third form hidden.
                                UiHelper.setFormVisibility(holder, 8, 0, 8);
                            }
                            ProductListFragment.updateTotals((ProductListFragment) frag);
                            if (folderCard.isShowing()) {
                                folderCard.dismiss();
                            }
                            handled = true;
                        } else {
                            // Over-limit input resets the picker to "Cart_Count"; a non-integer
                            // preference value throws at parseInt.
                            NumberIntPicker picker = holder.getQuantityPicker();
                            AppPreferences mPreferences = ((ProductListFragment) frag).getPreferences();
                            Intrinsics.checkNotNull(mPreferences);
                            String value = mPreferences.getStr("Cart_Count");
                            Intrinsics.checkNotNull(value);
                            picker.setValue(Integer.parseInt(value));
                            AppCompatActivity context = ((ProductListFragment) frag).getHostActivity();
                            String toastText = DialogHelper.buildMessage("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(frag, "Cart_Count"));
                            ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                            handled = true;
                        }
                    }
                } else {
                    // A null or empty "stockStatus" preference lands here and uses the
                    // "Cart_Count" limit.
                    if (Float.parseFloat(pickerValue) <= UiHelper.getPreferenceFloat(frag, "Cart_Count")) {

                        if (Float.parseFloat(pickerValue) == 0.0f) {
                            holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));

                            OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                            Intrinsics.checkNotNull(cartDatabase);
                            String productId = UiHelper.productIdString((NewProductList) productList.get(position));
                            String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));
                            // Removal lookup by price row 0, save by the selected row.
                            int cnt = UiHelper.lookupPriceId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0), (OrderPlaceDbHelper) cartDatabase, productId, categoryId);
                            if (cnt != 0) {
                                OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(cartDatabase12);
                                String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                ProductFieldReader.savePriceId((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productId12);
                            }
                            // Zero quantity shows the first form and hides the other two.
                            UiHelper.setFormVisibility(holder, 0, 8, 8);
                        } else {
                            holder.getQuantityPicker().setValue(Integer.parseInt(pickerValue));

                            OrderPlaceDbHelper cartDatabase = (OrderPlaceDbHelper) adapter.cart;
                            NewProductList productManagerDatabasePosition = (NewProductList) UiHelper.getItemAt((OrderPlaceDbHelper) cartDatabase, productList, position);
                            String pos = UiHelper.productIdString(productManagerDatabasePosition);
                            Intrinsics.checkNotNull(productList.get(position));
                            int cnt = ProductFieldReader.countProductsInCategory((NewProductList) productList.get(position), (OrderPlaceDbHelper) cartDatabase, pos);

                            // A zero count skips building the row.
                            if (cnt != 0) {
                                String rate = null;
                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                    if (((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice(), "0.00")) {
                                        rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice();
                                        Intrinsics.checkNotNull(rate);
                                    } else {
                                        rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                        Intrinsics.checkNotNull(rate);
                                    }
                                } else {
                                    rate = ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductPrice();
                                }
                                Object tax = "0";
                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE", "1")) {
                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float wholesale = ProductFieldReader.parseWholeSalePrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), wholesale) / 100;
                                    }
                                } else {
                                    if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1") && ((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax() != null && !Intrinsics.areEqual(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax(), "0.00")) {
                                        float price = ProductFieldReader.parseProductPrice((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                        tax = ProductFieldReader.parseTaxAmount((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), price) / 100;
                                    }
                                }
                                OrderPlaceDbHelper cartDatabase12 = (OrderPlaceDbHelper) adapter.cart;
                                Intrinsics.checkNotNull(cartDatabase12);
                                String productId12 = UiHelper.productIdString((NewProductList) productList.get(position));
                                String categoryId = UiHelper.categoryIdString((NewProductList) productList.get(position));

                                String img = ((NewProductList) productList.get(position)).getProductImage();
                                NewProductList productManagerDatabase = (NewProductList) UiHelper.getItemChecked(position, img, productList);
                                String productName = ProductFieldReader.getProductName(productManagerDatabase, rate);

                                String productPrice = rate.toString();
                                String orderTotal = rate.toString();
                                String orderTax = tax.toString();
                                String productTax = "0";
                                if (UiHelper.preferenceEquals(frag, "PRODUCT_TAX_STATUS", "1")) {
                                    productTax = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getProductTax()));
                                } else {
                                    productTax = "0";
                                }
                                String productMrpPrice = "0";
                                if (UiHelper.preferenceEquals(frag, "MRP_PRICE_STATUS", "1")) {
                                    productMrpPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getMrpPrice()));
                                } else {
                                    productMrpPrice = "0";
                                }
                                String productSpecialPrice = "0";
                                if (UiHelper.preferenceEquals(frag, "WHOLESALE_PRICE_STATUS", "1")) {
                                    productSpecialPrice = String.valueOf((((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getWholeSalePrice()));
                                } else {
                                    productSpecialPrice = "0";
                                }
                                String productId = (String) UiHelper.getSelectedItemChecked(holder, productIdArrayString, "get(...)");
                                String productSubTotal = (String) UiHelper.getSelectedItemChecked(holder, productSubTotalArrayString, "get(...)");
                                String productTaxAmount = (String) UiHelper.getSelectedItemChecked(holder, productTaxArrayString, "get(...)");
                                String stockCount = "";
                                // The preference is null or empty in this branch, so this check
                                // fails and the stored count is "Cart_Count".
                                if (((NewProductList) productList.get(position)).getStock_status() != null && !Intrinsics.areEqual(((NewProductList) productList.get(position)).getStock_status(), "") && UiHelper.preferenceEquals(frag, "stockStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                    if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                        stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder));
                                    } else {
                                        stockCount = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                    }
                                } else {
                                    stockCount = UiHelper.getPreferenceString(frag, "Cart_Count");
                                }

                                String stockStatus = String.valueOf((((NewProductList) productList.get(position)).getStock_status()));
                                String unitId = "";
                                if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                    if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                        unitId = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitId());
                                    } else {
                                        unitId = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                    }
                                } else {
                                    unitId = "";
                                }

                                String unitName = "";
                                if (UiHelper.preferenceEquals(frag, "unitStatus", "1") && !ProductFieldReader.isProductPriceEmpty((NewProductList) productList.get(position))) {
                                    if (ProductFieldReader.countProductPrices(((NewProductList) productList.get(position))) > 1) {
                                        unitName = String.valueOf(((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder)).getUnitName());
                                    } else {
                                        unitName = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt((NewProductList) productList.get(position), 0));
                                    }
                                } else {
                                    unitName = "";
                                }
                                OrderProducts productEntry = new OrderProducts(productId12, categoryId, img, productName, productPrice, orderTotal, orderTax, productTax, productMrpPrice, productSpecialPrice, pickerValue, productId, productSubTotal, "0", productTaxAmount, "0", "1", stockCount, stockStatus, "0", "0", "0", unitId, unitName);
                                String pro = UiHelper.productIdString((NewProductList) productList.get(position));
                                ProductFieldReader.savePriceIdForProduct((NewProductPrice) UiHelper.selectedListItem(((NewProductList) productList.get(position)).getProductPrice(), holder), (OrderPlaceDbHelper) cartDatabase12, productEntry, pro);
                            }

                            // Like line 173, this keeps the third form visible after a save.
                            UiHelper.setFormVisibility(holder, 8, 0, 0);
                        }
                        ProductListFragment.updateTotals((ProductListFragment) frag);
                        if (folderCard.isShowing()) {
                            folderCard.dismiss();
                        }
                        handled = true;
                    } else {
                        // Over the limit the picker is reset to "Cart_Count" and the limit is
                        // shown; nothing is saved.
                        NumberIntPicker picker = holder.getQuantityPicker();
                        AppPreferences mPreferences = ((ProductListFragment) frag).getPreferences();
                        Intrinsics.checkNotNull(mPreferences);
                        String value = mPreferences.getStr("Cart_Count");
                        Intrinsics.checkNotNull(value);
                        picker.setValue(Integer.parseInt(value));
                        AppCompatActivity context = ((ProductListFragment) frag).getHostActivity();
                        String toastText = DialogHelper.buildMessage("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(frag, "Cart_Count"));
                        ProductListFragment.showCustomToast((ProductListFragment) frag, new Toast(context), toastText, ((ProductListFragment) frag).getHostActivity());
                        handled = true;
                    }
                }
            } else {
                // An empty field still returns true, so the IME does not run its own done handling
                // and the dialog stays open.
                AppCompatActivity context = ((ProductListFragment) frag).getHostActivity();
                Toast toast = new Toast(context);
                String message = "Please enter value";
                ProductListFragment.showCustomToast((ProductListFragment) frag, toast, message, ((ProductListFragment) frag).getHostActivity());
                handled = true;
            }
        }
        // False only when the editor action was not done.
        return handled;
    }

    /**
     * Static helper that validates a quantity typed into a product dialog and then adds the product to
     * the cart, removes it, or rejects the input. It holds the cart helper in cart and the product
     * rows in products.
     */
    /**
     * Reads the quantity from viewCount and checks it against stock, choosing one of three
     * outcomes. It shows a toast and leaves the dialog open when the quantity exceeds what is
     * available. It clears the cart entry when the quantity is zero. Otherwise it inserts an order
     * line, then refreshes totals and closes purchaseDialog. Position must be a valid index into
     * adapter.products, or the get calls throw.
     */
    public static final void addToCart(
            AppCompatEditText viewCount,
            ProductListFragment fragment,
            CartAdapter adapter,
            int position,
            ProductViewHolder viewHolder,
            ArrayList<String> variationList,
            ArrayList<String> taxList,
            ArrayList<String> weightList,
            Dialog purchaseDialog) {

        // Every branch below indexes this list by position, so the list must not shrink between
        // the dialog opening and this call.
        ArrayList<NewProductList> productListLocal = adapter.products;

        // An empty field never reaches Float.parseFloat, which would throw on an empty string; it
        // gets the "Please enter value" toast instead.
        if (DialogHelper.textLength(viewCount) > 0) {

            // The quantity stays a string because it is passed unchanged into OrderProducts. Text
            // that is not a number makes Float.parseFloat throw below. A decimal such as "2.5"
            // passes the float checks but makes Integer.parseInt throw when the picker is set.
            String quantityStr = String.valueOf(viewCount.getText());

            // Stock status check
            String stockStatus = UiHelper.getPreferenceValue(fragment, "stockStatus");
            // A missing or empty stockStatus preference skips per-product stock checks entirely
            // and falls back to the global Cart_Count limit in the outer else.
            if (stockStatus != null && !UiHelper.preferenceEquals(fragment, "stockStatus", "")) {

                // --- Case 1: stockStatus = "1"
                if (UiHelper.preferenceEquals(fragment, "stockStatus", "1")) {

                    // Per-price stock is only consulted when the store setting and the product's
                    // own stock_status are both "1". Any other product value falls back to
                    // Cart_Count.
                    NewProductList productAtPos = productListLocal.get(position);

                    if (productAtPos.getStock_status() != null &&
                            !Intrinsics.areEqual(productAtPos.getStock_status(), "")) {

                        if (Intrinsics.areEqual(productAtPos.getStock_status(), "1")) {

                            NewProductList selectedProduct = productListLocal.get(position);

                            // A product with no price entries cannot be checked per price, so it
                            // is validated against Cart_Count further down.
                            if (!ProductFieldReader.isProductPriceEmpty(selectedProduct)) {

                                // More than one price: check the stock of the selected price
                                if (ProductFieldReader.countProductPrices(selectedProduct) > 1) {

                                    NewProductPrice selectedPriceObj = (NewProductPrice)
                                            UiHelper.selectedListItem(selectedProduct.getProductPrice(), viewHolder);

                                    float stockQty =
                                            ProductFieldReader.getStockCount(selectedPriceObj);

                                    // No stock available
                                    if (stockQty <= 0) {
                                        ProductListFragment.showCustomToast(
                                                fragment,
                                                new Toast(fragment.getHostActivity()),
                                                "No Stock Available",
                                                fragment.getHostActivity());
                                    }

                                    // Stock not enough
                                    else if (!(Float.parseFloat(quantityStr) <= stockQty)) {

                                        NumberIntPicker picker = viewHolder.getQuantityPicker();

                                        Integer stockVal = ((NewProductPrice) UiHelper.selectedListItem(
                                                selectedProduct.getProductPrice(), viewHolder)).getStockCount();
                                        Intrinsics.checkNotNull(stockVal);

                                        // Clamps the picker down to the available stock so the
                                        // user sees the maximum allowed. For example, typing 12
                                        // with 5 in stock resets the picker to 5.
                                        picker.setValue(stockVal);

                                        ProductListFragment.showCustomToast(
                                                fragment,
                                                new Toast(fragment.getHostActivity()),
                                                DialogHelper.concat("Now In Stock:\u00a0 ",
                                                        ProductFieldReader.getStockCount(
                                                        (NewProductPrice) UiHelper.selectedListItem(
                                                                selectedProduct.getProductPrice(), viewHolder))),
                                                fragment.getHostActivity());
                                    }

                                    else {
                                        // Zero quantity entered
                                        if (Float.parseFloat(quantityStr) == 0f) {

                                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;
                                            Intrinsics.checkNotNull(cartDb);

                                            String pid = UiHelper.productIdString(productListLocal.get(position));
                                            String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                            NewProductPrice productPrice = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                            // The lookup uses price entry 0 to find an existing
                                            // row, while savePriceId below uses the currently
                                            // selected price. A non-zero result means the product
                                            // already has a cart row.
                                            int stPricePid = UiHelper.lookupPriceId(productPrice, cartDb, pid, cid);

                                            if (stPricePid != 0) {

                                                String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                                cartDb = (OrderPlaceDbHelper) adapter.cart;
                                                Intrinsics.checkNotNull(cartDb);

                                                NewProductPrice selectedPrice = (NewProductPrice)
                                                        UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(), viewHolder);

                                                ProductFieldReader.savePriceId(selectedPrice, cartDb, productIdString);
                                            }

                                            // Visibility arguments 0, 8, 8 are used for the
                                            // removed state, and 8, 0, x for the added state.
                                            UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                                        } else {

                                            // Add to cart
                                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                            // No null check is made on this cart reference before
                                            // getItemAt, unlike the removal path.
                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                            String pid = UiHelper.productIdString(
                                                    (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                            Intrinsics.checkNotNull(productListLocal.get(position));

                                            // The order line is only built when this count is
                                            // non-zero. When it is zero, only the picker and
                                            // visibility change.
                                            if (ProductFieldReader.countProductsInCategory(productListLocal.get(position), cartDb, pid) != 0) {

                                                String productPriceVal;

                                                // Wholesale logic
                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    NewProductPrice sel = (NewProductPrice)
                                                            UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(), viewHolder);

                                                    if (sel.getWholeSalePrice() != null &&
                                                            !Intrinsics.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                                        productPriceVal = sel.getWholeSalePrice();
                                                        Intrinsics.checkNotNull(productPriceVal);

                                                    } else {
                                                        productPriceVal = sel.getProductPrice();
                                                        Intrinsics.checkNotNull(productPriceVal);
                                                    }

                                                } else {
                                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(), viewHolder);
                                                    productPriceVal = sel.getProductPrice();
                                                }

                                                // Tax
                                                Object taxVal = "0";

                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                                        if (sel.getProductTax() != null &&
                                                                !Intrinsics.areEqual(sel.getProductTax(), "0.00"))
                                                        {
                                                            float wholesale = ProductFieldReader.parseWholeSalePrice(sel);

                                                            // The tax is computed on the same base that was
                                                            // chosen for the price, wholesale or regular, and
                                                            // the result is divided by 100. A returned 180.0,
                                                            // for example, is stored as 1.8.
                                                            taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                                        }
                                                    }

                                                } else {

                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                                        if (sel.getProductTax() != null &&
                                                                !Intrinsics.areEqual(sel.getProductTax(), "0.00"))
                                                        {
                                                            float baseVal = ProductFieldReader.parseProductPrice(sel);

                                                            taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                                        }
                                                    }
                                                }

                                                OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;
                                                Intrinsics.checkNotNull(cartDb2);

                                                NewProductList pObj = productListLocal.get(position);
                                                Intrinsics.checkNotNull(pObj);

                                                String productId = UiHelper.productIdString(pObj);
                                                String categoryId = UiHelper.categoryIdString(pObj);
                                                String imagePath = pObj.getProductImage();

                                                String name = ProductFieldReader.getProductName(
                                                        (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                                        productPriceVal);

                                                // The price and the wholesale value passed to
                                                // OrderProducts are the same chosen price string.
                                                String priceVal = productPriceVal.toString();
                                                String wsValue = productPriceVal.toString();

                                                String taxValFinal = taxVal.toString();

                                                // Each optional field is read from the selected
                                                // price only when its preference is "1", and is
                                                // otherwise stored as "0". String.valueOf turns a
                                                // null getter result into the text "null".
                                                String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(
                                                                pObj.getProductPrice(), viewHolder))
                                                                .getProductTax()) : "0";

                                                String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(
                                                                pObj.getProductPrice(), viewHolder))
                                                                .getMrpPrice()) : "0";

                                                String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(
                                                                pObj.getProductPrice(), viewHolder))
                                                                .getWholeSalePrice()) : "0";

                                                // These reads depend on the spinner selections in
                                                // the view holder, so the variation, tax and weight
                                                // lists must be index-aligned with those spinners.
                                                String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                                String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                                String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                                String cartCountStr;
                                                String stockStatusVal;

                                                // The cart count saved with the line is the
                                                // per-price stock when per-price stock applies,
                                                // otherwise the global Cart_Count preference.
                                                if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null &&
                                                        !UiHelper.preferenceEquals(fragment, "stockStatus", "") &&
                                                        UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                                {
                                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                                pObj.getProductPrice(), viewHolder);
                                                        cartCountStr = ProductFieldReader.getStockCountText(sel);
                                                    } else {
                                                        NewProductPrice sel = (NewProductPrice) UiHelper.getProductPriceAt(
                                                                pObj, 0);
                                                        cartCountStr = ProductFieldReader.getStockCountText(sel);
                                                    }

                                                    stockStatusVal = String.valueOf(pObj.getStock_status());

                                                } else {
                                                    cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                    stockStatusVal = String.valueOf(pObj.getStock_status());
                                                }

                                                String unitIdVal = "";
                                                String unitNameVal = "";

                                                // Unit fields stay empty strings unless unitStatus
                                                // is "1" and the product has prices.
                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                                {
                                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                                pObj.getProductPrice(), viewHolder);

                                                        unitIdVal = String.valueOf(sel.getUnitId());
                                                        unitNameVal = String.valueOf(sel.getUnitName());

                                                    } else {
                                                        NewProductPrice firstPrice = (NewProductPrice) UiHelper.getProductPriceAt(
                                                                pObj, 0);

                                                        unitIdVal = ProductFieldReader.getUnitId(firstPrice);
                                                        unitNameVal = ProductFieldReader.getUnitName(firstPrice);
                                                    }
                                                }

                                                // OrderProducts is positional. The literal "0" and
                                                // "1" slots and their order must match its
                                                // constructor exactly, and reordering silently
                                                // stores values in the wrong columns.
                                                OrderProducts op = new OrderProducts(
                                                        productId, categoryId, imagePath, name, priceVal,
                                                        wsValue, taxValFinal, prodTax, mrpVal, wsStatus2,
                                                        quantityStr, variation, tax, "0", weight, "0",
                                                        "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                                        unitIdVal, unitNameVal
                                                );

                                                String orderProductId = UiHelper.productIdString(pObj);
                                                // The row is written using the selected price, and
                                                // the product id is taken from the object at
                                                // position.
                                                ProductFieldReader.savePriceIdForProduct(
                                                        (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder),
                                                        cartDb2, op, orderProductId);
                                            }

                                            // This branch passes 8, 0, 0, while most other add
                                            // branches pass 8, 0, 8.
                                            UiHelper.setFormVisibility(viewHolder, 8, 0, 0);
                                        }

                                        // Totals are refreshed and the dialog is closed for both
                                        // the remove and the add outcome. The over-stock and
                                        // no-stock paths leave the dialog open so the user can
                                        // correct the value.
                                        ProductListFragment.updateTotals(fragment);

                                        if (purchaseDialog.isShowing()) {
                                            purchaseDialog.dismiss();
                                        }
                                    }

                                } else {
                                    // Single price: check the stock of the first price
                                    NewProductPrice selectedPriceObj = (NewProductPrice)
                                            UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                    float stockQty = ProductFieldReader.getStockCount(selectedPriceObj);

                                    if (stockQty <= 0) {
                                        ProductListFragment.showCustomToast(
                                                fragment,
                                                new Toast(fragment.getHostActivity()),
                                                "No Stock Available",
                                                fragment.getHostActivity());
                                    }

                                    else if (!(Float.parseFloat(quantityStr) <= stockQty)) {

                                        NumberIntPicker picker = viewHolder.getQuantityPicker();

                                        // The clamp value and toast still read the selected price
                                        // rather than entry 0, so both assume the selection points
                                        // at the same single entry.
                                        Integer stockVal = ((NewProductPrice) UiHelper.selectedListItem(
                                                productListLocal.get(position).getProductPrice(), viewHolder)).getStockCount();
                                        Intrinsics.checkNotNull(stockVal);

                                        picker.setValue(stockVal);

                                        ProductListFragment.showCustomToast(
                                                fragment,
                                                new Toast(fragment.getHostActivity()),
                                                DialogHelper.concat("Now In Stock:\u00a0 ",
                                                        ProductFieldReader.getStockCount(
                                                        (NewProductPrice) UiHelper.selectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder))),
                                                fragment.getHostActivity());
                                    }

                                    else {

                                        if (Float.parseFloat(quantityStr) == 0f) {

                                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                            Intrinsics.checkNotNull(cartDb);

                                            String pid = UiHelper.productIdString(productListLocal.get(position));
                                            String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                            NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                            int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                                            if (stPricePid != 0) {

                                                String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                                cartDb = (OrderPlaceDbHelper) adapter.cart;

                                                Intrinsics.checkNotNull(cartDb);

                                                NewProductPrice selectedPrice = (NewProductPrice)
                                                        UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(),
                                                                viewHolder);

                                                ProductFieldReader.savePriceId(selectedPrice, cartDb, productIdString);
                                            }

                                            UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                                        } else {

                                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                            String pid = UiHelper.productIdString(
                                                    (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                            Intrinsics.checkNotNull(productListLocal.get(position));

                                            if (ProductFieldReader.countProductsInCategory(
                                                    productListLocal.get(position), cartDb, pid) != 0) {

                                                String productPriceVal;

                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                            productListLocal.get(position).getProductPrice(),
                                                            viewHolder);

                                                    if (sel.getWholeSalePrice() != null &&
                                                            !Intrinsics.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                                        productPriceVal = sel.getWholeSalePrice();
                                                        Intrinsics.checkNotNull(productPriceVal);

                                                    } else {
                                                        productPriceVal = sel.getProductPrice();
                                                        Intrinsics.checkNotNull(productPriceVal);
                                                    }

                                                } else {
                                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                            productListLocal.get(position).getProductPrice(),
                                                            viewHolder);

                                                    productPriceVal = sel.getProductPrice();
                                                }

                                                Object taxVal = "0";

                                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                                        if (sel.getProductTax() != null &&
                                                                !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                                            float wholesale =
                                                                    ProductFieldReader.parseWholeSalePrice(sel);

                                                            taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                                        }
                                                    }

                                                } else {

                                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                                        if (sel.getProductTax() != null &&
                                                                !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                                            float baseVal =
                                                                    ProductFieldReader.parseProductPrice(sel);

                                                            taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                                        }
                                                    }
                                                }

                                                OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                                Intrinsics.checkNotNull(cartDb2);

                                                NewProductList pObj = productListLocal.get(position);

                                                Intrinsics.checkNotNull(pObj);

                                                String productId = UiHelper.productIdString(pObj);
                                                String categoryId = UiHelper.categoryIdString(pObj);
                                                String imagePath = pObj.getProductImage();

                                                String name = ProductFieldReader.getProductName(
                                                        (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                                        productPriceVal);

                                                String priceVal = productPriceVal.toString();
                                                String wsValue = productPriceVal.toString();

                                                String taxValFinal = taxVal.toString();

                                                String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                                .getProductTax()) : "0";

                                                String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                                .getMrpPrice()) : "0";

                                                String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                                .getWholeSalePrice()) : "0";

                                                String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                                String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                                String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                                String cartCountStr;
                                                String stockStatusVal;

                                                if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null &&
                                                        !UiHelper.preferenceEquals(fragment, "stockStatus", "") &&
                                                        UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                                {
                                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                                        cartCountStr = ProductFieldReader.getStockCountText(
                                                                (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder));
                                                    } else {
                                                        cartCountStr = ProductFieldReader.getStockCountText(
                                                                (NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                    }

                                                    stockStatusVal = String.valueOf(pObj.getStock_status());

                                                } else {
                                                    cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                    stockStatusVal = String.valueOf(pObj.getStock_status());
                                                }

                                                String unitIdVal = "";
                                                String unitNameVal = "";

                                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                                {
                                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                                pObj.getProductPrice(), viewHolder);

                                                        unitIdVal = String.valueOf(sel.getUnitId());
                                                        unitNameVal = String.valueOf(sel.getUnitName());

                                                    } else {
                                                        unitIdVal = ProductFieldReader.getUnitId(
                                                                (NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));

                                                        unitNameVal = ProductFieldReader.getUnitName(
                                                                (NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                    }
                                                }

                                                OrderProducts op = new OrderProducts(
                                                        productId, categoryId, imagePath, name, priceVal, wsValue,
                                                        taxValFinal, prodTax, mrpVal, wsStatus2,
                                                        quantityStr, variation, tax, "0",
                                                        weight, "0", "1",
                                                        cartCountStr, stockStatusVal, "0", "0", "0",
                                                        unitIdVal, unitNameVal
                                                );

                                                String orderProductId = UiHelper.productIdString(pObj);
                                                ProductFieldReader.savePriceIdForProduct(
                                                        (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder),
                                                        cartDb2, op, orderProductId);
                                            }

                                            UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                                        }

                                        ProductListFragment.updateTotals(fragment);

                                        if (purchaseDialog.isShowing()) {
                                            purchaseDialog.dismiss();
                                        }
                                    }
                                }
                            } else {
                                // Product has no prices: validate against global Cart_Count
                                float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                                if (!(Float.parseFloat(quantityStr) <= available)) {

                                    NumberIntPicker picker = viewHolder.getQuantityPicker();
                                    AppPreferences preferences = fragment.getAppPreferences();
                                    Intrinsics.checkNotNull(preferences);
                                    String cartCount = preferences.getStr("Cart_Count");
                                    Intrinsics.checkNotNull(cartCount);
                                    // Integer.parseInt requires Cart_Count to be stored as a whole
                                    // number. A value such as "5.0" would throw here, even though
                                    // getPreferenceFloat above accepts it.
                                    picker.setValue(Integer.parseInt(cartCount));

                                    ProductListFragment.showCustomToast(
                                            fragment,
                                            new Toast(fragment.getHostActivity()),
                                            DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                                            fragment.getHostActivity());

                                } else {

                                    if (Float.parseFloat(quantityStr) == 0f) {

                                        viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                        Intrinsics.checkNotNull(cartDb);

                                        String pid = UiHelper.productIdString(productListLocal.get(position));
                                        String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                        // Even without price entries this reads entry 0, which
                                        // relies on getProductPriceAt tolerating an empty price
                                        // list.
                                        NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                        int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                                        if (stPricePid != 0) {

                                            String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                            cartDb = (OrderPlaceDbHelper) adapter.cart;

                                            Intrinsics.checkNotNull(cartDb);

                                            NewProductPrice selectedPrice = (NewProductPrice)
                                                    UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(),
                                                            viewHolder);

                                            ProductFieldReader.savePriceId(selectedPrice, cartDb, productIdString);
                                        }

                                        UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                                    } else {

                                        viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                        String pid = UiHelper.productIdString(
                                                (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                        Intrinsics.checkNotNull(productListLocal.get(position));

                                        if (ProductFieldReader.countProductsInCategory(
                                                productListLocal.get(position), cartDb, pid) != 0) {

                                            String productPriceVal;

                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                        productListLocal.get(position).getProductPrice(),
                                                        viewHolder);

                                                if (sel.getWholeSalePrice() != null &&
                                                        !Intrinsics.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                                    productPriceVal = sel.getWholeSalePrice();
                                                    Intrinsics.checkNotNull(productPriceVal);

                                                } else {
                                                    productPriceVal = sel.getProductPrice();
                                                    Intrinsics.checkNotNull(productPriceVal);
                                                }

                                            } else {
                                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                        productListLocal.get(position).getProductPrice(),
                                                        viewHolder);

                                                productPriceVal = sel.getProductPrice();
                                            }

                                            Object taxVal = "0";

                                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                            productListLocal.get(position).getProductPrice(), viewHolder);

                                                    if (sel.getProductTax() != null &&
                                                            !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                                        float wholesale = ProductFieldReader.parseWholeSalePrice(sel);

                                                        taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                                    }
                                                }

                                            } else {

                                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                            productListLocal.get(position).getProductPrice(), viewHolder);

                                                    if (sel.getProductTax() != null &&
                                                            !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                                        float baseVal = ProductFieldReader.parseProductPrice(sel);

                                                        taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                                    }
                                                }
                                            }

                                            OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                            Intrinsics.checkNotNull(cartDb2);

                                            NewProductList pObj = productListLocal.get(position);

                                            Intrinsics.checkNotNull(pObj);

                                            String productId = UiHelper.productIdString(pObj);
                                            String categoryId = UiHelper.categoryIdString(pObj);
                                            String imagePath = pObj.getProductImage();

                                            String name = ProductFieldReader.getProductName(
                                                    (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                                    productPriceVal);

                                            String priceVal = productPriceVal.toString();
                                            String wsValue = productPriceVal.toString();

                                            String taxValFinal = taxVal.toString();

                                            String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                                    String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(),
                                                            viewHolder)).getProductTax()) : "0";

                                            String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                                    String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(),
                                                            viewHolder)).getMrpPrice()) : "0";

                                            String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                                    String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(),
                                                            viewHolder)).getWholeSalePrice()) : "0";

                                            String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                            String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                            String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                            String cartCountStr;
                                            String stockStatusVal;

                                            if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null &&
                                                    !UiHelper.preferenceEquals(fragment, "stockStatus", "") &&
                                                    UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                                    !ProductFieldReader.isProductPriceEmpty(pObj))
                                            {
                                                if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                                    cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(
                                                            pObj.getProductPrice(),
                                                            viewHolder));
                                                } else {
                                                    cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                }

                                                stockStatusVal = String.valueOf(pObj.getStock_status());

                                            } else {
                                                cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                                stockStatusVal = String.valueOf(pObj.getStock_status());
                                            }

                                            String unitIdVal = "";
                                            String unitNameVal = "";

                                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                                    !ProductFieldReader.isProductPriceEmpty(pObj))
                                            {
                                                if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder);

                                                    unitIdVal = String.valueOf(sel.getUnitId());
                                                    unitNameVal = String.valueOf(sel.getUnitName());

                                                } else {

                                                    unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                    unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                }
                                            }

                                            OrderProducts op = new OrderProducts(
                                                    productId, categoryId, imagePath, name, priceVal, wsValue,
                                                    taxValFinal, prodTax, mrpVal, wsStatus2,
                                                    quantityStr, variation, tax, "0", weight, "0",
                                                    "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                                    unitIdVal, unitNameVal
                                            );

                                            String orderProductId = UiHelper.productIdString(pObj);
                                            ProductFieldReader.savePriceIdForProduct(
                                                    (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder),
                                                    cartDb2, op, orderProductId);
                                        }

                                        UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                                    }

                                    ProductListFragment.updateTotals(fragment);

                                    if (purchaseDialog.isShowing()) {
                                        purchaseDialog.dismiss();
                                    }
                                }
                            }
                        } else {
                            // stockStatus==1 but product stock_status != 1 → validate against global Cart_Count
                            float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                            if (!(Float.parseFloat(quantityStr) <= available)) {

                                NumberIntPicker picker = viewHolder.getQuantityPicker();
                                AppPreferences preferences = fragment.getAppPreferences();
                                Intrinsics.checkNotNull(preferences);
                                String cartCount = preferences.getStr("Cart_Count");
                                Intrinsics.checkNotNull(cartCount);
                                picker.setValue(Integer.parseInt(cartCount));

                                ProductListFragment.showCustomToast(
                                        fragment,
                                        new Toast(fragment.getHostActivity()),
                                        DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                                        fragment.getHostActivity());

                            } else {

                                if (Float.parseFloat(quantityStr) == 0f) {

                                    viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                    OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                    Intrinsics.checkNotNull(cartDb);

                                    String pid = UiHelper.productIdString(productListLocal.get(position));
                                    String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                    NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                    int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                                    if (stPricePid != 0) {

                                        String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                        cartDb = (OrderPlaceDbHelper) adapter.cart;

                                        Intrinsics.checkNotNull(cartDb);

                                        NewProductPrice selectedPriceObj = (NewProductPrice)
                                                UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(),
                                                        viewHolder);

                                        ProductFieldReader.savePriceId(selectedPriceObj, cartDb, productIdString);
                                    }

                                    UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                                } else {

                                    viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                    OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                    String pid = UiHelper.productIdString(
                                            (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                    Intrinsics.checkNotNull(productListLocal.get(position));

                                    if (ProductFieldReader.countProductsInCategory(
                                            productListLocal.get(position), cartDb, pid) != 0) {

                                        String productPriceVal;

                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                            NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                    productListLocal.get(position).getProductPrice(),
                                                    viewHolder);

                                            if (sel.getWholeSalePrice() != null &&
                                                    !Intrinsics.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                                productPriceVal = sel.getWholeSalePrice();
                                                Intrinsics.checkNotNull(productPriceVal);

                                            } else {
                                                productPriceVal = sel.getProductPrice();
                                                Intrinsics.checkNotNull(productPriceVal);
                                            }

                                        } else {
                                            NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                    productListLocal.get(position).getProductPrice(),
                                                    viewHolder);

                                            productPriceVal = sel.getProductPrice();
                                        }

                                        Object taxVal = "0";

                                        if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                        productListLocal.get(position).getProductPrice(), viewHolder);

                                                if (sel.getProductTax() != null &&
                                                        !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                                    float wholesale = ProductFieldReader.parseWholeSalePrice(sel);

                                                    taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                                }
                                            }

                                        } else {

                                            if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                        productListLocal.get(position).getProductPrice(), viewHolder);

                                                if (sel.getProductTax() != null &&
                                                        !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                                    float baseVal = ProductFieldReader.parseProductPrice(sel);

                                                    taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                                }
                                            }
                                        }

                                        OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                        Intrinsics.checkNotNull(cartDb2);

                                        NewProductList pObj = productListLocal.get(position);

                                        Intrinsics.checkNotNull(pObj);

                                        String productId = UiHelper.productIdString(pObj);
                                        String categoryId = UiHelper.categoryIdString(pObj);
                                        String imagePath = pObj.getProductImage();

                                        String name = ProductFieldReader.getProductName(
                                                (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                                productPriceVal);

                                        String priceVal = productPriceVal.toString();
                                        String wsValue = productPriceVal.toString();

                                        String taxValFinal = taxVal.toString();

                                        String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                                String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(),
                                                        viewHolder)).getProductTax()) : "0";

                                        String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                                String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(),
                                                        viewHolder)).getMrpPrice()) : "0";

                                        String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                                String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(),
                                                        viewHolder)).getWholeSalePrice()) : "0";

                                        String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                        String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                        String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                        String cartCountStr;
                                        String stockStatusVal;

                                        if (UiHelper.getPreferenceValue(fragment, "stockStatus") != null &&
                                                !UiHelper.preferenceEquals(fragment, "stockStatus", "") &&
                                                UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                                !ProductFieldReader.isProductPriceEmpty(pObj))
                                        {
                                            if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                                cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(
                                                        pObj.getProductPrice(),
                                                        viewHolder));
                                            } else {
                                                cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                            }

                                            stockStatusVal = String.valueOf(pObj.getStock_status());

                                        } else {
                                            cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                            stockStatusVal = String.valueOf(pObj.getStock_status());
                                        }

                                        String unitIdVal = "";
                                        String unitNameVal = "";

                                        if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                                !ProductFieldReader.isProductPriceEmpty(pObj))
                                        {
                                            if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder);

                                                unitIdVal = String.valueOf(sel.getUnitId());
                                                unitNameVal = String.valueOf(sel.getUnitName());

                                            } else {

                                                unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                                unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                            }
                                        }

                                        OrderProducts op = new OrderProducts(
                                                productId, categoryId, imagePath, name, priceVal, wsValue,
                                                taxValFinal, prodTax, mrpVal, wsStatus2,
                                                quantityStr, variation, tax, "0", weight, "0",
                                                "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                                unitIdVal, unitNameVal
                                        );

                                        String orderProductId = UiHelper.productIdString(pObj);
                                        ProductFieldReader.savePriceIdForProduct(
                                                (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder),
                                                cartDb2, op, orderProductId);
                                    }

                                    UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                                }

                                ProductListFragment.updateTotals(fragment);

                                if (purchaseDialog.isShowing()) {
                                    purchaseDialog.dismiss();
                                }
                            }
                        }

                    } else {
                        // Product has no stock status → validate by global Cart_Count
                        float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                        if (!(Float.parseFloat(quantityStr) <= available)) {

                            NumberIntPicker picker = viewHolder.getQuantityPicker();
                            AppPreferences preferences = fragment.getAppPreferences();
                            Intrinsics.checkNotNull(preferences);
                            String cartCount = preferences.getStr("Cart_Count");
                            Intrinsics.checkNotNull(cartCount);
                            picker.setValue(Integer.parseInt(cartCount));

                            ProductListFragment.showCustomToast(
                                    fragment,
                                    new Toast(fragment.getHostActivity()),
                                    DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                                    fragment.getHostActivity());

                        } else {

                            if (Float.parseFloat(quantityStr) == 0f) {

                                viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                Intrinsics.checkNotNull(cartDb);

                                String pid = UiHelper.productIdString(productListLocal.get(position));
                                String cid = UiHelper.categoryIdString(productListLocal.get(position));

                                NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                                int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                                if (stPricePid != 0) {

                                    String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                    cartDb = (OrderPlaceDbHelper) adapter.cart;

                                    Intrinsics.checkNotNull(cartDb);

                                    NewProductPrice selectedPriceObj = (NewProductPrice)
                                            UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(),
                                                    viewHolder);

                                    ProductFieldReader.savePriceId(selectedPriceObj, cartDb, productIdString);
                                }

                                UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                            } else {

                                viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                                OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                                String pid = UiHelper.productIdString(
                                        (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                                Intrinsics.checkNotNull(productListLocal.get(position));

                                if (ProductFieldReader.countProductsInCategory(
                                        productListLocal.get(position), cartDb, pid) != 0) {

                                    String productPriceVal;

                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                productListLocal.get(position).getProductPrice(),
                                                viewHolder);

                                        if (sel.getWholeSalePrice() != null &&
                                                !Intrinsics.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                            productPriceVal = sel.getWholeSalePrice();
                                            Intrinsics.checkNotNull(productPriceVal);

                                        } else {
                                            productPriceVal = sel.getProductPrice();
                                            Intrinsics.checkNotNull(productPriceVal);
                                        }

                                    } else {
                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                productListLocal.get(position).getProductPrice(),
                                                viewHolder);

                                        productPriceVal = sel.getProductPrice();
                                    }

                                    Object taxVal = "0";

                                    if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                            NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                    productListLocal.get(position).getProductPrice(), viewHolder);

                                            if (sel.getProductTax() != null &&
                                                    !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                                float wholesale = ProductFieldReader.parseWholeSalePrice(sel);
                                                taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                            }
                                        }

                                    } else {

                                        if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                            NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                    productListLocal.get(position).getProductPrice(), viewHolder);

                                            if (sel.getProductTax() != null &&
                                                    !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                                float baseVal = ProductFieldReader.parseProductPrice(sel);
                                                taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                            }
                                        }
                                    }

                                    OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                    Intrinsics.checkNotNull(cartDb2);

                                    NewProductList pObj = productListLocal.get(position);

                                    Intrinsics.checkNotNull(pObj);

                                    String productId = UiHelper.productIdString(pObj);
                                    String categoryId = UiHelper.categoryIdString(pObj);
                                    String imagePath = pObj.getProductImage();

                                    String name = ProductFieldReader.getProductName(
                                            (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                            productPriceVal);

                                    String priceVal = productPriceVal.toString();
                                    String wsValue = productPriceVal.toString();

                                    String taxValFinal = taxVal.toString();

                                    String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                            String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                    .getProductTax()) : "0";

                                    String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                            String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                    .getMrpPrice()) : "0";

                                    String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                            String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                    .getWholeSalePrice()) : "0";

                                    String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                    String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                    String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                    String cartCountStr;
                                    String stockStatusVal;

                                    // Here the per-price cart count is keyed on the product's own
                                    // stock_status being non-empty, not on the stockStatus
                                    // preference being present as in the earlier branches.
                                    if (pObj.getStock_status() != null &&
                                            !Intrinsics.areEqual(pObj.getStock_status(), "") &&
                                            UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                            !ProductFieldReader.isProductPriceEmpty(pObj))
                                    {
                                        if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                            cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(
                                                    pObj.getProductPrice(),
                                                    viewHolder));
                                        } else {
                                            cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                        }

                                        stockStatusVal = String.valueOf(pObj.getStock_status());

                                    } else {
                                        cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                        stockStatusVal = String.valueOf(pObj.getStock_status());
                                    }

                                    String unitIdVal = "";
                                    String unitNameVal = "";

                                    if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                            !ProductFieldReader.isProductPriceEmpty(pObj))
                                    {
                                        if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                            NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder);

                                            unitIdVal = String.valueOf(sel.getUnitId());
                                            unitNameVal = String.valueOf(sel.getUnitName());

                                        } else {

                                            unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                            unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                        }
                                    }

                                    OrderProducts op = new OrderProducts(
                                            productId, categoryId, imagePath, name, priceVal, wsValue,
                                            taxValFinal, prodTax, mrpVal, wsStatus2,
                                            quantityStr, variation, tax, "0", weight, "0",
                                            "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                            unitIdVal, unitNameVal
                                    );

                                    String orderProductId = UiHelper.productIdString(pObj);
                                    ProductFieldReader.savePriceIdForProduct(
                                            (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder),
                                            cartDb2, op, orderProductId);
                                }

                                UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                            }

                            ProductListFragment.updateTotals(fragment);

                            if (purchaseDialog.isShowing()) {
                                purchaseDialog.dismiss();
                            }
                        }
                    }

                } else {
                    // stockStatus set to another value → validate by global Cart_Count
                    float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                    if (!(Float.parseFloat(quantityStr) <= available)) {

                        NumberIntPicker picker = viewHolder.getQuantityPicker();
                        AppPreferences preferences = fragment.getAppPreferences();
                        Intrinsics.checkNotNull(preferences);
                        String cartCount = preferences.getStr("Cart_Count");
                        Intrinsics.checkNotNull(cartCount);
                        picker.setValue(Integer.parseInt(cartCount));

                        ProductListFragment.showCustomToast(
                                fragment,
                                new Toast(fragment.getHostActivity()),
                                DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                                fragment.getHostActivity());

                    } else {

                        if (Float.parseFloat(quantityStr) == 0f) {

                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                            Intrinsics.checkNotNull(cartDb);

                            String pid = UiHelper.productIdString(productListLocal.get(position));
                            String cid = UiHelper.categoryIdString(productListLocal.get(position));

                            NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                            int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                            if (stPricePid != 0) {

                                String productIdString = UiHelper.productIdString(productListLocal.get(position));
                                cartDb = (OrderPlaceDbHelper) adapter.cart;

                                Intrinsics.checkNotNull(cartDb);

                                NewProductPrice selectedPriceObj = (NewProductPrice)
                                        UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(),
                                                viewHolder);

                                ProductFieldReader.savePriceId(selectedPriceObj, cartDb, productIdString);
                            }

                            UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                        } else {

                            viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                            OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                            String pid = UiHelper.productIdString(
                                    (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                            Intrinsics.checkNotNull(productListLocal.get(position));

                            if (ProductFieldReader.countProductsInCategory(
                                    productListLocal.get(position), cartDb, pid) != 0) {

                                String productPriceVal;

                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                            productListLocal.get(position).getProductPrice(),
                                            viewHolder);

                                    if (sel.getWholeSalePrice() != null &&
                                            !Intrinsics.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                        productPriceVal = sel.getWholeSalePrice();
                                        Intrinsics.checkNotNull(productPriceVal);

                                    } else {
                                        productPriceVal = sel.getProductPrice();
                                        Intrinsics.checkNotNull(productPriceVal);
                                    }

                                } else {
                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                            productListLocal.get(position).getProductPrice(),
                                            viewHolder);

                                    productPriceVal = sel.getProductPrice();
                                }

                                Object taxVal = "0";

                                if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                        if (sel.getProductTax() != null &&
                                                !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                            float wholesale = ProductFieldReader.parseWholeSalePrice(sel);
                                            taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                        }
                                    }

                                } else {

                                    if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                                productListLocal.get(position).getProductPrice(), viewHolder);

                                        if (sel.getProductTax() != null &&
                                                !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                            float baseVal = ProductFieldReader.parseProductPrice(sel);
                                            taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                        }
                                    }
                                }

                                OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                                Intrinsics.checkNotNull(cartDb2);

                                NewProductList pObj = productListLocal.get(position);

                                Intrinsics.checkNotNull(pObj);

                                String productId = UiHelper.productIdString(pObj);
                                String categoryId = UiHelper.categoryIdString(pObj);
                                String imagePath = pObj.getProductImage();

                                String name = ProductFieldReader.getProductName(
                                        (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                        productPriceVal);

                                String priceVal = productPriceVal.toString();
                                String wsValue = productPriceVal.toString();

                                String taxValFinal = taxVal.toString();

                                String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                .getProductTax()) : "0";

                                String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                .getMrpPrice()) : "0";

                                String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                        String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                                .getWholeSalePrice()) : "0";

                                String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                                String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                                String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                                String cartCountStr;
                                String stockStatusVal;

                                if (pObj.getStock_status() != null &&
                                        !Intrinsics.areEqual(pObj.getStock_status(), "") &&
                                        UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                {
                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                        cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(
                                                pObj.getProductPrice(),
                                                viewHolder));
                                    } else {
                                        cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                    }

                                    stockStatusVal = String.valueOf(pObj.getStock_status());

                                } else {
                                    cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                    stockStatusVal = String.valueOf(pObj.getStock_status());
                                }

                                String unitIdVal = "";
                                String unitNameVal = "";

                                if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                        !ProductFieldReader.isProductPriceEmpty(pObj))
                                {
                                    if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                        NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder);

                                        unitIdVal = String.valueOf(sel.getUnitId());
                                        unitNameVal = String.valueOf(sel.getUnitName());

                                    } else {

                                        unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                        unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                    }
                                }

                                OrderProducts op = new OrderProducts(
                                        productId, categoryId, imagePath, name, priceVal, wsValue,
                                        taxValFinal, prodTax, mrpVal, wsStatus2,
                                        quantityStr, variation, tax, "0", weight, "0",
                                        "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                        unitIdVal, unitNameVal
                                );

                                String orderProductId = UiHelper.productIdString(pObj);
                                ProductFieldReader.savePriceIdForProduct(
                                        (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder),
                                        cartDb2, op, orderProductId);
                            }

                            UiHelper.setFormVisibility(viewHolder, 8, 0, 8);
                        }

                        ProductListFragment.updateTotals(fragment);

                        if (purchaseDialog.isShowing()) {
                            purchaseDialog.dismiss();
                        }
                    }
                }

            } else {
                // stockStatus not set → validate by global Cart_Count
                float available = UiHelper.getPreferenceFloat(fragment, "Cart_Count");

                if (!(Float.parseFloat(quantityStr) <= available)) {

                    NumberIntPicker picker = viewHolder.getQuantityPicker();
                    AppPreferences preferences = fragment.getAppPreferences();
                    Intrinsics.checkNotNull(preferences);
                    String cartCount = preferences.getStr("Cart_Count");
                    Intrinsics.checkNotNull(cartCount);
                    picker.setValue(Integer.parseInt(cartCount));

                    ProductListFragment.showCustomToast(
                            fragment,
                            new Toast(fragment.getHostActivity()),
                            DialogHelper.concat("Now In Stock:\u00a0 ", UiHelper.getPreferenceFloat(fragment, "Cart_Count")),
                            fragment.getHostActivity());

                } else {

                    if (Float.parseFloat(quantityStr) == 0f) {

                        viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                        Intrinsics.checkNotNull(cartDb);

                        String pid = UiHelper.productIdString(productListLocal.get(position));
                        String cid = UiHelper.categoryIdString(productListLocal.get(position));

                        NewProductPrice p0 = (NewProductPrice) UiHelper.getProductPriceAt(productListLocal.get(position), 0);

                        int stPricePid = UiHelper.lookupPriceId(p0, cartDb, pid, cid);

                        if (stPricePid != 0) {

                            String productIdString = UiHelper.productIdString(productListLocal.get(position));
                            cartDb = (OrderPlaceDbHelper) adapter.cart;

                            Intrinsics.checkNotNull(cartDb);

                            NewProductPrice selectedPriceObj = (NewProductPrice)
                                    UiHelper.selectedListItem(productListLocal.get(position).getProductPrice(),
                                            viewHolder);

                            ProductFieldReader.savePriceId(selectedPriceObj, cartDb, productIdString);
                        }

                        UiHelper.setFormVisibility(viewHolder, 0, 8, 8);

                    } else {

                        viewHolder.getQuantityPicker().setValue(Integer.parseInt(quantityStr));

                        OrderPlaceDbHelper cartDb = (OrderPlaceDbHelper) adapter.cart;

                        String pid = UiHelper.productIdString(
                                (NewProductList) UiHelper.getItemAt(cartDb, productListLocal, position));

                        Intrinsics.checkNotNull(productListLocal.get(position));

                        if (ProductFieldReader.countProductsInCategory(
                                productListLocal.get(position), cartDb, pid) != 0) {

                            String productPriceVal;

                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {
                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                        productListLocal.get(position).getProductPrice(),
                                        viewHolder);

                                if (sel.getWholeSalePrice() != null &&
                                        !Intrinsics.areEqual(sel.getWholeSalePrice(), "0.00")) {

                                    productPriceVal = sel.getWholeSalePrice();
                                    Intrinsics.checkNotNull(productPriceVal);

                                } else {
                                    productPriceVal = sel.getProductPrice();
                                    Intrinsics.checkNotNull(productPriceVal);
                                }

                            } else {
                                NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                        productListLocal.get(position).getProductPrice(),
                                        viewHolder);

                                productPriceVal = sel.getProductPrice();
                            }

                            Object taxVal = "0";

                            if (UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE", "1")) {

                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                            productListLocal.get(position).getProductPrice(), viewHolder);

                                    if (sel.getProductTax() != null &&
                                            !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                        float wholesale = ProductFieldReader.parseWholeSalePrice(sel);
                                        taxVal = ProductFieldReader.parseTaxAmount(sel, wholesale) / 100;
                                    }
                                }

                            } else {

                                if (UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1")) {

                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(
                                            productListLocal.get(position).getProductPrice(), viewHolder);

                                    if (sel.getProductTax() != null &&
                                            !Intrinsics.areEqual(sel.getProductTax(), "0.00")) {

                                        float baseVal = ProductFieldReader.parseProductPrice(sel);
                                        taxVal = ProductFieldReader.parseTaxAmount(sel, baseVal) / 100;
                                    }
                                }
                            }

                            OrderPlaceDbHelper cartDb2 = (OrderPlaceDbHelper) adapter.cart;

                            Intrinsics.checkNotNull(cartDb2);

                            NewProductList pObj = productListLocal.get(position);

                            Intrinsics.checkNotNull(pObj);

                            String productId = UiHelper.productIdString(pObj);
                            String categoryId = UiHelper.categoryIdString(pObj);
                            String imagePath = pObj.getProductImage();

                            String name = ProductFieldReader.getProductName(
                                    (NewProductList) UiHelper.getItemChecked(position, imagePath, productListLocal),
                                    productPriceVal);

                            String priceVal = productPriceVal.toString();
                            String wsValue = productPriceVal.toString();

                            String taxValFinal = taxVal.toString();

                            String prodTax = UiHelper.preferenceEquals(fragment, "PRODUCT_TAX_STATUS", "1") ?
                                    String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                            .getProductTax()) : "0";

                            String mrpVal = UiHelper.preferenceEquals(fragment, "MRP_PRICE_STATUS", "1") ?
                                    String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                            .getMrpPrice()) : "0";

                            String wsStatus2 = UiHelper.preferenceEquals(fragment, "WHOLESALE_PRICE_STATUS", "1") ?
                                    String.valueOf(((NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder))
                                            .getWholeSalePrice()) : "0";

                            String variation = (String) UiHelper.getSelectedItemChecked(viewHolder, variationList, "get(...)");
                            String tax = (String) UiHelper.getSelectedItemChecked(viewHolder, taxList, "get(...)");
                            String weight = (String) UiHelper.getSelectedItemChecked(viewHolder, weightList, "get(...)");

                            String cartCountStr;
                            String stockStatusVal;

                            if (pObj.getStock_status() != null &&
                                    !Intrinsics.areEqual(pObj.getStock_status(), "") &&
                                    UiHelper.preferenceEquals(fragment, "stockStatus", "1") &&
                                    !ProductFieldReader.isProductPriceEmpty(pObj))
                            {
                                if (ProductFieldReader.countProductPrices(pObj) > 1) {
                                    cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.selectedListItem(
                                            pObj.getProductPrice(),
                                            viewHolder));
                                } else {
                                    cartCountStr = ProductFieldReader.getStockCountText((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                }

                                stockStatusVal = String.valueOf(pObj.getStock_status());

                            } else {
                                cartCountStr = UiHelper.getPreferenceString(fragment, "Cart_Count");
                                stockStatusVal = String.valueOf(pObj.getStock_status());
                            }

                            String unitIdVal = "";
                            String unitNameVal = "";

                            if (UiHelper.preferenceEquals(fragment, "unitStatus", "1") &&
                                    !ProductFieldReader.isProductPriceEmpty(pObj))
                            {
                                if (ProductFieldReader.countProductPrices(pObj) > 1) {

                                    NewProductPrice sel = (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder);

                                    unitIdVal = String.valueOf(sel.getUnitId());
                                    unitNameVal = String.valueOf(sel.getUnitName());

                                } else {

                                    unitIdVal = ProductFieldReader.getUnitId((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                    unitNameVal = ProductFieldReader.getUnitName((NewProductPrice) UiHelper.getProductPriceAt(pObj, 0));
                                }
                            }

                            OrderProducts op = new OrderProducts(
                                    productId, categoryId, imagePath, name, priceVal, wsValue,
                                    taxValFinal, prodTax, mrpVal, wsStatus2,
                                    quantityStr, variation, tax, "0", weight, "0",
                                    "1", cartCountStr, stockStatusVal, "0", "0", "0",
                                    unitIdVal, unitNameVal
                            );

                            String orderProductId = UiHelper.productIdString(pObj);
                            ProductFieldReader.savePriceIdForProduct(
                                    (NewProductPrice) UiHelper.selectedListItem(pObj.getProductPrice(), viewHolder),
                                    cartDb2, op, orderProductId);
                        }

                        // This branch passes 8, 0, 0, matching the multi-price branch rather than
                        // the other fallbacks.
                        UiHelper.setFormVisibility(viewHolder, 8, 0, 0);
                    }

                    ProductListFragment.updateTotals(fragment);

                    if (purchaseDialog.isShowing()) {
                        purchaseDialog.dismiss();
                    }
                }
            }

        } else {
            // This is reached only when the quantity field is empty, and nothing is written to the
            // cart.
            ProductListFragment.showCustomToast(
                    fragment,
                    new Toast(fragment.getHostActivity()),
                    "Please enter value",
                    fragment.getHostActivity());
        }
    }

    /**
     * Recycler adapter whose binding depends on viewType. Each type expects its own holder class, host
     * class and element type in products; a mismatch fails with ClassCastException at bind time.
     */
    /**
     * Inflates the shared toast layout with a fixed text and shows it near the bottom, offset 250
     * pixels upward. This is identical to showConnectionFailedMessage, so any change must be made
     * in both.
     */
    public static void showConnectionFailedToast(Toast toast, Activity activity) {
        View view = activity.getLayoutInflater().inflate(2131492925, (ViewGroup) activity.findViewById(2131296524));
        ((AppCompatTextView) view.findViewById(2131297222)).setText("Connection failed!");
        toast.setGravity(Gravity.BOTTOM, 0, 250);
        DialogHelper.showToastView(toast, 0, view);
    }

    /**
     * Duplicate of showConnectionFailedToast. The toast passed in is reused, so the caller decides
     * whether one Toast instance is shared.
     */
    public static void showConnectionFailedMessage(Toast toast, Activity activity) {
        View view = activity.getLayoutInflater().inflate(2131492925, (ViewGroup) activity.findViewById(2131296524));
        ((AppCompatTextView) view.findViewById(2131297222)).setText("Connection failed!");
        toast.setGravity(Gravity.BOTTOM, 0, 250);
        DialogHelper.showToastView(toast, 0, view);
    }

    /**
     * Same layout and placement as the connection toasts, but with caller-supplied text.
     */
    public static void showMessageToast(Toast toast, String message, Activity hostActivity) {
        View view = hostActivity.getLayoutInflater().inflate(2131492925, (ViewGroup) hostActivity.findViewById(2131296524));
        ((AppCompatTextView) view.findViewById(2131297222)).setText(message);
        toast.setGravity(Gravity.BOTTOM, 0, 250);
        DialogHelper.showToastView(toast, 0, view);
    }

    /**
     * Every viewType reports the full list size. Only type 6 checks for a null list before calling
     * size().
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.products.size();
            case 1:
                return this.products.size();
            case 2:
                return this.products.size();
            case 3:
                return this.products.size();
            case 4:
                return this.products.size();
            case 5:
                return this.products.size();
            case 6:
                ArrayList arrayList = this.products;
                Intrinsics.checkNotNull(arrayList);
                return arrayList.size();
            case 7:
                return this.products.size();
            default:
                return this.products.size();
        }
    }

    /**
     * Binds row i according to viewType. Each branch casts host to a different screen class, so
     * the adapter must be built with the matching host.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                ItemRowHolder accountHolder = (ItemRowHolder) viewHolder;
                // Created on every bind. It is stored, but nothing in this branch reads it.
                this.extra = new AppPreferences(this.context);
                View deleteView = accountHolder.actionLayout;
                // Hides the edit, delete, switch, badge and icon controls so that this row shows
                // only its name. The repeated hide calls are redundant but have no effect.
                deleteView.setVisibility(View.GONE);
                View editView = accountHolder.codeText;
                editView.setVisibility(View.GONE);
                accountHolder.priceText.setVisibility(View.GONE);
                editView.setVisibility(View.GONE);
                accountHolder.quantityText.setVisibility(View.GONE);
                deleteView.setVisibility(View.GONE);
                accountHolder.imageView.setVisibility(View.GONE);
                ArrayList arrayList = this.products;
                // Null or empty strings skip setText. A recycled row therefore keeps the previous
                // row's name.
                if (arrayList.get(i) != null && !Intrinsics.areEqual(arrayList.get(i), "")) {
                    TextView nameText = accountHolder.nameText;
                    // Uppercases only the first character and leaves the rest unchanged. For
                    // example, "cash" becomes "Cash" and "eBay" becomes "EBay". Non-lowercase
                    // first characters pass through as they are.
                    String title = ((String) arrayList.get(i)).toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) kotlin.text.CharsKt.titlecase(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                View rowView = accountHolder.rootLayout;
                AccountActivity accountActivity = (AccountActivity) this.host;
                // The final argument selects the ClickHandler behaviour. Value 2 is tied to
                // AccountActivity, so it must stay paired with this host.
                rowView.setOnClickListener(new ClickHandler(this, i, accountActivity, 2));
                break;
            }
            case 1: {
                ItemRowHolder orderHolder = (ItemRowHolder) viewHolder;
                this.extra = new AppPreferences(this.context);
                View deleteView = orderHolder.actionLayout;
                deleteView.setVisibility(View.GONE);
                View editView = orderHolder.codeText;
                editView.setVisibility(View.GONE);
                orderHolder.quantityText.setVisibility(View.GONE);
                editView.setVisibility(View.GONE);
                orderHolder.priceText.setVisibility(View.GONE);
                deleteView.setVisibility(View.GONE);
                orderHolder.imageView.setVisibility(View.GONE);
                ArrayList arrayList2 = this.products;
                // Same null and empty rule as type 0. Skipped rows keep stale text.
                if (arrayList2.get(i) != null && !Intrinsics.areEqual(arrayList2.get(i), "")) {
                    TextView nameText = orderHolder.nameText;
                    String title = ((String) arrayList2.get(i)).toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) kotlin.text.CharsKt.titlecase(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                View rowView = orderHolder.rootLayout;
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) this.host;
                // Behaviour code 8 is paired with OrderDetailsActivity as the host.
                rowView.setOnClickListener(new ClickHandler(this, i, orderDetailsActivity, 8));
                break;
            }
            case 2: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                View rowView = categoryViewHolder.container;
                LabeledSwitch labeledSwitch3 = categoryViewHolder.toggleSwitch;
                // Assumes the adapter's context is a AppCompatActivity. Any other Context throws here.
                Context hostContext = (AppCompatActivity) this.context;
                this.extra = new AppPreferences(hostContext);
                ArrayList arrayList3 = this.products;
                // A category with a null or empty name leaves the recycled row's previous name in
                // place.
                if (((CategoryList) arrayList3.get(i)).getCategoryName() != null && !Intrinsics.areEqual(((CategoryList) arrayList3.get(i)).getCategoryName(), "")) {
                    TextView nameText = categoryViewHolder.nameText;
                    String categoryName = ((CategoryList) arrayList3.get(i)).getCategoryName();
                    Intrinsics.checkNotNull(categoryName);
                    String title = categoryName.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) kotlin.text.CharsKt.titlecase(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                Intrinsics.checkNotNull(labeledSwitch3);
                // The listener is set before setOn. If the switch reports programmatic changes, it
                // will also see the state set below.
                labeledSwitch3.setOnToggledListener(new ToggleListener(this, i, categoryViewHolder, 1));
                // Status is a String, with "1" meaning on and "0" meaning off. Any other value,
                // including null, leaves the switch state and colours from the recycled row.
                if (Intrinsics.areEqual(((CategoryList) arrayList3.get(i)).getCategoryStatus(), "1")) {
                    labeledSwitch3.setOn(true);
                    labeledSwitch3.setColorBorder(hostContext.getResources().getColor(2131034294));
                    labeledSwitch3.setColorOn(hostContext.getResources().getColor(2131034294));
                    labeledSwitch3.setColorOff(hostContext.getResources().getColor(2131035025));
                } else if (Intrinsics.areEqual(((CategoryList) arrayList3.get(i)).getCategoryStatus(), "0")) {
                    labeledSwitch3.setOn(false);
                    labeledSwitch3.setColorBorder(hostContext.getResources().getColor(2131034994));
                    labeledSwitch3.setColorOn(hostContext.getResources().getColor(2131034994));
                    labeledSwitch3.setColorOff(hostContext.getResources().getColor(2131035025));
                }
                categoryViewHolder.rowLayout.setVisibility(View.GONE);
                rowView.setVisibility(View.VISIBLE);
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.host;
                // This constructor takes the position first. Code 9 is paired with
                // CategoryListFragment.
                rowView.setOnClickListener(new ClickHandler(i, 9, categoryListFragment, this));
                // Edit mode 0 is for categories. Types 4 and 5 use 1 and 2.
                categoryViewHolder.detailLayout.setOnClickListener(new EditItemClickListener(this, i, 0));
                break;
            }
            case 3: {
                ProductItemHolder productItemHolder = (ProductItemHolder) viewHolder;
                app.catalog.ui.ProductListFragment productCatalogFragment = (app.catalog.ui.ProductListFragment) this.host;
                View view7 = productItemHolder.rootLayout;
                AppCompatImageView appCompatImageView = productItemHolder.imageView;
                LabeledSwitch labeledSwitch4 = productItemHolder.statusSwitch;
                Context hostContext = (AppCompatActivity) this.context;
                this.extra = new AppPreferences(hostContext);
                ArrayList arrayList4 = this.products;
                // A product row that has a name shows it with a variation suffix. A null or empty
                // name leaves the previous text.
                if (((StockProductData) arrayList4.get(i)).getProductName() != null) {
                    String productName = ((StockProductData) arrayList4.get(i)).getProductName();
                    String str4 = "";
                    if (!Intrinsics.areEqual(productName, "")) {
                        TextView nameText = productItemHolder.nameText;
                        String productName2 = ((StockProductData) arrayList4.get(i)).getProductName();
                        Intrinsics.checkNotNull(productName2);
                        String title = productName2.toString();
                        // Capitalize the first letter
                        if (title.length() > 0) {
                            StringBuilder builder = new StringBuilder();
                            char first = title.charAt(0);
                            StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                    ? (Object) kotlin.text.CharsKt.titlecase(first) : (Object) String.valueOf(first));
                            String rest = title.substring(1);
                            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                            title = capitalized.append(rest).toString();
                        }
                        // A variation of null, "" or "." is treated as absent. Otherwise the row
                        // shows, for example, "Rice - 5kg".
                        if (!(((StockProductData) arrayList4.get(i)).getProductVariationName() == null || Intrinsics.areEqual(((StockProductData) arrayList4.get(i)).getProductVariationName(), "") || Intrinsics.areEqual(((StockProductData) arrayList4.get(i)).getProductVariationName(), "."))) {
                            String productVariationName = ((StockProductData) arrayList4.get(i)).getProductVariationName();
                            Intrinsics.checkNotNull(productVariationName);
                            str4 = " - ".concat(productVariationName);
                        }
                        nameText.setText(title + str4);
                    }
                }
                productItemHolder.priceText.setVisibility(View.GONE);
                productItemHolder.quantityText.setVisibility(View.GONE);
                productItemHolder.detailLayout.setVisibility(View.GONE);
                Intrinsics.checkNotNull(labeledSwitch4);
                labeledSwitch4.setOnToggledListener(new ToggleListener(this, i, productItemHolder, 2));
                // Unlike category status, product status is an Integer. A status of 1 turns the
                // switch on and 0 turns it off. Null or any other value leaves the recycled state.
                Integer productStatus = ((StockProductData) arrayList4.get(i)).getProductStatus();
                if (productStatus == null || productStatus.intValue() != 1) {
                    Integer productStatus2 = ((StockProductData) arrayList4.get(i)).getProductStatus();
                    if (productStatus2 != null && productStatus2.intValue() == 0) {
                        labeledSwitch4.setOn(false);
                        labeledSwitch4.setColorBorder(hostContext.getResources().getColor(2131034994));
                        labeledSwitch4.setColorOn(hostContext.getResources().getColor(2131034994));
                        labeledSwitch4.setColorOff(hostContext.getResources().getColor(2131035025));
                    }
                } else {
                    labeledSwitch4.setOn(true);
                    labeledSwitch4.setColorBorder(hostContext.getResources().getColor(2131034294));
                    labeledSwitch4.setColorOn(hostContext.getResources().getColor(2131034294));
                    labeledSwitch4.setColorOff(hostContext.getResources().getColor(2131035025));
                }
                // ProductActionListener mode 0 handles the edit icon and mode 1 handles a tap on
                // the row.
                productItemHolder.editLayout.setOnClickListener(new ProductActionListener(productCatalogFragment, this, i, 0));
                view7.setVisibility(View.VISIBLE);
                view7.setOnClickListener(new ProductActionListener(productCatalogFragment, this, i, 1));
                // When recommended_status is present, the icon is hidden but its image is still
                // chosen. Status 1 picks one drawable. Otherwise, a product status of 0 picks the
                // other drawable, and any other status keeps the old image.
                if (((StockProductData) arrayList4.get(i)).getRecommended_status() != null) {
                    appCompatImageView.setVisibility(View.GONE);
                    Integer recommended_status = ((StockProductData) arrayList4.get(i)).getRecommended_status();
                    if (recommended_status == null || recommended_status.intValue() != 1) {
                        Integer productStatus3 = ((StockProductData) arrayList4.get(i)).getProductStatus();
                        if (productStatus3 != null && productStatus3.intValue() == 0) {
                            appCompatImageView.setImageResource(2131165561);
                        }
                    } else {
                        appCompatImageView.setImageResource(2131165524);
                    }
                } else {
                    Intrinsics.checkNotNull(appCompatImageView);
                    appCompatImageView.setImageResource(2131165561);
                }
                // The listener receives the holder as well as the position, so it can update this
                // row's icon directly.
                appCompatImageView.setOnClickListener(new ClickHandler(this, i, productCatalogFragment, productItemHolder));
                break;
            }
            case 4: {
                SwitchItemHolder switchItemHolder = (SwitchItemHolder) viewHolder;
                View rowView = switchItemHolder.layout;
                LabeledSwitch labeledSwitch5 = switchItemHolder.statusSwitch;
                Context hostContext = (AppCompatActivity) this.context;
                this.extra = new AppPreferences(hostContext);
                ArrayList arrayList5 = this.products;
                // Subcategory rows follow the same name and switch rules as categories, using the
                // String status "1" or "0".
                if (((SubCategoryDetails) arrayList5.get(i)).getSubcategoryName() != null && !Intrinsics.areEqual(((SubCategoryDetails) arrayList5.get(i)).getSubcategoryName(), "")) {
                    TextView nameText = switchItemHolder.titleText;
                    String subcategoryName = ((SubCategoryDetails) arrayList5.get(i)).getSubcategoryName();
                    Intrinsics.checkNotNull(subcategoryName);
                    String title = subcategoryName.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) kotlin.text.CharsKt.titlecase(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                Intrinsics.checkNotNull(labeledSwitch5);
                // ToggleListener mode 3 is for subcategories, mode 1 for categories and mode 2 for
                // products.
                labeledSwitch5.setOnToggledListener(new ToggleListener(this, i, switchItemHolder, 3));
                if (Intrinsics.areEqual(((SubCategoryDetails) arrayList5.get(i)).getSubcategory_status(), "1")) {
                    labeledSwitch5.setOn(true);
                    labeledSwitch5.setColorBorder(hostContext.getResources().getColor(2131034294));
                    labeledSwitch5.setColorOn(hostContext.getResources().getColor(2131034294));
                    labeledSwitch5.setColorOff(hostContext.getResources().getColor(2131035025));
                } else if (Intrinsics.areEqual(((SubCategoryDetails) arrayList5.get(i)).getSubcategory_status(), "0")) {
                    labeledSwitch5.setOn(false);
                    labeledSwitch5.setColorBorder(hostContext.getResources().getColor(2131034994));
                    labeledSwitch5.setColorOn(hostContext.getResources().getColor(2131034994));
                    labeledSwitch5.setColorOff(hostContext.getResources().getColor(2131035025));
                }
                switchItemHolder.contentLayout.setVisibility(View.GONE);
                rowView.setVisibility(View.VISIBLE);
                InventorySubCategoryFragment subCategoryListFragment = (InventorySubCategoryFragment) this.host;
                // Code 12 is paired with InventorySubCategoryFragment as the host.
                rowView.setOnClickListener(new ClickHandler(i, 12, subCategoryListFragment, this));
                switchItemHolder.headerLayout.setOnClickListener(new EditItemClickListener(this, i, 1));
                break;
            }
            case 5: {
                TextItemHolder textItemHolder = (TextItemHolder) viewHolder;
                View rowView = textItemHolder.rootLayout;
                // The cast fails unless the context is a AppCompatActivity, even though the result is
                // only stored.
                this.extra = new AppPreferences((AppCompatActivity) this.context);
                ArrayList a2 = this.products;
                // Unit rows show only a name and have no status switch.
                if (((UnitList) a2.get(i)).getUnitName() != null && !Intrinsics.areEqual(((UnitList) a2.get(i)).getUnitName(), "")) {
                    TextView nameText = textItemHolder.titleText;
                    String unitName = ((UnitList) a2.get(i)).getUnitName();
                    Intrinsics.checkNotNull(unitName);
                    String title = unitName.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) kotlin.text.CharsKt.titlecase(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                textItemHolder.headerLayout.setVisibility(View.GONE);
                rowView.setVisibility(View.VISIBLE);
                UnitSequenceFragment unitSequenceFragment = (UnitSequenceFragment) this.host;
                // Code 14 is paired with UnitSequenceFragment as the host.
                rowView.setOnClickListener(new ClickHandler(i, 14, unitSequenceFragment, this));
                textItemHolder.contentLayout.setOnClickListener(new EditItemClickListener(this, i, 2));
                break;
            }
            case 6:
                // The whole type-6 binding is delegated to onBindViewHolder(ProductViewHolder, int).
                onBindViewHolder((ProductViewHolder) viewHolder, i);
                break;
            case 7: {
                StockItemHolder lowStockHolder = (StockItemHolder) viewHolder;
                LowStockFragment lowStockFragment = (LowStockFragment) this.host;
                View stockLabelView = lowStockHolder.priceText;
                View actionView = lowStockHolder.detailLayout;
                AppCompatTextView appCompatTextView8 = lowStockHolder.quantityText;
                AppPreferences preferences = new AppPreferences((AppCompatActivity) this.context);
                this.extra = preferences;
                // Stock views are shown only when stock tracking is enabled
                String str5 = preferences.getStr("stockStatus");
                String variationSuffix = "";
                if (str5 != null && !DialogHelper.isPreferenceValue((AppPreferences) this.extra, "stockStatus", "")) {
                    if (DialogHelper.isPreferenceValue((AppPreferences) this.extra, "stockStatus", "1")) {
                        actionView.setVisibility(View.VISIBLE);
                        stockLabelView.setVisibility(View.VISIBLE);
                        appCompatTextView8.setVisibility(View.VISIBLE);
                    } else {
                        actionView.setVisibility(View.GONE);
                        stockLabelView.setVisibility(View.GONE);
                        appCompatTextView8.setVisibility(View.GONE);
                    }
                } else {
                    actionView.setVisibility(View.GONE);
                    stockLabelView.setVisibility(View.GONE);
                    appCompatTextView8.setVisibility(View.GONE);
                }
                ArrayList arrayList6 = this.products;
                // Same name rule as the product rows, including the variation suffix, which is
                // skipped when it is null, "" or ".".
                if (((LowStockProductData) arrayList6.get(i)).getProductName() != null && !Intrinsics.areEqual(((LowStockProductData) arrayList6.get(i)).getProductName(), "")) {
                    TextView nameText = lowStockHolder.nameText;
                    String productName3 = ((LowStockProductData) arrayList6.get(i)).getProductName();
                    Intrinsics.checkNotNull(productName3);
                    String title = productName3.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) kotlin.text.CharsKt.titlecase(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    if (!(((LowStockProductData) arrayList6.get(i)).getProductVariationName() == null || Intrinsics.areEqual(((LowStockProductData) arrayList6.get(i)).getProductVariationName(), "") || Intrinsics.areEqual(((LowStockProductData) arrayList6.get(i)).getProductVariationName(), "."))) {
                        String productVariationName2 = ((LowStockProductData) arrayList6.get(i)).getProductVariationName();
                        Intrinsics.checkNotNull(productVariationName2);
                        variationSuffix = " - ".concat(productVariationName2);
                    }
                    nameText.setText(title + variationSuffix);
                }
                // A null count shows "0" in the low colour.
                if (((LowStockProductData) arrayList6.get(i)).getStockCount() != null) {
                    Integer stockCount = ((LowStockProductData) arrayList6.get(i)).getStockCount();
                    Intrinsics.checkNotNull(stockCount);
                    appCompatTextView8.setText(String.valueOf(stockCount.intValue()));
                    Integer stockCount2 = ((LowStockProductData) arrayList6.get(i)).getStockCount();
                    Intrinsics.checkNotNull(stockCount2);
                    // Counts of zero or below display as "0" in the low colour, so negative counts
                    // are never shown.
                    if (stockCount2.intValue() > 0) {
                        Integer stockCount3 = ((LowStockProductData) arrayList6.get(i)).getStockCount();
                        Intrinsics.checkNotNull(stockCount3);
                        int intValue = stockCount3.intValue();
                        // Only positive counts read low_stock_alert, which must then be non-null
                        // or checkNotNull fails. A count above the alert level uses the normal
                        // colour, and a count at or below it uses the low colour. For example,
                        // with an alert of 5, a count of 5 is low and 6 is normal.
                        Integer low_stock_alert = ((LowStockProductData) arrayList6.get(i)).getLow_stock_alert();
                        Intrinsics.checkNotNull(low_stock_alert);
                        if (intValue > low_stock_alert.intValue()) {
                            appCompatTextView8.setTextColor(lowStockFragment.getResources().getColor(2131034294));
                        } else {
                            appCompatTextView8.setTextColor(lowStockFragment.getResources().getColor(2131034994));
                        }
                    } else {
                        appCompatTextView8.setText("0");
                        appCompatTextView8.setTextColor(lowStockFragment.getResources().getColor(2131034994));
                    }
                } else {
                    appCompatTextView8.setText("0");
                    appCompatTextView8.setTextColor(lowStockFragment.getResources().getColor(2131034994));
                }
                // This runs after the preference check, so the label is always hidden even when
                // stock tracking is on.
                stockLabelView.setVisibility(View.GONE);
                // Code 16 is paired with LowStockFragment as the host.
                actionView.setOnClickListener(new ClickHandler(this, i, lowStockFragment, 16));
                break;
            }
            // Any viewType not listed above binds as a stock product row with a
            // ProductListFragment host.
            default: {
                StockItemHolder stockHolder = (StockItemHolder) viewHolder;
                app.stock.ui.ProductListFragment productListFragment = (app.stock.ui.ProductListFragment) this.host;
                View stockLabelView = stockHolder.priceText;
                View actionView = stockHolder.detailLayout;
                AppCompatTextView appCompatTextView10 = stockHolder.quantityText;
                AppPreferences preferences = new AppPreferences((AppCompatActivity) this.context);
                this.extra = preferences;
                // Stock views are shown only when stock tracking is enabled
                String str6 = preferences.getStr("stockStatus");
                String variationSuffix = "";
                // Same stockStatus rule as type 7: only "1" shows the stock views.
                if (str6 != null && !DialogHelper.isPreferenceValue((AppPreferences) this.extra, "stockStatus", "")) {
                    if (DialogHelper.isPreferenceValue((AppPreferences) this.extra, "stockStatus", "1")) {
                        actionView.setVisibility(View.VISIBLE);
                        stockLabelView.setVisibility(View.VISIBLE);
                        appCompatTextView10.setVisibility(View.VISIBLE);
                    } else {
                        actionView.setVisibility(View.GONE);
                        stockLabelView.setVisibility(View.GONE);
                        appCompatTextView10.setVisibility(View.GONE);
                    }
                } else {
                    actionView.setVisibility(View.GONE);
                    stockLabelView.setVisibility(View.GONE);
                    appCompatTextView10.setVisibility(View.GONE);
                }
                ArrayList arrayList7 = this.products;
                // A null or empty name leaves stale text. The variation suffix is skipped when it
                // is null, "" or ".".
                if (((StockProductData) arrayList7.get(i)).getProductName() != null && !Intrinsics.areEqual(((StockProductData) arrayList7.get(i)).getProductName(), "")) {
                    TextView nameText = stockHolder.nameText;
                    String productName4 = ((StockProductData) arrayList7.get(i)).getProductName();
                    Intrinsics.checkNotNull(productName4);
                    String title = productName4.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) kotlin.text.CharsKt.titlecase(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    if (!(((StockProductData) arrayList7.get(i)).getProductVariationName() == null || Intrinsics.areEqual(((StockProductData) arrayList7.get(i)).getProductVariationName(), "") || Intrinsics.areEqual(((StockProductData) arrayList7.get(i)).getProductVariationName(), "."))) {
                        String productVariationName3 = ((StockProductData) arrayList7.get(i)).getProductVariationName();
                        Intrinsics.checkNotNull(productVariationName3);
                        variationSuffix = " - ".concat(productVariationName3);
                    }
                    nameText.setText(title + variationSuffix);
                }
                if (((StockProductData) arrayList7.get(i)).getStockCount() != null) {
                    Integer stockCount4 = ((StockProductData) arrayList7.get(i)).getStockCount();
                    Intrinsics.checkNotNull(stockCount4);
                    appCompatTextView10.setText(String.valueOf(stockCount4.intValue()));
                    Integer stockCount5 = ((StockProductData) arrayList7.get(i)).getStockCount();
                    Intrinsics.checkNotNull(stockCount5);
                    // Same threshold rule as type 7. A positive count needs a non-null
                    // low_stock_alert, and a count equal to the alert level is coloured as low.
                    if (stockCount5.intValue() > 0) {
                        Integer stockCount6 = ((StockProductData) arrayList7.get(i)).getStockCount();
                        Intrinsics.checkNotNull(stockCount6);
                        int intValue2 = stockCount6.intValue();
                        Integer low_stock_alert2 = ((StockProductData) arrayList7.get(i)).getLow_stock_alert();
                        Intrinsics.checkNotNull(low_stock_alert2);
                        if (intValue2 > low_stock_alert2.intValue()) {
                            appCompatTextView10.setTextColor(productListFragment.getResources().getColor(2131034294));
                        } else {
                            appCompatTextView10.setTextColor(productListFragment.getResources().getColor(2131034994));
                        }
                    } else {
                        appCompatTextView10.setText("0");
                        appCompatTextView10.setTextColor(productListFragment.getResources().getColor(2131034994));
                    }
                } else {
                    appCompatTextView10.setText("0");
                    appCompatTextView10.setTextColor(productListFragment.getResources().getColor(2131034994));
                }
                // Always hidden here, overriding the visibility set from the preference.
                stockLabelView.setVisibility(View.GONE);
                // Code 18 uses the position-first constructor, with this adapter placed before the
                // fragment.
                actionView.setOnClickListener(new ClickHandler(i, 18, this, productListFragment));
                break;
            }
        }
    }

    /**
     * Row adapter that picks one of several row layouts by viewType. Types 0 to 7 have their own
     * branch; any other value falls through to the stock entry row. host is only read for type 6,
     * where it must be a ProductListFragment or the cast throws ClassCastException.
     */
    // Inflates the row layout for this adapter's view type and binds its views to a new view holder.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every branch inflates with attachToRoot false, so the parent only supplies layout
        // params. The parent must not get the row added, because the list attaches it itself. Each
        // findViewById is checked for null, so a layout missing a required id fails at creation
        // time, not at bind time.
        switch (this.viewType) {
            // Types 0 and 1 inflate the same layout and bind the same ids. They differ only in
            // holder class, and the assignment order differs without effect.
            case 0: {
                View frag02 = DialogHelper.inflate(viewGroup, 2131492973, viewGroup, false);
                Intrinsics.checkNotNull(frag02);
                ItemRowHolder viewHolder = new ItemRowHolder(frag02);
                // The code, name, price and quantity ids are reused across most branches. A layout
                // used by any branch must keep the ids that branch looks up.
                View findViewById = frag02.findViewById(2131297012);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                viewHolder.codeText = (AppCompatTextView) findViewById;
                View findViewById2 = frag02.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                viewHolder.nameText = (AppCompatTextView) findViewById2;
                View findViewById3 = frag02.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                viewHolder.priceText = (AppCompatTextView) findViewById3;
                View findViewById4 = frag02.findViewById(2131296547);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                viewHolder.quantityText = (AppCompatTextView) findViewById4;
                View findViewById5 = frag02.findViewById(2131296576);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                viewHolder.imageView = (AppCompatImageView) findViewById5;
                View findViewById6 = frag02.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                viewHolder.rootLayout = (RelativeLayout) findViewById6;
                View findViewById7 = frag02.findViewById(2131296720);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                viewHolder.actionLayout = (RelativeLayout) findViewById7;
                return viewHolder;
            }
            case 1: {
                View frag03 = DialogHelper.inflate(viewGroup, 2131492973, viewGroup, false);
                Intrinsics.checkNotNull(frag03);
                ItemRowHolder holder = new ItemRowHolder(frag03);
                View findViewById8 = frag03.findViewById(2131297012);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                holder.codeText = (AppCompatTextView) findViewById8;
                View findViewById9 = frag03.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                holder.nameText = (AppCompatTextView) findViewById9;
                View findViewById10 = frag03.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                holder.priceText = (AppCompatTextView) findViewById10;
                View findViewById11 = frag03.findViewById(2131296547);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
                holder.quantityText = (AppCompatTextView) findViewById11;
                View findViewById12 = frag03.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
                holder.rootLayout = (RelativeLayout) findViewById12;
                View findViewById13 = frag03.findViewById(2131296576);
                Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
                holder.imageView = (AppCompatImageView) findViewById13;
                View findViewById14 = frag03.findViewById(2131296720);
                Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
                holder.actionLayout = (RelativeLayout) findViewById14;
                return holder;
            }
            // Types 2, 3 and 4 share one layout but bind different subsets and field names. For
            // example, type 2 assigns the 2131296541 id to rowLayout, while type 3 assigns it to
            // detailLayout.
            case 2: {
                View frag04 = DialogHelper.inflate(viewGroup, 2131492965, viewGroup, false);
                Intrinsics.checkNotNull(frag04);
                CategoryViewHolder catholder = new CategoryViewHolder(frag04);
                View findViewById15 = frag04.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
                catholder.nameText = (AppCompatTextView) findViewById15;
                // The price view is checked and cast but not stored on the holder. The null check
                // still requires the id to exist in this layout.
                View findViewById16 = frag04.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
                AppCompatTextView priceText = (AppCompatTextView) findViewById16;
                View findViewById17 = frag04.findViewById(2131296541);
                Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
                catholder.rowLayout = (LinearLayout) findViewById17;
                View findViewById18 = frag04.findViewById(2131296590);
                Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
                catholder.detailLayout = (LinearLayout) findViewById18;
                View findViewById19 = frag04.findViewById(2131296870);
                Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
                catholder.toggleSwitch = (LabeledSwitch) findViewById19;
                View findViewById20 = frag04.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
                catholder.container = (RelativeLayout) findViewById20;
                return catholder;
            }
            case 3: {
                View frag05 = DialogHelper.inflate(viewGroup, 2131492965, viewGroup, false);
                Intrinsics.checkNotNull(frag05);
                ProductItemHolder pitholder = new ProductItemHolder(frag05);
                // This id is checked but kept only in a local. The holder's nameText comes from
                // the next lookup.
                View findViewById21 = frag05.findViewById(2131297012);
                Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
                AppCompatTextView nameText = (AppCompatTextView) findViewById21;
                View findViewById22 = frag05.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
                pitholder.nameText = (AppCompatTextView) findViewById22;
                View findViewById23 = frag05.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(...)");
                pitholder.priceText = (AppCompatTextView) findViewById23;
                View findViewById24 = frag05.findViewById(2131296547);
                Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(...)");
                pitholder.quantityText = (AppCompatTextView) findViewById24;
                // The image id here differs from the one used by types 0 and 1.
                View findViewById25 = frag05.findViewById(2131297036);
                Intrinsics.checkNotNullExpressionValue(findViewById25, "findViewById(...)");
                pitholder.imageView = (AppCompatImageView) findViewById25;
                View findViewById26 = frag05.findViewById(2131296870);
                Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(...)");
                pitholder.statusSwitch = (LabeledSwitch) findViewById26;
                View findViewById27 = frag05.findViewById(2131296541);
                Intrinsics.checkNotNullExpressionValue(findViewById27, "findViewById(...)");
                pitholder.detailLayout = (LinearLayout) findViewById27;
                View findViewById28 = frag05.findViewById(2131296590);
                Intrinsics.checkNotNullExpressionValue(findViewById28, "findViewById(...)");
                pitholder.editLayout = (LinearLayout) findViewById28;
                View findViewById29 = frag05.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById29, "findViewById(...)");
                pitholder.rootLayout = (RelativeLayout) findViewById29;
                return pitholder;
            }
            case 4: {
                View frag06 = DialogHelper.inflate(viewGroup, 2131492965, viewGroup, false);
                Intrinsics.checkNotNull(frag06);
                SwitchItemHolder itemholder = new SwitchItemHolder(frag06);
                View findViewById30 = frag06.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById30, "findViewById(...)");
                itemholder.layout = (RelativeLayout) findViewById30;
                View findViewById31 = frag06.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById31, "findViewById(...)");
                itemholder.titleText = (AppCompatTextView) findViewById31;
                View findViewById32 = frag06.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById32, "findViewById(...)");
                // The cast result goes back into the local View and is not stored. The cast still
                // throws ClassCastException if the view is not an AppCompatTextView.
                findViewById32 = (AppCompatTextView) findViewById32;
                View findViewById33 = frag06.findViewById(2131296870);
                Intrinsics.checkNotNullExpressionValue(findViewById33, "findViewById(...)");
                itemholder.statusSwitch = (LabeledSwitch) findViewById33;
                View findViewById34 = frag06.findViewById(2131296590);
                Intrinsics.checkNotNullExpressionValue(findViewById34, "findViewById(...)");
                itemholder.headerLayout = (LinearLayout) findViewById34;
                View findViewById35 = frag06.findViewById(2131296541);
                Intrinsics.checkNotNullExpressionValue(findViewById35, "findViewById(...)");
                itemholder.contentLayout = (LinearLayout) findViewById35;
                return itemholder;
            }
            // Type 5 uses its own layout but the same id set as the shared layout above. Here
            // 2131296541 becomes headerLayout and 2131296590 becomes contentLayout, the reverse of
            // the mapping in type 4.
            case 5: {
                View frag07 = DialogHelper.inflate(viewGroup, 2131492979, viewGroup, false);
                Intrinsics.checkNotNull(frag07);
                TextItemHolder textholder = new TextItemHolder(frag07);
                View findViewById36 = frag07.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById36, "findViewById(...)");
                textholder.titleText = (AppCompatTextView) findViewById36;
                View findViewById37 = frag07.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById37, "findViewById(...)");
                AppCompatTextView priceText = (AppCompatTextView) findViewById37;
                View findViewById38 = frag07.findViewById(2131296541);
                Intrinsics.checkNotNullExpressionValue(findViewById38, "findViewById(...)");
                textholder.headerLayout = (LinearLayout) findViewById38;
                View findViewById39 = frag07.findViewById(2131296590);
                Intrinsics.checkNotNullExpressionValue(findViewById39, "findViewById(...)");
                textholder.contentLayout = (LinearLayout) findViewById39;
                View findViewById40 = frag07.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById40, "findViewById(...)");
                textholder.rootLayout = (RelativeLayout) findViewById40;
                return textholder;
            }
            // Type 6 is the one branch with side effects. It casts host, changes fragment state
            // and reads preferences, so creating a holder here is not a pure inflate.
            case 6: {
                ProductListFragment fragment = (ProductListFragment) this.host;
                // isLoading is set before updateTotals runs, and only when it was false. Repeated
                // holder creation therefore triggers updateTotals once until something clears the
                // flag.
                if (!fragment.isLoading) {
                    fragment.isLoading = true;
                    ProductListFragment.updateTotals(fragment);
                }

                // prefEquals receives preferences before the null check below, so a null
                // preferences object reaches this call first. If SIMPLE_LAYOUT equals "1" the
                // LAYOUT flag is never read.
                if (DialogHelper.prefEquals(fragment.preferences, "SIMPLE_LAYOUT", "1")) {
                    View frag01 = DialogHelper.inflate(viewGroup, 2131492977, viewGroup, false);
                    Intrinsics.checkNotNull(frag01);
                    return new ProductViewHolder(frag01);
                }
                // From here on preferences must be non-null, or checkNotNull fails.
                AppPreferences preferences = fragment.preferences;
                Intrinsics.checkNotNull(preferences);
                // All three type 6 paths inflate the same layout and return a bare
                // ProductViewHolder with no views bound here. Changing one path alone changes
                // behaviour only for that preference combination.
                if (!preferences.getBool("LAYOUT")) {
                    View frag02 = DialogHelper.inflate(viewGroup, 2131492977, viewGroup, false);
                    Intrinsics.checkNotNull(frag02);
                    return new ProductViewHolder(frag02);
                }
                View frag03 = DialogHelper.inflate(viewGroup, 2131492977, viewGroup, false);
                Intrinsics.checkNotNull(frag03);
                return new ProductViewHolder(frag03);
            }
            // Types 7 and default differ only in layout and detail id, 2131296589 against
            // 2131296592. The row container is looked up only so its presence is enforced.
            case 7: {
                View frag08 = DialogHelper.inflate(viewGroup, 2131492968, viewGroup, false);
                Intrinsics.checkNotNull(frag08);
                StockItemHolder itemViewHolder = new StockItemHolder(frag08);
                View findViewById41 = frag08.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById41, "findViewById(...)");
                itemViewHolder.nameText = (AppCompatTextView) findViewById41;
                View findViewById46 = frag08.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById46, "findViewById(...)");
                itemViewHolder.priceText = (AppCompatTextView) findViewById46;
                View findViewById52 = frag08.findViewById(2131296547);
                Intrinsics.checkNotNullExpressionValue(findViewById52, "findViewById(...)");
                itemViewHolder.quantityText = (AppCompatTextView) findViewById52;
                View findViewById47 = frag08.findViewById(2131296589);
                Intrinsics.checkNotNullExpressionValue(findViewById47, "findViewById(...)");
                itemViewHolder.detailLayout = (LinearLayout) findViewById47;
                View findViewById42 = frag08.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById42, "findViewById(...)");
                RelativeLayout rowLayout = (RelativeLayout) findViewById42;
                return itemViewHolder;
            }
            // Catches every viewType not listed above, including negative ones, so an unexpected
            // value silently gets a stock entry row rather than an error.
            default: {
                View frag09 = DialogHelper.inflate(viewGroup, 2131492978, viewGroup, false);
                Intrinsics.checkNotNull(frag09);
                StockItemHolder holder1 = new StockItemHolder(frag09);
                View findViewById43 = frag09.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById43, "findViewById(...)");
                holder1.nameText = (AppCompatTextView) findViewById43;
                View findViewById44 = frag09.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById44, "findViewById(...)");
                holder1.priceText = (AppCompatTextView) findViewById44;
                View findViewById45 = frag09.findViewById(2131296547);
                Intrinsics.checkNotNullExpressionValue(findViewById45, "findViewById(...)");
                holder1.quantityText = (AppCompatTextView) findViewById45;
                View findViewById46 = frag09.findViewById(2131296592);
                Intrinsics.checkNotNullExpressionValue(findViewById46, "findViewById(...)");
                holder1.detailLayout = (LinearLayout) findViewById46;
                View findViewById47 = frag09.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById47, "findViewById(...)");
                RelativeLayout rowLayout2 = (RelativeLayout) findViewById47;
                return holder1;
            }
        }
    }

    // Binds one product row: its image, name, prices, stock state and quantity pickers,
    // and wires the row's controls to their listeners.
    public void onBindViewHolder(ProductViewHolder viewHolder, final int position) {
        AppCompatActivity context = (AppCompatActivity) this.context;
        ProductListFragment productsFragment = (ProductListFragment) host;
        ArrayList products = this.products;
        try {
            // Fresh preferences are handed to the fragment on every bind. Every getPreferences()
            // call further down reads this instance, so this must stay ahead of them.
            productsFragment.setPreferences(new AppPreferences(context));
            // A new helper is built on every bind and kept in this field. Each stock branch below
            // reads it back through a cast, so it must be assigned before any of those branches
            // runs.
            this.cart = new OrderPlaceDbHelper(context);

            Intrinsics.checkNotNull(products);
            Intrinsics.checkNotNull(products.get(position));
            // An image is loaded only when an image value is present. Otherwise the image view
            // keeps whatever it last showed.
            if (((NewProductList) products.get(position)).getProductImage() != null) {
                Intrinsics.checkNotNull(products.get(position));
                if (((NewProductList) products.get(position)).getProductImage() != "") {
                    // Glide is bound to the host activity, so image requests are tied to that
                    // activity's lifecycle.
                    RequestManager productImageLoader = Glide.with(context);
                    Intrinsics.checkNotNull(products.get(position));
                    productImageLoader.load(((NewProductList) products.get(position)).getProductImage())
                            .placeholder(2131165311).into(viewHolder.getImageView());
                }
            }

            // A name that is null or empty skips the variation suffix. It then goes through
            // String.valueOf, which turns a null name into the text "null".
            if (((NewProductList) products.get(position)).getProductName() != null && !Intrinsics.areEqual(((NewProductList) products.get(position)).getProductName(), "")) {
                viewHolder.getNameText().setText(
                        String.valueOf(((NewProductList) products.get(position)).getProductName()));
                Intrinsics.checkNotNull(products.get(position));
                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                if (!((NewProductList) products.get(position)).getProductPrice().isEmpty()) {
                    Intrinsics.checkNotNull(products.get(position));
                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                    // The variation suffix is added only for a single-price product whose
                    // variation is non-null and non-empty. For example, name "Tea" with variation
                    // "500g" is shown as "Tea - 500g".
                    if (((NewProductList) products.get(position)).getProductPrice().size() == 1) {
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0));
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation() != null) {
                            Intrinsics.checkNotNull(products.get(position));
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0));
                            if (!Intrinsics.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation(),
                                    "")) {
                                viewHolder.getNameText().setText(
                                        ((NewProductList) products.get(position)).getProductName() + " - " +
                                                ((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation());

                            } else {
                                viewHolder.getNameText().setText(
                                        String.valueOf(((NewProductList) products.get(position)).getProductName()));
                            }
                        } else {
                            viewHolder.getNameText().setText(
                                    String.valueOf(((NewProductList) products.get(position)).getProductName()));
                        }
                    } else {
                        // With several prices, the bare name is shown, and the spinner displays
                        // the variation.
                        viewHolder.getNameText().setText(
                                String.valueOf(((NewProductList) products.get(position)).getProductName()));
                    }
                } else {
                    viewHolder.getNameText().setText(
                            String.valueOf(((NewProductList) products.get(position)).getProductName()));
                }
            } else {
                viewHolder.getNameText().setText(
                        String.valueOf(((NewProductList) products.get(position)).getProductName()));
            }

            // A missing sequence number is displayed as "0".
            if (((NewProductList) products.get(position)).getSeq_no() != null) {
                viewHolder.codeText.setText(
                        String.valueOf(((NewProductList) products.get(position)).getSeq_no()));
            } else {
                viewHolder.codeText.setText("0");
            }

            ArrayList<String> productVariation = new ArrayList<>();
            ArrayList<String> productVariationPriceId = new ArrayList<>();
            ArrayList<String> currencyVariant = new ArrayList<>();

            productVariation.clear();
            productVariationPriceId.clear();
            currencyVariant.clear();

            Intrinsics.checkNotNull(products.get(position));
            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
            if (!((NewProductList) products.get(position)).getProductPrice().isEmpty()) {
                Intrinsics.checkNotNull(products.get(position));
                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                // With more than one price, the variation spinner is shown and the single
                // variation label is hidden. The price and MRP for this case are set later, in the
                // block guarded by a non-empty variation list.
                if (((NewProductList) products.get(position)).getProductPrice().size() > 1) {
                    viewHolder.actionLayout.setVisibility(View.VISIBLE);
                    viewHolder.getCategorySpinner().setVisibility(View.VISIBLE);
                    viewHolder.contentLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setVisibility(View.GONE);

                    Intrinsics.checkNotNull(products.get(position));
                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                    int loopSize = ((NewProductList) products.get(position)).getProductPrice().size();

                    // The three lists are filled in step, so index i in each refers to price entry
                    // i. For example, entry 2's price id is at productVariationPriceId.get(2). The
                    // listeners attached below receive all three, so they must stay the same
                    // length and order.
                    for (int set = 0; set < loopSize; set++) {

                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        // A null variation is checked before it is added, so none of the lists
                        // ever holds a null.
                        productVariation.add(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());

                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductPriceId());
                        // Price ids are kept as strings, produced with String.valueOf.
                        productVariationPriceId.add(String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(set).getProductPriceId()));

                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        // This list receives the same variation text as productVariation, so the
                        // two lists hold equal contents.
                        currencyVariant.add(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                    }
                } else {
                    // Exactly one price: the spinner and its layout are hidden. This branch fills
                    // the lists and then sets the name, MRP and price from entry 0 directly.
                    viewHolder.getCategorySpinner().setVisibility(View.GONE);
                    viewHolder.contentLayout.setVisibility(View.GONE);

                    Intrinsics.checkNotNull(products.get(position));
                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                    // The list has exactly one entry here, so this loop runs once.
                    int loopSize = ((NewProductList) products.get(position)).getProductPrice().size();

                    for (int set = 0; set < loopSize; set++) {

                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        productVariation.add(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());

                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductPriceId());
                        productVariationPriceId.add(String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(set).getProductPriceId()));

                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        currencyVariant.add(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                    }
                    Intrinsics.checkNotNull(products.get(position));
                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0));
                    if (Intrinsics.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation(), ".") &&
                            Intrinsics.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation(), "")) {
                        viewHolder.statusText.setVisibility(View.GONE);
                        viewHolder.actionLayout.setVisibility(View.GONE);
                    } else {
                        // Both variation views end up hidden on this path, even though the
                        // variation text is still written into the label.
                        viewHolder.actionLayout.setVisibility(View.GONE);
                        viewHolder.statusText.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation());
                        viewHolder.statusText.setText(
                                "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation());
                    }
                    //Check MRP price enabled
                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                    // MRP is shown only when MRP_PRICE_STATUS is exactly "1". A missing MRP, or
                    // the exact string "0.00", still shows the MRP views, with "0.00" struck
                    // through.
                    if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("MRP_PRICE_STATUS"), "1")) {
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice() != null &&
                                !Intrinsics.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice(), "0.00")) {
                            viewHolder.getPriceText().setVisibility(View.VISIBLE);
                            viewHolder.getTaxText().setVisibility(View.VISIBLE);
                            viewHolder.getPriceText().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice());
                            // The strike-through flag is OR-ed into the existing paint flags, so
                            // any other flags on the view are kept. This code never clears the
                            // flag.
                            viewHolder.getPriceText().setPaintFlags(viewHolder.getPriceText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.getTaxText().setPaintFlags(viewHolder.getTaxText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            viewHolder.getPriceText().setVisibility(View.VISIBLE);
                            viewHolder.getTaxText().setVisibility(View.VISIBLE);
                            viewHolder.getPriceText().setText("0.00");
                            viewHolder.getPriceText().setPaintFlags(viewHolder.getPriceText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.getTaxText().setPaintFlags(viewHolder.getTaxText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else {
                        viewHolder.getPriceText().setVisibility(View.GONE);
                        viewHolder.getTaxText().setVisibility(View.GONE);
                    }
                    //To Check WHOLESALE PRICE enabled
                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                    // The wholesale price replaces the regular price only when WHOLESALE_PRICE is
                    // "1" and the wholesale value is neither null nor the exact text "0.00". A
                    // wholesale value of "0" differs from "0.00", so it would be displayed.
                    if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("WHOLESALE_PRICE"), "1")) {
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice() != null &&
                                !Intrinsics.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice(), "0.00")) {
                            viewHolder.getStockText().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice());
                        } else {
                            // The regular price is the fallback and must not be null.
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                            viewHolder.getStockText().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                        }
                    } else {
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                        viewHolder.getStockText().setText(
                                "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                    }
                }
                //To Check stock Management enabled
                Intrinsics.checkNotNull(productsFragment.getPreferences());
                // The stock section runs for single-price and multi-price products alike. Every
                // path through it calls get(0) on the price list, so it relies on the non-empty
                // check above.
                if (productsFragment.getPreferences().getStr("stockStatus") != null &&
                        !Intrinsics.areEqual(productsFragment.getPreferences().getStr("stockStatus"), "")) {
                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                    if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("stockStatus"), "1")) {
                        Intrinsics.checkNotNull(products.get(position));
                        if (((NewProductList) products.get(position)).getStock_status() != null &&
                                !Intrinsics.areEqual(((NewProductList) products.get(position)).getStock_status(), "")) {
                            Intrinsics.checkNotNull(products.get(position));
                            if (Intrinsics.areEqual(((NewProductList) products.get(position)).getStock_status(), "1")) {
                                Intrinsics.checkNotNull(products.get(position));
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                if (((NewProductList) products.get(position)).getProductPrice().get(0).getLow_stock_alert() != null) {
                                    Intrinsics.checkNotNull(products.get(position));
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                    Intrinsics.checkNotNull(products.get(position));
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getLow_stock_alert());
                                    // Both sides are compared as floats, so a stock count equal to
                                    // the alert level counts as low. With stock 5 and alert 5 the
                                    // low-stock path is taken, while stock 6 falls through to the
                                    // plain branch that shows no message.
                                    if ((float) ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() <= (float) ((NewProductList) products.get(position)).getProductPrice().get(0).getLow_stock_alert()) {
                                        Intrinsics.checkNotNull(products.get(position));
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                        // Inside the low-stock path, a count above zero still
                                        // allows ordering and shows the low-stock marker. A count
                                        // of zero or below hides both pickers and the add button,
                                        // leaving only the "No Stock Available" text.
                                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() > 0) {
                                            viewHolder.getIconView().setVisibility(View.VISIBLE);
                                            viewHolder.getUnitText().setVisibility(View.VISIBLE);
                                            viewHolder.getUnitText().setTextColor(
                                                    ContextCompat.getColor(context, 2131034994));
                                            Intrinsics.checkNotNull(products.get(position));
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                            // A count above one gets the plural wording. The count
                                            // is printed as a float, so a stock of 3 reads "Only
                                            // 3.0 items left" and a stock of 1 reads "Only 1.0
                                            // item left".
                                            if (((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() > 1) {
                                                Intrinsics.checkNotNull(products.get(position));
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                                viewHolder.getUnitText().setText("Only " +
                                                        (float) ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() + " items left");
                                            } else {
                                                Intrinsics.checkNotNull(products.get(position));
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                                viewHolder.getUnitText().setText("Only " +
                                                        (float) ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() + " item left");
                                            }

                                            Intrinsics.checkNotNull(productsFragment.getPreferences());
                                            // A quantityStatus of exactly "0" selects the
                                            // whole-number picker. Any other value, including a
                                            // missing one, selects the decimal picker. Every
                                            // branch below repeats this same test, so changing the
                                            // rule means changing all of them.
                                            if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                                Intrinsics.checkNotNull(viewHolder.getQuantityPicker());
                                                Intrinsics.checkNotNull(products.get(position));
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                                // The picker's maximum is capped at the stock count,
                                                // so the quantity cannot go above the remaining
                                                // stock.
                                                viewHolder.getQuantityPicker().setMax(
                                                        ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());

                                            } else {
                                                Intrinsics.checkNotNull(viewHolder.getDiscountPicker());
                                                Intrinsics.checkNotNull(products.get(position));
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                                // The decimal picker takes the same stock cap as the
                                                // whole-number picker.
                                                viewHolder.getDiscountPicker().setMax(
                                                        ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());

                                            }
                                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.cart;
                                            Intrinsics.checkNotNull(dbHelper);
                                            Intrinsics.checkNotNull(products.get(position));
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                            Intrinsics.checkNotNull(products.get(position));
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                                            Intrinsics.checkNotNull(products.get(position));
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                            // A non-zero count for this product, category and
                                            // price id of entry 0 means an order row is already
                                            // stored. In that case the add button is hidden and
                                            // the picker shows the stored quantity. A zero count
                                            // shows the add button and hides both pickers.
                                            if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                    String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                                            ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                                                // The add button and the pickers are mutually
                                                // exclusive. The picker path hides the button, and
                                                // the add path hides both pickers.
                                                viewHolder.getTotalText().setVisibility(View.GONE);
                                                Intrinsics.checkNotNull(productsFragment.getPreferences());
                                                if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                                    NumberIntPicker intPicker = viewHolder.getQuantityPicker();
                                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                                    // The order is looked up by product id and price id
                                                    // only, while the count above also uses the category
                                                    // id. Both lookups use price entry 0, even for
                                                    // products that have several prices.
                                                    OrderProducts order = dbHelper.getOrder(
                                                            String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                            String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                                    Intrinsics.checkNotNull(order);
                                                    Intrinsics.checkNotNull(order.getNo_quantity());
                                                    // The stored quantity must parse as a whole number
                                                    // here. A stored value such as "2.5" throws
                                                    // NumberFormatException, which ends the bind in the
                                                    // catch block.
                                                    intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                                    viewHolder.getQuantityPicker().setVisibility(View.VISIBLE);
                                                    viewHolder.getDiscountPicker().setVisibility(View.GONE);
                                                } else {
                                                    NumberFloatPicker floatPicker = viewHolder.getDiscountPicker();
                                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                                    OrderProducts order = dbHelper.getOrder(
                                                            String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                            String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                                    Intrinsics.checkNotNull(order);
                                                    Intrinsics.checkNotNull(order.getNo_quantity());
                                                    // The decimal picker accepts any value
                                                    // Float.parseFloat can read. For example, "2"
                                                    // becomes 2.0 and "2.5" stays 2.5.
                                                    floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                                    viewHolder.getDiscountPicker().setVisibility(View.VISIBLE);
                                                    viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                                }

                                            } else {
                                                viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                                viewHolder.getDiscountPicker().setVisibility(View.GONE);
                                                viewHolder.getTotalText().setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            // Out of stock: the text colour is set again, and the
                                            // pickers and the add button are all hidden, so this
                                            // row offers no way to add the item.
                                            viewHolder.getIconView().setVisibility(View.GONE);
                                            viewHolder.getUnitText().setTextColor(
                                                    ContextCompat.getColor(context, 2131034994));
                                            viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                            viewHolder.getDiscountPicker().setVisibility(View.GONE);
                                            viewHolder.getTotalText().setVisibility(View.GONE);
                                            viewHolder.getUnitText().setVisibility(View.VISIBLE);
                                            viewHolder.getUnitText().setText("No Stock Available");
                                        }
                                    } else {
                                        // Stock tracking is on, but no low-stock alert level is
                                        // set. The picker is still capped at the stock count, and
                                        // no stock message is shown.
                                        Intrinsics.checkNotNull(productsFragment.getPreferences());
                                        if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                            Intrinsics.checkNotNull(viewHolder.getQuantityPicker());
                                            Intrinsics.checkNotNull(products.get(position));
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                            viewHolder.getQuantityPicker().setMax(
                                                    ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                        } else {
                                            Intrinsics.checkNotNull(viewHolder.getDiscountPicker());
                                            Intrinsics.checkNotNull(products.get(position));
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                            viewHolder.getDiscountPicker().setMax(
                                                    ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());

                                        }
                                        // Low-stock and message views are hidden because the stock
                                        // count is above the alert level or no alert level is set.
                                        viewHolder.getIconView().setVisibility(View.GONE);
                                        viewHolder.getUnitText().setVisibility(View.GONE);
                                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.cart;
                                        Intrinsics.checkNotNull(dbHelper);
                                        Intrinsics.checkNotNull(products.get(position));
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                        Intrinsics.checkNotNull(products.get(position));
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                                        Intrinsics.checkNotNull(products.get(position));
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                        if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                                        ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                                            viewHolder.getTotalText().setVisibility(View.GONE);
                                            Intrinsics.checkNotNull(productsFragment.getPreferences());
                                            if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                                NumberIntPicker intPicker = viewHolder.getQuantityPicker();
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                                OrderProducts order = dbHelper.getOrder(
                                                        String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                        String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                                Intrinsics.checkNotNull(order);
                                                Intrinsics.checkNotNull(order.getNo_quantity());
                                                intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                                viewHolder.getQuantityPicker().setVisibility(View.VISIBLE);
                                                viewHolder.getDiscountPicker().setVisibility(View.GONE);

                                            } else {
                                                NumberFloatPicker floatPicker = viewHolder.getDiscountPicker();
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                                OrderProducts order = dbHelper.getOrder(
                                                        String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                        String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                                Intrinsics.checkNotNull(order);
                                                Intrinsics.checkNotNull(order.getNo_quantity());
                                                floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                                viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                                viewHolder.getDiscountPicker().setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                            viewHolder.getDiscountPicker().setVisibility(View.GONE);
                                            viewHolder.getTotalText().setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                // The product is not stock-tracked (its stock_status is not "1").
                                // The picker cap comes from the Cart_Count preference instead of
                                // the stock count.
                                viewHolder.getIconView().setVisibility(View.GONE);
                                viewHolder.getUnitText().setVisibility(View.GONE);
                                Intrinsics.checkNotNull(productsFragment.getPreferences());
                                if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                    Intrinsics.checkNotNull(viewHolder.getQuantityPicker());
                                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                                    Intrinsics.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                                    // Cart_Count must hold a whole number for the whole-number
                                    // picker. A value such as "10.5" makes Integer.parseInt throw,
                                    // and the bind stops in the catch block.
                                    viewHolder.getQuantityPicker().setMax(
                                            Integer.parseInt(productsFragment.getPreferences().getStr("Cart_Count")));
                                } else {
                                    Intrinsics.checkNotNull(viewHolder.getDiscountPicker());
                                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                                    Intrinsics.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                                    // For the decimal picker, Cart_Count is parsed as a float, so
                                    // "10" gives a cap of 10.0.
                                    viewHolder.getDiscountPicker().setMax(
                                            Float.parseFloat(productsFragment.getPreferences().getStr("Cart_Count")));
                                }
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.cart;
                                Intrinsics.checkNotNull(dbHelper);
                                Intrinsics.checkNotNull(products.get(position));
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                Intrinsics.checkNotNull(products.get(position));
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                                Intrinsics.checkNotNull(products.get(position));
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                        String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                                ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                                    viewHolder.getTotalText().setVisibility(View.GONE);
                                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                                    if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                        NumberIntPicker intPicker = viewHolder.getQuantityPicker();
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                        OrderProducts order = dbHelper.getOrder(
                                                String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                        Intrinsics.checkNotNull(order);
                                        Intrinsics.checkNotNull(order.getNo_quantity());
                                        intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                        viewHolder.getQuantityPicker().setVisibility(View.VISIBLE);
                                        viewHolder.getDiscountPicker().setVisibility(View.GONE);

                                    } else {
                                        NumberFloatPicker floatPicker = viewHolder.getDiscountPicker();
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                        OrderProducts order = dbHelper.getOrder(
                                                String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                        Intrinsics.checkNotNull(order);
                                        Intrinsics.checkNotNull(order.getNo_quantity());
                                        floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                        viewHolder.getDiscountPicker().setVisibility(View.VISIBLE);
                                        viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                    }
                                } else {
                                    viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                    viewHolder.getDiscountPicker().setVisibility(View.GONE);
                                    viewHolder.getTotalText().setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // The product's stock_status is missing or empty. It is treated the
                            // same way as an untracked product, with the cap taken from
                            // Cart_Count.
                            viewHolder.getIconView().setVisibility(View.GONE);
                            viewHolder.getUnitText().setVisibility(View.GONE);
                            Intrinsics.checkNotNull(productsFragment.getPreferences());
                            if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                Intrinsics.checkNotNull(viewHolder.getQuantityPicker());
                                Intrinsics.checkNotNull(productsFragment.getPreferences());
                                Intrinsics.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                                viewHolder.getQuantityPicker().setMax(
                                        Integer.parseInt(productsFragment.getPreferences().getStr("Cart_Count")));
                            } else {
                                Intrinsics.checkNotNull(viewHolder.getDiscountPicker());
                                Intrinsics.checkNotNull(productsFragment.getPreferences());
                                Intrinsics.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                                viewHolder.getDiscountPicker().setMax(
                                        Float.parseFloat(productsFragment.getPreferences().getStr("Cart_Count")));

                            }
                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.cart;
                            Intrinsics.checkNotNull(dbHelper);
                            Intrinsics.checkNotNull(products.get(position));
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                            Intrinsics.checkNotNull(products.get(position));
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                            Intrinsics.checkNotNull(products.get(position));
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                            if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                    String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                            ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                                viewHolder.getTotalText().setVisibility(View.GONE);
                                Intrinsics.checkNotNull(productsFragment.getPreferences());
                                if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                    NumberIntPicker intPicker = viewHolder.getQuantityPicker();
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                    OrderProducts order = dbHelper.getOrder(
                                            String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                            String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                    Intrinsics.checkNotNull(order);
                                    Intrinsics.checkNotNull(order.getNo_quantity());
                                    intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                    viewHolder.getQuantityPicker().setVisibility(View.VISIBLE);
                                    viewHolder.getDiscountPicker().setVisibility(View.GONE);

                                } else {
                                    NumberFloatPicker floatPicker = viewHolder.getDiscountPicker();
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                    OrderProducts order = dbHelper.getOrder(
                                            String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                            String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                    Intrinsics.checkNotNull(order);
                                    Intrinsics.checkNotNull(order.getNo_quantity());
                                    floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                    viewHolder.getDiscountPicker().setVisibility(View.VISIBLE);
                                    viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.getQuantityPicker().setVisibility(View.GONE);
                                viewHolder.getDiscountPicker().setVisibility(View.GONE);
                                viewHolder.getTotalText().setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // stockStatus is set, but to something other than "1". Stock management is
                        // treated as off, and the cap comes from Cart_Count.
                        viewHolder.getIconView().setVisibility(View.GONE);
                        viewHolder.getUnitText().setVisibility(View.GONE);
                        Intrinsics.checkNotNull(productsFragment.getPreferences());
                        if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                            Intrinsics.checkNotNull(viewHolder.getQuantityPicker());
                            Intrinsics.checkNotNull(productsFragment.getPreferences());
                            Intrinsics.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                            viewHolder.getQuantityPicker().setMax(
                                    Integer.parseInt(productsFragment.getPreferences().getStr("Cart_Count")));
                        } else {
                            Intrinsics.checkNotNull(viewHolder.getDiscountPicker());
                            Intrinsics.checkNotNull(productsFragment.getPreferences());
                            Intrinsics.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                            viewHolder.getDiscountPicker().setMax(
                                    Float.parseFloat(productsFragment.getPreferences().getStr("Cart_Count")));
                        }
                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.cart;
                        Intrinsics.checkNotNull(dbHelper);
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                        Intrinsics.checkNotNull(products.get(position));
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                        if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                        ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                            viewHolder.getTotalText().setVisibility(View.GONE);
                            Intrinsics.checkNotNull(productsFragment.getPreferences());
                            if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                NumberIntPicker intPicker = viewHolder.getQuantityPicker();
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                OrderProducts order = dbHelper.getOrder(
                                        String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                        String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                Intrinsics.checkNotNull(order);
                                Intrinsics.checkNotNull(order.getNo_quantity());
                                intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                viewHolder.getQuantityPicker().setVisibility(View.VISIBLE);
                                viewHolder.getDiscountPicker().setVisibility(View.GONE);
                            } else {
                                NumberFloatPicker floatPicker = viewHolder.getDiscountPicker();
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                OrderProducts order = dbHelper.getOrder(
                                        String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                        String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                Intrinsics.checkNotNull(order);
                                Intrinsics.checkNotNull(order.getNo_quantity());
                                floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                viewHolder.getDiscountPicker().setVisibility(View.VISIBLE);
                                viewHolder.getQuantityPicker().setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.getQuantityPicker().setVisibility(View.GONE);
                            viewHolder.getDiscountPicker().setVisibility(View.GONE);
                            viewHolder.getTotalText().setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // stockStatus is missing or empty, which is handled the same way as stock
                    // management being off.
                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                    if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                        Intrinsics.checkNotNull(viewHolder.getQuantityPicker());
                        Intrinsics.checkNotNull(productsFragment.getPreferences());
                        Intrinsics.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                        viewHolder.getQuantityPicker().setMax(
                                Integer.parseInt(productsFragment.getPreferences().getStr("Cart_Count")));
                    } else {
                        Intrinsics.checkNotNull(viewHolder.getDiscountPicker());
                        Intrinsics.checkNotNull(productsFragment.getPreferences());
                        Intrinsics.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                        viewHolder.getDiscountPicker().setMax(
                                Float.parseFloat(productsFragment.getPreferences().getStr("Cart_Count")));

                    }
                    OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.cart;
                    Intrinsics.checkNotNull(dbHelper);
                    Intrinsics.checkNotNull(products.get(position));
                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                    Intrinsics.checkNotNull(products.get(position));
                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                    Intrinsics.checkNotNull(products.get(position));
                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                    Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                    if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                            String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                    ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                        viewHolder.getTotalText().setVisibility(View.GONE);
                        Intrinsics.checkNotNull(productsFragment.getPreferences());
                        if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                            NumberIntPicker intPicker = viewHolder.getQuantityPicker();
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                            OrderProducts order = dbHelper.getOrder(
                                    String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                    String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                            Intrinsics.checkNotNull(order);
                            Intrinsics.checkNotNull(order.getNo_quantity());
                            intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                            viewHolder.getQuantityPicker().setVisibility(View.VISIBLE);
                            viewHolder.getDiscountPicker().setVisibility(View.GONE);

                        } else {
                            NumberFloatPicker floatPicker = viewHolder.getDiscountPicker();
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductId());
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                            OrderProducts order = dbHelper.getOrder(
                                    String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                    String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                            Intrinsics.checkNotNull(order);
                            Intrinsics.checkNotNull(order.getNo_quantity());
                            floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                            viewHolder.getDiscountPicker().setVisibility(View.VISIBLE);
                            viewHolder.getQuantityPicker().setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.getQuantityPicker().setVisibility(View.GONE);
                        viewHolder.getDiscountPicker().setVisibility(View.GONE);
                        viewHolder.getTotalText().setVisibility(View.VISIBLE);
                    }
                }

                // This block runs whenever at least one variation was collected, including the
                // single-price case. There the spinner is still given an adapter while hidden, and
                // the MRP and price views are written a second time, from the same entry 0.
                if (!productVariation.isEmpty()) {
                    // The layout resource ids are passed as raw numbers, so renaming the layouts
                    // does not update them here.
                    ArrayAdapter<String> stageAdapter = new ArrayAdapter<>(context, 2131493056, productVariation);
                    stageAdapter.setDropDownViewResource(2131493055);

                    viewHolder.getCategorySpinner().setAdapter(stageAdapter);

                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                    // Even with several prices, the MRP shown is that of entry 0. The spinner
                    // listener attached below is what can react to a different selection.
                    if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("MRP_PRICE_STATUS"), "1")) {
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice() != null &&
                                !Intrinsics.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice(), "0.00")) {
                            viewHolder.getPriceText().setVisibility(View.VISIBLE);
                            viewHolder.getTaxText().setVisibility(View.VISIBLE);
                            viewHolder.getPriceText().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice());
                            viewHolder.getPriceText().setPaintFlags(
                                    viewHolder.getPriceText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.getTaxText().setPaintFlags(
                                    viewHolder.getTaxText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            viewHolder.getPriceText().setVisibility(View.VISIBLE);
                            viewHolder.getTaxText().setVisibility(View.VISIBLE);
                            viewHolder.getPriceText().setText("0.00");
                            viewHolder.getPriceText().setPaintFlags(
                                    viewHolder.getPriceText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.getTaxText().setPaintFlags(
                                    viewHolder.getTaxText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else {
                        viewHolder.getPriceText().setVisibility(View.GONE);
                        viewHolder.getTaxText().setVisibility(View.GONE);
                    }

                    //To Check WHOLESALE PRICE enabled
                    Intrinsics.checkNotNull(productsFragment.getPreferences());
                    // The same wholesale rule as the single-price branch, applied to entry 0.
                    if (Intrinsics.areEqual(productsFragment.getPreferences().getStr("WHOLESALE_PRICE"), "1")) {
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice() != null &&
                                !Intrinsics.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice(), "0.00")) {
                            viewHolder.getStockText().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice());
                        } else {
                            Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                            viewHolder.getStockText().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                        }
                    } else {
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        Intrinsics.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                        viewHolder.getStockText().setText(
                                "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                    }

                }
            }

            //Spinner Functionality triggered here
            viewHolder.getCategorySpinner().setOnItemSelectedListener(new ServiceBinding(productsFragment, this, position, viewHolder, 1));

            //Add to cart Button Functionality triggered here
            AtomicInteger cartCount = new AtomicInteger(1);
            // A new counter starting at 1 is created on every bind and shared only with this click
            // listener. Setting the listener replaces the one from the row's previous bind, so
            // counts are not carried across recycled rows.
            viewHolder.getTotalText().setOnClickListener(new AddToCartClickListener(cartCount, productsFragment, viewHolder, this, position, productVariationPriceId, productVariation, currencyVariant, 1));

            ((AppCompatEditText) viewHolder.getQuantityPicker().findViewById(R.id.txtPicker)).setOnClickListener(
                    new QuantityDialogClickListener(this, productsFragment, viewHolder, position, productVariationPriceId, productVariation, currencyVariant));

            ((AppCompatEditText) viewHolder.getDiscountPicker().findViewById(R.id.txtPicker)).setOnClickListener(
                    new QuantityDialogClickListener(this, position, productsFragment, viewHolder, productVariationPriceId, productVariation, currencyVariant));

            // The value-change listeners are attached after the pickers' values were set above.
            // Setting them earlier would let the restored quantity reach the new listeners as a
            // change.
            viewHolder.getQuantityPicker().setValueChangedListener(new PickerValueListener(this, position, productsFragment, viewHolder, productVariationPriceId, productVariation, currencyVariant));

            viewHolder.getDiscountPicker().setValueChangedListener(new PickerValueListener(this, position, productsFragment, viewHolder, productVariationPriceId, productVariation, currencyVariant));

        } catch (Exception e) {

            // Any exception thrown while binding ends up here, so binding stops at the step that
            // failed. A recycled row can then keep text, visibility or listeners from the product
            // it showed before, and the listeners attached at the end are only set when every
            // earlier step succeeded.
            e.printStackTrace();
        }

    }


    // Sends stock and status updates to the billing API.
    /**
     * Sends the same request body as sendStockAdjustment; only the callback differs, and here the
     * reply goes to a LowStockFragment host.
     */
    public void sendStockUpdate(String string, String stringExtra, String str) {
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput();
        AppPreferences appPreferences = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        Intrinsics.checkNotNull(str2);

        // The status field carries the stored USERTYPE value, not a stock state.
        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setStock_id(string);
        statusUpdateInput5.setStock_quantity(stringExtra);
        statusUpdateInput5.setOperation(str);


        // The request is built before the token is read, so a missing token only surfaces after
        // the API service has been created.
        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((AppCompatActivity) context);
        AppPreferences appPreferences2 = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        Intrinsics.checkNotNull(str3);
        // Both stock methods hit updateStockProduct; string is the stock id, stringExtra the
        // quantity and str the operation, passed through unchecked.
        Call liveStocksMobileApi = apiService1.updateStockProduct(str3, statusUpdateInput5);
        Intrinsics.checkNotNull(liveStocksMobileApi);
        // enqueue is asynchronous, so this method returns before the server replies; code 12 tells
        // the callback which request finished.
        liveStocksMobileApi.enqueue(new ApiCallback(12, (LowStockFragment) this.host, this));
    }

    public void sendStockAdjustment(String string, String stringExtra, String str) {
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput();
        AppPreferences appPreferences = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        Intrinsics.checkNotNull(str2);

        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setStock_id(string);
        statusUpdateInput5.setStock_quantity(stringExtra);
        statusUpdateInput5.setOperation(str);


        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((AppCompatActivity) context);
        AppPreferences appPreferences2 = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        Intrinsics.checkNotNull(str3);
        Call liveStocksMobileApi = apiService1.updateStockProduct(str3, statusUpdateInput5);
        Intrinsics.checkNotNull(liveStocksMobileApi);
        // Code 13 with a ProductListFragment host routes this reply apart from sendStockUpdate's,
        // even though the request is identical.
        liveStocksMobileApi.enqueue(new ListenerHolder(13, (app.stock.ui.ProductListFragment) this.host, this));
    }


    /**
     * isChecked must be non-null, or equals throws before any request is sent.
     */
    public void updateCategoryStatus(String id, String isChecked, LabeledSwitch toggle){
        AppCompatActivity hostActivity1 = (AppCompatActivity) context;

        // Recolour the switch for the new status (colour resource ids)
        if (isChecked.equals("1")){
            Intrinsics.checkNotNull(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }else if (isChecked.equals("0")){
            Intrinsics.checkNotNull(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput();
        AppPreferences appPreferences = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        Intrinsics.checkNotNull(str2);
        // As in the stock methods, status is the user type; the toggle state travels in the
        // category status field.
        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setCategoryId(id);
        statusUpdateInput5.setCategoryStatus(isChecked);


        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((AppCompatActivity) hostActivity1);
        AppPreferences appPreferences2 = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        Intrinsics.checkNotNull(str3);
        Call liveStocksMobileApi = apiService1.updateCategoryStatus(str3, statusUpdateInput5);
        Intrinsics.checkNotNull(liveStocksMobileApi);
        // Code 10 marks a category reply for the CategoryListFragment host.
        liveStocksMobileApi.enqueue(new ApiCallback(10, (CategoryListFragment) host, this));
    }

    /**
     * Same flow as updateCategoryStatus, but for subcategory fields and endpoint; isChecked must
     * be non-null.
     */
    public void updateSubcategoryStatus(String id, String isChecked, LabeledSwitch toggle) {
        AppCompatActivity hostActivity1 = (AppCompatActivity) context;

        // Recolour the switch for the new status (colour resource ids)
        if (isChecked.equals("1")){
            Intrinsics.checkNotNull(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }else if (isChecked.equals("0")){
            Intrinsics.checkNotNull(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput();
        AppPreferences appPreferences = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        Intrinsics.checkNotNull(str2);
        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setSubcategory_id(id);
        statusUpdateInput5.setSubcategory_status(isChecked);


        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((AppCompatActivity) hostActivity1);
        AppPreferences appPreferences2 = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        Intrinsics.checkNotNull(str3);
        Call liveStocksMobileApi = apiService1.updateSubCategoryStatus(str3, statusUpdateInput5);
        Intrinsics.checkNotNull(liveStocksMobileApi);
        // Code 11 is also used by updateProductStatus, but that reply goes through ListenerHolder
        // rather than TaskDispatcher, so the two do not share a handler.
        liveStocksMobileApi.enqueue(new TaskDispatcher(11, (InventorySubCategoryFragment) host, this));
    }

    /**
     * productVariationsId and id are both sent, so the server receives the variation and its
     * product together; isChecked must be non-null.
     */
    public void updateProductStatus(String productVariationsId, String id, String isChecked, LabeledSwitch toggle){
        AppCompatActivity hostActivity1 = (AppCompatActivity) context;

        // Recolour the switch for the new status (colour resource ids)
        if (isChecked.equals("1")){
            Intrinsics.checkNotNull(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034294));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }else if (isChecked.equals("0")){
            Intrinsics.checkNotNull(toggle);
            toggle.setColorBorder(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOn(hostActivity1.getResources().getColor(2131034994));
            toggle.setColorOff(hostActivity1.getResources().getColor(2131035025));
        }
        StatusUpdateInput statusUpdateInput5 = new StatusUpdateInput();
        AppPreferences appPreferences = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences);
        String str2 = appPreferences.getStr("USERTYPE");
        Intrinsics.checkNotNull(str2);
        statusUpdateInput5.setStatus(str2);
        statusUpdateInput5.setProduct_variation_id(productVariationsId);
        statusUpdateInput5.setProduct_id(id);
        // The product status is the raw toggle string, including values that skipped the
        // recolouring above.
        statusUpdateInput5.setProduct_status(isChecked);


        BillingApi apiService1 = ApiUtils.INSTANCE.getAPIService((AppCompatActivity) hostActivity1);
        AppPreferences appPreferences2 = (AppPreferences) this.extra;
        Intrinsics.checkNotNull(appPreferences2);
        String str3 = appPreferences2.getStr("USERTOKEN");
        Intrinsics.checkNotNull(str3);
        Call liveStocksMobileApi = apiService1.updateProductStatus(str3, statusUpdateInput5);
        Intrinsics.checkNotNull(liveStocksMobileApi);
        // The host must be a ProductListFragment2 here, not the stock ProductListFragment used by
        // sendStockAdjustment.
        liveStocksMobileApi.enqueue(new ListenerHolder(11, (app.catalog.ui.ProductListFragment) this.host, this));
    }

}
