package m5;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/s_2.kt name as m5.w_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class w_2 {
    public w_2(Object... args) {}
}
