package pool;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as pool.LinkedNode
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LinkedNode {
    public LinkedNode(Object... args) {}
    public Object key;
    public pool.LinkedNode next;
    public pool.LinkedNode prev;
    public java.util.ArrayList<Object> values;
}
