package coroutines;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as coroutines.CoroutineContextElement
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CoroutineContextElement extends coroutines.CoroutineContext {
    public CoroutineContextElement(Object... args) {}
    public <T> T getKey(Object... args) { return null; }
}
