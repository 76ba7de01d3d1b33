package app.futures;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.futures.SimpleArrayMap
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class SimpleArrayMap {
    public SimpleArrayMap(Object... args) {}
    public Object value;
    public <T> T set(Object... args) { return null; }
}
