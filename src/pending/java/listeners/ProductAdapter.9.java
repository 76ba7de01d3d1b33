package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.cart.PlanRowHolder;
import app.nav.ProductViewHolder;
import app.nav.SimpleRowHolder;
import app.nav.StockRowViewHolder;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.github.angads25.toggle.widget.LabeledSwitch;

import helpers.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * A list adapter whose row layout and holder class are both fixed by type. The holder for each
 * type is chosen and fully wired once in e, so later binding never looks up views.
 */
public final class ProductAdapter extends x0.E_2 {
    public final ArrayList items;
    /**
     * Selects the branch in e. Values 0 to 4 have their own rows, and every other value, including
     * negatives, gets the default stock row.
     */
    public final int type;
    /**
     * Only read when type is 4, where it must be a SearchActivity.
     */
    public Object host;

    // Inflates the row layout for this adapter's type and binds the holder's views.
    @Override
    public final x0.g0_2 e(ViewGroup parent) {
        // Every lookup below is checked with checkNotNullExpressionValue. A row layout that lacks
        // one of these ids therefore fails when the holder is created rather than later during
        // binding. Each cast also throws ClassCastException if the view behind an id is a
        // different widget type, so a layout change must keep these casts in step.
        switch (type) {
            case 0: {
                View inflate = DialogHelper.inflate(parent, 2131492975, parent, false);
                // Stops here if inflation returned null, so a holder is never built around a
                // missing row view.
                Intrinsics.checkNotNull(inflate);
                // Types 0 and 1 inflate the same layout and look up the same ids. Only the holder
                // class differs, so an id change in that layout has to be made in both cases.
                ProductDetailHolder holder = new ProductDetailHolder(inflate);
                View findViewById = inflate.findViewById(2131297012);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                holder.nameText = (AppCompatTextView) findViewById;
                View findViewById2 = inflate.findViewById(2131296997);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                holder.codeText = (AppCompatTextView) findViewById2;
                View findViewById3 = inflate.findViewById(2131296983);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                holder.stockText = (AppCompatTextView) findViewById3;
                View findViewById4 = inflate.findViewById(2131296989);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                holder.priceText = (AppCompatTextView) findViewById4;
                View findViewById5 = inflate.findViewById(2131296977);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                holder.taxText = (AppCompatTextView) findViewById5;
                View findViewById6 = inflate.findViewById(2131296985);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                holder.totalText = (AppCompatTextView) findViewById6;
                View findViewById7 = inflate.findViewById(2131296980);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                holder.statusText = (AppCompatTextView) findViewById7;
                View findViewById8 = inflate.findViewById(2131297000);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                holder.unitText = (AppCompatTextView) findViewById8;
                View findViewById9 = inflate.findViewById(2131296992);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                holder.tagText = (AppCompatTextView) findViewById9;
                View findViewById10 = inflate.findViewById(2131296996);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                holder.noteText = (AppCompatTextView) findViewById10;
                View findViewById11 = inflate.findViewById(2131297309);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
                // The nine divider fields are stored as plain View with no cast. Any widget type
                // can sit behind these ids without breaking holder creation.
                holder.dividerA = findViewById11;
                View findViewById12 = inflate.findViewById(2131297310);
                Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
                holder.dividerB = findViewById12;
                View findViewById13 = inflate.findViewById(2131297311);
                Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
                holder.dividerC = findViewById13;
                View findViewById14 = inflate.findViewById(2131297312);
                Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
                holder.dividerD = findViewById14;
                View findViewById15 = inflate.findViewById(2131297313);
                Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
                holder.dividerE = findViewById15;
                View findViewById16 = inflate.findViewById(2131297314);
                Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
                holder.dividerF = findViewById16;
                View findViewById17 = inflate.findViewById(2131297315);
                Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
                holder.dividerG = findViewById17;
                View findViewById18 = inflate.findViewById(2131297316);
                Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
                holder.dividerH = findViewById18;
                View findViewById19 = inflate.findViewById(2131297317);
                Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
                holder.dividerI = findViewById19;
                View findViewById20 = inflate.findViewById(2131296998);
                Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
                holder.actionLayout = (LinearLayout) findViewById20;
                View findViewById21 = inflate.findViewById(2131296984);
                Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
                holder.cartLayout = (LinearLayout) findViewById21;
                View findViewById22 = inflate.findViewById(2131296990);
                Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
                holder.buttonLayout = (LinearLayout) findViewById22;
                View findViewById23 = inflate.findViewById(2131296979);
                Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(...)");
                holder.priceLayout = (LinearLayout) findViewById23;
                View findViewById24 = inflate.findViewById(2131296986);
                Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(...)");
                holder.quantityLayout = (LinearLayout) findViewById24;
                View findViewById25 = inflate.findViewById(2131296981);
                Intrinsics.checkNotNullExpressionValue(findViewById25, "findViewById(...)");
                holder.discountLayout = (LinearLayout) findViewById25;
                View findViewById26 = inflate.findViewById(2131296999);
                Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(...)");
                holder.taxLayout = (LinearLayout) findViewById26;
                View findViewById27 = inflate.findViewById(2131296993);
                Intrinsics.checkNotNullExpressionValue(findViewById27, "findViewById(...)");
                holder.detailLayout = (LinearLayout) findViewById27;
                View findViewById28 = inflate.findViewById(2131296995);
                Intrinsics.checkNotNullExpressionValue(findViewById28, "findViewById(...)");
                holder.infoLayout = (LinearLayout) findViewById28;
                View findViewById29 = inflate.findViewById(2131296590);
                Intrinsics.checkNotNullExpressionValue(findViewById29, "findViewById(...)");
                holder.footerLayout = (LinearLayout) findViewById29;
                View findViewById30 = inflate.findViewById(2131296540);
                Intrinsics.checkNotNullExpressionValue(findViewById30, "findViewById(...)");
                holder.contentLayout = (LinearLayout) findViewById30;
                return holder;
            }
            // Same layout and ids as type 0, but the row is wrapped in ProductSummaryHolder
            // instead of ProductDetailHolder.
            case 1: {
                View inflate2 = DialogHelper.inflate(parent, 2131492975, parent, false);
                Intrinsics.checkNotNull(inflate2);
                ProductSummaryHolder holder = new ProductSummaryHolder(inflate2);
                View findViewById31 = inflate2.findViewById(2131297012);
                Intrinsics.checkNotNullExpressionValue(findViewById31, "findViewById(...)");
                holder.nameText = (AppCompatTextView) findViewById31;
                View findViewById32 = inflate2.findViewById(2131296997);
                Intrinsics.checkNotNullExpressionValue(findViewById32, "findViewById(...)");
                holder.codeText = (AppCompatTextView) findViewById32;
                View findViewById33 = inflate2.findViewById(2131296983);
                Intrinsics.checkNotNullExpressionValue(findViewById33, "findViewById(...)");
                holder.stockText = (AppCompatTextView) findViewById33;
                View findViewById34 = inflate2.findViewById(2131296989);
                Intrinsics.checkNotNullExpressionValue(findViewById34, "findViewById(...)");
                AppCompatTextView priceText = (AppCompatTextView) findViewById34;
                View findViewById35 = inflate2.findViewById(2131296977);
                Intrinsics.checkNotNullExpressionValue(findViewById35, "findViewById(...)");
                AppCompatTextView taxText = (AppCompatTextView) findViewById35;
                View findViewById36 = inflate2.findViewById(2131296985);
                Intrinsics.checkNotNullExpressionValue(findViewById36, "findViewById(...)");
                holder.totalText = (AppCompatTextView) findViewById36;
                View findViewById37 = inflate2.findViewById(2131296980);
                Intrinsics.checkNotNullExpressionValue(findViewById37, "findViewById(...)");
                holder.statusText = (AppCompatTextView) findViewById37;
                View findViewById38 = inflate2.findViewById(2131297000);
                Intrinsics.checkNotNullExpressionValue(findViewById38, "findViewById(...)");
                holder.unitText = (AppCompatTextView) findViewById38;
                View findViewById39 = inflate2.findViewById(2131296992);
                Intrinsics.checkNotNullExpressionValue(findViewById39, "findViewById(...)");
                holder.tagText = (AppCompatTextView) findViewById39;
                View findViewById40 = inflate2.findViewById(2131296996);
                Intrinsics.checkNotNullExpressionValue(findViewById40, "findViewById(...)");
                holder.noteText = (AppCompatTextView) findViewById40;
                View findViewById41 = inflate2.findViewById(2131297309);
                Intrinsics.checkNotNullExpressionValue(findViewById41, "findViewById(...)");
                holder.dividerA = findViewById41;
                View findViewById42 = inflate2.findViewById(2131297310);
                Intrinsics.checkNotNullExpressionValue(findViewById42, "findViewById(...)");
                holder.dividerB = findViewById42;
                View findViewById43 = inflate2.findViewById(2131297311);
                Intrinsics.checkNotNullExpressionValue(findViewById43, "findViewById(...)");
                holder.dividerC = findViewById43;
                View findViewById44 = inflate2.findViewById(2131297312);
                Intrinsics.checkNotNullExpressionValue(findViewById44, "findViewById(...)");
                holder.dividerD = findViewById44;
                View findViewById45 = inflate2.findViewById(2131297313);
                Intrinsics.checkNotNullExpressionValue(findViewById45, "findViewById(...)");
                holder.dividerE = findViewById45;
                View findViewById46 = inflate2.findViewById(2131297314);
                Intrinsics.checkNotNullExpressionValue(findViewById46, "findViewById(...)");
                holder.dividerF = findViewById46;
                View findViewById47 = inflate2.findViewById(2131297315);
                Intrinsics.checkNotNullExpressionValue(findViewById47, "findViewById(...)");
                holder.dividerG = findViewById47;
                View findViewById48 = inflate2.findViewById(2131297316);
                Intrinsics.checkNotNullExpressionValue(findViewById48, "findViewById(...)");
                holder.dividerH = findViewById48;
                View findViewById49 = inflate2.findViewById(2131297317);
                Intrinsics.checkNotNullExpressionValue(findViewById49, "findViewById(...)");
                holder.dividerI = findViewById49;
                View findViewById50 = inflate2.findViewById(2131296998);
                Intrinsics.checkNotNullExpressionValue(findViewById50, "findViewById(...)");
                holder.actionLayout = (LinearLayout) findViewById50;
                View findViewById51 = inflate2.findViewById(2131296984);
                Intrinsics.checkNotNullExpressionValue(findViewById51, "findViewById(...)");
                holder.cartLayout = (LinearLayout) findViewById51;
                View findViewById52 = inflate2.findViewById(2131296990);
                Intrinsics.checkNotNullExpressionValue(findViewById52, "findViewById(...)");
                holder.buttonLayout = (LinearLayout) findViewById52;
                View findViewById53 = inflate2.findViewById(2131296979);
                Intrinsics.checkNotNullExpressionValue(findViewById53, "findViewById(...)");
                holder.priceLayout = (LinearLayout) findViewById53;
                View findViewById54 = inflate2.findViewById(2131296986);
                Intrinsics.checkNotNullExpressionValue(findViewById54, "findViewById(...)");
                holder.quantityLayout = (LinearLayout) findViewById54;
                View findViewById55 = inflate2.findViewById(2131296981);
                Intrinsics.checkNotNullExpressionValue(findViewById55, "findViewById(...)");
                holder.discountLayout = (LinearLayout) findViewById55;
                View findViewById56 = inflate2.findViewById(2131296999);
                Intrinsics.checkNotNullExpressionValue(findViewById56, "findViewById(...)");
                holder.taxLayout = (LinearLayout) findViewById56;
                View findViewById57 = inflate2.findViewById(2131296993);
                Intrinsics.checkNotNullExpressionValue(findViewById57, "findViewById(...)");
                holder.detailLayout = (LinearLayout) findViewById57;
                View findViewById58 = inflate2.findViewById(2131296995);
                Intrinsics.checkNotNullExpressionValue(findViewById58, "findViewById(...)");
                holder.infoLayout = (LinearLayout) findViewById58;
                View findViewById59 = inflate2.findViewById(2131296590);
                Intrinsics.checkNotNullExpressionValue(findViewById59, "findViewById(...)");
                holder.footerLayout = (LinearLayout) findViewById59;
                View findViewById60 = inflate2.findViewById(2131296540);
                Intrinsics.checkNotNullExpressionValue(findViewById60, "findViewById(...)");
                holder.contentLayout = (LinearLayout) findViewById60;
                return holder;
            }
            // Plan row. The header and features containers must be RelativeLayout, the period
            // blocks LinearLayout, and the price and label views AppCompatTextView, matching the
            // casts below.
            case 2: {
                View inflate3 = DialogHelper.inflate(parent, 2131492970, parent, false);
                Intrinsics.checkNotNull(inflate3);
                PlanRowHolder holder = new PlanRowHolder(inflate3);
                View findViewById61 = inflate3.findViewById(2131296720);
                Intrinsics.checkNotNullExpressionValue(findViewById61, "findViewById(...)");
                holder.headerLayout = (RelativeLayout) findViewById61;
                View findViewById62 = inflate3.findViewById(2131296946);
                Intrinsics.checkNotNullExpressionValue(findViewById62, "findViewById(...)");
                holder.titleView = (AppCompatTextView) findViewById62;
                View findViewById63 = inflate3.findViewById(2131296948);
                Intrinsics.checkNotNullExpressionValue(findViewById63, "findViewById(...)");
                holder.subtitleView = (AppCompatTextView) findViewById63;
                View findViewById64 = inflate3.findViewById(2131296544);
                Intrinsics.checkNotNullExpressionValue(findViewById64, "findViewById(...)");
                holder.priceView = (AppCompatTextView) findViewById64;
                View findViewById65 = inflate3.findViewById(2131296623);
                Intrinsics.checkNotNullExpressionValue(findViewById65, "findViewById(...)");
                holder.periodView = (AppCompatTextView) findViewById65;
                View findViewById66 = inflate3.findViewById(2131296533);
                Intrinsics.checkNotNullExpressionValue(findViewById66, "findViewById(...)");
                holder.badgeView = (AppCompatTextView) findViewById66;
                View findViewById67 = inflate3.findViewById(2131296942);
                Intrinsics.checkNotNullExpressionValue(findViewById67, "findViewById(...)");
                holder.monthlyLayout = (LinearLayout) findViewById67;
                View findViewById68 = inflate3.findViewById(2131296463);
                Intrinsics.checkNotNullExpressionValue(findViewById68, "findViewById(...)");
                holder.yearlyLayout = (LinearLayout) findViewById68;
                View findViewById69 = inflate3.findViewById(2131296642);
                Intrinsics.checkNotNullExpressionValue(findViewById69, "findViewById(...)");
                holder.monthlyPrice = (AppCompatTextView) findViewById69;
                View findViewById70 = inflate3.findViewById(2131296461);
                Intrinsics.checkNotNullExpressionValue(findViewById70, "findViewById(...)");
                holder.monthlyLabel = (AppCompatTextView) findViewById70;
                View findViewById71 = inflate3.findViewById(2131296462);
                Intrinsics.checkNotNullExpressionValue(findViewById71, "findViewById(...)");
                holder.monthlyNote = (AppCompatTextView) findViewById71;
                View findViewById72 = inflate3.findViewById(2131296713);
                Intrinsics.checkNotNullExpressionValue(findViewById72, "findViewById(...)");
                holder.quarterlyLayout = (LinearLayout) findViewById72;
                View findViewById73 = inflate3.findViewById(2131296711);
                Intrinsics.checkNotNullExpressionValue(findViewById73, "findViewById(...)");
                holder.quarterlyPrice = (AppCompatTextView) findViewById73;
                View findViewById74 = inflate3.findViewById(2131296712);
                Intrinsics.checkNotNullExpressionValue(findViewById74, "findViewById(...)");
                holder.quarterlyLabel = (AppCompatTextView) findViewById74;
                View findViewById75 = inflate3.findViewById(2131296887);
                Intrinsics.checkNotNullExpressionValue(findViewById75, "findViewById(...)");
                holder.halfYearlyLayout = (LinearLayout) findViewById75;
                View findViewById76 = inflate3.findViewById(2131296885);
                Intrinsics.checkNotNullExpressionValue(findViewById76, "findViewById(...)");
                holder.halfYearlyPrice = (AppCompatTextView) findViewById76;
                View findViewById77 = inflate3.findViewById(2131296886);
                Intrinsics.checkNotNullExpressionValue(findViewById77, "findViewById(...)");
                holder.halfYearlyLabel = (AppCompatTextView) findViewById77;
                View findViewById78 = inflate3.findViewById(2131296549);
                Intrinsics.checkNotNullExpressionValue(findViewById78, "findViewById(...)");
                holder.annualLayout = (LinearLayout) findViewById78;
                View findViewById79 = inflate3.findViewById(2131296547);
                Intrinsics.checkNotNullExpressionValue(findViewById79, "findViewById(...)");
                holder.annualPrice = (AppCompatTextView) findViewById79;
                View findViewById80 = inflate3.findViewById(2131296548);
                Intrinsics.checkNotNullExpressionValue(findViewById80, "findViewById(...)");
                holder.annualLabel = (AppCompatTextView) findViewById80;
                View findViewById81 = inflate3.findViewById(2131296945);
                Intrinsics.checkNotNullExpressionValue(findViewById81, "findViewById(...)");
                holder.featuresLayout = (RelativeLayout) findViewById81;
                return holder;
            }
            // Ids are resolved inside each inflated row only. An id that also appears in another
            // row layout here can map to a different field and widget type without clashing.
            case 3: {
                View inflate4 = DialogHelper.inflate(parent, 2131492965, parent, false);
                Intrinsics.checkNotNull(inflate4);
                SimpleRowHolder holder = new SimpleRowHolder(inflate4);
                View findViewById82 = inflate4.findViewById(2131297012);
                Intrinsics.checkNotNullExpressionValue(findViewById82, "findViewById(...)");
                AppCompatTextView nameText = (AppCompatTextView) findViewById82;
                View findViewById83 = inflate4.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById83, "findViewById(...)");
                holder.codeText = (AppCompatTextView) findViewById83;
                View findViewById84 = inflate4.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById84, "findViewById(...)");
                holder.priceText = (AppCompatTextView) findViewById84;
                View findViewById85 = inflate4.findViewById(2131296547);
                Intrinsics.checkNotNullExpressionValue(findViewById85, "findViewById(...)");
                holder.amountText = (AppCompatTextView) findViewById85;
                View findViewById86 = inflate4.findViewById(2131297036);
                Intrinsics.checkNotNullExpressionValue(findViewById86, "findViewById(...)");
                holder.iconView = (AppCompatImageView) findViewById86;
                View findViewById87 = inflate4.findViewById(2131296870);
                Intrinsics.checkNotNullExpressionValue(findViewById87, "findViewById(...)");
                // The view with this id must be a LabeledSwitch from the toggle library, or the
                // cast fails when the row is created.
                holder.trackSwitch = (LabeledSwitch) findViewById87;
                View findViewById88 = inflate4.findViewById(2131296541);
                Intrinsics.checkNotNullExpressionValue(findViewById88, "findViewById(...)");
                holder.quantityLayout = (LinearLayout) findViewById88;
                View findViewById89 = inflate4.findViewById(2131296590);
                Intrinsics.checkNotNullExpressionValue(findViewById89, "findViewById(...)");
                holder.discountLayout = (LinearLayout) findViewById89;
                View findViewById90 = inflate4.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById90, "findViewById(...)");
                holder.detailLayout = (RelativeLayout) findViewById90;
                return holder;
            }
            // Type 4 is the only branch that reads from host, so host must be a SearchActivity
            // whenever type is 4. Any other object fails this cast with ClassCastException, and a
            // null host fails at the prepareLayout call below. No views are bound here;
            // ProductViewHolder is built straight from the inflated row.
            case 4: {
                SearchActivity activity = (SearchActivity) host;
                int mode = SearchActivity.viewMode;
                // prepareLayout runs on every holder creation for this type, before any preference
                // is read.
                activity.prepareLayout();
                AppPreferences appPreferences = activity.appPreferences;
                // If appPreferences has not been set yet, holder creation stops with an
                // UninitializedPropertyAccessException naming the property. The call always
                // throws, so the throw null after it never runs.
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                ProductViewHolder holder;
                // Intrinsics.areEqual tolerates null. A SIMPLE_LAYOUT value that is missing or
                // anything other than the exact string "1" takes the else branch.
                if (Intrinsics.areEqual(appPreferences.getStr("SIMPLE_LAYOUT"), "1")) {
                    View inflate5 = DialogHelper.inflate(parent, 2131492977, parent, false);
                    Intrinsics.checkNotNull(inflate5);
                    holder = new ProductViewHolder(inflate5);
                } else {
                    // The field is read and null-checked again here, so this branch throws the
                    // same exception if the field is cleared in between.
                    AppPreferences appPreferences2 = activity.appPreferences;
                    if (appPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    if (!appPreferences2.getBool("LAYOUT")) {
                        View inflate6 = DialogHelper.inflate(parent, 2131492977, parent, false);
                        Intrinsics.checkNotNull(inflate6);
                        holder = new ProductViewHolder(inflate6);
                    } else {
                        View inflate7 = DialogHelper.inflate(parent, 2131492977, parent, false);
                        Intrinsics.checkNotNull(inflate7);
                        holder = new ProductViewHolder(inflate7);
                    }
                }
                return holder;
            }
            // Fallback for every type value not listed above, so an unexpected type still gets a
            // stock row instead of an error.
            default: {
                View inflate8 = DialogHelper.inflate(parent, 2131492978, parent, false);
                Intrinsics.checkNotNull(inflate8);
                StockRowViewHolder holder = new StockRowViewHolder(inflate8);
                View findViewById91 = inflate8.findViewById(2131297010);
                Intrinsics.checkNotNullExpressionValue(findViewById91, "findViewById(...)");
                holder.nameText = (AppCompatTextView) findViewById91;
                View findViewById92 = inflate8.findViewById(2131297026);
                Intrinsics.checkNotNullExpressionValue(findViewById92, "findViewById(...)");
                holder.stockText = (AppCompatTextView) findViewById92;
                View findViewById93 = inflate8.findViewById(2131296547);
                Intrinsics.checkNotNullExpressionValue(findViewById93, "findViewById(...)");
                holder.priceText = (AppCompatTextView) findViewById93;
                View findViewById94 = inflate8.findViewById(2131296592);
                Intrinsics.checkNotNullExpressionValue(findViewById94, "findViewById(...)");
                holder.actionLayout = (LinearLayout) findViewById94;
                View findViewById95 = inflate8.findViewById(2131296854);
                Intrinsics.checkNotNullExpressionValue(findViewById95, "findViewById(...)");
                RelativeLayout layout = (RelativeLayout) findViewById95;
                return holder;
            }
        }
    }

}
