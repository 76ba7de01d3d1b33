package collection;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as collection.IndexedMap
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class IndexedMap<T1, T2> {
    public IndexedMap(Object... args) {}
    public T2 get(Object key) { return null; }
    public T2 put(T1 key, T2 value) { return null; }
    public int indexOfKey(Object key) { return -1; }
    public T2 valueAt(int index) { return null; }
    public T2 removeAt(int index) { return null; }
    public T2 remove(Object key) { return null; }
}
