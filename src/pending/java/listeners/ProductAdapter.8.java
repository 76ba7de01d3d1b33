package listeners;

import app.cart.PlanRowHolder;
import app.cart.TextColors;
import app.nav.ProductViewHolder;
import app.nav.SimpleRowHolder;
import app.nav.StockClickListener;
import app.nav.StockRowViewHolder;
import app.nav.StockToggleListener;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ProductVariationModel;
import com.zalsatro.electronic.billing.model.StockProductData;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.github.angads25.toggle.widget.LabeledSwitch;

import prefs.PrefsHelper;
import recycler.BaseTask;
import recycler.ViewHolder;
import textutils.StringUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/*
 * Binds each list row according to the view type: product variations while
 * adding or editing a product, plans, inventory search rows and stock search
 * rows. It fills the row's text views, sets their visibility and attaches the
 * click and toggle listeners.
 */
public final class ProductAdapter extends BaseTask {

    public final Context context;
    /**
     * Element type depends on viewType; see the casts in bindViewHolder. Rows are read by
     * position, so the list must not shrink between the count being reported and the bind.
     */
    public final ArrayList products;
    public final int viewType;
    /**
     * This field holds two kinds of object. For view type 2 it must be the PlanDetailsActivity,
     * because that branch casts it and never reassigns it. Every other branch overwrites it with a
     * fresh AppPreferences on each bind.
     */
    public Object activity;
    /**
     * Holds the hosting AddProducts, EditProducts, InventorySearchActivity or StockSearchActivity,
     * depending on the view type. For view type 2 it holds the plan period tag as a String
     * instead.
     */
    public Object cartStore;

