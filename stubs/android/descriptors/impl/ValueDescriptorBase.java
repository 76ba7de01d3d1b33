package descriptors.impl;

/*
 * Stand-in for a library internal that the R8-merged class(es) app/printing/BillPrinter.java name as descriptors.impl.ValueDescriptorBase
 * (library code merged into the app; not served under this name). Only the members called,
 * enough to compile; no job runs through it.
 */

public class ValueDescriptorBase extends descriptors.impl.ValueParameterRef {
    public ValueDescriptorBase(Object... args) {}
    public static <T> T getType(Object... args) { return null; }
}
