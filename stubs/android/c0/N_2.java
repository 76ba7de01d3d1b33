package c0;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/t_2.kt, c0/y_2.kt name as c0.N_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class N_2 {
    public N_2(Object... args) {}
    public Object c;
    public Object h;
    public Object i;
    public Object h(Object... args) { return null; }
}
