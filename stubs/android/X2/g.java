package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.g
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class g {
    public g(Object... args) {}
    public Object u;
    public Object v;
    public <T> T f1(Object... args) { return null; }
    public <T> T i1(Object... args) { return null; }
    public boolean m1(Object... args) { return false; }
}
