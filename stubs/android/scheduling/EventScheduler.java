package scheduling;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/BackgroundTask.java name as scheduling.EventScheduler
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class EventScheduler {
    public static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("EventScheduler");
    public java.util.Map<String, backend.TransportBackend> backendRegistry;
    public sync.SyncGuard guard;
}
