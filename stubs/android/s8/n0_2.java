package s8;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as s8.n0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class n0_2 {
    public n0_2(Object... args) {}
}
