package O3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as O3.d_2
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class d_2 extends android.os.ResultReceiver {
    public d_2(android.os.Handler handler, Object source) { super(handler); }
}
