package w;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as w.e_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class e_2 {
    public e_2(Object... args) {}
    public static StringBuilder c(String prefix) { return new StringBuilder(prefix); }
    public static Object d(Object... args) { return null; }
}
