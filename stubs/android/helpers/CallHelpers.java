package helpers;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as helpers.CallHelpers
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CallHelpers {
    public CallHelpers(Object... args) {}
    public static boolean checkSuccess(Object... args) { return false; }
    public static String readHeader(Object... args) { return null; }
    public static Object saveValue(Object... args) { return null; }
}
