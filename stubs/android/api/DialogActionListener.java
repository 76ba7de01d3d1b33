package api;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/TaskResultCallback.java (which the renaming tool pointed at app.cart.DialogActionListener) name as api.DialogActionListener
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public abstract class DialogActionListener {
    public final int type;

    public DialogActionListener(int type) {
        this.type = type;
    }

    public abstract boolean canRun(app.pos.ClientConnection connection);

    public abstract common.ApiFeature[] getRequiredFeatures(app.pos.ClientConnection connection);

    public abstract void setFailedStatus(com.google.android.gms.common.api.Status status);

    public abstract void setFailure(Exception exc);

    public abstract void release(tracking.ResultTracker tracker, boolean z);

    public abstract void run(app.pos.ClientConnection connection) throws android.os.DeadObjectException;

    public static com.google.android.gms.common.api.Status toStatus(android.os.RemoteException e) {
        return new com.google.android.gms.common.api.Status(19, e.getLocalizedMessage());
    }
}
