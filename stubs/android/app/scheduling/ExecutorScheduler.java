package app.scheduling;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/di/ExecutorComponentFactory.java name as app.scheduling.ExecutorScheduler
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ExecutorScheduler {
    public ExecutorScheduler(Object... args) {}
}
