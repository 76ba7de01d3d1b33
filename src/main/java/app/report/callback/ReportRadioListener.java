/*
 * Switches a report screen between single-day and whole-month mode when its date/month radio group
 * changes, and at once loads the report for today or for the current month. The kind given at
 * construction picks which of two report screens the owner is. Both branches make the same UI
 * changes on that screen's binding and then call its report loader with either a date or a month
 * name, leaving the other argument empty. The binding must be set before any change event, since
 * every access throws when it is null.
 */
package app.report.callback;

import android.view.View;
import android.widget.Adapter;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;

import databinding.ActivityReportBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AppCompatActivity owner;
    /**
     * 0 for the date-month report screen; any other value for the employee report screen.
     */
    public final int kind;

    public ReportRadioListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0: { //DateMonthReportActivity
                DateMonthReportActivity activity = (DateMonthReportActivity) this.owner;
                int flag = DateMonthReportActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(radioGroup, "group");
                // Day mode shows the day picker container, hides the month row and resets the
                // report to today instead of keeping any earlier pick.
                if (checkedId == R.id.dateRadio) {
                    // Every binding access below re-reads the screen's field. If the field is null
                    // it throws UninitializedPropertyAccessException naming activityReportBinding,
                    // so a change before the layout is bound crashes rather than being skipped.
                    ActivityReportBinding containerBinding = activity.reportBinding;
                    if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    containerBinding.containerThree.setVisibility(View.VISIBLE);
                    ActivityReportBinding rowBinding = activity.reportBinding;
                    if (rowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    rowBinding.rowTwelve.setVisibility(View.GONE);
                    // Today in the system default time zone as ISO text; the fifth day of the
                    // third month becomes "yyyy-03-05". The same string fills the date field, the
                    // heading and the load call.
                    String format = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                    ActivityReportBinding labelBinding = activity.reportBinding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    // The label switches to "Select Date", the counterpart of "Select Month" in
                    // the month branch.
                    labelBinding.valueFour.setText("Select Date");
                    ActivityReportBinding dateBinding = activity.reportBinding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    dateBinding.valueTwo.setText(format);
                    ActivityReportBinding resultBinding = activity.reportBinding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    // Unlike the date picker callback, which puts "dd MMM yyyy" in the heading,
                    // this path puts the ISO string there.
                    resultBinding.valueThree.setText("Result (" + format + ")");
                    // A date with an empty month loads a single day.
                    activity.loadMonthlyReport(format.toString(), "");
                    return;
                } else if (checkedId == R.id.monthRadio) {
                    // Month mode switches label, visibility and heading to the month view, then
                    // loads the current month before the spinner is brought in line.
                    ActivityReportBinding labelBinding = activity.reportBinding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    labelBinding.valueFour.setText("Select Month");
                    ActivityReportBinding containerBinding = activity.reportBinding;
                    if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    containerBinding.containerThree.setVisibility(View.GONE);
                    ActivityReportBinding rowBinding = activity.reportBinding;
                    if (rowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    rowBinding.rowTwelve.setVisibility(View.VISIBLE);
                    // Full month name in the default locale, such as "March" in English. This
                    // exact text goes to the loader and is also the key for finding the spinner
                    // entry.
                    String displayName = LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
                    ActivityReportBinding resultBinding = activity.reportBinding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    resultBinding.valueThree.setText("Report - (" + displayName + ")");
                    // An empty date with the month name selects the month report.
                    activity.loadMonthlyReport("", displayName.toString());
                    ActivityReportBinding spinnerBinding = activity.reportBinding;
                    if (spinnerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    // Linear search through the spinner's items that compares each item's toString
                    // with the month name. The first exact, case-sensitive match is selected and
                    // the loop returns. With no match, for example when the items are in a
                    // different language from the default locale, the spinner keeps its current
                    // selection.
                    Adapter adapter = spinnerBinding.firstSpinner.getAdapter();
                    int count = adapter.getCount();
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            return;
                        }
                        if (Intrinsics.areEqual(adapter.getItem(index).toString(), displayName)) {
                            ActivityReportBinding selectionBinding = activity.reportBinding;
                            if (selectionBinding != null) {
                                selectionBinding.firstSpinner.setSelection(index);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                                throw null;
                            }
                        } else {
                            index++;
                        }
                    }
                } else {
                    // Any other checked id, including the -1 of a cleared group, changes nothing.
                    return;
                }
            }

            // Every kind other than 0 lands here, so the owner must be the employee report screen
            // or the cast throws ClassCastException.
            default: { //EmployeeDateMonthReportActivity
                EmployeeDateMonthReportActivity activity = (EmployeeDateMonthReportActivity) this.owner;
                int flag = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(radioGroup, "group");
                if (checkedId == R.id.dateRadio) {
                    // Same steps as the day branch above, but the binding is read from this
                    // screen's own field.
                    ActivityReportBinding containerBinding = activity.activityBinding;
                    if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    containerBinding.containerThree.setVisibility(View.VISIBLE);
                    ActivityReportBinding rowBinding = activity.activityBinding;
                    if (rowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    rowBinding.rowTwelve.setVisibility(View.GONE);
                    String format = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                    ActivityReportBinding labelBinding = activity.activityBinding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    labelBinding.valueFour.setText("Select Date");
                    ActivityReportBinding dateBinding = activity.activityBinding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    dateBinding.valueTwo.setText(format);
                    ActivityReportBinding resultBinding = activity.activityBinding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    resultBinding.valueThree.setText("Result (" + format + ")");
                    // The employee id comes first, then today's date, then an empty month.
                    activity.loadEmployeeReport(activity.employeeId, format.toString(), "");
                    return;
                } else if (checkedId == R.id.monthRadio) {
                    ActivityReportBinding labelBinding = activity.activityBinding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    labelBinding.valueFour.setText("Select Month");
                    ActivityReportBinding containerBinding = activity.activityBinding;
                    if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    containerBinding.containerThree.setVisibility(View.GONE);
                    ActivityReportBinding rowBinding = activity.activityBinding;
                    if (rowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    rowBinding.rowTwelve.setVisibility(View.VISIBLE);
                    String displayName = LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
                    ActivityReportBinding resultBinding = activity.activityBinding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    resultBinding.valueThree.setText("Report - (" + displayName + ")");
                    // Month report for the screen's employee: an empty date and the current month
                    // name.
                    activity.loadEmployeeReport(activity.employeeId, "", displayName.toString());
                    ActivityReportBinding spinnerBinding = activity.activityBinding;
                    if (spinnerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                        throw null;
                    }
                    // Same first-match search as above, bringing the month spinner in line after
                    // the load call.
                    Adapter adapter = spinnerBinding.firstSpinner.getAdapter();
                    int count = adapter.getCount();
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            return;
                        }
                        if (Intrinsics.areEqual(adapter.getItem(index).toString(), displayName)) {
                            ActivityReportBinding selectionBinding = activity.activityBinding;
                            if (selectionBinding != null) {
                                selectionBinding.firstSpinner.setSelection(index);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityReportBinding");
                                throw null;
                            }
                        } else {
                            index++;
                        }
                    }
                } else {
                    // Unrecognised ids, including -1, leave the screen unchanged.
                    return;
                }
            }
        }
    }
}
