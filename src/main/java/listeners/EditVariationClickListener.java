/*
 * Reacts to taps on a variation row of the product edit screen by reading that row's
 * ProductVariationModel from the adapter's products list at the stored position. Mode 0 copies
 * every field of the row into EditProducts.showVariationDialog for editing. Any other mode builds
 * a confirm dialog that cannot be cancelled, whose Delete button passes the same dialog, activity,
 * adapter and position on to ClickHandler mode 3. Position is fixed when the listener is built, so
 * it must still point at the same row when the click arrives.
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
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.model.ProductVariationModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Click handler for one row of the variation list on the product edit screen, in the image of
 * VariationClickListener: mode 0 opens the variation dialog for the row with its variation id, and
 * any other mode asks to confirm deletion.
 */
public final class EditVariationClickListener implements View.OnClickListener {
   public final EditProducts activity;
   /**
    * holder's products list holds the variation rows, and position indexes into it for both the
    * edit and the delete path.
    */
   public final ProductAdapter holder;
   /**
    * Captured at construction; if rows are added or removed before the click, it can point at
    * another row or past the end of the list.
    */
   public final int position;
   public final int mode;

   public EditVariationClickListener(EditProducts activity, ProductAdapter holder, int position, int mode) {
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
            // The cast expects the row at position to be a ProductVariationModel; any other type
            // throws ClassCastException before the dialog opens.
            String value = ((ProductVariationModel)holder.products.get(position)).getProductVariation();
            // checkNotNull throws NullPointerException on a null field, so every field read here
            // except the id must be present for the edit dialog to open.
            Intrinsics.checkNotNull(value);
            // Calling toString on a String returns the same text, so each value reaches the dialog
            // unchanged.
            String variation = value.toString();
            // The list is fetched once into variations, but each later field still does its own
            // get and cast on the same position.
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
            // The row's variation id goes in the dialog's id slot: VariationSaveListener sends it back
            // as product_variation_id, so the saved row keeps its id (0 is a new row, shown as "Add").
            String variationId = String.valueOf(((ProductVariationModel)variations.get(position)).getProductVariationId());
            // All of these are plain Strings, so their order must match showVariationDialog's
            // parameters; a swap compiles and puts values in the wrong inputs.
            activity.showVariationDialog(position, variationId, variation, price, lowStockAlert, stockQuantity, skuNumber, mrpPrice, wholeSalePrice, taxRate, unitId, unitName);
            break;
         // Every mode other than 0 lands here and asks to confirm deletion.
         default:
            Dialog dialog = new Dialog((Context)this.activity);
            Window window = dialog.getWindow();
            // setLayout(-1, -2) is MATCH_PARENT width and WRAP_CONTENT height, the same sizing the
            // category screen states with named constants.
            DialogHelper.setupDialog(window, 0, dialog, 2131492951).setLayout(-1, -2);
            // The dialog can only be closed through its two buttons, not by back press or by
            // touching outside it.
            dialog.setCancelable(false);
            AppCompatTextView cancel = dialog.findViewById(2131296836);
            AppCompatTextView delete = dialog.findViewById(2131297355);
            AppCompatTextView alertInfo = dialog.findViewById(2131297029);
            // The alert and button texts are set in code, so they show these words whatever the
            // layout holds.
            alertInfo.setText("Are you sure want to delete this variation?");
            delete.setText("Delete");
            cancel.setText("Cancel");
            cancel.setVisibility(View.VISIBLE);
            // Cancel only closes the dialog through DismissDialogClickListener; the row and the
            // list are left untouched.
            cancel.setOnClickListener((View.OnClickListener)(new DismissDialogClickListener(dialog, 4)));
            // The deletion is done by ClickHandler in mode 3, the edit screen's counterpart of mode 1.
            delete.setOnClickListener((View.OnClickListener)(new ClickHandler(dialog, this.activity, this.holder, this.position, 3)));

            // show can throw if the activity window is no longer valid, for example once the
            // activity is finishing. The exception is printed and no dialog appears.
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
