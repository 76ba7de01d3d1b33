package app.work.constraints;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.work.constraints.ActivityOwnerRegisterBinding
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ActivityOwnerRegisterBinding {
    public ActivityOwnerRegisterBinding(Object... args) {}
    public Object noDataLayout;
    public Object recyclerView;
    public Object searchView;
    public <T> T getWorkSpec(Object... args) { return null; }
}
