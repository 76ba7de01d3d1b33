package status;

/*
 * Stand-in for a library internal (Firebase App Check's shared per-context holder) that the
 * R8-merged app/handler/MultiCallback names as status.StatusRefreshCallback (the app's own
 * StatusRefreshCallback is callbacks.StatusRefreshCallback); not served under this name. No job
 * runs through it.
 */
public class StatusRefreshCallback {
    public Object service;

    public StatusRefreshCallback(android.content.Context context) {
    }
}
