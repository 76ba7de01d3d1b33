/*
 * Handles the done key in a stock-quantity dialog and sends the entered value for the item at a
 * fixed list position. Variant 0 reads a StockProductData from a ProductAdapter and calls
 * updateStockQuantity with a StockSearchActivity host. Variant 1 reads a LowStockProductData from
 * a CartAdapter and calls sendStockUpdate with a LowStockFragment host. Any other value reads a
 * StockProductData from a CartAdapter and calls sendStockAdjustment with a ProductListFragment
 * host. Every branch checks the text, looks up the item id, sends the id, text and the tag's
 * current value, then closes the dialog; empty text shows a toast instead.
 */
package app.nav;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity;
import com.zalsatro.electronic.billing.model.LowStockProductData;
import com.zalsatro.electronic.billing.model.StockProductData;

import app.cart.CartAdapter;
import app.stock.ui.LowStockFragment;
import app.stock.ui.ProductListFragment;
import listeners.ProductAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import helpers.DialogHelper;

public final class StockSearchEditorListener implements TextView.OnEditorActionListener {
    // 0: stock search screen, 1: low stock fragment, any other value: stock products fragment
    public final int variant;
    public final AppCompatEditText searchInput;
    public final RecyclerView.Adapter controller;
    public final int position;
    /**
     * A shared Ref.ObjectRef rather than a String, so element is read when the action fires and
     * picks up whatever was stored there after the listener was built. It must hold a String or
     * null, since it is cast to String.
     */
    public final Ref.ObjectRef tag;
    public final Dialog dialog;
    public final Object activity;

    public StockSearchEditorListener(AppCompatEditText searchInput, RecyclerView.Adapter controller, int position, Ref.ObjectRef tag, Dialog dialog, Object activity, int variant) {
        this.variant = variant;
        this.searchInput = searchInput;
        this.controller = controller;
        this.position = position;
        this.tag = tag;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.variant) {
            case 0: {
                ProductAdapter adapter = (ProductAdapter) this.controller;
                StockSearchActivity activity = (StockSearchActivity) this.activity;

                // 6 is the IME "done" action
                if (actionId == 6) {
                    AppCompatEditText editText = this.searchInput;
                    // Only a positive length sends anything; an empty field shows the toast and
                    // keeps the dialog open, and either way the action is consumed by returning
                    // true.
                    if (DialogHelper.getTextLength(editText) > 0) {
                        String value = String.valueOf(editText.getText());
                        // The item is fetched at the stored position on each action, so the list
                        // must still hold a StockProductData at that index. For example, id 42 and
                        // text "15" become updateStockQuantity("42", "15", tag).
                        Object item = adapter.items.get(this.position);
                        Integer id = ((StockProductData) item).getId();
                        // A null id throws NullPointerException here, before any update is sent or
                        // the dialog is touched.
                        Intrinsics.checkNotNull(id);

                        adapter.updateStockQuantity(
                                String.valueOf(id.intValue()),
                                value,
                                (String) this.tag.element
                        );

                        Dialog dialog = this.dialog;
                        // Guarded so dismiss runs only on a dialog still on screen.
                        if (dialog.isShowing()) dialog.dismiss();
                    } else {
                        Toast toast = new Toast(activity);
                        StockSearchActivity.showCustomToast(toast, "Please enter value", activity);
                    }
                    return true;
                }
                // Any other IME action is left unhandled so the framework applies its default
                // behaviour.
                return false;
            }
            case 1: {
                CartAdapter cartAdapter = (CartAdapter) this.controller;
                LowStockFragment fragment = (LowStockFragment) this.activity;

                if (actionId == 6) {
                    AppCompatEditText editTextLow = this.searchInput;
                    if (DialogHelper.getTextLength(editTextLow) > 0) {
                        String value = String.valueOf(editTextLow.getText());
                        // Same lookup as the search branch, but the element must be a
                        // LowStockProductData or the cast throws ClassCastException.
                        Object item = cartAdapter.products.get(this.position);
                        Integer id = ((LowStockProductData) item).getId();
                        Intrinsics.checkNotNull(id);

                        cartAdapter.sendStockUpdate(
                                String.valueOf(id.intValue()),
                                value,
                                (String) this.tag.element
                        );

                        Dialog dialog2 = this.dialog;
                        if (dialog2.isShowing())
                            dialog2.dismiss();
                    } else {

                        // The fragment's host activity supplies the toast context; requireActivity
                        // throws IllegalStateException if the fragment is no longer attached.
                        Toast toast = new Toast(fragment.requireActivity());
                        CartAdapter.showMessageToast(
                                toast,
                                "Please enter value",
                                fragment.requireActivity()
                        );
                    }
                    return true;
                }
                return false;
            }
            default: {
                CartAdapter cartAdapterProd = (CartAdapter) this.controller;
                ProductListFragment fragment2 = (ProductListFragment) this.activity;

                if (actionId == 6) {
                    AppCompatEditText editTextProd = this.searchInput;
                    if (DialogHelper.getTextLength(editTextProd) > 0) {
                        String value = String.valueOf(editTextProd.getText());
                        // This branch also expects StockProductData, read from the CartAdapter's
                        // products list rather than a ProductAdapter's items.
                        Object item = cartAdapterProd.products.get(this.position);
                        Integer id = ((StockProductData) item).getId();
                        Intrinsics.checkNotNull(id);

                        cartAdapterProd.sendStockAdjustment(
                                String.valueOf(id.intValue()),
                                value,
                                (String) this.tag.element
                        );

                        Dialog dialog3 = this.dialog;
                        if (dialog3.isShowing())
                            dialog3.dismiss();
                    } else {

                        Toast toast = new Toast(fragment2.requireActivity());
                        ProductListFragment.showCustomToast(
                                fragment2,
                                toast,
                                "Please enter value",
                                fragment2.requireActivity()
                        );
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
