package app.jobs;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.jobs.PendingJob
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PendingJob {
    public PendingJob(Object... args) {}
    public static <T> T runPending(Object... args) { return null; }
}
