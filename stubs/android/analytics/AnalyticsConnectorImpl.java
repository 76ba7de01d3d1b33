package analytics;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as analytics.AnalyticsConnectorImpl
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AnalyticsConnectorImpl extends analytics.AnalyticsConnector {
    public AnalyticsConnectorImpl(Object... args) {}
    public static <T> T logEvent(Object... args) { return null; }
}
