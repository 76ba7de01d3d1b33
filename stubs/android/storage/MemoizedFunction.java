package storage;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as storage.MemoizedFunction
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class MemoizedFunction<T1, T2> {
    public MemoizedFunction(Object... args) {}
    public T2 invoke(T1 key) { return null; }
}
