package E9;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/y_2.kt name as E9.x_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class x_2 {
    public x_2(Object... args) {}
}
