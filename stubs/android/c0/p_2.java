package c0;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/t_2.kt name as c0.p_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class p_2 {
    public p_2(Object... args) {}
}
