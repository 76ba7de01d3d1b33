package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.a0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class a0_2 {
    public a0_2(Object... args) {}
    public static X2.a0_2.A a;
    public static class A {
        public A(Object... args) {}
        public <T> T H(Object... args) { return null; }
    }
}
