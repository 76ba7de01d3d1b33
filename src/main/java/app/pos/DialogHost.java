/*
 * Abstract dialog host whose subclasses supply the activity, show a connection error, hide, and
 * handle cancellation.
 */
package app.pos;

import android.app.Activity;
import android.content.DialogInterface;

import common.ConnectionOutcome;

public abstract class DialogHost implements DialogInterface.OnCancelListener {
    public abstract void hide();

    public abstract Activity getActivity();

    public abstract void showError(ConnectionOutcome connectionResult, int i);
}
