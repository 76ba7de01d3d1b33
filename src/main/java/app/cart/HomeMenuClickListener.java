/*
 * Dispatches taps on the report home screen's menu items to one of eighteen numbered actions, or
 * to the help dialog for any other index, using the index fixed when the listener was built. Many
 * actions first read flags from the activity's AppPreferences and check the stored USERTYPE and
 * feature switches. They then start another activity, show a toast, or build a dialog whose
 * buttons get their own listeners. The static helpers take the activity as an argument, so they
 * run the same way whichever listener instance calls them. The bill-search and add-product dialogs
 * pass Ref.ObjectRef holders to their listeners so that a value set by one listener is seen by
 * another.
 */
package app.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.DismissDialogClickListener;
import helpers.DialogHelper;
import kotlin.text.StringsKt;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.service.AppPreferences;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick and never changes, so each clickable view needs its own
     * listener instance.
     */
    public final int index;
    /**
     * Screen whose preferences, navigation and dialogs every action works on; the listener holds
     * it as long as the view holds the listener.
     */
    public final HomeReportActivity activity;

    public HomeMenuClickListener(HomeReportActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The tapped view is handed to each helper, but no helper reads it, so the result depends only
     * on index and the activity's current state.
     */
    @Override
    public final void onClick(View view) {
        int index=this.index;
        HomeReportActivity activity=this.activity;
        // Each index stands for one menu action of the report home screen
        switch(index){
            case 0:{
                openInventory(activity, view);
            }break;
            case 1:{
                openHomePos(activity, view);
            }break;
            case 2:{
                openHomePosFromMenu(activity, view);
            }break;
            case 3:{
                openAccount(activity, view);
            }break;
            case 4:{
                showOpenBillDialog(activity, view);
            }break;
            case 5:{
                showAddProductDialog(activity, view);
            }break;
            case 6:{
                openCart(activity, view);
            }break;
            case 7:{
                goBack(activity, view);
            }break;
            case 8:
                refreshReport(activity, view);
                break;
            case 9:{
                startAppUpdate(activity, view);
            }break;
            case 10:{
                sendContactMail(activity, view);
            }break;
            case 11:{
                openWhatsApp(activity, view);
            }break;
            case 12:{
                openStockList(activity, view);
            }break;
            case 13:{
                openHomeReport(activity, view);
            }break;
            case 14:{
                openReport(activity, view);
            }break;
            case 15:{
                openProductReport(activity, view);
            }break;
            case 16:{
                openDateMonthReport(activity, view);
            }break;
            case 17:{
                openEmployeeDateMonthReport(activity, view);
            }break;
            // Any index without a case, including negatives and values above 17, ends here, so a
            // wrong index opens the help dialog instead of failing.
            default:{
                showHelpDialog(activity, view);
            }break;
        }
    }

    /**
     * Opens inventory only when USERTYPE is not "3" and INVENTRY_STATUS is exactly "1"; both other
     * outcomes show the same restriction toast. For example, USERTYPE "2" with INVENTRY_STATUS "0"
     * gives the toast.
     */
    public static void openInventory(HomeReportActivity activity, View it) {
        AppPreferences appPreferences = activity.appPreferences;
        // A null preference store makes the Kotlin helper throw
        // UninitializedPropertyAccessException naming appPreferences, so the action aborts instead
        // of reading from null; the same guard precedes every later preference read in this class.
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        if (!Intrinsics.areEqual(appPreferences.getStr("USERTYPE"), "3")) {
            AppPreferences appPreferences2 = activity.appPreferences;
            if (appPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }

            if (Intrinsics.areEqual(appPreferences2.getStr("INVENTRY_STATUS"), "1")) {
                Intent i2 = new Intent(activity, InventoryActivity.class);
                activity.startActivity(i2);
                // Finishing after the start removes this screen from the back stack, so back from
                // inventory does not return here. overridePendingTransition must follow
                // startActivity or finish to replace the default animation with the slide.
                activity.finish();
                activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
            } else {
                HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
            }
        } else {
            HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
        }
    }

    /**
     * Indexes 1 and 2 behave alike: any USERTYPE other than "3" goes to the POS screen, which
     * replaces this one.
     */
    public static void openHomePos(HomeReportActivity activity, View it) {
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        if (!Intrinsics.areEqual(appPreferences.getStr("USERTYPE"), "3")) {
            Intent i2 = new Intent(activity, HomePOSActivity.class);
            activity.startActivity(i2);
            activity.finish();
            activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
        } else {
            HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
        }
    }

    /**
     * Same gate, destination and animation as openHomePos.
     */
    public static void openHomePosFromMenu(HomeReportActivity activity, View it) {
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        if (!Intrinsics.areEqual(appPreferences.getStr("USERTYPE"), "3")) {
            Intent i2 = new Intent(activity, HomePOSActivity.class);
            activity.startActivity(i2);
            activity.finish();
            activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
        } else {
            HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
        }
    }

    /**
     * Users whose USERTYPE is not "3" move to the account screen, and this screen is finished. A
     * USERTYPE of "3" instead gets a date dialog built on this screen.
     */
    public static void openAccount(HomeReportActivity activity, View it) {
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        if (!Intrinsics.areEqual(appPreferences.getStr("USERTYPE"), "3")) {
            Intent i2 = new Intent(activity, AccountActivity.class);
            activity.startActivity(i2);
            activity.finish();
            activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
        } else {
            final Dialog openBillDialog = new Dialog(activity);
            DialogHelper.prepareWindow(openBillDialog.getWindow(), 0, openBillDialog, R.layout.layout_date_dialogue).setLayout(-1, -2);
            // Back presses and outside taps cannot close this dialog, which leaves the two
            // buttons' listeners as the only way to act on it.
            openBillDialog.setCancelable(false);
            MaterialTextView btnSubmit = openBillDialog.findViewById(R.id.btn_ok);
            MaterialTextView btnCloseDialog = openBillDialog.findViewById(R.id.btn_dismiss);

            // Index 0 selects the submit behaviour of the date dialog inside
            // HomeReportDialogClickListener.
            btnSubmit.setOnClickListener(new HomeReportDialogClickListener(openBillDialog,activity, (int)0));

            btnCloseDialog.setOnClickListener(new DismissDialogClickListener(openBillDialog,23));

            // show can fail when the activity's window is no longer valid, raising
            // BadTokenException; every failure is only printed, so the tap then shows nothing. The
            // narrower catches come first because Java rejects a subclass catch placed after its
            // superclass.
            try {
                openBillDialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bill search dialog. It starts in bill-number mode, with reportType set to "0", and the
     * contact option is offered only when mobile-number search is enabled.
     */
    public static void showOpenBillDialog(com.zalsatro.electronic.billing.activity.home.HomeReportActivity activity, View v) {
        int i = activity.DEFAULT_VALUE;
        final Dialog openBillDialog = new Dialog(activity);
        DialogHelper.prepareWindow(openBillDialog.getWindow(), 0, openBillDialog, R.layout.open_billdlg).setLayout(-1, -2);
        openBillDialog.setCancelable(true);
        AppCompatTextView tvBillNo = openBillDialog.findViewById(R.id.tv_bill_no);
        AppCompatTextView tvposttile = openBillDialog.findViewById(R.id.tv_post_title);
        AppCompatTextView tvdialogsubtitle = openBillDialog.findViewById(R.id.tv_dialog_subtitle);
        RadioGroup reportTypeGroup = openBillDialog.findViewById(R.id.repordType);

        RadioButton typeBill = openBillDialog.findViewById(R.id.typeBill);
        RadioButton typeContact = openBillDialog.findViewById(R.id.typeContact);
        TextInputLayout tilBillNumber = openBillDialog.findViewById(R.id.til_bill_number);
        TextInputEditText etBillSearch = openBillDialog.findViewById(R.id.et_bill_search);

        AppCompatTextView btnSubmit = openBillDialog.findViewById(R.id.btnsubmit);

        AppCompatTextView btnCloseDialog = openBillDialog.findViewById(R.id.btn_cancel);

        final com.zalsatro.electronic.billing.activity.home.HomeReportActivity finalActivity = activity;
        // Hidden at start; this same view is later handed to the submit listener.
        tvBillNo.setVisibility(View.GONE);
        // A mutable holder, not a local String, because the radio listener and the submit listener
        // both receive this one object, so whatever the radio listener stores is what submit
        // reads.
        Ref.ObjectRef<String> reportType = new Ref.ObjectRef<>();
        reportType.element = "0";
        typeBill.setChecked(true);
        typeBill.setVisibility(View.VISIBLE);
        tilBillNumber.setHint("Bill Number *");
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        final AppPreferences appPreferences2 = activity.appPreferences;
        if (appPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        // getStr returns "" for a missing key, so an unset prefix leaves the field empty rather
        // than prefilled with a lone "-".
        if (!String.valueOf(appPreferences2.getStr("BILL_PREFIX_TEXT")).equals("")) {
            final AppPreferences appPreferences3 = activity.appPreferences;
            if (appPreferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // For a prefix of "INV" the field starts as "INV-", so the user types only the number
            // after it.
            etBillSearch.setText(appPreferences3.getStr("BILL_PREFIX_TEXT") + "-");
        } else {
            etBillSearch.setText("");
        }
        AppPreferences appPreferences4 = activity.appPreferences;
        if (appPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        // Contact search is offered only when MOBILENO_SEARCH_STATUS is "1". Otherwise the dialog
        // is forced back to bill mode and the contact button is hidden, so that button can never
        // move the search out of mode "0".
        if (Intrinsics.areEqual(appPreferences4.getStr("MOBILENO_SEARCH_STATUS"), "1")) {
            typeContact.setVisibility(View.VISIBLE);
        } else {
            reportType.element = "0";
            typeBill.setChecked(true);
            typeContact.setVisibility(View.GONE);
        }
        reportTypeGroup.setOnCheckedChangeListener(new ReportTypeChangeListener(tvdialogsubtitle,tilBillNumber, reportType, etBillSearch, finalActivity, 0));

        btnCloseDialog.setOnClickListener(new DismissDialogClickListener(openBillDialog,24));

        // Submit gets the search field, the shared reportType holder, the hidden bill label and
        // the dialog, so it has what it needs to act on the query in whichever mode is selected
        // when the button is pressed.
        btnSubmit.setOnClickListener(new ReportButtonClickListener(etBillSearch,reportType,finalActivity,tvBillNo,openBillDialog,0));

        try {
            openBillDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Users whose USERTYPE is not "3" get a product entry dialog whose optional fields follow
     * preference switches. USERTYPE "3" gets only the restriction toast.
     */
    public static void showAddProductDialog(HomeReportActivity activity, View it) {
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        if (!Intrinsics.areEqual(appPreferences.getStr("USERTYPE"), "3")) {
            final Dialog dialog = new Dialog(activity);
            DialogHelper.prepareWindow(dialog.getWindow(), 0, dialog, R.layout.layout_add_cart_home).setLayout(-1, -2);
            dialog.setCancelable(true);
            TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
            TextView btnSave = dialog.findViewById(R.id.btnsubmit);
            dialog.findViewById(R.id.tv_dialog_subtitle);
            TextInputEditText etProductName = dialog.findViewById(R.id.et_product_name);
            TextInputEditText etProductPrice = dialog.findViewById(R.id.et_product_price);
            TextInputEditText etProductTax = dialog.findViewById(R.id.et_add_tax);
            TextInputEditText etProductuCty = dialog.findViewById(R.id.et_product_qty);
            TextInputEditText etProductDiscount = dialog.findViewById(R.id.et_product_discount);
            TextInputEditText etProductMrp = dialog.findViewById(R.id.et_product_mrp);
            TextInputEditText etProductWholeSale = dialog.findViewById(R.id.et_product_whole_sale);
            TextInputLayout tilAddTax = dialog.findViewById(R.id.til_add_tax);
            TextInputLayout tilPmrp = dialog.findViewById(R.id.til_product_mrp);
            TextInputLayout tilwholesale = dialog.findViewById(R.id.til_product_whole_sale);
            AppCompatTextView tvUnit = (AppCompatTextView)dialog.findViewById(R.id.tv_unit);
            LinearLayout llUnit = dialog.findViewById(R.id.ll_unit);
            Spinner spUnit = dialog.findViewById(R.id.sp_unit);

            AppPreferences appPreferences2 = activity.appPreferences;
            if (appPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            // Each switch below uses one rule: "1" shows the field, and any other value, including
            // an empty one, hides it with GONE so it takes no space. The unit row has three views
            // that must toggle together.
            if (Intrinsics.areEqual(appPreferences2.getStr("unitStatus"), "1")) {
                tvUnit.setVisibility(View.VISIBLE);
                llUnit.setVisibility(View.VISIBLE);
                spUnit.setVisibility(View.VISIBLE);
            } else {
                tvUnit.setVisibility(View.GONE);
                llUnit.setVisibility(View.GONE);
                spUnit.setVisibility(View.GONE);
            }

            // Both holders go to the unit loader and to the save listener, so a value stored by
            // the loader or the spinner is what save later reads. Both start as "".
            Ref.ObjectRef<String> unitIdSpinner = new Ref.ObjectRef<>();
            unitIdSpinner.element = "";

            Ref.ObjectRef<String> selUnitId = new Ref.ObjectRef<>();
            selUnitId.element = "";
            // The no-argument Handler posts to this thread's looper, the main thread here because
            // clicks arrive there. The unit loader therefore runs 500 ms later, after the dialog
            // below has been shown. A save tapped before then sees both unit holders still empty.
            new Handler().postDelayed(new BackgroundTask(activity,spUnit,unitIdSpinner,selUnitId,1), 500L);
            AppPreferences appPreferences3 = activity.appPreferences;
            if (appPreferences3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }

            if (Intrinsics.areEqual(appPreferences3.getStr("PRODUCT_TAX_STATUS"), "1")) {
                tilAddTax.setVisibility(View.VISIBLE);
            } else {
                tilAddTax.setVisibility(View.GONE);
            }
            AppPreferences appPreferences4 = activity.appPreferences;
            if (appPreferences4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }

            if (Intrinsics.areEqual(appPreferences4.getStr("MRP_PRICE_STATUS"), "1")) {
                tilPmrp.setVisibility(View.VISIBLE);
            } else {
                tilPmrp.setVisibility(View.GONE);
            }
            AppPreferences appPreferences5 = activity.appPreferences;
            if (appPreferences5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }

            if (Intrinsics.areEqual(appPreferences5.getStr("WHOLESALE_PRICE_STATUS"), "1")) {
                tilwholesale.setVisibility(View.VISIBLE);
            } else {
                tilwholesale.setVisibility(View.GONE);
            }

            btnCancel.setOnClickListener(new DismissDialogClickListener(dialog,25));

            final HomeReportActivity finalActivity = activity;

            // Save receives every field even when its layout is hidden, so hidden fields are still
            // passed and read as whatever text they hold.
            btnSave.setOnClickListener(new AddToCartListener( dialog,  etProductName,  etProductTax,  etProductPrice,  etProductuCty,  etProductDiscount,  etProductMrp,  etProductWholeSale, finalActivity,unitIdSpinner, selUnitId, 1));

            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
        }
    }

    /**
     * Does not finish this screen, unlike most actions here, so back returns to it.
     */
    public static void openCart(HomeReportActivity activity, View it) {
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        if (!Intrinsics.areEqual(appPreferences.getStr("USERTYPE"), "3")) {
            AppPreferences appPreferences2 = activity.appPreferences;
            if (appPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }
            String id_id = appPreferences2.getStr("ORDER_ID");

            // A non-null, non-empty ORDER_ID opens EditOrderActivity. A null or "" value opens a
            // new cart tagged with the caller name "CategoryActivity".
            if (id_id != null && id_id.length() != 0) {
                Intent i2 = new Intent(activity, EditOrderActivity.class);
                activity.startActivity(i2);
                activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
            } else {
                Intent i2 = new Intent(activity, CartActivity.class);
                i2.putExtra("activity", "CategoryActivity");
                activity.startActivity(i2);
                activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
            }
        } else {
            HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
        }
    }

    /**
     * Delegates to onBackPressed, so whatever back handling the activity defines also applies to
     * this menu item.
     */
    public static void goBack(com.zalsatro.electronic.billing.activity.home.HomeReportActivity activity, View v) {
        int i = activity.DEFAULT_VALUE;
        activity.onBackPressed();
    }

    /**
     * Hides the keyboard first, then asks the activity for today's sales and then the dashboard
     * data, in that order on every tap.
     */
    public static void refreshReport(com.zalsatro.electronic.billing.activity.home.HomeReportActivity activity, View v) {
        int i = activity.DEFAULT_VALUE;
        ApiUtils.INSTANCE.hideKeyboard(activity);
        activity.fetchTodaySales();
        activity.fetchDashboardData();
    }

    /**
     * runOnUiThread runs the task at once when called on the UI thread, as from a click. Index 1
     * makes HomeReportDelayTask complete the in-app update.
     */
    public static void startAppUpdate(com.zalsatro.electronic.billing.activity.home.HomeReportActivity activity, View v) {
        int i = activity.DEFAULT_VALUE;
        activity.runOnUiThread(new HomeReportDelayTask(activity,1));
    }

    /**
     * A SENDTO intent with a bare mailto: URI matches only mail apps. It is addressed to the
     * stored contactMail and carries fixed subject and body text.
     */
    public static void sendContactMail(HomeReportActivity activity, View it) {
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        String str = appPreferences.getStr("contactMail");

        String[] recipients = new String[]{str};
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("mailto:"));
        sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the email");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Body of the email");
        // resolveActivity returns null when no installed app handles the intent. Starting it
        // anyway would throw ActivityNotFoundException, so the toast is shown instead.
        if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(sendIntent);
        } else {
            HomeReportActivity.showToast(new Toast(activity), "No Email App Found", activity);
        }
    }

    public static void openWhatsApp (HomeReportActivity activity, View view){
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        String urln = appPreferences.getStr("WHATSAPP");

        try {
            Intrinsics.checkNotNull(urln);
            // Every "+91" is removed and the prefix is added back once, so a stored "+9112345" and
            // a stored "12345" both give phone=+9112345. checkNotNull above throws for a null
            // value, and the generic catch only prints that.
            urln = "https://api.whatsapp.com/send?phone=+91" + StringsKt.replace(urln, "+91", "", false);
            PackageManager packageManager = activity.getPackageManager();

            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            // Used only as a probe: the returned info is discarded, but the call throws
            // NameNotFoundException when com.whatsapp is not installed, which leads to the
            // not-installed toast.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent("android.intent.action.VIEW");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(urln));
            // Even when the package is present, nothing starts if no activity in it accepts this
            // VIEW URI, and no message is shown.
            if (i.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(i);
            }
        } catch (PackageManager.NameNotFoundException e) {
            HomeReportActivity.showToast(new Toast(activity), "Whatsapp app not installed in your phone", activity);
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Needs USERTYPE exactly "1", stockStatus "1" and a working network. The outer check against
     * "3" is already covered by the check for "1". Each failed rule except the network one gives
     * the same restriction toast.
     */
    public static void openStockList (HomeReportActivity activity, View it){
        AppPreferences appPreferences = activity.appPreferences;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }

        if (!Intrinsics.areEqual(appPreferences.getStr("USERTYPE"), "3")) {
            AppPreferences appPreferences2 = activity.appPreferences;
            if (appPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            }

            if (Intrinsics.areEqual(appPreferences2.getStr("USERTYPE"), "1")) {
                AppPreferences appPreferences3 = activity.appPreferences;
                if (appPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }

                if (Intrinsics.areEqual(appPreferences3.getStr("stockStatus"), "1")) {
                    ApiUtils apiUtils2 = ApiUtils.INSTANCE;
                    // Comparing with areEqual against true means any result other than true counts
                    // as no network.
                    if (Intrinsics.areEqual(apiUtils2.hasNetwork((Context) activity), true)) {
                        Intent i2 = new Intent((Context) activity, StockProductList.class);
                        activity.startActivity(i2);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
                    } else {
                        HomeReportActivity.showToast(new Toast(activity), "Please check your internet connection", activity);
                    }
                } else {
                    HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
                }
            } else {
                HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
            }
        } else {
            HomeReportActivity.showToast(new Toast(activity), "Access Restricted by Admin", activity);
        }
    }

    /**
     * Starts a new HomeReportActivity and finishes this one, so the screen reloads from scratch
     * without leaving a second copy on the back stack.
     */
    public static void openHomeReport (HomeReportActivity activity, View view){
        int i = activity.DEFAULT_VALUE;
        Intent i2 = new Intent((Context) activity, HomeReportActivity.class);
        activity.startActivity(i2);
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
    }

    /**
     * This opener and the three below share one order: start the target, finish this screen, then
     * apply the slide animation.
     */
    public static void openReport (HomeReportActivity activity, View view){
        int i = activity.DEFAULT_VALUE;
        Intent i2 = new Intent((Context) activity, ReportActivity.class);
        activity.startActivity(i2);
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
    }

    public static void openProductReport (HomeReportActivity activity, View view){
        int i = activity.DEFAULT_VALUE;
        Intent i2 = new Intent((Context) activity, ProductReportActivity.class);
        activity.startActivity(i2);
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
    }


    public static void openDateMonthReport (HomeReportActivity activity, View view){
        int i = activity.DEFAULT_VALUE;
        Intent i2 = new Intent((Context) activity, DateMonthReportActivity.class);
        activity.startActivity(i2);
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
    }

    public static void openEmployeeDateMonthReport (HomeReportActivity activity, View view){
        int i = activity.DEFAULT_VALUE;
        Intent i2 = new Intent((Context) activity, EmployeeDateMonthReportActivity.class);
        activity.startActivity(i2);
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_left, R.anim.anim_slide_left_out);
    }

    /**
     * Help dialog. Mail and WhatsApp reuse this listener with indexes 10 and 11, and the call row
     * uses HomeReportDialogClickListener with index 1.
     */
    public static void showHelpDialog (HomeReportActivity activity, View view){
        int i = activity.DEFAULT_VALUE;
        final Dialog dialog = new Dialog(activity);
        DialogHelper.prepareWindow(dialog.getWindow(), 0, dialog, R.layout.layout_help).setLayout(-1, -2);
        dialog.setCancelable(true);
        AppCompatImageView btnClose = dialog.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new DismissDialogClickListener(dialog,26));
        LinearLayout btnCancel = dialog.findViewById(R.id.layCall);
        LinearLayout layWhatsapp = dialog.findViewById(R.id.layWhatsapp);
        LinearLayout layMail = dialog.findViewById(R.id.layMail);
        AppCompatTextView helpText = dialog.findViewById(R.id.tv_help_text);
        AppCompatTextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        // The title is set in code and the help text is hidden, so only the contact rows are
        // shown.
        dialogTitle.setText("Call Us");
        helpText.setVisibility(View.GONE);

        // Neither the mail path nor the WhatsApp path dismisses this dialog, so it is still open
        // when the user returns from the mail or WhatsApp app.
        layMail.setOnClickListener(new HomeMenuClickListener(activity,10));

        layWhatsapp.setOnClickListener(new HomeMenuClickListener(activity,11));

        btnCancel.setOnClickListener(new HomeReportDialogClickListener(dialog,activity,1));

        // Same guarded show as the other dialogs: failures are printed and the dialog simply does
        // not appear.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
