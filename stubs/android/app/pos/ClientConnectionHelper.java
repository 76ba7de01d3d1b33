package app.pos;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/ClientConnectionCallbacks.java name as app.pos.ClientConnectionHelper
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClientConnectionHelper {
    public final java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();
    public final State state = new State();

    public void onConnected(android.os.Bundle bundle) {
    }

    public void onConnectionSuspended(int cause) {
    }

    public static class State {
        public void handleFailure(common.ConnectionOutcome result, api.ConnectionHelperKey key, boolean autoManage) {
        }
    }
}
