package listeners;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import app.api.BillingApi;
import app.data.OrderPlaceDbHelper;
import app.dispatch.ApiCallback;
import app.dispatch.OrderActionCallback;
import app.nav.AddToCartListener;
import app.nav.ProductSelectionListener;
import app.nav.ProductViewHolder;
import app.nav.QuantityDialogListener;
import app.nav.ValueChangedListener;
import base.BaseTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.NewProductPrice;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.model.StatusUpdateInput;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.github.angads25.toggle.widget.LabeledSwitch;
import compat.ContextColors2;
import support.NullChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Adapter that binds product rows in the search screens and sends stock and product status updates.
public final class ProductAdapter extends BaseTask {

    public final Context context;

    /**
     * This is a raw list, and every element is cast to NewProductList on access. adapterPosition
     * indexes it directly, so a position outside the list throws IndexOutOfBoundsException into
     * the catch in bindProduct.
     */
    public final ArrayList productList;

    // Order database while rows are bound; the owning stock or inventory screen for status updates.
    public Object orderPlaceDatabase;

    // Owning search screen while rows are bound; app preferences for status updates.
    public Object mActivity;

    /**
     * Sends a stock change for one stock id. mActivity must be an AppPreferences and
     * orderPlaceDatabase a StockSearchActivity, otherwise the casts throw ClassCastException in
     * the caller. The user type and token are read from preferences on each call, so the current
     * values are sent.
     */
    public void updateStock(String stockId, String stockQuantity, String operation) {
        StatusUpdateInput stockStatusInput = new StatusUpdateInput(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 16383, null);
        AppPreferences preferences = (AppPreferences) this.mActivity;
        NullChecks.checkNotNull(preferences);
        String userType = preferences.getStr("USERTYPE");
        NullChecks.checkNotNull(userType);
        // The status field carries the stored USERTYPE value, not a stock state.
        stockStatusInput.setStatus(userType);
        stockStatusInput.setStock_id(stockId);
        stockStatusInput.setStock_quantity(stockQuantity);
        stockStatusInput.setOperation(operation);
        BillingApi apiService = ApiUtils.INSTANCE.getAPIService(this.context);
        preferences = (AppPreferences) this.mActivity;
        NullChecks.checkNotNull(preferences);
        String userToken = preferences.getStr("USERTOKEN");
        NullChecks.checkNotNull(userToken);
        // enqueue returns at once. The result reaches the stock screen through the callback, not
        // through this method.
        apiService.updateStockProduct(userToken, stockStatusInput).enqueue(new OrderActionCallback(6, (StockSearchActivity) this.orderPlaceDatabase, this));
    }

    /**
     * Recolors the switch for the new status and sends it to the server. mActivity must be an
     * AppPreferences and orderPlaceDatabase an InventorySearchActivity.
     */
    public void updateProductStatus(String productVariationId, String productId, String productStatus, LabeledSwitch varProductStatusVertical) {
        // A null productStatus throws NullPointerException here. Values other than "1" and "0"
        // leave the colors unchanged, but the request is still sent. The colors change before the
        // request, so they do not wait for or reflect the server result.
        if (productStatus.equals("1")) {
            varProductStatusVertical.setColorBorder(this.context.getResources().getColor(2131034294));
            varProductStatusVertical.setColorOn(this.context.getResources().getColor(2131034294));
            varProductStatusVertical.setColorOff(this.context.getResources().getColor(2131035025));
        } else {
            if (productStatus.equals("0")) {
                varProductStatusVertical.setColorBorder(this.context.getResources().getColor(2131034994));
                varProductStatusVertical.setColorOn(this.context.getResources().getColor(2131034994));
                varProductStatusVertical.setColorOff(this.context.getResources().getColor(2131035025));
            }
        }
        StatusUpdateInput productStatusInput = new StatusUpdateInput(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 16383, null);
        AppPreferences preferences = (AppPreferences) this.mActivity;
        NullChecks.checkNotNull(preferences);
        String userType = preferences.getStr("USERTYPE");
        NullChecks.checkNotNull(userType);
        // As in updateStock, status carries the user type, while the new product state goes into
        // product_status.
        productStatusInput.setStatus(userType);
        productStatusInput.setProduct_variation_id(productVariationId);
        productStatusInput.setProduct_id(productId);
        productStatusInput.setProduct_status(productStatus);
        BillingApi apiService = ApiUtils.INSTANCE.getAPIService(this.context);
        preferences = (AppPreferences) this.mActivity;
        NullChecks.checkNotNull(preferences);
        String userToken = preferences.getStr("USERTOKEN");
        NullChecks.checkNotNull(userToken);
        // This cast needs an InventorySearchActivity, while updateStock needs a
        // StockSearchActivity in the same field. A given instance can serve only one of the two
        // methods.
        apiService.updateProductStatus(userToken, productStatusInput).enqueue(new ApiCallback(5, (InventorySearchActivity) this.orderPlaceDatabase, this));
    }

