package F2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as F2.A_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class A_2 {
    public A_2(Object... args) {}
    public E2.a_2 d;
    public static <T> T e(Object... args) { return null; }
}
