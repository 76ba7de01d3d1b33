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
    public Object retryDelaySeconds;
    public Object retryRunnable;
    public Object checkReady(Object... args) { return null; }
    public Object pendingTriggers(Object... args) { return null; }
    public Object processNextTrigger(Object... args) { return null; }
}
