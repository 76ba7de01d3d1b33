package remote;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/BinderDeathHandler.java name as remote.ErrorCallback
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ErrorCallback {
    public ErrorCallback(Object... args) {}
    public <T> T onError(Object... args) { return null; }
}
