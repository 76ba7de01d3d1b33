package measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as measurement.RetryRunnable
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class RetryRunnable {
    public RetryRunnable(Object... args) {}
    public void schedule(long delayMillis) {}
}
