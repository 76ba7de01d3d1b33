package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.u1_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class u1_2 {
    public u1_2(Object... args) {}
    public X2.u1_2.C c;
    public <T> T a(Object... args) { return null; }
    public static class C {
        public C(Object... args) {}
        public <T> T c(Object... args) { return null; }
    }
}
