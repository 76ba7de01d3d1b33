package screens;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as screens.InventoryUnitFragment
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InventoryUnitFragment {
    public InventoryUnitFragment(Object... args) {}
    public boolean n(Object... args) { return false; }
    public boolean q(Object... args) { return false; }
}
