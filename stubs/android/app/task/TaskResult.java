package app.task;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/ViewCompatListener.java name as app.task.TaskResult
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TaskResult {
    public TaskResult(Object... args) {}
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
