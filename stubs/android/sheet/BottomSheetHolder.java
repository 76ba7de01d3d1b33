package sheet;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as sheet.BottomSheetHolder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class BottomSheetHolder {
    public BottomSheetHolder(Object... args) {}
    public Object behavior;
    public boolean updateGestureInsets;
}
