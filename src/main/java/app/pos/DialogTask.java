/*
 * Keeps a TaskRunner and an AlertDialog, both fixed at construction, as fields of a z1_2 subclass.
 */
package app.pos;

import android.app.AlertDialog;

import app.task.TaskRunner;

import com.google.android.gms.internal.measurement.z1_2;

public final class DialogTask extends z1_2 {
    public final TaskRunner task;
    public final AlertDialog dialog;

    public DialogTask(TaskRunner task, AlertDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public final void C() {
        throw null;
    }
}
