package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java, app/task/TaskRunner.java name as X2.U_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class U_2 {
    public U_2(Object... args) {}
    public X2.S_2 A;
    public X2.S_2 B;
    public X2.S_2 C;
    public X2.S_2 D;
    public X2.S_2 E;
    public X2.S_2 F;
    public X2.S_2 x;
    public X2.S_2 y;
    public X2.S_2 z;
}
