package internal;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/pos/SwitchCallback.java, app/pos/ClientConnectionCallbacks.java name as internal.Requirements
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public final class Requirements {
    public static <T> T ensureNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
