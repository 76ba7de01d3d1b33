package constraints;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java name as constraints.StorageTag
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class StorageTag {
    public StorageTag(Object... args) {}
    public static String TAG;
}
