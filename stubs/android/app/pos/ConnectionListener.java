package app.pos;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/ClientConnectionCallbacks.java name as app.pos.ConnectionListener
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public interface ConnectionListener {
    void onConnected(android.os.Bundle bundle);

    void onConnectionSuspended(int cause);
}
