package X2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java, app/task/TaskRunner.java name as X2.k0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class k0_2 extends K7.t_2 {
    public k0_2(Object... args) {}
    public <T> T onTouchEvent(Object... args) { return null; }
    public <T> T postOnAnimation(Object... args) { return null; }
}
