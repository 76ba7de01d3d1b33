package sync;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/receipt/ImageBillPrinter.kt name as sync.AwaitListener
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class AwaitListener {
    public AwaitListener(Object... args) {}
    public final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
}
