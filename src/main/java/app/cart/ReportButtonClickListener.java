/*
 * Handles clicks for the report search dialogs and for one payment button on the order details
 * screen. The kind value fixed at construction picks the behaviour. For a search kind, the click
 * reads the dialog's text field and a shared selection holder. It then either sends a bill-number
 * search through BillingApi.searchOrder with the stored user token and user type, or opens
 * MobileNoReportActivity for a ten-character mobile number; empty or wrongly sized input only
 * writes a prompt to the status label and shows a toast. For kind 4, the click restyles three text
 * views to mark the order as unpaid, or, once it is already unpaid, shows a toast with the amount
 * due or paid. The six loosely typed fields hold different objects for each kind and are cast back
 * in onClick, so the constructor and kind used must agree.
 */
package app.cart;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.api.BillingApi;
import app.task.ResponseCallback;
import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.Input;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.material.textfield.TextInputEditText;

import retrofit2.Call;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;

/**
 * One instance serves one button. Every field is final and set once in a constructor, so a click
 * can change the state of the objects the listener points at, but never which objects those are.
 */
public final class ReportButtonClickListener implements View.OnClickListener {
    /**
     * KeyEvent.Callback is an interface that both activities and views implement, which lets this
     * field carry either. Search kinds store the host activity here; kind 4 stores the text view
     * that onClick reads back as partialTab.
     */
    public final KeyEvent.Callback activity;
    /**
     * Search kinds store the dialog's TextInputEditText here. Kind 4 stores the
     * OrderDetailsActivity itself, which fits the same KeyEvent.Callback type.
     */
    public final KeyEvent.Callback input;
    /**
     * Search kinds store a Ref.ObjectRef whose element is read on every click, so a change to it
     * made after this listener is built is still seen. Kind 4 stores the text view used as
     * paidTab.
     */
    public final Object state;
    /**
     * Every kind uses this label: search kinds write prompts, a wait message or the generic error
     * into it, and kind 4 restyles it as the unpaid marker.
     */
    public final AppCompatTextView statusLabel;
    /**
     * Search kinds store the Dialog, which is dismissed before the mobile report opens and handed
     * to the response callback on bill searches. Kind 4 stores the paid amount as a String that
     * must parse as a float.
     */
    public final Object dialog;
    /**
     * Selects the switch branch in onClick. Values 0, 1, 2, 3 and 5 each match one report activity
     * class, 4 matches order details, and any other value, negatives included, falls to the
     * ReportActivity branch.
     */
    public final int kind;

    // kind 4 is the order details unpaid toggle; every other kind is a report search dialog
    public ReportButtonClickListener(OrderDetailsActivity activityValue, AppCompatTextView statusLabelValue, AppCompatTextView inputValue, AppCompatTextView stateValue, String dialogValue) {
        // Fixed at 4 because this constructor's parameter types only fit the casts done in case 4.
        this.kind = 4;
        // Parameters land in differently named fields: activityValue goes to input, inputValue to
        // state and stateValue to activity. Case 4 in onClick reads them back in this same
        // arrangement, so changing one side means changing the other.
        this.input = activityValue;
        this.statusLabel = statusLabelValue;
        this.state = inputValue;
        this.activity = stateValue;
        this.dialog = dialogValue;
    }

    /**
     * Used for the search dialogs. The activity's class must match the branch that kind selects,
     * because onClick casts it to that class. A mismatch is not caught here; it throws
     * ClassCastException on the first click.
     */
    public ReportButtonClickListener(TextInputEditText inputValue, Ref.ObjectRef stateValue, AppCompatActivity activityValue, AppCompatTextView statusLabelValue, Dialog dialogValue, int kind) {
        this.kind = kind;
        this.input = inputValue;
        this.state = stateValue;
        this.activity = activityValue;
        this.statusLabel = statusLabelValue;
        this.dialog = dialogValue;
    }

