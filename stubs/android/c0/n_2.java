package c0;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/t_2.kt name as c0.n_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class n_2 {
    public n_2(Object... args) {}
}
