/*
 * Rewrites one product row when its price-variant spinner changes, in three phases that run in a
 * fixed order: the struck-through MRP and tax views, the selling price shown in stockText, and
 * then the stock hint and quantity controls. The kind given at construction decides which adapter,
 * host and cart database the casts expect, and both branches walk the same decision tree.
 * Preferences read from the host (MRP_PRICE_STATUS, WHOLESALE_PRICE, stockStatus, quantityStatus,
 * Cart_Count) choose the branches, and the cart database supplies a stored quantity for the chosen
 * variant. Whenever a stored quantity is put into a picker, that picker's maximum has been set
 * earlier in the same call.
 */
package app.nav;

import checks.NullChecks;
import android.graphics.Paint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.zalsatro.electronic.billing.model.NewProductList;
import com.zalsatro.electronic.billing.model.OrderProducts;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.util.ArrayList;

import app.data.OrderPlaceDbHelper;
import app.cart.CartAdapter;
import app.cart.CartUtils;
import app.cart.listeners.ProductFieldReader;
import app.billing.dialog.ProductListFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import listeners.ProductAdapter;
import helpers.DialogHelper;

/**
 * Refreshes a product row (prices, stock hint and quantity pickers) when another
 * price variant is picked in its spinner. {@code kind} 0 serves the search list,
 * any other value the product list dialog.
 */
