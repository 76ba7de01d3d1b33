package insets;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as insets.InsetsImpl
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InsetsImpl {
    public InsetsImpl(Object... args) {}
    public graphics.InsetValues getInsets(Object... args) { return null; }
}
