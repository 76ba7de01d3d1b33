/*
 * Each selection is handled by a switch on mode. The printer and employee modes clear the owner's
 * fields, then scan a model list for the entry whose size or name equals the chosen label, and
 * copy that entry's id and label into the owner. Some modes also write the PRINTER_ID and
 * PRINTER_TYPE preferences, and mode 2 also sends an employee profile update through BillingApi,
 * with AccountCallback handling the reply. The date mode sets the report's start and end dates,
 * rewrites its heading and fetches the report. Nothing is cached between selections; each event
 * reads the lists as they are at that moment.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalsatro.electronic.billing.activity.additems.AddSubCategory;
import com.zalsatro.electronic.billing.activity.additems.EditSubCategory;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.login.EditNewProfileActivity;
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.model.EmpList;
import com.zalsatro.electronic.billing.model.LoginInput;
import com.zalsatro.electronic.billing.model.PrinterList;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import app.api.BillingApi;
import app.cart.AccountCallback;
import app.databinding.TabbedListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One spinner listener shared by several screens; mode picks the owner type and how items and
 * values are read. Owner, items and values must match the casts for that mode, or selection throws
 * ClassCastException.
 */
public final class SpinnerSelectionDispatcher implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at construction and read by both listener methods. Values 0 to 8 have their own cases;
     * any other value, 9 included, runs the default date-report branch.
     */
    public final int mode;
    public final Object owner;
    /**
     * What this holds depends on mode: spinner labels in modes 0, 1 and 5, a PrinterList or
     * EmpList list in modes 2, 3, 4, 6, 7 and 8, and start dates in the date mode.
     */
    public final ArrayList items;
    /**
     * Typed as Object because mode 5 passes the activity here. In every other mode it is an
     * ArrayList indexed by spinner position.
     */
    public final Object values;

    /**
     * All four arguments are stored as given, without checks; their types are tested only by the
     * casts in onItemSelected.
     */
    public SpinnerSelectionDispatcher(Object owner, ArrayList items, Object values, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.values = values;
    }

    // Report date spinner of ProductReportActivity
    public SpinnerSelectionDispatcher(ArrayList items, ArrayList values, ProductReportActivity owner) {
        // Mode 9 has no case of its own, so it runs the default branch: items are start dates and
        // values are the matching end dates, at the same positions.
        this.mode = 9;
        this.items = items;
        this.values = values;
        this.owner = owner;
    }

    /**
     * position indexes the label list for the current mode; parent, view and id are not read.
     * Every case ends in return, so no case falls through into the next.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch(this.mode) {
            case 0:
                AddSubCategory addSubCategory = (AddSubCategory) this.owner;
                // Items and values are parallel lists indexed by spinner position; both must be at
                // least as long as the spinner.
                addSubCategory.text = (String) ((ArrayList) this.items).get(position);

                String str = (String) ((ArrayList) this.values).get(position);
                return;

            case 1:
                EditSubCategory editSubCategory = (EditSubCategory) this.owner;
                // Same as mode 0, but the owner is EditSubCategory and the label goes into
                // extraValue.
                editSubCategory.extraValue = (String) ((ArrayList) this.items).get(position);

                String str2 = (String) ((ArrayList) this.values).get(position);
                return;

            case 2:
                AccountActivity accountActivity = (AccountActivity) this.owner;
                // Cleared first, so no printer id stays set if no printer size matches the
                // selected label.
                accountActivity.printerId = "";
                // items must hold PrinterList entries. Intrinsics.areEqual compares each printer's
                // size with the selected label, and it counts two nulls as equal. For example, if
                // the label at position 1 is "80" and a printer has size "80" and id 5,
                // printerType becomes "80" and printerId becomes "5".
                ArrayList arrayList = (ArrayList) this.items;
                int size = arrayList.size();
                for(int i = 0; i < size; i++) {
                    // Every printer whose size matches is applied; with duplicate sizes the last
                    // match wins and one profile request is sent for each match.
                    if(Intrinsics.areEqual(((PrinterList) arrayList.get(i)).getPrinterSize(), ((ArrayList) this.values).get(position))) {
                        accountActivity.printerType = String.valueOf(((PrinterList) arrayList.get(i)).getPrinterSize());
                        accountActivity.printerId = String.valueOf(((PrinterList) arrayList.get(i)).getId());

                        AppPreferences appPreferences = accountActivity.preferences;
                        // checkNotNull throws NullPointerException when preferences is null,
                        // ending the selection before any request is sent.
                        Intrinsics.checkNotNull(appPreferences);
                        appPreferences.setStr("PRINTER_ID", accountActivity.printerId);

                        AppPreferences appPreferences2 = accountActivity.preferences;
                        Intrinsics.checkNotNull(appPreferences2);
                        appPreferences2.setStr("PRINTER_TYPE", accountActivity.printerType);

                        try {
                            String str3 = accountActivity.printerId;

                            // Only the printer size field is set; every other profile field is
                            // left null.
                            LoginInput loginInput = new LoginInput();
                            loginInput.setPrinter_size(str3);

                            // A new service is fetched for each match, and the stored USERTOKEN is
                            // passed as the call's first argument.
                            BillingApi aPIService = ApiUtils.INSTANCE.getAPIService(accountActivity);

                            AppPreferences appPreferences3 = accountActivity.preferences;
                            Intrinsics.checkNotNull(appPreferences3);
                            Call responseBodyCall = aPIService.editEmpProfile(String.valueOf(appPreferences3.getStr("USERTOKEN")), loginInput);
                            Intrinsics.checkNotNull(responseBodyCall);
                            // The request runs asynchronously; a failure to build it is only
                            // logged.
                            responseBodyCall.enqueue(new AccountCallback(accountActivity, 0));

                        } catch(Exception e) {
                            // The catch is inside the loop, so a failure for one matching printer
                            // does not stop later matches from being tried.
                            e.printStackTrace();
                        }
                    }
                }
                return;

            case 3:
                CartActivity cartActivity = (CartActivity) this.owner;
                // Both fields are reset so a label with no matching employee leaves them empty
                // rather than stale.
                cartActivity.empId = "";
                cartActivity.discountCode = "";
                // Must be a List of EmpList; each employee's name is compared with the label at
                // this position in values.
                List list = (List) this.items;
                int size2 = list.size();
                for(int i2 = 0; i2 < size2; i2++) {
                    // Employees are matched by name; with duplicate names the last matching entry
                    // wins.
                    if(Intrinsics.areEqual(((EmpList) list.get(i2)).getEmpName(), ((ArrayList) this.values).get(position))) {
                        // empId gets the employee's id and discountCode gets the name that
                        // matched. For example, name "A" with id 12 gives "12" and "A".
                        cartActivity.empId = String.valueOf(((EmpList) list.get(i2)).getEmpId());
                        cartActivity.discountCode = String.valueOf(((EmpList) list.get(i2)).getEmpName());
                    }
                }
                return;

            case 4:
                // Matches employees by name exactly as mode 3 does. searchText takes the id and
                // invoiceNumber the name, and both are cleared first.
                EditOrderActivity editOrderActivity = (EditOrderActivity) this.owner;
                editOrderActivity.searchText = "";
                editOrderActivity.invoiceNumber = "";
                ArrayList arrayList2 = (ArrayList) this.items;
                int size3 = arrayList2.size();
                for(int i3 = 0; i3 < size3; i3++) {
                    if(Intrinsics.areEqual(((EmpList) arrayList2.get(i3)).getEmpName(), ((ArrayList) this.values).get(position))) {
                        editOrderActivity.searchText = String.valueOf(((EmpList) arrayList2.get(i3)).getEmpId());
                        editOrderActivity.invoiceNumber = String.valueOf(((EmpList) arrayList2.get(i3)).getEmpName());
                    }
                }
                return;

            case 5:
                // In mode 5 the roles are swapped: values holds the activity, owner holds the
                // printer list, and items holds the spinner labels.
                EditNewProfileActivity editNewProfileActivity = (EditNewProfileActivity) this.values;
                List list2 = (List) this.owner;
                // Unlike the other printer modes, nothing is cleared first, so with no match
                // pendingLastName keeps its earlier value. Only the id is stored, and no
                // preference is written.
                int size4 = list2.size();
                for(int i4 = 0; i4 < size4; i4++) {
                    if(Intrinsics.areEqual(((PrinterList) list2.get(i4)).getPrinterSize(), ((ArrayList) this.items).get(position))) {
                        editNewProfileActivity.pendingLastName = String.valueOf(((PrinterList) list2.get(i4)).getId());
                        ((PrinterList) list2.get(i4)).getPrinterSize();
                    }
                }
                return;

            case 6:
                EditNewProfileActivity editNewProfileActivity2 = (EditNewProfileActivity) this.owner;
                // Reset before matching, so an unmatched size leaves the printer id empty; the
                // printer type keeps its old value.
                editNewProfileActivity2.pendingFirstName = "";
                ArrayList printerList = (ArrayList) this.items;
                int size5 = printerList.size();
                for(int i5 = 0; i5 < size5; i5++) {
                    if(Intrinsics.areEqual(((PrinterList) printerList.get(i5)).getPrinterSize(), ((ArrayList) this.values).get(position))) {
                        String printerSize = String.valueOf(((PrinterList) printerList.get(i5)).getPrinterSize());
                        // pendingEmail holds the matched size and pendingFirstName the id; this
                        // pair is written below as PRINTER_TYPE and PRINTER_ID.
                        editNewProfileActivity2.pendingEmail = printerSize;

                        String firstPrinterId = String.valueOf(((PrinterList) printerList.get(i5)).getId());
                        editNewProfileActivity2.pendingFirstName = firstPrinterId;

                        AppPreferences appPreferences4 = editNewProfileActivity2.preferences;
                        Intrinsics.checkNotNull(appPreferences4);
                        // Both printer preferences are written on each match, so the last matching
                        // printer is what gets stored.
                        appPreferences4.setStr("PRINTER_ID", editNewProfileActivity2.pendingFirstName);

                        AppPreferences appPreferences5 = editNewProfileActivity2.preferences;
                        Intrinsics.checkNotNull(appPreferences5);
                        appPreferences5.setStr("PRINTER_TYPE", editNewProfileActivity2.pendingEmail);
                    }
                }
                return;

            case 7:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.owner;
                // Only the id is reset; the printer size field keeps its previous value when
                // nothing matches.
                editProfileActivity.firstValue = "";
                List printerList2 = (List) this.items;
                int size6 = printerList2.size();
                for(int i6 = 0; i6 < size6; i6++) {
                    if(Intrinsics.areEqual(((PrinterList) printerList2.get(i6)).getPrinterSize(), ((ArrayList) this.values).get(position))) {

                        String printerSize2 = String.valueOf(((PrinterList) printerList2.get(i6)).getPrinterSize());
                        // secondValue takes the size and firstValue the id. Both go to the same
                        // two preferences as in modes 2 and 6, but no profile request is sent.
                        editProfileActivity.secondValue = printerSize2;

                        String printerId2 = String.valueOf(((PrinterList) printerList2.get(i6)).getId());
                        editProfileActivity.firstValue = printerId2;

                        AppPreferences appPreferences6 = editProfileActivity.preferences;
                        Intrinsics.checkNotNull(appPreferences6);
                        appPreferences6.setStr("PRINTER_ID", editProfileActivity.firstValue);

                        AppPreferences appPreferences7 = editProfileActivity.preferences;
                        Intrinsics.checkNotNull(appPreferences7);
                        appPreferences7.setStr("PRINTER_TYPE", editProfileActivity.secondValue);
                    }
                }
                return;

            case 8:
                EmployeeDateMonthReportActivity employeeDateMonthReportActivity = (EmployeeDateMonthReportActivity) this.owner;
                // The month spinner is rebuilt only when an employee name matches; otherwise the
                // id stays empty.
                employeeDateMonthReportActivity.employeeId = "";
                List list3 = (List) this.items;
                int size7 = list3.size();
                for(int i7 = 0; i7 < size7; i7++) {
                    if(Intrinsics.areEqual(((EmpList) list3.get(i7)).getEmpName(), ((ArrayList) this.values).get(position))) {
                        String monthValue = String.valueOf(((EmpList) list3.get(i7)).getEmpId());
                        employeeDateMonthReportActivity.employeeId = monthValue;

                        ((EmpList) list3.get(i7)).getEmpName();
                        // Called after employeeId is set, so the month spinner is built with the
                        // matched employee's id; it runs once for each matching entry.
                        employeeDateMonthReportActivity.setupMonthSpinner();
                    }
                }
                return;

            default:
                // Reached for mode 9 and for any mode not listed above. Both casts happen before
                // the try, so a wrong owner or values type throws outside the catch.
                ArrayList arrayList3 = (ArrayList) this.values;
                ProductReportActivity productReportActivity = (ProductReportActivity) this.owner;
                // An out-of-range position or a failure in the heading or fetch is caught and
                // logged, and the screen keeps its previous dates.
                try {
                    // Both the start and end date at this position must be non-null and non-empty;
                    // otherwise the selection is ignored.
                    if(((ArrayList) this.items).get(position) != null && !Intrinsics.areEqual(((ArrayList) this.items).get(position), "") &&
                            arrayList3.get(position) != null && !Intrinsics.areEqual(arrayList3.get(position), "")) {
                        String startDate = (String) ((ArrayList) this.items).get(position);
                        productReportActivity.startDate = startDate;

                        String endDate = (String) arrayList3.get(position);
                        productReportActivity.endDate = endDate;

                        TabbedListBinding tabbedListBinding = productReportActivity.reportBinding;
                        // badgeText is cast to MaterialTextView, and the heading is rewritten on
                        // every valid selection.
                        MaterialTextView materialTextView = (MaterialTextView) tabbedListBinding.badgeText;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Report - (");
                        // The heading shows only the end date, for example "Report - (31-01)" for
                        // end date "31-01".
                        stringBuilder.append(productReportActivity.endDate);
                        stringBuilder.append(')');
                        materialTextView.setText(stringBuilder.toString());
                        // The report is fetched by start date only.
                        productReportActivity.fetchReportByDate(String.valueOf(productReportActivity.startDate));
                    }
                } catch(Exception e2) {
                    e2.printStackTrace();
                }
                return;
        }
    }

    /**
     * Every mode returns at once, so clearing the selection keeps whatever values the owner last
     * received.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch(this.mode) {
            case 0:
            case 1:
            default:
                return;
        }
    }
}
