/*
 * Reacts to a month chosen in a report spinner by reloading that month's report. The entry at the
 * chosen position must be non-null and non-empty. It is then stored as the activity's
 * `selectedMonth`, shown in the `valueThree` title, and passed to a reload. Mode 0 drives
 * `DateMonthReportActivity` through `loadMonthlyReport`. Any other mode drives
 * `EmployeeDateMonthReportActivity` through `loadEmployeeReport`, using that activity's
 * `employeeId`.
 */
package app.report.callback;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import app.databinding.DateMonthReportBinding;

import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSpinnerListener implements AdapterView.OnItemSelectedListener {
    
    /**
     * Kept as the common base type and cast by mode when a selection arrives. The mode must match
     * the activity's real class, or the cast throws `ClassCastException`.
     */
    public final AppCompatActivity activity;
    /**
     * A raw list whose chosen entry is cast to `String`. A non-string entry throws inside the try
     * and the exception is only printed.
     */
    public final ArrayList items;
    public final int mode;

    public ReportSpinnerListener(ArrayList items, AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.items = items;
        this.activity = (AppCompatActivity) activity;
    }

    // Unused no-op handlers.
    private final void onNothingSelectedForMonth(AdapterView parent) {}

    private final void onNothingSelectedForEmployee(AdapterView parent) {}

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // The cast comes before the try block, so a mismatched activity throws to the
                // spinner's caller.
                DateMonthReportActivity monthReportActivity = (DateMonthReportActivity) activity;
                // A null view is allowed here, since the selection is handled without it.
                if (view != null) Intrinsics.checkNotNullParameter(view, "view");
                try {
                    // An out-of-range position throws inside the try and is only printed. A null
                    // or empty entry leaves the month and the report unchanged.
                    if (items.get(position) != null && !Intrinsics.areEqual(items.get(position), "")) {
                        monthReportActivity.selectedMonth = (String) items.get(position);
                        DateMonthReportBinding activityReportBinding = null;

                        DateMonthReportBinding binding = monthReportActivity.reportBinding;
                        if (binding != null) {
                            activityReportBinding = binding;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }

                        // An entry "M" produces the title "Report - (M)".
                        activityReportBinding.valueThree.setText("Report - (" + monthReportActivity.selectedMonth + ")");
                        // `containerSix` is hidden before the reload starts.
                        activityReportBinding.containerSix.setVisibility(View.GONE);
                        // The first argument is empty and the month goes second. `String.valueOf`
                        // of the month just stored returns the same text.
                        monthReportActivity.loadMonthlyReport("", String.valueOf(monthReportActivity.selectedMonth));
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
                return;
            default:
                EmployeeDateMonthReportActivity monthReportActivity2 = (EmployeeDateMonthReportActivity) activity;
                if (view != null) Intrinsics.checkNotNullParameter(view, "view");
                try {
                    // The same checks as mode 0: a null or empty entry changes nothing.
                    if (items.get(position) != null && !Intrinsics.areEqual(items.get(position), "")) {
                        monthReportActivity2.selectedMonth = (String) items.get(position);
                        DateMonthReportBinding activityReportBinding = null;

                        DateMonthReportBinding binding = monthReportActivity2.activityBinding;
                        if (binding != null) {
                            activityReportBinding = binding;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }

                        activityReportBinding.valueThree.setText("Report - (" + monthReportActivity2.selectedMonth + ")");
                        activityReportBinding.containerSix.setVisibility(View.GONE);
                        // `employeeId` is read at selection time, so its value must already be set
                        // on the activity.
                        monthReportActivity2.loadEmployeeReport(monthReportActivity2.employeeId, "", String.valueOf(monthReportActivity2.selectedMonth));
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Nothing happens when the selection clears; `selectedMonth` keeps its last value.
        int i = mode;
    }
}