    @Override
    public final void bindViewHolder(ViewHolder baseHolder, int position) {
        // viewType is fixed for the whole adapter, so every row takes the same branch, and the
        // holder, the list element type and cartStore must all match it. Types 0 and 1 need
        // ProductVariationModel elements, type 2 needs PlanDetails, and type 3 and the default
        // need StockProductData; a mismatch fails at the cast.
        int type = viewType;
        switch (type) {
            case 0: {
                ToggleListener holder = (ToggleListener) baseHolder;
                AddProducts activity = (AddProducts) cartStore;
                View  view_tablets = holder.variationView;
                View  view_tablets_label = holder.variationLabelView;
                View  view_product_unit = holder.unitView;
                View  view_product_unit_label = holder.unitLabelView;
                View  view_product_sku = holder.skuView;
                View  view_product_sku_label = holder.skuLabelView;
                View  view_product_stock = holder.stockView;
                View  view_product_stock_label = holder.stockLabelView;
                View  view_product_price = holder.priceView;
                View  view_product_price_label = holder.priceLabelView;
                View  view_product_low_stock_alert = holder.lowStockAlertView;
                View  view_product_low_stock_alert_label = holder.lowStockAlertLabelView;
                View  view_product_mrp_price = holder.mrpPriceView;
                View  view_product_mrp_price_label = holder.mrpPriceLabelView;
                View  view_product_wholesale_price = holder.wholesalePriceView;
                View  view_product_wholesale_price_label = holder.wholesalePriceLabelView;
                View  view_product_tax = holder.taxView;
                View  view_product_tax_label = holder.taxLabelView;
                // Preferences are re-read from the context on every bind, so a changed price or
                // tax setting appears as soon as rows are rebound. The context must be the
                // AddProducts screen for this cast to succeed.
                this.activity = new AppPreferences((AddProducts) context);
                // The serial number is one-based: position 0 shows "1".
                holder.serialNumberText.setText(String.valueOf((position + 1)));
                // A null or empty value hides both the field and its label. Every branch sets
                // visibility explicitly, so a holder bound earlier to another row does not keep a
                // stale visible or hidden state.
                if (((ProductVariationModel) products.get(position)).getProductVariation() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductVariation(), "")) {
                    view_tablets.setVisibility(View.VISIBLE);
                    view_tablets_label.setVisibility(View.VISIBLE);
                    holder.variationText.setText(((ProductVariationModel) products.get(position)).getProductVariation().toString());
                } else {
                    view_tablets.setVisibility(View.GONE);
                    view_tablets_label.setVisibility(View.GONE);
                }
                if (((ProductVariationModel) products.get(position)).getProductPrice() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductPrice(), "")) {
                    view_product_price.setVisibility(View.VISIBLE);
                    view_product_price_label.setVisibility(View.VISIBLE);
                    holder.priceText.setText(((ProductVariationModel) products.get(position)).getProductPrice().toString());
                } else {
                    view_product_price_label.setVisibility(View.GONE);
                    view_product_price.setVisibility(View.GONE);
                }
                if (((ProductVariationModel) products.get(position)).getProductStockQuantity() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductStockQuantity(), "")) {
                    view_product_stock.setVisibility(View.VISIBLE);
                    view_product_stock_label.setVisibility(View.VISIBLE);
                    holder.stockQuantityText.setText(((ProductVariationModel) products.get(position)).getProductStockQuantity().toString());
                } else {
                    view_product_stock_label.setVisibility(View.GONE);
                    view_product_stock.setVisibility(View.GONE);
                }
                if (((ProductVariationModel) products.get(position)).getProductLowStockAlert() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductLowStockAlert(), "")) {
                    view_product_low_stock_alert.setVisibility(View.VISIBLE);
                    view_product_low_stock_alert_label.setVisibility(View.VISIBLE);
                    holder.lowStockAlertText.setText(((ProductVariationModel) products.get(position)).getProductLowStockAlert().toString());
                } else {
                    view_product_low_stock_alert.setVisibility(View.GONE);
                    view_product_low_stock_alert_label.setVisibility(View.GONE);
                }
                if (((ProductVariationModel) products.get(position)).getProductSKU() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductSKU(), "")) {
                    view_product_sku.setVisibility(View.VISIBLE);
                    view_product_sku_label.setVisibility(View.VISIBLE);
                    holder.skuText.setText(((ProductVariationModel) products.get(position)).getProductSKU().toString());
                } else {
                    view_product_sku_label.setVisibility(View.GONE);
                    view_product_sku.setVisibility(View.GONE);
                }
                if (((ProductVariationModel) products.get(position)).getProductUnitName() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductUnitName(), "")) {
                    view_product_unit.setVisibility(View.VISIBLE);
                    view_product_unit_label.setVisibility(View.VISIBLE);
                    holder.unitNameText.setText(((ProductVariationModel) products.get(position)).getProductUnitName().toString());
                } else {
                    view_product_unit_label.setVisibility(View.GONE);
                    view_product_unit.setVisibility(View.GONE);
                }
                // MRP, wholesale price and tax are shown only when their preference equals "1".
                // With any other setting they stay hidden even when the variation has a value.
                if (PrefsHelper.valueEquals((AppPreferences) this.activity, "MRP_PRICE_STATUS", "1")) {
                    if (((ProductVariationModel) products.get(position)).getProductMRPPrice() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductMRPPrice(), "")) {
                        view_product_mrp_price.setVisibility(View.VISIBLE);
                        view_product_mrp_price_label.setVisibility(View.VISIBLE);
                        holder.mrpPriceText.setText(((ProductVariationModel) products.get(position)).getProductMRPPrice().toString());
                    } else {
                        view_product_mrp_price_label.setVisibility(View.GONE);
                        view_product_mrp_price.setVisibility(View.GONE);
                    }
                } else {
                    view_product_mrp_price_label.setVisibility(View.GONE);
                    view_product_mrp_price.setVisibility(View.GONE);
                }
                if (PrefsHelper.valueEquals((AppPreferences) this.activity, "WHOLESALE_PRICE_STATUS", "1")) {
                    if (((ProductVariationModel) products.get(position)).getProductWholeSalePrice() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductWholeSalePrice(), "")) {
                        view_product_wholesale_price.setVisibility(View.VISIBLE);
                        view_product_wholesale_price_label.setVisibility(View.VISIBLE);
                        holder.wholesalePriceText.setText(((ProductVariationModel) products.get(position)).getProductWholeSalePrice().toString());
                    } else {
                        view_product_wholesale_price_label.setVisibility(View.GONE);
                        view_product_wholesale_price.setVisibility(View.GONE);
                    }
                } else {
                    view_product_wholesale_price_label.setVisibility(View.GONE);
                    view_product_wholesale_price.setVisibility(View.GONE);
                }
                if (PrefsHelper.valueEquals((AppPreferences) this.activity, "PRODUCT_TAX_STATUS", "1")) {
                    if (((ProductVariationModel) products.get(position)).getProductTax() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductTax(), "")) {
                        view_product_tax.setVisibility(View.VISIBLE);
                        view_product_tax_label.setVisibility(View.VISIBLE);
                        holder.taxText.setText(((ProductVariationModel) products.get(position)).getProductTax().toString());
                    } else {
                        view_product_tax_label.setVisibility(View.GONE);
                        view_product_tax.setVisibility(View.GONE);
                    }
                } else {
                    view_product_tax_label.setVisibility(View.GONE);
                    view_product_tax.setVisibility(View.GONE);
                }
                // The position is captured when the row is bound. Action 0 is edit and action 1 is
                // delete, so the list must be rebound after items move or are removed.
                holder.editButton.setOnClickListener(new VariationClickListener(activity, this, position, 0));
                holder.deleteButton.setOnClickListener(new VariationClickListener(activity, this, position, 1));
                break;
            }
            case  1:  {
                CompactDetailHolder holder = (CompactDetailHolder) baseHolder;
                EditProducts activity = (EditProducts) cartStore;
                View  view_tablets = holder.variationView;
                View  view_tablets_label = holder.variationLabelView;
                View  view_product_unit = holder.unitView;
                View  view_product_unit_label = holder.unitLabelView;
                View  view_product_sku = holder.skuView;
                View  view_product_sku_label = holder.skuLabelView;
                View  view_product_stock = holder.stockView;
                View  view_product_stock_label = holder.stockLabelView;
                View  view_product_price = holder.priceView;
                View  view_product_price_label = holder.priceLabelView;
                View  view_product_low_stock_alert = holder.lowStockAlertView;
                View  view_product_low_stock_alert_label = holder.lowStockAlertLabelView;
                View  view_product_mrp_price = holder.mrpPriceView;
                View  view_product_mrp_price_label = holder.mrpPriceLabelView;
                View  view_product_wholesale_price = holder.wholesalePriceView;
                View  view_product_wholesale_price_label = holder.wholesalePriceLabelView;
                View  view_product_tax = holder.taxView;
                View  view_product_tax_label = holder.taxLabelView;
                // The context must be the EditProducts screen for this cast to succeed.
                this.activity = new AppPreferences((EditProducts) context);
                holder.serialNumberText.setText(String.valueOf((position + 1)));
                if (((ProductVariationModel) products.get(position)).getProductVariation() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductVariation(), "")) {
                    view_tablets.setVisibility(View.VISIBLE);
                    view_tablets_label.setVisibility(View.VISIBLE);
                    holder.variationText.setText(((ProductVariationModel) products.get(position)).getProductVariation().toString());
                } else {
                    view_tablets.setVisibility(View.GONE);
                    view_tablets_label.setVisibility(View.GONE);
                }
                if (((ProductVariationModel) products.get(position)).getProductPrice() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductPrice(), "")) {
                    view_product_price.setVisibility(View.VISIBLE);
                    view_product_price_label.setVisibility(View.VISIBLE);
                    holder.priceText.setText(((ProductVariationModel) products.get(position)).getProductPrice().toString());
                } else {
                    view_product_price.setVisibility(View.GONE);
                    view_product_price_label.setVisibility(View.GONE);
                }
                // Stock and low stock alert are not shown while editing
                view_product_stock.setVisibility(View.GONE);
                view_product_stock_label.setVisibility(View.GONE);
                view_product_low_stock_alert.setVisibility(View.GONE);
                view_product_low_stock_alert_label.setVisibility(View.GONE);
                if (((ProductVariationModel) products.get(position)).getProductSKU() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductSKU(), "")) {
                    view_product_sku.setVisibility(View.VISIBLE);
                    view_product_sku_label.setVisibility(View.VISIBLE);
                    holder.skuText.setText(((ProductVariationModel) products.get(position)).getProductSKU().toString());
                } else {
                    view_product_sku_label.setVisibility(View.GONE);
                    view_product_sku.setVisibility(View.GONE);
                }
                if (PrefsHelper.valueEquals((AppPreferences) this.activity, "MRP_PRICE_STATUS", "1")) {
                    if (((ProductVariationModel) products.get(position)).getProductMRPPrice() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductMRPPrice(), "")) {
                        view_product_mrp_price.setVisibility(View.VISIBLE);
                        view_product_mrp_price_label.setVisibility(View.VISIBLE);
                        holder.mrpPriceText.setText(((ProductVariationModel) products.get(position)).getProductMRPPrice().toString());
                    } else {
                        view_product_mrp_price_label.setVisibility(View.GONE);
                        view_product_mrp_price.setVisibility(View.GONE);
                    }
                } else {
                    view_product_mrp_price_label.setVisibility(View.GONE);
                    view_product_mrp_price.setVisibility(View.GONE);
                }
                if (PrefsHelper.valueEquals((AppPreferences) this.activity, "WHOLESALE_PRICE_STATUS", "1")) {
                    if (((ProductVariationModel) products.get(position)).getProductWholeSalePrice() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductWholeSalePrice(), "")) {
                        view_product_wholesale_price.setVisibility(View.VISIBLE);
                        view_product_wholesale_price_label.setVisibility(View.VISIBLE);
                        holder.wholesalePriceText.setText(((ProductVariationModel) products.get(position)).getProductWholeSalePrice().toString());
                    } else {
                        view_product_wholesale_price_label.setVisibility(View.GONE);
                        view_product_wholesale_price.setVisibility(View.GONE);
                    }
                } else {
                    view_product_wholesale_price_label.setVisibility(View.GONE);
                    view_product_wholesale_price.setVisibility(View.GONE);
                }
                if (PrefsHelper.valueEquals((AppPreferences) this.activity, "PRODUCT_TAX_STATUS", "1")) {
                    if (((ProductVariationModel) products.get(position)).getProductTax() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductTax(), "")) {
                        view_product_tax.setVisibility(View.VISIBLE);
                        view_product_tax_label.setVisibility(View.VISIBLE);
                        holder.taxText.setText(((ProductVariationModel) products.get(position)).getProductTax().toString());
                    } else {
                        view_product_tax_label.setVisibility(View.GONE);
                        view_product_tax.setVisibility(View.GONE);
                    }
                } else {
                    view_product_tax_label.setVisibility(View.GONE);
                    view_product_tax.setVisibility(View.GONE);
                }
                if (((ProductVariationModel) products.get(position)).getProductUnitName() != null && !Objects.equals(((ProductVariationModel) products.get(position)).getProductUnitName(), "")) {
                    view_product_unit.setVisibility(View.VISIBLE);
                    view_product_unit_label.setVisibility(View.VISIBLE);
                    holder.unitNameText.setText(((ProductVariationModel) products.get(position)).getProductUnitName().toString());
                } else {
                    view_product_unit_label.setVisibility(View.GONE);
                    view_product_unit.setVisibility(View.GONE);
                }
                // Same action codes as the add screen: 0 edits and 1 deletes the variation at the
                // bound position.
                holder.editButton.setOnClickListener(new EditVariationClickListener(activity, this, position, 0));
                holder.deleteButton.setOnClickListener(new EditVariationClickListener(activity, this, position, 1));
                break;
            }
            case  2:  {
                PlanRowHolder holder = (PlanRowHolder) baseHolder;
                // For plan rows cartStore is the period tag. "1" selects six-month prices; any
                // other value, including null, selects twelve-month prices.
                String tags = (String) cartStore;
                PlanDetailsActivity activity = (PlanDetailsActivity) this.activity;
                View  book_plan_monthly = holder.categoryCountLayout;
                View  book_plan_half_yearly = holder.activePlanView;
                TextView  view_expired_days = holder.daysRemainingText;
                TextView  view_expired_days_label = holder.validityText;
                AppCompatTextView  for_y_plan = holder.originalPriceText;
                TextView  description_label_text = holder.descriptionLabelText;
                AppCompatTextView  low_stock_alert_text = holder.orderLabelText;
                AppCompatTextView  inventory_management_text = holder.productLabelText;
                AppCompatTextView  accounting_text = holder.categoryLabelText;
                AppCompatTextView  for_y_plan_mark = holder.descriptionText;
                AppCompatTextView  low_stock_alert_text_mark = holder.orderCountText;
                View  header_layout = holder.headerLayout;
                AppCompatTextView  warehouse_text_mark = holder.productCountText;
                AppCompatTextView  accounting_text_mark = holder.categoryCountText;
                TextView  plan_name_text = holder.planNameText;
                AppCompatTextView  plan_title_text = holder.priceText;
                AppCompatTextView  plan_period_text = holder.periodText;
                new AppPreferences(context);
                if (((PlanDetails) products.get(position)).getName() != null && !Objects.equals(((PlanDetails) products.get(position)).getName(), "")) {
                    // The name is upper-cased with the default locale. A null or empty name leaves
                    // the text view unchanged.
                    plan_name_text.setText(((PlanDetails) products.get(position)).getName().toString().toUpperCase(Locale.getDefault()));
                }
                // Each plan row ends in one of three styles: the current plan (active badge and
                // validity text), the selected plan (highlighted header), or an ordinary row. An
                // empty currentPlanId skips straight to the selection check.
                if (!Objects.equals(activity.currentPlanId, "")) {
                    // Ids are compared as strings. Plan id 3 matches a currentPlanId of "3"; a
                    // null id becomes "null" through String.valueOf.
                    if (Objects.equals(activity.currentPlanId, String.valueOf(((PlanDetails) products.get(position)).getId()))) {
                        // The plan must also match the period tag. The same plan shown under the
                        // other period is not marked active and falls back to the selection check.
                        if (Objects.equals(activity.currentPlanPeriod, tags)) {
                            // The plan and period the user currently has
                            book_plan_half_yearly.setVisibility(View.VISIBLE);
                            view_expired_days_label.setTextColor(context.getResources().getColor(2131035025));
                            view_expired_days.setTextColor(context.getResources().getColor(2131035025));
                            // Validity date and remaining days come from the hosting activity and
                            // are written only for the active plan. Other rows change only the
                            // colour of these views.
                            view_expired_days_label.setText("Validity through " + activity.validityDate);
                            view_expired_days.setText(activity.daysRemaining + " days remaining.");
                            header_layout.setBackgroundDrawable(context.getResources().getDrawable(2131165539));
                            plan_name_text.setTextColor(context.getResources().getColor(2131035025));
                            // The nested TextColors calls colour the period, price, count and
                            // label views in one chain. The outermost result supplies the
                            // description label colour. Changing the highlight colour means
                            // changing every id in the chain.
                            description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                    TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                    TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                    TextColors.applyColor(context.getResources(), 2131035025, plan_period_text, context, 2131035025), context,
                                    2131035025, accounting_text_mark), 2131035025, warehouse_text_mark, context, 2131035025), context,
                                    2131035025, for_y_plan_mark), 2131035025, accounting_text, context, 2131035025), context,
                                    2131035025, low_stock_alert_text).getColor(2131035025));
                        } else {
                            book_plan_half_yearly.setVisibility(View.GONE);
                            view_expired_days_label.setTextColor(context.getResources().getColor(2131034286));
                            view_expired_days.setTextColor(context.getResources().getColor(2131034286));
                            if (!Objects.equals(activity.selectedPlanId, "")) {
                                if (Objects.equals(activity.selectedPlanId, String.valueOf(((PlanDetails) products.get(position)).getId()))) {
                                    header_layout.setBackgroundDrawable(context.getResources().getDrawable(2131165539));
                                    plan_name_text.setTextColor(context.getResources().getColor(2131035025));
                                    description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                            TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                            TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                            TextColors.applyColor(context.getResources(), 2131035025, plan_period_text, context, 2131035025), context,
                                            2131035025, accounting_text_mark), 2131035025, warehouse_text_mark, context, 2131035025), context,
                                            2131035025, for_y_plan_mark), 2131035025, accounting_text, context, 2131035025), context,
                                            2131035025, low_stock_alert_text).getColor(2131035025));
                                } else {
                                    header_layout.setBackgroundResource(2131035025);
                                    plan_name_text.setTextColor(context.getResources().getColor(2131034165));
                                    // In the ordinary-row chain, the last three views use a
                                    // different colour id from the first ones. Keep that split
                                    // when editing any of these copies.
                                    description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                            TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                            TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                            TextColors.applyColor(context.getResources(), 2131034165, plan_period_text, context, 2131034165), context,
                                            2131034165, accounting_text_mark), 2131034165, warehouse_text_mark, context, 2131034165), context,
                                            2131034165, for_y_plan_mark), 2131034286, accounting_text, context, 2131034286), context,
                                            2131034286, low_stock_alert_text).getColor(2131034286));
                                }
                            } else {
                                header_layout.setBackgroundResource(2131035025);
                                plan_name_text.setTextColor(context.getResources().getColor(2131034165));
                                description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                        TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                        TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                        TextColors.applyColor(context.getResources(), 2131034165, plan_period_text, context, 2131034165), context,
                                        2131034165, accounting_text_mark), 2131034165, warehouse_text_mark, context, 2131034165), context,
                                        2131034165, for_y_plan_mark), 2131034286, accounting_text, context, 2131034286), context,
                                        2131034286, low_stock_alert_text).getColor(2131034286));
                            }
                        }
                    } else {
                        book_plan_half_yearly.setVisibility(View.GONE);
                        view_expired_days_label.setTextColor(context.getResources().getColor(2131034286));
                        view_expired_days.setTextColor(context.getResources().getColor(2131034286));
                        if (!Objects.equals(activity.selectedPlanId, "")) {
                            if (Objects.equals(activity.selectedPlanId, String.valueOf(((PlanDetails) products.get(position)).getId()))) {
                                header_layout.setBackgroundDrawable(context.getResources().getDrawable(2131165539));
                                plan_name_text.setTextColor(context.getResources().getColor(2131035025));
                                description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                        TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                        TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                        TextColors.applyColor(context.getResources(), 2131035025, plan_period_text, context, 2131035025), context,
                                        2131035025, accounting_text_mark), 2131035025, warehouse_text_mark, context, 2131035025), context,
                                        2131035025, for_y_plan_mark), 2131035025, accounting_text, context, 2131035025), context,
                                        2131035025, low_stock_alert_text).getColor(2131035025));
                            } else {
                                header_layout.setBackgroundResource(2131035025);
                                plan_name_text.setTextColor(context.getResources().getColor(2131034165));
                                description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                        TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                        TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                        TextColors.applyColor(context.getResources(), 2131034165, plan_period_text, context, 2131034165), context,
                                        2131034165, accounting_text_mark), 2131034165, warehouse_text_mark, context, 2131034165), context,
                                        2131034165, for_y_plan_mark), 2131034286, accounting_text, context, 2131034286), context,
                                        2131034286, low_stock_alert_text).getColor(2131034286));
                            }
                        } else {
                            header_layout.setBackgroundResource(2131035025);
                            plan_name_text.setTextColor(context.getResources().getColor(2131034165));
                            description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                    TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                    TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                    TextColors.applyColor(context.getResources(), 2131034165, plan_period_text, context, 2131034165), context,
                                    2131034165, accounting_text_mark), 2131034165, warehouse_text_mark, context, 2131034165), context,
                                    2131034165, for_y_plan_mark), 2131034286, accounting_text, context, 2131034286), context,
                                    2131034286, low_stock_alert_text).getColor(2131034286));
                        }
                    }
                } else {
                    book_plan_half_yearly.setVisibility(View.GONE);
                    view_expired_days_label.setTextColor(context.getResources().getColor(2131034286));
                    view_expired_days.setTextColor(context.getResources().getColor(2131034286));
                    if (!Objects.equals(activity.selectedPlanId, "")) {
                        if (Objects.equals(activity.selectedPlanId, String.valueOf(((PlanDetails) products.get(position)).getId()))) {
                            header_layout.setBackgroundDrawable(context.getResources().getDrawable(2131165539));
                            plan_name_text.setTextColor(context.getResources().getColor(2131035025));
                            description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                    TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                    TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                    TextColors.applyColor(context.getResources(), 2131035025, plan_period_text, context, 2131035025), context,
                                    2131035025, accounting_text_mark), 2131035025, warehouse_text_mark, context, 2131035025), context,
                                    2131035025, for_y_plan_mark), 2131035025, accounting_text, context, 2131035025), context,
                                    2131035025, low_stock_alert_text).getColor(2131035025));
                        } else {
                            header_layout.setBackgroundResource(2131035025);
                            plan_name_text.setTextColor(context.getResources().getColor(2131034165));
                            description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                    TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                    TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                    TextColors.applyColor(context.getResources(), 2131034165, plan_period_text, context, 2131034165), context,
                                    2131034165, accounting_text_mark), 2131034165, warehouse_text_mark, context, 2131034165), context,
                                    2131034165, for_y_plan_mark), 2131034286, accounting_text, context, 2131034286), context,
                                    2131034286, low_stock_alert_text).getColor(2131034286));
                        }
                    } else {
                        header_layout.setBackgroundResource(2131035025);
                        plan_name_text.setTextColor(context.getResources().getColor(2131034165));
                        description_label_text.setTextColor(TextColors.applyColors(inventory_management_text,
                                TextColors.applyColor(TextColors.applyColors(low_stock_alert_text_mark,
                                TextColors.applyColor(TextColors.applyColors(plan_title_text,
                                TextColors.applyColor(context.getResources(), 2131034165, plan_period_text, context, 2131034165), context,
                                2131034165, accounting_text_mark), 2131034165, warehouse_text_mark, context, 2131034165), context,
                                2131034165, for_y_plan_mark), 2131034286, accounting_text, context, 2131034286), context,
                                2131034286, low_stock_alert_text).getColor(2131034286));
                    }
                }
                // Action code 4 is the plan selection. It is handled with the activity and the
                // bound position.
                holder.selectButton.setOnClickListener(new DialogClickListener(position, 4, activity, this));
                if (Objects.equals(((PlanDetails) products.get(position)).getReseller_status(), "1")) {
                    // Resellers see their own price with the regular price struck through
                    for_y_plan.setPaintFlags(for_y_plan.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (Objects.equals(tags, "1")) {
                        Integer id = ((PlanDetails) products.get(position)).getId();
                        // Plan id 1 always reads "For 1 week" whatever the period tag. A null id
                        // or any other id uses the label of the selected period.
                        if (id == null || id.intValue() != 1) {
                            plan_period_text.setText("For 6 month");
                        } else {
                            plan_period_text.setText("For 1 week");
                        }
                        if (((PlanDetails) products.get(position)).getReseller_six_month_prize() != null) {
                            // String.format uses the default locale and two decimals: 499.5
                            // becomes "499.50", and a locale with a decimal comma prints "499,50".
                            // A missing price prints a bare "0" without decimals.
                            plan_title_text.setText("₹ " + String.format("%.2f", ((PlanDetails) products.get(position)).getReseller_six_month_prize()));
                        } else {
                            plan_title_text.setText("₹ 0");
                        }
                        // In the six-month branch the struck-through regular price is hidden when
                        // that price is missing.
                        if (((PlanDetails) products.get(position)).getGinex_six_month_prize() != null) {
                            for_y_plan.setVisibility(View.VISIBLE);
                            for_y_plan.setText("₹ " + String.format("%.2f", ((PlanDetails) products.get(position)).getGinex_six_month_prize()));
                        } else {
                            for_y_plan.setVisibility(View.GONE);
                            for_y_plan.setText("₹ 0");
                        }
                    } else {
                        Integer id = ((PlanDetails) products.get(position)).getId();
                        if (id == null || id.intValue() != 1) {
                            plan_period_text.setText("For 1 year");
                        } else {
                            plan_period_text.setText("For 1 week");
                        }
                        if (((PlanDetails) products.get(position)).getReseller_twelve_month_prize() != null) {
                            plan_title_text.setText("₹ " + String.format("%.2f", ((PlanDetails) products.get(position)).getReseller_twelve_month_prize()));
                        } else {
                            plan_title_text.setText("₹ 0");
                        }
                        if (((PlanDetails) products.get(position)).getGinex_twelve_month_prize() != null) {
                            for_y_plan.setText("₹ " + String.format("%.2f", ((PlanDetails) products.get(position)).getGinex_twelve_month_prize()));
                        } else {
                            for_y_plan.setText("₹ 0");
                        }
                    }
                } else {
                    // Non-reseller rows hide the regular-price view, so a strike flag added while
                    // this holder showed a reseller row is never visible.
                    for_y_plan.setVisibility(View.GONE);
                    if (Objects.equals(tags, "1")) {
                        Integer id = ((PlanDetails) products.get(position)).getId();
                        if (id == null || id.intValue() != 1) {
                            plan_period_text.setText("For 6 month");
                        } else {
                            plan_period_text.setText("For 1 week");
                        }
                        // Without a reseller status the regular price becomes the main price.
                        if (((PlanDetails) products.get(position)).getGinex_six_month_prize() != null) {
                            plan_title_text.setText("₹ " + String.format("%.2f", ((PlanDetails) products.get(position)).getGinex_six_month_prize()));
                        } else {
                            plan_title_text.setText("₹ 0");
                        }
                    } else {
                        Integer id = ((PlanDetails) products.get(position)).getId();
                        if (id == null || id.intValue() != 1) {
                            plan_period_text.setText("For 1 year");
                        } else {
                            plan_period_text.setText("For 1 week");
                        }
                        if (((PlanDetails) products.get(position)).getGinex_twelve_month_prize() != null) {
                            plan_title_text.setText("₹ " + String.format("%.2f", ((PlanDetails) products.get(position)).getGinex_twelve_month_prize()));
                        } else {
                            plan_title_text.setText("₹ 0");
                        }
                    }
                }
                // Counts are printed through intValue(), so the text never has a decimal part. A
                // null count hides the whole count layout.
                if (((PlanDetails) products.get(position)).getCategory_count() != null) {
                    book_plan_monthly.setVisibility(View.VISIBLE);
                    accounting_text_mark.setText(String.valueOf(((PlanDetails) products.get(position)).getCategory_count().intValue()));
                } else {
                    book_plan_monthly.setVisibility(View.GONE);
                }
                if (((PlanDetails) products.get(position)).getProduct_count() != null) {
                    holder.productCountLayout.setVisibility(View.VISIBLE);
                    warehouse_text_mark.setText(String.valueOf(((PlanDetails) products.get(position)).getProduct_count().intValue()));
                } else {
                    holder.productCountLayout.setVisibility(View.GONE);
                }
                if (((PlanDetails) products.get(position)).getOrder_count() != null) {
                    holder.orderCountLayout.setVisibility(View.VISIBLE);
                    // The order limit is printed with a per-day suffix: 50 becomes "50 / per day".
                    holder.orderCountText.setText(((PlanDetails) products.get(position)).getOrder_count() + " / per day");
                } else {
                    holder.orderCountLayout.setVisibility(View.GONE);
                }
                // Only null hides the description. An empty description still shows its layout.
                if (((PlanDetails) products.get(position)).getDescription() != null) {
                    holder.descriptionLayout.setVisibility(View.VISIBLE);
                    holder.descriptionText.setText(StringUtils.normalize(((PlanDetails) products.get(position)).getDescription().toString()));
                } else {
                    holder.descriptionLayout.setVisibility(View.GONE);
                }
                break;
            }
            case  3:  {
                StockRowViewHolder holder = (StockRowViewHolder) baseHolder;
                InventorySearchActivity activity = (InventorySearchActivity) cartStore;
                View  card_status = holder.cardStatusView;
                AppCompatImageView  view_recommended_status = holder.recommendedStatusView;
                LabeledSwitch  switch_status = holder.statusSwitch;
                // Preferences are reloaded into this.activity on each bind, as in the variation
                // branches.
                this.activity = new AppPreferences(context);
                if (((StockProductData) products.get(position)).getProductName() != null && !Objects.equals(((StockProductData) products.get(position)).getProductName(), "")) {
                    // With a null or empty name the name text is not set and keeps whatever the
                    // holder showed before.
                    String  sentence = ((StockProductData) products.get(position)).getProductName().toString();
                    // Capitalise the first letter of the product name
                    if (sentence.length() > 0) {
                        char first = sentence.charAt(0);
                        sentence = new StringBuilder()
                                .append(Character.isLowerCase(first) ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first))
                                .append(sentence.substring(1))
                                .toString();
                    }
                    String suffix = "";
                    // The variation is appended after " - " unless it is null, empty or ".". Name
                    // "Rice" with variation "5kg" shows "Rice - 5kg"; with variation "." it shows
                    // "Rice".
                    if (((StockProductData) products.get(position)).getProductVariationName() != null && !Objects.equals(((StockProductData) products.get(position)).getProductVariationName(), "") && !Objects.equals(((StockProductData) products.get(position)).getProductVariationName(), ".")) {
                        suffix = " - ".concat(((StockProductData) products.get(position)).getProductVariationName());
                    }
                    holder.productNameText.setText(sentence + suffix);
                }
                // Inventory rows never show the detail views.
                holder.detailText.setVisibility(View.GONE);
                holder.detailLayout.setVisibility(View.GONE);
                holder.detailLabelText.setVisibility(View.GONE);
                // The toggle listener gets the holder and the bound position, so it can act on
                // this row after a toggle.
                switch_status.setOnToggledListener(new StockToggleListener(this, position, holder, 0));
                Integer productStatus = ((StockProductData) products.get(position)).getProductStatus();
                // Status 1 turns the switch on, and status 0 turns it off with the alternate
                // colours. Null or any other value leaves the switch state and colours from the
                // previous binding.
                if (productStatus != null && productStatus.intValue() == 1) {
                    switch_status.setOn(true);
                    switch_status.setColorBorder(context.getResources().getColor(2131034294));
                    switch_status.setColorOn(context.getResources().getColor(2131034294));
                    switch_status.setColorOff(context.getResources().getColor(2131035025));
                } else {
                    Integer currentStatus = ((StockProductData) products.get(position)).getProductStatus();
                    if (currentStatus != null && currentStatus.intValue() == 0) {
                        switch_status.setOn(false);
                        switch_status.setColorBorder(context.getResources().getColor(2131034994));
                        switch_status.setColorOn(context.getResources().getColor(2131034994));
                        switch_status.setColorOff(context.getResources().getColor(2131035025));
                    }
                }
                // Action 0 handles a click on the whole row and action 1 a click on the status
                // card. The card is always made visible here.
                holder.rowLayout.setOnClickListener(new StockClickListener(activity, this, position, 0));
                card_status.setVisibility(View.VISIBLE);
                card_status.setOnClickListener(new StockClickListener(activity, this, position, 1));
                // Recommended status 1 and null each select one icon. Any other value selects the
                // second icon only when the product status is 0; otherwise the icon is not
                // changed.
                if (((StockProductData) products.get(position)).getRecommended_status() != null) {
                    view_recommended_status.setVisibility(View.VISIBLE);
                    Integer recommendedStatus = ((StockProductData) products.get(position)).getRecommended_status();
                    if (recommendedStatus != null && recommendedStatus.intValue() == 1) {
                        view_recommended_status.setImageResource(2131165524);
                    } else {
                        Integer currentStatus = ((StockProductData) products.get(position)).getProductStatus();
                        if (currentStatus != null && currentStatus.intValue() == 0) {
                            view_recommended_status.setImageResource(2131165561);
                        }
                    }
                } else {
                    view_recommended_status.setImageResource(2131165561);
                }
                // The icon listener also takes the holder, unlike the row and card listeners.
                view_recommended_status.setOnClickListener(new StockClickListener(this, position, activity, holder));
                break;
            }
            case  4:  {
                // Product rows are bound by bindProduct with the same holder and position.
                bindProduct((ProductViewHolder) baseHolder, position);
                break;
            }
            default: {
                SimpleRowHolder holder = (SimpleRowHolder) baseHolder;
                StockSearchActivity activity = (StockSearchActivity) cartStore;
                View  stock_label = holder.stockLabelView;
                View  stock_layout = holder.stockLayout;
                AppCompatTextView  stock_count_text = holder.stockCountText;
                // The preferences object is kept in this.activity so the PrefsHelper checks below
                // read the same instance.
                AppPreferences preferences = new AppPreferences(context);
                this.activity = preferences;
                String stockStatus = preferences.getStr("stockStatus");
                // The stock count is shown only when stock tracking is switched on
                if (stockStatus != null && !PrefsHelper.valueEquals((AppPreferences) this.activity, "stockStatus", "")) {
                    if (PrefsHelper.valueEquals((AppPreferences) this.activity, "stockStatus", "1")) {
                        stock_layout.setVisibility(View.VISIBLE);
                        stock_label.setVisibility(View.VISIBLE);
                        stock_count_text.setVisibility(View.VISIBLE);
                    } else {
                        stock_layout.setVisibility(View.GONE);
                        stock_label.setVisibility(View.GONE);
                        stock_count_text.setVisibility(View.GONE);
                    }
                } else {
                    stock_layout.setVisibility(View.GONE);
                    stock_label.setVisibility(View.GONE);
                    stock_count_text.setVisibility(View.GONE);
                }
                // Name and variation are composed as in the inventory branch: capitalised name,
                // then " - " and the variation unless it is empty or ".".
                if (((StockProductData) products.get(position)).getProductName() != null && !Objects.equals(((StockProductData) products.get(position)).getProductName(), "")) {
                    String  sentence = ((StockProductData) products.get(position)).getProductName().toString();
                    // Capitalise the first letter of the product name
                    if (sentence.length() > 0) {
                        char first = sentence.charAt(0);
                        sentence = new StringBuilder()
                                .append(Character.isLowerCase(first) ? (Object) com.bumptech.glide.c_2.B(first) : (Object) String.valueOf(first))
                                .append(sentence.substring(1))
                                .toString();
                    }
                    String suffix = "";
                    if (((StockProductData) products.get(position)).getProductVariationName() != null && !Objects.equals(((StockProductData) products.get(position)).getProductVariationName(), "") && !Objects.equals(((StockProductData) products.get(position)).getProductVariationName(), ".")) {
                        suffix = " - ".concat(((StockProductData) products.get(position)).getProductVariationName());
                    }
                    holder.productNameText.setText(sentence + suffix);
                }
                // A null count shows "0" in the low-stock colour.
                if (((StockProductData) products.get(position)).getStockCount() != null) {
                    stock_count_text.setText(String.valueOf(((StockProductData) products.get(position)).getStockCount().intValue()));
                    // Zero or a negative count is displayed as "0", so -3 shows "0" in the
                    // low-stock colour.
                    if (((StockProductData) products.get(position)).getStockCount().intValue() > 0) {
                        int stockCount = ((StockProductData) products.get(position)).getStockCount();
                        // Whenever the count is above zero, getLow_stock_alert() must be non-null,
                        // because it is unboxed here.
                        Integer lowStockAlert = ((StockProductData) products.get(position)).getLow_stock_alert();
                        // A count equal to the alert level is treated as low. With an alert of 5,
                        // a count of 12 gets the in-stock colour and a count of 5 gets the
                        // low-stock colour.
                        if (stockCount > lowStockAlert.intValue()) {
                            stock_count_text.setTextColor(activity.getResources().getColor(2131034294));
                        } else {
                            stock_count_text.setTextColor(activity.getResources().getColor(2131034994));
                        }
                    } else {
                        stock_count_text.setText("0");
                        stock_count_text.setTextColor(activity.getResources().getColor(2131034994));
                    }
                } else {
                    stock_count_text.setText("0");
                    stock_count_text.setTextColor(activity.getResources().getColor(2131034994));
                }
                // The label is hidden again after the stockStatus check, so at most the layout and
                // the count stay visible.
                stock_label.setVisibility(View.GONE);
                // Action code 7 handles a tap on the stock count of the bound row.
                stock_layout.setOnClickListener(new DialogClickListener(position, 7, this, activity));
                break;
            }
        }
    }

}
