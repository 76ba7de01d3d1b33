package resources;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as resources.ResourceUtils
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ResourceUtils {
    public ResourceUtils(Object... args) {}
    public static <T> T resourceId(Object... args) { return null; }
}
