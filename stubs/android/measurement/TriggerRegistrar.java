package measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as measurement.TriggerRegistrar
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TriggerRegistrar {
    public TriggerRegistrar(Object... args) {}
    public Object backgroundBlocked;
    public Object host;
    public Object registering;
    public int retryDelaySeconds;
    public measurement.RetryRunnable retryRunnable;
    public void checkReady() {}
    public java.util.Queue<Object> pendingTriggers() { return new java.util.ArrayDeque<>(); }
    public void processNextTrigger() {}
}
