package app.work.constraints;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.work.constraints.ResponseCallback
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ResponseCallback {
    public ResponseCallback(Object... args) {}
    public <T> T areAllConstraintsMet(Object... args) { return null; }
    public void setWorkSpecs(Object... args) {}
}
