/*
 * Supplies a no-argument Kotlin callback that, for every kind, first reads a static constant from
 * one of seven screens, then calls M2.a_2.B() and returns Unit. The kind only decides which
 * screen's constant is read, so every instance ends in the same call.
 */
package app.cart;

import com.zalsatro.electronic.billing.activity.home.AccountActivity;
import com.zalsatro.electronic.billing.activity.home.cart.CartActivity;
import com.zalsatro.electronic.billing.activity.home.cart.EditOrderActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import kotlin.Unit;

public final class ResetAction implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Values 0–5 each pick one named screen; any other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;

    public ResetAction(int i) { this.kind = i; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int accountDefault = AccountActivity.DEFAULT_VALUE;
                M2.a_2.B();
                return Unit.INSTANCE;
            case 1:
                int cartZero = CartActivity.ZERO_VALUE;
                M2.a_2.B();
                return Unit.INSTANCE;
            case 2:
                int editOrderDefault = EditOrderActivity.DEFAULT_VALUE;
                M2.a_2.B();
                return Unit.INSTANCE;
            case 3:
                int dateMonthFlag = DateMonthReportActivity.defaultFlag;
                M2.a_2.B();
                return Unit.INSTANCE;
            case 4:
                int employeeIndex = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                M2.a_2.B();
                return Unit.INSTANCE;
            case 5:
                int mobileNoFlags = MobileNoReportActivity.DEFAULT_FLAGS;
                M2.a_2.B();
                return Unit.INSTANCE;
            // Covers kind 6 and every value outside 0–5, and reads OrderDetailsActivity's
            // constant.
            default:
                int orderDetailsDefault = OrderDetailsActivity.DEFAULT_VALUE;
                M2.a_2.B();
                return Unit.INSTANCE;
        }
    }
}
