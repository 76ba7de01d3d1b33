package W0;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as W0.s_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class s_2 {
    public s_2(Object... args) {}
    public Object b(Object... args) { return null; }
    public Object p(Object... args) { return null; }
}
