package executor;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as executor.MainHandlerHolder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class MainHandlerHolder {
    public MainHandlerHolder(Object... args) {}
    public static android.os.Handler createHandler(android.os.Looper looper) { return new android.os.Handler(looper); }
}
