package g0;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/s_2.kt name as g0.b_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class b_2 {
    public b_2(Object... args) {}
    public Object c(Object... args) { return null; }
}
