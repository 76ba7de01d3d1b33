package insets;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as insets.ViewInsets
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ViewInsets {
    public ViewInsets(Object... args) {}
    public static R.InsetsCompat applyInsets(Object... args) { return null; }
    public static R.InsetsCompat dispatchInsets(Object... args) { return null; }
}
