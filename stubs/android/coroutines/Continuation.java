package coroutines;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as coroutines.Continuation
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Continuation<T> {
    public Continuation(Object... args) {}
    public coroutines.CoroutineContext getContext() { return null; }
}
