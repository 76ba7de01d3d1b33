package storage;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as storage.LockBasedStorage
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LockBasedStorage {
    public LockBasedStorage(Object... args) {}
    public storage.MemoizedFunction<Object, Object> memoize(Object compute) { return new storage.MemoizedFunction<>(); }
    public storage.MemoizedFunction<Object, Object> memoizeNullable(Object compute) { return new storage.MemoizedFunction<>(); }
}
