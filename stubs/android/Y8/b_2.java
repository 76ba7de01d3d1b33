package Y8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as Y8.b_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class b_2 {
    public b_2(Object... args) {}
    public Object k(Object... args) { return null; }
}
