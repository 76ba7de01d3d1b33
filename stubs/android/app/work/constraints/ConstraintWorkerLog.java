package app.work.constraints;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.work.constraints.ConstraintWorkerLog
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConstraintWorkerLog {
    public ConstraintWorkerLog(Object... args) {}
    public static String TAG;
}
