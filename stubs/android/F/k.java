package F;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as F.k
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class k implements android.view.Window.OnFrameMetricsAvailableListener {
    public k(Object... args) {}
    public void onFrameMetricsAvailable(android.view.Window w, android.view.FrameMetrics f, int d) {}
}
