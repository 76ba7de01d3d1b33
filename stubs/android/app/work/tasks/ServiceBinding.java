package app.work.tasks;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.work.tasks.ServiceBinding
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ServiceBinding {
    public ServiceBinding(Object... args) {}
    public <T> T startWork(Object... args) { return null; }
}
