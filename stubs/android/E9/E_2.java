package E9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as E9.E_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class E_2 {
    public E_2(Object... args) {}
    public static E9.E_2.W w;
    public boolean c(Object expect, Object update) { return false; }
    public static class W {
        public W(Object... args) {}
        public Object get(Object owner) { return null; }
    }
}
