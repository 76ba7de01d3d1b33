package app.pos;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/TaskResultCallback.java name as app.pos.ClientConnection
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClientConnection {
    public final java.util.Map<Object, Object> registeredListeners = new java.util.HashMap<>();
}
