package n;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as n.k0_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class k0_2 {
    public k0_2(Object... args) {}
    public boolean onTouchEvent(android.view.MotionEvent event) { return false; }
    public void postOnAnimation(Runnable action) {}
}
