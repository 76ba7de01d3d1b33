package app.restart;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/DelayedAction.java name as app.restart.ActivityRestarter
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ActivityRestarter {
    public ActivityRestarter(Object... args) {}
    public static android.os.Handler mainHandler;
    public static app.restart.ActivityRestarter.MainThreadField mainThreadField;
    public static Object performStopLegacyMethod;
    public static Object performStopMethod;
    public static java.lang.reflect.Method relaunchMethod;
    public static app.restart.ActivityRestarter.TokenField tokenField;
    public static class MainThreadField {
        public MainThreadField(Object... args) {}
        public <T> T get(Object... args) { return null; }
    }
    public static class TokenField {
        public TokenField(Object... args) {}
        public <T> T get(Object... args) { return null; }
    }
}
