/*
 * Handles a day picked in a report date picker for one of two report screens. It formats the
 * picked day, stores it as the screen's selected date, updates the date field and the result
 * heading, hides one container and asks the screen to reload its report for that day. The kind
 * given at construction picks the screen, and the owner must really be that screen or the cast
 * throws. The screen's report binding must already be set, because every access throws when it is
 * null.
 */
package app.report.callback;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;

import databinding.ActivityReportBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDateSetListener implements DatePickerDialog.OnDateSetListener{
    public final AppCompatActivity owner;
    /**
     * 0 routes to the date-month report screen; any other value routes to the employee report
     * screen.
     */
    public final int kind; // 先存下是哪种 Activity

    public ReportDateSetListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth){
        switch (this.kind) {
            case 0: { // DateMonthReportActivity
                DateMonthReportActivity activity = (DateMonthReportActivity) this.owner;
                int flag = DateMonthReportActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(datePicker, "view");
                // Capping the picker at the current time keeps later picks from this same dialog
                // out of the future; it does not check the date just delivered.
                datePicker.setMaxDate(System.currentTimeMillis());
                // Starts from the current moment and overwrites only YEAR (1), MONTH (2) and
                // DAY_OF_MONTH (5). The leftover time of day never reaches the output because both
                // formats print date parts only.
                Calendar instance = Calendar.getInstance();
                instance.set(1, year);
                instance.set(2, month);
                instance.set(5, dayOfMonth);
                activity.getClass(); // receiver null check

                // Month index 2 with day 5 comes out here as "yyyy-03-05", and below as "05 Mar
                // yyyy" under an English default locale. The ISO form is what gets stored and sent
                // to the report load.
                String selectDateTime = new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
                activity.selectedDate = selectDateTime.toString();
                ActivityReportBinding binding = activity.reportBinding;
                // A null binding sends control to the else branch, which throws, so this callback
                // must not fire before the screen has bound its layout.
                if (binding != null) {
                    binding.valueTwo.setText(selectDateTime);
                    // The string was just produced by the formatter, so a normal pick passes this
                    // test. If it ever failed, the date field would still show the new value but
                    // no reload would happen.
                    if (activity.selectedDate != null && !Intrinsics.areEqual(activity.selectedDate, "")) {
                        String displayDate = new SimpleDateFormat("dd MMM yyyy").format(instance.getTime());
                        // Each step re-reads the binding field from the screen rather than reusing
                        // the local above, so each one carries its own null check.
                        ActivityReportBinding visibilityBinding = activity.reportBinding;
                        if (visibilityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        visibilityBinding.valueThree.setVisibility(View.VISIBLE);
                        ActivityReportBinding resultBinding = activity.reportBinding;
                        if (resultBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        // Shows the picked day in the readable format, for example "Result (05 Mar
                        // yyyy)", and then hides container six before the reload starts.
                        resultBinding.valueThree.setText("Result (" + displayDate + ")");
                        ActivityReportBinding containerBinding = activity.reportBinding;
                        if (containerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        containerBinding.containerSix.setVisibility(View.GONE);
                        // A date with an empty month argument asks for a single-day report; the
                        // radio listener uses the reverse, an empty date with a month name, for
                        // month mode.
                        activity.loadMonthlyReport(String.valueOf(activity.selectedDate), "");
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
            }

            // Any kind other than 0 lands here, so the owner must then be the employee report
            // screen.
            default: { // EmployeeDateMonthReportActivity
                EmployeeDateMonthReportActivity activity = (EmployeeDateMonthReportActivity) this.owner;
                int flag = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(datePicker,"view");
                datePicker.setMaxDate(System.currentTimeMillis());
                Calendar instance = Calendar.getInstance();
                instance.set(1,year);
                instance.set(2,month);
                instance.set(5,dayOfMonth);
                activity.getClass(); // receiver null check
                String selectDateTime = new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
                activity.selectedDate = selectDateTime.toString();
                // Same steps as the branch above, except that the binding lives in this screen's
                // own field and the reload is scoped to the screen's employee id.
                ActivityReportBinding binding = activity.activityBinding;
                if (binding != null) {
                    binding.valueTwo.setText(selectDateTime);
                    if (activity.selectedDate != null && !Intrinsics.areEqual(activity.selectedDate, "")) {
                        String displayDate = new SimpleDateFormat("dd MMM yyyy").format(instance.getTime());
                        ActivityReportBinding visibilityBinding = activity.activityBinding;
                        if (visibilityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        visibilityBinding.valueThree.setVisibility(View.VISIBLE);
                        ActivityReportBinding resultBinding = activity.activityBinding;
                        if (resultBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        resultBinding.valueThree.setText("Result (" + displayDate + ")");
                        ActivityReportBinding containerBinding = activity.activityBinding;
                        if (containerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                            throw null;
                        }
                        containerBinding.containerSix.setVisibility(View.GONE);
                        // The employee id goes first, then the picked day, then an empty month
                        // argument.
                        activity.loadEmployeeReport(activity.employeeId, String.valueOf(activity.selectedDate), "");
                        return;
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                    throw null;
                }
            }

        }
    }
}
