/*
 * Reconfigures a report screen's search field when the user switches a radio choice between
 * searching by bill number and searching by mobile number. One listener class serves six report
 * activities; the constructor's kind value picks which activity type the host is cast to, and
 * every branch then does the same UI work. The chosen mode is written into a shared Ref.ObjectRef
 * as "0" for bill number or "1" for mobile number, so the code that built the listener can read it
 * later. In bill-number mode the field is prefilled from the host's stored BILL_PREFIX_TEXT
 * preference.
 */
package app.cart;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Instances hold only references passed in by the creator; nothing here is computed or cached, so
 * all state lives in the views, the shared ref and the host activity.
 */
public final class ReportTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the switch branch: 0 to 4 map to five specific report activities, and any other
     * value, negative ones included, falls to the default branch, which expects a ReportActivity.
     */
    public final int kind;
    /**
     * Label whose text is replaced with the prompt for the chosen search mode.
     */
    public final AppCompatTextView messageView;
    /**
     * Its hint changes between the bill and mobile labels, each ending in an asterisk.
     */
    public final TextInputLayout hintLayout;
    /**
     * Mutable box shared with the creator; this listener only writes element, always with the
     * string "0" or "1".
     */
    public final Ref.ObjectRef filterState;
    /**
     * Input cleared or prefilled on each mode switch, so anything the user typed is lost.
     */
    public final TextInputEditText inputText;
    /**
     * Must be an instance of the activity class matching kind, or the cast in onCheckedChanged
     * throws ClassCastException.
     */
    public final AppCompatActivity reportHost;

    /**
     * Parameter order differs from field order: views come first and kind comes last.
     */
    public ReportTypeChangeListener(AppCompatTextView view, TextInputLayout layout, Ref.ObjectRef filterState, TextInputEditText text, AppCompatActivity host, int kind) {
        this.kind = kind;
        this.messageView = view;
        this.hintLayout = layout;
        this.filterState = filterState;
        this.inputText = text;
        this.reportHost = host;
    }

    /**
     * Runs on every checked-state change in the radio group; only two checkedId values do
     * anything, and any other id leaves the views and the shared ref untouched.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Fields are copied into locals once so that every branch below reads the same references.
        int kind = this.kind;
        AppCompatActivity reportHost = this.reportHost;
        TextView inputText = this.inputText;
        Ref.ObjectRef filterState = this.filterState;
        TextInputLayout hintLayout = this.hintLayout;
        TextView messageView = this.messageView;
        switch (kind) {
            case 0:
                // The cast is what gives access to appPreferences, which each activity type
                // declares separately.
                HomeReportActivity activity = (HomeReportActivity) reportHost;
                int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                // Fails if the group is null, even though group is not used afterwards.
                Intrinsics.checkNotNullParameter(group, "<unused var>");

                // The negated test sends the bill-number id to the else branch; an id matching
                // neither constant falls through with no change.
                if (checkedId != 2131296412) {
                    if (checkedId == 2131296780) {
                        messageView.setText("Enter the Mobile Number");
                        hintLayout.setHint("Mobile Number *");
                        // The mobile branch just clears the field and does not read preferences at
                        // all.
                        filterState.element = "1";
                        inputText.setText("");
                    }
                } else {
                    messageView.setText("Enter the Bill Number");
                    hintLayout.setHint("Bill Number *");
                    // Written before the preference lookups, so the mode is already "0" in the
                    // shared ref even if the null check below throws.
                    filterState.element = "0";
                    AppPreferences appPreferences2 = activity.appPreferences;
                    // In this branch a missing preferences object raises the Kotlin
                    // uninitialized-property exception naming appPreferences, rather than a plain
                    // null check failure.
                    if (appPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    appPreferences2.getStr("BILL_PREFIX_TEXT");

                    AppPreferences appPreferences3 = activity.appPreferences;
                    if (appPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // The prefix is read again and compared as a string to "", so only a non-empty
                    // prefix is applied.
                    if (!String.valueOf(appPreferences3.getStr("BILL_PREFIX_TEXT")).equals("")) {
                        AppPreferences appPreferences4 = activity.appPreferences;
                        if (appPreferences4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        // Worked example: a stored prefix of INV puts "INV-" in the field, ready
                        // for the user to type the number after the dash.
                        inputText.setText(appPreferences4.getStr("BILL_PREFIX_TEXT") + "-");
                    } else {
                        // With an empty prefix the field starts blank instead of showing a lone
                        // dash.
                        inputText.setText("");
                    }
                }
                break;
            // Same flow as case 0, but a null appPreferences fails through Intrinsics.checkNotNull
            // instead of the uninitialized-property exception.
            case 1:
                DateMonthReportActivity activity2 = (DateMonthReportActivity) reportHost;
                int defaultFlag = DateMonthReportActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(group, "<unused var>");

                if (checkedId != 2131296412) {
                    if (checkedId == 2131296780) {
                        messageView.setText("Enter the Mobile Number");
                        hintLayout.setHint("Mobile Number *");
                        filterState.element = "1";
                        inputText.setText("");
                    }
                } else {
                    messageView.setText("Enter the Bill Number");
                    hintLayout.setHint("Bill Number *");
                    filterState.element = "0";
                    AppPreferences appPreferences4 = activity2.appPreferences;
                    // Each lookup repeats the null check, because the field is read afresh from
                    // the activity every time.
                    Intrinsics.checkNotNull(appPreferences4);
                    appPreferences4.getStr("BILL_PREFIX_TEXT");

                    AppPreferences appPreferences5 = activity2.appPreferences;
                    Intrinsics.checkNotNull(appPreferences5);
                    if (!String.valueOf(appPreferences5.getStr("BILL_PREFIX_TEXT")).equals("")) {
                        AppPreferences appPreferences6 = activity2.appPreferences;
                        Intrinsics.checkNotNull(appPreferences6);
                        inputText.setText(appPreferences6.getStr("BILL_PREFIX_TEXT") + "-");
                    } else {
                        inputText.setText("");
                    }
                }
                break;
            // Same flow as case 1, with the host cast to EmployeeDateMonthReportActivity.
            case 2:
                EmployeeDateMonthReportActivity activity3 = (EmployeeDateMonthReportActivity) reportHost;
                int defaultIndex =   EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(group, "<unused var>");

                if (checkedId !=2131296412) {
                    if (checkedId == 2131296780) {
                        messageView.setText("Enter the Mobile Number");
                        hintLayout.setHint("Mobile Number *");
                        filterState.element = "1";
                        inputText.setText("");
                    }
                } else {
                    messageView.setText("Enter the Bill Number");
                    hintLayout.setHint("Bill Number *");
                    filterState.element = "0";
                    AppPreferences appPreferences6 = activity3.appPreferences;
                    Intrinsics.checkNotNull(appPreferences6);
                    appPreferences6.getStr("BILL_PREFIX_TEXT");

                    AppPreferences appPreferences7 = activity3.appPreferences;
                    Intrinsics.checkNotNull(appPreferences7);
                    if (!String.valueOf(appPreferences7.getStr("BILL_PREFIX_TEXT")).equals("")) {
                        AppPreferences appPreferences8 = activity3.appPreferences;
                        Intrinsics.checkNotNull(appPreferences8);
                        inputText.setText(appPreferences8.getStr("BILL_PREFIX_TEXT") + "-");
                    } else {
                        inputText.setText("");
                    }
                }
                break;
            // Same flow, with the host cast to MobileNoReportActivity.
            case 3:
                MobileNoReportActivity activity4 = (MobileNoReportActivity) reportHost;
                int defaultFlags  =  MobileNoReportActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(group, "<unused var>");

                if (checkedId != 2131296412) {
                    if (checkedId == 2131296780) {
                        messageView.setText("Enter the Mobile Number");
                        hintLayout.setHint("Mobile Number *");
                        filterState.element = "1";
                        inputText.setText("");
                    }
                } else {
                    messageView.setText("Enter the Bill Number");
                    hintLayout.setHint("Bill Number *");
                    filterState.element = "0";
                    AppPreferences appPreferences8 = activity4.appPreferences;
                    Intrinsics.checkNotNull(appPreferences8);
                    appPreferences8.getStr("BILL_PREFIX_TEXT");

                    AppPreferences appPreferences9 = activity4.appPreferences;
                    Intrinsics.checkNotNull(appPreferences9);
                    if (!String.valueOf(appPreferences9.getStr("BILL_PREFIX_TEXT")).equals("")) {
                        AppPreferences appPreferences10 = activity4.appPreferences;
                        Intrinsics.checkNotNull(appPreferences10);
                        inputText.setText(appPreferences10.getStr("BILL_PREFIX_TEXT") + "-");
                    } else {
                        inputText.setText("");
                    }
                }
                break;
            // Same flow, with the host cast to ProductReportActivity.
            case 4:
                ProductReportActivity activity5 = (ProductReportActivity) reportHost;
                int reportValue =   ProductReportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(group, "<unused var>");

                if (checkedId != 2131296412) {
                    if (checkedId == 2131296780) {
                        messageView.setText("Enter the Mobile Number");
                        hintLayout.setHint("Mobile Number *");
                        filterState.element = "1";
                        inputText.setText("");
                    }
                } else {
                    messageView.setText("Enter the Bill Number");
                    hintLayout.setHint("Bill Number *");
                    filterState.element = "0";
                    AppPreferences appPreferences10 = activity5.appPreferences;
                    Intrinsics.checkNotNull(appPreferences10);
                    appPreferences10.getStr("BILL_PREFIX_TEXT");

                    AppPreferences appPreferences11 = activity5.appPreferences;
                    Intrinsics.checkNotNull(appPreferences11);
                    if (!String.valueOf(appPreferences11.getStr("BILL_PREFIX_TEXT")).equals("")) {
                        AppPreferences appPreferences12 = activity5.appPreferences;
                        Intrinsics.checkNotNull(appPreferences12);
                        inputText.setText(appPreferences12.getStr("BILL_PREFIX_TEXT") + "-");
                    } else {
                        inputText.setText("");
                    }
                }
                break;
            // Catches every kind outside 0 to 4, so a wrong kind surfaces as a ClassCastException
            // here unless the host really is a ReportActivity.
            default:
                ReportActivity activity6 = (ReportActivity) reportHost;
                int defaultIndex1  = ReportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(group, "<unused var>");

                if (checkedId != 2131296412) {
                    if (checkedId == 2131296780) {
                        messageView.setText("Enter the Mobile Number");
                        hintLayout.setHint("Mobile Number *");
                        filterState.element = "1";
                        inputText.setText("");
                    }
                } else {
                    messageView.setText("Enter the Bill Number");
                    hintLayout.setHint("Bill Number *");
                    filterState.element = "0";
                    AppPreferences appPreferences12 = activity6.appPreferences;
                    Intrinsics.checkNotNull(appPreferences12);
                    appPreferences12.getStr("BILL_PREFIX_TEXT");

                    AppPreferences appPreferences13 = activity6.appPreferences;
                    Intrinsics.checkNotNull(appPreferences13);
                    // The check, the prefix with dash, and the empty fallback match the other
                    // branches exactly, so a change to prefix handling has to be made in all six
                    // places.
                    if (!String.valueOf(appPreferences13.getStr("BILL_PREFIX_TEXT")).equals("")) {
                        AppPreferences appPreferences14 = activity6.appPreferences;
                        Intrinsics.checkNotNull(appPreferences14);
                        inputText.setText(appPreferences14.getStr("BILL_PREFIX_TEXT") + "-");
                    } else {
                        inputText.setText("");
                    }
                }
                break;
        }
    }
}
