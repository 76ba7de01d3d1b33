package app.restart;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.restart.RecreateCallbacks
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class RecreateCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public RecreateCallbacks(Object... args) {}
    public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {}
    public void onActivityStarted(android.app.Activity a) {}
    public void onActivityResumed(android.app.Activity a) {}
    public void onActivityPaused(android.app.Activity a) {}
    public void onActivityStopped(android.app.Activity a) {}
    public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}
    public void onActivityDestroyed(android.app.Activity a) {}
}
