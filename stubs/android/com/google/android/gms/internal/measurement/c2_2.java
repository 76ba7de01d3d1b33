package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as com.google.android.gms.internal.measurement.c2_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class c2_2 {
    public c2_2(Object... args) {}
    public static types.UnwrappedType F(Object... args) { return null; }
    public static <T> T G(Object... args) { return null; }
    public static <T> T c(Object... args) { return null; }
    public static <T> T h(Object... args) { return null; }
}
