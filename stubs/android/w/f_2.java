package w;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as w.f_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class f_2 {
    public f_2(Object... args) {}
    public float[] z;
}
