package N;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/callbacks/ApiCallbackDispatcher.java name as N.g
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class g {
    public g(Object... args) {}
    public static <T> T a(Object... args) { return null; }
    public static <T> T l(Object... args) { return null; }
    public static <T> T resumeWith(Object... args) { return null; }
}
