package S8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as S8.Z_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Z_2 {
    public Z_2(Object... args) {}
    public Object k(Object extension) { return null; }
}
