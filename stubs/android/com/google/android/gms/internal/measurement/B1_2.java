package com.google.android.gms.internal.measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt, escpos/ReceiptPrinter.kt name as com.google.android.gms.internal.measurement.B1_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class B1_2 {
    public B1_2(Object... args) {}
    public static F7.e_2 c0(Object... args) { return null; }
    public static byte[] f0(Object... args) { return new byte[0]; }
}
