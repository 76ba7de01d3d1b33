package names;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as names.NameResolverUtil
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class NameResolverUtil {
    public NameResolverUtil(Object... args) {}
    public static Object getClassId(Object... args) { return null; }
    public static Object getName(Object... args) { return null; }
}
