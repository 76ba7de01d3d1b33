/*
 * Keeps a view clear of the system bars: on each insets pass it pads the view's top by the
 * status-bar height and its bottom by the navigation-bar height, then fills the view with a fixed
 * color resource resolved through the host activity. The activity and an integer mode are given to
 * the constructor, and the framework drives the work by calling onApplyWindowInsets whenever the
 * view receives insets. The method switches on the mode, but every branch runs the same steps, so
 * the mode never changes the outcome. The received insets are returned unchanged.
 */
package app.ui.login;

import checks.NullChecks;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.zalsatro.electronic.billing.activity.login.OwnerRegisterActivity;
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity;
import com.zalsatro.electronic.billing.activity.order.MobileNoReportActivity;
import com.zalsatro.electronic.billing.activity.order.OrderDetailsActivity;
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity;
import com.zalsatro.electronic.billing.activity.order.ReportActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Holds the host activity and a mode, neither of which changes after construction, so one instance
 * can serve repeated insets passes.
 */
public final class ActivityInsetsListener implements View.OnApplyWindowInsetsListener {

    /**
     * Serves as the Context for resolving the color resource in every branch.
     */
    public final AppCompatActivity activity;
    /**
     * Selects a branch: 0 to 5 have their own cases, and any other value, negative included, falls
     * to default; all branches give the same padding and color.
     */
    public final int mode;

    public ActivityInsetsListener(AppCompatActivity hostActivity, int i) {
        this.mode = i;
        this.activity = hostActivity;
    }

    // Pads the view below the status bar and above the navigation bar, with the bar background color resource
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.mode) {
            case 0:
                int i = OwnerRegisterActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(windowInsets, "insets");
                // Status-bar and navigation-bar insets are read separately because only the top
                // edge of the first and the bottom edge of the second are used; WindowInsets.Type
                // and getInsets(int) need API level 30 or later.
                Insets insets = windowInsets.getInsets(WindowInsets.Type.statusBars());
                NullChecks.checkNotNullExpressionValue(insets, "getInsets(...)");
                Insets insets2 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                NullChecks.checkNotNullExpressionValue(insets2, "getInsets(...)");
                // The color is looked up from the activity's resources on every pass rather than
                // cached.
                view.setBackgroundColor(ContextCompat.getColor(this.activity, 2131034198));
                // Setting padding replaces whatever was there, so left and right become 0; for
                // example a 63 px status bar and a 126 px navigation bar give padding (0, 63, 0,
                // 126), and a bar that is not showing contributes 0 on its edge.
                view.setPadding(0, insets.top, 0, insets2.bottom);
                // The insets go back unchanged instead of being consumed, so the framework can
                // still hand them on to the view's children.
                return windowInsets;
            case 1:
                int i2 = DateMonthReportActivity.defaultFlag;
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(windowInsets, "insets");
                Insets insets3 = windowInsets.getInsets(WindowInsets.Type.statusBars());
                NullChecks.checkNotNullExpressionValue(insets3, "getInsets(...)");
                Insets insets4 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                NullChecks.checkNotNullExpressionValue(insets4, "getInsets(...)");
                view.setBackgroundColor(ContextCompat.getColor(this.activity, 2131034198));
                view.setPadding(0, insets3.top, 0, insets4.bottom);
                return windowInsets;
            case 2:
                int i3 = EmployeeDateMonthReportActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(windowInsets, "insets");
                Insets insets5 = windowInsets.getInsets(WindowInsets.Type.statusBars());
                NullChecks.checkNotNullExpressionValue(insets5, "getInsets(...)");
                Insets insets6 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                NullChecks.checkNotNullExpressionValue(insets6, "getInsets(...)");
                view.setBackgroundColor(ContextCompat.getColor(this.activity, 2131034198));
                view.setPadding(0, insets5.top, 0, insets6.bottom);
                return windowInsets;
            case 3:
                int i4 = MobileNoReportActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(windowInsets, "insets");
                Insets insets7 = windowInsets.getInsets(WindowInsets.Type.statusBars());
                NullChecks.checkNotNullExpressionValue(insets7, "getInsets(...)");
                Insets insets8 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                NullChecks.checkNotNullExpressionValue(insets8, "getInsets(...)");
                view.setBackgroundColor(ContextCompat.getColor(this.activity, 2131034198));
                view.setPadding(0, insets7.top, 0, insets8.bottom);
                return windowInsets;
            case 4:
                int i5 = OrderDetailsActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(windowInsets, "insets");
                Insets insets9 = windowInsets.getInsets(WindowInsets.Type.statusBars());
                NullChecks.checkNotNullExpressionValue(insets9, "getInsets(...)");
                Insets insets10 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                NullChecks.checkNotNullExpressionValue(insets10, "getInsets(...)");
                view.setBackgroundColor(ContextCompat.getColor(this.activity, 2131034198));
                view.setPadding(0, insets9.top, 0, insets10.bottom);
                return windowInsets;
            case 5:
                int i6 = ProductReportActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(windowInsets, "insets");
                Insets insets11 = windowInsets.getInsets(WindowInsets.Type.statusBars());
                NullChecks.checkNotNullExpressionValue(insets11, "getInsets(...)");
                Insets insets12 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                NullChecks.checkNotNullExpressionValue(insets12, "getInsets(...)");
                view.setBackgroundColor(ContextCompat.getColor(this.activity, 2131034198));
                view.setPadding(0, insets11.top, 0, insets12.bottom);
                return windowInsets;
            // Default mirrors the numbered cases, so an unexpected mode still pads the view
            // instead of leaving it under the bars.
            default:
                int i7 = ReportActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(view, "view");
                NullChecks.checkNotNullParameter(windowInsets, "insets");
                Insets insets13 = windowInsets.getInsets(WindowInsets.Type.statusBars());
                NullChecks.checkNotNullExpressionValue(insets13, "getInsets(...)");
                Insets insets14 = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                NullChecks.checkNotNullExpressionValue(insets14, "getInsets(...)");
                view.setBackgroundColor(ContextCompat.getColor(this.activity, 2131034198));
                view.setPadding(0, insets13.top, 0, insets14.bottom);
                return windowInsets;
        }
    }
}
