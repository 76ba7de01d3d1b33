package measurement;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java name as measurement.FlagConfig
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class FlagConfig {
    public FlagConfig(Object... args) {}
    public static Object CLASSIFY_ERRORS;
    public static Flag MAX_RETRY_DELAY = new Flag();
    public static class Flag {
        public Object get(Object context) { return null; }
    }
    public static Object TRIGGER_NOTIFICATIONS;
}
