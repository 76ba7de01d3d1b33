package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.P1_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class P1_2 {
    public P1_2(Object... args) {}
    public int E1(Object... args) { return 0; }
    public <T> T Y0(Object... args) { return null; }
    public long t1(Object... args) { return 0L; }
    public <T> T y1(Object... args) { return null; }
}
