package Y8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as Y8.e_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class e_2 {
    public e_2(Object... args) {}
    public boolean m() { return false; }
    public int size() { return 0; }
}
