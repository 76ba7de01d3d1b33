/*
 * Wraps an existing DateMonthReportBinding so the report listeners can use it under this type and
 * reach its views by descriptive names. The constructor passes every view of the given binding up
 * to DateMonthReportBinding unchanged, then stores a second reference to selected views in the
 * named fields. No view is created or copied: each named field and its superclass slot point at
 * the same object, so setting text on monthLabel changes what valueFour shows.
 */
package databinding;

import app.databinding.DateMonthReportBinding;

/**
 * The report listeners' name for the binding of the date and month report layout (the same views
 * as DateMonthReportBinding, which it extends): the date, month and employee report screens hand their
 * DateMonthReportBinding in as reportBinding / activityBinding.
 */
public final class ActivityReportBinding extends DateMonthReportBinding {
    // DelayedAction's names for the month-mode views (the same slots EmployeeDateMonthReportActivity
    // sets up under DateMonthReportBinding's names).
    public final com.google.android.material.textview.MaterialTextView monthLabel, reportTitle;
    public final android.widget.RelativeLayout dateLayout, emptyLayout;
    public final android.widget.LinearLayout monthLayout, fromDateButton, toDateButton, previousButton, nextButton;
    public final android.widget.RadioButton dateRadio, monthRadio;
    public final android.widget.Spinner monthSpinner;
    public final android.widget.RadioGroup reportTypeGroup;

    public ActivityReportBinding(DateMonthReportBinding b) {
        // The arguments follow the order of DateMonthReportBinding's constructor; swapping two of
        // the same type would compile but put views in the wrong slots.
        super(b.rootLayout,
                b.labelText,
                b.firstSpinner,
                b.containerOne,
                b.titleText,
                b.subtitleText,
                b.rowOne,
                b.rowTwo,
                b.radioOne,
                b.containerTwo,
                b.secondSpinner,
                b.rowThree,
                b.valueOne,
                b.valueTwo,
                b.containerThree,
                b.rowFour,
                b.rowFive,
                b.rowSix,
                b.containerFour,
                b.radioTwo,
                b.rowSeven,
                b.rowEight,
                b.rowNine,
                b.rowTen,
                b.optionGroup,
                b.iconOne,
                b.containerFive,
                b.valueThree,
                b.containerSix,
                b.rowEleven,
                b.containerSeven,
                b.containerEight,
                b.iconTwo,
                b.rowTwelve,
                b.valueFour,
                b.valueFive,
                b.valueSix,
                b.valueSeven,
                b.valueEight,
                b.itemList,
                b.valueNine,
                b.actionText,
                b.iconThree,
                b.rowThirteen);
        // Each alias must name the slot that holds its view; for example, nextButton is rowOne and
        // previousButton is rowTwo, the reverse of the order in which those rows appear in the
        // super call.
        monthLabel = b.valueFour;
        reportTitle = b.valueThree;
        dateLayout = b.containerThree;
        emptyLayout = b.containerSix;
        monthLayout = b.rowTwelve;
        fromDateButton = b.rowEight;
        toDateButton = b.rowNine;
        previousButton = b.rowTwo;
        nextButton = b.rowOne;
        dateRadio = b.radioOne;
        monthRadio = b.radioTwo;
        monthSpinner = b.firstSpinner;
        reportTypeGroup = b.optionGroup;
    }
}
