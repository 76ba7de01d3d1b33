package androidx.work;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/task2/DelayedAction.java name as androidx.work.CoroutineWorker
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CoroutineWorker {
    public CoroutineWorker(Object... args) {}
    public Object future;
    public static <T> T a(Object... args) { return null; }
    public Object doWork(Object... args) { return null; }
    public Object getForegroundInfo(Object... args) { return null; }
}
