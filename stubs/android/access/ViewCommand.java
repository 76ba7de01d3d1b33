package access;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java name as access.ViewCommand
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface ViewCommand {
    boolean onClick(android.view.View view);
}
