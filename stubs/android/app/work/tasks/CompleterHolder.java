package app.work.tasks;

/*
 * Stand-in for a library internal (WorkManager's holder of a CallbackToFutureAdapter completer)
 * that the pending app/work/tasks/ForegroundInfoRunner names as app.work.tasks.CompleterHolder;
 * not served under this name. No job runs through it.
 */
public class CompleterHolder {
    public final Completer completer = new Completer();

    public static class Completer {
        public boolean set(Object value) {
            return false;
        }
    }
}
