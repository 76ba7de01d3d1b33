/*
 * Routes the keyboard's editor action from a password field in a dialog to one of twenty-five
 * screens. The stored index picks which activity class the stored target is cast to. On the done
 * action, the typed text is handed to that screen's password method and the dialog is then closed;
 * an empty field instead shows a "Please Enter Password" toast and leaves the dialog open. The
 * method returns true whenever the done action arrives, with or without text, and false for any
 * other action so the field's default handling runs. Indexes 0 to 23 have their own case, while 24
 * and every other value go to ReportActivity.
 */
package app.dialog;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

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

import androidx.appcompat.app.AppCompatActivity;
import helpers.DialogHelper;

/**
 * Holds one password field, the screen that owns it and the dialog showing it. All four fields are
 * final and set only by the constructor, so one instance always serves the same screen and the
 * same dialog.
 */
public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Selects the case in onEditorAction and therefore the class the target is cast to. Its
     * numbering is separate from DismissDialogClickListener's codes; for example, AddProducts is 2
     * here and 3 there.
     */
    public final int index;
    /**
     * Read only when the done action arrives. Its length decides between submitting and showing
     * the toast, and its text is what gets submitted.
     */
    public final AppCompatEditText passwordField;
    /**
     * Must be an instance of the class the index names; otherwise the cast at the top of the
     * matching case throws ClassCastException.
     */
    public final AppCompatActivity target;
    /**
     * Closed after a submit. Unlike DismissDialogClickListener, this class does not check it for
     * null, so it must be non-null whenever a done action arrives with text in the field.
     */
    public final Dialog dialog;

    /**
     * The argument order differs from the field order: the int comes last and is stored as the
     * index. No argument is checked here.
     */
    public PasswordEditorActionListener(AppCompatEditText field, AppCompatActivity activity, Dialog dialog, int i) {
        this.index = i;
        this.passwordField = field;
        this.target = activity;
        this.dialog = dialog;
    }

    /**
     * Neither the TextView nor the KeyEvent is consulted; only the action id i matters. Example:
     * index 10 with i equal to 6 and text "1234" casts target to HomePOSActivity, calls
     * verifyPassword("1234"), dismisses the dialog if it is showing and returns true. The same
     * index with any other action id returns false.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Starts false, so every branch returns false unless the done action was seen.
        boolean handled = false;
        int index = this.index;
        Dialog dialog = this.dialog;
        AppCompatActivity activity = this.target;
        AppCompatEditText field = this.passwordField;
        // Action 6 is the IME "done" action; an empty password shows a toast instead.
        switch (index) {
            // The cast happens before the action check, so a mismatched target fails on any editor
            // action, not only on done.
            case 0: {
                AppDetails appDetails = (AppDetails) activity;
                int defaultValue = AppDetails.DEFAULT_VALUE;
                // Any other action id skips the whole block and leaves handled false.
                if (i == 6) {
                    // The length comes from DialogHelper.getTextLength. Anything above zero counts
                    // as entered, and no further content check happens here.
                    if (DialogHelper.getTextLength(field) > 0) {
                        // String.valueOf turns the field's Editable content into a String before
                        // it is passed on.
                        appDetails.verifyPassword(String.valueOf(field.getText()));
                        // The password is handed over before the dialog is dismissed, so the
                        // screen's method runs while the dialog is still on screen.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        // Each toast call gets a freshly built Toast with the activity as its
                        // Context, the message and the activity itself. The dialog stays open so
                        // the user can type again.
                        AppDetails.showToast(new Toast(appDetails), "Please Enter Password", appDetails);
                    }
                    // Set in both branches, so an empty field still consumes the done action
                    // instead of passing it on to default handling.
                    handled = true;
                }
                return handled;
            }
            // Index 1 hands AddCategory the text through updatePassword rather than
            // verifyPassword; the rest of the flow matches index 0.
            case 1: {
                AddCategory addCategory = (AddCategory) activity;
                int unusedCode = AddCategory.UNUSED_CODE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        addCategory.updatePassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        AddCategory.showToast(new Toast(addCategory), "Please Enter Password", addCategory);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 2 sends the text to AddProducts.submitPassword and reports an empty field
            // through showCustomToast, the toast helper that most later cases also use.
            case 2: {
                AddProducts addProducts = (AddProducts) activity;
                int noSelection = AddProducts.NO_SELECTION;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        addProducts.submitPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        AddProducts.showCustomToast(new Toast(addProducts), "Please Enter Password", addProducts);
                    }
                    handled = true;
                }
                return handled;
            }
            // Indexes 3 and 4, for AddSubCategory and AddUnit, follow index 0 step for step, using
            // verifyPassword and showToast.
            case 3: {
                AddSubCategory addSubCategory = (AddSubCategory) activity;
                int defaultValue = AddSubCategory.DEFAULT_VALUE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        addSubCategory.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        AddSubCategory.showToast(new Toast(addSubCategory), "Please Enter Password", addSubCategory);
                    }
                    handled = true;
                }
                return handled;
            }
            case 4: {
                AddUnit addUnit = (AddUnit) activity;
                int defaultValue = AddUnit.DEFAULT_VALUE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        addUnit.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        AddUnit.showToast(new Toast(addUnit), "Please Enter Password", addUnit);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 5 is the only case that passes the password to a method named
            // submitCategoryRequest. The empty-field path still uses the shared message.
            case 5: {
                EditCategory editCategory = (EditCategory) activity;
                int defaultZero = EditCategory.DEFAULT_ZERO;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        editCategory.submitCategoryRequest(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        EditCategory.showCustomToast(new Toast(editCategory), "Please Enter Password", editCategory);
                    }
                    handled = true;
                }
                return handled;
            }
            // The index value 6 here has nothing to do with the action id 6 tested inside. Index 6
            // means EditProducts, while action id 6 means done.
            case 6: {
                EditProducts editProducts = (EditProducts) activity;
                int defaultValue = EditProducts.DEFAULT_VALUE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        editProducts.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        EditProducts.showCustomToast(new Toast(editProducts), "Please Enter Password", editProducts);
                    }
                    handled = true;
                }
                return handled;
            }
            // Indexes 7 and 8, for EditSubCategory and EditUnit, both hand the text to
            // requestWithPassword.
            case 7: {
                EditSubCategory editSubCategory = (EditSubCategory) activity;
                int defaultCode = EditSubCategory.DEFAULT_CODE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        editSubCategory.requestWithPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        EditSubCategory.showCustomToast(new Toast(editSubCategory), "Please Enter Password", editSubCategory);
                    }
                    handled = true;
                }
                return handled;
            }
            case 8: {
                EditUnit editUnit = (EditUnit) activity;
                int defaultCode = EditUnit.DEFAULT_CODE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        editUnit.requestWithPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        EditUnit.showCustomToast(new Toast(editUnit), "Please Enter Password", editUnit);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 9 (CategorySequenceList) and index 14 (SubCategorySequenceList) both use
            // submitPassword, but index 14 pairs it with showToast instead of showCustomToast.
            case 9: {
                CategorySequenceList categorySequenceList = (CategorySequenceList) activity;
                int defaultTab = CategorySequenceList.DEFAULT_TAB;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        categorySequenceList.submitPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        CategorySequenceList.showCustomToast(new Toast(categorySequenceList), "Please Enter Password", categorySequenceList);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 10 belongs to HomePOSActivity, which DismissDialogClickListener reaches under
            // codes 21 and 22.
            case 10: {
                HomePOSActivity homePOSActivity = (HomePOSActivity) activity;
                int requestCode = HomePOSActivity.REQUEST_CODE_NOTIFICATION;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        homePOSActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        HomePOSActivity.showCustomToast(new Toast(homePOSActivity), "Please Enter Password", homePOSActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 11 belongs to InventoryActivity, which DismissDialogClickListener reaches
            // under codes 27 and 28.
            case 11: {
                InventoryActivity inventoryActivity = (InventoryActivity) activity;
                int defaultTabPosition = InventoryActivity.DEFAULT_TAB_POSITION;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        inventoryActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        InventoryActivity.showCustomToast(new Toast(inventoryActivity), "Please Enter Password", inventoryActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 12, for ProductSequenceList, reports an empty field with showToast. Indexes 0,
            // 1, 3, 4, 12, 14 and 15 are the cases that use that helper name.
            case 12: {
                ProductSequenceList productSequenceList = (ProductSequenceList) activity;
                int defaultPosition = ProductSequenceList.DEFAULT_POSITION;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        productSequenceList.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        ProductSequenceList.showToast(new Toast(productSequenceList), "Please Enter Password", productSequenceList);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 13, for StockProductList, follows the verifyPassword and showCustomToast
            // pattern of most cases.
            case 13: {
                StockProductList stockProductList = (StockProductList) activity;
                int defaultValue = StockProductList.DEFAULT_VALUE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        stockProductList.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        StockProductList.showCustomToast(new Toast(stockProductList), "Please Enter Password", stockProductList);
                    }
                    handled = true;
                }
                return handled;
            }
            case 14: {
                SubCategorySequenceList subCategorySequenceList = (SubCategorySequenceList) activity;
                int defaultPosition = SubCategorySequenceList.DEFAULT_POSITION;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        subCategorySequenceList.submitPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        SubCategorySequenceList.showToast(new Toast(subCategorySequenceList), "Please Enter Password", subCategorySequenceList);
                    }
                    handled = true;
                }
                return handled;
            }
            // Indexes 15 to 17 are the three search screens. Each still requires the done action
            // and a non-empty field before verifyPassword runs.
            case 15: {
                InventorySearchActivity inventorySearchActivity = (InventorySearchActivity) activity;
                int defaultStatus = InventorySearchActivity.DEFAULT_STATUS;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        inventorySearchActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        InventorySearchActivity.showToast(new Toast(inventorySearchActivity), "Please Enter Password", inventorySearchActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            case 16: {
                SearchActivity searchActivity = (SearchActivity) activity;
                int defaultStatus = SearchActivity.DEFAULT_STATUS;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        searchActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        SearchActivity.showCustomToast(new Toast(searchActivity), "Please Enter Password", searchActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            case 17: {
                StockSearchActivity stockSearchActivity = (StockSearchActivity) activity;
                int defaultSearchMode = StockSearchActivity.DEFAULT_SEARCH_MODE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        stockSearchActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        StockSearchActivity.showCustomToast(new Toast(stockSearchActivity), "Please Enter Password", stockSearchActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 18 submits through updatePassword and is the only case that reports an empty
            // field with showCenteredToast.
            case 18: {
                EditProfileActivity editProfileActivity = (EditProfileActivity) activity;
                int defaultValue = EditProfileActivity.DEFAULT_INDEX;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        editProfileActivity.updatePassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        EditProfileActivity.showCenteredToast(new Toast(editProfileActivity), "Please Enter Password", editProfileActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            // Indexes 19 and 20, the two date and month report screens, submit through
            // submitPassword.
            case 19: {
                DateMonthReportActivity dateMonthReportActivity = (DateMonthReportActivity) activity;
                int defaultFlag = DateMonthReportActivity.defaultFlag;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        dateMonthReportActivity.submitPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        DateMonthReportActivity.showCustomToast(new Toast(dateMonthReportActivity), "Please Enter Password", dateMonthReportActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            case 20: {
                EmployeeDateMonthReportActivity employeeDateMonthReportActivity = (EmployeeDateMonthReportActivity) activity;
                int defaultIndex = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        employeeDateMonthReportActivity.submitPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        EmployeeDateMonthReportActivity.showCustomToast(new Toast(employeeDateMonthReportActivity), "Please Enter Password", employeeDateMonthReportActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            // Indexes 21 to 23 go through verifyPassword and showCustomToast.
            case 21: {
                MobileNoReportActivity mobileNoReportActivity = (MobileNoReportActivity) activity;
                int defaultFlags = MobileNoReportActivity.DEFAULT_FLAGS;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        mobileNoReportActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        MobileNoReportActivity.showCustomToast(new Toast(mobileNoReportActivity), "Please Enter Password", mobileNoReportActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            // Index 22, for OrderDetailsActivity, submits and then closes the dialog exactly like
            // the report screens around it.
            case 22: {
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) activity;
                int defaultValue = OrderDetailsActivity.DEFAULT_VALUE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        orderDetailsActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        OrderDetailsActivity.showCustomToast(new Toast(orderDetailsActivity), "Please Enter Password", orderDetailsActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            case 23: {
                ProductReportActivity productReportActivity = (ProductReportActivity) activity;
                int defaultValue = ProductReportActivity.DEFAULT_VALUE;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        productReportActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        ProductReportActivity.showCustomToast(new Toast(productReportActivity), "Please Enter Password", productReportActivity);
                    }
                    handled = true;
                }
                return handled;
            }
            // Reached by index 24 and by any value outside 0 to 23, such as -1 or 40, all of which
            // cast the target to ReportActivity. A listener built with an unlisted index for some
            // other screen throws ClassCastException here on its first editor action.
            default: {
                ReportActivity reportActivity = (ReportActivity) activity;
                int defaultIndex = ReportActivity.DEFAULT_INDEX;
                if (i == 6) {
                    if (DialogHelper.getTextLength(field) > 0) {
                        reportActivity.verifyPassword(String.valueOf(field.getText()));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        ReportActivity.showCustomToast(new Toast(reportActivity), "Please Enter Password", reportActivity);
                    }
                    handled = true;
                }
                // True only when the done action arrived; for example, action id 5 leaves handled
                // false and the field's default handling proceeds.
                return handled;
            }
        }
    }
}
