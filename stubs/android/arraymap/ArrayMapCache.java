package arraymap;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as arraymap.ArrayMapCache
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ArrayMapCache<T1, T2> extends java.util.HashMap<T1, T2> {
    public ArrayMapCache(Object... args) {}
}
