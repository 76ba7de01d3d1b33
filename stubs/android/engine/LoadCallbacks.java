package engine;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as engine.LoadCallbacks
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LoadCallbacks {
    public LoadCallbacks(Object... args) {}
    public <T> T onFailed(Object... args) { return null; }
    public <T> T onFetched(Object... args) { return null; }
    public <T> T reschedule(Object... args) { return null; }
}
