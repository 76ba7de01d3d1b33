package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.v1_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class v1_2 {
    public v1_2(Object... args) {}
    public Object s;
    public Object v;
    public X2.u1_2 x;
    public <T> T Y0(Object... args) { return null; }
}
