/*
 * Inflates the plan details layout with no parent and keeps its root plus four child views found
 * by id. As Java requires, the root goes to the TabPagerBinding constructor first, and only then
 * are the fields declared here looked up and assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.databinding.plan.TabPagerBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/activity_plan_details.xml (PlanDetailsActivity), under the slot names
 * PlanActionListener, PlanResponseCallback and TaskRunner read: the two period tabs
 * (priorityCode, extras) with their labels (encodedPayload, eventMillis; held by the
 * TabPagerBinding base PlanDetailsCallback reads), the plan list
 * (extrasBytes), the submit button (uptimeMillis), the back button (transportName) and the
 * chosen-plan badge.
 */
public final class ActivityPlanDetailsBinding extends TabPagerBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final AppCompatImageView transportName;
    public final RecyclerView extrasBytes;
    public final AppCompatTextView planBadge;
    public final AppCompatTextView uptimeMillis;

    private ActivityPlanDetailsBinding(RelativeLayout rootView) {
        super(rootView);
        this.rootView = rootView;
        // findViewById's result is cast to each field's type by inference, so a view of another
        // type under one of these ids throws ClassCastException here. A missing id leaves that
        // field null, since nothing is checked.
        this.transportName = rootView.findViewById(R.id.plan_back_button);
        this.extrasBytes = rootView.findViewById(R.id.plan_list);
        this.planBadge = rootView.findViewById(R.id.plan_badge);
        this.uptimeMillis = rootView.findViewById(R.id.plan_submit_button);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPlanDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is attached nowhere and any layout parameters that depend
        // on a parent are left unresolved. The caller must attach the returned root itself. The
        // root must be a RelativeLayout or the cast fails.
        View root = inflater.inflate(R.layout.activity_plan_details, null, false);
        return new ActivityPlanDetailsBinding((RelativeLayout) root);
    }
}
