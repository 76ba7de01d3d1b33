package app.callbacks;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as app.callbacks.DefaultTarget
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class DefaultTarget {
    public DefaultTarget(Object... args) {}
}
