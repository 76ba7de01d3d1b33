/*
 * Feeds one RecyclerView with rows of a single kind, chosen once at construction. The kinds are
 * category or sub-category names, feature title and description pairs, customer name and number
 * rows, three report lists, or order line items with price, tax, MRP and discount. Each
 * constructor stores the kind in viewType and splits its arguments over the two Object fields
 * items and source. getItemCount, onCreateViewHolder and onBindViewHolder all switch on that same
 * viewType and cast those fields back, so the constructor used must match the kind.
 * onCreateViewHolder inflates the layout and fills the holder's view fields, then onBindViewHolder
 * writes one list element into them and attaches click listeners.
 */
package app.cart;

import checks.NullChecks;
import android.graphics.Paint;
import android.app.Activity;
import kotlin.text.StringsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import helpers.DialogHelper;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import app.cart.listeners.ItemViewHolder;
import app.cart.listeners.PriceRowViewHolder;
import app.dispatch.ItemRowBinding;
import app.report.callback.EmployeeReportRowClickListener;
import app.report.callback.MobileNoReportRowClickListener;
import app.report.callback.OrderDetailsViewHolder;
import app.report.callback.ReportItemClickListener;
import app.report.callback.ReportRowViewHolder;
import app.report.callback.ReportViewHolder;
import app.report.callback.MobileNoReportViewHolder;
import app.ui.click.ActionClickListener;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.CategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.model.CategoryList;
import com.zalsatro.electronic.billing.model.CustomerDetails;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.ProductListDetails;
import com.zalsatro.electronic.billing.model.ReportList;
import com.zalsatro.electronic.billing.model.SubCategoryDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One adapter for several lists; viewType picks which row layout is created and how it is bound.
 * Depending on viewType, items and source hold either the owning screen or the row data.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * For kinds 0 to 4 this is the ArrayList of row data. For the report and order kinds it is the
     * host activity, which binding casts to the concrete screen to read colours and preferences
     * and to hand to click listeners.
     */
    public final Object items;
    /**
     * Mirrors items. It holds the owning screen or Context for kinds 0 to 4, and the List of rows
     * for kinds 5 and above; getItemCount's default branch sizes this field.
     */
    public final Object source;
    /**
     * Fixed for the adapter's life. Values 0 to 7 select a dedicated branch in every switch; any
     * other value, including the 8 set by the order-details constructor, takes the default branch
     * that binds ProductListDetails rows into order_item_row.
     */
    public final int viewType;

    /**
     * Category screen, kind 0: the CategoryList rows go to items and the screen goes to source,
     * where binding casts it back to CategorySequenceList.
     */
    public MultiViewAdapter(CategorySequenceList categorySequenceList, ArrayList arrayList) {
      this.viewType = 0;
      this.source = categorySequenceList;
      this.items = arrayList;
      // addAll dereferences arrayList, so a null list throws a NullPointerException here at
      // construction rather than later in getItemCount.
      new ArrayList().addAll(arrayList);
      new ArrayList().addAll(arrayList);
   }

   /**
    * Sub-category screen, kind 2, built the same way as the category constructor; items must hold
    * SubCategoryDetails rows for the bind casts to succeed.
    */
   public MultiViewAdapter(SubCategorySequenceList subCategorySequenceList, ArrayList arrayList) {
      this.viewType = 2;
      this.source = subCategorySequenceList;
      this.items = arrayList;
      new ArrayList().addAll(arrayList);
      new ArrayList().addAll(arrayList);
   }

   /**
    * Feature list, kind 1: items holds FeaturesList rows. Nothing here reads arrayList, so a null
    * list is accepted at construction, and getItemCount's kind-1 branch is the first place it is
    * checked.
    */
   public MultiViewAdapter(Context context, ArrayList arrayList) {
      this.viewType = 1;
      this.source = context;
      this.items = arrayList;
   }

   /**
    * Order details uses the fixed kind 8, so every switch takes its default branch. Unlike the
    * first three constructors, the activity goes to items and the ProductListDetails list goes to
    * source.
    */
   public MultiViewAdapter(OrderDetailsActivity orderDetailsActivity, ArrayList list) {
      this.viewType = 8;
      NullChecks.checkNotNullParameter(list, "mData");
      this.items = orderDetailsActivity;
      this.source = list;
   }

   /**
    * For the report screens (kinds 5, 6 and 7): the List of ReportList rows lands in source and
    * the activity in items, matching the casts in those bind branches.
    */
   public MultiViewAdapter(AppCompatActivity hostActivity, List list, int viewType) {
      this.viewType = viewType;
      this.items = hostActivity;
      this.source = list;
   }

   /**
    * For kinds 3 and 4: the activity lands in source, where the bind step reads it back as
    * CartActivity or EditOrderActivity for the click listener. The CustomerDetails list lands in
    * items.
    */
   public MultiViewAdapter(AppCompatActivity hostActivity, Context context, ArrayList arrayList, int viewType) {
      this.viewType = viewType;
      this.source = hostActivity;
      this.items = arrayList;
   }

    public static void showAccessRestrictedToast(Toast toast, Activity activity) {
      // Inflates custom_toast_access_restricted against the activity's
      // custom_toast_layout_id_access_restricted view. The caller supplies the Toast, so the
      // toast's context and any other settings come from the caller.
      View toastView = activity.getLayoutInflater().inflate(R.layout.custom_toast_access_restricted, (ViewGroup)activity.findViewById(R.id.custom_toast_layout_id_access_restricted));
      ((AppCompatTextView)toastView.findViewById(R.id.Messagetxt)).setText("Access Restricted by Admin");
      // Gravity 80 is Gravity.BOTTOM, and the offsets are x 0 and y 250 pixels, which lift the
      // toast above the bottom edge. It is set before the show call so the position applies to
      // this showing.
      toast.setGravity(80, 0, 250);
      DialogHelper.showToastView(toast, 0, toastView);
   }

    /**
     * Same inflate, message, position and show steps as showAccessRestrictedToast. The three
     * helpers have identical bodies, so a wording or placement change must be repeated in each one
     * to keep them alike.
     */
    public static void showAccessRestrictedToastV2(Toast toast, Activity activity) {
      View toastView = activity.getLayoutInflater().inflate(R.layout.custom_toast_access_restricted, (ViewGroup)activity.findViewById(R.id.custom_toast_layout_id_access_restricted));
      ((AppCompatTextView)toastView.findViewById(R.id.Messagetxt)).setText("Access Restricted by Admin");
      toast.setGravity(80, 0, 250);
      DialogHelper.showToastView(toast, 0, toastView);
   }

    /**
     * Third copy of the same steps; callers get the same toast from any of the three.
     */
    public static void showAccessRestrictedToastV3(Toast toast, Activity activity) {
      View toastView = activity.getLayoutInflater().inflate(R.layout.custom_toast_access_restricted, (ViewGroup)activity.findViewById(R.id.custom_toast_layout_id_access_restricted));
      ((AppCompatTextView)toastView.findViewById(R.id.Messagetxt)).setText("Access Restricted by Admin");
      toast.setGravity(80, 0, 250);
      DialogHelper.showToastView(toast, 0, toastView);
   }

    @Override
    public final int getItemCount() {
      // Counts come from whichever field holds the list for the current kind, so this switch must
      // stay aligned with the constructors' field assignments.
      switch(this.viewType) {
    case 0:
    case 2:
    case 3:
    case 4:
       // Kinds 0, 2, 3 and 4 keep their rows in items; a null items list throws a
       // NullPointerException on size().
       return ((ArrayList)this.items).size();
    case 1:
       ArrayList list = (ArrayList)this.items;
       // Kind 1 is the only branch that runs its list through NullChecks.checkNotNull before
       // sizing it, because its constructor took the list without touching it.
       NullChecks.checkNotNull(list);
       return list.size();
    default:
       // Report kinds and the order-details default keep their rows in source, so viewType 8 or
       // any unlisted value is sized from source.
       return ((List)this.source).size();
      }
   }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Each branch casts holder to the class that the matching onCreateViewHolder branch
      // produced. Because both switches read the same viewType field, the casts line up for every
      // row.
      switch(this.viewType) {
    case 0:
       {
          SettingsRowHolder categoryHolder = (SettingsRowHolder)holder;
          new AppPreferences((CategorySequenceList)this.source);
          View arrowView = categoryHolder.arrowView;
          // Arrow and divider are hidden here and again after the name is written, so they end up
          // GONE whatever the row data holds.
          arrowView.setVisibility(View.GONE);
          View dividerView = categoryHolder.dividerView;
          dividerView.setVisibility(View.GONE);
          ArrayList list = (ArrayList)this.items;
          // A null or empty name leaves nameText untouched, so a recycled row keeps the text it
          // showed for its previous position.
          if (((CategoryList)list.get(position)).getCategoryName() != null && !NullChecks.areEqual(((CategoryList)list.get(position)).getCategoryName(), "")) {
             TextView nameText = categoryHolder.nameText;
             String categoryName = ((CategoryList)list.get(position)).getCategoryName();
             NullChecks.checkNotNull(categoryName);
             String name = categoryName.toString();
             // upper-case the first letter
             if (name.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char first = name.charAt(0);
                // A lower-case first letter goes through Kotlin's titlecase, and any other first
                // character is kept as it is. So "spices" becomes "S" + "pices" = "Spices", while
                // "Spices" and "2 kg" pass through unchanged. The rest is not altered, so "dry
                // FRUITS" shows as "Dry FRUITS".
                StringBuilder capitalized = builder.append(Character.isLowerCase(first) ? (Object)kotlin.text.CharsKt.titlecase(first) : (Object)String.valueOf(first));
                String rest = name.substring(1);
                NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                name = capitalized.append(rest).toString();
             }

             nameText.setText(name);
          }

          dividerView.setVisibility(View.GONE);
          // The rl_row container and the badge are set to GONE for every category row, after the
          // name text has been written.
          categoryHolder.rowLayout.setVisibility(View.GONE);
          arrowView.setVisibility(View.GONE);
          categoryHolder.badgeText.setVisibility(View.GONE);
          return;
       }
    case 1:
       {
          // Feature rows: sub_title fills titleView and description fills valueView, each only
          // when non-null and non-empty. An empty field keeps any text the recycled view already
          // held.
          TwoTextHolder featureHolder = (TwoTextHolder)holder;
          new AppPreferences((Context)this.source);
          ArrayList list = (ArrayList)this.items;
          NullChecks.checkNotNull(list);
          if (((FeaturesList)list.get(position)).getSub_title() != null && !NullChecks.areEqual(((FeaturesList)list.get(position)).getSub_title(), "")) {
             TextView titleView = featureHolder.titleView;
             String subTitle = ((FeaturesList)list.get(position)).getSub_title();
             NullChecks.checkNotNull(subTitle);
             titleView.setText(subTitle.toString());
          }

          if (((FeaturesList)list.get(position)).getDescription() != null && !NullChecks.areEqual(((FeaturesList)list.get(position)).getDescription(), "")) {
             TextView valueView = featureHolder.valueView;
             String description = ((FeaturesList)list.get(position)).getDescription();
             NullChecks.checkNotNull(description);
             valueView.setText(description.toString());
          }
          return;
       }
    case 2:
       {
          // Same binding as the category branch, but reading getSubcategoryName from
          // SubCategoryDetails. Arrow, divider, badge and rl_row are left hidden for every row.
          SettingsRowHolder subCategoryHolder = (SettingsRowHolder)holder;
          new AppPreferences((SubCategorySequenceList)this.source);
          View arrowView = subCategoryHolder.arrowView;
          arrowView.setVisibility(View.GONE);
          View dividerView = subCategoryHolder.dividerView;
          dividerView.setVisibility(View.GONE);
          ArrayList list = (ArrayList)this.items;
          if (((SubCategoryDetails)list.get(position)).getSubcategoryName() != null && !NullChecks.areEqual(((SubCategoryDetails)list.get(position)).getSubcategoryName(), "")) {
             TextView nameText = subCategoryHolder.nameText;
             String subcategoryName = ((SubCategoryDetails)list.get(position)).getSubcategoryName();
             NullChecks.checkNotNull(subcategoryName);
             String name = subcategoryName.toString();
             // upper-case the first letter
             if (name.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char first = name.charAt(0);
                // Same first-letter rule as the category branch: "vegetables" shows as
                // "Vegetables", and "Fresh" stays as it is.
                StringBuilder capitalized = builder.append(Character.isLowerCase(first) ? (Object)kotlin.text.CharsKt.titlecase(first) : (Object)String.valueOf(first));
                String rest = name.substring(1);
                NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
                name = capitalized.append(rest).toString();
             }

             nameText.setText(name);
          }

          dividerView.setVisibility(View.GONE);
          subCategoryHolder.rowLayout.setVisibility(View.GONE);
          arrowView.setVisibility(View.GONE);
          subCategoryHolder.badgeText.setVisibility(View.GONE);
          return;
       }
    case 3:
       {
          // Customer row for the cart screen: the name goes into nameView and the number into
          // priceView. Each is capitalized with the device's default locale and written only when
          // non-null and non-empty.
          PriceRowViewHolder priceHolder = (PriceRowViewHolder)holder;
          Object item = ((ArrayList)this.items).get(position);
          NullChecks.checkNotNullExpressionValue(item, "get(...)");
          CustomerDetails details = (CustomerDetails)item;
          if (details.getCustomer_name() != null && !NullChecks.areEqual(details.getCustomer_name(), "")) {
             TextView nameView = priceHolder.nameView;
             String customerName = details.getCustomer_name();
             NullChecks.checkNotNull(customerName);
             Locale locale = Locale.getDefault();
             NullChecks.checkNotNullExpressionValue(locale, "getDefault(...)");
             // StringsKt.capitalize upper-cases only the first character, so "walk-in customer"
             // becomes "Walk-in customer". A number starting with a digit is left exactly as
             // stored.
             nameView.setText(StringsKt.capitalize(customerName, locale));
          }

          if (details.getCustomer_number() != null && !NullChecks.areEqual(details.getCustomer_number(), "")) {
             TextView priceView = priceHolder.priceView;
             String customerNumber = details.getCustomer_number();
             NullChecks.checkNotNull(customerNumber);
             Locale locale = Locale.getDefault();
             NullChecks.checkNotNullExpressionValue(locale, "getDefault(...)");
             priceView.setText(StringsKt.capitalize(customerNumber, locale));
          }

          View layoutView = priceHolder.layoutView;
          NullChecks.checkNotNull(layoutView);
          // The screen is read through the holder's adapter field; the holder is built with this
          // adapter in onCreateViewHolder. The adapter must therefore come from the four-argument
          // constructor with a CartActivity, or the cast throws ClassCastException at bind time.
          CartActivity cartActivity = (CartActivity)priceHolder.adapter.source;
          // Tapping the row layout hands the listener the code 5, this row's CustomerDetails and
          // the cart screen. The details object is captured at bind time, so the listener acts on
          // the row as bound.
          layoutView.setOnClickListener(new ActionClickListener(5, details, cartActivity));
          return;
       }
    case 4:
       {
          // Same customer binding as the cart branch, used by the edit-order screen and writing to
          // nameText and priceText.
          ItemViewHolder itemHolder = (ItemViewHolder)holder;
          Object item = ((ArrayList)this.items).get(position);
          NullChecks.checkNotNullExpressionValue(item, "get(...)");
          CustomerDetails details = (CustomerDetails)item;
          if (details.getCustomer_name() != null && !NullChecks.areEqual(details.getCustomer_name(), "")) {
             TextView nameText = itemHolder.nameText;
             String customerName = details.getCustomer_name();
             NullChecks.checkNotNull(customerName);
             Locale locale = Locale.getDefault();
             NullChecks.checkNotNullExpressionValue(locale, "getDefault(...)");
             nameText.setText(StringsKt.capitalize(customerName, locale));
          }

          if (details.getCustomer_number() != null && !NullChecks.areEqual(details.getCustomer_number(), "")) {
             TextView priceText = itemHolder.priceText;
             String customerNumber = details.getCustomer_number();
             NullChecks.checkNotNull(customerNumber);
             Locale locale = Locale.getDefault();
             NullChecks.checkNotNullExpressionValue(locale, "getDefault(...)");
             priceText.setText(StringsKt.capitalize(customerNumber, locale));
          }

          View detailsLayout = itemHolder.detailsLayout;
          // Here source must be an EditOrderActivity, and the listener gets code 6 instead of the
          // cart branch's 5, together with this row's CustomerDetails.
          EditOrderActivity editOrderActivity = (EditOrderActivity)itemHolder.adapter.source;
          detailsLayout.setOnClickListener(new ActionClickListener(6, details, editOrderActivity));
          return;
       }
    case 5:
       {
          // Date/month report row. The holder's field names do not match what they show. titleText
          // gets the order number, subtitleText the time and statusText the employee name.
          // amountText gets the amount, and valueText gets the payment mode or bill label.
          ReportViewHolder reportHolder = (ReportViewHolder)holder;
          DateMonthReportActivity activity = (DateMonthReportActivity)this.items;
          // totalText is the month_text view; only the bill-type block below shows or hides it.
          View totalText = reportHolder.totalText;
          TextView amountText = reportHolder.amountText;
          // detailsLayout is the date_text view, cast to LinearLayout when the holder was made. It
          // is shown only for rows with an employee name.
          View detailsLayout = reportHolder.detailsLayout;
          TextView valueText = reportHolder.valueText;
          List list = (List)this.source;
          // Every check below re-reads list.get(position); all of these reads return the same
          // element, so the branch binds a single ReportList.
          ReportList report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          // Order number and time are written only when non-null and non-empty, so blank values
          // leave the recycled view's earlier text in place.
          if (report.getOrderNumber() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getOrderNumber(), "")) {
                TextView titleText = reportHolder.titleText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                // Concatenating with "" turns the value into its string form before setText.
                titleText.setText("" + report.getOrderNumber());
             }
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          if (report.getTime() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getTime(), "")) {
                TextView subtitleText = reportHolder.subtitleText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                subtitleText.setText("" + report.getTime());
             }
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          // Unlike the title and time, the employee name also drives visibility. A non-empty name
          // shows the date_text container, while null or "" hides it, so every row sets that
          // container one way or the other.
          if (report.getEmp_name() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getEmp_name(), "")) {
                detailsLayout.setVisibility(View.VISIBLE);
                TextView statusText = reportHolder.statusText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                statusText.setText("" + report.getEmp_name());
             } else {
                detailsLayout.setVisibility(View.GONE);
             }
          } else {
             detailsLayout.setVisibility(View.GONE);
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          // The amount is shown as stored, with only the rupee sign added, so "1250.5" displays as
          // "₹ 1250.5". A null or "" amount shows "₹ 0.00".
          if (report.getAmount() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getAmount(), "")) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                amountText.setText("₹ " + report.getAmount());
             } else {
                amountText.setText("₹ 0.00");
             }
          } else {
             amountText.setText("₹ 0.00");
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          // bill type "1" shows the payment mode, any other non-empty type is an estimation bill
          billType: {
             // When bill_type is null or "", control drops to the payment-mode fallback, which
             // shows a non-empty mode in green and leaves totalText's visibility as it was. Other
             // cases: bill_type "1" with "Cash" gives green "Cash" and a visible month_text, while
             // "2" gives orange "Estimation Bill" and a hidden month_text.
             if (report.getBill_type() != null) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                if (!NullChecks.areEqual(report.getBill_type(), "")) {
                   report = (ReportList)list.get(position);
                   NullChecks.checkNotNull(report);
                   if (NullChecks.areEqual(report.getBill_type(), "1")) {
                      report = (ReportList)list.get(position);
                      NullChecks.checkNotNull(report);
                      if (report.getPaymentMode() != null) {
                         report = (ReportList)list.get(position);
                         NullChecks.checkNotNull(report);
                         if (!NullChecks.areEqual(report.getPaymentMode(), "")) {
                            report = (ReportList)list.get(position);
                            NullChecks.checkNotNull(report);
                            valueText.setText("" + report.getPaymentMode());
                            // Colours are resolved from the activity's resources through
                            // ContextCompat, so the activity must be a usable Context when the row
                            // binds.
                            valueText.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenDark));
                            totalText.setVisibility(View.VISIBLE);
                         }
                      }
                      // Breaking out skips the fallback, so a bill_type of "1" with no payment
                      // mode writes nothing to valueText and leaves month_text as it was.
                      break billType;
                   }
                   valueText.setText("Estimation Bill");
                   valueText.setTextColor(ContextCompat.getColor(activity, R.color.colorOrangeDark));
                   totalText.setVisibility(View.GONE);
                   break billType;
                }
             }
             // Reached only when bill_type is null or empty.
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (report.getPaymentMode() != null) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                if (!NullChecks.areEqual(report.getPaymentMode(), "")) {
                   report = (ReportList)list.get(position);
                   NullChecks.checkNotNull(report);
                   valueText.setText("" + report.getPaymentMode());
                   valueText.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenDark));
                }
             }
          }

          // Each of three regions gets a ReportItemClickListener holding this adapter, the bound
          // position and the screen. The regions are month_layout, date_layout and the whole row
          // layout. The first uses a different constructor, and the other two pass 1 and 2. The
          // position is the one captured at bind time.
          reportHolder.monthLayout.setOnClickListener(new ReportItemClickListener(this, position, activity));
          reportHolder.dateLayout.setOnClickListener(new ReportItemClickListener(activity, this, position, 1));
          reportHolder.headerLayout.setOnClickListener(new ReportItemClickListener(activity, this, position, 2));
          return;
       }
    case 6:
       {
          // Employee report row: same report_row layout and rules as the date/month branch, but
          // the screen is an EmployeeDateMonthReportActivity. Field mapping: dateText gets the
          // time, detailText the employee name, statusText the amount, and amountText the payment
          // mode or bill label.
          ReportRowViewHolder rowHolder = (ReportRowViewHolder)holder;
          EmployeeDateMonthReportActivity activity = (EmployeeDateMonthReportActivity)this.items;
          // numberText is month_text. It is shown with a payment mode on a type "1" bill and
          // hidden on an estimation bill.
          View numberText = rowHolder.numberText;
          TextView statusText = rowHolder.statusText;
          // expandLayout is the date_text container, visible only when the employee name is
          // non-empty.
          View expandLayout = rowHolder.expandLayout;
          TextView amountText = rowHolder.amountText;
          List list = (List)this.source;
          ReportList report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          if (report.getOrderNumber() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getOrderNumber(), "")) {
                TextView titleText = rowHolder.titleText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                titleText.setText("" + report.getOrderNumber());
             }
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          if (report.getTime() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getTime(), "")) {
                TextView dateText = rowHolder.dateText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                dateText.setText("" + report.getTime());
             }
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          // A null or empty employee name hides date_text; a name shows it and fills status_text
          // through detailText.
          if (report.getEmp_name() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getEmp_name(), "")) {
                expandLayout.setVisibility(View.VISIBLE);
                TextView detailText = rowHolder.detailText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                detailText.setText("" + report.getEmp_name());
             } else {
                expandLayout.setVisibility(View.GONE);
             }
          } else {
             expandLayout.setVisibility(View.GONE);
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          // The amount goes to value_text_secondary, held here as statusText: "300" shows as "₹
          // 300". A missing or "" amount shows "₹ 0.00".
          if (report.getAmount() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getAmount(), "")) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                statusText.setText("₹ " + report.getAmount());
             } else {
                statusText.setText("₹ 0.00");
             }
          } else {
             statusText.setText("₹ 0.00");
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          // bill type "1" shows the payment mode, any other non-empty type is an estimation bill
          billType: {
             // Same bill-type decision as the date/month branch, writing to value_text (amountText
             // here) and month_text (numberText). Null or "" fall back to the payment mode without
             // touching month_text.
             if (report.getBill_type() != null) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                if (!NullChecks.areEqual(report.getBill_type(), "")) {
                   report = (ReportList)list.get(position);
                   NullChecks.checkNotNull(report);
                   if (NullChecks.areEqual(report.getBill_type(), "1")) {
                      report = (ReportList)list.get(position);
                      NullChecks.checkNotNull(report);
                      if (report.getPaymentMode() != null) {
                         report = (ReportList)list.get(position);
                         NullChecks.checkNotNull(report);
                         if (!NullChecks.areEqual(report.getPaymentMode(), "")) {
                            report = (ReportList)list.get(position);
                            NullChecks.checkNotNull(report);
                            amountText.setText("" + report.getPaymentMode());
                            amountText.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenDark));
                            numberText.setVisibility(View.VISIBLE);
                         }
                      }
                      break billType;
                   }
                   amountText.setText("Estimation Bill");
                   amountText.setTextColor(ContextCompat.getColor(activity, R.color.colorOrangeDark));
                   numberText.setVisibility(View.GONE);
                   break billType;
                }
             }
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (report.getPaymentMode() != null) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                if (!NullChecks.areEqual(report.getPaymentMode(), "")) {
                   report = (ReportList)list.get(position);
                   NullChecks.checkNotNull(report);
                   amountText.setText("" + report.getPaymentMode());
                   amountText.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenDark));
                }
             }
          }

          // month_layout (actionsLayout), date_layout (detailsLayout) and the row layout
          // (container) each get an EmployeeReportRowClickListener. Each holds this adapter, the
          // bound position and the screen; the second and third are tagged 1 and 2.
          rowHolder.actionsLayout.setOnClickListener(new EmployeeReportRowClickListener(this, position, activity));
          rowHolder.detailsLayout.setOnClickListener(new EmployeeReportRowClickListener(activity, this, position, 1));
          rowHolder.container.setOnClickListener(new EmployeeReportRowClickListener(activity, this, position, 2));
          return;
       }
    case 7:
       {
          // Mobile-number report row, again report_row with the same rules. nameText gets the
          // order number, phoneText the time and statusText the employee name. orderIdText gets
          // the amount, and amountText the payment mode or bill label.
          MobileNoReportViewHolder rowHolder2 = (MobileNoReportViewHolder)holder;
          MobileNoReportActivity activity = (MobileNoReportActivity)this.items;
          // mobileText is month_text, toggled only by the bill-type block.
          View mobileText = rowHolder2.mobileText;
          TextView orderIdText = rowHolder2.orderIdText;
          // actionsLayout is the date_text container, shown only for a non-empty employee name.
          View actionsLayout = rowHolder2.actionsLayout;
          TextView amountText = rowHolder2.amountText;
          List list = (List)this.source;
          ReportList report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          if (report.getOrderNumber() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getOrderNumber(), "")) {
                TextView nameText = rowHolder2.nameText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                nameText.setText("" + report.getOrderNumber());
             }
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          if (report.getTime() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getTime(), "")) {
                TextView phoneText = rowHolder2.phoneText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                phoneText.setText("" + report.getTime());
             }
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          if (report.getEmp_name() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getEmp_name(), "")) {
                actionsLayout.setVisibility(View.VISIBLE);
                TextView statusText = rowHolder2.statusText;
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                statusText.setText("" + report.getEmp_name());
             } else {
                actionsLayout.setVisibility(View.GONE);
             }
          } else {
             actionsLayout.setVisibility(View.GONE);
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          if (report.getAmount() != null) {
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (!NullChecks.areEqual(report.getAmount(), "")) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                // Despite its name, orderIdText is value_text_secondary and holds the amount:
                // "75.00" shows as "₹ 75.00".
                orderIdText.setText("₹ " + report.getAmount());
             } else {
                orderIdText.setText("₹ 0.00");
             }
          } else {
             orderIdText.setText("₹ 0.00");
          }

          report = (ReportList)list.get(position);
          NullChecks.checkNotNull(report);
          // bill type "1" shows the payment mode, any other non-empty type is an estimation bill
          billType: {
             // Same three outcomes as the other report branches, applied to value_text
             // (amountText) and month_text (mobileText).
             if (report.getBill_type() != null) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                if (!NullChecks.areEqual(report.getBill_type(), "")) {
                   report = (ReportList)list.get(position);
                   NullChecks.checkNotNull(report);
                   if (NullChecks.areEqual(report.getBill_type(), "1")) {
                      report = (ReportList)list.get(position);
                      NullChecks.checkNotNull(report);
                      if (report.getPaymentMode() != null) {
                         report = (ReportList)list.get(position);
                         NullChecks.checkNotNull(report);
                         if (!NullChecks.areEqual(report.getPaymentMode(), "")) {
                            report = (ReportList)list.get(position);
                            NullChecks.checkNotNull(report);
                            amountText.setText("" + report.getPaymentMode());
                            amountText.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenDark));
                            mobileText.setVisibility(View.VISIBLE);
                         }
                      }
                      break billType;
                   }
                   amountText.setText("Estimation Bill");
                   amountText.setTextColor(ContextCompat.getColor(activity, R.color.colorOrangeDark));
                   mobileText.setVisibility(View.GONE);
                   break billType;
                }
             }
             report = (ReportList)list.get(position);
             NullChecks.checkNotNull(report);
             if (report.getPaymentMode() != null) {
                report = (ReportList)list.get(position);
                NullChecks.checkNotNull(report);
                if (!NullChecks.areEqual(report.getPaymentMode(), "")) {
                   report = (ReportList)list.get(position);
                   NullChecks.checkNotNull(report);
                   amountText.setText("" + report.getPaymentMode());
                   amountText.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenDark));
                }
             }
          }

          // summaryLayout, detailsLayout and itemLayout are month_layout, date_layout and the row
          // layout. Each gets a MobileNoReportRowClickListener with this adapter, the bound
          // position and the screen.
          rowHolder2.summaryLayout.setOnClickListener(new MobileNoReportRowClickListener(this, position, activity));
          rowHolder2.detailsLayout.setOnClickListener(new MobileNoReportRowClickListener(activity, this, position, 1));
          rowHolder2.itemLayout.setOnClickListener(new MobileNoReportRowClickListener(activity, this, position, 2));
          return;
       }
    default:
       {
          // Order line item, the branch for viewType 8 and any value not listed above. items is
          // cast to OrderDetailsActivity, whose preferences decide whether the tax and MRP rows
          // appear.
          OrderDetailsViewHolder orderHolder = (OrderDetailsViewHolder)holder;
          OrderDetailsActivity activity = (OrderDetailsActivity)this.items;
          View discountRow = orderHolder.discountRow;
          TextView productNameText = orderHolder.productNameText;
          AppCompatTextView discountText = orderHolder.discountText;
          AppCompatTextView discountAmountText = orderHolder.discountAmountText;
          AppCompatTextView totalLabelText = orderHolder.totalLabelText;
          AppCompatTextView variationText = orderHolder.variationText;
          AppCompatTextView mrpLabel = orderHolder.mrpLabel;
          View taxLabelRow = orderHolder.taxLabelRow;
          View taxRow = orderHolder.taxRow;
          AppCompatTextView mrpText = orderHolder.mrpText;
          AppCompatTextView totalText = orderHolder.totalText;
          List list = (List)this.source;
          ProductListDetails product = (ProductListDetails)list.get(position);
          NullChecks.checkNotNull(product);
          String variation = product.getVariation();
          productName: {
             // The variation is shown beside the name only when it is non-null, non-empty and not
             // ".". For example, "Shirt" with "XL" gives "Shirt - " plus a visible "XL", while "."
             // or "" shows just "Shirt" and hides the variation view.
             if (variation != null) {
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                if (!NullChecks.areEqual(product.getVariation(), "")) {
                   product = (ProductListDetails)list.get(position);
                   NullChecks.checkNotNull(product);
                   if (!NullChecks.areEqual(product.getVariation(), ".")) {
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      productNameText.setText(product.getProductName() + " - ");
                      variationText.setVisibility(View.VISIBLE);
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      variationText.setText(product.getVariation());
                      // Leaving the block skips the plain-name fallback below.
                      break productName;
                   }
                }
             }
             // Fallback for a missing, empty or "." variation.
             product = (ProductListDetails)list.get(position);
             NullChecks.checkNotNull(product);
             productNameText.setText("" + product.getProductName());
             variationText.setVisibility(View.GONE);
          }

          TextView quantityText = orderHolder.quantityText;
          product = (ProductListDetails)list.get(position);
          NullChecks.checkNotNull(product);
          String quantityLine;
          // Builds the quantity prefix that sits before the unit price. Quantity "2" with unit
          // "kg" gives "2 kg * ", and no unit gives "2 * ". A null quantity is concatenated as the
          // text "null".
          if (product.getUnit_name() != null) {
             product = (ProductListDetails)list.get(position);
             NullChecks.checkNotNull(product);
             if (!NullChecks.areEqual(product.getUnit_name(), "")) {
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                String unitQuantity = product.getQuantity();
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                quantityLine = unitQuantity + " " + product.getUnit_name() + " * ";
             } else {
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                quantityLine = (product.getQuantity() + " * ");
             }
          } else {
             product = (ProductListDetails)list.get(position);
             NullChecks.checkNotNull(product);
             quantityLine = (product.getQuantity() + " * ");
          }

          quantityText.setText(quantityLine);
          TextView priceText = orderHolder.priceText;
          Object[] priceArgs = new Object[1];
          product = (ProductListDetails)list.get(position);
          NullChecks.checkNotNull(product);
          String productPrice = product.getProductPrice();
          NullChecks.checkNotNull(productPrice);
          // parseFloat throws NumberFormatException for non-numeric text, including "". Every row
          // must therefore carry a numeric product price and quantity to bind at all.
          priceArgs[0] = Float.parseFloat(productPrice);
          // "%.2f" with no Locale argument follows the device's default locale, so "45" shows as
          // "45.00", though some locales print a comma separator. Arrays.copyOf only passes the
          // one-element argument array as the varargs.
          priceText.setText(String.format("%.2f", Arrays.copyOf(priceArgs, 1)));
          Object[] totalArgs = new Object[1];
          product = (ProductListDetails)list.get(position);
          NullChecks.checkNotNull(product);
          String quantity = product.getQuantity();
          NullChecks.checkNotNull(quantity);
          float quantityValue = Float.parseFloat(quantity);
          product = (ProductListDetails)list.get(position);
          NullChecks.checkNotNull(product);
          String unitPrice = product.getProductPrice();
          NullChecks.checkNotNull(unitPrice);
          // The line total is unit price times quantity in float: "45" × "2" gives 90.0, shown as
          // "90.00". Float arithmetic can land a hair off the exact decimal before formatting
          // rounds it.
          totalArgs[0] = Float.parseFloat(unitPrice) * quantityValue;
          totalText.setText(String.format("%.2f", Arrays.copyOf(totalArgs, 1)));
          product = (ProductListDetails)list.get(position);
          NullChecks.checkNotNull(product);
          // A non-null, non-empty price shows the total and its label and writes the same product
          // again; otherwise both views are hidden.
          if (product.getProductPrice() != null) {
             product = (ProductListDetails)list.get(position);
             NullChecks.checkNotNull(product);
             if (!NullChecks.areEqual(product.getProductPrice(), "")) {
                totalText.setVisibility(View.VISIBLE);
                totalLabelText.setVisibility(View.VISIBLE);
                Object[] lineArgs = new Object[1];
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                String lineQuantity = product.getQuantity();
                NullChecks.checkNotNull(lineQuantity);
                float lineQuantityValue = Float.parseFloat(lineQuantity);
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                String linePrice = product.getProductPrice();
                NullChecks.checkNotNull(linePrice);
                // Same product as the total written above, for example 12.5 × 4 gives "50.00".
                lineArgs[0] = Float.parseFloat(linePrice) * lineQuantityValue;
                totalText.setText(String.format("%.2f", Arrays.copyOf(lineArgs, 1)));
             } else {
                totalText.setVisibility(View.GONE);
                totalLabelText.setVisibility(View.GONE);
             }
          } else {
             totalText.setVisibility(View.GONE);
             totalLabelText.setVisibility(View.GONE);
          }

          TextView totalLabel;
          // Tax rows appear only under four conditions: the PRODUCT_TAX_STATUS preference check
          // against "1" passes, the tax amount is non-null, it is not the exact string "0.00", and
          // the rate's integer part is non-zero. Every other path hides both tax rows.
          if (DialogHelper.prefEquals(activity.preferences, "PRODUCT_TAX_STATUS", "1")) {
             product = (ProductListDetails)list.get(position);
             NullChecks.checkNotNull(product);
             if (product.getProduct_tax_amount() != null) {
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                if (!NullChecks.areEqual(product.getProduct_tax_amount(), "0.00")) {
                   product = (ProductListDetails)list.get(position);
                   NullChecks.checkNotNull(product);
                   String productTax = product.getProduct_tax();
                   NullChecks.checkNotNull(productTax);
                   // The rate is truncated to int, so "0.5" counts as zero and hides the tax rows,
                   // while "5.5" is labelled "5%".
                   if ((int)Float.parseFloat(productTax) != 0) {
                      Object[] taxArgs = new Object[1];
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      String taxQuantity = product.getQuantity();
                      NullChecks.checkNotNull(taxQuantity);
                      float taxQuantityValue = Float.parseFloat(taxQuantity);
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      String taxAmount = product.getProduct_tax_amount();
                      NullChecks.checkNotNull(taxAmount);
                      // The tax shown is the per-unit tax amount times quantity. For example,
                      // "2.25" × "2" gives "₹ 4.50", labelled "Item Tax (5%)" for a rate of "5".
                      float taxTotal = Float.parseFloat(taxAmount) * taxQuantityValue;
                      taxRow.setVisibility(View.VISIBLE);
                      taxLabelRow.setVisibility(View.VISIBLE);
                      TextView taxLabelText = orderHolder.taxLabelText;
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      String taxPercent = product.getProduct_tax();
                      NullChecks.checkNotNull(taxPercent);
                      int percent = (int)Float.parseFloat(taxPercent);
                      // totalLabel is totalLabelText under another name. Every branch assigns it,
                      // so it is definitely assigned before the strike-through code below.
                      totalLabel = totalLabelText;
                      taxLabelText.setText("Item Tax (" + percent + "%)");
                      TextView taxAmountText = orderHolder.taxAmountText;
                      taxArgs[0] = taxTotal;
                      taxAmountText.setText("₹ ".concat(String.format("%.2f", Arrays.copyOf(taxArgs, 1))));
                   } else {
                      totalLabel = totalLabelText;
                      taxRow.setVisibility(View.GONE);
                      taxLabelRow.setVisibility(View.GONE);
                   }
                } else {
                   totalLabel = totalLabelText;
                   taxRow.setVisibility(View.GONE);
                   taxLabelRow.setVisibility(View.GONE);
                }
             } else {
                totalLabel = totalLabelText;
                taxRow.setVisibility(View.GONE);
                taxLabelRow.setVisibility(View.GONE);
             }
          } else {
             totalLabel = totalLabelText;
             taxRow.setVisibility(View.GONE);
             taxLabelRow.setVisibility(View.GONE);
          }

          // Strike-through is cleared first because a recycled view may still carry it from a
          // discounted row. The discount path below sets it again only where it applies.
          totalText.setPaintFlags(totalText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
          totalLabel.setPaintFlags(totalLabel.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
          // with MRP display on, a zero MRP hides the struck-through MRP; with it off, a discount row may show instead
          mrp: {
             // The MRP views are hidden only when the stored MRP is exactly the string "0.00",
             // which parses to zero. "0" or "0.0" fails the string test and is shown struck
             // through as "0.00".
             if (DialogHelper.prefEquals(activity.preferences, "MRP_PRICE_STATUS", "1")) {
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                if (NullChecks.areEqual(product.getProduct_mrp_price(), "0.00")) {
                   product = (ProductListDetails)list.get(position);
                   NullChecks.checkNotNull(product);
                   String zeroMrpPrice = product.getProduct_mrp_price();
                   NullChecks.checkNotNull(zeroMrpPrice);
                   if (Float.parseFloat(zeroMrpPrice) == 0.0F) {
                      mrpText.setVisibility(View.GONE);
                      mrpLabel.setVisibility(View.GONE);
                      break mrp;
                   }
                }
                mrpText.setVisibility(View.VISIBLE);
                mrpLabel.setVisibility(View.VISIBLE);
                Object[] mrpArgs = new Object[1];
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                String mrpQuantity = product.getQuantity();
                NullChecks.checkNotNull(mrpQuantity);
                float mrpQuantityValue = Float.parseFloat(mrpQuantity);
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                String mrpPrice = product.getProduct_mrp_price();
                NullChecks.checkNotNull(mrpPrice);
                // The MRP total is MRP times quantity: "60" × "2" shows as "120.00", with
                // strike-through on both the value and its label.
                mrpArgs[0] = Float.parseFloat(mrpPrice) * mrpQuantityValue;
                mrpText.setText(String.format("%.2f", Arrays.copyOf(mrpArgs, 1)));
                mrpText.setPaintFlags(mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mrpLabel.setPaintFlags(mrpLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
             } else {
                // With MRP display off, the MRP views are hidden and the discount row is
                // considered instead.
                mrpText.setVisibility(View.GONE);
                mrpLabel.setVisibility(View.GONE);
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                // The discount amount passes through NullChecks.checkNotNull before the empty and
                // "0.00" string tests.
                NullChecks.checkNotNull(product.getDiscount_amount());
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                if (!NullChecks.areEqual(product.getDiscount_amount(), "")) {
                   product = (ProductListDetails)list.get(position);
                   NullChecks.checkNotNull(product);
                   // Only an amount other than "" and the exact string "0.00" opens the discount
                   // row, text and amount.
                   if (!NullChecks.areEqual(product.getDiscount_amount(), "0.00")) {
                      discountRow.setVisibility(View.VISIBLE);
                      discountAmountText.setVisibility(View.VISIBLE);
                      discountText.setVisibility(View.VISIBLE);
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      // A discount of "10" reads "₹ 10 OFF".
                      discountText.setText("₹ " + product.getDiscount_amount() + " OFF");
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      String discountQuantity = product.getQuantity();
                      NullChecks.checkNotNull(discountQuantity);
                      float discountQuantityValue = Float.parseFloat(discountQuantity);
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      String discountPrice = product.getProductPrice();
                      NullChecks.checkNotNull(discountPrice);
                      float grossTotal = Float.parseFloat(discountPrice) * discountQuantityValue;
                      product = (ProductListDetails)list.get(position);
                      NullChecks.checkNotNull(product);
                      String discountAmount = product.getDiscount_amount();
                      NullChecks.checkNotNull(discountAmount);
                      // The discounted total is price × quantity minus the discount, converted
                      // with plain float-to-string rather than "%.2f", so 45 × 2 − 10 shows
                      // "80.0". The gross total and its label are then struck through.
                      discountAmountText.setText("" + (grossTotal - Float.parseFloat(discountAmount.toString())));
                      totalText.setPaintFlags(totalText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                      totalLabel.setPaintFlags(totalLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                   } else {
                      // A "0.00" discount hides the row, its text and its amount.
                      discountRow.setVisibility(View.GONE);
                      discountText.setVisibility(View.GONE);
                      discountAmountText.setVisibility(View.GONE);
                   }
                } else {
                   discountRow.setVisibility(View.GONE);
                   discountText.setVisibility(View.GONE);
                   discountAmountText.setVisibility(View.GONE);
                }
             }
          }

          product = (ProductListDetails)list.get(position);
          NullChecks.checkNotNull(product);
          // Glide loads the image into productImage, showing placeholder_small until it arrives.
          // Glide.with(activity) ties the request to the activity's lifecycle. With a null image
          // no load is started, so a recycled image view keeps what it last displayed.
          if (product.getProductImage() != null) {
             product = (ProductListDetails)list.get(position);
             NullChecks.checkNotNull(product);
             if (product.getProductImage() != "") {
                RequestManager requestManager = Glide.with(activity);
                product = (ProductListDetails)list.get(position);
                NullChecks.checkNotNull(product);
                ((RequestBuilder)requestManager.load(product.getProductImage()).placeholder(R.drawable.placeholder_small)).into(orderHolder.productImage);
             }
          }
          return;
       }
      }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The int argument is not consulted; the adapter's own viewType picks the layout. Every
        // row of one adapter therefore gets the same holder class, and onBindViewHolder's casts
        // always match.
        switch (this.viewType) {
            case 0:
                // Kinds 0 and 2 share settings_list_item and SettingsRowHolder; only their bind
                // steps differ.
                View itemView = DialogHelper.inflate(parent, R.layout.settings_list_item, parent, false);
                NullChecks.checkNotNull(itemView);
                SettingsRowHolder holder = new SettingsRowHolder(itemView);

                // Each lookup is cast to its field's widget type. The badgeText, name, divider and
                // arrow ids must be text views and rl_row must be a RelativeLayout, or creation
                // throws ClassCastException.
                View badgeText = itemView.findViewById(R.id.badgeText);
                NullChecks.checkNotNullExpressionValue(badgeText, "findViewById(...)");
                holder.badgeText = (AppCompatTextView) badgeText;

                View nameText = itemView.findViewById(R.id.name);
                NullChecks.checkNotNullExpressionValue(nameText, "findViewById(...)");
                holder.nameText = (AppCompatTextView) nameText;

                View dividerView = itemView.findViewById(R.id.divider);
                NullChecks.checkNotNullExpressionValue(dividerView, "findViewById(...)");
                holder.dividerView = (AppCompatTextView) dividerView;

                View arrowView = itemView.findViewById(R.id.arrow);
                NullChecks.checkNotNullExpressionValue(arrowView, "findViewById(...)");
                holder.arrowView = (AppCompatTextView) arrowView;

                View rowLayout = itemView.findViewById(R.id.rl_row);
                NullChecks.checkNotNullExpressionValue(rowLayout, "findViewById(...)");
                holder.rowLayout = (RelativeLayout) rowLayout;

                // R.id.layout is looked up and cast to RelativeLayout, so a layout that puts
                // another widget type under that id fails here.
                View layout = itemView.findViewById(R.id.layout);
                NullChecks.checkNotNullExpressionValue(layout, "findViewById(...)");
                RelativeLayout relativeLayout = (RelativeLayout) layout;

                return holder;
            case 1:
                // Feature rows use feature_list_item, with the title and value text views stored
                // on a TwoTextHolder for the kind-1 bind branch.
                View twoTextView = DialogHelper.inflate(parent, R.layout.feature_list_item, parent, false);
                NullChecks.checkNotNull(twoTextView);
                TwoTextHolder twoTextHolder = new TwoTextHolder(twoTextView);

                // As in the settings rows, R.id.layout must be a RelativeLayout for creation to
                // succeed.
                View layoutContact = twoTextView.findViewById(R.id.layout);
                NullChecks.checkNotNullExpressionValue(layoutContact, "findViewById(...)");
                RelativeLayout layoutContactContainer = (RelativeLayout) layoutContact;

                View titleView = twoTextView.findViewById(R.id.title);
                NullChecks.checkNotNullExpressionValue(titleView, "findViewById(...)");
                twoTextHolder.titleView = (AppCompatTextView) titleView;

                View valueView = twoTextView.findViewById(R.id.value);
                NullChecks.checkNotNullExpressionValue(valueView, "findViewById(...)");
                twoTextHolder.valueView = (AppCompatTextView) valueView;

                return twoTextHolder;
            case 2:
                // Same wiring as kind 0, so sub-category rows depend on the same ids in
                // settings_list_item.
                View subItemView = DialogHelper.inflate(parent, R.layout.settings_list_item, parent, false);
                NullChecks.checkNotNull(subItemView);
                SettingsRowHolder subCategoryHolder = new SettingsRowHolder(subItemView);

                View badgeSub = subItemView.findViewById(R.id.badgeText);
                NullChecks.checkNotNullExpressionValue(badgeSub, "findViewById(...)");
                subCategoryHolder.badgeText = (AppCompatTextView) badgeSub;

                View nameSub = subItemView.findViewById(R.id.name);
                NullChecks.checkNotNullExpressionValue(nameSub, "findViewById(...)");
                subCategoryHolder.nameText = (AppCompatTextView) nameSub;

                View dividerSub = subItemView.findViewById(R.id.divider);
                NullChecks.checkNotNullExpressionValue(dividerSub, "findViewById(...)");
                subCategoryHolder.dividerView = (AppCompatTextView) dividerSub;

                View arrowSub = subItemView.findViewById(R.id.arrow);
                NullChecks.checkNotNullExpressionValue(arrowSub, "findViewById(...)");
                subCategoryHolder.arrowView = (AppCompatTextView) arrowSub;

                View rlSub = subItemView.findViewById(R.id.rl_row);
                NullChecks.checkNotNullExpressionValue(rlSub, "findViewById(...)");
                subCategoryHolder.rowLayout = (RelativeLayout) rlSub;

                View layoutSub = subItemView.findViewById(R.id.layout);
                NullChecks.checkNotNullExpressionValue(layoutSub, "findViewById(...)");
                RelativeLayout relativeSub = (RelativeLayout) layoutSub;

                return subCategoryHolder;
            case 3:
                // ItemRowBinding is inflated from the parent's context without passing the parent
                // view. The holder receives this adapter so the bind step can reach source through
                // it.
                ItemRowBinding binding = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()));
                return new PriceRowViewHolder(this, binding);
            case 4:
                ItemRowBinding binding2 = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()));
                // Same binding class as kind 3, but wrapped in ItemViewHolder, which the
                // edit-order bind branch casts to.
                return new ItemViewHolder(this, binding2);
            case 5:
                // report_row is inflated against parent with attachToRoot false, leaving
                // attachment to RecyclerView. Kinds 5, 6 and 7 all use it and store the same ids
                // in differently named fields.
                View containerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_row, parent, false);
                NullChecks.checkNotNullExpressionValue(containerView, "inflate(...)");
                ReportViewHolder reportHolder = new ReportViewHolder(containerView);

                // layout, date_layout and month_layout must be LinearLayouts; they become the
                // three click targets set up at bind time.
                View headerLayout = containerView.findViewById(R.id.layout);
                NullChecks.checkNotNullExpressionValue(headerLayout, "findViewById(...)");
                reportHolder.headerLayout = (android.widget.LinearLayout) headerLayout;

                View dateLayoutReport = containerView.findViewById(R.id.date_layout);
                NullChecks.checkNotNullExpressionValue(dateLayoutReport, "findViewById(...)");
                reportHolder.dateLayout = (android.widget.LinearLayout) dateLayoutReport;

                View monthLayoutReport = containerView.findViewById(R.id.month_layout);
                NullChecks.checkNotNullExpressionValue(monthLayoutReport, "findViewById(...)");
                reportHolder.monthLayout = (android.widget.LinearLayout) monthLayoutReport;

                View titleText = containerView.findViewById(R.id.title_text);
                NullChecks.checkNotNullExpressionValue(titleText, "findViewById(...)");
                reportHolder.titleText = (AppCompatTextView) titleText;

                View subtitleText = containerView.findViewById(R.id.subtitle_text);
                NullChecks.checkNotNullExpressionValue(subtitleText, "findViewById(...)");
                reportHolder.subtitleText = (AppCompatTextView) subtitleText;

                View valueText = containerView.findViewById(R.id.value_text);
                NullChecks.checkNotNullExpressionValue(valueText, "findViewById(...)");
                reportHolder.valueText = (AppCompatTextView) valueText;

                View valueSecondary = containerView.findViewById(R.id.value_text_secondary);
                NullChecks.checkNotNullExpressionValue(valueSecondary, "findViewById(...)");
                reportHolder.amountText = (AppCompatTextView) valueSecondary;

                View monthTextReport = containerView.findViewById(R.id.month_text);
                NullChecks.checkNotNullExpressionValue(monthTextReport, "findViewById(...)");
                // month_text goes into totalText, the view the bill-type logic shows or hides.
                reportHolder.totalText = (AppCompatTextView) monthTextReport;

                View dateTextReport = containerView.findViewById(R.id.date_text);
                NullChecks.checkNotNullExpressionValue(dateTextReport, "findViewById(...)");
                // date_text is cast to LinearLayout, so in report_row that id must name a
                // LinearLayout container, not a text view.
                reportHolder.detailsLayout = (android.widget.LinearLayout) dateTextReport;

                View statusText = containerView.findViewById(R.id.status_text);
                NullChecks.checkNotNullExpressionValue(statusText, "findViewById(...)");
                reportHolder.statusText = (AppCompatTextView) statusText;

                // status_text_secondary must exist as a text view for the cast to pass.
                View statusSecondary = containerView.findViewById(R.id.status_text_secondary);
                NullChecks.checkNotNullExpressionValue(statusSecondary, "findViewById(...)");
                AppCompatTextView secondaryText = (AppCompatTextView) statusSecondary;

                return reportHolder;
            case 6:
                View containerView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_row, parent, false);
                NullChecks.checkNotNullExpressionValue(containerView2, "inflate(...)");
                // Employee report holder, using the same ids as kind 5 under other names. layout
                // becomes container, month_layout actionsLayout and date_text expandLayout.
                // value_text becomes amountText and value_text_secondary statusText.
                ReportRowViewHolder rowHolder = new ReportRowViewHolder(containerView2);

                View containerLayout = containerView2.findViewById(R.id.layout);
                NullChecks.checkNotNullExpressionValue(containerLayout, "findViewById(...)");
                rowHolder.container = (android.widget.LinearLayout) containerLayout;

                View detailsLayout = containerView2.findViewById(R.id.date_layout);
                NullChecks.checkNotNullExpressionValue(detailsLayout, "findViewById(...)");
                rowHolder.detailsLayout = (android.widget.LinearLayout) detailsLayout;

                View expandLayout = containerView2.findViewById(R.id.month_layout);
                NullChecks.checkNotNullExpressionValue(expandLayout, "findViewById(...)");
                rowHolder.actionsLayout = (android.widget.LinearLayout) expandLayout;

                View title = containerView2.findViewById(R.id.title_text);
                NullChecks.checkNotNullExpressionValue(title, "findViewById(...)");
                rowHolder.titleText = (AppCompatTextView) title;

                View subtitle = containerView2.findViewById(R.id.subtitle_text);
                NullChecks.checkNotNullExpressionValue(subtitle, "findViewById(...)");
                rowHolder.dateText = (AppCompatTextView) subtitle;

                View valueTxt = containerView2.findViewById(R.id.value_text);
                NullChecks.checkNotNullExpressionValue(valueTxt, "findViewById(...)");
                rowHolder.amountText = (AppCompatTextView) valueTxt;

                View valueSec = containerView2.findViewById(R.id.value_text_secondary);
                NullChecks.checkNotNullExpressionValue(valueSec, "findViewById(...)");
                rowHolder.statusText = (AppCompatTextView) valueSec;

                View monthTxt = containerView2.findViewById(R.id.month_text);
                NullChecks.checkNotNullExpressionValue(monthTxt, "findViewById(...)");
                rowHolder.numberText = (AppCompatTextView) monthTxt;

                View dateTxt = containerView2.findViewById(R.id.date_text);
                NullChecks.checkNotNullExpressionValue(dateTxt, "findViewById(...)");
                rowHolder.expandLayout = (android.widget.LinearLayout) dateTxt;

                View statusTxt = containerView2.findViewById(R.id.status_text);
                NullChecks.checkNotNullExpressionValue(statusTxt, "findViewById(...)");
                rowHolder.detailText = (AppCompatTextView) statusTxt;

                View statusTxt2 = containerView2.findViewById(R.id.status_text_secondary);
                NullChecks.checkNotNullExpressionValue(statusTxt2, "findViewById(...)");
                AppCompatTextView secText = (AppCompatTextView) statusTxt2;

                return rowHolder;
            case 7:
                View containerView3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_row, parent, false);
                NullChecks.checkNotNullExpressionValue(containerView3, "inflate(...)");
                // Mobile-number report holder. layout becomes itemLayout, month_layout
                // summaryLayout and date_text actionsLayout. value_text_secondary becomes
                // orderIdText and month_text mobileText.
                MobileNoReportViewHolder rowHolder2 = new MobileNoReportViewHolder(containerView3);

                View headerLayout2 = containerView3.findViewById(R.id.layout);
                NullChecks.checkNotNullExpressionValue(headerLayout2, "findViewById(...)");
                rowHolder2.itemLayout = (android.widget.LinearLayout) headerLayout2;

                View dateLayout2 = containerView3.findViewById(R.id.date_layout);
                NullChecks.checkNotNullExpressionValue(dateLayout2, "findViewById(...)");
                rowHolder2.detailsLayout = (android.widget.LinearLayout) dateLayout2;

                View monthLayout2 = containerView3.findViewById(R.id.month_layout);
                NullChecks.checkNotNullExpressionValue(monthLayout2, "findViewById(...)");
                rowHolder2.summaryLayout = (android.widget.LinearLayout) monthLayout2;

                View title2 = containerView3.findViewById(R.id.title_text);
                NullChecks.checkNotNullExpressionValue(title2, "findViewById(...)");
                rowHolder2.nameText = (AppCompatTextView) title2;

                View subtitle2 = containerView3.findViewById(R.id.subtitle_text);
                NullChecks.checkNotNullExpressionValue(subtitle2, "findViewById(...)");
                rowHolder2.phoneText = (AppCompatTextView) subtitle2;

                View valueTxt2 = containerView3.findViewById(R.id.value_text);
                NullChecks.checkNotNullExpressionValue(valueTxt2, "findViewById(...)");
                rowHolder2.amountText = (AppCompatTextView) valueTxt2;

                View valueSec2 = containerView3.findViewById(R.id.value_text_secondary);
                NullChecks.checkNotNullExpressionValue(valueSec2, "findViewById(...)");
                rowHolder2.orderIdText = (AppCompatTextView) valueSec2;

                View monthTxt2 = containerView3.findViewById(R.id.month_text);
                NullChecks.checkNotNullExpressionValue(monthTxt2, "findViewById(...)");
                rowHolder2.mobileText = (AppCompatTextView) monthTxt2;

                View dateTxt2 = containerView3.findViewById(R.id.date_text);
                NullChecks.checkNotNullExpressionValue(dateTxt2, "findViewById(...)");
                rowHolder2.actionsLayout = (android.widget.LinearLayout) dateTxt2;

                View statusTxt3 = containerView3.findViewById(R.id.status_text);
                NullChecks.checkNotNullExpressionValue(statusTxt3, "findViewById(...)");
                rowHolder2.statusText = (AppCompatTextView) statusTxt3;

                View statusTxt4 = containerView3.findViewById(R.id.status_text_secondary);
                NullChecks.checkNotNullExpressionValue(statusTxt4, "findViewById(...)");
                AppCompatTextView secText2 = (AppCompatTextView) statusTxt4;

                return rowHolder2;
            default:
                // Order rows use order_item_row, inflated against parent with attachToRoot false.
                View orderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_row, parent, false);
                NullChecks.checkNotNullExpressionValue(orderView, "inflate(...)");
                OrderDetailsViewHolder orderHolder = new OrderDetailsViewHolder(orderView);

                View productNameView = orderView.findViewById(R.id.name);
                NullChecks.checkNotNullExpressionValue(productNameView, "findViewById(...)");
                orderHolder.productNameText = (AppCompatTextView) productNameView;

                View variationView = orderView.findViewById(R.id.variation);
                NullChecks.checkNotNullExpressionValue(variationView, "findViewById(...)");
                orderHolder.variationText = (AppCompatTextView) variationView;

                View quantityView = orderView.findViewById(R.id.quantity);
                NullChecks.checkNotNullExpressionValue(quantityView, "findViewById(...)");
                orderHolder.quantityText = (AppCompatTextView) quantityView;

                View priceView = orderView.findViewById(R.id.price);
                NullChecks.checkNotNullExpressionValue(priceView, "findViewById(...)");
                orderHolder.priceText = (AppCompatTextView) priceView;

                View totalView = orderView.findViewById(R.id.total);
                NullChecks.checkNotNullExpressionValue(totalView, "findViewById(...)");
                orderHolder.totalText = (AppCompatTextView) totalView;

                View discountView = orderView.findViewById(R.id.discount);
                NullChecks.checkNotNullExpressionValue(discountView, "findViewById(...)");
                orderHolder.discountText = (AppCompatTextView) discountView;

                View totalLabelView = orderView.findViewById(R.id.total_label);
                NullChecks.checkNotNullExpressionValue(totalLabelView, "findViewById(...)");
                orderHolder.totalLabelText = (AppCompatTextView) totalLabelView;

                View discountAmountView = orderView.findViewById(R.id.discount_amount);
                NullChecks.checkNotNullExpressionValue(discountAmountView, "findViewById(...)");
                orderHolder.discountAmountText = (AppCompatTextView) discountAmountView;

                View discountRowView = orderView.findViewById(R.id.ll_discount_row);
                NullChecks.checkNotNullExpressionValue(discountRowView, "findViewById(...)");
                // ll_discount_row is cast to AppCompatTextView, so the layout must define that id
                // as a text view.
                orderHolder.discountRow = (AppCompatTextView) discountRowView;

                View mrpView = orderView.findViewById(R.id.mrp_price);
                NullChecks.checkNotNullExpressionValue(mrpView, "findViewById(...)");
                orderHolder.mrpText = (AppCompatTextView) mrpView;

                View mrpLabel = orderView.findViewById(R.id.mrp_label);
                NullChecks.checkNotNullExpressionValue(mrpLabel, "findViewById(...)");
                orderHolder.mrpLabel = (AppCompatTextView) mrpLabel;

                View imageView = orderView.findViewById(R.id.image);
                NullChecks.checkNotNullExpressionValue(imageView, "findViewById(...)");
                // The image id must be a RoundedImageView; Glide loads into it at bind time.
                orderHolder.productImage = (RoundedImageView) imageView;

                // ll_tax_row and ll_tax_label_row must be LinearLayouts; binding always shows or
                // hides them together.
                View taxRow = orderView.findViewById(R.id.ll_tax_row);
                NullChecks.checkNotNullExpressionValue(taxRow, "findViewById(...)");
                orderHolder.taxRow = (android.widget.LinearLayout) taxRow;

                View taxLabelRow = orderView.findViewById(R.id.ll_tax_label_row);
                NullChecks.checkNotNullExpressionValue(taxLabelRow, "findViewById(...)");
                orderHolder.taxLabelRow = (android.widget.LinearLayout) taxLabelRow;

                View taxAmount = orderView.findViewById(R.id.tax_label_amount);
                NullChecks.checkNotNullExpressionValue(taxAmount, "findViewById(...)");
                orderHolder.taxAmountText = (AppCompatTextView) taxAmount;

                View taxLabel = orderView.findViewById(R.id.tax_label);
                NullChecks.checkNotNullExpressionValue(taxLabel, "findViewById(...)");
                orderHolder.taxLabelText = (AppCompatTextView) taxLabel;

                // Every view field the default bind branch reads is filled in here. A view added
                // to that bind step needs a matching lookup here too.
                return orderHolder;
        }
    }
}
