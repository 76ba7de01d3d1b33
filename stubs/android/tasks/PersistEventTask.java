package tasks;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/BackgroundTask.java name as tasks.PersistEventTask
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PersistEventTask {
    public PersistEventTask(scheduling.EventScheduler scheduler, transport.TransportContext context, transport.LogEvent event, int kind) {}
}
