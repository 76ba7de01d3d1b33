package collection;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as collection.ListStore
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ListStore<T1> {
    public ListStore(Object... args) {}
    public boolean garbage;
    public Object[] values = new Object[0];
    public int size() { return 0; }
    public T1 valueAt(int index) { return null; }
}
