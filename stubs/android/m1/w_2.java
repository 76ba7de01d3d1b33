package m1;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as m1.w_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class w_2 extends java.io.BufferedInputStream {
    public w_2(java.io.InputStream in, Object arrayPool) { super(in); }
}
