package R;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as R.InsetsCompat
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InsetsCompat {
    public InsetsCompat(Object... args) {}
    public Object impl;
    public Object insetBottom(Object... args) { return null; }
    public Object insetLeft(Object... args) { return null; }
    public Object insetRight(Object... args) { return null; }
    public Object insetTop(Object... args) { return null; }
    public Object replaceInsets(Object... args) { return null; }
}
