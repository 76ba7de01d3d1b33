/*
 * Handles the results of plan-related Retrofit requests for PlanDetailsActivity, and the int given
 * at construction picks the behaviour in both onResponse and onFailure. In mode 0, a successful
 * StatusResponse is shown in a non-cancelable two-button dialog, and a failed call changes
 * nothing. In any other mode, a successful ShopPlanDetailsOutput goes through several steps: an
 * expiry check that may show a validity or usage-limit dialog, copying plan fields onto the
 * activity, resetting the activity's tab styling and selection before calling
 * loadPlanDetails("0"), and writing count and feature entries into the activity's AppPreferences
 * under keys prefixed "plan_". An unsuccessful response or a failed call in that mode does the
 * same reset and then writes "0" under the same 40 keys. All shared state lives on the activity,
 * mainly its binding, appPreferences and plan fields, and these must be set before a callback
 * arrives or the NullChecks helpers are reached.
 */
package app.cart;

import checks.NullChecks;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.plan.TabPagerBinding;
import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;
import com.zalsatro.electronic.billing.model.FeaturesList;
import com.zalsatro.electronic.billing.model.PlanDetails;
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput;
import com.zalsatro.electronic.billing.model.StatusResponse;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.util.Collection;
import java.util.List;

import androidx.core.content.ContextCompat;
import helpers.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T exists only to satisfy Callback<T>. Both methods take a raw Call and Response and cast the
 * body themselves, so the request an instance is attached to must match its mode. In mode 0 the
 * body is cast to StatusResponse, and in any other mode to ShopPlanDetailsOutput. A body of
 * another class makes that cast throw ClassCastException before any dialog or preference work
 * starts.
 */
public final class PlanDetailsCallback<T> implements Callback<T> {
    /**
     * Mode selector read by both switch statements. The value 0 picks the status-message handling,
     * and every other value, not just 1, falls to default and the plan-details handling. The field
     * is final, so an instance's mode is fixed at construction and cannot change between
     * onResponse and onFailure.
     */
    public final int switching_field;
    /**
     * Activity whose binding, appPreferences and plan fields the default mode reads and writes.
     * The default mode dereferences it without a null check, so a null here would end in
     * NullPointerException the first time one of its fields is read. The same activity is also the
     * dialogs' context and is passed into the action listeners.
     */
    public final PlanDetailsActivity activity;

    /**
     * The argument order is activity first and mode second, the reverse of the field declarations.
     * Passing 0 selects the StatusResponse handling. Any other int, for example 1 or 5, selects
     * the plan-details handling, because both switches only test for 0 and send everything else to
     * default.
     */
    public PlanDetailsCallback(PlanDetailsActivity planDetailsActivity, int i) {
        this.switching_field = i;
        this.activity = planDetailsActivity;
    }

