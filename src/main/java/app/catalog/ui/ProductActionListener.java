/*
 * Handles clicks on a product row's action views, picking its behaviour from the mode fixed at
 * construction. Mode 0 builds an EditProducts intent for the product at the stored position and
 * passes it to fragment.O. Any other mode opens a confirm dialog whose Delete button hands the
 * dialog, fragment, adapter and position to a ClickHandler. The position is only read at click
 * time, so it must still index adapter.products when the row is tapped.
 */
package app.catalog.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.CartAdapter;
import app.report.callback.DialogDismissListener;
import helpers.DialogHelper;
import listeners.ClickHandler;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.model.StockProductData;

public final class ProductActionListener implements View.OnClickListener {
    public final int mode;
    public final ProductListFragment fragment;

    public final CartAdapter adapter;
    public final int position;

    public ProductActionListener(ProductListFragment fragment, CartAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                Activity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, EditProducts.class);

                // The product id is sent as a String extra under "productId", so the receiving
                // screen has to read it as a String, not as a number.
                String pid = String.valueOf(((StockProductData) adapter.products.get(position)).getProductId());
                intent.putExtra("productId", pid);
                fragment.O(intent);
                fragment.requireActivity().overridePendingTransition(R.anim.fadeinanim, R.anim.fadeoutanim);
            }

            break;
            default: {
                Activity activity = fragment.requireActivity();
                Dialog dialog = new Dialog(activity);
                // The values -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT constants, so
                // the dialog fills the window width and wraps its content height.
                DialogHelper.prepareWindow(dialog.getWindow(), 0, dialog, R.layout.dialog_confirm).setLayout(-1, -2);
                // Back presses and taps outside do not close the dialog, so it stays open until
                // one of the two button listeners acts.
                dialog.setCancelable(false);

                AppCompatTextView cancel = dialog.findViewById(R.id.cancel_text);
                AppCompatTextView delete = dialog.findViewById(R.id.delete_text);
                AppCompatTextView msgBox = dialog.findViewById(R.id.txt_message_dialog_delete);
                msgBox.setText("Are you sure want to delete this product?");
                delete.setText("Delete");
                cancel.setText("Cancel");
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new DialogDismissListener(dialog, 7));
                delete.setOnClickListener(new ClickHandler(dialog, fragment, adapter, position, 6));

                // show() can throw, for example BadTokenException when the activity's window is
                // gone; each caught exception is printed and swallowed, so a failed show leaves no
                // dialog and no crash.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            break;
        }
    }
}
