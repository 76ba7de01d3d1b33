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
    public android.view.View actionModeView;
    public androidx.core.view.ViewPropertyAnimatorCompat fadeAnim;
    public Runnable showActionModePopup;
    public android.view.View subDecor;
    public android.view.Window window;
    public void onActionModeFinished() {}
}
