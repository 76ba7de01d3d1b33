package providers;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as providers.InstanceSource
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class InstanceSource {
    public InstanceSource(Object... args) {}
    public static <T> T get(Object... args) { return null; }
}
