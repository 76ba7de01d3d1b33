package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.C_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class C_2 {
    public C_2(Object... args) {}
    public static X2.C_2.D D;
    public static Object E;
    public static Object N0;
    public static X2.B_2 v0;
    public static class D {
        public D(Object... args) {}
        public <T> T a(Object... args) { return null; }
    }
}
