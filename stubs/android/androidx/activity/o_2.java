package androidx.activity;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as androidx.activity.o_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class o_2 {
    public o_2(Object... args) {}
    public static void a(Object dispatcher) {}
}
