package app.work.tasks;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as app.work.tasks.ErrorResult
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ErrorResult {
    public ErrorResult(Object... args) {}
    public Throwable error;
}
