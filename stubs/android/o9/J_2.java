package o9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as o9.J_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class J_2 {
    public J_2(Object... args) {}
    public static o9.J_2 u;
}
