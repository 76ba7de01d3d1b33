package m5;

/*
 * Stand-in for a library internal that the R8-merged class(es) c0/s_2.kt name as m5.I_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class I_2 {
    public I_2(Object... args) {}
}
