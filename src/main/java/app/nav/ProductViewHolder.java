/*
 * Caches the child views of one product row so list adapters can fill and toggle them without
 * repeated lookups. The constructor resolves each child by a fixed id, asserts it is non-null
 * through Kotlin's Intrinsics, and casts it to the expected widget type. A layout missing an id
 * therefore throws NullPointerException, and a widget of another type throws ClassCastException,
 * as soon as the holder is created. Kept views go into public final fields, also exposed through
 * getters that return the same references. UiHelper reads categorySpinner's selected position to
 * index lists and switches the visibility of totalText, quantityPicker and discountPicker.
 */
package app.nav;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.library.NumberFloatPicker;
import com.zalsatro.electronic.billing.library.NumberIntPicker;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each field is assigned once in the constructor, so a holder keeps pointing at the views of
     * the row it was built with.
     */
    public final AppCompatTextView nameText;

    public final AppCompatTextView codeText;

    public final AppCompatTextView stockText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView taxText;

    public final AppCompatTextView totalText;

    /**
     * Integer-valued picker; UiHelper.setFormVisibility and setFormVisibilityAlt toggle it
     * together with totalText and discountPicker.
     */
    public final NumberIntPicker quantityPicker;

    public final NumberFloatPicker discountPicker;

    public final RelativeLayout actionLayout;

    /**
     * Its selected position is the index that UiHelper's selectedListItem, selectedListItemOrNull
     * and getSelectedItemChecked pass to List.get. With no selection a Spinner reports -1, which
     * makes those lookups throw IndexOutOfBoundsException.
     */
    public final Spinner categorySpinner;

    public final LinearLayout contentLayout;

    public final RoundedImageView imageView;

    public final AppCompatTextView statusText;

    public final AppCompatTextView unitText;

    public final AppCompatImageView iconView;

    /**
     * The first missing or mistyped child aborts construction, so no partially filled holder is
     * ever returned.
     */
    public ProductViewHolder(View itemView) {
        super(itemView);

        // Every child view is looked up and null-checked, including those the holder does not keep
        View nameView = itemView.findViewById(2131297010);
        // checkNotNullExpressionValue throws NullPointerException carrying the text
        // findViewById(...) when the lookup yields null, so the cast on the next line never sees
        // null.
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        nameText = (AppCompatTextView) nameView;
        View codeView = itemView.findViewById(2131297012);
        Intrinsics.checkNotNullExpressionValue(codeView, "findViewById(...)");
        codeText = (AppCompatTextView) codeView;
        View extraView = itemView.findViewById(2131297013);
        Intrinsics.checkNotNullExpressionValue(extraView, "findViewById(...)");
        AppCompatTextView extraText = (AppCompatTextView) extraView;
        View stockView = itemView.findViewById(2131297003);
        Intrinsics.checkNotNullExpressionValue(stockView, "findViewById(...)");
        stockText = (AppCompatTextView) stockView;
        View priceView = itemView.findViewById(2131296545);
        Intrinsics.checkNotNullExpressionValue(priceView, "findViewById(...)");
        priceText = (AppCompatTextView) priceView;
        View labelView = itemView.findViewById(2131296381);
        Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(...)");
        AppCompatTextView labelText = (AppCompatTextView) labelView;
        View taxView = itemView.findViewById(2131296543);
        Intrinsics.checkNotNullExpressionValue(taxView, "findViewById(...)");
        taxText = (AppCompatTextView) taxView;
        View noteView = itemView.findViewById(2131297006);
        Intrinsics.checkNotNullExpressionValue(noteView, "findViewById(...)");
        AppCompatTextView noteText = (AppCompatTextView) noteView;
        View rowView = itemView.findViewById(2131297009);
        Intrinsics.checkNotNullExpressionValue(rowView, "findViewById(...)");
        RelativeLayout rowLayout = (RelativeLayout) rowView;
        View totalView = itemView.findViewById(2131296366);
        Intrinsics.checkNotNullExpressionValue(totalView, "findViewById(...)");
        totalText = (AppCompatTextView) totalView;
        View badgeView = itemView.findViewById(2131297306);
        Intrinsics.checkNotNullExpressionValue(badgeView, "findViewById(...)");
        AppCompatImageView badgeImage = (AppCompatImageView) badgeView;
        View quantityView = itemView.findViewById(2131296857);
        Intrinsics.checkNotNullExpressionValue(quantityView, "findViewById(...)");
        // A cast failure here means the id resolved to a view that is not a NumberIntPicker; the
        // same holds for the NumberFloatPicker cast below.
        quantityPicker = (NumberIntPicker) quantityView;
        View discountView = itemView.findViewById(2131296858);
        Intrinsics.checkNotNullExpressionValue(discountView, "findViewById(...)");
        discountPicker = (NumberFloatPicker) discountView;
        View actionView = itemView.findViewById(2131296506);
        Intrinsics.checkNotNullExpressionValue(actionView, "findViewById(...)");
        actionLayout = (RelativeLayout) actionView;
        View spinnerView = itemView.findViewById(2131296380);
        Intrinsics.checkNotNullExpressionValue(spinnerView, "findViewById(...)");
        categorySpinner = (Spinner) spinnerView;
        View contentView = itemView.findViewById(2131297141);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
        contentLayout = (LinearLayout) contentView;
        View pictureView = itemView.findViewById(2131297008);
        Intrinsics.checkNotNullExpressionValue(pictureView, "findViewById(...)");
        imageView = (RoundedImageView) pictureView;
        View statusView = itemView.findViewById(2131297304);
        Intrinsics.checkNotNullExpressionValue(statusView, "findViewById(...)");
        statusText = (AppCompatTextView) statusView;
        View hintView = itemView.findViewById(2131296861);
        Intrinsics.checkNotNullExpressionValue(hintView, "findViewById(...)");
        AppCompatTextView hintText = (AppCompatTextView) hintView;
        View unitView = itemView.findViewById(2131296902);
        Intrinsics.checkNotNullExpressionValue(unitView, "findViewById(...)");
        unitText = (AppCompatTextView) unitView;
        View iconLookup = itemView.findViewById(2131296742);
        Intrinsics.checkNotNullExpressionValue(iconLookup, "findViewById(...)");
        iconView = (AppCompatImageView) iconLookup;
    }

    // Accessors
    public final AppCompatTextView getStockText() {
        // Each getter returns the public field itself, so callers may use either the getter or the
        // field.
        return this.stockText;
    }

    public final RoundedImageView getImageView() {
        return this.imageView;
    }

    public final AppCompatTextView getNameText() {
        return this.nameText;
    }

    public final AppCompatTextView getTotalText() {
        return this.totalText;
    }

    public final Spinner getCategorySpinner() {
        return this.categorySpinner;
    }

    public final AppCompatTextView getTaxText() {
        return this.taxText;
    }

    public final AppCompatTextView getPriceText() {
        return this.priceText;
    }

    public final AppCompatImageView getIconView() {
        return this.iconView;
    }

    public final NumberIntPicker getQuantityPicker() {
        return this.quantityPicker;
    }

    public final NumberFloatPicker getDiscountPicker() {
        return this.discountPicker;
    }


    public final AppCompatTextView getUnitText() {
        return this.unitText;
    }
}
