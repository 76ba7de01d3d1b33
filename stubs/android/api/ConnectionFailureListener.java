package api;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/ClientConnectionCallbacks.java name as api.ConnectionFailureListener
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface ConnectionFailureListener {
    void onConnectionFailed(common.ConnectionOutcome result);
}
