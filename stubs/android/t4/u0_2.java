package t4;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as t4.u0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class u0_2 {
    public u0_2(Object... args) {}
    public static b3.n_2 p(Exception e) { return null; }
    public static b3.n_2 q(Object result) { return null; }
}
