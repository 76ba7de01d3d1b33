package legacy;

/*
 * Stand-in for a library internal (Play Core's older service connection manager) that the R8-merged
 * app/async/BinderDeathHandler names as legacy.LegacyServiceBinding; not served under this name.
 * Only the members called, enough to compile; no job runs through it.
 */
public class LegacyServiceBinding {
    public final Logger logger = new Logger();
    public final java.util.concurrent.atomic.AtomicReference<Object> callbackRef = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.ArrayList pendingTasks = new java.util.ArrayList();
    public final Object lock = new Object();
    public String name;

    public void onDisconnected() {}

    public static class Logger {
        public void log(String format, Object... args) {}
    }
}
