package Q1;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as Q1.OtpCallback
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class OtpCallback {
    public OtpCallback(Object... args) {}
    public <T> T register(Object... args) { return null; }
}
