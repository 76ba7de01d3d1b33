package app.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatEditText;
import app.billing.dialog.PickerValueListener;
import app.billing.dialog.ProductListFragment;
import app.billing.dialog.ProductViewHolder;
import app.billing.dialog.QuantityDialogClickListener;
import app.data.OrderPlaceDbHelper;
import app.nav.AddToCartListener;
import app.nav.ProductSelectionListener;
import base.BaseTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;
import compat.ContextColors;
import host.HostActivity;
import util.NullChecks;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

// Binds one product row: its image, name, prices, stock state and quantity pickers,
// and wires the row's controls to their listeners.
public final class CartAdapter extends BaseTask {
    public final Object fragment;
    public final Context context;
    public final ArrayList products;
    public Object orderHelper;

    public void onBindViewHolder(ProductViewHolder viewHolder, final int position) {
        HostActivity context = (HostActivity) this.context;
        ProductListFragment productsFragment = (ProductListFragment) fragment;
        ArrayList products = this.products;
        try {
            // Fresh preferences are handed to the fragment on every bind. Every getPreferences()
            // call further down reads this instance, so this must stay ahead of them.
            productsFragment.setPreferences(new AppPreferences(context));
            // A new helper is built on every bind and kept in this field. Each stock branch below
            // reads it back through a cast, so it must be assigned before any of those branches
            // runs.
            this.orderHelper = new OrderPlaceDbHelper(context);

            NullChecks.checkNotNull(products);
            NullChecks.checkNotNull(products.get(position));
            // An image is loaded only when an image value is present. Otherwise the image view
            // keeps whatever it last showed.
            if (((NewProductList) products.get(position)).getProductImage() != null) {
                NullChecks.checkNotNull(products.get(position));
                if (((NewProductList) products.get(position)).getProductImage() != "") {
                    // Glide is bound to the host activity, so image requests are tied to that
                    // activity's lifecycle.
                    RequestManager productImageLoader = Glide.with(context);
                    NullChecks.checkNotNull(products.get(position));
                    productImageLoader.load(((NewProductList) products.get(position)).getProductImage())
                            .j(2131165311).into(viewHolder.getImageView());
                }
            }

            // A name that is null or empty skips the variation suffix. It then goes through
            // String.valueOf, which turns a null name into the text "null".
            if (((NewProductList) products.get(position)).getProductName() != null && !NullChecks.areEqual(((NewProductList) products.get(position)).getProductName(), "")) {
                viewHolder.getNameView().setText(
                        String.valueOf(((NewProductList) products.get(position)).getProductName()));
                NullChecks.checkNotNull(products.get(position));
                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                if (!((NewProductList) products.get(position)).getProductPrice().isEmpty()) {
                    NullChecks.checkNotNull(products.get(position));
                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                    // The variation suffix is added only for a single-price product whose
                    // variation is non-null and non-empty. For example, name "Tea" with variation
                    // "500g" is shown as "Tea - 500g".
                    if (((NewProductList) products.get(position)).getProductPrice().size() == 1) {
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0));
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation() != null) {
                            NullChecks.checkNotNull(products.get(position));
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0));
                            if (!NullChecks.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation(),
                                    "")) {
                                viewHolder.getNameView().setText(
                                        ((NewProductList) products.get(position)).getProductName() + " - " +
                                                ((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation());

                            } else {
                                viewHolder.getNameView().setText(
                                        String.valueOf(((NewProductList) products.get(position)).getProductName()));
                            }
                        } else {
                            viewHolder.getNameView().setText(
                                    String.valueOf(((NewProductList) products.get(position)).getProductName()));
                        }
                    } else {
                        // With several prices, the bare name is shown, and the spinner displays
                        // the variation.
                        viewHolder.getNameView().setText(
                                String.valueOf(((NewProductList) products.get(position)).getProductName()));
                    }
                } else {
                    viewHolder.getNameView().setText(
                            String.valueOf(((NewProductList) products.get(position)).getProductName()));
                }
            } else {
                viewHolder.getNameView().setText(
                        String.valueOf(((NewProductList) products.get(position)).getProductName()));
            }

            // A missing sequence number is displayed as "0".
            if (((NewProductList) products.get(position)).getSeq_no() != null) {
                viewHolder.seqNoView.setText(
                        String.valueOf(((NewProductList) products.get(position)).getSeq_no()));
            } else {
                viewHolder.seqNoView.setText("0");
            }

            ArrayList<String> productVariation = new ArrayList<>();
            ArrayList<String> productVariationPriceId = new ArrayList<>();
            ArrayList<String> currencyVariant = new ArrayList<>();

            productVariation.clear();
            productVariationPriceId.clear();
            currencyVariant.clear();

            NullChecks.checkNotNull(products.get(position));
            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
            if (!((NewProductList) products.get(position)).getProductPrice().isEmpty()) {
                NullChecks.checkNotNull(products.get(position));
                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                // With more than one price, the variation spinner is shown and the single
                // variation label is hidden. The price and MRP for this case are set later, in the
                // block guarded by a non-empty variation list.
                if (((NewProductList) products.get(position)).getProductPrice().size() > 1) {
                    viewHolder.variationLayout.setVisibility(View.VISIBLE);
                    viewHolder.getVariationSpinner().setVisibility(View.VISIBLE);
                    viewHolder.spinnerLayout.setVisibility(View.VISIBLE);
                    viewHolder.variationText.setVisibility(View.GONE);

                    NullChecks.checkNotNull(products.get(position));
                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                    int loopSize = ((NewProductList) products.get(position)).getProductPrice().size();

                    // The three lists are filled in step, so index i in each refers to price entry
                    // i. For example, entry 2's price id is at productVariationPriceId.get(2). The
                    // listeners attached below receive all three, so they must stay the same
                    // length and order.
                    for (int set = 0; set < loopSize; set++) {

                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        // A null variation is checked before it is added, so none of the lists
                        // ever holds a null.
                        productVariation.add(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());

                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductPriceId());
                        // Price ids are kept as strings, produced with String.valueOf.
                        productVariationPriceId.add(String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(set).getProductPriceId()));

                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        // This list receives the same variation text as productVariation, so the
                        // two lists hold equal contents.
                        currencyVariant.add(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                    }
                } else {
                    // Exactly one price: the spinner and its layout are hidden. This branch fills
                    // the lists and then sets the name, MRP and price from entry 0 directly.
                    viewHolder.getVariationSpinner().setVisibility(View.GONE);
                    viewHolder.spinnerLayout.setVisibility(View.GONE);

                    NullChecks.checkNotNull(products.get(position));
                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                    // The list has exactly one entry here, so this loop runs once.
                    int loopSize = ((NewProductList) products.get(position)).getProductPrice().size();

                    for (int set = 0; set < loopSize; set++) {

                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        productVariation.add(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());

                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductPriceId());
                        productVariationPriceId.add(String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(set).getProductPriceId()));

                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(set));
                        currencyVariant.add(((NewProductList) products.get(position)).getProductPrice().get(set).getProductVariation());
                    }
                    NullChecks.checkNotNull(products.get(position));
                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0));
                    if (NullChecks.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation(), ".") &&
                            NullChecks.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation(), "")) {
                        viewHolder.variationText.setVisibility(View.GONE);
                        viewHolder.variationLayout.setVisibility(View.GONE);
                    } else {
                        // Both variation views end up hidden on this path, even though the
                        // variation text is still written into the label.
                        viewHolder.variationLayout.setVisibility(View.GONE);
                        viewHolder.variationText.setVisibility(View.GONE);
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation());
                        viewHolder.variationText.setText(
                                "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductVariation());
                    }
                    //Check MRP price enabled
                    NullChecks.checkNotNull(productsFragment.getPreferences());
                    // MRP is shown only when MRP_PRICE_STATUS is exactly "1". A missing MRP, or
                    // the exact string "0.00", still shows the MRP views, with "0.00" struck
                    // through.
                    if (NullChecks.areEqual(productsFragment.getPreferences().getStr("MRP_PRICE_STATUS"), "1")) {
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice() != null &&
                                !NullChecks.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice(), "0.00")) {
                            viewHolder.getMrpPriceView().setVisibility(View.VISIBLE);
                            viewHolder.getMrpLabelView().setVisibility(View.VISIBLE);
                            viewHolder.getMrpPriceView().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice());
                            // The strike-through flag is OR-ed into the existing paint flags, so
                            // any other flags on the view are kept. This code never clears the
                            // flag.
                            viewHolder.getMrpPriceView().setPaintFlags(viewHolder.getMrpPriceView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.getMrpLabelView().setPaintFlags(viewHolder.getMrpLabelView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            viewHolder.getMrpPriceView().setVisibility(View.VISIBLE);
                            viewHolder.getMrpLabelView().setVisibility(View.VISIBLE);
                            viewHolder.getMrpPriceView().setText("0.00");
                            viewHolder.getMrpPriceView().setPaintFlags(viewHolder.getMrpPriceView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.getMrpLabelView().setPaintFlags(viewHolder.getMrpLabelView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else {
                        viewHolder.getMrpPriceView().setVisibility(View.GONE);
                        viewHolder.getMrpLabelView().setVisibility(View.GONE);
                    }
                    //To Check WHOLESALE PRICE enabled
                    NullChecks.checkNotNull(productsFragment.getPreferences());
                    // The wholesale price replaces the regular price only when WHOLESALE_PRICE is
                    // "1" and the wholesale value is neither null nor the exact text "0.00". A
                    // wholesale value of "0" differs from "0.00", so it would be displayed.
                    if (NullChecks.areEqual(productsFragment.getPreferences().getStr("WHOLESALE_PRICE"), "1")) {
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice() != null &&
                                !NullChecks.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice(), "0.00")) {
                            viewHolder.getPriceView().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice());
                        } else {
                            // The regular price is the fallback and must not be null.
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                            viewHolder.getPriceView().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                        }
                    } else {
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                        viewHolder.getPriceView().setText(
                                "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                    }
                }
                //To Check stock Management enabled
                NullChecks.checkNotNull(productsFragment.getPreferences());
                // The stock section runs for single-price and multi-price products alike. Every
                // path through it calls get(0) on the price list, so it relies on the non-empty
                // check above.
                if (productsFragment.getPreferences().getStr("stockStatus") != null &&
                        !NullChecks.areEqual(productsFragment.getPreferences().getStr("stockStatus"), "")) {
                    NullChecks.checkNotNull(productsFragment.getPreferences());
                    if (NullChecks.areEqual(productsFragment.getPreferences().getStr("stockStatus"), "1")) {
                        NullChecks.checkNotNull(products.get(position));
                        if (((NewProductList) products.get(position)).getStock_status() != null &&
                                !NullChecks.areEqual(((NewProductList) products.get(position)).getStock_status(), "")) {
                            NullChecks.checkNotNull(products.get(position));
                            if (NullChecks.areEqual(((NewProductList) products.get(position)).getStock_status(), "1")) {
                                NullChecks.checkNotNull(products.get(position));
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                if (((NewProductList) products.get(position)).getProductPrice().get(0).getLow_stock_alert() != null) {
                                    NullChecks.checkNotNull(products.get(position));
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                    NullChecks.checkNotNull(products.get(position));
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getLow_stock_alert());
                                    // Both sides are compared as floats, so a stock count equal to
                                    // the alert level counts as low. With stock 5 and alert 5 the
                                    // low-stock path is taken, while stock 6 falls through to the
                                    // plain branch that shows no message.
                                    if ((float) ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() <= (float) ((NewProductList) products.get(position)).getProductPrice().get(0).getLow_stock_alert()) {
                                        NullChecks.checkNotNull(products.get(position));
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                        // Inside the low-stock path, a count above zero still
                                        // allows ordering and shows the low-stock marker. A count
                                        // of zero or below hides both pickers and the add button,
                                        // leaving only the "No Stock Available" text.
                                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() > 0) {
                                            viewHolder.getLowStockView().setVisibility(View.VISIBLE);
                                            viewHolder.getStockMessageView().setVisibility(View.GONE);
                                            // The stock message is hidden here, but its colour and
                                            // text are still set, so it reads correctly if
                                            // something shows it later.
                                            viewHolder.getStockMessageView().setTextColor(
                                                    ContextColors.getColor(context, 2131034994));
                                            NullChecks.checkNotNull(products.get(position));
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                            // A count above one gets the plural wording. The count
                                            // is printed as a float, so a stock of 3 reads "Only
                                            // 3.0 items left" and a stock of 1 reads "Only 1.0
                                            // item left".
                                            if (((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() > 1) {
                                                NullChecks.checkNotNull(products.get(position));
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                                viewHolder.getStockMessageView().setText("Only " +
                                                        (float) ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() + " items left");
                                            } else {
                                                NullChecks.checkNotNull(products.get(position));
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                                viewHolder.getStockMessageView().setText("Only " +
                                                        (float) ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount() + " item left");
                                            }

                                            NullChecks.checkNotNull(productsFragment.getPreferences());
                                            // A quantityStatus of exactly "0" selects the
                                            // whole-number picker. Any other value, including a
                                            // missing one, selects the decimal picker. Every
                                            // branch below repeats this same test, so changing the
                                            // rule means changing all of them.
                                            if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                                NullChecks.checkNotNull(viewHolder.getIntPicker());
                                                NullChecks.checkNotNull(products.get(position));
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                                // The picker's maximum is capped at the stock count,
                                                // so the quantity cannot go above the remaining
                                                // stock.
                                                viewHolder.getIntPicker().setMax(
                                                        ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());

                                            } else {
                                                NullChecks.checkNotNull(viewHolder.getFloatPicker());
                                                NullChecks.checkNotNull(products.get(position));
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                                // The decimal picker takes the same stock cap as the
                                                // whole-number picker.
                                                viewHolder.getFloatPicker().setMax(
                                                        ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());

                                            }
                                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.orderHelper;
                                            NullChecks.checkNotNull(dbHelper);
                                            NullChecks.checkNotNull(products.get(position));
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                            NullChecks.checkNotNull(products.get(position));
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                                            NullChecks.checkNotNull(products.get(position));
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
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
                                                viewHolder.getAddButton().setVisibility(View.GONE);
                                                NullChecks.checkNotNull(productsFragment.getPreferences());
                                                if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                                    NumberIntPicker intPicker = viewHolder.getIntPicker();
                                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                                    // The order is looked up by product id and price id
                                                    // only, while the count above also uses the category
                                                    // id. Both lookups use price entry 0, even for
                                                    // products that have several prices.
                                                    OrderProducts order = dbHelper.getOrder(
                                                            String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                            String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                                    NullChecks.checkNotNull(order);
                                                    NullChecks.checkNotNull(order.getNo_quantity());
                                                    // The stored quantity must parse as a whole number
                                                    // here. A stored value such as "2.5" throws
                                                    // NumberFormatException, which ends the bind in the
                                                    // catch block.
                                                    intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                                    viewHolder.getIntPicker().setVisibility(View.VISIBLE);
                                                    viewHolder.getFloatPicker().setVisibility(View.GONE);
                                                } else {
                                                    NumberFloatPicker floatPicker = viewHolder.getFloatPicker();
                                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                                    OrderProducts order = dbHelper.getOrder(
                                                            String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                            String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                                    NullChecks.checkNotNull(order);
                                                    NullChecks.checkNotNull(order.getNo_quantity());
                                                    // The decimal picker accepts any value
                                                    // Float.parseFloat can read. For example, "2"
                                                    // becomes 2.0 and "2.5" stays 2.5.
                                                    floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                                    viewHolder.getFloatPicker().setVisibility(View.VISIBLE);
                                                    viewHolder.getIntPicker().setVisibility(View.GONE);
                                                }

                                            } else {
                                                viewHolder.getIntPicker().setVisibility(View.GONE);
                                                viewHolder.getFloatPicker().setVisibility(View.GONE);
                                                viewHolder.getAddButton().setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            // Out of stock: the text colour is set again, and the
                                            // pickers and the add button are all hidden, so this
                                            // row offers no way to add the item.
                                            viewHolder.getLowStockView().setVisibility(View.GONE);
                                            viewHolder.getStockMessageView().setTextColor(
                                                    ContextColors.getColor(context, 2131034994));
                                            viewHolder.getIntPicker().setVisibility(View.GONE);
                                            viewHolder.getFloatPicker().setVisibility(View.GONE);
                                            viewHolder.getAddButton().setVisibility(View.GONE);
                                            viewHolder.getStockMessageView().setVisibility(View.VISIBLE);
                                            viewHolder.getStockMessageView().setText("No Stock Available");
                                        }
                                    } else {
                                        // Stock tracking is on, but no low-stock alert level is
                                        // set. The picker is still capped at the stock count, and
                                        // no stock message is shown.
                                        NullChecks.checkNotNull(productsFragment.getPreferences());
                                        if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                            NullChecks.checkNotNull(viewHolder.getIntPicker());
                                            NullChecks.checkNotNull(products.get(position));
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                            viewHolder.getIntPicker().setMax(
                                                    ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                        } else {
                                            NullChecks.checkNotNull(viewHolder.getFloatPicker());
                                            NullChecks.checkNotNull(products.get(position));
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());
                                            viewHolder.getFloatPicker().setMax(
                                                    ((NewProductList) products.get(position)).getProductPrice().get(0).getStockCount());

                                        }
                                        // Low-stock and message views are hidden because the stock
                                        // count is above the alert level or no alert level is set.
                                        viewHolder.getLowStockView().setVisibility(View.GONE);
                                        viewHolder.getStockMessageView().setVisibility(View.GONE);
                                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.orderHelper;
                                        NullChecks.checkNotNull(dbHelper);
                                        NullChecks.checkNotNull(products.get(position));
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                        NullChecks.checkNotNull(products.get(position));
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                                        NullChecks.checkNotNull(products.get(position));
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                        if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                                        ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                                            viewHolder.getAddButton().setVisibility(View.GONE);
                                            NullChecks.checkNotNull(productsFragment.getPreferences());
                                            if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                                NumberIntPicker intPicker = viewHolder.getIntPicker();
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                                OrderProducts order = dbHelper.getOrder(
                                                        String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                        String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                                NullChecks.checkNotNull(order);
                                                NullChecks.checkNotNull(order.getNo_quantity());
                                                intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                                viewHolder.getIntPicker().setVisibility(View.VISIBLE);
                                                viewHolder.getFloatPicker().setVisibility(View.GONE);

                                            } else {
                                                NumberFloatPicker floatPicker = viewHolder.getFloatPicker();
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                                OrderProducts order = dbHelper.getOrder(
                                                        String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                        String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                                NullChecks.checkNotNull(order);
                                                NullChecks.checkNotNull(order.getNo_quantity());
                                                floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                                viewHolder.getIntPicker().setVisibility(View.GONE);
                                                viewHolder.getFloatPicker().setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            viewHolder.getIntPicker().setVisibility(View.GONE);
                                            viewHolder.getFloatPicker().setVisibility(View.GONE);
                                            viewHolder.getAddButton().setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                // The product is not stock-tracked (its stock_status is not "1").
                                // The picker cap comes from the Cart_Count preference instead of
                                // the stock count.
                                viewHolder.getLowStockView().setVisibility(View.GONE);
                                viewHolder.getStockMessageView().setVisibility(View.GONE);
                                NullChecks.checkNotNull(productsFragment.getPreferences());
                                if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                    NullChecks.checkNotNull(viewHolder.getIntPicker());
                                    NullChecks.checkNotNull(productsFragment.getPreferences());
                                    NullChecks.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                                    // Cart_Count must hold a whole number for the whole-number
                                    // picker. A value such as "10.5" makes Integer.parseInt throw,
                                    // and the bind stops in the catch block.
                                    viewHolder.getIntPicker().setMax(
                                            Integer.parseInt(productsFragment.getPreferences().getStr("Cart_Count")));
                                } else {
                                    NullChecks.checkNotNull(viewHolder.getFloatPicker());
                                    NullChecks.checkNotNull(productsFragment.getPreferences());
                                    NullChecks.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                                    // For the decimal picker, Cart_Count is parsed as a float, so
                                    // "10" gives a cap of 10.0.
                                    viewHolder.getFloatPicker().setMax(
                                            Float.parseFloat(productsFragment.getPreferences().getStr("Cart_Count")));
                                }
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.orderHelper;
                                NullChecks.checkNotNull(dbHelper);
                                NullChecks.checkNotNull(products.get(position));
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                NullChecks.checkNotNull(products.get(position));
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                                NullChecks.checkNotNull(products.get(position));
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                        String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                                ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                                    viewHolder.getAddButton().setVisibility(View.GONE);
                                    NullChecks.checkNotNull(productsFragment.getPreferences());
                                    if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                        NumberIntPicker intPicker = viewHolder.getIntPicker();
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                        OrderProducts order = dbHelper.getOrder(
                                                String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                        NullChecks.checkNotNull(order);
                                        NullChecks.checkNotNull(order.getNo_quantity());
                                        intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                        viewHolder.getIntPicker().setVisibility(View.VISIBLE);
                                        viewHolder.getFloatPicker().setVisibility(View.GONE);

                                    } else {
                                        NumberFloatPicker floatPicker = viewHolder.getFloatPicker();
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                        OrderProducts order = dbHelper.getOrder(
                                                String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                                String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                        NullChecks.checkNotNull(order);
                                        NullChecks.checkNotNull(order.getNo_quantity());
                                        floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                        viewHolder.getFloatPicker().setVisibility(View.VISIBLE);
                                        viewHolder.getIntPicker().setVisibility(View.GONE);
                                    }
                                } else {
                                    viewHolder.getIntPicker().setVisibility(View.GONE);
                                    viewHolder.getFloatPicker().setVisibility(View.GONE);
                                    viewHolder.getAddButton().setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // The product's stock_status is missing or empty. It is treated the
                            // same way as an untracked product, with the cap taken from
                            // Cart_Count.
                            viewHolder.getLowStockView().setVisibility(View.GONE);
                            viewHolder.getStockMessageView().setVisibility(View.GONE);
                            NullChecks.checkNotNull(productsFragment.getPreferences());
                            if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                NullChecks.checkNotNull(viewHolder.getIntPicker());
                                NullChecks.checkNotNull(productsFragment.getPreferences());
                                NullChecks.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                                viewHolder.getIntPicker().setMax(
                                        Integer.parseInt(productsFragment.getPreferences().getStr("Cart_Count")));
                            } else {
                                NullChecks.checkNotNull(viewHolder.getFloatPicker());
                                NullChecks.checkNotNull(productsFragment.getPreferences());
                                NullChecks.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                                viewHolder.getFloatPicker().setMax(
                                        Float.parseFloat(productsFragment.getPreferences().getStr("Cart_Count")));

                            }
                            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.orderHelper;
                            NullChecks.checkNotNull(dbHelper);
                            NullChecks.checkNotNull(products.get(position));
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                            NullChecks.checkNotNull(products.get(position));
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                            NullChecks.checkNotNull(products.get(position));
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                            if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                    String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                            ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                                viewHolder.getAddButton().setVisibility(View.GONE);
                                NullChecks.checkNotNull(productsFragment.getPreferences());
                                if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                    NumberIntPicker intPicker = viewHolder.getIntPicker();
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                    OrderProducts order = dbHelper.getOrder(
                                            String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                            String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                    NullChecks.checkNotNull(order);
                                    NullChecks.checkNotNull(order.getNo_quantity());
                                    intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                    viewHolder.getIntPicker().setVisibility(View.VISIBLE);
                                    viewHolder.getFloatPicker().setVisibility(View.GONE);

                                } else {
                                    NumberFloatPicker floatPicker = viewHolder.getFloatPicker();
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                    OrderProducts order = dbHelper.getOrder(
                                            String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                            String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                    NullChecks.checkNotNull(order);
                                    NullChecks.checkNotNull(order.getNo_quantity());
                                    floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                    viewHolder.getFloatPicker().setVisibility(View.VISIBLE);
                                    viewHolder.getIntPicker().setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.getIntPicker().setVisibility(View.GONE);
                                viewHolder.getFloatPicker().setVisibility(View.GONE);
                                viewHolder.getAddButton().setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // stockStatus is set, but to something other than "1". Stock management is
                        // treated as off, and the cap comes from Cart_Count.
                        viewHolder.getLowStockView().setVisibility(View.GONE);
                        viewHolder.getStockMessageView().setVisibility(View.GONE);
                        NullChecks.checkNotNull(productsFragment.getPreferences());
                        if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                            NullChecks.checkNotNull(viewHolder.getIntPicker());
                            NullChecks.checkNotNull(productsFragment.getPreferences());
                            NullChecks.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                            viewHolder.getIntPicker().setMax(
                                    Integer.parseInt(productsFragment.getPreferences().getStr("Cart_Count")));
                        } else {
                            NullChecks.checkNotNull(viewHolder.getFloatPicker());
                            NullChecks.checkNotNull(productsFragment.getPreferences());
                            NullChecks.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                            viewHolder.getFloatPicker().setMax(
                                    Float.parseFloat(productsFragment.getPreferences().getStr("Cart_Count")));
                        }
                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.orderHelper;
                        NullChecks.checkNotNull(dbHelper);
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                        NullChecks.checkNotNull(products.get(position));
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                        if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                        ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                            viewHolder.getAddButton().setVisibility(View.GONE);
                            NullChecks.checkNotNull(productsFragment.getPreferences());
                            if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                                NumberIntPicker intPicker = viewHolder.getIntPicker();
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                OrderProducts order = dbHelper.getOrder(
                                        String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                        String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                NullChecks.checkNotNull(order);
                                NullChecks.checkNotNull(order.getNo_quantity());
                                intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                                viewHolder.getIntPicker().setVisibility(View.VISIBLE);
                                viewHolder.getFloatPicker().setVisibility(View.GONE);
                            } else {
                                NumberFloatPicker floatPicker = viewHolder.getFloatPicker();
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                                NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                                OrderProducts order = dbHelper.getOrder(
                                        String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                        String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                                NullChecks.checkNotNull(order);
                                NullChecks.checkNotNull(order.getNo_quantity());
                                floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                                viewHolder.getFloatPicker().setVisibility(View.VISIBLE);
                                viewHolder.getIntPicker().setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.getIntPicker().setVisibility(View.GONE);
                            viewHolder.getFloatPicker().setVisibility(View.GONE);
                            viewHolder.getAddButton().setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // stockStatus is missing or empty, which is handled the same way as stock
                    // management being off.
                    NullChecks.checkNotNull(productsFragment.getPreferences());
                    if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                        NullChecks.checkNotNull(viewHolder.getIntPicker());
                        NullChecks.checkNotNull(productsFragment.getPreferences());
                        NullChecks.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                        viewHolder.getIntPicker().setMax(
                                Integer.parseInt(productsFragment.getPreferences().getStr("Cart_Count")));
                    } else {
                        NullChecks.checkNotNull(viewHolder.getFloatPicker());
                        NullChecks.checkNotNull(productsFragment.getPreferences());
                        NullChecks.checkNotNull(productsFragment.getPreferences().getStr("Cart_Count"));
                        viewHolder.getFloatPicker().setMax(
                                Float.parseFloat(productsFragment.getPreferences().getStr("Cart_Count")));

                    }
                    OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) this.orderHelper;
                    NullChecks.checkNotNull(dbHelper);
                    NullChecks.checkNotNull(products.get(position));
                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                    NullChecks.checkNotNull(products.get(position));
                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getCategoryId());
                    NullChecks.checkNotNull(products.get(position));
                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                    NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                    if (dbHelper.countOrdersByPrice(String.valueOf(((NewProductList) products.get(position)).getProductId()),
                            String.valueOf(((NewProductList) products.get(position)).getCategoryId()), String.valueOf(
                                    ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId())) != 0) {
                        viewHolder.getAddButton().setVisibility(View.GONE);
                        NullChecks.checkNotNull(productsFragment.getPreferences());
                        if (NullChecks.areEqual(productsFragment.getPreferences().getStr("quantityStatus"), "0")) {
                            NumberIntPicker intPicker = viewHolder.getIntPicker();
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                            OrderProducts order = dbHelper.getOrder(
                                    String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                    String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                            NullChecks.checkNotNull(order);
                            NullChecks.checkNotNull(order.getNo_quantity());
                            intPicker.setValue(Integer.parseInt(order.getNo_quantity()));

                            viewHolder.getIntPicker().setVisibility(View.VISIBLE);
                            viewHolder.getFloatPicker().setVisibility(View.GONE);

                        } else {
                            NumberFloatPicker floatPicker = viewHolder.getFloatPicker();
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductId());
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId());
                            OrderProducts order = dbHelper.getOrder(
                                    String.valueOf(((NewProductList) products.get(position)).getProductId()),
                                    String.valueOf(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPriceId()));
                            NullChecks.checkNotNull(order);
                            NullChecks.checkNotNull(order.getNo_quantity());
                            floatPicker.setValue(Float.parseFloat(order.getNo_quantity()));

                            viewHolder.getFloatPicker().setVisibility(View.VISIBLE);
                            viewHolder.getIntPicker().setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.getIntPicker().setVisibility(View.GONE);
                        viewHolder.getFloatPicker().setVisibility(View.GONE);
                        viewHolder.getAddButton().setVisibility(View.VISIBLE);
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

                    viewHolder.getVariationSpinner().setAdapter(stageAdapter);

                    NullChecks.checkNotNull(productsFragment.getPreferences());
                    // Even with several prices, the MRP shown is that of entry 0. The spinner
                    // listener attached below is what can react to a different selection.
                    if (NullChecks.areEqual(productsFragment.getPreferences().getStr("MRP_PRICE_STATUS"), "1")) {
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice() != null &&
                                !NullChecks.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice(), "0.00")) {
                            viewHolder.getMrpPriceView().setVisibility(View.VISIBLE);
                            viewHolder.getMrpLabelView().setVisibility(View.VISIBLE);
                            viewHolder.getMrpPriceView().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getMrpPrice());
                            viewHolder.getMrpPriceView().setPaintFlags(
                                    viewHolder.getMrpPriceView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.getMrpLabelView().setPaintFlags(
                                    viewHolder.getMrpLabelView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            viewHolder.getMrpPriceView().setVisibility(View.VISIBLE);
                            viewHolder.getMrpLabelView().setVisibility(View.VISIBLE);
                            viewHolder.getMrpPriceView().setText("0.00");
                            viewHolder.getMrpPriceView().setPaintFlags(
                                    viewHolder.getMrpPriceView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.getMrpLabelView().setPaintFlags(
                                    viewHolder.getMrpLabelView().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    } else {
                        viewHolder.getMrpPriceView().setVisibility(View.GONE);
                        viewHolder.getMrpLabelView().setVisibility(View.GONE);
                    }

                    //To Check WHOLESALE PRICE enabled
                    NullChecks.checkNotNull(productsFragment.getPreferences());
                    // The same wholesale rule as the single-price branch, applied to entry 0.
                    if (NullChecks.areEqual(productsFragment.getPreferences().getStr("WHOLESALE_PRICE"), "1")) {
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        if (((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice() != null &&
                                !NullChecks.areEqual(((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice(), "0.00")) {
                            viewHolder.getPriceView().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getWholeSalePrice());
                        } else {
                            NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                            viewHolder.getPriceView().setText(
                                    "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                        }
                    } else {
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice());
                        NullChecks.checkNotNull(((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                        viewHolder.getPriceView().setText(
                                "" + ((NewProductList) products.get(position)).getProductPrice().get(0).getProductPrice());
                    }

                }
            }

            //Spinner Functionality triggered here
            viewHolder.getVariationSpinner().setOnItemSelectedListener(new ProductSelectionListener(productsFragment, this, position, viewHolder, 1));

            //Add to cart Button Functionality triggered here
            AtomicInteger cartCount = new AtomicInteger(1);
            // A new counter starting at 1 is created on every bind and shared only with this click
            // listener. Setting the listener replaces the one from the row's previous bind, so
            // counts are not carried across recycled rows.
            viewHolder.getAddButton().setOnClickListener(new AddToCartListener(cartCount, productsFragment, viewHolder, this, position, productVariationPriceId, productVariation, currencyVariant, 1));

            ((AppCompatEditText) viewHolder.getIntPicker().findViewById(R.id.et_current)).setOnClickListener(
                    new QuantityDialogClickListener(this, productsFragment, viewHolder, position, productVariationPriceId, productVariation, currencyVariant));

            ((AppCompatEditText) viewHolder.getFloatPicker().findViewById(R.id.et_current)).setOnClickListener(
                    new QuantityDialogClickListener(this, position, productsFragment, viewHolder, productVariationPriceId, productVariation, currencyVariant));

            // The value-change listeners are attached after the pickers' values were set above.
            // Setting them earlier would let the restored quantity reach the new listeners as a
            // change.
            viewHolder.getIntPicker().setValueChangedListener(new PickerValueListener(this, position, productsFragment, viewHolder, productVariationPriceId, productVariation, currencyVariant));

            viewHolder.getFloatPicker().setValueChangedListener(new PickerValueListener(this, position, productsFragment, viewHolder, productVariationPriceId, productVariation, currencyVariant));

        } catch (Exception e) {

            // Any exception thrown while binding ends up here, so binding stops at the step that
            // failed. A recycled row can then keep text, visibility or listeners from the product
            // it showed before, and the listeners attached at the end are only set when every
            // earlier step succeeded.
            e.printStackTrace();
        }

    }

}
