package O2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as O2.h_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class h_2 {
    public h_2(Object... args) {}
    public static O2.h_2.H h(Object finder, Object classId, Object version) { return null; }
    public static class H {
        public H(Object... args) {}
        public Object a;
    }
}
