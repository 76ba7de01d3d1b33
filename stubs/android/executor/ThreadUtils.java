package executor;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as executor.ThreadUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ThreadUtils {
    public ThreadUtils(Object... args) {}
    public executor.ThreadUtils.Delegate delegate;
    public static executor.ThreadUtils getInstance() { return new executor.ThreadUtils(); }
    public static class Delegate {
        public Delegate(Object... args) {}
        public android.os.Handler mainHandler;
        public final Object lock = new Object();
    }
}
