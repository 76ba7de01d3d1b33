package androidx.emoji2.text;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as androidx.emoji2.text.o_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class o_2 extends events.AnalyticsEventReceiver {
    public o_2(Object... args) {}
    public Object a(Object... args) { return null; }
    public Object b() { return null; }
}
