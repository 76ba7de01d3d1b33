/*
 * Runs one of thirteen numbered click actions, or a fallback, from a single View.OnClickListener,
 * choosing among them by the integer kind fixed at construction. Two untyped slots, target and
 * argument, carry that action's operands, and each switch case casts them to the types it needs.
 * The actions dismiss a dialog and redraw a list, clear a media folder and rebuild a pager, copy a
 * picked customer into cart fields and preferences, upload a shop image as multipart form data,
 * open the dialer with a support number, or print an order through one of five printer helpers
 * chosen from preferences. The three fields are final, so the object has no mutable state of its
 * own, and all effects land on the activities, dialogs and preferences it was given.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import kotlin.text.StringsKt;
import helpers.DialogHelper;
import usbprint.UsbBillPrinter;
import app.receipt.ImageBillPrinter;
import app.printing.BillPrinter;
import compact.CompactBillPrinter;
import app.databinding.CartActivityBinding;
import app.dispatch.ApiCallback;
import app.dispatch.TaskDispatcher;
import escpos.ReceiptPrinter;
import app.cart.StockPagerAdapter;


import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.zalsatro.electronic.billing.activity.home.PlanDetailsActivity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.zalsatro.electronic.billing.activity.additems.AddProducts;
import com.zalsatro.electronic.billing.activity.additems.EditProducts;
import com.zalsatro.electronic.billing.activity.home.InventoryActivity;
import com.zalsatro.electronic.billing.activity.home.StockProductList;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.login.EditNewProfileActivity;
import com.zalsatro.electronic.billing.activity.login.EditProfileActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;
import com.zalsatro.electronic.billing.json.ApiUtils;
import com.zalsatro.electronic.billing.json.FileUtils;
import com.zalsatro.electronic.billing.model.CustomerDetails;
import com.zalsatro.electronic.billing.model.PrinterProducts;
import com.zalsatro.electronic.billing.model.ProductListDetails;
import com.zalsatro.electronic.billing.service.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Ref;

/**
 * Each instance binds one action to its operands; the class never checks that target and argument
 * match kind, so a wrong pairing shows up only when the view is clicked, as a ClassCastException
 * thrown from the cast in that case.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick: 0 through 12 each have their own case, and any other
     * value, negative or larger, runs the default branch that opens the plan screen.
     */
    public final int kind;
    /**
     * First operand, whose expected type depends on kind: a ToggleListener for 0, a possibly null
     * Dialog for 1, 2, 9, 10 and 12, an activity for 3, 4, 7, 8 and 11, a CustomerDetails for 5
     * and 6, and a non-null Dialog for the default branch.
     */
    public final Object target;
    /**
     * Second operand, read according to kind: a wrapped click listener for 0, an activity for 1,
     * 2, 5, 6, 9, 10 and 12, a StockPagerAdapter for 3 and 4, a loading Dialog for 7 and 8, a
     * Kotlin Ref.ObjectRef whose element may hold a cashier name for 11, and a Context that must
     * also be an Activity for the default branch.
     */
    public final Object argument;
    @Override
    public final void onClick(View view){
        int kind = this.kind;
        // Declared ahead of the switch and left null; only cases 7 and 8 assign it, and only when
        // the picked image resolves to a File, so in those cases a null here at the later null
        // check means the file lookup failed.
        RequestBody requestBody = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The wrapped listener runs first and the toggle is told about event 1 afterwards,
                // so the toggle sees the event only once the wrapped click has finished; if the
                // wrapped listener throws, notifyEvent is not reached.
                ToggleListener toggle = (ToggleListener) target;
                View.OnClickListener wrapped = (View.OnClickListener) argument;
                wrapped.onClick(view);
                toggle.notifyEvent(1);
                break;
            }
            case 1: {
                Dialog INSTANCE = (Dialog) target;
                AddProducts activity = (AddProducts) argument;
                // The dialog operand may be null here; it is dismissed only when present and
                // showing, and the product list is redrawn in every case, so this action works
                // whether or not a dialog was attached.
                if (INSTANCE != null) {
                    int NO_SELECTION = AddProducts.NO_SELECTION;
                    if (INSTANCE.isShowing())
                        INSTANCE.dismiss();
                }
                // Passes the activity's own products field back into showProductList, so the list
                // shown reflects whatever that field holds at click time, not a copy taken when
                // the listener was built.
                activity.showProductList(activity.products);
                break;
            }
            case 2: {
                Dialog INSTANCE = (Dialog) target;
                EditProducts activity = (EditProducts) argument;
                // Same shape as the previous case for the product editing screen: the optional
                // dialog is closed first, then the variations are redrawn from the activity's
                // current variationList field.
                if (INSTANCE != null) {
                    int NO_SELECTION = EditProducts.NO_SELECTION;
                    if (INSTANCE.isShowing())
                        INSTANCE.dismiss();
                }
                activity.showVariations(activity.variationList);
                break;
            }
            case 3: {
                InventoryActivity activity = (InventoryActivity) target;
                StockPagerAdapter defaultTabSelect = (StockPagerAdapter) argument;
                int tab = InventoryActivity.DEFAULT_TAB_POSITION;
                // Picks the folder to clear by API level: on API 30 and above the path under
                // Android/media is used, below it the path under Android/data, both resolved
                // against the public external storage directory. For example, a device on API 29
                // takes the Android/data path.
                String mediaPath = (Build.VERSION.SDK_INT >= 30) ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath() : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath();
                // Kotlin's checkNotNull throws NullPointerException if the path were null, so the
                // folder delete below runs only with a real path string.
                Intrinsics.checkNotNull(mediaPath);
                // The steps run in a fixed order: the cached folder is deleted, the soft keyboard
                // is hidden for this activity, and only then is the pager rebuilt with the adapter
                // from argument, so the new pages are created after the old files are gone.
                ApiUtils.INSTANCE.deleteFolder(mediaPath);
                ApiUtils.INSTANCE.hideKeyboard(activity);
                activity.setupViewPager(defaultTabSelect);
                break;
            }
            case 4: {
                StockProductList stockList = (StockProductList) target;
                StockPagerAdapter defaultTabSelect = (StockPagerAdapter) argument;
                int tab = StockProductList.DEFAULT_VALUE;
                // Repeats the case above for the stock list screen, with the same API-level choice
                // of folder, the same delete and keyboard steps, and setupPager instead of
                // setupViewPager for the rebuild.
                String mediaPath = (Build.VERSION.SDK_INT >= 30) ? Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath() : Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath();
                Intrinsics.checkNotNull(mediaPath);
                ApiUtils.INSTANCE.deleteFolder(mediaPath);
                ApiUtils.INSTANCE.hideKeyboard(stockList);
                stockList.setupPager(defaultTabSelect);
                break;
            }
            case 5: {
                CustomerDetails defaultTabSelect = (CustomerDetails) target;
                CartActivity activity = (CartActivity) argument;
                // Acts only for a customer with a non-null, non-empty id; for an id of null or ""
                // the case ends without touching the screen or preferences, so the customer list
                // stays visible. For example, an id of "" reaches the outer break directly.
                if (defaultTabSelect.getCustomer_id() != null && !Intrinsics.areEqual(defaultTabSelect.getCustomer_id(), "")) {
                    CartActivityBinding cartActivityBinding3 = activity.cartBinding;
                    // The binding is re-read from the activity before each use; if it was never
                    // assigned, Kotlin's helper throws UninitializedPropertyAccessException naming
                    // the property, and the throw null after it is never reached because that
                    // helper always throws.
                    if (cartActivityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                        throw null;
                    }
                    // The customer's name, number and address are copied into the three cart text
                    // fields in that order, straight from the CustomerDetails getters, so a null
                    // getter value reaches setText unchanged.
                    cartActivityBinding3.customerName.setText(defaultTabSelect.getCustomer_name());
                    CartActivityBinding cartActivityBinding2 = activity.cartBinding;
                    if (cartActivityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                        throw null;
                    }
                    cartActivityBinding2.customerNumber.setText(defaultTabSelect.getCustomer_number());
                    CartActivityBinding cartActivityBinding1 = activity.cartBinding;
                    if (cartActivityBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                        throw null;
                    }
                    cartActivityBinding1.customerAddress.setText(defaultTabSelect.getCustomer_address());
                    AppPreferences appPreferences1 = activity.appPreferences;
                    if (appPreferences1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // Saves the chosen customer under the fixed keys customer_name,
                    // customer_number and customer_address; case 6 writes the same three keys, so
                    // whichever screen picks last overwrites what the other stored.
                    appPreferences1.setStr("customer_name", defaultTabSelect.getCustomer_name());
                    AppPreferences appPreferences = activity.appPreferences;
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    appPreferences.setStr("customer_number", defaultTabSelect.getCustomer_number());
                    AppPreferences appPreferences5 = activity.appPreferences;
                    if (appPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    appPreferences5.setStr("customer_address", defaultTabSelect.getCustomer_address());
                    CartActivityBinding cartActivityBinding = activity.cartBinding;
                    if (cartActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                        throw null;
                    }
                    // Hides the customer list with GONE only after all fields and preferences are
                    // written, so the list stays open if any earlier step throws.
                    cartActivityBinding.customerList.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 6: {
                CustomerDetails defaultTabSelect = (CustomerDetails) target;
                EditOrderActivity activity = (EditOrderActivity) argument;
                // Mirrors case 5 for the order editing screen, with the same non-empty id rule,
                // the same three text fields, the same preference keys and the same final hiding
                // of the customer list.
                if (defaultTabSelect.getCustomer_id() != null && !Intrinsics.areEqual(defaultTabSelect.getCustomer_id(), "")) {
                    CartActivityBinding activityCartBinding = activity.cartBinding;
                    if (activityCartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                        throw null;
                    }
                    activityCartBinding.customerName.setText(defaultTabSelect.getCustomer_name());
                    CartActivityBinding activityCartBinding2 = activity.cartBinding;
                    if (activityCartBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                        throw null;
                    }
                    activityCartBinding2.customerNumber.setText(defaultTabSelect.getCustomer_number());
                    CartActivityBinding activityCartBinding3 = activity.cartBinding;
                    if (activityCartBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                        throw null;
                    }
                    activityCartBinding3.customerAddress.setText(defaultTabSelect.getCustomer_address());
                    AppPreferences appPreferences = activity.appPreferences;
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    appPreferences.setStr("customer_name", defaultTabSelect.getCustomer_name());
                    AppPreferences appPreferences1 = activity.appPreferences;
                    if (appPreferences1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    appPreferences1.setStr("customer_number", defaultTabSelect.getCustomer_number());
                    AppPreferences appPreferences5 = activity.appPreferences;
                    if (appPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    appPreferences5.setStr("customer_address", defaultTabSelect.getCustomer_address());
                    CartActivityBinding activityCartBinding1 = activity.cartBinding;
                    if (activityCartBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityCartBinding");
                        throw null;
                    }
                    activityCartBinding1.customerList.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 7: {
                EditNewProfileActivity activity = (EditNewProfileActivity) target;
                Dialog dialog_loading = (Dialog) argument;
                // Requires that an image Uri and its type string were stored on the activity
                // before this click; either being null makes checkNotNull throw
                // NullPointerException before any file work or network call.
                Uri imageUri = activity.selectedImageUri;
                String imageMeme = activity.selectedImageType;
                Intrinsics.checkNotNull(imageUri);
                Intrinsics.checkNotNull(imageMeme);
                // Resolves the content Uri to a File; if that yields null, requestBody stays null,
                // and the checkNotNull after it throws, so no upload is enqueued.
                File FileUtils_File = FileUtils.INSTANCE.getFile(activity, imageUri);
                if (FileUtils_File != null) {
                    RequestBody.Companion companion = RequestBody.Companion;
                    // The stored type string is parsed into an OkHttp MediaType; parse returns
                    // null for a string it cannot read, and the body is then created without a
                    // content type rather than failing here.
                    RequestBody requestBody_File = companion.create(FileUtils_File, MediaType.parse(imageMeme));
                    requestBody = requestBody_File;
                }
                Intrinsics.checkNotNull(FileUtils_File);
                String string = FileUtils_File.getName();
                Intrinsics.checkNotNull(requestBody);
                // The token read from USERTOKEN goes through String.valueOf, so a missing token is
                // sent as the text "null"; the file travels as the form part shop_image under its
                // own file name, and enqueue returns at once, with the reply handled later by a
                // TaskDispatcher of kind 7 holding the activity and the loading dialog.
                ApiUtils.INSTANCE.getAPIService(activity).addShopImage(String.valueOf(activity.preferences.getStr("USERTOKEN")), MultipartBody.Part.createFormData("shop_image", string, requestBody))
                        .enqueue(new TaskDispatcher(7, activity, dialog_loading));
                break;
            }
            case 8: {
                EditProfileActivity activity = (EditProfileActivity) target;
                Dialog dialog_loading = (Dialog) argument;
                // Same upload as case 7 for the other profile screen, reading its own Uri and type
                // fields, with the same null checks and the same shop_image form part built from
                // the resolved file.
                Uri imageUri = activity.imageUri;
                String imageMeme = activity.imageMimeType;
                Intrinsics.checkNotNull(imageUri);
                Intrinsics.checkNotNull(imageMeme);
                File FileUtils_File = FileUtils.INSTANCE.getFile(activity, imageUri);
                if (FileUtils_File != null) {
                    RequestBody.Companion companion = RequestBody.Companion;
                    RequestBody requestBody_File = companion.create(FileUtils_File, MediaType.parse(imageMeme));
                    requestBody = requestBody_File;
                }
                Intrinsics.checkNotNull(FileUtils_File);
                String string = FileUtils_File.getName();
                Intrinsics.checkNotNull(requestBody);
                // Sends the same request shape as case 7, but the reply goes to an ApiCallback of
                // kind 7 with this activity and the loading dialog, cast to retrofit2.Callback for
                // enqueue.
                ApiUtils.INSTANCE.getAPIService(activity).addShopImage(String.valueOf(activity.preferences.getStr("USERTOKEN")), MultipartBody.Part.createFormData("shop_image", string, requestBody))
                        .enqueue((retrofit2.Callback) new ApiCallback(7, activity, dialog_loading));
                break;
            }
            case 9: {
                Dialog INSTANCE = (Dialog) target;
                DateMonthReportActivity activity = (DateMonthReportActivity) argument;
                // The dialog operand may be null; when present and showing it is dismissed before
                // the dialer opens, and the dialer step runs whether or not a dialog was supplied.
                if (INSTANCE != null) {
                    int defaultFlag = DateMonthReportActivity.defaultFlag;
                    if (INSTANCE.isShowing())
                        INSTANCE.dismiss();
                }

                // The support number comes from the CUS_SUPPORT preference; if it is unset, string
                // concatenation below builds the Uri text "tel:null".
                String mob = activity.preferences.getStr("CUS_SUPPORT");
                try {
                    // never taken; lets the checked catch below compile
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mob));
                    activity.startActivity(intent);
                } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 10: {
                Dialog INSTANCE = (Dialog) target;
                EmployeeDateMonthReportActivity activity = (EmployeeDateMonthReportActivity) argument;
                // Same support-call flow as case 9 for the employee report screen: close the
                // optional dialog if showing, read CUS_SUPPORT, and open the dialer, printing the
                // exception if no dialer exists.
                if (INSTANCE != null) {
                    int DEFAULT_INDEX = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                    if (INSTANCE.isShowing())
                        INSTANCE.dismiss();
                }

                String mob = activity.preferences.getStr("CUS_SUPPORT");
                try {
                    // never taken; lets the checked catch below compile
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mob));
                    activity.startActivity(intent);
                } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 11: {
                OrderDetailsActivity activity = (OrderDetailsActivity) target;
                Ref.ObjectRef empty = (Ref.ObjectRef) argument;
                // Printing starts only when the order has items; with an empty list the case ends
                // silently, with no printer check and no toast.
                if (!activity.items.isEmpty()) {
                    Iterable orderItems = (Iterable) activity.items;
                    // Pre-sizes the result list with Kotlin's collectionSizeOrDefault, which gives
                    // the item count when items is a Collection and 10 otherwise, before one
                    // PrinterProducts row is built per item in order.
                    Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
                    for (Object item : orderItems) {
                        ProductListDetails product = (ProductListDetails) item;
                        // Builds the printed line name: a name of Tea with variation Large gives
                        // "Tea - Large"; a null or empty variation gives just the name through
                        // String.valueOf, so a null name prints as "null".
                        String product_name = (product.getVariation() != null && !Intrinsics.areEqual(product.getVariation(), "")) ? (product.getProductName() + " - " + product.getVariation()) : String.valueOf(product.getProductName());
                        String quantity = product.getQuantity();
                        // A missing quantity prints as "1"; a non-null quantity string is passed
                        // through unchanged, including an empty one.
                        if (quantity == null)
                            quantity = "1";
                        String product_price = product.getProductPrice();
                        // The price string becomes a float with Kotlin's toFloatOrNull, and a null
                        // or unreadable value leaves 0.0; for example "12.50" gives 12.5 and "abc"
                        // gives 0.0. The MRP below follows the same rule.
                        float prx = 0.0F;
                        if (product_price != null) {
                            Float prx1 = StringsKt.toFloatOrNull(product_price);
                            if (prx1 != null)
                                prx = prx1;
                        }
                        String product_mrp_price = product.getProduct_mrp_price();
                        float mrp = 0.0F;
                        if (product_mrp_price != null) {
                            Float mrp1 = StringsKt.toFloatOrNull(product_mrp_price);
                            if (mrp1 != null)
                                mrp = mrp1;
                        }
                        // The unit name is passed as given when non-empty and as an empty string
                        // when null or empty, so the printer helpers never receive a null unit.
                        String unit_name = (product.getUnit_name() != null && !Intrinsics.areEqual(product.getUnit_name(), "")) ? String.valueOf(product.getUnit_name()) : "";
                        PrinterProducts p = new PrinterProducts(product_name, quantity, prx, mrp, unit_name);
                        ((ArrayList) mapped).add(p);
                    }
                    ArrayList productList = (ArrayList) mapped;
                    // This check runs before the USB test below, so even the USB branch, which
                    // prints through usbConnection and outEndpoint, stops here with the toast when
                    // outputStream is null.
                    if (activity.outputStream == null) {
                        Toast toast = new Toast(activity);
                        OrderDetailsActivity.showCustomToast(toast, "Please Connect Printer", activity);
                        break;
                    }
                    String cashier_name;
                    String billNo;
                    // Chooses the printer helper from three preferences: USB_CONNECTION equal to
                    // "USB" picks printLocalizedBill when PRINTER_LANGUAGE is not "0" and
                    // printBill when it is; otherwise a language other than "0" picks
                    // ReceiptPrinter for PRINTER_TYPE "2.5" and ImageBillPrinter for any other
                    // type, and language "0" picks CompactBillPrinter for "2.5" and BillPrinter
                    // for any other type. For example, a non-USB setting with language "0" and
                    // type "3" reaches BillPrinter.
                    if (DialogHelper.prefEquals(activity.preferences, "USB_CONNECTION", "USB")) {
                        if (!DialogHelper.prefEquals(activity.preferences, "PRINTER_LANGUAGE", "0")) {
                            String shopName = DialogHelper.prefString(activity.preferences, "SHOP_NAME");
                            // GST and mobile lines get a label only when the preference is set: a
                            // SHOP_GST value X becomes "GSTIN : X", while a null or empty value
                            // gives "" so the helper receives no label text. The same rule builds
                            // shopMob with "Mobile : ", and gpayNo keeps the raw G_PAY value or
                            // "".
                            String shopGst = (activity.preferences.getStr("SHOP_GST") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "")) ? "" : DialogHelper.concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                            String shopMob = (activity.preferences.getStr("SHOP_MOBILE") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "")) ? "" : DialogHelper.concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                            String shopAdd = DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS");
                            String gpayNo = (activity.preferences.getStr("G_PAY") == null || DialogHelper.prefEquals(activity.preferences, "G_PAY", "")) ? "" : DialogHelper.prefString(activity.preferences, "G_PAY");

                            // The cashier name comes from `empty.element` when it is a non-null,
                            // non-empty value, and from the CASHIER_NAME preference otherwise.
                            // Every print branch below repeats this same three-way choice.
                            Object v = empty.element;
                            if (v != null) {
                                if (!v.equals("")) {
                                    // The cast assumes `empty.element` holds a String whenever it is
                                    // non-empty; any other type throws here.
                                    cashier_name = (String) empty.element;
                                    String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                    String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                    // In the USB branch the order remark and bill number arguments
                                    // are passed as empty strings, and the output goes through the
                                    // activity's usbConnection and outEndpoint rather than its
                                    // outputStream; the MRP_PRICE_STATUS and unitStatus values are
                                    // read fresh from preferences at click time.
                                    UsbBillPrinter.printLocalizedBill(activity,
                                            shopName,
                                            shopGst,
                                            shopMob,
                                            shopAdd,
                                            gpayNo,
                                            activity.orderId,
                                            activity.orderDate,
                                            activity.orderTime,
                                            productList,
                                            activity.lastTouchY,
                                            activity.downTouchX,
                                            activity.lastTouchX,
                                            activity.downTouchY,
                                            activity.startX,
                                            "",
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                            "",
                                            activity.startY,
                                            activity.endX,
                                            cashier_name,
                                            activity.usbConnection,
                                            activity.outEndpoint,
                                            successMsg,
                                            unitStatus,
                                            activity.note
                                    );

                                } else {
                                    // Reached when the element is non-null but equal to "", so the
                                    // CASHIER_NAME preference supplies the name instead.
                                    String key = "CASHIER_NAME";
                                    cashier_name = DialogHelper.prefString(activity.preferences, key);


                                    UsbBillPrinter.printLocalizedBill(activity,
                                            shopName,
                                            shopGst,
                                            shopMob,
                                            shopAdd,
                                            gpayNo,
                                            activity.orderId,
                                            activity.orderDate,
                                            activity.orderTime,
                                            productList,
                                            activity.lastTouchY,
                                            activity.downTouchX,
                                            activity.lastTouchX,
                                            activity.downTouchY,
                                            activity.startX,
                                            "",
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                            "",
                                            activity.startY,
                                            activity.endX,
                                            cashier_name,
                                            activity.usbConnection,
                                            activity.outEndpoint,
                                            DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS"),
                                            DialogHelper.prefString(activity.preferences,"unitStatus"),
                                            activity.note
                                    );
                                }
                            } else {
                                // Reached when the element is null; the name again comes from the
                                // CASHIER_NAME preference, and the printLocalizedBill call is
                                // otherwise identical to the two above it.
                                String key = "CASHIER_NAME";
                                cashier_name = DialogHelper.prefString(activity.preferences, key);

                                UsbBillPrinter.printLocalizedBill(activity,
                                        shopName,
                                        shopGst,
                                        shopMob,
                                        shopAdd,
                                        gpayNo,
                                        activity.orderId,
                                        activity.orderDate,
                                        activity.orderTime,
                                        productList,
                                        activity.lastTouchY,
                                        activity.downTouchX,
                                        activity.lastTouchX,
                                        activity.downTouchY,
                                        activity.startX,
                                        "",
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                        "",
                                        activity.startY,
                                        activity.endX,
                                        cashier_name,
                                        activity.usbConnection,
                                        activity.outEndpoint,
                                        DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS"),
                                        DialogHelper.prefString(activity.preferences,"unitStatus"),
                                        activity.note
                                );
                            }
                        } else {
                            // USB with PRINTER_LANGUAGE equal to "0": the same header strings are
                            // built and the same three-way cashier choice follows, but printing
                            // goes through printBill instead of printLocalizedBill.
                            String shopName = DialogHelper.prefString(activity.preferences, "SHOP_NAME");
                            String shopGst = (activity.preferences.getStr("SHOP_GST") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "")) ? "" : DialogHelper.concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                            String shopMob = (activity.preferences.getStr("SHOP_MOBILE") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "")) ? "" : DialogHelper.concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                            String shopAdd = DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS");
                            String gpayNo = (activity.preferences.getStr("G_PAY") == null || DialogHelper.prefEquals(activity.preferences, "G_PAY", "")) ? "" : DialogHelper.prefString(activity.preferences, "G_PAY");

                            Object v = empty.element;
                            if (v != null) {
                                if (!v.equals("")) {
                                    cashier_name = (String) empty.element;

                                    String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                    String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                    UsbBillPrinter.printBill(activity,
                                            shopName,
                                            shopGst,
                                            shopMob,
                                            shopAdd,
                                            gpayNo,
                                            activity.orderId,
                                            activity.orderDate,
                                            activity.orderTime,
                                            productList,
                                            activity.lastTouchY,
                                            activity.downTouchX,
                                            activity.lastTouchX,
                                            activity.downTouchY,
                                            activity.startX,
                                            "",
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                            "",
                                            activity.startY,
                                            activity.endX,
                                            cashier_name,
                                            activity.usbConnection,
                                            activity.outEndpoint,
                                            successMsg,
                                            unitStatus,
                                            activity.note
                                    );
                                } else {
                                    String key = "CASHIER_NAME";
                                    cashier_name = DialogHelper.prefString(activity.preferences, key);

                                    UsbBillPrinter.printBill(activity,
                                            shopName,
                                            shopGst,
                                            shopMob,
                                            shopAdd,
                                            gpayNo,
                                            activity.orderId,
                                            activity.orderDate,
                                            activity.orderTime,
                                            productList,
                                            activity.lastTouchY,
                                            activity.downTouchX,
                                            activity.lastTouchX,
                                            activity.downTouchY,
                                            activity.startX,
                                            "",
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                            "",
                                            activity.startY,
                                            activity.endX,
                                            cashier_name,
                                            activity.usbConnection,
                                            activity.outEndpoint,
                                            DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS"),
                                            DialogHelper.prefString(activity.preferences,"unitStatus"),
                                            activity.note
                                    );
                                }
                            } else {
                                String key = "CASHIER_NAME";
                                cashier_name = DialogHelper.prefString(activity.preferences, key);

                                UsbBillPrinter.printBill(activity,
                                        shopName,
                                        shopGst,
                                        shopMob,
                                        shopAdd,
                                        gpayNo,
                                        activity.orderId,
                                        activity.orderDate,
                                        activity.orderTime,
                                        productList,
                                        activity.lastTouchY,
                                        activity.downTouchX,
                                        activity.lastTouchX,
                                        activity.downTouchY,
                                        activity.startX,
                                        "",
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                        "",
                                        activity.startY,
                                        activity.endX,
                                        cashier_name,
                                        activity.usbConnection,
                                        activity.outEndpoint,
                                        DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS"),
                                        DialogHelper.prefString(activity.preferences,"unitStatus"),
                                        activity.note
                                );
                            }
                        }

                    } else if (!DialogHelper.prefEquals(activity.preferences, "PRINTER_LANGUAGE", "0")) {
                        // Outside USB with a language other than "0", PRINTER_TYPE "2.5" routes to
                        // ReceiptPrinter; the non-USB helpers below all write to the activity's
                        // outputStream and receive the real order remark and bill number.
                        if (DialogHelper.prefEquals(activity.preferences, "PRINTER_TYPE", "2.5")) {
                            String shopName = DialogHelper.prefString(activity.preferences, "SHOP_NAME");
                            String shopGst = (activity.preferences.getStr("SHOP_GST") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "")) ? "" : DialogHelper.concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                            String shopMob = (activity.preferences.getStr("SHOP_MOBILE") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "")) ? "" : DialogHelper.concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                            String shopAdd = DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS");
                            String gpayNo = (activity.preferences.getStr("G_PAY") == null || DialogHelper.prefEquals(activity.preferences, "G_PAY", "")) ? "" : DialogHelper.prefString(activity.preferences, "G_PAY");
                            // The bill number gets the label "Bill No : " when set and becomes ""
                            // when null or empty; it is built only in the non-USB branches, while
                            // the USB branches pass "" in that position.
                            billNo = (activity.billNumber == null || activity.billNumber.equals("")) ? "" : DialogHelper.concat("Bill No : ", activity.billNumber);

                            Object v = empty.element;

                            if (v != null) {
                                if (!v.equals("")) {
                                    String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                    String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                    cashier_name = (String) empty.element;
                                    // Unlike the USB calls, this passes outputStream after the
                                    // product list, then the activity's orderRemark and the
                                    // labelled bill number.
                                    ReceiptPrinter.printReceipt(activity,
                                            shopName,
                                            shopGst,
                                            shopMob,
                                            shopAdd,
                                            gpayNo,
                                            activity.orderId,
                                            activity.orderDate,
                                            activity.orderTime,
                                            productList,
                                            activity.outputStream,
                                            activity.lastTouchY,
                                            activity.downTouchX,
                                            activity.lastTouchX,
                                            activity.downTouchY,
                                            activity.startX,
                                            activity.orderRemark,
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                            billNo,
                                            activity.startY,
                                            activity.endX,
                                            cashier_name,
                                            successMsg,
                                            unitStatus,
                                            activity.note
                                    );
                                } else {
                                    String key = "CASHIER_NAME";
                                    cashier_name = DialogHelper.prefString(activity.preferences, key);

                                    String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                    String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                    ReceiptPrinter.printReceipt(activity,
                                            shopName,
                                            shopGst,
                                            shopMob,
                                            shopAdd,
                                            gpayNo,
                                            activity.orderId,
                                            activity.orderDate,
                                            activity.orderTime,
                                            productList,
                                            activity.outputStream,
                                            activity.lastTouchY,
                                            activity.downTouchX,
                                            activity.lastTouchX,
                                            activity.downTouchY,
                                            activity.startX,
                                            activity.orderRemark,
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                            billNo,
                                            activity.startY,
                                            activity.endX,
                                            cashier_name,
                                            successMsg,
                                            unitStatus,
                                            activity.note
                                    );
                                }
                            } else {
                                String key = "CASHIER_NAME";
                                cashier_name = DialogHelper.prefString(activity.preferences, key);

                                String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                ReceiptPrinter.printReceipt(activity,
                                        shopName,
                                        shopGst,
                                        shopMob,
                                        shopAdd,
                                        gpayNo,
                                        activity.orderId,
                                        activity.orderDate,
                                        activity.orderTime,
                                        productList,
                                        activity.outputStream,
                                        activity.lastTouchY,
                                        activity.downTouchX,
                                        activity.lastTouchX,
                                        activity.downTouchY,
                                        activity.startX,
                                        activity.orderRemark,
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                        billNo,
                                        activity.startY,
                                        activity.endX,
                                        cashier_name,
                                        DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS"),
                                        DialogHelper.prefString(activity.preferences,"unitStatus"),
                                        activity.note
                                );
                            }
                        } else {
                            // The image variant reads SHOP_IMAGE as an extra argument, placed
                            // before the shop name; the rest of the header, bill number and
                            // cashier handling match the ReceiptPrinter branch.
                            String shopImage = DialogHelper.prefString(activity.preferences, "SHOP_IMAGE");
                            String shopName = DialogHelper.prefString(activity.preferences, "SHOP_NAME");

                            String shopGst = (activity.preferences.getStr("SHOP_GST") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "")) ? "" : DialogHelper.concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                            String shopMob = (activity.preferences.getStr("SHOP_MOBILE") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "")) ? "" : DialogHelper.concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                            String shopAdd = DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS");
                            String gpayNo = (activity.preferences.getStr("G_PAY") == null || DialogHelper.prefEquals(activity.preferences, "G_PAY", "")) ? "" : DialogHelper.prefString(activity.preferences, "G_PAY");

                            billNo = (activity.billNumber == null || activity.billNumber.equals("")) ? "" : DialogHelper.concat("Bill No : ", activity.billNumber);

                            Object v = empty.element;

                            if (v != null) {
                                if (!v.equals("")) {
                                    cashier_name = (String) empty.element;

                                    String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                    String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                    // Same argument order as the ReceiptPrinter call, with the
                                    // shop image string inserted right after the activity.
                                    ImageBillPrinter.printReceipt(activity,
                                            shopImage,
                                            shopName,
                                            shopGst,
                                            shopMob,
                                            shopAdd,
                                            gpayNo,
                                            activity.orderId,
                                            activity.orderDate,
                                            activity.orderTime,
                                            productList,
                                            activity.outputStream,
                                            activity.lastTouchY,
                                            activity.downTouchX,
                                            activity.lastTouchX,
                                            activity.downTouchY,
                                            activity.startX,
                                            activity.orderRemark,
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                            billNo,
                                            activity.startY,
                                            activity.endX,
                                            cashier_name,
                                            successMsg,
                                            unitStatus,
                                            activity.note
                                    );
                                } else {
                                    String key = "CASHIER_NAME";
                                    cashier_name = DialogHelper.prefString(activity.preferences, key);

                                    String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                    String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                    ImageBillPrinter.printReceipt(activity,
                                            shopImage,
                                            shopName,
                                            shopGst,
                                            shopMob,
                                            shopAdd,
                                            gpayNo,
                                            activity.orderId,
                                            activity.orderDate,
                                            activity.orderTime,
                                            productList,
                                            activity.outputStream,
                                            activity.lastTouchY,
                                            activity.downTouchX,
                                            activity.lastTouchX,
                                            activity.downTouchY,
                                            activity.startX,
                                            activity.orderRemark,
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                            DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                            billNo,
                                            activity.startY,
                                            activity.endX,
                                            cashier_name,
                                            successMsg,
                                            unitStatus,
                                            activity.note
                                    );
                                }
                            } else {
                                String key = "CASHIER_NAME";
                                cashier_name = DialogHelper.prefString(activity.preferences, key);

                                String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                ImageBillPrinter.printReceipt(activity,
                                        shopImage,
                                        shopName,
                                        shopGst,
                                        shopMob,
                                        shopAdd,
                                        gpayNo,
                                        activity.orderId,
                                        activity.orderDate,
                                        activity.orderTime,
                                        productList,
                                        activity.outputStream,
                                        activity.lastTouchY,
                                        activity.downTouchX,
                                        activity.lastTouchX,
                                        activity.downTouchY,
                                        activity.startX,
                                        activity.orderRemark,
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                        billNo,
                                        activity.startY,
                                        activity.endX,
                                        cashier_name,
                                        successMsg,
                                        unitStatus,
                                        activity.note
                                );
                            }
                        }
                    } else if (DialogHelper.prefEquals(activity.preferences, "PRINTER_TYPE", "2.5")) {
                        // With PRINTER_LANGUAGE equal to "0" and PRINTER_TYPE "2.5", printing goes
                        // to CompactBillPrinter using the same header fields, labelled bill number
                        // and cashier choice as the other non-USB branches.
                        String shopName = DialogHelper.prefString(activity.preferences, "SHOP_NAME");
                        String shopGst = (activity.preferences.getStr("SHOP_GST") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "")) ? "" : DialogHelper.concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                        String shopMob = (activity.preferences.getStr("SHOP_MOBILE") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "")) ? "" : DialogHelper.concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                        String shopAdd = DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS");
                        String gpayNo = (activity.preferences.getStr("G_PAY") == null || DialogHelper.prefEquals(activity.preferences, "G_PAY", "")) ? "" : DialogHelper.prefString(activity.preferences, "G_PAY");
                        billNo = (activity.billNumber == null || activity.billNumber.equals("")) ? "" : DialogHelper.concat("Bill No : ", activity.billNumber);

                        Object v = empty.element;
                        if (v != null) {
                            if (!v.equals("")) {
                                String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                cashier_name = (String) empty.element;
                                CompactBillPrinter.printBill(activity,
                                        shopName,
                                        shopGst,
                                        shopMob,
                                        shopAdd,
                                        gpayNo,
                                        activity.orderId,
                                        activity.orderDate,
                                        activity.orderTime,
                                        productList,
                                        activity.outputStream,
                                        activity.lastTouchY,
                                        activity.downTouchX,
                                        activity.lastTouchX,
                                        activity.downTouchY,
                                        activity.startX,
                                        activity.orderRemark,
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                        billNo,
                                        activity.startY,
                                        activity.endX,
                                        cashier_name,
                                        successMsg,
                                        unitStatus,
                                        activity.note
                                );
                            } else {
                                String key = "CASHIER_NAME";
                                cashier_name = DialogHelper.prefString(activity.preferences, key);

                                String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                CompactBillPrinter.printBill(activity,
                                        shopName,
                                        shopGst,
                                        shopMob,
                                        shopAdd,
                                        gpayNo,
                                        activity.orderId,
                                        activity.orderDate,
                                        activity.orderTime,
                                        productList,
                                        activity.outputStream,
                                        activity.lastTouchY,
                                        activity.downTouchX,
                                        activity.lastTouchX,
                                        activity.downTouchY,
                                        activity.startX,
                                        activity.orderRemark,
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                        billNo,
                                        activity.startY,
                                        activity.endX,
                                        cashier_name,
                                        successMsg,
                                        unitStatus,
                                        activity.note
                                );
                            }
                        } else {
                            String key = "CASHIER_NAME";
                            cashier_name = DialogHelper.prefString(activity.preferences, key);

                            String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                            String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                            CompactBillPrinter.printBill(activity,
                                    shopName,
                                    shopGst,
                                    shopMob,
                                    shopAdd,
                                    gpayNo,
                                    activity.orderId,
                                    activity.orderDate,
                                    activity.orderTime,
                                    productList,
                                    activity.outputStream,
                                    activity.lastTouchY,
                                    activity.downTouchX,
                                    activity.lastTouchX,
                                    activity.downTouchY,
                                    activity.startX,
                                    activity.orderRemark,
                                    DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                    DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                    billNo,
                                    activity.startY,
                                    activity.endX,
                                    cashier_name,
                                    successMsg,
                                    unitStatus,
                                    activity.note
                            );
                        }
                    } else {
                        // Final fallback for a non-USB connection with language "0" and any type
                        // other than "2.5", printing through BillPrinter with the same arguments
                        // as the CompactBillPrinter call.
                        String shopName = DialogHelper.prefString(activity.preferences, "SHOP_NAME");
                        String shopGst = (activity.preferences.getStr("SHOP_GST") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_GST", "")) ? "" : DialogHelper.concat("GSTIN : ", activity.preferences.getStr("SHOP_GST"));
                        String shopMob = (activity.preferences.getStr("SHOP_MOBILE") == null || DialogHelper.prefEquals(activity.preferences, "SHOP_MOBILE", "")) ? "" : DialogHelper.concat("Mobile : ", activity.preferences.getStr("SHOP_MOBILE"));
                        String shopAdd = DialogHelper.prefString(activity.preferences, "SHOP_ADDRESS");
                        String gpayNo = (activity.preferences.getStr("G_PAY") == null || DialogHelper.prefEquals(activity.preferences, "G_PAY", "")) ? "" : DialogHelper.prefString(activity.preferences, "G_PAY");
                        billNo = (activity.billNumber == null || activity.billNumber.equals("")) ? "" : DialogHelper.concat("Bill No : ", activity.billNumber);

                        Object v = empty.element;
                        if (v != null) {
                            if (!v.equals("")) {
                                String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                cashier_name = (String) empty.element;
                                BillPrinter.printBill(activity,
                                        shopName,
                                        shopGst,
                                        shopMob,
                                        shopAdd,
                                        gpayNo,
                                        activity.orderId,
                                        activity.orderDate,
                                        activity.orderTime,
                                        productList,
                                        activity.outputStream,
                                        activity.lastTouchY,
                                        activity.downTouchX,
                                        activity.lastTouchX,
                                        activity.downTouchY,
                                        activity.startX,
                                        activity.orderRemark,
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                        billNo,
                                        activity.startY,
                                        activity.endX,
                                        cashier_name,
                                        successMsg,
                                        unitStatus,
                                        activity.note
                                );
                            } else {
                                String key = "CASHIER_NAME";
                                cashier_name = DialogHelper.prefString(activity.preferences, key);

                                String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                                String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                                BillPrinter.printBill(activity,
                                        shopName,
                                        shopGst,
                                        shopMob,
                                        shopAdd,
                                        gpayNo,
                                        activity.orderId,
                                        activity.orderDate,
                                        activity.orderTime,
                                        productList,
                                        activity.outputStream,
                                        activity.lastTouchY,
                                        activity.downTouchX,
                                        activity.lastTouchX,
                                        activity.downTouchY,
                                        activity.startX,
                                        activity.orderRemark,
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                        DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                        billNo,
                                        activity.startY,
                                        activity.endX,
                                        cashier_name,
                                        successMsg,
                                        unitStatus,
                                        activity.note
                                );
                            }
                        } else {
                            String key = "CASHIER_NAME";
                            cashier_name = DialogHelper.prefString(activity.preferences, key);
                            String successMsg = DialogHelper.prefString(activity.preferences,"MRP_PRICE_STATUS");
                            String unitStatus = DialogHelper.prefString(activity.preferences,"unitStatus");

                            BillPrinter.printBill(activity,
                                    shopName,
                                    shopGst,
                                    shopMob,
                                    shopAdd,
                                    gpayNo,
                                    activity.orderId,
                                    activity.orderDate,
                                    activity.orderTime,
                                    productList,
                                    activity.outputStream,
                                    activity.lastTouchY,
                                    activity.downTouchX,
                                    activity.lastTouchX,
                                    activity.downTouchY,
                                    activity.startX,
                                    activity.orderRemark,
                                    DialogHelper.prefString(activity.preferences,"FOOTER_TEXT1"),
                                    DialogHelper.prefString(activity.preferences,"FOOTER_TEXT2"),
                                    billNo,
                                    activity.startY,
                                    activity.endX,
                                    cashier_name,
                                    successMsg,
                                    unitStatus,
                                    activity.note
                            );
                        }
                    }
                }
                // Every print path above ends here, and the empty-items path skips straight to
                // this break; no result is reported back to the activity from this listener.
                break;
            }
            case 12: {
                Dialog INSTANCE = (Dialog) target;
                ReportActivity activity = (ReportActivity) argument;
                // Same support-call flow as cases 9 and 10 for the report screen: the optional
                // dialog closes first, then the dialer opens with the CUS_SUPPORT number.
                if (INSTANCE != null) {
                    int DEFAULT_INDEX = ReportActivity.DEFAULT_INDEX;
                    if (INSTANCE.isShowing())
                        INSTANCE.dismiss();
                }
                String mob = activity.preferences.getStr("CUS_SUPPORT");
                try {
                    // never taken; lets the checked catch below compile
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mob));
                    activity.startActivity(intent);
                } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                // The default branch is reached by every unlisted kind, so such listeners must be
                // built with a Dialog and a Context: the "Upgrade" answer of the usage-limit dialog.
                Dialog upgradeDialog = (Dialog) target;
                Context context = (Context) argument;
                // The dialog is dismissed only when showing; unlike the numbered dialog cases,
                // there is no null test, so a null target here throws NullPointerException.
                if (upgradeDialog.isShowing()) {
                    upgradeDialog.dismiss();
                }
                // Opens PlanDetailsActivity with the extras screen set to HomeScreen and new_user
                // set to "0", then finishes the calling activity and applies a custom enter and
                // exit animation; the casts to Activity throw ClassCastException if the Context is
                // not an Activity.
                context.startActivity(new Intent(context, PlanDetailsActivity.class).putExtra("screen", "HomeScreen").putExtra("new_user", "0"));
                ((Activity) context).finish();
                ((Activity) context).overridePendingTransition(2130771993, 2130771994);
        }
    }
    /**
     * Stores the three values with no checks or copies; a wrong pairing of kind with target or
     * argument goes unnoticed until the view is clicked.
     */
    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
