package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.p1
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class p1 {
    public p1(Object... args) {}
    public X2.c0_2 z;
    public <T> T a1(Object... args) { return null; }
}
