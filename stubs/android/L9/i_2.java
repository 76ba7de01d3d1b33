package L9;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as L9.i_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class i_2 {
    public i_2(Object... args) {}
}
