/*
 * Handles a click on one product row of the inventory search, choosing the action by mode. The
 * first constructor takes the mode directly, and the holder constructor fixes it at 2, which
 * reaches the default branch. Every action reads the product from adapter.products at the stored
 * position at click time. It then opens EditProducts, shows a confirm dialog whose Delete button
 * is a ClickHandler, or calls activity.updateProductStatus.
 */
package app.nav;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.report.callback.DialogDismissListener;
import helpers.DialogHelper;
import listeners.ClickHandler;
import listeners.ProductAdapter;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.model.StockProductData;

/**
 * Actions on one product row of the inventory search, in the image of ProductActionListener:
 * mode 0 edits the product, mode 1 asks to confirm its deletion (ClickHandler kind 4), and the
 * holder constructor toggles its recommended flag.
 */
public final class StockClickListener implements View.OnClickListener {
    public final InventorySearchActivity activity;
    public final ProductAdapter adapter;
    public final int position;
    public final int mode;

    public StockClickListener(InventorySearchActivity activity, ProductAdapter adapter, int position, int mode) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    public StockClickListener(ProductAdapter adapter, int position, InventorySearchActivity activity, SimpleRowHolder holder) {
        // The holder is not kept. Any mode other than 0 or 1 behaves the same as 2.
        this(activity, adapter, position, 2);
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, so the list must still have an entry
        // there when the row is clicked. An element that is not a StockProductData throws
        // ClassCastException.
        StockProductData product = (StockProductData) adapter.products.get(position);
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, EditProducts.class).putExtra("productId", String.valueOf(product.getProductId())));
                activity.overridePendingTransition(R.anim.fadeinanim, R.anim.fadeoutanim);
                return;
            case 1: {
                Dialog dialog = new Dialog(activity);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window
                // width and is as tall as its content.
                DialogHelper.prepareWindow(dialog.getWindow(), 0, dialog, R.layout.dialog_confirm).setLayout(-1, -2);
                // Back and outside touches do not close the dialog; only the Cancel and Delete
                // handlers can.
                dialog.setCancelable(false);
                AppCompatTextView cancel = dialog.findViewById(R.id.cancel_text);
                AppCompatTextView delete = dialog.findViewById(R.id.delete_text);
                AppCompatTextView msgBox = dialog.findViewById(R.id.txt_message_dialog_delete);
                msgBox.setText("Are you sure want to delete this product?");
                delete.setText("Delete");
                cancel.setText("Cancel");
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new DialogDismissListener(dialog, 7));
                delete.setOnClickListener(new ClickHandler(dialog, activity, adapter, position, 4));
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // A missing flag counts as not recommended, as in ClickHandler kind 5.
                Integer recommended = product.getRecommended_status();
                // Example: a flag of 1 sends 0, while a flag of 0, 2 or null sends 1.
                activity.updateProductStatus(product.getProductId(), recommended != null && recommended.intValue() == 1 ? 0 : 1);
            }
        }
    }
}
