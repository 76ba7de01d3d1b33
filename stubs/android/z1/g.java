package z1;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as z1.g
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class g {
    public g(Object... args) {}
    public static Object a(Object... args) { return null; }
}
