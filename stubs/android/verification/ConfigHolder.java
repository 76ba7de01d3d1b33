package verification;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/handler/MultiCallback.java name as verification.ConfigHolder
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ConfigHolder {
    public ConfigHolder(Object... args) {}
    public static status.StatusRefreshCallback callback;
}
