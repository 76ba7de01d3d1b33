package b3;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task/TaskRunner.java name as b3.TaskCompletionSource
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class TaskCompletionSource {
    public TaskCompletionSource(Object... args) {}
    public static <T> T trySetException(Object... args) { return null; }
}
