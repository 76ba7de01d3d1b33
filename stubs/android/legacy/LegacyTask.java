package legacy;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/BinderDeathHandler.java name as legacy.LegacyTask
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LegacyTask {
    public LegacyTask(Object... args) {}
    public completion.CompletionSource callback;
}
