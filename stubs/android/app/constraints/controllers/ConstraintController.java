package app.constraints.controllers;

/*
 * Stand-in for a library internal (WorkManager's constraint controller base) that the
 * app/constraints/controllers classes extend under this name; not served under it. Only the
 * members they override; no job runs through it.
 */
public abstract class ConstraintController {
    public final app.constraints.trackers.ConstraintTracker tracker;

    public ConstraintController(app.constraints.trackers.ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean appliesTo(app.dispatch.WorkSpec workSpec);

    public abstract boolean isViolatedBy(Object value);
}
