package runnables;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as runnables.CallableTaskRunnable
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class CallableTaskRunnable implements Runnable {
    public CallableTaskRunnable(Object... args) {}
    public void run() {}
}
