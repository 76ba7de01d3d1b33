package descriptors.impl;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as descriptors.impl.ReceiverParameter
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ReceiverParameter {
    public ReceiverParameter(Object... args) {}
    public <T> T getType(Object... args) { return null; }
}
