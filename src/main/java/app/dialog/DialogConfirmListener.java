/*
 * Routes one confirm click to one of 29 branches, 28 numbered cases and a default, chosen by an
 * integer fixed at construction. Each branch casts the untyped fields to the types it expects, so
 * whoever builds the listener must pair each kind with matching objects or the click throws
 * ClassCastException. Password branches hand non-empty text to a method on the activity before
 * closing the dialog. Billing-amount branches write paid and balance values into the activity's
 * public fields and restyle its payment buttons through its binding. Task branches reuse the
 * fields as an activity and two strings and pass them to a coroutine launcher.
 */
package app.dialog;

import async.Coroutines;
import async.IoDispatchers;

import app.cart.CartUtils;
import app.cart.listeners.InvoicePdfDownloader;
import app.cart.listeners.OrderPdfDownloader;
import app.cart.listeners.ProductFieldReader;

import androidx.core.content.ContextCompat;
import helpers.DialogHelper;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.activity.AppDetails;
import com.zalsatro.electronic.billing.activity.additems.AddCategory;
import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.additems.AddSubCategory;
import com.zalsatro.electronic.billing.activity.additems.AddUnit;
import com.zalsatro.electronic.billing.activity.additems.EditCategory;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.additems.EditSubCategory;
import com.zalsatro.electronic.billing.activity.additems.EditUnit;
import com.zalsatro.electronic.billing.activity.home.CategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.ProductSequenceList;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.home.search.InventorySearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.SearchActivity;
import com.zalsatro.electronic.billing.activity.home.search.StockSearchActivity;
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

/**
 * Click listener shared by the confirm buttons of several screens; {@code kind} selects the screen.
 *
 * <ul>
 *   <li>Most kinds read a password field: if it is empty a "Please Enter Password" toast is shown,
 *       otherwise the text is passed to the owning screen and the dialog is dismissed if showing.</li>
 *   <li>Kinds 15 and 17 apply a partial billing amount on the cart and edit-order screens.</li>
 *   <li>Kinds 16 and 18 start a background task with two strings for the cart and edit-order screens.</li>
 * </ul>
 */
public final class DialogConfirmListener implements View.OnClickListener {

    /**
     * The input whose text a branch reads. For kinds 15 and 17 it must be a TextInputEditText. For
     * kinds 16 and 18 it is not an input at all but the CartActivity or EditOrderActivity. For
     * every other kind it is an AppCompatEditText. Views and activities both implement
     * KeyEvent.Callback, so one field can hold any of these.
     */
    public final KeyEvent.Callback edit;
    /**
     * The owning activity for the input branches. For kinds 16 and 18 it carries the first string
     * passed to the downloader instead.
     */
    public final Object ctx;
    /**
     * The Dialog to close on success for the input branches. For kinds 16 and 18 it carries the
     * order id string instead, and no dialog is touched.
     */
    public final Object dialog;
    /**
     * Selects the branch in onClick. Values 0 to 27 each have their own case, and any other value,
     * such as 28 or -1, falls to the default branch, which expects a ReportActivity.
     */
    public final int kind;

    /**
     * Stores the four values without checking them. A mismatch between kind and the object types
     * only surfaces at click time, as a ClassCastException from the casts in onClick.
     */
    public DialogConfirmListener(KeyEvent.Callback edit, Object ctx, Object dialog, int kind) {
        this.kind = kind;
        this.edit = edit;
        this.ctx = ctx;
        this.dialog = dialog;
    }

