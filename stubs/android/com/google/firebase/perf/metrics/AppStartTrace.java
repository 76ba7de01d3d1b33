package com.google.firebase.perf.metrics;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as com.google.firebase.perf.metrics.AppStartTrace
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AppStartTrace {
    public AppStartTrace(Object... args) {}
    public Object A;
    public Object J;
}
