package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/DialogTask.java, app/task/DelayedAction.java name as com.google.android.gms.internal.measurement.z1_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class z1_2 {
    public z1_2(Object... args) {}
    public <T> T o(Object... args) { return null; }
    public <T> T p(Object... args) { return null; }
    public void C() {}
}
