package coroutines.impl;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as coroutines.impl.ContinuationImpl
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ContinuationImpl extends coroutines.Continuation {
    public ContinuationImpl(Object... args) {}
    public coroutines.Continuation<Object> intercepted() { return null; }
}
