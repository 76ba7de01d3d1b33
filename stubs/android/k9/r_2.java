package k9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as k9.r_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class r_2 {
    public r_2(Object... args) {}
    public Object b;
    public k9.r_2.E e;
    public static class E {
        public E(Object... args) {}
        public Object k(Object extension) { return null; }
    }
}