    /**
     * Dispatches on switching_field. Java switch cases fall through, so case 0 ends every one of
     * its paths with return. Without those returns, a status response would run on into the
     * default block and be cast to ShopPlanDetailsOutput. The default block ends at the trailing
     * return after its if/else, unless it reaches one of the throw null statements because the
     * activity's binding or appPreferences is still null.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.switching_field) {
            case 0:
                // DialogHelper.isSuccessful receives the call and the response together with their
                // parameter names, and its boolean alone decides whether a dialog is built. When
                // it is false, this mode shows nothing and leaves through the else branch, so an
                // unsuccessful status request leaves the screen exactly as it was.
                if (DialogHelper.isSuccessful(call, "call", response, "response")) {
                    // The body is read once and passed to NullChecks.checkNotNull before the cast
                    // below. The cast to StatusResponse is what ties mode 0 to a status-returning
                    // request: any other model class in the body throws ClassCastException at that
                    // point.
                    Object body = response.body();
                    NullChecks.checkNotNull(body);
                    // The message becomes the dialog's only body text and is set inline on the
                    // third view id below. It goes through checkNotNull first, so setText receives
                    // the same reference that was checked.
                    String message = ((StatusResponse) body).getMessage();
                    NullChecks.checkNotNull(message);
                    // Local copy of the activity. It is used as the dialog's context, as the
                    // source of the first button's string resource, and as the argument handed to
                    // both DialogActionListener instances.
                    PlanDetailsActivity planDetailsActivity = this.activity;
                    // A new Dialog is created on every successful response. Nothing here keeps a
                    // reference to an earlier one, so two successful responses delivered to two
                    // instances produce two separate dialogs, each shown on its own.
                    Dialog dialog = new Dialog(planDetailsActivity);
                    // DialogHelper.setupDialog receives the dialog's window, a zero argument, the
                    // dialog and a layout resource id, and setLayout is then applied to the object
                    // it returns. The validity notice in the default branch passes the same layout
                    // id and the same setLayout arguments, so the three view ids looked up below
                    // are shared by both dialogs.
                    DialogHelper.setupDialog(dialog.getWindow(), 0, dialog, 2131492951).setLayout(-1, -2);
                    // With setCancelable(false), the back key does not cancel the dialog, so the
                    // user responds through the two buttons wired below. The validity and
                    // usage-limit dialogs in the default branch do the same.
                    dialog.setCancelable(false);
                    // These lookups run after setupDialog, the only call here that receives the
                    // layout id. If the dialog's content lacks one of these ids, findViewById
                    // returns null, the cast still succeeds, and the following setText throws
                    // NullPointerException before show() is reached. The third id, looked up
                    // inline on the next line, receives the message text.
                    AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(2131296836);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialog.findViewById(2131297355);
                    ((AppCompatTextView) dialog.findViewById(2131297029)).setText(message);
                    // The second button's label is the literal "Contact us", while the first
                    // button's text comes from a string resource of the activity. Both buttons
                    // stay visible in this dialog, unlike the validity notice, which hides the
                    // first one.
                    appCompatTextView2.setText("Contact us");
                    appCompatTextView.setText(planDetailsActivity.getResources().getString(2131820589));
                    // The first button is set VISIBLE explicitly, whereas the validity notice in
                    // the default branch sets the same view id to GONE. Setting it here keeps this
                    // dialog's appearance independent of whatever visibility the layout declares
                    // for that view.
                    appCompatTextView.setVisibility(View.VISIBLE);
                    // Both buttons get a DialogActionListener holding this dialog and the
                    // activity, told apart by the int codes 1 and 2. The usage-limit dialog
                    // further down uses the same listener class with code 7, so the meaning of
                    // each code lives in that class, not here.
                    appCompatTextView.setOnClickListener(new DialogActionListener(dialog, planDetailsActivity, 1));
                    appCompatTextView2.setOnClickListener(new DialogActionListener(dialog, planDetailsActivity, 2));
                    // show() is the last step, so the texts, visibility and listeners are all in
                    // place before the dialog appears. It can throw
                    // WindowManager.BadTokenException when the activity's window is no longer
                    // valid, for example when the activity finished while the request was still
                    // running.
                    try {
                        dialog.show();
                        return;
                    } catch (WindowManager.BadTokenException e) {
                        // BadTokenException is caught first because it is a RuntimeException
                        // subclass, and Java rejects a catch for a subclass placed after a catch
                        // for its superclass. Each handler only prints the stack trace and
                        // returns, so a dialog that could not be shown is dropped with no retry
                        // and no other message.
                        e.printStackTrace();
                        return;
                    } catch (IllegalStateException e2) {
                        // IllegalStateException is also a RuntimeException subclass, so it has to
                        // come before the RuntimeException handler. It gets the same
                        // print-and-return treatment.
                        e2.printStackTrace();
                        return;
                    } catch (RuntimeException e3) {
                        // Catches any other unchecked exception thrown by show(), prints it, and
                        // returns so control still cannot reach the default branch.
                        e3.printStackTrace();
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                } else {
                    // Unsuccessful status response. Nothing is shown, and the return again stops
                    // control from falling through into the default branch.
                    return;
                }
            // Every switching_field other than 0 arrives here, and the body is treated as a
            // ShopPlanDetailsOutput. Success leads to the expiry check, field copying, styling
            // reset and feature preferences. Anything else leads to the styling reset and zeroing
            // every plan key.
            default:
                // The success test is evaluated once and kept in a local, and the activity is
                // fetched before branching because both the success side and the unsuccessful side
                // below work on planDetailsActivity2.
                boolean isSuccessful = DialogHelper.isSuccessful(call, "call", response, "response");
                PlanDetailsActivity planDetailsActivity2 = this.activity;
                if (isSuccessful) {
                    // The body is cast to ShopPlanDetailsOutput, and the PlanDetails from
                    // getLoginDetails() is the only part used from here on. Each of the two
                    // getters' results goes through NullChecks.checkNotNull before any plan field
                    // is read.
                    Object body2 = response.body();
                    NullChecks.checkNotNull(body2);
                    PlanDetails loginDetails = ((ShopPlanDetailsOutput) body2).getLoginDetails();
                    NullChecks.checkNotNull(loginDetails);
                    // daysCheck labels the expiry test. The 0 to 3 day branch leaves it with break
                    // after its notice, skipping the negative-days test and the log, but still
                    // continuing to the field copying at the id check. A null days_count skips the
                    // whole labelled block, so there is no dialog and no log. For example,
                    // days_count 2 shows the validity notice, 4 logs "Plan applicable", and -1
                    // shows the usage-limit dialog only when the stored AppLogin flag is true.
                    daysCheck:
                    if (loginDetails.getDays_count() != null) {
                        // getDays_count() is called again for each test rather than cached in a
                        // local. Each boxed Integer is passed to checkNotNull and then unboxed
                        // with intValue(), so the range checks compare plain ints.
                        Integer days_count2 = loginDetails.getDays_count();
                        NullChecks.checkNotNull(days_count2);
                        if (days_count2.intValue() >= 0) {
                            Integer days_count3 = loginDetails.getDays_count();
                            NullChecks.checkNotNull(days_count3);
                            // The upper bound is exclusive: 0, 1, 2 and 3 remaining days get the
                            // validity notice, and 4 does not. Zero counts as still valid here,
                            // because the negative test further down only fires for values below
                            // 0.
                            if (days_count3.intValue() < 4) {
                                // The notice text is the response's validity_content, not a
                                // resource string, so its wording comes from the response itself.
                                // It goes through checkNotNull before the dialog is built.
                                String validity_content = loginDetails.getValidity_content();
                                NullChecks.checkNotNull(validity_content);
                                // Built on the same layout and view ids as the mode-0 dialog, with
                                // different texts. Its buttons get DialogDismissListener instead
                                // of DialogActionListener, and the activity is not passed to
                                // either listener.
                                Dialog dialog2 = new Dialog(planDetailsActivity2);
                                // setupDialog and setLayout receive the same arguments as in mode
                                // 0, so the validity notice is laid out like the status-message
                                // dialog. The usage-limit dialog below uses a different layout id
                                // and different setLayout arguments.
                                DialogHelper.setupDialog(dialog2.getWindow(), 0, dialog2, 2131492951).setLayout(-1, -2);
                                // Non-cancelable like the other dialogs, so the back key does not
                                // dismiss the notice. The user has to press the visible button.
                                dialog2.setCancelable(false);
                                // These are the same three view ids as in mode 0. The message view
                                // is looked up inline on the next line and receives
                                // validity_content. A missing id would throw NullPointerException
                                // at setText before show() is attempted, and that exception is not
                                // covered by the try below.
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) dialog2.findViewById(2131296836);
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) dialog2.findViewById(2131297355);
                                ((AppCompatTextView) dialog2.findViewById(2131297029)).setText(validity_content);
                                // The only visible button reads "Ok,Proceed", a literal with no
                                // space after the comma.
                                appCompatTextView4.setText("Ok,Proceed");
                                appCompatTextView3.setText(planDetailsActivity2.getResources().getString(2131820589));
                                // The first button still gets its resource text and a listener,
                                // but GONE hides it and also removes it from layout space, so only
                                // "Ok,Proceed" is shown.
                                appCompatTextView3.setVisibility(View.GONE);
                                // Both listeners are DialogDismissListener instances over dialog2,
                                // with codes 0 and 1. Because the first button is GONE, it
                                // receives no taps, so in practice only the code-1 listener can be
                                // triggered from this dialog.
                                appCompatTextView3.setOnClickListener(new DialogDismissListener(dialog2, 0));
                                appCompatTextView4.setOnClickListener(new DialogDismissListener(dialog2, 1));
                                // Unlike mode 0, the handlers below do not return. Processing has
                                // to continue after the notice so that the plan fields are copied
                                // and the preferences are written even when the dialog is shown or
                                // fails to show.
                                try {
                                    dialog2.show();
                                } catch (WindowManager.BadTokenException e5) {
                                    e5.printStackTrace();
                                } catch (IllegalStateException e6) {
                                    e6.printStackTrace();
                                } catch (RuntimeException e7) {
                                    e7.printStackTrace();
                                } catch (Exception e8) {
                                    // Whatever show() throws, the stack trace is printed and
                                    // control reaches the break below. A notice that failed to
                                    // appear therefore does not stop the plan fields and
                                    // preferences from being updated for this response.
                                    e8.printStackTrace();
                                }
                                // An expiring plan only gets the validity notice
                                break daysCheck;
                            }
                        }
                        // Reached when days_count is 4 or more, or negative, because the 0 to 3
                        // range has already left the labelled block. The value is fetched and
                        // checked once more before the comparison.
                        Integer days_count4 = loginDetails.getDays_count();
                        NullChecks.checkNotNull(days_count4);
                        if (days_count4.intValue() < 0) {
                            // appPreferences is read directly from the activity's field. If it is
                            // still null, the NullChecks helper is called with the property name,
                            // and throw null follows, which raises NullPointerException if the
                            // helper returns. Either way, getBool is never called on a null
                            // reference.
                            AppPreferences appPreferences = planDetailsActivity2.appPreferences;
                            if (appPreferences == null) {
                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            } else if (appPreferences.getBool("AppLogin")) {
                                Dialog dialog3 = new Dialog(planDetailsActivity2);
                                // Uses a different layout resource id from the other two dialogs,
                                // and setLayout gets -1 for both dimensions instead of -1 and -2.
                                // This dialog is therefore laid out differently from the validity
                                // notice even though it looks up the same three view ids.
                                DialogHelper.setupDialog(dialog3.getWindow(), 0, dialog3, 2131492953).setLayout(-1, -1);
                                dialog3.setCancelable(false);
                                // The same three view ids are looked up here, so this second
                                // layout must define them too. The message view is kept in a
                                // variable because its text is set only after another
                                // appPreferences read.
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) dialog3.findViewById(2131296836);
                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) dialog3.findViewById(2131297355);
                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) dialog3.findViewById(2131297029);
                                // The field is read again even though it was non-null a few lines
                                // up. The message is whatever string is stored under
                                // "usageLimitMessage"; this class never writes that key, so the
                                // dialog shows the value stored earlier elsewhere.
                                AppPreferences appPreferences2 = planDetailsActivity2.appPreferences;
                                if (appPreferences2 != null) {
                                    appCompatTextView7.setText(appPreferences2.getStr("usageLimitMessage"));
                                    // The visible button reads "Upgrade" and is the only one given
                                    // a DialogActionListener, with code 7 and the activity. The
                                    // hidden first button gets a DialogDismissListener with code 2
                                    // and, being GONE, cannot be tapped.
                                    appCompatTextView6.setText("Upgrade");
                                    appCompatTextView5.setText(planDetailsActivity2.getResources().getString(2131820589));
                                    appCompatTextView5.setVisibility(View.GONE);
                                    appCompatTextView5.setOnClickListener(new DialogDismissListener(dialog3, 2));
                                    appCompatTextView6.setOnClickListener(new DialogActionListener(dialog3, planDetailsActivity2, 7));
                                    // The wrapped show() works as for the validity notice: any
                                    // exception is printed and processing continues to the field
                                    // copying, so the preferences below are still updated when the
                                    // dialog cannot be displayed.
                                    try {
                                        dialog3.show();
                                    } catch (WindowManager.BadTokenException e9) {
                                        e9.printStackTrace();
                                    } catch (IllegalStateException e10) {
                                        e10.printStackTrace();
                                    } catch (RuntimeException e11) {
                                        e11.printStackTrace();
                                    } catch (Exception e12) {
                                        e12.printStackTrace();
                                    }
                                } else {
                                    // This guard covers the second read of appPreferences. It can
                                    // only find null if the field changed after the read at the
                                    // top of this branch, and in that case no text has been set
                                    // and the dialog is never shown.
                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                            }
                        } else {
                            // days_count of 4 or more. Nothing is shown; only an info log with tag
                            // "TAG" is written before processing continues.
                            Log.i("TAG", "Plan applicable");
                        }
                    }
                    // Field copying runs only when the plan has an id. With a null id, the plan
                    // type, expiry date and day count are not copied even if they are present, and
                    // the activity keeps whatever these fields held before this response.
                    if (loginDetails.getId() != null) {
                        // The activity's mobileNumber field receives the plan id as a decimal
                        // string; for example, id 42 becomes "42". checkNotNullParameter is
                        // applied to the string, labelled "<set-?>", before the assignment.
                        Integer id = loginDetails.getId();
                        NullChecks.checkNotNull(id);
                        String valueOf = String.valueOf(id.intValue());
                        NullChecks.checkNotNullParameter(valueOf, "<set-?>");
                        planDetailsActivity2.mobileNumber = valueOf;
                        // planId changes only for a non-null, non-empty plan_type. Exactly "12
                        // months" gives "0", and any other text, such as "6 months", gives "1". A
                        // null or empty type leaves planId as it was, so a stale value from an
                        // earlier response can remain.
                        if (loginDetails.getPlan_type() != null && !NullChecks.areEqual(loginDetails.getPlan_type(), "")) {
                            String plan_type = loginDetails.getPlan_type();
                            NullChecks.checkNotNull(plan_type);
                            // plan_type.toString() returns the string itself, and the comparison
                            // is against the exact literal "12 months", so any other spelling of
                            // that text lands in the else branch and sets "1".
                            if (NullChecks.areEqual(plan_type.toString(), "12 months")) {
                                planDetailsActivity2.planId = "0";
                            } else {
                                planDetailsActivity2.planId = "1";
                            }
                        }
                        // planName receives the response's expiry_date text as-is, and only when
                        // it is non-null and non-empty. An empty expiry date leaves planName
                        // untouched rather than blanking it.
                        if (loginDetails.getExpiry_date() != null && !NullChecks.areEqual(loginDetails.getExpiry_date(), "")) {
                            String expiry_date = loginDetails.getExpiry_date();
                            NullChecks.checkNotNull(expiry_date);
                            String obj = expiry_date.toString();
                            NullChecks.checkNotNullParameter(obj, "<set-?>");
                            planDetailsActivity2.planName = obj;
                        }
                        // planPrice receives the day count as a decimal string; for example, -3
                        // becomes "-3". This is the same days_count used for the dialog decision
                        // above, fetched once more.
                        if (loginDetails.getDays_count() != null) {
                            Integer days_count = loginDetails.getDays_count();
                            NullChecks.checkNotNull(days_count);
                            String valueOf2 = String.valueOf(days_count.intValue());
                            NullChecks.checkNotNullParameter(valueOf2, "<set-?>");
                            planDetailsActivity2.planPrice = valueOf2;
                        }
                    }
                    // Each of the three counts is stored as a string: a present value goes through
                    // String.valueOf, so 25 becomes "25", and a null count writes "0". Every path
                    // past this block therefore leaves all three count keys holding text, although
                    // an empty features list further down overwrites all three with "0" again.
                    if (loginDetails.getCategory_count() != null) {
                        AppPreferences appPreferences3 = planDetailsActivity2.appPreferences;
                        if (appPreferences3 != null) {
                            // String.valueOf(Object) is applied to the boxed Integer. The null
                            // case is routed to the else branch, so the text "null" is never
                            // stored under plan_category_count.
                            appPreferences3.setStr("plan_category_count", String.valueOf(loginDetails.getCategory_count()));
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        // A missing category count is written as "0" instead of being left or
                        // removed, so plan_category_count always holds numeric text after a
                        // successful response.
                        AppPreferences appPreferences4 = planDetailsActivity2.appPreferences;
                        if (appPreferences4 != null) {
                            appPreferences4.setStr("plan_category_count", "0");
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    }
                    // Same rule for plan_product_count: a present value is stored as decimal text,
                    // and a null value as "0".
                    if (loginDetails.getProduct_count() != null) {
                        AppPreferences appPreferences5 = planDetailsActivity2.appPreferences;
                        if (appPreferences5 != null) {
                            appPreferences5.setStr("plan_product_count", String.valueOf(loginDetails.getProduct_count()));
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        AppPreferences appPreferences6 = planDetailsActivity2.appPreferences;
                        if (appPreferences6 != null) {
                            appPreferences6.setStr("plan_product_count", "0");
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    }
                    // Same rule for plan_order_count: a present value is stored as decimal text,
                    // and a null value as "0".
                    if (loginDetails.getOrder_count() != null) {
                        AppPreferences appPreferences7 = planDetailsActivity2.appPreferences;
                        if (appPreferences7 != null) {
                            appPreferences7.setStr("plan_order_count", String.valueOf(loginDetails.getOrder_count()));
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    } else {
                        AppPreferences appPreferences8 = planDetailsActivity2.appPreferences;
                        if (appPreferences8 != null) {
                            appPreferences8.setStr("plan_order_count", "0");
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    }
                    // The tab styling needs the activity's binding. A null binding goes to the
                    // NullChecks helper under the name "activityProductBinding" and then to throw
                    // null, so the preference writes above have already happened when this fails.
                    // priorityCode gets a drawable resource as its background and extras a color
                    // resource, and both are cast to RelativeLayout, so those binding fields must
                    // hold RelativeLayout views.
                    TabPagerBinding tabPagerBinding = planDetailsActivity2.binding;
                    if (tabPagerBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ((RelativeLayout) tabPagerBinding.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(planDetailsActivity2, 2131165391));
                    // The binding field is read again before each styling step, and each read has
                    // its own guard. If it turns null partway through, the steps before that read
                    // have already been applied.
                    TabPagerBinding tabPagerBinding2 = planDetailsActivity2.binding;
                    if (tabPagerBinding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ((RelativeLayout) tabPagerBinding2.extras).setBackgroundColor(planDetailsActivity2.getResources().getColor(2131035024));
                    TabPagerBinding tabPagerBinding3 = planDetailsActivity2.binding;
                    if (tabPagerBinding3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    // encodedPayload and eventMillis get text colours through ViewHelper, each
                    // with its own colour resource id. Both are cast to AppCompatTextView, so
                    // those binding fields must hold such views, or the cast throws
                    // ClassCastException.
                    ViewHelper.setTextColor(planDetailsActivity2, 2131035025, (AppCompatTextView) tabPagerBinding3.encodedPayload);
                    TabPagerBinding tabPagerBinding4 = planDetailsActivity2.binding;
                    if (tabPagerBinding4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ViewHelper.setTextColor(planDetailsActivity2, 2131035015, (AppCompatTextView) tabPagerBinding4.eventMillis);
                    // The selection is cleared to an empty name, with "0" for both the id and the
                    // type, and loadPlanDetails("0") is called after these assignments, so it runs
                    // with the cleared selection already in place. It also runs before the feature
                    // preferences below are written, so any plan_ feature key it reads
                    // synchronously still holds the value from before this response.
                    planDetailsActivity2.selectedPlanName = "";
                    planDetailsActivity2.selectedPlanId = "0";
                    planDetailsActivity2.selectedPlanType = "0";
                    planDetailsActivity2.loadPlanDetails("0");
                    // The features list decides how the feature keys are filled. A non-empty list
                    // applies only the entries it names. An empty list writes "0" under the three
                    // counts and all 37 feature keys. The list goes through checkNotNull before
                    // isEmpty is called.
                    Collection features = loginDetails.getFeatures();
                    NullChecks.checkNotNull(features);
                    if (!features.isEmpty()) {
                        List<FeaturesList> features2 = loginDetails.getFeatures();
                        NullChecks.checkNotNull(features2);
                        // Entries are visited in list order. An entry whose key is null or empty
                        // is skipped, and a key matching none of the 37 literals below is ignored
                        // without error. For each match, DialogHelper.applyFeature receives the
                        // entry, the preferences and a preference name that is always the key
                        // prefixed with "plan_", so "tax_status" maps to "plan_tax_status".
                        for (FeaturesList featuresList : features2) {
                            // The key is fetched again with getKey() for each comparison. The
                            // checks are separate ifs rather than else-ifs, so all 37 comparisons
                            // run for every entry even after one has matched. The 37 literals are
                            // all different from each other.
                            if (!(featuresList.getKey() == null || NullChecks.areEqual(featuresList.getKey(), ""))) {
                                // A feature key missing from a non-empty list is not touched here,
                                // so its preference keeps whatever an earlier response or reset
                                // stored. Only the empty-list branch and the unsuccessful and
                                // failure paths write every feature key.
                                if (NullChecks.areEqual(featuresList.getKey(), "category_management")) {
                                    AppPreferences appPreferences9 = planDetailsActivity2.appPreferences;
                                    // appPreferences is read again for each matching key. If it is
                                    // null at that moment, the entries earlier in the list have
                                    // already been applied and later ones never are, leaving the
                                    // plan_ keys partly updated when the helper and throw null end
                                    // the method.
                                    if (appPreferences9 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences9, "plan_category_management");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // Duplicate keys in the list are each passed to applyFeature in
                                // turn, so the entry that appears later in the list is applied
                                // after the earlier one for the same preference name.
                                if (NullChecks.areEqual(featuresList.getKey(), "subcategory_management")) {
                                    AppPreferences appPreferences10 = planDetailsActivity2.appPreferences;
                                    if (appPreferences10 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences10, "plan_subcategory_management");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // item_management, item_report and item_search are three separate
                                // literals, mapped to plan_item_management, plan_item_report and
                                // plan_item_search. A response listing one of them leaves the
                                // other two as previously stored.
                                if (NullChecks.areEqual(featuresList.getKey(), "item_management")) {
                                    AppPreferences appPreferences11 = planDetailsActivity2.appPreferences;
                                    if (appPreferences11 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences11, "plan_item_management");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // billing_type is matched independently of payment_type and
                                // discount_method further down. Each of these lands in its own
                                // plan_ key through the same applyFeature call, with only the name
                                // argument differing.
                                if (NullChecks.areEqual(featuresList.getKey(), "billing_type")) {
                                    AppPreferences appPreferences12 = planDetailsActivity2.appPreferences;
                                    if (appPreferences12 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences12, "plan_billing_type");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "bulk_qty_update")) {
                                    AppPreferences appPreferences13 = planDetailsActivity2.appPreferences;
                                    if (appPreferences13 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences13, "plan_bulk_qty_update");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // cart_screen maps to plan_cart_screen. Adding a new feature means
                                // adding an if here and a matching "0" write to each of the three
                                // reset chains, so the set of keys handled here and the set zeroed
                                // there stay the same.
                                if (NullChecks.areEqual(featuresList.getKey(), "cart_screen")) {
                                    AppPreferences appPreferences14 = planDetailsActivity2.appPreferences;
                                    if (appPreferences14 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences14, "plan_cart_screen");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "customer_details")) {
                                    AppPreferences appPreferences15 = planDetailsActivity2.appPreferences;
                                    if (appPreferences15 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences15, "plan_customer_details");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // discount_method and discount_type, checked further down, are
                                // distinct keys stored under plan_discount_method and
                                // plan_discount_type. Enabling one through the response has no
                                // effect on the other.
                                if (NullChecks.areEqual(featuresList.getKey(), "discount_method")) {
                                    AppPreferences appPreferences16 = planDetailsActivity2.appPreferences;
                                    if (appPreferences16 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences16, "plan_discount_method");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "payment_type")) {
                                    AppPreferences appPreferences17 = planDetailsActivity2.appPreferences;
                                    if (appPreferences17 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences17, "plan_payment_type");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // report_password and password_change, checked further down, are
                                // unrelated literals with separate preferences,
                                // plan_report_password and plan_password_change.
                                if (NullChecks.areEqual(featuresList.getKey(), "report_password")) {
                                    AppPreferences appPreferences18 = planDetailsActivity2.appPreferences;
                                    if (appPreferences18 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences18, "plan_report_password");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // Each report type (sales_report, item_report, month_report,
                                // date_report and customized_report) has its own literal and its
                                // own plan_ key, so the response controls them one by one.
                                if (NullChecks.areEqual(featuresList.getKey(), "sales_report")) {
                                    AppPreferences appPreferences19 = planDetailsActivity2.appPreferences;
                                    if (appPreferences19 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences19, "plan_sales_report");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "item_report")) {
                                    AppPreferences appPreferences20 = planDetailsActivity2.appPreferences;
                                    if (appPreferences20 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences20, "plan_item_report");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "month_report")) {
                                    AppPreferences appPreferences21 = planDetailsActivity2.appPreferences;
                                    if (appPreferences21 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences21, "plan_month_report");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "date_report")) {
                                    AppPreferences appPreferences22 = planDetailsActivity2.appPreferences;
                                    if (appPreferences22 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences22, "plan_date_report");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "single_order_detail")) {
                                    AppPreferences appPreferences23 = planDetailsActivity2.appPreferences;
                                    if (appPreferences23 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences23, "plan_single_order_detail");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "customized_report")) {
                                    AppPreferences appPreferences24 = planDetailsActivity2.appPreferences;
                                    if (appPreferences24 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences24, "plan_customized_report");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "edit_profile")) {
                                    AppPreferences appPreferences25 = planDetailsActivity2.appPreferences;
                                    if (appPreferences25 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences25, "plan_edit_profile");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "tax_status")) {
                                    AppPreferences appPreferences26 = planDetailsActivity2.appPreferences;
                                    if (appPreferences26 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences26, "plan_tax_status");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "printer_size")) {
                                    AppPreferences appPreferences27 = planDetailsActivity2.appPreferences;
                                    if (appPreferences27 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences27, "plan_printer_size");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // bill_title, bill_prefix and bill_search each map to their own
                                // plan_ key, and the order of these checks does not affect the
                                // result because every check runs for every entry.
                                if (NullChecks.areEqual(featuresList.getKey(), "bill_title")) {
                                    AppPreferences appPreferences28 = planDetailsActivity2.appPreferences;
                                    if (appPreferences28 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences28, "plan_bill_title");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "bill_prefix")) {
                                    AppPreferences appPreferences29 = planDetailsActivity2.appPreferences;
                                    if (appPreferences29 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences29, "plan_bill_prefix");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // header_text and footer_text are handled like every other
                                // feature: the whole FeaturesList entry is handed to applyFeature
                                // with the plan_ name, so what gets stored is decided inside that
                                // helper, not here.
                                if (NullChecks.areEqual(featuresList.getKey(), "header_text")) {
                                    AppPreferences appPreferences30 = planDetailsActivity2.appPreferences;
                                    if (appPreferences30 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences30, "plan_header_text");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "footer_text")) {
                                    AppPreferences appPreferences31 = planDetailsActivity2.appPreferences;
                                    if (appPreferences31 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences31, "plan_footer_text");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "password_change")) {
                                    AppPreferences appPreferences32 = planDetailsActivity2.appPreferences;
                                    if (appPreferences32 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences32, "plan_password_change");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "select_printer")) {
                                    AppPreferences appPreferences33 = planDetailsActivity2.appPreferences;
                                    if (appPreferences33 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences33, "plan_select_printer");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "customer_search")) {
                                    AppPreferences appPreferences34 = planDetailsActivity2.appPreferences;
                                    if (appPreferences34 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences34, "plan_customer_search");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "custom_product")) {
                                    AppPreferences appPreferences35 = planDetailsActivity2.appPreferences;
                                    if (appPreferences35 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences35, "plan_custom_product");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "bill_search")) {
                                    AppPreferences appPreferences36 = planDetailsActivity2.appPreferences;
                                    if (appPreferences36 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences36, "plan_bill_search");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "arrangement")) {
                                    AppPreferences appPreferences37 = planDetailsActivity2.appPreferences;
                                    if (appPreferences37 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences37, "plan_arrangement");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "item_search")) {
                                    AppPreferences appPreferences38 = planDetailsActivity2.appPreferences;
                                    if (appPreferences38 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences38, "plan_item_search");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "extra_notes")) {
                                    AppPreferences appPreferences39 = planDetailsActivity2.appPreferences;
                                    if (appPreferences39 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences39, "plan_extra_notes");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "discount_type")) {
                                    AppPreferences appPreferences40 = planDetailsActivity2.appPreferences;
                                    if (appPreferences40 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences40, "plan_discount_type");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "advance_payment")) {
                                    AppPreferences appPreferences41 = planDetailsActivity2.appPreferences;
                                    if (appPreferences41 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences41, "plan_advance_payment");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "quotation_bill")) {
                                    AppPreferences appPreferences42 = planDetailsActivity2.appPreferences;
                                    if (appPreferences42 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences42, "plan_quotation_bill");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // stock_management and low_stock, the next check, are separate
                                // literals stored under plan_stock_management and plan_low_stock.
                                if (NullChecks.areEqual(featuresList.getKey(), "stock_management")) {
                                    AppPreferences appPreferences43 = planDetailsActivity2.appPreferences;
                                    if (appPreferences43 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences43, "plan_stock_management");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                if (NullChecks.areEqual(featuresList.getKey(), "low_stock")) {
                                    AppPreferences appPreferences44 = planDetailsActivity2.appPreferences;
                                    if (appPreferences44 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences44, "plan_low_stock");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                                // unit_management is the last of the 37 checks. After it, the loop
                                // moves to the next entry, and once the list is exhausted the
                                // default branch continues to its final return.
                                if (NullChecks.areEqual(featuresList.getKey(), "unit_management")) {
                                    AppPreferences appPreferences45 = planDetailsActivity2.appPreferences;
                                    if (appPreferences45 != null) {
                                        DialogHelper.applyFeature(featuresList, appPreferences45, "plan_unit_management");
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty features list, as opposed to a null one, resets everything. The
                        // three counts written just above are overwritten with "0", and each of
                        // the 37 feature keys gets "0" in the same order as the checks above.
                        // Every write reads appPreferences again and is nested one level deeper,
                        // and the else branches at the bottom, matched inside-out, each handle the
                        // read whose result was null.
                        AppPreferences appPreferences46 = planDetailsActivity2.appPreferences;
                        if (appPreferences46 != null) {
                            appPreferences46.setStr("plan_category_count", "0");
                            AppPreferences appPreferences47 = planDetailsActivity2.appPreferences;
                            if (appPreferences47 != null) {
                                appPreferences47.setStr("plan_product_count", "0");
                                AppPreferences appPreferences48 = planDetailsActivity2.appPreferences;
                                if (appPreferences48 != null) {
                                    appPreferences48.setStr("plan_order_count", "0");
                                    AppPreferences appPreferences49 = planDetailsActivity2.appPreferences;
                                    if (appPreferences49 != null) {
                                        // The feature keys start here, after the three counts, and
                                        // receive the same "0" string used as the default count.
                                        // The order matches the if-checks in the loop above, from
                                        // plan_category_management down to plan_unit_management.
                                        appPreferences49.setStr("plan_category_management", "0");
                                        AppPreferences appPreferences50 = planDetailsActivity2.appPreferences;
                                        if (appPreferences50 != null) {
                                            appPreferences50.setStr("plan_subcategory_management", "0");
                                            AppPreferences appPreferences51 = planDetailsActivity2.appPreferences;
                                            if (appPreferences51 != null) {
                                                appPreferences51.setStr("plan_item_management", "0");
                                                AppPreferences appPreferences52 = planDetailsActivity2.appPreferences;
                                                if (appPreferences52 != null) {
                                                    appPreferences52.setStr("plan_billing_type", "0");
                                                    AppPreferences appPreferences53 = planDetailsActivity2.appPreferences;
                                                    if (appPreferences53 != null) {
                                                        appPreferences53.setStr("plan_bulk_qty_update", "0");
                                                        AppPreferences appPreferences54 = planDetailsActivity2.appPreferences;
                                                        if (appPreferences54 != null) {
                                                            appPreferences54.setStr("plan_cart_screen", "0");
                                                            AppPreferences appPreferences55 = planDetailsActivity2.appPreferences;
                                                            if (appPreferences55 != null) {
                                                                appPreferences55.setStr("plan_customer_details", "0");
                                                                AppPreferences appPreferences56 = planDetailsActivity2.appPreferences;
                                                                if (appPreferences56 != null) {
                                                                    appPreferences56.setStr("plan_discount_method", "0");
                                                                    AppPreferences appPreferences57 = planDetailsActivity2.appPreferences;
                                                                    if (appPreferences57 != null) {
                                                                        appPreferences57.setStr("plan_payment_type", "0");
                                                                        AppPreferences appPreferences58 = planDetailsActivity2.appPreferences;
                                                                        if (appPreferences58 != null) {
                                                                            appPreferences58.setStr("plan_report_password", "0");
                                                                            AppPreferences appPreferences59 = planDetailsActivity2.appPreferences;
                                                                            if (appPreferences59 != null) {
                                                                                // The report keys are zeroed in the same order as in
                                                                                // the loop above: plan_sales_report,
                                                                                // plan_item_report, plan_month_report and
                                                                                // plan_date_report, then plan_single_order_detail
                                                                                // and plan_customized_report.
                                                                                appPreferences59.setStr("plan_sales_report", "0");
                                                                                AppPreferences appPreferences60 = planDetailsActivity2.appPreferences;
                                                                                if (appPreferences60 != null) {
                                                                                    appPreferences60.setStr("plan_item_report", "0");
                                                                                    AppPreferences appPreferences61 = planDetailsActivity2.appPreferences;
                                                                                    if (appPreferences61 != null) {
                                                                                        appPreferences61.setStr("plan_month_report", "0");
                                                                                        AppPreferences appPreferences62 = planDetailsActivity2.appPreferences;
                                                                                        if (appPreferences62 != null) {
                                                                                            appPreferences62.setStr("plan_date_report", "0");
                                                                                            AppPreferences appPreferences63 = planDetailsActivity2.appPreferences;
                                                                                            if (appPreferences63 != null) {
                                                                                                appPreferences63.setStr("plan_single_order_detail", "0");
                                                                                                AppPreferences appPreferences64 = planDetailsActivity2.appPreferences;
                                                                                                if (appPreferences64 != null) {
                                                                                                    appPreferences64.setStr("plan_customized_report", "0");
                                                                                                    AppPreferences appPreferences65 = planDetailsActivity2.appPreferences;
                                                                                                    if (appPreferences65 != null) {
                                                                                                        appPreferences65.setStr("plan_edit_profile", "0");
                                                                                                        AppPreferences appPreferences66 = planDetailsActivity2.appPreferences;
                                                                                                        if (appPreferences66 != null) {
                                                                                                            appPreferences66.setStr("plan_tax_status", "0");
                                                                                                            AppPreferences appPreferences67 = planDetailsActivity2.appPreferences;
                                                                                                            if (appPreferences67 != null) {
                                                                                                                appPreferences67.setStr("plan_printer_size", "0");
                                                                                                                AppPreferences appPreferences68 = planDetailsActivity2.appPreferences;
                                                                                                                if (appPreferences68 != null) {
                                                                                                                    appPreferences68.setStr("plan_bill_title", "0");
                                                                                                                    AppPreferences appPreferences69 = planDetailsActivity2.appPreferences;
                                                                                                                    if (appPreferences69 != null) {
                                                                                                                        appPreferences69.setStr("plan_bill_prefix", "0");
                                                                                                                        AppPreferences appPreferences70 = planDetailsActivity2.appPreferences;
                                                                                                                        if (appPreferences70 != null) {
                                                                                                                            appPreferences70.setStr("plan_header_text", "0");
                                                                                                                            AppPreferences appPreferences71 = planDetailsActivity2.appPreferences;
                                                                                                                            if (appPreferences71 != null) {
                                                                                                                                appPreferences71.setStr("plan_footer_text", "0");
                                                                                                                                AppPreferences appPreferences72 = planDetailsActivity2.appPreferences;
                                                                                                                                if (appPreferences72 != null) {
                                                                                                                                    appPreferences72.setStr("plan_password_change", "0");
                                                                                                                                    AppPreferences appPreferences73 = planDetailsActivity2.appPreferences;
                                                                                                                                    if (appPreferences73 != null) {
                                                                                                                                        appPreferences73.setStr("plan_select_printer", "0");
                                                                                                                                        AppPreferences appPreferences74 = planDetailsActivity2.appPreferences;
                                                                                                                                        if (appPreferences74 != null) {
                                                                                                                                            appPreferences74.setStr("plan_customer_search", "0");
                                                                                                                                            AppPreferences appPreferences75 = planDetailsActivity2.appPreferences;
                                                                                                                                            if (appPreferences75 != null) {
                                                                                                                                                appPreferences75.setStr("plan_custom_product", "0");
                                                                                                                                                AppPreferences appPreferences76 = planDetailsActivity2.appPreferences;
                                                                                                                                                if (appPreferences76 != null) {
                                                                                                                                                    appPreferences76.setStr("plan_bill_search", "0");
                                                                                                                                                    AppPreferences appPreferences77 = planDetailsActivity2.appPreferences;
                                                                                                                                                    if (appPreferences77 != null) {
                                                                                                                                                        appPreferences77.setStr("plan_arrangement", "0");
                                                                                                                                                        AppPreferences appPreferences78 = planDetailsActivity2.appPreferences;
                                                                                                                                                        if (appPreferences78 != null) {
                                                                                                                                                            appPreferences78.setStr("plan_item_search", "0");
                                                                                                                                                            AppPreferences appPreferences79 = planDetailsActivity2.appPreferences;
                                                                                                                                                            if (appPreferences79 != null) {
                                                                                                                                                                appPreferences79.setStr("plan_extra_notes", "0");
                                                                                                                                                                AppPreferences appPreferences80 = planDetailsActivity2.appPreferences;
                                                                                                                                                                if (appPreferences80 != null) {
                                                                                                                                                                    appPreferences80.setStr("plan_discount_type", "0");
                                                                                                                                                                    AppPreferences appPreferences81 = planDetailsActivity2.appPreferences;
                                                                                                                                                                    if (appPreferences81 != null) {
                                                                                                                                                                        appPreferences81.setStr("plan_advance_payment", "0");
                                                                                                                                                                        AppPreferences appPreferences82 = planDetailsActivity2.appPreferences;
                                                                                                                                                                        if (appPreferences82 != null) {
                                                                                                                                                                            appPreferences82.setStr("plan_quotation_bill", "0");
                                                                                                                                                                            AppPreferences appPreferences83 = planDetailsActivity2.appPreferences;
                                                                                                                                                                            if (appPreferences83 != null) {
                                                                                                                                                                                appPreferences83.setStr("plan_stock_management", "0");
                                                                                                                                                                                AppPreferences appPreferences84 = planDetailsActivity2.appPreferences;
                                                                                                                                                                                if (appPreferences84 != null) {
                                                                                                                                                                                    appPreferences84.setStr("plan_low_stock", "0");
                                                                                                                                                                                    AppPreferences appPreferences85 = planDetailsActivity2.appPreferences;
                                                                                                                                                                                    if (appPreferences85 != null) {
                                                                                                                                                                                        // Last write of the empty-list chain. After it,
                                                                                                                                                                                        // control leaves the nested ifs and reaches the
                                                                                                                                                                                        // trailing return of the default branch, with no
                                                                                                                                                                                        // further preference work.
                                                                                                                                                                                        appPreferences85.setStr("plan_unit_management", "0");
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // The innermost else pairs with the read just before
                                                                                                                                                                                        // plan_unit_management. A null found there means
                                                                                                                                                                                        // every earlier key in this chain has already been
                                                                                                                                                                                        // written "0".
                                                                                                                                                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                                throw null;
                                                            }
                                                        } else {
                                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                            throw null;
                                                        }
                                                    } else {
                                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                        throw null;
                                                    }
                                                } else {
                                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                            // The outermost else: appPreferences was null at the first read of
                            // this chain, so none of the 40 writes happened, although the styling
                            // reset and loadPlanDetails call above had already run.
                            throw null;
                        }
                    }
                } else {
                    // An unsuccessful plan response gets the same styling reset and selection
                    // clearing as a successful one, followed by the full 40-key reset. No dialog
                    // is shown, and planId, planName, planPrice and mobileNumber are not changed.
                    TabPagerBinding tabPagerBinding5 = planDetailsActivity2.binding;
                    if (tabPagerBinding5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ((RelativeLayout) tabPagerBinding5.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(planDetailsActivity2, 2131165391));
                    TabPagerBinding tabPagerBinding6 = planDetailsActivity2.binding;
                    if (tabPagerBinding6 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ((RelativeLayout) tabPagerBinding6.extras).setBackgroundColor(planDetailsActivity2.getResources().getColor(2131035024));
                    TabPagerBinding tabPagerBinding7 = planDetailsActivity2.binding;
                    if (tabPagerBinding7 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ViewHelper.setTextColor(planDetailsActivity2, 2131035025, (AppCompatTextView) tabPagerBinding7.encodedPayload);
                    TabPagerBinding tabPagerBinding8 = planDetailsActivity2.binding;
                    if (tabPagerBinding8 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                        throw null;
                    }
                    ViewHelper.setTextColor(planDetailsActivity2, 2131035015, (AppCompatTextView) tabPagerBinding8.eventMillis);
                    planDetailsActivity2.selectedPlanName = "";
                    planDetailsActivity2.selectedPlanId = "0";
                    planDetailsActivity2.selectedPlanType = "0";
                    planDetailsActivity2.loadPlanDetails("0");
                    // Unlike the empty-features chain above, this chain has no else branches. A
                    // null at any read falls out of the nested ifs to the single throw after them,
                    // and the return after the last write is what skips that throw on the normal
                    // path.
                    AppPreferences appPreferences126 = planDetailsActivity2.appPreferences;
                    if (appPreferences126 != null) {
                        appPreferences126.setStr("plan_category_count", "0");
                        AppPreferences appPreferences127 = planDetailsActivity2.appPreferences;
                        if (appPreferences127 != null) {
                            appPreferences127.setStr("plan_product_count", "0");
                            AppPreferences appPreferences128 = planDetailsActivity2.appPreferences;
                            if (appPreferences128 != null) {
                                appPreferences128.setStr("plan_order_count", "0");
                                AppPreferences appPreferences129 = planDetailsActivity2.appPreferences;
                                if (appPreferences129 != null) {
                                    // The feature keys follow the three counts in the same order
                                    // as in the other two reset chains, so all three chains zero
                                    // the same 40 names.
                                    appPreferences129.setStr("plan_category_management", "0");
                                    AppPreferences appPreferences130 = planDetailsActivity2.appPreferences;
                                    if (appPreferences130 != null) {
                                        appPreferences130.setStr("plan_subcategory_management", "0");
                                        AppPreferences appPreferences131 = planDetailsActivity2.appPreferences;
                                        if (appPreferences131 != null) {
                                            appPreferences131.setStr("plan_item_management", "0");
                                            AppPreferences appPreferences132 = planDetailsActivity2.appPreferences;
                                            if (appPreferences132 != null) {
                                                appPreferences132.setStr("plan_billing_type", "0");
                                                AppPreferences appPreferences133 = planDetailsActivity2.appPreferences;
                                                if (appPreferences133 != null) {
                                                    appPreferences133.setStr("plan_bulk_qty_update", "0");
                                                    AppPreferences appPreferences134 = planDetailsActivity2.appPreferences;
                                                    if (appPreferences134 != null) {
                                                        appPreferences134.setStr("plan_cart_screen", "0");
                                                        AppPreferences appPreferences135 = planDetailsActivity2.appPreferences;
                                                        if (appPreferences135 != null) {
                                                            appPreferences135.setStr("plan_customer_details", "0");
                                                            AppPreferences appPreferences136 = planDetailsActivity2.appPreferences;
                                                            if (appPreferences136 != null) {
                                                                appPreferences136.setStr("plan_discount_method", "0");
                                                                AppPreferences appPreferences137 = planDetailsActivity2.appPreferences;
                                                                if (appPreferences137 != null) {
                                                                    appPreferences137.setStr("plan_payment_type", "0");
                                                                    AppPreferences appPreferences138 = planDetailsActivity2.appPreferences;
                                                                    if (appPreferences138 != null) {
                                                                        appPreferences138.setStr("plan_report_password", "0");
                                                                        AppPreferences appPreferences139 = planDetailsActivity2.appPreferences;
                                                                        if (appPreferences139 != null) {
                                                                            appPreferences139.setStr("plan_sales_report", "0");
                                                                            AppPreferences appPreferences140 = planDetailsActivity2.appPreferences;
                                                                            if (appPreferences140 != null) {
                                                                                appPreferences140.setStr("plan_item_report", "0");
                                                                                AppPreferences appPreferences141 = planDetailsActivity2.appPreferences;
                                                                                if (appPreferences141 != null) {
                                                                                    appPreferences141.setStr("plan_month_report", "0");
                                                                                    AppPreferences appPreferences142 = planDetailsActivity2.appPreferences;
                                                                                    if (appPreferences142 != null) {
                                                                                        appPreferences142.setStr("plan_date_report", "0");
                                                                                        AppPreferences appPreferences143 = planDetailsActivity2.appPreferences;
                                                                                        if (appPreferences143 != null) {
                                                                                            appPreferences143.setStr("plan_single_order_detail", "0");
                                                                                            AppPreferences appPreferences144 = planDetailsActivity2.appPreferences;
                                                                                            if (appPreferences144 != null) {
                                                                                                appPreferences144.setStr("plan_customized_report", "0");
                                                                                                AppPreferences appPreferences145 = planDetailsActivity2.appPreferences;
                                                                                                if (appPreferences145 != null) {
                                                                                                    appPreferences145.setStr("plan_edit_profile", "0");
                                                                                                    AppPreferences appPreferences146 = planDetailsActivity2.appPreferences;
                                                                                                    if (appPreferences146 != null) {
                                                                                                        appPreferences146.setStr("plan_tax_status", "0");
                                                                                                        AppPreferences appPreferences147 = planDetailsActivity2.appPreferences;
                                                                                                        if (appPreferences147 != null) {
                                                                                                            appPreferences147.setStr("plan_printer_size", "0");
                                                                                                            AppPreferences appPreferences148 = planDetailsActivity2.appPreferences;
                                                                                                            if (appPreferences148 != null) {
                                                                                                                appPreferences148.setStr("plan_bill_title", "0");
                                                                                                                AppPreferences appPreferences149 = planDetailsActivity2.appPreferences;
                                                                                                                if (appPreferences149 != null) {
                                                                                                                    appPreferences149.setStr("plan_bill_prefix", "0");
                                                                                                                    AppPreferences appPreferences150 = planDetailsActivity2.appPreferences;
                                                                                                                    if (appPreferences150 != null) {
                                                                                                                        appPreferences150.setStr("plan_header_text", "0");
                                                                                                                        AppPreferences appPreferences151 = planDetailsActivity2.appPreferences;
                                                                                                                        if (appPreferences151 != null) {
                                                                                                                            appPreferences151.setStr("plan_footer_text", "0");
                                                                                                                            AppPreferences appPreferences152 = planDetailsActivity2.appPreferences;
                                                                                                                            if (appPreferences152 != null) {
                                                                                                                                appPreferences152.setStr("plan_password_change", "0");
                                                                                                                                AppPreferences appPreferences153 = planDetailsActivity2.appPreferences;
                                                                                                                                if (appPreferences153 != null) {
                                                                                                                                    appPreferences153.setStr("plan_select_printer", "0");
                                                                                                                                    AppPreferences appPreferences154 = planDetailsActivity2.appPreferences;
                                                                                                                                    if (appPreferences154 != null) {
                                                                                                                                        appPreferences154.setStr("plan_customer_search", "0");
                                                                                                                                        AppPreferences appPreferences155 = planDetailsActivity2.appPreferences;
                                                                                                                                        if (appPreferences155 != null) {
                                                                                                                                            appPreferences155.setStr("plan_custom_product", "0");
                                                                                                                                            AppPreferences appPreferences156 = planDetailsActivity2.appPreferences;
                                                                                                                                            if (appPreferences156 != null) {
                                                                                                                                                appPreferences156.setStr("plan_bill_search", "0");
                                                                                                                                                AppPreferences appPreferences157 = planDetailsActivity2.appPreferences;
                                                                                                                                                if (appPreferences157 != null) {
                                                                                                                                                    appPreferences157.setStr("plan_arrangement", "0");
                                                                                                                                                    AppPreferences appPreferences158 = planDetailsActivity2.appPreferences;
                                                                                                                                                    if (appPreferences158 != null) {
                                                                                                                                                        appPreferences158.setStr("plan_item_search", "0");
                                                                                                                                                        AppPreferences appPreferences159 = planDetailsActivity2.appPreferences;
                                                                                                                                                        if (appPreferences159 != null) {
                                                                                                                                                            appPreferences159.setStr("plan_extra_notes", "0");
                                                                                                                                                            AppPreferences appPreferences160 = planDetailsActivity2.appPreferences;
                                                                                                                                                            if (appPreferences160 != null) {
                                                                                                                                                                appPreferences160.setStr("plan_discount_type", "0");
                                                                                                                                                                AppPreferences appPreferences161 = planDetailsActivity2.appPreferences;
                                                                                                                                                                if (appPreferences161 != null) {
                                                                                                                                                                    appPreferences161.setStr("plan_advance_payment", "0");
                                                                                                                                                                    AppPreferences appPreferences162 = planDetailsActivity2.appPreferences;
                                                                                                                                                                    if (appPreferences162 != null) {
                                                                                                                                                                        appPreferences162.setStr("plan_quotation_bill", "0");
                                                                                                                                                                        AppPreferences appPreferences163 = planDetailsActivity2.appPreferences;
                                                                                                                                                                        if (appPreferences163 != null) {
                                                                                                                                                                            appPreferences163.setStr("plan_stock_management", "0");
                                                                                                                                                                            AppPreferences appPreferences164 = planDetailsActivity2.appPreferences;
                                                                                                                                                                            if (appPreferences164 != null) {
                                                                                                                                                                                appPreferences164.setStr("plan_low_stock", "0");
                                                                                                                                                                                AppPreferences appPreferences165 = planDetailsActivity2.appPreferences;
                                                                                                                                                                                if (appPreferences165 != null) {
                                                                                                                                                                                    appPreferences165.setStr("plan_unit_management", "0");
                                                                                                                                                                                    // This return is the only normal exit of the
                                                                                                                                                                                    // unsuccessful branch. Without it, control would
                                                                                                                                                                                    // reach the appPreferences throw below even after
                                                                                                                                                                                    // every key had been written.
                                                                                                                                                                                    return;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the appPreferences reads above found null. The
                    // styling, the selection reset, loadPlanDetails and any writes before that
                    // read have already taken effect.
                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Ends the default branch after the success path, which includes both the feature
                // loop and the empty-list reset. Case 0 never reaches this point because it
                // returns on every path.
                return;
        }
    }

    /**
     * Retrofit calls onFailure when the request could not produce a response, such as a network
     * error or an exception while building the request or reading the response. The Throwable is
     * checked with checkNotNullParameter, but neither mode uses it further.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        // Same mode switch as onResponse. Case 0 returns, so it cannot fall into the default
        // reset.
        switch (this.switching_field) {
            case 0:
                // In mode 0, a failed status request only has its two arguments passed to
                // checkNotNullParameter. Nothing is shown and no state changes.
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                return;
            default:
                // In the plan-details mode, a failure is handled like an unsuccessful response:
                // the styling reset, the cleared selection, loadPlanDetails("0") and "0" written
                // under all 40 plan keys.
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(th, "t");
                PlanDetailsActivity planDetailsActivity = this.activity;
                TabPagerBinding tabPagerBinding = planDetailsActivity.binding;
                // Here the binding guards are positive ifs. A null binding at the first, second or
                // fourth read falls out of the nesting to the throw at the end with
                // "activityProductBinding". The third read has its own inline guard that calls the
                // same helper with the same name.
                if (tabPagerBinding != null) {
                    ((RelativeLayout) tabPagerBinding.priorityCode).setBackgroundDrawable(ContextCompat.getDrawable(planDetailsActivity, 2131165391));
                    TabPagerBinding tabPagerBinding2 = planDetailsActivity.binding;
                    if (tabPagerBinding2 != null) {
                        ((RelativeLayout) tabPagerBinding2.extras).setBackgroundColor(planDetailsActivity.getResources().getColor(2131035024));
                        TabPagerBinding tabPagerBinding3 = planDetailsActivity.binding;
                        if (tabPagerBinding3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                            throw null;
                        }
                        // Same colour resource and AppCompatTextView cast as in onResponse, so the
                        // tab looks identical whether the request failed or returned an
                        // unsuccessful response.
                        ViewHelper.setTextColor(planDetailsActivity, 2131035025, (AppCompatTextView) tabPagerBinding3.encodedPayload);
                        TabPagerBinding tabPagerBinding4 = planDetailsActivity.binding;
                        if (tabPagerBinding4 != null) {
                            ViewHelper.setTextColor(planDetailsActivity, 2131035015, (AppCompatTextView) tabPagerBinding4.eventMillis);
                            // The selection reset is identical to the response paths and again
                            // comes before the preference writes, so loadPlanDetails runs before
                            // any plan key is set to "0".
                            planDetailsActivity.selectedPlanName = "";
                            planDetailsActivity.selectedPlanId = "0";
                            planDetailsActivity.selectedPlanType = "0";
                            planDetailsActivity.loadPlanDetails("0");
                            // The 40 writes follow the same key order as in onResponse.
                            // appPreferences is read again before each one, so a null found
                            // partway leaves the keys before it already written "0".
                            AppPreferences appPreferences = planDetailsActivity.appPreferences;
                            if (appPreferences != null) {
                                appPreferences.setStr("plan_category_count", "0");
                                AppPreferences appPreferences2 = planDetailsActivity.appPreferences;
                                if (appPreferences2 != null) {
                                    appPreferences2.setStr("plan_product_count", "0");
                                    AppPreferences appPreferences3 = planDetailsActivity.appPreferences;
                                    if (appPreferences3 != null) {
                                        appPreferences3.setStr("plan_order_count", "0");
                                        AppPreferences appPreferences4 = planDetailsActivity.appPreferences;
                                        if (appPreferences4 != null) {
                                            // The feature keys begin here, matching the
                                            // empty-features and unsuccessful-response chains key
                                            // for key.
                                            appPreferences4.setStr("plan_category_management", "0");
                                            AppPreferences appPreferences5 = planDetailsActivity.appPreferences;
                                            if (appPreferences5 != null) {
                                                appPreferences5.setStr("plan_subcategory_management", "0");
                                                AppPreferences appPreferences6 = planDetailsActivity.appPreferences;
                                                if (appPreferences6 != null) {
                                                    appPreferences6.setStr("plan_item_management", "0");
                                                    AppPreferences appPreferences7 = planDetailsActivity.appPreferences;
                                                    if (appPreferences7 != null) {
                                                        appPreferences7.setStr("plan_billing_type", "0");
                                                        AppPreferences appPreferences8 = planDetailsActivity.appPreferences;
                                                        if (appPreferences8 != null) {
                                                            appPreferences8.setStr("plan_bulk_qty_update", "0");
                                                            AppPreferences appPreferences9 = planDetailsActivity.appPreferences;
                                                            if (appPreferences9 != null) {
                                                                appPreferences9.setStr("plan_cart_screen", "0");
                                                                AppPreferences appPreferences10 = planDetailsActivity.appPreferences;
                                                                if (appPreferences10 != null) {
                                                                    appPreferences10.setStr("plan_customer_details", "0");
                                                                    AppPreferences appPreferences11 = planDetailsActivity.appPreferences;
                                                                    if (appPreferences11 != null) {
                                                                        appPreferences11.setStr("plan_discount_method", "0");
                                                                        AppPreferences appPreferences12 = planDetailsActivity.appPreferences;
                                                                        if (appPreferences12 != null) {
                                                                            appPreferences12.setStr("plan_payment_type", "0");
                                                                            AppPreferences appPreferences13 = planDetailsActivity.appPreferences;
                                                                            if (appPreferences13 != null) {
                                                                                appPreferences13.setStr("plan_report_password", "0");
                                                                                AppPreferences appPreferences14 = planDetailsActivity.appPreferences;
                                                                                if (appPreferences14 != null) {
                                                                                    appPreferences14.setStr("plan_sales_report", "0");
                                                                                    AppPreferences appPreferences15 = planDetailsActivity.appPreferences;
                                                                                    if (appPreferences15 != null) {
                                                                                        appPreferences15.setStr("plan_item_report", "0");
                                                                                        AppPreferences appPreferences16 = planDetailsActivity.appPreferences;
                                                                                        if (appPreferences16 != null) {
                                                                                            appPreferences16.setStr("plan_month_report", "0");
                                                                                            AppPreferences appPreferences17 = planDetailsActivity.appPreferences;
                                                                                            if (appPreferences17 != null) {
                                                                                                appPreferences17.setStr("plan_date_report", "0");
                                                                                                AppPreferences appPreferences18 = planDetailsActivity.appPreferences;
                                                                                                if (appPreferences18 != null) {
                                                                                                    appPreferences18.setStr("plan_single_order_detail", "0");
                                                                                                    AppPreferences appPreferences19 = planDetailsActivity.appPreferences;
                                                                                                    if (appPreferences19 != null) {
                                                                                                        appPreferences19.setStr("plan_customized_report", "0");
                                                                                                        AppPreferences appPreferences20 = planDetailsActivity.appPreferences;
                                                                                                        if (appPreferences20 != null) {
                                                                                                            appPreferences20.setStr("plan_edit_profile", "0");
                                                                                                            AppPreferences appPreferences21 = planDetailsActivity.appPreferences;
                                                                                                            if (appPreferences21 != null) {
                                                                                                                appPreferences21.setStr("plan_tax_status", "0");
                                                                                                                AppPreferences appPreferences22 = planDetailsActivity.appPreferences;
                                                                                                                if (appPreferences22 != null) {
                                                                                                                    appPreferences22.setStr("plan_printer_size", "0");
                                                                                                                    AppPreferences appPreferences23 = planDetailsActivity.appPreferences;
                                                                                                                    if (appPreferences23 != null) {
                                                                                                                        appPreferences23.setStr("plan_bill_title", "0");
                                                                                                                        AppPreferences appPreferences24 = planDetailsActivity.appPreferences;
                                                                                                                        if (appPreferences24 != null) {
                                                                                                                            appPreferences24.setStr("plan_bill_prefix", "0");
                                                                                                                            AppPreferences appPreferences25 = planDetailsActivity.appPreferences;
                                                                                                                            if (appPreferences25 != null) {
                                                                                                                                appPreferences25.setStr("plan_header_text", "0");
                                                                                                                                AppPreferences appPreferences26 = planDetailsActivity.appPreferences;
                                                                                                                                if (appPreferences26 != null) {
                                                                                                                                    appPreferences26.setStr("plan_footer_text", "0");
                                                                                                                                    AppPreferences appPreferences27 = planDetailsActivity.appPreferences;
                                                                                                                                    if (appPreferences27 != null) {
                                                                                                                                        appPreferences27.setStr("plan_password_change", "0");
                                                                                                                                        AppPreferences appPreferences28 = planDetailsActivity.appPreferences;
                                                                                                                                        if (appPreferences28 != null) {
                                                                                                                                            appPreferences28.setStr("plan_select_printer", "0");
                                                                                                                                            AppPreferences appPreferences29 = planDetailsActivity.appPreferences;
                                                                                                                                            if (appPreferences29 != null) {
                                                                                                                                                appPreferences29.setStr("plan_customer_search", "0");
                                                                                                                                                AppPreferences appPreferences30 = planDetailsActivity.appPreferences;
                                                                                                                                                if (appPreferences30 != null) {
                                                                                                                                                    appPreferences30.setStr("plan_custom_product", "0");
                                                                                                                                                    AppPreferences appPreferences31 = planDetailsActivity.appPreferences;
                                                                                                                                                    if (appPreferences31 != null) {
                                                                                                                                                        appPreferences31.setStr("plan_bill_search", "0");
                                                                                                                                                        AppPreferences appPreferences32 = planDetailsActivity.appPreferences;
                                                                                                                                                        if (appPreferences32 != null) {
                                                                                                                                                            appPreferences32.setStr("plan_arrangement", "0");
                                                                                                                                                            AppPreferences appPreferences33 = planDetailsActivity.appPreferences;
                                                                                                                                                            if (appPreferences33 != null) {
                                                                                                                                                                appPreferences33.setStr("plan_item_search", "0");
                                                                                                                                                                AppPreferences appPreferences34 = planDetailsActivity.appPreferences;
                                                                                                                                                                if (appPreferences34 != null) {
                                                                                                                                                                    appPreferences34.setStr("plan_extra_notes", "0");
                                                                                                                                                                    AppPreferences appPreferences35 = planDetailsActivity.appPreferences;
                                                                                                                                                                    if (appPreferences35 != null) {
                                                                                                                                                                        appPreferences35.setStr("plan_discount_type", "0");
                                                                                                                                                                        AppPreferences appPreferences36 = planDetailsActivity.appPreferences;
                                                                                                                                                                        if (appPreferences36 != null) {
                                                                                                                                                                            appPreferences36.setStr("plan_advance_payment", "0");
                                                                                                                                                                            AppPreferences appPreferences37 = planDetailsActivity.appPreferences;
                                                                                                                                                                            if (appPreferences37 != null) {
                                                                                                                                                                                appPreferences37.setStr("plan_quotation_bill", "0");
                                                                                                                                                                                AppPreferences appPreferences38 = planDetailsActivity.appPreferences;
                                                                                                                                                                                if (appPreferences38 != null) {
                                                                                                                                                                                    appPreferences38.setStr("plan_stock_management", "0");
                                                                                                                                                                                    AppPreferences appPreferences39 = planDetailsActivity.appPreferences;
                                                                                                                                                                                    if (appPreferences39 != null) {
                                                                                                                                                                                        appPreferences39.setStr("plan_low_stock", "0");
                                                                                                                                                                                        AppPreferences appPreferences40 = planDetailsActivity.appPreferences;
                                                                                                                                                                                        if (appPreferences40 != null) {
                                                                                                                                                                                            appPreferences40.setStr("plan_unit_management", "0");
                                                                                                                                                                                            // Normal exit of the failure path. Without it,
                                                                                                                                                                                            // control would reach the appPreferences throw below
                                                                                                                                                                                            // after all writes had succeeded.
                                                                                                                                                                                            return;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when any appPreferences read in the chain found null. By
                            // then the binding styling, the selection reset, the loadPlanDetails
                            // call and the writes before that read have all run.
                            NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                    }
                }
                // Reached when the binding was null at the first, second or fourth read. In the
                // first case nothing has been styled yet, and in the other cases the earlier
                // styling steps have already been applied.
                NullChecks.throwUninitializedPropertyAccessException("activityProductBinding");
                throw null;
        }
    }

    /** The name the tab-styling lines give CartUtils.applyTextColor. */
    private static final class ViewHelper {
        /**
         * Forwards its three arguments unchanged and in the same order. The parameter type is
         * TextView, so the AppCompatTextView casts at the call sites pass without further
         * conversion.
         */
        static void setTextColor(android.content.Context context, int colorRes, android.widget.TextView view) {
            CartUtils.applyTextColor(context, colorRes, view);
        }
    }
}
