package app.dispatch;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as app.dispatch.ActionModeCallbackWrapper
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ActionModeCallbackWrapper {
    public ActionModeCallbackWrapper(Object... args) {}
    public Object callback;
    public Object context;
    public Object menus;
    public android.view.ActionMode getActionModeWrapper(Object... args) { return null; }
}