public final class ServiceBinding implements AdapterView.OnItemSelectedListener {
    /**
     * Chooses the branch of onItemSelected. 0 runs the search-list branch, and any other value,
     * such as 1 or -1, runs the default branch. The value also fixes what context and holder must
     * be, because each branch casts them to different classes and a mismatched pairing fails at
     * the first cast.
     */
    public final int kind;
    /**
     * Declared as Object so one listener class can serve both hosts. The kind 0 branch casts it to
     * SearchActivity and reads appPreferences from it. The default branch casts it to
     * ProductListFragment and reads preferences. Nothing else is taken from it.
     */
    public final Object context;
    /**
     * The list adapter whose products list holds this row's item. Kind 0 casts it to
     * ProductAdapter and uses its cartStore as the cart database. The default branch casts it to
     * CartAdapter and uses its cart, plus its context for the hint colour.
     */
    public final RecyclerView.Adapter holder;
    /**
     * Index of the row's product in the adapter's products list, fixed when the listener is built.
     * Every read goes back through productList.get(position). If the list is reordered or
     * shortened afterwards, the listener reads whatever item now sits at that index, and an index
     * at or past the list size makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Holds the row's views that this listener writes: the price, tax and stock texts, the two
     * pickers, the icon, the hint in unitText, and totalText. Changes are made directly on these
     * views; nothing here asks the adapter to rebind the row.
     */
    public final ProductViewHolder viewHolder;
    /**
     * Stores the five values unchanged. Nothing is cast or checked here, so a wrong pairing of
     * kind, context and holder only shows up when the spinner first reports a selection.
     */
    public ServiceBinding(Object context, RecyclerView.Adapter holder, int position, ProductViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.context = context;
        this.holder = holder;
        this.position = position;
        this.viewHolder = viewHolder;
    }
        /**
         * Called by the AdapterView for each selection. selectedPiecePosition is passed to
         * UiHelper together with the row's product to pick the price variant, and id is not read.
         * Each of the three phases writes its own set of views (MRP: priceText and taxText; price:
         * stockText; stock: pickers, icon, unitText, totalText), so no phase overwrites another's
         * result.
         */
        @Override
    public final void onItemSelected(
            AdapterView parent,
            View view,
            int selectedPiecePosition,
            long id) {
        // Only 0 has its own case, and any other kind reaches default. Both blocks end with break,
        // so exactly one branch runs per selection.
        switch (this.kind) {
        case 0: {
        // Kind 0 expects the holder to be a ProductAdapter, the context a SearchActivity and the
        // view holder a ProductViewHolder. Any other pairing throws ClassCastException.
        ProductAdapter adapter = (ProductAdapter) this.holder;
        // A raw ArrayList, so each element is cast to NewProductList at the point of use. An
        // element of another type would throw ClassCastException at that cast rather than here.
        ArrayList productList = adapter.products;
        ProductViewHolder viewHolder = (ProductViewHolder) this.viewHolder;
        NullChecks.checkNotNullParameter(view, "view");
        // Every preference test in this branch calls activity.appPreferences.getStr again instead
        // of keeping the value in a local. Each test therefore sees the stored value at the moment
        // it runs.
        SearchActivity activity = (SearchActivity) this.context;
        // MRP display is on only for the exact string "1". "0", an empty string or any other
        // stored value takes the else branch, which hides both views. Example: MRP_PRICE_STATUS
        // "1" with an MRP of "150.00" shows "150.00" struck through.
        if (NullChecks.areEqual(activity.appPreferences.getStr("MRP_PRICE_STATUS"), "1")) {
            // A usable MRP must be non-null and must not equal "0.00" as text. The match is exact,
            // so "0" or "0.0" counts as a real MRP and is shown, while "0.00" and null take the
            // else branch. The variant is looked up again for each getter call, with the same
            // product and index each time.
            if (UiHelper.getProductPriceAt((NewProductList) productList.get(
                               this.position),
                               selectedPiecePosition)
                       .getMrpPrice() != null && !NullChecks.areEqual(UiHelper.getProductPriceAt(
                               (NewProductList) productList.get(this.position),
                               selectedPiecePosition)
                                               .getMrpPrice(),
                                       "0.00")) {
                // Both views are set visible here as well as in the else branch. A view keeps the
                // visibility it was last given, so a row whose views were hidden earlier needs
                // them shown again.
                viewHolder.priceText.setVisibility(View.VISIBLE);
                viewHolder.taxText.setVisibility(View.VISIBLE);
                // priceText receives the MRP text, re-read from the variant after the test above.
                // taxText is not given new text in this phase; only its visibility and paint flags
                // change.
                TextView mrpText = viewHolder.priceText;
                String mrpValue = UiHelper.getProductPriceAt((NewProductList)
                    productList.get(this.position), selectedPiecePosition).getMrpPrice();
                NullChecks.checkNotNull(mrpValue);
                mrpText.setText(mrpValue);
                // Adds the strike-through flag with a bitwise OR, so any other paint flags already
                // on the view stay as they are. OR-ing a flag that is already set changes nothing,
                // so repeated selections do not toggle it. No path in this handler removes the
                // flag.
                viewHolder.priceText.setPaintFlags(
                        viewHolder.priceText.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.taxText.setPaintFlags(
                        viewHolder.taxText.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // With no usable MRP, the views are still shown, with the literal "0.00" struck
                // through. Hiding happens only when the MRP preference is not "1".
                viewHolder.priceText.setVisibility(View.VISIBLE);
                viewHolder.taxText.setVisibility(View.VISIBLE);
                viewHolder.priceText.setText("0.00");
                viewHolder.priceText.setPaintFlags(
                        viewHolder.priceText.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.taxText.setPaintFlags(
                        viewHolder.taxText.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // GONE, unlike INVISIBLE, removes the views from layout, so the row closes up around
            // them. Strike-through flags set by earlier selections stay on the views while they
            // are hidden.
            viewHolder.priceText.setVisibility(View.GONE);
            viewHolder.taxText.setVisibility(View.GONE);
        }
        // The variant's selling price goes into stockText. The wholesale price is used only when
        // WHOLESALE_PRICE is exactly "1" and the variant has a wholesale price other than null or
        // "0.00". Every other case shows getProductPrice().
        if (NullChecks.areEqual(activity.appPreferences.getStr("WHOLESALE_PRICE"), "1")) {
            // Example: wholesale "80.00" and product price "95.00" with the preference on shows
            // "80.00". Wholesale "0.00" or null shows "95.00". When the preference is off,
            // getWholeSalePrice() is not called at all.
            if (UiHelper.getProductPriceAt((NewProductList) productList.get(
                                this.position),
                                selectedPiecePosition)
                        .getWholeSalePrice() != null
                    && !NullChecks.areEqual(
                            UiHelper.getProductPriceAt(
                                    (NewProductList) productList.get(
                                            this.position),
                                    selectedPiecePosition)
                                                .getWholeSalePrice(),
                            "0.00")) {
                TextView stockText;
                stockText = viewHolder.stockText;
                String wholeSalePrice = UiHelper.getProductPriceAt((NewProductList)
                 productList.get(this.position), selectedPiecePosition).getWholeSalePrice();
                NullChecks.checkNotNull(wholeSalePrice);
                stockText.setText(wholeSalePrice);
            } else {
                // Wholesale pricing is on but this variant has none, so the product price is
                // shown. This keeps the row from showing the price of the previously selected
                // variant.
                TextView stockText;
                stockText = viewHolder.stockText;
                String productPrice = UiHelper.getProductPriceAt((NewProductList)
                 productList.get(this.position), selectedPiecePosition).getProductPrice();
                NullChecks.checkNotNull(productPrice);
                stockText.setText(productPrice);
            }
        } else {
            // Wholesale pricing is off, so every variant shows its product price.
            TextView stockText;
            stockText = viewHolder.stockText;
            String productPrice =
                    UiHelper.getProductPriceAt(
                                    (NewProductList) productList.get(this.position),
                                    selectedPiecePosition)
                            .getProductPrice();
            // The product price is checked with NullChecks before setText, as is each other value
            // this handler puts into a text view.
            NullChecks.checkNotNull(productPrice);
            stockText.setText(productPrice);
        }
        // Stock phase. Four tests must all pass before any stock numbers are read: the preference
        // is non-null, it is non-empty, it equals "1", and the product's stock_status is present
        // and equals "1". Failing any of them leads to the same untracked handling, which hides
        // the hint and caps the picker at the Cart_Count preference.
        if (activity.appPreferences.getStr("stockStatus") != null
                && !NullChecks.areEqual(
                        activity.appPreferences.getStr("stockStatus"), "")) {
            // Only "1" turns stock tracking on. Example: stockStatus "0" is non-empty, so it
            // passes the test above but fails this one and takes the untracked branch below.
            if (NullChecks.areEqual(activity.appPreferences.getStr("stockStatus"), "1")) {
                // stock_status is a per-product string. null and "" both count as no setting and
                // are handled as untracked, the same as any value other than "1".
                if (((NewProductList) productList.get(this.position)).getStock_status()
                            != null
                        && !NullChecks.areEqual(
                                ((NewProductList) productList.get(this.position))
                                        .getStock_status(),
                                "")) {
                    if (NullChecks.areEqual(
                            ((NewProductList) productList.get(this.position))
                                    .getStock_status(),
                            "1")) {
                        // The null test has to come first, because the alert is compared with a
                        // float below and unboxing null throws NullPointerException. This if has
                        // no else, so when the alert is null the stock phase ends without touching
                        // the pickers, icon, unitText or totalText, and they keep their earlier
                        // state.
                        if (UiHelper.getProductPriceAt((NewProductList) productList.get(
                                            this.position),
                                            selectedPiecePosition)
                                        .getLow_stock_alert()
                                != null) {
                            // Three stock cases follow from this comparison. With an alert of 3:
                            // stock 10 is above the alert, so no warning is shown; stock 2 is at
                            // or below it but above zero, so a low-stock hint is built; stock 0
                            // shows "No Stock Available". The comparison is strict, so a stock
                            // equal to the alert counts as low.
                            if (ProductFieldReader.getStockCount(UiHelper.getProductPriceAt(
                                            (NewProductList) productList.get(
                                                    this.position),
                                            selectedPiecePosition))
                                    > UiHelper.getProductPriceAt((NewProductList)
                                              productList.get(this.position), selectedPiecePosition)
                                              .getLow_stock_alert()) {
                                // quantityStatus "0" selects whole-number quantities on
                                // NumberIntPicker. Any other value uses the NumberFloatPicker held
                                // in discountPicker. The same test is repeated before the stored
                                // quantity is restored, so both steps use the same picker.
                                if (NullChecks.areEqual(
                                        activity.appPreferences.getStr("quantityStatus"), "0")) {
                                    NumberIntPicker quantityPicker = viewHolder.quantityPicker;
                                    // The int picker's limit comes from the variant's own
                                    // getStockCount(), an int. The float picker's limit comes from
                                    // ProductFieldReader.getStockCount, a float. Example: a
                                    // variant limit of 12 caps NumberIntPicker at 12.
                                    int max =
                                            UiHelper.getProductPriceAt(
                                                            (NewProductList) productList.get(this.position),
                                                            selectedPiecePosition)
                                                    .getStockCount();
                                    quantityPicker.setMax(max);
                                } else {
                                    // In float mode the limit is the float stock count, so a
                                    // fractional amount such as 2.5 can become the maximum.
                                    NumberFloatPicker discountPicker = viewHolder.discountPicker;
                                    discountPicker.setMax(ProductFieldReader.getStockCount(UiHelper.getProductPriceAt(
                                            (NewProductList) productList.get(this.position),
                                            selectedPiecePosition)));
                                }
                                // Stock above the alert needs no warning, so the icon and hint are
                                // hidden. An earlier low-stock variant of the same row may have
                                // shown them.
                                viewHolder.iconView.setVisibility(View.GONE);
                                viewHolder.unitText.setVisibility(View.GONE);
                                // For kind 0 the cart database is adapter.cartStore, which must be
                                // an OrderPlaceDbHelper for this cast to succeed.
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(dbHelper);
                                // Passes the selected variant, the database, and the product and
                                // category ids as strings to UiHelper.lookupPriceId. Below, only
                                // zero versus non-zero matters; the returned number is not used as
                                // a key.
                                int priceId =
                                        UiHelper.lookupPriceId(
                                                UiHelper.getProductPriceAt(
                                                        (NewProductList)
                                                                productList.get(
                                                                        this.position),
                                                        selectedPiecePosition),
                                                dbHelper,
                                                UiHelper.productIdString(
                                                        (NewProductList)
                                                                productList.get(
                                                                        this.position)),
                                                UiHelper.categoryIdString(
                                                        (NewProductList)
                                                                productList.get(
                                                                        this.position)));
                                // A non-zero result leads to the stored order being read back:
                                // totalText is hidden and one picker is shown holding the stored
                                // quantity. Zero hides both pickers and shows totalText instead.
                                // Either way exactly one of the three views is visible.
                                if (priceId != 0) {
                                    viewHolder.totalText.setVisibility(View.GONE);
                                    if (NullChecks.areEqual(activity.appPreferences.getStr(
                                             "quantityStatus"), "0")) {
                                        NumberIntPicker quantityPicker;
                                        quantityPicker = viewHolder.quantityPicker;
                                        // Reads adapter.cartStore again into a new local instead
                                        // of reusing dbHelper; both locals hold the same field
                                        // value.
                                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(dbHelper2);
                                        // The order is keyed by the product id string and by the
                                        // variant's getProductPriceId() as text, so price id 42
                                        // becomes "42". The id is unboxed through intValue(), so a
                                        // variant without a price id throws NullPointerException
                                        // here.
                                        OrderProducts orderProducts =
                                                dbHelper2.getOrder(
                                                        UiHelper.productIdString(
                                                                (NewProductList)
                                                                        productList.get(
                                                                                this
                                                                                        .position)),
                                                        String.valueOf(
                                                                UiHelper.getProductPriceAt(
                                                                                (NewProductList)
                                                                                        productList.get(
                                                                                                this
                                                                                                        .position),
                                                                                selectedPiecePosition)
                                                                        .getProductPriceId().intValue()));
                                        NullChecks.checkNotNull(orderProducts);
                                        // no_quantity is held as a String on the order and must be
                                        // parsed before it can go into a picker.
                                        String noQuantity = orderProducts.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        // Integer.parseInt needs whole-number text. "3" gives 3,
                                        // while "2.5" or "" throws NumberFormatException, so int
                                        // mode depends on stored quantities with no fractional
                                        // part. The picker's maximum was set earlier in this call,
                                        // before this value is applied.
                                        quantityPicker.setValue(
                                                Integer.parseInt(noQuantity));
                                        // Shows the int picker and hides the float one, so only
                                        // the picker that matches quantityStatus is visible.
                                        viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                                        viewHolder.discountPicker.setVisibility(View.GONE);
                                    } else {
                                        NumberFloatPicker discountPicker;
                                        discountPicker = viewHolder.discountPicker;
                                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(dbHelper2);
                                        OrderProducts orderProducts =
                                                dbHelper2.getOrder(
                                                        UiHelper.productIdString(
                                                                (NewProductList)
                                                                        productList.get(
                                                                                this
                                                                                        .position)),
                                                        String.valueOf(
                                                                UiHelper.getProductPriceAt(
                                                                                (NewProductList)
                                                                                        productList.get(
                                                                                                this
                                                                                                        .position),
                                                                                selectedPiecePosition)
                                                                        .getProductPriceId().intValue()));
                                        NullChecks.checkNotNull(orderProducts);
                                        String noQuantity = orderProducts.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        // Float.parseFloat accepts both "2.5" and "3", so float
                                        // mode also reads quantities stored as whole numbers.
                                        // Empty or non-numeric text throws NumberFormatException.
                                        discountPicker.setValue(
                                                Float.parseFloat(noQuantity));
                                        viewHolder.discountPicker.setVisibility(View.VISIBLE);
                                        viewHolder.quantityPicker.setVisibility(View.GONE);
                                    }
                                } else {
                                    // No cart record for this variant. Both pickers are hidden and
                                    // totalText is shown, so a picker left from the previously
                                    // selected variant does not stay on screen.
                                    viewHolder.discountPicker.setVisibility(View.GONE);
                                    viewHolder.quantityPicker.setVisibility(View.GONE);
                                    viewHolder.totalText.setVisibility(View.VISIBLE);
                                }
                            } else if (ProductFieldReader.getStockCount(
                                            UiHelper.getProductPriceAt(
                                                    (NewProductList)
                                                            productList.get(this.position),
                                                    selectedPiecePosition))
                                    > 0.0f) {
                                // Reached when stock is at or below the low-stock alert but still
                                // above zero. Example: stock 2 with an alert of 5 fails the first
                                // test and passes this one. The picker limit is still set from
                                // stock, so the user can pick up to the remaining amount.
                                if (NullChecks.areEqual(
                                        activity.appPreferences.getStr("quantityStatus"), "0")) {
                                    NumberIntPicker quantityPicker;
                                    quantityPicker = viewHolder.quantityPicker;
                                    // In int mode the limit is the variant's int stock count.
                                    // Example: 2 items left caps the picker at 2.
                                    quantityPicker.setMax(
                                            UiHelper.getProductPriceAt(
                                                            (NewProductList)
                                                                    productList.get(
                                                                            this
                                                                                    .position),
                                                            selectedPiecePosition)
                                                    .getStockCount());
                                } else {
                                    NumberFloatPicker discountPicker;
                                    discountPicker = viewHolder.discountPicker;
                                    discountPicker.setMax(
                                            ProductFieldReader.getStockCount(
                                                    UiHelper.getProductPriceAt(
                                                            (NewProductList)
                                                                    productList.get(
                                                                            this.position),
                                                            selectedPiecePosition)));
                                }
                                // The icon and the hint text are shown, and the hint's colour and
                                // text are filled below.
                                viewHolder.iconView.setVisibility(View.VISIBLE);
                                viewHolder.unitText.setVisibility(View.VISIBLE);
                                // The hint colour is fetched by ContextCompat.getColor from a
                                // fixed colour resource id with adapter.context. That field must
                                // therefore hold a Context that can resolve app resources.
                                viewHolder.unitText.setTextColor(
                                        ContextCompat.getColor(
                                                adapter.context,
                                                2131034994));
                                // The count decides singular or plural. 3 gives the suffix " items
                                // left" and 1 gives " item left". 0.5 is not above 1.0, so it also
                                // gets " item left".
                                if (ProductFieldReader.getStockCount(UiHelper.getProductPriceAt(
                                        (NewProductList) productList.get(this.position),
                                        selectedPiecePosition)) > 1.0f) {
                                    // Hands the prefix, the stock count as a float and the suffix,
                                    // together with unitText, to CartUtils.setJoinedText.
                                    CartUtils.setJoinedText("Only ",
                                             ProductFieldReader.getStockCount(UiHelper.getProductPriceAt(
                                                    (NewProductList)
                                                            productList.get(this.position),
                                                    selectedPiecePosition)),
                                            " items left",
                                            viewHolder.unitText);
                                } else {
                                    CartUtils.setJoinedText("Only ",
                                             ProductFieldReader.getStockCount(UiHelper.getProductPriceAt(
                                                    (NewProductList)
                                                            productList.get(this.position),
                                                    selectedPiecePosition)),
                                            " item left",
                                            viewHolder.unitText);
                                }
                                // The low-stock branch then runs the same cart lookup as the
                                // above-alert branch. A non-zero result restores the stored
                                // quantity into the picker chosen by quantityStatus, and zero
                                // shows totalText.
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(dbHelper);
                                int priceId =
                                        UiHelper.lookupPriceId(
                                                UiHelper.getProductPriceAt(
                                                        (NewProductList)
                                                                productList.get(
                                                                        this.position),
                                                        selectedPiecePosition),
                                                dbHelper,
                                                UiHelper.productIdString(
                                                        (NewProductList)
                                                                productList.get(
                                                                        this.position)),
                                                UiHelper.categoryIdString(
                                                        (NewProductList)
                                                                productList.get(
                                                                        this.position)));
                                // The hint stays visible whichever way this test goes. A low-stock
                                // row can therefore show the hint with a restored picker, or the
                                // hint with totalText.
                                if (priceId != 0) {
                                    viewHolder.totalText.setVisibility(View.GONE);
                                    if (NullChecks.areEqual(activity.appPreferences.getStr(
                                             "quantityStatus"), "0")) {
                                        NumberIntPicker quantityPicker;
                                        quantityPicker = viewHolder.quantityPicker;
                                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(dbHelper2);
                                        OrderProducts orderProducts =
                                                dbHelper2.getOrder(
                                                        UiHelper.productIdString(
                                                                (NewProductList)
                                                                        productList.get(
                                                                                this
                                                                                        .position)),
                                                        String.valueOf(
                                                                UiHelper.getProductPriceAt(
                                                                                (NewProductList)
                                                                                        productList.get(
                                                                                                this
                                                                                                        .position),
                                                                                selectedPiecePosition)
                                                                        .getProductPriceId().intValue()));
                                        NullChecks.checkNotNull(orderProducts);
                                        String noQuantity = orderProducts.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        // As on the other paths, the stored quantity is applied
                                        // after this call has already capped the picker at the low
                                        // stock count.
                                        quantityPicker.setValue(
                                                Integer.parseInt(noQuantity));
                                        viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                                        viewHolder.discountPicker.setVisibility(View.GONE);
                                    } else {
                                        NumberFloatPicker discountPicker;
                                        discountPicker = viewHolder.discountPicker;
                                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                                        NullChecks.checkNotNull(dbHelper2);
                                        OrderProducts orderProducts =
                                                dbHelper2.getOrder(
                                                        UiHelper.productIdString(
                                                                (NewProductList)
                                                                        productList.get(
                                                                                this
                                                                                        .position)),
                                                        String.valueOf(
                                                                UiHelper.getProductPriceAt(
                                                                                (NewProductList)
                                                                                        productList.get(
                                                                                                this
                                                                                                        .position),
                                                                                selectedPiecePosition)
                                                                        .getProductPriceId().intValue()));
                                        NullChecks.checkNotNull(orderProducts);
                                        String noQuantity = orderProducts.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        discountPicker.setValue(
                                                Float.parseFloat(noQuantity));
                                        viewHolder.discountPicker.setVisibility(View.VISIBLE);
                                        viewHolder.quantityPicker.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With no cart record the low-stock row shows totalText beside
                                    // the hint, and neither picker is shown.
                                    viewHolder.quantityPicker.setVisibility(View.GONE);
                                    viewHolder.discountPicker.setVisibility(View.GONE);
                                    viewHolder.totalText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Stock is neither above the alert nor above zero, so the variant
                                // is out of stock. All three quantity controls and the icon are
                                // hidden and only the text is shown, so nothing can be picked. No
                                // picker maximum is set on this path. Example: stock 0 with an
                                // alert of 2 lands here.
                                viewHolder.iconView.setVisibility(View.GONE);
                                viewHolder.discountPicker.setVisibility(View.GONE);
                                viewHolder.quantityPicker.setVisibility(View.GONE);
                                viewHolder.totalText.setVisibility(View.GONE);
                                viewHolder.unitText.setVisibility(View.VISIBLE);
                                viewHolder.unitText.setText("No Stock Available");
                            }
                        }
                    } else {
                        // stock_status is set but is not "1", so this product is not
                        // stock-tracked. The hint and icon are hidden, and the picker limit comes
                        // from the Cart_Count preference instead of from stock.
                        viewHolder.iconView.setVisibility(View.GONE);
                        viewHolder.unitText.setVisibility(View.GONE);
                        if (NullChecks.areEqual(activity.appPreferences.getStr("quantityStatus"), "0")) {
                            NumberIntPicker quantityPicker;
                            quantityPicker = viewHolder.quantityPicker;
                            // Cart_Count is stored as text. Integer.parseInt turns "10" into a
                            // limit of 10 but throws NumberFormatException on "10.5", "" or
                            // non-numeric text. The float branch below accepts "10.5".
                            String cartCount = activity.appPreferences.getStr("Cart_Count");
                            NullChecks.checkNotNull(cartCount);
                            quantityPicker.setMax(
                                    Integer.parseInt(cartCount));
                        } else {
                            NumberFloatPicker discountPicker;
                            discountPicker = viewHolder.discountPicker;
                            String cartCount = activity.appPreferences.getStr("Cart_Count");
                            NullChecks.checkNotNull(cartCount);
                            discountPicker.setMax(
                                    Float.parseFloat(cartCount));
                        }
                        // The untracked path runs the same cart lookup as the stock paths, so a
                        // stored quantity is restored whether or not stock is tracked.
                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                        NullChecks.checkNotNull(dbHelper);
                        int priceId =
                                UiHelper.lookupPriceId(
                                        UiHelper.getProductPriceAt(
                                                (NewProductList) productList.get(this.position),
                                                selectedPiecePosition),
                                        dbHelper,
                                        UiHelper.productIdString(
                                                (NewProductList) productList.get(this.position)),
                                        UiHelper.categoryIdString(
                                                (NewProductList) productList.get(this.position)));
                        if (priceId != 0) {
                            viewHolder.totalText.setVisibility(View.GONE);
                            // quantityStatus is read again here. It chooses the picker that
                            // receives the stored quantity and must match the one whose limit was
                            // set above.
                            if (NullChecks.areEqual(activity.appPreferences.getStr("quantityStatus"), "0")) {
                                NumberIntPicker quantityPicker;
                                quantityPicker = viewHolder.quantityPicker;
                                OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(dbHelper2);
                                OrderProducts orderProducts =
                                        dbHelper2.getOrder(
                                                UiHelper.productIdString(
                                                        (NewProductList)
                                                                productList.get(
                                                                        this.position)),
                                                String.valueOf(
                                                        UiHelper.getProductPriceAt(
                                                                        (NewProductList)
                                                                                productList.get(
                                                                                        this
                                                                                                .position),
                                                                        selectedPiecePosition)
                                                                .getProductPriceId().intValue()));
                                NullChecks.checkNotNull(orderProducts);
                                String noQuantity = orderProducts.getNo_quantity();
                                NullChecks.checkNotNull(noQuantity);
                                // Whole-number text only: a stored "5" restores 5 in the int
                                // picker.
                                quantityPicker.setValue(Integer.parseInt(noQuantity));
                                viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                                viewHolder.discountPicker.setVisibility(View.GONE);
                            } else {
                                NumberFloatPicker discountPicker;
                                discountPicker = viewHolder.discountPicker;
                                OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                                NullChecks.checkNotNull(dbHelper2);
                                OrderProducts orderProducts =
                                        dbHelper2.getOrder(
                                                UiHelper.productIdString(
                                                        (NewProductList)
                                                                productList.get(
                                                                        this.position)),
                                                String.valueOf(
                                                        UiHelper.getProductPriceAt(
                                                                        (NewProductList)
                                                                                productList.get(
                                                                                        this
                                                                                                .position),
                                                                        selectedPiecePosition)
                                                                .getProductPriceId().intValue()));
                                NullChecks.checkNotNull(orderProducts);
                                String noQuantity = orderProducts.getNo_quantity();
                                NullChecks.checkNotNull(noQuantity);
                                // Float mode restores fractional quantities too, such as "1.5".
                                discountPicker.setValue(Float.parseFloat(noQuantity));
                                viewHolder.discountPicker.setVisibility(View.VISIBLE);
                                viewHolder.quantityPicker.setVisibility(View.GONE);
                            }
                        } else {
                            // Zero from the lookup: the pickers are hidden and totalText is shown,
                            // whatever limit was set on them above.
                            viewHolder.discountPicker.setVisibility(View.GONE);
                            viewHolder.quantityPicker.setVisibility(View.GONE);
                            viewHolder.totalText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // stock_status is null or empty. This is handled exactly like a value other
                    // than "1": untracked, with the Cart_Count limit.
                    viewHolder.iconView.setVisibility(View.GONE);
                    viewHolder.unitText.setVisibility(View.GONE);
                    if (NullChecks.areEqual(activity.appPreferences.getStr("quantityStatus"), "0")) {
                        NumberIntPicker quantityPicker;
                        quantityPicker = viewHolder.quantityPicker;
                        String cartCount = activity.appPreferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        quantityPicker.setMax(
                                Integer.parseInt(cartCount));
                    } else {
                        NumberFloatPicker discountPicker;
                        discountPicker = viewHolder.discountPicker;
                        String cartCount = activity.appPreferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        discountPicker.setMax(
                                Float.parseFloat(cartCount));
                    }
                    // Same lookup inputs as the stock paths: the selected variant,
                    // adapter.cartStore, and the product and category id strings from the list
                    // element.
                    OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(dbHelper);
                    int priceId =
                            UiHelper.lookupPriceId(
                                    UiHelper.getProductPriceAt(
                                            (NewProductList) productList.get(this.position),
                                            selectedPiecePosition),
                                    dbHelper,
                                    UiHelper.productIdString(
                                            (NewProductList) productList.get(this.position)),
                                    UiHelper.categoryIdString(
                                            (NewProductList) productList.get(this.position)));
                    if (priceId != 0) {
                        viewHolder.totalText.setVisibility(View.GONE);
                        if (NullChecks.areEqual(activity.appPreferences.getStr("quantityStatus"), "0")) {
                            NumberIntPicker quantityPicker;
                            quantityPicker = viewHolder.quantityPicker;
                            OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                            NullChecks.checkNotNull(dbHelper2);
                            OrderProducts orderProducts =
                                    dbHelper2.getOrder(
                                            UiHelper.productIdString(
                                                    (NewProductList) productList.get(this.position)),
                                            String.valueOf(
                                                    UiHelper.getProductPriceAt(
                                                                    (NewProductList)
                                                                            productList.get(
                                                                                    this
                                                                                            .position),
                                                                    selectedPiecePosition)
                                                            .getProductPriceId().intValue()));
                            NullChecks.checkNotNull(orderProducts);
                            String noQuantity = orderProducts.getNo_quantity();
                            NullChecks.checkNotNull(noQuantity);
                            quantityPicker.setValue(Integer.parseInt(noQuantity));
                            viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                            viewHolder.discountPicker.setVisibility(View.GONE);
                        } else {
                            NumberFloatPicker discountPicker;
                            discountPicker = viewHolder.discountPicker;
                            OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                            NullChecks.checkNotNull(dbHelper2);
                            OrderProducts orderProducts =
                                    dbHelper2.getOrder(
                                            UiHelper.productIdString(
                                                    (NewProductList) productList.get(this.position)),
                                            String.valueOf(
                                                    UiHelper.getProductPriceAt(
                                                                    (NewProductList)
                                                                            productList.get(
                                                                                    this
                                                                                            .position),
                                                                    selectedPiecePosition)
                                                            .getProductPriceId().intValue()));
                            NullChecks.checkNotNull(orderProducts);
                            String noQuantity = orderProducts.getNo_quantity();
                            NullChecks.checkNotNull(noQuantity);
                            discountPicker.setValue(Float.parseFloat(noQuantity));
                            viewHolder.discountPicker.setVisibility(View.VISIBLE);
                            viewHolder.quantityPicker.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.discountPicker.setVisibility(View.GONE);
                        viewHolder.quantityPicker.setVisibility(View.GONE);
                        viewHolder.totalText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // The stockStatus preference is present but is not "1". Stock tracking is
                // therefore off for every product in this branch, whatever the product's own
                // stock_status says.
                viewHolder.iconView.setVisibility(View.GONE);
                viewHolder.unitText.setVisibility(View.GONE);
                if (NullChecks.areEqual(activity.appPreferences.getStr("quantityStatus"), "0")) {
                    NumberIntPicker quantityPicker;
                    quantityPicker = viewHolder.quantityPicker;
                    String cartCount = activity.appPreferences.getStr("Cart_Count");
                    NullChecks.checkNotNull(cartCount);
                    // Integer.parseInt on Cart_Count again requires whole-number text; "25" gives
                    // a limit of 25.
                    quantityPicker.setMax(Integer.parseInt(cartCount));
                } else {
                    NumberFloatPicker discountPicker;
                    discountPicker = viewHolder.discountPicker;
                    String cartCount = activity.appPreferences.getStr("Cart_Count");
                    NullChecks.checkNotNull(cartCount);
                    discountPicker.setMax(
                            Float.parseFloat(cartCount));
                }
                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
                NullChecks.checkNotNull(dbHelper);
                int priceId =
                        UiHelper.lookupPriceId(
                                UiHelper.getProductPriceAt(
                                        (NewProductList) productList.get(this.position),
                                        selectedPiecePosition),
                                dbHelper,
                                UiHelper.productIdString(
                                        (NewProductList) productList.get(this.position)),
                                UiHelper.categoryIdString(
                                        (NewProductList) productList.get(this.position)));
                // Non-zero restores the stored quantity into the picker chosen by quantityStatus;
                // zero hides the pickers and shows totalText.
                if (priceId != 0) {
                    viewHolder.totalText.setVisibility(View.GONE);
                    if (NullChecks.areEqual(activity.appPreferences.getStr("quantityStatus"), "0")) {
                        NumberIntPicker quantityPicker;
                        quantityPicker = viewHolder.quantityPicker;
                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                        NullChecks.checkNotNull(dbHelper2);
                        OrderProducts orderProducts =
                                dbHelper2.getOrder(
                                        UiHelper.productIdString(
                                                (NewProductList) productList.get(this.position)),
                                        String.valueOf(
                                                UiHelper.getProductPriceAt(
                                                                (NewProductList)
                                                                        productList.get(this.position),
                                                                selectedPiecePosition)
                                                        .getProductPriceId().intValue()));
                        NullChecks.checkNotNull(orderProducts);
                        String noQuantity = orderProducts.getNo_quantity();
                        NullChecks.checkNotNull(noQuantity);
                        quantityPicker.setValue(Integer.parseInt(noQuantity));
                        viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                        viewHolder.discountPicker.setVisibility(View.GONE);
                    } else {
                        NumberFloatPicker discountPicker;
                        discountPicker = viewHolder.discountPicker;
                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                        NullChecks.checkNotNull(dbHelper2);
                        OrderProducts orderProducts =
                                dbHelper2.getOrder(
                                        UiHelper.productIdString(
                                                (NewProductList) productList.get(this.position)),
                                        String.valueOf(
                                                UiHelper.getProductPriceAt(
                                                                (NewProductList)
                                                                        productList.get(this.position),
                                                                selectedPiecePosition)
                                                        .getProductPriceId().intValue()));
                        NullChecks.checkNotNull(orderProducts);
                        String noQuantity = orderProducts.getNo_quantity();
                        NullChecks.checkNotNull(noQuantity);
                        discountPicker.setValue(Float.parseFloat(noQuantity));
                        viewHolder.discountPicker.setVisibility(View.VISIBLE);
                        viewHolder.quantityPicker.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.discountPicker.setVisibility(View.GONE);
                    viewHolder.quantityPicker.setVisibility(View.GONE);
                    viewHolder.totalText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The stockStatus preference is null or empty. This also turns stock tracking off, and
            // the product's stock_status is not read on this path.
            viewHolder.iconView.setVisibility(View.GONE);
            viewHolder.unitText.setVisibility(View.GONE);
            if (NullChecks.areEqual(activity.appPreferences.getStr("quantityStatus"), "0")) {
                NumberIntPicker quantityPicker;
                quantityPicker = viewHolder.quantityPicker;
                String cartCount = activity.appPreferences.getStr("Cart_Count");
                NullChecks.checkNotNull(cartCount);
                // The int picker is capped at the Cart_Count preference, for example "8" gives a
                // maximum of 8.
                quantityPicker.setMax(Integer.parseInt(cartCount));
            } else {
                NumberFloatPicker discountPicker;
                discountPicker = viewHolder.discountPicker;
                String cartCount = activity.appPreferences.getStr("Cart_Count");
                NullChecks.checkNotNull(cartCount);
                discountPicker.setMax(
                        Float.parseFloat(cartCount));
            }
            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cartStore;
            NullChecks.checkNotNull(dbHelper);
            int priceId =
                    UiHelper.lookupPriceId(
                            UiHelper.getProductPriceAt(
                                    (NewProductList) productList.get(this.position),
                                    selectedPiecePosition),
                            dbHelper,
                            UiHelper.productIdString(
                                    (NewProductList) productList.get(this.position)),
                            UiHelper.categoryIdString(
                                    (NewProductList) productList.get(this.position)));
            // Last outcome test of the search branch. As on every path that reaches a lookup, one
            // of the two pickers or totalText ends up visible.
            if (priceId != 0) {
                viewHolder.totalText.setVisibility(View.GONE);
                if (NullChecks.areEqual(activity.appPreferences.getStr("quantityStatus"), "0")) {
                    NumberIntPicker quantityPicker;
                    quantityPicker = viewHolder.quantityPicker;
                    OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(dbHelper2);
                    OrderProducts orderProducts =
                            dbHelper2.getOrder(
                                    UiHelper.productIdString(
                                            (NewProductList) productList.get(this.position)),
                                    String.valueOf(
                                            UiHelper.getProductPriceAt(
                                                            (NewProductList)
                                                                    productList.get(this.position),
                                                            selectedPiecePosition)
                                                    .getProductPriceId().intValue()));
                    NullChecks.checkNotNull(orderProducts);
                    String noQuantity = orderProducts.getNo_quantity();
                    NullChecks.checkNotNull(noQuantity);
                    quantityPicker.setValue(Integer.parseInt(noQuantity));
                    viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                    viewHolder.discountPicker.setVisibility(View.GONE);
                } else {
                    NumberFloatPicker discountPicker;
                    discountPicker = viewHolder.discountPicker;
                    OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cartStore;
                    NullChecks.checkNotNull(dbHelper2);
                    OrderProducts orderProducts =
                            dbHelper2.getOrder(
                                    UiHelper.productIdString(
                                            (NewProductList) productList.get(this.position)),
                                    String.valueOf(
                                            UiHelper.getProductPriceAt(
                                                            (NewProductList)
                                                                    productList.get(this.position),
                                                            selectedPiecePosition)
                                                    .getProductPriceId().intValue()));
                    NullChecks.checkNotNull(orderProducts);
                    String noQuantity = orderProducts.getNo_quantity();
                    NullChecks.checkNotNull(noQuantity);
                    discountPicker.setValue(Float.parseFloat(noQuantity));
                    viewHolder.discountPicker.setVisibility(View.VISIBLE);
                    viewHolder.quantityPicker.setVisibility(View.GONE);
                }
            } else {
                viewHolder.discountPicker.setVisibility(View.GONE);
                viewHolder.quantityPicker.setVisibility(View.GONE);
                viewHolder.totalText.setVisibility(View.VISIBLE);
            }
        }
        // Ends case 0 so control does not fall into the default branch, which would cast the
        // holder to CartAdapter.
        break;
        }
        default: {
        // Default branch for every non-zero kind. The holder must be a CartAdapter. The decision
        // tree matches case 0, with preference tests done through DialogHelper.prefEquals on
        // fragment.preferences and the cart database taken from adapter.cart.
        CartAdapter adapter = (CartAdapter) this.holder;
        ArrayList productList = adapter.products;
        ProductViewHolder viewHolder = (ProductViewHolder) this.viewHolder;
        NullChecks.checkNotNullParameter(view, "view");
        // The context must be a ProductListFragment here. Its preferences field supplies every
        // preference this branch reads.
        ProductListFragment fragment = (ProductListFragment) this.context;
        // DialogHelper.prefEquals compares a stored preference with a literal, here "1" for
        // MRP display.
        if (DialogHelper.prefEquals(fragment.preferences, "MRP_PRICE_STATUS", "1")) {
            TextView mrpText;
            if (UiHelper.getProductPriceAt((NewProductList) productList.get(
                               this.position),
                               selectedPiecePosition)
                       .getMrpPrice() != null && !NullChecks.areEqual(UiHelper.getProductPriceAt(
                               (NewProductList) productList.get(this.position),
                               selectedPiecePosition)
                                               .getMrpPrice(),
                                       "0.00")) {
                viewHolder.priceText.setVisibility(View.VISIBLE);
                viewHolder.taxText.setVisibility(View.VISIBLE);
                mrpText = viewHolder.priceText;
                // The list element is fetched into a local and checked with NullChecks before it
                // is cast and passed to UiHelper.getProductPriceChecked. This branch uses that
                // lookup for the MRP value, the prices and the stock numbers.
                Object item = productList.get(this.position);
                NullChecks.checkNotNull(item);
                String mrpValue = UiHelper.getProductPriceChecked((NewProductList) item, selectedPiecePosition).getMrpPrice();
                NullChecks.checkNotNull(mrpValue);
                mrpText.setText(mrpValue);
                viewHolder.priceText.setPaintFlags(
                        viewHolder.priceText.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.taxText.setPaintFlags(
                        viewHolder.taxText.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // As in the search branch, a missing or "0.00" MRP still shows both views with
                // "0.00" struck through. Only the preference being off hides them.
                viewHolder.priceText.setVisibility(View.VISIBLE);
                viewHolder.taxText.setVisibility(View.VISIBLE);
                viewHolder.priceText.setText("0.00");
                viewHolder.priceText.setPaintFlags(
                        viewHolder.priceText.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.taxText.setPaintFlags(
                        viewHolder.taxText.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            // MRP display off: both views leave the layout. Any strike-through flag already on
            // them stays set.
            viewHolder.priceText.setVisibility(View.GONE);
            viewHolder.taxText.setVisibility(View.GONE);
        }
        if (DialogHelper.prefEquals(fragment.preferences, "WHOLESALE_PRICE", "1")) {
            Object item3;
            TextView wholesale;
            // The wholesale price is read once into wholeSalePricePpp for the null test. The
            // "0.00" test and the value that is shown each look the variant up again.
            Object item2 = productList.get(this.position);
            NullChecks.checkNotNull(item2);
            String wholeSalePricePpp = UiHelper.getProductPriceChecked((NewProductList) item2, selectedPiecePosition)
                        .getWholeSalePrice();
            // The test is the reverse of the search branch's, with the same outcome. null or
            // exactly "0.00" shows the product price, and any other wholesale text is shown as it
            // is. Example: wholesale null and product price "40.00" shows "40.00".
            if (wholeSalePricePpp == null
                    || NullChecks.areEqual(
                                UiHelper.getProductPriceChecked(
                                        (NewProductList) productList.get(this.position),
                                        selectedPiecePosition)
                                        .getWholeSalePrice(),
                                "0.00")) {
                wholesale = viewHolder.stockText;
                item3 = productList.get(this.position);
                NullChecks.checkNotNull(item3);
                String price = UiHelper.getProductPriceChecked((NewProductList) item3, selectedPiecePosition).getProductPrice();
                NullChecks.checkNotNull(price);
                wholesale.setText(price);
            } else {
                // A usable wholesale price, such as "72.50", is shown in stockText in place of the
                // product price.
                wholesale = viewHolder.stockText;
                item3 = productList.get(this.position);
                NullChecks.checkNotNull(item3);
                String wholeSalePrice = UiHelper.getProductPriceChecked((NewProductList) item3, selectedPiecePosition)
                            .getWholeSalePrice();
                NullChecks.checkNotNull(wholeSalePrice);
                wholesale.setText(wholeSalePrice);
            }
        } else {
            // Wholesale pricing off: stockText shows getProductPrice() for the selected variant.
            TextView stockText;
            stockText = viewHolder.stockText;
            String price =
                    UiHelper.getProductPriceChecked(
                                    (NewProductList) productList.get(this.position),
                                    selectedPiecePosition)
                            .getProductPrice();
            NullChecks.checkNotNull(price);
            stockText.setText(price);
        }
        // getStr is null-checked first. The empty test then goes through DialogHelper, as the
        // other preference tests do.
        if (fragment.preferences.getStr("stockStatus") != null
                && !DialogHelper.prefEquals(fragment.preferences, "stockStatus", "")) {
            // Stock tracking needs the preference to equal "1". Any other non-empty value falls to
            // the untracked branch, which uses Cart_Count.
            if (DialogHelper.prefEquals(fragment.preferences, "stockStatus", "1")) {
                if (((NewProductList) productList.get(this.position)).getStock_status()
                            != null
                        && !NullChecks.areEqual(
                                ((NewProductList) productList.get(this.position))
                                        .getStock_status(),
                                "")) {
                    // Only a product stock_status of "1" leads to the stock comparison. Values
                    // such as "0" or "2" are handled as untracked.
                    if (NullChecks.areEqual(
                            ((NewProductList) productList.get(this.position))
                                    .getStock_status(),
                            "1")) {
                        // The alert is tested for null before it is converted to a float below,
                        // because unboxing null throws NullPointerException. With a null alert
                        // this if has no else, so the pickers, hint and totalText are left as they
                        // were.
                        if (UiHelper.getProductPriceChecked(
                                            (NewProductList) productList.get(this.position),
                                            selectedPiecePosition)
                                        .getLow_stock_alert()
                                != null) {
                            // Both numbers are taken into float locals before comparing. Example:
                            // stock 7.0 and alert 5 give 7.0 > 5.0, the above-alert path. Stock
                            // 5.0 with alert 5 is not greater and goes on to the low-stock test.
                            float stockCount = ProductFieldReader.getStockCount(
                                    UiHelper.getProductPriceChecked(
                                            (NewProductList) productList.get(
                                                    this.position),
                                            selectedPiecePosition));
                            float alertCount =
                                    UiHelper.getProductPriceChecked(
                                                    (NewProductList) productList.get(this.position), selectedPiecePosition)
                                            .getLow_stock_alert();
                            if (stockCount > alertCount) {
                                if (DialogHelper.prefEquals(
                                        fragment.preferences, "quantityStatus", "0")) {
                                    // Int mode: the limit is the variant's int getStockCount().
                                    // The picker and the list element are checked with NullChecks
                                    // before use.
                                    NumberIntPicker quantityPicker = viewHolder.quantityPicker;
                                    NullChecks.checkNotNull(quantityPicker);
                                    Object item8 =
                                            productList.get(this.position);
                                    NullChecks.checkNotNull(item8);
                                    int max =
                                            UiHelper.getProductPriceChecked(
                                                            (NewProductList) item8,
                                                            selectedPiecePosition)
                                                    .getStockCount();
                                    quantityPicker.setMax(max);
                                } else {
                                    // Float mode: the limit is ProductFieldReader.getStockCount
                                    // for the variant. As a float it can carry fractional stock
                                    // such as 2.5.
                                    NumberFloatPicker discountPicker = viewHolder.discountPicker;
                                    NullChecks.checkNotNull(discountPicker);
                                    Object item7 =
                                            productList.get(this.position);
                                    NullChecks.checkNotNull(item7);
                                    discountPicker.setMax(
                                            ProductFieldReader.getStockCount(
                                                    UiHelper.getProductPriceChecked(
                                                            (NewProductList) item7,
                                                            selectedPiecePosition)));
                                }
                                // Stock above the alert needs no warning, so the icon and hint are
                                // hidden in case an earlier variant of this row showed them.
                                viewHolder.iconView.setVisibility(View.GONE);
                                viewHolder.unitText.setVisibility(View.GONE);
                                // In this branch the cart database is adapter.cart, cast to
                                // OrderPlaceDbHelper. The same object is passed both to
                                // UiHelper.getItemAt and to lookupPriceId.
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cart;
                                // The product id comes from the element that UiHelper.getItemAt
                                // returns for the database, list and position. The category id and
                                // the variant come from productList.get(position) directly.
                                String productId =
                                        UiHelper.productIdString(
                                                (NewProductList) UiHelper.getItemAt(
                                                        dbHelper,
                                                        productList,
                                                        this.position));
                                Object item5 = productList.get(this.position);
                                NullChecks.checkNotNull(item5);
                                String categoryId =
                                        UiHelper.categoryIdString((NewProductList) item5);
                                Object item4 = productList.get(this.position);
                                NullChecks.checkNotNull(item4);
                                // A non-zero result leads to the stored order being restored
                                // below, and zero shows totalText. The returned number only
                                // chooses the branch.
                                int priceId =
                                        UiHelper.lookupPriceId(
                                                UiHelper.getProductPriceChecked(
                                                        (NewProductList) item4,
                                                        selectedPiecePosition),
                                                dbHelper,
                                                productId,
                                                categoryId);
                                if (priceId != 0) {
                                    viewHolder.totalText.setVisibility(View.GONE);
                                    if (DialogHelper.prefEquals(
                                            fragment.preferences, "quantityStatus", "0")) {
                                        NumberIntPicker quantityPicker;
                                        quantityPicker = viewHolder.quantityPicker;
                                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                        String productId2 =
                                                UiHelper.productIdString(
                                                        (NewProductList) UiHelper.getItemAt(
                                                                dbHelper2,
                                                                productList,
                                                                this.position));
                                        Object item12 =
                                                productList.get(this.position);
                                        NullChecks.checkNotNull(item12);
                                        // The variant's price id is read as an Integer and checked
                                        // with NullChecks before intValue() unboxes it. Its text
                                        // form, such as "42", is the second key passed to
                                        // getOrder.
                                        Integer priceId2 =
                                                UiHelper.getProductPriceChecked(
                                                                (NewProductList) item12, selectedPiecePosition)
                                                        .getProductPriceId();
                                        NullChecks.checkNotNull(priceId2);
                                        // getOrder finds the stored order by product id text and
                                        // price id text. Its no_quantity field holds the quantity
                                        // as a string.
                                        OrderProducts order =
                                                dbHelper2.getOrder(
                                                        productId2,
                                                        String.valueOf(
                                                                priceId2.intValue()));
                                        NullChecks.checkNotNull(order);
                                        String noQuantity = order.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        // Int mode parses the stored quantity with
                                        // Integer.parseInt, so "4" restores 4 and "4.5" throws
                                        // NumberFormatException.
                                        quantityPicker.setValue(
                                                Integer.parseInt(noQuantity));
                                        viewHolder.quantityPicker.setVisibility(
                                                View.VISIBLE);
                                        viewHolder.discountPicker.setVisibility(
                                                View.GONE);
                                    } else {
                                        NumberFloatPicker discountPicker;
                                        discountPicker = viewHolder.discountPicker;
                                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                        String productId2 =
                                                UiHelper.productIdString(
                                                        (NewProductList) UiHelper.getItemAt(
                                                                dbHelper2,
                                                                productList,
                                                                this.position));
                                        Object item12 =
                                                productList.get(this.position);
                                        NullChecks.checkNotNull(item12);
                                        Integer priceId2 =
                                                UiHelper.getProductPriceChecked(
                                                                (NewProductList) item12, selectedPiecePosition)
                                                        .getProductPriceId();
                                        NullChecks.checkNotNull(priceId2);
                                        OrderProducts order =
                                                dbHelper2.getOrder(
                                                        productId2,
                                                        String.valueOf(
                                                                priceId2.intValue()));
                                        NullChecks.checkNotNull(order);
                                        String noQuantity = order.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        // Float mode parses with Float.parseFloat, so "4.5"
                                        // restores 4.5 and "4" restores 4.0.
                                        discountPicker.setValue(
                                                Float.parseFloat(noQuantity));
                                        viewHolder.discountPicker.setVisibility(
                                                View.VISIBLE);
                                        viewHolder.quantityPicker.setVisibility(
                                                View.GONE);
                                    }
                                } else {
                                    // Without a cart record both pickers are hidden and totalText
                                    // is shown in their place.
                                    viewHolder.discountPicker.setVisibility(View.GONE);
                                    viewHolder.quantityPicker.setVisibility(View.GONE);
                                    viewHolder.totalText.setVisibility(View.VISIBLE);
                                }
                            } else if (ProductFieldReader.getStockCount(
                                            UiHelper.getProductPriceChecked(
                                                    (NewProductList) productList.get(
                                                            this.position),
                                                    selectedPiecePosition))
                                    > 0.0f) {
                                // Low stock that is still above zero: limits are set from stock as
                                // in the above-alert path, but the icon and hint are then shown.
                                if (DialogHelper.prefEquals(
                                        fragment.preferences, "quantityStatus", "0")) {
                                    NumberIntPicker quantityPicker = viewHolder.quantityPicker;
                                    NullChecks.checkNotNull(quantityPicker);
                                    Object item11 =
                                            productList.get(this.position);
                                    NullChecks.checkNotNull(item11);
                                    int max =
                                            UiHelper.getProductPriceChecked(
                                                            (NewProductList) item11,
                                                            selectedPiecePosition)
                                                    .getStockCount();
                                    quantityPicker.setMax(max);
                                } else {
                                    NumberFloatPicker discountPicker = viewHolder.discountPicker;
                                    NullChecks.checkNotNull(discountPicker);
                                    Object item7 =
                                            productList.get(this.position);
                                    NullChecks.checkNotNull(item7);
                                    discountPicker.setMax(
                                            ProductFieldReader.getStockCount(
                                                    UiHelper.getProductPriceChecked(
                                                            (NewProductList) item7,
                                                            selectedPiecePosition)));
                                }
                                // The icon and hint are made visible before their colour and text
                                // are set, so a low-stock variant is flagged even if the previous
                                // selection hid them.
                                viewHolder.iconView.setVisibility(View.VISIBLE);
                                viewHolder.unitText.setVisibility(View.VISIBLE);
                                // adapter.context is cast to AppCompatActivity for the colour lookup,
                                // so the cart adapter must be hosted by one.
                                viewHolder.unitText.setTextColor(
                                        ContextCompat.getColor(
                                                (AppCompatActivity) adapter.context,
                                                2131034994));
                                Object item9 = productList.get(this.position);
                                NullChecks.checkNotNull(item9);
                                // Stock for the plural test. Example: remainingStock 3.0 picks "
                                // items left". 1.0 is not above 1.0, so it picks " item left".
                                float remainingStock =
                                        ProductFieldReader.getStockCount(
                                                UiHelper.getProductPriceChecked(
                                                        (NewProductList) item9,
                                                        selectedPiecePosition));
                                if (remainingStock > 1.0f) {
                                    AppCompatTextView textView;
                                    textView = viewHolder.unitText;
                                    Object item3 = productList.get(this.position);
                                    NullChecks.checkNotNull(item3);
                                    // stockCount10 is read again from the variant instead of
                                    // reusing remainingStock. Both come from the same call on the
                                    // same element and index.
                                    float stockCount10 =
                                            ProductFieldReader.getStockCount(
                                                    UiHelper.getProductPriceChecked(
                                                            (NewProductList) item3,
                                                            selectedPiecePosition));
                                    CartUtils.setJoinedText("Only ",
                                             stockCount10,
                                            " items left",
                                            textView);
                                } else {
                                    AppCompatTextView textView;
                                    textView = viewHolder.unitText;
                                    Object item3 = productList.get(this.position);
                                    NullChecks.checkNotNull(item3);
                                    float stockCount10 =
                                            ProductFieldReader.getStockCount(
                                                    UiHelper.getProductPriceChecked(
                                                            (NewProductList) item3,
                                                            selectedPiecePosition));
                                    CartUtils.setJoinedText("Only ",
                                             stockCount10,
                                            " item left",
                                            textView);
                                }
                                // With the hint written, the cart lookup runs as in the
                                // above-alert path. The hint can then sit beside a restored picker
                                // or beside totalText.
                                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cart;
                                String productId =
                                        UiHelper.productIdString(
                                                (NewProductList) UiHelper.getItemAt(
                                                        dbHelper,
                                                        productList,
                                                        this.position));
                                Object item5 = productList.get(this.position);
                                NullChecks.checkNotNull(item5);
                                String categoryId =
                                        UiHelper.categoryIdString((NewProductList) item5);
                                Object item6 = productList.get(this.position);
                                NullChecks.checkNotNull(item6);
                                int priceId =
                                        UiHelper.lookupPriceId(
                                                UiHelper.getProductPriceChecked(
                                                        (NewProductList) item6,
                                                        selectedPiecePosition),
                                                dbHelper,
                                                productId,
                                                categoryId);
                                // Non-zero shows the picker matching quantityStatus with the
                                // stored quantity; zero shows totalText. The low-stock hint set
                                // above is left visible in both cases.
                                if (priceId != 0) {
                                    viewHolder.totalText.setVisibility(View.GONE);
                                    if (DialogHelper.prefEquals(
                                            fragment.preferences, "quantityStatus", "0")) {
                                        NumberIntPicker quantityPicker;
                                        quantityPicker = viewHolder.quantityPicker;
                                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                        String productId2 =
                                                UiHelper.productIdString(
                                                        (NewProductList) UiHelper.getItemAt(
                                                                dbHelper2,
                                                                productList,
                                                                this.position));
                                        Object item15 =
                                                productList.get(this.position);
                                        NullChecks.checkNotNull(item15);
                                        Integer priceId2 =
                                                UiHelper.getProductPriceChecked(
                                                                (NewProductList) item15, selectedPiecePosition)
                                                        .getProductPriceId();
                                        NullChecks.checkNotNull(priceId2);
                                        OrderProducts order =
                                                dbHelper2.getOrder(
                                                        productId2,
                                                        String.valueOf(
                                                                priceId2.intValue()));
                                        NullChecks.checkNotNull(order);
                                        String noQuantity = order.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        // The int picker was capped at the low stock count above,
                                        // before this stored quantity is set.
                                        quantityPicker.setValue(
                                                Integer.parseInt(noQuantity));
                                        viewHolder.quantityPicker.setVisibility(
                                                View.VISIBLE);
                                        viewHolder.discountPicker.setVisibility(View.GONE);
                                    } else {
                                        NumberFloatPicker discountPicker;
                                        discountPicker = viewHolder.discountPicker;
                                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                        String productId2 =
                                                UiHelper.productIdString(
                                                        (NewProductList) UiHelper.getItemAt(
                                                                dbHelper2,
                                                                productList,
                                                                this.position));
                                        Object item15 =
                                                productList.get(this.position);
                                        NullChecks.checkNotNull(item15);
                                        Integer priceId2 =
                                                UiHelper.getProductPriceChecked(
                                                                (NewProductList) item15, selectedPiecePosition)
                                                        .getProductPriceId();
                                        NullChecks.checkNotNull(priceId2);
                                        OrderProducts order =
                                                dbHelper2.getOrder(
                                                        productId2,
                                                        String.valueOf(
                                                                priceId2.intValue()));
                                        NullChecks.checkNotNull(order);
                                        String noQuantity = order.getNo_quantity();
                                        NullChecks.checkNotNull(noQuantity);
                                        discountPicker.setValue(
                                                Float.parseFloat(noQuantity));
                                        viewHolder.discountPicker.setVisibility(
                                                View.VISIBLE);
                                        viewHolder.quantityPicker.setVisibility(
                                                View.GONE);
                                    }
                                } else {
                                    // No cart record: the pickers are hidden and totalText is
                                    // shown. The low-stock hint set above stays visible.
                                    viewHolder.quantityPicker.setVisibility(View.GONE);
                                    viewHolder.discountPicker.setVisibility(View.GONE);
                                    viewHolder.totalText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Neither above the alert nor above zero, so the variant is out of
                                // stock. Every quantity control and the icon are hidden, and
                                // unitText reads "No Stock Available". Example: stock 0 with an
                                // alert of 4.
                                viewHolder.iconView.setVisibility(View.GONE);
                                viewHolder.discountPicker.setVisibility(View.GONE);
                                viewHolder.quantityPicker.setVisibility(View.GONE);
                                viewHolder.totalText.setVisibility(View.GONE);
                                viewHolder.unitText.setVisibility(View.VISIBLE);
                                viewHolder.unitText.setText("No Stock Available");
                            }
                        }
                    } else {
                        // stock_status is something other than "1", so the product is untracked.
                        // The icon and hint are hidden and the picker limit comes from Cart_Count.
                        viewHolder.iconView.setVisibility(View.GONE);
                        viewHolder.unitText.setVisibility(View.GONE);
                        if (DialogHelper.prefEquals(
                                fragment.preferences, "quantityStatus", "0")) {
                            NumberIntPicker quantityPicker;
                            quantityPicker = viewHolder.quantityPicker;
                            NullChecks.checkNotNull(quantityPicker);
                            // The fragment's preferences object is copied into a local and checked
                            // with NullChecks before Cart_Count is read from it.
                            AppPreferences appPreferences =
                                    fragment.preferences;
                            NullChecks.checkNotNull(appPreferences);
                            String cartCount =
                                    appPreferences.getStr("Cart_Count");
                            NullChecks.checkNotNull(cartCount);
                            // Int mode needs Cart_Count as whole-number text: "20" caps the picker
                            // at 20, while "20.0" throws NumberFormatException.
                            int value = Integer.parseInt(cartCount);
                            quantityPicker.setMax(value);
                        } else {
                            NumberFloatPicker discountPicker;
                            discountPicker = viewHolder.discountPicker;
                            NullChecks.checkNotNull(discountPicker);
                            AppPreferences appPreferences2 =
                                    fragment.preferences;
                            NullChecks.checkNotNull(appPreferences2);
                            String cartCount2 =
                                    appPreferences2.getStr("Cart_Count");
                            NullChecks.checkNotNull(cartCount2);
                            // Float mode parses Cart_Count with Float.parseFloat, so both "20" and
                            // "20.5" are accepted as limits.
                            discountPicker.setMax(Float.parseFloat(cartCount2));
                        }
                        OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cart;
                        Object item4 = productList.get(this.position);
                        NullChecks.checkNotNull(item4);
                        // Here the product id for lookupPriceId is built inline from
                        // UiHelper.getItemAt, and the category id from productList.get(position).
                        int priceId =
                                UiHelper.lookupPriceId(
                                        UiHelper.getProductPriceChecked(
                                                (NewProductList) item4,
                                                selectedPiecePosition),
                                        dbHelper,
                                        UiHelper.productIdString(
                                                (NewProductList) UiHelper.getItemAt(
                                                        dbHelper,
                                                        productList,
                                                        this.position)),
                                        UiHelper.categoryIdString(
                                                (NewProductList) productList.get(
                                                        this.position)));
                        // Same outcome rule as the stock paths. A non-zero lookup hides totalText
                        // and shows one picker with the stored quantity; zero hides both pickers
                        // and shows totalText.
                        if (priceId != 0) {
                            viewHolder.totalText.setVisibility(View.GONE);
                            if (DialogHelper.prefEquals(
                                    fragment.preferences, "quantityStatus", "0")) {
                                NumberIntPicker quantityPicker;
                                quantityPicker = viewHolder.quantityPicker;
                                OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                String productId =
                                        UiHelper.productIdString(
                                                (NewProductList) UiHelper.getItemAt(
                                                        dbHelper2,
                                                        productList,
                                                        this.position));
                                Object item14 =
                                        productList.get(this.position);
                                NullChecks.checkNotNull(item14);
                                Integer priceId2 =
                                        UiHelper.getProductPriceChecked(
                                                        (NewProductList) item14, selectedPiecePosition)
                                                .getProductPriceId();
                                NullChecks.checkNotNull(priceId2);
                                OrderProducts order =
                                        dbHelper2.getOrder(
                                                productId,
                                                String.valueOf(priceId2.intValue()));
                                NullChecks.checkNotNull(order);
                                String noQuantity = order.getNo_quantity();
                                NullChecks.checkNotNull(noQuantity);
                                quantityPicker.setValue(Integer.parseInt(noQuantity));
                                viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                                viewHolder.discountPicker.setVisibility(View.GONE);
                            } else {
                                NumberFloatPicker discountPicker;
                                discountPicker = viewHolder.discountPicker;
                                OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                                String productId =
                                        UiHelper.productIdString(
                                                (NewProductList) UiHelper.getItemAt(
                                                        dbHelper2,
                                                        productList,
                                                        this.position));
                                Object item14 =
                                        productList.get(this.position);
                                NullChecks.checkNotNull(item14);
                                Integer priceId2 =
                                        UiHelper.getProductPriceChecked(
                                                        (NewProductList) item14, selectedPiecePosition)
                                                .getProductPriceId();
                                NullChecks.checkNotNull(priceId2);
                                OrderProducts order =
                                        dbHelper2.getOrder(
                                                productId,
                                                String.valueOf(priceId2.intValue()));
                                NullChecks.checkNotNull(order);
                                String noQuantity = order.getNo_quantity();
                                NullChecks.checkNotNull(noQuantity);
                                discountPicker.setValue(Float.parseFloat(noQuantity));
                                viewHolder.discountPicker.setVisibility(View.VISIBLE);
                                viewHolder.quantityPicker.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.discountPicker.setVisibility(View.GONE);
                            viewHolder.quantityPicker.setVisibility(View.GONE);
                            viewHolder.totalText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // stock_status is null or empty. The product is handled as untracked, the same
                    // as a value other than "1".
                    viewHolder.iconView.setVisibility(View.GONE);
                    viewHolder.unitText.setVisibility(View.GONE);
                    if (DialogHelper.prefEquals(
                            fragment.preferences, "quantityStatus", "0")) {
                        NumberIntPicker quantityPicker;
                        quantityPicker = viewHolder.quantityPicker;
                        NullChecks.checkNotNull(quantityPicker);
                        AppPreferences appPreferences =
                                fragment.preferences;
                        NullChecks.checkNotNull(appPreferences);
                        String cartCount =
                                appPreferences.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount);
                        int quantity = Integer.parseInt(cartCount);
                        quantityPicker.setMax(quantity);
                    } else {
                        NumberFloatPicker discountPicker;
                        discountPicker = viewHolder.discountPicker;
                        NullChecks.checkNotNull(discountPicker);
                        AppPreferences appPreferences2 =
                                fragment.preferences;
                        NullChecks.checkNotNull(appPreferences2);
                        String cartCount2 =
                                appPreferences2.getStr("Cart_Count");
                        NullChecks.checkNotNull(cartCount2);
                        discountPicker.setMax(Float.parseFloat(cartCount2));
                    }
                    // The untracked path still consults the cart database, so a variant already
                    // stored keeps showing its quantity after the spinner changes.
                    OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cart;
                    String productId =
                            UiHelper.productIdString(
                                    (NewProductList) UiHelper.getItemAt(
                                            dbHelper,
                                            productList,
                                            this.position));
                    Object item5 = productList.get(this.position);
                    NullChecks.checkNotNull(item5);
                    String categoryId =
                            UiHelper.categoryIdString((NewProductList) item5);
                    Object item6 = productList.get(this.position);
                    NullChecks.checkNotNull(item6);
                    int priceId =
                            UiHelper.lookupPriceId(
                                    UiHelper.getProductPriceChecked(
                                            (NewProductList) item6,
                                            selectedPiecePosition),
                                    dbHelper,
                                    productId,
                                    categoryId);
                    // Non-zero restores the stored quantity, parsed as an int or a float by
                    // quantityStatus; zero shows totalText and hides both pickers.
                    if (priceId != 0) {
                        viewHolder.totalText.setVisibility(View.GONE);
                        if (DialogHelper.prefEquals(
                                fragment.preferences, "quantityStatus", "0")) {
                            NumberIntPicker quantityPicker;
                            quantityPicker = viewHolder.quantityPicker;
                            OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                            String productId2 =
                                    UiHelper.productIdString(
                                            (NewProductList) UiHelper.getItemAt(
                                                    dbHelper2,
                                                    productList,
                                                    this.position));
                            Object item14 =
                                    productList.get(this.position);
                            NullChecks.checkNotNull(item14);
                            Integer priceId2 =
                                    UiHelper.getProductPriceChecked(
                                                    (NewProductList) item14, selectedPiecePosition)
                                            .getProductPriceId();
                            NullChecks.checkNotNull(priceId2);
                            OrderProducts order =
                                    dbHelper2.getOrder(
                                            productId2,
                                            String.valueOf(priceId2.intValue()));
                            NullChecks.checkNotNull(order);
                            String noQuantity = order.getNo_quantity();
                            NullChecks.checkNotNull(noQuantity);
                            quantityPicker.setValue(Integer.parseInt(noQuantity));
                            viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                            viewHolder.discountPicker.setVisibility(View.GONE);
                        } else {
                            NumberFloatPicker discountPicker;
                            discountPicker = viewHolder.discountPicker;
                            OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                            String productId2 =
                                    UiHelper.productIdString(
                                            (NewProductList) UiHelper.getItemAt(
                                                    dbHelper2,
                                                    productList,
                                                    this.position));
                            Object item14 =
                                    productList.get(this.position);
                            NullChecks.checkNotNull(item14);
                            Integer priceId2 =
                                    UiHelper.getProductPriceChecked(
                                                    (NewProductList) item14, selectedPiecePosition)
                                            .getProductPriceId();
                            NullChecks.checkNotNull(priceId2);
                            OrderProducts order =
                                    dbHelper2.getOrder(
                                            productId2,
                                            String.valueOf(priceId2.intValue()));
                            NullChecks.checkNotNull(order);
                            String noQuantity = order.getNo_quantity();
                            NullChecks.checkNotNull(noQuantity);
                            discountPicker.setValue(Float.parseFloat(noQuantity));
                            viewHolder.discountPicker.setVisibility(View.VISIBLE);
                            viewHolder.quantityPicker.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.discountPicker.setVisibility(View.GONE);
                        viewHolder.quantityPicker.setVisibility(View.GONE);
                        viewHolder.totalText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // The stockStatus preference is present but is not "1", so stock tracking is off
                // for every product and the product's stock_status is not read.
                viewHolder.iconView.setVisibility(View.GONE);
                viewHolder.unitText.setVisibility(View.GONE);
                if (DialogHelper.prefEquals(
                        fragment.preferences, "quantityStatus", "0")) {
                    NumberIntPicker quantityPicker;
                    quantityPicker = viewHolder.quantityPicker;
                    NullChecks.checkNotNull(quantityPicker);
                    AppPreferences appPreferences =
                            fragment.preferences;
                    NullChecks.checkNotNull(appPreferences);
                    String cartCount = appPreferences.getStr("Cart_Count");
                    NullChecks.checkNotNull(cartCount);
                    int quantity = Integer.parseInt(cartCount);
                    // Integer Cart_Count limit for the int picker; "12" gives a maximum of 12.
                    quantityPicker.setMax(quantity);
                } else {
                    NumberFloatPicker discountPicker;
                    discountPicker = viewHolder.discountPicker;
                    NullChecks.checkNotNull(discountPicker);
                    AppPreferences appPreferences2 =
                            fragment.preferences;
                    NullChecks.checkNotNull(appPreferences2);
                    String cartCount2 =
                            appPreferences2.getStr("Cart_Count");
                    NullChecks.checkNotNull(cartCount2);
                    discountPicker.setMax(Float.parseFloat(cartCount2));
                }
                OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cart;
                String productId =
                        UiHelper.productIdString(
                                (NewProductList) UiHelper.getItemAt(
                                        dbHelper,
                                        productList,
                                        this.position));
                Object item5 = productList.get(this.position);
                NullChecks.checkNotNull(item5);
                String categoryId =
                        UiHelper.categoryIdString((NewProductList) item5);
                Object item6 = productList.get(this.position);
                NullChecks.checkNotNull(item6);
                int priceId =
                        UiHelper.lookupPriceId(
                                UiHelper.getProductPriceChecked(
                                        (NewProductList) item6,
                                        selectedPiecePosition),
                                dbHelper,
                                productId,
                                categoryId);
                // Zero versus non-zero decides between totalText and a restored picker, as on
                // every path of this branch that reaches a lookup.
                if (priceId != 0) {
                    viewHolder.totalText.setVisibility(View.GONE);
                    if (DialogHelper.prefEquals(
                            fragment.preferences, "quantityStatus", "0")) {
                        NumberIntPicker quantityPicker;
                        quantityPicker = viewHolder.quantityPicker;
                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                        String productId3 =
                                UiHelper.productIdString(
                                        (NewProductList) UiHelper.getItemAt(
                                                dbHelper2,
                                                productList,
                                                this.position));
                        Object item14 =
                                productList.get(this.position);
                        NullChecks.checkNotNull(item14);
                        Integer priceId3 =
                                UiHelper.getProductPriceChecked(
                                                (NewProductList) item14, selectedPiecePosition)
                                        .getProductPriceId();
                        NullChecks.checkNotNull(priceId3);
                        OrderProducts order =
                                dbHelper2.getOrder(
                                        productId3,
                                        String.valueOf(priceId3.intValue()));
                        NullChecks.checkNotNull(order);
                        String noQuantity = order.getNo_quantity();
                        NullChecks.checkNotNull(noQuantity);
                        quantityPicker.setValue(Integer.parseInt(noQuantity));
                        viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                        viewHolder.discountPicker.setVisibility(View.GONE);
                    } else {
                        NumberFloatPicker discountPicker;
                        discountPicker = viewHolder.discountPicker;
                        OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                        String productId3 =
                                UiHelper.productIdString(
                                        (NewProductList) UiHelper.getItemAt(
                                                dbHelper2,
                                                productList,
                                                this.position));
                        Object item14 =
                                productList.get(this.position);
                        NullChecks.checkNotNull(item14);
                        Integer priceId3 =
                                UiHelper.getProductPriceChecked(
                                                (NewProductList) item14, selectedPiecePosition)
                                        .getProductPriceId();
                        NullChecks.checkNotNull(priceId3);
                        OrderProducts order =
                                dbHelper2.getOrder(
                                        productId3,
                                        String.valueOf(priceId3.intValue()));
                        NullChecks.checkNotNull(order);
                        String noQuantity = order.getNo_quantity();
                        NullChecks.checkNotNull(noQuantity);
                        discountPicker.setValue(Float.parseFloat(noQuantity));
                        viewHolder.discountPicker.setVisibility(View.VISIBLE);
                        viewHolder.quantityPicker.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.discountPicker.setVisibility(View.GONE);
                    viewHolder.quantityPicker.setVisibility(View.GONE);
                    viewHolder.totalText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The stockStatus preference is null or empty. This also turns stock tracking off and
            // caps the picker at Cart_Count.
            viewHolder.iconView.setVisibility(View.GONE);
            viewHolder.unitText.setVisibility(View.GONE);
            if (DialogHelper.prefEquals(
                    fragment.preferences, "quantityStatus", "0")) {
                NumberIntPicker quantityPicker;
                quantityPicker = viewHolder.quantityPicker;
                NullChecks.checkNotNull(quantityPicker);
                AppPreferences appPreferences =
                        fragment.preferences;
                NullChecks.checkNotNull(appPreferences);
                // The local named quantityStatus holds the Cart_Count preference, not
                // quantityStatus. It becomes the int picker's limit.
                String quantityStatus =
                        appPreferences.getStr("Cart_Count");
                NullChecks.checkNotNull(quantityStatus);
                int quantity = Integer.parseInt(quantityStatus);
                quantityPicker.setMax(quantity);
            } else {
                NumberFloatPicker discountPicker;
                discountPicker = viewHolder.discountPicker;
                NullChecks.checkNotNull(discountPicker);
                AppPreferences appPreferences2 =
                        fragment.preferences;
                NullChecks.checkNotNull(appPreferences2);
                String quantityStatus2 =
                        appPreferences2.getStr("Cart_Count");
                NullChecks.checkNotNull(quantityStatus2);
                discountPicker.setMax(Float.parseFloat(quantityStatus2));
            }
            OrderPlaceDbHelper dbHelper = (OrderPlaceDbHelper) adapter.cart;
            String productId =
                    UiHelper.productIdString(
                            (NewProductList) UiHelper.getItemAt(
                                    dbHelper,
                                    productList,
                                    this.position));
            Object item5 = productList.get(this.position);
            NullChecks.checkNotNull(item5);
            String categoryId = UiHelper.categoryIdString((NewProductList) item5);
            Object item3 = productList.get(this.position);
            NullChecks.checkNotNull(item3);
            // The lookup uses the variant from productList.get(position) and the product id from
            // UiHelper.getItemAt, as on the other paths of the default branch.
            int priceId =
                    UiHelper.lookupPriceId(
                            UiHelper.getProductPriceChecked(
                                    (NewProductList) item3,
                                    selectedPiecePosition),
                            dbHelper,
                            productId,
                            categoryId);
            if (priceId != 0) {
                viewHolder.totalText.setVisibility(View.GONE);
                if (DialogHelper.prefEquals(
                        fragment.preferences, "quantityStatus", "0")) {
                    NumberIntPicker quantityPicker;
                    quantityPicker = viewHolder.quantityPicker;
                    OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                    String productId4 =
                            UiHelper.productIdString(
                                    (NewProductList) UiHelper.getItemAt(
                                            dbHelper2,
                                            productList,
                                            this.position));
                    Object item14 =
                            productList.get(this.position);
                    NullChecks.checkNotNull(item14);
                    Integer priceId4 =
                            UiHelper.getProductPriceChecked(
                                            (NewProductList) item14, selectedPiecePosition)
                                    .getProductPriceId();
                    NullChecks.checkNotNull(priceId4);
                    OrderProducts order =
                            dbHelper2.getOrder(
                                    productId4,
                                    String.valueOf(priceId4.intValue()));
                    NullChecks.checkNotNull(order);
                    String noQuantity = order.getNo_quantity();
                    NullChecks.checkNotNull(noQuantity);
                    // The stored quantity is applied after the Cart_Count limit set earlier in
                    // this call.
                    quantityPicker.setValue(Integer.parseInt(noQuantity));
                    viewHolder.quantityPicker.setVisibility(View.VISIBLE);
                    viewHolder.discountPicker.setVisibility(View.GONE);
                } else {
                    NumberFloatPicker discountPicker;
                    discountPicker = viewHolder.discountPicker;
                    OrderPlaceDbHelper dbHelper2 = (OrderPlaceDbHelper) adapter.cart;
                    String productId4 =
                            UiHelper.productIdString(
                                    (NewProductList) UiHelper.getItemAt(
                                            dbHelper2,
                                            productList,
                                            this.position));
                    Object item14 =
                            productList.get(this.position);
                    NullChecks.checkNotNull(item14);
                    Integer priceId4 =
                            UiHelper.getProductPriceChecked(
                                            (NewProductList) item14, selectedPiecePosition)
                                    .getProductPriceId();
                    NullChecks.checkNotNull(priceId4);
                    OrderProducts order =
                            dbHelper2.getOrder(
                                    productId4,
                                    String.valueOf(priceId4.intValue()));
                    NullChecks.checkNotNull(order);
                    String noQuantity = order.getNo_quantity();
                    NullChecks.checkNotNull(noQuantity);
                    discountPicker.setValue(Float.parseFloat(noQuantity));
                    viewHolder.discountPicker.setVisibility(View.VISIBLE);
                    viewHolder.quantityPicker.setVisibility(View.GONE);
                }
            } else {
                // Zero lookup result: both pickers are hidden and totalText is shown, which is the
                // last state this selection leaves on the row.
                viewHolder.discountPicker.setVisibility(View.GONE);
                viewHolder.quantityPicker.setVisibility(View.GONE);
                viewHolder.totalText.setVisibility(View.VISIBLE);
            }
        }
        // Ends the default block; nothing runs after the switch.
        break;
        }
    }
}
/**
 * Required by AdapterView.OnItemSelectedListener. The switch has no cases, so clearing the
 * selection leaves the row's views as the last onItemSelected call set them.
 */
@Override
    public final void onNothingSelected(AdapterView parent) {
        switch (this.kind) {
        }
    }
}
