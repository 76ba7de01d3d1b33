package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as X2.s1
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class s1 {
    public s1(Object... args) {}
    public long s;
    public long t;
    public Holder u;
    public static class Holder {
        public Object u;
    }
}
