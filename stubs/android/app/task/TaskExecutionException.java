package app.task;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/cart/ViewCompatListener.java name as app.task.TaskExecutionException
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) { super(cause); }
}
