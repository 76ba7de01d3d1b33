/*
 * Completes a task through its TaskCompletionSource when the connection runs this action. It
 * resolves with false unless a listener is registered under the null key, and every failure path
 * turns the error into an exception on the task. Only try-set calls are used, so the first outcome
 * wins and later ones are ignored.
 */
package app.pos;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.StatusException;
import common.ApiFeature;
import com.google.android.gms.tasks.TaskCompletionSource;
import tracking.ResultTracker;

import com.google.android.gms.common.api.Status;
import api.DialogActionListener;

public final class TaskResultCallback extends DialogActionListener {

    public final TaskCompletionSource completer;

    public TaskResultCallback(TaskCompletionSource taskCompletionSource) {
        super(4);
        this.completer = taskCompletionSource;
    }

    // A listener registered under the null key is never of the expected type.
    @Override
    public final boolean canRun(ClientConnection connection) {
        if (connection.registeredListeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection connection) {
        // Otherwise declares no required features by returning null.
        if (connection.registeredListeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void setFailedStatus(Status status) {
        // The status is wrapped in a StatusException so that the failed task carries it.
        this.completer.trySetException(new StatusException(status));
    }

    @Override
    public final void setFailure(Exception exc) {
        this.completer.trySetException(exc);
    }

    /**
     * Does nothing; neither argument is used.
     */
    @Override
    public final void release(ResultTracker tracker, boolean z) {
    }

    /**
     * A DeadObjectException fails the task and is rethrown so the caller still sees that the
     * connection died; any other RemoteException and any RuntimeException only fail the task.
     */
    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            doExecute(connection);
        } catch (DeadObjectException e) {
            setFailedStatus(DialogActionListener.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            setFailedStatus(DialogActionListener.toStatus(e));
        } catch (RuntimeException e) {
            this.completer.trySetException(e);
        }
    }

    public final void doExecute(ClientConnection connection) throws RemoteException {
        // Uses remove rather than get, so a null-key entry is taken out before the
        // ClassCastException, which run then catches as a runtime error and sets on the task.
        if (connection.registeredListeners.remove(null) != null) {
            throw new ClassCastException();
        }
        this.completer.trySetResult(Boolean.FALSE);
    }
}
