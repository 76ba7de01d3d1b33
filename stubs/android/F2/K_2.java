package F2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as F2.K_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class K_2 {
    public K_2(Object... args) {}
    public static F2.K_2.I i;
    public static class I {
        public I(Object... args) {}
        public <T> T b(Object... args) { return null; }
    }
}
