package app.fields;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.fields.SideSheetBehavior
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class SideSheetBehavior {
    public SideSheetBehavior(Object... args) {}
    public int h;
    public app.drag.DragHelper i;
    public <T> T r(Object... args) { return null; }
}