    /**
     * The clicked view is ignored and every input comes from the fields. Each branch casts first,
     * then validates and acts, and ends with break so no branch falls into the next.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Password path for AppDetails. A non-empty field is passed to verifyPassword before
            // the dialog is dismissed, so the activity receives the text even when dismissal is
            // skipped because the dialog is no longer showing.
            case 0: {
                AppCompatEditText e = (AppCompatEditText) edit;
                AppDetails a = (AppDetails) ctx;
                Dialog d = (Dialog) dialog;
                // A length above zero is the only check made here; any further judgement of the
                // password belongs to the receiving method.
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    // The isShowing guard skips dismiss for a dialog that has already been closed
                    // by another path.
                    if (d.isShowing()) d.dismiss();
                } else {
                    // On an empty field nothing is sent and the dialog stays open, so the user can
                    // type again. A new Toast bound to the activity is created for each message.
                    AppDetails.showToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // Same check as kind 0, but the text goes to AddCategory.updatePassword.
            case 1: {
                AppCompatEditText e = (AppCompatEditText) edit;
                AddCategory a = (AddCategory) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.updatePassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    AddCategory.showToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // AddProducts takes the text through submitPassword and shows its message through
            // showCustomToast rather than showToast. The helper name differs per screen, so any
            // copy of this branch must keep the target screen's own helper.
            case 2: {
                AppCompatEditText e = (AppCompatEditText) edit;
                AddProducts a = (AddProducts) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.submitPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    AddProducts.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // AddSubCategory, and AddUnit in kind 4, use verifyPassword with showToast, the same
            // pair as kind 0.
            case 3: {
                AppCompatEditText e = (AppCompatEditText) edit;
                AddSubCategory a = (AddSubCategory) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    AddSubCategory.showToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 4: {
                AppCompatEditText e = (AppCompatEditText) edit;
                AddUnit a = (AddUnit) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    AddUnit.showToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // EditCategory receives the text through submitCategoryRequest. Only the method and
            // the toast helper differ from the branches above.
            case 5: {
                AppCompatEditText e = (AppCompatEditText) edit;
                EditCategory a = (EditCategory) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.submitCategoryRequest(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    EditCategory.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // EditProducts pairs verifyPassword with showCustomToast.
            case 6: {
                AppCompatEditText e = (AppCompatEditText) edit;
                EditProducts a = (EditProducts) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    EditProducts.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // EditSubCategory, and EditUnit in kind 8, both pass the text to requestWithPassword.
            case 7: {
                AppCompatEditText e = (AppCompatEditText) edit;
                EditSubCategory a = (EditSubCategory) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.requestWithPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    EditSubCategory.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 8: {
                AppCompatEditText e = (AppCompatEditText) edit;
                EditUnit a = (EditUnit) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.requestWithPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    EditUnit.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // CategorySequenceList, like SubCategorySequenceList in kind 14, uses submitPassword.
            case 9: {
                AppCompatEditText e = (AppCompatEditText) edit;
                CategorySequenceList a = (CategorySequenceList) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.submitPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    CategorySequenceList.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // Kinds 10, 11 and 13 send the text to verifyPassword on HomePOSActivity,
            // InventoryActivity and StockProductList, and use showCustomToast for the empty case.
            case 10: {
                AppCompatEditText e = (AppCompatEditText) edit;
                HomePOSActivity a = (HomePOSActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    HomePOSActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 11: {
                AppCompatEditText e = (AppCompatEditText) edit;
                InventoryActivity a = (InventoryActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    InventoryActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // ProductSequenceList pairs verifyPassword with showToast, unlike StockProductList in
            // kind 13, which uses showCustomToast.
            case 12: {
                AppCompatEditText e = (AppCompatEditText) edit;
                ProductSequenceList a = (ProductSequenceList) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    ProductSequenceList.showToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 13: {
                AppCompatEditText e = (AppCompatEditText) edit;
                StockProductList a = (StockProductList) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    StockProductList.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 14: {
                AppCompatEditText e = (AppCompatEditText) edit;
                SubCategorySequenceList a = (SubCategorySequenceList) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.submitPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    SubCategorySequenceList.showToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // Billing-amount path for CartActivity. The field must be non-empty, and its text is
            // parsed with Float.parseFloat. Text that is not a number, such as "12a", throws
            // NumberFormatException out of onClick because nothing here catches it.
            case 15: {
                TextInputEditText e = (TextInputEditText) edit;
                CartActivity a = (CartActivity) ctx;
                Dialog d = (Dialog) dialog;
                // The gate is CartUtils.textLength rather than DialogHelper.getTextLength, again
                // requiring a length above zero.
                if (CartUtils.textLength(e) > 0) {
                    float paid = Float.parseFloat(String.valueOf(e.getText()));
                    // The comparison is strict and done on floats. With a grand total of 500.00,
                    // an entry of 500 is rejected, 499.99 is accepted with a balance of about
                    // 0.01, and 0 is accepted with a balance of 500.
                    if (paid < a.grandTotal) {
                        // Only an accepted entry is stored. Example: grand total 500.00 and entry
                        // 200 give paid 200.0 and balance 300.0.
                        a.paidAmount = paid;
                        a.balanceAmount = a.grandTotal - a.paidAmount;
                        // Both layouts are made visible and the dialog is closed before the texts
                        // and buttons are updated. The rest of the screen update still runs after
                        // the dismiss.
                        a.cartBinding.partialLayout.setVisibility(View.VISIBLE);
                        a.cartBinding.balanceLayout.setVisibility(View.VISIBLE);
                        if (d.isShowing()) d.dismiss();
                        AppCompatTextView balanceText = a.cartBinding.balanceText;
                        // Each value is passed as a one-element argument array with the count 1
                        // and the pattern %.2f, so the text view is given a two-decimal form
                        // rather than the raw float.
                        CartUtils.setFormattedText(new Object[]{a.balanceAmount}, 1, "%.2f", balanceText);
                        AppCompatTextView paidText = a.cartBinding.paidText;
                        CartUtils.setFormattedText(new Object[]{a.paidAmount}, 1, "%.2f", paidText);
                        // Kind 15 marks the order through orderStatus, while kind 17 sets
                        // paymentStatus on EditOrderActivity.
                        a.orderStatus = "PARTIAL";
                        // Button styling comes from fixed resource ids. Partial, GPay, card and
                        // wallet share one text color; credit and cash share another; GPay and
                        // card share one background drawable. Kind 17 repeats the same calls, so a
                        // style change has to be made in both places.
                        a.cartBinding.partialButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165429));
                        a.cartBinding.partialButton.setTextColor(ContextCompat.getColor(a, 2131034198));
                        a.cartBinding.gpayButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165530));
                        a.cartBinding.gpayButton.setTextColor(ContextCompat.getColor(a, 2131034198));

                        a.cartBinding.creditButton.setTextColor(ContextCompat.getColor(a, 2131035025));
                        a.cartBinding.creditButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165344));
                        // The cash and GPay amounts are zeroed, the amount input is cleared and
                        // paymentMode is reset to CASH. No split entered before the partial amount
                        // carries over.
                        a.cashAmount = 0.0F;
                        a.gpayAmount = 0.0F;
                        a.cartBinding.amountInput.setText("");
                        a.paymentMode = "CASH";
                        a.cartBinding.cashButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165430));
                        a.cartBinding.cashButton.setTextColor(ContextCompat.getColor(a, 2131035025));
                        a.cartBinding.cardButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165530));
                        a.cartBinding.cardButton.setTextColor(ContextCompat.getColor(a, 2131034198));
                        a.cartBinding.walletButton.setTextColor(ContextCompat.getColor(a, 2131034198));
                        a.cartBinding.walletButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165343));
                    } else {
                        // On a rejected entry the stored paid amount is left unchanged, and
                        // it is written back into the field with two decimals before the dialog
                        // closes. The balance, shown and stored, is left unchanged too.
                        CartActivity.Companion.showCustomToast(new Toast(a), "Please Enter Billing Amount less than Total Amount", a);
                        e.setText(String.format("%.2f", Arrays.copyOf(new Object[]{a.paidAmount}, 1)).toString());
                        if (d.isShowing()) d.dismiss();
                    }
                } else {
                    // An empty field shows a different message from the rejected case and, unlike
                    // it, leaves the dialog open.
                    CartActivity.Companion.showCustomToast(new Toast(a), "Please Enter Billing Amount", a);
                }
                break;
            }
            // The fields are reused here: edit holds the CartActivity, ctx the URL string and
            // dialog the order id. Nothing is validated and no dialog is closed. An
            // OrderPdfDownloader is built from the two strings, with the activity passed twice,
            // and handed to Coroutines.launch wrapped by Coroutines.withDispatcher over
            // IoDispatchers.io.
            case 16: {
                CartActivity a = (CartActivity) edit;
                String url = (String) ctx;
                String orderId = (String) dialog;
                // The return value of Coroutines.launch is discarded, so this listener keeps no
                // handle with which to cancel or await the task.
                Coroutines.launch(3,
                        Coroutines.withDispatcher(IoDispatchers.io),
                        null,
                        new OrderPdfDownloader(url, orderId, a, a, null));
                break;
            }
            // Same rules as kind 15, applied to EditOrderActivity: a non-empty field,
            // Float.parseFloat with no catch, and a strict less-than test against grandTotal.
            case 17: {
                TextInputEditText e = (TextInputEditText) edit;
                EditOrderActivity a = (EditOrderActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (CartUtils.textLength(e) > 0) {
                    float paid = Float.parseFloat(String.valueOf(e.getText()));
                    if (paid < a.grandTotal) {
                        a.paidAmount = paid;
                        a.balanceAmount = a.grandTotal - a.paidAmount;
                        a.cartBinding.partialLayout.setVisibility(View.VISIBLE);
                        a.cartBinding.balanceLayout.setVisibility(View.VISIBLE);
                        if (d.isShowing()) d.dismiss();
                        // Unlike kind 15, the texts are set with String.valueOf instead of a %.2f
                        // pattern. A balance of 300.0 appears as "300.0", and a paid amount of
                        // 200.5 as "200.5".
                        a.cartBinding.balanceText.setText(String.valueOf(a.balanceAmount));
                        a.cartBinding.paidText.setText(String.valueOf(a.paidAmount));
                        a.paymentStatus = "PARTIAL";
                        a.cartBinding.partialButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165429));
                        a.cartBinding.partialButton.setTextColor(ContextCompat.getColor(a, 2131034198));
                        a.cartBinding.gpayButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165530));
                        a.cartBinding.gpayButton.setTextColor(ContextCompat.getColor(a, 2131034198));

                        a.cartBinding.creditButton.setTextColor(ContextCompat.getColor(a, 2131035025));
                        a.cartBinding.creditButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165344));
                        // Here serviceCharge and redeemAmount are zeroed, where kind 15 zeroes
                        // cashAmount and gpayAmount. The amount input is cleared and paymentMode
                        // is reset to CASH, as in kind 15.
                        a.serviceCharge = 0.0F;
                        a.redeemAmount = 0.0F;
                        a.cartBinding.amountInput.setText("");
                        a.paymentMode = "CASH";
                        a.cartBinding.cashButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165430));
                        a.cartBinding.cashButton.setTextColor(ContextCompat.getColor(a, 2131035025));
                        a.cartBinding.cardButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165530));
                        a.cartBinding.cardButton.setTextColor(ContextCompat.getColor(a, 2131034198));
                        a.cartBinding.walletButton.setTextColor(ContextCompat.getColor(a, 2131034198));
                        a.cartBinding.walletButton.setBackgroundDrawable(ContextCompat.getDrawable(a, 2131165343));
                    } else {
                        // The message goes through ProductFieldReader.showEditOrderToast, which
                        // takes the activity twice and no Toast instance.
                        ProductFieldReader.showEditOrderToast(a, "Please Enter Billing Amount less than Total Amount", a);
                        // The stored paid amount is written back into the field with two decimals
                        // and the dialog is closed, as in kind 15.
                        e.setText(String.format("%.2f", Arrays.copyOf(new Object[]{a.paidAmount}, 1)).toString());
                        if (d.isShowing()) d.dismiss();
                    }
                } else {
                    // An empty input leaves the dialog open, matching kind 15.
                    ProductFieldReader.showEditOrderToast(a, "Please Enter Billing Amount", a);
                }
                break;
            }
            // Mirror of kind 16 for EditOrderActivity. The fields carry the activity, a URL string
            // and an order id, which go to an InvoicePdfDownloader with the activity passed twice.
            // It is launched the same way, and its handle is likewise discarded.
            case 18: {
                EditOrderActivity a = (EditOrderActivity) edit;
                String pdfUrl = (String) ctx;
                String orderId = (String) dialog;
                Coroutines.launch(3,
                        Coroutines.withDispatcher(IoDispatchers.io),
                        null,
                        new InvoicePdfDownloader(pdfUrl, orderId, a, a, null));
                break;
            }
            // Kinds 19 to 21 cover the three search screens, each calling verifyPassword.
            // InventorySearchActivity uses showToast; SearchActivity and StockSearchActivity use
            // showCustomToast.
            case 19: {
                AppCompatEditText e = (AppCompatEditText) edit;
                InventorySearchActivity a = (InventorySearchActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    InventorySearchActivity.showToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 20: {
                AppCompatEditText e = (AppCompatEditText) edit;
                SearchActivity a = (SearchActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    SearchActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 21: {
                AppCompatEditText e = (AppCompatEditText) edit;
                StockSearchActivity a = (StockSearchActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    StockSearchActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // EditProfileActivity receives the text through updatePassword. It is the only branch
            // whose empty-field message goes through showCenteredToast.
            case 22: {
                AppCompatEditText e = (AppCompatEditText) edit;
                EditProfileActivity a = (EditProfileActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.updatePassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    EditProfileActivity.showCenteredToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // The two date-month report screens, kinds 23 and 24, both use submitPassword.
            case 23: {
                AppCompatEditText e = (AppCompatEditText) edit;
                DateMonthReportActivity a = (DateMonthReportActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.submitPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    DateMonthReportActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 24: {
                AppCompatEditText e = (AppCompatEditText) edit;
                EmployeeDateMonthReportActivity a = (EmployeeDateMonthReportActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.submitPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    EmployeeDateMonthReportActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // MobileNoReportActivity, and OrderDetailsActivity in kind 26, use verifyPassword.
            case 25: {
                AppCompatEditText e = (AppCompatEditText) edit;
                MobileNoReportActivity a = (MobileNoReportActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    MobileNoReportActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            case 26: {
                AppCompatEditText e = (AppCompatEditText) edit;
                OrderDetailsActivity a = (OrderDetailsActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    OrderDetailsActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // ProductReportActivity uses submitPassword with showCustomToast.
            case 27: {
                AppCompatEditText e = (AppCompatEditText) edit;
                ProductReportActivity a = (ProductReportActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.submitPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    ProductReportActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
            // Every kind not matched above lands here. A caller that passes an unknown kind with a
            // context other than ReportActivity gets a ClassCastException from these casts rather
            // than a no-op.
            default: {
                AppCompatEditText e = (AppCompatEditText) edit;
                ReportActivity a = (ReportActivity) ctx;
                Dialog d = (Dialog) dialog;
                if (DialogHelper.getTextLength(e) > 0) {
                    a.verifyPassword(String.valueOf(e.getText()));
                    if (d.isShowing()) d.dismiss();
                } else {
                    ReportActivity.showCustomToast(new Toast(a), "Please Enter Password", a);
                }
                break;
            }
        }
    }
}
