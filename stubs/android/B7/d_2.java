package B7;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as B7.d_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class d_2 {
    public d_2(Object... args) {}
    public Headers c;
    public static class Headers {
        public String S0(String name) { return null; }
    }
    public Object a(Object... args) { return null; }
}
