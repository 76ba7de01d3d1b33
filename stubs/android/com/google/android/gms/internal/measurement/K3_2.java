package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java name as com.google.android.gms.internal.measurement.K3_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class K3_2 {
    public K3_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
}
