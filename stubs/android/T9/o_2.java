package T9;

/*
 * Stand-in for a library internal that the R8-merged class(es) escpos/ReceiptPrinter.kt name as T9.o_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class o_2 {
    public o_2(Object... args) {}
    public static Companion b = new Companion();
    public static class Companion {
        public Object c(String javaName) { return null; }
    }
}
