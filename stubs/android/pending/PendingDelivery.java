package pending;

/*
 * Stand-in for a library internal that the R8-merged class app/catalog/ui/ResultDispatchRunnable.java names as pending.PendingDelivery
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PendingDelivery {
    public Object sink;
}
