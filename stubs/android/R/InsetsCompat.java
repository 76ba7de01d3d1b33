package R;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as R.InsetsCompat
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InsetsCompat {
    public InsetsCompat(Object... args) {}
    public R.InsetsCompat.Impl impl;
    public int insetBottom(Object... args) { return 0; }
    public int insetLeft(Object... args) { return 0; }
    public int insetRight(Object... args) { return 0; }
    public int insetTop(Object... args) { return 0; }
    public R.InsetsCompat replaceInsets(Object... args) { return null; }
    public static class Impl extends insets.InsetsImpl {
        public Impl(Object... args) {}
        public boolean isConsumed() { return false; }
    }
}
