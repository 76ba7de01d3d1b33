package app.core;

/*
 * Stand-in for a library internal (a push-messaging SDK's shared context) that the pending
 * app/consent/ConsentRequester names as app.core.AppContext; not served under this name. No job
 * runs through it.
 */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    public final Notifications notifications = new Notifications();
    public final Location location = new Location();
    public boolean consentRequired;
    public boolean consentGiven;

    public static AppContext instance() {
        return INSTANCE;
    }

    public static class Notifications {
        public Object requestPermission(boolean fallbackToSettings, kotlin.coroutines.Continuation<? super Object> completion) {
            return Boolean.FALSE;
        }
    }

    public static class Location {
        public boolean shared;
    }
}
