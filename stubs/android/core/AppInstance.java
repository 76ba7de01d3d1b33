package core;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as core.AppInstance
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AppInstance {
    public AppInstance(Object... args) {}
    public android.content.Context context;
    public core.AppInstance.Options options;
    public <T> T ensureAlive(Object... args) { return null; }
    public static class Options {
        public Options(Object... args) {}
        public String identifier;
    }
}
