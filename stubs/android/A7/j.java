package A7;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as A7.j
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class j {
    public j(Object... args) {}
    public Object b(Object key) { return null; }
    public Object f(Object... args) { return null; }
}
