package remote;

/*
 * Stand-in for a library internal (Play Core's remote-call registry) that the R8-merged
 * app/async/BinderDeathHandler names as remote.RegistryState; not served under this name. Only the
 * members called, enough to compile; no job runs through it.
 */
public class RegistryState {
    public final Logger logger = new Logger();
    public final java.util.concurrent.atomic.AtomicReference<Object> callbackRef = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.ArrayList pendingCalls = new java.util.ArrayList();
    public final java.util.HashSet sources = new java.util.HashSet();
    public final Object lock = new Object();
    public String name;

    public static class Logger {
        /**
         * Drops every message in this stub, while Play Core's logger writes it to the Android log.
         */
        public void info(String format, Object... args) {}
    }
}
