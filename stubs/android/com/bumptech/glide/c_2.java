package com.bumptech.glide;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as com.bumptech.glide.c_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class c_2 {
    public static int x(Object range) { return 0; }
}
