package futures;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as futures.OperationFuture
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class OperationFuture<T1> {
    public OperationFuture(Object... args) {}
    public boolean set(Object value) { return false; }
    public boolean setException(Throwable t) { return false; }
}
