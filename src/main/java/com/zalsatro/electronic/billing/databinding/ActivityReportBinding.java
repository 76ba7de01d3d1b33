/*
 * Binds the report screen: inflate builds the view tree from the report layout, bind looks each
 * child up by id and casts it to its known type, and the private constructor stores the results.
 * The constructor also adds orderCount through a lookup of its own. Callers reach the report
 * tiles, order-count texts and images through public fields, and getRoot gives the top
 * RelativeLayout to set as the screen content. Every path ends in bind, so a new view needs an id
 * lookup there, a constructor parameter in the same position and a field.
 */
package com.zalsatro.electronic.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/activity_report.xml: the root and the views its callers use.
 */
public final class ActivityReportBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout backLayout;
    public final RelativeLayout categoryReportLayout;
    public final RelativeLayout customerReportLayout;
    public final RelativeLayout employeeReportLayout;
    public final RelativeLayout gstReportLayout;
    public final RelativeLayout itemReportLayout;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout mainLayout;
    public final MaterialTextView monthOrdersCount;
    public final RelativeLayout paymentReportLayout;
    public final AppCompatImageView refreshImage;
    public final RelativeLayout salesReportLayout;
    public final RelativeLayout stockReportLayout;
    public final AppCompatImageView summaryReportImage;
    public final MaterialTextView todayOrdersCount;
    public final RelativeLayout todayReportLayout;
    public final RelativeLayout todaySalesLayout;
    public final AppCompatImageView totalReportImage;
    public final MaterialTextView weekOrdersCount;
    public final RelativeLayout weekReportLayout;
    public final MaterialTextView yesterdayOrdersCount;
    /** The order-count badge TaskRunner keeps up to date. */
    public AppCompatTextView orderCount;

    /**
     * Parameters are positional, in the same order as the lookups in bind. Many share the
     * RelativeLayout type, so two swapped arguments compile but bind the wrong views.
     */
    private ActivityReportBinding(RelativeLayout rootView, RelativeLayout backLayout, RelativeLayout categoryReportLayout, RelativeLayout customerReportLayout, RelativeLayout employeeReportLayout, RelativeLayout gstReportLayout, RelativeLayout itemReportLayout, RelativeLayout loadingLayout, RelativeLayout mainLayout, MaterialTextView monthOrdersCount, RelativeLayout paymentReportLayout, AppCompatImageView refreshImage, RelativeLayout salesReportLayout, RelativeLayout stockReportLayout, AppCompatImageView summaryReportImage, MaterialTextView todayOrdersCount, RelativeLayout todayReportLayout, RelativeLayout todaySalesLayout, AppCompatImageView totalReportImage, MaterialTextView weekOrdersCount, RelativeLayout weekReportLayout, MaterialTextView yesterdayOrdersCount) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.categoryReportLayout = categoryReportLayout;
        this.customerReportLayout = customerReportLayout;
        this.employeeReportLayout = employeeReportLayout;
        this.gstReportLayout = gstReportLayout;
        this.itemReportLayout = itemReportLayout;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.monthOrdersCount = monthOrdersCount;
        this.paymentReportLayout = paymentReportLayout;
        this.refreshImage = refreshImage;
        this.salesReportLayout = salesReportLayout;
        this.stockReportLayout = stockReportLayout;
        this.summaryReportImage = summaryReportImage;
        this.todayOrdersCount = todayOrdersCount;
        this.todayReportLayout = todayReportLayout;
        this.todaySalesLayout = todaySalesLayout;
        this.totalReportImage = totalReportImage;
        this.weekOrdersCount = weekOrdersCount;
        this.weekReportLayout = weekReportLayout;
        this.yesterdayOrdersCount = yesterdayOrdersCount;
        // Found under rootView rather than passed in by bind, and not final, so it can be replaced
        // later. findViewById gives null when the layout has no view with that id, and the field
        // then stays null.
        this.orderCount = rootView.findViewById(R.id.report_order_count);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent: the root gets no layout params from a container and
     * is not attached.
     */
    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the return value is the layout's own root
        // rather than the parent; a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        // Attaching is done by hand so that bind always receives the inflated root. parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child under rootView by id, and a missing id gives a null field. A view whose
     * class differs from its cast, or a root that is not a RelativeLayout, throws
     * ClassCastException here rather than later. This works on any view tree that uses the same
     * ids, wherever it was inflated.
     */
    public static ActivityReportBinding bind(View rootView) {
        return new ActivityReportBinding((RelativeLayout) rootView,
                (RelativeLayout) rootView.findViewById(R.id.back_layout),
                (RelativeLayout) rootView.findViewById(R.id.category_report_layout),
                (RelativeLayout) rootView.findViewById(R.id.customer_report_layout),
                (RelativeLayout) rootView.findViewById(R.id.employee_report_layout),
                (RelativeLayout) rootView.findViewById(R.id.gst_report_layout),
                (RelativeLayout) rootView.findViewById(R.id.item_report_layout),
                (RelativeLayout) rootView.findViewById(R.id.loading_layout),
                (RelativeLayout) rootView.findViewById(R.id.main_layout),
                (MaterialTextView) rootView.findViewById(R.id.month_orders_count),
                (RelativeLayout) rootView.findViewById(R.id.payment_report_layout),
                (AppCompatImageView) rootView.findViewById(R.id.refresh_image),
                (RelativeLayout) rootView.findViewById(R.id.sales_report_layout),
                (RelativeLayout) rootView.findViewById(R.id.stock_report_layout),
                (AppCompatImageView) rootView.findViewById(R.id.summary_report_image),
                (MaterialTextView) rootView.findViewById(R.id.today_orders_count),
                (RelativeLayout) rootView.findViewById(R.id.today_report_layout),
                (RelativeLayout) rootView.findViewById(R.id.today_sales_layout),
                (AppCompatImageView) rootView.findViewById(R.id.total_report_image),
                (MaterialTextView) rootView.findViewById(R.id.week_orders_count),
                (RelativeLayout) rootView.findViewById(R.id.week_report_layout),
                (MaterialTextView) rootView.findViewById(R.id.yesterday_orders_count));
    }
}
