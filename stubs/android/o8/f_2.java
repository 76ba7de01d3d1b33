package o8;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as o8.f_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class f_2 {
    public f_2(Object... args) {}
    public int s;
    public int t;
    public int u;
    public static o8.f_2 v;
}
