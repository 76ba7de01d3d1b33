package app.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import base.BaseTask;
import base.ViewHolder;
import app.billing.dialog.ProductListFragment;
import app.billing.dialog.ProductViewHolder;
import app.catalog.ui.CategoryViewHolder;
import app.catalog.ui.ProductItemHolder;
import app.catalog.ui.SwitchItemHolder;
import app.catalog.ui.TextItemHolder;
import checks.NullChecks;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.github.angads25.toggle.widget.LabeledSwitch;
import rows.ItemRowHolder;
import stock.StockEntryHolder;
import stock.StockItemHolder;
import util.DialogHelper;

/**
 * Row adapter that picks one of several row layouts by viewType. Types 0 to 7 have their own
 * branch; any other value falls through to the stock entry row. host is only read for type 6,
 * where it must be a ProductListFragment or the cast throws ClassCastException.
 */
public final class CartAdapter extends BaseTask {

    public final int viewType;
    /**
     * Korean note: outside state needed when creating view holders (ProductListFragment). Only
     * viewType 6 uses it.
     */
    public final Object host; // 뷰홀더 생성 시 외부 상태가 필요한 경우 (ProductListFragment)
    public final Context context;

    // Inflates the row layout for this adapter's view type and binds its views to a new view holder.
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Every branch inflates with attachToRoot false, so the parent only supplies layout
        // params. The parent must not get the row added, because the list attaches it itself. Each
        // findViewById is checked for null, so a layout missing a required id fails at creation
        // time, not at bind time.
        switch (this.viewType) {
            // Types 0 and 1 inflate the same layout and bind the same ids. They differ only in
            // holder class, and the assignment order differs without effect.
            case 0: {
                View frag02 = DialogHelper.inflate(viewGroup, 2131492973, viewGroup, false);
                NullChecks.checkNotNull(frag02);
                ItemViewHolder viewHolder = new ItemViewHolder(frag02);
                // The code, name, price and quantity ids are reused across most branches. A layout
                // used by any branch must keep the ids that branch looks up.
                View findViewById = frag02.findViewById(2131297012);
                NullChecks.checkNotNullValue(findViewById, "findViewById(...)");
                viewHolder.codeText = (AppCompatTextView) findViewById;
                View findViewById2 = frag02.findViewById(2131297010);
                NullChecks.checkNotNullValue(findViewById2, "findViewById(...)");
                viewHolder.nameText = (AppCompatTextView) findViewById2;
                View findViewById3 = frag02.findViewById(2131297026);
                NullChecks.checkNotNullValue(findViewById3, "findViewById(...)");
                viewHolder.priceText = (AppCompatTextView) findViewById3;
                View findViewById4 = frag02.findViewById(2131296547);
                NullChecks.checkNotNullValue(findViewById4, "findViewById(...)");
                viewHolder.quantityText = (AppCompatTextView) findViewById4;
                View findViewById5 = frag02.findViewById(2131296576);
                NullChecks.checkNotNullValue(findViewById5, "findViewById(...)");
                viewHolder.imageView = (AppCompatImageView) findViewById5;
                View findViewById6 = frag02.findViewById(2131296854);
                NullChecks.checkNotNullValue(findViewById6, "findViewById(...)");
                viewHolder.rootLayout = (RelativeLayout) findViewById6;
                View findViewById7 = frag02.findViewById(2131296720);
                NullChecks.checkNotNullValue(findViewById7, "findViewById(...)");
                viewHolder.actionLayout = (RelativeLayout) findViewById7;
                return viewHolder;
            }
            case 1: {
                View frag03 = DialogHelper.inflate(viewGroup, 2131492973, viewGroup, false);
                NullChecks.checkNotNull(frag03);
                ItemRowHolder holder = new ItemRowHolder(frag03);
                View findViewById8 = frag03.findViewById(2131297012);
                NullChecks.checkNotNullValue(findViewById8, "findViewById(...)");
                holder.codeText = (AppCompatTextView) findViewById8;
                View findViewById9 = frag03.findViewById(2131297010);
                NullChecks.checkNotNullValue(findViewById9, "findViewById(...)");
                holder.nameText = (AppCompatTextView) findViewById9;
                View findViewById10 = frag03.findViewById(2131297026);
                NullChecks.checkNotNullValue(findViewById10, "findViewById(...)");
                holder.priceText = (AppCompatTextView) findViewById10;
                View findViewById11 = frag03.findViewById(2131296547);
                NullChecks.checkNotNullValue(findViewById11, "findViewById(...)");
                holder.quantityText = (AppCompatTextView) findViewById11;
                View findViewById12 = frag03.findViewById(2131296854);
                NullChecks.checkNotNullValue(findViewById12, "findViewById(...)");
                holder.rootLayout = (RelativeLayout) findViewById12;
                View findViewById13 = frag03.findViewById(2131296576);
                NullChecks.checkNotNullValue(findViewById13, "findViewById(...)");
                holder.imageView = (AppCompatImageView) findViewById13;
                View findViewById14 = frag03.findViewById(2131296720);
                NullChecks.checkNotNullValue(findViewById14, "findViewById(...)");
                holder.actionLayout = (RelativeLayout) findViewById14;
                return holder;
            }
            // Types 2, 3 and 4 share one layout but bind different subsets and field names. For
            // example, type 2 assigns the 2131296541 id to rowLayout, while type 3 assigns it to
            // detailLayout.
            case 2: {
                View frag04 = DialogHelper.inflate(viewGroup, 2131492965, viewGroup, false);
                NullChecks.checkNotNull(frag04);
                CategoryViewHolder catholder = new CategoryViewHolder(frag04);
                View findViewById15 = frag04.findViewById(2131297010);
                NullChecks.checkNotNullValue(findViewById15, "findViewById(...)");
                catholder.nameText = (AppCompatTextView) findViewById15;
                // The price view is checked and cast but not stored on the holder. The null check
                // still requires the id to exist in this layout.
                View findViewById16 = frag04.findViewById(2131297026);
                NullChecks.checkNotNullValue(findViewById16, "findViewById(...)");
                AppCompatTextView priceText = (AppCompatTextView) findViewById16;
                View findViewById17 = frag04.findViewById(2131296541);
                NullChecks.checkNotNullValue(findViewById17, "findViewById(...)");
                catholder.rowLayout = (LinearLayout) findViewById17;
                View findViewById18 = frag04.findViewById(2131296590);
                NullChecks.checkNotNullValue(findViewById18, "findViewById(...)");
                catholder.detailLayout = (LinearLayout) findViewById18;
                View findViewById19 = frag04.findViewById(2131296870);
                NullChecks.checkNotNullValue(findViewById19, "findViewById(...)");
                catholder.toggleSwitch = (LabeledSwitch) findViewById19;
                View findViewById20 = frag04.findViewById(2131296854);
                NullChecks.checkNotNullValue(findViewById20, "findViewById(...)");
                catholder.container = (RelativeLayout) findViewById20;
                return catholder;
            }
            case 3: {
                View frag05 = DialogHelper.inflate(viewGroup, 2131492965, viewGroup, false);
                NullChecks.checkNotNull(frag05);
                ProductItemHolder pitholder = new ProductItemHolder(frag05);
                // This id is checked but kept only in a local. The holder's nameText comes from
                // the next lookup.
                View findViewById21 = frag05.findViewById(2131297012);
                NullChecks.checkNotNullValue(findViewById21, "findViewById(...)");
                AppCompatTextView nameText = (AppCompatTextView) findViewById21;
                View findViewById22 = frag05.findViewById(2131297010);
                NullChecks.checkNotNullValue(findViewById22, "findViewById(...)");
                pitholder.nameText = (AppCompatTextView) findViewById22;
                View findViewById23 = frag05.findViewById(2131297026);
                NullChecks.checkNotNullValue(findViewById23, "findViewById(...)");
                pitholder.priceText = (AppCompatTextView) findViewById23;
                View findViewById24 = frag05.findViewById(2131296547);
                NullChecks.checkNotNullValue(findViewById24, "findViewById(...)");
                pitholder.quantityText = (AppCompatTextView) findViewById24;
                // The image id here differs from the one used by types 0 and 1.
                View findViewById25 = frag05.findViewById(2131297036);
                NullChecks.checkNotNullValue(findViewById25, "findViewById(...)");
                pitholder.imageView = (AppCompatImageView) findViewById25;
                View findViewById26 = frag05.findViewById(2131296870);
                NullChecks.checkNotNullValue(findViewById26, "findViewById(...)");
                pitholder.statusSwitch = (LabeledSwitch) findViewById26;
                View findViewById27 = frag05.findViewById(2131296541);
                NullChecks.checkNotNullValue(findViewById27, "findViewById(...)");
                pitholder.detailLayout = (LinearLayout) findViewById27;
                View findViewById28 = frag05.findViewById(2131296590);
                NullChecks.checkNotNullValue(findViewById28, "findViewById(...)");
                pitholder.editLayout = (LinearLayout) findViewById28;
                View findViewById29 = frag05.findViewById(2131296854);
                NullChecks.checkNotNullValue(findViewById29, "findViewById(...)");
                pitholder.rootLayout = (RelativeLayout) findViewById29;
                return pitholder;
            }
            case 4: {
                View frag06 = DialogHelper.inflate(viewGroup, 2131492965, viewGroup, false);
                NullChecks.checkNotNull(frag06);
                SwitchItemHolder itemholder = new SwitchItemHolder(frag06);
                View findViewById30 = frag06.findViewById(2131296854);
                NullChecks.checkNotNullValue(findViewById30, "findViewById(...)");
                itemholder.layout = (RelativeLayout) findViewById30;
                View findViewById31 = frag06.findViewById(2131297010);
                NullChecks.checkNotNullValue(findViewById31, "findViewById(...)");
                itemholder.titleText = (AppCompatTextView) findViewById31;
                View findViewById32 = frag06.findViewById(2131297026);
                NullChecks.checkNotNullValue(findViewById32, "findViewById(...)");
                // The cast result goes back into the local View and is not stored. The cast still
                // throws ClassCastException if the view is not an AppCompatTextView.
                findViewById32 = (AppCompatTextView) findViewById32;
                View findViewById33 = frag06.findViewById(2131296870);
                NullChecks.checkNotNullValue(findViewById33, "findViewById(...)");
                itemholder.statusSwitch = (LabeledSwitch) findViewById33;
                View findViewById34 = frag06.findViewById(2131296590);
                NullChecks.checkNotNullValue(findViewById34, "findViewById(...)");
                itemholder.headerLayout = (LinearLayout) findViewById34;
                View findViewById35 = frag06.findViewById(2131296541);
                NullChecks.checkNotNullValue(findViewById35, "findViewById(...)");
                itemholder.contentLayout = (LinearLayout) findViewById35;
                return itemholder;
            }
            // Type 5 uses its own layout but the same id set as the shared layout above. Here
            // 2131296541 becomes headerLayout and 2131296590 becomes contentLayout, the reverse of
            // the mapping in type 4.
            case 5: {
                View frag07 = DialogHelper.inflate(viewGroup, 2131492979, viewGroup, false);
                NullChecks.checkNotNull(frag07);
                TextItemHolder textholder = new TextItemHolder(frag07);
                View findViewById36 = frag07.findViewById(2131297010);
                NullChecks.checkNotNullValue(findViewById36, "findViewById(...)");
                textholder.titleText = (AppCompatTextView) findViewById36;
                View findViewById37 = frag07.findViewById(2131297026);
                NullChecks.checkNotNullValue(findViewById37, "findViewById(...)");
                AppCompatTextView priceText = (AppCompatTextView) findViewById37;
                View findViewById38 = frag07.findViewById(2131296541);
                NullChecks.checkNotNullValue(findViewById38, "findViewById(...)");
                textholder.headerLayout = (LinearLayout) findViewById38;
                View findViewById39 = frag07.findViewById(2131296590);
                NullChecks.checkNotNullValue(findViewById39, "findViewById(...)");
                textholder.contentLayout = (LinearLayout) findViewById39;
                View findViewById40 = frag07.findViewById(2131296854);
                NullChecks.checkNotNullValue(findViewById40, "findViewById(...)");
                textholder.rootLayout = (RelativeLayout) findViewById40;
                return textholder;
            }
            // Type 6 is the one branch with side effects. It casts host, changes fragment state
            // and reads preferences, so creating a holder here is not a pure inflate.
            case 6: {
                ProductListFragment fragment = (ProductListFragment) this.host;
                // isLoading is set before updateTotals runs, and only when it was false. Repeated
                // holder creation therefore triggers updateTotals once until something clears the
                // flag.
                if (!fragment.isLoading) {
                    fragment.isLoading = true;
                    ProductListFragment.updateTotals(fragment);
                }

                // prefEquals receives preferences before the null check below, so a null
                // preferences object reaches this call first. If SIMPLE_LAYOUT equals "1" the
                // LAYOUT flag is never read.
                if (DialogHelper.prefEquals(fragment.preferences, "SIMPLE_LAYOUT", "1")) {
                    View frag01 = DialogHelper.inflate(viewGroup, 2131492977, viewGroup, false);
                    NullChecks.checkNotNull(frag01);
                    return new ProductViewHolder(frag01);
                }
                // From here on preferences must be non-null, or checkNotNull fails.
                AppPreferences preferences = fragment.preferences;
                NullChecks.checkNotNull(preferences);
                // All three type 6 paths inflate the same layout and return a bare
                // ProductViewHolder with no views bound here. Changing one path alone changes
                // behaviour only for that preference combination.
                if (!preferences.getBool("LAYOUT")) {
                    View frag02 = DialogHelper.inflate(viewGroup, 2131492977, viewGroup, false);
                    NullChecks.checkNotNull(frag02);
                    return new ProductViewHolder(frag02);
                }
                View frag03 = DialogHelper.inflate(viewGroup, 2131492977, viewGroup, false);
                NullChecks.checkNotNull(frag03);
                return new ProductViewHolder(frag03);
            }
            // Types 7 and default differ only in layout and detail id, 2131296589 against
            // 2131296592. The row container is looked up only so its presence is enforced.
            case 7: {
                View frag08 = DialogHelper.inflate(viewGroup, 2131492968, viewGroup, false);
                NullChecks.checkNotNull(frag08);
                StockItemHolder itemViewHolder = new StockItemHolder(frag08);
                View findViewById41 = frag08.findViewById(2131297010);
                NullChecks.checkNotNullValue(findViewById41, "findViewById(...)");
                itemViewHolder.nameText = (AppCompatTextView) findViewById41;
                View findViewById46 = frag08.findViewById(2131297026);
                NullChecks.checkNotNullValue(findViewById46, "findViewById(...)");
                itemViewHolder.priceText = (AppCompatTextView) findViewById46;
                View findViewById52 = frag08.findViewById(2131296547);
                NullChecks.checkNotNullValue(findViewById52, "findViewById(...)");
                itemViewHolder.quantityText = (AppCompatTextView) findViewById52;
                View findViewById47 = frag08.findViewById(2131296589);
                NullChecks.checkNotNullValue(findViewById47, "findViewById(...)");
                itemViewHolder.detailLayout = (LinearLayout) findViewById47;
                View findViewById42 = frag08.findViewById(2131296854);
                NullChecks.checkNotNullValue(findViewById42, "findViewById(...)");
                RelativeLayout rowLayout = (RelativeLayout) findViewById42;
                return itemViewHolder;
            }
            // Catches every viewType not listed above, including negative ones, so an unexpected
            // value silently gets a stock entry row rather than an error.
            default: {
                View frag09 = DialogHelper.inflate(viewGroup, 2131492978, viewGroup, false);
                NullChecks.checkNotNull(frag09);
                StockEntryHolder holder1 = new StockEntryHolder(frag09);
                View findViewById43 = frag09.findViewById(2131297010);
                NullChecks.checkNotNullValue(findViewById43, "findViewById(...)");
                holder1.nameText = (AppCompatTextView) findViewById43;
                View findViewById44 = frag09.findViewById(2131297026);
                NullChecks.checkNotNullValue(findViewById44, "findViewById(...)");
                holder1.priceText = (AppCompatTextView) findViewById44;
                View findViewById45 = frag09.findViewById(2131296547);
                NullChecks.checkNotNullValue(findViewById45, "findViewById(...)");
                holder1.quantityText = (AppCompatTextView) findViewById45;
                View findViewById46 = frag09.findViewById(2131296592);
                NullChecks.checkNotNullValue(findViewById46, "findViewById(...)");
                holder1.detailLayout = (LinearLayout) findViewById46;
                View findViewById47 = frag09.findViewById(2131296854);
                NullChecks.checkNotNullValue(findViewById47, "findViewById(...)");
                RelativeLayout rowLayout2 = (RelativeLayout) findViewById47;
                return holder1;
            }
        }
    }
}
