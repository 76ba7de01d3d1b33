package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java, app/task/TaskRunner.java name as X2.K1_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class K1_2 {
    public K1_2(Object... args) {}
    public X2.p1 A;
    public Object C;
    public X2.r0_2 D;
    public java.util.concurrent.atomic.AtomicBoolean E = new java.util.concurrent.atomic.AtomicBoolean();
    public int J;
    public int K;
    public X2.k0_2 s;
    public X2.n_2 u;
    public Object v;
    public Object w;
    public Object x;
    public Object z;
    public X2.K1_2.CResult C(Object... args) { return null; }
    public <T> T H(Object... args) { return null; }
    public static <T> T O(Object... args) { return null; }
    public X2.K1_2.PResult P(Object... args) { return null; }
    public <T> T a0(Object... args) { return null; }
    public static class CResult {
        public CResult(Object... args) {}
        public static X2.K1_2.F F;
        public static X2.K1_2.F x;
    }
    public static class F {
        public F(Object... args) {}
        public <T> T b(Object... args) { return null; }
        public void d(Object first, Object second, String message) {}
    }
    public static class PResult {
        public PResult(Object... args) {}
        public static <T> T Y0(Object... args) { return null; }
        public static <T> T h1(Object... args) { return null; }
    }
}
