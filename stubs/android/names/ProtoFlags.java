package names;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/dispatch/ApiCallback.kt name as names.ProtoFlags
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ProtoFlags {
    public ProtoFlags(Object... args) {}
    public static Flag IS_UNSIGNED = new Flag();
    public static class Flag {
        public boolean get(int flags) { return false; }
    }
}
