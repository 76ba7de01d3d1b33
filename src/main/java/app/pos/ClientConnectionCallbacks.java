/*
 * Relays connection events from a client to a ClientConnectionHelper. Connected and suspended
 * events are forwarded as they arrive. A failure is passed to the helper's state together with
 * this instance's client key and auto-manage flag. The helper field must be assigned after
 * construction and before the client connects, and each callback checks it before use.
 */
package app.pos;

import android.os.Bundle;

import api.ConnectionFailureListener;
import api.ConnectionHelperKey;
import app.pos.ConnectionListener;
import common.ConnectionOutcome;
import internal.Requirements;

public final class ClientConnectionCallbacks implements ConnectionListener, ConnectionFailureListener {

    public final ConnectionHelperKey clientKey;
    public final boolean autoManage;
    public ClientConnectionHelper helper;

    public ClientConnectionCallbacks(ConnectionHelperKey clientKey, boolean autoManage) {
        this.clientKey = clientKey;
        this.autoManage = autoManage;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        Requirements.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.helper.onConnectionSuspended(i);
    }


    @Override
    public final void onConnectionFailed(ConnectionOutcome connectionResult) {
        ConnectionHelperKey client = this.clientKey;
        boolean autoManage = this.autoManage;
        Requirements.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ClientConnectionHelper helper = this.helper;
        // The lock is taken around handleFailure and released in finally, so the helper's state
        // changes under its lock and the lock is let go even if handling throws.
        helper.lock.lock();
        try {
            helper.state.handleFailure(connectionResult, client, autoManage);
        } finally {
            helper.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Requirements.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.helper.onConnected(bundle);
    }
}
