package K2;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/notification/SearchQueryListener.java name as K2.ClipDataHelper
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ClipDataHelper {
    public ClipDataHelper(Object... args) {}
    public static <T> T newBuilder(Object... args) { return null; }
    public static <T> T setExtras(Object... args) { return null; }
    public static <T> T setFlags(Object... args) { return null; }
    public static <T> T setLinkUri(Object... args) { return null; }
}
