package app.async;

/*
 * Stand-in for a library internal (Play Core's service connection manager) that the R8-merged
 * app/async classes name as app.async.ServiceBinding; not served under this name. Only the members
 * called, enough to compile; no job runs through it.
 */
public class ServiceBinding {
    public final logging.LogWriter logger = new logging.LogWriter();
    public final java.util.concurrent.atomic.AtomicReference<Object> callbackRef = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.ArrayList pendingTasks = new java.util.ArrayList();
    public final java.util.concurrent.atomic.AtomicInteger activeCalls = new java.util.concurrent.atomic.AtomicInteger();
    public final Object lock = new Object();
    public String name;
    public android.content.Context context;
    public android.content.ServiceConnection connection;
    public android.os.IBinder.DeathRecipient deathRecipient;
    public AppUpdateService service;
    public boolean isBinding;

    public void onDisconnected() {}
}
