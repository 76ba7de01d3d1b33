package coroutines.impl;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as coroutines.impl.BaseContinuationImpl
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BaseContinuationImpl extends functions.Function2 {
    public BaseContinuationImpl(Object... args) {}
    public static <T> T create(Object... args) { return null; }
}
