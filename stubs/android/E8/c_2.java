package E8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as E8.c_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class c_2 {
    public c_2(Object... args) {}
    public static Object a(Object nameResolver) { return null; }
}
