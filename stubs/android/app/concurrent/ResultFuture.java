package app.concurrent;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.concurrent.ResultFuture
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ResultFuture {
    public ResultFuture(Object... args) {}
    public <T> T addListener(Object... args) { return null; }
}
