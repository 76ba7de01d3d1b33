package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java, app/task/TaskRunner.java name as X2.r0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class r0_2 {
    public r0_2(Object... args) {}
    public static X2.P1_2 A;
    public X2.T0_2 E;
    public X2.r0_2.M M;
    public android.content.Context s;
    public X2.g v;
    public X2.e0_2 w;
    public X2.U_2 x;
    public static X2.o0_2 y;
    public static <T> T d(Object... args) { return null; }
    public static <T> T e(Object... args) { return null; }
    public static <T> T f(Object... args) { return null; }
    public static <T> T g(Object... args) { return null; }
    public <T> T j(Object... args) { return null; }
    public static class M {
        public M(Object... args) {}
        public <T> T c1(Object... args) { return null; }
    }
}