    /**
     * All work runs on the UI thread during the click. The only asynchronous step is the enqueued
     * bill search, whose reply is handled by ResponseCallback.
     */
    @Override
    public final void onClick(View it) {
        // Every search case follows the same flow. Empty input only shows a prompt. When state.element
        // is checked against "0", the text is sent as a bill number search. Otherwise it is taken
        // as a mobile number and must be exactly 10 characters long.
        switch (kind) {
            // Search branch for HomeReportActivity. Its appPreferences field is checked by hand,
            // and an unset value is turned into UninitializedPropertyAccessException.
            case 0: {
                TextInputEditText input = (TextInputEditText) this.input;
                Ref.ObjectRef state = (Ref.ObjectRef) this.state;
                HomeReportActivity activity = (HomeReportActivity) this.activity;
                Dialog dialog = (Dialog) this.dialog;
                int defaultValue = HomeReportActivity.DEFAULT_VALUE;
                // The length of the text decides the outer split: zero goes to the prompt branch
                // at the end of this case, and any longer text is searched.
                if (CartUtils.textLength(input) > 0) {
                    // Intrinsics.areEqual is a null-safe equals, so a null element does not fail;
                    // it simply counts as mobile-number mode.
                    if (Intrinsics.areEqual(state.element, "0")) {
                        // Everything inside the try, preference reads included, is covered by the
                        // catch below. A missing preferences object therefore ends in the generic
                        // error text on the label instead of crashing the click.
                        try {
                            // An empty request; only the bill number and status are set afterwards.
                            com.zalsatro.electronic.billing.model.Input inputObj = new com.zalsatro.electronic.billing.model.Input();

                            AppPreferences appPreferences = activity.appPreferences;
                            if (appPreferences == null) {
                                // Throws UninitializedPropertyAccessException, which the catch
                                // turns into the generic error. The throw null after it is never
                                // reached; it marks the branch as ending, so appPreferences is
                                // known to be non-null below.
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // Whichever way the BILL_PREFIX_TEXT checks go, the bill number sent
                            // is the input text exactly as typed; no prefix is added or removed at
                            // this point.
                            if (appPreferences.getStr("BILL_PREFIX_TEXT") != null) {

                                AppPreferences appPreferences2 = activity.appPreferences;
                                if (appPreferences2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                                if (!Intrinsics.areEqual(appPreferences2.getStr("BILL_PREFIX_TEXT"), "")) {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                } else {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                }
                            } else {

                                inputObj.setBill_number(String.valueOf(input.getText()));
                            }

                            AppPreferences appPreferences4 = activity.appPreferences;
                            if (appPreferences4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // The stored USERTYPE value becomes the status field of the search
                            // request.
                            inputObj.setStatus(appPreferences4.getStr("USERTYPE"));

                            // ApiUtils builds the service with this activity as context. The token
                            // is read separately because searchOrder takes it as its first
                            // argument.
                            BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                            AppPreferences appPreferences5 = activity.appPreferences;
                            if (appPreferences5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            // String.valueOf on a null token yields the text "null" rather than
                            // throwing, so the request is still built and sent in that case.
                            Call loginData = apiService.searchOrder(String.valueOf(appPreferences5.getStr("USERTOKEN")), inputObj);
                            // If the service hands back no Call, checkNotNull throws
                            // NullPointerException, and the catch shows the generic error.
                            Intrinsics.checkNotNull(loginData);

                            // enqueue returns at once and the request runs in the background. The
                            // label and dialog go to ResponseCallback along with code 11, so the
                            // dialog is left open here while the reply is pending.
                            loginData.enqueue(new ResponseCallback(statusLabel, dialog, activity, 11));
                        } catch (Exception e11) {
                            // On any failure the dialog stays open and the label shows the generic
                            // message, so the user can edit the text and try again.
                            e11.printStackTrace();
                            this.statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Something went wrong,Please Try again later");
                        }
                    } else {
                        // Mobile mode accepts a text length of exactly 10. For example, 9 or 11
                        // characters both land in the else branch with the ten-digit prompt, while
                        // 10 leads on to the report screen.
                        if (CartUtils.textLength(input) == 10) {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please Wait.....");

                            // Dismissing only when isShowing is true leaves a dialog that is
                            // already closed alone.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The typed text is passed to MobileNoReportActivity as a string extra
                            // under the key "mobileno".
                            activity.startActivity(new Intent(activity, MobileNoReportActivity.class).putExtra("mobileno", String.valueOf(input.getText())));
                            // overridePendingTransition applies to the transition just started, so
                            // it has to come right after startActivity. slide_up_anim animates the
                            // incoming screen, and stay is applied to the current one.
                            activity.overridePendingTransition(R.anim.slide_up_anim, R.anim.stay);
                        } else {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please enter Mobile number in 10 digit and Try again");
                            // A fresh Toast is created for each message and passed, with the
                            // activity as context, to the activity's own showCustomToast helper.
                            HomeReportActivity.showCustomToast(new Toast(activity), "Please enter Mobile number in 10 digit", activity);
                        }
                    }
                } else {
                    // The label is made visible before the text is set. The wording follows
                    // state.element: "0" asks for a bill number, and any other value, null
                    // included, asks for a mobile number.
                    this.statusLabel.setVisibility(View.VISIBLE);
                    if (Intrinsics.areEqual(state.element, "0")) {
                        statusLabel.setText("Please enter Bill number and Try again");
                        HomeReportActivity.showCustomToast(new Toast(activity), "Please enter bill number", activity);
                    } else {
                        statusLabel.setText("Please enter Mobile number and Try again");
                        HomeReportActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                    }
                }
                break;
            }
            // Search branch for DateMonthReportActivity. Apart from the preference checks and its
            // own toast helper, its prompts, length rule and mobile navigation match case 0 step
            // for step.
            case 1: {
                TextInputEditText input = (TextInputEditText) this.input;
                Ref.ObjectRef state = (Ref.ObjectRef) this.state;
                DateMonthReportActivity activity = (DateMonthReportActivity) this.activity;
                Dialog dialog = (Dialog) this.dialog;
                int defaultFlag = DateMonthReportActivity.defaultFlag;
                if (CartUtils.textLength(input) > 0) {
                    if (Intrinsics.areEqual(state.element, "0")) {
                        try {
                            com.zalsatro.electronic.billing.model.Input inputObj = new com.zalsatro.electronic.billing.model.Input();

                            AppPreferences appPreferences = activity.preferences;
                            // A null preferences field makes checkNotNull throw
                            // NullPointerException inside the try, and the catch further down
                            // reports the generic error.
                            Intrinsics.checkNotNull(appPreferences);
                            // The bill number is the raw input text on all three paths through the
                            // prefix checks.
                            if (appPreferences.getStr("BILL_PREFIX_TEXT") != null) {

                                AppPreferences appPreferences2 = activity.preferences;
                                Intrinsics.checkNotNull(appPreferences2);
                                if (!Intrinsics.areEqual(appPreferences2.getStr("BILL_PREFIX_TEXT"), "")) {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                } else {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                }
                            } else {

                                inputObj.setBill_number(String.valueOf(input.getText()));
                            }

                            AppPreferences appPreferences4 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences4);
                            // USERTYPE is sent as the request status, the same as in every search
                            // branch.
                            inputObj.setStatus(appPreferences4.getStr("USERTYPE"));

                            BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                            AppPreferences appPreferences5 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences5);
                            // The token comes from the same preferences object; a missing value is
                            // sent as the text "null".
                            Call loginData = apiService.searchOrder(String.valueOf(appPreferences5.getStr("USERTOKEN")), inputObj);
                            Intrinsics.checkNotNull(loginData);

                            // Same bill search as case 0, but the preferences are read from
                            // activity.preferences, and a null value is handled by Intrinsics.checkNotNull
                            // instead of the explicit throw.
                            loginData.enqueue(new ResponseCallback(statusLabel, dialog, activity, 15));
                        } catch (Exception e11) {
                            e11.printStackTrace();
                            this.statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Something went wrong,Please Try again later");
                        }
                    } else {
                        // Same ten-character rule as case 0. For example, "9876543210" has length
                        // 10, so the dialog closes and the mobile report opens, while "98765" only
                        // shows the prompt.
                        if (CartUtils.textLength(input) == 10) {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please Wait.....");
                            // The dialog is closed before the new activity starts, so it does not
                            // stay on top when this screen returns.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            activity.startActivity(new Intent(activity, MobileNoReportActivity.class).putExtra("mobileno", String.valueOf(input.getText())));
                            activity.overridePendingTransition(R.anim.slide_up_anim, R.anim.stay);
                        } else {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please enter Mobile number in 10 digit and Try again");
                            DateMonthReportActivity.showCustomToast(new Toast(activity), "Please enter Mobile number in 10 digit", activity);
                        }
                    }
                } else {
                    // An empty field never reaches the network. It only shows the prompt that
                    // matches the current search mode.
                    this.statusLabel.setVisibility(View.VISIBLE);
                    if (Intrinsics.areEqual(state.element, "0")) {
                        statusLabel.setText("Please enter Bill number and Try again");
                        DateMonthReportActivity.showCustomToast(new Toast(activity), "Please enter bill number", activity);
                    } else {
                        statusLabel.setText("Please enter Mobile number and Try again");
                        DateMonthReportActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                    }
                }
                break;
            }
            // Search branch for EmployeeDateMonthReportActivity. Bill searches hand code 16 to
            // ResponseCallback, and its preferences field is checked with checkNotNull.
            case 2: {
                TextInputEditText input = (TextInputEditText) this.input;
                Ref.ObjectRef state = (Ref.ObjectRef) this.state;
                EmployeeDateMonthReportActivity activity = (EmployeeDateMonthReportActivity) this.activity;
                Dialog dialog = (Dialog) this.dialog;
                int defaultIndex = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                if (CartUtils.textLength(input) > 0) {
                    if (Intrinsics.areEqual(state.element, "0")) {
                        try {
                            com.zalsatro.electronic.billing.model.Input inputObj = new com.zalsatro.electronic.billing.model.Input();

                            AppPreferences appPreferences = activity.preferences;
                            // Any of the preference reads below can throw; every one of them stays
                            // inside the try, so a failure is always reported through the label.
                            Intrinsics.checkNotNull(appPreferences);
                            if (appPreferences.getStr("BILL_PREFIX_TEXT") != null) {

                                AppPreferences appPreferences2 = activity.preferences;
                                Intrinsics.checkNotNull(appPreferences2);
                                if (!Intrinsics.areEqual(appPreferences2.getStr("BILL_PREFIX_TEXT"), "")) {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                } else {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                }
                            } else {

                                inputObj.setBill_number(String.valueOf(input.getText()));
                            }

                            AppPreferences appPreferences4 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences4);
                            // The request carries the bill number and status only; no other field
                            // of the Input object is set before sending.
                            inputObj.setStatus(appPreferences4.getStr("USERTYPE"));

                            BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                            AppPreferences appPreferences5 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences5);
                            Call loginData = apiService.searchOrder(String.valueOf(appPreferences5.getStr("USERTOKEN")), inputObj);
                            Intrinsics.checkNotNull(loginData);

                            // The request is only queued; the dialog and label stay as they are
                            // until ResponseCallback handles the reply.
                            loginData.enqueue(new ResponseCallback(statusLabel, dialog, activity, 16));
                        } catch (Exception e1) {
                            // A failure shows the generic error on the label, and the dialog stays
                            // open for another try.
                            e1.printStackTrace();
                            this.statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Something went wrong,Please Try again later");
                        }
                    } else {
                        // Anything but a length of 10 is rejected before navigation, so the mobile
                        // report never receives a shorter or longer value from this branch.
                        if (CartUtils.textLength(input) == 10) {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please Wait.....");

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // The mobile number is passed under "mobileno" as the text typed,
                            // without trimming or reformatting.
                            activity.startActivity(new Intent(activity, MobileNoReportActivity.class).putExtra("mobileno", String.valueOf(input.getText())));
                            activity.overridePendingTransition(R.anim.slide_up_anim, R.anim.stay);

                        } else {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please enter Mobile number in 10 digit and Try again");
                            // The label and the toast carry slightly different wording for the
                            // same ten-digit rule; the label adds "and Try again".
                            EmployeeDateMonthReportActivity.showCustomToast(new Toast(activity), "Please enter Mobile number in 10 digit", activity);
                        }
                    }
                } else {
                    // Prompt branch for an empty field: bill or mobile wording is chosen by the
                    // same "0" test used above.
                    this.statusLabel.setVisibility(View.VISIBLE);
                    if (Intrinsics.areEqual(state.element, "0")) {
                        statusLabel.setText("Please enter Bill number and Try again");
                        EmployeeDateMonthReportActivity.showCustomToast(new Toast(activity), "Please enter bill number", activity);
                    } else {
                        statusLabel.setText("Please enter Mobile number and Try again");
                        EmployeeDateMonthReportActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                    }
                }
                break;
            }
            // Search branch for MobileNoReportActivity itself. A valid mobile number starts a new
            // MobileNoReportActivity on top of the current one rather than reloading it.
            case 3: {
                TextInputEditText input = (TextInputEditText) this.input;
                Ref.ObjectRef state = (Ref.ObjectRef) this.state;
                MobileNoReportActivity activity = (MobileNoReportActivity) this.activity;
                Dialog dialog = (Dialog) this.dialog;
                int defaultFlags = MobileNoReportActivity.DEFAULT_FLAGS;
                if (CartUtils.textLength(input) > 0) {
                    if (Intrinsics.areEqual(state.element, "0")) {
                        try {
                            com.zalsatro.electronic.billing.model.Input inputObj = new com.zalsatro.electronic.billing.model.Input();

                            AppPreferences appPreferences = activity.preferences;
                            // checkNotNull on preferences throws NullPointerException when the
                            // field is unset, and the catch below handles it.
                            Intrinsics.checkNotNull(appPreferences);
                            if (appPreferences.getStr("BILL_PREFIX_TEXT") != null) {

                                AppPreferences appPreferences2 = activity.preferences;
                                Intrinsics.checkNotNull(appPreferences2);
                                if (!Intrinsics.areEqual(appPreferences2.getStr("BILL_PREFIX_TEXT"), "")) {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                } else {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                }
                            } else {

                                inputObj.setBill_number(String.valueOf(input.getText()));
                            }

                            AppPreferences appPreferences4 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences4);
                            // The user type read from preferences fills the status field, as in
                            // the other search branches.
                            inputObj.setStatus(appPreferences4.getStr("USERTYPE"));

                            BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                            AppPreferences appPreferences5 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences5);
                            Call loginData = apiService.searchOrder(String.valueOf(appPreferences5.getStr("USERTOKEN")), inputObj);
                            Intrinsics.checkNotNull(loginData);

                            // This branch hands code 17 to ResponseCallback along with the label
                            // and the still-open dialog.
                            loginData.enqueue(new ResponseCallback(statusLabel, dialog, activity, 17));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            this.statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Something went wrong,Please Try again later");
                        }
                    } else {
                        // Length must be exactly 10 here too; for example, 12 characters shows the
                        // ten-digit prompt and a toast, and the current report stays open.
                        if (CartUtils.textLength(input) == 10) {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please Wait.....");
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The new activity is launched from the current MobileNoReportActivity
                            // with the typed number under "mobileno".
                            activity.startActivity(new Intent(activity, MobileNoReportActivity.class).putExtra("mobileno", String.valueOf(input.getText())));
                            activity.overridePendingTransition(R.anim.slide_up_anim, R.anim.stay);
                        } else {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please enter Mobile number in 10 digit and Try again");
                            MobileNoReportActivity.showCustomToast(new Toast(activity), "Please enter Mobile number in 10 digit", activity);
                        }
                    }
                } else {
                    // Empty input: the label is shown and the wording depends on whether
                    // state.element equals "0".
                    this.statusLabel.setVisibility(View.VISIBLE);
                    if (Intrinsics.areEqual(state.element, "0")) {
                        statusLabel.setText("Please enter Bill number and Try again");
                        MobileNoReportActivity.showCustomToast(new Toast(activity), "Please enter bill number", activity);
                    } else {
                        statusLabel.setText("Please enter Mobile number and Try again");
                        MobileNoReportActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                    }
                }
                break;
            }
            // Reads the fields in the arrangement set by the first constructor: input is the
            // activity, state is paidTab, activity is partialTab, and dialog holds the paid amount
            // text.
            case 4: {
                OrderDetailsActivity activity = (OrderDetailsActivity) this.input;
                AppCompatTextView paidTab = (AppCompatTextView) this.state;
                AppCompatTextView partialTab = (AppCompatTextView) this.activity;
                String paidAmount = (String) this.dialog;
                // This branch runs only when paymentStatus matches none of the unpaid spellings
                // listed, so an order that is already unpaid goes to the amount checks below.
                if (!Intrinsics.areEqual(activity.paymentStatus, "UNPAID") && !Intrinsics.areEqual(activity.paymentStatus, "UnPaid") && !Intrinsics.areEqual(activity.paymentStatus, "unpaid") && !Intrinsics.areEqual(activity.paymentStatus, "Unpaid")) {
                    // paymentStatus is set before restyling, so a second click on the same button
                    // takes the amount branches below instead of restyling again.
                    activity.paymentStatus = "UNPAID";
                    // statusLabel gets the unpaid drawable and bgColor text. ContextCompat
                    // resolves both through the activity's resources.
                    this.statusLabel.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_order_details_unpaid));
                    this.statusLabel.setTextColor(ContextCompat.getColor(activity, R.color.bgColor));

