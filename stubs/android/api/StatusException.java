package api;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/TaskResultCallback.java name as api.StatusException
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class StatusException extends Exception {
    public final com.google.android.gms.common.api.Status status;

    public StatusException(com.google.android.gms.common.api.Status status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
