package checks;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as checks.Guards
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Guards {
    public Guards(Object... args) {}
    public static Object checkNotMainThread(Object... args) { return null; }
    public static Object checkNotNull(Object... args) { return null; }
}
