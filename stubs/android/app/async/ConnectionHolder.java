package app.async;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/ServiceConnectTask.java, app/async/UnbindTask.java name as app.async.ConnectionHolder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConnectionHolder {
    public ConnectionHolder(Object... args) {}
    public Object serviceBinding;
}
