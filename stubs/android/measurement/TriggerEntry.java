package measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as measurement.TriggerEntry
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TriggerEntry {
    public TriggerEntry(Object... args) {}
    public int source;
    public long timestamp;
}
