package y1;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as y1.l_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class l_2 {
    public l_2(Object... args) {}
    public static char[] a;
    public static char[] b;
}