    /**
     * Fills one row from the product at adapterPosition and the shop settings, then attaches the
     * row's listeners. Views are changed directly, so it has to run on the UI thread.
     */
    public void bindProduct(ProductViewHolder holder, int adapterPosition) {
        // This cast runs before the try. A mActivity that is not a SearchActivity throws
        // ClassCastException to the caller rather than being swallowed by the catch at the end.
        SearchActivity activity = (SearchActivity) this.mActivity;

        try {
            // Fresh preferences and a fresh order database helper are created on every bind. The
            // preferences are stored on the activity and read back from it through
            // getAppPreferences in all steps below.
            AppPreferences appPreferences = new AppPreferences(this.context);
            SearchActivity.setAppPreferences(activity, appPreferences);
            // After any bind this field holds an OrderPlaceDbHelper. The update methods cast the
            // same field to a screen type, so an instance that binds rows cannot also send stock
            // or status updates without a ClassCastException.
            this.orderPlaceDatabase = new OrderPlaceDbHelper(this.context);
            // The image is loaded only when a URL is present. Otherwise this bind does not touch
            // the image view.
            if (((NewProductList) this.productList.get(adapterPosition)).getProductImage() != null &&
                    ((NewProductList) this.productList.get(adapterPosition)).getProductImage() != "") {
                ((RequestBuilder) Glide.with(this.context).load(((NewProductList) this.productList.get(adapterPosition)).getProductImage()).j(2131165311))
                        .into(holder.getImageView());
            }

            List<NewProductPrice> productPrices;
            AppPreferences preferences;
            // A product with exactly one price whose variation is non-null and non-empty shows as
            // "name - variation". For example, "Soap" with variation "100 g" shows "Soap - 100 g".
            // Every other case shows the plain name.
            if (((NewProductList) this.productList.get(adapterPosition)).getProductName() != null &&
                    !NullChecks.areEqual(((NewProductList) this.productList.get(adapterPosition)).getProductName(), "")) {
                holder.getNameText().setText("" + ((NewProductList) this.productList.get(adapterPosition)).getProductName());
                productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                NullChecks.checkNotNull(productPrices);
                if (!productPrices.isEmpty()) {
                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                    NullChecks.checkNotNull(productPrices);
                    if (productPrices.size() == 1) {
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NewProductPrice firstPrice;
                        if (productPrices != null) {
                            firstPrice = productPrices.get(0);
                        } else {
                            firstPrice = null;
                        }

                        NullChecks.checkNotNull(firstPrice);
                        if (firstPrice.getProductVariation() != null) {
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            if (productPrices != null) {
                                firstPrice = productPrices.get(0);
                            } else {
                                firstPrice = null;
                            }

                            NullChecks.checkNotNull(firstPrice);
                            if (!NullChecks.areEqual(firstPrice.getProductVariation(), "")) {
                                TextView nameView = holder.getNameText();
                                String productName = ((NewProductList) this.productList.get(adapterPosition)).getProductName();
                                productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                if (productPrices != null) {
                                    firstPrice = productPrices.get(0);
                                } else {
                                    firstPrice = null;
                                }

                                NullChecks.checkNotNull(firstPrice);
                                nameView.setText(productName + " - " + firstPrice.getProductVariation());
                            } else {
                                holder.getNameText().setText("" + ((NewProductList) this.productList.get(adapterPosition)).getProductName());
                            }
                        } else {
                            holder.getNameText().setText("" + ((NewProductList) this.productList.get(adapterPosition)).getProductName());
                        }
                    } else {
                        holder.getNameText().setText("" + ((NewProductList) this.productList.get(adapterPosition)).getProductName());
                    }
                } else {
                    holder.getNameText().setText("" + ((NewProductList) this.productList.get(adapterPosition)).getProductName());
                }
            } else {
                // A null name is concatenated and shows the text "null"; an empty name shows an
                // empty label.
                holder.getNameText().setText("" + ((NewProductList) this.productList.get(adapterPosition)).getProductName());
            }

            // A missing sequence number is shown as "0".
            if (((NewProductList) this.productList.get(adapterPosition)).getSeq_no() != null) {
                holder.codeText.setText("" + ((NewProductList) this.productList.get(adapterPosition)).getSeq_no());
            } else {
                holder.codeText.setText("0");
            }

            // These lists are built fresh on each bind and handed to the listeners at the end.
            // productVariantionList and productVariationName both receive each entry's variation
            // string. productPriceVariationId receives its price id as text, so id 42 becomes
            // "42".
            ArrayList<String> productPriceVariationId = new ArrayList<>();
            ArrayList<String> productVariantionList = new ArrayList<>();
            ArrayList<String> productVariationName = new ArrayList<>();
            productVariantionList.clear();
            productPriceVariationId.clear();
            productVariationName.clear();
            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
            NullChecks.checkNotNull(productPrices);
            if (!productPrices.isEmpty()) {
                productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                NullChecks.checkNotNull(productPrices);
                // With several prices, the action area, spinner and content area are shown and the
                // status text is hidden, so a variation is picked from the spinner.
                if (productPrices.size() > 1) {
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.getCategorySpinner().setVisibility(View.VISIBLE);
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.statusText.setVisibility(View.GONE);
                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                    NullChecks.checkNotNull(productPrices);
                    int priceCount = productPrices.size();

                    for (int index = 0; index < priceCount; index++) {
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        NullChecks.checkNotNull(productPrices.get(index).getProductVariation());
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        String productVariation = productPrices.get(index).getProductVariation();
                        NullChecks.checkNotNull(productVariation);
                        productVariantionList.add(productVariation);
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        Integer productPriceId = productPrices.get(index).getProductPriceId();
                        NullChecks.checkNotNull(productPriceId);
                        productPriceVariationId.add(String.valueOf(productPriceId.intValue()));
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        NullChecks.checkNotNull(productPrices.get(index).getProductVariation());
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        String variationName = productPrices.get(index).getProductVariation();
                        NullChecks.checkNotNull(variationName);
                        productVariationName.add(variationName);
                    }
                } else {
                    holder.getCategorySpinner().setVisibility(View.GONE);
                    holder.contentLayout.setVisibility(View.GONE);
                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                    NullChecks.checkNotNull(productPrices);
                    int priceCount = productPrices.size();

                    for (int index = 0; index < priceCount; index++) {
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        NullChecks.checkNotNull(productPrices.get(index).getProductVariation());
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        String productVariation = productPrices.get(index).getProductVariation();
                        NullChecks.checkNotNull(productVariation);
                        productVariantionList.add(productVariation);
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        Integer productPriceId = productPrices.get(index).getProductPriceId();
                        NullChecks.checkNotNull(productPriceId);
                        productPriceVariationId.add(String.valueOf(productPriceId.intValue()));
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        NullChecks.checkNotNull(productPrices.get(index).getProductVariation());
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        String variationName = productPrices.get(index).getProductVariation();
                        NullChecks.checkNotNull(variationName);
                        productVariationName.add(variationName);
                    }

                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                    NullChecks.checkNotNull(productPrices);
                    // statusText receives the single variation's text, but it is hidden on both
                    // paths through this block.
                    variationLabel: {
                        if (NullChecks.areEqual(productPrices.get(0).getProductVariation(), ".")) {
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            if (NullChecks.areEqual(productPrices.get(0).getProductVariation(), "")) {
                                holder.statusText.setVisibility(View.GONE);
                                holder.actionLayout.setVisibility(View.GONE);
                                break variationLabel;
                            }
                        }
                        holder.actionLayout.setVisibility(View.GONE);
                        holder.statusText.setVisibility(View.GONE);
                        TextView statusView = holder.statusText;
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        String productVariation = productPrices.get(0).getProductVariation();
                        NullChecks.checkNotNull(productVariation);
                        statusView.setText("" + productVariation);
                    }

                    mrpLabel: {
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            // If NullChecks.fail returns, throw null raises a
                            // NullPointerException. This path never continues past the check, and
                            // the outer catch ends the bind. Every repeated preferences check
                            // below behaves the same way.
                            NullChecks.fail("appPreferences");
                            throw null;
                        }

                        // MRP display is on only when MRP_PRICE_STATUS is exactly "1". Any other
                        // value hides the price and tax views.
                        if (!NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")) {
                            holder.getPriceText().setVisibility(View.GONE);
                            holder.getTaxText().setVisibility(View.GONE);
                            break mrpLabel;
                        }

                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        if (productPrices.get(0).getMrpPrice() != null) {
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            // This uses the same "0.00" string rule as at 1011. Only that exact
                            // text falls through to the literal "0.00" below.
                            if (!NullChecks.areEqual(productPrices.get(0).getMrpPrice(), "0.00")) {
                                holder.getPriceText().setVisibility(View.VISIBLE);
                                holder.getTaxText().setVisibility(View.VISIBLE);
                                TextView priceView = holder.getPriceText();
                                productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                NullChecks.checkNotNull(productPrices);
                                String mrpPrice = productPrices.get(0).getMrpPrice();
                                NullChecks.checkNotNull(mrpPrice);
                                priceView.setText("" + mrpPrice);
                                holder.getPriceText().setPaintFlags(holder.getPriceText().getPaintFlags() | 16);
                                holder.getTaxText().setPaintFlags(holder.getTaxText().getPaintFlags() | 16);
                                break mrpLabel;
                            }
                        }

                        holder.getPriceText().setVisibility(View.VISIBLE);
                        holder.getTaxText().setVisibility(View.VISIBLE);
                        holder.getPriceText().setText("0.00");
                        holder.getPriceText().setPaintFlags(holder.getPriceText().getPaintFlags() | 16);
                        holder.getTaxText().setPaintFlags(holder.getTaxText().getPaintFlags() | 16);
                    }

                    preferences = SearchActivity.getAppPreferences(activity);
                    if (preferences == null) {
                        NullChecks.fail("appPreferences");
                        throw null;
                    }

                    // This uses the same wholesale rule as at 1047. The wholesale value is used
                    // only when the setting is "1" and it is neither null nor "0.00".
                    if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                        wholesaleLabel: {
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            if (productPrices.get(0).getWholeSalePrice() != null) {
                                productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                NullChecks.checkNotNull(productPrices);
                                if (!NullChecks.areEqual(productPrices.get(0).getWholeSalePrice(), "0.00")) {
                                    TextView stockView = holder.getStockText();
                                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                    NullChecks.checkNotNull(productPrices);
                                    String wholeSalePrice = productPrices.get(0).getWholeSalePrice();
                                    NullChecks.checkNotNull(wholeSalePrice);
                                    stockView.setText("" + wholeSalePrice);
                                    break wholesaleLabel;
                                }
                            }

                            TextView stockView = holder.getStockText();
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            String productPrice = productPrices.get(0).getProductPrice();
                            NullChecks.checkNotNull(productPrice);
                            stockView.setText("" + productPrice);
                        }
                    } else {
                        TextView stockView = holder.getStockText();
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        String productPrice = productPrices.get(0).getProductPrice();
                        NullChecks.checkNotNull(productPrice);
                        stockView.setText("" + productPrice);
                    }
                }

                // Stock text and quantity pickers depend on the stock settings and the item's own stock status
                stockLabel: {
                    // This block ends in one of several exits. When the shop stockStatus is "1"
                    // and the item stock_status is "1", the stock-limited path runs and the picker
                    // max comes from the item's stock count. All other cases use the same
                    // cart-count path: item stock_status set to another value, item stock_status
                    // null or empty, shop stockStatus set to another value, and shop stockStatus
                    // null or empty. In that path the max comes from the stored Cart_Count.
                    preferences = SearchActivity.getAppPreferences(activity);
                    if (preferences == null) {
                        NullChecks.fail("appPreferences");
                        throw null;
                    }

                    if (preferences.getStr("stockStatus") != null) {
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.fail("appPreferences");
                            throw null;
                        }

                        if (!NullChecks.areEqual(preferences.getStr("stockStatus"), "")) {
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.fail("appPreferences");
                                throw null;
                            }

                            if (NullChecks.areEqual(preferences.getStr("stockStatus"), "1")) {
                                if (((NewProductList) this.productList.get(adapterPosition)).getStock_status() != null && !NullChecks.areEqual(((NewProductList) this.productList.get(adapterPosition)).getStock_status(), "")) {
                                    if (NullChecks.areEqual(((NewProductList) this.productList.get(adapterPosition)).getStock_status(), "1")) {
                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                        NullChecks.checkNotNull(productPrices);
                                        // A null low_stock_alert skips this whole block and
                                        // reaches the break at 605. The icon, unit text, pickers
                                        // and add view then keep whatever state the holder already
                                        // had.
                                        if (productPrices.get(0).getLow_stock_alert() != null) {
                                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                            NullChecks.checkNotNull(productPrices);
                                            Integer stockCount = productPrices.get(0).getStockCount();
                                            NullChecks.checkNotNull(stockCount);
                                            // The stock count is widened to float before the
                                            // compare, which gives the same result as an int
                                            // compare for whole counts. A count equal to the alert
                                            // counts as low. Stock 5 with alert 5 takes the
                                            // low-stock path; stock 6 with alert 5 takes the
                                            // normal path at 517.
                                            float stockValue = stockCount.intValue();
                                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                            NullChecks.checkNotNull(productPrices);
                                            Integer lowStockAlert = productPrices.get(0).getLow_stock_alert();
                                            NullChecks.checkNotNull(lowStockAlert);
                                            if (!(stockValue > lowStockAlert.intValue())) {
                                                productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                NullChecks.checkNotNull(productPrices);
                                                stockCount = productPrices.get(0).getStockCount();
                                                NullChecks.checkNotNull(stockCount);
                                                // A low count still above zero shows the warning.
                                                // Zero or a negative count goes to the branch at
                                                // 508, which hides both pickers and the add view so
                                                // the row offers no way to add the item.
                                                if (stockCount.intValue() > 0.0F) {
                                                    holder.getIconView().setVisibility(View.VISIBLE);
                                                    // The unit text is hidden here and stays hidden on
                                                    // this path, even though its color and text are set
                                                    // just below.
                                                    holder.getUnitText().setVisibility(View.GONE);
                                                    holder.getUnitText().setTextColor(ContextColors2.getColor(this.context, 2131034994));
                                                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                    NullChecks.checkNotNull(productPrices);
                                                    stockCount = productPrices.get(0).getStockCount();
                                                    NullChecks.checkNotNull(stockCount);
                                                    // The text is built from the float value. A stock of
                                                    // 3 reads "Only 3.0 items left" and a stock of 1
                                                    // reads "Only 1.0 item left". Only counts above 1
                                                    // get the plural.
                                                    if (stockCount.intValue() > 1.0F) {
                                                        TextView unitView = holder.getUnitText();
                                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                        NullChecks.checkNotNull(productPrices);
                                                        stockCount = productPrices.get(0).getStockCount();
                                                        NullChecks.checkNotNull(stockCount);
                                                        unitView.setText("Only " + (float) stockCount.intValue() + " items left");
                                                    } else {
                                                        TextView unitView = holder.getUnitText();
                                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                        NullChecks.checkNotNull(productPrices);
                                                        stockCount = productPrices.get(0).getStockCount();
                                                        NullChecks.checkNotNull(stockCount);
                                                        unitView.setText("Only " + (float) stockCount.intValue() + " item left");
                                                    }

                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                    if (preferences == null) {
                                                        NullChecks.fail("appPreferences");
                                                        throw null;
                                                    }

                                                    // quantityStatus "0" selects the whole-number
                                                    // picker; any other value selects the float picker.
                                                    // The same test repeats in every branch below and
                                                    // has to stay identical everywhere, since each
                                                    // branch shows exactly one of the two pickers.
                                                    if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                                        NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                        NullChecks.checkNotNull(productPrices);
                                                        stockCount = productPrices.get(0).getStockCount();
                                                        NullChecks.checkNotNull(stockCount);
                                                        quantityPicker.setMax(stockCount);
                                                    } else {
                                                        NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                        NullChecks.checkNotNull(productPrices);
                                                        stockCount = productPrices.get(0).getStockCount();
                                                        NullChecks.checkNotNull(stockCount);
                                                        discountPicker.setMax(stockCount.intValue());
                                                    }

                                                    OrderPlaceDbHelper database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                                    NullChecks.checkNotNull(database);
                                                    Integer productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                                    NullChecks.checkNotNull(productId);
                                                    String productIdText = String.valueOf(productId.intValue());
                                                    Integer categoryId = ((NewProductList) this.productList.get(adapterPosition)).getCategoryId();
                                                    NullChecks.checkNotNull(categoryId);
                                                    String categoryIdText = String.valueOf(categoryId.intValue());
                                                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                    NullChecks.checkNotNull(productPrices);
                                                    Integer productPriceId = productPrices.get(0).getProductPriceId();
                                                    NullChecks.checkNotNull(productPriceId);
                                                    // A non-zero count for this product, category and
                                                    // price id means the item is already in the order.
                                                    // The add view is hidden and the picker shows the
                                                    // stored quantity. A zero count shows the add view
                                                    // and hides both pickers. The lookup that reads the
                                                    // stored quantity keys on product id and price id
                                                    // only, not the category.
                                                    if (database.countOrdersByPrice(productIdText, categoryIdText, String.valueOf(productPriceId.intValue())) != 0) {
                                                        holder.getTotalText().setVisibility(View.GONE);
                                                        preferences = SearchActivity.getAppPreferences(activity);
                                                        if (preferences == null) {
                                                            NullChecks.fail("appPreferences");
                                                            throw null;
                                                        }

                                                        if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                                            NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                                            database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                                            NullChecks.checkNotNull(database);
                                                            productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                                            NullChecks.checkNotNull(productId);
                                                            productIdText = String.valueOf(productId.intValue());
                                                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                            NullChecks.checkNotNull(productPrices);
                                                            productPriceId = productPrices.get(0).getProductPriceId();
                                                            NullChecks.checkNotNull(productPriceId);
                                                            OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                                            NullChecks.checkNotNull(orderProducts);
                                                            String noQuantity = orderProducts.getNo_quantity();
                                                            NullChecks.checkNotNull(noQuantity);
                                                            // The stored quantity is parsed as an int in this
                                                            // mode. A stored "3" shows 3, while "2.5" throws
                                                            // NumberFormatException. The outer catch then ends
                                                            // the bind before the listeners are attached.
                                                            quantityPicker.setValue(Integer.parseInt(noQuantity));
                                                            holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                                            holder.getDiscountPicker().setVisibility(View.GONE);
                                                        } else {
                                                            NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                                            database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                                            NullChecks.checkNotNull(database);
                                                            productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                                            NullChecks.checkNotNull(productId);
                                                            productIdText = String.valueOf(productId.intValue());
                                                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                            NullChecks.checkNotNull(productPrices);
                                                            productPriceId = productPrices.get(0).getProductPriceId();
                                                            NullChecks.checkNotNull(productPriceId);
                                                            OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                                            NullChecks.checkNotNull(orderProducts);
                                                            String noQuantity = orderProducts.getNo_quantity();
                                                            NullChecks.checkNotNull(noQuantity);
                                                            // In float mode a stored "3" parses to 3.0 and "2.5"
                                                            // to 2.5. A non-numeric value throws and ends the
                                                            // bind in the outer catch.
                                                            discountPicker.setValue(Float.parseFloat(noQuantity));
                                                            holder.getDiscountPicker().setVisibility(View.VISIBLE);
                                                            holder.getQuantityPicker().setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        holder.getQuantityPicker().setVisibility(View.GONE);
                                                        holder.getDiscountPicker().setVisibility(View.GONE);
                                                        holder.getTotalText().setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    // For zero or negative stock, the pickers and the
                                                    // add view are all hidden and only the "No Stock
                                                    // Available" text is shown. The text uses the same
                                                    // color resource as the low-stock warning at 402.
                                                    holder.getIconView().setVisibility(View.GONE);
                                                    holder.getUnitText().setTextColor(ContextColors2.getColor(this.context, 2131034994));
                                                    holder.getQuantityPicker().setVisibility(View.GONE);
                                                    holder.getDiscountPicker().setVisibility(View.GONE);
                                                    holder.getTotalText().setVisibility(View.GONE);
                                                    holder.getUnitText().setVisibility(View.VISIBLE);
                                                    holder.getUnitText().setText("No Stock Available");
                                                }
                                            } else {
                                                // Stock above the alert level shows no warning and
                                                // no icon. The picker max still comes from the stock
                                                // count, unlike the cart-count branches further
                                                // down.
                                                preferences = SearchActivity.getAppPreferences(activity);
                                                if (preferences == null) {
                                                    NullChecks.fail("appPreferences");
                                                    throw null;
                                                }

                                                if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                                    NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                    NullChecks.checkNotNull(productPrices);
                                                    stockCount = productPrices.get(0).getStockCount();
                                                    NullChecks.checkNotNull(stockCount);
                                                    quantityPicker.setMax(stockCount);
                                                } else {
                                                    NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                    NullChecks.checkNotNull(productPrices);
                                                    stockCount = productPrices.get(0).getStockCount();
                                                    NullChecks.checkNotNull(stockCount);
                                                    discountPicker.setMax(stockCount.intValue());
                                                }

                                                holder.getIconView().setVisibility(View.GONE);
                                                holder.getUnitText().setVisibility(View.GONE);
                                                OrderPlaceDbHelper database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                                NullChecks.checkNotNull(database);
                                                Integer productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                                NullChecks.checkNotNull(productId);
                                                String productIdText = String.valueOf(productId.intValue());
                                                Integer categoryId = ((NewProductList) this.productList.get(adapterPosition)).getCategoryId();
                                                NullChecks.checkNotNull(categoryId);
                                                String categoryIdText = String.valueOf(categoryId.intValue());
                                                productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                NullChecks.checkNotNull(productPrices);
                                                Integer productPriceId = productPrices.get(0).getProductPriceId();
                                                NullChecks.checkNotNull(productPriceId);
                                                // This is the same order lookup as at 457. A
                                                // non-zero count shows the picker with the stored
                                                // quantity; zero shows the add view.
                                                if (database.countOrdersByPrice(productIdText, categoryIdText, String.valueOf(productPriceId.intValue())) != 0) {
                                                    holder.getTotalText().setVisibility(View.GONE);
                                                    preferences = SearchActivity.getAppPreferences(activity);
                                                    if (preferences == null) {
                                                        NullChecks.fail("appPreferences");
                                                        throw null;
                                                    }

                                                    if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                                        NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                                        database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                                        NullChecks.checkNotNull(database);
                                                        productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                                        NullChecks.checkNotNull(productId);
                                                        productIdText = String.valueOf(productId.intValue());
                                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                        NullChecks.checkNotNull(productPrices);
                                                        productPriceId = productPrices.get(0).getProductPriceId();
                                                        NullChecks.checkNotNull(productPriceId);
                                                        OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                                        NullChecks.checkNotNull(orderProducts);
                                                        String noQuantity = orderProducts.getNo_quantity();
                                                        NullChecks.checkNotNull(noQuantity);
                                                        quantityPicker.setValue(Integer.parseInt(noQuantity));
                                                        holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                                        holder.getDiscountPicker().setVisibility(View.GONE);
                                                    } else {
                                                        NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                                        database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                                        NullChecks.checkNotNull(database);
                                                        productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                                        NullChecks.checkNotNull(productId);
                                                        productIdText = String.valueOf(productId.intValue());
                                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                                        NullChecks.checkNotNull(productPrices);
                                                        productPriceId = productPrices.get(0).getProductPriceId();
                                                        NullChecks.checkNotNull(productPriceId);
                                                        OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                                        NullChecks.checkNotNull(orderProducts);
                                                        String noQuantity = orderProducts.getNo_quantity();
                                                        NullChecks.checkNotNull(noQuantity);
                                                        discountPicker.setValue(Float.parseFloat(noQuantity));
                                                        holder.getQuantityPicker().setVisibility(View.GONE);
                                                        holder.getDiscountPicker().setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    holder.getQuantityPicker().setVisibility(View.GONE);
                                                    holder.getDiscountPicker().setVisibility(View.GONE);
                                                    holder.getTotalText().setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                        // Every case with both shop and item stock status "1" ends
                                        // here, including the one with no alert value. The
                                        // cart-count code below therefore never runs for them.
                                        break stockLabel;
                                    }

                                    // The item stock status is set but is not "1". The picker
                                    // limit comes from the shop-wide Cart_Count preference instead
                                    // of the item's stock count.
                                    holder.getIconView().setVisibility(View.GONE);
                                    holder.getUnitText().setVisibility(View.GONE);
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.fail("appPreferences");
                                        throw null;
                                    }

                                    if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                        NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.fail("appPreferences");
                                            throw null;
                                        }

                                        String cartCount = preferences.getStr("Cart_Count");
                                        NullChecks.checkNotNull(cartCount);
                                        // Cart_Count must be an integer string in this mode, so
                                        // "10" gives 10. A value such as "10.5" throws
                                        // NumberFormatException and the outer catch ends the bind.
                                        // Calling toString on a String returns the same string.
                                        quantityPicker.setMax(Integer.parseInt(cartCount.toString()));
                                    } else {
                                        NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.fail("appPreferences");
                                            throw null;
                                        }

                                        String cartCount = preferences.getStr("Cart_Count");
                                        NullChecks.checkNotNull(cartCount);
                                        // In float mode the same preference may hold a decimal;
                                        // "10.5" gives 10.5.
                                        discountPicker.setMax(Float.parseFloat(cartCount.toString()));
                                    }

                                    OrderPlaceDbHelper database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                    NullChecks.checkNotNull(database);
                                    Integer productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                    NullChecks.checkNotNull(productId);
                                    String productIdText = String.valueOf(productId.intValue());
                                    Integer categoryId = ((NewProductList) this.productList.get(adapterPosition)).getCategoryId();
                                    NullChecks.checkNotNull(categoryId);
                                    String categoryIdText = String.valueOf(categoryId.intValue());
                                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                    NullChecks.checkNotNull(productPrices);
                                    Integer productPriceId = productPrices.get(0).getProductPriceId();
                                    NullChecks.checkNotNull(productPriceId);
                                    // This is the same order lookup as at 457, here with the
                                    // Cart_Count limit already applied to the picker.
                                    if (database.countOrdersByPrice(productIdText, categoryIdText, String.valueOf(productPriceId.intValue())) != 0) {
                                        holder.getTotalText().setVisibility(View.GONE);
                                        preferences = SearchActivity.getAppPreferences(activity);
                                        if (preferences == null) {
                                            NullChecks.fail("appPreferences");
                                            throw null;
                                        }

                                        if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                            NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                            database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                            NullChecks.checkNotNull(database);
                                            productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                            NullChecks.checkNotNull(productId);
                                            productIdText = String.valueOf(productId.intValue());
                                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                            NullChecks.checkNotNull(productPrices);
                                            productPriceId = productPrices.get(0).getProductPriceId();
                                            NullChecks.checkNotNull(productPriceId);
                                            OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                            NullChecks.checkNotNull(orderProducts);
                                            String noQuantity = orderProducts.getNo_quantity();
                                            NullChecks.checkNotNull(noQuantity);
                                            quantityPicker.setValue(Integer.parseInt(noQuantity));
                                            holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                            holder.getDiscountPicker().setVisibility(View.GONE);
                                        } else {
                                            NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                            database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                            NullChecks.checkNotNull(database);
                                            productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                            NullChecks.checkNotNull(productId);
                                            productIdText = String.valueOf(productId.intValue());
                                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                            NullChecks.checkNotNull(productPrices);
                                            productPriceId = productPrices.get(0).getProductPriceId();
                                            NullChecks.checkNotNull(productPriceId);
                                            OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                            NullChecks.checkNotNull(orderProducts);
                                            String noQuantity = orderProducts.getNo_quantity();
                                            NullChecks.checkNotNull(noQuantity);
                                            discountPicker.setValue(Float.parseFloat(noQuantity));
                                            holder.getDiscountPicker().setVisibility(View.VISIBLE);
                                            holder.getQuantityPicker().setVisibility(View.GONE);
                                        }
                                    } else {
                                        holder.getQuantityPicker().setVisibility(View.GONE);
                                        holder.getDiscountPicker().setVisibility(View.GONE);
                                        holder.getTotalText().setVisibility(View.VISIBLE);
                                    }
                                    break stockLabel;
                                }

