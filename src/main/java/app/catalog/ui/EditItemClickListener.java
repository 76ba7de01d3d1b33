/*
 * Opens an edit screen for one row of a CartAdapter when clicked. Mode 0 treats the row as a
 * CategoryList and starts EditCategory, mode 1 treats it as SubCategoryDetails and starts
 * EditSubCategory, and any other mode treats it as UnitList and starts EditUnit. Each branch reads
 * the row from the adapter's products list at the stored position and passes its fields as string
 * extras. It then plays the same transition animations on the adapter's context.
 */
package app.catalog.ui;

import checks.NullChecks;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalsatro.electronic.billing.activity.additems.EditCategory;
import com.zalsatro.electronic.billing.activity.additems.EditSubCategory;
import com.zalsatro.electronic.billing.activity.additems.EditUnit;
import com.zalsatro.electronic.billing.model.CategoryList;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;
import com.zalsatro.electronic.billing.model.UnitList;

import app.cart.CartAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

public final class EditItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter host;
    /**
     * The row is looked up in products at click time, not when the listener is built, so this
     * position must still be valid in the adapter's list when the click happens.
     */
    public final int position;

    /**
     * host must be a CartAdapter whose context is a AppCompatActivity, and the item at position must
     * match the model type that mode expects, or the casts throw.
     */
    public EditItemClickListener(RecyclerView.Adapter host, int position, int mode) {
        this.mode = mode;
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                ((AppCompatActivity) ((CartAdapter) this.host).context).startActivity(new Intent((Context) ((CartAdapter) this.host).context, (Class<?>) EditCategory.class).putExtra("categoryId", String.valueOf(((CategoryList) ((CartAdapter) this.host).products.get(this.position)).getCategoryId())).putExtra("categoryName", String.valueOf(((CategoryList) ((CartAdapter) this.host).products.get(this.position)).getCategoryName())).putExtra("categoryImage", String.valueOf(((CategoryList) ((CartAdapter) this.host).products.get(this.position)).getCategoryImage())));
                NullChecks.checkNotNullParameter(((CartAdapter) this.host).context, "context");
                ((AppCompatActivity) ((CartAdapter) this.host).context).overridePendingTransition(2130771993, 2130771994);
                return;
            case 1:
                ((AppCompatActivity) ((CartAdapter) this.host).context).startActivity(new Intent((Context) ((CartAdapter) this.host).context, (Class<?>) EditSubCategory.class).putExtra("subcategoryId", String.valueOf(((SubCategoryDetails) ((CartAdapter) this.host).products.get(this.position)).getSubcategoryId())).putExtra("categoryId", String.valueOf(((SubCategoryDetails) ((CartAdapter) this.host).products.get(this.position)).getCategoryId())).putExtra("subcategoryName", String.valueOf(((SubCategoryDetails) ((CartAdapter) this.host).products.get(this.position)).getSubcategoryName())).putExtra("categoryName", String.valueOf(((SubCategoryDetails) ((CartAdapter) this.host).products.get(this.position)).getCategoryName())));
                NullChecks.checkNotNullParameter(((CartAdapter) this.host).context, "context");
                ((AppCompatActivity) ((CartAdapter) this.host).context).overridePendingTransition(2130771993, 2130771994);
                return;
            default:
                ((AppCompatActivity) ((CartAdapter) this.host).context).startActivity(new Intent((Context) ((CartAdapter) this.host).context, (Class<?>) EditUnit.class).putExtra("unitId", String.valueOf(((UnitList) ((CartAdapter) this.host).products.get(this.position)).getUnitId())).putExtra("unitName", String.valueOf(((UnitList) ((CartAdapter) this.host).products.get(this.position)).getUnitName())));
                NullChecks.checkNotNullParameter(((CartAdapter) this.host).context, "context");
                ((AppCompatActivity) ((CartAdapter) this.host).context).overridePendingTransition(2130771993, 2130771994);
                return;
        }
    }
}
