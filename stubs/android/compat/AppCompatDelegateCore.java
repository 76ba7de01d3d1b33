package compat;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as compat.AppCompatDelegateCore
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AppCompatDelegateCore {
    public AppCompatDelegateCore(Object... args) {}
    public Object actionMode;
    public Object actionModePopup;
    public Object actionModeView;
    public Object fadeAnim;
    public Object showActionModePopup;
    public Object subDecor;
    public Object window;
    public Object onActionModeFinished(Object... args) { return null; }
}
