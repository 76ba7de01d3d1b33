package X;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X.g
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class g {
    public g(Object... args) {}
    public boolean E;
    public boolean F;
    public boolean G;
    public X.g.I I;
    public X.a_2 s;
    public n.k0_2 u;
    public boolean e(Object... args) { return false; }
    public static class I {
        public I(Object... args) {}
        public <T> T scrollListBy(Object... args) { return null; }
    }
}
