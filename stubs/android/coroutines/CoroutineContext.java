package coroutines;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as coroutines.CoroutineContext
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CoroutineContext {
    public CoroutineContext(Object... args) {}
    public <T> T fold(Object... args) { return null; }
}
