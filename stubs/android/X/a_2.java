package X;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X.a_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class a_2 {
    public a_2(Object... args) {}
    public float d;
    public long e;
    public long f;
    public long g_2;
    public Object h;
    public long i;
    public <T> T a(Object... args) { return null; }
}
