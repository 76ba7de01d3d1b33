package resolve;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as resolve.DescriptorUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class DescriptorUtils {
    public DescriptorUtils(Object... args) {}
    public static boolean isKindOf(Object descriptor, int kind) { return false; }
}
