package androidx.activity;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as androidx.activity.k
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class k {
    public k(Object... args) {}
    public Runnable t;
}
