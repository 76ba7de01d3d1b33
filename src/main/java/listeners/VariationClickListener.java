/*
 * Handles taps on a product variation row. Mode 0 copies the fields of the variation at the bound
 * position into strings and opens the activity's variation editor with them. Any other mode opens
 * a confirmation dialog: Cancel is wired to DismissDialogClickListener, and Delete hands the
 * dialog, activity, adapter and position to a ClickHandler.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.DismissDialogClickListener;
import helpers.DialogHelper;
import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.model.ProductVariationModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VariationClickListener implements View.OnClickListener {
   public final AddProducts activity;
   public final ProductAdapter holder;
   /**
    * An index into holder.products, captured when the listener was created.
    */
   public final int position;
   /**
    * 0 opens the editor; every other value opens the delete confirmation.
    */
   public final int mode;

   public VariationClickListener(AddProducts activity, ProductAdapter holder, int position, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      switch(mode) {
         case 0:
            // Every field of the variation must be non-null, or the checkNotNull call throws
            // before the dialog opens. position must still be a valid index into holder.products
            // at click time, not only when the listener was bound.
            String value = ((ProductVariationModel)holder.products.get(position)).getProductVariation();
            Intrinsics.checkNotNull(value);
            String variation = value.toString();
            ArrayList variations = holder.products;
            value = ((ProductVariationModel)variations.get(position)).getProductPrice();
            Intrinsics.checkNotNull(value);
            String price = value.toString();
            value = ((ProductVariationModel)variations.get(position)).getProductLowStockAlert();
            Intrinsics.checkNotNull(value);
            String lowStockAlert = value.toString();
            value = ((ProductVariationModel)variations.get(position)).getProductStockQuantity();
            Intrinsics.checkNotNull(value);
            String stockQuantity = value.toString();
            value = ((ProductVariationModel)variations.get(position)).getProductSKU();
            Intrinsics.checkNotNull(value);
            String skuNumber = value.toString();
            value = ((ProductVariationModel)variations.get(position)).getProductMRPPrice();
            Intrinsics.checkNotNull(value);
            String mrpPrice = value.toString();
            value = ((ProductVariationModel)variations.get(position)).getProductWholeSalePrice();
            Intrinsics.checkNotNull(value);
            String wholeSalePrice = value.toString();
            value = ((ProductVariationModel)variations.get(position)).getProductTax();
            Intrinsics.checkNotNull(value);
            String taxRate = value.toString();
            value = ((ProductVariationModel)variations.get(position)).getProductUnitId();
            Intrinsics.checkNotNull(value);
            String unitId = value.toString();
            value = ((ProductVariationModel)variations.get(position)).getProductUnitName();
            Intrinsics.checkNotNull(value);
            String unitName = value.toString();
            Integer pos = position;
            int unitOffSet = AddProducts.NO_SELECTION;
            // The values reach the dialog as strings in this fixed order: variation, price,
            // low-stock alert, stock quantity, SKU, MRP, wholesale price, tax, unit id, unit name.
            activity.showVariationDialog(pos, variation, price, lowStockAlert, stockQuantity, skuNumber, mrpPrice, wholeSalePrice, taxRate, unitId, unitName);
            break;
         default:
            Dialog dialog = new Dialog((Context)this.activity);
            Window window = dialog.getWindow();
            // Sized to full width (-1 is MATCH_PARENT) and to its content's height (-2 is
            // WRAP_CONTENT).
            DialogHelper.setupDialog(window, 0, dialog, 2131492951).setLayout(-1, -2);
            // The back key cannot close the dialog, so the user must use one of its buttons.
            dialog.setCancelable(false);
            AppCompatTextView cancel = dialog.findViewById(2131296836);
            AppCompatTextView delete = dialog.findViewById(2131297355);
            AppCompatTextView alertInfo = dialog.findViewById(2131297029);
            // The texts are set in code, so the layout supplies only the views.
            alertInfo.setText("Are you sure want to delete this variation?");
            delete.setText("Delete");
            cancel.setText("Cancel");
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener((View.OnClickListener)(new DismissDialogClickListener(dialog, 4)));
            // Delete passes this row's position to ClickHandler in mode 1, together with the
            // dialog, activity and adapter.
            delete.setOnClickListener((View.OnClickListener)(new ClickHandler(dialog, this.activity, this.holder, this.position, 1)));

            // show() can throw, for example WindowManager.BadTokenException when the activity's
            // window is no longer valid. Every exception is printed, and the tap then has no
            // visible effect.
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

   }
}