                    // paidTab gets the unselected drawable and partialTab the plain background
                    // colour, both with text_color, so only statusLabel looks selected.
                    paidTab.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_order_details_paid_unselect));
                    paidTab.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                    partialTab.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                    partialTab.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_order_details_paid_backgroundcolor));
                } else if (Float.parseFloat(paidAmount) == 0.0f) {
                    // When nothing has been paid, the toast shows the due amount read from
                    // activity.endX, converted to text by string concatenation.
                    OrderDetailsActivity.showCustomToast(new Toast(activity), "₹ " + activity.endX + " need to be pay", activity);
                } else {
                    // The paid amount is shown exactly as stored; for example, a paidAmount of
                    // "250" gives "₹ 250 has been paid".
                    OrderDetailsActivity.showCustomToast(new Toast(activity), "₹ " + paidAmount + " has been paid", activity);
                }
                break;
            }
            // Search branch for ProductReportActivity. It follows the shared flow, and bill
            // searches hand code 18 to ResponseCallback.
            case 5: {
                TextInputEditText input = (TextInputEditText) this.input;
                Ref.ObjectRef state = (Ref.ObjectRef) this.state;
                ProductReportActivity activity = (ProductReportActivity) this.activity;
                Dialog dialog = (Dialog) this.dialog;
                int reportFlag = ProductReportActivity.REPORT_FLAG;
                if (CartUtils.textLength(input) > 0) {
                    if (Intrinsics.areEqual(state.element, "0")) {
                        try {
                            com.zalsatro.electronic.billing.model.Input inputObj = new com.zalsatro.electronic.billing.model.Input();

                            AppPreferences appPreferences = activity.preferences;
                            // A null preferences field makes checkNotNull throw here, and the
                            // catch at the end of the try reports the generic error.
                            Intrinsics.checkNotNull(appPreferences);
                            if (appPreferences.getStr("BILL_PREFIX_TEXT") != null) {

                                AppPreferences appPreferences2 = activity.preferences;
                                Intrinsics.checkNotNull(appPreferences2);
                                if (!Intrinsics.areEqual(appPreferences2.getStr("BILL_PREFIX_TEXT"), "")) {

                                    // All three prefix paths store the typed text as the bill
                                    // number, so the stored prefix never changes what is sent.
                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                } else {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                }
                            } else {

                                inputObj.setBill_number(String.valueOf(input.getText()));
                            }

                            AppPreferences appPreferences4 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences4);
                            inputObj.setStatus(appPreferences4.getStr("USERTYPE"));

                            BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                            AppPreferences appPreferences5 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences5);
                            Call loginData = apiService.searchOrder(String.valueOf(appPreferences5.getStr("USERTOKEN")), inputObj);
                            Intrinsics.checkNotNull(loginData);

                            // The Call is queued and this method returns; the dialog remains open
                            // for ResponseCallback to deal with.
                            loginData.enqueue(new ResponseCallback(statusLabel, dialog, activity, 18));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            this.statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Something went wrong,Please Try again later");
                        }
                    } else {
                        // A text of exactly 10 characters opens the mobile report; any other
                        // non-zero length shows the ten-digit prompt.
                        if (CartUtils.textLength(input) == 10) {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please Wait.....");
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // The mobile report opens from the product report screen with the
                            // typed number under "mobileno".
                            activity.startActivity(new Intent(activity, MobileNoReportActivity.class).putExtra("mobileno", String.valueOf(input.getText())));
                            activity.overridePendingTransition(R.anim.slide_up_anim, R.anim.stay);
                        } else {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please enter Mobile number in 10 digit and Try again");
                            ProductReportActivity.showCustomToast(new Toast(activity), "Please enter Mobile number in 10 digit", activity);
                        }
                    }
                } else {
                    // Empty text never sends a request; it only prompts for the field that matches
                    // the current mode.
                    this.statusLabel.setVisibility(View.VISIBLE);
                    if (Intrinsics.areEqual(state.element, "0")) {
                        statusLabel.setText("Please enter Bill number and Try again");
                        ProductReportActivity.showCustomToast(new Toast(activity), "Please enter bill number", activity);
                    } else {
                        statusLabel.setText("Please enter Mobile number and Try again");
                        ProductReportActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                    }
                }
                break;
            }
            // Fallback branch for ReportActivity, reached by any kind other than 0 to 5. Bill
            // searches hand code 19 to ResponseCallback.
            default: {
                TextInputEditText input = (TextInputEditText) this.input;
                Ref.ObjectRef state = (Ref.ObjectRef) this.state;
                ReportActivity activity = (ReportActivity) this.activity;
                Dialog dialog = (Dialog) this.dialog;
                int defaultIndex = ReportActivity.DEFAULT_INDEX;
                if (CartUtils.textLength(input) > 0) {
                    if (Intrinsics.areEqual(state.element, "0")) {
                        try {
                            com.zalsatro.electronic.billing.model.Input inputObj = new com.zalsatro.electronic.billing.model.Input();

                            AppPreferences appPreferences = activity.preferences;
                            // checkNotNull turns a missing preferences object into
                            // NullPointerException, which the catch below reports on the label.
                            Intrinsics.checkNotNull(appPreferences);
                            if (appPreferences.getStr("BILL_PREFIX_TEXT") != null) {

                                AppPreferences appPreferences2 = activity.preferences;
                                Intrinsics.checkNotNull(appPreferences2);
                                if (!Intrinsics.areEqual(appPreferences2.getStr("BILL_PREFIX_TEXT"), "")) {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                } else {

                                    inputObj.setBill_number(String.valueOf(input.getText()));
                                }
                            } else {

                                inputObj.setBill_number(String.valueOf(input.getText()));
                            }

                            AppPreferences appPreferences4 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences4);
                            // The status field carries the stored USERTYPE, the same as in every
                            // other search branch.
                            inputObj.setStatus(appPreferences4.getStr("USERTYPE"));

                            BillingApi apiService = ApiUtils.INSTANCE.getAPIService(activity);
                            AppPreferences appPreferences5 = activity.preferences;
                            Intrinsics.checkNotNull(appPreferences5);
                            // The user token from preferences is the first argument to searchOrder
                            // and the filled Input is the second.
                            Call loginData = apiService.searchOrder(String.valueOf(appPreferences5.getStr("USERTOKEN")), inputObj);
                            Intrinsics.checkNotNull(loginData);

                            // The request is queued asynchronously; the label and dialog are
                            // handed over, and the dialog is not dismissed on this path.
                            loginData.enqueue(new ResponseCallback(statusLabel, dialog, activity, 19));
                        } catch (Exception e11) {
                            // On any exception the stack trace is printed and the label shows the
                            // generic retry message.
                            e11.printStackTrace();
                            this.statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Something went wrong,Please Try again later");
                        }
                    } else {
                        // The mobile path requires a length of exactly 10; for example, "98765
                        // 4321" with a space also counts as 10 characters and passes.
                        if (CartUtils.textLength(input) == 10) {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please Wait.....");
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // The typed text is sent to MobileNoReportActivity as the "mobileno"
                            // extra, followed by the slide-up transition.
                            activity.startActivity(new Intent(activity, MobileNoReportActivity.class).putExtra("mobileno", String.valueOf(input.getText())));
                            activity.overridePendingTransition(R.anim.slide_up_anim, R.anim.stay);
                        } else {
                            statusLabel.setVisibility(View.VISIBLE);
                            statusLabel.setText("Please enter Mobile number in 10 digit and Try again");
                            ReportActivity.showCustomToast(new Toast(activity), "Please enter Mobile number in 10 digit", activity);
                        }
                    }
                } else {
                    // Empty input only shows a prompt, chosen by whether state.element equals "0",
                    // with a matching toast from ReportActivity.
                    this.statusLabel.setVisibility(View.VISIBLE);
                    if (Intrinsics.areEqual(state.element, "0")) {
                        statusLabel.setText("Please enter Bill number and Try again");
                        ReportActivity.showCustomToast(new Toast(activity), "Please enter bill number", activity);
                    } else {
                        statusLabel.setText("Please enter Mobile number and Try again");
                        ReportActivity.showCustomToast(new Toast(activity), "Please enter mobile number", activity);
                    }
                }
                break;
            }
        }
    }
}
