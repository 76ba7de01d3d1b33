package X9;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as X9.l_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class l_2 {
    public l_2(Object... args) {}
    public java.net.Socket d;
    public boolean j_2;
    public java.util.List p;
    public static class P {
        public P(Object... args) {}
        public <T> T isEmpty(Object... args) { return null; }
    }
}
