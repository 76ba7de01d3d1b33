package F7;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as F7.t_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class t_2 {
    public t_2(Object... args) {}
    public java.util.Map<String, String> a() { return java.util.Collections.emptyMap(); }
}
