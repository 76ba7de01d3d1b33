package app.task;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.task.AppUpdateService
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AppUpdateService {
    public AppUpdateService(Object... args) {}
    public Object behavior;
    public Object continueSettlingPosted;
    public Object targetState;
    public <T> T continueSettlingToState(Object... args) { return null; }
}
