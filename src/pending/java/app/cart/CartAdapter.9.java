package app.cart;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.billing.dialog.ProductViewHolder;
import app.catalog.ui.CategoryListFragment;
import app.catalog.ui.CategoryViewHolder;
import app.catalog.ui.EditItemClickListener;
import app.catalog.ui.ProductActionListener;
import catalog.ProductCatalogFragment;
import app.catalog.ui.ProductItemHolder;
import app.catalog.ui.SubCategoryListFragment2;
import app.catalog.ui.SwitchItemHolder;
import app.catalog.ui.TextItemHolder;
import app.catalog.ui.UnitSequenceFragment;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.model.CategoryList;
import com.zalsatro.electronic.billing.model.LowStockProductData;
import com.zalsatro.electronic.billing.model.StockProductData;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;
import com.zalsatro.electronic.billing.model.UnitList;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.github.angads25.toggle.widget.LabeledSwitch;
import helper.DialogHelper;
import host.HostActivity;
import java.util.ArrayList;
import listeners.ClickHandler;
import listeners.RecommendedClickListener;
import nav.ToggleListener;
import order.OrderItemViewHolder;
import recycler.BaseTask;
import recycler.ViewHolder;
import app.stock.ui.LowStockFragment;
import stock.LowStockViewHolder;
import stock.ProductListFragment;
import stock.StockProductViewHolder;
import util.NullChecks;

/**
 * Recycler adapter whose binding depends on viewType. Each type expects its own holder class, host
 * class and element type in products; a mismatch fails with ClassCastException at bind time.
 */
