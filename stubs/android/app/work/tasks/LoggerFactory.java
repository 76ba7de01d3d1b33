package app.work.tasks;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/async/MultiReceiver.java, app/constraints/controllers/NetworkMeteredController.java, app/constraints/controllers/NetworkNotRoamingController.java, app/task/DelayedAction.java name as app.work.tasks.LoggerFactory
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class LoggerFactory {
    public LoggerFactory(Object... args) {}
    public int level;
    public <T> T debug(Object... args) { return null; }
    public <T> T error(Object... args) { return null; }
    public static LoggerFactory get() { return new LoggerFactory(); }
    public void log(Object tag, String message) {}
    public static <T> T tagWithPrefix(Object... args) { return null; }
}
