package graphics;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as graphics.InsetValues
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InsetValues {
    public InsetValues(Object... args) {}
    public int bottom;
    public int left;
    public int right;
    public int top;
}
