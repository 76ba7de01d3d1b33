package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.n1
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class n1 {
    public n1(Object... args) {}
    public Object s;
    public <T> T Y0(Object... args) { return null; }
    public <T> T Z0(Object... args) { return null; }
    public <T> T f1(Object... args) { return null; }
    public <T> T j1(Object... args) { return null; }
    public <T> T m1(Object... args) { return null; }
    public <T> T o1(Object... args) { return null; }
}
