package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.T0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class T0_2 {
    public T0_2(Object... args) {}
    public X2.o_2 D_3;
    public Object s;
    public <T> T Y0(Object... args) { return null; }
    public <T> T Z0(Object... args) { return null; }
}
