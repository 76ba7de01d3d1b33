package c0;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/v_2.kt name as c0.F_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class F_2 {
    public F_2(Object... args) {}
    public Object invoke(Object... args) { return null; }
}
