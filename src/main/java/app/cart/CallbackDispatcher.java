/*
 * Routes one Kotlin one-argument callback to a behaviour picked by an integer kind fixed at
 * construction. Kinds 0 and 3–8 hand a USB device to a screen's connectPrinter. Kinds 1 and 2 may
 * start a flexible in-app update. Kind 9 renders an element as text, kind 10 formats the pair held
 * by a p8.x_2, and every other kind calls a stored no-argument function. Each kind must be paired
 * with a target of the type its branch casts to, or invoke fails with a ClassCastException.
 */
package app.cart;

import android.app.PendingIntent;
import android.hardware.usb.UsbDevice;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity;
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import kotlin.Unit;

public final class CallbackDispatcher implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Selects the branch that invoke takes; it is final, so one instance always behaves the same
     * way.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on; the type it must have depends on kind.
     */
    public final Object target;

    /**
     * The caller must match i to obj's type, e.g. kind 3 needs a CartActivity; nothing is checked
     * here, so a mismatch only shows up when invoke runs.
     */
    public CallbackDispatcher(int i, Object obj) { this.kind = i; this.target = obj; }

    /**
     * Fixes kind at 11, which reaches the default branch; the cast to j8.k fails here, at
     * construction, if the function is not one.
     */
    public CallbackDispatcher(kotlin.jvm.functions.Function0<?> function) { this.kind = 11; this.target = (j8.k) function; }

    @Override
    public final Object invoke(Object obj) {
        // The argument's expected type also follows kind: UsbDevice for 0 and 3–8, AppUpdateInfo
        // for 1 and 2, any object for 9, and p8.x_2 for 10; the default branch ignores it. Every
        // branch except 9, 10 and default returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                AccountActivity accountActivity = (AccountActivity) this.target;
                UsbDevice accountDevice = (UsbDevice) obj;
                int accountDefault = AccountActivity.DEFAULT_VALUE;
                // Kinds 3–8 repeat this pattern, each passing the device to its own activity's
                // connectPrinter.
                accountActivity.connectPrinter(accountDevice);
                return Unit.INSTANCE;
            case 1:
                HomePOSActivity homePOSActivity = (HomePOSActivity) this.target;
                AppUpdateInfo usbPermissionEvent = (AppUpdateInfo) obj;
                int notificationCode = HomePOSActivity.REQUEST_CODE_NOTIFICATION;
                int status = usbPermissionEvent.updateAvailability();

                // Only availability 2 goes on; for any other value nothing is started, and Unit is
                // still returned.
                if (status == 2) {
                    // The flow is also gated on the flexible type being allowed, so an update that
                    // permits only another type is skipped.
                    if (usbPermissionEvent.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                        // The result of the flow goes to this activity's permissionLauncher,
                        // whereas kind 2 uses resultLauncher.
                        homePOSActivity.appUpdateManager.startUpdateFlowForResult(usbPermissionEvent, homePOSActivity.permissionLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                HomeReportActivity homeReportActivity = (HomeReportActivity) this.target;
                AppUpdateInfo usbPermissionEvent2 = (AppUpdateInfo) obj;
                int reportDefault = HomeReportActivity.DEFAULT_VALUE;
                int reportStatus = usbPermissionEvent2.updateAvailability();
                // Same two checks as kind 1, applied to the report screen.
                if (reportStatus == 2) {
                    if (usbPermissionEvent2.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                        homeReportActivity.appUpdateManager.startUpdateFlowForResult(usbPermissionEvent2, homeReportActivity.resultLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CartActivity cartActivity = (CartActivity) this.target;
                UsbDevice cartDevice = (UsbDevice) obj;
                int cartZero = CartActivity.ZERO_VALUE;
                cartActivity.connectPrinter(cartDevice);
                return Unit.INSTANCE;
            case 4:
                EditOrderActivity editOrderActivity = (EditOrderActivity) this.target;
                UsbDevice editOrderDevice = (UsbDevice) obj;
                int editOrderDefault = EditOrderActivity.DEFAULT_VALUE;
                editOrderActivity.connectPrinter(editOrderDevice);
                return Unit.INSTANCE;
            case 5:
                DateMonthReportActivity dateMonthReportActivity = (DateMonthReportActivity) this.target;
                UsbDevice dateMonthDevice = (UsbDevice) obj;
                int dateMonthFlag = DateMonthReportActivity.defaultFlag;
                dateMonthReportActivity.connectPrinter(dateMonthDevice);
                return Unit.INSTANCE;
            case 6:
                EmployeeDateMonthReportActivity employeeDateMonthReportActivity = (EmployeeDateMonthReportActivity) this.target;
                UsbDevice employeeDevice = (UsbDevice) obj;
                int employeeIndex = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                employeeDateMonthReportActivity.connectPrinter(employeeDevice);
                return Unit.INSTANCE;
            case 7:
                MobileNoReportActivity mobileNoReportActivity = (MobileNoReportActivity) this.target;
                UsbDevice mobileNoDevice = (UsbDevice) obj;
                int mobileNoFlags = MobileNoReportActivity.DEFAULT_FLAGS;
                mobileNoReportActivity.connectPrinter(mobileNoDevice);
                return Unit.INSTANCE;
            case 8:
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) this.target;
                UsbDevice orderDetailsDevice = (UsbDevice) obj;
                int orderDetailsDefault = OrderDetailsActivity.DEFAULT_VALUE;
                orderDetailsActivity.connectPrinter(orderDetailsDevice);
                return Unit.INSTANCE;
            case 9:
                W7.d_2 collection = (W7.d_2) this.target;
                // An element identical to the target is printed as a fixed label instead of going
                // through String.valueOf. Every other element goes through String.valueOf, so null
                // becomes "null".
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 10:
                j8.y_2 owner = (j8.y_2) this.target;
                p8.x_2 projection = (p8.x_2) obj;
                owner.getClass();
                p8.y_2 variance = projection.a;
                p8.u_2 type = projection.b;
                // Default output: when field a is null the result is just "*", and b is never
                // turned into text.
                String str = "*";
                if (variance != null) {
                    j8.y_2 typeReference = type instanceof j8.y_2 ? (j8.y_2) type : null;
                    // The text of b starts as String.valueOf(b). It is replaced by h(true) only
                    // when b is a j8.y_2 and h returns non-null.
                    str = String.valueOf(type);
                    if (typeReference != null) {
                        String typeString = typeReference.h(true);
                        if (typeString != null) {
                            str = typeString;
                        }
                    }
                    // The ordinal of a is looked up in the switch table. Mapping 1 leaves the text
                    // bare, 2 adds "in " in front and 3 adds "out "; e.g. the text "Foo" with
                    // mapping 3 becomes "out Foo".
                    int mapping = j8.x_2.$SwitchMap$p8$y_2[variance.ordinal()];
                    if (mapping == 1) {
                        // no prefix
                    } else if (mapping == 2) {
                        str = "in ".concat(str);
                    } else if (mapping == 3) {
                        str = "out ".concat(str);
                    } else {
                        // Any other mapping value throws B9.r_2 instead of returning a string.
                        throw new B9.r_2(0);
                    }
                }
                return str;
            default:
                // Reached for kind 11 and for every kind outside 0–10. obj is ignored and the
                // stored function's result is returned, so target must be a j8.k that is also a
                // Function0.
                j8.k function = (j8.k) this.target;
                return ((kotlin.jvm.functions.Function0<?>) function).invoke();
        }
    }
}
