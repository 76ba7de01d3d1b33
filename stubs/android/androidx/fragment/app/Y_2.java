package androidx.fragment.app;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as androidx.fragment.app.Y_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class Y_2 extends events.AnalyticsEventReceiver {
    public Y_2(Object... args) {}
}
