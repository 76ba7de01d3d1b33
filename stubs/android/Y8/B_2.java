package Y8;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as Y8.B_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class B_2 extends Y8.e_2 {
    public B_2(Object... args) {}
    public int t;
    public Y8.e_2 u;
    public Y8.e_2 v;
    public static int[] z;
}