                                // An item stock status that is null or empty is handled exactly
                                // like the branch at 608.
                                holder.getIconView().setVisibility(View.GONE);
                                holder.getUnitText().setVisibility(View.GONE);
                                preferences = SearchActivity.getAppPreferences(activity);
                                if (preferences == null) {
                                    NullChecks.fail("appPreferences");
                                    throw null;
                                }

                                if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                    NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.fail("appPreferences");
                                        throw null;
                                    }

                                    String cartCount = preferences.getStr("Cart_Count");
                                    NullChecks.checkNotNull(cartCount);
                                    quantityPicker.setMax(Integer.parseInt(cartCount));
                                } else {
                                    NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.fail("appPreferences");
                                        throw null;
                                    }

                                    String cartCount = preferences.getStr("Cart_Count");
                                    NullChecks.checkNotNull(cartCount);
                                    discountPicker.setMax(Float.parseFloat(cartCount));
                                }

                                OrderPlaceDbHelper database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                NullChecks.checkNotNull(database);
                                Integer productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                NullChecks.checkNotNull(productId);
                                String productIdText = String.valueOf(productId.intValue());
                                Integer categoryId = ((NewProductList) this.productList.get(adapterPosition)).getCategoryId();
                                NullChecks.checkNotNull(categoryId);
                                String categoryIdText = String.valueOf(categoryId.intValue());
                                productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                NullChecks.checkNotNull(productPrices);
                                Integer productPriceId = productPrices.get(0).getProductPriceId();
                                NullChecks.checkNotNull(productPriceId);
                                // This is the same order lookup as at 457.
                                if (database.countOrdersByPrice(productIdText, categoryIdText, String.valueOf(productPriceId.intValue())) != 0) {
                                    holder.getTotalText().setVisibility(View.GONE);
                                    preferences = SearchActivity.getAppPreferences(activity);
                                    if (preferences == null) {
                                        NullChecks.fail("appPreferences");
                                        throw null;
                                    }

                                    if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                        NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                        database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                        NullChecks.checkNotNull(database);
                                        productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                        NullChecks.checkNotNull(productId);
                                        productIdText = String.valueOf(productId.intValue());
                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                        NullChecks.checkNotNull(productPrices);
                                        productPriceId = productPrices.get(0).getProductPriceId();
                                        NullChecks.checkNotNull(productPriceId);
                                        OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                        NullChecks.checkNotNull(orderProducts);
                                        String noQuantity = orderProducts.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        quantityPicker.setValue(Integer.parseInt(noQuantity));
                                        holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                        holder.getDiscountPicker().setVisibility(View.GONE);
                                    } else {
                                        NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                        database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                        NullChecks.checkNotNull(database);
                                        productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                        NullChecks.checkNotNull(productId);
                                        productIdText = String.valueOf(productId.intValue());
                                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                        NullChecks.checkNotNull(productPrices);
                                        productPriceId = productPrices.get(0).getProductPriceId();
                                        NullChecks.checkNotNull(productPriceId);
                                        OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                        NullChecks.checkNotNull(orderProducts);
                                        String noQuantity = orderProducts.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        discountPicker.setValue(Float.parseFloat(noQuantity));
                                        holder.getDiscountPicker().setVisibility(View.VISIBLE);
                                        holder.getQuantityPicker().setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.getQuantityPicker().setVisibility(View.GONE);
                                    holder.getDiscountPicker().setVisibility(View.GONE);
                                    holder.getTotalText().setVisibility(View.VISIBLE);
                                }
                                break stockLabel;
                            }

                            // The shop stockStatus is set but is not "1". Every item then uses the
                            // Cart_Count limit, whatever its own stock status says.
                            holder.getIconView().setVisibility(View.GONE);
                            holder.getUnitText().setVisibility(View.GONE);
                            preferences = SearchActivity.getAppPreferences(activity);
                            if (preferences == null) {
                                NullChecks.fail("appPreferences");
                                throw null;
                            }

                            if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                preferences = SearchActivity.getAppPreferences(activity);
                                if (preferences == null) {
                                    NullChecks.fail("appPreferences");
                                    throw null;
                                }

                                String cartCount = preferences.getStr("Cart_Count");
                                NullChecks.checkNotNull(cartCount);
                                quantityPicker.setMax(Integer.parseInt(cartCount.toString()));
                            } else {
                                NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                preferences = SearchActivity.getAppPreferences(activity);
                                if (preferences == null) {
                                    NullChecks.fail("appPreferences");
                                    throw null;
                                }

                                String cartCount = preferences.getStr("Cart_Count");
                                NullChecks.checkNotNull(cartCount);
                                discountPicker.setMax(Float.parseFloat(cartCount.toString()));
                            }

                            OrderPlaceDbHelper database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                            NullChecks.checkNotNull(database);
                            Integer productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                            NullChecks.checkNotNull(productId);
                            String productIdText = String.valueOf(productId.intValue());
                            Integer categoryId = ((NewProductList) this.productList.get(adapterPosition)).getCategoryId();
                            NullChecks.checkNotNull(categoryId);
                            String categoryIdText = String.valueOf(categoryId.intValue());
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            Integer productPriceId = productPrices.get(0).getProductPriceId();
                            NullChecks.checkNotNull(productPriceId);
                            // This is the same order lookup as at 457.
                            if (database.countOrdersByPrice(productIdText, categoryIdText, String.valueOf(productPriceId.intValue())) != 0) {
                                holder.getTotalText().setVisibility(View.GONE);
                                preferences = SearchActivity.getAppPreferences(activity);
                                if (preferences == null) {
                                    NullChecks.fail("appPreferences");
                                    throw null;
                                }

                                if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                                    NumberIntPicker quantityPicker = holder.getQuantityPicker();
                                    database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                    NullChecks.checkNotNull(database);
                                    productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                    NullChecks.checkNotNull(productId);
                                    productIdText = String.valueOf(productId.intValue());
                                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                    NullChecks.checkNotNull(productPrices);
                                    productPriceId = productPrices.get(0).getProductPriceId();
                                    NullChecks.checkNotNull(productPriceId);
                                    OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                    NullChecks.checkNotNull(orderProducts);
                                    String noQuantity = orderProducts.getNo_quantity();
                                    NullChecks.checkNotNull(noQuantity);
                                    quantityPicker.setValue(Integer.parseInt(noQuantity));
                                    holder.getQuantityPicker().setVisibility(View.VISIBLE);
                                    holder.getDiscountPicker().setVisibility(View.GONE);
                                } else {
                                    NumberFloatPicker discountPicker = holder.getDiscountPicker();
                                    database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                                    NullChecks.checkNotNull(database);
                                    productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                                    NullChecks.checkNotNull(productId);
                                    productIdText = String.valueOf(productId.intValue());
                                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                                    NullChecks.checkNotNull(productPrices);
                                    productPriceId = productPrices.get(0).getProductPriceId();
                                    NullChecks.checkNotNull(productPriceId);
                                    OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                                    NullChecks.checkNotNull(orderProducts);
                                    String noQuantity = orderProducts.getNo_quantity();
                                    NullChecks.checkNotNull(noQuantity);
                                    discountPicker.setValue(Float.parseFloat(noQuantity));
                                    holder.getDiscountPicker().setVisibility(View.VISIBLE);
                                    holder.getQuantityPicker().setVisibility(View.GONE);
                                }
                            } else {
                                holder.getQuantityPicker().setVisibility(View.GONE);
                                holder.getDiscountPicker().setVisibility(View.GONE);
                                holder.getTotalText().setVisibility(View.VISIBLE);
                            }
                            break stockLabel;
                        }
                    }

                    // A shop stockStatus that is null or empty gets the same cart-count handling
                    // as 802.
                    preferences = SearchActivity.getAppPreferences(activity);
                    if (preferences == null) {
                        NullChecks.fail("appPreferences");
                        throw null;
                    }

                    if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                        NumberIntPicker quantityPicker = holder.getQuantityPicker();
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.fail("appPreferences");
                            throw null;
                        }

                        String cartCount = preferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        quantityPicker.setMax(Integer.parseInt(cartCount.toString()));
                    } else {
                        NumberFloatPicker discountPicker = holder.getDiscountPicker();
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.fail("appPreferences");
                            throw null;
                        }

                        String cartCount = preferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        discountPicker.setMax(Float.parseFloat(cartCount.toString()));
                    }

                    OrderPlaceDbHelper database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                    NullChecks.checkNotNull(database);
                    Integer productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                    NullChecks.checkNotNull(productId);
                    String productIdText = String.valueOf(productId.intValue());
                    Integer categoryId = ((NewProductList) this.productList.get(adapterPosition)).getCategoryId();
                    NullChecks.checkNotNull(categoryId);
                    String categoryIdText = String.valueOf(categoryId.intValue());
                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                    NullChecks.checkNotNull(productPrices);
                    Integer productPriceId = productPrices.get(0).getProductPriceId();
                    NullChecks.checkNotNull(productPriceId);
                    // This is the same order lookup as at 457. It is the last exit of the stock
                    // block.
                    if (database.countOrdersByPrice(productIdText, categoryIdText, String.valueOf(productPriceId.intValue())) != 0) {
                        holder.getTotalText().setVisibility(View.GONE);
                        preferences = SearchActivity.getAppPreferences(activity);
                        if (preferences == null) {
                            NullChecks.fail("appPreferences");
                            throw null;
                        }

                        if (NullChecks.areEqual(preferences.getStr("quantityStatus"), "0")) {
                            NumberIntPicker quantityPicker = holder.getQuantityPicker();
                            database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                            NullChecks.checkNotNull(database);
                            productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                            NullChecks.checkNotNull(productId);
                            productIdText = String.valueOf(productId.intValue());
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            productPriceId = productPrices.get(0).getProductPriceId();
                            NullChecks.checkNotNull(productPriceId);
                            OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                            NullChecks.checkNotNull(orderProducts);
                            String noQuantity = orderProducts.getNo_quantity();
                            NullChecks.checkNotNull(noQuantity);
                            quantityPicker.setValue(Integer.parseInt(noQuantity));
                            holder.getQuantityPicker().setVisibility(View.VISIBLE);
                            holder.getDiscountPicker().setVisibility(View.GONE);
                        } else {
                            NumberFloatPicker discountPicker = holder.getDiscountPicker();
                            database = (OrderPlaceDbHelper) this.orderPlaceDatabase;
                            NullChecks.checkNotNull(database);
                            productId = ((NewProductList) this.productList.get(adapterPosition)).getProductId();
                            NullChecks.checkNotNull(productId);
                            productIdText = String.valueOf(productId.intValue());
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            productPriceId = productPrices.get(0).getProductPriceId();
                            NullChecks.checkNotNull(productPriceId);
                            OrderProducts orderProducts = database.getOrder(productIdText, String.valueOf(productPriceId.intValue()));
                            NullChecks.checkNotNull(orderProducts);
                            String noQuantity = orderProducts.getNo_quantity();
                            NullChecks.checkNotNull(noQuantity);
                            discountPicker.setValue(Float.parseFloat(noQuantity));
                            holder.getDiscountPicker().setVisibility(View.VISIBLE);
                            holder.getQuantityPicker().setVisibility(View.GONE);
                        }
                    } else {
                        holder.getQuantityPicker().setVisibility(View.GONE);
                        holder.getDiscountPicker().setVisibility(View.GONE);
                        holder.getTotalText().setVisibility(View.VISIBLE);
                    }
                }
            }

            // The list is empty only when the product has no prices, because both loops above add
            // one entry per price. Every product with at least one price that got this far gets
            // the spinner adapter and the price texts below.
            if (!productVariantionList.isEmpty()) {
                ArrayAdapter<String> varAdapter = new ArrayAdapter<>(this.context, 2131493056, productVariantionList);
                varAdapter.setDropDownViewResource(2131493055);
                // The adapter is set even for a single price, where the spinner itself was hidden
                // at 224.
                holder.getCategorySpinner().setAdapter(varAdapter);
                preferences = SearchActivity.getAppPreferences(activity);
                if (preferences == null) {
                    NullChecks.fail("appPreferences");
                    throw null;
                }

                // For multi-price products this is the only place the MRP and the selling price
                // are set. Both come from the first price entry, whatever the spinner shows. For
                // single-price products it repeats the rules already applied in mrpLabel and
                // wholesaleLabel, with the same result.
                if (NullChecks.areEqual(preferences.getStr("MRP_PRICE_STATUS"), "1")) {
                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                    NullChecks.checkNotNull(productPrices);
                    if (productPrices.get(0).getMrpPrice() != null) {
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        // The zero test is a string match on "0.00". An MRP of "0" or "0.0" is
                        // shown as its own text. An MRP of "0.00" and a null MRP both show the
                        // literal "0.00". Strike-through is applied in every case.
                        if (!NullChecks.areEqual(productPrices.get(0).getMrpPrice(), "0.00")) {
                            holder.getPriceText().setVisibility(View.VISIBLE);
                            holder.getTaxText().setVisibility(View.VISIBLE);
                            TextView priceView = holder.getPriceText();
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            String mrpPrice = productPrices.get(0).getMrpPrice();
                            NullChecks.checkNotNull(mrpPrice);
                            priceView.setText("" + mrpPrice);
                            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, and OR-ing it keeps the view's
                            // other paint flags. The flag is only ever added in this method, never
                            // cleared, so a holder that already had it keeps it.
                            holder.getPriceText().setPaintFlags(holder.getPriceText().getPaintFlags() | 16);
                            holder.getTaxText().setPaintFlags(holder.getTaxText().getPaintFlags() | 16);
                        } else {
                            holder.getPriceText().setVisibility(View.VISIBLE);
                            holder.getTaxText().setVisibility(View.VISIBLE);
                            holder.getPriceText().setText("0.00");
                            holder.getPriceText().setPaintFlags(holder.getPriceText().getPaintFlags() | 16);
                            holder.getTaxText().setPaintFlags(holder.getTaxText().getPaintFlags() | 16);
                        }
                    } else {
                        holder.getPriceText().setVisibility(View.VISIBLE);
                        holder.getTaxText().setVisibility(View.VISIBLE);
                        holder.getPriceText().setText("0.00");
                        holder.getPriceText().setPaintFlags(holder.getPriceText().getPaintFlags() | 16);
                        holder.getTaxText().setPaintFlags(holder.getTaxText().getPaintFlags() | 16);
                    }
                } else {
                    // With MRP display off, the price and tax views are both hidden and keep their
                    // previous text.
                    holder.getPriceText().setVisibility(View.GONE);
                    holder.getTaxText().setVisibility(View.GONE);
                }

                preferences = SearchActivity.getAppPreferences(activity);
                if (preferences == null) {
                    NullChecks.fail("appPreferences");
                    throw null;
                }

                // The wholesale price replaces the selling price only under two conditions: the
                // shop setting is "1", and the first price entry has a wholesale value other than
                // null or "0.00". Otherwise the selling price is shown. Both values go into
                // stockText, which carries a price here, not a stock count.
                if (NullChecks.areEqual(preferences.getStr("WHOLESALE_PRICE"), "1")) {
                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                    NullChecks.checkNotNull(productPrices);
                    if (productPrices.get(0).getWholeSalePrice() != null) {
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        if (!NullChecks.areEqual(productPrices.get(0).getWholeSalePrice(), "0.00")) {
                            TextView stockView = holder.getStockText();
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            String wholeSalePrice = productPrices.get(0).getWholeSalePrice();
                            NullChecks.checkNotNull(wholeSalePrice);
                            stockView.setText("" + wholeSalePrice);
                        } else {
                            TextView stockView = holder.getStockText();
                            productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                            NullChecks.checkNotNull(productPrices);
                            String productPrice = productPrices.get(0).getProductPrice();
                            NullChecks.checkNotNull(productPrice);
                            stockView.setText("" + productPrice);
                        }
                    } else {
                        TextView stockView = holder.getStockText();
                        productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                        NullChecks.checkNotNull(productPrices);
                        String productPrice = productPrices.get(0).getProductPrice();
                        NullChecks.checkNotNull(productPrice);
                        stockView.setText("" + productPrice);
                    }
                } else {
                    TextView stockView = holder.getStockText();
                    productPrices = ((NewProductList) this.productList.get(adapterPosition)).getProductPrice();
                    NullChecks.checkNotNull(productPrices);
                    String productPrice = productPrices.get(0).getProductPrice();
                    NullChecks.checkNotNull(productPrice);
                    stockView.setText("" + productPrice);
                }
            }

            // Each listener receives this adapter, the position and the holder, so it acts on the
            // row at adapterPosition as it was when bound.
            holder.getCategorySpinner().setOnItemSelectedListener(new ProductSelectionListener(activity, this, adapterPosition, holder, 0));
            // A new counter starting at 1 is created on every bind and shared only with the add
            // listener. It is not taken from the stored order quantity.
            AtomicInteger cartQuantity = new AtomicInteger(1);
            // The three lists are filled in step, so index i in each refers to the same price
            // entry. Listeners that use one list's index in another rely on that.
            holder.getTotalText().setOnClickListener(new AddToCartListener(cartQuantity, activity, holder, this, adapterPosition, productPriceVariationId, productVariantionList, productVariationName, 0));
            // Both pickers contain a view with id number_add. findViewById searches only within
            // the given picker, so each lookup returns that picker's own input.
            AppCompatEditText numberInput = (AppCompatEditText) holder.getQuantityPicker().findViewById(R.id.number_add);
            numberInput.setOnClickListener(new QuantityDialogListener(this, activity, holder, adapterPosition, productPriceVariationId, productVariantionList, productVariationName));
            numberInput = (AppCompatEditText) holder.getDiscountPicker().findViewById(R.id.number_add);
            // The position and activity arguments are in the opposite order from the call at 1090,
            // which selects the other constructor. Keep the order as it is for the float picker's
            // input.
            numberInput.setOnClickListener(new QuantityDialogListener(this, adapterPosition, activity, holder, productPriceVariationId, productVariantionList, productVariationName));
            holder.getQuantityPicker().setValueChangedListener(new ValueChangedListener(this, adapterPosition, activity, holder, productPriceVariationId, productVariantionList, productVariationName));
            holder.getDiscountPicker().setValueChangedListener(new ValueChangedListener(this, adapterPosition, activity, holder, productPriceVariationId, productVariantionList, productVariationName));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

}
