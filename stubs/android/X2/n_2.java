package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.n_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class n_2 {
    public n_2(Object... args) {}
    public Object s;
    public <T> T J1(Object... args) { return null; }
    public <T> T P1(Object... args) { return null; }
    public <T> T Y0(Object... args) { return null; }
    public <T> T Z0(Object... args) { return null; }
    public <T> T a1(Object... args) { return null; }
    public <T> T i1(Object... args) { return null; }
}
