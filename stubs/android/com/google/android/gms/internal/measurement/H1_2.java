package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as com.google.android.gms.internal.measurement.H1_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class H1_2 {
    public H1_2(Object... args) {}
    public static <T> T y(Object... args) { return null; }
}
