package b3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as b3.h_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class h_2 {
    public h_2(Object... args) {}
    public b3.n_2 a;
}
