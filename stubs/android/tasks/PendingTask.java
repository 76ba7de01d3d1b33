package tasks;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as tasks.PendingTask
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class PendingTask {
    public PendingTask(Object... args) {}
    public boolean canceled;
    public Object addOnCanceledListener(Object... args) { return null; }
    public Object addOnFailureListener(Object... args) { return null; }
    public Object addOnSuccessListener(Object... args) { return null; }
    public Exception getException() { return null; }
    public tasks.PendingTask continueWithTask(Object executor, Object continuation) { return this; }
    public Object getResult(Object... args) { return null; }
    public boolean isComplete(Object... args) { return false; }
    public boolean isSuccessful(Object... args) { return false; }
    public Object setException(Object... args) { return null; }
    public Object setResult(Object... args) { return null; }
}