public final class CartAdapter extends BaseTask {
    public final int viewType;
    public final Object host;
    public final Context context;
    /**
     * Raw list. The element type depends on viewType: String for 0 and 1, CategoryList for 2,
     * StockProductData for 3 and the default, SubCategoryDetails for 4, UnitList for 5,
     * LowStockProductData for 7.
     */
    public final ArrayList products;
    /**
     * Overwritten with a fresh AppPreferences on every bind except type 6, so it holds whatever
     * the most recent bind created.
     */
    public Object extra;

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
    public static void showMessageToast(Toast toast, String message, HostActivity hostActivity) {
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
                NullChecks.checkNotNull(arrayList);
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
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                AccountItemViewHolder accountHolder = (AccountItemViewHolder) viewHolder;
                // Created on every bind. It is stored, but nothing in this branch reads it.
                this.extra = new AppPreferences(this.context);
                View deleteView = accountHolder.deleteView;
                // Hides the edit, delete, switch, badge and icon controls so that this row shows
                // only its name. The repeated hide calls are redundant but have no effect.
                deleteView.setVisibility(View.GONE);
                View editView = accountHolder.editView;
                editView.setVisibility(View.GONE);
                accountHolder.switchView.setVisibility(View.GONE);
                editView.setVisibility(View.GONE);
                accountHolder.badgeView.setVisibility(View.GONE);
                deleteView.setVisibility(View.GONE);
                accountHolder.iconView.setVisibility(View.GONE);
                ArrayList arrayList = this.products;
                // Null or empty strings skip setText. A recycled row therefore keeps the previous
                // row's name.
                if (arrayList.get(i) != null && !NullChecks.areEqual(arrayList.get(i), "")) {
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
                                ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                View rowView = accountHolder.rowView;
                AccountActivity accountActivity = (AccountActivity) this.host;
                // The final argument selects the ClickHandler behaviour. Value 2 is tied to
                // AccountActivity, so it must stay paired with this host.
                rowView.setOnClickListener(new ClickHandler(this, i, accountActivity, 2));
                break;
            }
            case 1: {
                OrderItemViewHolder orderHolder = (OrderItemViewHolder) viewHolder;
                this.extra = new AppPreferences(this.context);
                View deleteView = orderHolder.deleteView;
                deleteView.setVisibility(View.GONE);
                View editView = orderHolder.editView;
                editView.setVisibility(View.GONE);
                orderHolder.badgeView.setVisibility(View.GONE);
                editView.setVisibility(View.GONE);
                orderHolder.switchView.setVisibility(View.GONE);
                deleteView.setVisibility(View.GONE);
                orderHolder.iconView.setVisibility(View.GONE);
                ArrayList arrayList2 = this.products;
                // Same null and empty rule as type 0. Skipped rows keep stale text.
                if (arrayList2.get(i) != null && !NullChecks.areEqual(arrayList2.get(i), "")) {
                    TextView nameText = orderHolder.nameText;
                    String title = ((String) arrayList2.get(i)).toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                View rowView = orderHolder.rowView;
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) this.host;
                // Behaviour code 8 is paired with OrderDetailsActivity as the host.
                rowView.setOnClickListener(new ClickHandler(this, i, orderDetailsActivity, 8));
                break;
            }
            case 2: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                View rowView = categoryViewHolder.rowView;
                LabeledSwitch labeledSwitch3 = categoryViewHolder.statusSwitch;
                // Assumes the adapter's context is a HostActivity. Any other Context throws here.
                Context hostContext = (HostActivity) this.context;
                this.extra = new AppPreferences(hostContext);
                ArrayList arrayList3 = this.products;
                // A category with a null or empty name leaves the recycled row's previous name in
                // place.
                if (((CategoryList) arrayList3.get(i)).getCategoryName() != null && !NullChecks.areEqual(((CategoryList) arrayList3.get(i)).getCategoryName(), "")) {
                    TextView nameText = categoryViewHolder.nameText;
                    String categoryName = ((CategoryList) arrayList3.get(i)).getCategoryName();
                    NullChecks.checkNotNull(categoryName);
                    String title = categoryName.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                NullChecks.checkNotNull(labeledSwitch3);
                // The listener is set before setOn. If the switch reports programmatic changes, it
                // will also see the state set below.
                labeledSwitch3.setOnToggledListener(new ToggleListener(this, i, categoryViewHolder, 1));
                // Status is a String, with "1" meaning on and "0" meaning off. Any other value,
                // including null, leaves the switch state and colours from the recycled row.
                if (NullChecks.areEqual(((CategoryList) arrayList3.get(i)).getCategoryStatus(), "1")) {
                    labeledSwitch3.setOn(true);
                    labeledSwitch3.setColorBorder(hostContext.getResources().getColor(2131034294));
                    labeledSwitch3.setColorOn(hostContext.getResources().getColor(2131034294));
                    labeledSwitch3.setColorOff(hostContext.getResources().getColor(2131035025));
                } else if (NullChecks.areEqual(((CategoryList) arrayList3.get(i)).getCategoryStatus(), "0")) {
                    labeledSwitch3.setOn(false);
                    labeledSwitch3.setColorBorder(hostContext.getResources().getColor(2131034994));
                    labeledSwitch3.setColorOn(hostContext.getResources().getColor(2131034994));
                    labeledSwitch3.setColorOff(hostContext.getResources().getColor(2131035025));
                }
                categoryViewHolder.deleteView.setVisibility(View.GONE);
                rowView.setVisibility(View.VISIBLE);
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.host;
                // This constructor takes the position first. Code 9 is paired with
                // CategoryListFragment.
                rowView.setOnClickListener(new ClickHandler(i, 9, categoryListFragment, this));
                // Edit mode 0 is for categories. Types 4 and 5 use 1 and 2.
                categoryViewHolder.editView.setOnClickListener(new EditItemClickListener(this, i, 0));
                break;
            }
            case 3: {
                ProductItemHolder productItemHolder = (ProductItemHolder) viewHolder;
                ProductCatalogFragment productCatalogFragment = (ProductCatalogFragment) this.host;
                View view7 = productItemHolder.rowView;
                AppCompatImageView appCompatImageView = productItemHolder.recommendImage;
                LabeledSwitch labeledSwitch4 = productItemHolder.statusSwitch;
                Context hostContext = (HostActivity) this.context;
                this.extra = new AppPreferences(hostContext);
                ArrayList arrayList4 = this.products;
                // A product row that has a name shows it with a variation suffix. A null or empty
                // name leaves the previous text.
                if (((StockProductData) arrayList4.get(i)).getProductName() != null) {
                    String productName = ((StockProductData) arrayList4.get(i)).getProductName();
                    String str4 = "";
                    if (!NullChecks.areEqual(productName, "")) {
                        TextView nameText = productItemHolder.nameText;
                        String productName2 = ((StockProductData) arrayList4.get(i)).getProductName();
                        NullChecks.checkNotNull(productName2);
                        String title = productName2.toString();
                        // Capitalize the first letter
                        if (title.length() > 0) {
                            StringBuilder builder = new StringBuilder();
                            char first = title.charAt(0);
                            StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                    ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first));
                            String rest = title.substring(1);
                            NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                            title = capitalized.append(rest).toString();
                        }
                        // A variation of null, "" or "." is treated as absent. Otherwise the row
                        // shows, for example, "Rice - 5kg".
                        if (!(((StockProductData) arrayList4.get(i)).getProductVariationName() == null || NullChecks.areEqual(((StockProductData) arrayList4.get(i)).getProductVariationName(), "") || NullChecks.areEqual(((StockProductData) arrayList4.get(i)).getProductVariationName(), "."))) {
                            String productVariationName = ((StockProductData) arrayList4.get(i)).getProductVariationName();
                            NullChecks.checkNotNull(productVariationName);
                            str4 = " - ".concat(productVariationName);
                        }
                        nameText.setText(title + str4);
                    }
                }
                productItemHolder.subtitleView.setVisibility(View.GONE);
                productItemHolder.arrowView.setVisibility(View.GONE);
                productItemHolder.deleteView.setVisibility(View.GONE);
                NullChecks.checkNotNull(labeledSwitch4);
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
                productItemHolder.editView.setOnClickListener(new ProductActionListener(productCatalogFragment, this, i, 0));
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
                    NullChecks.checkNotNull(appCompatImageView);
                    appCompatImageView.setImageResource(2131165561);
                }
                // The listener receives the holder as well as the position, so it can update this
                // row's icon directly.
                appCompatImageView.setOnClickListener(new RecommendedClickListener(this, i, productCatalogFragment, productItemHolder));
                break;
            }
            case 4: {
                SwitchItemHolder switchItemHolder = (SwitchItemHolder) viewHolder;
                View rowView = switchItemHolder.rowView;
                LabeledSwitch labeledSwitch5 = switchItemHolder.statusSwitch;
                Context hostContext = (HostActivity) this.context;
                this.extra = new AppPreferences(hostContext);
                ArrayList arrayList5 = this.products;
                // Subcategory rows follow the same name and switch rules as categories, using the
                // String status "1" or "0".
                if (((SubCategoryDetails) arrayList5.get(i)).getSubcategoryName() != null && !NullChecks.areEqual(((SubCategoryDetails) arrayList5.get(i)).getSubcategoryName(), "")) {
                    TextView nameText = switchItemHolder.nameText;
                    String subcategoryName = ((SubCategoryDetails) arrayList5.get(i)).getSubcategoryName();
                    NullChecks.checkNotNull(subcategoryName);
                    String title = subcategoryName.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                NullChecks.checkNotNull(labeledSwitch5);
                // ToggleListener mode 3 is for subcategories, mode 1 for categories and mode 2 for
                // products.
                labeledSwitch5.setOnToggledListener(new ToggleListener(this, i, switchItemHolder, 3));
                if (NullChecks.areEqual(((SubCategoryDetails) arrayList5.get(i)).getSubcategory_status(), "1")) {
                    labeledSwitch5.setOn(true);
                    labeledSwitch5.setColorBorder(hostContext.getResources().getColor(2131034294));
                    labeledSwitch5.setColorOn(hostContext.getResources().getColor(2131034294));
                    labeledSwitch5.setColorOff(hostContext.getResources().getColor(2131035025));
                } else if (NullChecks.areEqual(((SubCategoryDetails) arrayList5.get(i)).getSubcategory_status(), "0")) {
                    labeledSwitch5.setOn(false);
                    labeledSwitch5.setColorBorder(hostContext.getResources().getColor(2131034994));
                    labeledSwitch5.setColorOn(hostContext.getResources().getColor(2131034994));
                    labeledSwitch5.setColorOff(hostContext.getResources().getColor(2131035025));
                }
                switchItemHolder.deleteView.setVisibility(View.GONE);
                rowView.setVisibility(View.VISIBLE);
                SubCategoryListFragment2 subCategoryListFragment = (SubCategoryListFragment2) this.host;
                // Code 12 is paired with SubCategoryListFragment2 as the host.
                rowView.setOnClickListener(new ClickHandler(i, 12, subCategoryListFragment, this));
                switchItemHolder.editView.setOnClickListener(new EditItemClickListener(this, i, 1));
                break;
            }
            case 5: {
                TextItemHolder textItemHolder = (TextItemHolder) viewHolder;
                View rowView = textItemHolder.rowView;
                // The cast fails unless the context is a HostActivity, even though the result is
                // only stored.
                this.extra = new AppPreferences((HostActivity) this.context);
                ArrayList a2 = this.products;
                // Unit rows show only a name and have no status switch.
                if (((UnitList) a2.get(i)).getUnitName() != null && !NullChecks.areEqual(((UnitList) a2.get(i)).getUnitName(), "")) {
                    TextView nameText = textItemHolder.nameText;
                    String unitName = ((UnitList) a2.get(i)).getUnitName();
                    NullChecks.checkNotNull(unitName);
                    String title = unitName.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    nameText.setText(title);
                }
                textItemHolder.deleteView.setVisibility(View.GONE);
                rowView.setVisibility(View.VISIBLE);
                UnitSequenceFragment unitSequenceFragment = (UnitSequenceFragment) this.host;
                // Code 14 is paired with UnitSequenceFragment as the host.
                rowView.setOnClickListener(new ClickHandler(i, 14, unitSequenceFragment, this));
                textItemHolder.editView.setOnClickListener(new EditItemClickListener(this, i, 2));
                break;
            }
            case 6:
                // The whole type-6 binding is delegated to bindItem.
                bindItem((ProductViewHolder) viewHolder, i);
                break;
            case 7: {
                LowStockViewHolder lowStockHolder = (LowStockViewHolder) viewHolder;
                LowStockFragment lowStockFragment = (LowStockFragment) this.host;
                View stockLabelView = lowStockHolder.stockLabelView;
                View actionView = lowStockHolder.actionView;
                AppCompatTextView appCompatTextView8 = lowStockHolder.stockCountText;
                AppPreferences preferences = new AppPreferences((HostActivity) this.context);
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
                if (((LowStockProductData) arrayList6.get(i)).getProductName() != null && !NullChecks.areEqual(((LowStockProductData) arrayList6.get(i)).getProductName(), "")) {
                    TextView nameText = lowStockHolder.nameText;
                    String productName3 = ((LowStockProductData) arrayList6.get(i)).getProductName();
                    NullChecks.checkNotNull(productName3);
                    String title = productName3.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    if (!(((LowStockProductData) arrayList6.get(i)).getProductVariationName() == null || NullChecks.areEqual(((LowStockProductData) arrayList6.get(i)).getProductVariationName(), "") || NullChecks.areEqual(((LowStockProductData) arrayList6.get(i)).getProductVariationName(), "."))) {
                        String productVariationName2 = ((LowStockProductData) arrayList6.get(i)).getProductVariationName();
                        NullChecks.checkNotNull(productVariationName2);
                        variationSuffix = " - ".concat(productVariationName2);
                    }
                    nameText.setText(title + variationSuffix);
                }
                // A null count shows "0" in the low colour.
                if (((LowStockProductData) arrayList6.get(i)).getStockCount() != null) {
                    Integer stockCount = ((LowStockProductData) arrayList6.get(i)).getStockCount();
                    NullChecks.checkNotNull(stockCount);
                    appCompatTextView8.setText(String.valueOf(stockCount.intValue()));
                    Integer stockCount2 = ((LowStockProductData) arrayList6.get(i)).getStockCount();
                    NullChecks.checkNotNull(stockCount2);
                    // Counts of zero or below display as "0" in the low colour, so negative counts
                    // are never shown.
                    if (stockCount2.intValue() > 0) {
                        Integer stockCount3 = ((LowStockProductData) arrayList6.get(i)).getStockCount();
                        NullChecks.checkNotNull(stockCount3);
                        int intValue = stockCount3.intValue();
                        // Only positive counts read low_stock_alert, which must then be non-null
                        // or checkNotNull fails. A count above the alert level uses the normal
                        // colour, and a count at or below it uses the low colour. For example,
                        // with an alert of 5, a count of 5 is low and 6 is normal.
                        Integer low_stock_alert = ((LowStockProductData) arrayList6.get(i)).getLow_stock_alert();
                        NullChecks.checkNotNull(low_stock_alert);
                        if (intValue > low_stock_alert.intValue()) {
                            appCompatTextView8.setTextColor(lowStockFragment.k().getColor(2131034294));
                        } else {
                            appCompatTextView8.setTextColor(lowStockFragment.k().getColor(2131034994));
                        }
                    } else {
                        appCompatTextView8.setText("0");
                        appCompatTextView8.setTextColor(lowStockFragment.k().getColor(2131034994));
                    }
                } else {
                    appCompatTextView8.setText("0");
                    appCompatTextView8.setTextColor(lowStockFragment.k().getColor(2131034994));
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
                StockProductViewHolder stockHolder = (StockProductViewHolder) viewHolder;
                ProductListFragment productListFragment = (ProductListFragment) this.host;
                View stockLabelView = stockHolder.stockLabelView;
                View actionView = stockHolder.actionView;
                AppCompatTextView appCompatTextView10 = stockHolder.stockCountText;
                AppPreferences preferences = new AppPreferences((HostActivity) this.context);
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
                if (((StockProductData) arrayList7.get(i)).getProductName() != null && !NullChecks.areEqual(((StockProductData) arrayList7.get(i)).getProductName(), "")) {
                    TextView nameText = stockHolder.nameText;
                    String productName4 = ((StockProductData) arrayList7.get(i)).getProductName();
                    NullChecks.checkNotNull(productName4);
                    String title = productName4.toString();
                    // Capitalize the first letter
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        StringBuilder capitalized = builder.append(Character.isLowerCase(first)
                                ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first));
                        String rest = title.substring(1);
                        NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                        title = capitalized.append(rest).toString();
                    }
                    if (!(((StockProductData) arrayList7.get(i)).getProductVariationName() == null || NullChecks.areEqual(((StockProductData) arrayList7.get(i)).getProductVariationName(), "") || NullChecks.areEqual(((StockProductData) arrayList7.get(i)).getProductVariationName(), "."))) {
                        String productVariationName3 = ((StockProductData) arrayList7.get(i)).getProductVariationName();
                        NullChecks.checkNotNull(productVariationName3);
                        variationSuffix = " - ".concat(productVariationName3);
                    }
                    nameText.setText(title + variationSuffix);
                }
                if (((StockProductData) arrayList7.get(i)).getStockCount() != null) {
                    Integer stockCount4 = ((StockProductData) arrayList7.get(i)).getStockCount();
                    NullChecks.checkNotNull(stockCount4);
                    appCompatTextView10.setText(String.valueOf(stockCount4.intValue()));
                    Integer stockCount5 = ((StockProductData) arrayList7.get(i)).getStockCount();
                    NullChecks.checkNotNull(stockCount5);
                    // Same threshold rule as type 7. A positive count needs a non-null
                    // low_stock_alert, and a count equal to the alert level is coloured as low.
                    if (stockCount5.intValue() > 0) {
                        Integer stockCount6 = ((StockProductData) arrayList7.get(i)).getStockCount();
                        NullChecks.checkNotNull(stockCount6);
                        int intValue2 = stockCount6.intValue();
                        Integer low_stock_alert2 = ((StockProductData) arrayList7.get(i)).getLow_stock_alert();
                        NullChecks.checkNotNull(low_stock_alert2);
                        if (intValue2 > low_stock_alert2.intValue()) {
                            appCompatTextView10.setTextColor(productListFragment.k().getColor(2131034294));
                        } else {
                            appCompatTextView10.setTextColor(productListFragment.k().getColor(2131034994));
                        }
                    } else {
                        appCompatTextView10.setText("0");
                        appCompatTextView10.setTextColor(productListFragment.k().getColor(2131034994));
                    }
                } else {
                    appCompatTextView10.setText("0");
                    appCompatTextView10.setTextColor(productListFragment.k().getColor(2131034994));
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
}
