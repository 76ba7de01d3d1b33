package app.report.callback;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/TaskDispatcher.kt name as app.report.callback.DownloadOrderPdf
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class DownloadOrderPdf {
    public DownloadOrderPdf(Object... args) {}
}
