package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.m1_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class m1_2 extends X2.n1 {
    public m1_2(Object... args) {}
    public static X2.n1 u;
}
