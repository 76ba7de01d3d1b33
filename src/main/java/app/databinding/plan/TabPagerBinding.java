/*
 * Looks up the four period-tab views once, from whatever root view a subclass passes in, and keeps
 * them in final fields so callers reach them without repeated lookups.
 */
package app.databinding.plan;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalsatro.electronic.billing.R;

/**
 * The period tabs of layout/activity_plan_details.xml (monthly: priorityCode with its label
 * encodedPayload; yearly: extras with eventMillis), under the type name PlanDetailsCallback reads
 * PlanDetailsActivity's binding as; ActivityPlanDetailsBinding is this with the rest of the screen.
 */
public abstract class TabPagerBinding {

    public final RelativeLayout priorityCode;
    public final AppCompatTextView encodedPayload;
    public final RelativeLayout extras;
    public final AppCompatTextView eventMillis;

    /**
     * Each lookup searches rootView's subtree by id, and any id missing there leaves its field
     * null.
     */
    protected TabPagerBinding(View rootView) {
        this.priorityCode = rootView.findViewById(R.id.plan_monthly_tab);
        this.encodedPayload = rootView.findViewById(R.id.plan_monthly_text);
        this.extras = rootView.findViewById(R.id.plan_yearly_tab);
        this.eventMillis = rootView.findViewById(R.id.plan_yearly_text);
    }
}
