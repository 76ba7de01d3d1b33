package layout;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/OrderActionCallback.kt name as layout.RtlChecker
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class RtlChecker {
    public RtlChecker(Object... args) {}
    public static boolean isRtl(Object... args) { return false; }
}
