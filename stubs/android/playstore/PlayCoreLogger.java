package playstore;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as playstore.PlayCoreLogger
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PlayCoreLogger {
    public PlayCoreLogger(Object... args) {}
    public Object tag;
    public static String format(Object... args) { return null; }
}
